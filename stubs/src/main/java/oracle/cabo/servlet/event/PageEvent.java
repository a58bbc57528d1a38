// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): an event sent to a
// page (the request's "event" parameter) with the request's parameters.
package oracle.cabo.servlet.event;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.Page;

public class PageEvent
{
  private Page m_page;
  private String m_name;
  private HttpServletRequest m_request;

  public PageEvent(Page page, String name, HttpServletRequest request)
  {
    m_page = page;
    m_name = name;
    m_request = request;
  }

  public Page getPage() { return m_page; }
  public String getName() { return m_name; }
  public String getParameter(String name) { return m_request.getParameter(name); }
}
