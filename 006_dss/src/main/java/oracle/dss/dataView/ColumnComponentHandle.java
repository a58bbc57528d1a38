package oracle.dss.dataView;

import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ComponentInfo;

/**
  ColumnComponentHandle represents a component in a specified table column.
 */
public class ColumnComponentHandle extends ComponentHandle
{

  /**
     Constructor

     @param ID an Integer identifying a component
     @param name the name of a component
     @param component the component
     @param column location

     */

  public ColumnComponentHandle(int ID, String name, Object component,
                               int column)
  {
    // Handle for a component tied to a single column.
    super(ID, name, component);

    // The plain column index is wrapped, so getComponentInfo never returns null for handles built
    // this way.
    _columnInfo = new ColumnComponentInfo(column);
  }

  /**
     Constructor

     @param ID an Integer identifying a component
     @param name the name of a component
     @param component the component
     @param column location
     */

  public ColumnComponentHandle(int ID, String name, Object component,
                               ColumnComponentInfo column)
  {
    super(ID, name, component);
    _columnInfo = column;
  }

  /**
     Returns column location
     @return int specifying column location
     */

  public int getColumn()
  {
    return _columnInfo.getColumn();
  }

  /**
     Returns a string representation of the column component handle object.
     */

  public String toString()
  {
    // Shows the class, name and column info. It does not include ID or component.
    return this.getClass().getName() +" [Name=" + getName() + "," + _columnInfo.toString() + "]";
  }

  /** Get Column component info of this component handle.
   *  @return Column component info.
   */
  public ComponentInfo getComponentInfo()
  {
    return _columnInfo;
  }

  /** Returns equality status of this object with another.
   *  @param o object used for equality test.
   *  @return boolean indicating success (true) or failure (false)
   */
  public boolean equals(Object o)
  {
    // A different subclass of ComponentHandle is never equal, even when its ID, name and info
    // match.
    if (o ==null || !(o instanceof ColumnComponentHandle))
      return false;

    // The base check compares ID, name, component and ComponentInfo. Here the ComponentInfo is the
    // column info.
    return super.equals((ColumnComponentHandle)o);
  }

  // Location info
  private ColumnComponentInfo _columnInfo;

}
