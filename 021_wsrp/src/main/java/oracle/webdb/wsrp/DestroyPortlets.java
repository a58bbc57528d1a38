/*
 * Request bean for destroying portlets: it pairs a registration context with the handles to
 * destroy, and DestroyPortlets_LiteralSerializer reads and writes both fields.
 */
package oracle.webdb.wsrp;

public class DestroyPortlets {
    protected RegistrationContext registrationContext;
    /**
     * The serializer writes one portletHandles element per entry and refuses a null array.
     */
    protected String[] portletHandles;
    
    public DestroyPortlets() {
    }
    
    public DestroyPortlets(RegistrationContext registrationContext, String[] portletHandles) {
        this.registrationContext = registrationContext;
        this.portletHandles = portletHandles;
    }
    
    public String[] getPortletHandles() {
        return portletHandles;
    }
    
    public RegistrationContext getRegistrationContext() {
        return registrationContext;
    }
    
    public void setPortletHandles(String[] portletHandles) {
        this.portletHandles = portletHandles;
    }
    
    public void setRegistrationContext(RegistrationContext registrationContext) {
        this.registrationContext = registrationContext;
    }
}
