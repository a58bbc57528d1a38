package oracle.dss.dataView;

/**
 * Decides which components of a view may be selected (a view keeps one; nothing asks it yet).
 */
public interface SelectionManager
{
}
