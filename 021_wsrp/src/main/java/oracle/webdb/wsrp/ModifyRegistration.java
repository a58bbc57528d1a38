/*
 * Holds the two parts of a registration change request, a RegistrationContext and
 * RegistrationData, as plain fields with getters and setters.
 */
package oracle.webdb.wsrp;

public class ModifyRegistration {
    protected RegistrationContext registrationContext;
    protected RegistrationData registrationData;
    
    /**
     * The no-argument form lets ModifyRegistration_LiteralSerializer create an empty instance and
     * fill it through the setters while reading XML.
     */
    public ModifyRegistration() {}
    
    public ModifyRegistration(RegistrationContext registrationContext, RegistrationData registrationData) {
        this.registrationContext = registrationContext;
        this.registrationData = registrationData;
    }
    
    public RegistrationContext getRegistrationContext() {
        return registrationContext;
    }
    
    public RegistrationData getRegistrationData() {
        return registrationData;
    }
    
    public void setRegistrationContext(RegistrationContext registrationContext) {
        this.registrationContext = registrationContext;
    }
    
    public void setRegistrationData(RegistrationData registrationData) {
        this.registrationData = registrationData;
    }
}
