// Stand-in for the portal provider-group API's FieldNameValue: a login form field of an external application.
package oracle.portal.providerGroup.v1;

public interface FieldNameValue
{
    String getName();

    String getValue();
}
