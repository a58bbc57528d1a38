package oracle.dss.graph;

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

    public int getMarkerShape(int series) throws SeriesOutOfRangeException;

    public void setMarkerShape(int shape, int series) throws SeriesOutOfRangeException;

    public int getMarkerType(int series) throws SeriesOutOfRangeException;

    public void setMarkerType(int type, int series) throws SeriesOutOfRangeException;

    public int getLineWidth(int series) throws SeriesOutOfRangeException;

    public void setLineWidth(int width, int series) throws SeriesOutOfRangeException;

    public boolean isAssignedToY2(int series) throws SeriesOutOfRangeException;

    public void setAssignedToY2(boolean y2, int series) throws SeriesOutOfRangeException;
}
