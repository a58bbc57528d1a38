// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): the page servlet.
// It hands each request, in a context of its own, to the page broker named by the init
// parameter "oracle.cabo.servlet.pageBroker" (a UIXPageBroker by default). The broker's servlet
// context gives the real path of a folder ("/", "/x/") with its trailing separator, as the app
// server did (the web host leaves it out).
package oracle.cabo.servlet;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
    m_broker.init(this, folderPaths(config));
  }

  private static ServletConfig folderPaths(final ServletConfig config)
  {
    final ServletContext context = config.getServletContext();
    final ServletContext folders = (ServletContext)Proxy.newProxyInstance(
      ServletContext.class.getClassLoader(), new Class[] { ServletContext.class }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
        {
          Object r;
          try
          {
            r = m.invoke(context, args);
          }
          catch (InvocationTargetException e)
          {
            throw e.getTargetException();
          }
          if (m.getName().equals("getRealPath") && r != null && ((String)args[0]).endsWith("/")
              && !((String)r).endsWith(File.separator))
            r = r + File.separator;
          return r;
        }
      });
    return new ServletConfig()
    {
      public String getServletName() { return config.getServletName(); }
      public ServletContext getServletContext() { return folders; }
      public String getInitParameter(String name) { return config.getInitParameter(name); }
      public Enumeration getInitParameterNames() { return config.getInitParameterNames(); }
    };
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
