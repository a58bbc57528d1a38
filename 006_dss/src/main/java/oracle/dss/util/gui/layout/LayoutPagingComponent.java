package oracle.dss.util.gui.layout;

import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

import oracle.bali.ewt.pivot.PagingComponent;

/**
 * The row of layer items of one edge of a layout (0 columns, 1 rows, 2 pages). Items added to it
 * get the keyboard and mouse listeners set here, so the layout's move menu can be opened on them
 * with the mouse or with Shift+F10 / the context-menu key.
 */
public class LayoutPagingComponent extends PagingComponent
{
  private final int m_edge;
  private ActionListener m_keyListener;
  private MouseListener m_mouseListener;

  /** The keys that open the move menu on a focused item. */
  static final KeyStroke[] MENU_KEYS = {
    KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_MASK),
    KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, 0)};

  public LayoutPagingComponent(int edge)
  {
    m_edge = edge;
  }

  /** The edge whose layers this component holds. */
  public int getEdge()
  {
    return m_edge;
  }

  /** The items in their order. */
  public LayoutPageItem[] getItems()
  {
    // Counts first, then fills. Children that are not layer items are left out.
    int n = 0;
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) instanceof LayoutPageItem)
        n++;
    LayoutPageItem[] items = new LayoutPageItem[n];
    n = 0;
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) instanceof LayoutPageItem)
        items[n++] = (LayoutPageItem)getComponent(i);
    return items;
  }

  /** Adds item at index (-1: at the end), wiring the listeners of this component to it. */
  public void addItem(LayoutPageItem item, int index)
  {
    // A negative index or one past the end appends.
    if (index < 0 || index > getComponentCount())
      index = getComponentCount();
    add(item, index);
    // Only the page edge (2) offers the member choice; an item moved off it hides the choice.
    item.setMemberChoiceVisible(m_edge == 2);
    // Wired after adding and unwired before removing, so an item carries the listeners of the
    // component that holds it.
    wire(item, true);
    revalidate();
    repaint();
  }

  public void addItem(LayoutPageItem item)
  {
    addItem(item, -1);
  }

  /** Removes item and its listeners. */
  public void removeItem(LayoutPageItem item)
  {
    wire(item, false);
    remove(item);
    revalidate();
    repaint();
  }

  public void removeAllItems()
  {
    LayoutPageItem[] items = getItems();
    for (int i = 0; i < items.length; i++)
      wire(items[i], false);
    removeAll();
    revalidate();
    repaint();
  }

  /** The listener told when the move-menu key is pressed on an item; the event source is the item. */
  public void setKeyBoardActionListener(ActionListener l)
  {
    LayoutPageItem[] items = getItems();
    // Existing items are unwired and rewired; a null listener leaves their menu keys unbound.
    for (int i = 0; i < items.length; i++)
      wireKeys(items[i], false);
    m_keyListener = l;
    for (int i = 0; i < items.length; i++)
      wireKeys(items[i], true);
  }

  /** The listener of mouse presses on the items. */
  public void setMouseListener(MouseListener l)
  {
    LayoutPageItem[] items = getItems();
    // The old listener comes off before the new one goes on, so no item holds both.
    for (int i = 0; i < items.length; i++)
      if (m_mouseListener != null)
        items[i].removeItemMouseListener(m_mouseListener);
    m_mouseListener = l;
    for (int i = 0; i < items.length; i++)
      if (l != null)
        items[i].addItemMouseListener(l);
  }

  /** Drops the listeners and the items; the component is not used afterwards. */
  public void dispose()
  {
    // Items go first, while the listeners are still known, so the listeners come off the items.
    removeAllItems();
    m_keyListener = null;
    m_mouseListener = null;
  }

  private void wire(LayoutPageItem item, boolean add)
  {
    wireKeys(item, add);
    if (m_mouseListener != null)
    {
      if (add)
        item.addItemMouseListener(m_mouseListener);
      else
        item.removeItemMouseListener(m_mouseListener);
    }
  }

  private void wireKeys(LayoutPageItem item, boolean add)
  {
    for (int k = 0; k < MENU_KEYS.length; k++)
    {
      // WHEN_FOCUSED: only the focused item answers. Unbinding needs just the keystroke, not the
      // listener.
      if (add && m_keyListener != null)
        item.registerKeyboardAction(m_keyListener, "menu", MENU_KEYS[k], JComponent.WHEN_FOCUSED);
      else if (!add)
        item.unregisterKeyboardAction(MENU_KEYS[k]);
    }
  }
}
