// Stand-in for the search API (oracle.search) that search data sources implement: who connects, in which locale.
package oracle.search;

import java.util.Locale;

import javax.security.auth.Subject;

public interface ConnectionConfig
{
  Subject getUser();
  Locale getLocale();
}
