package oracle.dss.graph.pfj;

import java.util.Vector;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.model3d.Model3DFlatFace;
import oracle.dss.graph.pfj.model3d.Model3DSurface;
import oracle.dss.graph.pfj.model3d.Point3d;

// ----------------------------------------------------------------
// CLASS: JChart_3D_Surf
// ----------------------------------------------------------------
public class JChart_3D_Surf extends JChart_3D
{
  static final CategoryIF LOG = Perspective.getInstance(
    "ENGINE.JChart.3D_Surf");

  /**
   * Only the upper triangle of each cell passes true, so each cell id is flagged exactly once.
   */
  private static final boolean FIRST_RISER_FOR_ID = true;
  static final int FIRST_OFFSET = 100;

  public void calcLegend()                    // Overridden
  {
    if (m_Legend == null)
    {
      return;
    }

    // for spectral charts, before we calculate the legend, we need to hook
    // up the 1st Y-Axis to it.
    if (m_Legend.isSpectralLegend())
    {
      m_Legend.setY1Axis(m_Y1Axis);
    }

    // note that there is not a 3D position for the legend to calculate
    // this call just does everything.
    m_Legend.calc();
  }

  public void createLegend() // Overridden
  {
    // A legend exists only in colour mode 3, the same test wantLegend uses, so calcLegend must
    // allow a null legend.
    if (m_nEffColorMode == 3)
    {
      m_Legend =  new LegendObj(m_Perspective, m_Access, this, true);
    }
  }


  /**
  * define3DMatrixObjects - this method will go through each cell in our
  * current selection to add an object to the object array within Chart_3D.
  */
  public void define3DMatrixObjects()
  {
    SeriesEnumerator seriesEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
    GroupsEnumerator groupEnum = new GroupsEnumerator(m_Perspective, m_Access, true);

    Point3d p_pt3d[] = new Point3d[6];

    //check whether we have any wrapping to do
    boolean bWrapSides = false;
    boolean bContourIfWrap = false;

    // create a slot for each element on the model.
    m_objectList = new Vector(m_nSeries * m_nGroups);

    double dBaseY = m_Y1Axis.getBaseCoord();
    for (int i=0; i<6; i++)
       p_pt3d[i] = new Point3d (0,0,0);

    // grid flags to determine whether to draw the 3D grid lines
    // for bottom (X), front (Y), and side (Z) planes.
    boolean[][] bDrawGrids = new boolean[2][3];
    bDrawGrids[0][0] = false; bDrawGrids[0][1] = false; bDrawGrids[0][2] = false;
    bDrawGrids[1][0] = m_bGrid3DRiserDisplayX; bDrawGrids[1][1] = m_bGrid3DRiserDisplayY; bDrawGrids[1][2] = m_bGrid3DRiserDisplayZ;

    // Type 12 is contoured without wrapped sides, 13 is contoured with wrapped sides, and 14 wraps
    // sides without contours; any other type cannot be drawn as a surface.
    if (m_gt.equals(12))
    {
      bContourIfWrap = true;
    }
    else if (m_gt.equals(13))
    {
      bContourIfWrap = true;
      bWrapSides = true;
    }
    else if (m_gt.equals(14))
    {
      bWrapSides = true;
    }
    else
    {
      throw new AssertionException("Unknown type of Surface!");
    }

    // figure out the first and last series and groups of the selection.
    int nFirstSeries = seriesEnum.getFirstSeries(), nLastSeries = seriesEnum.getLastSeries();
    // The first and last indices are checked only when the selection is not empty.
    if (seriesEnum.hasMoreElements())
    {
      PfjAssert.pfjAssert(nFirstSeries >= 0 && nLastSeries >= 0);
    }
    int sRelFirst = seriesEnum.getRelativeSeries(nFirstSeries);
    PfjAssert.pfjAssert(sRelFirst >= 0 && sRelFirst < m_nSeries);

    int nFirstGroup = groupEnum.getFirstGroup(), nLastGroup = groupEnum.getLastGroup();
    if (groupEnum.hasMoreElements())
    {
      PfjAssert.pfjAssert(nFirstGroup >= 0 && nLastGroup >= 0);
    }
    int gRelFirst = groupEnum.getRelativeGroup(nFirstGroup);
    PfjAssert.pfjAssert(gRelFirst >= 0 && gRelFirst < m_nGroups);


    // get the first series position.
    double xPrev = m_O2Axis.getCenterCoord(sRelFirst);
    // xPrev and xCurr slide one series forward on each pass, so every strip runs from the current
    // series to the next one.
    double xCurr = xPrev;


    // step across each series
    while (seriesEnum.hasMoreElements())
    {
      int s = seriesEnum.nextSeries();

      PfjAssert.pfjAssert(s >= 0 && s < m_nTotalSeries);

      // The last series has no neighbour to pair with, so n series make n-1 strips; a single
      // series draws nothing.
      if (!seriesEnum.hasMoreElements())
        break; //reached outside edge of subset

      // get the "next" series value to calcuate the coords
      int sNext = seriesEnum.peekAtNextSeries();

      PfjAssert.pfjAssert(sNext >= 0 && sNext < m_nTotalSeries);

      int sRelNext = seriesEnum.getRelativeSeries(sNext);
      PfjAssert.pfjAssert(sRelNext >= 0 && sRelNext < m_nSeries);

      xPrev = xCurr;
      xCurr = m_O2Axis.getCenterCoord(sRelNext);

      double z;

      // start each series at the first group.
      z = m_O1Axis.getCenterCoord(gRelFirst);

      // step across each riser
      // enumerate the group relative values from [0, nGroups)
      groupEnum.reset();
      while (groupEnum.hasMoreElements())
      {
	int g = groupEnum.nextGroup();

	PfjAssert.pfjAssert(g >= 0 && g < m_nTotalGroups);

	// Likewise the last group ends the row, giving (n-1)*(m-1) cells in all, each split into two
	// triangles.
	if (!groupEnum.hasMoreElements())
	  break; //reached outside edge of subset

	// get the "next" group value to calcuate the z-coords
	int gNext = groupEnum.peekAtNextGroup();

	PfjAssert.pfjAssert(gNext >= 0 && gNext < m_nTotalGroups);

	int gRelNext = groupEnum.getRelativeGroup(gNext);

	PfjAssert.pfjAssert(gRelNext >= 0 && gRelNext < m_nGroups);

	// z moves to the next group, so the cell spans zPrev to z.
	double zPrev = z; 	// save prev z

	z = m_O1Axis.getCenterCoord(gRelNext);

	IdentObj id = new IdentObj(517, s, g);

	// all four corners of the cell need data to build the faces.
	if (m_dataOK[s][g] && m_dataOK[s][gNext] && m_dataOK[sNext][g] && m_dataOK[sNext][gNext])
	{
	  double y0 = m_numYCoords[s][g];
	  double y1 = m_numYCoords[sNext][g];
	  double y2 = m_numYCoords[sNext][gNext];
	  double y3 = m_numYCoords[s][gNext];

	  // [0], [1], [2] lie on the base, [3], [4], [5] are the
	  // matching points on the surface.
	  p_pt3d[0].x = xPrev; p_pt3d[3].x = xPrev;
	  p_pt3d[1].x = xCurr; p_pt3d[2].x = xCurr;
	  p_pt3d[4].x = xCurr; p_pt3d[5].x = xCurr;

	  p_pt3d[2].z = z; p_pt3d[5].z = z;
	  p_pt3d[0].z = zPrev; p_pt3d[1].z = zPrev;
	  p_pt3d[3].z = zPrev; p_pt3d[4].z = zPrev;

	  p_pt3d[0].y = dBaseY; p_pt3d[1].y = dBaseY; p_pt3d[2].y = dBaseY;
	  p_pt3d[3].y = y0; p_pt3d[4].y = y1; p_pt3d[5].y = y2;

	boolean bWrapCell = bWrapSides;
	if (bContourIfWrap && bWrapSides &&
              (s > nFirstSeries && s < nLastSeries) &&
	      (g > nFirstGroup && g < nLastGroup))
	{
	  // This clears the flag for this cell only; later edge cells still wrap their sides.
	  bWrapCell = false; //we're no longer OUTER any more so we need to adjust the flag for this cell.
	}

        // The upper triangle takes base points 0,1,2 and surface corners (s,g), (sNext,g),
        // (sNext,gNext).
        Model3DFlatFace riserobjUpper = defineRiserObject(seriesEnum, groupEnum, id, p_pt3d, bDrawGrids, true, bContourIfWrap, bWrapCell, FIRST_RISER_FOR_ID);
        if (riserobjUpper!= null)
            m_objectList.addElement(riserobjUpper);

	// second triangle of the cell
	p_pt3d[1].x = xPrev; p_pt3d[4].x = xPrev;
        p_pt3d[1].z = z; p_pt3d[4].z = z;

        p_pt3d[4].y = y3;

        Model3DFlatFace riserObj = defineRiserObject(seriesEnum, groupEnum, id, p_pt3d, bDrawGrids, false, bContourIfWrap, bWrapCell);
        if (riserObj!= null)
            m_objectList.addElement(riserObj);
        } // all 4 sides were OK
        else
        {
	  // A cell missing any of its four corners is only logged and makes no faces.
	  LOG.info("Data NOT OK: s = " + s + " g = " + g);
	  LOG.info("  m_dataOK[s][g]  = " + m_dataOK[s][g] + " m_dataOK[s][gNext] = " + m_dataOK[s][gNext]);
	  LOG.info("  m_dataOK[sNext][g]  = " + m_dataOK[sNext][g] + " m_dataOK[sNext][gNext] = " + m_dataOK[sNext][gNext]);
        }
      } // inner loop
    } // series
  }

  public Model3DFlatFace defineRiserObject(SeriesEnumerator series, GroupsEnumerator grp,
				   IdentObj id, Point3d pts[],
				   boolean[][] bDrawGrids,
                                   boolean bUpperFace,
				   boolean bContouredWrapping, boolean bSmoothWrapping,
                                   boolean bFirstForID)
  {
    Model3DFlatFace riserEl;

    // work on a copy of the id.
    IdentObj wrapId = new IdentObj(id);

    if (bFirstForID)
    {
      // The copy carries the marker, so the caller's id stays unchanged for the second triangle.
      wrapId.setMiscID(FIRST_OFFSET);
    }

    riserEl = new Model3DSurface(this, wrapId, null, pts, bSmoothWrapping,
				bContouredWrapping, series, grp,
				 bDrawGrids, bUpperFace, m_bColorAutoshading);

    // Grids are calculated when the face is built, before it goes into the object list.
    riserEl.calcGrids();
    return riserEl;
  }

  public Model3DFlatFace defineRiserObject(SeriesEnumerator series, GroupsEnumerator grp,
				   IdentObj id, Point3d pts[],
				   boolean[][] bDrawGrids,
                                   boolean bUpperFace,
				   boolean bContouredWrapping, boolean bSmoothWrapping)
  {
    return defineRiserObject(series, grp, id, pts, bDrawGrids, bUpperFace, bContouredWrapping,
                             bSmoothWrapping, false);
  }

  /**
  * Gets the highest Y coordinate of the data value point with a specified
  * index and its next series and group neighbours.
  * @param nSeries int series index.
  * @param nGroup int groups index.
  * @return int corresponding axis Y coordinate (in Virtual Coords).
  */
  protected int getYCoordForHeight(int nSeries, int nGroup)
  {
    // calculate the y value by taking the max of them all.
    SeriesEnumerator series = new SeriesEnumerator(m_Perspective, m_Access, true);
    GroupsEnumerator group = new GroupsEnumerator(m_Perspective, m_Access, true);

    // When no corner has data the result stays at 0.
    int yCoord = 0;

    // -1 means there is no neighbour after this index; those checks are skipped.
    int sNext = series.peekAtSeriesAfter(nSeries);
    int gNext = group.peekAtGroupAfter(nGroup);

    // start with the value of this cell.
    if (m_dataOK[nSeries][nGroup])
      yCoord = m_numYCoords[nSeries][nGroup];

    // check the next series.
    if (sNext != -1 && m_dataOK[sNext][nGroup] && m_numYCoords[sNext][nGroup] > yCoord)
      yCoord = m_numYCoords[sNext][nGroup];

    // check the next group.
    if (gNext != -1 && m_dataOK[nSeries][gNext] && m_numYCoords[nSeries][gNext] > yCoord)
      yCoord = m_numYCoords[nSeries][gNext];

    // check the series/group next.
    if (sNext != -1 && gNext != -1 && m_dataOK[sNext][gNext] && m_numYCoords[sNext][gNext] > yCoord)
      yCoord = m_numYCoords[sNext][gNext];

    return yCoord;
  }

  /**
  * Determines whether this chart wants a legend (only in spectral color mode).
  */
  public boolean wantLegend()
  {
    return (m_nEffColorMode == 3);
  }
}
