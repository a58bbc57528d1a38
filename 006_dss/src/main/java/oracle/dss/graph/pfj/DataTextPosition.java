package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <code>DataTextPosition</code> computes the rectangle in which a data
 * label is drawn.
 */
public class DataTextPosition {

  int m_nDataTextPosition;
  int m_nGraphType;
  Point m_ptTwoHalfDOffset;
  int m_nBaseCoord;
  Point m_ptCenterTop;
  Dimension m_dimLabel;
  double m_fDataValue;
  boolean m_bHoriz;
  boolean m_bIsAxisAscending;
  double m_fStackedCumVal;
  double m_fPercentCumVal;
  double m_fAngle; // angle (in degrees) to direct the custom text.
  double m_fDist; // distance to translate the text (multiplied by 40).
  boolean m_bIsCombo;
  int m_nPrevCoord;
  boolean m_bPrevCoordValid;
  boolean m_bBaseLine;
  int m_baseLineYCoord;
  double m_fBaseLineVal;
  Perspective m_Perspective;
  
  /** 
   * Constructs an instance of <code>DataTextPosition</code> with the various
   * bits of information that can affect its position on screen.
   *
   * @param nDataTextPosition the intended, specified position of the text
   * @param nGraphType the type of graph
   * @param ptOffset an offset of the actual, on-screen stuff.
   * @param nBaseCoord the baseline coordinate of the graph.
   * @param ptCenterTop the center-top location of the final rect.
   * @param dimLabel the dimensions of the final rect.
   * @param fDataValue the data value the text stands for.
   * @param fStackedCumVal the cumulative of a stacked value.
   * @param fPercentCumVal the cumulative of a percent value.
   * @param bHoriz the orientation of the bar.
   * @param bIsAxisAscending a value indicating the ascension of the axis.
   * @param fAngle an angle (in degrees) to position the text using.
   * @param fDist a distance (times 40) to position the text using.
   * @param bIsCombo a value indicating the status of a combo chart
   * @param nPrevCoord the previous coordinate (for stackeds)
   * @param bPrevCoordValid a value indicating the validity of a previous coordinate
   * @param bBaseLine a properties-specified baseline
   * @param baseLineYCoord a properties-specified baseline in screen coordinates
   * @param fBaseYVal a baseline value in data coordinates
   * @param perspective the <code>Perspective</code> for virtual coordinate access
   */
  public DataTextPosition(int nDataTextPosition,
			  int nGraphType,
			  Point ptOffset,
			  int nBaseCoord,
			  Point ptCenterTop,
			  Dimension dimLabel,
			  double fDataValue,
			  double fStackedCumVal,
			  double fPercentCumVal,
			  boolean bHoriz,
			  boolean bIsAxisAscending,
			  double fAngle,
			  double fDist,
			  boolean bIsCombo,
			  int nPrevCoord,
			  boolean bPrevCoordValid,
			  boolean bBaseLine,
			  int baseLineYCoord,
			  double fBaseYVal,
			  Perspective perspective)
  {
    m_nDataTextPosition = nDataTextPosition;
    m_nGraphType = nGraphType;
    m_ptTwoHalfDOffset = ptOffset;
    m_nBaseCoord = nBaseCoord;
    m_ptCenterTop = ptCenterTop;
    m_dimLabel = dimLabel;
    m_fDataValue = fDataValue;
    m_fStackedCumVal = fStackedCumVal;
    m_fPercentCumVal = fPercentCumVal;
    m_bHoriz = bHoriz;
    m_bIsAxisAscending = bIsAxisAscending;
    m_fAngle = fAngle;
    m_fDist = fDist;
    m_bIsCombo = bIsCombo;
    m_nPrevCoord = nPrevCoord;
    m_bPrevCoordValid = bPrevCoordValid;
    m_bBaseLine = bBaseLine;
    m_baseLineYCoord = baseLineYCoord;
    m_fBaseLineVal = fBaseYVal;
    m_Perspective = perspective;
  }



  /**
   * Method to calculate the position.
   */
  protected Rectangle calcPosition()
  {
    
    Rectangle rect = null;
    // restrictPosition may override the requested position, so the switch must run on its result
    // and not on m_nDataTextPosition.
    int nPosition = restrictPosition();
    switch ( nPosition ) {
      // Any position code not listed here, including 1, falls back to the above placement.
      default:
        rect = calcPositionAbove();
        break;
      case 6:
        rect = calcPositionBubble();
        break;
      case 3:
        rect = calcPositionBelow();
        break;
      case 4:
        rect = calcPositionCenter();
        break;
      case 5:
        rect = calcPositionBase();
        break;
      case 2:
        rect = calcPositionCenterTop();
        break;
      case 0:
        rect = calcPositionCustom();
        break;
    }
    // The offset is subtracted after every case, so each calcPosition method returns coordinates
    // before the 2.5D depth shift.
    if (m_ptTwoHalfDOffset != null) {
      rect.x -= m_ptTwoHalfDOffset.x;
      rect.y -= m_ptTwoHalfDOffset.y;
    }
    return rect;
  }


  /**
   * Calc the position for CenterTop.
   *
   * @return a rect specifying where to position the text.
   */
  protected Rectangle calcPositionCenterTop()
  {
    // Centers the label on m_ptCenterTop; with integer division a 15x9 label at (100,50) gives
    // (93,46).
    return new Rectangle(m_ptCenterTop.x - m_dimLabel.width / 2 , 
			 m_ptCenterTop.y - m_dimLabel.height / 2 , 
			 m_dimLabel.width, m_dimLabel.height);
  }



  /**
  * Calc the position for Custom: the text is moved from the center-top
  * along the given angle by the given distance.
  *
  * @return a rect specifying where to position the text.
  */
  protected Rectangle calcPositionCustom()
  {
    Rectangle rect;
    int majorScale = 40;

    rect = calcPositionCenterTop();

    // must reposition for horizontal.
    if (m_bHoriz) {
      // Horizontal bars rotate the custom angle by -90 degrees; this changes m_fAngle itself, so a
      // second call on the same object shifts it again.
      m_fAngle = m_fAngle - 90;
    }

    // 0.017453292519943295 converts degrees to radians
    if (m_fDataValue > 0) {
      // With angle 0, distance 0.5 and scale 40, the label moves 20 pixels in x and 0 in y.
      rect.x += (int)(Math.cos(m_fAngle * 0.017453292519943295) 
		      * m_fDist * majorScale);
      rect.y += (int)(Math.sin(m_fAngle * 0.017453292519943295) 
		    * m_fDist * majorScale);

    }
    else {
      rect.x -= (int)(Math.cos(m_fAngle * 0.017453292519943295) 
		      * m_fDist * majorScale);
      rect.y -= (int)(Math.sin(m_fAngle * 0.017453292519943295) 
		      * m_fDist * majorScale);
    }
    return rect;
  }


    
  /**
  * Calc the position for the top-most position only
  *
  * @return a rect specifying where to position the text.
  */
  protected Rectangle calcPositionAbove()
  {
    Rectangle rect;
    
    rect = calcPositionCenterTop();
    
    double baseYVal = 0.0;
    if (m_bBaseLine) {
      baseYVal = m_fBaseLineVal;
    }

    if (m_bHoriz) {
      // A value equal to the baseline counts as positive and takes the ascending side.
      if (m_bIsAxisAscending && m_fDataValue >= baseYVal) {
	// The extra 3 virtual units (1 on the other side) keep a gap between the bar end and the
	// label.
	rect.x += m_dimLabel.width / 2 
          + m_Perspective.getVC().destToVirtWidth(3);
      }
      else {	
	rect.x -= m_dimLabel.width / 2 
          + m_Perspective.getVC().destToVirtWidth(1);
      }
    }
    else {
      
      if (m_bIsAxisAscending && m_fDataValue >= baseYVal) {
	rect.y += m_dimLabel.height / 2;
      }
      else {
	rect.y -= m_dimLabel.height / 2;
      }
    }
    return rect;
  }
  
  
  /**
  * Calc the position for Bubble.
  *
  * @return a rect specifying where to position the text.
  */
  protected Rectangle calcPositionBubble()
  {
    Rectangle rect;
    
    rect = calcPositionCenterTop();
    
    double baseYVal = 0.0;
    if (m_bBaseLine) {
      baseYVal = m_fBaseLineVal;
    }

    // Vertical bubbles keep the centered rect; only horizontal ones get the half-size diagonal
    // shift.
    if (m_bHoriz) {
      
      if (m_bIsAxisAscending) {
        rect.x += m_dimLabel.width / 2;
      }
      else {	
        rect.x -= m_dimLabel.width / 2 ;
      }

      if (m_bIsAxisAscending) {
        rect.y += m_dimLabel.height / 2;
      }
      else {	
        rect.y -= m_dimLabel.height / 2;
      }
      
    }

    return rect;
  }


  /**
  * Calc the position for the bottom-most position only
  *
  * @return a rect specifying where to position the text.
  */
  protected Rectangle calcPositionBelow()
  {
    Rectangle rect;
    
    rect = calcPositionCenterTop();
    
    double baseYVal = 0.0;
    if (m_bBaseLine) {
      baseYVal = m_fBaseLineVal;
    }

    if (m_bHoriz) {
      if (m_bIsAxisAscending) {
        rect.x -= m_dimLabel.width / 2;  // subtracting bias.
      }
      else {
        rect.x += m_dimLabel.width / 2;
      }
      
      // For values below the baseline the label is moved a full width back across the bar end.
      if (m_fDataValue < baseYVal) {
        rect.x += m_dimLabel.width;
      }
    }
    else {
      // Unlike calcPositionAbove, a value equal to the baseline takes the else branch here.
      if (m_bIsAxisAscending && m_fDataValue > baseYVal) {
        rect.y -= m_dimLabel.height / 2;
      }
      else {
        rect.y += m_dimLabel.height / 2;
      }
    }
    return rect;
  }
  
  /**
  * Calc the position for Center.
  *
  * @return a rect specifying where to position the text.
  */
  protected Rectangle calcPositionCenter()
  {
    Rectangle rect;
    int nBaseCoord = m_nBaseCoord;
    int nTopCoord;

    rect = calcPositionCenterTop();

    if (m_bBaseLine) {
      nBaseCoord = m_baseLineYCoord;
    }

    if ( m_bHoriz ) {
      switch (m_nGraphType) {
	case 25: 
	case 27: 
	case 29: 
	case 37: 
	{
          // A zero m_fStackedCumVal makes fTmp infinite or NaN, and the int cast then gives an
          // extreme or zero offset.
          double fTmp = m_fDataValue / m_fStackedCumVal;
          // nTopCoord is the start of this segment: the top minus this value's share of the full
          // stack length.
          nTopCoord = m_ptCenterTop.x - (int)(fTmp * (m_ptCenterTop.x - m_nBaseCoord));
	  rect.x = nTopCoord + (m_ptCenterTop.x - nTopCoord)/2;
	  rect.x -= m_dimLabel.width / 2;	// subtract the bias.
	}
	break;

	case 30: 
	{	  
	  // check for a previous coord, use the base if not valid.
	  if (m_bPrevCoordValid) {
	    // Centers the label between this bar end and the previous one, or the base when there is
	    // none.
	    rect.x = Math.min(m_ptCenterTop.x, m_nPrevCoord) + (Math.abs(m_ptCenterTop.x - m_nPrevCoord) - m_dimLabel.width)/ 2;
	  }
	  else {
	    rect.x = Math.min(m_ptCenterTop.x, m_nBaseCoord) + (Math.abs(m_ptCenterTop.x - m_nBaseCoord) - m_dimLabel.width)/ 2;
	  }
	}
	break;

	default: 
	  // Centers the label in the span between the bar end and the base, whichever side is smaller;
	  // a label wider than the span gets a negative half-difference and spills equally.
	  rect.x = Math.min(m_ptCenterTop.x, nBaseCoord) + (Math.abs(m_ptCenterTop.x - nBaseCoord) - m_dimLabel.width)/ 2;
	break;
      }
    }
    else {
      switch (m_nGraphType) {
	case 18:
	case 20:
	case 22:
	case 32: 
	{
          double fTmp = m_fDataValue / m_fStackedCumVal;
          nTopCoord = m_ptCenterTop.y - (int)(fTmp * (m_ptCenterTop.y - m_nBaseCoord));
	  rect.y = nTopCoord + (m_ptCenterTop.y - nTopCoord)/2;
	  rect.y -= m_dimLabel.height / 2;	// subtract the bias.
	}
	break;

	case 23: 
	  if (m_bPrevCoordValid) {
	    rect.y = Math.min(m_ptCenterTop.y, m_nPrevCoord) + (Math.abs(m_ptCenterTop.y - m_nPrevCoord) - m_dimLabel.height)/ 2;
	  }
	  // don't have a previous coord, use the base
	  else {
	    rect.y = Math.min(m_ptCenterTop.y, m_nBaseCoord) + (Math.abs(m_ptCenterTop.y - m_nBaseCoord) - m_dimLabel.height)/ 2;
	  }
	break;

	default: 
	  rect.y = Math.min(m_ptCenterTop.y, nBaseCoord) + (Math.abs(m_ptCenterTop.y - nBaseCoord) - m_dimLabel.height) / 2;
	break;

      }
    }
    return rect;
  }
  
  /**
  * Calc the position for Base.
  *
  * @return a rect specifying where to position the text.
  */
  protected Rectangle calcPositionBase()
  {
    Rectangle rect;
    double baseYVal = 0.0;
    // Only the default cases use the properties baseline; stacked cases still measure from
    // m_nBaseCoord.
    int baseCoord = m_nBaseCoord;

    if (m_bBaseLine) {
      baseYVal = m_fBaseLineVal;
      baseCoord = m_baseLineYCoord;
    }

    rect = calcPositionCenterTop();
    
    if (m_bHoriz) {
      switch (m_nGraphType) {
	case 25:
	case 27:
	case 29:
	case 37: 
	{
          double fTmp = m_fDataValue / m_fStackedCumVal;
          rect.x = m_ptCenterTop.x - (int)(fTmp * (m_ptCenterTop.x - m_nBaseCoord));
	}
	break;
	case 30: 
	{
	  if (m_bPrevCoordValid) {
	    rect.x = Math.min(m_ptCenterTop.x, m_nPrevCoord);
	  }
	  // don't have a previous coord, use the base
	  else {
	    rect.x = Math.min(m_ptCenterTop.x, m_nBaseCoord);
	  }
	}
	break;
	default:
	  rect.x = baseCoord;
	break;
      }
      // A label below the baseline is moved back by its own size so it sits on the bar side of the
      // base.
      if (m_fDataValue < baseYVal) {
	rect.x -= m_dimLabel.width;
      }
    }
    else {
      switch (m_nGraphType) {
	case 18:
	case 20:
	case 22:
	case 32: 
	{
          double fTmp = m_fDataValue / m_fStackedCumVal;
          rect.y = m_ptCenterTop.y - (int)(fTmp * (m_ptCenterTop.y - m_nBaseCoord));
	}
	break;
	case 23: 
	{
	  if (m_bPrevCoordValid) {
	    rect.y = Math.min(m_ptCenterTop.y, m_nPrevCoord);
	  }
	  // don't have a previous coord, use the base
	  else {
	    rect.y = Math.min(m_ptCenterTop.y, m_nBaseCoord);
	  }
	}
	break;
	default:
	  rect.y = baseCoord;
	break;
      }
      if (m_fDataValue < baseYVal) {
	rect.y -= m_dimLabel.height;
      }
    }
    return rect;
  }

  /** 
   * Method to restrict the position of the text.
   *
   * @return int specifying the restricted position
   */
  protected int restrictPosition() 
  {
    // Returns a position code; center and base are folded back to 1 for the listed graph types and
    // combos, and types 89 to 92 always get 6.
    int nPosition = m_nDataTextPosition;

    switch (m_nGraphType) {
      case 31:
      case 33:
      case 34:
      case 35:
      case 36:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 61:
      case 62:
      case 63:
      case 64:

	// Center and base positions fall back to the default one here
	if ( (nPosition == 4) || (nPosition == 5) )
	  nPosition = 1;
	break;

      case 89:
      case 90:
      case 91:
      case 92:
	nPosition = 6;
	break;
	
      default:
	break;
	
    }

    // the check uses the originally requested position
    if (m_bIsCombo && (m_nDataTextPosition == 4 
			|| m_nDataTextPosition == 5))
    {
      nPosition = 1;
    }

    return nPosition;
  }
}
