package oracle.ias.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import oracle.ias.cache.group.GroupCommunication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Two distributed caches on 127.0.0.1 (this process and a CacheMember process) join one group
 * and see the same view; an object stored by one is dropped by the other; the failure of one is
 * seen by the other. An invalidation reaches the cache that holds the object, and a net search
 * gets the value from it.
 */
public class DistributedCacheTest
{
  private static CacheAccess s_ca;
  private Process m_member;
  private BufferedReader m_in;
  private PrintWriter m_out;
  private String m_view;

  private static void waitForSize(int size, long ms) throws InterruptedException
  {
    long end = System.currentTimeMillis() + ms;
    while ((Net.getView() == null || Net.getView().size() != size)
           && System.currentTimeMillis() < end)
      Thread.sleep(100);
  }

  /**
   * Starts this process's cache (once) and a CacheMember process that joins its group.
   */
  @Before
  public void startMember() throws Exception
  {
    // Static: this cache is kept across tests and only the member process restarts for each one.
    if (s_ca == null)
      s_ca = CacheMember.open(null);
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    m_member = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                  CacheMember.class.getName(),
                                  GroupCommunication.getLocalAddress().toString())
      .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    m_in = new BufferedReader(new InputStreamReader(m_member.getInputStream()));
    m_out = new PrintWriter(m_member.getOutputStream(), true);
    // Blocks until the member has joined and printed its view.
    m_view = m_in.readLine();
    assertTrue(m_view, m_view != null && m_view.startsWith("view "));
    // Waits up to 10 s for both caches in the view; the view assertion comes in the test.
    waitForSize(2, 10000);
  }

  @After
  public void stopMember() throws Exception
  {
    m_member.destroyForcibly();
    // Allows up to 60 s for the failure to be seen and the view to drop to one.
    waitForSize(1, 60000);
  }

  private String ask(String line) throws Exception
  {
    m_out.println(line);
    // The member answers each command with one line.
    return m_in.readLine();
  }

  /**
   * Asks the member whether it holds name until it answers expected, for up to 10 seconds.
   */
  private void waitForPresent(String name, String expected) throws Exception
  {
    String present = null;
    long end = System.currentTimeMillis() + 10000;
    while (!expected.equals(present = ask("present " + name)) && System.currentTimeMillis() < end)
      Thread.sleep(100);
    assertEquals(expected, present);
  }

  @Test
  public void twoCachesShareOneGroup() throws Exception
  {
    // substring(5) drops "view "; both caches must print the same view.
    assertEquals(m_view.substring(5), String.valueOf(Net.getView()));
    // The member stored k at startup.
    assertEquals("true", ask("present k"));
    s_ca.replace("k", null, "first");
    // Storing k here makes the member drop its copy.
    waitForPresent("k", "false");
    m_member.destroyForcibly();
    waitForSize(1, 60000);
    assertEquals(1, Net.getView().size());
  }

  @Test
  public void invalidationReachesTheHolder() throws Exception
  {
    assertEquals("ok", ask("put held value"));
    waitForPresent("held", "true");
    // The member holds it; this cache does not.
    assertTrue(!s_ca.isPresent("held"));
    s_ca.invalidate("held");
    waitForPresent("held", "false");
  }

  @Test
  public void netSearchGetsTheHoldersValue() throws Exception
  {
    assertEquals("ok", ask("put searched found"));
    // Nothing overridden: netSearch is used as given.
    CacheLoader loader = new CacheLoader()
    {
    };
    // the answer ends the wait; the time allowed only spares a slow machine
    assertEquals("found", loader.netSearch("searched", 10000));
    try
    {
      loader.netSearch("nowhere", 500);
      fail();
    }
    catch (ObjectNotFoundException e)
    {
      // no cache of the group holds it
    }
  }
}
