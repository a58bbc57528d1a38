/*
 * Tests the web-service data source against a local HTTP server that serves both a WSDL for one
 * rpc/encoded operation and a SOAP endpoint answering it. The test first inspects the WSDL through
 * WSInfo, checking the operation, endpoint, namespace, action and single part. It then copies
 * those values into a WSDataDefinition, binds the part to a request parameter and runs the
 * definition. The server keeps the last SOAP request body in s_request, so the test can check how
 * the call was encoded. A proxied servlet request and context are wrapped in a
 * PortletRenderRequest and placed in the parameters for the call to use.
 */
package oracle.webdb.reformlet.data.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.data.webservice.parser.WSInfo;
import oracle.webdb.reformlet.data.webservice.parser.WSSoapMethod;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WSDataTest
{
  private static HttpServer s_server;
  private static String s_base;
  /**
   * Written by the server's handler thread, and read by the test after the call has returned.
   */
  private static String s_request;

  /**
   * Namespace for the WSDL's SOAP binding, operation, body and address elements.
   */
  private static final String SOAP = "http://schemas.xmlsoap.org/wsdl/soap/";

  /** The service's WSDL; its SOAP elements are unprefixed, in their namespace. */
  private static String wsdl(String endpoint)
  {
    // The address location is the endpoint argument, so the service port points back at this
    // server.
    return "<?xml version='1.0'?><definitions name='EmpService' targetNamespace='urn:emp'"
      + " xmlns='http://schemas.xmlsoap.org/wsdl/'"
      + " xmlns:tns='urn:emp' xmlns:xsd='http://www.w3.org/2001/XMLSchema'>"
      + "<message name='getEmpsRequest'><part name='dept' type='xsd:string'/></message>"
      + "<message name='getEmpsResponse'><part name='return' type='xsd:string'/></message>"
      + "<portType name='EmpPort'><operation name='getEmps'><input message='tns:getEmpsRequest'/>"
      + "<output message='tns:getEmpsResponse'/></operation></portType>"
      + "<binding name='EmpBinding' type='tns:EmpPort'>"
      + "<binding xmlns='" + SOAP + "' style='rpc' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='getEmps'><operation xmlns='" + SOAP + "' soapAction='urn:emp#getEmps'/>"
      + "<input><body xmlns='" + SOAP + "' use='encoded' namespace='urn:emp' encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'/></input>"
      + "<output><body xmlns='" + SOAP + "' use='encoded' namespace='urn:emp' encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'/></output>"
      + "</operation></binding>"
      + "<service name='EmpService'><port name='EmpPort' binding='tns:EmpBinding'>"
      + "<address xmlns='" + SOAP + "' location='" + endpoint + "'/></port></service></definitions>";
  }

  /** The service: the employees of the department the call asks for. */
  private static String reply(String request)
  {
    // Finds the dept element, prefixed or not, and captures its word content. Only "10" yields two
    // emp rows; any other value, or no match, gives an empty return element.
    Matcher m = Pattern.compile("<(?:\\w+:)?dept[^>]*>(\\w+)</").matcher(request);
    String rows = m.find() && m.group(1).equals("10")
      ? "<emp><NAME>KING</NAME><SAL>5000</SAL></emp><emp><NAME>CLARK</NAME><SAL>2450</SAL></emp>" : "";
    // The return element resets the default namespace to none, so its emp children carry no
    // namespace.
    return "<?xml version='1.0' encoding='UTF-8'?>"
      + "<Envelope xmlns='http://schemas.xmlsoap.org/soap/envelope/'><Body>"
      + "<ns1:getEmpsResponse xmlns:ns1='urn:emp'><return xmlns=''>" + rows + "</return></ns1:getEmpsResponse>"
      + "</Body></Envelope>";
  }

  @BeforeClass
  public static void serve() throws Exception
  {
    s_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // The port is read right after create, before start, because create already binds the address;
    // the handler needs s_base to put the /soap endpoint into the WSDL.
    s_base = "http://127.0.0.1:" + s_server.getAddress().getPort() + "/";
    s_server.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        String body;
        // Only /emp.wsdl returns the WSDL; every other path, /soap included, is handled as a SOAP
        // call.
        if (ex.getRequestURI().getPath().equals("/emp.wsdl"))
          body = wsdl(s_base + "soap");
        else
        {
          // The \A delimiter matches only at the start of input, so next returns the whole request
          // body as one token.
          s_request = new java.util.Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
          body = reply(s_request);
        }
        byte[] b = body.getBytes("UTF-8");
        // The response is declared as UTF-8 XML, matching the bytes written.
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
      }
    });
    s_server.start();
  }

  @AfterClass
  public static void stop()
  {
    s_server.stop(0);
  }

  @Test
  public void callsAnOperationOfTheWsdlAndMapsTheReply() throws Exception
  {
    Map params = new HashMap();
    // Parameter values are string arrays; "department" feeds the part's ##department## placeholder
    // set below.
    params.put("department", new String[] { "10" });
    params.put("_reformlet_portal_user_", new ProviderUser("scott", null));
    // the portlet's render request (the call takes the portlet's timeout)
    final Map attributes = new HashMap();
    // The request proxy is backed by the attributes map: setAttribute stores, getAttribute reads
    // back, and every other method returns null.
    HttpServletRequest req = (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { HttpServletRequest.class }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          if (m.getName().equals("setAttribute"))
            attributes.put(args[0], args[1]);
          return m.getName().equals("getAttribute") ? attributes.get(args[0]) : null;
        }
      });
    // The context proxy answers only getRealPath, which returns the temp directory for any path;
    // every other method returns null.
    ServletContext app = (ServletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { ServletContext.class }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          return m.getName().equals("getRealPath") ? System.getProperty("java.io.tmpdir") : null;
        }
      });
    params.put("oracle.portal.PortletRenderRequest",
               new PortletRenderRequest(req, null, app, null, new PortletDefinition(), null, 1, null));

    WSInfo info = new WSInfo(params);
    info.setWsdl(s_base + "emp.wsdl");
    // Method names join the service name and the operation name with a dot.
    assertArrayEquals(new String[] { "EmpService.getEmps" }, info.getSoapMethodNames());
    WSSoapMethod op = (WSSoapMethod)info.getMethod("EmpService.getEmps");
    assertEquals(s_base + "soap", op.getEndpointURL());
    assertEquals("urn:emp", op.getTargetNamespace());
    assertEquals("urn:emp#getEmps", op.getSoapAction());
    List parts = op.getParts();
    assertEquals(1, parts.size());
    PartDefinition dept = (PartDefinition)parts.get(0);
    assertEquals("dept", dept.getName());

    // Each binding detail is copied from the parsed operation into the definition.
    WSDataDefinition def = new WSDataDefinition();
    def.setName("emps");
    def.setWsdlURL(s_base + "emp.wsdl");
    def.setMethodName(op.getMethodName());
    def.setEndpointURL(op.getEndpointURL());
    def.setTargetNamespace(op.getTargetNamespace());
    def.setEncodingStyle(op.getEncodingStyle());
    def.setSoapAction(op.getSoapAction());
    // The part value is a ##name## placeholder filled from the request parameter, so the call
    // sends dept 10.
    dept.setValue("##department##");
    def.setPart(dept);

    DataSourceContext ctx = def.createContext(new ReformletPersonalizationObject(), params, null);
    // Two rows come back, one per emp element, with columns named after that element's children.
    ResultSet rs = ctx.execute(0, 0);
    StringBuffer sb = new StringBuffer();
    while (rs.next())
      sb.append(rs.getString("NAME")).append('=').append(rs.getString("SAL")).append(' ');
    assertEquals("KING=5000 CLARK=2450", sb.toString().trim());
    // The request must use the urn:emp wrapper element with the dept part under the same prefix;
    // s_request is the failure message, so a failure shows what was sent.
    assertTrue(s_request, s_request.contains("<ns1:getEmps xmlns:ns1=\"urn:emp\"") && s_request.contains(">10</ns1:dept>"));
  }
}
