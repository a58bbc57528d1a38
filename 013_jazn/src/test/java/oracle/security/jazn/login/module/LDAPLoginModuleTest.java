/*
 * Each test starts a fresh directory with one user, jdoe, who is in group staff, while group all
 * contains staff. It then logs in through a Configuration that returns a single REQUIRED
 * LDAPLoginModule entry built from the options map. The login helper copies the options at call
 * time, so any option a test sets before calling it takes effect. The field lc keeps the last
 * LoginContext so a test can log out. Results are compared as sets of principal names.
 */
package oracle.security.jazn.login.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import oracle.security.jazn.util.Env;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** LDAPLoginModule through a JAAS LoginContext against an in-memory LDAP server on 127.0.0.1. */
public class LDAPLoginModuleTest
{
  private InMemoryDirectoryServer server;
  private Map options = new HashMap();
  /**
   * Holds the context of the most recent login, so logout acts on the subject that login filled.
   */
  private LoginContext lc;

  @Before
  public void start() throws Exception
  {
    InMemoryDirectoryServerConfig c = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    // A null schema turns off schema checking, so entries whose only object class is top are
    // accepted.
    c.setSchema(null);
    c.addAdditionalBindCredentials("cn=manager", "secret");
    // Port 0 lets the system choose a free port, which is read back with getListenPort when the
    // URL option is set.
    c.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", java.net.InetAddress.getByName("127.0.0.1"), 0, null));
    server = new InMemoryDirectoryServer(c);
    server.add("dn: dc=example,dc=com", "objectclass: top");
    server.add("dn: ou=people,dc=example,dc=com", "objectclass: top");
    server.add("dn: ou=groups,dc=example,dc=com", "objectclass: top");
    server.add("dn: uid=jdoe,ou=people,dc=example,dc=com", "objectclass: person", "uid: jdoe", "userpassword: pw1");
    // staff holds jdoe directly and all holds staff, so all reaches jdoe only through nesting:
    // direct membership gives 2 principals and nested gives 3.
    server.add("dn: cn=staff,ou=groups,dc=example,dc=com", "objectclass: groupofuniquenames",
               "uniquemember: uid=jdoe,ou=people,dc=example,dc=com");
    server.add("dn: cn=all,ou=groups,dc=example,dc=com", "objectclass: groupofuniquenames",
               "uniquemember: cn=staff,ou=groups,dc=example,dc=com");
    server.startListening();
    options.put(Env.LDAP_PROVIDER_URL, "ldap://127.0.0.1:" + server.getListenPort());
    options.put(Env.LDAP_PROVIDER_USER, "cn=manager");
    options.put(Env.LDAP_PROVIDER_CREDENTIAL, "!secret");
    options.put(Env.LDAP_PROVIDER_TYPE, "other");
    options.put(Env.LDAP_USER_SEARCH_BASE, "ou=people,dc=example,dc=com");
    options.put(Env.LDAP_USER_SEARCH_SCOPE, "subtree");
    options.put(Env.LDAP_USER_NAME_ATTR, "uid");
    options.put(Env.LDAP_USER_OBJ_CLASS, "person");
    options.put(Env.LDAP_ROLE_SEARCH_BASE, "ou=groups,dc=example,dc=com");
    options.put(Env.LDAP_ROLE_SEARCH_SCOPE, "subtree");
    options.put(Env.LDAP_ROLE_NAME_ATTR, "cn");
    options.put(Env.LDAP_ROLE_OBJ_CLASS, "groupofuniquenames");
    options.put(Env.LDAP_MEMBER_ATTR, "uniquemember");
  }

  @After
  public void stop()
  {
    // Passing true closes any open client connections while the server stops.
    server.shutDown(true);
  }

  private Subject login(String user, final String pw, String membership) throws Exception
  {
    // Stored in the shared map, so it stays for later logins in the same test; the copy on the
    // next line fixes what this login sees.
    options.put(Env.LDAP_MEMBERSHIP_SEARCH_SCOPE, membership);
    final Map opts = new HashMap(options);
    Configuration conf = new Configuration()
    {
      public AppConfigurationEntry[] getAppConfigurationEntry(String name)
      {
        return new AppConfigurationEntry[] { new AppConfigurationEntry(LDAPLoginModule.class.getName(),
          AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, opts) };
      }
    };
    final String name = user;
    CallbackHandler h = new CallbackHandler()
    {
      // Assumes the module sends a NameCallback first and a PasswordCallback second; any other
      // order would fail the casts.
      public void handle(Callback[] cbs)
      {
        ((NameCallback)cbs[0]).setName(name);
        ((PasswordCallback)cbs[1]).setPassword(pw.toCharArray());
      }
    };
    Subject s = new Subject();
    lc = new LoginContext("ldapapp", s, h, conf);
    // On success the module's principals are added to s; bad credentials surface here as a
    // LoginException such as FailedLoginException.
    lc.login();
    return s;
  }

  private static Set names(Subject s)
  {
    Set n = new HashSet();
    for (Iterator it = s.getPrincipals().iterator(); it.hasNext(); )
      n.add(((java.security.Principal)it.next()).getName());
    return n;
  }

  @Test
  public void logsInBySearchAndBindWithRoles() throws Exception
  {
    // Direct membership yields the user's DN plus staff, 2 principals in all.
    Set direct = names(login("jdoe", "pw1", "direct"));
    assertTrue(direct.toString(), direct.contains("uid=jdoe,ou=people,dc=example,dc=com"));
    assertTrue(direct.toString(), direct.contains("cn=staff,ou=groups,dc=example,dc=com"));
    assertEquals(direct.toString(), 2, direct.size());

    // Nested membership adds all, reached through staff, for 3.
    Set all = names(login("jdoe", "pw1", "nested"));
    assertTrue(all.toString(), all.contains("cn=all,ou=groups,dc=example,dc=com"));
    assertEquals(all.toString(), 3, all.size());
  }

  @Test
  public void groupsMemberOfEachOtherEndTheNestedSearchAndLogoutRemovesTheRoles() throws Exception
  {
    // Makes all a member of staff as well, so staff and all contain each other; the nested search
    // must still end, and the count stays 3 with no duplicate.
    server.modify("dn: cn=staff,ou=groups,dc=example,dc=com", "changetype: modify", "add: uniquemember",
                  "uniquemember: cn=all,ou=groups,dc=example,dc=com");
    // Set before login copies the options, so this login runs with the module's cache option
    // turned off.
    options.put(Env.LDAP_LM_CACHE_ENABLED, "false");
    Subject s = login("jdoe", "pw1", "nested");
    assertEquals(names(s).toString(), 3, names(s).size());
    lc.logout();
    // After logout the subject holds no principals at all, the user DN included, not only the
    // roles.
    assertEquals(names(s).toString(), 0, names(s).size());
  }

  @Test
  public void wrongPasswordOrUnknownUserFails() throws Exception
  {
    // A wrong password, an unknown user and a name with the filter wildcard "*": each must fail
    // with FailedLoginException, and any other exception ends the test with an error.
    String[][] bad = { { "jdoe", "wrong" }, { "nobody", "pw1" }, { "j*", "pw1" } };
    for (int i = 0; i < bad.length; i++)
    {
      try
      {
        login(bad[i][0], bad[i][1], "direct");
        fail(bad[i][0] + " logged in");
      }
      catch (FailedLoginException expected)
      {
      }
    }
  }
}
