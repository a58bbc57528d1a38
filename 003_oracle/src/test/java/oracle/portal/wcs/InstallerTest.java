/*
 * Runs the installer's -installLibrary option twice against a temporary home holding a minimal
 * jazn-data.xml. The first run must add a grant of java.security.AllPermission for the library's
 * code location. The second run must report that the library is already there, and a backup copy
 * must exist.
 */
package oracle.portal.wcs;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/** The Installer main adds the library's grant to an installation's jazn-data.xml, once. */
public class InstallerTest
{
  /**
   * Swaps System.out for a buffer to capture what main prints, and restores the original in
   * finally even when main throws.
   */
  static String run(String[] args) throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      Installer.main(args);
    }
    finally
    {
      System.setOut(out);
    }
    return buf.toString();
  }

  @Test
  public void installsTheLibraryOnce() throws Exception
  {
    File home = Files.createTempDirectory("oh").toFile();
    File data = new File(home, "config/jazn-data.xml");
    data.getParentFile().mkdirs();
    Files.write(data.toPath(), "<jazn-data><jazn-policy></jazn-policy></jazn-data>".getBytes("UTF-8"));
    // main is expected to find the temporary home through this property, so it is set before
    // either run.
    System.setProperty("oracle.ons.oraclehome", home.getPath());
    assertTrue(run(new String[] { "-installLibrary" }).contains("Successfully added library to jazn-data.xml"));
    String xml = new String(Files.readAllBytes(data.toPath()), "UTF-8");
    String url = InstallLibrary.class.getProtectionDomain().getCodeSource().getLocation().toString();
    assertTrue(xml, xml.contains("<url>" + url + "</url>") && xml.contains("<class>java.security.AllPermission</class>"));
    assertTrue(run(new String[] { "-installLibrary" }).contains("Library already in jazn-data.xml"));
    assertTrue(new File(home, "config/jazn-data.xml.wcs.bak").exists());
  }
}
