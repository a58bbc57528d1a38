package oracle.dss.crosstab;
import java.awt.FontMetrics;
import java.awt.Image;
import java.io.InputStream;

import oracle.bali.ewt.elaf.basic.PivotGrippyPainter;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.crosstab.managers.CrosstabRuleSizing;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.Range;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;

/**This is the top-level class for crosstab display capabilities.*/
public class Crosstab extends GridView 
	implements GridViewAttribute, UICrosstab, CrosstabAttributes, CrosstabCommon {

	protected transient CrosstabPivotTable pivotTable;

	//special row and column totals
	protected Total m_rowTotal = null;
	protected Total m_tmpRowTotal = null;
	protected Total m_columnTotal = null;
	protected Total m_tmpColumnTotal = null;


    /**
     * Calculates the autofit widths of the row header columns for an outline view.
     */
    protected int[] calcAutoFitOutlineRowHeaderWidths(int iBegin, int iEnd) 
    {
		//save the current zoom factor
    	int iOldZoom = zoomFactor;
		// Widths are measured at 100% zoom and the saved zoom is put back only just before
		// returning. Any early return added in between would leave the view at 100.
		zoomFactor = 100;

		CrosstabPivotHeader header = getCrosstabRowHeader();
		
		//column width limits
		int iColumnWidth = cellMinWidth;
		int iColumnMaxWidth = cellMaxWidth;
		
		//one column for the row heading, maybe one column for the pivot and the
		//number of columns for the line levels
		int m = header.getModel().getColumnCount();
		
		//margin
		PaintContext pc = null;
		Appearance appear = null;
		ViewStyle style = null;
		ImmInsets zeroInsets = new ImmInsets(0, 0, 0, 0);
		ImmInsets insets;
		ImmInsets innerInsets = null;
		int width = 0;
		Grid grid = header.getGrid();

		TwoDModel model = header.getModel();
		CrosstabHeaderCell cell = null;
		
		int[] widths = new int[m];

		//minimum indentation
		int iIndent = getAutoIndent();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < iIndent; i++)
			sb.append((Object) RowHeaderCell.INDENT_UNIT);
		
		String szText = null;
		
		//use largest size
		int iTextWidth;
		
		//width of each column from its pivot handle and the indentation
		for (int j = 0; j < m; j++) {
			widths[j] = 0;
			
			//get the pivot handle of this column
			Header headerH = this.getPivotTable().getRowPivotHeader().getColumnHeader();
			pc = headerH.getItemPaintContext(j);
			appear = headerH.getItemAppearance(j);

			//adjust font
			int pointsize = (int) (appear.getFont().getSize() * 
					((float) Dataview.DEFAULT_ZOOM_FACTOR/ (float) iOldZoom));
			// The font point size is scaled by DEFAULT_ZOOM_FACTOR / iOldZoom and truncated to
			// int. With a ratio of 0.5, a 12-point font is measured as 6 points.
			FontMetrics fontMetrics = pc.getFontMetrics(fontList.getFont(
				appear.getFont().getName(),
				appear.getFont().getStyle(),
				pointsize));
				
			if (appear.getBorderPainter() != null)
				insets = appear.getBorderPainter().getInsets(pc);
			else
				insets = zeroInsets;
			innerInsets = appear.getInsets();
		       
			//total width
			width = insets.left + insets.right + innerInsets.left + innerInsets.right;
			
			//for bevel
			width += 2;
			//one pixel for border
			width++;
			//three pixels between border and outline drill icons
			width += 3;

			// Drill-icon and label visibility do not depend on j, so every column takes the same
			// branch.
			boolean drillable = this.isPivotHandleDrillIconVisible(1);
			boolean labelVisible = this.isPivotLabelVisible();
			// With neither a label nor a drill icon, the column holds only its insets and the
			// unscaled grippy.
			if (!labelVisible && !drillable)
				widths[j] = width + PivotGrippyPainter.getPainter (true).getMinimumSize(pc).width;
			else
			{
				width += 3;
				PivotHandleCell cellPHC = (PivotHandleCell) getCrosstabModel().getRowHeaderHandleDataSource().getData(j);
				if (labelVisible && cellPHC != null && cellPHC.getData() != null)
					szText = (String) cellPHC.getData();
				else
					szText = "";
				iTextWidth = 0;
				if (drillable == true)
					iTextWidth = header.getBlankImage().getWidth(null);

				iTextWidth += Math.round(PivotGrippyPainter.getPainter (false).getMinimumSize(pc).width * 
						((float) Dataview.DEFAULT_ZOOM_FACTOR/ (float) iOldZoom));

				width = Math.round(width*((float) Dataview.DEFAULT_ZOOM_FACTOR/(float) iOldZoom));

				//compute string width
				widths[j] = fontMetrics.stringWidth(szText) +
					width +
					iTextWidth;  //drill icon and grippy
			}
			cell = (CrosstabHeaderCell) model.getData(j, iBegin);
			
			pc = grid.getCellPaintContext(j, iBegin);
			style = header.getStyle(j, iBegin);
			if (style.getBorderPainter() != null)
				insets = style.getBorderPainter().getInsets(pc);
			else
				insets = zeroInsets;
			innerInsets = style.getInsets();       
			//total width
			width = insets.left + insets.right + innerInsets.left +	innerInsets.right;
			width += 2;
			width++;
			// The column must also fit the minimum indentation string, measured with the first
			// row's style, so the larger of the two widths is kept.
			widths[j] = Math.max(pc.getFontMetrics(header.getStyle(j, iBegin).getFont()).stringWidth(sb.toString()) +
					width, widths[j]);
			// extra check to make sure columns are always a certain width for
			// hidden pivot grippies
			int minPivotWidth = Math.round (PivotGrippyPainter.getPainter(false).getMinimumSize(pc).width * 
					((float) Dataview.DEFAULT_ZOOM_FACTOR/ (float) iOldZoom));
			// Print and preview skip this floor, so there a column may end up narrower than a
			// grippy.
			if (widths[j] < minPivotWidth && !printOrPreviewMode)
				widths[j] = minPivotWidth;
		}

		//width of the row heading
		iTextWidth = 0;
		
		//m - 1 is last column
		int iLastColumn = m - 1;
		for (int i = iBegin; i <= iEnd; i++) {
			cell = (CrosstabHeaderCell) model.getData(iLastColumn, i);
			
			pc = grid.getCellPaintContext(iLastColumn, i);
			style = header.getStyle(iLastColumn, i);
			if (style.getBorderPainter() != null)
				insets = style.getBorderPainter().getInsets(pc);
			else
				insets = zeroInsets;
			innerInsets = style.getInsets();       
			//total width
			width = insets.left + insets.right + innerInsets.left + innerInsets.right;
			width += 2;
			//one pixel for the expand/collapse button
			width++;

			//if drillable, need to account for that image
			int iDrillImageWidth = 0;
			// Drill images and graphic images add no width in print or preview mode. The graphic
			// also gets one extra pixel.
			if (isDrillingEnabled() && isPrintOrPreviewMode() == false &&
				header.isDrilledOrDrillable(iLastColumn, i)) {		
				iDrillImageWidth = header.getBlankImage().getWidth(null);
			} 
			
			int iImageWidth = 0;
			Image image = header.getGraphicImage(iLastColumn, i, false);
			if (image != null && isPrintOrPreviewMode() == false) {
				iImageWidth = image.getWidth(pc.getImageObserver());
				iImageWidth++;
			}
					
			//compute string width
			FontMetrics fontMetrics = pc.getFontMetrics(header.getStyle(iLastColumn, i).getFont());
			// A null heading is measured as an empty string.
			szText = (String) cell.getData();
			if (szText == null)
				szText = "";
			
			//to account for the lines
			int iIndentWidth = 0;
			// A heading is indented by the outline columns to its left, so its needed width
			// includes their widths. getIndent() must not exceed the number of header columns, or
			// widths[k] goes out of range.
			for (int k = 0; k <cell.getIndent(); k++) {
				iIndentWidth += widths[k];
			}

			iTextWidth = (Math.max(fontMetrics.stringWidth(szText) + iDrillImageWidth + iImageWidth +
					width + iIndentWidth, iTextWidth));

		}

		//sum of the rest
		int iSum = 0;
		for (int i = 0; i < iLastColumn; i++) {
			iSum += widths[i];
		}
		// The last column gets whatever the widest heading still needs after the columns to its
		// left. For example, widths 20 and 20 before it and a heading needing 100 give max(100 -
		// 40, current), which is 60 when the current value is below that.
		widths[iLastColumn] = Math.max (iTextWidth - iSum, widths[iLastColumn]);			

		//adjust to max/min widths
		for (int i = 0; i < m; i++) {
			// The minimum is applied before the maximum, so if cellMinWidth exceeds cellMaxWidth
			// the maximum wins.
			int current = widths[i];
			//check for cell min width
			if (current < iColumnWidth)			
				current = iColumnWidth;

			//check for max width
			if (current > iColumnMaxWidth)
				current = iColumnMaxWidth;
			widths[i] = current;
		}
		//set back zoom
		zoomFactor = iOldZoom; 
		return widths;
	}

	/**
	Called from <code>autoFit()</code> to update the outer rows on the row header (i.e. the rows containing the row headings, but not the pivot header).<br><br>Generally, you should invoke <code>autoFit()</code> instead: this will call this method, and any other autofit submethods.*/
    protected void updateRowHeaderWidths() {
		//make sure the row scopes are set
		if (pivotTable.isRowPivotHeaderVisible() && (getAutoFitScope() & 8) >= 1
		&& xmlMode == false){
			
			Range range = getAutoFitRowRange();
			int iBegin = range.begin;
			int iEnd = range.end;
			// An inverted range is logged and no widths are changed.
			if (iEnd < iBegin) {
				getErrorHandler().log("invalid row range", this.getClass().getName(), "void updateRowHeaderWidths()");
				return;
			}
			int[] widths;

			//autofit the index, maybe more than one column
			if (isOutline())
				widths = calcAutoFitOutlineRowHeaderWidths(iBegin, iEnd);
			else
				widths = calcAutoFitInlineRowHeaderWidths(iBegin, iEnd);

			// endAutoFit runs before the null check, so the callback is closed even when no widths
			// were computed.
			if (getAutoFitRowRangeCallback() != null)
				getAutoFitRowRangeCallback().endAutoFit();
	
			if (widths == null)
				return;
			
			// All widths are stored first and then applied in one sizing pass.
			for (int i = 0; i < widths.length; i++) {
				getCrosstabSizingManager().setCalculatedRowHeaderColumnWidth(i, widths[i]);
			}

			sizeRowHeaderColumnWidths();
		}
	
	} 

	/**
	Returns whether the specified slice on an axis is a total slice, according to the "isTotal" member metadata of its layers. (NOTE: in this context the axis is specified from 0 to 1, where 0 is column and 1 is row.)*/
	public boolean isTotalSlice(int axis, int position) {
		if (isMetadataIsTotalSupported() == false)
			return false;
		if (axis != 0 && axis != 1)
			return false;

		DataAccess dataAccess = getModel().getDataAccess();
		if (dataAccess == null)
			return false;

		int dvaSize = 0;
		CrosstabPivotHeader header = null;
		// Layers of the column header are its rows, and layers of the row header are its columns.
		if (axis == 0) {
			// column
			header = getCrosstabColumnHeader();
			dvaSize = header.getModel().getRowCount();
		} else if (axis == 1) {
			// row
			header = getCrosstabRowHeader();
			dvaSize = header.getModel().getColumnCount();
		}

		if (dvaSize <= 0)
			return false;

		int i = 0;
		while (i < dvaSize) {
			try {
				Object metadata = dataAccess.getMemberMetadata(axis, i, position, "isTotal");
				if (metadata != null && metadata instanceof Boolean) {
					if (((Boolean) metadata).booleanValue())
						return true;
				}
			} catch (DataException DE) {
				// A metadata failure is logged and reported as not a total instead of being
				// propagated.
				getErrorHandler().log("problem getting ISTOTAL metadata", this.getClass().getName(), "isTotalSlice");
				return false;
			}

			// The header model is addressed as (column, row). For the column axis the layer is the
			// row and position the column; for the row axis it is the reverse.
			int _pos = i;
			int _axis = i;
			if (axis == 0)
				_pos = position;
			else if (axis == 1)
				_axis = position;

			// skip the layers spanned by this header cell
			Object header_obj = header.getModel().getData(_pos, _axis);
			// A cell spanning several layers is checked once and the loop jumps past its depth.
			// Any other object advances one layer.
			if (header_obj instanceof CrosstabHeaderCell)
				i += ((CrosstabHeaderCell) header_obj).getDepth();
			else
				i++;
		}
		return false;
	}

    /**
	Passes a property change notification on to the superclass.*/
	protected void firePropertyChange	(Object propSource, String propName, Object oldVal, Object newVal) {
		super.firePropertyChange(propSource, propName, oldVal, newVal);
	}

	/**
	Passes the beginning of a print operation on to the superclass.*/
	protected void firePrintBegin(Object propSource) {		
		super.firePrintBegin(propSource);
	}

	/**
	Passes the end of a print operation on to the superclass.*/
	protected void firePrintEnd(Object propSource) {
		super.firePrintEnd(propSource);
	}

	/** Returns the XML representation of the crosstab as an <code>ObjectNode</code> structure, built by its <code>CrosstabXML</code>.*/
	protected ObjectNode getObjectNode(boolean origKids) {
		return this._crosstabXML.getObjectNode(origKids);
	}

	/** This method loads the crosstab from an <code>ObjectNode</code> structure and then resizes it.*/	
	protected void setXML(ObjectNode node, int resetFlag) {
		// updateRowHeaderWidths does nothing while xmlMode is true, so the flag must be cleared
		// before the sizing below.
		this.xmlMode = true;

		//have subclass update
		this._crosstabXML.setXML (node, resetFlag);
		
		//unset layout
		this.xmlMode = false;

		if (isAnythingAutoFit())
			autoFit();
		else {
			doSizing();
		}

		updateColumnHeaderRowHeights();
		updateRowHeights();
		updatePivotHandleSize();
	}

	private CrosstabXML _crosstabXML;

	/** Sets the context used for accessing resources on the CrosstabXML. */
	protected void setContext() {
		// getCrosstabSizingManager() must return a CrosstabRuleSizing, or the cast two lines down
		// throws ClassCastException.
		this._crosstabXML.setContext(m_context);
		super.setContext();
		((CrosstabRuleSizing)getCrosstabSizingManager()).setContext(m_context);
	}

	/** Returns the Crosstab's <code>CrosstabXML</code> instance. */
	protected DataviewXML getViewXML() {
		return this._crosstabXML;
	}

	/**
	Sets the view XML from a String variable instead of reading from an XML file.*/	
	public boolean setXMLAsString(String s) throws BIPersistenceException {
		try {
			setLoadingViewFromPersistence(true);

			// reset the temporary start position
			m_tmpStartColumn = -1;
			m_tmpStartRow = -1;

			// Reset argument 0 loads the XML without resetting to defaults.
			return setXML(s, 0);
		}
		catch (Exception ioe)  {
			// On failure the loading flag is cleared, and the cause is kept inside the wrapped
			// exception.
			setLoadingViewFromPersistence(false);
			throw new BIPersistenceException(ioe.getMessage(), ioe);
		}
	}

	/**
	Gets the persistable attributes for Crosstab, with the "objectType" and "objectTypeVersion" attributes set for this view.*/
	public PersistableAttributes getPersistableAttributes (PersistableAttributes pAttr) {
		// The stored attributes are cloned so merging does not change m_attrs. Values from pAttr
		// are merged first, then type, title and version overwrite them.
		PersistableAttributes pA = m_attrs != null ? (PersistableAttributes) m_attrs.clone() : new PersistableAttributes();
		if (pAttr != null)
			pA.merge(pAttr);

		pA.setObjectType("Crosstab");
		String title = ((Title)getDataviewTitle()).getText();
		pA.setTitle(title);
		pA.setObjectTypeVersion(1);

		return pA;
	}

	/**
	This sets and loads the components, then restores any pending row and column totals.*/	
	public void setPersistableComponents(AggregateInfo[] lDatas) {
		// Totals can only be applied after the components are loaded. Axis 1 restores the row
		// total and axis 0 the column total.
		super.setPersistableComponents(lDatas);

		// still need to restore the totals
		if (m_tmpRowTotal != null)
			setTotal(this.getClass().getName(), getDataDirector(), getErrorHandler(), 1, m_tmpRowTotal, m_rowTotal, m_columnTotal);
		if (m_tmpColumnTotal != null)
			setTotal(this.getClass().getName(), getDataDirector(), getErrorHandler(), 0, m_tmpColumnTotal, m_rowTotal, m_columnTotal);
		// Pending totals are cleared so they are applied only once.
		m_tmpRowTotal = null;
		m_tmpColumnTotal = null;
	}

	/**
	Called when the model wants the view to wait for data to be available to render. Clears the calculated height and the sized flag of each row that was being waited on.*/
	public void modelWaitDataAvailable(WaitDataAvailableEvent event) {
		
		if (m_waitDataForRows != null) {
			for (int i = 0; i < m_waitDataForRows.length; i++)
				if (m_waitDataForRows[i] != null) {
					// -1 marks a row height as not yet calculated. Indices of m_waitDataForRows
					// match the pivot table's row arrays, and they are cleared before super
					// handles the event.
					getPivotTable().m_calculatedRowHeights[i] = -1;		
					// clear the autofit flag so height can be calculated with real values
					getPivotTable().m_sizedRowFlags[i] = false;
				}
		}

		super.modelWaitDataAvailable(event);
	}
	
	/** Returns the type of the view (Chart, Crosstab, IView, etc.). */
	public int getViewType() {
	    return 0;
	}
	
	/** Returns the Crosstab's version. */
	public String getVersion() {
		return "3.2.0.21";
	}


	public boolean setXML(String strXML, boolean layout) throws BIParseException, BISAXException, BIIOException {
		int iLayout = 0;
		// true maps to reset value 2 and false to 0, meaning no reset.
		if (layout)
			iLayout = 2;

		return setXML(strXML, iLayout);
		
		
	}


	public boolean setXML(String strXML, int layout) throws BIParseException, BISAXException, BIIOException {
		XMLObjectReader reader = new XMLObjectReader (strXML);
	    if (m_validate) {
		    reader.setValidationMode(true);
		    // A DTD problem is only printed, and reading continues without it.
		    try {
			    reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd",
				    "Crosstab");
		    } catch (BIParseException bie) {
				System.out.println("Syntax error in DTD in line number " + bie.getLineNumber());
				}
	    }

		//make node structure
		ObjectNode objNode = reader.readObjectNode();
		
		// Values outside 0 to 4 are logged and treated as 0. The reset runs before the node is
		// applied, so loaded values override the defaults.
		int iResetParam = layout;
		//perform range check
		if (iResetParam < 0 || iResetParam > 4) {
			getErrorHandler().log("invalid reset argument", this.getClass().getName(), "setXML(String xmlString, int reset)");
			iResetParam = 0;
		}

		//does reset?
		if (iResetParam != 0)
			resetToDefault(iResetParam);

		//now fill in the structures
		setXML(objNode, iResetParam);

		return true;
	}


	public boolean readXML(InputStream is, boolean layout) throws BIParseException, BISAXException, BIIOException {
		int iLayout = 0;
		if (layout)
			iLayout = 2;

		return readXML(is, iLayout);
	}


	public boolean readXML(InputStream is, int layout) throws BIParseException, BISAXException, BIIOException {
		XMLObjectReader reader = new XMLObjectReader (is);
	    if (m_validate) {
		    reader.setValidationMode(true);
		    try {
			    reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", "Crosstab");
		    } catch (BIParseException bie) { System.out.println("Syntax error in DTD in line number " + bie.getLineNumber());}
	    }

		//make node structure
		ObjectNode objNode = reader.readObjectNode();

		int iResetParam = layout;
		//perform range check
		if (iResetParam < 0 || iResetParam > 4) {
			getErrorHandler().log("invalid reset argument", this.getClass().getName(), "readXML(InputStream stream, int reset)");
			iResetParam = 0;
		}

		//does reset?
		if (iResetParam != 0)
			resetToDefault(iResetParam);

		//now fill in the structures
		setXML(objNode, iResetParam);

		return true;
	}


	public void resetToDefault(int iReset, String id) {
		//perform range check
		if (iReset < 0 || iReset > 4) {
			getErrorHandler().log("invalid reset argument", this.getClass().getName(), "resetToDefault(int reset)");
			return;
		}

		// Both out-of-range values and 0 return without changing any state.
		if (iReset == 0) {
			getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", this.getClass().getName(), "resetToDefault(int reset)");
			return;
		}
		
		// xmlMode stays true through all the resets and is cleared only before the final sizing.
		xmlMode = true;
		this._crosstabXML.resetCrosstabXML(iReset);
		super.resetToDefault(iReset, id);
		// Values 4 and 2 replace the model, data source and controller. Values 3 and 1 only clear
		// the selection.
		if (iReset == 4 || iReset == 2) {			
			setCrosstabModel(new CrosstabModelAdapter(this));
			removeErrorHandler ();
			setDataSource (new LocalDataSource ());
			setCrosstabController(new CrosstabControllerAdapter(this));
		} else if (iReset == 3 || iReset == 1) {
			getCrosstabController().setSelectedObject(null, false);
		}

		//need to update the drill icons
		m_bResizeForDrillImages = false;
		// Resizing for drill images is off while both images are set, so sizing happens once at
		// the end.
		this.setDrillImage(2, this.getCrosstabColumnHeader().getDrilledImage());
		this.setDrillImage(1, this.getCrosstabColumnHeader().getDrillImage());
		m_bResizeForDrillImages = true;

		getCrosstabDatabody().resetToDefault(iReset);
		getCrosstabRowHeader().resetToDefault(iReset);
		getCrosstabColumnHeader().resetToDefault(iReset);
		
		this.pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle();
		this.pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle();

		//back to layout mode
		xmlMode = false;

		if (isAnythingAutoFit())
			//autofit all
			autoFit();
			//force a sizing
		else
			doSizing();
		
		updatePivotHandleSize();		
	}
	
	public ViewFormat getComponentViewFormat(ComponentHandle handle) {
		return _getComponentViewFormat(this, getGridViewFormatManager(), handle);
	}
	
	/**
	This static version is accessible for subclasses that do not extend <code>GridView</code> directly.*/
	public static ViewFormat _getComponentViewFormat(GridViewCommon view, GridViewFormatManager formatManager, ComponentHandle handle) {
		if (handle == null)
			return null;

		ViewFormat format = null;
		if (handle instanceof DataComponentHandle) {
			DataComponentHandle comp = (DataComponentHandle) handle;
			format = formatManager.getDataCellViewFormat(view, comp.getRow(), comp.getColumn());
		} else if (handle instanceof DataRangeComponentHandle) {
			DataRangeComponentHandle comp = (DataRangeComponentHandle) handle;
			DataComponentInfo info[] = comp.getLocationList();
			// A range handle takes the format of its first location, so an empty location list
			// throws.
			format = formatManager.getDataCellViewFormat(view, info[0].getRow(), info[0].getColumn());
		} else if (handle instanceof RowComponentHandle) {
			RowComponentHandle comp = (RowComponentHandle) handle;
			// Row handles use column 0 and column handles use row 0. The IDs checked here yield
			// null.
			if (comp.getID() != 25)
				format = formatManager.getDataCellViewFormat(view, comp.getRow(), 0);
		} else if (handle instanceof RowRangeComponentHandle) {
			RowRangeComponentHandle comp = (RowRangeComponentHandle) handle;
			format = formatManager.getDataCellViewFormat(view, comp.getLocationList()[0].getRow(), 0);
		} else if (handle instanceof ColumnComponentHandle) {
			ColumnComponentHandle comp = (ColumnComponentHandle) handle;
			if(comp.getID() != 24)
				format = formatManager.getDataCellViewFormat(view, 0, comp.getColumn());
		} else if (handle instanceof ColumnRangeComponentHandle) {
			ColumnRangeComponentHandle comp = (ColumnRangeComponentHandle) handle;
			format = formatManager.getDataCellViewFormat(view, 0, comp.getLocationList()[0].getColumn());
		} else if (handle.getID() == 13) {
			format = formatManager.getDataCellViewFormat(view, 0, 0);
		}
		return format;
	}
}
