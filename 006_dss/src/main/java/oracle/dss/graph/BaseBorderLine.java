package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Represents a border line. Formatting properties are set in the border line.
 *
 * @see Appearance
 */
public abstract class BaseBorderLine extends BaseGraphComponent
{
    /**
     * Constructor.
     */
    public BaseBorderLine(Graph graph)
    {
        super(graph);
    }

    /**
     * Returns the color of the border line.
     * If there is no border line, this value is ignored.
     * @return the color of the border line as a Color object.
     */
    public Color getLineColor()
    {
        return m_pfj.getBorderColor(m_identObj);
    }
    /**
     * Sets the color of the border line. If there is no border
     * line, this value is ignored.
     * @param newColor the color of the border line as a Color object.
     */
    public void setLineColor(Color newColor)
    {
        if (newColor == null) {
          m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor( Color newColor )");
          return;
        }

        m_pfj.setBorderColor(m_identObj, newColor);
        // The override flag is set only after a valid color is applied, so a rejected null is
        // never saved to the style.
        setPropertyOverrideFlags(ATTR_LINECOLOR);
    }

    /**
     * Returns the width of the border line in pixels.
     * If there is no border line, this value is ignored.
     * @return the width of the border line in pixels.
     */
    public int getLineWidth()
    {
        return m_pfj.getLineWidth(m_identObj);
    }
    /**
     * Sets the width of the border line in pixels. If there is no border
     * line, this value is ignored.
     * @param lineWidth the width of the border line in pixels.
     */
    public void setLineWidth(int lineWidth)
    {
        // Negative widths are logged and ignored; zero is accepted.
        if (lineWidth < 0) {
            m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setLineWidth (int width)");
            return;
        }

        m_pfj.setLineWidth(m_identObj, lineWidth);

        setPropertyOverrideFlags(ATTR_LINEWIDTH);
    }

    /**
     * Returns the line style used when drawing the border line. If there is no border line,
     * this value is ignored.
     * @return the line style used when drawing the border line. Supported styles include:
     * SOLID, DASH, DOT, DASH_DOT.
     * @see oracle.dss.graph.Appearance#SOLID
     * @see oracle.dss.graph.Appearance#DASH
     * @see oracle.dss.graph.Appearance#DOT
     * @see oracle.dss.graph.Appearance#DASH_DOT
     */
    public int getLineStyle()
    {
        return m_pfj.getLineStyle(m_identObj);
    }
    /**
     * Sets the line style used when drawing the border line. If there is no border line,
     * this value is ignored.
     * @param style the line style used when drawing the border line. Supported styles include:
     * Appearance.SOLID, Appearance.DASH, Appearance.DOT, Appearance.DASH_DOT.
     * @see oracle.dss.graph.Appearance#SOLID
     * @see oracle.dss.graph.Appearance#DASH
     * @see oracle.dss.graph.Appearance#DOT
     * @see oracle.dss.graph.Appearance#DASH_DOT
     */
    public void setLineStyle(int style)
    {
        // Only values 0 through 3 are accepted, matching the four supported styles SOLID, DASH,
        // DOT and DASH_DOT.
        if ((style < 0) || (style > 3)) {
            m_graph.getErrorHandler().log("invalid line style", getClass().getName(), "setLineStyle (int style)");
            return;
        }

        m_pfj.setLineStyle(m_identObj, style);
        setPropertyOverrideFlags(ATTR_LINESTYLE);
    }

    /**
     * Returns true if the border line is visible.  If the border line is not visible,
     * the preceding properties are ignored.
     * @return true if the border line is visible.
     */
    public abstract boolean isVisible();
    /**
     * Specifies whether the border line is visible.
     * @param newState  true to display the border line, false to hide it.
     */
    public abstract void setVisible(boolean newState);

   /**
     * ATTR_LINECOLOR is the property index for the lineColor property
     */
    protected static final int ATTR_LINECOLOR = 0x00000000;
    /**
     * ATTR_LINEWIDTH is the property index for the lineWidth property
     */
    protected static final int ATTR_LINEWIDTH = 0x00000001;
    /**
     * ATTR_VISIBLE is the property index for the visible property
     */
    protected static final int ATTR_VISIBLE = 0x00000002;
    /**
     * ATTR_LINESTYLE is the property index for the lineStyle property
     */
    protected static final int ATTR_LINESTYLE = 0x00000003;


    /**
     * ATTR_BASEBORDERLINE_LASTID is the last index to base this objectss attributes from
     */
    protected static final int ATTR_BASEBORDERLINE_LASTID = 3;
    /**
     * ATTR_STYLE_MAXID is the length of the style bit field entries
     */
    protected static final int ATTR_STYLE_MAXID = 4;

    /**
     * These variables are used for styles to reestablish the state
     * of this object. They represent the complete state of the object
     */
    protected int lineColor;
    protected int lineWidth;
    protected int lineStyle;
    protected boolean visible;

    /**
     * Returns the number of properties set in the style
     */
    protected int getStylePropertyCount()
    {
        // Four style properties, matching ATTR_STYLE_MAXID and the property indexes 0 to 3.
        return 4;
    }


    /**
     * Gets the XML for the style.
     */
    protected boolean getStyleXML(boolean saveAllAttributes, ObjectNode component)
    {
        boolean hasXML = false;

        hasXML = super.getStyleXML(saveAllAttributes, component);

        if (saveAllAttributes || isUserOverrideFlag(ATTR_VISIBLE)) {
            hasXML = true;
            component.addProperty("visible", isVisible());
        }

        if (saveAllAttributes || isUserOverrideFlag(ATTR_LINEWIDTH)) {
            hasXML = true;
            component.addProperty("lineWidth", getLineWidth());
        }

        if (saveAllAttributes || isUserOverrideFlag(ATTR_LINECOLOR)) {
            hasXML = true;
            // The color is saved as a hex string of its getRGB value, and setStyleXML reads it
            // back with hexStringToInt.
            component.addProperty("lineColor", BaseGraphComponent.toHexString(getLineColor().getRGB()));
        }

        if (saveAllAttributes || isUserOverrideFlag(ATTR_LINESTYLE)) {
            hasXML = true;
            // The line style is saved by name rather than as a number, and convertLineStyleToInt
            // turns the name back when the style is read.
            component.addProperty("lineStyle", convertLineStyleToString(getLineStyle()));
        }

        return hasXML;
    }


    /**
     * Sets the values for a style.
     */
    protected void setStyleXML(ObjectNode component)
    {
        PropertyNode propertyNode;
        
        super.setStyleXML(component);

        // Each property is optional and is applied only when present. Because every setter sets
        // its override flag, a loaded style value is saved again on the next write.
        propertyNode = component.getProperty("visible");
        if (propertyNode != null) {
            setVisible(propertyNode.getValueAsBoolean());
        }

        propertyNode = component.getProperty("lineWidth");
        if (propertyNode != null) {
            setLineWidth(propertyNode.getValueAsInteger());
        }

        propertyNode = component.getProperty("lineStyle");
        if (propertyNode != null) {
            // If the name converts to a number outside 0 to 3, setLineStyle logs it and keeps the
            // current style.
            setLineStyle(convertLineStyleToInt(propertyNode.getValueAsString()));
        }

        propertyNode = component.getProperty("lineColor");
        if (propertyNode != null) {
            setLineColor(new Color(BaseGraphComponent.hexStringToInt(propertyNode.getValueAsString())));
        }
    }
    
    /**
     * This resets the styles in the border line. It is used when the style files are loaded sequentially.
     */
    protected void resetStyle()
    {
        // The saved state fields are restored through the normal setters, so invalid saved values
        // are rejected the same way and each restored property is marked as overridden.
        setLineColor(new Color(lineColor));
        setLineWidth(lineWidth);
        setLineStyle(lineStyle);
        setVisible(visible);
        super.resetStyle();    
    }
}
