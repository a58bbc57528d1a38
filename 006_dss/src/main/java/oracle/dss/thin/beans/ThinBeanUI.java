package oracle.dss.thin.beans;

/**
 * A thin bean: a server-side component of an HTML page, named on the page by its thin bean name.
 * A request names the bean it is for in its "source" parameter; the bean then handles it.
 */
public interface ThinBeanUI
{
  /**
   * The name a request gives in its "source" parameter to reach this bean.
   */
  public String getThinBeanName();

  /**
   * Renaming changes which requests reach this bean, since they name it by "source".
   */
  public void setThinBeanName(String name);

  /**
   * Handles the event of the request if it is for this bean.
   * @return 0 if the event was handled, 1 if it was not for this bean, 2 if it was handled and
   *         the response has been written
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException;

  /**
   * Sends the named event, when this bean raises it, to the target instead.
   */
  public void setEventTarget(String event, EventTarget target);

  /**
   * The target set by setEventTarget for the event.
   */
  public EventTarget getEventTarget(String event);

  /**
   * The string of the thin beans bundle under the key, in the bean's locale.
   */
  public String getResourceString(String key);
}
