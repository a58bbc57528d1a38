/*
 * Rewrites nodes of a parsed JavaScript tree in place so that navigation in a browsed page goes
 * through the rewriting url prefix obtained from HtmlTokenHandler. The two public visit methods
 * are the entry points. One handles assignments to location-like targets, document.cookie and
 * window.name. The other handles history references and open, navigate, replace and assign calls.
 * Most url rewrites reach insertUrlPrefix, which wraps the url expression in escape(...) and then
 * prepends the quoted prefix joined by '+'. Calls that cannot be handled are commented out through
 * disable, and request state is read from the RequestContext passed as data.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.common.js.QuotedString;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.handler.html.js.JsHtmlBrowseHandler;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.WcEncoder;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenAssignmentExpression;
import oracle.portal.wcs.util.parser.js.JsTokenCompositeReference;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionCallParameters;
import oracle.portal.wcs.util.parser.js.JsTokenIdentifier;
import oracle.portal.wcs.util.parser.js.JsTokenLiteral;
import oracle.portal.wcs.util.parser.js.JsTokenPropertyIdentifierReference;
import oracle.portal.wcs.util.parser.js.SimpleNode;

/**
 * Handles location rewriting, window.open/navigate calls and
 * document.cookie assignments.
 */
public class JsBrowseVisitor extends JsStudioActionVisitor {
    /**
     * Texts matched against the left side of an assignment; a match on DOT_ACTION switches to the
     * rewrite that keeps the form's original submit method.
     */
    private final static String LOCATION_DOT_HREF = "location.href";
    private final static String DOCUMENT_DOT_URL = "document.URL";
    private final static String DOT_ACTION = ".action";

    /**
     * Handles only the simple form lvalue op rvalue, which has exactly three children; other
     * shapes go straight to recurse. Each branch edits the rvalue node's image, and the final
     * recurse then visits the children.
     */
    public Object visit(JsTokenAssignmentExpression node, Object data) {
        if(node.jjtGetNumChildren() != 3) {
            return recurse(node,data);        // not a simple lvalue op rvalue
        }
        // The data argument must be a RequestContext, or this cast throws ClassCastException.
        RequestContext rc = (RequestContext) data;

        SimpleNode nLvalue = (SimpleNode)node.jjtGetChild(0);
        SimpleNode nOp = (SimpleNode)node.jjtGetChild(1);
        SimpleNode nRvalue = (SimpleNode)node.jjtGetChild(2);

        String szLvalue = nLvalue.getString();
        String szOp = nOp.getString();
        String szRvalue = nRvalue.getString();
        Logger.instance.log("JsBrowseVisitor handling JsTokenAssignmentExpression ...");
        Logger.instance.log("\tlvalue = " + szLvalue);
        Logger.instance.log("\top     = " + szOp);
        Logger.instance.log("\tRvalue = " + szRvalue);


        // window.name = 'x' stores the name on the current url node, the same node
        // rewriteLiteralWindowName reads for _self, _parent and _top.
        if(nLvalue.getString().equals("window.name") && nOp.getString().equals("=")) {

            // A non-literal name cannot be known at rewrite time, so the node goes to the parent
            // visitor and this method returns without its own recurse.
            if(!(nRvalue instanceof JsTokenLiteral)) {
                return super.visit(node,data);
            }

            String szWindName = nRvalue.getString();
            UrlNode urlNode = (UrlNode)rc.getAttribute("REQUEST_URL_NODE");
            // A node at depth zero keeps its name.
            if(urlNode != null && urlNode.getDepth() > 0) {
                urlNode.setName(szWindName);
            }
        } else if( (nLvalue instanceof JsTokenIdentifier && szLvalue.equals("location") ||
            (nLvalue instanceof JsTokenCompositeReference &&
                            ( szLvalue.endsWith(LOCATION_DOT_HREF) // must test this also
                                || szLvalue.endsWith("location")       // location subnode test
                                || szLvalue.equals(DOCUMENT_DOT_URL)
                                || szLvalue.endsWith(DOT_ACTION)
                                        ))) && szOp.equals("=")
                    ) {
            	// For location-like targets the rvalue is visited first, so a nested call or
            	// identifier inside it is handled before the whole expression is prefixed.
            	// Example: location.href = 'a.html' ends as location.href = 'P'+escape('a.html'),
            	// where P is the rewriting prefix.
            	if (nRvalue instanceof JsTokenCompositeReference)
            		visit((JsTokenCompositeReference)nRvalue,data);
            	else {
            		if (nRvalue instanceof JsTokenIdentifier)
            			visit((JsTokenIdentifier)nRvalue, data);
            	}
                String szUrlPrefix = getRewrittingUrlPrefix(rc);
                Logger.instance.log("JsBrowseVisitor: rewritting url prefix = " + szUrlPrefix);
                // A form's .action keeps its own submit method: the prefix's _orawcs_method value
                // is replaced by a runtime lookup on the original action.
                if (szLvalue.endsWith(DOT_ACTION))
                    insertUrlPrefixWithOriginalMethod(rc, szUrlPrefix, nRvalue, szLvalue);
                else
                    insertUrlPrefix(rc, szUrlPrefix, nRvalue);
        } else if( (nLvalue.getString().equals("document.cookie")) && nOp.getString().equals("=")) {
            // document.cookie = v becomes document.cookie = removeDomain(v); the opening goes on
            // the image and the closing parenthesis on the end image, so the whole rvalue subtree
            // lies between them.
            nRvalue.setImage("removeDomain(" + nRvalue.getImage());
            nRvalue.setEndImage(nRvalue.getEndImage() + ")");
        }

        Logger.instance.log("JsBrowseVisitor handling JsTokenAssignmentExpression DONE");
        Logger.instance.log("\t" + node.getString());

        // Children are visited last, after this node's own images have been changed.
        return recurse(node,data);
    }

    /**
     * Dispatches on the shape of a reference chain. history.* is disabled, two children mean a
     * bare call such as open(...) or navigate(...), and three or more mean a qualified call whose
     * last three children are examined. The parent visitor runs afterwards on every path.
     */
    public Object visit(JsTokenCompositeReference node, Object data) {
        RequestContext rc = (RequestContext)data;
        String szNode = node.getString();
        Logger.instance.log("JsBrowseVisitor handling JsTokenCompositeReference = " + szNode);
        if(szNode.startsWith("history.")) {		// no matter amount of history go another way entirely
            // for example history.back() history.go(-1)
            disableByAlert(node,rc);
        } else if(node.jjtGetNumChildren() == 2) {
            // Two children: an identifier followed by its call parameters, e.g. open('a.html') or
            // navigate(u).
            SimpleNode n0 = (SimpleNode)node.jjtGetChild(0);
            SimpleNode n1 = (SimpleNode)node.jjtGetChild(1);

            if(n0 instanceof JsTokenIdentifier &&
                n1 instanceof  JsTokenFunctionCallParameters) {     // open(, navigate(

                if(n0.getImage().equals("open")) {
                    processOpenCall(node,(JsTokenFunctionCallParameters)n1,rc);
                } else if(n0.getImage().equals("navigate")){
					// Only the first argument of navigate is prefixed; when the first child is
					// null the whole call is commented out.
					SimpleNode np1 = (SimpleNode)n1.jjtGetChild(0);
					if(np1 != null) {
						String szUrlPrefix = getRewrittingUrlPrefix(rc);
						insertUrlPrefix(rc,szUrlPrefix,np1);
					} else {
                        disable(node,rc);
					}
				}
            }
        } else if(node.jjtGetNumChildren() >= 3) {			// non global window
            // Only the last three children are inspected. Example: location.replace(u) gives
            // location, .replace, (u), and parent.location.replace(u) gives .location, .replace,
            // (u).
            int iNumChildren = node.jjtGetNumChildren();
            SimpleNode n0 = (SimpleNode)node.jjtGetChild(iNumChildren-3);
            SimpleNode n1 = (SimpleNode)node.jjtGetChild(iNumChildren-2);
            SimpleNode n2 = (SimpleNode)node.jjtGetChild(iNumChildren-1);

            if((n0 instanceof JsTokenIdentifier ||
                    n0 instanceof JsTokenPropertyIdentifierReference) &&
                    n1 instanceof JsTokenPropertyIdentifierReference &&
                    n2 instanceof JsTokenFunctionCallParameters) {        // eg: location.replace(url), window.open(url)
                // For a property reference such as .location the name comes from its first child;
                // a bare identifier is used as it is.
                SimpleNode n00 = null;
                SimpleNode n10 = (SimpleNode)n1.jjtGetChild(0);

                if(n0 instanceof  JsTokenPropertyIdentifierReference) {   // we assume that the first child is JsTokenIdentifier
                    n00 = (SimpleNode)n0.jjtGetChild(0);
                } else {
                    n00 = n0;
                }
                String szA = n00.getImage();
                String szB = n10.getImage();

                // location.replace(u) and location.assign(u) get their first argument prefixed;
                // any further arguments are left as they are.
                if(szA.equals("location") && (szB.equals("replace") || szB.equals("assign"))) {

                    if(n2.jjtGetNumChildren() > 0) {	// nothing to rewrite when called without parameter
                        SimpleNode nUrl = (SimpleNode)n2.jjtGetChild(0);
                        String szUrlPrefix = getRewrittingUrlPrefix(rc);
                        insertUrlPrefix(rc,szUrlPrefix,nUrl);
                    }
                } else if(szA.equals("window")) {
                    // window.open takes the same path as a bare open. window.navigate without a
                    // first argument goes to disableByAlert rather than to disable as the bare
                    // form does.
                    if(szB.equals("open")) {
                        processOpenCall(node,(JsTokenFunctionCallParameters)n2,rc);
                    } else if(szB.equals("navigate")) {
                        SimpleNode np1 = (SimpleNode)n2.jjtGetChild(0);
                        if(np1 != null) {
                            String szUrlPrefix = getRewrittingUrlPrefix(rc);
                            insertUrlPrefix(rc,szUrlPrefix,np1);
                        } else {
                            disableByAlert(node,rc);
                        }
                    }
                }
            }
        }

        Logger.instance.log("JsBrowseVisitor handling JsTokenFunctionCallParameters DONE");
        Logger.instance.log("\t new node = " + node.getString());
		
		// The parent visitor runs for every shape, after any rewriting above.
		return super.visit(node, data);
    }

    /**
     * Rewrites an open call; the call is commented out when its
     * parameters cannot be handled.
     */
    private void processOpenCall(JsTokenCompositeReference node,JsTokenFunctionCallParameters nParam,RequestContext rc) {
        // When the inherited disableGlobalOpenCalls returns true the parameters are not examined.
        // Otherwise a false result from the parameter rewrite comments the whole call out.
        if(!disableGlobalOpenCalls(node,rc)) {
            if(!processOpenFunctionCallParams(nParam,rc)) {
                disable(node,rc);
            }
        }
    }

    /**
     * Returns false only for a literal _search or _media target given as the second of two or more
     * arguments, which makes processOpenCall comment the call out. Every other case returns true
     * after any rewrite.
     */
    private boolean processOpenFunctionCallParams(JsTokenFunctionCallParameters nParams,RequestContext rc) {
        String szWinName = null;

        switch(nParams.jjtGetNumChildren()) {				// length of the param
            case 0:
                return true;

            // One argument: an empty or about:blank literal is left alone, and any other literal
            // or expression is prefixed the same way.
            case 1:					// win.open(url);
                SimpleNode nParam = (SimpleNode) nParams.jjtGetChild(0);

                if(nParam instanceof JsTokenLiteral) {      // full url
                    QuotedString qsUrl = new QuotedString(nParam.getString());
                    String szUrl = qsUrl.getString();

                    // Example: open('') and open('about:blank') stay unchanged, while
                    // open('a.html') gets the prefix.
                    if(szUrl.length() == 0 || szUrl.equals("about:blank")) {
                        return true;
                    }

                    String szUrlPrefix = getRewrittingUrlPrefix(rc);
                    insertUrlPrefix(rc,szUrlPrefix,nParam);

                } else {
                    String szUrlPrefix = getRewrittingUrlPrefix(rc);
                    insertUrlPrefix(rc,szUrlPrefix,nParam);
                }
                return true;

            default:							// >= 2
                // Two or more arguments: the first is the url and the second the window name.
                // Further arguments, such as a feature string, are not touched.
                SimpleNode nUrl = (SimpleNode) nParams.jjtGetChild(0);
                QuotedString qsUrl = new QuotedString(nUrl.getString());
                String szUrl = qsUrl.getString();

                if(szUrl.equals("about:blank")) {
                    return true;
                }

                SimpleNode nWin = (SimpleNode)nParams.jjtGetChild(1);
                String szUrlPrefix = null;
                if(nWin instanceof JsTokenLiteral) {
                    QuotedString qsWinName = new QuotedString(nWin.getString());
                    szWinName = qsWinName.getString();
                    if(szWinName.equals("_search") || szWinName.equals("_media")) {
                        return false;
                    }

                    // The original quote character is reused, so the rewritten name stays a
                    // literal of the same kind.
                    String szQuote = qsWinName.getQuote();

                    // rewrite to oracle special
                    String szNewWinName = rewriteLiteralWindowName(rc,szWinName);
                    // Example: open('a.html','_top') turns '_top' into the quoted name of the top
                    // url node, while the prefix is built with the original '_top' as its target.
                    nWin.setImage(szQuote+szNewWinName+szQuote);
                    szUrlPrefix = getRewrittingUrlPrefixWithTarget(rc,szWinName);
                }  else {
                    // A computed window name cannot be resolved here. The plain prefix is used,
                    // and the hook rewriteNonLiteralWindowName may change the expression.
                    szUrlPrefix = getRewrittingUrlPrefix(rc);
                    rewriteNonLiteralWindowName(rc,nWin);
                }
                insertUrlPrefix(rc,szUrlPrefix,nUrl);
                return true;
        }
    }

    /**
     * Resolves the special targets _parent, _top and _self to the names
     * of the corresponding url nodes; other names, and every name of a
     * request without a url node, are returned unchanged.
     */
    protected String rewriteLiteralWindowName(RequestContext rc,String szWinName) {
        String szNewWinName = szWinName;
        UrlNode node = (UrlNode)rc.getAttribute("REQUEST_URL_NODE");
        if(node == null) {
            return szNewWinName;
        } else if(szWinName.equals("_parent")) {
            // A top-level node is its own parent, so _parent there names the page itself.
            szNewWinName = node.getParent().getName();
        } else if(szWinName.equals("_top")) {
            szNewWinName = node.getTop().getName();
        } else if(szWinName.equals("_self")) {
            szNewWinName = node.getName();
        }
        return szNewWinName;
    }

    /**
     * Hook for a window name given as an expression; subclasses may edit nWinName in place, and
     * here the expression is left as it is.
     */
    protected void rewriteNonLiteralWindowName(RequestContext rc,SimpleNode nWinName) {
        // subclass to do actual rewrite
    }

    /**
     * Exact, case-sensitive match, so a name still in its quotes, such as '_top', is not counted
     * as reserved.
     */
    private boolean isWinNameReserved(String szWinName) {
        return szWinName.equals("about:blank") ||
                szWinName.equals("_blank") ||
                szWinName.equals("_parent") ||
                szWinName.equals("_top") ||
                szWinName.equals("_search") ||
                szWinName.equals("_self") ||
                szWinName.equals("_media");
    }

    /**
     * Resolves the url inside a quoted literal against the request's base uri and puts the same
     * quotes back. If the base uri is null or reading it throws, the literal comes back unchanged.
     */
    private String resolveQuotedUrl(String s,RequestContext rc) {
        QuotedString qs = new QuotedString(s);

        String szBaseUri = null;
        try {
            szBaseUri = rc.getBaseUri();
        } catch(Exception e) {
            Logger.instance.log(e);
        }
        if(szBaseUri != null) {
            return qs.getQuote() +  UrlUtil.resolveBaseUri(szBaseUri,qs.getString()) + qs.getQuote();
        } else {
            return s;
        }
    }

    /**
     * Prefix and url are joined at run time by JavaScript string concatenation. Example: with
     * prefix P and node 'a.html' the text becomes 'P'+escape('a.html'); with an identifier u it
     * becomes 'P'+escape(u), using a single quote because the node has none of its own.
     */
    private final void insertUrlPrefix(RequestContext rc,String szUrlPrefix,SimpleNode node) {
        String szQuote = QuotedString.getQuote(node.getString()); // reserved url not quoted at all
        if(szQuote.equals("")) {
            szQuote = "'";
        }
        szUrlPrefix = new StringBuffer(szQuote)
                .append(szUrlPrefix)
                .append(szQuote)
                .append("+").toString();
        // Escaping happens before the prefix is prepended, so escape(...) wraps only the original
        // url and not the prefix.
        escapeSimpleNode(rc,node);
        node.setImage(szUrlPrefix + node.getImage());           // make sure consistency with escape
    }

    /**
     * Inserts the url prefix, taking the method from the original form action.
     */
    private final void insertUrlPrefixWithOriginalMethod(RequestContext rc, String szUrlPrefix,SimpleNode node,
                                                        String szAction) {
        // When the prefix carries no _orawcs_method parameter there is no method to replace, so
        // the plain insertion is used.
        int indexMethod = szUrlPrefix.indexOf("_orawcs_method");
        Logger.instance.log("szUrlPrefix = " + szUrlPrefix);
        Logger.instance.log(" action     = " + szAction);

        if (indexMethod < 0) {
            insertUrlPrefix(rc, szUrlPrefix, node);
            return;
        }
        String szQuote = QuotedString.getQuote(node.getString());
        if(szQuote.equals("")) {
            szQuote = "'";
        }
        // The first part runs to one character past the parameter name, and the second part starts
        // at the next '&', so the original value between them is dropped. Example:
        // P?_orawcs_method=get&x=1 with document.f.action gives 'P?_orawcs_method='+
        // oraWcsFindMethod(document.f.action)+'&x=1'+ before the escaped url.
        String szUrlPrefixBeforeMethod = new StringBuffer(szQuote)
                .append(szUrlPrefix.substring(0, indexMethod + "_orawcs_method".length()+1))
                .append(szQuote).toString();
        String szUrlPrefixAfterMethod = new StringBuffer(szQuote)
                .append(szUrlPrefix.substring(szUrlPrefix.indexOf("&", indexMethod)))
                .append(szQuote).toString();
        // Keeps everything up to and including the last dot of the left side, e.g. document.f.
        // from document.f.action, so appending action rebuilds the property reference.
        String szJsOrigFormName = szAction.substring(0,szAction.lastIndexOf(".")+1);
        szUrlPrefix = new StringBuffer(szUrlPrefixBeforeMethod)
                .append("+")
                .append(" oraWcsFindMethod(")
                .append(szJsOrigFormName)
                .append("action").append(")")
                .append("+")
                .append(szUrlPrefixAfterMethod)
                .append("+").toString();

        escapeSimpleNode(rc,node);
        node.setImage(szUrlPrefix + node.getImage());
    }

    /**
     * Wraps a url node in escape(...), split across its image and end image. Literals first have
     * their non-ASCII characters escaped by WcEncoder.
     */
    protected void escapeSimpleNode(RequestContext rc,SimpleNode node) {
        if(node instanceof JsTokenLiteral) {
            node.setImage(WcEncoder.escapeNonAsciiInUri(node.getImage()));	// for non-ascii uri such as chinese
        }

        // Text that already contains escape after its first character is not wrapped again.
        if(node.getString().indexOf("escape") > 0) {
            return;					// no need
        }

        String image = node.getImage();
        String endimg = node.getEndImage();
        if((image.indexOf(" /* WCS_Commented ") < 0) &&
                (endimg.indexOf(" /* WCS_Commented ") < 0) &&
                (endimg.indexOf(" WCS_Commented */ ") >= 0)) {
            return; // do not escape
        }
        node.setImage("escape(" + node.getImage());
        node.setEndImage(node.getEndImage() + ")");
    }

    /**
     * Builds the rewriting url for the current request through HtmlTokenHandler.rewriteUrl and
     * returns it as text. On WcException it logs and returns an empty prefix, so callers produce
     * ''+escape(url) and the url is only escaped.
     */
    protected String getRewrittingUrlPrefix(RequestContext reqCtx) {
        try {
            // hack -- want a url, not quoted
            MutableUrl urlMut =
                HtmlTokenHandler.rewriteUrl(reqCtx, null, 2);
            return urlMut.toString();
        } catch (WcException wce) {
            Logger.instance.log(wce);
            return "";
        }
    }

    /**
     * Same as getRewrittingUrlPrefix, but built with method get and the given target window name;
     * it also returns an empty string on WcException.
     */
    protected String getRewrittingUrlPrefixWithTarget(RequestContext reqCtx, String szTarget) {
        try {
            // hack -- want a url, not quoted
            MutableUrl urlMut =
                HtmlTokenHandler.rewriteUrlWithTarget(reqCtx, null, 2,
                    "get", szTarget);
            return urlMut.toString();
        } catch (WcException wce) {
            Logger.instance.log(wce);
            return "";
        }
    }

    /**
     * Logs the old text, then comments the node out through the inherited commentSimpleNode.
     */
    private void disable(SimpleNode node,RequestContext rc) {
        Logger.instance.log("JsBrowseVisitor.disable old image = <" + node.toString() + ">");
        commentSimpleNode(node);
    }



    /**
     * Shared instance handed out by getInstance; it holds no per-request fields, since request
     * state comes from the RequestContext.
     */
    private static JsBrowseVisitor ms_self = new JsBrowseVisitor();

    static JsParserVisitor getInstance() {
        return ms_self;
    }


    /**
     * Returns the shared JsHtmlBrowseHandler as this visitor's HTML action handler.
     */
    public HtmlActionHandler getJsHtmlActionHandler(RequestContext rc) {
        return JsHtmlBrowseHandler.getInstance();
    }
}
