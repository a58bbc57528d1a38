/*
 * Stand-in for the WSDL toolkit's wsdl:definitions (oracle.wsdl.internal.Definitions), over the
 * wsdl4j model: messages, port types, bindings and services by local name, and the schema types.
 */
package oracle.wsdl.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Definitions extends Component
{
  private final javax.wsdl.Definition m_def;
  private final Map m_messages = new LinkedHashMap();
  private final Map m_portTypes = new LinkedHashMap();
  private final Map m_bindings = new LinkedHashMap();
  private final Map m_services = new LinkedHashMap();

  public Definitions(javax.wsdl.Definition def)
  {
    super(null, QName.of(def.getQName()), def);
    m_def = def;
    for (Iterator it = def.getMessages().values().iterator(); it.hasNext(); )
    {
      Message m = new Message(this, (javax.wsdl.Message)it.next());
      m_messages.put(m.getName().getLocalName(), m);
    }
    for (Iterator it = def.getPortTypes().values().iterator(); it.hasNext(); )
    {
      PortType pt = new PortType(this, (javax.wsdl.PortType)it.next());
      m_portTypes.put(pt.getName().getLocalName(), pt);
    }
    for (Iterator it = def.getBindings().values().iterator(); it.hasNext(); )
    {
      Binding b = new Binding(this, (javax.wsdl.Binding)it.next());
      m_bindings.put(b.getName().getLocalName(), b);
    }
    for (Iterator it = def.getServices().values().iterator(); it.hasNext(); )
    {
      Service s = new Service(this, (javax.wsdl.Service)it.next());
      m_services.put(s.getName().getLocalName(), s);
    }
  }

  public Definitions getOwnerDefinitions()
  {
    return this;
  }

  public String getTargetNamespaceURI()
  {
    return m_def.getTargetNamespace();
  }

  public Map getMessages()
  {
    return m_messages;
  }

  public Message getMessage(String localName)
  {
    return (Message)m_messages.get(localName);
  }

  public Map getPortTypes()
  {
    return m_portTypes;
  }

  public Map getBindings()
  {
    return m_bindings;
  }

  public Map getServices()
  {
    return m_services;
  }

  public Types getTypes()
  {
    return m_def.getTypes() == null ? null : new Types(m_def.getTypes());
  }

  /** The xsd:complexType or xsd:simpleType declaring the named type, or null. */
  public Element findSchemaType(QName type)
  {
    Types types = getTypes();
    Element typesEl = types == null ? null : types.getTypesElement();
    for (Node s = typesEl == null ? null : typesEl.getFirstChild(); s != null; s = s.getNextSibling())
    {
      if (!(s instanceof Element) || !type.getNamespaceURI().equals(((Element)s).getAttribute("targetNamespace")))
        continue;
      for (Node t = s.getFirstChild(); t != null; t = t.getNextSibling())
        if (t instanceof Element && type.getLocalName().equals(((Element)t).getAttribute("name"))
            && ((Element)t).getLocalName().endsWith("Type"))
          return (Element)t;
    }
    return null;
  }
}
