package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewDefaultValues;

/**
 * The default settings of a crosstab. Crosstabs start from these and their XML leaves out values
 * equal to them.
 */
public class CrosstabDefaultValues extends GridViewDefaultValues
{
  /** Whether members of a dimension may be swapped by dragging them in a header. */
  public static boolean isSwapMembersAllowed() { return false; }
  /**
   * CrosstabXML leaves out values equal to these, so changing a default changes what saved XML
   * without the property means.
   */
  public static int getReorderType() { return Crosstab.NO_REORDER; }
  /**
   * Header gridlines are shown and header rows and columns can be resized by hand unless turned
   * off.
   */
  public static boolean isColumnHeaderGridVisible() { return true; }
  public static boolean isRowHeaderGridVisible() { return true; }
  public static boolean isManualColumnHeaderRowSizingEnabled() { return true; }
  public static boolean isManualRowHeaderColumnSizingEnabled() { return true; }
  /** Whether the pivot handles show the dimension names. */
  public static boolean isPivotLabelVisible() { return true; }
  public static boolean isMeasurePivotLabelTextDisplayed() { return true; }
  /** Width of the row highlighter and height of the column highlighter, in pixels. */
  public static int getHighlighterSize() { return 6; }
  /**
   * The highlighters start hidden; getHighlighterSize applies once one is shown.
   */
  public static boolean isBodyHighlighterVisible() { return false; }
  public static boolean isRowHighlighterVisible() { return false; }
  public static boolean isColumnHighlighterVisible() { return false; }
  /** Whether row header members are indented by their level. */
  public static boolean isIndentEnabled() { return false; }
  /** Spaces per level of indentation. */
  public static int getAutoIndent() { return 2; }
  /** Whether the row header shows its members as an outline. */
  public static boolean isOutline() { return false; }
}
