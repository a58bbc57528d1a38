package oracle.portal.wcs.util.parser.css;

import oracle.portal.wcs.WcException;

/**
 * Defines class for CSS tokens.
 *
 */
public class CssToken implements oracle.portal.wcs.util.parser.Token
{
    /**
     * Together with the end token this marks a half-open range in the shared token list; nothing
     * is copied.
     */
    private Token m_firstToken = null;
    private Token m_endToken = null;
    /**
     * Stays -1 until setType is called; the TT_ constants below are the values meant for it.
     */
    private int m_iType = -1;

    private boolean m_bIgnoreComments = false;

    /**
     * TT_COMMENT denotes tokens for comments.
     */
    public static final int TT_COMMENT = 1;
    /**
     * TT_IMPORT denotes a token for an import statement.
     */
    public static final int TT_IMPORT = 2;
    /**
     * TT_CHARSET denotes a token for charset statements.
     */
    public static final int TT_CHARSET =3;
    /**
     * TT_STYLE denotes a token for style definitions, i.e. everything
     * except comments and imports.
     */
    public static final int TT_STYLE = 4;

    /**
     * Sets the first token. All tokens between the first and the end token are saved.
     * The first token is included in the string representation of this object.
     * @param tok The first token.
     * @see #getFirstToken
     */
    public void setFirstToken(Token tok)
    {
        m_firstToken = tok;
    }
    /**
     * Sets the end token. All tokens between the first and the end token are saved.
     * The end token is not included in the string representation of this object.
     * @param tok The end token.
     * @see #getEndToken
     */
    public void setEndToken(Token tok)
    {
        m_endToken = tok;
    }
    /**
     * Sets the ignore comments flag. If <code>true</code> comments are not
     * included in the string representation of this object.
     * @param bIgnoreComments The ignore comments state.
     */
    public void setIgnoreComments(boolean bIgnoreComments)
    {
        m_bIgnoreComments = bIgnoreComments;
    }

    /**
     * Gets the first token.
     * @return The first token, or <code>null</code> if no first token has been set.
     * @see #setFirstToken
     */
    public Token getFirstToken()
    {
        return m_firstToken;
    }
    /**
     * Gets the end token.
     * @return The end token, or <code>null</code> if no end token has been set.
     * @see #setEndToken
     */
    public Token getEndToken()
    {
        return m_endToken;
    }

    /**
     * Builds the string representation of this object from the tokens between
     * the first and the end token, including their special tokens.
     * @return The object's string representation.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        // Walks the linked list from the first token up to but not including the end token; a null
        // end token walks to the list's end, and an end token not reached from the first token
        // runs past the last token and fails with a NullPointerException.
        for(Token tmp = m_firstToken; tmp != m_endToken; tmp = tmp.next) {
            // handle special tokens
            int iIdx = buf.length();
            // Special tokens are chained backwards from the token they precede, so each one is
            // inserted at the same index to restore source order ahead of the token's image.
            for(Token special = tmp.specialToken; special != null; special = special.specialToken) {
                if(m_bIgnoreComments) {
                    // With comments ignored, special tokens whose image starts with "<" or "-->"
                    // are dropped; all other special tokens, such as whitespace, are kept.
                    if(!special.image.startsWith("<") && !special.image.startsWith("-->"))
                        buf.insert(iIdx, special.image);
                } else
                    buf.insert(iIdx, special.image);
            }
            buf.append(tmp.image);
        }
        return buf.toString();
    }

    /**
     * Determines whether there's another Token.
     * <code>CssToken</code> does not support this method and always returns <code>false</code>.
     * @return <code>false</code>.
     * @see #getNextToken
     */
    public boolean hasNext()
    {
        return false;
    }

    /**
     * Gets the next Token object.
     * <code>CssToken</code> does not support this method and always returns <code>null</code>.
     * @return The next Token.
     * @see #hasNext
     */
    public oracle.portal.wcs.util.parser.Token getNextToken()
    {
        return null;
    }

    /**
     * Sets the type of this Token.
     * @param iType The type of this Token.
     * @see #getType
     */
    public void setType(int iType)
    {
        m_iType = iType;
    }

    /**
     * Gets the type of this Token.
     * @return The type of this Token.
     * @see #setType
     */
    public int getType()
    {
        return m_iType;
    }

    /**
     * Creates a Token object of the specified type.
     * <code>CssToken</code> does not support this method and always returns <code>null</code>.
     * @param iType The type of the token to be created.
     * @return <code>null</code>.
     * @throws WcException If an error occurs while creating the Token object.
     */
    public oracle.portal.wcs.util.parser.Token createToken(int iType) throws WcException
    {
        return null;
    }

}
