package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIFillColor;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * <p>
 * The <b>ParetoMarker</b> object represents the Pareto markers which appear in a Pareto chart.
 * </p>
 * <p>
 * The properties of this object are the <code>fillColor</code> setting that specifies the color
 * of the marker and the marker shape.
 * </p> 
 */
public class ParetoMarker extends BaseGraphComponent implements UIFillColor {

	// attributes
	public static final int ATTR_COLOR      = 0;
	/**
	 * Indices also serve as override flag bits; ATTR_STYLE_MAXID is one above the highest.
	 */
	public static final int ATTR_MARKERSHAPE = 1;
	protected static final int ATTR_STYLE_MAXID = 2;
    
    protected int color;
    protected int markerShape;
	

    public ParetoMarker(Graph graph)
    {
       super(graph);
       initDefaultValues();
    }    

    private void initDefaultValues()
    {
            // initialization
        this.color = GraphDefaultValues.getParetoLineColor();
        this.markerShape = GraphDefaultValues.getParetoMarkerShape();
    }
    
	/**
     * Assigns a filled color to the Pareto markers and line.
     * After calling this method,
     * isUserOverrideFlag(<code>ATTR_COLOR</code>)
     * will return <code>true</code>.
     * @param newColor The new filled color of the Pareto series.
     */
    public void setFillColor(Color newColor)
    {
    	if (newColor != null)
    	{
			// Writes both riser and marker, so this has the same effect as ParetoLine.setColor and
			// sets this object's color flag.
			m_pfj.setFillColor(m_pfj.getParetoLineRiser(), newColor);
			m_pfj.setFillColor(m_pfj.getParetoLineMarker(), newColor);
			setPropertyOverrideFlags(ATTR_COLOR);
    	}
    	else m_graph.getErrorHandler().log("invalid Color value", this.getClass().toString(), "setFillColor(Color color)");
    }

    /**
     * Returns the currently assigned filled color of the Pareto series.
     * @return The currently assigned filled color of the Pareto series.
     */
    public Color getFillColor()
    {
		// Fill color is read from the riser, which holds the same value as the marker after
		// setFillColor.
		return m_pfj.getFillColor(m_pfj.getParetoLineRiser());
    }
    
    public void setMarkerShape(int shape)
	{
		// Only shapes 0 through 6 are accepted; any other value is logged and ignored.
		if (shape < 0 || shape > 6)
		{
		    m_graph.getErrorHandler().log("invalid marker shape", this.getClass().getName(), "setMarkerShape (int shape)");
		} else {        
			m_pfj.setMarkerShape(m_pfj.getParetoLineMarker(), shape);
		    setPropertyOverrideFlags(ATTR_MARKERSHAPE);		    
		}
	}
	
	/**
	 * Returns the current marker shape of the Pareto series.
	 * @return The current marker shape of the Pareto series.
	 * @see #setMarkerShape
	 */
	public int getMarkerShape()
	{
		return m_pfj.getMarkerShape(m_pfj.getParetoLineMarker());
	}


	// Graph XML support
	protected String getComponentName()
	{
	    return "ParetoMarker";
	}
	
	protected int getStylePropertyCount()
	{
	    return ATTR_STYLE_MAXID;
	}
	
    protected void setStyleXML(ObjectNode xmlNode)
    {
        PropertyNode attr = xmlNode.getProperty("fillColor");
        if (attr != null)
            setFillColor(new Color(BaseGraphComponent.hexStringToInt(attr.getValueAsString())));
        
        attr = xmlNode.getProperty("markerShape");
        if (attr != null)
            setMarkerShape(m_graph.getSeries().convertMarkerShapeToInt(attr.getValueAsString()));
    }
    
    /**
     * The marker shape goes out as a name from the series converter, the same one setStyleXML uses
     * to read it.
     */
    protected boolean getStyleXML(boolean fullXML, ObjectNode xmlNode)
    {
        boolean styleNodes = false;
        
        if (fullXML || isUserOverrideFlag(ATTR_COLOR)) {
            xmlNode.addProperty("fillColor", BaseGraphComponent.toHexString(getFillColor().getRGB()));
            styleNodes = true;
        }
       
        if (fullXML || isUserOverrideFlag(ATTR_MARKERSHAPE)) {
            xmlNode.addProperty("markerShape", 
            m_graph.getSeries().convertMarkerShapeToString(getMarkerShape()));
            styleNodes = true;
        }
        
        return styleNodes;
    }

    protected void resetStyle()
    {
       // Restoring through the setters marks both attributes as overridden again before the base
       // reset.
       setFillColor(new Color(this.color));
       setMarkerShape(this.markerShape);
        super.resetStyle();
    }
} //end ParetoMarker
