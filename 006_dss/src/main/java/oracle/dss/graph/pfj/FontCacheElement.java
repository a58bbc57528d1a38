package oracle.dss.graph.pfj;

import java.awt.Font;
import java.io.Serializable;

/**
 * One FontCache slot: the font with the name, style and size it was made from, and its
 * last-use stamp.
 */
public class FontCacheElement implements Serializable
{
    protected String m_fontName;
    protected int m_fontStyle;
    protected int m_fontSize;
    protected Font m_font;
    /**
     * Last-use stamp, compared between slots to tell which was used least recently.
     */
    protected int m_nCount;

    public FontCacheElement(String fontName, int fontStyle, int fontSize, Font font, int nCount)
    {
        m_fontName = fontName;
        m_fontStyle = fontStyle;
        m_fontSize = fontSize;
        m_font = font;
        m_nCount = nCount;
    }
}
