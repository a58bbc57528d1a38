/* Stand-in for oracle.ias.configtool.util.ConfigUtil (helpers of the install configuration tools): the directory connection. */
package oracle.ias.configtool.util;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import oracle.ldap.util.jndi.ConnectionUtil;

public class ConfigUtil
{
  public static DirContext getDirCtx(String host, String port, String user, String password, boolean ssl)
    throws NamingException
  {
    return ConnectionUtil.getDirCtx("ldap://" + host + ":" + port, user, password, ssl);
  }
}
