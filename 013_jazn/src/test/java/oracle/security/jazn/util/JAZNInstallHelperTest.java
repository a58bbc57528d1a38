/*
 * Runs JAZNInstallHelper's main in a child JVM against an XML realm laid out under a temporary
 * install home. It checks the password change, the plugin registration and the refusal cases from
 * each run's exit status and merged output. run builds the child command line and passes the
 * realm's jazn.xml as the oracle.security.jazn.config property. The single test calls it four
 * times in sequence on the same files, so each later run sees the password the earlier one left.
 */
package oracle.security.jazn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** JAZNInstallHelper's main, in its own process: the admin password change on an XML realm. */
public class JAZNInstallHelperTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File write(String name, String text) throws Exception
  {
    File f = new File(tmp.getRoot(), name);
    f.getParentFile().mkdirs();
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  /**
   * Starts a child JVM with this JVM's own java binary and class path, so the helper runs with the
   * same classes; returns the exit status as text in [0] and the merged stdout and stderr in [1].
   */
  private String[] run(File cfg, String... args) throws Exception
  {
    List cmd = new ArrayList(Arrays.asList(new String[] {
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
      "-Doracle.security.jazn.config=" + cfg.getPath(), JAZNInstallHelper.class.getName() }));
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Closing stdin at once gives the child end of input if it reads, instead of leaving it
    // waiting.
    p.getOutputStream().close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream in = p.getInputStream();
    byte[] b = new byte[4096];
    // Drains all output before waitFor, since a child that fills the pipe buffer would block and
    // the wait would never return.
    for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    return new String[] { String.valueOf(p.waitFor()), out.toString() };
  }

  @Test
  public void changesTheAdminPasswordOfAnXmlRealm() throws Exception
  {
    String home = tmp.getRoot().getPath();
    // The config names the data file relative to itself, so both sit in j2ee/home/config under the
    // home later passed as -oh.
    File cfg = write("j2ee/home/config/jazn.xml",
      "<jazn provider=\"XML\" location=\"./jazn-data.xml\" default-realm=\"jazn.com\"/>");
    // admin's password is "welcome"
    File data = write("j2ee/home/config/jazn-data.xml", "<jazn-data><jazn-realm><realm><name>jazn.com</name>"
      + "<users><user><name>admin</name><credentials>{SHA}wLE3/i15JFnyb/djzORFdKW1qwM=</credentials></user>"
      + "</users></realm></jazn-realm></jazn-data>");
    // Needed because -registerPlugin true is passed; the later check expects dcm/plugins.lst to
    // name this file.
    write("j2ee/home/jazn/smi/jaznregister.xml", "<plugin/>");

    String[] r = run(cfg, "-realm", "jazn.com", "-user", "admin", "-oldpwd", "welcome", "-newpwd", "n3w",
                     "-oh", home, "-clearpwd", "true", "-update", "false", "-registerPlugin", "true");
    // The output is the failure message, so a nonzero exit shows what the helper printed.
    assertEquals(r[1], "0", r[0]);
    assertTrue(r[1], r[1].contains("JAZNPlugin registered successfully")
               && r[1].contains("admin password in $ORACLE_HOME/j2ee/home/config/jazn-data.xml is changed successfully"));
    // "n3w", kept recoverable
    String text = new String(Files.readAllBytes(data.toPath()), "UTF-8");
    // With -clearpwd true the new password is stored as {903} plus ChecksumHelper.encAsc of its
    // bytes, computed here the same way rather than written out.
    assertTrue(text, text.contains("{903}" + oracle.security.jazn.spi.xml.ChecksumHelper.encAsc("n3w".getBytes())));
    assertTrue(new String(Files.readAllBytes(new File(home, "dcm/plugins.lst").toPath())).contains("jaznregister.xml"));

    // the same password again changes nothing; a wrong old password fails
    assertTrue(run(cfg, "-realm", "jazn.com", "-user", "admin", "-oldpwd", "n3w", "-newpwd", "n3w", "-oh", home,
                   "-clearpwd", "true", "-update", "false")[1].contains("No change needed"));
    r = run(cfg, "-realm", "jazn.com", "-user", "admin", "-oldpwd", "bad", "-newpwd", "x", "-oh", home,
            "-clearpwd", "true", "-update", "false");
    // Exit status 1 marks the rejected old password.
    assertEquals("1", r[0]);
    // obfuscated (hex) passwords need the vendor key, which is not here
    r = run(cfg, "-realm", "jazn.com", "-user", "admin", "-oldpwd", "6e3377", "-newpwd", "6e3377", "-oh", home,
            "-update", "false");
    assertTrue(r[1], "1".equals(r[0]) && r[1].contains("Error occured during password deobfuscation"));
  }
}
