/*
 * Title of the Y1 axis. The constructor ties it to the engine's Y1 title object, starts it with
 * empty text and copies the Y1 title defaults into the inherited fields. setTitleString passes new
 * title text straight to the engine's Y1 title string.
 */
package oracle.dss.graph;

public class Y1Title extends BaseAxisTitle {

	public Y1Title (Graph graph)
	{
		super(graph);
		m_identObj = m_pfj.getY1Title();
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
		visible = GraphDefaultValues.isY1TitleVisible();
		text = GraphDefaultValues.getY1TitleText();
		horizontalAlignment = GraphDefaultValues.getY1TitleHorizontalAlignment();
		fontTypeface = GraphDefaultValues.getY1TitleFontTypeface();
		fontColor = GraphDefaultValues.getY1TitleFontColor();
		fontStyle = GraphDefaultValues.getY1TitleFontStyle();
		fontSize = GraphDefaultValues.getY1TitleFontSize();
		textRotation = GraphDefaultValues.getY1TitleTextRotation();
		wordWrapEnabled = GraphDefaultValues.isY1TitleWordWrapEnabled();
		graphProportionalFontSize = GraphDefaultValues.getY1TitleGraphProportionalFontSize();
	}

	protected String getComponentName()
	{
		return "Y1Title";
    }

	/* (non-Javadoc)
	 * @see oracle.dss.graph.BaseTitle#setTitleString(java.lang.String)
	 */
	protected void setTitleString(String strTitle)
	{
		m_pfj.setY1TitleString(strTitle);
	}


}
