package oracle.dss.dataView;

/**
 * Marks a graph view that can be exported as an image (it declares no members of its own).
 */
public interface ExportableGraph
{
}
