package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.CSSStyleDefaults;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.Range;
import oracle.dss.util.RowComponentInfo;

/**
 * <PRE>
 * This class is an abstract base class implementation of the
 * <STRONG>UIGridView</STRONG> interface.  It extends the
 * <STRONG>Dataview</STRONG> class and implements
 * the <STRONG>UIGridView</STRONG> interface.
 * Extensions of this class will provide the layout functionality for a grid view.
 * </PRE>
 */
public abstract class GridView
  extends Dataview
  implements UIGridView, Formattable, ViewFormatCallback, GridViewCommon
{
  public static final int DATABODY            = 9;
  public static final int COL_HEADER          = 10;
  public static final int ROW_HEADER          = 11;
  public static final int DATA_CELL           = 12;
  public static final int DATABODY_HIGHLIGHTER= 13;
  public static final int DATA_COLUMN         = 14;
  public static final int DATA_ROW            = 15;
  public static final int DATA_CELL_RANGE     = 16;
  public static final int COL_HEADER_RANGE    = 17;
  public static final int ROW_HEADER_RANGE    = 18;
  public static final int DATA_COLUMN_RANGE   = 19;
  public static final int DATA_ROW_RANGE      = 20;
  protected static final int GRIDVIEW_END     = 21;

  /**
   * Truncated values will be displayed as hashmarks.
   */
  public static final int FILL_WITH_HASHMARKS = 0;

  /** 
   * Truncated values will be displayed without an ellipsis.
   */
  public static final int TRUNCATE_WITHOUT_ELLIPSIS = 1;

  /** 
   * Truncated values will be displayed with an ellipsis.
   */
  public static final int TRUNCATE_WITH_ELLIPSIS = 2;

  /** 
   * <STRONG>Description:</STRONG>
   * <PRE>
   * This is the cell fill style used to fill the cell with hashmarks.
   * </PRE>
   * HTML.Attribute: fillStyle Value: FILL_WITH_HASHMARKS
   */
  public static final String      fill_with_hashmarks = "FILL_WITH_HASHMARKS";

  /** 
   * <STRONG>Description:</STRONG>
   * <PRE>
   * This is the cell fill style used to replace the number with no ellipsis.
   * </PRE>
   * HTML.Attribute: fillStyle Value: TRUNCATE_WITHOUT_ELLIPSIS
   */
  public static final String      truncate_without_ellipsis = "TRUNCATE_WITHOUT_ELLIPSIS";

  /** 
   * <STRONG>Description:</STRONG>
   * <PRE>
   * This is the cell fill style used to replace the number.
   * </PRE>
   * HTML.Attribute: fillStyle Value: TRUNCATE_WITH_ELLIPSIS
   */
  public static final String      truncate_with_ellipsis = "TRUNCATE_WITH_ELLIPSIS";
  
 /**
  * AutoFit scope - nothing is auto-fit.
  */
  public static final int AUTOFIT_SCOPE_NONE               = 0x00000000;
 /**
  * AutoFit scope - size of row heights only.
  */
  public static final int AUTOFIT_SCOPE_ROW_HEIGHTS        = 0x00000001;
 /**
  * AutoFit scope - size of column widths only.
  */
  public static final int AUTOFIT_SCOPE_COLUMN_WIDTHS      = 0x00000002;
 /**
  * AutoFit scope - size of column header row heights.
  */
  public static final int AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS     = 0x00000004;
 /**
  * AutoFit scope - size of row header column widths.
  */
  public static final int AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS      = 0x00000008;
 /**
  * AutoFit scope - size of data area column widths, data area row heights,
  * column header row heights and row header column widths.
  */
  public static final int AUTOFIT_SCOPE_ALL          = 0x000000FF;

 /**
  * AutoFit scope - size of data area column widths and data area row heights.
  */
  public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS = 
    AUTOFIT_SCOPE_ROW_HEIGHTS | AUTOFIT_SCOPE_COLUMN_WIDTHS;

 /**
  * AutoFit scope - size of data area column widths and column header rowheights.
  */
  public static final int AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS = 
    AUTOFIT_SCOPE_COLUMN_WIDTHS | AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS;

 /**
  * AutoFit scope - size of data area column widths and row header column widths.
  */
  public static final int AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS = 
    AUTOFIT_SCOPE_COLUMN_WIDTHS | AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS;

 /**
  * AutoFit scope - size of data area row heights and column header row heights.
  */
  public static final int AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS = 
    AUTOFIT_SCOPE_ROW_HEIGHTS | AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS;

 /**
  * AutoFit scope - size of data area row heights and row header column widths.
  */
  public static final int AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS = 
    AUTOFIT_SCOPE_ROW_HEIGHTS | AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS;

 /**
  * AutoFit scope - size of column header row heights and row header column widths.
  */
  public static final int AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS = 
    AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS | AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS;

 /**
  * AutoFit scope - size of data area column widths,data area row heights, and column header row heights.
  */
  public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS = 
    AUTOFIT_SCOPE_COLUMN_WIDTHS | AUTOFIT_SCOPE_ROW_HEIGHTS | AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS;

 /**
  * AutoFit scope - size of data area column widths,data area row heights, and row header column widths.
  */
  public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS = 
    AUTOFIT_SCOPE_COLUMN_WIDTHS | AUTOFIT_SCOPE_ROW_HEIGHTS | AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS;

 /**
  * AutoFit scope - size of data area column widths, column header row heights, and row header column widths.
  */
  public static final int AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS = 
    AUTOFIT_SCOPE_COLUMN_WIDTHS | AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS | AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS;

 /**
  * AutoFit scope - size of data area row heights, column header row heights, and row header column widths.
  */
  public static final int AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS = 
    AUTOFIT_SCOPE_ROW_HEIGHTS | AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS | AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS;

    
  public static final String autofit_scope_none = "AUTOFIT_SCOPE_NONE";
  public static final String autofit_scope_row_heights = "AUTOFIT_SCOPE_ROW_HEIGHTS";
  public static final String autofit_scope_column_widths = "AUTOFIT_SCOPE_COLUMN_WIDTHS";
  public static final String autofit_scope_column_header_row_heights = "AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS";
  public static final String autofit_scope_row_header_column_widths  = "AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS";
  public static final String autofit_scope_all                       = "AUTOFIT_SCOPE_ALL";
  public static final String autofit_scope_colwds_rowhts       = "AUTOFIT_SCOPE_COLWDS_ROWHTS";
  public static final String autofit_scope_colwds_colhdrrowhts = "AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS";
  public static final String autofit_scope_colwds_rowhdrcolwds = "AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS";
  public static final String autofit_scope_rowhts_colhdrrowhts = "AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS";
  public static final String autofit_scope_rowhts_rowhdrcolwds = "AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS";
  public static final String autofit_scope_colhdrrowhts_rowhdrcolwds = "AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS";
  public static final String autofit_scope_colwds_rowhts_colhdrrowhts = "AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS";
  public static final String autofit_scope_colwds_rowhts_rowhdrcolwds = "AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS";
  public static final String autofit_scope_colwds_colhdrrowhts_rowhdrcolwds = "AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS";
  public static final String autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds = "AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS";
  
  /**
   * The GridViewModel instance that all major operations in this view
   * will delegate to.
   */
  protected GridViewModel gridViewModel;

  /**
   * The GridViewController instance which listens to view events and delegates
   * to its appropriate managers.
   */
  protected GridViewController gridViewController;

  //---- static variables ----
  private static boolean DEBUG = false;
  private ResourceBundle localStrings; // strings I18N

  public abstract ViewFormat getComponentViewFormat(ComponentHandle handle);

  public abstract ViewStyle getComponentViewStyle(ComponentHandle handle);

  public abstract void applyViewFormat(ComponentHandle handle, ViewFormat format);

  public abstract void applyViewStyle(ComponentHandle handle, ViewStyle style);

  /**
   * Trivial constructor
   */
  public GridView()
  {
    // The resource bundle is looked up for the component locale when one is set, otherwise for the
    // default locale. A missing bundle is reported and leaves localStrings null, so later string
    // lookups get a null bundle.
    try
    {
      if( getLocale() != null )
        localStrings = ResourceBundle.getBundle( "oracle.dss.gridView.resource.GridViewBundle",
                                                 getLocale());
      else
        localStrings = ResourceBundle.getBundle( "oracle.dss.gridView.resource.GridViewBundle");
    }
    catch( MissingResourceException e)
    {
      getErrorHandler().error( e,
                               getClass().getName(),
                               m_method_GridView);
      localStrings = null;
    }

    // The paging control is built from getGridViewModel(), which is still null in the constructor
    // unless a subclass has already set it.
    pagingControl = new GridViewPagingControl(this, getGridViewModel());
    addSubcomponent(pagingControl);
    pagingControl.setVisible(GridViewDefaultValues.isPagingControlVisible());
    positionPagingControl(GridViewDefaultValues.getPagingControlPosition());

    drillImages       = new Vector();
    m_drillImagePaths = new Vector();
    graphicImages       = new Vector();
    m_graphicImagePaths = new Vector();
    scaledDrillImages       = new Vector();
    scaledGraphicImages     = new Vector();


    // The data fetch thread is started as soon as the view is constructed and keeps running until
    // cleanUp() stops it.
    m_dataFetchThread = new DataFetchThread(this);
    m_dataFetchLock = new DataFetchLock();
    m_dataFetchThread.start();


  }

  /** Return the gridviewmodel instance for this gridview.
   */
  public GridViewModel getGridViewModel()
  {
    return gridViewModel;
  }

  /** Set the gridviewmodel instance for this gridview.
  *  @param model the new gridview model
  */
  public void setGridViewModel(GridViewModel model)
  {
    // call Dataview's setModel() so that it can hook up to the appropriate
    // events
    super.setModel(model);

    GridViewModel oldModel = gridViewModel;
    gridViewModel = model;
    firePropertyChange(this,"GridViewModel",oldModel,gridViewModel);
  }

  /** Set the gridviewcontroller instance for this gridview.
  *  @param controller the new gridview controller
  */
  public void setGridViewController(GridViewController controller)
  {
    super.setController(controller);

    GridViewController oldController = gridViewController;
    gridViewController = controller;
    firePropertyChange(this,"GridViewController",oldController,gridViewController);
  }
  /** Return the gridviewcontroller instance for this gridview.
  *  @return the controller
  */
  public GridViewController getGridViewController()
  {
    return gridViewController;
  }
  /**
   * Retrieves the GridViewFormatManager instance associated with the
   * GridViewModel instance.
   * @return GridViewFormatManager instance.
   */
  public GridViewFormatManager getGridViewFormatManager()
  {
    if( getGridViewModel() != null )
      return getGridViewModel().getGridViewFormatManager();
    else
      return null;
  }

  /**
   * Set the GridViewFormatManager instance associated with the GridViewModel
   * instance.
   * @param gvf GridViewFormatManager instance to be set.
   */
  public void setGridViewFormatManager(GridViewFormatManager gvf)
  {
    if( gridViewModel != null )
    {
      GridViewFormatManager oldgvf = gridViewModel.getGridViewFormatManager();
      gridViewModel.setGridViewFormatManager(gvf);
      firePropertyChange(this,"GridViewFormatManager",oldgvf,gvf);
    }
  }

  /**
   * Retrieves the GridViewSelectionManager instance associated with the
   * GridViewController instance.
   * @return GridViewSelectionManager instance.
   */
  public GridViewSelectionManager getGridViewSelectionManager()
  {
    if( getGridViewController() != null )
      return getGridViewController().getGridViewSelectionManager();
    else
      return null;
  }
  
  
  
  /**
   * Retrieves the GridViewSizingManager instance associated with the
   * GridViewController instance.
   * @return GridViewSizingManager instance.
   */
  public GridViewSizingManager getGridViewSizingManager()
  {
    if( getGridViewController() != null )
      return getGridViewController().getGridViewSizingManager();
    else
      return null;
  }

  /**
   * Retrieve the GridViewHeaderStyleManager instance associated with the
   * GridViewModel instance.
   * @return GridViewHeaderStyleManager instance.
   */
  public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
  {
    if( getGridViewModel() != null )
      return getGridViewModel().getGridViewHeaderStyleManager();
    else
      return null;
  }

  /**
   * Retrieve the GridViewDatabodyStyleManager instance associated with the
   * GridViewModel instance.
   * @return GridViewDatabodyStyleManager instance.
   */
  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
  {
    if( getGridViewModel() != null )
      return getGridViewModel().getGridViewDatabodyStyleManager();
    else
      return null;
  }

  /**
   * Set the GridViewHeaderStyleManager instance associated with the
   * GridViewModel instance.
   * @param gvh GridViewHeaderStyleManaer instance.
   */
  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager gvh)
  {
    if( gridViewModel != null )
    {
      GridViewHeaderStyleManager oldgvhs = gridViewModel.getGridViewHeaderStyleManager();
      gridViewModel.setGridViewHeaderStyleManager(gvh);
      firePropertyChange(this,"GridViewHeaderStyleManager",oldgvhs,gvh);
    }
  }

  /**
   * Set the GridViewDatabodyStyleManager instance associated with the
   * GridViewModel instance.
   * @param gvd GridViewDatabodyStyleManaer instance.
   */
  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager gvd)
  {
    if( gridViewModel != null )
    {
      GridViewDatabodyStyleManager oldgvds = gridViewModel.getGridViewDatabodyStyleManager();
      gridViewModel.setGridViewDatabodyStyleManager(gvd);
      firePropertyChange(this,"GridViewDatabodyStyleManager",oldgvds,gvd);
    }
  }
  /**
   * Caches are cleared before sizes are recalculated, so the new widths and heights are measured
   * against the current styles and formats rather than cached values.
   */
  public void dataStyleAndFormatAndMetadataStyleChanged()
  {
      getDatabody().clearCache();
      getRowHeader().clearCache();
      getColumnHeader().clearCache();
      getGridViewModel().clearMetadataCache();
      getGridViewModel().getGridViewDataSource().clearCache();
      updateRowHeaderWidths();
      updateColumnWidth();
      updateColumnHeaderRowHeights();
      updateRowHeights();
      updatePagingControlStyles();
      repaint();
  }  
  public void dataAndMetadataStyleChanged()
  {
    getDatabody().clearCache();
    getRowHeader().clearCache();
    getColumnHeader().clearCache();
    updateRowHeaderWidths();
    updateColumnWidth();
    updateColumnHeaderRowHeights();
    updateRowHeights();
    repaint();
    updatePagingControlStyles();
  }

  /**
   * Only the headers are cleared here. Data sizes are still recalculated, because header changes
   * can shift column widths and row heights.
   */
  public void metadataStyleChanged()
  {
    //the databody does not need to be cleared here
    //because it was not changed.
    getRowHeader().clearCache();
    getColumnHeader().clearCache();
    updateRowHeaderWidths();
    updateColumnWidth();
    updateColumnHeaderRowHeights();
    updateRowHeights();
    repaint();
    updatePagingControlStyles();
  }

  public void dataStyleChanged()
  {
    getDatabody().clearCache();
    updateColumnWidth();
    updateColumnHeaderRowHeights();
    updateRowHeights();
    repaint();
    updatePagingControlStyles();
  }

  public abstract void updateColumnWidth();

  public void dataFormatChanged()
  {
    getGridViewModel().clearMetadataCache();
    getGridViewModel().getGridViewDataSource().clearCache();
    updateColumnWidth();
    updateColumnHeaderRowHeights();
    updateRowHeights();
    repaint();
  }

  protected void metadataLabelTypeChanged()
  {
    super.metadataLabelTypeChanged();
    getGridViewModel().clearMetadataCache();
    updateRowHeaderWidths();
    updateColumnWidth();
    updateColumnHeaderRowHeights();
    updateRowHeights();
    repaint();
  }

  /**
   * Sets the current locale to the given locale, and tells the
   * formats, ranges, and values to update themselves accordingly.
   *
   * @param loc    the Locale to set, can be null.
   */
  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    // Returns early while the superclass constructor is still running. Subclass fields are not
    // initialized yet at that point, so the rest of the method cannot run.
    if( !super.m_bSuperCalled )
      return;

    try
    {
      if( loc != null )
        localStrings = ResourceBundle.getBundle( "oracle.dss.gridView.resource.GridViewBundle", loc);
      else
        localStrings = ResourceBundle.getBundle( "oracle.dss.gridView.resource.GridViewBundle");
    }
    catch( MissingResourceException e)
    {
      getErrorHandler().error( e, getClass().getName(), m_method_setLocale);
      localStrings = null;
    }

    // The view format, the model format, the format manager and the format model are all updated,
    // so locale-dependent formatting stays consistent across them.
    if( getViewFormat() != null )
      getViewFormat().setLocale(loc);

    if( getGridViewModel() != null && getGridViewModel().getViewFormat() != null )
      getGridViewModel().getViewFormat().setLocale(loc);

    GridViewFormatManager gvf = getGridViewFormatManager();
    if( gvf != null )
      gvf.valueFormatChanged();

    if( getFormatModel() != null )
      getFormatModel().setLocale(loc);
  }

  /**
   * Change the ViewFormat for this View.
   *
   * @param vf the ViewFormat to set. null is logged and ignored.
   */
  public void setViewFormat(ViewFormat vf)
  {
    if( vf == null )
    {
      getErrorHandler().log("invalid ViewFormat", getClass().getName(),
                            m_method_setViewFormat );
      return ;
    }

    if( gridViewModel != null )
    {
      ViewFormat oldViewFormat = gridViewModel.getViewFormat();
      gridViewModel.setViewFormat(vf);

      //update dv format manager
      getGridViewModel().getGridViewFormatManager().valueFormatChanged();

      //update gvmodel's data source
      getGridViewModel().getGridViewDataSource().clearCache();

      updateColumnWidth();
      updateColumnHeaderRowHeights();
      updateRowHeights();
      repaint();
      firePropertyChange(this,"ViewFormat",oldViewFormat,vf);
    }
  }

  /**
   * Get the current ViewFormat for this View.
   *
   * @return the ViewFormat of the model, or null if there is no model.
   */
  public ViewFormat getViewFormat()
  {
    if( gridViewModel != null )
    {
      return gridViewModel.getViewFormat();
    }
    else
       return null;
  }



  /**
   * Updates the format manager, clears the data source cache and
   * recalculates sizes when a format attribute changes.
   */
  public void formatChanged(int attr, String attrName,
                            Object oldValue, Object newValue)
  {
    // Format attribute ids are accepted in the range 0 to 37. Anything outside is logged and
    // ignored without firing a property change.
    if( attr < 0 || attr > 37 )
    {
      getErrorHandler().log("invalid view style attribute", getClass().getName(),
                            m_method_formatChanged );
      return ;
    }

    if( getGridViewModel() != null )
    {
      getGridViewModel().getGridViewFormatManager().valueFormatChanged();
      getGridViewModel().getGridViewDataSource().clearCache();

      updateColumnWidth();
      updateColumnHeaderRowHeights();
      updateRowHeights();
      repaint();

      firePropertyChange(this,attrName,oldValue,newValue);
    }
    return ;
  }

  /**
   * Get the HEIGHT of the grid view table in the presentation area.
   * This may not match the actual height.
   *
   * @see oracle.dss.dataView.Dataview#getActualWidth
   * @see oracle.dss.dataView.Dataview#getActualHeight
   */
  public int getPresentationHeight()
  {
    return getGridViewTable().getBounds().height;
  }

  /**
   * Get the WIDTH of the grid view table in the presentation area.
   * This may not match the actual width.
   *
   * @see oracle.dss.dataView.Dataview#getActualWidth
   * @see oracle.dss.dataView.Dataview#getActualHeight
   */
  public int getPresentationWidth()
  {
    return getGridViewTable().getBounds().width;
  }


  /**
   * Looks up a localized string from the GridView resource bundle.
   */
  public String getIntlGridViewString( String id)
  {
    return getIntlString( id, localStrings);
  }

    public ComponentHandle getSelectedObject( )
    {
        return gridViewController.getSelectedObject();
    }

  /**
   * Controls the visibility of this gridview and sets it to the passed value.
   */
  public void setVisible(boolean vis)
  {
    boolean oldVis = isVisible();
    super.setVisible(vis);
    firePropertyChange(this,"Visible",new Boolean(oldVis),new Boolean(vis));
    return ;
  }

  /**
   * Returns true if this gridview is visible, false otherwise.
   */
  public boolean isVisible()
  {
    return super.isVisible();
  }


  /**
   * Control the horizontal divider visibility within the Databody container.
   * @param hvisible boolean horizontal setting.
   */
  public abstract void setHGridVisible(boolean hvisible);

  /**
   * Returns true if this gridview horizontal divider is shown, False otherwise.
   */
  public abstract boolean isHGridVisible( );

  /**
   * Control the vertical divider visibility within the Databody container.
   * @param vvisible boolean vertical setting.
   */
  public abstract void setVGridVisible(boolean vvisible);

  /**
   * Returns true if this gridview VERTICAL divider is shown, False otherwise.
   */
  public abstract boolean isVGridVisible( );

  public abstract void setColumnHeaderVisible(boolean visible);
  public abstract boolean isColumnHeaderVisible( );

  public abstract void setRowHeaderVisible(boolean visible);
  public abstract boolean isRowHeaderVisible( );

  /*
   * Color to be applied to the whole grid ...
   */
  public void setGridColor( Color grid_color)
  {
    if( grid_color == null)
    {
      getErrorHandler().log("invalid color", getClass().getName(),
                            m_method_setgridcolor  );
      return ;
    }

    if( getDatabody() != null )
    {
      Color oldColor = getGridColor();
      // The comparison is by reference. An equal but distinct Color object still updates both
      // painters and fires a change event.
      if( oldColor != grid_color )
      {
        Painter oldHGP = null;
        Painter gp = getDatabody().getHorizontalSeparatorPainter();
        if( gp != null && gp instanceof GridlinePainter )
          ((GridlinePainter)gp).setColor( grid_color);
        else
          getErrorHandler().log("horizontal GridlinePainter not set", getClass().getName(),
                                m_method_setgridcolor  );
        gp = getDatabody().getVerticalSeparatorPainter();
        if( gp != null && gp instanceof GridlinePainter )
          ((GridlinePainter)gp).setColor( grid_color);
        else
          getErrorHandler().log("vertical GridlinePainter not set", getClass().getName(),
                                m_method_setgridcolor  );

        repaint();

        firePropertyChange(this,"GridColor",oldColor,grid_color);
      }
    }
  }

  /*
   * Color for the whole grid
   */
  public Color getGridColor( )
  {
    Color gridColor = null;
    if( getDatabody() != null )
    {
      Painter hgp = null;
      Painter gp = getDatabody().getHorizontalSeparatorPainter();
      if( gp != null && gp instanceof GridlinePainter )
        gridColor = ((GridlinePainter)gp).getColor();
      else
        getErrorHandler().log("horizontal GridlinePainter not set", getClass().getName(),
                              m_method_getGridColor  );
    }

    return gridColor;
  }

  /*
   * Vertical color for the grid
   */
  public void setVGridColor(Color v_grid_color)
  {
    Painter gp = getDatabody().getVerticalSeparatorPainter();
    if( gp != null && gp instanceof GridlinePainter )
    {
      ((GridlinePainter)gp).setColor( v_grid_color);
      repaint();
    }
    else
      getErrorHandler().log("vertical GridlinePainter not set", getClass().getName(),
                            m_method_setVGridcolor  );

    return ;
  }

  /*
   * Horizontal color for the grid
   */
  public void setHGridColor(Color h_grid_color)
  {
    Painter gp = getDatabody().getHorizontalSeparatorPainter();
    if( gp != null && gp instanceof GridlinePainter )
    {
      ((GridlinePainter)gp).setColor( h_grid_color);
      repaint();
    }
    else
      getErrorHandler().log("horizonal GridlinePainter not set", getClass().getName(),
                            m_method_setHGridcolor   );

    return ;
  }

  /*
   * Get the vertical color for the grid ...
   */
  public Color getVGridColor( )
  {
    Color vGridColor = null;

    if( getDatabody() != null )
    {
      Painter vgp = null;
      Painter gp = getDatabody().getVerticalSeparatorPainter();
      if( gp != null && gp instanceof GridlinePainter )
        vGridColor = ((GridlinePainter)gp).getColor();
      else
        getErrorHandler().log("vertical GridlinePainter not set", getClass().getName(),
                              m_method_getVGridColor   );
    }

    return vGridColor;
  }

  /*
   * Get the horizontal color for the grid ...
   */
  public Color getHGridColor( )
  {
    Color hGridColor = null;
    if( getDatabody() != null )
    {
      Painter hgp = null;
      Painter gp = getDatabody().getHorizontalSeparatorPainter();
      if( gp != null && gp instanceof GridlinePainter )
        hGridColor = ((GridlinePainter)gp).getColor();
      else
        getErrorHandler().log("horizontal GridlinePainter not set", getClass().getName(),
                              m_method_getHGridColor  );
    }

    return hGridColor;
  }


  /*
   * Sets whether the grid lines are drawn 3D.
   */
  public void setGrid3D(boolean grid3d)
  {
    // Both separator painters are replaced with new GridlinePainters. Any custom painter
    // previously installed on the databody is discarded.
    if( getDatabody() != null )
    {
      boolean wasGrid3D = isGrid3D();
      if( wasGrid3D != grid3d )
      {
        getDatabody().setHorizontalSeparatorPainter(new GridlinePainter(true,grid3d));
        getDatabody().setVerticalSeparatorPainter(new GridlinePainter(false,grid3d));
        if( updateHeights)
          updateRowHeights();
        repaint();

        firePropertyChange(this,"Grid3D",new Boolean(wasGrid3D),
                                                  new Boolean(grid3d) );
      }
    }
  }

  /*
   * True if the grid is 3d, false otherwise
   */
  public boolean isGrid3D()
  {
    boolean result = false;
    if( getDatabody() != null )
    {
      GridlinePainter gp = null;
      Painter pt = getDatabody().getHorizontalSeparatorPainter();
      if( pt != null && pt instanceof GridlinePainter)
        result = ((GridlinePainter)pt).is3D();
      else
        getErrorHandler().log("horizontal GridlinePainter not set", getClass().getName(),
                              m_method_isGrid3D );
    }

    return result;
  }


  public abstract void setZoomFactor(int zoomfactor);
    

  public int getZoomFactor()
  {
    return this.zoomFactor;
  }


  /**
 * Assigns an image to a background of this Dataview.
 * If a Web View tag sets the image, call setBackgroundImagePath instead.
 * @param background  the image for the  Dataview.
 *
 * @see oracle.dss.dataView.Dataview#setBackgroundImagePath
 */
  public void setBackgroundImage( Image background)
  {
    setBackgroundImage(background,false);
  }

  protected void setBackgroundImage( Image background, boolean bSetFromPath )
  {
    m_backgroundImage = background;
    if( !bSetFromPath)
      m_backgroundImagePath = "";
  }

/**
 * Retrieves the image associated with the background of this Dataview.
 * @return Image  the image that is associated with the  Dataview
 */
  public Image getBackgroundImage( )
  {
    return m_backgroundImage;
  }

/**
 * Assign an image path to the background for this Dataview. If the path is ""
 * then the background for this Dataview is set to no image. The path is
 * appended to the base image URI and loaded as a URL or as a class resource.
 * @param path    the path of this Dataview background image.
 * @see oracle.dss.dataView.Dataview#setBackgroundImage( Image background)
 */
  public void setBackgroundImagePath( String path )
  {
    if( path == null )
    {
      getErrorHandler().log( "null path",
                             this.getClass().getName(),
                             m_method_setBackgroundImagePath );
      return;
    }

    Image image = null;
    if( path.equals( "" ) )
    {
      m_backgroundImagePath = path;
      setBackgroundImage( image, true );
      return;
    }

    String imageResourceName = getBaseImageURI() + path;
    URL url = null;
    try
    {
      url = new URL( imageResourceName );
      image = getToolkit().getImage( url );
    }
    catch( MalformedURLException mue ) { }

    if( image == null )
      image = ImageUtils.getImageResource( GridView.class,
                                           imageResourceName );

    if( image == null )
    {
      getErrorHandler().log( "null image",
                             this.getClass().getName(),
                             m_method_setBackgroundImagePath );
      image = ImageUtils.getNotLoadedImage();
      ImageUtils.loadImage( image );
    }
    else
    {
      if( !ImageUtils.loadImage( image ) )
      {
        getErrorHandler().log( "unable to load image",
                               this.getClass().getName(),
                               m_method_setBackgroundImagePath );
        image = ImageUtils.getNotLoadedImage();
        ImageUtils.loadImage( image );
      }
    }

    m_backgroundImagePath = path;
    setBackgroundImage( image, true );
  }

  /*
   * Retrieves the image path associated with the background of this Dataview.
   */
  public String getBackgroundImagePath( )
  {
    return m_backgroundImagePath;
  }

  /**
   * Paints the view, first scrolling to the desired start cell if required.
   * In print or preview mode the offscreen image is drawn instead.
   * @param g the Graphics object to paint the view on
   */
  public void paint(Graphics g)
  {
    // Painting is suppressed between a type 1 data available event and the next data available
    // event.
    if( m_stopRepaints )
      return ;

    if( !printOrPreviewMode )
    {
      //--see whether need to scroll--
      if( mustReScroll() )
      {
        setMustReScroll(false);

        // A desired start cell is applied only when it lies inside the current data source bounds.
        // The rescroll flag is cleared either way, so an out-of-range request is dropped rather
        // than retried.
        if( getDesiredStartColumn() >= 0 &&
            getDesiredStartColumn() < gridViewModel.getGridViewDataSource().getColumnCount() )
          getGridViewTable().setFirstColumnOnScreen(getDesiredStartColumn());

        if( getDesiredStartRow() >= 0 &&
            getDesiredStartRow() < gridViewModel.getGridViewDataSource().getRowCount() )
          getGridViewTable().setFirstRowOnScreen(getDesiredStartRow());
      }
      //--scrolling done--
      super.paint(g);
    }
    else
    {
      // In print or preview mode the snapshot taken when the mode was entered is drawn, so changes
      // made during export do not reach the screen.
      g.drawImage(offscreenImage, 0, 0, null);
    }


  }

  /**
   * Sets the cell maximum height specified as the int height.
   * @param height int maximum cell height.
   */
  public void setCellMaxHeight(int height)
  {
    if( height < 0 )
    {
      getErrorHandler().log("invalid cell maximum height", getClass().getName(),
                            m_method_setcellmaxheight );
      return ;
    }

    int oldCellMaxHeight = getCellMaxHeight();
    if( height != oldCellMaxHeight )
    {
      cellMaxHeight = height;
      firePropertyChange(this,"CellMaxHeight",new Integer(oldCellMaxHeight),
                                                       new Integer(cellMaxHeight) );
    }

    return ;
  }

  public int getCellMaxHeight( )
  {
    return cellMaxHeight;
  }

  /**
   * Sets the cell minimum height specified as the int height.
   * @param height int minimum cell height.
   */
  public void setCellMinHeight(int height)
  {
    if( height < 0 )
    {
      getErrorHandler().log("invalid cell minimum height", getClass().getName(),
                            m_method_setcellminheight  );
      return ;
    }

    int oldCMinHeight = getCellMinHeight();
    if( height != oldCMinHeight )
    {
      this.cellMinHeight = height;
      firePropertyChange(this,"CellMinHeight",new Integer( oldCMinHeight ),
                                                       new Integer( this.cellMinHeight ));
    }
    return ;
  }

  public int getCellMinHeight( )
  {
    return cellMinHeight;
  }

  /**
   * Sets the cell maximum width specified as the int width.
   * @param width int maximum cell width.
   */
  public void setCellMaxWidth(int width)
  {
    if( width < 0 )
    {
      getErrorHandler().log("invalid cell maximum width", getClass().getName(),
                            m_method_setcellmaxwidth );
      return ;
    }

    int oldCellMaxWidth = getCellMaxWidth();
    if( width != oldCellMaxWidth )
    {
      this.cellMaxWidth = width;
      firePropertyChange(this,"CellMaxWidth",new Integer(oldCellMaxWidth),
                                                      new Integer(this.cellMaxWidth) );
    }
    return ;
  }

  public int getCellMaxWidth( )
  {
    return cellMaxWidth;
  }

  /**
   * Sets the cell minimum width specified as the int width.
   * @param width int minimum cell width.
   */
  public void setCellMinWidth(int width)
  {
    if( width < 0 )
    {
      getErrorHandler().log("invalid cell minimum width", getClass().getName(),
                            m_method_setcellminwidth );
      return ;
    }

    int oldMinWidth = getCellMinWidth();
    if( width != oldMinWidth )
    {
      this.cellMinWidth = width;
      firePropertyChange(this,"CellMinWidth",new Integer(oldMinWidth),
                                                      new Integer(this.cellMinWidth) );
    }
    return ;
  }

  public int getCellMinWidth( )
  {
    return cellMinWidth;
  }


 /**
  * Enable or disable the Gridview and its subcomponents: the table, title,
  * subtitle and footnote.
  *
  * @param enabled true enables the component, false disables it
  */
  public void setEnabled(boolean enabled)
  {
    boolean oldEnabled = isEnabled();
    super.setEnabled(enabled);
    getGridViewTable().setEnabled(enabled);
    ((Title)getDataviewTitle()).setEnabled(enabled);
    ((Subtitle)getDataviewSubtitle()).setEnabled(enabled);
    ((Footnote)getDataviewFootnote()).setEnabled(enabled);
    firePropertyChange(this,"Enabled",new Boolean(oldEnabled),new Boolean(enabled));
  }

  /* *** Column Sizing *** */


  /**
   * Gets the width of the column specified.
   * @param col column index to retrieve.
   */
  public int getColumnWidth( int col)
  {
    if( col < 0 )
    {
      getErrorHandler().log( "invalid column index",
                             this.getClass().getName(),
                             m_method_getcolumnwidth );
      return 0;
    }

    return getGridViewSizingManager().getColumnWidth( col);
  }

  /**
   * Sets the preferred width of a column specified by col as the int width.
   * @param col Number of the column to set.
   * @param width int value of the column width.
   */
  public abstract void setColumnWidth( int col, int width);  

  public abstract void updateRowHeights();
  public abstract void updateColumnHeaderRowHeights();

  /*
   * Size the row header areas
   */
  protected abstract void updateRowHeaderWidths();

  /**
   * Gets the height of the row specified.
   * @param row row index to retrieve.
   */
  public int getRowHeight( int row)
  {
    if( row < 0 )
    {
      getErrorHandler().log( "invalid row index",
                             this.getClass().getName(),
                             m_method_getrowheight );
      return 0;
    }

    return getGridViewSizingManager().getRowHeight( row);
  }


  /**
   * Sets the preferred height of a row specified by row as the int height.
   * @param row Number of the row to set.
   * @param height int value of the row height.
   */
  public abstract void setRowHeight( int row, int height);


  /**
   * Auto sizes the column widths and row heights of the gridview according to
   * the current scope set by <code>setAutoFitScope</code>.
   */
  public abstract void autoFit( );


  /**
   * Sets the number of rows that the gridview
   * should examine when auto-fitting. This
   * allows a tradeoff between speed and accuracy. Set an
   * arbitrary positive number or -1 to calculate the heights of
   * all the rows.
   * @param rowCount number of rows to be analyzed when calculating AutoFit.
   */
  public void setAutoFitRowCount(int rowCount)
  {
    // Valid values are a positive count or -1, meaning every row. 0 and other negative values are
    // logged and ignored.
    if( rowCount < 1 && rowCount != -1 )
    {
      getErrorHandler().log("invalid rowCount", getClass().getName(),
                            m_method_setAutoFitRowCount  );
      return ;
    }

    m_iAutoFitRowCount = rowCount;
  }

  public int getAutoFitRowCount( )
  {
    return m_iAutoFitRowCount;
  }

  /**
   * Sets the number of columns that the gridview should examine when
   * auto-fitting. This allows a tradeoff between speed and accuracy. Set an
   * arbitrary positive number or -1 to calculate the widths of all the
   * columns. The larger the colCount the longer calculating the widths will take.
   * @param colCount number of columns to be analyzed when calculating AutoFit.
   */
  public void setAutoFitColumnCount(int colCount)
  {
    if( colCount < 1 && colCount != -1 )
    {
      getErrorHandler().log("invalid colCount", getClass().getName(),
                            m_method_setAutoFitColumnCount  );
      return ;
    }

    m_iAutoFitColumnCount = colCount;
  }

  public int getAutoFitColumnCount( )
  {
    return m_iAutoFitColumnCount;
  }

  /**
   * Set a callback object to return a range of rows that contain
   * representative data for which the row heights should be sized.
   * @param autoFitRowRangeCallback  The AutoFitRowRangeCallback instance. Use
   * null to remove a previously set callback.
   * @see oracle.dss.gridView.AutoFitRowRangeCallback
   */
  public void setAutoFitRowRangeCallback(AutoFitRowRangeCallback autoFitRowRangeCallback)
  {
    m_autoFitRowRangeCallback = autoFitRowRangeCallback;
  }

  public AutoFitRowRangeCallback getAutoFitRowRangeCallback( )
  {
    return m_autoFitRowRangeCallback;
  }

  /**
   * Set a callback object to return a range of columns that contain
   * representative data for which the column widths should be sized.
   * @param autoFitColumnRangeCallback  The AutoFitColumnRangeCallback instance.
   * Use null to remove a previously set callback.
   * @see oracle.dss.gridView.AutoFitColumnRangeCallback
   */
  public void setAutoFitColumnRangeCallback(AutoFitColumnRangeCallback autoFitColumnRangeCallback)
  {
    m_autoFitColumnRangeCallback = autoFitColumnRangeCallback;
  }

  public AutoFitColumnRangeCallback getAutoFitColumnRangeCallback( )
  {
    return m_autoFitColumnRangeCallback;
  }

  /**
   * Set the portion of the gridview that can be autofit.
   * This value can be any combination (sum) of the following constants:
   * <UL>
   * <LI>GridView.AUTOFIT_SCOPE_NONE = 0 - indicates that nothing will be auto-fit.
   * <LI>GridView.AUTOFIT_SCOPE_ROW_HEIGHTS - indicates that row will be auto-fit.
   * <LI>GridView.AUTOFIT_SCOPE_COLUMN_WIDTHS - indicates that columns will be autofit.
   * <LI>GridView.AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS - indicates that column header rows will be autofit.
   * <LI>GridView.AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS - indicates that row header columns will be autofit.
   * </UL>
   * A value without any of these bits is stored as AUTOFIT_SCOPE_NONE.
   * 
   * @see oracle.dss.gridView.GridView#setAutoFitColumnRangeCallback
   * @see oracle.dss.gridView.GridView#setAutoFitRowRangeCallback
   * @param autoFitScope used to determine which parts of the view to auto-fit
   */
  public void setAutoFitScope(int autoFitScope)
  {
    //this value must have one or more of autofit rows, autofit colwidths, autofit colheaderrows, and autofitrowhdrcolwidths
    if( (autoFitScope & AUTOFIT_SCOPE_ROW_HEIGHTS)<=0 && 
        (autoFitScope & AUTOFIT_SCOPE_COLUMN_WIDTHS)<=0 && 
        (autoFitScope & AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS)<=0 &&
        (autoFitScope & AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS)<=0 
        )
        m_iAutoFitScope = AUTOFIT_SCOPE_NONE;
    else
        m_iAutoFitScope = autoFitScope;
   }
   

   public int getAutoFitScope( )
   {
       return m_iAutoFitScope; 
   }
   
  /**
  * convert a autofit string to a integer
  * @param autofitscope  a autofit string
  * @return a autofit integer value, or -1 if the string is not recognized
  */
   public static int convertAutoFitScopeToInt( String autofitscope){
       // Matching is exact and case-sensitive, and a null string throws NullPointerException. Any
       // unknown name returns -1, which setAutoFitScope would store as NONE.
       if( autofitscope.equals(autofit_scope_none)) 
           return AUTOFIT_SCOPE_NONE;
       else if( autofitscope.equals(autofit_scope_row_heights))
           return AUTOFIT_SCOPE_ROW_HEIGHTS;
       else if( autofitscope.equals(autofit_scope_column_widths))
           return AUTOFIT_SCOPE_COLUMN_WIDTHS;       
       else if( autofitscope.equals(autofit_scope_column_header_row_heights))
           return AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS;
       else if( autofitscope.equals(autofit_scope_row_header_column_widths))
           return AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS;   
       else if( autofitscope.equals(autofit_scope_all))
           return AUTOFIT_SCOPE_ALL;
       
       else if( autofitscope.equals(autofit_scope_colwds_rowhts))
           return AUTOFIT_SCOPE_COLWDS_ROWHTS;           
       else if( autofitscope.equals(autofit_scope_colwds_colhdrrowhts))
           return AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS;               
       else if( autofitscope.equals(autofit_scope_colwds_rowhdrcolwds))
           return AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS;                   
       else if( autofitscope.equals(autofit_scope_rowhts_colhdrrowhts))
           return AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS;                   
       else if( autofitscope.equals(autofit_scope_rowhts_rowhdrcolwds))
           return AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS;                   
       else if( autofitscope.equals(autofit_scope_colhdrrowhts_rowhdrcolwds))
           return AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS;   
       else if( autofitscope.equals(autofit_scope_colwds_rowhts_colhdrrowhts))
           return AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS;   
       else if( autofitscope.equals(autofit_scope_colwds_rowhts_rowhdrcolwds))
           return AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS;   
       else if( autofitscope.equals(autofit_scope_colwds_colhdrrowhts_rowhdrcolwds))
           return AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS;   
       else if( autofitscope.equals(autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds))
           return AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS;   
        else
            return -1;
    }
      
   
   
  /**
  * Convert an int autofit to a string
  * @param autofitscope  a autofit int
  * @return a autofit string value
  */
   public static String convertAutoFitScopeToString( int autofitscope){
       String rc = autofit_scope_none;
       // Only the low four bits are switched on, so AUTOFIT_SCOPE_ALL (0xFF) maps to
       // "AUTOFIT_SCOPE_ALL" through case 0xf. Higher bits are ignored.
       switch(  (autofitscope & 0xf) )
       {
           case AUTOFIT_SCOPE_NONE:
               rc = autofit_scope_none;
               break;
           case AUTOFIT_SCOPE_ROW_HEIGHTS:
               rc = autofit_scope_row_heights;
               break;
           case AUTOFIT_SCOPE_COLUMN_WIDTHS:
               rc = autofit_scope_column_widths;
               break; 
           case AUTOFIT_SCOPE_COLWDS_ROWHTS:
               rc = autofit_scope_colwds_rowhts;    
               break;    
           case AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS:
               rc = autofit_scope_column_header_row_heights;
               break; 
           case AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS:
               rc = autofit_scope_rowhts_colhdrrowhts;    
               break;       
           case AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS:
               rc = autofit_scope_colwds_colhdrrowhts;    
               break; 
           case AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS:
               rc = autofit_scope_colwds_rowhts_colhdrrowhts;    
               break; 
           case AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS:
               rc = autofit_scope_row_header_column_widths;
               break;
           case AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS:
               rc = autofit_scope_rowhts_rowhdrcolwds;
               break;
           case AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS:
               rc = autofit_scope_colwds_rowhdrcolwds;
               break;      
           case AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS:
               rc = autofit_scope_colwds_rowhts_rowhdrcolwds;
               break; 
           case AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS:
               rc = autofit_scope_colhdrrowhts_rowhdrcolwds;
               break; 
           case AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS:
               rc = autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds;
               break;     
           case AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS:
               rc = autofit_scope_colwds_colhdrrowhts_rowhdrcolwds;
               break;      
            // All four bits set. ALL and every four-way combination land here.
            case 0xf: // all four scope bits set
                rc = autofit_scope_all; 
        }   //end switch
        return rc;
       }
      
  
   
   /**
   * This will size according to properties.
   * type must be an integer indicating what needs to be updated;
   * can be any of the following:
   * <UL>
   * <LI>0 = row heights.
   * <LI>1 = column widths, then column header row heights and row heights.
   * <LI>2 = column header row heights.
   * <LI>3 = row header column widths, then row heights.
   * </UL>
   */
  public void updateSizes(int type)
  {
    // do the necessary calcs based on type
    switch( type )
    {
      case 0: // updateSizeOfRowHeight
        sizeRowHeights();
        break;
      // Column widths are sized first because header row heights and row heights depend on them.
      // Row heights are then rechecked so they stay within bounds.
      case 1: // updateSizeOfWidthColumns:
        sizeColumnWidths();
        updateColumnHeaderRowHeights();
        updateRowHeights(); // to assure that all rows are within bounds
        break;

      case 2: // updateSizeOfHeightColLabels:
        sizeColumnHeaderRowHeights();
        break;
      case 3: // updateSizeOfWidthRowLabels:
       sizeRowHeaderColumnWidths();
       updateRowHeights(); // all rows must be updated
       break;
       
      default:
        getErrorHandler().log("invalid type", getClass().getName(),
                            m_method_updateSizes );
        return ;
    }

    return ;
  }

  /**
   * Assign a callback object to set the custom annotation.
   * @param annotationCallback  the CustomAnnotationCallback.  Use null to remove
   * a previously set callback.
   * @see oracle.dss.gridView.CustomAnnotationCallback
   */
  public void setCustomAnnotationCallback(CustomAnnotationCallback annotationCallback)
  {
    m_customAnnotationCallback = annotationCallback;
    annotationChanged();
  }

  /**
   * Returns the current custom annotation callback assigned to this view, if
   * one is set.
   */
  public CustomAnnotationCallback getCustomAnnotationCallback()
  {
    return m_customAnnotationCallback;
  }

  /**
   * Show or hide the annotation icon
   * @param visible true to show the annotation icon, false to hide the annotation icon.
   */
  public void setAnnotationIconVisible( boolean visible)
  {
    m_annotationIconVisible = visible;
    annotationChanged();
  }

  /** Indicates whether the annotation icon is visible */
  public boolean isAnnotationIconVisible()
  {
    return m_annotationIconVisible;
  }

  /**
   * Sets whether or not the cell annotation icon is printed.
   * @param v if true, the annotation icon is printed.
   */
  public void setAnnotationIconPrinted(boolean v)
  {
    m_annotationIconPrinted = v;
  }

  /** Indicates whether the annotation icon is visible at print time */
  public boolean isAnnotationIconPrinted()
  {
    return m_annotationIconPrinted;
  }

  /**
   * Set the image which will be shown for the cell annotation icon
   * @param image The new cell annotation image
   */
  public void setAnnotationImage( Image image)
  {
    m_annotationImage = image;
    annotationChanged();
    m_annotationImagePath = "";
  }

  /**
   * Returns the annotation image, loading the default image resource
   * when none has been set.
   */
  public Image getAnnotationImage( )
  {
    if( m_annotationImage == null )
    {
      Image image = ImageUtils.getImageResource( GridView.class, ANNOTATION_IMAGE_PATH );
      if( image == null )
      {
        getErrorHandler().log( "null annotation image",
                               this.getClass().getName(),
                               m_method_getAnnotationImage );
        image = ImageUtils.getNotLoadedImage();
        ImageUtils.loadImage( image );
      }
      else
      {
        if( !ImageUtils.loadImage( image ) )
        {
          getErrorHandler().log( "unable to load annotation image",
                                 this.getClass().getName(),
                                 m_method_getAnnotationImage );
          image = ImageUtils.getNotLoadedImage();
          ImageUtils.loadImage( image );
        }
      }

      m_annotationImage = image;
    }
    return m_annotationImage;
  }


  /**
  * Set the annotation image path. The path is appended to the base image URI
  * and loaded as a URL or as a class resource. If the path is "" the
  * annotation image is reset.
  * @param path  the path of the annotation image.
  */
  public void setAnnotationImagePath( String path )
  {
    if( path == null )
    {
      getErrorHandler().log( "null path",
                             this.getClass().getName(),
                             m_method_setAnnotationImagePath );
      return;
    }
    if( path.equals( "" ) )
    {
      m_annotationImagePath = path;
      setAnnotationImage( null );
      return;
    }

    String imageResourceName = getBaseImageURI() + path;
    Image image = null;
    URL url = null;
    try
    {
      url = new URL( imageResourceName );
      image = getToolkit().getImage( url );
    }
    catch( MalformedURLException mue ) {}

    if( image == null )
      image = ImageUtils.getImageResource( GridView.class,
                                           imageResourceName );

    if( image == null || image.equals( ImageUtils.getNotLoadedImage() ) )
    {
      image = null;
      getErrorHandler().log( "unable to load image",
                             this.getClass().getName(),
                             m_method_setAnnotationImagePath );
    }

    setAnnotationImage( image );
    m_annotationImagePath = path;
    annotationChanged();
  }

  /**
   * Gets the path of the annotation image.
   * @return the annotation image path.
   */
  public String getAnnotationImagePath( )
  {
    return m_annotationImagePath;
  }



  /**
   * Autofit the cell
   */
  public abstract void doSizing();

  /**
   * Autofit the cell for column header height.
   */
  public abstract void sizeColumnHeaderRowHeights();

  /**
   * Autofit the cell for column widths.
   */
  public abstract void sizeColumnWidths();


  /**
   * Autofit the cell for row header width
   */
  public abstract void sizeRowHeaderColumnWidths();
  
  /**
   * Autofit the cell for row height.
   */
  public abstract void sizeRowHeights();

  /** Sets the column visible */
  public abstract void setColumnVisible( int col, boolean vis);

  /** Sets the row visible */
  public abstract void setRowVisible( int row, boolean vis);

  /** Returns true if the row at index row is visible */
  public abstract boolean isRowVisible( int row);

  /**
 * Returns true if the column at index col is visible
 */
  public abstract boolean isColumnVisible( int col);

  /**
 * Sets the format that will be used when the values of cells are truncated. The
 * valid values for this method are FILL_WITH_HASHMARKS, TRUNCATE_WITHOUT_ELLIPSIS,
 * and TRUNCATE_WITH_ELLIPSIS
  * @param numericDataFormat int value from one of the above constants.
 */
  public void setTruncatedNumericDataFormat(int numericDataFormat)
  {
    if( numericDataFormat < FILL_WITH_HASHMARKS ||
        numericDataFormat > TRUNCATE_WITH_ELLIPSIS)
    {
      getErrorHandler().log("invalid truncated numeric data format", getClass().getName(),
                            m_method_settruncatednumericdataformat  );
      return ;
    }

    int oldFormat = getTruncatedNumericDataFormat();
    this.numericDataFormat = numericDataFormat;
    repaint();
    firePropertyChange(this,"TruncatedNumericDataFormat" ,new Integer(oldFormat),
                                                              new Integer(numericDataFormat) );
  }

/**
 * Returns the truncated numeric data format.
 */
  public int getTruncatedNumericDataFormat( )
  {
     return numericDataFormat;
  }

  /* Parts of the grid */

  /**
 * Gets the databody component of this view.
 * @return GridViewDatabody object representing the databody component
 */
  public abstract GridViewDatabody getDatabody( );

  /*
   * Get the gridviewtable object that contains the databody, row headers
   * and column headers.
   */
  public abstract GridViewTable getGridViewTable( );

  /**
   * Gets the column header component of this view.
   * @return GridViewHeader object representing the column header component
   */
  public abstract GridViewHeader getColumnHeader( );

  /**
 * Gets the row header component of this view.
 * @return GridViewHeader object representing the left header component
 */
  public abstract GridViewHeader getRowHeader( );

  /* ***** graphic and drill images ***** */

  /**
  * Assigns an image to an index in the graphic image Vector.
  * @param idx the index to set the image in the graphic image Vector.
  * @param image the image to set.
  */
  public void setGraphicImage(final int idx, Image image)
  {
    setGraphicImage(idx,image,false);
  }

  /**
   * The scaled image vector is kept parallel to graphicImages and is used only when the zoom
   * factor is not the default. Both vectors grow together to idx+1.
   */
  protected void setGraphicImage(final int idx, Image image, boolean bSetFromPath)
  {
    if( idx < 0 )
    {
      getErrorHandler().log("index is less than 0 ", getClass().getName(),
                            m_method_setgraphicimage );
      return ;
    }

    // initialize the image vector if not already created
    if( graphicImages == null )
    {
      graphicImages  = new Vector();
      if( zoomFactor != DEFAULT_ZOOM_FACTOR )
        scaledGraphicImages  = new Vector();
    }
    if( m_graphicImagePaths == null )
    {
      m_graphicImagePaths  = new Vector();
    }


    // if vector is not large enough, increase it
    if( idx >= graphicImages.size() )
    {
      graphicImages.setSize( idx+1);
      if( zoomFactor != DEFAULT_ZOOM_FACTOR )
        scaledGraphicImages.setSize(idx+1);
    }
    if( idx >= m_graphicImagePaths.size() )
      m_graphicImagePaths.setSize( idx+1);

    Image oldImage = (Image)graphicImages.elementAt(idx);
    graphicImages.setElementAt( image, idx);

    if( zoomFactor != DEFAULT_ZOOM_FACTOR )
    {
      if(  image != null )
      {
        // Example: at zoom 200 with DataviewUtils.scaleByZoom scaling proportionally, a 16x16
        // image is stored as 32x32. Here a zero size is not clamped, unlike in scaleImages().
        Image scaledImage
            = image.getScaledInstance(DataviewUtils.scaleByZoom(image.getWidth(null),zoomFactor),
                                  DataviewUtils.scaleByZoom(image.getHeight(null),zoomFactor),
                                  Image.SCALE_DEFAULT);
        ImageUtils.loadImage(scaledImage);
        scaledGraphicImages.setElementAt( scaledImage, idx);
      }
      else
        scaledGraphicImages.setElementAt( null, idx);
    }

    // A direct image set clears the stored path for that index. Path-based sets pass true so the
    // path they recorded is kept.
    if( !bSetFromPath )
      if(graphicImages != null &&  m_graphicImagePaths != null)
        if( idx < m_graphicImagePaths.size() )
          m_graphicImagePaths.setElementAt( "", idx);

    firePropertyChange(this,"GraphicImage",oldImage,image);

    updateColumnHeaderRowHeights();
    updateRowHeights();
    repaint();
  }

 /**
  * Retrieves an Image from an index in the graphic image Vector.
  * @param idx the index to retrieve the image from the graphic image Vector.
  * @return Image the image at the specified index.
  */
  public Image getGraphicImage(int idx)
  {
    if( idx < 0 || idx >= graphicImages.size() )
    {
      getErrorHandler().log("index is less than 0 or greater than the size of graphic images vector",
                            getClass().getName(),
                            "getGraphicImage()" );
      return null;
    }

    return (Image)graphicImages.elementAt(idx);
  }


  /** Assigns an image path to a graphic index. An invalid index or a null
  * path is logged and ignored.
  *
  * @param idx the index to set the pathname in the graphic image Vector.
  * @param path string pathname of the image
  */
   public void setGraphicImagePath(int idx, String path)
   {
     Image image = null;
     // setImagePath() records the path and keeps the image it loaded, which is then set at idx.
     if( setImagePath( idx, path,m_graphicImagePaths, image) )
      setGraphicImage( idx, m_pathImage, true);
   }

 /**
  * Retrieves a string pathname of the image that is associated with the idx
  * index in the graphic image Vector.
  * @param idx the index to retrieve the pathname from the graphic image Vector.
  * @return String associated with idx.
  */
   public String getGraphicImagePath(int idx)
   {
     return getImagePath(idx,m_graphicImagePaths);
  }

 /**
  * Sets the base URI that is prepended to all image paths.
  * @param baseImageURI  the base URI; null is logged and ignored.
  */
  public void setBaseImageURI( String baseImageURI)
  {
    if( baseImageURI == null )
    {
      getErrorHandler().log("null baseImageURI", getClass().getName(),
                            m_method_setBaseImageURI );
      return ;
    }


    m_baseImageURI = baseImageURI;
  }

  /**
  * Returns the base image URI.
  *
  * @see oracle.dss.dataView.Dataview#setBaseImageURI
  */
  public String getBaseImageURI( )
  {
    return m_baseImageURI;
  }

  /**
  * helper to set the image path used by a long list of fields.
  * An invalid index or a null path is logged and false is returned.
  *
  * @param idx  the index of the Vector of paths
  * @param path  the path to set
  * @param imagePathsVector the vector to use for setting this path
  * @param image  unused; the image loaded from path is kept in m_pathImage
  */
  protected boolean setImagePath(int idx,String path, Vector imagePathsVector, Image image)
  {
    if( idx < 0 )
    {
        getErrorHandler().log("index is less than 0 ", getClass().getName(),
                              m_method_setImagePath );
        return false;
    }
    if( path == null )
    {
        getErrorHandler().log("null path", getClass().getName(),
                              m_method_setImagePath );
        return false;
    }

    m_pathImage = null;
    // A new vector created here is local, so a path written to it would not be seen by the caller.
    if( imagePathsVector == null )
      imagePathsVector  = new Vector();

     // if vector is not large enough, increase it
    if( idx >= imagePathsVector.size() )
      imagePathsVector.setSize( idx+1);


    // An empty path clears the entry and skips image loading.
    if( path.equals("") )
    {
        imagePathsVector.setElementAt( path, idx);
        return true;
    }
    else
    {
        String imageResourceName = getBaseImageURI() + path;
        URL url = null;
        Image img = null;
        try
        {
            url = new URL(imageResourceName);
            img = getToolkit().getImage(url);
        }
        catch( MalformedURLException mue) { }

        if( img == null )
        {
            img = ImageUtils.getImageResource( GridView.class, imageResourceName);
        }

        if( img == null )
        {
            getErrorHandler().log("null image", getClass().getName(),
                                  m_method_setImagePath );
            ImageUtils.loadImage( ImageUtils.getNotLoadedImage() );
        }
        else
        {
          if( !ImageUtils.loadImage(img) )
          {
              getErrorHandler().log("unable to load image", getClass().getName(),
                                    m_method_setImagePath );
              ImageUtils.loadImage( ImageUtils.getNotLoadedImage() );
          }
        }
        m_pathImage = img;
     }
     imagePathsVector.setElementAt( path,idx);
     return true;
  }

  /**
  * helper to get the image path used by a long list of fields
  * @param idx  the index of the Vector of paths
  * @param imagePathsVector the vector to use for getting the path
  */
  protected String getImagePath(int idx, Vector imagePathsVector)
  {
    if(  idx < 0 || idx >= imagePathsVector.size() )
    {
      getErrorHandler().log("index is less than 0 or greater than the size of image paths vector", getClass().getName(),
                            m_method_getImagePath  );
      return null;
    }

    String result = "";
    Object path = imagePathsVector.elementAt(idx);
    if( path != null && path instanceof String )
    {
      result =  (String)path;
    }
    return result;
  }

  /**
  * Retrieves a scaled graphic image whose index is idx in the graphic image Vector.
  * @param idx the index to retrieve the image from the graphic image Vector.
  * @return Image the scaled image.
  *
  * @see oracle.dss.gridView.GridView#getGraphicImage
  */
  public Image getScaledGraphicImage(int idx)
  {
    if( idx < 0 || idx >= graphicImages.size() )
    {
      getErrorHandler().log("index is less than 0 or greater than the size of graphic images vector",
                            getClass().getName(),
                            "getScaledGraphicImage()"  );
      return null;
    }

    if( zoomFactor == DEFAULT_ZOOM_FACTOR )
      return (Image)graphicImages.elementAt(idx);
    else
      return (Image)scaledGraphicImages.elementAt(idx);
  }

  /**
  * Returns the size of the graphic image Vector.
  */
  public int getGraphicImageCount( )
  {
    return graphicImages.size();
  }

  public void setDrillImage(int idx, Image image)
  {
    setDrillImage(idx,image,false);
  }

  protected void setDrillImage(int idx, Image image, boolean bSetFromPath)
  {
    _setDrillImage( idx, image, bSetFromPath);

    updateColumnHeaderRowHeights();
    updateRowHeights();
    repaint();
  }

  protected void _setDrillImage(int idx, Image image)
  {
    _setDrillImage( idx, image, false);
  }

  protected void _setDrillImage(int idx, Image image, boolean bSetFromPath) // does not recalculate sizes or repaint
  {
    // Drill images start at index 1. Index 0 is rejected here and in the getters.
    if( idx <= 0 )
    {
      getErrorHandler().log("index is less than or equal to 0 ", getClass().getName(),
                            "_setDrillImage()"  );
      return ;
    }

    // initialize the image vector if not already created
    if( drillImages == null )
    {
      drillImages  = new Vector();
      if( zoomFactor != DEFAULT_ZOOM_FACTOR )
        scaledDrillImages  = new Vector();
    }
    if( m_drillImagePaths == null )
    {
      m_drillImagePaths  = new Vector();
    }

    // if vector is not large enough, increase it
    if( idx >= drillImages.size() )
    {
      drillImages.setSize( idx+1);
      if( zoomFactor != DEFAULT_ZOOM_FACTOR )
        scaledDrillImages.setSize(idx+1);
    }
    if( idx >= m_drillImagePaths.size() )
      m_drillImagePaths.setSize( idx+1);

    Image oldImage = (Image)drillImages.elementAt(idx);
    // a null image at index 1 or 2 falls back to the default drill or drilled image
    if( image == null )
    {
      // A null image at index 1 or 2 is replaced by the default drill or drilled image, so those
      // two slots never hold null after this call.
      if( idx == 1 )
        image = getDefaultDrillImage();
      else if( idx == 2 )
        image = getDefaultDrilledImage();
    }
    drillImages.setElementAt( image, idx);

    if( zoomFactor != DEFAULT_ZOOM_FACTOR )
    {
      if( image != null)
      {
        Image scaledImage
            = image.getScaledInstance(DataviewUtils.scaleByZoom(image.getWidth(null),zoomFactor),
                                  DataviewUtils.scaleByZoom(image.getHeight(null),zoomFactor),
                                  Image.SCALE_DEFAULT);
        ImageUtils.loadImage(scaledImage);
        scaledDrillImages.setElementAt(scaledImage,idx);
      }
      else
        scaledDrillImages.setElementAt(null,idx);
    }

    if( !bSetFromPath )
      if(drillImages != null &&  m_drillImagePaths != null)
        if( idx < m_drillImagePaths.size() )
          m_drillImagePaths.setElementAt( "", idx);

    drillImageChanged();
    firePropertyChange(this,"DrillImage",oldImage,image );
  }

  /**
  * Retrieves an Image from an index in the drill image Vector.
  * @param idx the index to retrieve the image from the drill image Vector.
  * @return Image the image at the specified index.
  */
  public Image getDrillImage(int idx)
  {
    if( idx < 1 || idx >= drillImages.size() )
    {
      getErrorHandler().log("index is less than 1 or greater than the size of drill images vector",
                            getClass().getName(),
                            "getDrillImage()"  );
      return null;
    }

    return (Image)drillImages.elementAt(idx);
  }

  protected abstract Image getDefaultDrillImage();
  protected abstract Image getDefaultDrilledImage();

  protected void drillImageChanged() // subclasses can override carefully
  {
      // When resizing for drill images is turned off, a drill image change neither resizes the
      // headers nor recalculates row heights.
      if(m_bResizeForDrillImages)
      {
        updateRowHeaderWidths();
        updateColumnWidth();
        updateColumnHeaderRowHeights();
        updateRowHeights();
      }
  }

  /** Assigns an image path to a drill index. An index of 0 or an invalid
  * path is logged and ignored.
  *
  * @param idx the index to set the pathname in the drill image Vector.
  * @param path string pathname of the image
  *
  * @see oracle.dss.gridView.GridView#getDrillImagePath(int idx)
  */
   public void setDrillImagePath(int idx, String path)
   {
      if( idx == 0 )
      {
          getErrorHandler().log("index is 0", getClass().getName(),
                                m_method_setDrillImagePath  );
          return;
      }
      Image image = null;
      // As with graphic images, the image loaded from the path is passed on. A null image at index
      // 1 or 2 installs the default drill or drilled image.
      if( setImagePath( idx, path, m_drillImagePaths, image) )
          setDrillImage( idx, m_pathImage, true);
   }

 /**
  * Retrieves a string pathname of the image that is associated with the idx
  * index in the drill image Vector.
  * @param idx the index to retrieve the pathname from the drill image Vector.
  * @return String associated with idx.
  *
  * @see oracle.dss.gridView.GridView#setDrillImagePath(int idx, String path)
  */
   public String getDrillImagePath(int idx)
   {
      if( idx == 0 )
      {
          getErrorHandler().log("index is 0", getClass().getName(),
                                m_method_getDrillImagePath  );
          return null;
      }
      return getImagePath(idx,m_drillImagePaths);
   }

  /**
  * Retrieves a scaled drill image whose index is idx in the drill image Vector.
  * @param idx the index to retrieve the image from the drill image Vector.
  * @return Image the scaled image.
  *
  * @see oracle.dss.gridView.GridView#getDrillImage
  */
  public Image getScaledDrillImage(int idx)
  {
    if( idx < 1 || idx >= drillImages.size() )
    {
      getErrorHandler().log("index is less than 1 or greater than the size of drill images vector",
                            getClass().getName(),
                            "getScaledDrillImage()"  );
      return null;
    }

    if( zoomFactor == DEFAULT_ZOOM_FACTOR )
      return (Image)drillImages.elementAt(idx);
    else
      return (Image)scaledDrillImages.elementAt(idx);
  }


  /**
  * Returns the size of the drill image Vector.
  */
  public int getDrillImageCount( )
  {
    return drillImages.size();
  }


  /**
 * Enable or disable drilling for this Dataview. When the value changes
 * outside of XML loading, the view is auto-fit if any autofit scope is set.
 */
  public void setDrillingEnabled(boolean val)
  {
    boolean oldVal = isDrillingEnabled();
    super.setDrillingEnabled(val);
    // The toggle hook is skipped while loading from XML and when the value does not change, which
    // avoids an autofit during restore.
    if(!xmlMode && (oldVal != val))
    {
        drillingEnabledToggled();
    }
  }

    protected void drillingEnabledToggled()
    {
        if(isAnythingAutoFit())
          autoFit();
    }

    /**
    * Handles the data change with repaints of the paging component frozen.
    * @param event  the DataChangedEvent
    */
    public void modelDataChanged( DataChangedEvent event)
    {
      // Paging repaints are frozen for the whole superclass handling, so intermediate states are
      // not painted.
      freezeRepaints();
        super.modelDataChanged(event);
      unfreezeRepaints();
    }
        
        public void modelDataAvailable(DataAvailableEvent event)
        {
          // type 1 starts an update; repaints are stopped until the next event
          if( event.getType()== 1 )
          {
            m_stopRepaints = true;
            return;
          }
          else
            m_stopRepaints = false;
            
          // the sizing manager is notified first
          if( getGridViewSizingManager() != null)
            getGridViewSizingManager().dataSourceChanged();

          if( getGridViewFormatManager() != null)
            getGridViewFormatManager().dataSourceChanged();
          if( getGridViewHeaderStyleManager() != null )
            getGridViewHeaderStyleManager().dataSourceChanged();
          if( getGridViewDatabodyStyleManager() != null )
            getGridViewDatabodyStyleManager().dataSourceChanged();
          if( getGridViewSelectionManager() != null )
            getGridViewSelectionManager().dataSourceChanged();
          if( getRolloverTextManager() != null )
            getRolloverTextManager().dataSourceChanged();
          setDesiredStartColumn(0);
          setDesiredStartRow(0);
          setMustReScroll(true);
          super.modelDataAvailable(event);
        }     

  /** Indicates whether the editing of values is allowed */
  public boolean isCellEditingAllowed()
  {
    return cellEditingAllowed;
  }

  /** Sets whether the user can edit cell values. */
  public abstract void setCellEditingAllowed( boolean val);

  /**
* Auto sizes the column width of the specified column.
* @param col Number of the column to auto size.
*/
  public int autoFitColumnWidth(int col)
  {
    return doubleClickAutoFitColumnWidth(col);
}



/**
 * Calculates the auto-fit width of the column over the auto-fit row range
 * and stores it as the preferred column width in the sizing manager.
 * @return the new width, or -1 if it could not be calculated.
 */
public int doubleClickAutoFitColumnWidth( final int col)
{
  int width = calcAutoFitColumnWidth(col);
  if( width != -1)
    getGridViewSizingManager().setPreferredColumnWidth(col, width);
  return width;
}


protected int calcAutoFitColumnWidth(int col)
{
    if( col < 0 || col >= getGridViewModel().getGridViewDataSource().getColumnCount() )
    {
      getErrorHandler().log( "invalid column index",
                             this.getClass().getName(),
                             "protected int calcAutoFitColumnWidth(int column)" );
      return -1;
    }

    // The row range used for measurement comes from the callback or from the rows on screen.
    // endAutoFit() is called after every measurement, even when no width was produced.
    Range rowRange = getAutoFitRowRange();
    int widthFromHeightRow = rowRange.begin;
    int widthToHeightRow = rowRange.end;
    // A data source with no rows gives end = -1, which is caught here as an invalid range.
    if( widthToHeightRow < widthFromHeightRow)
    {
      getErrorHandler().log( "invalid row range",
                             this.getClass().getName(),
                             "protected int calcAutoFitColumnWidth(int column)" );
      return -1;
    }

    int [] widthColumn = calcAutoFitColumnWidths(col,col,widthFromHeightRow,widthToHeightRow);
    if( getAutoFitRowRangeCallback() != null )
      getAutoFitRowRangeCallback().endAutoFit();
    if( widthColumn == null)
        return -1;
    else
        return widthColumn[0];
}


/**
* Auto sizes the row height for the row specified.
* @param row Number of the row to auto size.
*
* @see oracle.dss.gridView.AutoFitColumnRangeCallback
*/
public int autoFitRowHeight(int row)
{
   if( row < 0 || row >= getGridViewModel().getGridViewDataSource().getRowCount() )
   {
     getErrorHandler().log( "invalid row index",
                            this.getClass().getName(),
                            m_method_autoFitRowHeight );
     return -1;
   }

   Range colRange = getAutoFitColumnRange();
   int heightFromWidthCol = colRange.begin;
   int heightToWidthCol = colRange.end;
   if( heightToWidthCol < heightFromWidthCol)
   {
     getErrorHandler().log( "invalid column range",
                            this.getClass().getName(),
                           m_method_autoFitRowHeight );
     return -1;
   }

   int [] heightRow = calcAutoFitRowHeights( heightFromWidthCol,heightToWidthCol,row,row);
   if( getAutoFitColumnRangeCallback() != null )
     getAutoFitColumnRangeCallback().endAutoFit();
   if( heightRow == null)
       return -1;
    else
    {
        getGridViewSizingManager().setPreferredRowHeight(row, heightRow[0]);
        return heightRow[0];
    }
  }

  protected abstract int[] calcAutoFitColumnWidths(int widthFromWidthCol, int widthToWidthCol, int widthFromHeightRow, int widthToHeightRow);
  protected abstract int[] calcAutoFitRowHeights(int heightFromWidthCol, int heightToWidthCol, int heightFromHeightRow, int heightToHeightRow);

  /* Model Listeners */
  /** Adds a listener for events generated by the data source of the GridView.
  * @param lstnr Object specifying the listener.
  * @see oracle.dss.gridView.GridViewModel
  * @see oracle.dss.gridView.GridViewDataSource
  */
  public void addGridViewDataListener(GridViewDataListener lstnr)
  {
    if( gridViewModel != null )
      gridViewModel.addGridViewDataListener(lstnr);
  }

/** Removes a listener for events generated by the data source of the GridView.
  * @param lstnr Object specifying the listener.
  * @see oracle.dss.gridView.GridViewModel
  * @see oracle.dss.gridView.GridViewDataSource
  */
  public void removeGridViewDataListener(GridViewDataListener lstnr)
  {
    if( gridViewModel != null )
      gridViewModel.removeGridViewDataListener(lstnr);
  }

 /**
  * Retrieves the scroll pane for this View.
 */
  public JScrollPane getScrollPane( )
  {
    return scrollBox;
  }

  protected void resetToDefault(int type, String version)
  {
    // Only types 1 to 4 reset anything. 0 and out-of-range values are logged and ignored.
    if( type < 0 || type > 4 )
    {
      getErrorHandler().log("invalid reset argument", getClass().getName(),
                            "resetToDefault(int reset)"  );
      return;
    }
    else if( type == 0 )
    {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",
                            getClass().getName(),
                            "resetToDefault(int reset)" );
      return;
    }

    ((GridViewXML)getViewXML()).resetGridViewXML();

    super.resetToDefault(type, version);
    // types 1 and 3 reset styles, formats and sizes; types 2 and 4 reset the callbacks
    if( type == 1 || type == 3 )
    {
        getGridViewDatabodyStyleManager().setUIBundle(this, null);
        getGridViewDatabodyStyleManager().setBundles(this, null);
        getGridViewHeaderStyleManager().setUIBundle(this, null);
        getGridViewHeaderStyleManager().setBundles(this, null);
        getGridViewFormatManager().setUIBundle(this, null);
        getGridViewFormatManager().setBundles(this, null);
        setViewFormat(new ViewFormat());

        getGridViewSizingManager().reset();
    }
    else if( type == 2 || type == 4 )
    {
        setAutoFitColumnRangeCallback(null);
        setAutoFitRowRangeCallback(null);
        m_customAnnotationCallback = null;
    }

    pagingControl.setVisible(false);

    m_backgroundImage = null;
    m_backgroundImagePath = "";

    drillImages   = new Vector();
    m_drillImagePaths  = new Vector();
    graphicImages = new Vector();
    m_graphicImagePaths  = new Vector();

    m_annotationImage = null;
    m_annotationImagePath = GridViewDefaultValues.getAnnotationImagePath();
    m_annotationIconVisible = GridViewDefaultValues.isAnnotationIconVisible();
    m_annotationIconPrinted = GridViewDefaultValues.isAnnotationIconPrinted();

    scaledDrillImages   = new Vector();
    scaledGraphicImages = new Vector();


    // The hidden rows and columns are shown again before the lists are replaced, so the table does
    // not keep hiding indices that are no longer tracked.
    for(int i=0;i<invisibleColumn.size(); i++)
    {
      setColumnVisible(((Integer)invisibleColumn.elementAt(i)).intValue(),true);
    }

    for(int i=0;i<invisibleRow.size(); i++)
    {
      setRowVisible(((Integer)invisibleRow.elementAt(i)).intValue(),true);
    }

    invisibleColumn = new Vector();
    invisibleRow = new Vector();



    return;
  }

   protected void setContext()
  {
    ((GridViewDatabodyRuleStyles)getGridViewDatabodyStyleManager()).setContext(m_context);
    ((GridViewRuleFormatter)getGridViewFormatManager()).setContext(m_context);
    ((GridViewHeaderRuleStyles)getGridViewHeaderStyleManager()).setContext(m_context);

    int i = 0;
    if(getUIFormats() != null)
    for(i=0; i< getUIFormats().size();i++)
    {
      ((UIFormat)getUIFormats().elementAt(i)).setContext(m_context);
    }
    return;
  }
  public int convertComponentTypeToInteger( String typeVal)
  {
      int rc = super.convertComponentTypeToInteger(typeVal);
      if (rc != -1)
          return rc;
      if( typeVal.equals( GridView.databody) )
          return GridView.DATABODY;
      else if (typeVal.equals( GridView.col_header) )
          return GridView.COL_HEADER;
      else if (typeVal.equals( GridView.row_header) )
          return GridView.ROW_HEADER;
      else
          return -1;
  }
  
  public String convertComponentTypeToString( int component)
  {
      String rc = super.convertComponentTypeToString(component);
      if (rc != null)
        return rc;
      switch( component)
      {
          case GridView.DATABODY:
              return GridView.databody;
          case GridView.COL_HEADER:
              return GridView.col_header;
          case GridView.ROW_HEADER:
              return GridView.row_header;
          default:
              return null;
      }

  }


  public abstract void setCornerComponentColor(Color color);

  public abstract Color getCornerComponentColor();

  public void setCornerComponentColorUsed( boolean v)
  {
    m_bCornerComponentColorUsed = v;
  }

  public boolean isCornerComponentColorUsed()
  {
    return m_bCornerComponentColorUsed;
  }

  /**
    * sets color used if the corner component color is not
    * set explicitly.
    */
   public abstract void setDefaultCornerComponentColor(Color color);


  
  
  public abstract void setManualRowSizingEnabled(boolean v);
  
  public boolean isManualRowSizingEnabled()
  {
    return m_bManualRowSizingEnabled;
  }
  
  public abstract void setManualColumnSizingEnabled(boolean v);
  
  public boolean isManualColumnSizingEnabled()
  {
    return m_bManualColumnSizingEnabled;
  }

  /** sets whether you can drag rows and columns */
  public void setSwapAllowed(boolean allowed)
  {
    if( getGridViewTable() != null && getPagingControl().getPagingComponent() != null )
    {
      boolean previous = getGridViewTable().isSwapAllowed();
      getGridViewTable().setSwapAllowed(allowed);
      getPagingControl().getPagingComponent().setSwapAllowed(allowed);
      firePropertyChange(this,"SwapAllowed",new Boolean(previous),new Boolean(allowed));
    }
  }


  /** returns whether you can drag rows and columns */
  public boolean isSwapAllowed( )
  {
    if( getGridViewTable() != null )
      return getGridViewTable().isSwapAllowed();
    else
      return false;
  }

  /**
   * Does this gridViewTable have a position that it needs
   * to scroll to on the next paint
   * @return true if the table must be scrolled to the desired start cell
   */
  protected boolean mustReScroll( )
  {
    return m_bMustReScroll;
  }

  /**
   * Sets whether this gridViewTable must scroll to the desired start cell
   * on the next paint
   */
  protected void setMustReScroll(boolean val)
  {
    m_bMustReScroll = val;
  }

  /* ********************************************************************** */

  protected void firePropertyChange( Object src, String prop, Object oldValue, Object newValue)
  {
    if( boundSupport != null )
      boundSupport.firePropertyChange(prop, oldValue, newValue);
  }
  
  /**
   * Copies the style properties of one databody to another.
   *
   * @param destinationGrid target databody
   * @param sourceGrid source databody
   */
  protected void copyGrid(GridViewDatabody destinationGrid, GridViewDatabody sourceGrid)
  {
    DataviewUtils.copyStyleProperties(destinationGrid,sourceGrid);
  }

  /**
   * Sets print or preview mode. When turned on, the view is painted into an
   * offscreen image which is then drawn by paint().
   */
  public void setPrintOrPreviewMode(boolean mode)
  {
    // The snapshot is painted while printOrPreviewMode is still false, so paint() renders the live
    // view into the image instead of drawing the image into itself. The image is created once, at
    // the current size, and kept until the mode is turned off.
    Graphics g = null;
    if( mode )
    {
      Dimension size = getSize();
      if( offscreenImage == null )
        offscreenImage = createImage(size.width, size.height);
      if( offscreenImage != null )
      {
        Graphics offscreenGraphics = offscreenImage.getGraphics();
        offscreenGraphics.setClip(0, 0, size.width, size.height);
        paint(offscreenGraphics);
      }
      printOrPreviewMode = mode;
    }
    else
    {
      printOrPreviewMode = mode;
      if( g != null )
        g.dispose();
      offscreenImage = null;
    }
  }

  public boolean isPrintOrPreviewMode()
  {
    return printOrPreviewMode;
  }

  protected void setDesiredStartRow(int row)
  {
    if( row < 0 )
    {
      getErrorHandler().log("invalid start row", getClass().getName(),
                            m_method_setdesiredstartrow );
      return;
    }
    m_lDesiredStartRow = row;
  }

  protected int getDesiredStartRow()
  {
    return m_lDesiredStartRow;
  }

  protected void setDesiredStartColumn(int col)
  {
    if( col < 0 )
    {
      getErrorHandler().log("invalid start column", getClass().getName(),
                            m_method_setdesiredstartcolumn );
      return;
    }
    m_lDesiredStartColumn = col;
  }

  protected int getDesiredStartColumn()
  {
    return m_lDesiredStartColumn;
  }

  /**
   * The alpha byte is masked off, and leading zeros are not padded. Example: 0xFF00FF00 gives
   * "#ff00", not "#00ff00".
   */
  public static String toHexString( int i)
  {
    i = i & 0x00ffffff;
    StringBuffer sb = new StringBuffer("#");
    sb.append(Integer.toHexString(i));
    return sb.toString();
  }

  /**
   * The first character is assumed to be '#' and is dropped. An empty or non-hex string throws.
   */
  public static int hexStringToInt( String hexstring )
  {
    // leave off the '#'
    return Integer.parseInt(hexstring.substring(1),16);
  }
  
  public Object getComponentFromID(int compID)
  {
      Object rc = super.getComponentFromID(compID);
      if(rc != null)
          return rc;
      
      switch(compID)
      {
          // Component ids 3, 4 and 5 name the paging component and the paging control.
          case PAGE_HEADER:
          case PAGE_ITEM:
              return getPagingControl().getPagingComponent();
          case PAGE_CONTROL:
              return getPagingControl();
          case DATABODY:
              return getDatabody();

          case COL_HEADER:
              return getColumnHeader();

          case ROW_HEADER:
              return getRowHeader();
          case DATA_CELL:  //row, col
             // A fresh Cell at 0,0 is returned as the data cell representative, not a live
             // component.
             return new Cell(0, 0);
     }
      return null;
  }

  protected String getNameFromID(int compID)
  {
      String name = super.getNameFromID(compID);
      if( name != null)
        return name;

      switch(compID)
      {
          case DATABODY:
              return DATABODY_NAME;

          case COL_HEADER:
              return COL_HEADER_NAME;

          case ROW_HEADER:
              return ROW_HEADER_NAME;
          case DATA_CELL:
             return DATA_CELL_NAME;
          case DATABODY_HIGHLIGHTER:
              return DATABODY_HIGHLIGHTER_NAME;
         case DATA_COLUMN:
            return DATA_COLUMN_NAME;
        case DATA_ROW:
            return DATA_ROW_NAME;
        case COL_HEADER_RANGE:
              return COL_HEADER_RANGE_NAME;
        case ROW_HEADER_RANGE:
              return ROW_HEADER_RANGE_NAME;
         case DATA_CELL_RANGE:
            return DATA_CELL_RANGE_NAME;
        case DATA_COLUMN_RANGE:
          return DATA_COLUMN_RANGE_NAME;
        case DATA_ROW_RANGE:
          return DATA_ROW_RANGE_NAME;
     }
      return null;
  }

  /**
   * helper method which returns the next set of rows that should be sized
   */
  protected Range getAutoFitRowRange()
  {
      int start = 0;
      if(getGridViewTable() != null)
        start = getGridViewTable().getFirstRowOnScreen();
      if( start < 0)
        start = 0;
      return getAutoFitRowRange( start);
  }

  /**
   * A callback range has its begin clamped to 0 and its end to the last row, with no other
   * adjustment. Without a callback, the range starts at start and covers getAutoFitRowCount()
   * rows, or every row for -1, and is then shifted back to fit. Example: 100 rows, start 95, count
   * 10 gives 95..104, which is shifted to 90..99.
   */
  protected Range getAutoFitRowRange(int start)
  {
    Range retval = null;
    if( start < 0)
        start = 0;
    
    int rowCount = getGridViewModel().getGridViewDataSource().getRowCount();
    if( getAutoFitRowRangeCallback() != null)
    {
      retval = getAutoFitRowRangeCallback().startAutoFit(start);
      if( retval != null)
      {
        if( retval.begin < 0)
          retval.begin = 0;
        if( retval.end > rowCount-1)
          retval.end = rowCount-1;
        return retval;
      }
      else
        getErrorHandler().log( "null RowRange",
                               this.getClass().getName(),
                               m_method_getAutoFitRowRange );
    }

    if( retval == null)
    {
      retval = new Range( );
      retval.begin = start;
      int tmpval = getAutoFitRowCount();
      if( tmpval == -1)
        tmpval = rowCount;
      retval.end = retval.begin + tmpval - 1;
    }
    if( retval.end > rowCount-1)
    {
      int adj = retval.end - (rowCount-1);
      retval.end = rowCount-1;
      if( (retval.begin - adj) < 0)
        retval.begin = 0;
      else
        retval.begin -= adj;
    }
    return retval;
  }

  /** Return the set of columns that should be considered for an autofit operation
   */
  protected Range getAutoFitColumnRange()
  {
      Range retval = null;
      int start = 0;
      if(getGridViewTable() != null)
        start = getGridViewTable().getFirstColumnOnScreen();
      if( start < 0)
        start = 0;
      return getAutoFitColumnRange( start);
  }

  /**
   * Same rules as the row range, applied to columns.
   */
  protected Range getAutoFitColumnRange(int start)
  {
    Range retval = null;
    if( start < 0)
        start = 0;

    int colCount = getGridViewModel().getGridViewDataSource().getColumnCount();

    if( getAutoFitColumnRangeCallback() != null)
    {
      retval = getAutoFitColumnRangeCallback().startAutoFit(start );
      if( retval != null)
      {
        if( retval.begin < 0)
          retval.begin = 0;
        if( retval.end > colCount-1)
          retval.end = colCount-1;
        return retval;
      }
      else
        getErrorHandler().log( "null ColumnRange",
                               this.getClass().getName(),
                               m_method_getAutoFitColumnRange );
    }

    if(retval == null)
    {
      retval = new Range( );
      retval.begin = start;
      int tmpval = getAutoFitColumnCount();
      if( tmpval == -1)
        tmpval = colCount;
      retval.end = retval.begin + tmpval - 1;
    }

    if(retval.end > colCount-1)
    {
      int adj = retval.end - (colCount-1);
      retval.end = colCount-1;
      if( (retval.begin - adj) < 0)
        retval.begin = 0;
      else
        retval.begin -= adj;
    }

    return retval;
  }


  /* ********************************************************************** */

  /*
   * Helper that determines if something is to be auto-fit.
   */
  protected boolean isAnythingAutoFit()
  {
    if( (getAutoFitScope() & AUTOFIT_SCOPE_ROW_HEIGHTS)<=0 && 
        (getAutoFitScope() & AUTOFIT_SCOPE_COLUMN_WIDTHS)<=0 && 
        (getAutoFitScope() & AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS)<=0 &&
        (getAutoFitScope() & AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS)<=0 
        )
        return false;      
    else
        return true;
  }

  protected void setDataUnformattedSupported(boolean val)
  {
      super.setDataUnformattedSupported(val);
  }

  protected void setDataFormattedSupported(boolean val)
  {
      m_dataFormattedSupported = val;
  }

  public boolean isDataFormattedSupported()
  {
    return m_dataFormattedSupported;
  }

  protected void setDataRatioSupported(boolean val)
  {
      m_dataRatioSupported = val;
  }

  public boolean isDataRatioSupported()
  {
    return m_dataRatioSupported;
  }

  protected void setDataViewStyleSupported(boolean val)
  {
      m_dataViewStyleSupported = val;
  }
  public boolean isDataViewStyleSupported()
  {
    return m_dataViewStyleSupported;
  }

  protected void setDataViewFormatSupported(boolean val)
  {
      m_dataViewFormatSupported = val;
  }

  protected boolean isDataAnnotationSupported()
  {
    return m_dataAnnotationSupported;
  }

  protected void setDataAnnotationSupported( boolean annotationSupported)
  {
      m_dataAnnotationSupported = annotationSupported;
  }

  public boolean isDataIsTotalSupported()
  {
      return m_dataIsTotalSupported;
  }

  protected void setDataIsTotalSupported( boolean val)
  {
      m_dataIsTotalSupported = val;
  }

////// METADATA
    protected void setMetadataLongLabelSupported(boolean val)
    {
        super.setMetadataLongLabelSupported(val);
    }

    protected void setMetadataMediumLabelSupported(boolean val)
    {
        super.setMetadataMediumLabelSupported(val);
    }

    protected void setMetadataShortLabelSupported(boolean val)
    {
        super.setMetadataShortLabelSupported(val);
    }

    protected void setMetadataValueSupported(boolean val)
    {
        super.setMetadataValueSupported(val);
    }

  protected void setMetadataDrillSupported(boolean val)
  {
      m_metaDrillSupported = val;
  }


    /**
   * Indicates whether drilling labels and values is supported, or not).
   */
  public boolean isMetadataDrillSupported()
  {
      return m_metaDrillSupported;
  }

  protected void setMetadataViewStyleSupported(boolean val)
  {
      m_metaViewStyleSupported = val;
  }

    protected void setLayerMetaShortLabelSupported(boolean val)
    {
        super.setLayerMetaShortLabelSupported(val);
    }

    protected void setLayerMetaMediumLabelSupported(boolean val)
    {
        super.setLayerMetaMediumLabelSupported(val);
    }

    protected void setLayerMetaLongLabelSupported(boolean val)
    {
        super.setLayerMetaLongLabelSupported(val);
    }

    protected void setLayerMetaNameSupported(boolean val)
    {
        super.setLayerMetaNameSupported(val);
    }

    /**
     * Hides the columns (or rows) listed in a space separated list of indices.
     */
    public void setRowOrColumnVisible(boolean isColumns, String intsList)
    {
      // A space-separated list of indices is hidden. Example: "2 5" hides index 2, then index 5. A
      // non-numeric entry throws NumberFormatException.
      if( intsList != null)
      {
        boolean done = false;
        while(!done)
        {
          String intVal = getNextNumber(intsList);
          if( intVal == null)
          {
            done = true;
            continue;
          }
          intsList = intsList.trim();
          int index = intsList.indexOf(" ");
          if( index == -1)
            intsList = "";
          else
            intsList = intsList.substring(index,intsList.length());

          if(isColumns)
            setColumnVisible(new Integer(intVal),false);
          else
            setRowVisible(new Integer(intVal),false);
        }
      }
    }



  /**
   * Returns the first token of the trimmed list, or null once the list is empty.
   */
  private String getNextNumber(String list)
  {
    list = list.trim();
    int index = list.indexOf(" ");

    if(  index == -1 && (list.length() == 0 ))
      return null; // happens at end

    if(  index == -1 )
      index = list.length();

    return(list.substring(0,index).trim());
  }

  protected void scaleImages()
  {
    if( zoomFactor != DEFAULT_ZOOM_FACTOR )
    {
      scaledDrillImages = new Vector();
      scaleImages( drillImages, scaledDrillImages);

      scaledGraphicImages = new Vector();
      scaleImages( graphicImages, scaledGraphicImages);
    }
  }

  /**
   * The scaled vector is sized to match the source. Scaled sizes are clamped to at least 1 pixel,
   * because getScaledInstance needs positive dimensions.
   */
  protected void scaleImages( Vector images, Vector scaledImages )
  {
    if( images == null )
        return;
    else
      scaledImages.setSize(images.size());

    for( int i=0; i<images.size(); i++ )
    {
      Image origImage = (Image)images.elementAt(i);
      if( origImage != null )
      {
          int imageWidth = DataviewUtils.scaleByZoom(origImage.getWidth(null),zoomFactor);
          if( imageWidth <= 0)
              imageWidth = 1;

          int imageHeight = DataviewUtils.scaleByZoom(origImage.getHeight(null),zoomFactor);
          if( imageHeight <= 0)
              imageHeight = 1;
          Image scaledImage
              = origImage.getScaledInstance(imageWidth,imageHeight,
                                  Image.SCALE_DEFAULT);
          ImageUtils.loadImage(scaledImage);
          scaledImages.setElementAt(scaledImage,i);
      }
    }
  }

  /**
   * add a rule to this view at the passed in uibase.
   * @param uibase the uibase to copy this rule to
   * @param r The rule to add to this view.
   */
    protected void addRule( UIBundle uibase, Rule r)
    {
       GridView._addRule(this,uibase,r);
    }


    /**
     * add a rule to the passed in uibase, creating its rule bundle if needed.
     * @param gv the gridviewcommon to add the rule to.
     * @param uibase the uibase to copy this rule to
     * @param newRule The rule to add to this view.
     */
    public static void _addRule( GridViewCommon gv, UIBundle uibase, Rule newRule)
    {
        // A rule bundle is created when the target has none. The bundle is then set back so the
        // target sees the change.
        RuleBundle resBundle = uibase.getUIBundle();
        if( resBundle == null )
            resBundle = new RuleBundle();
        resBundle.addRule(newRule);
        uibase.setUIBundle(gv, resBundle);
    }

    private void annotationChanged()
    {
      updateColumnWidth();
      updateRowHeights();
      repaint();
    }

    public void setInvisibleColumn(Vector invisibleColumn)
    {
        this.invisibleColumn = invisibleColumn;
    }

    public Vector getInvisibleColumn()
    {
        return invisibleColumn;
    }

    public void setInvisibleRow(Vector invisibleRow)
    {
        this.invisibleRow = invisibleRow;
    }

    public Vector getInvisibleRow()
    {
        return invisibleRow;
    }

    public static void applyCSSStyleDefaults( GridViewCommon view, CSSStyleDefaults defaults)
  {
     // associate the object with the CSS styles
    if( view == null )
      return;

    if( defaults == null )
    {
      view.getErrorHandler().log("null CSSStyleDefaults object", view.getClass().getName(),
                            m_method_applyCSSStyleDefaults );
      return;
    }

    int[] compIDs = defaults.getComponentIDs();
    if( compIDs == null )
    {
        view.getErrorHandler().log("null array of component IDs", view.getClass().getName(),
                            m_method_applyCSSStyleDefaults );
        return;
    }
    Object obj = null;
    for( int i=0; i<compIDs.length; i++ )
      {
      obj = view.getComponentFromID( compIDs[i] );
      if( obj != null )
        {
        if( obj instanceof Styleable )
          {
          ViewStyle vs = ((Styleable)obj).getViewStyle();
          // The component's style is cloned before the CSS defaults are merged, so the current
          // style object is left untouched and the merged copy is set back.
          vs = (ViewStyle)vs.clone();
          ViewStyle defaultVS = defaults.getCSSDefaults( compIDs[i] );
        if( defaultVS != null )
        {
          vs.mergeDefaults( defaultVS );
          ((Styleable)obj).setViewStyle( vs );
          // The corner color takes the row header's CSS background only when the row header style
          // has no background of its own.
          if( compIDs[i] == ROW_HEADER && defaultVS.isBackgroundUsed() && !vs.isBackgroundUsed() )
            view.setDefaultCornerComponentColor(defaultVS.getBackground());
        }
          else
            view.getErrorHandler().log("null ViewStyle", view.getClass().getName(),
                                                             m_method_applyCSSStyleDefaults );
          }
        else
          view.getErrorHandler().log("component not a Styleable", view.getClass().getName(),
                                                           m_method_applyCSSStyleDefaults );
        }
      else
       view.getErrorHandler().log("null component", view.getClass().getName(),
                                                    m_method_applyCSSStyleDefaults );

      }
  }

  public void setBanding(int b)
  {
    m_banding = b;
  }

  public int getBanding()
  {
    return m_banding;
  }



  public void setHTMLColumnSizing(int a)
  {
    m_htmlColumnSizing = a;
  }

  public int getHTMLColumnSizing()
  {
    return m_htmlColumnSizing;
  }



  public void setHTMLRowBlockSize(int a)
  {
    m_htmlRowBlockSize = a;
  }

  public int getHTMLRowBlockSize()
  {
    return m_htmlRowBlockSize;
  }



  public void setHTMLColumnBlockSize(int a)
  {
    m_htmlColumnBlockSize = a;
  }

  public int getHTMLColumnBlockSize()
  {
    return m_htmlColumnBlockSize;
  }



  public Integer getHTMLTableCellPadding()
  {
    return m_htmlTableCellPadding;
  }

  public void setHTMLTableCellPadding(Integer i)
  {
    m_htmlTableCellPadding = i;
  }



  public String getHTMLTableWidth()
  {
    return m_htmlTableWidth;
  }

  public void setHTMLTableWidth(String s)
  {
    m_htmlTableWidth = s;
  }


  public void setHTMLTextInputSize(int a)
  {
    m_htmlTextInputSize = a;
  }

  public int getHTMLTextInputSize()
  {
    return m_htmlTextInputSize;
  }

  public int getUIFormatCount()
  {
    return m_formatCount;
  }
  public void setUIFormatCount(int i)
  {
      m_formatCount = i;
  }
  public int getToolbarUIFormatCount()
  {
    return m_toolbarFormatCount;
  }
  public void setToolbarUIFormatCount(int i)
  {
    m_toolbarFormatCount = i;
  }

  public void setUIFormats(Vector v)
  {
    m_UIFormats = v;
  }
  public Vector getUIFormats()
  {
    return m_UIFormats;
  }

  public String getBadColor()
  {
      return m_badColor;
  }

  public void setBadColor(String s)
  {
      m_badColor = s;
  }
  public String getWarningColor()
  {
      return m_warningColor;
  }
  public void setWarningColor(String s)
  {
      m_warningColor = s;
  }
  public String getGoodColor()
  {
      return m_goodColor;
  }
  public void setGoodColor(String s)
  {
      m_goodColor = s;
  }


    public boolean isHideData()
    {
        return m_isHideData;
    }
    public void setHideData( boolean val )
    {
        m_isHideData = val;
    }
    
    public abstract void setStartRow(int rowStart);
    public abstract int getStartRow();
    public abstract void setStartColumn(int columnStart);
    public abstract int getStartColumn();
    
  public void exportExcelHTML( int pageOption, List exportPages, String fileLocation,
                                     String fileName, PrintWriter writer, int numSheets,
                                     ExportProgressListener listener)
         throws Exception
      {
        GridViewExcelHTMLExport htmlExport = getGridViewExcelHTMLExport();
        htmlExport.setPath( fileLocation );
        htmlExport.setFileName( fileName );
        htmlExport.setExportPageRange( pageOption );
        htmlExport.setPagesPerSheet(numSheets);
        htmlExport.setExportPageList( exportPages );
        if( writer != null )
          htmlExport.setPrintWriter( writer );
        if( listener != null )
          htmlExport.addExportProgressListener(listener);
        htmlExport.export();
      }

      /**
       * returns the appropriate export object for this exporter.
       * @return The export for this class.
       */
      public abstract GridViewExcelHTMLExport getGridViewExcelHTMLExport();

      /**
       * Enters the exporting state: switches to print or preview mode, freezes
       * repaints and saves the current view state so that endExport() can
       * restore it. The client must call endExport().
       *
       * @return true if the export state was saved successfully
       */
      public boolean startExport()
      {
          // The snapshot is taken before repaints are frozen, and saving state can fail
          // independently of that. endExport() always restores print mode and repaints whatever
          // startExport() returned.
          m_bExporting = true;
          boolean rtn = false;
          setPrintOrPreviewMode(true);
          freezeRepaints();
          int orientation = 1;
          m_exportState = createExportState();
          if( m_exportState != null )
            rtn = saveExportState(m_exportState);

          return rtn;
      }

      /**
       * resets the view to the pre paging state.
       *
       * ends the exporting state
       */
      public void endExport()
      {
          m_bExporting = false;
          int firstRowOnScreen = -1;
          int firstColOnScreen = -1;
          // The restore runs before print mode is left. That way the page change and focus restore
          // are not painted half done, and the export state's saved screen origin is passed to the
          // resize.
          if( m_exportState != null )
          {
            firstRowOnScreen = m_exportState.getFirstRowOnScreen();
            firstColOnScreen = m_exportState.getFirstColOnScreen();
            restoreExportState(m_exportState);
          }
          m_exportState = null;

          setPrintOrPreviewMode(false);
          resizeViewAfterExport( firstColOnScreen, firstRowOnScreen );
          unfreezeRepaints();
          repaint();
      }

      protected abstract void resizeViewAfterExport( int firstCol, int firstRow );

      /**
       * This returns whether we are in exporting mode
       */
      public boolean isExporting()
      {
          return m_bExporting;
      }

      protected void freezeRepaints()
      {
        getPagingControl().getPagingComponent().freezeRepaints();
      }

      protected void unfreezeRepaints()
      {
        getPagingControl().getPagingComponent().unfreezeRepaints();
      }
      public ViewStyle getDatabodyViewStyle()
      {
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

      protected GridViewExportState createExportState()
      {
          return new GridViewExportState();
      }

      /**
       * helper to set the exporting variables.
       */
      protected boolean saveExportState( GridViewExportState gvExportState )
      {
        boolean rtn = true;
        try
        {
            // edge 2 is the page edge
            gvExportState.setPageHPos(getModel().getDataAccess().getEdgeCurrentHPos(2));
        }
        catch(DataException de)
        {
            getErrorHandler().log("problem getting current page hPos", getClass().getName(),
                                  "saveExportState");
            rtn = false;
        }
        gvExportState.setSelectedObject(getSelectedObject());

        gvExportState.setColHeaderCellFocus(getColumnHeader().getCellFocus());
        gvExportState.setRowHeaderCellFocus(getRowHeader().getCellFocus());
        gvExportState.setDatabodyCellFocus(getDatabody().getCellFocus());
        return rtn;
      }

      /**
       * helper to reset after the exporting
       */
      protected boolean restoreExportState(GridViewExportState gvExportState)
      {
          boolean rtn = true;
          try
          {
              if( gvExportState.getPageHPos() != null && !GridViewUtils.equalsHPos(getModel().getDataAccess().getEdgeCurrentHPos(2),
                                           gvExportState.getPageHPos()))
              {
                // Restores the full position by passing its deepest level, which is the array
                // length minus 1.
                int level = gvExportState.getPageHPos().length - 1;
                getModel().getDataDirector().changeEdgeCurrentHPos(2,gvExportState.getPageHPos(),level);
              }
          }
          catch(DataException de)
          {
              getErrorHandler().log("problem changing pages in data source", getClass().getName(),
                                    "restoreExportState");
              rtn = false;
          }
          selectObject(gvExportState.getSelectedObject());
          // Cell focus requests are disabled while the three focus states are restored, then
          // turned back on.
          setFocusRequestedForCell(false);
          getColumnHeader().setCellFocus(gvExportState.getColHeaderCellFocus());
          getRowHeader().setCellFocus(gvExportState.getRowHeaderCellFocus());
          getDatabody().setCellFocus(gvExportState.getDatabodyCellFocus());
          setFocusRequestedForCell(true);
          return rtn;
      }

      private void setFocusRequestedForCell(boolean v)
      {
        m_bFocusRequestedForCell = v;
      }

  public class GridViewExportState
  {
    ComponentHandle selectedObj;
    ComponentInfo databodyCellFocus;
    ComponentInfo colHeaderCellFocus;
    ComponentInfo rowHeaderCellFocus;
    int [] hPos;
    public int firstRowOnScreen;
    public int firstColOnScreen;

    protected GridViewExportState()
    {
    }

    void setSelectedObject(ComponentHandle obj)
    {
      selectedObj = obj;
    }

    ComponentHandle getSelectedObject()
    {
      return selectedObj;
    }

    void setPageHPos(int hPos [] )
    {
      this.hPos = hPos;
    }

    int [] getPageHPos()
    {
      return hPos;
    }

    public void setFirstRowOnScreen(int firstRowOnScreen)
    {
      this.firstRowOnScreen = firstRowOnScreen;
    }

    public int getFirstRowOnScreen()
    {
      return firstRowOnScreen;
    }

    public void setFirstColOnScreen(int firstColOnScreen)
    {
      this.firstColOnScreen = firstColOnScreen;
    }

    public int getFirstColOnScreen()
    {
      return firstColOnScreen;
    }


    public void setDatabodyCellFocus(ComponentInfo databodyCellFocus)
    {
      this.databodyCellFocus = databodyCellFocus;
    }

    public ComponentInfo getDatabodyCellFocus()
    {
      return databodyCellFocus;
    }


    public void setColHeaderCellFocus(ComponentInfo colHeaderCellFocus)
    {
      this.colHeaderCellFocus = colHeaderCellFocus;
    }

    public ComponentInfo getColHeaderCellFocus()
    {
      return colHeaderCellFocus;
    }

    public void setRowHeaderCellFocus(ComponentInfo rowHeaderCellFocus)
    {
      this.rowHeaderCellFocus = rowHeaderCellFocus;
    }

    public ComponentInfo getRowHeaderCellFocus()
    {
      return rowHeaderCellFocus;
    }


  }

    protected GridViewEdit editListener = new GridViewEdit( this);

    protected boolean cellEditingAllowed = GridViewDefaultValues.isCellEditingAllowed();

    protected int cellMaxHeight = GridViewDefaultValues.getCellMaxHeight();
    protected int cellMinHeight = GridViewDefaultValues.getCellMinHeight();
    protected int cellMaxWidth  = GridViewDefaultValues.getCellMaxWidth();
    protected int cellMinWidth  = GridViewDefaultValues.getCellMinWidth();


    protected int m_iAutoFitRowCount = GridViewDefaultValues.getAutoFitRowCount();
    protected int m_iAutoFitColumnCount = GridViewDefaultValues.getAutoFitColumnCount();
    protected AutoFitRowRangeCallback m_autoFitRowRangeCallback;
    protected AutoFitColumnRangeCallback m_autoFitColumnRangeCallback;
    protected int m_iAutoFitScope = GridViewDefaultValues.getAutoFitScope();
    
    protected boolean m_bManualRowSizingEnabled = GridViewDefaultValues.isManualRowSizingEnabled();
    protected boolean m_bManualColumnSizingEnabled = GridViewDefaultValues.isManualColumnSizingEnabled();
    
    protected int zoomFactor = GridViewDefaultValues.getZoomFactor();

    // flag to indicate if it is appropriate to update heights
    protected boolean updateHeights = true;

    protected boolean m_bResizeForDrillImages = true;

    protected boolean m_bMustReScroll = true;
    
  /**
   * the column and row the table scrolls to on the next paint when a rescroll is required
   */  
  protected int m_lDesiredStartColumn = 0;
  protected int m_lDesiredStartRow = 0;

  protected int numericDataFormat = GridViewDefaultValues.getTruncatedNumericDataFormat();

  /**
   * offscreen image that is drawn in print or preview mode
   */
   protected Image offscreenImage;
  protected JScrollPane scrollBox;
  protected Vector drillImages;
  protected Vector m_drillImagePaths;
  protected Vector graphicImages;
  protected Vector m_graphicImagePaths;
  protected Vector scaledDrillImages;
  protected Vector scaledGraphicImages;

  protected Image m_backgroundImage;
  protected String m_backgroundImagePath = GridViewDefaultValues.getBackgroundImagePath();

  protected boolean m_dataFormattedSupported;
  protected boolean m_dataRatioSupported;
  protected boolean m_dataViewStyleSupported;
  protected boolean m_dataAnnotationSupported;
  protected boolean m_dataIsTotalSupported;

  protected boolean m_metaDrillSupported;

  protected Vector invisibleColumn = new Vector();
  protected Vector invisibleRow = new Vector();


  //for html purposes only
  protected int m_banding = GridViewDefaultValues.getBanding();
  protected int m_htmlColumnSizing = GridViewDefaultValues.getHTMLColumnSizing();
  protected int m_htmlRowBlockSize = GridViewDefaultValues.getHTMLRowBlockSize();
  protected int m_htmlColumnBlockSize = GridViewDefaultValues.getHTMLColumnBlockSize();

  protected Integer m_htmlTableCellPadding = GridViewDefaultValues.getHTMLTableCellPadding();
  protected String m_htmlTableWidth = GridViewDefaultValues.getHTMLTableWidth();
  protected int m_htmlTextInputSize = GridViewDefaultValues.getHTMLTextInputSize();
  protected int m_formatCount;
  protected int m_toolbarFormatCount;
  protected Vector m_UIFormats;

  protected FormatModel m_formatModel;

  protected String m_badColor = GridViewDefaultValues.getBadColor();
  protected String m_warningColor = GridViewDefaultValues.getWarningColor();
  protected String m_goodColor = GridViewDefaultValues.getGoodColor();

  protected boolean m_isHideData = GridViewDefaultValues.isHideData();


  // prepended to all image paths
  protected transient String m_baseImageURI = "";

  // image loaded by the last call to setImagePath
  private transient Image m_pathImage;

  /** 
   * Annotation 
   * */
  protected transient Image m_annotationImage;
  protected String m_annotationImagePath = GridViewDefaultValues.getAnnotationImagePath();
  protected boolean m_annotationIconVisible = GridViewDefaultValues.isAnnotationIconVisible();
  protected CustomAnnotationCallback m_customAnnotationCallback;
  protected boolean m_annotationIconPrinted = GridViewDefaultValues.isAnnotationIconPrinted();

  /*
   * Used to store the values needed to restore the view after exporting.
   */
  private GridViewExportState m_exportState;
  /**
   * Keeps track of whether this view is exporting.
   * It is set true in startExport and set false in endExport.
   */
  private boolean m_bExporting;

  private transient boolean m_bLoadingViewFromPersistence;

  protected boolean xmlMode;
  protected transient int m_tmpStartColumn = -1;
  protected transient int m_tmpStartRow    = -1;
  protected transient boolean m_bFocusRequestedForCell = true;

    private boolean m_bCornerComponentColorUsed;
    private boolean m_bImagesScaled = true;


    private boolean m_bDuringScroll;
    private boolean m_bScrollWaitCursor;
    private static final long SCROLL_WAIT_CURSOR_DELAY = 1000l;
    private DataFetchThread m_dataFetchThread;
    private DataFetchLock m_dataFetchLock;

    protected static final int NUMBER_DATE = 0;
    protected static final int DATE_ONLY = 1;
    protected static final int NUMBER_ONLY = 2;

    private static final String ANNOTATION_IMAGE_PATH = "images/commentind_active.gif";

    public static final String COL_HEADER_NAME = "ColumnHeader";
    public static final String ROW_HEADER_NAME = "RowHeader";
    public static final String DATA_CELL_NAME = "DataCell";
    public static final String DATA_CELL_RANGE_NAME = "DataCellRange";
    public static final String DATABODY_HIGHLIGHTER_NAME = "DatabodyHighlighter";
    public static final String DATA_ROW_NAME = "DataRow";
    public static final String DATA_COLUMN_NAME = "DataColumn";
    public static final String COL_HEADER_RANGE_NAME = "ColumnHeaderRange";
    public static final String ROW_HEADER_RANGE_NAME = "RowHeaderRange";
    public static final String DATABODY_NAME = "Databody";
    public static final String DATA_COLUMN_RANGE_NAME = "DataColumnRange";
    public static final String DATA_ROW_RANGE_NAME = "DataRowRange";
    public static final String INVISIBLE_COLUMNS_NAME = "InvisibleColumns";
    public static final String INVISIBLE_ROWS_NAME = "InvisibleRows";
    public static final String SIZING_MANAGER_NAME = "SizingManager";
    public static final String DRILL_IMAGES_PATHS_NAME = "DrillImagesPaths";
    public static final String GRAPHIC_IMAGES_PATHS_NAME = "GraphicImagesPaths";
    public static final String IMAGE_PATH_NAME = "ImagePath";
    public static final String col_header = "COL_HEADER";
    public static final String row_header = "ROW_HEADER";
    public static final String databody = "DATABODY";

    // method names used in error messages
    private static final String m_method_applyCSSStyleDefaults = "static void applyCSSStyleDefaults(GridViewCommon view, CSSStyleDefaults defaults)";
    private static final String m_method_setgridcolor = "setGridColor (Color color)";
    private static final String m_method_setVGridcolor = "setVGridColor (Color color)";
    private static final String m_method_setHGridcolor = "setHGridColor (Color color)";
    private static final String m_method_getGridColor = "getGridColor()";
    private static final String m_method_getVGridColor = "getVGridColor()";
    private static final String m_method_getHGridColor = "getHGridColor()";
    private static final String m_method_isGrid3D = "isGrid3D()";
    private static final String m_method_setcellmaxheight = "setCellMaxHeight (int height)";
    private static final String m_method_setcellmaxwidth = "setCellMaxWidth (int width)";
    private static final String m_method_setcellminheight = "setCellMinHeight (int height)";
    private static final String m_method_setcellminwidth = "setCellMinWidth (int width)";
    private static final String m_method_setgraphicimage = "setGraphicImage(int index, Image image, boolean bSetFromPath)";
    private static final String m_method_settruncatednumericdataformat = "setTruncatedNumericDataFormat (int format)";
    private static final String m_method_setdesiredstartrow = "setDesiredStartRow (int row)";
    private static final String m_method_setdesiredstartcolumn = "setDesiredStartColumn (int column)";
    private static final String m_method_getcolumnwidth = "getColumnWidth(int index)";
    private static final String m_method_getrowheight = "getRowHeight(int index)";
    private static final String m_method_formatChanged = "formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
    private static final String m_method_autoFitRowHeight = "autoFitRowHeight(int row)";
    private static final String m_method_setAutoFitRowCount = "setAutoFitRowCount(int rowCount)";
    private static final String m_method_getAutoFitRowRange = "getAutoFitRowRange(int firstRow)";
    private static final String m_method_setAutoFitColumnCount = "setAutoFitColumnCount(int colCount)";
    private static final String m_method_getAutoFitColumnRange = "getAutoFitColumnRange(int firstCol)";
    private static final String m_method_setLocale = "setLocale (Locale loc)";
    private static final String m_method_GridView = "GridView()";
    private static final String m_method_setViewFormat = "setViewFormat(ViewFormat vf)";
    private static final String m_method_updateSizes = "updateSizes(int type)";
    private static final String m_method_setBaseImageURI = "void setBaseImageURI(String baseImageURI)";
    private static final String m_method_setImagePath = "Image setImagePath(int index, String path, Vector imagePathsVector)";
    private static final String m_method_getImagePath = "String getImagePath(int index, Vector imagePathsVector)";
    private static final String m_method_setDrillImagePath = "void setDrillImagePath(int index, String path)";
    private static final String m_method_getDrillImagePath = "String getDrillImagePath(int index)";
    private static final String m_method_setBackgroundImagePath = "void setBackgroundImagePath(String path)";
    private static final String m_method_getAnnotationImage = "protected Image getAnnotationImage()";
    private static final String m_method_setAnnotationImagePath = "void setAnnotationImagePath(String path)";

/**
 * Checks whether the selection contains date values, number values, or both.
 *
 * @return NUMBER_DATE if both were found, DATE_ONLY if only dates were found,
 * NUMBER_ONLY otherwise
 */
    protected int isSelectionNumberOrDate(ComponentHandle selection)
    {
        DataAccess da = getModel().getDataAccess();
        boolean wasDate = false, wasNumber = false;
        // Cells are read unformatted. Only java.sql.Date counts as a date and only Number counts
        // as a number. Scanning stops as soon as both have been seen, and failed reads are
        // skipped. When neither type was found the result is NUMBER_ONLY.
        if( selection instanceof DataRangeComponentHandle)
        {
          DataComponentInfo [] rangeList = ((DataRangeComponentHandle)selection).getLocationList();
          for(int i=0;i<rangeList.length;i++)
          {
            try
            {
              Object cellValue = da.getValue(rangeList[i].getRow(),rangeList[i].getColumn(),"dataUnformatted");
              if( cellValue instanceof java.sql.Date)
                wasDate = true;
              if( cellValue instanceof Number)
                wasNumber = true;
            }
            catch(Exception e){}
            if( wasNumber && wasDate)
              break;
          }
        }
        else if( selection instanceof DataComponentHandle)
        {
          Object cellValue = null;
          try
          {
            cellValue = da.getValue(((DataComponentHandle)selection).getRow(),((DataComponentHandle)selection).getColumn(),"dataUnformatted");
          }
          catch(Exception e){}
          if( cellValue instanceof java.sql.Date)
            wasDate = true;
          if( cellValue instanceof Number)
            wasNumber = true;
        }
        else if( selection instanceof ColumnComponentHandle)
        {
          int col = ((ColumnComponentInfo)selection.getComponentInfo()).getColumn();
          try
          {

            // Column selections scan every row of edge 1, and row selections scan every column of
            // edge 0.
            int numRows = da.getEdgeExtent(1);
            for( int j=0;j<numRows;j++)
            {
              try
              {
                Object cellValue = da.getValue(j,col,"dataUnformatted");
                if( cellValue instanceof java.sql.Date)
                  wasDate = true;
                if( cellValue instanceof Number)
                  wasNumber = true;
              }
              catch(Exception e){}
              if( wasNumber && wasDate)
                break;
            }
          }
          catch(Exception e){}
        }
        else if( selection instanceof RowComponentHandle)
        {
          int row = ((RowComponentInfo)selection.getComponentInfo()).getRow();
          try
          {
            int numCols = da.getEdgeExtent(0);
            for( int j=0;j<numCols;j++)
            {
              try
              {
                Object cellValue = da.getValue(row,j,"dataUnformatted");
                if( cellValue instanceof java.sql.Date)
                  wasDate = true;
                if( cellValue instanceof Number)
                  wasNumber = true;
              }
              catch(Exception e){}
              if( wasNumber && wasDate)
                break;
            }
          }
          catch(Exception e){}
        }
        else if( selection instanceof ColumnRangeComponentHandle)
        {
          ColumnComponentInfo [] rangeList = ((ColumnRangeComponentHandle)selection).getLocationList();
          for(int i=0;i<rangeList.length;i++)
          {
          int col = rangeList[i].getColumn();
          try
          {

            int numRows = da.getEdgeExtent(1);
            for( int j=0;j<numRows;j++)
            {
              try
              {
                Object cellValue = da.getValue(j,col,"dataUnformatted");
                if( cellValue instanceof java.sql.Date)
                  wasDate = true;
                if( cellValue instanceof Number)
                  wasNumber = true;
              }
              catch(Exception e){}
              if( wasNumber && wasDate)
                break;
            }
          }
          catch(Exception e){}
        }
        }
        else if( selection instanceof RowRangeComponentHandle)
        {
          RowComponentInfo [] rangeList = ((RowRangeComponentHandle)selection).getLocationList();
          for(int i=0;i<rangeList.length;i++)
          {
          int row = rangeList[i].getRow();
          try
          {
            int numCols = da.getEdgeExtent(0);
            for( int j=0;j<numCols;j++)
            {
              try
              {
                Object cellValue = da.getValue(row,j,"dataUnformatted");
                if( cellValue instanceof java.sql.Date)
                  wasDate = true;
                if( cellValue instanceof Number)
                  wasNumber = true;
              }
              catch(Exception e){}
              if( wasNumber && wasDate)
                break;
            }
          }
          catch(Exception e){}
        }
        }

        if( wasDate && wasNumber)
        {
          return NUMBER_DATE;
        }
        else if( wasDate)
        {
            return DATE_ONLY;
        }
        return NUMBER_ONLY;
    }

    protected void setLoadingViewFromPersistence(boolean v)
    {
        m_bLoadingViewFromPersistence = v;
    }

    protected boolean isLoadingViewFromPersistence()
    {
        return m_bLoadingViewFromPersistence;
    }


    public FormatModel getFormatModel()
    {
        return m_formatModel;
    }

    public void setFormatModel( final FormatModel val)
    {
        m_formatModel = val;
    }

    public void setImagesScaled( boolean v)
    {
      m_bImagesScaled =  v;
    }
    
    public boolean isImagesScaled()
    {
      return  m_bImagesScaled ;
    }   

    /**
     * Stops the data fetch thread before the superclass cleanup. Nulling the reference also sends
     * later fetch calls down the direct path.
     */
    public void cleanUp()
    {

      if(m_dataFetchThread != null )
      {
        m_dataFetchThread.stopRunning();
        m_dataFetchThread = null;
      }
      super.cleanUp();
    }   


    public void setDuringScroll(boolean v)
    {
      m_bDuringScroll = v;
    }

    public boolean isDuringScroll()
    {
      return  m_bDuringScroll;
    }

    /**
     * The wait cursor is turned on only when the flag actually changes. An invokeLater then clears
     * it after the pending events run, so the cursor lasts until the event queue catches up.
     */
    public void setScrollWaitCursor(final boolean v)
    {
      boolean oldV = m_bScrollWaitCursor;
      m_bScrollWaitCursor = v;
      if( oldV != v)
      {

        if( v)
        {
          DataviewUtils.setCursor(WindowUtils.getWindow(this),getGridViewController().getCursorType(2));

          // reset the wait cursor once the pending events have been processed
          SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
                  setScrollWaitCursor(false);
              }
            });
        }
        else
        {
          DataviewUtils.setCursor(WindowUtils.getWindow(this), getGridViewController().getCursorType(0));
        }
      }
    }

    public boolean isScrollWaitCursor()
    {
      return  m_bScrollWaitCursor;
    }


    /**
     * Fetches a data value. While scrolling the value is fetched on the data
     * fetch thread and the wait cursor is shown if it takes longer than
     * SCROLL_WAIT_CURSOR_DELAY.
     */
    public Object getValueFromDataAccess(int col, int row, String type, final DataAccess dataAccess)
    throws DataException
    {
      // The fetch is handed to the worker thread only while scrolling, before the wait cursor is
      // up, and when the caller is not the worker itself. Without the last check the worker would
      // wait on its own result and deadlock.
      Object rtnval = null;
      if( isDuringScroll() && !isScrollWaitCursor() && m_dataFetchThread != null &&
          Thread.currentThread() != m_dataFetchThread )
      {
        try
        {

          // The caller first waits up to SCROLL_WAIT_CURSOR_DELAY (1000 ms). If the fetch is still
          // running, it shows the wait cursor and then waits with no time limit. Holding
          // m_dataFetchLock across init, start and wait lets only one request be in flight at a
          // time.
          synchronized(m_dataFetchLock)
          {
            m_dataFetchLock.init();
            m_dataFetchThread.startDataValueFetch(col,row,type,dataAccess);
            m_dataFetchLock.wait(SCROLL_WAIT_CURSOR_DELAY);
            if( !m_dataFetchLock.isDone())
            {
              setScrollWaitCursor(true);
              m_dataFetchLock.wait();
            }
            rtnval = m_dataFetchLock.getResult();
          }
        }
        catch(InterruptedException ite)
        {
          getErrorHandler().log("thread interrupted while trying to fetch data", getClass().getName(),
                                "protected Object getValueFromDataAccess(...)");
          // Restores the interrupt status so code further up the stack can still see the
          // interruption. The returned value stays null in this case.
          Thread.currentThread().interrupt();
        }
      }
      else
      {
        rtnval = dataAccess.getValue(row,col,type);
      }

      return rtnval;
    }

    public Object getMetadataFromDataAccess(int edge, int layer, int position, String type, final DataAccess dataAccess)
    throws DataException
    {
      Object rtnval = null;
      // Same hand-off as getValueFromDataAccess, but for member metadata. The same deadlock and
      // cursor rules apply.
      if( isDuringScroll() && !isScrollWaitCursor() && m_dataFetchThread != null &&
          Thread.currentThread() != m_dataFetchThread )
      {
        try
        {

          synchronized(m_dataFetchLock)
          {
            m_dataFetchLock.init();
            m_dataFetchThread.startMemberMetadataFetch(edge,layer, position,type,dataAccess);
            m_dataFetchLock.wait(SCROLL_WAIT_CURSOR_DELAY);
            if( !m_dataFetchLock.isDone())
            {
              setScrollWaitCursor(true);
              m_dataFetchLock.wait();
            }
            rtnval = m_dataFetchLock.getResult();
          }
        }
        catch(InterruptedException ite)
        {
          getErrorHandler().log("thread interrupted while trying to fetch data", getClass().getName(),
                                "protected Object getMetadataFromDataAccess(...)");
          Thread.currentThread().interrupt();
        }
      }
      else
      {
        rtnval = dataAccess.getMemberMetadata(edge,layer,position,type); // can throw it
      }

      return rtnval;

    }

    public ViewStyle getHeaderStyleFromManager(int edge, int layer, int position, Object metadata, ViewStyle initStyle)
    {
      Object rtnval = null;
      // Same hand-off for header styles. Any result that is not a ViewStyle, including null from a
      // failed or interrupted fetch, is returned as null.
      if( isDuringScroll() && !isScrollWaitCursor() && m_dataFetchThread != null &&
          Thread.currentThread() != m_dataFetchThread )
      {
        try
        {

          synchronized(m_dataFetchLock)
          {
            m_dataFetchLock.init();
            m_dataFetchThread.startHeaderStyleFetch(edge,layer, position, metadata, initStyle);
            m_dataFetchLock.wait(SCROLL_WAIT_CURSOR_DELAY);
            if( !m_dataFetchLock.isDone())
            {
              setScrollWaitCursor(true);
              m_dataFetchLock.wait();
            }
            try
            {
              rtnval = m_dataFetchLock.getResult();
            }
            catch(DataException de) // getResult is declared to throw
            {
              rtnval = null;
            }
          }
        }
        catch(InterruptedException ite)
        {
          getErrorHandler().log("thread interrupted while trying to fetch data", getClass().getName(),
                                "protected ViewStyle getHeaderStyleFromManager(...)");
          Thread.currentThread().interrupt();
        }
      }
      else
      {
        rtnval = getGridViewHeaderStyleManager().getMetadataStyle( this, metadata, initStyle, edge,layer,position);
      }
      if( rtnval instanceof ViewStyle )
        return (ViewStyle)rtnval;
      else // covers null and any unexpected type
        return null;

    }

 /**
  * Hand-off slot shared by the calling thread and the data fetch thread. Every field is read and
  * written while holding this object's monitor; init() must run before each request so a stale
  * done flag or result from the previous fetch is not taken as the answer.
  */
 private static class DataFetchLock
 {
   private boolean m_bDone;
   private Object m_result;
   private DataException m_dataException;

   DataFetchLock()
   {
     init();
   }

   void init()
   {
     m_bDone = false;
     m_result = null;
     m_dataException = null;
   }

   void setDone(boolean v)
   {
     m_bDone = v;
   }

   boolean isDone()
   {
     return m_bDone;
   }

   void setDataException(DataException de)
   {
     m_dataException = de;
   }

   void setResult(Object result)
   {
     m_result = result;
   }

   /**
    * Only the result is returned; a DataException recorded by the fetch thread is kept but not
    * rethrown here, so a failed fetch reaches the caller as a null value.
    */
   Object getResult()
   throws DataException
   {
     // the stored exception is not rethrown
     return m_result;
   }
 }
    /**
     * Single worker thread that runs one fetch at a time for the scrolling path. It sleeps on
     * m_executionLock, performs the fetch selected by m_mode, then posts the outcome to the view's
     * DataFetchLock and notifies the waiting caller.
     */
    private static class DataFetchThread
    extends Thread
    {
      final GridView gridView;
      private int m_col;
      private int m_row;
      private int m_edge;
      private int m_layer;
      private int m_slice;
      private String m_type;
      private DataAccess m_da;
      private Object m_metadata;
      private ViewStyle m_initStyle;
      private boolean m_bContinueRunning;
      private Object m_executionLock;
      private int m_mode;

      private static final int MODE_DATA_VALUE = 1;
      private static final int MODE_MEMBER_METADATA = 2;
      private static final int MODE_HEADER_STYLE = 3;

      DataFetchThread(final GridView view)
      {
        super("GridView.DataFetchThread");

        gridView = view;

        // -1 for row and column marks a request that has not been set yet.
        m_col = -1;
        m_row = -1;  // -1 value means uninitialized

        m_edge = 0;
        m_layer = -1;
        m_slice = -1;

        m_bContinueRunning = true;
        m_mode = MODE_DATA_VALUE;
        m_executionLock = new Object();
      }

      /**
       * Clears the running flag and wakes the thread under the execution lock, so run() sees the
       * flag as soon as its wait returns and exits without performing a fetch.
       */
      synchronized void stopRunning()
      {
         synchronized(m_executionLock)
         {
          m_bContinueRunning = false;
          m_executionLock.notifyAll();
         }
      }

      /**
       * Each start method resets the coordinates that do not apply to its mode before notifying,
       * so run() never mixes arguments from an earlier request of a different kind.
       */
      void startDataValueFetch(int c, int r,String s, DataAccess da)
      {
        synchronized(m_executionLock)
        {
          m_mode = MODE_DATA_VALUE;
          m_col = c;
          m_row = r;
          m_type = s;
          m_da = da;

          m_edge = -1;
          m_layer = -1;
          m_slice = -1;


          m_executionLock.notifyAll();
        }
      }

      void startMemberMetadataFetch(int edge, int layer, int position, String s, DataAccess da)
      {
        synchronized(m_executionLock)
        {
          m_mode = MODE_MEMBER_METADATA;
          m_edge = edge;
          m_layer = layer;
          m_slice = position;
          m_type = s;
          m_da = da;

          m_col = -1;
          m_row = -1;


          m_executionLock.notifyAll();
        }
      }

      void startHeaderStyleFetch(int edge, int layer, int position, Object metadata, ViewStyle initStyle)
      {
        synchronized(m_executionLock)
        {
          m_mode = MODE_HEADER_STYLE;
          m_metadata = metadata;
          m_initStyle = initStyle;

          m_edge = edge;
          m_layer = layer;
          m_slice = position;

          m_col = -1;
          m_row = -1;
          m_type = null;

          // Header style fetches go through the header style manager instead of a DataAccess, so
          // the data access reference is cleared.
          m_da = null;

          m_executionLock.notifyAll();
        }
      }


      /**
       * The thread holds m_executionLock for its whole life and releases it only while waiting. A
       * start call therefore cannot change the request fields while a fetch is running.
       */
      public void run()
      {
        synchronized(m_executionLock)
        {
         while(m_bContinueRunning)
          {
           try
           {
             // A notify sent while the thread is still fetching is lost, because the thread only
             // listens between fetches. Callers avoid this by issuing one request at a time under
             // m_dataFetchLock.
             m_executionLock.wait();
           }
           catch(InterruptedException ex)
           {
             gridView.getErrorHandler().log("thread interrupted", getClass().getName(), "run()");
           }

           // stopRunning() also wakes the thread, so the flag is checked again here to keep it
           // from running a fetch with stale fields.
           if( !m_bContinueRunning)
           {
             return;
           }

           Object rtnval = null;
           DataException dataException = null;
           try
           {
             switch(m_mode)
             {
               case MODE_DATA_VALUE:
                rtnval = m_da.getValue(m_row,m_col,m_type);
                break;
                case MODE_MEMBER_METADATA:
                rtnval = m_da.getMemberMetadata(m_edge,m_layer, m_slice,m_type);
                break;
                case MODE_HEADER_STYLE:
                rtnval = gridView.getGridViewHeaderStyleManager().getMetadataStyle( gridView, m_metadata, m_initStyle, m_edge, m_layer, m_slice);
                break;
             }
            }
             catch(DataException de)
            {
              dataException = de;
            }
            catch(RuntimeException re)
            {
              gridView.getErrorHandler().log("fetch failed: " + re, getClass().getName(), "run()");
            }
            finally
            {
              // References are dropped after every fetch so the thread does not keep data access
              // objects, metadata or styles alive between requests.
              m_da = null;
              m_metadata = null;
              m_initStyle = null;
              m_type = null;
            }
            // Results are published under the caller's lock, and setDone(true) comes before
            // notifyAll(). The caller's isDone() check after a timed wait therefore tells a
            // finished fetch apart from a timeout.
            synchronized(gridView.m_dataFetchLock)
            {
              gridView.m_dataFetchLock.setDataException(dataException);
              gridView.m_dataFetchLock.setResult(rtnval);
              gridView.m_dataFetchLock.setDone(true);
              gridView.m_dataFetchLock.notifyAll();
            }
          }
        }
      }
    }
} // End of GridView
