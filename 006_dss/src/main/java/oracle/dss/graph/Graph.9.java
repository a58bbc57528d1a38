package oracle.dss.graph;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * Graph's XML export. getObjectNode writes either every property or only those that differ from
 * the baseline values held in the protected fields below.
 */
public class Graph extends Dataview
    implements UIGraph, DataviewAttributes, ExportableGraph {
    /**
     * getObjectNode dereferences each of these parts without a null check, so all must be set
     * before exporting.
     */
    protected DataCallback m_dataCallback;
    protected GraphSubtitle m_Subtitle;
    protected GraphFootnote m_Footnote;
    protected GraphBackground m_Background;
    protected DataMarker m_DataMarker;
    protected StockMarker m_StockMarker;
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
    protected Y1Axis m_Y1Axis;
    protected Y1MajorTick m_Y1MajorTick;
    protected YPanelGrid m_YPanelGrid;
    protected Y1ZeroLine m_Y1ZeroLine;
    protected Y2MajorTick m_Y2MajorTick;
    protected Y1BaseLine m_Y1BaseLine;
    protected Y2BaseLine m_Y2BaseLine;
    protected X1ReferenceLine m_X1ReferenceLine;
    protected Y1ReferenceLine m_Y1ReferenceLine;
    protected Y2ReferenceLine m_Y2ReferenceLine;
    protected Y2TickLabel m_Y2TickLabel;
    protected Y2ZeroLine m_Y2ZeroLine;
    protected Y3DMarkerGrid m_Y3DMarkerGrid;
    protected ZPanelGrid m_ZPanelGrid;
    protected ZTickLabel m_ZTickLabel;
    protected ZTitle m_ZTitle;
    protected ThreeDFloor m_3DFloor;
    protected ThreeDLeftWall m_3DLeftWall;
    protected ThreeDRightWall m_3DRightWall;
    protected VolumeMarker m_VolumeMarker;
    /**
     * Baseline values. In a partial export a property is written only when its getter returns
     * something other than the matching field here.
     */
    protected int graphType;
    protected boolean enabled;
    protected int d_dataDirectorType;
    protected boolean datarowshownasaseries;
    protected int displaygroups;
    protected int displaygroupslimit;
    protected int displayseries;
    protected int displayserieslimit;
    protected int mouseactions;
    protected boolean mousemovingenabled;
    protected int pieBarSeries;
    protected int scrollbarpresencegroups;
    protected int scrollbarpresenceseries;
    protected int startgroup;
    protected int startseries;
    protected int tooltipdelay;
    protected int zoomdirection;
    protected boolean fitToContainer;
    protected boolean frameSizeAutomatic;
    protected int d_legendSeriesCount;
    protected int d_legendSeriesStart;
    protected int d_legendScrollbarPresence;
    protected int d_maxTickLabelAutoFontSize;
    protected int d_minTickLabelAutoFontSize;
    protected int d_imageHeight;
    protected int d_imageWidth;
    protected boolean d_dataErrorFontBold;
    protected boolean d_dataErrorFontItalic;
    protected int d_dataErrorFontSize;
    protected String d_dataErrorFontTypeface;
    protected int scatterDataModel;
    /**
     * Holds ExceptionalRiser objects only; getObjectNode casts every element to that type.
     */
    Vector vector = new Vector();
    /**
     * Backs DefaultImageSize. It is compared against d_imageHeight and d_imageWidth, the same
     * baselines used for ImageSize.
     */
    private int imageHeight = 400;
    private int imageWidth = 400;

    /**
     * With bFull true, every property and child is written; otherwise only values that differ from
     * the baselines are written. Children are appended in the order of these statements, so that
     * order is the element order in the output.
     */
    protected ObjectNode getObjectNode(boolean bFull) {

        ObjectNode xml = new ObjectNode("Graph");

        // Written unconditionally, even in a partial export.
        xml.addProperty("version", "3.2.0.22");

        // Base Dataview properties go in before the graph-specific ones.
        super.getObjectNode(xml, bFull);

        getGraphStyleAttributes(bFull,xml);

        if (bFull || getGraphType() != graphType) {
            xml.addProperty("graphType", convertGraphTypeToString(getGraphType()));
        }

        if (bFull || isEnabled() != enabled) {
            xml.addProperty("enabled", (isEnabled()));
        }
        // Only 0 and 1 have names. Any other value writes no dataDirectorType at all, even when
        // bFull is true.
        if (bFull || getDataDirectorType() != d_dataDirectorType) {
            int it = (getDataDirectorType());

              if (it == 0)
                  xml.addProperty("dataDirectorType", "DDT_CUBE");
              else if (it == 1)
                  xml.addProperty("dataDirectorType", "DDT_RELATIONAL");
        }
        if (bFull || isDataRowShownAsASeries() != datarowshownasaseries) {
            xml.addProperty("dataRowShownAsASeries", (isDataRowShownAsASeries()));
        }
        if (bFull || getDataErrorFont().isBold() != d_dataErrorFontBold) {
            xml.addProperty("dataErrorFontBold", (getDataErrorFont().isBold()));
        }
        if (bFull || getDataErrorFont().isItalic() != d_dataErrorFontItalic) {
            xml.addProperty("dataErrorFontItalic", (getDataErrorFont().isItalic()));
        }
        if (bFull || getDataErrorFont().getSize() != d_dataErrorFontSize) {
            xml.addProperty("dataErrorFontSize", (getDataErrorFont().getSize()));
        }
        // String.equals(null) is false, so a null baseline typeface makes the name count as
        // changed every time.
        if (bFull || !getDataErrorFont().getName().equals(d_dataErrorFontTypeface)) {
            xml.addProperty("dataErrorFontTypeface", (getDataErrorFont().getName()));
        }
         if (bFull || getDisplayGroups() != displaygroups) {
            xml.addProperty("displayGroups", (getDisplayGroups()));
        }
         if (bFull || getDisplayGroupsLimit() != displaygroupslimit) {
            xml.addProperty("displayGroupsLimit", (getDisplayGroupsLimit()));
        }
        if (bFull || getDisplaySeries() != displayseries) {
            xml.addProperty("displaySeries", (getDisplaySeries()));
        }
       if (bFull ||  getDisplaySeriesLimit() != displayserieslimit) {
            xml.addProperty("displaySeriesLimit", (getDisplaySeriesLimit()));
        }
        // Only 0 to 2 map to names. Any other value is silently left out.
        if (bFull || getLegendScrollbarPresence()  != d_legendScrollbarPresence) {
            int it = (getLegendScrollbarPresence());
              if (it == 0)
                  xml.addProperty("legendScrollbarPresence",  "SP_NEVER");
              else if (it == 1)
                  xml.addProperty("legendScrollbarPresence",  "SP_AS_NEEDED");
              else if (it == 2)
                  xml.addProperty("legendScrollbarPresence",  "SP_ALWAYS");
        }
        if (bFull || getLegendSeriesCount() != d_legendSeriesCount) {
            xml.addProperty("legendSeriesCount", (getLegendSeriesCount()));
        }
       if (bFull || getLegendSeriesStart() != d_legendSeriesStart) {
            xml.addProperty("legendSeriesStart", (getLegendSeriesStart()));
        }
       if (bFull || getMaxTickLabelAutoFontSize() != d_maxTickLabelAutoFontSize)
        { xml.addProperty("maxTickLabelAutoFontSize", (getMaxTickLabelAutoFontSize()));
        }
       if (bFull || getMinTickLabelAutoFontSize() != d_minTickLabelAutoFontSize)
        { xml.addProperty("minTickLabelAutoFontSize", (getMinTickLabelAutoFontSize()));
        }
       // Only 0, 1 and 5 are mapped. Values such as 2, 3 or 4 produce no mouseActions property.
       if (bFull || getMouseActions() != mouseactions)
       {
            int it = getMouseActions();
            if (it == 0)
               xml.addProperty("mouseActions",  "MA_NONE");
            else if (it == 1)
               xml.addProperty("mouseActions",  "MA_SELECT");
            else if (it == 5)
                xml.addProperty("mouseActions",  "MA_SCROLL_ZOOM");

        }
      if (bFull || isMouseMovingEnabled() != mousemovingenabled)
        { xml.addProperty("mouseMovingEnabled", (isMouseMovingEnabled()));
       }
        if (bFull || getPieBarSeries() != pieBarSeries)
        { xml.addProperty("pieBarSeries", (getPieBarSeries()));
        }
        if (bFull || getScrollbarPresenceGroups() != scrollbarpresencegroups)
        { int it = getScrollbarPresenceGroups();

        if (it == 0)
               xml.addProperty("scrollbarPresenceGroups",  "SP_NEVER");
            else if (it == 1)
               xml.addProperty("scrollbarPresenceGroups",  "SP_AS_NEEDED");
            else if (it == 2)
                xml.addProperty("scrollbarPresenceGroups",  "SP_ALWAYS");
        }
        if (bFull || getScrollbarPresenceSeries() != scrollbarpresenceseries)
        { int it = getScrollbarPresenceSeries();
            if (it == 0)
               xml.addProperty("scrollbarPresenceSeries",  "SP_NEVER");
            else if (it == 1)
               xml.addProperty("scrollbarPresenceSeries",  "SP_AS_NEEDED");
            else if (it == 2)
                xml.addProperty("scrollbarPresenceSeries",  "SP_ALWAYS");
        }
        if (bFull || getStartGroup() != startgroup)
        { xml.addProperty("startGroup", (getStartGroup()));
        }
        if (bFull || getStartSeries() != startseries)
        { xml.addProperty("startSeries", (getStartSeries()));
        }
        // No baseline field exists for this property. True is treated as the default, so a partial
        // export writes it only when it is false.
        if (bFull || !isSwapAllowed())
        { xml.addProperty("swapAllowed", (isSwapAllowed()));
        }
        if (bFull || getToolTipDelay() != tooltipdelay)
        { xml.addProperty("toolTipDelay", (getToolTipDelay()));
        }
        if (bFull || getZoomDirection() != zoomdirection)
        { int it = getZoomDirection();
              if ( it == 0)
                xml.addProperty("zoomDirection",  "ZD_BOTH_AXES");
            else if (it == 1)
                xml.addProperty("zoomDirection",  "ZD_XAXIS_ONLY");
            else if (it == 2)
                xml.addProperty("zoomDirection",  "ZD_YAXIS_ONLY");
        }
       if (bFull || isFitToContainer() != fitToContainer)
        { xml.addProperty("fitToContainer", (isFitToContainer()));
        }
        if (bFull ||  isFrameSizeAutomatic() != frameSizeAutomatic)
        { xml.addProperty("frameSizeAutomatic", (isFrameSizeAutomatic()));
        }
        // Unlike the other enumerations, the else branch writes SCATTER_DESKTOP_MODEL for every
        // value other than 0 and 1, so this property is never dropped.
        if (bFull ||  getScatterDataModel()!= scatterDataModel)
        { int it= getScatterDataModel();
            if ( it == 0)
                 xml.addProperty("scatterDataModel",  "SCATTER_DEFAULT_MODEL");
              else if ( it == 1)
                 xml.addProperty("scatterDataModel",  "SCATTER_EXCEL_MODEL");
               else 
                 xml.addProperty("scatterDataModel",  "SCATTER_DESKTOP_MODEL");
         }    

        // Each child returns null when it has nothing to write, and a null child is skipped.
        ObjectNode childnode = m_Background.getXML(bFull, true);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_dataCallback.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = m_DataMarker.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = ((Footnote)getDataviewFootnote()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = ((Subtitle)getDataviewSubtitle()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = ((Title)getDataviewTitle()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // Width and height are checked separately. For example, with imageWidth 400, d_imageWidth
        // 300 and d_imageHeight 400, a partial export writes DefaultImageSize with width 400 and
        // no height.
        if (bFull || imageWidth != d_imageWidth || imageHeight != d_imageHeight)
        {
            ObjectNode elenode = new ObjectNode("DefaultImageSize");

            if (bFull || imageWidth != d_imageWidth)
                    elenode.addProperty("width", (imageWidth));

            if (bFull || imageHeight != d_imageHeight)
                    elenode.addProperty("height", (imageHeight));

            xml.addProperty(elenode);
        }

        // Handle array elements
        //
        ContainerNode arraynode = new ContainerNode("ExceptionalRisers");

        // Set once any riser yields a node, so an empty ExceptionalRisers container is never
        // added.
        boolean arrayid = false;

        int size = vector.size();

        for (int i=0; i<size; i++)
        {
            // Any element that is not an ExceptionalRiser throws ClassCastException here.
            childnode = ((ExceptionalRiser)(vector.elementAt(i))).getXML(bFull, true);
            if (childnode != null)
            {
                arrayid = true;
                arraynode.addContainedObject(childnode);
            }
        }

        if (arrayid)
            xml.addContainer(arraynode);

        childnode = m_Footnote.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         // Check for GraphRuleFormatter

         if (getGraphFormatManager() != null && getGraphFormatManager() instanceof GraphRuleFormatter)
        {
            ((GraphRuleFormatter)(getGraphFormatManager())).setContext( m_context);
            // The context must be set before getXML, since the formatter receives m_context only
            // through setContext.
            childnode = ((GraphRuleFormatter)(getGraphFormatManager())).getXML(bFull, this);

        if (childnode != null)
            xml.addProperty(childnode);

        }

        // Uses the live image size against the same baselines as DefaultImageSize, so the two
        // elements can differ in which fields they carry.
        if (bFull || getImageSize().width != d_imageWidth || getImageSize().height != d_imageHeight)
        {
            ObjectNode elenode = new ObjectNode("ImageSize");

            if (bFull || getImageSize().width != d_imageWidth)
                    elenode.addProperty("width", (getImageSize().width));

            if (bFull || getImageSize().height != d_imageHeight)
                    elenode.addProperty("height", (getImageSize().height));

            xml.addProperty(elenode);
        }

        childnode = m_LegendArea.getXML(bFull, true);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_LegendMarker.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_LegendText.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = m_MarkerText.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = m_O1Axis.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_O1MajorTick.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_O1TickLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_O1Title.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = getPagingControl().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = ((ParetoLine)getParetoLine()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = getParetoMarker().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_PlotArea.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = m_PieFrame.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = m_PieLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // adds its own nodes to xml
        m_QuadrantLine.getXML(bFull, xml);


       childnode = m_RingTotalLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        // Series export is a container rather than a single property node, so it is added with
        // addContainer.
        arraynode = m_Series.getXML(bFull, true);
        if (arraynode != null)
            xml.addContainer(arraynode);

        childnode = m_Slice.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_SliceLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = m_StockMarker.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        if (getGraphStyleManager() != null && getGraphStyleManager() instanceof GraphRuleStyles)
        {
            ((GraphRuleStyles)(getGraphStyleManager())).setContext(m_context);
            // As with the rule formatter, setContext runs first so getXML sees the current
            // m_context.
            childnode = ((GraphRuleStyles)(getGraphStyleManager())).getXML(bFull, this);

        if (childnode != null)
            xml.addProperty(childnode);

        }

        childnode = m_Subtitle.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_3DFloor.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_3DLeftWall.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_3DRightWall.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = get3DViewMatrix().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = ((GraphTitle)getTitle()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = m_VolumeMarker.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_X1Axis.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_X1MajorTick.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // Like the quadrant line, this is handed the parent node and its return value is not used.
        m_X1ReferenceLine.getXML(bFull, xml);


        childnode = getX1TickLabel().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


       childnode = getX1Title().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = m_XPanelGrid.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y1Axis.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y1BaseLine.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y1MajorTick.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // Same pattern as the X1 reference line: the parent node is passed in.
        m_Y1ReferenceLine.getXML(bFull, xml);


        childnode = getY1TickLabel().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = getY1Title().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = m_Y1ZeroLine.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = getY2Axis().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y2BaseLine.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y2MajorTick.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // Same pattern as the other reference lines.
        m_Y2ReferenceLine.getXML(bFull, xml);

       childnode = m_Y2TickLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = getY2Title().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y2ZeroLine.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y3DMarkerGrid.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_YPanelGrid.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_ZPanelGrid.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_ZTickLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = m_ZTitle.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        return xml;
    }
}
