// Stand-in for the portal provider framework's PortletInstance: one placement of a portlet on a
// portal page, named by the portal (its instance name is the portlet reference).
package oracle.portal.provider.v2;

public interface PortletInstance
{
    String getInstanceName();
    String getPortletId();
    String getProviderId();
    PortletDefinition getPortletDefinition();
}
