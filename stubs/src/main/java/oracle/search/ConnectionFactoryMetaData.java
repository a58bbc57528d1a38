// Stand-in for the search API (oracle.search) that search data sources implement: what a factory
// tells about the search implementation behind it.
package oracle.search;

public interface ConnectionFactoryMetaData
{
  String getImplementationName();
  String getImplementationVersion();
  boolean supportsContainerScopedSearches();
  boolean supportsMultiContainerSearches();
}
