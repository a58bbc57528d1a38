/*
 * Accessors for one portlet entry: an id attribute, single child elements set and read as typed
 * objects or strings, and repeated children such as descriptions, init parameters and role
 * references returned as lists.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface PortletType
{

  public void setId(String id);

  public String getId();

  public List getDescription();

  public void setPortletName(PortletNameType portletName);

  public PortletNameType getPortletName();

  public List getDisplayName();

  public void setPortletClass(String portletClass);

  public String getPortletClass();

  public List getInitParam();

  public void setExpirationCache(ExpirationCacheType expirationCache);

  public ExpirationCacheType getExpirationCache();

  public List getSupports();

  public List getSupportedLocale();

  public void setResourceBundle(ResourceBundleType resourceBundle);

  public ResourceBundleType getResourceBundle();

  public void setPortletInfo(PortletInfoType portletInfo);

  public PortletInfoType getPortletInfo();

  public void setDifferentPortletInfo(PortletInfoType portletInfo);

  public PortletInfoType getDifferentPortletInfo();

  public void setPortletPreferences(PortletPreferencesType portletPreferences);

  public PortletPreferencesType getPortletPreferences();

  public List getSecurityRoleRef();
}
