package oracle.dss.graph;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.util.CustomStyle;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph
{

    // Shared marker stored for a row/column pair that has no data value
    private static class NullObject
    {

        /**
         * Created on first use. Every later call returns that same instance.
         */
        public static NullObject getNullObject()
        {
            if(m_nullObj == null)
                m_nullObj = new NullObject();
            return m_nullObj;
        }

        NullObject()
        {
        }

        private static NullObject m_nullObj;
    }


    /**
     * stylePath is written only when enforce is set or user-override flag 20 is set, and a style
     * path exists. The return value tells whether anything was written.
     */
    private boolean getStylePathXML(boolean enforce, ObjectNode zNode)
    {
        boolean wrote = false;
        if((enforce || isUserOverrideFlag(20)) && getStylePath() != null)
        {
            zNode.addProperty("stylePath", getStylePath());
            wrote = true;
        }
        return wrote;
    }

    /**
     * With no stylePath property, the current style path is left unchanged. A style that cannot be
     * set is logged instead of thrown, so the rest of the load continues.
     */
    private void setStylePathXML(ObjectNode zNode)
    {
        PropertyNode pNode = zNode.getProperty("stylePath");
        if(pNode != null)
        {
            String stylePath = pNode.getValueAsString();
            try
            {
                setStylePath(stylePath);
            }
            catch(Exception p)
            {
                getErrorHandler().log("Style '" + stylePath + "'" + " not found.", (getClass()).getName(), "setStylePath(String stylePath)");
            }
        }
    }

    /**
     * This only stores the string. Building and applying the style waits for loadCompleted. The
     * method always returns true.
     */
    public boolean setXMLAsString(String xmlString)
        throws BIPersistenceException
    {
        boolean success = true;
        try
        {
            _saveXML = xmlString;
        }
        catch(Exception ex)
        {
            throw new BIPersistenceException(ex.getMessage(), ex);
        }
        return success;
    }

    /**
     * Merging happens on the result of m_attrs.clone() or on a new object, not on m_attrs itself.
     * The title is the dataview title unless that text is "", in which case the graph title is
     * used.
     */
    public PersistableAttributes getPersistableAttributes(PersistableAttributes persistAttrs)
    {
        PersistableAttributes attrs = null;
        if(m_attrs == null)
            attrs = new PersistableAttributes();
        else
            attrs = (PersistableAttributes)m_attrs.clone();
        if(persistAttrs != null)
            attrs.merge(persistAttrs);
        attrs.setObjectType("Graph");
        String title = null;
        if(!getDataviewTitle().getText().equals(""))
            title = getDataviewTitle().getText();
        else
            title = ((GraphTitle)getTitle()).getText();
        attrs.setTitle(title);
        attrs.setCompSubType1(convertGraphTypeToString(getGraphType()));
        attrs.setObjectTypeVersion(1);
        return attrs;
    }

    /**
     * The base style is appended as one extra component, and only when it has XML. Its index
     * equals the old length, i.e. its position at the end. For example, three components from
     * super give an array of four with the style at index 3. A null array from super is treated as
     * empty, giving an array of one.
     */
    public AggregateInfo[] getPersistableComponents()
    {
        AggregateInfo components[] = super.getPersistableComponents();
        CustomStyle baseStyle = getBaseStyle();
        if(baseStyle != null && baseStyle.getXMLAsString() != null)
        {
            int compLength = components != null ? components.length : 0;
            AggregateInfo tempComponents[] = new AggregateInfo[compLength + 1];
            int i;
            for(i = 0; i < compLength; i++)
                tempComponents[i] = components[i];

            tempComponents[i] = new AggregateInfo(baseStyle, compLength);
            components = tempComponents;
        }
        return components;
    }

    public void setPersistableComponents(AggregateInfo components[])
    {
        if(components != null)
        {
            super.setPersistableComponents(components);
            // Only the first CustomStyle among the components becomes the base style. Any later
            // ones are ignored.
            for(int i = 0; i < components.length; i++)
            {
                Persistable pc = components[i].getPersistable();
                if(pc instanceof CustomStyle)
                {
                    setBaseStyle((CustomStyle)pc);
                    break;
                }
            }

        }
        // loadCompleted runs even when components is null. Its exceptions are dropped here, so a
        // failure while applying pending XML is not reported to the caller.
        try
        {
            loadCompleted();
        }
        catch(Exception ex) { }
    }

    /**
     * Applies the style XML held back by setXMLAsString. It does nothing when nothing is pending.
     * _saveXML is cleared only after applyStyle succeeds, so after a failure the XML stays pending
     * for a later call.
     */
    public void loadCompleted()
        throws BIPersistenceException
    {
        if(_saveXML != null)
        {
            CustomStyle newStyle = new CustomStyle(_saveXML);
            // The new style gets the current base style before that base is read back and applied,
            // so the base in effect after loading comes from newStyle.
            newStyle.setBaseStyle(_baseStyle);
            try
            {
                setBaseStyle(newStyle.getBaseStyle());
                applyStyle(newStyle, 0, false);
            }
            catch(Exception ex)
            {
                throw new BIPersistenceException(ex.getMessage(), ex);
            }
            _saveXML = null;
        }
    }

    /**
     * Builds a data source from "Row" nodes, each holding rowKey, columnKey and dataValue. Rows
     * and columns get indexes in the order their keys are first seen. Returns null when a declared
     * key count is below 1 or when no row or column key was found.
     */
    protected LocalXMLDataSource createLocalRelationalDataSource(ContainerNode zNode)
    {
        int columnKeyCount = 0;
        int rowKeyCount = 0;
        boolean isTime = false;
        boolean millisecondDates = false;
        PropertyNode pNode = zNode.getProperty("timeAxis");
        if(pNode != null)
            isTime = pNode.getValueAsBoolean();
        // With no dateFormat property, time keys are read as millisecond timestamps. Any value
        // other than "milliseconds" becomes the pattern of the shared m_pfjDateFormat and stays
        // set after this call.
        pNode = zNode.getProperty("dateFormat");
        if(pNode != null)
        {
            String dateStr = pNode.getValueAsString();
            if(dateStr.equals("milliseconds"))
                millisecondDates = true;
            else
                m_pfjDateFormat.setDateFormat(dateStr);
        } else
        {
            millisecondDates = true;
        }
        pNode = zNode.getProperty("RowKeyCount");
        if(pNode != null)
        {
            rowKeyCount = pNode.getValueAsInteger();
            if(rowKeyCount < 1)
            {
                getErrorHandler().log("row count less than 1", (getClass()).getName(), "createLocalRelationalDataSource");
                return null;
            }
        }
        pNode = zNode.getProperty("ColumnKeyCount");
        if(pNode != null)
        {
            columnKeyCount = pNode.getValueAsInteger();
            if(columnKeyCount < 1)
            {
                getErrorHandler().log("column count less than 1", (getClass()).getName(), "createLocalRelationalDataSource");
                return null;
            }
        }
        int _rowIndex = 0;
        int _columnIndex = 0;
        Hashtable rowIndexByKey = new Hashtable();
        Hashtable columnIndexByKey = new Hashtable();
        Hashtable data = new Hashtable();
        List rows = new ArrayList();
        List columns = new ArrayList();
        String rowKey = null;
        Object ck = null;
        Object dv = null;
        Object dataValue = null;
        String valueString = "";
        String rowColKey = null;
        for(Enumeration e = zNode.getContainedObject("Row"); e.hasMoreElements();)
        {
            ObjectNode oNode = (ObjectNode)e.nextElement();
            if(oNode != null)
            {
                try
                {
                    rowKey = oNode.getPropertyValueAsString("rowKey");
                }
                catch(NoSuchPropertyException npe)
                {
                    getErrorHandler().error(npe, (getClass()).getName(), "createLocalRelationDataSource");
                    // A Row without rowKey is kept under the key "".
                    rowKey = "";
                }
                if(!rowIndexByKey.containsKey(rowKey))
                {
                    rowIndexByKey.put(rowKey, new Integer(_rowIndex++));
                    rows.add(rowKey);
                }
                try
                {
                    if(!isTime)
                    {
                        ck = oNode.getPropertyValueAsString("columnKey");
                    } else
                    {
                        String cks = null;
                        cks = oNode.getPropertyValueAsString("columnKey");
                        if(millisecondDates)
                        {
                            long msecs = Long.parseLong(cks);
                            ck = new Date(msecs);
                        } else
                        {
                            ck = m_pfjDateFormat.stringToDate(cks);
                            if(ck == null)
                                getErrorHandler().log("stringToDate() returned null, ParseException in ViewFormat", (getClass()).getName(), "createLocalRelationalDataSource");
                        }
                    }
                }
                catch(NoSuchPropertyException npe)
                {
                    getErrorHandler().error(npe, (getClass()).getName(), "createLocalRelationalDataSource");
                    ck = "";
                }
                // A time column whose text stringToDate could not parse leaves ck null. That Row
                // still creates its row and its data entry but adds no column.
                if(ck != null)
                {
                    if(!columnIndexByKey.containsKey(ck))
                    {
                        columnIndexByKey.put(ck, new Integer(_columnIndex++));
                        columns.add(ck);
                    }
                }
                // The cell key is "rowKey,columnKey", and a Date column contributes its
                // millisecond value. For example, row "East" with a column at 86400000 ms gives
                // "East,86400000". When ck is null the key is just "East,".
                rowColKey = new StringBuffer(String.valueOf(rowKey.toString())).append(",").toString();
                if(ck != null)
                {
                    if(ck instanceof Date)
                        rowColKey = new StringBuffer(String.valueOf(rowColKey)).append(((Date)ck).getTime()).toString();
                    else
                        rowColKey = new StringBuffer(String.valueOf(rowColKey)).append(ck.toString()).toString();
                }
                dv = null;
                try
                {
                    dv = oNode.getPropertyValueAsString("dataValue");
                }
                catch(NoSuchPropertyException npe)
                {
                    getErrorHandler().error(npe, (getClass()).getName(), "createLocalRelationalDataSource");
                    dv = "";
                }
                // An empty dataValue string means no value. Any other text is read again as a
                // double.
                if(((String)dv).equals(valueString))
                {
                    dataValue = null;
                } else
                {
                    try
                    {
                        dataValue = new Double(oNode.getPropertyValueAsDouble("dataValue"));
                    }
                    catch(NoSuchPropertyException npe)
                    {
                        getErrorHandler().error(npe, (getClass()).getName(), "createLocalRelationalDataSource");
                        dataValue = null;
                    }
                }
                if(data.containsKey(rowColKey))
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("duplicate data at (row,column) = ("))).append(rowColKey).append(")").toString(), (getClass()).getName(), "createLocalRelationalDataSource");
                // Hashtable rejects null values, so a cell whose value is empty or unreadable is
                // stored as the shared NullObject marker. A duplicate (row, column) pair is only
                // logged, and the later Row overwrites the earlier value.
                if(dataValue != null)
                    data.put(rowColKey, dataValue);
                else
                    data.put(rowColKey, NullObject.getNullObject());
                // Skips the null-node log below, which is reached only for null Row nodes.
                continue;
            }
            getErrorHandler().log("null Row node", (getClass()).getName(), "createLocalRelationalDataSource");
        }

        if(_rowIndex < 1 || _columnIndex < 1)
        {
            getErrorHandler().log("fewer than 1 column or 1 row of data provided", (getClass()).getName(), "createLocalRelationalDataSource");
            return null;
        }
        // A declared RowKeyCount or ColumnKeyCount takes precedence. Without one, the size is the
        // number of distinct keys seen. The arrays are sized from these counts, and _data is
        // indexed [column][row].
        if(rowKeyCount < 1)
            rowKeyCount = _rowIndex;
        if(columnKeyCount < 1)
            columnKeyCount = _columnIndex;
        Object rowLabel[] = new Object[rowKeyCount];
        Object columnLabel[] = new Object[columnKeyCount];
        Object _data[][] = new Object[columnKeyCount][rowKeyCount];
        _fillRelationalDataArrays(columnKeyCount, rowKeyCount, columns, rows, data, columnLabel, rowLabel, _data);
        LocalXMLDataSource ds = new LocalXMLDataSource(columnLabel, rowLabel, _data);
        return ds;
    }

    /**
     * rowCount and colCount are both required and must be at least 1, otherwise null is returned.
     * Labels and cells are placed by position. Entries past a count are logged and dropped, and
     * missing entries stay null and are logged.
     */
    protected LocalXMLDataSource createLocalGridDataSource(ObjectNode zNode)
    {
        int columnCount = 0;
        int rowCount = 0;
        boolean isTime = false;
        boolean millisecondDates = false;
        PropertyNode pNode = zNode.getProperty("rowCount");
        if(pNode == null)
        {
            getErrorHandler().log("no row count provided", (getClass()).getName(), "createLocalGridDataSource");
            return null;
        }
        rowCount = pNode.getValueAsInteger();
        if(rowCount < 1)
        {
            getErrorHandler().log("row count less than 1", (getClass()).getName(), "createLocalGridDataSource");
            return null;
        }
        pNode = zNode.getProperty("colCount");
        if(pNode == null)
        {
            getErrorHandler().log("no column count provided", (getClass()).getName(), "createLocalGridDataSource");
            return null;
        }
        columnCount = pNode.getValueAsInteger();
        pNode = zNode.getProperty("timeAxis");
        if(pNode != null)
            isTime = pNode.getValueAsBoolean();
        pNode = zNode.getProperty("dateFormat");
        if(pNode != null)
        {
            String dateStr = pNode.getValueAsString();
            if(dateStr.equals("milliseconds"))
                millisecondDates = true;
            else
                m_pfjDateFormat.setDateFormat(dateStr);
        } else
        {
            millisecondDates = true;
        }
        if(columnCount < 1)
        {
            getErrorHandler().log("column count less than 1", (getClass()).getName(), "createLocalGridDataSource");
            return null;
        }
        Object rowLabel[] = new Object[rowCount];
        Object columnLabel[] = new Object[columnCount];
        Object _data[][] = new Object[columnCount][rowCount];
        int _rowIndex = 0;
        int _columnIndex = 0;
        ContainerNode cNode = zNode.getContainer("RowLabels");
        if(cNode != null)
        {
            for(Enumeration e = cNode.getPropertyNodes("Label"); e.hasMoreElements();)
            {
                pNode = (PropertyNode)e.nextElement();
                if(pNode != null)
                {
                    if(_rowIndex < rowCount)
                        rowLabel[_rowIndex] = pNode.getValueAsString();
                    else
                        getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("label for out of bounds row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                } else
                if(_rowIndex < rowCount)
                {
                    rowLabel[_rowIndex] = null;
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null label node for row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                } else
                {
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null label node for out of bounds row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                }
                // The index advances even for a null label node, so later labels keep their
                // positions.
                _rowIndex++;
            }

            // New array slots already start as null. These assignments accompany a log entry for
            // each label that was not supplied.
            while(_rowIndex < rowCount) 
            {
                rowLabel[_rowIndex] = null;
                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("label missing for row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                _rowIndex++;
            }
        } else
        {
            while(_rowIndex < rowCount) 
            {
                rowLabel[_rowIndex] = null;
                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("no row labels: row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                _rowIndex++;
            }
        }
        cNode = zNode.getContainer("ColLabels");
        if(cNode != null)
        {
            for(Enumeration e = cNode.getPropertyNodes("Label"); e.hasMoreElements();)
            {
                pNode = (PropertyNode)e.nextElement();
                if(pNode != null)
                {
                    if(_columnIndex < columnCount)
                    {
                        // On a time axis, column labels become Dates, either from milliseconds or
                        // through the pattern in m_pfjDateFormat. Otherwise they stay strings.
                        if(!isTime)
                            columnLabel[_columnIndex] = pNode.getValueAsString();
                        else
                        if(millisecondDates)
                        {
                            long millisecs = Long.parseLong(pNode.getValueAsString());
                            columnLabel[_columnIndex] = new Date(millisecs);
                        } else
                        {
                            columnLabel[_columnIndex] = m_pfjDateFormat.stringToDate(pNode.getValueAsString());
                        }
                    } else
                    {
                        getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("label for out of bounds column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                    }
                } else
                if(_columnIndex < columnCount)
                {
                    columnLabel[_columnIndex] = null;
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null label node for column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                } else
                {
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null label node for out of bounds column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                }
                _columnIndex++;
            }

            while(_columnIndex < columnCount) 
            {
                columnLabel[_columnIndex] = null;
                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("label missing for column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                _columnIndex++;
            }
        } else
        {
            while(_columnIndex < columnCount) 
            {
                columnLabel[_columnIndex] = null;
                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("no column labels: column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                _columnIndex++;
            }
        }
        _columnIndex = 0;
        _rowIndex = 0;
        cNode = zNode.getContainer("DataValues");
        if(cNode != null)
        {
            String valueString = "";
            // Each RowData is one row, and its Cells fill columns left to right. For example, with
            // rowCount 2 and colCount 3, one RowData holding two Cells leaves _data[2][0] null,
            // leaves all of row 1 null, and logs four missing cells.
            for(Enumeration e = cNode.getContainerNodes("RowData"); e.hasMoreElements();)
            {
                // Reassigning cNode does not change this loop, whose enumeration was taken from
                // DataValues beforehand.
                cNode = (ContainerNode)e.nextElement();
                if(cNode != null)
                {
                    for(Enumeration x = cNode.getPropertyNodes("Cell"); x.hasMoreElements();)
                    {
                        pNode = (PropertyNode)x.nextElement();
                        if(pNode != null)
                        {
                            if(_columnIndex < columnCount && _rowIndex < rowCount)
                            {
                                String dv = pNode.getValueAsString();
                                // A null or empty cell text stays null. Any other text is read as
                                // a double.
                                if(dv == null || dv.equals(valueString))
                                    _data[_columnIndex][_rowIndex] = null;
                                else
                                    _data[_columnIndex][_rowIndex] = new Double(pNode.getValueAsDouble());
                            } else
                            {
                                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("cell at out of bounds (col, row) indexes ("))).append(_columnIndex).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                            }
                        } else
                        if(_columnIndex < columnCount && _rowIndex < rowCount)
                        {
                            _data[_columnIndex][_rowIndex] = null;
                            getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null cell node at (col, row) indexes ("))).append(_columnIndex).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                        } else
                        {
                            getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null cell node at out of bounds (col, row) indexes ("))).append(_columnIndex).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                        }
                        _columnIndex++;
                    }

                    while(_columnIndex < columnCount) 
                    {
                        if(_rowIndex < rowCount)
                        {
                            _data[_columnIndex][_rowIndex] = null;
                            getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("missing data for column index "))).append(_columnIndex).append(" at row index ").append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                        } else
                        {
                            getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("missing data for column index "))).append(_columnIndex).append(" at out of bounds row index ").append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                        }
                        _columnIndex++;
                    }
                } else
                if(_rowIndex < rowCount)
                {
                    for(int x = 0; x < columnCount; x++)
                    {
                        _data[x][_rowIndex] = null;
                        getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null row data node at (col, row) indexes ("))).append(x).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                    }

                } else
                {
                    for(int x = 0; x < columnCount; x++)
                    {
                        getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null row data node at out of bounds (col, row) indexes ("))).append(x).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                    }

                }
                _rowIndex++;
                // Column position restarts for each RowData.
                _columnIndex = 0;
            }

            // _columnIndex is 0 here, so each remaining row is filled from its first column.
            while(_rowIndex < rowCount) 
            {
                while(_columnIndex < columnCount) 
                {
                    _data[_columnIndex][_rowIndex] = null;
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("missing data for row index "))).append(_rowIndex).append(" at column index ").append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                    _columnIndex++;
                }
                _rowIndex++;
                _columnIndex = 0;
            }
        } else
        {
            for(int x = 0; x < columnCount; x++)
            {
                for(int y = 0; y < rowCount; y++)
                {
                    _data[x][y] = null;
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("no data for cell at (column, row) indexes ("))).append(x).append(", ").append(y).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                }

            }

        }
        LocalXMLDataSource ds = new LocalXMLDataSource(((Object []) (columnLabel)), ((Object []) (rowLabel)), _data);
        return ds;
    }

    /**
     * Given to a freshly loaded style as its base in loadCompleted.
     */
    private CustomStyle _baseStyle;
    /**
     * Style XML waiting for loadCompleted. null means nothing is pending.
     */
    private String _saveXML;
    /**
     * Parses time-axis labels and keys. The data-source builders change its pattern when a
     * dateFormat is supplied.
     */
    protected PFJDateFormat m_pfjDateFormat;
}
