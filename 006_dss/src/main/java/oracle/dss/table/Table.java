package oracle.dss.table;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Image;
import java.io.InputStream;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PainterTiler;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.EdgeRangeComponentHandle;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RolloverTextManager;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.CustomAnnotationCallback;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewExcelHTMLExport;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewFormatUtils;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewSelectionManager;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.gridView.UIFormat;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.rules.discriminator.StringValueDiscriminator;
import oracle.dss.table.managers.TableRuleSizing;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.Range;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;

/*****************************************************************************
 **
 **  Table - This component is derived from GridView and it's sub-components are:
 **
 **  TableSpreadTable - holds the column header, the databody and the
 ** row header.
 **
 **  TableHeader - The column header and row header parts.
 **
 **  TableDatabody - The data part.
 **
 **  TableModel - The combined model which provides:
 **
 **   <UL>
 **   <LI> the data source.</LI>
 **
 **   <LI> the column header's data source.</LI>
 **
 **   <LI> the row header's data source.</LI>
 **   </UL>
 ******************************************************************************/

public class Table extends GridView
                   implements GridViewAttribute, TableCommon, TableAttributes, UITable
{
  public static final int TABLE = 21;

  // debug
  private static final boolean DEBUG = false;

  // default component name
  public static final String TABLE_NAME = "Table";

  // tabular data view component
  protected TableModel tableModel;

  // error logging method name constants
  // public methods
  
  private final static String m_method_setcolumnheaderrowheight = 
     "setColumnHeaderRowHeight (int height)";
  private final static String m_method_setcolumnvisible = 
     "setColumnVisible (int column, boolean visible)";
  private final static String m_method_iscolumnvisible = 
     "isColumnVisible (int column)";
  private final static String m_method_setcolumnwidth = 
     "setColumnWidth (int index, int width)";
  private final static String m_method_setcornercomponentcolor = 
     "setCornerComponentColor (Component c)";
  private final static String m_method_setfetchincrement = 
     "setFetchIncrement (int i)";
  private final static String m_method_setrowheadercolumnwidth = 
     "setRowHeaderColumnWidth (int width)";
  private final static String m_method_setrowheight = 
     "setRowHeight (int index, int height)";
  private final static String m_method_setrowvisible = 
     "setRowVisible (int row, boolean visible)";
  private final static String m_method_isrowvisible = 
     "isRowVisible (int row)";
  private final static String m_method_setstartcolumn = 
     "setStartColumn (int c)";
  private final static String m_method_setstartrow = 
     "setStartRow (int r)";
  private final static String m_method_setzoomfactor = 
     "setZoomFactor (int f)";
        
  // protected methods
  private final static String m_method_resizerowheight = 
     "protected int resizeRowHeight(int row, int startCol, int endCol)";
  
  // public methods
  private final static String m_method_selectobject = 
     "selectObject (ComponentHandle ID)";
  private final static String m_method_autoFit =
     "autoFit()";
  
  // protected methods
  private final static String m_method_sizeRowHeights = 
     "sizeRowHeights(int firstRow, int lastRow)";

  // protected methods
  private final static String m_method_updateResourceBundle = 
     "updateResourceBundle()";

  // public methods
  private final static String m_method_cloneForPrint = 
     "cloneForPrint()";
  private final static String m_method_getComponentViewStyle = 
     "getComponentViewStyle(ComponentHandle componentHandle)";
        
  // protected methods
  private final static String m_method_updateRowHeaderWidths = 
     "protected void updateRowHeaderWidths()";
  
  // public methods
  private final static String m_method_updateColumnWidth = 
     "public void updateColumnWidth()";
  private final static String m_method_updateColumnHeaderRowHeights = 
     "public void updateColumnHeaderRowHeights()";
  
  // protected methods
  private final static String m_method_sizecolumnwidths = 
     "protected void sizeColumnWidths(int firstCol, int lastCol)";
  private final static String m_method_resizeColumnWidth = 
     "protected int resizeColumnWidth(int col, int startRow, int endRow)";
  
  // true means calculate row heights
  protected boolean canResizeHeights = true;

  // true means calculate column widths
  protected boolean canResizeWidths = true;

  // true while autoFit() is running
  protected boolean m_bAutoFitting = false;

  // first row printed
  protected int m_iFirstPrintedRow = -1;

  // data capability flags
  protected boolean m_dataGroupsortSupported = false;
  protected boolean m_dataNameSupported = false;
  protected boolean m_bLayerMetadataCanPivotSupported = false;

  protected boolean m_colHeaderVisible = TableDefaultValues.isColumnHeaderVisible();
  protected boolean m_rowHeaderVisible = TableDefaultValues.isRowHeaderVisible();

  // resource bundle for localization support
  private ResourceBundle localStrings;  

  // table controller provides selection and editing support for the Table component
  protected TableController tableController;

  // table component
  protected transient TableSpreadTable table;






  /*****************************************************************************
   ** TABLE
   ** PUBLIC ZERO ARG CONSTRUCTOR
   **
   ** This method is a public zero-arg constructor used by the class
   ** Table.
   **
   ******************************************************************************/

  public
  Table()
  {
    // The steps below depend on their order. The model must exist before the spread table, which
    // is built from the model's three data sources. The controller must be set before the sizing
    // manager, because setTableSizingManager does nothing without a controller. The sizing manager
    // must be set before the first sizing pass.
    super();

    // renew resource bundle
    updateResourceBundle();

    // default model
    setTableModel(new TableModelAdapter(this));

    // default data source
    setDataSource(null);

    // spread table
    table =
      new TableSpreadTable(getTableModel().getTableDataSource(),
                           getTableModel().getColumnDataSource(),
                           getTableModel().getRowDataSource());

    // initialize the spread table
    table.init(this);
    table.setAlwaysDrawFocusCellHighlite(true);

    // register the sub-components
    addSubcomponent(table.getTableDatabody());
    // Each part of the spread table is registered as a subcomponent of this view.
    addSubcomponent(table.getTableColumnHeader());
    addSubcomponent(table.getTableRowHeader());

    // set swap allowed which controls whether
    // a column header can be swapped with a row header
    setSwapAllowed(TableDefaultValues.isSwapAllowed());

    setCornerComponentColor(new Color(TableDefaultValues.getCornerComponentColor()));
    // The default color is applied without counting as an explicit choice.
    // setDefaultCornerComponentColor can then still replace it.
    setCornerComponentColorUsed(false);
    scrollBox = new oracle.bali.ewt.scrolling.JScrollBox( table, 20, 30 );

    // set the default controller
    setTableController(new TableControllerAdapter(this));

    // default drill images
    m_bResizeForDrillImages = false;

    // Drill images are set with resizing turned off, so loading the defaults does not trigger a
    // resize for each image.
    _setDrillImage(2,
                  getTableColumnHeader().getDrilledImage());

    _setDrillImage(1,
                  getTableColumnHeader().getDrillImage());

    m_bResizeForDrillImages = true;


    // default sizing manager
    setTableSizingManager(new TableRuleSizing(this));

    // The manual sizing setters reach into the header components, so they must run after the
    // spread table exists.
    setManualColumnSizingEnabled(TableDefaultValues.isManualColumnSizingEnabled());
    setManualRowSizingEnabled(TableDefaultValues.isManualRowSizingEnabled());

    table.setFirstRowOnScreen(TableDefaultValues.getStartRow());
    table.setFirstColumnOnScreen(TableDefaultValues.getStartColumn());

    // edit listener
    editListener = new TableEdit(this);

    // initialize the size of the table based on its size manager
    if (isAnythingAutoFit()) autoFit();
    else doSizing();

    add(scrollBox, "Center");

    // The XML helper is created near the end. setDefaultCornerComponentColor uses it, so that
    // method must not be called earlier in construction.
    _tableXML = new TableXML(this);

    // default override modes
    setUserOverrideMode(true);
    setStyleOverrideMode(true);
  }

  /*****************************************************************************
   **  UPDATERESOURCEBUNDLE
   **
   **  This method, used by the Table constructor, is used to set up a
   ** resource bundle and load the locale-specific strings for the Component.
   **
   *******************************************************************************/

  protected void
  updateResourceBundle()
  {
    try
    {
      // The bundle for the component's locale is used when a locale is set; otherwise the default
      // locale is used.
      if (getLocale() != null)
      {
        localStrings = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", getLocale());
      }
      else
      {
        localStrings = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
      }
    }
    catch (MissingResourceException err)
    {
      getErrorHandler().log(
          "Missing Table Resource exception",
          getClass().getName(), m_method_updateResourceBundle);

      // A missing bundle is logged and leaves localStrings null. Lookups through
      // getIntlTableString then get a null bundle.
      localStrings = null;
    }
  }

  /***************************************************************************
   **
   **  MODELDATAAVAILABLE
   **
   **  This event is generated by the tableModel.  Data is available, so
   **  now process it.
   **
   **************************************************************************/

  public void modelDataAvailable(DataAvailableEvent e)
  {
    // freeze repaints on all grids to prevent flicker
    // of combination of out of synch grid rows,
    // column widths, and row heights
    freezeRepaints();

    // now do generic behavior
    super.modelDataAvailable( e );

    // unfreeze repaints on all grids
    unfreezeRepaints();
  }

  /*****************************************************************************
   **  SETTABLEMODEL
   **
   ** This method is used to set the table component's model.
   **
   *****************************************************************************/

  public void
  setTableModel(TableModel t)
  {
    // save references to old and new table models
    super.setGridViewModel(t);
    // The superclass is given the model first, then the old value is kept for the change event.
    TableModel oldTableModel = tableModel;
    tableModel = t;

    firePropertyChange(this, "TableModel", oldTableModel, tableModel);
  }

  /*****************************************************************************
   **  GETTABLEMODEL
   **
   **  This method is used to get the table component's model.
   **
   *****************************************************************************/

  public TableModel
  getTableModel()
  {
    return tableModel;
  }

  /*****************************************************************************
   **  SETTABLECONTROLLER
   **
   **  This method is used to set the table's controller.
   **
   *****************************************************************************/

  public void
  setTableController(TableController c)
  {
    // save references to old and new table controllers
    super.setGridViewController(c);
    // The superclass gets the new controller first. The old controller is then cleaned up before
    // it is replaced.
    TableController oldTableController = tableController;

    // cleanup for old controller
    if (oldTableController != null)
      oldTableController.cleanUp();

    // set new table controller
    tableController = c;

    firePropertyChange(this, "TableController", oldTableController, tableController);
  }

  /*****************************************************************************
   **  GETTABLECONTROLLER
   **
   **  This method returns the table's controller.
   **
   *****************************************************************************/

  public TableController
  getTableController()
  {
    return tableController;
  }
  
  /*****************************************************************************
   **  SETGRIDVIEWSELECTIONMANAGER
   **
   **  This method is used to set the grid view selection manager.
   **
   *****************************************************************************/

  public void setGridViewSelectionManager (GridViewSelectionManager s)
  {
    GridViewSelectionManager oldGridViewSelectionManager;
    // Without a controller the manager is not stored and no event is fired.
    if (tableController != null) {
      oldGridViewSelectionManager = tableController.getGridViewSelectionManager ();
      tableController.setGridViewSelectionManager (s);
      firePropertyChange (this, "GridViewSelectionManager", oldGridViewSelectionManager, s);
    }
  }

  /*****************************************************************************
   **  GETGRIDVIEWSELECTIONMANAGER
   **
   **  This method returns the grid view selection manager.
   **
   *****************************************************************************/

  public GridViewSelectionManager getGridViewSelectionManager ()
  {
    if (tableController != null)
      return tableController.getGridViewSelectionManager ();
    else {
      return null;
    }
  }

  /*****************************************************************************
   **  SETLOCALE
   **
   **  This method is used to set the locale for this Component.  The Locale is
   **  passed to any objects slaved to this object.
   **
   *****************************************************************************/

  public void
  setLocale(Locale l)
  {
    // set locale in super
    super.setLocale(l);

    // Until m_bSuperCalled is set, only the superclass update runs.
    if (!m_bSuperCalled) return;

    // renew resource bundle
    updateResourceBundle();

    // update locale for format objects
    if (getViewFormat() != null)
        getViewFormat().setLocale(l);
    // The locale is pushed to the view's format and to the model's format, whichever of them
    // exist.
    if (getTableModel()                   != null &&
        getTableModel().getViewFormat()   != null)
        getTableModel().getViewFormat().setLocale(l);

    // update format manager
    GridViewFormatManager gridViewFormatManager = getGridViewFormatManager();
    if (gridViewFormatManager != null)
      gridViewFormatManager.valueFormatChanged();

    // Formatted values are rebuilt, so numbers and dates pick up the new locale before the
    // repaint.
    dataFormatChanged ();

    // force repaint
    repaint();
  }

  /*****************************************************************************
  ** SETTABLESIZINGMANAGER
  **
  ** This method is used to set the table's sizing manager.
  **
  ******************************************************************************/

  public void setTableSizingManager(TableSizingManager s)
  {
    TableSizingManager oldSizingManager;

    // Without a controller this does nothing and fires no event, so the constructor sets the
    // controller first.
    if (tableController != null) {
      oldSizingManager = tableController.getTableSizingManager();
      tableController.setTableSizingManager(s);
      firePropertyChange(this, "TableSizingManager", oldSizingManager, s);
    }
  }


  /******************************************************************************
   ** GETTABLESIZINGMANAGER
   **
   ** This method returns the table's sizing manager.
   ******************************************************************************/

  public TableSizingManager getTableSizingManager()
  {
    if (tableController != null)
      return tableController.getTableSizingManager();
    else {
      return null;
    }
  }



  /****************************************************************************
   **  SELECTOBJECT
   **
   **  This method selects a table component and passes the selection on to
   **  the table controller.
   **
   **  Returns true for successful selection of the component.
   **
   ****************************************************************************/

  public boolean selectObject(ComponentHandle componentHandle)
  {
    boolean successful = false;
    PageItemComponentHandle pih = null;
    NonDataComponentHandle ndch = null;
    EdgeComponentHandle ech = null;
    DataComponentHandle dch = null;
    RowComponentHandle rch = null;
    ColumnComponentHandle cch = null;
    TableEdgeRangeComponentHandle erch = null;
    DataRangeComponentHandle drch = null;
    RowRangeComponentHandle rrch = null;
    ColumnRangeComponentHandle crch = null;

    // a null handle clears the selection
    if (componentHandle == null) {
      // A null handle clears the selection.
      successful = tableController.setSelectedObject(null, true);
      return successful;
    }

    int componentID = componentHandle.getID();

    switch (componentID) {

      // non-data view objects
      case TITLE:
      case SUBTITLE:
      case FOOTNOTE:
      case DATABODY:
      case DATABODY_HIGHLIGHTER:
      case TABLE:

        // entire databody: select all cells
        if (componentID == DATABODY_HIGHLIGHTER) {
          // The whole databody selects every cell before the handle is stored.
          TableUtils.selectAllCells(true, getTableDatabody(), this);
        }

        // create a non-data component handle and return success
        ndch = new NonDataComponentHandle(componentID,
                              getNameFromID(componentID),
                              getComponentFromID(componentID));

        // The stored handle is built fresh from the ID, with the name and component looked up here
        // rather than taken from the caller's handle.
        successful = tableController.setSelectedObject(ndch, false);
        return successful;

      // page item
      case PAGE_ITEM:

        // cast this to the correct component handle type
        try {
          // A handle whose class does not match its ID returns false and leaves the selection
          // untouched.
          pih = (PageItemComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // get page item info
        int pageItem = pih.getPageItem();

        // create a page item component handle and return success
        pih = new PageItemComponentHandle(componentID,
                              getNameFromID(componentID),
                              getComponentFromID(componentID),
                              pageItem);

        successful = tableController.setSelectedObject(pih, false);
        return successful;

      // column header edge
      case COL_HEADER:

        // cast this to the correct component handle type
        try {
          ech = (EdgeComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // update selection for current style info
        TableEdgeComponentInfo info2 = new TableEdgeComponentInfo(ech.getEdge(), ech.getDepth());
        // The header cell is selected before the controller's selection is set.
        TableUtils.selectCell(info2, getTableColumnHeader().getEdge(), getTableColumnHeader(), this);

        // create an edge component handle and return success
        ech = new TableEdgeComponentHandle(componentID,
                              getNameFromID(componentID),
                              getComponentFromID(componentID),
                              info2);

        successful = tableController.setSelectedObject(ech, true);
        return successful;

      // row header edge
      case ROW_HEADER:

        // cast this to the correct component handle type
        try {
          ech = (EdgeComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // update selection for current style info
        TableEdgeComponentInfo info = new TableEdgeComponentInfo(ech.getEdge(), ech.getDepth());
        TableUtils.selectCell(info, getTableRowHeader().getEdge(), getTableRowHeader(), this);

        // create an edge component handle and return success
        ech = new TableEdgeComponentHandle(componentID,
                              getNameFromID(componentID),
                              getComponentFromID(componentID),
                              info);

        successful = tableController.setSelectedObject(ech, true);
        return successful;


      // data
      case DATA_CELL:

        // cast this to the correct component handle type
        try {
          dch = (DataComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // get cell info from handle
        DataComponentInfo info3 = new DataComponentInfo(dch.getRow(), dch.getColumn());
        // get cell from cell info
        Cell cell = new Cell(info3.getColumn(), info3.getRow());

        // Cell takes the column first and then the row, the reverse of DataComponentInfo.
        TableUtils.selectCells(new DataComponentInfo[] {info3}, getTableDatabody(), this);

        dch = new DataComponentHandle(componentID,
                              getNameFromID(componentID),
                              cell,
                              info3);

        // set the controller's selection object
        successful = tableController.setSelectedObject(dch, true);
        return successful;


      // column
      case DATA_COLUMN:

        // cast this to the correct component handle type
        try {
          cch = (ColumnComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // get column component info from handle
        ColumnComponentInfo info4 = new ColumnComponentInfo(cch.getColumn());

        TableUtils.selectColumn(info4, getTableDatabody(), this);

        cch = new ColumnComponentHandle(componentID,
                              getNameFromID(componentID),
                              getComponentFromID(componentID),
                              info4.getColumn());

        // set the controller's selection object
        successful = tableController.setSelectedObject(cch, true);
        return successful;


      // row
      case DATA_ROW:

        // cast this to the correct component handle type
        try {
          rch = (RowComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // get row component info from handle
        RowComponentInfo info5 = new RowComponentInfo(rch.getRow());

        TableUtils.selectRow(info5, getTableDatabody(), this);

        rch = new RowComponentHandle(componentID,
                              getNameFromID(componentID),
                              getComponentFromID(componentID),
                              info5.getRow());

        // set the controller's selection object
        successful = tableController.setSelectedObject(rch, true);
        return successful;


      // data range
      case DATA_CELL_RANGE:

        // cast this to the correct component handle type
        try {
          drch = (DataRangeComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // get the locationList
        DataComponentInfo[] infoList = drch.getLocationList();

        TableUtils.selectCells(infoList, getTableDatabody(), this);

        drch = new DataRangeComponentHandle(componentID,
                              getNameFromID(componentID),
                              getTableDatabody(),
                              infoList);

        // set the controller's selection object
        successful = tableController.setSelectedObject(drch, true);
        return successful;


      // column header edge range
      case COL_HEADER_RANGE:

        // cast this to the correct component handle type
        try {
          erch = (TableEdgeRangeComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // retrieve the locationList
        TableEdgeComponentInfo[] infoList2 = (TableEdgeComponentInfo[]) erch.getLocationList();

        // The location list is cast to the table's own edge info type. A handle of another type
        // fails the cast at the top of this case.
        TableUtils.selectCells(infoList2, getTableColumnHeader().getEdge(), getTableColumnHeader(), this);

        erch = new TableEdgeRangeComponentHandle(componentID,
                              getNameFromID(componentID),
                              getTableDatabody(),
                              infoList2);

        // set the controller's selection object
        successful = tableController.setSelectedObject(erch, true);
        return successful;


      // row header edge range
      case ROW_HEADER_RANGE:

        // cast this to the correct component handle type
        try {
          erch = (TableEdgeRangeComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // retrieve the locationList
        TableEdgeComponentInfo[] infoList3 = (TableEdgeComponentInfo[]) erch.getLocationList();

        TableUtils.selectCells(infoList3, getTableRowHeader().getEdge(), getTableRowHeader(), this);

        erch = new TableEdgeRangeComponentHandle(componentID,
                              getNameFromID(componentID),
                              getTableDatabody(),
                              infoList3);

        // set the controller's selection object
        successful = tableController.setSelectedObject(erch, true);
        return successful;

      // column range
      case DATA_COLUMN_RANGE:

        // cast this to the correct component handle type
        try {
          crch = (ColumnRangeComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // get the locationList
        ColumnComponentInfo[] infoList4 = crch.getLocationList();

        TableUtils.selectColumns(infoList4, getTableDatabody(), this);

        crch = new ColumnRangeComponentHandle(componentID,
                              getNameFromID(componentID),
                              getTableDatabody(),
                              infoList4);

        // set the controller's selection object
        successful = tableController.setSelectedObject(crch, true);
        return successful;

      // row range
      case DATA_ROW_RANGE:

        // cast this to the correct component handle type
        try {
          rrch = (RowRangeComponentHandle) componentHandle;
        }
        catch (ClassCastException e) {
          return false;
        }

        // get the locationList
        RowComponentInfo[] infoList5 = rrch.getLocationList();

        TableUtils.selectRows(infoList5, getTableDatabody(), this);

        rrch = new RowRangeComponentHandle(componentID,
                              getNameFromID(componentID),
                              getTableDatabody(),
                              infoList5);

        // set the controller's selection object
        successful = tableController.setSelectedObject(rrch, true);
        return successful;

      // Any other ID is logged and nothing is selected.
      default:
        getErrorHandler().log(
           "invalid component ID",
           getClass().getName(),
           m_method_selectobject);
           return false;
    }
  }

  /**************************************************************************
   **  SETSTARTROW
   **
   **  This method tells the table component where to start scrolling (what
   **  row will be shown first).  Updates the spread table's vertical
   **  scrollbar.
   **
   **  Fires a property change event when the start row changes.
   **
   **  r = the row to start on.
   **
   **************************************************************************/

  public void
  setStartRow(int r)
  {
    int oldRow;
    Integer intObject1, intObject2;

    // While loading from persistence, the requested row is remembered even if the current data
    // cannot show it yet. refreshData applies it later if it is within the new row count.
    if (isLoadingViewFromPersistence()) {
      m_tmpStartRow = r;
    }
    // Valid rows are 0 through rowCount - 1. An out-of-range row is logged and the scroll position
    // is unchanged.
    if ((r < 0) || (r >= table.getGrid().getModel().getRowCount())) {
      getErrorHandler().log(
          "invalid row index",
          getClass().getName(),
          m_method_setstartrow);
    }
    else {
      oldRow = getStartRow();
      setDesiredStartRow(r);
      // The desired start row is always recorded. The table scrolls and fires an event only when
      // the row actually changes.
      if (oldRow != r) {
        table.setFirstRowOnScreen (r);
        intObject1 = new Integer(oldRow);
        intObject2 = new Integer(r);
        firePropertyChange(this, "StartRow", intObject1, intObject2);
      }
    }
  }

  /**************************************************************************
   **  GETSTARTROW
   **
   **  This method returns the row where scrolling will start first.
   **
   **************************************************************************/

  public int
  getStartRow()
  {
    return table.getFirstRowOnScreen ();
  }

  /**************************************************************************
   **  SETSTARTCOLUMN
   **
   **  This method tells the table component where to start scrolling (what
   **  column will be shown first).
   **
   **  Fires a property change event when the start column changes.
   **
   **  c = the column to start on.
   **
   ***********************************************************************/

  public void
  setStartColumn(int c)
  {
    int oldColumn;
    Integer intObject1, intObject2;

    // While loading from persistence the requested column is remembered. refreshData applies it
    // later if it is within the new column count.
    if (isLoadingViewFromPersistence()) {
      m_tmpStartColumn = c;
    }

    // Valid columns are 0 through columnCount - 1. Anything else is logged and ignored.
    if ((c < 0) || (c >= table.getGrid().getModel().getColumnCount())) {
      getErrorHandler().log(
          "invalid column index",
          getClass().getName(),
          m_method_setstartcolumn);
    }
    else {
      oldColumn = getStartColumn();
      setDesiredStartColumn(c);
      if (oldColumn != c) {
        table.setFirstColumnOnScreen (c);
        intObject1 = new Integer(oldColumn);
        intObject2 = new Integer(c);
        firePropertyChange(this, "StartColumn", intObject1, intObject2);
      }
    }
  }

  /**************************************************************************
   **  GETSTARTCOLUMN
   **
   **  This method returns the column where scrolling will start first.
   **
   **************************************************************************/

  public int
  getStartColumn()
  {
    return table.getFirstColumnOnScreen ();
  }

  /**************************************************************************
   **  SETHGRIDVISIBLE
   **
   **  This method sets whether horizontal grid lines should be drawn
   **  between rows.  Sends a notification event.
   **
   **************************************************************************/

  public void
  setHGridVisible(boolean hgridVisible)
  {
    // save old horizontal grid line visibility and set new one
    boolean oldHgridVisible = isHGridVisible();
    table.setHorizontalSeparatorsVisible (hgridVisible);

    firePropertyChange(this, "HGridVisible", new Boolean(oldHgridVisible), new Boolean(hgridVisible));
  }

  /**************************************************************************
   **  ISHGRIDVISIBLE
   **
   **  This method returns whether horizontal grid lines are drawn
   **  between rows.
   **
   **************************************************************************/

  public boolean
  isHGridVisible()
  {
    return table.getHorizontalSeparatorsVisible ();
  }

  /**************************************************************************
   **  SETVGRIDVISIBLE
   **
   **  This method sets whether vertical grid lines should be drawn
   **  between columns.  Sends a notification event.
   **
   **************************************************************************/

  public void
  setVGridVisible(boolean vgridVisible)
  {
    // save old vertical grid line visibility and set new one
    boolean oldVgridVisible = isVGridVisible();
    table.setVerticalSeparatorsVisible (vgridVisible);

    firePropertyChange(this, "VGridVisible", new Boolean(oldVgridVisible), new Boolean(vgridVisible));
  }

  /**************************************************************************
   **  ISVGRIDVISIBLE
   **
   **  This method returns whether vertical grid lines are drawn
   **  between columns.
   **
   **************************************************************************/

  public boolean
  isVGridVisible()
  {
    return table.getVerticalSeparatorsVisible ();
  }

  /**************************************************************************
   **  SETINCREMENTALFETCHENABLED
   **
   **  This method sets whether incremental fetch is enabled.
   **
   **************************************************************************/

  public void
  setIncrementalFetchEnabled(boolean b)
  {
    // Without a model this does nothing and fires no event.
    if (tableModel != null) {
      boolean oldValue = tableModel.isIncrementalFetchEnabled();
      tableModel.setIncrementalFetchEnabled(b);

      firePropertyChange(this, "IncrementalFetchEnabled", new Boolean(oldValue), new Boolean(b));
    }
  }

  /**************************************************************************
   **  ISINCREMENTALFETCHENABLED
   **
   **  This method returns whether the incremental fetch row is enabled.
   **
   **************************************************************************/

  public boolean isIncrementalFetchEnabled()
  {
    if (tableModel != null) {
      return tableModel.isIncrementalFetchEnabled();
    }
    else {
      return false;
    }
  }



  /**************************************************************************
   **  ISINCREMENTALFETCHROWVISIBLE
   **
   **  This method returns whether the incremental fetch row is visible.
   **
   **************************************************************************/

  public boolean
  isIncrementalFetchRowVisible()
  {
    return getTable().isIncrementalFetchRowVisible();
  }

  /**************************************************************************
   **  SETFETCHMESSAGE
   **
   **  This method sets the message that will be displayed in the table's
   **  last row when incremental fetch is enabled.
   **
   **************************************************************************/

  public void
  setFetchMessage(String s)
  {
    if (tableModel != null) {
      String oldString = tableModel.getFetchMessage();
      tableModel.setFetchMessage(s);

      firePropertyChange(this, "FetchMessage", new String(oldString), new String(s));
    }
  }

  /**************************************************************************
   **  GETFETCHMESSAGE
   **
   **  This method gets the message that will be displayed in the table's
   **  last row when incremental fetch is enabled.
   **
   **************************************************************************/

  public String
  getFetchMessage()
  {
    if (tableModel != null) {
      return tableModel.getFetchMessage();
    }
    else {
      return new String("");
    }
  }

  /**************************************************************************
   **  SETFETCHINCREMENT
   **
   **  This method sets the number of rows to fetch when the user
   **  requests an incremental fetch.
   **
   **************************************************************************/

  public void
  setFetchIncrement(int i)
  {
    // Negative increments are logged. Zero is accepted.
    if (i < 0) {
      getErrorHandler().log(
          "invalid number of rows to fetch",
          getClass().getName(),
          m_method_setfetchincrement);
    }
    else {
      if (tableModel != null) {
        int oldValue = tableModel.getFetchIncrement();
        tableModel.setFetchIncrement(i);
        firePropertyChange(this, "FetchIncrement", new Integer(oldValue), new Integer(i));
      }
    }
  }

  /**************************************************************************
   **  GETFETCHINCREMENT
   **
   ** Returns the number of rows to fetch when the user requests an
   ** incremental fetch.
   **
   **************************************************************************/

  public int getFetchIncrement()
  {
    if (tableModel != null) {
      return tableModel.getFetchIncrement();
    }
    else {
      // -1 means there is no model.
      return -1;
    }
  }


  /**************************************************************************
   **  SETCELLEDITINGALLOWED
   **
   **  This method sets whether editing by the user is allowed.
   **
   ***************************************************************************/

  public void setCellEditingAllowed(boolean b)
  {
    Grid grid = table.getGrid();
    boolean oldValue = isCellEditingAllowed();

    // The flag is stored even when unchanged. Input handlers are swapped only on an actual change.
    this.cellEditingAllowed  = b;

    if (b != oldValue)
    {
      // swap the input handler of the grid
    	if (b)
      {
        // With editing on, the edit listener is both registered on the table and used as the
        // grid's input handler. Turning editing off restores a plain databody input handler.
        table.addEditListener(editListener);
        grid.setDefaultInputHandler(editListener);
      }
      else
      {
        table.removeEditListener(editListener);
        grid.setDefaultInputHandler(new TableDatabodyInputHandler(this));
      }

      // (re)set the cell editing allowed flag
      getTableDatabody().setCellEditingAllowed(b);

      // throw the property change event
      firePropertyChange(this, "CellEditingAllowed", new Boolean(oldValue), new Boolean(b));

    }
  }


  /**************************************************************************
   **  UPDATECOLUMNWIDTH
   **
   **  This method resizes the column width to match the preferred column size.
   ***************************************************************************/

  public void updateColumnWidth()
  {
    // Skipped while autoFit runs, because autoFit applies all sizes itself at the end.
    if ((table != null) && (!m_bAutoFitting))
    {
      // force recalculation of column widths
      getTable().clearColumnWidthsCache();
      getTable().checkResizeColumnWidths();
    }
  }



  /**************************************************************************
   **  UPDATEROWHEIGHTS
   **
   **  This method resizes the row heights to match the preferred row heights.
   ***************************************************************************/

  public void updateRowHeights()
  {
    // Also skipped while column widths are being checked. Wrapped row heights depend on column
    // widths, so they are recalculated only after the widths are settled.
    if ((table != null) &&
        (!m_bAutoFitting) &&
        (!getTable().m_bCheckingColWidths))
    {
      // force recalculation of row heights
      getTable().clearRowHeightsCache();
      getTable().checkResizeRowHeights();
    }
  }

  /**************************************************************************
   **  UPDATEROWHEADERWIDTHS
   **
   **  This method resizes the row header column widths to match the preferred column size.
   ***************************************************************************/

  protected void updateRowHeaderWidths()
  {
    // Runs only when the row header is visible and the autofit scope includes bit 8.
    if ((table == null) || (!table.isRowHeaderVisible()) || (getAutoFitScope() & 8) < 1)
    {
      return;
    }

    Range r = getAutoFitRowRange();
    int begin = r.begin;
    int end = r.end;
    if (end<begin) {
        getErrorHandler().log("invalid row range", getClass().getName(), m_method_updateRowHeaderWidths);
        return;
    }
        
    int width = calcAutoFitRowHeaderWidth(begin, end);
    
    // The row range callback is ended once, after the width has been measured.
    if (getAutoFitRowRangeCallback()!=null) {
        getAutoFitRowRangeCallback().endAutoFit();
    }
    getTableSizingManager().setCalculatedRowHeaderColumnWidth(width);
    
    // The calculated width is applied at once, scaled by the zoom and clamped.
    sizeRowHeaderColumnWidths();
  }

  /*******************************************************************************
   ** REFRESHDATA
   **
   ** This method is used to refresh the columns and rows in the table.
   **
   ******************************************************************************/

  protected void refreshData()
  {
    // freeze repaints on all grids
    freezeRepaints();

    // if the table had the incremental fetch row, hide it now
    if (getTable()      != null &&
        getTable().isIncrementalFetchRowVisible())
    {
      // The incremental fetch row is hidden before the data sources are rebuilt. It is added again
      // further down, only if the new data is not empty.
      getTable().setIncrementalFetchRowVisible(false);
    }
        
    // clear wait data cache
    clearWaitDataForAllRows();

    // re-initialize data source
    tableModel.newDataSource();
    tableModel.newRowDataSource();
    tableModel.newColDataSource();

    // set the spread table to the new data sources
    if (table != null) {
      // The spread table is pointed at the freshly created data sources. Size caches are then
      // cleared, because they are indexed by the old rows and columns.
      table.setModels(tableModel.getTableDataSource(),
               tableModel.getColumnDataSource(),
               tableModel.getRowDataSource());

      table.clearRowHeightsCache();
      table.clearColumnWidthsCache();
    }

    if (getTableDatabody()               != null)
      getTableDatabody().clearCache();
    if (getTableRowHeader()               != null)
      getTableRowHeader().clearCache();
    if (getTableColumnHeader()           != null)
      getTableColumnHeader().clearCache();

    // now update style managers and let listeners know
    getGridViewDatabodyStyleManager().dataStyleChanged();
    // Style managers are notified before format managers, and formatted values are rebuilt after
    // both.
    getGridViewHeaderStyleManager().metadataStyleChanged();
    updatePagingControlStyles();
    getGridViewFormatManager().valueFormatChanged();
    getGridViewFormatManager().metadataFormatChanged();

    TableSizingManager sizingMgr = getTableSizingManager();
    if (sizingMgr            != null)
      sizingMgr.dataChanged();

    // now update formatted values in model
    //
    dataFormatChanged();

    // clear selections by cancelling select
    if (getTableController() != null)
    {
       // The selection is cleared because it may refer to cells of the old data.
       getTableController().setSelectedObject(null, false);
    }
    
    // The fetch row is added only when the new data has at least one row and one column.
    if (tableModel.isIncrementalFetchEnabled()) {
        int columns, rows;
        columns = table.getGrid().getModel().getColumnCount();
        rows = table.getGrid().getModel().getRowCount();
        
        if ((getTable() != null) && (rows > 0) && (columns > 0)) {
            // addIncrementalFetchRow reports whether the row was added. If it was not, the row is
            // removed so no partial fetch row remains.
            getTable().setIncrementalFetchRowVisible(getTable().addIncrementalFetchRow());
            if (!getTable().isIncrementalFetchRowVisible())
                getTable().removeIncrementalFetchRow();
        }
    }    

    // Sizing runs before the persisted scroll position is restored, so the scroll position is
    // based on the new sizes.
    if (isAnythingAutoFit()) autoFit();
    else doSizing();

    // restore the start column and row loaded from persistence
    if (isLoadingViewFromPersistence() && isLoadingDataSourceFromPersistence()) {
      // A persisted start column or row is applied only if it is within the new data's counts.
      // setMustReScroll defers the actual scrolling.
      if (m_tmpStartColumn  > -1 && m_tmpStartColumn < getGridViewModel().getGridViewDataSource().getColumnCount() ) {
             setDesiredStartColumn(m_tmpStartColumn);
             setMustReScroll(true);
      }
      if (m_tmpStartRow  > -1 && m_tmpStartRow < getGridViewModel().getGridViewDataSource().getRowCount() ) {
             setDesiredStartRow(m_tmpStartRow);
             setMustReScroll(true);
      }
    }
    
    // The loading flags and saved positions are cleared on every refresh, whether or not a load
    // was in progress, so they apply to one refresh only.
    setLoadingViewFromPersistence(false);
    setLoadingDataSourceFromPersistence(false);
    m_tmpStartColumn = -1;
    m_tmpStartRow = -1;
    
    // unfreeze repaints on all grids
    unfreezeRepaints();
    // Repaints are unfrozen before this repaint, so the rebuilt table is drawn in one pass.
    repaint();

    // check if focus needed to be restored due to paging control loss
    int prevPageItemIndex = getPagingControl().getPreviousPageItemIndex();
    // Focus goes back to the page item that had it before the paging control lost focus.
    if ((prevPageItemIndex != -1) && (getPagingControl().getPagingComponent().isPageItemSelected())) {
      getPagingControl().getPagingComponent().getItem(prevPageItemIndex).requestFocus();
      getPagingControl().getPagingComponent().setPageItemSelected(false);
    }

    // restore focus cell for row headers
    TableHeader rowHeader = getTableRowHeader();
    // Focus cells saved before an incremental fetch are restored and then cleared, so each is
    // restored only once.
    if ((rowHeader != null) && (rowHeader.getIncFetchFocusCell() != null)) {
        rowHeader.setCellFocus(rowHeader.getIncFetchFocusCell());
        rowHeader.setIncFetchFocusCell(null);
    }
    // restore focus cell for databody
    TableDatabody databody = getTableDatabody();
    if ((databody != null) && (databody.getIncFetchFocusCell() != null)) {
        databody.setCellFocus(databody.getIncFetchFocusCell());
        databody.setIncFetchFocusCell(null);
    }
  }

  /***************************************************************************
   **
   **  GETTABLEDATABODY
   **
   **  This method returns the databody.
   **
   **************************************************************************/
  protected TableDatabody getTableDatabody()
  {
     return table != null ? table.getTableDatabody() : null;
  }

   /***************************************************************************
   **
   **  GETDATABODY
   **
   **  This method returns the databody.
   **
   **************************************************************************/
  public GridViewDatabody getDatabody()
  {
     return table != null ? table.getTableDatabody() : null;
  }

   /***************************************************************************
   **
   **  GETGRIDVIEWTABLE
   **
   **  This method returns the grid view table.
   **
   **************************************************************************/
  public GridViewTable getGridViewTable()
  {
     return table;
  }

   /***************************************************************************
   **
   **  GETTABLECOLUMNHEADER
   **
   **  This method returns the column header.
   **
   **************************************************************************/
  protected TableHeader getTableColumnHeader()
  {
     return table != null ? table.getTableColumnHeader() : null;
  }

   /***************************************************************************
   **
   **  GETTABLEROWHEADER
   **
   **  This method returns the row header.
   **
   **************************************************************************/
  protected TableHeader getTableRowHeader()
  {
     return table != null ? table.getTableRowHeader() : null;
  }

   /***************************************************************************
   **
   **  GETCOLUMNHEADER
   **
   **  This method returns the column header.
   **
   **************************************************************************/
  public GridViewHeader getColumnHeader()
  {
     return table != null ? table.getTableColumnHeader() : null;
  }

   /***************************************************************************
   **
   **  GETROWHEADER
   **
   **  This method returns the row header.
   **
   **************************************************************************/
  public GridViewHeader getRowHeader()
  {
     return table != null ? table.getTableRowHeader() : null;
  }

  /***************************************************************************
   **  SETCOLUMNHEADERVISIBLE
   **
   **  This method lets the developer turn the column header on and off.
   **
   **************************************************************************/

  public void
  setColumnHeaderVisible(boolean flag)
  {
    // save old flag and set new one
    boolean oldVisible = m_colHeaderVisible;
    m_colHeaderVisible     = flag;
    getTable().setColumnHeaderVisible(flag);

    // when made visible, recalculate the sizes
    if (flag && !oldVisible)
    {
      // call autoFit methods that would not be called earlier
      // when column header not visible

      updateColumnWidth();
      // Order matters here. Column widths come before the header height and the row heights,
      // because both heights wrap text within the column widths. These calls are made only when
      // the header goes from hidden to visible, since the header height update returns early while
      // the header is hidden.
      updateColumnHeaderRowHeights();
      updateRowHeights();
    }
  }

  /***************************************************************************
   **  ISCOLUMNHEADERVISIBLE
   **
   **  This method returns true if the column header is displayed
   **  at the top of the grid.
   **
   **************************************************************************/

  public boolean
  isColumnHeaderVisible()
  {
    return m_colHeaderVisible;
  }

  /***************************************************************************
   **  SETROWHEADERVISIBLE
   **
   **  This method lets the developer turn the row header on and off.
   **
   **************************************************************************/

  public void
  setRowHeaderVisible(boolean flag)
  {
    // save old flag and set new one
    boolean oldVisible = m_rowHeaderVisible;
    m_rowHeaderVisible     = flag;
    getTable().setRowHeaderVisible(flag);

    // Recalculates only when the header goes from hidden to visible. The width comes before the
    // row heights, because row header labels wrap within that width.
    if (flag && !oldVisible)
    {
      // call methods that would not be called earlier when row header not visible
      updateRowHeaderWidths();
      updateRowHeights();
    }
  }

  /***************************************************************************
   **  ISROWHEADERVISIBLE
   **
   **  This method retrieves the row header's visibility.
   **
   **************************************************************************/

  public boolean
  isRowHeaderVisible()
  {
    return m_rowHeaderVisible;
  }

  public TableSpreadTable getTable()
  {
    return table;
  }
  
  /*****************************************************************************
   **  SETZOOMFACTOR
   **
   **  This method sets the zoom factor for the Component.
   **
   *****************************************************************************/

  public void
  setZoomFactor(int f)
  {
    // make sure the zoom factor is > 0
    if (f <= 0)
    {
      getErrorHandler().log(
          "invalid zoom factor",
          getClass().getName(),
          m_method_setzoomfactor);
      return;
    }

    // Zero or negative factors are rejected above. An unchanged factor does nothing and fires no
    // event.
    int oldZoomFactor = getZoomFactor();

    // check to see if it's a new zoom factor
    if (oldZoomFactor != f)
    {
      // The field is set before the subcomponents are updated and doSizing runs, because the size*
      // methods scale stored sizes by it.
      zoomFactor = f;

      // zoom images associated with current settings
      scaleImages();

      // set the zoom for the row header
      getTableRowHeader().setZoomFactor (f);

      // set the zoom for the column header
      getTableColumnHeader().setZoomFactor (f);

      // set the zoom factor for the title, subtitle, footnote and paging control
      ((Title)getDataviewTitle()).setZoomFactor(f);
      ((Subtitle)getDataviewSubtitle()).setZoomFactor(f);
      ((Footnote)getDataviewFootnote()).setZoomFactor(f);
      // The headers, title, subtitle, footnote and paging control all get the same factor, so the
      // view scales uniformly.
      getPagingControl().setZoomFactor(f);

      // now re-do sizing at the new zoom factor
      doSizing();

      // doSizing has rescaled the stored unzoomed sizes; the layout is then invalidated and
      // repainted.
      invalidate();
      repaint();

      firePropertyChange(this, "ZoomFactor", new Integer(oldZoomFactor), new Integer(f));
    }
  }

  /*******************************************************************************
   **  SETBACKGROUNDIMAGE
   **
   **  This method sets the background image for the Component.
   **
   ******************************************************************************/

  public void setBackgroundImage(Image i)
  {
     setBackgroundImage(i, false);
  }

  /*******************************************************************************
   **  SETBACKGROUNDIMAGE
   **
   **  This method sets the background image for the Component.
   **
   ******************************************************************************/

  protected void
  setBackgroundImage(Image i, boolean bSetFromPath)
  {
     // call the superclass first to take care of property changes
     super.setBackgroundImage(i, bSetFromPath);

     // update the background for the databody fill
     if (getBackgroundImage() != null)
     {
        (getTableDatabody()).setFill(
           new PainterTiler(new FixedImagePainter (getBackgroundImage(), 0)));
     }
     else
     {
       // A null background image also clears the databody fill; otherwise the image is tiled as
       // the fill.
       getTableDatabody().setFill(null);
     }
  }

  /*******************************************************************************
   **  GETDEFAULTDRILLIMAGE
   **
   **  This method returns the default drill image for the Table Component.
   **
   ******************************************************************************/

  protected Image getDefaultDrillImage()
  {
      return getTableColumnHeader().getDrillImage ();
  }

  /*******************************************************************************
   **  GETDEFAULTDRILLEDIMAGE
   **
   **  This method returns the default drilled image for the Table Component.
   **
   ******************************************************************************/

  protected Image getDefaultDrilledImage()
  {
    return getTableColumnHeader().getDrilledImage ();
  }

  /*******************************************************************************
  **  DRILLIMAGECHANGED
  **
  **  This method clears the drill images of subcomponents and in the Component and
  **  updates the Component.
  ******************************************************************************/

  protected void drillImageChanged()
  {
      // invalidate any views of the drill images so that the drill images
      // will be retrieved again with the appropriate changes
      getTableColumnHeader().clearUnscaledBlankImage();
      // Cached blank images are sized from the drill images, so they are cleared before the
      // superclass picks up the new images.
      getTableColumnHeader().clearScaledBlankImage();
      getTableRowHeader().clearUnscaledBlankImage();
      getTableRowHeader().clearScaledBlankImage();

       //call the superclass and handle setting the drill image variables
       super.drillImageChanged ();
   }

  /***************************************************************************
   **  SETCORNERCOMPONENTCOLOR
   **
   **  This method is used to set the color of the cornerComponent.
   **
   **************************************************************************/

  public void
  setCornerComponentColor(Color c)
  {
    if (c == null)
    {
      getErrorHandler().log(
          "invalid color",
          getClass().getName(),
          m_method_setcornercomponentcolor);
    }
    else
    {
      Color oldCornerComponentColor = getCornerComponentColor();
      getTable().getCornerComponent("UPPER_LEFT_CORNER").setBackground(c);

      // Marks the color as explicitly set, so later default colors no longer replace it.
      setCornerComponentColorUsed(true);

      firePropertyChange(this, "CornerComponentColor", oldCornerComponentColor, c);
    }
  }

  /***************************************************************************
   **  GETCORNERCOMPONENTCOLOR
   **
   **  This method returns the current cornerComponent color property
   **
   **************************************************************************/

  public Color
  getCornerComponentColor()
  {
    return getTable().getCornerComponent("UPPER_LEFT_CORNER").getBackground();
  }


  /*****************************************************************************
   **  SETDEFAULTCORNERCOMPONENTCOLOR
   **
   **  This method is used to set the default color of the cornerComponent.
   **
   **  It does not send any property change event of its own.
   **
   *****************************************************************************/

  public void
  setDefaultCornerComponentColor(Color c)
  {
     if (c == null)
     {
       getErrorHandler().log(
          "invalid color",
          getClass().getName(),
          "public void setDefaultCornerComponentColor(Color c)");
     }
     else
     {
       // The default is always recorded for XML. It is shown only while no explicit color has been
       // set.
       _tableXML.setDefaultCornerComponentColor(c);

       // set the cornerComponentColor if cornerComponentColorUsed is false
       if (!isCornerComponentColorUsed())
       {
         setCornerComponentColor(c);

         // restore cornerComponentColorUsed to false since
         // setCornerComponentColor reset it to true.
         setCornerComponentColorUsed(false);
       }
     }
  }

  /***************************************************************************
   **  SETCOLUMNWIDTH
   **
   **  This method is used to set a preferred column width for a particular
   ** column.
   **
   **  index -- column number
   **  width -- column width in number of pixels
   **
   **************************************************************************/

  public void
  setColumnWidth(int index, int width)
  {
    if ((index < 0) || (index > table.getGrid().getModel().getColumnCount()))
    {
      getErrorHandler().log(
          "invalid column index",
          getClass().getName(),
          m_method_setcolumnwidth);
    }
    else if (width < 0)
    {
      getErrorHandler().log(
          "invalid column width",
          getClass().getName(),
          m_method_setcolumnwidth);
    }
    else
    {
      int oldWidth = getColumnWidth (index);
      // The width is stored as the column's preferred width in the sizing manager. The event's old
      // value is the current column width.
      getTableSizingManager().setPreferredColumnWidth(index, width);

      firePropertyChange(this, "ColumnWidth", new Integer(oldWidth), new Integer(width));
    }
  }

  /***************************************************************************
   **  SETROWHEADERCOLUMNWIDTH
   **
   **  This method is used to set the preferred column width for the
   **  row header column.
   **
   **  width -- column width in number of pixels
   **
   **************************************************************************/

  public void setRowHeaderColumnWidth(int width)
  {
    if (width < 0)
    {
      getErrorHandler().log(
          "invalid width",
          getClass().getName(),
         "setRowHeaderColumnWidth (int width)");
    }
    else
    {
      int oldWidth = getRowHeaderColumnWidth();
      getTableSizingManager().setPreferredRowHeaderColumnWidth(width);

      firePropertyChange(this, "RowHeaderColumnWidth", new Integer(oldWidth), new Integer(width));
    }
  }

  /***************************************************************************
   **  GETROWHEADERCOLUMNWIDTH
   **
   **  This method is used to get the column width for the
   **  row header column.
   **
   **************************************************************************/

  public int getRowHeaderColumnWidth()
  {
    return getTableSizingManager().getRowHeaderColumnWidth();
  }


  /***************************************************************************
   **  SETROWHEIGHT
   **
   **  This method is used to set a preferred row height property for a particular row.
   **
   **  index -- row number
   **  height -- row height in number of pixels
   **
   **************************************************************************/

  public void
  setRowHeight(int index, int height)
  {
    if ((index < 0) || (index > table.getGrid().getModel().getRowCount()))
    {
      getErrorHandler().log(
          "invalid index",
          getClass().getName(),
          m_method_setrowheight);
    }
    else if (height < 0)
    {
      getErrorHandler().log(
          "invalid row height",
          getClass().getName(),
          m_method_setrowheight);
    }
    else
    {
      int oldHeight = getRowHeight (index);
      // The height is stored as the row's preferred height in the sizing manager. The event's old
      // value is the current row height.
      getTableSizingManager().setPreferredRowHeight(index, height);

      firePropertyChange(this, "RowHeight", new Integer(oldHeight), new Integer(height));
    }
  }

  /***************************************************************************
   **  SETCOLUMNHEADERROWHEIGHT
   **
   **  This method is used to set the preferred row height for the
   **  column header row.
   **
   **  height -- row height in number of pixels
   **
   **************************************************************************/

  public void
  setColumnHeaderRowHeight(int height)
  {
    if (height < 0)
    {
      getErrorHandler().log(
          "invalid height",
          getClass().getName(),
          m_method_setcolumnheaderrowheight);
    }
    else
    {
      int oldHeight = getColumnHeaderRowHeight();
      getTableSizingManager().setPreferredColumnHeaderRowHeight(height);

      firePropertyChange(this, "ColumnHeaderRowHeight", new Integer(oldHeight), new Integer(height));
    }
  }

  /***************************************************************************
   **  GETCOLUMNHEADERROWHEIGHT
   **
   **  This method is used to get the row height for the
   **  column header row.
   **
   **************************************************************************/
  public int getColumnHeaderRowHeight()
  {
    return getTableSizingManager().getColumnHeaderRowHeight();
  }


  /***************************************************************************
   **  RESIZEROWHEIGHT:  Resize a row based on its content in columns from startCol to endCol, inclusive.
   **
   **************************************************************************/

  protected int resizeRowHeight(int row, int startCol, int endCol)
  {
    int[] heights;
    int calcHeight;

    if ((row < 0) || (row >= getTableModel().getTableDataSource().getRowCount() ))
    {
      getErrorHandler().log(
          "invalid row",
          getClass().getName(),
          m_method_resizerowheight);
      return -1;
    }

    // use the cached height if already calculated
    if (getTable().m_calculatedRowHeights[row] != -1) {
       // A cached value other than -1 is returned without measuring again.
       return getTable().m_calculatedRowHeights[row];
    }

    // The single row is measured across startCol..endCol. calcAutoFitRowHeights also stores the
    // result in the cache.
    heights = calcAutoFitRowHeights(startCol, endCol, row, row);
    calcHeight = heights[0];
    return calcHeight;
  }

  /*******************************************************************************
   **  RESIZECOLUMNWIDTH
   **
   **  Resize a column based on its content in rows from startRow to endRow, inclusive.
   ******************************************************************************/

  protected int resizeColumnWidth(int col, int startRow, int endRow)
  {
    int[] widths;
    int calcWidth;

    if ((col < 0) || (col >= getTableModel().getTableDataSource().getColumnCount() ))
    {
      getErrorHandler().log(
          "invalid column",
          getClass().getName(),
          m_method_resizeColumnWidth);
      return -1;
    }

    // A cached width other than -1 is returned directly. Otherwise the column is measured over
    // startRow..endRow and the result is cached.
    if (getTable().m_calculatedColWidths[col] != -1) {
      return getTable().m_calculatedColWidths[col];
    } else {
      widths = calcAutoFitColumnWidths(col, col, startRow, endRow);
      calcWidth = widths[0];
      return calcWidth;
    }

  }

  protected Range getAutoFitColumnRange() {
      return super.getAutoFitColumnRange();
  }
  
  protected Range getAutoFitColumnRange(int start) {
      return super.getAutoFitColumnRange(start);
  }
  
  protected Range getAutoFitRowRange() {
      return super.getAutoFitRowRange();
  }
  
  protected Range getAutoFitRowRange(int start) {
      return super.getAutoFitRowRange(start);
  }
  
  
  /*******************************************************************************
  **
  ** UPDATECOLUMNHEADERROWHEIGHTS
  **
  ** Update the row height of the column header row -- for setting Autofit
  ** and for setting column header visible.
  **
  ******************************************************************************/
  public void updateColumnHeaderRowHeights()
  {
    // Nothing is done during autoFit or a column width check, or while the column header is
    // hidden.
    if ((table == null) ||
        (m_bAutoFitting) ||
        (getTable().m_bCheckingColWidths) ||
        (!table.isColumnHeaderVisible()))
    {
         return;
    }

    // The column header height is fitted only when the autofit scope includes bit 4.
    if ((getAutoFitScope() & 4) < 1) {
        return;
    }
    
    Range r = getAutoFitColumnRange();
    int begin = r.begin;
    int end = r.end;
    if (end<begin) {
        getErrorHandler().log("invalid column range", getClass().getName(), m_method_updateColumnHeaderRowHeights);
        return;
    }                                                                               
    
    int calcHeaderHeight = -1;
    calcHeaderHeight = calcAutoFitColHeaderHeight(begin, end);
    // The column range callback is ended once, after the height has been measured.
    if (getAutoFitColumnRangeCallback()!=null) {
        getAutoFitColumnRangeCallback().endAutoFit();
    }
    
    getTableSizingManager().setCalculatedColumnHeaderRowHeight(calcHeaderHeight);
    sizeColumnHeaderRowHeights();
  }

  /**************************************************************************
  ** AUTOFIT
  **
  ** Calculates the sizes selected by the autofit scope and applies them.
  **
  ***************************************************************************/
  public void autoFit() {
    int canFitColumnHeaders;
    int canFitRowHeaders;
    int canFitRowHeights;
    int canFitColumnWidths;
    int i;
    int[] widths;
    int[] heights;
    int accumulatedWidth = 0;
    int accumulatedHeight = 0;
    int defaultWidth;
    int defaultHeight;

    if (getTableSizingManager() == null) {
      return;
    }

    // The autofit scope is a bit set. Bit 1 fits row heights, 2 column widths, 4 the column header
    // row height and 8 the row header column width. A scope of 3, for example, fits row heights
    // and column widths only.
    canFitRowHeights = ((getAutoFitScope() & 1) > 0) ? 1 : 0;
    canFitColumnWidths = ((getAutoFitScope() & 2) > 0) ? 1 : 0;
    canFitColumnHeaders = ((getAutoFitScope() & 4) > 0) ? 1 : 0;
    canFitRowHeaders = ((getAutoFitScope() & 8) > 0) ? 1 : 0;

    if ((canFitColumnHeaders == 0) &&
        (canFitRowHeaders == 0) &&
        (canFitRowHeights == 0) &&
        (canFitColumnWidths == 0)) {
      return;
    }

    int startColumn, endColumn, startRow, endRow, colRangeValid = 1, rowRangeValid = 1;

    // The column range is needed for row heights too, because a row's height is measured across
    // the columns in range. When only the row header is fitted, the range is not requested and the
    // columns default to 0..0.
    if ((canFitRowHeights!=0) || (canFitColumnWidths!=0) || (canFitColumnHeaders!=0)) {
        Range r = getAutoFitColumnRange();
        startColumn = r.begin;
        endColumn = r.end;
        // An inverted range is logged and marked invalid. Only the steps that depend on it are
        // skipped; the other scope bits are still fitted.
        if (endColumn<startColumn) {
            getErrorHandler().log("invalid column range", getClass().getName(), m_method_autoFit);
            colRangeValid = 0;
        }
    }
    else {
        startColumn = 0;
        endColumn = 0;
    }

    // The row range is likewise needed for column widths, which measure every row in range. When
    // only the column header is fitted, the rows default to 0..0.
    if ((canFitRowHeights!=0) || (canFitColumnWidths!=0) || (canFitRowHeaders!=0)) {
        Range r = getAutoFitRowRange();
        startRow = r.begin;
        endRow = r.end;
        if (endRow<startRow) {
             getErrorHandler().log("invalid row range", getClass().getName(), m_method_autoFit);
             rowRangeValid = 0;
        }
    }
    else {
        startRow = 0;
        endRow = 0;
    }

    // These flags make doSizing and every size* method return at once while calculated sizes are
    // being stored, so no partial result is applied. They are restored before the single doSizing
    // call at the end.
    canResizeHeights = false;
    canResizeWidths = false;
    m_bAutoFitting = true;

    // Counts are inclusive: columns 3..7 give 5. When a range was not requested, the count comes
    // out as 1 from the 0..0 default.
    int rangeNumCols = endColumn - startColumn + 1;
    int rangeNumRows = endRow - startRow + 1;

    // (1) get row header autofit widths
    //---------------------------------------------------------------
    
    int rowHeaderAutoFitWidth = -1;

    // The row header width is fitted before the row heights in step (4). The wrapped height of a
    // row header label depends on the row header column width.
    if ((canFitRowHeaders!=0) && (table.isRowHeaderVisible()) && rowRangeValid!=0)
    {
        rowHeaderAutoFitWidth = calcAutoFitRowHeaderWidth(startRow, endRow);
        if (rowHeaderAutoFitWidth!= -1) {
            getTableSizingManager().setCalculatedRowHeaderColumnWidth(rowHeaderAutoFitWidth);
        }
    }
    
    // (2) now get width autofits
    //----------------------------------------------------------------
    
    if ((canFitColumnWidths != 0) && (colRangeValid!=0)) {

      widths = calcAutoFitColumnWidths(startColumn, endColumn, startRow, endRow);

      accumulatedWidth = 0;
      defaultWidth = 0;
      if (widths != null)
      {
          for (i = startColumn; i <= endColumn; i++) {
            // widths is indexed from the start of the range, so widths[0] belongs to startColumn.
            accumulatedWidth += widths[i - startColumn];
            getTableSizingManager().setCalculatedColumnWidth(i,
                  widths[i - startColumn]);
          }

          if (rangeNumCols > 0) {
              // The default width is the integer mean of the fitted widths: 80, 120 and 101 give
              // 301 / 3 = 100. The count and total kept on the spread table are added to rather
              // than reset, so they accumulate across autoFit calls.
              defaultWidth = accumulatedWidth/rangeNumCols;
              getTable().m_calculatedColCount += rangeNumCols;
              getTable().m_accumulatedCalculatedColWidth += accumulatedWidth;
              getTableSizingManager().setDefaultColumnWidth(defaultWidth);
          }
      }
    }

    // (3) now get column header height autofit
    //---------------------------------------------------------------
    int colHeaderHeight = -1;

    if ((canFitColumnHeaders != 0) &&
        (table.isColumnHeaderVisible()) &&
        (colRangeValid!=0))
    {
       // With a negative end column no header is measured, and -1 is stored.
       // sizeColumnHeaderRowHeights treats -1 as having no height to apply.
       if (endColumn >= 0)
       {
          colHeaderHeight = calcAutoFitColHeaderHeight(startColumn, endColumn);
       }

       getTableSizingManager().setCalculatedColumnHeaderRowHeight(colHeaderHeight);
    }

    // (4) now get height autofits
    //---------------------------------------------------------------

    if ((canFitRowHeights != 0) && rowRangeValid!=0) {

      heights = calcAutoFitRowHeights(startColumn, endColumn, startRow, endRow);

      accumulatedHeight = 0;
      defaultHeight = 0;
      // heights is indexed from startRow, so heights[0] belongs to startRow.
      for (i = startRow; i <= endRow; i++)
      {
        accumulatedHeight += heights[i - startRow];
        getTableSizingManager().setCalculatedRowHeight(i,
                                                       heights[i - startRow]);
      }

      if (rangeNumRows > 0)
      {
          // The default height is the integer mean of the fitted heights: 18, 20 and 25 give 63 /
          // 3 = 21.
          defaultHeight = accumulatedHeight/rangeNumRows;
          getTable().m_calculatedRowCount += rangeNumRows;
          getTable().m_accumulatedCalculatedRowHeight += accumulatedHeight;
          getTableSizingManager().setDefaultRowHeight(defaultHeight);
      }

    }
    
    // end the autofit callbacks
    if (((canFitRowHeights != 0) || (canFitColumnWidths != 0) || (canFitColumnHeaders != 0)) &&
        getAutoFitColumnRangeCallback()!=null) {
        // Each range callback is ended only when its range was requested above. This keeps every
        // getAutoFit*Range call paired with exactly one endAutoFit.
        getAutoFitColumnRangeCallback().endAutoFit();
    }
    
    if (((canFitRowHeights != 0) || (canFitColumnWidths != 0) || (canFitRowHeaders != 0)) && 
        getAutoFitRowRangeCallback() !=null) {
        getAutoFitRowRangeCallback().endAutoFit();
    }
    
    
    canResizeHeights = true;
    canResizeWidths = true;
    m_bAutoFitting = false;

    // Sizing runs only after the guard flags are back on. It applies all the stored sizes in one
    // pass at the current zoom, and then listeners get a sized event for the whole table.
    doSizing();

    // force autofit event
    tableController.fireComponentSized(this, new NonDataComponentHandle(Table.TABLE, TABLE_NAME, this));

  }

  /**************************************************************************
  ** AUTOFITCOLUMNWIDTH
  **
  ** This method allows automatic sizing of the column width
  **  for a single column.
  **
  **************************************************************************/

  public int autoFitColumnWidth(int col)
  {
    int newColumnWidth = calcAutoFitColumnWidth(col);

    if( newColumnWidth != -1)
    {
       // -1 means nothing was measured, and the sizes are left as they are.
       getGridViewSizingManager().setCalculatedColumnWidth(col, newColumnWidth);

       // A preferred width would override the calculated one, so it is cleared to -1. Otherwise
       // the sizes are updated directly.
       if (getGridViewSizingManager().getPreferredColumnWidth(col) != -1) {
          getGridViewSizingManager().setPreferredColumnWidth(col, -1);
       }
       else {
          updateSizes(1);
       }
    }

    return newColumnWidth;
  }

  /***************************************************************************
   **  CLONEFORPRINT
   **
   **  This method is used to clone the Table for use in printing the view
   **  as well as in the preview panel.
   **
   **************************************************************************/

  public Table cloneForPrint()
  {
    // instantiate a table object
    Table clone = new Table();

    // copy the basic state
    clone.setVisible(isVisible());
    clone.setEnabled(isEnabled());

    try
    {
      // The model is cloned so the print copy does not share the model object. If cloning fails,
      // the error is logged and the clone keeps its own default model.
      clone.setTableModel((TableModel)getTableModel().clone());
    }
    catch (CloneNotSupportedException err)
    {
      getErrorHandler().log(
          "clone not supported",
          getClass().getName(),
          m_method_cloneForPrint);
    }

    // The controller is cloned for the new view rather than shared.
    clone.setTableController((TableController)getTableController().cloneForNewView(clone));
    clone.setDataSource(getDataSource());

    // clone the managers
    try
    {
      // A clone failure part way through is logged once. Managers not reached keep the clone's
      // defaults.
      clone.setGridViewFormatManager((GridViewFormatManager)getGridViewFormatManager().clone());
      clone.setGridViewHeaderStyleManager((GridViewHeaderStyleManager)getGridViewHeaderStyleManager().clone());
      clone.setGridViewDatabodyStyleManager((GridViewDatabodyStyleManager)getGridViewDatabodyStyleManager().clone());
      clone.setTableSizingManager((TableSizingManager)getTableSizingManager().clone());
      clone.setGridViewSelectionManager ((GridViewSelectionManager)getGridViewSelectionManager ().clone ());
      clone.setRolloverTextManager((RolloverTextManager)getRolloverTextManager().clone());
    }
    catch (CloneNotSupportedException err) {
      getErrorHandler().log("clone not supported", getClass().getName(), m_method_cloneForPrint);
    }

    // copy the settings
    clone.setHGridVisible(isHGridVisible());
    clone.setVGridVisible(isVGridVisible());
    clone.setCellMaxHeight(getCellMaxHeight());
    clone.setCellMinHeight(getCellMinHeight());
    clone.setCellMaxWidth (getCellMaxWidth ());
    clone.setCellMinWidth (getCellMinWidth ());

    // drill images
    for (int i = 1; i < getDrillImageCount(); i++) {
      // Drill images are copied starting from index 1.
      clone.setDrillImage (i, getDrillImage (i));
    }

    // copy the edit colors
    clone.getTableDatabody().getViewStyle().setEditBackground(
       getTableDatabody().getViewStyle().getEditBackground());
    clone.getTableDatabody().getViewStyle().setEditForeground(
       getTableDatabody().getViewStyle().getEditForeground());

    // clone zoom factor affecting preview and print display
    clone.setZoomFactor (getZoomFactor ());

    // copy the spread table internals
    copyTableSpreadTable (clone.getTable (),getTable ());

    return clone;
  }

  public void sizeColumnHeaderRowHeights()
  {
    if (m_bAutoFitting)
    {
      return;
    }

    TableSizingManager tsm = getTableSizingManager();
    if (tsm == null)
      return;

    int headerHeight = tsm.getColumnHeaderRowHeight();

    // -1 means no header height is known, and the current height is kept. The stored height is
    // unzoomed, so it is scaled first and then clamped to the zoomed limits.
    if (headerHeight != -1)
    {
      int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
      int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

      // handle zoom
      headerHeight = DataviewUtils.scaleByZoom(headerHeight, zoomFactor);

      if (headerHeight < minHeight) headerHeight = minHeight;
      if (headerHeight > maxHeight) headerHeight = maxHeight;

      getTable().setColumnHeaderHeight(headerHeight);
    }
  }

  public void sizeRowHeaderColumnWidths()
  {
    int headerWidth;

    if (m_bAutoFitting)
    {
      return;
    }

    TableSizingManager tsm = getTableSizingManager();
    if (tsm == null)
      return;


    TableHeader m_rowHeader = getTableRowHeader();

    headerWidth = tsm.getRowHeaderColumnWidth();

    // -1 means no row header width is known. Otherwise the width is scaled by the zoom and clamped
    // to the zoomed cell width limits before it is applied.
    if (headerWidth != -1)
    {
      int minWidth = DataviewUtils.scaleByZoom(cellMinWidth, zoomFactor);
      int maxWidth = DataviewUtils.scaleByZoom(cellMaxWidth, zoomFactor);

      // handle zoom
      headerWidth = DataviewUtils.scaleByZoom(headerWidth, zoomFactor);

      if (headerWidth < minWidth) headerWidth = minWidth;
      if (headerWidth > maxWidth) headerWidth = maxWidth;

      getTable().setRowHeaderWidth(headerWidth);
    }
  }

  public void sizeRowHeights()
  {
    int rowHeight, begin, end;

    if (m_bAutoFitting)
    {
      return;
    }

    TableSizingManager tsm = getTableSizingManager();
    if (tsm == null)
      return;

    int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
    int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

    // nothing to do if no rows exist
    if (getTableModel().getTableDataSource().getRowCount() < 1)
    {
      return;
    }

    // apply the default row height only when it changes
    rowHeight = tsm.getDefaultRowHeight();
    // -1 means the sizing manager holds no default height, and the table keeps its current one.
    // The scaled and clamped default is set only when it differs from the table's current default.
    if (rowHeight!=-1) {
        rowHeight = DataviewUtils.scaleByZoom(rowHeight, zoomFactor);
        if (rowHeight < minHeight) rowHeight = minHeight;
        if (rowHeight > maxHeight) rowHeight = maxHeight;
        if (getTable().getDefaultRowHeight()!=rowHeight) {
            getTable().setDefaultRowHeight(rowHeight);
        }
    }
    
    // Per-row sizing runs only when the spread table is not already checking row heights. The
    // sized-row flags are cleared first, so only rows given a height in this pass end up marked.
    if (!getTable().m_bCheckingRowHeights) {   
        // size the rows on screen only
        getTable().clearSizedRowFlags();      
        begin = getTable().getFirstRowOnScreen();
        if (begin<0) {
            begin = 0;
        }
        // end is inclusive. With 10 as the first row and 25 rows on screen, rows 10 through 34 are
        // sized. When no rows are on screen, end is clamped to begin so that one row is still
        // covered.
        end = begin+getTable().getOnScreenRowCount() -1;
        if (end < begin)
        { 
            // empty
            end = begin;
        }
        sizeRowHeights (begin, end);
        // Sizing rows changes their heights, which changes how many rows fit on screen and can
        // move the first visible row. The loop sizes only the rows newly exposed above or below
        // the range already sized. It stops after a pass that exposes no new rows, so a range that
        // only shrinks ends it at once.
        boolean done = false;
        int prevBegin, prevEnd;
        boolean above, below;
        
        // loop until the rows on screen no longer change
        while (!done) {
            prevBegin = begin;
            prevEnd = end;
            begin = getTable().getFirstRowOnScreen();  
            if (begin<0) {
                begin = 0;
            }
            end = begin + getTable().getOnScreenRowCount() - 1;
            if (end < begin)
            { 
                // empty
                end = begin;
            }
            
            above = (begin < prevBegin);
            below = (end > prevEnd);
            
            if (!above && !below) {
                done = true;
                continue;
            }
            else {
                if (above) {
                    sizeRowHeights(begin, prevBegin-1);
                }
                if (below) {
                    sizeRowHeights(prevEnd+1, end);
                }
            }
        }
    }
  }

  protected void sizeRowHeights(int firstRow, int lastRow)
  {
    int j, rowHeight;

    if (m_bAutoFitting)
    {
      return;
    }

    // Negative bounds are logged and nothing is sized. An end before the start is not an error; it
    // simply sizes nothing.
    if (firstRow < 0 || lastRow < 0)
    {
      getErrorHandler().log(
          "invalid row index",
          getClass().getName(),
          m_method_sizeRowHeights);
       return;
    }

    TableSizingManager tsm = getTableSizingManager();
    if (tsm == null)
      return;

    int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
    int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

    for (j = firstRow; j <= lastRow; j++)
    {
        rowHeight = tsm.getRowHeight(j);
        // -1 means the sizing manager has no height for this row, so the row keeps the table's
        // default height and is not marked as sized.
        if (rowHeight != -1)
        {
           // handle zoom
           rowHeight = DataviewUtils.scaleByZoom(rowHeight, zoomFactor);

           if (rowHeight < minHeight) rowHeight = minHeight;
           if (rowHeight > maxHeight) rowHeight = maxHeight;

           // The sized flag marks rows given an explicit height in this pass.
           // modelWaitDataAvailable clears it for rows still waiting for data.
           getTable().m_sizedRowFlags[j] = true;
           getTable().setRowHeight(j, rowHeight);
        }
    }
  }

  public void sizeColumnWidths()
  {
    int begin, end;
    int defaultWidth;

    if (m_bAutoFitting)
    {
      return;
    }

    TableSizingManager tsm = getTableSizingManager();
    if (tsm == null)
      return;

    int minWidth = DataviewUtils.scaleByZoom(cellMinWidth, zoomFactor);
    int maxWidth = DataviewUtils.scaleByZoom(cellMaxWidth, zoomFactor);

    // apply the default column width only when it changes
    defaultWidth = tsm.getDefaultColumnWidth();
    // -1 means there is no default column width to apply. Otherwise the width is scaled by the
    // zoom, clamped to the zoomed cell limits, and set only if it differs from the current
    // default.
    if (defaultWidth!=-1) {
        defaultWidth = DataviewUtils.scaleByZoom(defaultWidth, zoomFactor);
        if (defaultWidth < minWidth) defaultWidth = minWidth;
        if (defaultWidth > maxWidth) defaultWidth = maxWidth;
        if (getTable().getDefaultColumnWidth()!=defaultWidth) {
            getTable().setDefaultColumnWidth(defaultWidth);
        }
    }

    if (!getTable().m_bCheckingColWidths) {
        getTable().clearSizedColumnFlags();
        begin = getTable().getFirstColumnOnScreen();
        if (begin<0) {
            begin = 0;
        }
        end = begin+getTable().getOnScreenColumnCount() -1;
        if (end < begin)
        { 
            // empty
            end = begin;
        }
        sizeColumnWidths (begin, end);
        // Same pattern as the row loop. Applying column widths changes how many columns fit, so
        // each pass sizes only the columns newly exposed to the left or right of the range already
        // covered. It stops once a pass exposes none.
        boolean done = false;
        int prevBegin, prevEnd;
        boolean above, below;
        
        // loop until the columns on screen no longer change
        while (!done) {
            prevBegin = begin;
            prevEnd = end;
            begin = getTable().getFirstColumnOnScreen();  
            if (begin<0) {
                begin = 0;
            }
            end = begin + getTable().getOnScreenColumnCount() - 1;
            if (end < begin)
            { 
                // empty
                end = begin;
            }
            
            above = (begin < prevBegin);
            below = (end > prevEnd);
            
            if (!above && !below) {
                done = true;
                continue;
            }
            else {
                if (above) {
                    sizeColumnWidths(begin, prevBegin-1);
                }
                if (below) {
                    sizeColumnWidths(prevEnd+1, end);
                }
            }
        }
    }
  }

  protected void sizeColumnWidths(int firstCol, int lastCol)
  {
    int colWidth;

    if (m_bAutoFitting)
    {
      return;
    }

    if (firstCol < 0 || lastCol < 0)
    {
      getErrorHandler().log(
          "invalid column index",
          getClass().getName(),
          m_method_sizecolumnwidths);
       return;
    }

    TableSizingManager gsm = getTableSizingManager();
    if (gsm == null)
      return;

    // With no columns in the data source there is nothing to size.
    if (getTableModel().getTableDataSource().getColumnCount() < 1)
    {
      return;
    }

    int minWidth = DataviewUtils.scaleByZoom(cellMinWidth, zoomFactor);
    int maxWidth = DataviewUtils.scaleByZoom(cellMaxWidth, zoomFactor);

    int j = firstCol; 

    for ( ; j <= lastCol; j++)
    {
        colWidth = gsm.getColumnWidth(j);

        // -1 means there is no width for this column, so it keeps the default width and stays
        // unmarked.
        if (colWidth != -1)
        {
           // handle zoom
           colWidth = DataviewUtils.scaleByZoom(colWidth, zoomFactor);

           if (colWidth < minWidth) colWidth = minWidth;
           if (colWidth > maxWidth) colWidth = maxWidth;

          getTable().m_sizedColFlags[j] = true;
          getTable().setColumnWidth(j, colWidth);
        }
    }
  }

  /**************************************************************************
   **  DOSIZING
   **
   **  This method applies the sizes from the sizing manager to the column
   **  header, the row header, the rows and the columns.
   **************************************************************************/

  public void doSizing()
  {
    // Sizing is suppressed while XML is being applied. setXML(ObjectNode, int) runs one sizing
    // pass after parsing ends.
    if(xmlMode)
      return;

    // The flags guard against re-entry. Setting a size can lead back into doSizing, and those
    // nested calls return at once.
    if ((!canResizeHeights) || (!canResizeWidths))
    {
      return;
    }

    if (m_bAutoFitting)
    {
      return;
    }

    if (getTableSizingManager() == null)
    {
      return;
    }

    // The flags stay off for the whole pass, so nested calls do nothing until all four steps are
    // done.
    canResizeHeights = false;
    canResizeWidths = false;

    // Header height and header width are applied before the rows and columns.
    sizeColumnHeaderRowHeights();
    sizeRowHeaderColumnWidths();
    sizeRowHeights();
    sizeColumnWidths();

    canResizeHeights = true;
    canResizeWidths = true;

    return;
  }


  /*****************************************************************************
   **  SETCOLUMNVISIBLE
   **
   **  This method is used to make a column visible or invisible.
   **
   ****************************************************************************/

  public void
  setColumnVisible(int column, boolean visible)
  {
    // check that column argument is valid
    if ((column < 0) || (column > table.getGrid().getModel().getColumnCount()))
    {
      getErrorHandler().log(
          "invalid column index",
          getClass().getName(),
          m_method_setcolumnvisible);
    }
    else
    {
      int i;
      // find if the column is in the sorted list of invisible columns
      boolean found = false;
      boolean next = true;
      // invisibleColumn is kept in ascending order. The loop stops on an exact match or on the
      // first larger entry. On a larger entry, i is stepped back so that the loop increment leaves
      // it on that entry, which is the insertion point. For [2, 5, 9], hiding column 6 stops with
      // i = 2 and gives [2, 5, 6, 9]. An empty list inserts at 0, and a column larger than every
      // entry is appended at the end.
      for (i = 0; i < invisibleColumn.size() && !found && next; i++)
      {
        if (((Integer)invisibleColumn.elementAt(i)).intValue() == column)
            found = true;
        if (((Integer)invisibleColumn.elementAt(i)).intValue() > column)
        {
          // stay at the insertion position
          next = false;
          i--;
        }
      }
      if (!found && !visible)
      {
        invisibleColumn.insertElementAt(new Integer(column), i);
      }
      // After a match, the loop increment has already moved i one past the entry, so the matching
      // element sits at i - 1. Showing column 5 in [2, 5, 9] ends with i = 2 and removes index 1.
      // Hiding a column already in the list, or showing one not in it, leaves the list unchanged.
      if (found && visible)
      {
        // i was incremented past the found entry
        invisibleColumn.removeElementAt(i-1);
      }
      getTable().setColumnVisible(column, visible);
    }
  }

  /*****************************************************************************
   **  ISCOLUMNVISIBLE
   **
   **  This method returns true if the column specified as the argument is
   **  currently visible, false otherwise.
   **
   **  column -- the 0-based index of the column to query
   **
   ****************************************************************************/

  public boolean
  isColumnVisible(int column)
  {
    if ((column < 0) || (column > table.getGrid().getModel().getColumnCount()))
    {
      getErrorHandler().log(
          "invalid column index",
          getClass().getName(),
          m_method_iscolumnvisible);
    }
    else
    {
      return getTable().isColumnVisible(column);
    }

    return false;
  }


  /*****************************************************************************
   **  SETROWVISIBLE
   **
   **  This method is used to make a row visible or invisible.
   **
   ******************************************************************************/

  public void
  setRowVisible(int row, boolean visible)
  {
    // check that row argument is valid
    if ((row < 0) || (row > table.getGrid().getModel().getRowCount()))
    {
      getErrorHandler().log(
          "invalid row index",
          getClass().getName(),
          m_method_setrowvisible);
    }
    else
    {
      int i;
      // find if the row is in the sorted list of invisible rows
      boolean found = false;
      boolean next = true;
      // invisibleRow is kept in ascending order, the same way as invisibleColumn. The loop stops
      // on a match, or on the first larger entry with i left on it as the insertion point. For [1,
      // 4, 8], hiding row 6 inserts at index 2 and gives [1, 4, 6, 8].
      for (i = 0; i < invisibleRow.size() && !found && next; i++)
      {
        if (((Integer)invisibleRow.elementAt(i)).intValue() == row)
            found = true;
        if (((Integer)invisibleRow.elementAt(i)).intValue() > row)
        {
          // stay at the insertion position
          next = false;
          i--;
        }
      }
      if (!found && !visible)
      {
        invisibleRow.insertElementAt(new Integer(row), i);
      }
      // i is one past the matching entry here, so the entry removed is at i - 1. Showing row 4 in
      // [1, 4, 8] ends with i = 2 and removes index 1.
      if (found && visible)
      {
        // i was incremented past the found entry
        invisibleRow.removeElementAt(i-1);
      }
      getTable().setRowVisible(row, visible);
    }
  }

  /*****************************************************************************
   **  ISROWVISIBLE
   **
   **  This method returns true if the row specified as the argument is
   **  currently visible, false otherwise.
   **
   **  row -- the 0-based index of the row to query
   **
   ****************************************************************************/

  public boolean
  isRowVisible(int row)
  {
    if ((row < 0) || (row > table.getGrid().getModel().getRowCount()))
    {
      getErrorHandler().log(
          "invalid row index",
          getClass().getName(),
          m_method_isrowvisible);
    }
    else
    {
      return getTable().isRowVisible(row);
    }

    return false;
  }


  /**************************************************************************
   **
   **  ADDTABLEDATALISTENER
   **
   **  This method adds a TableDataListener.
   **
   **************************************************************************/

  public void
  addTableDataListener(TableDataListener l)
  {
    if (tableModel != null)
      tableModel.addTableDataListener(l);
  }

  /**************************************************************************
   **
   **  REMOVETABLEDATALISTENER
   **
   **  This method removes a TableDataListener.
   **
   **************************************************************************/

  public void
  removeTableDataListener(TableDataListener l)
  {
    if (tableModel != null)
      tableModel.removeTableDataListener(l);
  }


  /**************************************************************************
   **
   **  GETINTLTABLESTRING
   **
   **  This method returns a localized message string.
   **
   **************************************************************************/

  protected String
  getIntlTableString(String key)
  {
    return getIntlString(key, localStrings);
  }


  public void
  setManualRowSizingEnabled(boolean sizable)
  {
    // save old sizable property and set new one
    //
    boolean oldSizable = m_bManualRowSizingEnabled;
    m_bManualRowSizingEnabled = sizable;

    // update the resizable flag of the row header items
    //
    ((TableHeader)getRowHeader()).setCanResizeItems(sizable);

    firePropertyChange(this, "ManualRowSizingEnabled", new Boolean(oldSizable), new Boolean(sizable));
  }

  /*****************************************************************************
  ** SETMANUALCOLUMNSIZINGENABLED
  **
  ** This method is used to set whether columns can be manually sized
  ** by the user.
  **
  ******************************************************************************/

  public void
  setManualColumnSizingEnabled(boolean sizable)
  {
    // save old sizable property and set new one
    //
    boolean oldSizable = m_bManualColumnSizingEnabled;
    m_bManualColumnSizingEnabled = sizable;

    // update the resizable flag of the column header items
    //
    ((TableHeader)getColumnHeader()).setCanResizeItems(sizable);

    firePropertyChange(this, "ManualColumnSizingEnabled", new Boolean(oldSizable), new Boolean(sizable));
  }

  /**************************************************************************
   **
   **  SETCUSTOMANNOTATIONCALLBACK
   **
   **  This method sets the custom annotation callback.
   **
   **************************************************************************/

  public void 
  setCustomAnnotationCallback(CustomAnnotationCallback callback) {
      // clear the cached annotations
      getTableDatabody().getTableData().clearAnnotationCache();
      super.setCustomAnnotationCallback(callback);
  }

  private void copyTableSpreadTable(
    TableSpreadTable copyTable,
    TableSpreadTable originalTable)
  {
    // column header and column widths
    //
    copyTable.setColumnHeaderVisible(originalTable.isColumnHeaderVisible());

    int k;
    // The original's current pixel widths and heights are copied directly, so the clone matches
    // what is on screen.
    for (k = 0; k < originalTable.getGrid().getModel().getColumnCount(); k++)
      copyTable.setColumnWidth(k, originalTable.getColumnWidth(k));

    // row header and row heights
    //
    copyTable.setRowHeaderVisible(originalTable.isRowHeaderVisible());

    for (k = 0; k < originalTable.getGrid().getModel().getRowCount(); k++)
      copyTable.setRowHeight(k, originalTable.getRowHeight(k));

    copyGrid(copyTable.getTableDatabody(), originalTable.getTableDatabody());
    copyHeader(copyTable.getTableColumnHeader(), originalTable.getTableColumnHeader());
    copyHeader(copyTable.getTableRowHeader(), originalTable.getTableRowHeader());
  }

  private void copyHeader(TableHeader copyHeader, TableHeader originalHeader)
  {
    int j;
    for (j = 0; j < originalHeader.getModel().getItemCount(); j++) {}
    for (j = 0; j < originalHeader.getModel().getItemCount(); j++) {}
    DataviewUtils.copyStyleProperties(copyHeader, originalHeader);
  }

  private void copyGrid(TableDatabody copyGrid, TableDatabody originalGrid)
  {
    super.copyGrid(copyGrid, originalGrid);
  }

  /************************************************************************************
   ** GETCOMPONENTFROMID
   **
   ** This method returns a Component or the subcomponent of a Component
   ** corresponding to an id passed in to the method
   ***********************************************************************************/

  public Object getComponentFromID(int id) {

    // The superclass resolves shared IDs first. Only TABLE is resolved here, and any other ID
    // gives null.
    Object object = super.getComponentFromID(id);
    if (object != null) {
      return object;
    }

    switch(id) {

      case Table.TABLE:
         return this;

      default:
         return (Object)null;
    }
  }

  /**************************************************************************
   ** GETNAMEFROMID
   **
   ** This method returns the name of a view object associated with the
   ** specific id passed in.
   **
   **************************************************************************/

  protected String getNameFromID (int id) {

    // Names come from the superclass first. Only TABLE is named here, and any other ID gives null.
    String s = super.getNameFromID (id);
    if (s != null) {
      return s;
    }

    switch (id) {

      case Table.TABLE:
         return "Table";
      default:
         return (String)null;
    }
  }

  /**************************************************************************
   ** CALCAUTOFITCOLUMNWIDTHS
   **
   ** Calculates the widths of the columns startCol to endCol from the column
   ** header text and the data in rows startRow to endRow.
   **
   **************************************************************************/

  protected int[] calcAutoFitColumnWidths(int startCol, int endCol, int startRow, int endRow)
  {
    TableHeader colHeader = getTableColumnHeader();
    // Header styles for the range are refreshed first, so the fonts and insets measured below are
    // current.
    colHeader.refreshHeaderStyle(startCol, endCol);

    // measure at 100% zoom
    int oldZoomFactor = zoomFactor;
    // Measuring at zoom 100 keeps calculated sizes unscaled. The size* methods scale them by the
    // current zoom when they apply them. The field is put back before returning, so any exit added
    // in between must also restore it.
    zoomFactor = 100;

    int minWidth = cellMinWidth;
    int maxWidth = cellMaxWidth;
    int numCols = endCol - startCol + 1;
    GridViewAppearanceMgr appearanceMgr = (GridViewAppearanceMgr)getTableDatabody().getAppearanceManager();
    Grid databody = getTableDatabody();
    BigCellTwoDModel dataModel = (BigCellTwoDModel)table.getGrid().getModel();
    OneDModel headerModel = colHeader.getModel();
    int[] widths = new int[numCols];

    for (int col = startCol; col <= endCol; col++)
    {
      int width = 0;

      // column header
      if (table.isColumnHeaderVisible())
      {
        PaintContext pc = colHeader.getItemPaintContext(col);
        ViewStyle style = colHeader.getStyle(col);
        FontMetrics fm = pc.getFontMetrics(style.getFont());
        String text = (String)((TableHeaderCell)headerModel.getData(col)).getData();
        if (text == null)
          text = "";
        ImmInsets borderInsets = style.getBorderPainter().getInsets(pc);
        ImmInsets styleInsets = style.getInsets();
        ImmInsets itemInsets = colHeader.getHeaderItemBorderPainter().getInsets(pc);
        int padding = borderInsets.left + borderInsets.right + styleInsets.left + styleInsets.right +
                      itemInsets.left + itemInsets.right;
        // Two pixels are added beyond the combined insets of the border, the style and the header
        // item.
        padding += 2;
        int drillWidth = 0;
        if (isDrillingEnabled() && !isPrintOrPreviewMode() && colHeader.isDrilledOrDrillable(col))
        {
          drillWidth = colHeader.getBlankImage().getWidth(null);
        }
        int graphicWidth = 0;
        Image graphic = colHeader.getGraphicImage(col, false);
        if (graphic != null && !isPrintOrPreviewMode())
        {
          graphicWidth = graphic.getWidth(pc.getImageObserver());
          // One extra pixel leaves a gap after the graphic.
          graphicWidth++;
        }
        // Header width is text + drill icon + graphic + padding. For example, text 60, drill icon
        // 12, no graphic and padding 8 give 80. The drill icon counts only when drilling is on,
        // outside print and preview, for drillable or drilled items.
        width = fm.stringWidth(text) + drillWidth + graphicWidth + padding;
      }

      // data cells
      int dataWidth = 0;
      for (int row = startRow; row <= endRow; row++)
      {
        ViewStyle cellStyle = appearanceMgr.getCellAppearance(col, row);
        PaintContext cellPc = databody.getCellPaintContext(col, row);
        FontMetrics fm = cellPc.getFontMetrics(cellStyle.getFont());
        ImmInsets borderInsets = cellStyle.getBorderPainter().getInsets(cellPc);
        ImmInsets styleInsets = cellStyle.getInsets();
        Image graphic = ((TableDatabody)getDatabody()).getGraphicImage(col, row, false);
        // When the incremental fetch row is shown, it is the last row of the data source. Its text
        // is not measured, so it never widens a column, but its graphic and annotation icon still
        // count.
        int textWidth = 0;
        // the incremental fetch row is not measured
        if (!isIncrementalFetchEnabled() || !getTable().isIncrementalFetchRowVisible() ||
            row < getTableModel().getTableDataSource().getRowCount() - 1)
        {
          textWidth = fm.stringWidth(dataModel.getData(col, row).toString());
        }
        int graphicWidth = 0;
        if (graphic != null && !isPrintOrPreviewMode())
        {
          graphicWidth = graphic.getWidth(cellPc.getImageObserver());
          graphicWidth++;
        }
        int annotationWidth = 0;
        if (isAnnotationIconVisible() && (!isPrintOrPreviewMode() || isAnnotationIconPrinted()) &&
            getGridViewModel().getGridViewDataSource().getAnnotation(col, row) != null)
        {
          annotationWidth = getAnnotationImage().getWidth(cellPc.getImageObserver());
          annotationWidth++;
        }
        int padding = borderInsets.left + borderInsets.right + styleInsets.left + styleInsets.right;
        padding += 2;
        // The widest data cell in the row range sets the data width.
        dataWidth = Math.max(graphicWidth + textWidth + annotationWidth + padding, dataWidth);
      }

      // The column takes the larger of the header and data widths, then is clamped to the unzoomed
      // cell limits. Header 80, data 95 and limits 20..90 give 90.
      if (width < dataWidth) width = dataWidth;
      if (width < minWidth) width = minWidth;
      if (width > maxWidth) width = maxWidth;

      // The width is also cached on the spread table. resizeColumnWidth returns that cached value
      // instead of measuring again.
      table.m_calculatedColWidths[col] = width;
      widths[col - startCol] = width;
    }

    zoomFactor = oldZoomFactor;
    // When the real zoom differs from the default, styles applied during the zoom-100 measurement
    // are flagged so that they are applied again at the real zoom.
    if (getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
    {
      for (int col = startCol; col <= endCol; col++)
        colHeader.clearAppliedStyleFlag(col);
    }
    return widths;
  }

  /**************************************************************************
   ** CALCAUTOFITCOLHEADERHEIGHT
   **
   ** Calculates the height of the column header row for the columns
   ** startCol to endCol.
   **
   **************************************************************************/

  protected int calcAutoFitColHeaderHeight(int startCol, int endCol)
  {
    // measure at 100% zoom
    int oldZoomFactor = zoomFactor;
    // Measured at zoom 100, like the column widths. The result is stored unscaled and scaled when
    // it is applied.
    zoomFactor = 100;

    TableHeader colHeader = getTableColumnHeader();
    colHeader.refreshHeaderStyle(startCol, endCol);
    int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
    int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);
    OneDModel headerModel = getTableColumnHeader().getModel();
    int headerHeight = 0;

    for (int col = startCol; col <= endCol; col++)
    {
      PaintContext pc = colHeader.getItemPaintContext(col);
      ViewStyle style = colHeader.getStyle(col);
      ImmInsets borderInsets = style.getBorderPainter().getInsets(pc);
      ImmInsets styleInsets = style.getInsets();
      ImmInsets itemInsets = colHeader.getHeaderItemBorderPainter().getInsets(pc);
      int fontAdjust = DataviewUtils.adjustForEnhancedFont(0, style.isUnderline(),
                                                           style.isDoubleUnderline());
      int vertPadding = borderInsets.top + borderInsets.bottom + styleInsets.top + styleInsets.bottom +
                        itemInsets.top + itemInsets.bottom + fontAdjust;
      int drillWidth = 0;
      int drillHeight = 0;
      if (isDrillingEnabled() && !isPrintOrPreviewMode() && colHeader.isDrilledOrDrillable(col))
      {
        drillWidth = colHeader.getBlankImage().getWidth(null);
        drillHeight = colHeader.getBlankImage().getHeight(null);
      }
      int graphicWidth = 0;
      Image graphic = colHeader.getGraphicImage(col, false);
      if (graphic != null && !isPrintOrPreviewMode())
      {
        graphicWidth = graphic.getWidth(pc.getImageObserver());
        graphicWidth++;
      }
      int horzPadding = borderInsets.left + borderInsets.right + styleInsets.left + styleInsets.right +
                        itemInsets.left + itemInsets.right + drillWidth + graphicWidth;
      horzPadding += 2;

      int textHeight;
      if (style.isWordWrapEnabled())
      {
        FontMetrics fm = pc.getFontMetrics(style.getFont());
        String text = (String)((TableHeaderCell)headerModel.getData(col)).getData();
        // Wrapped height is the line count times the font height, minus one leading. Three lines
        // at height 15 with leading 2 give 43. The wrap width is the current column width less the
        // horizontal padding, so column widths must be settled before header heights are measured.
        textHeight = new WrappedText(text, WordWrapper.getTextWrapper(), getColumnWidth(col) - horzPadding, fm,
                                     pc.getPaintLocale(), false).getLineCount() * fm.getHeight() - fm.getLeading();
      }
      else
      {
        textHeight = pc.getFontMetrics(style.getFont()).getHeight();
      }
      if (graphic != null)
      {
        int graphicHeight = graphic.getHeight(pc.getImageObserver());
        if (graphicHeight > textHeight) textHeight = graphicHeight;
      }
      // The tallest of the text, the graphic and the drill icon sets the cell's content height.
      if (drillHeight > textHeight) textHeight = drillHeight;

      int height = textHeight + vertPadding;
      // The header row takes the tallest height over all columns in range, then is clamped to the
      // cell limits.
      if (height > headerHeight) headerHeight = height;
    }

    if (headerHeight < minHeight) headerHeight = minHeight;
    if (headerHeight > maxHeight) headerHeight = maxHeight;

    zoomFactor = oldZoomFactor;
    if (getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
    {
      for (int col = startCol; col <= endCol; col++)
        colHeader.clearAppliedStyleFlag(col);
    }
    return headerHeight;
  }

  /**************************************************************************
   ** CALCAUTOFITROWHEIGHTS
   **
   ** Calculates the heights of the rows startRow to endRow from the data in
   ** columns startCol to endCol and the row header text.
   **
   **************************************************************************/

  protected int[] calcAutoFitRowHeights(int startCol, int endCol, int startRow, int endRow)
  {
    // measure at 100% zoom
    int oldZoomFactor = zoomFactor;
    // Measured at zoom 100 and restored before returning, as in the other calcAutoFit methods.
    zoomFactor = 100;

    TableHeader rowHeader = getTableRowHeader();
    rowHeader.refreshHeaderStyle(startRow, endRow);
    int minHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
    int maxHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);
    int numRows = endRow - startRow + 1;
    Grid databody = getTableDatabody();
    GridViewAppearanceMgr appearanceMgr = (GridViewAppearanceMgr)getTableDatabody().getAppearanceManager();
    TableHeader header = getTableRowHeader();
    OneDModel headerModel = getTableRowHeader().getModel();
    TwoDModel dataModel = getTableDatabody().getModel();
    int[] heights = new int[numRows];

    for (int row = startRow; row <= endRow; row++)
    {
      int height = 0;
      getRowHeight(row);

      // data cells
      for (int col = startCol; col <= endCol; col++)
      {
        PaintContext cellPc = databody.getCellPaintContext(col, row);
        ViewStyle cellStyle = appearanceMgr.getCellAppearance(col, row);
        ImmInsets borderInsets = cellStyle.getBorderPainter().getInsets(cellPc);
        ImmInsets styleInsets = cellStyle.getInsets();
        int fontAdjust = DataviewUtils.adjustForEnhancedFont(0, cellStyle.isUnderline(),
                                                             cellStyle.isDoubleUnderline());
        int vertPadding = borderInsets.top + borderInsets.bottom + styleInsets.top + styleInsets.bottom + fontAdjust;
        vertPadding += 2;
        int graphicWidth = 0;
        Image graphic = ((TableDatabody)getDatabody()).getGraphicImage(col, row, false);
        if (graphic != null && !isPrintOrPreviewMode())
        {
          graphicWidth = graphic.getWidth(cellPc.getImageObserver());
          graphicWidth++;
        }
        boolean hasAnnotation = isAnnotationIconVisible() && (!isPrintOrPreviewMode() || isAnnotationIconPrinted()) &&
                                getGridViewModel().getGridViewDataSource().getAnnotation(col, row) != null;
        int annotationWidth = 0;
        if (hasAnnotation)
        {
          annotationWidth = getAnnotationImage().getWidth(cellPc.getImageObserver());
          annotationWidth++;
        }
        int horzPadding = borderInsets.left + borderInsets.right + graphicWidth + styleInsets.left +
                          styleInsets.right + annotationWidth;
        horzPadding += 2;

        int textHeight;
        if (cellStyle.isWordWrapEnabled())
        {
          FontMetrics fm = cellPc.getFontMetrics(cellStyle.getFont());
          String text = (String)dataModel.getData(col, row);
          // The wrap width comes from the current column width. This is why row heights are
          // recalculated after column widths change, and why updateRowHeights waits while column
          // widths are being checked.
          textHeight = new WrappedText(text, WordWrapper.getTextWrapper(), getColumnWidth(col) - horzPadding, fm,
                                       cellPc.getPaintLocale(), false).getLineCount() * fm.getHeight() - fm.getLeading();
        }
        else
        {
          textHeight = cellPc.getFontMetrics(cellStyle.getFont()).getHeight();
        }
        if (graphic != null)
        {
          int graphicHeight = graphic.getHeight(cellPc.getImageObserver());
          if (graphicHeight > textHeight) textHeight = graphicHeight;
        }
        if (hasAnnotation)
        {
          int annotationHeight = getAnnotationImage().getHeight(cellPc.getImageObserver());
          if (annotationHeight > textHeight) textHeight = annotationHeight;
        }

        int cellHeight = textHeight + vertPadding;
        // A row is as tall as its tallest data cell in the column range, or its row header if that
        // is taller.
        if (cellHeight > height) height = cellHeight;
      }

      // row header
      if (table.isRowHeaderVisible())
      {
        PaintContext pc = header.getItemPaintContext(row);
        ViewStyle style = header.getStyle(row);
        ImmInsets borderInsets = style.getBorderPainter().getInsets(pc);
        ImmInsets styleInsets = style.getInsets();
        ImmInsets itemInsets = header.getHeaderItemBorderPainter().getInsets(pc);
        int fontAdjust = DataviewUtils.adjustForEnhancedFont(0, style.isUnderline(),
                                                             style.isDoubleUnderline());
        int vertPadding = borderInsets.top + borderInsets.bottom + styleInsets.top + styleInsets.bottom +
                          itemInsets.top + itemInsets.bottom + fontAdjust;
        int drillWidth = 0;
        int drillHeight = 0;
        if (isDrillingEnabled() && !isPrintOrPreviewMode() && header.isDrilledOrDrillable(row))
        {
          drillWidth = header.getBlankImage().getWidth(null);
          drillHeight = header.getBlankImage().getHeight(null);
        }
        int graphicWidth = 0;
        Image graphic = header.getGraphicImage(row, false);
        if (graphic != null && !isPrintOrPreviewMode())
        {
          graphicWidth = graphic.getWidth(pc.getImageObserver());
          graphicWidth++;
        }
        int horzPadding = borderInsets.left + borderInsets.right + styleInsets.left + styleInsets.right +
                          itemInsets.left + itemInsets.right + drillWidth + graphicWidth;

        int textHeight;
        if (style.isWordWrapEnabled())
        {
          FontMetrics fm = pc.getFontMetrics(style.getFont());
          String text = (String)((TableHeaderCell)headerModel.getData(row)).getData();
          // Row header labels wrap within the row header column width, so that width is fitted
          // before row heights.
          textHeight = new WrappedText(text, WordWrapper.getTextWrapper(), getRowHeaderColumnWidth() - horzPadding,
                                       fm, pc.getPaintLocale(), false).getLineCount()
                       * fm.getHeight() - fm.getLeading();
        }
        else
        {
          textHeight = pc.getFontMetrics(style.getFont()).getHeight();
        }
        if (graphic != null)
        {
          int graphicHeight = graphic.getHeight(pc.getImageObserver());
          if (graphicHeight > textHeight) textHeight = graphicHeight;
        }
        if (drillHeight > textHeight) textHeight = drillHeight;

        int headerHeight = textHeight + vertPadding;
        if (headerHeight > height) height = headerHeight;
      }

      if (height < minHeight) height = minHeight;
      if (height > maxHeight) height = maxHeight;

      // The height is cached on the spread table by row index. resizeRowHeight returns the cached
      // value, and modelWaitDataAvailable resets it to -1.
      table.m_calculatedRowHeights[row] = height;
      heights[row - startRow] = height;
    }

    zoomFactor = oldZoomFactor;
    if (getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
    {
      for (int row = startRow; row <= endRow; row++)
        rowHeader.clearAppliedStyleFlag(row);
    }
    return heights;
  }

  /**************************************************************************
   ** CALCAUTOFITROWHEADERWIDTH
   **
   ** Calculates the width of the row header column for the rows startRow
   ** to endRow.
   **
   **************************************************************************/

  protected int calcAutoFitRowHeaderWidth(int startRow, int endRow)
  {
    // measure at 100% zoom
    int oldZoomFactor = zoomFactor;
    // Measured at zoom 100 and restored before returning, as in the other calcAutoFit methods.
    zoomFactor = 100;

    TableHeader rowHeader = getTableRowHeader();
    rowHeader.refreshHeaderStyle(startRow, endRow);
    int minWidth = cellMinWidth;
    int maxWidth = cellMaxWidth;
    int headerWidth = 0;
    String text = null;
    OneDModel headerModel = getTableRowHeader().getModel();

    // check whether all row header labels are numbers
    boolean allNumeric = true;
    // Null or empty labels do not break the numeric check. The first label that is not an integer
    // ends it.
    for (int row = startRow; row <= endRow; row++)
    {
      text = (String)((TableHeaderCell)headerModel.getData(row)).getData();
      if (text != null && text.length() > 0)
      {
        try
        {
          Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
          allNumeric = false;
          break;
        }
      }
    }

    // numeric labels are measured with zeros as many as the digits of the item count
    if (allNumeric)
    {
      // Numeric labels are measured as a string of zeros with as many digits as the header's item
      // count. The width then covers the widest number even outside the range: 250 items measure
      // "000". A range whose labels are all empty also counts as numeric.
      String count = Integer.toString(headerModel.getItemCount());
      text = "";
      for (int i = 0; i < count.length(); i++)
      {
        text = text + "0";
      }
    }

    for (int row = startRow; row <= endRow; row++)
    {
      PaintContext pc = rowHeader.getItemPaintContext(row);
      ViewStyle style = rowHeader.getStyle(row);
      FontMetrics fm = pc.getFontMetrics(style.getFont());
      if (!allNumeric)
      {
        text = (String)((TableHeaderCell)headerModel.getData(row)).getData();
      }
      ImmInsets borderInsets = style.getBorderPainter().getInsets(pc);
      ImmInsets styleInsets = style.getInsets();
      ImmInsets itemInsets = rowHeader.getHeaderItemBorderPainter().getInsets(pc);
      int padding = borderInsets.left + borderInsets.right + styleInsets.left + styleInsets.right +
                    itemInsets.left + itemInsets.right;
      padding += 2;
      int drillWidth = 0;
      if (isDrillingEnabled() && !isPrintOrPreviewMode() && rowHeader.isDrilledOrDrillable(row))
      {
        drillWidth = rowHeader.getBlankImage().getWidth(null);
      }
      int graphicWidth = 0;
      Image graphic = rowHeader.getGraphicImage(row, false);
      if (graphic != null && !isPrintOrPreviewMode())
      {
        graphicWidth = graphic.getWidth(pc.getImageObserver());
        graphicWidth++;
      }
      int width = drillWidth + graphicWidth + padding;
      // With a null label only the icons and padding count toward the width.
      if (text != null)
      {
        width += fm.stringWidth(text);
      }
      headerWidth = Math.max(width, headerWidth);
    }

    if (headerWidth < minWidth) headerWidth = minWidth;
    if (headerWidth > maxWidth) headerWidth = maxWidth;

    zoomFactor = oldZoomFactor;
    if (getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
    {
      for (int row = startRow; row <= endRow; row++)
        rowHeader.clearAppliedStyleFlag(row);
    }
    return headerWidth;
  }

  protected void firePropertyChange(Object source, String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(source, propertyName, oldValue, newValue);
  }

  protected void firePrintBegin(Object source)
  {
    super.firePrintBegin(source);
  }

  protected void firePrintEnd(Object source)
  {
    super.firePrintEnd(source);
  }

  protected void setFirstPrintedRow(int row)
  {
    m_iFirstPrintedRow = row;
  }

  protected int getFirstPrintedRow()
  {
    return m_iFirstPrintedRow;
  }

  /**************************************************************************
   ** MODELWAITDATAAVAILABLE
   **
   ** Invalidates the calculated sizes of rows waiting for data.
   **
   **************************************************************************/

  public void modelWaitDataAvailable(WaitDataAvailableEvent e)
  {
    if (m_waitDataForRows != null)
    {
      for (int i = 0; i < m_waitDataForRows.length; i++)
      {
        // Rows still waiting for data lose their cached height and sized flag, so they are
        // measured again when the data arrives.
        if (m_waitDataForRows[i] != null)
        {
          getTable().m_calculatedRowHeights[i] = -1;
          getTable().m_sizedRowFlags[i] = false;
        }
      }
    }
    super.modelWaitDataAvailable(e);
  }

  /************************************************************************
  ** getViewType
  *************************************************************************/

  public int
  getViewType()
  {
    return 2;
  }

  /************************************************************************
  ** setXML
  **
  ** Populates the component from the xml string passed in.
  **
  *************************************************************************/

  public boolean
  setXML(String xmlString, boolean dataSourceReset) throws BIParseException,BISAXException,BIIOException
  {
    int reset = 0;

    // true maps to reset 2. resetToDefault treats that as replacing the model, data source and
    // controller. false applies the XML without any reset.
    if(dataSourceReset)
      reset = 2;

    return setXML(xmlString, reset);
  }

  public boolean
  setXML(String xmlString, int reset) throws BIParseException,BISAXException,BIIOException
  {
    ObjectNode dataViewONode;

    XMLObjectReader xmlReader = new XMLObjectReader(xmlString);
    // With validation on, the reader checks against Table.dtd. A syntax error in the DTD is only
    // printed, and reading still goes ahead.
    if (m_validate) {
      xmlReader.setValidationMode(true);
      try {
        xmlReader.setDTD("/oracle/dss/table/Table.dtd", "Table");
      } catch(BIParseException e) {
          System.out.println("Syntax error in DTD in line number "+e.getLineNumber());
      }
    }
    // The XML is read before the reset argument is checked or any reset happens. A parse exception
    // therefore leaves the component unchanged.
    dataViewONode = xmlReader.readObjectNode();

    // Valid reset value ?
    //
    if ((reset < 0)
          ||
        (reset > 4)) {
    getErrorHandler().log(
      "invalid reset argument",
      getClass().getName(),
      "setXML(String xmlString, int reset)");
    // A reset outside 0..4 is logged and treated as 0, so the XML is applied with no reset.
    reset = 0;
    }

    // -------------------------------------------------------------------------
    // Reset to default
    // -------------------------------------------------------------------------

    if (reset != 0)
    {
      resetToDefault(reset);
    }

    // -------------------------------------------------------------------------
    // Set the view parts from the object node
    // -------------------------------------------------------------------------

    setXML(dataViewONode, reset);

    return true;
  }

  /************************************************************************
  ** readXML
  **
  ** Populates the component from an input stream
  **
  *************************************************************************/

  public boolean
  readXML(InputStream inputStream, boolean dataSourceReset) throws BIParseException,BISAXException,BIIOException
  {
    int reset = 0;

    if(dataSourceReset)
      reset = 2;

    return readXML(inputStream, reset);
  }


  public boolean
  readXML(InputStream inputStream, int reset) throws BIParseException,BISAXException,BIIOException
  {
    ObjectNode dataViewONode;

    oracle.dss.util.xml.XMLObjectReader xmlReader = new oracle.dss.util.xml.XMLObjectReader(inputStream);
    if (m_validate) {
      xmlReader.setValidationMode(true);
      try {
        xmlReader.setDTD("/oracle/dss/table/Table.dtd", "Table");
      } catch(BIParseException e) {
          System.out.println("Syntax error in DTD in line number "+e.getLineNumber());
      }
    }
    dataViewONode = xmlReader.readObjectNode();


    // Valid reset value ?
    //
    if ((reset < 0)
          ||
        (reset > 4)) {
    getErrorHandler().log(
      "invalid reset argument",
      getClass().getName(),
      "readXML(InputStream stream, int reset)");
    reset = 0;
    }

    // -------------------------------------------------------------------------
    // Reset to default
    // -------------------------------------------------------------------------

    if (reset != 0)
    {
      resetToDefault(reset);
    }

    // -------------------------------------------------------------------------
    // Set the view parts from the object node
    // -------------------------------------------------------------------------

    setXML(dataViewONode, reset);

    return true;
  }

  /**************************************************************************
   ** RESETTODEFAULT
   **
   ** This method resets each component part of the View to the
   ** default value.
   ***********************************************************************/

  public void resetToDefault(int reset, String version)
  {
    if ((reset < 0) ||
        (reset > 4))
    {
      getErrorHandler().log(
          "invalid reset argument",
          getClass().getName(),
          "resetToDefault(int reset)");
    }
    else if (reset == 0)
    {
      getErrorHandler().log(
          "attempt to reset to default with argument of RESET_NONE",
          getClass().getName(),
          "resetToDefault(int reset)");
    }
    else
    {

      // The XML helper and the superclass are reset before the model, controller and drill images
      // are rebuilt.
      _tableXML.resetTableXML(reset);
      super.resetToDefault(reset, version);

      // Resets 2 and 4 replace the model, error handler, data source and controller. Resets 1 and
      // 3 only clear the selection.
      if((reset == 2) || (reset == 4))
      {
        setTableModel(new TableModelAdapter(this));
        removeErrorHandler();
        setDataSource(null);
        setTableController(new TableControllerAdapter(this));
      }
      else if((reset == 3) || (reset == 1))
      {
        getTableController().setSelectedObject(null, false);
      }

      // Default drill images are restored with resizing off, so each image does not trigger its
      // own resize.
      m_bResizeForDrillImages = false;

      setDrillImage(2,
                    getTableColumnHeader().getDrilledImage());

      setDrillImage(1,
                    getTableColumnHeader().getDrillImage());

      m_bResizeForDrillImages = true;

      // reset the children too
      getTableDatabody().resetToDefault(reset);
      // Children are reset after the view, and one sizing pass follows.
      getTableRowHeader().resetToDefault(reset);
      getTableColumnHeader().resetToDefault(reset);

      if (isAnythingAutoFit()) autoFit();
      else doSizing();

    }
  }

  protected ObjectNode getObjectNode(boolean all)
  {
    return _tableXML.getObjectNode(all);
  }

  protected void setXML(ObjectNode objectNode, int reset)
  {
    // xmlMode keeps property setters called during parsing from triggering sizing. Sizing then
    // runs once on the finished state.
    xmlMode = true;
    _tableXML.setXML(objectNode, reset);
    xmlMode = false;

    if (isAnythingAutoFit()) autoFit();
    else doSizing();
  }

  /**************************************************************************
   * SETCONTEXT
   *
   * This method sets a new context and broadcasts the context to subcomponents.
   *
   **************************************************************************/

  protected void setContext()
  {
      // The context goes to the XML helper and the superclass, and then to the sizing manager. The
      // sizing manager is cast to TableRuleSizing, so another sizing manager type would fail here.
      _tableXML.setContext(m_context);
      super.setContext();

      // set the context for the sizing manager
      ((TableRuleSizing)getTableSizingManager()).setContext(m_context);
  }

  /**************************************************************************
   *  XML GETTERS AND SETTERS
   **************************************************************************/

  protected DataviewXML getViewXML()
  {
    return _tableXML;
  }

  public boolean setXMLAsString(String xmlAsString) throws BIPersistenceException
  {
    try {
      // The loading flag makes setStartRow and setStartColumn remember the persisted scroll
      // position. refreshData can then apply it once data is loaded. Stale values are cleared
      // first so that an earlier load is not reused.
      setLoadingViewFromPersistence(true);
      m_tmpStartRow = -1;
      m_tmpStartColumn = -1;
      // Reset 0 applies the persisted XML over the current state without resetting it first.
      return setXML(xmlAsString, 0);
    }
    catch (Exception e) {
      // On failure the loading flag is cleared, so later scroll calls are not recorded as
      // persisted values.
      setLoadingViewFromPersistence(false);
      throw new BIPersistenceException(e.getMessage(), e);
    }
  }

  public PersistableAttributes getPersistableAttributes(PersistableAttributes hints) {
    PersistableAttributes attrs = null;
    if (m_attrs==null) {
      attrs = new PersistableAttributes();
    }
    else {
      // Stored attributes are cloned, so merging hints does not change them.
      attrs = (PersistableAttributes)m_attrs.clone();
    }
    if (hints!=null) {
      attrs.merge(hints);
    }
    attrs.setObjectType("Table");
    attrs.setTitle(((Title)getDataviewTitle()).getText());
    attrs.setObjectTypeVersion(1);
    return attrs;
  }

  public ViewFormat getComponentViewFormat(ComponentHandle componentHandle) {
      return _getComponentViewFormat((GridViewCommon)this,getGridViewFormatManager(),componentHandle);
  }

  public static ViewFormat _getComponentViewFormat(GridViewCommon view, GridViewFormatManager gridViewFormatManager, ComponentHandle componentHandle) {
    if (componentHandle == null) {
      return null;
    }
    ViewFormat format = null;
    if (componentHandle instanceof DataComponentHandle) {
      format = gridViewFormatManager.getDataCellViewFormat (view,((DataComponentHandle)componentHandle).getRow(),((DataComponentHandle)componentHandle).getColumn());
    }
    else if (componentHandle instanceof DataRangeComponentHandle) {
      DataComponentInfo locationList[] = ((DataRangeComponentHandle)componentHandle).getLocationList();
      // A range reports the format of its first cell.
      format = gridViewFormatManager.getDataCellViewFormat (view,locationList[0].getRow(),locationList[0].getColumn());
    }
    else if (componentHandle instanceof ColumnComponentHandle) {
      // A column reports the format of its cell in row 0.
      format = gridViewFormatManager.getDataCellViewFormat (view,0,((ColumnComponentHandle)componentHandle).getColumn());
    }
    // entire databody
    else if (componentHandle.getID()==DATABODY_HIGHLIGHTER) {
        format = gridViewFormatManager.getDataCellViewFormat(view,0,0);
    }
    return format;
  }


  /**************************************************************************
   * GETCOMPONENTVIEWSTYLE
   **************************************************************************/

  public ViewStyle getComponentViewStyle(ComponentHandle componentHandle)
  {
    if (componentHandle == null)
      return null;

    ViewStyle style = null;
    try {

      GridViewHeaderStyleManager headerStyleManager = getGridViewHeaderStyleManager();
      GridViewDatabodyStyleManager bodyStyleManager = getGridViewDatabodyStyleManager();

      EdgeComponentInfo edgeComponentInfo;
      ViewStyle currentStyle;
      int row;
      int col;
      int edge;

      if (componentHandle instanceof EdgeComponentHandle) {
        edge = ((EdgeComponentHandle)componentHandle).getEdge();
        int depth = ((EdgeComponentHandle)componentHandle).getDepth();
        ((EdgeComponentHandle)componentHandle).getIndex();

        currentStyle = null;
        if (edge == 0) {
            currentStyle = getTableColumnHeader().getViewStyle();
        }
        else if (edge == 1) {
            currentStyle = getTableRowHeader().getViewStyle();
        }
        else if (edge == 2) {
            currentStyle = getTableDatabody().getViewStyle();
        }
        // Edge 0 starts from the column header style, 1 from the row header, and 2 from the
        // databody. Any other edge passes a null current style.
        style = headerStyleManager.getMetadataStyle(this, new String(""), currentStyle, edge, depth, 0);
      }

      else if (componentHandle instanceof EdgeRangeComponentHandle) {
        edgeComponentInfo =
        (EdgeComponentInfo)(
                ((EdgeRangeComponentHandle)componentHandle).getComponentInfo());
        edge = edgeComponentInfo.getEdge();
        int depth = edgeComponentInfo.getDepth();
        edgeComponentInfo.getIndex();
        currentStyle = null;
        if (edge == 0) {
            currentStyle = getTableColumnHeader().getViewStyle();
        }
        else if (edge == 1) {
            currentStyle = getTableRowHeader().getViewStyle();
        }
        else if (edge == 2) {
            currentStyle = getTableDatabody().getViewStyle();
        }
        style = headerStyleManager.getMetadataStyle(this, new String(""), currentStyle, edge, depth, 0);
      }

      else if (componentHandle instanceof ColumnComponentHandle) {
        col = ((ColumnComponentHandle)componentHandle).getColumn();
        row = 0;
        // A column or row reports the style of its cell in row 0 or column 0. A range reports the
        // style of its first location.
        style = bodyStyleManager.getDataStyle(this, getDatabody().getGridViewData().getRawData(col, row), getTableDatabody().getViewStyle(), row, col, getTableModel().getDataAccess().getEdgeCurrentHPos(2));
      }
      else if (componentHandle instanceof ColumnRangeComponentHandle) {
        col = ((ColumnRangeComponentHandle)componentHandle).getLocationList()[0].getColumn();
        row = 0;
        style = bodyStyleManager.getDataStyle(this, getDatabody().getGridViewData().getRawData(col, row), getTableDatabody().getViewStyle(), row, col, getTableModel().getDataAccess().getEdgeCurrentHPos(2));

      }

      else if (componentHandle instanceof RowComponentHandle) {
        row = ((RowComponentHandle)componentHandle).getRow();
        col = 0;
        style = bodyStyleManager.getDataStyle(this, getDatabody().getGridViewData().getRawData(col, row), getTableDatabody().getViewStyle(), row, col, getTableModel().getDataAccess().getEdgeCurrentHPos(2));

      }
      else if (componentHandle instanceof RowRangeComponentHandle) {
        row = ((RowRangeComponentHandle)componentHandle).getLocationList()[0].getRow();
        col = 0;
        style = bodyStyleManager.getDataStyle(this, getDatabody().getGridViewData().getRawData(col, row), getTableDatabody().getViewStyle(), row, col, getTableModel().getDataAccess().getEdgeCurrentHPos(2));

      }

      else if (componentHandle instanceof DataComponentHandle) {
        row = ((DataComponentHandle)componentHandle).getRow();
        col = ((DataComponentHandle)componentHandle).getColumn();
        style = bodyStyleManager.getDataStyle(this, getDatabody().getGridViewData().getRawData(col, row), getTableDatabody().getViewStyle(), row, col, getTableModel().getDataAccess().getEdgeCurrentHPos(2));
      }
      else if (componentHandle instanceof DataRangeComponentHandle) {
        DataComponentInfo locationList[] = ((DataRangeComponentHandle)componentHandle).getLocationList();
        row = locationList[0].getRow();
        col = locationList[0].getColumn();
        style = bodyStyleManager.getDataStyle(this, getDatabody().getGridViewData().getRawData(col, row), getTableDatabody().getViewStyle(), row, col, getTableModel().getDataAccess().getEdgeCurrentHPos(2));
      }
      else if (componentHandle instanceof PageItemComponentHandle) {
        style = headerStyleManager.getMetadataStyle(this, null, new ViewStyle(this, getPagingControl().getViewStyle()), 2, ((PageItemComponentHandle)componentHandle).getPageItem(), 0);
      }
      // entire databody
      else if (componentHandle.getID()==DATABODY_HIGHLIGHTER) {
        style = bodyStyleManager.getDataStyle(this, getDatabody().getGridViewData().getRawData(0, 0), getTableDatabody().getViewStyle(), 0, 0, getTableModel().getDataAccess().getEdgeCurrentHPos(2));
      }

    } catch (Exception e) {
      // Any failure is logged and null is returned.
      getErrorHandler().log("can't get component view style", getClass().getName(), m_method_getComponentViewStyle);
    }

    return style;
  }

  // ------------------------------------------------------------------------------
  // Method to apply format to the component
  // Component needs to determine which parts to apply the format to
  // ------------------------------------------------------------------------------

  public void applyViewFormat(ComponentHandle componentHandle, ViewFormat viewFormat)
  {

    if (getUIFormats() == null)
    {
      setUIFormats(new Vector());
    }
    // The list size before the call is how a newly added format is detected.
    int prevSize = getUIFormats().size();

    if (viewFormat != null)
    {
      _applyFormatting(this, getGridViewFormatManager(), componentHandle, viewFormat, getUIFormats());
    }

    // name the format added by applyFormatting and set its categories
    if (getUIFormats().size() > prevSize)
    {
      // increment toolbar format count
      setToolbarUIFormatCount(getToolbarUIFormatCount() + 1);
      ((UIFormat)(getUIFormats().lastElement())).setName(MessageFormat.format(localStrings.getString("toolbarformat"),
                                 new String[] {String.valueOf(getToolbarUIFormatCount())}));

      // The category code depends on the number type of the format and on what
      // isSelectionNumberOrDate reports for the selection.
      int numberOrDateFlag = isSelectionNumberOrDate(componentHandle);
      if (viewFormat.getNumberType() == 1)
      {
        if (numberOrDateFlag == 0)
        {
          ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(48);
        }
        else if (numberOrDateFlag == 2)
        {
          ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(63);
        }
        else
          ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(32);
      }
      else if (viewFormat.getNumberType() == 2)
      {
        if (numberOrDateFlag == 0)
        {
          ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(64);
        }
        else if (numberOrDateFlag == 2)
        {
          ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(79);
        }
        else
            ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(32);
      }
      else
      {
        if (numberOrDateFlag == 0)
        {
            ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(32);
        }
        else if (numberOrDateFlag == 2)
        {
          ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(47);
        }
        else
          ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(32);
      }

      // The event's old value is always null, since a new format is being added.
      firePropertyChange(this, "ToolbarFormat", null, ((UIFormat)(getUIFormats().lastElement())));
    }
  }

  // ------------------------------------------------------------------------------
  // Method to apply style to the component
  // Component needs to determine which parts to apply the style to.
  // ------------------------------------------------------------------------------

  public void applyViewStyle(ComponentHandle componentHandle, ViewStyle viewStyle)
  {
    int prevSize;

    if (viewStyle == null)
      return;

    // create the Vector so that the formats list passed on is not null
    if (getUIFormats() == null)
    {
      setUIFormats(new Vector());
    }
    // The size before the call is used to detect whether a format was added.
    prevSize = getUIFormats().size();

    // header-based or data-based
    //

    if((componentHandle instanceof EdgeComponentHandle) ||
       (componentHandle instanceof EdgeRangeComponentHandle) ||
       (componentHandle instanceof PageItemComponentHandle))
    {
      // Header, edge range and page item handles go to the header style manager. A format added
      // there gets mergeable type 0 and group 1.
      _applyFormatting(this, getGridViewHeaderStyleManager(), componentHandle, viewStyle, getUIFormats());

      // set mergeable type and group of the added format
      //
      if (getUIFormats().size() > prevSize)
      {
        ((UIFormat)(getUIFormats().lastElement())).setMergeableType(0);
        ((UIFormat)(getUIFormats().lastElement())).setGroup(1);
      }
    }
    else
    {
       // Every other handle goes to the databody style manager.
       _applyFormatting(this, getGridViewDatabodyStyleManager(), componentHandle, viewStyle, getUIFormats());
    }

    // name the format added by applyFormatting
    if (getUIFormats().size() > prevSize)
    {
      // increment toolbar format count
      setToolbarUIFormatCount(getToolbarUIFormatCount() + 1);

      ((UIFormat)(getUIFormats().lastElement())).setName(MessageFormat.format(localStrings.getString("toolbarformat"),
                                 new String[] {String.valueOf(getToolbarUIFormatCount())}));

      firePropertyChange(this, "ToolbarFormat", null, ((UIFormat)(getUIFormats().lastElement())));
    }

    if (getUIFormats().size() > 0)
    {
      int numberOrDateFlag = isSelectionNumberOrDate(componentHandle);

      if (numberOrDateFlag == 0)
      {
        ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(32);
      }
      else if (numberOrDateFlag == 1)
      {
        ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(240);
      }
      else
        ((UIFormat)(getUIFormats().lastElement())).setNumberOrDateCategory(47);
    }
  }


  /*****************************************************************************
   *  APPLYFORMATTING
   *
   ****************************************************************************/

  protected void
  applyFormatting(UIBundle uiBundle, ComponentHandle componentHandle, Mergeable uiPropsToApply)
  {
    _applyFormatting(this, uiBundle, componentHandle, uiPropsToApply);
  }

  /*****************************************************************************
   *  _APPLYFORMATTING
   *
   ****************************************************************************/

  public static void
  _applyFormatting(GridViewCommon view, UIBundle uiBundle, ComponentHandle componentHandle, Mergeable uiPropsToApply)
  {
     _applyFormatting(view, uiBundle, componentHandle, uiPropsToApply, null);
  }

  protected static void _applyFormatting(GridViewCommon view, UIBundle uiBundle, ComponentHandle componentHandle, Mergeable uiPropsToApply, Vector uiFormats)
  {
    view.getModel().getDataAccess();

    TableFormatUtil formatUtil = null;
    // If the format helper cannot be built for this handle, nothing is applied and no error is
    // reported.
    try {
      formatUtil = new TableFormatUtil(view,componentHandle);
    } catch (Exception e) {
      return;
    }
    GridViewFormatUtils.applyFormat(view, uiBundle,formatUtil.getDiscriminator(),uiPropsToApply);

  }

  private static CompositeDiscriminator _getCellCompositeDiscriminator(DataAccess da, int row, int column) {
    QDRDiscriminator qdrDiscriminator;
    Object datum;
    try {
        // QDR of the cell's column, in interpreted form (4)
        QDR layerQDR = da.getLayerQDR(0, column, 0);
        qdrDiscriminator = new QDRDiscriminator(layerQDR, 4);

        // Failure to read the QDR or the value returns null.
        datum = da.getValue(row, column, "dataUnformatted");
    }
    catch(Exception e) {
        return null;
    }

    // combine the value discriminator with the QDR discriminator
    CompositeDiscriminator discriminator;
    // Only String, Number and Date values get a discriminator. Numbers are compared as double, and
    // any other type returns null.
    if (datum instanceof String) {
        discriminator = new CompositeDiscriminator(new StringValueDiscriminator((String)datum, 0), qdrDiscriminator, 0);
    } else if (datum instanceof Number) {
        discriminator = new CompositeDiscriminator(new NumberValueDiscriminator(((Number)datum).doubleValue(), 0), qdrDiscriminator, 0);
    } else if (datum instanceof Date) {
        discriminator = new CompositeDiscriminator(new DateValueDiscriminator((Date)datum, 0), qdrDiscriminator, 0);
    }
    else
        return null;

    return discriminator;
  }


  /*****************************************************************************
   *  CREATEQDRRULE
   *
   *  Creates a simple Rule that resolves on matching metadata items and
   *  contains the unmodified UI format as supplied.
   *
   ****************************************************************************/

  protected Rule createQDRRule(QDR trails, Mergeable attToApply, int QDRTrailType)
  {
        return _createQDRRule(trails, attToApply, QDRTrailType);
  }

  public static Rule _createQDRRule(QDR trails, Mergeable attToApply, int QDRTrailType) {
      QDRDiscriminator qdrDiscriminator = null;

      qdrDiscriminator = new QDRDiscriminator(trails, QDRTrailType);

      return new DiscriminatorRule(qdrDiscriminator, attToApply);
  }


  protected void setDataGroupsortSupported(boolean state)
  {
      m_dataGroupsortSupported = state;
  }

  /*****************************************************************************
   *  ISDATAGROUPSORTSUPPORTED
   *
   ****************************************************************************/

  public boolean isDataGroupsortSupported()
  {
      return m_dataGroupsortSupported;
  }


  protected void setDataNameSupported(boolean state)
  {
      m_dataNameSupported = state;
  }

  /*****************************************************************************
   *  ISDATANAMESUPPORTED
   *
   ****************************************************************************/

  protected boolean isDataNameSupported()
  {
      return m_dataNameSupported;
  }

  protected void setLayerMetaCanPivotSupported(boolean state)
  {
      m_bLayerMetadataCanPivotSupported = state;
  }

  /*****************************************************************************
   *  ISLAYERMETACANPIVOTSUPPORTED
   *
   ****************************************************************************/

  protected boolean isLayerMetaCanPivotSupported()
  {
      return m_bLayerMetadataCanPivotSupported;
  }



  protected boolean isDataAnnotationSupported() {
      return super.isDataAnnotationSupported();
  }

  // ---------------------------------------------------------------------------------------
  // isFocusRequestedForCell()
  // ---------------------------------------------------------------------------------------
  protected boolean isFocusRequestedForCell()
  {
     return m_bFocusRequestedForCell;
  }


  // ---------------------------------------------------------------------------------------
  // getGridViewExcelHTMLExport
  // ---------------------------------------------------------------------------------------
  public GridViewExcelHTMLExport getGridViewExcelHTMLExport() {
      return new TableExcelHTMLExport(this);
  }


  //-----------------------------------------------------------------------------------------------
  // saveExportState - Save state necessary to re-initialize this view after an export
  //-----------------------------------------------------------------------------------------------
  protected boolean saveExportState(GridView.GridViewExportState gridViewExportState) {
      boolean result = super.saveExportState(gridViewExportState);
      // The scroll position is saved so that resizeViewAfterExport can restore it.
      gridViewExportState.setFirstRowOnScreen(getTable().getFirstRowOnScreen());
      gridViewExportState.setFirstColOnScreen(getTable().getFirstColumnOnScreen());
      return result;
  }

  //-----------------------------------------------------------------------------------------------
  // resizeViewAfterExport - recalculates the sizes and restores the scroll position after an export
  //-----------------------------------------------------------------------------------------------
  protected void resizeViewAfterExport(int firstColOnScreen, int firstRowOnScreen) {
      // The view is refitted first. The saved scroll position is then restored only if it is still
      // within the row and column counts.
      autoFit();
      // restore the scroll position
      if (firstRowOnScreen>=0 && firstRowOnScreen<getTable().getGrid().getModel().getRowCount())
        getTable().setFirstRowOnScreen(firstRowOnScreen);
      if (firstColOnScreen>=0 && firstColOnScreen<getTable().getGrid().getModel().getColumnCount())
        getTable().setFirstColumnOnScreen(firstColOnScreen);
  }

  protected void freezeRepaints() {
    super.freezeRepaints();
    // The spread table's repaints are frozen along with the view's, since the table may not exist
    // yet.
    if (getTable() != null) {
      getTable().freezeSpreadTableRepaints();
    }
  }

  protected void unfreezeRepaints() {
    super.unfreezeRepaints();
    if (getTable() != null) {
      getTable().unfreezeSpreadTableRepaints();
    }
  }

  public String getVersion() {
    return "3.2.0.21";
  }
  
  // ---------------------------------------------------------------------------------------
  //
  //  INSTANCE DATA
  //
  // ---------------------------------------------------------------------------------------

  private TableXML _tableXML;

} // end class definition
