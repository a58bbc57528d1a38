package oracle.dss.gantt.laf;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Date;

import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gantt.calendar.GanttCalendar;

/**
 * The GanttContext class exists to encapsulate shared parameters.
 */
public class GanttContext
{
    /**
     * Creates a GanttContext.
     * @param gc The GanttCalendar to use for all date calculations.
     * @param rc The RenderingContext.
     * @param ui The UINode for the PDK GanttBean.
     * @param drawGraphics A Graphics object for computing font metrics.
     */
    public GanttContext( GanttCalendar gc, RenderingContext rc, UINode ui,
        Graphics drawGraphics )
    {
        m_calendar = gc;
        m_context = rc;
        m_node = ui;
        m_graphics = drawGraphics;

        // The return value is discarded, so this call has no effect on the fields.
        rc.getErrorLog();

        // get the stylemap and stylecontext
        StyleContext sc = rc.getStyleContext();
        // Each style lookup may return null, and every value the axis draws with gets a fallback
        // font or color below.
        StyleMap map = (StyleMap)rc.getProperty(
                "http://xmlns.oracle.com/uix/style",
                StyleConstants.STYLE_MAP_PROPERTY );

        // get the styles used by the renderer from the current page's
        // StyleMap and StyleContext
        m_calFont = CaboUtils.getXSSFont(
                map, sc, "OraGanttCalendarAxis" );
        if ( m_calFont == null )
        {
            m_calFont = new Font( "dialog", Font.BOLD, 12 );
        }

        m_calFontColor = CaboUtils.getXSSColor(
                map, sc, "OraGanttCalendarAxis", false, false );
        if ( m_calFontColor == null )
        {
            m_calFontColor = Color.black;
        }

        m_calBgColor = CaboUtils.getXSSColor(
                map, sc, "OraGanttCalendarAxis", false, true );
        if ( m_calBgColor == null )
        {
            m_calBgColor = Color.white;
        }

        m_labelFont = CaboUtils.getXSSFont(
                map, sc, "OraGanttTaskLabel" );
        if ( m_labelFont == null )
        {
            m_labelFont = new Font( "dialog", Font.BOLD, 10 );
        }

        // The task label, nonworking day, current date and dependency line colors have no fallback
        // here and can stay null.
        m_labelColor = CaboUtils.getXSSColor(
                map, sc, "OraGanttTaskLabel", false, false );

        m_nonworkColor = CaboUtils.getXSSColor(
                map, sc, "OraGanttNonworkingDay", false, false );

        m_currentDateColor = CaboUtils.getXSSColor(
                map, sc, "OraGanttCurrentDate", false, false );

        m_dependencyLineColor = CaboUtils.getXSSColor(
                map, sc, "OraGanttDependLine", false, false );

        // the table cell text color, used for the separators and the
        // plot area background
        Color cellTextColor = CaboUtils.getXSSColor(
                map, sc, "OraTableCellText", true, true );

        // the table color, used for the separators in Netscape
        Color tableSeparatorColor = CaboUtils.getXSSColor(
                map, sc, "OraTable", true, true );

        // Netscape uses the table color for both separator kinds; other browsers use the cell text
        // color on the axis and the calendar background color in the plot area.
        if ( CaboUtils.isNetscape( m_context ) == true )
        {
            // in netscape, use the table color for both the calendar
            // axis and the plot area separators
            m_calSepColor = tableSeparatorColor;
            m_plotSepColor = tableSeparatorColor;
        }
        else
        {
            // otherwise use the cell text color for the calendar axis
            // separators and the calendar background color for the
            // plot area separators
            m_calSepColor = cellTextColor;
            m_plotSepColor = m_calBgColor;
        }

        // make sure the separator colors aren't null
        if ( m_calSepColor == null )
        {
            m_calSepColor = Color.black;
        }
        if ( m_plotSepColor == null )
        {
            m_plotSepColor = Color.black;
        }

        // we can use the table cell text color as the background color
        // for the plot area
        m_plotBgColor = cellTextColor;
        if ( m_plotBgColor == null )
        {
            m_plotBgColor = Color.white;
        }
    }

    /**
     * Gets the label Font to use in the calendar axis.
     * @return Font the Font to use for the calendar axis label
     */
    Font getCalendarLabelFont()
    {
        return m_calFont;
    }

    /**
     * Gets the labelFont to use in the plot area.
     * @return Font the labelFont to use for the plot area
     */
    Font getPlotAreaLabelFont()
    {
        return m_labelFont;
    }

    /**
     * Gets the background color to use in the calendar axis.
     * @return Color the background color to use for the calendar axis
     */
    Color getCalendarBackgroundColor()
    {
        return m_calBgColor;
    }

    /**
     * Gets the color to use for the separators in the calendar axis.
     * @return Color the color to use for the separators in the calendar axis
     */
    Color getCalendarSeparatorColor()
    {
        return m_calSepColor;
    }

    /**
     * Gets the label color to use in the calendar axis.
     * @return Color the label color to use in the calendar axis
     */
    Color getCalendarLabelColor()
    {
        return m_calFontColor;
    }

    /**
     * Gets the background color to use for the plot area.
     * @return Color the background color to use for the plot area
     */
    Color getPlotAreaBackgroundColor()
    {
        return m_plotBgColor;
    }

    /**
     * Gets the color to use for the separators in the plot
     * area.
     * @return Color the color to use for the separators in
     *         the plot area
     */
    Color getPlotAreaSeparatorColor()
    {
        return m_plotSepColor;
    }

    /**
     * Gets the label color to use for the plot area.
     * @return Color the label color to use for the plot area
     */
    Color getPlotAreaLabelColor()
    {
        return m_labelColor;
    }

    /**
     * Gets the color to use for the non-working days.
     * @return Color the color to use for the non-working days
     */
    Color getNonWorkingDaysColor()
    {
        return m_nonworkColor;
    }

    /**
     * Gets the color to use for the dependency lines.
     * @return Color the color to use for the dependency lines
     */
    Color getDependencyLineColor()
    {
        return m_dependencyLineColor;
    }

    /**
     * Gets the color to use for the current date markers.
     * @return Color the color to use for the current date markers
     */
    Color getCurrentDateColor()
    {
        return m_currentDateColor;
    }

    /**
     * Sets the positions of the major separators so that the plot area
     * can draw the separators in the same places
     * @param positions the m_majorSeparators to set
     */
    void setMajorSeparatorPositions( int[] positions )
    {
        m_majorSeparators = positions;
    }

    /**
     * Gets the m_majorSeparators
     * @return int[] the m_majorSeparators array
     */
    int[] getMajorSeparatorPositions()
    {
        return m_majorSeparators;
    }

    /**
     * Sets the positions of the minor separators so that the plot area
     * can draw the separator in the same places
     * @param positions the m_minorSeparators to set
     */
    void setMinorSeparatorPositions( int[] positions )
    {
        m_minorSeparators = positions;
    }

    /**
     * Gets the m_minorSeparators
     * @return int[] the m_minorSeparators array
     */
    int[] getMinorSeparatorPositions()
    {
        return m_minorSeparators;
    }

    /**
     * Gets the width of the separator (in pixels).
     */
    int getSeparatorLineWidth()
    {
        return SEPARATOR_WIDTH;
    }

    /**
     * Sets the start date of the axis
     * @param date the start date to use for the axis
     */
    void setStartDate( Date date )
    {
        m_startDate = date;
    }

    /**
     * Gets the start date to use for the axis
     * @return Date the start date to use for the axis
     */
    Date getStartDate()
    {
        return m_startDate;
    }

    /**
     * Sets the end date of the axis
     * @param date the end date to use for the axis
     */
    void setEndDate( Date date )
    {
        m_endDate = date;
    }

    /**
     * Gets the end date to use for the axis
     * @return Date the end date to use for the axis
     */
    Date getEndDate()
    {
        return m_endDate;
    }

    /**
     * Gets the UINode for PDK GanttBean.
     */
    UINode getUINode()
    {
        return m_node;
    }

    /**
     * Gets the RenderingContext.
     */
    RenderingContext getRenderingContext()
    {
        return m_context;
    }

    /**
     * Gets the Graphics object for computing font metrics.
     */
    Graphics getGraphics()
    {
        return m_graphics;
    }

    /**
     * Gets the GanttCalendar for all date calculations.
     */
    GanttCalendar getGanttCalendar()
    {
        return m_calendar;
    }

    // label font
    private Font m_calFont;

    // the labelFont
    private Font m_labelFont;

    // plot area background color
    private Color m_plotBgColor;

    // plot area separator color
    private Color m_plotSepColor;

    // task label color
    private Color m_labelColor;

    // calendar background color
    private Color m_calBgColor;

    // calendar separator color
    private Color m_calSepColor;

    // calendar font color
    private Color m_calFontColor;

    // non-working days color
    private Color m_nonworkColor;

    // dependency line color
    private Color m_dependencyLineColor;

    // current date marker color
    private Color m_currentDateColor;

    // the array of major separator positions
    private int[] m_majorSeparators;

    // the array of minor separator positions
    private int[] m_minorSeparators;

    // the start date of the axis
    private Date m_startDate;

    // the end date of the axis
    private Date m_endDate;

    // The GanttCalendar for all date calculations.
    private GanttCalendar m_calendar;
    // the rendering context
    private RenderingContext m_context;
    // the UINode to which the renderer is attached
    private UINode m_node;
    // the Graphics object used for computing font metrics
    private Graphics m_graphics;

    // the width of the separator (in pixels)
    private static final int SEPARATOR_WIDTH = 1;
}
