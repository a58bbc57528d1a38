/*
 * Reads the whole style sheet into memory on the first readToken and turns it into a linked chain
 * of lexical tokens, in which white space, comments and HTML comment markers hang off the next
 * real token as special tokens. It then walks that chain one statement at a time. Each CssToken
 * spans the chain from its first token up to, but not including, its end token. The next statement
 * starts at that end token, so the chain is shared and never copied.
 */
package oracle.portal.wcs.util.parser.css;

import java.io.IOException;
import java.io.Reader;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.util.parser.Parser;

/**
 * Style sheet parser. readToken returns one CssToken per statement: an <code>@import</code>
 * (TT_IMPORT), an <code>@charset</code> (TT_CHARSET), or a rule or at-rule block (TT_STYLE); the
 * white space and comments after the last statement come as a TT_COMMENT token; then null.
 */
public class CssParser implements Parser, CssParserConstants
{
    private Reader m_reader;
    /**
     * Start of the next statement; after the last statement it is the EOF token, which carries the
     * trailing white space and comments.
     */
    private Token m_current;
    private boolean m_bDone = false;

    public CssParser(Reader reader)
    {
        m_reader = reader;
    }

    /**
     * @inheritDoc
     */
    public oracle.portal.wcs.util.parser.Token readToken() throws WcException
    {
        // The first call tokenizes; once m_bDone is set every later call returns null.
        if (m_current == null && !m_bDone)
            m_current = tokenize();
        if (m_bDone)
            return null;
        CssToken ctk = new CssToken();
        Token first = m_current;
        ctk.setFirstToken(first);
        if (first.kind == EOF)
        {
            m_bDone = true;
            ctk.setType(CssToken.TT_COMMENT);
            ctk.setEndToken(null);
            return ctk;
        }
        String szAt = first.kind == ATKEYWORD ? first.image.toLowerCase() : "";
        ctk.setType(szAt.equals("@import") ? CssToken.TT_IMPORT
                    : szAt.equals("@charset") ? CssToken.TT_CHARSET : CssToken.TT_STYLE);
        // Brace depth within the statement: a{b:c} reaches 1 at the brace and returns to 0 at the
        // closing brace, and a block nested in @media closes the statement only back at depth 0. A
        // semicolon ends only an at-rule at depth 0, as in @import url(a.css);.
        int iDepth = 0;
        Token t = first;
        while (t.kind != EOF)
        {
            if (t.kind == LBRACE)
                iDepth++;
            else if (t.kind == RBRACE)
                iDepth--;
            boolean bEnd = (iDepth <= 0 && (t.kind == RBRACE || (t.kind == SEMICOLON && szAt.length() > 0)));
            // The end token is the one after the closing brace or semicolon, so the span includes
            // the terminator.
            t = t.next;
            if (bEnd)
                break;
        }
        ctk.setEndToken(t);
        m_current = t;
        return ctk;
    }

    private Token tokenize() throws WcException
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
        String s = sb.toString();
        int len = s.length();
        int i = 0;
        Token head = null, last = null, special = null;
        while (true)
        {
            // The EOF token takes any pending special tokens; for an empty sheet it is the whole
            // chain.
            if (i >= len)
            {
                Token eof = new Token(EOF, "");
                eof.specialToken = special;
                if (last == null)
                    return eof;
                last.next = eof;
                return head;
            }
            int iStart = i;
            char c = s.charAt(i);
            int kind;
            if (Character.isWhitespace(c))
            {
                while (i < len && Character.isWhitespace(s.charAt(i)))
                    i++;
                kind = S;
            }
            else if (s.startsWith("/*", i))
            {
                int e = s.indexOf("*/", i + 2);
                i = (e < 0) ? len : e + 2;
                kind = COMMENT;
            }
            else if (s.startsWith("<!--", i))
            {
                i += 4;
                kind = CDO;
            }
            else if (s.startsWith("-->", i))
            {
                i += 3;
                kind = CDC;
            }
            else if (c == '"' || c == '\'')
            {
                i++;
                // A backslash skips the next character, so an escaped quote does not end the
                // string; an unclosed string runs to the end.
                while (i < len && s.charAt(i) != c)
                    i += (s.charAt(i) == '\\') ? 2 : 1;
                i = Math.min(i + 1, len);
                kind = STRING;
            }
            else if (s.regionMatches(true, i, "url(", 0, 4))
            {
                int e = s.indexOf(')', i);
                i = (e < 0) ? len : e + 1;
                kind = URI;
            }
            else if (c == '@' || Character.isLetter(c) || c == '-' || c == '_' || c == '\\')
            {
                i++;
                while (i < len && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '-'
                       || s.charAt(i) == '_'))
                    i++;
                kind = (c == '@') ? ATKEYWORD : IDENT;
            }
            else
            {
                // Digits and other characters land here one at a time: 10px becomes the delimiters
                // 1 and 0, then the identifier px.
                i++;
                kind = (c == '{') ? LBRACE : (c == '}') ? RBRACE : (c == ';') ? SEMICOLON : DELIM;
            }
            Token t = new Token(kind, s.substring(iStart, i));
            // Special tokens chain backwards, each pointing to the one before it, until a real
            // token takes the newest as its specialToken.
            if (kind == S || kind == COMMENT || kind == CDO || kind == CDC)
            {
                t.specialToken = special;
                special = t;
                continue;
            }
            t.specialToken = special;
            special = null;
            if (last == null)
                head = t;
            else
                last.next = t;
            last = t;
        }
    }
}
