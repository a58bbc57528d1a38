package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;

/**
 * Data handle that selects a single data cell.
 * <p>
 * Applications use <code>DataComponentHandles</code> to identify 
 * a single data cell. This handle is passed be the selectionAboutToChange
 * event to identify the item user is trying to select. The row and column
 * within the handle are specific to a pivot table.
 * <p>
 * Data cells inside a ChartView are arranged in series and groups. To
 * select data cells in a chart, applications must use
 * <code>DataComponentHandles</code> that include series and group values.
 * <p>
 * @see ComponentHandle
 * @see DataRangeComponentHandle
 */
public class DataComponentHandle extends ComponentHandle {
/**
 * Constructor.
  * @param id     int    unique id
  * @param name   String component name
  * @param data   Object 'component' data
  * @param row    int    row of the handle in the pivot table
  * @param col    int    column of the handle in the pivot table
 */
public DataComponentHandle(int id, String name, Object data, int row, int col) {
	super(id, name, data);

	_dataInfo = new DataComponentInfo(row,col);
	// Group and series are copied from column and row once, at construction, so they do not follow
	// later changes to the location info. Row maps to series and column to group.
	m_group = getColumn();
	m_series = getRow();
}
/**
  * Constructor.
  * @param id             int     unique id
  * @param name           String  component name
  * @param data           Object  'component' data
  * @param row            int     row of the handle in the pivot table
  * @param col            int     column of the handle in the pivot table
  * @param seriesAreRows  boolean true if the row maps to series, false otherwise
 */
public DataComponentHandle(int id, String name, Object data, int row, int col, boolean seriesAreRows) {
	super(id, name, data);

	_dataInfo = new DataComponentInfo(row,col);

	// When seriesAreRows is false the mapping is swapped: row 3, column 5 gives group 3 and series
	// 5.
	m_group = seriesAreRows ? getColumn() : getRow();
	m_series = seriesAreRows ? getRow() : getColumn();
}
/**
  * Constructor.
  * @param id             int                   unique id
  * @param name           String                component name
  * @param data           Object                'component' data
  * @param dataInfo       DataComponentInfo pivot table location
 */
public DataComponentHandle(int id, String name, Object data, DataComponentInfo dataInfo) {
	super(id, name, data);

	// The location object is stored as given, and getRow and getColumn read it on every call, so
	// it must not be null here.
	_dataInfo = dataInfo;
	m_group = getColumn();
	m_series = getRow();
}
/**
  * Constructor.
  * @param id             int                   unique id
  * @param name           String                component name
  * @param data           Object                'component' data
  * @param dataInfo       DataComponentInfo pivot table location
  * @param seriesAreRows  boolean               true if the row maps to series, false otherwise
 */
public DataComponentHandle(int id, String name, Object data, DataComponentInfo dataInfo, boolean seriesAreRows) {
	super(id, name, data);

	_dataInfo = dataInfo;

	// Same swap rule as the row and column constructor, applied after the location object is
	// stored, because both getters read it.
	m_group = seriesAreRows ? getColumn() : getRow();
	m_series = seriesAreRows ? getRow() : getColumn();
}
/**
  * Constructor.
  * @param id      int    unique id
  * @param name    String component name
  * @param data    Object 'component' data
  * @param row     int    row of the handle in the pivot table
  * @param col     int    column of the handle in the pivot table
  * @param group   int    group index
  * @param series  int    series index
 */
public DataComponentHandle(int id, String name, Object data, int row, int col, int group, int series) {
	super(id, name, data);

	_dataInfo = new DataComponentInfo(row,col);

	// Group and series are taken as given and need not match the row and column of the location.
	m_group = group;
	m_series = series;
	// Marks that group and series were supplied explicitly, which switches toString to print
	// series and group instead of the location.
	m_seriesAndGroups = true;
}
/**
  * Constructor.
   * @param id             int                   unique id
   * @param name           String                component name
   * @param data           Object                'component' data
   * @param dataInfo       DataComponentInfo pivot table location
   * @param group          int                   group index
   * @param series         int                   series index
 */
public DataComponentHandle(int id, String name, Object data, DataComponentInfo dataInfo, int group, int series) {
	super(id, name, data);

	_dataInfo = dataInfo;

	m_group = group;
	m_series = series;
	m_seriesAndGroups = true;
}
/**
  * Retrieves the row of this handle.
  * @return int handle's row
  * @see #getColumn
 */
public int getRow() {
	return(_dataInfo.getRow());
}
/**
  * Retrieves the column of this handle.
  * @return int handle's column
  * @see #getRow
 */
public int getColumn() {
	return(_dataInfo.getColumn());
}
/**
  * Retrieves the series of this handle.
  * @return int handle's series
  * @see #getGroup
 */
public int getSeries() {
	return(m_series);
}
/**
  * Retrieves the group of this handle.
  * @return int handle's group
  * @see #getSeries
 */
public int getGroup() {
	return(m_group);
}
/**
  * Serialize as a String.
 */
public String toString() {
	// Handles built from row and column print their location; handles given explicit series and
	// group print those two values instead.
	if (!m_seriesAndGroups)
		return(getClass().getName() +
			" [Name=" + getName() +
			"," + _dataInfo.toString() + "]");
	else
		return(getClass().getName() +
			" [Name=" + getName() +
			("," + "series=" + m_series) +
			(",group=" + m_group) + "]");
}
/**
  * Allows you to retrieve the data component information of this handle.
  * This method returns handles information as a <code>DataComponentInfo</code> object.
  * Use this object to access the row and column of the data cell 
  * represented by this handle.
  * @return DataComponentInfo data component information
  * @see ComponentInfo
 */
public ComponentInfo getComponentInfo() {
	return _dataInfo;
}
/**
  * Tests whether this handle is series type.  If its true the row property corresponds
  * to seies and the column corresponds to group. True is default state.
  * @return boolean  true if the handle is a series type
  * @see #setSeriesComponent
 */
public boolean isSeriesComponent() {
	// Defaults to true, and no constructor changes it.
	return m_seriesComponent;
}

/**
  * Specifies whether this type represents a series or a group component. The default
  * is a series handle. Use this method to mark the handle as a group handle.
  * @param isSeries  boolean  true if the handles is series type, false otherwise
  * @see #isSeriesComponent
 */
public void setSeriesComponent(boolean isSeries) {
	m_seriesComponent = isSeries;
}

/**
  * Returns an indication of whether this handle is the same as a specified handle.
  * @param o Object  handle to compare with
  * @return boolean true if the handles are the same, false otherwise
 */
public boolean equals(Object o) {
	if (o == null)
		return(false);
	if (!(o instanceof DataComponentHandle))
		return(false);
	DataComponentHandle compare = (DataComponentHandle)o;
	// Equality compares series and group on top of the base class check; row and column are not
	// compared, so two handles whose locations differ but map to the same series and group are
	// equal.
	return(super.equals(compare) &&
		 (getSeries() == compare.getSeries()) &&
		 (getGroup() == compare.getGroup()));
}
// --------------------------------- PRIVATE STUFF ---------------------------------
private DataComponentInfo _dataInfo;
private boolean m_seriesComponent = true;
private boolean m_seriesAndGroups;
private int m_group;
private int m_series;
private boolean _seriesAreRows;
}
