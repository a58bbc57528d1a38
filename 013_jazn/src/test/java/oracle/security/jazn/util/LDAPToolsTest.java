/*
 * Starts a fresh in-memory directory for each test with a minimal context tree, then drives three
 * tools against it: LDAPUtil's main in a child JVM, LoadOidData's main in this JVM, and
 * JAZNDeConfigTool through setParameters and configure. Results are read back from the server's
 * own entries or from the child's merged output, and some tests change the tree mid-test to reach
 * failure branches. start must run before any add, since add writes through the server field.
 */
package oracle.security.jazn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;

import oracle.security.jazn.spi.ldap.LDAPUtil;
import oracle.security.jazn.spi.xml.ChecksumHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The directory tools against an in-memory LDAP server on 127.0.0.1. */
public class LDAPToolsTest
{
  /**
   * Bind DN of the only extra credential the server accepts, paired with the password secret in
   * start.
   */
  static final String MGR = "cn=Directory Manager";
  static final String DAS = "cn=DAS, cn=Products,cn=OracleContext";
  static final String DAS_APP = "orclApplicationCommonName=DASApp, " + DAS;
  static final String DUM_APP = "orclApplicationCommonName=DumApp1, " + DAS;
  static final String ADMIN = "cn=jaznadmin,cn=users,dc=example,dc=com";
  /**
   * Admin group DN; the deconfig test creates this entry's parents itself, since start does not.
   */
  static final String ADM_GRP = "cn=jaznadmingroup,cn=groups,cn=JAZNContext,cn=products,cn=OracleContext";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Set in start and shut down in stop, so no directory state passes between tests.
   */
  private InMemoryDirectoryServer server;
  /**
   * Chosen by the system when listening starts; every config file and command line built later
   * embeds it.
   */
  private int port;

  @Before
  public void start() throws Exception
  {
    // Two base DNs, so entries can be added under both cn=OracleContext and dc=example,dc=com.
    InMemoryDirectoryServerConfig c = new InMemoryDirectoryServerConfig("cn=OracleContext", "dc=example,dc=com");
    // No schema, so entries with only objectclass top and any attribute name, such as
    // orclDefaultSubscriber, are accepted.
    c.setSchema(null);
    c.addAdditionalBindCredentials(MGR, "secret");
    // Port 0 asks for any free port on the loopback address.
    c.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", java.net.InetAddress.getByName("127.0.0.1"), 0, null));
    server = new InMemoryDirectoryServer(c);
    add("cn=OracleContext", "objectclass: top");
    add("cn=Products,cn=OracleContext", "objectclass: top");
    // The load test's expected admin DN and sn value example both match this subscriber.
    add("cn=Common,cn=Products,cn=OracleContext", "objectclass: top",
                         "orclDefaultSubscriber: dc=example,dc=com");
    add("cn=DAS,cn=Products,cn=OracleContext", "objectclass: top");
    // DASApp and DumApp1 name the same trusted group, but only DASApp is its member, and only
    // DumApp1 carries a password verifier.
    add(DAS_APP, "objectclass: top", "orcltrustedapplicationgroup: cn=trusted," + DAS);
    add(DUM_APP, "objectclass: top", "authpassword;oid: {SASL/MD5}v3rifier",
                         "orcltrustedapplicationgroup: cn=trusted," + DAS);
    add("cn=trusted," + DAS, "objectclass: groupOfUniqueNames", "uniquemember: " + DAS_APP);
    add("dc=example,dc=com", "objectclass: top");
    add("cn=users,dc=example,dc=com", "objectclass: top");
    // Listening starts once the tree is complete; the port is known only from here on.
    server.startListening();
    port = server.getListenPort();
  }

  private void add(String dn, String... attrs) throws Exception
  {
    // Builds one LDIF record with the dn line first and the attribute lines unchanged, e.g.
    // add("cn=x", "sn: a") passes {"dn: cn=x", "sn: a"}.
    String[] l = new String[attrs.length + 1];
    l[0] = "dn: " + dn;
    System.arraycopy(attrs, 0, l, 1, attrs.length);
    server.add(l);
  }

  @After
  public void stop()
  {
    // true also closes any client connections still open.
    server.shutDown(true);
  }

  private File write(String name, String text) throws Exception
  {
    File f = new File(tmp.getRoot(), name);
    f.getParentFile().mkdirs();
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  private File ldapConfig(String name) throws Exception
  {
    // An LDAP provider config binding as MGR, with the password in the same {903} plus
    // ChecksumHelper.encAsc form the XML realm test expects.
    return write(name, "<jazn provider=\"LDAP\" location=\"ldap://127.0.0.1:" + port + "\">\n"
      + "  <property name=\"ldap.user\" value=\"" + MGR + "\"/>\n"
      + "  <property name=\"ldap.password\" value=\"{903}" + ChecksumHelper.encAsc("secret".getBytes()) + "\"/>\n"
      + "</jazn>\n");
  }

  /**
   * Launches the child JVM like the install helper test does, with -Djazn.debug.log=true added;
   * the exit status is waited for but only the merged output is returned.
   */
  private static String run(String config, String main, String... args) throws Exception
  {
    List cmd = new ArrayList(Arrays.asList(new String[] {
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
      "-Djazn.debug.log=true", "-Doracle.security.jazn.config=" + config, main }));
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    p.getOutputStream().close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream in = p.getInputStream();
    byte[] b = new byte[4096];
    for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    p.waitFor();
    return out.toString();
  }

  @Test
  public void ldapUtilReadsVerifiersAndTrustFromItsMainAndCalls() throws Exception
  {
    File cfg = ldapConfig("config/jazn.xml");
    // LDAPUtil's main gets host, port, bind DN and password as plain arguments; the config file
    // reaches it only through the system property.
    String out = run(cfg.getPath(), LDAPUtil.class.getName(), "127.0.0.1", String.valueOf(port), MGR, "secret");
    assertTrue(out, out.contains("Incoming App password verifier fetched from OID")
               && out.contains("JAAS-LDAP: Incoming App Trusted"));

    // an application that is no trusted group's member, and an entry without a verifier
    server.modify("dn: cn=trusted," + DAS, "changetype: modify", "delete: uniquemember");
    server.modify("dn: " + DUM_APP, "changetype: modify", "delete: authpassword;oid");
    // Runs again after the trusted group lost its only member and DumApp1 lost its verifier, so
    // the not-trusted and no-verifier messages must appear.
    out = run(cfg.getPath(), LDAPUtil.class.getName(), "127.0.0.1", String.valueOf(port), MGR, "secret");
    assertTrue(out, out.contains("Incoming App not Trusted") && out.contains("Password verifier does not exist"));
  }

  @Test
  public void loadOidDataLoadsAnLdifWithSubstitutions() throws Exception
  {
    // Template with %s_name% tokens: the first record adds the admin under the subscriber DN, the
    // second modifies an existing entry and ends with the - line.
    File ldif = write("jaznOc4j.ldif",
      "# the admin of the default subscriber\n"
      + "dn: cn=jaznadmin,cn=users,%s_subscriberDN%\n"
      + "objectclass: person\n"
      + "cn: jaznadmin\n"
      + "sn: %s_subscriberName%\n"
      + "userpassword: %s_adminPassword%\n"
      + "orclguid: %s_GUID1%\n"
      + "orclactivestartdate: %s_orclActiveStartDate%\n\n"
      + "dn: cn=users,dc=example,dc=com\n"
      + "changetype: modify\n"
      + "replace: description\n"
      + "description: loaded\n"
      + "-\n");
    // Runs in this JVM, so the entries can be read as soon as it returns.
    LoadOidData.main(new String[] { "-h", "127.0.0.1", "-p", String.valueOf(port), "-D", MGR, "-w", "secret",
                                    "-f", ldif.getPath(), "-oc4jAdminPwd", "adm1n" });
    // The entry sits at ADMIN, so %s_subscriberDN% became dc=example,dc=com and %s_adminPassword%
    // the -oc4jAdminPwd value.
    Entry e = server.getEntry(ADMIN);
    assertEquals("example", e.getAttributeValue("sn"));
    assertEquals("adm1n", e.getAttributeValue("userpassword"));
    // A generated GUID: exactly 32 upper-case hex digits.
    assertTrue(e.getAttributeValue("orclguid").matches("[0-9A-F]{32}"));
    // Eight date digits followed by a fixed 000000z time.
    assertTrue(e.getAttributeValue("orclactivestartdate").matches("\\d{8}000000z"));
    assertEquals("loaded", server.getEntry("cn=users,dc=example,dc=com").getAttributeValue("description"));
  }

  @Test
  public void deConfigToolRemovesTheJaznAdmin() throws Exception
  {
    // The admin entry and the JAZNContext tree its group lives in; start creates none of these.
    add(ADMIN, "objectclass: person", "cn: jaznadmin", "sn: a");
    add("cn=JAZNContext,cn=Products,cn=OracleContext", "objectclass: top");
    add("cn=groups,cn=JAZNContext,cn=Products,cn=OracleContext", "objectclass: top");
    // The group has a second member, so the tool must drop only the admin's value and keep the
    // group.
    add(ADM_GRP, "objectclass: groupOfUniqueNames", "uniquemember: " + ADMIN,
                         "uniquemember: cn=other");
    File home = tmp.newFolder("oh");
    // The install's jazn.xml names the admin as ldap.user; none of the parameters names it.
    write("oh/j2ee/home/config/jazn.xml", "<jazn provider=\"LDAP\" location=\"ldap://127.0.0.1:" + port + "\">"
      + "<property name=\"ldap.user\" value=\"" + ADMIN + "\"/></jazn>");
    JAZNDeConfigTool tool = new JAZNDeConfigTool();
    // Raw Hashtable keyed by the tool's parameter names; every value is a string, the port
    // included.
    Hashtable params = new Hashtable();
    params.put("OidHost", "127.0.0.1");
    params.put("OidPort", String.valueOf(port));
    params.put("OidUser", MGR);
    params.put("OidPassword", "secret");
    params.put("OracleHome", home.getPath());
    params.put("SSLOnlyFlag", "false");
    tool.setParameters(params);
    tool.configure();
    assertNull(server.getEntry(ADMIN));
    assertEquals(Arrays.asList(new String[] { "cn=other" }),
                 Arrays.asList(server.getEntry(ADM_GRP).getAttributeValues("uniquemember")));
    // a second run finds no admin entry and leaves the directory alone
    tool.configure();

    // a wrong directory password fails the step
    params.put("OidPassword", "wrong");
    // The admin is put back so the failing run has an entry to remove again.
    add(ADMIN, "objectclass: person", "cn: jaznadmin", "sn: a");
    try
    {
      tool.configure();
      // Reached only if configure returns; AssertionError is no ConfigException, so it escapes the
      // catch below.
      throw new AssertionError("a failed bind must fail the step");
    }
    catch (oracle.ias.configtool.config.ConfigException e)
    {
      // The bind failure must show up in the message as Base Exception text.
      assertTrue(e.getMessage().contains("Base Exception"));
    }
  }
}
