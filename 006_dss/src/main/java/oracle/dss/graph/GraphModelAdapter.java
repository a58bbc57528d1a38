package oracle.dss.graph;

import oracle.dss.dataView.ModelAdapter;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.TypeNotSupportedException;

/**
 * The GraphModelAdapter class enables the Graph component to interact easily with
 * a data source.
 * <p>
 * This data source can be any source of formatted or raw data.  After creating
 * this class, the {@link #setDataSource setDataSource} method is called and
 * the developer can then specify
 * the {@link #getDataMap data map},  {@link #getMetadataMap metadata map}, and
 * {@link #getLayerMetadataMap layer metadata map} for each of the layers in the component.
 * <p>
 * Graph contains built-in {@link GraphFormatManager formatter} which handles default
 * formatting.
 * <p>
 * The GraphModelAdapter provides the following types of services:
 * <ul>
 * <li>Provide access to tabular data.
 * <li>Provide text format and underlying data values when the current format and
 * underlying values are requested.
 * <li>Assist in drilling into the data.
 * </ul>
 */
public class GraphModelAdapter extends ModelAdapter implements GraphModel
{

  protected Graph m_graphView;

  protected GraphFormatManager m_graphFormatManager;
  protected GraphStyleManager m_graphStyleManager;

  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";

  /**
   * Creates a GraphModelAdapter. After construction, the
   * {@link #setDataSource setDataSource} method
   * should always be called to complete the model connection.
   * A default formatter and default styler are created.
   *
   * @param graph parent <code>Graph</code> view.
   * @see #setDataSource
   */
  public GraphModelAdapter(Graph graph)
  {
    super();
    m_graphView = graph;
    setGraphFormatManager( new GraphRuleFormatter());
    setGraphStyleManager( new GraphRuleStyles());

    initDefaults(new GraphDefaultValues());
  }

  /**
   * Creates a GraphModelAdapter. When this constructor is called, the
   * {@link #setDataSource setDataSource} method
   * does not need to be called to complete the model connection because
   * this occurs as part of the construction.
   * A default formatter and default styler are created.
   *
   * @param graph parent <code>Graph</code> view.
   * @param dataSource the supporting data source for this model.
   * @see #setDataSource
   */
  public GraphModelAdapter(Graph graph,
                           DataSource dataSource)
  {
    super();
    m_graphView = graph;
    // The data source is attached after m_graphView is assigned, so the overriding setDataSource
    // can read m_graphView when building a sample source or choosing a data director.
    setDataSource(dataSource);

    setGraphFormatManager( new GraphRuleFormatter());
    setGraphStyleManager( new GraphRuleStyles());

    initDefaults(new GraphDefaultValues());
  }

  /**
   * Initializes this class with defaults specific to Graph.
   * @param values the object that contains the default values.
   */
  protected void initDefaults(GraphDefaultValues values)
  {
    super.initDefaults(values);
  }

  /**
   * Sets the nested data source associated with this model.
   * This adapter may be attached to a Graph.
   * If this data source is null, then a sample data source is used.
   * @param d the data provider, which can be null.
   */
  public void setDataSource(DataSource d)
  {
    // A null argument is replaced with a SampleDataSource built from the parent graph, so the
    // model always has a source after this call.
    if (d == null)
    {
      // Use a sample data source
      super.setDataSource(new SampleDataSource(m_graphView));
    }
    else
    {
      super.setDataSource(d);
    }

    // A data director is only created when a factory is present; without one, the existing
    // director is left as it is.
    if(dataDirectorFactory !=null)
    {
      // 0 selects a cube data director, 1 a relational one
      switch (m_graphView.getDataDirectorType())
      {
        case 0:
          setDataDirector(dataDirectorFactory.createCubeDataDirector());
          break;
        case 1:
          setDataDirector(dataDirectorFactory.createRelationalDataDirector());
          break;
        default:
          // Any director type other than 0 or 1 is logged and ignored, leaving the previous data
          // director in place.
          getErrorHandler().log("Invalid DataDirectorType",
                                getClass().getName(),
                                "setDataSource"
                                );
          break;
      }
    }
  }

  /**
   * Checks that the supported data types (DataMap, MetadataMap and LayerMetadataMap)
   * are all available and sets the appropriate flags on the Graph view.
   */
  protected void setSupportedDataLayerFlags()
  {
    // This assumes a data director is already set; each supported map may be null, which is traced
    // below but handled by the null checks that follow.
    DataMap supportedDataMap = getDataDirector().getSupportedDataMap();
    MetadataMap supportedMetadataMap = getDataDirector().getSupportedMetadataMap();
    LayerMetadataMap supportedLayerMetadataMap = getDataDirector().getSupportedLayerMetadataMap();
    int type = 0;
    boolean supported = false;

    if (supportedDataMap == null)
    {
      m_graphView.getErrorHandler().trace(
          "Current DataSource has a null DataMap",
          this.getClass().getName(),
          m_method_setsupporteddatalayerflags);
    }
    if (supportedMetadataMap == null)
    {
      m_graphView.getErrorHandler().trace(
          "Current DataSource has a null MetadataMap",
          this.getClass().getName(),
          m_method_setsupporteddatalayerflags);
    }
    if (supportedLayerMetadataMap == null)
    {
      m_graphView.getErrorHandler().trace(
          "Current DataSource has a null LayerMetadataMap",
          this.getClass().getName(),
          m_method_setsupporteddatalayerflags);
    }

    // Check supported datalayers, although we always support.
    supported = false;
    if ( (supportedDataMap != null) && (supportedDataMap.contains("dataUnformatted")))
    {
      supported = true;
    }
    if (supported == false)
    {
      m_graphView.getErrorHandler().error(new TypeNotSupportedException(
          "DataMap", "DATA_UNFORMATTED"), getClass().getName(),
          m_method_setsupporteddatalayerflags);
    }
    // The unformatted-data flag is set to true even when the check above reported an error, so the
    // graph keeps treating this layer as available.
    m_graphView.setDataUnformattedSupported(true);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("longName"));
    }
    if (supported == false)
    {
      m_graphView.getErrorHandler().error(new TypeNotSupportedException(
          "MetadataMap", "METADATA_LONGLABEL"), getClass().getName(),
          m_method_setsupporteddatalayerflags);
    }
    // As with unformatted data, the long-label flag is forced to true regardless of whether the
    // MetadataMap lists "longName".
    m_graphView.setMetadataLongLabelSupported(true);

    // From here on each flag mirrors the source exactly: a null map or a missing key leaves the
    // flag false.
    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("drillState"));
    }
    m_graphView.setMetadataDrillSupported(supported);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("mediumName"));
    }
    m_graphView.setMetadataMediumLabelSupported(supported);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("shortName"));
    }
    m_graphView.setMetadataShortLabelSupported(supported);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("viewStyle"));
    }
    m_graphView.setMetadataViewStyleSupported(supported);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("date"));
    }
    m_graphView.setMetadataDateSupported(supported);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("drillParentDate"));
    }
    m_graphView.setMetadataDrillParentDateSupported(supported);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("drillParentDateSpan"));
    }
    m_graphView.setMetadataDrillParentDateSpanSupported(supported);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("dateSpan"));
    }
    m_graphView.setMetadataDateSpanSupported(supported);

    supported = false;
    if (supportedMetadataMap != null)
    {
      supported = (supportedMetadataMap.contains("value"));
    }
    m_graphView.setMetadataValueSupported(supported);

    // Layer metadata keys are checked against the LayerMetadataMap, not the MetadataMap;
    // "viewStyle" appears in both and is tested separately for each.
    supported = false;
    if (supportedLayerMetadataMap != null)
    {
      supported = (supportedLayerMetadataMap.contains("dimShortName"));
    }
    m_graphView.setLayerMetaShortLabelSupported(supported);

    supported = false;
    if (supportedLayerMetadataMap != null)
    {
      supported = (supportedLayerMetadataMap.contains("dimMediumName"));
    }
    m_graphView.setLayerMetaMediumLabelSupported(supported);

    supported = false;
    if (supportedLayerMetadataMap != null)
    {
      supported = (supportedLayerMetadataMap.contains("dimLongName"));
    }
    m_graphView.setLayerMetaLongLabelSupported(supported);

    supported = false;
    if (supportedLayerMetadataMap != null)
    {
      supported = (supportedLayerMetadataMap.contains("dimName"));
    }
    m_graphView.setLayerMetaNameSupported(supported);

    supported = false;
    if (supportedLayerMetadataMap != null)
    {
      supported = (supportedLayerMetadataMap.contains("viewStyle"));
    }
    m_graphView.setLayerMetaViewStyleSupported(supported);
  }

  /**
   * Assemble the DataMap object needed by the Graph component.
   * @return the data map.
   */
  public DataMap getDataMap()
  {
    // A new map is built on every call, holding only the unformatted data layer that
    // setSupportedDataLayerFlags checks for.
    return new DataMap("dataUnformatted");
  }

  /**
   * Assembles the MetadataMap needed by the Graph component for a specified layer.
   * @param layer the layer index.
   * @return the metadata map.
   */
  public MetadataMap getMetadataMap(int layer)
  {
    // The layer argument is not used; every layer requests the same five metadata fields.
    String[] fields = {"longName", "mediumName", "shortName", "viewStyle", "value"};
    return new MetadataMap(fields);
  }

  /**
   * Assembles the LayerMetadataMap needed by the Graph component.
   * @param layer the layer index.
   * @return the metadata map.
   */
  public LayerMetadataMap getLayerMetadataMap(int layer)
  {
    // The argument is not used; the same five dimension-level fields are requested for any layer.
    String[] fields =
        {"dimLongName", "dimMediumName", "dimShortName", "dimName", "viewStyle"};
    return new LayerMetadataMap(fields);
  }

  /**
   * Gets the graph format manager object for this class.
   * @return graph format manager.
   * @see #setGraphFormatManager
   */
  public GraphFormatManager getGraphFormatManager()
  {
    return m_graphFormatManager;
  }

  /**
   * Sets the graph format manager object for this class.
   * @param manager the object that handles formatting tasks.
   * @see #getGraphFormatManager
   */
  public void setGraphFormatManager(GraphFormatManager manager)
  {
    // The manager is registered with the superclass as well as stored here, so the general format
    // lookup and getGraphFormatManager return the same object.
    super.setFormatManager(manager);
    m_graphFormatManager = manager;
  }

  /**
   * Gets the graph Style manager object for this class.
   * @return graph Style manager.
   * @see #setGraphStyleManager
   */
  public GraphStyleManager getGraphStyleManager()
  {
    return m_graphStyleManager;
  }

  /**
   * Sets the graph style manager object for this class.
   * @param manager the object handles rule-based styling tasks.
   * @see #getGraphStyleManager
   */
  public void setGraphStyleManager(GraphStyleManager manager)
  {
    // Unlike the format manager, the style manager is only stored here and not passed to the
    // superclass.
    m_graphStyleManager = manager;
  }

  /**
   * Returns the parent bound view of this model.
   * @return the parent view.
   */
  public Graph getGraphView()
  {
    return m_graphView;
  }
}
