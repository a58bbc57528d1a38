package oracle.dss.util;

/**
 * The LayerMetadata types (by name) that a data source supports or that a view asks for.
 */
public class LayerMetadataMap extends AbstractMap
{
  public LayerMetadataMap()
  {
  }

  public LayerMetadataMap(String type)
  {
    super(type);
  }

  public LayerMetadataMap(String[] types)
  {
    super(types);
  }

  public LayerMetadataMap(AbstractMap map)
  {
    super(map);
  }
}
