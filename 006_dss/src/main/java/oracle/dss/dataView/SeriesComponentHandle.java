package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.SeriesComponentInfo;

/**
 * This class is a ComponentHandle subclass that references
 * a specific component at a specific series within a dataview.  Currently, Dataview
 * supports the following types of 
 * series component handles:
 * <li> Page labels
 * <li> Edge Label
 * <li> Dataview Axis
 * <li> Dataview Grand total
 * @see Dataview#getSeriesComponentHandle
 */
public class SeriesComponentHandle extends ComponentHandle
{
    /**
     * Constructs a SeriesComponentHandle representing a page label
     * @param edge The edge on which the referenced component is displayed.
     * @param componentType The type of component being referenced. 
     * @param component The object that represents the referenced component.
     * @param series The series that defines the referenced sub-component.
     */
    public SeriesComponentHandle(int edge, String componentType, Object component, int series)
    {
        super(edge, componentType, component);
        _seriesInfo = new SeriesComponentInfo(series);
    }

    /**
     * The given info is kept as is, and getSeries and getEdge read it.
     */
    public SeriesComponentHandle(int edge, String componentType, Object component, SeriesComponentInfo info)
    {
        super(edge, componentType, component);
        _seriesInfo = info;
    }
    
    /**
     * Constructs a SeriesComponentHandle whose series info carries
     * the given series and edge.
     */
    public SeriesComponentHandle(int edge, String componentType, Object component, int series, int levAxisEdge)
    {
        super(edge, componentType, component);

        // The series info carries its own edge, which getEdge returns instead of the constructor's
        // edge argument.
        _seriesInfo = new SeriesComponentInfo(series, levAxisEdge);
    }

    /**
     * This method returns the series that defines the referenced sub-component.
     * This will return -1 for all cases other than for null particles (series
     * components)
     */
    public int getSeries()
    {
        return _seriesInfo.getSeries();
    }

    /**
     * This method returns the edge that this component is on.
     */
    public int getEdge()
    {
        return _seriesInfo.getEdge();
    }

    public ComponentInfo getComponentInfo()
    {
        return _seriesInfo;
    }

    public String toString()
    {
          return getClass().getName() + 
            " [Name=" + getName() + 
            "," + _seriesInfo.toString() + "]";
    }


    /**
     * Only the base-class fields are compared; the series info is ignored.
     */
    public boolean equals(Object obj) {
      if (obj != null && obj instanceof SeriesComponentHandle) {
        SeriesComponentHandle handle = (SeriesComponentHandle)obj;
        return super.equals(handle);
      }
      return false;
    }

    private SeriesComponentInfo _seriesInfo;
}
