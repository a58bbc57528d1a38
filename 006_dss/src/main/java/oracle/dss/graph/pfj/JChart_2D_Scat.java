package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/** A charting class for drawing of the X-Y scatter chart types.<p>
 *  This class contains those implementation details which are specific to
 *  the X-Y scatter chart types
 */

public class JChart_2D_Scat extends JChart_2D_Standard
{
  static final int HORZ_QUAD_LINE = 500;     // Identifier for horizontal quadrant lines on scatter graphs.
  static final int VERT_QUAD_LINE = 600;     // Identifier for vertical quadrant lines on scatter graphs.

  // Constants for calculation of bubble size
  private static final double BUBBLE_MAX_DIAMETER_PERCENT = 0.275; // Fraction of the smaller frame dimension used as the largest bubble's diameter.
  private static final double BUBBLE_MIN_AREA_PERCENT = 0.00005; // Fraction of the total frame area taken by the smallest bubble.
  private static final int    FRAME_EDGE_BUFFER = 3;
  private static final double BUBBLE_MIN_DEST_DIAMETER = 5.0;    // The minimum diameter intended for a bubble on the destination device.

  // Constants for "bubble sizing according to category count"

  // range t1, t2: area is inversely adjusted w/ data count if number of
  // items is greater than t1, but minimum is guaranteed once count reaches t2.
  private static final int T1_MIN = 15;
  private static final int T1_MAX = 45;
  private static final int T2_MIN = 30;
  private static final int T2_MAX = 180;
  private static final double FLOOR_PERCENT = 0.15;

  // range s1, s2: smallest bubble is enlarged up to ceil percent if number of
  // items is less than s1; no enlargement is guaranteed if count equals s2.
  private static final int S1_MIN = 5;
  private static final int S1_MAX = 20;
  private static final int S2_MIN = 30;
  private static final int S2_MAX = 100;
  private static final double CEIL_PERCENT = 0.005;


  // Stores the sizes of the various bubbles; refers to either the X or the Y size array.

  private int[][] m_bubbleSizes;

  // Stores the x dimension size of the various bubbles.
  private int[][] m_bubbleSizesX;

  // Stores the y dimension size of the various bubbles.
  private int[][] m_bubbleSizesY;

  /**
  * Calculate the control points for the chart (nothing is actually drawn). Overridden to add the
  * following functionality for scatter charts:
  * <ul>
  *    <li>Draw the lines that connect the points
  *    <li>Draw data labels for the points
  * </ul>
  */
  public void calc()
  {
    super.calc();
    // Draw lines connecting the markers.
    if (m_Perspective.getConnectScatterMarkers())
      drawLines(false);

    // Draw the fit lines.
    drawFitLines();

    // Draw the quadrant lines.
    drawQuadrantLines();

    // Draw the markers.
    if (m_nDepthRadius > 0)
      drawAllMarkersWithDepth(false);
    else
      drawMarkers();

    // Draw data labels for the graph.
    drawLabels();
  }

  protected void calcBubbleSizes(double dMinZVal, double dMaxZVal) {

      // Allocate the arrays which will hold the various bubble sizes.
      m_bubbleSizesX = new int[m_nTotalSeries][m_nTotalGroups];
      m_bubbleSizesY = new int[m_nTotalSeries][m_nTotalGroups];

      // m_bubbleSizes is cleared first and then re-pointed at one of the two fresh arrays, so
      // _getBubbleSize never reads sizes left over from an earlier calc.
      m_bubbleSizes = null;

      int nGroupsAndSeries = m_nTotalSeries * m_nTotalGroups;

      // Create a series enumerator and a groups enumerator.
      SeriesEnumerator seriesEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
      GroupsEnumerator groupsEnum = new GroupsEnumerator(m_Perspective, m_Access, true);

      // Indices into the various arrays.
      int nSer = 0;
      int nCat = 0;

      VC vc = m_Perspective.getVC();

      // Get the frame rectangle.
      Rectangle rFrame = m_Perspective.getRect(m_Perspective.getFrame());

      int nFrameWidth = vc.virtToDestWidth(rFrame.width);
      if (nFrameWidth < 1) {
          nFrameWidth = 1;
      }
      int nFrameHeight = vc.virtToDestHeight(rFrame.height);
      if (nFrameHeight < 1) {
          nFrameHeight = 1;
      }
      // Integer division of virtual size by destination size gives the virtual units per
      // destination pixel on each axis; the axis with more virtual units per pixel becomes the
      // dominant one, and all bubble diameters are computed in its units. The clamps above keep
      // both divisors at least 1.
      boolean bHeightIsDominant = (rFrame.height / nFrameHeight) > (rFrame.width / nFrameWidth);
      if (bHeightIsDominant) {
          // Switch to the Y array.
          m_bubbleSizes = m_bubbleSizesY;
      }
      else {
          m_bubbleSizes = m_bubbleSizesX;
      }
      // Both areas are in destination pixels. For a 400 x 300 frame the total area is 120000, so
      // the minimum area is 120000 * 0.00005 = 6.
      double dFrameDestArea = ((double)nFrameWidth) * ((double)nFrameHeight);
      double dMinDestArea = dFrameDestArea * (BUBBLE_MIN_AREA_PERCENT/*%*/);

      double dMaxDestDiameter = 0.0;
      // Determine largest diameter for max bubble.
      if (nFrameWidth < nFrameHeight)
          dMaxDestDiameter = nFrameWidth * BUBBLE_MAX_DIAMETER_PERCENT;
      else
          dMaxDestDiameter = nFrameHeight * BUBBLE_MAX_DIAMETER_PERCENT;
      // dMaxDestDiameter holds a diameter, which is why it is halved here. For a
      // 400 x 300 frame it is 300 * 0.275 = 82.5, giving an area of about 5346.
      double dMaxDestArea = Math.PI * (dMaxDestDiameter/2) * (dMaxDestDiameter/2);

      // Determine the minimum diameter and its area as the destination values and the virtual ones.
      double dMinDestDiameter = Math.ceil(2.0 * Math.sqrt(dMinDestArea/Math.PI));
      // If the minimum diameter is less than five pixels, set it to equal five pixels.
      if (dMinDestDiameter < BUBBLE_MIN_DEST_DIAMETER) {
          dMinDestDiameter = BUBBLE_MIN_DEST_DIAMETER;
          dMinDestArea = Math.PI * (dMinDestDiameter/2) * (dMinDestDiameter/2);
      }
      // On very small frames the maximum diameter can fall below the 5 pixel minimum. Swapping the
      // two keeps max >= min, so the area range stays non-negative.
      if (dMaxDestDiameter < dMinDestDiameter) {
          // Bubble minimum diameter is larger than maximum. In this case, switch maximum and minimum.
          double dTmp = dMaxDestDiameter;
          dMaxDestDiameter = dMinDestDiameter;
          dMinDestDiameter = dTmp;
          dTmp = dMaxDestArea;
          dMaxDestArea = dMinDestArea;
          dMinDestArea = dTmp;
      }

      double dMinVirtDiameter = 0.0;
      double dMaxVirtDiameter = 0.0;

      // Convert the min and max dest diameter to virtual diameter.
      if (bHeightIsDominant)
      {
          // Both diameters are converted with the dominant axis's scale, so they are in the same
          // virtual units used for m_bubbleSizes.
          dMinVirtDiameter = vc.destToVirtHeight((int)Math.ceil(dMinDestDiameter));
          dMaxVirtDiameter = vc.destToVirtHeight((int)Math.ceil(dMaxDestDiameter));
      }
      else
      {
          dMinVirtDiameter = vc.destToVirtWidth((int)Math.ceil(dMinDestDiameter));
          dMaxVirtDiameter = vc.destToVirtWidth((int)Math.ceil(dMaxDestDiameter));
      }
      double dMinVirtArea = Math.PI * (dMinVirtDiameter/2) * (dMinVirtDiameter/2);
      double dMaxVirtArea = Math.PI * (dMaxVirtDiameter/2) * (dMaxVirtDiameter/2);


      // The count adjustment runs first and the data range adjustment second. The second step
      // works on the areas the first one produced, so swapping the two calls changes the result.
      double[] dCtRange = _adjustBubbleSizeRangeForCount(dMinVirtDiameter,
              dMaxVirtDiameter, dMinVirtArea, dMaxVirtArea, groupsEnum, seriesEnum);
      dMinVirtArea = dCtRange[0];
      dMaxVirtArea = dCtRange[1];

      double[] dRange = _adjustBubbleSizeRangeForDataRange(dMinVirtDiameter,
              dMaxVirtDiameter, dMinVirtArea, dMaxVirtArea, dMinZVal, dMaxZVal);

      dMinVirtArea = dRange[0];
      dMaxVirtArea = dRange[1];

      // Initialize variables needed for calculating bubble sizes.
      double dRange2 = dMaxVirtArea - dMinVirtArea;
      double dPercentZ = 0.0;

      // Create an enumerator for traversing the data.
      seriesEnum.reset();

      // Enumerate through the data values.
      while (seriesEnum.hasMoreElements()) {
          // Get the current series.
          nSer = seriesEnum.nextSeries();
          PfjAssert.pfjAssert(nSer >= 0 && nSer < m_nTotalSeries);

          groupsEnum.reset();

          while (groupsEnum.hasMoreElements()) {
              // Get the current category.
              nCat = groupsEnum.nextGroup();
              PfjAssert.pfjAssert(nCat >= 0 && nCat < m_nTotalGroups);

              // Translate the value z to within the range from dMinZVal to dMaxZVal to
              // a percentage between 0 and 1. Then calculate the area of the bubble by
              // multiplying this percentage by the previously stored area range
              // and adding the product to the previously stored minimum bubble area.
              dPercentZ = getRelZVal(nSer, nCat, nGroupsAndSeries);

              // dPercentZ comes from the Z axis relative coordinate, which is normally between 0
              // and 1. A z value halfway along that axis gets an area of min + 0.5 * range.
              double dVirtArea = dMinVirtArea + dPercentZ*dRange2;

              // Calculate the diameter of the bubble, rounded up to an integer value.
              int nDiameter = (int)Math.ceil(2.0 * Math.sqrt(dVirtArea/Math.PI));

              // Store the size in both the X and Y arrays.
              if (bHeightIsDominant) {
                  // The dominant axis stores the diameter as is. The other axis gets the same
                  // number of destination pixels converted back to its own virtual units, so the
                  // bubble stays round on the device.
                  m_bubbleSizesY[nSer][nCat] = nDiameter;
                  int nDstY = vc.virtToDestHeight(nDiameter);
                  m_bubbleSizesX[nSer][nCat] = vc.destToVirtWidth(nDstY);
              }
              else {
                  // The width is dominating the height.
                  m_bubbleSizesX[nSer][nCat] = nDiameter;
                  int nDstX = vc.virtToDestWidth(nDiameter);
                  m_bubbleSizesY[nSer][nCat] = vc.destToVirtHeight(nDstX);
              }


          }  // while (groupsEnum.hasMoreElements())
      }  // while (seriesEnum.hasMoreElements())

  }

  /**
   * Narrows the area range as the point count grows and raises the minimum when there are few
   * points. The thresholds move with the average relative z value: a lower average gives larger
   * thresholds.
   */
  private double[] _adjustBubbleSizeRangeForCount(double dMinVirtDiameter,
          double dMaxVirtDiameter, double dMinVirtArea, double dMaxVirtArea, GroupsEnumerator groupsEnum, SeriesEnumerator seriesEnum) {
      // Adjusted min and max area values (virtual dimensions)
      double dVMinArea = dMinVirtArea;
      double dVMaxArea = dMaxVirtArea;
      int nGroupsAndSeries = m_nTotalSeries * m_nTotalGroups;


    double dAvgZRelVal = _calcAverageZRelVal(groupsEnum, seriesEnum);

    double dRange2 = dVMaxArea - dVMinArea;

    // Change in area per change in count.
    double dDeltaArea = 0.0;

    // Calculate the range for reduceable bubble frame.
    int nLower = T1_MIN + (int)(((1.0 - dAvgZRelVal) * (T1_MAX - T1_MIN)));
    int nHt = T2_MIN + (int)(((1.0 - dAvgZRelVal) * (T2_MAX - T2_MIN)));

    // Compute area change per change in count > lower
    dDeltaArea = (1.0 - FLOOR_PERCENT) / (nHt - nLower);

    // If the bubble chart has more than a certain number of data items,
    // then start decreasing the bubble sizes as the number of data items grows.

    // Shrink the area by this amount:
    if (nGroupsAndSeries >= (nHt)) {
        // At or above nHt the maximum area is held at 15% of the original range above the minimum.
        dVMaxArea = dVMinArea + (FLOOR_PERCENT * dRange2);
    }
    else if (nGroupsAndSeries >= nLower) {
        // Perform in-between calculation.
        dVMaxArea = dVMaxArea - (dDeltaArea * (nGroupsAndSeries - nLower)) * dRange2;
    }

    // Range for enlargeable bubble category count:

    // Minimum and maximum category count for calculating
    // a bias for modifying the Ceil value.
    // If >= s2, no bonus/ceil is applied.
    // If <= s1, full bias applied.
    // If s1 < count < s2, linear change in bias applied
    // (i.e., count = s1, add ceil*range2; s2 - s1 = Ceil step increment).

    nLower = S1_MIN + (int) ((((1.0 - dAvgZRelVal) * (S1_MAX - S1_MIN))));
    nHt = S2_MIN + (int) ((((1.0 - dAvgZRelVal) * (S2_MAX - S2_MIN))));

    // delta area per Ceil:
    dDeltaArea = CEIL_PERCENT / (nHt - nLower);

    // The enlargement uses the already reduced max - min range. With fewer points than nLower the
    // minimum grows by 0.5% of that range; the bonus then tapers linearly to 0 at nHt.
    if (nGroupsAndSeries < nLower) {
        // Add full bonus
        dVMinArea = dVMinArea + (CEIL_PERCENT * (dVMaxArea - dVMinArea));
    }
    else if (nGroupsAndSeries < nHt) {
        // Add percentage of ceil
        dVMinArea = dVMinArea + (CEIL_PERCENT - dDeltaArea * (nGroupsAndSeries - nLower)) * (dVMaxArea - dVMinArea);
    }

    return new double[] {dVMinArea, dVMaxArea};
  }

  /**
   * Shrinks the area range so its ratio is no wider than the ratio of the z data. When all z
   * values are equal, min is set to max.
   */
  private double[] _adjustBubbleSizeRangeForDataRange(double dMinVirtDiameter,
          double dMaxVirtDiameter, double dMinVirtArea, double dMaxVirtArea, double dMinZVal, double dMaxZVal) {

      // Adjusted min and max area values (virtual dimensions)
      double dVMinArea = dMinVirtArea;
      double dVMaxArea = dMaxVirtArea;

      // Determine if all sets have the same z value.
      // If so, then draw all the bubbles with the same (maximum) size,
      // instead of using the minimum size for all bubbles.
      // That is, adjust the minimum area value to equal the maximum value.
      if (dMaxZVal - dMinZVal != 0) {

          // Ratio of maximum area to minimum area.
          double dAreaRatio = dMaxVirtArea / dMinVirtArea;
          double dDataRatio = dAreaRatio;

          // When the z values span zero, dDataRatio keeps the area ratio, so no adjustment is
          // made.
          if (dMaxZVal > 0 && dMinZVal > 0) {
              // If both values are positive, this is the usual case.
              dDataRatio = dMaxZVal / dMinZVal;
          }
          else if (dMaxZVal < 0 && dMinZVal < 0) {
              // If both values are negative, take the inverse ratio.
              dDataRatio = dMinZVal / dMaxZVal;
          }
          else {
              // data z values cover both + and -; don't adjust bounds
          }

          // Only adjust if new range is lower than the current one.
          if (dDataRatio < dAreaRatio) {
              // Raises the minimum so that max / min equals the data ratio. For example, a max of
              // 100, a min of 10 and a data ratio of 4 give a new minimum of 25.
              double dVDiff = (dMaxVirtArea / dDataRatio) - dMinVirtArea;
              if (dVDiff > 0) {
                  // The area values need to be inflated, do so here.
                  dVMinArea = dVMinArea + dVDiff;
              }
          }

      }
      else {
          // All data values have the same z value; adjust the min size (see above).
          dVMinArea = dVMaxArea;
      }

      return new double[] {dVMinArea, dVMaxArea};
  }

  /**
   * nGroupsAndSeries is accepted but not used by this method.
   */
  private double getRelZVal(int nSer, int nCat, int nGroupsAndSeries) {
      return m_Z1Axis.getValueRelCoord(getDataValue(nSer, nCat, DataItem.DI_XYZ_Z).m_fValue);
  }

  /**
   * Returns the mean relative z value over every enumerated point, divided by the full series x
   * groups count. If the enumerators skip points, the mean is pulled lower; with zero series or
   * groups the division is 0 / 0 and gives NaN.
   */
  private double _calcAverageZRelVal(GroupsEnumerator groupsEnum, SeriesEnumerator seriesEnum) {
      int nSer = 0, nCat = 0;

      int nGroupsAndSeries = m_nTotalGroups * m_nTotalSeries;
      double dTotalZRelVal = 0.0;

      // Create an enumerator for traversing the data.
      seriesEnum.reset();

      // Enumerate through the data values, accumulating the Z-values.
      while (seriesEnum.hasMoreElements()) {
          // Get the current series.
          nSer = seriesEnum.nextSeries();
          PfjAssert.pfjAssert(nSer >= 0 && nSer < m_nTotalSeries);

          groupsEnum.reset();

          while (groupsEnum.hasMoreElements()) {
              // Get the current category.
              nCat = groupsEnum.nextGroup();
              PfjAssert.pfjAssert(nCat >= 0 && nCat < m_nTotalGroups);

              // Get the relative z value.
              double dRelZVal = getRelZVal(nSer, nCat, nGroupsAndSeries);

              // Accumulate the values.
              dTotalZRelVal += dRelZVal;

          }  // while (groupsEnum.hasMoreElements())
      }  // while (seriesEnum.hasMoreElements())

      // Calculate the average relative Z value.
      return dTotalZRelVal / nGroupsAndSeries;
  }

  /**
   * Returns -1 before calcBubbleSizes has run. Otherwise it returns the size in the dominant
   * axis's array.
   */
  private int _getBubbleSize(int ser, int grp) {
      if (m_bubbleSizes != null) {
          return m_bubbleSizes[ser][grp];
      }
      return -1;
  }

  protected int getBubbleSizeX(int ser, int grp) {
      if (m_bubbleSizesX != null)
          return m_bubbleSizesX[ser][grp];
      else
          return -1;
  }

  protected int getBubbleSizeY(int ser, int grp) {
      if (m_bubbleSizesY != null)
          return m_bubbleSizesY[ser][grp];
      else
          return -1;
  }

   /**
   * Draw the labels for this graph. Overridden to draw the label text for scatter graphs with labels.
   */
  protected void drawLabels()
  {
    // Create an enumerator for traversing the series's.
    SeriesEnumerator seriesEnum = new SeriesEnumerator(m_Perspective, m_Access, true);

    // Create an enumerator for traversing the groups's.
    GroupsEnumerator groupsEnum = new GroupsEnumerator(m_Perspective, m_Access, true);

    Rectangle rDestText = null;  // The location of the text.

    IdentObj dataText = m_Perspective.getDataText();

    int nDataItems = m_Access.getDataFormat().getNumDataItems();
    DetLabel label = null;        // The label being created.

    Rectangle rCoincide = m_Perspective.getFrameRect(true);
    if (m_gt.isScatterWithLabel() || m_bDataTextDisplay)
    {
      // Collects every valid label so autofit can size them all together before any of them is
      // placed.
      Vector vText = new Vector(m_nSeries * m_nGroups);  // Array of labels (will be used for multi-line)

      // Enumerate through the series's and groups's.
      while (seriesEnum.hasMoreElements())
      {
        // Get the current series.
        int nSer = seriesEnum.nextSeries();
        PfjAssert.pfjAssert(nSer >= 0 && nSer < m_nTotalSeries);

        groupsEnum.reset();

        while (groupsEnum.hasMoreElements())
        {
          // Get the current category.
          int nCat = groupsEnum.nextGroup();
          PfjAssert.pfjAssert(nCat >= 0 && nCat < m_nTotalGroups);

          // Make sure this dataprocessor point has a graph point.
          if (m_dataOK[nSer][nCat])
          {
            vText.addElement(m_DataLabel[nSer][nCat]);
          }  // if (m_dataOK[nSer][nCat])
        }  // while (groupsEnum.hasMoreElements())
      }  // while (seriesEnum.hasMoreElements())
      // The autofit limits are fixed at 5000 x 1600, and calcDataValuePosition receives the same
      // dimensions.
      Dimension dimMax = new Dimension(5000,1600);
      boolean bAbsolute = m_Perspective.getFontSizeAbsolute(dataText);
      TextStyleObj tlmf = new TextStyleObj(m_Perspective.m_fontCache,
                                       m_Perspective.getFontName(dataText),
                                       m_Perspective.getFontStyle(dataText),
                                       bAbsolute,
                                       m_Perspective.getFontSize(dataText),
                                       m_Perspective.getFontSizeVC(dataText),
                                       m_Perspective.getTextRotation(dataText),
                                       m_Perspective.getTextJustHoriz(dataText),
                                       m_Perspective.getTextJustVert(dataText),
                                       false, /*bKern*/
                                       false, /*bhhwfont*/
                                       m_Perspective.getTextWrap(dataText));
      int nMaxSize = 0;
      // An absolute font size is converted to virtual height; otherwise the virtual font size is
      // used directly.
      if(bAbsolute == true)
      {
        nMaxSize = m_Perspective.m_VC.destToVirtHeight(m_Perspective.getFontSize(dataText));
      }
      else
        nMaxSize = m_Perspective.getFontSizeVC(dataText);

      tlmf.formatAndAutofit(m_Perspective.getGraphicsContext(),m_Perspective,
                   m_Perspective.getAutofit(new IdentObj(260, -3, -3)),
                   m_Perspective.getTextAutofitMin(),
                   m_Perspective.getTextAutofitMax(),nMaxSize,
                   vText, dimMax, m_Perspective.m_VC);


      // Enumerate through the series's and groups's.
      seriesEnum.reset();
      while (seriesEnum.hasMoreElements())
      {
        // Get the current series.
        int nSer = seriesEnum.nextSeries();
        PfjAssert.pfjAssert(nSer >= 0 && nSer < m_nTotalSeries);

        groupsEnum.reset();

        while (groupsEnum.hasMoreElements())
        {
          // Get the current category.
          int nCat = groupsEnum.nextGroup();
          PfjAssert.pfjAssert(nCat >= 0 && nCat < m_nTotalGroups);

          // Draw the label text.
          // Make sure this dataprocessor point has a graph point and a label
          if (m_dataOK[nSer][nCat] && m_DataLabel[nSer][nCat] != null)
          {
            BlackBoxObj blackbox = new BlackBoxObj(m_Perspective,dataText);
            // Calculate the label rectangle.
            rDestText = calcDataValuePosition(nSer, nCat, dimMax);
            // If a position was found for the label text.
            if (rDestText != null)
            {
              IdentObj idDataText = new IdentObj(dataText.getObjectID(), nSer, nCat);
              // Create a new detectiv label.
              label = new DetLabel(m_Detectiv, idDataText, m_DataLabel[nSer][nCat], rDestText, tlmf, blackbox, false, rCoincide);
            }
          }
        }  // while (groupsEnum.hasMoreElements())
      }  // while (seriesEnum.hasMoreElements())
    }  // if (m_gt.isScatterWithLabel() || m_bDataTextDisplay)
  }  // void drawLabels()

   /**
   * Draw the quadrant lines for this graph.
   */
  protected void drawQuadrantLines()
  {
    // Get the identifier for the quad lines.
    IdentObj quadObj = m_Perspective.getQuadrantLine();

    // Get the value for whether the lines are displayed.
    boolean quadLinesDisplay;

    // Depending on whether this is a bubble graph...
    if(m_gt.isBubble())
    {
      quadLinesDisplay = m_Perspective.getDisplay(quadObj);
    }

    else
    {
      // Get the identifier for the scatter quad lines.
      IdentObj scatterQuadObj = m_Perspective.getScatterQuadrantLine();

      quadLinesDisplay = m_Perspective.getDisplay(scatterQuadObj);
    }

    // If we shouldn't be displaying the lines, just leave.
    if (!quadLinesDisplay)
    {
      return;
    }

    // Create a blackbox.
    BlackBoxObj boxQuadLine = new BlackBoxObj(m_Perspective, quadObj);

   // Set the edge color of the blackbox.
    boxQuadLine.setBorderColor(m_Perspective.getBorderColor(quadObj));

    // Get the line width.
    int width = m_Perspective.getLineWidth(quadObj);

    // Get the number of quad lines.
    int nCountX = m_Perspective.getQuadrantLineCountX();
    int nCountY = m_Perspective.getQuadrantLineCountY();


    // Get the frame rect.
    Rectangle rFrame = m_Perspective.getFrameRect(true);

    // Initialize variables to hold destination coordinates.
    int x1 = rFrame.x;                              // The left edge of the rectangle.
    int x2 = rFrame.x + rFrame.width;               // The right edge of the rectangle.
    int y1 = rFrame.y;                              // The top edge of the rectangle.
    int y2 = rFrame.y + rFrame.height;              // The bottom edge of the rectangle.

    int yPos = 0;           // The current line position.
    double ySpacing = 0;    // Space between two lines.

    // Create arrays to store the actual data values
    m_Perspective.m_yQuad = new double[nCountY];
    m_Perspective.m_xQuad = new double[nCountX];


    // Draw Y QUAD Lines HERE
    // Enumerate through the count of quad lines.
    for (int nCount = 0; nCount < nCountY; nCount++)
    {
      // Get the y value for this line.
      double dQuadLineValue = m_Perspective.getQuadLineValueY(nCount);

      // Initialize the y position of this quad line.
      // If the y value is 1.234567E301, -> the null value,
      // then it is an even quad.
      if (dQuadLineValue == 1.234567E301)
      {
        // Get the y position of the quad.
        yPos = y1 + ((nCount + 1) * rFrame.height) / (nCountY + 1);

        // Get the spacing between the values.
        ySpacing = (m_Y1Axis.getMaxValue() - m_Y1Axis.getMinValue()) / (nCountY + 1);

        // Get the quad line value.
        m_Perspective.m_yQuad[nCount] = m_Y1Axis.getMinValue() + ((nCount + 1) * ySpacing);
      }

      // Otherwise, it is an irregular quadline.
      else
      {
        // Get the y position of the quad.
        yPos = y1 + (int)(m_Y1Axis.getValueRelCoord(dQuadLineValue) * rFrame.height);

        // Get the quad line value.
        m_Perspective.m_yQuad[nCount] = dQuadLineValue;

      }

      // Create the identifier for this quadrant line. Use the miscellaneous identifier to store the identifier
      // number to distinguish this quadrant line from the other quadrant lines in the graph.
      IdentObj quadLine = new IdentObj(quadObj);
      // Miscellaneous IDs 500 and up tell the horizontal lines apart; vertical lines start at 600.
      // This stays unique only while there are fewer than 100 horizontal lines.
      quadLine.setMiscID(nCount + HORZ_QUAD_LINE);

      // Create a line object and add it to the detectiv array.
      new DetLine(m_Detectiv, quadLine, x1, yPos, x2, yPos, boxQuadLine, m_rClip, width);
    }  // for (nCount;nCount < nCountY;nCount++)

    // DRAW X QUAD LINES HERE
    // Enumerate through the count of quad lines.
    for (int nCount = 0; nCount < nCountX; nCount++)
    {
      // Get the x value for this line.
      double dQuadLineValue = m_Perspective.getQuadLineValueX(nCount);

      // Initialize the x position of this quad line.
      // If the x value is 1.234567E301, -> the null value,
      // then it is an even quad.
      if (dQuadLineValue == 1.234567E301)
      {
          // Get the x position of the quad.
          yPos = x1 + ((nCount + 1) * rFrame.width) / (nCountX + 1);

          // Get the spacing between the values.
          ySpacing = (m_X1Axis.getMaxValue() - m_X1Axis.getMinValue()) / (nCountX + 1);

          // Get the quad line value.
          m_Perspective.m_xQuad[nCount] = m_X1Axis.getMinValue() + ((nCount + 1) * ySpacing);
      }

      // Otherwise, it is an irregular quadline.
      else
      {
        // Get the x position of the quad.
        yPos = x1 + (int)(m_X1Axis.getValueRelCoord(dQuadLineValue) * rFrame.width);

        // Get the quad line value.
        m_Perspective.m_xQuad[nCount] = dQuadLineValue;
      }


      IdentObj quadLine = new IdentObj(quadObj);
      quadLine.setMiscID(nCount + VERT_QUAD_LINE);

      // Create a line object and add it to the detectiv array.
      new DetLine(m_Detectiv, quadLine, yPos, y1, yPos, y2, boxQuadLine, m_rClip, width);
    }  // for (nCount;nCount < nCountX;nCount++)
  }   // protected void drawQuadrantLines()

 /**
  * Get the screen coordinates for the x,y position of a marker.
  */
  protected Point getCoords(int nSer, int nCat)
    {
      Point point;
        // Used to get point.
        if (!m_bHorz)
            point = new Point( m_numXCoords[nSer][nCat], m_numYCoords[nSer][nCat]);

        else    // Inverted graph
          point = new Point( m_numYCoords[nSer][nCat], m_numXCoords[nSer][nCat]);

      return point;

    } // getCoords()

    /**
     * Get the data values at the marker location for the specified X-Y scatter data point.
     * Returns the x and y data values as a Point2D.
     * @param nSer Series index for data point
     * @param nCat Category index for data point
     * @return Point2D containing x and y data values
     */
    public Point2D getDataValuesXY(int nSer, int nCat) throws AssertionException
    {
      double x = getXValue(nSer, nCat);
      double y = getYValue(nSer, nCat);
      return new Point2D.Double(x, y);
    }

    /**
     * Get the text label value (possibly null)
     * for a XY-scatter or bubble marker
     * @param nSer Series index for data point
     * @param nCat Category index for data point
     * @return Text label for marker
     */
    public String getLabelValue(int nSer, int nCat)
    {
      String szVal = null;
      DataItem dataItem;
      if (m_gt.isBubble()) {
        dataItem = DataItem.DI_XYZ_LBL_LBL;
      }
      else {
        dataItem = DataItem.DI_XY_LBL_LBL;
      }

      // Fetch the label for this data marker
      szVal = m_Access.getDataAsString(nSer, nCat, dataItem);
      return szVal;
    }

    /**
     * Get the X data value for the text label associated with an XY scatter marker
     * @param nSer Series index for data marker
     * @param nCat Category index for data marker
     * @return X data value for marker
     */
    public double getLabelXValue(int nSer, int nCat) throws AssertionException
    {
        DatumObj dataObj = getDataValue( nSer, nCat, DataItem.DI_XY_LBL_X);

        if( dataObj.m_bOK)
          return (dataObj.m_fValue);
        else
          throw new AssertionException();
   }

    /**
     * Get the Y data value for the text label associated with an XY scatter marker
     * @param nSer Series index for data marker
     * @param nCat Category index for data marker
     * @return Y data value for marker
     */
    public double getLabelYValue(int nSer, int nCat) throws AssertionException
    {
        DatumObj dataObj = getDataValue( nSer, nCat, DataItem.DI_XY_LBL_Y);

        if( dataObj.m_bOK)
          return (dataObj.m_fValue);
        else
          throw new AssertionException();
   }

  /**
   * Returns the marker size for an xy scatter marker
   */
  public int getMarkerSize(int nSer, int nCat)
    {
        if (m_gt.isBubble())
            return _getBubbleSize(nSer, nCat);
        else
            return super.getMarkerSize(nSer, nCat);
    }

    /** Gets the virtual position of the specified x,y point on the chart.
     * @param iSer Series index of point
     * @param xval x data value of point
     * @param yval y data value of point
     * @return Point location on chart
     */
     protected Point getVCPositionsXY(int iSer, double xval, double yval)
        throws AssertionException
    {
        RelativeAxisObj relAxisX = m_X1Axis;
        // The Y axis depends on the series, which may be assigned to a secondary axis; X always
        // uses the first X axis.
        RelativeAxisObj relAxisY = whichAxisForSeries( iSer, null);
        int x = (int)relAxisX.getValueCoord(xval);  // virt coord
        int y = (int)relAxisY.getValueCoord(yval);

        return new Point(x, y);
    }
    /**
     * Get the x data value for a XY-scatter or bubble marker
     * @param nSer Series index for data marker
     * @param nCat Group   index for data marker
     * @return X data value for marker
     */
    public double getXValue(int nSer, int nCat)
     throws AssertionException
    {

        DatumObj dataObj = getDataValue( nSer, nCat, DataItem.DI_XY_X);

        if( dataObj.m_bOK)
          return (dataObj.m_fValue);
        else
          throw new AssertionException();
   }


    /** Get the x data value for an XYZ bubble
     * @param nSer Series index for data point
     * @param nCat Group index for data point
     * @return X data value for point
     */
    public double getXYZ_XValue(int nSer, int nCat)
      throws AssertionException
    {
        DatumObj dataObj = getDataValue( nSer, nCat, DataItem.DI_XYZ_X);

        if( dataObj.m_bOK)
          return (dataObj.m_fValue);
        else
          throw new AssertionException();
   }

    /** Get the Y data value for an XYZ bubble
     * @param nSer Series index for data point
     * @param nCat Group index for data point
     * @return Y data value for point
     */
    public double getXYZ_YValue(int nSer, int nCat)
      throws AssertionException
    {
        DatumObj dataObj = getDataValue( nSer, nCat, DataItem.DI_XYZ_Y);

        if( dataObj.m_bOK)
          return (dataObj.m_fValue);
        else
          throw new AssertionException();
   }

    /** Get the Z data value for an XYZ bubble
     * @param nSer Series index for data point
     * @param nCat Group index for data point
     * @return Z data value for point
     */
    public double getXYZ_ZValue(int nSer, int nCat)
     throws AssertionException
    {
        DatumObj dataObj = getDataValue( nSer, nCat, DataItem.DI_XYZ_Z);

        if( dataObj.m_bOK)
          return (dataObj.m_fValue);
        else
          throw new AssertionException();
   }

    /** Get the Y data value for a XY-scatter or bubble marker
     * @param nSer Series index for data marker
     * @param nCat Group index for data marker
     * @return Y data value for the marker
     */
    public double getYValue(int nSer, int nCat)
     throws AssertionException
    {
        DatumObj dataObj = getDataValue( nSer, nCat, DataItem.DI_XY_Y);

        if( dataObj.m_bOK)
          return (dataObj.m_fValue);
        else
          throw new AssertionException();
   }


    /**
     * Always returns true for scatter and bubble charts.
     */
    public boolean wantLegend()
    {
        return true;
    }

    protected String processDataTextTemplate(String[] targets, String szTemp)
    {
        boolean bTemplateIsBubble = m_gt.isBubble();
        // targets must have at least 2 entries, or 3 for bubble charts, where [SIZE] is also
        // replaced.
        String szDest = ReplaceMacro(szTemp, "[X]", targets[0]);
        szDest = ReplaceMacro(szDest, "[Y]", targets[1]);
        if (bTemplateIsBubble == true) {
            szDest = ReplaceMacro(szDest, "[SIZE]", targets[2]);
        }
        return szDest;
    }

}     // End of class JChart_2D_Scat.
