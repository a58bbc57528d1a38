/*
 * Runs the main methods of the file-system and in-memory repositories in-process and captures what
 * they print. It counts occurrences of their test data to check what each run stored, kept or
 * removed.
 */
package oracle.jsp.jwcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.jsp.jwcache.repository.impl.SimpleFSRepositoryImpl;
import oracle.jsp.jwcache.repository.impl.SimpleHTRepoImpl;

/** The test harnesses (main) of the file-system and in-memory repositories. */
public class RepositoryMainsTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  private static String run(boolean fs, String... args)
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // System.out is swapped for an autoflushing buffer and restored in finally, so output from a
    // failing main never leaks into later tests.
    System.setOut(new PrintStream(buf, true));
    try
    {
      if (fs)
        SimpleFSRepositoryImpl.main(args);
      else
        SimpleHTRepoImpl.main(args);
    }
    finally
    {
      System.setOut(out);
    }
    return buf.toString();
  }

  private static int count(String s, String part)
  {
    // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one counts
    // every occurrence, even one at the end: "xaxa" split on "a" gives 3 pieces, so the count is
    // 2.
    return s.split(part, -1).length - 1;
  }

  @Test
  public void fileRepositoryKeepsEntriesAcrossRunsUntilDeleted() throws Exception
  {
    // Points the file repository at a fresh temporary folder; finally clears the property so other
    // tests see the default.
    System.setProperty("jwcache.reporoot", m_folder.getRoot().getPath());
    try
    {
      String put = run(true, "put");
      for (int i = 1; i <= 4; i++)
        assertTrue(put, put.contains("this is a data testing" + i));
      String del = run(true, "del");
      assertEquals(del, 4, count(del, "this is a data testing"));
      String after = run(true);
      assertEquals(after, 0, count(after, "this is a data testing"));
      assertEquals(after, 4, count(after, "null"));
    }
    finally
    {
      System.clearProperty("jwcache.reporoot");
    }
  }

  @Test
  public void memoryRepositoryInvalidatesByNameAndByPrefix()
  {
    String kept = run(false);
    assertEquals(kept, 8, count(kept, "this is a data testing"));
    String del = run(false, "del");
    assertEquals(del, 4, count(del, "this is a data testing"));
    String like = run(false, "dellike");
    assertEquals(like, 4, count(like, "this is a data testing"));
  }
}
