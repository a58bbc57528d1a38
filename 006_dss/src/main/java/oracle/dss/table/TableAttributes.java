package oracle.dss.table;

/**
 * The attributes of a table (as named in its XML and by the tools).
 */
public interface TableAttributes
{
}
