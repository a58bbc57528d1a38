// Stand-in for the portal provider framework's PreferenceDataObject: data a preference store keeps; it
// writes itself to and reads itself from a stream.
package oracle.portal.provider.v2.preference;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface PreferenceDataObject
{
    void read(InputStream in) throws IOException;
    void write(OutputStream out) throws IOException;
}
