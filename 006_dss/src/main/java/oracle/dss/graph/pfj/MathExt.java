package oracle.dss.graph.pfj;

import java.awt.Point;

import oracle.dss.graph.pfj.math.FP;

/**
 * This static class extends the Math class via static methods.
 */
public final class MathExt
{
    public static final double TWO_PI       = 2*Math.PI;
    public static final double HALF_PI      = Math.PI/2;
    public static final double DEG_PER_RAD  = 360/TWO_PI;
    public static final double RAD_PER_DEG  = TWO_PI/360;

    /**
     * This method will round the given val to the given number of significant digits.
     */
  public static double sigdigits(double val, int digits){
    int index = digits;

    // This works on Double.toString, so it counts characters, not true significant digits;
    // exponent notation is not handled.
    String s = Double.toString(val);
    String s3;
    double val2; 
    double fval = val;

    boolean point = false;
    boolean negNum = false;
    if(s.indexOf(".") != -1) point = true;
    if(val < 0)
	  negNum = true;

	// The index is shifted past a leading minus sign, and past the decimal point when it lies
	// among the kept characters, to reach the first dropped character.
	if(negNum) index++;
	if(point && s.indexOf(".") < index) index++;

	// not enough digits to round, or exponent notation
	if(s.length() < index || s.indexOf("E") != -1)
		return val;

	boolean adjust = false;
    s3 = s.substring(index, s.length()).replace(".", "");
	s3 = "0." + s3;
	val2 = new Double(s3).doubleValue();

	if(val2 > 0.5)
		adjust = true;

	else if(FP.equal(val2, 0.5))
	{
	    // index2 points at the last kept character, a digit: the '.' is never the last one kept.
	    int index2 = index-1;
		s3 = s.substring(index2,index2+1);
	    int mod = new Integer(s3).intValue() % 2;	// check odd or even
		if(mod != 0)									// if odd, adjust	(0=even)
		{
			adjust = true;
		}
	}

	int pointIndex = s.indexOf(".");
	boolean pointKept = point && pointIndex < index;
	String kept = s.substring(0, index);
	for(int i=index;point && i<pointIndex;i++)
		kept = kept + "0";
	fval = new Double(kept).doubleValue();
	double step = Math.pow(10, pointIndex - index + (pointKept ? 1 : 0));

	if(adjust){
		if(negNum)			// change to negative
			fval = fval - step;
		else
			fval = fval + step;
	}

	return fval;
  }

    /**
    * Given an angle in degrees, a radius and an offset, answers the Cartesian (x,y) representation.
    * Note that this assumes:
    * <ul>
    * <li> angle 0 is the 3 o'clock position,
    * <li> the result is truncated to integer coordinates.
    * </ul>
    */
    public static Point polToCart (double angleDeg, double radius, Point offset)
    {
        Point result = new Point(0,0);
        double rawX = (radius*Math.cos(angleDeg*RAD_PER_DEG));
        double rawY = (radius*Math.sin(angleDeg*RAD_PER_DEG));
        // The cast truncates toward zero, so negative coordinates round up toward the offset.
        result.x = offset.x + (int)rawX;                            // truncate
        result.y = offset.y + (int)rawY;
        return result;
    }

    public static int findQuadrantAngle(double angleDeg)
    {
        // Negative angles are not normalised and return 1.
        while (angleDeg >= 360)
            angleDeg = angleDeg - 360; 
        if (angleDeg < 90) return 1;
        else if (angleDeg < 180) return 2;
        else if (angleDeg < 270) return 3;
        return 4;
    }

    public static double getIntercept(double p1X, double p1Y, double p2X, double p2Y, double axisValue)
    {
        double intercept = 0;
        // If p1Y equals p2Y, the ratio is infinite or NaN.
        double ratio = (axisValue-p1Y)/(p2Y-p1Y);
        // linear interpolation of X at the given Y value
        intercept = p1X + ratio * (p2X - p1X);   
        return intercept;
    }
}
