// Stand-in for the HTML UI toolkit (oracle.cabo): the rendering context of a servlet
// request: the locale is the request's, the configuration is the one registered with the
// servlet context under the servlet's "oracle.cabo.configuration" init parameter (if any), and
// properties are kept for the request (so what one renderer sets, a later one reads).
package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.StyleContext;

public class ServletRenderingContext implements RenderingContext
{
  private static final String PROPERTIES_ATTRIBUTE = "oracle.cabo.ui.properties";

  private Configuration m_configuration;
  private LocaleContext m_localeContext;
  private StyleContext m_styleContext;
  private Map m_properties;

  public ServletRenderingContext(HttpServletRequest request, HttpServletResponse response,
                                 ServletConfig config)
  {
    m_localeContext = new LocaleContext(request == null ? null : request.getLocale());
    m_styleContext = new StyleContext(m_localeContext);
    if (config != null)
    {
      String name = config.getInitParameter("oracle.cabo.configuration");
      if (name != null)
        m_configuration = (Configuration)config.getServletContext().getAttribute(ConfigurationImpl.ATTRIBUTE_PREFIX + name);
    }
    m_properties = (request == null) ? null : (Map)request.getAttribute(PROPERTIES_ATTRIBUTE);
    if (m_properties == null)
    {
      m_properties = new HashMap();
      if (request != null)
        request.setAttribute(PROPERTIES_ATTRIBUTE, m_properties);
    }
  }

  public Object getProperty(String namespace, Object key)
  {
    return m_properties.get(namespace + ' ' + key);
  }

  public void setProperty(String namespace, Object key, Object value)
  {
    m_properties.put(namespace + ' ' + key, value);
  }

  public LocaleContext getLocaleContext() { return m_localeContext; }
  public StyleContext getStyleContext() { return m_styleContext; }
  public Configuration getConfiguration() { return m_configuration; }
}
