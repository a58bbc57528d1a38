package oracle.dss.graph.pfj.math;

/** Perform floating-point comparisons within a tolerance */
public final class FP
{
  // Static members

  /**
   *  tolerance for floating point equality 
   */
  public static final double TOLERANCE = Math.exp (-24.0);

  /** compare floating point numbers (a == b) + TOLERANCE */
  public static boolean equal(double a, double b)   { return Math.abs (a - b) <= TOLERANCE; }
  
  /** compare floating point number to zero (x != 0) + TOLERANCE */
  public static boolean nonzero(double x)           { return !equal(x, 0.0); }
  
  /** compare floating point numbers (a > b) - TOLERANCE */
  public static boolean greaterThan(double a, double b) { return (a - b) >  TOLERANCE; }
  
  /** compare floating point numbers (a < b) - TOLERANCE */
  public static boolean lessThan(double a, double b) { return (a - b) < -TOLERANCE; }
  
  /** returns true if low < value < high */
  public static boolean between(double value, double low, double high) {
    // Both ends are exclusive, and a value within TOLERANCE of either end counts as outside. For
    // example, between(0.0, 0.0, 1.0) is false.
    return greaterThan(value, low) && lessThan(value, high);
  }
  
  /** Computes sqrt(a^2 + b^2) without destructive underflow or overflow */
  public static double pythag(double a, double b) {
	// The routine divides the smaller magnitude by the larger one, so the squared ratio is at most
	// 1 and cannot overflow. For example, with a=3 and b=4: temp=0.75, and 4*sqrt(1.5625) = 5.
	double absa = Math.abs (a), absb = Math.abs (b);
	if (absa > absb) {
	  double temp = absb/absa;
	  return absa*Math.sqrt(1.0+temp*temp);	
	} else {
	  // When both inputs are 0, it returns 0 and avoids the 0/0 division.
	  if (absb != 0) {
	    double temp = absa/absb;
	    return absb*Math.sqrt(1.0+temp*temp);
	  } else return 0.0;
	}
  }
  
  /** rounds half up */
  public static int round (double d) {
    // Halves always round toward positive infinity: 2.5 gives 3, and -2.5 gives floor(-2.0) = -2.
    return (int) Math.floor (d + 0.5);
  }
  
  /** 
   * Rounds the value by adding (or subtracting, for negatives) a half unit in
   * the given digit position, based on the decimal text of the value.
   */
  public static double sigDigits (double inputnum, int digits)
	{
	  double fraction;
	  double value = inputnum ;
	  String wholefractcompare ;
	  // The work is done on the decimal text, so the result depends on Double.toString formatting,
	  // which may include an exponent.
	  wholefractcompare = Double.toString(value);
	  double significantDigits;
	  int minimum_number_digits;
	  boolean whole_and_fraction = false ;
	  boolean negative  = false ;
		
	  if (digits < 0) 
			 digits = 0;
	
	  minimum_number_digits = digits;
	
	  if( (wholefractcompare.indexOf(".")) != -1)
		  whole_and_fraction = true;
		
	  if (value < 0 )
		  negative = true ;
		
	  // The decimal point and the minus sign each take a character position, so the cut index
	  // moves right to skip them.
	  if (whole_and_fraction)
		  minimum_number_digits++;
	
	  if (negative)
		  minimum_number_digits++;
	
	  String subString2 ;
	
	  // When the text is shorter than the cut index, the value is returned unchanged.
	  if (wholefractcompare.length() < minimum_number_digits)
			 return value;
	
	  // The characters after the cut are read as a fraction "0.xxx" to decide the rounding
	  // direction.
	  subString2 = wholefractcompare.substring(minimum_number_digits, wholefractcompare.length());
		
	  String subString ;
	
	  subString = "0.";
	  subString = new StringBuffer(String.valueOf(subString)).append(subString2).toString();
	
	  fraction = new Double(subString).doubleValue();
	  subString = "0.";
	
	  // This builds the half-unit "0.0...5", with digits-1 zeros before the 5. For example,
	  // digits=3 gives 0.005.
	  for (int i = 1; i < digits; i++)
			subString = new StringBuffer(String.valueOf(subString)).append("0").toString();
	
		
	  subString = new StringBuffer(String.valueOf(subString)).append("5").toString();

	  significantDigits = value;
		
	  int   whole_number;
	
	  if (  fraction > .5    )
	  {
		  if ( negative   ) 			
			   significantDigits = value - (new Double(subString)).doubleValue();
		  else 
			   significantDigits = value + (new Double(subString)).doubleValue();
	  }
	  else if (  equal (fraction, .5) )
	  {
		  subString2 =   wholefractcompare.substring(minimum_number_digits-1, minimum_number_digits);
		  if (subString2.equals("."))
			   subString2 = wholefractcompare.substring(minimum_number_digits-2, minimum_number_digits-1);
	
		  whole_number = (new Integer(subString2)).intValue();
	
		  if ((whole_number % 2) != 0)
		  {
			   if ( negative	)	
					significantDigits = value - (new Double(subString)).doubleValue();
			   else
					significantDigits = value + (new Double(subString)).doubleValue();
	
		  }
		  
	  }
	  return  (significantDigits);
  }


}
