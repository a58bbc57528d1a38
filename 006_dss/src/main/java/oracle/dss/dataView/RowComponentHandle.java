package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * This class is a ComponentHandle subclass that references
 * a specific component at a specific row within a dataview.  Currently, Dataview
 * supports the following types of row component handles:
 * <li> PageTitle
 * <li> PageLabel
 * <li> Edge Label
 * <li> Dataview grand total (a row grand total)
 * <li> row label data
 *
 * @see Dataview#getRowComponentHandle
 */
public class RowComponentHandle extends ComponentHandle
{
    /**
     * Constructs a RowComponentHandle given the specified parameters.
     *
     * @param edge The edge on which the referenced component is displayed.
     * @param componentType The type of component being referenced. 
     * @param component The object that represents the referenced component.
     * @param row The row for which the referenced row data should be applied.
     */
    public RowComponentHandle(int edge, String componentType, Object component, int row)
    {
        super(edge, componentType, component);
        _rowInfo = new RowComponentInfo(row);
    }

    /**
     * This constructor is regarded as protected, although there is no way to enforce
     * that programmatically in Java
     */
    public RowComponentHandle(int edge, String componentType, Object component, RowComponentInfo info)
    {
        super(edge, componentType, component);
        _rowInfo = info;
    }

    /**
     * This method returns the row for which the referenced row data should be applied.
     * This will return -1 for all cases other than for row data referenced components.
     */
    public int getRow()
    {
        return _rowInfo.getRow();
    }

    public ComponentInfo getComponentInfo()
    {
        return _rowInfo;
    }

    public String toString()
    {
        return getClass().getName() + 
            " [Name=" + getName() + 
            "," + _rowInfo.toString() + "]";  
    }


    /**
     * Only the base-class fields are compared; the row info is ignored, so handles that differ
     * only in row are equal.
     */
    public boolean equals(Object obj) {
      if (obj != null && obj instanceof RowComponentHandle) {
        RowComponentHandle handle = (RowComponentHandle)obj;
        // hashCode is not overridden here, so any hash-based use depends on the base class staying
        // consistent with equals.
        return super.equals(handle);
      }
      return false;
    }

    private RowComponentInfo _rowInfo;
}
