// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): the page broker of a
// page servlet. A request names its page by the path after the servlet (/NAME, an extension is
// dropped) and an event by its "event" parameter; the page's handler for the event answers the
// page to show next (a redirect page sends an HTTP redirect), which is rendered from its
// description. Subclasses choose the configuration, the parser manager and the description cache
// (by default the .uix files of the web application's root folder).
package oracle.cabo.servlet.xml;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.xml.ParserManager;

public class UIXPageBroker
{
  private Servlet m_servlet;
  private ParserManager m_parserManager;
  private PageDescriptionCache m_cache;

  public void init(Servlet servlet, ServletConfig config) throws ServletException
  {
    m_servlet = servlet;
  }

  public void destroy()
  {
  }

  public Servlet getServlet() { return m_servlet; }

  public void requestStarted(BajaContext context) throws ServletException
  {
  }

  public void requestEnded(BajaContext context) throws ServletException
  {
  }

  public void handleRequest(BajaContext context) throws IOException, ServletException
  {
    String name = context.getServletRequest().getPathInfo();
    name = (name == null) ? "" : name.substring(1);
    if (name.lastIndexOf('.') > 0)
      name = name.substring(0, name.lastIndexOf('.'));
    Page page = new Page(name);
    String event = context.getServletRequest().getParameter("event");
    EventResult result = null;
    if (event != null && name.length() > 0)
    {
      try
      {
        result = getDescription(context, page).handleEvent(context, page, new PageEvent(page, event, context.getServletRequest()));
      }
      catch (ServletException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new ServletException("event " + event + " of page " + name, e);
      }
    }
    if (result == null || result.getPage() == null)
      result = new EventResult(page);
    EventResult.setEventResult(context, result);
    String url = RedirectUtils.getRedirectURL(result.getPage());
    if (url != null)
      context.getServletResponse().sendRedirect(url);
    else
      renderPage(context, result.getPage());
  }

  public void renderPage(BajaContext context, Page page) throws IOException, ServletException
  {
    PageDescription description = getDescription(context, page);
    description.render(new BajaRenderingContext(context, m_servlet.getServletConfig(), getConfiguration(context, page)));
  }

  protected Configuration getConfiguration(BajaContext context, Page page)
  {
    return null;
  }

  protected synchronized ParserManager getDefaultParserManager()
  {
    if (m_parserManager == null)
      m_parserManager = PageDescriptionUtils.createDefaultManager();
    return m_parserManager;
  }

  protected synchronized PageDescriptionCache getPageDescriptionCache(BajaContext context, Page page)
  {
    if (m_cache == null)
      m_cache = new PageDescriptionCache(getDefaultParserManager(),
                                         m_servlet.getServletConfig().getServletContext().getRealPath("/"));
    return m_cache;
  }

  private PageDescription getDescription(BajaContext context, Page page) throws ServletException
  {
    try
    {
      return getPageDescriptionCache(context, page).getPageDescription(page.getName());
    }
    catch (Exception e)
    {
      throw new ServletException("page " + page.getName(), e);
    }
  }
}
