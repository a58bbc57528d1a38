// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): what an event handler
// answers: the page to show next, with properties for its rendering. The page broker keeps the
// request's result in its context (a request without an event has an empty one for its page).
package oracle.cabo.servlet.event;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public class EventResult
{
  private static final String PROPERTY = "eventResult";

  private Page m_page;
  private Map m_properties = new HashMap();

  public EventResult(Page page)
  {
    m_page = page;
  }

  public Page getPage() { return m_page; }
  public Object getProperty(String name) { return m_properties.get(name); }
  public void setProperty(String name, Object value) { m_properties.put(name, value); }

  public static EventResult getEventResult(BajaContext context)
  {
    return (EventResult)context.getProperty(EventResult.class.getName(), PROPERTY);
  }

  public static void setEventResult(BajaContext context, EventResult result)
  {
    context.setProperty(EventResult.class.getName(), PROPERTY, result);
  }
}
