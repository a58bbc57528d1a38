package oracle.dss.graph.pfj;

import oracle.dss.graph.Graph;

/**
 * The family of a graph type number, after the type constants of oracle.dss.graph.Graph
 * (THREED_* 0-14, BAR_* 17-30, AREA_* 31-40, LINE_* 41-54, PIE/RING* 55-60, SCATTER* 61-64,
 * POLAR* 65-66, RADAR* 67-69, STOCK* 70-84 and 88, HIST_* 85-86, SPECTRAL 87, BUBBLE* 89-92,
 * PIE_BAR/RING_BAR 93-94, PARETO 102).
 */
public class JGraphType
{
    protected int m_type;

    public JGraphType(int type) { m_type = type; }

    public int getType() { return m_type; }

    private boolean in(int from, int to) { return m_type >= from && m_type <= to; }

    public boolean is3DType() { return in(Graph.THREED_START, Graph.THREED_END); }

    public boolean isBarType()
    {
        return in(Graph.BAR_VERT_CLUST, Graph.BAR_HORIZ_PERCENT) || in(Graph.HIST_VERT, Graph.HIST_HORIZ)
            || m_type == Graph.PARETO || in(Graph.THREED_BAR, Graph.THREED_DIAMOND);
    }

    public boolean isAreaType()
    {
        return in(Graph.AREA_VERT_ABS, Graph.AREA_HORIZ_PERCENT) || m_type == Graph.THREED_AREA_SERIES
            || m_type == Graph.THREED_AREA_GROUP;
    }

    public boolean isLineType()
    {
        return in(Graph.LINE_VERT_ABS, Graph.LINE_HORIZ_PERCENT) || m_type == Graph.THREED_RIBBON_SERIES
            || m_type == Graph.THREED_RIBBON_GROUP;
    }

    public boolean isPieType() { return in(Graph.PIE, Graph.RING_MULTI_PROP) || isPieBarType(); }

    /** A single pie (or ring); the multi-pie types draw one pie per group. */
    public boolean isSinglePieType() { return m_type == Graph.PIE || m_type == Graph.RING || isPieBarType(); }

    public boolean isRingType()
    {
        return m_type == Graph.RING || m_type == Graph.RING_MULTI || m_type == Graph.RING_MULTI_PROP
            || m_type == Graph.RING_BAR;
    }

    public boolean isPieBarType() { return m_type == Graph.PIE_BAR || m_type == Graph.RING_BAR; }

    public boolean isScatterType() { return in(Graph.SCATTER, Graph.SCATTER_LABELS_2Y); }

    public boolean isBubble() { return in(Graph.BUBBLE, Graph.BUBBLE_LABELS_2Y); }

    public boolean isStockType()
    {
        return in(Graph.STOCK_OHLC_CANDLE, Graph.STOCK_CANDLE_VOLUME) || m_type == Graph.STOCK_HILO_CLOSE_VOLUME;
    }

    public boolean isStockCandleType()
    {
        return in(Graph.STOCK_OHLC_CANDLE, Graph.STOCK_CANDLE) || m_type == Graph.STOCK_CANDLE_VOLUME;
    }

    public boolean isParetoType() { return m_type == Graph.PARETO; }

    /** Bar, line and area types (2D or 3D): charts drawn against a category axis. */
    public boolean isBLAType() { return isBarType() || isLineType() || isAreaType(); }

    public boolean isHorizontal()
    {
        return in(Graph.BAR_HORIZ_CLUST, Graph.BAR_HORIZ_PERCENT) || in(Graph.AREA_HORIZ_ABS, Graph.AREA_HORIZ_PERCENT)
            || in(Graph.LINE_HORIZ_ABS, Graph.LINE_HORIZ_PERCENT) || m_type == Graph.HIST_HORIZ;
    }

    public boolean isStacked()
    {
        switch (m_type) {
            case Graph.BAR_VERT_STACK: case Graph.BAR_VERT_STACK2Y: case Graph.BAR_VERT_STACK_SPLIT2Y:
            case Graph.BAR_HORIZ_STACK: case Graph.BAR_HORIZ_STACK_2Y: case Graph.BAR_HORIZ_STACK_SPLIT2Y:
            case Graph.AREA_VERT_STACK: case Graph.AREA_VERT_STACK_SPLIT2Y: case Graph.AREA_HORIZ_STACK:
            case Graph.AREA_HORIZ_STACK_SPLIT2Y: case Graph.LINE_VERT_STACK: case Graph.LINE_VERT_STACK_2Y:
            case Graph.LINE_VERT_STACK_SPLIT2Y: case Graph.LINE_HORIZ_STACK: case Graph.LINE_HORIZ_STACK_2Y:
            case Graph.LINE_HORIZ_STACK_SPLIT2Y:
                return true;
        }
        return isPercent();
    }

    public boolean isPercent()
    {
        return m_type == Graph.BAR_VERT_PERCENT || m_type == Graph.BAR_HORIZ_PERCENT || m_type == Graph.AREA_VERT_PERCENT
            || m_type == Graph.AREA_HORIZ_PERCENT || m_type == Graph.LINE_VERT_PERCENT || m_type == Graph.LINE_HORIZ_PERCENT;
    }
}
