/*
 * Lays out an axis of a 3D chart. Relative axis positions (0 to 1) become virtual coordinates as
 * m_axisOrgVC plus the relative value times m_axisLengthVC, and become 3D points on an edge of the
 * chart cube, which the JChart_3D transforms and projects to 2D. calc creates fresh major and
 * minor grid position lists, which calcMajorGridLine and calcMinorGridLine then fill, keeping the
 * latest grid identifiers and black boxes for the grid getters. getLabelAndTitlePos projects each
 * label point and compares the axis angle with the direction to a wall center to pick one
 * justification code. It then builds, for each label, a rectangle reaching from its point to an
 * edge of the virtual canvas, and copies the title frame stored by setTitleRect. Each constructor
 * delays label calculation, and coordinate conversions throw AssertionException when called on the
 * wrong kind of axis, numeric or ordinal.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.graph.pfj.math.FP;
import oracle.dss.graph.pfj.model3d.Point3d;

public  class   Axis3DObj   extends RelativeAxisObj
{
    /**
     * Pseudo-quadrant codes returned by getAxisPseudoQuadrant and switched on in
     * getLabelAndTitlePos; they are only compared with each other, so only their distinctness
     * matters.
     */
    private final   static  int ANGLE_HORZ =       1;
    private final   static  int ANGLE_VERT =       2;
    private final   static  int ANGLE_QUAD_1_A =   3;
    private final   static  int ANGLE_QUAD_1_B =   4;
    private final   static  int ANGLE_QUAD_2_A =   5;
    private final   static  int ANGLE_QUAD_2_B =   6;

	/**
	 * Gap, in virtual units, left between a projected label point and its label rectangle; only
	 * the horizontal and vertical bands in getLabelAndTitlePos use it.
	 */
	private	static	final	int		LABEL_DISTANCE = 300;


    /**
     * Source of the cube size, the 3D transformation, projection and axis visibility used by the
     * layout code.
     */
    private JChart_3D m_chart;

    /**
     * Returned by isVertical in place of the bVertical constructor argument, which goes only to
     * the superclass.
     */
    protected   boolean m_bVertScale;

    /**
     * Virtual origin and span of the axis: a relative value r maps to m_axisOrgVC + r *
     * m_axisLengthVC, so origin 0 and span 1000 put r = 0.25 at 250.
     */
    protected   int     m_axisLengthVC, m_axisOrgVC;

	/**
	 * Virtual coordinates, as Double, of the grid lines recorded since the last calc.
	 */
	private		Vector		m_majorGridPos;
	private		Vector		m_minorGridPos;

	/**
	 * Black box and identifier from the latest accepted grid-line call of each kind; each such
	 * call overwrites the previous pair.
	 */
	private		BlackBoxIF	m_minorGridBB;
	private		BlackBoxIF	m_majorGridBB;
	private		IdentObj	m_majorGridId;
	private		IdentObj	m_minorGridId;

    /**
     * Title bounds handed in by setTitleRect and copied out by getLabelAndTitlePos; null until
     * set.
     */
    private     Rectangle   m_rTitleFrame;

    public Axis3DObj( JChart_3D chart,
                      Perspective   p,
                      Access        a,
                      AxisTemplate  t,
                      int   nOrdinalAxisType,
                      int   baseID,
                      boolean   bVertical,
                      int nDSGridStartRel,
                      int nDSGridEndRel )
    {
        // Uses a relative axis range of 0 to 100 and passes the data-set grid values through
        // unchanged.
        this( chart, p, a, t, nOrdinalAxisType, baseID, bVertical, 0, 100, nDSGridStartRel, nDSGridEndRel );
    }

    public Axis3DObj( JChart_3D chart,
                      Perspective   p,
                      Access        a,
                      AxisTemplate  t,
                      int   nOrdinalAxisType,
                      int   baseID,
                      boolean   bVertical,
                      int nAxisStartRel,
                      int nAxisEndRel,
                      int nDSGridStartRel,
                      int nDSGridEndRel)
    {
        super( p, a, t, nOrdinalAxisType, bVertical, nAxisStartRel, nAxisEndRel );

        // The end argument is stored as the span multiplier, so every conversion multiplies
        // relative values by it directly.
        m_axisLengthVC = nDSGridEndRel;
        m_axisOrgVC = nDSGridStartRel;

        m_chart=chart;

        m_rTitleFrame = null;

        m_bVertScale = false;

        // label calculation is delayed for 3D charts
        m_bDelayCalcLabels = true;
    }


    public Axis3DObj( JChart_3D chart,
                      Perspective   p,
                      Access        a,
                      AxisTemplate  t,
                      MinMaxObj minMax,
                      int   nestingLev,
                      boolean   bVertical,
                      int nAxisStartRel,
                      int nAxisEndRel,
                      int nDSGridStartRel,
                      int nDSGridEndRel)
    {
        // MinMaxObj variant; m_bVertScale is not assigned here and keeps Java's default of false.
        super( p, a, t, minMax, bVertical, nAxisStartRel, nAxisEndRel );

        m_axisLengthVC = nDSGridEndRel;
        m_axisOrgVC = nDSGridStartRel;

        m_chart=chart;

        m_rTitleFrame = null;

        m_bDelayCalcLabels = true;
    }

    protected void adjustLabelPos(  int nLabel,
                                    int nNumLabels,
                                    Vector vLabelPos )
    {
    }

    protected void adjustTitlePosPass1( int nPlacement,
                                        Vector  vLabels,
                                        Rectangle rTitle )
    {
    }

    /**
     * Shrinks rTitle to the size in big while keeping one side fixed, the side chosen by the title
     * part's object ID; IDs not listed leave rTitle unchanged.
     */
    protected void adjustTitlePosPass2( IdentObj oTitlePart,
                                        int nPlacement,
                                        Rectangle rTitle,
                                        Dimension big )
    {
        // adjust by title part object id
        switch  ( oTitlePart.getObjectID() )
        {
        // Example with rTitle (0,0,100,50) and big 40x20: placement 0 keeps x and y + height,
        // giving (0,30,40,20); any other placement also keeps x + width, giving (60,30,40,20).
        case    6:
            if  ( nPlacement == 0 )
            {
                rTitle.width = big.width;
                rTitle.y += rTitle.height - big.height;
                rTitle.height = big.height;
            }
            else
            {
                rTitle.x += rTitle.width - big.width;
                rTitle.width = big.width;
                rTitle.y += rTitle.height - big.height;
                rTitle.height = big.height;
            }
            break;
        // Same rTitle and big: IDs 8 and 232 keep x + width and y, giving (60,0,40,20); IDs 9 and
        // 233 keep x and y, giving (0,0,40,20).
        case    8:
        case    232:
            rTitle.x += rTitle.width - big.width;
            rTitle.width = big.width;
            rTitle.height = big.height;
            break;
        case    9:
        case    233:
            rTitle.width = big.width;
            rTitle.height = big.height;
            break;
        }
    }

    public  void    calc()
    {
        // New vectors are created before delegating, so positions appended after this point start
        // from empty instead of adding to those of an earlier calc.
        m_majorGridPos  =   new Vector< Double >(1);
        m_minorGridPos  =   new Vector< Double >(1);

        super.calc();
    }

    public  void    calcAxisBody()
    {
    }


    public  void    calcLabels()
    {
        // Each constructor sets the delay flag, so this throws only if the flag has been cleared
        // since construction.
        if ( ! m_bDelayCalcLabels )
        {
            throw new AssertionException(   "call calcLabels only is the calclabel has been delayed " +
                                            "(3D charts)" );
        }

        super.calcLabels();
    }

    protected   void    calcMajorGridLine(  IdentObj  boGridDraw,
                                            double      dRelCoord,
                                            BlackBoxIF  boGridBB )
    {
        // No range check here: a relative value outside 0..1 still yields a position beyond the
        // axis ends. Origin 0, span 1000 and dRelCoord 0.5 append 500.0.
        m_majorGridPos.addElement(  new Double(   m_axisOrgVC +
                                                    dRelCoord * m_axisLengthVC ) );

        m_majorGridBB = boGridBB;

        m_majorGridId   = boGridDraw;
    }

    protected   void    calcMinorGridLine(  IdentObj  boGridDraw,
                                            double      dRelCoord,
                                            BlackBoxIF  boGridBB )
    {
        // A minor line is recorded only when FP.between accepts the relative coordinate against
        // 0.0 and 1.0; rejected calls also leave the stored black box and identifier untouched.
        if  ( FP.between( dRelCoord, 0.0, 1.0 ) )
        {
            m_minorGridPos.addElement(  new Double(   m_axisOrgVC +
                                                        dRelCoord * m_axisLengthVC ) );

            m_minorGridBB = boGridBB;

            m_minorGridId = boGridDraw;
        }
    }

    protected boolean doDisplayOnCalc()
    {
        return  true;
    }

    protected   boolean isVertical()
    {
        return  m_bVertScale;
    }

     protected  boolean isPolarAxis()
    {
		return	false;
    }

    /**
     * Maps the template's axis object ID to the cube axis index used by getPointPosition and
     * getWallCenter: ID 0 gives 1, ID 6 gives 0, ID 5 gives 2, and any other ID falls back to 0.
     */
    private int getAxis()
    {
        int nRetAxis=0;

        switch(m_template.getAxisObjID())
        {
        case    0:
            nRetAxis=1;
            break;
        case    6:
                nRetAxis=0;
                break;
        case    5:
            nRetAxis=2;
        }

        return nRetAxis;
    }

    /**
     * Measures the projected direction from relative position 0 to relative position 1 and folds
     * it into (0, 180] degrees, so a direction and its reverse give the same value.
     */
    private int getAxisAngle( int nAxisSide, int nAxis )
    {
        int nAngle;

        Point p1=getPointPosition(nAxisSide, nAxis,0.0);
        Point p2=getPointPosition(nAxisSide, nAxis,1.0);
        double dXDiff = (double) p2.x - (double) p1.x;
        double dYDiff = (double) p2.y - (double) p1.y;
        double dAngle;

        dAngle = Math.atan2( dYDiff, dXDiff );

        nAngle = FP.round( dAngle * ( 180.0 / Math.PI ) );

        while   ( nAngle < 180 ) // normalize into the range (0, 180]
        {
            nAngle += 180;
        }
        // Example: atan2 gives -45 degrees; adding 180 gives 135, still below 180, so the first
        // loop adds again to 315 and this loop brings it back to 135. An angle of 0 ends as 180.
        while   ( nAngle > 180 )
        {
            nAngle -= 180;
        }
        return  nAngle;
    }

    /**
     * Sorts an angle from getAxisAngle into six bands: below 10 or above 170 is horizontal,
     * strictly between 80 and 100 is vertical, and the flag moves the other limits. Example: 45
     * degrees gives QUAD_1_B when the flag is false (45 is not below 20) and QUAD_1_A when it is
     * true (45 is below 80).
     */
    private  int getAxisPseudoQuadrant( int nAngle, boolean bVertAxisOnLeft )
    {
        int nPseudoQuadrant;

        // bVertAxisOnLeft shifts the thresholds of the slanted quadrants

        if  (   ( nAngle < 10 ) ||
                ( nAngle > 170 ) )
        {
            nPseudoQuadrant = ANGLE_HORZ;
        }
        else
        if  (   ( nAngle > 80 ) &&
                ( nAngle < 100  ) )
        {
            nPseudoQuadrant = ANGLE_VERT;
        }
        else
        if  ( nAngle < ( bVertAxisOnLeft ? 80 : 20 ) )
        {
            nPseudoQuadrant = ANGLE_QUAD_1_A;
        }
        else
        if  ( nAngle < 90 )
        {
            nPseudoQuadrant = ANGLE_QUAD_1_B;
        }
        else
        if  ( nAngle < ( bVertAxisOnLeft ? 99 : 170 ) )
        {
            nPseudoQuadrant = ANGLE_QUAD_2_A;
        }
        else
        {
            nPseudoQuadrant = ANGLE_QUAD_2_B;
        }

        return  nPseudoQuadrant;
    }

    protected   int getAxisSide()
    {
        int nSide = 0;

        // Axis index 0 always gives side 0 and index 2 always gives side 1; only index 1 asks the
        // perspective for the side of the template's axis.
        switch(getAxis())
        {
        case    0:
            nSide=0;
            break;
        case    1:
            nSide=m_Perspective.getAxisSide(m_template.getAxis());
            break;
        case    2:
            nSide=1;
        }

        return nSide;
    }

    protected boolean   isAxisLabelVisible( int nPlacement )
    {
        // Visibility is asked using the cube axis index from getAxis, not the template's object
        // ID.
        return  m_chart.isAxisVisible( getAxis(), nPlacement );
    }


    /**
     * Returns the direction, in whole degrees from 0 up to 360, from the midpoint of the projected
     * axis to oAxisCenter. atan of dy/dx alone covers only -90 to 90, so the quadrant is restored
     * afterwards from the signs of the differences.
     */
    private  int getAxisToWallAngle( int nAxisSide, int nAxis, Point oAxisCenter )
    {
        int nAngle;

        Point p1=getPointPosition(nAxisSide, nAxis,0.0);
        Point p2=getPointPosition(nAxisSide, nAxis,1.0);
        // calculate the axis center;
        Point pAxisCenter=new Point(    Math.min(p2.x,p1.x)+Math.abs(p2.x-p1.x)/2,
                                        Math.min(p2.y,p1.y)+Math.abs(p2.y-p1.y)/2);


        int nDiffX = oAxisCenter.x - pAxisCenter.x;
        int nDiffY = oAxisCenter.y - pAxisCenter.y;

        // The division is done in double, so an nDiffX of 0 with a nonzero nDiffY gives an
        // infinite tangent, and atan returns plus or minus 90 instead of throwing.
        double  dTg = ( double ) nDiffY /  nDiffX;

        double dAngle = Math.atan( dTg );

        nAngle = FP.round( dAngle * ( 180.0 / Math.PI ) );

        // move the angle into the quadrant given by the signs of the differences

        if  ( ( nDiffX < 0 ) && ( nDiffY > 0 ) )
        {
            // Example: nDiffX -10 and nDiffY 10 give atan(-1) = -45, plus 180 = 135.
            nAngle += 180;
        }
        else
        if  ( ( nDiffX < 0 ) && ( nDiffY < 0 ) )
        {
            nAngle += 180;

        }
        else
        if  ( ( nDiffX > 0 ) && ( nDiffY < 0 ) )
        {
            // Example: nDiffX 10 and nDiffY -10 give -45, plus 360 = 315.
            nAngle += 360;
        }

        return  nAngle;
    }

    public   double  getBaseCoord()
    {
        if  ( ! m_bNumericAxis )
        {
            throw new AssertionException( "Numerical method called by ordinal axis" );
        }
        // Numeric axes only; the base relative coordinate is scaled into virtual units.
        return  m_axisOrgVC + getBaseRelCoord() * m_axisLengthVC;
    }

    public   double  getCenterCoord(int   group)
    {
        // Ordinal axes only; a numeric axis throws before the group center is looked up.
        if  ( m_bNumericAxis )
        {
            throw new AssertionException( "Numerical method called by ordinal axis" );
        }
        return  m_axisOrgVC + getCenterRelCoord( group ) * m_axisLengthVC;
    }

    public int getGroupAboveCoord(int    dCoord )
    {
        if  ( m_bNumericAxis )
        {
            throw new AssertionException(   "Ordinal Axis method call on " +
                                            "numerical axis" );
        }
        // Inverts the virtual mapping before asking the superclass: with origin 200 and span 1000,
        // coordinate 450 becomes (450 - 200) / 1000 = 0.25.
        return  getGroupAboveRelCoord(  ( ( double ) dCoord - m_axisOrgVC ) / m_axisLengthVC );
    }

    public   int	getGroupBelowCoord( int dCoord )
    {
        if  ( m_bNumericAxis )
        {
            throw new AssertionException(   "Ordinal Axis method call on " +
                                            "numerical axis" );
        }
		// Same inversion as getGroupAboveCoord, used for the group below the coordinate.
		return	getGroupBelowRelCoord(  ( ( double ) dCoord - m_axisOrgVC ) / m_axisLengthVC );
	}

    public  double getHighCoord(int   group, int  nDepthLevel )
    {
        if  ( m_bNumericAxis )
        {
            throw new AssertionException( "Numerical method called by ordinal axis" );
        }

        // Ordinal only; the group's relative high edge at this depth level is scaled into virtual
        // units.
        return  m_axisOrgVC + getHighRelCoord( group, nDepthLevel ) * m_axisLengthVC;
    }

    /**
     * Writes one rectangle per label into vLabelRectList and the same justification code into
     * vLabelJust, at indexes 0 to nLabels - 1. vLabelPosition must hold at least nLabels relative
     * positions as Double. bVertLabel is passed as the flag that moves the pseudo-quadrant limits.
     */
    protected   void    getLabelAndTitlePos(    int   nPlacement,
                                                int   nLabels,
                                                Vector       vLabelRectList,
                                                Vector       vLabelPosition,
                                                Vector       vLabelJust,
                                                Rectangle     rTitleBnd,
                                                boolean   bVertLabel,
                                                int   nHJust,
                                                int   nVJust,
                                                int   nRotation,
                                                TextStyleObj tso )
    {
        int nAxis = getAxis();
        Point pLabelPos[]=getLabelPosition2d(nPlacement,nAxis,nLabels,vLabelPosition);
        int nAxisAngle = getAxisAngle( nPlacement, nAxis );  // calculate the axis angle from 0 to 180 degrees
        Point3d oCubeSize = m_chart.getCubeSize();
        // The wall center's direction from the axis midpoint, compared with the axis angle below,
        // decides on which side of the axis the labels go.
        int nAxisToWallAngle = getAxisToWallAngle( nPlacement, nAxis, getWallCenter( nAxis, oCubeSize ) );
        int nAxisPseudoQuadrant =   getAxisPseudoQuadrant(  nAxisAngle, bVertLabel );

        // justification code stored for every label, chosen by the side of the wall
        int nLabelJust = 0;
        Rectangle rLabel = null;

        // Slanted and vertical bands choose between their two codes by whether the wall angle lies
        // within the half-turn starting at the axis angle. Example: axis 45 and wall 200 give code
        // 2, since 200 is within 45..225; wall 300 gives code 6.
        switch  ( nAxisPseudoQuadrant )
        {
        case    ANGLE_HORZ:
            // Horizontal axes use a different test: code 7 when the wall angle lies past the axis
            // angle on the side away from 90, else 3. Example: axis 175 and wall 200 give 7; axis
            // 180 and wall 90 give 3.
            if (nAxisAngle>90 && nAxisToWallAngle> nAxisAngle ||
                 nAxisAngle<90 && nAxisToWallAngle< nAxisAngle)
                nLabelJust = 7;
            else
                nLabelJust = 3;
            break;

        case    ANGLE_VERT:
            if  (   ( nAxisToWallAngle >= nAxisAngle )  &&
                    ( nAxisToWallAngle <= nAxisAngle + 180 ) )
            {
                nLabelJust = 1;
            }
            else
            {
                nLabelJust = 5;
            }
            break;

        case    ANGLE_QUAD_1_A:
        case    ANGLE_QUAD_1_B:
            if  (   ( nAxisToWallAngle >= nAxisAngle )  &&
                    ( nAxisToWallAngle <= nAxisAngle + 180 ) )
            {
                nLabelJust = 2;
            }
            else
            {
                nLabelJust = 6;
            }
            break;

        case    ANGLE_QUAD_2_A:
        case    ANGLE_QUAD_2_B:
            if  (   ( nAxisToWallAngle >= nAxisAngle )  &&
                    ( nAxisToWallAngle <= nAxisAngle + 180 ) )
            {
                nLabelJust = 8;
            }
            else
            {
                nLabelJust = 4;
            }
            break;
        }
        // The canvas is taken as centered on the origin; a 10000 by 8000 canvas gives left -5000,
        // right 5000, top 4000 and bottom -4000.
        Dimension d = m_Perspective.m_VC.getVirtDimension();
        int  left = -d.width / 2;
        int  right = d.width / 2;
        int  top = d.height / 2;
        int  bottom = -d.height / 2;


        // first of all check the label interdistance
        int nYInterdst,nXInterdst;
        // Spacing is the mean gap between the first and last projected labels, using integer
        // division: first x 0, last x 900 and 4 labels give 300. With one label or none, the whole
        // projected axis extent is used instead.
        if (nLabels>1)
        {
            nYInterdst=Math.abs((pLabelPos[nLabels-1].y-pLabelPos[0].y)/(nLabels-1));
            nXInterdst=Math.abs((pLabelPos[nLabels-1].x-pLabelPos[0].x)/(nLabels-1));
        }
        else
        {
            Point pPosCorner1=getPointPosition(nPlacement,nAxis,0.0);
            Point pPosCorner2=getPointPosition(nPlacement,nAxis,1.0);
            nYInterdst=Math.abs(pPosCorner2.y-pPosCorner1.y);
            nXInterdst=Math.abs(pPosCorner2.x-pPosCorner1.x);
        }

        for ( int n = 0; n < nLabels; n++ )
        {
            // Each rectangle runs from the label point to a canvas edge on the chosen side.
            // Example for code 3: label y 1000 and bottom -4000 give a rectangle starting at y
            // -4000 with height 1000 + 4000 - 300 = 4700, nXInterdst wide and centred on the label
            // x.
            switch  ( nAxisPseudoQuadrant )
            {
            case    ANGLE_HORZ:
                if  ( nLabelJust == 3 )

                {
                    rLabel = new Rectangle( pLabelPos[n].x - nXInterdst/2,
                    bottom,
                    nXInterdst,
                    pLabelPos[n].y - bottom-LABEL_DISTANCE);

                }
                else
                {
                    rLabel = new Rectangle( pLabelPos[n].x - nXInterdst/2,
                    pLabelPos[n].y + LABEL_DISTANCE,
                    nXInterdst,
                    top - pLabelPos[n].y-LABEL_DISTANCE);
                }
                break;

            case    ANGLE_VERT:
                if  ( nLabelJust == 1 )

                {
                    rLabel = new Rectangle( pLabelPos[n].x +LABEL_DISTANCE,
                                            pLabelPos[n].y - nYInterdst/2,
                                            right- pLabelPos[n].x -LABEL_DISTANCE,
                                            nYInterdst );

                }
                else
                {
                    rLabel = new Rectangle( left,
                                            pLabelPos[n].y - nYInterdst/2,
                                            pLabelPos[n].x - left-LABEL_DISTANCE,
                                            nYInterdst);
                }
                break;

            case    ANGLE_QUAD_1_A:
                // Slanted bands put the rectangle beside the point rather than centred on it; code
                // 2 here starts at the label x, spans one label gap and reaches from the bottom
                // edge up to the label y.
                if  ( nLabelJust == 2 )

                {
                    rLabel = new Rectangle( pLabelPos[n].x ,
                                            bottom,
                                            nXInterdst,
                                            pLabelPos[n].y -bottom );
                }
                else
                {
                    rLabel = new Rectangle( pLabelPos[n].x - nXInterdst,
                                            pLabelPos[n].y ,
                                            nXInterdst ,
                                            top - pLabelPos[n].y );
                }
                break;

            case    ANGLE_QUAD_1_B:
                if  ( nLabelJust == 2 )

                {
                    rLabel = new Rectangle( pLabelPos[n].x ,
                                            pLabelPos[n].y - nYInterdst  ,
                                            right-pLabelPos[n].x ,
                                            nYInterdst );
                }
                else
                {
                    rLabel = new Rectangle( left ,
                                            pLabelPos[n].y,
                                            pLabelPos[n].x - left ,
                                            nYInterdst );
                }
                break;

            case    ANGLE_QUAD_2_A:
                if  ( nLabelJust == 4 )

                {
                    rLabel = new Rectangle( left ,
                                            pLabelPos[n].y - nYInterdst,
                                            pLabelPos[n].x - left ,
                                            nYInterdst );
                }

                else
                {
                    rLabel = new Rectangle( pLabelPos[n].x ,
                                            pLabelPos[n].y ,
                                            right - pLabelPos[n].x  ,
                                            nYInterdst );
                }
                break;

            case    ANGLE_QUAD_2_B:
                if  ( nLabelJust == 4 )

                {
                    rLabel = new Rectangle( pLabelPos[n].x-nXInterdst,
                                            bottom,
                                            nXInterdst,
                                            pLabelPos[n].y-bottom);
                }

                else
                {
                    rLabel = new Rectangle( pLabelPos[n].x ,
                                            pLabelPos[n].y ,
                                            nXInterdst ,
                                            top - pLabelPos[n].y  );
                }
                break;

            }

            if  ( rLabel == null )
            {
                throw new AssertionException("Internal error: rLabel null");
            }

            // Inserting at n shifts any entries already in the vectors, so earlier contents end up
            // after the new ones.
            vLabelRectList.insertElementAt( rLabel, n );
            vLabelJust.insertElementAt( new  Integer( nLabelJust ), n );
        }

        // The caller's title rectangle is filled in place only when both it and a stored frame
        // exist; otherwise rTitleBnd keeps what the caller gave.
        if  (   ( rTitleBnd != null ) && ( m_rTitleFrame != null ) )
        {
            rTitleBnd.x = m_rTitleFrame.x;
            rTitleBnd.y = m_rTitleFrame.y;
            rTitleBnd.width = m_rTitleFrame.width;
            rTitleBnd.height = m_rTitleFrame.height;
        }
    }

    /**
     * Projects the first nCount relative positions in vCoords, each of which must be a Double; if
     * vCoords is shorter than nCount, elementAt throws.
     */
    private  Point[] getLabelPosition2d( int nAxisSide, int nAxisID, int nCount, Vector vCoords )
    {
        Point pLabelPosition[]=new Point[nCount];
        for (int i=0; i<nCount; i++)
        {
            pLabelPosition[i]=getPointPosition(nAxisSide,nAxisID,((Double)vCoords.elementAt(i)).doubleValue());
        }

        return pLabelPosition;
    }

    /**
     * Numeric axes use the superclass's numeric labels. Ordinal axes whose template object ID is
     * not 5 list one series label per series the enumerator returns. ID 5 lists group labels, or
     * the nested labels of m_cbO1Labels at this nesting level when isO1WithNestedLabels is true.
     */
    protected Vector    getLabels()
    {
        Vector vLabels;

        if  ( m_bNumericAxis )
        {
            vLabels =   getNumericLabels();
        }
        else
        {
            int nTotalSeries;
            int nLabels = getNumLabels();
            // nLabels only sets the initial capacity; the label count comes from the enumerator.
            vLabels = new Vector< String >( nLabels );

            if  ( m_template.getAxisObjID() != 5 )
            {
                for (   SeriesEnumerator se = new SeriesEnumerator(
                                                    m_Perspective,
                                                    m_Access,
                                                    true );
                        se.hasMoreElements(); )
                {
                    nTotalSeries = se.nextSeries();

                    PfjAssert.pfjAssert(   ( nTotalSeries >= 0 ) &&
                                ( nTotalSeries <
                                    m_Access.getNumTotalSeries() ) );

                    vLabels.addElement(
                        m_Perspective.getSeriesLabel( nTotalSeries ) );
                }
            }
            else
            {
                int nTotalGroups;

                if  ( ! isO1WithNestedLabels() )
                {
                    for (   GroupsEnumerator ge = new GroupsEnumerator(
                                                        m_Perspective,
                                                        m_Access,
                                                        true );
                            ge.hasMoreElements(); )
                    {
                        nTotalGroups = ge.nextGroup();

                        PfjAssert.pfjAssert(   ( nTotalGroups >= 0 ) &&
                                    ( nTotalGroups <
                                        m_Access.getNumTotalGroups() ) );
                        vLabels.addElement(
                            m_Perspective.getGroupLabel( nTotalGroups ) );
                    }
                }
                else
                {
                    vLabels = m_cbO1Labels.getAllLabels( m_nNestingLevel );
                }
            }
        }
        return  vLabels;
    }

    /**
     * Follows the branches of getLabels: null for a numeric axis, and an empty vector in the
     * nested-label case, where nothing is added. Series identifiers take two arguments and group
     * identifiers three, with -3 in the leading slots.
     */
    protected   Vector  getLabelIdents()
    {
        Vector  vLabelIds = null;

        if  ( ! m_bNumericAxis )
        {
            int nTotalSeries;
            int nLabels = getNumLabels();
            vLabelIds = new Vector< IdentObj >( nLabels );

            if  ( m_template.getAxisObjID() != 5 )
            {
                for (   SeriesEnumerator se = new SeriesEnumerator(
                                                    m_Perspective,
                                                    m_Access,
                                                    true );
                        se.hasMoreElements(); )
                {
                    nTotalSeries = se.nextSeries();

                    PfjAssert.pfjAssert(   ( nTotalSeries >= 0 ) &&
                                ( nTotalSeries <
                                    m_Access.getNumTotalSeries() ) );

                    vLabelIds.addElement(   new IdentObj(
                                                -3,
                                                nTotalSeries ) );
                }
            }
            else
            {
                int nTotalGroups;

                if  ( ! isO1WithNestedLabels() )
                {
                    for (   GroupsEnumerator ge = new GroupsEnumerator(
                                                        m_Perspective,
                                                        m_Access,
                                                        true );
                            ge.hasMoreElements(); )
                    {
                        nTotalGroups = ge.nextGroup();

                        PfjAssert.pfjAssert(   ( nTotalGroups >= 0 ) &&
                                    ( nTotalGroups <
                                        m_Access.getNumTotalGroups() ) );
                        vLabelIds.addElement(   new IdentObj(
                                                    -3,
                                                    -3,
                                                    nTotalGroups ) );
                    }
                }
            }
        }

        return  vLabelIds;
    }

    public double   getLowCoord(    int   nGroup,
                                        int   nDepthLevel )
    {
        if  ( m_bNumericAxis )
        {
            throw new AssertionException( "Numerical method called by ordinal axis" );
        }

        return  m_axisOrgVC + getLowRelCoord( nGroup, nDepthLevel ) * m_axisLengthVC;
    }

    public  BlackBoxIF getMajorGridBlackBox()
    {
        return  m_majorGridBB;
    }

    /**
     * True when any of three surfaces shows grid lines for that direction: ID 5 checks the Z flags
     * (floor, left wall, riser), ID 6 the X flags (floor, right wall, riser), and ID 0 the Y flags
     * (both walls, riser). Other IDs throw. The ID is read from t, not from this axis's own
     * template.
     */
    public   boolean getMajorGridDisplay(    AxisTemplate  t )
    {
		boolean bRet;

		switch  ( t.getAxisObjID() )
		{
		case    5:
			bRet =  (   m_Perspective.getGrid3DFloorDisplayZ() ||
                        m_Perspective.getGrid3DLeftWallDisplayZ() ||
                        m_Perspective.getGrid3DRiserDisplayZ() );
			break;
		case    6:
			bRet =  (   m_Perspective.getGrid3DFloorDisplayX() ||
                        m_Perspective.getGrid3DRightWallDisplayX() ||
                        m_Perspective.getGrid3DRiserDisplayX() );
			break;
		case    0:
			bRet =  (   m_Perspective.getGrid3DLeftWallDisplayY() ||
                        m_Perspective.getGrid3DRightWallDisplayY() ||
                        m_Perspective.getGrid3DRiserDisplayY() );
			break;
		default:
            throw new AssertionException("Axis3D::getMajorGridDisplay not implemented for this axis");
		}

		return  bRet;
    }

    public  IdentObj getMajorGridId()
    {
        return  m_majorGridId;
    }

    public   Vector  getMajorGridPositions()
    {
        return  m_majorGridPos;
    }

    public  BlackBoxIF getMinorGridBlackBox()
    {
        return  m_minorGridBB;
    }

    protected   boolean getMinorGridDisplay(    AxisTemplate  t )
    {
		// Minor grid display is always off for these axes, whatever template is passed.
		return  false;
    }

    public  IdentObj getMinorGridId()
    {
        return  m_minorGridId;
    }

    public   Vector  getMinorGridPositions()
    {
        return  m_minorGridPos;
    }

    private Point   getPointPosition(   int     nAxisSide,
                                        int     nAxis,
                                        double  dPos)
    {
        Point3d pAxisPoint=null;
        Point3d oCubeSize = m_chart.getCubeSize();

        // Index 0 runs in x at y 0 and z equal to the cube's z. Index 1 runs in y, at x 0 and the
        // cube's z on side 0, or at the cube's x and z 0 on any other side. Index 2 runs in z at
        // the cube's x and y 0. The virtual coordinate is truncated to int.
        switch (nAxis)
        {
        case 0:
            pAxisPoint=new Point3d((int)(m_axisOrgVC + dPos * m_axisLengthVC),0,oCubeSize.z);
            break;
        case 1:
            if (nAxisSide==0)
                pAxisPoint=new Point3d(0,(int) (m_axisOrgVC + dPos * m_axisLengthVC),oCubeSize.z);
            else
                pAxisPoint=new Point3d(oCubeSize.x,(int) (m_axisOrgVC + dPos * m_axisLengthVC),0);
            break;
        case 2:
            pAxisPoint=new Point3d(oCubeSize.x,0,(int) (m_axisOrgVC + dPos * m_axisLengthVC));
            break;
        }

        // transformPoint3d changes pAxisPoint in place before projection; an axis index other
        // than 0 to 2 leaves it null.
        m_chart.transformPoint3d(pAxisPoint);
        return m_chart.projectPoint3d(pAxisPoint);
    }

    protected int getTitleRotation( AxisTemplate at, int nPlacement )
    {
        int nTitleRotation = 0;
        // Rotation stays 0 unless the perspective moves axis titles; in that case the title's own
        // text rotation is used.
        if( m_Perspective.getMoveAxisTitles() == true)
        {
            nTitleRotation = m_Perspective.getTextRotation( at.getTitle());

        }
        return nTitleRotation;
    }

    public double   getValueCoord(double value)
    {
        if  ( m_bNumericAxis )
        {
            // Numeric only: a value goes through the superclass's relative mapping, then into
            // virtual units.
            return  m_axisOrgVC + getValueRelCoord( value ) * m_axisLengthVC;
        }
        else
        {
            throw new AssertionException( "Numerical method called by ordinal axis" );
        }
    }


    public   double  getValueFromCoord(  int     nCoord )
    {
        if  ( m_bNumericAxis )
        {
            // Inverse of getValueCoord: coordinate 450 with origin 200 and span 1000 gives
            // relative 0.25, which the superclass turns into a value.
            return  getValueFromRelCoord(   ( ( double ) nCoord - m_axisOrgVC ) /
                                                m_axisLengthVC );
        }
        throw new AssertionException( "Numerical method called by ordinal axis" );
    }

    /**
     * Projects the midpoint of the cube edge that starts at the origin and runs along the given
     * axis index; the other two components stay 0.
     */
    private Point  getWallCenter( int nAxis, Point3d oCubeSize )
    {
        Point3d pCenter = null;
        switch(nAxis)
        {
        case    0:
            pCenter = new Point3d(oCubeSize.x/2,0,0);
            break;
        case    1:
            pCenter = new Point3d(0,oCubeSize.y/2,0);
            break;
        case    2:
            pCenter = new Point3d(0,0,oCubeSize.z/2);
        }

        m_chart.transformPoint3d(pCenter);
        return m_chart.projectPoint3d(pCenter);
    }

    protected   boolean pinCoordToMinScale()
    {
        // Pinning to the minimum scale is turned off only for 3D ribbon chart types.
        return  ! m_chart.m_gt.is3DRibbonType();
    }

    /**
     * Vertical justification is 0 for title part ID 6 and 2 for any other; nDiffPlacement does not
     * change it.
     */
    protected int getTitleJustVert(   IdentObj  oTitlePart,
                                        int       nDiffPlacement )
    {
        return  (   oTitlePart.getObjectID() == 6 ?
                        0 :
                        2 );
    }

    /**
     * Horizontal justification is 0 for part 8, or for part 6 when nDiffPlacement is 0, and 2
     * otherwise.
     */
    protected int getTitleJustHoriz( IdentObj      oTitlePart,
                                        int           nDiffPlacement )
    {
        return  (   (   oTitlePart.getObjectID() == 6 &&
                        nDiffPlacement == 0 ) ||
                        oTitlePart.getObjectID() == 8 ?
                        0 :
                        2 );
    }

    /**
     * Stores the reference itself, so later changes to r show up in the next getLabelAndTitlePos.
     */
    void    setTitleRect( Rectangle r )
    {
        m_rTitleFrame = r;
    }
}
