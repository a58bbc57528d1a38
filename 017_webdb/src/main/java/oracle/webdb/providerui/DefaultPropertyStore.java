package oracle.webdb.providerui;

import java.util.Map;

import oracle.portal.providerGroup.v1.PropertyStore;

/**
 * Property store backed by a map of setting names to values.
 */
public class DefaultPropertyStore implements PropertyStore
{
  /**
   * The map is kept as given, so later changes to it are seen by getProperty.
   */
  private Map mProperties;

  public DefaultPropertyStore(Map properties)
  {
    mProperties = properties;
  }

  /**
   * A non-string value is returned as its toString(). An absent name, or a null value, gives null.
   */
  public String getProperty(String name)
  {
    Object value = mProperties.get(name);
    return (value == null) ? null : value.toString();
  }
}
