package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A panel grid is a gridline made of two graph objects. Its color and
 * visibility are applied to both of them.
 */
public abstract class PanelGrid 
    extends BaseGraphComponent implements Visible
{
    // attributes
    protected static final int ATTR_COLOR           = 0;
    /**
     * Style attribute indices are also the bit positions passed to setPropertyOverrideFlags and
     * isUserOverrideFlag.
     */
    protected static final int ATTR_VISIBLE         = 1;
    /**
     * Count of style attributes; it must stay one above the highest index so getStylePropertyCount
     * covers every flag.
     */
    protected static final int ATTR_STYLE_MAXID     = 2;
    
    /**
     * Second grid object; every setter writes both objects so they stay in step, while getters
     * read only m_identObj.
     */
    protected IdentObj m_identObj2;
    
    protected boolean visible;
    /**
     * Hex string read back by resetStyle, so it must hold a value hexStringToInt accepts.
     */
    protected String  color;
    
    public PanelGrid(Graph graph)
    {
        super(graph);
    }

    /**
     * Returns the currently assigned color of the panel gridline.
     * 
     * @return the currently assigned color of the panel gridline
     */
    public Color getColor()
    {
        // Reads only the first object; it matches the second only while all changes go through
        // setColor.
        return m_pfj.getBorderColor(m_identObj);
    }
    
    /**
     * Assigns a color to the panel gridline.
     * 
     * @param newColor the new color for the gridlines
     */
    public void setColor(Color newColor)
    {
        // A null color is logged and ignored, leaving both objects and the override flag
        // unchanged.
        if (newColor != null)
        {
            m_pfj.setBorderColor(m_identObj, newColor);
            m_pfj.setBorderColor(m_identObj2, newColor);    
            setPropertyOverrideFlags(ATTR_COLOR);
        } else m_graph.getErrorHandler().log("invalid Color value", this.getClass().toString(), "setColor( Color newColor)");
    }
       
    /**
     * Indicates whether or not the panel gridline is currently being displayed.
     * 
     * @return true if the panel gridline is currently being displayed
     */    
    public boolean isVisible()
	{
	    // Visibility is read from the first object alone, since setVisible always sets both
	    // together.
	    return m_pfj.getDisplay(m_identObj);
	}
	
    /**
     * Toggles the gridlines visibility property.
     * 
     * @param newVisible true to display the panel gridlines  
     */
    public void setVisible(boolean newVisible)
	{
	    m_pfj.setDisplay(m_identObj, newVisible);
	    m_pfj.setDisplay(m_identObj2, newVisible);
	    
	    setPropertyOverrideFlags(ATTR_VISIBLE);
	}
	
		
	// Graph XML support
	protected int getStylePropertyCount()
	{
	    return ATTR_STYLE_MAXID;
	}
	
    /**
     * Applies only the properties present in the node; each setter marks its attribute as
     * overridden.
     */
    protected void setStyleXML(ObjectNode xmlNode)
    {
        PropertyNode attr = xmlNode.getProperty("color");
        if (attr != null)
            setColor(new Color(BaseGraphComponent.hexStringToInt(attr.getValueAsString())));      
        
        attr = xmlNode.getProperty("visible");
        if (attr != null)
            setVisible(attr.getValueAsBoolean());           
    }
    
    /**
     * With fullXML set, every style property is written; otherwise only those the user has
     * overridden. Returns whether anything was added.
     */
    protected boolean getStyleXML(boolean fullXML, ObjectNode xmlNode)
    {
        boolean styleNodes = false;
        
        if (fullXML || isUserOverrideFlag(ATTR_COLOR)) {
            xmlNode.addProperty("color", BaseGraphComponent.toHexString(getColor().getRGB()));
            styleNodes = true;
        }
       
        if (fullXML || isUserOverrideFlag(ATTR_VISIBLE)) {
            xmlNode.addProperty("visible", isVisible());
            styleNodes = true;
        }
        
        return styleNodes;
    }
    
    protected void resetStyle()
    {
        // Restores the stored defaults through the setters, which set the override flags again
        // before super.resetStyle runs.
        setColor(new Color(BaseGraphComponent.hexStringToInt(color)));
        setVisible(visible);
        super.resetStyle();
    }
}
