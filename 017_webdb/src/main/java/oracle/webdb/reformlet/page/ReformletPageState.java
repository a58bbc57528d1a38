package oracle.webdb.reformlet.page;

import javax.servlet.http.HttpServletRequest;

import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * Page state which additionally carries the <code>ReformletRenderContext</code>
 * stored as an attribute of the request.
 */

public class ReformletPageState extends DefaultPageState
{
	private ReformletRenderContext mContext;

	/**
	 * Constructs a <code>ReformletPageState</code> for the given HttpServletRequest
	 *
	 * @param req The HttpServletRequest
	 */
	public ReformletPageState(HttpServletRequest req) throws PageException {
		this(req, null);
	}

	/**
	 * Constructs a <code>ReformletPageState</code> for the given HttpServletRequest
	 *
	 * @param req The HttpServletRequest
	 * @param encoding The encoding for reading request contents
	 */
	public ReformletPageState(HttpServletRequest req, String encoding) throws PageException {
		super(req, encoding);

		// May be null when the request has no such attribute; getRenderContext reports that on
		// first use.
		mContext = (ReformletRenderContext)req.getAttribute("oracle.webdb.reformlet.renderer.ReformletRenderContext");
	}

	/**
	 * Returns the <code>ReformletRenderContext</code> of this state.
	 *
	 * @return The ReformletRenderContext of this state.
	 * @throws ReformletException thrown if there is no ReformletRenderContext is available
	 */
	public ReformletRenderContext getRenderContext() throws ReformletException {

		// A null context is only detected here, not when the state is built.
		if (mContext != null)

			return mContext;

		else

			throw new ReformletException("ReformletRenderContext is not specified");

	}


}
