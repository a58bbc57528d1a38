package oracle.ias.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Objects stored as the page cache's repository stores them expire when their time to live has
 * passed, and idle ones are evicted, by their bucket's tasks.
 */
public class ExpiryTest
{
  private static CacheAccess ca;

  @BeforeClass
  public static void open() throws Exception
  {
    // Default attributes: not distributed.
    Cache.init(new CacheAttributes());
    Cache.setLogSeverity(-1);
    Attributes group = new Attributes();
    group.setFlags(8L);
    CacheAccess.defineRegion("expiry", group);
    ca = CacheAccess.getAccess("expiry");
    ca.defineGroup("root", group);
  }

  private static void waitUntilGone(String name, long ms) throws InterruptedException
  {
    long end = System.currentTimeMillis() + ms;
    while (ca.isPresent(name) && System.currentTimeMillis() < end)
      Thread.sleep(50);
  }

  @Test
  public void timeToLiveExpires() throws Exception
  {
    Attributes a = new Attributes();
    a.setTimeToLive(1);
    a.setFlags(8L);
    // A relative count, so objects left by other tests do not matter.
    int before = CacheInternal.getCurCnt();
    ca.defineObject("page", "root", a);
    ca.replace("page", "root", "html");
    ca.resetAttributes("page", a);
    assertEquals("html", ca.get("page", "root", null));
    // One more object in memory.
    assertEquals(before + 1, CacheInternal.getCurCnt());
    Thread.sleep(1100);
    // Gone as soon as the time to live passes, before the expiry task frees memory.
    assertFalse(ca.isPresent("page"));
    // the bucket's expiry task removes it from memory
    long end = System.currentTimeMillis() + 10000;
    while (CacheInternal.getCurCnt() > before && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertEquals(before, CacheInternal.getCurCnt());
    ca.replace("page", "root", "again");
    assertEquals("again", ca.get("page", "root", null));
  }

  @Test
  public void idleObjectIsEvicted() throws Exception
  {
    Attributes a = new Attributes();
    a.setIdleTime(2);
    ca.defineObject("idle", "root", a);
    ca.replace("idle", "root", "v");
    // used more often than its idle time: it stays
    for (int i = 0; i < 6; i++)
    {
      // Six reads 400 ms apart, 2.4 s in all, past the 2 s idle time; each read comes within 2 s
      // of the last, so the object stays.
      Thread.sleep(400);
      assertEquals("v", ca.get("idle", "root", null));
    }
    // Allows the bucket's task up to 10 s to evict.
    waitUntilGone("idle", 10000);
    assertFalse(ca.isPresent("idle"));
    // Evicting an object leaves its group.
    assertTrue(ca.isPresent("root"));
  }
}
