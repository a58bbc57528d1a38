/*
 * Checks the web service tags in two ways. Over HTTP through call.jsp, a known operation must
 * answer and an unknown one must fail the page. Driven directly against a small page context, the
 * tags follow the container's call order with pooling off: each handler is released right after
 * its end tag. The direct tests then inspect what the webservice tag left in page scope under its
 * id.
 */
package oracle.jsp.webutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;
import oracle.jsp.webutil.ws.tagext.MapTag;
import oracle.jsp.webutil.ws.tagext.PropertyTag;
import oracle.jsp.webutil.ws.tagext.WebServiceTag;

/** The web service call tags through jsp/ws/call.jsp, calling the SOAP RPC endpoint /soap/rpc of the same server. */
public class WsCallTagTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
  }

  @Test
  public void callsAnOperationOfTheWsdl() throws Exception
  {
    // The endpoint builds the greeting from the name parameter.
    String page = Pages.get("/jsp/ws/call.jsp?name=Ann");
    assertEquals("Hello World, Ann", Pages.byId(page, "answer"));
    // An operation missing from the WSDL fails the page with 500 and a message that names it.
    HttpURLConnection con = Pages.open("/jsp/ws/call.jsp?op=nope&name=Ann", null);
    assertEquals(500, con.getResponseCode());
    assertTrue(Pages.body(con).contains("Could not find webservice operation: nope"));
  }

  /**
   * A webservice tag with a nested map, called as the JSP servlet calls a handler with pooling
   * off (WEB-INF/web.xml): released right after its end tag, before an invoke tag reads the
   * mapping it stored.
   */
  @Test
  public void storedMappingOutlivesTheReleasedHandler() throws Exception
  {
    PageScope page = new PageScope();
    WebServiceTag ws = startWebService(page);
    MapTag map = new MapTag();
    map.setPageContext(page);
    map.setParent(ws);
    map.setEncodingStyle("http://schemas.xmlsoap.org/soap/encoding/");
    map.setNamespaceUri("urn:greeting");
    map.setLocalName("Greeting");
    map.setJavaType("java.lang.String");
    map.setJava2xmlClassName("org.apache.soap.encoding.soapenc.BeanSerializer");
    map.setXml2javaClassName("org.apache.soap.encoding.soapenc.BeanSerializer");
    map.doStartTag();
    map.doEndTag();
    // The nested handler is released before its parent's end tag, and the mapping must survive
    // that order.
    map.release();
    ws.doEndTag();
    ws.release();
    // Exactly one entry under the id plus .mapping shows that the map reached the parent once.
    assertEquals(1, ((List)page.findAttribute("rpc.mapping")).size());
  }

  /** A property tag given only its name (its value is optional in WEB-INF/wstaglib.tld). */
  @Test
  public void propertyWithoutAValueStillGivesTheProxy() throws Exception
  {
    PageScope page = new PageScope();
    WebServiceTag ws = startWebService(page);
    PropertyTag property = new PropertyTag();
    property.setPageContext(page);
    property.setParent(ws);
    property.setName("wscall.test.unset");
    // Only the name has been set before doStartTag.
    property.doStartTag();
    property.release();
    ws.doEndTag();
    ws.release();
    // A proxy under the id shows that the end tag completed even without a property value.
    assertTrue(page.findAttribute("rpc") != null);
  }

  /** A webservice tag with id "rpc" on the server's own RPC WSDL, started in the given page. */
  private static WebServiceTag startWebService(PageScope page) throws Exception
  {
    WebServiceTag ws = new WebServiceTag();
    ws.setPageContext(page);
    ws.setId("rpc");
    // The WSDL is fetched from the running server, so Pages.start must have run first.
    ws.setWsdlUrl(Pages.url("/soap/rpc?WSDL").toString());
    ws.doStartTag();
    return ws;
  }

  /** The page scope of one page; the tags here store in it and read from it only. */
  static class PageScope extends PageContext
  {
    /**
     * One table serves every scope, since the scope argument is ignored throughout. A null value
     * removes the name instead of storing it.
     */
    private Hashtable m_attrs = new Hashtable();

    /**
     * The lifecycle, navigation and accessor methods do nothing or return null.
     */
    public void initialize(Servlet s, ServletRequest q, ServletResponse r, String e, boolean n, int b, boolean a) {}
    public void release() {}
    public HttpSession getSession() { return null; }
    public Object getPage() { return null; }
    public ServletRequest getRequest() { return null; }
    public ServletResponse getResponse() { return null; }
    public Exception getException() { return null; }
    public ServletConfig getServletConfig() { return null; }
    public ServletContext getServletContext() { return null; }
    public void forward(String path) {}
    public void include(String path) {}
    public void include(String path, boolean flush) {}
    public void handlePageException(Exception e) {}
    public void handlePageException(Throwable t) {}
    public void setAttribute(String name, Object value) { setAttribute(name, value, PAGE_SCOPE); }
    public void setAttribute(String name, Object value, int scope)
    {
      if (value == null)
        m_attrs.remove(name);
      else
        m_attrs.put(name, value);
    }
    public Object getAttribute(String name) { return m_attrs.get(name); }
    public Object getAttribute(String name, int scope) { return m_attrs.get(name); }
    public Object findAttribute(String name) { return m_attrs.get(name); }
    public void removeAttribute(String name) { m_attrs.remove(name); }
    public void removeAttribute(String name, int scope) { m_attrs.remove(name); }
    /**
     * 0 is used for absent because no scope constant has that value.
     */
    public int getAttributesScope(String name) { return m_attrs.containsKey(name) ? PAGE_SCOPE : 0; }
    public Enumeration getAttributeNamesInScope(int scope) { return m_attrs.keys(); }
    public JspWriter getOut() { return null; }
    public ExpressionEvaluator getExpressionEvaluator() { return null; }
    public VariableResolver getVariableResolver() { return null; }
    public ELContext getELContext() { return null; }
  }
}
