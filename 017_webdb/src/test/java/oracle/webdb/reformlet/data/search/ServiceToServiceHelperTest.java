/*
 * Runs ServiceToServiceHelper.main against an in-memory LDAP directory, answering its prompts from
 * a replaced System.in, and checks the entry it writes under the portal products container. The
 * directory URL reaches main through a system property. Stdin, the property and the server are
 * restored or shut down in finally.
 */
package oracle.webdb.reformlet.data.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetAddress;

import org.junit.Test;

public class ServiceToServiceHelperTest
{
  @Test
  public void createsTheTrustedApplicationEntryFromTheAnswers() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("cn=OracleContext");
    // With schema checking off, the bare parent entries and the helper's entry are accepted
    // without schema rules.
    config.setSchema(null);
    config.addAdditionalBindCredentials("cn=orcladmin", "secret");
    // Port 0 lets the server pick a free port, read back by getListenPort for the property.
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
    InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
    // The parent entries must exist first, because an LDAP add needs the new entry's parent in
    // place.
    ldap.add("dn: cn=OracleContext", "objectClass: top");
    ldap.add("dn: cn=Products,cn=OracleContext", "objectClass: top");
    ldap.add("dn: cn=Portal,cn=Products,cn=OracleContext", "objectClass: top");
    ldap.startListening();
    InputStream stdin = System.in;
    System.setProperty("oracle.ias.repository.directory", "ldap://127.0.0.1:" + ldap.getListenPort());
    try
    {
      // application name, its password, then the admin DN (default) and the admin password
      System.setIn(new ByteArrayInputStream("Omni1\napppw\n\nsecret\n".getBytes("UTF-8")));
      // The admin password answered on stdin must match the bind credentials added to the config
      // for the helper's bind to succeed.
      ServiceToServiceHelper.main(new String[0]);
      Entry e = ldap.getEntry("orclApplicationCommonName=Omni1,cn=Portal,cn=Products,cn=OracleContext");
      assertEquals("Omni1", e.getAttributeValue("orclAppFullName"));
      assertEquals("apppw", e.getAttributeValue("userPassword"));
      assertTrue(e.hasAttributeValue("objectClass", "Trusted Applications"));
    }
    finally
    {
      System.setIn(stdin);
      System.clearProperty("oracle.ias.repository.directory");
      ldap.shutDown(true);
    }
  }
}
