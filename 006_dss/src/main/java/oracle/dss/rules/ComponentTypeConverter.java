package oracle.dss.rules;

/**
 * Marks a view that converts between its component handles and the component types rules name
 * (it declares no members of its own).
 */
public interface ComponentTypeConverter
{
}
