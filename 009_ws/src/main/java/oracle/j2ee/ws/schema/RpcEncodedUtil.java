package oracle.j2ee.ws.schema;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashSet;
import java.util.Set;

import oracle.j2ee.xml.rpc.wsdl.schema.SchemaComplexType;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaContent;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaElement;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaException;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaItem;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaName;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaSet;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaType;

/**
 * Sample XML of RPC/encoded parameters: each accessor carries its xsi:type, the elements of a
 * complex type become typed child accessors.
 */
public class RpcEncodedUtil
{
  static final String XSD = "http://www.w3.org/2001/XMLSchema";

  /** The sample accessor of the named type; empty when the type is unknown. */
  public static String generateSampleXmlParameterValue(SchemaSet schemaSet, String paramName,
                                                       String paramTypeNamespace, String paramType)
    throws IOException, SchemaException
  {
    StringWriter writer = new StringWriter();
    SchemaType st = schemaSet.getType(paramTypeNamespace, paramType);
    if (st != null)
      writeAccessor(writer, paramName, st, "", " xmlns:xsi=\"" + XSD + "-instance\" xmlns:xsd=\"" + XSD + "\"", new HashSet());
    return writer.toString();
  }

  /**
   * open holds the complex types being written; an element of one of them is left out, so a type
   * that holds itself gives a finite sample.
   */
  private static void writeAccessor(Writer writer, String name, SchemaType st, String indent, String decls, Set open)
    throws IOException
  {
    if (st.isComplex() && !open.add(st))
      return;
    SchemaName n = st.getName();
    boolean xsd = XSD.equals(n.getNamespace());
    writer.write(indent + "<" + name + decls + " xsi:type=\"" + (xsd ? "xsd:" : "t:") + n.getLocalName() + "\""
                 + (xsd ? "" : " xmlns:t=\"" + n.getNamespace() + "\"") + ">");
    if (!st.isComplex())
    {
      if (xsd)
        oracle.j2ee.xml.rpc.wsdl.schema.RpcEncodedUtil.writeSampleSchemaValue(writer, n.getLocalName(), "");
      else
        writer.write(n.getLocalName() + " Value");
    }
    else if (!oracle.j2ee.xml.rpc.wsdl.schema.RpcEncodedUtil.isArray((SchemaComplexType)st))
    {
      writer.write("\n");
      writeContent(writer, ((SchemaComplexType)st).getContent(), indent + "  ", open);
      writer.write(indent);
    }
    writer.write("</" + name + ">\n");
    open.remove(st);
  }

  private static void writeContent(Writer writer, SchemaContent content, String indent, Set open) throws IOException
  {
    for (int i = 0; content != null && i < content.getNumItems(); i++)
    {
      SchemaItem item = content.getItem(i);
      if (item.isContent())
        writeContent(writer, (SchemaContent)item, indent, open);
      else if (((SchemaElement)item).getType() != null)
        writeAccessor(writer, ((SchemaElement)item).getName().getLocalName(), ((SchemaElement)item).getType(), indent, "", open);
      else
        writer.write(indent + "<!--  Unknown type: " + ((SchemaElement)item).getTypeName() + " -->\n");
    }
  }
}
