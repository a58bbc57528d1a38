package oracle.dss.dataView;

/**
 * Marks a view whose attributes the customizers and persistence read and set (it declares no
 * members of its own).
 */
public interface DataviewAttributes
{
}
