package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;

// ----------------------------------------------------------------
// CLASS: JChart_2D_Spec
// ----------------------------------------------------------------
public class JChart_2D_Spec extends JChart_2D_Standard
{
  /**  The 2nd ordinal axis for this chart. It is created without labels and
  * only holds the axis properties for the series. */
  protected RelativeAxisObj m_O2Axis;

  public void calc()
  {
    // The base calculation runs first so the frame and the Y1 axis used for marker colours exist
    // before any marker is built.
    super.calc(); // Overridden
    drawSpectralMarkers();

    // Data values go on after the markers so the text sits over the cells.
    if (m_bDataTextDisplay)
      drawDataValues();
  }

  protected Rectangle calcDataValuePosition(int s, int g, Dimension sizeData)
  {
    Rectangle rcFrame = m_Frame.getBackWallBounds();
    int dataWidth = sizeData.width; int dataHeight = sizeData.height;

    // in spectral charts against the backwall, we layout the cells in an
    // equal fashion.
    double dCellWidth = rcFrame.width / (double) m_nGroups;
    // Each series gets an equal horizontal band; with m_nGroups or m_nSeries at zero the divisions
    // give Infinity or NaN and the int casts below collapse.
    double dCellHeight = rcFrame.height / (double) m_nSeries;

    SeriesEnumerator seriesEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
    int sRel = seriesEnum.getRelativeSeries(s);

    GroupsEnumerator groupEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
    int gRel = groupEnum.getRelativeGroup(g);

    // default the text to be centered within the spectral cell.
    double xCoord = rcFrame.x + (gRel * dCellWidth);
    // Series rows are counted upward from the bottom of the back wall, so relative series 0 takes
    // the lowest band: height 200 and 4 series gives rows of 50, and row 0 starts at y + 150.
    double yCoord = (rcFrame.y + rcFrame.height) - ((sRel + 1) * dCellHeight);
    // Centre the text in the cell; if the text is wider than the cell the offset goes negative and
    // the text spills equally on both sides.
    double xFinal = xCoord + (dCellWidth - dataWidth)/2;
    double yFinal = yCoord + (dCellHeight - dataHeight)/2;

    // pass back the result
    return new Rectangle((int) xFinal, (int) yFinal, dataWidth, dataHeight);
  }

  public void calcLegend() // Overridden
  {
    // Without a legend there is nothing to connect to the axis.
    if (m_Legend == null)
    {
      return;
    }

    // for spectral charts, before we calculate the legend, we need to hook
    // up the 1st Y-Axis to it.
    if (m_Legend.isSpectralLegend())
    {
      // The spectral legend takes its colour scale from the Y1 axis, so the axis must be attached
      // before calc.
      m_Legend.setY1Axis(m_Y1Axis);
    }

    // note that there is not a 3D position for the legend to calculate
    // this call just does everything.
    m_Legend.calc();
  }

  protected void createAxes() // Overridden
  {
    int orientation = 2;
    boolean bInverted = false;
    boolean bShowLabels = true;
    boolean bAscending = !m_Perspective.getY1AxisDescending(); // complement it
    boolean bMustInclude0 = m_Perspective.getY1MustIncludeZero() && !m_Perspective.getY1LogScale();

    int scalingType = 1;
    boolean bDrawAxisName = false;

    // Ordinal axes for the groups and the series.
    m_O1Axis = new Axis2DObj(
          m_Perspective, m_Access,
          AxisTemplate.O1_AXIS,
          7,
           bInverted, bShowLabels);

    if (m_O1Axis != null)
    {
      m_O1Axis.calc();
    }

    // The second ordinal axis is inverted relative to the first and built without labels; it only
    // supplies series positions.
    m_O2Axis = new Axis2DObj(
          m_Perspective, m_Access,
          AxisTemplate.O2_AXIS,
          8,
          !bInverted, !bShowLabels);

    if (m_O2Axis != null)
    {
      m_O2Axis.calc();
    }


    // Zero is forced into the limits only when asked for and the axis is not logarithmic, since a
    // log scale cannot hold zero.
    MinMaxObj measureMinMax = findLimits(0, scalingType, bMustInclude0, null);

    // Create the axis itself
    m_Y1Axis = new Axis2DObj(m_Perspective, m_Access, AxisTemplate.Y1_AXIS, measureMinMax,
                             bInverted, bAscending, 0, 100, bDrawAxisName);

    // Calculate 1st Y-Axis label (virtual coordinate).
    if (m_Y1Axis != null)
    {
      m_Y1Axis.calc();
    }
  }

  public void createFrame() // Overridden
  {
    // note that there is not a 3D position for this chart
    // since it draws on the backwall.
    m_Frame = new FrameObj(m_Perspective, true);
  }

  public void createLegend() // Overridden
  {
    m_Legend =  new LegendObj(m_Perspective, m_Access, this, true);
  }

  /**
   *  Draw a spectral marker for each series/group cell that has data.
   */
  public void drawSpectralMarkers()
  {
    SeriesEnumerator seriesEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
    GroupsEnumerator groupEnum = new GroupsEnumerator(m_Perspective, m_Access, true);

    // get the rectangle where the spectral markers will be drawn into.
    Rectangle r = m_Frame.getBackWallBounds();
    int nMarkerIndex = m_Perspective.getMarkerShape(m_Perspective.getSpectralMarker());
    int nFixedMarkerHeight = 1;

    // Zero series or groups would make the cell divisions below divide by zero, so nothing is
    // drawn.
    if (m_nSeries != 0 && m_nGroups != 0)
    {
      // in spectral charts against the backwall, we layout the series
      // in an equal fashion.
      double dSeriesHeight = ((double) r.height) / (double) m_nSeries;

      // using the same ratio as above, now calculate the size of each
      // group along the backwall.
      double dGroupWidth = ((double) r.width) / (double) m_nGroups;

      // draw each series's groups.
      while (seriesEnum.hasMoreElements())
      {
        int s = seriesEnum.nextSeries();

        PfjAssert.pfjAssert(s >= 0 && s < m_nTotalSeries);

        int sRel = seriesEnum.getRelativeSeries(s);
        PfjAssert.pfjAssert(sRel >= 0 && sRel < m_nSeries);

        // The group enumerator is shared across series and must be rewound for each one.
        groupEnum.reset();
        while (groupEnum.hasMoreElements())
        {
          int g = groupEnum.nextGroup();

          PfjAssert.pfjAssert(g >= 0 && g < m_nTotalGroups);

          int gRel = groupEnum.getRelativeGroup(g);
          PfjAssert.pfjAssert(gRel >= 0 && gRel < m_nGroups);

          // Cells without data leave a gap in the grid.
          if (!m_dataOK[s][g])
          {
            // skip this cell since there is no data for it
            continue;
          }

          // The quantized value picks the colour band, so cells in the same band share a colour.
          double dAdjY1Coord = getQuantizedDataValue(s, g);

          // pass in the s and g for the color index so it is based on the
          // data value and not the count of all objects drawn.
          IdentObj id = new IdentObj(330, s, g);

          // get the current color that the marker should be.
          BlackBoxIF color = getBlackBox(id, m_Y1Axis.getValueRelCoord(dAdjY1Coord));

          double dSeriesY = r.y + (r.height) - ((sRel + 1) * dSeriesHeight);
          double dGroupX = r.x + (gRel * dGroupWidth);

          // Marker index 0 fills the whole cell with a rectangle; any other index draws a shape
          // centred in the cell.
          if (nMarkerIndex == 0)
          {
            // fill the whole cell
            new DetRect(m_Detectiv, id, (int) dGroupX, (int) dSeriesY,
                        (int) dGroupWidth, (int) dSeriesHeight, color, false, true);
          }
          else
          {
            MarkerTemplate markerTemplate = m_Perspective.getMarkerTemplate(nMarkerIndex);

	    // place the anchor point in the middle of the spectral cell.
	    Point anchorPt = new Point((int) (dGroupX + (dGroupWidth/2)),
				       (int) (dSeriesY + (dSeriesHeight/2)));

	    // scale the cell size down by 1800 to get the marker size.
	    int displayWidth = (int) (dGroupWidth*100/1800);
	    // Marker size is cell size * 100 / 1800; a cell 900 units wide gives a marker 50 wide.
	    int displayHeight = (int) (dSeriesHeight*100/1800);

	    // if m_bSquareMarkers is true, we need to make the marker
	    // square. Check which direction needs to be "shrunk" to account
	    // for limited space.
	    if (m_bSquareMarkers)
	    {
	      double nWDevW, nWDevH; //width and height in dev units.
	      // Comparing in device units matters because virtual width and height can map to
	      // different device scales.
	      nWDevW = m_Perspective.m_VC.virtToDestWidth((double) displayWidth);
	      nWDevH = m_Perspective.m_VC.virtToDestHeight((double) displayHeight);

	      // see which is greater and change the proportions so we don't use
	      // all the extra space.
	      if (nWDevW > nWDevH)
	      {
		// Shrink the larger side to the device size of the smaller: device 40x20 turns a width of
		// 50 into 25, leaving a square on screen.
		displayWidth = (int)((displayWidth * nWDevH)/nWDevW);
	      }
	      else
	      {
		displayHeight = (int)((displayHeight * nWDevW)/nWDevH);
	      }
	    }

            new MarkerObj(m_Detectiv, id, markerTemplate,
			  anchorPt,
			  displayWidth,
			  displayHeight,
			  color, m_rClip, false);
          }
        }
      }
    }
  }

  /**
  * Gets the WORLD COORDS corresponding to a DATA VALUE index.
  * @param nSeries int series index to be converted.
  * @param nGroup int groups index to be converted.
  * @return Point indicating the WORLD COORD.
  */
  protected Point getCoords(int nSeries, int nGroup)
  {
    Rectangle rcFrame = m_Frame.getBackWallBounds();

    // This uses groups across the width and series bands, in the same layout and order as
    // drawSpectralMarkers, and places the point at the cell centre.
    double dCellWidth = rcFrame.width / (double) m_nGroups;
    double dCellHeight = rcFrame.height / (double) m_nSeries;

    int sRel = new SeriesEnumerator(m_Perspective, m_Access, true).getRelativeSeries(nSeries);
    int gRel = new GroupsEnumerator(m_Perspective, m_Access, true).getRelativeGroup(nGroup);

    double xCoord = rcFrame.x + ((gRel + 0.5) * dCellWidth);
    double yCoord = (rcFrame.y + rcFrame.height) - ((sRel + 0.5) * dCellHeight);

    return  new Point((int)xCoord, (int)yCoord);

  }

  protected String processDataTextTemplate( String[] sFiltArray,
					    String sTemplate)
  {
    // the data filter template is not supported for spectral
    // charts - it only shows the data value not the external labels.
    String sMeasure = sTemplate;

    // The template comes back unchanged and the filter array is ignored.
    return sMeasure;
  }

  /**
  * Releases the O2 axis as well as the inherited references.
  */
  public void releaseReferences()
  {
    // The O2 axis belongs to this subclass only, so the base release does not reach it.
    if (m_O2Axis != null)
    {
      m_O2Axis.releaseReferences();
    }

    super.releaseReferences();
  }
}
