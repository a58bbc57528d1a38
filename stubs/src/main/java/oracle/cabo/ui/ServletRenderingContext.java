// Stand-in for the HTML UI toolkit (oracle.cabo): the rendering context of a servlet
// request: the locale is the request's, the agent the one its User-Agent header names, the
// configuration is the one registered with the servlet context under the servlet's
// "oracle.cabo.configuration" init parameter (if any), and properties are kept for the request
// (so what one renderer sets, a later one reads). Output goes to the writer given, else to the
// response (with the content type given).
package oracle.cabo.ui;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelManager;

public class ServletRenderingContext extends RootRenderingContext
{
  private static final String PROPERTIES_ATTRIBUTE = "oracle.cabo.ui.properties";

  private HttpServletRequest m_request;
  private HttpServletResponse m_response;
  private Writer m_out;
  private String m_contentType;
  private LookAndFeel m_lookAndFeel;
  private OutputMethod m_outputMethod;
  private Agent m_agent;

  public ServletRenderingContext(HttpServletRequest request, HttpServletResponse response,
                                 ServletConfig config)
  {
    this(request, response, config, null, null, null);
  }

  public ServletRenderingContext(HttpServletRequest request, HttpServletResponse response,
                                 ServletConfig config, Writer out, String contentType,
                                 LookAndFeel lookAndFeel)
  {
    m_request = request;
    m_response = response;
    m_out = out;
    m_contentType = contentType;
    m_lookAndFeel = (lookAndFeel != null) ? lookAndFeel
                    : LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeel(this);
    setLocaleContext(new LocaleContext(request == null ? null : request.getLocale()));
    m_agent = Agent.getAgent(request == null ? null : request.getHeader("User-Agent"));
    if (config != null)
    {
      String name = config.getInitParameter("oracle.cabo.configuration");
      if (name != null)
        setConfiguration((oracle.cabo.share.config.Configuration)config.getServletContext().getAttribute(ConfigurationImpl.ATTRIBUTE_PREFIX + name));
    }
    Map properties = (request == null) ? null : (Map)request.getAttribute(PROPERTIES_ATTRIBUTE);
    if (properties == null)
    {
      properties = new HashMap();
      if (request != null)
        request.setAttribute(PROPERTIES_ATTRIBUTE, properties);
    }
    setPropertyMap(properties);
  }

  public LookAndFeel getLookAndFeel() { return m_lookAndFeel; }
  public HttpServletRequest getServletRequest() { return m_request; }
  public HttpServletResponse getServletResponse() { return m_response; }
  public Agent getAgent() { return m_agent; }

  public OutputMethod getOutputMethod()
  {
    if (m_outputMethod == null)
    {
      Writer out = m_out;
      if (out == null)
      {
        if (m_contentType != null)
          m_response.setContentType(m_contentType);
        try
        {
          out = m_response.getWriter();
        }
        catch (IOException e)
        {
          throw new IllegalStateException("response writer: " + e);
        }
      }
      m_outputMethod = new OutputMethod(out);
    }
    return m_outputMethod;
  }
}
