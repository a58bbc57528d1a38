package oracle.dss.graph;

/**
 * Marks an application object that supplies the tick labels of one graph axis; one is kept per
 * axis (see {@link Graph#setTickLabelCallback}).
 */
public interface TickLabelCallback
{
}
