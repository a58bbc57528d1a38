package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.PageItemComponentInfo;

/**
 * PageItem components are identified in order to send them messages.
 * 
 */
public class PageItemComponentHandle extends ComponentHandle
{
	private PageItemComponentInfo _pageItemInfo;

	/**
	 * Constructor for PageItemComponentHandle.
	 *
	 * @param ID ID for component
	 * @param name Name to distinguish this component.
	 * @param data Data to distinguish this component.
	 * @param pageItem Page item for this component.
	 */
	public PageItemComponentHandle( int ID, String name, Object data, int pageItem) 
	{
		super( ID, name, data );
		// The page item is kept only inside the info object; getPageItem and getComponentInfo both
		// read from it.
		this._pageItemInfo = new PageItemComponentInfo( pageItem );
	}

        /**
         * Returns the page item from which this handle was constructed
         *
         * @return the page item
         */
        public int getPageItem() {
            return _pageItemInfo.getPageItem();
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
				append( "," ).
				append( _pageItemInfo.toString() ).
				append( "]" );
		return ret.toString();
	}

	/**
	 * Returns the component info.
	 *
	 * @return the page item component info of this handle
	 **/
	public ComponentInfo getComponentInfo()
	{
		return( _pageItemInfo );
	}
	 
	/**
	 * Determines whether or not two <code>ComponentHandle</code> objects
	 * represent the same component
	 *
	 * @param other The other <code>PageItemComponentHandle</code> object to
	 *        compare against.
	 *
	 * @return <code>true</code> if this <code>PageItemComponentHandle</code>
	 *         object is equal to <code>other</code>.
	 */
	public boolean equals(Object other)
	{
	  // Equality rests only on ComponentHandle's fields, because the page item info is not
	  // compared.
	  if((other == null) || !(other instanceof PageItemComponentHandle))
		  return false;
	  else
	    return(super.equals((PageItemComponentHandle)other));
	}
 
}
