package oracle.dss.dataView;

/**
 * Dataview's PivotEvent
 */

public class PivotEvent extends DataviewEvent
{
    public PivotEvent(Object source, int from, int to, int fromDim, int toDim, int flags)
    {
        super(source);

        this.from = from;
        this.to = to;
        this.fromDim = fromDim;
        this.toDim = toDim;
        this.flags = flags;
    }

    public PivotEvent(Object source, int from, int to)
    {
        super(source);

        this.from = from;
        this.to = to;
        // fromDim and toDim stay -1, marking an edge pivot with no dimension positions.
        this.flags = TYPE_PIVOT;    // set to not a swap dimension event type
    }

    /**
     * Constructor for slice move.
     */
    public PivotEvent(Object source, int from, int to, int fromDim, int toDim, int fromSlice, int toSlice, int flags, int type)
    {
        super(source);

        this.from = from;
        this.to = to;
        this.fromDim = fromDim;
        this.toDim = toDim;
        this.m_fromSlice = fromSlice;
        this.m_toSlice = toSlice;
        this.flags = flags;
        this.m_pivotType = type;
    }

    public int getFromEdge()
    {
        return from;
    }

    public int getToEdge()
    {
        return to;
    }

    public int getFromDimension()
    {
        return fromDim;
    }

    public int getToDimension()
    {
        return toDim;
    }

    public int getFromSlice()
    {
        return m_fromSlice;
    }

    public int getToSlice()
    {
        return m_toSlice;
    }

    public boolean isEdgeSwap()
    {
        // Each test compares flags for equality, so at most one of the four is true for a given
        // event.
        return flags == TYPE_PIVOT;
    }

    public boolean isDimensionSwap()
    {
        return flags == TYPE_REORDER;
    }

    /**
     * Flag values 2 and 3 mark move-before and move-after and sit next to TYPE_PIVOT and
     * TYPE_REORDER.
     */
    public boolean isMoveAfter()
    {
        return flags == 3;
    }

    public boolean isMoveBefore()
    {
        return flags == 2;
    }

    public int getPivotType()
    {
        return m_pivotType;
    }

    // actual edges to pivot between
    private int from = -1;
    private int to = -1;

    // actual postions of dimensions to reorder
    private int fromDim = -1;
    private int toDim = -1;

    // actual postions of slices to move
    private int m_fromSlice = -1;
    private int m_toSlice = -1;

    // type of pivot: edge swap, dimension reorder, move before or move after
    private int flags;

    private int m_pivotType = 0;

    // different pivot events
    public final static int TYPE_PIVOT   = 0;
    public final static int TYPE_REORDER = 1;
}
