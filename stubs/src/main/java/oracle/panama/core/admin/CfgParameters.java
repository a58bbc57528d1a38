// Stand-in for the wireless server's configuration parameters (the values of its configuration
// file). Here the values are the system properties of the same names, read at each call.
package oracle.panama.core.admin;

public class CfgParameters
{
  public String getString(String szName)
  {
    return System.getProperty(szName);
  }
}
