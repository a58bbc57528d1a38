package oracle.portal.wcs.engine;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;

/**
 * Engine rendering the scripts and style sheets found in a page (inline or linked), with the
 * request context of the page: it only runs the token pass over the content.
 */
public class WcScriptEngine extends AbstractWcEngine
{
  /**
   * Made eagerly; the private constructor allows no other instance.
   */
  private static WcScriptEngine ms_self = new WcScriptEngine();

  public static WcScriptEngine getInstance()
  {
    return ms_self;
  }

  private WcScriptEngine()
  {
  }

  public void render(RequestContext reqCtx) throws WcException
  {
    try
    {
      processRequest(reqCtx);
    }
    finally
    {
      // The input closes even when processing throws.
      reqCtx.getInputContext().close();
    }
    // Reached only when processRequest succeeds, so a failure leaves the output uncommitted.
    reqCtx.getOutputContext().commit();
  }
}
