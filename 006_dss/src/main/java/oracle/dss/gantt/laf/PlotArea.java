package oracle.dss.gantt.laf;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.dss.gantt.GanttConstants;
import oracle.dss.gantt.calendar.GanttCalendar;
import oracle.dss.gantt.data.MarkerMap;
import oracle.dss.gantt.data.TaskTypeMap;
import oracle.dss.gantt.draw.Background;
import oracle.dss.gantt.draw.Label;
import oracle.dss.gantt.draw.Line;
import oracle.dss.gantt.draw.Poly;

/**
 * The plot area of the Gantt chart: one line (row) a task, under the calendar axis, on the same
 * time scale (the axis' start and end dates in the GanttContext).
 * <p>
 * A line's task is a data object: "tasktype" names its type, which the task type map (the
 * default one if none is set) maps to the parts it is drawn with:
 * <ul>
 * <li>"normal": a bar from "start" to the end of the "finish" day;</li>
 * <li>"progress": a thinner bar over it, up to the end of the "complthr" day, else
 *     "perccompl" percent of the task;</li>
 * <li>"summary": a thin bar with a pointer down at each end;</li>
 * <li>"milestone": a diamond on the "start" day;</li>
 * <li>"baseline" and "actual": two bars, "basestart" to "basefinish" in the upper half,
 *     "actstart" to "actfinish" in the lower one.</li>
 * </ul>
 * A part is filled with the colour the marker map gives it, else its default colour.
 * "lefttext" is written left of the task, "righttext" right of it.
 * <p>
 * The background (list 0 of the drawing lists) is the plot colour, the nonworking days (days of
 * the week and single days), the major separators and a line under each row. List 1 holds each
 * line's tasks, list 2 the current date line.
 */
class PlotArea implements GanttConstants
{
    /**
     * The height of a line: the task label font's height and a margin above and below.
     */
    static int calc( GanttContext context )
    {
        // A line is never shorter than a bar. E.g. a font 15 high gives 15 + 6 = 21; a font 8 high
        // gives 10 + 6 = 16.
        FontMetrics fm = context.getGraphics().getFontMetrics(
                context.getPlotAreaLabelFont() );
        return Math.max( fm.getHeight(), BAR_HEIGHT ) + 2 * LINE_MARGIN;
    }

    /**
     * Adds the drawing tasks of the plot area in the box to the three lists (background, one
     * list of each line's tasks, foreground).
     */
    static void draw( GanttContext context, ArrayList[] displayables,
                      Rectangle box )
    {
        RenderingContext rc = context.getRenderingContext();
        UINode node = context.getUINode();
        DataObjectList lines
            = (DataObjectList)node.getAttributeValue( rc, LINES_ATTR );
        // With no lines nothing is added to any list, not even the background.
        int count = ( lines == null ) ? 0 : lines.getLength();
        if ( count == 0 )
            return;
        // Integer division leaves the remainder unused at the bottom. E.g. height 100 and 3 lines
        // give 33, so the rows end at 99.
        int lineHeight = box.height / count;

        Date start = context.getStartDate();
        Date end = context.getEndDate();

        // background
        displayables[0].add( new Background( box,
                context.getPlotAreaBackgroundColor() ) );
        drawNonworkingDays( context, displayables[0], box, start, end );
        int[] majors = context.getMajorSeparatorPositions();
        for ( int i = 0; majors != null && i < majors.length; i++ )
        {
            displayables[0].add( new Line( box.x + majors[i], box.y,
                    box.x + majors[i], box.y + box.height,
                    context.getPlotAreaSeparatorColor() ) );
        }
        for ( int i = 0; i < count; i++ )
        {
            // The separator is the last pixel row of each line.
            int y = box.y + ( i + 1 ) * lineHeight - 1;
            displayables[0].add( new Line( box.x, y, box.x + box.width, y,
                    context.getPlotAreaSeparatorColor() ) );
        }

        // the tasks
        TaskTypeMap typeMap
            = (TaskTypeMap)node.getAttributeValue( rc, TASKTYPEMAP_ATTR );
        // A line's tasks are drawn with the default task type map when none is set.
        if ( typeMap == null )
            typeMap = TaskTypeMap.getDefault();
        MarkerMap markers
            = (MarkerMap)node.getAttributeValue( rc, MARKERMAP_ATTR );
        for ( int i = 0; i < count; i++ )
        {
            ArrayList tasks = new ArrayList();
            Rectangle line = new Rectangle( box.x, box.y + i * lineHeight,
                    box.width, lineHeight );
            drawTask( context, tasks, line, lines.getItem( i ), typeMap,
                    markers, start, end );
            // List 1 gets one list per line, so its index i is line i.
            displayables[1].add( tasks );
        }

        // the current date
        if ( BaseWebBean.resolveBoolean(
                node.getAttributeValue( rc, SHOW_CURRENT_DATE_ATTR ), false ) )
        {
            Date now = new Date();
            // The line is drawn only for start <= now < end, so it always lands inside the box.
            if ( !now.before( start ) && now.before( end ) )
            {
                int x = xOf( now, box, start, end );
                Color color = context.getCurrentDateColor();
                displayables[2].add( new Line( x, box.y, x,
                        box.y + box.height,
                        color == null ? CURRENT_DATE_COLOR : color ) );
            }
        }
    }

    private static void drawNonworkingDays( GanttContext context,
            ArrayList list, Rectangle box, Date start, Date end )
    {
        RenderingContext rc = context.getRenderingContext();
        UINode node = context.getUINode();
        int[] daysOfWeek = (int[])node.getAttributeValue( rc,
                NONWORK_DAYS_OF_WEEK_ATTR );
        Date[] days = (Date[])node.getAttributeValue( rc, NONWORK_DAYS_ATTR );
        if ( daysOfWeek == null && days == null )
            return;
        Color color = context.getNonWorkingDaysColor();
        if ( color == null )
            color = NONWORK_COLOR;

        GanttCalendar cal = context.getGanttCalendar();
        Calendar dayCal = Calendar.getInstance(
                context.getRenderingContext().getLocaleContext().getLocale() );
        // The first day starts at the start of the day that holds start, so the first band can
        // begin left of box.x.
        Date day = cal.adjustDate( start, SCALE_DAYS, false );
        while ( day.before( end ) )
        {
            // Each pass moves to the next day until end is reached.
            Date next = cal.getNextDate( day, SCALE_DAYS, true );
            dayCal.setTime( day );
            boolean nonworking = false;
            // DAY_OF_WEEK values run from Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
            for ( int i = 0; daysOfWeek != null && i < daysOfWeek.length; i++ )
                if ( daysOfWeek[i] == dayCal.get( Calendar.DAY_OF_WEEK ) )
                    nonworking = true;
            // A single day matches when it falls in [day, next), whatever its time of day. Null
            // entries are skipped.
            for ( int i = 0; days != null && i < days.length; i++ )
                if ( days[i] != null && !days[i].before( day )
                     && days[i].before( next ) )
                    nonworking = true;
            if ( nonworking )
            {
                int x = xOf( day, box, start, end );
                int x2 = xOf( next, box, start, end );
                list.add( new Background( new Rectangle( x, box.y, x2 - x,
                        box.height ), color ) );
            }
            day = next;
        }
    }

    private static void drawTask( GanttContext context, ArrayList tasks,
            Rectangle line, DataObject data, TaskTypeMap typeMap,
            MarkerMap markers, Date start, Date end )
    {
        RenderingContext rc = context.getRenderingContext();
        GanttCalendar cal = context.getGanttCalendar();
        Object type = data.selectValue( rc, "tasktype" );
        // A missing or unknown task type draws nothing, not even the labels.
        Object[] parts = ( type == null ) ? null : typeMap.getType( type );
        if ( parts == null )
            return;

        int middle = line.y + line.height / 2;
        int top = middle - BAR_HEIGHT / 2;
        // These are empty-range markers; if no part produces a box, left stays above right and no
        // labels are written.
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;

        for ( int p = 0; p < parts.length; p++ )
        {
            Object part = parts[p];
            Color color = markerColor( markers, part );
            Rectangle r = null;
            if ( "normal".equals( part ) || "summary".equals( part ) )
            {
                Date s = (Date)data.selectValue( rc, "start" );
                Date f = (Date)data.selectValue( rc, "finish" );
                if ( s == null )
                    continue;
                // A missing finish makes a one-day bar.
                r = span( cal, line, s, f == null ? s : f, start, end );
                if ( "normal".equals( part ) )
                {
                    r.y = top;
                    r.height = BAR_HEIGHT;
                    tasks.add( new Background( r,
                            color == null ? NORMAL_COLOR : color ) );
                }
                else
                {
                    r.y = top;
                    r.height = BAR_HEIGHT / 2;
                    color = ( color == null ) ? SUMMARY_COLOR : color;
                    tasks.add( new Background( r, color ) );
                    tasks.add( new Poly( pointer( r.x, r.y + r.height ),
                            color ) );
                    // The right pointer sits on the last pixel column of the bar, not one past it.
                    tasks.add( new Poly( pointer( r.x + r.width - 1,
                            r.y + r.height ), color ) );
                }
            }
            else if ( "progress".equals( part ) )
            {
                Date s = (Date)data.selectValue( rc, "start" );
                Date f = (Date)data.selectValue( rc, "finish" );
                if ( s == null )
                    continue;
                Rectangle task = span( cal, line, s, f == null ? s : f,
                        start, end );
                int width = -1;
                Date compl = (Date)data.selectValue( rc, "complthr" );
                if ( compl != null )
                {
                    // As the class comment says, the progress bar runs to the end of the complthr
                    // day.
                    compl = cal.adjustDate( compl, SCALE_DAYS, true );
                    width = xOf( compl, line, start, end ) - task.x;
                }
                else
                {
                    Object perc = data.selectValue( rc, "perccompl" );
                    // Multiplying before dividing keeps precision: a width of 120 at 25 percent
                    // gives 30, where 25 / 100 first would give 0. intValue drops any fraction, so
                    // 37.9 counts as 37.
                    if ( perc instanceof Number )
                        width = task.width
                                * ( (Number)perc ).intValue() / 100;
                }
                // Nothing is drawn when complthr lies at or before the task's start, or when the
                // percentage is 0 or less.
                if ( width <= 0 )
                    continue;
                // The bar is clamped so it never runs past the task's end, even past 100 percent.
                r = new Rectangle( task.x, middle - BAR_HEIGHT / 4,
                        Math.min( width, task.width ), BAR_HEIGHT / 2 );
                tasks.add( new Background( r,
                        color == null ? PROGRESS_COLOR : color ) );
            }
            else if ( "milestone".equals( part ) )
            {
                Date s = (Date)data.selectValue( rc, "start" );
                if ( s == null )
                    continue;
                Rectangle day = span( cal, line, s, s, start, end );
                int x = day.x + day.width / 2;
                // The diamond is always 10 wide and 10 high, centred on the day, whatever the
                // day's width.
                int h = BAR_HEIGHT / 2;
                Polygon diamond = new Polygon(
                        new int[] { x, x + h, x, x - h },
                        new int[] { middle - h, middle, middle + h, middle },
                        4 );
                tasks.add( new Poly( diamond,
                        color == null ? MILESTONE_COLOR : color ) );
                r = diamond.getBounds();
            }
            else if ( "baseline".equals( part ) || "actual".equals( part ) )
            {
                boolean baseline = "baseline".equals( part );
                Date s = (Date)data.selectValue( rc,
                        baseline ? "basestart" : "actstart" );
                Date f = (Date)data.selectValue( rc,
                        baseline ? "basefinish" : "actfinish" );
                if ( s == null )
                    continue;
                r = span( cal, line, s, f == null ? s : f, start, end );
                // With BAR_HEIGHT 10, the baseline bar covers middle - 5 to middle and the actual
                // bar covers middle to middle + 5.
                r.y = baseline ? top : middle;
                r.height = BAR_HEIGHT / 2;
                tasks.add( new Background( r, color != null ? color
                        : baseline ? BASELINE_COLOR : NORMAL_COLOR ) );
            }
            if ( r != null )
            {
                left = Math.min( left, r.x );
                right = Math.max( right, r.x + r.width );
            }
        }

        if ( left > right )
            return;
        Font font = context.getPlotAreaLabelFont();
        FontMetrics fm = context.getGraphics().getFontMetrics( font );
        Color labelColor = context.getPlotAreaLabelColor();
        if ( labelColor == null )
            labelColor = Color.black;
        // This centres the text's ascent and descent on the middle. E.g. ascent 12 and descent 3
        // put the baseline at middle + 4.
        int baseline = middle + ( fm.getAscent() - fm.getDescent() ) / 2;
        Object leftText = data.selectValue( rc, "lefttext" );
        if ( leftText != null )
        {
            String text = leftText.toString();
            // The text ends LABEL_GAP pixels left of the leftmost part drawn.
            tasks.add( new Label( new Point( left - LABEL_GAP
                    - fm.stringWidth( text ), baseline ), labelColor, font,
                    text ) );
        }
        Object rightText = data.selectValue( rc, "righttext" );
        if ( rightText != null )
        {
            tasks.add( new Label( new Point( right + LABEL_GAP, baseline ),
                    labelColor, font, rightText.toString() ) );
        }
    }

    /**
     * The box from the start of the first day to the end of the last day, across the whole line.
     */
    private static Rectangle span( GanttCalendar cal, Rectangle line,
            Date first, Date last, Date start, Date end )
    {
        Date s = cal.adjustDate( first, SCALE_DAYS, false );
        Date f = cal.getNextDate( cal.adjustDate( last, SCALE_DAYS, false ),
                SCALE_DAYS, true );
        int x = xOf( s, line, start, end );
        int x2 = xOf( f, line, start, end );
        // The box runs from the start of the first day to the start of the day after the last one,
        // so first == last gives one day. The width is at least 1, so a span that would have no
        // width still shows.
        return new Rectangle( x, line.y, Math.max( x2 - x, 1 ), line.height );
    }

    /** The x position of the date on the time scale of the box. */
    static int xOf( Date date, Rectangle box, Date start, Date end )
    {
        long total = end.getTime() - start.getTime();
        // A zero or negative range maps every date to box.x instead of dividing by zero.
        if ( total <= 0 )
            return box.x;
        // The position is a linear scale, computed in double so the milliseconds times the width
        // cannot overflow a long. E.g. 7 days over a width of 700 put a date 2.5 days in at box.x
        // + 250. Dates outside the range give x outside the box.
        return box.x + (int)Math.round( (double)( date.getTime()
                - start.getTime() ) * box.width / total );
    }

    /** A small triangle pointing down from (x, y). */
    private static Polygon pointer( int x, int y )
    {
        // The triangle is 6 pixels wide and 4 high, with its tip under x.
        return new Polygon( new int[] { x - 3, x + 3, x },
                new int[] { y, y, y + 4 }, 3 );
    }

    private static Color markerColor( MarkerMap markers, Object part )
    {
        Object marker = ( markers == null ) ? null : markers.getMarker( part );
        return ( marker instanceof Color ) ? (Color)marker : null;
    }

    /**
     * All sizes are in pixels.
     */
    private static final int BAR_HEIGHT = 10;
    private static final int LINE_MARGIN = 3;
    private static final int LABEL_GAP = 4;

    private static final Color NORMAL_COLOR = new Color( 0x33, 0x66, 0xcc );
    private static final Color PROGRESS_COLOR = new Color( 0x00, 0x00, 0x66 );
    private static final Color SUMMARY_COLOR = Color.black;
    private static final Color MILESTONE_COLOR = Color.black;
    private static final Color BASELINE_COLOR = new Color( 0x99, 0x99, 0x99 );
    private static final Color NONWORK_COLOR = new Color( 0xe6, 0xe6, 0xe6 );
    private static final Color CURRENT_DATE_COLOR = Color.red;
}
