// Stand-in for the portal provider framework's DefaultPortletDefinition: the portlet class a
// descriptor's <portlet> element builds.
package oracle.portal.provider.v2;

public class DefaultPortletDefinition extends PortletDefinition
{
}
