/*
 * Plain data holder for a model description, a resource list and an optional array of SOAPElement
 * extensions. Values go in through the three-argument constructor or the setters and come back
 * unchanged from the getters. The literal serializer in this package fills and reads it only
 * through these accessors.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class PortletPropertyDescriptionResponse {
    protected ModelDescription modelDescription;

    protected ResourceList resourceList;

    /**
     * Stays null when no extensions element was read. As a Java array field, it holds the caller's
     * array by reference.
     */
    protected SOAPElement[] extensions;

    public PortletPropertyDescriptionResponse() {
    }

    public PortletPropertyDescriptionResponse(ModelDescription modelDescription,
	ResourceList resourceList, SOAPElement[] extensions) {
	this.modelDescription = modelDescription;
	this.resourceList = resourceList;
	this.extensions = extensions;
    }

    public SOAPElement[] getExtensions() {
	return extensions;
    }

    public ModelDescription getModelDescription() {
	return modelDescription;
    }

    public ResourceList getResourceList() {
	return resourceList;
    }

    public void setExtensions(SOAPElement[] extensions) {
	this.extensions = extensions;
    }

    public void setModelDescription(ModelDescription modelDescription) {
	this.modelDescription = modelDescription;
    }

    public void setResourceList(ResourceList resourceList) {
	this.resourceList = resourceList;
    }
}
