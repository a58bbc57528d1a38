/*
 * Starts the web host once on a free port, then drives its SOAP servlets over plain HTTP and
 * checks the status codes and reply texts. rpc wraps an operation in an RPC/encoded envelope, post
 * sends an envelope with a SOAPAction header and an optional cookie and returns the status, the
 * body and the session cookie, and get fetches a page by GET. Several tests pass the cookie from
 * one reply into the next call to check session state. The static s_server is shared by every
 * test, and url reads its port from it, so start must run before any request.
 */
package oracle.j2ee.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.Launcher;

/** The SOAP servlets of web.xml (/soap/rpc, /soap/doc, /soap/jms) answering through the web host. */
public class SoapServletsTest
{
  /**
   * Set by start and read by url (for the bound port) and by stop.
   */
  static Server s_server;

  /**
   * ENV, a payload and END together form a whole SOAP 1.1 envelope; the xsd and xsi prefixes are
   * declared here so that parameters such as xsi:type='xsd:string' resolve.
   */
  static final String ENV = "<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'"
    + " xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><env:Body>";
  static final String END = "</env:Body></env:Envelope>";

  /** The web application binds the JMS queue and its factory itself (WEB-INF/jetty-env.xml). */
  @BeforeClass
  public static void start() throws Exception
  {
    // Port 0 lets the host choose any free port; url later asks Launcher.getPort for the port
    // actually bound.
    s_server = Launcher.start(0);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
  }

  @Test
  public void rpcCallRunsTheMethodOnTheSessionsObject() throws Exception
  {
    // post returns {status, body, cookie}; an empty SOAPAction is sent.
    String[] r = post("/soap/rpc", "", rpc("helloWorld", "<param0 xsi:type='xsd:string'>Ann</param0>"), null);
    assertEquals("200", r[0]);
    assertTrue(r[1], r[1].matches("(?s).*<return xsi:type=\"xsd:string\">Hello World, Ann</return>.*"));

    // No cookie is sent, so this call starts a new session and its counter answers 1; the cookie
    // from the reply is kept for the next call.
    String[] first = post("/soap/rpc", "", rpc("count", ""), null);
    String session = first[2];
    assertTrue(first[1], first[1].contains(">1</return>"));
    // Sending that session's cookie reaches the same object, so the count goes on to 2, while a
    // call without a cookie gets a fresh session and answers 1 again.
    assertTrue(post("/soap/rpc", "", rpc("count", ""), session)[1].contains(">2</return>"));
    assertTrue(post("/soap/rpc", "", rpc("count", ""), null)[1].contains(">1</return>"));
  }

  @Test
  public void rpcServletDescribesItselfAndReportsFaults() throws Exception
  {
    String wsdl = get("/soap/rpc?WSDL");
    assertTrue(wsdl, wsdl.contains("<operation name=\"helloWorld\">") && wsdl.contains("style=\"rpc\""));
    assertTrue(get("/soap/rpc").contains("?operation=count\">count</a>"));
    assertTrue(get("/soap/rpc?operation=helloWorld").contains("value=\"Invoke\""));
    // an HTTP GET invocation, its string parameter given as text
    assertTrue(get("/soap/rpc?invoke=helloWorld&param0=Bob").contains("Hello World, Bob"));

    // goodbye is not an operation of the service, so the reply is HTTP 500 carrying a Server fault
    // that names the method.
    String[] r = post("/soap/rpc", "", rpc("goodbye", ""), null);
    assertEquals("500", r[0]);
    assertTrue(r[1], r[1].contains("no such method") && r[1].contains("goodbye") && r[1].contains("SOAP-ENV:Server"));
  }

  @Test
  public void statelessRpcSharesOneObjectAndSessionDocKeepsASession() throws Exception
  {
    // No cookie is sent on either call and the count still goes 1 then 2, which shows a single
    // shared object; the second reply also has no Set-Cookie, so its cookie slot stays null.
    assertTrue(post("/soap/statelessRpc", "", rpc("count", ""), null)[1].contains(">1</return>"));
    String[] second = post("/soap/statelessRpc", "", rpc("count", ""), null);
    assertTrue(second[1], second[1].contains(">2</return>") && second[2] == null);

    // The same echo envelope as the document test, but this path must also set a JSESSIONID
    // cookie.
    String[] r = post("/soap/sessionDoc", "\"\"", ENV + "<d:echo xmlns:d='urn:test'><d:text>hi</d:text></d:echo>" + END, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<d:echoResponse xmlns:d=\"urn:test\"><d:text>hi</d:text></d:echoResponse>"));
    assertTrue(r[2], r[2] != null && r[2].startsWith("JSESSIONID="));
  }

  @Test
  public void documentCallPassesTheBodyElement() throws Exception
  {
    // The quoted empty SOAPAction names no operation, so the operation comes from the body element
    // echo.
    String[] r = post("/soap/doc", "\"\"", ENV + "<d:echo xmlns:d='urn:test'><d:text>hi</d:text></d:echo>" + END, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].matches("(?s).*<d:echoResponse xmlns:d=\"urn:test\"><d:text>hi</d:text></d:echoResponse>.*"));
    // the operation named by the SOAPAction of the WSDL
    assertTrue(post("/soap/doc", "\"urn:oracle:echo\"", ENV + "<d:other xmlns:d='urn:test'/>" + END, null)[1]
               .contains("<d:echoResponse"));
  }

  @Test
  public void documentServletDescribesItselfAndReportsFaults() throws Exception
  {
    String wsdl = get("/soap/doc?wsdl");
    assertTrue(wsdl, wsdl.contains("style=\"document\"") && wsdl.contains("element=\"tns:echo\""));
    // A SOAPAction that matches no operation of the WSDL is refused with 500; an envelope with an
    // empty Body is refused too.
    String[] r = post("/soap/doc", "\"urn:other:echo\"", ENV + "<d:echo xmlns:d='urn:test'/>" + END, null);
    assertEquals("500", r[0]);
    assertTrue(r[1], r[1].contains("SOAPAction value is not deterministic"));
    r = post("/soap/doc", "\"\"", ENV + END, null);
    assertTrue(r[1], r[0].equals("500") && r[1].contains("Body entries cannot be empty"));
  }

  @Test
  public void jmsServletSendsAndReceivesTheBodyElement() throws Exception
  {
    // Written with double quotes so that it matches the serialized reply literally in the contains
    // check below.
    String order = "<m:order xmlns:m=\"urn:orders\"><m:item>book</m:item></m:order>";
    String[] sent = post("/soap/jms", "\"urn:oracle:send\"", ENV + order + END, null);
    assertEquals(sent[1], "200", sent[0]);
    // receive with an empty Body must hand back the order element that send put on the queue.
    String[] received = post("/soap/jms", "\"receive\"", ENV + END, null);
    assertEquals(received[1], "200", received[0]);
    assertTrue(received[1], received[1].contains(order));
  }

  @Test
  public void jmsServletDescribesItselfAndReportsFaults() throws Exception
  {
    String wsdl = get("/soap/jms?WSDL");
    assertTrue(wsdl, wsdl.contains("<operation name=\"send\">") && wsdl.contains("<operation name=\"receive\">"));
    // publish is not one of the operations of the WSDL, so the servlet faults.
    String[] r = post("/soap/jms", "\"urn:oracle:publish\"", ENV + "<a/>" + END, null);
    assertEquals("500", r[0]);
    assertTrue(r[1], r[1].contains("Invalid Operation Name publish"));
  }

  /**
   * For example, rpc("count", "") gives <ns1:count ...></ns1:count> inside the Body; the namespace
   * is the service interface's urn and encodingStyle marks SOAP encoding.
   */
  static String rpc(String op, String args)
  {
    return ENV + "<ns1:" + op + " xmlns:ns1='urn:oracle.j2ee.ws.template.StatefullTest'"
      + " env:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>" + args + "</ns1:" + op + ">" + END;
  }

  /** Posts the envelope; gives the status, the reply and the session cookie. */
  static String[] post(String path, String soapAction, String envelope, String cookie) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)url(path).openConnection();
    // Needed before getOutputStream so the body can be written; it also makes the request a POST.
    con.setDoOutput(true);
    con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    con.setRequestProperty("SOAPAction", soapAction);
    if (cookie != null)
      con.setRequestProperty("Cookie", cookie);
    OutputStream out = con.getOutputStream();
    out.write(envelope.getBytes("UTF-8"));
    out.close();
    // For statuses of 400 and up getInputStream throws, so the error stream is read; it can be
    // null, and the body is then "".
    InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
    // Only the name=value part before the first semicolon is kept, e.g. "JSESSIONID=abc; Path=/"
    // gives "JSESSIONID=abc"; without a Set-Cookie the cookie that was sent is handed back, so
    // chained calls stay in the same session.
    String setCookie = con.getHeaderField("Set-Cookie");
    return new String[] { String.valueOf(con.getResponseCode()), in == null ? "" : new String(in.readAllBytes(), "UTF-8"),
                          setCookie == null ? cookie : setCookie.split(";")[0] };
  }

  static String get(String path) throws Exception
  {
    // No status check here: getInputStream throws on an error status, which fails the calling
    // test.
    HttpURLConnection con = (HttpURLConnection)url(path).openConnection();
    return new String(con.getInputStream().readAllBytes(), "UTF-8");
  }

  static URL url(String path) throws Exception
  {
    return new URL("http://127.0.0.1:" + Launcher.getPort(s_server) + path);
  }
}
