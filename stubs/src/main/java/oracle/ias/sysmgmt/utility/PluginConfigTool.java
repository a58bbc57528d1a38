/*
 * Stand-in for oracle.ias.sysmgmt.utility.PluginConfigTool (registers a management plug-in with an
 * install): records the plug-in descriptor in <home>/dcm/plugins.lst, once.
 */
package oracle.ias.sysmgmt.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

public class PluginConfigTool
{
  public static void registerPlugin(String oracleHome, String descriptor, boolean force) throws Exception
  {
    if (!new File(descriptor).isFile())
      throw new Exception("Plug-in descriptor not found: " + descriptor);
    File list = new File(new File(oracleHome, "dcm"), "plugins.lst");
    if (list.exists() && !force)
    {
      BufferedReader in = new BufferedReader(new FileReader(list));
      try
      {
        for (String l; (l = in.readLine()) != null; )
          if (l.equals(descriptor)) return;
      }
      finally
      {
        in.close();
      }
    }
    list.getParentFile().mkdirs();
    PrintWriter out = new PrintWriter(new FileWriter(list, true));
    out.println(descriptor);
    out.close();
  }
}
