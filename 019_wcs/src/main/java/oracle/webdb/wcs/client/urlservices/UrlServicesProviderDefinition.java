/*
 * Reads proxy and database settings from a provider definition DOM and copies them into the shared
 * ApplicationContext as properties. setProxy copies the proxy host and port. setRepository builds
 * a thin-driver JDBC URL plus credential and flag properties, then wraps the data source info in a
 * connection cache and repository and installs it on WcEngine. Both methods read the same document
 * given to the constructor and can run in either order.
 */
package oracle.webdb.wcs.client.urlservices;

import java.sql.SQLException;

import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.WcConnectionCacheImpl;
import oracle.portal.wcs.repository.WcConnectionCacheRepository;
import oracle.portal.wcs.repository.WcDataSource;
import oracle.portal.wcs.repository.WcDataSourceInfo;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.repository.WcRepositoryUtils;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.portal.wcs.util.XmlUtil;
import oracle.portal.wcs.util.log.Logger;

import org.w3c.dom.Document;

/**
 * The UrlServicesProviderDefinition class is used to support in initializing various in-memory data based on
 * an XML provider definition.
 *
 * @public                          
 */
public class UrlServicesProviderDefinition 
{
	/**
	 * Prefix of the thin-driver URL, completed below as host:port:sid.
	 */
	private static final String JDBC_PREF = "jdbc:oracle:thin:@";
	private static final String PX_PROXY_HOST = "httpProxyHost";
	private static final String PX_PROXY_PORT = "httpProxyPort";

	/**
	 * Definition read by both setters; set once and never replaced.
	 */
	private Document m_doc;

	/**
	 * Constructor.
	 * @param doc				the Web Clipping provider definition as retrieved from the configuration
	 */
	UrlServicesProviderDefinition(Document doc) 
	{ 
		m_doc = doc; 
	}

	/**
	 * Initializes the proxy to use the one specified in the provider definition.
	 * @exception Exception		thrown on internal error
	 */
  	final void setProxy() throws Exception 
  	{
		m_doc.getElementsByTagName(PX_PROXY_HOST);
	  	// A null result is never passed on, so a missing setting leaves any existing context
	  	// property as it was.
	  	String  szProxyHost  = XmlUtil.getFirstNodeText(m_doc, PX_PROXY_HOST);
		String  szProxyPort  = XmlUtil.getFirstNodeText(m_doc, PX_PROXY_PORT);
		ApplicationContext appCtx = ApplicationContext.getInstance();
		if (null != szProxyHost) 
		{
			Logger.instance.log("Setting proxy host: "+ szProxyHost);
			appCtx.setProperty("wcs.http.proxy.host", szProxyHost);
		}
		if (null != szProxyPort) 
		{
			Logger.instance.log("Setting proxy port: "+ szProxyPort);
			appCtx.setProperty("wcs.http.proxy.port", szProxyPort);
		}
	}
		
	/**
	 * Initialize the data source to the Web Clipping repository according to the provider definition.
	 * @exception Exception		thrown on internal error
	 */
	final void setRepository() throws Exception 
	{
		String szDbUseRaa    = XmlUtil.getFirstNodeText(m_doc, "useRAA");
	  String szDbHost      = XmlUtil.getFirstNodeText(m_doc, "databaseHost");
	  String szDbPort      = XmlUtil.getFirstNodeText(m_doc, "databasePort");
	  String szDbSid       = XmlUtil.getFirstNodeText(m_doc, "databaseSid");
	  String szDbUsername  = XmlUtil.getFirstNodeText(m_doc, "databaseUsername");
	  // The stored text is decrypted before use, so the context receives the plain password.
	  String szDbPassword  = SecurityUtil.decrypt(XmlUtil.getFirstNodeText(m_doc, "databasePassword"));
	  String szDbUseAso    = XmlUtil.getFirstNodeText(m_doc, "useASO");
	  ApplicationContext appCtx = ApplicationContext.getInstance();
	  // The URL is built only when host, port and SID are all present; for example dbhost, 1521
	  // and orcl give jdbc:oracle:thin:@dbhost:1521:orcl.
	  if (null != szDbHost && null != szDbPort && null != szDbSid)
	  {
		StringBuffer sbDbUrl = (new StringBuffer(JDBC_PREF)).append(szDbHost);
		sbDbUrl.append(":").append(szDbPort).append(":").append(szDbSid);
		appCtx.setProperty("wcr.db.url", sbDbUrl.toString());
	  }
	  if (null != szDbUsername) appCtx.setProperty("wcr.db.username", szDbUsername);
	  if (null != szDbPassword) appCtx.setProperty("wcr.db.password", szDbPassword);
	  if (null != szDbUseAso) appCtx.setProperty("wcr.db.use.aso", szDbUseAso); 
	  if (null != szDbUseRaa) appCtx.setProperty("wcr.db.use.raa", szDbUseRaa);   
	  try 
	  {
		// Runs after the properties above are written, so the context already holds any values
		// found in the document.
		WcDataSourceInfo wci = WcRepositoryUtils.getDataSourceInfo();
		if (wci != null) {
		    // Each call builds a new connection cache and repository and replaces the engine's
		    // repository through its static setter.
		    WcDataSource wcd = new WcConnectionCacheImpl(wci);
		    WcRepository  wcr = new WcConnectionCacheRepository(wcd);
		    WcEngine.setRepository(wcr);
		    Logger.instance.log("WARNING","Repository in Web Clipping Engine is initialized.");
	  	} 
	  	else
		{
		    Logger.instance.log("FATAL","Data Source to Web Clipping Repository cannot be initialized");
		}
	  } 
	  catch(SQLException sqlex) 
	  {
		Logger.instance.log("FATAL","Data Source to Web Clipping Repository cannot be initialized");
		Logger.instance.log(sqlex);
	  } 
	  catch(Throwable t) 
	  {
		Logger.instance.log("FATAL","Data Source to Web Clipping Repository cannot be initialized");
		Logger.instance.log(t);
	  }
	}

}
