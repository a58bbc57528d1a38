/*
 * Keeps a view's number and date settings as entries of the inherited property bag, one key per
 * name in ATTRIBUTES, and turns values into text with them. Typed getters and setters wrap
 * getProperty and setProperty, so a setter also marks its key used and an unset key yields
 * getDefault's value. format sends a Number to DoubleToString, which builds a fresh DecimalFormat
 * from the current settings on every call, and a Date to DateToString, which picks the first date
 * format that is set. Nothing is cached, so a change of a setting or of the locale applies to the
 * next call.
 */
package oracle.dss.util.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.dss.util.format.dateFormat.BadOracleDateFormatException;
import oracle.dss.util.format.dateFormat.OracleDateFormat;

/**
 * Number and date format settings of a view, and the formatting of values with them: decimal
 * digits, separators, scaling (factor 1 to 5 divides by 10^3 to 10^15 and appends the scale
 * symbol), number type (0 number, 1 currency, 2 percent), the positive currency form (0 "$1",
 * 1 "1$", 2 "$ 1", 3 "1 $"), the negative forms (0 "-1", 1 "(1)", 2 "1-"), a DecimalFormat
 * pattern that replaces them all, and a java or database-style date format.
 */
public class BaseViewFormat extends BasePropertyBag
{
  /**
   * Values of the numberType setting; DoubleToString checks PERCENT and CURRENCY and treats any
   * other value as a plain number.
   */
  public static final int NUMBER = 0, CURRENCY = 1, PERCENT = 2;

  /**
   * The position of a name is its attribute id in idOf, differences and resetToDefault, so a name
   * added at the end keeps the other ids while a reordering changes them.
   */
  public static final String[] ATTRIBUTES = {
    "numberType", "decimalDigit", "thousandSeparator", "decimalSeparator", "scaleFactor",
    "scaleDownThousands", "scaleDownMillions", "scaleDownBillions", "scaleDownTrillions",
    "scaleDownQuadrillions", "currencySymbol", "posCurFmt", "negCurFmt", "posNumFmt",
    "negNumFmt", "percent", "leadingZero", "numberFormatType", "numberFormatString",
    "oracleDateFormat", "javaDateFormat"
  };

  /**
   * Indexed by scale factor: entry n names the setting whose symbol is appended after dividing by
   * 1000^n; entry 0 is null because factor 0 means no scaling.
   */
  private static final String[] SCALE = {null, "scaleDownThousands", "scaleDownMillions",
      "scaleDownBillions", "scaleDownTrillions", "scaleDownQuadrillions"};

  /**
   * Null until setLocale is given a locale; getLocale then falls back to the JVM default locale as
   * it is at each call.
   */
  private Locale m_locale;

  protected String[] getAttributeNames()
  {
    return ATTRIBUTES;
  }

  /**
   * Separators are stored as the Integer code of their character, as the separator setters store
   * them and as encode writes an "i:" value. numberFormatString and both date formats have no
   * default, so they stay null until set, which DoubleToString and DateToString read as not set.
   */
  protected Object getDefault(String a)
  {
    if (a.equals("numberType")) return new Integer(0);
    if (a.equals("decimalDigit")) return new Integer(2);
    if (a.equals("thousandSeparator")) return new Integer(',');
    if (a.equals("decimalSeparator")) return new Integer('.');
    if (a.equals("scaleFactor")) return new Integer(0);
    if (a.equals("scaleDownThousands")) return "K";
    if (a.equals("scaleDownMillions")) return "M";
    if (a.equals("scaleDownBillions")) return "B";
    if (a.equals("scaleDownTrillions")) return "T";
    if (a.equals("scaleDownQuadrillions")) return "Q";
    if (a.equals("currencySymbol")) return "$";
    if (a.equals("posCurFmt")) return new Integer(0);
    if (a.equals("negCurFmt")) return new Integer(0);
    if (a.equals("posNumFmt")) return new Integer(0);
    if (a.equals("negNumFmt")) return new Integer(0);
    if (a.equals("percent")) return Boolean.valueOf(false);
    if (a.equals("leadingZero")) return Boolean.valueOf(true);
    if (a.equals("numberFormatType")) return new Integer(0);
    return null;
  }

  /**
   * The getter goes through getProperty, so an unset setting returns its default, and the setter
   * marks the key used and reports a change. The Used pair reads or sets only the used flag, which
   * decides the keys getXML and merge consider, without touching the value.
   */
  public int getNumberType() { return getInt("numberType"); }
  public void setNumberType(int v) { setProperty("numberType", new Integer(v)); }
  public boolean isNumberTypeUsed() { return isPropertyUsed("numberType"); }
  public void setNumberTypeUsed(boolean b) { setPropertyUsed("numberType", b); }
  public int getDecimalDigit() { return getInt("decimalDigit"); }
  public void setDecimalDigit(int v) { setProperty("decimalDigit", new Integer(v)); }
  public boolean isDecimalDigitUsed() { return isPropertyUsed("decimalDigit"); }
  public void setDecimalDigitUsed(boolean b) { setPropertyUsed("decimalDigit", b); }
  /**
   * Casts the stored code back to a char; a separator explicitly set to char 0 turns grouping off
   * in DoubleToString.
   */
  public char getThousandSeparator() { return (char)getInt("thousandSeparator"); }
  public void setThousandSeparator(char v) { setProperty("thousandSeparator", new Integer(v)); }
  public boolean isThousandSeparatorUsed() { return isPropertyUsed("thousandSeparator"); }
  public void setThousandSeparatorUsed(boolean b) { setPropertyUsed("thousandSeparator", b); }
  public char getDecimalSeparator() { return (char)getInt("decimalSeparator"); }
  public void setDecimalSeparator(char v) { setProperty("decimalSeparator", new Integer(v)); }
  public boolean isDecimalSeparatorUsed() { return isPropertyUsed("decimalSeparator"); }
  public void setDecimalSeparatorUsed(boolean b) { setPropertyUsed("decimalSeparator", b); }
  public int getScaleFactor() { return getInt("scaleFactor"); }
  public void setScaleFactor(int v) { setProperty("scaleFactor", new Integer(v)); }
  public boolean isScaleFactorUsed() { return isPropertyUsed("scaleFactor"); }
  public void setScaleFactorUsed(boolean b) { setPropertyUsed("scaleFactor", b); }
  public String getScaleDownThousands() { return getString("scaleDownThousands"); }
  public void setScaleDownThousands(String v) { setProperty("scaleDownThousands", v); }
  public boolean isScaleDownThousandsUsed() { return isPropertyUsed("scaleDownThousands"); }
  public void setScaleDownThousandsUsed(boolean b) { setPropertyUsed("scaleDownThousands", b); }
  public String getScaleDownMillions() { return getString("scaleDownMillions"); }
  public void setScaleDownMillions(String v) { setProperty("scaleDownMillions", v); }
  public boolean isScaleDownMillionsUsed() { return isPropertyUsed("scaleDownMillions"); }
  public void setScaleDownMillionsUsed(boolean b) { setPropertyUsed("scaleDownMillions", b); }
  public String getScaleDownBillions() { return getString("scaleDownBillions"); }
  public void setScaleDownBillions(String v) { setProperty("scaleDownBillions", v); }
  public boolean isScaleDownBillionsUsed() { return isPropertyUsed("scaleDownBillions"); }
  public void setScaleDownBillionsUsed(boolean b) { setPropertyUsed("scaleDownBillions", b); }
  public String getScaleDownTrillions() { return getString("scaleDownTrillions"); }
  public void setScaleDownTrillions(String v) { setProperty("scaleDownTrillions", v); }
  public boolean isScaleDownTrillionsUsed() { return isPropertyUsed("scaleDownTrillions"); }
  public void setScaleDownTrillionsUsed(boolean b) { setPropertyUsed("scaleDownTrillions", b); }
  public String getScaleDownQuadrillions() { return getString("scaleDownQuadrillions"); }
  public void setScaleDownQuadrillions(String v) { setProperty("scaleDownQuadrillions", v); }
  public boolean isScaleDownQuadrillionsUsed() { return isPropertyUsed("scaleDownQuadrillions"); }
  public void setScaleDownQuadrillionsUsed(boolean b) { setPropertyUsed("scaleDownQuadrillions", b); }
  public String getCurrencySymbol() { return getString("currencySymbol"); }
  public void setCurrencySymbol(String v) { setProperty("currencySymbol", v); }
  public boolean isCurrencySymbolUsed() { return isPropertyUsed("currencySymbol"); }
  public void setCurrencySymbolUsed(boolean b) { setPropertyUsed("currencySymbol", b); }
  public int getPosCurFmt() { return getInt("posCurFmt"); }
  public void setPosCurFmt(int v) { setProperty("posCurFmt", new Integer(v)); }
  public boolean isPosCurFmtUsed() { return isPropertyUsed("posCurFmt"); }
  public void setPosCurFmtUsed(boolean b) { setPropertyUsed("posCurFmt", b); }
  public int getNegCurFmt() { return getInt("negCurFmt"); }
  public void setNegCurFmt(int v) { setProperty("negCurFmt", new Integer(v)); }
  public boolean isNegCurFmtUsed() { return isPropertyUsed("negCurFmt"); }
  public void setNegCurFmtUsed(boolean b) { setPropertyUsed("negCurFmt", b); }
  public int getPosNumFmt() { return getInt("posNumFmt"); }
  public void setPosNumFmt(int v) { setProperty("posNumFmt", new Integer(v)); }
  public boolean isPosNumFmtUsed() { return isPropertyUsed("posNumFmt"); }
  public void setPosNumFmtUsed(boolean b) { setPropertyUsed("posNumFmt", b); }
  public int getNegNumFmt() { return getInt("negNumFmt"); }
  public void setNegNumFmt(int v) { setProperty("negNumFmt", new Integer(v)); }
  public boolean isNegNumFmtUsed() { return isPropertyUsed("negNumFmt"); }
  public void setNegNumFmtUsed(boolean b) { setPropertyUsed("negNumFmt", b); }
  public boolean isPercent() { return getBoolean("percent"); }
  public void setPercent(boolean v) { setProperty("percent", Boolean.valueOf(v)); }
  public boolean isPercentUsed() { return isPropertyUsed("percent"); }
  public void setPercentUsed(boolean b) { setPropertyUsed("percent", b); }
  public boolean isLeadingZero() { return getBoolean("leadingZero"); }
  public void setLeadingZero(boolean v) { setProperty("leadingZero", Boolean.valueOf(v)); }
  public boolean isLeadingZeroUsed() { return isPropertyUsed("leadingZero"); }
  public void setLeadingZeroUsed(boolean b) { setPropertyUsed("leadingZero", b); }
  public int getNumberFormatType() { return getInt("numberFormatType"); }
  public void setNumberFormatType(int v) { setProperty("numberFormatType", new Integer(v)); }
  public boolean isNumberFormatTypeUsed() { return isPropertyUsed("numberFormatType"); }
  public void setNumberFormatTypeUsed(boolean b) { setPropertyUsed("numberFormatType", b); }
  public String getNumberFormatString() { return getString("numberFormatString"); }
  public void setNumberFormatString(String v) { setProperty("numberFormatString", v); }
  public boolean isNumberFormatStringUsed() { return isPropertyUsed("numberFormatString"); }
  public void setNumberFormatStringUsed(boolean b) { setPropertyUsed("numberFormatString", b); }
  public String getOracleDateFormat() { return getString("oracleDateFormat"); }
  public void setOracleDateFormat(String v) { setProperty("oracleDateFormat", v); }
  public boolean isOracleDateFormatUsed() { return isPropertyUsed("oracleDateFormat"); }
  public void setOracleDateFormatUsed(boolean b) { setPropertyUsed("oracleDateFormat", b); }
  public String getJavaDateFormat() { return getString("javaDateFormat"); }
  public void setJavaDateFormat(String v) { setProperty("javaDateFormat", v); }
  public boolean isJavaDateFormatUsed() { return isPropertyUsed("javaDateFormat"); }
  public void setJavaDateFormatUsed(boolean b) { setPropertyUsed("javaDateFormat", b); }

  /**
   * Aliases of the getters above, returning the same values.
   */
  public String getScaleDownThousandsSymbol() { return getScaleDownThousands(); }
  public String getScaleDownMillionsSymbol() { return getScaleDownMillions(); }
  public String getScaleDownBillionsSymbol() { return getScaleDownBillions(); }
  public String getScaleDownTrillionsSymbol() { return getScaleDownTrillions(); }
  public String getScaleDownQuadrillionsSymbol() { return getScaleDownQuadrillions(); }
  public int getPosCurFmtValue() { return getPosCurFmt(); }
  public int getNegCurFmtValue() { return getNegCurFmt(); }
  public int getNegNumFmtValue() { return getNegNumFmt(); }

  public Locale getLocale()
  {
    return m_locale != null ? m_locale : Locale.getDefault();
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** Uses pattern (a DecimalFormat pattern) of the given number format type. */
  public void initWithString(String pattern, int type)
  {
    // Once a non-empty pattern is stored, DoubleToString formats with it alone and ignores the
    // scale, percent, separator and currency settings.
    setNumberFormatString(pattern);
    setNumberFormatType(type);
  }

  /** Whether pattern is a DecimalFormat pattern that can be used. */
  public boolean validateFormatString(String pattern, int type)
  {
    try
    {
      // Constructing a DecimalFormat is the check, as it throws IllegalArgumentException for a
      // malformed pattern. An empty pattern parses but is still rejected by the length test, since
      // DoubleToString ignores an empty pattern.
      new DecimalFormat(pattern);
      return pattern != null && pattern.length() > 0;
    }
    catch (IllegalArgumentException e)
    {
      return false;
    }
  }

  public String DoubleToString(Double d)
  {
    // A null Double gives an empty string rather than a formatted zero.
    return d == null ? "" : DoubleToString(d.doubleValue());
  }

  /** Formats a number with these settings. */
  public String DoubleToString(double d)
  {
    DecimalFormatSymbols sy = new DecimalFormatSymbols(getLocale());
    // The pattern replaces every other setting; the symbols still come from the locale, so the
    // separators set here do not apply to it.
    if (getNumberFormatString() != null && getNumberFormatString().length() > 0)
      return new DecimalFormat(getNumberFormatString(), sy).format(d);
    int scale = getScaleFactor();
    // Percent is applied before scaling: 0.25 becomes 25 and then, with scale factor 1, 0.025.
    if (getNumberType() == PERCENT || isPercent())
      d *= 100;
    // Factors outside 1 to 5 neither scale nor add a symbol; with factor 2, 1234567 is divided by
    // 1000000 to 1.234567.
    if (scale > 0 && scale < SCALE.length)
      d /= Math.pow(1000, scale);
    char sep = getThousandSeparator();
    if (sep != 0)
      sy.setGroupingSeparator(sep);
    sy.setDecimalSeparator(getDecimalSeparator());
    // Builds "#,##" when grouping is on, then '0' or '#' for the units digit, then ".0" and one
    // "0" per further digit. With defaults (2 digits) this is "#,##0.00"; without a leading zero
    // it is "#,###.00", which writes 0.5 as ".50"; with 0 digits there is no decimal point.
    StringBuffer p = new StringBuffer(sep != 0 ? "#,##" : "#");
    p.append(isLeadingZero() ? '0' : '#');
    for (int i = 0; i < getDecimalDigit(); i++)
      p.append(i == 0 ? ".0" : "0");
    // The absolute value is formatted so that the sign can be written afterwards in the chosen
    // negative form, around any symbols.
    String s = new DecimalFormat(p.toString(), sy).format(Math.abs(d));
    // The scale symbol goes before the percent sign, giving for example "1.23K%".
    if (scale > 0 && scale < SCALE.length && getString(SCALE[scale]) != null)
      s += getString(SCALE[scale]);
    if (getNumberType() == PERCENT || isPercent())
      s += "%";
    // A value that rounds to all zeros is not shown as negative: -0.001 with 2 digits gives
    // "0.00", not "-0.00".
    boolean neg = d < 0 && s.matches(".*[1-9].*");
    // The currency symbol is placed first and the negative form then wraps the whole text, so -5
    // with posCurFmt 0 and negCurFmt 1 gives "($5.00)"; posCurFmt values other than 1 to 3 act as
    // 0.
    if (getNumberType() == CURRENCY)
    {
      String c = getCurrencySymbol();
      int pf = getPosCurFmt();
      s = pf == 1 ? s + c : pf == 2 ? c + " " + s : pf == 3 ? s + " " + c : c + s;
      return neg ? negative(s, getNegCurFmt()) : s;
    }
    return neg ? negative(s, getNegNumFmt()) : s;
  }

  /**
   * Form 1 wraps in parentheses, form 2 appends a minus, and every other value, 0 included, puts a
   * minus in front.
   */
  private static String negative(String s, int form)
  {
    return form == 1 ? "(" + s + ")" : form == 2 ? s + "-" : "-" + s;
  }

  /**
   * Formats a date with the java date format if one is set, else with the database-style one,
   * else in the locale's medium form.
   */
  public String DateToString(Date date)
  {
    if (date == null)
      return "";
    if (getJavaDateFormat() != null && getJavaDateFormat().length() > 0)
      return new SimpleDateFormat(getJavaDateFormat(), getLocale()).format(date);
    if (getOracleDateFormat() != null && getOracleDateFormat().length() > 0)
    {
      // A mask with an unknown element or an unclosed quote makes the constructor throw; the
      // exception is dropped and the locale's medium form below is used instead.
      try
      {
        return new OracleDateFormat(getOracleDateFormat(), getLocale()).format(date);
      }
      catch (BadOracleDateFormatException e)
      {
      }
    }
    return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, getLocale()).format(date);
  }

  /** Formats a Number or a Date with these settings; other values give their text. */
  public String format(Object value)
  {
    // Every Number, Integer or BigDecimal alike, is formatted through its double value, so the
    // number settings apply to all of them.
    if (value instanceof Number)
      return DoubleToString(((Number)value).doubleValue());
    if (value instanceof Date)
      return DateToString((Date)value);
    // Null gives an empty string, like the two typed methods.
    return value == null ? "" : value.toString();
  }
}
