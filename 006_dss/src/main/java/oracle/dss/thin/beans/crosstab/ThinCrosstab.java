package oracle.dss.thin.beans.crosstab;

import java.io.InputStream;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.CrosstabAttributes;
import oracle.dss.crosstab.CrosstabCommon;
import oracle.dss.crosstab.CrosstabDefaultValues;
import oracle.dss.crosstab.CrosstabSizingManager;
import oracle.dss.crosstab.CrosstabXML;
import oracle.dss.crosstab.Total;
import oracle.dss.crosstab.managers.CrosstabRuleSizing;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.thin.beans.dataView.Title;
import oracle.dss.thin.beans.gridView.GridViewDatabody;
import oracle.dss.thin.beans.gridView.GridViewHeader;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;

public class ThinCrosstab extends ThinGridView implements CrosstabCommon, CrosstabAttributes {

   private static final boolean DEBUG = false;

   // Default constructor, does what you expect
   public ThinCrosstab() 
   {
      // The resource bundle is loaded first, before any subcomponent is created.
      updateResourceBundle();

      setController(new CrosstabControllerAdapter(this)); 

      setCrosstabModel(new CrosstabModelAdapter(this));
      // The sizing manager is a CrosstabRuleSizing, and getCrosstabSizingManager relies on that
      // when it casts.
      m_gridViewSizingManager = new CrosstabRuleSizing(this);
      setDataSource(null);

      m_databody = new CrosstabDatabody(this);
      m_rowHeader = new RowPivotHeader(this);
      m_colHeader = new ColPivotHeader(this);

      // The databody and the row and column headers are registered as subcomponents so the base
      // grid view manages them.
      addSubcomponent(m_databody);
      addSubcomponent(m_rowHeader);
      addSubcomponent(m_colHeader);

      _crosstabXML = new CrosstabXML(this);

      // Base state is recorded only after every subcomponent and the XML manager exist.
      _initState();
   }

   public CrosstabSizingManager getCrosstabSizingManager() {
         
      return (CrosstabSizingManager)m_gridViewSizingManager;
      
   }


   // This method change the Object resource bundle base on the current Locale
   protected void updateResourceBundle() {
      try {
         // With no locale set, the bundle is loaded for the default locale.
         if ( getLocale() != null )
         {
            localStrings = ResourceBundle.getBundle( "oracle.dss.crosstab.resource.CrosstabBundle", getLocale() );
         }
         else
         {
            localStrings = ResourceBundle.getBundle( "oracle.dss.crosstab.resource.CrosstabBundle" );
         }

      }
      catch( MissingResourceException ex )
      {
         // there was no resource bundle for the specific locale.
            ex.printStackTrace();
         // If the bundle cannot be found, localStrings is left null and the lookups in
         // getIntlCrosstabString receive that null.
         localStrings = null;
      }
   }

   public void modelDataAvailable(DataAvailableEvent e) {
      super.modelDataAvailable(e);
      // After new data arrives, the data director's outline mode is brought into line with the
      // model's outline flag. A failure is only logged.
      if (isOutline() != getDataDirector().isOutline()) {
            try {
         getDataDirector().setOutline(isOutline());
            } catch (DataDirectorException dde) {
               getErrorHandler().log("Failed to set outline mode on the current datasource.", this.getClass().getName(),
                      "modelDataAvailable()");
            }
      }
   }

   // Set the Model for this object
   public void setCrosstabModel(CrosstabModel  mod)
   {
      setModel(mod);
   }

   public CrosstabModel getCrosstabModel()
   {
         return (CrosstabModel)getModel();
   }

   // @override Set the locale for this object
   public void setLocale( Locale locale )
   {
      super.setLocale(locale);
      updateResourceBundle();
   }

   protected CrosstabDatabody getCrosstabDatabody()
   {
      return m_databody;
   }

   public GridViewDatabody getDatabody() {
      return this.getCrosstabDatabody();
   }

   protected CrosstabPivotHeader getCrosstabColumnHeader()
   {
      return (CrosstabPivotHeader)m_colHeader;
   }

   protected CrosstabPivotHeader getCrosstabRowHeader()
   {
      return (CrosstabPivotHeader)m_rowHeader;
   }

   public GridViewHeader getColumnHeader() {
      return this.getCrosstabColumnHeader();
   }

   public GridViewHeader getRowHeader() {
      return this.getCrosstabRowHeader();
   }

   public void setIndentEnabled(boolean isEnabled)
   {
      ((CrosstabModel)getModel()).setIndentEnabled(isEnabled);
   }

   public boolean isIndentEnabled()
   {
      return ((CrosstabModel)getModel()).isIndentEnabled();
   }

   public void setAutoIndent(int i)
   {
      // A negative indent is logged but still passed to the model.
      if(i < 0) {
         getErrorHandler().log("invalid number of spaces", this.getClass().getName(), m_method_setautoindent);
      }
      ((CrosstabModel)getModel()).setAutoIndent(i);
   }

   public int getAutoIndent()
   {
      return ((CrosstabModel)getModel()).getAutoIndent();
   }

   protected String getIntlCrosstabString(String key) {
      return getIntlString(key, localStrings);
   }

   public void setOutline(boolean isOutline)
   {
      // Nothing is done when the value is unchanged. The model is updated before the data
      // director, so the model keeps the new value even if the data director call fails.
      if (isOutline() != isOutline) {
         ((CrosstabModel)getModel()).setOutline(isOutline);
         try {
            getDataDirector().setOutline(isOutline);
         } catch (DataDirectorException dde) {
            getErrorHandler().log("Failed to set outline mode on the current datasource", this.getClass().getName(),
                    "setOutline()");
         }
      }
   }
   public boolean isOutline()
   {
      return ((CrosstabModel)getModel()).isOutline();
   }

   public Object getComponentFromID(int compID)
   {
      Object ret = super.getComponentFromID(compID);
      // IDs the superclass already resolves take precedence; only 21, which is not handled there,
      // maps to this view.
      if ( ret != null ) return ret;
      switch(compID)
      {
      case Crosstab.CROSSTAB        :   {return (Object)this;}
      default                       :      return null;
      }
   }

   public String getNameFromID(int compID)
   {
      String ret = super.getNameFromID(compID);
      if ( ret != null ) return ret;
      // As in getComponentFromID, ID 21 is named here only if the superclass returns null for it.
      switch(compID)
      {
      case Crosstab.CROSSTAB        :   {return "Crosstab";}
      default                       :      return null;
      }
   }

   // @override returns the crosstab XML object node
   protected ObjectNode getObjectNode( boolean all )
   {
      return _crosstabXML.getObjectNode( all );
   }

   /*
   * Call this method to get the version of the current bean.
   * @return formated String of the bean version.
   */
   public String getVersion()
   {
      return "3.2.0.21";
   }

   // @override applies the XML node to the view using the given reset mode
   protected void setXML( ObjectNode node, int reset )
   {
      _crosstabXML.setXML( node, reset );
   }

   // @override returns the view sub class XML manager
   protected DataviewXML getViewXML()
   {
      return _crosstabXML;
   }

   // Set the Row Navigation Scan Extent count
   public void setRowNavigationScanExtent( int i )
   {
      m_rowNavigationScanExtent = i;
   }

   // Get the Row Navigation Scan Extent count
   public int getRowNavigationScanExtent()
   {
      return m_rowNavigationScanExtent;
   }

   // Set the Column Navigation Scan Extent count
   public void setColumnNavigationScanExtent( int i )
   {
      m_columnNavigationScanExtent = i;
   }

   // Get the Column Navigation Scan Extent count
   public int getColumnNavigationScanExtent()
   {
      return m_columnNavigationScanExtent;
   }

   // Set the Navigation Scan Extent count
   public void setNavigationScanExtent( int edge, int i )
   {
      // Edge 1 selects the row setting and every other edge value selects the column setting. The
      // same rule holds for all the per-edge accessors below.
      if( edge == 1 )
      {
      m_rowNavigationScanExtent = i;
      }
      else
      {
      m_columnNavigationScanExtent = i;
      }
   }

   // Get the Navigation Scan Extent count
   public int getNavigationScanExtent( int edge )
   {
      if( edge == 1 )
      {
      return m_rowNavigationScanExtent;
      }
      else
      {
      return m_columnNavigationScanExtent;
      }
   }

   // Get the Navigation Vector Info for the specify edge
   public Hashtable[] getNavigationLevelInfo( int edge )
   {
      if( edge == 1 )
      {
      return m_rowNavigationLevelInfo;
      }
      else
      {
      return m_columnNavigationLevelInfo;
      }
   }

   // Set the Navigation Vector Info for the specify edge
   public void setNavigationLevelInfo( int edge, Hashtable[] navVectorsInfo )
   {
      if( edge == 1 )
      {
      m_rowNavigationLevelInfo = navVectorsInfo;
      }
      else
      {
      m_columnNavigationLevelInfo = navVectorsInfo;
      }
   }

   // Get the Navigation Vector Info Bitset for the specify edge
   public BitSet[] getNavigationLevelInfoBitSet( int edge )
   {
      if( edge == 1 )
      {
      return m_rowNavigationLevelInfoBitSet;
      }
      else
      {
      return m_columnNavigationLevelInfoBitSet;
      }
   }

   // Set the Navigation Vector Info Bitset for the specify edge
   public void setNavigationLevelInfoBitSet( int edge, BitSet[] navVectorsInfoBitSet )
   {
      if( edge == 1 )
      {
      m_rowNavigationLevelInfoBitSet = navVectorsInfoBitSet;
      }
      else
      {
      m_columnNavigationLevelInfoBitSet = navVectorsInfoBitSet;
      }
   }

   // Get the Navigation Scan Count vector for the specify edge
   public int[] getNavigationScanCount( int edge )
   {
      if( edge == 1 )
      {
      return m_rowNavigationScanCount;
      }
      else
      {
      return m_columnNavigationScanCount;
      }
   }

   // Set the Navigation Scan Count vector for the specify edge
   public void setNavigationScanCount( int edge, int[] navScanCount )
   {
      if( edge == 1 )
      {
      m_rowNavigationScanCount = navScanCount;
      }
      else
      {
      m_columnNavigationScanCount = navScanCount;
      }
   }

   protected void refreshData(DataAvailableEvent e)
   {
      super.refreshData(e);
      refreshColumnNavigator();
      refreshRowNavigator();
   }

   protected void refreshData(DataChangedEvent e)
   {
      super.refreshData(e);
      // Only the edges that the change event marks as dirty have their navigators rebuilt.
      if (e.isRowDirty())
      {
         refreshRowNavigator();
      }
      if (e.isColumnDirty())
      {
         refreshColumnNavigator();
      }
   }

   // Rebuild the column navigation level info, bitsets and scan counts
   // from the current data access.
   protected void refreshColumnNavigator()
   {
      refreshNavigator( 0 );
   }

   protected void refreshRowNavigator()
   {
      refreshNavigator( 1 );
   }

   /**
    * Selection and error state for the edge are cleared first, then the per-layer arrays are
    * rebuilt. Edge 1 means rows and edge 0 means columns.
    */
   protected void refreshNavigator( int edge )
   {
      setDisabledNextNavigationSelection( edge, null );
      setDisabledPrevNavigationSelection( edge, null );
      setNavigationError( edge, null );

      int nNumberOfLayersAxis = 0;

      try {
         // If getLayerCount fails, the count stays at 0 and the edge gets empty arrays rather than
         // keeping its old ones.
         nNumberOfLayersAxis = getModel().getDataAccess().getLayerCount(edge);
      } catch (EdgeOutOfRangeException eoore) {
         getErrorHandler().error(eoore, this.getClass().getName(),"refreshNavigator");
      }

      // The three arrays always have one entry per layer, so index i refers to the same layer in
      // all of them.
      Hashtable[] hNavVectorsInfo = new Hashtable[nNumberOfLayersAxis];
      BitSet[] navVectorsInfoBitSet = new BitSet[nNumberOfLayersAxis];
      int[] navScanCount = new int[nNumberOfLayersAxis];

      for( int i = 0; i < nNumberOfLayersAxis; i++ )
      {
      // initializse the navigation level info, level info bitset and scan count
      hNavVectorsInfo[i] = new Hashtable( );
      try {
         // Each layer's BitSet is sized to the edge extent; for example, an extent of 300 gives
         // room for 300 bits. If getEdgeExtent fails, that slot stays null.
         navVectorsInfoBitSet[i] = new BitSet( getModel().getDataAccess().getEdgeExtent(edge) );
      } catch (EdgeOutOfRangeException eoore) {
         getErrorHandler().error(eoore, this.getClass().getName(),"refreshNavigator");
      }
      navScanCount[i] = 0;
      }

      // set the Navigation Vector Info for this nav. vectors.
      setNavigationLevelInfo( edge, hNavVectorsInfo );

      // set the Navigation Vector Info Bitset for this nav. vectors.
      setNavigationLevelInfoBitSet( edge, navVectorsInfoBitSet );

      // set the Navigation Vector Scan Count for this nav. vectors.
      setNavigationScanCount( edge, navScanCount );
   }

   public boolean setXMLAsString( String xmlString ) throws BIPersistenceException {

      try {
         // The loading flag must be set before parsing because setTotal checks it during setXML.
         // It is cleared on both the success and the failure path, so a failed load does not leave
         // later setTotal calls stuck in cache-only mode.
         setLoadingViewFromPersistence(true);
         boolean ret = setXML(xmlString, 0);
         setLoadingViewFromPersistence(false);
         return ret;
      } catch (Exception e) {
         setLoadingViewFromPersistence(false);
         // Every failure, including runtime exceptions, is wrapped in a BIPersistenceException
         // that keeps the original exception as its cause.
         throw new BIPersistenceException(e.getMessage(),e);
      }
   }

   public void setPersistableComponents( AggregateInfo[] pca ) {
      super.setPersistableComponents(pca);

      // Now honor any set totals that were called between setXMLAsString and setPersistableComponents
      if (m_tmpRowTotal != null) {
         // Totals cached by setTotal during setXMLAsString are applied only after the superclass
         // has installed the persistable components, since applying them earlier would reach the
         // data director before the view is ready. Edge 1 is rows and edge 0 is columns.
         if (Crosstab.setTotal(this.getClass().getName(), getDataDirector(), getErrorHandler(), 1, m_tmpRowTotal, m_rowTotal, m_columnTotal))
            m_rowTotal = m_tmpRowTotal;
      }
      if (m_tmpColumnTotal != null) {
         if (Crosstab.setTotal(this.getClass().getName(), getDataDirector(), getErrorHandler(), 0, m_tmpColumnTotal, m_rowTotal, m_columnTotal))
            m_columnTotal = m_tmpColumnTotal;
      }

      // Clear the cached totals.
      m_tmpRowTotal = null;
      m_tmpColumnTotal = null;

   }

   public PersistableAttributes getPersistableAttributes( PersistableAttributes pa ) {
      // When stored attributes exist, a clone is used, so merging the caller's attributes does not
      // change m_attrs.
      PersistableAttributes retVal = (m_attrs == null) ? new PersistableAttributes() : (PersistableAttributes)m_attrs.clone();
      if (pa != null) {
         retVal.merge(pa);
      }

      retVal.setObjectType("Crosstab");
      String title = ((Title)getDataviewTitle()).getText();
      // The title is cut to its first 128 characters; for example, a 200-character title keeps
      // characters 0 through 127.
      if (title.length() > 128) {
         title = title.substring(0, 128);
      }
      retVal.setTitle(title);

      retVal.setObjectTypeVersion(1);
      return retVal;
   }



   public void modelWaitDataAvailable(WaitDataAvailableEvent e) {
      // Nothing to do
   }

   public int getViewType() {
      return 0;
   }

   public boolean setXML( String xmlString, int reset ) throws BIParseException,
   BISAXException,
   BIIOException
   {
      XMLObjectReader reader = new XMLObjectReader(xmlString);

      // With validation on, the reader checks against the bundled crosstab DTD. A syntax error in
      // the DTD is only logged, and reading continues.
      if( m_validate )
      {
      reader.setValidationMode(true);
      try
      {
         reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", "Crosstab");
      }
      catch (BIParseException bipe) 
      {
         getErrorHandler().log("Syntax error in DTD in line number "
                               +bipe.getLineNumber(), this.getClass().getName(), "setXML(String xmlString, int reset)");
      }
      }
      ObjectNode node = reader.readObjectNode();

      // check reset argument.
      int lreset = reset;
      // A reset value outside 0..4 is logged and then treated as 0, so the XML is still applied
      // without any prior reset.
      if( lreset < 0 || lreset > 4 )
      {
         getErrorHandler().log("invalid reset argument", this.getClass().getName(), "setXML(String xmlString, int reset)");
         lreset = 0;
      }

      //reset
      if( lreset != 0 )
      {
         resetToDefault( lreset );
      }

      setXML(node, lreset);

      return true;
   }

   public boolean readXML( InputStream stream, int reset ) throws BIParseException,
   BISAXException,
   BIIOException

   {
      XMLObjectReader reader = new XMLObjectReader(stream);
      if( m_validate )
      {
      reader.setValidationMode(true);
      try
      {
         reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", "Crosstab");
      }
      catch (BIParseException bipe) 
      {
         getErrorHandler().log("Syntax error in DTD in line number "
                               +bipe.getLineNumber(), this.getClass().getName(), "readXML(InputStream stream, int reset)");
      }
      }
      ObjectNode node = reader.readObjectNode();
      // check reset argument.
      int lreset = reset;
      // The same rule as in setXML(String, int) applies: an out-of-range reset is logged and
      // downgraded to 0 rather than aborting the read.
      if( lreset < 0 || lreset > 4 )
      {
         getErrorHandler().log("invalid reset argument", this.getClass().getName(), "readXML(InputStream stream, int reset)");
         lreset = 0;
      }

      //reset
      if( lreset != 0 )
      {
         resetToDefault( lreset );
      }
      setXML(node, lreset);

      return true;
   }

   public void resetToDefault( int reset )
   {
      // check reset argument.
      if( reset < 0 || reset > 4 )
      {
         getErrorHandler().log("invalid reset argument", this.getClass().getName(), "resetToDefault(int reset)");
         return;
      }

      // Nothing to reset.
      if( reset == 0 ) 
      {
         getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", this.getClass().getName(), "resetToDefault(int reset)");
         return;
      }

      super.resetToDefault(reset);

      // Reset modes 4 and 2 also replace the model and attach a fresh LocalDataSource, which drops
      // the current data. Other modes keep both.
      if( reset == 4 || reset == 2 )
      {
	    setCrosstabModel( new CrosstabModelAdapter(this) );
            setDataSource( new LocalDataSource() );
      }

      // The XML manager is reset first, then the databody and the two headers, each with the same
      // reset mode.
      _crosstabXML.resetCrosstabXML( reset );
      getCrosstabDatabody().resetToDefault( reset );
      getCrosstabRowHeader().resetToDefault( reset );
      getCrosstabColumnHeader().resetToDefault( reset );
   }

   // Returns a boolean indicating whether the column header is visible.
   public boolean isColumnHeaderVisible()
   {
      return getCrosstabColumnHeader().isVisible();
   }

   // Sets whether the column header is visible.
   public void setColumnHeaderVisible( boolean visible )
   {
      getCrosstabColumnHeader().setVisible( visible );
   }


   // Returns a boolean indicating whether the row header is visible.
   public boolean isRowHeaderVisible()
   {
      return getCrosstabRowHeader().isVisible();
   }

   // Sets whether the row header is visible.
   public void setRowHeaderVisible( boolean visible )
   {
      getCrosstabRowHeader().setVisible( visible );
   }


   // Sets whether the grid lines of the column header are visible.
   public void setColumnHeaderGridVisible( boolean bVisible )
   {
      m_bColHeaderGridVisible = bVisible;
   }

   public boolean isColumnHeaderGridVisible()
   {
      return m_bColHeaderGridVisible;
   }

   // Sets whether the grid lines of the row header are visible.
   public void setRowHeaderGridVisible( boolean bVisible )
   {
      m_bRowHeaderGridVisible = bVisible;
   }

   public boolean isRowHeaderGridVisible()
   {
      return m_bRowHeaderGridVisible;
   }

   protected void setMetadataValueSupported( boolean isSupported )
   {
      m_metaValueSupported = isSupported;
   }

   public boolean isMetadataValueSupported()
   {
      return m_metaValueSupported;
   }

   protected void setMetadataIndentSupported( boolean isSupported )
   {
      m_metaIndentSupported = isSupported;
   }

   public boolean isMetadataIndentSupported()
   {
      return m_metaIndentSupported;
   }

   protected void setMetadataRelIndentSupported( boolean isSupported )
   {
      m_metaRelIndentSupported = isSupported;
   }

   public boolean isMetadataRelIndentSupported()
   {
      return m_metaRelIndentSupported;
   }

   protected void setLayerMetaMeasureSupported( boolean isSupported )
   {
      m_layerMetaMeasureSupported = isSupported;
   }

   public boolean isLayerMetaMeasureSupported()
   {
      return m_layerMetaMeasureSupported;
   }

   public Total getTotal( int edge )
   {
      return Crosstab.getTotal(this.getClass().getName(), getErrorHandler(), edge, m_rowTotal, m_columnTotal);
   }

   public void setTotal( int edge, Total total )
   {
      // While a view is loading from persistence, totals are only cached in m_tmpRowTotal or
      // m_tmpColumnTotal and the data director is not touched; setPersistableComponents applies
      // them afterwards. Edge 1 is the row edge and any other edge value is treated as the column
      // edge.
      if (isLoadingViewFromPersistence()) {
         // If loading from persistence do not call to
         // datasource -- cache and set later.
         if (edge == 1)
            m_tmpRowTotal = total;
         else
            m_tmpColumnTotal = total;
         return;
      }

      // The cached m_rowTotal or m_columnTotal is replaced only when Crosstab.setTotal reports
      // success, so a rejected total leaves the previous one in place.
      if (Crosstab.setTotal(this.getClass().getName(), getDataDirector(), getErrorHandler(), edge, total, m_rowTotal, m_columnTotal)) {
         if (edge == 1)
            m_rowTotal = total;
         else
            m_columnTotal = total;

      }
   }

   private void _initState()
   {
   // The base state is set and then checkpointed right away, so the starting checkpoint matches
   // the freshly built view.
   setBaseState();
   checkpointState();
   }

   public boolean isManualRowHeaderColumnSizingEnabled() {
    return manualRowHeaderColumnSizingEnabled;
  }

  public void setManualRowHeaderColumnSizingEnabled(boolean flag) {
    manualRowHeaderColumnSizingEnabled = flag;
  }

  public boolean isManualColumnHeaderRowSizingEnabled() {
    return manualColumnHeaderRowSizingEnabled;
  }

  public void setManualColumnHeaderRowSizingEnabled(boolean flag) {
    manualColumnHeaderRowSizingEnabled = flag;
  }

  public boolean isBodyHighlighterVisible() {
    return bodyHighlighterVisible;
  }

  public void setBodyHighlighterVisible(boolean flag) {
    bodyHighlighterVisible = flag;
  }

  public boolean isColumnHighlighterVisible() {
    return columnHighlighterVisible;
  }

  public void setColumnHighlighterVisible(boolean flag) {
    columnHighlighterVisible = flag;
  }

  public int getHighlighterSize() {
    return highlighterSize;
  }

  public void setHighlighterSize(int size) {
    highlighterSize = size;
  }

  public boolean isPivotLabelVisible() {
    return pivotLabelVisible;
  }

  public void setPivotLabelVisible(boolean flag) {
    pivotLabelVisible = flag;
  }

  public boolean isMeasurePivotLabelTextDisplayed() {
    return measurePivotLabelDisplayed;
  }

  public void setMeasurePivotLabelTextDisplayed(boolean flag) {
    measurePivotLabelDisplayed = flag;
  }

  public int getReorderType() {
    return reorderType;
  }

  public void setReorderType(int type) {
    reorderType = type;
  }

  public boolean isRowHighlighterVisible() {
    return rowHighlighterVisible;
  }

  public void setRowHighlighterVisible(boolean flag) {
    rowHighlighterVisible = flag;
  }

  public boolean isSwapMembersAllowed() {
    return swapMembers;
  }

  public void setSwapMembersAllowed(boolean flag) {
    swapMembers = flag;
  }

    public void setCrosstabSizingManager(CrosstabSizingManager mgr) {
    }

  private boolean manualRowHeaderColumnSizingEnabled = CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled();
  private boolean manualColumnHeaderRowSizingEnabled = CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled();
  private boolean columnHighlighterVisible = CrosstabDefaultValues.isColumnHighlighterVisible();
  private boolean bodyHighlighterVisible = CrosstabDefaultValues.isBodyHighlighterVisible();
  private int highlighterSize = CrosstabDefaultValues.getHighlighterSize();
  private boolean pivotLabelVisible = CrosstabDefaultValues.isPivotLabelVisible();
  private boolean measurePivotLabelDisplayed = CrosstabDefaultValues.isMeasurePivotLabelTextDisplayed();
  private int reorderType = CrosstabDefaultValues.getReorderType();
  private boolean rowHighlighterVisible = CrosstabDefaultValues.isRowHighlighterVisible();
  private boolean swapMembers = CrosstabDefaultValues.isSwapMembersAllowed();

    protected void setLoadingViewFromPersistence(boolean isLoading) {
        m_bLoadingViewFromPersistence = isLoading;
    }

    protected boolean isLoadingViewFromPersistence() {
        return m_bLoadingViewFromPersistence;
    }

  private boolean m_bLoadingViewFromPersistence;

   private ResourceBundle       localStrings;

   // this function determine if we're supporting Metadata value or not
   protected boolean m_metaValueSupported;
   protected boolean m_metaIndentSupported; // this function determine if we're supporting Metadata indent value or not
   protected boolean m_metaRelIndentSupported; // this function determine if we're supporting the relative Metadata indent value or not
   protected boolean m_layerMetaMeasureSupported; // this function determine if we're supporting the layer measure Metadata value or not

   // The CrosstabDatabody object
   protected CrosstabDatabody m_databody;
   protected ColPivotHeader m_colHeader;
   protected RowPivotHeader m_rowHeader;

   // The vector of Hashtable of row and column navigation vector information.
   protected Hashtable[] m_columnNavigationLevelInfo;
   protected Hashtable[] m_rowNavigationLevelInfo;

   // The vector of BitSet of the row and collumn navigation views.
   protected BitSet[] m_columnNavigationLevelInfoBitSet;
   protected BitSet[] m_rowNavigationLevelInfoBitSet;

   // The extent of each row and column navigation scan done on the crosstab.
   protected int m_rowNavigationScanExtent = 50; // default value
   protected int m_columnNavigationScanExtent = 20; // default value

   // The number of scans to done on the row and column navigation economy.
   protected int[] m_rowNavigationScanCount;
   protected int[] m_columnNavigationScanCount;

    // Cached row and column total. This vector is used to remember the state of the
    // total for the row/column header.
   protected Total m_rowTotal;
   protected Total m_columnTotal;

   // Temporary row and column total.
   // This vector is used to remember calls to setTotal that
   // may come before the datasource is changed.
   protected Total m_tmpRowTotal;
   protected Total m_tmpColumnTotal;

   // The grid line visible property of the column header
   protected boolean m_bColHeaderGridVisible = CrosstabDefaultValues.isColumnHeaderGridVisible();

   // The grid line visible property of the row header
   protected boolean m_bRowHeaderGridVisible = CrosstabDefaultValues.isRowHeaderGridVisible();

   private static final String m_method_setTotal = "public void setTotal(int edge, Total total)";
   private static final String m_method_getTotal = "public Total getTotal(int edge)";

   private static final String m_method_setautoindent = "setAutoIndent (int i)";

   private CrosstabXML _crosstabXML;
}
