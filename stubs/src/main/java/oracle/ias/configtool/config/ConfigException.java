/* Stand-in for oracle.ias.configtool.config.ConfigException (a failed configuration step). */
package oracle.ias.configtool.config;

public class ConfigException extends Exception
{
  public ConfigException(String msg)
  {
    super(msg);
  }
}
