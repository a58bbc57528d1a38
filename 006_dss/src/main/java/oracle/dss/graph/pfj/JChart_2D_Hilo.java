/*
 * Draws high-low stock charts, either as vertical risers with open and close ticks or as
 * candlesticks, with optional volume bars, 52-week high and low lines, a moving-average line and
 * data-text labels. init reads the data format and sets the open, close and volume flags.
 * copyParams caches line widths and display switches, and createAxes splits the plot area between
 * the price axis and the volume axis. calcDataAbsolute then runs one riser pass, which fills
 * m_DataLabel, m_VolumeDataLabel and m_dataOK; the moving-average and label passes read those
 * arrays afterwards. The value getters map the data format to a data item and throw
 * AssertionException for a missing value, which callers catch to skip or mark that group.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.graph.pfj.event.TDGError;
import oracle.dss.graph.pfj.event.TDGEvent;

public class JChart_2D_Hilo extends JChart_2D_Standard
{
    public static final int     TICK_LENGTH = 5;
    /**
     * Thickness in destination units. It is the line width of risers and ticks and the side of the
     * small square drawn for a zero-height riser. With auto-gradient on, volume bars and candle
     * bodies at or below this size get a plain box.
     */
    public static final int     RISER_TICK_THICKNESS = 3;

    /**
     * Moving-average placement modes checked in calcMovingAverageLine. Scientific puts each
     * averaged point at its own group's slot centre. Financial puts it midway between the first
     * and last slot of the averaged window.
     */
    public static final int     MA_SCIENTIFIC     = 0;
    public static final int     MA_FINANCIAL    = 1;

    public static final int     MISC_LOWER   = 1;

    public static final int     kMAX_HILO_ITEMS           = 4;
 
    public static final int     STOCK_SPLITBAR      = 0;
    public static final int     STOCK_TICKS         = 1;
    public static final int     VOLUME_SERIES       = 1;

    /**
     * Read in init. Every item selector (getHighItem, getLowItem, getOpenItem, getCloseItem,
     * getVolumeItem) branches on it, so it must be set before any value is fetched.
     */
    protected DataFormat        m_df;
    /**
     * Set in init from m_df. The drawing passes use these flags to decide which values to fetch,
     * so an item selector is not asked for an item the format lacks.
     */
    protected boolean           m_bHasOpen;
    protected boolean           m_bHasClose;
    protected boolean           m_bHasVolume;
  
    /**
     * Line widths cached by copyParams from the perspective's line settings: moving average, close
     * tick, open tick, and the candle's high and low wicks.
     */
    protected int               m_nLineWidthMA;
    protected int               m_nLineWidthCloseTick;
    protected int               m_nLineWidthOpenTick;
    protected int               m_nLineWidthHighWick;
    protected int               m_nLineWidthLowWick;
    /**
     * Display switches cached by copyParams. m_bInterpretAsHLOC makes the DF_OHLC format read its
     * high, low and open from the HLOC item order.
     */
    protected boolean           m_bCloseSplitDisplay;
    protected boolean           m_bCloseTicksDisplay;
    protected boolean           m_bOpenTicksDisplay;
    protected boolean           m_bInterpretAsHLOC;
    
    /**
     * One volume label per group, not per series. It is allocated by a riser pass when the format
     * carries volume, and read by drawVolumeDataValues.
     */
    String[] m_VolumeDataLabel;    
    /**
     * Created in calcDataAbsolute before the risers are drawn. getCoords, getBottomCoords,
     * calcVolumeBar, calcVolumeDataValuePosition and the moving average use it to turn an absolute
     * group index into a slot index, so they rely on calcDataAbsolute having run first in the
     * current pass.
     */
    GroupsEnumerator m_gEnumReadOnly;

    /**
     * Runs the base initialisation first, then derives the format flags. isSingleSeriesOnly, which
     * copyParams calls, reads m_bHasVolume set here.
     */
    public void init ( Perspective perspective )
    {
        super.init( perspective );
        // The data format is read once here. Later passes use m_df and the flags rather than
        // asking m_Access again.
        m_df = m_Access.getDataFormat();
        m_bHasOpen = hasOpenValue( m_df );
        m_bHasClose = hasCloseValue( m_df );
        m_bHasVolume = hasVolumeValue( m_df );
    }

    /**
     * Adds horizontal lines for the 52-week high and low values, each spanning the full frame
     * width at the Y1 coordinate of its value. Each line has its own ident and box, so it keeps
     * its own style.
     */
    protected void calc52WeekLines()
    {
        IdentObj           identHigh = new IdentObj( 304 );
        IdentObj           identLow = new IdentObj( 305 );
        BlackBoxObj        bboxHigh = new BlackBoxObj( m_Perspective, identHigh );
        BlackBoxObj        bboxLow = new BlackBoxObj( m_Perspective, identLow );
        Rectangle          rBounds = m_Perspective.getFrameRect( true );
    
        // Bipolar charts get no 52-week lines. findLimits likewise leaves these values out of the
        // axis range for bipolar charts.
        if ( m_gt.isBipolar() )
            return;
                    
        if ( m_Perspective.getStock52WeekHighDisplay() )
        {
            double f52WeekHigh = m_Perspective.getStock52WeekHighValue();
            // The position comes from the Y1 axis whichever axis the series are assigned to, and
            // it is truncated to an int coordinate.
            int nYPos = (int) m_Y1Axis.getValueCoord( f52WeekHigh );
            // The line runs from the frame's left edge x to x + width at a constant y. For
            // example, a frame at x=1000 with width 8000 gives a line from 1000 to 9000.
            int x0 = rBounds.x;
            int y0 = nYPos;
            int x1 = rBounds.x + rBounds.width;
            int y1 = y0;
        
            new DetLine(  m_Detectiv,
                          identHigh,
                          x0, y0,
                          x1, y1,
                          bboxHigh,
                          m_rClip,
                          m_Perspective.getLineWidth( m_Perspective.getStock52WeekHighLine() ) );
        }

        if ( m_Perspective.getStock52WeekLowDisplay() )
        {
            double f52WeekLow = m_Perspective.getStock52WeekLowValue();
            int nYPos = (int) m_Y1Axis.getValueCoord( f52WeekLow );
            int x0 = rBounds.x;
            int y0 = nYPos;
            int x1 = rBounds.x + rBounds.width;
            int y1 = y0;

            new DetLine(  m_Detectiv,
                          identLow,
                          x0, y0,
                          x1, y1,
                          bboxLow,
                          m_rClip,
                          m_Perspective.getLineWidth( m_Perspective.getStock52WeekLowLine() ) );
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // calculate all absolute values (ticks, text item etc.)
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    protected void calcDataAbsolute()
    {
        // Fresh per-pass arrays sized total series by total groups. The riser pass fills them, and
        // labels and the moving average read them, so they must exist before either riser method
        // runs.
        m_DataLabel =  new String[ m_nTotalSeries ][ m_nTotalGroups ];
        m_dataOK = new boolean[ m_nTotalSeries ][ m_nTotalGroups ];

        // Must be created before the risers are drawn, because calcVolumeBar, called per group
        // inside the riser loops, maps groups through it.
        m_gEnumReadOnly = new GroupsEnumerator(m_Perspective, m_Access, true);
        
        // Candle types draw bodies and wicks, one series only. Other types draw riser lines with
        // ticks for every series.
        if ( m_gt.isStockCandleType() )
            drawCandleRisers();
        else
            drawRisersAndTicks();
    
        // split axis line?
        if (    ( m_gt.isBipolar() || m_bHasVolume )
            && m_Perspective.getFrameDisplay()
            && m_Perspective.getDualAxisLineDisplay() )
        {
            // The split position is a percentage, so a setting of 30 becomes 0.3 for the frame
            // separator. This is the same value createAxes uses to divide the plot between Y1 and
            // the lower axis.
            double dDualAxisPosition = (double) m_Perspective.getDualAxisSplitPosition() / (double) 100;
            m_Frame.drawSeparator( m_bHorz, dDualAxisPosition );
        }

        // calculate 52weeks high low
        calc52WeekLines();
    
        // Runs after the riser pass. calcMovingAverageLine rewrites m_dataOK for every group of
        // each series it visits from the close (or high) item's OK flag, so the labels drawn below
        // are gated by those flags.
        if ( m_Perspective.getStockMovingAverageDisplay() ) 
        {
            // calculate and draw averaged line
            SeriesEnumerator sEnum;
            int              nSeries;
        
            sEnum = new SeriesEnumerator( m_Perspective, m_Access, true );
            while ( sEnum.hasMoreElements() ) {
                nSeries = sEnum.nextSeries();
                // Series indices must lie within m_nTotalSeries; copyParams may have cut that
                // total to 1.
                PfjAssert.pfjAssert( ( nSeries >= 0 ) && ( nSeries < m_nTotalSeries ) );
                calcMovingAverageLine( nSeries );
            }
        }

        // Labels come last because the riser pass built the label strings and the moving average
        // updated m_dataOK.
        if ( m_bDataTextDisplay ) 
        {
            drawDataValues();
            if ( m_bHasVolume ) {
                drawVolumeDataValues();
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // DrawDataValues
    //   draw the high/low data text labels
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    protected void drawDataValues()
    {
        // Works in two passes. The first collects every label so that one shared text style can be
        // autofitted to them all, with dim as the common box size. The second places each label
        // whose data is valid.
        SeriesEnumerator sEnum = new SeriesEnumerator( m_Perspective, m_Access, true );
        GroupsEnumerator gEnum = new GroupsEnumerator( m_Perspective, m_Access, true );
        Graphics         g = m_Perspective.getGraphicsContext();
        IdentObj         aIdent = m_Perspective.getDataText();
        // Series times groups is only the Vector's starting capacity; it does not limit the number
        // of elements.
        Vector           labelArray = new Vector(m_nSeries * m_nGroups);
        // Handed to formatAndAutofit, then used as the box size for every label in the placement
        // pass.
        Dimension        dim = new Dimension(3000,3000);
        boolean          bAbsolute = m_Perspective.getFontSizeAbsolute( aIdent );
        TextStyleObj     a_textstyle = new TextStyleObj( m_Perspective.m_fontCache,
                                                   m_Perspective.getFontName( aIdent ),
                                                   m_Perspective.getFontStyle( aIdent ),
                                                   bAbsolute,
                                                   m_Perspective.getFontSize( aIdent ),
                                                   m_Perspective.getFontSizeVC( aIdent ),
                                                   m_Perspective.getTextRotation( aIdent ),
                                                   m_Perspective.getTextJustHoriz( aIdent ), 
                                                   m_Perspective.getTextJustVert( aIdent ), 
                                                   false,
                                                   false, 
                                                   m_Perspective.getTextWrap( aIdent ) );
        // Collection pass. m_DataLabel entries that are null (missing close, skipped group) are
        // added to the vector as they are.
        while (sEnum.hasMoreElements())
        {
            int nSeries = sEnum.nextSeries();
        
            // The enumerator can yield series beyond the reduced total when copyParams forced a
            // single-series chart. Breaking here limits the pass to the series that were actually
            // drawn.
            if ( nSeries >= m_nTotalSeries )
                break;
        
            gEnum.reset();
            while (gEnum.hasMoreElements())
            {
                int nGroup = gEnum.nextGroup();
                PfjAssert.pfjAssert( ( nGroup >= 0 ) && ( nGroup < m_nTotalGroups ) );            
                labelArray.addElement(m_DataLabel[nSeries][nGroup]);
            }
        }

        // font size in virtual coordinates for the autofit
        int fontVC;
        // The autofit works in virtual coordinates. An absolute font size is converted from
        // destination height; a relative one is already stored in virtual units.
        if ( bAbsolute )
            fontVC = m_Perspective.m_VC.destToVirtHeight( m_Perspective.getFontSize( aIdent ) ); 
        else
            fontVC = m_Perspective.getFontSizeVC( aIdent );
     

        a_textstyle.formatAndAutofit( g,
                      m_Perspective,
                      m_Perspective.getAutofit( new IdentObj( 260 ) ),
                      m_Perspective.getTextAutofitMin(),
                      m_Perspective.getTextAutofitMax(),
                      fontVC,
                      labelArray,
                      dim,
                      m_Perspective.m_VC );

        // various
        BlackBoxObj    bbox = new BlackBoxObj( m_Perspective, aIdent ); // for textstyle color
        // Both enumerators are reused: the series enumerator is reset once here, and the group
        // enumerator is reset for each series below.
        sEnum.reset();
    
        while (sEnum.hasMoreElements())
        {
            int nSeries = sEnum.nextSeries();
        
            if ( nSeries >= m_nTotalSeries )
                break;
        
            gEnum.reset();
            while (gEnum.hasMoreElements())
            {
                int nGroup = gEnum.nextGroup();
                PfjAssert.pfjAssert( ( nGroup >= 0 ) && ( nGroup < m_nTotalGroups ) );            
            
                // Both conditions are needed. A group can be marked OK while its label is null
                // (missing close), and a label can be left over while the moving average later
                // cleared the OK flag.
                if (m_dataOK[nSeries][nGroup] == true && m_DataLabel[nSeries][nGroup] != null )
                {
                    // label data position
                    //  High/Low value rectangle
                    Rectangle rPos = calcHiLoDataValuePosition( nSeries, nGroup, dim );

                    // ident object
                    IdentObj identLine = new IdentObj( aIdent.getObjectID(), nSeries, nGroup );
                
                    // Registers the label in the detection list under an ident carrying the series
                    // and group, so each label is identified separately.
                    new DetLabel( m_Detectiv, 
                                  identLine,
                                  m_DataLabel[nSeries][nGroup],
                                  rPos,
                                  a_textstyle,
                                  bbox,
                                  false
                                  ); 
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // calcHiLoDataValuePosition
    //   position of a high/low data text label
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////
    protected Rectangle calcHiLoDataValuePosition( int nSeries, int nGroup, Dimension dim )
    {
        // Builds a dim-sized box centred on the riser's top point, which is the high or, for
        // open/close formats, the larger of open and close. It then moves the box by the
        // configured data-text position and shifts it by the frame's depth offset.
        Point pBegin = getCoords( nSeries, nGroup );
    
        // bottom of the riser
        Point pEnd = getBottomCoords( nSeries, nGroup );
      
        // For example, dim 3000 by 3000 with the top point at (1000, 5000) gives a box at x=-500,
        // y=3500.
        Rectangle rPos = new Rectangle( (pBegin.x - dim.width/2), (pBegin.y - dim.height/2), dim.width, dim.height);

        // Mode 0 offsets by angle and radius. Modes 1 and 3 move the box half its height, in
        // opposite directions that depend on the axis direction. Mode 4 centres it between top and
        // bottom, and mode 5 puts its top edge at the bottom point. Any other value leaves the box
        // centred on the top.
        switch ( m_Perspective.getDataTextPosition() ) {
        case 0: // angled
            {
                double dAngle  = m_Perspective.getDataTextAngle( nSeries, nGroup );
                double dRadius = m_Perspective.getDataTextRadius( nSeries, nGroup );
        
                // The angle is in degrees and the radius is scaled by 40 virtual units. For
                // example, angle 90 and radius 10 give a y shift of 400 and an x shift that
                // truncates to 0.
                rPos.x += (int) ( Math.cos( dAngle *  Math.PI / 180) * dRadius * 40 );
                rPos.y += (int) ( Math.sin( dAngle *  Math.PI / 180) * dRadius * 40 );
                break;
            }
        case 1:
            {
                if ( isAxisAscending( nSeries ) ) {
                    rPos.y += (dim.height/2);
                } else {
                    rPos.y -= (dim.height/2);
                }
                break;
            }
        case 3:
            {
                if ( isAxisAscending( nSeries ) ) {
                    rPos.y -= (dim.height/2);
                } else {
                    rPos.y += (dim.height/2);
                }
                break;
            }
        case 4: // centered between top and bottom
            {
                // Centres the box in the gap between the top and bottom points. For example, tops
                // at 1000 and 5000 with height 3000 give 1000 + (4000 - 3000) / 2 = 1500.
                rPos.y = ((Math.min(pBegin.y, pEnd.y)) 
                          + ((Math.abs(pBegin.y - pEnd.y)-dim.height) / 2));
                break;
            }
        case 5: // at the bottom
            {
                // The bottom point comes from getBottomCoords: the low or, for open/close formats,
                // the smaller of open and close.
                rPos.y = pEnd.y;
                break;
            }
        default:
            break;
        }
    
        // With no frame the offset stays (0,0), so the box is not moved.
        Point pOffset = new Point( 0, 0 );
        
        if ( m_Frame != null )
            pOffset = m_Frame.getDepthOffset( 1.0 );
    
        rPos.x -= pOffset.x;
        rPos.y -= pOffset.y;
    
        return rPos;
    }
    
    /**
     * Same two-pass autofit and placement as drawDataValues, but the text comes from the per-group
     * m_VolumeDataLabel and is placed against the volume bar on the Y2 axis. The label of a group
     * is emitted under each series whose m_dataOK entry for that group is set.
     */
    protected void drawVolumeDataValues()
    {
        SeriesEnumerator sEnum = new SeriesEnumerator( m_Perspective, m_Access, true );
        GroupsEnumerator gEnum = new GroupsEnumerator( m_Perspective, m_Access, true );
        Graphics         g = m_Perspective.getGraphicsContext();
        IdentObj         aIdent = m_Perspective.getDataText();
        Vector           labelArray = new Vector(m_nSeries * m_nGroups);
        Dimension        dim = new Dimension(3000,3000);
        boolean          bAbsolute = m_Perspective.getFontSizeAbsolute( aIdent );
        TextStyleObj     a_textstyle = new TextStyleObj( m_Perspective.m_fontCache,
                                                   m_Perspective.getFontName( aIdent ),
                                                   m_Perspective.getFontStyle( aIdent ),
                                                   bAbsolute,
                                                   m_Perspective.getFontSize( aIdent ),
                                                   m_Perspective.getFontSizeVC( aIdent ),
                                                   m_Perspective.getTextRotation( aIdent ),
                                                   m_Perspective.getTextJustHoriz( aIdent ), 
                                                   m_Perspective.getTextJustVert( aIdent ), 
                                                   false,
                                                   false, 
                                                   m_Perspective.getTextWrap( aIdent ) );
        
        // Collection pass over groups only, because volume labels have no series dimension.
        while (gEnum.hasMoreElements()) 
        {
            int nGroup = gEnum.nextGroup();
            PfjAssert.pfjAssert( ( nGroup >= 0 ) && ( nGroup < m_nTotalGroups ) );            
            // Relies on the riser pass having allocated m_VolumeDataLabel; calcDataAbsolute calls
            // this method only when the format has volume.
            labelArray.addElement(m_VolumeDataLabel[nGroup]);
        }

        // font size in virtual coordinates for the autofit
        int fontVC;
        if ( bAbsolute )
            fontVC = m_Perspective.m_VC.destToVirtHeight( m_Perspective.getFontSize( aIdent ) ); 
        else
            fontVC = m_Perspective.getFontSizeVC( aIdent );
     

        a_textstyle.formatAndAutofit( g,
                      m_Perspective,
                      m_Perspective.getAutofit( new IdentObj( 260 ) ),
                      m_Perspective.getTextAutofitMin(),
                      m_Perspective.getTextAutofitMax(),
                      fontVC,
                      labelArray,
                      dim,
                      m_Perspective.m_VC );

        // various
        BlackBoxObj    bbox = new BlackBoxObj( m_Perspective, aIdent ); // for textstyle color
    
        while (sEnum.hasMoreElements())
        {
            int nSeries = sEnum.nextSeries();
        
            if ( nSeries >= m_nTotalSeries )
                break;
        
            gEnum.reset();
            while (gEnum.hasMoreElements())
            {
                int nGroup = gEnum.nextGroup();
                PfjAssert.pfjAssert( ( nGroup >= 0 ) && ( nGroup < m_nTotalGroups ) );            
            
                // The series loop only decides which OK flag gates the shared group label and
                // which series index goes into the ident.
                if (m_dataOK[nSeries][nGroup] == true && m_VolumeDataLabel[nGroup] != null )
                {
                    // label data position
                    Rectangle rPos = calcVolumeDataValuePosition( nSeries, nGroup, dim );
                    
                    // ident object
                    IdentObj identLine = new IdentObj( aIdent.getObjectID(), nSeries, nGroup );
                
                    new DetLabel( m_Detectiv, 
                                  identLine,
                                  m_VolumeDataLabel[nGroup],
                                  rPos,
                                  a_textstyle,
                                  bbox,
                                  false
                                  ); 
                }
            }
        }
    }
    
    protected Rectangle calcVolumeDataValuePosition(int nSeries, 
                                           int nGroup, 
                                           Dimension dim )
    {
        // Positions a label box against one volume bar. The anchor pBegin is the bar's slot centre
        // at nValueY2, and nDefaultPosition is the bar's other end (nValueY1), used by the centred
        // and bottom modes.
        boolean bInverted;
        
        // invert volume Axis?
        bInverted = m_Y2Axis.isDescending();
        // The x position comes from the slot index, not the absolute group, so hidden groups leave
        // no gaps.
        int rGroup = m_gEnumReadOnly.getRelativeGroup(nGroup);
        PfjAssert.pfjAssert((rGroup >= 0) && (rGroup < m_nGroups));

        // value rectangle
        double dValue = getVolumeValue( nSeries, nGroup ); 
        // The ends swap when the Y2 axis is descending, the same way calcVolumeBar swaps them, so
        // the label stays aligned with its bar.
        int nValueY1 = (int) ( bInverted ?
                m_Y2Axis.getValueCoord( dValue ) : m_Y2Axis.getBaseCoord() );
        int nValueY2 = (int) ( bInverted ? 
                m_Y2Axis.getBaseCoord() : m_Y2Axis.getValueCoord( dValue ) );
        int nSlotX1 = (int) m_O1Axis.getLowCoord( 0, rGroup );
        int nSlotX2 = (int) m_O1Axis.getHighCoord( 0, rGroup );

        // Slot centre, for example slot ends 100 and 300 give x=200.
        Point pBegin = new Point(nSlotX1 + (nSlotX2 - nSlotX1)/2, nValueY2 );
        
        int nDefaultPosition = nValueY1;
      
        Rectangle rPos = new Rectangle( (pBegin.x - dim.width/2), (pBegin.y - dim.height/2), dim.width, dim.height);

        switch ( m_Perspective.getDataTextPosition() ) {
        case 0: // angled
            {
                double dAngle  = m_Perspective.getDataTextAngle( nSeries, nGroup );
                double dRadius = m_Perspective.getDataTextRadius( nSeries, nGroup );
        
                rPos.x += (int) ( Math.cos( dAngle *  Math.PI / 180) * dRadius * 40 );
                rPos.y += (int) ( Math.sin( dAngle *  Math.PI / 180) * dRadius * 40 );
                break;
            }
        case 1:
            {
                if ( isAxisAscending( nSeries ) ) {
                    rPos.y += (dim.height/2);
                } else {
                    rPos.y -= (dim.height/2);
                }
                break;
            }
        case 3:
            {
                if ( isAxisAscending( nSeries ) ) {
                    rPos.y -= (dim.height/2);
                } else {
                    rPos.y += (dim.height/2);
                }
                break;
            }
        case 4: // centered
            {
                // Same centring as for the hi-lo labels, but between the anchor and the bar's
                // other end. For example, ends at 2000 and 6000 with height 3000 give 2000 + (4000
                // - 3000) / 2 = 2500.
                rPos.y = ((Math.min(pBegin.y, nDefaultPosition)) 
                          + ((Math.abs(pBegin.y - nDefaultPosition)-dim.height) / 2));
                break;
            }
        case 5:
            {
                rPos.y = nDefaultPosition;
                break;
            }
        default:
            break;
        }
    
        // Subtracting the frame depth offset keeps volume labels aligned with the price labels.
        Point pOffset = new Point( 0, 0 );
        
        if ( m_Frame != null )
            pOffset = m_Frame.getDepthOffset( 1.0 );
    
        rPos.x -= pOffset.x;
        rPos.y -= pOffset.y;
    
        return rPos;
    }
    
    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // CalcMovingAverageLine
    // calculate entire price line for moving averages and draw in detection list
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////
    protected void calcMovingAverageLine( int nSeries )
    {
        // Averages the close (or the high when the format has no close) over a sliding window of
        // groups, using prefix sums, and chains the averaged points into line segments in the
        // detection list.
        RelativeAxisObj axis;
        // Window of 6 groups. It is reduced below when there are too few visible groups.
        int nOrder = 6;
        
        // which axis?
        axis = ( ( getAxisAssignment( nSeries ) == 1 ) ? m_Y2Axis : m_Y1Axis );  //Y assign
            
        // Financial placement is used; the check below throws for any type other than the two MA_
        // constants.
        int nAverageType = 1; 

        if ( ( nAverageType != MA_SCIENTIFIC ) && ( nAverageType != MA_FINANCIAL ) )
            throw new AssertionException( "calcMovingAverageLine: unknown moving average type = " + nAverageType );
        
        if (nOrder < 1)
            throw new AssertionException( "calcMovingAverageLine: cannot average fewer than 1 point :-)" );
        
        // The window must be smaller than the visible group count. For example, with 5 visible
        // groups the window becomes 4 and a warning goes to the error listener.
        if (nOrder >= m_nGroups )
        {
            m_Perspective.getErrorManager().notifyErrorListener( (Object) this,    
                                              TDGError.CALC_MOVING_AVERAGE, 
                                              "WARNING: nOrder set to data points - 1." , null );
            
            nOrder = m_nGroups - 1; 
        }

        // put values from all series, rGroups into array
        double dPrice;
        // Prefix sums: adTot[g] holds the sum of values 0..g. Groups whose datum is not OK still
        // enter the sums with whatever m_fValue holds.
        double adValues[] = new double[m_nTotalGroups];
        double adTot[] = new double[m_nTotalGroups]; // total of adValues
        // xPos2/yPos2 hold the previous point of the line
        int    xPos, yPos, xPos2 = Integer.MIN_VALUE, yPos2 = 0;
        int    rGroup;
        DataItem di = m_bHasClose ? getCloseItem() : getHighItem(); 
        for ( int nGroup=0; nGroup < m_nTotalGroups; nGroup++ )
        {       
            DatumObj data = getDataValue( nSeries, nGroup, di );
            adValues[nGroup] = data.m_fValue;
            // Overwrites the OK flags set by the riser pass for every group of this series, using
            // only the averaged item's validity.
            m_dataOK[nSeries][nGroup] = data.m_bOK;
            if (nGroup==0)
                adTot[nGroup] = adValues[nGroup];
            else
                adTot[nGroup] = adTot[nGroup-1] + adValues[nGroup];
        }

        // ident
        IdentObj               identLine = new IdentObj( 309 );
        BlackBoxObj            bbox = new BlackBoxObj( m_Perspective, identLine );

        // Starting at nOrder-1 makes the first point average a full window. For example, with
        // window 3 and values 1..6, group 2 gives (1+2+3)/3 = 2 and group 3 gives (10-1)/3 = 3.
        for ( int nGroup=nOrder-1; nGroup < m_nTotalGroups; nGroup++ )
        {
            rGroup = m_gEnumReadOnly.getRelativeGroup(nGroup);
            // Groups with no visible slot are skipped. The next visible point connects to the last
            // drawn point, so the line bridges hidden groups.
            if ( rGroup == -1) 
                continue;

            PfjAssert.pfjAssert(rGroup >= 0 && rGroup < m_nGroups);
            
            // average over the last nOrder points
            if ( nGroup < nOrder ) // first nOrder points of graph
                dPrice = adTot[nGroup]/nOrder;
            else  // normal case
                dPrice = (adTot[nGroup] - adTot[nGroup-nOrder])/nOrder;
            
            // Financial mode places the point halfway between the centres of the first and last
            // slots of the window. For example, window 6 at slot 7 gives the midpoint of slots 2
            // and 7.
            if (nAverageType == MA_SCIENTIFIC)            
                xPos = (int) m_O1Axis.getCenterCoord( rGroup );
            else // MA_FINANCIAL: center of the averaged interval
                xPos = (int) ((m_O1Axis.getCenterCoord( rGroup ) + m_O1Axis.getCenterCoord( rGroup - nOrder + 1))/2);
            yPos = (int) axis.getValueCoord( dPrice );
               
            // Integer.MIN_VALUE marks that no point exists yet. The first computed point only
            // starts the line, and each later point adds a segment from the previous one.
            if ( xPos2 != Integer.MIN_VALUE )
            {
                // ident object
                IdentObj identSegment = new IdentObj( identLine.getObjectID(), nSeries, nGroup );
                        
                new DetLine( m_Detectiv, 
                             identSegment,
                             xPos2, yPos2,
                             xPos, yPos,
                             bbox,
                             m_rClip,
                             m_nLineWidthMA );
            }
            // Remember this point as the start of the next segment.
            xPos2 = xPos;
            yPos2 = yPos;    
        }
    }
        
    protected void calcVolumeBar( int nGroup, double dVolume )
    {
        // Draws one volume bar per group on the Y2 axis, spanning the full slot width between the
        // axis base and the volume value.
        boolean bInverted;
            
        bInverted = m_Y2Axis.isDescending();
        int rGroup = m_gEnumReadOnly.getRelativeGroup( nGroup );
        PfjAssert.pfjAssert( ( rGroup >= 0 ) && ( rGroup < m_nGroups ) );
            
        // compute raw coordinates
        int nValueY1 = (int) ( bInverted ? m_Y2Axis.getValueCoord( dVolume ) : m_Y2Axis.getBaseCoord() );
        int nValueY2 = (int) ( bInverted ? m_Y2Axis.getBaseCoord() : m_Y2Axis.getValueCoord( dVolume ) );
        int nSlotX1 = (int) m_O1Axis.getLowCoord( 0, rGroup ); 
        int nSlotX2 = (int) m_O1Axis.getHighCoord( 0, rGroup ); 

        // form bounding rectangle
        Rectangle rect = new Rectangle( nSlotX1, nValueY1, (nSlotX2 - nSlotX1), (nValueY2 - nValueY1) );
        
        // ident object
        IdentObj identVolumeLine = new IdentObj( 310, 1, nGroup ); 
        BlackBoxIF bbox;
        // With auto-gradient on, a bar whose width or height converts to at most
        // RISER_TICK_THICKNESS destination units gets a plain box honouring the riser-border
        // setting. For example, a bar 2 units wide uses SimpleBlackBoxObj.
        if (m_autoGradient && (m_Perspective.m_VC.virtToDestWidth(rect.width) <= RISER_TICK_THICKNESS
                                    || m_Perspective.m_VC.virtToDestHeight(rect.height) <= RISER_TICK_THICKNESS))
            bbox = new SimpleBlackBoxObj( m_Perspective, new IdentObj( 310 ), m_bWantRiserBorder );
        else
            bbox = new BlackBoxObj( m_Perspective, new IdentObj( 310 ) );
        
        // The bar goes into the detection list under its group ident.
        new DetRect( m_Detectiv, 
                 identVolumeLine,
                 rect,
                 bbox,
                 m_rClip );      
    }

    
    protected void copyParams( )
    {
        // The base parameters are copied first; the stock-specific widths and switches below come
        // from the same perspective.
        super.copyParams();
        m_nLineWidthMA = m_Perspective.getLineWidth( m_Perspective.getStockMALine() );
        m_nLineWidthCloseTick = m_Perspective.getLineWidth( m_Perspective.getStockCloseTick() );
        m_nLineWidthOpenTick = m_Perspective.getLineWidth( m_Perspective.getStockOpenTick() );
        m_nLineWidthHighWick = m_Perspective.getLineWidth( m_Perspective.getStockHighLine() );
        m_nLineWidthLowWick = m_Perspective.getLineWidth( m_Perspective.getStockLowLine() );
        m_bCloseSplitDisplay = m_Perspective.getStockCloseSplitDisplay();
        m_bCloseTicksDisplay = m_Perspective.getStockCloseTicksDisplay();
        m_bOpenTicksDisplay = m_Perspective.getStockOpenTicksDisplay();
        m_bInterpretAsHLOC = m_Perspective.getInterpretAsHLOC();
        // Candle and volume formats draw one series. Cutting both counts to 1 makes the series
        // loops stop after series 0 and sizes calcDataAbsolute's arrays to one row.
        if (isSingleSeriesOnly() && m_nSeries > 1)
        {
            // single series chart types use only the first series
            m_nSeries = 1;
            m_nTotalSeries = 1;
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // Axes
    //
    ///////////////////////////////////////////////////////////////////////

    protected void createAxes ( )
    {
        // Divides the plot vertically by the split percentage. For a non-bipolar chart with volume
        // and split 30, Y1 gets offset 30 and size 70, and the volume axis gets offset 0 and size
        // 30. For bipolar dual-Y, Y1 gets 30/70 and Y2 gets 0/30. For a plain chart the split
        // stays 0 and Y1 spans 0/100.
        int     nY1Offset, nY1Size, nY2Offset, nY2Size;

        int split_value = 0; // split the axis graph and the volume graph
        if (m_gt.isBipolar() || m_bHasVolume)
            split_value = m_Perspective.getDualAxisSplitPosition();
        nY1Offset = split_value;
        nY1Size   = 100 - nY1Offset;

        // Non-bipolar dual-Y charts give Y2 the same band as Y1.
        nY2Offset = m_gt.isBipolar() ? 0 : nY1Offset;
        nY2Size = m_gt.isBipolar() ? 100 - nY1Size : nY1Size;
    
        boolean areHoriz = m_gt.getOrientation() == 2;
    
        // The ordinal axis receives the orientation flags in the opposite order from the value
        // axes.
        m_O1Axis = new Axis2DObj( m_Perspective, m_Access, AxisTemplate.O1_AXIS, 1, !areHoriz, areHoriz );
    
        MinMaxObj minmax = findLimits( 0, m_Perspective.getY1MustIncludeZero() );
        m_Y1Axis = new Axis2DObj( m_Perspective, m_Access, AxisTemplate.Y1_AXIS, minmax, areHoriz, !m_Perspective.getY1AxisDescending(), nY1Offset, nY1Size );
    
        // The dual-Y branch is tested first, so a dual-Y chart scales Y2 from series data even
        // when the format carries volume. Only otherwise does a volume format get a Y2 scaled to
        // volume over the band below the split.
        if (m_gt.isDualY())
        {
            minmax = findLimits(1, m_Perspective.getY2MustIncludeZero());
            m_Y2Axis = new Axis2DObj( m_Perspective, m_Access, AxisTemplate.Y2_AXIS, minmax, areHoriz, !m_Perspective.getY2AxisDescending(), nY2Offset, nY2Size );
        }
        else if (m_bHasVolume)
        {
            minmax = findVolumeLimits(m_Perspective.getY2MustIncludeZero());
            m_Y2Axis = new Axis2DObj( m_Perspective, m_Access, AxisTemplate.Y2_AXIS, minmax, areHoriz, !m_Perspective.getY2AxisDescending(), 0, split_value );
        }
    
        // Each existing axis is calculated after construction. Drawing needs these calculated axes
        // before any value coordinate is asked for.
        if (m_O1Axis != null)
            m_O1Axis.calc();
        if (m_Y1Axis != null)
            m_Y1Axis.calc();
        if (m_Y2Axis != null)
            m_Y2Axis.calc();
    }
    
    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // DrawCandleRisers 
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    protected void drawCandleRisers()
    {
        // Draws candlesticks for series 0 on Y1, only when both open and close exist. The body
        // runs from min(open,close) to max(open,close), and wicks reach out to the high and low.
        // Bodies use the rising or falling style, labels are formatted, and a volume bar is drawn
        // per group.
        SeriesEnumerator sEnum;
        GroupsEnumerator gEnum;
        int              nSeries, nGroup, rGroup;
                
        double   dHigh = 0.0;
        double   dLow = 0.0;
        double   dOpen = 0.0;
        double   dClose = 0.0;
        double   dVol = 0.0;
            
        boolean  bInverted;
            
        int      nX1, nY1, nX2, nY2;
        RelativeAxisObj axis;
            
        /*
        *  Loop through all (visible) series and groups
        */
        sEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
        gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);

        // which axis? only Y1 is used
        axis = m_Y1Axis;
        bInverted = axis.isDescending();
        // Open/close formats have no high or low, so wicks are skipped and the body alone sets the
        // top value.
        boolean bHasHigh = (m_df != DataFormat.DF_OC && m_df != DataFormat.DF_OC_VOL); 
        boolean bCallback = m_Perspective.isNumberFormatCallBack();
        String[] sLabel = new String[4];
        String          sHigh="";
        String          sLow="";
        String          sOpen="";
        String          sClose="";
        String          sVolume="";
        int    nDataFormat = m_Perspective.getDataTextFormat();
        String sUserFormat = m_Perspective.getDataTextFormatPattern();

        // Without both open and close nothing is drawn here, and m_DataLabel and the OK flags keep
        // their freshly allocated values.
        if (m_bHasClose && m_bHasOpen)
        {
            BlackBoxObj bbox;
            IdentObj    identLine;
            if (m_bHasVolume)
                m_VolumeDataLabel = new String[m_nTotalGroups];
            // Template fetched once per pass; if empty it is replaced by a default inside the
            // loop.
            String sDataTextTemplate = m_Perspective.getDataTextTemplateHiLo();
            // rising riser box
            identLine = new IdentObj(319);
            bbox = new BlackBoxObj(m_Perspective, identLine);
            // drop riser box
            identLine = new IdentObj(320);
            BlackBoxObj bboxDown = new BlackBoxObj(m_Perspective, identLine);
            // high wick
            identLine = new IdentObj(321);
            BlackBoxObj bboxHighLine = new BlackBoxObj(m_Perspective, identLine);
            // low wick 
            identLine = new IdentObj(322);
            BlackBoxObj bboxLowLine = new BlackBoxObj(m_Perspective, identLine);
            
            // Candles draw series 0 only, matching the single-series reduction in copyParams.
            nSeries = 0;
            gEnum.reset();
            while (gEnum.hasMoreElements())
            {   
                nGroup = gEnum.nextGroup();
                PfjAssert.pfjAssert( ( nGroup >= 0 ) && ( nGroup < m_nTotalGroups ) );
                // which group (x) pos?
                rGroup = gEnum.getRelativeGroup( nGroup );
                PfjAssert.pfjAssert( rGroup >= 0 && rGroup < m_nGroups );
                // Assume valid, then clear the flag on a missing value or an off-scale top.
                m_dataOK[nSeries][nGroup] = true;
                    
                // try to get data
                try
                {
                    if (m_bHasOpen)
                        dOpen = getOpenValue(nSeries, nGroup);
                    if (bHasHigh)
                    {
                        dHigh = getHighValue(nSeries, nGroup);
                        dLow = getLowValue(nSeries, nGroup);
                        // High and low are swapped when given reversed, so wicks point the right
                        // way. No event is sent on this path.
                        if (dLow > dHigh)
                        {
                            double dTemp = dLow;
                            dLow = dHigh;
                            dHigh = dTemp;
                        }
                    }
                    if (m_bHasClose)
                        dClose = getCloseValue(nSeries, nGroup);
                    if (m_bHasVolume)
                        dVol = getVolumeValue(nSeries, nGroup);
                }
                catch (AssertionException x)
                {
                    m_dataOK[nSeries][nGroup] = false;
                    continue;
                }

                // lowValue, highValue = min/max (open, close, existing high) for correct axis scaling
                double dLowValue;
                double dHighValue;
                // Equal open and close fall into the else branch; both bounds are then the same
                // value.
                if (dClose > dOpen)
                {
                    dLowValue = dOpen; // min(open, close)
                    dHighValue = dClose; // max(open, close)
                }
                else
                {
                    dLowValue = dClose; // min(open, close)
                    dHighValue = dOpen; // max(open, close)
                }
                // The highest of open, close and high decides whether the point is dropped as
                // off-scale.
                double dTopValue = (bHasHigh && dHigh > dHighValue) ? dHigh : dHighValue; // max(open, close, high)
                // catch all points outside the range of the axis
                if (isIgnoredOffScale(m_Y1Axis, dTopValue))
                {
                    m_dataOK[nSeries][nGroup] = false;
                    continue;
                }

                // riser bar
                double dValue = m_bHasClose ? dClose : dHigh;
                // The ends swap for a descending axis, so the rectangle's y stays at nValueY1 with
                // height nValueY2 - nValueY1.
                int nValueY1 = (int) (bInverted ? axis.getValueCoord(dHighValue) : axis.getValueCoord(dLowValue));
                int nValueY2 = (int) (bInverted ? axis.getValueCoord(dLowValue) : axis.getValueCoord(dHighValue));
                int nSlotX1 = (int) m_O1Axis.getLowCoord(0, rGroup);
                int nSlotX2 = (int) m_O1Axis.getHighCoord(0, rGroup);
                int nCenterX = (int) m_O1Axis.getCenterCoord(rGroup);
                               
                // form bounding rectangle
                Rectangle rect = new Rectangle( nSlotX1, nValueY1, (nSlotX2 - nSlotX1), (nValueY2 - nValueY1) );
                // The body is measured in destination units. A body under 2 units tall (for
                // example, open equal to close, giving height 0) is raised to 2 and converted
                // back, so a flat candle stays visible.
                Rectangle destRect = m_Perspective.m_VC.virtToDest( rect );
                // Ensure that we can see the riser when the close and open are the same.
                if (destRect.height < 2)
                {
                    destRect.height = 2;
                    rect = m_Perspective.m_VC.destToVirt(destRect);
                }
                
                // high wick
                if (bHasHigh && dHigh > dHighValue)
                {
                    nX1 = nCenterX;
                    nY1 = bInverted ? nValueY1 : nValueY2;
                    nX2 = nCenterX;
                    nY2 = (int)m_Y1Axis.getValueCoord(dHigh);
                    IdentObj highWickIdent = new IdentObj( 321, nSeries, nGroup );                 
                    new DetLine(m_Detectiv, highWickIdent, nX1, nY1, nX2, nY2, bboxHighLine, m_rClip, m_nLineWidthHighWick);
                }
                // low wick
                if (bHasHigh && dLow < dLowValue)
                {
                    nX1 = nCenterX;
                    nY1 = bInverted ? nValueY2 : nValueY1;
                    nX2 = nCenterX;
                    nY2 = (int)m_Y1Axis.getValueCoord(dLow);
                    IdentObj lowWickIdent = new IdentObj( 322, nSeries, nGroup );                        
                    new DetLine(m_Detectiv, lowWickIdent, nX1, nY1, nX2, nY2, bboxLowLine, m_rClip, m_nLineWidthLowWick);
                }
                
                // Close equal to open counts as rising and uses the rising box.
                if (dClose >= dOpen)
                {
                    //
                    // riser box
                    //
                    if (m_autoGradient && (destRect.height <= RISER_TICK_THICKNESS || destRect.width <= RISER_TICK_THICKNESS))
                    {
                        // small risers use a simple box without gradient
                        SimpleBlackBoxObj bboxSimple = new SimpleBlackBoxObj(m_Perspective, new IdentObj( 319 ), 
                                                                             m_bWantRiserBorder);
                        new DetRect( m_Detectiv, 
                                            new IdentObj( 319, nSeries, nGroup ),
                                            rect,                                                                           // bounding rectangle
                                            bboxSimple,
                                            m_rClip );
                    }
                    else
                    {
                        new DetRect( m_Detectiv, 
                                            new IdentObj( 319, nSeries, nGroup ),
                                            rect,                                                                           // bounding rectangle
                                            bbox,
                                            m_rClip );
                    }
                }
                else
                {
                    if (m_autoGradient && (destRect.height <= RISER_TICK_THICKNESS || destRect.width <= RISER_TICK_THICKNESS))
                    {
                        // small risers use a simple box without gradient
                        SimpleBlackBoxObj bboxSimple = new SimpleBlackBoxObj(m_Perspective, new IdentObj( 320 ), 
                                                                             m_bWantRiserBorder);
                        new DetRect( m_Detectiv, 
                                            new IdentObj( 320, nSeries, nGroup ),
                                            rect,                                                                   // bounding rectangle
                                            bboxSimple,                                                                     // box
                                            m_rClip );
                    }
                    else
                    {
                        new DetRect( m_Detectiv, 
                                            new IdentObj( 320, nSeries, nGroup ),
                                            rect,                                                                   // bounding rectangle
                                            bboxDown,                                                       // box
                                            m_rClip );
                    }
                }
                
                // Label slots are fixed: 0 open, 1 high, 2 low, 3 close. processDataTextTemplate
                // fills [OPEN], [HIGH], [LOW] and [CLOSE] from them. Each value goes through the
                // number-format callback when one is set, tagged with its name, or through
                // TDGNumberFormat otherwise.
                if (m_bDataTextDisplay)
                {
                    // get hilo labels
                    if (m_bHasOpen)
                    {
                        if (bCallback)
                        {
                            m_Perspective.getNumberFormatCallBack().setState( 3, nSeries, nGroup, "OPEN", -1, -3 );
                            sOpen = m_Perspective.getNumberFormatCallBack().toString( dOpen );
                        }
                        else
                        {
                            sOpen = TDGNumberFormat.toString( m_Perspective, nDataFormat, dOpen, sUserFormat );
                        }
                        sLabel[0] = sOpen;
                    }
                    if (bHasHigh)
                    {
                        if (bCallback)
                        {
                            m_Perspective.getNumberFormatCallBack().setState( 3, nSeries, nGroup, "HIGH", -1, -3 );
                            sHigh = m_Perspective.getNumberFormatCallBack().toString( dHigh );
                        }
                        else
                        {
                            sHigh = TDGNumberFormat.toString( m_Perspective, nDataFormat, dHigh, sUserFormat );
                        }
                        sLabel[1] = sHigh;
                        if (bCallback)
                        {
                            m_Perspective.getNumberFormatCallBack().setState( 3, nSeries, nGroup, "LOW", -1, -3 );
                            sLow = m_Perspective.getNumberFormatCallBack().toString( dLow );
                        }
                        else
                        {
                            sLow = TDGNumberFormat.toString( m_Perspective, nDataFormat, dLow, sUserFormat );
                        }
                        sLabel[2] = sLow;
                    }
                    if (m_bHasClose)
                    {
                        if (bCallback)
                        {
                            m_Perspective.getNumberFormatCallBack().setState( 3, nSeries, nGroup, "CLOSE", -1, -3 );
                            sClose = m_Perspective.getNumberFormatCallBack().toString( dClose );
                        }
                        else
                        {                                                        
                            sClose = TDGNumberFormat.toString( m_Perspective, nDataFormat, dClose, sUserFormat );
                        }
                        sLabel[3] = sClose;
                    }
   
                    // apply template
                    if (sDataTextTemplate == null || sDataTextTemplate.length() < 1)
                    {
                        if (m_bHasClose)
                            sDataTextTemplate = "[CLOSE]";
                        else
                            sDataTextTemplate = "[HIGH]";
                    }
                    m_DataLabel[nSeries][nGroup] = processDataTextTemplate(sLabel, sDataTextTemplate);

                        
                    // The volume text uses a separate callback state tag, so a callback can tell
                    // volume from prices.
                    if (m_bHasVolume)
                    {
                        if (bCallback)
                        {
                            m_Perspective.getNumberFormatCallBack().setState( 5, nSeries, nGroup, "VOLUME", -1, -3 );
                            sVolume = m_Perspective.getNumberFormatCallBack().toString( dVol );
                        }
                        else
                        {
                            sVolume = TDGNumberFormat.toString( m_Perspective, m_Perspective.getDataTextFormat(), dVol, m_Perspective.getDataTextFormatPattern() );
                        }
                        m_VolumeDataLabel[nGroup] = sVolume;                            
                    }
                }

                // The volume bar is drawn whether or not data text is on; only the label depends
                // on m_bDataTextDisplay.
                if( m_bHasVolume ) {
                     calcVolumeBar( nGroup, dVol );
                 }                   
            }
            return;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // DrawRiserAndTicks
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    protected void drawRisersAndTicks()
    {
        // For each visible series and group, draws a riser line from low to high in the series
        // colour, an optional close split rectangle, a close tick to the right, an open tick to
        // the left, the label text and a volume bar. A missing open or close only drops that part.
        // A missing high, low or volume, or an off-scale high, skips the group.
        SeriesEnumerator sEnum;
        GroupsEnumerator gEnum;
        int              nSeries, nGroup, rGroup;
                
        double   dHigh;
        double   dLow;
        double   dOpen = 0.0;
        double   dClose = 0.0;
        double   dVol = 0.0;
            
        boolean  bMissingOpen, bMissingClose;
            
        int      nX1, nY1, nX2, nY2;
        RelativeAxisObj axis;
            
        boolean  bInverted;
        IdentObj identLine;
       
        /*
        *  Loop through all (visible) series and groups
        */
        sEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
        gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);

        // close tick
        IdentObj identCloseTick = new IdentObj(307);
        // open tick
        IdentObj identOpenTick = new IdentObj(308);

        m_Perspective.getStockTickLength();
        // Tick length in destination units. The close tick spans nTickLength+1 to the right of
        // centre; the open tick spans nTickLength to the left.
        int nTickLength = 5;
        boolean bCallback = m_Perspective.isNumberFormatCallBack();
        String[] sLabel = new String[4];
        String          sHigh="";
        String          sLow="";
        String          sOpen="";
        String          sClose="";
        String          sVolume="";
        int nDataFormat = m_Perspective.getDataTextFormat();
        String sUserFormat = m_Perspective.getDataTextFormatPattern();
        // One-shot flags, so each listener event (reversed high/low, open or close outside the
        // range) fires at most once per call.
        boolean bHiLoReversed = false;
        boolean bOutOfRangeSeen = false;
        // Volume labels are per group and overwritten by each series; with volume the chart is
        // single-series anyway.
        if (m_bHasVolume)
            m_VolumeDataLabel = new String[m_nTotalGroups];

        String sDataTextTemplate = m_Perspective.getDataTextTemplateHiLo();
        BlackBoxObj bboxClose = new BlackBoxObj(m_Perspective, identCloseTick);
        BlackBoxObj bboxOpen = new BlackBoxObj(m_Perspective, identOpenTick);
        
        while (sEnum.hasMoreElements())
        {    
            nSeries = sEnum.nextSeries();
            if (nSeries >= m_nTotalSeries)
                break;
                      
            // Series-level ident used only to ask whether the series fill is transparent.
            IdentObj seriesIdent = new IdentObj( -3, nSeries );
                
            // which axis?
            axis = (getAxisAssignment(nSeries)==1 ? m_Y2Axis : m_Y1Axis);
            // The axis and its direction are chosen per series, because series may be assigned to
            // Y1 or Y2.
            bInverted = axis.isDescending();
                
            gEnum.reset();
            while (gEnum.hasMoreElements())
            {   
                nGroup = gEnum.nextGroup();
                PfjAssert.pfjAssert( ( nGroup >= 0 ) && ( nGroup < m_nTotalGroups ) );
                // which group (x) pos?
                rGroup = gEnum.getRelativeGroup( nGroup );
                PfjAssert.pfjAssert( rGroup >= 0 && rGroup < m_nGroups );
                m_dataOK[nSeries][nGroup] = true;
                // The border takes the fill colour so riser lines and ticks show in the series
                // colour. A transparent series fill makes the border transparent too.
                BlackBoxIF zBBOX = assignSeriesColor( nSeries, nGroup );
                // the border takes the fill color of the series
                zBBOX.setTransparentBorderColor(false);
                if (zBBOX.getFillColor() != null)
                    zBBOX.setBorderColor(zBBOX.getFillColor());
                if (m_Perspective.getTransparentFillColor(seriesIdent))
                    zBBOX.setTransparentBorderColor(true);
                bMissingClose = false;
                bMissingOpen = false;
                    
                // try to get data
                try
                {
                        // The inner try turns a missing open into a flag. A missing high, low or
                        // volume escapes to the outer catch and skips the group.
                        if (m_bHasOpen)
                        {
                            try
                            {
                                dOpen = getOpenValue(nSeries, nGroup);
                            }
                            catch (AssertionException x)
                            {
                                bMissingOpen = true;
                            }
                        }
                    dHigh = getHighValue(nSeries, nGroup);
                    dLow =  getLowValue(nSeries, nGroup);
                    // Reversed high and low are swapped, and the first occurrence in this call
                    // notifies the perspective listeners.
                    if (dLow > dHigh)
                    {
                        double dTemp = dLow;
                        dLow = dHigh;
                        dHigh = dTemp;
                            if (bHiLoReversed == false)
                        {
                            m_Perspective.getEventManager().notifyPerspectiveListener(m_Perspective, TDGEvent.TDG_STOCK_HIGH_LT_LOW_VALUE, (double [])null);
                                bHiLoReversed = true;
                    }
                    }
                    if (m_bHasClose)
                    {
                        try
                            {
                                dClose = getCloseValue(nSeries, nGroup);
                            }
                            catch (AssertionException x)
                            {
                                bMissingClose = true;
                            }
                        }
                        if (m_bHasVolume)
                        dVol = getVolumeValue(nSeries, nGroup);
                        // warn once if the open or close lies outside the high/low range
                        if (m_bHasOpen && m_bHasClose)
                        {
                            // Checked against the already-swapped range, with a missing value
                            // counting as in range. For example, high 10, low 5 and open 12 send
                            // the event once.
                            if (bOutOfRangeSeen == false)
                            {
                                boolean bOpenOutOfRange;
                                boolean bCloseOutOfRange;
                                if (bMissingOpen)
                                    bOpenOutOfRange = false;
                                else
                                    bOpenOutOfRange = (dOpen > dHigh || dOpen < dLow) ? true : false;
                                if (bMissingClose)
                                    bCloseOutOfRange = false;
                                else
                                    bCloseOutOfRange = (dClose > dHigh || dClose < dLow) ? true : false;
                                if (bOpenOutOfRange || bCloseOutOfRange)
                                {
                                    bOutOfRangeSeen = true;
                                    m_Perspective.getEventManager().notifyPerspectiveListener(m_Perspective, TDGEvent.TDG_STOCK_OPEN_OR_CLOSE_OUT_OF_RANGE, (double [])null);
                        }
                    }
                    }
                }
                catch (AssertionException x)
                {
                    m_dataOK[nSeries][nGroup] = false;
                    continue;
                }
                    
                // catch all points outside the range of the axis
                if (isIgnoredOffScale(axis, dHigh))
                {
                    m_dataOK[nSeries][nGroup] = false;
                    continue;
                }
                    
                // riser bar
                int nValueY1 = (int) (bInverted ? axis.getValueCoord(dHigh) : axis.getValueCoord(dLow));
                int nValueY2 = (int) (bInverted ? axis.getValueCoord(dLow) : axis.getValueCoord(dHigh));
                int nCenterX = (int) m_O1Axis.getCenterCoord(rGroup);
                                                   
                // riser/tick position at point
                nX1 = nCenterX;
                nY1 = nValueY1;
                nX2 = nCenterX;
                nY2 = nValueY2;

                // we have a bar of zero height
                if  (nValueY2 == nValueY1)
                {
                    // draw a rectangle of 3x3
                    Rectangle rect = new Rectangle(nX1-m_Perspective.getVC().destToVirtWidth(2), 
                                                   nY1, 
                                                   m_Perspective.getVC().destToVirtWidth(RISER_TICK_THICKNESS), 
                                                   m_Perspective.getVC().destToVirtHeight(RISER_TICK_THICKNESS));
                    new DetRect( m_Detectiv, 
                                        new IdentObj( 303, nSeries, nGroup ),
                                        rect,
                                        zBBOX,
                                        null,
                                        2 );
                }
                else
                {
                    new DetLine(m_Detectiv, new IdentObj( 303, nSeries, nGroup ), 
                                   nX1, nY1, nX2, nY2, zBBOX, m_rClip, RISER_TICK_THICKNESS);
                }

                // close split stuff.
                if (m_bHasClose && bMissingClose == false)
                {
                    int nValueY = (int) axis.getValueCoord(dClose);
                    // Add the riser split bar for close
                    if (m_bCloseSplitDisplay)
                    {
                        // top coordinate
                        if (bInverted)
                            nY1 = nValueY;
                        else
                            nY2 = nValueY;
                                            
                        // form bounding rectangle
                        nX1 = (int) m_O1Axis.getLowCoord(0, rGroup);
                        nX2 = (int) m_O1Axis.getHighCoord(0, rGroup);
                        Rectangle rect = new Rectangle( nX1, nY1, (nX2 - nX1), (nY2 - nY1) );
                            
                        // ident object
                        IdentObj identSplit = new IdentObj( 306, nSeries, nGroup, -3, 1 );
                        // riser line box
                        BlackBoxObj splitBbox = new BlackBoxObj( m_Perspective, identSplit );
                            
                        // Restores the riser ends changed above; the rectangle was already built
                        // from the adjusted values.
                        nY1 = nValueY1;
                        nY2 = nValueY2;
                        new DetRect( m_Detectiv, 
                                            identSplit,
                                            rect,
                                            splitBbox,
                                            m_rClip );
                    }

                    // The close tick is drawn with the series box and riser thickness, not the
                    // cached close-tick width.
                    if (m_bCloseTicksDisplay)
                    {
                        // close tick
                        nX1 = nCenterX;
                        nY1 = nValueY; 
                        nX2 = nCenterX + m_Perspective.getVC().destToVirtWidth(nTickLength+1);
                        nY2 = nValueY;
                        identLine = new IdentObj(identCloseTick.getObjectID(), nSeries, nGroup);
                        // draw close tick as riser
                        new DetLine(m_Detectiv, identLine, nX1, nY1, nX2, nY2, zBBOX, m_rClip, RISER_TICK_THICKNESS);
                    }
                }
                // The open tick is skipped when the open is missing, even if open ticks are
                // switched on.
                if (m_bHasOpen && m_bOpenTicksDisplay && bMissingOpen == false)
                {
                    // open tick
                    nX1 = (nCenterX - m_Perspective.getVC().destToVirtWidth(nTickLength));
                    int nValueY = (int) axis.getValueCoord(dOpen);
                    nY1 = nValueY;
                    nX2 = nCenterX;
                    nY2 = nValueY;
                    identLine = new IdentObj(identOpenTick.getObjectID(), nSeries, nGroup);
                    // draw open tick as riser
                    new DetLine(m_Detectiv, identLine, nX1, nY1, nX2, nY2, zBBOX, m_rClip, RISER_TICK_THICKNESS);
                }                
                if (m_bDataTextDisplay)
                {
                        // get hilo labels
                    if (m_bHasOpen && bMissingOpen == false)
                    {
                        if (bCallback)
                        {
                            m_Perspective.getNumberFormatCallBack().setState( 3, nSeries, nGroup, "OPEN", -1, -3 );
                            sOpen = m_Perspective.getNumberFormatCallBack().toString( dOpen );
                        }
                        else
                        {
                            sOpen = TDGNumberFormat.toString( m_Perspective, nDataFormat, dOpen, sUserFormat );
                        }
                        sLabel[0] = sOpen;
                    }
                    else
                        sLabel[0] = "";
                    if (bCallback)
                    {
                        m_Perspective.getNumberFormatCallBack().setState( 3, nSeries, nGroup, "HIGH", -1, -3 );
                        sHigh = m_Perspective.getNumberFormatCallBack().toString( dHigh );
                    }
                    else
                    {
                        sHigh = TDGNumberFormat.toString( m_Perspective, nDataFormat, dHigh, sUserFormat );
                    }
                    sLabel[1] = sHigh;
                    if (bCallback)
                    {
                        m_Perspective.getNumberFormatCallBack().setState( 3, nSeries, nGroup, "LOW", -1, -3 );
                        sLow = m_Perspective.getNumberFormatCallBack().toString( dLow );
                    }
                    else
                    {
                        sLow = TDGNumberFormat.toString( m_Perspective, nDataFormat, dLow, sUserFormat );
                    }
                    sLabel[2] = sLow;
                    if (m_bHasClose && bMissingClose == false)
                    {
                        if (bCallback)
                        {
                            m_Perspective.getNumberFormatCallBack().setState( 3, nSeries, nGroup, "CLOSE", -1, -3 );
                            sClose = m_Perspective.getNumberFormatCallBack().toString( dClose );
                        }
                        else
                        {                                                        
                            sClose = TDGNumberFormat.toString( m_Perspective, nDataFormat, dClose, sUserFormat );
                        }
                        sLabel[3] = sClose;
                    }

                    // A missing close gives a null label, which drawDataValues skips.
                    if (bMissingClose)
                        m_DataLabel[nSeries][nGroup] = null;
                    else
                    {
                        // apply template
                        if (sDataTextTemplate == null || sDataTextTemplate.length() < 1)
                        {
                            if (m_bHasClose)
                                sDataTextTemplate = "[CLOSE]";
                            else
                                sDataTextTemplate = "[HIGH]";
                        }
                        m_DataLabel[nSeries][nGroup] = processDataTextTemplate(sLabel, sDataTextTemplate);
                    }
                        
                    if (m_bHasVolume)
                    {
                        if (bCallback)
                        {
                            m_Perspective.getNumberFormatCallBack().setState( 5, nSeries, nGroup, "VOLUME", -1, -3 );
                            sVolume = m_Perspective.getNumberFormatCallBack().toString( dVol );
                        }
                        else
                        {
                            sVolume = TDGNumberFormat.toString( m_Perspective, m_Perspective.getDataTextFormat(), dVol, m_Perspective.getDataTextFormatPattern() );
                        }
                        m_VolumeDataLabel[nGroup] = sVolume;
                    }
                }

                // Drawn after the labels for every valid group, one bar per group at the shared
                // volume slot.
                if(m_bHasVolume) {
                    calcVolumeBar( nGroup, dVol );
                 }                        
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // processDataTextTemplate
    //
    // sTemplate is a String that can contain any of these keywords
    //	 [OPEN]  [HIGH] [LOW] [CLOSE]. These keywords will be replaced with the values.
    //	 This procedure will replace all instances of these keywords in the template with 
    //	 the approriate values and return a resultant String containing the values.
    //	 
    /////////////////////////////////////////////////////////////////////////////////////////////////
    protected String processDataTextTemplate(String [] sLabel, String sTemplate)
    {
        // Each keyword is replaced in turn: open, high, low, close. For example, "[OPEN]-[CLOSE]"
        // with slots "10" and "12" becomes "10-12".
        String s = sTemplate;
        s = ReplaceMacro(s, "[OPEN]", sLabel[0]);
        s = ReplaceMacro(s, "[HIGH]", sLabel[1]);
        s = ReplaceMacro(s, "[LOW]", sLabel[2]);
        s = ReplaceMacro(s, "[CLOSE]", sLabel[3]);
        return s;
    }
    
    /*****************************************************************************************************
    // Compute and add minmax value for all Y values
    *****************************************************************************************************/

    protected MinMaxObj findLimits( int axisType, boolean bZeroIncluded )
    {
        // check if the user has chosen the PreFilledMinmax option of scaling
        int nScalingMethod = m_gt.getScalingMethod();
        // A non-null pre-scaled range is returned as is, so no data is scanned and the
        // absolute-scaling check below is not reached.
        MinMaxObj preScaledMinmax = findPreScaledLimits(axisType, nScalingMethod, bZeroIncluded);
        if (preScaledMinmax != null) // pre-scaled limits, no need to scan the values
            return preScaledMinmax;

        MinMaxObj minmax = new MinMaxObj( bZeroIncluded );
        
        // get dataFormat
        DataFormat      dFormat = m_Access.getDataFormat();
        int          nDataItems = dFormat.getNumDataItems();
               
        // only absolute scaling is supported
        if ( nScalingMethod != 1 )
            throw new AssertionException( "This chart type only works with Absolute scaling!" );
        
        // The 52-week values widen the range for non-bipolar charts so that their lines fall
        // inside the axis.
        if ( m_Perspective.getStock52WeekHighDisplay() == true )
        {
            if ( m_gt.isBipolar() ) 
                ;
            else
                minmax.testRawValue(m_Perspective.getStock52WeekHighValue());
        }
       
        if ( m_Perspective.getStock52WeekLowDisplay() == true )
        {
            if ( m_gt.isBipolar() )
                ;
            else
                minmax.testRawValue(m_Perspective.getStock52WeekLowValue());
        }        
        
        // Only series assigned to the requested axis count. Scanning Y2 also sets m_dualY.
        for ( int nSeries=0; nSeries < m_nTotalSeries; nSeries++ )
        {
            if (axisType == 0 || axisType == 1)
            {
                if (getAxisAssignment(nSeries) != axisType)
                    continue;
                if (axisType == 1)
                    m_dualY = true;
            }

            for ( int nGroup=0; nGroup < m_nTotalGroups; nGroup++ )
            {
                // Items flagged to be ignored in scaling, or tied to another axis type, do not
                // affect the range.
                for ( int nItem=0; nItem < nDataItems; nItem++ )
                {
                    // get data item & its data value
                    DataItem dataItem = dFormat.getDataItem( nItem );
                    if (dataItem.ignoreInScaling())
                        continue;
                    if (AxisTemplate.isSameType(dataItem.getAssocAxis(), axisType) == false)
                        continue;
                               
                    DatumObj datumObject = getDataValue( nSeries, nGroup, dataItem );

                    double value = datumObject.m_fValue;                        
                    // A zero datum that is not OK counts as a null on its axis.
                    if (value == 0.0 && !datumObject.m_bOK)
                    {
                        if (axisType == 0)
                            m_nullValY1 = true;
                        else if (axisType == 1)
                            m_nullValY2 = true;
                    }
                    // When a non-positive value is invalid for a log-scaled axis, it is recorded
                    // as zero, null or negative; any other value sets that axis's positive flag.
                    if (value <= 0.0 && isBadValueInLogscale(axisType, value))
                    {
                        if (axisType == 0)
                        {
                            if (value == 0.0 && datumObject.m_bOK)
                                m_zeroValY1 = true;
                            else if (value == 0.0 && !datumObject.m_bOK)
                                m_nullValY1 = true;
                            else
                                m_negativeValY1 = true;
                        }
                        else if (axisType == 1)
                        {
                            if (value == 0.0 && datumObject.m_bOK)
                                m_zeroValY2 = true;
                                    else if (value == 0.0 && !datumObject.m_bOK)
                                        m_nullValY2 = true;
                            else
                                m_negativeValY2 = true;
                        }
                    }
                    else
                    {
                        if (axisType == 0)
                            m_positiveValY1 = true;
                                else if (axisType == 1)
                            m_positiveValY2 = true;
                    }
                    // Only valid data widens the range; flagged nulls leave it unchanged.
                    if (datumObject.m_bOK)
                        minmax.testRawValue( value );
                }
            }                
        }

        return minmax;
    }

    protected MinMaxObj findVolumeLimits( boolean bZeroIncluded )
    {
        // Scans only the first visible series' volume over all groups. Missing volumes are
        // skipped, so all-missing data leaves the MinMaxObj as constructed.
        MinMaxObj minmax = new MinMaxObj( bZeroIncluded );

        int nScalingMethod = m_gt.getScalingMethod();
               
        // only absolute scaling is supported
        if( nScalingMethod != 1 )
            throw new AssertionException( "This chart type only works with Absolute scaling!" );
       
        SeriesEnumerator sEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
        int nSeries = sEnum.getFirstSeries();
        PfjAssert.pfjAssert( ( nSeries >= 0 ) && ( nSeries < m_nTotalSeries ) );
        
        for ( int nGroup=0; nGroup < m_nTotalGroups; nGroup++ )
        {
            try
            {
                double dValue = getVolumeValue( nSeries, nGroup ); 
                minmax.testRawValue( dValue );
            }
            catch (AssertionException x)
            {
                // skip missing values
            }
        }            
        return minmax;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // support methods
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    private DataItem getCloseItem()
    {   
        // Maps the data format to its close item. The HL formats have no close and throw.
        // calcMovingAverageLine calls this only when m_bHasClose is set.
        DataItem item;

            if (m_df == DataFormat.DF_HLC)
            item = DataItem.DI_HLC_C;
            else if (m_df == DataFormat.DF_HLC_VOL)
            item = DataItem.DI_HLC_VOL_C;
            else if (m_df == DataFormat.DF_OHLC)
            item = DataItem.DI_OHLC_C;
            else if (m_df == DataFormat.DF_OHLC_VOL)
            item = DataItem.DI_OHLC_VOL_C;
            else if (m_df == DataFormat.DF_OC)
            item = DataItem.DI_OC_C;
            else if (m_df == DataFormat.DF_OC_VOL)
            item = DataItem.DI_OC_VOL_C;
            else
            throw new AssertionException( "getCloseItem used with wrong dataFormat: " + m_df.toString() );
            
        return item; 
    }
        
    public double getCloseValue(int nSeries, int nGroupIndex) throws AssertionException
    {
        // A datum not marked OK throws instead of returning a value; callers catch that to skip
        // the group or mark the close as missing.
        DatumObj datum = getDataValue(nSeries, nGroupIndex, getCloseItem());
        if (datum.m_bOK)
            return datum.m_fValue;
        else
            throw new AssertionException();
    }

    protected Point getCoords( int nSeries, int nGroup )
    {
        // Returns the riser's top point: the high or, for open/close formats, the larger of close
        // and open, at the slot centre. Any exception while fetching leaves the value coordinate
        // at 0. The pair is swapped for horizontal charts.
        RelativeAxisObj axis = ( ( getAxisAssignment( nSeries ) == 1 ) ? m_Y2Axis : m_Y1Axis );  //Y assign
        // open/close formats have no high value
        boolean bHasHigh = (m_df != DataFormat.DF_OC && m_df != DataFormat.DF_OC_VOL); 
      
        // relative group
        int rGroup = m_gEnumReadOnly.getRelativeGroup(nGroup);
        PfjAssert.pfjAssert((rGroup >= 0) && (rGroup < m_nGroups));
        
        // calculate middle of slot
        int offset = (int) m_O1Axis.getCenterCoord( rGroup );
        int value = 0;
    
        try
        {
            value = bHasHigh? (int) axis.getValueCoord( getHighValue( nSeries, nGroup ) ) :
                          (int) axis.getValueCoord( Math.max( getCloseValue( nSeries, nGroup ), getOpenValue( nSeries, nGroup ) ) );
        }
        catch (Exception xx)
        {
            value = 0;
        }
        
        // Horizontal charts put the value on x and the slot on y.
        Point p = m_bHorz ? new Point( value, offset ) : new Point( offset, value );
    
        return p;
    }

    protected Point getBottomCoords( int nSeries, int nGroup )
    {
        // Mirror of getCoords for the bottom point: the low or the smaller of close and open. A
        // failed fetch likewise gives coordinate 0.
        RelativeAxisObj axis = ( ( getAxisAssignment( nSeries ) == 1 ) ? m_Y2Axis : m_Y1Axis );  //Y assign
        // open/close formats have no low value
        boolean bHasLow = (m_df != DataFormat.DF_OC && m_df != DataFormat.DF_OC_VOL); 
      
        // relative group
        int rGroup = m_gEnumReadOnly.getRelativeGroup(nGroup);
        PfjAssert.pfjAssert((rGroup >= 0) && (rGroup < m_nGroups));
        
        // calculate middle of slot
        int offset = (int) m_O1Axis.getCenterCoord( rGroup );
        int value = 0;
    
        try
        {
            value = bHasLow? (int) axis.getValueCoord( getLowValue( nSeries, nGroup ) ) :
                          (int) axis.getValueCoord( Math.min( getCloseValue( nSeries, nGroup ), getOpenValue( nSeries, nGroup ) ) );
        }
        catch (Exception xx)
        {
            value = 0;
        }
        
        Point p = m_bHorz ? new Point( value, offset ) : new Point( offset, value );
    
        return p;
    }
    
        
    private DataItem getHighItem()
    {   
        // Maps the data format to its high item. Only DF_OHLC switches to HLOC order under
        // m_bInterpretAsHLOC, and the OC formats throw.
        DataItem item;
    
        if (m_df == DataFormat.DF_HL)
            item = DataItem.DI_HL_H;
        else if (m_df == DataFormat.DF_HL_VOL)
            item = DataItem.DI_HL_VOL_H;
        else if (m_df == DataFormat.DF_HLC)
            item = DataItem.DI_HLC_H;
        else if (m_df == DataFormat.DF_HLC_VOL)
            item = DataItem.DI_HLC_VOL_H;
        else if (m_df == DataFormat.DF_OHLC)
            item = m_bInterpretAsHLOC ? DataItem.DI_HLOC_H : DataItem.DI_OHLC_H;
        else if (m_df == DataFormat.DF_OHLC_VOL)
            item = DataItem.DI_OHLC_VOL_H;
        else
            throw new AssertionException( "getHighItem used with wrong dataFormat: " + m_df.toString() );
        
        return item; 
    }
    
    public double getHighValue(int nSeries, int nGroupIndex) throws AssertionException
    {
        // Throws when the datum is not OK; drawing paths catch this and skip the group.
        DatumObj datum = getDataValue(nSeries, nGroupIndex, getHighItem());
        if (datum.m_bOK)
            return datum.m_fValue;
        else
            throw new AssertionException();
    }
    
    private DataItem getLowItem()
    {    
        // Same format-to-item mapping as getHighItem, for the low value.
        DataItem item;
    
        if (m_df == DataFormat.DF_HL)
            item = DataItem.DI_HL_L;
        else if (m_df == DataFormat.DF_HL_VOL)
            item = DataItem.DI_HL_VOL_L;
        else if (m_df == DataFormat.DF_HLC)
            item = DataItem.DI_HLC_L;
        else if (m_df == DataFormat.DF_HLC_VOL)
            item = DataItem.DI_HLC_VOL_L;
        else if (m_df == DataFormat.DF_OHLC)
            item = m_bInterpretAsHLOC ? DataItem.DI_HLOC_L : DataItem.DI_OHLC_L;
        else if (m_df == DataFormat.DF_OHLC_VOL)
            item = DataItem.DI_OHLC_VOL_L;
        else
            throw new AssertionException( "getLowItem used with wrong dataFormat: " + m_df.toString() );
        
        return item;
    }
        
    public double getLowValue(int nSeries, int nGroupIndex) throws AssertionException
    {
        // Throws for a missing low, like getHighValue.
        DatumObj datum = getDataValue(nSeries, nGroupIndex, getLowItem());
        if (datum.m_bOK)
            return datum.m_fValue;
        else
            throw new AssertionException();
    }
    
    private DataItem getOpenItem()
    {   
        // Only the OHLC and OC formats carry an open; the others throw, so callers guard with
        // m_bHasOpen.
        DataItem item;
    
        if (m_df == DataFormat.DF_OHLC)
            item = m_bInterpretAsHLOC ? DataItem.DI_HLOC_O : DataItem.DI_OHLC_O;
        else if (m_df == DataFormat.DF_OHLC_VOL)
            item = DataItem.DI_OHLC_VOL_O;
        else if (m_df == DataFormat.DF_OC)
            item = DataItem.DI_OC_O;
        else if (m_df == DataFormat.DF_OC_VOL)
            item = DataItem.DI_OC_VOL_O;
        else
            throw new AssertionException( "getOpenItem used with wrong dataFormat: " + m_df.toString() );
        
        return item; 
    }
        
    public double getOpenValue(int nSeries, int nGroupIndex) throws AssertionException
    {
        // In drawRisersAndTicks this throw only sets bMissingOpen; in drawCandleRisers it skips
        // the group.
        DatumObj datum = getDataValue(nSeries, nGroupIndex, getOpenItem());
        if (datum.m_bOK)
            return datum.m_fValue;
        else
            throw new AssertionException();
    }
    
    private DataItem getVolumeItem()
    {   
        // Only the four _VOL formats carry volume; the others throw.
        DataItem item;
    
        if (m_df == DataFormat.DF_HL_VOL)
            item = DataItem.DI_HL_VOL_VOL;
        else if (m_df == DataFormat.DF_HLC_VOL)
            item = DataItem.DI_HLC_VOL_VOL;
        else if (m_df == DataFormat.DF_OHLC_VOL)
            item = DataItem.DI_OHLC_VOL_VOL;
        else if (m_df == DataFormat.DF_OC_VOL)
            item = DataItem.DI_OC_VOL_VOL;
        else
            throw new AssertionException( "getVolumeItem used with wrong dataFormat: " + m_df.toString() );
        
        return item; 
    }
        
    public double getVolumeValue(int nSeries, int nGroupIndex) throws AssertionException
    {
        // A missing volume skips the group in both riser passes and is ignored by
        // findVolumeLimits.
        DatumObj datum = getDataValue(nSeries, nGroupIndex, getVolumeItem());
        if (datum.m_bOK)
            return datum.m_fValue;
        else
            throw new AssertionException();
    }
     
    public boolean isSingleSeriesOnly()
    {
        // Candle types and volume formats are single-series; copyParams uses this to cut the
        // series counts to 1.
        boolean bSingleSeriesOnly = false;
        
        if (m_gt.isStockCandleType())
            bSingleSeriesOnly = true;
        if (m_bHasVolume)
            bSingleSeriesOnly = true;
            
        return bSingleSeriesOnly;
    }

    public boolean wantLegend()
    {
        // Candle charts report no legend; every other type wants one.
        boolean bRet = true;
        
        if (m_gt.isStockCandleType())
            bRet = false;

        return bRet;
    }

    public boolean hasHighValue( DataFormat aDataFormat )
    {
        // True for the six HL, HLC and OHLC formats, with or without volume.
        boolean bRet = false; 
        if ((aDataFormat == DataFormat.DF_HL)
            || (aDataFormat == DataFormat.DF_HLC)
            || (aDataFormat == DataFormat.DF_OHLC)
            || (aDataFormat == DataFormat.DF_HL_VOL)
            || (aDataFormat == DataFormat.DF_HLC_VOL)
            || (aDataFormat == DataFormat.DF_OHLC_VOL)
            )
            bRet = true;
        return bRet;
    }

    public boolean hasLowValue( DataFormat aDataFormat )
    {
        // Same six formats as hasHighValue, since every format with a high also has a low.
        boolean bRet = false;
        if       ((aDataFormat == DataFormat.DF_HL)
            || (aDataFormat == DataFormat.DF_HLC)
            || (aDataFormat == DataFormat.DF_OHLC)
            || (aDataFormat == DataFormat.DF_HL_VOL)
            || (aDataFormat == DataFormat.DF_HLC_VOL)
            || (aDataFormat == DataFormat.DF_OHLC_VOL)
            )
            bRet = true;
        return bRet;
    }

    public boolean hasOpenValue( DataFormat aDataFormat )
    {
        // True only for the OHLC and OC formats, with or without volume.
        boolean bRet = false;
        if      ((aDataFormat == DataFormat.DF_OHLC)
            || (aDataFormat == DataFormat.DF_OHLC_VOL)
            || (aDataFormat == DataFormat.DF_OC)
            || (aDataFormat == DataFormat.DF_OC_VOL)
            )
            bRet = true;
        return bRet;
    }

    public boolean hasCloseValue( DataFormat aDataFormat )
    {   
        // True for every format except HL and HL_VOL.
        boolean bRet = false;
        if
            ((aDataFormat == DataFormat.DF_HLC)
            || (aDataFormat == DataFormat.DF_OHLC)
            || (aDataFormat == DataFormat.DF_HLC_VOL)
            || (aDataFormat == DataFormat.DF_OHLC_VOL)
            || (aDataFormat == DataFormat.DF_OC)
            || (aDataFormat == DataFormat.DF_OC_VOL)
            )
            bRet = true;
        return bRet;
    }

    public boolean hasVolumeValue( DataFormat aDataFormat )
    {        
        // True for the four _VOL formats.
        boolean bRet = false;
        if
            ((aDataFormat == DataFormat.DF_HL_VOL)
            || (aDataFormat == DataFormat.DF_HLC_VOL)
            || (aDataFormat == DataFormat.DF_OHLC_VOL)
            || (aDataFormat == DataFormat.DF_OC_VOL)
            )
            bRet = true;
        return bRet;
    }    
}
