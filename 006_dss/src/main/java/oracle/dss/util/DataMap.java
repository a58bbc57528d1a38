package oracle.dss.util;

/**
 * The Data types (by name) that a data source supports or that a view asks for.
 */
public class DataMap extends AbstractMap
{
  public DataMap()
  {
  }

  public DataMap(String type)
  {
    super(type);
  }

  public DataMap(String[] types)
  {
    super(types);
  }

  /**
   * Built from the types of another map of any kind.
   */
  public DataMap(AbstractMap map)
  {
    super(map);
  }
}
