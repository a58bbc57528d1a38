/*
 * Declares what a data (value) axis offers the GUI tools: a minimum and maximum that are each
 * fixed or auto-scaled, a major tick step that is fixed or automatic, logarithmic scaling with its
 * base, the data end points, and the colour and width of the axis line.
 */
package oracle.dss.graph;

import java.awt.Color;

/**
 * A data (value) axis as the GUI tools see it: scale, tick step and line.
 */
public interface UIDataAxis extends Visible
{
    public double getAxisMinValue();

    public void setAxisMinValue(double min);

    public double getAxisMaxValue();

    public void setAxisMaxValue(double max);

    public boolean isAxisMinAutoScaled();

    public void setAxisMinAutoScaled(boolean flag);

    public boolean isAxisMaxAutoScaled();

    public void setAxisMaxAutoScaled(boolean flag);

    /**
     * The automatic counterparts of the bounds, readable next to the fixed values set above.
     */
    public double getAxisMinAutoValue();

    public double getAxisMaxAutoValue();

    public double getMajorTickStep();

    public void setMajorTickStep(double value);

    public double getAutoMajorTickStep();

    public boolean isMajorTickStepAutomatic();

    public void setMajorTickStepAutomatic(boolean flag);

    public boolean isScaledLogarithmic();

    public void setScaledLogarithmic(boolean flag);

    /**
     * The base applies when the axis is scaled logarithmically.
     */
    public double getLogarithmicBase();

    public void setLogarithmicBase(double value);

    public DataEndPoints getDataEndPoints();

    public Color getLineColor();

    public void setLineColor(Color color);

    public int getLineWidth();

    public void setLineWidth(int width);
}
