/*
 * Walks a parsed JavaScript syntax tree and rewrites selected nodes in place, wrapping their text
 * in WCS_Commented block comments and, for some nodes, putting replacement text in front. Every
 * visit overload funnels into recurse, which descends into the children, and only composite
 * references, identifiers and assignment expressions do extra work first. Reads of location and
 * its properties are replaced with quoted values built from the base URI, which the subclass
 * supplies through getBaseUri. Assignments to window.name are commented out, and the top-level
 * statements holding window.open or document.open calls can be commented out depending on the
 * render mode. The visit data argument is expected to be the RequestContext of the current
 * request.
 */
package oracle.portal.wcs.handler.js;

import java.util.ArrayList;
import java.util.Vector;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.js.JsConstants;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenAllocationExpression;
import oracle.portal.wcs.util.parser.js.JsTokenAndExpressionSequence;
import oracle.portal.wcs.util.parser.js.JsTokenArrayAssignmentExpression;
import oracle.portal.wcs.util.parser.js.JsTokenAssignmentExpression;
import oracle.portal.wcs.util.parser.js.JsTokenBinaryExpressionSequence;
import oracle.portal.wcs.util.parser.js.JsTokenBlock;
import oracle.portal.wcs.util.parser.js.JsTokenBreakStatement;
import oracle.portal.wcs.util.parser.js.JsTokenCompositeReference;
import oracle.portal.wcs.util.parser.js.JsTokenConditionalExpression;
import oracle.portal.wcs.util.parser.js.JsTokenContinueStatement;
import oracle.portal.wcs.util.parser.js.JsTokenDoStatement;
import oracle.portal.wcs.util.parser.js.JsTokenEmptyExpression;
import oracle.portal.wcs.util.parser.js.JsTokenEndOfFile;
import oracle.portal.wcs.util.parser.js.JsTokenExpressionList;
import oracle.portal.wcs.util.parser.js.JsTokenForInStatement;
import oracle.portal.wcs.util.parser.js.JsTokenForStatement;
import oracle.portal.wcs.util.parser.js.JsTokenForVarInStatement;
import oracle.portal.wcs.util.parser.js.JsTokenForVarStatement;
import oracle.portal.wcs.util.parser.js.JsTokenFormalParameterList;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionCallParameters;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionDeclaration;
import oracle.portal.wcs.util.parser.js.JsTokenIdentifier;
import oracle.portal.wcs.util.parser.js.JsTokenIfStatement;
import oracle.portal.wcs.util.parser.js.JsTokenInitializer;
import oracle.portal.wcs.util.parser.js.JsTokenLabeledStatement;
import oracle.portal.wcs.util.parser.js.JsTokenLiteral;
import oracle.portal.wcs.util.parser.js.JsTokenOperator;
import oracle.portal.wcs.util.parser.js.JsTokenOrExpressionSequence;
import oracle.portal.wcs.util.parser.js.JsTokenParen;
import oracle.portal.wcs.util.parser.js.JsTokenPostfixExpression;
import oracle.portal.wcs.util.parser.js.JsTokenPropertyIdentifierReference;
import oracle.portal.wcs.util.parser.js.JsTokenPropertyValueReference;
import oracle.portal.wcs.util.parser.js.JsTokenRegularExpression;
import oracle.portal.wcs.util.parser.js.JsTokenReturnStatement;
import oracle.portal.wcs.util.parser.js.JsTokenSc;
import oracle.portal.wcs.util.parser.js.JsTokenSkipStatement;
import oracle.portal.wcs.util.parser.js.JsTokenStatement;
import oracle.portal.wcs.util.parser.js.JsTokenStatementList;
import oracle.portal.wcs.util.parser.js.JsTokenSwitchLabel;
import oracle.portal.wcs.util.parser.js.JsTokenSwitchStatement;
import oracle.portal.wcs.util.parser.js.JsTokenSwitchStatementBlock;
import oracle.portal.wcs.util.parser.js.JsTokenThisReference;
import oracle.portal.wcs.util.parser.js.JsTokenUnaryExpression;
import oracle.portal.wcs.util.parser.js.JsTokenVariableDeclaration;
import oracle.portal.wcs.util.parser.js.JsTokenVariableDeclarationList;
import oracle.portal.wcs.util.parser.js.JsTokenVariableStatement;
import oracle.portal.wcs.util.parser.js.JsTokenWhileStatement;
import oracle.portal.wcs.util.parser.js.JsTokenWithStatement;
import oracle.portal.wcs.util.parser.js.Node;
import oracle.portal.wcs.util.parser.js.SimpleNode;

/**
 * Visitor for parsed tree of generating token (javascript)
 */
public abstract class JsActionVisitor
    implements JsParserVisitor, JsConstants, RequestConstants
{

    /**
     * Compared exactly and case-sensitively against the whole left operand text in the assignment
     * visit.
     */
    private static final String WINDOW_DOT_NAME    = "window.name";
    private static final String TOP_DOT            =
        new StringBuffer("top").append(".").toString();

    /**
     * Holds the eight location property names that handleLocationProperties can rewrite. The
     * lookup is an exact, case-sensitive List.contains, so a name such as "HREF" does not match.
     */
    private static ArrayList ms_alLocationProperties = new ArrayList();
    static
    {
        ms_alLocationProperties.add("hash");
        ms_alLocationProperties.add("host");
        ms_alLocationProperties.add("hostname");
        ms_alLocationProperties.add("href");
        ms_alLocationProperties.add("pathname");
        ms_alLocationProperties.add("port");
        ms_alLocationProperties.add("protocol");
        ms_alLocationProperties.add("search");
    }

    /**
     * @inheritDoc
     */
    public Object visit(SimpleNode node, Object data)
    {
        // Every overload with no special handling only delegates to recurse, so by default the
        // whole subtree is walked with the same data object.
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenSkipStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenLiteral node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenRegularExpression node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenThisReference node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenFunctionCallParameters node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenPropertyValueReference node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenPropertyIdentifierReference node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenAllocationExpression node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenOperator node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenParen node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenPostfixExpression node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenUnaryExpression node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenBinaryExpressionSequence node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenAndExpressionSequence node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenOrExpressionSequence node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenConditionalExpression node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenArrayAssignmentExpression node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenExpressionList node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenLabeledStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenBlock node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenStatementList node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenVariableStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenVariableDeclarationList node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenVariableDeclaration node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenInitializer node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenSc node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenSwitchStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenSwitchStatementBlock node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenSwitchLabel node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenIfStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenWhileStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenDoStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenForStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenEmptyExpression node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenForVarStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenForInStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenForVarInStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenContinueStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenBreakStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenReturnStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenWithStatement node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenFunctionDeclaration node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenFormalParameterList node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenEndOfFile node, Object data)
    {
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */
    public Object visit(JsTokenCompositeReference node, Object data)
    {
        // A reference that commentSimpleNode has already wrapped is not rewritten again, and
        // recurse still decides whether its children are visited.
        if (node.isCommented())
            return recurse(node, data);
        String szNode = node.getString();
        if (szNode == null)
            return recurse(node, data);
        // The lowercased copy only gates entry here; handleLocationProperties recomputes its own
        // tests from the node text.
        String szNodeToTest = szNode.toLowerCase().trim();
        // This is the position where ".location" must start for the reference to end with it. For
        // example, "top.location" has length 12, so iIndexEnd is 3, which is exactly where
        // ".location" is found.
        int iIndexEnd = szNodeToTest.length() - ".location".length();
        // tricky: a.b.location.xxx and a.b.location
        if ((szNodeToTest.indexOf("location.") >= 0) ||
            (szNodeToTest.indexOf(".location") == iIndexEnd))
        {
            Logger.instance.log(
                new StringBuffer().append("Before handleLocationProperties : ")
                    .append(node.getString()).toString());
            handleLocationProperties(node, data);
            Logger.instance.log(
                new StringBuffer().append("After  handleLocationProperties : ")
                    .append(node.getString()).toString());
        }

        try
        {
            // The cast assumes data is a RequestContext. Only WcException from the calls in this
            // block is caught, so any other failure propagates out of the visit.
            RequestContext rc = (RequestContext)data;

            // By operator precedence the render-mode test binds only to the window.open( check. A
            // statement starting with document.open( is passed on in every render mode, while
            // window.open( is passed on only when the mode is not browse.
            if ((rc.getRenderMode() != RenderConstants.RENDER_MODE_BROWSE
                && szNodeToTest.startsWith("window.open("))
                || szNodeToTest.startsWith("document.open("))
            {
                disableGlobalOpenCalls(node, rc);
            }
        }
        catch (WcException wce)
        {
            Logger.instance.log(wce);
        }
        // Children are visited after the rewrites above, with the same data.
        return recurse(node, data);
    }

    /**
     * @inheritDoc
     */

    public Object visit(JsTokenIdentifier node, Object data)
    {
        String szNode = node.getString();
        // The name is matched ignoring case, but handleLocation changes the node only when it is
        // the right operand of an assignment.
        if (szNode.equalsIgnoreCase("location"))
        {
            Logger.instance.log(
                new StringBuffer().append("Before handleLocation : ")
                    .append(node.getString()).toString());
            handleLocation(node, data);
            Logger.instance.log(
                new StringBuffer().append("After  handleLocation : ")
                    .append(node.getString()).toString());
        }

        return recurse(node, data);
    }

    public Object visit(JsTokenAssignmentExpression node, Object data)
    {

        // Only the three-child shape of lvalue, operator and rvalue is examined, and the
        // comparisons are exact. So "window.name = x" is commented out as a whole assignment,
        // while "window.name += x" or "WINDOW.name = x" is left alone.
        switch (node.jjtGetNumChildren())
        {
        case 3 :
            SimpleNode nLvalue = (SimpleNode)node.jjtGetChild(0);
            SimpleNode nOp = (SimpleNode)node.jjtGetChild(1);
            if (nLvalue.getString().equals(WINDOW_DOT_NAME)
                && nOp.getString().equals("="))
                commentSimpleNode(node);
            break;
        default :
            /*
             * Don't change any other assignment statement.
             */
            break;
        }
        // Children are still visited after commenting; recurse decides through isCommentable
        // whether that happens.
        return recurse(node, data);
    }

    /**
     * This is the shared descent step for every visit method. When isCommentable reports false,
     * the children are skipped and the node itself is returned; otherwise the result is whatever
     * childrenAccept returns for this visitor and data.
     */
    public Object recurse(SimpleNode node, Object data)
    {
        if (!node.isCommentable())
        {
            Logger.instance.log(
                "This node is commented. No need to recurse to the children.");
            Logger.instance.log(
                new StringBuffer().append("node = ").append(node.toString())
                    .toString());
            return node;
        }
        return (node.childrenAccept(this, data));
    }

    /**
     * Utility function that comments out the ast passed in
     */
    protected static final void commentSimpleNode(SimpleNode node)
    {
        // A null node is ignored, so callers can pass a parent or a root without checking it
        // first.
        if (node == null)
            return;

        Node parent = node.jjtGetParent();

        /*
         * If the conditional statement uses control flow but is not split
         * by braces then we run the risk of changing the logic of the
         * javascript. To avoid this we put braces around an if statement
         * under a control flow but without any braces (if (this) if (that))
         * for example
         */

        boolean bAddBlock = false;
        if (parent != null && parent instanceof JsTokenIfStatement)
        {
            /*
             * We have found the parent to be an if statement. The first
             * child is the condition; any other child is a branch of
             * the if statement.
             */
            if (!parent.jjtGetChild(0).equals(node))
            {
            // add the block to preserve the logic
                bAddBlock = true;
            }
        }

        node.clearMultiLineComments();
        // The wrapper opens at the start of the image and closes at the end of the end image, so
        // everything the node prints between them becomes comment text. Callers such as
        // rewriteLocationProperties, handleLocation and disableByAlert prepend to the image after
        // this call, so their replacement text lands ahead of the opening brace and marker.
        node.setImage(
            new StringBuffer().append((bAddBlock ? "{ " : "")).append(
                " /* WCS_Commented ").append(
                node.getImage()).toString());
        node.setEndImage(
            new StringBuffer().append(node.getEndImage()).append(
                " WCS_Commented */ ").append((bAddBlock ? "} " : "")).toString());

        // Marks the node, so a later visit of this composite reference skips its rewrite through
        // isCommented.
        node.setCommented();
    }

    /**
     * 
     * disable the global function calls
     */
    protected boolean disableGlobalFunctionCalls(JsTokenCompositeReference node,
        Object data)
    {
        // A call is commented only when its parent is itself a statement and the root of its tree
        // is not a function declaration. The whole parent statement is wrapped, not just the
        // reference, and true reports that this happened.
        if (isFunctionCall(node))
        {
            SimpleNode n0 = (SimpleNode)node.jjtGetParent();
            SimpleNode n1 = getTop(node);
            if ((n0 instanceof JsTokenStatement)
                && !(n1 instanceof JsTokenFunctionDeclaration))
            {
                Logger.instance.log("==== disable global function ====");
                Logger.instance.log(node.toString());
                Logger.instance.log("==== disable global function ====");
                commentSimpleNode(n0);
                return true;
            }
        }
        return false;
    }

    /**
     * Disable window.open()
     */
    protected boolean disableGlobalOpenCalls(JsTokenCompositeReference node,
        RequestContext rc)
    {
        // Event handlers are going to be disabled at the body
        if (rc
            .getAttribute("REQUEST_HTML_SCRIPT_EVENT") != null)
        {
            return false;
        }
        // Disable window.open(), document.open(), 
        // window.open().focus(), window.open().document.....write()
        // This approach is not 100% foolproof, since CompositeReference may be splitted
        // into many recursive CompositeReference in the parsing,
        // But it's hard to check if this node is the one of the triggers
        // Therefore we use image instead.
        int idxFunction = node.jjtGetNumChildren() - 1;
        // Applies the same shape test as isFunctionCall: at least two children, an identifier
        // first and call parameters last, as in window.open(u).
        if ((idxFunction >= 1)
            && (node.jjtGetChild(0) instanceof JsTokenIdentifier)
            && (node.jjtGetChild(idxFunction) instanceof JsTokenFunctionCallParameters))
        {
            // The root of the whole token tree is wrapped, not the immediate parent, so the entire
            // top-level statement containing the call is commented out. When the root is some
            // other node type, nothing changes and false is returned.
            SimpleNode nTop = getTop(node);
            if (nTop instanceof JsTokenStatement)
            {
                commentSimpleNode(nTop);
                return true;
            }
        }
        return false;
    }

    /**
     * disable by alert()
     */
    protected void disableByAlert(SimpleNode node, RequestContext rc)
    {
        Logger.instance.log(
            new StringBuffer().append("JsActionVisitor.disableByAlert old image = ")
                .append("<").append(node.getString()).append(">")
                .toString());

        // Comments the node out first, then prefixes a call to oraWcsDisableByAlert(), so that
        // call stands in place of the original code; the images before and after are logged for
        // tracing.
        commentSimpleNode(node);
        node.setImage(new StringBuffer("oraWcsDisableByAlert()").append(node.getImage()).toString());

        Logger.instance.log(
            new StringBuffer().append("JsActionVisitor.disableByAlert new image = ")
                .append("<").append(node.getString()).append(">")
                .toString());
    }

    /**
     * Rewrites references to location properties with the values
     * taken from the base URI.
     */
    protected void handleLocationProperties(
        JsTokenCompositeReference node,
        Object data)
    {
        // Handles a sub level where it is a function
        if (isFunctionCall(node))
        {
            // For a call such as a.location.replace(x), each direct argument is handled first. The
            // reference itself is then tested by its name without the parameter text.
            JsTokenFunctionCallParameters nParams =
                (JsTokenFunctionCallParameters)node.jjtGetChild(
                    node.jjtGetNumChildren() - 1);
            handleLocationProperties(nParams, data);
        }
        String szNode = getMethodName(node);

        if (szNode == null)
            return;

        String szNodeToTest = szNode.toLowerCase().trim();
        // Continues only if "location." appears anywhere or ".location" appears after position 0.
        // For example, "xlocation.href" passes here but is rejected further down.
        if ((szNodeToTest.indexOf("location.") < 0)
            && (szNodeToTest.indexOf(".location") <= 0))
            return;

        RequestContext rc = (RequestContext)data;
        SimpleNode parent = (SimpleNode)node.jjtGetParent();
        
        /*
         * CompositeReferences uses the recursion method to resolve
         * the structure. In some case the reference is piped in a 
         * parent that we need to test before handling it.
         * 
         * For example: x.y.z.location = "somelocation"
         * 
         * This case becomes a CompositeReference with x.y.z being a child.
         * We would like to avoid this case.
         */
       if (parent != null && parent instanceof JsTokenAssignmentExpression)
       {
           // check if the child is the one with two nodes
           if (parent.jjtGetChild(0).equals(node))
               return;
   
       }

        // szPath is the object path before location, without its trailing dot, and stays empty for
        // a bare location reference. szPropName defaults to href, so a.location with no property
        // is treated like a.location.href.
        String szPath = "";
        // Set the default property to href
        // in case we have skipped the first IF statement
        String szPropName = "href";
        if ((szNode.indexOf("location") >= 0) && !szNode.startsWith("location"))
        {
            szPath = szNode.substring(0, szNode.indexOf("location"));
            // For "a.b.location.href" the text before "location" is "a.b.", so szPath becomes
            // "a.b". For "xlocation.href" the prefix "x" does not end in a dot, and nothing is
            // rewritten.
            if (szPath.charAt(szPath.length() - 1) != '.')
                return;
            else
                szPath = szPath.substring(0, szPath.length() - 1);

        }

        if (szNode.indexOf("location.") >= 0)
        {
            // The search for the next dot starts one character past the start of "location.", so
            // it finds the dot that ends "location". For example, in "location.search.length"
            // index is 8 and iNextDot is 15, giving "search"; in "a.b.location.href" index is 12
            // and there is no later dot, giving "href".
            int index =
                szNode.indexOf(
                    ".",
                    szNode.indexOf("location.") + 1);
            if (index > 0)
            {
                int iNextDot = szNode.indexOf(".", index + 1);
                // We have find the the last component in the CompositeReference
                // We now handle the property and string modification
                if ((iNextDot < 0))
                    szPropName = szNode.substring(index + 1);
                else
                    szPropName = szNode.substring(index + 1, iNextDot);
            }
            else
                szPropName = "href";
        }

        // Names outside the eight entries, such as "replace" from "location.replace", leave the
        // node unchanged.
        if (isLocationProperty(szPropName))
        {
            try
            {
                // We need to get the Path. If we have not found any path
                // (is left as "") then getBaseUri will return 
                // the default base

                String szBaseUri = getBaseUri(szPath, rc);

                // Each property is computed by UrlUtil from the base URI for szPath and spliced in
                // as a quoted string by rewriteLocationProperties. href uses the base URI itself,
                // and port is turned into text with String.valueOf.
                if (szPropName.equals("hash"))
                    rewriteLocationProperties(node, UrlUtil.getHash(szBaseUri));

                else if (szPropName.equals("href"))
                    rewriteLocationProperties(node, szBaseUri);

                else if (szPropName.equals("hostname"))
                    rewriteLocationProperties(
                        node,
                        UrlUtil.getHostname(szBaseUri));

                else if (szPropName.equals("host"))
                    rewriteLocationProperties(node, UrlUtil.getHost(szBaseUri));

                else if (szPropName.equals("pathname"))
                    rewriteLocationProperties(
                        node,
                        UrlUtil.getPathname(szBaseUri));

                else if (szPropName.equals("port"))
                    rewriteLocationProperties(
                        node,
                        String.valueOf(UrlUtil.getPort(szBaseUri)));

                else if (szPropName.equals("protocol"))
                    rewriteLocationProperties(
                        node,
                        UrlUtil.getJsProtocol(szBaseUri));

                else if (szPropName.equals("search"))
                    rewriteLocationProperties(node, UrlUtil.getSearch(szBaseUri));
            }
            catch (Exception e)
            {
                // Any exception from getBaseUri, UrlUtil or the rewrite is logged as a warning and
                // swallowed, so one reference that fails does not stop the walk.
                Logger.instance.log(
                    "WARNING",
                    "Get Exception in handleLocationProperties, ignored");
            }
        }
    }

    protected void handleLocationProperties(
        JsTokenFunctionCallParameters node,
        Object data)
    {
        // Only direct arguments are inspected. Composite references go through the full property
        // rewrite, and bare identifiers go to handleLocation, which acts only when the identifier
        // is the right operand of an assignment.
        int iNumChildren = node.jjtGetNumChildren();
        for (int i = 0; i < iNumChildren; i++)
        {
            SimpleNode nChild = (SimpleNode)node.jjtGetChild(i);
            if (nChild instanceof JsTokenCompositeReference)
                handleLocationProperties(
                    (JsTokenCompositeReference)nChild,
                    data);
            else if (nChild instanceof JsTokenIdentifier)
                handleLocation((JsTokenIdentifier)nChild, data);
        }
    }

    protected void handleLocation(JsTokenIdentifier node, Object data)
    {
        node.getString().toLowerCase();
        // The parent must be an assignment with at least three children and this node at index 2,
        // as in x = location.
        SimpleNode parent = (SimpleNode)node.jjtGetParent();
        // only a location on the right side of an assignment is rewritten
        if ( parent == null || 
             !(parent instanceof JsTokenAssignmentExpression) ||
             parent.jjtGetNumChildren() <= 2 ||
             !parent.jjtGetChild(2).equals(node))
            return;

        // After commenting, the quoted base URI from the RequestContext is prepended, so x =
        // location becomes x = 'baseUri' followed by the commented original.
        commentSimpleNode(node);
        try
        {
            node.setImage(new StringBuffer(100).append('\'').append(
                ((RequestContext)data).getBaseUri()).append('\'').append(
                node.getImage()).toString());
        }
        catch (WcException e)
        {
            // If the base URI cannot be read, the node stays commented with no replacement value
            // in front of it.
            Logger.instance.log(e);
        }
    }

    private void rewriteLocationProperties(
        JsTokenCompositeReference node,
        String szProp)
    {
        // A null property value becomes an empty quoted string.
        if (szProp == null)
            szProp = "";

        // comment the current image and add the new stuff
        String szNodeImage =
            replaceLocationProperties(node.getString().trim(), szProp);
        // The replacement is computed from getString before commentSimpleNode changes the image,
        // then placed in front of the commented original.
        commentSimpleNode(node);
        node.setImage(
            new StringBuffer(szNodeImage).append(node.getImage()).toString());
    }

    private String replaceLocationProperties(
        String szNodeImage,
        String szProp)
    {
        // Builds the quoted value and keeps any member access that follows the location property.
        // For example, "location.search.length" with "?q=1" gives "'?q=1'.length", while
        // "a.b.location.href" has no further dot and gives just the quoted value.
        StringBuffer sbRet = new StringBuffer("'").append(szProp).append("'");
        int iIndLocationDot = szNodeImage.indexOf("location.");
        if (iIndLocationDot < 0)
            return sbRet.toString();

        // The search starts ".location.".length() characters past the start of "location.", which
        // is 10 characters and lands one character into the property name, so it finds the dot
        // after that name.
        int index = szNodeImage.indexOf(".", iIndLocationDot +
          ".location.".length());

        if (index < 0)
            return sbRet.toString();

        String szTail = szNodeImage.substring(index);

        return sbRet.append(szTail).toString();

    }

    /**
     * Get the root of the tree containing the node
     */
    public SimpleNode getTop(SimpleNode node)
    {
        // Climbs parent links until it reaches a node without a parent, and returns the node
        // itself when it is already the root.
        if (node.jjtGetParent() != null)
        {
            return getTop((SimpleNode)node.jjtGetParent());
        }
        else
        {
            return node;
        }
    }

    /**
     * Get BaseURI for the handleLocationProperties
     * 
     * @throws WcException
     */
    public abstract String getBaseUri(String szPath, RequestContext rc) throws WcException;

    /**
     * Check if the property name is a location property name
     */
    private boolean isLocationProperty(String szPropName)
    {
        return (ms_alLocationProperties.contains(szPropName));
    }

    /**
     * Check whether a node is a function call
     */
    protected boolean isFunctionCall(JsTokenCompositeReference node)
    {
        // True only for at least two children, with an identifier first and call parameters last,
        // as in foo(1); a reference whose last child is not call parameters does not count.
        int idxFunction = node.jjtGetNumChildren() - 1;
        if ((idxFunction >= 1)
            && (node.jjtGetChild(0) instanceof JsTokenIdentifier)
            && (node.jjtGetChild(idxFunction) instanceof JsTokenFunctionCallParameters))
            return true;
        return false;
    }

    /**
     * Find out the actual method name
     */
    protected String getMethodName(JsTokenCompositeReference node)
    {
        String szNode = node.getString();

        if (!isFunctionCall(node))
            return szNode;

        JsTokenFunctionCallParameters nParams =
            (JsTokenFunctionCallParameters)node.jjtGetChild(
                node.jjtGetNumChildren() - 1);
        // The name is cut at the first place where the parameters' toString text occurs in the
        // node string. If that text is not found, the whole string is returned unchanged.
        String szParams = nParams.toString();
        int idx = szNode.indexOf(szParams);
        if (idx < 0)
            return szNode;
        else
            return szNode.substring(0, idx);
    }

    protected static final boolean containsNodeWithImage(
        SimpleNode node,
        String image)
    {
        // This overload collects the path to the match only so it can log the path when a match is
        // found.
        Vector path = new Vector();
        boolean bRet = containsNodeWithImage(node, image, path);
        if (bRet)
            Logger.instance.log(
                new StringBuffer().append("Descendent of ").append(node)
                    .append(" with path ").append(path).append(
                    " matched image ").append(image
                        ).toString());
        return bRet;
    }

    protected static final boolean containsNodeWithImage(
        SimpleNode node,
        String image,
        Vector path)
    {
        // The search is depth-first and compares with getImage ignoring case; the first match ends
        // the search, and a null node or image gives false.
        if (node == null || image == null)
            return false;
        if ((image.equalsIgnoreCase(node.getImage())))
        {
            return true;
        }
        int iNumChildren = node.jjtGetNumChildren();
        for (int i = 0; i < iNumChildren; i++)
        {
            SimpleNode nChild = (SimpleNode)node.jjtGetChild(i);
            if (containsNodeWithImage(nChild, image, path))
            {
                // Indices are added as the recursion unwinds, so path runs from the matching node
                // up to the start node. For example, child 1 of child 0 gives [1, 0].
                path.add(new Integer(i));
                return true;
            }
        }
        return false;
    }
}
