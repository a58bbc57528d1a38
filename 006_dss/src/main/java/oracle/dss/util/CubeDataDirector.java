package oracle.dss.util;

/**
 * DataDirector of multidimensional data.
 */
public interface CubeDataDirector extends DataDirector
{
}
