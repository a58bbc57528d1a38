package oracle.dss.util;

/**
 * A data source whose layout can be edited through a LayoutAccess.
 */
public interface LayoutContext
{
  /**
   * Applies the edited layout held in da back to this data source.
   */
  public boolean applyLayoutAccess(LayoutAccess da, boolean delayedPosition);

  public LayoutAccess createLayoutAccess();

  public LayoutAccess createCubeLayoutAccess();

  public LayoutAccess createRelationalLayoutAccess();
}
