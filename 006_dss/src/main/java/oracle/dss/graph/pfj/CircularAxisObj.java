package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetOval;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

public class CircularAxisObj extends RelativeAxisObj
  {
  //----------------------------------------------------------------------------
  //  Constructor
  //----------------------------------------------------------------------------
  public CircularAxisObj
  (
  Perspective perspective, Access access, AxisTemplate template,
  MinMaxObj minMax, boolean bNumericAxis,
  boolean bVertScale, int startRel, int lengthRel,
  boolean bRadiusAxis
  )
    {
    // Minimum and maximum values and the numeric flag are handed to the base class unchanged.
    super(perspective, access, template, minMax, bNumericAxis,
    startRel, lengthRel);

    // These fields are assigned only after super() returns. Any use of them while the base
    // constructor is running sees false.
    m_bRadiusAxis          = bRadiusAxis;
    m_bVertScale           = bVertScale;

    // The frame dimension and center objects are created once here. initAxis later mutates them in
    // place.
    initVariables();
    }

  //----------------------------------------------------------------------------
  //  Constructor
  //----------------------------------------------------------------------------
  public CircularAxisObj
  (
  Perspective perspective, Access access, AxisTemplate template,
  boolean bVertScale, int startRel, int lengthRel, boolean bRadiusAxis
  )
    {
    // This form always leaves m_bVertScale false, whatever bVertScale is; bVertScale only reaches
    // the base constructor.
    super(perspective, access, template, CIRCULAR,
    bVertScale);

    m_bRadiusAxis          = bRadiusAxis;
    m_bVertScale           = false;

    initVariables();
    }

  //----------------------------------------------------------------------------
  //  adjustTitlePosPass1
  //
  //  Adjust the position of the specified axis title on the first pass.
  //----------------------------------------------------------------------------
  protected void adjustTitlePosPass1(int iAxisSide, Vector vAxisLabelRects,
  Rectangle axisTitleRect)
    {
    // A null title is left untouched.
    if (axisTitleRect != null)
        {
        Rectangle axisZeroRect;                     // Rectangle of axis zero.

        // Get a rectangle for a reference zero.
        if (vAxisLabelRects.size() == 1)
            axisZeroRect = (Rectangle)vAxisLabelRects.elementAt(0);
        else
            axisZeroRect = (Rectangle)vAxisLabelRects.elementAt(1);

        // Get the region available for adjusting the title position.
        if (m_bVertScale)
            {
            // On side 0 the width becomes the gap from the title's left edge to the zero label,
            // and the title then moves left so it ends 50 before that label. Example: title x 100
            // and zero x 900 give width 800 and x 50.
            if (iAxisSide == 0)
            {
            // Set width of title to the room in between the start of the
            // frame and a zero value.
            axisTitleRect.width = axisZeroRect.x - axisTitleRect.x;

            // Move the title left to provide some space in between the
            // title and the axis zero value.
            axisTitleRect.x = axisZeroRect.x - axisTitleRect.width - 50;
            }
            else
            {
            // On side 1 the width runs from the zero label's right edge to the title's old right
            // edge, and the title is then shifted 50 right. Example: title 2000..3000 with zero
            // 1000..1200 gives x 1250 and width 1800.
            axisTitleRect.width =
            axisTitleRect.width + axisTitleRect.x -
            (axisZeroRect.x + axisZeroRect.width);

            // Move the title right to provide some space in between the
            // title and the axis zero value.
            axisTitleRect.x = axisZeroRect.x + axisZeroRect.width + 50;
            }
            }
        else
            {
            // Horizontal axes put the title directly above (side 0) or below the zero label.
            if (iAxisSide == 0)
            axisTitleRect.y =
            axisZeroRect.y - axisTitleRect.height;
            else
            axisTitleRect.y =
            axisZeroRect.y + axisZeroRect.height;
            }
        }
    }

  //----------------------------------------------------------------------------
  //  adjustTitlePosPass2
  //
  //  Adjust the position of the specified axis title on the second pass.
  //----------------------------------------------------------------------------
  protected void adjustTitlePosPass2(IdentObj identTemplate, int iAxisSide,
             Rectangle axisTitleRect, Dimension axisDimension)
      {
      if (m_bVertScale)
        {
        if (iAxisSide == 0)
        {
        // Shrinking keeps the right edge fixed. Example: x 100 and width 800 with a limit of 500
        // give x 400 and width 500.
        int xRight = axisTitleRect.x + axisTitleRect.width;

        axisTitleRect.width = Math.min(axisTitleRect.width, axisDimension.width);

        axisTitleRect.x = xRight - axisTitleRect.width;
        }
        else
        {
        // On side 1 the left edge stays fixed.
        axisTitleRect.width =  Math.min(axisTitleRect.width, axisDimension.width);
        }
        }
      else
        {
        if (iAxisSide == 0)
        {
        // y + height stays fixed while the height is clamped.
        int yTop = axisTitleRect.y + axisTitleRect.height;

        axisTitleRect.height =
        Math.min(axisTitleRect.height, axisDimension.height);

        axisTitleRect.y = yTop - axisTitleRect.height;
        }
        else
        {
        axisTitleRect.height =     Math.min(axisTitleRect.height, axisDimension.height);
        }
        }
      }

  //----------------------------------------------------------------------------
  //  calc
  //
  //  Initializes the axis, calls the base class calc() and then calcZeroLine()
  //  if there's a zero line.
  //----------------------------------------------------------------------------
  public void calc()
    {
    // Initialize.
    initAxis();

    // Call the base class.
    super.calc();

    // Add the zero line if it's displayed and in range.
    if (m_bNumericAxis && 
        m_Perspective.getDisplay(m_template.getZeroLine()) &&
        isZeroInRange())
        {
        // initAxis runs first, so the frame size and center match the current frame rectangle. The
        // zero line is added only for numeric axes whose zero is displayed and in range, and after
        // the base calc.
        calcZeroLine();
        }
    }

  //----------------------------------------------------------------------------
  //  calcAxisBody
  //
  //  Adds a line or an oval for the axis body.
  //
  //  The given pie center coordinates are based on the frame rectangle in
  //  virtual space.
  //----------------------------------------------------------------------------
  public void calcAxisBody()
    {
    // Don't draw anything if the axis body is off.
    if (!m_Perspective.getDisplay(m_template.getBody()))
        return;

    BlackBoxObj blackBox =
    new BlackBoxObj(m_Perspective, m_template.getBody());

    // Draw a line from the center if it's a radius axis, otherwise draw an
    // oval around the frame.
    if (m_bRadiusAxis)
        {
        // Get the angle of the axis based on the type.
        double degrees;                     // Angle of axis.
        // Axes are matched by object ID. Any axis that is not Y1 uses the Y2 angle.
        if (m_template.getAxis().getObjectID() ==
        m_Perspective.getY1Axis().getObjectID())
            degrees = RELATIVE_Y1AXIS_BODY_ANGLE;
        else
            degrees = RELATIVE_Y2AXIS_BODY_ANGLE;

        // Get the end points of the line.
        Point startPt = new Point(0, 0);
        Point endPt = new Point(0, 0);
        double startRelCoord = 0;
        // The line runs from the center (0) to the frame edge (1).
        double endRelCoord = 1;

        // Relative 0.75 maps to 360 + rotate degrees, and 0 maps to 90 + rotate degrees.
        polarToCartesian(startPt, getAngleFromRelAngle(degrees),
                         startRelCoord, m_frameDimVC, m_centerFramePosVC,
                         m_Perspective.m_VC);
        polarToCartesian(endPt, getAngleFromRelAngle(degrees),
                         endRelCoord, m_frameDimVC, m_centerFramePosVC,
                         m_Perspective.m_VC);

        // Draw the line.
        new DetLine(m_Perspective.getDetectiv(), m_template.getZeroLine(),
        startPt.x, startPt.y, endPt.x, endPt.y,
        blackBox, null,
        m_Perspective.getLineWidth(m_template.getBody()),
        m_Perspective.getLineStyle(m_template.getBody()));
        }
    else
        {
        // The oval's bounding box is the frame centered on the frame center. Its left and top
        // edges use width/2 and height/2 with integer division.
        new DetOval(m_Perspective.getDetectiv(), m_template.getZeroLine(),
        m_centerFramePosVC.x - m_frameDimVC.width/2,
        m_centerFramePosVC.y - m_frameDimVC.height/2,
        m_frameDimVC.width, m_frameDimVC.height,
        blackBox, null, false, true, true);
        }
    }

  //----------------------------------------------------------------------------
  //  calcMajorGridLine
  //
  //  Calculates major grid line specific to the Pie Chart.
  //----------------------------------------------------------------------------
  protected void calcMajorGridLine(IdentObj identObj, double dRelCoord,
                                   BlackBoxIF blackBox)
    {
    // Major grid lines anchor at 0.33 of the radius and minor ones at 0.66, so on polar axes minor
    // lines start farther out.
    calcLineOnFrame(m_Perspective.getGridStyle(m_template.getMajor()),
                    dRelCoord, identObj, blackBox,
                    m_Perspective.getLineWidth(m_template.getMajor()),
                    m_Perspective.getLineStyle(m_template.getMajor()),
                    MAJOR_GRID_ANCOR);
    }

  //----------------------------------------------------------------------------
  //  calcMinorGridLine
  //
  //  Calculates minor grid line specific to the Pie Chart.
  //----------------------------------------------------------------------------
  protected void calcMinorGridLine(IdentObj identObj, double dRelCoord,
                                   BlackBoxIF blackBox)
    {
    calcLineOnFrame(m_Perspective.getGridStyle(m_template.getMinor()),
                    dRelCoord, identObj, blackBox,
                    m_Perspective.getLineWidth(m_template.getMinor()),
                    m_Perspective.getLineStyle(m_template.getMinor()),
                    MINOR_GRID_ANCOR);
    }

  //----------------------------------------------------------------------------
  //  Protected method
  //
  //  Calc the axis' zero line.
  //
  //  This only applies to numeric axes.
  //----------------------------------------------------------------------------
  protected void calcZeroLine()
    {
    // Paranoia check.
    if (!m_bNumericAxis)
        throw new AssertionException("Numerical method called by ordinal axis");

    // Get the sheet object that represents the zero line.
    BlackBoxObj boxZeroLine =
    new BlackBoxObj(m_Perspective, m_template.getZeroLine());

    // On a radius axis the value zero is a ring at its relative radius. On a polar axis it is an
    // angle, drawn as a ray from the center to the frame edge.
    if (m_bRadiusAxis)
        {
        // Find the position of the zero line oval.
        Rectangle rectZero = getValueOval(getValueRelCoord(0));

        // Draw the zero line as an oval.
        new DetOval(m_Perspective.getDetectiv(), m_template.getZeroLine(),
        rectZero.x, rectZero.y, rectZero.width, rectZero.height,
        boxZeroLine, null, false, true, true);
        }
    else
    {
    // Get the end point of the line.
    Point endPt = new Point(0, 0);
    double endRelCoord = 1;

    // For a polar axis getValueCoord already returns degrees, so it is passed to polarToCartesian
    // without another getAngleFromRelAngle.
    polarToCartesian(endPt, getValueCoord(0), endRelCoord,
                     m_frameDimVC, m_centerFramePosVC, m_Perspective.m_VC);

    // Draw the line from the center.
    new DetLine(m_Perspective.getDetectiv(), m_template.getZeroLine(),
    m_centerFramePosVC.x, m_centerFramePosVC.y,
    endPt.x, endPt.y, boxZeroLine, null,
    m_Perspective.getLineWidth(m_template.getZeroLine()),
    m_Perspective.getLineStyle(m_template.getZeroLine()));
    }
    }

  //----------------------------------------------------------------------------
  //  cartesianToPolar (static method)
  //
  //  Not implemented; does nothing.
  //----------------------------------------------------------------------------
  public static void cartesianToPolar(Point pt, Double radius, Double angle)
    {
    }

  //----------------------------------------------------------------------------
  //  doDisplayOnCalc
  //
  //  Always display on calc.
  //----------------------------------------------------------------------------
  protected boolean doDisplayOnCalc()
    {
    // The axis is always displayed on calc.
    return true;
    }

  //----------------------------------------------------------------------------
  //  Protected method
  //
  //  Returns true if it's a vertical scaled axis.
  //----------------------------------------------------------------------------
  protected boolean isVertical()
    {
    return m_bVertScale;
    }

  //----------------------------------------------------------------------------
  //  getAngleFromRelAngle
  //
  //  Get the render angle from the given relative angle.
  //----------------------------------------------------------------------------
  private double getAngleFromRelAngle(double dRelAngle)
    {
    // Convert the angle from the revolving 0-1 to degrees.  The base angle of
    // the pie chart is 90 + pie rotate.
    double dDegrees = (360 * dRelAngle) + 
                      90 +
                      m_Perspective.getPieRotate();

    // Wrap once past 360.
    if (dDegrees > 360)
        dDegrees -= 360;

    // This wraps only once. The result is in (0, 360] only when the unwrapped sum is in (0, 720].
    // Example: relative 0.75 with rotate 0 gives 360, which stays 360; relative 0.5 gives 270.
    return dDegrees;
    }

  //----------------------------------------------------------------------------
  //  getAxisSide
  //
  //  Get the side of the axis so that the title can be placed in the correct
  //  position automatically.
  //----------------------------------------------------------------------------
  protected int getAxisSide()
    {
    return m_Perspective.getAxisSide(m_template.getAxis());
    }

  //----------------------------------------------------------------------------
  //  Protected method
  //
  //  Return true if the given label should be displayed.
  //----------------------------------------------------------------------------
  protected boolean isAxisLabelVisible(int iLabelIndex)
    {
    return true;
    }

  //----------------------------------------------------------------------------
  //  getBaseCoord
  //
  //  Method used by external objects to get the coordinate of the base item
  //  on the axis.
  //----------------------------------------------------------------------------
  public double getBaseCoord()
    {
    // Paranoia check, only numeric axes have a base coord.
    if (!m_bNumericAxis)
        throw new AssertionException("Numerical method called by ordinal axis");

    // Return value depends on whether a radial or polar axis.
    if (m_bRadiusAxis)
        {
        // Radius axes return a relative 0..1 coordinate, and polar axes return degrees.
        return getBaseRelCoord();
        }
    else
        {
        return getAngleFromRelAngle(getBaseRelCoord());
        }
    }

  //----------------------------------------------------------------------------
  //  getCenterCoord
  //
  //  Method used by external objects to get the coordinate of the center
  //  of a specific group.
  //----------------------------------------------------------------------------
  public double getCenterCoord(int iGroup)
    {
    // Paranoia check, there is no such thing as center coord for numeric axes.
    if (m_bNumericAxis)
        throw new AssertionException("Ordinal method called by numerical axis");

    // Return value depends on whether a radial or polar axis.
    if (m_bRadiusAxis)
        {
        return getCenterRelCoord(iGroup);
        }
    else
        {
        // With one group or none, relative angle 0 is used, which is 90 + rotate degrees.
        if (m_numGroups > 1)
            return getAngleFromRelAngle(getCenterRelCoord(iGroup));
        else
            return getAngleFromRelAngle(0);
        }
    }

  //----------------------------------------------------------------------------
  //  getGroupAboveCoord
  //
  //  Method used by external objects to determine which group (under the
  //  cursor) is represented by the current value the coordinate is pointing
  //  to.
  //----------------------------------------------------------------------------
  public int getGroupAboveCoord(int iCoord)
    {
    // Paranoia check, only ordinal axes have groups.
    if (m_bNumericAxis)
        throw new AssertionException("Ordinal Axis method call on numerical axis");

    // Every coordinate maps to group 0.
    return 0;
    }

  //----------------------------------------------------------------------------
  //  getGroupBelowCoord
  //
  //  Method used by external objects to determine which group (under the
  //  cursor) is represented by the current value the coordinate is pointing
  //  to.
  //----------------------------------------------------------------------------
  public int getGroupBelowCoord(int iCoord)
    {
    // Paranoia check, only ordinal axes have groups.
    if (m_bNumericAxis)
        throw new AssertionException("Ordinal Axis method call on numerical axis");

    return 0;
    }

  //----------------------------------------------------------------------------
  //  getHighCoord
  //
  //  Method used by external objects to get the high boundary coordinate of
  //  the specified value range.
  //----------------------------------------------------------------------------
  public double getHighCoord(int iSeries, int iGroup)
    {
    // Paranoia check, there is no such thing as high coord for numeric axes.
    if (m_bNumericAxis)
        throw new AssertionException("Ordinal method called by numerical axis");

    // Return value depends on whether a radial or polar axis.
    if (m_bRadiusAxis)
        {
        return getHighRelCoord(iSeries, iGroup);
        }
    else
        {
        // Only iGroup is used. Example: 2 of 4 groups gives relative 0.5, which is 270 +
        // rotate degrees.
        if (m_numGroups > 1)
            return getAngleFromRelAngle(iGroup / (double)m_numGroups);
        else
            return getAngleFromRelAngle(0);
        }
    }

  //----------------------------------------------------------------------------
  //  alignTop
  //
  //  Align the title on the top of the given rect.
  //----------------------------------------------------------------------------
  protected void alignTop(Rectangle thisRect, Dimension dimension)
    {
    // This moves the rectangle down by its own height; dimension is not used.
    thisRect.y += thisRect.height;
    }

  //----------------------------------------------------------------------------
  //  alignBottom
  //
  //  Align the title on the bottom of the given rect.
  //----------------------------------------------------------------------------
  protected void alignBottom(Rectangle thisRect, Dimension dimension)
    {
    // This moves the rectangle up by the height of the given dimension.
    thisRect.y -= dimension.height;
    }
  //----------------------------------------------------------------------------
  //  getLabelAndTitlePos
  //
  //  Populate the label rects and label justifications for the given number
  //  of labels and position the title.
  //----------------------------------------------------------------------------
  protected void getLabelAndTitlePos(int iAxisSide, int numLabels,
                                     Vector vLabelRects,
                                     Vector vLabelPositions,
                                     Vector vLabelJust,
                                     Rectangle titleRect, 
                                     boolean bVertLabel, int hJust,
                                     int vJust, int rotation,
                                     TextStyleObj textStyle)
    {
    Rectangle axisRectVC;               // Render Rectangle of space availiable.
    axisRectVC = getSpaceAvailable(iAxisSide, m_Perspective.m_VC);

    int[] aiPositions = new int[numLabels];
    int titleBorder = 0;
    int iLabelJust;
    
    // Space reserved for the title on radius axes.
    if (m_bRadiusAxis)
        {
        if (titleRect != null)
            {
            if (m_bVertScale)
            titleBorder =  Math.min(axisRectVC.width/3, 
                                       2300);
            else
            titleBorder =  Math.min(axisRectVC.height/3,
                                          2300);
            }
        else
            titleBorder = 0;
        }
    else
        {
        titleRect = null;              // Don't need title for non radial axises.
        }
    
    // Get the coordinates of the labels.
    if (m_bRadiusAxis)
        {
        for (int iLabel = 0; iLabel < numLabels; iLabel++)
            {
            // Convert the polar coords into cartesian coords.
            Point pt = new Point(0, 0);
            // Each element must be a Double holding a relative 0..1 coordinate; any other type
            // throws ClassCastException.
            double dRelCoord =
            ((Double)vLabelPositions.elementAt(iLabel)).doubleValue();

            if (m_bVertScale)
                {
                // At 90 degrees only the y offset is nonzero, and at 0 degrees only x, so a single
                // coordinate per label carries its position along the axis.
                polarToCartesian(pt, 90, dRelCoord, m_frameDimVC, 
                                 m_centerFramePosVC, m_Perspective.m_VC);
                aiPositions[iLabel] = pt.y;
                }
            else
                {
                polarToCartesian(pt, 0, dRelCoord, m_frameDimVC,
                                 m_centerFramePosVC, m_Perspective.m_VC);
                aiPositions[iLabel] = pt.x;
                }
            }

        // This needs numLabels >= 2, because aiPositions[1] is read. The spacing of the first two
        // labels sets the band size for every label. Example: positions 1000 and 1400 give a
        // border of 400, and the label at 1400 gets the band 1200 to 1600.
        int labelBorder = Math.abs(aiPositions[1] - aiPositions[0]);    // Border around label.
        Integer justification;
        
        if (iAxisSide == 0)
            {
            if (m_bVertScale)
                {
                // Align left.
                justification = new Integer(5);
                }
            else
                {
                // Align top.
                justification = new Integer(3);
                }
            }
        else
            {
            if (m_bVertScale)
                {
                // Align right.
                justification = new Integer(1);
                }
            else
                {
                // Align bottom.
                justification = new Integer(7);
                }
            }
        
        // Set justifications of the labels.
        for (int iLabel = 0; iLabel < numLabels; iLabel++)
            {
            // insertElementAt with indexes rising from 0 puts these entries ahead of anything
            // already in the vector, in label order. It never throws for a non-null vector, since
            // each index is at most the current size.
            vLabelJust.insertElementAt(justification, iLabel);
            }

        // Set rects of labels.
        for (int iLabel = 0; iLabel < numLabels; iLabel++)
            {
            Rectangle labelRect;
            if (m_bVertScale)
                labelRect =
                new Rectangle(axisRectVC.x, aiPositions[iLabel] - labelBorder/2,
                              axisRectVC.width, labelBorder);
            else
                labelRect =
                new Rectangle(aiPositions[iLabel] - labelBorder/2, axisRectVC.y,
                              labelBorder,  axisRectVC.height);
            vLabelRects.insertElementAt(labelRect, iLabel);
            }
        }
    else
        {
        // Get the space available for the labels.
        double dPosition;                   // Degrees of label.
        Rectangle labelSpaceRect;           // Rect for displaying the labels.

        Dimension dimensionVC = m_Perspective.m_VC.getVirtDimension();
        // pt is reused on every pass; polarToCartesian overwrites both its fields.
        Point pt = new Point(0, 0);

        for (int iLabel = 0; iLabel < numLabels; iLabel++)
            {
            dPosition =
            getAngleFromRelAngle(((Double)vLabelPositions.elementAt(iLabel)).
                             doubleValue());

            // Convert the polar coords into cartesian coords.
            polarToCartesian(pt, dPosition, 1,  m_frameDimVC, 
                             m_centerFramePosVC, m_Perspective.m_VC);

            // Angles from getAngleFromRelAngle fall in sectors that pick both the justification
            // and the free space between pt and the nearer edges. The code treats virtual space as
            // centered on the origin, spanning -width/2..width/2. A value of exactly 360 counts as
            // above 355.
            if (dPosition > 355 || 
                dPosition < 5)
                {
                // Hard code right center justify.
                labelSpaceRect =
                new Rectangle(pt.x, pt.y - Math.min(dimensionVC.height/2 - pt.y, 
                                                    dimensionVC.height/2 + pt.y),
                              dimensionVC.width/2 - pt.x, 
                              2 * Math.min(dimensionVC.height/2 - pt.y, 
                                           dimensionVC.height/2 + pt.y));
                iLabelJust = 1;
                }
            else if (dPosition < 80)
                {
                // Hard code bottom right justify.
                labelSpaceRect =
                new Rectangle(pt.x, pt.y, dimensionVC.width/2 - pt.x, 
				      			dimensionVC.height/2 - pt.y);
                iLabelJust = 8;
                }
            else if (dPosition < 100)
                {
                // Hard code bottom center justify.
                labelSpaceRect =
                new Rectangle(pt.x - Math.min(dimensionVC.width/2 - pt.x, 
                          pt.x + dimensionVC.width/2), pt.y, 
                          2 * Math.min(dimensionVC.width/2 - pt.x, 
                          pt.x + dimensionVC.width/2), dimensionVC.height/2 - pt.y);
                iLabelJust = 7;
                }
            else if (dPosition < 175)
                {
                // Hard code bottom left justify.
                labelSpaceRect =
                new Rectangle(-dimensionVC.width/2, pt.y,
                              pt.x + dimensionVC.width/2, dimensionVC.height/2 - pt.y);
                iLabelJust = 6;
                }
            else if (dPosition < 185)
                {
                // Hard code left center justification.
                labelSpaceRect =
                new Rectangle(-dimensionVC.width/2, 
                              pt.y - Math.min(dimensionVC.height/2 - pt.y,
                              dimensionVC.height/2 + pt.y),
                              pt.x + dimensionVC.width/2,
                              2 * Math.min(dimensionVC.height/2 - pt.y,
                              dimensionVC.height/2 + pt.y));
                iLabelJust = 5;
                }
            else if (dPosition < 260)
                {
                // Hard code top left justification.
                labelSpaceRect =
                new Rectangle(-dimensionVC.width/2, -dimensionVC.height/2,
                              pt.x + dimensionVC.width/2, dimensionVC.height/2 + pt.y);
                iLabelJust = 4;
                }
            else if (dPosition < 280)
                {
                // Hard code top center justification.
                labelSpaceRect =
                new Rectangle(pt.x - Math.min(dimensionVC.width/2 - pt.x, 
                                              pt.x + dimensionVC.width/2), 
                              -dimensionVC.height/2, 
                              2 * Math.min(dimensionVC.width/2 - pt.x, 
                              pt.x + dimensionVC.width/2),
                              dimensionVC.height/2 + pt.y);
                iLabelJust = 3;
                }
            else
                {
                // Hard code top right justification.
                labelSpaceRect =
                new Rectangle(pt.x, -dimensionVC.height/2, 
                              dimensionVC.width/2 - pt.x, dimensionVC.height/2 + pt.y);
                iLabelJust = 2;
                }

            vLabelJust.insertElementAt(new Integer(iLabelJust), iLabel);

            vLabelRects.insertElementAt(labelSpaceRect, iLabel);
            }
           }

        // Adjust the title pos.
        if (titleRect != null)
            {
            // This block runs only for radius axes, because the polar branch sets titleRect to
            // null above. That matters because aiPositions is filled only on the radius path and
            // would be all zeros otherwise. It also needs at least two labels.
            int labelBorder = Math.abs(aiPositions[1] - aiPositions[0]);
            // Set rect around as label border, but maintain the axis dist.
            if (m_bVertScale)
            {
            titleRect.y =
            Math.min(aiPositions[0], aiPositions[numLabels-1]) -
            labelBorder/2;

            // The title spans one band per label, starting half a band before the lowest position.
            // Example: 5 labels 400 apart starting at 1000 give y 800 and height 2000.
            titleRect.height = labelBorder * numLabels;

            titleRect.width = axisRectVC.width;

            if (iAxisSide == 0)
            {
            titleRect.x = axisRectVC.x;
            }
            else
            {
            // titleBorder is min(extent/3, 2300). Example: a width of 9000 gives 2300, and a width
            // of 3000 gives 1000. On side 1 the title starts that far in from the right edge.
            titleRect.x = (axisRectVC.x + axisRectVC.width) - titleBorder;
            }
            }
            else
            {
            titleRect.x =
            Math.min(aiPositions[0], aiPositions[numLabels-1]) -
            labelBorder/2;

            titleRect.width = labelBorder * numLabels;

            titleRect.height = axisRectVC.height;

            if (iAxisSide == 0)
            titleRect.y = axisRectVC.y;
            else
            titleRect.y = (axisRectVC.y + axisRectVC.height) - titleBorder;
            }
            }
    }

  //----------------------------------------------------------------------------
  //  Protected method
  //
  //  This method returns a vector containing the strings to be used for
  //  labels.
  //----------------------------------------------------------------------------
  protected Vector getLabels()
    {
    // Numeric axes use the numeric labels, others the category group labels.
    if (m_bNumericAxis)
        {
        return getNumericLabels();
        }

    // The capacity is only a hint; the labels follow the enumerator's group order.
    Vector vLabels = new Vector(getNumLabels());

    // Get the label strings.
    int iGroup;
    GroupsEnumerator groups =
    new GroupsEnumerator(m_Perspective, m_Access, true);

    while (groups.hasMoreElements())
        {
        iGroup = groups.nextGroup();

        // Paranoia check, make sure it's real.
        PfjAssert.pfjAssert(iGroup >= 0 && iGroup < m_Access.getNumTotalGroups());

        // Get the label of category group and add to list.
        String strLabel = m_Perspective.getGroupLabel(iGroup);
        vLabels.addElement(strLabel);
        }

    return vLabels;
    }

  //----------------------------------------------------------------------------
  //  Protected method
  //
  //  This method returns a vector containing the idents of the labels.
  //----------------------------------------------------------------------------
  protected Vector getLabelIdents()
    {
    if (m_bNumericAxis)
        {
        // Callers must accept null for numeric axes.
        return null;     // Not used.
        }

    Vector vLabels = new Vector(getNumLabels());

    DataRange range = m_Perspective.getViewableDataRangeSG();
    int startCol = range.getColStart();
    int stopCol = range.getColStop();

    // The range is inclusive, giving stopCol - startCol + 1 idents; it is empty when stopCol <
    // startCol.
    for (int iGroup = startCol; iGroup <= stopCol; iGroup++)
        {
        IdentObj ident = new IdentObj(-3, -3, iGroup);
        vLabels.addElement(ident);
        }

    return vLabels;
    }

  //----------------------------------------------------------------------------
  //  getLowCoord
  //
  //  Method used by external objects to get the low boundary coordinate of
  //  the specified value range.
  //----------------------------------------------------------------------------
  public double getLowCoord(int iSeries, int iGroup)
    {
    // Paranoia check, there is no such thing as low coord for numeric axes.
    if (m_bNumericAxis)
        throw new AssertionException("Ordinal method called by numerical axis");

    // Return value depends on whether a radial or polar axis.
    if (m_bRadiusAxis)
        {
        return getLowRelCoord(iSeries, iGroup);
        }
    else
        {
        // Same formula as getHighCoord. Example: 1 of 4 groups gives relative 0.25, which is 180 +
        // rotate degrees.
        if (m_numGroups > 1)
            return getAngleFromRelAngle(iGroup / (double)m_numGroups);
        else
            return getAngleFromRelAngle(0);
        }
    }

  //----------------------------------------------------------------------------
  //  getMajorGridDisplay
  //----------------------------------------------------------------------------
  protected boolean getMajorGridDisplay(AxisTemplate axisTemp)
    {
    return m_Perspective.getDisplay(axisTemp.getMajor());
    }

  //----------------------------------------------------------------------------
  //  getMinorGridDisplay
  //----------------------------------------------------------------------------
  protected boolean getMinorGridDisplay(AxisTemplate axisTemp)
    {
    return m_Perspective.getDisplay(axisTemp.getMinor());
    }

  //----------------------------------------------------------------------------
  //  Private method
  //
  //  This method gets the space availiable that can be used for axis body,
  //  ticks, labels, etc.
  //----------------------------------------------------------------------------
  private Rectangle getSpaceAvailable(int iAxisSide, VC vc)
    {
    Rectangle spaceRectVC;                    // Space availiable.
    Rectangle[] pieRectVC = new Rectangle[1];
    Dimension vcDim = vc.getVirtDimension();        // Virtual dimension.

    // A radius axis gets one quarter of the frame, chosen by side and direction. Any side other
    // than 0 gets the quarter extending right and down from the center.
    if (m_bRadiusAxis)
        {
        if (iAxisSide == 0)
            {
            if (m_bVertScale)
            spaceRectVC = new Rectangle(m_centerFramePosVC.x - m_frameDimVC.width/2,
            m_centerFramePosVC.y,
            m_frameDimVC.width/2,
            m_frameDimVC.height/2);
            else
            spaceRectVC = new Rectangle(m_centerFramePosVC.x, 
                            m_centerFramePosVC.y - m_frameDimVC.height/2,
            m_frameDimVC.width/2, m_frameDimVC.height/2);
            }
        else
            {
            if (m_bVertScale)
            spaceRectVC = new Rectangle(m_centerFramePosVC.x, m_centerFramePosVC.y,
                            m_frameDimVC.width/2, m_frameDimVC.height/2);
            else
            spaceRectVC = new Rectangle(m_centerFramePosVC.x, m_centerFramePosVC.y,
            m_frameDimVC.width/2, m_frameDimVC.height/2);
            }
        }
    else
        {
        // Polar axes get an empty rectangle at the origin.
        spaceRectVC = new Rectangle(0, 0, 0, 0);

        }
    return spaceRectVC;
    }

  //----------------------------------------------------------------------------
  //  getTitleRotation
  //
  //  Returns the text rotation of the title.
  //----------------------------------------------------------------------------
  protected int getTitleRotation(AxisTemplate axisTemplate, int iAxisSide)
    {
    // Get the rotation of the axis title depending on whether it can be
    // moved and on the direction of the axis.
    int iRotation;                          // Axis title rotation.
    // Movable titles keep the template rotation unchanged.
    if (m_Perspective.getMoveAxisTitles())
        {
        iRotation = m_Perspective.getTextRotation(axisTemplate.getTitle());
        }
    else
        {
        if (m_bRadiusAxis)
            {
            // Set rotation depending on the side of the axis.
            if (iAxisSide == 0 && m_bVertScale )
                {
                // Keep rotation 2 if it's set.
                if (m_Perspective.getTextRotation(axisTemplate.getTitle()) ==
                    2)
                    iRotation = 2;
                else
                    // Otherwise, make rotation 1 the default.
                    iRotation = 1;
                }
            else if (iAxisSide == 1 && m_bVertScale)
                {
                // Keep rotation 1 if it's set.
                if (m_Perspective.getTextRotation(axisTemplate.getTitle()) ==
                    1)
                    iRotation = 1;
                else
                    // Otherwise, make rotation 2 the default.
                    iRotation = 2;
                }
          else
          iRotation = 0;
            }
        else
            {
            // The title is horizontal.
            iRotation = 0;
            }
        }

    return iRotation;
    }

  //----------------------------------------------------------------------------
  //  getValueCoord
  //
  //  Method used by external objects to get the value coord of the given
  //  value.
  //----------------------------------------------------------------------------
  public double getValueCoord(double dValue)
    {
    // Return value depends on whether a radial or polar axis.
    if (m_bRadiusAxis)
        {
        return getValueRelCoord(dValue);
        }
    else
        {
        return getAngleFromRelAngle(getValueRelCoord(dValue));
        }
    }

  //----------------------------------------------------------------------------
  //  getValueFromCoord
  //
  //  Method used by external objects to get the value of the given
  //  coordinate.
  //----------------------------------------------------------------------------
  public double getValueFromCoord(int iCoord)
    {
    // Not implemented at this time.
    return 0;
    }

  //----------------------------------------------------------------------------
  //  getValueOval
  //
  //  Returns the oval of the given relative coordinate around the frame
  //  center.  Only valid for radius axes.
  //----------------------------------------------------------------------------
  public Rectangle getValueOval(double dRelCoord)
    {
    // (width/2) uses integer division before scaling, but 2 * width / 2 equals width. Example:
    // width 1001 at rel 1.0 gives an x offset of 500 and a width of 1001. At rel 0 the result is
    // an empty rectangle at the center. Polar axes throw.
    if (m_bRadiusAxis)
        return new Rectangle((int)(m_centerFramePosVC.x - (m_frameDimVC.width/2) * dRelCoord),
        (int)(m_centerFramePosVC.y - (m_frameDimVC.height/2) * dRelCoord),
        (int)(2 * m_frameDimVC.width/2 * dRelCoord), (int)(2 * m_frameDimVC.height/2 * dRelCoord));
    else
        throw new AssertionException("Radius method called by non Radius axis");
    }

  //----------------------------------------------------------------------------
  //  Private method
  //
  //  Initializes the Pie chart.
  //----------------------------------------------------------------------------
  private void initAxis()
    {
    // Get frame rect dimensions.
    Rectangle  frameRectVC = m_Perspective.getFrameRect(false);

    // Convert width and height.
    m_frameDimVC.width  = frameRectVC.width;
    m_frameDimVC.height = frameRectVC.height;

    // Get the frame position.
    m_centerFramePosVC.x = frameRectVC.x + frameRectVC.width/2;
    // Example: frame x 100 and width 1001 give a center x of 600, because of integer division.
    m_centerFramePosVC.y =frameRectVC.y + frameRectVC.height/2;
    }

  //----------------------------------------------------------------------------
  //  Private method
  //
  //  Initialize the internal state variables.
  //----------------------------------------------------------------------------
  private void initVariables()
    {
    m_frameDimVC          = new Dimension(0, 0);
    m_centerFramePosVC    = new Point(0, 0);
    }

  //----------------------------------------------------------------------------
  //  isO1WithNestedLabels
  //
  //  Method used by external objects to determine whether the given category
  //  is associated with an O1 level, and if so, whether the O1 label box is
  //  nested inside the label stagger order.
  //----------------------------------------------------------------------------
  public boolean isO1WithNestedLabels()
    {
    // Not implemented at this time.
    return false;
    }

  //----------------------------------------------------------------------------
  //  Protected method
  //
  //  Returns true if it's a polar axis.
  //----------------------------------------------------------------------------
  protected boolean isPolarAxis()
    {
    // Always the opposite of m_bRadiusAxis.
    return !m_bRadiusAxis;
    }

  //----------------------------------------------------------------------------
  //  polarToCartesian
  //
  //  Convert dAngle and dRelDistance into a pt in the given virtual
  //  dimensions.
  //
  //  The given pie center and frame dimension are based on the frame
  //  rectangle in virtual space.  The given VC converts between virtual and
  //  detail coordinates.
  //----------------------------------------------------------------------------
  public static void polarToCartesian(Point pt, double dAngle, double dRelDistance,
  Dimension frameDimension,  Point centerPos,
  VC vc)
    {
    // Convert the given virtual coords to detail.
    Dimension frameDimensionDT = vc.virtToDest(frameDimension);
    Point centerPosDT = vc.virtToDest(centerPos);

    // Construct a detail point representing the given polar coord.
    double dAbsDistance = frameDimensionDT.width/2 * dRelDistance;

    // Degrees to radians.
    double dAbsOffsetX = (dAbsDistance * Math.cos(dAngle * 0.017453292519943295));
    // The constant is pi/180. Angles are in degrees, with x following cos and y following sin. At
    // 90 degrees cos is about 6e-17, which becomes 0 after the int cast, so only y moves.
    double dAbsOffsetY = (dAbsDistance * Math.sin(dAngle * 0.017453292519943295));

	// The (int) cast truncates toward zero, so offsets of 0.7 and -0.7 both become 0. The rounding
	// happens in detail space, before the point is converted back to virtual space.
	int destCoordX = centerPosDT.x + (int)dAbsOffsetX;
	int destCoordY = centerPosDT.y + (int)dAbsOffsetY;
	
	Point destPt = new Point(destCoordX, destCoordY);  
	
    Point retPt = vc.destToVirt(destPt);    // Point back in virtual coords.

    // Return the virtual x and y.
    pt.x = retPt.x;
    // pt is an out parameter. Both fields are overwritten, so callers may reuse one Point across
    // calls.
    pt.y = retPt.y;
    }

  //----------------------------------------------------------------------------
  //  Protected method
  //
  //  Adjust the label position of the specified axis title on the specified
  //  side.
  //----------------------------------------------------------------------------
  protected void adjustLabelPos(int iLabel, int numLabels,
                                Vector vLabelRects)
    {
    }

  //----------------------------------------------------------------------------
  //  calcLineOnFrame
  //
  //  Creates a gridline to be displayed on the area in the virtual
  //  coordinate system.
  //----------------------------------------------------------------------------
  private void calcLineOnFrame
  (
    int iGridStyle, double dRelCoord,
    IdentObj  identObj, BlackBoxIF blackBox,
    int iLineWidth, int iLineStyle,
    double dAnchor
  )
    {
    // Get the grid line coordinates.
    Point linePlacementPt = new Point(0, 0);
    Point linePlacementEndPt = new Point(0, 0);

    if (!m_bRadiusAxis)
      {
        double dStart;
        double dEnd;

        // Radial extent of the line depends on the grid style.
        switch (iGridStyle)
          {
          // Radial extents as fractions of the frame radius: style 1 runs from the anchor to 1.05,
          // past the frame edge; style 2 runs 0.95 to 1.0, inside; style 3 runs 1.0 to 1.05,
          // outside; style 4 straddles the edge; any other value runs from the anchor to the edge.
          case 1:
            dStart = dAnchor;
            dEnd   = 1.05;
          break;

          case 2:
            dStart = 0.95;
            dEnd   = 1.00;
          break;

          case 3:
            dStart = 1.0;
            dEnd   = 1.05;
          break;

          case 4:
            dStart = 0.95;
            dEnd   = 1.05;
          break;

          default:
            dStart = dAnchor;
            dEnd   = 1.00;
          break;
          }
        
        // Grid angles go through the same 90 + pie rotate base as labels and data, so they line
        // up.
        double angle = getAngleFromRelAngle(dRelCoord);

        // Get the corresponding grid cartesian coords.
        polarToCartesian(linePlacementPt, angle, dStart,
        m_frameDimVC, m_centerFramePosVC, m_Perspective.m_VC);
        polarToCartesian(linePlacementEndPt, angle, dEnd,
        m_frameDimVC, m_centerFramePosVC, m_Perspective.m_VC);

        // Create a new gridline.
            new DetLine(m_Perspective.getDetectiv(), identObj,
                        linePlacementPt.x, linePlacementPt.y,
                        linePlacementEndPt.x, linePlacementEndPt.y, 
                        blackBox,
                        null, iLineWidth,
                        iLineStyle);
      }
    else
      {
      // Grid styles 0 and 1 draw a full oval, the others draw a tick.
      if (iGridStyle != 0 && iGridStyle != 1)
          {
          // Get the grid line coordinates.
          int iAxisSide = getAxisSide();

          if (m_bVertScale)
              {
              // Ticks on a radius axis use frame height (vertical) or width (horizontal) in
              // virtual units directly, unlike polarToCartesian. Adding 0.5 before the cast rounds
              // non-negative values half up. Example: center 0, height 4000 and rel 0.5 give
              // 1000.5, which becomes 1000.
              linePlacementPt.y =
                linePlacementEndPt.y =
                  (int)(m_centerFramePosVC.y + ((m_frameDimVC.height/2) * dRelCoord) + 0.5);
              linePlacementPt.x = m_centerFramePosVC.x;
              // For side 0 or 1 with style 2 or 3, exactly one end moves, giving a tick TICKSIZE
              // (250) long on one side. Side 2 or style 4 moves both ends, giving 500 across the
              // axis. Other pairings leave a zero-length line.
              if ((iAxisSide == 0 && iGridStyle == 3) ||
                  (iAxisSide == 1 && iGridStyle == 2) ||
                  iAxisSide == 2 || iGridStyle == 4)
                  linePlacementPt.x -= TICKSIZE;

              linePlacementEndPt.x = m_centerFramePosVC.x;
              if ((iAxisSide == 1 && iGridStyle == 3) ||
                  (iAxisSide == 0 && iGridStyle == 2) ||
                  iAxisSide == 2 || iGridStyle == 4)
                  linePlacementEndPt.x += TICKSIZE;
              }
          else
              {
              linePlacementPt.x =
                linePlacementEndPt.x =
                  (int)(m_centerFramePosVC.x + ((m_frameDimVC.width/2) * dRelCoord) + 0.5);
              linePlacementPt.y = m_centerFramePosVC.y;
              if ((iAxisSide == 0 && iGridStyle == 2) ||
                  (iAxisSide == 1 && iGridStyle == 3) ||
                  iAxisSide == 2 || iGridStyle == 4)
                  linePlacementPt.y += TICKSIZE;

              linePlacementEndPt.y = m_centerFramePosVC.y;
              if ((iAxisSide == 1 && iGridStyle == 2) ||
                  (iAxisSide == 0 && iGridStyle == 3) ||
                  iAxisSide == 2 || iGridStyle == 4)
                  linePlacementEndPt.y -= TICKSIZE;
              }

          new DetLine(m_Perspective.getDetectiv(), identObj,
                      linePlacementPt.x, linePlacementPt.y,
                      linePlacementEndPt.x, linePlacementEndPt.y,  
                      blackBox, null, iLineWidth, iLineStyle);
          }
      else
          {
          // Here the grid is a full oval at dRelCoord, using the same scaling as the zero line.
          Rectangle rectTemp = getValueOval(dRelCoord);    // Rect for oval.

          new DetOval(m_Perspective.getDetectiv(), identObj,
                      rectTemp.x, rectTemp.y,
                      rectTemp.width, rectTemp.height,
                      blackBox, null, false, true, true);
          }
      }
    }

  //----------------------------------------------------------------------------
  //  getTitleJustVert
  //
  //  Returns the vertical justification of the title text.
  //----------------------------------------------------------------------------
  protected int getTitleJustVert(IdentObj identTemplate, int iAxisSide)
    {
    return  m_Perspective.getTextJustVert(identTemplate);
    }

  //----------------------------------------------------------------------------
  //  getTitleJustHoriz
  //
  //  Returns the horizontal justification of the title text.
  //----------------------------------------------------------------------------
  protected int getTitleJustHoriz(IdentObj identTemplate, int iAxisSide)
    {
    return m_Perspective.getTextJustHoriz(identTemplate);
    }
//============================================================================
//  Member Data
//============================================================================
//  Constants
//----------------------------------------------------------------------------
// Length of a tick on a radius axis.  Expressed in virtual screen coords.
private static final int TICKSIZE = 250;

// Tick's radial length expressed as a fraction of the frame radius.
private static final double TICK_RADIUS_LENGTH = 0.05;

// Relative angle of the axis body line.  Expressed as 0 to 1.
protected static final double RELATIVE_Y1AXIS_BODY_ANGLE = 0.75;
/**
 * Relative 0 resolves to 90 + pie rotate degrees.
 */
protected static final double RELATIVE_Y2AXIS_BODY_ANGLE = 0;

// Anchor of the grid lines, relative to the frame radius.
protected static final double MAJOR_GRID_ANCOR = 0.33;
protected static final double MINOR_GRID_ANCOR = 0.66;

//----------------------------------------------------------------------------
//  Members
//----------------------------------------------------------------------------
protected boolean m_bRadiusAxis;             // This axis is a radius axis.

// Graph as virtual properties of frame.
protected Dimension  m_frameDimVC;           // Dimension of the frame.
/**
 * This is in virtual coordinates and is refreshed by initAxis on each calc.
 */
protected Point      m_centerFramePosVC;     // Pie center coords within frame.

protected boolean m_bVertScale;              // True if it's a vertical scaled axis.
}
