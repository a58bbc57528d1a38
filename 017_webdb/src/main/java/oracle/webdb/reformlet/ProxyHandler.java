package oracle.webdb.reformlet;

import oracle.portal.provider.v2.ProxyInformation;

/**
 * Decides whether a host is reached through the HTTP proxy: not when no proxy host is set or the
 * host matches an entry of the "don't proxy for" list (an entry "*.example.com" or ".example.com"
 * matches by suffix, other entries by name). The proxy credentials are held for the session
 * context the connection authenticates with.
 */
public class ProxyHandler
{
  private final String mHost;
  private Object mContext;
  private String mUser;
  private String mPassword;

  public ProxyHandler(String host)
  {
    // The host is lowercased so that no-proxy matching ignores case; a null host becomes "".
    mHost = host == null ? "" : host.toLowerCase();
  }

  public boolean setProxyInformation(ProxyInformation info, Object request, Object context)
  {
    if (info == null || info.getHttpProxyHost() == null || info.getHttpProxyHost().length() == 0)
      return false;
    String[] noProxy = info.getDontProxyFor();
    for (int i = 0; noProxy != null && i < noProxy.length; i++)
    {
      String h = noProxy[i].trim().toLowerCase();
      if (h.length() == 0)
        continue;
      if (h.startsWith("*"))
        h = h.substring(1);
      if (h.startsWith(".") ? mHost.endsWith(h) : mHost.equals(h))
        return false;
    }
    // The context and credentials are only stored when the proxy is used. Without auth the user
    // and password keep their earlier values.
    mContext = context;
    if (info.isProxyUseAuth())
    {
      mUser = info.getProxyUser();
      mPassword = info.getProxyPassword();
    }
    return true;
  }

  public Object getContext()
  {
    return mContext;
  }

  public String getProxyUsername()
  {
    return mUser;
  }

  public String getProxyPassword()
  {
    return mPassword;
  }
}
