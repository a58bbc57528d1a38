package oracle.jsp.jwcache;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.jwcache.impl.CacheCommonUtil;

/**
 * Static methods for looking up and reloading cache policies.
 */
public class CacheClientUtil
{
   /**
    * Looks up the cache policy for the webapp.
    * @param config servlet config of the webapp that desires this policy
    * @param req httpservlet request from the webapp
    * @param policyFullName full file path name for locating the policy file.
    * @return the CachePolicy found
    * @exception CachePolicyLoadingException if error occurs during finding or loading the cache policy file.
    */
   public static CachePolicy lookupPolicy(ServletConfig config, 
                                          HttpServletRequest req,
                                          String policyFullName)
       throws CachePolicyLoadingException
   { return CacheCommonUtil.lookupPolicy(config, req, policyFullName); }

   /**
    * Refreshes (reloads) the cache policy for the webapp.
    * @param config servlet config of the webapp that desires this policy
    * @param req httpservlet request from the webapp
    * @param policyFullName full file path name for locating the policy file.
    * @return the reloaded CachePolicy
    * @exception CachePolicyLoadingException if error occurs during finding or loading the cache policy
    * @see #lookupPolicy
    */
   public static CachePolicy refreshPolicy(ServletConfig config, 
                                           HttpServletRequest req,
                                           String policyFullName)
       throws CachePolicyLoadingException
   { return CacheCommonUtil.refreshPolicy(config, req, policyFullName); }

}
