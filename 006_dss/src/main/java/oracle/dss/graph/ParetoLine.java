package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIParetoLine;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * <p>
 * The <b>ParetoLine</b> class represents the Pareto line object which appears in the Pareto chart.
 * This object paths the Pareto markers.
 * </p>
 * <p>
 * The properties of this object specify the color, width and style of the line. The "visible" property
 * has not been implemented for ParetoLine objects.
 */
public class ParetoLine extends BaseGraphComponent implements UIParetoLine
{
    // attributes 
    public static final int ATTR_COLOR      = 0;
    public static final int ATTR_WIDTH      = 1;
    /**
     * Style attribute indices double as override flag bits; ATTR_STYLE_MAXID must stay one above
     * the highest.
     */
    public static final int ATTR_STYLE     = 2;
    
	protected static final int ATTR_STYLE_MAXID     = 3;

    protected int color;
	/**
	 * Never set in this class, so resetStyle passes its default int value on to the marker.
	 */
	protected int markerShape;
	protected int width;
    protected int style;

	/**
	 * Defaults are captured at construction so that resetStyle can restore them later.
	 */
	public ParetoLine(Graph graph)
	{
        super(graph);
        initDefaultValues();
    }    
    
    private void initDefaultValues()
    {
            // initialization
        this.color = GraphDefaultValues.getParetoLineColor();
        this.width = GraphDefaultValues.getParetoLineWidth();
        this.style = GraphDefaultValues.getParetoLineStyle();
    }
    
	/**
	 * Assigns a color to the Pareto line and its markers.
	 * After calling this method,
	 * <code>isUserOverrideFlag(ATTR_COLOR)</code>
	 * will return <code>true</code>.
	 * @param newColor The new color for the Pareto line.
	 */
	public void setColor(Color newColor)
	{
		if (newColor != null)
		{
			// The riser and the marker share one color, so the line and its markers always change
			// together.
			m_pfj.setFillColor(m_pfj.getParetoLineRiser(), newColor);
			m_pfj.setFillColor(m_pfj.getParetoLineMarker(), newColor);
			setPropertyOverrideFlags(ATTR_COLOR);
		}
		else m_graph.getErrorHandler().log("invalid Color value", this.getClass().toString(), "setColor(Color color)");
	}
	
	
	/**
	 * Returns the currently assigned color of the Pareto line.
	 * @return The currently assigned color of the Pareto line.
	 */
	public Color getColor()
	{
		// Color is read from the riser only; the marker matches it only while color changes go
		// through the setters that write both.
		return m_pfj.getFillColor(m_pfj.getParetoLineRiser());
	}
	
	/**
	 * Assigns the width of the Pareto line. Negative widths are rejected.
	 * After calling this method,
	 * <code>isUserOverrideFlag(ATTR_WIDTH)</code> will return <code>true</code>.
	 * @param newWidth The new width of the Pareto line.
	 */
	public void setWidth(int newWidth)
	{
		// Zero is accepted; only negative widths are logged and ignored, which leaves the override
		// flag unset.
		if (newWidth < 0) 
		{
			m_graph.getErrorHandler().log("invalid width", this.getClass().getName(), "setWidth (int width)");
		} else {
			m_pfj.setLineWidth(m_pfj.getParetoLineRiser(), newWidth);
			setPropertyOverrideFlags(ATTR_WIDTH);		
		}
	}
	
	/**
	 * Returns the currently assigned width of the Pareto line.
	 * @return The currently assigned width of the Pareto line.
	 */
	public int getWidth()
	{
		return m_pfj.getLineWidth(m_pfj.getParetoLineRiser());
	}
	
	/**
	 * Sets the line style of the Pareto line. Valid line styles are 0 through 3.
	 * After calling this method,
	 * <code>isUserOverrideFlag(ATTR_STYLE)</code> will return <code>true</code>.
	 * @param newStyle The new line style of the Pareto line.
	 */
	public void setLineStyle(int newStyle)
	{
		// Styles outside 0 through 3 are logged and ignored, so the stored style and its flag stay
		// unchanged.
		if ( newStyle < 0 || newStyle > 3) 
			m_graph.getErrorHandler().log("invalid line style", this.getClass().getName(), "setStyle (int style)");
		else {
			m_pfj.setLineStyle(m_pfj.getParetoLineRiser(), newStyle);
			setPropertyOverrideFlags(ATTR_STYLE);
		}
	}
		
	/**
	 * Returns the current line style of the Pareto line.
	 * @return The current line style of the Pareto line.
	 */
	public int getLineStyle()
	{
		return m_pfj.getLineStyle(m_pfj.getParetoLineRiser());
	}
	
	/**
	 * Delegates to the graph's Pareto marker, so the shape and its override flag live on that
	 * object, not on this one.
	 */
	public void setMarkerShape(int shape)
	{
	    m_graph.getParetoMarker().setMarkerShape(shape);           
	}
	
	public int getMarkerShape()
	{
	    return m_graph.getParetoMarker().getMarkerShape();
	}
	
	// Graph XML support
    protected String getComponentName()
    {
        return "ParetoLine";
    }
    
    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }
    
    /**
     * The markerShape property is applied to the Pareto marker, but getStyleXML never writes it
     * back from this component.
     */
    protected void setStyleXML(ObjectNode xmlNode)
    {
        PropertyNode attr = xmlNode.getProperty("color");
        if (attr != null)
            setColor(new Color(BaseGraphComponent.hexStringToInt(attr.getValueAsString())));
       
        attr = xmlNode.getProperty("width");
        if (attr != null)
            setWidth(attr.getValueAsInteger());

        attr = xmlNode.getProperty("lineStyle");
        if (attr != null)
            setLineStyle(convertLineStyleToInt(attr.getValueAsString()));
        
        attr = xmlNode.getProperty("markerShape");
        if (attr != null)
            setMarkerShape(m_graph.getSeries().convertMarkerShapeToInt(attr.getValueAsString()));
    }
    
    /**
     * Writes color, width and lineStyle; a property goes out when fullXML is set or its user
     * override flag is on.
     */
    protected boolean getStyleXML(boolean fullXML, ObjectNode xmlNode)
    {
        boolean styleNodes = false;
        
        if (fullXML || isUserOverrideFlag(ATTR_COLOR)) {
            xmlNode.addProperty("color", BaseGraphComponent.toHexString(getColor().getRGB()));
            styleNodes = true;
        }
       
        if (fullXML || isUserOverrideFlag(ATTR_WIDTH)) {
            xmlNode.addProperty("width", getWidth());
            styleNodes = true;
        }

        if (fullXML || isUserOverrideFlag(ATTR_STYLE)) {
            xmlNode.addProperty("lineStyle", convertLineStyleToString(getLineStyle()));
            styleNodes = true;
        }
        
        return styleNodes;
    }
    
    protected void resetStyle()
    {
        // Defaults are reapplied through the public setters, so each call also marks its attribute
        // as overridden.
        setColor(new Color(this.color));
        setWidth(this.width);
        // Reset order matters: color first, then width, marker shape and line style, before the
        // base reset runs.
        setMarkerShape(this.markerShape);
        setLineStyle(this.style);
        super.resetStyle();
    }
} //end ParetoLine
