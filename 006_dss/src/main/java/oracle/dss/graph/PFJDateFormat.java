package oracle.dss.graph;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import oracle.dss.util.ErrorHandler;

/**
 * Reads the dates of a graph's time axis data from text, with a pattern, locale and time zone
 * the graph sets. Without a pattern the locale's short date format is used.
 */
public class PFJDateFormat
{
  /**
   * Null means the locale's short date format is used instead of a pattern.
   */
  private String m_pattern;
  private Locale m_locale = Locale.getDefault();
  private TimeZone m_timeZone = TimeZone.getDefault();
  private ErrorHandler m_errorHandler;

  public void setErrorHandler(ErrorHandler handler)
  {
    m_errorHandler = handler;
  }

  /** The SimpleDateFormat pattern of the dates read. */
  public void setDateFormat(String pattern)
  {
    m_pattern = pattern;
  }

  public void setLocale(Locale locale)
  {
    // A null locale or zone keeps the previous value; the defaults are the JVM's at construction.
    if (locale != null)
      m_locale = locale;
  }

  public void setTimeZone(TimeZone zone)
  {
    if (zone != null)
      m_timeZone = zone;
  }

  /** The date s stands for, or null (logged) when s does not match the format. */
  public Date stringToDate(String s)
  {
    // A new format is built on every call, so pattern, locale and zone changes apply at once and
    // no format instance is shared between calls.
    DateFormat format = m_pattern != null ? new SimpleDateFormat(m_pattern, m_locale)
      : DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
    // The parsed Date is the instant of the text read in this zone, not in the JVM's default zone.
    format.setTimeZone(m_timeZone);
    try
    {
      // parse(String) may stop before the end of s, so trailing text after a valid date is
      // ignored.
      return format.parse(s);
    }
    catch (ParseException e)
    {
      if (m_errorHandler != null)
        m_errorHandler.log("unparseable date: " + s, getClass().getName(), "stringToDate");
      return null;
    }
  }
}
