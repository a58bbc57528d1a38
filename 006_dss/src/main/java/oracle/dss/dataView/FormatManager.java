package oracle.dss.dataView;

/**
 * Decides how the values of a view's model are formatted (a model keeps one; nothing asks it
 * yet).
 */
public interface FormatManager
{
}
