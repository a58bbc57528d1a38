package oracle.webdb.utils;

import java.io.IOException;
import java.io.Reader;

/**
 * A Reader that passes a character stream through, replacing spans of it.  A span starts
 * where the PatternFinder finds its pattern; advanceToSpanEnd moves the search position of
 * the buffer to the end of the span (or returns false to leave the text unchanged), and the
 * span's text is replaced by what substitute returns.
 */
public abstract class SubstitutingReader extends Reader
{
    private static final int BUFFER_SIZE = 1024;

    private PatternFinder m_finder;
    private PatternFinder.SearchBuffer m_buffer;
    private int m_emitted; // characters of the buffer already handed out
    private int m_ready;   // characters of the buffer that are searched and final
    private boolean m_done;

    public SubstitutingReader(Reader in, PatternFinder finder)
    {
        m_finder = finder;
        // The buffer holds at least twice the pattern length: a 1000-char pattern gives 2000.
        m_buffer = new PatternFinder.SearchBuffer(in,
                           Math.max(BUFFER_SIZE, 2 * finder.getPatternLength()));
    }

    /**
     * Moves the search position of sb, which is at the start of a found pattern, to the end
     * of the span to replace.
     * @return false if no span is to be replaced here
     */
    public abstract boolean advanceToSpanEnd(PatternFinder.SearchBuffer sb) throws IOException;

    /** Returns the text that replaces the matched span. */
    public abstract String substitute(String matched);

    public int read(char[] cbuf, int off, int len) throws IOException
    {
        // A zero-length read returns 0 and never -1 or a refill, as Reader requires.
        if (len == 0) {
            return 0;
        }
        // Only characters before m_ready are final. Anything past it may still be replaced, so it
        // is held back.
        while (m_emitted >= m_ready) {
            if (m_done) {
                return -1;
            }
            // Each call moves the search on, replaces a span, or refills. The loop ends once
            // something is ready or the input is done.
            searchMore();
        }
        int n = Math.min(len, m_ready - m_emitted);
        System.arraycopy(m_buffer.getChars(), m_emitted, cbuf, off, n);
        m_emitted += n;
        return n;
    }

    public void close() throws IOException
    {
        m_buffer.close();
    }

    // Advances the search, replacing a found span, or drops what was handed out and refills.
    private void searchMore() throws IOException
    {
        int found = m_finder.findInBuffer(m_buffer, false);
        if (found >= 0) {
            if (advanceToSpanEnd(m_buffer)) {
                int end = m_buffer.getSearchPosition();
                String matched = new String(m_buffer.getChars(), found, end - found);
                m_buffer.replace(found, end, substitute(matched));
            }
            else if (m_buffer.getSearchPosition() == found) {
                m_buffer.advanceSearch(1);
            }
            m_ready = m_buffer.getSearchPosition();
        }
        else if (m_buffer.getSearchPosition() > m_emitted) {
            // Releases the text searched without a match up to the search position.
            m_ready = m_buffer.getSearchPosition();
        }
        else {
            // Drops the handed-out characters and refills; a false result means the input is
            // exhausted. The counters reset because the buffer's contents shift.
            m_done = !m_buffer.flushSearched();
            m_emitted = 0;
            m_ready = 0;
        }
    }
}
