package oracle.dss.gantt.laf;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gantt.GanttConstants;
import oracle.dss.gantt.InvalidScaleException;
import oracle.dss.gantt.calendar.GanttCalendar;
import oracle.dss.gantt.draw.Background;
import oracle.dss.gantt.draw.Label;
import oracle.dss.gantt.draw.Line;
import oracle.dss.gantt.format.DefaultDateFormatter;
import oracle.dss.gantt.format.GanttDateFormatter;

/**
 * The Calendar Axis in Gantt chart.
 */
public class CalendarAxis implements GanttConstants
{
    /**
     * Creates the calendar axis.
     */
    Dimension calc( GanttContext context, boolean useThaiCalendar )
    {
        // get the objects from the GanttContext
        UINode node = context.getUINode();
        // Builds the minor and major label lists and returns the axis size; draw relies on these
        // lists, so calc must run first.
        RenderingContext rc = context.getRenderingContext();
        Graphics g = context.getGraphics();
        GanttCalendar cal = context.getGanttCalendar();

        // initialize values from XML
        init( rc, node );

        // get the error log and font metrics
        ErrorLog el = rc.getErrorLog();
        FontMetrics fm
            = g.getFontMetrics( context.getCalendarLabelFont() );

        // automatically calculate the scale if necessary
        if ( m_minor == -1 || m_major == -1 )
        {
            // Auto scaling runs when either scale is still -1, which is the case when neither
            // autoscale nor a valid major/minor pair was applied.
            calculateScale( context, fm, cal, useThaiCalendar );
        }

        // adjust the start and end times for clean interval bounds
        m_start = cal.adjustDate( m_start, m_minor, false );

        // adjust the end date so that we pick up the final interval
        Date adjustedEnd = cal.adjustDate( m_end, m_minor, false );
        // Snapping the end back and then stepping one minor interval forward makes the final
        // partial interval part of the axis, so m_end always falls on a minor boundary after
        // m_start.
        adjustedEnd = cal.getNextDate( adjustedEnd, m_minor, true );
        m_end = adjustedEnd;

        // set the start and end dates in the context from what we are going
        // to use
        context.setStartDate( m_start );
        context.setEndDate( m_end );

        // Make sure the lists are empty.
        m_minorLabelInfos.clear();
        m_majorLabelInfos.clear();

        // Create the minor labels.
        Date currentDate = m_start;
        Date nextDate;
        // Each minor label stores its real duration in milliseconds, so uneven periods such as
        // months get widths in proportion to their length.
        while ( currentDate.before( m_end ) )
        {
            nextDate = cal.getNextDate( currentDate, m_minor, true );
            m_minorLabelInfos.add( createLabelInfo(
                        currentDate, nextDate.getTime() -
                            currentDate.getTime(), m_minor, false,
                        fm, el, cal, useThaiCalendar ) );
            currentDate = nextDate;
        }

        // Create the major labels.
        m_majorStart = cal.adjustDate( m_start, m_major, false );
        // The major range may begin before m_start and end after m_end; draw and getAxisWidth trim
        // or skip those edge cells.
        currentDate = m_majorStart;
        while ( currentDate.before( m_end ) )
        {
            nextDate = cal.getNextDate( currentDate, m_major, true );
            m_majorLabelInfos.add( createLabelInfo(
                        currentDate, nextDate.getTime() -
                            currentDate.getTime(), m_major, true,
                        fm, el, cal, useThaiCalendar ) );
            currentDate = nextDate;
        }

        // Kept so the last major cell can be trimmed by how far it runs past m_end.
        m_majorEnd = currentDate;

        // Use the larger of the width the labels need and the image width.
        return new Dimension( Math.max( getAxisWidth( context ), m_imgWidth ),
                fm.getHeight() * 2 + context.getSeparatorLineWidth() );
    }

    /**
     * Draws the calendar axis.
     */
    void draw( GanttContext context, List displayables, Rectangle box )
    {
        // Separators go between cells, so there is one fewer than the number of labels.
        int[] majorSepPosns
                = new int[ m_majorLabelInfos.size() - 1 ];
        int[] minorSepPosns
                = new int[ m_minorLabelInfos.size() - 1 ];

        FontMetrics fm
                = context.getGraphics().getFontMetrics(
                    context.getCalendarLabelFont() );

        displayables.add( new Background( box,
                context.getCalendarBackgroundColor() ) );

        // Draw the horizontal line in the middle.
        int middle = box.height / 2;
        int x_right = box.x + box.width;
        middle += box.y;
        displayables.add( new Line( box.x, middle, x_right, middle,
                context.getCalendarSeparatorColor() ) );

        // Now draw the minor labels and separators.
        int xPos;
        int text_xPos;
        int x = 0;
        int x2 = 0;
        int y = middle + context.getSeparatorLineWidth() + fm.getAscent();
        long totalTime = m_end.getTime() - m_start.getTime();
        long time = 0;
        LabelInfo labelInfo;
        for ( int i = 0; i < m_minorLabelInfos.size(); ++i )
        {
            labelInfo = (LabelInfo)m_minorLabelInfos.get( i );
            time += labelInfo.getDuration();
            // Positions come from the running total of time rather than summing rounded cell
            // widths, so rounding errors do not build up across cells. With 30 equal days on a 400
            // pixel box, the cell after day 15 ends at round(15 * 400 / 30) = 200.
            x2 = (int)Math.round( (double)time * box.width / totalTime );
            if ( i != 0 )
            {
                // The separator is moved left by half its width, rounded up, so it sits centered
                // on the cell boundary.
                xPos = x - (int)Math.ceil(
                        context.getSeparatorLineWidth() / 2.0 );
                minorSepPosns[i - 1] = xPos;
                displayables.add( new Line( xPos, middle, xPos,
                        box.y + box.height,
                        context.getCalendarSeparatorColor() ) );
            }

            // center the label within its cell
            text_xPos = x + ( x2 - x ) / 2 - labelInfo.getWidth() / 2;

            displayables.add( new Label( new Point( text_xPos, y ),
                    context.getCalendarLabelColor(),
                    context.getCalendarLabelFont(),
                    labelInfo.getLabel() ) );
            x = x2;
        }

        // Now draw the major labels and separators.
        y = box.y + fm.getAscent();
        x = 0;
        x2 = 0;
        time = 0;
        for ( int i = 0; i < m_majorLabelInfos.size(); ++i )
        {
            labelInfo = (LabelInfo)m_majorLabelInfos.get( i );
            long duration = labelInfo.getDuration();

            // The first major cell loses the part that starts before m_start, so its width covers
            // only the visible span.
            if ( i == 0 && m_majorStart.before( m_start ) )
            {
                duration -= m_start.getTime() - m_majorStart.getTime();
            }
            if ( i == m_majorLabelInfos.size() - 1 &&
                 m_majorEnd.after( m_end ) )
            {
                duration -= m_majorEnd.getTime() - m_end.getTime();
            }

            time += duration;
            x2 = (int)Math.round( (double)time * box.width / totalTime );
            text_xPos = 0;
            if ( i != 0 )
            {
                xPos = x - (int)Math.ceil(
                        context.getSeparatorLineWidth() / 2.0 );
                majorSepPosns[i - 1] = xPos;
                displayables.add( new Line( xPos, box.y, xPos, middle,
                        context.getCalendarSeparatorColor() ) );
            }

            // only draw the label if it fits within its cell
            if ( x2 - x >= getLabelMargin() + labelInfo.getWidth() )
            {
                // check the reading direction to position the string
                // (2 is right-to-left)
                int writeDirection = context.getRenderingContext()
                    .getLocaleContext().getReadingDirection();

                if( writeDirection == 2 )
                {
                    // In right-to-left reading direction the label is aligned to the right edge of
                    // the cell, keeping half the margin as padding.
                    text_xPos = x + x2 - x - labelInfo.getWidth() -
                            getLabelMargin() / 2;
                }
                else
                {
                    text_xPos = x + getLabelMargin() / 2;
                }

                displayables.add( new Label( new Point( text_xPos, y ),
                        context.getCalendarLabelColor(),
                        context.getCalendarLabelFont(),
                        labelInfo.getLabel() ) );
            }

            x = x2;
        }

        // set the positions of the separators within the context
        // so that the plot area can draw them accordingly in the
        // vertical lines
        context.setMinorSeparatorPositions( minorSepPosns );
        context.setMajorSeparatorPositions( majorSepPosns );
    }

    /**
     * Initializes the values of the instance variables with values from the
     * XML and default values.
     */
    private void init( RenderingContext rc, UINode node )
    {
        // get the error log
        ErrorLog el = rc.getErrorLog();

        // get the date formatter specified in the node, if there is
        // one
        m_formatter = (GanttDateFormatter)node.getAttributeValue( rc,
                DATEFORMATTER_ATTR );

        // if there isn't one specified in the node, use the default
        // formatter
        if ( m_formatter == null )
        {
            m_formatter = new DefaultDateFormatter();
        }

        // Explicit major and minor scales are read only when autoscale is false or unset.
        boolean autoScale = false;
        // get the scale values specified in the node, if any
        Boolean autoScaleAttr
                = (Boolean)node.getAttributeValue( rc, AUTOSCALE_ATTR );

        if ( autoScaleAttr != null )
        {
            autoScale = autoScaleAttr.booleanValue();
        }

        if ( !autoScale )
        {
            String majorScale
                    = (String)node.getAttributeValue( rc, MAJORSCALE_ATTR );
            String minorScale
                    = (String)node.getAttributeValue( rc, MINORSCALE_ATTR );

            if ( majorScale != null && minorScale != null )
            {
                try
                {
                    setScale( majorScale, minorScale );
                }
                catch ( InvalidScaleException e )
                {
                    // Invalid or inverted scale names are logged and leave both scales at -1,
                    // which makes calc choose them automatically.
                    el.logMessage( "Error: " + e.getMessage()
                            + ": Major and minor "
                            + "scales will be calculated automatically" );
                }
            }
        }

        // get the size of the image specified in the node, if any
        Integer imgWidth
                = (Integer)node.getAttributeValue( rc, IMAGEWIDTH_ATTR );

        if ( imgWidth != null )
        {
            m_imgWidth = imgWidth.intValue();
        }

        // get the start and end times specified in the node, if there
        // were values specified
        m_start = (Date)node.getAttributeValue( rc, STARTTIME_ATTR );
        m_end = (Date)node.getAttributeValue( rc, ENDTIME_ATTR );

        // make sure both of the times are set
        if ( m_start == null )
        {
            // if no start was specified, use the current system time
            m_start = new Date( System.currentTimeMillis() );
        }

        // An end before the start is collapsed to the start, and calculateScale then widens such a
        // zero-length range by one day before choosing scales.
        if ( m_end == null || m_end.before( m_start ) )
        {
            // if no end time was specified or if the start is after
            // the end time, set them to the same time
            m_end = m_start;
        }

    }

    /**
     * Sets the scales taking in integer values.
     */
    private void setScale( String major, String minor )
        throws InvalidScaleException
    {
        // get the integer values for the scales
        int majorScale = GanttCalendar.convertScale( major );
        int minorScale = GanttCalendar.convertScale( minor );

        // Lower scale numbers are coarser, since years are 0 and days are 5, so the major scale
        // may not be finer than the minor one.
        if ( majorScale > minorScale )
        {
            throw new InvalidScaleException( "Invalid scale combination: " +
                    major + ", " + minor );
        }

        // set the internal scale values
        m_major = majorScale;
        m_minor = minorScale;
    }

    private int getAxisWidth( GanttContext context )
    {
        int maxWidth = 0;
        int width;
        LabelInfo labelInfo;
        long totalTime = m_end.getTime() - m_start.getTime();

        for ( int i = 0; i < m_minorLabelInfos.size(); ++i )
        {
            labelInfo = (LabelInfo)m_minorLabelInfos.get( i );
            double percOfTotalTime = labelInfo.getDuration() / (double)totalTime;
            // Computes the total width needed for this label to fit at its share of the time. For
            // example, a 36 pixel label with a 4 pixel margin in a cell that takes 10% of the time
            // needs ceil(40 / 0.1) = 400 pixels.
            width = (int)Math.ceil(
                    ( labelInfo.getWidth() + getLabelMargin() )
                    / percOfTotalTime );

            if ( width > maxWidth )
            {
                maxWidth = width;
            }
        }

        // Add in room for the vertical separators.
        maxWidth += context.getSeparatorLineWidth() * m_minorLabelInfos.size();

        int majorMaxWidth = 0;

        for ( int i = 0; i < m_majorLabelInfos.size(); ++i )
        {
            labelInfo = (LabelInfo)m_majorLabelInfos.get( i );
            boolean isTruncated = false;

            // Cut-off edge cells are shorter than their labels suggest, so including them would
            // overstate the width the axis needs.
            if ( ( i == 0 && m_majorStart.before( m_start ) ) ||
                    ( i == m_majorLabelInfos.size() - 1 &&
                      m_majorEnd.after( m_end ) ) )
            {

                // This label is truncated, so we can not use them when
                // calculating the max width for the major calendar.
                isTruncated = true;
            }

            if ( isTruncated == false )
            {
                double percOfTotalTime
                    = labelInfo.getDuration() / (double)totalTime;
                width = (int)Math.ceil(
                        ( labelInfo.getWidth() + getLabelMargin() ) /
                        percOfTotalTime );
                if ( width > majorMaxWidth )
                {
                    majorMaxWidth = width;
                }
            }
        }

        // Add in room for the vertical separators.
        majorMaxWidth += context.getSeparatorLineWidth() *
            m_majorLabelInfos.size();

        if ( majorMaxWidth > maxWidth )
        {
            maxWidth = majorMaxWidth;
        }

        return maxWidth;
    }

    private LabelInfo createLabelInfo( Date date, long duration,
        int scale, boolean isMajor, FontMetrics fm, ErrorLog el,
        GanttCalendar cal, boolean useThaiCalendar )
    {
        String label;

        try
        {
            label = m_formatter.format(
                    date, cal.getCount( date, scale ), scale, isMajor,
                    cal.getLocaleContext(), useThaiCalendar );
        }
        catch ( InvalidScaleException e )
        {
            el.logMessage( "Error: " + e.getMessage()
                    + ": Using empty label" );
            label = "";
        }

        int width = fm.stringWidth( label );
        return new LabelInfo( duration, label, width );
    }

    private void calculateScale(
            GanttContext context, FontMetrics fm,
            GanttCalendar cal, boolean useThaiCalendar )
    {
        // if the calendar starts and ends at the same time,
        // adjust the end by the days scale to make sure we aren't
        // calculating scales based on a 0-length interval
        Date start = m_start;
        Date end = m_end;

        if ( end.equals( start ) )
        {
            // Scale 5 is the days scale, so this moves the end forward one day and keeps diff
            // above zero.
            end = cal.getNextDate( end, 5, true );
        }

        long diff = end.getTime() - start.getTime();
        int i = 0;
        int numPeriods;
        int widthOfPeriods;
        // Compute how many periods of each choice will
        // probably fit into the width we have to work with.
        // Then make sure those labels will actually fit.
        for ( i = 0; i < AUTOSCALE_MINOR_CHOICES.length; ++i )
        {
            numPeriods
                = (int)Math.ceil( diff / (double)AUTOSCALE_PERIODS[i] );
            // numPeriods is at least 1 because diff is positive, so this division is safe. For a
            // 10 day range at the day choice, 400 / 10 gives 40 pixels per cell.
            widthOfPeriods = m_imgWidth / numPeriods;
            if ( widthOfPeriods >= MINIMUM_CELL_WIDTH )
            {
                // Labels can be much longer in some locales, so we
                // need to calculate how much space the labels need.
                String startLabel = "";
                String endLabel = "";
                try
                {
                    startLabel
                        = m_formatter.format( start,
                                cal.getCount( start, AUTOSCALE_MINOR_CHOICES[i] ),
                                AUTOSCALE_MINOR_CHOICES[i],
                                false, cal.getLocaleContext(),
                                useThaiCalendar );
                    endLabel
                        = m_formatter.format( end,
                                cal.getCount( end, AUTOSCALE_MINOR_CHOICES[i] ),
                                AUTOSCALE_MINOR_CHOICES[i],
                                false, cal.getLocaleContext(),
                                useThaiCalendar );
                }
                catch ( InvalidScaleException e )
                {
                    context.getRenderingContext().getErrorLog().logMessage(
                        "Error: " + e.getMessage() +
                        ": Problem calculating scale" );
                }

                int startWidth
                    = fm.stringWidth( startLabel ) + getLabelMargin() +
                        context.getSeparatorLineWidth();
                int endWidth
                    = fm.stringWidth( endLabel ) + getLabelMargin() +
                        context.getSeparatorLineWidth();

                // The start and end labels are both checked because label length can differ within
                // a scale, for example between short and long month names.
                if ( startWidth <= widthOfPeriods &&
                     endWidth <= widthOfPeriods )
                {
                    // The width fits for this period, so go with it.
                    m_minor = AUTOSCALE_MINOR_CHOICES[i];
                    m_major = AUTOSCALE_MAJOR_CHOICES[i];
                    break;
                }
            }
        }

        // If no choice fits, both scales fall back to 0, which is years.
        if ( m_minor == -1 || m_major == -1 )
        {
            // If we have not found something so far that will fit,
            // then set them to the default of 0 and 0.
            m_minor = 0;
            m_major = 0;
        }
    }

    private int getLabelMargin()
    {
        return LABEL_MARGIN;
    }

    private int m_major = -1;
    private int m_minor = -1;
    private int m_imgWidth = DEFAULT_IMAGE_WIDTH;
    private ArrayList m_minorLabelInfos = new ArrayList();
    private ArrayList m_majorLabelInfos = new ArrayList();
    private GanttDateFormatter m_formatter;
    private Date m_start;
    private Date m_end;
    private Date m_majorStart;
    private Date m_majorEnd;

    private static final int LABEL_MARGIN = 4;
    private static final int DEFAULT_IMAGE_WIDTH = 400;
    private static final int MINIMUM_CELL_WIDTH = 20;
    // days, weeks, months, quarters
    private static final int[] AUTOSCALE_MINOR_CHOICES
        = { 5, 4, 3, 2 };
    // months, months, years, years
    private static final int[] AUTOSCALE_MAJOR_CHOICES
        = { 3, 3, 0, 0 };
    private static final long DAY_MILLIS = 86400000;

    /**
     * Approximate lengths used only to estimate the cell count for each minor choice, in the same
     * order as AUTOSCALE_MINOR_CHOICES.
     */
    private static final long[] AUTOSCALE_PERIODS
        = {
        DAY_MILLIS,
        DAY_MILLIS * 7,
        DAY_MILLIS * 30,
        DAY_MILLIS * 91 };

    private static class LabelInfo
    {
        long getDuration()
        {
            return m_duration;
        }

        String getLabel()
        {
            return m_label;
        }

        int getWidth()
        {
            return m_width;
        }

        LabelInfo( long duration, String label, int width )
        {
            m_duration = duration;
            m_label = label;
            m_width = width;
        }

        private long m_duration;
        private String m_label;
        private int m_width;
    }
}
