/*
 * Checks that getChecksum returns the lowercase hex HMAC-SHA1 of its strings joined together, and
 * that the key is case-sensitive.
 */
package oracle.webdb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Checksums of strings under a secret key. */
public class HmacAuthenticaterTest
{
    @Test
    public void checksumIsTheHexHmacOfTheJoinedStrings() throws Exception
    {
        // RFC 2202 HMAC-SHA1 test case 2
        String expected = "effcdf6ae5eb2fa2d27416d5f184df9c259a7c79";
        assertEquals(expected, HmacAuthenticater.getChecksum("Jefe", "what do ya want for nothing?"));
        // The null piece adds nothing, so the pieces join to the same message as above.
        assertEquals(expected, HmacAuthenticater.getChecksum("Jefe",
                new String[] {"what do ya ", null, "want for nothing?"}));
        assertFalse(expected.equals(HmacAuthenticater.getChecksum("jefe", "what do ya want for nothing?")));
    }
}
