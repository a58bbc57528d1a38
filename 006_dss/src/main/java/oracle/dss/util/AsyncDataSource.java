package oracle.dss.util;

/**
 * Marks a data source that fetches its data in the background (views then wait for it).
 */
public interface AsyncDataSource extends DataSource
{
}
