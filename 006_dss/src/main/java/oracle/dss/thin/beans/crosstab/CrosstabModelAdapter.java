package oracle.dss.thin.beans.crosstab;

import oracle.dss.crosstab.CrosstabDefaultValues;
import oracle.dss.thin.beans.gridView.GridViewModelAdapter;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * CrosstabModelAdapter is the Crosstab implementation of the
 * CrosstabModel interface. It connects the Crosstab component to the
 * underlying DataSource, and fetches the data and metadata from the
 * DataSource. It also holds state information available to the
 * DataSource at any time on the Crosstab properties such as metadata
 * currently enabled on the Crosstab.
 * @see CrosstabModel
 * @see oracle.dss.util.DataSource
 */
public class CrosstabModelAdapter extends GridViewModelAdapter implements CrosstabModel {
  
  /**
   * Constructor
   */  
  public CrosstabModelAdapter(ThinCrosstab crosstab) {
    super(crosstab);
    // Typed as ThinCrosstab so the crosstab-only setters called in setSupportedDataLayerFlags need
    // no cast.
    this.crosstab = crosstab;
  }
  
  /**
   * Sets the data source.
   * @param	dataSource	Interface to underlying data source
   * @pre	dataSource != null
   * @post	this.dataSource = dataSource
   * @see oracle.dss.util.DataSource
   */
  public void setDataSource (DataSource dataSource) {
    // The superclass call runs first. A cube data director is then created only when
    // dataDirectorFactory is set; with no factory, none is created here.
    super.setDataSource(dataSource);
    
    if (null != dataDirectorFactory) {
      setDataDirector(dataDirectorFactory.createCubeDataDirector());
    }
  }
  
  /**
   * Determines which data/metadata/layer metadata are supported by the
   * DataSource and therefore also by the Crosstab.
   * @pre	dataSource != null
   * @post	supported data layer flags are initialized
   */
  protected void setSupportedDataLayerFlags() {
    
    // The superclass flags are set first. Each crosstab flag below is written even when its map is
    // null, so a source without a map resets the flag to false rather than keeping an earlier
    // value. Level uses these flags to choose which indent item to read.
    super.setSupportedDataLayerFlags();
    
    MetadataMap mm = getDataDirector().getSupportedMetadataMap();
    LayerMetadataMap lmm = getDataDirector().getSupportedLayerMetadataMap();
    
    boolean bMetaRelIndent = false;
    boolean bMetaIndent = false;
    boolean bMetaValue = false;
    boolean bLayerMeasure = false;
    
    if (mm != null) {
      bMetaRelIndent = mm.contains("relIndent");
    }
    crosstab.setMetadataRelIndentSupported(bMetaRelIndent);	  
    
    if (mm != null) {
      bMetaIndent = mm.contains("hierLevel");
    }
    crosstab.setMetadataIndentSupported(bMetaIndent);	  
    
    if (mm != null) {
      bMetaValue = mm.contains("value");
    }
    crosstab.setMetadataValueSupported(bMetaValue);	  
    
    if (lmm != null) {
      bLayerMeasure = lmm.contains("dimIsMeasure");
    }
    crosstab.setLayerMetaMeasureSupported(bLayerMeasure);	  
  }
  
  /**
   * Shows summary title indented to show relative indent depth level.
   * @param	enableIndent	<CODE>true</CODE> to enable indent
   * @pre	enableIndent == true || enableIndent == false
   * @post	this.enableIndent = enableIndent
   */
  public void setIndentEnabled (boolean enableIndent) {
    // Setting the same value is a no-op. Only a real change clears the metadata cache, so repeated
    // calls leave the cache intact.
    if (this.enableIndent != enableIndent) {
      this.enableIndent = enableIndent;
      clearMetadataCache();  // refresh the current crosstab display since things have changed
    }
  }
  
  /**
   * Returns flag specifying whether indent is enabled.
   * @return		value of crosstab 'enableIndent' property
   * @see		#setIndentEnabled
   */	
  public boolean isIndentEnabled() {
    return enableIndent;
  }
  
  /**
   * Sets the number of spaces to indent per summary level. This property
   * takes effect only if indentEnabled = true.
   * @param	autoIndent	new auto indent value
   * @pre	autoIndent >= 0
   * @post	this.autoIndent = autoIndent
   */	
  public void setAutoIndent (int autoIndent) {
    // A negative count is logged and ignored, and the previous value is kept; zero is accepted. As
    // with the indent flag, the cache is cleared only on an actual change.
    if (autoIndent < 0) {
      getErrorHandler().log("invalid number of spaces", getClass().getName(), m_method_setautoindent);
    } else {
      if (this.autoIndent != autoIndent) {
        this.autoIndent = autoIndent;
        clearMetadataCache();  // refresh the current crosstab display since things have changed                
      }
    }
  }
  
  /**
   * Returns number of spaces to indent per summary level.
   * @return	value of crosstab 'autoIndent' property
   * @see 	#setAutoIndent
   */
  public int getAutoIndent() {
    return autoIndent;
  }
  
  /**
   * Sets outline property of Crosstab summary. An outlining arrow will be
   * drawn if outline is true and the cell contains summary data.
   * @param	ol	new value for outline property
   * @post	this.ol = ol
   */
  public void setOutline(boolean ol) {
    // Unlike the indent setters, this does not clear the metadata cache.
    this.ol = ol;	
  }
  
  /**
   * Returns crosstab 'outline' property
   * @see 	#setOutline
   */
  public boolean isOutline () {
    return ol;	
  }    
  
  /**
   * Returns whether or not the Crosstab currently has the row header direction visible.
   * Essentially, this method returns whether the Crosstab has a Y layer count > 0 and
   * a Y edge extent > 0, indicating that row header members exist.
   * @return      boolean indicating whether the Crosstab has row header direction members
   * @pre         has DataSource connected
   * @post        this.rowHeaderVisible == boolean
   */      
  public boolean isRowHeaderVisible()
  {      
    boolean rowHeaderVisible = false;
    try
    {
      // Edge 1 is the row (Y) edge. The && skips the extent query when there are no layers. An
      // EdgeOutOfRangeException yields false instead of propagating.
      rowHeaderVisible = ((getDataAccess().getLayerCount(1) > 0) && (getDataAccess().getEdgeExtent(1) > 0));
    } catch (EdgeOutOfRangeException e)
    {
      // ignore it
    }
    return rowHeaderVisible;
  }
  
  /**
   * Returns whether or not the Crosstab currently has the column header direction visible.
   * Essentially, this method returns whether the Crosstab has a X layer count > 0 and
   * a X edge extent > 0, indicating that column header members exist.
   * @return      boolean indicating whether the Crosstab has column header direction members
   * @pre         has DataSource connected
   * @post        this.columnHeaderVisible == boolean
   */         
  public boolean isColumnHeaderVisible()
  {      
    boolean columnHeaderVisible = false;
    try
    {
      // Edge 0 is the column (X) edge; the same rules apply as in isRowHeaderVisible.
      columnHeaderVisible = ((getDataAccess().getLayerCount(0) > 0) && (getDataAccess().getEdgeExtent(0) > 0));
    } catch (EdgeOutOfRangeException e)
    {
      // ignore it
    }
    return columnHeaderVisible;
  }
  
  /**
   * Returns an array of layer-based metadata that this Crosstab supports.  To be called by
   * the DataDirector on the initial data request for layer metadata, to determine which
   * metadata items the crosstab will support.  The default implementation here returns all
   * possible values.  A subclass should override this to return appropriate values.
   * @return	LayerMetadataMap object containing the layer-based metadata that the view supports
   */        
  public LayerMetadataMap getLayerMetadataMap(int edge) {
    // The edge argument is ignored, so every edge gets the same list. "dimIsMeasure" here is the
    // item that setSupportedDataLayerFlags looks for on the source.
    String[] items = {
      "dimName",
		"dimLongName",
		"dimMediumName",
		"dimShortName",
		"dimIsMeasure",
		"dimCurDrillPath",
		"dimCurDrillTarget",			
		"dimDrillPaths",
      "viewStyle"
    };
    return new LayerMetadataMap(items);
  }
  
  /**
   * Returns an array of slice-based metadata that this Crosstab supports.  To be called by
   * the DataDirector on the initial data request for slice metadata, to determine which
   * metadata items the crosstab will support.  The default implementation here returns all
   * possible values.  A subclass should override this to return appropriate values.
   * @return	MetadataMap object containing the slice-based metadata that the view supports
   */        
  public MetadataMap getMetadataMap(int edge) {
    // The edge argument is ignored. "level", "levelLabel", "hierLevel" and "relIndent" are the
    // items Level reads when it builds navigation level info.
    String[] items = {
		  "value",
		  "longName",
		  "mediumName",
		  "shortName",
		  "levelLabel",
		  "level",
		  "relIndent",
		  "hierLevel",
      "drillState",
		  "curDrillPath",
		  "curDrillTarget",
		  "drillPaths",
      "viewStyle"
    };
    return new MetadataMap(items);
  }            
  
   /**
   * The purpose of this method is to return the data fields that the view supports.  To be called by
   * the DataDirector on the initial data request to determine which data fields the grid view
   * will support.  The default implementation here returns all possible values.
   * A subclass should override this to return appropriate values.
   * @return	DataMap object containing the data type that the view supports
   */        
  public DataMap getDataMap() {
    
    String items[] = {
      "dataUnformatted",
		  "dataFormatted",
		  "dataViewFormat",
		  "dataViewStyle",
		  "dataRatio",
		  "dataAnnotation",
		  "dataIsTotal"
    };
    return new DataMap(items);
  }
  
  /**
   * Defaults are read from CrosstabDefaultValues once per instance, when it is created.
   */
  protected boolean enableIndent = CrosstabDefaultValues.isIndentEnabled();
  protected int autoIndent = CrosstabDefaultValues.getAutoIndent();
  protected boolean ol = CrosstabDefaultValues.isOutline();
  
  protected ThinCrosstab crosstab;
  
  /**
   * Method names passed to the error handler when logging.
   */
  private static final String m_method_setautoindent = "setAutoIndent (int i)";
  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";
  
}
