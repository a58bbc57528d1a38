// Stand-in for the wireless server's runtime context: the one instance of the process, giving
// the server configuration.
package oracle.panama.sysmgmt.server;

import oracle.panama.core.admin.CfgParameters;

public class ServerContext
{
  private static final ServerContext ms_instance = new ServerContext();
  private final CfgParameters m_cfg = new CfgParameters();

  public static ServerContext getInstance()
  {
    return ms_instance;
  }

  public CfgParameters getCfgParams()
  {
    return m_cfg;
  }
}
