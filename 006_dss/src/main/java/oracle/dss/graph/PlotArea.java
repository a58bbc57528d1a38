package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIFillColor;
import oracle.dss.dataView.UITransparentFillColor;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * <p>The <b>PlotArea</b> class represents the plot area of a graph. You can use this
 * object get or set a graph's plot area fill and border colors, as well as set the
 * transparency of the plot area fill color.</p>
 */

public class PlotArea extends BaseFrame implements UIBaseFrame, UIFillColor, UITransparentFillColor 
{
	/**
	 * Static plot area rectangle in the drawing layer's units; every instance shares these values.
	 */
	protected static int rect_X = -10391;
	protected static int rect_Y = 9518;
	protected static int rect_Width = 20800;
	protected static int rect_Height = 17106;

    /**
     * Field initializers run before the constructor body, so m_pfj must already be set when these
     * are taken.
     */
    protected IdentObj m_frameSide     = m_pfj.getFrameSide();
    protected IdentObj m_frameBottom = m_pfj.getFrameBottom();
    
	public PlotArea(Graph graph, IdentObj identObj)
	{
        super(graph, identObj);
        initDefaultValues();        
	}

    private void initDefaultValues()
    {
            // initialization
        this.fillColor = GraphDefaultValues.getPlotAreaFillColor().getRGB();
        this.fillTransparent = GraphDefaultValues.isPlotAreaFillTransparent();
        this.borderColor = GraphDefaultValues.getPlotAreaBorderColor();
        this.borderTransparent = GraphDefaultValues.isPlotAreaBorderTransparent();
    }
    
    /**
     * Assigns a fill color to the plot area together with the cube floor,
     * the pie frame and the frame side and bottom.
     * @param color Specifies the new filled color for the plot area.
     */
    protected void setGroupFillColor(Color color)
    {
       m_pfj.setFillColor(m_pfj.getCubeFloor(), color);
       m_pfj.setFillColor(m_pfj.getPieFrame(), color);
       m_pfj.setFillColor(m_identObj, color);
       m_pfj.setFillColor(m_frameSide, color);
       m_pfj.setFillColor(m_frameBottom, color);
       // Marks flag 0, the color attribute index used by the frame classes.
       setPropertyOverrideFlags(0);
    }
    
    /**
     * Sets the fill transparency of the plot area together with the cube floor,
     * the pie frame and the frame side and bottom.
     * @param newTrans Indicates whether or not to render these objects with a transparent fill color.
     */
    public void setGroupFillTransparent(boolean newTrans)
    {
    	
       // Applies one transparency to all five parts so that they render together.
       m_pfj.setTransparentFillColor(m_pfj.getCubeFloor(), newTrans);
       m_pfj.setTransparentFillColor(m_pfj.getPieFrame(), newTrans);
       m_pfj.setTransparentFillColor(m_identObj, newTrans);
       m_pfj.setTransparentFillColor(m_frameSide, newTrans);
       m_pfj.setTransparentFillColor(m_frameBottom, newTrans);
       // Marks flag 1 as the transparency override.
       setPropertyOverrideFlags(1);
    }
    
     //Graph XML support
    protected String getComponentName()
    {
        return "PlotArea";
    }    
}
