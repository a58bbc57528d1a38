/*
 * Runs the repository check twice against a fresh H2 database built from the repository SQL
 * script. It expects the success code with the right password and the not-correct code with a
 * wrong one.
 */
package oracle.portal.wcs.repository;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/** The WcRepositoryUtils main checks a repository: its schema is there, or the login fails. */
public class WcRepositoryUtilsTest
{
  static String run(String szPassword) throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      WcRepositoryUtils.main(new String[] { "jdbc:oracle:thin:@127.0.0.1:1521:wcr", "wcr", szPassword });
    }
    finally
    {
      System.setOut(out);
    }
    return buf.toString();
  }

  @Test
  public void checksTheRepository() throws Exception
  {
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // The URL passed to main is not the one used; this property points the check at a temporary H2
    // database that runs the repository script when it is opened.
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:" + Files.createTempDirectory("wcr") + "/wcr;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    String s = run("wcr");
    assertTrue(s, s.contains("test result = " + WcRepositoryUtils.DB_USER_TEST_SUCCEED));
    s = run("wrong");
    assertTrue(s, s.contains("test result = " + WcRepositoryUtils.DB_USER_NOT_CORRECT));
  }
}
