package oracle.dss.graph.pfj;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The zoom of a chart: the scale range each zoomed numeric axis shows, by axis object ID
 * (AxisTemplate.getAxisObjID). A chart that has not been zoomed holds no ranges.
 */
public class ZoomState implements Serializable
{
    /**
     * Keys are Integer axis object IDs and values are MinMaxObj. Empty means not zoomed.
     */
    protected Hashtable m_scales = new Hashtable();

    /** The zoom in force (this object). */
    public ZoomState getZoomState()
    {
        return this;
    }

    public boolean isCurrentlyZoomed()
    {
        return isZoomed();
    }

    public boolean isZoomed()
    {
        return !m_scales.isEmpty();
    }

    /** The zoomed range of the axis, or null when that axis is not zoomed. */
    public MinMaxObj getScaleMinMax(int axisObjID)
    {
        // The ID is boxed so it matches the Integer keys, which compare by value.
        return (MinMaxObj)m_scales.get(new Integer(axisObjID));
    }
}
