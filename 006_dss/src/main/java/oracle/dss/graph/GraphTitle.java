/*
 * Models the graph's title. Text set on it goes to the shared rendering object `m_pfj`, and its
 * display properties start from the title defaults in `GraphDefaultValues`.
 */
package oracle.dss.graph;

/**
 * Represents a title on the <code>Graph</code> component.
 * <br>
 */
public class GraphTitle extends BaseGraphTitle
{

  protected void setTitleString(String title)
  {
    m_pfj.setTitleString(title);
  }

  protected	String getComponentName()
  {
    return ("Title");
  }

  // constructors -------------------------------------------------------------
  /**
   * Constructor.
   */
  public GraphTitle(Graph graph)
  {
    super(graph);

    // `m_pfj` is read straight after `super(graph)`, so the superclass constructor must already
    // have made it usable; the title's identity object comes from it.
    m_identObj = m_pfj.getTitle();
    m_text = "";
    m_graph = graph;

    // Runs last, after the identity and `m_text` are set, so the default fields it assigns are the
    // ones left in place when construction ends.
    initDefaultValues();
  }

  private void initDefaultValues()
  {
    visible = GraphDefaultValues.isTitleVisible();
    text = GraphDefaultValues.getTitleText();
    horizontalAlignment = GraphDefaultValues.getTitleHorizontalAlignment();
    fontTypeface = GraphDefaultValues.getTitleFontTypeface();
    fontColor = GraphDefaultValues.getTitleFontColor();
    fontStyle = GraphDefaultValues.getTitleFontStyle();
    fontSize = GraphDefaultValues.getTitleFontSize();
    textRotation = GraphDefaultValues.getTitleTextRotation();
    verticalAlignment = GraphDefaultValues.getTitleVerticalAlignment();
    graphProportionalFontSize = GraphDefaultValues.getTitleGraphProportionalFontSize();
    rect_Height = GraphDefaultValues.getTitleRectHeight();
    rect_Width = GraphDefaultValues.getTitleRectWidth();
    rect_X = GraphDefaultValues.getTitleRectX();
    rect_Y = GraphDefaultValues.getTitleRectY();
  }
}
