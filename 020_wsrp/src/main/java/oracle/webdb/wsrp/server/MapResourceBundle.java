package oracle.webdb.wsrp.server;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A resource bundle over a map of strings, for the portlet-info entries of portlet.xml.
 */
public class MapResourceBundle extends ResourceBundle
{
  private Locale mLocale;
  private Map mMap;

  public MapResourceBundle(Locale locale, Map map)
  {
    mLocale = locale;
    mMap = map;
  }

  public Locale getLocale() { return mLocale; }

  /**
   * A null result makes ResourceBundle.getObject try the parent and then throw
   * MissingResourceException, so a key absent from the map counts as missing, not as an empty
   * value.
   */
  protected Object handleGetObject(String key) { return mMap.get(key); }

  public Enumeration getKeys() { return Collections.enumeration(mMap.keySet()); }
}
