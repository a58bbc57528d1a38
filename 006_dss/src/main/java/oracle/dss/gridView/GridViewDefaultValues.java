package oracle.dss.gridView;

/**
 * The default settings of a grid view (table or crosstab). Views start from these and their XML
 * leaves out values equal to them.
 */
public class GridViewDefaultValues extends oracle.dss.dataView.DataviewDefaultValues
{
  public static boolean isPagingControlVisible() { return true; }
  /** Dataview.PAGING_CONTROL_ABOVE_TITLES. */
  public static int getPagingControlPosition() { return 0; }

  public static boolean isColumnHeaderVisible() { return true; }
  public static boolean isRowHeaderVisible() { return true; }

  /** Gridlines: gray, flat, both ways. */
  public static int getGridColor() { return 0xC0C0C0; }
  public static boolean isGrid3D() { return false; }
  public static boolean isHGridVisible() { return true; }
  public static boolean isVGridVisible() { return true; }
  /** No banding. */
  public static int getBanding() { return 0; }

  /** Stoplight colours, as #RRGGBB (the form of DataviewUtils.toHexString). */
  public static String getBadColor() { return "#FF0000"; }
  public static String getWarningColor() { return "#FFFF00"; }
  public static String getGoodColor() { return "#00FF00"; }
  public static boolean isHideData() { return false; }

  public static String getBackgroundImagePath() { return ""; }
  public static String getAnnotationImagePath() { return ""; }
  public static boolean isAnnotationIconVisible() { return true; }
  public static boolean isAnnotationIconPrinted() { return false; }

  public static int getAutoFitScope() { return GridView.AUTOFIT_SCOPE_NONE; }
  public static int getAutoFitRowCount() { return -1; }
  public static int getAutoFitColumnCount() { return -1; }

  public static boolean isCellEditingAllowed() { return false; }
  public static boolean isManualColumnSizingEnabled() { return true; }
  public static boolean isManualRowSizingEnabled() { return true; }
  public static int getCellMinWidth() { return 0; }
  /**
   * With minimum 0 and maximum Integer.MAX_VALUE, cell widths are bounded only by the int range.
   * Heights below are the same.
   */
  public static int getCellMaxWidth() { return Integer.MAX_VALUE; }
  public static int getCellMinHeight() { return 0; }
  public static int getCellMaxHeight() { return Integer.MAX_VALUE; }
  public static int getTruncatedNumericDataFormat() { return GridView.TRUNCATE_WITH_ELLIPSIS; }
  /** Percent. */
  public static int getZoomFactor() { return 100; }

  public static int getUIFormatCount() { return 0; }
  public static int getToolbarUIFormatCount() { return 0; }

  /**
   * A new Integer on each call.
   */
  public static Integer getHTMLTableCellPadding() { return new Integer(2); }
  public static String getHTMLTableWidth() { return null; }
  public static int getHTMLColumnBlockSize() { return 0; }
  /** Rows per page: the HTML customizers take 1 to 250. */
  public static int getHTMLRowBlockSize() { return 25; }
  public static int getHTMLColumnSizing() { return 0; }
  public static int getHTMLTextInputSize() { return 10; }

  /** The first row and column shown. */
  public static int getStartRow() { return 0; }
  public static int getStartColumn() { return 0; }
  public static boolean isVisible() { return true; }
  /** Page items can be swapped with the rows or columns. */
  public static boolean isSwapAllowed() { return true; }
  /** Gray, as Color.getRGB gives it (opaque). */
  public static int getCornerComponentColor() { return 0xFFC0C0C0; }
}
