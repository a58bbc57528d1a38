/*
 * Core render flow shared by the engines. If the input context has no encoding, render first runs
 * an extra pass in charset mode, then runs the normal pass. When the clip is not found or its
 * check fails, fuzzyMatch re-reads the input through a buffered context and runs a pass in fuzzy
 * mode, then a normal pass. The contexts are closed and committed at the end whatever the outcome.
 * A static, synchronized holder keeps the repository used by all engines.
 */
package oracle.portal.wcs.engine;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.WcRepositoryHolder;
import oracle.portal.wcs.handler.html.clipper.ClipCheckFailedException;
import oracle.portal.wcs.handler.html.clipper.ClipNotFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.BufferedInputContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.util.log.Logger;

/**
 * WCS engine base class.
 */
public abstract class WcEngine extends AbstractWcEngine
{
  /**
   * Runs two passes. The fuzzy pass locates the clip and its output is discarded; the plain pass
   * then renders it. If the fuzzy pass also finds no clip, the output is cleared and the
   * ClipNotFoundException goes to the caller.
   */
  protected void fuzzyMatch(RequestContext reqCtx) 
      throws ClipNotFoundException,
             WcException
  {
    reqCtx.setBaseUri(null);
    
    Logger.instance.log("INFO", "matched percentage: " 
                                + reqCtx.getAttribute("REQUEST_CLIP_MATCHED_PERCENTAGE"));
    Logger.instance.log("looking for "+reqCtx.getAttribute("REQUEST_CLIP_PATH"));
    Logger.instance.log("looking for "+reqCtx.getAttribute("REQUEST_CLIP_SIGNATURE"));
    Logger.instance.log("INFO", "Doing fuzzyMatch ...");
    
    InputContext  inCtx  = reqCtx.getInputContext();
    OutputContext outCtx = reqCtx.getOutputContext();
    
    
    inCtx.close();
    // The closed input is wrapped in a BufferedInputContext and installed on the request before
    // both following passes read it.
    inCtx = new BufferedInputContext(inCtx);
    reqCtx.setInputContext(inCtx);
    outCtx.clear();
  
    try
    {
      // The token stack attribute is removed before and after the fuzzy pass, so each pass starts
      // without the one left by the previous pass.
      reqCtx.removeAttribute("REQUEST_TOKEN_STACK");
      // fuzzy matching render mode
      reqCtx.enableRenderMode(RenderConstants.RENDER_MODE_FUZZY); 
      processRequest(reqCtx);
      Logger.instance.log("INFO", "Fuzzy found clip with percentage " + reqCtx.getAttribute("REQUEST_FUZZY_MATCHED_PERCENTAGE"));
      outCtx.clear();
    }
    catch(ClipNotFoundException cnfEx)
    {
      outCtx.clear();
      Logger.instance.warn("FUZZY_MATCH_FAILED");
      throw cnfEx;
    }
    finally
    {
      reqCtx.removeAttribute("REQUEST_TOKEN_STACK");
      // This runs in finally, so fuzzy mode is switched off even on failure, and the last
      // processRequest runs in normal mode.
      reqCtx.disableRenderMode(RenderConstants.RENDER_MODE_FUZZY);
    }
    processRequest(reqCtx);
  }
  

  /**
   * Only clip-not-found and clip-check-failed fall back to fuzzy matching. Any other WcException
   * from the first passes clears the output and is rethrown. Exceptions thrown by fuzzyMatch
   * inside a catch clause propagate directly, while the finally block still closes and commits.
   */
  public void render(RequestContext reqCtx) throws WcException
  {
    Logger.instance.log("WcEngine render called ...");
    // Get contexts
    InputContext  inCtx = reqCtx.getInputContext();
    OutputContext outCtx = reqCtx.getOutputContext();

    // Close the input context
    inCtx.close();

    // Process request
    try
    {
      // Automatically resolve response encoding parameter
      // if it has not bee resolved yet and is not set to
      // some predefined value
      String  szEncoding = inCtx.getResponseEncoding();
      Logger.instance.log("initial charset in input context = " + szEncoding);
      // A null encoding triggers the charset pass. An encoding that was set beforehand skips it.
      if (szEncoding == null)
      {
        Logger.instance.log("INFO", "No charset in input context, try to resolve it ...");
        resolveInputContextEncoding(reqCtx);
      }
      Logger.instance.log("resolved charset in input context = " + inCtx.getResponseEncoding());
      processRequest(reqCtx);
    }
    catch(ClipNotFoundException cnfe)
    {
        Logger.instance.log(cnfe);
        fuzzyMatch(reqCtx);
    }
    catch(ClipCheckFailedException ccfe)
    {
        Logger.instance.log(ccfe);
        fuzzyMatch(reqCtx);
    }
    catch(WcException wcex)
    {
      // Clear the output context
      outCtx.clear();

      // Re-Throw
      throw wcex;
    }
    finally
    {
      // Close / commit the contexts
      try { inCtx.close(); } catch(Throwable t1) { Logger.instance.log(t1);  }
      // The close and the commit are each guarded on their own, so a failed close does not stop
      // the commit, and neither replaces an exception already in flight.
      try { outCtx.commit(); } catch(Throwable t1) { Logger.instance.log(t1); }
    }
    Logger.instance.log("WcEngine render called DONE");
  }
  
  /**
   * Runs one full pass in charset mode with the default handler registered; the handler sets the
   * response encoding when a charset is found. During that pass the output content type is swapped
   * for a placeholder, then restored.
   */
  private void resolveInputContextEncoding(RequestContext reqCtx)
   throws WcException
  {
	Logger.instance.log("WcEngine.resolveInputContextEncoding starts");
    // charset finder render mode
    reqCtx.enableRenderMode(RenderConstants.RENDER_MODE_CHARSET);
    InputContextEncodingFoundEventHandler handler =
      new DefaultInputContextEncodingFoundEventHandler(reqCtx);
    reqCtx.setAttribute("REQUEST_INPUT_CHARSET_FOUND_EVENT_HANDLER", handler);
    String szOutCt = reqCtx.getOutputContext().getContentType();
    reqCtx.getOutputContext().setContentType("content-type-dummy");
    processRequest(reqCtx);
    reqCtx.getOutputContext().setContentType(szOutCt);
    // The REQUEST_BASE_PRESENT attribute set during the charset pass is dropped, so the normal
    // pass starts without it.
    reqCtx.removeAttribute("REQUEST_BASE_PRESENT");
    reqCtx.disableRenderMode(RenderConstants.RENDER_MODE_CHARSET);
    Logger.instance.log("WcEngine.resolveInputContextEncoding ends");
  }

  /**
   * Internal class providing default implementation of repository
   * holding object.
   */
  private static class DefaultRepositoryHolder
    implements WcRepositoryHolder
  {
    private WcRepository m_r = null;
    public WcRepository getRepository()
    {
      return(m_r);
    }
    public void setRepository(WcRepository r)
    {
      m_r = r;
    }
  }

  /**
   * Holder object.
   */
  private static WcRepositoryHolder ms_rh = null;

  /**
   * Sets repository holder object.
   */
  static public synchronized void setRepositoryHolder(WcRepositoryHolder rh)
  {
    ms_rh = rh;
  }

  /**
   * Sets the repository to work with.
   */
  static public final synchronized void setRepository(WcRepository wcr)
  {
    // A default holder is created on first use when none was set through setRepositoryHolder.
    if (ms_rh == null)
    {
      ms_rh = new DefaultRepositoryHolder();
    }
    WcRepository repos = ms_rh.getRepository();
    // The repository being replaced is destroyed before the new one is stored.
    if (repos != null)
    {
      repos.destroy();
    }
    ms_rh.setRepository(wcr);
  }

  /**
   * Returns repository for this run time engine.
   */
  static public final synchronized WcRepository getRepository()
  {
    // Throws IllegalStateException until setRepository has supplied a repository, or when a holder
    // given to setRepositoryHolder holds none.
    WcRepository repos = (ms_rh != null) ? ms_rh.getRepository() : null;
    if (repos == null)
    {
    	throw new IllegalStateException("Repository is not initialized in Web Clipping Engine");
    }
    return(repos);
  }
}
