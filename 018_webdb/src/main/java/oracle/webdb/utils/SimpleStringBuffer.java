/*
 * A growable char array plus a count. Every append or replace calls ensureCapacity first, which
 * grows to the larger of what is needed and twice the old size plus 2. Repeated appends therefore
 * copy the contents only a logarithmic number of times. toString copies just the first m_count
 * characters.
 */
package oracle.webdb.utils;

/**
 * An unsynchronized string builder for the portal code.  Like StringBuffer, appending a
 * null String or Object adds "null".
 */
public final class SimpleStringBuffer
{
    private char[] m_value;
    private int m_count;

    public SimpleStringBuffer()
    {
        this(16);
    }

    public SimpleStringBuffer(int capacity)
    {
        // The minimum of 1 turns a zero or negative capacity into a usable array instead of an
        // exception.
        m_value = new char[Math.max(capacity, 1)];
    }

    public SimpleStringBuffer(String str)
    {
        // 16 spare characters are left so a few later appends need no growth.
        this(str.length() + 16);
        append(str);
    }

    public int length()
    {
        return m_count;
    }

    public char charAt(int index)
    {
        if (index < 0 || index >= m_count) {
            throw new StringIndexOutOfBoundsException(index);
        }
        return m_value[index];
    }

    public void setLength(int newLength)
    {
        if (newLength < 0) {
            throw new StringIndexOutOfBoundsException(newLength);
        }
        ensureCapacity(newLength);
        // Growing pads with '\0' characters. Shrinking only lowers the count and leaves old
        // characters in the array.
        for (int i = m_count; i < newLength; i++) {
            m_value[i] = '\0';
        }
        m_count = newLength;
    }

    public SimpleStringBuffer append(String str)
    {
        if (str == null) {
            str = "null";
        }
        int len = str.length();
        ensureCapacity(m_count + len);
        str.getChars(0, len, m_value, m_count);
        m_count += len;
        return this;
    }

    public SimpleStringBuffer append(char c)
    {
        ensureCapacity(m_count + 1);
        m_value[m_count++] = c;
        return this;
    }

    public SimpleStringBuffer append(char[] str)
    {
        return append(str, 0, str.length);
    }

    public SimpleStringBuffer append(char[] str, int offset, int len)
    {
        ensureCapacity(m_count + len);
        System.arraycopy(str, offset, m_value, m_count, len);
        m_count += len;
        return this;
    }

    public SimpleStringBuffer append(SimpleStringBuffer ssb)
    {
        if (ssb == null) {
            return append("null");
        }
        // The arguments are read before any growth, so appending a buffer to itself copies its old
        // content once.
        return append(ssb.m_value, 0, ssb.m_count);
    }

    public SimpleStringBuffer append(Object obj)
    {
        return append(String.valueOf(obj));
    }

    public SimpleStringBuffer append(boolean b)
    {
        return append(String.valueOf(b));
    }

    public SimpleStringBuffer append(int i)
    {
        return append(String.valueOf(i));
    }

    public SimpleStringBuffer append(long l)
    {
        return append(String.valueOf(l));
    }

    public SimpleStringBuffer append(float f)
    {
        return append(String.valueOf(f));
    }

    public SimpleStringBuffer append(double d)
    {
        return append(String.valueOf(d));
    }

    /**
     * Replaces the characters from start (inclusive) to end (exclusive, cut to the length)
     * with str.
     */
    public SimpleStringBuffer replace(int start, int end, String str)
    {
        if (start < 0 || start > m_count || start > end) {
            throw new StringIndexOutOfBoundsException(start);
        }
        // An end past the length is cut to it. For example, "abcdef".replace(2, 99, "X") uses end
        // 6 and newCount 6 + 1 - 4 = 3, giving "abX".
        end = Math.min(end, m_count);
        int len = str.length();
        int newCount = m_count + len - (end - start);
        ensureCapacity(newCount);
        // The tail is moved to its new place before str is written over the gap. arraycopy copies
        // correctly when source and destination overlap.
        System.arraycopy(m_value, end, m_value, start + len, m_count - end);
        str.getChars(0, len, m_value, start);
        m_count = newCount;
        return this;
    }

    public String toString()
    {
        return new String(m_value, 0, m_count);
    }

    private void ensureCapacity(int minimum)
    {
        if (minimum > m_value.length) {
            // For example, a full 16-char array taking one more char grows to 34, while appending
            // 50 chars to it grows it to exactly 50.
            char[] newValue = new char[Math.max(minimum, m_value.length * 2 + 2)];
            System.arraycopy(m_value, 0, newValue, 0, m_count);
            m_value = newValue;
        }
    }
}
