/*
 * Wraps a UIGraphFontAdapter that getUIGraphFont, setFont and getFont each create on first use,
 * and tracks with its own flag whether setFont was called.
 */
package oracle.dss.graph.gui;

import java.awt.Font;

import oracle.dss.graph.UIGraphFont;
import oracle.dss.graph.UIGraphFontAttribute;

public class UIGraphFontAttributeAdapter
        implements UIGraphFontAttribute
{

    public UIGraphFontAttributeAdapter()
    {
    }

    public UIGraphFont getUIGraphFont()
    {
        if (m_font == null)
            m_font = new UIGraphFontAdapter();
        return m_font;
    }

    public void setFont(Font font)
    {
        // The flag is raised even for a null font, which the inner adapter then ignores.
        setFontChanged(true);
        if (m_font == null)
            m_font = new UIGraphFontAdapter();
        m_font.setFont(font);
    }

    public Font getFont()
    {
        if (m_font == null)
            m_font = new UIGraphFontAdapter();
        return m_font.getFont();
    }

    public void setFontChanged(boolean m_fontChanged)
    {
        this.m_fontChanged = m_fontChanged;
    }

    public boolean isFontChanged()
    {
        return m_fontChanged;
    }

    protected void cleanUp()
    {
        // The cast holds because m_font is private and only ever assigned a new UIGraphFontAdapter
        // in this class.
        if (m_font != null)
            ((UIGraphFontAdapter)m_font).cleanUp();
        m_font = null;
    }

    private UIGraphFont m_font;
    private boolean m_fontChanged;
}
