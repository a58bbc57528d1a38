/*
 * Formats chart values as locale-aware strings, chosen by a type code. toString sends very large
 * general and numeric values, and pareto values, straight to Double.toString. Date types treat the
 * value as milliseconds since the epoch and use a DateFormat style. Every other type builds a
 * DecimalFormat from a percent, currency or plain instance, then sets fraction digits, grouping
 * and an optional K/M/B/T scale suffix. All of these use the Perspective's locale.
 */
package oracle.dss.graph.pfj;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TDGNumberFormat
{
  /**
   * Maximum fraction digits for FORMAT_GENERAL only.
   */
  private static final int DEFAULT_MAXNUMDECIMALS = 5;

  public static final int FORMAT_USE_PATTERN            = -1;
  public static final int FORMAT_GENERAL               = 0;
  public static final int FORMAT_INTEGER               = 1;
  public static final int FORMAT_PERCENT               = 2;
  public static final int FORMAT_PERCENT_1             = 3;
  public static final int FORMAT_PERCENT_2             = 4;
  public static final int FORMAT_CURRENCY_GENERAL      = 5;
  public static final int FORMAT_CURRENCY_INT          = 6;
  public static final int FORMAT_K                     = 7;
  public static final int FORMAT_CURRENCY_K            = 8;
  public static final int FORMAT_M                     = 9;
  public static final int FORMAT_CURRENCY_M            = 10;
  public static final int FORMAT_B                     = 11;
  public static final int FORMAT_CURRENCY_B            = 12;
  public static final int FORMAT_T                     = 13;
  public static final int FORMAT_CURRENCY_T            = 14;
  public static final int FORMAT_NUMERIC               = 15;
  public static final int FORMAT_NUMERIC_2             = 16;
  public static final int FORMAT_CURRENCY              = 17;
  public static final int FORMAT_DATE_SHORT            = 18;
  public static final int FORMAT_DATE_MEDIUM           = 19;
  public static final int FORMAT_DATE_LONG             = 20;
  public static final int FORMAT_DATE_FULL             = 21;
  public static final int FORMAT_PARETO_PERCENT        = 23;

  public static final int GENERAL                    = 0;
  public static final int CURRENCY                   = 1;
  public static final int PERCENT                    = 2;

  public static String toString(Perspective perspective, int type, double val, String pattern)
  {
    String r = null;

    // Beyond ±1e15 calcPrefix finds no suffix, so such values print in Double form, e.g. 2e15
    // gives "2.0E15".
    if(((type == FORMAT_GENERAL) || (type == FORMAT_NUMERIC) ||
        (type == FORMAT_NUMERIC_2)) && ((val > 1.E15) || (val < -1.E15)))
      return(Double.toString(val));
    else if(type == FORMAT_PARETO_PERCENT)
      return(Double.toString(val));
    switch(type)
    {
      case FORMAT_DATE_SHORT:
      case FORMAT_DATE_MEDIUM:
      case FORMAT_DATE_LONG:
      case FORMAT_DATE_FULL:
        r = dateFormatting(perspective, type, val);
        break;

      default:
        r = decimalFormatting(perspective, type, val, pattern);
        break;
    }


    return(r);
  }

  private static String dateFormatting(Perspective perspective, int type, double val)
  {
    // Fractional milliseconds are truncated toward zero.
    long lvalue = (new Double(val)).longValue();
    Date d      = new Date(lvalue);

    int d_style;

    switch(type)
    {
      case FORMAT_DATE_LONG:
        d_style = DateFormat.LONG;
        break;

      case FORMAT_DATE_FULL:
        d_style = DateFormat.FULL;
        break;

      case FORMAT_DATE_MEDIUM:
        d_style = DateFormat.MEDIUM;
        break;

      default:
        d_style = DateFormat.SHORT;
        break;
    }

    DateFormat cformat = DateFormat.getDateInstance(d_style, perspective.m_Locale);
    java.util.Locale locale = perspective.m_Locale;
    if(locale == null)
      locale=java.util.Locale.getDefault();

    String language    = locale.getLanguage();
    String country     = locale.getCountry();

    // For the Thai (Thailand) locale the formatter's calendar is replaced with a Gregorian one,
    // using the Perspective locale when it is set.
    if((language.compareTo("th") == 0) &&
       (country.compareTo("TH") == 0))
    {
      // Thai locale: format with a Gregorian calendar
      if (perspective.m_Locale != null)
        cformat.setCalendar(new GregorianCalendar(perspective.m_Locale));
      else
        cformat.setCalendar(new GregorianCalendar());

    }

    return(cformat.format(d));
  }

  private static String decimalFormatting(Perspective perspective, int type, double val, String pattern)
  {
    String r;
    DecimalFormat format;

    // A percent instance multiplies by 100: FORMAT_PERCENT falls to the zero-decimal branch below,
    // so 0.256 prints as "26%".
    if(isPercentFormat(type))
      format = (DecimalFormat)NumberFormat.getPercentInstance(perspective.m_Locale);
    else if(isCurrencyFormat(type))
      format = (DecimalFormat)NumberFormat.getCurrencyInstance(perspective.m_Locale);
    else
      format = (DecimalFormat)NumberFormat.getInstance(perspective.m_Locale);

    // The pattern is read with localized symbols, and all digit and suffix settings below are
    // skipped. Since -1 matches neither the percent nor the currency set, the base is the plain
    // number instance.
    if(type == FORMAT_USE_PATTERN)
      format.applyLocalizedPattern(pattern);
    else
    {
      if(type == FORMAT_PERCENT_1)
      {
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(1);
      }
      else if((type == FORMAT_PERCENT_2) || (type == FORMAT_CURRENCY_GENERAL) ||
              (type == FORMAT_NUMERIC_2))
      {
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
      }
      else if(type == FORMAT_GENERAL)
      {
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(DEFAULT_MAXNUMDECIMALS);
      }
      else if (type == FORMAT_CURRENCY)
      {
        // keep the currency format's own fraction digits
      }
      else
        format.setMaximumFractionDigits(0);

      if(type == FORMAT_INTEGER)
      {
        format.setGroupingUsed(false);
      }

      String abbrev = "";

      // These types pick the scale from the value's size: FORMAT_GENERAL with 2,500,000 becomes
      // 2.5 with suffix "M", printing "2.5M".
      if((type == FORMAT_GENERAL) || (type == FORMAT_CURRENCY_GENERAL) ||
          (type == FORMAT_CURRENCY_INT) || (type == FORMAT_NUMERIC) ||
          (type == FORMAT_NUMERIC_2))
      {
        abbrev = calcPrefix(val);
       }
      else if((type == FORMAT_K) || (type == FORMAT_CURRENCY_K))
        abbrev = "K";
      else if((type == FORMAT_M) || (type == FORMAT_CURRENCY_M))
        abbrev = "M";
      else if((type == FORMAT_B) || (type == FORMAT_CURRENCY_B))
        abbrev = "B";
      else if((type == FORMAT_T) || (type == FORMAT_CURRENCY_T))
        abbrev = "T";

      if(!abbrev.equals(""))
      {
        if(abbrev.equals("K"))
          val = val/1.e3;
        else if(abbrev.equals("M"))
          val = val/1.e6;
        else if(abbrev.equals("B"))
          val = val/1.e9;
        else if(abbrev.equals("T"))
          val = val/1.e12;
        // The letter goes before any existing suffix, so a currency or percent suffix still ends
        // the string.
        format.setPositiveSuffix(new StringBuffer(abbrev).append(format.getPositiveSuffix()).toString());
        format.setNegativeSuffix(new StringBuffer(abbrev).append(format.getNegativeSuffix()).toString());
      }
    }

    // For FORMAT_INTEGER, values in (-1, 1) are rounded half up first: 0.5 becomes 1, and -0.3
    // becomes 0, so "0" prints rather than "-0".
    if((val < 1.0) && (val > -1.0) && (type == FORMAT_INTEGER))
    {
      val = Math.floor(val+.5);
    }

    r = format.format(val);
    return(r);
  }

  /**
   * Magnitudes from 1e3 up to but not including 1e15 get K, M, B or T (e.g. -4500 gives "K");
   * anything outside that range gets no suffix.
   */
  private static String calcPrefix(double val)
  {
    String abbrev = "";

    if(((val >= 1.e12) && (val < 1.e15)) || ((val <= -1.e12) && (val > -1.e15)))
      abbrev = "T";
    else if(((val >= 1.e9) && (val < 1.e12)) || ((val <= -1.e9) && (val > -1.e12)))
      abbrev = "B";
    else if(((val >= 1.e6) && (val < 1.e9)) || ((val <= -1.e6) && (val > -1.e9)))
      abbrev = "M";
    else if(((val >= 1.e3) && (val < 1.e6)) || ((val <= -1.e3) && (val > -1.e6)))
      abbrev = "K";

    return(abbrev);
  }
  static boolean isPercentFormat(int type)
  {
    return((type == FORMAT_PERCENT) ||
          (type == FORMAT_PERCENT_1) || (type == FORMAT_PERCENT_2));
  }
  static boolean isCurrencyFormat(int type)
  {
    return((type == FORMAT_CURRENCY_GENERAL) || (type == FORMAT_CURRENCY) ||
                (type == FORMAT_CURRENCY_INT) || (type == FORMAT_CURRENCY_K) ||
                (type == FORMAT_CURRENCY_M) || (type == FORMAT_CURRENCY_B) ||
                (type == FORMAT_CURRENCY_T));
  }
}
