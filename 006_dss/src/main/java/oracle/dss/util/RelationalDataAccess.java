package oracle.dss.util;

/**
 * DataAccess to row and column (relational) data.
 */
public interface RelationalDataAccess extends DataAccess
{
}
