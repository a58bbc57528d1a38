package oracle.sqlj.runtime;

import java.sql.SQLException;

import oracle.jdbc.pool.OracleConnectionCacheImpl;

import sqlj.runtime.ref.DefaultContext;

/**
 * A JDBC connection cache that hands out SQLJ connection contexts: each context holds a
 * connection of the cache, given back to the cache when the context is closed.
 */
public class OracleSqljConnectionCacheImpl extends OracleConnectionCacheImpl
{
  public OracleSqljConnectionCacheImpl() throws SQLException
  {
    super();
  }

  public DefaultContext getDefaultContext() throws SQLException
  {
    // Each call takes another connection from the cache, so each context has to be closed to give
    // its connection back.
    return new DefaultContext(getConnection());
  }
}
