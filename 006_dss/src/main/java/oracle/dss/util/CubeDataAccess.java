package oracle.dss.util;

/**
 * DataAccess to multidimensional data.
 */
public interface CubeDataAccess extends DataAccess
{
}
