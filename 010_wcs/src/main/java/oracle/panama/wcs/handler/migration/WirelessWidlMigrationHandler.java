/*
 * Walks an HTML page with the clipper machinery to find where the elements named by a migrated
 * WIDL definition now sit, and writes those page paths back onto the definition. All state lives
 * in request attributes: a WidlTokenStack made on the first token, the last pushed and popped
 * stack tokens, the clip path, an inside/after-clip flag and a table of first-seen real paths per
 * WIDL path. A start tag whose WIDL path equals the clip path sets the clip's real path and marks
 * the stack. Text inside the clip records value paths, and popping the marked token stores the
 * clip's signature and ends the clip.
 */
package oracle.panama.wcs.handler.migration;

import java.util.Hashtable;

import oracle.panama.wcs.engine.WirelessRenderConstants;
import oracle.panama.wcs.repository.WidlClippingDef;
import oracle.panama.wcs.repository.WidlScrapingDef;
import oracle.panama.wcs.request.WirelessRequestConstants;
import oracle.panama.wcs.util.parser.html.WidlStackToken;
import oracle.panama.wcs.util.parser.html.WidlTokenStack;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.handler.html.clipper.HtmlClipperHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.portal.wcs.util.parser.html.TokenStack;

public class WirelessWidlMigrationHandler extends HtmlClipperHandler
                                          implements WirelessRequestConstants
{

    /**
     * The instance keeps no per-request fields; all parse state is held on the RequestContext.
     */
    private static WirelessWidlMigrationHandler ms_self =
                        new WirelessWidlMigrationHandler();

    private WirelessWidlMigrationHandler()
    {
    }

    public static HtmlActionHandler getInstance()
    {
        return ms_self;
    }


    public Token handleToken(Token token, RequestContext reqCtx)
                 throws WcException
    {
        // The stack is created only once per request, so later tokens reuse it along with any mark
        // set on it.
        if (reqCtx.getAttribute("REQUEST_TOKEN_STACK") == null)
        {
            reqCtx.setAttribute("REQUEST_TOKEN_STACK", new WidlTokenStack());
        }

        // The dispatch below works on the token returned by the superclass, not on the token
        // passed in.
        HtmlToken htk = (HtmlToken)super.handleToken(token, reqCtx);

        // token types: 1 = start tag, 2 = end tag, 4 = text
        switch (htk.getType())
        {
            case HtmlToken.TT_START_TAG:
                handleStartTag(htk, reqCtx);
                break;
            case HtmlToken.TT_END_TAG:
                handleEndTag(htk, reqCtx);
                break;
            case HtmlToken.TT_TEXT:
                handleText(htk, reqCtx);
                break;
            default:
                break;
        }

        return htk;

    }

    private void handleText(HtmlToken htk, RequestContext reqCtx)
    {
        // This is an identity comparison. Text counts only while the flag holds the constant set
        // by handleStartTag, so text before the clip, and after it once handleEndTag sets
        // RENDER_AFTER_CLIP, is ignored.
        if (reqCtx.getAttribute("REQUEST_INSIDE_CLIP") != WirelessRenderConstants.RENDER_INSIDE_CLIP)
        {
            // do nothing
            return;
        }

        WidlStackToken stk = (WidlStackToken)reqCtx.getAttribute(
                                             "REQUEST_TOKEN_STACK_LASTPUSH");
        if (stk != null)
        {
            WidlClippingDef cdef = (WidlClippingDef)reqCtx.getAttribute(
                  "WIRELESS_REQUEST_MIGRATED_CLIPDEF");
            // Inside the clip, the migrated clip definition attribute is expected to be set, since
            // it is used without a null check.
            WidlScrapingDef sdef = (WidlScrapingDef)cdef.getScrapingDef();
            String szWidlPath = stk.getWidlPath();

            Logger.instance.log("Text Widl: " + szWidlPath);
            Logger.instance.log("Text     : " + htk);

            // For a plain value path, the real path minus the clip prefix is stored under the same
            // WIDL path. For example, clip path /html/body/table[2] and stack path
            // /html/body/table[2]/tr[1]/td[3] store /tr[1]/td[3].
            if (sdef.containsWidlValuePath(szWidlPath))
            {
                Logger.instance.log("Found Text: " + htk);
                String szMigratedPath = stk.getPath();
                // we need to remove the clip path
                szMigratedPath = szMigratedPath.substring(
                                 cdef.getPath().length());
                sdef.setMigratedPath(szWidlPath, szMigratedPath);
            }
            else if (sdef.findRepeatedWidlValuePath(szWidlPath) != null)
            {
                // a value of repeated records: each tag[*] step of its widl path becomes [*] at
                // the real path's step of that element
                String szRowPath = sdef.findRepeatedWidlValuePath(szWidlPath);
                // Paths are split on dots. saPrefix holds the cumulative WIDL prefixes, so a.b.c
                // gives a, a.b and a.b.c, which are the keys handleStartTag used in
                // WIDL_REAL_PATHS.
                String[] saRow = szRowPath.split("\\.");
                String[] saWidl = szWidlPath.split("\\.");
                String[] saPrefix = new String[saWidl.length];
                for (int i = 0; i < saWidl.length; i++)
                    saPrefix[i] = (i == 0 ? "" : saPrefix[i - 1] + ".") + saWidl[i];
                Hashtable htReal = (Hashtable)reqCtx.getAttribute("WIDL_REAL_PATHS");
                StringBuffer sbMigrated = new StringBuffer(stk.getPath());
                // Row steps are walked from last to first, and step i is paired with the WIDL
                // prefix of i+1 steps, so the row path is expected to have no more steps than the
                // WIDL path.
                for (int i = saRow.length - 1; i >= 0; i--)
                {
                    String szReal = (String)htReal.get(saPrefix[i]);
                    // Only starred steps whose element was seen by handleStartTag are rewritten.
                    // All other steps keep their concrete index.
                    if (saRow[i].endsWith("[*]") && szReal != null)
                    {
                        // locate the same step in the current path, whose index may differ in length
                        int iEnd = -1;
                        // The loop moves to the slash after as many segments as the recorded real
                        // path splits into. For example, real path /html/body/tr[1] splits into 4
                        // parts, which takes iEnd to 17 in /html/body/tr[12]/td[3], the slash
                        // after tr[12]. If no slash remains, iEnd becomes the path length.
                        for (int n = szReal.split("/").length; n > 0; n--)
                        {
                            iEnd = sbMigrated.indexOf("/", iEnd + 1);
                            if (iEnd < 0)
                                iEnd = sbMigrated.length();
                        }
                        // Replaces the digits between the last '[' before iEnd and the ']' at
                        // iEnd-1. In the example, positions 14 to 16 turn tr[12] into tr[*],
                        // giving /html/body/tr[*]/td[3].
                        sbMigrated.replace(sbMigrated.lastIndexOf("[", iEnd) + 1, iEnd - 1, "*");
                    }
                }
                // The result is stored under the starred row path, not the WIDL path. With clip
                // path /html/body, the example stores /tr[*]/td[3].
                sdef.setMigratedPath(szRowPath, sbMigrated.substring(cdef.getPath().length()));
            }
        }

    }

    private void handleStartTag(HtmlToken htk, RequestContext reqCtx)
    {
        WidlStackToken stk = (WidlStackToken)reqCtx.getAttribute(
                                             "REQUEST_TOKEN_STACK_LASTPUSH");
        if (stk != null)
        {
            // the real path of each widl path (the first element on it), for repeated records
            if (reqCtx.getAttribute("WIDL_REAL_PATHS") == null)
                reqCtx.setAttribute("WIDL_REAL_PATHS", new Hashtable());
            Hashtable htReal = (Hashtable)reqCtx.getAttribute("WIDL_REAL_PATHS");
            // Only the first occurrence is kept. For repeated rows the entry therefore holds the
            // first row's path, which handleText uses only to count segments.
            if (!htReal.containsKey(stk.getWidlPath()))
                htReal.put(stk.getWidlPath(), stk.getPath());
            // REQUEST_CLIP_PATH must already be set whenever a pushed token exists, because equals
            // is called on it.
            String szPath = (String)reqCtx.getAttribute(
                           "REQUEST_CLIP_PATH");

                // Debug
                Logger.instance.log("--------------------");
                Logger.instance.log("Path: " + szPath);
                Logger.instance.log("Widl: " + stk.getWidlPath());


            // On a match, the clip path attribute switches from the WIDL path to the element's
            // real path, so later start tags are compared against that real path.
            if (szPath.equals(stk.getWidlPath()))    // ok, that's a good match
            {
                // set the new clip path
                WidlClippingDef cdef = (WidlClippingDef)reqCtx.getAttribute(
                                     "WIRELESS_REQUEST_MIGRATED_CLIPDEF");
                cdef.setPath(stk.getPath());
                reqCtx.setAttribute("REQUEST_CLIP_PATH", stk.getPath());

                TokenStack stack = (TokenStack)reqCtx.getAttribute(
                                "REQUEST_TOKEN_STACK");
                // This mark is what handleEndTag looks for among popped tokens. That lets it tell
                // when the clip element closes.
                stack.setMark(StackToken.SIGNATURE_MARK);
                reqCtx.setAttribute("REQUEST_INSIDE_CLIP", WirelessRenderConstants.RENDER_INSIDE_CLIP);
            }
        }
    }


    private void handleEndTag(HtmlToken htk, RequestContext reqCtx)
    {
        WidlStackToken stk = (WidlStackToken)reqCtx.getAttribute(
                         "REQUEST_TOKEN_STACK_LASTPOP");
        // LASTPOP may be a chain linked through getNext, and every token in the chain is checked,
        // so the marked one is found wherever it sits.
        while (stk != null)
        {
            if (stk.isMarked(StackToken.SIGNATURE_MARK))
            {
                WidlClippingDef cdef = (WidlClippingDef)reqCtx.getAttribute(
                                       "WIRELESS_REQUEST_MIGRATED_CLIPDEF");
                // set the new signature of the token
                cdef.setSignature(stk.getSignature());

                // Once this flag is set, handleText ignores all further text.
                reqCtx.setAttribute("REQUEST_INSIDE_CLIP", WirelessRenderConstants.RENDER_AFTER_CLIP);
            }
            stk = (WidlStackToken)stk.getNext();
        }
        return;
    }

    /**
     * This override makes the stack hold WidlStackToken objects, which the casts in the handlers
     * above depend on.
     */
    protected StackToken createStackToken(HtmlToken htk)
    {
        return new WidlStackToken(htk);
    }


    /**
     * This returns the plain HtmlTokenHandlerMap instance; only the parse handler uses
     * WidlTokenHandlerMap.
     */
    public HtmlTokenHandlerMap getHtmlTokenHandlerMap()
    {
        return HtmlTokenHandlerMap.getInstance();
    }
}
