/*
 * Lays out standard two-dimensional charts. It builds the value, ordinal, X and depth axes from
 * scanned data limits, turns each series and group value into a screen coordinate, and creates the
 * detectable drawing objects for lines, markers, fitted curves and data labels. calc() runs the
 * pass in order: it clears the sign flags, then creates and computes the axes (each axis creator
 * calls findLimits with the chart's scaling method), then fills m_numYCoords, m_dataOK,
 * m_DataLabel and the cumulative arrays with one of the absolute, stacked, percent or waterfall
 * routines. The draw methods only read those tables, so calc must have run first for the same
 * data. SumObj holds running stack sums per sign, per Y axis and per series type for the stacking,
 * waterfall and limit code, and bubble markers are queued and then created largest first.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.Polyline;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.graph.pfj.math.CurveFitIF;
import oracle.dss.graph.pfj.math.SVD;

/**
 * Subclasses supply getCoords and processDataTextTemplate. Every drawing and label routine here
 * places its objects at the points getCoords returns, so those points must agree with the
 * coordinate tables the calc routines fill.
 */
public abstract class JChart_2D_Standard extends JChart_2D
{

	/**
	 * Runs the layout pass in a fixed order. The sign, null and dual-axis flags are cleared first
	 * because findLimits sets them again while createAxes builds each axis. Axes must exist before
	 * drawAxisBody, and before any calcData routine maps values to coordinates. Only one data mode
	 * runs, chosen in the priority absolute, stacked, percent, waterfall. If none of the four
	 * applies, the coordinate tables are not reallocated here.
	 */
	public void calc()
	{
		super.calc();
		m_positiveValY1 = false;
		m_negativeValY1 = false;
		m_zeroValY1 = false;
		m_nullValY1 = false;
		m_positiveValY2 = false;
		m_negativeValY2 = false;
		m_zeroValY2 = false;
		m_nullValY2 = false;
		m_positiveValX1 = false;
		m_negativeValX1 = false;
		m_zeroValX1 = false;
		m_nullValX1 = false;
		m_dualY = false;
		m_XY = false;
		m_dualYX = false;
		createAxes();
		// The border width is the line width configured for the frame object. Borders are drawn
		// only when a frame exists and frame display is switched on in the perspective.
		int borderWidth = m_Perspective.getLineWidth(m_Perspective.getFrame());
		if(m_Frame != null && m_Perspective.getFrameDisplay())
			m_Frame.drawFrameBorders(borderWidth);
		drawAxisBody();
		if(m_bAbsolute)
			calcDataAbsolute();
		else
		if(m_bStacked)
			calcDataStacked();
		else
		if(m_gt.isScalingPercent())
			calcDataPercent();
		else
		if(m_gt.isScalingWaterfall())
			calcDataWaterfall();
		// Graph type 102 never fires the inappropriate data event. Every other type fires it after
		// the axes and data coordinates have been computed.
		if(m_Perspective.getGraphType() != 102)
			fireInapropriateDataEvent();
	}

	/**
	 * Fills m_ordCoords with the low edge of each bar slot on the ordinal axis, walking the
	 * forward enumerators by position. Bar thickness is the extent of slot (0, 0). In absolute
	 * mode each series has its own slot. With more than one series otherwise, every series of a
	 * group uses slot 0, or slot 1 on the second axis of dual-Y stacked charts, so those series
	 * share one ordinal position.
	 */
	protected void calcBarOrdinalCoords()
	{
		SeriesEnumerator seriesEnum = m_sEnumForward;
		GroupsEnumerator groupEnum = m_gEnumForward;
		m_ordCoords = new int[m_nTotalSeries][m_nTotalGroups];
		m_barThickCoord = (int)(m_O1Axis.getHighCoord(0, 0) - m_O1Axis.getLowCoord(0, 0));
		// m_smallMarker is set when the bar slot is three device pixels wide or less, and cleared
		// otherwise, on every call.
		if(m_Perspective.m_VC.virtToDestWidth(m_barThickCoord) <= 3)
			m_smallMarker = true;
		else
			m_smallMarker = false;
		for(int whichSeries = 0; whichSeries < m_nSeries; whichSeries++)
		{
			int iSeries = seriesEnum.seriesAt(whichSeries);
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			int axisAssigned = getAxisAssignment(iSeries);
			int yaxis_index = 0;
			// Only dual-Y stacked charts split the slot index by axis. A series whose axis
			// assignment is 1 uses index 1, and all other series use index 0.
			if(m_gt.isDualY() && m_bStacked && axisAssigned == 1)
				yaxis_index = 1;
			for(int whichGroup = 0; whichGroup < m_nGroups; whichGroup++)
			{
				int iGroup = groupEnum.groupAt(whichGroup);
				PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
				// The ordinal axis is asked by enumeration position (whichSeries, whichGroup). The
				// result is stored under the real series and group indexes, so callers must index
				// m_ordCoords by real indexes.
				if(m_bAbsolute)
					m_ordCoords[iSeries][iGroup] = (int)m_O1Axis.getLowCoord(whichSeries, whichGroup);
				else
				if(m_nTotalSeries > 1)
					m_ordCoords[iSeries][iGroup] = (int)m_O1Axis.getLowCoord(yaxis_index, whichGroup);
				else
					m_ordCoords[iSeries][iGroup] = (int)m_O1Axis.getLowCoord(whichSeries, whichGroup);
			}

		}

	}

	/**
	 * Plots each value at its own magnitude, with no accumulation across series. For each
	 * enumerated series and group it walks every data item of the data format. Label items become
	 * text in m_DataLabel. Value items are mapped to a Y coordinate when their associated axis is
	 * 0, or to an X coordinate when it is 7. A value clears m_dataOK when it is not OK, is
	 * rejected by a log scale, or is ignored as off scale.
	 */
	protected void calcDataAbsolute()
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		AxisDescriptor ad = m_gt.getAxisDescriptor();
		RelativeAxisObj axis = null;
		double real_val = 0.0D;
		DatumObj dataPoint = null;
		boolean hasAnX1Axis = ad.hasX1();
		DataFormat df = m_Access.getDataFormat();
		int n_cols = df.getNumDataItems();
		boolean isScatter = m_gt.isScatter();
		boolean isBubble = m_gt.isBubble();
		boolean isScatterWithLabel = m_gt.isScatterWithLabel();
		int dataTextNumberFormat = m_Perspective.getDataTextFormat();
		String dataTextPattern = m_Perspective.getDataTextFormatPattern();
		String labelText = "";
		String label[] = new String[n_cols];
		boolean usingNumberFormatCallBack = m_Perspective.isNumberFormatCallBack();
		m_numYCoords = new int[m_nTotalSeries][m_nTotalGroups];
		// X coordinates are only allocated when the chart has an X1 axis. Data items associated
		// with axis 7 write into this array.
		if(hasAnX1Axis)
			m_numXCoords = new int[m_nTotalSeries][m_nTotalGroups];
		m_dataOK = new boolean[m_nTotalSeries][m_nTotalGroups];
		// Labels are allocated only when they can be written: when data text is shown, or when the
		// chart takes its labels from label data items.
		if(isScatterWithLabel || m_bDataTextDisplay)
			m_DataLabel = new String[m_nTotalSeries][m_nTotalGroups];
		// Scatter and bubble charts that show data text but have no label items build one label
		// per point from a template. Bubble and scatter charts each have their own template text.
		if((isScatter || isBubble) && !isScatterWithLabel && m_bDataTextDisplay)
		{
			if(isBubble)
				labelText = m_Perspective.getDataTextTemplateBubble();
			else
				labelText = m_Perspective.getDataTextTemplateScatter();
		}
		while(seriesEnum.hasMoreElements()) 
		{
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			groupEnum.reset();
			while(groupEnum.hasMoreElements()) 
			{
				int iGroup = groupEnum.nextGroup();
				// Each point starts as OK. Any failing value item below clears the flag, and
				// nothing later in the loop sets it back to true.
				m_dataOK[iSeries][iGroup] = true;
				boolean labelProcessed = false;
				if((isScatter || isBubble) && !isScatterWithLabel && m_bDataTextDisplay)
				{
					// label[i] receives the formatted value of data item i, so the template's
					// value positions line up with the data format's item order.
					for(int iDataItem = 0; iDataItem < n_cols; iDataItem++)
					{
						DataItem di = df.getDataItem(iDataItem);
						dataPoint = getDataValue(iSeries, iGroup, di);
						real_val = dataPoint.m_fValue;
						if(usingNumberFormatCallBack)
						{
							int axisType = axisAssignedToSeries(iSeries, di);
							// setState is called with the series, group and axis type before each
							// toString call, so the callback receives the point's context along
							// with each value. The remaining arguments are fixed codes shared by
							// every call site in this class.
							m_Perspective.getNumberFormatCallBack().setState(3, iSeries, iGroup, axisType, -3);
							label[iDataItem] = m_Perspective.getNumberFormatCallBack().toString(real_val);
						} else
						{
							label[iDataItem] = TDGNumberFormat.toString(m_Perspective, dataTextNumberFormat, real_val, dataTextPattern);
						}
					}

					m_DataLabel[iSeries][iGroup] = processDataTextTemplate(label, labelText);
					labelProcessed = true;
				}
				for(int iDataItem = 0; iDataItem < n_cols; iDataItem++)
				{
					DataItem di = df.getDataItem(iDataItem);
					try
					{
						if(di.isLabel())
						{
							// Numeric cells of a label item are formatted like values, through the
							// callback or TDGNumberFormat. Non-numeric cells are used as the
							// stored string.
							if(m_Access.isCellNumeric(iSeries, iGroup, di))
							{
								dataPoint = getDataValue(iSeries, iGroup, di);
								real_val = dataPoint.m_fValue;
								if(usingNumberFormatCallBack)
								{
									int axisType = axisAssignedToSeries(iSeries, di);
									m_Perspective.getNumberFormatCallBack().setState(3, iSeries, iGroup, axisType, -3);
									m_DataLabel[iSeries][iGroup] = m_Perspective.getNumberFormatCallBack().toString(real_val);
								} else
								{
									m_DataLabel[iSeries][iGroup] = TDGNumberFormat.toString(m_Perspective, dataTextNumberFormat, real_val, dataTextPattern);
								}
							} else
							{
								m_DataLabel[iSeries][iGroup] = m_Access.getDataAsString(iSeries, iGroup, di);
							}
						} else
						{
							// A value item needs an axis. With no matching axis, axis is set to
							// null, and the coordinate and label steps below are skipped for that
							// item.
							axis = whichAxisForSeries(iSeries, di);
							if(axis != null)
							{
								dataPoint = getDataValue(iSeries, iGroup, di);
								real_val = dataPoint.m_fValue;
								if(!dataPoint.m_bOK)
									m_dataOK[iSeries][iGroup] = dataPoint.m_bOK;
								// Zero or negative values that the log scale rejects are plotted
								// at 0 and marked not OK, so later drawing and label code skips
								// them.
								if(real_val <= 0.0D && isBadValueInLogscale(axis, real_val))
								{
									m_dataOK[iSeries][iGroup] = false;
									real_val = 0.0D;
								}
								// Values that the axis ignores as off scale are treated the same
								// way: plotted at 0 and marked not OK.
								if(isIgnoredOffScale(axis, real_val))
								{
									m_dataOK[iSeries][iGroup] = false;
									real_val = 0.0D;
								}
							}
						}
					}
					catch(AssertionException e)
					{
						// An AssertionException while reading a required item marks the point bad
						// and plots it at 0. For an optional item, real_val keeps whatever value
						// it last held, and that value is used below.
						if(di.isRequired())
						{
							m_dataOK[iSeries][iGroup] = false;
							real_val = 0.0D;
						}
					}
					// Coordinates are stored only for value items with an axis. Axis code 0 writes
					// m_numYCoords, axis code 7 writes m_numXCoords, and any other code stores no
					// coordinate.
					if(!di.isLabel() && axis != null)
					{
						if(di.getAssocAxis() == 0)
							m_numYCoords[iSeries][iGroup] = (int)axis.getValueCoord(real_val);
						else
						if(di.getAssocAxis() == 7)
							m_numXCoords[iSeries][iGroup] = (int)axis.getValueCoord(real_val);
						// Without a template label, each value item overwrites the label, so the
						// last value item in format order supplies the text.
						if(m_bDataTextDisplay && !labelProcessed)
							if(usingNumberFormatCallBack)
							{
								int axisType = axisAssignedToSeries(iSeries, di);
								m_Perspective.getNumberFormatCallBack().setState(3, iSeries, iGroup, axisType, -3);
								m_DataLabel[iSeries][iGroup] = m_Perspective.getNumberFormatCallBack().toString(real_val);
							} else
							{
								m_DataLabel[iSeries][iGroup] = TDGNumberFormat.toString(m_Perspective, dataTextNumberFormat, real_val, dataTextPattern);
							}
					}
				}

			}

		}
	}

	/**
	 * Places each series as its share of the group's total absolute value, stacked apart above and
	 * below zero. Example: values 30, 10 and -20 give a positive total of 40, a negative total of
	 * 20 and an overall total of 60. The cumulative positions are then 0.5, 0.667 and -0.333, and
	 * the labels, which show each series' own share, read 0.5, 0.167 and -0.333.
	 */
	protected void calcDataPercent()
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		// Percent labels always use number format code 2 with an empty pattern, whatever data text
		// format the perspective holds.
		int dataTextNumberFormat = 2;
		boolean usingNumberFormatCallBack = m_Perspective.isNumberFormatCallBack();
		m_numYCoords = new int[m_nTotalSeries][m_nTotalGroups];
		m_dataOK = new boolean[m_nTotalSeries][m_nTotalGroups];
		m_fPercentCumulativeValues = new double[m_nTotalSeries][m_nTotalGroups];
		if(m_bDataTextDisplay)
			m_DataLabel = new String[m_nTotalSeries][m_nTotalGroups];
		// Groups form the outer loop because each group has its own positive and negative totals.
		// The series are walked twice per group: once to total them, then again to place them.
		while(groupEnum.hasMoreElements()) 
		{
			int iGroup = groupEnum.nextGroup();
			PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
			double posTotal = 0.0D;
			double negTotal = 0.0D;
			seriesEnum.reset();
			while(seriesEnum.hasMoreElements()) 
			{
				int iSeries = seriesEnum.nextSeries();
				PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
				DatumObj dataPoint = getDataValue(iSeries, iGroup);
				double real_val = dataPoint.m_fValue;
				// m_dataOK is taken from the data for every enumerated series in the first pass.
				// The second pass can only clear it.
				m_dataOK[iSeries][iGroup] = dataPoint.m_bOK;
				if(real_val >= 0.0D)
					posTotal += real_val;
				else
					negTotal += real_val;
			}
			// negTotal is made positive here, so overallTotal is the sum of absolute values.
			negTotal = -negTotal;
			double overallTotal = posTotal + negTotal;
			// posScalingFactor * posCumulative / posTotal reduces to posCumulative / overallTotal.
			// The branches below use a factor only when their own total is above zero, which also
			// makes overallTotal above zero.
			double posScalingFactor = posTotal / overallTotal;
			double negScalingFactor = negTotal / overallTotal;
			double posCumulative = 0.0D;
			double negCumulative = 0.0D;
			seriesEnum.reset();
			DatumObj dataPoint = null;
			do
			{
				if(!seriesEnum.hasMoreElements())
					break;
				int iSeries = seriesEnum.nextSeries();
				PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
				RelativeAxisObj axis;
				if((axis = whichAxisForSeries(iSeries, DataItem.DI_GENERAL)) != null)
				{
					dataPoint = getDataValue(iSeries, iGroup);
					double real_val = dataPoint.m_fValue;
					// Zero counts as positive. A zero in a group whose positive total is 0 falls
					// through to the last branch and is marked not OK.
					if(real_val >= 0.0D && posTotal > 0.0D)
					{
						posCumulative += real_val;
						m_fPercentCumulativeValues[iSeries][iGroup] = (posScalingFactor * posCumulative) / posTotal;
						m_numYCoords[iSeries][iGroup] = (int)axis.getValueCoord((posScalingFactor * posCumulative) / posTotal);
						if(m_bDataTextDisplay)
							if(usingNumberFormatCallBack)
							{
								int axisType = axisAssignedToSeries(iSeries, DataItem.DI_GENERAL);
								m_Perspective.getNumberFormatCallBack().setState(3, iSeries, iGroup, axisType, -3);
								m_DataLabel[iSeries][iGroup] = m_Perspective.getNumberFormatCallBack().toString((posScalingFactor * real_val) / posTotal);
							} else
							{
								m_DataLabel[iSeries][iGroup] = TDGNumberFormat.toString(m_Perspective, dataTextNumberFormat, (posScalingFactor * real_val) / posTotal, "");
							}
					} else
					if(real_val < 0.0D && negTotal > 0.0D)
					{
						// negCumulative grows more negative series by series, so the lowest
						// negative position reached is -negTotal / overallTotal.
						negCumulative += real_val;
						m_fPercentCumulativeValues[iSeries][iGroup] = (negScalingFactor * negCumulative) / negTotal;
						m_numYCoords[iSeries][iGroup] = (int)axis.getValueCoord((negScalingFactor * negCumulative) / negTotal);
						if(m_bDataTextDisplay)
							if(usingNumberFormatCallBack)
							{
								int axisType = axisAssignedToSeries(iSeries, DataItem.DI_GENERAL);
								m_Perspective.getNumberFormatCallBack().setState(3, iSeries, iGroup, axisType, -3);
								m_DataLabel[iSeries][iGroup] = m_Perspective.getNumberFormatCallBack().toString((negScalingFactor * real_val) / negTotal);
							} else
							{
								m_DataLabel[iSeries][iGroup] = TDGNumberFormat.toString(m_Perspective, dataTextNumberFormat, (negScalingFactor * real_val) / negTotal, "");
							}
					} else
					{
						m_dataOK[iSeries][iGroup] = false;
					}
				}
			} while(true);
		}
	}

	/**
	 * For each series, adds up absolute values group by group into a running total. It stores the
	 * total as a value in m_fParetoYCoords and as a coordinate, and stores the ordinal low
	 * coordinate alongside. Example: group values 5, -3 and 2 give running totals 5, 8 and 10.
	 * m_nMaxParetoYCoords[s] ends as the sum of that series' cumulative coordinates.
	 */
	protected void calcParetoData()
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		double cumulativePareto = 0.0D;
		double modActualValue = 0.0D;
		int firstGroupInParetoChart = 0;
		m_nParetoYCoordsVC = new int[m_nTotalSeries][m_nTotalGroups];
		m_nParetoCoordsVC = new int[m_nTotalSeries][m_nTotalGroups];
		m_nMaxParetoYCoords = new int[m_nTotalSeries];
		m_fParetoYCoords = new double[m_nTotalSeries][m_nTotalGroups];
		seriesEnum.reset();
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			m_nMaxParetoYCoords[iSeries] = 0;
			cumulativePareto = 0.0D;
			groupEnum.reset();
			do
			{
				if(!groupEnum.hasMoreElements())
					break;
				int iGroup = groupEnum.nextGroup();
				RelativeAxisObj axis;
				// With a null data item, the axis comes from the series' axis assignment, through
				// axisAssignedToSeries.
				if((axis = whichAxisForSeries(iSeries, null)) != null)
				{
					PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
					DatumObj dataPoint = getDataValue(iSeries, iGroup, DataItem.DI_GENERAL);
					double real_val = dataPoint.m_fValue;
					cumulativePareto += Math.abs(real_val);
					if(real_val <= 0.0D)
					{
						firstGroupInParetoChart++;
						modActualValue = 0.0D;
					}
					m_nParetoYCoordsVC[iSeries][iGroup] = (int)axis.getValueCoord(cumulativePareto);
					m_fParetoYCoords[iSeries][iGroup] = cumulativePareto;
					// The ordinal position is looked up with the raw series and group indexes,
					// unlike calcBarOrdinalCoords, which passes enumeration positions.
					m_nParetoCoordsVC[iSeries][iGroup] = (int)m_O1Axis.getLowCoord(iSeries, iGroup);
					m_nMaxParetoYCoords[iSeries] = m_nMaxParetoYCoords[iSeries] + m_nParetoYCoordsVC[iSeries][iGroup];
				}
			} while(true);
		} while(true);
	}

	/**
	 * Reads the running absolute total stored by calcParetoData. There is no null guard, so
	 * calcParetoData must have filled the array for this chart.
	 */
	public double getParetoValue(int series, int group)
	{
		return m_fParetoYCoords[series][group];
	}

	/**
	 * Returns 0 when no percent pass has allocated the array. calcDataValuePosition can therefore
	 * read it for any chart type.
	 */
	public double getPercentCumulativeValue(int series, int group)
	{
		double ret = 0.0D;
		if(m_fPercentCumulativeValues != null)
			ret = m_fPercentCumulativeValues[series][group];
		return ret;
	}

	/**
	 * For each group, a fresh SumObj adds up the series values in enumeration order, kept apart by
	 * sign, axis and series type. processOneStackedValue turns each running sum into a coordinate.
	 * Example on Y1 with a single series type: values 4, -1 and 3 give stack tops 4, -1 and 7.
	 * Group totals are computed first so percent labels can divide by them.
	 */
	protected void calcDataStacked()
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		m_numYCoords = new int[m_nTotalSeries][m_nTotalGroups];
		m_dataOK = new boolean[m_nTotalSeries][m_nTotalGroups];
		m_fStackedCumulativeValues = new double[m_nTotalSeries][m_nTotalGroups];
		if(m_bDataTextDisplay)
			m_DataLabel = new String[m_nTotalSeries][m_nTotalGroups];
		while(groupEnum.hasMoreElements()) 
		{
			int iGroup = groupEnum.nextGroup();
			PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
			SumObj stackingObj = new SumObj();
			SumObj groupTotals = getGroupTotals(iGroup);
			seriesEnum.reset();
			while(seriesEnum.hasMoreElements()) 
			{
				int iSeries = seriesEnum.nextSeries();
				PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
				RelativeAxisObj axis;
				if((axis = whichAxisForSeries(iSeries, DataItem.DI_GENERAL)) != null)
				{
					DatumObj dataPoint = getDataValue(iSeries, iGroup);
					double real_val = dataPoint.m_fValue;
					m_dataOK[iSeries][iGroup] = dataPoint.m_bOK;
					// Values the log scale rejects are stacked as 0, so they neither move the
					// stack nor get drawn.
					if(real_val <= 0.0D && isBadValueInLogscale(axis, real_val))
					{
						real_val = 0.0D;
						m_dataOK[iSeries][iGroup] = false;
					}
					processOneStackedValue(iSeries, iGroup, axis, real_val, stackingObj);
					// The sum read back here picks the right-axis slot by axis assignment 1, while
					// processOneStackedValue compares the axis object with m_Y2Axis. Both must
					// pick the same slot for the stored cumulative value to match the coordinate.
					boolean isADualYAxis = getAxisAssignment(iSeries) == 1;
					boolean isPositive = real_val >= 0.0D;
					int seriesType = m_seriesTypes[iSeries];
					// If processOneStackedValue rejected the value as off scale, the sum was not
					// updated, and this reads the stack top from before the value.
					m_fStackedCumulativeValues[iSeries][iGroup] = stackingObj.getSum(isPositive, isADualYAxis, seriesType);
					if(m_bDataTextDisplay)
						calcDataLabel(isPositive, isADualYAxis, iSeries, iGroup, seriesType, real_val, stackingObj, groupTotals);
				}
			}
		}
	}

	/**
	 * Works like calcDataStacked. In addition, for waterfall graphs each group's stack is lifted
	 * by the cumulative value of the last enumerated series in the previous group, so each group
	 * continues from where the one before ended. Example: group A ends at 12 and group B's own
	 * stack reaches 5, so B's last series is plotted and stored at 17. The first group is never
	 * lifted.
	 */
	protected void calcDataWaterfall()
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		int firstGroup = groupEnum.getFirstGroup();
		m_numYCoords = new int[m_nTotalSeries][m_nTotalGroups];
		m_dataOK = new boolean[m_nTotalSeries][m_nTotalGroups];
		m_fStackedCumulativeValues = new double[m_nTotalSeries][m_nTotalGroups];
		if(m_bDataTextDisplay)
			m_DataLabel = new String[m_nTotalSeries][m_nTotalGroups];
		while(groupEnum.hasMoreElements()) 
		{
			int iGroup = groupEnum.nextGroup();
			PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
			SumObj stackingObj = new SumObj();
			SumObj groupTotals = getGroupTotals(iGroup);
			seriesEnum.reset();
			while(seriesEnum.hasMoreElements()) 
			{
				int iSeries = seriesEnum.nextSeries();
				PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
				RelativeAxisObj axis;
				if((axis = whichAxisForSeries(iSeries, DataItem.DI_GENERAL)) != null)
				{
					DatumObj dataPoint = getDataValue(iSeries, iGroup);
					double real_val = dataPoint.m_fValue;
					m_dataOK[iSeries][iGroup] = dataPoint.m_bOK;
					// Waterfall values follow the sign of the first value set in the group
					if(m_gt.isWaterfall())
						if(!stackingObj.m_bFirstTime)
							if(stackingObj.m_bFirstSetIsPositive == real_val < 0.0D)
								real_val = -real_val;
					if(real_val <= 0.0D && isBadValueInLogscale(axis, real_val))
					{
						real_val = 0.0D;
						m_dataOK[iSeries][iGroup] = false;
					}
					// processOneStackedValue has already written the unlifted coordinate. The
					// waterfall branch below replaces it with the lifted one.
					double stackedVal = processOneStackedValue(iSeries, iGroup, axis, real_val, stackingObj);
					double pseudoPrevStackedCumulativeVal;
					if(m_gt.isWaterfall() && iGroup != firstGroup)
					{
						// The previous group and last series are read from the enumerators, so the
						// lift comes from the stored cumulative value of that series, which is 0
						// if it had no axis.
						int prevGroup = groupEnum.peekAtGroupBefore(iGroup);
						PfjAssert.pfjAssert(prevGroup != -1);
						int prevSeries = seriesEnum.getLastSeries();
						pseudoPrevStackedCumulativeVal = m_fStackedCumulativeValues[prevSeries][prevGroup];
						m_numYCoords[iSeries][iGroup] = (int)axis.getValueCoord(stackedVal + pseudoPrevStackedCumulativeVal);
					} else
					{
						pseudoPrevStackedCumulativeVal = 0.0D;
					}
					boolean isADualYAxis = getAxisAssignment(iSeries) == 1;
					boolean isPositive = real_val >= 0.0D;
					int seriesType = m_seriesTypes[iSeries];
					// This cumulative value must be stored before calcDataLabel runs, because
					// waterfall labels read it back.
					m_fStackedCumulativeValues[iSeries][iGroup] = stackingObj.getSum(isPositive, isADualYAxis, seriesType) + pseudoPrevStackedCumulativeVal;
					if(m_bDataTextDisplay)
						calcDataLabel(isPositive, isADualYAxis, iSeries, iGroup, seriesType, real_val, stackingObj, groupTotals);
				}
			}
		}
	}

	/**
	 * Runs the same stacking as the calc loops over every series of one group and returns the
	 * finished SumObj, whose sums are the group's totals by sign, axis and series type. It also
	 * writes m_dataOK and, through processOneStackedValue, m_numYCoords for that group. Both
	 * callers call it before their own series loop, which then writes those cells again.
	 */
	protected SumObj getGroupTotals(int iGroup)
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		SumObj stackingObj = new SumObj();
		seriesEnum.reset();
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			RelativeAxisObj axis;
			if((axis = whichAxisForSeries(iSeries, DataItem.DI_GENERAL)) != null)
			{
				DatumObj dataPoint = getDataValue(iSeries, iGroup);
				double real_val = dataPoint.m_fValue;
				m_dataOK[iSeries][iGroup] = dataPoint.m_bOK;
				if(m_gt.isWaterfall())
					if(!stackingObj.m_bFirstTime)
						if(stackingObj.m_bFirstSetIsPositive == real_val < 0.0D)
							real_val = -real_val;
				if(real_val <= 0.0D && isBadValueInLogscale(axis, real_val))
				{
					real_val = 0.0D;
					m_dataOK[iSeries][iGroup] = false;
				}
				processOneStackedValue(iSeries, iGroup, axis, real_val, stackingObj);
			}
		} while(true);
		return stackingObj;
	}

	/**
	 * Picks the value a stacked label shows. With the stacked-sum option it is the running stack
	 * top, divided by the matching group total when the format is a percent, and replaced by the
	 * lifted cumulative value for waterfalls. Otherwise it is the series' own value. Example: a
	 * stack top of 30 in a group whose positive total is 120 shows 0.25 in a percent format.
	 */
	private void calcDataLabel(boolean isPositive, boolean isADualYAxis, int iSeries, int iGroup, int seriesType, double real_val, SumObj stackingObj, SumObj groupTotals)
	{
		String dataTextPattern = m_Perspective.getDataTextFormatPattern();
		int dataTextNumberFormat = m_Perspective.getDataTextFormat();
		boolean usingNumberFormatCallBack = m_Perspective.isNumberFormatCallBack();
		double labelValue = stackingObj.getSum(isPositive, isADualYAxis, seriesType);
		if(m_Perspective.getStackedDataValueSum())
		{
			if(TDGNumberFormat.isPercentFormat(dataTextNumberFormat))
				labelValue /= groupTotals.getSum(isPositive, isADualYAxis, seriesType);
			if(m_gt.isWaterfall())
				labelValue = m_fStackedCumulativeValues[iSeries][iGroup];
		} else
		{
			labelValue = real_val;
		}
		if(usingNumberFormatCallBack)
		{
			int axisType = axisAssignedToSeries(iSeries, DataItem.DI_GENERAL);
			m_Perspective.getNumberFormatCallBack().setState(3, iSeries, iGroup, axisType, -3);
			m_DataLabel[iSeries][iGroup] = m_Perspective.getNumberFormatCallBack().toString(labelValue);
		} else
		{
			m_DataLabel[iSeries][iGroup] = TDGNumberFormat.toString(m_Perspective, dataTextNumberFormat, labelValue, dataTextPattern);
		}
	}

	/**
	 * Returns 0 when neither a stacked nor a waterfall pass has allocated the array.
	 */
	public double getStackedCumulativeValue(int series, int group)
	{
		double ret = 0.0D;
		if(m_fStackedCumulativeValues != null)
			ret = m_fStackedCumulativeValues[series][group];
		return ret;
	}

	/**
	 * Gives every series of a group the same ordinal coordinate: the center of that group's slot,
	 * looked up by the group's position in the forward enumeration. Series enumeration only
	 * selects which cells are written.
	 */
	protected void calcOrdinalCoords()
	{
		PfjAssert.pfjAssert(m_O1Axis != null);
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = m_gEnumForward;
		m_ordCoords = new int[m_nTotalSeries][m_nTotalGroups];
		m_barThickCoord = (int)(m_O1Axis.getHighCoord(0, 0) - m_O1Axis.getLowCoord(0, 0));
		for(int iGroup_ord = 0; iGroup_ord < m_nGroups; iGroup_ord++)
		{
			int iGroup = groupEnum.groupAt(iGroup_ord);
			PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
			int centerOfBar = (int)m_O1Axis.getCenterCoord(iGroup_ord);
			seriesEnum.reset();
			while(seriesEnum.hasMoreElements()) 
			{
				int iSeries = seriesEnum.nextSeries();
				PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
				m_ordCoords[iSeries][iGroup] = centerOfBar;
			}
		}

	}

	/**
	 * For graph types 17 and 24 only, returns how many risers share one device pixel along the
	 * ordinal direction. That is series times groups divided by the back wall's device width
	 * (height when horizontal), rounded down and at least 1. Example: 10 series and 300 groups on
	 * a 1000-pixel wall give 3. Combos with non-bar series, a missing frame, a zero extent and
	 * every other graph type return 1.
	 */
	protected int calcRisersPerPixel()
	{
		if(m_gt.getIntegerGraphType() == 17 || m_gt.getIntegerGraphType() == 24)
		{
			if(isComboWithNonBar() || m_Frame == null)
				return 1;
			Rectangle rect = m_Frame.getBackWallBounds();
			int iRect = 0;
			if(m_bHorz)
				iRect = m_Perspective.m_VC.virtToDestHeight(rect.height);
			else
				iRect = m_Perspective.m_VC.virtToDestWidth(rect.width);
			int risersPerPixel;
			if(iRect == 0)
			{
				risersPerPixel = 1;
			} else
			{
				risersPerPixel = (m_nSeries * m_nGroups) / iRect;
				if(risersPerPixel < 1)
					risersPerPixel = 1;
			}
			return risersPerPixel;
		} else
		{
			return 1;
		}
	}

	/**
	 * Caches the perspective settings read during calc and drawing. It also creates the enumerator
	 * that prevSeriesForAxis reuses, so prevSeriesForAxis depends on copyParams having run.
	 */
	protected void copyParams()
	{
		super.copyParams();
		m_bHorz = m_gt.isOrientHorz();
		m_bDataTextDisplay = m_Perspective.getDataTextDisplay();
		m_sEnumReverseForPrev = new SeriesEnumerator(m_Perspective, m_Access, false);
		// Pareto charts never extend to the frame edge, whatever the perspective says.
		if(m_gt.isParetoType())
			m_bExtendToFrameEdge = false;
		else
			m_bExtendToFrameEdge = m_Perspective.getExtendToFrameEdge();
		// Cached because whichOrdType reads it while createAxes chooses the ordinal type.
		m_bIsThisAComboWithBar = isComboWithBar();
		m_bSquareMarkers = m_Perspective.getSquareMarkers();
		m_bMarkerDisplay = m_Perspective.getMarkerDisplay();
		m_nMarkerSizeDefault = m_Perspective.getMarkerSizeDefault();
	}

	/**
	 * Builds and computes each axis the axis descriptor asks for, in an order that lets later axes
	 * copy step counts: Z1, then the ordinal or X1 axis, then Y1 and Y2, then Y3 to Y5. Split
	 * offsets and sizes are indexed 0 to 4 for Y1 to Y5. Text autofit is switched off while the
	 * axes are computed; afterwards it is restored and, if it is on, the main axes are computed
	 * again.
	 */
	protected void createAxes()
	{
		AxisDescriptor ad = m_gt.getAxisDescriptor();
		AxisSplits axisSplits = new AxisSplits(m_Perspective);
		axisSplits.calc();
		int axis_offset[] = axisSplits.getAxisOffsets();
		int axis_percent[] = axisSplits.getAxisSizes();
		axisSplits.releaseReferences();
		axisSplits = null;
		m_scaling = m_gt.getScalingMethod();
		int ordinalOrSplit = whichOrdType();
		// The minimum label size starts high, at 16000 VC units, so calcAxis can lower it to the
		// smallest label size among the computed axes.
		m_Perspective.setMinimumAxisTextSizeVC(16000);
		int originalTextAutofitMode = m_Perspective.getAxisTextAutofitMode();
		m_Perspective.setAxisTextAutofitMode(0);
		// Test label sizing is turned on only when autofit was on before being switched off, and
		// it is turned off again once the axes are computed.
		if(originalTextAutofitMode != 0)
			m_Perspective.setTestLabelCalc(true);
		else
			m_Perspective.setTestLabelCalc(false);
		// orientFlag is true for orientation 2. The Y axes receive it as is, while the ordinal, X1
		// and Z1 axes receive its negation.
		boolean orientFlag = m_gt.getOrientation() == 2;
		if(ad.hasZ1())
		{
			createZ1Axis(!orientFlag, true);
			calcAxis(m_Z1Axis);
		}
		// An ordinal axis takes precedence. X1 is built only when the descriptor has no O1.
		if(ad.hasO1())
		{
			boolean ascending = !orientFlag;
			createOrdinalAxis(ordinalOrSplit, ascending, orientFlag);
			calcAxis(m_O1Axis);
		} else
		if(ad.hasX1())
		{
			boolean ascending = !m_Perspective.getX1AxisDescending();
			createX1Axis(!orientFlag, ascending);
			calcAxis(m_X1Axis);
		}
		if(ad.hasY2())
		{
			// The axis with more automatic settings takes its step count from the other one
			int y1AutocalcWeight = 0;
			if(m_Perspective.getScaleMaxAuto(AxisTemplate.Y1_AXIS.getAxis()))
				y1AutocalcWeight++;
			if(m_Perspective.getScaleMinAuto(AxisTemplate.Y1_AXIS.getAxis()))
				y1AutocalcWeight++;
			if(!m_Perspective.getLogScale(AxisTemplate.Y1_AXIS.getAxis()) && m_Perspective.getGridStepAuto(AxisTemplate.Y1_AXIS.getMajor()))
				y1AutocalcWeight++;
			int y2AutocalcWeight = 0;
			if(m_Perspective.getScaleMaxAuto(AxisTemplate.Y2_AXIS.getAxis()))
				y2AutocalcWeight++;
			if(m_Perspective.getScaleMinAuto(AxisTemplate.Y2_AXIS.getAxis()))
				y2AutocalcWeight++;
			if(!m_Perspective.getLogScale(AxisTemplate.Y2_AXIS.getAxis()) && m_Perspective.getGridStepAuto(AxisTemplate.Y2_AXIS.getMajor()))
				y2AutocalcWeight++;
			// Example: Y1 with automatic max, min and step scores 3, and Y2 with a fixed max and
			// min but automatic step scores 1. Y2 is then computed first and Y1 is forced to Y2's
			// number of steps. Pareto, stock and bipolar charts always compute Y1 first.
			if(y1AutocalcWeight > y2AutocalcWeight && !m_gt.isParetoType() && !m_gt.isStockType() && !m_gt.isBipolar())
			{
				boolean ascending = !m_Perspective.getY2AxisDescending();
				createY2Axis(orientFlag, ascending, axis_offset[1], axis_percent[1]);
				calcAxis(m_Y2Axis);
				ascending = !m_Perspective.getY1AxisDescending();
				createY1Axis(orientFlag, ascending, axis_offset[0], axis_percent[0]);
				if(m_Y1Axis != null)
				{
					m_Y1Axis.m_requiredSteps = m_Y2Axis.m_numberOfSteps;
					calcAxis(m_Y1Axis);
				}
			} else
			{
				boolean ascending = !m_Perspective.getY1AxisDescending();
				createY1Axis(orientFlag, ascending, axis_offset[0], axis_percent[0]);
				if(m_Y1Axis != null)
					calcAxis(m_Y1Axis);
				ascending = !m_Perspective.getY2AxisDescending();
				createY2Axis(orientFlag, ascending, axis_offset[1], axis_percent[1]);
				// Y2 is forced to Y1's step count, so both value axes have the same number of
				// steps.
				m_Y2Axis.m_requiredSteps = m_Y1Axis.m_numberOfSteps;
				calcAxis(m_Y2Axis);
			}
		} else
		{
			boolean ascending = !m_Perspective.getY1AxisDescending();
			createY1Axis(orientFlag, ascending, axis_offset[0], axis_percent[0]);
			if(m_Y1Axis != null)
				calcAxis(m_Y1Axis);
		}
		if(ad.hasY3())
		{
			boolean ascending = !m_Perspective.getY3AxisDescending();
			createY3Axis(orientFlag, ascending, axis_offset[2], axis_percent[2]);
			calcAxis(m_Y3Axis);
		}
		if(ad.hasY4())
		{
			boolean ascending = !m_Perspective.getY4AxisDescending();
			createY4Axis(orientFlag, ascending, axis_offset[3], axis_percent[3]);
			calcAxis(m_Y4Axis);
		}
		if(ad.hasY5())
		{
			boolean ascending = !m_Perspective.getY5AxisDescending();
			createY5Axis(orientFlag, ascending, axis_offset[4], axis_percent[4]);
			calcAxis(m_Y5Axis);
		}
		// The autofit mode that was switched off above is restored, and test label sizing ends,
		// whatever happened during axis computation.
		m_Perspective.setAxisTextAutofitMode(originalTextAutofitMode);
		m_Perspective.setTestLabelCalc(false);
		// With autofit on, the O1 or X1 axis, Y1, Y2 and Z1 are computed again under the restored
		// mode. Y3 to Y5 are not computed again.
		if(m_Perspective.getAxisTextAutofitMode() != 0)
		{
			if(ad.hasO1())
			{
				if(m_O1Axis != null)
					m_O1Axis.calc();
			} else
			if(ad.hasX1())
			{
				if(m_X1Axis != null)
					m_X1Axis.calc();
			}
			if(m_Y1Axis != null)
				m_Y1Axis.calc();
			if(ad.hasY2() && m_Y2Axis != null)
				m_Y2Axis.calc();
			if(ad.hasZ1() && m_Z1Axis != null)
				m_Z1Axis.calc();
		}
	}

	/**
	 * Computes one axis and lowers the perspective's minimum axis text size to this axis' label
	 * size when that is smaller. A null axis is ignored.
	 */
	protected void calcAxis(RelativeAxisObj rao)
	{
		if(rao != null)
		{
			rao.calc();
			if(rao.getAxisTextLabelSizeVC() < m_Perspective.getMinimumAxisTextSizeVC())
				m_Perspective.setMinimumAxisTextSizeVC(rao.getAxisTextLabelSizeVC());
		}
	}

	/**
	 * Returns the zoomed scale range for a numeric axis, or null when the axis is null or no zoom
	 * is active, in which case the caller keeps its data limits. The asserts state the
	 * preconditions: zooming is armed and the axis is numeric.
	 */
	protected MinMaxObj createMinMaxZoom(RelativeAxisObj rao)
	{
		if(rao == null)
			return null;
		PfjAssert.pfjAssert(isZoomingArmed());
		PfjAssert.pfjAssert(rao.isNumericAxis());
		ZoomState zoomState = m_Perspective.getZoomList().getZoomState();
		if(zoomState == null || !zoomState.isZoomed())
			return null;
		MinMaxObj minMax = null;
		if(rao.isNumericAxis())
			minMax = zoomState.getScaleMinMax(rao.getAxisObjID());
		return minMax;
	}

	protected void createOrdinalAxis(int ordinalType, boolean ascending, boolean vertical)
	{
		Axis2DObj axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.O1_AXIS, ordinalType, ascending, vertical);
		m_O1Axis = axis;
	}

	/**
	 * Zero must be included only when the setting asks for it and the axis is not logarithmic.
	 * Limits come from findLimits with axis code 7. When a zoom range exists, the axis is built a
	 * second time from that range, replacing the first. X1 always spans split position 0 with size
	 * 100.
	 */
	protected void createX1Axis(boolean orientFlag, boolean ascending)
	{
		boolean zeroInclude = m_Perspective.getX1MustIncludeZero() && !m_Perspective.getX1LogScale();
		MinMaxObj limits = findLimits(7, m_scaling, zeroInclude, null);
		Axis2DObj new_axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.X1_AXIS, limits, orientFlag, ascending, 0, 100);
		m_X1Axis = new_axis;
		if(isZoomingArmed())
		{
			MinMaxObj tempMinMax = createMinMaxZoom(m_X1Axis);
			if(tempMinMax != null)
			{
				new_axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.X1_AXIS, tempMinMax, orientFlag, ascending, 0, 100);
				m_X1Axis = new_axis;
			}
		}
	}

	/**
	 * Same pattern as createX1Axis, with axis code 0 and the split offset and size computed for
	 * Y1.
	 */
	protected void createY1Axis(boolean orientFlag, boolean ascending, int startPos, int axis_percent)
	{
		boolean zeroInclude = m_Perspective.getY1MustIncludeZero() && !m_Perspective.getY1LogScale();
		MinMaxObj limits = findLimits(0, m_scaling, zeroInclude, null);
		Axis2DObj new_axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.Y1_AXIS, limits, orientFlag, ascending, startPos, axis_percent);
		m_Y1Axis = new_axis;
		if(isZoomingArmed())
		{
			MinMaxObj tempMinMax = createMinMaxZoom(m_Y1Axis);
			if(tempMinMax != null)
			{
				new_axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.Y1_AXIS, tempMinMax, orientFlag, ascending, startPos, axis_percent);
				m_Y1Axis = new_axis;
			}
		}
	}

	/**
	 * Same as createY1Axis, with axis code 1. With a positive depth radius, a depth angle above 90
	 * and orientFlag false, the axis direction is reversed, and the zoomed rebuild uses that
	 * reversed direction too.
	 */
	protected void createY2Axis(boolean orientFlag, boolean ascending, int startPos, int axis_percent)
	{
		boolean zeroInclude = m_Perspective.getY2MustIncludeZero() && !m_Perspective.getY2LogScale();
		MinMaxObj limits = findLimits(1, m_scaling, zeroInclude, null);
		if(m_nDepthRadius > 0 && m_nDepthAngle > 90 && !orientFlag)
			ascending = !ascending;
		Axis2DObj new_axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.Y2_AXIS, limits, orientFlag, ascending, startPos, axis_percent);
		m_Y2Axis = new_axis;
		if(isZoomingArmed())
		{
			MinMaxObj tempMinMax = createMinMaxZoom(m_Y2Axis);
			if(tempMinMax != null)
			{
				new_axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.Y2_AXIS, tempMinMax, orientFlag, ascending, startPos, axis_percent);
				m_Y2Axis = new_axis;
			}
		}
	}

	/**
	 * Z1 limits come from axis code 8 with zero never forced in. The axis is built unstacked over
	 * the full 0 to 100 split and, unlike the other axes, is not rebuilt for zoom.
	 */
	protected void createZ1Axis(boolean orientFlag, boolean ascending)
	{
		boolean stacked = false;
		boolean logScale = false;
		boolean mustInclude = false;
		boolean zeroInclude = mustInclude && !logScale;
		MinMaxObj limits = findLimits(8, m_scaling, zeroInclude, null);
		Axis2DObj new_axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.Z1_AXIS, limits, orientFlag, ascending, 0, 100, stacked);
		m_Z1Axis = new_axis;
	}

	/**
	 * Y3 to Y5 read their zero and log settings through the template's axis identifier, and pass
	 * the template's object id to findLimits as the axis code.
	 */
	protected void createY3Axis(boolean orientFlag, boolean ascending, int startPos, int axis_percent)
	{
		AxisTemplate axisTemplate = AxisTemplate.Y3_AXIS;
		IdentObj axisID = axisTemplate.getAxis();
		boolean zeroInclude = m_Perspective.getScaleMustIncludeZero(axisID) && !m_Perspective.getLogScale(axisID);
		MinMaxObj limits = findLimits(axisTemplate.getAxisObjID(), m_scaling, zeroInclude, null);
		Axis2DObj new_axis = new Axis2DObj(m_Perspective, m_Access, axisTemplate, limits, orientFlag, ascending, startPos, axis_percent);
		m_Y3Axis = new_axis;
		if(isZoomingArmed())
		{
			MinMaxObj tempMinMax = createMinMaxZoom(m_Y3Axis);
			if(tempMinMax != null)
			{
				new_axis = new Axis2DObj(m_Perspective, m_Access, axisTemplate, tempMinMax, orientFlag, ascending, startPos, axis_percent);
				m_Y3Axis = new_axis;
			}
		}
	}

	/**
	 * Same pattern as createY3Axis, using the Y4 template and the split offset and size at index
	 * 3.
	 */
	protected void createY4Axis(boolean orientFlag, boolean ascending, int startPos, int axis_percent)
	{
		AxisTemplate axisTemplate = AxisTemplate.Y4_AXIS;
		IdentObj axisID = axisTemplate.getAxis();
		boolean zeroInclude = m_Perspective.getScaleMustIncludeZero(axisID) && !m_Perspective.getLogScale(axisID);
		MinMaxObj limits = findLimits(axisTemplate.getAxisObjID(), m_scaling, zeroInclude, null);
		Axis2DObj new_axis = new Axis2DObj(m_Perspective, m_Access, axisTemplate, limits, orientFlag, ascending, startPos, axis_percent);
		m_Y4Axis = new_axis;
		if(isZoomingArmed())
		{
			MinMaxObj tempMinMax = createMinMaxZoom(m_Y4Axis);
			if(tempMinMax != null)
			{
				new_axis = new Axis2DObj(m_Perspective, m_Access, axisTemplate, tempMinMax, orientFlag, ascending, startPos, axis_percent);
				m_Y4Axis = new_axis;
			}
		}
	}

	/**
	 * Same pattern as createY3Axis, using the Y5 template and the split offset and size at index
	 * 4.
	 */
	protected void createY5Axis(boolean orientFlag, boolean ascending, int startPos, int axis_percent)
	{
		AxisTemplate axisTemplate = AxisTemplate.Y5_AXIS;
		IdentObj axisID = axisTemplate.getAxis();
		boolean zeroInclude = m_Perspective.getScaleMustIncludeZero(axisID) && !m_Perspective.getLogScale(axisID);
		MinMaxObj limits = findLimits(axisTemplate.getAxisObjID(), m_scaling, zeroInclude, null);
		Axis2DObj new_axis = new Axis2DObj(m_Perspective, m_Access, axisTemplate, limits, orientFlag, ascending, startPos, axis_percent);
		m_Y5Axis = new_axis;
		if(isZoomingArmed())
		{
			MinMaxObj tempMinMax = createMinMaxZoom(m_Y5Axis);
			if(tempMinMax != null)
			{
				new_axis = new Axis2DObj(m_Perspective, m_Access, axisTemplate, tempMinMax, orientFlag, ascending, startPos, axis_percent);
				m_Y5Axis = new_axis;
			}
		}
	}

	/**
	 * Calls calcAxisBody on each axis that exists. Z1 is not included.
	 */
	private void drawAxisBody()
	{
		if(m_O1Axis != null)
			m_O1Axis.calcAxisBody();
		if(m_X1Axis != null)
			m_X1Axis.calcAxisBody();
		if(m_Y1Axis != null)
			m_Y1Axis.calcAxisBody();
		if(m_Y2Axis != null)
			m_Y2Axis.calcAxisBody();
		if(m_Y3Axis != null)
			m_Y3Axis.calcAxisBody();
		if(m_Y4Axis != null)
			m_Y4Axis.calcAxisBody();
		if(m_Y5Axis != null)
			m_Y5Axis.calcAxisBody();
	}

	/**
	 * Creates the data labels computed by the calc pass. All labels are first gathered group by
	 * group and autofit together, so every label shares one text style, and newLabelSize, passed
	 * in at 5000 by 1600, is then used for every label box. Each OK point with a label and a
	 * non-null position from calcDataValuePosition gets a DetLabel identified by the data text
	 * object, series and group.
	 */
	protected void drawDataValues()
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		Graphics gc = m_Perspective.getGraphicsContext();
		IdentObj textObjID = m_Perspective.getDataText();
		Vector labelVec = new Vector(m_nSeries * m_nGroups);
		Dimension newLabelSize = new Dimension(5000, 1600);
		boolean absFleg = m_Perspective.getFontSizeAbsolute(textObjID);
		TextStyleObj ts = new TextStyleObj(m_Perspective.m_fontCache, m_Perspective.getFontName(textObjID), m_Perspective.getFontStyle(textObjID), absFleg, m_Perspective.getFontSize(textObjID), m_Perspective.getFontSizeVC(textObjID), m_Perspective.getTextRotation(textObjID), m_Perspective.getTextJustHoriz(textObjID), m_Perspective.getTextJustVert(textObjID), false, false, m_Perspective.getTextWrap(textObjID));
		while(groupEnum.hasMoreElements()) 
		{
			int iGroup = groupEnum.nextGroup();
			PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
			seriesEnum.reset();
			while(seriesEnum.hasMoreElements()) 
			{
				int iSeries = seriesEnum.nextSeries();
				PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
				labelVec.addElement(m_DataLabel[iSeries][iGroup]);
			}

		}
		int maxSize;
		// The autofit maximum is the font size: converted from device height when the font size is
		// absolute, or taken as the VC size otherwise.
		if(absFleg)
			maxSize = m_Perspective.m_VC.destToVirtHeight(m_Perspective.getFontSize(textObjID));
		else
			maxSize = m_Perspective.getFontSizeVC(textObjID);
		ts.formatAndAutofit(gc, m_Perspective, m_Perspective.getAutofit(textObjID), m_Perspective.getTextAutofitMin(), m_Perspective.getTextAutofitMax(), maxSize, labelVec, newLabelSize, m_Perspective.m_VC);
		BlackBoxObj bbo = new BlackBoxObj(m_Perspective, textObjID);
		seriesEnum.reset();
		label0:
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			groupEnum.reset();
			do
			{
				if(!groupEnum.hasMoreElements())
					continue label0;
				int iGroup = groupEnum.nextGroup();
				PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
				// Points marked not OK, points without a label, and points whose position is null
				// get no label object.
				if(!m_dataOK[iSeries][iGroup] || m_DataLabel[iSeries][iGroup] == null)
					continue;
				Rectangle textBox = calcDataValuePosition(iSeries, iGroup, newLabelSize);
				if(textBox == null)
					continue;
				IdentObj objID = new IdentObj(textObjID.getObjectID(), iSeries, iGroup);
				new DetLabel(m_Detectiv, objID, m_DataLabel[iSeries][iGroup], textBox, ts, bbo, false, null);
			} while(true);
		} while(true);
	}

	/**
	 * Computes the text box for one data label, or returns null when the label must not be shown.
	 * It finds which side of zero the point lies on, the previous same-side series, the baseline
	 * and any depth offset. It then clips the value and position to the visible axis range and
	 * hands everything to DataTextPosition. A point that lies outside the visible range gets no
	 * label or a label moved to the range edge.
	 */
	Rectangle calcDataValuePosition(int iSeries, int iGroup, Dimension newLabelSize)
	{
		Rectangle textBox = null;
		int yAxisCoord = m_numYCoords[iSeries][iGroup];
		Axis2DObj axis = (Axis2DObj)whichAxisForSeries(iSeries, null);
		if(axis != null)
		{
			int axisZeroCoord;
			boolean negIn;
			axisZeroCoord = (int)axis.getValueCoord(0.0D);
			// negIn is true on the negative side of zero: the point's coordinate is less than
			// zero's coordinate on an ascending axis, and greater than it on a descending one.
			if(axis.isDescending())
				negIn = yAxisCoord > axisZeroCoord;
			else
				negIn = yAxisCoord < axisZeroCoord;
			int iSeriesPrev = prevSeriesForAxis(iSeries, iGroup, axis, negIn);
			boolean cumulative = false;
			int prevYAxisCoord = 0;
			// -2 (NO_PREVIOUS_SERIES) means no earlier series of the same type lies on this side.
			// Otherwise that series' coordinate is passed on with cumulative set.
			if(iSeriesPrev != -2)
			{
				cumulative = true;
				prevYAxisCoord = m_numYCoords[iSeriesPrev][iGroup];
			}
			boolean nonZeroBaseline = m_Perspective.getNonZeroBaseline(axis.getAxisIdentObj());
			double baseline = m_Perspective.getNonZeroBaselineValue(axis.getAxisIdentObj());
			// A baseline at or below zero cannot be placed on a log axis, so absolute, non-stock,
			// non-Pareto charts on a log axis ignore it.
			if(nonZeroBaseline && m_bAbsolute && !m_gt.isStockType() && !m_gt.isParetoType() && axis.isLogScale() && baseline <= 0.0D)
				nonZeroBaseline = false;
			int nonZeroCoord = 0;
			if(nonZeroBaseline)
			{
				// A baseline above the axis maximum is placed at the coordinate of the axis base
				// maximum.
				if(baseline <= axis.getMaxValue())
					nonZeroCoord = (int)axis.getValueCoord(baseline);
				else
					nonZeroCoord = (int)axis.getValueCoord(axis.getBaseMax());
			}
			int iPosNum = m_Perspective.getDataTextPosition();
			int iGT = m_Perspective.getGraphType();
			Point colCoord = getCoords(iSeries, iGroup);
			Point frontOffset;
			if(m_nDepthRadius > 0 && m_gt.wantDepthEffect())
			{
				double frontOffsetLeft = calcFrontOffset(m_seriesPlanes[iSeries], m_nDepthPlanes);
				frontOffset = m_Frame.getDepthOffset(frontOffsetLeft);
				if(m_gt.isBLAType() && m_seriesTypes[iSeries] == 2)
				{
					Rectangle rect = m_Frame.getBackWallBounds();
					int offset;
					if(rect != null)
					{
						// Line thickness is a percent of one twelfth of the back wall's extent,
						// and the label moves by half of that away from the line. Example: a wall
						// 1200 high with thickness 50 gives 1200 / 12 * 50 / 100 = 50 pixels, so
						// the offset is 25. The label moves toward smaller coordinates on the
						// negative side.
						double PER = 12;
						int lineWidth = m_Perspective.getDataLineThickness();
						int lineWidthPixels;
						if(m_bHorz)
							lineWidthPixels = (int)((((double)rect.width / PER) * lineWidth) / 100);
						else
							lineWidthPixels = (int)((((double)rect.height / PER) * lineWidth) / 100);
						offset = (lineWidthPixels / 2);
					} else
					{
						throw new AssertionException("Can't draw data labels for 2.5D lines when m_Frame has no bounding rect");
					}
					if(m_bHorz)
					{
						if(negIn)
							colCoord.x = colCoord.x - offset;
						else
							colCoord.x = colCoord.x + offset;
					} else
					if(negIn)
						colCoord.y = colCoord.y - offset;
					else
						colCoord.y = colCoord.y + offset;
				}
			} else
			{
				// Without a depth effect, the front offset is the frame's depth offset at 1.0.
				frontOffset = m_Frame.getDepthOffset(1.0D);
			}
			DatumObj thisDatum = getDataValue(iSeries, iGroup);
			double dataValue = thisDatum.m_fValue;
			int baseCoord = getBaseCoord(iSeries);
			double cum = getStackedCumulativeValue(iSeries, iGroup);
			boolean isStacking = false;
			double axisMax = axis.getMaxValue();
			double axisMin = axis.getMinValue();
			int dataCoord;
			if(m_bHorz)
				dataCoord = colCoord.x;
			else
				dataCoord = colCoord.y;
			int axisExtreme;
			if(negIn)
				axisExtreme = (int)axis.getValueCoord(axisMin);
			else
				axisExtreme = (int)axis.getValueCoord(axisMax);
			// For isLAType graphs, the label is hidden when the point's y coordinate lies past the
			// axis extreme on its own side.
			if(m_gt.isLAType())
				if(negIn)
				{
					if(colCoord.y < axisExtreme)
						return null;
				} else
				if(colCoord.y > axisExtreme)
					return null;
			// These graph type codes are treated as stacking for label clipping. isStacking makes
			// the clipping below adjust cum and dataValue.
			if(iGT == 25 || iGT == 27 || iGT == 29 || iGT == 37 || iGT == 18 || iGT == 20 || iGT == 22 || iGT == 32)
				isStacking = true;
			// Clip the label's value and position to the visible axis range
			if(negIn)
			{
				if(dataCoord < axisExtreme)
				{
					// Beyond the extreme, isBLAType graphs drop labels of series types 2 and 3. A
					// stacked segment is dropped when the previous segment is past the extreme
					// too; otherwise dataValue and cum are cut to the visible part. Example with
					// axisMax -10, axisMin -50, cum -70 and dataValue -30: dataValue becomes -30 -
					// (-70 + 50) = -10 and cum becomes -50 + 10 = -40.
					if(m_gt.isBLAType())
					{
						if(m_seriesTypes[iSeries] == 2 || m_seriesTypes[iSeries] == 3)
							return null;
						if(isStacking)
						{
							if(cumulative && prevYAxisCoord <= axisExtreme)
								return null;
							if(axisMax < 0.0D)
							{
								if(axisMax < cum - dataValue)
									dataValue = axisMin - axisMax;
								else
									dataValue -= cum - axisMin;
								cum = axisMin - axisMax;
							} else
							{
								dataValue -= cum - axisMin;
								cum = axisMin;
							}
						}
					}
					// A point beyond the negative extreme keeps its label only when the axis
					// reaches below zero. The label is then pinned to the extreme.
					if(axisMin >= 0.0D)
						return null;
					if(m_bHorz)
						colCoord.x = axisExtreme;
					else
						colCoord.y = axisExtreme;
				} else
				if(isStacking && axisMax < 0.0D)
				{
					if(dataValue < cum - axisMax)
						dataValue = cum - axisMax;
					cum -= axisMax;
				}
			} else
			if(dataCoord > axisExtreme)
			{
				// Mirror of the negative case. Example with axisMin 10, axisMax 50, cum 70 and
				// dataValue 30: axisMin is not above cum - dataValue (40), so dataValue becomes 30
				// - (70 - 50) = 10 and cum becomes 50 - 10 = 40.
				if(m_gt.isBLAType())
				{
					if(m_seriesTypes[iSeries] == 2 || m_seriesTypes[iSeries] == 3)
						return null;
					if(isStacking)
					{
						if(cumulative && prevYAxisCoord >= axisExtreme)
							return null;
						if(axisMin > 0.0D)
						{
							if(axisMin > cum - dataValue)
								dataValue = axisMax - axisMin;
							else
								dataValue -= cum - axisMax;
							cum = axisMax - axisMin;
						} else
						{
							dataValue -= cum - axisMax;
							cum = axisMax;
						}
					}
				}
				// A point beyond the positive extreme keeps its label only when the axis reaches
				// above zero, and the label is pinned to the extreme.
				if(axisMax <= 0.0D)
					return null;
				if(m_bHorz)
					colCoord.x = axisExtreme;
				else
					colCoord.y = axisExtreme;
			} else
			if(isStacking && axisMin > 0.0D)
			{
				if(dataValue > cum - axisMin)
					dataValue = cum - axisMin;
				cum -= axisMin;
			}
			int labelExtreme;
			// The base coordinate is clamped to the axis end opposite the point, so a base that
			// lies off scale is measured from the visible edge instead.
			if(negIn)
			{
				labelExtreme = (int)axis.getValueCoord(axisMax);
				if(baseCoord > labelExtreme)
					baseCoord = labelExtreme;
			} else
			{
				labelExtreme = (int)axis.getValueCoord(axisMin);
				if(baseCoord < labelExtreme)
					baseCoord = labelExtreme;
			}
			// For isLAType graphs whose base was clamped, a point that lies across the base from
			// its own side gets no label.
			if(m_gt.isLAType() && baseCoord == labelExtreme)
				if(negIn)
				{
					if(colCoord.y > baseCoord)
						return null;
				} else
				if(colCoord.y < baseCoord)
					return null;
			// In isBLAType graphs, a point at or across its base is dropped unless it is series
			// type 2 or 3, and those two are kept only when exactly at the base.
			if(negIn)
			{
				if(dataCoord >= baseCoord && m_gt.isBLAType())
				{
					if(m_seriesTypes[iSeries] != 2 && m_seriesTypes[iSeries] != 3)
						return null;
					if(dataCoord > baseCoord)
						return null;
				}
			} else
			if(dataCoord <= baseCoord && m_gt.isBLAType())
			{
				if(m_seriesTypes[iSeries] != 2 && m_seriesTypes[iSeries] != 3)
					return null;
				if(dataCoord < baseCoord)
					return null;
			}
			// positionRatio is the cumulative percent share, and 0 unless a percent pass ran.
			double positionRatio = getPercentCumulativeValue(iSeries, iGroup);
			double angle = m_Perspective.getDataTextAngle(iSeries, iGroup);
			double dataTextRadius = m_Perspective.getDataTextRadius(iSeries, iGroup);
			boolean hasNonBar = isComboWithNonBar();
			DataTextPosition dtp = new DataTextPosition(iPosNum, iGT, frontOffset, baseCoord, colCoord, newLabelSize, dataValue, cum, positionRatio, m_bHorz, isAxisAscending(iSeries), angle, dataTextRadius, hasNonBar, prevYAxisCoord, cumulative, nonZeroBaseline, nonZeroCoord, baseline, m_Perspective);
			textBox = dtp.calcPosition();
		}
		return textBox;
	}

	/**
	 * Formats the fitted coefficients and creates the equation label for one series at that
	 * series' equation rectangle from the perspective. fmtCoeffs is filled from index 1 to
	 * numCoeffs like coeffs, and slot 0 is left empty. The callback gets the series index with
	 * fixed codes for group and axis.
	 */
	protected void drawEquationText(CurveFitIF curveobj, double coeffs[], int seriesIndex, double rmsqerror)
	{
		Graphics gc = m_Perspective.getGraphicsContext();
		IdentObj textObjID = m_Perspective.getCurveFitEquationText();
		IdentObj textObjIDSeries = m_Perspective.getCurveFitEquationText(seriesIndex);
		Dimension newLabelSize = new Dimension(5000, 1600);
		int m = curveobj.numCoeffs();
		String fmtCoeffs[] = new String[m + 1];
		boolean usingNumberFormatCallBack = m_Perspective.isNumberFormatCallBack();
		int dataTextNumberFormat = m_Perspective.getDataTextFormat();
		String dataTextPattern = m_Perspective.getDataTextFormatPattern();
		boolean shouldIDisplayMeanSQError = false;
		for(int i = 1; i <= m; i++)
			if(usingNumberFormatCallBack)
			{
				m_Perspective.getNumberFormatCallBack().setState(3, seriesIndex, -3, -1, -3);
				fmtCoeffs[i] = m_Perspective.getNumberFormatCallBack().toString(coeffs[i]);
			} else
			{
				fmtCoeffs[i] = TDGNumberFormat.toString(m_Perspective, dataTextNumberFormat, coeffs[i], dataTextPattern);
			}

		// The font and justification come from the shared equation text object, while the box,
		// fill and identifier come from the per-series object.
		TextStyleObj ts = new TextStyleObj(m_Perspective.m_fontCache, m_Perspective.getFontName(textObjID), m_Perspective.getFontStyle(textObjID), m_Perspective.getFontSizeAbsolute(), m_Perspective.getFontSize(textObjID), m_Perspective.getFontSizeVC(textObjID), m_Perspective.getTextRotation(textObjID), m_Perspective.getTextJustHoriz(textObjID), m_Perspective.getTextJustVert(textObjID), false, false, m_Perspective.getTextWrap(textObjID));
		int maxSize;
		if(m_Perspective.getFontSizeAbsolute())
			maxSize = m_Perspective.m_VC.destToVirtHeight(m_Perspective.getFontSize(textObjID));
		else
			maxSize = m_Perspective.getFontSizeVC(textObjID);
		BlackBoxObj bbo = new BlackBoxObj(m_Perspective, textObjIDSeries);
		Rectangle labelRect = m_Perspective.getRect(textObjIDSeries);
		IdentObj objID = new IdentObj(textObjIDSeries);
		String equation = curveobj.createEquation(fmtCoeffs, m_Perspective.getCurveFitHighOrderFirst());
		if(shouldIDisplayMeanSQError)
		{
			String fmtError;
			if(usingNumberFormatCallBack)
			{
				m_Perspective.getNumberFormatCallBack().setState(3, seriesIndex, -3, -1, -3);
				fmtError = m_Perspective.getNumberFormatCallBack().toString(rmsqerror);
			} else
			{
				fmtError = TDGNumberFormat.toString(m_Perspective, dataTextNumberFormat, rmsqerror, dataTextPattern);
			}
			equation = (new StringBuffer(String.valueOf(equation))).append(", ").append(fmtError).toString();
		}
		new DetLabel(m_Detectiv, objID, equation, labelRect, ts, bbo, true, null);
	}

	/**
	 * Horizontal charts get no fit lines. Other charts draw one fit line for each enumerated
	 * series that has a curve fit object.
	 */
	protected void drawFitLines()
	{
		if(m_bHorz)
			return;
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			CurveFitIF curveobj;
			if((curveobj = m_Perspective.getCurveObj(iSeries)) != null)
				drawOneFitLine(iSeries, curveobj);
		} while(true);
	}

	/**
	 * Fits the series' curve to its valid (x, y) points with SVD and draws it as a polyline
	 * sampled evenly between the smallest and largest x. x and y are filled from index 1 and
	 * coeffs has numCoeffs + 1 slots, matching the 1-based layout passed to SVD.fit. Every group
	 * index is tried, and any group whose getDataValuesXY throws is skipped.
	 */
	protected void drawOneFitLine(int iSeries, CurveFitIF curveObj)
	{
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		int numCoeffs = curveObj.numCoeffs();
		int n = 0;
		int minGroup = groupEnum.getFirstGroup();
		double error[] = new double[1];
		double x[] = new double[m_nTotalGroups + 1];
		double y[] = new double[m_nTotalGroups + 1];
		for(int iGroup = 0; iGroup < m_nTotalGroups; iGroup++)
			try
			{
				Point2D pt = getDataValuesXY(iSeries, iGroup);
				n++;
				x[n] = pt.getX();
				y[n] = pt.getY();
			}
			catch(Exception e) { }

		// At least as many points as coefficients are needed. A fit that throws draws nothing
		// either.
		if(n < numCoeffs)
			return;
		double coeffs[] = new double[numCoeffs + 1];
		try
		{
			SVD.fit(curveObj, x, y, null, n, coeffs, error);
		}
		catch(Exception e)
		{
			return;
		}
		IdentObj lineObjID = m_Perspective.getCurveFitLineRiser(iSeries);
		int lw = m_Perspective.getLineWidth(lineObjID);
		if(lw < 1)
			lw = 1;
		int nLineWidth = m_Perspective.m_VC.destToVirtHeight(lw);
		int numSegs = m_Perspective.getCurveFitNumSegments();
		// A segment count above the number of groups is cut back: to total groups plus one for fit
		// types 4, 5 and 9, and to total groups for every other fit type.
		if(numSegs > m_nTotalGroups)
			switch(m_Perspective.getCurveFitType(iSeries))
			{
			case 4:
			case 5:
			case 9:
				numSegs = m_nTotalGroups + 1;
				break;

			default:
				numSegs = m_nTotalGroups;
				break;
			}
		// minx and maxx start at the largest and most negative double, so the first real x
		// replaces both.
		double minx = 1.7976931348623157E+308D;
		double maxx = (-1.7976931348623157E+308D);
		n = 0;
		while(groupEnum.hasMoreElements())
		{
			int iGroup = groupEnum.nextGroup();
			PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
			try
			{
				Point2D pt = getDataValuesXY(iSeries, iGroup);
				if(pt.getX() < minx)
					minx = pt.getX();
				if(pt.getX() > maxx)
					maxx = pt.getX();
				n++;
			}
			catch(Exception e) { }
		}

		// Fewer than two points in the enumerated groups give no x range to sample.
		if(n < 2)
			return;
		// Example: minx 0, maxx 10 and 6 segments give dx 2, so x is sampled at 0, 2, 4, 6, 8 and
		// 10.
		double dx = (maxx - minx) / (double)(numSegs - 1);
		BlackBoxObj bb = new BlackBoxObj(m_Perspective, lineObjID);
		Polygon polygon = new Polygon();
		for(int iSeg = 0; iSeg < numSegs; iSeg++)
			try
			{
				double currx = minx + (double)iSeg * dx;
				// The x passed on is shifted by the first enumerated group. Samples that map to
				// null or throw are left out of the polygon.
				Point correctedPt = getVCPositionsXY(iSeries, currx - (double)minGroup, curveObj.compute(currx, coeffs));
				if(correctedPt != null)
					polygon.addPoint(correctedPt.x, correctedPt.y);
			}
			catch(Exception e) { }

		// The curve is drawn only with at least two points, and the equation is drawn only when
		// the curve was.
		if(polygon.npoints >= 2)
		{
			Polyline pl = new Polyline(polygon.xpoints, polygon.ypoints, polygon.npoints, nLineWidth);
			new DetPolygon(m_Detectiv, lineObjID, pl.m_polygon, bb, null);
			if(m_Perspective.getCurveFitEquationDisplay())
				drawEquationText(curveObj, coeffs, iSeries, error[0]);
		}
	}

	/**
	 * Draws each line series (series type 2) as separate segments between consecutive enumerated
	 * groups where both ends are OK. Segments are clipped against a fixed axis maximum or minimum.
	 * Filled-in missing data is drawn dashed instead. With bSurfaceFlag, a closing segment joins
	 * the last visited group back to group 0.
	 */
	protected void drawLines(boolean bSurfaceFlag)
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		int iGroup_prev = 0;
		int iSeries_prev = 0;
		Point ptPrev = null, ptStart = null;
		int iGroup_start_surf = 0;
		int startLineStyle = Perspective.SOLID;
		boolean startGroupF = false;
		Vector linePoints = new Vector();
		Point tempPoint1 = null;
		Point tempPoint2 = null;
		int mapCount = 0;
		int hasSegment = 0;
		BlackBoxIF bb = null;
		while(seriesEnum.hasMoreElements())
		{
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			if(m_seriesTypes[iSeries] != 2)
				continue;
			IdentObj lineObjID = new IdentObj(-3, iSeries);
			groupEnum.reset();
			if(groupEnum.hasMoreElements())
				startGroupF = true;
			while(groupEnum.hasMoreElements()) 
			{
				int iGroup = groupEnum.nextGroup();
				iGroup_prev = iGroup;
				PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
				if(groupEnum.hasMoreElements())
				{
					// The next group is only peeked at, so it is visited again as the start of the
					// following segment. In the time-axis case below, bad groups are consumed
					// instead: the line bridges them, and if every remaining group is bad,
					// iGroupNext stays on a bad one and no segment is drawn.
					int iGroupNext = groupEnum.peekAtNextGroup();
					// On a time axis, skip over groups with missing data
					if(m_Perspective.isTimeAxis() && m_Perspective.getDateFrequency() == 3)
						if(!m_dataOK[iSeries][iGroupNext])
							for(; groupEnum.hasMoreElements() && !m_dataOK[iSeries][iGroupNext]; iGroupNext = groupEnum.peekAtNextGroup())
								groupEnum.nextGroup();
					PfjAssert.pfjAssert(iGroupNext >= 0 && iGroupNext < m_nTotalGroups);
					if(m_dataOK[iSeries][iGroup] && m_dataOK[iSeries][iGroupNext])
					{
						// The segment takes the colors of its starting group, and its border color
						// is set to the fill color whenever a fill color exists.
						bb = assignSeriesColor(iSeries, iGroup);
						bb.setTransparentBorderColor(false);
						if(bb.getFillColor() != null)
							bb.setBorderColor(bb.getFillColor());
						Point pt1 = getCoords(iSeries, iGroup);
						Point pt2 = getCoords(iSeries, iGroupNext);
						int lineStyle = m_Perspective.getLineStyle(lineObjID);
						Point pt2Saved = new Point(pt2);
						RelativeAxisObj axis = whichAxisForSeries(iSeries, null);
						IdentObj id = axis.getAxisIdentObj();
						boolean maxValueIsAuto = m_Perspective.getScaleMaxAuto(id);
						boolean minValueIsAuto = m_Perspective.getScaleMinAuto(id);
						double prev_val = getDataValue(iSeries, iGroup, DataItem.DI_GENERAL).m_fValue;
						double curnt_val = getDataValue(iSeries, iGroupNext, DataItem.DI_GENERAL).m_fValue;
						double maxValue = axis.getMaxValue();
						double minValue = axis.getMinValue();
						int maxValueCoord = (int)axis.getValueCoord(maxValue);
						int minValueCoord = (int)axis.getValueCoord(minValue);
						// On a descending axis, the max and min coordinates and their auto flags
						// are swapped, so the same greater-than and less-than tests below work for
						// both directions.
						if(axis.isDescending())
						{
							int temp = maxValueCoord;
							maxValueCoord = minValueCoord;
							minValueCoord = temp;
							boolean tmp = maxValueIsAuto;
							maxValueIsAuto = minValueIsAuto;
							minValueIsAuto = tmp;
						}
						// Clip the segment to a fixed axis maximum
						if(!maxValueIsAuto)
							if(m_numYCoords[iSeries][iGroup] > maxValueCoord && m_numYCoords[iSeries][iGroupNext] > maxValueCoord)
								continue;
							else
							if(m_numYCoords[iSeries][iGroup] > maxValueCoord)
								if(m_bHorz)
								{
									// Horizontal charts keep values on x, so the crossing point
									// takes x equal to the limit coordinate and y from
									// calcyPosition. Vertical charts do the opposite.
									double y = calcyPosition(pt1, pt2, maxValueCoord);
									pt1.x = maxValueCoord;
									pt1.y = (int)y;
								} else
								{
									double x = calcxPosition(pt1, pt2, maxValueCoord);
									pt1.y = maxValueCoord;
									pt1.x = (int)x;
								}
							else
							if(m_numYCoords[iSeries][iGroupNext] > maxValueCoord)
								if(m_bHorz)
								{
									double y = calcyPosition(pt1, pt2, maxValueCoord);
									pt2.x = maxValueCoord;
									pt2.y = (int)y;
								} else
								{
									double x = calcxPosition(pt1, pt2, maxValueCoord);
									pt2.y = maxValueCoord;
									pt2.x = (int)x;
								}
						// Clip the segment to a fixed axis minimum
						if(!minValueIsAuto)
						{
							// When both ends are past the minimum, the whole segment is hidden and
							// nothing is recorded for it.
							if(m_numYCoords[iSeries][iGroup] < minValueCoord && m_numYCoords[iSeries][iGroupNext] < minValueCoord)
								continue;
							if(m_numYCoords[iSeries][iGroup] < minValueCoord)
							{
								if(m_bHorz)
								{
									double y = calcyPosition(pt1, pt2, minValueCoord);
									pt1.x = minValueCoord;
									pt1.y = (int)y;
								} else
								{
									double x = calcxPosition(pt1, pt2, minValueCoord);
									pt1.y = minValueCoord;
									pt1.x = (int)x;
								}
							} else
							if(m_numYCoords[iSeries][iGroupNext] < minValueCoord)
							{
								if(m_bHorz)
								{
									double y = calcyPosition(pt1, pt2, minValueCoord);
									pt2.x = minValueCoord;
									pt2.y = (int)y;
								} else
								{
									double x = calcxPosition(pt1, pt2, minValueCoord);
									pt2.y = minValueCoord;
									pt2.x = (int)x;
								}
							}
						}
						int lineWidth = m_Perspective.getLineWidth(lineObjID);
						boolean shouldDrawLineSegments = true;
						// Filled-in missing data with a non-zero segment count is drawn dashed by
						// drawMissingLineData and is not added to linePoints.
						if(m_nFillMissingData != 0)
						{
							boolean fillMissData = m_Access.m_DataStorage.isMissingDataFilledIn(iSeries, iGroup);
							int segs = m_Perspective.getNumMissingDataSegments();
							if(fillMissData && segs != 0)
							{
								drawMissingLineData(segs, pt1, pt2, iSeries, iGroup, bb, lineWidth, lineStyle);
								shouldDrawLineSegments = false;
							}
						}
						if(shouldDrawLineSegments)
						{
							LineDesc linedesc1 = new LineDesc();
							linedesc1.setLineDesc(pt1, iSeries, iGroup);
							linePoints.addElement(linedesc1);
							LineDesc linedesc2 = new LineDesc();
							linedesc2.setLineDesc(pt2, iSeries, iGroup);
							linePoints.addElement(linedesc2);
							pt2Saved.y = pt2.y;
							// A transparent fill color means no line object is created, though
							// both end points are still recorded in linePoints.
							if(!bb.getTransparentFillColor())
								new DetLine(m_Detectiv, new IdentObj(258, iSeries, iGroup), pt1.x, pt1.y, pt2.x, pt2.y, bb, null, lineWidth, lineStyle);
						}
					}
				}
			}
			// Close the line from the last group back to the first
			if(bSurfaceFlag && m_dataOK[iSeries][0] && m_dataOK[iSeries][iGroup_prev] && startGroupF)
			{
				// The closing segment always uses raw group 0 and the last visited group, whatever
				// the enumeration order, and takes the last group's colors.
				Point pt1 = getCoords(iSeries, iGroup_prev);
				Point pt2 = getCoords(iSeries, 0);
				bb = assignSeriesColor(iSeries, iGroup_prev);
				if(bb.getFillColor() != null)
					bb.setBorderColor(bb.getFillColor());
				int lineWidth = m_Perspective.getLineWidth(lineObjID);
				int lineStyle = m_Perspective.getLineStyle(lineObjID);
				if(!bb.getTransparentFillColor())
					new DetLine(m_Detectiv, new IdentObj(258, iSeries, iGroup_prev), pt1.x, pt1.y, pt2.x, pt2.y, bb, null, lineWidth, lineStyle);
			}
		}
	}

	/**
	 * Splits the segment into 2 * segs + 1 pieces and draws every second one. Example: segs 2
	 * gives n 5, so lines are drawn from fractionalPoint(1, 5) to (2, 5) and from (3, 5) to (4,
	 * 5).
	 */
	protected void drawMissingLineData(int segs, Point pt1, Point pt2, int iSeries, int iGroup, BlackBoxIF bb, int lineWidth, int lineStyle)
	{
		Line line = new Line(pt1, pt2);
		Point dp1 = null;
		Point dp2 = null;
		int n = segs * 2 + 1;
		// Draw every other piece to get a dashed segment
		for(int i = 1; i < n; i += 2)
		{
			dp1 = line.fractionalPoint(i, n);
			dp2 = line.fractionalPoint(i + 1, n);
			IdentObj objID = new IdentObj(258, iSeries, iGroup);
			new DetLine(m_Detectiv, objID, dp1.x, dp1.y, dp2.x, dp2.y, bb, null, lineWidth, lineStyle);
		}

	}

	/**
	 * Creates a marker for each OK point of every line series (series type 2). It returns early
	 * unless markers are shown or the chart is polar, scatter or bubble. Marker sizes may be
	 * squared on the device. Bubble markers are queued and created together at the end, largest
	 * area first.
	 */
	protected void drawMarkers()
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		if(!m_bMarkerDisplay && !m_gt.isPolar() && !m_gt.isScatter() && !m_gt.isBubble())
			return;
		MarkerTemplate markerShape = null;
		label0:
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			if(m_seriesTypes[iSeries] != 2)
				continue;
			IdentObj seriesID = new IdentObj(-3, iSeries);
			// Marker shapes repeat every m_nSeriesLooping series. For example, series 7 with a
			// looping count of 5 uses series 2's template.
			int iSeriesN = iSeries % m_nSeriesLooping;
			IdentObj templateSeriesID = new IdentObj(-3, iSeriesN);
			markerShape = getMarkerShape(templateSeriesID);
			RelativeAxisObj axis = whichAxisForSeries(iSeries, null);
			double axisMax = axis.getMaxValue();
			double axisMin = axis.getMinValue();
			int axisExtreme = (int)axis.getValueCoord(axisMax);
			int axisMinExtreme = (int)axis.getValueCoord(axisMin);
			// Bubble charts use the preset bubble shape unless the perspective asks for the
			// default bubble marker.
			if(m_gt.isBubble() && !m_Perspective.getUseDefaultBubbleMarker())
				markerShape = MarkerTemplateArray.PRESET_BUBBLE;
			groupEnum.reset();
			do
			{
				if(!groupEnum.hasMoreElements())
					continue label0;
				int iGroup = groupEnum.nextGroup();
				PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
				if(!m_dataOK[iSeries][iGroup])
					continue;
				// Only isBLAType graphs skip points whose coordinate is above the max value's
				// coordinate or below the min value's coordinate.
				if(!m_gt.isBLAType() || m_numYCoords[iSeries][iGroup] <= axisExtreme && m_numYCoords[iSeries][iGroup] >= axisMinExtreme)
				{
					Point ptCoord = getCoords(iSeries, iGroup);
					int iMarkerWidth = getMarkerSize(iSeries, iGroup);
					int iMarkerHeight = iMarkerWidth;
					// The larger device dimension is scaled down so the marker is square in
					// pixels. Example: 100 VC units mapping to 20 pixels wide and 10 high give a
					// width of 100 * 10 / 20 = 50.
					if(m_bSquareMarkers)
					{
						double dwidth = m_Perspective.m_VC.virtToDestWidth((double)iMarkerWidth);
						double dheight = m_Perspective.m_VC.virtToDestHeight((double)iMarkerHeight);
						if(dwidth > dheight)
							iMarkerWidth = (int)(((double)iMarkerWidth * dheight) / dwidth);
						else
							iMarkerHeight = (int)(((double)iMarkerHeight * dwidth) / dheight);
					}
					// m_smallMarker is set only with automatic gradients and markers at most 8
					// device pixels wide, and is reset for every marker.
					if(m_autoGradient && m_Perspective.m_VC.virtToDestWidth(iMarkerWidth) <= 8)
						m_smallMarker = true;
					else
						m_smallMarker = false;
					BlackBoxIF bb = assignSeriesColor(iSeries, iGroup);
					// Bubbles are queued rather than created, so _createBubbleMarkerObjs can
					// create them largest first once every series has been seen.
					if(m_gt.isBubble())
						_addBubbleMarker(m_Detectiv, new IdentObj(259, iSeries, iGroup), markerShape, ptCoord, iMarkerWidth, iMarkerHeight, bb, m_rClip, true);
					else
						new MarkerObj(m_Detectiv, new IdentObj(259, iSeries, iGroup), markerShape, ptCoord, iMarkerWidth, iMarkerHeight, bb, null, true);
				}
			} while(true);
		} while(true);
		if(m_gt.isBubble())
			_createBubbleMarkerObjs();
	}

	/**
	 * Packs the marker arguments into a nine-slot array. Slots 4 and 5 hold width and height,
	 * which m_bubbleComparator reads, so the slot order must match the comparator and
	 * _createBubbleMarkerObjs. The list is created on first use, sized for every point.
	 */
	private void _addBubbleMarker(Detectiv detectiv, IdentObj idobj, MarkerTemplate template, Point position, 
	int width, int height, BlackBoxIF bb, Rectangle limitRegion, boolean isDataMarker)
	{
		if(m_bubbleMarkerInfo == null)
			m_bubbleMarkerInfo = new ArrayList(m_nTotalGroups * m_nTotalSeries);
		Object temp[] = new Object[9];
		temp[0] = detectiv;
		temp[1] = idobj;
		temp[2] = template;
		temp[3] = position;
		temp[4] = new Integer(width);
		temp[5] = new Integer(height);
		temp[6] = bb;
		temp[7] = limitRegion;
		temp[8] = new Boolean(isDataMarker);
		m_bubbleMarkerInfo.add(temp);
	}

	/**
	 * Sorts the queued bubbles by area, largest first, creates a MarkerObj for each in that order,
	 * then drops the list so the next pass starts empty. Does nothing when no bubble was queued.
	 */
	private void _createBubbleMarkerObjs()
	{
		if(m_bubbleMarkerInfo == null)
			return;
		Collections.sort(m_bubbleMarkerInfo, m_bubbleComparator);
		Iterator iter = m_bubbleMarkerInfo.iterator();
		do
		{
			if(!iter.hasNext())
				break;
			Object temp[] = (Object[])iter.next();
			Detectiv detectiv = (Detectiv)temp[0];
			IdentObj idobj = (IdentObj)temp[1];
			MarkerTemplate template = (MarkerTemplate)temp[2];
			Point position = (Point)temp[3];
			int width = ((Integer)temp[4]).intValue();
			int height = ((Integer)temp[5]).intValue();
			BlackBoxIF bb = (BlackBoxIF)temp[6];
			Rectangle limitRegion = (Rectangle)temp[7];
			boolean isDataMarker = ((Boolean)temp[8]).booleanValue();
			new MarkerObj(detectiv, idobj, template, position, width, height, bb, limitRegion, isDataMarker);
		} while(true);
		m_bubbleMarkerInfo = null;
	}

	/**
	 * Adds a square marker with transparent fill at each OK point of series of the given type,
	 * using the same data-marker identifier as visible markers. Polar and radar charts keep every
	 * point, while other charts skip points outside the axis range.
	 */
	protected void drawTransparentMarkers(int whichSeriesType)
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		MarkerTemplate template = MarkerTemplateArray.PRESET_SQUARE;
		Dimension markerSize = getTransparentMarkerDimension();
		label0:
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			if(m_seriesTypes[iSeries] != whichSeriesType)
				continue;
			groupEnum.reset();
			RelativeAxisObj axis = whichAxisForSeries(iSeries, null);
			double axisMax = axis.getMaxValue();
			double axisMin = axis.getMinValue();
			int axisExtreme = (int)axis.getValueCoord(axisMax);
			int axisMinExtreme = (int)axis.getValueCoord(axisMin);
			// The extreme coordinates are swapped on descending axes, so axisExtreme and
			// axisMinExtreme keep their roles in the range test below.
			if(axis.isDescending())
			{
				int temp = axisExtreme;
				axisExtreme = axisMinExtreme;
				axisMinExtreme = temp;
			}
			do
			{
				if(!groupEnum.hasMoreElements())
					continue label0;
				int iGroup = groupEnum.nextGroup();
				PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
				if(!m_dataOK[iSeries][iGroup])
					continue;
				if(!m_gt.isPolar() && !m_gt.isRadarType() && (m_numYCoords[iSeries][iGroup] > axisExtreme || m_numYCoords[iSeries][iGroup] < axisMinExtreme))
					continue;
				IdentObj seriesID = new IdentObj(259, iSeries, iGroup);
				SimpleBlackBoxObj bbo = new SimpleBlackBoxObj(m_Perspective, seriesID, false);
				bbo.setTransparentFillColor(true);
				Point ptCoord = getCoords(iSeries, iGroup);
				new MarkerObj(m_Detectiv, seriesID, template, ptCoord, markerSize.width, markerSize.height, bbo, null, true, false, 0, 0, 0, false);
			} while(true);
		} while(true);
	}

	/**
	 * A transparent marker size of 0 means the default marker size is used. The larger device
	 * dimension is then scaled down so the marker is square in pixels. Example: 200 VC units
	 * mapping to 40 pixels wide and 20 high give a width of 200 * 20 / 40 = 100.
	 */
	protected Dimension getTransparentMarkerDimension()
	{
		int transparentMarkerSize = m_Perspective.getTransparentMarkerSize();
		int iMarkerWidth;
		int iMarkerHeight;
		if(transparentMarkerSize == 0)
			iMarkerHeight = iMarkerWidth = m_Perspective.getMarkerSizeDefault();
		else
			iMarkerHeight = iMarkerWidth = transparentMarkerSize;
		double dwidth;
		double dheight;
		dwidth = m_Perspective.m_VC.virtToDestWidth((double)iMarkerWidth);
		dheight = m_Perspective.m_VC.virtToDestHeight((double)iMarkerHeight);
		if(dwidth > dheight)
			iMarkerWidth = (int)(((double)iMarkerWidth * dheight) / dwidth);
		else
			iMarkerHeight = (int)(((double)iMarkerHeight * dwidth) / dheight);
		return new Dimension(iMarkerWidth, iMarkerHeight);
	}

	/**
	 * Draws the depth markers of every enumerated series, then creates the queued bubbles once,
	 * largest first. A positive depth radius and a frame are required, otherwise an
	 * AssertionException is thrown. drawFrontMarkers is passed on as the negation of the back-only
	 * flag.
	 */
	protected void drawAllMarkersWithDepth(boolean drawFrontMarkers)
	{
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		if(!m_bMarkerDisplay && !m_gt.isPolar() && !m_gt.isRadarType() && !m_gt.isScatter() && !m_gt.isBubble())
			return;
		if(m_nDepthRadius <= 0)
			throw new AssertionException("Can't draw 2.5D markers without positive DepthRadius");
		if(m_Frame == null)
			throw new AssertionException("Can't draw 2.5D markers without m_Frame");
		while(seriesEnum.hasMoreElements())
		{
			int iSeries = seriesEnum.nextSeries();
			drawMarkersWithDepth(iSeries, drawFrontMarkers);
		}
		if(m_gt.isBubble())
			_createBubbleMarkerObjsWithDepth();
	}

	/**
	 * Creates depth markers for one line series at its depth plane. Non-bubble markers carry a
	 * back offset and the depth angle; bubbles are queued for _createBubbleMarkerObjsWithDepth.
	 * The marker-display check and the depth preconditions are repeated, so it can also be called
	 * on its own.
	 */
	protected void drawMarkersWithDepth(int iSeries, boolean drawFrontMarkers)
	{
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		int width = 0;
		int height = 0;
		boolean backOnly = !drawFrontMarkers;
		if(!m_bMarkerDisplay && !m_gt.isPolar() && !m_gt.isRadarType() && !m_gt.isScatter() && !m_gt.isBubble())
			return;
		RelativeAxisObj axis = whichAxisForSeries(iSeries, null);
		IdentObj axisID = axis.getAxisIdentObj();
		MarkerTemplate markerShape = null;
		if(m_nDepthRadius <= 0)
			throw new AssertionException("Can't draw 2.5D markers without positive DepthRadius");
		if(m_Frame == null)
			throw new AssertionException("Can't draw 2.5D markers without m_Frame");
		PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
		if(m_seriesTypes[iSeries] != 2)
			return;
		markerShape = getMarkerShape(m_Perspective.getSeries(iSeries % m_nSeriesLooping));
		// Marker type 2 is replaced by the preset depth circle, and bubble charts then override
		// the shape as in drawMarkers.
		if(markerShape.m_markerType == 2)
			markerShape = MarkerTemplateArray.PRESET_DEPTHCIRCLE;
		if(m_gt.isBubble() && !m_Perspective.getUseDefaultBubbleMarker())
			markerShape = MarkerTemplateArray.PRESET_BUBBLE;
		int backPosX = 0;
		int backPosY = 0;
		Point backOffset = null;
		Point frontOffsetRight = null;
		int backOffsetX = 0;
		int backOffsetY = 0;
		// The back offset is three times the distance between the series' front and back depth
		// offsets. Example: front (12, -8) and back (8, -6) differ by (4, -2), giving back offsets
		// 12 and -6.
		if(m_nDepthRadius > 0 && m_nDepthPlanes > 0)
		{
			double frontOffsetLeft = calcFrontOffset(m_seriesPlanes[iSeries], m_nDepthPlanes);
			frontOffsetRight = m_Frame.getDepthOffset(frontOffsetLeft);
			double backOffsetLeft = calcBackOffset(m_seriesPlanes[iSeries], m_nDepthPlanes);
			backOffset = m_Frame.getDepthOffset(backOffsetLeft);
			backPosX = frontOffsetRight.x - backOffset.x;
			backPosY = frontOffsetRight.y - backOffset.y;
			backOffsetX = 3 * backPosX;
			backOffsetY = 3 * backPosY;
		} else
		{
			frontOffsetRight = new Point();
			backOffset = new Point();
			backOffsetX = 0;
			backOffsetY = 0;
		}
		groupEnum.reset();
		double axisMax = axis.getMaxValue();
		double axisMin = axis.getMinValue();
		int axisExtreme = (int)axis.getValueCoord(axisMax);
		int axisMinExtreme = (int)axis.getValueCoord(axisMin);
		do
		{
			if(!groupEnum.hasMoreElements())
				break;
			int iGroup = groupEnum.nextGroup();
			PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
			if(m_dataOK[iSeries][iGroup])
				if(!m_gt.isBLAType() || m_numYCoords[iSeries][iGroup] <= axisExtreme && m_numYCoords[iSeries][iGroup] >= axisMinExtreme)
				{
					Point ptCoord = getCoords(iSeries, iGroup);
					// The marker is moved to the front of the series' depth plane by subtracting
					// the front offset. A new Point is built for this.
					ptCoord = new Point(ptCoord.x - frontOffsetRight.x, ptCoord.y - frontOffsetRight.y);
					width = getMarkerSize(iSeries, iGroup);
					height = width;
					if(m_bSquareMarkers)
					{
						double dwidth = m_Perspective.m_VC.virtToDestWidth((double)width);
						double dheight = m_Perspective.m_VC.virtToDestHeight((double)height);
						if(dwidth > dheight)
							width = (int)(((double)width * dheight) / dwidth);
						else
							height = (int)(((double)height * dwidth) / dheight);
					}
					BlackBoxIF bb = assignSeriesColor(iSeries, iGroup);
					IdentObj idobj = new IdentObj(259, iSeries, iGroup);
					idobj.setMiscID(0);
					if(m_gt.isBubble())
						_addBubbleMarkerWithDepth(m_Detectiv, idobj, markerShape, ptCoord, width, height, bb, m_rClip, true, true, backOffsetX, backOffsetY, m_nDepthAngle);
					else
						new MarkerObj(m_Detectiv, idobj, markerShape, ptCoord, width, height, bb, null, true, backOnly, backOffsetX, backOffsetY, m_nDepthAngle);
				}
		} while(true);
	}

	/**
	 * Depth version of _addBubbleMarker. It uses the same first nine slots, so the comparator
	 * works for both, plus back-only, back offsets and depth angle in slots 9 to 12.
	 */
	private void _addBubbleMarkerWithDepth(Detectiv detectiv, IdentObj idobj, MarkerTemplate template, Point position, int width, int height, BlackBoxIF bb, 
	Rectangle limitRegion, boolean isDataMarker, boolean backOnly, int backOffsetX, int backOffsetY, 
	int depthAngle)
	{
		if(m_bubbleMarkerInfo == null)
			m_bubbleMarkerInfo = new ArrayList(m_nTotalGroups * m_nTotalSeries);
		Object temp[] = new Object[13];
		temp[0] = detectiv;
		temp[1] = idobj;
		temp[2] = template;
		temp[3] = position;
		temp[4] = new Integer(width);
		temp[5] = new Integer(height);
		temp[6] = bb;
		temp[7] = limitRegion;
		temp[8] = new Boolean(isDataMarker);
		temp[9] = new Boolean(backOnly);
		temp[10] = new Integer(backOffsetX);
		temp[11] = new Integer(backOffsetY);
		temp[12] = new Integer(depthAngle);
		m_bubbleMarkerInfo.add(temp);
	}

	/**
	 * Same sorting and creation as _createBubbleMarkerObjs, also reading slots 9 to 12 for the
	 * depth arguments.
	 */
	private void _createBubbleMarkerObjsWithDepth()
	{
		if(m_bubbleMarkerInfo == null)
			return;
		Collections.sort(m_bubbleMarkerInfo, m_bubbleComparator);
		Iterator iter = m_bubbleMarkerInfo.iterator();
		do
		{
			if(!iter.hasNext())
				break;
			Object temp[] = (Object[])iter.next();
			Detectiv detectiv = (Detectiv)temp[0];
			IdentObj idobj = (IdentObj)temp[1];
			MarkerTemplate template = (MarkerTemplate)temp[2];
			Point position = (Point)temp[3];
			int width = ((Integer)temp[4]).intValue();
			int height = ((Integer)temp[5]).intValue();
			BlackBoxIF bb = (BlackBoxIF)temp[6];
			Rectangle limitRegion = (Rectangle)temp[7];
			boolean isDataMarker = ((Boolean)temp[8]).booleanValue();
			boolean backOnly = ((Boolean)temp[9]).booleanValue();
			int backOffsetX = ((Integer)temp[10]).intValue();
			int backOffsetY = ((Integer)temp[11]).intValue();
			int depthAngle = ((Integer)temp[12]).intValue();
			new MarkerObj(detectiv, idobj, template, position, width, height, bb, limitRegion, isDataMarker, backOnly, backOffsetX, backOffsetY, depthAngle);
		} while(true);
		m_bubbleMarkerInfo = null;
	}

	/**
	 * Depth version of drawTransparentMarkers for one series: square markers with transparent
	 * fill, moved by the series' front depth offset and given back offsets of zero. A positive
	 * depth radius and a frame are required. Polar and radar charts keep points outside the axis
	 * range.
	 */
	protected void drawTransparentMarkersWithDepth(int iSeries, int whichSeriesType)
	{
		GroupsEnumerator groupEnum = getResetGroupsEnumerator();
		Point ptCoord = new Point();
		Point backOffset = null;
		Point frontOffsetRight = null;
		if(m_nDepthRadius <= 0)
			throw new AssertionException("Can't draw 2.5D markers without positive DepthRadius");
		if(m_Frame == null)
			throw new AssertionException("Can't draw 2.5D markers without m_Frame");
		PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
		MarkerTemplate marker = MarkerTemplateArray.PRESET_SQUARE;
		Dimension markerSize = getTransparentMarkerDimension();
		if(m_seriesTypes[iSeries] != whichSeriesType)
			return;
		if(m_nDepthRadius > 0 && m_nDepthPlanes > 0)
		{
			double frontOffsetLeft = calcFrontOffset(m_seriesPlanes[iSeries], m_nDepthPlanes);
			frontOffsetRight = m_Frame.getDepthOffset(frontOffsetLeft);
			double backOffsetLeft = calcBackOffset(m_seriesPlanes[iSeries], m_nDepthPlanes);
			backOffset = m_Frame.getDepthOffset(backOffsetLeft);
		} else
		{
			frontOffsetRight = new Point();
			backOffset = new Point();
		}
		int backOffsetX = 0;
		int backOffsetY = 0;
		groupEnum.reset();
		RelativeAxisObj axis = whichAxisForSeries(iSeries, null);
		double axisMax = axis.getMaxValue();
		double axisMin = axis.getMinValue();
		int axisExtreme = (int)axis.getValueCoord(axisMax);
		int axisMinExtreme = (int)axis.getValueCoord(axisMin);
		if(axis.isDescending())
		{
			int temp = axisExtreme;
			axisExtreme = axisMinExtreme;
			axisMinExtreme = temp;
		}
		do
		{
			if(!groupEnum.hasMoreElements())
				break;
			int iGroup = groupEnum.nextGroup();
			PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
			if(m_dataOK[iSeries][iGroup])
				if(m_gt.isPolar() || m_gt.isRadarType() || m_numYCoords[iSeries][iGroup] <= axisExtreme && m_numYCoords[iSeries][iGroup] >= axisMinExtreme)
				{
					Point coord = getCoords(iSeries, iGroup);
					ptCoord.x = coord.x - frontOffsetRight.x;
					ptCoord.y = coord.y - frontOffsetRight.y;
					IdentObj seriesID = new IdentObj(259, iSeries, iGroup);
					seriesID.setMiscID(0);
					SimpleBlackBoxObj bbo = new SimpleBlackBoxObj(m_Perspective, seriesID, false);
					bbo.setTransparentFillColor(true);
					// ptCoord is one Point reused for every group, with only its fields rewritten
					// each time.
					new MarkerObj(m_Detectiv, seriesID, marker, ptCoord, markerSize.width, markerSize.height, bbo, null, true, true, backOffsetY, backOffsetX, m_nDepthAngle, false);
				}
		} while(true);
	}

	/**
	 * Scans the data to find the value range of one axis under a scaling method. Method 1 tests
	 * each value; 2 tests running stack sums per group; 5 tests waterfall-style sums carried
	 * across groups; 3 always returns 0 to 1; 4 tests every X1 value. Along the way it sets the
	 * sign, zero and null flags that calc clears. Any other method throws an AssertionException.
	 */
	protected MinMaxObj findLimits(int axisType, int scaling_type, boolean zeroInclude, MinMaxObj affectedByMM)
	{
		double pseudoPrevStackedCumulativeVal = 0.0D;
		int bubbleCount = 0;
		// A pre-scaled range, when one exists, is returned without scanning the data.
		MinMaxObj limits = findPreScaledLimits(axisType, scaling_type, zeroInclude);
		if(limits != null)
			return limits;
		limits = new MinMaxObj(zeroInclude);
		DataFormat df = m_Access.getDataFormat();
		int n_cols = df.getNumDataItems();
		int seriesAxisTypes[] = new int[m_nTotalSeries];
		for(int iSeries = 0; iSeries < m_nTotalSeries; iSeries++)
			seriesAxisTypes[iSeries] = getAxisAssignment(iSeries);

		// Lets subclasses seed the limits before any data is tested. The base implementation
		// leaves them unchanged.
		setNonDataLimits(limits);
		if(scaling_type == 1)
		{
			for(int iSeries = 0; iSeries < m_nTotalSeries; iSeries++)
			{
				// Axis codes 0 to 4 take only the series assigned to that axis. Any other code,
				// such as 7 for X1, takes every series, and the data item filter below picks the
				// values.
				if(axisType != 0 && axisType != 1 && axisType != 2 && axisType != 3 && axisType != 4 || 
					seriesAxisTypes[iSeries] == axisType)
				{
					// Scanning Y2 sets m_dualY and scanning X1 sets m_XY. Once both are set they
					// collapse into m_dualYX, and the two separate flags are cleared.
					if(axisType == 1)
						m_dualY = true;
					if(axisType == 7)
						m_XY = true;
					if(m_dualY && m_XY)
					{
						m_dualYX = true;
						m_dualY = false;
						m_XY = false;
					}
					for(int iGroup = 0; iGroup < m_nTotalGroups; iGroup++)
					{
						for(int iDataItem = 0; iDataItem < n_cols; iDataItem++)
						{
							DataItem di = df.getDataItem(iDataItem);
							if(!di.ignoreInScaling() && AxisTemplate.isSameType(di.getAssocAxis(), axisType))
							{
								DatumObj dataPoint = getDataValue(iSeries, iGroup, di);
								double real_val = dataPoint.m_fValue;
								// A zero that is not OK counts as a null value for its axis.
								if(real_val == 0.0D && !dataPoint.m_bOK)
									if(axisType == 0)
										m_nullValY1 = true;
									else
									if(axisType == 1)
										m_nullValY2 = true;
									else
									if(axisType == 7)
										m_nullValX1 = true;
								// Values that are not OK never reach the limits.
								if(!dataPoint.m_bOK)
									continue;
								// Log-rejected values set the zero or negative flag and are
								// skipped. For axes other than 0, 1 and 7 they fall through and
								// are still tested.
								if(real_val <= 0.0D && isBadValueInLogscale(axisType, real_val))
								{
									if(axisType == 0)
									{
										if(real_val == 0.0D && dataPoint.m_bOK)
											m_zeroValY1 = true;
										else
										if(real_val == 0.0D && !dataPoint.m_bOK)
											m_nullValY1 = true;
										else
											m_negativeValY1 = true;
										continue;
									}
									if(axisType == 1)
									{
										if(real_val == 0.0D && dataPoint.m_bOK)
											m_zeroValY2 = true;
										else
										if(real_val == 0.0D && !dataPoint.m_bOK)
											m_nullValY2 = true;
										else
											m_negativeValY2 = true;
										continue;
									}
									if(axisType == 7)
									{
										if(real_val == 0.0D && dataPoint.m_bOK)
											m_zeroValX1 = true;
										else
										if(real_val == 0.0D && !dataPoint.m_bOK)
											m_nullValX1 = true;
										else
											m_negativeValX1 = true;
										continue;
									}
								} else
								{
									if(axisType == 0)
										m_positiveValY1 = true;
									else
									if(axisType == 1)
										m_positiveValY2 = true;
									else
									if(axisType == 7)
										m_positiveValX1 = true;
								}
								// With affectedByMM given, only values within its adjusted range
								// are tested.
								if(affectedByMM == null || !(real_val < affectedByMM.getAdjMin()) && !(real_val > affectedByMM.getAdjMax()))
									limits.testRawValue(real_val);
							}
						}

					}

				}
			}

		} else
		if(scaling_type == 2)
		{
			SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
			GroupsEnumerator groupEnum = getResetGroupsEnumerator();
			DatumObj dataPoint = null;
			while(groupEnum.hasMoreElements()) 
			{
				int iGroup = groupEnum.nextGroup();
				PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
				SumObj stackingObj = new SumObj();
				seriesEnum.reset();
				while(seriesEnum.hasMoreElements())
				{
					int iSeries = seriesEnum.nextSeries();
					PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
					if(axisType != 0 && axisType != 1 && axisType != 2 && axisType != 3 && axisType != 4 || 
						seriesAxisTypes[iSeries] == axisType)
					{
						double real_val_this_time;
						if(axisType == 1)
							m_dualY = true;
						if(axisType == 7)
							m_XY = true;
						if(m_dualY && m_XY)
						{
							m_dualYX = true;
							m_dualY = false;
							m_XY = false;
						}
						for(int iDataItem = 0; iDataItem < n_cols; iDataItem++)
						{
							DataItem di = df.getDataItem(iDataItem);
							if(!di.ignoreInScaling() && AxisTemplate.isSameType(di.getAssocAxis(), axisType))
							{
								dataPoint = getDataValue(iSeries, iGroup, di);
								real_val_this_time = dataPoint.m_fValue;
								if(real_val_this_time == 0.0D && !dataPoint.m_bOK)
									if(axisType == 0)
										m_nullValY1 = true;
									else
									if(axisType == 1)
										m_nullValY2 = true;
									else
									if(axisType == 7)
										m_nullValX1 = true;
								if(!dataPoint.m_bOK)
									continue;
								if(real_val_this_time <= 0.0D && isBadValueInLogscale(axisType, real_val_this_time))
								{
									if(axisType == 0)
									{
										if(real_val_this_time == 0.0D && dataPoint.m_bOK)
											m_zeroValY1 = true;
										else
										if(real_val_this_time == 0.0D && !dataPoint.m_bOK)
											m_nullValY1 = true;
										else
											m_negativeValY1 = true;
										continue;
									}
									if(axisType == 1)
									{
										if(real_val_this_time == 0.0D && dataPoint.m_bOK)
											m_zeroValY2 = true;
										else
										if(real_val_this_time == 0.0D && !dataPoint.m_bOK)
											m_nullValY2 = true;
										else
											m_negativeValY2 = true;
										continue;
									}
									if(axisType == 7)
									{
										if(real_val_this_time == 0.0D && dataPoint.m_bOK)
											m_zeroValX1 = true;
										else
										if(real_val_this_time == 0.0D && !dataPoint.m_bOK)
											m_nullValX1 = true;
										else
											m_negativeValX1 = true;
										continue;
									}
								} else
								{
									if(axisType == 0)
										m_positiveValY1 = true;
									else
									if(axisType == 1)
										m_positiveValY2 = true;
									else
									if(axisType == 7)
										m_positiveValX1 = true;
								}
								// Sums are kept apart by sign, by whether the axis code is 1, and
								// by series type, the same way calcDataStacked keeps them.
								boolean isPositive = real_val_this_time >= 0.0D;
								boolean onRightAxis = axisType == 1;
								int seriesType = m_seriesTypes[iSeries];
								real_val_this_time = stackingObj.getSum(isPositive, onRightAxis, seriesType) + real_val_this_time;
								stackingObj.setSum(isPositive, onRightAxis, seriesType, real_val_this_time);
								limits.testRawValue(real_val_this_time);
							}
						}

					}
				}
			}
		} else
		if(scaling_type == 5)
		{
			SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
			GroupsEnumerator groupEnum = getResetGroupsEnumerator();
			DatumObj dataPoint = null;
			while(groupEnum.hasMoreElements()) 
			{
				int iGroup = groupEnum.nextGroup();
				PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_nTotalGroups);
				SumObj stackingObj = new SumObj();
				seriesEnum.reset();
				while(seriesEnum.hasMoreElements())
				{
					int iSeries = seriesEnum.nextSeries();
					PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
					if(axisType != 0 && axisType != 1 && axisType != 2 && axisType != 3 && axisType != 4 || 
						seriesAxisTypes[iSeries] == axisType)
					{
						double real_val_this_time;
						// Waterfall scaling. Each group has its own SumObj, and the total reached
						// by the last enumerated series is carried into the next group. Example:
						// group A values 5 and 3 test 5 and 8; group B value 2 then tests 10. No
						// flags are set in this mode.
						for(int iDataItem = 0; iDataItem < n_cols; iDataItem++)
						{
							DataItem di = df.getDataItem(iDataItem);
							if(di.ignoreInScaling() || !AxisTemplate.isSameType(di.getAssocAxis(), axisType))
								continue;
							dataPoint = getDataValue(iSeries, iGroup, di);
							real_val_this_time = dataPoint.m_fValue;
							if(!dataPoint.m_bOK)
								continue;
							// After the first stored value of a group, values of the opposite sign
							// are flipped. For example, with a first value of 5, a later -3 is
							// summed as 3.
							if(!stackingObj.m_bFirstTime)
								if(stackingObj.m_bFirstSetIsPositive == real_val_this_time < 0.0D)
									real_val_this_time = -real_val_this_time;
							if(real_val_this_time <= 0.0D && isBadValueInLogscale(axisType, real_val_this_time))
								continue;
							boolean isPositive = real_val_this_time >= 0.0D;
							boolean onRightAxis = axisType == 1;
							int seriesType = m_seriesTypes[iSeries];
							real_val_this_time = stackingObj.getSum(isPositive, onRightAxis, seriesType) + real_val_this_time;
							stackingObj.setSum(isPositive, onRightAxis, seriesType, real_val_this_time);
							// pseudoPrevStackedCumulativeVal holds the carried total from earlier groups. It is 0
							// while the first group is being processed.
							real_val_this_time += pseudoPrevStackedCumulativeVal;
							limits.testRawValue(real_val_this_time);
							// Each group starts where the previous group's total ended
							if(iSeries == seriesEnum.getLastSeries())
								pseudoPrevStackedCumulativeVal = real_val_this_time;
						}

					}
				}
			}
		} else
		if(scaling_type == 3)
		{
			// Bubble scaling always returns limits 0 to 1. The data is scanned only for flags, and
			// the first negative value sets m_negativeVal and returns at once.
			for(int iSeries = 0; iSeries < m_nTotalSeries; iSeries++)
			{
				if(axisType != 0 && axisType != 1 && axisType != 2 && axisType != 3 && axisType != 4 || 
					seriesAxisTypes[iSeries] == axisType)
					for(int iGroup = 0; iGroup < m_nTotalGroups; iGroup++)
					{
						for(int iDataItem = 0; iDataItem < n_cols; iDataItem++)
						{
							DataItem di = df.getDataItem(iDataItem);
							if(!di.ignoreInScaling() && AxisTemplate.isSameType(di.getAssocAxis(), axisType))
							{
								DatumObj dataPoint = getDataValue(iSeries, iGroup, di);
								double real_val = dataPoint.m_fValue;
								if(!dataPoint.m_bOK)
									continue;
								if(real_val < 0.0D)
								{
									m_negativeVal = true;
									limits.testRawValue(1.0D);
									limits.testRawValue(0.0D);
									return limits;
								}
								if(real_val == 0.0D && dataPoint.m_bOK)
								{
									m_zeroVal = true;
									bubbleCount++;
								}
								if(real_val > 0.0D)
									m_positiveVal = true;
							}
						}

					}

			}

			limits.testRawValue(1.0D);
			limits.testRawValue(0.0D);
		} else
		if(scaling_type == 4)
		{
			// Only X1 (axis code 7) may use this method. Every data item not ignored in scaling is
			// tested, whatever its associated axis.
			for(int iSeries = 0; iSeries < m_nTotalSeries; iSeries++)
			{
				for(int iGroup = 0; iGroup < m_nTotalGroups; iGroup++)
				{
					if(axisType != 7)
						throw new AssertionException("FindLimit should not be called for Y1 axis");
					for(int iDataItem = 0; iDataItem < n_cols; iDataItem++)
					{
						DataItem di = df.getDataItem(iDataItem);
						if(!di.ignoreInScaling())
						{
							DatumObj dataPoint = getDataValue(iSeries, iGroup, di);
							double real_val = dataPoint.m_fValue;
							if(!dataPoint.m_bOK)
								continue;
							if(real_val <= 0.0D && isBadValueInLogscale(axisType, real_val))
								continue;
							limits.testRawValue(real_val);
						}
					}

				}

			}

		} else
		{
			throw new AssertionException(1, 5, scaling_type);
		}
		return limits;
	}

	/**
	 * Returns zero's coordinate when the chart scales from zero, or when the axis has negative
	 * data outside absolute mode. Otherwise returns the axis' own base coordinate.
	 */
	public int getBaseCoord(int iSeries)
	{
		boolean zeroBased = false;
		int ret = 0;
		RelativeAxisObj axis = whichAxisForSeries(iSeries, null);
		if(m_Perspective.getScaleFromZero() || axis.hasNegData() && !m_bAbsolute)
			zeroBased = true;
		if(zeroBased)
			ret = (int)axis.getValueCoord(0.0D);
		else
			ret = (int)axis.getBaseCoord();
		return ret;
	}

	public int getDataCoord(int whichSeries, int iGroup)
	{
		return getDataCoord(whichSeries, iGroup, DataItem.DI_GENERAL, false);
	}

	/**
	 * With bCumulative, the coordinate stored by the calc pass is returned. Otherwise the raw
	 * value is mapped on the series' axis, which must not be null.
	 */
	public int getDataCoord(int whichSeries, int iGroup, DataItem di, boolean bCumulative)
	{
		RelativeAxisObj axis = whichAxisForSeries(whichSeries, di);
		double real_val = getDataValue(whichSeries, iGroup, di).m_fValue;
		int coord;
		if(bCumulative)
			coord = getDataCoordCum(whichSeries, iGroup, di);
		else
			coord = (int)axis.getValueCoord(real_val);
		return coord;
	}

	public int getDataCoordCum(int whichSeries, int iGroup, DataItem di)
	{
		return m_numYCoords[whichSeries][iGroup];
	}

	/**
	 * Maps a coordinate back to a value on the series' general axis. The group argument does not
	 * affect the result.
	 */
	public double getDataFromCoord(int whichSeries, int iGroup, int coord)
	{
		double ret = 0.0D;
		ret = whichAxisForSeries(whichSeries, DataItem.DI_GENERAL).getValueFromCoord(coord);
		return ret;
	}

	public double getDataFromCoord(int whichSeries, int iGroup, DataItem di, int coord)
	{
		double ret = 0.0D;
		ret = whichAxisForSeries(whichSeries, di).getValueFromCoord(coord);
		return ret;
	}

	/**
	 * Area risers outside absolute mode plot negative values by magnitude. For example -7 becomes
	 * 7, and the OK flag is kept.
	 */
	public DatumObj getDataValue(int iSeries, int iGroup, DataItem di)
	{
		DatumObj dataPoint = super.getDataValue(iSeries, iGroup, di);
		double real_val = dataPoint.m_fValue;
		boolean isOk = dataPoint.m_bOK;
		if(m_gt.isRiserArea() && !m_bAbsolute && real_val < 0.0D)
			dataPoint = new DatumObj(-real_val, isOk);
		return dataPoint;
	}

	/**
	 * Same adjustment for the general data value, so area risers outside absolute mode use the
	 * magnitude of negative values.
	 */
	public DatumObj getDataValue(int iSeries, int iGroup)
	{
		DatumObj dataPoint = super.getDataValue(iSeries, iGroup);
		double real_val = dataPoint.m_fValue;
		boolean isOk = dataPoint.m_bOK;
		if(m_gt.isRiserArea() && !m_bAbsolute && real_val < 0.0D)
			dataPoint = new DatumObj(-real_val, isOk);
		return dataPoint;
	}

	/**
	 * Only X1, Y1 and Y2 are checked. A null or other axis yields NaN.
	 */
	public double getAutoLowerSplitValue(IdentObj axisID)
	{
		if(axisID == null)
			return (0.0D / 0.0D);
		if(m_X1Axis != null && axisID.equals(m_X1Axis.getAxisIdentObj()))
			return m_X1Axis.getAutoLowerSplitValue();
		if(m_Y1Axis != null && axisID.equals(m_Y1Axis.getAxisIdentObj()))
			return m_Y1Axis.getAutoLowerSplitValue();
		if(m_Y2Axis != null && axisID.equals(m_Y2Axis.getAxisIdentObj()))
			return m_Y2Axis.getAutoLowerSplitValue();
		else
			return (0.0D / 0.0D);
	}

	/**
	 * Same lookup as getAutoLowerSplitValue, for the higher split value, with NaN for a null or
	 * other axis.
	 */
	public double getAutoHigherSplitValue(IdentObj axisID)
	{
		if(axisID == null)
			return (0.0D / 0.0D);
		if(m_X1Axis != null && axisID.equals(m_X1Axis.getAxisIdentObj()))
			return m_X1Axis.getAutoHigherSplitValue();
		if(m_Y1Axis != null && axisID.equals(m_Y1Axis.getAxisIdentObj()))
			return m_Y1Axis.getAutoHigherSplitValue();
		if(m_Y2Axis != null && axisID.equals(m_Y2Axis.getAxisIdentObj()))
			return m_Y2Axis.getAutoHigherSplitValue();
		else
			return (0.0D / 0.0D);
	}

	public int getMarkerSize(int whichSeries, int iGroup)
	{
		return m_Perspective.getMarkerSize(whichSeries, iGroup);
	}

	public MarkerTemplate getMarkerShape(IdentObj templateSeriesID)
	{
		return m_Perspective.getMarkerTemplate(templateSeriesID);
	}

	/**
	 * Unless exact coloring by height is set, snaps the value to a Y1 numeric label. It takes the
	 * first label whose midpoint with the next label lies above the value, or the last label when
	 * none does. Example with labels 0, 10 and 20: 4 gives 0, 7 gives 10, 18 gives 20. At least
	 * two labels are required.
	 */
	public double getQuantizedDataValue(int iSeries, int iGroup, DataItem di)
	{
		double real_val = getDataValue(iSeries, iGroup, di).m_fValue;
		if(!m_Perspective.getExactColorByHeight())
		{
			Vector vec = m_Y1Axis.getNumericLabelsAsDouble();
			int numberOfLabels = vec.size();
			PfjAssert.pfjAssert(numberOfLabels > 1);
			boolean foundSlot = false;
			for(int i = 1; i < numberOfLabels && !foundSlot; i++)
			{
				double prev_label = ((Double)vec.elementAt(i - 1)).doubleValue();
				double this_label = ((Double)vec.elementAt(i)).doubleValue();
				if(real_val < (prev_label + this_label) / 2D)
				{
					real_val = prev_label;
					foundSlot = true;
				}
			}

			if(!foundSlot)
				real_val = ((Double)vec.elementAt(numberOfLabels - 1)).doubleValue();
		}
		return real_val;
	}

	public RelativeAxisObj getX1Axis()
	{
		return m_X1Axis;
	}

	public RelativeAxisObj getY1Axis()
	{
		return m_Y1Axis;
	}

	public RelativeAxisObj getY2Axis()
	{
		return m_Y2Axis;
	}

	public RelativeAxisObj getO1Axis()
	{
		return m_O1Axis;
	}

	/**
	 * Clears O1, X1, Y1, Y2 and Z1 so createAxes starts without old axes. Y3 to Y5 are only
	 * replaced when their axis is created.
	 */
	public void init(Perspective perspective)
	{
		super.init(perspective);
		m_O1Axis = null;
		m_X1Axis = null;
		m_Y1Axis = null;
		m_Y2Axis = null;
		m_Z1Axis = null;
	}

	protected boolean isAxisAscending(int whichSeries)
	{
		return whichAxisForSeries(whichSeries, DataItem.DI_GENERAL).isAscending();
	}

	/**
	 * True when any series from a fresh enumerator has series type 1. The loop stops at the first
	 * one found.
	 */
	public boolean isComboWithBar()
	{
		boolean bRet = false;
		SeriesEnumerator seriesEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
		while(seriesEnum.hasMoreElements() && !bRet) 
		{
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			if(m_seriesTypes[iSeries] == 1)
				bRet = true;
		}
		return bRet;
	}

	/**
	 * True when any series has a type other than 1. Graph type 102 always returns false.
	 */
	public boolean isComboWithNonBar()
	{
		boolean bRet = false;
		if(m_Perspective.getGraphType() == 102)
			return false;
		SeriesEnumerator seriesEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
		while(seriesEnum.hasMoreElements() && !bRet) 
		{
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			if(m_seriesTypes[iSeries] != 1)
				bRet = true;
		}
		return bRet;
	}

	/**
	 * Asks the perspective's zoom list whether a zoom is active.
	 */
	public boolean isZoomingArmed()
	{
		return m_Perspective.getZoomList().isCurrentlyZoomed();
	}

	/**
	 * Resets the shared enumerator and returns the first series it yields that has a lower index
	 * and the given axis assignment, or NO_PREVIOUS_SERIES (-2). Because the enumerator is shared,
	 * calls must not be nested.
	 */
	protected int prevSeriesForAxis(int iSeries, int axisType)
	{
		SeriesEnumerator seriesEnum = m_sEnumReverseForPrev;
		int iSeriesPrev = -2;
		seriesEnum.reset();
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeriesTry = seriesEnum.nextSeries();
			if(iSeriesTry < iSeries && getAxisAssignment(iSeriesTry) == axisType)
			{
				iSeriesPrev = iSeriesTry;
				break;
			}
		} while(true);
		return iSeriesPrev;
	}

	/**
	 * Like the simpler overload, but the earlier series must also have OK data in this group, the
	 * same series type, and lie on the same side of zero. A series counts as negative when its
	 * coordinate is below zero's coordinate or its value is negative. An axis code outside the
	 * handled set throws.
	 */
	protected int prevSeriesForAxis(int iSeries, int iGroup, int axisType, boolean portionUnderAxis)
	{
		SeriesEnumerator seriesEnum = m_sEnumReverseForPrev;
		int iSeriesPrev = -2;
		int typeSeries = m_seriesTypes[iSeries];
		seriesEnum.reset();
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeriesTry = seriesEnum.nextSeries();
			if(iSeriesTry >= iSeries)
				continue;
			int axisAssigned = getAxisAssignment(iSeriesTry);
			if(axisAssigned != axisType || !m_dataOK[iSeriesTry][iGroup])
				continue;
			RelativeAxisObj axis;
			switch(axisAssigned)
			{
			case 7:
				axis = m_X1Axis;
				break;

			case 0:
				axis = m_Y1Axis;
				break;

			case 1:
				axis = m_Y2Axis;
				break;

			case 2:
				axis = m_Y3Axis;
				break;

			case 3:
				axis = m_Y4Axis;
				break;

			case 4:
				axis = m_Y5Axis;
				break;

			case 8:
				axis = m_Z1Axis;
				break;

			default:
				throw new AssertionException((new StringBuffer("Invalid axis = ")).append(axisAssigned).toString());
			}
			int axisZeroCoord = (int)axis.getValueCoord(0.0D);
			boolean negIn = false;
			if(m_numYCoords[iSeriesTry][iGroup] < axisZeroCoord)
				negIn = true;
			else
			if(getDataValue(iSeriesTry, iGroup, DataItem.DI_GENERAL).m_fValue < 0.0D)
				negIn = true;
			if(negIn == portionUnderAxis && m_seriesTypes[iSeriesTry] == typeSeries)
			{
				iSeriesPrev = iSeriesTry;
				break;
			}
		} while(true);
		return iSeriesPrev;
	}

	/**
	 * Uses the axis object id as the axis assignment code, so it matches series assigned to that
	 * axis.
	 */
	protected int prevSeriesForAxis(int iSeries, int iGroup, RelativeAxisObj axis, boolean portionUnderAxis)
	{
		return prevSeriesForAxis(iSeries, iGroup, axis.getAxisObjID(), portionUnderAxis);
	}

	/**
	 * Uses the axis object id as the axis code for the overload without a group.
	 */
	protected int prevSeriesForAxis(int iSeries, RelativeAxisObj axis)
	{
		return prevSeriesForAxis(iSeries, axis.getAxisObjID());
	}

	/**
	 * Adds the value to the running sum for its sign, axis and series type, then returns the new
	 * total. If the axis ignores that total as off scale, the point is marked not OK and neither
	 * the sum nor the coordinate changes. Example: a positive Y1 sum of 10 plus 5 stores 15 and
	 * the coordinate of 15.
	 */
	protected double processOneStackedValue(int iSeries, int iGroup, RelativeAxisObj axis, double real_val, SumObj stackingObj)
	{
		boolean isPositive = real_val >= 0.0D;
		boolean isADualYAxis = axis == m_Y2Axis;
		int typeSeries = m_seriesTypes[iSeries];
		real_val = stackingObj.getSum(isPositive, isADualYAxis, typeSeries) + real_val;
		if(isIgnoredOffScale(axis, real_val))
		{
			m_dataOK[iSeries][iGroup] = false;
		} else
		{
			stackingObj.setSum(isPositive, isADualYAxis, typeSeries, real_val);
			m_numYCoords[iSeries][iGroup] = (int)axis.getValueCoord(real_val);
		}
		return real_val;
	}

	/**
	 * Releases O1, X1, Y1, Y2 and Z1 before the base class releases its own references.
	 */
	public void releaseReferences()
	{
		if(m_O1Axis != null)
			m_O1Axis.releaseReferences();
		if(m_X1Axis != null)
			m_X1Axis.releaseReferences();
		if(m_Y1Axis != null)
			m_Y1Axis.releaseReferences();
		if(m_Y2Axis != null)
			m_Y2Axis.releaseReferences();
		if(m_Z1Axis != null)
			m_Z1Axis.releaseReferences();
		super.releaseReferences();
	}

	/**
	 * True when the enumerated series use axis assignment 0 and also some other assignment. The
	 * scan stops as soon as both have been seen.
	 */
	public boolean seriesAssignedToBothAxes()
	{
		int hasPrimaryAxis = 0;
		int hasSecondaryAxis = 0;
		SeriesEnumerator seriesEnum = getResetSeriesEnumerator();
		do
		{
			if(!seriesEnum.hasMoreElements())
				break;
			int iSeries = seriesEnum.nextSeries();
			PfjAssert.pfjAssert(iSeries >= 0 && iSeries < m_nTotalSeries);
			int axisAssigned = getAxisAssignment(iSeries);
			hasPrimaryAxis |= axisAssigned == 0 ? 1 : 0;
			hasSecondaryAxis |= axisAssigned != 0 ? 1 : 0;
			if(hasPrimaryAxis != 0 && hasSecondaryAxis != 0)
				break;
		} while(true);
		return hasPrimaryAxis != 0 && hasSecondaryAxis != 0;
	}

	/**
	 * Hook called by findLimits before the data is tested. The base version adds nothing to the
	 * limits.
	 */
	public void setNonDataLimits(MinMaxObj affectedByMM)
	{
	}

	/**
	 * Maps an axis code to the axis field: 7 to X1, 0 to Y1, 1 to Y2, 2 to Y5-era codes as listed,
	 * 8 to Z1. Any other code returns null, and callers that dereference the result need a
	 * matching axis.
	 */
	protected RelativeAxisObj whichAxisForSeries(int whichSeries, DataItem di)
	{
		RelativeAxisObj relAxObj = null;
		switch(axisAssignedToSeries(whichSeries, di))
		{
		case 7:
			relAxObj = m_X1Axis;
			break;

		case 0:
			relAxObj = m_Y1Axis;
			break;

		case 1:
			relAxObj = m_Y2Axis;
			break;

		case 2:
			relAxObj = m_Y3Axis;
			break;

		case 3:
			relAxObj = m_Y4Axis;
			break;

		case 4:
			relAxObj = m_Y5Axis;
			break;

		case 8:
			relAxObj = m_Z1Axis;
			break;

		default:
			relAxObj = null;
			break;
		}
		return relAxObj;
	}

	/**
	 * Multi-Y charts use the series' axis assignment. Otherwise the data item's associated axis is
	 * used, falling back to the series assignment when it is 0 or the item is null. Example: an
	 * item associated with 7 gives 7, while a general item on a series assigned 1 gives 1.
	 */
	public int axisAssignedToSeries(int whichSeries, DataItem di)
	{
		int whichAxis = 0;
		if(m_gt.isMultiY())
		{
			whichAxis = getAxisAssignment(whichSeries);
		} else
		{
			if(di == null)
				whichAxis = 0;
			else
				whichAxis = di.getAssocAxis();
			if(whichAxis == 0)
				whichAxis = getAxisAssignment(whichSeries);
		}
		return whichAxis;
	}

	/**
	 * Chooses the ordinal axis type code in priority order: 6 when extending to the frame edge
	 * without bars; for bar risers, 0 in absolute mode or 3 for dual-Y stacked charts with series
	 * on both axes; 2 for area or marker risers; 10 for Pareto; otherwise 1.
	 */
	protected int whichOrdType()
	{
		int ordinalOrSplit = 1;
		if(m_bExtendToFrameEdge && !m_bIsThisAComboWithBar)
			ordinalOrSplit = 6;
		else
		if(m_gt.isRiserBar())
		{
			if(m_bAbsolute)
				ordinalOrSplit = 0;
			else
			if(m_bStacked && m_gt.isDualY() && !m_gt.isBipolar() && seriesAssignedToBothAxes())
				ordinalOrSplit = 3;
		} else
		if(m_gt.isRiserArea() || m_gt.isRiserMarker())
			ordinalOrSplit = 2;
		else
		if(m_gt.isParetoType())
			ordinalOrSplit = 10;
		return ordinalOrSplit;
	}

	/**
	 * Replaces every occurrence of strOld with strNew, searching again from the start after each
	 * replacement. Example: "a{v}b{v}" with "{v}" and "1" gives "a1b1".
	 */
	String ReplaceMacro(String strFrom, String strOld, String strNew)
	{
		String outStr = "";
		String mainStr1 = strFrom;
		for(int nPosition = mainStr1.indexOf(strOld); nPosition != -1; nPosition = mainStr1.indexOf(strOld))
		{
			outStr = mainStr1.substring(0, nPosition);
			outStr = (new StringBuffer(String.valueOf(outStr))).append(strNew).toString();
			outStr = (new StringBuffer(String.valueOf(outStr))).append(mainStr1.substring(nPosition + strOld.length(), mainStr1.length())).toString();
			mainStr1 = outStr;
		}

		return mainStr1;
	}

	/**
	 * Implementations must return a new Point on each call, because calcDataValuePosition and
	 * drawLines modify the point they get back.
	 */
	protected abstract Point getCoords(int i, int j);

	/**
	 * Builds a label from a template and per-item strings. calcDataAbsolute passes one formatted
	 * string per data item, in data format order.
	 */
	protected abstract String processDataTextTemplate(String as[], String s);

	static final CategoryIF LOG;

	/**
	 * Returned by prevSeriesForAxis when no earlier series qualifies, and tested by
	 * calcDataValuePosition.
	 */
	public static final int NO_PREVIOUS_SERIES = -2;

	static final int TWOD_MARKER_FIXUP = 3;

	/**
	 * Ordinal axis. It exists only when the axis descriptor has O1, and then X1 is not built.
	 */
	RelativeAxisObj m_O1Axis;

	RelativeAxisObj m_X1Axis;

	RelativeAxisObj m_Y1Axis;

	RelativeAxisObj m_Y2Axis;

	RelativeAxisObj m_Z1Axis;

	RelativeAxisObj m_Y3Axis;

	RelativeAxisObj m_Y4Axis;

	RelativeAxisObj m_Y5Axis;

	/**
	 * Scaling method from the graph type, passed to findLimits by every axis creator.
	 */
	int m_scaling;

	/**
	 * Ordinal coordinate per series and group, holding either slot low edges from
	 * calcBarOrdinalCoords or slot centers from calcOrdinalCoords.
	 */
	int m_ordCoords[][];

	/**
	 * Extent of ordinal slot (0, 0), set by both ordinal coordinate methods.
	 */
	int m_barThickCoord;

	int m_numXCoords[][];

	/**
	 * Value coordinate per series and group, rebuilt by whichever calc routine runs. Stacked modes
	 * store stack tops here.
	 */
	int m_numYCoords[][];

	/**
	 * Per-point validity. Drawing and label code skip any point whose flag is false.
	 */
	boolean m_dataOK[][];

	/**
	 * Label text per point. It is left null when labels are not shown, except in absolute charts
	 * with label items.
	 */
	String m_DataLabel[][];

	boolean m_bDataTextDisplay;

	boolean m_bHorz;

	boolean m_bExtendToFrameEdge;

	boolean m_bIsThisAComboWithBar;

	boolean m_bSquareMarkers;

	boolean m_bMarkerDisplay;

	boolean m_bAllMarkersSameSize;

	int m_nMarkerSizeDefault;

	/**
	 * Cumulative stack value per point, lifted across groups for waterfalls. It stays null outside
	 * the stacked and waterfall modes.
	 */
	double m_fStackedCumulativeValues[][];

	/**
	 * Cumulative percent share per point from calcDataPercent, or null.
	 */
	double m_fPercentCumulativeValues[][];

	/**
	 * Enumerator created in copyParams and reset by every prevSeriesForAxis call.
	 */
	SeriesEnumerator m_sEnumReverseForPrev;

	int m_nParetoYCoordsVC[][];

	int m_nParetoCoordsVC[][];

	int m_nMaxParetoYCoords[];

	int m_nPercentParetoValues[];

	double m_fMaxParetoActuals[];

	double m_fMinParetoActuals[];

	/**
	 * Running absolute total per point from calcParetoData.
	 */
	double m_fParetoYCoords[][];

	/**
	 * Queue of bubble marker argument arrays. It is null between passes.
	 */
	ArrayList m_bubbleMarkerInfo;

	// Orders bubble markers by area, largest first
	private static Comparator m_bubbleComparator = new Comparator()
	{

		// Returns a negative result when the first area is larger, so Collections.sort puts the
		// biggest bubbles first. Equal areas compare as 0 and keep their queue order, since that
		// sort is stable.
		public int compare(Object obj1, Object obj2)
		{
			Object temp1[] = (Object[])obj1;
			Object temp2[] = (Object[])obj2;
			int width1 = ((Integer)temp1[4]).intValue();
			int height1 = ((Integer)temp1[5]).intValue();
			int width2 = ((Integer)temp2[4]).intValue();
			int height2 = ((Integer)temp2[5]).intValue();
			int area1 = width1 * height1;
			int area2 = width2 * height2;
			if(area1 > area2)
				return -1;
			return area1 != area2 ? 1 : 0;
		}

		public boolean equals(Object obj)
		{
			return false;
		}

	};

	static 
	{
		LOG = Perspective.getInstance("ENGINE.JChart.2D_Standard");
	}

	// Running stack sums, kept per sign, per Y axis and per series type
	class SumObj
	{

		/**
		 * Maps series type 2 to slot 1, type 3 to slot 2 and every other type to slot 0, then
		 * reads the positive or negative array for Y1 or Y2. Every sum starts at 0.
		 */
		public double getSum(boolean isPositive, boolean onRightAxis, int seriesType)
		{
			int seriesTypeNum = 0;
			switch(seriesType)
			{
			case 2: 
				seriesTypeNum = 1;
				break;

			case 3: 
				seriesTypeNum = 2;
				break;

			default:
				seriesTypeNum = 0;
				break;
			}
			if(isPositive)
			{
				if(onRightAxis)
					return m_sumPosY2[seriesTypeNum];
				else
					return m_sumPosY1[seriesTypeNum];
			}
			if(onRightAxis)
				return m_sumNegY2[seriesTypeNum];
			else
				return m_sumNegY1[seriesTypeNum];
		}

		/**
		 * Stores a running sum in the same slot getSum reads. The first call on this object also
		 * records its sign in m_bFirstSetIsPositive, which the waterfall code uses to flip later
		 * values to that sign.
		 */
		public void setSum(boolean isPositive, boolean onRightAxis, int seriesType, double o)
		{
			int seriesTypeNum = 0;
			switch(seriesType)
			{
			case 2: 
				seriesTypeNum = 1;
				break;

			case 3: 
				seriesTypeNum = 2;
				break;

			default:
				seriesTypeNum = 0;
				break;
			}
			if(isPositive)
			{
				if(onRightAxis)
					m_sumPosY2[seriesTypeNum] = o;
				else
					m_sumPosY1[seriesTypeNum] = o;
			} else
			if(onRightAxis)
				m_sumNegY2[seriesTypeNum] = o;
			else
				m_sumNegY1[seriesTypeNum] = o;
			if(m_bFirstTime)
			{
				m_bFirstSetIsPositive = isPositive;
				m_bFirstTime = false;
			}
		}

		double m_sumPosY1[];

		double m_sumPosY2[];

		double m_sumNegY1[];

		double m_sumNegY2[];

		/**
		 * Sign of the first sum stored. It is only meaningful once m_bFirstTime is false.
		 */
		boolean m_bFirstSetIsPositive;

		/**
		 * True until the first setSum call, so waterfall sign flipping leaves the first value
		 * alone.
		 */
		boolean m_bFirstTime;

		public SumObj()
		{
			m_bFirstTime = true;
			m_sumPosY1 = new double[3];
			m_sumPosY2 = new double[3];
			m_sumNegY1 = new double[3];
			m_sumNegY2 = new double[3];
		}
	}

	/**
	 * Pairs a point with the series and group it belongs to, for the linePoints lists built by
	 * drawLines and the corner helpers.
	 */
	class LineDesc
	{

		public void LineDesc()
		{
			m_pt = null;
			m_nSeries = 0;
			m_nGroup = 0;
		}

		public void LineDesc(Point lastPt, int series, int group)
		{
			m_pt = lastPt;
			m_nSeries = series;
			m_nGroup = group;
		}

		/**
		 * Keeps the given Point itself rather than a copy, so later changes to that Point show
		 * through.
		 */
		public void setLineDesc(Point pt, int series, int group)
		{
			m_pt = pt;
			m_nSeries = series;
			m_nGroup = group;
		}

		public int getGroup()
		{
			return m_nGroup;
		}

		public int getSeries()
		{
			return m_nSeries;
		}

		public Point getPt()
		{
			return m_pt;
		}

		protected Point m_pt;

		protected int m_nSeries;

		protected int m_nGroup;
	}


	/**
	 * Solves the line through the two points for the x at height dYPos, using slope c and
	 * intercept b. Example: points (0, 0) and (10, 20) give c 2 and b 0, so dYPos 10 returns 5.
	 */
	protected double calcxPosition(Point pt, Point point, double dYPos)
	{
		double b = 0.0D;
		double a = 0.0D;
		double c = 0.0D;
		double x1 = pt.x;
		double x2 = point.x;
		double y1 = pt.y;
		double y2 = point.y;
		c = (y1 - y2) / (x1 - x2);
		b = y1 - x1 * c;
		a = (dYPos - b) / c;
		return a;
	}

	/**
	 * Returns the y at dXPos on the line through the two points. Example: points (0, 0) and (10,
	 * 20) with dXPos 5 return 10.
	 */
	protected double calcyPosition(Point pt, Point point, double dXPos)
	{
		double b = 0.0D;
		double a = 0.0D;
		double c = 0.0D;
		double x1 = pt.x;
		double x2 = point.x;
		double y1 = pt.y;
		double y2 = point.y;
		c = (y1 - y2) / (x1 - x2);
		b = y1 - x1 * c;
		a = dXPos * c + b;
		return a;
	}

	/**
	 * Returns a corner point with point's x and pt's y, or pt itself when the x values already
	 * match.
	 */
	protected Point checkEndPointVertical(Point point, int iSeries, int iGroup, Point pt)
	{
		Point pt1 = new Point();
		if(point.x != pt.x)
		{
			pt1.y = pt.y;
			pt1.x = point.x;
			return pt1;
		} else
		{
			return pt;
		}
	}

	/**
	 * Appends a corner after the last recorded point: point's x with the last point's y, or the
	 * last point itself when the x values match. linePoints must not be empty.
	 */
	protected void checkEndPointVert(Vector linePoints, Point point, int iSeries, int iGroup, Point pt)
	{
		Point pt1 = new Point();
		Point ptPrev = ((LineDesc)linePoints.lastElement()).getPt();
		LineDesc linedesc = new LineDesc();
		if(point.x != ptPrev.x)
		{
			pt1.y = ptPrev.y;
			pt1.x = point.x;
			linedesc.setLineDesc(pt1, iSeries, iGroup);
		} else
		{
			linedesc.setLineDesc(ptPrev, iSeries, iGroup);
		}
		linePoints.add(linedesc);
	}

	/**
	 * Appends a corner with pt's x and point's y only when the y values differ, and appends
	 * nothing otherwise.
	 */
	protected void checkStartPointHoriz(Vector linePoints, Point point, int iSeries, int iGroup, Point pt)
	{
		Point pt1 = new Point();
		LineDesc linedesc = new LineDesc();
		if(point.y != pt.y)
		{
			LineDesc linedesc1 = new LineDesc();
			pt1.y = point.y;
			pt1.x = pt.x;
			linedesc1.setLineDesc(pt1, iSeries, iGroup);
			linePoints.add(linedesc1);
		}
	}

	/**
	 * Returns a corner with pt's x and point's y, or pt itself when the y values already match.
	 */
	protected Point checkStartPointHorizontal(Point point, int iSeries, int iGroup, Point pt)
	{
		Point pt1 = new Point();
		if(point.y != pt.y)
		{
			pt1.y = point.y;
			pt1.x = pt.x;
			return pt1;
		} else
		{
			return pt;
		}
	}

	/**
	 * Returns a corner with point's x and pt's y, or pt itself when the x values already match.
	 */
	protected Point checkStartPointVertical(Point point, int iSeries, int iGroup, Point pt)
	{
		Point pt1 = new Point();
		if(point.x != pt.x)
		{
			pt1.y = pt.y;
			pt1.x = point.x;
			return pt1;
		} else
		{
			return pt;
		}
	}

	/**
	 * Returns a corner with pt's x and point's y, or pt itself when the y values already match.
	 */
	protected Point checkEndPointHorizontal(Point point, int iSeries, int iGroup, Point pt)
	{
		Point pt1 = new Point();
		if(point.y != pt.y)
		{
			pt1.y = point.y;
			pt1.x = pt.x;
			return pt1;
		} else
		{
			return pt;
		}
	}

	/**
	 * Always appends one entry: a corner with point's x and pt's y, or pt itself when the x values
	 * match.
	 */
	protected void checkStartPointVert(Vector linePoints, Point point, int iSeries, int iGroup, Point pt)
	{
		Point pt1 = new Point();
		LineDesc linedesc = new LineDesc();
		if(point.x != pt.x)
		{
			pt1.y = pt.y;
			pt1.x = point.x;
			linedesc.setLineDesc(pt1, iSeries, iGroup);
		} else
		{
			linedesc.setLineDesc(pt, iSeries, iGroup);
		}
		linePoints.add(linedesc);
	}

	/**
	 * Appends a corner with the last recorded point's x and point's y when the y values differ.
	 * linePoints must not be empty.
	 */
	protected void checkEndPointHoriz(Vector linePoints, Point point, int iSeries, int iGroup, Point pt)
	{
		Point pt1 = new Point();
		Point ptPrev = ((LineDesc)linePoints.lastElement()).getPt();
		if(point.y != ptPrev.y)
		{
			LineDesc linedesc = new LineDesc();
			pt1.y = point.y;
			pt1.x = ptPrev.x;
			linedesc.setLineDesc(pt1, iSeries, iGroup);
			linePoints.add(linedesc);
		}
	}

}
