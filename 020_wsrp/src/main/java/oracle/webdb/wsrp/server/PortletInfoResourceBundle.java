package oracle.webdb.wsrp.server;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * A portlet's named resource bundle in a locale; keys it lacks are read from the portlet-info
 * bundle built from portlet.xml.
 */
public class PortletInfoResourceBundle extends ResourceBundle
{
  private ResourceBundle mBundle;
  private Locale mLocale;

  public PortletInfoResourceBundle(String bundleName, ResourceBundle portletInfo, Locale locale)
  {
    // The lookup uses the thread's context class loader. A missing bundle throws
    // MissingResourceException here, at construction.
    mBundle = ResourceBundle.getBundle(bundleName, locale, Thread.currentThread().getContextClassLoader());
    mLocale = locale;
    setParent(portletInfo);
  }

  public Locale getLocale() { return mLocale; }

  protected Object handleGetObject(String key)
  {
    // Returning null passes the lookup on to the portlet-info parent set in the constructor.
    return mBundle.containsKey(key) ? mBundle.getObject(key) : null;
  }

  public Enumeration getKeys()
  {
    Set keys = new HashSet(mBundle.keySet());
    if (parent != null)
      keys.addAll(parent.keySet());
    return java.util.Collections.enumeration(keys);
  }
}
