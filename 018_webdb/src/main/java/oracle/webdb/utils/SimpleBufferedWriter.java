/*
 * Collects characters in an 8192-char array and passes them to the wrapped Writer when the array
 * is full or on flush. Char arrays at least as long as the buffer skip it, after anything held has
 * been flushed, so output keeps its order.
 */
package oracle.webdb.utils;

import java.io.IOException;
import java.io.Writer;

/**
 * An unsynchronized buffered Writer: characters are held until the buffer is full or
 * flush is called.
 */
public class SimpleBufferedWriter extends Writer
{
    private static final int BUFFER_SIZE = 8192;

    private Writer m_out;
    private char[] m_buffer = new char[BUFFER_SIZE];
    private int m_count;

    public SimpleBufferedWriter(Writer out)
    {
        m_out = out;
    }

    public void write(char[] cbuf, int off, int len) throws IOException
    {
        // Held characters go out first, because the large array is written straight through after
        // them.
        if (len >= m_buffer.length) {
            flushBuffer();
            m_out.write(cbuf, off, len);
            return;
        }
        // The buffer is flushed only when the chunk would not fit, so the chunk is then copied
        // whole.
        if (len > m_buffer.length - m_count) {
            flushBuffer();
        }
        System.arraycopy(cbuf, off, m_buffer, m_count, len);
        m_count += len;
    }

    public void write(String str, int off, int len) throws IOException
    {
        while (len > 0) {
            // A string is copied piece by piece. For example, 10000 chars into an empty buffer
            // copies 8192, flushes, then copies 1808.
            if (m_count == m_buffer.length) {
                flushBuffer();
            }
            int n = Math.min(len, m_buffer.length - m_count);
            str.getChars(off, off + n, m_buffer, m_count);
            m_count += n;
            off += n;
            len -= n;
        }
    }

    public void flush() throws IOException
    {
        flushBuffer();
        m_out.flush();
    }

    public void close() throws IOException
    {
        flush();
        m_out.close();
    }

    private void flushBuffer() throws IOException
    {
        // Nothing is written for an empty buffer.
        if (m_count > 0) {
            m_out.write(m_buffer, 0, m_count);
            m_count = 0;
        }
    }
}
