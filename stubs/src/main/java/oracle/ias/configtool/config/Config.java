/*
 * Stand-in for oracle.ias.configtool.config.Config (a step of the install configuration
 * framework): holds the parameters the framework hands it and runs configure().
 */
package oracle.ias.configtool.config;

import java.util.Hashtable;

public abstract class Config
{
  private Hashtable m_params = new Hashtable();

  public void setParameters(Hashtable params)
  {
    m_params = params;
  }

  public Hashtable getParameters()
  {
    return m_params;
  }

  public abstract void configure() throws ConfigException;
}
