package oracle.dss.graph;

/**
 * The title of the ordinal (group) axis.
 */
public class O1Title extends BaseAxisTitle
{
	public O1Title(Graph graph)
	{
		super(graph);
		m_identObj = m_pfj.getO1Title();
		m_text = "";
		initDefaultValues();
	}

	/**
	 * Initialize default configuration properties when Title is created.
	 */
	private void initDefaultValues()
	{
		visible = GraphDefaultValues.isO1TitleVisible();
		text = GraphDefaultValues.getO1TitleText();
		horizontalAlignment = GraphDefaultValues.getO1TitleHorizontalAlignment();
		fontTypeface = GraphDefaultValues.getO1TitleFontTypeface();
		fontColor = GraphDefaultValues.getO1TitleFontColor();
		fontStyle = GraphDefaultValues.getO1TitleFontStyle();
		fontSize = GraphDefaultValues.getO1TitleFontSize();
		textRotation = GraphDefaultValues.getO1TitleTextRotation();
		wordWrapEnabled = GraphDefaultValues.isO1TitleWordWrapEnabled();
		graphProportionalFontSize = GraphDefaultValues.getO1TitleGraphProportionalFontSize();
	}

	protected String getComponentName()
	{
		return "O1Title";
	}

	protected void setTitleString(String strTitle)
	{
		m_pfj.setO1TitleString(strTitle);
	}

	/**
	 * Called when series and groups change places: the group axis now shows what the series
	 * (Z) axis showed, so the O1 and Z titles exchange their texts.
	 */
	void swapTitles()
	{
		ZTitle zTitle = m_graph.getZTitle();
		// With no Z title there is nothing to exchange and the O1 text stays as it is.
		if (zTitle == null)
			return;
		// Both texts are read before either is set; otherwise the second read would return the
		// text just written.
		String o1Text = getUnParseText();
		String zText = zTitle.getUnParseText();
		// A null text becomes "" on either side, so the swap never sets null.
		setText(zText == null ? "" : zText);
		// The Z title gets the O1 text as it was before the swap.
		zTitle.setText(o1Text == null ? "" : o1Text);
	}
}
