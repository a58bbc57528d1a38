/*
 * Plain value holder for the arguments of a getPortletProperties request. The constructor or
 * setters store the three contexts and the names array, and the getters return exactly what was
 * stored, without checks.
 */
package oracle.webdb.wsrp;

/**
 * Holds the contexts and the property names of one getPortletProperties request.
 */
public class GetPortletProperties {
    protected oracle.webdb.wsrp.RegistrationContext registrationContext;
    protected oracle.webdb.wsrp.PortletContext portletContext;
    protected oracle.webdb.wsrp.UserContext userContext;
    /**
     * Property names to fetch. The array reference is kept as given, so the caller and this object
     * share it, and null is allowed.
     */
    protected String[] names;
    
    /**
     * Every field stays null until set.
     */
    public GetPortletProperties() {}
    
    /**
     * Assigns all four arguments directly, accepting nulls and sharing the names array rather than
     * copying it.
     */
    public GetPortletProperties(oracle.webdb.wsrp.RegistrationContext registrationContext,
        oracle.webdb.wsrp.PortletContext portletContext,
        oracle.webdb.wsrp.UserContext userContext,
        String[] names) {
        this.registrationContext = registrationContext;
        this.portletContext = portletContext;
        this.userContext = userContext;
        this.names = names;
    }
    
    public String[] getNames() {
        return names;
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
    
    public void setNames(String[] names) {
        this.names = names;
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
