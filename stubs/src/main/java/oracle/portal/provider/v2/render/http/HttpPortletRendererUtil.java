// Stand-in for the portal provider framework's HttpPortletRendererUtil: HTTP actions of renderers:
// redirects, and caching through HTTP headers (the client's cached version comes in If-None-Match;
// a version set goes out as ETag; invalidation-based caching as Cache-Control max-age).
package oracle.portal.provider.v2.render.http;

import java.io.IOException;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;

public class HttpPortletRendererUtil
{
    public static final int USER_LEVEL = 1;
    public static final int SYSTEM_LEVEL = 2;

    /** The response redirects to the URL once the portlet is rendered. */
    public static void sendRedirect(PortletRenderRequest request, String url) throws IOException
    {
        request.sendRedirect(url);
    }

    public static String portletParameter(PortletRenderRequest request, String name)
    {
        return PortletRendererUtil.portletParameter(request, name);
    }

    /** The version of the client's cached copy, or null. */
    public static String getCachedVersion(PortletRenderRequest request)
    {
        String v = request.getServletRequest().getHeader("If-None-Match");
        return v == null ? null : v.replace("\"", "");
    }

    /** The client's cached copy is used: the response is 304 without a body. */
    public static void useCachedVersion(PortletRenderRequest request)
    {
        request.setNotModified();
    }

    /** The response carries its version; a user-level copy is private to the user. */
    public static void setCachedVersion(PortletRenderRequest request, String version, int level)
    {
        request.getServletResponse().setHeader("ETag", "\"" + version + "\"");
        request.getServletResponse().setHeader("Cache-Control", level == USER_LEVEL ? "private" : "public");
    }

    /** Caches may keep the response for the minutes given, unless invalidated before. */
    public static void useInvalidationCaching(PortletRenderRequest request, int expiresMinutes)
    {
        request.getServletResponse().setHeader("Cache-Control", "max-age=" + expiresMinutes * 60);
    }
}
