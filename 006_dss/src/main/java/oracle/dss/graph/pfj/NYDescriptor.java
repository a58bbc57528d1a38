package oracle.dss.graph.pfj;

import java.io.Serializable;

/**
 * NYDescriptor is an immutable class that describes which (and how many) Y axis are in use.
 * It also describes the relative axis offsets and sizes.
 * Axis index numbers begin with 0 (zero).
 */
public class NYDescriptor implements Serializable
{
    public static final boolean usageValuesTwoY[] = {true,true};
    public static final boolean usageValuesThreeY[] = {true,true,true};
    public static final boolean usageValuesFourY[] = {true,true,true,true};
    public static final boolean usageValuesFiveY[] = {true,true,true,true,true};

    protected final boolean m_bUsageValues [];
    protected final float m_fStartValues [];
    protected final float m_fSizeValues [];



    /**
     * Y1 (index 0) must be present and in use; otherwise construction fails.
     */
    public NYDescriptor(boolean[] bUsage) throws IllegalArgumentException
    {
        if (bUsage == null)
            throw new IllegalArgumentException("NYDescriptor cannot be constructed with null values");
        else if (bUsage.length == 0  || bUsage[0] == false)
            throw new IllegalArgumentException("NYDescriptor cannot be constructed without valid Y1 values");

        m_bUsageValues = new boolean[bUsage.length];
        m_fStartValues = new float[bUsage.length];
        m_fSizeValues = new float[bUsage.length];

        // Compute each axis offsets (and sizes)
        int nTotalYAxisInUse = 0;
        for (int i=0; i<bUsage.length; i++)
            if (bUsage[i]) 
                nTotalYAxisInUse++;
        float fLeft = 1.0f;
        int cnt = 0;
        for (int i=0; i<bUsage.length; i++)
        {
            m_bUsageValues[i] = bUsage[i];
            if (bUsage[i] == false)
                m_fStartValues[i] = m_fSizeValues[i] = 0;  
            else
            {
                // Even split of what is left. For example, with 3 axes in use the sizes are 1/3
                // each, and the starts are 0, 1/3 and 2/3.
                float fNextSize = fLeft / (nTotalYAxisInUse - cnt);
                m_fSizeValues[i] = fNextSize;
                m_fStartValues[i] = 1.0f - fLeft;
                fLeft = fLeft - fNextSize;
                cnt++;
            }
        }
    }

    /**
     * Perfunctory constructor simply sets up the instance variables.
     *
     * @param bUsage
     *   An array of boolean indicating which of the axis's are in use.
     *
     * @param fStart
     *   An array of floats indicating the normalized offset of each axis if it is enabled.
     *
     * @param fSize
     *   An array of floats indicating the normalized size of each axis if it is enabled.
     *
     * @exception IllegalArgumentException
     *   Various such exceptions are thrown for the listed reasons.
     */
    public NYDescriptor(boolean[] bUsage, float[] fStart, float[] fSize) throws IllegalArgumentException
    {
        if (bUsage == null || fStart == null || fSize == null)
            throw new IllegalArgumentException("NYDescriptor cannot be constructed with null arguments");

        // Make sure the lengths match
        int nLen = Math.min(Math.min(bUsage.length, fStart.length), fSize.length);
        if (nLen == 0 || bUsage[0] == false || fSize[0] <= 0)
            throw new IllegalArgumentException("NYDescriptor cannot be constructed with empty arrays or invalid Y1 values");

        // Stake all allocations after the ctor guards
        m_bUsageValues = new boolean[nLen];
        m_fStartValues = new float[nLen];
        m_fSizeValues = new float[nLen];

        // If any sizes are zero or exceed 1, or any offsets are outside the same range
        // assume that the whole is unusable and throw an exception to ensure that this
        // gets fixed.
        for (int i=0; i<nLen; i++)
        {
            // Start and size are checked separately; start + size above 1 is not rejected.
            if (fStart[i] < 0 || fStart[i] > 1 || fSize[i] < 0 || fSize[i] > 1)
                throw new IllegalArgumentException("start and size values must be between 0 and 1");
            else if (bUsage[i] && fSize[i] == 0)
                throw new IllegalArgumentException("size must be positive if the axis is in use");

            // Initialize the arrays now that we've validated the values
            m_bUsageValues[i] = bUsage[i];
            m_fStartValues[i] = fStart[i];
            m_fSizeValues[i] = fSize[i];
        }
    }

    /**
     * Answer true if the axis is in use.
     *
     * @param index
     *   The zero-based index of an axis.
     *
     * @return boolean
     *   Answers true only if the specified axis is in use.
     */
    public boolean hasYAxis(int index)
    {
        // A negative index throws ArrayIndexOutOfBoundsException here, as it does in getOffset and
        // getSize.
        return index < m_bUsageValues.length && m_bUsageValues[index];
    }

    /**
     * Answer the start offset of the specified axis if it is enabled.
     */
    public float getOffset(int index)
    {
        return index < m_fStartValues.length ? m_fStartValues[index] : 0;
    }

    /**
     * Answer the size of the specified axis if it is enabled.
     */
    public float getSize(int index)
    {
        return index < m_fSizeValues.length ? m_fSizeValues[index] : 0;
    }


    public String toString() {
        return super.toString();
    }
}
