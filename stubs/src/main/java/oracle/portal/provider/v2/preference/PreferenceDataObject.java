// Stand-in for the portal provider framework's PreferenceDataObject: data a preference store keeps; it
// writes itself to and reads itself from name/value properties.
package oracle.portal.provider.v2.preference;

import java.util.Properties;

public interface PreferenceDataObject
{
    void readFrom(Properties values);
    void writeTo(Properties values);
}
