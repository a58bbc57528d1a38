// Stand-in for the portal provider framework's DefaultContainerRenderer: the title bar (title, then
// Customize and Help links when the portlet and the page offer them) and, in edit modes, the edit
// form around the body with OK, Apply and Cancel. Labels come from the provider resource.
package oracle.portal.provider.v2.render;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.url.UrlUtils;
import oracle.portal.utils.NameValue;

public class DefaultContainerRenderer extends PortletContainerRenderer
{
    public static final String TITLE = "_portletTitle";
    public static final String TITLE_BAR = "_titleBar";
    public static final String ACTION_PARAM = "_actionParam";

    private static final String ACTION_ATTRIBUTE = "oracle.portal.editActionParameter";

    private static boolean isEdit(PortletRenderRequest request)
    {
        return request.getMode() == 3 || request.getMode() == 5;
    }

    private static String esc(String s) { return PortletRendererUtil.escape(s); }

    public void renderPortletHeader(PortletRenderRequest request, Map params) throws PortletException
    {
        try
        {
            PrintWriter out = request.getWriter();
            String title = (String)params.get(TITLE);
            if (title == null)
                title = PortletRendererUtil.getTitle(request);
            if (!Boolean.FALSE.equals(params.get(TITLE_BAR)))
            {
                out.print("<div class=\"portletHeader\"><b>" + esc(title) + "</b>");
                renderActions(out, request.getPortletDefinition(), request, title);
                out.println("</div>");
            }
            if (isEdit(request))
            {
                String action = (String)params.get(ACTION_PARAM);
                if (action == null)
                    action = PortletRendererUtil.getEditFormParameter(request);
                request.setAttribute(ACTION_ATTRIBUTE, action);
                renderDesignFormBodyBegin(request, out, UrlUtils.htmlFormName(request, null), title, action, null);
            }
        }
        catch (IOException e)
        {
            throw new PortletException(e);
        }
    }

    public void renderPortletFooter(PortletRenderRequest request, Map params) throws PortletException
    {
        if (!isEdit(request))
            return;
        try
        {
            PrintWriter out = request.getWriter();
            renderButtons(request, out, UrlUtils.htmlFormName(request, null), request.getProviderResource());
            renderDesignFormBodyEnd(request, out);
        }
        catch (IOException e)
        {
            throw new PortletException(e);
        }
    }

    /** Links to edit (3) and help (4) mode. */
    protected void renderActions(PrintWriter out, PortletDefinition pd, PortletRenderRequest request, String title)
        throws IOException
    {
        ResourceBundle res = request.getProviderResource();
        RenderContext rc = request.getRenderContext();
        if (pd.hasShowEdit() && rc.showEdit())
            renderAction(out, pd, request, 3, res.getString("CustomizeLabel"), title);
        if (pd.hasHelp() && rc.showHelp())
            renderAction(out, pd, request, 4, res.getString("HelpLabel"), title);
    }

    /** A link labelled label to the portlet in mode action (the edit page finds the title itself). */
    protected void renderAction(PrintWriter out, PortletDefinition pd, PortletRenderRequest request, int action,
                                String label, String title) throws IOException
    {
        out.print(" " + UrlUtils.constructHTMLLink(request, UrlUtils.DESIGN_LINK, esc(label), "",
            new NameValue[] { new NameValue(UrlUtils.MODE, Integer.toString(action)) }, true, false));
    }

    /** Opens the edit form, posting back to the provider in the same mode. */
    protected void renderDesignFormBodyBegin(PortletRenderRequest request, PrintWriter out, String formName,
                                             String title, String actionParam, String helpURL) throws IOException
    {
        out.println("<form method=\"post\" action=\"" + UrlUtils.htmlFormActionLink(request, UrlUtils.DESIGN_LINK)
                    + "\" name=\"" + formName + "\">");
        out.println(PortletRendererUtil.emitHiddenField(UrlUtils.MODE, Integer.toString(request.getMode())));
        out.println(UrlUtils.htmlFormHiddenFields(request, UrlUtils.DESIGN_LINK));
    }

    /** OK and Apply submit the form under the action parameter; Cancel goes back. */
    protected void renderButtons(PortletRenderRequest request, PrintWriter out, String formName, ResourceBundle res)
        throws IOException
    {
        String action = esc((String)request.getAttribute(ACTION_ATTRIBUTE));
        out.println("<button type=\"submit\" name=\"" + action + "\" value=\"OK\">" + esc(res.getString("OkLabel")) + "</button>");
        out.println("<button type=\"submit\" name=\"" + action + "\" value=\"Apply\">" + esc(res.getString("ApplyLabel")) + "</button>");
        out.println("<a href=\"" + esc(request.getRenderContext().getBackURL()) + "\">" + esc(res.getString("CancelLabel")) + "</a>");
    }

    protected void renderDesignFormBodyEnd(PortletRenderRequest request, PrintWriter out) throws IOException
    {
        out.println("</form>");
    }
}
