package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;

/**
 * NonDataIndexComponentHandle extends ComponentHandle for the purpose of picking
 * non data elements within the data view, using the send message call.
 *
 * Its purpose is to indentify non data components, such as a legend item, and
 * return the object the represents back to the user via the sendMessage call.
 *
 * @see oracle.dss.dataView.Dataview
 * @see oracle.dss.dataView.Model
 *
 */
public class NonDataIndexComponentHandle extends ComponentHandle
{
  private int m_index;
  private int m_axisID;
    
  /**
   * Constructor for the <code>NonDataIndexComponentHandle</code> class.
   *
   * @param Name The name by which to identify the component
   * @param Data An object containing information about the component
   *        to be passed along.
   * @param index The index of the component's axis/layer
   * @param axis The axis/layer of the component.
   */
  public NonDataIndexComponentHandle( int ID, String Name, Object Data, int index, int axis ) 
  {
      // The index and axis are taken as given; nothing checks their range here.
      super ( ID, Name, Data );
      this.m_index = index;
      this.m_axisID = axis;
  }

  /**
   * Returns a String representation of this component.
   *
   * @return The string representation of this component.
   */
  public String toString()
  {
      StringBuffer ret = new StringBuffer( getClass().getName() ).
          append( " [Name=" ).
          append( getName() ).
          append( ", index=" ).
          append( getIndex() ).
          append( "]" );
      return ret.toString();
  }

  /**
   * Returns the component info.
   *
   * @return null since this component handle is decribed by DataAccess, not ComponentInfo
   **/
  public ComponentInfo getComponentInfo()
  {
    return null;
  }
  
  /**
   * Returns the index.  See Constructor for description.
   *
   * @return The index
   */
  public int getIndex()
  {
    return m_index;
  };

  /**
   * Returns the axis.  See Constructor for description.
   *
   * @return The axis
   */
  public int getAxis()
  {
    return m_axisID;
  };

  /**
   * Determines whether or not two <code>NonDataIndexComponentHandle</code> objects
   * represent the same component
   *
   * @param other The other <code>NonDataIndexComponentHandle</code> object to
   *        compare against.
   *
   * @return <code>true</code> if this <code>NonDataIndexComponentHandle</code>
   *         object is equal to <code>other</code>.
   */
  public boolean equals( Object other )
  {
    // Both objects must be of this type; a plain NonDataComponentHandle never equals one of these.
    if ( ( other == null ) || !( other instanceof NonDataIndexComponentHandle ) ) {
      return false;
    }
    NonDataIndexComponentHandle otherHandle = ( NonDataIndexComponentHandle ) other;
    // Two handles match only if the base fields, the index and the axis all match; the axis is not
    // printed by toString.
    if(super.equals(otherHandle) && 
       (getIndex() == otherHandle.getIndex()) &&
       (getAxis() == otherHandle.getAxis())
      )
      {
          return true;
      }
    else
      {
          return false;
      }
  }
}
