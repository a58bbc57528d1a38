package oracle.dss.graph;
import java.io.OutputStream;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.ResourceBundle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.util.CustomStyle;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;

public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph
{

    protected void setStyleXML(ObjectNode objectnode, int i)
    {
        if(objectnode == null)
            return;
        // Cascading stays off for the whole style load and is switched back on only by the last
        // statement, so every part below is applied without cascading. An exception thrown
        // part-way through returns with cascading still off.
        m_pfj.setCascade(false);
        setStylePathXML(objectnode);
        // Fallback version string, used only when the node has no "version" property. It is passed
        // only to the dataview title, subtitle and footnote readers, which take a version
        // argument.
        String s = "3.2.0.22"; 
        PropertyNode propertynode = objectnode.getProperty("version");
        if(propertynode != null)
            s = propertynode.getValueAsString();
        // The inherited Dataview style is applied before the graph-level attributes and the
        // sub-objects below, so where both set the same value, the graph's value is the one that
        // remains.
        super.setStyleXML(objectnode);
        setGraphStyleAttributes(objectnode, i);
        PropertyNode propertynode1 = objectnode.getProperty("fontSizeAbsolute");
        if(propertynode1 != null)
            setFontSizeAbsolute(propertynode1.getValueAsBoolean());
        ObjectNode objectnode1 = objectnode.getPropertyValueAsObjectNode("DataviewTitle", true);
        if(objectnode1 != null)
            ((Title)getDataviewTitle()).setStyleXML(objectnode1, s, i);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("DataviewSubtitle", true);
        if(objectnode1 != null)
            ((Subtitle)getDataviewSubtitle()).setStyleXML(objectnode1, s, i);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("DataviewFootnote", true);
        if(objectnode1 != null)
            ((Footnote)getDataviewFootnote()).setStyleXML(objectnode1, s, i);
        ContainerNode containernode = objectnode.getContainer("ExceptionalRisers");
        if(containernode != null)
        {
            // Each riser entry must carry both "series" and "group" properties. Their values are
            // read without a null check and give the indices of the riser that is created and then
            // filled from the entry.
            Enumeration enumeration = containernode.getContainedObject();
            do
            {
                if(!enumeration.hasMoreElements())
                    break;
                ObjectNode objectnode3 = (ObjectNode)enumeration.nextElement();
                PropertyNode propertynode4 = objectnode3.getProperty("series");
                PropertyNode propertynode5 = objectnode3.getProperty("group");
                createExceptionalRiser(propertynode4.getValueAsInteger(), propertynode5.getValueAsInteger()).setXML(objectnode3, false);
            } while(true);
        }
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Title", true);
        if(objectnode1 != null)
            ((GraphTitle)getTitle()).setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Subtitle", true);
        if(objectnode1 != null)
            ((GraphSubtitle)getSubtitle()).setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Footnote", true);
        if(objectnode1 != null)
            ((GraphFootnote)getFootnote()).setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Background", true);
        if(objectnode1 != null)
            getGraphBackground().setXML(objectnode1, false);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("LegendArea", true);
        if(objectnode1 != null)
            getLegendArea().setXML(objectnode1, false);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("LegendText", true);
        if(objectnode1 != null)
            getLegendText().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("MarkerText", true);
        if(objectnode1 != null)
            getMarkerText().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("O1Axis", true);
        if(objectnode1 != null)
            getO1Axis().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("O1MajorTick", true);
        if(objectnode1 != null)
            getO1MajorTick().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("O1TickLabel", true);
        if(objectnode1 != null)
            getO1TickLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("O1Title", true);
        if(objectnode1 != null)
            getO1Title().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("PieFrame", true);
        if(objectnode1 != null)
            getPieFrame().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("PieLabel", true);
        if(objectnode1 != null)
            getPieLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("PlotArea", true);
        if(objectnode1 != null)
            getPlotArea().setStyleXML(objectnode1);
        // QuadrantLine, SeriesItems and the three reference lines are read as containers, not as
        // single object nodes, so a style file must nest them the same way.
        containernode = objectnode.getContainer("QuadrantLine");
        if(containernode != null)
            getQuadrantLine().setStyleXML(containernode);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("RingTotalLabel", true);
        if(objectnode1 != null)
            getRingTotalLabel().setStyleXML(objectnode1);
        containernode = objectnode.getContainer("SeriesItems");
        if(containernode != null)
            getSeries().setXML(containernode, false);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ParetoLine", true);
        if(objectnode1 != null)
            ((ParetoLine)getParetoLine()).setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ParetoMarker", true);
        if(objectnode1 != null)
            getParetoMarker().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Slice", true);
        if(objectnode1 != null)
            getSlice().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("SliceLabel", true);
        if(objectnode1 != null)
            getSliceLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("StockMarker", true);
        if(objectnode1 != null)
            getStockMarker().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ThreeDFloor", true);
        if(objectnode1 != null)
            get3DFloor().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ThreeDLeftWall", true);
        if(objectnode1 != null)
            get3DLeftWall().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ThreeDRightWall", true);
        if(objectnode1 != null)
            get3DRightWall().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("VolumeMarker", true);
        if(objectnode1 != null)
            getVolumeMarker().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("X1Axis", true);
        // The X1 and Y1 axes and tick labels, and the Y2 axis, are written through their fields
        // rather than their getters.
        if(objectnode1 != null)
            m_X1Axis.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("X1MajorTick", true);
        if(objectnode1 != null)
            getX1MajorTick().setStyleXML(objectnode1);
        containernode = objectnode.getContainer("X1ReferenceLine");
        if(containernode != null)
            getX1ReferenceLine().setXML(containernode);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("X1TickLabel", true);
        if(objectnode1 != null)
            m_X1TickLabel.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("X1Title", true);
        if(objectnode1 != null)
            getX1Title().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("XPanelGrid", true);
        if(objectnode1 != null)
            getXPanelGrid().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1Axis", true);
        if(objectnode1 != null)
            m_Y1Axis.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1MajorTick", true);
        if(objectnode1 != null)
            getY1MajorTick().setStyleXML(objectnode1);
        containernode = objectnode.getContainer("Y1ReferenceLine");
        if(containernode != null)
            getY1ReferenceLine().setXML(containernode);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1TickLabel", true);
        if(objectnode1 != null)
            m_Y1TickLabel.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1Title", true);
        if(objectnode1 != null)
            getY1Title().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1ZeroLine", true);
        if(objectnode1 != null)
            getY1ZeroLine().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2Axis", true);
        if(objectnode1 != null)
            m_Y2Axis.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2MajorTick", true);
        if(objectnode1 != null)
            getY2MajorTick().setStyleXML(objectnode1);
        containernode = objectnode.getContainer("Y2ReferenceLine");
        if(containernode != null)
            getY2ReferenceLine().setXML(containernode);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2TickLabel", true);
        if(objectnode1 != null)
            getY2TickLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2Title", true);
        if(objectnode1 != null)
            getY2Title().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2ZeroLine", true);
        if(objectnode1 != null)
            getY2ZeroLine().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y3DMarkerGrid", true);
        if(objectnode1 != null)
            getY3DMarkerGrid().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("YPanelGrid", true);
        if(objectnode1 != null)
            getYPanelGrid().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ZPanelGrid", true);
        if(objectnode1 != null)
            getZPanelGrid().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ZTickLabel", true);
        if(objectnode1 != null)
            getZTickLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ZTitle", true);
        if(objectnode1 != null)
            getZTitle().setStyleXML(objectnode1);
        m_pfj.setCascade(true);
    }

    private boolean _setXML(XMLObjectReader xmlobjectreader, int i)
        throws BIParseException, BISAXException, BIIOException
    {
        // Stays false while the XML is applied and is set back to true only after a successful
        // read. If the read throws, it is left false.
        m_invokeCWD = false;
        if(m_validate)
        {
            xmlobjectreader.setValidationMode(true);
            // A DTD syntax error is only printed to standard output. Reading continues, and the
            // document is then checked against whatever DTD state the reader was left in.
            try
            {
                xmlobjectreader.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            }
            catch(BIParseException biparseexception)
            {
                System.out.println((new StringBuffer(String.valueOf(String.valueOf(((Object) (""))))))
                		.append("Syntax error in DTD in line number ")
                		.append(biparseexception.getLineNumber()).toString());
            }
        }
        ObjectNode objectnode = xmlobjectreader.readObjectNode();
        int j = i;
        // reset must be between 0 and 4; anything else falls back to 0
        if(j < 0 || j > 4)
        {
            getErrorHandler().log("invalid reset argument", getClass().getName(), "setXML(String xmlString, int reset)");	 
            j = 0;
        }
        // Style-modified tracking is cleared before anything is applied, so only changes made by
        // this load are recorded.
        clearStyleModified();
        // Both override modes are saved, forced on while the node is applied, and then restored to
        // the caller's settings. Nothing here restores them if setXML throws.
        boolean flag = isUserOverrideMode();
        boolean flag1 = isStyleOverrideMode();
        setUserOverrideMode(true);
        setStyleOverrideMode(true);
        setXML(objectnode, j);
        setUserOverrideMode(flag);
        setStyleOverrideMode(flag1);
        m_invokeCWD = true;
        // One recalculation is requested after all properties are set, rather than one for each
        // property.
        m_pfj.needRecalc();
        // Every path that gets this far returns true. Failures reach the caller only as the
        // declared exceptions.
        return true;
    }

    private void resetToBuiltInBaseStyle()
    {
        // Puts the graph-level properties back to the built-in defaults. Only these properties are
        // reset, and sub-objects such as axes and titles are not touched.
        setFontSizeAbsolute(GraphDefaultValues.isFontsizeabsolute());
        setDepthAngle(GraphDefaultValues.getDepthAngle());
        setDepthRadius(GraphDefaultValues.getDepthRadius());
        setPieDepth(GraphDefaultValues.getPieDepth());
        setPieTilt(GraphDefaultValues.getPieTilt());
        setColorMode(GraphDefaultValues.getColorMode());
        setGraphicAntialiasing(GraphDefaultValues.isGraphGraphicAntialiasing());
        setTextAntialiasing(GraphDefaultValues.isGraphTextAntialiasing());
        setSeriesTooltipLabelType(GraphDefaultValues.getSeriesTooltipLabelType());
        setGroupTooltipLabelType(GraphDefaultValues.getGroupTooltipLabelType());
        setMarkerTooltipType(GraphDefaultValues.getMarkerTooltipType());
        setMarkerDisplayed(GraphDefaultValues.isMarkerdisplayed());
        setLineDataLineDisplayed(GraphDefaultValues.isLineDataLinedDisplayed());
        setScatterDataLineDisplayed(GraphDefaultValues.isScatterdatalinedisplayed());
        setMarkerShapeInLegend(GraphDefaultValues.isMarkershapeinlegend());
        setParetoBarsConnected(GraphDefaultValues.isParetoBarsConnected());
        setPieRotation(GraphDefaultValues.getPierotation());
        setMaxBarWidth(GraphDefaultValues.getMaxBarWidth());
        setSeriesObjectCount(GraphDefaultValues.getSeriesObjectCount());
        setAutoLayout(GraphDefaultValues.getAutoLayout());
        // Date-format slots 0 to 3 are reset, each from the default for the same index.
        setTimeAxisDateFormat(0, GraphDefaultValues.getTimeAxisDateFormat(0));
        setTimeAxisDateFormat(1, GraphDefaultValues.getTimeAxisDateFormat(1));
        setTimeAxisDateFormat(2, GraphDefaultValues.getTimeAxisDateFormat(2));
        setTimeAxisDateFormat(3, GraphDefaultValues.getTimeAxisDateFormat(3));
    }

    public CustomStyle getBaseStyle()
    {
        return _baseStyle;
    }

    public void setBaseStyle(CustomStyle customstyle)
    {
        _baseStyle = customstyle;
    }

    public boolean isGroup3DPanels()
    {
        return _group3DPanels;
    }

    public void setGroup3DPanels(boolean flag)
    {
        _group3DPanels = flag;
    }

    /**
     * With true, depth angle 50, depth radius 8, pie depth 30 and pie tilt 20 are applied, so
     * is3DEffect() returns true. With false, the depth angle keeps its current value and only the
     * radius, pie depth and pie tilt are set to 0.
     */
    public void set3DEffect(boolean flag)
    {
        if(flag)
        {
            setDepthAngle(50);
            setDepthRadius(8);
            setPieDepth(30);
            setPieTilt(20);
        } else
        {
            setDepthRadius(0);
            setPieDepth(0);
            setPieTilt(0);
        }
    }

    /**
     * Both values must be positive. For example, after set3DEffect(false) the radius is 0, so this
     * returns false even though the angle is unchanged.
     */
    public boolean is3DEffect()
    {
        return getDepthRadius() > 0 && getDepthAngle() > 0;
    }

    /**
     * The output is always PNG, and this method returns true whatever exportToPNG does.
     */
    public boolean exportGraphToStream(OutputStream outputstream)
    {
        exportToPNG(outputstream);
        return true;
    }

    /**
     * 27 matches ATTR_STYLE_MAXID, so valid attribute ids run from 0 to 26. The user and style
     * flag sets have the same size, so an id indexes both.
     */
    protected void createPropertyOverrideFlags()
    {
        _userOverrideFlags = createPropertyOverrideFlags(27);
        _styleOverrideFlags = createPropertyOverrideFlags(27);
    }

    /**
     * A single id updates both the user and the style override sets.
     */
    protected void setPropertyOverrideFlags(int i)
    {
        setPropertyOverrideFlags(i, _userOverrideFlags, _styleOverrideFlags);
    }

    protected boolean isStyleOverrideFlag(int i)
    {
        return isPropertyOverrideFlag(i, _styleOverrideFlags);
    }

    protected boolean isUserOverrideFlag(int i)
    {
        return isPropertyOverrideFlag(i, _userOverrideFlags);
    }

    protected PFJ m_pfj;
    protected boolean m_invokeCWD = true;
    protected X1Axis m_X1Axis;
    protected X1TickLabel m_X1TickLabel;
    protected Y1Axis m_Y1Axis;
    protected Y1TickLabel m_Y1TickLabel;
    protected Y2Axis m_Y2Axis;
    /**
     * Five consecutive attribute ids, 21 to 25, for the time-axis date formats. They sit directly
     * below ATTR_SERIESEFFECT (26) and ATTR_STYLE_MAXID (27).
     */
    protected static final int ATTR_TIMEAXISDATEFORMAT[] = {
        (int)21, 22, 23, 24, 25
    };
    protected static final int ATTR_SERIESEFFECT = (int)26;
    /**
     * An exclusive upper bound and the size passed to createPropertyOverrideFlags. A new attribute
     * id needs this value raised to match.
     */
    protected static final int ATTR_STYLE_MAXID = (int)27;
    private BitSet _styleOverrideFlags;
    private BitSet _userOverrideFlags;
    private CustomStyle _baseStyle;
    private String _stylePath;
    private String _saveXML;
    /**
     * Starts as true, so 3D panels are grouped until setGroup3DPanels(false) is called.
     */
    private boolean _group3DPanels = true;
    private ResourceBundle localStrings;
    /**
     * XML attribute and property names. They must match the names used in stored graph documents
     * and in Graph.dtd.
     */
    private static final String a_stylePath = "stylePath";
    private static final String a_autoLayout = "autoLayout";
    private static final String a_automaticComponentPlacement = "automaticComponentPlacement";
    private static final String a_graphType = "graphType";
    private static final String a_enabled = "enabled";
    private static final String a_depthAngle = "depthAngle";
    private static final String a_depthRadius = "depthRadius";
    private static final String a_pieDepth = "pieDepth";
    private static final String a_seriesTooltipLabelType = "seriesTooltipLabelType";
    private static final String a_groupTooltipLabelType = "groupTooltipLabelType";
    private static final String a_markerTooltipType = "markerTooltipType";
    private static final String a_colorMode = "colorMode";
    private static final String a_dataDirectorType = "dataDirectorType";
    private static final String a_dataErrorFontBold = "dataErrorFontBold";
    private static final String a_dataErrorFontItalic = "dataErrorFontItalic";
    private static final String a_dataErrorFontSize = "dataErrorFontSize";
    private static final String a_dataErrorFontTypeface = "dataErrorFontTypeface";
    private static final String a_dataRowShownAsASeries = "dataRowShownAsASeries";
    private static final String a_displayGroups = "displayGroups";
    private static final String a_displayGroupsLimit = "displayGroupsLimit";
    private static final String a_displaySeries = "displaySeries";
    private static final String a_displaySeriesLimit = "displaySeriesLimit";
    private static final String a_graphicAntialiasing = "graphicAntialiasing";
    private static final String a_group = "group";
    private static final String a_height = "height";
    private static final String a_imageSize = "ImageSize";
    private static final String a_legendScrollbarPresence = "legendScrollbarPresence";
    private static final String a_legendSeriesCount = "legendSeriesCount";
    private static final String a_legendSeriesStart = "legendSeriesStart";
    private static final String a_lineDataLineDisplayed = "lineDataLineDisplayed";
    private static final String a_markerDisplayed = "markerDisplayed";
    private static final String a_markerShapeInLegend = "markerShapeInLegend";
    private static final String a_maxBarWidth = "maxBarWidth";
    private static final String a_maxTickLabelAutoFontSize = "maxTickLabelAutoFontSize";

}
