package oracle.dss.util.gui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPopupMenu;

/**
 * The "Insert" drop-down of the title dialogs: it lists the substitution items (page number,
 * date, ...). Choosing one fires an action event during which getSelectedItem() returns the
 * chosen item; the box then shows "Insert" again, so the same item can be chosen twice.
 */
public class InsertButton extends JComboBox
{
  private boolean m_resetting;
  private int m_type;

  public InsertButton()
  {
    this(new String[0]);
  }

  public InsertButton(Object[] items)
  {
    // A null item array gives an empty list instead of failing.
    super(items == null ? new Object[0] : items);
    setSelectedIndex(-1);
    setRenderer(new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
      {
        // The closed box paints its value with index -1, so only the box face reads "Insert" and
        // the open list shows the items.
        return super.getListCellRendererComponent(list, index < 0 ? "Insert" : value, index, selected, focus);
      }
    });
  }

  /** The kind of text the items go into: 0 title, 1 subtitle, 2 footnote. */
  public void setType(int type)
  {
    m_type = type;
  }

  public int getType()
  {
    return m_type;
  }

  /** The drop-down list's popup (visible while the user is choosing an item). */
  public JPopupMenu getPopupMenu()
  {
    Object popup = getUI().getAccessibleChild(this, 0);
    // Never null: a UI whose first accessible child is not a popup yields a new, empty popup.
    return (popup instanceof JPopupMenu) ? (JPopupMenu)popup : new JPopupMenu();
  }

  public String getSelectedItem()
  {
    Object item = super.getSelectedItem();
    return (item == null) ? null : item.toString();
  }

  protected void fireActionEvent()
  {
    // Skips the event that the reset below causes and any event with nothing selected, so
    // listeners see each choice once and never a null item.
    if (m_resetting || super.getSelectedItem() == null)
      return;
    super.fireActionEvent();
    m_resetting = true;
    try
    {
      setSelectedIndex(-1);
    }
    finally
    {
      m_resetting = false;
    }
  }
}
