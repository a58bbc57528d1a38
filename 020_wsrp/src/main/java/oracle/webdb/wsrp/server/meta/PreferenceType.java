/*
 * Accessors for one preference: id attribute, typed name, list of values, read-only string.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface PreferenceType
{

  public void setId(String id);

  public String getId();

  public void setName(NameType name);

  public NameType getName();

  public List getValue();

  public void setReadOnly(String readOnly);

  public String getReadOnly();
}
