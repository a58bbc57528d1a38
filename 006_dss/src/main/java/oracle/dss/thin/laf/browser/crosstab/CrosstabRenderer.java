/*
 * Renders a crosstab view as a tree of Cabo layout beans for browser HTML, building on the grid
 * view renderer. getViewUINode drives the whole pass. It creates edge contexts for columns (edge
 * 0) and rows (edge 1) and forces the visible slice range to be fetched. It then appends table
 * rows in a fixed order: top navigation, one row per column-header layer, an optional pivot-label
 * and grabber row, one row per visible data row, and bottom navigation. createHeaderCells builds
 * the spanning header cells for both edges and records each cell id in a HeaderInfo; the data
 * cells read those ids back, so the headers of a row and column must be created before its data
 * cells. The navigation level choice is filled from per-edge level tables that updateLevelInfo
 * caches on the view.
 */
package oracle.dss.thin.laf.browser.crosstab;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.PropertyParseException;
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
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.dss.crosstab.CrosstabSizingManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.CrosstabDatabody;
import oracle.dss.thin.beans.crosstab.CrosstabPivotHeader;
import oracle.dss.thin.beans.crosstab.Level;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.CellBorderBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.util.NoMacFormValueBean;
import oracle.dss.thin.laf.browser.dataView.CellBorderUtils;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;
import oracle.dss.thin.laf.browser.gridView.ColumnDescription;
import oracle.dss.thin.laf.browser.gridView.DataCellDescription;
import oracle.dss.thin.laf.browser.gridView.GridViewRenderer;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.RowOutOfRangeException;

public class CrosstabRenderer  extends GridViewRenderer
{
  /**
   * Starts in normal, not printer-friendly, mode; cell selection and all of its client scripts are
   * produced only while m_bPrinterFriendly is false.
   */
  public CrosstabRenderer()
  {
    m_bPrinterFriendly = false;
  }

  /**
   * Reads the crosstab bean from the node's crosstab attribute. When the attribute is missing, a
   * new default ThinCrosstab with the rendering locale is returned instead and a localized
   * resource message naming ThinCrosstab and CrosstabBean is written to the error log, so
   * rendering continues with an empty view.
   */
  public ThinGridView getGridView(RenderingContext rc, UINode node)
  {
    ThinCrosstab ct_bean =
      (ThinCrosstab) node.getAttributeValue(rc, CrosstabBean.CROSSTAB_ATTR);
    if(ct_bean == null)
    {
      ct_bean = new ThinCrosstab();
      ct_bean.setLocale(rc.getLocaleContext().getLocale());
      // log message that the crosstab attribute is missing
      rc.getErrorLog().logMessage(
        MessageFormat.format(
          ct_bean.getResourceString("19051"),
              new String[] 
      {
        "ThinCrosstab",
        "CrosstabBean"
      }));
    }
    return ct_bean;
  } 

  /**
   * Crosstabs get no grid-view navigation bar from this hook; their navigation rows come from
   * createNavigationBarCells and createNavigationControls inside getViewUINode.
   */
  public UINode getNavigationBarBean(ThinGridView view) throws DataException
  {
    return null;
  }

  /**
   * Builds the whole crosstab table and returns it, or returns a span wrapping it when cell
   * selection is on. The font arguments and suppressMonospace flow into every style generated
   * here, showDrillLinks controls the drill images, and readWrite is handed to each data cell.
   */
  public UINode getViewUINode(
    RenderingContext           rc, 
    UINode                     node, 
    ThinGridView               view, 
    String                     parentFormName, 
    boolean                    virtualFonts,
    String                     fontFamilyValue,
    boolean                    showDrillLinks, 
    boolean                    readWrite) throws DataException
  {
    ThinCrosstab ct_view = (ThinCrosstab) view;

    // The monospace font face is suppressed only for CJK locales when font names are suppressed.
    boolean suppressMonospace = false;
    // Suppression needs both conditions: a CJK locale and a suppress-font-name setting of exactly
    // 1.
    if (CaboUtils.isLocaleCJK(ct_view.getLocale())
      && ct_view.getSuppressFontName() == 1)
    {
      suppressMonospace = true;
    }

    // Edge 0 is the column edge and edge 1 the row edge throughout this renderer; each EdgeContext
    // supplies that edge's layer count, start slice, visible extent and block size.
    CrosstabSizingManager csm = ct_view.getCrosstabSizingManager();
    DataAccess da = ct_view.getModel().getDataAccess();
    EdgeContext ec_col =
      new EdgeContext(ct_view, da, 0);
    EdgeContext ec_row =
      new EdgeContext(ct_view, da, 1);

    // A header is shown only when its edge has visible layers and its header bean is visible. The
    // data body also needs at least one slice on both edges, and the corner area exists only when
    // both headers are shown.
    boolean bShowCH =
      ec_col.isEdgeVisible()
        && ((CrosstabPivotHeader) ct_view.getColumnHeader()).isVisible();
    boolean bShowRH =
      ec_row.isEdgeVisible()
        && ((CrosstabPivotHeader) ct_view.getRowHeader()).isVisible();
    boolean bShowDB =
      ec_col.getExtent() > 0
        && ec_row.getExtent() > 0
        && ((CrosstabDatabody) ct_view.getDatabody()).isVisible();
    boolean bShowCorner = bShowRH && bShowCH;
    RowLayoutBean rlb_top = null;
    RowLayoutBean rlb_bottom = null;
    // Cell selection requires an enabled view with data selection turned on, a non
    // printer-friendly mode, and a browser detected as IE or Mozilla, because the emitted handlers
    // call the client-side selection functions.
    boolean bEnableCellSelection =
      ct_view.isEnabled()
        && !m_bPrinterFriendly
        && ct_view.isDataSelectionEnabled()
        && (CaboUtils.isIE(rc) || CaboUtils.isMozilla(rc));
    boolean bPivotLabelVisible = ct_view.isPivotLabelVisible();
    // <BR>
    HTMLWebBean brBean = new HTMLWebBean("br");
    // Name of the client-side selection model.
    String viewBeanName = ct_view.getThinBeanName();
    // Every selection handler refers to a client variable named after the bean plus "_smodel"; for
    // a bean named ct1 this is ct1_smodel.
    String modelBeanName = viewBeanName + "_smodel";

    // Create the navigation bar.
    NavigationBarCells navigationCells =
      createNavigationBarCells(
        rc,
        ct_view,
        da,
        parentFormName,
        ec_row,
        ec_col,
        showDrillLinks);

    // The navigation rows must span the full table width: the visible column count, plus the
    // row-header layers and one grabber column when row headers are shown. Example: start slice 2,
    // visible extent 12, three row layers and selection on give 10 + 3 + 1 = 14 columns.
    if (navigationCells != null)
    {
      rlb_top = new RowLayoutBean();
      rlb_bottom = new RowLayoutBean();
      int colSpan =
        ec_col.getVisibleExtent() - ec_col.getStartSlice();
      if (bShowRH)
      {
        colSpan += ec_row.getLayerCount();
        // add one more column for the grabber column
        if (bPivotLabelVisible || bEnableCellSelection)
        {
          colSpan++;
        }
      }
      createNavigationControls(
        rc,
        ct_view,
        navigationCells,
        rlb_top,
        rlb_bottom,
        colSpan);
    }

    //
    // Create a HEADER_INFO array with the extra information
    // enough to create header strings.
    //
    HeaderInfo header_info = new HeaderInfo(ec_col, ec_row);

    // Index 0 holds the column edge and index 1 the row edge. The end indexes are inclusive, so
    // they are the visible extent minus one; fetching this range up front makes every value and
    // metadata read below fall inside fetched data.
    int[] sliceStart = new int[2];
    int[] sliceEnd = new int[2];
    sliceStart[0] = ec_col.getStartSlice();
    sliceEnd[0] = ec_col.getVisibleExtent() - 1;
    sliceStart[1] = ec_row.getStartSlice();
    sliceEnd[1] = ec_row.getVisibleExtent() - 1;
    //
    // Make sure slice range are fetched before rendering
    //
    if (!da.isFetched(sliceStart, sliceEnd))
    {
      da.forceFetch(sliceStart, sliceEnd);
    }

    // The top navigation row, when present, is added as the first child so it renders above the
    // header rows.
    TableLayoutBean tlb_view =
      createGridViewTable(
        rc,
        node,
        ct_view,
        getSummary(ct_view));

    if (rlb_top != null)
    {
      tlb_view.addIndexedChild(rlb_top);
    }


    //
    // Create column widths if applicable.
    //
    int iTotalColumnWidth = 0;
    // Sizing mode 0 sets no widths. Otherwise the widths of the row-header layers (only when row
    // headers are shown) and of the visible columns are summed; that total is the denominator for
    // percentage widths in mode 2 and is not read in mode 1.
    if (ct_view.getHTMLColumnSizing() != 0)
    {
      // Grab the total number of columns we're operating on.
      if (bShowRH)
      {
        for (int layer = 0; layer < ec_row.getLayerCount(); layer++)
        {
          iTotalColumnWidth += 
            csm.getRowHeaderColumnWidth(layer);
        }
      }
      int slice = 0;
      for (slice = ec_col.getStartSlice();
        slice < ec_col.getVisibleExtent();
        slice++)
      {
        iTotalColumnWidth += csm.getColumnWidth(slice);
      }
    }
    // Prefetch the edge current positions for the columns
    // that we are displaying.
    //
    int[] currentHPos = da.getEdgeCurrentHPos(2);
    // cDescArray and cellList stay null unless decimal alignment is enabled; createDataCell
    // receives them either way, together with currentHPos, which is read once above instead of
    // once per cell.
    ColumnDescription[] cDescArray = null;
    DataCellDescription[][] cellList = null;


    //
    // For decimal alignment, set up a data cell description for each
    // visible cell of each visible column in the dataview.
    //
    if (ct_view.isDecimalAlignmentEnabled())
    {
      // Both arrays are indexed relative to the start slices, cellList[col - colStart][row -
      // rowStart]. Example: columns 4 to 9 and rows 10 to 29 give six inner arrays of 20 entries.
      // Each inner array is allocated before populateDataCellDescriptions fills it and returns
      // that column's ColumnDescription.
      int startSlice = ec_col.getStartSlice();
      int endSlice = ec_col.getVisibleExtent();

      cDescArray = new ColumnDescription[endSlice - startSlice];
      cellList = new DataCellDescription[endSlice - startSlice][];

      // Get the FormatManager.
      GridViewRuleFormatter gvFormatManager =
        (GridViewRuleFormatter) ct_view.getGridViewFormatManager();
      // Get the Databody StyleManager.
      GridViewDatabodyRuleStyles gvdbSManager =
        (GridViewDatabodyRuleStyles) ct_view.getGridViewDatabodyStyleManager();

      for (int col = startSlice; col < endSlice; col++)
      {
        // We are filling column by column for this loop.
        // That is why first dimension of the array is the columns.
        cellList[col - startSlice] =
          new DataCellDescription[ec_row.getVisibleExtent()
            - ec_row.getStartSlice()];
        cDescArray[col - startSlice] =
          populateDataCellDescriptions(
            rc,
            ct_view,
            gvFormatManager,
            gvdbSManager,
            startSlice,
            col,
            ec_row.getStartSlice(),
            ec_row.getVisibleExtent(),
            currentHPos,
            cellList);
      }
    }
    
    // One onclick string is shared by the corner and pivot-label cells so that a click there
    // clears the client selection, for example "_bi_unselectAll(ct1_smodel);return false;".
    String function = null;
    if(bEnableCellSelection)
    {
      StringBuffer sb = new StringBuffer(50);  
      sb.append("_bi_unselectAll(");
      sb.append(modelBeanName);
      sb.append(");return false;");
      function = sb.toString();  
    }
   
    
    RowLayoutBean rlb_row = null;
    String pivotLabelIdString = null;
    // One table row per column-header layer. Each row starts with the corner area, which is either
    // a pivot label for this layer or a single corner cell on layer 0 that spans all layers, and
    // continues with the header cells of the visible columns.
    for (int layer = 0; layer < ec_col.getLayerCount(); layer++)
    {
      rlb_row = new RowLayoutBean();
      if (bShowCorner)
      {
        // Create column header for each column layer
        if (bPivotLabelVisible)
        {
          // The pivot label spans the row-header layers plus one more column, so it also covers
          // the grabber column that sits right of the row headers.
          CellFormatBean cell2 =
            DataviewRenderer.createCellFormatBean(
              ec_row.getLayerCount() + 1,
              1);
          cell2.setID("corner_c" + layer);
          cell2.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);
          cell2.setStyleClass(
            _getStyleClassName(ct_view, "OraBIColumnHeader"));
          if(bEnableCellSelection)
          {
            cell2.setOnClick(function);
          }
          // The label style is looked up by the layer's dimension name, so the header rules for
          // that dimension also apply to its pivot label.
          ViewStyle vs =
            ((GridViewHeaderRuleStyles) ct_view
              .getGridViewHeaderStyleManager())
              .getMetadataStyle(
                ct_view,
                da.getLayerMetadata(
                  0,
                  layer,
                  "dimName"),
                ct_view.getColumnHeaderViewStyle(),
                0,
                layer,
                -1);
          // Wrapping is disabled unless the style explicitly sets word wrap.
          if (vs.isWordWrapEnabledUsed())
          {
            cell2.setWrappingDisabled(!vs.isWordWrapEnabled());
          }
          else
          // set to default
          {
            cell2.setWrappingDisabled(true);
          }
          CSSStyle lcss2 =
            DataviewRenderer.generateTextStyle(
              rc,
              vs,
              virtualFonts,
              fontFamilyValue,
              suppressMonospace);
          // Text alignment is placed on the label text style under Netscape and on the cell style
          // for other browsers; reading direction 1 aligns right, any other value aligns left.
          CSSStyle css_cell =
            DataviewRenderer.generateInlineStyle(
              rc,
              vs,
              virtualFonts,
              fontFamilyValue,
              isPrintableBordersEnabled(rc, ct_view),
              suppressMonospace);
          // Align the pivot label text according to the reading direction.
          if (CaboUtils.isNetscape(rc))
          {
            if (lcss2 == null)
            {
              lcss2 = new CSSStyle();
            }
            if (rc.getLocaleContext().getReadingDirection() == 1)
            {
              lcss2.setProperty("text-align", "right");
            }
            else
            {
              lcss2.setProperty("text-align", "left");
            }
          }
          else
          {
            if (css_cell == null)
            {
              css_cell = new CSSStyle();
            }
            if (rc.getLocaleContext().getReadingDirection() == 1)
            {
              css_cell.setProperty("text-align", "right");
            }
            else
            {
              css_cell.setProperty("text-align", "left");
            }
          }
          if (css_cell != null)
          {
            cell2.setInlineStyle(css_cell);
          }
          // The span id is the bean name + "plDiv" + layer, for example ct1plDiv0; the margin
          // script below looks the span up by this id.
          HTMLWebBean span = new HTMLWebBean("span");
          pivotLabelIdString = viewBeanName + PIVOT_LABEL_PREFIX + layer;
          span.setID(pivotLabelIdString);
          cell2.addIndexedChild(span);

          StyledTextBean stb2 = new StyledTextBean();
          // The label text stays empty for a measure layer whose label text is hidden; the drill
          // image is still added.
          if (isPivotLabelTextDisplayed(ct_view, 0, layer))
          {
            stb2.setText(
              ct_view.getLayerLabel(da, 0, layer));
          }

          // Generate the drill down image.
          Object dimDrillState =
            da.getLayerMetadata(
              0,
              layer,
              "dimDrillState");
          // A drill image is considered only when the layer metadata holds an Integer drill state,
          // and getDrillImage may still return null.
          if (dimDrillState != null && (dimDrillState instanceof Integer))
          {
            BaseWebBean bean_drill =
              getDrillImage(
                rc,
                ct_view,
                (Integer) dimDrillState,
                0,
                layer,
                -1,
                parentFormName,
                showDrillLinks,
                null);
            if (bean_drill != null)
            {
              span.addIndexedChild(bean_drill);
            }
          }
          span.addIndexedChild(stb2);
          //
          // add Java script to handle readingDirection
          //
          String directionStr = "left";
          if (rc.getLocaleContext().getReadingDirection() != 1)
          {
            directionStr = "right";
          }
          // The core script bean is attached to the label span only when the context returns one.
          ScriptBean scriptBean = CaboUtils.getBICoreScriptBean(rc);
          if (scriptBean != null)
          {
            span.addIndexedChild(scriptBean);
          }

          // Only for reading direction 1 under IE or Mozilla, the span becomes position:relative
          // and a script shifts it by the negative pivot-label margin. Since directionStr is
          // "left" whenever this branch runs, the script writes style.left, e.g.
          // document.getElementById('ct1plDiv0').style.left=
          // -(bi_getPivotLabelMargin('ct1plDiv','ct1plDiv0')).
          if ((rc.getLocaleContext().getReadingDirection() == 1)
            && (CaboUtils.isIE(rc) || CaboUtils.isMozilla(rc)))
          {
            if (lcss2 == null)
            {
              lcss2 = new CSSStyle();
            }
            lcss2.setProperty("position", "relative");
            // shift the label by the pivot label margin in JS
            ScriptBean scriptBean2 = new ScriptBean();
            StringBuffer jsBuf = new StringBuffer("document.getElementById('");
            jsBuf.append(span.getID());
            jsBuf.append("').style.");
            jsBuf.append(directionStr);
            jsBuf.append("= -(bi_getPivotLabelMargin('");
            jsBuf.append(ct_view.getThinBeanName());
            jsBuf.append(PIVOT_LABEL_PREFIX);
            jsBuf.append("','");
            jsBuf.append(span.getID());
            jsBuf.append("'))");
            scriptBean2.setText(jsBuf.toString());
            span.addIndexedChild(scriptBean2);
          }

          // The text style is written as a raw style attribute because the span is a plain HTML
          // bean.
          if (lcss2 != null)
          {
            span.setHTMLAttributeValue("style", lcss2.toInlineString());
          }

          rlb_row.addIndexedChild(cell2);
        }
        // Put Corner Cell in first row.
        else if (layer == 0)
        {
          // Without pivot labels a single corner cell is made on the first layer only;
          // createCornerCell receives both layer counts so it can span the whole header corner.
          CellFormatBean cell =
            createCornerCell(
              rc,
              ec_row.getLayerCount(),
              ec_col.getLayerCount(),
              ct_view);
          // If we are creating column sizing, run through all the rows
          // and add them up to get the width for row headers.
          if (ct_view.getHTMLColumnSizing() != 0)
          {
            // The corner width is the sum of the row-header layer widths: in mode 2 it is a
            // percentage of the total by integer division (150 of 600 gives "25%"), and in mode 1
            // it is a plain pixel value.
            int iLayerWidth = 0;
            for (int rlayer = 0; rlayer < ec_row.getLayerCount(); rlayer++)
            {
              iLayerWidth +=
                csm.getRowHeaderColumnWidth(rlayer);
            }
            // Set width for to corner cell
            if (ct_view.getHTMLColumnSizing() == 2)
            {
              // Calculate percentage value
              int iWidthPercentage = (iLayerWidth * 100) / iTotalColumnWidth;
              cell.setWidth(Integer.toString(iWidthPercentage) + "%");
            }
            else if (ct_view.getHTMLColumnSizing() == 1)
            {
              cell.setWidth(Integer.toString(iLayerWidth));
            }
          }
          rlb_row.addIndexedChild(cell);
          // With selection, the corner cell loses its right and bottom borders and an unbordered
          // filler cell spanning all column layers is added to its right to hold the grabber
          // column's width: width 9 with a 9px spacer for grid size 0, otherwise width 4 with a
          // 6px spacer.
          if(bEnableCellSelection)
          {
            // get the inline style and add a border right None so that the 
            // cell does not have border on right side
            CSSStyle css = null;
            // The border overrides are applied to a CSSStyle built from the cell's current inline
            // style, or to an empty one when the cell has none.
            Style style = cell.getInlineStyle();
            if(style != null)
              css = new CSSStyle(style);
            else
              css = new CSSStyle();
            
            css.setProperty("border-right","none");    
            css.setProperty("border-bottom","none");    
            cell.setInlineStyle(css);
            cell.setOnClick(function);
            // extra corner cell without border that keeps the corner width
            CellFormatBean cornerCell = new CellFormatBean();
            // An empty headers value leaves the filler cell with no header ids.
            String headers = "";
            cornerCell.setHeaders(headers);
            
            css = DataviewRenderer.generateInlineStyle(
                                  rc,
                                  ct_view.getColumnHeaderViewStyle(),
                                  virtualFonts,
                                  fontFamilyValue,
                                  isPrintableBordersEnabled(rc, ct_view),
                                  suppressMonospace);
            if(css != null)
              cornerCell.setInlineStyle(css);
            
            cornerCell.addIndexedChild(brBean);
            cornerCell.setStyleClass(
              _getStyleClassName(
                ct_view,
                "OraBIExtraCornerComponent"));
            cornerCell.setRowSpan(ec_col.getLayerCount());
            if(_getGridViewSize(ct_view) == 0)
            {
              cornerCell.setWidth("9");
              cornerCell.addIndexedChild(new SpacerBean(9,0));
            }
            else
            {
              cornerCell.setWidth("4");
              cornerCell.addIndexedChild(new SpacerBean(6,0));
            }
            cornerCell.setOnClick(function);
            rlb_row.addIndexedChild(cornerCell);
          }
        }
      }

      if (bShowCH)
      {
        if (rlb_row == null)
        {
          rlb_row = new RowLayoutBean();
        }
        for (int col = ec_col.getStartSlice();
          col < ec_col.getVisibleExtent();
          col++)
        {
          // createHeaderCells returns null for positions already covered by a span from an earlier
          // cell. For the column edge the array holds only one cell, so cells[0] is all that is
          // added.
          CellFormatBean[] cells =
            createHeaderCells(
              rc,
              parentFormName,
              ct_view,
              ec_col,
              layer,
              col,
              header_info,
              virtualFonts,
              fontFamilyValue,
              showDrillLinks,
              suppressMonospace);
          CellFormatBean cell = null;
          if (null != cells)
          {
            cell = cells[0];
          }
          if (cell != null)
          {
            rlb_row.addIndexedChild(cell);

            // bottomIndex is the last layer the cell covers, its layer plus row span minus one.
            // Example: a cell on layer 0 with row span 3 in a 3-layer header has bottomIndex 2, so
            // it is a bottom cell and receives the column width.
            int bottomIndex = layer;
            if (cell.getRowSpan() > 1)
            {
              bottomIndex += (cell.getRowSpan() - 1);
            }
            // Cells on the bottom layer always need to set percentage width.
            if ((bottomIndex == ec_col.getLayerCount() - 1)
              && (ct_view.getHTMLColumnSizing() != 0))
            {
              // Mode 2 uses integer percent of the total width (120 of 600 gives "20%"); mode 1
              // writes the raw width.
              int iColumnWidth = csm.getColumnWidth(col);
              if (ct_view.getHTMLColumnSizing() == 2)
              {
                // Calculate percentage value
                int iWidthPercentage =
                  (iColumnWidth * 100) / iTotalColumnWidth;
                cell.setWidth(Integer.toString(iWidthPercentage) + "%");
              }
              else if (ct_view.getHTMLColumnSizing() == 1)
              {
                cell.setWidth(Integer.toString(iColumnWidth));
              }

            }
            // Set the styles for order in which headers should be visited.
            // Not done for Netscape.
            if (!CaboUtils.isNetscape(rc))
            {
              // A span of 0 means unset and counts as 1. colSpan + col equals the visible extent
              // only when the cell ends at the last visible column, e.g. col 8 with span 2 and
              // extent 10. The bottom classes are skipped when selection or pivot labels are on,
              // because the extra grabber row then lies below the headers.
              int colSpan = cell.getColumnSpan();
              // if column span is not set, it defaults to 1
              if (colSpan == 0)
              {
                colSpan = 1;
              }
              // Set bottom right cells
              if (!bEnableCellSelection 
                 && !bPivotLabelVisible
                && (colSpan + col == ec_col.getVisibleExtent()
                  && (bottomIndex == ec_col.getLayerCount() - 1)))
              {
                cell.setStyleClass(
                  _getStyleClassName(
                    ct_view,
                    "OraBIColumnHeaderBottomRight"));
              }
              else
                // Set right column cells
                if (colSpan + col == ec_col.getVisibleExtent())
              {
                cell.setStyleClass(
                  _getStyleClassName(ct_view, "OraBIColumnHeaderRight"));
              }
              else
                // Set bottom row cells
                if (!bEnableCellSelection 
                    && !bPivotLabelVisible
                    && (bottomIndex == ec_col.getLayerCount() - 1))
              {
                cell.setStyleClass(
                  _getStyleClassName(ct_view, "OraBIColumnHeaderBottom"));
              }
            }
          }
        }
        tlb_view.addIndexedChild(rlb_row);
      }
    } // end header layers

    // Extra row below the column headers holding the row pivot labels,
    // the corner grabber and the column grabbers
   if(bShowCH && (bPivotLabelVisible || bEnableCellSelection))
   {
      // The extra row is added to the table first and filled afterwards; its cells line up with
      // the row-header columns, the grabber column and the visible data columns.
      RowLayoutBean rlb = new RowLayoutBean();
      tlb_view.addIndexedChild(rlb);
      
      if (bShowRH)
      {
        if (bPivotLabelVisible)
        {
          // Create row pivot labels for each layer
          for (int layer = 0; layer < ec_row.getLayerCount(); layer++)
          {
            // Each row-header layer gets its own one-column pivot label cell with id "corner_r"
            // plus the layer, styled by the row layer's dimension rules.
            CellFormatBean cell2 =
              DataviewRenderer.createCellFormatBean(1, 1);
            cell2.setID("corner_r" + layer);
            cell2.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);
            cell2.setStyleClass(_getStyleClassName(ct_view, "OraBIRowHeader"));
            if(bEnableCellSelection)
            cell2.setOnClick(function);
            ViewStyle vs =
              ((GridViewHeaderRuleStyles) ct_view
                .getGridViewHeaderStyleManager())
                .getMetadataStyle(
                  ct_view,
                  da.getLayerMetadata(
                    1,
                    layer,
                    "dimName"),
                    ct_view.getRowHeaderViewStyle(),
                  1,
                  layer,
                  -1);
            CSSStyle css_cell =
              DataviewRenderer.generateInlineStyle(
                rc,
                vs,
                virtualFonts,
                fontFamilyValue,
                isPrintableBordersEnabled(rc, ct_view),
                suppressMonospace);
            if (css_cell != null)
            {
              cell2.setInlineStyle(css_cell);
            }

            StyledTextBean stb2 = new StyledTextBean();
            if (isPivotLabelTextDisplayed(ct_view, 1, layer))
            {
              stb2.setText(ct_view.getLayerLabel(da, 1, layer));
            }
            CSSStyle lcss2 =
              DataviewRenderer.generateTextStyle(
                rc,
                vs,
                virtualFonts,
                fontFamilyValue,
                suppressMonospace);
            if (lcss2 != null)
            {
              stb2.setInlineStyle(lcss2);
            }

            // Generate the drill down image.
            Object dimDrillState =
              da.getLayerMetadata(
                1,
                layer,
                "dimDrillState");
            if (dimDrillState != null && (dimDrillState instanceof Integer))
            {
              BaseWebBean bean_drill =
                getDrillImage(
                  rc,
                  ct_view,
                  (Integer) dimDrillState,
                  1,
                  layer,
                  -1,
                  parentFormName,
                  showDrillLinks,
                  null);
              if (bean_drill != null)
              {
                cell2.addIndexedChild(bean_drill);
              }
            }
            cell2.addIndexedChild(stb2);
            rlb.addIndexedChild(cell2);
          }
        }
        else
        {
          // one cell spanning all row layers when there is no pivot label 
          CellFormatBean cell = new CellFormatBean();
          String headers = "";
          cell.setHeaders(headers);
          rlb.addIndexedChild(cell);
          CSSStyle css_cell =
            DataviewRenderer.generateInlineStyle(
              rc,
              ct_view.getRowHeaderViewStyle(),
              virtualFonts,
              fontFamilyValue,
              isPrintableBordersEnabled(rc, ct_view),
              suppressMonospace);
          if (css_cell != null)
          {
            cell.setInlineStyle(css_cell);
          }
          // Spanning all row layers keeps this filler aligned with the row-header columns of the
          // data rows; the br child gives the cell some content.
          cell.setColumnSpan(ec_row.getLayerCount());
          cell.setStyleClass(
            _getStyleClassName(
              ct_view,
              "OraBIExtraCornerComponent"));
          if(bEnableCellSelection)
            cell.setOnClick(function);
          cell.addIndexedChild(brBean);
        }
      }

      // The corner grabber sits above the row grabber column and has id bean name + "_d". Its
      // mousedown handler passes -1 for both the row and the column index.
      if (bShowCorner)
      {
        // corner grabber cell
        CellFormatBean cell = new CellFormatBean();
        addPrintableBorders(rc, ct_view, cell);
        rlb.addIndexedChild(cell);
        cell.setID(viewBeanName + "_d");
        cell.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);
        cell.setStyleClass(
          _getStyleClassName(ct_view, "OraBICornerComponent"));
        if(_getGridViewSize(ct_view) == 0)
          cell.setWidth("9");
        else
          cell.setWidth("6");
        HTMLWebBean div = new HTMLWebBean("div");
        cell.addIndexedChild(div);
        div.addIndexedChild(brBean);
        // The div class depends on pivot-label visibility; when selection is off and pivot labels
        // are shown, the div gets no class.
        if (bEnableCellSelection)
        {
          if (bPivotLabelVisible)
          {
            div.setHTMLAttributeValue("class", "OraBIRowGrabber");
          }
          else
          {
            div.setHTMLAttributeValue("class",
              _getStyleClassName(ct_view, "OraBIColGrabber"));
          }
          StringBuffer sb = new StringBuffer(50);
          sb.append("_bi_handleMouseDown(event,");
          sb.append(modelBeanName);
          sb.append(",-1,-1);return false;");
          cell.setOnMouseDown(sb.toString());
        }
        else if (!bPivotLabelVisible)
        {
          div.setHTMLAttributeValue("class",
            _getStyleClassName(ct_view, "OraBIColGrabberNoSelection"));
        }
      }

      // column grabber cells
      String add_cell2_id = viewBeanName + "_e";
      // One grabber per visible column, with id bean name + "_e" + the column index relative to
      // the start slice, e.g. ct1_e0 for the first visible column. Its handlers pass -1 as row and
      // that relative index as column; the last column gets the bottom-right class.
      for (int col = ec_col.getStartSlice();
        col < ec_col.getVisibleExtent();
        col++)
      {
        CellFormatBean cell = new CellFormatBean();
        addPrintableBorders(rc, ct_view, cell);
        rlb.addIndexedChild(cell);
        if (col == ec_col.getVisibleExtent() - 1)
        {
          cell.setStyleClass(
            _getStyleClassName(ct_view, "OraBIColumnHeaderBottomRight"));
        }
        else
        {
          cell.setStyleClass(
            _getStyleClassName(ct_view, "OraBIColumnHeaderBottom"));
        }
        String idString = String.valueOf(col - ec_col.getStartSlice());
        cell.setID(add_cell2_id + idString);
        cell.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);
        HTMLWebBean div = new HTMLWebBean("div");
        cell.addIndexedChild(div);
        div.addIndexedChild(brBean);
        if (bEnableCellSelection)
        {
          if (bPivotLabelVisible)
          {
            div.setHTMLAttributeValue("class", "OraBIRowGrabber");
          }
          else
          {
            div.setHTMLAttributeValue("class",
              _getStyleClassName(ct_view, "OraBIColGrabber"));
          }
          Object[] args = new Object[] { modelBeanName, idString };
          // The MessageFormat is reused: applyPattern swaps the pattern, so the same arguments
          // yield first the drag handler and then the mousedown handler.
          MessageFormat mouseFormat =
            new MessageFormat("_bi_handleMouseDrag(event,{0},-1,{1});return true;");
          cell.setOnMouseOver(mouseFormat.format(args));
          mouseFormat.applyPattern(
            "_bi_handleMouseDown(event,{0},-1,{1});return false;");
          cell.setOnMouseDown(mouseFormat.format(args));
        }
        else
        {
          div.setHTMLAttributeValue("class",
            _getStyleClassName(ct_view, "OraBIColGrabberNoSelection"));
        }
      }
    }
    
    // Row grabber ids use the "_f" prefix and data cell ids the "_c" prefix, each followed by
    // indexes relative to the start slices, so client scripts address cells by visible position.
    String add_cell3_id = viewBeanName + "_f";
    String data_cell_id = viewBeanName + "_c";

    // Create data rows
    for (int row = ec_row.getStartSlice();
      row < ec_row.getVisibleExtent();
      row++)
    {
      // Each visible row becomes one table row holding its row-header cells, an optional row
      // grabber, and the data cells.
      RowLayoutBean rlb_data = null;
      if (bShowRH)
      {
        rlb_data = new RowLayoutBean();
        for (int layer = 0; layer < ec_row.getLayerCount(); layer++)
        {
         // For the row edge an array may hold two cells, an outline filler and the member cell. A
         // null array or null entry is a position covered by a span from a cell above.
         CellFormatBean[] cells =
            createHeaderCells(
              rc,
              parentFormName,
              ct_view,
              ec_row,
              layer,
              row,
              header_info,
              virtualFonts,
              fontFamilyValue,
              showDrillLinks,
              suppressMonospace);
          if (null != cells)
          {
            for (int i = 0; i < cells.length; i++)
            {
              CellFormatBean cell = cells[i];
              if (cell != null)
              {
              
                rlb_data.addIndexedChild(cell);
                // Set the styles for order in which headers should be visited.
                // Not done for Netscape.
                if (!CaboUtils.isNetscape(rc))
                {
                  // Spans of 0 mean unset and count as 1. colSpan + layer equals the layer count
                  // when the cell reaches the last header column, and rowSpan + row equals the
                  // visible extent when it reaches the last visible row, e.g. row 18 with row span
                  // 2 and extent 20.
                  int colSpan = cell.getColumnSpan();
                  // if column span is not set, it defaults to 1
                  if (colSpan == 0)
                  {
                    colSpan = 1;
                  }
                  int rowSpan = cell.getRowSpan();
                  // if Row span is not set, it defaults to 1
                  if (rowSpan == 0)
                  {
                    rowSpan = 1;
                  }

                  // Set bottom right cells
                  if (!bEnableCellSelection   
                      && !bPivotLabelVisible
                      && (colSpan + layer == ec_row.getLayerCount()
                  && (rowSpan + row == ec_row.getVisibleExtent())))
                  {
                    cell.setStyleClass(
                      _getStyleClassName(
                        ct_view,
                        "OraBIRowHeaderBottomRight"));
                  }
                  else
                    // Set right column cells
                    if (!bEnableCellSelection 
                        && !bPivotLabelVisible
                        && colSpan + layer == ec_row.getLayerCount())
                  {
                    cell.setStyleClass(
                      _getStyleClassName(ct_view, "OraBIRowHeaderRight"));
                  }
                  else
                    // Set bottom row cells
                    if (rowSpan + row == ec_row.getVisibleExtent())
                  {
                    cell.setStyleClass(
                      _getStyleClassName(ct_view, "OraBIRowHeaderBottom"));
                  }
                }
              }
            }
          }
          // In outline mode one createHeaderCells call already spans every layer with the member
          // cell and its filler, so only the first layer pass runs for each row.
          if (ct_view.isOutline())
          {
            break;
          }			
        }

        // Add the row grabber cell to the header row
        if (bEnableCellSelection || bPivotLabelVisible)
        {
          // The row grabber closes the header part of the row; its width is 9 for grid size 0 and
          // 6 otherwise, matching the corner grabber above it.
          CellFormatBean cell = new CellFormatBean();
          addPrintableBorders(rc,ct_view,cell);
          if(_getGridViewSize(ct_view) == 0)
            cell.setWidth("9");
          else
            cell.setWidth("6");
          rlb_data.addIndexedChild(cell);
          if (row == ec_row.getVisibleExtent() - 1)
          {
            cell.setStyleClass(
              _getStyleClassName(
                ct_view,
                  "OraBIRowHeaderBottomRight"));
          }
          else
          {
            cell.setStyleClass(
              _getStyleClassName(
                ct_view,
                  "OraBIRowHeaderRight"));
          }
          HTMLWebBean div = new HTMLWebBean("div");
          cell.addIndexedChild(div);
          div.addIndexedChild(brBean);
          // Add id to header row cell
          String idString = String.valueOf(row - ec_row.getStartSlice());
          cell.setID(add_cell3_id + idString);
          cell.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);

          // Add selection handlers to the cell 
          if (bEnableCellSelection)
          {
            // Row grabber handlers pass the relative row index and -1 as column, mirroring the
            // column grabbers.
            div.setHTMLAttributeValue("class", "OraBIRowGrabber");
            Object[] args = new Object[] { modelBeanName, idString };
            MessageFormat mouseFormat =
              new MessageFormat("_bi_handleMouseDrag(event,{0},{1},-1);return true;");
            String moveHandle = mouseFormat.format(args);
            cell.setOnMouseOver(moveHandle);
            mouseFormat.applyPattern(
              "_bi_handleMouseDown(event,{0},{1},-1);return false;");
            // Formatting into a fresh StringBuffer gives the same text as format(args) above.
            String downHandle = mouseFormat.format(args, new StringBuffer(), null).toString();
            cell.setOnMouseDown(downHandle);
          }
        }
      }

      if (bShowDB)
      {
        if (rlb_data == null)
        {
          rlb_data = new RowLayoutBean();
        }
        for (int col = ec_col.getStartSlice();
          col < ec_col.getVisibleExtent();
          col++)
        {
          // Each data cell gets the space-separated ids of its column and row headers from
          // header_info. header_info is filled by the createHeaderCells calls already made for the
          // header layers and for this row.
          CellFormatBean cell =
            createDataCell(
              rc,
              ct_view,
              parentFormName,
              ec_row.getStartSlice(),
              row,
              ec_col.getStartSlice(),
              col,
              currentHPos,
              header_info.getHeaderString(row, col),
              virtualFonts,
              fontFamilyValue,
              showDrillLinks,
              readWrite,
              cDescArray,
              cellList,
              suppressMonospace);
          rlb_data.addIndexedChild(cell);

         if (bEnableCellSelection)
          {
            // Data cell ids are "_c" + relative row + "_" + relative column, e.g. ct1_c3_0 for the
            // fourth visible row and first visible column; the handlers pass the same two indexes.
            String idString1 = String.valueOf(col - ec_col.getStartSlice());
            String idString2 = String.valueOf(row - ec_row.getStartSlice());            
            StringBuffer sb = new StringBuffer(30);
            sb.append(data_cell_id);
            sb.append(idString2);
            sb.append('_');
            sb.append(idString1);
            String mcelldata = sb.toString();
            cell.setID(mcelldata);
            
            Object[] args = new Object[] {modelBeanName, idString2, idString1 };
            MessageFormat mouseFormat
                  = new MessageFormat("_bi_handleMouseDrag(event,{0},{1},{2});return true;");
            cell.setOnMouseOver(mouseFormat.format(args));
            // The doubled quotes are MessageFormat's escape for one single quote, so the emitted
            // script compares tagName with 'INPUT' and returns true, letting the mousedown reach
            // input fields.
            if(CaboUtils.isMozilla(rc))
              // let mouse down reach input fields
              mouseFormat.applyPattern(
                "_bi_handleMouseDown(event,{0},{1},{2});if(event.target.tagName==''INPUT'')return true;else return false;");
            else
              mouseFormat.applyPattern(
                "_bi_handleMouseDown(event,{0},{1},{2});return false;");
            cell.setOnMouseDown(mouseFormat.format(args));
            
            // key up handler
            mouseFormat.applyPattern(
                "_bi_handleKeyUp(event,{0},{1},{2});return true;");
            // The key up handler uses the same model, row and column arguments as the mouse
            // handlers.
            cell.setOnKeyUp(mouseFormat.format(args));
          }
        }
      }
      // Add row to tlb_data
      if (null != rlb_data)
      {
        tlb_view.addIndexedChild(rlb_data);
      }
    }

      // add bottom navigation table
      if (rlb_bottom != null)
      {
          // The bottom navigation row is the last child, so it follows all data rows.
          tlb_view.addIndexedChild(rlb_bottom);
      }
      
     // With cell selection the table is wrapped in a span that also
     // holds the selection scripts.
     UINode retVal = tlb_view;
      // With selection, the table is returned inside a span that is preceded by the selection
      // script and by a declaration of the model variable set to null, which the init script below
      // assigns.
      if (bEnableCellSelection)
      {
        HTMLWebBean span = new HTMLWebBean("span");
        // selection script
        ScriptBean sb_css = CaboUtils.getHTMLSelectionScriptBean(rc);
        if(sb_css != null)
          span.addIndexedChild(sb_css);
        ScriptBean sb0 = new ScriptBean();
        sb0.setText("var " + modelBeanName + "=null;");
        span.addIndexedChild(sb0);
        span.addIndexedChild(tlb_view);
        retVal = span;
        // IE: block text selection except in the focused input field
        if(CaboUtils.isIE(rc))
        {
          // In IE, text selection is blocked unless it starts in the input field that has focus.
          span.setHTMLAttributeValue("onSelectStart",
            "if((window.event.srcElement.tagName=='INPUT')&&(window.event.srcElement==document.activeElement))return true;return false;");
        }
        // The selection model is initialized only inside a form. The current encoded selection
        // goes into a hidden value named bean + "_shf", and the init script receives the form
        // name, that field name, the visible row and column counts, the bean name, two highlight
        // colors and the highlight effect.
        String formName = CaboUtils.getParentFormName(rc);
        if (formName != null)
        {
          String shfName = viewBeanName+"_shf";
          span.addIndexedChild(
              new NoMacFormValueBean( shfName,
                                          ct_view.encodeSelection()));
          // Script that initializes the selection model.
          ScriptBean sb = new ScriptBean();
          MessageFormat msgFmt = new MessageFormat(
            "{0}=new Object();_bi_initSelection({0},\"{1}\",\"{2}\",{3},{4},\"{5}\",\"{6}\",\"{7}\",{8});"
          );
          // These default colors are kept when the view returns no selection or grabber highlight
          // color.
          String highlightColor1 = "#CECFFF";
          String highlightColor2 = "#9C9ECE";
          Color cHighlightColor = ct_view.getSelectionHighlightColor();
          if (cHighlightColor != null)
          {
            highlightColor1 = CaboUtils.getColorValue(cHighlightColor);
          }
          Color cLowLightColor = ct_view.getGrabberHighlightColor();
          if (cLowLightColor != null)
          {
            highlightColor2 = CaboUtils.getColorValue(cLowLightColor);
          }
          int iHighlightEffect = ct_view.getSelectionHighlightEffect();
          Object[] msgFmtValues = 
            new Object[] {modelBeanName,formName,shfName, 
                      String.valueOf(ec_row.getVisibleExtent() - ec_row.getStartSlice()),
                      String.valueOf(ec_col.getVisibleExtent() - ec_col.getStartSlice()),
                      viewBeanName, 
                      highlightColor1, 
                      highlightColor2,
                      new Integer(iHighlightEffect)};
          StringBuffer strBuf = new StringBuffer(100);
          // format(values, buffer, null) appends to the buffer, so under Mozilla the mouseup
          // listener follows the init call in one script text. Its quoted braces stay literal, and
          // its function name ends with argument 4, the visible column count, e.g.
          // handleDocumentMouseUp_6.
          strBuf = msgFmt.format(msgFmtValues, strBuf, null);
          if (CaboUtils.isMozilla(rc))
          {
            msgFmt.applyPattern(
              "document.addEventListener(\"mouseup\", handleDocumentMouseUp_{4}, true);"
                + "function handleDocumentMouseUp_{4}(evt) '{'if(evt.button==0) {0}.mouseDown=false;'}'");
            strBuf = msgFmt.format(msgFmtValues, strBuf, null);
          }
          sb.setText(strBuf.toString());
          span.addIndexedChild(sb);
          if (CaboUtils.isIE(rc))
          {
            StringBuffer sb1 = new StringBuffer(50);
            sb1.append("_bi_handleMouseMove(event,");
            sb1.append(modelBeanName);
            sb1.append(");return true");
            // Under IE, mouse moves over the table are also forwarded to the selection model.
            tlb_view.setOnMouseMove(sb1.toString());
          }
        }
      }
    
      // In cell edit mode, the visible row and column ranges are stored as a form value on the
      // context under the bean name.
      if (isCellEdit(rc, view.getThinBeanName()))
      {
        FormValueBean crosstab_value =
          createCellEditFormValue(
            view.getThinBeanName(),
            ec_row.getStartSlice(),
            ec_row.getVisibleExtent(),
            ec_col.getStartSlice(),
            ec_col.getVisibleExtent());
        setCellEditFormValue(rc, view.getThinBeanName(), crosstab_value);
      }
      return retVal;
  } // end render UINode

  /**
   * Builds the header cell for one member position on either edge, and for an outline row it also
   * builds a filler cell. Returns null when a cell from an earlier layer or slice already covers
   * the position. Otherwise it sets spans, an id, styles, indentation, drill and header images,
   * and the formatted label, and records the id in header_info.
   */
  public CellFormatBean[] createHeaderCells(
    RenderingContext rc,
    String parentFormName,
    ThinCrosstab view,
    EdgeContext ec,
    int layer,
    int slice,
    HeaderInfo header_info,
    boolean virtualFonts,
    String fontFamilyValue,
    boolean showDrillLinks,
    boolean suppressMonospace)
    throws DataException
  {
    CellFormatBean cell = null;
    CellFormatBean cell_outline = null;

    // pageSize is the edge block size; when it is positive, spanning headers are clipped so they
    // stop at the end of the current page.
    int edge = ec.getEdge();
    int layerCount = ec.getLayerCount();
    int d_start = ec.getStartSlice();
    int pageSize = ec.getBlockSize();

    DataAccess da = view.getModel().getDataAccess();
    GridViewRuleFormatter fm =
      (GridViewRuleFormatter) view.getGridViewFormatManager();
    GridViewHeaderRuleStyles gvhSManager =
      (GridViewHeaderRuleStyles) view.getGridViewHeaderStyleManager();

    // For outline rows the layer argument is replaced by the slice's outline layer, and every read
    // below uses that layer.
    if (view.isOutline() && edge == 1)
    {
      layer = da.getSliceOutlineLayer(edge, slice);
    }

    String name = view.getMemberLabel(da, edge, layer, slice);
    Integer drill = null;
    drill =
      (Integer) da.getMemberMetadata(
        edge,
        layer,
        slice,
        "drillState");

    Integer indent = null; // indent is only recognized for edge row
    // Relative indent metadata is preferred over hierarchy level when both are supported; indent
    // stays null when neither is.
    if (view.isMetadataRelIndentSupported())
    {
      indent =
        (Integer) da.getMemberMetadata(
          edge,
          layer,
          slice,
          "relIndent");
    }
    else if (view.isMetadataIndentSupported())
    {
      indent =
        (Integer) da.getMemberMetadata(
          edge,
          layer,
          slice,
          "hierLevel");
    }

    // member extent that applies to this instance.
    int m_extent = da.getMemberExtent(edge, layer, slice);
    // member depth that applies to this instance
    int m_depth = da.getMemberDepth(edge, layer, slice);
    // start layer of the member of this instance
    int m_start_layer = da.getMemberStartLayer(edge, layer, slice);
    // slice position of the start of the member for this instance
    int m_start_slice = da.getMemberStartSlice(edge, layer, slice);
    // In outline mode a filler spans the columns left of the outline layer (only when that layer
    // is above 0) and the member cell spans the rest; 3 layers at outline layer 1 give a 1-column
    // filler and a 2-column cell. createCellFormatBean takes the table column span first and the
    // row span second.
    if (view.isOutline() && edge == 1)
    {
      if (layer > 0)
      {
        cell_outline = DataviewRenderer.createCellFormatBean(layer, 1);
        cell_outline.addIndexedChild(new HTMLWebBean("br"));
      }
      cell = DataviewRenderer.createCellFormatBean(
        (layerCount - layer), 1);
    }
    else
      // Skip rendering cells which are off the top of the header
      if (layer != m_start_layer)
    {
      // Nothing is rendered here because a cell starting on an earlier layer already covers this
      // position.
      return null;
    }
    else // The top most layer of the current member has been met.
      if (m_extent > 1)
    {
      // rowSpan and colSpan are named for the column edge: depth runs across layers and extent
      // across slices, so for the row edge they are passed to createCellFormatBean in swapped
      // order.
      int rowSpan = m_depth;
      int colSpan = m_extent;
      // A member that began before this slice is rendered only at the first visible slice, with
      // its span cut to the remaining slices and then clipped to the page. Example: member start
      // 3, extent 5, first visible slice 5 gives 5 - 2 = 3; a page size of 2 clips it to 2.
      if (m_start_slice != slice)
      {
        // Skip rendering cells which are to the left of the current column.
        if (d_start != slice)
          return null;
        colSpan = m_extent - (slice - m_start_slice);
        if (pageSize > 0)
        {
          int pageBoundaryColumn = d_start + pageSize - slice;
          if (colSpan > pageBoundaryColumn)
          {
            colSpan = pageBoundaryColumn;
          }
        }
      }
      else
        if (pageSize > 0)
      {
        // Trim the colspan of the header so that
        // it doesn't read beyond the current page.
        if (m_start_slice + m_extent > d_start + pageSize)
        {
          // Example: member start 8 and extent 5 with page start 5 and size 5; the page ends at 10
          // and the member at 13, so the span becomes 5 - 3 = 2.
          colSpan =
            m_extent
              - ((m_start_slice + m_extent) - (d_start + pageSize));
        }
      }

      if (edge == 0)
      {
        cell = DataviewRenderer.createCellFormatBean(colSpan, rowSpan);
      }
      else
      {
        cell = DataviewRenderer.createCellFormatBean(rowSpan, colSpan);
      }
    }
    else
    {
      // A single-slice member spans only its depth in layers.
      if (edge == 0)
      {
        cell = DataviewRenderer.createCellFormatBean(1, m_depth);
      }
      else
      {
        cell = DataviewRenderer.createCellFormatBean(m_depth, 1);
      }
    }

    // The cell id is the bean name, 'r' or 'c' for the edge,
    // the layer and the member start slice.
    String idString =
      getID(view.getThinBeanName(), edge, layer, m_start_slice);
    cell.setID(idString);
    cell.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);
    // The id is recorded only when the cell starts on this layer, which an outline layer may not
    // do; the entry is stored at the current slice, the only slice of a spanning member that is
    // rendered.
    if ( m_start_layer == layer)
      header_info.addHeader(edge, layer, slice, idString);
    // Add the outline box to the cell as well.
    if (cell_outline != null)
    {
      // The outline filler gets the layer 0 id of the member's start slice.
      cell_outline.setID(getID(view.getThinBeanName(), edge, 0, m_start_slice));
      cell_outline.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);
    }

    if (edge == 0)
    {
      cell.setStyleClass(_getStyleClassName(view, "OraBIColumnHeader"));
    }
    else
    {
      cell.setStyleClass(_getStyleClassName(view, "OraBIRowHeader"));
      if (cell_outline != null)
      {
        cell_outline.setStyleClass(_getStyleClassName(view, "OraBIRowHeader"));
      }
    } 
    
    CSSStyle css = null;
    ViewStyle vs = null;
    if (edge == 0)
    {
      vs = view.getColumnHeader().getViewStyle();
    }
    else
    {
      vs = view.getRowHeader().getViewStyle();
    }
    // The base header style is refined by the header rules for this member name, edge, layer and
    // slice, and this refined style drives the inline style, wrapping, borders and images below.
    vs =
      gvhSManager.getMetadataStyle(
        view,
        name,
        vs,
        edge,
        layer,
        slice);
    
    css =
      DataviewRenderer.generateInlineStyle(
        rc,
        vs,
        virtualFonts,
        fontFamilyValue,
        isPrintableBordersEnabled(rc, view),
        suppressMonospace);
    
    // When IE renders a header whose grid is hidden, inner borders are removed. With printable
    // borders on, only sides on the outer edge of the header block stay; without them, bottom and
    // right are always set to none and top and left are left as they are.
    if (CaboUtils.isIE(rc) 
     && ((edge == 0 
          && !view.isColumnHeaderGridVisible()) ||
        (edge == 1
          && !view.isRowHeaderGridVisible())) )
    {
      boolean bTopVisible = false;
      boolean bBottomVisible = false;
      boolean bLeftVisible = false;
      boolean bRightVisible = false;
      if(isPrintableBordersEnabled(rc, view))
      {
        // For the column edge, layers run top to bottom and slices left to right; for the row edge
        // they are swapped, so each test marks a different side per edge.
        if (m_start_layer == 0)
        {
          if (edge == 0)
            bTopVisible = true;
          else
            bLeftVisible = true;
        }
  
        if (m_start_layer + m_depth >= ec.getLayerCount())
        {
          if (edge == 0)
            bBottomVisible = true;
          else
            bRightVisible = true;
        }
  
        if (m_start_slice <= ec.getStartSlice())
        {
          if (edge == 0)
            bLeftVisible = true;
          else
            bTopVisible = true;
        }
        if (m_start_slice + m_extent >= ec.getVisibleExtent())
        {
          if (edge == 0)
            bRightVisible = true;
          else
            bBottomVisible = true;
        }
      }
      // bChanged tells whether a freshly created empty style received any property; if none did,
      // css returns to null so no empty inline style is set. That happens only with printable
      // borders on and all four sides on the outer edge.
      boolean bChanged = true;
      if (css == null)
      {
        css = new CSSStyle();
        bChanged = false;
      }
      if (!bBottomVisible)
      {
        css.setProperty("border-bottom", "none");
        bChanged = true;
      }
      if (!bRightVisible)
      {
        css.setProperty("border-right", "none");
        bChanged = true;
      }
      if(isPrintableBordersEnabled(rc, view))
      {
        if (!bTopVisible)
        {
          css.setProperty("border-top", "none");
          bChanged = true;
        }
        if (!bLeftVisible)
        {
          css.setProperty("border-left", "none");
          bChanged = true;
        }
      }
      if (!bChanged)
      {
        css = null;
      }
    }

    // Set vertical align if the cell has rowspan higher than one.
    if ((edge == 0) && cell.getRowSpan() > 1)
    {
      // Column header cells that span several layers are aligned to the top.
      if (css == null)
      {
        css = new CSSStyle();
      }
      // Check if vertical-align is already set. Override only
      // if it is not already set.
      boolean bVerticalAlignSet = false;
      try
      {
        // A parse failure leaves bVerticalAlignSet false, so the top alignment is applied.
        if (css.getProperty("vertical-align") != null)
        {
          bVerticalAlignSet = true;
        }
      }
      catch (PropertyParseException e)
      {
        // Cannot get vertical align. Set the align property.
      }

      if (!bVerticalAlignSet)
      {
        css.setProperty("vertical-align", "top");
      }
    }

    int indentCount = 0;
    // Indent applies only to the row edge when indenting is enabled: the level (plus the outline
    // layer when a filler exists) times the auto indent times 5 pixels for grid size 0, or times 3
    // otherwise. Example: level 2, auto indent 1, size 0 give 10.
    if (edge == 1)
    {
      if (view.isIndentEnabled())
      {
        if (indent != null)
        {
          indentCount = indent.intValue();
        }
        // If an outline layer was created for this cell, add the
        // outline level to the indent level.
        if (cell_outline != null)
        {
          indentCount += da.getSliceOutlineLayer(1, slice);
        }
        if(_getGridViewSize(view) == 0)
        {
          indentCount = indentCount * view.getAutoIndent() * 5;
        }
        else
        {
          indentCount = indentCount * view.getAutoIndent() * 3;
        }
      }
    }

    if (css != null)
    {
      CSSStyle cellStyle = null;
      // With an outline filler and printable borders, the member cell drops its left border and
      // the filler its right, so the pair reads as one cell; each one gets its own copy of css.
      if (cell_outline != null && isPrintableBordersEnabled(rc, view))
      {
        cellStyle = DataviewRenderer.copyStyle(css);
        cellStyle.setProperty("border-left", "none");
      }
      else
      {
        cellStyle = css;
      }
      cell.setInlineStyle(cellStyle);
    }

    if (cell_outline != null)
    {
      CSSStyle outlineStyle = null;
      if (css != null)
      {
        outlineStyle = DataviewRenderer.copyStyle(css);
      }
      else
      {
        outlineStyle = new CSSStyle();
      }
      outlineStyle.setProperty("border-right", "none");
      cell_outline.setInlineStyle(outlineStyle);


    }
    // Wrapping is disabled unless the style explicitly sets word wrap.
    if (vs.isWordWrapEnabledUsed())
    {
      cell.setWrappingDisabled(!vs.isWordWrapEnabled());
    }
    else  // set to default
    {
      cell.setWrappingDisabled(true);
    }
    
    // The label shown is the formatted metadata value for this member, not the raw member label
    // fetched above.
    String formattedValue = fm.formatMetadataValue(
                                     view,
                                     name,
                                     edge,
                                     layer,
                                     slice,
                                     view.getViewFormat());
             
    StyledTextBean stb = new StyledTextBean();
    stb.setText(formattedValue.toString());


    // Set Text Style
    CSSStyle lcss =
      DataviewRenderer.generateTextStyle(
        rc,
        vs,
        virtualFonts,
        fontFamilyValue,
        suppressMonospace);
    if (lcss != null)
    {
      stb.setInlineStyle(lcss);
    }



    // initiate the target bean which is originally
    // the cell object bean
    BaseWebBean targetBean = cell;
    // Wrap the content in a border box if any border is overridden.
    if (!CaboUtils.isNetscape(rc)
        && CellBorderUtils.isAnyBorderOverridden(vs))
    {
      // When the style overrides any border (except under Netscape), the content goes into a
      // CellBorderBean inside the cell, and all later children are added to that box instead of
      // the cell.
      CellBorderBean borderSpan =
                      new CellBorderBean(vs);
      // Add the styleClass to the cellBorder box
      borderSpan.setStyleClass("OraBIHeaderCellBorder");
      cell.addIndexedChild(borderSpan);
      targetBean = borderSpan;
    }

    ImageBean ib = null;
    ImageBean ib1 = null;
    BaseWebBean bean_drill = null;
    // Spacer image or outline width for the indentation.
    if (indentCount > 0)
    {
      // The indent becomes a transparent spacer image of that width, or the width of the outline
      // filler when there is one.
      if (cell_outline == null)
      {
        ib = new ImageBean(FileUtils.getImageBaseURI(rc) + "bi/t.gif");
        ib.setShortDesc("");
        ib.setWidth(indentCount);
        ib.setHeight(1);
      }
      else
      {
        cell_outline.setWidth(Integer.toString(indentCount) + "px");
      }
    }
    // Generate the drill down image.
    bean_drill =
      getDrillImage(
        rc,
        view,
        drill,
        edge,
        layer,
        slice,
        parentFormName,
        showDrillLinks,
        vs.getDrillOutLinks());
    // On the row edge, a missing drill image is replaced by a transparent placeholder (16 or 10
    // pixels square) whenever drilling links could appear, so labels of drillable and
    // non-drillable rows stay aligned.
    if (bean_drill == null && edge == 1
     && view.isDrillingEnabled() && view.isEnabled() && showDrillLinks)
    {
      ib1 = new ImageBean(FileUtils.getImageBaseURI(rc) + "bi/t.gif");
      ib1.setShortDesc("");
      if(_getGridViewSize(view) == 0)
      {
        ib1.setWidth(16);
        ib1.setHeight(16);
      }
      else
      {
        ib1.setWidth(10);
        ib1.setHeight(10);
      }
      bean_drill = ib1;
    }

    // Header image
    ImageBean ib2 = null;
    
    // A header image is added only when the style sets a graphic image index other than -1.
    if (vs.isGraphicImageIndexUsed())
    {
      if (vs.getGraphicImageIndex() != -1)
      {
        ib2 =
          getHeaderDrillImage(
            rc,
            view,
            vs,
            edge,
            layer,
            slice,
            parentFormName,
            showDrillLinks);
      }
    }
 
    // The child order is fixed: indent spacer, drill image, header image, then the text.
    if (ib != null)
    {
      targetBean.addIndexedChild(ib);
    }
    if (bean_drill != null)
    {
      targetBean.addIndexedChild(bean_drill);
    }
    if (ib2 != null)
    {
      targetBean.addIndexedChild(ib2);
    }
    if (stb != null)
    {
      targetBean.addIndexedChild(stb);
    }
    // The filler comes first so it renders left of the member cell in the row.
    if (cell_outline != null)
    {
      return new CellFormatBean[] { cell_outline, cell };
    }
    else
    {
      return new CellFormatBean[] { cell };
    }
  }
  
  // Gives the cell a solid black border when printable borders are enabled.
  protected void addPrintableBorders(RenderingContext rc,
      ThinCrosstab view,
      CellFormatBean cell)
  {
      // Replaces any inline style the cell had with a 1px solid black border on all sides.
      if (isPrintableBordersEnabled(rc, view))
      {
          CSSStyle css = new CSSStyle();
          css.setProperty("border", "1px solid #000000");
          cell.setInlineStyle(css);
      }
  }

  /**
   * Reads the value straight from the data access; rc and groupSort do not affect the result.
   */
  public Object getValue(
    RenderingContext rc,
    ThinGridView ge,
    int row,
    int column,
    String key,
    boolean groupSort)
    throws ColumnOutOfRangeException,
      RowOutOfRangeException
  {
    return ge.getModel().getDataAccess().getValue(row, column, key);
  }

  /**
   * Uses the view description when it is non-empty. Otherwise it formats the default summary with
   * the column layer names first and then the row layer names, using the "noDataOnEdge" text for
   * an edge with no layers.
   */
  public String getSummary(ThinGridView view) throws DataException
  {
    String summary = view.getDescription();

    if ((summary == null) || (summary.length() == 0))
    {
      DataAccess da = view.getModel().getDataAccess();
      String rows = getLayerNames(view, da, 1);
      if (rows.length() == 0)
      {
        rows = view.getResourceString("noDataOnEdge");
      }

      String columns = getLayerNames(view, da, 0);
      if (columns.length() == 0)
      {
        columns = view.getResourceString("noDataOnEdge");
      }
      summary =
        MessageFormat.format(
          view.getResourceString("DEFAULT_CROSSTAB_SUMMARY_FORMAT"),
          new String[] { columns, rows });
    }
    return summary;
  }

  /**
   * Joins the layer labels of one edge with the "comma" resource string between them and nothing
   * after the last; an edge with no layers gives an empty string.
   */
  protected String getLayerNames(
    ThinGridView view,
    DataAccess da,
    int iEdge)
    throws DataException
  {
    String name = new String();
    String comma = view.getResourceString("comma");

    int layer_count = da.getLayerCount(iEdge);

    for (int i = 0; i < layer_count; i++)
    {
      String layer_name = null;

      layer_name = view.getLayerLabel(da, iEdge, i);
      name += layer_name;

      if (i < (layer_count - 1))
      {
        name += comma;
      }
    }

    return name;
  }

  /**
   * Refreshes the cached level tables for the edge before listing them, so the options reflect the
   * scanned range around the current start slice.
   */
  protected boolean addLevelOptions(
    RenderingContext rc,
    ThinGridView view,
    DataAccess da,
    EdgeContext ec,
    ChoiceBean cb_levels,
    String selected)
    throws DataException
  {

    // Grab all the level information for this view.
    updateLevelInfo((ThinCrosstab) view, ec);
    Hashtable[] hashLevel = ((ThinCrosstab) view).getNavigationLevelInfo(ec.getEdge());
    return addNavigationLevelOptions(cb_levels, (ThinCrosstab) view, da, ec.getEdge(), hashLevel, selected);
  }
  /**
   * Fills the per-layer level tables that are cached on the view for one edge, scanning only a
   * window of slices around the start slice.
   */
  protected void updateLevelInfo(
    ThinCrosstab view,
    EdgeContext ec)
    throws DataException 
  {
    // Grab all the level information for this view.
    int edge = ec.getEdge();
    Hashtable[] hashLevel = view.getNavigationLevelInfo(edge);
    BitSet[] scanBitSet = view.getNavigationLevelInfoBitSet(edge);
    int[] scanCount = view.getNavigationScanCount(edge);
    // The tables are created once per edge: one Hashtable, one BitSet sized to the edge extent,
    // and one scan count per layer, all stored back on the view so later calls reuse them.
    if (hashLevel == null)
    {
      int iLayerCount = ec.getLayerCount();
      hashLevel = new Hashtable[iLayerCount];
      scanBitSet = new BitSet[iLayerCount];
      scanCount = new int[iLayerCount];
      for (int i = 0; i < iLayerCount; i++)
      {
        Hashtable layerInfo = new Hashtable();
        hashLevel[i] = layerInfo;
        BitSet bitsSet = new BitSet(ec.getExtent());
        scanBitSet[i] = bitsSet;
        scanCount[i] = 0;
      }
      view.setNavigationLevelInfo(edge, hashLevel);
     	view.setNavigationLevelInfoBitSet(edge, scanBitSet);
      view.setNavigationScanCount(edge, scanCount);
  	}
    // Limit the scan to the navigation scan extent around the
    // start slice; -1 scans the whole edge.
    int iPageScanSize = view.getNavigationScanExtent(edge);
    if (iPageScanSize == 0)
    {
      // Use the default
      iPageScanSize = ec.getBlockSize();
    }

    int iStartExtent = 0;
    int iEndExtent = ec.getExtent();
    // A scan extent of 0 means the block size, and -1 scans the whole edge. Otherwise the window
    // is start minus size to start plus size, clipped to the edge. Example: start 100, size 50,
    // extent 120 gives 50 to 120.
    if (iPageScanSize != -1)
    {
      if (ec.getStartSlice() - iPageScanSize > 0)
      {
        iStartExtent = ec.getStartSlice() - iPageScanSize;
      }

      if (ec.getStartSlice() + iPageScanSize <= ec.getExtent())
      {
        iEndExtent = ec.getStartSlice() + iPageScanSize;
      }
  	}
   	
    // Fill in the level info for the scanned range
  	Level.fillNavigationLevelInfo(view, view.getModel().getDataAccess(), edge,
                                     iStartExtent, iEndExtent, hashLevel, scanBitSet, scanCount);
  }
  
  /**
   * Adds a separator option with value "null", then for each layer an option valued "l" + layer
   * followed by that layer's levels. Returns true when any option value equals selected, and marks
   * that option selected.
   */
  protected boolean addNavigationLevelOptions(
  					ChoiceBean cb_levels,
              ThinCrosstab view,
              DataAccess da,
              int iEdge,
    					Hashtable[] hashLevel,
              String selected)
    throws DataException
  {
    boolean bFound = false;
    
    OptionBean option = null;
    // add separator
    option =
      new OptionBean(
        view.getResourceString("separator"),
        "null");
    cb_levels.addIndexedChild(option);

    // Add all the options
    int iLayerCount = da.getLayerCount(iEdge);
    for (int i = 0; i < iLayerCount; i++)
    {
      String dimName =
        (String) da.getLayerMetadata(
          iEdge,
          i,
          "dimName");
      String name = null;

      name = view.getLayerLabel(da, iEdge, i);

      option =
        new OptionBean(
          name,
          "l" + i);
      if (option.getValue().equals(selected))
      {
        option.setSelected(true);
        bFound = true;
      }
      cb_levels.addIndexedChild(option);

      // Add all the levels for this dimension.
      Hashtable levelHash = hashLevel[i];
      // Levels are copied out of the hashtable, whose iteration order is not defined, and sorted
      // by ascending indent; swaps happen only on a strictly greater indent, so equal indents keep
      // their copied order.
      Level[] rgLevels = new Level[levelHash.size()];
      Enumeration enumLevels = levelHash.elements();
      int i2 = 0;
      while (enumLevels.hasMoreElements())
      {
        rgLevels[i2] = (Level) enumLevels.nextElement();
        i2++;
      }

      // Now sort them using a bubble sort.
      for (int i3 = 0; i3 < rgLevels.length; i3++)
      {
        for (int i4 = rgLevels.length - 1; i4 > i3; i4--)
        {
          if (rgLevels[i4 - 1].getIndent() > rgLevels[i4].getIndent())
          {
            Level levelTemp = rgLevels[i4 - 1];
            rgLevels[i4 - 1] = rgLevels[i4];
            rgLevels[i4] = levelTemp;
          }
        }
      }

      for (int i3 = 0; i3 < rgLevels.length; i3++)
      {
        // Level options are labelled "-- " plus the level label and valued "v" + layer + "-" +
        // level name, e.g. "v1-Q" for level Q of layer 1.
        option =
          new OptionBean(
            "-- " 
              + rgLevels[i3].getLabel(),
              "v" + i
              + "-"
              + rgLevels[i3].getName());
        if (option.getValue().equals(selected))
        {
          option.setSelected(true);
          bFound = true;
        }
        cb_levels.addIndexedChild(option);
      }
    }
    return bFound;
  }
  
  /**
   * Builds a header id from the bean name, 'r' for the row edge or 'c' for any other edge, then
   * the layer and slice with no separator; bean ct1, edge 0, layer 1, slice 23 gives "ct1c123".
   */
  protected String getID(
    String viewBeanName,
    int edge,
    int layer,
    int slice)
  {
    String str = null;

    if (edge == 1)
    {
      str =
        viewBeanName
          + 'r'
          + Integer.toString(layer)
          + Integer.toString(slice);
    }
    else
    {
      str =
        viewBeanName
          + 'c'
          + Integer.toString(layer)
          + Integer.toString(slice);
    }

    return str;
  }

  /**
   * Pivot label text is shown unless measure pivot label text is hidden
   * and the layer metadata marks the layer as the measure layer.
   */
  private boolean isPivotLabelTextDisplayed(ThinCrosstab view, int edge, int layer) throws DataException
  {
    // A null dimIsMeasure value, or unsupported layer measure metadata, leaves the text displayed.
    if(view.isMeasurePivotLabelTextDisplayed() == false && view.isLayerMetaMeasureSupported())
    {  
      Boolean b = (Boolean)view.getModel().getDataAccess().
        getLayerMetadata(edge,layer, "dimIsMeasure");
      if (b != null)
      {
        return !(b.booleanValue());
      }
    }
    return true;
  }

  // This class is used to track header ids as the headers are created.
  public class HeaderInfo
  {
    // First dimension is the layer
    // Second dimension is the slice
    String[][] m_rowHeaders;
    String[][] m_colHeaders;

    /**
     * Each layer row is sized to the visible extent and indexed by absolute slice, so slices
     * before the start slice stay null, and addHeader needs a slice below the visible extent.
     */
    public HeaderInfo(
      EdgeContext ec_col,
      EdgeContext ec_row)
    {
      m_rowHeaders = new String[ec_row.getLayerCount()][];
      for (int layer = 0; layer < ec_row.getLayerCount(); layer++)
        m_rowHeaders[layer] = new String[ec_row.getVisibleExtent()];
      m_colHeaders = new String[ec_col.getLayerCount()][];
      for (int layer = 0; layer < ec_col.getLayerCount(); layer++)
        m_colHeaders[layer] = new String[ec_col.getVisibleExtent()];
    }

    /**
     * A first pass computes the exact length and a second builds the string: column ids from the
     * top layer down, then row ids, separated by single spaces. Column ids ct1c05 and ct1c15 with
     * row id ct1r03 give "ct1c05 ct1c15 ct1r03"; no ids give an empty string.
     */
    public String getHeaderString(int row, int col)
    {

      //
      // This method retrieves the header string that describes this data
      // cell.
      //

      // Calculate buffer length
      boolean bStarted = false;
      int iBufferLength = 0;
      String strTemp;
      for (int i = 0; i < m_colHeaders.length; i++)
      {
        strTemp = m_colHeaders[i][col];
        if (strTemp != null)
        {
          if (bStarted)
            iBufferLength++;
          else
            bStarted = true;
          iBufferLength += strTemp.length();
        }
      }
      for (int i = 0; i < m_rowHeaders.length; i++)
      {
        strTemp = m_rowHeaders[i][row];
        if (strTemp != null)
        {
          if (bStarted)
            iBufferLength++;
          else
            bStarted = true;
          iBufferLength += strTemp.length();
        }
      }

      // Setup the new StringBuffer.
      StringBuffer headerString = new StringBuffer(iBufferLength);

      // Loop through the m_colHeaders, getting the header string if it
      // exists.
      bStarted = false;
      for (int i = 0; i < m_colHeaders.length; i++)
      {
        strTemp = m_colHeaders[i][col];
        if (strTemp != null)
        {
          if (bStarted)
            headerString.append(" ");
          else
            bStarted = true;
          headerString.append(m_colHeaders[i][col]);
        }
      }

      // Loop through all the m_rowHeaders, getting the string if it
      // exists.
      for (int i = 0; i < m_rowHeaders.length; i++)
      {
        if (m_rowHeaders[i][row] != null)
        {
          if (bStarted)
            headerString.append(" ");
          else
            bStarted = true;
          headerString.append(m_rowHeaders[i][row]);
        }
      }

      return headerString.toString();
    }

    // When adding a header, add it to the m_colHeaders or m_rowHeaders String
    // Array.
    public void addHeader(
      int edge,
      int layer,
      int slice,
      String strID)
    {
      // A later call for the same edge, layer and slice overwrites the stored id.
      if (edge == 1)
        m_rowHeaders[layer][slice] = strID;
      else
        m_colHeaders[layer][slice] = strID;

    }
  }

  /**
   * Inserted between the bean name and the layer in pivot-label span ids, and passed with the bean
   * name to the client margin function.
   */
  private static final String PIVOT_LABEL_PREFIX = "plDiv";
  protected static final String _TRANSPARENT_IMAGE = "bi/t.gif";
}
