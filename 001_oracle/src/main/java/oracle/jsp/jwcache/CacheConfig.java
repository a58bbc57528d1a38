package oracle.jsp.jwcache;

import java.util.Enumeration;

import javax.servlet.ServletConfig;

/**
 * The init parameters of a cache repository (from its cache-repository entry in
 * /WEB-INF/wcache.xml) and the servlet config it was created under.
 */
public interface CacheConfig
{
   /**
    * Parameters come from the repository's own wcache.xml entry, not from the servlet's init
    * parameters.
    */
   public String getInitParameter(String name);

   public Enumeration getInitParameterNames();

   public ServletConfig getServletConfig();
}
