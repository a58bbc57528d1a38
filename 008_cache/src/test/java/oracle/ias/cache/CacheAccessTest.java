/*
 * Exercises the cache through CacheAccess: regions, groups nested in groups, objects defined then
 * given values by replace, attributes passed down from a group, time to live, invalidation, and
 * the exception each failing call throws. The cache is opened once for the whole class from a
 * temporary properties file. Every test then shares it, so each test defines its own region name,
 * because defining an existing region throws ObjectExistsException.
 */
package oracle.ias.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;

import org.junit.BeforeClass;
import org.junit.Test;

/** The cache as the page cache (001) and the WSRP producer (020) call it. */
public class CacheAccessTest
{
  @BeforeClass
  public static void open() throws Exception
  {
    // Opening with a missing properties file must throw CacheException; fail() throws an
    // AssertionError, which the catch does not take, so the class setup fails if open returns.
    try
    {
      Cache.open(new File("no-such-ocs4j.properties").getAbsolutePath());
      fail();
    }
    catch (CacheException e) { }
    File conf = File.createTempFile("ocs4j", ".properties");
    conf.deleteOnExit();
    FileWriter w = new FileWriter(conf);
    w.write("distribute=true\n");
    w.close();
    Cache.open(conf.getPath());
    Cache.setLogSeverity(-1);
  }

  private static Attributes attrs(long ttl) throws InvalidArgumentException
  {
    Attributes a = new Attributes();
    a.setTimeToLive(ttl);
    // Flags 9 are the same flags CacheMember gives its distributed region "shared".
    a.setFlags(9L);
    return a;
  }

  @Test
  public void regionGroupsObjects() throws Exception
  {
    CacheAccess.defineRegion("test.region", attrs(0));
    CacheAccess ca = CacheAccess.getAccess("test.region");
    ca.defineGroup("root", attrs(3600));
    ca.defineGroup("a", "root", null);
    assertTrue(ca.isPresent("a"));
    ca.defineObject("a x", "a", null);
    // A defined object with no value yet is not present, unlike the group at 648, which is present
    // once defined.
    assertFalse(ca.isPresent("a x"));
    ca.replace("a x", "a", "value");
    assertEquals("value", ca.get("a x", "a", null));
    // "a x" was defined with null attributes, so its time to live of 3600 comes from "root"
    // through group "a".
    assertEquals(3600, ca.getAttributes("a x").getTimeToLive());
    ca.resetAttributes("a x", attrs(60));
    assertEquals(60, ca.getAttributes("a x").getTimeToLive());
    ca.save("a x");
    // replace defines an object that is new
    ca.replace("a y", "a", "other");
    // Passing a null group still finds the object that replace put in group "a".
    assertEquals("other", ca.get("a y", null, null));
  }

  @Test
  public void missingAndExisting() throws Exception
  {
    CacheAccess.defineRegion("test.errors");
    CacheAccess ca = CacheAccess.getAccess("test.errors");
    ca.defineGroup("g", null);
    ca.defineObject("o", "g", null);
    // Each slot holds the exception of one call; a call that does not throw leaves null, which
    // fails its instanceof check below.
    CacheException[] thrown = new CacheException[7];
    try { CacheAccess.defineRegion("test.errors"); } catch (CacheException e) { thrown[0] = e; }
    try { CacheAccess.getAccess("test.none"); } catch (CacheException e) { thrown[1] = e; }
    try { ca.defineObject("o", "g", null); } catch (CacheException e) { thrown[2] = e; }
    try { ca.defineGroup("h", "none", null); } catch (CacheException e) { thrown[3] = e; }
    // "o" is defined but never given a value, so get throws, naming the object at the end of the
    // message.
    try { ca.get("o", "g", null); } catch (CacheException e) { thrown[4] = e; }
    try { ca.getAttributes("none"); } catch (CacheException e) { thrown[5] = e; }
    try { new Attributes().setTimeToLive(-1); } catch (CacheException e) { thrown[6] = e; }
    assertTrue(thrown[0] instanceof ObjectExistsException);
    assertNotNull(thrown[1]);
    assertTrue(thrown[2] instanceof ObjectExistsException);
    assertTrue(thrown[3] instanceof ObjectNotFoundException);
    assertTrue(thrown[4] instanceof ObjectNotFoundException);
    assertTrue(thrown[4].getMessage().endsWith("o"));
    assertTrue(thrown[5] instanceof ObjectNotFoundException);
    assertTrue(thrown[6] instanceof InvalidArgumentException);
    ca.replace("o", "g", "v");
    try { ca.get("o", "other", null); fail(); } catch (ObjectNotFoundException e) { }
  }

  @Test
  public void timeToLiveExpires() throws Exception
  {
    CacheAccess.defineRegion("test.ttl");
    CacheAccess ca = CacheAccess.getAccess("test.ttl");
    ca.defineObject("short", null, attrs(1));
    ca.defineObject("long", null, attrs(0));
    ca.replace("short", null, "s");
    ca.replace("long", null, "l");
    // After 1100 ms, "short" (time to live 1) has expired, while "long" (time to live 0) stays.
    Thread.sleep(1100);
    assertFalse(ca.isPresent("short"));
    try { ca.get("short", null, null); fail(); } catch (ObjectNotFoundException e) { }
    assertEquals("l", ca.get("long", null, null));
    ca.replace("short", null, "again");
    assertEquals("again", ca.get("short", null, null));
  }

  @Test
  public void groupInvalidation() throws Exception
  {
    CacheAccess.defineRegion("test.inval");
    CacheAccess ca = CacheAccess.getAccess("test.inval");
    ca.defineGroup("a", null);
    ca.defineGroup("a b", "a", null);
    ca.defineGroup("c", null);
    ca.replace("a 1", "a", "1");
    ca.replace("a b 2", "a b", "2");
    ca.replace("c 3", "c", "3");
    // Invalidating "a" drops the objects in it and in its subgroup "a b", keeps the subgroup
    // itself, and leaves group "c" alone.
    ca.invalidate("a");
    assertFalse(ca.isPresent("a 1"));
    assertFalse(ca.isPresent("a b 2"));
    assertTrue(ca.isPresent("a b"));
    assertEquals("3", ca.get("c 3", "c", null));
    ca.invalidate("c 3");
    assertFalse(ca.isPresent("c 3"));
    // Invalidating a name that was never defined must not throw.
    ca.invalidate("never defined");
  }
}
