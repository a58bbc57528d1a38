/*
 * Wraps an HTTP request so that, when dynamic role mapping is enabled in the JAZN config, the
 * caller is reported as a principal drawn from the JAAS Subject of the container's JAZNUserAdaptor
 * and the remote user name is taken from it. With the mapping off, the principal passes through
 * unchanged and the remote user name is MIME-decoded. Config reads run as privileged actions
 * against the JAZNConfig supplied at construction.
 */
package oracle.security.jazn.oc4j;

import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.Principal;
import java.util.Iterator;

import javax.mail.internet.MimeUtility;
import javax.security.auth.Subject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

public class JAZNServletRequest extends HttpServletRequestWrapper
{
  private JAZNConfig       _jaznConfig;
  private JAZNWebAppConfig _jwaConfig;

  JAZNServletRequest(HttpServletRequest request)
  {
          this(null, null, request);
  }

  /**
   * Either config may be null; the one-argument constructor passes null for both.
   */
  JAZNServletRequest(JAZNConfig jznCfg, JAZNWebAppConfig jwaCfg, HttpServletRequest request)
  {
          super(request);
          _jaznConfig = jznCfg;
          _jwaConfig = jwaCfg;
  }

  public final JAZNConfig getJAZNConfig()
  {
          return _jaznConfig;
  }

  public final JAZNWebAppConfig getJAZNWebAppConfig()
  {
          return _jwaConfig;
  }
  
  private final String getJAZNProperty(String key)
  {
          return getJAZNProperty(key, null);
  }

  private final String getJAZNProperty(String key, String defaultValue) {
          return (String)AccessController.doPrivileged(new GetJAZNConfigPropertyAction(
          getJAZNConfig(), key, defaultValue));
  }

  private boolean getBoolJAZNProperty(String key, String defVal)
  {
          String value = getJAZNProperty(key, defVal);
          return Boolean.valueOf(value).booleanValue();
  }

  /**
   * Returns the first principal, in the Subject's set iteration order, that is an instance of the
   * configured caller principal class. If there is no match, the container principal is returned.
   * If resolving the class or reading the set throws, the first principal of any type is used
   * instead.
   */
  public Principal getUserPrincipal()
  {
          Principal p = super.getUserPrincipal();
          if (p != null) {
                  if (getBoolJAZNProperty(Env.ROLE_MAPPING_DYNAMIC, Env.ROLE_MAPPING_DYNAMIC_DEFAULT)) {
                          Subject subject = ((JAZNUserAdaptor)p).getSubject();
                          if (subject != null) {
                                  String cp = getJAZNProperty(Env.CALLER_PRINCIPAL_CLASS, Env.CALLER_PRINCIPAL_CLASS_DEFAULT);
                                  if (cp != null)
                                          try {
                                                Iterator it = subject.getPrincipals(Misc.getClassInstance(null, getJAZNConfig(), cp)).iterator();
                                                if (it.hasNext()) {
                                                        return (Principal)it.next();
                                                }
                                          }
                                          catch (Throwable e) {
                                                try {
                                                        Iterator it = subject.getPrincipals().iterator();
                                                        if (it.hasNext())
                                                                return (Principal)it.next();
                                                }
                                                catch (Throwable e1) {
                                                }
                                          }
                          }
                  }
          }
          // Reached when there is no principal, when dynamic mapping is off, when the adaptor has
          // no Subject, or when nothing matched.
          return p;
  }

  /**
   * With dynamic mapping the name is taken from the principal chosen by getUserPrincipal, keeping
   * the container's value when that is null. Otherwise a non-null container name is decoded from
   * MIME encoded-word form and kept unchanged if its charset is unsupported.
   */
  public String getRemoteUser()
  {
          String saved = super.getRemoteUser();
          if (getBoolJAZNProperty(Env.ROLE_MAPPING_DYNAMIC, Env.ROLE_MAPPING_DYNAMIC_DEFAULT)) {
                  Principal p = getUserPrincipal();
                  if (p != null) {
                          saved = p.getName();
                  }
          } else {
                  try {
                          if (saved != null)
                                  saved = MimeUtility.decodeText(saved);
                  } catch (UnsupportedEncodingException e) {
                  }
          }
          return saved;
  }
}
