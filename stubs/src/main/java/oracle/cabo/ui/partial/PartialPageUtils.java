// Stand-in for the HTML UI toolkit (oracle.cabo): partial page rendering of a request.
package oracle.cabo.ui.partial;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;

public class PartialPageUtils
{
  /** The property under which a partial rendering keeps its context. */
  public static final String PARTIAL_PAGE_CONTEXT_PROPERTY = "partialPageContext";

  /** The partial page context of the rendering, or null for a full page. */
  public static PartialPageContext getPartialPageContext(RenderingContext context)
  {
    return (PartialPageContext)context.getProperty(MarlinBean.MARLIN_NAMESPACE, PARTIAL_PAGE_CONTEXT_PROPERTY);
  }
}
