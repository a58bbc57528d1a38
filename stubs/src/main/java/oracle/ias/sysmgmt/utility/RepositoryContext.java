/*
 * Stand-in for oracle.ias.sysmgmt.utility.RepositoryContext (the configuration repository of an
 * install): here the install directory tree itself, <home>/j2ee/<instance>/...
 */
package oracle.ias.sysmgmt.utility;

import java.io.File;
import oracle.ias.sysmgmt.TargetInfo;

public class RepositoryContext
{
  private String m_oracleHome;

  private RepositoryContext(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /** The repository of the target's install; fails when the install has no j2ee directory. */
  public static RepositoryContext getInstance(TargetInfo target) throws Exception
  {
    String home = (target == null) ? null : target.getOracleHome();
    if (home == null || !new File(home, "j2ee").isDirectory())
      throw new Exception("No install found at " + home);
    return new RepositoryContext(new File(home).getAbsolutePath());
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }
}
