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

    /**
     * Both bounds are inclusive. The family tests rely on each family's constants being
     * contiguous, as listed above.
     */
    private boolean in(int from, int to) { return m_type >= from && m_type <= to; }

    public boolean is3DType() { return in(Graph.THREED_START, Graph.THREED_END); }

    public boolean isBarType()
    {
        // Histograms, the Pareto type and the 3D types from THREED_BAR to THREED_DIAMOND all count
        // as bars.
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

    /**
     * The pie-bar and ring-bar types count as pies.
     */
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
        // STOCK_HILO_CLOSE_VOLUME lies outside the stock range, so it is added by itself.
        return in(Graph.STOCK_OHLC_CANDLE, Graph.STOCK_CANDLE_VOLUME) || m_type == Graph.STOCK_HILO_CLOSE_VOLUME;
    }

    public boolean isStockCandleType()
    {
        // Candle types are the ones from STOCK_OHLC_CANDLE to STOCK_CANDLE, plus
        // STOCK_CANDLE_VOLUME.
        return in(Graph.STOCK_OHLC_CANDLE, Graph.STOCK_CANDLE) || m_type == Graph.STOCK_CANDLE_VOLUME;
    }

    public boolean isParetoType() { return m_type == Graph.PARETO; }

    /** Bar, line and area types (2D or 3D): charts drawn against a category axis. */
    public boolean isBLAType() { return isBarType() || isLineType() || isAreaType(); }

    public boolean isHorizontal()
    {
        // No 3D type is horizontal; HIST_HORIZ is.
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
        // Percent types count as stacked too.
        return isPercent();
    }

    public boolean isPercent()
    {
        return m_type == Graph.BAR_VERT_PERCENT || m_type == Graph.BAR_HORIZ_PERCENT || m_type == Graph.AREA_VERT_PERCENT
            || m_type == Graph.AREA_HORIZ_PERCENT || m_type == Graph.LINE_VERT_PERCENT || m_type == Graph.LINE_HORIZ_PERCENT;
    }

    public int getIntegerGraphType() { return m_type; }

    /** A graph type equals its type number (an Integer) and another JGraphType of that number. */
    public boolean equals(Object o)
    {
        if (o instanceof Integer)
            return ((Integer)o).intValue() == m_type;
        return o instanceof JGraphType && ((JGraphType)o).m_type == m_type;
    }

    /**
     * The type number is also Integer's hash for that number, so hashes agree with equals against
     * an Integer.
     */
    public int hashCode() { return m_type; }

    /** 2 for the horizontal types (value axis along x), else 1. */
    public int getOrientation() { return isHorizontal() ? 2 : 1; }

    public boolean isOrientHorz() { return isHorizontal(); }

    public boolean isScatter() { return isScatterType(); }

    /** Scatter and bubble types whose data has a label item. */
    public boolean isScatterWithLabel()
    {
        return m_type == Graph.SCATTER_LABELS || m_type == Graph.SCATTER_LABELS_2Y || m_type == Graph.BUBBLE_LABELS
            || m_type == Graph.BUBBLE_LABELS_2Y;
    }

    public boolean isPolar() { return m_type == Graph.POLAR || m_type == Graph.POLAR_2Y; }

    public boolean isRadarType() { return in(Graph.RADAR_LINE, Graph.RADAR_LINE_2Y); }

    public boolean isHistType() { return m_type == Graph.HIST_VERT || m_type == Graph.HIST_HORIZ; }

    public boolean isSpectral() { return m_type == Graph.SPECTRAL; }

    public boolean is3DRibbonType() { return m_type == Graph.THREED_RIBBON_SERIES || m_type == Graph.THREED_RIBBON_GROUP; }

    public boolean is3DSurfaceType() { return in(Graph.THREED_SURFACE, Graph.THREED_SURFACE_HONEYCOMB); }

    public boolean isSurfaceWithSides() { return m_type == Graph.THREED_SURFACE_SIDES; }

    public boolean isHoneyComb() { return m_type == Graph.THREED_SURFACE_HONEYCOMB; }

    /** Types with a second Y axis beside the first (including the split types). */
    public boolean isDualY()
    {
        switch (m_type) {
            case Graph.BAR_VERT_CLUST2Y: case Graph.BAR_VERT_STACK2Y: case Graph.BAR_HORIZ_CLUST_2Y:
            case Graph.BAR_HORIZ_STACK_2Y: case Graph.LINE_VERT_ABS_2Y: case Graph.LINE_VERT_STACK_2Y:
            case Graph.LINE_HORIZ_ABS_2Y: case Graph.LINE_HORIZ_STACK_2Y: case Graph.SCATTER_2Y:
            case Graph.SCATTER_LABELS_2Y: case Graph.POLAR_2Y: case Graph.RADAR_LINE_2Y: case Graph.STOCK_HILO_2Y:
            case Graph.STOCK_HILO_CLOSE2Y: case Graph.STOCK_2Y: case Graph.BUBBLE_2Y: case Graph.BUBBLE_LABELS_2Y:
                return true;
        }
        // The split types are dual Y too.
        return isBipolar();
    }

    /** The split types: Y1 and Y2 each take their own part of the frame. */
    public boolean isBipolar()
    {
        switch (m_type) {
            case Graph.BAR_VERT_CLUST_SPLIT2Y: case Graph.BAR_VERT_STACK_SPLIT2Y: case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
            case Graph.BAR_HORIZ_STACK_SPLIT2Y: case Graph.AREA_VERT_ABS_SPLIT2Y: case Graph.AREA_VERT_STACK_SPLIT2Y:
            case Graph.AREA_HORIZ_ABS_SPLIT2Y: case Graph.AREA_HORIZ_STACK_SPLIT2Y: case Graph.LINE_VERT_ABS_SPLIT2Y:
            case Graph.LINE_VERT_STACK_SPLIT2Y: case Graph.LINE_HORIZ_ABS_SPLIT2Y: case Graph.LINE_HORIZ_STACK_SPLIT2Y:
            case Graph.STOCK_HILO_SPLIT2Y: case Graph.STOCK_HILO_CLOSE_SPLIT2Y: case Graph.STOCK_SPLIT_2Y:
                return true;
        }
        return false;
    }

    /** No graph type has three, four or five Y axes. */
    public boolean isThreeY() { return false; }

    public boolean isFourY() { return false; }

    public boolean isFiveY() { return false; }

    public boolean isMultiY() { return isThreeY() || isFourY() || isFiveY(); }

    /**
     * How the risers of the type are drawn: 1 bars, 2 lines (with markers: also scatter, bubble,
     * polar, radar lines and stock), 3 areas.
     */
    public int getRiserType()
    {
        // RADAR_AREA draws areas though it is not an area type. Pies and the spectral type draw as
        // bars. Every other type gets 2.
        if (isAreaType() || m_type == Graph.RADAR_AREA)
            return 3;
        if (isBarType() || isSpectral() || isPieType())
            return 1;
        return 2;
    }

    public boolean isRiserBar() { return getRiserType() == 1; }

    public boolean isRiserMarker() { return getRiserType() == 2; }

    public boolean isRiserArea() { return getRiserType() == 3; }

    /** Line and area types against a category axis. */
    public boolean isLAType() { return isLineType() || isAreaType(); }

    /** How the value axis is scaled: 1 absolute values, 2 stacked, 3 percent, 4 the X1 range of a histogram, 5 waterfall. */
    public int getScalingMethod()
    {
        // Order matters. Percent is tested before stacked because isStacked includes the percent
        // types, and histograms come before the stacked test. A percent bar gives 3, not 2.
        if (isPercent())
            return 3;
        if (isHistType())
            return 4;
        if (isStacked())
            return 2;
        return 1;
    }

    public boolean isScalingAbs() { return getScalingMethod() == 1; }

    public boolean isScalingPercent() { return getScalingMethod() == 3; }

    public boolean isScalingWaterfall() { return getScalingMethod() == 5; }

    public boolean isWaterfall() { return isScalingWaterfall(); }

    /** Types whose frame and risers get depth (2.5D) when a depth radius is set. */
    public boolean wantDepthEffect()
    {
        // 3D types are excluded because they already have real depth.
        return !is3DType() && (isBLAType() || isScatter() || isBubble() || isPolar());
    }

    /** The axes the type is drawn against. */
    public AxisDescriptor getAxisDescriptor()
    {
        // Order matters: a pie-bar type takes the pie axes, and 3D types are decided before
        // Pareto, bubble and scatter. Histograms use X, Y axes.
        if (isPieType())
            return AxisDescriptor.AD_PIE;
        if (is3DType())
            return AxisDescriptor.AD_3D;
        if (isParetoType())
            return AxisDescriptor.AD_PARETO;
        if (isBubble())
            return isDualY() ? AxisDescriptor.AD_XYZ_DY : AxisDescriptor.AD_XYZ;
        if (isScatter() || isPolar() || isHistType())
            return isDualY() ? AxisDescriptor.AD_XY_DY : AxisDescriptor.AD_XY;
        return isDualY() ? AxisDescriptor.AD_STD_DY : AxisDescriptor.AD_STD;
    }

    /** The data items of one series and group in the data of the type. */
    public DataFormat getDataFormat()
    {
        switch (m_type) {
            case Graph.SCATTER: case Graph.SCATTER_2Y: case Graph.POLAR: case Graph.POLAR_2Y:
                return DataFormat.DF_XY;
            case Graph.SCATTER_LABELS: case Graph.SCATTER_LABELS_2Y:
                return DataFormat.DF_XY_LBL;
            case Graph.BUBBLE: case Graph.BUBBLE_2Y:
                return DataFormat.DF_XYZ;
            case Graph.BUBBLE_LABELS: case Graph.BUBBLE_LABELS_2Y:
                return DataFormat.DF_XYZ_LBL;
            case Graph.STOCK_OHLC_CANDLE_VOLUME: case Graph.STOCK_VOLUME:
                return DataFormat.DF_OHLC_VOL;
            case Graph.STOCK_OHLC_CANDLE: case Graph.STOCK_OPEN_HILO_CLOSE: case Graph.STOCK_2Y: case Graph.STOCK_SPLIT_2Y:
                return DataFormat.DF_OHLC;
            case Graph.STOCK_HILO_VOLUME:
                return DataFormat.DF_HL_VOL;
            case Graph.STOCK_CANDLE_VOLUME:
                return DataFormat.DF_OC_VOL;
            case Graph.STOCK_CANDLE:
                return DataFormat.DF_OC;
            case Graph.STOCK_HILO: case Graph.STOCK_HILO_2Y: case Graph.STOCK_HILO_SPLIT2Y:
                return DataFormat.DF_HL;
            case Graph.STOCK_HILO_CLOSE: case Graph.STOCK_HILO_CLOSE2Y: case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
                return DataFormat.DF_HLC;
            case Graph.STOCK_HILO_CLOSE_VOLUME:
                return DataFormat.DF_HLC_VOL;
        }
        // Every type not listed, stock types included, uses the general format.
        return DataFormat.DF_GENERAL;
    }
}
