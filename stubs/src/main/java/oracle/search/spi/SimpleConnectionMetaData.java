// Stand-in for the search API's service-provider base classes (oracle.search.spi): the source
// name (and description) of a connection.
package oracle.search.spi;

import oracle.search.ConnectionMetaData;

public class SimpleConnectionMetaData implements ConnectionMetaData
{
  private String m_dataSourceName;
  private String m_description;

  public SimpleConnectionMetaData(String dataSourceName, String description)
  {
    m_dataSourceName = dataSourceName;
    m_description = description;
  }

  public String getDataSourceName() { return m_dataSourceName; }
}
