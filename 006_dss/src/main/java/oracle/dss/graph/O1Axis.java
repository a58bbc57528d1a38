package oracle.dss.graph;

/**
 * A <code>O1Axis</code> Object is contained within <a href="Graph.html">Graph</a>. This class
 * is aquired via the <code>getO1Axis</code> method.
 * 
 * @see Graph
 * @see Graph#getO1Axis
 */
public class O1Axis extends BaseBorderLine implements UIO1Axis
{
	/**
	 * Constructor.
	 */
	public O1Axis(Graph g)
	{
		super(g);
		// The ident is the O1 axis line, so isVisible reports only the line, even though
		// setVisible changes three objects.
		m_identObj = m_pfj.getO1AxisLine();
		lineWidth = GraphDefaultValues.getO1LineWidth();
		lineColor = GraphDefaultValues.getO1LineColor().getRGB();
		visible = GraphDefaultValues.isO1AxisVisible();
	}
	
	/**
	 * Selects the O1Axis object.
	 * 
	 * @return	true if the object was selected, false otherwise.
	 */
	public boolean selectObject(int series, int group)
	{
		m_pfj.setSelection(m_identObj);
		if (m_identObj.equals(m_pfj.getSelectionID()))
			return true;
		else
			return false;
	}

	// --------------------------------------
	// UIO1Axis methods
	// --------------------------------------
	/**
	 * @return	<code>true</code> if O1 Axis are displayed on the chart,
	 * 			<code>false</code> otherwise.
	 */
	public boolean isVisible()
	{
		return m_pfj.getDisplay(m_identObj);
	}
	
	/**
	 * Sets the <code>visibility</code> property of this <code>O1Axis</code> object.
	 * 
	 * @param show	Set to <code>true</code> if O1 Axis are displayed on the
	 * 				chart, set to <code>false</code> otherwise.
	 */
	public void setVisible(boolean show)
	{
		// O1AxisLine, O1Label(O1TickLabel) and O1Tick(O1MajorTick) all take
		// the same visibility as O1Axis
		m_pfj.setO1AxisLineDisplay(show);
		// The tick labels and the major grid are shown or hidden along with the line.
		m_pfj.setO1LabelDisplay(show);
		m_pfj.setO1MajorGridDisplay(show);
		
		// set user-override flag for O1AxisLine only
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
		return "O1Axis";
	}
}
