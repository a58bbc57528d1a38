package oracle.portal.wcs.repository;

import oracle.portal.wcs.WcException;

/**
 * Repository over a cached connection data source (<tt>WcConnectionCacheImpl</tt>), reading the
 * obfuscation key of the repository when it is built.
 */
public class WcConnectionCacheRepository extends AbstractWcDbRepository
{
  /**
   * Everything is built by the AbstractWcDbRepository constructor from the given data source.
   */
  public WcConnectionCacheRepository(WcDataSource wcd) throws WcException
  { super(wcd); }
}
