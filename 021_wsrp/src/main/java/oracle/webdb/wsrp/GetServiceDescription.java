/*
 * Plain bean holding a registration context and an array of desired locales; the setters and
 * getters store and return the references unchanged.
 */
package oracle.webdb.wsrp;

public class GetServiceDescription {
  protected RegistrationContext registrationContext;
  
  protected String[] desiredLocales;
  
  /**
   * Leaves both fields null, so the literal serializer can create an instance first and set
   * members afterwards.
   */
  public GetServiceDescription() {}
  
  public GetServiceDescription(RegistrationContext registrationContext, String[] desiredLocales) {
    this.registrationContext = registrationContext;
    this.desiredLocales = desiredLocales;
  }
  
  public String[] getDesiredLocales() {
    return this.desiredLocales;
  }
  
  public RegistrationContext getRegistrationContext() {
    return this.registrationContext;
  }
  
  public void setDesiredLocales(String[] desiredLocales) {
    this.desiredLocales = desiredLocales;
  }
  
  public void setRegistrationContext(RegistrationContext registrationContext) {
    this.registrationContext = registrationContext;
  }
}
