// Stand-in for the portal provider framework's ProxyInformation: the HTTP proxy a provider
// descriptor names (<proxyInfo> with httpProxyHost, httpProxyPort, proxyUseAuth, proxyType,
// proxyRealm, proxyUseGlobal, proxyUser, proxyPassword, dontProxyFor as a comma list).
package oracle.portal.provider.v2;

public class ProxyInformation
{
    private String m_host;
    private int m_port;
    private boolean m_useAuth;
    private String m_type;
    private String m_realm;
    private boolean m_useGlobal;
    private String m_user;
    private String m_password;
    private String[] m_dontProxyFor = new String[0];

    public String getHttpProxyHost() { return m_host; }
    public void setHttpProxyHost(String host) { m_host = host; }
    public int getHttpProxyPort() { return m_port; }
    public void setHttpProxyPort(int port) { m_port = port; }
    public void setHttpProxyPort(String port) { m_port = Integer.parseInt(port.trim()); }
    public boolean isProxyUseAuth() { return m_useAuth; }
    public void setProxyUseAuth(boolean useAuth) { m_useAuth = useAuth; }
    public void setProxyUseAuth(String useAuth) { m_useAuth = Boolean.valueOf(useAuth).booleanValue(); }
    public String getProxyType() { return m_type; }
    public void setProxyType(String type) { m_type = type; }
    public String getProxyRealm() { return m_realm; }
    public void setProxyRealm(String realm) { m_realm = realm; }
    public boolean isProxyUseGlobal() { return m_useGlobal; }
    public void setProxyUseGlobal(boolean useGlobal) { m_useGlobal = useGlobal; }
    public void setProxyUseGlobal(String useGlobal) { m_useGlobal = Boolean.valueOf(useGlobal).booleanValue(); }
    public String getProxyUser() { return m_user; }
    public void setProxyUser(String user) { m_user = user; }
    public String getProxyPassword() { return m_password; }
    public void setProxyPassword(String password) { m_password = password; }
    public String[] getDontProxyFor() { return m_dontProxyFor; }
    public void setDontProxyFor(String hosts) { m_dontProxyFor = hosts.trim().split("\\s*,\\s*"); }
}
