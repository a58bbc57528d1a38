/*
 * Holds a legend's position, automatic placement, fill and border color and transparency, and
 * visibility, seeded from GraphDefaultValues. Each setter raises a matching changed flag, which
 * stays raised until it is cleared through its setXxxChanged method. The constructor assigns
 * fields directly, so a new legend starts with every changed flag false. getRect has no bounds to
 * report and returns null.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UILegendArea;

public class UILegendAreaAdapter
        implements UILegendArea
{
    public UILegendAreaAdapter()
    {
        m_placement = GraphDefaultValues.getLegendAutomaticPlacement();
        m_position = GraphDefaultValues.getLegendPosition();
        // The color defaults come as ints and become Colors through the single-int Color
        // constructor. That constructor reads them as 0xRRGGBB and ignores any alpha bits, so the
        // colors are opaque.
        fillColor = new Color(GraphDefaultValues.getLegendFillColor());
        fillTransparent = GraphDefaultValues.isLegendFillTransparent();
        borderColor = new Color(GraphDefaultValues.getLegendBorderColor());
        borderTransparent = GraphDefaultValues.isLegendBorderTransparent();
        visible = GraphDefaultValues.isLegendVisible();
    }

    /**
     * Any int is accepted; the value is not checked against a set of positions.
     */
    public void setPosition(int position)
    {
        setPositionChanged(true);
        m_position = position;
    }

    public int getPosition()
    {
        return m_position;
    }

    public void setPositionChanged(boolean isChanged)
    {
        m_positionChanged = isChanged;
    }

    public boolean isPositionChanged()
    {
        return m_positionChanged;
    }

    /**
     * Returns null on every call, so callers cannot get a rectangle from this object.
     */
    public Rectangle getRect()
    {
        return null;
    }

    public Color getBorderColor()
    {
        return borderColor;
    }

    public void setBorderColor(Color color)
    {
        setBorderColorChanged(true);
        // The color is stored as given, so null is accepted and later returned by getBorderColor.
        borderColor = color;
    }

    public boolean isBorderColorChanged()
    {
        return m_borderColorChanged;
    }

    public void setBorderColorChanged(boolean flag)
    {
        m_borderColorChanged = flag;
    }

    public boolean isBorderTransparent()
    {
        return borderTransparent;
    }

    public void setBorderTransparent(boolean b)
    {
        setBorderTransparentChanged(true);
        borderTransparent = b;
    }

    public boolean isBorderTransparentChanged()
    {
        return m_borderTransparentChanged;
    }

    public void setBorderTransparentChanged(boolean flag)
    {
        m_borderTransparentChanged = flag;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean b)
    {
        setVisibleChanged(true);
        visible = b;
    }

    public boolean isVisibleChanged()
    {
        return m_visibleChanged;
    }

    public void setVisibleChanged(boolean isChanged)
    {
        m_visibleChanged = isChanged;
    }

    public Color getFillColor()
    {
        return fillColor;
    }

    public void setFillColor(Color color)
    {
        setFillColorChanged(true);
        fillColor = color;
    }

    public boolean isFillColorChanged()
    {
        return m_fillColorChanged;
    }

    public void setFillColorChanged(boolean isChanged)
    {
        m_fillColorChanged = isChanged;
    }

    public boolean isFillTransparent()
    {
        return fillTransparent;
    }

    public void setFillTransparent(boolean b)
    {
        setFillTransparentChanged(true);
        fillTransparent = b;
    }

    public boolean isFillTransparentChanged()
    {
        return m_fillTransparentChanged;
    }

    public void setFillTransparentChanged(boolean flag)
    {
        m_fillTransparentChanged = flag;
    }

    public int getAutomaticPlacement()
    {
        return m_placement;
    }

    public void setAutomaticPlacementChanged(boolean isChanged)
    {
        m_placementChanged = isChanged;
    }

    public boolean isAutomaticPlacementChanged()
    {
        return m_placementChanged;
    }

    /**
     * Here the value is stored before the flag is raised, the reverse of the other setters; the
     * end state is the same.
     */
    public void setAutomaticPlacement(int location)
    {
        m_placement = location;
        setAutomaticPlacementChanged(true);
    }

    /**
     * After cleanUp, getBorderColor and getFillColor return null, while the booleans and ints keep
     * their values.
     */
    protected void cleanUp()
    {
        borderColor = null;
        fillColor = null;
    }

    private boolean borderTransparent;
    private boolean fillTransparent;
    private Color borderColor;
    private Color fillColor;
    private int m_placement;
    private boolean visible;
    private boolean m_positionChanged;
    private int m_position;
    private boolean m_placementChanged;
    private boolean m_borderTransparentChanged;
    private boolean m_borderColorChanged;
    private boolean m_fillTransparentChanged;
    private boolean m_fillColorChanged;
    private boolean m_visibleChanged;
}
