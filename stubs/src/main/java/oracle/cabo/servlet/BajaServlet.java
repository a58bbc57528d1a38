// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): the page servlet.
// It hands each request, in a context of its own, to the page broker named by the init
// parameter "oracle.cabo.servlet.pageBroker" (a UIXPageBroker by default).
package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.xml.UIXPageBroker;

public class BajaServlet extends HttpServlet
{
  public static final String PAGE_BROKER_PARAM = "oracle.cabo.servlet.pageBroker";

  private UIXPageBroker m_broker;

  public void init(ServletConfig config) throws ServletException
  {
    super.init(config);
    String cls = config.getInitParameter(PAGE_BROKER_PARAM);
    try
    {
      m_broker = (cls == null) ? new UIXPageBroker()
                 : (UIXPageBroker)Class.forName(cls, true, Thread.currentThread().getContextClassLoader()).newInstance();
    }
    catch (Exception e)
    {
      throw new ServletException("page broker " + cls, e);
    }
    m_broker.init(this, config);
  }

  public void destroy()
  {
    if (m_broker != null)
      m_broker.destroy();
  }

  protected void service(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    BajaContext context = createBajaContext(request, response);
    m_broker.requestStarted(context);
    try
    {
      m_broker.handleRequest(context);
    }
    finally
    {
      m_broker.requestEnded(context);
    }
  }

  protected BajaContext createBajaContext(HttpServletRequest request, HttpServletResponse response)
  {
    return new BajaContext(request, response);
  }
}
