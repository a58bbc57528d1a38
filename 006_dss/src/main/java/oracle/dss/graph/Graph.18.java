package oracle.dss.graph;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Graph keeps one object per styleable chart element. getStyleObjectNode writes their style into a
 * GraphStyle node, and setGraphStyleAttributes reads the graph-level attributes back from such a
 * node.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph
{
  boolean m_settingXML = false; // if true, we are currently processing graph style XML
  boolean m_bMarkerShapeInLegendExplicitlySet = false; // if true, markerShapeInLegend was explicitly set from XML

  //Graph objects
  protected GraphTitle m_Title;
  protected GraphSubtitle m_Subtitle;
  protected GraphFootnote m_Footnote;
  protected GraphBackground m_Background;
  protected DataMarker m_DataMarker;
  protected StockMarker m_StockMarker;
  protected ParetoLine m_ParetoLine;
  protected ParetoMarker m_ParetoMarker;
  protected LegendArea m_LegendArea;
  protected LegendMarker m_LegendMarker;
  protected LegendText m_LegendText;
  protected MarkerText m_MarkerText;
  protected PieLabel m_PieLabel;
  protected PlotArea m_PlotArea;
  protected PieFrame m_PieFrame;
  protected QuadrantLine m_QuadrantLine;
  protected RingTotalLabel m_RingTotalLabel;
  protected Series m_Series;
  protected Slice m_Slice;
  protected SliceLabel m_SliceLabel;
  protected O1Axis m_O1Axis;
  protected O1MajorTick m_O1MajorTick;
  protected O1TickLabel m_O1TickLabel;
  protected O1Title m_O1Title;
  protected X1Axis m_X1Axis;
  protected X1MajorTick m_X1MajorTick;
  protected XPanelGrid m_XPanelGrid;
  protected X1TickLabel m_X1TickLabel;
  protected X1Title m_X1Title;
  protected Y1Axis m_Y1Axis;
  protected Y1MajorTick m_Y1MajorTick;
  protected YPanelGrid m_YPanelGrid;
  protected Y1TickLabel m_Y1TickLabel;
  protected Y1Title m_Y1Title;
  protected Y1ZeroLine m_Y1ZeroLine;
  protected Y2Axis m_Y2Axis;
  protected Y2MajorTick m_Y2MajorTick;
  protected X1ReferenceLine m_X1ReferenceLine;
  protected Y1ReferenceLine m_Y1ReferenceLine;
  protected Y2ReferenceLine m_Y2ReferenceLine;
  protected Y2TickLabel m_Y2TickLabel;
  protected Y2Title m_Y2Title;
  protected Y2ZeroLine m_Y2ZeroLine;
  protected Y3DMarkerGrid m_Y3DMarkerGrid;
  protected ZPanelGrid m_ZPanelGrid;
  protected ZTickLabel m_ZTickLabel;
  protected ZTitle m_ZTitle;
  protected ThreeDFloor m_3DFloor;
  protected ThreeDLeftWall m_3DLeftWall;
  protected ThreeDRightWall m_3DRightWall;
  protected VolumeMarker m_VolumeMarker;

   // Exceptional riser objects
  Vector vector = new Vector();

  /*
  ** Builds the graph style XML from the styleable
  ** objects of the graph. Each styleable
  ** object contains a list of attributes that
  ** are unique to the object. This includes
  ** items like font name, color, size, etc
  ** The styleable object is a ObjectNode.
  ** The init flag determines whether the XML
  ** is to be completely initialized
  */

  protected ObjectNode getStyleObjectNode(boolean init)
  {
    if (isStyleModified() == false)
      return null; // in this case, there is no custom style

    ObjectNode node = new ObjectNode("GraphStyle");
    node.addProperty("version", "3.2.0.22");

    // Get the common style information
    super.getStyleXML(init, node);
    // hasContent decides the return value. Anything super.getStyleXML puts into node does not set
    // it, nor does the series container. A node that holds only those is discarded, and null is
    // returned as if the style were unmodified.
    boolean hasContent = false;

    // Get the attributes of this object
    if ((getGraphStyleAttributes(init, node) == true) &&
        (!hasContent))
      hasContent = true;

    // Various items have other objects
    // that we need to retrieve

    ObjectNode backgroundNode = this.m_Background.getXML(init, false);
    // Every member object used from here on is dereferenced without a null check. All of them must
    // already exist when this runs, or the export fails with a NullPointerException.
    if (backgroundNode != null)
    {
      node.addProperty(backgroundNode);
      hasContent = true;
    }

    ObjectNode dataMarkerNode = this.m_DataMarker.getStyleXML(init);
    if (dataMarkerNode != null)
    {
      node.addProperty(dataMarkerNode);
      hasContent = true;
    }

    // These casts throw ClassCastException if the dataview footnote, subtitle or title is not of
    // the expected type. These three nodes are written in addition to those from m_Footnote,
    // m_Subtitle and m_Title further down, so each kind may appear twice.
    ObjectNode footnoteNode = ((Footnote)this.getDataviewFootnote()).getStyleXML(init);
    if (footnoteNode != null)
    {
      node.addProperty(footnoteNode);
      hasContent = true;
    }

    ObjectNode subtitleNode = ((Subtitle)this.getDataviewSubtitle()).getStyleXML(init);
    if (subtitleNode != null)
    {
      node.addProperty(subtitleNode);
      hasContent = true;
    }

    ObjectNode titleNode = ((Title)this.getDataviewTitle()).getStyleXML(init);
    if (titleNode != null)
    {
      node.addProperty(titleNode);
      hasContent = true;
    }

    // Here we have multiple risers. So create
    // a container and add the elements
    int size = vector.size();
    ContainerNode containerNode;
    ObjectNode exceptNode;
    boolean hasItem = false;
    // The container is always built, but it is attached only when at least one riser produced a
    // node. An empty vector, or risers that all return null, leave no ExceptionalRisers element
    // and do not count as content.
    containerNode = new ContainerNode("ExceptionalRisers");

    for (int i = 0; i < size; ++i)
    {
      // Every element of vector must be an ExceptionalRiser. Any other object makes this cast
      // throw ClassCastException.
      ExceptionalRiser er =
        (ExceptionalRiser)vector.elementAt(i);
      exceptNode = er.getXML(init, false);

      if (exceptNode != null)
      {
        hasItem = true;
        containerNode.addContainedObject(exceptNode);
      }
    }

    if (hasItem)
    {
      node.addContainer(containerNode);
      hasContent = true;
    }

    // footnoteNode is reused here for m_Footnote, which is a separate object from the dataview
    // footnote handled above.
    footnoteNode = m_Footnote.getStyleXML(init);
    if (footnoteNode != null)
    {
      node.addProperty(footnoteNode);
      hasContent = true;
    }

    ObjectNode legendAreaNode = this.m_LegendArea.getXML(init, false);
    if (legendAreaNode != null)
    {
      node.addProperty(legendAreaNode);
      hasContent = true;
    }

    ObjectNode legendMarkerNode = m_LegendMarker.getStyleXML(init);
    if (legendMarkerNode != null)
    {
      node.addProperty(legendMarkerNode);
      hasContent = true;
    }

    ObjectNode legendTextNode = m_LegendText.getStyleXML(init);
    if (legendTextNode != null)
    {
      node.addProperty(legendTextNode);
      hasContent = true;
    }

    ObjectNode markerTextNode = m_MarkerText.getStyleXML(init);
    if (markerTextNode != null)
    {
      node.addProperty(markerTextNode);
      hasContent = true;
    }

    ObjectNode o1AxisNode = m_O1Axis.getStyleXML(init);
    if (o1AxisNode != null)
    {
      node.addProperty(o1AxisNode);
      hasContent = true;
    }

    ObjectNode o1MajorTickNode = m_O1MajorTick.getStyleXML(init);
    if (o1MajorTickNode != null)
    {
      node.addProperty(o1MajorTickNode);
      hasContent = true;
    }

    ObjectNode o1TickLabelNode = m_O1TickLabel.getStyleXML(init);
    if (o1TickLabelNode != null)
    {
      node.addProperty(o1TickLabelNode);
      hasContent = true;
    }

    ObjectNode o1TitleNode = m_O1Title.getStyleXML(init);
    if (o1TitleNode != null)
    {
      node.addProperty(o1TitleNode);
      hasContent = true;
    }

    ObjectNode paretoLineNode = m_ParetoLine.getStyleXML(init);
    if (paretoLineNode != null)
    {
      node.addProperty(paretoLineNode);
      hasContent = true;
    }

    ObjectNode paretoMarkerNode = m_ParetoMarker.getStyleXML(init);
    if (paretoMarkerNode != null)
    {
      node.addProperty(paretoMarkerNode);
      hasContent = true;
    }

    ObjectNode pieFrameNode = m_PieFrame.getStyleXML(init);
    if (pieFrameNode != null)
    {
      node.addProperty(pieFrameNode);
      hasContent = true;
    }

    ObjectNode pieLabelNode = m_PieLabel.getStyleXML(init);
    if (pieLabelNode != null)
    {
      node.addProperty(pieLabelNode);
      hasContent = true;
    }

    ObjectNode plotAreaNode = m_PlotArea.getStyleXML(init);
    if (plotAreaNode != null)
    {
      node.addProperty(plotAreaNode);
      hasContent = true;
    }

    // The quadrant line adds its own properties to node directly. Only its boolean result tells
    // whether that counts as content, and the same holds for the three reference lines below.
    if (m_QuadrantLine.getStyleXML(init, node))
      hasContent = true;

    ObjectNode ringTotalLabelNode = m_RingTotalLabel.getStyleXML(init);
    if (ringTotalLabelNode != null)
    {
      node.addProperty(ringTotalLabelNode);
      hasContent = true;
    }

    // series XML alone does not count as custom style content
    ContainerNode seriesNode = m_Series.getXML(init, false);
    if (seriesNode != null)
    {
      node.addContainer(seriesNode);
    }

    ObjectNode sliceNode = m_Slice.getStyleXML(init);
    if (sliceNode != null)
    {
      node.addProperty(sliceNode);
      hasContent = true;
    }

    ObjectNode sliceLabelNode = m_SliceLabel.getStyleXML(init);
    if (sliceLabelNode != null)
    {
      node.addProperty(sliceLabelNode);
      hasContent = true;
    }

    ObjectNode stockMarkerNode = m_StockMarker.getStyleXML(init);
    if (stockMarkerNode != null)
    {
      node.addProperty(stockMarkerNode);
      hasContent = true;
    }

    ObjectNode subtitleNode2 = m_Subtitle.getStyleXML(init);
    if (subtitleNode2 != null)
    {
      node.addProperty(subtitleNode2);
      hasContent = true;
    }

    ObjectNode threeDFloorNode = m_3DFloor.getStyleXML(init);
    if (threeDFloorNode != null)
    {
      node.addProperty(threeDFloorNode);
      hasContent = true;
    }

    ObjectNode threeDLeftWallNode = m_3DLeftWall.getStyleXML(init);
    if (threeDLeftWallNode != null)
    {
      node.addProperty(threeDLeftWallNode);
      hasContent = true;
    }

    ObjectNode threeDRightWallNode = m_3DRightWall.getStyleXML(init);
    if (threeDRightWallNode != null)
    {
      node.addProperty(threeDRightWallNode);
      hasContent = true;
    }

    ObjectNode titleNode2 = m_Title.getStyleXML(init);
    if (titleNode2 != null)
    {
      node.addProperty(titleNode2);
      hasContent = true;
    }

    ObjectNode volumeMarkerNode = m_VolumeMarker.getStyleXML(init);
    if (volumeMarkerNode != null)
    {
      node.addProperty(volumeMarkerNode);
      hasContent = true;
    }

    ObjectNode x1AxisNode = m_X1Axis.getStyleXML(init);
    if (x1AxisNode != null)
    {
      node.addProperty(x1AxisNode);
      hasContent = true;
    }

    ObjectNode x1MajorTickNode = m_X1MajorTick.getStyleXML(init);
    if (x1MajorTickNode != null)
    {
      node.addProperty(x1MajorTickNode);
      hasContent = true;
    }

    if (m_X1ReferenceLine.getStyleXML(init, node))
      hasContent = true;

    ObjectNode x1TickLabelNode = m_X1TickLabel.getStyleXML(init);
    if (x1TickLabelNode != null)
    {
      node.addProperty(x1TickLabelNode);
      hasContent = true;
    }

    ObjectNode x1TitleNode = m_X1Title.getStyleXML(init);
    if (x1TitleNode != null)
    {
      node.addProperty(x1TitleNode);
      hasContent = true;
    }

    ObjectNode xPanelGridNode = m_XPanelGrid.getStyleXML(init);
    if (xPanelGridNode != null)
    {
      node.addProperty(xPanelGridNode);
      hasContent = true;
    }

    ObjectNode y1AxisNode = m_Y1Axis.getStyleXML(init);
    if (y1AxisNode != null)
    {
      node.addProperty(y1AxisNode);
      hasContent = true;
    }

    ObjectNode y1MajorTickNode = m_Y1MajorTick.getStyleXML(init);
    if (y1MajorTickNode != null)
    {
      node.addProperty(y1MajorTickNode);
      hasContent = true;
    }

    if (m_Y1ReferenceLine.getStyleXML(init, node))
      hasContent = true;

    ObjectNode y1TickLabelNode = m_Y1TickLabel.getStyleXML(init);
    if (y1TickLabelNode != null)
    {
      node.addProperty(y1TickLabelNode);
      hasContent = true;
    }

    ObjectNode y1TitleNode = m_Y1Title.getStyleXML(init);
    if (y1TitleNode != null)
    {
      node.addProperty(y1TitleNode);
      hasContent = true;
    }

    ObjectNode y1ZeroLineNode = m_Y1ZeroLine.getStyleXML(init);
    if (y1ZeroLineNode != null)
    {
      node.addProperty(y1ZeroLineNode);
      hasContent = true;
    }

    ObjectNode y2AxisNode = m_Y2Axis.getStyleXML(init);
    if (y2AxisNode != null)
    {
      node.addProperty(y2AxisNode);
      hasContent = true;
    }

    ObjectNode y2MajorTickNode = m_Y2MajorTick.getStyleXML(init);
    if (y2MajorTickNode != null)
    {
      node.addProperty(y2MajorTickNode);
      hasContent = true;
    }

    if (m_Y2ReferenceLine.getStyleXML(init, node))
      hasContent = true;

    ObjectNode y2TickLabelNode = m_Y2TickLabel.getStyleXML(init);
    if (y2TickLabelNode != null)
    {
      node.addProperty(y2TickLabelNode);
      hasContent = true;
    }

    ObjectNode y2TitleNode = m_Y2Title.getStyleXML(init);
    if (y2TitleNode != null)
    {
      node.addProperty(y2TitleNode);
      hasContent = true;
    }

    ObjectNode y2ZeroLineNode = m_Y2ZeroLine.getStyleXML(init);
    if (y2ZeroLineNode != null)
    {
      node.addProperty(y2ZeroLineNode);
      hasContent = true;
    }

    ObjectNode y3DMarkerGridNode = m_Y3DMarkerGrid.getStyleXML(init);
    if (y3DMarkerGridNode != null)
    {
      node.addProperty(y3DMarkerGridNode);
      hasContent = true;
    }

    ObjectNode yPanelGridNode = m_YPanelGrid.getStyleXML(init);
    if (yPanelGridNode != null)
    {
      node.addProperty(yPanelGridNode);
      hasContent = true;
    }

    ObjectNode zPanelGridNode = m_ZPanelGrid.getStyleXML(init);
    if (zPanelGridNode != null)
    {
      node.addProperty(zPanelGridNode);
      hasContent = true;
    }

    ObjectNode zTickLabelNode = m_ZTickLabel.getStyleXML(init);
    if (zTickLabelNode != null)
    {
      node.addProperty(zTickLabelNode);
      hasContent = true;
    }

    ObjectNode zTitleNode = m_ZTitle.getStyleXML(init);
    if (zTitleNode != null)
    {
      node.addProperty(zTitleNode);
      hasContent = true;
    }

    // A null here means no element contributed style, which callers cannot tell apart from the
    // unmodified case.
    return (hasContent) ? node : null;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Applies the graph style attributes read from XML
  ////////////////////////////////////////////////////////////////////////////

  protected void setGraphStyleAttributes(ObjectNode node, int majorVersion )
  {
    // Every property is optional. A missing one leaves the current setting unchanged. An enum
    // string outside the names tested here is ignored without error, so a misspelled value keeps
    // the previous setting.
    String str;
    PropertyNode prop;

    prop = node.getProperty("autoLayout");
    if (prop != null)
    {
      str = prop.getValueAsString();
      if (str.equals("AL_NEVER"))
        setAutoLayout(0);
      else if (str.equals("AL_AS_NEEDED"))
        setAutoLayout(1);
      else if (str.equals("AL_ALWAYS"))
        setAutoLayout(2);
    }

    prop = node.getProperty("colorMode");
    if (prop != null)
    {
      str = prop.getValueAsString();
      // No string maps to 0, so from XML the color mode can only be set to 1 or 2.
      if (str.equals("COLOR_BY_SERIES"))
        setColorMode(1);
      else if (str.equals("COLOR_BY_GROUP"))
        setColorMode(2);
    }

    prop = node.getProperty("depthAngle");
    if (prop != null)
      setDepthAngle(prop.getValueAsInteger());

    prop = node.getProperty("depthRadius");
    if (prop != null)
      setDepthRadius(prop.getValueAsInteger());

    prop = node.getProperty("pieDepth");
    if (prop != null)
      setPieDepth(prop.getValueAsInteger());

    prop = node.getProperty("seriesTooltipLabelType");
    // The converted value is passed to the setter unchecked. Whatever the converter returns for an
    // unknown name is what gets applied.
    if (prop != null)
      setSeriesTooltipLabelType(convertTooltipLabelTypeToInt (prop.getValueAsString()));

    prop = node.getProperty("groupTooltipLabelType");
    if (prop != null)
      setGroupTooltipLabelType(convertTooltipLabelTypeToInt (prop.getValueAsString()));

    prop = node.getProperty("markerTooltipType");
    if (prop != null)
      setMarkerTooltipType(convertMarkerTooltipTypeToInt (prop.getValueAsString()));

    prop = node.getProperty("lineDataLineDisplayed");
    if (prop != null)
      setLineDataLineDisplayed(prop.getValueAsBoolean());

    prop = node.getProperty("markerDisplayed");
    if (prop != null)
      setMarkerDisplayed(prop.getValueAsBoolean());

    prop = node.getProperty("markerShapeInLegend");
    if (prop != null) {
      // The flag is raised only while m_settingXML is true, so the same property set outside XML
      // processing is not recorded as explicit. This method never clears the flag.
      setMarkerShapeInLegend(prop.getValueAsBoolean());
      // remember that the value was explicitly set while reading XML
      if(m_settingXML)
        m_bMarkerShapeInLegendExplicitlySet = true;
    }

    prop = node.getProperty("maxBarWidth");
    if (prop != null)
      setMaxBarWidth(prop.getValueAsInteger());

    prop = node.getProperty("fontSizeAbsolute");
    if (prop != null)
      setFontSizeAbsolute(prop.getValueAsBoolean());

    prop = node.getProperty("paretoBarsConnected");
    if (prop != null)
      setParetoBarsConnected(prop.getValueAsBoolean());

    prop = node.getProperty("pieRotation");
    if (prop != null)
      setPieRotation(prop.getValueAsInteger());

    prop = node.getProperty("pieTilt");
    if (prop != null)
      setPieTilt(prop.getValueAsInteger());

    prop = node.getProperty("scatterDataLineDisplayed");
    if (prop != null)
      setScatterDataLineDisplayed(prop.getValueAsBoolean());

    prop = node.getProperty("seriesEffect");
    if (prop != null)
    {
      str = prop.getValueAsString();
      if (str.equals("SE_NONE"))
        setSeriesEffect(0);
      else if (str.equals("SE_GRADIENT"))
        setSeriesEffect(1);
      else if (str.equals("SE_AUTO_GRADIENT"))
        setSeriesEffect(2);
    }

    prop = node.getProperty("seriesObjectCount");
    // The count comes straight from the XML integer with no range check here.
    if (prop != null)
      setSeriesObjectCount(prop.getValueAsInteger());

    // if property is set, use it
    prop = node.getProperty("graphicAntialiasing");
    if (prop != null)
      setGraphicAntialiasing(prop.getValueAsBoolean());

    // if property is set, use it
    prop = node.getProperty("textAntialiasing");
    if (prop != null)
      setTextAntialiasing(prop.getValueAsBoolean());

      // if property is set, use it
    prop = node.getProperty("timeAxisYearFormat");
    if (prop != null) {
      // The same level index goes to both the converter and the setter: year 0, month 1, day 2,
      // time 3, quarter 4. A null from the converter leaves that level's format unchanged.
      String format =_convertTimeAxisFormatToConstant(0, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(0, format);
    }

      // if property is set, use it
    prop = node.getProperty("timeAxisQuarterFormat");
    if (prop != null) {
      // Quarter uses index 4 even though it is read second. Each block's two indexes must stay
      // paired with its property name if these blocks are reordered.
      String format =_convertTimeAxisFormatToConstant(4, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(4, format);
    }

      // if property is set, use it
    prop = node.getProperty("timeAxisMonthFormat");
    if (prop != null) {
      String format =_convertTimeAxisFormatToConstant(1, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(1, format);
    }

      // if property is set, use it
    prop = node.getProperty("timeAxisDayFormat");
    if (prop != null) {
      String format =_convertTimeAxisFormatToConstant(2, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(2, format);
    }

      // if property is set, use it
    prop = node.getProperty("timeAxisTimeFormat");
    if (prop != null) {
      String format =_convertTimeAxisFormatToConstant(3, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(3, format);
    }
  }
}
