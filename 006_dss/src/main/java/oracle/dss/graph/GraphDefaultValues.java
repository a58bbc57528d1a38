package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

import oracle.dss.dataView.DataviewDefaultValues;

/**
 * The default settings of a graph's components. Components and their GUI adapters start from
 * these and their XML leaves out values equal to them. Where a component's converter falls back
 * to one value for unknown input (LP_OUTSIDE_WITH_FEELER, LAP_BOTTOM, AP_ALWAYS), that value is
 * the default. The view-wide defaults (drilling, paging control) come from
 * DataviewDefaultValues; the graph title font sizes repeat its title sizes.
 * <p>
 * Conventions: a colour is given in the type its caller stores (Color, an int 0xRRGGBB, or a
 * "#RRGGBB" string that hexStringToInt reads). Alignments are SwingConstants. Font styles are the
 * engine's bits (1 italic, 2 bold, 4 underline; 0 plain); text rotation 0 is TR_HORIZ; line style
 * 0 is LS_SOLID. Rectangles are in virtual coordinates (-16000 to 16000 both ways, y upwards, the
 * rect's y is its top edge).
 * <p>
 * Values chosen (where Graph's resets to older file versions set a value, such as black tick
 * lines, a visible O1 tick or blue quadrant lines, today's default is another one):
 * <ul>
 * <li>Graph: vertical clustered bar, 400 x 300 image, 30 series objects coloured from
 * {@link #defaultColor} (the palette that setNewColorPalette applies), automatic layout
 * (AL_ALWAYS, ACP_ALWAYS) and frame size, no scrollbars, no series effect, colour by series,
 * antialiased. 3D: depth angle 50, depth radius 8, pie depth 30, pie tilt 20 (the 3D look the data
 * portlet writes). Tooltips show member names and marker values with text; tooltip delay 100 and
 * display limits 50 groups / 50 series, as Graph's reset sets them. Data markers and data labels
 * hidden, line data lines shown, scatter data lines hidden; maximum bar width -1 (automatic); all
 * time axis formats "AUTO".</li>
 * <li>Fonts: "Dialog", black. Graph title 14 bold, subtitle 12 bold, footnote 10 plain (as the
 * dataview titles); axis titles 11; tick labels, legend, data labels, pie and slice labels 10.
 * Proportional (virtual) sizes match the point size on the default image: points * 142
 * (96 dpi, 300 pixels high = 32000). Autofit text ranges 700 to 1500 virtual units.</li>
 * <li>Titles: empty and hidden. Title and subtitle centred at the top, footnote left at the
 * bottom, each 30000 wide.</li>
 * <li>Axes: black lines of width 1, auto scaled from zero, linear (base 10), ascending, tick step
 * 1 automatic. Y1 left, Y2 right (only dual-Y types draw it). Y1 and X1 major ticks are grid
 * lines, Y2 ticks point out, the O1 tick is off; tick and grid lines light grey (C0C0C0), solid,
 * width 1.
 * Y1 tick labels right aligned, Y2 left, X1, O1 and Z centred; O1 and Z labels skip automatically,
 * O1 labels wrap and turn (AR_HORIZ_ROTATE_270) when crowded, as Graph's automatic layout sets
 * them. Y1 and Y2 titles read upwards (TR_HORIZ_ROTATE_90).</li>
 * <li>Frames: graph background, plot area, pie frame and legend white and opaque; plot area and
 * pie frame borders light grey, 3D floor and walls C0C0C0 with black borders. Only the Y panel
 * grid is shown. Zero lines shown black; quadrant and reference lines hidden (reference lines red,
 * blue, green by index, no text, value 0, not in the legend).</li>
 * <li>Legend: at the bottom, inset from the edge (as LegendArea's initial rectangles), automatic
 * placement, markers per row automatic, text right of the marker, automatic orientation, marker
 * size 100. Data markers 50, Pareto line black with marker shape 1, Pareto Y2 step 10. Stock
 * colours as setNewColorPalette (falling CC0000, rising 00CC00, volume 0000CC); exceptional risers
 * red with a black border.</li>
 * </ul>
 */
public class GraphDefaultValues extends DataviewDefaultValues
{
    /** The series palette: ten hues, then lighter and darker ones. */
    public static int[] defaultColor = {
        0x3366CC, 0xCC3333, 0x33AA33, 0xFFAA00, 0x9933CC, 0x00AAAA, 0xCC6699, 0x999933, 0x663300, 0x666666,
        0x6699FF, 0xFF6666, 0x66DD66, 0xFFCC66, 0xCC99FF, 0x66DDDD, 0xFF99CC, 0xCCCC66, 0x996633, 0x999999,
        0x003399, 0x990000, 0x006600, 0xCC6600, 0x660099, 0x006666, 0x993366, 0x666600, 0x330000, 0x333333};

    /**
     * Returns the shared array itself, so writing into it changes the palette for every later
     * caller. Its 30 entries are indices 0 to 9 as base hues, 10 to 19 lighter and 20 to 29
     * darker.
     */
    public static int[] getDefaultSeriesColor() { return defaultColor; }

    /** Slice.LP_OUTSIDE_WITH_FEELER. */
    public static int getLabelPosition() { return 1; }

    // ---- graph
    public static int getGraphType() { return Graph.BAR_VERT_CLUST; }
    public static boolean isGraphEnabled() { return true; }
    public static int getImageWidth() { return 400; }
    /**
     * The factor 142 is worked out for this height. 32000 virtual units over 300 pixels is about
     * 106.7 units per pixel. At 96 dpi a point is 96/72 = 1.33 pixels, so a point is about 142
     * units.
     */
    public static int getImageHeight() { return 300; }
    public static int getDepthAngle() { return 50; }
    public static int getDepthRadius() { return 8; }
    public static int getPieDepth() { return 30; }
    public static int getPieTilt() { return 20; }
    public static int getPierotation() { return 0; }
    public static int getPieBarSeries() { return 0; }
    public static int getSeriesTooltipLabelType() { return Graph.TLT_MEMBER; }
    public static int getGroupTooltipLabelType() { return Graph.TLT_MEMBER; }
    public static int getMarkerTooltipType() { return Graph.MTT_VALUES_TEXT; }
    public static int getTooltipdelay() { return 100; }
    public static boolean isDataRowShownAsASeries() { return true; }
    public static boolean isLineDataLinedDisplayed() { return true; }
    public static boolean isScatterdatalinedisplayed() { return false; }
    public static boolean isMarkerdisplayed() { return false; }
    public static boolean isMarkershapeinlegend() { return false; }
    public static boolean isParetoBarsConnected() { return false; }
    /**
     * Matches the 30 palette entries, so each series object gets its own default colour.
     */
    public static int getSeriesObjectCount() { return 30; }
    public static int getDataDirectorType() { return Graph.DDT_CUBE; }
    /**
     * The shown group and series counts equal their limits, 50 each, starting at group and series
     * 0.
     */
    public static int getDisplaygroups() { return 50; }
    public static int getDisplaygroupslimit() { return 50; }
    public static int getDisplayseries() { return 50; }
    public static int getDisplayserieslimit() { return 50; }
    public static int getStartgroup() { return 0; }
    public static int getStartseries() { return 0; }
    public static int getScrollbarpresencegroups() { return Graph.SP_NEVER; }
    public static int getScrollbarpresenceseries() { return Graph.SP_NEVER; }
    public static int getMouseactions() { return Graph.MA_SELECT; }
    public static boolean isMousemovingenabled() { return false; }
    public static int getZoomdirection() { return Graph.ZD_BOTH_AXES; }
    public static boolean isFontsizeabsolute() { return false; }
    public static boolean isFrameSizeAutomatic() { return true; }
    public static boolean isFitToContainer() { return true; }
    public static int getScatterDataModel() { return Graph.SCATTER_DEFAULT_MODEL; }
    public static int getLegendSeriesCount() { return 0; }
    public static int getLegendSeriesStart() { return 0; }
    public static int getLegendScrollbarPresence() { return Graph.SP_NEVER; }
    /**
     * -1 leaves the bar width to the engine.
     */
    public static int getMaxBarWidth() { return -1; }
    /**
     * Bounds of automatic tick label fitting in virtual units. 700 / 142 is about 4.9 points and
     * 1500 / 142 about 10.6 points, so the 10 point default of 1420 lies inside.
     */
    public static int getMaxTickLabelAutoFontSize() { return 1500; }
    public static int getMinTickLabelAutoFontSize() { return 700; }
    public static boolean isDataErrorFontBold() { return false; }
    public static boolean isDataErrorFontItalic() { return false; }
    public static int getDataErrorFontSize() { return 12; }
    public static String getDataErrorFontTypeface() { return "Dialog"; }
    public static int getAutoLayout() { return Graph.AL_ALWAYS; }
    public static int getAutomaticComponentPlacement() { return Graph.ACP_ALWAYS; }
    public static int getColorMode() { return Graph.COLOR_BY_SERIES; }
    public static int getSeriesEffect() { return Graph.SE_NONE; }
    public static boolean isGraphGraphicAntialiasing() { return true; }
    public static boolean isGraphTextAntialiasing() { return true; }
    /**
     * The level is ignored, so every time axis level starts as AUTOMATIC.
     */
    public static String getTimeAxisDateFormat(int level) { return Graph.AUTOMATIC; }
    /** Unknown until the data says (DataFilterImpl starts from -1 too). */
    public static int getTotalMeasures() { return -1; }
    /**
     * The full virtual height runs from -16000 to 16000. Together with 72 points per inch it
     * underlies the factor 142.
     */
    public static int getGraphFontHeightInVC() { return 32000; }
    public static int getGraphFontPointsPerInch() { return 72; }

    // ---- series (graph customizer)
    public static int getSeriesDefaultMarkerType() { return 0; }
    public static int getSeriesDefaultAssignedToY2() { return 2; }
    public static int getSeriesDefaultLineWidth() { return 1; }
    public static boolean isAssignedToY2All() { return false; }
    public static boolean isAssignedToY2For1() { return false; }

    // ---- background and frames
    public static Color getGraphBackgroundColor() { return Color.white; }
    public static Color getGraphBackgroundFillColor() { return Color.white; }
    public static boolean isGraphBackgroundFillTransparent() { return false; }
    public static Color getPlotAreaFillColor() { return Color.white; }
    public static boolean isPlotAreaFillTransparent() { return false; }
    /**
     * An int colour 0xRRGGBB with no alpha byte. Transparency is the separate flag below.
     */
    public static int getPlotAreaBorderColor() { return 0xC0C0C0; }
    public static boolean isPlotAreaBorderTransparent() { return false; }
    public static Color getPieFillColor() { return Color.white; }
    public static boolean isPieFillTransparent() { return false; }
    public static int getPieBorderColor() { return 0xC0C0C0; }
    public static boolean isPieBorderTransparent() { return false; }

    /** 3D floor, walls and riser panels share one set of properties. */
    public static boolean isSharePanelProperties() { return true; }

    /** "#RRGGBB". */
    public static String get3DFloorFillColor() { return "#C0C0C0"; }
    public static boolean is3DFloorFillTransparent() { return false; }
    /**
     * The floor fill is a "#RRGGBB" string but its border is an int. Each matches the type its
     * caller stores.
     */
    public static int get3DFloorBorderColor() { return 0x000000; }
    public static boolean get3DFloorBorderTransparent() { return false; }
    /**
     * The walls repeat the floor's grey fill and black border.
     */
    public static String get3DLeftWallFillColor() { return "#C0C0C0"; }
    public static boolean get3DLeftWallFillTransparent() { return false; }
    public static int get3DLeftWallBorderColor() { return 0x000000; }
    public static boolean get3DLeftWallBorderTransparent() { return false; }
    public static String get3DRightWallFillColor() { return "#C0C0C0"; }
    public static boolean get3DRightWallFillTransparent() { return false; }
    public static int get3DRightWallBorderColor() { return 0x000000; }
    public static boolean get3DRightWallBorderTransparent() { return false; }

    public static boolean isXPanelGridVisible() { return false; }
    public static String getXPanelGridColor() { return "#C0C0C0"; }
    /**
     * The only panel grid shown; the X and Z grids are hidden.
     */
    public static boolean isYPanelGridVisible() { return true; }
    public static String getYPanelGridColor() { return "#C0C0C0"; }
    public static boolean isZPanelGridVisible() { return false; }
    public static String getZPanelGridColor() { return "#C0C0C0"; }
    public static String getY3DMarkerGridLineColor() { return "#C0C0C0"; }
    public static int getY3DMarkerGridLineWidth() { return 1; }

    // ---- titles (rect y is the top edge)
    public static boolean isTitleVisible() { return false; }
    /**
     * Empty and hidden. XML leaves these out while they stay at the default.
     */
    public static String getTitleText() { return ""; }
    public static int getTitleHorizontalAlignment() { return SwingConstants.CENTER; }
    public static int getTitleVerticalAlignment() { return SwingConstants.CENTER; }
    public static String getTitleFontTypeface() { return "Dialog"; }
    public static Color getTitleFontColor() { return Color.black; }
    /**
     * Engine style bit 2 is bold; the footnote's 0 is plain.
     */
    public static int getTitleFontStyle() { return 2; }
    public static int getTitleFontSize() { return 14; }
    /**
     * 14 points * 142 = 1988 virtual units, the size 14 point text has on the default 400 x 300
     * image.
     */
    public static int getTitleGraphProportionalFontSize() { return 14 * 142; }
    public static int getTitleTextRotation() { return 0; }
    /**
     * x -15000 with width 30000 spans -15000 to 15000, centred on 0 inside the -16000 to 16000
     * space.
     */
    public static int getTitleRectX() { return -15000; }
    /**
     * The top edge is 15700 and the height 2200, so the bottom is at 13500. That is the subtitle's
     * top edge, so the two touch without overlap.
     */
    public static int getTitleRectY() { return 15700; }
    public static int getTitleRectWidth() { return 30000; }
    public static int getTitleRectHeight() { return 2200; }

    public static boolean isSubtitleVisible() { return false; }
    public static String getSubtitleText() { return ""; }
    public static int getSubtitleHorizontalAlignment() { return SwingConstants.CENTER; }
    public static int getSubtitleVerticalAlignment() { return SwingConstants.CENTER; }
    public static String getSubtitleFontTypeface() { return "Dialog"; }
    public static Color getSubtitleFontColor() { return Color.black; }
    public static int getSubtitleFontStyle() { return 2; }
    public static int getSubtitleFontSize() { return 12; }
    /**
     * 12 * 142 = 1704 virtual units.
     */
    public static int getSubtitleGraphProportionalFontSize() { return 12 * 142; }
    public static int getSubtitleTextRotation() { return 0; }
    public static int getSubtitleRectX() { return -15000; }
    /**
     * The top edge 13500 minus the height 1900 puts the subtitle's bottom at 11600.
     */
    public static int getSubtitleRectY() { return 13500; }
    public static int getSubtitleRectWidth() { return 30000; }
    public static int getSubtitleRectHeight() { return 1900; }

    public static boolean isFootnoteVisible() { return false; }
    public static String getFootnoteText() { return ""; }
    public static int getFootnoteHorizontalAlignment() { return SwingConstants.LEFT; }
    public static int getFootnoteVerticalAlignment() { return SwingConstants.CENTER; }
    public static String getFootnoteFontTypeface() { return "Dialog"; }
    public static Color getFootnoteFontColor() { return Color.black; }
    public static int getFootnoteFontStyle() { return 0; }
    public static int getFootnoteFontSize() { return 10; }
    /**
     * 10 * 142 = 1420 virtual units, the same as every 10 point text below.
     */
    public static int getFootnoteGraphProportionalFontSize() { return 10 * 142; }
    public static int getFootnoteTextRotation() { return 0; }
    public static int getFootnoteRectX() { return -15000; }
    /**
     * The top edge -14300 minus the height 1600 puts the bottom at -15900, 100 units inside the
     * lower edge -16000.
     */
    public static int getFootnoteRectY() { return -14300; }
    public static int getFootnoteRectWidth() { return 30000; }
    public static int getFootnoteRectHeight() { return 1600; }

    public static boolean isO1TitleVisible() { return false; }
    public static String getO1TitleText() { return ""; }
    public static int getO1TitleHorizontalAlignment() { return SwingConstants.CENTER; }
    public static String getO1TitleFontTypeface() { return "Dialog"; }
    public static Color getO1TitleFontColor() { return Color.black; }
    public static int getO1TitleFontStyle() { return 0; }
    public static int getO1TitleFontSize() { return 11; }
    /**
     * 11 * 142 = 1562 virtual units, the same for all axis titles.
     */
    public static int getO1TitleGraphProportionalFontSize() { return 11 * 142; }
    public static int getO1TitleTextRotation() { return 0; }
    public static boolean isO1TitleWordWrapEnabled() { return true; }

    public static boolean isX1TitleVisible() { return false; }
    public static String getX1TitleText() { return ""; }
    public static int getX1TitleHorizontalAlignment() { return SwingConstants.CENTER; }
    public static String getX1TitleFontTypeface() { return "Dialog"; }
    public static Color getX1TitleFontColor() { return Color.black; }
    public static int getX1TitleFontStyle() { return 0; }
    public static int getX1TitleFontSize() { return 11; }
    public static int getX1TitleGraphProportionalFontSize() { return 11 * 142; }
    public static int getX1TitleTextRotation() { return 0; }
    public static boolean isX1TitleWordWrapEnabled() { return true; }

    /** Y titles read bottom to top (TR_HORIZ_ROTATE_90). */
    public static boolean isY1TitleVisible() { return false; }
    public static String getY1TitleText() { return ""; }
    public static int getY1TitleHorizontalAlignment() { return SwingConstants.CENTER; }
    public static String getY1TitleFontTypeface() { return "Dialog"; }
    public static Color getY1TitleFontColor() { return Color.black; }
    public static int getY1TitleFontStyle() { return 0; }
    public static int getY1TitleFontSize() { return 11; }
    public static int getY1TitleGraphProportionalFontSize() { return 11 * 142; }
    /**
     * 1 is TR_HORIZ_ROTATE_90, so the title reads bottom to top. The O1, X1 and Z titles stay
     * horizontal with 0.
     */
    public static int getY1TitleTextRotation() { return 1; }
    public static boolean isY1TitleWordWrapEnabled() { return true; }

    public static boolean isY2TitleVisible() { return false; }
    public static String getY2TitleText() { return ""; }
    public static int getY2TitleHorizontalAlignment() { return SwingConstants.CENTER; }
    public static String getY2TitleFontTypeface() { return "Dialog"; }
    public static Color getY2TitleFontColor() { return Color.black; }
    public static int getY2TitleFontStyle() { return 0; }
    public static int getY2TitleFontSize() { return 11; }
    public static int getY2TitleGraphProportionalFontSize() { return 11 * 142; }
    /**
     * Y2 turns like Y1, with 1 as TR_HORIZ_ROTATE_90.
     */
    public static int getY2TitleTextRotation() { return 1; }
    public static boolean isY2TitleWordWrapEnabled() { return true; }

    public static boolean isZTitleVisible() { return false; }
    public static String getZTitleText() { return ""; }
    public static int getZTitleHorizontalAlignment() { return SwingConstants.CENTER; }
    public static String getZTitleFontTypeface() { return "Dialog"; }
    public static Color getZTitleFontColor() { return Color.black; }
    public static int getZTitleFontStyle() { return 0; }
    public static int getZTitleFontSize() { return 11; }
    public static int getZTitleGraphProportionalFontSize() { return 11 * 142; }
    public static int getZTitleTextRotation() { return 0; }
    public static boolean isZTitleWordWrapEnabled() { return true; }

    // ---- legend
    /** LegendArea AP_ALWAYS. */
    public static int getLegendAutomaticPlacement() { return 1; }

    /** LegendArea LAP_BOTTOM. */
    public static int getLegendPosition() { return 1; }
    public static boolean isLegendAlongGraphEdge() { return false; }
    public static int getLegendThreeDSurfacePosition() { return 1; }
    public static boolean isLegendMarkersPerRowAutomatic() { return true; }
    public static int getLegendMarkersPerRow() { return 1; }
    /** LTP_ON_RIGHT. */
    public static int getLegendTextPosition() { return 0; }
    /** LO_AUTOMATIC. */
    public static int getLegendOrientation() { return 2; }
    public static int getLegendMarkerSize() { return 100; }

    /** 0xRRGGBB. */
    public static int getLegendFillColor() { return 0xFFFFFF; }
    public static boolean isLegendFillTransparent() { return false; }
    /**
     * A black border around the white 0xFFFFFF fill.
     */
    public static int getLegendBorderColor() { return 0x000000; }
    public static boolean isLegendBorderTransparent() { return false; }
    public static boolean isLegendVisible() { return true; }

    public static int getLegendHorizontalAlignment() { return SwingConstants.LEFT; }
    public static String getLegendFontTypeface() { return "Dialog"; }
    /**
     * Font.PLAIN is 0, the same value as the engine's plain style used elsewhere.
     */
    public static int getLegendFontStyle() { return Font.PLAIN; }
    public static Color getLegendFontColor() { return Color.black; }
    public static int getLegendFontSize() { return 10; }
    public static int getLegendGraphProportionalFontSize() { return 10 * 142; }
    /**
     * Off, unlike the X1, Y1 and Y2 tick labels, which fit automatically.
     */
    public static boolean isLegendTextFittingAutomatic() { return false; }
    public static int getLegendMaxAutoFontSize() { return 1500; }
    public static int getLegendMinAutoFontSize() { return 700; }
    public static boolean getLegendWordWrapEnabled() { return false; }

    // ---- data labels, markers, pie labels
    public static String getMarkerFontTypeface() { return "Dialog"; }
    public static int getMarkerFontStyle() { return Font.PLAIN; }
    public static Color getMarkerFontColor() { return Color.black; }
    public static int getMarkerFontSize() { return 10; }
    public static int getMarkerGraphProportionalFontSize() { return 10 * 142; }

    /** MarkerText MTP_OUTSIDE_MAX: data labels just beyond the end of their riser. */
    public static int getMarkerTextPlace() { return 1; }
    /** Used by MTP_CUSTOM only. */
    public static int getMarkerTextAngleDefault() { return 0; }
    public static int getMarkerTextRadiusDefault() { return 0; }

    /** Data labels are off until asked for. */
    public static boolean isMarkerVisible() { return false; }
    /**
     * Half the legend marker size of 100.
     */
    public static int getDataMarkerSize() { return 50; }

    public static String getSliceLabelFontTypeface() { return "Dialog"; }
    public static Color getSliceLabelFontColor() { return Color.black; }
    public static int getSliceLabelFontStyle() { return 0; }
    public static int getSliceLabelFontSize() { return 10; }
    public static int getSliceLabelGraphProportionalFontSize() { return 10 * 142; }
    /** LD_PERCENT. */
    public static int getSliceLabelTextType() { return 1; }
    public static boolean isSliceLabelVisible() { return true; }
    public static int getSliceLabelTextRotation() { return 0; }

    public static String getPieLabelText() { return ""; }
    public static String getPieLabelFontTypeface() { return "Dialog"; }
    public static Color getPieLabelFontColor() { return Color.black; }
    public static int getPieLabelFontStyle() { return 0; }
    public static int getPieLabelFontSize() { return 10; }
    public static int getPieLabelGraphProportionalFontSize() { return 10 * 142; }
    public static boolean isPieLabelVisible() { return true; }

    public static String getRingTotalLabelFontTypeface() { return "Dialog"; }
    public static Color getRingTotalLabelFontColor() { return Color.black; }
    public static int getRingTotalLabelFontStyle() { return 0; }
    public static int getRingTotalLabelFontSize() { return 10; }
    public static int getRingTotalLabelGraphProportionalFontSize() { return 10 * 142; }

    public static int getParetoLineColor() { return 0x000000; }
    public static int getParetoLineWidth() { return 1; }
    public static int getParetoLineStyle() { return 0; }
    public static int getParetoMarkerShape() { return 1; }
    /**
     * Pareto Y2 ticks fall at 0, 10, 20 and so on.
     */
    public static double getParetoY2TickStep() { return 10.0; }

    /**
     * Int colours 0xRRGGBB, as setNewColorPalette applies them.
     */
    public static int getStockMarkerFallingColor() { return 0xCC0000; }
    public static int getStockMarkerRisingColor() { return 0x00CC00; }
    public static int getVolumeMarkerFillColor() { return 0x0000CC; }
    /**
     * A string colour, unlike the int stock colours above. hexStringToInt reads "#FF0000" as the
     * opaque 0xFFFF0000.
     */
    public static String getExceptionalRaiserFillColor() { return "#FF0000"; }
    public static String getExceptionalRaiserBorderColor() { return "#000000"; }

    // ---- axes
    public static Color getO1LineColor() { return Color.black; }
    public static int getO1LineWidth() { return 1; }
    public static boolean isO1AxisVisible() { return true; }
    /**
     * The O1 tick is hidden. Its colour, width and GS_OUT style below describe it when shown.
     */
    public static boolean isO1MajorTickVisible() { return false; }
    public static boolean isO1MajorTickSkippedWithLabels() { return true; }
    public static int getO1MajorTickLineColor() { return 0xC0C0C0; }
    public static int getO1MajorTickLineWidth() { return 1; }
    /** GS_OUT. */
    public static int getO1MajorTickStyle() { return 3; }

    public static Color getX1AxisLineColor() { return Color.black; }
    public static int getX1AxisLineWidth() { return 1; }
    public static boolean isX1AxisVisible() { return true; }
    public static boolean isX1AxisMinAutoScaled() { return true; }
    public static boolean isX1AxisMaxAutoScaled() { return true; }
    public static boolean isX1AxisAutoScaledFromZero() { return true; }
    public static boolean isX1MajorTickStepAutomatic() { return true; }
    public static boolean isX1AxisScaledLogarithmic() { return false; }
    /**
     * Base 10 is the log base for when the axis is switched to logarithmic; the flag above keeps
     * it linear.
     */
    public static double getX1AxisLogBase() { return 10.0; }
    public static boolean isX1AxisMaxLabelVisible() { return true; }
    public static boolean isX1AxisMinLabelVisible() { return true; }
    public static boolean isX1AxisAscending() { return true; }
    /** AL_LEFT. */
    public static int getX1AxisLocation() { return 0; }
    /** No lower bound on the automatic step (Y2 uses it too). */
    public static double getX1AxisMinAutoMajorTickStep() { return 0.0; }
    public static boolean isX1MajorTickVisible() { return true; }
    public static int getX1MajorTickLineColor() { return 0xC0C0C0; }
    public static int getX1MajorTickLineWidth() { return 1; }
    /**
     * 0 is LS_SOLID. With GS_GRID the X1 ticks are drawn as solid grid lines.
     */
    public static int getX1MajorTickLineStyle() { return 0; }
    /** GS_GRID. */
    public static int getX1MajorTickStyle() { return 0; }

    public static Color getY1AxisLineColor() { return Color.black; }
    public static int getY1AxisLineWidth() { return 1; }
    public static boolean isY1AxisVisible() { return true; }
    public static boolean isY1AxisMinAutoScaled() { return true; }
    public static boolean isY1AxisMaxAutoScaled() { return true; }
    public static boolean isY1AxisAutoScaledFromZero() { return true; }
    public static boolean isY1MajorTickStepAutomatic() { return true; }
    /**
     * The fixed step 1.0 stands against the automatic step flag above, which is on.
     */
    public static double getY1TickStep() { return 1.0; }
    public static boolean isY1AxisScaledLogarithmic() { return false; }
    public static double getY1AxisLogBase() { return 10.0; }
    public static boolean isY1AxisMaxLabelVisible() { return true; }
    public static boolean isY1AxisMinLabelVisible() { return true; }
    public static boolean isY1AxisAscending() { return true; }
    /** AL_LEFT. */
    public static int getY1AxisLocation() { return 0; }
    /**
     * 0.0 sets no lower bound on the automatic step.
     */
    public static double getY1AxisMinAutoMajorTickStep() { return 0.0; }
    public static boolean isY1MajorTickVisible() { return true; }
    public static int getY1MajorTickLineColor() { return 0xC0C0C0; }
    public static int getY1MajorTickLineWidth() { return 1; }
    public static int getY1MajorTickLineStyle() { return 0; }
    /** GS_GRID. */
    public static int getY1MajorTickStyle() { return 0; }

    public static Color getY2AxisLineColor() { return Color.black; }
    public static int getY2AxisLineWidth() { return 1; }
    public static boolean isY2AxisVisible() { return true; }
    public static boolean isY2AxisMinAutoScaled() { return true; }
    public static boolean isY2AxisMaxAutoScaled() { return true; }
    public static boolean isY2AxisAutoScaledFromZero() { return true; }
    public static boolean isY2MajorTickStepAutomatic() { return true; }
    public static double getY2TickStep() { return 1.0; }
    public static boolean isY2AxisScaledLogarithmic() { return false; }
    public static double getY2AxisLogBase() { return 10.0; }
    public static boolean isY2AxisMaxLabelVisible() { return true; }
    public static boolean isY2AxisMinLabelVisible() { return true; }
    public static boolean isY2AxisAscending() { return true; }
    /** AL_RIGHT. */
    public static int getY2AxisLocation() { return 1; }
    public static boolean isY2MajorTickVisible() { return true; }
    public static int getY2MajorTickLineColor() { return 0xC0C0C0; }
    public static int getY2MajorTickLineWidth() { return 1; }
    /**
     * Y2 ticks are solid lines but point outward (GS_OUT), so Y1 alone draws the grid.
     */
    public static int getY2MajorTickLineStyle() { return 0; }
    /** GS_OUT. */
    public static int getY2MajorTickStyle() { return 3; }

    // ---- tick labels (font colour 0xRRGGBB)
    /** O1 labels as Graph's automatic layout leaves them: automatic skip, AR_HORIZ_ROTATE_270. */
    public static String getO1TickFontTypeface() { return "Dialog"; }
    /**
     * An int 0xRRGGBB, unlike the Color objects of the title fonts.
     */
    public static int getO1TickFontColor() { return 0x000000; }
    public static int getO1TickFontStyle() { return 0; }
    public static int getO1TickFontSize() { return 10; }
    public static int getO1TickGraphProportionalFontSize() { return 10 * 142; }
    /**
     * Labels start horizontal, and BILabelLayout's reset step puts them back to 0 before
     * measuring.
     */
    public static int getO1TickTextRotation() { return 0; }
    public static boolean isO1TickStaggered() { return false; }
    public static int getO1TickHorizontalAlignment() { return SwingConstants.CENTER; }
    public static boolean isO1TickWordWrapEnabled() { return true; }
    /**
     * Nonzero, so BILabelLayout turns truncated O1 labels to this rotation. With 0 its layout pass
     * would do nothing.
     */
    public static int getO1TickAutomaticRotation() { return 2; }
    /**
     * 1 is TLS_AUTOMATIC. The count and first label stay 0, so skipping is left to the engine.
     */
    public static int getO1TickLabelSkipMode() { return 1; }
    public static int getO1TickLabelSkipCount() { return 0; }
    public static int getO1TickLabelSkipFirst() { return 0; }

    public static String getX1TickFontTypeface() { return "Dialog"; }
    public static int getX1TickFontColor() { return 0x000000; }
    public static int getX1TickFontStyle() { return 0; }
    public static int getX1TickFontSize() { return 10; }
    public static int getX1TickGraphProportionalFontSize() { return 10 * 142; }
    public static int getX1TickTextRotation() { return 0; }
    public static boolean isX1TickTextFittingAutomatic() { return true; }
    public static boolean isX1TickStaggered() { return false; }
    public static int getX1TickHorizontalAlignment() { return SwingConstants.CENTER; }

    public static String getY1TickFontTypeface() { return "Dialog"; }
    public static int getY1TickFontColor() { return 0x000000; }
    public static int getY1TickFontStyle() { return 0; }
    public static int getY1TickFontSize() { return 10; }
    public static int getY1TickGraphProportionalFontSize() { return 10 * 142; }
    public static int getY1TickTextRotation() { return 0; }
    public static boolean isY1TickTextFittingAutomatic() { return true; }
    public static boolean isY1TickStaggered() { return false; }
    /**
     * Y1 labels sit left of the plot and are right aligned against the axis. Y2 labels are left
     * aligned.
     */
    public static int getY1TickHorizontalAlignment() { return SwingConstants.RIGHT; }

    public static String getY2TickFontTypeface() { return "Dialog"; }
    public static int getY2TickFontColor() { return 0x000000; }
    public static int getY2TickFontStyle() { return 0; }
    public static int getY2TickFontSize() { return 10; }
    public static int getY2TickGraphProportionalFontSize() { return 10 * 142; }
    public static int getY2TickTextRotation() { return 0; }
    public static boolean isY2TickTextFittingAutomatic() { return true; }
    public static boolean isY2TickStaggered() { return false; }
    public static int getY2TickHorizontalAlignment() { return SwingConstants.LEFT; }

    public static String getZTickLabelFontTypeface() { return "Dialog"; }
    public static int getZTickLabelFontColor() { return 0x000000; }
    public static int getZTickLabelFontStyle() { return 0; }
    public static int getZTickLabelFontSize() { return 10; }
    public static int getZTickLabelGraphProportionalFontSize() { return 10 * 142; }
    public static int getZTickLabelTextRotation() { return 0; }
    public static int getZTickLabelHorizontalAlignment() { return SwingConstants.CENTER; }
    /** TLS_AUTOMATIC, as Graph's automatic layout sets the O1 labels. */
    public static int getZTickLabelSkipMode() { return 1; }
    /**
     * The general skip mode shares the O1 and Z value, TLS_AUTOMATIC.
     */
    public static int getTickLabelSkipMode() { return 1; }
    public static int getZTickLabelSkipCount() { return 0; }
    public static int getZTickLabelSkipFirst() { return 0; }

    // ---- lines
    public static boolean isY1ZeroLineVisible() { return true; }
    /**
     * Zero lines use "#RRGGBB" strings, unlike the int tick line colours.
     */
    public static String getY1ZeroLineLineColor() { return "#000000"; }
    public static int getY1ZeroLineLineWidth() { return 1; }
    public static int getY1ZeroLineLineStyle() { return 0; }
    public static boolean isY2ZeroLineVisible() { return true; }
    public static String getY2ZeroLineLineColor() { return "#000000"; }
    public static int getY2ZeroLineLineWidth() { return 1; }
    public static int getY2ZeroLineLineStyle() { return 0; }
    public static double getBaseLineValue() { return 0.0; }

    public static boolean isQuadrantLineVisible() { return false; }
    public static String getQuadrantLineColor() { return "#000000"; }
    public static int getQuadrantLineWidth() { return 1; }
    /**
     * One quadrant line each way, placed at 0.0 on X and Y.
     */
    public static int getQuadrantLineCountX() { return 1; }
    public static int getQuadrantLineCountY() { return 1; }
    public static double getQuadrantLineValueX() { return 0.0; }
    public static double getQuadrantLineValueY() { return 0.0; }

    /**
     * Holds three entries, so getReferenceLineColor accepts only i from 0 to 2. Any other i throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] REFERENCE_LINE_COLORS = {"#FF0000", "#0000FF", "#00AA00"};

    /** Line i (0 to 2) of an axis: red, blue, green. */
    public static String getReferenceLineColor(int i) { return REFERENCE_LINE_COLORS[i]; }
    /**
     * i is not used; every reference line starts with empty text.
     */
    public static String getReferenceLineText(int i) { return ""; }
    public static double getReferenceLineValue() { return 0.0; }
    public static int getReferenceLineWidth() { return 1; }
    public static int getReferenceLineStyle() { return 0; }
    public static boolean isReferenceLineVisible() { return false; }
    public static boolean isReferenceLineDisplayedInLegend() { return false; }
}
