package oracle.dss.graph;

public class Y1ZeroLine extends BaseBorderLine implements Line, Visible{

	public Y1ZeroLine (Graph graph)
	{
		super(graph);

		visible = GraphDefaultValues.isY1ZeroLineVisible();
		// The line colour default is a hex string and is stored as a packed int.
		lineColor = BaseGraphComponent.hexStringToInt(GraphDefaultValues.getY1ZeroLineLineColor());
		lineWidth = GraphDefaultValues.getY1ZeroLineLineWidth();
		lineStyle = GraphDefaultValues.getY1ZeroLineLineStyle();
        this.m_identObj = m_pfj.getY1ZeroLine();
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
		// The coordinates are not used, and the return value is true only if the engine now
		// reports this line as selected.
		m_pfj.setSelection(m_identObj);

		if (m_identObj.equals(m_pfj.getSelectionID()))
		{
			return true;
		}
		return false;
	}

	/**
	 * This option returns whether the zero line on the Y1 axis is
	 * visible or not.
	 */
	public boolean isVisible()
	{
		return m_pfj.getY1ZeroLineDisplay();
	}

	public void setVisible(boolean visible)
	{
		m_pfj.setY1ZeroLineDisplay(visible);
		// Override flag 2 marks visibility as set by the user.
		setPropertyOverrideFlags(2);
	}

    protected String getComponentName()
    {
    	return "Y1ZeroLine";
	}

}
