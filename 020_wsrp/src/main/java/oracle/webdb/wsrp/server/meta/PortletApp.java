/*
 * Root portlet-app element type: the PortletAppType accessors joined with the JAXB Element marker
 * interface.
 */
package oracle.webdb.wsrp.server.meta;

import javax.xml.bind.Element;

public interface PortletApp extends  PortletAppType, Element
{
}
