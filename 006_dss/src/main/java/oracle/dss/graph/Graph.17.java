package oracle.dss.graph;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectWriter;

/*
* Access to the Graph properties
* @see Dataview
*/
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph
{
	/**
	 * Read directly by resetStyle() and clearOverrideFlags() rather than through
	 * get3DViewMatrix(), because the getter instantiates the matrix when this is null.
	 */
	protected ThreeDViewMatrix m_3DViewMatrix;

	// user override flag ids of the time axis date formats, indexed by time axis format level
	protected static final int[] ATTR_TIMEAXISDATEFORMAT = new int[] { 21, 22, 23, 24, 25 };

	/**
	 * Returns every component's style to the built-in base style and clears the override flags,
	 * skipping all work when the style is unmodified.
	 */
	protected void resetStyle()
	{
		// only do the work if the style is modified.
		if (!isStyleModified())
			return;

		// Both modes stay off for the whole reset and are switched back on only at the end of this
		// method.
		setUserOverrideMode(false);
		setStyleOverrideMode(false);

		// restore default values system style and user property overrides
		resetToBuiltInBaseStyle();

		// call reset Style for the title properties
		((oracle.dss.dataView.Title)getDataviewTitle()).resetStyle();
		((oracle.dss.dataView.Subtitle)getDataviewSubtitle()).resetStyle();
		((oracle.dss.dataView.Footnote)getDataviewFootnote()).resetStyle();

		((GraphTitle)getTitle()).resetStyle();
		((GraphSubtitle)getSubtitle()).resetStyle();
		((GraphFootnote)getFootnote()).resetStyle();

		// call reset Style for the axis titles, tick labels and pie labels
		getO1TickLabel().resetStyle();
		getO1Title().resetStyle();
		getX1TickLabel().resetStyle();
		getX1Title().resetStyle();
		getY1TickLabel().resetStyle();
		getY1Title().resetStyle();
		getY2TickLabel().resetStyle();
		getY2Title().resetStyle();
		getZTickLabel().resetStyle();		
		getZTitle().resetStyle();
		getPieLabel().resetStyle();		
		getRingTotalLabel().resetStyle();
		getSliceLabel().resetStyle();

		// invoke reset Style for the text properties of Graph
		getLegendText().resetStyle();
		getMarkerText().resetStyle();

		// invoke reset Style for the axial properties of Graph	
		getLegendMarker().resetStyle();
		getO1Axis().resetStyle();
		getO1MajorTick().resetStyle();
		getX1Axis().resetStyle();
		getX1MajorTick().resetStyle();
		getY1Axis().resetStyle();
		getY1MajorTick().resetStyle();
		getY1ZeroLine().resetStyle();
		getY2Axis().resetStyle();
		getY2MajorTick().resetStyle();
		getY2ZeroLine().resetStyle();
		getY3DMarkerGrid().resetStyle();
		getQuadrantLine().resetStyle();

		getSlice().resetStyle();

		// This method will instantiate the view matrix if it is null, as a result
		// must protect against this.
		if (m_3DViewMatrix != null)
		{
			// Called only when the matrix already exists, so a reset never creates one.
			get3DViewMatrix();
		}

		// invoke reset Style for the layout properties of Graph
		getLegendArea().resetStyle();
		getPlotArea().resetStyle();
		getPieFrame().resetStyle();
		get3DFloor().resetStyle();
		get3DLeftWall().resetStyle();
		get3DRightWall().resetStyle();
		getGraphBackground().resetStyle();

		// invoke reset Style for the custom series styles of Graph	
		getSeries().resetStyle();
		((ParetoLine)getParetoLine()).resetStyle();
		getStockMarker().resetStyle();
		getVolumeMarker().resetStyle();
		getDataMarker().resetStyle();

		// invoke reset Style for the panel grid properties of Graph	
		getXPanelGrid().resetStyle();
		getYPanelGrid().resetStyle();
		getZPanelGrid().resetStyle();

		// destroy the exceptional riser prototypes if they exist
		destroyAllExceptionalRisers();

		// reset the override flags owned by the Graph object itself
		createPropertyOverrideFlags();
		
		// Re-enabled last, so that property changes made after the reset are tracked again.
		setUserOverrideMode(true);
		setStyleOverrideMode(true);
	}

	/**
	* clear all graph property user override flags for the graph and any component objects of the graph
	* @see #getStyleXML(boolean)
	* @see #resetStyle()
	*/
	public void clearOverrideFlags() {

		// Nothing is cleared unless the style is modified, matching resetStyle().
		if (!isStyleModified())
			return;
		createPropertyOverrideFlags();
		((oracle.dss.dataView.Title)getDataviewTitle()).createPropertyOverrideFlags();
		((oracle.dss.dataView.Subtitle)getDataviewSubtitle()).createPropertyOverrideFlags();
		((oracle.dss.dataView.Footnote)getDataviewFootnote()).createPropertyOverrideFlags();
		((GraphTitle)getTitle()).createPropertyOverrideFlags();
		((GraphSubtitle)getSubtitle()).createPropertyOverrideFlags();
		((GraphFootnote)getFootnote()).createPropertyOverrideFlags();
		getO1TickLabel().createPropertyOverrideFlags();
		getO1Title().createPropertyOverrideFlags();
		getX1TickLabel().createPropertyOverrideFlags();
		getX1Title().createPropertyOverrideFlags();
		getY1TickLabel().createPropertyOverrideFlags();
		getY1Title().createPropertyOverrideFlags();
		getY2TickLabel().createPropertyOverrideFlags();
		getY2Title().createPropertyOverrideFlags();
		getZTickLabel().createPropertyOverrideFlags();		
		getZTitle().createPropertyOverrideFlags();
		getPieLabel().createPropertyOverrideFlags();		
		getRingTotalLabel().createPropertyOverrideFlags();
		getLegendText().createPropertyOverrideFlags();
		getMarkerText().createPropertyOverrideFlags();
		getLegendMarker().createPropertyOverrideFlags();
		getO1Axis().createPropertyOverrideFlags();
		getO1MajorTick().createPropertyOverrideFlags();
		getX1Axis().createPropertyOverrideFlags();
		getX1MajorTick().createPropertyOverrideFlags();
		getY1Axis().createPropertyOverrideFlags();
		getY1MajorTick().createPropertyOverrideFlags();
		getY1ZeroLine().createPropertyOverrideFlags();
		getY2Axis().createPropertyOverrideFlags();
		getY2MajorTick().createPropertyOverrideFlags();
		getY2ZeroLine().createPropertyOverrideFlags();
		getY3DMarkerGrid().createPropertyOverrideFlags();
		// The quadrant line and the series are cleared through their own clearOverrideFlags()
		// rather than by recreating flags directly.
		getQuadrantLine().clearOverrideFlags();
		getSlice().createPropertyOverrideFlags();
		getSliceLabel().createPropertyOverrideFlags();
		// Tested on the field, so clearing flags never instantiates the 3D view matrix.
		if (m_3DViewMatrix != null)
			get3DViewMatrix().createPropertyOverrideFlags();					
		getPlotArea().createPropertyOverrideFlags();
		getPieFrame().createPropertyOverrideFlags();
		get3DFloor().createPropertyOverrideFlags();
		get3DLeftWall().createPropertyOverrideFlags();
		get3DRightWall().createPropertyOverrideFlags();
		getGraphBackground().createPropertyOverrideFlags();
		getSeries().clearOverrideFlags();
		((ParetoLine)getParetoLine()).createPropertyOverrideFlags();
		getParetoMarker().createPropertyOverrideFlags();
		getStockMarker().createPropertyOverrideFlags();
		getVolumeMarker().createPropertyOverrideFlags();
		getDataMarker().createPropertyOverrideFlags();
		getXPanelGrid().createPropertyOverrideFlags();
		getYPanelGrid().createPropertyOverrideFlags();
		getZPanelGrid().createPropertyOverrideFlags();		
	}

	/**
	* @internal
	* Returns the style XML of this Graph object.
	* @param includedefaults true if default values are to be included in resulting DTD; false otherwise
	* @return the XML document string of the Graph object. Null will be returned if no style is set
	* or the style could not be written.
	*/
	public String getStyleXML(boolean includedefaults)
	{
		// A null node means no style is set; the method then returns null.
		ObjectNode styleNode = getStyleObjectNode(includedefaults);
		if (styleNode!=null)
		{
			XMLObjectWriter objWriter = new XMLObjectWriter();
			try
			{
				// Indent mode 1 is applied before writing the node.
				objWriter.setIndentMode(1);
				objWriter.writeObjectNode(styleNode);
				return objWriter.toString();
			}
			catch (BIIOException e) 
			{
				// A write failure is only logged; control falls through to return null, so callers
				// must handle null.
				getErrorHandler().log("oracle.dss.util.xml.BIIOException occured",this.getClass().getName(),"getStyleXML(boolean allProperties)");
			}
		}
		return null;
	}


	/** 
	* @internal
	* Saves Graph style attributes as XML.
	* @return true if any value was written to the node
	*/
	protected boolean getGraphStyleAttributes(boolean allProps, ObjectNode node) {
		// Seeded with the style path result, so the method returns true if either the path or any
		// property below was written.
		boolean valueWasWritten = getStylePathXML(allProps, node);
		
		// Each property is written when all properties are requested or its own user override flag
		// is set. Flag ids do not follow writing order: 8 is written after 10, 19 after 8, and 26
		// before 18.
		if (allProps || isUserOverrideFlag(0)) {
			int layoutValue = getAutoLayout();
			// Only layout values 0 to 2 produce a property; any other value writes nothing, yet
			// the method still reports a write.
			if (layoutValue==0)
				node.addProperty("autoLayout","AL_NEVER");
			else if (layoutValue==1)
				node.addProperty("autoLayout","AL_AS_NEEDED");
			else if (layoutValue==2)
				node.addProperty("autoLayout","AL_ALWAYS");
			valueWasWritten = true;
		}
		
		if (allProps || isUserOverrideFlag(1))
		{
			int colorMode = getColorMode();
			// Only color modes 1 and 2 produce a property; any other value writes nothing but
			// still counts as written.
			if (colorMode==1)
				node.addProperty("colorMode","COLOR_BY_SERIES");
			else if (colorMode==2)
				node.addProperty("colorMode","COLOR_BY_GROUP");
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(2))
		{
			node.addProperty("depthAngle",getDepthAngle());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(3))
		{
			node.addProperty("depthRadius",getDepthRadius());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(4))
		{
			node.addProperty("pieDepth",getPieDepth());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(5))
		{
			node.addProperty("seriesTooltipLabelType",convertTooltipLabelTypeToString(getSeriesTooltipLabelType()));
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(6))
		{
			node.addProperty("groupTooltipLabelType",convertTooltipLabelTypeToString(getGroupTooltipLabelType()));
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(7))
		{
			node.addProperty("markerTooltipType",convertMarkerTooltipTypeToString(getMarkerTooltipType()));
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(9))
		{
			node.addProperty("lineDataLineDisplayed",isLineDataLineDisplayed());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(10))
		{
			node.addProperty("markerDisplayed",isMarkerDisplayed());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(8))
		{
			node.addProperty("graphicAntialiasing",isGraphicAntialiasing());
			valueWasWritten = true;		
		}

		if (allProps || isUserOverrideFlag(19))
		{
			node.addProperty("textAntialiasing",isTextAntialiasing());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(11))
		{
			node.addProperty("markerShapeInLegend",isMarkerShapeInLegend());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(12))
		{
			node.addProperty("maxBarWidth",getMaxBarWidth());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(13))
		{
			node.addProperty("fontSizeAbsolute",isFontSizeAbsolute());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(14))
		{
			node.addProperty("paretoBarsConnected",isParetoBarsConnected());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(15))
		{
			node.addProperty("pieRotation",getPieRotation());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(16))
		{
			node.addProperty("pieTilt",getPieTilt());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(17))
		{
			node.addProperty("scatterDataLineDisplayed",isScatterDataLineDisplayed());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(26))
		{
			int seriesEffectValue = getSeriesEffect();
			// Only effect values 0 to 2 produce a property; any other value still counts as
			// written.
			if (seriesEffectValue==0)
				node.addProperty("seriesEffect","SE_NONE");
			else if (seriesEffectValue==1)
				node.addProperty("seriesEffect","SE_GRADIENT");
			else if (seriesEffectValue==2)
				node.addProperty("seriesEffect","SE_AUTO_GRADIENT");
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(18))
		{
			node.addProperty("seriesObjectCount",getSeriesObjectCount());
			valueWasWritten = true;
		}

		// Time axis formats are indexed by level through ATTR_TIMEAXISDATEFORMAT. For example, the
		// quarter format at level 4 checks flag 25. They are written in the order year (0),
		// quarter (4), month (1), day (2), time (3).
		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[0]))
		{
			String val = _convertTimeAxisFormatToString(0, getTimeAxisDateFormat(0));
			// Unlike the properties above, a time axis format counts as written only when its
			// conversion returns a non-null string.
			if (val != null)
			{
				node.addProperty("timeAxisYearFormat", val);
				valueWasWritten=true;
			}
		}

		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[4]))
		{
			String val = _convertTimeAxisFormatToString(4, getTimeAxisDateFormat(4));
			if (val != null)
			{
				node.addProperty("timeAxisQuarterFormat", val);
				valueWasWritten=true;
			}
		}

		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[1]))
		{
			String val = _convertTimeAxisFormatToString(1, getTimeAxisDateFormat(1));
			if (val != null)
			{
				node.addProperty("timeAxisMonthFormat", val);
				valueWasWritten=true;
			}
		}

		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[2]))
		{
			String val = _convertTimeAxisFormatToString(2, getTimeAxisDateFormat(2));
			if (val != null)
			{
				node.addProperty("timeAxisDayFormat", val);
				valueWasWritten=true;
			}
		}

		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[3]))
		{
			String val = _convertTimeAxisFormatToString(3, getTimeAxisDateFormat(3));
			if (val != null)
			{
				node.addProperty("timeAxisTimeFormat", val);
				valueWasWritten=true;
			}
		}

		return valueWasWritten;
	}
}
