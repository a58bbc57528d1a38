/*
 * Stand-in for the app server's Base64 helpers (com.dorbevel.util.Base64Utils), on java.util.Base64.
 */
package com.dorbevel.util;

import java.util.Base64;

public class Base64Utils
{
  /** Decodes Base64 text; IllegalArgumentException when it is malformed. */
  public static byte[] decode(char[] text)
  {
    return Base64.getMimeDecoder().decode(new String(text));
  }
}
