/*
 * Stand-in for oracle.ias.sysmgmt.TargetInfo (the system-management target of an install): names
 * the install (Oracle home) directory whose instances the repository context reads.
 */
package oracle.ias.sysmgmt;

public class TargetInfo
{
  private String m_oracleHome;

  public TargetInfo(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }
}
