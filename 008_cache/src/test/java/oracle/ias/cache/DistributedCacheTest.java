package oracle.ias.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import oracle.ias.cache.group.GroupCommunication;

import org.junit.Test;

/**
 * Two distributed caches on 127.0.0.1 (this process and a CacheMember process) join one group
 * and see the same view; an object stored by one is dropped by the other; the failure of one is
 * seen by the other.
 */
public class DistributedCacheTest
{
  private static void waitForSize(int size, long ms) throws InterruptedException
  {
    long end = System.currentTimeMillis() + ms;
    while ((Net.getView() == null || Net.getView().size() != size)
           && System.currentTimeMillis() < end)
      Thread.sleep(100);
  }

  @Test
  public void twoCachesShareOneGroup() throws Exception
  {
    CacheAccess ca = CacheMember.open(null);

    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                   CacheMember.class.getName(),
                                   GroupCommunication.getLocalAddress().toString())
      .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    try
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
      PrintWriter out = new PrintWriter(p.getOutputStream(), true);
      String line = in.readLine();
      assertTrue(line, line != null && line.startsWith("view "));
      waitForSize(2, 10000);
      assertEquals(line.substring(5), String.valueOf(Net.getView()));

      out.println("present k");
      assertEquals("true", in.readLine());
      ca.replace("k", null, "first");
      String present = "true";
      long end = System.currentTimeMillis() + 10000;
      while ("true".equals(present) && System.currentTimeMillis() < end)
      {
        Thread.sleep(100);
        out.println("present k");
        present = in.readLine();
      }
      assertEquals("false", present);
    }
    finally
    {
      p.destroyForcibly();
    }
    waitForSize(1, 60000);
    assertEquals(1, Net.getView().size());
  }
}
