/*
 * Holds a fill color and a transparency flag for the Fill interface, with a changed flag for each.
 * Setting a value also sets its changed flag to true, even when the value is the same or null. The
 * changed flags are cleared only by calling their own setters.
 */
package oracle.dss.graph.gui;

import oracle.dss.graph.Fill;

/**
 * @undocumented
 */
public class FillAdapter implements Fill {
    
    //Constructors
    public FillAdapter() {
    }

    public java.awt.Color getFillColor() {
        return m_fillColor;
    }

    public void setFillColor(java.awt.Color  c) {
        setFillColorChanged(true);
        m_fillColor = c;
    }

    public boolean isFillTransparent() {
        return m_fillTransparent;
    }

    public void setFillTransparent(boolean t) {
        setFillTransparentChanged(true);
        m_fillTransparent = t;
    }

    public boolean isFillColorChanged() {
        return m_fillColorChanged;
    }

    public void setFillColorChanged(boolean fillColorChanged) {
        m_fillColorChanged = fillColorChanged;
    }

    public boolean isFillTransparentChanged() {
        return m_fillTransparentChanged;
    }

    public void setFillTransparentChanged(boolean fillTransparentChanged) {
        m_fillTransparentChanged = fillTransparentChanged;
    }

    // Variables
    protected java.awt.Color m_fillColor;
    protected boolean m_fillTransparent;
    /**
     * Both changed flags start false, so a new adapter reports nothing changed.
     */
    protected boolean m_fillColorChanged;
    protected boolean m_fillTransparentChanged;
}
