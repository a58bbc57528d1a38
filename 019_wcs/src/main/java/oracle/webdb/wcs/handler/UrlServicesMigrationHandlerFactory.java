package oracle.webdb.wcs.handler;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.webdb.wcs.engine.UrlServicesMigrationRenderConstants;
import oracle.webdb.wcs.handler.migration.UrlServicesMigrationHandler;

/**
 * The factory class is responsible to generate different request handler depends on the passed
 * InputContext.
 *
 * @public                          
 */
public class UrlServicesMigrationHandlerFactory extends HandlerFactory implements UrlServicesMigrationRenderConstants {

  /**
   * The single instance is created eagerly when the class loads.
   */
  private static UrlServicesMigrationHandlerFactory ms_self = new UrlServicesMigrationHandlerFactory();

  protected UrlServicesMigrationHandlerFactory()
  { 
    super();
  }

  /**
   * Returns the static instance.
   * Factory pattern.
   * @return the shared instance of this factory
   */
  public static HandlerFactory getInstance()
  { 
    return UrlServicesMigrationHandlerFactory.ms_self;
  }
  
  /**
   * Factory method to generate different ActionHandler for
   * different inCtx and render mode. A handler supplied by the
   * superclass takes precedence; otherwise the migration handler is
   * used when the migration render mode is set.
   */  
  
  public ActionHandler getActionHandler(InputContext inCtx, int iRenderMode) throws WcException
  {
    // A handler from the superclass wins, so migration only covers content types the base factory
    // leaves unhandled.
    ActionHandler handler = super.getActionHandler(inCtx, iRenderMode);
    if (handler != null) return handler;

    int iType = ContentTypeUtil.contentTypeToInt(inCtx.getContentType());

    switch (iType) 
    { 
      // For content type code 2, the migration handler is returned only when the migration render
      // mode bit is set.
      case CONTENT_TYPE_TEXT_HTML:
        // The render mode is tested as a bit flag, so it can be combined with other mode bits.
        if ((iRenderMode & RENDER_MODE_MIGRATE_URLSVC) > 0) 
        {
          return UrlServicesMigrationHandler.getInstance();
        }
        break;

      default:
        break; // throw the exception below
    }

    // Reached for any other content type, or when the migration bit is clear.
    throw new WcException("WCS-503", inCtx.getContentType());
  }
}
