package oracle.dss.util.format.dateFormat;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats dates with a database-style date mask ("DD-MON-YYYY HH24:MI:SS"): the elements
 * YYYY, YY, RRRR, RR, MONTH, MON, MM, DAY, DY, DD, D, HH24, HH12, HH, MI, SS, AM, PM; the
 * punctuation - / , . : ; and spaces; and text in double quotes. Element names are matched
 * regardless of case; names of months and days are written as the locale writes them.
 */
public class OracleDateFormat extends SimpleDateFormat
{
  /**
   * Matched first to last by prefix, so longer names must come before their prefixes: YYYY before
   * YY, MONTH before MON before MM, HH24 and HH12 before HH, and D after DAY, DY and DD. D maps to
   * "u", which gives 1 for Monday to 7 for Sunday.
   */
  private static final String[][] ELEMENTS = {
    {"YYYY", "yyyy"}, {"RRRR", "yyyy"}, {"YY", "yy"}, {"RR", "yy"}, {"MONTH", "MMMM"},
    {"MON", "MMM"}, {"MM", "MM"}, {"DAY", "EEEE"}, {"DY", "EEE"}, {"DD", "dd"}, {"D", "u"},
    {"HH24", "HH"}, {"HH12", "hh"}, {"HH", "hh"}, {"MI", "mm"}, {"SS", "ss"}, {"AM", "a"},
    {"PM", "a"}, {"A.M.", "a"}, {"P.M.", "a"}};

  private String m_mask;

  public OracleDateFormat(String mask) throws BadOracleDateFormatException
  {
    this(mask, Locale.getDefault());
  }

  public OracleDateFormat(String mask, Locale locale) throws BadOracleDateFormatException
  {
    // The mask is converted before the superclass is built, so a bad mask fails construction.
    super(toPattern(mask), locale);
    m_mask = mask;
  }

  public String getOracleFormat()
  {
    return m_mask;
  }

  static String toPattern(String mask) throws BadOracleDateFormatException
  {
    // an empty mask (no custom format typed) is no format: an empty pattern
    if (mask == null)
      throw new BadOracleDateFormatException("empty date format");
    StringBuffer p = new StringBuffer();
    int i = 0;
    while (i < mask.length())
    {
      char c = mask.charAt(i);
      if (c == '"')
      {
        int e = mask.indexOf('"', i + 1);
        if (e < 0)
          throw new BadOracleDateFormatException("unclosed quote in " + mask);
        // Quoted text becomes a quoted literal with single quotes doubled: "o'clock" becomes
        // 'o''clock'.
        p.append('\'').append(mask.substring(i + 1, e).replaceAll("'", "''")).append('\'');
        i = e + 1;
        continue;
      }
      // These are not pattern letters, so they pass through unquoted.
      if ("-/,.:; ".indexOf(c) >= 0)
      {
        p.append(c);
        i++;
        continue;
      }
      // Locale.ROOT keeps upper-casing independent of the default locale, for example the Turkish
      // dotted i in "mi".
      String rest = mask.substring(i).toUpperCase(Locale.ROOT);
      String[] found = null;
      for (int k = 0; k < ELEMENTS.length && found == null; k++)
        if (rest.startsWith(ELEMENTS[k][0]))
          found = ELEMENTS[k];
      if (found == null)
        throw new BadOracleDateFormatException("unknown element at " + i + " in " + mask);
      p.append(found[1]);
      i += found[0].length();
    }
    return p.toString();
  }
}
