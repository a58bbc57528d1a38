package oracle.webdb.reformlet.data;

import java.sql.ResultSet;

import oracle.webdb.reformlet.ReformletException;

/**
 * Data object to be returned by this class object.
 */
public interface Data
{
  /**
   * Describe data.
   * @return PluginResultSetMetaData
   */
  public PluginResultSetMetaData describe() throws ReformletException;

  /**
   * Execute data.
   * @return java.sql.ResultSet
   */
  public ResultSet execute() throws ReformletException;
}
