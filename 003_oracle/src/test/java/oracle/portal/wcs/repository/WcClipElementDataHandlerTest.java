/*
 * Captures the standard error output of the handler's main, run with no arguments, and checks that
 * it logs adding c3 and prints a result naming p and n entries for elements 1 and 3.
 */
package oracle.portal.wcs.repository;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The main of WcClipElementDataHandler prints the record it builds from three clip elements. */
public class WcClipElementDataHandlerTest
{
  @Test
  public void mainPrintsItsRecords() throws Exception
  {
    PrintStream err = System.err;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    System.setErr(new PrintStream(bos, true, "UTF-8"));
    try
    {
      WcClipElementDataHandler.main(new String[0]);
    }
    finally
    {
      System.setErr(err);
    }
    String out = bos.toString("UTF-8");
    assertTrue(out, out.contains("add c3") && out.contains("result = "));
    // Only the text from the result line on is searched, so the names must appear in the printed
    // result.
    String result = out.substring(out.indexOf("result = "));
    assertTrue(result, result.contains("p_1") && result.contains("n_1")
      && result.contains("p_3") && result.contains("n_3"));
  }
}
