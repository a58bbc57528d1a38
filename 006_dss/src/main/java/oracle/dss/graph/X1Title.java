/*
 * Title of the X1 axis. The constructor ties it to the engine's X1 title object, starts it with
 * empty text and copies the X1 title defaults into the inherited fields. setTitleString passes new
 * title text straight to the engine's X1 title string.
 */
package oracle.dss.graph;

public class X1Title extends BaseAxisTitle {



	public X1Title (Graph graph)
	{
		super(graph);
		m_identObj = m_pfj.getX1Title();
		// m_text starts empty; it is a separate field from the text default that initDefaultValues
		// loads.
		m_text = new String("");
		m_graph = graph;
		initDefaultValues();
	}

	/**
	 * Initialize default configuration properties when Title is created.
	 */
	private void initDefaultValues()
	{
		visible = GraphDefaultValues.isX1TitleVisible();
		text = GraphDefaultValues.getX1TitleText();
		horizontalAlignment = GraphDefaultValues.getX1TitleHorizontalAlignment();
		fontTypeface = GraphDefaultValues.getX1TitleFontTypeface();
		fontColor = GraphDefaultValues.getX1TitleFontColor();
		fontStyle = GraphDefaultValues.getX1TitleFontStyle();
		fontSize = GraphDefaultValues.getX1TitleFontSize();
		textRotation = GraphDefaultValues.getX1TitleTextRotation();
		wordWrapEnabled = GraphDefaultValues.isX1TitleWordWrapEnabled();
		graphProportionalFontSize = GraphDefaultValues.getX1TitleGraphProportionalFontSize();
	}

    protected String getComponentName()
    {
    	return "X1Title";
	}

	/* (non-Javadoc)
	 * @see oracle.dss.graph.BaseTitle#setTitleString(java.lang.String)
	 */
	protected void setTitleString(String strTitle)
	{
		m_pfj.setX1TitleString(strTitle);
	}
}
