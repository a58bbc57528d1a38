/*
 * Stand-in part of the WSDL toolkit's object model (oracle.wsdl.internal): what every component
 * (definitions, message, port type, binding ...) has - a name, documentation, its definitions
 * and its SOAP extension elements.
 */
package oracle.wsdl.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.wsdl.extension.soap.SOAPBinding;
import oracle.wsdl.extension.soap.SOAPBody;
import oracle.wsdl.extension.soap.SOAPOperation;

public abstract class Component implements Namable, Documentable
{
  final Definitions m_owner;
  final QName m_name;
  private final javax.wsdl.WSDLElement m_source;
  private Map m_extensions;

  Component(Definitions owner, QName name, javax.wsdl.WSDLElement source)
  {
    m_owner = owner;
    m_name = name;
    m_source = source;
  }

  public QName getName()
  {
    return m_name;
  }

  public Definitions getOwnerDefinitions()
  {
    return m_owner;
  }

  public Documentation getDocumentation()
  {
    return m_source == null || m_source.getDocumentationElement() == null ? null
      : new Documentation(m_source.getDocumentationElement());
  }

  /** The SOAP extension elements, by prefixed name (soap:operation ...), each a list. */
  public Map getExtensibilityElements()
  {
    if (m_extensions == null)
    {
      m_extensions = new LinkedHashMap();
      List list = m_source == null ? null : extensions(m_source);
      for (Iterator it = list == null ? null : list.iterator(); it != null && it.hasNext(); )
      {
        Object e = it.next();
        String name = null;
        ExtensibilityElement ee = null;
        if (e instanceof javax.wsdl.extensions.soap.SOAPBinding)
        {
          name = "soap:binding";
          ee = new SOAPBinding(((javax.wsdl.extensions.soap.SOAPBinding)e).getStyle());
        }
        else if (e instanceof javax.wsdl.extensions.soap.SOAPBody)
        {
          name = "soap:body";
          ee = new SOAPBody(((javax.wsdl.extensions.soap.SOAPBody)e).getUse());
        }
        else if (e instanceof javax.wsdl.extensions.soap.SOAPOperation)
        {
          name = "soap:operation";
          ee = new SOAPOperation(((javax.wsdl.extensions.soap.SOAPOperation)e).getSoapActionURI());
        }
        if (name == null)
          continue;
        LinkedList l = (LinkedList)m_extensions.get(name);
        if (l == null)
          m_extensions.put(name, l = new LinkedList());
        l.add(ee);
      }
    }
    return m_extensions;
  }

  public ExtensibilityElement getFirstExtensibilityElement(String name)
  {
    LinkedList l = (LinkedList)getExtensibilityElements().get(name);
    return l == null ? null : (ExtensibilityElement)l.getFirst();
  }

  private static List extensions(javax.wsdl.WSDLElement e)
  {
    return e instanceof javax.wsdl.extensions.ElementExtensible
      ? ((javax.wsdl.extensions.ElementExtensible)e).getExtensibilityElements() : null;
  }
}
