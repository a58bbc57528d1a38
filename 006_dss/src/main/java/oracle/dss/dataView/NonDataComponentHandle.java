package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;

/**
 * NonDataComponentHandle extends ComponentHandle for the purpose of picking
 * non data elements within the data view, using the send message call.
 *
 * Its purpose is to indentify non data components, such as a title, and
 * return the object it represents back to the user via the sendMessage call.
 *
 * @see oracle.dss.dataView.Dataview
 * @see oracle.dss.dataView.Model
 *
 */
public class NonDataComponentHandle extends ComponentHandle
{
  /**
   * Constructor for the <code>NonDataComponentHandle</code> class.
   *
   * @param Name The name by which to identify the component
   * @param Data An object containing information about the component
   *        to be passed along.
   */
  public NonDataComponentHandle( int ID, String Name, Object Data ) 
  {
      super ( ID, Name, Data );
  }

  /**
   * Returns a String representation of this component.
   *
   * @return The string representation of this component.
   */
  public String toString()
  {
        // Only the name is printed; the ID and data are left out.
        StringBuffer ret = new StringBuffer( getClass().getName() ).
            append( " [Name=" ).
                append( getName() ).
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
    // Non-data handles carry no ComponentInfo, so callers must handle a null result.
    return null;
  }
    
  /**
   * Determines whether or not two <code>NonDataComponentHandle</code> objects
   * represent the same component
   *
   * @param other The other <code>NonDataComponentHandle</code> object to
   *        compare against.
   *
   * @return <code>true</code> if this <code>NonDataComponentHandle</code>
   *         object is equal to <code>other</code>.
   */
  public boolean equals( Object other )
  {
      // instanceof is false for null, so the null test here is redundant. Because of instanceof,
      // subclasses also count as matches, and equality is then left entirely to ComponentHandle.
      if ( ( other == null ) || !( other instanceof NonDataComponentHandle ) )
          return false;
      
      NonDataComponentHandle otherHandle = ( NonDataComponentHandle ) other;
      
      return( super.equals( otherHandle ));

  }
}
