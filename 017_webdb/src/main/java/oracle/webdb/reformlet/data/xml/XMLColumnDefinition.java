/*
 * Holds one column's name and integer type code, and writes them as XML. toXML emits a column
 * element with a class attribute naming the runtime class, a name child and a type child. setType
 * takes the type as a decimal string, and getName fails if no name was set.
 */
package oracle.webdb.reformlet.data.xml;

import java.io.Writer;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

/**
 * column definition holding a name and a type, serializable to XML
 */
public class XMLColumnDefinition {

    /**
     * static member
     */
    private static final String NODE_NAME = "column";

    /**
     * class member
     */
    public static final String ATTR_NAME = "name";  // canonical column name

    /**
     * Null default, so getName fails until setName is called.
     */
    public static final String DEF_NAME = null;

    /**
     * class member
     */
    public static final String ATTR_TYPE = "type";  // canonical column type

    public static final int DEF_TYPE = 1;

    /**
     * column name
     */
    private String mName = DEF_NAME;

    /**
     * column type
     */
    private int mType = DEF_TYPE;

    /**
     * XML serialization
     * @param out  destination
     * @throws ReformletException for any error
     */
    public void toXML(Writer out) throws ReformletException {

        // Uses the runtime class name, so a subclass writes its own name.
        String classAttr = new StringBuffer(" class=\"")
            .append(getClass().getName())
            .append("\"")
            .toString();

        try {
            out.write(new StringBuffer("<")
                .append(NODE_NAME)
                .append(classAttr)
                .append(">")
                .toString());

            out.write("<name>");
            // Fails through checkTrue when the name is still the null default.
            out.write(getName());
            out.write("</name>");

            // The type is written in decimal, for example 12 gives <type>12</type>.
            String value = String.valueOf(getType());

            if ((null != value) && (value.length() > 0)) {
                out.write ("<type>");
                out.write (value);
                out.write ("</type>");
            }

            out.write("</" + NODE_NAME + ">");

        } catch (Exception exc) {
            Reformlet.log("XMLColumnDefinition.toXML =>" + exc.toString());

            throw new ReformletException(exc, "UnexpectedError");
        }
    }

    /**
     * attribute getters and setters
     */

    public String getName () throws ReformletException {
        Reformlet.checkTrue(null != mName);
        return mName;
    }

    public void setName (String name) throws ReformletException {
        mName = name;
    }

    public int getType () throws ReformletException{
        return mType;
    }

    public void setType (String value) throws ReformletException{
        try {
            // Parses a decimal string. Input such as "abc" or null becomes a ReformletException,
            // and mType keeps its previous value.
            mType = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            Reformlet.log("ColumnDefinition.setType() => "
                + nfe.toString());

            throw new ReformletException(nfe, "UnexpectedError");
        }
    }
}
