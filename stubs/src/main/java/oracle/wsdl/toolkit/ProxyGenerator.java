/*
 * Stand-in for the WSDL toolkit's client proxy generator (oracle.wsdl.toolkit.ProxyGenerator):
 * writes the Java source of a client class for the WSDL's service, with one method per operation,
 * calling the endpoint through Apache SOAP (an RPC call, or a document message for
 * document-style bindings).
 */
package oracle.wsdl.toolkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.wsdl.WSDLDocument;
import oracle.wsdl.extension.soap.SOAPBinding;
import oracle.wsdl.extension.soap.SOAPOperation;
import oracle.wsdl.internal.Binding;
import oracle.wsdl.internal.BindingOperation;
import oracle.wsdl.internal.Definitions;
import oracle.wsdl.internal.Message;
import oracle.wsdl.internal.Operation;
import oracle.wsdl.internal.Part;
import oracle.wsdl.internal.PortType;
import oracle.wsdl.internal.QName;
import oracle.wsdl.internal.Service;

public class ProxyGenerator
{
  private final WSDLDocument m_wsdl;
  private final List m_classNames = new ArrayList();

  public ProxyGenerator(WSDLDocument wsdl)
  {
    m_wsdl = wsdl;
  }

  /** Writes the proxy source under dir, in the package (none when null or empty). */
  public void generateJavaProxy(String dir, String packageName) throws Exception
  {
    Definitions defs = m_wsdl.getDefinitions();
    Service service = (Service)defs.getServices().values().iterator().next();
    PortType pt = (PortType)defs.getPortTypes().values().iterator().next();
    Binding binding = (Binding)defs.getBindings().values().iterator().next();
    SOAPBinding sb = (SOAPBinding)(Object)binding.getFirstExtensibilityElement("soap:binding");
    boolean doc = sb == null || sb.getStyle() == SOAPBinding.STYLE_DOCUMENT;
    String cls = identifier(service.getName().getLocalName()) + "Proxy";
    boolean pkg = packageName != null && packageName.length() > 0;

    StringBuffer src = new StringBuffer();
    if (pkg)
      src.append("package ").append(packageName).append(";\n\n");
    src.append("import java.net.URL;\nimport java.util.Vector;\nimport org.apache.soap.*;\n")
       .append("import org.apache.soap.rpc.*;\nimport org.w3c.dom.Element;\n\n")
       .append("/** Client of the ").append(service.getName().getLocalName()).append(" web service. */\n")
       .append("public class ").append(cls).append("\n{\n  private URL m_endpoint;\n\n")
       .append("  public ").append(cls).append("() throws java.net.MalformedURLException\n  {\n    this(new URL(\"")
       .append(service.getSoapAddress()).append("\"));\n  }\n\n  public ").append(cls)
       .append("(URL endpoint)\n  {\n    m_endpoint = endpoint;\n  }\n");
    for (Iterator it = pt.getOperations().values().iterator(); it.hasNext(); )
    {
      Operation op = (Operation)it.next();
      String name = op.getName().getLocalName();
      BindingOperation bo = binding.getBindingOperation(name);
      SOAPOperation so = bo == null ? null : (SOAPOperation)(Object)bo.getFirstExtensibilityElement("soap:operation");
      String action = so == null || so.getSoapAction() == null ? "" : so.getSoapAction();
      if (doc)
      {
        src.append("\n  public Element ").append(identifier(name)).append("(Element body) throws Exception\n  {\n")
           .append("    return send(\"").append(action).append("\", body);\n  }\n");
        continue;
      }
      List in = parts(defs, op.getInput() == null ? null : op.getInput().getMessage());
      List out = parts(defs, op.getOutput() == null ? null : op.getOutput().getMessage());
      String ret = out.isEmpty() ? "void" : javaType(((Part)out.get(0)).getType());
      src.append("\n  public ").append(ret).append(' ').append(identifier(name)).append('(');
      StringBuffer params = new StringBuffer("    Vector params = new Vector();\n");
      for (int i = 0; i < in.size(); i++)
      {
        Part p = (Part)in.get(i);
        String type = javaType(p.getType());
        String arg = identifier(p.getName().getLocalName());
        src.append(i > 0 ? ", " : "").append(type).append(' ').append(arg);
        params.append("    params.add(new Parameter(\"").append(p.getName().getLocalName()).append("\", ")
              .append(boxed(type)).append(".class, ").append(box(type, arg)).append(", null));\n");
      }
      src.append(") throws SOAPException\n  {\n").append(params).append("    ")
         .append(ret.equals("void") ? "" : "return " + unbox(ret, "invoke(\"" + name + "\", \"" + action + "\", params)") + ";\n")
         .append(ret.equals("void") ? "invoke(\"" + name + "\", \"" + action + "\", params);\n" : "")
         .append("  }\n");
    }
    src.append("\n  private Object invoke(String method, String action, Vector params) throws SOAPException\n  {\n")
       .append("    Call call = new Call();\n    call.setTargetObjectURI(\"").append(defs.getTargetNamespaceURI())
       .append("\");\n    call.setMethodName(method);\n    call.setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);\n")
       .append("    call.setParams(params);\n    Response r = call.invoke(m_endpoint, action);\n")
       .append("    if (r.generatedFault())\n      throw new SOAPException(r.getFault().getFaultCode(), r.getFault().getFaultString());\n")
       .append("    return r.getReturnValue() == null ? null : r.getReturnValue().getValue();\n  }\n")
       .append("\n  private Element send(String action, Element body) throws Exception\n  {\n")
       .append("    Envelope env = new Envelope();\n    Body b = new Body();\n    Vector entries = new Vector();\n")
       .append("    entries.add(body);\n    b.setBodyEntries(entries);\n    env.setBody(b);\n")
       .append("    org.apache.soap.messaging.Message msg = new org.apache.soap.messaging.Message();\n")
       .append("    msg.send(m_endpoint, action, env);\n")
       .append("    Envelope reply = Envelope.unmarshall(org.apache.soap.util.xml.XMLParserUtils.getXMLDocBuilder()\n")
       .append("      .parse(new org.xml.sax.InputSource(msg.getSOAPTransport().receive())).getDocumentElement());\n")
       .append("    if (reply.getBody().getBodyEntries().isEmpty())\n      return null;\n")
       .append("    Element first = (Element)reply.getBody().getBodyEntries().get(0);\n")
       .append("    if (\"Fault\".equals(first.getLocalName()) && Constants.NS_URI_SOAP_ENV.equals(first.getNamespaceURI()))\n")
       .append("      throw new SOAPException(Constants.FAULT_CODE_SERVER, first.getTextContent());\n")
       .append("    return first;\n  }\n}\n");

    File out = new File(dir, pkg ? packageName.replace('.', '/') : "");
    out.mkdirs();
    Writer w = new OutputStreamWriter(new FileOutputStream(new File(out, cls + ".java")), "UTF-8");
    w.write(src.toString());
    w.close();
    m_classNames.add(pkg ? packageName + "." + cls : cls);
  }

  /** The names of the classes written. */
  public List getGeneratedClassNames()
  {
    return m_classNames;
  }

  private static List parts(Definitions defs, QName message)
  {
    Message m = message == null ? null : defs.getMessage(message.getLocalName());
    return m == null ? new ArrayList() : m.getParts();
  }

  private static String javaType(QName type)
  {
    String t = type == null ? "" : type.getLocalName();
    if (t.equals("string")) return "String";
    if (t.equals("int") || t.equals("boolean") || t.equals("long") || t.equals("short")
        || t.equals("byte") || t.equals("float") || t.equals("double")) return t;
    if (t.equals("decimal")) return "java.math.BigDecimal";
    if (t.equals("dateTime")) return "java.util.Date";
    if (t.equals("base64Binary")) return "byte[]";
    return "Object";
  }

  private static String boxed(String type)
  {
    return type.equals("int") ? "Integer" : Character.isLowerCase(type.charAt(0)) && type.indexOf('.') < 0
      && !type.equals("byte[]") ? Character.toUpperCase(type.charAt(0)) + type.substring(1) : type;
  }

  private static String box(String type, String arg)
  {
    return boxed(type).equals(type) ? arg : boxed(type) + ".valueOf(" + arg + ")";
  }

  private static String unbox(String type, String expr)
  {
    return boxed(type).equals(type) ? "(" + type + ")" + expr
      : "((" + boxed(type) + ")" + expr + ")." + type + "Value()";
  }

  private static String identifier(String name)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      b.append(i == 0 ? (Character.isJavaIdentifierStart(c) ? c : '_') : (Character.isJavaIdentifierPart(c) ? c : '_'));
    }
    return b.toString();
  }
}
