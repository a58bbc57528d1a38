package oracle.security.jazn.smi;

import oracle.security.jazn.util.Misc;

/**
 * Propagates the JAZN configuration of an install to its cluster: runs the install's
 * "dcmctl updateConfig" (Admintool -clustersupport loads this class by name).
 */
public class DcmUtil
{
  public static void updateConfig(String oracleHome) throws Exception
  {
    // Any nonzero dcmctl exit status fails the call with the command line and that status.
    int status = Misc.invokeDcmctl(oracleHome, "updateConfig");
    if (status != 0)
      throw new Exception(Misc.getDcmCommandLine(oracleHome) + " updateConfig: exit status " + status);
  }
}
