package oracle.dss.crosstab;
import java.awt.FontMetrics;
import java.awt.Image;

import oracle.bali.ewt.elaf.basic.PivotGrippyPainter;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;

public class Crosstab
  extends GridView
  implements GridViewAttribute, UICrosstab, CrosstabAttributes,
             CrosstabCommon
{
  /**
   * a pivot table within the crosstab
   */
  protected transient CrosstabPivotTable pivotTable;
  
  /**
   * whether the highlighter size has been set explicitly
   */
  protected boolean m_highlighterSizeSet;
  
  /**
   * get the column header height when word wrap is enabled
   * @param style the style
   * @param scaleFactor the scale
   * @param row the row of the pivot handle
   * @return the height
   */
  private int getColHeaderWrapHeight(ViewStyle style, int scaleFactor,
                                     int row)
  {
    ImmInsets bi = null;
    int textWidthNoInsets = 0;
    int textHeightNoInsets = 0;
    int numLinesWrapped = 0;
    int width = 0;
    int height = 0;
    int csize = 0;
    
    ImmInsets insets = style.getInsets();
    
    Header handleHeader = pivotTable.getCrosstabColumnHeader().getRowHeader();
    PaintContext pc = handleHeader.getItemPaintContext(row);
    FontMetrics fm = pc.getFontMetrics(style.getFont());

    String label =(String)((PivotHandleCell)handleHeader.getModel().getData(row)).getData();

    // get text length with no insets
    if (label != null)
    {
      textWidthNoInsets += insets.right + fm.stringWidth(label) + 
      insets.left + 2;
    }
    
    int drillImageWidth = 0;
    if (isPivotHandleDrillIconVisible(0))
    {
      drillImageWidth =
        getCrosstabColumnHeader().getBlankImage().getWidth(null) + 2;
    }

    int textDim = 0;
    // With an explicit highlighter size, that size alone bounds the handle. Otherwise the label
    // width, highlighter and drill icon widths are added together.
    if (m_highlighterSizeSet)
    {
      textDim = getHighlighterSize();
    }
    else
    {
      textDim = textWidthNoInsets + 
      (getHighlighterSize() + drillImageWidth);
    }

    int leading = fm.getLeading();

    CrosstabPivotHeader crosstabColumnHeader =
      pivotTable.getCrosstabColumnHeader();

    int textEnhAdjustment = 
      DataviewUtils.adjustForEnhancedFont(0, style.isUnderline(),
                                          style.isDoubleUnderline());
                              
        
    // width of the grippy
    int grippyWidth = 
      PivotGrippyPainter.getPainter(false).getMinimumSize(pc).width;
    
    // scale the grippy
    grippyWidth = 
      Math.round(grippyWidth * (((float)Dataview.DEFAULT_ZOOM_FACTOR)/scaleFactor));
    
    // add in the border if its above the blank
    if (style.getBorderPainter() != null)
    {
      bi = style.getBorderPainter().getInsets(pc);
    }
    else 
    {
      bi = new ImmInsets(0,0,0,0);
    }
    
    // insets for the cell
    int insetsWidth =  (bi.left + bi.right) + (insets.left + insets.right);
    
    // Fixed padding beyond the insets: 2, then 1, then 3 pixels. These are scaled with the insets
    // below.
    width += insetsWidth + 2;
    
    width += 1; 
    
    width += 3;
    
    // scale the calculations from above
    width = 
      Math.round(width * (((float)Dataview.DEFAULT_ZOOM_FACTOR)/scaleFactor));
    
    // take off the drill image
    width += drillImageWidth;
    
    // add back in the grippy
    width += grippyWidth;
    
    int fontTextWidth = 0;
    if (m_highlighterSizeSet)
    {
      // here we need to take into account the size of the 
      // highlight area whether the text fits inside
      // the column header or in the handle with the arrow.
      fontTextWidth = getHighlighterSize() - width;
    }
    else
    {
      // The width left for the label is the larger of textDim and the highlighter size, minus the
      // chrome computed above.
      fontTextWidth = Math.max(textDim, getHighlighterSize()) - width;
    }
    
    WrappedText wt = 
      new WrappedText(label, WordWrapper.getTextWrapper(), 
                      fontTextWidth, fm, pc.getPaintLocale(), false);

    numLinesWrapped = wt.getLineCount(); // text wrapped insets
    // Each wrapped line includes the underline adjustment. The leading of the last line is
    // dropped.
    textHeightNoInsets = 
      numLinesWrapped * (fm.getHeight() + textEnhAdjustment) - leading;
    
    csize = textHeightNoInsets;

    // adjust for the normal cell stuff
    csize += (bi.top + bi.bottom) + (insets.top + insets.bottom); 
    csize += 2;
    csize++;
    height = csize;
    
    // compute the height based on the drill icon
    int headerFontHeight = 0;
    if (isPivotHandleDrillIconVisible(0))
    {
      headerFontHeight = getCrosstabColumnHeader().getBlankImage().getHeight(null)
        + 2;
    }

    headerFontHeight += (insets.top + insets.bottom);
    // The height is the largest of the wrapped text height, the drill icon height plus insets, and
    // the handle painter's minimum height.
    height = Math.max(headerFontHeight, height);
    
    int handleMin =
    crosstabColumnHeader.getPivotHeaderUI().getDefaultHeaderItemPainter(crosstabColumnHeader,
    false).getMinimumSize(null).height;

    int arrowfittingheight = Math.max(handleMin, height);

    return arrowfittingheight;
  }
  
  
  /**
   * copy the pivot table into another pivot table
   * @param dstPivotTable the destination that has been created
   * @param srcPivotTable the source
   */
  private void copyCrosstabPivotTable(CrosstabPivotTable dstPivotTable,
                                      CrosstabPivotTable srcPivotTable)
  {
    // Header visibility and the equal-size flags are copied before the per-index sizes.
    dstPivotTable.setColumnPivotHeaderVisible(
      srcPivotTable.isColumnPivotHeaderVisible());
    
    dstPivotTable.setEqualSizedColumns(srcPivotTable.getEqualSizedColumns());
    
    // Loops over the source's column and row counts, so the destination is expected to have the
    // same shape as the source.
    for (int i=0; i<srcPivotTable.getGridModel().getColumnCount();i++)
    {
      dstPivotTable.setColumnWidth(i, srcPivotTable.getColumnWidth(i));
    }
    
    dstPivotTable.setRowPivotHeaderVisible(
      srcPivotTable.isRowPivotHeaderVisible());
    
    dstPivotTable.setEqualSizedRows(srcPivotTable.getEqualSizedRows());
    
    for (int i=0; i<srcPivotTable.getGridModel().getRowCount();i++)
    {
      dstPivotTable.setRowHeight(i, srcPivotTable.getRowHeight(i));
    }
    
    // copy the databody
    copyPivotGrid(dstPivotTable.getCrosstabDatabody(),
      srcPivotTable.getCrosstabDatabody());
    
    // copy the column header
    copyPivotHeader(dstPivotTable.getCrosstabColumnHeader(),
      srcPivotTable.getCrosstabColumnHeader());
    
    // copy the row header
    copyPivotHeader(dstPivotTable.getCrosstabRowHeader(),
      srcPivotTable.getCrosstabRowHeader());
  }
  
  /**
   * copy the pivot header into another pivot header
   * @param destinationHeader the head to copy to
   * @param sourceHeader the head to copy from
   */
  private void copyPivotHeader(CrosstabPivotHeader destinationHeader,
                               CrosstabPivotHeader sourceHeader)
  {
    // Copies visibility, then sizes, then style properties from the source header.
    destinationHeader.setKeepHeaderCellsVisible(
      sourceHeader.getKeepHeaderCellsVisible());
    for (int i=0; i<sourceHeader.getModel().getColumnCount(); i++)
    {
      destinationHeader.setColumnWidth(i, sourceHeader.getColumnWidth(i));
    }
    for (int i=0; i<sourceHeader.getModel().getRowCount(); i++)
    {
      destinationHeader.setRowHeight(i, sourceHeader.getRowHeight(i));
    }
    
    DataviewUtils.copyStyleProperties(destinationHeader, sourceHeader);
  }

  
  /**
   * helper method to copy one databody grid into another
   * @param destinationGrid where the content will be copied to
   * @param sourceGrid the grid thats being copied
   */
  private void copyPivotGrid(CrosstabDatabody destinationGrid,
                             CrosstabDatabody sourceGrid)
  {
    super.copyGrid(destinationGrid, sourceGrid);
  }
  
  /**
   * The base grid is frozen first, then the pivot table. The pivot table is transient and may be
   * absent, hence the null check.
   */
  protected void freezeRepaints()
  {
    super.freezeRepaints();
    if (getPivotTable() != null)
    {
      getPivotTable().freezePivotTableRepaints();
    }
  }
  
  /**
   * Unfreezes in the same order as freezeRepaints, with the same null check.
   */
  protected void unfreezeRepaints()
  {
    super.unfreezeRepaints();
    if (getPivotTable() != null)
    {
      getPivotTable().unfreezePivotTableRepaints();
    }
  }
  
  /**
   * get the component from the id
   * @param id the id
   * @return the component
   */
  public Object getComponentFromID(int id)
  {
    // Ids known to the superclass take precedence. Ids 21 to 25 are resolved only when the
    // superclass returns null.
    Object comp = super.getComponentFromID(id);
    if (comp != null)
    {
      return comp;
    }
    // These ids must stay in step with the names in getNameFromID.
    switch(id)
    {
      case  21:
        comp = this;
        break;
      case  22:
        comp = getCrosstabDatabody().getRowHeader();
        break;
      case  23:
        comp = getCrosstabDatabody().getColumnHeader();
        break;
      case  24:
        comp = getCrosstabRowHeader().getColumnHeader();
        break;
      case  25:
        comp = getCrosstabColumnHeader().getRowHeader();
        break;
    }
    return comp;
  }
  
  /**
   * get the name from the id
   * @param id the id for the component
   * @return the name of the component
   */
  protected String getNameFromID(int id)
  {
    // The superclass names are checked first. An unknown id returns null.
    String name = super.getNameFromID(id);
    if (name != null)
    {
      return name;
    }
    switch(id)
    {
      case  21:
        name = "Crosstab";
        break;
      case  22:
        name = "RowHighlighter";
        break;
      case  23:
        name = "ColumnHighlighter";
        break;
      case  24:
        name = "RowGrabber";
        break;
      case  25:
        name = "ColumnGrabber";
        break;
      default:
        name = null;
        break;
    }
    return name;
  }
  
  /**
   * call back when drilling is enabled or disabled
   */
  protected void drillingEnabledToggled()
  {
    super.drillingEnabledToggled();
    // The drill icon width is part of the pivot handle size, so toggling drilling resizes the
    // handle.
    updatePivotHandleSize();
  }
  
  /**
   * calculate the column header heights based on the word wrap
   * @param start the starting position
   * @param end the ending position
   * @return int array all the heights
   */
  protected int[] calcAutoFitColHeaderHeights(int start,
                                              int end)
  {
    // Updates the column pivot handle size before the handle's wrapped height is measured below.
    updateColPivotHandleSize();

    // Measures at 100% and restores the caller's zoom before returning. Zoom-dependent values are
    // then scaled by DEFAULT_ZOOM_FACTOR/oldscaleFactor.
    int oldscaleFactor = zoomFactor;
    zoomFactor = 100;
    ViewStyle style;
   
    int cellBorderWidth;
    int minCellBorderHeight;
    int staggeredDrillIconHeight;
    int innerBorderHeight;
    int borderHeight1 = 0;
    int imageWidth = 0;
    int blankImageWidth = 0;

    int cellMinHeight = this.cellMinHeight;
    int cellMaxHeight = this.cellMaxHeight;
    int numItems = getCrosstabColumnHeader().getModel().getRowCount();
    Grid grid = getCrosstabColumnHeader().getGrid();
    Header rowHeader = getCrosstabColumnHeader().getRowHeader();
    CrosstabPivotHeader crosstabHeader = getCrosstabColumnHeader();
    TwoDModel model = getCrosstabColumnHeader().getModel();
    ImmInsets bi = new ImmInsets(0,0,0,0);

    int[] maxHeights = new int[numItems];
    PaintContext pc = null;
    
    for (int i = 0; i < numItems; i++)
    {
      int rowMaxHeight = 0;
      int rowNum = i;
      int step;
      // Walks the slices from start to end one header cell at a time. Step is the number of slices
      // left in the cell covering j, so j lands on the first slice after it. For example, a cell
      // starting at slice 2 with extent 3 gives step 2 when j is 3, and the next j is 5.
      for (int j = start; j <= end; j += step)
      {
        CrosstabHeaderCell ch = (CrosstabHeaderCell) model.getData(j, rowNum);
        // skip the slices spanned by this header cell
        step = ch.getStartSlice() + ch.getExtent() - j;

        // Only the layer where a cell starts measures it, so a cell spanning several layers adds
        // to one row height only.
        boolean check =  ch.getStartLayer() == rowNum;
        if (check)
        {
          pc = grid.getCellPaintContext(j, rowNum);
          style = crosstabHeader.getStyle(j, rowNum);
          ImmInsets cellInsets;
          if (style.getBorderPainter() != null)
          {
            cellInsets = style.getBorderPainter().getInsets(pc);
          }
          else
          {
            cellInsets = bi;
          }
          ImmInsets innerInsets = style.getInsets();
          int textEnhAdjustment =
            DataviewUtils.adjustForEnhancedFont(0,
                                                style.isUnderline(),
                                                style.isDoubleUnderline());
          innerBorderHeight = cellInsets.top + cellInsets.bottom +
                              innerInsets.top + innerInsets.bottom + textEnhAdjustment;
          innerBorderHeight++;
          blankImageWidth = 0;
          staggeredDrillIconHeight = 0;
          // The drill icon counts only when drilling is enabled, the cell is drilled or drillable,
          // and the view is not printing or previewing.
          if (isDrillingEnabled() && !isPrintOrPreviewMode() && crosstabHeader.isDrilledOrDrillable(j, rowNum))
          {
            blankImageWidth = crosstabHeader.getBlankImage().getWidth(null);
            staggeredDrillIconHeight = crosstabHeader.getBlankImage().getHeight(null);
          }
          imageWidth = 0;
          Image image = crosstabHeader.getGraphicImage(j, rowNum, false);
          // Graphic images add width only outside print and preview modes. The image width gets 1
          // pixel of spacing.
          if (image != null && !isPrintOrPreviewMode())
          {
            imageWidth = image.getWidth(pc.getImageObserver());
            imageWidth++;
          }
          cellBorderWidth = cellInsets.left + blankImageWidth + imageWidth + cellInsets.right +
                            innerInsets.left + innerInsets.right;
          cellBorderWidth += 2;
          cellBorderWidth++;
          if (style.isWordWrapEnabled())
          {
            int maxWidth = 0;
            int start1 = ch.getStartSlice();
            int extent = ch.getExtent();
            int pageExtent = getCrosstabDatabody().getOnScreenColumnCount();
            // The wrap width is the sum of the spanned column widths, capped at the on-screen
            // column count when that count is positive. An extent of 5 with 3 columns on screen
            // sums only 3 widths.
            if (pageExtent > 0 && extent > pageExtent)
              extent = pageExtent;
            for (int k = 0; k < extent; k++)
            {
              maxWidth += getColumnWidth(start1 + k);
            }
            FontMetrics fm = pc.getFontMetrics(style.getFont());

            int numLinesWrapped = 0;
            int leading = 0;
            String label = (String)((CrosstabHeaderCell)model.getData(j, rowNum)).getData();

            WrappedText wt = new WrappedText(label, WordWrapper.getTextWrapper(), maxWidth - cellBorderWidth, fm, pc.getPaintLocale(), false);
            leading = fm.getLeading();
            numLinesWrapped = wt.getLineCount(); // text wrapped
            // The last line's leading is dropped. For example, 3 lines with font height 15 and
            // leading 2 give 43.
            minCellBorderHeight = numLinesWrapped * fm.getHeight() - leading;
          }
          else
          {
            FontMetrics fm = pc.getFontMetrics(style.getFont());
           
            minCellBorderHeight = fm.getHeight();
          }

          // The minimum height is the largest of the text, image, drill icon and grippy heights.
          if (image != null)
          {
            int imageHeight = image.getHeight(pc.getImageObserver());
            if (imageHeight > minCellBorderHeight)
              minCellBorderHeight = imageHeight;
          }
          minCellBorderHeight = staggeredDrillIconHeight > minCellBorderHeight ?
                                staggeredDrillIconHeight : minCellBorderHeight;
          
          // height of the grippy
          PaintContext ipc = rowHeader.getItemPaintContext(rowNum);
          int grippyHeight = PivotGrippyPainter.getPainter(false).getMinimumSize(ipc).height;
          
          if (grippyHeight > minCellBorderHeight)
          {
            minCellBorderHeight = grippyHeight;
          }
          
          // Only the insets part is scaled by the zoom ratio. The text, image, drill icon and
          // grippy heights are added unscaled.
          int test1 = Math.round(innerBorderHeight *
            (((float)Dataview.DEFAULT_ZOOM_FACTOR)/oldscaleFactor));
          int test2 = minCellBorderHeight + test1;

          borderHeight1 = test2;
          if (borderHeight1 > rowMaxHeight)
            rowMaxHeight = borderHeight1;
        }
      }
      // The min/max clamp is applied before the pivot handle height. So a wrapped handle label can
      // make the row taller than cellMaxHeight.
      if (rowMaxHeight < cellMinHeight)
        rowMaxHeight = cellMinHeight;
      if (rowMaxHeight > cellMaxHeight)
        rowMaxHeight = cellMaxHeight;

      int staggeredHeight = 0;
      // The handle's wrapped height counts only when pivot labels are visible and the handle style
      // wraps.
      ViewStyle arrowStyle = pivotTable.getCrosstabColumnHeader().getPivotHandleViewStyle(rowNum);
      if (arrowStyle != null && isPivotLabelVisible() && arrowStyle.isWordWrapEnabled())
      {
        staggeredHeight = getColHeaderWrapHeight(arrowStyle, oldscaleFactor, rowNum);
      }

      if (staggeredHeight > rowMaxHeight)
      {
        rowMaxHeight = staggeredHeight;
      }
      maxHeights[rowNum] = rowMaxHeight;
    }
    zoomFactor = oldscaleFactor;

    return maxHeights;
  }
  
  /**
   * calculate the in line row headers widths
   * @param start the starting position
   * @param end the ending position
   * @return the widths
   */
  protected int[] calcAutoFitInlineRowHeaderWidths(int start, int end)
  {
    ViewStyle style;
    FontMetrics fm = null;
    int oldscaleFactor = zoomFactor;
    zoomFactor = 100; // measure at 100%
    CrosstabPivotHeader crosstabHeader = getCrosstabRowHeader();
    int cellMinWidth = this.cellMinWidth;
    int cellMaxWidth = this.cellMaxWidth;
    int numItems = crosstabHeader.getModel().getColumnCount();
    ImmInsets bi = new ImmInsets(0,0,0,0);
    int imageWidth = 0;
    int blankImageWidth = 0;
    int cellBorderWidth = 0;
    Image i1 = null;
    PaintContext pc = null;
    ImmInsets innerInsets = null;

    Grid grid = crosstabHeader.getGrid();
    TwoDModel model = crosstabHeader.getModel();
    int[] maxWidths = new int[numItems];

    for (int i = 0; i < numItems; i++)
    {
      int rowMaxWidth = 0; // current maximum width of row.
      int rowNum = i;

      boolean pivotLabelVisible = isPivotLabelVisible();
      boolean drillIconVisible = isPivotHandleDrillIconVisible(1);
      
      // The handle width seeds rowMaxWidth before the header cells are measured, so it is clamped
      // together with them below. Column heights add the handle after clamping instead.
      if (pivotLabelVisible || drillIconVisible)
      {
        Header handleHeader = getPivotTable().getRowPivotHeader().getColumnHeader();
        
        String label = null;
        PivotHandleCell handleCell = 
          (PivotHandleCell)getCrosstabModel().getRowHeaderHandleDataSource().getData(rowNum);
        if (pivotLabelVisible && handleCell != null && handleCell.getData() != null)
        {
          label = (String)handleCell.getData();
        }
        else
        {
          // With the pivot label hidden, an empty label leaves only the chrome, grippy and drill
          // icon widths to size the handle.
          label = "";
        }

        PaintContext gpc = handleHeader.getItemPaintContext(rowNum);
        Appearance itemAppearance = handleHeader.getItemAppearance(rowNum);
        // The font size is scaled to the caller's zoom and truncated, not rounded. For a ratio of
        // 0.5, an 11-point font becomes 5.
        int fontSize = (int)(itemAppearance.getFont().getSize() * (((float)Dataview.DEFAULT_ZOOM_FACTOR)/oldscaleFactor));
        fm = gpc.getFontMetrics(fontList.getFont(itemAppearance.getFont().getName(),
                                                 itemAppearance.getFont().getStyle(), 
                                                 fontSize));
        ImmInsets gbi = bi;
        if (itemAppearance.getBorderPainter() != null)
        {
          gbi = itemAppearance.getBorderPainter().getInsets(gpc);
        }
        ImmInsets gbii = itemAppearance.getInsets();
        blankImageWidth = 0;
        int grippyWidth = 0;
        // Fixed padding beyond the insets is 2+1+3+3 = 9 pixels, and the total is scaled. Insets
        // totalling 4 give 13, and at a ratio of 0.5 that rounds to 7.
        cellBorderWidth = (gbi.left + gbi.right) + (gbii.left + gbii.right);
        cellBorderWidth += 2;
        cellBorderWidth++;
        cellBorderWidth += 3;
        cellBorderWidth += 3;

        // width of the grippy
        grippyWidth = 
          PivotGrippyPainter.getPainter(false).getMinimumSize(gpc).width;
        
        // scale the grippy
        grippyWidth = 
         Math.round(grippyWidth * (((float)Dataview.DEFAULT_ZOOM_FACTOR)/oldscaleFactor));

        cellBorderWidth = Math.round(cellBorderWidth *
          (((float)Dataview.DEFAULT_ZOOM_FACTOR)/oldscaleFactor));

        if (drillIconVisible)
        {
          blankImageWidth = crosstabHeader.getBlankImage().getWidth(null);
        }
        rowMaxWidth = Math.max(fm.stringWidth(label) + cellBorderWidth + grippyWidth + blankImageWidth,
                               rowMaxWidth);
      }

      int step;
      for (int j = start; j <= end; j += step)
      {
        // Find header cells
        CrosstabHeaderCell ch = (CrosstabHeaderCell) model.getData(i, j);
        // skip the slices spanned by this header cell
        step = ch.getStartSlice() + ch.getExtent() - j;
        boolean check = ch.getStartLayer() == i;
        if (check)
        {
          pc = grid.getCellPaintContext(i, j);
                                                      
          fm = pc.getFontMetrics(crosstabHeader.getStyle(i, j).getFont());
          String label = (String)((CrosstabHeaderCell) model.getData(i, j)).getData();
          if (label == null)
          {
            label = "";
          }
          style = crosstabHeader.getStyle(i, j);
          ImmInsets cellInsets;
          if (style.getBorderPainter() != null)
          {
            cellInsets = style.getBorderPainter().getInsets(pc);
          }
          else
          {
            cellInsets = bi;
          }
          innerInsets = style.getInsets();
          cellBorderWidth = (cellInsets.left + cellInsets.right) + (innerInsets.left + innerInsets.right);
          cellBorderWidth += 2;
          cellBorderWidth++;
          blankImageWidth = 0;
          if (isDrillingEnabled() && !isPrintOrPreviewMode() && crosstabHeader.isDrilledOrDrillable(i, j))
          {
            blankImageWidth = crosstabHeader.getBlankImage().getWidth(null);
          }
          imageWidth = 0;
          i1 = crosstabHeader.getGraphicImage(i, j, false);
          // Graphic images add width only outside print and preview modes. The image width gets 1
          // pixel of spacing.
          if (i1 != null && !isPrintOrPreviewMode())
          {
            imageWidth = i1.getWidth(pc.getImageObserver());
            imageWidth++;
          }
          
          rowMaxWidth = Math.max(fm.stringWidth(label) + blankImageWidth + imageWidth + cellBorderWidth,
                                 rowMaxWidth);
        }
      }
      // The result is clamped to [cellMinWidth, cellMaxWidth] per layer.
      if (rowMaxWidth < cellMinWidth)
        rowMaxWidth = cellMinWidth;
      if (rowMaxWidth > cellMaxWidth)
        rowMaxWidth = cellMaxWidth;

      maxWidths[i] = rowMaxWidth;
    }
    zoomFactor = oldscaleFactor; 
    return maxWidths;
  }
}
