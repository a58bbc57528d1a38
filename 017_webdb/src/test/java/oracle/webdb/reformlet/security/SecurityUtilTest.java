/*
 * Checks that encryptAndHexify gives the lowercase, 32-digit hex MD5 of a password's UTF-8 bytes,
 * and the empty string for null. Also checks the helpers that keep key names as separator-joined
 * lists.
 */
package oracle.webdb.reformlet.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;

public class SecurityUtilTest
{
  @Test
  public void hexifiesTheMd5OfAPassword() throws Exception
  {
    for (String pw : new String[] { "tiger", "", "p\u00e4ss" })
    {
      byte[] md5 = MessageDigest.getInstance("MD5").digest(pw.getBytes("UTF-8"));
      // "%032x" keeps the leading zeros that BigInteger's own hex form would drop.
      assertEquals(String.format("%032x", new BigInteger(1, md5)), SecurityUtil.encryptAndHexify(pw));
    }
    assertEquals("", SecurityUtil.encryptAndHexify(null));
  }

  @Test
  public void keepsKeyNamesAsSeparatedLists()
  {
    assertArrayEquals(new String[] { "db", "mail" }, SecurityUtil.getComponentNames("db|mail", "|"));
    // Adding " mail " leaves the list unchanged, so the value is trimmed and a name already
    // present is not added again.
    assertEquals("db|mail", SecurityUtil.addValue("db|mail", " mail ", "|"));
    assertEquals("db|mail|web", SecurityUtil.addValue("db|mail", "web", "|"));
    assertEquals(1, SecurityUtil.indexOf("mail", new String[] { "db", "mail" }));
    assertEquals("db|mail", SecurityUtil.toString(new String[] { "db", "mail" }, "|"));
  }
}
