package oracle.webdb.wcs.client.urlservices;

import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.request.DefaultProviderRequestContext;
import oracle.webdb.wcs.engine.UrlServicesMigrationRenderConstants;
import oracle.webdb.wcs.handler.UrlServicesMigrationHandlerFactory;

/**
 * An implementation of the RequestContext interface for migrating URL services.
 *
 * @public                          
 */
public class UrlServicesMigrationRequestContext extends DefaultProviderRequestContext implements UrlServicesMigrationRenderConstants
{

  public UrlServicesMigrationRequestContext()
  {
    super();
    // The migration render mode is set at construction so every request made through this context
    // is routed to the migration handler.
    setRenderMode(RENDER_MODE_MIGRATE_URLSVC);
  }
  
  /**
   * Factory method to return the appropriate HandlerFactory.
   * @return	the requested HandlerFactory
   */
  public HandlerFactory getHandlerFactory()
  {
  	// Always returns the shared factory instance rather than a new one.
  	return UrlServicesMigrationHandlerFactory.getInstance();
  }

}
