// Stand-in for the application server's infrastructure repository schema manager (the
// repository schema of a component, its database address and password). The values come
// from system properties: oracle.ias.repository.schema.<COMPONENT> (default: the component
// name), oracle.ias.repository.connect (host:port:sid) and oracle.ias.repository.password.<SCHEMA>;
// the directory's address (an ldap:// URL) from oracle.ias.repository.directory.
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

  /** Adds the directory entry entryDN with the given attributes and object classes, bound as adminDN. */
  public void makeNewOIDEntry(String adminDN, String adminPwd, String entryDN,
                              java.util.Hashtable attrs, String[] objectClasses)
    throws oracle.ias.repository.schema.SchemaException
  {
    java.util.Hashtable env = connectAs(adminDN, false);
    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(javax.naming.Context.PROVIDER_URL, String.valueOf(System.getProperty("oracle.ias.repository.directory")));
    env.put(javax.naming.Context.SECURITY_CREDENTIALS, adminPwd);
    javax.naming.directory.BasicAttributes entry = new javax.naming.directory.BasicAttributes(true);
    for (java.util.Iterator it = attrs.entrySet().iterator(); it.hasNext(); )
    {
      java.util.Map.Entry e = (java.util.Map.Entry)it.next();
      entry.put((String)e.getKey(), e.getValue());
    }
    javax.naming.directory.BasicAttribute classes = new javax.naming.directory.BasicAttribute("objectClass");
    for (int i = 0; i < objectClasses.length; i++)
      classes.add(objectClasses[i]);
    entry.put(classes);
    try
    {
      javax.naming.directory.DirContext ctx = new javax.naming.directory.InitialDirContext(env);
      try
      {
        ctx.createSubcontext(entryDN, entry).close();
      }
      finally
      {
        ctx.close();
      }
    }
    catch (javax.naming.NamingException e)
    {
      throw new oracle.ias.repository.schema.SchemaException("cannot add " + entryDN, e);
    }
  }
}
