package oracle.portal.sample.v2.devguide.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.soap.SOAPException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/** The four SOAP client stubs against an RPC service on 127.0.0.1 that answers from the arguments. */
public class SoapStubsTest
{
  private static HttpServer s_server;
  private static String s_endpoint;
  /**
   * SOAPAction of the latest request, checked after the quote call.
   */
  private static String s_lastAction;

  @BeforeClass
  public static void start() throws Exception
  {
    s_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s_server.createContext("/soap", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws IOException
      {
        s_lastAction = ex.getRequestHeaders().getFirst("SOAPAction");
        String reply;
        try
        {
          // HttpHandler.handle may only throw IOException, so parse errors are wrapped.
          reply = answer(ex);
        }
        catch (Exception e)
        {
          throw new IOException(e);
        }
        byte[] b = reply.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        // Faults go out with status 500, from which the stub is expected to raise a SOAPException
        // carrying the faultstring.
        ex.sendResponseHeaders(reply.contains("<SOAP-ENV:Fault>") ? 500 : 200, b.length);
        OutputStream out = ex.getResponseBody();
        out.write(b);
        out.close();
      }
    });
    s_server.start();
    s_endpoint = "http://127.0.0.1:" + s_server.getAddress().getPort() + "/soap";
  }

  @AfterClass
  public static void stop() { s_server.stop(0); }

  /** Reads the call's method and arguments; the result is computed from them. */
  private static String answer(HttpExchange ex) throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    // Namespace awareness is needed for the lookup by envelope namespace and for getLocalName
    // below, which would otherwise return null.
    Element body = (Element)f.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement()
      .getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
    // The first element child of Body is the call; its local name is the method, and its element
    // children are the arguments.
    Element call = first(body.getFirstChild());
    // Maps argument name to text; a repeated name keeps the last value.
    Map a = new HashMap();
    for (Element p = first(call.getFirstChild()); p != null; p = first(p.getNextSibling()))
      a.put(p.getLocalName(), p.getTextContent());
    String m = call.getLocalName();
    String type = "string";
    String value;
    // Any call with userName "nobody" gets a Client fault, whatever the method.
    if ("nobody".equals(a.get("userName")))
      return envelope("<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>unknown user</faultstring></SOAP-ENV:Fault>");
    else if (m.equals("login"))
      value = "token-" + a.get("userName") + "-" + a.get("authenticationToken");
    else if (m.equals("logout"))
      value = "bye " + a.get("loginToken");
    else if (m.equals("getServiceResponse"))
      value = a.get("serviceName") + ":" + a.get("inputText") + "@" + a.get("loginToken");
    else if (m.equals("getServiceResponsePublic"))
      value = a.get("serviceName") + ":" + a.get("inputText");
    else if (m.equals("getRss"))
      value = "&lt;rss version=\"2.0\"/&gt;";
    else
    {
      // Any other method is treated as a float service. getQuote reads symbol, and anything else
      // reads zipcode. The result is the argument's length plus 0.5, e.g. ORCL gives 4.5 and 94065
      // gives 5.5.
      type = "float";
      String arg = (String)(m.equals("getQuote") ? a.get("symbol") : a.get("zipcode"));
      value = String.valueOf(arg.length() + 0.5f);
    }
    // The response element echoes the call's namespace and carries its type in xsi:type, which is
    // how the stubs decode a string or a float.
    return envelope("<ns1:" + m + "Response xmlns:ns1=\"" + call.getNamespaceURI()
      + "\" SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><return xsi:type=\"xsd:"
      + type + "\">" + value + "</return></ns1:" + m + "Response>");
  }

  /**
   * Skips text and other non-element nodes from n onward and returns the first Element, or null at
   * the end.
   */
  private static Element first(Node n)
  {
    while (n != null && !(n instanceof Element))
      n = n.getNextSibling();
    return (Element)n;
  }

  /**
   * Wraps a body in a SOAP 1.1 envelope declaring the xsi and xsd prefixes that the return type
   * uses.
   */
  private static String envelope(String body)
  {
    return "<?xml version='1.0' encoding='UTF-8'?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\""
      + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
      + "<SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>";
  }

  @Test
  public void callsEachService() throws Exception
  {
    MyBubbleSoapServiceStub bubble = new MyBubbleSoapServiceStub();
    // Each stub calls whatever its endpoint field holds, so the field is set to the local server
    // before any call.
    bubble.endpoint = s_endpoint;
    String token = bubble.login("ann", "pw");
    assertEquals("token-ann-pw", token);
    assertEquals("echo:hi@token-ann-pw", bubble.getServiceResponse(token, "echo", "hi"));
    assertEquals("echo:hi", bubble.getServiceResponsePublic("echo", "hi"));
    assertEquals("bye token-ann-pw", bubble.logout(token));
    try
    {
      bubble.login("nobody", "pw");
      fail();
    }
    catch (SOAPException e)
    {
      // The fault's faultstring becomes the exception message.
      assertEquals("unknown user", e.getMessage());
    }

    NetXmethodsServicesStockquoteStockQuoteServiceStub quotes = new NetXmethodsServicesStockquoteStockQuoteServiceStub();
    quotes.endpoint = s_endpoint;
    assertEquals(Float.valueOf(4.5f), quotes.getQuote("ORCL"));
    // The quote stub sends its namespace and method as SOAPAction.
    assertTrue(s_lastAction, s_lastAction.contains("urn:xmethods-delayed-quotes#getQuote"));

    WeatherRetrieverStub weather = new WeatherRetrieverStub();
    weather.endpoint = s_endpoint;
    assertEquals(Float.valueOf(5.5f), weather.GetTemperature("94065"));

    OTNNewsStub news = new OTNNewsStub();
    news.endpoint = s_endpoint;
    // The escaped text in the return element comes back unescaped as the string result.
    assertEquals("<rss version=\"2.0\"/>", news.getRss());
  }
}
