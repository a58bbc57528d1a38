package oracle.dss.graph;

public class X1MajorTick extends BaseMajorTick {



	public X1MajorTick(Graph graph)
	{
		super(graph);
		// The tick shares the X1 major grid ident object with X1Axis, so changes here and there
		// affect the same engine object.
		m_identObj =  m_pfj.getX1MajorGrid();
		initDefaultValues();
	}

	/**
	 * Initialize default configuration properties when Tick is created.
	 */
	private void initDefaultValues()
	{
		visible = GraphDefaultValues.isX1MajorTickVisible();
		lineColor = GraphDefaultValues.getX1MajorTickLineColor();
		lineWidth = GraphDefaultValues.getX1MajorTickLineWidth();
		lineStyle = GraphDefaultValues.getX1MajorTickLineStyle();
		tickStyle = GraphDefaultValues.getX1MajorTickStyle();
	}

	/**
	 * This option performs a hit test on the current object. If the click coordinates
	 * correspond to objects whose ID matches that of the current object, then the method
	 * sets the selection to that object and returns true. Otherwise, it returns false.
	 * @param horizontalPixels
	 * @param verticalPixels
	 * @return boolean
	 */
	public  boolean selectObject (int horizontalPixels,
							int verticalPixels)
	{
		// The click coordinates are ignored, and this always selects its own object, then reports
		// whether the engine accepted the selection.
		m_pfj.setSelection(m_identObj);

		if (m_identObj.equals(m_pfj.getSelectionID()))
		{
			return true;
		}
		return false;

	}

	/**
	 * This option returns an integer indicating how long the
	 * tick marks extend from the axis.
	 * <br>
	 * <br>Possible values include TICK_ALLZONES, TICK_AXIS,
	 * TICK_LABEL, TICK_OUTSIDE, and TICK_PROTRUDING.
	 * @return int
	 */
	public  int getTickStyle()
	{
		return m_pfj.getX1MajorGridStyle();
	}


	/**
	 * This option takes an integer and uses it
	 * to set how long the tick marks extend from the axis.
	 * <br>
	 * <br>Possible values include TICK_ALLZONES, TICK_AXIS,
	 * TICK_LABEL, TICK_OUTSIDE, and TICK_PROTRUDING.
	 * @param style
	 */
	public  void setTickStyle(int style)
	{

		// Only style codes 0 through 4 are accepted, matching the five TICK_ constants, and any
		// other value is logged and leaves the style unchanged.
		if (style >= 0 && style <= 4)
		{
			m_pfj.setX1MajorGridStyle(style);
			// The numbers 4 and 2 are the indexes of the override flags for tick style and for
			// visibility.
			setPropertyOverrideFlags(4);
		}
		else
		{
			m_graph.getErrorHandler().log("invalid style", "oracle.dss.graph.X1MajorTick", "setTickStyle(int style)");
		}

	}

	/**
	 * This method returns whether or not the X1 major tick
	 * is visible.
	 * @return boolean
	 */
    public boolean isVisible()
    {
    	// Visibility is the X1 major grid display flag, which X1Axis.setVisible also sets.
    	return m_pfj.getX1MajorGridDisplay();
	}

	/**
	 * This method takes a boolean that indicates
	 * whether or not the X1 major tick is visible.
	 * @param visible
	 */
	public void setVisible(boolean visible)
	{
		m_pfj.setX1MajorGridDisplay(visible);
		// set the property flag as override
		setPropertyOverrideFlags(2);
	}

    protected String getComponentName()
    {
    	return "X1MajorTick";
	}


}
