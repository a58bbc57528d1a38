/*
 * Default handler for parsed HTML tokens, plus static helpers that build proxied URLs. handleToken
 * works from the render mode. Browse mode rewrites each JavaScript event attribute by rendering
 * its value through the script engine, with the request's input and output contexts swapped for
 * string-backed ones and then restored. Section and clip modes strip those attributes, and charset
 * mode leaves them alone. Each rewriteUrl overload ends in the six-argument form, which builds a
 * URL to the application or JS endpoint with the node id, relationship, method, base and target
 * URL as _orawcs_ parameters.
 */
package oracle.portal.wcs.handler.html;

import java.util.Enumeration;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.HttpHeaderConstants;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.DefaultMutableUrl;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.engine.WcScriptEngine;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.model.UrlNodeConstants;
import oracle.portal.wcs.request.DefaultRequestContext;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestConstants;
import oracle.portal.wcs.session.SessionConstants;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.StringReaderInputContext;
import oracle.portal.wcs.transport.StringWriterOutputContext;
import oracle.portal.wcs.util.HtmlUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.WcEncoder;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlTextToken;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class HtmlTokenHandler
	implements HtmlConstants,
				HttpHeaderConstants,
				UrlNodeConstants,
				RenderConstants,
				StudioRequestConstants,
				SessionConstants
{
	public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
		throws WcException
	{
		AttributeSet attrSet = t.getAttributeSet();
		// Tokens without an attribute set are returned unchanged.
		if(attrSet == null)
			return t;

		int iRenderMode = reqCtx.getRenderMode();
		// When the browse bit and the section or clip bit are both set, browse wins and attributes
		// are rewritten, not removed.
		if((iRenderMode & RENDER_MODE_CHARSET) == 0)
		{
			if( (iRenderMode & RENDER_MODE_BROWSE) > 0)
				rewriteScriptEvent(attrSet, reqCtx);
			else if( (iRenderMode & RENDER_MODE_SECTION) > 0 ||
					(iRenderMode & RENDER_MODE_CLIP) > 0)
				disableScriptEvent(attrSet, reqCtx);
		}
		
		// The same token is returned; all changes are made in place on its attribute set.
		return t;
	}
	private void rewriteScriptEvent(AttributeSet attrSet, RequestContext reqCtx)
		throws WcException
	{
		Enumeration attributeNames = attrSet.getAttributeNames();
		while(attributeNames.hasMoreElements())
		{
			String szName = (String)attributeNames.nextElement();
			//if it's a java script event
			if(HtmlUtil.isJavascriptAttribute(szName))
			{
				String szValue = (String)attrSet.getAttribute(szName);
				Logger.instance.log("handle script event <" + szName + ">, value = " + szValue);
				//tell the request context that the value is not blank, but is a js token
				reqCtx.setAttribute("REQUEST_HTML_SCRIPT_EVENT", Boolean.TRUE);
				String szNewValue = handleScriptText(szValue, reqCtx);
				reqCtx.removeAttribute("REQUEST_HTML_SCRIPT_EVENT");
				Logger.instance.log("new value = " + szNewValue);
				//replace the value with the new Js content
				attrSet.addAttribute(szName, szNewValue);
			}
		}
	}
	/**
	 * In section and clip modes, event handler attributes are dropped entirely instead of being
	 * rewritten.
	 */
	private void disableScriptEvent(AttributeSet attrSet, RequestContext reqCtx)
		throws WcException
	{
		Enumeration attributeNames = attrSet.getAttributeNames();
		while(attributeNames.hasMoreElements())
		{
			String szName = (String)attributeNames.nextElement();
			//if it's a java script event
			if(HtmlUtil.isJavascriptAttribute(szName))
			{
				//just remove the script attribute
				attrSet.removeAttribute(szName);
			}
		}
	}
	/*
	if a script event such as onclick="alert('hi')" or a javascript: url, handle the Js
	*/
	protected String handleScriptText(String szScriptText, RequestContext reqCtx)
		throws WcException
	{
		// The original contexts are saved before the swap; the finally block puts them back even
		// if rendering throws, so later output goes to the real writer.
		InputContext inCtxOrig = reqCtx.getInputContext();
		OutputContext outCtxOrig = reqCtx.getOutputContext();
		String szNewScriptText = szScriptText;
		try
		{
			Logger.instance.log("handling Js in html : " + szScriptText);
			//construct a input and output for javascript
			StringReaderInputContext inCtx = new StringReaderInputContext(szScriptText, inCtxOrig.getResponseEncoding());
			inCtx.setContentType("application/x-javascript");
			StringWriterOutputContext outCtx = new StringWriterOutputContext();
			outCtx.setContentType("application/x-javascript");
			//switch context
			((DefaultRequestContext)reqCtx).setInputContext(inCtx);
			((DefaultRequestContext)reqCtx).setOutputContext(outCtx);
			//render the script
			WcScriptEngine.getInstance().render(reqCtx);
			// The new value is whatever the engine wrote to the string writer; if render throws,
			// the exception propagates instead of returning the original text.
			szNewScriptText = outCtx.getWriter().toString();
		}
		finally
		{
			//restore contexts
			((DefaultRequestContext)reqCtx).setInputContext(inCtxOrig);
			((DefaultRequestContext)reqCtx).setOutputContext(outCtxOrig);
		}
		Logger.instance.log("new Js in html : " + szNewScriptText);
		return szNewScriptText;
	}
	public static MutableUrl rewriteUrl(	RequestContext reqCtx,
										String szUrl,
										int iMode)
			throws WcException
	{
		// Defaults the form method to "get".
		return rewriteUrl(reqCtx, szUrl, "get", iMode);
	}
	public static MutableUrl rewriteUrl(	RequestContext reqCtx,
										String szUrl,
										String szMethod,
										int iMode)
			throws WcException
	{
		String szBaseUri = reqCtx.getBaseUri();
		//get the node from the request context
		UrlNode node = (UrlNode)reqCtx.getAttribute("REQUEST_URL_NODE");
		// Without a REQUEST_URL_NODE attribute, the node id sent is the empty string.
		String szNodeId = "";
		if(node != null)
			szNodeId = node.getId();
		return rewriteUrl(reqCtx,
						szNodeId,
						iMode, 
						szBaseUri,
						szUrl,
						szMethod);
	}
	
	/*
	generate URL for the node with the "get" method
	Params
	szNodeId - the anchor id from which to start navigation
	iNodeRelationship - relationship of the node to the node
	
	*/
	public static MutableUrl rewriteUrl(RequestContext reqCtx,
										String szNodeId,
										int iNodeRelationship,
										String szBaseUri,
										String szUrlExt)
		{
			// Defaults the method to "get", like the three-argument overload.
			return rewriteUrl(	reqCtx,
								szNodeId,
								iNodeRelationship,
								szBaseUri,
								szUrlExt,
								"get");
		}
	/**
	 * Rewrites the target attribute to a frame name taken from the request's URL node, ignoring
	 * case. _top, _blank and about:blank map to the top node's name, _parent to the parent's and
	 * _self to the node's own. _media, _search and any other name leave the attribute unchanged.
	 */
	protected void handleTarget(RequestContext rc, AttributeSet attrSet, String szTarget)
	{
		UrlNode node = (UrlNode)rc.getAttribute("REQUEST_URL_NODE");
		// if this is _top, we need to rewrite it to the TOP frame
		if(szTarget.equalsIgnoreCase("_top"))
			attrSet.addAttribute("target", node.getTop().getName());
		//_blank or about:blank are treated as the TOP frame
		else if(szTarget.equalsIgnoreCase("_blank") ||
				szTarget.equalsIgnoreCase("about:blank"))
		{
			attrSet.addAttribute("target", node.getTop().getName());
		}
		else if(szTarget.equalsIgnoreCase("_parent"))
			//rewrite this with the parent's frame
			attrSet.addAttribute("target", node.getParent().getName());
		else if(szTarget.equalsIgnoreCase("_self"))
			attrSet.addAttribute("target", node.getName());
		//_media and _search
		else if(szTarget.equalsIgnoreCase("_media") ||
				szTarget.equalsIgnoreCase("_search"))
			return;
	}
	/**
	 * Maps an HTML target to the node id the URL carries. Example: for target "content", when the
	 * top node has no node by that name and the top id is "root", the id becomes "root.content".
	 */
	public static MutableUrl rewriteUrlWithTarget(	RequestContext reqCtx,
												String szUrl,
												int iMode,
												String szMethod,
												String szTarget)
		throws WcException
	{
		String szBaseUri = reqCtx.getBaseUri();
		//get the node from the request context
		UrlNode node = (UrlNode) reqCtx.getAttribute("REQUEST_URL_NODE");
		// With no node, the comparison is against "", so only _self or an empty target matches
		// here.
		if(szTarget.equalsIgnoreCase("_self") || 
			szTarget.equalsIgnoreCase(node != null ? node.getName() : ""))
		{
				return rewriteUrl(reqCtx,
									(node!=null ? node.getId() : ""),
									iMode, 
									szBaseUri,
									szUrl,
									szMethod);
		}
		else if(szTarget.equalsIgnoreCase("_parent"))
		{
			// A _parent target with no parent node falls back to the current node's id.
			UrlNode parent = node != null ? node.getParent() : null;
			if(parent != null)
				return rewriteUrl(reqCtx,
									parent.getId(),
									iMode, 
									szBaseUri,
									szUrl,
									szMethod);
			else
				return rewriteUrl(reqCtx,
									(node!=null ? node.getId() : ""),
									iMode, 
									szBaseUri,
									szUrl,
									szMethod);
		}
		else if(szTarget.equalsIgnoreCase("_top"))
		{
			UrlNode top = node != null ? node.getTop() : null;
			// When no top node is found, _top falls through to the named-node lookup below.
			if(top != null)
				return rewriteUrl(reqCtx,
									top.getId(),
									iMode, 
									szBaseUri,
									szUrl,
									szMethod);
		}
		//_blank,"about:blank" treated as top
		else if(szTarget.equalsIgnoreCase("_blank") ||
				szTarget.equalsIgnoreCase("about:blank"))
		{
			UrlNode top = node != null ? node.getTop() : null;
			if(top != null)
				return rewriteUrl(reqCtx,
									top.getId(),
									iMode, 
									szBaseUri,
									szUrl,
									szMethod);
		}
		// Any target not handled above is looked up by name under the top node.
		UrlNode target = node != null ? node.getTop().getNode(szTarget) : null;
		//prefix the node id with the node root's id
		if(target != null)
			return rewriteUrl(reqCtx,
								target.getId(),
								iMode, 
								szBaseUri,
								szUrl,
								szMethod);
		else
		{
			String szNodeId = new StringBuffer(node != null ? node.getTop().getId() : "")
										.append(".")
										.append(szTarget)
										.toString();
			return rewriteUrl(reqCtx,
								szNodeId,
								iMode, 
								szBaseUri,
								szUrl,
								szMethod);
		}
	}
	/**
	 * Relationship 4 selects the JS URL as the endpoint; any other value uses the application URL.
	 * The target URL is non-ASCII encoded with the request encoding and then resolved against the
	 * base. A null or blank target URL is passed through as is, neither encoded nor resolved.
	 */
	public static MutableUrl rewriteUrl(RequestContext reqCtx,
										String szNodeId,
										int iNodeRelationship,
										String szBaseUri,
										String szUrlExt,
			                             String szMethod)
	{
			//get the page's URL
		String szPageUrl = reqCtx.getApplicationUrl();
		String szJsUrl = reqCtx.getJsUrl();
		DefaultMutableUrl urlMut = new DefaultMutableUrl();
		if(iNodeRelationship != 4)
			urlMut.setUrl(szPageUrl);
		else
			urlMut.setUrl(szJsUrl);
		
		//url encoded for non-ascii characters
		String szEncodedExtUrl = WcEncoder.encodeNonAscii(szUrlExt, reqCtx.getInputContext().getRequestEncoding());
		// The request's output parameters are added between the node id type and the method
		// parameters.
		urlMut.addParameter("_orawcs_nodeId", szNodeId)
				.addParameter("_orawcs_nodeIdType", String.valueOf(iNodeRelationship))
				.addParameter(reqCtx.getOutputParams())
				.addParameter("_orawcs_method", szMethod)
				.addParameter("_orawcs_base", szBaseUri)
				.addParameter("_orawcs_url",
					//resolve the url path, if it is relative to the context path
					(szUrlExt != null && szUrlExt.trim().length() != 0) ?
								UrlUtil.resolveBaseUri(szBaseUri, szEncodedExtUrl) : szUrlExt);
		return urlMut;
	}
	/*
	replace the current token with an empty text token
	*/
	protected HtmlToken consumeToken(HtmlToken t)
	{
		try
		{
			// A type-4 token is created with empty text in place of t; if creating it throws
			// WcException, the original token is returned, so it is kept rather than consumed.
			HtmlTextToken htt = (HtmlTextToken)t.createToken(4);
			htt.setText("");
			return htt;
		}
		catch(WcException e){return t;}
	}
}
