// Stand-in for the search API (oracle.search) that search data sources implement: the rows a query found.
package oracle.search;

import java.sql.ResultSet;

import javax.resource.ResourceException;

public interface QueryResult
{
  ResultSet getResultSet() throws ResourceException;
  void close() throws ResourceException;
}
