// Stand-in for the portal provider-group API's DefaultExternalApplicationMetadata: a bean of the
// external application's login settings; extra fields are collected in order.
package oracle.portal.providerGroup.v1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultExternalApplicationMetadata implements ExternalApplicationMetadata
{
    private String m_name;
    private String m_loginURL;
    private String m_usernameField;
    private String m_passwordField;
    private String m_authenticationType;
    private List m_extraFields = new ArrayList();

    public String getName() { return m_name; }

    public void setName(String name) { m_name = name; }

    public String getLoginURL() { return m_loginURL; }

    public void setLoginURL(String loginURL) { m_loginURL = loginURL; }

    public String getUsernameField() { return m_usernameField; }

    public void setUsernameField(String usernameField) { m_usernameField = usernameField; }

    public String getPasswordField() { return m_passwordField; }

    public void setPasswordField(String passwordField) { m_passwordField = passwordField; }

    public String getAuthenticationType() { return m_authenticationType; }

    public void setAuthenticationType(String authenticationType) { m_authenticationType = authenticationType; }

    public FieldNameValue[] getExtraFields()
    {
        return (FieldNameValue[])m_extraFields.toArray(new FieldNameValue[m_extraFields.size()]);
    }

    public void setExtraFields(FieldNameValue[] fields)
    {
        m_extraFields = fields == null ? new ArrayList() : new ArrayList(Arrays.asList(fields));
    }

    public void addExtraField(FieldNameValue field) { m_extraFields.add(field); }
}
