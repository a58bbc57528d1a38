package oracle.security.jazn.callback;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.callback.Callback;
import oracle.security.jazn.JAZNConfig;

/**
 * Asks the callback handler for the JAZN configuration a login module should use.
 */
public class JAZNContextCallback implements Callback
{
  private JAZNConfig _config;
  /**
   * Objects are keyed by name, e.g. the HTTP request under HttpServletRequest's class name.
   */
  private Map _objects = new HashMap();

  public void setJAZNConfig(JAZNConfig config)
  {
    _config = config;
  }

  public JAZNConfig getJAZNConfig()
  {
    return _config;
  }

  /** Hands the login module an object of the caller's context (e.g. the HTTP request) under a name. */
  public void setContextObject(String name, Object value)
  {
    _objects.put(name, value);
  }

  public Object getContextObject(String name, Object defaultValue)
  {
    // A missing name and a stored null both answer defaultValue.
    Object value = _objects.get(name);
    return (value != null) ? value : defaultValue;
  }
}
