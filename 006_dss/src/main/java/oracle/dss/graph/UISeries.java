package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * The per-series properties of a graph as the GUI tools see them. A series index outside the
 * graph's series object count raises SeriesOutOfRangeException.
 */
public interface UISeries extends UISeriesColor
{
    public int getDefaultMarkerShape();

    public void setDefaultMarkerShape(int shape);

    /**
     * series runs from 0 up to, but not including, the graph's series object count.
     */
    public int getMarkerShape(int series) throws SeriesOutOfRangeException;

    public void setMarkerShape(int shape, int series) throws SeriesOutOfRangeException;

    public int getMarkerType(int series) throws SeriesOutOfRangeException;

    /**
     * GraphTypeConverterAdapter reads any type other than 0 on a clustered bar graph as a
     * combination graph, and itself sets 1, 2, 3 in turn.
     */
    public void setMarkerType(int type, int series) throws SeriesOutOfRangeException;

    public int getLineWidth(int series) throws SeriesOutOfRangeException;

    public void setLineWidth(int width, int series) throws SeriesOutOfRangeException;

    public boolean isAssignedToY2(int series) throws SeriesOutOfRangeException;

    /**
     * true draws the series against the Y2 axis instead of Y1.
     */
    public void setAssignedToY2(boolean y2, int series) throws SeriesOutOfRangeException;

    /** The marker type of every series (0: each series its own). */
    public int getDefaultMarkerType();

    public void setDefaultMarkerType(int type);

    /** The line width of every series. */
    public int getDefaultLineWidth();

    public void setDefaultLineWidth(int width);

    /** The colour of every series (null: each series its own). */
    public Color getDefaultColor();

    public void setDefaultColor(Color color);

    /** The axis of every series: 0 Y1, 1 Y2, 2 each series its own. */
    public int getDefaultAssignedToY2();

    public void setDefaultAssignedToY2(int assignment);
}
