package oracle.portal.wcs.transport.http;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.model.UrlModel;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestContext;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * A factory of input context objects to be accessed by users of the
 * transport services.
 */
public class HttpInputContextFactory extends AbstractInputContextFactory
										implements RenderConstants
{
	/** Instance. */
	private static HttpInputContextFactory ms_instance = 
						new HttpInputContextFactory();

	/** Retrieves an instance of this class. */
	public static AbstractInputContextFactory getInstance()
	{
		return ms_instance;
	}

	/** Creates an HTTP input context object for use by callers. */
	private InputContext createInputContext(StudioRequestContext src)
	{
		if(src.getUrl() == null)
			return null;

		String		szBase =
				(String)src.getTrackingParams().get("_orawcs_base");
		// The URL is resolved against the _orawcs_base tracking parameter first, then HTML
		// entities are unescaped, so an &amp; in a clipped link becomes a literal &.
		HttpInputContext hic = new DefaultHttpInputContext(
				UrlUtil.resolveHtmlEntities(
					UrlUtil.resolveBaseUri(szBase, src.getUrl())),
					src.getInputParams(),
					src.getInputHeaders(),
					src.getMethod());

		return hic;
	}

	/**
	 * Creates an HTTP input context object.
	 * The HTTP input context object is needed to pass information to
	 * the underlying transport layer when an Http request is made.
	 * A user of the transport may create multiple input context objects
	 * for the same URL, each with a different set of query string
	 * parameters.
	 *
	 * @param src A request context object containing parameter data
	 * for this input context
	 * @param tsc A transport session context object containing session
	 * data that is remembered by the transport layer
	 * @return the newly created input context
	 */
	public InputContext createInputContext(	StudioRequestContext src,
					TransportSessionContext tsc)
	{
		// The private overload returns null for a request with no URL; the null passes through
		// unchanged.
		HttpInputContext hic = (HttpInputContext)createInputContext(src);

		if(hic != null && tsc != null)
			hic.setSessionContext(tsc);

		return hic;
	}

	public InputContext createInputContext( TransportSessionContext tsc,
						String szUrl,
						String szMethod,
						Hashtable htParams,
						Hashtable htHeaders)
	{
		HttpInputContext	hic = new DefaultHttpInputContext(
					UrlUtil.resolveHtmlEntities(szUrl),
					htParams, htHeaders, szMethod);

		if(tsc != null)
			hic.setSessionContext(tsc);

		return hic;
	}

	/**
	 * Creates a linked list of input context objects for use by
	 * the provider mechanism.
	 * It prepares an input context object for a provider to 
	 * retrieve data from a remote data source, by encapsulating 
	 * a clipping definition object as well as a transport 
	 * session context object that contains session data maintained 
	 * by the remote data source.
	 *
	 * @param cd A clipping definition object.
	 * @param ptsc A transport session context object containing session
	 * data that is remembered by the transport layer.
	 * @return a linked list of input context objects.
	 */
	public InputContext createInputContext(	ClippingDef cd,
				ProviderTransportSessionContext ptsc,
				Hashtable htHeaders)
				throws NoClipDefFoundException,
					TransportException
	{
		return createInputContext(cd, ptsc, htHeaders, null);
	}

	public InputContext createInputContext(	ClippingDef cd,
						ProviderTransportSessionContext ptsc,
						Hashtable htHeaders,
						WcExternalPrincipal wecp)
				throws NoClipDefFoundException,
					TransportException
	{
		// temp is a sentinel head so the loop can always call last.setNext; it is detached after
		// the loop.
		WcrHttpInputContext	temp = new DefaultWcrHttpInputContext(null);
		WcrHttpInputContext	last = temp;
		HttpInputContext	hic = null;
		WcrHttpInputContext	wcrhic = null;

		Enumeration		enumInCtxs = cd.getInputContexts();
		while(enumInCtxs.hasMoreElements())
		{
                Logger.instance.log("Provider: In the loop of the enum");
			hic = (HttpInputContext)enumInCtxs.nextElement();

		// if the url is the token address, replace it with the uri
        // received from SSO for request authentication.
			if(hic.getUrl().trim().equalsIgnoreCase("http://sso.effective.uri") && wecp != null)
				hic.setUrl(wecp.getEffectiveUri());


		Logger.instance.log("Provider : create HIC = " + hic);
		hic.setHeaders(htHeaders);

			wcrhic = new DefaultWcrHttpInputContext(hic);
			if(ptsc != null)
				wcrhic.setSessionContext(ptsc);
                Logger.instance.log("Provider: session context isNew = " +
                                (ptsc != null && ptsc.isNew()));

    		// this is for providers ...
		// see if this is the last input context to be returned.
		// If the transport session is new, every input context
		// but the last one is opened and closed here.

		        if(ptsc != null && ptsc.isNew() && enumInCtxs.hasMoreElements())
                        {
						Logger.instance.log("Provider : open IC = " + wcrhic);
			wcrhic.open();
			wcrhic.close();
                        }

  			// Links are built in order, so the list runs from the first clipping context to the
  			// one returned.
  			last.setNext(wcrhic);
        	wcrhic.setPrevoius(last);

 		last = wcrhic;
		}

                Logger.instance.log("Provider : Last IC is " + last);

		// set the first prvious to be null
		temp.getNext().setPrevoius(null);

		// The tail is returned; callers walk back through the previous links. A definition with no
		// input contexts makes temp.getNext() null and throws before this.
		return last;
	}

	// this is for builder
	public InputContext createInputContext(	String szJsUrl,
						TransportSessionContext tsc,
						Hashtable htHeaders,
						RequestContext	reqCtx)
						throws WcException
	{
                InputContext hic = null;
                int iRenderMode = reqCtx.getRenderMode();
                // see if it is to be rendered in preview mode
                if((0x10 & iRenderMode) > 0)
                {
                        InputContext tmp =
					createInputContext(null,
							szJsUrl,
							"get",
							null,
							htHeaders);
                        hic = createInputContext(tsc, 
				(HttpInputContext)tmp);
                }
                else
                        hic = createInputContext(tsc,
						szJsUrl, "get", null, htHeaders);

                return hic;
	}

	private InputContext createInputContext( TransportSessionContext tsc,
						HttpInputContext hic)
	{
		WcrHttpInputContext	wcrhic = new DefaultWcrHttpInputContext(hic);

		if(tsc != null)
			wcrhic.setSessionContext(tsc);

		return wcrhic;
	}

	// get an input context associated with the specified node id in the
	// current URL model
	private InputContext createInputContext(SessionContext sessCtx,
						String szNodeId)
	{
		// Assumes the session holds a URL model with that node; a missing model or node throws
		// NullPointerException.
		UrlModel	model = (UrlModel)
					sessCtx.getAttribute("SESSION_URL_MODEL");
		UrlNode		node = model.getNode(szNodeId);

		InputContext	inCtx = node.getInputContext();

		return inCtx;
	}
}
