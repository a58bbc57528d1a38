/*
 * Plain data holder pairing a portlet handle with a reason string, with a no-argument constructor
 * and setters for bean-style filling; neither field is checked for null.
 */
package oracle.webdb.wsrp;

public class DestroyFailed {
    protected String portletHandle;
    protected String reason;
    
    public DestroyFailed() {}
    
    public DestroyFailed(String portletHandle, String reason) {
        this.portletHandle = portletHandle;
        this.reason = reason;
    }
    
    public String getPortletHandle() {
        return portletHandle;
    }
    
    public String getReason() {
        return reason;
    }
    
    public void setPortletHandle(String portletHandle) {
        this.portletHandle = portletHandle;
    }
    
    public void setReason(String reason) {
        this.reason = reason;
    }
    
}
