/*
 * Exercises JAZNConfig against files written into a JUnit temporary folder: an XML configuration
 * loaded as the process-wide one through the Env.JAZN_CONFIG system property, a pointer file that
 * delegates to it, the XML provider it creates, and a properties file. The first test checks the
 * rewritten configuration file, the delegate, a stored user and then writeXML and persist, in that
 * order, because later steps read files that earlier ones produced. The second covers a relative
 * location, an unrecognized persistence value and a missing file.
 */
package oracle.security.jazn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.spi.xml.ChecksumHelper;
import oracle.security.jazn.spi.xml.XMLRealmManager;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.util.Env;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JAZNConfigTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Creates parent directories first so a name such as config/jazn.xml lands in its own subfolder
   * under the temporary root.
   */
  private File write(String name, String text) throws Exception
  {
    File f = new File(tmp.getRoot(), name);
    f.getParentFile().mkdirs();
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  @Test
  public void loadsFollowsTheDelegateCreatesTheProviderAndWritesBackObfuscated() throws Exception
  {
    File cfg = write("config/jazn.xml",
      "<?xml version=\"1.0\"?>\n<jazn provider=\"XML\" location=\"./data.xml\" default-realm=\"acme\""
      + " persistence=\"ALL\">\n  <property name=\"ldap.password\" value=\"!secret\"/>\n"
      + "  <jazn-web-app runas-mode=\"true\"/>\n</jazn>\n");
    File pointer = write("config/app.xml", "<jazn config=\"jazn.xml\"/>");
    // getJAZNConfig reads this property, so it must be set before that call; it is cleared at the
    // end of the test.
    System.setProperty(Env.JAZN_CONFIG, cfg.getPath());

    // the process-wide configuration obfuscates the clear password in its file
    JAZNConfig config = JAZNConfig.getJAZNConfig();
    String text = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
    // Captures what follows the {903} prefix in an attribute value, up to the closing quote, so
    // the stored password can be decoded and compared.
    Matcher m = Pattern.compile("value=\"\\{903\\}([^\"]+)\"").matcher(text);
    assertTrue(text, m.find());
    assertEquals("secret", ChecksumHelper.decAsc(m.group(1)));
    assertFalse(text.contains("!secret"));

    // a pointer answers from its delegate
    JAZNConfig app = new JAZNConfig(pointer.getPath());
    assertNotNull(app.getDelegate());
    assertEquals("XML", app.getProviderType());
    assertEquals("acme", app.getDefaultRealm());
    // The delegate's persistence="ALL" is expected to read back as mode 2.
    assertEquals(2, app.getPersistenceMode());

    // the provider stores each change (persistence ALL)
    XMLRealmManager rm = (XMLRealmManager)config.getRealmManager();
    Realm r = rm.createRealm("acme", "boss", "b1", "bosses");
    r.getUserManager().createUser("ann", "pw");
    // Because location is ./data.xml, the store is resolved against the configuration file's
    // directory.
    String data = new String(Files.readAllBytes(new File(cfg.getParentFile(), "data.xml").toPath()), "UTF-8");
    assertTrue(data, data.contains("<name>ann</name>") && !data.contains(">pw<")
               && data.contains("{903}" + ChecksumHelper.encAsc("pw".getBytes())));
    assertTrue(((XMLRealmUser)r.getUserManager().getUser("ann")).authenticate("pw"));

    // writing back keeps the settings and obfuscates the password
    StringWriter w = new StringWriter();
    config.writeXML(w);
    String out = w.toString();
    assertTrue(out, out.startsWith("<jazn provider=\"XML\" location=\"./data.xml\" default-realm=\"acme\""));
    assertTrue(out, out.contains("name=\"ldap.password\" value=\"{903}") && out.contains("runas-mode=\"true\""));
    config.persist();
    // The expected form, with a space before "/>", is the writer's own and differs from the input,
    // so this shows the file was rewritten by persist.
    assertTrue(new String(Files.readAllBytes(cfg.toPath()), "UTF-8").contains("<jazn-web-app runas-mode=\"true\" />"));
    System.clearProperty(Env.JAZN_CONFIG);
  }

  @Test
  public void loadsAPropertiesConfigurationAndWarnsOfABadPersistenceMode() throws Exception
  {
    File props = write("p/jazn.properties",
      "provider.type=XML\nlocation=./store.xml\npersistence=SOMETIMES\nrealm.default=r1\n");
    JAZNConfig c = new JAZNConfig(props.getPath());
    assertEquals("XML", c.getProviderType());
    // An unrecognized persistence value such as SOMETIMES is expected to give -2.
    assertEquals(-2, c.getPersistenceMode());
    // Compares canonical paths so that "./" segments or links in the temporary folder don't make
    // equal locations differ.
    assertEquals(new File(props.getParentFile(), "store.xml").getCanonicalPath(),
                 new File(c.getLocationURL().getPath()).getCanonicalPath());
    try
    {
      new JAZNConfig(new File(tmp.getRoot(), "missing.xml").getPath());
      throw new AssertionError("a missing file must fail");
    }
    catch (JAZNRuntimeException e)
    {
      assertTrue(e.getMessage().contains("does not exist"));
    }
  }
}
