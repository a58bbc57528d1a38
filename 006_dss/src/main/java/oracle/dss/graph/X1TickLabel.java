package oracle.dss.graph;

import java.awt.Color;

public class X1TickLabel extends BaseTickLabel
{
	public X1TickLabel (Graph graph)
	{
		super(graph);
		// This binds to the same X1 label object that X1Axis uses, so hiding the axis also hides
		// these labels.
		m_identObj = m_pfj.getX1Label();
		initDefaultValues();
	}

	/**
	 * Initialize default configuration properties when TickLabel is created.
	 */
	private void initDefaultValues()
	{
		fontTypeface = GraphDefaultValues.getX1TickFontTypeface();
		// The default font colour is a packed int wrapped in a Color.
		fontColor = new Color(GraphDefaultValues.getX1TickFontColor());
		fontStyle = GraphDefaultValues.getX1TickFontStyle();
		fontSize = GraphDefaultValues.getX1TickFontSize();
		textRotation = GraphDefaultValues.getX1TickTextRotation();
		graphProportionalFontSize = GraphDefaultValues.getX1TickGraphProportionalFontSize();
		textFittingAutomatic = GraphDefaultValues.isX1TickTextFittingAutomatic();
		tickLabelStaggered = GraphDefaultValues.isX1TickStaggered();
		horizontalAlignment = GraphDefaultValues.getX1TickHorizontalAlignment();
	}

	/**
	 * This option returns whether the the system will
	 * fit the text into the tick labels automatically.
	 * @return boolean
	 */
	public  boolean isTextFittingAutomatic()
	{
		return m_pfj.getX1LabelAutofit();
	}

	/**
	 * This option takes a boolean and uses it
	 * to set whether the system will automatically
	 * make the text fit.
	 * @param b
	 */
	public  void setTextFittingAutomatic(boolean b)
	{
		// This changes only the engine and does not set an override flag, so it is not counted as
		// a user override.
		m_pfj.setX1LabelAutofit(b);
	}

	/**
	* This option returns whether the tick labels are staggered
	* or not.
	* @return boolean
	*/
	public  boolean isTickLabelStaggered()
	{
		return m_pfj.getX1LabelStagger();
	}

	/**
	* This option takes a boolean that uses it to
	* determine whether tick labels are staggered
	* or not.
	* @param staggered
	*/
	public  void setTickLabelStaggered(boolean staggered)
	{
	  	m_pfj.setX1LabelStagger(staggered);
      	// Override flag 3 marks stagger as set by the user, while autofit sets no flag.
      	setPropertyOverrideFlags(3);
	}

    protected String getComponentName()
    {
    	return "X1TickLabel";
	}


}
