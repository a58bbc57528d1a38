package oracle.dss.graph.pfj;

/**
 * This class determines the sizes and offsets of axes relative to a Perspective. 
 * There is not a direct correlation between each axis and a value in
 * this class since the axes may be "shared" and/or "bipolar."
 *
 */

public class AxisSplits {
    /*
     * Constants used to set up the system.
     */
    protected static final int Y1 = 0;
    /**
     * Indexes into the offset and size arrays. They are zero-based and match NYDescriptor.hasYAxis
     * indexes.
     */
    protected static final int Y2 = 1;
    protected static final int Y3 = 2;
    protected static final int Y4 = 3;
    protected static final int Y5 = 4;

    protected static final int NUM_Y_AXES = 5;

    Perspective m_Perspective;

    /**
     * Percent values, null until calc() runs. Array length follows the usage array for the graph
     * type.
     */
    protected int[] m_offsetArray;
    protected int[] m_sizeArray;

    /**
     * Create the object.
     */

    public AxisSplits(Perspective p) {
        m_Perspective = p;
    }

    /**
     * Obtain a reference to the array that holds the various offsets
     * in percent of space for each axis. The offsets are stored in order of
     * Y1, Y2, ...
     */

    public int[] getAxisOffsets() {
        // Returns the internal array, so caller writes change this object's state. Returns null
        // before calc().
        return m_offsetArray;
    }

    /**
     * Obtain a reference to the array that holds the various sizes
     * in percent of space for each axis. The sizes are stored in order of
     * Y1, Y2, ...
     */

    public int[] getAxisSizes() {
        return m_sizeArray;
    }

    /**
     * Calculate the splits.
     */

    public void calc() {
        // All five sizes are read for every type. Only the multi-Y branches look at them.
        int n1Size = m_Perspective.getAxisSize(m_Perspective.getY1Axis());
        int n2Size = m_Perspective.getAxisSize(m_Perspective.getY2Axis());
        int n3Size = m_Perspective.getAxisSize(m_Perspective.getY3Axis());
        int n4Size = m_Perspective.getAxisSize(m_Perspective.getY4Axis());
        int n5Size = m_Perspective.getAxisSize(m_Perspective.getY5Axis());

        JGraphType type = m_Perspective.getJGraphType();

        if (type.isThreeY()) {
            boolean aTY[] = NYDescriptor.usageValuesThreeY;
            // If the users has specified some sizes other than a default case
            // split the space unevenly.
            if (n1Size == 0 && n2Size == 0 && n3Size == 0) {
                setMultiYDefaultSplits(aTY);
            } else {
                setThreeYSplits(aTY);
            }
        } else if (type.isFourY()) {
            boolean aFY[] = NYDescriptor.usageValuesFourY;
            if (n1Size == 0 && n2Size == 0 && n3Size == 0 && n4Size == 0) {
                setMultiYDefaultSplits(aFY);
            } else {
                setFourYSplits(aFY);
            }
        } else if (type.isFiveY()) {
            boolean aFIVEY[] = NYDescriptor.usageValuesFiveY;
            if (n1Size == 0 && n2Size == 0 && n3Size == 0 && n4Size == 0 && n5Size == 0) {
                setMultiYDefaultSplits(aFIVEY);
            } else {
                // Requires usageValuesFiveY to have at least 5 entries, since the arrays are sized
                // from it and index 4 is written next.
                setFourYSplits(aFIVEY);
                m_sizeArray[4] = m_Perspective.getAxisSize(m_Perspective.getY5Axis());
                m_offsetArray[4] = m_Perspective.getAxisOffset(m_Perspective.getY5Axis());
            }
        } else {
            boolean a2[] = NYDescriptor.usageValuesTwoY;
            new NYDescriptor(a2);
            if (type.isBipolar()) {
                setBipolarSplits(a2);
            }

            else {
                setShareSpaceSplits(a2);
            }
        }
    }

    protected void setThreeYSplits(boolean bUsageValues[]) {
        // Slots past Y3 stay 0 unless a caller fills them.
        m_offsetArray = new int[bUsageValues.length];
        m_offsetArray[Y1] = m_Perspective.getAxisOffset(m_Perspective.getY1Axis());
        m_offsetArray[Y2] = m_Perspective.getAxisOffset(m_Perspective.getY2Axis());
        m_offsetArray[Y3] = m_Perspective.getAxisOffset(m_Perspective.getY3Axis());
        m_sizeArray = new int[bUsageValues.length];
        m_sizeArray[Y1] = m_Perspective.getAxisSize(m_Perspective.getY1Axis());
        m_sizeArray[Y2] = m_Perspective.getAxisSize(m_Perspective.getY2Axis());
        m_sizeArray[Y3] = m_Perspective.getAxisSize(m_Perspective.getY3Axis());
    }

    protected void setFourYSplits(boolean bUsageValues[]) {
        // Must run first because it allocates both arrays that the Y4 writes use.
        setThreeYSplits(bUsageValues);
        m_sizeArray[Y4] = m_Perspective.getAxisSize(m_Perspective.getY4Axis());
        m_offsetArray[Y4] = m_Perspective.getAxisOffset(m_Perspective.getY4Axis());
    }

    protected void setBipolarSplits(boolean bUsageValues[]) {
        m_offsetArray = new int[bUsageValues.length];
        m_sizeArray = new int[bUsageValues.length];

        // Y1 runs from the split to 100 and Y2 covers 0 to the split. A split of 40 gives Y1
        // offset 40 and size 60, and Y2 offset 0 and size 40.
        int nSplit = m_Perspective.getDualAxisSplitPosition();
        m_offsetArray[Y1] = nSplit;
        m_sizeArray[Y1] = 100 - m_offsetArray[Y1];
        m_offsetArray[Y2] = 0;
        m_sizeArray[Y2] = 100 - m_sizeArray[Y1];
    }

    protected void setShareSpaceSplits(boolean bUsageValues[]) {
        m_offsetArray = new int[bUsageValues.length];
        m_sizeArray = new int[bUsageValues.length];

        int i = 0;
        // Every axis gets offset 0 and size 100, so all axes share the full space.
        for (i = 0; i < m_offsetArray.length; i++) {
            m_offsetArray[i] = 0;
            m_sizeArray[i] = 100;
        }
    }

    /**
     * This method sets the default splits if the case is a multiple
     * y axis one.
     */

    protected void setMultiYDefaultSplits(boolean bUsageValues[]) {
        NYDescriptor nyDescriptor = new NYDescriptor(bUsageValues);
        m_offsetArray = new int[bUsageValues.length];
        m_sizeArray = new int[bUsageValues.length];
        for (int i = 0; i < bUsageValues.length; ++i) {
            // Fractions become truncated percents, so 0.333 gives 33 and the sizes may sum to less
            // than 100.
            m_sizeArray[i] = (int) (100 * nyDescriptor.getSize(i));
            m_offsetArray[i] = (int) (100 * nyDescriptor.getOffset(i));
        }
    }

    /**
     * Release references to allow memory to be garbage collected.
     */

    public void releaseReferences() {
        // After this, calc() throws NullPointerException. Arrays already computed stay readable.
        m_Perspective = null;
    }

}
