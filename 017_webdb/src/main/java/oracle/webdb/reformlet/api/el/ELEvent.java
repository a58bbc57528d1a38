package oracle.webdb.reformlet.api.el;

import oracle.portal.log.LogManager;
import oracle.portal.utils.NameValue;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.renderer.ReformletHtmlRenderer;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * ELEvent provides a java api for one event
 *
 */
public class ELEvent extends NameValue {

	/**
	 * Render Context required for accessing Portlet, request and response.
	 */
	protected ReformletRenderContext mRc = null;

	/**
	 * Definition of the Reformlet.
	 */
	protected ReformletDefinition mDef = null;

	/**
	 * Constructor sets the rc, definition and event name.
	 */
    public ELEvent(ReformletRenderContext rc, String key) throws Exception
    {
		mRc = rc;
		// The definition is read once here, so a null render context fails construction
		// immediately.
		mDef = (ReformletDefinition) mRc.getPortlet().getDefinition();
		setName( key);
    }

	/**
	 * url of one event
	 */
	public String getUrl()
	{
		String url = null;
		try{
			url = ReformletHtmlRenderer.renderEventUrl(mRc, getName(), mRc.getCurrentELRow());
		}
		catch(Exception ex)
		{
			// Only user errors are passed on to the render context for display; every failure is
			// logged, and the URL is returned as null.
			if(ex instanceof ReformletException && ((ReformletException)ex).isUserError())
			{
				mRc.setCurrentException(ex);
			}
			LogManager.warning("",ex);
		}
		return url;
	}

	/**
	 * JavaScript url of one event
	 */
	public String getUrlWithFormFieldValue()
	{
		// Same as getUrl but renders a JavaScript URL that carries form field values.
		String url = null;
		try{
			url = ReformletHtmlRenderer.renderEventUrlJavaScript(mRc, getName(), mRc.getCurrentELRow());
		}
		catch(Exception ex)
		{
			if(ex instanceof ReformletException && ((ReformletException)ex).isUserError())
			{
				mRc.setCurrentException(ex);
			}
			LogManager.warning("",ex);
		}
		return url;
	}
}
