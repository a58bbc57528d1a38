package oracle.panama.wcs.common;

import java.sql.Connection;

import oracle.panama.core.admin.CfgParameters;
import oracle.panama.core.rdbms.SessionManager;
import oracle.panama.sysmgmt.server.ServerContext;
import oracle.portal.wcs.common.ApplicationContext;

/**
 * The context for the web application
 */
public class WirelessApplicationContext         
    extends     ApplicationContext          
{
    /**
     * Shared by every instance; the proxy settings are read from its configuration each time they
     * are requested.
     */
    private static      ServerContext   ms_serverCtx = ServerContext.getInstance(); 

    
    /**
     * Defaults are set first so the debug branch below can override them; outside debug mode the
     * proxy is taken from the server configuration instead.
     */
    public WirelessApplicationContext()
    {
        setProperty("wcr.oid.name", "WCRSYS");
 
        setProperty("wcr.db.use.raa", "true");            


        // for debugging
        if (System.getProperty("debug") != null)
        {            
            System.out.println("DEBUG MODE");


            // In debug mode the fixed proxy below is used and the database settings may come from
            // system properties rather than the server.
            setProperty("wcr.db.use.raa", "false");            
            System.out.println("Setting Proxy and not use RAA");

            setProperty("wcs.http.proxy.host", "proxy.example");
            setProperty("wcs.http.proxy.port", "80");


             // customize DB settings from the system properties

             if (System.getProperty("wcr.db.url") != null)
             {
                // Each database setting is overridden only when the matching system property is
                // present, so unset ones keep the inherited value.
                setProperty("wcr.db.url", 
                            System.getProperty("wcr.db.url"));
             }
 
            if (System.getProperty("wcr.db.username") != null)
            {
                setProperty("wcr.db.username", 
                            System.getProperty("wcr.db.username"));
            }
            
             if (System.getProperty("wcr.db.password") != null)
             {
                setProperty("wcr.db.password", 
                            System.getProperty("wcr.db.password"));
             }
             

        }
        // if not debug mode -> init
        else
        {
            setProxyInfo();
        }
    }

    /**
     * @overriden
     * We use the datasource of the WMS Framework and call Wireless Web
     * Clipping specific methods on this DS. Therefore, this DS must be able
     * to provide a WCR specific conection.
     */
    public Connection getConnection()
    {
        SessionManager sm = SessionManager.getInstance();
        return sm.getConnection();
    }

    
    /*	Will read proxy host and port parameters from the server configuration,
	for wcr to use in case of a clip request  */

    protected void	setProxyInfo()
    {
        // Read on every call rather than cached, so a configuration change is seen on the next
        // lookup of a proxy key.
        CfgParameters p = ms_serverCtx.getCfgParams();
        String useProxy = p.getString("http.use.proxy");
        // The flag is compared without regard to case; when it is absent or not "true" no proxy
        // property is set or cleared here.
        if( (useProxy != null) && useProxy.equalsIgnoreCase("true") )
        {
            // setting the proxy host and port info, only if the use proxy flag is true
            setProperty("wcs.http.proxy.host", p.getString("http.proxy.host"));
            setProperty("wcs.http.proxy.port", p.getString("http.proxy.port"));
            String nonProxyHosts = p.getString("non.http.proxy.hosts");
            if (nonProxyHosts != null)
            {
                // The configured list is separated by '|', the stored one by ','; for example
                // "a|b" becomes "a,b".
                nonProxyHosts = nonProxyHosts.replace('|', ',');
                setProperty("wcs.http.no.proxy.list", nonProxyHosts);
            }
        }

        return;
    }


    //overriding the following methods, so that the change in the configuration is picked up dynamically

    public String getProperty(String szKey)
	{
        // if key is one of the proxy keys,
        // then put proxy properties into the properties before looking it up.
        // Because they have to be the most updated values from the configuration
        
        if (szKey.equals("wcs.http.proxy.host") ||
            szKey.equals("wcs.http.proxy.port") ||
            szKey.equals("wcs.http.no.proxy.list") 
            )
        {
            // Refreshing before the lookup makes the three proxy keys reflect the current
            // configuration, which also replaces the debug-mode values set in the constructor.
            setProxyInfo();
        }

		return (super.getProperty(szKey));
	}

      
    public String getProperty(String szKey, String szDefault)
    {
		// Goes through the overriding single-argument lookup so proxy keys are refreshed here too;
		// the default is used only when the result is null.
		String szRet = getProperty(szKey);
		return ((szRet != null)? szRet : szDefault);
    }       
    
    

}
