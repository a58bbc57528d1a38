package oracle.dss.dataView;

import java.util.Arrays;

import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ComponentInfo;

/**
  ColumnRangeComponentHandle represents a component that spans multiple
  selected columns.
 */
public class ColumnRangeComponentHandle extends ComponentHandle
{
  /**
     Constructor

     @param ID an Int identifying a component
     @param name the name of a component
     @param component the component
     @param column location list

     */

  public ColumnRangeComponentHandle(int ID, String name, Object component,
                                    ColumnComponentInfo[] column)
  {
    super(ID, name, component);
    _columnInfo = column;
  }

  /**
     Returns a column location list
     @return an ColumnComponentInfo[] specifying column location

     */

  public ColumnComponentInfo[] getLocationList()
  {
    return _columnInfo;
  }

  /**
     Returns a string representation of the column range component handle object.
     */

  public String toString()
  {
    // This assumes at least one column. An empty array throws ArrayIndexOutOfBoundsException, and
    // a null one throws NullPointerException.
    return this.getClass().getName() +
      " [Name=" + getName() +
        ", count=" + _columnInfo.length +
        ",first=" + _columnInfo[0].toString() +
        "...last=" + _columnInfo[_columnInfo.length-1].toString() + "]";
  }

  /** Get Column range component info of this component handle.
   *  @return The first Column component info.
   */
  public ComponentInfo getComponentInfo()
  {
    // Only the first column stands for the range. A null or empty list fails here, as it does in
    // toString.
    return _columnInfo[0];
  }

  /** Returns equality status of this object with another.
   *  @param o object used for equality test.
   *  @return boolean indicating success (true) or failure (false)
   */
  public boolean equals(Object o)
  {
    if (o ==null || !(o instanceof ColumnRangeComponentHandle))
      return false;

    ColumnRangeComponentHandle colRangeComp = (ColumnRangeComponentHandle)o;
    // The base check already compares getComponentInfo, meaning the first column of each range.
    if (super.equals(colRangeComp))
    {
      if (getLocationList()!= null)
        return Arrays.equals(getLocationList(), colRangeComp.getLocationList());
      else
        return (colRangeComp.getLocationList() ==null);
    }
    else
      return false;
  }

  // Location info
  private ColumnComponentInfo _columnInfo[];
}
