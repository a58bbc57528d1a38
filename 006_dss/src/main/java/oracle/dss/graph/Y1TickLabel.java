package oracle.dss.graph;

import java.awt.Color;

public class Y1TickLabel extends BaseTickLabel {

	public Y1TickLabel (Graph graph)
	{
		super(graph);
    	m_identObj = m_pfj.getY1Label();
		initDefaultValues();
	}

	/**
	 * Initialize default configuration properties when TickLabel is created.
	 */
	private void initDefaultValues()
	{
		fontTypeface = GraphDefaultValues.getY1TickFontTypeface();
		// The packed int default is wrapped in a Color.
		fontColor = new Color(GraphDefaultValues.getY1TickFontColor());
		fontStyle = GraphDefaultValues.getY1TickFontStyle();
		fontSize = GraphDefaultValues.getY1TickFontSize();
		textRotation = GraphDefaultValues.getY1TickTextRotation();
		graphProportionalFontSize = GraphDefaultValues.getY1TickGraphProportionalFontSize();
		textFittingAutomatic = GraphDefaultValues.isY1TickTextFittingAutomatic();
		tickLabelStaggered = GraphDefaultValues.isY1TickStaggered();
		horizontalAlignment = GraphDefaultValues.getY1TickHorizontalAlignment();
	}

	/**
	 * This option returns whether the the system will
	 * fit the text into the tick labels automatically.
	 * @return boolean
	 */
	public  boolean isTextFittingAutomatic()
	{
		return m_pfj.getY1LabelAutofit();
	}

	/**
	 * This option takes a boolean and uses it
	 * to set whether the system will automatically
	 * make the text fit.
	 * @param b
	 */
	public  void setTextFittingAutomatic(boolean b)
	{
		m_pfj.setY1LabelAutofit(b);
	}


	/**
	* This option returns whether the tick labels are staggered
	* or not.
	* @return boolean
	*/
	public  boolean isTickLabelStaggered()
	{
		return m_pfj.getY1LabelStagger();
	}

	/**
	* This option takes a boolean that uses it to
	* determine whether tick labels are staggered
	* or not.
	* @param staggered
	*/
	public  void setTickLabelStaggered(boolean staggered)
	{
	  m_pfj.setY1LabelStagger(staggered);
	  // Override flag 3 marks stagger as set by the user.
	  setPropertyOverrideFlags(3);
	}

    protected String getComponentName()
    {
    	return "Y1TickLabel";
	}

}
