package oracle.dss.table;

import oracle.dss.gridView.GridViewDefaultValues;

/**
 * The default settings of a table. Tables start from these and their XML leaves out values equal
 * to them.
 */
public class TableDefaultValues extends GridViewDefaultValues
{
  /** Whether a column header may be swapped with a row header by dragging. */
  public static boolean isSwapAllowed() { return false; }
  /** The upper-left corner: light gray. */
  public static int getCornerComponentColor() { return 0xC0C0C0; }
  /**
   * Incremental fetching starts off; when a table turns it on, rows are asked for 25 at a time
   * with this message.
   */
  public static boolean isIncrementalFetchEnabled() { return false; }
  public static String getFetchMessage() { return "Fetching..."; }
  public static int getFetchIncrement() { return 25; }
}
