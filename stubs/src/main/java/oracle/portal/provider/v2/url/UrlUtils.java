// Stand-in for the portal provider framework's UrlUtils: links and forms. A page link goes to the
// portal page (the render context's page URL) with the given parameters; a design link comes back
// to the provider for the same portlet instance, carrying the routing parameters (_portletid,
// _reference, _providerid, _user, _back_url, _page_url) and the given ones (_mode among them).
package oracle.portal.provider.v2.url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.portal.utils.NameValue;

public class UrlUtils
{
    public static final int PAGE_LINK = 0;
    public static final int DESIGN_LINK = 1;

    public static final String PORTLET_ID = "_portletid";
    public static final String REFERENCE = "_reference";
    public static final String PROVIDER_ID = "_providerid";
    public static final String USER = "_user";
    public static final String MODE = "_mode";
    public static final String BACK_URL = "_back_url";
    public static final String PAGE_URL = "_page_url";

    /** The provider's own URL, without parameters. */
    public static String providerURL(PortletRenderRequest request)
    {
        HttpServletRequest r = request.getServletRequest();
        return r.getContextPath() + r.getServletPath() + (r.getPathInfo() == null ? "" : r.getPathInfo());
    }

    /** The routing parameters (all but the mode) of the request's portlet instance. */
    private static NameValue[] routing(PortletRenderRequest request)
    {
        return new NameValue[] {
            new NameValue(PORTLET_ID, request.getPortletDefinition().getId()),
            new NameValue(REFERENCE, request.getPortletReference().getReference()),
            new NameValue(PROVIDER_ID, request.getParameter(PROVIDER_ID)),
            new NameValue(USER, request.getParameter(USER)),
            new NameValue(BACK_URL, request.getRenderContext().getBackURL()),
            new NameValue(PAGE_URL, request.getRenderContext().getPageURL()) };
    }

    public static String htmlFormActionLink(PortletRenderRequest request, int linkType)
    {
        return PortletRendererUtil.escape(linkType == PAGE_LINK ? request.getRenderContext().getPageURL()
                                                                : providerURL(request));
    }

    public static String htmlFormName(PortletRenderRequest request, String suffix)
    {
        return "form_" + request.getPortletReference().getReference() + (suffix == null ? "" : "_" + suffix);
    }

    /** For a design link, the routing parameters as hidden fields. */
    public static String htmlFormHiddenFields(PortletRenderRequest request, int linkType)
    {
        StringBuffer sb = new StringBuffer();
        NameValue[] r = linkType == PAGE_LINK ? new NameValue[0] : routing(request);
        for (int i = 0; i < r.length; i++)
            if (r[i].getValue() != null)
                sb.append(PortletRendererUtil.emitHiddenField(r[i].getName(), r[i].getValue()));
        return sb.toString();
    }

    /**
     * A page or design link with the parameters (encoded when encode is set); with replace, a
     * routing parameter named among them is left out.
     */
    public static String constructLink(PortletRenderRequest request, int linkType, NameValue[] params,
                                       boolean encode, boolean replace) throws PortletException
    {
        List all = new ArrayList();
        List names = new ArrayList();
        for (int i = 0; params != null && i < params.length; i++)
            names.add(params[i].getName());
        NameValue[] r = linkType == PAGE_LINK ? new NameValue[0] : routing(request);
        for (int i = 0; i < r.length; i++)
            if (r[i].getValue() != null && !(replace && names.contains(r[i].getName())))
                all.add(r[i]);
        if (params != null)
            all.addAll(Arrays.asList(params));
        String base = linkType == PAGE_LINK ? request.getRenderContext().getPageURL() : providerURL(request);
        StringBuffer sb = new StringBuffer(base);
        try
        {
            for (int i = 0; i < all.size(); i++)
            {
                NameValue nv = (NameValue)all.get(i);
                boolean enc = encode || i < all.size() - (params == null ? 0 : params.length);
                sb.append(i == 0 && base.indexOf('?') < 0 ? '?' : '&')
                  .append(enc ? URLEncoder.encode(nv.getName(), "UTF-8") : nv.getName()).append('=')
                  .append(enc ? URLEncoder.encode(nv.getValue(), "UTF-8") : nv.getValue());
            }
        }
        catch (UnsupportedEncodingException e)
        {
            throw new PortletException(e);
        }
        return sb.toString();
    }

    /** An anchor of the link; newWindow opens it in a new window. */
    public static String constructHTMLLink(PortletRenderRequest request, int linkType, String text, String cssClass,
                                           NameValue[] params, boolean encode, boolean newWindow)
    {
        String link;
        try
        {
            link = constructLink(request, linkType, params, encode, false);
        }
        catch (PortletException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return "<a href=\"" + PortletRendererUtil.escape(link) + "\""
            + (cssClass == null || cssClass.length() == 0 ? "" : " class=\"" + cssClass + "\"")
            + (newWindow ? " target=\"_blank\"" : "") + ">" + text + "</a>";
    }

    private static NameValue[] withMode(NameValue[] params, int mode)
    {
        NameValue[] all = new NameValue[(params == null ? 0 : params.length) + 1];
        all[0] = new NameValue(MODE, String.valueOf(mode));
        if (params != null)
            System.arraycopy(params, 0, all, 1, params.length);
        return all;
    }

    /** A design link to show details mode (6). */
    public static String constructDetailHTMLLink(PortletRenderRequest request, NameValue[] params, String text,
                                                 String cssClass, boolean encode, boolean newWindow)
        throws PortletException
    {
        return constructHTMLLink(request, DESIGN_LINK, text, cssClass, withMode(params, 6), encode, newWindow);
    }

    /** A design link to help mode (4). */
    public static String constructHelpHTMLLink(PortletRenderRequest request, NameValue[] params, String text,
                                               String cssClass, boolean encode, boolean newWindow)
        throws PortletException
    {
        return constructHTMLLink(request, DESIGN_LINK, text, cssClass, withMode(params, 4), encode, newWindow);
    }
}
