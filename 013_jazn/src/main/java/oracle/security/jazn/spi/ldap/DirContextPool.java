/*
 * Keeps one pool per configuration in a static map, created on the first getPool. acquireContext
 * hands out an idle context or opens a new one to the configuration's location. releaseContext
 * returns a context to the idle list, or closes it once that list is full. invalidatePool discards
 * a configuration's pool and closes its idle contexts.
 */
package oracle.security.jazn.spi.ldap;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.spi.xml.ChecksumHelper;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

/**
 * The directory connections of a configuration: contexts bound as its manager DN to its
 * location (an ldap:// URL), reused up to the configured pool size.
 */
public class DirContextPool
{
  private static Map _pools = new HashMap();

  private JAZNConfig _config;
  private LinkedList _idle = new LinkedList();
  private int _max;

  private DirContextPool(JAZNConfig config)
  {
    _config = config;
    String max = config.getProperty(Env.LDAP_CONNECT_POOL_MAXSIZE);
    // A non-numeric size makes parseInt throw NumberFormatException when the pool is first
    // created.
    _max = Integer.parseInt(max == null ? Env.LDAP_CONNECT_POOL_MAXSIZE_DEFAULT : max);
  }

  public static synchronized DirContextPool getPool(JAZNConfig config)
  {
    if (config == null) config = JAZNConfig.getJAZNConfig();
    DirContextPool p = (DirContextPool)_pools.get(config);
    if (p == null) _pools.put(config, p = new DirContextPool(config));
    return p;
  }

  /** Closes the idle contexts of the configuration; new ones are opened on demand. */
  public static synchronized void invalidatePool(JAZNConfig config)
  {
    DirContextPool p = (DirContextPool)_pools.remove(config == null ? JAZNConfig.getJAZNConfig() : config);
    if (p != null) p.closeAll();
  }

  public synchronized DirContext acquireContext() throws JAZNNamingException
  {
    // Idle contexts leave from the front and return at the back, so the one idle longest is reused
    // first.
    if (!_idle.isEmpty()) return (DirContext)_idle.removeFirst();
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, Env.INITCTX_DEFAULT);
    env.put(Context.PROVIDER_URL, _config.getLocationPath());
    String dn = _config.getProperty(Env.DEFAULT_MGR_DN);
    // Without a manager DN no credentials are supplied.
    if (dn != null)
    {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, dn);
      env.put(Context.SECURITY_CREDENTIALS, password());
    }
    try
    {
      return new InitialDirContext(env);
    }
    catch (NamingException e)
    {
      throw new JAZNNamingException(Misc.getResourceBundle().getString(
        "The system is unable to communicate with the directory or naming service."), e);
    }
  }

  public synchronized void releaseContext(DirContext ctx)
  {
    // Only idle contexts are counted, so more than the maximum may be out at once; a maximum of
    // zero closes every released context.
    if (_idle.size() < _max) _idle.addLast(ctx);
    else close(ctx);
  }

  private String password()
  {
    String pw = _config.getProperty(Env.DEFAULT_MGR_PW);
    if (pw == null) pw = _config.getProperty(Env.DEFAULT_MGR_PW0);
    if (pw == null) return "";
    // DEFAULT_MGR_PW is checked before DEFAULT_MGR_PW0. A value with a leading "!" loses that
    // character, and one with the "{903}" prefix has its remainder passed to
    // ChecksumHelper.decAsc.
    if (pw.startsWith("!")) return pw.substring(1);
    if (pw.startsWith("{903}")) return ChecksumHelper.decAsc(pw.substring(5));
    return pw;
  }

  private synchronized void closeAll()
  {
    while (!_idle.isEmpty()) close((DirContext)_idle.removeFirst());
  }

  private static void close(DirContext ctx)
  {
    try
    {
      // Close failures are ignored so that closeAll goes on with the rest.
      ctx.close();
    }
    catch (NamingException e)
    {
    }
  }
}
