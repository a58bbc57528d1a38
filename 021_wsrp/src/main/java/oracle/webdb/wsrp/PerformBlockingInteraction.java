/*
 * Carries the six inputs of a blocking interaction request (registration, portlet, runtime and
 * user contexts plus markup and interaction parameters) as a plain bean. The no-argument
 * constructor supports field-by-field filling, and the full constructor sets all six at once.
 */
package oracle.webdb.wsrp;

public class PerformBlockingInteraction
{
  /**
   * Fields are protected, so subclasses and classes in this package can reach them directly,
   * bypassing the setters.
   */
  protected RegistrationContext registrationContext;
  protected PortletContext portletContext;
  protected RuntimeContext runtimeContext;
  protected UserContext userContext;
  protected MarkupParams markupParams;
  protected InteractionParams interactionParams;
  
  /**
   * Leaves every field null until the setters run.
   */
  public PerformBlockingInteraction() {}
  
  /**
   * Stores the arguments by reference as given, with no null checks.
   */
  public PerformBlockingInteraction(RegistrationContext registrationContext, PortletContext portletContext, RuntimeContext runtimeContext, UserContext userContext, MarkupParams markupParams, InteractionParams interactionParams)
  {
    this.registrationContext = registrationContext;
    this.portletContext = portletContext;
    this.runtimeContext = runtimeContext;
    this.userContext = userContext;
    this.markupParams = markupParams;
    this.interactionParams = interactionParams;
  }
  
  public InteractionParams getInteractionParams()
  {
    return this.interactionParams;
  }
  
  public MarkupParams getMarkupParams()
  {
    return this.markupParams;
  }
  
  public PortletContext getPortletContext()
  {
    return this.portletContext;
  }
  
  public RegistrationContext getRegistrationContext()
  {
    return this.registrationContext;
  }
  
  public RuntimeContext getRuntimeContext()
  {
    return this.runtimeContext;
  }
  
  public UserContext getUserContext()
  {
    return this.userContext;
  }
  
  /**
   * Each setter replaces its reference without validation, so any field can be set back to null.
   */
  public void setInteractionParams(InteractionParams interactionParams)
  {
    this.interactionParams = interactionParams;
  }
  
  public void setMarkupParams(MarkupParams markupParams)
  {
    this.markupParams = markupParams;
  }
  
  public void setPortletContext(PortletContext portletContext)
  {
    this.portletContext = portletContext;
  }
  
  public void setRegistrationContext(RegistrationContext registrationContext)
  {
    this.registrationContext = registrationContext;
  }
  
  public void setRuntimeContext(RuntimeContext runtimeContext)
  {
    this.runtimeContext = runtimeContext;
  }
  
  public void setUserContext(UserContext userContext)
  {
    this.userContext = userContext;
  }
}
