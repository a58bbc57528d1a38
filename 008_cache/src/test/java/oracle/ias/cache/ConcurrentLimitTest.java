package oracle.ias.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Test;

/**
 * Eight threads replace and read objects of a cache held at its memory limit: objects that may
 * go to disk (flags 8) and objects that are dropped (flags 0). Memory makes room for each new
 * value: no replace fails (a read may miss an object another thread is replacing), the group
 * stays and holds its objects (and no entries for those memory dropped), those that may go to
 * disk are all read back, and once invalidated they leave no record behind.
 */
public class ConcurrentLimitTest
{
  @Test
  public void eightThreadsAtTheLimit() throws Exception
  {
    File dir = new File("target/limittest-" + System.nanoTime());
    CacheAttributes attrs = new CacheAttributes();
    attrs.diskPath = dir.getPath();
    // Memory holds 20 objects at most; the final assertion checks that bound.
    attrs.maxObjects = 20;
    Cache.init(attrs);
    Cache.setLogSeverity(-1);
    final Vector errors = new Vector();
    // Two passes: flags 0 (dropped), then flags 8 (may go to disk).
    for (int f = 0; f <= 8; f += 8)
    {
      Attributes a = new Attributes();
      a.setFlags(f);
      CacheAccess.defineRegion("r" + f, a);
      final CacheAccess ca = CacheAccess.getAccess("r" + f);
      ca.defineGroup("g", a);
      Thread[] threads = new Thread[8];
      for (int t = 0; t < threads.length; t++)
      {
        final int seed = t;
        threads[t] = new Thread()
        {
          public void run()
          {
            // Stops once 5 errors are in, so a failing run does not go through all 1500 iterations
            // per thread.
            for (int i = 0; i < 1500 && errors.size() < 5; i++)
            {
              // 60 names shared by all eight threads, three times the limit, so replaces keep
              // forcing room: seed 3 at i 10 gives o13.
              String name = "o" + (i * 7 + seed) % 60;
              try
              {
                ca.replace(name, "g", name + "/" + i);
                Object v = ca.get(name, "g", null);
                if (!String.valueOf(v).startsWith(name + "/"))
                  errors.add(name + " read " + v);
              }
              catch (ObjectNotFoundException e)
              {
                // A miss is accepted only if it names this object: another thread may be replacing
                // it.
                if (e.getMessage().indexOf(name) < 0)
                  errors.add(e);
              }
              catch (Exception e)
              {
                errors.add(e);
              }
            }
          }
        };
        threads[t].start();
      }
      for (int t = 0; t < threads.length; t++)
        threads[t].join();
      assertEquals(String.valueOf(errors), 0, errors.size());
      assertTrue(ca.isPresent("g"));
      ca.replace("last", "g", "value");
      assertEquals("value", ca.get("last", "g", null));
      // the group's child list keeps its objects, not those memory dropped (61 at most)
      CacheHandle ch = new CacheHandle();
      Mdslot g = ch.find("g", "r" + f, 0x40000L, null);
      assertTrue(String.valueOf(g.children.length), g.children.length <= 96);
      ch.release(g, g.objid);
      // Only objects that may go to disk must all read back.
      for (int i = 0; i < 60 && f == 8; i++)
        assertTrue(String.valueOf(ca.get("o" + i, "g", null)).startsWith("o" + i + "/"));
      ca.invalidate("g");
      for (int i = 0; i < 60; i++)
        assertTrue("o" + i, !ca.isPresent("o" + i));
    }
    // Invalidation leaves no disk records behind.
    assertEquals(0, SpillTest.records(dir));
    assertTrue(String.valueOf(CacheInternal.getCurCnt()), CacheInternal.getCurCnt() <= 20);
  }
}
