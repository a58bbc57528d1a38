package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * The default settings of a graph's components. Components and their GUI adapters start from
 * these and their XML leaves out values equal to them. Where a component's converter falls back
 * to one value for unknown input (LP_OUTSIDE_WITH_FEELER, LAP_BOTTOM, AP_ALWAYS), that value is
 * the default.
 */
public class GraphDefaultValues
{
    /** Slice.LP_OUTSIDE_WITH_FEELER. */
    public static int getLabelPosition() { return 1; }

    /** 3D floor, walls and riser panels share one set of properties. */
    public static boolean isSharePanelProperties() { return true; }

    /** "#RRGGBB". */
    public static String get3DFloorFillColor() { return "#C0C0C0"; }
    public static boolean is3DFloorFillTransparent() { return false; }

    /** LegendArea AP_ALWAYS. */
    public static int getLegendAutomaticPlacement() { return 1; }

    /** LegendArea LAP_BOTTOM. */
    public static int getLegendPosition() { return 1; }

    /** 0xRRGGBB. */
    public static int getLegendFillColor() { return 0xFFFFFF; }
    public static boolean isLegendFillTransparent() { return false; }
    public static int getLegendBorderColor() { return 0x000000; }
    public static boolean isLegendBorderTransparent() { return false; }
    public static boolean isLegendVisible() { return true; }

    public static int getLegendHorizontalAlignment() { return SwingConstants.LEFT; }
    public static String getLegendFontTypeface() { return "Dialog"; }
    public static int getLegendFontStyle() { return Font.PLAIN; }
    public static Color getLegendFontColor() { return Color.black; }
    public static int getLegendFontSize() { return 10; }

    public static String getMarkerFontTypeface() { return "Dialog"; }
    public static int getMarkerFontStyle() { return Font.PLAIN; }
    public static Color getMarkerFontColor() { return Color.black; }
    public static int getMarkerFontSize() { return 10; }

    /** MarkerText MTP_OUTSIDE_MAX: data labels just beyond the end of their riser. */
    public static int getMarkerTextPlace() { return 1; }

    /** Data labels are off until asked for. */
    public static boolean isMarkerVisible() { return false; }

    public static Color getO1LineColor() { return Color.black; }
    public static int getO1LineWidth() { return 1; }
    public static boolean isO1AxisVisible() { return true; }
}
