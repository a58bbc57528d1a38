/*
 * A fixed table of rows is indexed once, when the class is initialised, into a Hashtable keyed by
 * object ID. Each public lookup goes through the private get, which strips the exceptional offset
 * before the lookup, so the plain and exceptional forms of an ID share one row. A caller gets
 * either the listed text or a generic fallback and never null. No call order is needed: the static
 * block fills the table before any static method can run. The locale-aware variant shares the same
 * English rows.
 */
package oracle.dss.graph.pfj.draw;

import java.util.Hashtable;

import oracle.dss.graph.pfj.ObjClassID;
import oracle.dss.graph.pfj.Perspective;

/**
 * English names and descriptions of the chart's objects, by object class ID (the IDs that the
 * engine's IdentObj instances and the graph's component mapping use; see ObjClassID). An
 * exceptional ID is named as its plain form. An ID not listed is named "Object".
 */
public class ObjectString
{
    /**
     * Each row is {Integer ID, short name, description}. Index 0 is the hashtable key, and callers
     * read index 1 for the name and index 2 for the description, so a new row must keep that order
     * and those types. Names need not be unique: 298, 299, 300, 332 and 333 all read "Pie Slice",
     * so a name cannot be mapped back to a single ID. Row order does not matter for lookup.
     */
    private static final Object[][] OBJECTS = {
        {new Integer(1), "Background", "The area behind the whole chart"},
        {new Integer(2), "Frame", "The plot area of the chart"},
        {new Integer(3), "Footnote", "The footnote of the chart"},
        {new Integer(4), "Subtitle", "The subtitle of the chart"},
        {new Integer(5), "Title", "The title of the chart"},
        {new Integer(6), "Y1 Title", "The title of the Y1 axis"},
        {new Integer(7), "Y2 Title", "The title of the Y2 axis"},
        {new Integer(8), "O1 Title", "The title of the ordinal (group) axis"},
        {new Integer(9), "O2 Title", "The title of the series axis of a 3D chart"},
        {new Integer(10), "X1 Title", "The title of the X1 axis"},
        {new Integer(12), "Legend Area", "The area that holds the legend"},
        {new Integer(13), "Legend Marker", "The marker of a series in the legend"},
        {new Integer(14), "Legend Text", "The text of a series in the legend"},
        {new Integer(15), "Frame Side", "The side face of the plot area of a chart with depth"},
        {new Integer(16), "Frame Bottom", "The bottom face of the plot area of a chart with depth"},
        {new Integer(17), "Split Divider", "The line between the two parts of a split chart"},
        {new Integer(18), "Color Legend Marker", "A color section of the legend of a chart colored by value"},
        {new Integer(41), "Curve Fit Line", "The line fitted to the values of a series"},
        {new Integer(232), "O1 Drill Label", "The drill label of the ordinal (group) axis"},
        {new Integer(233), "O2 Drill Label", "The drill label of the series"},
        {new Integer(234), "Drill Marker", "The marker that drills up"},
        {new Integer(235), "Drill Text", "The text that drills up"},
        {new Integer(248), "Reference Line Text", "The text of a reference line"},
        {new Integer(249), "Reference Line Marker", "The marker of a reference line in the legend"},
        {new Integer(256), "Area Riser", "The area that shows the values of a series"},
        {new Integer(258), "Line Riser", "The line that joins the values of a series"},
        {new Integer(259), "Line Marker", "The marker of a data value on a line"},
        {new Integer(260), "Data Text", "The text that shows a data value"},
        {new Integer(269), "O1 Axis", "The ordinal (group) axis"},
        {new Integer(270), "O1 Label", "A group label on the ordinal axis"},
        {new Integer(271), "O1 Major Tick", "A major tick mark of the ordinal axis"},
        {new Integer(274), "O2 Label", "A series label on the series axis of a 3D chart"},
        {new Integer(277), "Bar Riser", "The bar that shows a data value"},
        {new Integer(279), "X1 Axis", "The X1 (numeric X) axis"},
        {new Integer(280), "X1 Label", "A number label of the X1 axis"},
        {new Integer(281), "X1 Major Tick", "A major tick mark of the X1 axis"},
        {new Integer(283), "Y1 Axis", "The Y1 axis"},
        {new Integer(284), "Y1 Label", "A number label of the Y1 axis"},
        {new Integer(285), "Y1 Major Tick", "A major tick mark of the Y1 axis"},
        {new Integer(287), "Y2 Axis", "The Y2 axis"},
        {new Integer(288), "Y2 Label", "A number label of the Y2 axis"},
        {new Integer(289), "Y2 Major Tick", "A major tick mark of the Y2 axis"},
        {new Integer(292), "Y1 Zero Line", "The line at zero on the Y1 axis"},
        {new Integer(293), "Y2 Zero Line", "The line at zero on the Y2 axis"},
        {new Integer(294), "Pie Feeler", "The line from a pie slice to its label"},
        {new Integer(295), "Slice Label", "The label of a pie slice"},
        {new Integer(296), "Pie Label", "The label of a pie"},
        {new Integer(297), "Ring Total Label", "The total shown in the middle of a ring pie"},
        {new Integer(298), "Pie Slice", "The slice that shows a data value"},
        {new Integer(299), "Pie Slice", "A part of a pie slice"},
        {new Integer(300), "Pie Slice", "A part of a pie slice"},
        {new Integer(301), "Connector", "The lines that connect the pie to the bar of a pie-bar chart"},
        {new Integer(302), "Pie Frame", "The area that holds the pies"},
        {new Integer(303), "Stock Riser", "The high-low bar of a stock value"},
        {new Integer(304), "52 Week High Line", "The line at the 52 week high"},
        {new Integer(305), "52 Week Low Line", "The line at the 52 week low"},
        {new Integer(306), "Stock Split Riser", "The part of a stock bar split at the close value"},
        {new Integer(307), "Close Tick", "The tick at the close value of a stock"},
        {new Integer(308), "Open Tick", "The tick at the open value of a stock"},
        {new Integer(309), "Moving Average Line", "The moving average of the stock values"},
        {new Integer(310), "Volume Riser", "The bar that shows the volume of a stock"},
        {new Integer(311), "Histogram Riser", "The bar that shows a histogram interval"},
        {new Integer(312), "Bar Riser", "A part of a bar riser"},
        {new Integer(313), "Bar Riser", "A part of a bar riser"},
        {new Integer(314), "Area Riser", "A part of an area riser"},
        {new Integer(315), "Area Riser", "A part of an area riser"},
        {new Integer(316), "Area Riser", "A part of an area riser"},
        {new Integer(317), "Line Riser", "A part of a line riser"},
        {new Integer(318), "Line Riser", "A part of a line riser"},
        {new Integer(319), "Stock Rising Riser", "The box of a stock that closed above its open"},
        {new Integer(320), "Stock Falling Riser", "The box of a stock that closed below its open"},
        {new Integer(321), "Stock High Wick", "The line from the box of a stock to its high value"},
        {new Integer(322), "Stock Low Wick", "The line from the box of a stock to its low value"},
        {new Integer(328), "Quadrant Line", "The horizontal quadrant line"},
        {new Integer(329), "Quadrant Line", "The vertical quadrant line"},
        {new Integer(330), "Spectral Cell", "A cell colored by its value"},
        {new Integer(331), "Pie Bar Riser", "The bar that details a slice of a pie-bar chart"},
        {new Integer(332), "Pie Slice", "The slice of a pie-bar chart"},
        {new Integer(333), "Pie Slice", "A part of a slice of a pie-bar chart"},
        {new Integer(334), "Pie Bar Riser", "A part of the bar of a pie-bar chart"},
        {new Integer(335), "Pie Bar Riser", "A part of the bar of a pie-bar chart"},
        {new Integer(358), "Reference Line", "A line at a value of an axis"},
        {new Integer(473), "Pareto Line", "The cumulative line of a Pareto chart"},
        {new Integer(474), "Pareto Marker", "A marker on the cumulative line of a Pareto chart"},
        {new Integer(475), "Pareto Line", "A part of the cumulative line of a Pareto chart"},
        {new Integer(476), "Pareto Line", "A part of the cumulative line of a Pareto chart"},
        {new Integer(499), "Pareto Frame", "A part of the frame of a Pareto chart"},
        {new Integer(500), "Pareto Frame", "A part of the frame of a Pareto chart"},
        {new Integer(514), "3D Floor", "The floor of a 3D chart"},
        {new Integer(515), "3D Left Wall", "The left wall of a 3D chart"},
        {new Integer(516), "3D Right Wall", "The right wall of a 3D chart"},
        {new Integer(517), "3D Riser", "The riser that shows a data value in a 3D chart"},
        {new Integer(519), "Y 3D Marker Grid", "The grid lines of the risers of a 3D chart"},
        {new Integer(525), "X Panel Grid", "A grid line of a 3D chart panel"},
        {new Integer(526), "Z Panel Grid", "A grid line of a 3D chart panel"},
        {new Integer(527), "Y Panel Grid", "A grid line of a 3D chart panel"},
        {new Integer(528), "Z Panel Grid", "A grid line of a 3D chart panel"},
        {new Integer(529), "X Panel Grid", "A grid line of a 3D chart panel"},
        {new Integer(530), "Y Panel Grid", "A grid line of a 3D chart panel"},
    };

    /**
     * Maps each Integer ID to its whole row array, so one lookup yields both the name and the
     * description. It is written only by the static block below and only read afterwards.
     */
    private static final Hashtable s_objects = new Hashtable();
    /**
     * Runs once, at class initialisation, so s_objects is complete before objectName or
     * objectDescription can read it.
     */
    static
    {
        // Hashtable.put replaces an existing key, so if an ID were listed twice the later row
        // would silently win. Each ID appears only once in OBJECTS.
        for (int i = 0; i < OBJECTS.length; i++)
            s_objects.put(OBJECTS[i][0], OBJECTS[i]);
    }

    /**
     * Returns the row for the ID, or null when the stripped ID has no row. Both public lookups
     * turn the null into their own fallback text.
     */
    private static Object[] get(int objectID)
    {
        // The key is boxed as an Integer because Hashtable matches keys with equals and hashCode,
        // which compare Integer by value. The exceptional offset is removed first, so an
        // exceptional bar riser resolves to 277 and shares that row.
        return (Object[])s_objects.get(new Integer(ObjClassID.stripExceptionalOffset(objectID)));
    }

    /** The short name of an object class, e.g. "Bar Riser". */
    public static String objectName(int objectID)
    {
        // Worked example: objectName(312) finds the row {312, "Bar Riser", ...} and returns "Bar
        // Riser", the same name as 277 and 313.
        Object[] o = get(objectID);
        // An unlisted ID such as 11 (the table jumps from 10 to 12) gets the generic "Object"
        // instead of null, so callers can show the result without a null check.
        return o != null ? (String)o[1] : "Object";
    }

    /** A sentence that describes an object class. */
    public static String objectDescription(int objectID)
    {
        // Same lookup as objectName, but reads the description column. For example,
        // objectDescription(299) returns "A part of a pie slice".
        Object[] o = get(objectID);
        // The fallback sentence for an unlisted ID keeps the result non-null, just as objectName
        // does.
        return o != null ? (String)o[2] : "An object of the chart";
    }

    /**
     * The description in the chart's language. Only the English texts exist, so this is the
     * English description whatever the perspective's locale.
     */
    public static String objectDescriptionIntl(Perspective perspective, int objectID)
    {
        return objectDescription(objectID);
    }
}
