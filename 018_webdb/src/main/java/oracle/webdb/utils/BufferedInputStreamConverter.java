/*
 * Turns a Reader into an InputStream. When its bytes run out, it reads up to bufferSize
 * characters, encodes them through an OutputStreamWriter into a ByteArrayOutputStream, and serves
 * the resulting byte array. At the end of the reader the encoder is closed, so any bytes it still
 * holds are written out before -1 is returned.
 */
package oracle.webdb.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * An InputStream of the characters of a Reader, encoded in a given charset; the Reader is
 * read bufferSize characters at a time.
 */
public class BufferedInputStreamConverter extends InputStream
{
    private Reader m_reader;
    private char[] m_chars;
    private ByteArrayOutputStream m_bytesOut = new ByteArrayOutputStream();
    private OutputStreamWriter m_encoder;
    private byte[] m_bytes = new byte[0];
    private int m_pos;
    private boolean m_atEnd;

    public BufferedInputStreamConverter(Reader reader, String encoding, int bufferSize)
        throws UnsupportedEncodingException
    {
        m_reader = reader;
        m_chars = new char[bufferSize];
        m_encoder = new OutputStreamWriter(m_bytesOut, encoding);
    }

    public int read() throws IOException
    {
        byte[] one = new byte[1];
        // Masking yields 0 to 255, so a byte of 0xFF is not mistaken for the end of the stream.
        return (read(one, 0, 1) == -1) ? -1 : (one[0] & 0xff);
    }

    public int read(byte[] b, int off, int len) throws IOException
    {
        if (len == 0) {
            return 0;
        }
        // This loops because a chunk can encode to no bytes, for instance when the encoder holds a
        // lone high surrogate until its pair arrives.
        while (m_pos >= m_bytes.length) {
            if (m_atEnd) {
                return -1;
            }
            int n = m_reader.read(m_chars, 0, m_chars.length);
            if (n == -1) {
                m_atEnd = true;
                // Closing writes whatever the encoder still holds into m_bytesOut before the final
                // array is taken.
                m_encoder.close();
            }
            else {
                m_encoder.write(m_chars, 0, n);
                m_encoder.flush();
            }
            m_bytes = m_bytesOut.toByteArray();
            // Emptied so the next chunk's bytes start at index 0.
            m_bytesOut.reset();
            m_pos = 0;
        }
        int n = Math.min(len, m_bytes.length - m_pos);
        System.arraycopy(m_bytes, m_pos, b, off, n);
        m_pos += n;
        return n;
    }

    public void close() throws IOException
    {
        m_reader.close();
    }
}
