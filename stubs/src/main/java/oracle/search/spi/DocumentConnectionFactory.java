// Stand-in for the search engine behind the search API (oracle.search): a factory of connections
// that search the documents of one folder (its files, its sub-folders the containers) or of one
// file. The data portlet's search source finds it in JNDI (java:comp/env/search/content,
// WEB-INF/jetty-env.xml binds it on the setting appserver.search.documents).
package oracle.search.spi;

import java.io.File;

import javax.resource.ResourceException;

import oracle.search.Connection;
import oracle.search.ConnectionConfig;
import oracle.search.ConnectionFactoryMetaData;

public class DocumentConnectionFactory extends SimpleConnectionFactory
{
  private File m_documents;

  /** @param documents the folder (or the one file) whose documents are searched */
  public DocumentConnectionFactory(String documents)
  {
    super(null, null);
    m_documents = new File(documents);
  }

  public Connection getConnection(ConnectionConfig config) throws ResourceException
  {
    if (!m_documents.exists())
      throw new ResourceException("No documents to search at " + m_documents);
    return new DocumentConnection(m_documents);
  }

  public ConnectionFactoryMetaData getMetaData() throws ResourceException
  {
    return new SimpleConnectionFactoryMetaData("1.0", "appserver", "Document search",
                                               "Searches the documents of a folder", "1.0", true, true);
  }
}
