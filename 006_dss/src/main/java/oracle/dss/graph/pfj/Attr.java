package oracle.dss.graph.pfj;

/**
 * Look attributes that are set on a chart object (an IdentObj) by attribute ID, as in
 * putToLookNoCalc(id, Attr.LegendAreaRect, rect). The IDs follow the look slots Perspective
 * already keeps for every object (0 fill colour, 1 border colour, 2 transparent fill,
 * 3 transparent border).
 */
public class Attr
{
    /** The legend area's rectangle (java.awt.Rectangle, virtual coordinates). */
    public static final int LegendAreaRect = 4;

    /** The major grid step of a Pareto chart's Y2 axis (Double). */
    public static final int ParetoY2MajorGridStep = 5;
}
