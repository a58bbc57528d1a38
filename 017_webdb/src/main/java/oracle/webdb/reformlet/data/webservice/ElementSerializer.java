/*
 * Acts as an Apache SOAP serializer that writes a preset string, given at construction, instead of
 * encoding the source object it is handed. Writing happens only when marshall is asked for this
 * class itself as the Java type, and the string is emitted inside a pushed and popped namespace
 * scope.
 */
package oracle.webdb.reformlet.data.webservice;

import java.io.IOException;
import java.io.Writer;

import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.w3c.dom.Node;

/**
 * Serializer that writes a fixed, preformatted string value.
 * Deserialization is not supported and always yields null.
 */
public class ElementSerializer implements Serializer, Deserializer {
  private String _val;

  /**
   * Protected, so instances come only from this package or from subclasses.
   */
  protected ElementSerializer (String val) {
    _val = val;
  }

  //---------------- Serializer interface ----------------

  public void marshall(String inScopeEncStyle, Class javaType, Object src,
                       Object context, Writer sink, NSStack nsStack,
                       XMLJavaMappingRegistry xjmr, SOAPContext ctx)
       throws IllegalArgumentException, IOException {
    // The Class object for this type is resolved by name on first use and cached in the static
    // field; for any other javaType nothing is written.
    if (javaType != (class$oracle$webdb$reformlet$data$webservice$ElementSerializer == null ? (class$oracle$webdb$reformlet$data$webservice$ElementSerializer = classForName("oracle.webdb.reformlet.data.webservice.ElementSerializer")) : class$oracle$webdb$reformlet$data$webservice$ElementSerializer))
        return;


    nsStack.pushScope();

    // The stored string is written raw, with no escaping, and src is ignored.
    sink.write(this._val);
    nsStack.popScope();
  }


  //---------------- Deserializer interface ----------------

  public Bean unmarshall(String inScopeEncStyle, QName elementType,
			 Node root, XMLJavaMappingRegistry xjmr, SOAPContext ctx)
    throws IllegalArgumentException {

    return null;
  }
  /**
   * static helper method needed to support 'class' runtime object
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    }
  }
  /**
   * Class variable needed to support 'class' runtime object
   */
  static Class class$oracle$webdb$reformlet$data$webservice$ElementSerializer;
}
