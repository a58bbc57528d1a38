/*
 * Declares accessors for a custom portlet mode entry's id, description list and portlet-mode
 * element.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface CustomPortletModeType
{
    public void setId(String id);
    public String getId();
    public List getDescription();
    public void setPortletMode(PortletModeType portletmode);
    public PortletModeType getPortletMode();
}
