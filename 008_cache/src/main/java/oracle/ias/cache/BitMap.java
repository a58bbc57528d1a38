package oracle.ias.cache;

/**
 * A growable map of bits over an array of longs. The capacity is rounded up to a multiple of 32.
 */
class BitMap implements Cloneable
{
  private long[] m_bits;
  private int m_capacity;

  BitMap()
  {
    this(32);
  }

  BitMap(int capacity)
  {
    m_capacity = round(capacity);
    // One long per 64 bits, rounded up: a capacity of 96 takes 2 longs.
    m_bits = new long[(m_capacity + 63) / 64];
  }

  /**
   * A map sent by another cache as bytes, bit i of the map in bit i % 8 of byte i / 8.
   */
  BitMap(byte[] b)
  {
    // Capacity is rounded up past the byte count: 5 bytes (40 bits) give 64 bits, with bits 40 to
    // 63 clear.
    this(b.length * 8);
    for (int i = 0; i < b.length * 8; i++)
      if ((b[i / 8] & (1 << (i % 8))) != 0)
        setBit(i);
  }

  private static int round(int n)
  {
    // For example, 1 gives 32, 33 gives 64 and 64 stays 64; zero or a negative gives 32.
    return n <= 0 ? 32 : (n + 31) / 32 * 32;
  }

  int getCapacity()
  {
    return m_capacity;
  }

  /**
   * Sets every bit to v (0 or 1).
   */
  void initMap(int v)
  {
    for (int i = 0; i < m_capacity; i++)
      if (v != 0) setBit(i); else clearBit(i);
  }

  /**
   * Grows the map to hold at least n bits; the new bits are set to v.
   */
  void growMap(int n, int v)
  {
    if (n <= m_capacity) return;
    int old = m_capacity;
    m_capacity = round(n);
    long[] bits = new long[(m_capacity + 63) / 64];
    System.arraycopy(m_bits, 0, bits, 0, m_bits.length);
    m_bits = bits;
    if (v != 0)
      for (int i = old; i < m_capacity; i++)
        setBit(i);
  }

  void setBit(int i)
  {
    // An index out of range is ignored; it doesn't grow the map.
    if (i >= 0 && i < m_capacity) m_bits[i >> 6] |= 1L << (i & 63);
  }

  void clearBit(int i)
  {
    if (i >= 0 && i < m_capacity) m_bits[i >> 6] &= ~(1L << (i & 63));
  }

  boolean testBit(int i)
  {
    return i >= 0 && i < m_capacity && (m_bits[i >> 6] & (1L << (i & 63))) != 0;
  }

  /**
   * The first set bit at or after from, or -1.
   */
  int nextBit(int from)
  {
    for (int i = Math.max(from, 0); i < m_capacity; i++)
      if ((m_bits[i >> 6] & (1L << (i & 63))) != 0)
        return i;
    return -1;
  }

  /**
   * Keeps only the bits also set in map; bits past map's capacity are cleared.
   */
  void andMap(BitMap map)
  {
    for (int i = 0; i < m_bits.length; i++)
      m_bits[i] &= i < map.m_bits.length ? map.m_bits[i] : 0L;
  }

  boolean isZero()
  {
    for (int i = 0; i < m_bits.length; i++)
      if (m_bits[i] != 0L) return false;
    return true;
  }

  byte[] toBytes()
  {
    // Capacity is a multiple of 32, so this divides exactly: 64 bits give 8 bytes, in the layout
    // the byte constructor reads.
    byte[] b = new byte[m_capacity / 8];
    for (int i = 0; i < m_capacity; i++)
      if (testBit(i)) b[i / 8] |= (byte) (1 << (i % 8));
    return b;
  }

  public Object clone()
  {
    try
    {
      BitMap b = (BitMap) super.clone();
      // The array is copied so that the clone and this map don't share bits.
      b.m_bits = m_bits.clone();
      return b;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
