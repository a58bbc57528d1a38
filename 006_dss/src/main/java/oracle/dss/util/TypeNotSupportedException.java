package oracle.dss.util;

/**
 * Raised when a data source does not hold a data or metadata type that a view needs.
 */
public class TypeNotSupportedException extends DataException
{
  /**
   * @param mapName the map that lacks the type, such as "DataMap"
   * @param type    the missing type
   */
  public TypeNotSupportedException(String mapName, String type)
  {
    // Example: mapName "DataMap" and type "value" give the message "DataMap: value".
    super(mapName + ": " + type);
  }
}
