package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;

import java.util.Arrays;

/**
  * <code>DataRangeComponentHandles</code> select range of data cells.
  * Applications use <code>DataRangeComponentHandles</code> to represent 
  * selection of a range of cells inside a pivot table or a 
  * chart. Applications receive a <code>DataRangeComponentHandle</code>
  * after handling an selectionAboutToChange event.
  * <p>
  * @see ComponentHandle
  * @see DataComponentHandle
 */
public class DataRangeComponentHandle extends ComponentHandle {
/**
 * Constructs a handle that identifies a range of data cells.
 * Use this constructor to create a handle that identifies a range
 * of data cells selected by the user
 *	 @param id        int     unique id
 *	 @param name      String  component name
 *	 @param data      Object  'component' data
 *	 @param dataInfo  DataComponentInfo[]  pivot table locations
 */
public DataRangeComponentHandle(int id, String name, Object data, DataComponentInfo[] dataInfo) {
	super(id, name, data);

	_dataInfo = dataInfo;
}
/**
  * Retrieves the list of locations for this handle.
  * Use this method to retrieve locaiton infomation for the cells represented
  * by this handle
  * @return DataComponentInfo[] locations of cells represented by this handle
  * @see DataComponentInfo
  */
public DataComponentInfo[] getLocationList() {
	return(_dataInfo);
}
/**
  * Serialize as a String.
  * @return String
  */
public String toString() {
	// Expects at least one location: an empty array throws ArrayIndexOutOfBoundsException here,
	// and a null array throws NullPointerException.
	return(getClass().getName() +
		" [Name=" + getName() +
		", count=" + _dataInfo.length +
		",first=" + _dataInfo[0].toString() +
		"...last=" + _dataInfo[_dataInfo.length-1].toString() + "]");
}

/**
 * Only the first location is returned, so an empty array throws here too.
 */
public ComponentInfo getComponentInfo() {
	return _dataInfo[0];
}
/**
  * Returns an indication of whether this handle is the same as a specified handle.
  * @param o Object  handle to compare with
  * @return boolean  true if the handles are the same, false otherwise
 */
public boolean equals(Object o) {
	if (o == null)
		return(false);
	if (!(o instanceof DataRangeComponentHandle))
		return(false);
	DataRangeComponentHandle compareTo = (DataRangeComponentHandle)o;
	if (!super.equals(compareTo))
		return(false);
	// Locations compare element by element, so two handles holding separate arrays with equal
	// contents are equal.
	if (getLocationList() != null)
		return(Arrays.equals(getLocationList(), compareTo.getLocationList()));
	return(compareTo.getLocationList() == null);
}
// --------------------------------- PRIVATE STUFF ---------------------------------
private DataComponentInfo[] _dataInfo;
}
