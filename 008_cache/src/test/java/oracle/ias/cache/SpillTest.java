package oracle.ias.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * With a memory limit, the objects the memory can't hold are written to the disk cache, and read
 * back when asked for.
 */
public class SpillTest
{
  private static File dir;

  @BeforeClass
  public static void open() throws Exception
  {
    dir = new File("target/spilltest-" + System.nanoTime());
    CacheAttributes attrs = new CacheAttributes();
    attrs.diskPath = dir.getPath();
    attrs.maxObjects = 2;
    Cache.init(attrs);
    Cache.setLogSeverity(-1);
  }

  static int records(File f)
  {
    int n = 0;
    File[] files = f.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
      n += files[i].isDirectory() ? records(files[i]) : files[i].getName().endsWith(".rec") ? 1 : 0;
    return n;
  }

  @Test
  public void spillsAndReadsBack() throws Exception
  {
    Attributes a = new Attributes();
    a.setFlags(8L);
    CacheAccess.defineRegion("spill", a);
    CacheAccess ca = CacheAccess.getAccess("spill");
    ca.defineGroup("root", a);
    for (int i = 0; i < 5; i++)
    {
      ca.defineObject("page" + i, "root", a);
      ca.replace("page" + i, "root", "content " + i);
    }
    long end = System.currentTimeMillis() + 10000;
    while (records(dir) < 3 && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertTrue(CacheInternal.getCurCnt() <= 2);
    assertTrue(records(dir) >= 3);
    for (int i = 0; i < 5; i++)
    {
      assertTrue(ca.isPresent("page" + i));
      assertEquals("content " + i, ca.get("page" + i, "root", null));
    }
    assertTrue(CacheInternal.getCurCnt() <= 2);
    // an object dropped from the cache leaves no record behind
    ca.invalidate("root");
    end = System.currentTimeMillis() + 10000;
    while (records(dir) > 0 && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertEquals(0, records(dir));
  }
}
