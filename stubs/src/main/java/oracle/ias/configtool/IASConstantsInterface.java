/* Stand-in for oracle.ias.configtool.IASConstantsInterface (constants of the install configuration tools); none are used. */
package oracle.ias.configtool;

public interface IASConstantsInterface
{
}
