package oracle.dss.dataView.gui;

/**
 * Describe paper sizes.
 * <br><br>
 *  Use the PaperSize class to configure your PageFormat
 *  object for java.awt.print.
 * <br><br>
 *  Here's an example.
 * <br>
 *   PaperSize papersizeA4 = PaperSize.A4;
 *   PageFormat pf = new PageFormat();
 *   pf.setOrientation(PageFormat.PORTRAIT);
 *   Paper paper = new Paper();
 *   paper.setSize(papersizeA4.getWidth(PaperSize.UNITS_POINTS),
 *                 papersizeA4.getHeight(PaperSize.UNITS_POINTS));
 *   pf.setPaper(paper);
 */
public final class PaperSize
{
  // Private variables for Paper Size
  private float width;
  /**
   * Width and height are stored in centimeters; the constructor always sets units to UNITS_CM and
   * nothing changes it afterwards.
   */
  private float height;
  private int                 sizeID;
  private int                 units;

  // Miscellaneous constants
  private static final float _POINTS_TO_INCHES = (float) 1.0/(float) 72.0;
  private static final float _POINTS_TO_CENTIMETERS = (float)2.54/(float)72.0;
  private static final float _INCHES_TO_POINTS = (float) 72.0;
  private static final float _INCHES_TO_CENTIMETERS = (float) 2.54;
  private static final float _CENTIMETERS_TO_INCHES = (float) 1.0/(float) 2.54;
  private static final float _CENTIMETERS_TO_POINTS = (float)72.0/(float)2.54;

  /**
   * Units of centimeters.
   */
  public final static int UNITS_CM = 0;

  /**
   * Units of inches.
   */
  public final static int UNITS_INCH = 1;

  /**
   * Units of printer points.
   */
  public final static int UNITS_POINTS = 2;

  ///////////////////////////////////////////////////////////////////////////
  // Printable Page Sizes
  ///////////////////////////////////////////////////////////////////////////

  /**
   *  Letter paper - 8.5 x 11 inches
   *
   */
  public final static int LETTER_ID = 10;
  /**
   * Sizes are given in centimeters rounded to one decimal place, so converting back to inches can
   * differ slightly from the nominal inch size.
   */
  public final static PaperSize LETTER = new PaperSize(21.6f, 27.9f, LETTER_ID);

  /**
   *  Legal paper - 8.5 x 14 inches
   *
   */
  public final static int LEGAL_ID = 11;
  public final static PaperSize LEGAL = new PaperSize(21.6f, 35.6f, LEGAL_ID);

  /**
   *  Tabloid paper - 11 x 17 inches
   *
   */
  public final static int TABLOID_ID = 12;
  public final static PaperSize TABLOID = new PaperSize(27.9f, 43.2f, TABLOID_ID);

  /**
   *  Executive paper - 7.5 x 10 inches
   *
   */
  public final static int EXECUTIVE_ID = 13;
  public final static PaperSize EXECUTIVE = new PaperSize(19.0f, 25.4f, EXECUTIVE_ID);

  /**
   *  Broadsheet paper - 11 x 22 inches
   *
   */
  public final static int BROADSHEET_ID = 14;
  public final static PaperSize BROADSHEET = new PaperSize(27.9f, 55.8f, BROADSHEET_ID);

  ///////////////////////////////////////////////////////////////////////////
  // ISO A Sizes
  ///////////////////////////////////////////////////////////////////////////

  /**
   *  A1 ISO paper - 23.4 x 33.1  inches
   *
   */
  public final static int A1_ID = 15;
  public final static PaperSize A1 = new PaperSize(59.4f, 84.1f, A1_ID);

  /**
   *  A2 ISO paper - 16.5 x 23.4 inches
   *
   */
  public final static int A2_ID = 16;
  public final static PaperSize A2 = new PaperSize(42.0f, 59.4f, A2_ID);

  /**
   *  A3 ISO paper - 11.7 x 16.5 inches
   *
   */
  public final static int A3_ID = 17;
  public final static PaperSize A3 = new PaperSize(29.7f, 42.0f, A3_ID);

  /**
   *  A4 ISO paper - 8.3 x 11.7 inches
   *
   */
  public final static int A4_ID = 18;
  public final static PaperSize A4 = new PaperSize(21.0f, 29.7f, A4_ID);

  /**
   *  A5 ISO paper - 5.8 x 8.3 inches
   *
   */
  public final static int A5_ID = 19;
  public final static PaperSize A5 = new PaperSize(14.8f, 21.0f, A5_ID);

  /**
   *  A6 ISO paper - 4.1 x 5.8 inches
   *
   */
  public final static int A6_ID = 20;
  public final static PaperSize A6 = new PaperSize(10.5f, 14.8f, A6_ID);

  ///////////////////////////////////////////////////////////////////////////
  // ISO B Sizes
  ///////////////////////////////////////////////////////////////////////////

  /**
   *  B3 ISO paper - 13.9 x 19.7 inches
   *
   */
  public final static int B3_ID = 21;
  public final static PaperSize B3 = new PaperSize(35.3f, 50f, B3_ID);

  /**
   *  B4 ISO paper - 9.8 x 13.9 inches
   *
   */
  public final static int B4_ID = 22;
  public final static PaperSize B4 = new PaperSize(25f, 35.3f, B4_ID);

  /**
   *  B5 ISO paper - 6.9 x 9.8 inches
   *
   */
  public final static int B5_ID = 23;
  public final static PaperSize B5 = new PaperSize(17.6f, 25f, B5_ID);

  /**
   *  B6 ISO paper - 4.9 x 6.9 inches
   *
   */
  public final static int B6_ID = 24;
  public final static PaperSize B6 = new PaperSize(12.5f, 17.6f, B6_ID);

  ///////////////////////////////////////////////////////////////////////////
  // ISO C Sizes
  ///////////////////////////////////////////////////////////////////////////

  /**
   *  C1 ISO paper - 25.5 x 36.1 inches
   *
   */
  public final static int C1_ID = 25;
  public final static PaperSize C1 = new PaperSize(64.8f, 91.7f, C1_ID);

  /**
   *  C2 ISO paper - 18 x 25.5 inches
   *
   */
  public final static int C2_ID = 26;
  public final static PaperSize C2 = new PaperSize(45.8f, 64.8f, C2_ID);

  /**
   *  C3 ISO paper - 12.8 x 18 inches
   *
   */
  public final static int C3_ID = 27;
  public final static PaperSize C3 = new PaperSize(32.4f, 45.8f, C3_ID);

  /**
   *  C4 ISO paper - 9 x 12.8 inches
   *
   */
  public final static int C4_ID = 28;
  public final static PaperSize C4 = new PaperSize(22.9f, 32.4f, C4_ID);

  /**
   *  C5 ISO paper - 6.4 x 9 inches
   *
   */
  public final static int C5_ID = 29;
  public final static PaperSize C5 = new PaperSize(16.2f, 22.9f, C5_ID);

  /**
   *  C6 ISO paper - 4.5 x 6.4 inches
   *
   */
  public final static int C6_ID = 30;
  public final static PaperSize C6 = new PaperSize(11.4f, 16.2f, C6_ID);


  /**
   *  PaperSize class constructor
   *
   * @param width  width in centimeters
   * @param height height in centimeters
   * @param sizeID int representing the sizeID
   *
   */
  private PaperSize(float width, float height, int sizeID)
  {
    this.width       = width;
    this.height      = height;
    this.sizeID      = sizeID;
    this.units       = UNITS_CM;
  }


  /**
   *  Convert from a size ID to a PaperSize
   *
   * @param sizeID int representing the PaperSize
   * @return PaperSize value, LETTER if the ID is unknown
   *
   */
  public static PaperSize parse(int sizeID)
  {
      // An ID that matches no constant, including zero or a negative value, falls through to
      // LETTER.
      if (sizeID == LETTER_ID)      return LETTER;
      if (sizeID == LEGAL_ID)       return LEGAL;
      if (sizeID == BROADSHEET_ID)  return BROADSHEET;
      if (sizeID == EXECUTIVE_ID)   return EXECUTIVE;
      if (sizeID == TABLOID_ID)     return TABLOID;
      if (sizeID == A1_ID)          return A1;
      if (sizeID == A2_ID)          return A2;
      if (sizeID == A3_ID)          return A3;
      if (sizeID == A4_ID)          return A4;
      if (sizeID == A5_ID)          return A5;
      if (sizeID == A6_ID)          return A6;
      if (sizeID == B3_ID)          return B3;
      if (sizeID == B4_ID)          return B4;
      if (sizeID == B5_ID)          return B5;
      if (sizeID == B6_ID)          return B6;
      if (sizeID == C1_ID)          return C1;
      if (sizeID == C2_ID)          return C2;
      if (sizeID == C3_ID)          return C3;
      if (sizeID == C4_ID)          return C4;
      if (sizeID == C5_ID)          return C5;
      if (sizeID == C6_ID)          return C6;
      return LETTER;
  }

  /**
   *  Convert from a width and height in points to a PaperSize
   *
   * @param width  width in points
   * @param height height in points
   * @return PaperSize value, LETTER if no size matches
   *
   */
  public static PaperSize parse(float width, float height)
  {
    // default to LETTER
    PaperSize ps = LETTER;

    // Adjust the calculated size so that it agrees better with the printer size.
    float w = convertValues(width, UNITS_POINTS, UNITS_INCH, 1);
    // Both values are rounded to one decimal inch before the exact float comparisons below. For
    // example, A4 at 595.28 points gives 8.27 inches, which rounds to 8.3 and matches A4.
    float h = convertValues(height, UNITS_POINTS, UNITS_INCH, 1);

    // Float literals are compared with ==, so a match needs the rounded result to equal the float
    // nearest to that literal. Widths that match no branch keep LETTER.
    if      (w == 4.1f) ps = A6;
    else if (w == 4.5f) ps = C6;
    else if (w == 4.9f) ps = B6;
    else if (w == 5.8f) ps = A5;
    else if (w == 6.4f) ps = C5;
    else if (w == 6.9f) ps = B5;
    else if (w == 7.5f) ps = EXECUTIVE;
    else if (w == 8.3f) ps = A4;
    else if (w == 8.5f)
    {
      // For 8.5 inch widths the height decides the size; any height other than 11 or 14 keeps the
      // LETTER default.
      if      (h == 11f)  ps = LETTER;
      else if (h == 14f)  ps = LEGAL;
    }
    else if (w == 9.0f) ps = C4;
    else if (w == 9.8f) ps = B4;
    else if (w == 11f)
    {
      // For 11 inch widths, a height other than 17 or 22 also keeps the LETTER default, even for
      // A3's height.
      if      (h == 17f)  ps = TABLOID;
      else if (h == 22f)  ps = BROADSHEET;
    }
    else if (w == 11.7f) ps = A3;
    else if (w == 12.8f) ps = C3;
    else if (w == 13.9f) ps = B3;
    else if (w == 16.5f) ps = A2;
    else if (w == 18.0f) ps = C2;
    else if (w == 23.4f) ps = A1;
    else if (w == 25.5f) ps = C1;
    // Only the width is checked for ISO sizes, so a landscape page whose width is an ISO long edge
    // is reported as the size having that short edge.
    return ps;
  }


  /**
   * Get the paper width in the passed units.
   *
   * @param units      Values of UNITS_CM (centimeters),
   *                      UNITS_INCH (inches),
   *                      UNITS_POINTS (printer points).
   * @return float width specified in the passed units.
   *
   */
  public float getWidth(int units)
  {
    // The result is rounded to two decimal places, so A4 width in points is 595.28 and not the
    // exact product.
    return convertValues(width, this.units, units, 2);
  }

  /**
   * Get the paper height in the passed units.
   * @param units      Values of UNITS_CM (centimeters),
   *                      UNITS_INCH (inches),
   *                      UNITS_POINTS (printer points).
   * @return float height specified in the passed units.
   *
   */
  public float getHeight(int units)
  {
    return convertValues(height, this.units, units, 2);
  }



  ///////////////////////////////////////////////////////////////////////////
  // Unit conversion Methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Convert a value given in the passed units to inches.
   */
  public static float getInches(float value, int toUnits)
  {
    // Despite the name, toUnits is the unit of the incoming value. An unrecognised unit returns
    // the value unchanged.
    if      (toUnits == UNITS_CM)     return value * _CENTIMETERS_TO_INCHES;
    else if (toUnits == UNITS_INCH)   return value;
    else if (toUnits == UNITS_POINTS) return value * _POINTS_TO_INCHES;
    return value;
  }

  /**
   * Get the pixels, in points
   * @param value      amount to convert to points.
   * @param toUnits    units of the value: UNITS_CM (cm),
   *                       UNITS_INCH (inches),
   *                       UNITS_POINTS (baseunit).
   *
   */
  public static float getPixels(float value, int toUnits)
  {
    // This converts to points; the value is not in device pixels. An unknown source unit returns
    // the value unchanged.
    if      (toUnits == UNITS_CM)     return value * _CENTIMETERS_TO_POINTS;
    else if (toUnits == UNITS_INCH)   return value * _INCHES_TO_POINTS;
    else if (toUnits == UNITS_POINTS) return value;
    return value;
  }

  /**
   * Convert a value given in the passed units to centimeters.
   */
  public static float getCentimeters(float value, int toUnits)
  {
    // An unknown source unit returns the value unchanged.
    if (toUnits == UNITS_CM)          return value;
    else if (toUnits == UNITS_INCH)   return value * _INCHES_TO_CENTIMETERS;
    else if (toUnits == UNITS_POINTS) return value * _POINTS_TO_CENTIMETERS;
    return value;
  }


  /**
   * Convert a value between units and round it to the given decimal places.
   */
  public  static float convertValues(float value,
                             int fromUnits,
                             int toUnits,
                             int decimalPlaces)
  {
    // If toUnits is not a known unit, newval stays 0 and the method returns 0.
    float newval = 0;

    if (toUnits == UNITS_CM)
      newval = getCentimeters(value, fromUnits);

    else if (toUnits == UNITS_INCH)
      newval = getInches(value, fromUnits);

    else if (toUnits == UNITS_POINTS)
      newval = getPixels(value, fromUnits);

    // round off the value
    newval = round(newval,decimalPlaces);

    // return the new converted value
    return newval;
  }


  /**
   * Round a value to the given number of decimal places.
   */
  public static float round(float  value,
                            int decimalPlaces)
  {
    // value to return
    float returnvalue = value;

    // if decimalplaces < 0 then return the origial value
    if (decimalPlaces >= 0)
    {
      // The multiplier is 10 to the power decimalPlaces, so 2 gives 100 and 595.2756 becomes
      // 59528/100 = 595.28. A negative decimalPlaces skips rounding.
      float  multipliedBy = 1;

      // find what the value needs to be multiplied by
      for (int i=0; i<decimalPlaces; i++)
        multipliedBy = multipliedBy * 10;

      // Math.round on a float returns an int, so the product must stay within int range. Large
      // values or many decimal places saturate and give a wrong result.
      returnvalue = Math.round(returnvalue*multipliedBy) / multipliedBy;
    }

    return returnvalue;
  }

}
