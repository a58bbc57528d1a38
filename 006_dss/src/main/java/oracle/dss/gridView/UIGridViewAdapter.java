/*
 * A UIGridView implementation that keeps grid settings in plain fields and does no drawing, sizing
 * or data work: most interface methods store or return a field, do nothing, or return a fixed
 * default such as null, false, 0 or -1. The constructor loads defaults from GridViewDefaultValues
 * and then builds small inner objects for the databody, both headers, the paging control, three
 * style or format managers and the model, each holding at most a view style, a rule bundle or data
 * references. initFromGridView pulls settings from another UIGridView into this adapter, and
 * applyToGridView pushes them onto another. Callers reach the inner objects through getters, which
 * return the live objects themselves.
 */
package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.VetoableChangeListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.Painter;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerActions;
import oracle.dss.dataView.DataListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.ModelListener;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.TokenSubstitutionAdapter;
import oracle.dss.dataView.UIDataviewAdapter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

public abstract class UIGridViewAdapter
extends UIDataviewAdapter
implements UIGridView
{
	/**
	 * Fields get their defaults before the components are built. Calling this again replaces every
	 * inner object, so any view style, rule bundle or data reference held by the old ones is
	 * dropped.
	 */
	protected void initUIGridViewAdapter()
	{
		_initDefaults();
		m_databody = new MyDatabody();
		// The paging control is built with a null adapter, and its view style starts as null
		// because MyPagingControl does not create one.
		m_pagingControl = new MyPagingControl(null);
    // Without this, getPagingControlViewStyle would return null, and applyToGridView would throw
    // NullPointerException when it calls merge on a target built this way.
    m_pagingControl.setViewStyle(new ViewStyle());
		m_rowHeader = new MyHeader();
		m_colHeader = new MyHeader();
		m_headerStyleManager = new MyHeaderStyleManager();
		m_databodyStyleManager = new MyDatabodyStyleManager();
    m_viewFormatManager = new MyViewFormatManager();
		m_model = new MyModel();
		// The token substitution helper is given this adapter to work on.
		m_token = new TokenSubstitutionAdapter(this);
		m_errorHandler = new DefaultErrorHandler();
	}

	public UIGridViewAdapter()
	{
		initUIGridViewAdapter();
	}

  /**
   * this() first sets the defaults and fresh components, and initFromGridView then overwrites them
   * with the source's values. The source must not be null, because it is dereferenced right away.
   */
  public UIGridViewAdapter(UIGridView adapter)
  {
    this();
    initFromGridView(adapter);
  }

	/**
	 * Reads every default from GridViewDefaultValues and DataviewDefaultValues, so a new adapter
	 * matches the library-wide defaults.
	 */
	private void _initDefaults()
	{
		m_grid3D = GridViewDefaultValues.isGrid3D();
		m_hGridVisible = GridViewDefaultValues.isHGridVisible();
		m_vGridVisible = GridViewDefaultValues.isVGridVisible();
		m_gridColor = new Color(GridViewDefaultValues.getGridColor());
		m_vGridColor = new Color(GridViewDefaultValues.getGridColor());
		m_hGridColor = new Color(GridViewDefaultValues.getGridColor());
		m_colHeaderVisible = GridViewDefaultValues.isColumnHeaderVisible();
		m_rowHeaderVisible = GridViewDefaultValues.isRowHeaderVisible();
    m_formatCount = GridViewDefaultValues.getUIFormatCount();
    m_toolbarFormatCount = GridViewDefaultValues.getToolbarUIFormatCount();
    m_scope = GridViewDefaultValues.getAutoFitScope();
		// Both arrays have one slot for each edge index 0, 1 and 2, the same set that _isEdgeValid
		// accepts, so the label-type getters never index past the end. They are private and
		// written only here.
		m_memberMetadataLabelTypes = new String[3];
		m_layerMetadataLabelTypes = new String[3];
		for(int i = 0; i < 3; i++)
		{
			m_memberMetadataLabelTypes[i] = DataviewDefaultValues.getMemberMetadataLabelType(i);
			m_layerMetadataLabelTypes[i] = DataviewDefaultValues.getLayerMetadataLabelType(i);
		}
	}

	/*********************************************************\
	* Public implementation of the UIGridView interface.
	\*********************************************************/

	public void setAutoFitScope(int autoFitScope)
	{
		// The value is stored without a range check. applyToGridView sets 0 on its target for a
		// while and then restores this value.
		m_scope = autoFitScope;
	}
	
	public int getAutoFitScope()
	{
		return m_scope;
	}

	/**
	 * This does nothing here. applyToGridView calls it on the target as its last step, so a
	 * subclass that overrides it gets a signal once all settings are in place.
	 */
	public void dataAndMetadataStyleChanged()
	{
	}

	public void dataStyleAndFormatAndMetadataStyleChanged()
	{
	}

	public void setBackgroundImage(Image bgImage)
	{
		m_image = bgImage;
	}

	public Image getBackgroundImage()
	{
		return m_image;
	}

	public void setGrid3D(boolean grid3D)
	{
		m_grid3D = grid3D;
	}

	public boolean isGrid3D()
	{
		return m_grid3D;
	}

	/**
	 * This color is separate from the vertical and horizontal colors. initFromGridView and
	 * applyToGridView copy only the V and H colors, so this one keeps its own value.
	 */
	public void setGridColor(Color gridColor)
	{
		m_gridColor = gridColor;
	}

	public Color getGridColor()
	{
		return m_gridColor;
	}

	public void setVGridColor(Color vcolor)
	{
		m_vGridColor = vcolor;
	}

	public void setHGridColor(Color hcolor)
	{
		m_hGridColor = hcolor;
	}

	public Color getVGridColor()
	{
		return m_vGridColor;
	}

	public Color getHGridColor()
	{
		return m_hGridColor;
	}

	public void setHGridVisible(boolean hGridVisible)
	{
		m_hGridVisible = hGridVisible;
	}

	public boolean isHGridVisible()
	{
		return m_hGridVisible;
	}

	public void setVGridVisible(boolean vGridVisible)
	{
		m_vGridVisible = vGridVisible;
	}

	public boolean isVGridVisible()
	{
		return m_vGridVisible;
	}

	public void setLocale(Locale loc)
	{
    // The superclass locale is set before the bundle is loaded, so it changes even when the bundle
    // lookup below fails.
    super.setLocale(loc);
		try
		{
			// A null locale falls back to the JVM default locale. For example, setLocale(null)
			// loads the bundle that matches Locale.getDefault().
			if(loc != null)
				rBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", loc);
			else
				rBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
		} catch (MissingResourceException ex)
		{
			getErrorHandler().error(ex, getClass().getName(), "setLocale (Locale loc)");
			// After a failed lookup the error is reported and rBundle is left null, so any reader
			// of rBundle must cope with null.
			rBundle = null;
		}
	}

	public GridViewDatabody getDatabody()
	{
		// These getters return the inner objects themselves, not copies, so a caller that changes
		// one of them changes this adapter.
		return m_databody;
	}

	public GridViewHeader getColumnHeader()
	{
		return m_colHeader;
	}

	public GridViewHeader getRowHeader()
	{
		return m_rowHeader;
	}

	public PagingControl getPagingControl()
	{
		return m_pagingControl;
	}

	public void setColumnHeaderVisible(boolean colHeaderVisible)
	{
		m_colHeaderVisible = colHeaderVisible;
	}

	public boolean isColumnHeaderVisible()
	{
		return m_colHeaderVisible;
	}

	public void setRowHeaderVisible(boolean rowHeaderVisible)
	{
		m_rowHeaderVisible = rowHeaderVisible;
	}

	public boolean isRowHeaderVisible()
	{
		return m_rowHeaderVisible;
	}

	public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
	{
		return m_headerStyleManager;
	}

	public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
	{
		return m_databodyStyleManager;
	}

  public GridViewFormatManager getGridViewFormatManager()
	{
		return m_viewFormatManager;
	}

	public Model getModel()
	{
		return m_model;
	}

  public ViewFormat getViewFormat()
  {
    return m_viewFormat;
  }

  /**
   * No per-component formats or styles are kept: both getters return null and both apply methods
   * ignore their arguments.
   */
  public ViewFormat getComponentViewFormat( ComponentHandle handle )
  {
    return null;
  }

  public ViewStyle getComponentViewStyle( ComponentHandle handle )
  {
    return null;
  }

  public void applyViewFormat( ComponentHandle handle, ViewFormat viewFormat )
  {
  }

	public void applyViewStyle( ComponentHandle handle, ViewStyle viewStyle )
  {
  }

  public void updateSizes(int type)
  {

  }

  public void doSizing()
  {

  }

  /**
   * No cell size limits are tracked, so all four getters return 0.
   */
  public int getCellMaxHeight()
  {
    return 0;
  }

  public int getCellMinHeight()
  {
    return 0;
  }

  public int getCellMaxWidth()
  {
    return 0;
  }

  public int getCellMinWidth()
  {
    return 0;
  }

	public Object getComponentFromID(int id)
  {
    return null;
  }

  public void setDefaultCornerComponentColor(Color cornerColor)
  {

  }

  /**
   * Every capability query below answers true, whatever data is attached.
   */
  public boolean isDataViewStyleSupported()
  {
    return true;
  }

	public boolean isDataFormattedSupported()
  {
    return true;
  }

	public boolean isDataIsTotalSupported()
  {
    return true;
  }

	public boolean isMetadataLongLabelSupported()
  {
    return true;
  }

	public boolean isMetadataMediumLabelSupported()
  {
    return true;
  }

	public boolean isMetadataValueSupported()
  {
    return true;
  }

  public boolean isLayerMetaLongLabelSupported()
  {
    return true;
  }

  public boolean isLayerMetaMediumLabelSupported()
  {
    return true;
  }

  public boolean isLayerMetaNameSupported()
  {
    return true;
  }

  /**
   * Banding and the HTML settings are not stored. Their setters ignore the value, the int getters
   * return -1 and the object getters return null.
   */
  public void setBanding(int b)
  {
  }


  public int getBanding()
  {
      return -1;
  }


  public void setHTMLColumnSizing(int sizingRows)
  {

  }


  public int getHTMLColumnSizing()
  {

      return -1;
  }

  public void setHTMLRowBlockSize(int rows)
  {

  }

  public int getHTMLRowBlockSize()
  {

      return -1;
  }

  public Integer getHTMLTableCellPadding()
  {

      return null;
  }

  public void setHTMLTableCellPadding(Integer padding)
  {

  }

  public String getHTMLTableWidth()
  {

      return null;
  }

  public void setHTMLTableWidth(String width)
  {

  }

  public void setHTMLTextInputSize(int size)
  {

  }

  public int getHTMLTextInputSize()
  {

      return -1;
  }

	public int getUIFormatCount()
	{
    // Starts from GridViewDefaultValues.getUIFormatCount() and is then set through the setter or
    // copied by initFromGridView.
    return m_formatCount;
	}

  public void setUIFormatCount(int count)
  {
    m_formatCount = count;
  }

	public int getToolbarUIFormatCount()
	{
    return m_toolbarFormatCount;
	}

  public void setToolbarUIFormatCount(int count)
  {
    m_toolbarFormatCount = count;
  }

	// UIFormat Collection interface
	public void setUIFormats(Vector formats)
	{
		// Stores the Vector reference itself. initFromGridView and applyToGridView pass it along
		// the same way, so both adapters then share one Vector.
		m_UIFormats = formats;
	}

	public Vector getUIFormats()
	{
		return m_UIFormats;
	}

  public String getBadColor()
  {
    // The bad, warning and good colors are strings that start from GridViewDefaultValues. Neither
    // copy method in this class touches them.
    return m_badColor;
  }

  public void setBadColor(String badColor)
  {
    m_badColor = badColor;
  }

  public String getWarningColor()
  {
    return m_warningColor;
  }

  public void setWarningColor(String warningColor)
  {
    m_warningColor = warningColor;
  }

  public String getGoodColor()
  {
    return m_goodColor;
  }

  public void setGoodColor(String goodColor)
  {
    m_goodColor = goodColor;
  }

  public boolean isHideData()
  {
    return m_isHideData;
  }

  public void setHideData(boolean isHideData)
  {
    m_isHideData = isHideData;
  }

  public FormatModel getFormatModel()
  {
    return m_formatModel;
  }

  public void setFormatModel(FormatModel formatModel)
  {
    m_formatModel = formatModel;
  }

  public String getMemberMetadataLabelType(int edge)
  {
    // Only edges 0, 1 and 2 are valid. Any other value, such as 3 or -1, is logged as "invalid
    // edge" and gives null instead of an ArrayIndexOutOfBoundsException.
    if(!_isEdgeValid(edge))
    {
      getErrorHandler().log("invalid edge", getClass().getName(),
                            "public String getMemberMetadataLabelType(int edge)");
      return null;
    }
    return m_memberMetadataLabelTypes[edge];
  }

  public String getLayerMetadataLabelType(int edge)
  {
    if(!_isEdgeValid(edge))
    {
      getErrorHandler().log("invalid edge", getClass().getName(),
                            "public String getLayerMetadataLabelType(int edge)");
      return null;
    }
    return m_layerMetadataLabelTypes[edge];
  }

  /**
   * No sizing manager or corner color is kept, so both getters return null.
   */
  public GridViewSizingManager getGridViewSizingManager()
  {
    return null;
  }

  public Color getCornerComponentColor()
  {
    return null;
  }

  /** The adapter keeps no corner color (getCornerComponentColor gives none). */
  public void setCornerComponentColor(Color color)
  {
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }
  public String getLocalName() { return m_localName; }
  public void setLocalName(String name) { m_localName = name; }
  public String getDescription() { return m_description; }
  public void setDescription(String description) { m_description = description; }
  public boolean isPagingControlVisible() { return m_pagingControlVisible; }
  public void setPagingControlVisible(boolean visible) { m_pagingControlVisible = visible; }

  private String m_name;
  private String m_localName;
  private String m_description;
  /**
   * This initializer runs before the constructor body, so the flag holds its default by the time
   * initUIGridViewAdapter runs.
   */
  private boolean m_pagingControlVisible = GridViewDefaultValues.isPagingControlVisible();

  public GridViewExcelHTMLExport getGridViewExcelHTMLExport()
  {
    // Export is not supported: there is no exporter, startExport reports false and endExport does
    // nothing.
    return null;
  }

  public boolean startExport()
  {
    return false;
  }

  public void endExport()
  {
  }

  public ViewStyle getDatabodyViewStyle()
  {
    // These delegate to the components. The databody and header styles are created in their
    // constructors, and the paging-control style is set in initUIGridViewAdapter, so none is null
    // on a freshly built adapter.
    return getDatabody().getViewStyle();
  }

  public ViewStyle getColumnHeaderViewStyle()
  {
    return getColumnHeader().getViewStyle();
  }

  public ViewStyle getRowHeaderViewStyle()
  {
    return getRowHeader().getViewStyle();
  }

  public ViewStyle getPagingControlViewStyle()
  {
    return getPagingControl().getViewStyle();
  }

  public int getPagingControlPosition()
  {
    // A fixed -1 is reported as the paging control position, and cell editing is never allowed.
    return -1;
  }

  public boolean isCellEditingAllowed()
  {
    return false;
  }

  private boolean _isEdgeValid(int i)
	{
		// Accepts exactly 0, 1 and 2. For example, 2 passes and 3 fails.
		if(i != 0 && i != 1 && i != 2)
			return false;
		return true;
	}

  public void initFromGridView(UIGridView adapter)
  {
    // The superclass copies the dataview-level settings first, and the grid-specific settings
    // below then overwrite or add to them.
    super.initFromDataview(adapter);

		//Settings for UI interface.
		setHGridVisible(adapter.isHGridVisible());
		setVGridVisible(adapter.isVGridVisible());
		setGrid3D(adapter.isGrid3D());
		// Only the vertical and horizontal colors come across, and m_gridColor keeps its current
		// value. Colors and the background image are taken by reference.
		setVGridColor(adapter.getVGridColor());
		setHGridColor(adapter.getHGridColor());
		// MyDatabody.setViewStyle builds a new ViewStyle from the source's style through
		// ViewStyle(null, style), so this adapter ends up with a different object from the
		// source's.
		getDatabody().setViewStyle(adapter.getDatabody().getViewStyle());
		// This goes through setViewFormat, which clones the format, or stores null if the source's
		// view format is null.
		setViewFormat(adapter.getViewFormat());
		setAutoFitScope(adapter.getAutoFitScope()); 
		setBackgroundImage(adapter.getBackgroundImage());
		// MyPagingControl stores the given reference directly, so after this line the source and
		// this adapter share one paging-control ViewStyle, unlike the databody and headers.
		getPagingControl().setViewStyle(adapter.getPagingControl().getViewStyle());
		getRowHeader().setViewStyle(adapter.getRowHeader().getViewStyle());
		getColumnHeader().setViewStyle(adapter.getColumnHeader().getViewStyle());
		setColumnHeaderVisible(adapter.isColumnHeaderVisible());
		setRowHeaderVisible(adapter.isRowHeaderVisible());
		//Model settings copied over
		m_model.setDataAccess(adapter.getModel().getDataAccess());
		m_model.setDataDirector(adapter.getModel().getDataDirector());
		m_model.setDataSource(adapter.getModel().getDataSource());

    // set style rule bundles if any.
    if (adapter.getGridViewHeaderStyleManager() != null)
      m_headerStyleManager.setUIBundle(
             this,adapter.getGridViewHeaderStyleManager().getUIBundle());
    // The null check is on the source's managers. When one is null, this adapter keeps whatever
    // bundle its own manager already holds.
    if (adapter.getGridViewDatabodyStyleManager() != null)
      m_databodyStyleManager.setUIBundle(
              this,adapter.getGridViewDatabodyStyleManager().getUIBundle());
    if (adapter.getGridViewFormatManager() != null)
      m_viewFormatManager.setUIBundle(
              this,adapter.getGridViewFormatManager().getUIBundle());

    //Formats
    setFormatModel(adapter.getFormatModel());
    setUIFormatCount(adapter.getUIFormatCount());  //If set, the number of UIFormats for the UI menus
    setToolbarUIFormatCount(adapter.getToolbarUIFormatCount());  //If set, the number of UIFormats for the UI menus
    // The FormatModel and the UIFormats Vector are taken by reference. Unlike applyToGridView, the
    // format model is not rebound to this adapter.
    setUIFormats(adapter.getUIFormats());
  }
  
  public void applyToGridView(UIGridView adapter)
  {
    // The dataview-level settings are applied to the target before the grid-level ones.
    super.applyToDataview(adapter);

    //Apply all settings to grid; autofit is switched off until everything is applied.
    adapter.setAutoFitScope(0);
		adapter.setHGridVisible(isHGridVisible());
		adapter.setVGridVisible(isVGridVisible());
		adapter.setGrid3D(isGrid3D());
		adapter.setVGridColor(getVGridColor());
		adapter.setHGridColor(getHGridColor());
		// The styles are merged into the target's existing objects rather than replacing them, so
		// the target's styles must not be null or merge throws NullPointerException.
		adapter.getDatabody().getViewStyle().merge(getDatabody().getViewStyle());
		// The target's view format must not be null for this merge. On a UIGridViewAdapter target,
		// the view format is set only through setViewFormat.
		adapter.getViewFormat().merge(getViewFormat());
		adapter.setBackgroundImage(getBackgroundImage());
		adapter.getPagingControl().getViewStyle().merge(getPagingControl().getViewStyle());
		adapter.getRowHeader().getViewStyle().merge(getRowHeader().getViewStyle());
		adapter.getColumnHeader().getViewStyle().merge(getColumnHeader().getViewStyle());
		adapter.setColumnHeaderVisible(isColumnHeaderVisible());
		adapter.setRowHeaderVisible(isRowHeaderVisible());
    adapter.setUIFormatCount(getUIFormatCount());  //If set, the number of UIFormats for the UI menus
    adapter.setToolbarUIFormatCount(getToolbarUIFormatCount());  //If set, the number of UIFormats for the UI menus
    adapter.setUIFormats(getUIFormats());

    // The format model is rebound to the target grid before the target receives it. A null format
    // model is passed on as is.
    FormatModel formatModel = getFormatModel();
    // The same FormatModel object is handed over, so after this call it points at the target grid
    // rather than at this adapter.
    if (formatModel != null)
      formatModel.setGridView(adapter);
    adapter.setFormatModel(formatModel);

    // set style rule bundles if any.
    if (adapter.getGridViewHeaderStyleManager() != null)
      adapter.getGridViewHeaderStyleManager().setUIBundle(adapter,
         getGridViewHeaderStyleManager().getUIBundle());
    // The null checks cover only the target's managers. This adapter's own managers are read
    // without a check; initUIGridViewAdapter always creates them.
    if (adapter.getGridViewDatabodyStyleManager() != null)
      adapter.getGridViewDatabodyStyleManager().setUIBundle(adapter,
         getGridViewDatabodyStyleManager().getUIBundle());
    if (adapter.getGridViewFormatManager() != null)
      adapter.getGridViewFormatManager().setUIBundle(adapter,
         getGridViewFormatManager().getUIBundle());

	  adapter.setAutoFitScope(m_scope);	//Set autofit scope at the very end.
    // Runs after autofit is restored, so the target learns about the changed styles only once
    // everything has been applied.
    adapter.dataAndMetadataStyleChanged();
  }

  protected void setViewFormat(ViewFormat format)
  {
    // Stores a clone, so later changes to the caller's format do not reach this adapter. A null
    // format is stored as null, and initFromGridView passes the source's view
    // format straight through.
    m_viewFormat = (format == null) ? null : (ViewFormat)format.clone();
  }

  /**
   * Always returns null. rBundle, which setLocale loads, is not read here.
   */
  public String getIntlGridViewString(String key)
  {
    return null;
  }

	//Protected inner classes

  protected static class MyPagingControl extends PagingControl
	{
    /**
     * Starts as null and is filled only through setViewStyle.
     */
    private ViewStyle m_viewStyle;

    /**
     * Set once by the constructor. The outer adapter passes null, so for its own paging control
     * this field is null.
     */
    final UIGridViewAdapter adapter;

		/**
		 * The superclass is built with three null arguments, and this class relies only on its own
		 * view style field.
		 */
		public MyPagingControl(UIGridViewAdapter specifiedAdapter)
		{
      super( null, null, null );
			adapter = specifiedAdapter;
		}

    public void setViewStyle( ViewStyle viewStyle )
    {
      m_viewStyle = viewStyle;
    }

    public ViewStyle getViewStyle()
    {
      return m_viewStyle;
    }
	}

	/**
	 * Holds only the three data references. Listeners are ignored, every gesture and paging query
	 * is refused with false, and no error handler or controller actions are kept.
	 */
	protected class MyModel implements Model
	{

    public void addModelListener( ModelListener modelListener )
    {

    }

    public void removeModelListener( ModelListener modelListener )
    {

    }

    public void addDataListener( DataListener listener )
    {

    }

    public void removeDataListener( DataListener listener )
    {

    }

		/**
		 * Pivot, drill and page-change gestures are always reported as not handled, and canPivot
		 * and canDrill always report false.
		 */
		public boolean pivotGestureHappened(Object par, int par1, int par2, int par3, int par4, int par5)
		{
			return false;
		}

		public boolean canPivot( Object par, int par1, int par2, int par3, int par4, int par5 )
		{
			return false;
		}

		public boolean drillGestureHappened( Object par, int par1, int par2, int par3, int par4 )
		{
			return false;
		}

    public boolean canDrill( Object par, int par1, int par2, int par3, int par4 )
    {
      return false;
    }

		public boolean pageChangeHappened(Object obj, int index)
		{
      return false;
		}

		public boolean pageChangeHappened(Object obj, int index[], int value)
		{
      return false;
		}

		public void setDataSource(DataSource dataSource)
		{
      // Each setter stores the reference without a null check. initFromGridView uses them to share
      // a source model's data objects.
      this.dataSource = dataSource;
		}

		public DataSource getDataSource()
		{
      return dataSource;
		}

		public void setDataDirector(DataDirector dataDirector)
		{
      this.dataDirector = dataDirector;
		}

		public DataDirector getDataDirector()
		{
      return dataDirector;
		}

		public void setDataAccess(DataAccess dataAccess)
		{
      this.dataAccess = dataAccess;
		}

		public DataAccess getDataAccess()
		{
      return dataAccess;
		}

		public void setDrillingEnabled(boolean isEnabled)
		{

		}
	
		public boolean isDrillingEnabled()
		{
      return false;
		}

		public void setErrorHandler( ErrorHandler errorHandler )
		{
		}

		/**
		 * Returns null rather than the adapter's own handler, because setErrorHandler ignores its
		 * argument.
		 */
		public ErrorHandler getErrorHandler()
		{
			return null;
		}

    public ControllerActions getControllerActions()
    {
			return null;
    }

    public void viewDataChanged (DataChangedEvent event)
    {
    }

		private DataAccess dataAccess;
		private DataDirector dataDirector;
		private DataSource dataSource;
	}

	/**
	 * The only state kept is the view style. Every hit test, focus, image, painter and identity
	 * query gives a fixed empty result.
	 */
	protected class MyDatabody implements GridViewDatabody
	{
		public MyDatabody()
		{
			defaultViewStyle = new ViewStyle();
		}

		public void addVetoableChangeListener(VetoableChangeListener changeListener)
		{
			
		}

		public void removeVetoableChangeListener(VetoableChangeListener changeListener)
		{
			
		}

		public ViewStyle getViewStyle()
		{
			return defaultViewStyle;
		}

		public void setViewStyle(ViewStyle viewStyle)
		{
			ViewStyle oldStyle = defaultViewStyle;
			// A new ViewStyle is built from the argument, so getViewStyle afterwards returns a
			// different object from the one passed in.
			defaultViewStyle = new ViewStyle(null, viewStyle);
		}

		/**
		 * Hit tests always miss, no cell has focus, and the graphic queries give no image and a
		 * bar ratio of 0.
		 */
		public boolean isDrillOut(int column, int row, int x, int y)
		{
			return false;
		}

		public boolean isAnnotation(int column, int row, int x, int y)
		{
			return false;
		}

		public ComponentInfo getCellFocus()
		{
			return null;
		}

		public void setCellFocus(ComponentInfo tableIInfo)
		{
		}

    public GridViewData getGridViewData()
    {
      return null;
    }

    public void clearCache()
    {
    }

		public Image getGraphicImage(int column, int row)
		{
			return null;
		}

		public float getGraphicBarRatio(int column, int row)
		{
			return 0F;
		}

    public Appearance getDefaultAppearance()
    {
      return null;
    }

    public int getID()
    {
      // -1 is returned as the component ID, and the name and BeanInfo are null.
      return -1;
    }

    public String getComponentName()
    {
      return null;
    }

    public BeanInfo getBeanInfo()
    {
      return null;
    }

    public void setHorizontalSeparatorPainter(Painter painter)
    {

    }

    public Painter getHorizontalSeparatorPainter()
    {
      return null;
    }

    public void setVerticalSeparatorPainter(Painter painter)
    {

    }

    public Painter getVerticalSeparatorPainter()
    {
      return null;
    }

		private ViewStyle defaultViewStyle;
	}

	/**
	 * Follows the same view-style rule as MyDatabody. It reports 0 rows and 0 columns, and its
	 * other queries give fixed empty results.
	 */
	protected class MyHeader implements GridViewHeader
	{
		public MyHeader()
		{
			defaultViewStyle = new ViewStyle();
		}

		public void addVetoableChangeListener(VetoableChangeListener changeListener)
		{
			
		}

		public void clearCache()
		{
			
		}

		public void removeVetoableChangeListener(VetoableChangeListener changeListener)
		{
			
		}

		public ViewStyle getViewStyle()
		{
			return defaultViewStyle;
		}

		public void setViewStyle(ViewStyle viewStyle)
		{
			// A new ViewStyle is built from the argument. Passing null still creates an object,
			// through ViewStyle(null, null).
			defaultViewStyle = new ViewStyle(null, viewStyle);
		}

		public int getColumnCount()
		{
			return 0;
		}

		public int getRowCount()
		{
			return 0;
		}

    public Appearance getDefaultAppearance()
    {
      return null;
    }

    public int getID()
    {
      return -1;
    }

    public String getComponentName()
    {
      return null;
    }

    public BeanInfo getBeanInfo()
    {
      return null;
    }

		public ComponentInfo getCellFocus()
		{
			return null;
		}

		public void setCellFocus(ComponentInfo tableIInfo)
		{
		}

		private ViewStyle defaultViewStyle;
	}

	protected class MyHeaderStyleManager implements GridViewHeaderStyleManager
	{

		/**
		 * Only the rule bundle is stored, and the view argument is ignored. The copy methods move
		 * bundles between adapters through this setter and getUIBundle.
		 */
		public void setUIBundle(DataviewCommon dView,RuleBundle ruleBundle)
		{
			m_UIBundle = ruleBundle;
		}
		public RuleBundle getUIBundle()
		{
			return m_UIBundle;
		}
		/**
		 * No rule lookup is done, so every style query returns null and added rules or bundles are
		 * dropped.
		 */
		public ViewStyle getMetadataStyle(GridViewCommon dView, Object obj, ViewStyle viewStyle, int i, int j, int k)
    {
      return null;
    }
		public void addRule(Dataview dView, Rule rule)
		{
		}
		public void setBundles(DataviewCommon dView, Vector vector)
		{
		}
		public Vector getBundles()
		{
			return null;
		}
		public void metadataStyleChanged()
		{
		}
		public void dataSourceChanged()
		{ 
		}
		public Object clone() throws CloneNotSupportedException
		{
			// Returns null instead of a copy, so cloning this manager gives null.
			return null;
		}

		private RuleBundle m_UIBundle;
	}

	protected class MyDatabodyStyleManager implements GridViewDatabodyStyleManager
	{

		/**
		 * Stores only the bundle, in the same way as the header style manager.
		 */
		public void setUIBundle(DataviewCommon dView,RuleBundle ruleBundle)
		{
			m_UIBundle = ruleBundle;
		}
		public RuleBundle getUIBundle()
		{
			return m_UIBundle;
		}
		/**
		 * Data styles are never computed, so every data style query returns null.
		 */
		public ViewStyle getDataStyle(GridViewCommon dView, Object obj, ViewStyle viewStyle, int i, int j, int a[])
    {
      return null;
    }
		public void setBundles(DataviewCommon dView, Vector vector)
		{
		}
		public Vector getBundles()
		{
			return null;
		}
		public void dataStyleChanged()
		{
		}
		public void dataSourceChanged()
		{
		}
    public Object clone() throws CloneNotSupportedException
    {
			return null;
    }


		private RuleBundle m_UIBundle;
  }

	protected class MyViewFormatManager implements GridViewFormatManager
	{

		public void setUIBundle(DataviewCommon dView,RuleBundle ruleBundle)
		{
			// Stores only the bundle. Every formatting call below returns null.
			m_UIBundle = ruleBundle;
		}

		public RuleBundle getUIBundle()
		{
			return m_UIBundle;
		}

		/**
		 * No formatting is done: metadata and data values come back as null, and there is no
		 * per-cell view format.
		 */
		public String formatMetadataValue(GridViewCommon dView, Object obj, int i, int j, int k, ViewFormat vFormat)
    {
      return null;
    }

    public void valueFormatChanged()
    {
    }

    public void metadataFormatChanged()
    {
    }

    public void setBundles(DataviewCommon dView, Vector vector)
    {
    }

    public Vector getBundles()
    {
			return null;
    }

    public Object formatDataValue(DataviewCommon dView, Object value, int row, int col, int a[], ViewFormat viewFormat)
    {
			return null;
    }

    public ViewFormat getDataCellViewFormat(GridViewCommon view, int row, int col)
		{
			return null;
		}

    public void dataSourceChanged()
    {

    }

    public Object clone() throws CloneNotSupportedException
    {
			return null;
    }

		private RuleBundle m_UIBundle;
	}

	/**
	 * These are the objects built in initUIGridViewAdapter. They are protected, so a subclass that
	 * replaces one changes what the getters and the copy methods use.
	 */
	protected TokenSubstitution m_token;
	protected MyHeader m_rowHeader;
	protected MyHeader m_colHeader;
	protected MyPagingControl m_pagingControl;
	protected GridViewHeaderStyleManager m_headerStyleManager;
	protected GridViewDatabodyStyleManager m_databodyStyleManager;
	protected GridViewFormatManager m_viewFormatManager;
	protected FormatModel m_formatModel;
	protected MyDatabody m_databody;
	protected Model m_model;
	/**
	 * Null until setViewFormat is called, which stores a clone of the argument, or null when the
	 * argument is null.
	 */
	protected ViewFormat m_viewFormat;
	protected Image m_image;
	protected boolean m_grid3D;
	protected boolean m_hGridVisible;
	protected boolean m_vGridVisible;
	/**
	 * The autofit scope set through setAutoFitScope, and the value that applyToGridView restores
	 * on its target last.
	 */
	protected int m_scope;
	protected Color m_gridColor;
	protected Color m_vGridColor;
	protected Color m_hGridColor;
	/**
	 * The resource bundle loaded by setLocale. It is null after a failed lookup and stays null
	 * until setLocale is first called.
	 */
	protected ResourceBundle rBundle;
	/**
	 * Both header flags start from GridViewDefaultValues and are copied by both copy methods.
	 */
	private boolean m_colHeaderVisible;
	private boolean m_rowHeaderVisible;
	protected int m_formatCount;
	protected int m_toolbarFormatCount;

	// UIFormat Collection
	protected Vector m_UIFormats;
  /**
   * These string defaults are read when the object is created, before the constructor body runs.
   */
  protected String m_badColor = GridViewDefaultValues.getBadColor();
  protected String m_warningColor = GridViewDefaultValues.getWarningColor();
  protected String m_goodColor = GridViewDefaultValues.getGoodColor();
  protected boolean m_isHideData = GridViewDefaultValues.isHideData();

	/**
	 * One label type per edge, indexed 0 to 2. Both arrays are filled only by _initDefaults.
	 */
	private String  m_layerMetadataLabelTypes[];
	private String  m_memberMetadataLabelTypes[];

	/*
	 * Error messages
	 */
 	private static final String m_method_setLocale = "setLocale (Locale loc)";
 	private static final String m_method_getMemberMetadataLabelType = "public String getMemberMetadataLabelType(int edge)";

 	private static final String m_method_getLayerMetadataLabelType = "public String getLayerMetadataLabelType(int edge)";


}
