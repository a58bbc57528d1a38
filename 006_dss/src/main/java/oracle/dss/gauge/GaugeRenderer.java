package oracle.dss.gauge;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.dss.dataView.managers.ViewFormat;

/**
 *  Renders a gauge.
 */
public class GaugeRenderer implements GaugeAttributes
{
	private static int BORDER_ONLY = 0;
	private static int FILL_ONLY = 1;
	private static int FILL_AND_BORDER = 2;
	private static int VERTICAL_GAP = 5;
	private static int HORIZONTAL_GAP = 5;
	private static int TICK_LENGTH = 5;
	private static double THRESHOLD_GAUGE_WIDTH = 0.10;
	private static int LINE_INDICATOR_THICKNESS = 3;
	private static Color DEFAULT_FILL_COLOR = Color.white;
	private static Color DEFAULT_BORDER_COLOR = Color.black;
	private static Color DEFAULT_INDICATOR_COLOR = Color.blue;
	private static Color[] DEFAULT_THRESHOLD_COLORS =
	{
		Color.red, Color.yellow, new Color(0,153,0)
	};
	private static Color DEFAULT_NODATALABEL_COLOR = new Color(0,102,0);
	private static double ASCENT_TEXT_HEIGHT = 0.7; //approx. portion of height reserved for ascent

	// Graphics context.
	private Graphics2D m_graphics;
	private Map m_map;

	// The rectangle used for drawing data, and the rectangle surrounding the entire gauge. The former is sometimes smaller.
	private Rectangle m_innerBounds, m_outerBounds;

	//The smallest size needed to draw the gauge and the add'l offsets from the rectangle returned as innerBounds
	private Rectangle m_requiredRect;
	private Dimension m_requiredSize;

	private MinMaxObj m_minMax;
	private ViewFormat m_viewFormat;//has methods to interpret/manipulate the double

	// The maximum number of steps should be the same for all gauges
	private int m_maxNumSteps;

	// List of rectangles of the metric and threshold tick labels, to avoid overlapping them
	private ArrayList m_topLblRects;

	/**
	 * Renders the gauge using the given attributes.
	 *
	 *@param  map  Map which contains the data and attributes for this gauge
	 */
	public boolean renderGauge(Graphics2D g2D, Map map, ResourceBundle r)
	{
		m_graphics = g2D;
		m_map = map;

		// Set up drawing area.
		Rectangle bounds = m_graphics.getClipBounds();
		// Without a clip, a fixed 200 by 150 area at the origin is used.
		if (bounds == null)
		{
			bounds = new Rectangle(0, 0, 200, 150);
		}

		//Set up ViewFormat
		Locale loc = (Locale)map.get("Locale");
        m_viewFormat = new ViewFormat();
		if(loc != null)
			m_viewFormat.setLocale(loc);

		m_outerBounds = bounds;

		// Draw the gauge background.
		drawBackground(bounds);

		// Compute the dimensions of the gauge.
		if(m_requiredSize != null)
		{
			//Check if the bounds is smaller than the required size, just auto-layout
			if(bounds.width < m_requiredSize.width || bounds.height < m_requiredSize.height)
			{
				// In an area smaller than the precomputed size, the shared step count is dropped
				// (0) and the gauge is laid out to fit alone.
				autoLayout(bounds, 0);
				m_minMax = new MinMaxObj(m_map, m_innerBounds, 0);
			}
			else if(bounds.width == m_requiredSize.width
					&& bounds.height == m_requiredSize.height)
			{
				//Don't need to adjust anything
				m_innerBounds.x = bounds.x + m_requiredRect.x;
				m_innerBounds.y = bounds.y + m_requiredRect.y;
				m_innerBounds.width = m_requiredRect.width;
				m_innerBounds.height= m_requiredRect.height;
				m_minMax = new MinMaxObj(m_map, m_innerBounds, m_maxNumSteps);
			}
			else
			{
				//The bounds are larger than the required size, so center the gauge in them.
				m_innerBounds.x = bounds.x + m_requiredRect.x
								+ (bounds.width-m_requiredSize.width)/2;
				m_innerBounds.y = bounds.y + m_requiredRect.y
								+ (bounds.height-m_requiredSize.height)/2;
				m_innerBounds.width = m_requiredRect.width;
				m_innerBounds.height = m_requiredRect.height;
				m_minMax = new MinMaxObj(m_map, m_innerBounds, m_maxNumSteps);
			}
		}
		else
		{
			autoLayout(bounds, 0);
			m_minMax = new MinMaxObj(m_map, m_innerBounds, 0);
		}
		// Figure out the formatting information.
		determineFormat(false);

		// Draw the plot area.
		if(m_map.get("IndicatorType") != null
			&& (((Integer)m_map.get("IndicatorType")).intValue() == 1) )	// bar indicator
		{
			drawPlotArea(FILL_ONLY);
			drawIndicator();
			drawPlotArea(BORDER_ONLY);
		}
		else	// line or arrow indicator, drawn over the plot area
		{
			drawPlotArea(FILL_AND_BORDER);
			drawIndicator();
		}

		// Draw the tick labels, tick marks, and labels.
		drawTickLabels();
		drawTickMarks();
		drawLabels();

		buildTooltipText(r);

		// Free memory
		m_topLblRects = null;

		return true;
	}

	/**
	 * Draws the outline and fill of the plot area.
	 *
	 * @param borderType which parts of the plot area to draw
	 */
	private void drawPlotArea(int borderType)
	{
		// If the threshold values aren't set, assume this is not a threshold gauge.
		if(m_map.get("ThresholdValues") == null)
		{
			// The plot area color attribute might not be set, so use the default if necessary.
			Arc2D arc = new Arc2D.Double();
			// The ellipse is twice the inner height, so its upper half exactly fills
			// m_innerBounds, with the centre on the bottom edge.
			arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, 180, Arc2D.CHORD);
			if(borderType != BORDER_ONLY)
			{
				Color plotAreaColor = (Color)m_map.get("PlotAreaColor");
				if(plotAreaColor == null)
				{
					plotAreaColor = DEFAULT_FILL_COLOR;
				}
				PaintObj.fillArc(m_graphics, arc, plotAreaColor);
			}
			if(borderType != FILL_ONLY)
			{
				PaintObj.drawArc(m_graphics, arc, DEFAULT_BORDER_COLOR);
			}
		}
		// If the threshold values are set, it is a threshold gauge.
		else
		{
			// A threshold gauge draws its coloured ring only in a border pass, so the fill-only
			// pass used for bar indicators draws nothing here.
			if(borderType != FILL_ONLY)
				drawThresholdGauge();
		}
	}

	/**
	 * Draws the threshold blocks on a threshold gauge.
	 */
	private void drawThresholdGauge()
	{
		// Find out the total minimum and maximum.
		double[] thresholdValues = (double[])m_map.get("ThresholdValues");
		double gaugeMin = m_minMax.getMin();
		double gaugeMax = m_minMax.getMax();

		// The threshold colors attribute might not be set, so check and if necessary use the default.
		Color[] thresholdColors = (Color[])m_map.get("ThresholdColors");
		if(thresholdColors == null)
		{
			thresholdColors = DEFAULT_THRESHOLD_COLORS;
		}

		// Figure out which threshold each value is in, and draw the values in different colors.
		double value = 0.0, valueMin = 0.0, valueMax = 0.0;
		double angleStart = 180, angleIncrement = 0;
		Arc2D middleArc = new Arc2D.Double();
		Rectangle middleBounds = new Rectangle();
		// The coloured ring is 10% of the gauge width thick. Example: width 200 gives a 20 pixel
		// ring and an inner arc 160 wide and 80 high.
		int thresholdAreaWidth = (int)(THRESHOLD_GAUGE_WIDTH * m_innerBounds.width);
		middleBounds.x = m_innerBounds.x + thresholdAreaWidth;
		middleBounds.y = m_innerBounds.y + thresholdAreaWidth;
		middleBounds.width = m_innerBounds.width - (2 * thresholdAreaWidth);
		middleBounds.height = m_innerBounds.height - thresholdAreaWidth;

		// Create an arc representing the inner white area, to be used later.
		middleArc.setArc(middleBounds.x, middleBounds.y, middleBounds.width, 2 * middleBounds.height, 0, 180, Arc2D.CHORD);

		//pre-compute the range of slices
		int firstThreshold = 0, lastThreshold = thresholdValues.length;
		while(thresholdValues[firstThreshold] < gaugeMin && ++firstThreshold < lastThreshold);
		while(thresholdValues[lastThreshold-1] > gaugeMax && --lastThreshold > 0);
		for (int i=firstThreshold; i<=lastThreshold; i++)
		{
			if(i==firstThreshold)
				valueMin =  gaugeMin;
			else
				valueMin =  thresholdValues[i-1];

			if(i==lastThreshold)
				valueMax = gaugeMax;
			else
				valueMax = thresholdValues[i];

			// Calculate the angle increment.
			angleIncrement = 180 - ( 180 * ( valueMax - gaugeMin ) / ( gaugeMax - gaugeMin ) );
			double angleSpread = angleStart - angleIncrement;

			Arc2D arc = new Arc2D.Double();
			// A slice wider than 90 degrees is filled as two pie halves, each subtracted against
			// the inner pie spanning the whole slice, so the ring is painted in two pieces.
			if(angleSpread > 90)
			{
				//break the section into two parts when it is wider than 90 degrees
				double angleSmallStart = angleIncrement;
				double angleSmallSpread = angleSpread / 2;
				arc.setArc(m_innerBounds.x,
						   m_innerBounds.y,
						   m_innerBounds.width,
						   2 * m_innerBounds.height,
						   angleSmallStart,
						   angleSmallSpread,
						   Arc2D.PIE);
				middleArc.setArc(middleBounds.x,
						   middleBounds.y,
						   middleBounds.width,
						   2 * middleBounds.height,
						   angleSmallStart,
						   angleSpread,
						   Arc2D.PIE);
				//do the math and fill the value
				Area middleArea = new Area(middleArc);
				Area plateArea = new Area(arc);
				plateArea.subtract(middleArea);
				if (i<thresholdColors.length && thresholdColors[i] != null)
					PaintObj.fillArea(m_graphics, plateArea, thresholdColors[i]);

				//second half
				angleSmallStart += angleSmallSpread;
				angleSmallSpread = angleSpread - angleSmallSpread;
				arc = new Arc2D.Double();
				arc.setArc(m_innerBounds.x,
						   m_innerBounds.y,
						   m_innerBounds.width,
						   2 * m_innerBounds.height,
						   angleSmallStart,
						   angleSmallSpread,
						   Arc2D.PIE);
				middleArc.setArc(middleBounds.x,
						   middleBounds.y,
						   middleBounds.width,
						   2 * middleBounds.height,
						   angleIncrement,
						   angleSpread,
						   Arc2D.PIE);
				//do the math and fill the value
				middleArea = new Area(middleArc);
				plateArea = new Area(arc);
				plateArea.subtract(middleArea);
				if (i<thresholdColors.length && thresholdColors[i] != null)
					PaintObj.fillArea(m_graphics, plateArea, thresholdColors[i]);
			}
			else	// Always draw the fill in the case of a threshold gauge
			{
				arc.setArc(	m_innerBounds.x,
							m_innerBounds.y,
							m_innerBounds.width,
							2 * m_innerBounds.height,angleIncrement,
							angleSpread,Arc2D.PIE);

				middleArc.setArc(	middleBounds.x,
							middleBounds.y,
							middleBounds.width,
							2 * middleBounds.height,
							angleIncrement,
							angleSpread,Arc2D.PIE);

				//do the math and fill the value
				Area middleArea = new Area(middleArc);
				Area plateArea = new Area(arc);
				plateArea.subtract(middleArea);
				if (i<thresholdColors.length && thresholdColors[i] != null)
					PaintObj.fillArea(m_graphics, plateArea, thresholdColors[i]);
			}

			//now draw the major arc and left outside line
			arc.setArc(	m_innerBounds.x,
						m_innerBounds.y,
						m_innerBounds.width,
						2 * m_innerBounds.height,
						angleIncrement,
						angleSpread,Arc2D.OPEN);
			PaintObj.drawArc(m_graphics, arc, DEFAULT_BORDER_COLOR);
			PaintObj.drawLine(	m_graphics,
								(int)arc.getEndPoint().getX(),
								(int)arc.getEndPoint().getY(),
								(int)middleArc.getEndPoint().getX(),
								(int)middleArc.getEndPoint().getY(),
								DEFAULT_BORDER_COLOR);

			// Only the last slice draws its right edge; every slice draws its left edge at the arc
			// end point, so inner boundaries are drawn once.
			if(i==lastThreshold)
				PaintObj.drawLine(	m_graphics,
									(int)arc.getStartPoint().getX(),
									(int)arc.getStartPoint().getY(),
									(int)middleArc.getStartPoint().getX(),
									(int)middleArc.getStartPoint().getY(),
									DEFAULT_BORDER_COLOR);


			// Increment the starting point.
			angleStart = angleIncrement;
		}

		// The plot area color attribute might not be set, so check and if necessary use the default.
		Color plotAreaColor = (Color)m_map.get("PlotAreaColor");
		if(plotAreaColor == null)
		{
			plotAreaColor = DEFAULT_FILL_COLOR;
		}

		// Draw the white area in the middle.
		middleArc.setArc(middleBounds.x, middleBounds.y, middleBounds.width, 2 * middleBounds.height, 0, 180, Arc2D.PIE);
		PaintObj.fillArc(m_graphics, middleArc, plotAreaColor);
		middleArc.setArc(middleBounds.x, middleBounds.y, middleBounds.width, 2 * middleBounds.height, 0, 180, Arc2D.OPEN);
		// The chord line is drawn in the plot area colour to hide the pie edges that meet at the
		// centre, and then only the curved inner border is outlined.
		PaintObj.drawLine(	m_graphics,
							middleBounds.x,
							(middleBounds.y + middleBounds.height),
							middleBounds.x + middleBounds.width,
							(middleBounds.y + middleBounds.height),
							plotAreaColor);
		PaintObj.drawArc(m_graphics, middleArc, DEFAULT_BORDER_COLOR);
	}

	/**
	 *  Fill the bounds with the background color.
	 *
	 *@param  bounds  Rectangle representing the bounds of the gauge
	 */
	private void drawBackground(Rectangle bounds)
	{
		if(m_map.get("BackgroundTrans") == null
			|| (((Boolean)m_map.get("BackgroundTrans")).booleanValue() == false))
		{
			//Should be only one background color
			Color bgColor = (Color)m_map.get("BackgroundColor");
			if(bgColor == null)
			{
				bgColor = DEFAULT_FILL_COLOR;
			}
			PaintObj.fillRect(m_graphics, bounds, bgColor);
		}
	}

	private void drawIndicator()
	{
		//Draw "No data" if MinMaxObj.isNullMetric() returns true.
		if(m_minMax.isNullMetric())
		{
			Label tmpLabel = new Label();
			String data = new String(
				(ResourceBundle.getBundle("oracle.dss.util.resource.UtilBundle")).getString("No data"));
			Font font = (Font)(m_map.get("TickLabelFont"));
			if(font == null)
				font = Label.DEFAULT_9PT_FONT;
			Dimension labelDim = Label.getLabelDim(m_graphics, font, data);

			//Check if "No data" label is too wide.
			int maxLabelWidth = m_innerBounds.width - (2 * HORIZONTAL_GAP);
			// A threshold ring takes 10% of the width on each side, so the "No data" label must
			// also fit inside it.
			if(m_map.get("ThresholdValues") != null)	// threshold
			{
				int thresholdAreaWidth = (int)(THRESHOLD_GAUGE_WIDTH * m_innerBounds.width);
				maxLabelWidth -= 2 * thresholdAreaWidth;
			}
			// The label is omitted rather than clipped when it is wider than the room inside the
			// gauge.
			if(labelDim.width > maxLabelWidth)
				return;	// No data label too wide. Skip it.

			Rectangle indicatorRect = new Rectangle();
			indicatorRect.x = m_innerBounds.x + m_innerBounds.width/2 - labelDim.width/2;
			indicatorRect.y = m_innerBounds.y + m_innerBounds.height - VERTICAL_GAP - labelDim.height;
			indicatorRect.width = labelDim.width;
			indicatorRect.height = labelDim.height;
			tmpLabel.setFont(font);
			tmpLabel.setFontColor(DEFAULT_NODATALABEL_COLOR);
			tmpLabel.drawLabel(m_graphics, data, indicatorRect);
			return;
		}

		double indicator = m_minMax.getMetric();

		// Figure out the indicator type, default depends on whether doing threshold or not.
		int indicatorType;
		// When no type is set, the default is a line for plain gauges and an arrow for threshold
		// gauges.
		if(m_map.get("IndicatorType") == null)
		{
			if(m_map.get("ThresholdValues") == null)
				indicatorType = 0;	// line
			else
				indicatorType = 2;	// arrow
		}
		else
		{
			indicatorType = ((Integer)m_map.get("IndicatorType")).intValue();
		}
		// Figure out the indicator color at the same time.
		Color indicatorColor = (Color)m_map.get("Indicator Color");
		Color startEndArrowColor = (Color)m_map.get("Indicator Color");
		double[] thresholdValues = (double[])m_map.get("ThresholdValues");
		if((thresholdValues != null) && (indicatorColor == null))
		{
			Color[] thresholdColors = (Color[])m_map.get("ThresholdColors");
			if(thresholdColors == null)
			{
				thresholdColors = DEFAULT_THRESHOLD_COLORS;
			}
			// Use the color of the threshold the metric falls in
			for(int i = 0; i < thresholdValues.length; i++)
			{
				// The metric takes the colour of the first threshold at or above it; a value above
				// every threshold uses the entry after the last when the colour array has one.
				if(indicator <= thresholdValues[i])
				{
					indicatorColor = thresholdColors[i];
					break;
				}
			}
			if(indicatorColor == null)
			{
				if(thresholdValues.length < thresholdColors.length)
					indicatorColor = thresholdColors[thresholdValues.length];
				else
					indicatorColor = DEFAULT_INDICATOR_COLOR;
			}
		}
		else if(indicatorColor == null)
		{
			indicatorColor = DEFAULT_INDICATOR_COLOR;
		}

		// Calculate the angle of the indicator, which should be relative to the scaled min and max.
		double endAngle = 180 - (180 * (indicator - m_minMax.getMin()) / (m_minMax.getMax() - m_minMax.getMin()));

		// Arc from the maximum (angle 0) to the metric on the outer edge.
		Arc2D	indicatorArc = new Arc2D.Double();
		indicatorArc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, endAngle, Arc2D.PIE);
		// Draw the line part.
		if(indicatorType == 0)		//Line indicator
		{
			int x = m_innerBounds.x + (m_innerBounds.width/2);
			int y = m_innerBounds.y + m_innerBounds.height;
			PaintObj.drawLine(m_graphics, x, y, (int)indicatorArc.getEndPoint().getX(), (int)indicatorArc.getEndPoint().getY(), indicatorColor);

			// Draw the pointer part.
			if (m_innerBounds.width > 150)
			{
				Polygon myPolygon = new Polygon();
				myPolygon.addPoint(x-4,y);
				myPolygon.addPoint(x-4,y-1);
				myPolygon.addPoint(x-3,y-2);
				myPolygon.addPoint(x-3,y-3);
				myPolygon.addPoint(x-2,y-3);
				myPolygon.addPoint(x-1,y-4);
				myPolygon.addPoint(x,y-4);
				myPolygon.addPoint(x+1,y-4);
				myPolygon.addPoint(x+2,y-3);
				myPolygon.addPoint(x+3,y-3);
				myPolygon.addPoint(x+3,y-2);
				myPolygon.addPoint(x+4,y-1);
				myPolygon.addPoint(x+4,y);
				PaintObj.drawPolygon(m_graphics, myPolygon, indicatorColor);
				PaintObj.drawLine(m_graphics, x-4,y-1, x+4,y-1, indicatorColor );
				PaintObj.drawLine(m_graphics, x-3,y-2, x+3,y-2, indicatorColor );
				PaintObj.drawLine(m_graphics, x-2,y-3, x+2,y-3, indicatorColor );
			}
			else
			{
				Polygon myPolygon = new Polygon();
				myPolygon.addPoint(x-3,y);
				myPolygon.addPoint(x-2,y-1);
				myPolygon.addPoint(x-2,y-2);
				myPolygon.addPoint(x-1,y-2);
				myPolygon.addPoint(x,y-3);
				myPolygon.addPoint(x+1,y-2);
				myPolygon.addPoint(x+2,y-2);
				myPolygon.addPoint(x+2,y-1);
				myPolygon.addPoint(x+3,y);
				PaintObj.drawPolygon(m_graphics, myPolygon, indicatorColor);
				PaintObj.drawLine(m_graphics, x-2,y-1, x+2,y-1, indicatorColor );
				PaintObj.drawLine(m_graphics, x-1,y-2, x+1,y-2, indicatorColor );
			}
		}		// Line indicator
		else if(indicatorType == 1)	//Bar indicator
		{
			// The bar fills from the metric angle to 180, which is from the minimum to the metric.
			indicatorArc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, endAngle, 180 - endAngle, Arc2D.PIE);
			PaintObj.fillArc(m_graphics, indicatorArc, indicatorColor);
		}		// Bar indicator
		else	// Arrow indicator
		{
			//Draw the arrow with the outer arc as the major axies
			int x = m_innerBounds.x + (m_innerBounds.width/2);
			int y = m_innerBounds.y + m_innerBounds.height;
			// The arrow head is as thick as the threshold ring; an odd height gives the shape an
			// exact centre row at y.
			int height = (int)( THRESHOLD_GAUGE_WIDTH*m_innerBounds.width);
			if (height%2 == 0) height++;//keep the height odd
			double x0 = height;
			double y0 = x0/2;
			// xWidth is the leg of a right triangle with hypotenuse height and side height/2.
			// Example: height 21 gives sqrt(441 - 110.25), about 18.
			int xWidth = (int)Math.round(Math.sqrt(x0*x0-y0*y0));

			Polygon indicatorPolygon = new Polygon();
			indicatorPolygon.addPoint(x, y);
			indicatorPolygon.addPoint(x + xWidth, y + height/2);
			// The arrow is built pointing at angle 0 (the start point) and then rotated about the
			// centre to the metric angle.
			indicatorPolygon.addPoint((int)(indicatorArc.getStartPoint().getX()),
										(int)(indicatorArc.getStartPoint().getY()));
			indicatorPolygon.addPoint(x + xWidth, y - height/2);
			AffineTransform trs = new AffineTransform();
			AffineTransform origTrs = m_graphics.getTransform();
			trs.rotate(Math.toRadians(360-endAngle), x, y);
			m_graphics.transform(trs);
			PaintObj.fillPolygon(m_graphics, indicatorPolygon, indicatorColor);
			PaintObj.drawLine(m_graphics, x, y, x + xWidth, y + height/2, DEFAULT_BORDER_COLOR);
			PaintObj.drawLine(m_graphics, x + xWidth, y + height/2, (int)(indicatorArc.getStartPoint().getX()), (int)(indicatorArc.getStartPoint().getY()), DEFAULT_BORDER_COLOR);
			PaintObj.drawLine(m_graphics, (int)(indicatorArc.getStartPoint().getX()), (int)(indicatorArc.getStartPoint().getY()), x + xWidth , y - height/2, DEFAULT_BORDER_COLOR);
			PaintObj.drawLine(m_graphics, x + xWidth , y - height/2, x, y, DEFAULT_BORDER_COLOR);
			// The original transform is restored so later drawing is not rotated.
			m_graphics.setTransform(origTrs);

		} //end of arrow indicator
	}

	/**
	 * Draw the tick marks in the gauge.
	 */
	private void drawTickMarks()
	{
		int tickMarkDisplayed = -1;

		// Bits: 1 or 2 for min/max, 4 for increments, 8 for thresholds and 0x10 for the metric.
		// The defaults 7 and 11 are min/max plus increments or plus thresholds.
		if(((Integer)m_map.get("TickMarksDisplayed")) == null)
		{
			// The default for regular gauges is min/max and increments, and for threshold gauges min/max and thresholds.
			if(m_map.get("ThresholdValues") == null)
			{
				tickMarkDisplayed = 7;
			}
			else
			{
				tickMarkDisplayed = 11;
			}
		}
		else
		{
			tickMarkDisplayed = ((Integer)m_map.get("TickMarksDisplayed")).intValue();
		}

		if((tickMarkDisplayed & 3) != 0)	// min/max
		{
			drawMinMaxTickMarks();
		}
		if((tickMarkDisplayed & 4) != 0)	// even increments
		{
			drawIncrementTickMarks();
		}
		if((tickMarkDisplayed & 8) != 0)	// thresholds
		{
			drawThresholdTickMarks();
		}
		if((tickMarkDisplayed & 0x10) != 0)	// metric
		{
			drawMetricTickMark();
		}
	}

	/**
	 * Draw the tick marks for the min and the max.
	 */
	private void drawMinMaxTickMarks()
	{
		Arc2D arc = new Arc2D.Double();

		// Draw maximum tick mark
		arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, 180, Arc2D.CHORD);
		drawOneTickMark(arc.getStartPoint(), 0);

		// Draw minimum tick mark
		drawOneTickMark(arc.getEndPoint(), 180);
	}

	/**
	 * Draw the tick marks for the even increments, determined in the MinMaxObj class.
	 */
	private void drawIncrementTickMarks()
	{
		double angleIncrement = 0;
		Arc2D arc = new Arc2D.Double();
		// Only inner steps are drawn here; the two ends are covered by the min/max ticks.
		for(int i = 0; i < m_minMax.getNumberOfSteps()-1; i++)
		{
			// The step offset is measured from the minimum, so this equals the usual mapping
			// applied to min + increment*(i+1).
			angleIncrement = (180 - (180 * (m_minMax.getIncrement() * (i+1)) / (m_minMax.getMax() - m_minMax.getMin())));
			arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, angleIncrement, Arc2D.CHORD);
			drawOneTickMark(arc.getEndPoint(), angleIncrement);
		}
	}

	/**
	 * Draw the tick marks for the threshold values.
	 */
	private void drawThresholdTickMarks()
	{
		Arc2D arc = new Arc2D.Double();
		double angle = 0;
		double[] thresholdValues = (double[])m_map.get("ThresholdValues");
		int i;

		if(thresholdValues == null)
			return;
		for (i=0; i<thresholdValues.length; i++)
		{
			if(thresholdValues[i]>m_minMax.getMax()
					|| thresholdValues[i]<m_minMax.getMin())
				continue;
			angle = 180 - (180 * ( thresholdValues[i] - m_minMax.getMin() )
								/ ( m_minMax.getMax() - m_minMax.getMin() ));
			arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, angle, Arc2D.CHORD);
			drawOneTickMark(arc.getEndPoint(), angle);
		}
	}

	/**
	 * Draw the tick mark for the metric data value.
	 */
	private void drawMetricTickMark()
	{
		Arc2D arc = new Arc2D.Double();

		if(m_minMax.isNullMetric())
			return;
		double metricValue = m_minMax.getMetric();
		double angle = 180 - (180 * ( metricValue - m_minMax.getMin() ) / ( m_minMax.getMax() - m_minMax.getMin() ));
		arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, angle, Arc2D.PIE);
		drawOneTickMark(arc.getEndPoint(), angle);
	}

	/**
	 * Draw one tick mark.
	 *
	 *@param  center  The Point2D representing the position of the tick mark
	 *@param  angle   The angle at which to draw this tick mark
	 */
	private void drawOneTickMark(Point2D center, double angle)
	{
		double x = center.getX();
		double y = center.getY();

		// The tick is centred on the arc point and lies along the radius; 360-angle turns the
		// counterclockwise gauge angle into screen y-down coordinates.
		double startX = x + ((double)TICK_LENGTH)/2 * Math.cos(Math.toRadians(360-angle));
		double startY = y + ((double)TICK_LENGTH)/2 * Math.sin(Math.toRadians(360-angle));
		double endX = x + -((double)TICK_LENGTH)/2 * Math.cos(Math.toRadians(360-angle));
		double endY = y + -((double)TICK_LENGTH)/2 * Math.sin(Math.toRadians(360-angle));

		int intStartX = (int)Math.round(startX);
		int intStartY = (int)Math.round(startY);
		int intEndX = (int)Math.round(endX);
		int intEndY = (int)Math.round(endY);

		// For the minimum and maximum, make the tick mark three unit lengths in the
		// horizontal direction regardless of the TICK_LENGTH.
		if((angle == 0) || (angle == 180))
		{
			x = (int)Math.round(x);
			if(intStartX > x)
				intStartX = (int)x + 3;
			else
				intStartX = (int)x - 3;
			if(intEndX > x)
				intEndX = (int)x + 3;
			else
				intEndX = (int)x - 3;
		}

		PaintObj.drawLine(m_graphics, intStartX, intStartY, intEndX, intEndY, DEFAULT_BORDER_COLOR);
	}

	/**
	 * Draw the tick labels of the gauge.
	 */
	private void drawTickLabels()
	{
		int tickLabelType = -1;

		// Get the tick labels for this gauge.
		if(((Integer)m_map.get("TickLabelContent")) == null)
		{
			// The default for regular gauges is min/max and increments, and for threshold gauges min/max and thresholds.
			if(m_map.get("ThresholdValues") == null)
			{
				tickLabelType = 7;
			}
			else
			{
				tickLabelType = 11;
			}
		}
		else
		{
			tickLabelType = ((Integer)m_map.get("TickLabelContent")).intValue();
		}

		// The metric and threshold labels are drawn first so they register their rectangles;
		// min/max and increment labels drawn afterwards are skipped when they overlap.
		if((tickLabelType & 0x10) != 0)	// metric
		{
			drawMetricTickLabel();
		}
		if((tickLabelType & 8) != 0)	// thresholds
		{
			drawThresholdTickLabels();
		}
		if((tickLabelType & 3) != 0)	// min/max
		{
			drawMinMaxTickLabels();
		}
		if((tickLabelType & 4) != 0)	// even increments
		{
			drawIncrementTickLabels();
		}
	}

	/**
	 * Draw the tick labels for the minimum and maximum.
	 */
	private void drawMinMaxTickLabels()
	{
		Arc2D arc = new Arc2D.Double();

		// Draw minimum tick label
		arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, 180, Arc2D.CHORD);
		drawOneTickLabel(arc.getEndPoint(), m_minMax.getMin(), 180, 3);

		// Draw maximum tick label
		drawOneTickLabel(arc.getStartPoint(), m_minMax.getMax(), 0, 3);
	}

	/**
	 * Draw the tick labels for the even increments, determined in the MinMaxObj class.
	 */
	private void drawIncrementTickLabels()
	{
		double value = 0;
		double angleIncrement = 0;
		Arc2D arc = new Arc2D.Double();
		for(int i = 0; i < m_minMax.getNumberOfSteps() - 1; i++)
		{
			// value is the offset from the minimum; the minimum is added back only for the label
			// text.
			value = m_minMax.getIncrement() * (i+1);
			angleIncrement = 180 - (180 * (value) / (m_minMax.getMax() - m_minMax.getMin()));
			arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0,angleIncrement, Arc2D.CHORD);
			drawOneTickLabel(arc.getEndPoint(), value+m_minMax.getMin(), angleIncrement, 4);
		}
	}

	/**
	 * Draw the tick labels for the threshold values.
	 */
	private void drawThresholdTickLabels()
	{
		Arc2D arc = new Arc2D.Double();
		double angle = 0;
		double[] thresholdValues = (double[])m_map.get("ThresholdValues");
		Rectangle rect;

		if(thresholdValues == null)
			return;
		for (int i=0; i<thresholdValues.length; i++)
		{
			if(thresholdValues[i]>m_minMax.getMax()
					|| thresholdValues[i]<m_minMax.getMin())
				continue;
			angle = 180 - (180 * ( thresholdValues[i] - m_minMax.getMin() )
										/ ( m_minMax.getMax() - m_minMax.getMin() ));
			arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, angle, Arc2D.CHORD);
			rect = drawOneTickLabel(arc.getEndPoint(), thresholdValues[i], angle, 8);
			if (rect != null)
			{
				if (m_topLblRects == null)
					m_topLblRects = new ArrayList();
				m_topLblRects.add(rect);
			}
		}
	}

	/**
	 * Draw the tick label for the metric data value.
	 */
	private void drawMetricTickLabel()
	{
		Arc2D arc = new Arc2D.Double();

		if(m_minMax.isNullMetric())
			return;
		double metric = m_minMax.getMetric();
		double angle = 180 - (180 * ( metric - m_minMax.getMin() ) / ( m_minMax.getMax() - m_minMax.getMin() ));
		arc.setArc(m_innerBounds.x, m_innerBounds.y, m_innerBounds.width, 2 * m_innerBounds.height, 0, angle, Arc2D.PIE);
		Rectangle rect = drawOneTickLabel(arc.getEndPoint(), metric, angle, 16);
		if (rect == null)
			return;
		if (m_topLblRects == null)
			m_topLblRects = new ArrayList();
		m_topLblRects.add(rect);
	}

	/**
	 * Return the rect covers only the text, with ASCENT_TEXT_HEIGHT relative to font height
	 * to avoiding the expanding area that can cause collision.
	*/
	private Rectangle trimRectToText(Font font, int x, int y, int w, int h)
	{
		FontMetrics fm = font != null ? m_graphics.getFontMetrics(font) : m_graphics.getFontMetrics();
		// With ASCENT_TEXT_HEIGHT 0.7, a 10 pixel ascent gives a 7 pixel high box ending at the
		// baseline.
		int baseLine = y + (fm.getHeight() - fm.getDescent());
		int textHeight = (int)(fm.getAscent() * ASCENT_TEXT_HEIGHT);
		return (new Rectangle(x, baseLine-textHeight, w-1, textHeight));
	}

	/**
	 *  Draw one tick label. If it can't be drawn, null is returned. Otherwise, the rectangle is returned.
	 *	Labels other than the metric label are skipped if they collide with the metric or threshold labels.
	 *
	 *@param  point      The Point2D at which the tick label is placed
	 *@param  value      The value shown by this tick label
	 *@param  angle      The angle position of this tick
	 *@param  labelType  The kind of tick label
	 */
	private Rectangle drawOneTickLabel(Point2D point, double value, double angle, int labelType)
	{
		Label tmpLabel = new Label();

		double x = point.getX();
		double y = point.getY();

		// Find the font to use.
		Font font = (Font)(m_map.get("TickLabelFont"));
		if(font == null)
			font = Label.DEFAULT_9PT_FONT;

		String data = formatValue(value);
		Dimension labelDim = Label.getLabelDim(m_graphics, font, data);

		// Offset the label so it doesn't touch the tick mark.
		double textX = x + 5 * Math.cos(Math.toRadians(360 - angle));
		double textY = y + 5 * Math.sin(Math.toRadians(360 - angle));

		// Make sure the first label falls to the right side of the line and last one falls to the left to prevent it from running off.
		// Angle is measured from 0 to 180, where 90 is exactly vertical, 0 is to the right, and 180 is to the left.
		if(angle < 90)
			textX = textX;
		else if(angle > 90)
			textX = textX - labelDim.width;
		else
			textX = textX - labelDim.width/2;
		// The label is raised by its full height so it sits above the arc point.
		textY = textY - labelDim.height;

		tmpLabel.setFont(font);
		tmpLabel.setFontColor((Color)(m_map.get("TickLabelColor")));
		Rectangle rect = null;
		if (labelType == 16
			|| labelType == 8)
		{
			// Metric and threshold labels keep a rectangle trimmed to the glyph ascent, which is
			// what others are tested against.
			rect = trimRectToText(font, (int)textX, (int)textY,
							labelDim.width, labelDim.height);
		}
		//Check if it collides with the labels already drawn, does not for metric data
		if (labelType != 16
			&& m_topLblRects != null)
		{
			rect = trimRectToText(font, (int)textX, (int)textY,
							labelDim.width, labelDim.height);
			if(isLabelColliding(rect))
				return null;
		}
		Rectangle labelRect = new Rectangle((int)textX, (int)textY, labelDim.width, labelDim.height);
		tmpLabel.drawLabel(m_graphics, data, labelRect);
		if (rect == null)
			rect = labelRect;
		return rect;
	}

	/**
	 * See if any of the label rects in the list collide with the rect.
	 * @param rect the rectangle to check
	 * @return true if it overlaps one of the listed rectangles
	 */
	private boolean isLabelColliding(Rectangle rect)
	{
		boolean result = false;
		boolean isColliding = false;
		int left = rect.x, right = left + rect.width;
		int top = rect.y, bottom = top + rect.height;

		for (int i=0, size=m_topLblRects.size(); i<size; i++)
		{
			Rectangle r = (Rectangle)m_topLblRects.get(i);
			// Strict comparisons mean rectangles that only share an edge do not collide.
			isColliding = right > r.x
						&& r.x + r.width > left
						&& bottom > r.y
						&& r.y + r.height > top;
			if (isColliding)
			{
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Draw the top, bottom, and metric labels.
	 */
	private void drawLabels()
	{
		Label tmpLabel = new Label();

		// Draw the top label.
		if(m_map.get("TopLabel") != null)
		{
			String data = (String)m_map.get("TopLabel");
			Color color = (Color)m_map.get("TopLabelColor");
			Font font = (Font)m_map.get("TopLabelFont");
			if(font == null)
				font = Label.DEFAULT_10PT_FONT;
			Dimension labelDim = Label.getLabelDim(m_graphics, font, data);
			// Labels wider than the whole area are narrowed to leave HORIZONTAL_GAP on each side.
			if(labelDim.width > m_outerBounds.width - (HORIZONTAL_GAP * 2))
				labelDim.width = m_outerBounds.width - (HORIZONTAL_GAP * 2);
			Rectangle labelRect = new Rectangle();
			labelRect.x = m_outerBounds.x + m_outerBounds.width/2 - labelDim.width/2;
			labelRect.y = m_innerBounds.y - labelDim.height - VERTICAL_GAP;

			//Leave room for the tick labels above the gauge
			if((m_map.get("TickLabelContent") == null)
				|| ((((Integer)(m_map.get("TickLabelContent"))).intValue() != 3)
					&& (((Integer)(m_map.get("TickLabelContent"))).intValue() != 0)) )
			{
				Font tickFont = (Font)(m_map.get("TickLabelFont"));
				if(font == null)
					font = Label.DEFAULT_9PT_FONT;
				Dimension tickDim = Label.getLabelDim(m_graphics, tickFont, "W");//estimation, not exact
				labelRect.y -= (tickDim.height + VERTICAL_GAP);
			}
			labelRect.width = labelDim.width;
			labelRect.height = labelDim.height;
			tmpLabel.setFont(font);
			tmpLabel.setFontColor(color);
			tmpLabel.drawLabel(m_graphics, data, labelRect);
		}
		// Draw the bottom label.
		int bottomLabelHeight = -1;
		if(m_map.get("BottomLabel") != null)
		{
			//Leave room below the gauge for the threshold arrow
			int spaceTaken = VERTICAL_GAP;
			// A threshold gauge with an arrow reaches below the baseline by half the ring width,
			// so the bottom label is pushed down when that exceeds the normal gap.
			if(m_map.get("ThresholdValues") != null	// threshold
				&& (m_map.get("IndicatorType") == null
					|| ((Integer)m_map.get("IndicatorType")).intValue() == 2) )
			{
				int thresholdAreaWidth = (int)(THRESHOLD_GAUGE_WIDTH * m_innerBounds.width);
				int diff = thresholdAreaWidth/2 - spaceTaken;
				if( (diff>0))
					spaceTaken += diff;
			}

			String data = (String)m_map.get("BottomLabel");
			Color color = (Color)m_map.get("BottomLabelColor");
			Font font = (Font)m_map.get("BottomLabelFont");
			if(font == null)
				font = Label.DEFAULT_10PT_FONT;

			Dimension labelDim = Label.getLabelDim(m_graphics, font, data);
			if(labelDim.width > m_outerBounds.width - (HORIZONTAL_GAP * 2))
				labelDim.width = m_outerBounds.width - (HORIZONTAL_GAP * 2);
			Rectangle labelRect = new Rectangle();
			labelRect.x = m_outerBounds.x + m_outerBounds.width/2 - labelDim.width/2;
			labelRect.y = m_innerBounds.y + m_innerBounds.height + spaceTaken;

			labelRect.width = labelDim.width;
			labelRect.height = labelDim.height;

			bottomLabelHeight = labelRect.y+labelRect.height;

			tmpLabel.setFont(font);
			tmpLabel.setFontColor(color);
			tmpLabel.drawLabel(m_graphics, data, labelRect);
		}

		// Draw the metric data label.
		if(m_minMax.isNullMetric())
			return;
		if((m_map.get("MetricLabelPlacement") == null)
			|| ((Integer)(m_map.get("MetricLabelPlacement"))).intValue() == 1)	// centered
		{
			//automatically setup ViewFormat
			boolean reformat = true;
			// If the metric already appears as a tick label, the tick format is kept so both texts
			// match; otherwise the format is redone for the metric alone.
			if(m_map.get("TickLabelContent") != null
				&& 0 != (((Integer)(m_map.get("TickLabelContent"))).intValue()
						& 0x10))
				reformat = false;
			if (reformat)
				determineFormat(true);

			String data = formatValue(m_minMax.getMetric());
			Color color = (Color)m_map.get("MetricLabelColor");
			Font font = (Font)m_map.get("MetricLabelFont");
			if(font == null)
				font = Label.DEFAULT_10PT_FONT;
			Dimension labelDim = Label.getLabelDim(m_graphics, font, data);
			Rectangle labelRect = new Rectangle();
			labelRect.x = m_innerBounds.x + m_innerBounds.width/2 - labelDim.width/2;
			// The metric label goes below the bottom label when there is one, otherwise just below
			// the gauge.
			if(bottomLabelHeight == -1)
				labelRect.y = m_innerBounds.y + m_innerBounds.height + VERTICAL_GAP;
			else
				labelRect.y =  bottomLabelHeight + VERTICAL_GAP;
			labelRect.width = labelDim.width;
			labelRect.height = labelDim.height;
			tmpLabel.setFont(font);
			tmpLabel.setFontColor(color);
			tmpLabel.drawLabel(m_graphics, data, labelRect);
		}// centered
	}

	/**
	 * Calculate the inner and outer bounds of the containers for a gauge.
	 *
	 *@param  container      The area allocated for this gauge
	 *@param  labelMaxWidth  The width of the widest tick label, or 0 to estimate it
	 *@return The Dimension object containing the minimum size needed to draw the gauge
	 */
	public Dimension autoLayout(Rectangle container, int labelMaxWidth)
	{
		//initial default value
		int topHeight = VERTICAL_GAP;
		int bottomHeight = VERTICAL_GAP;
		int leftWidth = HORIZONTAL_GAP*2;
		Font font;
		Dimension labelDim;

		// Figure out the height of the top label.
		if(m_map.get("TopLabel") != null)
		{
			font = (Font)m_map.get("TopLabelFont");
			labelDim = Label.getLabelDim(m_graphics, font, "W");
			topHeight += labelDim.height + VERTICAL_GAP;
		}

		// Figure out the floor height of the bottom label.
		if(m_map.get("BottomLabel") != null)
		{
			font = (Font)m_map.get("BottomLabelFont");
			labelDim = Label.getLabelDim(m_graphics, font, "W");
			bottomHeight = labelDim.height + VERTICAL_GAP;
		}

		// Figure out the height of the metric label if it is placed below the gauge.
		if((m_map.get("Metric") != null)
			&& ((m_map.get("MetricLabelPlacement") == null)
				|| ((Integer)(m_map.get("MetricLabelPlacement"))).intValue() == 1) )
		{
			font = (Font)m_map.get("MetricLabelFont");
			labelDim = Label.getLabelDim(m_graphics, font, "W");
			bottomHeight += labelDim.height + VERTICAL_GAP;
		}

		// gap below the gauge
		bottomHeight+=VERTICAL_GAP;
		// Figure out the left and right width needed for the tick labels.
		if((m_map.get("TickLabelContent") == null)
			|| ((Integer)(m_map.get("TickLabelContent"))).intValue() != 0)
		{
			font = (Font)m_map.get("TickLabelFont");
			// "2.34M" stands in for a typical tick label width when no measured width is given.
			labelDim = Label.getLabelDim(m_graphics, font, "2.34M");
			if(labelMaxWidth == 0) // not supplied, get it ourselves for real time update case
				leftWidth += 2*labelDim.width;
			else // use the one provided for the fixed size case
				leftWidth += 2*labelMaxWidth;

			leftWidth += 2*HORIZONTAL_GAP;

			// Content 3 or 0 puts no tick labels above the arc, matching the top label offset in
			// drawLabels.
			if((m_map.get("TickLabelContent") == null)
				|| ((((Integer)(m_map.get("TickLabelContent"))).intValue() != 3)
					&& (((Integer)(m_map.get("TickLabelContent"))).intValue() != 0)) )
					{
						topHeight += VERTICAL_GAP + labelDim.height;
					}
		}

   	  // Figure the inner gauge bounds.
		int available = container.height - (topHeight + bottomHeight);
		// The gauge is a half ellipse twice as wide as high, so the radius is limited by half the
		// free width and by the free height. Example: 300 wide with leftWidth 100 and 150 free
		// height gives radius 100.
		int datumWidth = Math.min((container.width - leftWidth)/2, available);

		//if threshold, must make room for the threshold area
		// Special case for threshold gauges
		if( m_map.get("ThresholdValues") != null )
		{
			if(m_map.get("IndicatorType") == null
				|| ((Integer)m_map.get("IndicatorType")).intValue() == 2)
			{
				// Same allowance as drawLabels: half a 10% ring below the baseline; the radius is
				// then recomputed with the larger bottom margin.
				int thresholdAreaWidth = (int)(THRESHOLD_GAUGE_WIDTH * datumWidth * 2);
				int diff = thresholdAreaWidth/2 - VERTICAL_GAP;
				if( (diff>0))
				{
					bottomHeight += diff;
				}
			}
			available = container.height - (topHeight + bottomHeight);
			datumWidth = Math.min((container.width - leftWidth)/2, available);
		}

		m_innerBounds = new Rectangle();
		m_innerBounds.x = container.x + (container.width - 2 * datumWidth)/2;
		m_innerBounds.y = container.y + topHeight;
		// Spare vertical room is split evenly above and below the gauge.
		int diff = (available - datumWidth) / 2;
		m_innerBounds.y = m_innerBounds.y + diff;
		m_innerBounds.width = datumWidth * 2;
		m_innerBounds.height = datumWidth;

		// The inner bounds are at least 10 by 5 and recentred, even if that overflows the
		// container.
		if(m_innerBounds.width < 10)
		{
			m_innerBounds.width = 10;
			m_innerBounds.x = container.x + (container.width - m_innerBounds.width)/2;
		}

		if(m_innerBounds.height < 5)
		{
			m_innerBounds.height = 5;
			m_innerBounds.y = container.y + (container.height - m_innerBounds.height)/2;
		}
		Dimension dim = new Dimension();
		dim.width = m_innerBounds.width + leftWidth;
		dim.height = m_innerBounds.height + (topHeight + bottomHeight);
		if(dim.width < 0)
			dim.width = 10;
		if(dim.height < 0)
			dim.height = 10;
		return dim;
	}

	private String formatValue(double value)
	{
		// Zero is returned as "0" so it is not turned into a scaled form such as "0K" or "0.00".
		if(value == 0)
			return String.valueOf(0);   // Avoid scaling zero.
		else
		{
			// For percentages the stored fraction is multiplied by 100; determineFormat scales its
			// min, max and step the same way.
			if(m_map.get("NumberType") != null && ((Integer)(m_map.get("NumberType"))).intValue() == 1)	// percent
				value = value * 100;
			return m_viewFormat.DoubleToString(value);
		}
	}

	/**
	 * Computes the smallest distance between the tick label values that are shown,
	 * from the range, the threshold bins, the increments and the metric.
	 */
	private double calcTickStep()
	{
		double min = m_minMax.getMin(), max = m_minMax.getMax();
		boolean hasMetric = !m_minMax.isNullMetric();
		double metric = hasMetric ? m_minMax.getMetric() : 0;

		// Figure out which ones are needed.
		double step = 0;
		boolean doRange = false, doThreshold = false, doIncrement = false, doMetric = false;
		double stepRange = 0, stepThreshold = 0, stepIncrement = 0, stepMetric = 0;
		double increment = m_minMax.getIncrement();
		if(m_map.get("TickLabelContent") == null)
		{
			doRange = true;
			if(m_map.get("ThresholdValues") != null)
			{
				doThreshold = true;
			}
			else // default
			{
				doIncrement = true;
			}
		}
		else
		{
			int tickOptions = ((Integer)(m_map.get("TickLabelContent"))).intValue();
			if((tickOptions & 3) != 0)	// min/max
			{
				doRange = true;
			}
			if((tickOptions & 4) != 0)	// even increments
			{
				doIncrement = true;
			}
			if((tickOptions & 8) != 0)	// thresholds
			{
				doThreshold = true;
			}
			if((tickOptions & 0x10) != 0 && hasMetric)	// metric
			{
				doMetric = true;
			}
		}

		// Figure out stepRange of bins.
		if(doRange)
		{
			stepRange = (max - min);
		}

		// Figure out stepThreshold
		if(doThreshold && (m_map.get("ThresholdValues") == null))
		{
			doThreshold = false;
		}
		if(doThreshold)
		{
			// Figure out which threshold each value is in.
			double[] thresholdValues = (double[])m_map.get("ThresholdValues");
			//pre-compute the range of slices
			int firstThreshold = 0, lastThreshold = thresholdValues.length;
			while(thresholdValues[firstThreshold] < min && ++firstThreshold < lastThreshold);
			while(thresholdValues[lastThreshold-1] > max && --lastThreshold > 0);
			double valueMin = 0.0, valueMax=0.0;
			for (int i=firstThreshold; i<=lastThreshold; i++)
			{
				if(i==firstThreshold)
					valueMin =  min;
				else
					valueMin =  thresholdValues[i-1];

				if(i==lastThreshold)
					valueMax = max;
				else
					valueMax = thresholdValues[i];
				double valueDiff = valueMax - valueMin;
				// The first bin sets the starting value only when it is bin 0; the zero check
				// below covers a first bin that starts later or is empty.
				if(i==0)
					stepThreshold = valueDiff;
				//Catch cases like min=0 and 1st threshold = 0, which give a zero difference
				if(stepThreshold == 0 && valueDiff != 0)
					stepThreshold = valueDiff;
				// if the metric value falls in this bin, check its distance to the bin edges
				if(doMetric && metric > valueMin && metric < valueMax)
				{
					if(metric - valueMin < valueDiff)
						valueDiff = metric - valueMin;
					if(valueMax - metric < valueDiff)
						valueDiff = valueMax - metric;
				}
				if(	valueDiff<stepThreshold
						&& valueDiff != 0
				)
				{
					stepThreshold = valueDiff;
				}
			}
		}

		// Figure out step for the increment bins, taking the distance to the metric into account.
		if(doIncrement && doMetric)
		{
			int numsteps = m_minMax.getNumberOfSteps();
			double v1 = 0;
			stepIncrement = increment;
			// The metric's distance to every increment mark, ends included, can narrow the step so
			// the metric label has enough digits to tell it apart.
			for(int i = 0; i <= numsteps; i++)
			{
				v1 = metric - i * increment;
				v1 = Math.abs(v1);
				if(	v1!=0 && v1<stepIncrement)
				{
					stepIncrement = v1;
				}
			}
			increment = stepIncrement;
		}

		if(doMetric)
		{
			// A metric on an end coincides with that label, so it does not narrow the step.
			if(metric == min || metric == max)
				stepMetric = stepRange;
			else
			{
				stepMetric = metric - min;
				if(stepMetric > max - metric)
				{
					stepMetric = max - metric;
				}
			}
		}


		// The branches take the smallest step among the label kinds enabled; every flag left false
		// falls through to step 0.
		if(doThreshold && doIncrement && doMetric)
		{
			step = increment;
			if(stepThreshold < step)
				step = stepThreshold;
			if(stepMetric < step)
				step = stepMetric;
		}
		else if(doThreshold && doIncrement)
		{
			step = increment;
			if(stepThreshold < step)
				step = stepThreshold;
		}
		else if((doIncrement && doRange) || (doIncrement && doMetric))
		{
			step = increment;
		}
		else if((doThreshold && doRange) || (doThreshold && doMetric))
		{
			step = stepThreshold;
		}
		else if(doMetric)
			step = stepMetric;
		else if (doRange)
			step = stepRange;

		return step;
	}

	private void determineFormat(boolean metricOnly)
	{
		double min = m_minMax.getMin();
		double max = m_minMax.getMax();

		boolean hasMetric = !m_minMax.isNullMetric();
		double metric = hasMetric ? m_minMax.getMetric() : 0;

		// Figure out the step between the values shown.
		double step = 0, tmpStep = 0;
		if(hasMetric && metricOnly)
		{
			if(metric == min || metric == max)
				step = max - min;
			else
			{
				step = metric - min;
				if(step > max - metric)
				{
					step = max - metric;
				}
			}
		}
		else
			step = calcTickStep();

		if(m_map.get("NumberType") != null && ((Integer)(m_map.get("NumberType"))).intValue() == 1)	// percent
		{
			min = min * 100;
			max = max * 100;
			step = step * 100;
		}
		boolean calcScaleFactor = true;
		boolean calcDecimalDigit = true;
		// The magnitude used for scaling is the larger of |min| and max.
		double absMax = (min < 0 && -min > max) ? (-min) : max;
		int expon = m_minMax.getPowerOfTen(absMax);

		//init to default settings
		int scaleFactor = m_viewFormat.getScaleFactor();
		int decimalDigit = m_viewFormat.getDecimalDigit();
		int expon2 = 0;

		if(calcScaleFactor)
		{
			// Figure the scale factor.
			if( expon<=1 )
			{
				scaleFactor = 0;	// none
			}
			else if (expon>=16)
			{
				scaleFactor = 5;	// quadrillions
			}
			else
			{
				// The exponent is cut to a multiple of 3 to choose the unit, and the rest is kept.
				// Example: 12345 gives expon 4, so thousands with expon2 1, shown as 12.3K.
				int expon3 = (expon/3) * 3;	// 3N+1 and 3N+2 are truncated to 3N
				expon2 = expon % 3;
				switch(expon3)
				{
					case 3:	// thousands
						scaleFactor = 1;		break;
					case 6:	// millions
						scaleFactor = 2;		break;
					case 9:	// billions
						scaleFactor = 3;		break;
					case 12: // trillions
						scaleFactor = 4;	break;
					case 15: // quadrillions
						scaleFactor = 5;	break;
					default:
						scaleFactor = 0;
				}
				// Keep expon2, will be used for decimal digit calculation.
			}
		}

		// Figure out the number of decimal digits.
		if(calcDecimalDigit)
		{
			//convert scale factor into its power of ten.
			//If scale factor is millions, unit2 = 6
			int unit2 = getScaleFactorPowerOfTen(scaleFactor);
			int stepExpon = m_minMax.getPowerOfTen(step);

			// Decimals are the unit exponent minus the step exponent. Example: unit thousands (3),
			// step 50 (expon 1) gives 2 digits.
			decimalDigit = unit2-stepExpon;
			if(decimalDigit < 0)
				decimalDigit = 0;

			double decimalSign = (min < max)? min : max;
			double step2 = step,tmpDecimalSign = decimalSign;
			if (unit2>0)
			{
				step2 *= Math.pow(10, -unit2);
				tmpDecimalSign *= Math.pow(10, -unit2);
			}

			double miniDigit = 1;
			if (decimalDigit>0)
			{
				miniDigit = Math.pow(10, -decimalDigit);
			}

			// Both remainders are measured in the scaled unit: if the minimum or the accumulated
			// steps need finer resolution than miniDigit, one more digit is added.
			double remainder = step2 - Math.rint(step2/miniDigit)*miniDigit;
 			double tmpRemainder = tmpDecimalSign - Math.rint(tmpDecimalSign/miniDigit)*miniDigit;
			// The minimum needs one more digit
			if(Math.abs(tmpRemainder) >= .1*miniDigit)
			{
				decimalDigit++;
			}
			// The step has a remainder: check whether the labels min + n * step need one more digit
			else if(Math.abs(remainder)>=0.001*miniDigit)
			{
				double value = (max - min);
				if(min > max)
				{
					value = min -max;
				}
				// The step remainder is multiplied by the number of steps because the error builds
				// up over the labels min + n*step.
				int numSteps=(int)Math.floor(value/step);
				remainder = remainder*numSteps + tmpRemainder;

				if (Math.abs(remainder)>=.1*miniDigit)
					decimalDigit++;
			}
			// Limit the decimal digits according to the position of the value within the scale factor.
			if(calcScaleFactor)
			{
				 // The more integer digits shown within the unit, the fewer decimals are kept:
				 // 100-999 units get none, 10-99 one, 1-9 two.
				 if( scaleFactor!=0 )
				{
					if(expon2 == 2)
					{
						decimalDigit = 0;
					}
					if(expon2 == 1 && decimalDigit>1)
					{
						decimalDigit = 1;
					}
					if(expon2 == 0 && decimalDigit>2)
					{
						decimalDigit = 2;
					}
				}

				// Three decimals are allowed only for values within plus or minus 1; otherwise the
				// most is two.
				if (absMax <= 1 && decimalDigit >= 3)
				{
					decimalDigit = 3;
				}
				else if(decimalDigit>=2)
				{
					decimalDigit = 2;
				}
				if(scaleFactor==0)
				{
					if(stepExpon>=1)
					{
						decimalDigit = 0;
					}
					else if(stepExpon==0 && decimalDigit>1)
					{
						decimalDigit = 1;
					}
					// Unscaled values of 100 or more get no decimals.
					if (expon>=2 && decimalDigit>=1)
					{
						decimalDigit = 0;
					}
				}
			}
		}//if(calcDecimalDigit)
		// Set the new format.
		if(calcScaleFactor)
		{
			m_viewFormat.setScaleFactor(scaleFactor);
		}
		if(calcDecimalDigit)
		{
			if(decimalDigit >= 0)
				m_viewFormat.setDecimalDigit(decimalDigit);
			else
				m_viewFormat.setDecimalDigit(0);
		}
		// Percent output is turned on only here; determineFormat runs again for the metric label,
		// and a second call to setPercentUsed is harmless.
		if(m_map.get("NumberType") != null && ((Integer)(m_map.get("NumberType"))).intValue() == 1)	// percent
		{
			m_viewFormat.setPercentUsed(true);
		}
	}
	private int getScaleFactorPowerOfTen(int scaleFactor)
	{
		int unit = 0;
		switch(scaleFactor)
		{
			case 1:	// thousands
				unit = 3;					break;
			case 2:	// millions
				unit = 6;					break;
			case 3:	// billions
				unit = 9;					break;
			case 4:	// trillions
				unit = 12;					break;
			case 5:	// quadrillions
				unit = 15;					break;
			default:
				unit = 0;
		}
		return unit;
	}
	/**
	* Fill array of strings that must be shown when tooltip is needed.
	*/
	private void buildTooltipText(ResourceBundle res){
		//Extract metric
		int tooltipSize = 1;
		int index = 0;
		boolean hasData = !m_minMax.isNullMetric();
		StringBuffer dataBuff = new StringBuffer();
		if(hasData)
		{
			dataBuff.append(res.getString("Value:"));
			dataBuff.append(" " + formatValue(m_minMax.getMetric()));
		}
		else
		{
			// With no metric the tooltip keeps a fixed string and does not look up the bundle.
			dataBuff.append("No data");
		}
		//Row label
		StringBuffer rowLabelBuff = null;
		if (m_map.get("BottomLabel") != null){
			rowLabelBuff = new StringBuffer();
			rowLabelBuff.append(res.getString("Row:"));
			rowLabelBuff.append(" " + (String)m_map.get("BottomLabel"));
			tooltipSize++;
		}
		//Col label
		StringBuffer colLabelBuff = null;
		if (m_map.get("TopLabel") != null){
			colLabelBuff = new StringBuffer();
			colLabelBuff.append(res.getString("Column:"));
			colLabelBuff.append(" " + (String)m_map.get("TopLabel"));
			tooltipSize++;
		}
		//Extract between threshold
		String btThreshold = null;
		if (hasData && (m_map.get("ThresholdValues") != null)) {
			 int thresholdIndex = -1;
			 double[] thresholdValues = (double[])m_map.get("ThresholdValues");
			 //Find into which threshold metric fall
			 for (int i=0; i<thresholdValues.length; i++)
				if(m_minMax.getMetric() <= thresholdValues[i]) {
					 thresholdIndex = i;
					 break;
				}
			 // A metric above every threshold falls in the last bin, bounded by the last threshold
			 // and the gauge maximum.
			 if(thresholdIndex == -1)
				 thresholdIndex = thresholdValues.length;
 		     //Left side of interval
		     double leftTh = 0.0e0;
			 leftTh = (thresholdIndex == 0)? m_minMax.getMin() : thresholdValues[thresholdIndex-1];
		     //Right side of interval
			 double rightTh = 0.0e0;
		     rightTh = (thresholdIndex == thresholdValues.length)? m_minMax.getMax() : thresholdValues[thresholdIndex];
		     Object []args = {formatValue(leftTh), formatValue(rightTh)};
			 btThreshold = MessageFormat.format(res.getString("Between threshold"), args);
			 tooltipSize++;
		}
		//Fill storage
		index = 0;
		// The size counts the lines added above, so each index stays in range and the lines keep
		// the order value, row, column, threshold.
		String[] tooltipStorage = new String[tooltipSize];
		tooltipStorage[index++] = dataBuff.toString();
		if (rowLabelBuff != null)
			tooltipStorage[index++] = rowLabelBuff.toString();
		if (colLabelBuff != null)
			tooltipStorage[index++] = colLabelBuff.toString();
		if (btThreshold != null)
			tooltipStorage[index] = btThreshold;
		m_map.put("Tooltip", tooltipStorage);
	}

	/**
	 * Calculate the size needed for drawing this element.
	 *
	 *@param  dim   The size of the area in which the gauge will be drawn
	 *@param  maps  Array of maps of the attributes for this element
	 *@return The Dimension value specifying the size
	 */
	public Dimension calcGaugeSize(Dimension dim, Map[] maps)
	{
		int maxLabelWidth = 0;
		// A 1 by 1 image gives a Graphics2D for measuring text when there is no screen.
		Graphics2D g = (Graphics2D)(new BufferedImage(1,1,BufferedImage.TYPE_INT_ARGB).getGraphics());
		m_graphics = g;
		m_map = maps[0];
		Rectangle bounds = new Rectangle(0,0,dim.width, dim.height);
		for(int i = 0; i < maps.length; i++)
		{
			//choose for labels calc
			if (maps[i].get("TopLabel") != null)
			{
				// The last map that has a top label decides the label layout, so all gauges
				// reserve the same room.
				m_map = maps[i];
			}
		}

		Locale loc = (Locale)maps[0].get("Locale");
		m_viewFormat = new ViewFormat();
		if(loc != null)
			m_viewFormat.setLocale(loc);
		//adjust the inner bounds, with all of the text size info weighed in
		//to get a box good enough to compare
		autoLayout(bounds, 0);

		// Compute the width of the widest number.
		if( (m_map.get("TickLabelContent") == null)
			|| (((Integer)(m_map.get("TickLabelContent"))).intValue() != 0))
			for(int i = 0; i < maps.length; i++)
			{
				// Each gauge's min and max are formatted to find the widest end label; the second
				// autoLayout then sizes every gauge for it.
				m_minMax = new MinMaxObj(maps[i], m_innerBounds, 0);
				determineFormat(false);
				Font font = (Font)(m_map.get("TickLabelFont"));
				if(font == null)
					font = Label.DEFAULT_9PT_FONT;
				Dimension labelDim = Label.getLabelDim(g, font, formatValue(m_minMax.getMin()));
				if(maxLabelWidth< labelDim.width)
					maxLabelWidth = labelDim.width;
				labelDim = Label.getLabelDim(g, font, formatValue(m_minMax.getMax()));
				if(maxLabelWidth< labelDim.width)
					maxLabelWidth = labelDim.width;
			}
		if (m_minMax == null)
			m_minMax = new MinMaxObj(maps[0], m_innerBounds, 0);
		// The step count is taken from the last MinMaxObj built and then used for every gauge when
		// rendering at the required size.
		m_maxNumSteps = m_minMax.getMaxNumberOfSteps();
		//return this size
		m_requiredSize = autoLayout(bounds, maxLabelWidth);
		m_requiredRect = new Rectangle();
		// The inner rect is stored relative to a gauge centred in the required size, so
		// renderGauge can add any new origin plus centring offset.
		m_requiredRect.x = m_innerBounds.x - (dim.width-m_requiredSize.width)/2;
		m_requiredRect.y =  m_innerBounds.y - (dim.height-m_requiredSize.height)/2;
		m_requiredRect.width = m_innerBounds.width;
		m_requiredRect.height= m_innerBounds.height;
		return m_requiredSize;
	}

	/**
	 * Clears the size computed by calcGaugeSize.
	 *
	 */
	public void reset()
	{
		// After a reset, renderGauge goes back to laying out each gauge alone from its clip
		// bounds.
		m_requiredRect = null;
		m_requiredSize = null;
	}
}
