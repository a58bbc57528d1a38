// Stand-in for the portal provider framework's PortletRendererUtil: the names, fields, edit data and
// portlet frame (drawn by the provider's container renderer) that renderers use.
package oracle.portal.provider.v2.render;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.portal.provider.v2.PortletException;

import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.personalize.PersonalizationObject;
import oracle.portal.provider.v2.security.AccessControlException;

public class PortletRendererUtil
{
    /** The name of a parameter of this portlet instance. */
    public static String portletParameter(PortletRenderRequest request, String name)
    {
        return request.getPortletReference().getReference() + "_" + name;
    }

    /** The name of the edit form's submit buttons (OK, Apply). */
    public static String getEditFormParameter(PortletRenderRequest request)
    {
        return portletParameter(request, "action");
    }

    /** Edit defaults mode (5) works on the instance's defaults, the others on the user's data. */
    private static ProviderUser editor(PortletRenderRequest request)
    {
        return request.getMode() == 5 || request.getUser().isPublicUser() ? null : request.getUser();
    }

    public static PersonalizationObject getEditData(PortletRenderRequest request) throws IOException
    {
        try
        {
            return request.getPortletDefinition().getPersonalizationManager()
                .read(request.getPortletReference(), editor(request));
        }
        catch (PortletException e)
        {
            throw new IOException(e);
        }
    }

    public static void submitEditData(PortletRenderRequest request, PersonalizationObject data)
        throws IOException, AccessControlException
    {
        try
        {
            request.getPortletDefinition().getPersonalizationManager()
                .write(request.getPortletReference(), data, editor(request));
        }
        catch (AccessControlException e)
        {
            throw e;
        }
        catch (PortletException e)
        {
            throw new IOException(e);
        }
    }

    /** The title the instance is customized to, else the portlet's title in the request's locale. */
    public static String getTitle(PortletRenderRequest request) throws IOException
    {
        PersonalizationObject data = getEditData(request);
        String title = data instanceof NameValuePersonalizationObject
            ? ((NameValuePersonalizationObject)data).getPortletTitle() : null;
        return title != null ? title : request.getPortletDefinition().getTitle(request.getLocale());
    }

    public static String emitHiddenField(String name, String value)
    {
        return "<input type=\"hidden\" name=\"" + escape(name) + "\" value=\"" + escape(value) + "\"/>";
    }

    /**
     * The provider's container renderer writes the title bar (when titleBar is set) and, in edit
     * modes, opens the edit form whose buttons carry the given action parameter.
     */
    public static void renderPortletHeader(PortletRenderRequest request, boolean titleBar, String actionParam)
        throws AccessControlException, IOException
    {
        Map params = new HashMap();
        params.put(DefaultContainerRenderer.TITLE_BAR, Boolean.valueOf(titleBar));
        params.put(DefaultContainerRenderer.ACTION_PARAM, actionParam);
        try
        {
            request.getPortletDefinition().getProviderDefinition().getContainerRenderer().renderPortletHeader(request, params);
        }
        catch (PortletException e)
        {
            throw new IOException(e);
        }
    }

    /** In edit modes, the container renderer writes the buttons and closes the edit form. */
    public static void renderPortletFooter(PortletRenderRequest request, boolean titleBar)
        throws AccessControlException, IOException
    {
        Map params = new HashMap();
        params.put(DefaultContainerRenderer.TITLE_BAR, Boolean.valueOf(titleBar));
        try
        {
            request.getPortletDefinition().getProviderDefinition().getContainerRenderer().renderPortletFooter(request, params);
        }
        catch (PortletException e)
        {
            throw new IOException(e);
        }
    }

    /** The text with markup characters replaced by entities. */
    public static String escape(String s)
    {
        if (s == null)
            return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
