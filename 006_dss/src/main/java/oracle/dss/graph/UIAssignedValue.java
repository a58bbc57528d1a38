package oracle.dss.graph;

/**
 * A graph component placed at an assigned data value (a base line).
 */
public interface UIAssignedValue
{
    public double getValue();

    /**
     * Moves the component to the given data value.
     */
    public void setValue(double value);
}
