/*
 * rewrite puts a SubstitutingReader in front of BufferedInputStreamConverter and an
 * InputStreamReader. Text is searched, replaced, encoded to UTF-8 and decoded again in chunks of
 * 100 and 333 characters, so tags and multibyte characters fall across chunk boundaries. The first
 * test compares the result with a regular expression. The second compares findInBuffer against
 * String.indexOf over random texts in a 4-character buffer.
 */
package oracle.webdb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.Random;

import org.junit.Test;

/** Search and replace in a character stream, as the portlet container rewrites form tags. */
public class PatternFinderTest
{
    private static final PatternFinder FORM = new PatternFinder("<form ");
    private static final PatternFinder END = new PatternFinder(">");

    private static String rewrite(String markup) throws IOException
    {
        Reader reader = new SubstitutingReader(new StringReader(markup), FORM) {
            public boolean advanceToSpanEnd(PatternFinder.SearchBuffer sb) throws IOException
            {
                // This skips "<form " and then looks for ">". If none follows, false leaves the
                // text as it is, as with the trailing "<form unclosed".
                sb.advanceSearch(FORM.getPatternLength());
                if (!sb.canSearch(1, true) || END.findInBuffer(sb, true) == -1) {
                    return false;
                }
                sb.advanceSearch(END.getPatternLength());
                return true;
            }

            public String substitute(String matched)
            {
                // matched starts with "<form ", so substring(5) keeps the space and the rest. For
                // example, "<form action=\"a0\">" becomes "<form method=\"POST\" action=\"a0\">".
                return "<form method=\"POST\"" + matched.substring(5);
            }
        };
        Reader in = new InputStreamReader(new BufferedInputStreamConverter(reader, "UTF-8", 100), "UTF-8");
        StringBuffer out = new StringBuffer();
        char[] buf = new char[333];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.append(buf, 0, n);
        }
        return out.toString();
    }

    @Test
    public void replacesEverySpanOfAStream() throws Exception
    {
        StringBuffer markup = new StringBuffer();
        for (int i = 0; i < 300; i++) {
            markup.append("<p>caf\u00e9 \u20ac").append(i).append("</p><form action=\"a").append(i)
                  .append("\">x</form>");
        }
        markup.append("<form unclosed");
        String text = markup.toString();
        String expected = text.replaceAll("<form ([^>]*>)", "<form method=\"POST\" $1");
        assertEquals(expected, rewrite(text));
        assertEquals("", rewrite(""));
        // A partial pattern at the end of input passes through unchanged.
        assertEquals("<for", rewrite("<for"));
    }

    @Test
    public void findsWhatIndexOfFinds() throws Exception
    {
        Random random = new Random(7);
        String[] patterns = {"a", "ab", "aab", "abab", "abaab", "bbabb", "aaaa", "ab\u0101"};
        for (int t = 0; t < 300; t++) {
            StringBuffer sb = new StringBuffer();
            for (int i = random.nextInt(120); i > 0; i--) {
                // Even rounds draw only 'a' and 'b'. Odd rounds also draw the non-ASCII character.
                sb.append("ab\u0101".charAt(random.nextInt(t % 2 == 0 ? 2 : 3)));
            }
            String text = sb.toString();
            String pattern = patterns[t % patterns.length];
            PatternFinder finder = new PatternFinder(pattern);
            // The 4-character buffer is shorter than the 5-character patterns, so matches must be
            // found across refills.
            PatternFinder.SearchBuffer buffer = new PatternFinder.SearchBuffer(new StringReader(text), 4);
            buffer.flushSearched();
            int from = 0;
            while (true) {
                int found = finder.findInBuffer(buffer, true);
                // Positions are compared with indexOf on the whole text, so findInBuffer reports
                // them counted from the start of the stream.
                assertEquals(text + " / " + pattern, text.indexOf(pattern, from), found);
                if (found == -1) {
                    break;
                }
                from = found + 1;
                // Advancing one character lets overlapping matches be found: "aaaa" in "aaaaa" is
                // found at 0 and then at 1.
                buffer.advanceSearch(1);
            }
        }
        try {
            new PatternFinder("\u0101b");
            fail("a non-ASCII character before the last one is refused");
        }
        catch (IllegalArgumentException e) {
        }
    }
}
