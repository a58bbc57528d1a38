package oracle.dss.graph.pfj;

import java.io.Serializable;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The object IDs belonging to one chart axis: the axis (its scale attributes), its body line,
 * tick labels, major and minor grid, zero line and title, plus the axis object ID that data
 * items and number format callbacks use (Y1 0, Y2 1, Y3-Y5 2-4, O1 5, O2 6, X1 7, Z1 8).
 * Object IDs of O1, X1, Y1, Y2 (axis, body line, label, major grid, zero line, title) are the ones
 * Graph maps to its components (the O1 axis is its own line); an axis without a zero line has -1
 * there.
 */
public class AxisTemplate implements Serializable
{
    //                                          objID axis  body label major minor zero title
    public static final AxisTemplate Y1_AXIS = new AxisTemplate(0, 283, 286, 284, 285, 531, 292, 6);
    public static final AxisTemplate Y2_AXIS = new AxisTemplate(1, 287, 290, 288, 289, 532, 293, 7);
    public static final AxisTemplate Y3_AXIS = new AxisTemplate(2, 540, 541, 542, 543, 544, 545, 546);
    public static final AxisTemplate Y4_AXIS = new AxisTemplate(3, 550, 551, 552, 553, 554, 555, 556);
    public static final AxisTemplate Y5_AXIS = new AxisTemplate(4, 560, 561, 562, 563, 564, 565, 566);
    /**
     * O1 uses 269 as both axis and body. O1 and O2 have no zero line (-1).
     */
    public static final AxisTemplate O1_AXIS = new AxisTemplate(5, 269, 269, 270, 271, 272, -1, 8);
    public static final AxisTemplate O2_AXIS = new AxisTemplate(6, 273, 534, 274, 275, 276, -1, 9);
    public static final AxisTemplate X1_AXIS = new AxisTemplate(7, 279, 282, 280, 281, 535, 291, 10);
    public static final AxisTemplate Z1_AXIS = new AxisTemplate(8, 570, 571, 572, 573, 574, 575, 576);

    /** Every axis, in the order of their axis object IDs. */
    public static final AxisTemplate[] ALL = {Y1_AXIS, Y2_AXIS, Y3_AXIS, Y4_AXIS, Y5_AXIS, O1_AXIS, O2_AXIS, X1_AXIS, Z1_AXIS};

    private int m_axisObjID;
    private int m_axis, m_body, m_label, m_major, m_minor, m_zeroLine, m_title;

    private AxisTemplate(int axisObjID, int axis, int body, int label, int major, int minor,
                         int zeroLine, int title)
    {
        m_axisObjID = axisObjID;
        m_axis = axis;
        m_body = body;
        m_label = label;
        m_major = major;
        m_minor = minor;
        m_zeroLine = zeroLine;
        m_title = title;
    }

    /**
     * Value axes Y1 to Y5 are of one type: a data item declared for the Y axis scales whichever
     * Y axis its series is assigned to. Other axes match only themselves.
     */
    public static boolean isSameType(int axisObjID1, int axisObjID2)
    {
        return axisObjID1 == axisObjID2 || (isValueY(axisObjID1) && isValueY(axisObjID2));
    }

    private static boolean isValueY(int axisObjID)
    {
        // IDs 0 to 4 are Y1 to Y5 in the table above. Renumbering the constants changes which axes
        // share a type.
        return axisObjID >= 0 && axisObjID <= 4;
    }

    public int getAxisObjID() { return m_axisObjID; }

    /**
     * Every getter wraps its ID in a new IdentObj on each call, so no instance is shared between
     * callers.
     */
    public IdentObj getAxis() { return new IdentObj(m_axis); }

    public IdentObj getBody() { return new IdentObj(m_body); }

    public IdentObj getLabel() { return new IdentObj(m_label); }

    public IdentObj getMajor() { return new IdentObj(m_major); }

    public IdentObj getMinor() { return new IdentObj(m_minor); }

    /**
     * For O1 and O2 this wraps -1, so check for it before using the ID.
     */
    public IdentObj getZeroLine() { return new IdentObj(m_zeroLine); }

    public IdentObj getTitle() { return new IdentObj(m_title); }
}
