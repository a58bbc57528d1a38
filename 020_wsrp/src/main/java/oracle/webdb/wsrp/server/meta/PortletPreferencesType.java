/*
 * Accessors for a preferences block: id attribute, list of preferences, and validator string.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface PortletPreferencesType
{

  public void setId(String id);

  public String getId();

  public List getPreference();

  public void setPreferencesValidator(String preferencesValidator);

  public String getPreferencesValidator();
}
