/*
 * Starts an in-memory LDAP directory on the loopback address, with a context tree that names a
 * default subscriber and a search base, and then manages it through the administration tool
 * running in child JVMs with provider="LDAP". The tool lists the realms, adds a user, a role, a
 * membership and a grant, and the test checks both the tool's output and the new directory entry.
 * It then logs that user in within this JVM: once through a LoginContext built on
 * LoginConfigProvider, which reads application "webshop" from the file named by ldap.loginconfig,
 * and once through JAZNUserManager. stop() shuts the directory down after the test.
 */
package oracle.security.jazn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import com.dorbevel.security.User;
import com.dorbevel.security.UserManager;

import oracle.security.jazn.oc4j.JAZNUserManager;
import oracle.security.jazn.spi.LoginConfigProvider;
import oracle.security.jazn.util.Env;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The directory provider (provider="LDAP") against an in-memory directory on 127.0.0.1: Admintool's
 * main manages realms, users, roles and grants in it, and a user it added logs in through the
 * provider's login configuration and through the web host's user manager.
 */
public class LDAPProviderTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Set by the test; it stays null if the test fails before building the server, and stop() checks
   * for that.
   */
  private InMemoryDirectoryServer server;

  @After
  public void stop()
  {
    // true also closes any client connections still open.
    if (server != null) server.shutDown(true);
  }

  /**
   * No directories are created here; every name used is a plain file in the temporary root.
   */
  private File write(String name, String text) throws Exception
  {
    File f = new File(tmp.getRoot(), name);
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  /**
   * Builds LDIF lines for one entry: its DN, objectclass top, then any extra "name: value"
   * attributes; e.g. add("o=beta,dc=acme,dc=org") makes an entry with only objectclass top.
   */
  private void add(String dn, String... attrs) throws Exception
  {
    List l = new ArrayList();
    l.add("dn: " + dn);
    l.add("objectclass: top");
    l.addAll(Arrays.asList(attrs));
    server.add((String[])l.toArray(new String[l.size()]));
  }

  /**
   * Like a plain process run, except that standard input is closed at once and the exit status
   * must be 0.
   */
  private String admintool(File cfg, String... args) throws Exception
  {
    List cmd = new ArrayList(Arrays.asList(new String[] {
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
      "-D" + Env.JAZN_CONFIG + "=" + cfg.getPath(), Admintool.class.getName() }));
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    p.getOutputStream().close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream is = p.getInputStream();
    byte[] b = new byte[4096];
    for (int n; (n = is.read(b)) > 0; ) out.write(b, 0, n);
    // A non-zero exit fails the test, with the child's output as the message.
    assertEquals(out.toString(), 0, p.waitFor());
    return out.toString().replace("\r", "").trim();
  }

  /**
   * Logs in to application "webshop" using the provider's configuration instead of the JVM's
   * default one; the handler answers only name and password callbacks and rejects any other
   * callback.
   */
  private static Subject login(String name, final String password) throws Exception
  {
    // A final copy is needed so the anonymous handler can read the name.
    final String user = name;
    LoginContext lc = new LoginContext("webshop", new Subject(), new CallbackHandler()
    {
      public void handle(Callback[] cbs) throws UnsupportedCallbackException
      {
        for (int i = 0; i < cbs.length; i++)
          if (cbs[i] instanceof NameCallback) ((NameCallback)cbs[i]).setName(user);
          else if (cbs[i] instanceof PasswordCallback) ((PasswordCallback)cbs[i]).setPassword(password.toCharArray());
          else throw new UnsupportedCallbackException(cbs[i]);
      }
    }, new LoginConfigProvider());
    // Throws when authentication fails; the wrong-password case below expects
    // FailedLoginException.
    lc.login();
    return lc.getSubject();
  }

  @Test
  public void admintoolManagesTheDirectoryAndItsUserLogsIn() throws Exception
  {
    // Two base DNs: the context tree and the acme suffix under which the realms live.
    InMemoryDirectoryServerConfig c = new InMemoryDirectoryServerConfig("cn=OracleContext", "dc=acme,dc=org");
    // With no schema, the server accepts entries made only of objectclass top plus arbitrary
    // attributes such as the subscriber settings.
    c.setSchema(null);
    // The bind DN and password the config's ldap.user and ldap.password properties log in with.
    c.addAdditionalBindCredentials("cn=Directory Manager", "secret");
    // Port 0 lets the server choose a free port; the config reads it back with getListenPort.
    c.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
    server = new InMemoryDirectoryServer(c);
    add("cn=OracleContext");
    add("cn=Products,cn=OracleContext");
    // Names o=acme as the default subscriber and dc=acme,dc=org as the search base; -listrealms
    // later answers acme and beta, the two o= entries under it.
    add("cn=Common,cn=Products,cn=OracleContext", "orclDefaultSubscriber: o=acme,dc=acme,dc=org",
        "orclSubscriberSearchBase: dc=acme,dc=org");
    add("dc=acme,dc=org");
    add("o=acme,dc=acme,dc=org");
    add("o=beta,dc=acme,dc=org");
    // Containers under acme where users and roles are created; alice lands at uid=alice,cn=Users,…
    // as checked below.
    add("cn=Users,o=acme,dc=acme,dc=org");
    add("cn=Groups,o=acme,dc=acme,dc=org");
    // Listening starts only after the tree is in place, so the first tool run sees every entry.
    server.startListening();

    // Holds only the login configuration: application webshop with one required RealmLoginModule,
    // found through ldap.loginconfig.
    write("jazn-data.xml", "<jazn-data><jazn-loginconfig><application><name>webshop</name><login-modules>"
      + "<login-module><class>oracle.security.jazn.realm.RealmLoginModule</class><control-flag>required"
      + "</control-flag></login-module></login-modules></application></jazn-loginconfig></jazn-data>");
    // The location carries the port the server chose.
    File cfg = write("jazn.xml", "<jazn provider=\"LDAP\" location=\"ldap://127.0.0.1:" + server.getListenPort()
      + "\"><property name=\"ldap.user\" value=\"cn=Directory Manager\"/><property name=\"ldap.password\" "
      + "value=\"!secret\"/><property name=\"ldap.loginconfig\" value=\"./jazn-data.xml\"/></jazn>");

    assertEquals("acme\nbeta", admintool(cfg, "-listrealms"));
    admintool(cfg, "-adduser", "acme", "alice", "pw1");
    admintool(cfg, "-addrole", "acme", "staff");
    admintool(cfg, "-grantrole", "staff", "acme", "alice");
    admintool(cfg, "-grantperm", "acme", "-role", "staff", "java.io.FilePermission", "/tmp/x", "read");
    assertEquals("alice", admintool(cfg, "-listusers", "acme"));
    assertEquals("staff", admintool(cfg, "-listroles", "acme", "alice"));
    String perms = admintool(cfg, "-listperms", "acme", "-role", "staff");
    assertTrue(perms, perms.contains("\"java.io.FilePermission\" \"/tmp/x\" \"read\""));
    // The user added through the tool exists as a directory entry under cn=Users.
    assertTrue(server.getEntry("uid=alice,cn=Users,o=acme,dc=acme,dc=org") != null);

    // The code in this JVM reads the same config as the child processes; the property stays set
    // after the test.
    System.setProperty(Env.JAZN_CONFIG, cfg.getPath());
    // A sorted set makes the comparison independent of the order in which the subject holds its
    // principals.
    TreeSet names = new TreeSet();
    for (Iterator it = login("acme/alice", "pw1").getPrincipals().iterator(); it.hasNext(); )
      names.add(((Principal)it.next()).getName());
    // The subject holds the user principal and the role principal, both qualified with the realm.
    assertEquals("[acme/alice, acme/staff]", names.toString());
    // the web host's user manager: the default subscriber's users, session-cached
    UserManager um = new JAZNUserManager();
    // Looked up by bare name, without a realm prefix.
    User alice = um.getUser("alice");
    // The right password authenticates, staff membership is seen and a wrong password is refused.
    assertTrue(alice.authenticate("pw1") && alice.isMemberOf(um.getGroup("staff")) && !alice.authenticate("pw2"));
    try
    {
      // Only FailedLoginException is expected; any other exception propagates and fails the test.
      login("acme/alice", "wrong");
      fail("a wrong password logs in");
    }
    catch (FailedLoginException e)
    {
    }
  }
}
