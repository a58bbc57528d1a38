/*
 * Stand-in for oracle.security.misc.Checksum (the vendor's keyed checksum and cipher routines).
 * Its algorithm is not available here, and no key material is made up for it: SHA, which the
 * caller uses to recover a password under a placeholder key, refuses to run.
 */
package oracle.security.misc;

public class Checksum
{
  public static byte[] SHA(byte[] data, byte[] key)
  {
    throw new UnsupportedOperationException(
      "The keyed checksum of the vendor library is not available; pass clear-text passwords");
  }
}
