/*
 * Plain value holder for the arguments of a getPortletDescription request. The constructor or the
 * setters fill four fields, and the getters hand them back unchanged, with no validation, defaults
 * or copying in between.
 */
package oracle.webdb.wsrp;

/**
 * Holds the contexts and desired locales of one getPortletDescription request.
 */
public class GetPortletDescription {
    protected oracle.webdb.wsrp.RegistrationContext registrationContext;
    protected oracle.webdb.wsrp.PortletContext portletContext;
    protected oracle.webdb.wsrp.UserContext userContext;
    /**
     * The caller's array reference is kept as is, so later edits to that array show through
     * getDesiredLocales. Null and empty arrays are stored as given.
     */
    protected String[] desiredLocales;
    
    /**
     * Every field stays null until the setters run.
     */
    public GetPortletDescription() {}
    
    /**
     * Stores each argument as passed, nulls included. The array argument is shared, not copied.
     */
    public GetPortletDescription(oracle.webdb.wsrp.RegistrationContext registrationContext,
        oracle.webdb.wsrp.PortletContext portletContext,
        oracle.webdb.wsrp.UserContext userContext,
        String[] desiredLocales) {
        this.registrationContext = registrationContext;
        this.portletContext = portletContext;
        this.userContext = userContext;
        this.desiredLocales = desiredLocales;
    }
    
    public String[] getDesiredLocales() {
        return desiredLocales;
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
    
    public void setDesiredLocales(String[] desiredLocales) {
        this.desiredLocales = desiredLocales;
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
