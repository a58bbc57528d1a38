/*
 * Binds a preferences element to a JAXB-style node. The id is an XML attribute, repeated
 * preference children are exposed as a list in slot 0, and the preferences-validator text child
 * lives in slot 1. When an existing element is loaded, populateNodeArray records each matching
 * child in its slot, and createJaxbNode turns preference elements into PreferenceTypeImpl
 * wrappers. The slot numbers passed by the accessors must match positions in the schema array.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PortletPreferencesTypeImpl extends oracle.xml.jaxb.JaxbNode implements PortletPreferencesType
{

  static final Object _Preference[] = new Object[0];
  /**
   * Index 0 holds the empty marker array for the repeated preference child and index 1 holds the
   * name of the single validator child; the accessors and populateNodeArray pass these same
   * indexes.
   */
  static final Object _PortletPreferencesType[] = {
    PortletPreferencesTypeImpl._Preference, "preferences-validator"
  };
  public PortletPreferencesTypeImpl(XMLDocument owner)
  {
    super("portlet-preferencesType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", owner);
  }

  public PortletPreferencesTypeImpl(String name, String namespace, XMLDocument document)
  {
    super(name, namespace, document);
  }

  public PortletPreferencesTypeImpl(XMLElement element)
  {
    super(element);
  }

  /**
   * Stored as an attribute with an empty namespace rather than as a child element, so the id takes
   * no slot in the schema array.
   */
  public void setId(String id)
  {
    super.setJaxbAttr("id", "", JaxbDatatypeConverter.printString(id));
  }

  public String getId()
  {
    return JaxbDatatypeConverter.parseString(super.getJaxbAttr("id", ""));
  }

  public List getPreference()
  {
    return super.getList("preference", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0);
  }

  public void setPreferencesValidator(String preferencesValidator)
  {
    super.setJaxbElement("preferences-validator", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", JaxbDatatypeConverter.printString(preferencesValidator), 1);
  }

  public String getPreferencesValidator()
  {
    return JaxbDatatypeConverter.parseString(super.getJaxbElement("preferences-validator", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", 1));
  }

  /**
   * Only preference children get a wrapper, and any other name or namespace returns null. A child
   * with no namespace is compared as an empty string, so an unqualified preference element also
   * returns null.
   */
  public Object createJaxbNode(XMLNode node)
  {
    String nodeName = node.getLocalName();
    String nodeNS = node.getNamespaceURI();
    if (nodeNS == null) nodeNS = "";
    if (nodeName.equals("preference") && nodeNS.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) return new PreferenceTypeImpl((XMLElement)node);
    return null;
  }

  public void populateNodeArray(XMLNode node)
  {
    XMLNode current = (XMLNode)node.getFirstChild();
    int child_id = 0;
    while (current != null) 
    {
      String lname = current.getLocalName();
      String ns = current.getNamespaceURI();
      if (lname == null) 
      {
        current = (XMLNode)current.getNextSibling();
        ++ child_id;
        continue;
      }
      if (ns == null) ns = "";
      if (lname != null && lname.equals("preference") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeVectorValue("preference", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0, current);
      if (lname != null && lname.equals("preferences-validator") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(1, current);
      current = (XMLNode)current.getNextSibling();
      ++ child_id;
    }
    super.populateNodeArray(node);
  }
  protected Object[] getSchemaObject()
  {
    return _PortletPreferencesType;
  }
}
