package oracle.dss.dataView;

/**
 * The settings of a paging control that a view and its customizers share.
 */
public interface PagingControlAttributes
{
  /** Whether page items may be swapped by dragging. */
  public boolean isSwapAllowed();

  /**
   * Set false to keep page items from being swapped by dragging.
   */
  public void setSwapAllowed(boolean allowed);
}
