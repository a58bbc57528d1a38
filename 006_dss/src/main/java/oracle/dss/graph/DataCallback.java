package oracle.dss.graph;

import java.sql.Date;
import java.util.StringTokenizer;

import oracle.dss.graph.pfj.data.TDGDataGrid;
import oracle.dss.graph.pfj.data.TDGDataGridPieBar;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class implements the TDGData{OT}Grid interfaces. Its purpose is to decouple the
 * producers of data respectively algs.{OT}GridData from the data access. This must be
 * done for the in-PFJ usage, since that does not know/have access to the "producer"
 * of graph data.
 */
public class DataCallback extends DataFilterImpl implements TDGDataGrid, TDGDataGridPieBar
{

	protected GraphModel m_graphModel;
	protected boolean m_stringType;

    protected static final String name = "DataFilter";
    protected static final String a_totalMeasures = "totalMeasures";
    protected static final String a_scatterMeasures = "scatterMeasures";
    protected static final String a_scatterLabelsMeasures = "scatterLabelsMeasures";
    protected static final String a_bubbleMeasures = "bubbleMeasures";
    protected static final String a_bubbleLabelsMeasures = "bubbleLabelsMeasures";
    protected static final String a_OHLCVMeasures = "OHLCVMeasures";
    protected static final String a_OHLCMeasures = "OHLCMeasures";
    protected static final String a_HLVMeasures = "HLVMeasures";
    protected static final String a_OCVMeasures = "OCVMeasures";
    protected static final String a_OCMeasures = "OCMeasures";
    protected static final String a_HLMeasures = "HLMeasures";
    protected static final String a_HLCMeasures = "HLCMeasures";
    protected static final String a_HLCVMeasures = "HLCVMeasures";

	/**
	 * Constructor.
	 */
	public DataCallback(GraphModel gm)
	{
		m_graphModel = gm;
		m_isDirtyFlag = true;  //dirty must be set to true
		// getXML writes totalMeasures only when it differs from this default.
		d_totalMeasures = GraphDefaultValues.getTotalMeasures();
	}

	/**
	 * The columnLabel is the column header text.
	 * @param item the column containing the label.
	 * @return a defined column label.
	 */
	public Object columnLabel(int item)
	{
        if (isExcelOrDeskTop()) {
            //excel or desktop rules
            //no correction for number of columns
            if (m_scatterDataModel == 1) {
                if (!m_seriesAreRows) {
			        // Under scatter model 1 the label for item 0 comes from column 1, one place
			        // further on.
			        return _getLabelForExcelOrDesktop(0, getDataAccessColumn(item + 1));
                } else {
			        return _getLabelForExcelOrDesktop(0, getDataAccessColumn(item));
                }
            } else {
                //correction for number of columns
                if (!m_seriesAreRows) {
                    // Two columns make up one item, so their labels are joined with ", ". For
                    // example, item 2 joins columns 4 and 5.
                    return _getLabelForExcelOrDesktop(0, getDataAccessColumn(item*2)) + ", " +
                           _getLabelForExcelOrDesktop(0, getDataAccessColumn((item*2)+1));
                } else {
			        return _getLabelForExcelOrDesktop(0, getDataAccessColumn(item));
                }
            }
        } else {
            //jdf rules
            return _getLabel(0, item);
        }
	}

	/**
	 * The rowLabel is the row header text.
	 * @param item the row containing the label.
	 * @return a defined row header label.
	 */
	public Object rowLabel(int item)
	{
        if (isExcelOrDeskTop()) {
            //excel or desktop rules
            //no correction for number of rows
            if (m_scatterDataModel == 1) {
                if (!m_seriesAreRows) {
			        return _getLabelForExcelOrDesktop(1, getDataAccessRow(item));
                } else {
			        // Under scatter model 1 the label for item 0 comes from row 1, one place
			        // further on.
			        return _getLabelForExcelOrDesktop(1, getDataAccessRow(item+1));
                }
            } else {
                //correction for number of rows
                if (!m_seriesAreRows) {
			        return _getLabelForExcelOrDesktop(1, getDataAccessRow(item));
                } else {
                    // Two rows make up one item, so their labels are joined with ", ". For
                    // example, item 1 joins rows 2 and 3.
                    return _getLabelForExcelOrDesktop(1, getDataAccessRow(item*2))+ ", " +
                           _getLabelForExcelOrDesktop(1, getDataAccessRow((item*2)+1));
                }
            }
        } else {
            //jdf rules
            return _getLabel(1, item);
        }
	}

	public void setGroupLabelType(boolean isString)
	{
		// When true, date metadata is never consulted for group labels.
		m_stringType = isString;
	}

	/**
	 * The parent date support is the parent date drill default date value.
	 * @return the parent date of the drill parent date.
	 */
	public Object getParentDate(){
		try {
		    // These three date getters all read layer 0, slice 0 of the series edge. An
		    // unsupported feature or a DataException gives null, and the error is not reported.
		    if (m_graphModel.getGraphView().isMetadataDrillParentDateSupported()) {
                int dim = m_seriesAreRows ? 0 : 1;
				return getDataAccess().getMemberMetadata(dim, 0, 0, "drillParentDate");
            }
            else {
			    return null;
            }
		} catch (DataException e){
			return null;
		}
	}

	/**
	 * The parent date span support is the parent date drill default date value.
	 * @return the parent date span of the drill parent date.
	 */
	public Object getParentDateSpan(){
		try {
		    if (m_graphModel.getGraphView().isMetadataDrillParentDateSpanSupported()) {
                int dim = m_seriesAreRows ? 0 : 1;
				return getDataAccess().getMemberMetadata(dim, 0, 0, "drillParentDateSpan");
            }
            else {
			    return null;
            }
		} catch (DataException e){
			return null;
		}
	}

	/**
	 * The date span value of the series item.
	 * @return the date span of the series item.
	 */
	public Object getDateSpan(){
		try {
		    if (m_graphModel.getGraphView().isMetadataDateSpanSupported()) {
                int dim = m_seriesAreRows ? 0 : 1;
				return getDataAccess().getMemberMetadata(dim, 0, 0, "dateSpan");
            }
            else {
			    return null;
            }
		} catch (DataException e){
			return null;
		}
	}

	/**
	 * Get the DataAccess row associated with the values row/sub.
	 * For Excel an undefined first sub of each series must be removed.
	 * @param row index into the data row
	 * @param sub row index into the row item
	 * @return DataAccess row index.
	 */
	public int getDataAccessRow(int row, int sub)
    {
        // Worked numbers for Excel or desktop. Scatter model 1 with series in columns: row 5 maps
        // to 2. Scatter model 1 with series in rows: an even sub gives row 0, and an odd sub on
        // row 3 gives row 4. Other models with series in rows: row 3 with sub 1 gives 2*3+1 = 7,
        // because each row holds two entries. For any other source, row is passed through
        // unchanged.
        int value = row;
        if(isExcelOrDeskTop())
            if(m_scatterDataModel == 1) {
                if(!m_seriesAreRows)
                    value = row/2;
                else {
                    if(sub % 2 == 0)
                        //first value for item sub to be ignored
                        //Excel will use value 0, which is at this point undefined.
                        value = 0;
                    else
                        value = row + 1; //second value used
                }
            } else {
                if(!m_seriesAreRows)
                    value = row/2;
                else
                    //each row has twice as many entries
                    value = 2*row + sub % 2;
            }
        return getDataAccessRow(value);
	}

	/**
	 * Get the DataAccess column associated with the values row/sub.
	 * For Excel a undefined first sub of each series must be removed.
	 * @param sub column index into the column item
	 * @param column index into the data column
	 * @return DataAccess column index.
	 */
	public int getDataAccessColumn(int sub, int column)
    {
        // Same rules as the row mapping with the roles swapped. Scatter model 1 with series in
        // columns: an even sub gives column 0, and an odd sub on column 3 gives column 4. Other
        // models with series in columns: column 2 with sub 3 gives 2*2+1 = 5. With series in rows,
        // column 5 maps to 2.
        int value = column;
        if(isExcelOrDeskTop())
            if(m_scatterDataModel == 1) {
                if(!m_seriesAreRows) {
                    if(sub % 2 == 0)
                        //first value for item sub to be ignored
                        //Excel will use value 0, which is at this point undefined.
                        value = 0;
                    else
                        value = column + 1; //second value used
                } else
                    value = column/2;
            } else {
                if(!m_seriesAreRows)
                    //each column has twice as many entries
                    value = 2*column + sub % 2;
                else
                    value = column/2;
            }
        return getDataAccessColumn(value);
	}

	/**
	 * The measure for a particular row/column.
	 * There is a value for every row/column combination, but
	 * row/sub applies to either column/subcolumn or column/subrow
	 * depending on the data sequence flag.
	 * @param row index into the data row
	 * @param sub column index into the data column
	 * @return an object measure or null.
	 */
	public Object getValue(int row, int sub)
	{
		// Each (row, sub) pair is mapped to DataAccess coordinates first, so every check below
		// works on the mapped row r and column c.
		int r = getDataAccessRow(row, sub);
		int c = getDataAccessColumn(row, sub);
		try
		{
			Object value = null;
			// Without unformatted support, value stays null and every cell comes back as missing.
			if (m_graphModel.getGraphView().isDataUnformattedSupported())
			{
				// Once a row has recorded WaitData, its later cells return null without asking
				// DataAccess again. The view shows the cell message and repaints.
				if (m_graphModel.getGraphView().getWaitDataForRow(r) != null)
				{
					//LazyDataFetch
					WaitData wd = m_graphModel.getGraphView().getWaitDataForRow(r);
					m_graphModel.getGraphView().getPFJ().setLazyDataFetchMessage(wd.getCellMessage());
					m_graphModel.getGraphView().repaint();
					return null;
				}
				value = getDataAccess().getValue(r, c, "dataUnformatted");
				if (value instanceof WaitData)
				{
					//LazyDataFetch
					WaitData wd = (WaitData)value;
					// The WaitData is stored per mapped row, so the rest of that row takes the
					// early exit above.
					m_graphModel.getGraphView().setWaitDataForRow(r, wd);
					m_graphModel.getGraphView().getPFJ().setLazyDataFetchMessage(wd.getCellMessage());
					m_graphModel.getGraphView().repaint();
					return null;
				}
			}
			// NaN and infinite values are returned as null, the same as non-numeric values, so the
			// graph only gets finite numbers.
			if (value instanceof Double)
			{
				if (((Double)value).isNaN() || ((Double)value).isInfinite())
					return null;
			}
			if (value instanceof Float)
			{
				if (((Float)value).isNaN() || ((Float)value).isInfinite())
					return null;
			}
			if (value instanceof Number)
			{
				return value;
			}
			else
			{
				return null;
			}
		}
		catch (DataException e)
		{
			// Errors are reported to the error handler and the cell reads as missing.
			getErrorHandler().error(e, getClass().getName(), "getValue");
			return null;
		}
	}

	/**
	 * Set the value of OT data associated with an item in the
	 * row/sub coordinate system.
	 * @param row the row of the measure in the data.
	 * @param sub the sub index of the measure in the data.
	 * @param item the measure data
	 */
	public void setValue(int row, int sub, Object item)
	{
		// A DataException is reported to the error handler and the value is dropped.
		try
		{
			//NOT Dirtying the model after this call, not needed.
			getDataAccess().setValue(item, getDataAccessRow(row, sub), getDataAccessColumn(row, sub), "dataUnformatted");
		}
		catch (DataException e)
		{
			getErrorHandler().error(e, getClass().getName(), "setValue");
		}
	}

	public String getY1AxisTitle()
	{	return m_graphModel.getGraphView().getY1Title().getText();	}

	public String getY2AxisTitle()
	{	return m_graphModel.getGraphView().getY2Title().getText();	}

	public String getO1AxisTitle()
	{	return m_graphModel.getGraphView().getO1Title().getText();	}

	/**
	 * The second ordinal axis title is read from the Z title.
	 */
	public String getO2AxisTitle()
	{	return m_graphModel.getGraphView().getZTitle().getText();	}

	public String getX1AxisTitle()
	{	return m_graphModel.getGraphView().getX1Title().getText();	}

	public String getFootnote()
	{	return m_graphModel.getGraphView().getFootnote().getText();	}

	public String getTitle()
	{		return m_graphModel.getGraphView().getTitle().getText();	}

	public String getSubtitle()
	{		return m_graphModel.getGraphView().getSubtitle().getText();}

	public void setGraphModel(GraphModel gm)
	{
		m_graphModel = gm;
	}

	public String getPieBarLabel()
	{
		return m_graphModel.getGraphView().getPieLabel().getText();
	}

	protected void needRec()
	{
		m_graphModel.getGraphView().getPFJ().needRecalc();
	}

    /**
     * Method to QAA the DataAccess object.
     */
    protected DataAccess getDataAccess()
    {
        return m_graphModel.getDataAccess();
    }

	/**
	 * Method to QAA the ErrorHandler object.
	 */
	protected ErrorHandler getErrorHandler()
	{
		return m_graphModel.getErrorHandler();
	}

	private Object _getLabelForExcelOrDesktop(int dimension, int index)
	{
		String label = null;
		try
		{
			// An index past the edge gives "" before any metadata is read. An unsupported label
			// type or a DataException also ends in "".
			if (index >= getDataAccess().getEdgeExtent(dimension))
			{
				return "";
			}
			String metadataType = m_graphModel.getGraphView().getMemberMetadataLabelType(dimension);
			if (m_graphModel.getGraphView().isMemberMetadataLabelTypeSupported(metadataType)) {
				Object sl = getDataAccess().getSliceLabel(dimension, index, metadataType);
				if (sl != null)
					label = sl.toString();
			}
		} catch (DataException x) {
			getErrorHandler().error(x, getClass().getName(), "_getLabelForExcelOrDesktop");
			label = null;
		}
		if (label != null) {
			return label;
		}
		return "";
	}

	private Object _getLabel(int dimension, int index)
	{
		String label = null;
		boolean inBounds = true;
        boolean grouped = false;

        // Grouping and layer joining apply only to the edge that carries the series items: columns
        // when series are rows, rows otherwise.
        boolean groupIfNeeded = false;
        //groupIfNeeded if row and rowItem
        if ((dimension == 0 && m_seriesAreRows) ||
            (dimension == 1 && !m_seriesAreRows)) {
            groupIfNeeded = true;
        }

	    //support output of label for grouped data
		try
		{
            if (groupIfNeeded) {
                int numColumnsGrouped = m_graphModel.getGraphView().getPFJ().getNumColumnsInGroup();
                if (numColumnsGrouped > 1) {
                    //the passed index is already divided at this point by the group size, we work with the original index
                    index = index*numColumnsGrouped;
                    grouped = true;

                    //check upper bound for the group to verify if in bounds, only 1 value has to work
                    int result = 0;
                    if (dimension == 0) {
                        result = this.getColumns() - 1;
                    } else { result = this.getRows() - 1; }
                    if(result < index) inBounds = false;
                }
            }

		    if (inBounds) {
                int sliceIndex;
                if (dimension == 0) {
                    //column
                    sliceIndex = getDataAccessColumn(index);
                } else {
                    //row
                    sliceIndex = getDataAccessRow(index);
                }
				String metadataType = m_graphModel.getGraphView().getMemberMetadataLabelType(dimension);
				if (m_graphModel.getGraphView().isMemberMetadataLabelTypeSupported(metadataType)) {
                    // Set to empty only when the label type is supported. Otherwise label stays
                    // null and the method returns "".
                    label = "";
                    Object sl;
                    int layerCount = getDataAccess().getLayerCount(dimension);

                    if ((groupIfNeeded) && (layerCount > 1)) {
                        //labels returned when multi-layer, concatenate the labels
                        int lastLayer = layerCount-1;
                        if (grouped) {
                            //the last layer is left out for grouped data
                            lastLayer = layerCount-2;
                        }
                        // The loop steps by member depth, so a member that spans several layers
                        // adds its label once.
                        for (int i=0; i <= lastLayer; i+=getDataAccess().getMemberDepth(dimension, i, sliceIndex)) {
                            String layerLabel = null;
                            // Date metadata is tried first only with a single layer, no single
                            // group label, a non-string label type and date support. A missing
                            // date falls back to the configured label type.
                            if ((!m_oneGrpLabel) && (!m_stringType) && (m_graphModel.getGraphView().isMetadataDateSupported()) &&
                                (lastLayer == 0)) {
                                sl = getDataAccess().getMemberMetadata(dimension, i, sliceIndex, "date");
                                if (sl == null) {
                                    sl = getDataAccess().getMemberMetadata(dimension, i, sliceIndex, metadataType);
                                }
                            } else {
                                sl = getDataAccess().getMemberMetadata(dimension, i, sliceIndex, metadataType);
                            }
                            // A Date is returned as an object rather than text, and only when one
                            // layer is in play. Otherwise the layer labels are joined with single
                            // spaces, and empty ones are skipped.
                            if ((sl != null) && (sl instanceof Date) && (lastLayer == 0))
                                return sl;
                            if (sl != null)
                            {
                        	    layerLabel = sl.toString();
		                    }
							if (layerLabel != null && layerLabel.length() > 0) {
                                if (label.length() > 0) {
                                    label += " " + layerLabel;
                                } else {
                                    label += layerLabel;
                                }
							}
						}
					} else {
                        if (groupIfNeeded) {
                            //only 1 layer
                            if (m_oneGrpLabel) {
                                sl = getDataAccess().getSliceLabel(dimension, sliceIndex, metadataType);
                            } else {
                                if ((!m_stringType) && m_graphModel.getGraphView().isMetadataDateSupported()) {
                                    sl = getDataAccess().getMemberMetadata(dimension, 0, sliceIndex, "date");
                                    if (sl == null) {
                                        sl = getDataAccess().getSliceLabel(dimension, sliceIndex, metadataType);
                                    }
                                } else {
                                    sl = getDataAccess().getSliceLabel(dimension, sliceIndex, metadataType);
                                }
                            }
                        } else {
                            //groupIfNeeded false
                            sl = getDataAccess().getSliceLabel(dimension, sliceIndex, metadataType);
                        }
                        // This method therefore returns either a String or a Date. Callers must
                        // accept both.
                        if ((sl != null) && (sl instanceof Date))
                            return sl;
                        if (sl != null)
                        {
                    	    label = sl.toString();
	                    }
                   }
				}
			}
		} catch (DataException x) {
			getErrorHandler().error(x, getClass().getName(), "_getLabel");
			label = null;
		}
		if (label != null) {
			return label;
		}
		return "";
	}

   /*implementation of PropertyNode.Persistable interface */
    /**
     * Parses XML node to initialize objects properties
     *@param node - PersistentNode to be parsed
     */
    protected void setXML(ObjectNode node)
    {
        PropertyNode propertyNode;

        // Total measures must be read before any measure list, because convertStringtoArray
        // rejects a list longer than m_totalMeasures. Reading it later would check the lists
        // against the old count.
        propertyNode =  node.getProperty(a_totalMeasures);
        if(propertyNode != null)
            m_totalMeasures = propertyNode.getValueAsInteger();


        propertyNode =  node.getProperty(a_scatterMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 0);

        propertyNode =  node.getProperty(a_scatterLabelsMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 1);

        propertyNode =  node.getProperty(a_bubbleMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 2);

        propertyNode =  node.getProperty(a_bubbleLabelsMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 3);

        propertyNode =  node.getProperty(a_OHLCVMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 4);

        propertyNode =  node.getProperty(a_OHLCMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 5);

        propertyNode =  node.getProperty(a_HLVMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 6);

        propertyNode =  node.getProperty(a_OCVMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 7);

        propertyNode =  node.getProperty(a_OCMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 8);

        propertyNode =  node.getProperty(a_HLMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 9);

        propertyNode =  node.getProperty(a_HLCMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 10);

        propertyNode =  node.getProperty(a_HLCVMeasures);
        if(propertyNode != null)
            convertStringtoArray(propertyNode, 11);

    }


    /**
     * Returns XML node with object's properties
     * @param all - if true - export all properties including default one,
     * if - false only modified ones are exported to save persistent storage space
     * @return - SimpleNode
     */

    protected ObjectNode getXML(boolean all)
    {

        boolean wasSet = false;

        ObjectNode dataACBO = new ObjectNode(name);

 	// Returns null when nothing differs from the defaults and all is false. When all is true, a
 	// null list is written as "", which setXML reads back as clearing that list.
 	if (all || (m_totalMeasures != d_totalMeasures))
        {
            dataACBO.addProperty(a_totalMeasures, m_totalMeasures);

            wasSet = true;
        }

	// Indices 0 to 11 pair each property with the same category that setXML passes to
	// convertStringtoArray. The two must stay in step.
	if (all || (m_measuresArrays[0] != null))
        {
            dataACBO.addProperty(a_scatterMeasures, convertArrayToStr(m_measuresArrays[0]));
            wasSet = true;
        }


	if (all || (m_measuresArrays[1] != null))
        {

            dataACBO.addProperty(a_scatterLabelsMeasures, convertArrayToStr(m_measuresArrays[1]));

            wasSet = true;
        }


 	if (all || (m_measuresArrays[2] != null))
        {
           dataACBO.addProperty(a_bubbleMeasures, convertArrayToStr(m_measuresArrays[2]));
            wasSet = true;
        }

	if (all || (m_measuresArrays[3] != null))
        {
            dataACBO.addProperty(a_bubbleLabelsMeasures, convertArrayToStr(m_measuresArrays[3]));
            wasSet = true;
        }


 	if (all || (m_measuresArrays[4] != null))
        {
           dataACBO.addProperty(a_OHLCVMeasures, convertArrayToStr(m_measuresArrays[4]));
            wasSet = true;
        }

 	if (all || (m_measuresArrays[5] != null))
        {
            dataACBO.addProperty(a_OHLCMeasures, convertArrayToStr(m_measuresArrays[5]));
            wasSet = true;
        }

 	if (all || (m_measuresArrays[6] != null))
        {
            dataACBO.addProperty(a_HLVMeasures, convertArrayToStr(m_measuresArrays[6]));
            wasSet = true;
        }

 	if (all || (m_measuresArrays[7] != null))
        {
            dataACBO.addProperty(a_OCVMeasures, convertArrayToStr(m_measuresArrays[7]));
            wasSet = true;
        }

 	if (all || (m_measuresArrays[8] != null))
        {
            dataACBO.addProperty(a_OCMeasures, convertArrayToStr(m_measuresArrays[8]));
            wasSet = true;
        }

 	if (all || (m_measuresArrays[9] != null))
        {
            dataACBO.addProperty(a_HLMeasures, convertArrayToStr(m_measuresArrays[9]));
            wasSet = true;
        }

 	if (all || (m_measuresArrays[10] != null))
        {

            dataACBO.addProperty(a_HLCMeasures, convertArrayToStr(m_measuresArrays[10]));

            wasSet = true;
        }


 	if (all || (m_measuresArrays[11] != null))
        {
            dataACBO.addProperty(a_HLCVMeasures, convertArrayToStr(m_measuresArrays[11]));
            wasSet = true;
        }


        if(wasSet)
        {

            return dataACBO;
        }else
            return null;

    }

    private String convertArrayToStr(int[] array)
    {
        // Space-separated, for example {2, 0, 1} gives "2 0 1". A null array gives "".
        if(array == null)
            return "";

        StringBuffer buf = new StringBuffer();

        for(int i=0; i< array.length; i++)
        {
            buf.append(array[i]);
            if(!((array.length - 1)==i))
            buf.append(" ");

        }

        return buf.toString();
    }




        private void convertStringtoArray(PropertyNode propertyNode, int category )
         {   //make sure the size of the m_measuresArrays correspond to the size of the specific group.

            String str = propertyNode.getValueAsString();
            // The group size for the category sets the required token count. For example, with a
            // group size of 3, "4 5" is logged and leaves the existing list unchanged.
            int groupSize =  getGroupSize(category);

             // A missing value leaves the list as it was, while "" removes it.
             if(str == null)
                return;

            //remove the specific array
             if(str.equals(""))
             {
                m_measuresArrays[category] = null;
                // When the cleared list is the one in use, the filter is switched off as well.
                if(m_graphCategory == category)
                {
                        m_currentArray = null;
                        m_filterOn = false;
                }
                return;
            }

            int[] array = new int[groupSize];
            StringTokenizer strTokenizer = new StringTokenizer(str," ",false);
            int  j = 0;

            while(strTokenizer.hasMoreTokens() )
            {
                String token = strTokenizer.nextToken();
                //extra tokens are only counted, the size check below reports them
                if(j < groupSize)
                    array[j] = Integer.parseInt(token);
                j++;
            }

             //check size
             if(j != groupSize)
                getErrorHandler().log("array size is not equal to the Group size",
                this.getClass().getName(),
                "setXML(ObjectNode node)");
             else if(j > m_totalMeasures)
                getErrorHandler().log("measure array size is greater than the total number of measures",
                this.getClass().getName(),
                "setXML(ObjectNode node)");
             else
                 {//size is ok
                  m_measuresArrays[category] = array;
                  // An accepted list for the active graph category becomes the current array at
                  // once and turns the filter on.
                  if(m_graphCategory == category)
                  {
                        m_currentArray = m_measuresArrays[m_graphCategory];
                        m_filterOn = true;
                  }
            }
        }
    }
