// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): the rendering context
// of a page request, which knows the request's context (its locale context, reading direction
// included) and the page broker's configuration; output goes to the response as HTML.
package oracle.cabo.servlet.ui;

import javax.servlet.ServletConfig;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class BajaRenderingContext extends ServletRenderingContext
{
  private BajaContext m_bajaContext;
  private Configuration m_configuration;

  public BajaRenderingContext(BajaContext context, ServletConfig config, Configuration configuration)
  {
    super(context.getServletRequest(), context.getServletResponse(), config, null, "text/html", null);
    m_bajaContext = context;
    m_configuration = configuration;
  }

  public LocaleContext getLocaleContext() { return m_bajaContext.getLocaleContext(); }

  public Configuration getConfiguration()
  {
    return (m_configuration != null) ? m_configuration : super.getConfiguration();
  }

  /** The request context of a page rendering; null for another rendering. */
  public static BajaContext getBajaContext(RenderingContext context)
  {
    return (context instanceof BajaRenderingContext) ? ((BajaRenderingContext)context).m_bajaContext : null;
  }
}
