/*
 * Plain data holder for a portlet handle, its state as a byte array and its SOAP extension
 * elements, with no checks on any value.
 */
package oracle.webdb.wsrp;

public class PortletContext {
    protected String portletHandle;
    protected byte[] portletState;
    protected javax.xml.soap.SOAPElement[] extensions;

    public PortletContext() {
    }

    /**
     * The arrays are stored as given, not copied, so later changes by the caller show through the
     * getters; the setters behave the same way.
     */
    public PortletContext(String portletHandle, byte[] portletState, javax.xml.soap.SOAPElement[] extensions) {
        this.portletHandle = portletHandle;
        this.portletState = portletState;
        this.extensions = extensions;
    }

    public javax.xml.soap.SOAPElement[] getExtensions() {
        return extensions;
    }
    
    public String getPortletHandle() {
        return portletHandle;
    }

    public byte[] getPortletState() {
        return portletState;
    }
    
    public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
        this.extensions = extensions;
    }
    
    public void setPortletHandle(String portletHandle) {
        this.portletHandle = portletHandle;
    }
    
    public void setPortletState(byte[] portletState) {
        this.portletState = portletState;
    }

}
