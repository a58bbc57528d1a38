/*
 * Holds a list of search predicate values as portal preference data. write stores the whole list
 * with Java object serialization, and read brings it back through a stream that resolves only
 * classes passing isPermittedClass. A null list means nothing is stored: write then emits nothing.
 * read leaves the list null whenever the stream is empty, holds a rejected class, does not hold a
 * List, or fails in any other way, and it logs the cause instead of throwing.
 */
package oracle.webdb.reformlet.data.search;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

import oracle.portal.provider.v2.preference.PreferenceDataObject;
import oracle.webdb.reformlet.Reformlet;

public class PersistentQuery implements PreferenceDataObject {
    private List mPredicateValues;
    /**
     * Returned by getContentVersion; it starts as "1.0" and changes only through
     * setContentVersion.
     */
    private String mVersion = "1.0";

    public PersistentQuery() {
    }

    public PersistentQuery(List aList) {
        mPredicateValues = aList;
    }

    public List getPredicateValues() {
        return mPredicateValues;
    }

    public void read(InputStream data) throws IOException {
        if (data != null) {
            try {
                ObjectInputStream lIn = new ObjectInputStream(data) {
                    // This runs for each class descriptor in the stream before an instance is
                    // built. A rejected class therefore ends reading with InvalidClassException,
                    // and the general catch below turns that into a null list.
                    protected Class resolveClass(ObjectStreamClass aDesc)
                            throws IOException, ClassNotFoundException {
                        Class lClass = super.resolveClass(aDesc);
                        if (!isPermittedClass(lClass))
                            throw new InvalidClassException(aDesc.getName(),
                                    "class not permitted in preference data");
                        return lClass;
                    }
                };
                mPredicateValues =
                        (List)lIn.readObject();
            }
            catch (ClassNotFoundException cnfx) {
                Reformlet.log("PreferenceDataObject.read(): " +
                              cnfx.toString());
                mPredicateValues = null;
            }

            catch (Exception x) {
                Reformlet.log("PreferenceDataObject.read(): " + x.toString());
                mPredicateValues = null;
            }
        }
    }

    /**
     * Array types are reduced to their element type first, so String[][] passes as String.
     * java.util.ArrayList passes as a Collection, but java.util.HashMap and java.lang.Integer are
     * rejected.
     */
    private static boolean isPermittedClass(Class aClass) {
        Class lClass = aClass;
        while (lClass.isArray())
            lClass = lClass.getComponentType();
        if (lClass.isPrimitive() || lClass == Object.class ||
            lClass == String.class || PredicateValue.class.isAssignableFrom(lClass))
            return true;
        return lClass.getName().startsWith("java.util.") &&
               Collection.class.isAssignableFrom(lClass);
    }

    /**
     * With a null list nothing is written, not even a stream header.
     */
    public void write(OutputStream dest) throws IOException {
        if (mPredicateValues != null)
            new ObjectOutputStream(dest).writeObject(mPredicateValues);
    }

    public String getContentVersion() {
        return mVersion;
    }

    public void setContentVersion(String aVersion) {
        mVersion = aVersion;
    }
}
