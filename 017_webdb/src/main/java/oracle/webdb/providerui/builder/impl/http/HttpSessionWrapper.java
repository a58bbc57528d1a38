/*
 * Keeps per-path wizard state in the HTTP session. Each request's path info names one synchronized
 * map stored as a session attribute, so requests with the same path info in the same session share
 * it. The constructor creates the session and the map when absent. The mutating methods change the
 * map and then store it again under the same key.
 */
package oracle.webdb.providerui.builder.impl.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.webdb.providerui.SessionWrapper;

public class HttpSessionWrapper extends SessionWrapper {

	private String 			mStateId 	= null;
	private HttpSession 	mSession	= null;
	private Map              mStateMap	= null;

	public HttpSessionWrapper(HttpServletRequest req)
	{
		super (req);

		mSession	= req.getSession (true);
		mStateId	= req.getPathInfo();

		Object oSessionMap = mSession.getAttribute (mStateId);
		if (oSessionMap == null)
		{
			//generate a map

			mStateMap = Collections.synchronizedMap(new HashMap());

			//save it in the session
			mSession.setAttribute (mStateId, mStateMap);
		}

		else
		{
			//we have session map, reuse it.
			mStateMap = (Map) oSessionMap;
		}

	}

	public void setAttribute (String name, Object value)
	{
		mStateMap.put (name, value);
		// Stores the map again, so that the session's setAttribute is called for each change.
		mSession.setAttribute (mStateId, mStateMap); // sync session
	}

	public Object getAttribute (String name)
	{
		return mStateMap.get (name);
	}

	public void removeAttribute (String name)
	{
		mStateMap.remove (name);
		mSession.setAttribute (mStateId, mStateMap); // sync session
	}

	public void removeAllAttributes ()
	{
		mStateMap.clear();
		mSession.setAttribute (mStateId, mStateMap); // sync session

	}

	public String [] getAttributeNames ()
	{
		String [] names = new String [mStateMap.size()];

		mStateMap.keySet().toArray (names);

		return names;
	}

}
