package oracle.portal.wcs.repository;

/**
 * Repository kept in a database.
 */
public interface WcDbRepository extends WcRepository
{
  /**
   * The source the repository takes its connections from.
   */
  public WcDataSource getDataSource();
}
