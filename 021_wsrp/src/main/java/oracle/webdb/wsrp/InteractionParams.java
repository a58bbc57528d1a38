/*
 * Mutable holder for one interaction's inputs: two state strings and arrays of form parameters,
 * upload contexts and SOAP extension elements. The no-argument constructor and the setters let
 * InteractionParams_LiteralSerializer fill it field by field while it reads XML. The getters drive
 * writing it back. Arrays are stored and returned by reference, not copied, so callers share them
 * with the object.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class InteractionParams {
    protected java.lang.String portletStateChange;
    protected java.lang.String interactionState;
    /**
     * Left null when the XML had no formParameters element. The serializer writes nothing for null
     * or for an empty array, so both read back as null.
     */
    protected NamedString[] formParameters;
    protected UploadContext[] uploadContexts;
    protected SOAPElement[] extensions;
    
    public InteractionParams() {
    }
    
    public InteractionParams(java.lang.String portletStateChange, java.lang.String interactionState, NamedString[] formParameters, 
      UploadContext[] uploadContexts, SOAPElement[] extensions) {
        this.portletStateChange = portletStateChange;
        this.interactionState = interactionState;
        this.formParameters = formParameters;
        this.uploadContexts = uploadContexts;
        this.extensions = extensions;
    }
    
    
    public SOAPElement[] getExtensions() {
        return extensions;
    }
    
    public NamedString[] getFormParameters() {
        return formParameters;
    }
    
    public java.lang.String getInteractionState() {
        return interactionState;
    }
    
    public java.lang.String getPortletStateChange() {
        return portletStateChange;
    }
    
    public UploadContext[] getUploadContexts() {
        return uploadContexts;
    }
    
    public void setExtensions(SOAPElement[] extensions) {
        this.extensions = extensions;
    }
    
    public void setFormParameters(NamedString[] formParameters) {
        this.formParameters = formParameters;
    }
    
    public void setInteractionState(java.lang.String interactionState) {
        this.interactionState = interactionState;
    }
    
    public void setPortletStateChange(java.lang.String portletStateChange) {
        this.portletStateChange = portletStateChange;
    }
    
    public void setUploadContexts(UploadContext[] uploadContexts) {
        this.uploadContexts = uploadContexts;
    }
}
