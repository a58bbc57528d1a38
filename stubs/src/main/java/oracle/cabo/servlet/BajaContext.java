// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): the state of one
// request to a page servlet: the request, the response, the locale it is answered in, and
// properties kept for the request.
package oracle.cabo.servlet;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.nls.LocaleContext;

public class BajaContext
{
  private HttpServletRequest m_request;
  private HttpServletResponse m_response;
  private LocaleContext m_localeContext;
  private Map m_properties = new HashMap();

  public BajaContext(HttpServletRequest request, HttpServletResponse response)
  {
    m_request = request;
    m_response = response;
    m_localeContext = new LocaleContext(request.getLocale());
  }

  public HttpServletRequest getServletRequest() { return m_request; }
  public HttpServletResponse getServletResponse() { return m_response; }
  public LocaleContext getLocaleContext() { return m_localeContext; }
  public Object getProperty(String namespace, Object key) { return m_properties.get(namespace + ' ' + key); }
  public void setProperty(String namespace, Object key, Object value) { m_properties.put(namespace + ' ' + key, value); }
}
