package oracle.dss.graph;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * MarkerText is contained within <a href="Graph.html">Graph</a>. This class
 * is retrieved via the <code>getMarkerText</code> method.
 * 
 * @see Graph
 * @see Graph#getMarkerText
 */
public class MarkerText extends BaseText implements UIMarkerText, ViewFormatCallback
{	
	/**
	 * Attribute IDs passed to setPropertyOverrideFlags and isUserOverrideFlag; each marks one
	 * style property the user has set, so only those go into change-only XML.
	 */
	protected static final int ATTR_VISIBLE = 1;
	protected static final int ATTR_MARKERTEXTPLACE = 2;
	protected static final int ATTR_MARKERTEXTANGLEDEFAULT = 3;
	protected static final int ATTR_MARKERTEXTRADIUSDEFAULT = 4;
	/**
	 * One past the highest attribute ID used here.
	 */
	protected static final int ATTR_STYLE_MAXID = 5;
	/**
	 * Startup defaults kept so that resetStyle can put them back; the live values sit in m_pfj,
	 * not in these fields.
	 */
	protected boolean visible;
	protected int markerTextPlace;
	protected int markerTextAngleDefault;
	protected int markerTextRadiusDefault;
	
	protected static final String ViewFormat_Name = "ViewFormat";
	protected static final String X1ViewFormat_Name = "X1ViewFormat";
	protected static final String Y1ViewFormat_Name = "Y1ViewFormat";
	protected static final String Y2ViewFormat_Name = "Y2ViewFormat";
	protected static final String ZViewFormat_Name = "ZViewFormat";
	protected static final String StockVolumeViewFormat_Name = "StockVolumeViewFormat";
	/**
	 * One view format per axis key, 0 = X1, 1 = Y1, 2 = Y2, 3 = Z, 4 = stock volume. init fills
	 * all five, so getViewFormat returns null only for a key outside 0 to 4.
	 */
	protected ViewFormat m_viewFormatX1;
	protected ViewFormat m_viewFormatY1;
	protected ViewFormat m_viewFormatY2;
	protected ViewFormat m_viewFormatZ;
	protected ViewFormat m_viewFormatStockVolume;
	private static final String m_method_setViewFormat = "setViewFormat(ViewFormat viewFormat)";

	/**
	 * Constructor.
	 */
	public MarkerText(Graph g)
	{
		super(g);
		// m_identObj must be set before anything that selects or displays by it; it is the
		// data-text object in m_pfj.
		m_identObj = m_pfj.getDataText();
		// init runs before the defaults are read, so every view format already exists and calls
		// back into this object.
		init();
		initDefaultValues();
	}
	private void initDefaultValues()
	{
		visible = GraphDefaultValues.isMarkerVisible();
		markerTextPlace = GraphDefaultValues.getMarkerTextPlace();
		fontTypeface = GraphDefaultValues.getMarkerFontTypeface();
		fontColor = GraphDefaultValues.getMarkerFontColor();
		fontStyle = GraphDefaultValues.getMarkerFontStyle();
		fontSize = GraphDefaultValues.getMarkerFontSize();
		graphProportionalFontSize = GraphDefaultValues.getMarkerGraphProportionalFontSize();
		markerTextAngleDefault = GraphDefaultValues.getMarkerTextAngleDefault();
		markerTextRadiusDefault = GraphDefaultValues.getMarkerTextRadiusDefault();
	}

	/**
	 * Resets the view formats of this component to new default instances.
	 */
    public void resetToDefault() {
    	// Only the view formats are replaced; style values and override flags are left as they
    	// are.
    	init();
    }
	
	/**
	 * Selects the MarkerText object.
	 * 
	 * @return	true if the object was selected, false otherwise.
	 */
	public boolean selectObject(int s, int g)
	{
		// A negative series or group cannot name a data point, so nothing is selected.
		if (s < 0 || g < 0)
			return false;
		// A copy of the shared ident is made, so setting the series and group does not change
		// m_identObj.
		IdentObj ident = new IdentObj(m_identObj);
		ident.setSeriesID(s);
		ident.setGroupID(g);
			
		m_pfj.setSelection(ident);
		// Selection can be turned down by m_pfj, so success is judged by reading the selection
		// back.
		if (ident.equals(m_pfj.getSelectionID()))
			return true;
		else
			return false;
	}

	// --------------------------------------
	// UIMarkerText methods
	// --------------------------------------
	/**
	 * Returns the default angle of the data text, relative to the data item,
	 * where data points are drawn, that the data label is placed.
	 * 
	 * @return	an integer value between 0 and 360.
	 */
	public int getMarkerTextAngleDefault()
	{
		return m_pfj.getDataTextAngleDefault();
	}
	
	/**
	 * Sets the default angle for the data text, relative to the data item
	 * where data points are drawn, that the data text is placed.
	 * 
	 * @param angle		an integer value between 0 and 360.
	 * 
	 * @see #getMarkerTextAngleDefault
	 */
	public void setMarkerTextAngleDefault(int angle)
	{
		// Out-of-range angles are logged and dropped, and the override flag stays as it was.
		if (angle < 0 || angle > 360)
			m_graph.getErrorHandler().log("invalid value for MarkerTextAngleDefault", 
				getClass().getName(), "setMarkerTextAngleDefault(int angle)");
		else
		{
			m_pfj.setDataTextAngleDefault(angle);
			
			// set user override flag
			setPropertyOverrideFlags(MarkerText.ATTR_MARKERTEXTANGLEDEFAULT);
		}
	}
	
	/**
	 * Returns the placement of the Marker Text on the data point.
	 * Valid return values are:
	 * <UL>
	 * <LI><code>GraphConstants.MTP_CUSTOM</code>
	 * <LI><code>GraphConstants.MTP_OUTSIDE_MAX</code>
	 * <LI><code>GraphConstants.MTP_ON_MAXEDGE</code>
	 * <LI><code>GraphConstants.MTP_INSIDE_MAX</code>
	 * <LI><code>GraphConstants.MTP_CENTER</code>
	 * <LI><code>GraphConstants.MTP_INSIDE_MIN</code>
	 * </UL>
	 * 
	 * @return	one of the above values.
	 * 
	 * @see #setMarkerTextPlace
	 */
	public int getMarkerTextPlace()
	{
		return m_pfj.getDataTextPosition();
	}
	
	/**
	 * Sets the placement of the Marker Text on the data point.
	 * 
	 * @param place	an <code>int</code> denoting the placement of the data label.
	 * This can be one of:
	 * <UL>
	 * <LI><code>GraphConstants.MTP_CUSTOM</code>
	 * <LI><code>GraphConstants.MTP_OUTSIDE_MAX</code>
	 * <LI><code>GraphConstants.MTP_ON_MAXEDGE</code>
	 * <LI><code>GraphConstants.MTP_INSIDE_MAX</code>
	 * <LI><code>GraphConstants.MTP_CENTER</code>
	 * <LI><code>GraphConstants.MTP_INSIDE_MIN</code>
	 * </UL>
	 * 
	 * @see #getMarkerTextPlace
	 */
	public void setMarkerTextPlace(int place)
	{
		// 0 to 5 are the six MTP_ values listed above, in the order used by
		// convertMarkerTextPlaceToString.
		if (place < 0 || place > 5)
			m_graph.getErrorHandler().log("invalid placement", 
				"oracle.dss.graph.MarkerText", "setMarkerTextPlace(int place)");
		else
		{
			m_pfj.setDataTextPosition(place);
			
			// set user override flag
			setPropertyOverrideFlags(MarkerText.ATTR_MARKERTEXTPLACE);
		}
	}
	
	/**
	 * Returns the default distance of the data text from the data item
	 * where data points are drawn to which this data label is attached.
	 * 
	 * @return	an integer value between 0 and 100.
	 */
	public int getMarkerTextRadiusDefault()
	{
		return m_pfj.getDataTextRadiusDefault();
	}

	/**
	 * Sets the default distance of the data text from the data item
	 * where data points are drawn to which the data text is attached.
	 * 
	 * @param dist	an integer value between 0 and 100.
	 * 
	 * @see #getMarkerTextRadiusDefault
	 */
	public void setMarkerTextRadiusDefault(int dist)
	{
		// Out-of-range distances are logged and dropped, and the override flag stays as it was.
		if (dist < 0 || dist > 100)
			m_graph.getErrorHandler().log("invalid value for MarkerTextRadiusDefault", 
				getClass().getName(), "setMarkerTextRadiusDefault(int dist)");
		else
		{
			m_pfj.setDataTextRadiusDefault(dist);
			
			// set user override flag
			setPropertyOverrideFlags(MarkerText.ATTR_MARKERTEXTRADIUSDEFAULT);
		}
	}
	/**
	 * Gets the view format for the given axis key
	 * (0 = X1, 1 = Y1, 2 = Y2, 3 = Z, 4 = stock volume).
	 */
	public ViewFormat getViewFormat(int key)
	{
		switch ( key ) {
		case 0 :
			return m_viewFormatX1;
		case 1 :
			return m_viewFormatY1;
		case 2 :
			return m_viewFormatY2;
		case 3 :
			return m_viewFormatZ;
		case 4 :
			return m_viewFormatStockVolume;
		}
		
		// Keys outside 0 to 4 give null, and callers such as the get...ViewFormatXML methods do
		// not check for it.
		return null;
	}
	/**
	 * Sets a copy of the given view format for the given axis key
	 * (0 = X1, 1 = Y1, 2 = Y2, 3 = Z, 4 = stock volume).
	 * @param viewFormat the <code>ViewFormat</code> to copy.
	 * @param key the axis key.
	 */
    public void setViewFormat(ViewFormat viewFormat , int key) {

		// A null format is logged, and the method returns before the recalc.
		if(viewFormat == null)
		{
			m_graph.getErrorHandler().log("invalid ViewFormat", 
				getClass().getName(), m_method_setViewFormat);
			return;
		}
		switch ( key ) {
		case 0 :
			{
				// The caller's object is cloned, so later edits to it do not reach the graph; only
				// changes made to the clone fire formatChanged.
				m_viewFormatX1 = (ViewFormat)viewFormat.clone();
				// The clone is given this object as its callback, so its changes trigger a recalc.
				m_viewFormatX1.setViewFormatCallback(this);
				// set the view to keep the reference 
				m_viewFormatX1.setView(m_graph);
				break;
			}
		case 1 :
			{
				m_viewFormatY1 = (ViewFormat)viewFormat.clone();
				m_viewFormatY1.setViewFormatCallback(this);
				// set the view to keep the reference 
				m_viewFormatY1.setView(m_graph);
				break;
			}
		case 2 :
			{
				m_viewFormatY2 = (ViewFormat)viewFormat.clone();
				m_viewFormatY2.setViewFormatCallback(this);
				// set the view to keep the reference 
				m_viewFormatY2.setView(m_graph);
				break;
			}
		case 3 :
			{
				m_viewFormatZ = (ViewFormat)viewFormat.clone();
				m_viewFormatZ.setViewFormatCallback(this);
				// set the view to keep the reference 
				m_viewFormatZ.setView(m_graph);
				break;
			}
			case 4 :
			{
				m_viewFormatStockVolume = (ViewFormat)viewFormat.clone();
				m_viewFormatStockVolume.setViewFormatCallback(this);
				// set the view to keep the reference 
				m_viewFormatStockVolume.setView(m_graph);
				break;
			}
		default:
			// An unknown key is logged but still falls through to the recalc below.
			m_graph.getErrorHandler().log("invalid value",
				"oracle.dss.graph.MarkerText", "setViewFormat(ViewFormat viewFormat, int value)");
			break;
		}

		// trigger the recalc of the graph using the new view format
		m_pfj.needRecalc();
	}

	/**
	 * Callback called by the ViewFormat object to indicate a change in
	 * its state.
	 * <P>
	 * This event result if you change a property of the viewFormat
	 * which is maintained by the graph.
	 * @param eventType indicate what type of change has been made
	 * @param property the property that changed
	 * @param oldValue old value of the property that changed
	 * @param newValue new value of the property that changed
	 */
	public void formatChanged(int eventType, String property, Object oldValue, Object newValue)
	{
		// Every change to any of the five view formats forces a full recalc, whatever the event
		// type.
		m_pfj.needRecalc();
	}
	/**
	 * @return	<code>true</code> if MarkerText are displayed on the chart,
	 * 			<code>false</code> otherwise.
	 */
	public boolean isVisible()
	{
		return m_pfj.getDisplay(m_identObj);
	}

	/**
	 * Sets the <code>visibility</code> property of this <code>MarkerText</code> object.
	 * 
	 * @param show
	 *            Set to <code>true</code> if MarkerText are displayed on the
	 *            chart, set to <code>false</code> otherwise.
	 */
	public void setVisible(boolean show)
	{
		m_pfj.setDisplay(m_identObj, show);

		// set user override flag
		setPropertyOverrideFlags(MarkerText.ATTR_VISIBLE);
	}

	/**
	 * Converts the int value of markerTextPlace to a string value.
	 * 
	 * @param place the int value of markerTextPlace to be translated.
	 * @return the string value of markerTextPlace.
	 */
	protected String convertMarkerTextPlaceToString(int place)
	{
		// A place outside 0 to 5 maps to the empty string.
		String retString = "";
		switch (place)
		{
			case 0:
				retString = "MTP_CUSTOM";
				break;
			case 1:
				retString = "MTP_OUTSIDE_MAX";
				break;
			case 2:
				retString = "MTP_ON_MAXEDGE";
				break;
			case 3:
				retString = "MTP_INSIDE_MAX";
				break;
			case 4:
				retString = "MTP_CENTER";
				break;
			case 5:
				retString = "MTP_INSIDE_MIN";
				break;
			default:
				break;
		}
		return retString;
	}
	/**
	 * Converts the string value of markerTextPlace to an int value.
	 * 
	 * @param place the string value of markerTextPlace to be translated.
	 * @return the int value of markerTextPlace.
	 */
	protected int convertMarkerTextPlaceToInt(String place)
	{
		// A name that does not match maps to 0 (MTP_CUSTOM), not to an error. A null name throws
		// NullPointerException.
		int retInt = 0;
		if (place.equals("MTP_CUSTOM"))
			retInt = 0;
		else if (place.equals("MTP_OUTSIDE_MAX"))
			retInt = 1;
		else if (place.equals("MTP_ON_MAXEDGE"))
			retInt = 2;
		else if (place.equals("MTP_INSIDE_MAX"))
			retInt = 3;
		else if (place.equals("MTP_CENTER"))
			retInt = 4;
		else if (place.equals("MTP_INSIDE_MIN"))
			retInt = 5;
		return retInt;
	}
	
	protected ObjectNode getX1ViewFormatXML(boolean t)
	{
		ObjectNode node = new ObjectNode(MarkerText.X1ViewFormat_Name);
		boolean foundX1ViewFormatXML = false;
		// Skipped when both t is false and the format is null. When t is true a null format
		// throws, but init makes sure the format is never null.
		if ((t || getViewFormat(0) != null) &&  getViewFormat(0).getXML(t) != null)
		{
			node.addProperty( getViewFormat(0).getXML(t));
			foundX1ViewFormatXML = true;
		}
		return foundX1ViewFormatXML ? node : null;
	}

	protected ObjectNode getY1ViewFormatXML(boolean t)
	{
		ObjectNode node = new ObjectNode(MarkerText.Y1ViewFormat_Name);
		boolean foundY1ViewFormatXML = false;
		if ((t || getViewFormat(1) != null) &&  getViewFormat(1).getXML(t) != null)
		{
			node.addProperty( getViewFormat(1).getXML(t));
			foundY1ViewFormatXML = true;
		}
		return foundY1ViewFormatXML ? node : null;
	}

	protected ObjectNode getZViewFormatXML(boolean t)
	{
		ObjectNode node = new ObjectNode(MarkerText.ZViewFormat_Name);
		boolean foundZViewFormatXML = false;
		if ((t || getViewFormat(3) != null) &&  getViewFormat(3).getXML(t) != null)
		{
			node.addProperty( getViewFormat(3).getXML(t));
			foundZViewFormatXML = true;
		}
		return foundZViewFormatXML ? node : null;
	}

	protected ObjectNode getY2ViewFormatXML(boolean t)
	{
		ObjectNode node = new ObjectNode(MarkerText.Y2ViewFormat_Name);
		boolean foundY2ViewFormatXML = false;
		if ((t || getViewFormat(2) != null) &&  getViewFormat(2).getXML(t) != null)
		{
			node.addProperty( getViewFormat(2).getXML(t));
			foundY2ViewFormatXML = true;
		}
		return foundY2ViewFormatXML ? node : null;
	}

	protected ObjectNode getStockVolumeViewFormatXML(boolean t)
	{
		ObjectNode node = new ObjectNode(MarkerText.StockVolumeViewFormat_Name);
		boolean foundStockVolumeViewFormatXML = false;
		if ((t || getViewFormat(4) != null) &&  getViewFormat(4).getXML(t) != null)
		{
			node.addProperty( getViewFormat(4).getXML(t));
			foundStockVolumeViewFormatXML = true;
		}
		return foundStockVolumeViewFormatXML ? node : null;
	}


	protected String getComponentName()
	{
		return "MarkerText";
	}

	protected int getStylePropertyCount()
	{
		// This is a literal 5 rather than ATTR_STYLE_MAXID, although the two values are the same.
		return 5;
	}

	/**
	 * Internal Function : getNonstyleXML
	 * Adds the nonstyle XML (the view formats) of this <code>MarkerText</code> object to the given node.
	 * @param t  boolean <code>true</code> if this is to return all of the XML, or
	 *           <code>false</code> if this is only to return the changes from the default.
	 * @param node the node the XML is added to.
	 * @return <code>true</code> if any XML was added.
	 * @see oracle.dss.graph.Graph#getXML
	 */
	protected boolean getNonstyleXML(boolean t, ObjectNode node)
	{
		// Base-class XML goes first, then the axes in the order X1, Y1, Y2, Z, stock volume.
		boolean foundNonstyleXML = super.getNonstyleXML(t, node);
		ObjectNode xmlChild = null;

		xmlChild = getX1ViewFormatXML(t);
		if (xmlChild != null)
		{
			node.addProperty(xmlChild);
			foundNonstyleXML = true;
		}
		xmlChild = getY1ViewFormatXML(t);
		if (xmlChild != null)
		{
			node.addProperty(xmlChild);
			foundNonstyleXML = true;
		}
		xmlChild = getY2ViewFormatXML(t);
		if (xmlChild != null)
		{
			node.addProperty(xmlChild);
			foundNonstyleXML = true;
		}
		xmlChild = getZViewFormatXML(t);
		if (xmlChild != null)
		{
			node.addProperty(xmlChild);
			foundNonstyleXML = true;
		}
		xmlChild = getStockVolumeViewFormatXML(t);
		if (xmlChild != null)
		{
			node.addProperty(xmlChild);
			foundNonstyleXML = true;
		}
		return foundNonstyleXML;
	}


	/**
	 * Adds the style XML of this <code>MarkerText</code> object to the given node.
	 * The attributes are "visible", "markerTextPlace",
	 * "markerTextAngleDefault", and "markerTextRadiusDefault".
	 * @param t  boolean <code>true</code> if this is to return all of the XML, or
	 *                   <code>false</code> if this is only to return the changes from the default.
	 * @param node the node the XML is added to.
	 * @return <code>true</code> if any XML was added.
	 * @see oracle.dss.graph.Graph#getXML
	 */
    protected boolean getStyleXML(boolean t, ObjectNode node)
    {
    	boolean foundStyleXML = super.getStyleXML(t, node);

        // visible
        if(t || isUserOverrideFlag(MarkerText.ATTR_VISIBLE))
        {
        	node.addProperty("visible",isVisible());
        	foundStyleXML = true;
        }

        // markerTextPlace
        if(t || isUserOverrideFlag(MarkerText.ATTR_MARKERTEXTPLACE))
        {
        	// The place is written by name, for example 4 becomes "MTP_CENTER", and setStyleXML
        	// reads it back the same way.
        	node.addProperty("markerTextPlace", convertMarkerTextPlaceToString(getMarkerTextPlace()));
        	foundStyleXML = true;
        }

        // markerTextAngleDefault
        if(t || isUserOverrideFlag(MarkerText.ATTR_MARKERTEXTANGLEDEFAULT))
        {
			node.addProperty("markerTextAngleDefault", getMarkerTextAngleDefault());
			foundStyleXML = true;
        }
        // markerTextRadiusDefault
        if(t || isUserOverrideFlag(MarkerText.ATTR_MARKERTEXTRADIUSDEFAULT))
        {
			node.addProperty("markerTextRadiusDefault", getMarkerTextRadiusDefault());
			foundStyleXML = true;
        }
        return foundStyleXML;
    }
	/**
	 * Set the nonstyle attributes by parsing the XML
	 * @param node  ObjectNode
	 * @param version  XML version
	 * @param flags  reset flags
	 */
	protected void setNonstyleXML(ObjectNode node, String version, int flags)
	{
		// The base call takes only the node; version and flags are used only by the view
		// formats.
		super.setNonstyleXML(node);

		ObjectNode viewFormatRootXML = null;
		ObjectNode viewFormatXML = null;

		// Each axis entry wraps a "ViewFormat" child. The existing format is updated in place, not
		// replaced, so its callback and view are kept.
		viewFormatRootXML = node.getPropertyValueAsObjectNode(MarkerText.X1ViewFormat_Name,true);
		if (viewFormatRootXML != null)
		{
			viewFormatXML = viewFormatRootXML.getPropertyValueAsObjectNode(MarkerText.ViewFormat_Name,true);
			if (viewFormatXML != null)
				getViewFormat(0).setXML(viewFormatXML, version, flags);
		}

		viewFormatRootXML = node.getPropertyValueAsObjectNode(MarkerText.Y1ViewFormat_Name,true);
		if (viewFormatRootXML != null)
		{
			viewFormatXML = viewFormatRootXML.getPropertyValueAsObjectNode(MarkerText.ViewFormat_Name,true);
			if (viewFormatXML != null)
				getViewFormat(1).setXML(viewFormatXML, version, flags);
		}

		viewFormatRootXML = node.getPropertyValueAsObjectNode(MarkerText.Y2ViewFormat_Name,true);
		if (viewFormatRootXML != null)
		{
			viewFormatXML = viewFormatRootXML.getPropertyValueAsObjectNode(MarkerText.ViewFormat_Name,true);
			if (viewFormatXML != null)
				getViewFormat(2).setXML(viewFormatXML, version, flags);
		}

		viewFormatRootXML = node.getPropertyValueAsObjectNode(MarkerText.ZViewFormat_Name,true);
		if (viewFormatRootXML != null)
		{
			viewFormatXML = viewFormatRootXML.getPropertyValueAsObjectNode(MarkerText.ViewFormat_Name,true);
			if (viewFormatXML != null)
				getViewFormat(3).setXML(viewFormatXML, version, flags);
		}

		viewFormatRootXML = node.getPropertyValueAsObjectNode(MarkerText.StockVolumeViewFormat_Name,true);
		if (viewFormatRootXML != null)
		{
			viewFormatXML = viewFormatRootXML.getPropertyValueAsObjectNode(MarkerText.ViewFormat_Name,true);
			if (viewFormatXML != null)
				getViewFormat(4).setXML(viewFormatXML, version, flags);
		}

	}



    /*
     * Sets the style of the current object to the definition from the style
     * object passed in.
     * @param obj the styles to be applied.
     */
    protected void setStyleXML( ObjectNode obj )
    {
    	super.setStyleXML(obj);
		// Each property goes through its public setter, so reading style XML also sets the
		// override flags, and bad values are logged and skipped.
		PropertyNode  p = obj.getProperty("visible");
		if(p != null )
		{
			setVisible(p.getValueAsBoolean());
		}
		p = obj.getProperty("markerTextPlace");
		if(p != null )
		{
			// An unknown name arrives as 0 and is stored as MTP_CUSTOM.
			setMarkerTextPlace(convertMarkerTextPlaceToInt(p.getValueAsString()));
		}
		p = obj.getProperty("markerTextAngleDefault");
		if(p != null )
		{
			setMarkerTextAngleDefault(p.getValueAsInteger());
		}

		p = obj.getProperty("markerTextRadiusDefault");
		if(p != null )
		{
			setMarkerTextRadiusDefault(p.getValueAsInteger());
		}
	}

	/**
	 * The graph is set as the view on every format so each keeps a reference to it.
	 */
	private void init()
	{
		m_viewFormatX1 = new ViewFormat();
		m_viewFormatY1 = new ViewFormat();
		m_viewFormatY2 = new ViewFormat();
		m_viewFormatZ = new ViewFormat();
		m_viewFormatStockVolume = new ViewFormat();
		m_viewFormatX1.setViewFormatCallback(this);
		m_viewFormatY1.setViewFormatCallback(this);
		m_viewFormatY2.setViewFormatCallback(this);
		m_viewFormatZ.setViewFormatCallback(this);
		m_viewFormatStockVolume.setViewFormatCallback(this);
		m_viewFormatX1.setView(m_graph);
		m_viewFormatY1.setView(m_graph);
		m_viewFormatY2.setView(m_graph);
		m_viewFormatZ.setView(m_graph);
		m_viewFormatStockVolume.setView(m_graph);
	}

	protected void resetStyle()
	{
		// Going through the setters sets the override flags again for each of these properties.
		setVisible(visible);

		setMarkerTextPlace(markerTextPlace);
		setMarkerTextAngleDefault(markerTextAngleDefault);
		setMarkerTextRadiusDefault(markerTextRadiusDefault);

		super.resetStyle();
	}
}
