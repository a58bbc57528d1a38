package oracle.security.jazn.callback;

import javax.security.auth.callback.Callback;
import oracle.security.jazn.JAZNConfig;

/**
 * Asks the callback handler for the JAZN configuration a login module should use.
 */
public class JAZNConfigCallback implements Callback
{
  /**
   * Null until a callback handler sets it.
   */
  private JAZNConfig _config;

  public void setJAZNConfig(JAZNConfig config)
  {
    _config = config;
  }

  public JAZNConfig getJAZNConfig()
  {
    return _config;
  }
}
