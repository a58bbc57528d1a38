package oracle.webdb.reformlet.api.el;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.definition.EventDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.reformlet.util.NameValueComparator;

/**
 * ELEvents provides a BeanELResolver api for multiple events.
 *
 */
public class ELEvents extends HashMap {

	/**
	 * Render Context required for accessing Portlet, request and response.
	 */
	protected ReformletRenderContext mRc = null;

	/**
	 * Definition of the Reformlet.
	 */
	protected ReformletDefinition mDef = null;

	/**
	 * Vector of EventDefinition objects.
	 */
	protected Vector mEvents = null;

	/**
	 * Set of sorted NameValue objects.
	 */
	protected Set mSet = null;

	/**
	 * Constructor sets the rc, definition and events.
	 */
    public ELEvents(ReformletRenderContext rc) throws Exception
    {
		try{
			mRc = rc;
			mDef = (ReformletDefinition) mRc.getPortlet().getDefinition();
			mEvents = mDef.getEventDefinitions();
			// With no event definitions mSet stays null, and entrySet then returns an empty set.
			if(mEvents != null && mEvents.size() > 0) {
				mSet = new TreeSet(NameValueComparator.getSharedInstance());
			
				int size = mEvents.size();
				EventDefinition event  = null;
				String name = null;
				ELEvent elEvent = null;
				for(int i=0; i<size; i++){
					event = (EventDefinition)mEvents.get(i);
					if(event != null) {
						name = event.getName();
						elEvent = new ELEvent(mRc, name);
						// Names are stored upper-cased so get() can match without regard to case.
						// A null event name would throw here and end the loop.
						this.put(name.toUpperCase(), elEvent);
						mSet.add(elEvent);
					}
				}
			}
		}
		catch(Exception ex)
		{
			// Any failure leaves the events built so far in place; only user errors go on to the
			// render context.
			if(ex instanceof ReformletException && ((ReformletException)ex).isUserError())
			{
				mRc.setCurrentException(ex);
			}
			LogManager.warning("",ex);
		}
    }

	/**
     * case-insensitive lookup by event name
	 */
	public Object get(Object key)
	{
		// A null key throws a NullPointerException here instead of returning null.
		return super.get(key.toString().toUpperCase());
	}

	/**
     * Sorted NameValue set of the events.
	 */
	public Set entrySet()
	{
		// Returns NameValue objects ordered by the shared comparator rather than Map.Entry objects
		// from the map.
		if ( mSet == null ) return java.util.Collections.EMPTY_SET;
		return mSet;
	}
}
