package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIFillColor;
import oracle.dss.dataView.UITransparentFillColor;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * <p>
 * The <b>PieFrame</b> class represents the round object which contains the elements of a pie slice.
 * You can use this object to access and modify the outline and fill properties of the slices.
 * </p>
 */
public class PieFrame extends BaseFrame implements UIBaseFrame, UIFillColor, UITransparentFillColor 
{
	/**
	 * Static frame rectangle in the drawing layer's units; every instance shares these values.
	 */
	protected static int rect_X = -15393;
	protected static int rect_Y = 12378;
	protected static int rect_Width = 25251;
	protected static int rect_Height = 21742;

	public PieFrame(Graph graph, IdentObj identObj)
	{
        super(graph, identObj);
        initDefaultValues();        
	}

    private void initDefaultValues()
    {
        // initialization
        
		this.fillColor          = GraphDefaultValues.getPieFillColor().getRGB();
		this.fillTransparent    = GraphDefaultValues.isPieFillTransparent();
		this.borderColor        = GraphDefaultValues.getPieBorderColor();
		this.borderTransparent  = GraphDefaultValues.isPieBorderTransparent();
    }
    
    /**
     * Assigns a color to fill the faces of this component.
     * While the graph is loading XML, only this component's own fill color is set.
     * @param newColor The new fill color.
     */
    public void setFillColor(Color newColor)
    {
    	if (newColor != null)
    	{
			// During XML loading only this frame's own fill is changed, so group-wide handling in
			// the base class is skipped.
			if(m_graph.m_settingXML)
			{
				m_pfj.setFillColor(m_identObj, newColor);
			} else {
				// Outside XML loading, the base class handles the fill, including anything it does
				// besides setting this object's color.
				super.setFillColor(newColor);
			}
    	}
    	else m_graph.getErrorHandler().log("invalid Color value", this.getClass().toString(), "setFillColor( Color newColor)");
    }
    
    
    /**
     * Toggles the display of fill color property for this component.
     * While the graph is loading XML, only this component's own transparency is set.
     * @param newTrans Flag indicating if slices should display transparent
     * fill colors
     */
    public void setFillTransparent(boolean newTrans)
    {
		// Same split as setFillColor: the loaded XML sets this object alone, otherwise the base
		// class applies it.
		if(m_graph.m_settingXML)
		{
			m_pfj.setTransparentFillColor(m_identObj, newTrans);
		} else {
			super.setFillTransparent(newTrans);
		}
    }
    
     // Graph XML support
    protected String getComponentName()
    {
        return "PieFrame";
    }
    
    protected void resetStyle()
    {
        // recompute the frame size for the graph type when it is automatic
        if(m_graph.isFrameSizeAutomatic()) 
        {
            m_graph.setFrameSize(m_graph.getGraphType());
        }
        super.resetStyle();
    }
}
