/*
 * Loads the whole reader into a string on the first readToken, then scans it with one position,
 * m_iPos, which each call moves past the token it returns. A < starts a tag, comment or
 * declaration only when followed by a letter, by ! or ?, or by / and a letter. Any other < becomes
 * text, and so does a lone < at the very end. After the end-of-file token every call returns null.
 */
package oracle.portal.wcs.util.parser.html;

import java.io.IOException;
import java.io.Reader;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;

/**
 * HTML tokenizer: start and end tags (names and attribute names in lower case), text, comments,
 * declarations, the document type, and script, style and title elements as single tokens
 * holding their raw text. The last token is an HtmlEofToken.
 */
public class HtmlParser implements Parser
{
    private Reader m_reader;
    private String m_sz;
    private int m_iPos = 0;
    private boolean m_bEof = false;

    public HtmlParser(Reader reader)
    {
        m_reader = reader;
    }

    /**
     * @inheritDoc
     */
    public Token readToken() throws WcException
    {
        if (m_sz == null)
            read();
        if (m_bEof)
            return null;
        int len = m_sz.length();
        // Reaching the end yields one end-of-file token and sets m_bEof.
        if (m_iPos >= len)
        {
            m_bEof = true;
            return new HtmlEofToken();
        }
        if (m_sz.charAt(m_iPos) == '<' && m_iPos + 1 < len)
        {
            char c = m_sz.charAt(m_iPos + 1);
            if (m_sz.startsWith("<!--", m_iPos))
            {
                // An unclosed comment runs to the end; the token holds only the text between the
                // markers.
                int iEnd = m_sz.indexOf("-->", m_iPos + 4);
                if (iEnd < 0)
                    iEnd = len;
                HtmlCommentToken ct = new HtmlCommentToken();
                ct.setText(m_sz.substring(m_iPos + 4, iEnd));
                m_iPos = Math.min(iEnd + 3, len);
                return ct;
            }
            if (c == '!' || c == '?')
            {
                int iStart = m_iPos;
                // indexOf gives the text length when no > follows, so the declaration then runs to
                // the end. For <!DOCTYPE html> the text is DOCTYPE html, the keyword matches in
                // any case, and the doc type token gets html.
                int iEnd = indexOf('>', m_iPos);
                String szText = m_sz.substring(m_iPos + 2, iEnd);
                m_iPos = Math.min(iEnd + 1, len);
                if (szText.regionMatches(true, 0, "DOCTYPE", 0, 7))
                {
                    HtmlDocTypeToken dt = new HtmlDocTypeToken();
                    dt.init(szText.substring(7).trim());
                    return dt;
                }
                HtmlDeclToken dt = new HtmlDeclToken();
                // The declaration keeps its opening <! or <? apart from its text.
                dt.setStart(m_sz.substring(iStart, iStart + 2));
                dt.setText(szText);
                return dt;
            }
            if (c == '/' && m_iPos + 2 < len && Character.isLetter(m_sz.charAt(m_iPos + 2)))
            {
                int iEnd = indexOf('>', m_iPos);
                HtmlEndTagToken et = new HtmlEndTagToken();
                // The name is trimmed and lower-cased, so </DIV > gives div.
                et.setTag(m_sz.substring(m_iPos + 2, iEnd).trim().toLowerCase());
                m_iPos = Math.min(iEnd + 1, len);
                return et;
            }
            if (Character.isLetter(c))
                return startTag();
        }
        // text up to the next tag
        int iEnd = m_iPos + 1;
        // Text takes at least one character and stops before the next < that is followed by a
        // letter, !, ? or /.
        while (iEnd < len && !(m_sz.charAt(iEnd) == '<' && iEnd + 1 < len
                 && (Character.isLetter(m_sz.charAt(iEnd + 1)) || "!?/".indexOf(m_sz.charAt(iEnd + 1)) >= 0)))
            iEnd++;
        return text(m_sz.substring(m_iPos, m_iPos = iEnd));
    }

    private HtmlTextToken text(String szText)
    {
        HtmlTextToken tt = new HtmlTextToken();
        tt.init();
        tt.setText(szText);
        return tt;
    }

    /**
     * Returns the text length when the character is absent, so callers cut to the end.
     */
    private int indexOf(char c, int iFrom)
    {
        int i = m_sz.indexOf(c, iFrom);
        return (i < 0) ? m_sz.length() : i;
    }

    private HtmlToken startTag()
    {
        int len = m_sz.length();
        int i = m_iPos + 1;
        while (i < len && !Character.isWhitespace(m_sz.charAt(i)) && m_sz.charAt(i) != '>'
               && !m_sz.startsWith("/>", i))
            i++;
        HtmlStartTagToken st = new HtmlStartTagToken();
        st.setTag(m_sz.substring(m_iPos + 1, i).toLowerCase());
        AttributeSet as = new AttributeSet();
        st.setAttributeSet(as);
        // attributes
        while (true)
        {
            // Slashes are skipped like white space, so a closing /> ends the tag, as in <br/>.
            while (i < len && (Character.isWhitespace(m_sz.charAt(i)) || m_sz.charAt(i) == '/'))
                i++;
            if (i >= len || m_sz.charAt(i) == '>')
                break;
            int iName = i;
            // A name ends at white space, =, > or />; an attribute written without = gets the
            // empty value.
            while (i < len && !Character.isWhitespace(m_sz.charAt(i)) && "=>".indexOf(m_sz.charAt(i)) < 0
                   && !m_sz.startsWith("/>", i))
                i++;
            String szName = m_sz.substring(iName, i).toLowerCase();
            int j = i;
            while (j < len && Character.isWhitespace(m_sz.charAt(j)))
                j++;
            String szValue = "";
            if (j < len && m_sz.charAt(j) == '=')
            {
                j++;
                while (j < len && Character.isWhitespace(m_sz.charAt(j)))
                    j++;
                // A quoted value runs to the matching quote or the end; an unquoted one runs to
                // white space or >.
                if (j < len && (m_sz.charAt(j) == '"' || m_sz.charAt(j) == '\''))
                {
                    char q = m_sz.charAt(j);
                    int iEnd = m_sz.indexOf(q, j + 1);
                    if (iEnd < 0)
                        iEnd = len;
                    szValue = m_sz.substring(j + 1, iEnd);
                    // a value holding a double quote keeps its single quotes, as it is written back
                    if (szValue.indexOf('"') >= 0)
                        szValue = "'" + szValue + "'";
                    i = Math.min(iEnd + 1, len);
                }
                else
                {
                    i = j;
                    while (i < len && !Character.isWhitespace(m_sz.charAt(i)) && m_sz.charAt(i) != '>')
                        i++;
                    szValue = m_sz.substring(j, i);
                }
            }
            // The name is empty only when = stands where a name is expected, as in <a =x>; that
            // value is consumed and dropped, which still moves the scan forward.
            if (szName.length() > 0)
                as.addAttribute(szName, szValue);
        }
        m_iPos = Math.min(i + 1, len);
        String szTag = st.getTag();
        if (szTag.equals("script") || szTag.equals("style") || szTag.equals("title"))
        {
            // the element's text runs raw up to its end tag
            int iEnd = m_iPos;
            while (true)
            {
                // Matches </ followed by the tag name in any case, so a </div> inside a script
                // stays in its text.
                iEnd = m_sz.indexOf("</", iEnd);
                if (iEnd < 0 || m_sz.regionMatches(true, iEnd + 2, szTag, 0, szTag.length()))
                    break;
                iEnd += 2;
            }
            // Without an end tag the text runs to the end, and the position ends there too, since
            // indexOf then returns the length.
            if (iEnd < 0)
                iEnd = len;
            HtmlScriptToken element = szTag.equals("script") ? new HtmlScriptToken()
                : szTag.equals("style") ? (HtmlScriptToken)new HtmlStyleToken() : new HtmlTitleToken();
            element.setStartToken(st);
            element.setTextToken(text(m_sz.substring(m_iPos, iEnd)));
            // The end tag token is built from the lower-case name, not read from the text.
            HtmlEndTagToken et = new HtmlEndTagToken();
            et.setTag(szTag);
            element.setEndToken(et);
            m_iPos = Math.min(indexOf('>', iEnd) + 1, len);
            return element;
        }
        return st;
    }

    private void read() throws WcException
    {
        StringBuffer sb = new StringBuffer();
        try
        {
            char[] buf = new char[4096];
            int n;
            while ((n = m_reader.read(buf)) > 0)
                sb.append(buf, 0, n);
        }
        catch (IOException e)
        {
            throw new WcException("WCS-600", e);
        }
        m_sz = sb.toString();
    }
}
