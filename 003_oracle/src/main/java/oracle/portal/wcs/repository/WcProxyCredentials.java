/*
 * Keeps proxy user names and passwords per subscriber by storing them as clipping definitions in
 * the repository. add inserts a placeholder definition whose HTTP input context carries Basic
 * credentials. remove drops the portlet instance under the subscriber's key. The getters read the
 * credentials back from the first input context of the stored definition. One instance is shared
 * through getInstance.
 */
package oracle.portal.wcs.repository;

import java.util.Enumeration;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.common.HttpHeaderConstants;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.transport.ProxyCredentials;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;

public class WcProxyCredentials implements ProxyCredentials,
	HttpHeaderConstants
{
  private static ProxyCredentials ms_self = new WcProxyCredentials();

  public static ProxyCredentials getInstance()
  { return ms_self; }

  /**
   * The class name fills the textual parts of every key and placeholder definition built here.
   */
  private static final String CLSNAME =
	WcProxyCredentials.class.toString();

  private WcProxyCredentials()
  { }

  /**
   * add, remove and both getters build the key the same way from the subscriber, so they address
   * the same entry.
   */
  private static ClippingKey createKey(String subscriber)
  { return new DefaultClippingKey(CLSNAME, 1, CLSNAME, subscriber); }

  public void add(String subscriber, String user, String password)
  {
	ClippingKey ck = createKey(subscriber);
	WcRepository wcr = WcEngine.getRepository();
	ClippingDef cd = createDummyClippingDef(subscriber, user, password);
	// Failures are reported to the caller as an unchecked exception.
	try { wcr.insertClippingDef(cd, ck); }
	catch (Exception e)
	{ throw new RuntimeException("Could not store proxy credentials", e); }
  }

  public void remove(String subscriber)
  {
	ClippingKey ck = createKey(subscriber);
	WcRepository wcr = WcEngine.getRepository();
	try { wcr.removePortletInstance(ck); }
	catch (Exception e) { }
  }

  public String getUsername(String subscriber)
  { return getHttpInputContext(subscriber).getAuthUsername(); }

  public String getPassword(String subscriber)
  { return getHttpInputContext(subscriber).getAuthPassword(); }

  /**
   * If the lookup throws, finds nothing or finds no input contexts, a fresh context is returned,
   * so the getters never fail on a missing entry.
   */
  private static final HttpInputContext getHttpInputContext
	(String subscriber)
  {
	ClippingKey ck = createKey(subscriber);
	ClippingDef cd = null;
	WcRepository wcr = WcEngine.getRepository();
	try { cd = wcr.getClippingDef(ck); }
	catch (Exception e) { }

	if (cd != null)
	{
	  Enumeration enumHic = cd.getInputContexts();
	  if (enumHic.hasMoreElements())
	  { return (HttpInputContext)enumHic.nextElement(); }
	}
	return new DefaultHttpInputContext(CLSNAME);
  }

  private static ClippingDef createDummyClippingDef(
		String subscriber, String user, String password)
  {
	// The subscriber is appended to a fixed placeholder URL; no request is sent here.
	HttpInputContext hic = new DefaultHttpInputContext(
			 new StringBuffer()
				   .append("http://www.vendor.example/?s=").append(subscriber)
				   .toString());
	hic.setAuthType("Basic");
	hic.setAuthRealm("Proxy Credentials Realm");
	hic.setAuthUsername(user);
	hic.setAuthPassword(password);

	return new ClippingDef(CLSNAME, CLSNAME, CLSNAME, 0, 0, hic);
  }
}
