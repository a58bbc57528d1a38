/*
 * Stand-in for the WSDL toolkit's jar writer (oracle.wsdl.toolkit.util.JarUtil).
 */
package oracle.wsdl.toolkit.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

public class JarUtil
{
  /**
   * Writes to out (then closes it) a jar of the files under dir whose names end with one of the
   * suffixes, each entry named by its path under dir, after entryPrefix when one is given.
   */
  public static void createJar(OutputStream out, File dir, Vector suffixes, String entryPrefix)
    throws IOException
  {
    JarOutputStream jar = new JarOutputStream(out);
    try
    {
      add(jar, dir, entryPrefix == null || entryPrefix.length() == 0 ? "" : entryPrefix + "/", suffixes);
    }
    finally
    {
      jar.close();
    }
  }

  private static void add(JarOutputStream jar, File dir, String prefix, Vector suffixes) throws IOException
  {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (files[i].isDirectory())
      {
        add(jar, files[i], prefix + files[i].getName() + "/", suffixes);
        continue;
      }
      for (int s = 0; s < suffixes.size(); s++)
        if (files[i].getName().endsWith((String)suffixes.get(s)))
        {
          jar.putNextEntry(new ZipEntry(prefix + files[i].getName()));
          jar.write(Files.readAllBytes(files[i].toPath()));
          jar.closeEntry();
          break;
        }
    }
  }
}
