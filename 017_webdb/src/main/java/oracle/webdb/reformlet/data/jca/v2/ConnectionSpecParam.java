/*
 * Represents one connection-spec parameter as a Param subclass; it overrides the instance factory
 * and naming hooks and wraps the base XML output in a connectionSpecParam element.
 */
package oracle.webdb.reformlet.data.jca.v2;

import java.io.Writer;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.Param;
import oracle.webdb.utils.SimpleStringBuffer;

public class ConnectionSpecParam extends Param
{
    private static final String NODE_NAME = "connectionSpecParam";
 
    protected Param createInstance() {
        return new ConnectionSpecParam();
    }
 
    /**
     * Builds prefix_connectionSpecParam_name; for example, prefix "p" and name "User" give
     * "p_connectionSpecParam_User".
     */
    protected String getCustomizedName(String p_sPrefix, String p_sName) {
        return new SimpleStringBuffer(50).append(p_sPrefix)
            .append("_")
            .append(NODE_NAME).append("_").append(p_sName).toString();
    }
 
    /**
     * Writes the class name of the runtime object into the opening tag; super.toXML fills the
     * body. Write errors are logged and rethrown as ReformletException "XmlBadSerialize", possibly
     * after partial output.
     */
    public void toXML(Writer p_nWriter) throws ReformletException {
        
        try {
            p_nWriter.write("<");
	        p_nWriter.write(NODE_NAME);
            p_nWriter.write(" class=\"");
            p_nWriter.write(this.getClass().getName());
            p_nWriter.write("\">");
 
            super.toXML(p_nWriter);
 
            p_nWriter.write("</");
	        p_nWriter.write(NODE_NAME);
            p_nWriter.write(">");
        } catch (Exception ex) {
        Reformlet.log(ex.toString());
            throw new ReformletException(ex, "XmlBadSerialize");
        }
    }
}
