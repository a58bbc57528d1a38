/*
 * Acts as the data body of a Table by extending Grid with the table's own painters, appearance
 * manager, selection manager, input handlers and accessibility text. After construction,
 * init(Table) must run before most other methods, because it sets the table, the appearance
 * manager, the resource bundles and the default view style they rely on. Style edits arrive
 * through styleChanged or setViewStyle and funnel into updateForPropSet, which clears caches,
 * recomputes row heights or column widths for the affected attributes, and repaints.
 * getGraphicImage and getGraphicBarRatio resolve per-cell graphics by mapping table indices to
 * data indices. isDrillOut and isAnnotation hit-test those icons using insets, font height and
 * vertical alignment.
 */
package oracle.dss.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.beans.BeanInfo;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.BigCellPainter;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewData;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyAttributes;
import oracle.dss.gridView.GridViewDatabodyXML;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.gridView.GridlinePainter;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;

public class TableDatabody extends Grid 
  implements GridViewDatabody, ViewStyleCallback, GridViewDatabodyAttributes
{
  private static final boolean DEBUG = false;

  /**
   * Owning table, assigned only in init; nearly every method dereferences it, so calls made before
   * init would fail except where a null check guards them.
   */
  protected Table                      table;
  /**
   * Created in init and installed as the grid's appearance manager; clearCache checks it for null
   * because it can be called before init.
   */
  protected GridViewAppearanceMgr      appearanceMgr;
  protected TableTips                  tips;
  /**
   * View style currently applied to the body; setViewStyle replaces it with a new instance, and
   * this object is registered as its callback so attribute edits reach styleChanged.
   */
  protected ViewStyle                  defaultViewStyle;
  /**
   * Both bundles are loaded by updateResourceBundle during init and read by TableAccessibleGrid
   * when it builds accessible names.
   */
  private ResourceBundle               gBundle;
  private ResourceBundle               rBundle;
  private static final String          m_method_stylechanged = "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
  private static final String          m_method_updateforpropset = "updateforpropset(BitSet bs)";
  private static final String          m_method_getgraphicimage = "getGraphicImage(int column, int row)"; 
  private static final String          m_method_getgraphicbarratio = "getGraphicBarRatio(int column, int row)";
  private static final String          m_method_isdrillout = "isDrillOut(int column, int row, int x, int y)";
  private static final String          m_method_isAnnotation = "isAnnotation(int column, int row, int x, int y)";

  /**
   * Handles XML save, load and reset for the body; setXML, getXML and resetToDefault forward to
   * it.
   */
  private GridViewDatabodyXML          _viewDatabodyXML = new GridViewDatabodyXML(this);
  
  /**
   * Only stored and returned by the incremental-fetch accessors at the end of the class.
   */
  private ComponentInfo				   incFetchFocusCell;
 
  /**
   * The TableData becomes the grid model; getTableData and getGridViewData cast getModel back to
   * their types.
   */
  public TableDatabody(TableData tableData)
  {
    super(tableData);
  }

  /**
   * Order matters here: the BigCellPainter must be installed before the
   * setBigCell*SeparatorsVisible calls, since those setters act only when the current painter is a
   * BigCellPainter.
   */
  public void init(Table t)
  {
    table = t;
    updateResourceBundle(table.getLocale());
    
    appearanceMgr = new TableAppearanceMgr(table, this);

    setAppearanceManager(appearanceMgr);
    setPainter(new BigCellPainter(new GridViewTextPainter(table)));
    setHorizontalSeparatorPainter(new GridlinePainter(true, false));
    setVerticalSeparatorPainter(new GridlinePainter(false, false));
    setSelectionTransparent(true);
    setDrawSelectionBorder(true);
    // Grid draws no regular separators;
    // only the BigCell separator lines are shown
    setHorizontalSeparatorsVisible(false);
    setVerticalSeparatorsVisible(false);
    setBigCellHorizontalSeparatorsVisible(true);
    setBigCellVerticalSeparatorsVisible(true);

    // The default view style starts from getDefaultAppearance, and registering the callback makes
    // its later attribute changes flow through styleChanged.
    defaultViewStyle = new ViewStyle(table, getDefaultAppearance());
    defaultViewStyle.setViewStyleCallback(this);
    appearanceMgr.setAppearance(defaultViewStyle);
    setGridSelectionManager(new GeneralGridSelectionManager(2, 2, 2));
    setDefaultInputHandler(new TableDatabodyInputHandler(table));
    setGridKeyHandler(new TableDatabodyKeyHandler(table));
  }

  public TableData getTableData()
  {
    return (TableData)getModel();
  }

  /*
   * GridViewDatabody methods.
   */

  public GridViewData getGridViewData()
  {
    return (GridViewData)getModel();
  }

  /*
   * Component methods.
   */

  public ComponentInfo getCellFocus()
  {
    // Focus is tracked globally by the table, so a cell is reported only when the global focus
    // component is this table's grid; otherwise null is returned.
    Component global = table.getTable().getGlobalFocusCellComponent();
    if(global != null && global == table.getTable().getGrid())
    {
      Cell cell = table.getTable().getGlobalFocusCell();
      // DataComponentInfo is built with the row first, while setCellFocus below builds a Cell with
      // the column first.
      return new DataComponentInfo(cell.row, cell.column);
    }
    return null;
  }

  public void setCellFocus(ComponentInfo cellInfo)
  {
    // A null argument clears the global focus; the instanceof test below then fails, so no
    // scrolling happens.
    if(cellInfo == null)
      table.getTable().setGlobalFocusCell(null, null);
    
    if(cellInfo instanceof DataComponentInfo)
    {
      DataComponentInfo dataCellInfo = (DataComponentInfo)cellInfo;
      // Sets the global focus to this grid's cell, scrolls the cell into view, and asks for
      // keyboard focus only when the table requests it.
      table.getTable().setGlobalFocusCell(new Cell(dataCellInfo.getColumn(), dataCellInfo.getRow()), table.getTable().getGrid());
      scrollCellIntoView(dataCellInfo.getColumn(), dataCellInfo.getRow());
      if(table.isFocusRequestedForCell())
        requestFocus();
    }
  }

  public boolean getBigCellHorizontalSeparatorsVisible()
  {
     // Visibility is kept in the BigCellPainter; with any other painter this reports false and the
     // setter does nothing, not even a repaint.
     if (getPainter() instanceof BigCellPainter)
         return ((BigCellPainter)getPainter()).getHorizontalSeparatorsVisible();
     return false;
  }
  
  public void setBigCellHorizontalSeparatorsVisible(boolean flag)
  {
     if (getPainter() instanceof BigCellPainter)
     {
       ((BigCellPainter)getPainter()).setHorizontalSeparatorsVisible(flag);
       repaintInterior();
     }
  }
  
  public boolean getBigCellVerticalSeparatorsVisible()
  {  
     if (getPainter() instanceof BigCellPainter)
        return ((BigCellPainter)getPainter()).getVerticalSeparatorsVisible();
     return false;
  }

  public void setBigCellVerticalSeparatorsVisible(boolean flag)
  {   
     if (getPainter() instanceof BigCellPainter)
     {
       ((BigCellPainter)getPainter()).setVerticalSeparatorsVisible(flag);
       repaintInterior();
     }
  }

  public int getID()
  {
    return 9;
  }

  public String getComponentName()
  {
    return table.getNameFromID(Table.DATABODY);
  }

  public BeanInfo getBeanInfo()
  {
    return null;
  }

  /**
   * Maps onto the grid's default painter so that getPainter returns the same object.
   */
  public void setPainter(Painter painter)
  {
    setDefaultPainter(painter);
  }
  
  public Painter getPainter()
  {
    return getDefaultPainter();
  }

  public void setVisible(boolean aFlag)
  {
    // The old value is read before super.setVisible changes it, so the property event carries the
    // before and after states.
    boolean oldValue = isVisible();
    super.setVisible(aFlag);
    table.firePropertyChange(this, "Visible", new Boolean(oldValue), new Boolean(aFlag));
  }

  public boolean isVisible()
  {
    return super.isVisible();
  }

  /*
   * TableDatabody methods.
   */

   public ViewStyle getViewStyle()
   {
    return defaultViewStyle;
   }

   public void setViewStyle(ViewStyle viewStyle)
   {
     // A null style is logged and ignored, leaving the current style and appearance untouched.
     if (viewStyle==null)
     {
       table.getErrorHandler().log("invalid ViewStyle", this.getClass().getName(), "setViewStyle");
       return;
     }
 
     ViewStyle oldValue = defaultViewStyle;
     // Stores a new ViewStyle built from the argument instead of the argument itself, then
     // registers this body as its callback and installs it as the appearance.
     defaultViewStyle = new ViewStyle(table,viewStyle);
     defaultViewStyle.setViewStyleCallback(this);
     appearanceMgr.setAppearance(defaultViewStyle);
     // The bitset marks the attributes that differ between the old and new styles, so only the
     // matching row-height, column-width or edit-colour updates run.
     BitSet bs = ViewStyle.createDifferencesBitSet(oldValue,defaultViewStyle);
     updateForPropSet(bs);
     table.firePropertyChange(this, "ViewStyle", oldValue, defaultViewStyle);
   }

  protected void propSet()
  {
    // Tells the style manager that data styles changed and drops cached cell appearances, so later
    // painting rereads styles.
    table.getTableModel().getGridViewDatabodyStyleManager().dataStyleChanged();
    clearCache();
  }

  // implementation of ViewStyleCallback
  public void styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)
  {
    // Only attribute ids 0 to 37 are accepted; an id such as 40 is logged, and neither an update
    // nor a property event happens.
    if((attributeId >= 0) && (attributeId <= 37))
    {
      updateForPropSet(ViewStyle.createDifferencesBitSet(attributeId));
      table.firePropertyChange(this, attributeName, oldValue, newValue);
    }
    else
    {
      // error - improper attributeID
      table.getErrorHandler().log("invalid view style attribute", this.getClass().getName(), "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)");
      return;
    }
  }

  protected void updateForPropSet(BitSet bs)
  {
    // propSet runs before the null check, so caches are cleared even for a null bitset, while the
    // size updates and repaint are skipped.
    propSet();
    if(bs == null)
    {
      table.getErrorHandler().log("invalid bitset", this.getClass().getName(), "updateforpropset(BitSet bs)");
      return;
    }
   // Any listed bit triggers a row-height recomputation; some bits, such as 3, also appear in the
   // column-width list below, so both updates run, while bit 37 affects column width only.
   if (bs.get(1) ||
       bs.get(3) ||
       bs.get(4) ||
       bs.get(5) ||
       bs.get(6) ||
       bs.get(27) ||
       bs.get(26) ||
       bs.get(28) ||
       bs.get(25) ||
       bs.get(7) ||
       bs.get(8) ||
       bs.get(36) ||
       bs.get(16)||
       bs.get(18))
     table.updateRowHeights();

   if (bs.get(3) ||
       bs.get(4) ||
       bs.get(6) ||
       bs.get(26) ||
       bs.get(28) ||
       bs.get(8) ||
       bs.get(37) ||
       bs.get(18)
     )
      table.updateColumnWidth();

   // For bits 32 and 33, the edit background or foreground is copied from defaultViewStyle into
   // the manager's current appearance, which is then reinstalled so the change takes effect.
   if (bs.get(32) ||
       bs.get(33))
   {
      if (appearanceMgr != null)
      {
         GridViewAppearanceMgr gridViewAppearanceMgr = (GridViewAppearanceMgr)getAppearanceManager();
         ViewStyle appearance = gridViewAppearanceMgr.getAppearance();

         if (bs.get(32))
            appearance.setEditBackground(defaultViewStyle.getEditBackground());

         if (bs.get(33))
            appearance.setEditForeground(defaultViewStyle.getEditForeground());

         gridViewAppearanceMgr.setAppearance(appearance);
      }
   }
   
    // Reached for every non-null bitset, even one with no bits set.
    table.repaint(); 
  }

  public boolean isDrillOut(int column, int row, int x, int y)
  {
    // Negative indices are logged and treated as a miss.
    if (column < 0)
    {
        table.getErrorHandler().log("invalid column value", this.getClass().getName(), "isDrillOut(int column, int row, int x, int y)");
        return false;
    }

    if (row < 0)
    {
        table.getErrorHandler().log("invalid row value", this.getClass().getName(), "isDrillOut(int column, int row, int x, int y)");
        return false;
    }

    boolean isDrillout = false;
    // Without a graphic image the result stays false, and none of the geometry below is computed.
    Image image = getGraphicImage(column, row);
    int rowHeight = getRowHeight(row);
    float ya = getCellPaintContext(column, row).getInteriorAlignmentY();

    boolean isDrillOutLeft = true;
    int imageWidth = 0;
    int imageHeight = 0;

    if (image != null)
    {
      imageWidth = image.getWidth(this);
      imageHeight = image.getHeight(this);

      GridViewAppearanceMgr gridViewAppearanceMgr = (GridViewAppearanceMgr)getAppearanceManager();
      ViewStyle viewStyle = gridViewAppearanceMgr.getCellAppearance(column, row);
      ImmInsets margin = viewStyle.getInsets();

      // left justify drillOut image
      int s;
      int h;
      // The flag is always true here, so the image spans from the left inset to the left inset
      // plus the image width; x must fall within that range inclusive.
      if (isDrillOutLeft)
      {
        s = margin.left;
        h = margin.left + imageWidth;
      }
      else
      {
        int colWidth = getColumnWidth(column);
        s = colWidth - margin.right - imageWidth;
        h = colWidth - margin.right;
      }

      // The cell's font falls back to the component font, and the font height stays 0 if neither
      // exists.
      Font cellFont = viewStyle.getFont();
      if (cellFont == null)
        cellFont = getFont();

      int fontHeight = 0;
      if (cellFont != null)
      {
        FontMetrics cellFM = getFontMetrics(cellFont);
        fontHeight = cellFM.getHeight();
      }

      // For this calculation the row is treated as at least one font line tall.
      if (rowHeight < fontHeight)
        rowHeight = fontHeight;
      // v is y measured from the image top. Example: row 30, top and bottom insets 3, font 14,
      // alignment 0.5, image 10 gives (30-3-3-14)*0.5 + (14-10)/2 + 3 = 10, so y=12 hits (v=2) and
      // y=21 misses (v=11). The halving uses integer division.
      int v = (int)(y - ((rowHeight - margin.top - margin.bottom - fontHeight) * ya + (fontHeight - imageHeight) / 2)) - margin.top;

      isDrillout = x >= s && x <= h && v >= 0 && v <= imageHeight;
    }
    return isDrillout;
  }

  public Image getGraphicImage(int column, int row)
  {
    return getGraphicImage(column, row, true);
  }

public Image getGraphicImage(int column, int row, boolean scale)
  {
    // Scaling applies only when both the caller and the table ask for it.
    scale = (scale && table.isImagesScaled());

    if (column < 0)
    {
        table.getErrorHandler().log("invalid column index", this.getClass().getName(), "getGraphicImage(int column, int row)");
        return null;
    }

    if (row < 0)
    {
        table.getErrorHandler().log("invalid row index", this.getClass().getName(), "getGraphicImage(int column, int row)");
        return null;
    }

    int styleNum = -1;
    // With incremental fetch on, rows at or past the row count get no image, and so does the last
    // row when it is the visible fetch row. Example: with 10 rows and the fetch row visible, row 9
    // is skipped; when it is hidden, row 9 is resolved and row 10 is skipped.
    if (!table.isIncrementalFetchEnabled() || !((table.getTable().isIncrementalFetchRowVisible() && row >= getTableData().getRowCount() - 1) || (!table.getTable().isIncrementalFetchRowVisible() && row >= getTableData().getRowCount())))
    {
      // Group-sort data is read with data indices, while the appearance lookups below use table
      // indices.
      int dataColumn = table.getTableModel().getDataFromTableCol(column);
      int dataRow = table.getTableModel().getDataFromTableRow(row);

      int sort = getTableData().getGroupSortData(dataColumn, dataRow);

      if (table.isPrintOrPreviewMode())
      {
          // When printing, rows other than the first printed row get no image for group-sort
          // values 2 and 3; the first printed row always takes its style's image index.
          if (table.getFirstPrintedRow() != row)
          {
            if (sort == 2 || sort == 3)
              styleNum = -1;
            else
            {
              ViewStyle appearance = appearanceMgr.getCellAppearance(column, row);
              styleNum = appearance.getGraphicImageIndex();
            }
          }
          else
          {
            if (sort == 2 || sort == 3)
            {
              // On the first printed row, these sort values also set the row's calculated height
              // entry to -1 before the image index is read.
              table.getTable().m_calculatedRowHeights[row] = -1;
            }
            ViewStyle appearance = appearanceMgr.getCellAppearance(column, row);
            styleNum = appearance.getGraphicImageIndex();
          }
      }
      else
      {
        // Interactively, a row with pending WaitData yields no image until its data arrives.
        if (table.getWaitDataForRow(row) != null)
        {
          return null;
        }
        else if (sort == 2 || sort == 3)
        {
            styleNum = -1;
        }
        else
        {
            ViewStyle appearance = appearanceMgr.getCellAppearance(column, row);
            styleNum = appearance.getGraphicImageIndex();
        }
      }
    }

    // The style's image index must lie within the table's image list; -1 and out-of-range values
    // return null.
    if (styleNum >= 0 && styleNum < table.getGraphicImageCount())
    {
      if (scale)
        return table.getScaledGraphicImage(styleNum);
      else
        return table.getGraphicImage(styleNum);
    }
    else
      return null;
  }



  public void clearCache()
  {
    if (appearanceMgr != null)
       appearanceMgr.clearCache();
  }

  /*
  * Returns a copy of the grid's default Appearance with insets of at least 3.
  */
  public Appearance getDefaultAppearance()
  { 
    Appearance defaultAppearance = (Appearance)UIManager.get("Grid.DefaultAppearance");
    defaultAppearance = defaultAppearance.copy();
    int top, bottom, left, right;
    top = bottom = left = right = 0;
    // Each inset below 3 is raised to 3 and larger ones are kept. Example: insets top 1, left 5,
    // bottom 0, right 2 become 3, 5, 3, 3, passed as top, left, bottom, right.
    ImmInsets origInsets = defaultAppearance.getInsets();
    if (origInsets.left < 3)
      left = 3;
    else
     left = origInsets.left;
    
    if (origInsets.right < 3)
      right = 3;
    else
     right = origInsets.right;  

    if (origInsets.top < 3)
      top = 3;
    else
     top = origInsets.top;

    if (origInsets.bottom < 3)
      bottom = 3;
    else
     bottom = origInsets.bottom;


    defaultAppearance.setInsets(new ImmInsets(top, left, bottom, right));

    // The background is always forced to white, but the foreground is replaced by black only when
    // none is set.
    defaultAppearance.setBackground(Color.white);  
    if (defaultAppearance.getForeground() == null)
       defaultAppearance.setForeground(Color.black);
 
    defaultAppearance.setHorizontalJustify(2);
    defaultAppearance.setVerticalJustify(1);
    return defaultAppearance;
  }

  public float getGraphicBarRatio(int column, int row)
  {  
    // Negative indices are logged and give a ratio of 0.
    if (column < 0)
    {
        table.getErrorHandler().log("invalid column index", this.getClass().getName(), "getGraphicBarRatio(int column, int row)");
        return (float)0.0;
    }

    if (row < 0)
    {
        table.getErrorHandler().log("invalid row index", this.getClass().getName(), "getGraphicBarRatio(int column, int row)");
        return (float)0.0;
    }

    float ratio = (float)0.0;

    // Uses the same incremental-fetch row test as getGraphicImage, so the fetch row and rows past
    // the end report 0.
    if (!table.isIncrementalFetchEnabled() || !((table.getTable().isIncrementalFetchRowVisible() && row >= getTableData().getRowCount() - 1) || (!table.getTable().isIncrementalFetchRowVisible() && row >= getTableData().getRowCount())))
    {
      try 
      {
        int dataColumn = table.getTableModel().getDataFromTableCol(column);
        int dataRow = table.getTableModel().getDataFromTableRow(row);
        int sort = getTableData().getGroupSortData(dataColumn, dataRow);

        Object obj = null;
        if (table.isPrintOrPreviewMode())
        {
          // When printing, rows other than the first printed row skip the data lookup for
          // group-sort values 2 and 3; the first printed row is looked up regardless of sort.
          if (table.getFirstPrintedRow() != row)
          {
            if (sort == 2 || sort == 3)
            {
              ratio = (float)0.0;
            }
            else if (table.isDataRatioSupported())
            {
              obj = table.getTableModel().getDataAccess().getValue(dataRow, dataColumn, "dataRatio");
            }
          }
          else if (table.isDataRatioSupported())
              obj = table.getTableModel().getDataAccess().getValue(dataRow, dataColumn, "dataRatio");
        }
        else
        {
          // Interactively, the value is fetched before the sort check; WaitData is recorded on the
          // table for the row and yields 0, as do group-sort values 2 and 3.
          if (table.getWaitDataForRow(row) != null)
            return (float)0.0;
        
          if (table.isDataRatioSupported())
          {
            obj = table.getTableModel().getDataAccess().getValue(dataRow, dataColumn, "dataRatio");
            if (obj instanceof WaitData)
            {
              table.setWaitDataForRow(row, (WaitData)obj);
              return (float)0.0;
            }
            else if (sort == 2 || sort == 3)
              return (float)0.0;
          }
        }

        // Only a Float result is used; a null value, an unsupported data ratio or any other type
        // leaves the ratio at 0.
        if (obj instanceof Float)
          ratio = ((Float)obj).floatValue();
      } 

      catch (DataException e)
      {
        // A data access failure is reported through the table's error handler, and the bar is
        // drawn with a ratio of 0.
        table.getErrorHandler().error(e, getClass().getName(),"getGraphicBarRatio");
        return (float)0.0;
      } 
    }

    return ratio;
  }

  protected Table getTable()
  {
    return table;
  }

    /* XML Interface */

  public void setXML(ObjectNode node, String version, int flags)
  {
    _viewDatabodyXML.setXML(node, version, flags);
  }
  
  public ObjectNode getXML(boolean saveDefaultOptions)
  {
    return _viewDatabodyXML.getXML(saveDefaultOptions);
  }

  void setCellEditingAllowed(boolean b)
  {
    repaintInterior();
  }

  protected void resetToDefault(int reset)
  {
    // Resets the XML state and the view style, then reinstalls the style and clears caches; unlike
    // updateForPropSet, it does not recompute sizes or repaint.
    _viewDatabodyXML.resetToDefault();

    defaultViewStyle.resetToDefault(reset);

    appearanceMgr.setAppearance(defaultViewStyle);

    propSet();
  }

  private void updateResourceBundle(Locale locale)
  {
    // With no locale, the bundles are looked up for the JVM default locale.
    if (locale != null)
    {
      this.gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", locale);
      this.rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", locale);
    }
    else
    {
      this.gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
      this.rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
    }
  }
    
  public boolean isAnnotation(int column, int row, int x, int y)
  {
    if (column < 0)
    {
        table.getErrorHandler().log("invalid column index", this.getClass().getName(), "isAnnotation(int column, int row, int x, int y)");
        return false;
    }

    if (row < 0)
    {
        table.getErrorHandler().log("invalid row index", this.getClass().getName(), "isAnnotation(int column, int row, int x, int y)");
        return false;
    }

    // Returns false, without touching the data source, when the table hides annotation icons.
    if (table.isAnnotationIconVisible()==false)
        return false;
        
    boolean isAnnotation = false;
    boolean hasAnnotation = false;
    int imageWidth = 0;
    int imageHeight = 0;
    
    // The data source is queried with column then row; any non-null annotation counts.
    hasAnnotation = (table.getGridViewModel().getGridViewDataSource().getAnnotation(column, row) != null);

    if (hasAnnotation)
    {
      Image image = table.getAnnotationImage();
      int rowHeight = getRowHeight(row);
      float ya = getCellPaintContext(column, row).getInteriorAlignmentY();

      boolean isAnnotationLeft = true;
      // The annotation image is assumed present whenever a cell has an annotation.
      imageWidth = image.getWidth(this);
      imageHeight = image.getHeight(this);

      GridViewAppearanceMgr gridViewAppearanceMgr = (GridViewAppearanceMgr)getAppearanceManager();
      ViewStyle viewStyle = gridViewAppearanceMgr.getCellAppearance(column, row);
      ImmInsets margin = viewStyle.getInsets();

      // left/right justify annotation image
      int s;
      int h;
      if (isAnnotationLeft)
      {
        s = margin.left;
        h = margin.left + imageWidth;

        // The icon sits after the graphic image with a 1-pixel gap. Example: left inset 3, graphic
        // 16 wide, annotation 8 wide give s=20 and h=28.
        if (getGraphicImage(column, row) != null)
        {
          s = s + getGraphicImage(column, row).getWidth(this) + 1;
          h = h + getGraphicImage(column, row).getWidth(this) + 1;
        }
      }
      else
      {
        int colWidth = getColumnWidth(column);
        s = colWidth - margin.right - imageWidth;
        h = colWidth - margin.right;

        if (getGraphicImage(column, row) != null)
        {
          s = s - getGraphicImage(column, row).getWidth(this);
          h = h - getGraphicImage(column, row).getWidth(this);
        }
      }

      Font cellFont = viewStyle.getFont();
      if (cellFont == null)
        cellFont = getFont();

      int fontHeight = 0;
      if (cellFont != null)
      {
        FontMetrics cellFM = getFontMetrics(cellFont);
        fontHeight = cellFM.getHeight();
      }

      if (rowHeight < fontHeight)
        rowHeight = fontHeight;
      // Uses the same vertical calculation as isDrillOut, here for the annotation image's height.
      int v = (int)(y - ((rowHeight - margin.top - margin.bottom - fontHeight) * ya + (fontHeight - imageHeight) / 2)) - margin.top;

      isAnnotation = x >= s && x <= h && v >= 0 && v <= imageHeight;
    }
    return isAnnotation;
  }


    public void scrollColumnIntoView(int x)
    {
        // The table's during-scroll flag is set only around the super call; the null check covers
        // calls made before init has assigned the table.
        if (table != null)
            table.setDuringScroll(true);

        super.scrollColumnIntoView(x);

        if (table != null)
            table.setDuringScroll(false);
    }


    public void scrollRowIntoView(int y)
    {
        if (table != null)
            table.setDuringScroll(true);

        super.scrollRowIntoView(y);

        if (table != null)
            table.setDuringScroll(false);
    }


    public void scrollCellIntoView(int x, int y)
    {
        if (table != null)
            table.setDuringScroll(true);
            
        super.scrollCellIntoView(x, y);

        if (table != null)
            table.setDuringScroll(false);
    }
    
    
    protected Grid.AccessibleGrid createAccessibleGrid()
    {
        // Supplies the subclass below so that accessible cell names describe icons, bars,
        // annotations and page breaks.
        return new TableAccessibleGrid(this);
    }
    
    
    protected static class TableAccessibleGrid extends Grid.AccessibleGrid
    {
        final TableDatabody databody;
        
        public TableAccessibleGrid(TableDatabody databody)
        {
            super(databody);
            this.databody = databody;
        }
        
    
        /**
         * Builds the name in layers: each bundle pattern wraps the previous text as {0}, in the
         * order graphic image, bar, annotation, page break.
         */
        protected String getAccessibleName(int row, int col, Object value)
        {
            String text = super.getAccessibleName(row, col, value);
            boolean isIconAdded = false;
            
            // getGraphicImage takes (column, row), so the column is passed first.
            Image graphicImage = databody.getGraphicImage(col, row);
            
            if (graphicImage != null)
            {
                isIconAdded = true;
                
                text = MessageFormat.format(databody.rBundle.getString("Graphic Image"), new String[]{ text });
            }
            
            
            boolean graphicBarVisible = false;
            boolean hPageBreak = false;
            // Only a ViewStyle appearance can enable the bar or the page-break text; any other
            // appearance leaves both off.
            Appearance appearance = databody.getAppearanceManager().getCellPaintingAppearance(col, row);
            
            if (appearance instanceof ViewStyle)
            {
                graphicBarVisible = ((ViewStyle)appearance).isGraphicBarVisible();
                hPageBreak = ((ViewStyle)appearance).isHPageBreak();
            }
            
            if (graphicBarVisible)
            {
                // The bar pattern depends on whether an image was already described.
                if (graphicImage != null)
                {
                    text = MessageFormat.format(databody.rBundle.getString("Bar 1"), new String[]{ text });
                }
                else
                {
                    text = MessageFormat.format(databody.rBundle.getString("Bar 2"), new String[]{ text });
                }
                
                isIconAdded = true;
            }
            
            
            boolean hasAnnotation = (databody.table.getGridViewModel().getGridViewDataSource().getAnnotation(col,row) != null);
            
            if (hasAnnotation)
            {
                // The annotation pattern depends on whether an image or bar was already described.
                if (isIconAdded)
                    text = MessageFormat.format(databody.gBundle.getString("annotation 1"), new String[] { text });
                else
                    text = MessageFormat.format(databody.gBundle.getString("annotation 2"), new String[] { text });
                
            }
            
          
            if (hPageBreak)
            {
                text = MessageFormat.format(databody.rBundle.getString("horiz break"), new String[]{ text });
            }
            
            return text;
        }
    }

/**
* Returns the ComponentInfo for the cell receiving incremental fetch input focus.
*/
protected ComponentInfo getIncFetchFocusCell()
{
	// Stored here only; the incremental-fetch code that uses it lives outside this class.
	return incFetchFocusCell;
}

/**
* Sets the ComponentInfo for the cell receiving incremental fetch input focus.
*/
protected void setIncFetchFocusCell(ComponentInfo info)
{
	incFetchFocusCell = info;
}
}
