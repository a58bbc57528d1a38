package oracle.dss.graph;

/**
 * A frame of the graph (plot area, pie frame) with a fill and a border.
 */
public interface UIBaseFrame extends Fill, Border
{
}
