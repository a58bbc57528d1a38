// Stand-in for the portal provider-group API's property store: the settings a provider group
// manager is initialized with.
package oracle.portal.providerGroup.v1;

public interface PropertyStore
{
    /** The value of the setting, or null. */
    String getProperty(String name);
}
