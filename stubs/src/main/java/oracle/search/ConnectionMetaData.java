// Stand-in for the search API (oracle.search) that search data sources implement: what a connection tells about its source.
package oracle.search;

public interface ConnectionMetaData
{
  String getDataSourceName();
}
