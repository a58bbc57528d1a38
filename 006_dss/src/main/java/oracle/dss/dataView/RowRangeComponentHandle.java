package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.RowComponentInfo;

import java.util.Arrays;

/**
 * This class is a ComponentHandle subclass that references a range of row components
 * within a dataview.  The range of row components are picked up by using rubber band
 * to drag the mouse across multiple rows in Dataview.
 * Currently, Dataview supports the following types of row range component
 * handles:
 * <li> Dataview row range grand totals
 * <li> Row label data (with SHIFT key)
 *
 * @see Dataview#getRowRangeComponentHandles
 */
public class RowRangeComponentHandle extends ComponentHandle
{
    /**
     * Constructs a RowRangeComponentHandle given the specified parameters.
     * @param edge The edge on which the referenced component is displayed.
     * @param componentType The type of component being referenced. 
     * @param component The object that represents the referenced component.
     * @param locationList The array of RowComponentInfo from the row component at the starting row to the row component at the ending row.
     */
    public RowRangeComponentHandle(int edge, String componentType, Object component, RowComponentInfo[] locationList)
    {
        super(edge, componentType, component);
        // The array is stored as given, so later changes by the caller show through this handle.
        _rowInfo = locationList;


    }

    /**
     * This method returns the array of row component info which consists of each row component's
     * row within dataview. 
     * @return The array of row component info.
     */
    public RowComponentInfo[] getLocationList()
    {
	return _rowInfo;
    }

    public String toString()
    {
	// This assumes at least one element; an empty array throws ArrayIndexOutOfBoundsException.
	String s = getClass().getName() + 
	           " [Name=" + getName() + 
	           ", count=" + _rowInfo.length +
	           ",first=" + 
		   _rowInfo[0].toString() +
                   "...last=" +
                   _rowInfo[_rowInfo.length - 1].toString() +
		   "]";

	return s;
    }

    /**
     * Only the first row's info is returned; an empty array throws.
     */
    public ComponentInfo getComponentInfo()
    {
        // We just pick the first element in the array and return it.
        return _rowInfo[0];
    }

    public boolean equals(Object obj) {
      if (obj != null && obj instanceof RowRangeComponentHandle) {
        RowRangeComponentHandle handle = (RowRangeComponentHandle)obj;
        if (!super.equals(handle)) {
          return false;
        }
        if (getLocationList() != null) {
          // Arrays are compared element by element, so handles with equal row infos are equal.
          return Arrays.equals(getLocationList(), handle.getLocationList());
        } else {
          if (handle.getLocationList() == null) {
            return true;
          } else {
            return false;
          }
        }
      }
      return false;
    }

    private RowComponentInfo[] _rowInfo;
}
