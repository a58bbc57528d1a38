package oracle.dss.util.gui.layout;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import oracle.bali.share.nls.StringUtils;

/**
 * The move menu of a layout's items. A popup trigger on an item, or the menu key on a focused
 * item, opens a menu to move the item to the page, row or column edge, or one place left or right
 * in its row. A move goes through Layout.moveItem.
 */
public class LayoutPopupManager implements ActionListener, MouseListener
{
  /**
   * Only an item whose parent is one of these three components gets a menu with entries.
   */
  private final Layout m_layout;
  private LayoutPagingComponent m_page;
  private LayoutPagingComponent m_row;
  private LayoutPagingComponent m_column;
  private String m_pageName = "";
  private String m_rowName = "";
  private String m_columnName = "";

  public LayoutPopupManager(Layout layout)
  {
    m_layout = layout;
  }

  public void setPageLayoutComponent(LayoutPagingComponent c) { m_page = c; }
  public void setRowLayoutComponent(LayoutPagingComponent c) { m_row = c; }
  public void setColumnLayoutComponent(LayoutPagingComponent c) { m_column = c; }

  /** The names the menu gives the page, row and column edges. */
  public void setPageName(String name) { m_pageName = name == null ? "" : name; }
  public void setRowName(String name) { m_rowName = name == null ? "" : name; }
  public void setColumnName(String name) { m_columnName = name == null ? "" : name; }

  /** The menu for item: one entry per other edge, then left and right within its own edge. */
  public JPopupMenu createMenu(final LayoutPageItem item)
  {
    JPopupMenu menu = new JPopupMenu();
    // An item outside the three components gets an empty menu.
    final LayoutPagingComponent from = owner(item);
    if (from == null)
      return menu;
    // {0} takes the edge name. With the English strings and a row name of "Rows", the entry reads
    // "Move to Rows".
    String pattern = StringUtils.stripMnemonic(m_layout.getString("Move to"));
    // targets and names are parallel arrays: index i pairs an edge with its name.
    LayoutPagingComponent[] targets = {m_page, m_row, m_column};
    String[] names = {m_pageName, m_rowName, m_columnName};
    for (int i = 0; i < targets.length; i++)
    {
      final LayoutPagingComponent to = targets[i];
      // An unset edge, and the edge that already holds the item, get no entry.
      if (to == null || to == from)
        continue;
      JMenuItem mi = new JMenuItem(MessageFormat.format(pattern, new Object[] {names[i]}));
      mi.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          m_layout.moveItem(item, to, -1);
        }
      });
      menu.add(mi);
    }
    final int index = from.getIndex(item);
    // Enabled states are fixed when the menu is built. For index 0 of 3 items, left is disabled
    // and right moves to index 1.
    addShift(menu, "Move left", item, from, index - 1, index > 0);
    addShift(menu, "Move right", item, from, index + 1, index < from.getComponentCount() - 1);
    return menu;
  }

  private void addShift(JPopupMenu menu, String key, final LayoutPageItem item,
                        final LayoutPagingComponent from, final int to, boolean enabled)
  {
    String text = m_layout.getString(key);
    JMenuItem mi = new JMenuItem(StringUtils.stripMnemonic(text));
    // The mnemonic comes from the unstripped text, so "Move &Left" gives L.
    mi.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    mi.setEnabled(enabled);
    mi.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_layout.moveItem(item, from, to);
      }
    });
    menu.add(mi);
  }

  /** The component of the three that holds item, or null. */
  LayoutPagingComponent owner(LayoutPageItem item)
  {
    Component p = item.getParent();
    // Any other parent, including null, gives null.
    return p == m_page || p == m_row || p == m_column ? (LayoutPagingComponent)p : null;
  }

  /** The menu key on a focused item: the menu opens below the item. */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() instanceof LayoutPageItem)
    {
      LayoutPageItem item = (LayoutPageItem)e.getSource();
      // The menu opens at the item's bottom-left corner.
      createMenu(item).show(item, 0, item.getHeight());
    }
  }

  public void mousePressed(MouseEvent e)
  {
    // Both press and release go to popup, because platforms differ in which of them is the popup
    // trigger.
    popup(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    popup(e);
  }

  public void mouseClicked(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}

  private void popup(MouseEvent e)
  {
    LayoutPageItem item = itemOf(e.getComponent());
    if (item == null)
      return;
    // Focus is requested only on press, so the release does not request it a second time.
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
      item.requestFocus();
    if (e.isPopupTrigger())
    {
      // The event may come from a component inside the item, so its point is converted into item
      // coordinates.
      java.awt.Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), item);
      createMenu(item).show(item, p.x, p.y);
    }
  }

  private static LayoutPageItem itemOf(Component c)
  {
    // Walks up from the source to the nearest enclosing LayoutPageItem. Returns null when there is
    // none.
    while (c != null && !(c instanceof LayoutPageItem))
      c = c.getParent();
    return (LayoutPageItem)c;
  }
}
