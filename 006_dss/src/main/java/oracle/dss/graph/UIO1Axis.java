package oracle.dss.graph;

/**
 * The ordinal (group) axis line: colour, width, visibility.
 */
public interface UIO1Axis extends Line, Visible
{
}
