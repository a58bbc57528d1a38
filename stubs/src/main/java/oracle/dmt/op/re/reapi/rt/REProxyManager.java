/*
 * Stand-in for the registry of recommendation engine connections
 * (oracle.dmt.op.re.reapi.rt.REProxyManager): one REProxyRT per engine name.
 */
package oracle.dmt.op.re.reapi.rt;

import java.util.Hashtable;

import oracle.dmt.op.re.reexception.NullParameterException;

public class REProxyManager
{
  private static Hashtable s_proxies = new Hashtable();

  public static synchronized REProxyRT createProxy(String name, String url, String schema, String password, int cacheSize, int flushInterval)
  {
    // Beyond this null check the connection arguments are never used, so no engine connection is
    // opened.
    if (name == null || url == null || schema == null || password == null)
      throw new NullParameterException("engine name, URL, schema and password must be given");
    REProxyRT proxy = (REProxyRT)s_proxies.get(name);
    if (proxy == null)
      s_proxies.put(name, proxy = new REProxyRT(name));
    return proxy;
  }

  public static synchronized REProxyRT getProxy(String name)
  {
    return name == null ? null : (REProxyRT)s_proxies.get(name);
  }
}
