package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIFillColor;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class VolumeMarker extends BaseDataComponent implements UIFillColor {


	/**
	 * This constructor takes the parent Graph and IdentObj and builds a
	 * new VolumeMarker instance corresponding to this Graph and IdentObj.
	 * @param graph
	 * @param identObj
	 */
	public  VolumeMarker(Graph graph, IdentObj identObj)
	{
		super(graph, identObj);

		// fillColor keeps the default colour as a packed int so that resetStyle can rebuild it
		// after the user has changed the riser colour.
		fillColor = GraphDefaultValues.getVolumeMarkerFillColor();
	}

	/**
	 * This option returns the current fill color
	 * of the volume markers.
	 * @return Color
	 */
	public  Color getFillColor()
	{
		return m_pfj.getFillColor(m_pfj.getStockVolumeRiser());
	}

	/**
	 * This option takes a Color and sets the fill
	 * color of the volume markers to it.
	 * @param newColor
	 */
	public  void setFillColor(Color newColor)
	{
		if (newColor == null)
		{
			// A null colour is logged and ignored, so the riser colour and the override flag both
			// stay as they were.
			m_graph.getErrorHandler().log("invalid Color value", this.getClass().toString(), "setFillColor( Color newColor)");
			return;
		}
		m_pfj.setFillColor(m_pfj.getStockVolumeRiser(), newColor);
		// The override flag is what makes getStyleXML write this colour when only user changes are
		// being saved.
		setPropertyOverrideFlags(ATTR_FILLCOLOR);
	}

	protected String getComponentName()
	{
		return "VolumeMarker";
	}

	////////////////////////
	///From BaseDataComponent
	protected int getStylePropertyCount()
	{
		return ATTR_STYLE_MAXID;
	}

	protected void setStyleXML(ObjectNode styles)
	{
		PropertyNode node = null;
		node = styles.getProperty("fillColor");
		if (node != null)
		{
			// The stored value is a hex string turned into a packed RGB int, and it passes through
			// setFillColor, so loading a style also marks the colour as overridden.
			setFillColor(new Color(BaseGraphComponent.hexStringToInt(node.getValueAsString())));
		}
	}

	protected boolean getStyleXML(boolean fullXML, ObjectNode styles)
	{
		boolean bOver = false;

		// When fullXML is false, only a colour the user overrode is written, and the return
		// value tells the caller whether anything was added.
		if (fullXML || (isUserOverrideFlag(ATTR_FILLCOLOR)))
		{
			styles.addProperty("fillColor", BaseGraphComponent.toHexString(getFillColor().getRGB()));
			bOver = true;
		}

		return bOver;
	}

	protected void resetStyle()
	{
		// The default is pushed back through setFillColor before super.resetStyle, because that
		// setter sets the override flag again, and the base reset has to run last to clear it.
		setFillColor(new Color(this.fillColor));
		//call this at end

        super.resetStyle();
	}
	/*********************
	* Constant Section (3)
	*********************/
		protected static final int ATTR_FILLCOLOR = 0;
		/**
		 * The number of style attributes is one more than the highest attribute index.
		 */
		protected static final int ATTR_STYLE_MAXID = 1;

		protected int fillColor;

}
