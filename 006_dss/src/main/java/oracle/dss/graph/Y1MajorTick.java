package oracle.dss.graph;

public class Y1MajorTick extends BaseMajorTick{


    public Y1MajorTick(Graph graph)
    {
		super(graph);
		// The ident object is shared with Y1Axis's major grid.
		m_identObj = m_pfj.getY1MajorGrid();
		initDefaultValues();
    }

	/**
	 * Initialize default configuration properties when Tick is created.
	 */
	private void initDefaultValues()
	{
		visible = GraphDefaultValues.isY1MajorTickVisible();
		lineColor = GraphDefaultValues.getY1MajorTickLineColor();
		lineWidth = GraphDefaultValues.getY1MajorTickLineWidth();
		lineStyle = GraphDefaultValues.getY1MajorTickLineStyle();
		tickStyle = GraphDefaultValues.getY1MajorTickStyle();
	}

    /**
     * This option performs a hit test on the current object. If the click coordinates
     * correspond to objects whose ID matches that of the current object, then the method
     * sets the selection to that object and returns true. Otherwise, it returns false.
     * @param horizontalPixels
     * @param verticalPixels
     * @return boolean
     */
    public boolean selectObject (int horizontalPixels,
							int verticalPixels)
    {
		// The coordinates are ignored, and the result depends only on whether the engine took the
		// selection.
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
    public int getTickStyle()
    {
		return m_pfj.getY1MajorGridStyle();
    }

    /**
     * This option takes an integer and uses it
     * to set how long the tick marks extend from the axis.
     * <br>
     * <br>Possible values include TICK_ALLZONES, TICK_AXIS,
     * TICK_LABEL, TICK_OUTSIDE, and TICK_PROTRUDING.
     * @param style
     */
    public void setTickStyle(int style)
    {


		// Style codes outside 0 through 4 are logged and dropped.
		if (style >= 0 && style <= 4)
		{
			m_pfj.setY1MajorGridStyle(style);
			// Override flag 4 marks tick style, and flag 2 marks visibility.
			setPropertyOverrideFlags(4);
      	}
		else
		{
			m_graph.getErrorHandler().log("invalid style", "oracle.dss.graph.Y1MajorTick", "setTickStyle(int style)");
      	}

    }

   	/**
   	* This method returns whether or not the Y1 major tick
   	* is visible.
   	* @return boolean
   	*/
    public boolean isVisible()
    {
		// Y1Axis.setVisible changes this same grid display flag.
		return m_pfj.getY1MajorGridDisplay();
    }

	/**
	 * This method takes a boolean that indicates
	 * whether or not the Y1 major tick is visible.
	 * @param visible
	 */
	public void setVisible(boolean visible)
	{
		m_pfj.setY1MajorGridDisplay(visible);
		// set the property flag as override
		setPropertyOverrideFlags(2);
	}

    protected String getComponentName()
    {
    	return "Y1MajorTick";
    }


}
