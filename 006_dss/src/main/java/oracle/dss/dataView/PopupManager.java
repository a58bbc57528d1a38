package oracle.dss.dataView;

import javax.swing.JPopupMenu;

/**
 * Gives the popup menu of a component of a view.
 */
public interface PopupManager
{
  /** The menu for the component, or null for none. */
  public JPopupMenu getPopupMenu(Dataview view, ComponentHandle component);
}
