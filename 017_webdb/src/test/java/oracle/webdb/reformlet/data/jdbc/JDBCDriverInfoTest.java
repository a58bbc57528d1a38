/*
 * Checks that JDBCDriverInfo.main prints one line describing its driver entry, by capturing
 * System.out during the call.
 */
package oracle.webdb.reformlet.data.jdbc;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class JDBCDriverInfoTest
{
  @Test
  public void mainListsItsDriver() throws Exception
  {
    // System.out is put back in finally, so a main that throws still leaves later tests writing to
    // the real console.
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      JDBCDriverInfo.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
    }
    assertEquals("Name=oracleThin sourceDataBase=Oracle subProtocol=oracle:thin"
                 + " connectString=mainProtocol:subProtocol:@databaseName driverClass=oracle.jdbc.driver.OracleDriver"
                 + " connHandlerClass=oracle.webdb.reformlet.data.jdbc.JDBCConnectionHandling",
                 buf.toString().trim());
  }
}
