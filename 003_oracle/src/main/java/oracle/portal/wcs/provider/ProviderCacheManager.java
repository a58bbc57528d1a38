package oracle.portal.wcs.provider;

import java.lang.reflect.Method;
import java.util.Calendar;

import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.cache.invalidation.InvalidationException;
import oracle.portal.provider.v2.cache.invalidation.ServletInvalidationContext;
import oracle.portal.provider.v2.cache.invalidation.ServletInvalidationContextFactory;
import oracle.portal.provider.v2.personalize.PortletReference;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.http.HttpPortletRendererUtil;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.util.log.Logger;
import oracle.webdb.provider.v2.cache.WebCacheInvalidationContext;

public class ProviderCacheManager {

    private static final String ORACLE_HTTP_CONFIGFILE = "oracle.http.configfile";
    private static Method ms_mSetCacheXmlMethod = null;
    private static final String EXPIRATION_DELIMITER = "|";


    static {
        // Look up setCacheConfigFile reflectively; if the invalidation classes
        // or the method are missing, fall back to the system property.
        try {
            Class.forName("oracle.webcache.invalidation.invalidators.InvalidatorElement");
            Class cwcic = Class.forName("oracle.webdb.provider.v2.cache.WebCacheInvalidationContext");
            Class[] cParams = { String.class };
            ms_mSetCacheXmlMethod = cwcic.getMethod("setCacheConfigFile", cParams);
            Logger.instance.log("Method is " + ms_mSetCacheXmlMethod);
        }
        catch (Throwable ex) {
            Logger.instance.log("WARNING", "Can not use WebCache invalidation cache");
        }
    }

    // Each clipping has a unique id associated.  The version is create using this id
    // and the expiration time.
    // ex.
    //     oracle.portal.wcs.sampleProvider.dev.ProviderSampleClippingnumberOfDisplayors--limit-limitedValue|1002470404614
    //
    private static String createVersion(ClippingDef cdef) {
        // Expiration is minutes from now in epoch milliseconds; an expiration of 5 at time
        // 1000000000000 gives 1000000300000.
        String szExpiration = Long.toString(Calendar.getInstance().getTime().getTime()+cdef.getExpiration()*(60*1000));
        // The version is the unique id, "|", then the expiry time in milliseconds, so the
        // delimiter must not appear after the id part.
        return new StringBuffer(cdef.getUniqueId()).append(EXPIRATION_DELIMITER).append(szExpiration).toString();
    }

    // Return the unique id (i.e. everything before the expiration time) from the
    // version string.
    private static String getUniqueId(String szVersion) {
        if (szVersion != null) {
            // lastIndexOf is used so that a "|" inside the unique id still splits only at the
            // expiry suffix.
            int iIdx = szVersion.lastIndexOf(EXPIRATION_DELIMITER);
            // A version with no delimiter yields null, which makes isValid reject it.
            return (iIdx>= 0) ? szVersion.substring(0, iIdx) : null;
        }
        return null;
    }

    // Return the expiration time (i.e. everything after the unique id) from the
    // version string.
    private static long getExpiration(String szVersion) {
        // -1 is returned for a null, undelimited or non-numeric version; any current time is
        // later, so such a version always counts as expired.
        long lExpiration = -1;

        if (szVersion != null) {
            int iIdx = szVersion.lastIndexOf(EXPIRATION_DELIMITER);
            String szExpiration = (iIdx>= 0) ? szVersion.substring(iIdx+1) : null;
            if (szExpiration != null) {
                try {
                    lExpiration = Long.parseLong(szExpiration);
                }
                catch (NumberFormatException nfe ) {}
            }
        }
        return lExpiration;
    }

    /**
     * A cached version is valid only when its id matches the clipping's current id and its expiry
     * time is still in the future; changing the clipping's id therefore invalidates every older
     * version.
     */
    private static boolean isValid(ClippingDef cdef, String szVersion) {
        String szUniqueId = getUniqueId(szVersion);
        if (szUniqueId != null && szUniqueId.equals(cdef.getUniqueId())) {
            long lCurrTime = Calendar.getInstance().getTime().getTime();
            long lExpiration = getExpiration(szVersion);
            if (lCurrTime < lExpiration) {
                return true;
            }
        }
        return false;
    }

    // Set the Web Cache invalidation cache xml file.
    private static void setCacheConfigFile(
        WebCacheInvalidationContext wcInv, String szCacheXmlPath) {
        // A null method means the static lookup failed, so the config file is passed through a
        // JVM-wide system property instead, which affects every user of that property.
        if (ms_mSetCacheXmlMethod != null) {
            try {
                Logger.instance.log("Setting szCacheXmlPath : " + szCacheXmlPath);
                // Failures from the reflective call are only printed; invalidation still proceeds
                // without the config file.
                ms_mSetCacheXmlMethod.invoke(wcInv, new String[] {szCacheXmlPath});
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        else {
            Logger.instance.log("Setting system property " + ORACLE_HTTP_CONFIGFILE + " : " + szCacheXmlPath);
            System.setProperty(ORACLE_HTTP_CONFIGFILE, szCacheXmlPath);
        }
    }

    /**
     * Invalidate the cached content for the provider
     */
    public static void invalidateCache(WcProviderRequestContext rc)
    {
    	ApplicationContext appCtx = ApplicationContext.getInstance();

        String szCacheXmlPath = appCtx.getProperty("wcs.provider.cache.xml.path");
        Logger.instance.log("szCacheXmlPath = " + szCacheXmlPath + ", wcp_use_cache = " +
            appCtx.isTrue("wcs.provider.cache"));
    	// Invalidation runs only when Web Cache caching is enabled and a cache xml path is
    	// configured; otherwise it only logs.
    	if (appCtx.isTrue("wcs.provider.cache") && szCacheXmlPath != null) 
    	{
        	try 
        	{
        		PortletRenderRequest prr = rc.getPortletRenderRequest();

        		ServletInvalidationContext invCtx =
            		ServletInvalidationContextFactory.getServletInvalidationContext();

                // The provider context is set to an empty string.
                invCtx.setProviderContext("");

            	invCtx.setProviderServletPath(rc.getProviderServletPath());
                invCtx.setURLCharSet(prr.getURLCharSet());

                PortletReference prRef = prr.getPortletReference();

                // Only set the portlet reference when it has a user
                if (prRef.getUser() != null ) {
                    invCtx.setPortletReference(prr.getPortletReference());
                }

                // Set the cache xml file. 
                Logger.instance.log("Setting cache xml to "+ szCacheXmlPath);
                // The cast assumes the factory returns a WebCacheInvalidationContext; any other
                // type throws ClassCastException, which the catch below does not handle.
                setCacheConfigFile((WebCacheInvalidationContext)invCtx, szCacheXmlPath);

                // A count of zero is only logged as a warning, not treated as an error.
                int iInvalidated = invCtx.invalidate();
                Logger.instance.log("Invalidated " + iInvalidated);
                if (iInvalidated == 0) {
                    Logger.instance.warn("UNABLE_TO_INVALIDATE_CACHE");
                }
        	} 
        	catch (InvalidationException ex) 
        	{
        		Logger.instance.warn("UNABLE_TO_INVALIDATE_CACHE");
        		Logger.instance.log(ex);
        	}
    	}
        else {
            Logger.instance.log("Invalidation caching is not enabled.");
        }
    }

/**
     * Check if the content is already cached or not.
     * @return true if valid cache is found, false otherwise
     */
    public static boolean validateCache(WcProviderRequestContext rc, ClippingDef cdef)
    {
        ApplicationContext appCtx = ApplicationContext.getInstance();
        // With Web Cache invalidation on, the version cache is never consulted and every request
        // is a miss.
        if (appCtx.isTrue("wcs.provider.cache")) {
            // Don't do anything since we are using Web Cache Invalidatoin
            return false;
        }
        
        // getSession(true) creates the provider session if none exists, so the refresh flag can
        // always be checked.
        ProviderSession ps = rc.getPortletRenderRequest().getUser().getSession(true);

        // check if the session contain an indication that this is a result of the
        // "Refresh" request. Remove the key if it does exist because it is a one timer,
        if (ps.getAttribute(WcProviderUtils.getRefreshCdefKey(rc.getClippingKey())) != null) {
            ps.removeAttribute(WcProviderUtils.getRefreshCdefKey(rc.getClippingKey()));
            Logger.instance.log("Refresh. Cache miss");
            return false;
        }

        String szVersion = HttpPortletRendererUtil.getCachedVersion(rc.getPortletRenderRequest());
        if (szVersion != null && isValid(cdef, szVersion)) {
            HttpPortletRendererUtil.useCachedVersion(rc.getPortletRenderRequest());
            Logger.instance.log("Cache hit");
            return true;
        }
        else {
            Logger.instance.log("Cache miss");
        	return false;
        }
    }

    public static void cache(WcProviderRequestContext rc, ClippingDef cdef) {

        ApplicationContext appCtx = ApplicationContext.getInstance();
        PortletRenderRequest prr = rc.getPortletRenderRequest();

        // The mode chosen here must match validateCache: invalidation caching when the flag is
        // set, version caching otherwise.
        if (appCtx.isTrue("wcs.provider.cache")) {
            HttpPortletRendererUtil.useInvalidationCaching(prr, cdef.getExpiration());
        }
        else {
            String szVersion = createVersion(cdef);
            Logger.instance.log("Setting cache version as " + szVersion);
            // The stored version carries its own expiry time, which isValid checks later.
            HttpPortletRendererUtil.setCachedVersion(rc.getPortletRenderRequest(), szVersion, 1);
        }
    }
}
