package oracle.dss.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * Build information of a component: the properties in "version.properties" beside the class,
 * else the implementation version of its package (for "ComponentBuildVersion").
 */
public class VersionInfo
{
  public static String getProperty(Class cls, String name)
  {
    // Looked up beside cls's package, so each component can carry its own file.
    InputStream in = cls.getResourceAsStream("version.properties");
    if (in != null)
    {
      try
      {
        Properties p = new Properties();
        p.load(in);
        in.close();
        if (p.getProperty(name) != null)
          return p.getProperty(name);
      }
      catch (java.io.IOException e)
      {
      }
    }
    Package pkg = cls.getPackage();
    // Only "ComponentBuildVersion" falls back to the package's implementation version; other names
    // give null.
    return "ComponentBuildVersion".equals(name) && pkg != null ? pkg.getImplementationVersion() : null;
  }
}
