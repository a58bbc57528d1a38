package oracle.security.jazn.spi.xml;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

/**
 * The obfuscation of stored passwords ("{903}" values of a configuration): an encoding that keeps
 * a password from being read at a glance. It is not encryption: it uses no key, and anyone with
 * this class can reverse it.
 */
public class ChecksumHelper
{
  /** Obfuscates the bytes of a password as printable text. */
  public static String encAsc(byte[] clear)
  {
    byte[] b = new byte[clear.length];
    // Each byte is bit-inverted and the order is reversed. For example, {0x01, 0x02} becomes
    // {0xFD, 0xFE}.
    for (int i = 0; i < clear.length; i++)
      b[clear.length - 1 - i] = (byte)~clear[i];
    return Base64.getEncoder().encodeToString(b);
  }

  /** Reverses encAsc: the password. */
  public static String decAsc(String obfuscated)
  {
    try
    {
      // Surrounding whitespace is ignored. Text that is not Base64 throws
      // IllegalArgumentException. The round trip is exact only for UTF-8 input bytes.
      return new String(db(Base64.getDecoder().decode(obfuscated.trim())), "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  /** The clear bytes of an obfuscated byte value (the Base64-decoded text of encAsc). */
  public static byte[] db(byte[] obfuscated)
  {
    byte[] b = new byte[obfuscated.length];
    // This is the same transform as encAsc, which is its own inverse.
    for (int i = 0; i < obfuscated.length; i++)
      b[obfuscated.length - 1 - i] = (byte)~obfuscated[i];
    return b;
  }
}
