/*
 * Routes each request by its path to a per-user test session, which is built by reflection and
 * stored in the HTTP session. It then either sends the posted event to that session's beans or
 * renders the page. doPost locks the test session, so one user's input, event and render steps for
 * a page run one request at a time. The beans' input is always read before any handler runs, and a
 * result of 2 means the response is already written, so rendering is skipped.
 */
package oracle.dss.thin.test;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.message.MessageBoxBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.laf.browser.BrowserRendererFactory;

/**
 * Serves the thin beans' test pages. The path names the page's session: /graph, /crosstab,
 * /table, /formattedText, /viewTypeTool (the class oracle.dss.thin.test.&lt;Name&gt;TestSession).
 * Each user (HTTP session) keeps one test session per page. A request is the page's event, if it
 * has one: the session's beans read their input and handle it; an event that writes the response
 * itself (an export) ends there. Otherwise the page is rendered: the session's UI nodes in one form
 * posting back to the page, with the hidden fields the beans' scripts set.
 */
public class TestServlet extends HttpServlet
{
  public static final String FORM_NAME = "biForm";

  public void init() throws ServletException
  {
    // Registers the renderer factory for the BI namespace on the default look and feel once, at
    // startup, so that beans in that namespace can render.
    LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeel(null).getRendererManager()
      .registerFactory(CaboUtils.BI_NAMESPACE, new BrowserRendererFactory());
  }

  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    doPost(request, response);
  }

  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    // This must come before the first parameter is read, or non-ASCII values would be decoded with
    // the container's default encoding.
    request.setCharacterEncoding("UTF-8");
    TestSession session = getTestSession(request);
    if (session == null)
    {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "no test session " + request.getPathInfo());
      return;
    }
    String error = null;
    synchronized (session)
    {
      session.setLocale(request.getLocale());
      QueryParameterProvider provider = new RequestParameters(request, response);
      try
      {
        if (provider.getQueryParameter("event") != null)
        {
          session.m_handler.processInput(provider);
          // A 1 from the session passes the event on to the handler's beans; a 0, or a
          // ThinException, still leads to rendering the page.
          int rc = session.handleEvent(provider);
          if (rc == 1)
            rc = session.m_handler.handleEvent(provider);
          // Returning here skips render, which would otherwise write a second document into a
          // response the event has already written.
          if (rc == 2)
            return;
        }
      }
      catch (ThinException e)
      {
        // The message appears in an error box above the form, and the page still renders the
        // session's current state.
        error = e.getMessage();
        log("event failed", e);
      }
      render(request, response, session, error);
    }
  }

  private void render(HttpServletRequest request, HttpServletResponse response, TestSession session, String error)
    throws IOException
  {
    ServletRenderingContext context = new ServletRenderingContext(request, response, getServletConfig(), null,
                                                                  "text/html;charset=UTF-8", null);
    OutputMethod out = context.getOutputMethod();
    out.writeRawText("<!DOCTYPE html>\n");
    out.startElement("html");
    out.startElement("head");
    out.startElement("title");
    // A session exists only for a path of at least two characters, so this is safe; for example,
    // "/graph" gives "graph".
    out.writeText("Thin beans test: " + request.getPathInfo().substring(1));
    out.endElement("title");
    out.endElement("head");
    out.startElement("body");
    if (error != null)
      new MessageBoxBean("error", error).render(context);
    out.startElement("form");
    out.writeAttribute("name", FORM_NAME);
    out.writeAttribute("id", FORM_NAME);
    out.writeAttribute("method", "post");
    out.writeAttribute("action", request.getRequestURI());
    // Gives the beans the form's name so their scripts target this form; it must be set before any
    // node renders.
    context.setProperty(MarlinBean.MARLIN_NAMESPACE, CaboUtils.FORM_NAME_PROPERTY, FORM_NAME);
    UINode[] nodes = session.getUINodes();
    for (int i = 0; nodes != null && i < nodes.length; i++)
      if (nodes[i] != null)
        nodes[i].render(context);
    // the script library, if no bean wrote it (the dialogs' buttons post through it)
    ScriptBean library = CaboUtils.getBICoreScriptBean(context);
    if (library != null)
      library.render(context);
    // These are the hidden fields the beans asked for while rendering, so this loop must run after
    // the nodes and the script library.
    for (Iterator i = FormValueRenderer.getNeededValues(context, FORM_NAME).iterator(); i.hasNext(); )
    {
      out.startElement("input");
      out.writeAttribute("type", "hidden");
      out.writeAttribute("name", i.next());
      out.endElement("input");
    }
    out.endElement("form");
    out.endElement("body");
    out.endElement("html");
    out.flush();
  }

  /**
   * The user's test session of the page the path names, made on first use; null if there is none.
   */
  protected TestSession getTestSession(HttpServletRequest request) throws ServletException
  {
    String path = request.getPathInfo();
    // Only one path segment is accepted: null, "/" and "/graph/x" all give null, which doPost
    // turns into a 404.
    if (path == null || path.length() < 2 || path.indexOf('/', 1) >= 0)
      return null;
    String name = path.substring(1);
    // Uses the package of the servlet's runtime class; for example, "/graph" gives
    // oracle.dss.thin.test.GraphTestSession.
    String className = getClass().getPackage().getName() + "." + Character.toUpperCase(name.charAt(0))
                       + name.substring(1) + "TestSession";
    HttpSession httpSession = request.getSession(true);
    // The check and the creation happen under this lock, so two requests that lock the same
    // session object cannot both build a test session.
    synchronized (httpSession)
    {
      TestSession session = (TestSession)httpSession.getAttribute(className);
      if (session == null)
      {
        Class c;
        try
        {
          c = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
          return null;
        }
        // A class the path names is used only if it is a concrete TestSession.
        if (!TestSession.class.isAssignableFrom(c) || java.lang.reflect.Modifier.isAbstract(c.getModifiers()))
          return null;
        try
        {
          // The class needs a public constructor taking the servlet; a missing or failing
          // constructor becomes a ServletException, not a 404.
          Constructor ctor = c.getConstructor(new Class[] {TestServlet.class});
          session = (TestSession)ctor.newInstance(new Object[] {this});
        }
        catch (Exception e)
        {
          throw new ServletException("test session " + className + ": " + e, e);
        }
        // The key is the class name, so each user gets one test session per page.
        httpSession.setAttribute(className, session);
      }
      return session;
    }
  }

  /**
   * The parameters of a request to a test page.
   */
  private static class RequestParameters implements QueryParameterProvider
  {
    RequestParameters(HttpServletRequest request, HttpServletResponse response)
    {
      m_request = request;
      m_response = response;
    }

    public String getQueryParameter(String name)
    {
      return m_request.getParameter(name);
    }

    public String[] getQueryParameterValues(String name)
    {
      return m_request.getParameterValues(name);
    }

    public HttpServletRequest getHttpServletRequest()
    {
      return m_request;
    }

    public HttpServletResponse getHttpServletResponse()
    {
      return m_response;
    }

    private HttpServletRequest m_request;
    private HttpServletResponse m_response;
  }
}
