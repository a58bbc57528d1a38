package oracle.security.jazn.action;

import java.security.PrivilegedAction;
import oracle.security.jazn.JAZNConfig;

/**
 * Reads a property of a JAZN configuration (or its default) inside doPrivileged.
 */
public class GetJAZNConfigPropertyAction implements PrivilegedAction
{
  private JAZNConfig _config;
  private String _name;
  private String _def;

  public GetJAZNConfigPropertyAction(JAZNConfig config, String name, String def)
  {
    _config = config;
    _name = name;
    _def = def;
  }

  public Object run()
  {
    // A null configuration and an unset property both answer the default.
    String v = (_config == null) ? null : _config.getProperty(_name);
    return (v == null) ? _def : v;
  }
}
