/*
 * Holds the graph subtitle's settings, fills them from the GraphDefaultValues subtitle defaults,
 * and sends text changes to the PFJ's subtitle.
 */
package oracle.dss.graph;

/**
 * This class represents the Graph subtitle.
 * It defines the properties of the subtitle of the graph view.
 */
public class GraphSubtitle extends BaseGraphTitle
{
  public GraphSubtitle(Graph m_graph)
  {
    super(m_graph);
    this.m_graph = m_graph;

    // m_text starts empty while the default subtitle text goes into text, so the two can differ.
    this.m_text = "";                // initialize it to empty
    // m_pfj is read just after super(m_graph), which must have set it.
    m_identObj = m_pfj.getSubtitle();

    initDefaultValues();
  }

  private void initDefaultValues()
  {
    this.visible = GraphDefaultValues.isSubtitleVisible();
    this.text = GraphDefaultValues.getSubtitleText();
    this.horizontalAlignment = GraphDefaultValues.getSubtitleHorizontalAlignment();
    this.fontTypeface = GraphDefaultValues.getSubtitleFontTypeface();
    this.fontColor = GraphDefaultValues.getSubtitleFontColor();
    this.fontStyle = GraphDefaultValues.getSubtitleFontStyle();
    this.fontSize = GraphDefaultValues.getSubtitleFontSize();
    this.textRotation = GraphDefaultValues.getSubtitleTextRotation();
    this.verticalAlignment = GraphDefaultValues.getSubtitleVerticalAlignment();
    this.graphProportionalFontSize = GraphDefaultValues.getSubtitleGraphProportionalFontSize();
    this.rect_Height = GraphDefaultValues.getSubtitleRectHeight();
    this.rect_Width = GraphDefaultValues.getSubtitleRectWidth();
    this.rect_X = GraphDefaultValues.getSubtitleRectX();
    this.rect_Y = GraphDefaultValues.getSubtitleRectY();
  }

  protected String getComponentName()
  {
    return "Subtitle";
  }

  protected void setTitleString(String value)
  {
    // Sends the string straight to the PFJ subtitle, not to a title setter.
    m_pfj.setSubtitleString(value);
  }
}
