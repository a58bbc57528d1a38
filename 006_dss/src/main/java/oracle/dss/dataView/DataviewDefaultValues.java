package oracle.dss.dataView;

import java.awt.Color;

import javax.swing.SwingConstants;

/**
 * The default settings of a view and its titles. Views start from these and their XML leaves
 * out values equal to them.
 */
public class DataviewDefaultValues
{
  public static String getName() { return "Dataview"; }
  public static String getLocalName() { return ""; }
  public static String getDescription() { return ""; }

  /** Member labels show the long name on every edge. */
  public static String getMemberMetadataLabelType(int edge) { return "longName"; }

  /** Layer (dimension) labels show the long dimension name on every edge. */
  public static String getLayerMetadataLabelType(int edge) { return "dimLongName"; }

  public static boolean isDrillingEnabled() { return true; }

  public static boolean isPagingControlVisible() { return true; }

  /** Dataview.PAGING_CONTROL_ABOVE_TITLES. */
  public static int getPagingControlPosition() { return 0; }

  public static boolean isHTMLPagingControlAutosubmit() { return true; }

  /** Width of the HTML paging control lists, in characters. */
  public static int getHTMLPagingControlWidth() { return 20; }

  public static String getBaseTitleText() { return ""; }
  /**
   * Titles start hidden. A title shows only once it is made visible or read as visible from XML.
   */
  public static boolean isBaseTitleVisible() { return false; }
  public static boolean isBaseTitleSelected() { return false; }
  /**
   * Dialog is a logical Java font, available on every platform.
   */
  public static String getBaseTitleFontName() { return "Dialog"; }
  public static boolean isBaseTitleFontBold() { return true; }
  public static boolean isBaseTitleFontItalic() { return false; }
  public static boolean isBaseTitleUnderline() { return false; }
  public static Color getBaseTitleForeground() { return Color.black; }

  /** Titles have no background colour of their own (null: the view's shows through). */
  public static Color getBaseTitleBackground() { return null; }

  /**
   * getBaseTitleHorzAlign answers the same LEFT value. BaseTitleXML uses this one.
   */
  public static int getBaseTitleHorizontalAlignment() { return SwingConstants.LEFT; }

  /** The alignment of the HTML titles, as SwingConstants. */
  public static int getBaseTitleHorzAlign() { return SwingConstants.LEFT; }

  /**
   * BaseTitleXML's own base size d_fontSize is 12, separate from these.
   */
  public static int getTitleFontSize() { return 14; }
  public static int getSubtitleFontSize() { return 12; }
  public static int getFootnoteFontSize() { return 10; }
  public static boolean isFootnoteFontBold() { return false; }
  public static Color getFootnoteForeground() { return Color.black; }
  public static int getFootnoteHorizontalAlignment() { return SwingConstants.LEFT; }
}
