package oracle.dss.graph.pfj;

import java.io.Serializable;

/**
 *
 * DataFormat is used to define how the data should be structured internally with what
 * are DataItems and how they are associated with one another
 * */
public class DataFormat implements Serializable
{
    /**
     * The messages say "< 0", but the checks refuse anything below 1, so zero rows or zero columns
     * are also rejected.
     */
    private DataFormat( String name,
                        int nRows,
                        int nCols,
                        DataItem[] dataItems)
    {
        if (nRows < 1)
            throw new AssertionException("DataFormat cannot be constructed with nRows < 0");
        if (nCols < 1)
            throw new AssertionException("DataFormat cannot be constructed with nCols < 0");
        if (dataItems == null)
            throw new AssertionException("DataFormat cannot be constructed with null dataItems array");
        if (dataItems.length < 1)
            throw new AssertionException("DataFormat cannot be constructed with dataItems array of length < 1");

        m_name          = name;
        m_rowsPerNode   = nRows;
        m_colsPerNode   = nCols;
        m_dataItems     = dataItems;
    }

    /**
     * Tests this DataFormat against the specified object to see if they are equal.
     *
     * @param o    the object to compare with
     * @return true if the objects are the same, otherwise false
     */
    public boolean equals(Object o)
    {
        // A null argument fails the instanceof test and returns false.
        if ((o instanceof DataFormat) == false)
            return false;

        DataFormat df = (DataFormat) o;

        // m_name is compared with equals and would throw if it were null; all constants in this
        // class give a name.
        if (m_name.equals(df.m_name) == false)
            return false;
        if (m_rowsPerNode != df.m_rowsPerNode)
            return false;
        if (m_colsPerNode != df.m_colsPerNode)
            return false;
        // The item arrays are compared by reference, not content. Two formats are equal only when
        // they share the same static array, which holds for these constants.
        if (m_dataItems != df.m_dataItems)
            return false;

        return true;
    }


    /**
     * Gets the number of columns in the DataFormat.
     *
     * @return    the number of colums
     */
    public int getColsPerNode()
    {
        return m_colsPerNode;
    }

    /**
     * Gets the DataItem located at the given index position.
     *
     * @param index   the index position of the DataItem
     * @return the retrieved DataItem
     */
    public DataItem getDataItem(int index)
    {
        // An index outside 0 to length-1 throws AssertionException carrying the valid range and
        // the bad index.
        if ((index < 0) || (index >= m_dataItems.length))
            throw new AssertionException(0, m_dataItems.length, index);

        return m_dataItems[index];
    }

    /**
     * Gets the number of DataItems the DataFormat manages.
     *
     * @return  the number of DataItems
     */
    public int getNumDataItems()
    {
        return m_dataItems.length;
    }

    /**
     * Gets the number of rows in the DataFormat.
     *
     * @return  the number of rows
     */
    public int getRowsPerNode()
    {
        return m_rowsPerNode;
    }

    /**
     * Returns the name of the DataFormat.
     *
     * @return the name of the DataFormat
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Gets a string representation of this DataFormat
     *
     * @return a String representation of this DataFormat
     */
    public String toString()
    {
        return m_name + ": " + m_rowsPerNode + " rows, " + m_colsPerNode + " cols";
    }

    //
    // Data
    //
    private String      m_name;
    private int         m_rowsPerNode;
    private int         m_colsPerNode;
    private DataItem[]  m_dataItems;

    //
    //  Individual DataItems
    //
    private static final DataItem[] DFITEMS_GENERAL         = {DataItem.DI_GENERAL};
    /**
     * The order of each array sets the item index used by getDataItem. The column offsets of the
     * items match their positions, so index and offset stay in step.
     */
    private static final DataItem[] DFITEMS_XY              = {DataItem.DI_XY_X, DataItem.DI_XY_Y};
    private static final DataItem[] DFITEMS_XY_LBL          = {DataItem.DI_XY_LBL_X, DataItem.DI_XY_LBL_Y, DataItem.DI_XY_LBL_LBL};
    private static final DataItem[] DFITEMS_XYZ             = {DataItem.DI_XYZ_X, DataItem.DI_XYZ_Y, DataItem.DI_XYZ_Z};
    private static final DataItem[] DFITEMS_XYZ_LBL         = {DataItem.DI_XYZ_LBL_X, DataItem.DI_XYZ_LBL_Y, DataItem.DI_XYZ_LBL_Z, DataItem.DI_XYZ_LBL_LBL};
    /**
     * The Gantt format lists seven date and link items with column offsets 0 to 6. DI_GANTT_START
     * and DI_GANTT_END are not part of it.
     */
    private static final DataItem[] DFITEMS_GANTT           = {DataItem.DI_GANTT_STARTDATE, DataItem.DI_GANTT_STOPDATE, DataItem.DI_GANTT_PERCENT_COMPLETE, DataItem.DI_GANTT_SECOND_STARTDATE, DataItem.DI_GANTT_SECOND_STOPDATE, DataItem.DI_GANTT_CHILDLINKLINE, DataItem.DI_GANTT_PARENT_IF_ROLLEDUP};
    private static final DataItem[] DFITEMS_HL              = {DataItem.DI_HL_H, DataItem.DI_HL_L};
    private static final DataItem[] DFITEMS_HLC             = {DataItem.DI_HLC_H, DataItem.DI_HLC_L, DataItem.DI_HLC_C};
    private static final DataItem[] DFITEMS_OHLC            = {DataItem.DI_OHLC_O, DataItem.DI_OHLC_H, DataItem.DI_OHLC_L, DataItem.DI_OHLC_C};
    private static final DataItem[] DFITEMS_HL_VOL          = {DataItem.DI_HL_VOL_H, DataItem.DI_HL_VOL_L, DataItem.DI_HL_VOL_VOL};
    private static final DataItem[] DFITEMS_HLC_VOL         = {DataItem.DI_HLC_VOL_H, DataItem.DI_HLC_VOL_L, DataItem.DI_HLC_VOL_C, DataItem.DI_HLC_VOL_VOL};
    /**
     * This is the widest stock format besides Gantt: five columns, with volume last at offset 4.
     */
    private static final DataItem[] DFITEMS_OHLC_VOL        = {DataItem.DI_OHLC_VOL_O, DataItem.DI_OHLC_VOL_H, DataItem.DI_OHLC_VOL_L, DataItem.DI_OHLC_VOL_C, DataItem.DI_OHLC_VOL_VOL};
    private static final DataItem[] DFITEMS_OC              = {DataItem.DI_OC_O, DataItem.DI_OC_C};
    private static final DataItem[] DFITEMS_OC_VOL          = {DataItem.DI_OC_VOL_O, DataItem.DI_OC_VOL_C, DataItem.DI_OC_VOL_VOL};
    private static final DataItem[] DFITEMS_RESOURCE        = {DataItem.DI_RESOURCE_X, DataItem.DI_RESOURCE_Y};
    /**
     * Breakeven holds one minimum and one maximum per axis, with X at even offsets and Y at odd
     * offsets.
     */
    private static final DataItem[] DFITEMS_BREAKEVEN       = {DataItem.DI_BREAKEVEN_X_MIN, DataItem.DI_BREAKEVEN_Y_MIN, DataItem.DI_BREAKEVEN_X_MAX, DataItem.DI_BREAKEVEN_Y_MAX};

    //
    //  DataFormat constants
    //
    public static final DataFormat DF_GENERAL       = new DataFormat("DF_GENERAL", 1, DFITEMS_GENERAL.length, DFITEMS_GENERAL);
    /**
     * Every stock format has one row per node and as many columns as it has items, so a DF_XY node
     * is 1 row by 2 columns.
     */
    public static final DataFormat DF_XY            = new DataFormat("DF_XY", 1, DFITEMS_XY.length, DFITEMS_XY);
    public static final DataFormat DF_XY_LBL        = new DataFormat("DF_XY_LBL", 1, DFITEMS_XY_LBL.length, DFITEMS_XY_LBL);
    public static final DataFormat DF_XYZ           = new DataFormat("DF_XYZ", 1, DFITEMS_XYZ.length, DFITEMS_XYZ);
    public static final DataFormat DF_XYZ_LBL       = new DataFormat("DF_XYZ_LBL", 1, DFITEMS_XYZ_LBL.length, DFITEMS_XYZ_LBL);
    public static final DataFormat DF_GANTT         = new DataFormat("DF_GANTT", 1, DFITEMS_GANTT.length, DFITEMS_GANTT);
    public static final DataFormat DF_HL            = new DataFormat("DF_HL", 1, DFITEMS_HL.length, DFITEMS_HL);
    public static final DataFormat DF_HLC           = new DataFormat("DF_HLC", 1, DFITEMS_HLC.length, DFITEMS_HLC);
    public static final DataFormat DF_OHLC          = new DataFormat("DF_OHLC", 1, DFITEMS_OHLC.length, DFITEMS_OHLC);
    public static final DataFormat DF_HL_VOL        = new DataFormat("DF_HL_VOL", 1, DFITEMS_HL_VOL.length, DFITEMS_HL_VOL);
    public static final DataFormat DF_HLC_VOL       = new DataFormat("DF_HLC_VOL", 1, DFITEMS_HLC_VOL.length, DFITEMS_HLC_VOL);
    public static final DataFormat DF_OHLC_VOL      = new DataFormat("DF_OHLC_VOL", 1, DFITEMS_OHLC_VOL.length, DFITEMS_OHLC_VOL);
    public static final DataFormat DF_OC            = new DataFormat("DF_OC", 1, DFITEMS_OC.length, DFITEMS_OC);
    public static final DataFormat DF_OC_VOL        = new DataFormat("DF_OC_VOL", 1, DFITEMS_OC_VOL.length, DFITEMS_OC_VOL);
    public static final DataFormat DF_RESOURCE      = new DataFormat("DF_RESOURCE", 1, DFITEMS_RESOURCE.length, DFITEMS_RESOURCE);
    public static final DataFormat DF_BREAKEVEN     = new DataFormat("DF_BREAKEVEN", 1, DFITEMS_BREAKEVEN.length, DFITEMS_BREAKEVEN);
}
