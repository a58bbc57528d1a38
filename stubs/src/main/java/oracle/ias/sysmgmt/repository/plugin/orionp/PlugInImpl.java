/*
 * Stand-in for oracle.ias.sysmgmt.repository.plugin.orionp.PlugInImpl (the repository plug-in of
 * the J2EE container): reads the instances and applications of an install directory tree:
 * instances are the directories <home>/j2ee/<instance> holding a config directory, applications
 * the directories <home>/j2ee/<instance>/applications/<app>, and an application's JAZN
 * configuration is <home>/j2ee/<instance>/application-deployments/<app>/jazn.xml.
 */
package oracle.ias.sysmgmt.repository.plugin.orionp;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

import oracle.ias.sysmgmt.utility.RepositoryContext;

public class PlugInImpl
{
  private File m_j2ee;

  public void init(RepositoryContext ctx)
  {
    m_j2ee = new File(ctx.getOracleHome(), "j2ee");
  }

  public String[] oc4jInstanceNames()
  {
    return names(m_j2ee, "config");
  }

  /** The applications of the instance, or null when there is no such instance. */
  public String[] applicationNames(String instance)
  {
    File inst = new File(m_j2ee, instance);
    if (!new File(inst, "config").isDirectory()) return null;
    String[] apps = names(new File(inst, "applications"), null);
    return (apps == null) ? new String[0] : apps;
  }

  public boolean hasJaznConfig(String instance, String app)
  {
    return new File(getJaznConfigPath(instance, app)).isFile();
  }

  public String getJaznConfigPath(String instance, String app)
  {
    return new File(new File(new File(new File(m_j2ee, instance), "application-deployments"), app),
                    "jazn.xml").getPath();
  }

  private static String[] names(File dir, final String holding)
  {
    File[] f = dir.listFiles(new FileFilter()
    {
      public boolean accept(File d)
      {
        return d.isDirectory() && (holding == null || new File(d, holding).isDirectory());
      }
    });
    if (f == null) return null;
    String[] n = new String[f.length];
    for (int i = 0; i < f.length; i++) n[i] = f[i].getName();
    Arrays.sort(n);
    return n;
  }
}
