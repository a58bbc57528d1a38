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

  /** The directory (JNDI) settings for acting as the entry dn, over SSL if asked. */
  public java.util.Hashtable connectAs(String dn, boolean useSSL)
  {
    java.util.Hashtable env = new java.util.Hashtable();
    env.put(javax.naming.Context.SECURITY_PRINCIPAL, dn);
    if (useSSL)
      env.put(javax.naming.Context.SECURITY_PROTOCOL, "ssl");
    return env;
  }

  public String getDBPassword(String schema)
  {
    return System.getProperty("oracle.ias.repository.password." + schema, "");
  }
}
