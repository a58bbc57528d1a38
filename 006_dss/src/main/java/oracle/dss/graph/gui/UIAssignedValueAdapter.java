/*
 * Holds one double together with a flag that setValue raises, so callers can tell an assigned
 * value from the default of zero.
 */
package oracle.dss.graph.gui;

import oracle.dss.graph.UIAssignedValue;

public class UIAssignedValueAdapter implements UIAssignedValue
{
    public double getValue()
    {
        return m_value;
    }

    public void setValue(double value)
    {
        setValueChanged(true);
        m_value = value;
    }

    public boolean isValueChanged()
    {
        return m_valueChanged;
    }

    public void setValueChanged(boolean flag)
    {
        m_valueChanged = flag;
    }

    protected double m_value;
    protected boolean m_valueChanged;
}
