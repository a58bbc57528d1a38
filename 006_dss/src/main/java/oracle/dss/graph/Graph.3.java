package oracle.dss.graph;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DrillComponentHandle;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.NonDataIndexComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.DataSource;
import oracle.dss.util.GroupComponentInfo;
import oracle.dss.util.VersionInfo;

/**
 * The Graph class describes an interactive graph view.  A graph visually interprets numbers by illustrating their quantitative relationship using lines and shapes.
 */
public class Graph extends Dataview
	implements UIGraph, DataviewAttributes, ExportableGraph
{
    /**
     * Set while graph state is being applied from XML. Together with the flag below, it stops
     * _setMarkerShapeInLegend from replacing an explicitly set value.
     */
    boolean m_settingXML;
    /**
     * Marks the marker shape in legend as explicitly set. It is only consulted while m_settingXML
     * is true.
     */
    boolean m_bMarkerShapeInLegendExplicitlySet;

	/**
	 * Panel holding the PFJ. The PFJ fills the panel when the graph fits its
	 * container, otherwise it takes the graph's image size.
	 */
	protected static class PfjContainer extends JPanel {

		final Graph owner;
		
		/**
		 * Requires owner.m_pfj to exist already. The null layout leaves placement of the PFJ
		 * entirely to doLayout.
		 */
		public PfjContainer(Graph owner) {
			this.owner = owner;
			super.setLayout(null);
			add(owner.m_pfj);
		}

		/**
		 * In fit mode the PFJ is stretched over the whole panel. Otherwise it is pinned at the
		 * origin at the image size, which may be larger or smaller than the panel.
		 */
		public void doLayout() {
			if (owner.isFitToContainer()) {
				owner.m_pfj.setBounds(0, 0, getWidth(), getHeight());
			} else {
				owner.m_pfj.setBounds(0, 0, owner.getImageSize().width, owner.getImageSize().height);
			}
			this.revalidate();
		}

		/**
		 * Reporting the image size when not fitting lets the enclosing scroll pane scroll over a
		 * graph larger than its viewport.
		 */
		public Dimension getPreferredSize() {
			if (!owner.isFitToContainer()) {
				return new Dimension(owner.getImageSize().width, owner.getImageSize().height);
			}
			return super.getPreferredSize();
		}
	}

    protected JPanel m_pfjContainer;
	protected JScrollPane m_pane;

    protected PFJ       m_pfj;
    protected DataCallback m_dataCallback;
    protected GraphModel m_graphModel;
    protected GraphController m_graphController;

	protected GraphNumberFormatCallback m_numberFormatCallback;
	protected GraphTypeConverter m_converter;
	protected ToolTipTextCallback m_tooltipCallback;
    protected int m_dataDirectorType;
    protected int m_colorMode;

    protected GraphBadDogCallback m_badDogCallback;

    /************************************************************************************
     * COMPONENT HANDLES
     ************************************************************************************/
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
    protected TickLabelCallback m_tickLabelCallback[];
	
	protected O1DrillLabel m_O1DrillLabel;
    protected ZDrillLabel m_ZDrillLabel;
    protected DrillText m_DrillText;
    protected DrillMarker m_DrillMarker;
    
    private ResourceBundle localStrings;
    protected int d_imageHeight;
    protected int d_imageWidth;
    protected int d_autoLayout;
    protected PFJDateFormat m_pfjDateFormat;
    private GraphXML _graphXML;

	/**
	 * Builds the PFJ, model, controller, component objects and callbacks. Override modes stay off
	 * for the whole setup so the default-setting calls below are not recorded as user or style
	 * overrides. They are switched back on only at the very end.
	 */
	private void _setupGraphView(GraphModel model, GraphController controller,
		DataSource dataSource, int dataDirectorType) {
    	String s, f;
        String version;
        try {
            s = "oracle.dss.graph.Graph";
            f = "ComponentBuildVersion";
            version = VersionInfo.getProperty(Class.forName(s), f);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
        f = "BI Beans Graph version [";
        f += version;
        f += "]";
        getErrorHandler().trace(f, null, null);

		// Suspend override logic until the Graph object is fully constructed.
		setUserOverrideMode(false);
		setStyleOverrideMode(false);

        // Always makes sure we have the needed graphic first
        checkGraphicsEnvironment();
        // The toolkit check runs first, so an unusable graphics environment stops construction
        // with a BIB-7000 error before any PFJ is built.
        m_pfj = createPFJ();
        // A graph that is not hosted as a Java component runs the PFJ as a thin graph.
        m_pfj.setThinGraph(!isJavaComponent());
        // The initial image size comes from d_imageWidth and d_imageHeight, and the PFJ's own size
        // is matched to it.
        m_pfj.setImageSize(new Dimension(d_imageWidth, d_imageHeight));
        m_pfj.setSize(m_pfj.getImageSize());

        m_dataDirectorType = dataDirectorType;
        // A null model is replaced by an adapter, which is bound to the data source only when one
        // is given.
        if (model == null) {
            if (dataSource == null) {
                model = new GraphModelAdapter(this);
            } else {
                model = new GraphModelAdapter(this, dataSource);
            }
        }
        m_graphModel = model;
        createPagingControl();
		setSwapAllowed(true);

        // The default controller wraps the model, so the model must be settled before this point.
        if (controller == null) {
            controller = new GraphControllerAdapter(this, model);
        }
        m_graphController = controller;

        super.setModel(model);
        super.setController(controller);

        // Fills the component fields that getGraphComponentHandle wraps in handles.
        _createComponentObjects();

        // add callbacks
        m_dataCallback = new DataCallback(model);

        m_numberFormatCallback = new GraphNumberFormatCallback(this);
        m_pfj.setNumberFormatCallBack(m_numberFormatCallback);

        m_colorMode = GraphDefaultValues.getColorMode();
        setAutoLayout(d_autoLayout);
        m_pfj.setDataFromCallBack(m_dataCallback);
        m_tooltipCallback = new ToolTipTextCallback(this, m_numberFormatCallback);
        m_pfj.setToolTipCallBack(m_tooltipCallback);

		m_pfj.setDrillCallback(new DrillDataCallback(this));

        m_badDogCallback = new GraphBadDogCallback();
        m_pfj.setBadDogCallback(m_badDogCallback);
        m_pfjDateFormat = new PFJDateFormat();
		m_pfjDateFormat.setErrorHandler(this.getErrorHandler());
        m_pfj.setTDGDateFormat(m_pfjDateFormat);
        m_dataCallback.setDataRowShownAsASeries(isDataRowShownAsASeries());
        
        setDataSource(getGraphModel().getDataSource());
        pagingControl.setVisible(false);
		Graph.this.m_dataCallback.setGraphType(Graph.this.getGraphType());

		setDataErrorFont(_createDefaultDataErrorFont());

        addSubcomponent(m_pfj);
		// Only a Java component gets the scroll pane. PfjContainer reads m_pfj in its constructor,
		// so this must follow createPFJ.
		if (isJavaComponent()) {
			m_pfjContainer = new PfjContainer(this);
			m_pane = new JScrollPane();
			m_pane.setViewportView(m_pfjContainer);
			add(m_pane, BorderLayout.CENTER);
		}
        addSubcomponent(this.pagingControl);

        // Five slots, all null until callbacks are assigned.
        m_tickLabelCallback = new TickLabelCallback[5];

        updateResourceBundle();

        _graphXML = new GraphXML(this);

		createPropertyOverrideFlags();
        //
        // Enable override mode. Do not enable override mode sooner, or the
		// above set calls would mark the properties dirty before anything
		// had a chance to change them.
		setUserOverrideMode(true);
        //
        setStyleOverrideMode(true);

	}
    private void checkGraphicsEnvironment() {
        try {
            Toolkit.getDefaultToolkit();
        } catch (Throwable t) {
            // Loads localStrings before the message text is looked up.
            updateResourceBundle();
            String key = "7000";
            String message = getIntlString(key, localStrings);
            Object[] args = new Object[2];
            args[0] = key;
            args[1] = message;
            // Produces "BIB-7000" followed by the localized message text.
            throw new RuntimeException(MessageFormat.format("BIB-{0} {1}",args));
        }
    }

    /**
     * Maps a PFJ component type to a dataview handle. Data handles get the resolved row and
     * column, series handles get subIndex, and group handles get attributeIndex.
     */
    private ComponentHandle getGraphComponentHandle(int componentType, int subIndex, int attributeIndex, int level)
	{
	int i, j;

	i = subIndex;
	j = attributeIndex;

		ComponentHandle ch = null;
        boolean b = isDataRowShownAsASeries();
        int dataSetIndex, rowPos, row, col;
        // Which index is the data set and which the row position depends on orientation. With 4
        // columns per group, subIndex 2 and attributeIndex 3 give data set 2 and position 12 when
        // data rows are series, and data set 12 and position 2 otherwise.
        dataSetIndex = b ? subIndex
                : j * getPFJ().getNumColumnsInGroup();
        rowPos = b ? j * getPFJ().getNumColumnsInGroup()
                : subIndex;
		// Row and column are resolved on every call, including for non-data components that never
		// use them.
		row = m_dataCallback.getDataAccessRow(dataSetIndex, rowPos);
		col = m_dataCallback.getDataAccessColumn(dataSetIndex, rowPos);

		// axis of a reference line text or marker; stays 46 unless the attribute index names another axis
		int family = 46;
		switch (componentType) {
			// NON-DATA COMPONENTS
			case 5:
                ch = new NonDataComponentHandle(0, "Title", m_Title);
				break;
			case 4:
                ch = new NonDataComponentHandle(1, "Subtitle", m_Subtitle);
				break;
			case 3:
                ch = new NonDataComponentHandle(2, "Footnote", m_Footnote);
				break;
			case 1:
                ch = new NonDataComponentHandle(11, "Background", m_Background);
				break;
			case 301:
                ch = new NonDataComponentHandle(12, "Connector", m_Connector);
				break;
			case 277:
			case 312:
			case 313:
			case 331:
			case 334:
			case 335:
                ch = new DataComponentHandle(40, "TwoDMarker", m_2DMarker, row, col, j, i);
				break;
			case 517:
                ch = new DataComponentHandle(38, "ThreeDMarker", m_3DMarker, row, col, j, i);
                // For graph type 12 the 3D marker handle is not treated as a series component.
                if (this.getGraphType() == 12) {
					((DataComponentHandle)ch).setSeriesComponent(false);
                }
				break;
			case 303:
			case 306:
			case 307:
			case 308:
			case 319:
			case 320:
			case 321:
			case 322:
                ch = new DataComponentHandle(35, "StockMarker", m_StockMarker, row, col, j, i);
				break;
            case 256:
			case 314:
			case 315:
			case 316:
                // Same orientation flag as the other series handles: 1 when data rows are series,
                // else 0.
                int type2 = 1;
                if (!isDataRowShownAsASeries()) {
                    type2 = 0;
				}
                ch = new SeriesComponentHandle(10, "AreaMarker", m_AreaMarker, i, type2);
				break;
			case 259:
                ch = new DataComponentHandle(14, "DataMarker", m_DataMarker, row, col, j, i);
				break;
			case 260:
                ch = new DataComponentHandle(21, "MarkerText", m_MarkerText, row, col, j, i);
				break;
			// DATA COMPONENTS

			// LEGENDS
			case 12:
                ch = new NonDataComponentHandle(16, "LegendArea", m_LegendArea);
				break;

			case 13:
                ch = new SeriesComponentHandle(17, "LegendMarker", m_LegendMarker, i, isDataRowShownAsASeries() ? 1 : 0);
				break;

			case 18:
                // Graph type 12 gets a non-data legend marker here. Every other type gets the
                // undefined handle.
                if (this.getGraphType() == 12) {
                    ch = new NonDataComponentHandle(17, "LegendMarker", m_LegendMarker);
				} else {
                    ch = new NonDataComponentHandle(67, "NotDefined", m_undefined);
				}
				break;

			case 14:
                // Graph type 12 uses one non-data legend text. Other types get one legend text per
                // series.
                if (this.getGraphType() == 12) {
                    ch = new NonDataComponentHandle(18, "LegendText", m_LegendText);
				} else {
                    ch = new SeriesComponentHandle(18, "LegendText", m_LegendText, i, isDataRowShownAsASeries() ? 1 : 0);
				}
				break;
			// LEGENDS


			// COMPONENTS

			case 41:
                ch = new SeriesComponentHandle(15, "Fitline", m_Fitline, i, isDataRowShownAsASeries() ? 1 : 0);
				break;
            case 473:
            case 475:
            case 476:
                ch = new SeriesComponentHandle(63, "ParetoLine", m_ParetoLine, i, isDataRowShownAsASeries() ? 1 : 0);
				break;
            case 474:
                ch = new DataComponentHandle(74, "ParetoMarker", m_ParetoMarker, row, col, j, i);
				break;
            case 258:
			case 317:
			case 318:
                ch = new SeriesComponentHandle(13, "DataLine", m_DataLine, i, isDataRowShownAsASeries() ? 1 : 0);
                break;
            case 310:
                ch = new DataComponentHandle(61, "VolumeMarker", m_VolumeMarker, row, col, j, i);
                break;
			case 17:
                ch = new NonDataComponentHandle(34, "SplitDivider", m_SplitDivider);
				break;

			// SCALES
			case 269:
                ch = new NonDataComponentHandle(22, "O1Axis", m_O1Axis);
				break;
			case 270:
                // Levels of zero or below use the flat group handle. Positive levels carry the
                // level inside a GroupComponentInfo.
                if (level <= 0) {
                    // Group handles use the reverse of the series flag: 0 when data rows are
                    // series, else 1.
                    ch = new GroupComponentHandle(24, "O1TickLabel", m_O1TickLabel, j, isDataRowShownAsASeries() ? 0 : 1, j * getPFJ().getNumColumnsInGroup());
				} else {
                    ch = new GroupComponentHandle(24, "O1TickLabel", m_O1TickLabel, new GroupComponentInfo(j, level, isDataRowShownAsASeries() ? 0 : 1, j * getPFJ().getNumColumnsInGroup()));
				}
				break;
			case 271:
                ch = new NonDataComponentHandle(23, "O1MajorTick", m_O1MajorTick);
				break;
            case 279:
                ch = new NonDataComponentHandle(41, "X1Axis", m_X1Axis);
				break;
			case 280:
                ch = new NonDataComponentHandle(43, "X1TickLabel", m_X1TickLabel);
				break;
			case 281:
                ch = new NonDataComponentHandle(42, "X1MajorTick", m_X1MajorTick);
                break;
			case 283:
                ch = new NonDataComponentHandle(46, "Y1Axis", m_Y1Axis);
				break;
			case 284:
                ch = new NonDataComponentHandle(48, "Y1TickLabel", m_Y1TickLabel);
				break;
			case 285:
                ch = new NonDataComponentHandle(47, "Y1MajorTick", m_Y1MajorTick);
				break;
			case 287:
                ch = new NonDataComponentHandle(51, "Y2Axis", m_Y2Axis);
				break;
			case 288:
                ch = new NonDataComponentHandle(53, "Y2TickLabel", m_Y2TickLabel);
				break;
			case 289:
                ch = new NonDataComponentHandle(52, "Y2MajorTick", m_Y2MajorTick);
				break;
			case 274:
                ch = new SeriesComponentHandle(59, "ZTickLabel", m_ZTickLabel, i, isDataRowShownAsASeries() ? 1 : 0);
				break;
			case 292:
                ch = new NonDataComponentHandle(50, "Y1ZeroLine", m_Y1ZeroLine);
				break;
			case 293:
                ch = new NonDataComponentHandle(55, "Y2ZeroLine", m_Y2ZeroLine);
				break;
			// SCALES

			// TITLES
            case 8:
                ch = new NonDataComponentHandle(25, "O1Title", m_O1Title);
				break;
			case 10:
                ch = new NonDataComponentHandle(44, "X1Title", m_X1Title);
				break;
			case 6:
                ch = new NonDataComponentHandle(49, "Y1Title", m_Y1Title);
				break;
			case 9:
                ch = new NonDataComponentHandle(60, "ZTitle", m_ZTitle);
				break;
			case 7:
                ch = new NonDataComponentHandle(54, "Y2Title", m_Y2Title);
				break;
			// TITLES

			// FLOORS AND WALLS
			case 514:
                ch = new NonDataComponentHandle(36, "ThreeDFloor", m_3DFloor);
				break;
			case 515:
                ch = new NonDataComponentHandle(37, "ThreeDLeftWall", m_3DLeftWall);
				break;
			case 516:
				ch = new NonDataComponentHandle(39,
	                "ThreeDRightWall",
	                m_3DRightWall);
				break;
			case 519:
				ch = new NonDataComponentHandle(56, "Y3DMarkerGrid", m_Y3DMarkerGrid);
				break;
			// FLOORS AND WALLS

			// PANELS
            case 2:
			case 15:
			case 16:
                ch = new NonDataComponentHandle(29, "PlotArea", m_PlotArea);
				break;
			case 525:
			case 529:
				ch = new NonDataComponentHandle(45, "XPanelGrid", m_XPanelGrid);
				break;
			case 526:
			case 528:
				ch = new NonDataComponentHandle(58, "ZPanelGrid", m_ZPanelGrid);
				break;
			case 527:
			case 530:
				ch = new NonDataComponentHandle(57, "YPanelGrid", m_YPanelGrid);
				break;
			case 302:
                ch = new NonDataComponentHandle(27, "PieFrame", m_PieFrame);
				break;
			// PANELS

			// PIE SPECIFIC
			case 296:
                ch = new GroupComponentHandle(28, "PieLabel", m_PieLabel, j, isDataRowShownAsASeries() ? 0 : 1, j * getPFJ().getNumColumnsInGroup());
				break;
			case 297:
                ch = new GroupComponentHandle(62, "RingTotalLabel", m_RingTotalLabel, j, isDataRowShownAsASeries() ? 0 : 1, j * getPFJ().getNumColumnsInGroup());
				break;
			case 294:
                ch = new DataComponentHandle(26, "PieFeeler", m_PieFeeler, row, col, j, i);
				break;
			case 298:
			case 299:
			case 300:
                ch = new DataComponentHandle(32, "Slice", m_Slice, row, col, j, i);
				break;
			case 332:
			case 333:
                ch = new SeriesComponentHandle(32, "Slice", m_Slice, i, isDataRowShownAsASeries() ? 1 : 0);
				break;
			case 328:
			case 329:
                ch = new NonDataComponentHandle(30, "QuadrantLine", m_QuadrantLine);
				break;
			case 295:
                ch = new DataComponentHandle(33, "SliceLabel", m_SliceLabel, row, col, j, i);
				break;
			// PIE SPECIFIC

			// REFERENCE LINES

            case 248:
			{
				// The families 41, 46 and 51 equal the X1Axis, Y1Axis and Y2Axis handle ids. Any
				// other attribute index keeps 46.
				switch (attributeIndex)
				{
					case 279:
						family = 41;
						break;
					case 283:
						family = 46;
						break;
					case 287:
						family = 51;
						break;
			    	default:
						break;
                }
                ch = new NonDataIndexComponentHandle(69, "ReferenceLineText", m_ReferenceLineText, subIndex, family);
				break;
            }
            case 249:
			{
				switch (attributeIndex)
				{
					case 279:
						family = 41;
						break;
					case 283:
						family = 46;
						break;
					case 287:
						family = 51;
						break;
			    	default:
						break;
                }
                ch = new NonDataIndexComponentHandle(68, "ReferenceLineMarker", m_ReferenceLineMarker, subIndex, family);
				break;
            }
            case 358:
                {
                // Any j other than 279, 283 or 287 leaves ch null, so this is the only case that
                // can return null.
                switch (j)
                {
                    case 279:
						family = 41;
                        ch = new NonDataIndexComponentHandle(64, "X1ReferenceLine", m_X1ReferenceLine, i, family);
                        break;
					case 283:
						family = 46;
                        ch = new NonDataIndexComponentHandle(65, "Y1ReferenceLine", m_Y1ReferenceLine, i, family);
                        break;
                    case 287:
						family = 51;
                        ch = new NonDataIndexComponentHandle(66, "Y2ReferenceLine", m_Y2ReferenceLine, i, family);
                        break;
                }
		        break;
            }

            case 232:
            {
                // The O1 drill label takes the opposite orientation flag to the other drill
                // handles.
                ch = new DrillComponentHandle(70,
                                              "O1DrillLabel", m_O1DrillLabel,
                                              b ? 0 : 1, 0);
            break;

        }
            case 233:
            {
                ch = new DrillComponentHandle(71,
                                              "ZDrillLabel", m_ZDrillLabel,
                                              b ? 1 : 0, 0);
                break;
            }

            case 235:
            {
                ch = new DrillComponentHandle(72, "DrillText",
                                              m_DrillText, b ? 1 : 0, 0);
                break;
            }
            case 234:
            {
                ch = new DrillComponentHandle(73,
                                              "DrillMarker", m_DrillMarker,
                                              b ? 1 : 0, 0);
                break;
			}
			// Unknown component types get the NotDefined handle rather than null.
			default:
                ch = new NonDataComponentHandle(67, "NotDefined", m_undefined);
				break;
		}

		return ch;
	}

    /**
     * Types 61–66 and 89–92 always show marker shapes in the legend. Types 41–47, 67–69, 102 and
     * combination types follow isMarkerDisplayed, and all other types do not. A null m_converter
     * skips the combination check.
     */
    private void _setMarkerShapeInLegend() {
        int i = getGraphType();
        boolean b;
        if (i >= 61 && i <= 64 || i >= 89
                && i <= 92 || i >= 65 && i <= 66) {
            b = true;
        } else if (i >= 41 && i <= 47 || i >= 67
                && i <= 69 || i == 102 || m_converter != null
                && m_converter.isCombinationType(this)) {

            b = isMarkerDisplayed();
        } else {
            b = false;
        }
		// While XML is being applied, an explicitly set value wins over the computed one.
		if (m_settingXML && m_bMarkerShapeInLegendExplicitlySet) {
            return;
        }
        // The setter is called only when the value actually changes.
        if (b != isMarkerShapeInLegend()) {
            setMarkerShapeInLegend(b);
        }
    }

}
