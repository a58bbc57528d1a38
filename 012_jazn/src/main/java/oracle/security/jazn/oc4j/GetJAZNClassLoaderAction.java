package oracle.security.jazn.oc4j;

import java.security.PrivilegedAction;

import oracle.security.jazn.JAZNConfig;

/**
 * Finds the class loader of JAZN: the loader of the configuration's classpath when it names one,
 * else the loader of the JAZN classes.
 */
class GetJAZNClassLoaderAction implements PrivilegedAction
{
  private JAZNConfig _config;

  GetJAZNClassLoaderAction(JAZNConfig config)
  {
    _config = config;
  }

  public Object run()
  {
    // A null config, or a config with no loader, falls back to the loader of the JAZNConfig class.
    ClassLoader ldr = (_config != null) ? _config.getClassLoader() : null;
    return (ldr != null) ? ldr : JAZNConfig.class.getClassLoader();
  }
}
