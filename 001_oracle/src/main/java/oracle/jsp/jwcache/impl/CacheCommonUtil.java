/*
 * Keeps application-wide state for the web cache and reads container resources across servlet API
 * levels. Repository and policy tables are stored as ServletContext attributes. Each table is
 * created lazily under a lock on the context, then filled under a lock on the table itself, so
 * each name or key is built once and reused afterwards. When the context is not a
 * JspServletContext and a servlet method is missing (NoSuchMethodError), the code falls back to a
 * static Hashtable for attributes or to a real file path for resources. Policy lookups go to
 * CacheOCSUtil when it reports the policy is held there; otherwise they use the in-context table
 * filled by CacheConfigFileUtil.
 */
package oracle.jsp.jwcache.impl;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;
import oracle.jsp.jwcache.CachePolicy;
import oracle.jsp.jwcache.CachePolicyLoadingException;
import oracle.jsp.jwcache.repository.CacheRepository;
import oracle.jsp.jwcache.repository.CacheRepositoryException;
import oracle.jsp.runtime.JspServletContext;
import oracle.jsp.util.JspUtil;

/**
 * Common utility methods for the JSP web cache.
 */
public class CacheCommonUtil 
{
  
  /**
   * Matching ignores case, so "TRUE" and "False" are accepted; a null argument throws
   * NullPointerException from equalsIgnoreCase rather than IllegalArgumentException.
   */
  public static boolean strToBoolean(String s) 
  {
    if (s.equalsIgnoreCase("true")) return true;
    if (s.equalsIgnoreCase("false")) return false;
    // anything other than "true" or "false" is rejected
    throw new IllegalArgumentException(
      "Only \"true\" and  \"false\" are accepted values."
    );
  }
  
  public static Object getAppAttribute(ServletContext sc, String key)
  {
    // A JspServletContext answers directly. For other contexts the fallback table is read only
    // when the context returns null, so a value held by the context wins over one in the table.
    if (sc instanceof JspServletContext)
      return ((JspServletContext)sc).getAttribute(key);
    else {
      Object o = sc.getAttribute(key);
      if (o == null && psuedo20ServletContextAttrTable != null)
        o = psuedo20ServletContextAttrTable.get(key);
      return o;
    }
  }
  
  /**
   * Only filled when the container's ServletContext lacks setAttribute; getAppAttribute reads
   * it when the context itself has no value for the key.
   */
  private static Hashtable psuedo20ServletContextAttrTable = null;
  /**
   * The fallback table is created here without a lock of its own; the callers in this class invoke
   * this method inside synchronized(sc).
   */
  public static void setAppAttribute(ServletContext sc,String key,Object val)
  {
    if (sc instanceof JspServletContext) 
      ((JspServletContext) sc).setAttribute(key,val);
    else {
      // attempt to see if the container supports setAttribute on app. scope.
      try {
        sc.setAttribute(key,val);
      }
      catch (NoSuchMethodError e) {
        // require to use Hashtable simulate it.
        if (psuedo20ServletContextAttrTable == null) 
          psuedo20ServletContextAttrTable = new Hashtable();
        
        psuedo20ServletContextAttrTable.put(key,val);
      }
    }
  }
  
  
  /**
   * Per-context map from repository name to CacheRepository; outOfScope destroys every repository
   * still held but leaves the entries in the map.
   */
  private static class RepoTable extends Hashtable implements JspScopeListener
  {
    public void outOfScope(JspScopeEvent event)
    {
      Enumeration e = elements();
      while (e.hasMoreElements()) {
        ((CacheRepository)e.nextElement()).destroy();
      }
    }
  }
  
  /**
   * This method lookup the appropriate repository using name.
   * If one is not found, a repository will be created and then return.
   * This method is thread safe.
   *
   * @param config  ServletConfig
   * @param name    name of the requested cache repository
   */
  public static CacheRepository lookupRepo (ServletConfig config, String name)
  throws CacheRepositoryException
  {
    CacheRepository cacheRepo = null;
      
    ServletContext sc = config.getServletContext();
    
    RepoTable repoTable;
    // The context lock guards only creating and publishing the table, so two first callers cannot
    // each install a different RepoTable; it is released before the repository is built.
    synchronized (sc) {
      repoTable = (RepoTable) getAppAttribute(sc, "oracle.jsp.jwcache.cacherepositories");
      // First time
      if (repoTable == null) {
        repoTable = new RepoTable();
        setAppAttribute(sc, "oracle.jsp.jwcache.cacherepositories", repoTable);
      }
    }
      
    // Holding the table lock across get, createRepo and put gives concurrent callers for one name
    // the same repository. If createRepo throws, nothing is stored and the next call tries again.
    // Lookups for other names on this context wait while a repository is being built.
    synchronized (repoTable) {
      cacheRepo = (CacheRepository) repoTable.get(name);
      // repository not found
      if (cacheRepo == null) {
        cacheRepo = CacheConfigFileUtil.createRepo(config,name);
        repoTable.put(name, cacheRepo);
      }
    }
    
    return cacheRepo;
  }
  
  /**
   * Removes and destroys the named repository under the table lock, so a concurrent lookupRepo
   * cannot hand it out in between; a missing table or name throws IllegalStateException.
   */
  public static void destroyRepo(ServletContext sc, String name)
  throws IllegalStateException
  {
    RepoTable repoTable ;
    synchronized (sc) {
      repoTable = (RepoTable) getAppAttribute(sc, "oracle.jsp.jwcache.cacherepositories");
      if (repoTable == null) 
        throw new IllegalStateException("Repository "+name+" not found.");
    }
    synchronized (repoTable) {
      CacheRepository cacheRepo = (CacheRepository) repoTable.get(name);
      if (cacheRepo == null) {
        throw new IllegalStateException("Repository "+name+" not found.");
      }
      // Removal comes before destroy, so even if destroy throws, the next lookupRepo for this name
      // builds a fresh repository.
      repoTable.remove(name);
      cacheRepo.destroy();
    }
  }
  
  /**
   * Set at most once by setApacheDocRoot; getResourceAsStream uses it as a prefix when getRealPath
   * returns null.
   */
  private static String apacheDocRoot = null;
  
  public static final int SERVLET_UNDEFINED = 0;
  /**
   * Chosen by getServletImplFlag: SERVLET_22_OR_ABOVE when the request has getContextPath,
   * SERVLET_APACHEJSERV when calling it throws NoSuchMethodError.
   */
  public static final int SERVLET_22_OR_ABOVE = 1;
  public static final int SERVLET_APACHEJSERV = 2;
  
  /**
   * Records the real path of "" as the document root, only on the first call whose request class
   * name matches the one named here; other request types leave it null.
   */
  private static void setApacheDocRoot(HttpServletRequest hsr)
  {
    if (apacheDocRoot == null) {
      if ("org.apache.jserv.JServConnection".equals(hsr.getClass().getName()))
        apacheDocRoot = hsr.getRealPath("");
    }
  }
  
  /**
   * Returns the path unchanged only when it starts with '/'; "policy.xml" throws
   * IllegalArgumentException and null throws NullPointerException.
   */
  private static String handleRelPath(HttpServletRequest req,String s)
  {
    if (s.startsWith("/")) return s;
    else
      throw new IllegalArgumentException("Path:"+s+" needs to start with '/'");
  }
  
  /**
   * Validates the path and records the document root. It then loads from CacheOCSUtil when that
   * reports the policy is kept there, otherwise returns a copy from the per-context table.
   */
  public static CachePolicy lookupPolicy(
      ServletConfig config,
      HttpServletRequest req,
      String s
    )
    throws CachePolicyLoadingException
  {
    s = handleRelPath(req,s);
    setApacheDocRoot(req);
    
    if (CacheOCSUtil.isPolicyInOCS(config)) {
      return CacheOCSUtil.lookupPolicyOCS(config,req,s);
    }
    else
      return lookupPolicyHT(config,s);
  }
  
  /**
   * Routes like lookupPolicy but reloads the policy instead of reusing a cached one; unlike
   * lookupPolicy it does not record the document root.
   */
  public static CachePolicy refreshPolicy(
    ServletConfig config,
    HttpServletRequest req,
    String s
  )
  throws CachePolicyLoadingException
  {
    s = handleRelPath(req,s);
    
    if (CacheOCSUtil.isPolicyInOCS(config)) 
      return CacheOCSUtil.refreshPolicyOCS(config,req,s);
    else
      return refreshPolicyHT(config,s);
  }
  
  /**
   * Caches one loaded policy per key in a context-wide table and gives each caller a new
   * CachePolicy built from the cached one, never the cached object itself.
   */
  private static CachePolicy lookupPolicyHT(ServletConfig config, String key)
    throws CachePolicyLoadingException
  {
    CachePolicy cp = null;
    
    ServletContext sc = config.getServletContext();
    
    Hashtable policyTable = null;
    
    synchronized (sc) {
      policyTable = (Hashtable) getAppAttribute(sc, "oracle.jsp.jwcache.cachepolicies");
      // First time
      if (policyTable == null) { 
        policyTable = new Hashtable();
        setAppAttribute(sc, "oracle.jsp.jwcache.cachepolicies", policyTable);
      }
    }
    
    // The table lock spans the load, so concurrent first requests for one key parse the file once;
    // a load failure is wrapped in CachePolicyLoadingException and stores no entry.
    synchronized (policyTable) {
      cp = (CachePolicy) policyTable.get(key);
      
      if (cp == null) { 
      CachePolicy realCachePolicy = null;
        // create a Policy
        try {
          realCachePolicy = CacheConfigFileUtil.loadCachePolicy(config,key);
        }
        catch (Exception e) {
          throw new CachePolicyLoadingException(
            "Cannot load cache policy:"+key,
            e
          );
        }
        // The table keeps the loaded object; only a copy leaves this method.
        policyTable.put(key, realCachePolicy);
          
        // return a copy
        cp = new CachePolicy(realCachePolicy);
      }
      else {
        // found, return a copy
        cp = new CachePolicy(cp); 
      }
    }
    return cp;
  }
  
  /**
   * Always create a new Cache Policy.
   */
  
  public static CachePolicy refreshPolicyHT(ServletConfig config, String key)
    throws CachePolicyLoadingException
  {
    CachePolicy cp = null;
    
    ServletContext sc = config.getServletContext();
    
    Hashtable policyTable = null;
    
    synchronized (sc) {
      policyTable = (Hashtable) getAppAttribute(sc, "oracle.jsp.jwcache.cachepolicies");
      // First time
      if (policyTable == null) { 
        policyTable = new Hashtable();
        setAppAttribute(sc, "oracle.jsp.jwcache.cachepolicies", policyTable);
      }
    }
    
    // The reloaded policy replaces any entry for the key, so later lookupPolicyHT calls copy it;
    // here the stored object itself is returned, not a copy.
    synchronized (policyTable) {
      // always create a new policy;
      try {
        cp = CacheConfigFileUtil.loadCachePolicy(config,key);
      }
      catch (Exception e) {
        throw new CachePolicyLoadingException(
          "Cannot load cache policy:"+key,
          e
        );
      }
      policyTable.put(key,cp);
    }
    return cp;
  }
  
  /**
   * SERVLET_UNDEFINED until detected, then 1 or 2
   */
  private static int servletImplFlag = SERVLET_UNDEFINED;
  private static void setServletImplFlag(int i) { servletImplFlag = i; }
  
  
  /**
   * The probe runs only while the flag is SERVLET_UNDEFINED and a request is given; its result is
   * kept in the static flag and returned for every later request. A null request on the first call
   * returns 0.
   */
  public static int getServletImplFlag(HttpServletRequest req)
  {
    if (servletImplFlag == SERVLET_UNDEFINED && req != null) {
      try {
        req.getContextPath();
        servletImplFlag = SERVLET_22_OR_ABOVE;
      }
      catch (NoSuchMethodError e) {
        servletImplFlag = SERVLET_APACHEJSERV;
      }
    }
  
    return servletImplFlag;
  }
  
  /**
   * InvalidateRequest supplies its own context path; other requests go through
   * JspUtil.getContextPath.
   */
  public static String getContextPath(HttpServletRequest req)
  {
    if (req instanceof InvalidateRequest)
      return ((InvalidateRequest)req).getContextPath();
    else
      return JspUtil.getContextPath(req);
  }
  
  /**
   * Without getResourceAsStream, the path is mapped to a file: with a null real path and root
   * "/docs", "/WEB-INF/wcache.xml" becomes "/docs/WEB-INF/wcache.xml".
   */
  public static InputStream getResourceAsStream(ServletContext sc,String relPath)
  {
    if (sc instanceof JspServletContext) 
      return ((JspServletContext)sc).getResourceAsStream(relPath);
    else {
      try {
        return  sc.getResourceAsStream(relPath);
      }
      catch (NoSuchMethodError e) {
        try {
          String s = sc.getRealPath(relPath);
          if (s == null) s = new StringBuffer().append(apacheDocRoot).append(relPath).toString();
          return new FileInputStream(s);
        }
        catch (FileNotFoundException fnf) {
          // A missing file yields null; the readers in CacheConfigFileUtil turn that into an
          // IOException.
          return null;
        }
      }
    }
  }
  
  /********************************************************************
   *
   * @return the request URI, with include attribute take into considerartion
   */
  public static String getRequestURI(HttpServletRequest req)
  {
    // During an include the servlet container puts the included resource's URI in this attribute,
    // so the included page's URI is returned, not the outer request's.
    String s = (String) req.getAttribute("javax.servlet.include.request_uri");
    if (s == null)
      return req.getRequestURI();
    else
      return s;
  }
  
  /********************************************************************
   *
   * @return the query string, or an empty string if there is none
   */
  public static String getQueryString(HttpServletRequest req)
  {
    String queryString = JspUtil.getQueryString(req);
    if (queryString == null)
      return "";
    else
      return queryString;
  }
  
  /*********************************************************************
   *
   * Get application config init parameters
   *
   * 1. config.getInitParamter
   * 2. config.getServletContext().getInitParameter
   */
  public static String getAppConfigInitParameter(ServletConfig config,String key)
  {
    String s = null;
    s = config.getInitParameter(key);
    if (s != null) return s;
    
    // Any Throwable from the context lookup is swallowed and null is returned, so a failure to
    // read the context parameter looks like an absent one.
    try {
      s = config.getServletContext().getInitParameter(key);
    }
    catch (Throwable t) {;}
    return s;
  }
}
