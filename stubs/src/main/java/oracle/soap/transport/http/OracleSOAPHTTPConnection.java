// Stand-in for the vendor SOAP HTTP transport: an Apache SOAP transport handing each call on to
// Apache SOAP's HTTP transport. Transport properties (setProperties) set the served transport's
// settings: proxyHost, proxyPort, proxyUserName, proxyPassword, userName, password, timeout (ms);
// proxyAuthType (default basic) and proxyRealm are kept for the caller.
package oracle.soap.transport.http;

import java.io.BufferedReader;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.soap.Envelope;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.transport.SOAPTransport;
import org.apache.soap.transport.http.SOAPHTTPConnection;

/**
 * Hands each SOAP call to one Apache SOAP HTTP connection. setProperties copies each transport
 * setting that is present onto that connection. receive keeps the reply reader so that close can
 * close it, and the headers and response context come from the same connection.
 */
public class OracleSOAPHTTPConnection implements SOAPTransport
{
    private final SOAPHTTPConnection m_http = new SOAPHTTPConnection();
    private BufferedReader m_reply;
    private Properties m_properties = new Properties();

    private String m_proxyUserName;
    private String m_proxyPassword;

    public void setMaintainSession(boolean maintainSession) { m_http.setMaintainSession(maintainSession); }
    public boolean getMaintainSession() { return m_http.getMaintainSession(); }
    public Properties getProperties() { return m_properties; }

    public void setProperties(Properties properties)
    {
        m_properties = properties;
        String v;
        if ((v = properties.getProperty("proxyHost")) != null) m_http.setProxyHost(v);
        if ((v = properties.getProperty("proxyPort")) != null) m_http.setProxyPort(Integer.parseInt(v));
        if ((v = properties.getProperty("proxyUserName")) != null) m_http.setProxyUserName(m_proxyUserName = v);
        if ((v = properties.getProperty("proxyPassword")) != null) m_http.setProxyPassword(m_proxyPassword = v);
        if ((v = properties.getProperty("userName")) != null) m_http.setUserName(v);
        if ((v = properties.getProperty("password")) != null) m_http.setPassword(v);
        if ((v = properties.getProperty("timeout")) != null) m_http.setTimeout(Integer.parseInt(v));
    }

    public void setTimeout(int millis) { m_http.setTimeout(millis); }
    public String getProxyHost() { return m_http.getProxyHost(); }
    public int getProxyPort() { return m_http.getProxyPort(); }
    public String getProxyUserName() { return m_proxyUserName; }
    public String getProxyPassword() { return m_proxyPassword; }

    public String getProxyAuthType() { return m_properties.getProperty("proxyAuthType", "basic"); }
    public String getProxyRealm() { return m_properties.getProperty("proxyRealm"); }

    public void send(URL url, String action, Hashtable headers, Envelope env, SOAPMappingRegistry smr,
                     SOAPContext ctx) throws SOAPException
    {
        m_http.send(url, action, headers, env, smr, ctx);
    }

    public BufferedReader receive() { return m_reply = m_http.receive(); }

    /** Closes the reply of the last call. */
    public void close()
    {
        try { if (m_reply != null) m_reply.close(); } catch (java.io.IOException e) { }
        m_reply = null;
    }
    public Hashtable getHeaders() { return m_http.getHeaders(); }
    public SOAPContext getResponseSOAPContext() { return m_http.getResponseSOAPContext(); }
}
