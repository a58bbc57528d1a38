/*
 * A Param that serializes itself inside a recordElement element carrying its class name. Its
 * customized names join the wrapper prototype name, the node name and the bind name with
 * underscores. For example, "W" and "id" give "W_recordElement_id".
 */
package oracle.webdb.reformlet.data.jca;

import java.io.Writer;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.Param;
import oracle.webdb.utils.SimpleStringBuffer;

public class RecordElement extends Param {
  /**
   * Returns a RecordElement rather than a plain Param.
   */
  protected Param createInstance() {
    return new RecordElement();
  }
  protected String getCustomizedName(String wrapperPrototypeName, 
				     String bindName) {
    return new SimpleStringBuffer(50).append(wrapperPrototypeName).
	                                append("_").
					append(NODE_NAME).
					append("_").
					append(bindName).
					toString();
  }

  public void toXML(Writer out)
    throws  ReformletException {
    try {
      out.write("<" + NODE_NAME + " class=\"");
      out.write(this.getClass().getName());
      out.write("\">");  
      super.toXML(out);
      out.write("</" + NODE_NAME + ">");  
    } catch ( Exception ex ) {
      Reformlet.log( ex.toString() );
      throw new ReformletException(ex, "XmlBadSerialize");
    }
  }

  private static final String NODE_NAME="recordElement";
}
