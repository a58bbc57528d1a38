/*
 * Stores a frame's border color and transparency, each with a changed flag that its setter raises.
 * The frame can be linked to up to two other frames, and setFillColor passes each new fill color
 * on to them.
 */
package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.UIBaseFrame;

public class UIBaseFrameAdapter extends FillAdapter
        implements UIBaseFrame
{
    public UIBaseFrameAdapter()
    {
    }

    public Color getBorderColor()
    {
        return m_borderColor;
    }

    public void setBorderColor(Color color)
    {
        setBorderColorChanged(true);
        m_borderColor = color;
    }

    /**
     * Either frame may be null; setFillColor skips a null slot.
     */
    public void setUIBaseFrameAdapter(UIBaseFrame frame1, UIBaseFrame frame2)
    {
        m_frame1 = frame1;
        m_frame2 = frame2;
    }

    public void setFillColor(Color color)
    {
        super.setFillColor(color);
        // The check compares references, not equals, so a frame is updated unless it already holds
        // this exact Color instance.
        if (m_frame1 != null && m_frame1.getFillColor() != color)
            m_frame1.setFillColor(color);
        if (m_frame2 != null && m_frame2.getFillColor() != color)
            m_frame2.setFillColor(color);
    }

    public boolean isBorderTransparent()
    {
        return m_borderTransparent;
    }

    public void setBorderTransparent(boolean borderTransparent)
    {
        setBorderTransparentChanged(true);
        m_borderTransparent = borderTransparent;
    }

    public boolean isBorderColorChanged()
    {
        return m_borderColorChanged;
    }

    public void setBorderColorChanged(boolean flag)
    {
        m_borderColorChanged = flag;
    }

    public boolean isBorderTransparentChanged()
    {
        return m_borderTransparentChanged;
    }

    public void setBorderTransparentChanged(boolean flag)
    {
        m_borderTransparentChanged = flag;
    }

    /**
     * Drops the linked frames and the border color; afterwards fill colors are no longer forwarded
     * and getBorderColor returns null.
     */
    protected void cleanUp()
    {
        m_frame1 = null;
        m_frame2 = null;
        m_borderColor = null;
    }

    protected UIBaseFrame m_frame1;
    protected UIBaseFrame m_frame2;
    protected Color m_borderColor;
    protected boolean m_borderTransparent;
    protected boolean m_borderColorChanged;
    protected boolean m_borderTransparentChanged;
}
