/*
 * Stand-in for the app server's byte string (com.dorbevel.util.ByteString): bytes read off the wire.
 */
package com.dorbevel.util;

public class ByteString
{
  private byte[] m_bytes;

  public ByteString(byte[] bytes)
  {
    m_bytes = bytes;
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }
}
