/*
 * Plain bean holding a single registration context; the no-argument constructor leaves it null so
 * the literal serializer can create an instance and fill it through the setter.
 */
package oracle.webdb.wsrp;

public class InitCookie {
  protected RegistrationContext registrationContext;
  
  public InitCookie() {}
  
  public InitCookie(RegistrationContext registrationContext) {
    this.registrationContext = registrationContext;
  }
  
  public RegistrationContext getRegistrationContext() {
    return this.registrationContext;
  }
  
  public void setRegistrationContext(RegistrationContext registrationContext) {
    this.registrationContext = registrationContext;
  }
}
