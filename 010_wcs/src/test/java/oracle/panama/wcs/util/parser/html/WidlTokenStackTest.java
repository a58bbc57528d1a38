package oracle.panama.wcs.util.parser.html;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The WidlTokenStack main: the paths of nested p and table tags, as document and WIDL paths. */
public class WidlTokenStackTest
{
  @Test
  public void printsThePathsOfItsSample() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush pushes each printed line into the buffer as it is written.
    System.setOut(new PrintStream(buf, true));
    try
    {
      WidlTokenStack.main(new String[0]);
    }
    finally
    {
      // System.out is put back even when main throws, so later tests print normally.
      System.setOut(out);
    }
    // The endsWith check expects lines ending in a bare '\n' and the WIDL path of the last table
    // as the final output.
    String s = buf.toString();
    // the second p opens inside the first, which stays open; the last table follows the first
    assertTrue(s, s.contains("Path:/html[0]/p[0]/table[0]") && s.contains("Path:/html[0]/p[0]/p[0]/table[0]")
      && s.endsWith("Path:/html[0]/p[0]/table[1]\nDEBUG WidlPath:doc.html[0].p[0].table[1]\n"));
  }
}
