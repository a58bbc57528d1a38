package oracle.dss.util;

/**
 * A source of data that hands out directors for cube or relational views.
 */
public interface DataSource
{
  /** A director for cube views, or null when the source has none. */
  public CubeDataDirector createCubeDataDirector();

  /** A director for relational views, or null when the source has none. */
  public RelationalDataDirector createRelationalDataDirector();
}
