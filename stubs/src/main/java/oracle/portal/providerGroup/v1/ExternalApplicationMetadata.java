// Stand-in for the portal provider-group API's ExternalApplicationMetadata: the login settings of an
// external application a provider signs on to.
package oracle.portal.providerGroup.v1;

public interface ExternalApplicationMetadata
{
    String getName();

    String getLoginURL();

    String getUsernameField();

    String getPasswordField();

    String getAuthenticationType();

    FieldNameValue[] getExtraFields();
}
