package oracle.dss.graph.pfj;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.math.FP;

/**
 * This class provides the functionality for histogram axis objects.
 * @see AxisObj
 * @invisible
 */

public class  AxisHistObj extends Axis2DObj
{ 
  
  /**
   * Standard constructor.
   * @param p a set of preallocated object to use during paint.
   * @param access Data access object for this axis
   * @param tempMajor Major axis template
   * @param minMax Min/max object for this axis
   * @param bGrid If this axis is parallel to the floor of the View
   * @param bZC If this axis needs to have depth axis components
   * @param direction The direction of this axis
   * @param axis The axis ID that this object will represent
   */
  public  AxisHistObj(Perspective p, Access access, AxisTemplate tempMajor, 
		      MinMaxObj minMax, boolean bGrid, boolean bZC,
		      int direction, int axis)
  {
    super(p, access, tempMajor, minMax, bGrid, bZC, direction, axis);
	// Kept so calcMinorGridLine can check the template's axis object ID.
	m_axisID = tempMajor;
  }
  
  protected void calcMinorGridLine(IdentObj r, double fIntersect, BlackBoxObj inout)
  {	
	    // Minor grid lines only inside the axis range and never on axis object 7
	    if(FP.between(fIntersect, (double)0, (double)1) && 
		   	(m_axisID.getAxisObjID() != 7))
	      super.calcMinorGridLine(r, fIntersect, inout);
	
  }

  /**
   * Empty on purpose: this axis does none of the inherited zero-line work.
   */
  protected void calcZeroLine()
  {
  }
  
 /**
   * Return the coordinate of the top of the given interval.	
   */	
public  int getHighIntervalCoord(int IntervalNo){
	// Pulls the top in by half the unused riser share. With start 0, stop 10 and riser width 80,
	// the offset is 10*(1-0.8)/2 = 1, so the top is 9. A width of 100 keeps the full interval, and
	// 0 collapses it to the midpoint. The int cast truncates.
	double fStop = getIntervalStop(IntervalNo);
	return (int)getValueCoord(
	fStop -
	(fStop - getIntervalStart(IntervalNo)) * (1 - m_Perspective.getRiserWidth() / 100.) / 2);
}

/*
 * Return bottom of interval
 */
public  int getLowIntervalCoord(int IntervalNo){
	// Mirror of getHighIntervalCoord. The same example gives 0+1 = 1, so the riser spans 1..9
	// centered in the interval.
	double fStop = getIntervalStop(IntervalNo);
	double fStart = getIntervalStart(IntervalNo);
	return (int)getValueCoord(
	  fStart + (fStop - fStart) * (1 - m_Perspective.getRiserWidth() / 100.)/2);
}


  AxisTemplate m_axisID;

}
