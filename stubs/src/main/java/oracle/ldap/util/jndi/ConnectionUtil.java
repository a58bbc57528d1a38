/*
 * Stand-in for oracle.ldap.util.jndi.ConnectionUtil (the directory SDK's connection helper):
 * opens an LDAP context through JNDI with a simple bind.
 */
package oracle.ldap.util.jndi;

import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;

public class ConnectionUtil
{
  public static InitialLdapContext getDefaultDirCtx(String host, String port, String bindDN, String password)
    throws NamingException
  {
    return getDirCtx("ldap://" + host + ":" + port, bindDN, password, false);
  }

  /** A context on url, bound as bindDN (anonymous when null); ssl asks for LDAP over SSL. */
  public static InitialLdapContext getDirCtx(String url, String bindDN, String password, boolean ssl)
    throws NamingException
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, url);
    if (ssl) env.put(Context.SECURITY_PROTOCOL, "ssl");
    if (bindDN != null)
    {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, bindDN);
      env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
    }
    return new InitialLdapContext(env, null);
  }
}
