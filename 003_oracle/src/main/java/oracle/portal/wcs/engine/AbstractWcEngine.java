/*
 * Base class of the rendering engines. Subclasses implement render, and processRequest runs one
 * full pass over the request. Each pass takes the input and output contexts from the request
 * context and asks its handler factory for input, output and action handlers. The action handler
 * is chosen by input context and current render mode. The pass then runs the preprocessor and the
 * token processor, in that order.
 */
package oracle.portal.wcs.engine;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.handler.InputHandler;
import oracle.portal.wcs.handler.OutputHandler;
import oracle.portal.wcs.handler.PreProcessor;
import oracle.portal.wcs.handler.TokenProcessor;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.util.log.Logger;

/**
 * WCS run time engine base class.
 */
public abstract class AbstractWcEngine implements RequestConstants,
                                                  RenderConstants
{
  abstract public void render(RequestContext reqCtx)  
                              throws WcException;

  /**
   * Subclasses call this several times per request. Each call asks the factory again, so a context
   * or render mode changed between calls affects the next pass.
   */
  protected void processRequest(RequestContext reqCtx)
            throws WcException
  {
    // Get contexts
    InputContext  inCtx   = reqCtx.getInputContext();
    InputHandler  inHandler  =
      reqCtx.getHandlerFactory().getInputHandler(inCtx);
    OutputContext outCtx  = reqCtx.getOutputContext();
    OutputHandler outHandler =
      reqCtx.getHandlerFactory().getOutputHandler(outCtx);

  // Get action handler
  ActionHandler actionHandler = reqCtx.getHandlerFactory().getActionHandler(inCtx, reqCtx.getRenderMode());

    // Report processing configuration
    Logger.instance.log("mode = " + reqCtx.getRenderMode() +
                      ", content-type = " + inCtx.getContentType() +
                      ", charset = " + inCtx.getResponseEncoding());

    // Process the request
    PreProcessor.process(reqCtx);
    TokenProcessor.process(reqCtx, inHandler, actionHandler, outHandler);
  }

}
