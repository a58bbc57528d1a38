package oracle.dss.util;

/**
 * The Metadata types (by name) that a data source supports or that a view asks for.
 */
public class MetadataMap extends AbstractMap
{
  public MetadataMap()
  {
  }

  /**
   * Every constructor hands its types straight to AbstractMap.
   */
  public MetadataMap(String type)
  {
    super(type);
  }

  public MetadataMap(String[] types)
  {
    super(types);
  }

  public MetadataMap(AbstractMap map)
  {
    super(map);
  }
}
