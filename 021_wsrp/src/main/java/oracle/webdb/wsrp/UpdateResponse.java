/*
 * Mutable holder for the values of an update response: session, portlet and markup contexts, plus
 * the navigational state, new window state and new mode strings. The no-argument constructor
 * leaves every field null so a deserializer can fill them through the setters. The full
 * constructor and the setters store values as given, with no checks, so any field may be null.
 */
package oracle.webdb.wsrp;

public class UpdateResponse {
  protected SessionContext sessionContext;
  protected PortletContext portletContext;
  protected MarkupContext markupContext;
  /**
   * The literal serializer always writes this element, even when the value is null, whereas it
   * leaves out the other fields when they are null; on reading, this element must be present.
   */
  protected String navigationalState;
  protected String newWindowState;
  protected String newMode;

  public UpdateResponse() {
  }

  /**
   * Assigns each argument directly, keeping references to the caller's context objects rather than
   * copies.
   */
  public UpdateResponse(SessionContext sessionContext, PortletContext portletContext, MarkupContext markupContext, String navigationalState, String newWindowState, String newMode) {
    this.sessionContext = sessionContext;
    this.portletContext = portletContext;
    this.markupContext = markupContext;
    this.navigationalState = navigationalState;
    this.newWindowState = newWindowState;
    this.newMode = newMode;
  }

  public MarkupContext getMarkupContext() {
    return markupContext;
  }

  public String getNavigationalState() {
    return navigationalState;
  }

  public String getNewMode() {
    return newMode;
  }

  public String getNewWindowState() {
    return newWindowState;
  }

  public PortletContext getPortletContext() {
    return portletContext;
  }

  public SessionContext getSessionContext() {
    return sessionContext;
  }

  public void setMarkupContext(MarkupContext markupContext) {
    this.markupContext = markupContext;
  }

  public void setNavigationalState(String navigationalState) {
    this.navigationalState = navigationalState;
  }

  public void setNewMode(String newMode) {
    this.newMode = newMode;
  }

  public void setNewWindowState(String newWindowState) {
    this.newWindowState = newWindowState;
  }

  public void setPortletContext(PortletContext portletContext) {
    this.portletContext = portletContext;
  }

  public void setSessionContext(SessionContext sessionContext) {
    this.sessionContext = sessionContext;
  }
}
