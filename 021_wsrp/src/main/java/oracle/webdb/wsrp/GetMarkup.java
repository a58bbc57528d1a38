/*
 * Mutable holder for the five parts of a getMarkup request. GetMarkup_LiteralSerializer builds one
 * with the no-arg constructor and the setters when reading, and reads it back through the getters
 * when writing.
 */
package oracle.webdb.wsrp;

public class GetMarkup  
   {
   protected RegistrationContext registrationContext;

   protected PortletContext portletContext;

   protected RuntimeContext runtimeContext;

   protected UserContext userContext;

   protected MarkupParams markupParams;

    /**
     * Leaves every field null, and the deserializer then fills the fields through the setters in
     * element order.
     */
    public GetMarkup() {
    }

    /**
     * Stores the given references as they are, nulls included; a null portletContext,
     * runtimeContext or markupParams is rejected only later, when GetMarkup_LiteralSerializer
     * writes the object.
     */
    public GetMarkup(RegistrationContext registrationContext, PortletContext portletContext, RuntimeContext runtimeContext, UserContext userContext, MarkupParams markupParams) {
       this.registrationContext = registrationContext;
        this.portletContext = portletContext;
        this.runtimeContext = runtimeContext;
        this.userContext = userContext;
        this.markupParams = markupParams;
    }

    public MarkupParams getMarkupParams() {
        return markupParams;
    }

    public PortletContext getPortletContext() {
        return portletContext;
    }

    public RegistrationContext getRegistrationContext() {
        return registrationContext;
    }

    public RuntimeContext getRuntimeContext() {
        return runtimeContext;
    }

    public UserContext getUserContext() {
        return userContext;
    }

    public void setMarkupParams(MarkupParams markupParams) {
        this.markupParams = markupParams;
    }

    public void setPortletContext(PortletContext portletContext) {
        this.portletContext = portletContext;
    }

    public void setRegistrationContext(RegistrationContext registrationContext) {
        this.registrationContext = registrationContext;
    }

    public void setRuntimeContext(RuntimeContext runtimeContext) {
        this.runtimeContext = runtimeContext;
    }

    public void setUserContext(UserContext userContext) {
        this.userContext = userContext;
    }


}
