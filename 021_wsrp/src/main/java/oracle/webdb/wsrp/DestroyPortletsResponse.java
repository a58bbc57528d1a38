/*
 * Response bean that carries per-portlet DestroyFailed entries plus extension SOAP elements, with
 * plain getters and setters.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class DestroyPortletsResponse {
    /**
     * Stays null after deserialization when the message has no destroyFailed children.
     */
    protected DestroyFailed[] destroyFailed;
    protected SOAPElement[] extensions;
    
    public DestroyPortletsResponse() {
    }
    
    public DestroyPortletsResponse(DestroyFailed[] destroyFailed, SOAPElement[] extensions) {
        this.destroyFailed = destroyFailed;
        this.extensions = extensions;
    }
    
    public DestroyFailed[] getDestroyFailed() {
        return destroyFailed;
    }
    
    public SOAPElement[] getExtensions() {
        return extensions;
    }
    
    public void setDestroyFailed(DestroyFailed[] destroyFailed) {
        this.destroyFailed = destroyFailed;
    }
    
    public void setExtensions(SOAPElement[] extensions) {
        this.extensions = extensions;
    }
}
