/*
 * Keeps cache policies in a shared in-memory cache region so they need not be re-read from their
 * files on each lookup. The lookup and refresh methods both start by obtaining region access. That
 * step starts the cache once per class load, defines the region and makes sure a policy group
 * exists. Both methods then build a key from the request's server name, port and context path plus
 * the policy name. A lookup that misses loads the policy through CacheConfigFileUtil and stores it
 * under that key, while a refresh always reloads from the file and replaces the stored entry;
 * isPolicyInOCS decides whether callers should use this store at all.
 */
package oracle.jsp.jwcache.impl;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;

import oracle.ias.cache.Attributes;
import oracle.ias.cache.Cache;
import oracle.ias.cache.CacheAccess;
import oracle.ias.cache.CacheAttributes;
import oracle.ias.cache.CacheException;
import oracle.ias.cache.InvalidArgumentException;
import oracle.ias.cache.ObjectNotFoundException;
import oracle.jsp.jwcache.CachePolicy;
import oracle.jsp.jwcache.CachePolicyLoadingException;

/**
 * helper methods for keeping cache policies in OCS.
 */
public class CacheOCSUtil {

  // ----------- cache policy related  --------------//

  /**
   * static variable. it is to prevent 
   * multiple OCS initialization
   */
  static private boolean INITED_OCS = false;

  /** 
   * in memory OCS object's region name 
   */
  static private final String OCS_POLICIES_REGION="oracle.jsp.jwcache.CachePolicy.REGION";
     
  /**
   * OCS initialization method, runs only once
   *
   * @param servletConfig
   * @exception CacheException
   */
  static public void initOCS(ServletConfig servletConfig)
               throws CacheException
  {
    // The flag is set only after the cache has started, so a failing init or open leaves it false
    // and the next call tries again.
    if (!INITED_OCS)
    {
      String oc4j_file = CacheCommonUtil.getAppConfigInitParameter(
                           servletConfig, "ocs4j_file");
      servletConfig.getServletContext().
        log("ocs4j_file:"+oc4j_file);
      // Without an ocs4j_file parameter the cache is started from default attributes with
      // distribution switched on; with one, it is opened from that configuration file.
      if (oc4j_file == null)
      {
        CacheAttributes ca = new CacheAttributes();
        ca.distribute = true;
        Cache.init(ca);
      }
      else
      {
        Cache.open(oc4j_file);
      }
      Cache.setLogSeverity(-1);
      INITED_OCS = true;
    }
  }

  /** 
   * to determine if the cache policy
   * should be stored in OCS or not.
   * because during the development stage, it'll
   * be easier for developer to update 
   * the file system copy. <p>
   * 
   * when the param is not set, the default depends
   * on the oracle.jserver.version system property
   *
   * @param  servletConfig 
   */
  protected static boolean isPolicyInOCS(ServletConfig servletConfig) {
    String val = CacheCommonUtil.
        getAppConfigInitParameter(servletConfig, "cache_policy_in_ocs");
    // An explicit parameter takes priority over the system property: Boolean.valueOf ignores case,
    // so "TRUE" gives true, while "yes" or "1" gives false.
    if (val == null) {
      // 
      // policies are kept in OCS unless
      // the oracle.jserver.version property is defined
      //
      if (System.getProperty("oracle.jserver.version") == null) {
        return true;
      } else {
        return false; 
      }      
    } else {
      return Boolean.valueOf(val).booleanValue();
    }
  }
   
  /**
   * Builds the attributes used both for the policy group and for each stored policy; both callers
   * pass 3600 as the time-to-live.
   */
  private static Attributes genAttributes(long timeToLive)
    throws InvalidArgumentException
  {
    Attributes attrs = new Attributes();
    attrs.setTimeToLive(timeToLive);
    attrs.setFlags(9L);
    return attrs;
  }

  /**
   * access region for OCS object. <p>
   *
   * @return object's access region object
   */
  private static CacheAccess getPolicyOCSAccess
                   (ServletConfig servletConfig)
                    throws CachePolicyLoadingException  
  {
    // An initialization failure is wrapped, so callers see only CachePolicyLoadingException.
    try
    {
      initOCS(servletConfig);
    }
    catch (Exception e)
    {
      throw new CachePolicyLoadingException(e);
    }

    // Any exception from defining the region is ignored, so this step can run on every call;
    // errors from getAccess below are still reported as CachePolicyLoadingException.
    try
    {
      CacheAccess.defineRegion(OCS_POLICIES_REGION);
    }
    catch (Exception e)
    {
    }

    try
    {
      CacheAccess ocsAccess = 
        CacheAccess.getAccess(OCS_POLICIES_REGION);

      // set object's group
      if (!ocsAccess.
             isPresent("oracle.jsp.jwcache.cachepolicies"))
      {
        // The group is defined only when absent, so the first caller sets its attributes and later
        // calls reuse it.
        ocsAccess.defineGroup("oracle.jsp.jwcache.cachepolicies", 
                              genAttributes(3600));
     }

     return ocsAccess;
   }
   catch (CacheException e)
   {
     throw new CachePolicyLoadingException(e);
   }
  }

  /**
   * Keys include the server name and port as well as the context path, so the same policy name
   * under two hosts or ports is stored as two entries. For server "host", port 8080 and policy
   * "p", the key is "oracle.jsp.jwcache.cachepolicies:host:8080/" followed by the context path and
   * then "p".
   */
  private static String genPolicyNameForOCS(HttpServletRequest httpReq,
                                            String appPolicyName) {

    String policyName = "oracle.jsp.jwcache.cachepolicies:" +
                        httpReq.getServerName() +
                        ":" +
                        httpReq.getServerPort() +
                        "/" +
                        CacheCommonUtil.getContextPath(httpReq) +
                        appPolicyName;
    return policyName;
  }

  /**
   * lookup cache policy from OCS
   *
   */
  protected static CachePolicy lookupPolicyOCS(
                                 ServletConfig servletConfig,
                                 HttpServletRequest httpReq,
                                 String appPolicyName)
                                 throws CachePolicyLoadingException
  {
    CacheAccess ocsAccess = getPolicyOCSAccess(servletConfig);
    String policyName = genPolicyNameForOCS(httpReq, appPolicyName);
    Attributes attrs = null;
    try
    {
      // If building the attributes fails, the error is only logged, attrs stays null and the
      // lookup continues with it.
      attrs = genAttributes( 3600 );
    }
    catch (InvalidArgumentException e)
    {
      servletConfig.getServletContext().
                    log("lookupPolicyOCS:"+
                        "InvalidArgumentException"+e);
    }

    CachePolicy policy = null;

    try
    {
      try
      {
        // A hit is wrapped together with the servlet configuration at the end of the method; a
        // miss raises ObjectNotFoundException and is handled in place.
        policy = (CachePolicy) ocsAccess.get(policyName,
                                            "oracle.jsp.jwcache.cachepolicies",
                                            attrs);
      }
      catch (ObjectNotFoundException e)
      {
        try 
        {
          // On a miss the policy is read from its file; any failure there is printed and rethrown
          // as a loading error naming the policy.
          policy = CacheConfigFileUtil.loadCachePolicy(servletConfig, appPolicyName);
        }
        catch (Exception x)
        {
          x.printStackTrace(System.out);
          throw new CachePolicyLoadingException(
            "Cannot load cache policy" + ":" + appPolicyName, x
          );
        }

        try
        {
          // The object is defined in the group before its value is stored; a CacheException here
          // is ignored and the replace below still runs.
          ocsAccess.defineObject(policyName,
                                 "oracle.jsp.jwcache.cachepolicies",
                                 attrs);
        }
        catch (CacheException x) 
        {
        }

        ocsAccess.replace(policyName, "oracle.jsp.jwcache.cachepolicies",
                          policy);
        // A freshly loaded policy is returned through the single-argument constructor, unlike the
        // hit path below, which also passes the servlet configuration.
        return new CachePolicy(policy);
      }
    }
    catch (CacheException e)
    {
      // Errors from get and replace become CachePolicyLoadingException; the
      // ObjectNotFoundException from get is caught by the inner handler before reaching here.
      throw new CachePolicyLoadingException(e);
    }
    // found in OCS
    return new CachePolicy(servletConfig, policy);
  }


  /**
   * refresh cache policy from file system to OCS
   *
   */
  protected static CachePolicy refreshPolicyOCS(
                                 ServletConfig servletConfig,
                                 HttpServletRequest httpReq,
                                 String appPolicyName)
                             throws CachePolicyLoadingException
  {
    // Unlike lookup, this never reads the stored entry: the file copy is always loaded and
    // overwrites whatever the key holds.
    CacheAccess ocsAccess = getPolicyOCSAccess(servletConfig);
    String policyName = genPolicyNameForOCS(httpReq, appPolicyName);

    CachePolicy policy = null;
    try 
    {
      policy = CacheConfigFileUtil.loadCachePolicy(servletConfig, appPolicyName);
    }
    catch (Exception x)
    {
      throw new CachePolicyLoadingException(
          "Cannot load cache policy" + ":" + appPolicyName, x
        );
    }

    try
    {
      ocsAccess.replace(policyName, "oracle.jsp.jwcache.cachepolicies", policy);
    } 
    catch (CacheException e) 
    {
      throw new CachePolicyLoadingException (e);
    }

    return new CachePolicy(policy);
  }
  
}
