/*
 * Starts the cache with a disk path and a two-object memory limit. The tests then check three
 * things: objects past the limit are written as .rec files and read back intact, invalidating
 * their group removes every record, and an object queued for spooling but replaced before the
 * write leaves no record. Both tests count records under one directory kept in a static field, and
 * they poll because the writes happen off the calling thread.
 */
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
    // A nanoTime suffix gives each run its own directory, so records left by an earlier run are
    // never counted.
    dir = new File("target/spilltest-" + System.nanoTime());
    CacheAttributes attrs = new CacheAttributes();
    attrs.diskPath = dir.getPath();
    // With two objects allowed in memory, storing five must push at least three to disk, which the
    // first test waits for.
    attrs.maxObjects = 2;
    Cache.init(attrs);
    Cache.setLogSeverity(-1);
  }

  static int records(File f)
  {
    int n = 0;
    File[] files = f.listFiles();
    // listFiles gives null for a directory that does not exist yet, so the count is then 0;
    // subdirectories are counted recursively.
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
    // Records appear asynchronously, so the test polls for up to ten seconds before it asserts.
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
    // Reading every object back must not raise the in-memory count past the limit.
    assertTrue(CacheInternal.getCurCnt() <= 2);
    // an object dropped from the cache leaves no record behind
    ca.invalidate("root");
    end = System.currentTimeMillis() + 10000;
    while (records(dir) > 0 && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertEquals(0, records(dir));
  }

  @Test
  public void spoolsOnlyTheObjectItChose() throws Exception
  {
    Attributes disk = new Attributes();
    disk.setFlags(8L);
    CacheAccess.defineRegion("notes", new Attributes());
    CacheAccess ca = CacheAccess.getAccess("notes");
    // the workers wait: the spool task the third object queues finds its slot reused by a flags-0 note
    synchronized (CacheInternal.asyncTaskQ)
    {
      for (int i = 0; i < 3; i++)
      {
        ca.defineObject("p" + i, null, disk);
        ca.replace("p" + i, null, "picture " + i);
      }
      for (int i = 0; i < 3; i++)
        ca.invalidate("p" + i);
      ca.replace("p0", null, "note 0");
      ca.replace("p1", null, "note 1");
    }
    // Waits a second for a record that should never come, then expects the directory to be empty
    // and p0 to hold the note.
    long end = System.currentTimeMillis() + 1000;
    while (records(dir) == 0 && System.currentTimeMillis() < end)
      Thread.sleep(50);
    assertEquals(0, records(dir));
    assertEquals("note 0", ca.get("p0", null, null));
  }
}
