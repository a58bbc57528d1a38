package oracle.webdb.wcs.engine;

import oracle.portal.wcs.engine.RenderConstants;

/**
 * The interface for render constants.
 * The file defines the render mode used for URL services migration.
 *
 * @public                          
 */
 
public interface UrlServicesMigrationRenderConstants extends RenderConstants
{

  /**
   * The render mode value for URL services migration.
   * @public
   */
  public static final int RENDER_MODE_MIGRATE_URLSVC = 0x100000;
}
