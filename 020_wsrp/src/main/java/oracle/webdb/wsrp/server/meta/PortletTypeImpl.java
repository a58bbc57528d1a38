/*
 * Binds one portlet element to a JAXB-style node with thirteen child slots, one per entry of
 * _PortletType. Single children such as portlet-name or portlet-class are read and written by slot
 * index, repeated ones such as description or supports are exposed as lists, and the id is an
 * unqualified attribute. Loading an existing element runs populateNodeArray, which files each
 * recognised child under its slot, while createJaxbNode supplies the wrapper class for every
 * list-typed child. Any change to the schema order must be mirrored in the slot numbers used by
 * the accessors and by populateNodeArray.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PortletTypeImpl extends oracle.xml.jaxb.JaxbNode implements PortletType
{

  /**
   * Each of these empty arrays sits in _PortletType at the index of a child exposed as a list, for
   * example _InitParam at 4 matching getInitParam; the strings there name single-valued children.
   */
  static final Object _Description[] = new Object[0];
  static final Object _DisplayName[] = new Object[0];
  static final Object _InitParam[] = new Object[0];
  static final Object _Supports[] = new Object[0];
  static final Object _SupportedLocale[] = new Object[0];
  static final Object _SecurityRoleRef[] = new Object[0];
  /**
   * Position is the slot number: 0 description, 1 portlet-name, 2 display-name, 3 portlet-class, 4
   * init-param, 5 expiration-cache, 6 supports, 7 supported-locale, 8 resource-bundle, 9 and 10
   * portlet-info, 11 portlet-preferences, 12 security-role-ref.
   */
  static final Object _PortletType[] = {
    PortletTypeImpl._Description, "portlet-name", PortletTypeImpl._DisplayName, "portlet-class", PortletTypeImpl._InitParam, "expiration-cache", PortletTypeImpl._Supports, PortletTypeImpl._SupportedLocale, "resource-bundle", "portlet-info", 
    "portlet-info", "portlet-preferences", PortletTypeImpl._SecurityRoleRef
  };
  /**
   * Creates a new portletType node in the given document, as opposed to the XMLElement
   * constructor, which wraps an element that already exists.
   */
  public PortletTypeImpl(XMLDocument owner)
  {
    super("portletType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", owner);
  }

  public PortletTypeImpl(String name, String namespace, XMLDocument document)
  {
    super(name, namespace, document);
  }

  public PortletTypeImpl(XMLElement element)
  {
    super(element);
  }

  /**
   * Converts the id with printString and writes it as an attribute with an empty namespace;
   * attributes take no slot in the schema array.
   */
  public void setId(String id)
  {
    super.setJaxbAttr("id", "", JaxbDatatypeConverter.printString(id));
  }

  public String getId()
  {
    return JaxbDatatypeConverter.parseString(super.getJaxbAttr("id", ""));
  }

  /**
   * Slot 0; this object is passed in, and its createJaxbNode is what maps description elements to
   * DescriptionTypeImpl.
   */
  public List getDescription()
  {
    return super.getList("description", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0);
  }

  /**
   * The argument is cast to JaxbNode, so a non-null value must extend JaxbNode, for example
   * PortletNameTypeImpl; any other PortletNameType implementation throws ClassCastException.
   */
  public void setPortletName(PortletNameType portletName)
  {
    super.setElement("portlet-name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)portletName, 1);
  }

  /**
   * Builds a fresh PortletNameTypeImpl tied to this node's owner document on every call and passes
   * it with slot 1 to getElement, casting the result back to the interface.
   */
  public PortletNameType getPortletName()
  {
    return (PortletNameType)super.getElement("portlet-name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new PortletNameTypeImpl(getOwnerDocument()), 1);
  }

  public List getDisplayName()
  {
    return super.getList("display-name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 2);
  }

  /**
   * Plain-text child in slot 3: the string passes through printString on the way in, and
   * getPortletClass reverses it with parseString.
   */
  public void setPortletClass(String portletClass)
  {
    super.setJaxbElement("portlet-class", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", JaxbDatatypeConverter.printString(portletClass), 3);
  }

  public String getPortletClass()
  {
    return JaxbDatatypeConverter.parseString(super.getJaxbElement("portlet-class", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", 3));
  }

  public List getInitParam()
  {
    return super.getList("init-param", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 4);
  }

  /**
   * Same cast rule as setPortletName: a non-null expirationCache must extend JaxbNode. It is
   * stored in slot 5.
   */
  public void setExpirationCache(ExpirationCacheType expirationCache)
  {
    super.setElement("expiration-cache", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)expirationCache, 5);
  }

  public ExpirationCacheType getExpirationCache()
  {
    return (ExpirationCacheType)super.getElement("expiration-cache", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new ExpirationCacheTypeImpl(getOwnerDocument()), 5);
  }

  public List getSupports()
  {
    return super.getList("supports", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 6);
  }

  public List getSupportedLocale()
  {
    return super.getList("supported-locale", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 7);
  }

  public void setResourceBundle(ResourceBundleType resourceBundle)
  {
    super.setElement("resource-bundle", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)resourceBundle, 8);
  }

  public ResourceBundleType getResourceBundle()
  {
    return (ResourceBundleType)super.getElement("resource-bundle", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new ResourceBundleTypeImpl(getOwnerDocument()), 8);
  }

  public void setPortletInfo(PortletInfoType portletInfo)
  {
    super.setElement("portlet-info", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)portletInfo, 9);
  }

  public PortletInfoType getPortletInfo()
  {
    return (PortletInfoType)super.getElement("portlet-info", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new PortletInfoTypeImpl(getOwnerDocument()), 9);
  }

  public void setDifferentPortletInfo(PortletInfoType portletInfo)
  {
    super.setElement("portlet-info", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)portletInfo, 10);
  }

  public PortletInfoType getDifferentPortletInfo()
  {
    return (PortletInfoType)super.getElement("portlet-info", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new PortletInfoTypeImpl(getOwnerDocument()), 10);
  }

  /**
   * Slot 11; because of the cast, a non-null value must be a JaxbNode subclass such as
   * PortletPreferencesTypeImpl.
   */
  public void setPortletPreferences(PortletPreferencesType portletPreferences)
  {
    super.setElement("portlet-preferences", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)portletPreferences, 11);
  }

  public PortletPreferencesType getPortletPreferences()
  {
    return (PortletPreferencesType)super.getElement("portlet-preferences", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new PortletPreferencesTypeImpl(getOwnerDocument()), 11);
  }

  public List getSecurityRoleRef()
  {
    return super.getList("security-role-ref", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 12);
  }

  /**
   * Returns a wrapper only for repeated children and null for single-valued ones such as
   * portlet-name, or for unknown names. The namespace is part of the match: a null namespace
   * becomes an empty string, so an unqualified description element yields null.
   */
  public Object createJaxbNode(XMLNode node)
  {
    String nodeName = node.getLocalName();
    String nodeNS = node.getNamespaceURI();
    if (nodeNS == null) nodeNS = "";
    if (nodeName.equals("description") && nodeNS.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) return new DescriptionTypeImpl((XMLElement)node);
    if (nodeName.equals("display-name") && nodeNS.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) return new DisplayNameTypeImpl((XMLElement)node);
    if (nodeName.equals("init-param") && nodeNS.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) return new InitParamTypeImpl((XMLElement)node);
    if (nodeName.equals("supports") && nodeNS.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) return new SupportsTypeImpl((XMLElement)node);
    if (nodeName.equals("supported-locale") && nodeNS.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) return new SupportedLocaleTypeImpl((XMLElement)node);
    if (nodeName.equals("security-role-ref") && nodeNS.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) return new SecurityRoleRefTypeImpl((XMLElement)node);
    return null;
  }

  /**
   * Walks the direct children once, in document order. Each child is tested against every if
   * below, and a match either fills a single slot with setNodeArrayValue or hands the node to a
   * slot's vector with setNodeVectorValue. Nodes without a local name are stepped over.
   */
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
      // An unqualified child is compared with an empty namespace, so it never equals the schema
      // namespace and is left out of every slot.
      if (ns == null) ns = "";
      if (lname != null && lname.equals("description") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeVectorValue("description", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0, current);
      if (lname != null && lname.equals("portlet-name") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(1, current);
      if (lname != null && lname.equals("display-name") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeVectorValue("display-name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 2, current);
      if (lname != null && lname.equals("portlet-class") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(3, current);
      if (lname != null && lname.equals("init-param") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeVectorValue("init-param", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 4, current);
      if (lname != null && lname.equals("expiration-cache") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(5, current);
      if (lname != null && lname.equals("supports") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeVectorValue("supports", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 6, current);
      if (lname != null && lname.equals("supported-locale") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeVectorValue("supported-locale", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 7, current);
      if (lname != null && lname.equals("resource-bundle") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(8, current);
      if (lname != null && lname.equals("portlet-info") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(9, current);
      if (lname != null && lname.equals("portlet-info") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(10, current);
      if (lname != null && lname.equals("portlet-preferences") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(11, current);
      if (lname != null && lname.equals("security-role-ref") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeVectorValue("security-role-ref", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 12, current);
      current = (XMLNode)current.getNextSibling();
      ++ child_id;
    }
    // Base-class processing runs only after every child has been filed into the slots.
    super.populateNodeArray(node);
  }
  /**
   * Returns the shared static array, so every instance reports the same slot layout.
   */
  protected Object[] getSchemaObject()
  {
    return _PortletType;
  }
}
