package oracle.dss.dataView;

import javax.swing.JPopupMenu;

/**
 * The managers a view has when none is set: no popup menu and no tooltip text.
 */
public class ManagerAdapter implements PopupManager, RolloverTextManager, SelectionManager, FormatManager
{
  /**
   * Returns a new adapter on each call, not a shared instance.
   */
  public static ManagerAdapter getInstance()
  {
    return new ManagerAdapter();
  }

  public JPopupMenu getPopupMenu(Dataview view, ComponentHandle component)
  {
    return null;
  }

  public String getRolloverText(Dataview view, ComponentHandle component, int x, int y, int modifiers)
  {
    return null;
  }

  /**
   * Nothing is cached here, so there is nothing to drop.
   */
  public void dataSourceChanged()
  {
  }

  /**
   * A new adapter, since it holds no state to copy.
   */
  public Object clone()
  {
    return new ManagerAdapter();
  }
}
