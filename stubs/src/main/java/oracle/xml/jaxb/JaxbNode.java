/*
 * Stand-in for the vendor JAXB runtime's node (oracle.xml.jaxb.JaxbNode), base of generated
 * binding classes: it wraps one XMLElement of an XMLDocument and reads and writes that element's
 * attributes, text and child elements. A subclass lists its child elements in schema order
 * (getSchemaObject: a String for a single element, an array for a repeating one); each entry is a
 * slot holding the child element, its binding object, or the live list of a repeating child.
 */
package oracle.xml.jaxb;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class JaxbNode
{
  private static final String XML_NS = "http://www.w3.org/XML/1998/namespace";

  private XMLElement m_element;
  private Object[] m_slots;

  /** A new element name in namespace in owner, not yet placed in the tree. */
  protected JaxbNode(String name, String namespace, XMLDocument owner)
  {
    m_element = (XMLElement)owner.createElementNS(ns(namespace), name);
  }

  /** Binds an element already in a document, recording its children in their slots. */
  protected JaxbNode(XMLElement element)
  {
    wrap(element);
  }

  protected abstract Object[] getSchemaObject();

  /** The binding object for a child of a repeating slot; null keeps the element itself. */
  public Object createJaxbNode(XMLNode node)
  {
    return null;
  }

  /** Subclasses record the children of node in their slots, then call this. */
  public void populateNodeArray(XMLNode node)
  {
  }

  public XMLDocument getOwnerDocument()
  {
    return (XMLDocument)m_element.getOwnerDocument();
  }

  protected void setNodeArrayValue(int index, XMLNode node)
  {
    slots()[index] = node;
  }

  protected void setNodeVectorValue(String name, String namespace, JaxbNode parent, int index,
                                    XMLNode node)
  {
    Object item = parent.createJaxbNode(node);
    list(name, namespace, index).m_items.add(item == null ? node : item);
  }

  protected String getJaxbAttr(String name, String namespace)
  {
    Node attr = m_element.getAttributeNodeNS(ns(namespace), name);
    return attr == null ? null : attr.getNodeValue();
  }

  protected void setJaxbAttr(String name, String namespace, String value)
  {
    if (value == null)
      m_element.removeAttributeNS(ns(namespace), name);
    else
      m_element.setAttributeNS(ns(namespace), XML_NS.equals(namespace) ? "xml:" + name : name, value);
  }

  protected String getJaxbStringValue()
  {
    return m_element.getTextContent();
  }

  protected void setJaxbStringValue(String value)
  {
    m_element.setTextContent(value);
  }

  protected int getJaxbIntValue()
  {
    return Integer.parseInt(getJaxbStringValue().trim());
  }

  protected void setJaxbIntValue(int value)
  {
    setJaxbStringValue(String.valueOf(value));
  }

  /** Text of the single child element of the slot, or null when there is none. */
  protected String getJaxbElement(String name, String namespace, int index)
  {
    Element e = element(slots()[index]);
    return e == null ? null : e.getTextContent();
  }

  protected void setJaxbElement(String name, String namespace, String value, int index)
  {
    Element e = element(slots()[index]);
    if (value == null)
    {
      remove(e);
      m_slots[index] = null;
      return;
    }
    if (e == null)
    {
      e = getOwnerDocument().createElementNS(ns(namespace), name);
      m_element.insertBefore(e, following(index));
      m_slots[index] = e;
    }
    e.setTextContent(value);
  }

  /** The binding object of the slot's child; an unbound child is bound to fresh. */
  protected Object getElement(String name, String namespace, JaxbNode fresh, int index)
  {
    Object slot = slots()[index];
    if (slot instanceof XMLElement)
    {
      fresh.wrap((XMLElement)slot);
      m_slots[index] = slot = fresh;
    }
    return slot;
  }

  protected void setElement(String name, String namespace, JaxbNode child, int index)
  {
    Element old = element(slots()[index]);
    if (child == null)
      remove(old);
    else if (old != null && old.getParentNode() == m_element)
      m_element.replaceChild(child.place(this, name, namespace), old);
    else
      m_element.insertBefore(child.place(this, name, namespace), following(index));
    m_slots[index] = child;
  }

  /** The live list of a repeating slot: adding or removing items changes the element's children. */
  protected List getList(String name, String namespace, JaxbNode parent, int index)
  {
    return list(name, namespace, index);
  }

  private void wrap(XMLElement element)
  {
    m_element = element;
    m_slots = null;
    populateNodeArray(element);
  }

  /** This node's element, named name in namespace and owned by parent's document. */
  private Element place(JaxbNode parent, String name, String namespace)
  {
    XMLDocument doc = parent.getOwnerDocument();
    if (m_element.getOwnerDocument() != doc)
      doc.adoptNode(m_element);
    String local = m_element.getLocalName();
    String uri = m_element.getNamespaceURI();
    if (!name.equals(local == null ? m_element.getNodeName() : local)
        || !String.valueOf(ns(namespace)).equals(String.valueOf(uri)))
      doc.renameNode(m_element, ns(namespace), name);
    return m_element;
  }

  private Object[] slots()
  {
    if (m_slots == null)
      m_slots = new Object[getSchemaObject().length];
    return m_slots;
  }

  private Children list(String name, String namespace, int index)
  {
    if (!(slots()[index] instanceof Children))
      m_slots[index] = new Children(name, namespace, index);
    return (Children)m_slots[index];
  }

  /** The first child element of a slot after index, before which a new child goes. */
  private Node following(int index)
  {
    for (int i = index + 1; i < slots().length; i++)
    {
      Element e = element(m_slots[i]);
      if (e != null && e.getParentNode() == m_element)
        return e;
    }
    return null;
  }

  private void remove(Element e)
  {
    if (e != null && e.getParentNode() == m_element)
      m_element.removeChild(e);
  }

  private static Element element(Object slot)
  {
    if (slot instanceof JaxbNode)
      return ((JaxbNode)slot).m_element;
    if (slot instanceof Children)
      return ((Children)slot).size() == 0 ? null : element(((Children)slot).get(0));
    return (Element)slot;
  }

  private static String ns(String namespace)
  {
    return namespace == null || namespace.length() == 0 ? null : namespace;
  }

  private class Children extends AbstractList
  {
    private final String m_name;
    private final String m_namespace;
    private final int m_index;
    private final List m_items = new ArrayList();

    Children(String name, String namespace, int index)
    {
      m_name = name;
      m_namespace = namespace;
      m_index = index;
    }

    public Object get(int i)
    {
      return m_items.get(i);
    }

    public int size()
    {
      return m_items.size();
    }

    public void add(int i, Object item)
    {
      Node before = i < m_items.size() ? element(m_items.get(i)) : following(m_index);
      Element e = item instanceof JaxbNode
        ? ((JaxbNode)item).place(JaxbNode.this, m_name, m_namespace) : (Element)item;
      m_element.insertBefore(e, before);
      m_items.add(i, item);
    }

    public Object remove(int i)
    {
      Object item = m_items.remove(i);
      JaxbNode.this.remove(element(item));
      return item;
    }

    public Object set(int i, Object item)
    {
      Object old = remove(i);
      add(i, item);
      return old;
    }
  }
}
