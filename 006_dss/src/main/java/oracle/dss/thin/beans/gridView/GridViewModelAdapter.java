package oracle.dss.thin.beans.gridView;

import java.util.Hashtable;

import oracle.dss.dataView.ModelAdapter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.DatabodyDrillOutEvent;
import oracle.dss.gridView.GridViewDataListener;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.HeaderDrillOutEvent;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.util.DataMap;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 *  Thin client implementation of the gridView model adapter. Use this class
 *  to interact with the GridView using an intermediary (model), instead of
 *  directly through property setters and getters.
 */
public abstract class GridViewModelAdapter extends ModelAdapter
                                           implements GridViewModel
{
  /**
   *  Constructs a GridViewModelAdapter with the specified GridView.
   *  @param gridView
   */
  public GridViewModelAdapter(ThinGridView gridView)
  {
    this.gridView = gridView;

    // The view format must point back at this grid view before any formatting is applied to it.
    viewFormat = new ViewFormat();
    viewFormat.setView(this.gridView);

    // Default rule-based managers are installed here so the getters never return null unless a
    // caller later sets null.
    setGridViewFormatManager (new GridViewRuleFormatter());
    setGridViewHeaderStyleManager(new GridViewHeaderRuleStyles());
    setGridViewDatabodyStyleManager(new GridViewDatabodyRuleStyles());

    // Runs in the constructor, so an overriding subclass sees its own fields still uninitialized.
    initDefaults(new GridViewDefaultValues());
  }

  /**
   *  Set default values for ThinGridView properties.
   *  @param defaultValues instance of {@link
   *  oracle.dss.gridView.GridViewDefaultValues}.
   */
  protected void initDefaults(GridViewDefaultValues defaultValues)
  {
    super.initDefaults(defaultValues);
  }

  /**
   *  Sets Flags which describe the support of the different types of data
   *  This looks up the data from the DataSource and sets the flags for each
   *  data type appropriately.
   */
  protected void setSupportedDataLayerFlags()
  {
    // The data director must already be set; each supported map may still come back null, which is
    // only logged and then treated as supporting nothing.
    DataMap dm = getDataDirector().getSupportedDataMap();
    MetadataMap mm = getDataDirector().getSupportedMetadataMap();
    LayerMetadataMap lmm = getDataDirector().getSupportedLayerMetadataMap();
    boolean supported;

    if (dm == null)
    {
      gridView.getErrorHandler().log( "Current DataSource has a null " +
         "DataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags );
    }

    if (mm == null)
    {
      gridView.getErrorHandler().log( "Current DataSource has a null " +
         "MetadataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags );
    }

    if (lmm == null)
    {
      gridView.getErrorHandler().log( "Current DataSource has a null " +
         "LayerMetadataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags );
    }

    // Every flag below is false when its map is null, so a source with no maps disables all
    // optional data and metadata types.
    supported = (dm != null ? dm.contains("dataUnformatted") : false);
    gridView.setDataUnformattedSupported(supported);
    // Only unformatted data and long labels are logged when absent; other missing types are set
    // quietly.
    if (!supported)
    {
      gridView.getErrorHandler().log( "Current DataSource does not support requested " +
         "type: DataMap.DATA_UNFORMATTED", this.getClass().getName(), m_method_setsupporteddatalayerflags );
    }

    supported = (dm != null ? dm.contains("dataFormatted") : false);
    gridView.setDataFormattedSupported(supported);

    supported = (dm != null ? dm.contains("dataRatio") : false);
    gridView.setDataRatioSupported(supported);

    supported = (dm != null ? dm.contains("dataViewFormat") : false);
    gridView.setDataViewFormatSupported(supported);

    supported = (dm != null ? dm.contains("dataAnnotation") : false);
    gridView.setDataAnnotationSupported(supported);

    supported = (dm != null ? dm.contains("dataViewStyle") : false);
    gridView.setDataViewStyleSupported(supported);

    supported = (dm != null ? dm.contains("dataIsTotal") : false);
    gridView.setDataIsTotalSupported(supported);

    supported = (mm != null ? mm.contains("longName") : false);
    gridView.setMetadataLongLabelSupported(supported);
    if (!supported)
    {
      gridView.getErrorHandler().log( "Current DataSource does not support requested " +
         "type: MetadataMap.METADATA_LONGLABEL", this.getClass().getName(),
         m_method_setsupporteddatalayerflags );
    }

    supported = (mm != null ? mm.contains("mediumName") : false);
    gridView.setMetadataMediumLabelSupported(supported);

    supported = (mm != null ? mm.contains("drillState") : false);
    gridView.setMetadataDrillSupported(supported);

    supported = (mm != null ? mm.contains("drillPaths") : false);
    gridView.setMetadataDrillPathsSupported(supported);

    supported = (mm != null ? mm.contains("shortName") : false);
    gridView.setMetadataShortLabelSupported(supported);

    supported = (lmm != null ? lmm.contains("dimShortName") : false);
    gridView.setLayerMetaShortLabelSupported(supported);

    supported = (lmm != null ? lmm.contains("dimLongName") : false);
    gridView.setLayerMetaLongLabelSupported(supported);

    supported = (lmm != null ? lmm.contains("dimMediumName") : false);
    gridView.setLayerMetaMediumLabelSupported(supported);

    supported = (lmm != null ? lmm.contains("dimDrillPaths") : false);
    gridView.setLayerMetaDrillPathsSupported(supported);

    // The "viewStyle" key is checked in both the layer metadata map and the metadata map and
    // drives two separate flags.
    supported = (lmm != null ? lmm.contains("viewStyle") : false);
    gridView.setLayerMetaViewStyleSupported(supported);

    supported = (mm != null ? mm.contains("viewStyle") : false);
    gridView.setMetadataViewStyleSupported(supported);
  }

  /**
   *  Returns the GridView Format Manager that determines the format of the
   *  data currently being displayed by the GridView on this adapter.
   *  @return A GridViewFormatManager instance for this model adapter.
   */
  public GridViewFormatManager getGridViewFormatManager()
  {
    // The cast assumes the stored format manager is a GridViewFormatManager, as set by
    // setGridViewFormatManager.
    return (GridViewFormatManager)getFormatManager();
  }

  /**
   *  Specifies a format manager that defines the format of the data
   *  currently being displayed by the GridView on this adapter.
   *  @param fm An GridViewFormatManager instance
   */
  public void setGridViewFormatManager(GridViewFormatManager fm)
  {
    setFormatManager(fm);
  }

  /**
   *  Returns the view format manager that determines the format of the
   *  user interface of the thin client associated with this adapter.
   *  @return A ViewFormat instance for this model adapter.
   */
  public ViewFormat getViewFormat()
  {
    return viewFormat;
  }

  /**
   *  Specifies a view format manager that defines the format of the user
   *  interface of the thin client associated with this adapter.
   *   @param vf A ViewFormat instance for this model adapter.
   */
  public void setViewFormat(ViewFormat vf)
  {
    // A clone is kept so later changes to the caller's object do not reach this adapter; the copy
    // is then rebound to this grid view. A null argument throws.
    viewFormat = (ViewFormat)vf.clone();
    viewFormat.setView (gridView);
  }

  /**
   *  Returns the header style manager that determines the header style
   *  rules of the thin client associated with this adapter.
   *  @return A GridViewHeaderStyleManager instance for this model adapter.
   */
  public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
  {
    return gridViewHeaderStyleManager;
  }

  /**
   *  Specifies the header style manager of this adapter.
   *  @param gridViewHeaderStyleManager A GridViewHeaderStyleManager instance for this
   *          model adapter
   */
  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager gridViewHeaderStyleManager)
  {
    this.gridViewHeaderStyleManager = gridViewHeaderStyleManager;
  }

  /**
   *  Returns the databody style manager that determines the databody style
   *  rules of the thin client associated with this adapter.
   *  @return A GridViewDatabodyStyleManager instance for this model adapter.
   */
  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
  {
    return gridViewDatabodyStyleManager;
  }

  /**
   *  Specifies the databody style manager of this adapter.
   *  @param gridViewDatabodyStyleManager A GridViewDatabodyStyleManager instance for this model
   *          adapter.
   */
  public void setGridViewDatabodyStyleManager (GridViewDatabodyStyleManager gridViewDatabodyStyleManager)
  {
    this.gridViewDatabodyStyleManager = gridViewDatabodyStyleManager;
  }

  /**
   *  Returns the metadata cache.
   */
  public Hashtable getMetadataCache()
  {
    return metadataCache;

  }

  /**
   *  Clears the metadata cache.
   */
  public void clearMetadataCache()
  {
    // The cache is transient, so after deserialization it may be null.
    if (metadataCache != null)
      metadataCache.clear();
  }

  /**
   *  Adds a GridViewDataListener.
   *  @param gdl A GridViewDataListener to be added.
   *  @see oracle.dss.gridView.GridViewModel#addGridViewDataListener(oracle.dss.gridView.GridViewDataListener)
   */
  public void addGridViewDataListener(GridViewDataListener gdl)
   {
      // The listener is registered twice: once as a general data listener and once in listenerList
      // so the drill-out fire methods can find it by class.
      addDataListener(gdl);
      listenerList.add(GridViewDataListener.class, gdl);
   }

  /**
   *  Removes a GridViewDataListener.
   *  @param gdl A GridViewDataListener to be removed.
   *  @see oracle.dss.gridView.GridViewModel#removeGridViewDataListener(oracle.dss.gridView.GridViewDataListener)
   */
  public void removeGridViewDataListener(GridViewDataListener gdl)
   {
      removeDataListener(gdl);
      listenerList.remove(GridViewDataListener.class, gdl);
   }

  /**
   *  Fires a databody drill out event for the given gesture.
   *  @param source  Source
   *  @param row     Row of databody
   *  @param col     Column of databody
   *  @param operation Operation
   *  @param componentID
   *  @param uniqueNameString
   */
  public void databodyDrillOutGestureHappened(Object source, int row,
       int col, int operation, int componentID, String uniqueNameString)
  {
        // For an operation outside 1 to 4 the event stays null and listeners are still called with
        // null.
        DatabodyDrillOutEvent dde = null;
        // operations 1 and 2 use the component ID, 3 and 4 the unique name
        if(operation == 1 || operation == 2)
        {
          dde = new DatabodyDrillOutEvent(source, row, col, operation, componentID);
        }
        else
        {
          if(operation == 3 || operation == 4)
          {
            dde = new DatabodyDrillOutEvent(source, row, col, operation, uniqueNameString);
          }
        }
        fireDatabodyDrillOut(dde);
  }

  /**
   *  Fires a header drill out event for the given gesture.
   *  @param source
   *  @param edge
   *  @param layer
   *  @param slice
   *  @param operation
   *  @param componentID
   *  @param uniqueNameString
   */
  public void headerDrillOutGestureHappened(Object source, int edge, int layer, int slice, int operation, int componentID, String uniqueNameString)
  {
        // For an operation other than 1, 2 or 3 the event stays null and listeners are still
        // called with null.
        HeaderDrillOutEvent hde = null;
        // operation 1 uses the component ID, 2 and 3 the unique name
        if(operation == 1)
          hde = new HeaderDrillOutEvent(source, edge, layer, slice, operation, componentID);
        else
        if(operation == 2 || operation == 3)
          hde = new HeaderDrillOutEvent(source, edge, layer, slice, operation, uniqueNameString);
        fireHeaderDrillOut(hde);
  }

  protected void fireHeaderDrillOut(HeaderDrillOutEvent hde)
  {
       Object listeners[] = listenerList.getListenerList();
       // listenerList stores alternating class and listener entries; walking backwards by two
       // notifies the most recently added listener first and each listener matched by its class
       // key.
       for(int i = listeners.length - 2; i >= 0; i -= 2)
       {
         if(listeners[i] != GridViewDataListener.class)
           continue;
         ((GridViewDataListener)listeners[i + 1]).viewHeaderDrillOut(hde);
       }

  }

  protected void fireDatabodyDrillOut(DatabodyDrillOutEvent dde)
  {
       Object listeners[] = listenerList.getListenerList();
       for(int i = listeners.length - 2; i >= 0; i -= 2)
       {
           if(listeners[i] != GridViewDataListener.class)
               continue;
           ((GridViewDataListener)listeners[i + 1]).viewDatabodyDrillOut(dde);
       }
  }

  protected ThinGridView gridView;
  private   transient Hashtable   metadataCache = new Hashtable();
  protected ViewFormat viewFormat;
  protected GridViewFormatManager   gridViewFormatManager;
  protected GridViewHeaderStyleManager gridViewHeaderStyleManager;
  protected GridViewDatabodyStyleManager gridViewDatabodyStyleManager;
  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";

}
