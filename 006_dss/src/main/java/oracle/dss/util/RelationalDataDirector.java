package oracle.dss.util;

/**
 * DataDirector of row and column (relational) data.
 */
public interface RelationalDataDirector extends DataDirector
{
}
