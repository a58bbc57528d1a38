// Stand-in for the search API's service-provider base classes (oracle.search.spi): the description
// of a search implementation (version, vendor, name, description, API version, container support).
package oracle.search.spi;

import oracle.search.ConnectionFactoryMetaData;

/**
 * Holds the description of a search implementation as given; only the name, version and the two
 * container-search flags are read back.
 */
public class SimpleConnectionFactoryMetaData implements ConnectionFactoryMetaData
{
  private String m_version;
  private String m_vendor;
  private String m_name;
  private String m_description;
  private String m_apiVersion;
  private boolean m_containerScoped;
  private boolean m_multiContainer;

  public SimpleConnectionFactoryMetaData(String version, String vendor, String name,
                                         String description, String apiVersion,
                                         boolean containerScoped, boolean multiContainer)
  {
    m_version = version;
    m_vendor = vendor;
    m_name = name;
    m_description = description;
    m_apiVersion = apiVersion;
    m_containerScoped = containerScoped;
    m_multiContainer = multiContainer;
  }

  public String getImplementationName() { return m_name; }
  public String getImplementationVersion() { return m_version; }
  public boolean supportsContainerScopedSearches() { return m_containerScoped; }
  public boolean supportsMultiContainerSearches() { return m_multiContainer; }
}
