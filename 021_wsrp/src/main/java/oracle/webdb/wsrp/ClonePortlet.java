/*
 * Plain data holder for a clone request, carrying a registration context, a portlet context and a
 * user context. The no-argument constructor and setters let a deserializer fill it one field at a
 * time.
 */
package oracle.webdb.wsrp;

public class ClonePortlet {
    protected oracle.webdb.wsrp.RegistrationContext registrationContext;
    protected oracle.webdb.wsrp.PortletContext portletContext;
    protected oracle.webdb.wsrp.UserContext userContext;
    
    public ClonePortlet() {}
    
    /**
     * Stores the three references as given, and any of them may be null here, although the literal
     * serializer refuses to write a null portlet context.
     */
    public ClonePortlet(oracle.webdb.wsrp.RegistrationContext registrationContext,
        oracle.webdb.wsrp.PortletContext portletContext,
        oracle.webdb.wsrp.UserContext userContext) {
        this.registrationContext = registrationContext;
        this.portletContext = portletContext;
        this.userContext = userContext;
    }
    
    public oracle.webdb.wsrp.PortletContext getPortletContext() {
        return portletContext;
    }
    
    public oracle.webdb.wsrp.RegistrationContext getRegistrationContext() {
        return registrationContext;
    }
    
    public oracle.webdb.wsrp.UserContext getUserContext() {
        return userContext;
    }
    
    public void setPortletContext(oracle.webdb.wsrp.PortletContext portletContext) {
        this.portletContext = portletContext;
    }
    
    public void setRegistrationContext(oracle.webdb.wsrp.RegistrationContext registrationContext) {
        this.registrationContext = registrationContext;
    }
    
    public void setUserContext(oracle.webdb.wsrp.UserContext userContext) {
        this.userContext = userContext;
    }
    
}
