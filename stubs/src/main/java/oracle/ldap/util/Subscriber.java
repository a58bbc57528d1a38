/* Stand-in for oracle.ldap.util.Subscriber (a subscriber, i.e. a hosted organisation, of the directory). */
package oracle.ldap.util;

import javax.naming.directory.DirContext;

public class Subscriber
{
  private String m_dn;

  Subscriber(String dn)
  {
    m_dn = dn;
  }

  public String getDN(DirContext ctx)
  {
    return m_dn;
  }
}
