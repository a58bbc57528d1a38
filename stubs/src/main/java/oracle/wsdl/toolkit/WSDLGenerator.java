/*
 * Stand-in for the WSDL toolkit's WSDL generator (oracle.wsdl.toolkit.WSDLGenerator): writes the
 * WSDL 1.1 description of a Java interface (RPC/encoded, or document/literal with one XML element
 * in and out) and of a JMS send/receive endpoint (document/literal).
 */
package oracle.wsdl.toolkit;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.wsdl.internal.QName;
import oracle.wsdl.toolkit.util.ServiceUtil;

public class WSDLGenerator
{
  private final Class m_interface;

  public WSDLGenerator(Class serviceInterface)
  {
    m_interface = serviceInterface;
  }

  /** Writes the WSDL of the interface's public methods, served at serviceURL. */
  public void generateWSDL(PrintWriter out, String serviceURL, boolean isDoc) throws Exception
  {
    String name = m_interface.getName();
    String tns = "urn:" + name;
    name = name.substring(name.lastIndexOf('.') + 1);
    ServiceUtil su = new ServiceUtil(m_interface);

    // the operations, one per method name, in name order
    Method[] all = m_interface.getMethods();
    Arrays.sort(all, new Comparator() {
      public int compare(Object a, Object b) { return ((Method)a).getName().compareTo(((Method)b).getName()); }
    });
    List methods = new ArrayList();
    List beans = new ArrayList();
    for (int i = 0; i < all.length; i++)
    {
      if (all[i].getDeclaringClass() == Object.class
          || (!methods.isEmpty() && ((Method)methods.get(methods.size() - 1)).getName().equals(all[i].getName())))
        continue;
      methods.add(all[i]);
      Class[] types = all[i].getParameterTypes();
      for (int t = 0; !isDoc && t <= types.length; t++)
      {
        Class type = t < types.length ? types[t] : all[i].getReturnType();
        if (type != void.class)
          for (Iterator b = su.beanIntrospect(type).iterator(); b.hasNext(); )
          {
            Object bean = b.next();
            if (!beans.contains(bean))
              beans.add(bean);
          }
      }
    }

    Map prefixes = new LinkedHashMap();
    for (Iterator b = beans.iterator(); b.hasNext(); )
    {
      String ns = su.getQName((Class)b.next()).getNamespaceURI();
      if (!prefixes.containsKey(ns))
        prefixes.put(ns, "ns" + prefixes.size());
    }
    StringBuffer decls = new StringBuffer();
    for (Iterator it = prefixes.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      decls.append(" xmlns:").append(e.getValue()).append("=\"").append(e.getKey()).append('"');
    }
    begin(out, name, tns, decls.toString());

    // types: an element per operation input and output (doc), the beans by namespace (RPC)
    out.println("  <types>");
    out.println("    <xsd:schema targetNamespace=\"" + tns + "\" elementFormDefault=\"qualified\">");
    for (Iterator it = methods.iterator(); isDoc && it.hasNext(); )
    {
      Method m = (Method)it.next();
      anyElement(out, m.getName());
      if (m.getReturnType() != void.class)
        anyElement(out, m.getName() + "Response");
    }
    out.println("    </xsd:schema>");
    for (Iterator ns = prefixes.keySet().iterator(); ns.hasNext(); )
    {
      String namespace = (String)ns.next();
      out.println("    <xsd:schema targetNamespace=\"" + namespace + "\">");
      for (Iterator b = beans.iterator(); b.hasNext(); )
      {
        Class bean = (Class)b.next();
        QName q = su.getQName(bean);
        if (!q.getNamespaceURI().equals(namespace))
          continue;
        out.println("      <xsd:complexType name=\"" + q.getLocalName() + "\"><xsd:all>");
        PropertyDescriptor[] pds = Introspector.getBeanInfo(bean, Object.class).getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++)
          if (pds[i].getReadMethod() != null && pds[i].getWriteMethod() != null)
            out.println("        <xsd:element name=\"" + pds[i].getName() + "\" type=\""
                        + typeRef(su, prefixes, pds[i].getPropertyType()) + "\"/>");
        out.println("      </xsd:all></xsd:complexType>");
      }
      out.println("    </xsd:schema>");
    }
    out.println("  </types>");

    for (Iterator it = methods.iterator(); it.hasNext(); )
    {
      Method m = (Method)it.next();
      Class[] types = m.getParameterTypes();
      out.println("  <message name=\"" + m.getName() + "Request\">");
      for (int i = 0; i < types.length; i++)
        out.println(isDoc ? "    <part name=\"body\" element=\"tns:" + m.getName() + "\"/>"
                    : "    <part name=\"param" + i + "\" type=\"" + typeRef(su, prefixes, types[i]) + "\"/>");
      out.println("  </message>");
      out.println("  <message name=\"" + m.getName() + "Response\">");
      if (m.getReturnType() != void.class)
        out.println(isDoc ? "    <part name=\"body\" element=\"tns:" + m.getName() + "Response\"/>"
                    : "    <part name=\"return\" type=\"" + typeRef(su, prefixes, m.getReturnType()) + "\"/>");
      out.println("  </message>");
    }
    List ops = new ArrayList();
    for (Iterator it = methods.iterator(); it.hasNext(); )
      ops.add(((Method)it.next()).getName());
    end(out, name, tns, serviceURL, ops, isDoc);
  }

  /**
   * Writes the document/literal WSDL of a JMS endpoint: a "send" operation taking one XML element
   * and a "receive" operation giving one back, as selected.
   */
  public static void generateWSDL(PrintWriter out, String serviceName, String serviceURL,
                                  boolean sendOper, boolean receiveOper)
  {
    String tns = "urn:" + serviceName;
    begin(out, serviceName, tns, "");
    out.println("  <types>");
    out.println("    <xsd:schema targetNamespace=\"" + tns + "\" elementFormDefault=\"qualified\">");
    if (sendOper)
      anyElement(out, "send");
    if (receiveOper)
      anyElement(out, "receiveResponse");
    out.println("    </xsd:schema>");
    out.println("  </types>");
    List ops = new ArrayList();
    if (sendOper)
    {
      ops.add("send");
      out.println("  <message name=\"sendRequest\"><part name=\"body\" element=\"tns:send\"/></message>");
      out.println("  <message name=\"sendResponse\"/>");
    }
    if (receiveOper)
    {
      ops.add("receive");
      out.println("  <message name=\"receiveRequest\"/>");
      out.println("  <message name=\"receiveResponse\"><part name=\"body\" element=\"tns:receiveResponse\"/></message>");
    }
    end(out, serviceName, tns, serviceURL, ops, true);
  }

  private static void begin(PrintWriter out, String name, String tns, String decls)
  {
    out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    out.println("<definitions name=\"" + name + "\" targetNamespace=\"" + tns + "\" xmlns:tns=\"" + tns + "\""
                + " xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\"" + decls + ">");
  }

  private static void anyElement(PrintWriter out, String name)
  {
    out.println("      <xsd:element name=\"" + name + "\"><xsd:complexType><xsd:sequence>"
                + "<xsd:any processContents=\"lax\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>"
                + "</xsd:sequence></xsd:complexType></xsd:element>");
  }

  /** Port type, SOAP binding and service of the operations (each with input and output). */
  private static void end(PrintWriter out, String name, String tns, String serviceURL,
                          List ops, boolean isDoc)
  {
    out.println("  <portType name=\"" + name + "\">");
    for (Iterator it = ops.iterator(); it.hasNext(); )
    {
      String op = (String)it.next();
      out.println("    <operation name=\"" + op + "\"><input message=\"tns:" + op + "Request\"/>"
                  + "<output message=\"tns:" + op + "Response\"/></operation>");
    }
    out.println("  </portType>");
    String body = isDoc ? "<soap:body use=\"literal\"/>"
      : "<soap:body use=\"encoded\" namespace=\"" + tns + "\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"/>";
    out.println("  <binding name=\"" + name + "Binding\" type=\"tns:" + name + "\">");
    out.println("    <soap:binding style=\"" + (isDoc ? "document" : "rpc")
                + "\" transport=\"http://schemas.xmlsoap.org/soap/http\"/>");
    for (Iterator it = ops.iterator(); it.hasNext(); )
    {
      String op = (String)it.next();
      out.println("    <operation name=\"" + op + "\"><soap:operation soapAction=\""
                  + (isDoc ? "urn:oracle:" + op : "") + "\"/>");
      out.println("      <input>" + body + "</input><output>" + body + "</output></operation>");
    }
    out.println("  </binding>");
    out.println("  <service name=\"" + name + "\"><port name=\"" + name + "Port\" binding=\"tns:" + name
                + "Binding\"><soap:address location=\"" + serviceURL + "\"/></port></service>");
    out.println("</definitions>");
  }

  private static String typeRef(ServiceUtil su, Map prefixes, Class type)
  {
    String xsd = ServiceUtil.xsdType(type);
    if (xsd != null)
      return xsd;
    if (type.isArray())
      return "soapenc:Array";
    QName q = su.getQName(type);
    return prefixes.get(q.getNamespaceURI()) + ":" + q.getLocalName();
  }
}
