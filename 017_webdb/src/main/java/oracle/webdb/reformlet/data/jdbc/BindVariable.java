/*
 * Serializes a bind-variable parameter as an XML element named bindVariable whose class attribute
 * records the runtime class, with the Param content written inside it. It also builds a
 * per-database, per-portlet-instance name for the parameter. Any failure while writing is logged
 * and rethrown as a ReformletException keyed "XmlBadSerialize".
 */
package oracle.webdb.reformlet.data.jdbc;

import java.io.Writer;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.Param;
import oracle.webdb.utils.SimpleStringBuffer;

public class BindVariable extends Param {

    private static final String NODE_NAME = "bindVariable";

    // serialization ///////////////////////////////////////////////////////////////////////////////

    protected Param createInstance() {
        // Returns a new empty BindVariable rather than a plain Param.
        return new BindVariable();
    }

    // builds "<database>_bindVariable_<portlet instance>"
    protected String getCustomizedName ( String sDatabaseUniqueName,
        String sReformletPortletInstanceName ) {

        // For database "db1" and instance "p7" this yields "db1_bindVariable_p7".
        SimpleStringBuffer buffer = new SimpleStringBuffer ( 50 );
        buffer.append( sDatabaseUniqueName ).append( "_" );
        buffer.append( NODE_NAME ).append( "_" );
        buffer.append( sReformletPortletInstanceName );
        return buffer.toString();
    }

    public void toXML(Writer writer) throws ReformletException {
        try {
            writer.write("<" + NODE_NAME + " class=\"");
            writer.write(getClass().getName());
            writer.write("\">");

            super.toXML(writer);

            // The literal must stay equal to NODE_NAME so the closing tag matches the opening one.
            writer.write("</bindVariable" + ">");
        } catch (Exception e) {
            Reformlet.log(e.toString());
            throw new ReformletException(e, "XmlBadSerialize");
        }
    }
}
