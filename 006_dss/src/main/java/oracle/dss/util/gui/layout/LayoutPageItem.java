package oracle.dss.util.gui.layout;

import java.awt.Component;
import java.awt.event.MouseListener;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.pivot.PageItem;

/**
 * One layer (dimension) of a layout, shown as a page item. getName() answers the dimension name the
 * layout access knows the layer by; the title is the label the user sees. On the page edge the item
 * also offers the members of its layer, on the other edges it shows only its title.
 */
public class LayoutPageItem extends PageItem
{
  /**
   * @param dimName the dimension name of the layer
   * @param title   the label shown
   * @param members the member labels of the layer, or null
   */
  public LayoutPageItem(String dimName, String title, OneDModel members)
  {
    super(title, members);
    // getName then answers the dimension name, kept apart from the shown title.
    setName(dimName);
    setFocusable(true);
    // The first member is preselected; a null or empty model leaves none selected.
    if (members != null && members.getItemCount() > 0)
      setSelectedIndex(0);
  }

  /** Shows or hides the member choice (shown on the page edge only). */
  public void setMemberChoiceVisible(boolean visible)
  {
    // An item with fewer than two children has nothing to show or hide.
    if (getComponentCount() > 1)
      getComponent(1).setVisible(visible);
    revalidate();
  }

  /** Adds l to the item and to its parts, so a press anywhere on the item reaches it. */
  void addItemMouseListener(MouseListener l)
  {
    // Recurses into nested containers so presses on any part reach l. Only children present now
    // get it; removal walks the same tree.
    addMouseListener(l);
    for (int i = 0; i < getComponentCount(); i++)
      addTo(getComponent(i), l, true);
  }

  void removeItemMouseListener(MouseListener l)
  {
    removeMouseListener(l);
    for (int i = 0; i < getComponentCount(); i++)
      addTo(getComponent(i), l, false);
  }

  private static void addTo(Component c, MouseListener l, boolean add)
  {
    if (add)
      c.addMouseListener(l);
    else
      c.removeMouseListener(l);
    if (c instanceof java.awt.Container)
    {
      java.awt.Container ct = (java.awt.Container)c;
      for (int i = 0; i < ct.getComponentCount(); i++)
        addTo(ct.getComponent(i), l, add);
    }
  }
}
