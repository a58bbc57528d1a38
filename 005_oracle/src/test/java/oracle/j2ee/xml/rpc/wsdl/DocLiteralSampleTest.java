/*
 * Builds a SchemaSet from the types section of an inline WSDL and checks the sample XML that
 * DocLiteralUtil writes for document/literal input. It covers nested complex types, choices,
 * unknown types, attribute typing, a self-referencing type that is cut off, simple-content and
 * soapenc array types, and the refusal of arrays. Each test parses the WSDL again into a fresh
 * SchemaSet.
 */
package oracle.j2ee.xml.rpc.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import oracle.j2ee.xml.rpc.wsdl.schema.DocLiteralUtil;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaComplexType;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaException;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaSet;

import org.junit.Test;

/** Sample XML for the input of a document/literal operation, from the schema in its WSDL. */
public class DocLiteralSampleTest
{
  /**
   * Order mixes simple, complex, choice, simple-typed and unknown-typed elements. Box types one
   * attribute inline, one not at all and one with an unknown type. Node holds an optional child of
   * its own type.
   */
  private static final String WSDL =
    "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' targetNamespace='urn:shop'>"
    + "<types><xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:tns='urn:shop'"
    + " xmlns:soapenc='http://schemas.xmlsoap.org/soap/encoding/' targetNamespace='urn:shop'>"
    + "<xsd:complexType name='Item'><xsd:sequence>"
    + "<xsd:element name='sku' type='xsd:string'/><xsd:element name='qty' type='xsd:int'/>"
    + "</xsd:sequence><xsd:attribute name='gift' type='xsd:boolean'/></xsd:complexType>"
    + "<xsd:complexType name='Order'><xsd:sequence>"
    + "<xsd:element name='placed' type='xsd:dateTime'/><xsd:element name='item' type='tns:Item'/>"
    + "<xsd:choice><xsd:element name='note' type='tns:Note'/></xsd:choice>"
    + "<xsd:element name='rush' type='tns:Missing'/>"
    + "</xsd:sequence></xsd:complexType>"
    + "<xsd:simpleType name='Note'><xsd:restriction base='xsd:string'/></xsd:simpleType>"
    + "<xsd:complexType name='Price'><xsd:simpleContent><xsd:extension base='xsd:decimal'>"
    + "<xsd:attribute name='currency' type='xsd:string'/></xsd:extension></xsd:simpleContent></xsd:complexType>"
    + "<xsd:complexType name='Items'><xsd:complexContent><xsd:restriction base='soapenc:Array'>"
    + "<xsd:attribute ref='soapenc:arrayType'/></xsd:restriction></xsd:complexContent></xsd:complexType>"
    + "<xsd:complexType name='Box'><xsd:attribute name='size'><xsd:simpleType>"
    + "<xsd:restriction base='xsd:int'/></xsd:simpleType></xsd:attribute>"
    + "<xsd:attribute name='kind'/><xsd:attribute name='mode' type='tns:Missing'/></xsd:complexType>"
    + "<xsd:complexType name='Tagged'><xsd:attribute ref='tns:lang'/></xsd:complexType>"
    + "<xsd:complexType name='Node'><xsd:sequence><xsd:element name='id' type='xsd:int'/>"
    + "<xsd:element name='child' type='tns:Node' minOccurs='0'/></xsd:sequence></xsd:complexType>"
    + "<xsd:element name='order' type='tns:Order'/>"
    + "</xsd:schema></types></definitions>";

  @Test
  public void writesSampleXmlForTheOperationInput() throws Exception
  {
    SchemaSet set = new SchemaSet(new WSDLDom(new StringReader(WSDL)).getTypeElement());
    // The arguments give the element name, its namespace and the name of its type.
    String xml = DocLiteralUtil.generateSampleXmlParameterValue(set, "order", "urn:shop", "Order");
    // The root declares ns0 and every child uses it. The dateTime gets a fixed sample, the int 0
    // and the boolean attribute "true". The choice writes its one element, and the unknown type
    // Missing becomes a comment.
    assertEquals("<ns0:order xmlns:ns0=\"urn:shop\">\n"
                 + "  <ns0:placed>2001-01-01T00:00:00Z</ns0:placed>\n"
                 + "  <ns0:item\n"
                 + "      gift=\"true\" >\n"
                 + "    <ns0:sku>string Value</ns0:sku>\n"
                 + "    <ns0:qty>0</ns0:qty>\n"
                 + "  </ns0:item>\n"
                 + "  <ns0:note>Note Value</ns0:note>\n"
                 + "<!--  Unknown type: urn:shop:Missing -->\n"
                 + "</ns0:order>\n", xml);
    assertEquals("urn:shop:Order", set.getElementType("urn:shop", "order").getName().toString());
    // A type not in the schema gives an empty string.
    assertEquals("", DocLiteralUtil.generateSampleXmlParameterValue(set, "x", "urn:shop", "Nothing"));
    // attributes typed by an inline simpleType, by none and by an unknown type
    assertEquals("<ns0:box xmlns:ns0=\"urn:shop\"\n    size=\"Value\" \n    kind=\"Value\" \n    mode=\"Value\" >\n</ns0:box>\n",
                 DocLiteralUtil.generateSampleXmlParameterValue(set, "box", "urn:shop", "Box"));
  }

  @Test
  public void anElementOfTheTypeBeingWrittenIsLeftOut() throws Exception
  {
    SchemaSet set = new SchemaSet(new WSDLDom(new StringReader(WSDL)).getTypeElement());
    // The optional child of type Node is left out because Node is being written, so only id
    // remains.
    assertEquals("<ns0:node xmlns:ns0=\"urn:shop\">\n  <ns0:id>0</ns0:id>\n</ns0:node>\n",
                 DocLiteralUtil.generateSampleXmlParameterValue(set, "node", "urn:shop", "Node"));
    // The RPC/encoded writer stops the same way and marks id with an xsi:type.
    assertTrue(oracle.j2ee.ws.schema.RpcEncodedUtil.generateSampleXmlParameterValue(set, "node", "urn:shop", "Node")
               .endsWith("  <id xsi:type=\"xsd:int\">0</id>\n</node>\n"));
  }

  @Test
  public void derivedTypesTakeTheirBaseAttributesAndArraysAreRefused() throws Exception
  {
    SchemaSet set = new SchemaSet(new WSDLDom(new StringReader(WSDL)).getTypeElement());
    // Simple content takes its base type decimal and the attribute currency, and has no element
    // content.
    SchemaComplexType price = (SchemaComplexType)set.getType("urn:shop", "Price");
    assertEquals("currency", price.getAttribute(0).getName());
    assertEquals("decimal", price.getBaseType().getName().getLocalName());
    assertNull(price.getContent());
    // A restriction of soapenc:Array picks up arrayType as a string-typed attribute.
    SchemaComplexType items = (SchemaComplexType)set.getType("urn:shop", "Items");
    assertEquals("arrayType", items.getAttribute(0).getName());
    assertEquals("string", items.getAttribute(0).getType().getName().getLocalName());
    try
    {
      // Document/literal samples refuse array types with a SchemaException whose message mentions
      // "Arrays".
      DocLiteralUtil.generateSampleXmlParameterValue(set, "items", "urn:shop", "Items");
      throw new AssertionError("arrays are RPC/encoded only");
    }
    catch (SchemaException e)
    {
      assertTrue(e.getMessage().contains("Arrays"));
    }
  }
}
