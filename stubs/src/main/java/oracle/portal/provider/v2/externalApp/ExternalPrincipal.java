// Stand-in for the portal provider framework's ExternalPrincipal: a user's login to an external
// application as the portal hands it to a provider (name, password, how and where to log in, and
// the login form's extra fields).
package oracle.portal.provider.v2.externalApp;

import java.security.Principal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExternalPrincipal implements Principal
{
    private final String m_name;
    private final String m_password;
    private final String m_authMethod;
    private final String m_authUrl;
    private final String m_userFieldName;
    private final String m_passwordFieldName;
    private final Map m_fields = new LinkedHashMap();

    public ExternalPrincipal(String name, String password, String authMethod, String authUrl,
                             String userFieldName, String passwordFieldName)
    {
        m_name = name;
        m_password = password;
        m_authMethod = authMethod;
        m_authUrl = authUrl;
        m_userFieldName = userFieldName;
        m_passwordFieldName = passwordFieldName;
    }

    public String getName() { return m_name; }
    public String getPassword() { return m_password; }
    public String getAuthMethod() { return m_authMethod; }
    public String getAuthUrl() { return m_authUrl; }
    public String getUserFieldName() { return m_userFieldName; }
    public String getPasswordFieldName() { return m_passwordFieldName; }
    public void setField(String name, String value) { m_fields.put(name, value); }
    public String getField(String name) { return (String)m_fields.get(name); }
    /** The names of the extra fields. */
    public Iterator getFields() { return m_fields.keySet().iterator(); }

    public String toString() { return "ExternalPrincipal[" + m_name + "@" + m_authUrl + "]"; }
}
