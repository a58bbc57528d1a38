package oracle.dss.crosstab;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;

import oracle.bali.ewt.elaf.basic.PivotGrippyPainter;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextProxy;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.Range;

public class Crosstab extends GridView implements GridViewAttribute, UICrosstab, CrosstabAttributes, CrosstabCommon {

	protected CrosstabModel crosstabModel;
	protected transient CrosstabPivotTable pivotTable;
	protected int highlighterHeight = CrosstabDefaultValues.getHighlighterSize(); //current height of the row highlighter
	protected boolean m_highlighterSizeSet; //this tells if the highlighter size has been set in crosstab
	protected boolean canResizeHeights = true;
	protected boolean canResizeWidths = true;
	protected boolean m_bAutoFitting = false;

    public void doSizing() 
    {
        if (!xmlMode) 
        {
            if ( (this.canResizeHeights == true) && (this.canResizeWidths == true) )
            {
				if ( m_bAutoFitting == false )
				{
					CrosstabSizingManager sizingManager = this.getCrosstabSizingManager();
					if ( sizingManager != null )
					{
						// Both flags are cleared while sizing runs, so any doSizing call made from
						// inside these steps fails the check above and returns instead of nesting.
						// They are set back once all four steps have run.
						this.canResizeHeights = false;
						this.canResizeWidths = false;
						// Header row heights and row header column widths are sized before the
						// databody row heights and column widths.
						this.sizeColumnHeaderRowHeights();
						this.sizeRowHeaderColumnWidths();
						this.sizeRowHeights();
						this.sizeColumnWidths();
						this.canResizeHeights = true;
						this.canResizeWidths = true;
					}
				}
            }
        }
    }


	/**
	 * Computes one width per column from colStart to colEnd. Each width is the larger of the last
	 * column header row's label and the widest databody cell in rowStart..rowEnd, clamped to
	 * cellMinWidth..cellMaxWidth. Index 0 of the result holds colStart.
	 */
	protected int[] calcAutoFitColumnWidths(
		int colStart,
		int colEnd,
		int rowStart,
		int rowEnd)
	{
		int oldZoomFactor = zoomFactor;
		// Measurement runs at zoom 100, so the widths are unzoomed. The previous factor is put
		// back before returning.
		zoomFactor = 100;


		int maxCalculatedWidth = 0;
		CrosstabPivotHeader colHeader = getCrosstabColumnHeader();
		int minWidth = cellMinWidth;
		int maxWidth = cellMaxWidth;
		
		int[] widthArray = new int[ colEnd - colStart + 1 ];

		ImmInsets nullInsets = new ImmInsets(0,0,0,0);
		
		Grid colHeaderGrid = colHeader.getGrid();
		TwoDModel colHeaderModel = colHeader.getModel();
		
		int numColHeaderRows = colHeaderModel.getRowCount();
		int lastColHeaderRow = numColHeaderRows - 1;
		String text = null;
		ViewStyle colHeaderStyle = null;
		PaintContext colHeaderPaintContext = null;
		FontMetrics fontMetrics = null;
		ImmInsets borderInsets = null;
		ImmInsets labelInsets = null;
		Image blankImage = null;
		Image graphicImage = null;
		int blankImageWidth = 0;
		int graphicImageWidth = 0;

		Grid databodyGrid = this.getCrosstabDatabody().getGrid();
		TwoDModel databodyModel = pivotTable.getGridModel();

		GridViewAppearanceMgr appearanceMgr = (GridViewAppearanceMgr)this.getCrosstabDatabody().getAppearanceManager();

		
		// loop through the columns
		for (int i = colStart; i <= colEnd; i++)
		{
			// compute header's minimum width
			int headerWidth = 0;
			// The header counts only when it is shown and has at least one row. Otherwise
			// headerWidth stays 0 and the databody cells alone decide the width.
			if (pivotTable.isColumnPivotHeaderVisible() && getCrosstabModel().isColumnHeaderVisible() && numColHeaderRows > 0)
			{
				// Only the last column header row is measured for each column.
				colHeaderPaintContext = colHeaderGrid.getCellPaintContext(i, lastColHeaderRow);
				fontMetrics = colHeaderPaintContext.getFontMetrics(colHeader.getStyle(i, lastColHeaderRow).getFont());
				text = (String)((CrosstabHeaderCell)colHeaderModel.getData(i, lastColHeaderRow)).getData();
				// A null label measures as zero width.
				if (text == null)
				{
					text ="";
				}
				colHeaderStyle = colHeader.getStyle(i, lastColHeaderRow);
				if (colHeaderStyle.getBorderPainter() != null)
				{
					borderInsets = colHeaderStyle.getBorderPainter().getInsets(colHeaderPaintContext);
				}
				else
				{
					borderInsets = nullInsets;
				}
				labelInsets = colHeader.getStyle(i, lastColHeaderRow).getInsets();
				// Example: border insets 1+1 and label insets 3+3, plus 2 leading pixels and 1
				// grid line, give 11. A 40 pixel label and a 9 pixel drill image then make 60.
				headerWidth = borderInsets.left + borderInsets.right + labelInsets.left + labelInsets.right;
				// leading inset
				headerWidth += 2;
				// vertical grid line
				headerWidth += 1;
				blankImageWidth = 0;
				// Room for the drill image is kept only for drilled or drillable cells, and never
				// in print or preview mode.
				if ( isDrillingEnabled() && !isPrintOrPreviewMode() )
				{
					if (! colHeader.isDrilledOrDrillable(i, lastColHeaderRow))
					{
						blankImageWidth = 0;
					}
					else
					{
						blankImage = colHeader.getBlankImage();
						blankImageWidth = blankImage.getWidth(null);
					}
				 }
				graphicImageWidth = 0;
				graphicImage = colHeader.getGraphicImage(i, lastColHeaderRow, false);
				if (graphicImage != null && !isPrintOrPreviewMode())
				{
					// One pixel is added beyond the graphic's own width.
					graphicImageWidth = graphicImage.getWidth(colHeaderPaintContext.getImageObserver()) + 1;
				}
				headerWidth = fontMetrics.stringWidth(text) + blankImageWidth + graphicImageWidth + headerWidth;
			}

			// compute the size needed for the given column if it is to use a label
			// need to check all rows for each column
			int columnWidth = 0;
			for (int j = rowStart; j <= rowEnd; j++)
			{
				// check the current cell for its label itself
				ViewStyle dbAppearance = appearanceMgr.getCellAppearance(i, j);
				// determine which painter and paint context works for us
				PaintContext context = databodyGrid.getCellPaintContext(i,j);
				FontMetrics mets = context.getFontMetrics(dbAppearance.getFont());

				// borderInsets
				ImmInsets bInset;
				if ( dbAppearance.getBorderPainter() != null )
				{
					bInset = dbAppearance.getBorderPainter().getInsets( context );
				}
				else
					bInset = nullInsets;

				// content pane insets
				ImmInsets cInset = dbAppearance.getInsets();

				// get width of the data
				int icnWidth = 0, labelWidth = 0;
				// get data graphics
				Image image = ((CrosstabDatabody)getDatabody()).getGraphicImage(i, j, false);
				
				labelWidth += mets.stringWidth(databodyModel.getData(i,j).toString());
				
				// Image
				if (image != null  && !isPrintOrPreviewMode()) {
                    icnWidth = image.getWidth(context.getImageObserver());
                    icnWidth += 1;
				}
				// Annoatation Image
				int aicnWidth = 0;
				// Annotation icons count on screen. In print or preview they count only when set
				// to be printed.
				if (isAnnotationIconVisible() && (!isPrintOrPreviewMode() || isAnnotationIconPrinted()))
				{
					if ( getGridViewModel().getGridViewDataSource().getAnnotation( i, j) != null )
					{
						Image annotationImage = getAnnotationImage();
						aicnWidth = annotationImage.getWidth(context.getImageObserver());
						aicnWidth += 1;
					}
				}

				// check the width and calculate if new max
                columnWidth = Math.max( labelWidth + icnWidth + aicnWidth + bInset.left + bInset.right + cInset.left + cInset.right,
									columnWidth );
			}

			// set the width for the column as the largest amount in this column
			if (headerWidth < columnWidth) {
				headerWidth = columnWidth;
			}

			// The minimum is applied before the maximum, so if cellMinWidth exceeds cellMaxWidth
			// the maximum wins.
			if (headerWidth < minWidth) {
				headerWidth = minWidth;
			}
			if (headerWidth > maxWidth) {
				headerWidth = maxWidth;
			}

			widthArray[i - colStart] = (int)headerWidth;
			if (headerWidth > maxCalculatedWidth) {
				maxCalculatedWidth = headerWidth;
			}
		
		}
		zoomFactor = oldZoomFactor;
		return widthArray;
	}

	/**
	 * Calculates the auto-fit heights of the given rows, measured over the given
	 * databody columns and the last row header column
	 * @return int[]  row heights
	 */
	protected int[] calcAutoFitRowHeights(
		int colStart,
		int colEnd,
		int rowStart,
		int rowEnd)
	{
		int oldZoomFactor = zoomFactor;
		// Same unzoomed measurement as for column widths. The old factor is restored at the end.
		zoomFactor = 100;


		int minHeight = cellMinHeight;
		int maxHeight = cellMaxHeight;

		int[] heightArray = new int[ rowEnd - rowStart + 1 ];
		GridViewTextPainter painter = new GridViewTextPainter(this);

		int calculatedHeight = 0, textHeight = 0, workingHeight = 0;
		int verticalInset = 0, horizontalInset = 0, imageHeight = 0 , underline = 0;
		Image image;

		// databody related
		Grid databodyGrid = this.getCrosstabDatabody().getGrid();
		GridViewAppearanceMgr databodyAppearanceMgr =
			(GridViewAppearanceMgr)this.getCrosstabDatabody().getAppearanceManager();

		// row header related
		Grid colHeaderGrid = this.getCrosstabRowHeader().getGrid();
		PaintContext colHeaderPaintContext = null;
			
			
		ViewStyle colHeaderStyle = null;
		CrosstabPivotHeader colHeader = getCrosstabRowHeader();
		ImmInsets nullInsets = new ImmInsets(0,0,0,0);
		ImmInsets labelInsets = null;
		ImmInsets borderInsets = null;

		// TwoDModel
		TwoDModel colHeaderModel = this.getCrosstabRowHeader().getModel();
		int numColumns = colHeaderModel.getColumnCount();
		int colWidth = 0;
		
		// loop through rows
		for (int i = rowStart; i <= rowEnd; i++)
		{
			// calculate the height of this row
			calculatedHeight = 0;
			underline = 0;
			workingHeight = 0;

			// Grab the row height of this row
			int rowHeight = this.getRowHeight(i);
			
			// now loop through columns and find the tallest databody cell in this row
			for (int j = colStart; j <= colEnd; j++)
			{
				// These are reset for each cell so one cell's images and insets do not carry into
				// the next.
				textHeight = 0;
	            verticalInset = 0;
	            horizontalInset = 0;

				PaintContext databodyPaintContext = databodyGrid.getCellPaintContext(j,i);
				ViewStyle databodyStyle = databodyAppearanceMgr.getCellAppearance(j,i);


				// Grab the insets for the databody style
				labelInsets = databodyStyle.getInsets();
				
				// Grab the border insets
				if ( databodyStyle.getBorderPainter() != null )
					borderInsets = databodyStyle.getBorderPainter().getInsets( databodyPaintContext );
				else
					borderInsets = nullInsets;
				// The underline allowance for underlined or double-underlined text is added to the
				// vertical insets.
				underline = DataviewUtils.adjustForEnhancedFont(0, 
									databodyStyle.isUnderline(), 
									databodyStyle.isDoubleUnderline());
				// finally calculate vertical insets
				verticalInset = borderInsets.top + borderInsets.bottom +
					labelInsets.top + labelInsets.bottom + underline;
				
				// Get the icon dimensions of the image specified
				image = ((CrosstabDatabody)getDatabody()).getGraphicImage(j, i, false);
				if( image != null && !isPrintOrPreviewMode()) {
					horizontalInset = image.getWidth(databodyPaintContext.getImageObserver()) + 1;
				}
				int aicnWidth = 0;
				// Annoatation Image
				boolean iconDrawn = false;
				if (isAnnotationIconVisible() && (!isPrintOrPreviewMode() || isAnnotationIconPrinted()))
				{
					if ( getGridViewModel().getGridViewDataSource().getAnnotation( j, i) != null )
					{
						Image annotationImage = getAnnotationImage();
						aicnWidth = annotationImage.getWidth(databodyPaintContext.getImageObserver());
						iconDrawn = true;
						aicnWidth += 1;
					}
				}
				horizontalInset += aicnWidth;
				// Calculate inset 
				horizontalInset += borderInsets.left + borderInsets.right + labelInsets.left + labelInsets.right;
				// Wrapped text is measured at the column width left after the graphic, annotation
				// icon, borders and label insets, so those decide the line count.
				if ( databodyStyle.isWordWrapEnabled() == true )
				{	
					// measure the wrapped text with the cell's own font
					final PaintContext context = databodyPaintContext;
					final Font font = databodyStyle.getFont();
					textHeight = painter.getSize(new PaintContextProxy()
								{
									protected PaintContext getPaintContext()
									{
										return context;
									}

									public Font getPaintFont()
									{
										return font;
									}
								},
								getColumnWidth(j) - horizontalInset, rowHeight).height;
				}
				else
				{
					textHeight = databodyPaintContext.getFontMetrics(databodyStyle.getFont()).getHeight();
				}
				// The tallest of the text, the graphic and the annotation icon sets the content
				// height.
				if (image != null)
				{
					imageHeight = image.getHeight(databodyPaintContext.getImageObserver());
					// keep the larger of the image and text heights
					if (imageHeight > textHeight)
					{
						textHeight = imageHeight;
					}
				}
				if (iconDrawn == true)
				{
	            	imageHeight = getAnnotationImage().getHeight(databodyPaintContext.getImageObserver());
	            	if(imageHeight > textHeight)
	            		textHeight = imageHeight;
				}
				workingHeight = textHeight + verticalInset;
				
				// Identify if the height is the largest row height for the row
				if (workingHeight > calculatedHeight)
				{
					calculatedHeight = workingHeight;
				}
			}
		
	
			// Check headers after we've got the largest we need for the row
			if (pivotTable.isRowPivotHeaderVisible() && getCrosstabModel().isRowHeaderVisible() && numColumns>0)
			{
					// Get the paint context for the cell
					colHeaderPaintContext = colHeaderGrid.getCellPaintContext(numColumns-1, i);
	
					// Grab the style for the colHeader
					colHeaderStyle = colHeader.getStyle(numColumns-1, i);
	
					// Grab the insets for the row header style
					labelInsets = colHeaderStyle.getInsets();
	
	
					// Grab the border insets
					if ( colHeaderStyle.getBorderPainter() != null )
						borderInsets = colHeaderStyle.getBorderPainter().getInsets(colHeaderPaintContext);
					else
						borderInsets = nullInsets;
					// Row header cells get the same underline allowance, plus one pixel of
					// vertical padding.
					underline = DataviewUtils.adjustForEnhancedFont(0, 
										colHeaderStyle.isUnderline(), 
										colHeaderStyle.isDoubleUnderline());
					// Finally calculate vertical insets
					verticalInset = borderInsets.top 
							+ borderInsets.bottom + labelInsets.top + labelInsets.bottom + underline;
					// vertical padding
					verticalInset += 1;
	
					workingHeight = 0;
					colWidth = 0;
					horizontalInset = 0;
	
					// blank image
					Image blankImage = colHeader.getBlankImage();
					// The blank image is always counted here, in both width and height, whether or
					// not drilling is enabled.
					int blankImageWidth = blankImage.getWidth(null);
					int blankImageHeight = blankImage.getHeight(null);
	
		            // icon image
					Image image1 = colHeader.getGraphicImage(numColumns-1, i, false);
					int imageWidth = 0;
					if (image1 != null && !isPrintOrPreviewMode())
					{
						imageWidth = image1.getWidth(colHeaderPaintContext.getImageObserver());
						imageWidth += 1;
					}
					// The wrap width is the last row header column's width minus these insets, the
					// images, 2 leading pixels and 1 grid line.
					horizontalInset = borderInsets.left + borderInsets.right + labelInsets.left + labelInsets.right + blankImageWidth + imageWidth;
									
	
					// leading inset
					horizontalInset += 2;
					// vertical grid line
					horizontalInset += 1;
					// width of the last row header column
					colWidth = getRowHeaderColumnWidth(numColumns - 1);
	
					if ( colHeaderStyle.isWordWrapEnabled() == true )
					{
						FontMetrics fontMetrics = colHeaderPaintContext.getFontMetrics(colHeaderStyle.getFont());
						String theText = (String)((CrosstabHeaderCell)colHeaderModel.getData(numColumns-1, i)).getData();
						WrappedText wtext = new WrappedText( theText,
								WordWrapper.getTextWrapper(),
								colWidth - horizontalInset,
								fontMetrics,
								colHeaderPaintContext.getPaintLocale(),
								false );
	
						// The leading after the last line is dropped. For example, 3 lines of
						// height 15 with leading 2 give 43.
						textHeight = wtext.getLineCount() * fontMetrics.getHeight() - fontMetrics.getLeading();
					}
					else
					{
						textHeight = colHeaderPaintContext.getFontMetrics(colHeaderStyle.getFont()).getHeight();
					}
	
					if (image1 != null)
					{
						int iconHeight = image1.getHeight(colHeaderPaintContext.getImageObserver());
						if (iconHeight > textHeight)
						{
							textHeight = iconHeight;
						}
					}
					if (blankImageHeight > textHeight)
					{
						textHeight = blankImageHeight;
					}
					
					workingHeight = textHeight + verticalInset;
					
					// Identify if the height is the largest row height for the row
					if (workingHeight > calculatedHeight)
					{
						calculatedHeight = workingHeight;
					}
			}
			
			// Clamp to cellMinHeight..cellMaxHeight, with the minimum applied first.
			if (calculatedHeight < minHeight)
			{
				calculatedHeight = minHeight;
			}

			if (calculatedHeight > maxHeight)
			{
				calculatedHeight = maxHeight;
			}

			// Reflect the row height change in our model
			pivotTable.m_calculatedRowHeights[i] = calculatedHeight;
			
			// The height cached just above is what resizeRowHeight returns later without
			// recomputing.
			heightArray[i - rowStart] = (int) calculatedHeight;
		}
		zoomFactor = oldZoomFactor;
		return heightArray;
	}


	/**
	 * Returns the auto-fit height of one row. An index outside the grid model is logged and gives
	 * -1. A stored height is returned when present; otherwise a single-row calculation runs, which
	 * also fills the cache.
	 */
	protected int resizeRowHeight(int rowIndex,
		int colStart,
		int colEnd)
	{

		if (rowIndex < 0 || rowIndex > pivotTable.getGridModel().getRowCount() - 1)
		{
			getErrorHandler().log("invalid row index", this.getClass().getName(),
				"protected int resizeRowHeight(int row, int startCol, int endCol)");
			return -1;
		}
		else if (pivotTable.m_calculatedRowHeights[rowIndex] != -1)
		{
			return pivotTable.m_calculatedRowHeights[rowIndex];
		}
		else
		{
			int[] heightArray = calcAutoFitRowHeights(colStart, colEnd, rowIndex, rowIndex);
				
			return heightArray[0];
		}
	}
    

	protected Range getAutoFitColumnRange()
	{
		return super.getAutoFitColumnRange();
	}
	
	protected Range getAutoFitColumnRange(int colIndex)
	{
		return super.getAutoFitColumnRange(colIndex);
	}
	
	/**
	 * The header handle caches are cleared first, so the superclass handling and the handle resize
	 * read the new label type.
	 */
	protected void metadataLabelTypeChanged()
	{
		getCrosstabModel().getColumnHeaderHandleDataSource().clearCache();
		getCrosstabModel().getRowHeaderHandleDataSource().clearCache();
		super.metadataLabelTypeChanged();
		updatePivotHandleSize();
		repaint();
	}	
	
	/**
	 * This is extra work to handle the case where the highlighter size has not been set in Crosstab
	 */
	protected void updateRowPivotHandleSize()
	{
		CrosstabPivotHeader headerColumn1 = null;
		Header column1 = null;
		FontMetrics fontMetrics = null;
		int drillHeight = 0;
		String text = null;

		PaintContext paintContext = null;
		ViewStyle viewStyle = null;
		ImmInsets imInsets = null;
		// Nothing happens without a pivot table or in XML mode. A highlighter size that has been
		// set explicitly is left unchanged.
		if ( pivotTable != null && !xmlMode )
		{
			// need to take into account for any drill icons and labels
			if ( m_highlighterSizeSet == true )
			{
				// Nothing to do here	- we don't change anything
			}
			else
			{				
				int oldZoomFactor = zoomFactor;
				zoomFactor = 100;


				column1 = pivotTable.getCrosstabRowHeader().getColumnHeader();
				
				int layerCount = 0;
				try
				{
					// If the layer count cannot be read, the error is reported and layerCount
					// stays 0. No layer is then measured and the default size is kept.
					layerCount = crosstabModel.getDataAccess().getLayerCount(1);
				}
				catch(EdgeOutOfRangeException e)
				{
					getErrorHandler().error(e, this.getClass().getName(), "updateRowPivotHandleSize");
				}
				
				CrosstabDefaultValues.getHighlighterSize();

				// The current size calculated
				int currentSize = 0;
				
				// Whether or not drill icons should be present
				boolean hasDrill = isPivotHandleDrillIconVisible(1);
				
				// size starts at the default highlighter size and only grows, so the result is
				// never below the default.
				int size = CrosstabDefaultValues.getHighlighterSize();
				
				int underline = 0;
				Image iconImage = null;
				
				// If labels or drill icons are shown, the handles have to fit them
				if (isPivotLabelVisible() || hasDrill)
				{
					if (pivotTable.isRowPivotHeaderVisible())
					{
						headerColumn1 = pivotTable.getCrosstabRowHeader();
						for (int i = 0; i < layerCount; i++)
						{
							
							viewStyle = headerColumn1.getPivotHandleViewStyle(i);
							currentSize = 0;
							
							paintContext = column1.getItemPaintContext(i);
							ImmInsets colInsets = column1.getHeaderItemBorderPainter().getInsets(paintContext);
							if ( viewStyle != null )
							{
								imInsets = viewStyle.getInsets();
								
								fontMetrics = paintContext.getFontMetrics(viewStyle.getFont());

								underline = DataviewUtils.adjustForEnhancedFont(0, 
													viewStyle.isUnderline(),
													viewStyle.isDoubleUnderline());
								int labelHeight = 0, pivotHeight = 0;
								if (isPivotLabelVisible())
								{
									// text is read only when pivot labels are visible. Otherwise
									// it stays null and no label height is added.
									text = (String)((PivotHandleCell)column1.getModel().getData(i)).getData();
								    pivotHeight = PivotGrippyPainter.getPainter(false).getMinimumSize(paintContext).height;
								}
								if (text != null)
								{
									labelHeight = fontMetrics.getHeight() + underline;
								}
								// Calculate the maximum between a pivot handle's label or pivot icon size
								currentSize = Math.max(labelHeight + imInsets.top + imInsets.bottom + colInsets.top + colInsets.bottom, pivotHeight);
								
								if (size > currentSize)
								{
									currentSize = size;
								}
	
							}

							
							
							// Calculate drill icon size and the padding around it
							drillHeight = 0;
							if (hasDrill)
							{
								iconImage = getCrosstabRowHeader().getBlankImage();
								drillHeight = iconImage.getHeight(null);
							}
							
							if ( viewStyle != null )
							{
								imInsets = viewStyle.getInsets();
								drillHeight += imInsets.top + imInsets.bottom + colInsets.top + colInsets.bottom;
							}
							
							// Each layer's height is the largest of the label or grippy height,
							// the drill icon plus insets, the header painter's minimum and, for
							// wrapped labels, the wrapped height.
							currentSize = Math.max(drillHeight, currentSize);


							int headerMinimumSize = headerColumn1.getPivotHeaderUI()
								.getDefaultHeaderItemPainter(headerColumn1, false).getMinimumSize(null).height;
							

							currentSize = Math.max(headerMinimumSize, currentSize);
							
							if ( viewStyle != null  && isPivotLabelVisible())
							{
								if ( viewStyle.isWordWrapEnabled()   ) 
									
								{
									// The wrap height is given the caller's zoom factor, not the
									// forced 100.
									int height = getRowHeaderWrapHeight(viewStyle, paintContext,  oldZoomFactor, text, i, fontMetrics, underline);
									
									if (currentSize < height)
										currentSize = height;
								}
							}


							if (currentSize > size)
							{
								size = currentSize;
							}

						} // for
					} //if
				}
				
				
				//set the variable to the new value
				highlighterHeight = size;
				
				// highlighterHeight keeps the unzoomed size. The zoom is restored before scaling,
				// so the row selector gets the zoomed value.
				zoomFactor = oldZoomFactor;
									
				// At the default zoom the size is used as is.
				if (zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
				{
					getPivotTable().setRowSelectorHeight(size);
				}
				else
				{
					int newSize = DataviewUtils.scaleByZoom(size, zoomFactor);
					getPivotTable().setRowSelectorHeight(newSize);
				}
			}
		}
	}


}
