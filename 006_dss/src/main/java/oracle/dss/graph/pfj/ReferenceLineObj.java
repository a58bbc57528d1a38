package oracle.dss.graph.pfj;

import java.io.Serializable;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * One reference line set on a value axis: the axis (its IdentObj), the line's index on that axis
 * and its value. A line is valid when the graph type has the axis it was set on.
 */
public class ReferenceLineObj implements Serializable
{
    protected IdentObj m_axis;
    protected int m_nIndex;
    protected double m_dValue;
    protected JGraphType m_gt;

    public ReferenceLineObj(IdentObj axis, int index, double value, JGraphType gt)
    {
        m_axis = new IdentObj(axis);
        m_nIndex = index;
        m_dValue = value;
        m_gt = gt;
    }

    /** The axis the line is set on. */
    public IdentObj getIdentObj()
    {
        return new IdentObj(m_axis);
    }

    public int getIndex()
    {
        return m_nIndex;
    }

    public double getValue()
    {
        return m_dValue;
    }

    /** The object ID of the axis, the third part of the line's legend IdentObj. */
    public int getAxisLineObjID()
    {
        // This is the axis's own ID; the line's index and value are not part of it.
        return m_axis.getObjectID();
    }

    /** The axis template of the line's axis, or null for an axis the engine has no template of. */
    public AxisTemplate getAxisTemplate()
    {
        // Matched by object ID only. An axis whose ID none of these three templates has gives
        // null.
        AxisTemplate[] all = {AxisTemplate.Y1_AXIS, AxisTemplate.Y2_AXIS, AxisTemplate.X1_AXIS};
        for (int i = 0; i < all.length; i++)
            if (all[i].getAxis().getObjectID() == m_axis.getObjectID())
                return all[i];
        return null;
    }

    /** True when the graph type shows the line's axis (Y1 always, Y2 on dual-Y types, X1 on XY types). */
    public boolean IsValidAxis()
    {
        AxisTemplate t = getAxisTemplate();
        // An axis without a template is never valid, whatever the graph type.
        if (t == null)
            return false;
        AxisDescriptor ad = m_gt.getAxisDescriptor();
        if (t == AxisTemplate.Y1_AXIS)
            return ad.hasY1();
        if (t == AxisTemplate.Y2_AXIS)
            return ad.hasY2();
        // After Y1 and Y2 the only template left is X1.
        return ad.hasX1();
    }
}
