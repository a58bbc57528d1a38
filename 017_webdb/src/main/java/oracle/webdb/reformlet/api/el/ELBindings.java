package oracle.webdb.reformlet.api.el;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * ELBindings wraps request scope objects for use by EL
 *
 * @public
 */
public class ELBindings extends HashMap {

	/**
	 * The node name corresponding to this object.
	 * It can be child to root or omniportlet objects.
	 */
	public static final String NODE_NAME = "bindings";

	/**
	 * Request associated with this object.
	 */
	protected HttpServletRequest mRequest;

	/**
	 * Constructor sets request attribute.
	 * 
	 * @param request contining attribute objects
	 */
	public ELBindings(HttpServletRequest request)
	{
		super();
		mRequest = request;
		// The "rectangular" entry is always present, so EL can reach bindings.rectangular without
		// a null check.
		put("rectangular", new ELRectangular(mRequest));
	}
}
