// Stand-in for the application server's infrastructure repository schema manager (the
// repository schema of a component, its database address and password). The values come
// from system properties: oracle.ias.repository.schema.<COMPONENT> (default: the component
// name), oracle.ias.repository.connect (host:port:sid) and oracle.ias.repository.password.<SCHEMA>.
package oracle.ias.repository;

public class SchemaManager
{
  public String getSchema(String component)
  {
    return System.getProperty("oracle.ias.repository.schema." + component, component);
  }

  public String getDBConnect(String schema)
  {
    String connect = System.getProperty("oracle.ias.repository.connect");
    if (connect == null)
      throw new IllegalStateException("oracle.ias.repository.connect is not set");
    return connect;
  }

  public String getDBPassword(String schema)
  {
    return System.getProperty("oracle.ias.repository.password." + schema, "");
  }
}
