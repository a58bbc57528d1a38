/*
 * Holds the result of a portlet description request: a PortletDescription, an optional
 * ResourceList and optional extension elements. PortletDescriptionResponse_LiteralSerializer
 * requires portletDescription to be non-null when writing and treats the other two fields as
 * optional.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class PortletDescriptionResponse {
    protected PortletDescription portletDescription;
    protected ResourceList resourceList;
    protected SOAPElement[] extensions;
    
    /**
     * Used by the literal serializer, which creates an empty instance and then fills it through
     * the setters.
     */
    public PortletDescriptionResponse() {
    }

    /**
     * Stores the references as given, without null checks or copies.
     */
    public PortletDescriptionResponse(PortletDescription portletDescription, ResourceList resourceList, SOAPElement[] extensions) {
        this.portletDescription = portletDescription;
        this.resourceList = resourceList;
        this.extensions = extensions;
    }

    /**
     * Returns the stored array itself; it stays null when no extensions were read.
     */
    public SOAPElement[] getExtensions() {
        return extensions;
    }

    public PortletDescription getPortletDescription() {
        return portletDescription;
    }

    public ResourceList getResourceList() {
        return resourceList;
    }

    public void setExtensions(SOAPElement[] extensions) {
        this.extensions = extensions;
    }

    public void setPortletDescription(PortletDescription portletDescription) {
        this.portletDescription = portletDescription;
    }

    public void setResourceList(ResourceList resourceList) {
        this.resourceList = resourceList;
    }
    
}
