package oracle.dss.graph;

/**
 * Represents the title of the Y2 axis.  The attributes of the Y2 axis title 
 * such as text, visibility and font are allowed to be specified and retrieved.
 *
 * <b>Note: </b>The Y2 axis is available only for OverlapVector, OverlapScatter,
 * OverlapBubble and Combination-type graphs.
 *
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class Y2Title extends BaseAxisTitle
{
    public Y2Title(Graph graph)
    {
        super( graph );
        m_identObj = m_pfj.getY2Title();
        // An empty text is set before the defaults, which then overwrite the text field from the
        // Y2 title default.
        m_text = "";
        m_graph = graph;
        initDefaultValues();
    }
    /**
     * initializes all of the properties of the YTitleClass.
     */
    private void initDefaultValues() {
        visible =  GraphDefaultValues.isY2TitleVisible();
        text =   GraphDefaultValues.getY2TitleText();
        horizontalAlignment = GraphDefaultValues.getY2TitleHorizontalAlignment();
        fontTypeface = GraphDefaultValues.getY2TitleFontTypeface();
        fontColor = GraphDefaultValues.getY2TitleFontColor();
        fontStyle = GraphDefaultValues.getY2TitleFontStyle();
        fontSize = GraphDefaultValues.getY2TitleFontSize();
        textRotation = GraphDefaultValues.getY2TitleTextRotation();
        wordWrapEnabled = GraphDefaultValues.isY2TitleWordWrapEnabled();
        graphProportionalFontSize = GraphDefaultValues.getY2TitleGraphProportionalFontSize();
    }
    
    protected String getComponentName()
    {
        return "Y2Title";
    }
    
    protected void setTitleString(String value)
    {
        // Title text goes straight to the Y2 title string with no validation, so null handling is
        // left to the callee.
        m_pfj.setY2TitleString( value );
    }
}
