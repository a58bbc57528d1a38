/*
 * Keeps named values of any type in a HashMap; setting a name again replaces its value, and an
 * unknown name reads back as null.
 */
package oracle.webdb.providerui;

import java.util.HashMap;

public class PropertySet {
    private HashMap mProperties = new HashMap();

    public void setProperty(String name, Object value) {
        mProperties.put(name, value);
    }

    public Object getProperty(String name) {
        return mProperties.get(name);
    }

}
