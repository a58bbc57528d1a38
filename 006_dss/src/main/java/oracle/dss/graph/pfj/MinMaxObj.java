package oracle.dss.graph.pfj;

import java.io.Serializable;

/**
 * I am a value object that lets the caller know the min and max of a set of values using
 * one or more of the following criteria:
 *  (1) no criteria (or defined respective max and min only)
 *  (2) include zero
 *  (3) data-derived
 *
 * Always mins and maxes are defined relative to the specified criteria.
 */
public class MinMaxObj implements Serializable
{
    /**
     * The min starts high and the max starts low, so the first tested value replaces both.
     */
    public static final double DEFAULT_MIN = Double.MAX_VALUE;
    public static final double DEFAULT_MAX = -Double.MAX_VALUE;

    double m_rawMin, m_rawMax, m_adjMin, m_adjMax;
    boolean m_bDataDerived;

    public MinMaxObj() { this(false,Double.MAX_VALUE,-Double.MAX_VALUE); }
    public MinMaxObj(double min,double max) { this(false,min,max); }
    public MinMaxObj(boolean bIncludeZero) { this(bIncludeZero,Double.MAX_VALUE,-Double.MAX_VALUE); }
    public MinMaxObj(boolean bIncludeZero, double dataMin, double dataMax) {
        m_rawMin = dataMin;
        m_rawMax = dataMax;
        // For example, data 5..8 with zero included gives adjusted 0..8, while the raw range stays
        // 5..8.
        if (bIncludeZero) {
            m_adjMin = Math.min(0,dataMin);
            m_adjMax = Math.max(0,dataMax);
        }
        else {
            m_adjMin = dataMin;
            m_adjMax = dataMax;
        }
        // This is set to true even when the default sentinel values are used.
        m_bDataDerived = true;
    }

    /**
     * Answer the max value adjusted to include zero if so specified.
     */
    public double getAdjMax()
    {
        return m_adjMax;
    }

    /**
     * Answer the min value adjusted to include zero if so specified.
     */
    public double getAdjMin()
    {
        return m_adjMin;
    }

    /**
     * Answer the raw data max value.
     */
    public double getRawMax()
    {
        return m_rawMax;
    }

    /**
     * Answer the raw data min value.
     */
    public double getRawMin()
    {
        return m_rawMin;
    }

    /**
     * Answer true if the max and min are from actual data.
     */
    public boolean isDataDerived()
    {
        return m_bDataDerived;
    }

    /**
     * Answer true if this MinMaxObj represents a non-initial state.
     */
    public boolean isValid()
    {
        // This is false until both the raw min and the raw max have moved off their sentinels.
        return this.m_rawMin != DEFAULT_MIN && this.m_rawMax != DEFAULT_MAX;
    }

    /**
     * @param b
     *   The isDataDerived state to be set.
     */
    void setDataDerived(boolean b)
    {
        m_bDataDerived = b;
    }

    /**
     * This method adjusts the minimum and maximum values to include the given value.
     * The role of this method is to possibly modify the minimum and maximum values of this object.
     *
     * @param val
     *   The value to be tested and possibly included within the min max range of this object.
     */
    public void testRawValue(double val)
    {
        if (val < m_rawMin)
            m_rawMin = val;
        if (val > m_rawMax)
            m_rawMax = val;
        if (val < m_adjMin)
            m_adjMin = val;
        if (val > m_adjMax)
            m_adjMax = val;
    }

    public String toString() {
        return "[raw: (" + m_rawMin + ", " + m_rawMax + ")" + "  adj: (" + m_adjMin + ", " + m_adjMax + ")]";
    }

}
