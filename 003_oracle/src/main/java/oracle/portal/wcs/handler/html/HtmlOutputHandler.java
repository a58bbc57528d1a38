/*
 * Frames each rendered clip in HTML. preProcess writes a start marker, an optional action-listener
 * script, an optional wrapping div and base tag, then a script block that persists response
 * cookies. postProcess closes that div under the same test, may emit a client-side URL-rewrite
 * call and a portal base tag, then writes the end marker. Both methods write nothing when the
 * charset render-mode bit is set. One shared instance holds no per-request fields, so all state
 * comes from the RequestContext passed in.
 */
package oracle.portal.wcs.handler.html;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.Cookie;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.WcStudioRequestContext;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.HttpHeaderConstants;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.exmsgs.WcExceptionConstants;
import oracle.portal.wcs.handler.OutputHandler;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionConstants;
import oracle.portal.wcs.session.http.HttpSessionContext;
import oracle.portal.wcs.transport.BufferedInputContext;
import oracle.portal.wcs.transport.BufferedOutputContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.transport.http.HttpOutputContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class HtmlOutputHandler
	extends OutputHandler
	implements RenderConstants,
				RequestConstants,
				HttpHeaderConstants,
				HtmlConstants,
				WcExceptionConstants,
				SessionConstants
{
	/**
	 * Created once at class load; the private constructor makes getInstance the only way to reach
	 * a handler.
	 */
	private static HtmlOutputHandler ms_self = new HtmlOutputHandler();
	public static HtmlOutputHandler getInstance()
	{
		return ms_self;
	}
	
	public void handleToken(RequestContext reqCtx, Token token)
		throws WcException
	{
		// The cast assumes the HTML parser passes only HtmlToken instances; any other Token type
		// fails here with ClassCastException.
		HtmlToken htk = (HtmlToken) token;
		// Returning before super.handleToken means implied tokens get none of the inherited output
		// handling.
		if(htk.isImplied())
		{
			//we don't process implied root tags
			return;
		}
		super.handleToken(reqCtx, htk);
	}
	
	private HtmlOutputHandler(){}
	
	/**
	 * The clip is wrapped in a div only when it has a base URI and render mode bits 0x20 and 1
	 * are both clear. preProcess opens the div and postProcess closes it under this one test.
	 */
	private static boolean wrapsInDiv(RequestContext rc)
		throws WcException
	{
		String szBase = rc.getBaseUri();
		return szBase != null && szBase.trim().length() > 0
			&& (rc.getRenderMode() & RENDER_MODE_SHOW_INLINE) == 0 && (rc.getRenderMode() & RENDER_MODE_BROWSE) == 0;
	}
	
	public void preProcess(RequestContext rc)
		throws WcException
	{
		// Charset mode returns before the marker, scripts, base tag or cookies are written;
		// postProcess uses the same test, so start and end markers stay paired.
		if( (rc.getRenderMode() & RENDER_MODE_CHARSET) > 0)
			return;
		ClippingKey ck = rc.getClippingKey();
		try
		{
			OutputContext oc = rc.getOutputContext();
			// The clip key's string form goes into the marker; postProcess writes the matching
			// "ends" marker with the same key.
			oc.getWriter().write("<!-- clip " + ck + " starts -->\n");
			//if there is an action registered, write the stub
			Object lis = rc.getAttribute("REQUEST_ACTION_LISTENER");
			// The listener attribute is optional; when present it must be an HtmlActionListener or
			// the cast throws ClassCastException.
			if(lis != null)
			{
				//write script
				HtmlActionListener halis = (HtmlActionListener)lis;
				String szJs = halis.insertJavascript(rc.getLocale());
				oc.getWriter().write(szJs);
			}
			String szBase = rc.getBaseUri();
			// The base tag is written for any non-blank base URI, even in inline or browse mode
			// where wrapsInDiv skips the div.
			if(szBase != null && szBase.trim().length() > 0)
			{
				Writer w = oc.getWriter();
				// postProcess closes the div under the same test, so it closes only a div that was
				// opened here.
				if(wrapsInDiv(rc))
					w.write("<div name=\"" + ck + "\" id=\"" + ck + "\">\n");
				// The base URI is escaped so a quote cannot end the href value, e.g. a"b is
				// written as a&quot;b.
				w.write("<base href=\"" + escapeHtmlAttribute(szBase) + "\">\n");
			}	
			//set persistent portal cookies
			setCookies(rc);
		}
		catch(IOException ioe) {throw new WcException("WCS-600", ioe);}
	}
	
	/**
	 * Cookies are written only when the contexts beneath any buffering wrapper are both HTTP. The
	 * session context is fetched only for studio requests; an InvalidSessionException leaves it
	 * null, so cookies are still written but not added to a session.
	 */
	private void setCookies(RequestContext rc)
		throws IOException
	{
		InputContext ic = rc.getInputContext();
		OutputContext oc = rc.getOutputContext();
		HttpSessionContext hsc = null;
		if(rc instanceof WcStudioRequestContext)
		{
			try
			{
				hsc = (HttpSessionContext) ((WcStudioRequestContext)rc).getSessionContext();
			}
			catch(InvalidSessionException ise)
			{}
		}
		//unwrap input & output contexts
		if(ic instanceof BufferedInputContext)
			ic = ((BufferedInputContext)ic).getInputContext();
		// Only one level of wrapping is removed; a buffered context nested inside another is not
		// treated as HTTP.
		if(oc instanceof BufferedOutputContext)
			oc = ((BufferedOutputContext)oc).getOutputContext();
		//we only support http at this moment
		if(ic instanceof HttpInputContext && oc instanceof HttpOutputContext)	
			setCookies( (HttpInputContext)ic,
						(HttpOutputContext)oc,
						hsc,
						(Integer)rc.getAttribute("REQUEST_SESSION_TIMEOUT"),
						(String)rc.getAttribute("REQUEST_EXPIRATION"));
	}
	
	/**
	 * Chooses a cookie lifetime in minutes, then writes one script block in which each response
	 * cookie except JSESSIONID is persisted through the output context.
	 */
	private void setCookies(HttpInputContext ic,
							HttpOutputContext oc,
							HttpSessionContext hsc,
							Integer iSessionTimeout,
							String szRespExpire
							)
		throws IOException
	{
		Cookie[] cookies = ic.getResponseCookies();
		// Returning here skips the script tags too, so no empty script block is written when there
		// are no cookies.
		if(oc == null || cookies == null || cookies.length == 0)
			return;
		//default cookie expiration to 30 minutes
		int iExpires = 30;
		if(iSessionTimeout != null)
			Logger.instance.log("INFO",
										"studio http session timeout in <"
										+ iSessionTimeout.intValue()
										+ "> minutes.");
		if(szRespExpire != null)
			Logger.instance.log("INFO",
										"response expire in <"
										+ HttpServletRequestUtil.getExpirationInMinutes(szRespExpire)
										+ "> minutes.");
		// Precedence: the session timeout wins; otherwise the cache expiration applies when
		// wcs.provider.cache is true, and a response expiration overrides that; with neither, 30
		// stays. Example: no timeout, cache on with expiration 10, response expiring in 5 minutes
		// gives 5.
		if(iSessionTimeout != null)
			iExpires = iSessionTimeout.intValue();
		else
		{
			//find out the default cookie expiration
			ApplicationContext appCtx = ApplicationContext.getInstance();
			if(appCtx.isTrue("wcs.provider.cache"))
				iExpires = appCtx.getPositiveIntProperty("wcs.provider.cache.expiration");
			if(szRespExpire != null)
				iExpires = HttpServletRequestUtil.getExpirationInMinutes(szRespExpire);
		}
		Logger.instance.log("INFO",
								"cookies expire in <"
								+ iExpires
								+ "> minutes.");
		
	
		oc.getWriter().write("<script type=\"text/javascript\">\n");
		for(int i = 0; i < cookies.length; i++)
		{
			Cookie cookie = cookies[i];
			// The name test ignores case, so JSESSIONID in any casing is neither added to the
			// session nor written to the page.
			if(!cookie.getName().equalsIgnoreCase("JSESSIONID"))
			{
				Logger.instance.log("wcclipper send cookie to browser : " + cookie);
				if(hsc != null)
					hsc.addCookie(cookie);
				//write out client side script to persist the cookie value
				oc.writeCookie(cookie, iExpires);
			}
		}
		oc.getWriter().write("</script>\n");
	}
	
	public void postProcess(RequestContext rc)
		throws WcException
	{
		int iRenderMode = rc.getRenderMode();
		if( (iRenderMode & RENDER_MODE_CHARSET) > 0)
			return;

		ClippingKey ck = rc.getClippingKey();
		try
		{
			OutputContext oc = rc.getOutputContext();
			Writer w = oc.getWriter();
			// The same test as in preProcess, so a closing div is written only when the opening
			// one was.
			if(wrapsInDiv(rc))
				w.write("\n</div>");
			
			//if this is a clipper
			String szRemoteUri = rc.getRemoteUri();
			String szOrigBase = rc.getBaseUri();
			String szPtlBase = null;
			// Only a non-blank remote URI leads to the rewrite call and the portal base tag; the
			// rewrite also needs a non-blank original base, a non-blank portal base and the show
			// render-mode bit.
			if(szRemoteUri != null && (szRemoteUri.trim().length() > 0))
			{
				szPtlBase = WcProviderUtils.getPortalBase(szRemoteUri);
				//if need to rewrite all links
				if( szOrigBase != null && szOrigBase.trim().length() > 0 && szPtlBase != null && (szPtlBase.trim().length() > 0) 
					&& ((rc.getRenderMode() & RENDER_MODE_SHOW) != 0))
				{
					doRewriteURL(ck, w, szOrigBase, szPtlBase);
				}
				Logger.instance.log("Remote URI is " + szRemoteUri);
				// The portal base tag comes after the rewrite script and does not depend on the
				// show bit.
				if(szPtlBase != null && szPtlBase.trim().length() > 0)
					w.write("\n<base href=\"" + escapeHtmlAttribute(szPtlBase) + "\">\n");
			}
		
			// end the clip section
			oc.getWriter().write("\n<!-- clip " + ck + " ends -->\n");
		}
		catch(IOException ioe) {throw new WcException("WCS-600", ioe);}
	}
	/**
	 * Emits a call to a rewriteURLs function that must already be defined on the page; the two
	 * URIs go through escapeJsString, while the clip key is inserted as its string form.
	 */
	protected void doRewriteURL(ClippingKey ck, Writer w, String szBase, String szPtlBase)
		throws IOException
	{
		w.write("<script type=\"text/javascript\">\n");
		w.write("  rewriteURLs(\""
				+ ck
				+ "\", \""
				+ escapeJsString(szBase)
				+ "\", \""
				+ escapeJsString(szPtlBase)
				+ "\");\n");
		w.write("</script>\n");
	}
	
	/**
	 * Null is returned as is; the five characters & < > " and ' become entities, and all other
	 * characters are copied unchanged.
	 */
	private static String escapeHtmlAttribute(String s)
	{
		if(s == null)
			return s;
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch(c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private static String escapeJsString(String s)
	{
		if(s == null)
			return s;
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch(c)
			{
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\u003C"); break;
				case '>': sb.append("\\u003E"); break;
				case '&': sb.append("\\u0026"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
