// Stand-in for the search API (oracle.search) that search data sources implement: the plain
// connection settings a caller fills in.
package oracle.search;

import java.util.Locale;

import javax.security.auth.Subject;

public class SimpleConnectionConfig implements ConnectionConfig
{
  private Subject m_user;
  private Locale m_locale = Locale.getDefault();

  public Subject getUser() { return m_user; }
  public void setUser(Subject user) { m_user = user; }
  public Locale getLocale() { return m_locale; }
  public void setLocale(Locale locale) { m_locale = locale; }
}
