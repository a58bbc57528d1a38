package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
	Base class for graph frame components with a border, a fill and special effects.
*/
public abstract class BaseGraphFrame extends BaseGraphComponent implements Border, Fill
{
	// property override flag ID assignments
	protected static final int ATTR_FILLCOLOR = 0;
	protected static final int ATTR_FILLTRANSPARENT = ATTR_FILLCOLOR + 1;
	protected static final int ATTR_BORDERCOLOR = ATTR_FILLTRANSPARENT + 1;
	protected static final int ATTR_BORDERTRANSPARENT = ATTR_BORDERCOLOR + 1;
	
	/**
	 * Last ID used here; BaseFrame numbers its own flags from the next value.
	 */
	protected static final int ATTR_BASEFRAME_LASTID = ATTR_BORDERTRANSPARENT;
	/**
	 * Count of flag bits for this class; subclasses that add flags hide it with a larger value.
	 */
	protected static final int ATTR_STYLE_MAXID = ATTR_BORDERTRANSPARENT + 1;
	
	protected SFX m_sfx;
	
	// used for reset
	protected int borderColor;
	protected boolean borderTransparent;
	protected int fillColor;
	protected boolean fillTransparent;
	
	/**
	 * Constructor
	 * @param graph the owner graph
	 */
	public BaseGraphFrame(Graph graph)
	{
		super( graph );
	}

	/**
	 * @des Get the frame border color.
	 * @return the border color
	 */
	public Color getBorderColor()
	{
		return( m_pfj.getBorderColor( m_identObj ));
	}

	/**
	 * @des Set the frame border color.
	 * @param newColor the new border color
	 */
	public void setBorderColor( Color newColor )
	{
		if ( newColor == null )
		{
			// A null color is logged and ignored, and no override flag is set.
			m_graph.getErrorHandler().log("invalid Color value",getClass().toString() ,"setBorderColor( Color newColor)");
			return;
		}
			
		m_pfj.setBorderColor( m_identObj, newColor );
		// explicitly set the user override flag
		setPropertyOverrideFlags(ATTR_BORDERCOLOR);
		
		// Handle 3D
		if (getComponentName().equals("ThreeDFloor") && m_graph.isGroup3DPanels())
		{
			// A 3D floor in grouped panel mode passes its border color to both cube walls and
			// marks each wall as overridden.
			m_pfj.setBorderColor(m_pfj.getCubeLeftWall(), newColor);
			m_graph.get3DLeftWall().setPropertyOverrideFlags(ATTR_BORDERCOLOR);
			
			m_pfj.setBorderColor(m_pfj.getCubeRightWall(), newColor);
			m_graph.get3DRightWall().setPropertyOverrideFlags(ATTR_BORDERCOLOR);
		}
	}

	/**
	 * @des Is border transparent?
	 * @return true if border is transparent
	 *
	 */
	public boolean isBorderTransparent()
	{
		return( m_pfj.getTransparentBorderColor( m_identObj ));
	}

	/**
	 * @des Turn on or off border transparency.
	 * @param newValue new transparency value
	 */
	public void setBorderTransparent( boolean newValue )
	{
		m_pfj.setTransparentBorderColor( m_identObj, newValue );
		// explicitly set the user override flag
		setPropertyOverrideFlags(ATTR_BORDERTRANSPARENT);
	
		// Handle 3D
		if (getComponentName().equals("ThreeDFloor") && m_graph.isGroup3DPanels())
		{
			// Same grouping rule as setBorderColor: the floor's value is copied to both walls.
			m_pfj.setTransparentBorderColor(m_pfj.getCubeLeftWall(), newValue);
			m_graph.get3DLeftWall().setPropertyOverrideFlags(ATTR_BORDERTRANSPARENT);
			
			m_pfj.setTransparentBorderColor(m_pfj.getCubeRightWall(), newValue);
			m_graph.get3DRightWall().setPropertyOverrideFlags(ATTR_BORDERTRANSPARENT);
		}
	}

	/**
	 * @des Get the frame fill color.
	 * @return the fill color 
	 */
	public Color getFillColor()
	{
		return m_pfj.getFillColor( m_identObj );
	}

	/**
	 * @des Set the frame fill color.
	 * @param newColor the new fill color
	 */
	public void setFillColor(Color newColor)
	{
		if (newColor == null) {
			m_graph.getErrorHandler().log("invalid Color value",getClass().toString() ,"setFillColor( Color newColor)");
			return;
		}
		
		// In grouped 3D mode every frame drives the plot area group color and both walls. This
		// frame's own fill is not set here, and its override flag is not set.
		if (m_graph.isGroup3DPanels())
		{
			// Handle 3D
			m_graph.getPlotArea().setGroupFillColor(newColor);
					
			m_pfj.setFillColor(m_pfj.getCubeLeftWall(), newColor);
			m_graph.get3DLeftWall().setPropertyOverrideFlags(ATTR_FILLCOLOR);
				
			m_pfj.setFillColor(m_pfj.getCubeRightWall(), newColor);
			m_graph.get3DRightWall().setPropertyOverrideFlags(ATTR_FILLCOLOR);
		}
		else if(getComponentName().equals("ThreeDLeftWall") || getComponentName().equals("ThreeDRightWall"))
		{
			// Only a single wall outside grouped mode stores the fill on itself and marks it
			// overridden.
			m_pfj.setFillColor( m_identObj, newColor );
			
			// explicitly set the user override flag
			setPropertyOverrideFlags(ATTR_FILLCOLOR);
		}
		else
		{
			// update the group fill color of the plot area
			m_graph.getPlotArea().setGroupFillColor(newColor);
		}
	}

	/**
	 * @des Is fill transparent?
	 * @return true if transparent fill
	 */
	public boolean isFillTransparent()
	{
		return( m_pfj.getTransparentFillColor( m_identObj ));
	}

	/**
	 * @des Turn on or off fill transparency.
	 * @param newValue the new transparent fill value
	 */
	public void setFillTransparent(boolean newValue )
	{
		// Follows the same three-way rule as setFillColor.
		if (m_graph.isGroup3DPanels())
		{
			// Handle 3D
			m_graph.getPlotArea().setGroupFillTransparent(newValue);
			
			m_pfj.setTransparentFillColor(m_pfj.getCubeLeftWall(), newValue);
			m_graph.get3DLeftWall().setPropertyOverrideFlags(ATTR_FILLTRANSPARENT);

			m_pfj.setTransparentFillColor(m_pfj.getCubeRightWall(), newValue);
			m_graph.get3DRightWall().setPropertyOverrideFlags(ATTR_FILLTRANSPARENT);
		}
		else if(getComponentName().equals("ThreeDLeftWall") || getComponentName().equals("ThreeDRightWall"))
		{
			m_pfj.setTransparentFillColor(m_identObj, newValue);
			// explicitly set the user override flag
			setPropertyOverrideFlags(ATTR_FILLTRANSPARENT);
		}
		else
		{
			// update the group fill transparency of the plot area
			m_graph.getPlotArea().setGroupFillTransparent(newValue);
		}
	}

	/**
	 * @des Return the SFX manager for this frame.
	 * @return the SFX manager
	 */
	public SFX getSFX()
	{
		// Created on first use, so createPropertyOverrideFlags resets SFX flags only when this has
		// already run.
		if (m_sfx == null)
			m_sfx = new SFX( m_graph, m_identObj );
		return( m_sfx );
	}

	/**
	 * @inheritDoc
	 */
	protected int getStylePropertyCount()
	{
		return ATTR_STYLE_MAXID;
	}

	/**
	 * @inheritDoc
	 */
	protected ObjectNode getXML(boolean full)
	{
		// fullStyle true adds the floor and pie fill-difference check that the style form leaves
		// out.
		return( getXML(full, true));
	}

	/**
	 * @inheritDoc
	 */
	protected ObjectNode getStyleXML(boolean full)
	{
		return( getXML(full, false));
	}		

	/**
	 * @inheritDoc
	 */
	protected ObjectNode getXML(boolean full, boolean fullStyle)
	{
		ObjectNode newClientNode = null;
		boolean isStyleSet = false;

		// A node is always created; it is returned only when something was written or full is set.
		String nodeName = getComponentName();
		newClientNode = new ObjectNode(nodeName);
		
		if (full || isUserOverrideFlag(ATTR_BORDERCOLOR)) {
			newClientNode.addProperty("borderColor", toHexString(getBorderColor().getRGB()));
			isStyleSet = true;
		}
		if (full ||  isUserOverrideFlag(ATTR_BORDERTRANSPARENT)) {
			newClientNode.addProperty("borderTransparent", isBorderTransparent());
			isStyleSet = true;
		}
		if (full || isUserOverrideFlag(ATTR_FILLCOLOR)) {
			newClientNode.addProperty("fillColor", toHexString(getFillColor().getRGB()));
			isStyleSet = true;
		}
		if (full || isUserOverrideFlag(ATTR_FILLTRANSPARENT)) {
			newClientNode.addProperty("fillTransparent", isFillTransparent());
			isStyleSet = true;
		}

		// A floor or pie frame whose fill differs from the plot area fill is written even when not
		// overridden, because its fill otherwise follows the group.
		if ( ( getComponentName().equals("ThreeDFloor") || getComponentName().equals("PieFrame") ) && fullStyle)
		{
			//Check if colors of 3D floor panel and Plot are different
			if(!(m_graph.getPlotArea().getFillColor().equals(getFillColor())) && !(isUserOverrideFlag(ATTR_FILLCOLOR))) {
				newClientNode.addProperty("fillColor", toHexString(getFillColor().getRGB()));
				isStyleSet = true;
			}
			if(m_graph.getPlotArea().isFillTransparent() != isFillTransparent() && !(isUserOverrideFlag(ATTR_FILLTRANSPARENT))) {
				newClientNode.addProperty("fillTransparent", isFillTransparent());
				isStyleSet = true;
			}
		}
		// i.e. Plot area and Pie have bounds saved as children
		if ( ( getComponentName().equals("PlotArea") || getComponentName().equals("PieFrame")) ) {
			// Only plot area and pie frames keep bounds; the base getRectXML returns null.
			ObjectNode rectNode = getRectXML(full);
			if (rectNode != null) {
				if (newClientNode == null) {newClientNode = new ObjectNode(getComponentName());}
				newClientNode.addProperty(rectNode);
				isStyleSet = true;
			}
		}
		// SFX Handling
		ContainerNode sfxNode = getSFX().getXML(full,fullStyle);
		if (sfxNode!=null) {
			newClientNode.addContainer(sfxNode);
			isStyleSet = true;
		}
		// null means no property differs from the defaults, so the caller can leave the element
		// out.
		if ( (newClientNode != null) && (isStyleSet || (full)) )
			return( newClientNode );
		else
			return( null );
	}
	
	/**
	 * Hook that writes no bounds; BaseFrame overrides it.
	 */
	protected ObjectNode getRectXML(boolean full) {
		return null;
	}
	
	/**
	 * @inheritDoc
	 */
	protected void setXML(ObjectNode objectNode)
	{
		setXML( objectNode, true);
	}
	
	/**
	 * @inheritDoc
	 */
	protected void setStyleXML(ObjectNode objectNode)
	{
		setXML( objectNode, false);
	}		

	/**
	 * @inheritDoc
	 */
	protected void setXML(ObjectNode objectNode, boolean fullStyle)
	{
		// check if the property exists
		PropertyNode propNode = objectNode.getProperty("borderColor");
		if ( propNode != null)
		{
			String colorString = propNode.getValueAsString();
			// The hex string becomes an RGB int; the Color(int) constructor drops any alpha bits.
			setBorderColor(new Color(hexStringToInt(colorString)));
		}

		propNode = objectNode.getProperty("borderTransparent");
		if ( propNode != null)
			setBorderTransparent(propNode.getValueAsBoolean());

		propNode = objectNode.getProperty("fillColor");
		if ( propNode != null)
		{
			String colorString = propNode.getValueAsString();
			setFillColor(new Color(hexStringToInt(colorString)));
		}

		// SFX Handling
		ContainerNode sfxNode = objectNode.getContainer("SFX");
		// SFX is read before fillTransparent, so the transparency setting is applied last.
		if (sfxNode!=null)
			getSFX().setXML(sfxNode,fullStyle);

		propNode = objectNode.getProperty("fillTransparent");
		if ( propNode != null)
			setFillTransparent(propNode.getValueAsBoolean());
	}

	/**
	 * @inheritDoc
	 */
	protected void resetStyle() {
		// Restores the saved colors straight into m_pfj without the setters, so no override flags
		// or 3D grouping are triggered. The flag sets are rebuilt afterwards by the base reset.
		m_pfj.setBorderColor( m_identObj, new Color( borderColor ));
		m_pfj.setTransparentBorderColor( m_identObj, borderTransparent );
		m_pfj.setFillColor( m_identObj, new Color( fillColor));
		m_pfj.setTransparentFillColor( m_identObj, fillTransparent );
		super.resetStyle();
	}
	
	protected void createPropertyOverrideFlags() {
		// handle SFX and its texts
		if ( m_sfx != null)
			m_sfx.createPropertyOverrideFlags();
		
		// handle borders and frame
		super.createPropertyOverrideFlags();
	}
}
