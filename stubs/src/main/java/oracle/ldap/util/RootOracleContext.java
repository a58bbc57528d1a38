/*
 * Stand-in for oracle.ldap.util.RootOracleContext (the root product context of the directory,
 * cn=OracleContext): finds subscribers from the orclDefaultSubscriber / orclSubscriberSearchBase
 * attributes of cn=Common,cn=Products,cn=OracleContext.
 */
package oracle.ldap.util;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

public class RootOracleContext
{
  static final String COMMON = "cn=Common,cn=Products,cn=OracleContext";
  private DirContext m_ctx;

  public RootOracleContext(DirContext ctx)
  {
    m_ctx = ctx;
  }

  /** The default subscriber (idType IDTYPE_DEFAULT), or the one named id under the search base. */
  public Subscriber getSubscriber(DirContext ctx, int idType, String id, String[] attrs) throws UtilException
  {
    try
    {
      Attributes a = ((ctx == null) ? m_ctx : ctx).getAttributes(COMMON,
        new String[] { "orclDefaultSubscriber", "orclSubscriberSearchBase", "orclSubscriberNickNameAttribute" });
      if (idType == Util.IDTYPE_DEFAULT || id == null)
        return new Subscriber((String)value(a, "orclDefaultSubscriber"));
      String nick = (a.get("orclSubscriberNickNameAttribute") == null) ? "o"
        : (String)value(a, "orclSubscriberNickNameAttribute");
      return new Subscriber(nick + "=" + id + "," + value(a, "orclSubscriberSearchBase"));
    }
    catch (NamingException e)
    {
      throw new UtilException("Subscriber not found: " + e.getMessage(), e);
    }
  }

  private static Object value(Attributes a, String name) throws UtilException, NamingException
  {
    Attribute at = a.get(name);
    if (at == null) throw new UtilException(name + " is not set in " + COMMON);
    return at.get();
  }
}
