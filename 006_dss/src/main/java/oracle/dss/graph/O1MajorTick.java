package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A <code>O1MajorTick</code> Object is contained within <a href="Graph.html">Graph</a>. This class
 * is retrieved via the <code>getO1MajorTick</code> method.
 * 
 * @see Graph
 * @see Graph#getO1MajorTick
 */
public class O1MajorTick extends BaseMajorTick
{
	/**
	 * Builds on the attribute IDs from the base class; ATTR_STYLE_MAXID is one past the highest
	 * ID.
	 */
	protected static final int ATTR_SKIPPEDWITHLABELS = 5;
	protected static final int ATTR_STYLE_MAXID = 6;
	protected boolean skippedWithLabels;

	/**
	 * Constructor.
	 */
	public O1MajorTick(Graph g)
	{
		super(g);
		// The major tick and the O1 major grid are the same object in m_pfj.
		m_identObj = m_pfj.getO1MajorGrid();

		initDefaultValues();
	}
	private void initDefaultValues()
	{
		visible = GraphDefaultValues.isO1MajorTickVisible();
		skippedWithLabels = GraphDefaultValues.isO1MajorTickSkippedWithLabels();
		lineColor = GraphDefaultValues.getO1MajorTickLineColor();
		lineWidth = GraphDefaultValues.getO1MajorTickLineWidth();
		tickStyle = GraphDefaultValues.getO1MajorTickStyle();
	}
	/**
	 * Selects the O1MajorTick object.
	 * 
	 * @return	true if the object was selected, false otherwise.
	 */
	public boolean selectObject(int s, int g)
	{
		m_pfj.setSelection(m_identObj);
		if (m_identObj.equals(m_pfj.getSelectionID()))
			return true;
		else
			return false;
	}

	// --------------------------------------
	// UIO1MajorTick methods
	// --------------------------------------
	/**
	 * Returns the <code>tick style</code> of this <code>O1MajorTick</code> Object.
	 * Valid return values are:
	 * <UL>
	 * <LI><code>LineConstants.CROSS</code>
	 * <LI><code>LineConstants.INSIDE</code>
	 * <LI><code>LineConstants.LABEL</code>
	 * <LI><code>LineConstants.NONE</code>
	 * <LI><code>LineConstants.OUTSIDE</code>
	 * </UL>
	 * 
	 * @return	<code>int</code> denoting the current style, one of the values described above.
	 * 
	 * @see #setTickStyle
	 * @see oracle.dss.graph.LineConstants
	 */
	public int getTickStyle()
	{
		return m_pfj.getO1MajorGridStyle();
	}
	
	/**
	 * Sets the <code>tick style</code> of this <code>O1MajorTick</code> Object. Valid
	 * input values are:
	 * <UL>
	 * <LI><code>LineConstants.CROSS</code>
	 * <LI><code>LineConstants.INSIDE</code>
	 * <LI><code>LineConstants.LABEL</code>
	 * <LI><code>LineConstants.NONE</code>
	 * <LI><code>LineConstants.OUTSIDE</code>
	 * </UL>
	 * 
	 * @param style
	 *            <code>int</code> denoting the style, one of the values
	 *            described above.
	 * 
	 * @see #getTickStyle
	 * @see oracle.dss.graph.LineConstants
	 */
	public void setTickStyle(int style)
	{
		// 0 to 4 is assumed to cover the five LineConstants styles; other values are logged and
		// dropped.
		if (style < 0 || style > 4)
			m_graph.getErrorHandler().log("invalid style", 
				"oracle.dss.graph.O1MajorTick", "setTickStyle(int style)");
		else
		{
			m_pfj.setO1MajorGridStyle(style);
			
			// set user override flag
			setPropertyOverrideFlags(4);
		}
	}
	
	/**
	 * Sets the tick to be skipped if it is overlapping with the tick label
	 * @param skipped <code>true</code> to skip tick mark if it is overlapping with the label,
	 * <code>false</code> otherwise.
	 */
	public void setSkippedWithLabels(boolean skipped)
	{
		// m_pfj stores the inverse flag, which is why isSkippedWithLabels negates it.
		m_pfj.setIgnoreGridSkip(!skipped);

		// set user override flag
		setPropertyOverrideFlags(O1MajorTick.ATTR_SKIPPEDWITHLABELS);
	}
	
	/**
	 * @return boolean value true if major ticks are skipped when overlapping with labels, false otherwise.
	 */
	public boolean isSkippedWithLabels()
	{
		return !m_pfj.getIgnoreGridSkip();
	}

	/**
	 * @return	<code>true</code> if O1MajorTick are displayed on the chart,
	 * 			<code>false</code> otherwise.
	 */
	public boolean isVisible()
	{
		return m_pfj.getO1MajorGridDisplay();
	}

	/**
	 * Sets the <code>visibility</code> property of this <code>O1MajorTick</code> Object.
	 * 
	 * @param show
	 *            Set to <code>true</code> if O1MajorTick are displayed on the
	 *            chart, set to <code>false</code> otherwise.
	 */
	public void setVisible(boolean show)
	{
		// This also shows or hides the O1 major grid, which O1Axis.setVisible sets as well.
		m_pfj.setO1MajorGridDisplay(show);

		// set user override flag
		setPropertyOverrideFlags(2);
	}

	// --------------------------------------
	// IO methods
	// --------------------------------------
	/**
	 * Returns a descriptive <code>String</code> for this class.
	 * 
	 * @return	a <code>String</code> containing the class name.
	 */
	protected String getComponentName()
	{
		return "O1MajorTick";
	}
	protected int getStylePropertyCount()
	{
		// The count is one past the highest ID, 6, which makes room for ATTR_SKIPPEDWITHLABELS =
		// 5.
		return O1MajorTick.ATTR_STYLE_MAXID;
	}

	/**
	 * Returns the XML of this O1MajorTick Object.
	 * @param t  boolean <code>true</code> if this is to return all of the XML, or
	 * 			<code>false</code> if this is only to return the changes from the default.
	 * @return <code>true</code> if any XML was added.
	 * @see oracle.dss.graph.Graph#getXML
	 */
    protected boolean getStyleXML(boolean t, ObjectNode node)
    {
   	    boolean foundStyleXML = super.getStyleXML(t, node);

		// Skipped with labels
        if(t || isUserOverrideFlag(O1MajorTick.ATTR_SKIPPEDWITHLABELS)) {
			node.addProperty("skippedWithLabels", isSkippedWithLabels());
			foundStyleXML = true;
        }
		return foundStyleXML;
	}
    /*
     * Sets the style of the current object to the definition from the style
     * object passed in.
     *
     * @param node the styles to be applied.
     */
    protected void setStyleXML( ObjectNode node) 
    {	
   		super.setStyleXML(node);
		PropertyNode  p = node.getProperty("skippedWithLabels");
		if(p != null )
		{
			setSkippedWithLabels(p.getValueAsBoolean());
		}
	}

	protected void resetStyle()
	{
		// This sets the override flag for skippedWithLabels again before the base class resets its
		// own properties.
		setSkippedWithLabels(skippedWithLabels);

		super.resetStyle();
	}
}
