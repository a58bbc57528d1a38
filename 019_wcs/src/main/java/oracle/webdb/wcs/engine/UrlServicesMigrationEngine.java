package oracle.webdb.wcs.engine;

import oracle.portal.wcs.engine.WcEngine;

/**
 * The Web Clipping engine used for migrating URL services.
 *
 * @public                          
 */
public class UrlServicesMigrationEngine extends WcEngine 
{

  public static WcEngine getInstance()
  { 
    // Each call creates a new engine; instances are not shared.
    return new UrlServicesMigrationEngine();
  }

  /**
   * Constructor; instances are obtained through getInstance().
   */
  protected UrlServicesMigrationEngine()
  {
    super();
  }

}
