package oracle.dss.dataView;

/**
 * Gives the tooltip text shown over a component of a view.
 */
public interface RolloverTextManager extends Cloneable
{
  /** The text for the component at x, y (with the mouse modifiers), or null for none. */
  public String getRolloverText(Dataview view, ComponentHandle component, int x, int y, int modifiers);

  /** Told when the view's data source changes, so cached texts can be dropped. */
  public void dataSourceChanged();

  /**
   * Public so a view can copy its manager; the interface declares Cloneable.
   */
  public Object clone();
}
