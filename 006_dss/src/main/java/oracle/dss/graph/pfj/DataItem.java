package oracle.dss.graph.pfj;

import java.io.Serializable;

/**
 * A DataItem describes one piece of data in a data node: where it sits
 * (row and column offset), whether it is required, which axis it is
 * associated with, whether it is a label, and how it is displayed.
 * */
public class DataItem implements Serializable{

    //
    // Constructors
    //
    /**
     * Constructor for DataItem
     */
    private DataItem(int nRow, int nCol, boolean bReq, String sDisplayStr)
    {
        // If no axis is given, the item goes on the primary Y axis and is not a label.
        this(nRow,nCol,bReq,AxisTemplate.Y1_AXIS,sDisplayStr,false);
    }

    private DataItem(int nRow, int nCol, boolean bReq, AxisTemplate axisTemplate
                                                         ,String sDisplayStr)
    {
        this(nRow,nCol,bReq,axisTemplate,sDisplayStr,false);
    }

    private DataItem(int nRow, int nCol, boolean bReq, AxisTemplate axisTemplate
                                                    ,String sDisplayStr
                                                    ,boolean bLabel)
    {
        m_rowOffset        = nRow;
        m_colOffset        = nCol;
        m_isRequired       = bReq;

        // Store the axis template and cache its axis id.
        m_axisTemplate     = axisTemplate;
        // A null template, used for label items, stores -1 as the axis id.
        if (m_axisTemplate == null)
            m_assocAxis = -1;
        else
            m_assocAxis = m_axisTemplate.getAxisObjID();

        m_isLabel          = bLabel;
        m_displayString    = sDisplayStr;
    }

    //
    // Operations
    //

    /**
     * Gets the dimension of the data item.
     *
     * @return the associated axis of the data item.
     *
     * @see AxisTemplate
     */
    public int getAssocAxis()
    {
        return m_assocAxis;
    }

    /**
     * Gets the axis template
     *
     * @return the axis template.
     *
     * @see AxisTemplate
     */
    public AxisTemplate getAxisTemplate()
    {
        return m_axisTemplate;
    }

    /**
     * Gets the column offset of the data
     * in a row
     *
     * @return the column offset of the data item
     */
    public int getColOffset(boolean swapped)
    {
        // Note: swapped affects behavior.
        if (swapped)
            return m_colOffset;
        else
            return m_rowOffset;
    }

    /**
     * Gets the row offset of the data
     * in a row
     *
     *
     * @return the row offset of the data item
     */
    public int getRowOffset(boolean swapped)
    {
        // Note: swapped affects behavior.
        if (swapped)
            return m_rowOffset;
        else
            return m_colOffset;
    }

    /**
     * Returns whether to ignore the data item in scaling or not.
     *
     * @return whether to ignore the data item in scaling or not
     */
    public boolean ignoreInScaling()
    {
        // The check is by identity, so only these four volume constants are skipped in scaling,
        // even though other items share their display string.
        return (  (this           == DataItem.DI_HL_VOL_VOL)
               || (this           == DataItem.DI_HLC_VOL_VOL)
               || (this           == DataItem.DI_OHLC_VOL_VOL)
               || (this           == DataItem.DI_OC_VOL_VOL));
    }

    /**
     * Returns whether the data item is a label or not.
     *
     * @return whether the data item is a label or not
     */
    public boolean isLabel()
    {
        return m_isLabel;
    }

    /**
     * Returns whether to the data is required or not.
     *
     * @return whether to the data is required or not.
     */
    public boolean isRequired()
    {
        return m_isRequired;
    }

    /**
     * Gets the display string of the data item.
     *
     * @return the display string of the data item
     */
    public String getDisplayString()
    {
        return m_displayString;
    }

    /**
     * Returns a string representation of the data item.
     *
     * @return a string representation of the data item
     */
    public String toString()
    {
        return "(displayStr = " + m_displayString
            + ", r=" + m_rowOffset + ", c=" + m_colOffset
            + ", bReq=" + m_isRequired
            + ", axis=" + m_assocAxis
            + ", bLabel=" + m_isLabel
            + ")";
    }

    //
    // Data
    //
    private    int             m_rowOffset;        // row offset from base position
    private    int             m_colOffset;        // col offset from base position
    private    boolean         m_isRequired;       // whether the data item is required
    private    int             m_assocAxis;        // associated axis id
    private    AxisTemplate    m_axisTemplate;     // associated axis template
    private    boolean         m_isLabel;          // whether the data item is the label
    private    String          m_displayString;    // display string of the data item

    //
    // Defined DataItems
    //

    /** General data. */
    public static final DataItem DI_GENERAL              = new DataItem(0, 0, true, "Data");

    /** X data in the X Axis */
    public static final DataItem DI_XY_X                 = new DataItem(0, 0, true, AxisTemplate.X1_AXIS, "X Value");

    /** Y data in the Y Axis */
    public static final DataItem DI_XY_Y                 = new DataItem(0, 1, true, "Y Value");

    /** X data in the X Axis, with label */
    public static final DataItem DI_XY_LBL_X             = new DataItem(0, 0, true, AxisTemplate.X1_AXIS, "X Value");

    /** Y data in the Y Axis, with label */
    public static final DataItem DI_XY_LBL_Y             = new DataItem(0, 1, true, "Y Value");

    /** Optional label */
    public static final DataItem DI_XY_LBL_LBL           = new DataItem(0, 2, false, null, "Label", true);

    /** X data in the X Axis */
    public static final DataItem DI_XYZ_X                = new DataItem(0, 0, true, AxisTemplate.X1_AXIS, "X Value");

    /** Y data in the Y Axis */
    public static final DataItem DI_XYZ_Y                = new DataItem(0, 1, true, "Y Value");

    /** The size of the bubble */
    public static final DataItem DI_XYZ_Z                = new DataItem(0, 2, true, AxisTemplate.Z1_AXIS, "Size");

    /** X data in the X Axis, with label */
    public static final DataItem DI_XYZ_LBL_X            = new DataItem(0, 0, true, AxisTemplate.X1_AXIS, "X Value");

    /** Y data in the Y Axis, with label */
    public static final DataItem DI_XYZ_LBL_Y            = new DataItem(0, 1, true, "Y Value");

    /** The Z data size of the bubble */
    public static final DataItem DI_XYZ_LBL_Z            = new DataItem(0, 2, true, AxisTemplate.Z1_AXIS, "Size");

    /** Optional label */
    public static final DataItem DI_XYZ_LBL_LBL          = new DataItem(0, 3, false, null, "Label", true);

    /** Gantt start */
    public static final DataItem DI_GANTT_START          = new DataItem(0, 0, true, "Start");

    /** Gantt end */
    public static final DataItem DI_GANTT_END            = new DataItem(0, 1, true, "End");

    /** High value */
    public static final DataItem DI_HL_H                 = new DataItem(0, 0, true, "High");

    /** Low value */
    public static final DataItem DI_HL_L                 = new DataItem(0, 1, true, "Low");

    /** High value */
    public static final DataItem DI_HLC_H                = new DataItem(0, 0, true, "High");

    /** Low value */
    public static final DataItem DI_HLC_L                = new DataItem(0, 1, true, "Low");

    /** Closing value */
    public static final DataItem DI_HLC_C                = new DataItem(0, 2, true, "Closing");

    /** Opening value */
    public static final DataItem DI_OHLC_O               = new DataItem(0, 0, true, "Opening");

    /** High value */
    public static final DataItem DI_OHLC_H               = new DataItem(0, 1, true, "High");

    /** Low value */
    public static final DataItem DI_OHLC_L               = new DataItem(0, 2, true, "Low");

    /** Closing value */
    public static final DataItem DI_OHLC_C               = new DataItem(0, 3, true, "Closing");

    /** High value */
    public static final DataItem DI_HL_VOL_H             = new DataItem(0, 0, true, "High");

    /** Low value */
    public static final DataItem DI_HL_VOL_L             = new DataItem(0, 1, true, "Low");

    /** Volume. Do not scale this value */
    public static final DataItem DI_HL_VOL_VOL           = new DataItem(0, 2, true, AxisTemplate.Y2_AXIS, "Volume");

    /** High value */
    public static final DataItem DI_HLC_VOL_H            = new DataItem(0, 0, true, "High");

    /** Low value */
    public static final DataItem DI_HLC_VOL_L            = new DataItem(0, 1, true, "Low");

    /** Closing value */
    public static final DataItem DI_HLC_VOL_C            = new DataItem(0, 2, true, "Closing");

    /** Volume. Do not scale this value */
    public static final DataItem DI_HLC_VOL_VOL          = new DataItem(0, 3, true, AxisTemplate.Y2_AXIS, "Volume");

    /** Opening value */
    public static final DataItem DI_OHLC_VOL_O           = new DataItem(0, 0, true, "Opening");

    /** High value */
    public static final DataItem DI_OHLC_VOL_H           = new DataItem(0, 1, true, "High");

    /** Low value */
    public static final DataItem DI_OHLC_VOL_L           = new DataItem(0, 2, true, "Low");

    /** Closing value */
    public static final DataItem DI_OHLC_VOL_C           = new DataItem(0, 3, true, "Closing");

    /** Volume. Do not scale this value */
    public static final DataItem DI_OHLC_VOL_VOL         = new DataItem(0, 4, true, AxisTemplate.Y2_AXIS, "Volume");

    /** Opening value */
    public static final DataItem DI_OC_O                 = new DataItem(0, 0, true, "Opening");

    /** Closing value */
    public static final DataItem DI_OC_C                 = new DataItem(0, 1, true, "Closing");

    /** Opening value */
    public static final DataItem DI_OC_VOL_O             = new DataItem(0, 0, true, "Opening");

    /** Closing value */
    public static final DataItem DI_OC_VOL_C             = new DataItem(0, 1, true, "Closing");

    /** Volume. Do not scale this value */
    public static final DataItem DI_OC_VOL_VOL           = new DataItem(0, 2, true, AxisTemplate.Y2_AXIS, "Volume");

    /** High value */
    public static final DataItem DI_HLOC_H               = new DataItem(0, 0, true, "High");

    /** Low value */
    public static final DataItem DI_HLOC_L               = new DataItem(0, 1, true, "Low");

    /** Opening value */
    public static final DataItem DI_HLOC_O               = new DataItem(0, 2, true, "Opening");

    /** Closing value */
    public static final DataItem DI_HLOC_C               = new DataItem(0, 3, true, "Closing");

    /** X value */
    public static final DataItem DI_RESOURCE_X           = new DataItem(0, 0, true, AxisTemplate.X1_AXIS, "X Value");

    /** Y value */
    public static final DataItem DI_RESOURCE_Y           = new DataItem(0, 1, true, "Y Value");

    /** X minimum */
    public static final DataItem DI_BREAKEVEN_X_MIN      = new DataItem(0, 0, true, AxisTemplate.X1_AXIS, "X Min");

    /** Y minimum */
    public static final DataItem DI_BREAKEVEN_Y_MIN      = new DataItem(0, 1, true, AxisTemplate.Y1_AXIS, "Y Min");

    /** X maximum */
    public static final DataItem DI_BREAKEVEN_X_MAX      = new DataItem(0, 2, true, AxisTemplate.X1_AXIS, "X Max");

    /** Y maximum */
    public static final DataItem DI_BREAKEVEN_Y_MAX      = new DataItem(0, 3, true, AxisTemplate.Y1_AXIS, "Y Max");

    /** The start date of a chart */
    public static final DataItem DI_GANTT_STARTDATE      = new DataItem(0, 0, true, AxisTemplate.X1_AXIS, "Start Date");

    /** The stop date of a chart */
    public static final DataItem DI_GANTT_STOPDATE       = new DataItem(0, 1, true, AxisTemplate.X1_AXIS, "End Date");

    /** The percent complete of a chart */
    public static final DataItem DI_GANTT_PERCENT_COMPLETE  = new DataItem(0, 2, true, AxisTemplate.X1_AXIS, "Percent Complete");

    /** The second start date of a chart */
    public static final DataItem DI_GANTT_SECOND_STARTDATE  = new DataItem(0, 3, true, AxisTemplate.X1_AXIS, "Second Start Date");

    /** The second stop date of a chart */
    public static final DataItem DI_GANTT_SECOND_STOPDATE  = new DataItem(0, 4, true, AxisTemplate.X1_AXIS, "Second Stop Date");

    /** The child link line of a chart */
    public static final DataItem DI_GANTT_CHILDLINKLINE  = new DataItem(0, 5, true, AxisTemplate.X1_AXIS, "ChildLinkLine");

    /** The parent if rolled up of a chart */
    public static final DataItem DI_GANTT_PARENT_IF_ROLLEDUP  = new DataItem(0, 6, true, AxisTemplate.X1_AXIS, "ParentIfRolledUp");
}
