package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.DrillComponentHandle;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.BadDogCallback;
import oracle.dss.util.DataException;
import oracle.dss.util.GroupComponentInfo;

/**
 * The class <code>Graph</code> is a graphics
 * component within the DataView.  The Graph class can also be subclassed for
 * those needing to create their own Views based on graphics.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes,
						ExportableGraph
{

  private int imageHeight = 400;

  private int imageWidth = 400;
  protected int graphType;
  protected boolean m_metaDateSupported;

  private boolean m_bExporting;
  private boolean m_drillState = true;

  private boolean m_drillEnabled;

  /*
   * Maps a time axis format name to its format constant.
   * level: 0 = year, 1 = month, 2 = day, 3 = hour, 4 = quarter.
   * Returns null for an unknown level or format.
   */
  private static String _convertTimeAxisFormatToConstant(int level, String format)
  {
    // format must not be null, since equals is called on it. AUTOMATIC and NONE are accepted at
    // every level.
    switch (level) {
      case 0:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("YEAR_LONG"))
          return "YYYY";
        if (format.equals("YEAR_LONG_WITH_COMMA"))
          return "Y,YYY";
        if (format.equals("YEAR_SHORT"))
          return "YY";
        if (format.equals("YEAR_SHORT_WITH_APOSTROPHE"))
          return "'YY";
        break;
      case 1:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("MONTH_LONG"))
          return "Month";
        if (format.equals("MONTH_SHORT"))
          return "Mon";
        if (format.equals("MONTH_NUMBER"))
          return "MM";
        if (format.equals("MONTH_SINGLE_LETTER"))
          return "M";
        break;
      case 2:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("DAY_OF_WEEK_NUMBER"))
          return "D";
        if (format.equals("DAY_OF_WEEK"))
          return "Day";
        if (format.equals("DAY_OF_MONTH"))
          return "DD";
        if (format.equals("DAY_OF_WEEK_ABBR"))
          return "Dy";
        if (format.equals("DAY_SINGLE_LETTER"))
          return "DS";
        break;
      case 3:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("HOUR"))
          return "HH";
        if (format.equals("HOUR24"))
          return "HH24";
        if (format.equals("HOUR_MINUTE"))
          return "HH:MI";
        if (format.equals("HOUR24_MINUTE"))
          return "HH24:MI";
        if (format.equals("HOUR_MINUTE_SECOND"))
          return "HH:MI:SS";
        if (format.equals("HOUR24_MINUTE_SECOND"))
          return "HH24:MI:SS";
        break;
      case 4:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("QUARTER_LONG"))
          return "Quarter";
        if (format.equals("QUARTER_SHORT"))
          return "Qtr";
        if (format.equals("QUARTER_SINGLE_LETTER"))
          return "Q";
        break;
      default:
        break;
    }
    return null;
  }

  /*
  * Returns the DataviewCommon for this Dataview object.
  */
  public DataviewCommon getDataviewCommon() {
      return this;
  }

  public ViewStyle getMetadataStyle(Object member, ViewStyle target, int type, int part, int whichLayer)
  {
      return getGraphStyleManager().getMetadataStyle(this, member, target, type, part, whichLayer);
  }

  /**
   * Gets the ViewStyle associated with the paging control.
   */
  public ViewStyle getPagingControlViewStyle()
  {
    return getPagingControl().getViewStyle();
  }

    /**
     * Export runs in print or preview mode with drilling off. This method always returns true.
     */
    public boolean startExport()
    {
        m_bExporting = true;
        // m_drillEnabled records that drilling was on, so endExport can turn it back on. The
        // Dataview version is called directly, which bypasses any override in Graph or its
        // subclasses.
        if(isDrillingEnabled())
        {
            m_drillEnabled = true;
            super.setDrillingEnabled(false);
        }
        setPrintOrPreviewMode(true);
        return true;
    }

    public void endExport()
    {
        setPrintOrPreviewMode(false);
        m_bExporting = false;
        // Drilling comes back only when startExport found it enabled.
        if(m_drillEnabled)
            super.setDrillingEnabled(true);
    }

    public boolean isExporting()
    {
        return m_bExporting;
    }

    static protected class PfjContainer extends JPanel {

	final Graph owner;

	/**
	 * With a null layout, doLayout alone positions the PFJ child.
	 */
	public PfjContainer(Graph graph) {
	    super();
	    owner = graph;
	    super.setLayout(null);
	    add(graph.m_pfj);

	}

	/**
	 * When fitting the container, the PFJ fills the panel. Otherwise it takes the image size,
	 * which getPreferredSize also reports so an enclosing scroll pane can size to it.
	 */
	public void doLayout() {
	    if (owner.isFitToContainer())
		owner.m_pfj.setBounds(0, 0, getWidth(), getHeight());
	    else
		owner.m_pfj.setBounds(0, 0,
			owner.getImageSize().width,
			owner.getImageSize().height);
	    revalidate();
	}

	public Dimension getPreferredSize() {
	    if (!owner.isFitToContainer())
		return new Dimension(owner.getImageSize().width,
			owner.getImageSize().height);
	    else
		return super.getPreferredSize();
	}

    }

    protected class GraphBadDogCallback implements BadDogCallback {

	/**
	 * This callback only draws. Asking it whether the chart is valid always throws
	 * AssertionException.
	 */
	public boolean isValidChart() {
	    throw new AssertionException();
	}

	public void drawBadDog(Graphics g) {
	    _paintNotEnoughDataMessage(g);
	}

	protected void setNotEnoughDataMessage(String[] message) {
	    m_sNotEnoughDataMessage = message;
	}

	private String  m_sNotEnoughDataMessage[];

	/**
	 * Paints white over the whole PFJ area, then draws the message lines in black. The lines are
	 * placed as one block, using the widest line for horizontal centering. The Graphics color and
	 * font are restored afterwards.
	 */
	private void _paintNotEnoughDataMessage(Graphics g)
	{
	    // save old color and font
	    Color col = g.getColor();
	    Font f = g.getFont();
	    Dimension ptDimension = m_pfj.getSize();

	    // fill in background
	    g.setColor(Color.white);
	    g.fillRect(0,0,ptDimension.width,ptDimension.height);

	    // setup font
	    if (m_sNotEnoughDataMessage != null)
	    {
		Font font = getDataErrorFont();

		g.setColor(Color.black);
		g.setFont(font);

		FontMetrics fontMetrics = g.getFontMetrics(font);
		int lineHeight = fontMetrics.getHeight();
		int x=0,y=0;
		int i;
		int maxStringLen=0,curStringLen=0;
		for (i = 0; i<m_sNotEnoughDataMessage.length;i++) {
		    if (m_sNotEnoughDataMessage[i] != null) {
		       curStringLen = fontMetrics.stringWidth(m_sNotEnoughDataMessage[i]);
		       if (curStringLen>maxStringLen) {
			     maxStringLen = curStringLen;
		       }
		    }
		}
		// center message
		x = ptDimension.width/2 - maxStringLen/2;
		// When the text is wider than the area, it still starts one max-advance width from the
		// left edge and runs off the right.
		if (x< fontMetrics.getMaxAdvance()) {
		  x = fontMetrics.getMaxAdvance();
		}
		y = (ptDimension.height/2)
			- (lineHeight*m_sNotEnoughDataMessage.length)/2
			+ fontMetrics.getAscent()+fontMetrics.getLeading();
		// When the text is taller than the area, the first baseline stays at ascent plus leading,
		// so the top line is not clipped.
		if (y<(fontMetrics.getAscent()+fontMetrics.getLeading())) {
			y = fontMetrics.getAscent()+fontMetrics.getLeading();
		}
		for (i = 0; i<m_sNotEnoughDataMessage.length;i++) {
		    String sMessage = m_sNotEnoughDataMessage[i];
		    // Null entries are ignored when measuring but still take a line slot, so the lines
		    // after them keep their spacing.
		    if (sMessage==null)
			  sMessage = "";
		    g.drawString(sMessage,x,y+lineHeight*i);
		}
	    }
	    else {
		// Without a message the area is only blanked, and the missing message is logged.
		getErrorHandler().log("insufficient data message not initialized",
		    getClass().getName(),
		    "_paintNotEnoughDataMessage");
	    }

	    // restore old color and font
	    g.setFont(f);
	    g.setColor(col);
	}

    }

    // Lazily created singleton.
    private static class NullObject {
	NullObject() {}
	private static NullObject m_nullObj;
	public static NullObject getNullObject() {
	    if (m_nullObj==null) {
		m_nullObj = new NullObject();
	    }
	    return m_nullObj;
	}

    }

  protected boolean m_fitToContainer = true;

    protected int m_scatterDataModel = 0;

    protected PFJ m_pfj;
    protected DataCallback m_dataCallback;

    protected GraphModel m_graphModel;
    protected GraphController m_graphController;

    protected SampleDataSource m_sampleDataSource;

    protected int m_DisplayGroupsLimit = 50;
    protected int m_DisplaySeriesLimit = 50;

    protected ThreeDViewMatrix m_3DViewMatrix;

    protected GraphNumberFormatCallback m_numberFormatCallback;

    protected GraphTypeConverter m_converter;

    protected Image m_offscreenImage;

  protected boolean m_printOrPreviewMode;

  protected ToolTipTextCallback m_tooltipCallback;

    protected int		m_dataDirectorType;

    protected boolean m_fontSizeAbsolute = true;
    protected boolean m_isAuto = true;
    protected int m_autoLayout;
    protected int m_automaticComponentPlacement;
    protected int m_componentPlacementScope;
    protected int m_colorMode;
    protected int m_seriesEffect;

  //private fields to keep track of drill state
    protected boolean[] m_rowDrillState;
    protected boolean[] m_columnDrillState;
  protected String m_rowDrillUpLabel;
  protected String m_columnDrillUpLabel;

    protected DataErrorTextCallback m_dataErrorTextCallback;
    protected boolean m_invokeCWD = true;
    protected GraphBadDogCallback m_badDogCallback;
    protected Font m_dataErrorFont;

    protected GraphTitle m_Title;
    protected GraphSubtitle m_Subtitle;
    protected GraphFootnote m_Footnote;
    protected GraphBackground m_Background;
    protected Connector m_Connector;
    protected DataMarker m_DataMarker;
    protected TwoDMarker m_2DMarker;
    protected ThreeDMarker m_3DMarker;
    protected AreaMarker m_AreaMarker;
    protected StockMarker m_StockMarker;
    protected ParetoLine m_ParetoLine;
    protected ParetoMarker m_ParetoMarker;
    protected DataLine m_DataLine;
    protected Fitline m_Fitline;
    protected LegendArea m_LegendArea;
    protected LegendMarker m_LegendMarker;
    protected LegendText m_LegendText;
    protected MarkerText m_MarkerText;
    protected PieFeeler m_PieFeeler;
    protected PieLabel m_PieLabel;
    protected PlotArea m_PlotArea;
    protected PieFrame m_PieFrame;
    protected QuadrantLine m_QuadrantLine;
    protected RingTotalLabel m_RingTotalLabel;
    protected Series m_Series;
    protected Slice m_Slice;
    protected SliceLabel m_SliceLabel;
    protected SplitDivider m_SplitDivider;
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
    protected Y1BaseLine m_Y1BaseLine;
    protected Y2BaseLine m_Y2BaseLine;
    protected X1ReferenceLine m_X1ReferenceLine;
    protected Y1ReferenceLine m_Y1ReferenceLine;
    protected Y2ReferenceLine m_Y2ReferenceLine;
    protected ReferenceLineMarker m_ReferenceLineMarker;
    protected ReferenceLineText m_ReferenceLineText;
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
    protected UndefinedComponent m_undefined;

    protected TickLabelCallback[] m_tickLabelCallback;

    protected O1DrillLabel m_O1DrillLabel;
    protected ZDrillLabel m_ZDrillLabel;
    protected DrillText m_DrillText;
    protected DrillMarker m_DrillMarker;

    private static final String m_method_setMaxBarWidth = "void setMaxBarWidth(int width)";
    private static final String m_method_setMaxTickLabelAutoFontSize = "void setMaxTickLabelAutoFontSize(int size)";
    private static final String m_method_setMinTickLabelAutoFontSize = "void setMinTickLabelAutoFontSize(int size)";
    private static final String m_method_setLegendSeriesCount = "void setLegendSeriesCount(int count)";
    private static final String m_method_setLegendSeriesStart = "void setLegendSeriesStart(int start)";
    private static final String m_method_setLegendScrollbarPresence = "void setLegendScrollbarPresence(int presence)";
    private static final String m_method_notEnoughData = "void notEnoughData(NotEnoughData neData)";
    private static final String m_method_setFontName = "void setFontName(String name)";
    private static final String m_method_setDataErrorFont = "public void setDataErrorFont(Font font)";
    private static final String m_method_setTabularData = "setTabularData";
    private static final String m_method_setGridData = "setGridData";
    private static final String m_method__fillRelationalDataArrays = "_fillRelationalDataArrays";
    private static final String m_method_setTickLabelCallback = "setTickLabelCallback";
    private static final String m_method_getTickLabelCallback = "getTickLabelCallback";

  protected boolean m_metaDrillParentDateSupported;
  protected boolean m_metaDrillParentDateSpanSupported;
  protected boolean m_metaDateSpanSupported;

  protected boolean m_metaDrillSupported;

    protected static final int ATTR_AUTOLAYOUT = 0;
    protected static final int ATTR_COLORMODE = 1;
    protected static final int ATTR_DEPTHANGLE = 2;
    protected static final int ATTR_DEPTHRADIUS = 3;
    protected static final int ATTR_PIEDEPTH = 4;
    protected static final int ATTR_SERIESTOOLTIPLABELTYPE = 5;
    protected static final int ATTR_GROUPTOOLTIPLABELTYPE = 6;
    protected static final int ATTR_MARKERTOOLTIPTYPE = 7;
    protected static final int ATTR_GRAPHICANTIALIASING = 8;
    protected static final int ATTR_LINEDATALINEDISPLAYED = 9;
    protected static final int ATTR_MARKERDISPLAYED = 10;
    protected static final int ATTR_MARKERSHAPEINLEGEND = 11;
    protected static final int ATTR_MAXBARWIDTH = 12;
    protected static final int ATTR_FONTSIZEABSOLUTE = 13;
    protected static final int ATTR_PARETOBARSCONNECTED = 14;
    protected static final int ATTR_PIEROTATION = 15;
    protected static final int ATTR_PIETILT = 16;
    protected static final int ATTR_SCATTERDATALINEDISPLAYED = 17;
    protected static final int ATTR_SERIESOBJECTCOUNT = 18;
    protected static final int ATTR_TEXTANTIALIASING = 19;
    protected static final int ATTR_STYLEPATH = 20;

  /**
   * m_drillState true means no state is saved, which isDrillStateClear reports.
   */
  protected void clearDrillState() {
      m_rowDrillState = null;
      m_columnDrillState = null;
      m_rowDrillUpLabel = null;
      m_columnDrillUpLabel = null;
      m_drillState = true;
  }

  protected boolean isDrillStateClear() {
      return m_drillState;
  }

  /**
   * When metadata drilling is unsupported, the arrays and labels are dropped but m_drillState
   * keeps its value. The arrays are sized from the filtered row and column counts and indexed by
   * view position, while drillOK is asked about the matching data-access position. An edge with no
   * layers keeps all flags false.
   */
  protected void saveDrillState() {
      if (!isMetadataDrillSupported()) {
          m_rowDrillState = null;
          m_columnDrillState = null;
          m_rowDrillUpLabel = null;
          m_columnDrillUpLabel = null;
          return;
      }

      try {
          int rowCount = getRowCount();
          int columnCount = getColumnCount();

          m_rowDrillState = new boolean[rowCount];
          m_columnDrillState = new boolean[columnCount];

          // edge 0 holds the columns, edge 1 the rows; drill type 1 is down, 16 is up
          if (getModel().getDataAccess().getLayerCount(0) > 0) {
              for (int i=0; i<columnCount; i++) {
                m_columnDrillState[i] = getModel().getDataDirector()
                    .drillOK(0, 0, getDataFilter().getDataAccessColumn(i), 1);
              }
          }
          if (getModel().getDataAccess().getLayerCount(1) > 0) {
              for (int i=0; i<rowCount; i++) {
    		  m_rowDrillState[i]    = getModel().getDataDirector()
                    .drillOK(1, 0, getDataFilter().getDataAccessRow(i), 1);
              }
          }

          // The label is read only when the edge has layers and the controller allows an up-drill
          // at layer 0, index 0. Otherwise the field is left as it was.
          if ((getModel().getDataAccess().getLayerCount(1) > 0) && getModel().getControllerActions().canDrill(this, 1, 0, 0, 16)) {
    	      m_rowDrillUpLabel = (String) (getModel().getDataAccess().getMemberMetadata(1, 0, 0, "drillParentLongName"));
          }

          if ((getModel().getDataAccess().getLayerCount(0) > 0) && getModel().getControllerActions().canDrill(this, 0, 0, 0, 16)) {
    	      m_columnDrillUpLabel = (String) (getModel().getDataAccess().getMemberMetadata(0, 0, 0, "drillParentLongName"));
          }
          // Reached only when every query succeeded. After a DataException the arrays may be
          // partly filled and m_drillState is unchanged.
          m_drillState = false;
      }
      catch (DataException e) {
          getErrorHandler().error(e, this.getClass().getName(), "saveDrillState");
      }
  }

  /**
   * Edge 1 is rows and edge 0 is columns. Any other edge, or no saved array, gives false. The
   * index must be below the saved array length.
   */
  protected boolean getDrillState(int edge, int index) {
      boolean state = false;
      if (edge == 1 && m_rowDrillState != null) {
          state = m_rowDrillState[index];
      }
      else if (edge == 0 && m_columnDrillState != null) {
          state = m_columnDrillState[index];
      }
      return state;
  }

  /**
   * Any edge other than 0 or 1 gives null.
   */
  protected String getDrillUpLabel(int edge) {
      String label = null;
      if (edge == 1) {
          label = m_rowDrillUpLabel;
      }
      else if (edge == 0) {
          label = m_columnDrillUpLabel;
      }
      return label;
  }

  /**
   * The result is truncated and never below 1. For example, 10 at ratio 0.55 gives 5, and 1 at
   * ratio 0.4 gives 1 instead of 0.
   */
  private int calcFontSize(int fResize, float fRatio) {
    int nFontSize = (int)(fResize * fRatio);
    if (nFontSize < 1)
      nFontSize = 1;
    return nFontSize;
  }
  /**
   * Scale of the current image against the 400x400 reference, using the smaller axis so text fits
   * both ways. For example, 800x600 gives min(2.0, 1.5) = 1.5.
   */
  private float calcFontRatio() {
    float fRatioHeight = (float)getImageSize().height / imageHeight;
    float fRatioWidth = (float)getImageSize().width / imageWidth;
    float fRatio = fRatioHeight;
    if (fRatioWidth < fRatioHeight)
      fRatio = fRatioWidth;
    return fRatio;
  }

  /**
   * Drilling is never supported when isExcelOrDeskTop is true. With one column per group, types
   * 93, 94, 0 to 5 and 17 to 60 qualify; otherwise 61 to 66 and 89 to 92 qualify. Since && binds
   * tighter than ||, each range is one pair of bounds.
   */
  public boolean isDrillingSupported() {
	    boolean flag = false;

	    int nGraphType = getGraphType();

	    if (isExcelOrDeskTop()) flag =  false;

	    else if(getPFJ().getNumColumnsInGroup() == 1){
	      if (nGraphType == 93 ||
		  nGraphType == 94 ||
		  nGraphType >= 0 &&
		  nGraphType <= 5 ||
		  nGraphType >= 17 &&
		  nGraphType <= 60)
		flag = true;
	    }
	    else {
	      if (nGraphType >= 61 &&
		  nGraphType <= 66 ||
		  nGraphType >= 89 &&
		  nGraphType <= 92)
		flag = true;
	    }
      return flag;

  }

  /*
   * Returns {edge, layer, index, drill type} for a drill on the given
   * component, or null when no drill applies.
   */
  public int[] getDrillParameters(ComponentHandle handle) {
      int[] params = null;
      if (isDrillingSupported()) {
          int id = handle.getID();
          int edge = -1;
          // drillType starts as a down-drill. Only the drill components of cases 70 to 73 change
          // it to up.
          int index = -1;
          int drillType = 1;
          int nGraphType = getGraphType();
          boolean bMultiGraph = nGraphType == 93 || nGraphType == 94;
          switch (id) {
              case 10:
              case 13:
              case 17:
              case 18:
              case 59:
              {
                  SeriesComponentHandle seriesHandle = (SeriesComponentHandle) handle;
                  index = seriesHandle.getSeries();
                  edge = seriesHandle.getEdge();
                  break;
              }
              case 40:
                  // In a multi-graph (types 93 and 94) this component uses the handle's group
                  // index, and its edge is the opposite of the one chosen for cases 14 and 38.
                  if (bMultiGraph) {
                      index = ((DataComponentHandle) handle).getGroup();
                      if (isDataRowShownAsASeries()) {
                          edge = 0;
                          break;
                      }
                      edge = 1;
                      break;
                  }
                  // otherwise handled like case 32
              case 32:
                  if (bMultiGraph) {
                      SeriesComponentHandle seriesHandle = (SeriesComponentHandle) handle;
                      index = seriesHandle.getSeries();
                      edge = seriesHandle.getEdge();
                      break;
                  }
                  // otherwise handled like cases 14 and 38
              case 14:
              case 38:
                  index = ((DataComponentHandle) handle).getSeries();
                  if (isDataRowShownAsASeries()) {
                      edge = 1;
                  }
                  else {
                      edge = 0;
                  }
                  break;
              case 24:
              case 28:
              {
                  GroupComponentHandle groupHandle = (GroupComponentHandle) handle;
                  GroupComponentInfo componentInfo = (GroupComponentInfo) handle.getComponentInfo();
                  // On a time axis with two label levels, layer-0 group labels never drill: this
                  // break leaves edge at -1.
                  if (m_pfj.isTimeAxis() && componentInfo.getLayer() == 0
                          && m_pfj.getO1LabelCallBack().getNumLevels() == 2) {
                      break;
                  }
                  index = groupHandle.getGroup();
                  edge = groupHandle.getEdge();
                  break;
              }
              case 70:
              {
                  DrillComponentHandle drillHandle = (DrillComponentHandle) handle;
                  if (isDataRowShownAsASeries()) {
                      edge = 0;
                  }
                  else {
                      edge = 1;
                  }
                  index = 0;
                  drillType = 16;
                  break;
              }
              // These drill components take the opposite edge from case 70. Both always request an
              // up-drill at index 0.
              case 71:
              case 72:
              case 73:
              {
                  DrillComponentHandle drillHandle = (DrillComponentHandle) handle;
                  if (isDataRowShownAsASeries()) {
                      edge = 1;
                  }
                  else {
                      edge = 0;
                  }
                  index = 0;
                  drillType = 16;
                  break;
              }
              default:
                  break;
          }
          // Edge stays -1 for unlisted ids and for the skipped time-axis labels, leaving params
          // null. The index taken from the handle is in view order and is converted to data-access
          // order before the state lookup and before it is returned.
          if (edge != -1) {
              if (edge == 1) {
                  index = getDataFilter().getDataAccessRow(index);
              }
              else if (edge == 0) {
                  index = getDataFilter().getDataAccessColumn(index);
              }
              // Up-drills (type 16) are returned without consulting the saved state, while
              // down-drills need the flag saveDrillState recorded, so after clearDrillState only
              // up-drills are offered.
              if (getDrillState(edge, index) || drillType == 16) {
                  params = new int[4];
                  params[0] = edge;
                  params[1] = 0;
                  params[2] = index;
                  params[3] = drillType;
              }
          }
      }
      return params;
  }

}
