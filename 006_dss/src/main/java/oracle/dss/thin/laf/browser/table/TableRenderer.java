/*
 * Builds the browser HTML bean tree for a thin table view and supplies the table's summary text,
 * cell values and group-sort test. getViewUINode reads the table's data access, forces a fetch of
 * the visible block and then appends rows to one table layout in a fixed order: optional
 * navigation row, corner and column headers, an optional grabber row for mouse selection, one row
 * per visible data row, and the navigation footer. Header cells come from createHeaderCell, and
 * data cells come from the inherited createDataCell. The column handler strings are filled in
 * during the grabber row and reused by the body loop, so the header section must be built first.
 * When selection is active, the finished layout is wrapped in a span together with client scripts
 * and a hidden form value that carries the encoded selection.
 */
package oracle.dss.thin.laf.browser.table;

import java.awt.Color;
import java.text.MessageFormat;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.table.TableSizingManager;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.dataView.CellBorderBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.TableBean;
import oracle.dss.thin.beans.table.TableDatabody;
import oracle.dss.thin.beans.table.TableHeader;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.laf.browser.dataView.CellBorderUtils;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;
import oracle.dss.thin.laf.browser.gridView.ColumnDescription;
import oracle.dss.thin.laf.browser.gridView.DataCellDescription;
import oracle.dss.thin.laf.browser.gridView.GridViewRenderer;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.RowOutOfRangeException;

/**
 * Responsible for rendering instances of <code>Table</code>.
 */

public class TableRenderer extends GridViewRenderer
{
  /**
   * Image path relative to FileUtils.getImageBaseURI; createHeaderCell uses it to pad row headers
   * that get no drill icon.
   */
  protected static final String _TRANSPARENT_IMAGE = "bi/t.gif";

  public TableRenderer()
  {
    super();
    // Printer-friendly output starts off; getViewUINode only adds mouse-selection markup while
    // this flag stays false.
    m_bPrinterFriendly = false;
  }

  /**
   * Returns the ThinTable stored under TableBean.TABLE_ATTR. When that attribute is missing, it
   * returns a new empty ThinTable with the context locale and writes a formatted resource message
   * to the context error log, so rendering still continues.
   */
  public ThinGridView getGridView(RenderingContext context, 
                                  UINode uinode)
  {
    ThinTable table =  (ThinTable)uinode.getAttributeValue(context,TableBean.TABLE_ATTR);
    if (table == null)
    {
      table = new ThinTable();
      table.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(table.getResourceString("19051"), new String[] {"ThinTable", "TableBean"}));
    }
    return table;
  }

  /**
   * Builds the complete node for one table view, either the table layout itself or a span that
   * wraps it. Edge 0 is treated as the column edge and edge 1 as the row edge throughout.
   * Positions run from each edge context's start slice up to, but not including, its visible
   * extent.
   */
  public UINode getViewUINode(RenderingContext context, 
                              UINode node, 
                              ThinGridView view,
                              String name,
                              boolean virtualFonts,
                              String fontFamilyValue,
                              boolean enableDrilling, 
                              boolean readWrite) throws DataException
  {
    ThinTable table = (ThinTable)view;
    boolean suppressMonospace = false;
    if(CaboUtils.isLocaleCJK(table.getLocale()) && table.getSuppressFontName() == 1)
      suppressMonospace = true; 
    CellFormatBean cellnode = null;
    String addClickHandler = null;
    // Mouse selection is rendered only for an enabled, non-printer-friendly table that has data
    // selection turned on, and only when CaboUtils recognises the browser through isIE or
    // isMozilla.
    boolean addSelection = (table.isEnabled() && !m_bPrinterFriendly && table.isDataSelectionEnabled() && (CaboUtils.isIE(context) || CaboUtils.isMozilla(context)));
    String pname = table.getThinBeanName();
    String modelName = pname + "_smodel";
    HTMLWebBean cellBreak = null;
    String[] mdownHandlers = null;
    String[] moverHandlers = null;
    TableLayoutBean tlayout = createGridViewTable(context, node, view, getSummary(view));
    int startRow = view.getStartRow();
    int startColumn = view.getStartColumn();
    int columnBlock = view.getHTMLColumnBlockSize();
    int rowBlock = view.getHTMLRowBlockSize();
    DataAccess da = table.getModel().getDataAccess();

    // force fetch by number of rows on displayed
    int[] start = {startColumn, startRow};
    // Start and end are given as column then row and reach two positions past each block. For
    // example, start column 0, start row 10, column block 5 and row block 20 fetch from {0,10} to
    // {7,32}.
    int[] end = {startColumn + columnBlock + 2, startRow + rowBlock + 2};

    da.forceFetch(start, end);

    EdgeContext columnContext = new EdgeContext(table, da, 0);
    EdgeContext rowContext = new EdgeContext(table, da, 1);
    // Row headers and the data body both also require the row edge to be visible, while the column
    // header depends only on its own visibility. The corner cell needs both headers.
    boolean columnHeaderAdded = ((TableHeader)table.getColumnHeader()).isVisible();
    boolean rowHeaderAdded = (rowContext.isEdgeVisible() && ((TableHeader)table.getRowHeader()).isVisible());	
    boolean databodyAdded = (rowContext.isEdgeVisible() && ((TableDatabody)table.getDatabody()).isVisible());
    boolean cornerAdded = (rowHeaderAdded && columnHeaderAdded);

    // navigation bar
    NavigationBarCells navigationBarCells = createNavigationBarCells(context, table, da, name, rowContext, columnContext, enableDrilling);
    RowLayoutBean rlayout = null;
    RowLayoutBean rlayoutFooter = null;
    if (navigationBarCells != null)
    {
      rlayout = new RowLayoutBean();
      rlayoutFooter = new RowLayoutBean();
      // Span for the navigation controls: the number of visible columns plus one for each header
      // that is shown. For example, columns 2 to 6 with both headers visible give 5 + 1 + 1 = 7.
      int columnCount = columnContext.getVisibleExtent() - columnContext.getStartSlice();

      if(columnHeaderAdded)
        columnCount++;

      if(rowHeaderAdded)
      {
        columnCount++;
      }

      createNavigationControls(context, table, navigationBarCells, rlayout, rlayoutFooter, columnCount);
      tlayout.addIndexedChild(rlayout);	  
    }


    // we will append a break tag to some cells we create. This is done to
    // enable mouse selection.
    if(addSelection)
    {
      // A single br bean is shared as a child by all selection cells, which gives the cells
      // content that can be clicked.
      cellBreak = new HTMLWebBean("br");
      StringBuffer sb = new StringBuffer(50);      
      sb.append("_bi_unselectAll(");
      sb.append(modelName);
      sb.append(");");
      sb.append("return false;");
      addClickHandler = sb.toString();
      // Per-column mouse handler strings. The grabber row fills them, and the body loop attaches
      // the same strings to the data cells of each column.
      mdownHandlers = new String[columnContext.getVisibleExtent() - startColumn];
      moverHandlers = new String[columnContext.getVisibleExtent() - startColumn];
    }

    // start logic to set column widths
    TableSizingManager sizingManager = table.getTableSizingManager();
    int tableWidth = 0; 
    // Sizing mode 0 writes no widths. Otherwise the total covers the row header width, when shown,
    // plus every visible column width, and the percentage mode later divides each width by this
    // total.
    if(table.getHTMLColumnSizing() != 0)
    {
      if(rowHeaderAdded)
        tableWidth = sizingManager.getRowHeaderColumnWidth();
      for(int i = startColumn; i < columnContext.getVisibleExtent(); i++)
        tableWidth += sizingManager.getColumnWidth(i);
    }

    int[] currentHPos = da.getEdgeCurrentHPos(2);
    ColumnDescription columnDescription[] = null;
    DataCellDescription cellDescription[][] = null;
    // Decimal alignment is precomputed column by column before any cell is built. Each column gets
    // one ColumnDescription and an array with one DataCellDescription per visible row, and both
    // arrays are indexed by column offset from the start slice. populateDataCellDescriptions fills
    // in a column's entries, and createDataCell later reads them.
    if(table.isDecimalAlignmentEnabled())
    {
      columnDescription = new ColumnDescription[columnContext.getVisibleExtent() - startColumn];
      cellDescription = new DataCellDescription[columnContext.getVisibleExtent() - startColumn][];
      // populates values for decimal alignment 
      GridViewRuleFormatter metadataFormatter = (GridViewRuleFormatter)table.getGridViewFormatManager();
      GridViewDatabodyRuleStyles databodyStyleManager =
        (GridViewDatabodyRuleStyles)table.getGridViewDatabodyStyleManager();
      for(int col = columnContext.getStartSlice(); col < columnContext.getVisibleExtent(); col++)
      {
        cellDescription[col - columnContext.getStartSlice()] = new DataCellDescription[rowContext.getVisibleExtent() - rowContext.getStartSlice()];
        columnDescription[col - columnContext.getStartSlice()] = populateDataCellDescriptions(context, table,
                                                                                              metadataFormatter, 
                                                                                              databodyStyleManager, 
                                                                                              columnContext.getStartSlice(), 
                                                                                              col, 
                                                                                              rowContext.getStartSlice(), 
                                                                                              rowContext.getVisibleExtent(),
                                                                                              currentHPos,
                                                                                              cellDescription);
      }

    }

    // start outputting grid view components

    RowLayoutBean row = new RowLayoutBean();	
    if(cornerAdded)
    {
      cellnode = createCornerCell(context, 1, 1, table);
      if(table.getHTMLColumnSizing() != 0)
      {
        int width = sizingManager.getRowHeaderColumnWidth();
        // Mode 2 writes a percentage of the total width, and mode 1 writes the raw width. For
        // example, a width of 150 in a total of 600 gives "25%" in mode 2 and "150" in mode 1.
        if(table.getHTMLColumnSizing() == 2)
          cellnode.setWidth(Integer.toString(width * 100/tableWidth) + "%");
        else if(table.getHTMLColumnSizing() == 1)
          cellnode.setWidth(Integer.toString(width));
      }
      row.addIndexedChild(cellnode);      
      // With selection, the corner cell loses its bottom and right borders so it joins the extra
      // selection cells next to it. A click on it runs the client unselect-all call for this
      // table's model variable.
      if(addSelection)
      {
        Style cellStyle = cellnode.getInlineStyle();
        CSSStyle borderStyle;
        if(cellStyle != null)
          borderStyle = new CSSStyle((cellStyle));
        else
          borderStyle = new CSSStyle();
        borderStyle.setProperty("border-bottom", "none");
        borderStyle.setProperty("border-right", "none");
        cellnode.setInlineStyle(borderStyle);
        cellnode.setOnClick(addClickHandler);
      }
    }
    if(columnHeaderAdded)
    {

      // The extra header cell for selection is added after the corner cell and before the column
      // headers. Its width and spacer depend on the grid view size: size 0 uses width 9 with a
      // 9-pixel spacer, and other sizes use width 4 with a 6-pixel spacer.
      if(addSelection)
      {
        CellFormatBean extraCell = new CellFormatBean();
        extraCell.addIndexedChild(cellBreak);
        extraCell.setStyleClass(_getStyleClassName(table, "OraBIExtraCornerComponent"));
        int size =  _getGridViewSize(table);
        if(size == 0)
        {
          extraCell.setWidth("9");
          extraCell.addIndexedChild(new 
                                    SpacerBean(9,0));
        }
        else
        {
          extraCell.setWidth("4");
          extraCell.addIndexedChild(new 
                                    SpacerBean(6,0));
        }
        extraCell.setOnClick(addClickHandler);
        row.addIndexedChild(extraCell);
        extraCell.setHeader(true);
        extraCell.setID(table.getThinBeanName() + "dummy_1");
      }
      for(int col = columnContext.getStartSlice(); 
          col < columnContext.getVisibleExtent(); col++)
      {
        cellnode = createHeaderCell(context, name, table, 0, col,
                                    0, columnContext.getLayerCount(), virtualFonts, fontFamilyValue, enableDrilling, addSelection, suppressMonospace);
        if(table.getHTMLColumnSizing() != 0)
        {
          int width = sizingManager.getColumnWidth(col);
          if(table.getHTMLColumnSizing() == 2)
            cellnode.setWidth(Integer.toString(width * 100/tableWidth) + "%");
          else if(table.getHTMLColumnSizing() == 1)
            cellnode.setWidth(Integer.toString(width));
        }
        row.addIndexedChild(cellnode);
      }
      tlayout.addIndexedChild(row);
      // A second header row holds the column grabber cells. It starts with an optional cell under
      // the corner, followed by the "_d" cell, whose mouse-down passes -1 for both row and column,
      // and then one grabber per visible column.
      if(addSelection)
      {
        RowLayoutBean row1 = new RowLayoutBean();
        tlayout.addIndexedChild(row1);
        if(rowHeaderAdded)
        {
          CellFormatBean extraCell = new CellFormatBean();
          row1.addIndexedChild(extraCell);
          extraCell.setOnClick(addClickHandler);
          extraCell.setStyleClass(_getStyleClassName(table, "OraBIExtraCornerComponent"));
          extraCell.addIndexedChild(cellBreak);
          extraCell.setHeader(true);	  
          extraCell.setID(table.getThinBeanName() + "dummy_2");
        }
        CellFormatBean extra = new CellFormatBean();
        row1.addIndexedChild(extra);
        extra.setID(pname + "_d");
        extra.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);	
        StringBuffer sbb = new StringBuffer(50) ;
        sbb.append("_bi_handleMouseDown(event,");
        sbb.append(modelName);
        sbb.append(",-1,-1);");
        sbb.append("return false;");
        extra.setOnMouseDown(sbb.toString());
        extra.setStyleClass(_getStyleClassName(table, "OraBICornerComponent"));
        int size =  _getGridViewSize(table);
        if(size == 0)
          extra.setWidth("9");
        else
          extra.setWidth("6");
        HTMLWebBean div = new HTMLWebBean("div");
        extra.addIndexedChild(div);
        div.setHTMLAttributeValue("class", _getStyleClassName(table, "OraBIColGrabber"));
        div.addIndexedChild(cellBreak);

        String s1 = pname + "_e";	  	  
        Object[] param = new Object[2];
        param[0] = modelName;
        for(int col = columnContext.getStartSlice(); 
            col < columnContext.getVisibleExtent(); col++)
        {
          extra = new CellFormatBean();
          row1.addIndexedChild(extra);
          // Only the last visible column gets the bottom-right header class.
          if(col == columnContext.getVisibleExtent() - 1)
            extra.setStyleClass(_getStyleClassName(table, "OraBIColumnHeaderBottomRight"));
          else 
            extra.setStyleClass(_getStyleClassName(table, "OraBIColumnHeaderBottom"));	  	
          div = new HTMLWebBean("div");
          extra.addIndexedChild(div);
          div.setHTMLAttributeValue("class", _getStyleClassName(table, "OraBIColGrabber"));
          div.addIndexedChild(cellBreak);
          // Grabber IDs and handler arguments use the offset from the start slice, not the
          // absolute column. With start slice 3, column 5 gets ID pname_e2 and handler argument 2.
          String sindex = String.valueOf(col - columnContext.getStartSlice());
          extra.setID(s1 + sindex);
          extra.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);	
          param[1] = sindex;		  
          // One MessageFormat builds both handlers: applyPattern swaps in the mouse-down pattern
          // while the same two parameters are reused.
          MessageFormat mf = new MessageFormat("_bi_handleMouseDrag(event,{0},-1,{1});return true;"); 
          String moverHandler = mf.format(param);
          moverHandlers[col - columnContext.getStartSlice()] = moverHandler;
          extra.setOnMouseOver(moverHandler);
		  	  		  
          mf.applyPattern("_bi_handleMouseDown(event,{0},-1,{1});return false;"); 
          String mdownHandler = mf.format(param);
          mdownHandlers[col - columnContext.getStartSlice()] = mdownHandler;		  	 
          extra.setOnMouseDown(mdownHandler);		  	  		       
        }		
      }
    } 


    String cbase = pname + "_c";
    // Each visible row becomes one layout row that may hold a row header, a selection strip cell
    // and the data cells. A row with none of these is left out.
    for(int row1 = rowContext.getStartSlice(); 
        row1 < rowContext.getVisibleExtent(); row1++)
    {
      RowLayoutBean row2 = null;
      String rowName = null;
      if(rowHeaderAdded)
      {
        row2 = new RowLayoutBean();
        cellnode = createHeaderCell(context, name, table, 1, row1,
                                    0, rowContext.getLayerCount(), virtualFonts, 
                                    fontFamilyValue, enableDrilling, addSelection, suppressMonospace);
        rowName = cellnode.getID();
        row2.addIndexedChild(cellnode);		  
        // When the selection strip cell follows the row header, the header's right border is
        // removed so the two cells read as one.
        if(addSelection && columnHeaderAdded)
        {
          Style style = cellnode.getInlineStyle();	
          CSSStyle cssStyle;	
          if(style != null)		  
            cssStyle = new CSSStyle(style);	
          else
            cssStyle = new CSSStyle();
          cssStyle.setProperty("border-right", "none");
          cellnode.setInlineStyle(cssStyle);
        }
      }
      if(addSelection && columnHeaderAdded)
      {
        if(row2 == null)
          row2 = new RowLayoutBean();
        CellFormatBean extraCell = new CellFormatBean();
        extraCell.addIndexedChild(cellBreak);
        String styleValue = "OraBIRowHeaderRight";
        // The last visible row uses the bottom-right row header class, and other rows use the
        // right class.
        if(row1 == rowContext.getVisibleExtent() - 1)
          styleValue = "OraBIRowHeaderBottomRight";
        extraCell.setStyleClass(_getStyleClassName(table, styleValue));
        row2.addIndexedChild(extraCell);
        rowName = cellnode.getID();
        if(rowName != null)
          extraCell.setHeaders(rowName);		
      }	
      if(databodyAdded)
      {
        if(row2 == null)
          row2 = new RowLayoutBean();			
        for(int col = columnContext.getStartSlice(); 
            col < columnContext.getVisibleExtent(); col++)
        {
		  // Builds the header reference for the data cell from the column header ID (bean name,
		  // "c", column) and the row header ID, separated by a space. For example, "t1c4 t1r7"
		  // when both headers are present.
		  String cname = null;
		  if (columnHeaderAdded)
			  cname = table.getThinBeanName()+"c"+col;
		  if (rowName != null)
			  cname = (cname == null) ? rowName : (cname + " "+ rowName);
          cellnode = createDataCell(context, table, name, rowContext.getStartSlice(), row1, 
                                    columnContext.getStartSlice(), col, currentHPos, cname,
                                    virtualFonts, fontFamilyValue, enableDrilling, readWrite, columnDescription, cellDescription, suppressMonospace);
          // Body cells get the mouse handlers of their column's grabber, so the cell triggers the
          // same client calls as that grabber.
          if(addSelection)
          {
            if(mdownHandlers[col - columnContext.getStartSlice()] != null)
            {			  
	        cellnode.setOnMouseDown(mdownHandlers[col - columnContext.getStartSlice()]);
		cellnode.setOnMouseOver(moverHandlers[col - columnContext.getStartSlice()]);
            }
            String cindex = String.valueOf(col - columnContext.getStartSlice());
            String rindex = String.valueOf(row1 - rowContext.getStartSlice());
            StringBuffer sb = new StringBuffer(30);
            // Cell IDs take the form pname_c followed by the row offset, an underscore and the
            // column offset. For example, row offset 2 and column offset 0 give pname_c2_0.
            sb.append(cbase).append(rindex).append('_').append(cindex);
            cellnode.setID(sb.toString());
          }		
          row2.addIndexedChild(cellnode);
        }
      }
      if(row2 != null)
        tlayout.addIndexedChild(row2);
    }
    // The navigation footer is appended only after all body rows, so it renders below the data.
    if(rlayoutFooter != null)
      tlayout.addIndexedChild(rlayoutFooter);	 
    UINode returnedNode = tlayout;  
    // In selection mode, the span holds the shared selection script (when CaboUtils supplies one),
    // a declaration that sets the model variable to null, and then the table layout. The later
    // init script replaces that null value with the model object.
    if(addSelection)
    {
      HTMLWebBean span = new HTMLWebBean("span");
      // if we need the HTML selection js on the client, add it here 
      ScriptBean scriptBean = CaboUtils.getHTMLSelectionScriptBean(context);
      if(scriptBean != null)
        span.addIndexedChild(scriptBean);
      ScriptBean sbean = new ScriptBean();	  
      StringBuffer sbr = new StringBuffer("var ");
	    sbr.append(modelName).append("=null;");
	    sbean.setText(sbr.toString());      
	    span.addIndexedChild(sbean);
      span.addIndexedChild(tlayout);
      returnedNode = span;
      if(CaboUtils.isIE(context)) 
        span.setHTMLAttributeValue("onSelectStart", "if((window.event.srcElement.tagName=='INPUT')&&(window.event.srcElement==document.activeElement))return true;return false;");

      String formName = CaboUtils.getParentFormName(context);      
      // The selection model is initialised only when the table sits inside a form, because the
      // selection state travels in a hidden form value named after the bean plus "_shf".
      if(formName != null)
      {
        String shfName = table.getThinBeanName() + "_shf";
        span.addIndexedChild(new FormValueBean(shfName, table.encodeSelection()));
        sbean = new ScriptBean();
        MessageFormat mf = new MessageFormat("{0}=new Object();_bi_initSelection({0},\"{1}\",\"{2}\",{3},{4},\"{5}\",\"{6}\",\"{7}\",{8});");
        Object[] param = new Object[9];
        param[0] = modelName;	     
        param[1] = formName;	        
        param[2] = shfName;
        // The row and column counts passed to the init call are the numbers of visible positions
        // on each edge. For example, rows 10 to 29 give 20.
        param[3] = String.valueOf((rowContext.getVisibleExtent() - rowContext.getStartSlice()));
        param[4] = String.valueOf((columnContext.getVisibleExtent() - columnContext.getStartSlice()));
        param[5] = pname;
        // These colors are defaults that apply only when the table returns no selection or grabber
        // highlight color.
        String color = "#CECFFF";
        String boundaryColor = "#9C9ECE";
        Color tColor = table.getSelectionHighlightColor();
        if(tColor != null)
          color = CaboUtils.getColorValue(tColor);	
        tColor = table.getGrabberHighlightColor();
        if(tColor != null)
          boundaryColor = CaboUtils.getColorValue(tColor);
        param[6] = color;
        param[7] = boundaryColor;
        param[8] = new Integer(table.getSelectionHighlightEffect());	    
        StringBuffer sbf = new StringBuffer(100);
        // This format call appends to the buffer, so the Mozilla mouse-up listener that follows is
        // added after the init call in the same script. In its pattern, '{' and '}' are quoted
        // literal braces, and {4} becomes part of the listener's function name.
        sbf = mf.format(param, sbf, null);
        if(CaboUtils.isMozilla(context))
        {
          mf.applyPattern("document.addEventListener(\"mouseup\", handleDocumentMouseUp_{4}, true);function handleDocumentMouseUp_{4}(evt) '{'if(evt.button==0) {0}.mouseDown=false;'}'");
          sbf = mf.format(param, sbf, null);		  
        }
        sbean.setText(sbf.toString());        
        span.addIndexedChild(sbean);
        if(CaboUtils.isIE(context))
        {
          StringBuffer sb1 = new StringBuffer(50);
          sb1.append("_bi_handleMouseMove(event,");
          sb1.append(modelName);
          sb1.append(");return true");
          tlayout.setOnMouseMove((sb1.toString()));
        }
      }
    } 

    // In cell-edit mode, a form value covering the visible row and column range is registered for
    // this view.
    if(isCellEdit(context, view.getThinBeanName()))
    {
      FormValueBean fvb = createCellEditFormValue(view.getThinBeanName(), rowContext.getStartSlice(), 
                                                  rowContext.getVisibleExtent(), columnContext.getStartSlice(), 
                                                  columnContext.getVisibleExtent());
      setCellEditFormValue(context, view.getThinBeanName(), fvb);
    }
    return returnedNode;
  }


  /**
   * Builds one header cell for a member at the given edge, position and layer. The cell ID is the
   * bean name plus "c" or "r" plus the position, and the data cells use these IDs as header
   * references. Content is added in a fixed order: an optional format image, then a drill image or
   * a transparent pad, then the label text. When any border is overridden, this content is nested
   * inside a CellBorderBean.
   */
  public CellFormatBean createHeaderCell(RenderingContext context, 
                                         String name, 
                                         ThinTable table, 
                                         int edge,
                                         int position,
                                         int layer,
                                         int layerCount,
                                         boolean virtualFonts, 
                                         String fontFamilyValue, 
                                         boolean enableDrilling,
                                         boolean addID,
                                         boolean suppressMonospace) throws DataException
  {
    BaseWebBean imageBean;
    DataAccess da = table.getModel().getDataAccess();
    GridViewRuleFormatter metadataformat = (GridViewRuleFormatter)table.getGridViewFormatManager();
    GridViewHeaderRuleStyles headerStyles = 
      (GridViewHeaderRuleStyles)table.getGridViewHeaderStyleManager();

    // create the StyledTextBean
    Integer drillState = (Integer)da.getMemberMetadata(edge,
                                                       position, layer,
                                                       "drillState");
    String cellData = table.getMemberLabel(da, edge, position, layer);
    // The raw member label is used for style rule lookup, and the formatted label is what gets
    // displayed.
    String displayData = metadataformat.formatMetadataValue(table, cellData, edge,
                                                            position, layer,
                                                            table.getViewFormat());
    CellFormatBean cellnode = DataviewRenderer.createCellFormatBean(1, 1);
    ViewStyle oldViewStyle;
    if(edge == 0)
    {
      oldViewStyle =table.getColumnHeader().getViewStyle();
      cellnode.setID(new String(table.getThinBeanName() + "c" + position));
    }
    else
    {
      oldViewStyle = table.getRowHeader().getViewStyle();
      cellnode.setID(new String(table.getThinBeanName() + "r" + position));
    }
		
    cellnode.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);
    ViewStyle viewStyle = headerStyles.getMetadataStyle(table, cellData, 
                                                        oldViewStyle, 
                                                        edge, position, layer);	
		
    CSSStyle customStyle = DataviewRenderer.generateInlineStyle(context, viewStyle, virtualFonts, fontFamilyValue, isPrintableBordersEnabled(context, table), suppressMonospace);

    if(customStyle != null)		
      cellnode.setInlineStyle(customStyle);

    // Column headers choose their class by whether the position is the last one before layerCount
    // and by whether selection IDs are being added. Row headers use the two row-header classes.
    if(edge == 0)
    {
      if(addID)
      {
        if(position == layerCount - 1)
          cellnode.setStyleClass(_getStyleClassName(table, "OraBIColumnHeaderRight"));
        else
          cellnode.setStyleClass(_getStyleClassName(table, "OraBIColumnHeader"));
      }
      else  
      {
        if(position == layerCount - 1)
          cellnode.setStyleClass(_getStyleClassName(table, "OraBIColumnHeaderBottomRight"));
        else
          cellnode.setStyleClass(_getStyleClassName(table, "OraBIColumnHeaderBottom"));
      }
    }
    else if(edge == 1)
    {
      if(position == layerCount - 1)
        cellnode.setStyleClass(_getStyleClassName(table, "OraBIRowHeaderBottomRight"));			
      else
        cellnode.setStyleClass(_getStyleClassName(table, "OraBIRowHeaderRight"));	

    }

    // Wrapping is disabled unless the view style explicitly sets word wrap, in which case the cell
    // follows that setting.
    if(viewStyle.isWordWrapEnabledUsed())
    {
      boolean bWordwrap = viewStyle.isWordWrapEnabled();
      cellnode.setWrappingDisabled(!bWordwrap);	
    }
    else
      cellnode.setWrappingDisabled(true);		

    BaseWebBean fbasenode = cellnode;
    // When any border is overridden and the browser is not Netscape, all later children go into a
    // CellBorderBean inside the cell instead of the cell itself.
    if(!CaboUtils.isNetscape(context) && CellBorderUtils.isAnyBorderOverridden(viewStyle))
    {
      CellBorderBean cbnode = new CellBorderBean(viewStyle); 	
      cbnode.setStyleClass("OraBIHeaderCellBorder");    
      cellnode.addIndexedChild(cbnode);
      fbasenode = cbnode;
    }

    // A format image is requested only when the style sets a graphic image index other than -1,
    // and it is added only if one is returned.
    if(viewStyle.isGraphicImageIndexUsed())
    {
      int nindex = viewStyle.getGraphicImageIndex();
      if(nindex != -1)
      {
        imageBean = getHeaderDrillImage(context, table, viewStyle, edge, position, layer, name, enableDrilling);
        if(imageBean != null)
          fbasenode.addIndexedChild(imageBean);
      }
    }

    imageBean = getDrillImage(context, table, drillState, edge, position, layer, name, enableDrilling, viewStyle.getDrillOutLinks());

    if(imageBean != null)
      fbasenode.addIndexedChild(imageBean);
    else
    {
      // no drill image: pad row headers with a transparent image
      if (edge == 1 &&
          table.isDrillingEnabled() && table.isEnabled() &&
          enableDrilling)
      {
        ImageBean emptyImage = new ImageBean(FileUtils.getImageBaseURI(context) + _TRANSPARENT_IMAGE);
        // add alt tag
        emptyImage.setShortDesc("");
        if(_getGridViewSize(table) == 0)
        {
          emptyImage.setWidth(16);
          emptyImage.setHeight(16);
        }
        else
        {
          emptyImage.setWidth(10);
          emptyImage.setHeight(10);
        }
        fbasenode.addIndexedChild(emptyImage);
      }
    }

    StyledTextBean fnode =  new StyledTextBean();	  
    fnode.setText(displayData);
	
    // The text gets a separate inline style from the cell, built from the same view style.
    customStyle = DataviewRenderer.generateTextStyle(context, viewStyle, virtualFonts, fontFamilyValue, suppressMonospace);
    if(customStyle != null)
      fnode.setInlineStyle(customStyle);    

    fbasenode.addIndexedChild(fnode);

    return cellnode;	
  }


  /**
   * Reads a data value for the given row, column and key directly from the view's data access.
   */
  public Object getValue(RenderingContext context,
                         ThinGridView gridView,
                         int row,
                         int column,
                         String key,
                         boolean groupSort) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    // For a group sort cell no value is returned, and callers must handle null.
    if(groupSort)
      return null;
    else
      return gridView.getModel().getDataAccess().getValue(row, column, key);		
  }

  /**
   * Returns the view description when it is non-empty. Otherwise it fills the resource pattern
   * DEFAULT_TABLE_SUMMARY_FORMAT with the column-edge labels, or with the noDataOnEdge resource
   * when there are no labels.
   */
  public String getSummary(ThinGridView gridView) throws DataException
  {
    String summary = gridView.getDescription();
    if(summary == null || summary.length() == 0)
    {
      String layerName = getLayerNames(gridView, gridView.getModel().getDataAccess());
      if (layerName.length() == 0)		
        layerName = gridView.getResourceString("noDataOnEdge");	
      String[] os = {layerName};      
      MessageFormat mf = new MessageFormat(gridView.getResourceString("DEFAULT_TABLE_SUMMARY_FORMAT"));
      summary = mf.format(os);      
    }       
    return summary;
  }

  /**
   * Joins the layer-0 labels of the column edge, from the view's start column through the last
   * position, with the comma resource as separator. For example, labels A, B and C from start 0
   * give A, delim, B, delim, C with no trailing separator. The result is empty when the start
   * column is at or past the extent.
   */
  public String getLayerNames(ThinGridView gridView,
                              DataAccess da) throws DataException
  {
    String layerName = new String();
    String delim = gridView.getResourceString("comma");    
    int count = da.getEdgeExtent(0);
    for(int i = gridView.getStartColumn(); 
        i < count; i++)
    {
      String s1 = gridView.getMemberLabel(da, 0, i, 0);
      layerName += s1;
      if(i < count - 1)
        layerName += delim;
    }
    return layerName;
  }

  /**
   * Always returns false and leaves the choice bean untouched, so a table offers no level options.
   */
  protected boolean addLevelOptions(RenderingContext context, ThinGridView gridView, DataAccess datamodel,
                                    EdgeContext edgeContext,
                                    ChoiceBean choice,
                                    String currentState)  throws DataException
  {
    return false;
  }  

  /**
   * True only when the table supports data group sort and the cell's "dataGroupSort" value is an
   * Integer equal to 2 or 3. Any other value type, or an unsupported table, gives false.
   */
  protected boolean isGroupSort(ThinGridView gridView, int row, int column) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    boolean toreturn = false;
    DataAccess da = gridView.getModel().getDataAccess();
    if(((ThinTable)gridView).isDataGroupsortSupported())
    {
      Object groupsort = da.getValue(row, column, "dataGroupSort");
      if(groupsort instanceof Integer)
      {
        int groupsortint = ((Integer)groupsort).intValue();
        if(groupsortint == 2 || groupsortint == 3)	
          toreturn = true;
      }
    }
    return toreturn;
  }

}
