/*
 * Holds the settings of one data axis: minimum, maximum, major tick step, their auto-scaling
 * switches, logarithmic scaling, line color, width and visibility. Each public setter for these
 * raises a matching changed flag before storing the value. The flag stays raised until a caller
 * clears it with the paired setXxxChanged method. The automatically computed max, min and tick
 * step are kept apart and are set without any flag. The graph and axis id passed in are used only
 * to look up data end points.
 */
package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.BaseDataAxis;
import oracle.dss.graph.DataEndPoints;
import oracle.dss.graph.UIDataAxis;
import oracle.dss.graph.UIGraph;

public class UIDataAxisAdapter implements UIDataAxis
{
    /**
     * The defaults give a 0 to 60 axis with a tick step of zero. The automatic values describe 0
     * to 60 in steps of 10, which is six intervals.
     */
    public UIDataAxisAdapter(UIGraph graph, int id)
    {
        m_id = -1;
        minValue = 0.0D;
        maxValue = 60D;
        minAuto = false;
        maxAuto = false;
        tickAuto = false;
        logBase = 0.0D;
        scaledLogarithmic = false;
        tickStep = 0.0D;
        maxAutoValue = 60D;
        autoTickStep = 10D;
        m_graph = graph;
        m_id = id;
    }

    public void setAxisMinValue(double min)
    {
        // The flag is raised even when min equals the stored value, so every call counts as a
        // change.
        setAxisMinValueChanged(true);
        minValue = min;
    }

    public double getAxisMinValue()
    {
        return minValue;
    }

    public boolean isAxisMinValueChanged()
    {
        return axisMinValueChanged;
    }

    public void setAxisMinValueChanged(boolean flag)
    {
        axisMinValueChanged = flag;
    }

    public void setAxisMinAutoScaled(boolean flag)
    {
        setAxisMinAutoScaledChanged(true);
        minAuto = flag;
    }

    public boolean isAxisMinAutoScaled()
    {
        return minAuto;
    }

    public boolean isAxisMinAutoScaledChanged()
    {
        return axisMinAutoScaledChanged;
    }

    public void setAxisMinAutoScaledChanged(boolean flag)
    {
        axisMinAutoScaledChanged = flag;
    }

    public void setAxisMaxValue(double max)
    {
        setAxisMaxValueChanged(true);
        maxValue = max;
    }

    public double getAxisMaxValue()
    {
        return maxValue;
    }

    public boolean isAxisMaxValueChanged()
    {
        return axisMaxValueChanged;
    }

    public void setAxisMaxValueChanged(boolean flag)
    {
        axisMaxValueChanged = flag;
    }

    public void setAxisMaxAutoScaled(boolean flag)
    {
        setAxisMaxAutoScaledChanged(true);
        maxAuto = flag;
    }

    public boolean isAxisMaxAutoScaled()
    {
        return maxAuto;
    }

    public boolean isAxisMaxAutoScaledChanged()
    {
        return axisMaxAutoScaledChanged;
    }

    public void setAxisMaxAutoScaledChanged(boolean flag)
    {
        axisMaxAutoScaledChanged = flag;
    }

    /**
     * Any value, including zero or a negative step, is stored unchecked.
     */
    public void setMajorTickStep(double value)
    {
        setMajorTickStepChanged(true);
        tickStep = value;
    }

    public double getMajorTickStep()
    {
        return tickStep;
    }

    public boolean isMajorTickStepChanged()
    {
        return majorTickStepChanged;
    }

    public void setMajorTickStepChanged(boolean flag)
    {
        majorTickStepChanged = flag;
    }

    public void setScaledLogarithmic(boolean flag)
    {
        setScaledLogarithmicChanged(true);
        scaledLogarithmic = flag;
    }

    public boolean isScaledLogarithmic()
    {
        return scaledLogarithmic;
    }

    public boolean isScaledLogarithmicChanged()
    {
        return scaledLogarithmicChanged;
    }

    public void setScaledLogarithmicChanged(boolean flag)
    {
        scaledLogarithmicChanged = flag;
    }

    /**
     * Setting a base does not switch on logarithmic scaling; that is set separately through
     * setScaledLogarithmic.
     */
    public void setLogarithmicBase(double value)
    {
        setLogarithmicBaseChanged(true);
        logBase = value;
    }

    public double getLogarithmicBase()
    {
        return logBase;
    }

    public boolean isLogarithmicBaseChanged()
    {
        return logarithmicBaseChanged;
    }

    public void setLogarithmicBaseChanged(boolean flag)
    {
        logarithmicBaseChanged = flag;
    }

    public void setMajorTickStepAutomatic(boolean flag)
    {
        setMajorTickStepAutomaticChanged(true);
        tickAuto = flag;
    }

    public boolean isMajorTickStepAutomatic()
    {
        return tickAuto;
    }

    public boolean isMajorTickStepAutomaticChanged()
    {
        return majorTickStepAutomaticChanged;
    }

    public void setMajorTickStepAutomaticChanged(boolean flag)
    {
        majorTickStepAutomaticChanged = flag;
    }

    /**
     * Returns null when the owning graph reports its data as unavailable; otherwise BaseDataAxis
     * computes the end points from the graph and this axis id. m_graph must be a UIGraphAdapter or
     * the cast throws ClassCastException. After cleanUp it is null, so the call throws
     * NullPointerException.
     */
    public DataEndPoints getDataEndPoints()
    {
        if (((UIGraphAdapter) m_graph).isDataUnavailable())
            return null;
        else
            return BaseDataAxis.getDataEndPoints(m_graph, m_id);
    }

    public Color getLineColor()
    {
        return lineColor;
    }

    public void setLineColor(Color color)
    {
        setLineColorChanged(true);
        lineColor = color;
    }

    public boolean isLineColorChanged()
    {
        return lineColorChanged;
    }

    public void setLineColorChanged(boolean flag)
    {
        lineColorChanged = flag;
    }

    public int getLineWidth()
    {
        return lineWidth;
    }

    public void setLineWidth(int width)
    {
        setLineWidthChanged(true);
        lineWidth = width;
    }

    public boolean isLineWidthChanged()
    {
        return lineWidthChanged;
    }

    public void setLineWidthChanged(boolean flag)
    {
        lineWidthChanged = flag;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean flag)
    {
        setVisibleChanged(true);
        visible = flag;
    }

    public boolean isVisibleChanged()
    {
        return visibleChanged;
    }

    public void setVisibleChanged(boolean flag)
    {
        visibleChanged = flag;
    }

    /**
     * Releases the graph and line color; getDataEndPoints cannot be used afterwards and
     * getLineColor returns null.
     */
    protected void cleanUp()
    {
        m_graph = null;
        lineColor = null;
    }

    public double getAxisMaxAutoValue()
    {
        return maxAutoValue;
    }

    public double getAxisMinAutoValue()
    {
        return minAutoValue;
    }

    public double getAutoMajorTickStep()
    {
        return autoTickStep;
    }

    /**
     * Unlike the other setters, the three auto setters raise no changed flag, so they never mark
     * the axis as edited.
     */
    public void setAxisMaxAutoValue(double maxAutoValue)
    {
        this.maxAutoValue = maxAutoValue;
    }

    public void setAxisMinAutoValue(double minAutoValue)
    {
        this.minAutoValue = minAutoValue;
    }

    public void setAutoMajorTickStep(double autoTickStep)
    {
        this.autoTickStep = autoTickStep;
    }

    private double maxAutoValue = 60D;
    private double autoTickStep = 10D;
    private UIGraph m_graph;
    /**
     * m_id holds -1 only until the constructor body assigns the id argument.
     */
    private int m_id = -1;
    private double minValue;
    private double maxValue = 60D;
    private boolean minAuto;
    private boolean maxAuto;
    private boolean tickAuto;
    private double logBase;
    private boolean scaledLogarithmic;
    private double tickStep;
    private int lineWidth;
    private Color lineColor;
    private boolean visible;
    /**
     * The changed flags start false and are raised by the matching setter; none is cleared in this
     * class except through its own setXxxChanged method.
     */
    private boolean axisMaxAutoScaledChanged;
    private boolean axisMinAutoScaledChanged;
    private boolean axisMaxValueChanged;
    private boolean axisMinValueChanged;
    private boolean lineWidthChanged;
    private boolean lineColorChanged;
    private boolean visibleChanged;
    private boolean logarithmicBaseChanged;
    private boolean majorTickStepChanged;
    private boolean majorTickStepAutomaticChanged;
    private boolean scaledLogarithmicChanged;
    /**
     * minAutoValue has no initializer and starts at 0.0, the lower end of the default 0 to 60
     * automatic range.
     */
    private double minAutoValue;
}
