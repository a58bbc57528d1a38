/*
 * Tests that run the command-line administration tool in a child JVM against a file-backed store
 * and check only what it prints. Before each test, store() writes a config file and a data file
 * with one realm, an admin user in an administrators role, and a login configuration for the
 * tool's own class; the TemporaryFolder rule gives every test a fresh folder. run() starts the
 * process with the config path as a system property, feeds optional standard input and returns the
 * merged output. admin() puts the administrator's credentials in front of the command's arguments.
 */
package oracle.security.jazn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs Admintool's main in its own process against an XML store, as a user does. */
public class AdmintoolTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Config file handed to every child process; a test may overwrite it before its next run, as the
   * getconfig test does.
   */
  private File cfg;

  private File write(String name, String text) throws Exception
  {
    File f = new File(tmp.getRoot(), name);
    // Creates the parent directory so names with a directory part, such as "config/jazn.xml", can
    // be written; for a plain name the root already exists and this does nothing.
    f.getParentFile().mkdirs();
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  @Before
  public void store() throws Exception
  {
    // The data file is written next to this config file, matching its relative location
    // "./jazn-data.xml".
    cfg = write("config/jazn.xml", "<jazn provider=\"XML\" location=\"./jazn-data.xml\" default-realm=\"jazn.com\"/>");
    // admin's password is "welcome"
    write("config/jazn-data.xml", "<jazn-data><jazn-realm><realm><name>jazn.com</name><users><user>"
      + "<name>admin</name><credentials>{SHA}wLE3/i15JFnyb/djzORFdKW1qwM=</credentials></user></users>"
      + "<roles><role><name>administrators</name><members><member><type>user</type><name>admin</name>"
      + "</member></members></role></roles></realm></jazn-realm><jazn-loginconfig><application>"
      + "<name>oracle.security.jazn.tools.Admintool</name><login-modules><login-module>"
      + "<class>oracle.security.jazn.realm.RealmLoginModule</class><control-flag>required</control-flag>"
      + "</login-module></login-modules></application></jazn-loginconfig></jazn-data>");
  }

  private String run(String stdin, String... args) throws Exception
  {
    // Uses the same java binary and class path as the test JVM, so the child loads the same
    // classes; the config path travels as a -D system property before the main class name.
    List cmd = new ArrayList(Arrays.asList(new String[] {
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
      "-Doracle.security.jazn.config=" + cfg.getPath(), Admintool.class.getName() }));
    cmd.addAll(Arrays.asList(args));
    // Merging standard error into standard output puts error messages in the returned text and
    // leaves only one pipe to drain, so the child cannot stall on a full error pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    OutputStream in = p.getOutputStream();
    if (stdin != null) in.write(stdin.getBytes());
    // Closed even when there is no input, so a child that reads standard input, such as the shell,
    // sees end of stream and exits instead of waiting.
    in.close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream is = p.getInputStream();
    byte[] b = new byte[4096];
    // read returns at least one byte or -1, so the loop ends only when the child closes its
    // output.
    for (int n; (n = is.read(b)) > 0; ) out.write(b, 0, n);
    // The exit status is not checked here; failures show only in the text the test compares.
    p.waitFor();
    // Dropping carriage returns and trimming makes output comparable across platforms, e.g.
    // "jazn.com\r\nother\r\n" becomes "jazn.com\nother".
    return out.toString().replace("\r", "").trim();
  }

  private String admin(String... args) throws Exception
  {
    // For example, admin("-listrealms") runs the tool with "-user admin -password …" followed by
    // "-listrealms".
    List a = new ArrayList(Arrays.asList(new String[] { "-user", "admin", "-password", "welcome" }));
    a.addAll(Arrays.asList(args));
    return run(null, (String[])a.toArray(new String[a.size()]));
  }

  @Test
  public void managesTheStoreFromTheCommandLineAndTheShell() throws Exception
  {
    // A fresh store lists only its default realm.
    assertEquals("jazn.com", admin("-listrealms"));
    // The outputs of these setup commands are not checked; the listings that follow confirm their
    // effect.
    admin("-addrealm", "other", "root", "r00t", "admins");
    admin("-adduser", "jazn.com", "bob", "pw1");
    admin("-addrole", "jazn.com", "devs");
    admin("-grantrole", "devs", "jazn.com", "bob");
    admin("-grantperm", "jazn.com", "-role", "devs", "java.io.FilePermission", "/tmp/x", "read");
    assertEquals("jazn.com\nother", admin("-listrealms"));
    assertEquals("admin\nbob", admin("-listusers", "jazn.com"));
    // Given a user name, -listroles lists only that user's roles, so administrators does not
    // appear.
    assertEquals("devs", admin("-listroles", "jazn.com", "bob"));
    assertTrue(admin("-listperms", "jazn.com", "-user", "bob").contains("\"java.io.FilePermission\" \"/tmp/x\" \"read\""));
    // Password check and change run without administrator credentials.
    assertEquals("A password exists for this principal.", run(null, "-checkpasswd", "jazn.com", "bob"));
    run(null, "-setpasswd", "jazn.com", "bob", "pw1", "pw2");
    // After the change, the realm-qualified name "jazn.com/bob" logs in with the new password.
    assertEquals("jazn.com\nother", run(null, "-user", "jazn.com/bob", "-password", "pw2", "-listrealms"));
    // The old password, given with an unqualified name, is refused with this exact text.
    assertEquals("Authentication Failed", run(null, "-user", "bob", "-password", "pw1", "-listrealms"));

    // login modules, a script
    admin("-addloginmodule", "app1", "com.example.LM", "optional", "debug=true");
    assertEquals("com.example.LM", admin("-listloginmodules", "app1"));
    assertEquals("root", admin("-listusers", "other"));
    // One command per line, in the same form as command-line arguments; the removal runs before
    // the listing.
    File script = write("cmds.txt", "-remuser jazn.com bob\n-listusers jazn.com\n");
    String out = admin("-script", script.getPath());
    // The listing printed after the prompt holds only admin, and bob appears nowhere in the
    // output; the output is also the failure message.
    assertTrue(out, out.contains("JAZN:> admin\n") && !out.contains("bob"));

    // the shell, driven from standard input
    String shell = run("cd /realms/jazn.com/roles\nls\npwd\nmkdir testers\nls\nrm testers\nls\nman pwd\n",
                       "-user", "admin", "-password", "welcome", "-shell");
    // The first ls in the roles directory prints both roles followed by a blank line, pwd prints
    // the path, the listing after mkdir includes testers, and "man pwd" prints usage text
    // containing "pwd -".
    assertTrue(shell, shell.contains("administrators\ndevs\n\n") && shell.contains("/realms/jazn.com/roles")
               && shell.contains("administrators\ndevs\ntesters\n") && shell.contains("pwd -"));

    // an unknown command's usage
    assertTrue(admin("-bogus").contains("Command not found"));
  }

  @Test
  public void aRealmDoesNotAnswerForAnotherRealmsUser() throws Exception
  {
    // A second realm whose admins role holds only its root user.
    admin("-addrealm", "other", "root", "r00t", "admins");
    String none = "The specified user does not exist in the system.";
    // Inside realm "other", a name qualified with another realm is treated as an unknown user.
    assertEquals(none, run(null, "-checkpasswd", "other", "jazn.com/admin", "-pw", "welcome"));
    // Granting a role to a user from another realm fails with the same no-such-user text.
    assertEquals(none, admin("-grantrole", "admins", "other", "jazn.com/admin"));
    // The failed grant left admins with root as its only member.
    assertEquals("root", admin("-listusers", "other", "-role", "admins"));
  }

  @Test
  public void getconfigWritesThePropertiesTheProviderReads() throws Exception
  {
    // Rewrites the same config file, adding a property element, before the child reads it.
    cfg = write("config/jazn.xml", "<jazn provider=\"XML\" location=\"./jazn-data.xml\" default-realm=\"jazn.com\">"
      + "<property name=\"rbac.hierarchy\" value=\"false\"/></jazn>");
    String out = admin("-getconfig");
    // The property comes back in the tool's own form, with a space before "/>".
    assertTrue(out, out.contains("<property name=\"rbac.hierarchy\" value=\"false\" />"));
  }

  @Test
  public void convertsAnOrionPrincipalsFile() throws Exception
  {
    // The DTD is written locally so that the DOCTYPE's SYSTEM reference, a file URI, resolves when
    // the principals file is parsed.
    File dtd = write("principals.dtd", "<!ELEMENT principals (groups?, users?)>\n<!ELEMENT groups (group*)>\n"
      + "<!ELEMENT group (description?, permission*)>\n<!ATTLIST group name CDATA #REQUIRED>\n"
      + "<!ELEMENT description (#PCDATA)>\n<!ELEMENT permission EMPTY>\n<!ATTLIST permission name CDATA #REQUIRED>\n"
      + "<!ELEMENT users (user*)>\n<!ELEMENT user (description?, group-membership*)>\n"
      + "<!ATTLIST user username CDATA #REQUIRED password CDATA #IMPLIED deactivated CDATA #IMPLIED>\n"
      + "<!ELEMENT group-membership EMPTY>\n<!ATTLIST group-membership group CDATA #REQUIRED>\n");
    // Two groups, and two users: carol belongs to ops, and dave is marked deactivated.
    File xml = write("principals.xml", "<?xml version=\"1.0\"?>\n<!DOCTYPE principals SYSTEM \"" + dtd.toURI() + "\">\n"
      + "<principals>\n  <groups>\n    <group name=\"ops\">\n      <description>operators</description>\n"
      + "      <permission name=\"rmi:login\"/>\n    </group>\n    <group name=\"guests\"/>\n  </groups>\n"
      + "  <users>\n    <user username=\"carol\" password=\"pw3\">\n      <group-membership group=\"ops\"/>\n"
      + "    </user>\n    <user username=\"dave\" password=\"pw4\" deactivated=\"true\"/>\n  </users>\n</principals>\n");
    // A successful conversion prints nothing.
    assertEquals("", admin("-convert", xml.getPath(), "jazn.com"));
    // The deactivated user dave is not imported; carol is listed after the existing admin.
    assertEquals("admin\ncarol", admin("-listusers", "jazn.com"));
    // Groups become roles in file order, after the existing administrators role.
    assertEquals("administrators\nops\nguests", admin("-listroles", "jazn.com"));
    assertEquals("ops", admin("-listroles", "jazn.com", "carol"));
    // The converted user logs in with the password from the principals file.
    assertEquals("jazn.com", run(null, "-user", "jazn.com/carol", "-password", "pw3", "-listrealms"));
    // The group's "rmi:login" permission appears among the role's grants as an RMIPermission.
    assertTrue(admin("-listperms", "jazn.com", "-role", "ops").contains("RMIPermission"));
  }
}
