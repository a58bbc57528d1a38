/*
 * Bundles four values (registration context, portlet context, user context and a property list) as
 * a mutable bean with no checks of its own. SetPortletProperties_LiteralSerializer builds it
 * through the no-argument constructor and setters. That serializer requires portletContext and
 * propertyList to be non-null when reading and writing, and lets the other two stay null.
 */
package oracle.webdb.wsrp;

public class SetPortletProperties {
  protected RegistrationContext registrationContext;
  protected PortletContext portletContext;
  protected UserContext userContext;
  protected PropertyList propertyList;
  
  public SetPortletProperties() {
  }

  public SetPortletProperties(RegistrationContext registrationContext, PortletContext portletContext, UserContext userContext, PropertyList propertyList) {
    this.registrationContext = registrationContext;
    this.portletContext = portletContext;
    this.userContext = userContext;
    this.propertyList = propertyList;
  }

  public PortletContext getPortletContext() {
    return portletContext;
  }

  public PropertyList getPropertyList() {
    return propertyList;
  }

  public RegistrationContext getRegistrationContext() {
    return registrationContext;
  }

  public UserContext getUserContext() {
    return userContext;
  }

  public void setPortletContext(PortletContext portletContext) {
    this.portletContext = portletContext;
  }

  public void setPropertyList(PropertyList propertyList) {
    this.propertyList = propertyList;
  }

  public void setRegistrationContext(RegistrationContext registrationContext) {
    this.registrationContext = registrationContext;
  }

  public void setUserContext(UserContext userContext) {
    this.userContext = userContext;
  }
}
