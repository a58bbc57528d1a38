package oracle.webdb.providerui.service;

import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

/**
 * The provider builder's servlet, whose init parameter Deployment.dir (the war folder the builder
 * deploys its providers to, holding providers/ and deployment/) is a path of this web application,
 * e.g. /portalTools/omniPortlet/WEB-INF.
 */
public class ProviderBuilderServlet extends BajaServletWrapper
{
  public void init(final ServletConfig config) throws ServletException
  {
    // The superclass gets a config in which only Deployment.dir is translated from a web path to a
    // file-system path.
    super.init(new ServletConfig()
    {
      public String getServletName() { return config.getServletName(); }
      public ServletContext getServletContext() { return config.getServletContext(); }
      public Enumeration getInitParameterNames() { return config.getInitParameterNames(); }
      public String getInitParameter(String name)
      {
        String value = config.getInitParameter(name);
        // getRealPath returns null when the container cannot map the path, for example for a
        // packed war.
        return value != null && name.equals("Deployment.dir") ? config.getServletContext().getRealPath(value) : value;
      }
    });
  }
}
