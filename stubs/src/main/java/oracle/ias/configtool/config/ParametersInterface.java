/* Stand-in for oracle.ias.configtool.config.ParametersInterface (a configuration step that takes parameters). */
package oracle.ias.configtool.config;

public interface ParametersInterface
{
}
