package oracle.dss.gantt.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import oracle.cabo.share.nls.LocaleContext;
import oracle.dss.gantt.GanttConstants;
import oracle.dss.gantt.InvalidScaleException;

/**
 * Methods that determine the layout of months, days, first day of week, etc.
 * for the Gantt time-line scales.
 */
public class GanttCalendar implements GanttConstants
{
  /**
   * Construct a GanttCalendar.
   *
   * @param lc the localecontext to be used for the Date
   * @param bThaiCalendar whether to create a GregorianCalendar explicitly
   *    for the Thai locale
   */
  public GanttCalendar(LocaleContext lc,
                       boolean bThaiCalendar)
  {
    // Every date method below works on the one shared m_calendar, so an instance must not be used
    // from several threads at once.
    m_localeContext = lc;

    Locale loc = lc.getLocale();
    TimeZone tz = lc.getTimeZone();

    String countryCode = null;
    String langCode = null;

    if (loc == null)
    {
      countryCode = Locale.getDefault().getCountry();
      langCode = Locale.getDefault().getLanguage();
    }
    else
    {
      countryCode = loc.getCountry();
      langCode = loc.getLanguage();
    }

    // With the Thai flag set and a Thai locale, a GregorianCalendar is built directly, so
    // Calendar.getInstance cannot pick a locale-specific calendar system. Each branch passes on
    // only the locale and time zone parts that are non-null.
    if (bThaiCalendar && countryCode.equalsIgnoreCase("TH") &&
                         langCode.equalsIgnoreCase("th"))
    {
      if (loc == null && tz == null)
      {
        m_calendar = new GregorianCalendar();
      }
      else if (tz == null)
      {
        m_calendar = new GregorianCalendar(loc);
      }
      else if (loc == null)
      {
        m_calendar = new GregorianCalendar(tz);
      }
      else
      {
        m_calendar = new GregorianCalendar(tz, loc);
      }
    }
    else
    {
      if (loc == null && tz == null)
      {
        m_calendar = Calendar.getInstance();
      }
      else if (tz == null)
      {
        m_calendar = Calendar.getInstance(loc);
      }
      else if (loc == null)
      {
        m_calendar = Calendar.getInstance(tz);
      }
      else
      {
        m_calendar = Calendar.getInstance(tz, loc);
      }
    }
    // The first day of week starts at the calendar's locale default and can later be replaced by
    // setFirstDayOfWeek.
    m_firstDay = m_calendar.getFirstDayOfWeek();
  }

  /**
   * This methods defines the 'start month' of calendar year commonly used by
   * business applications.  This value is used in period/count calculations for
   * HALFYEAR and QUARTER scales.  For instance, if the 'start month' of the
   * calendar is July, 1, then January, 1, will fall into the third quarter
   * (rather than the first).
   *
   * @param firstMonth an int value representing any one of the 12 months in
   *    a year
   */
  public void setFirstMonthOfYear(
    int firstMonth
  )
  {
    m_firstMonth = firstMonth;
  }

  /**
   * This method retrieves the index of month used as start month.
   *
   * @return  an int value representing any one of the 12 months in a year.
   */
  public int getFirstMonthOfYear()
  {
    return m_firstMonth;
  }

  /**
   * Define what day should be first in the week.  This value uses the values
   * described by Calendar, 1=SUNDAY etc.
   *
   * @param firstDay an integer value describing the Calendar offset
   *    for the first day of the week
   */
  public void setFirstDayOfWeek(
                 int firstDay
               )
  {
    m_firstDay = firstDay;
  }

  /**
   * This method returns an integer value describing the Calendar
   * offset for the first day of the week.
   *
   * @return an integer value describing the Calendar offset for the
   *    first day of the week
   */
  public int getFirstDayOfWeek()
  {
    return m_firstDay;
  }

  /**
   * This method adjusts a date for a given scale.  This is useful for lining
   * up time lines that span multiple time units or get updated upon scale
   * changes or adjusted date ranges.
   *
   * @param date the current date to be adjusted
   * @param scale the scale the date will represent
   * @param bTime true to move the date to the end of its period, false to
   *    move it to the start of its period
   * @return the adjusted date
   */
  public Date adjustDate(
               Date date,
               int scale,
               boolean bTime
             )
  {
    // Every period method first sets the time of day to its maximum or minimum, then moves by
    // months or days. Scale values that match no case only change the time of day.
    m_calendar.setTime(date);

    if (bTime)
    {
      m_calendar.set(Calendar.MILLISECOND, m_calendar.getMaximum(
        Calendar.MILLISECOND));
      m_calendar.set(Calendar.SECOND, m_calendar.getMaximum(
        Calendar.SECOND));
      m_calendar.set(Calendar.MINUTE, m_calendar.getMaximum(
        Calendar.MINUTE));
      m_calendar.set(Calendar.HOUR_OF_DAY, m_calendar.getMaximum(
        Calendar.HOUR_OF_DAY));

      switch (scale)
      {
        case SCALE_YEARS:
        {
          // The day is set to the last day of the current month before moving forward.
          // Calendar.add then keeps the day inside the target month, so a move from April 30 lands
          // on June 30 and not July 1; the day is then set again to that month's last day.
          m_calendar.set(Calendar.DAY_OF_MONTH, m_calendar.getActualMaximum(
            Calendar.DAY_OF_MONTH));
          int month = m_calendar.get(Calendar.MONTH);
          int first = getFirstMonthOfYear();
          // This is the offset of the month inside the fiscal year. For example, with a first
          // month of July (6) and a current month of February (1), (1 - 6 + 12) % 12 = 7, so the
          // date moves 11 - 7 = 4 months to the end of June.
          int amount = (month - first + 12) % 12;
          int move = 11 - amount;
          if (move > 0)
          {
            m_calendar.add(Calendar.MONTH, move);
            m_calendar.set(Calendar.DAY_OF_MONTH, m_calendar.getActualMaximum(
              Calendar.DAY_OF_MONTH));
          }
          break;
        }
        case SCALE_HALFYEARS:
        {
          m_calendar.set(Calendar.DAY_OF_MONTH, m_calendar.getActualMaximum(
            Calendar.DAY_OF_MONTH));
          // Adding 12 keeps the difference non-negative before the modulo is taken, because the
          // first month can be later in the year than the current month.
          int amount = (m_calendar.get(Calendar.MONTH) -
                        getFirstMonthOfYear() + 12) % 6;
          int move = 5 - amount;
          if (move > 0)
          {
            m_calendar.add(Calendar.MONTH, move);
            m_calendar.set(Calendar.DAY_OF_MONTH, m_calendar.getActualMaximum(
              Calendar.DAY_OF_MONTH));
          }
          break;
        }
        case SCALE_QUARTERS:
        {
          m_calendar.set(Calendar.DAY_OF_MONTH, m_calendar.getActualMaximum(
            Calendar.DAY_OF_MONTH));
          int amount = (m_calendar.get(Calendar.MONTH) -
                        getFirstMonthOfYear() + 12) % 3;
          int move = 2 - amount;
          if (move > 0)
          {
            m_calendar.add(Calendar.MONTH, move);
            m_calendar.set(Calendar.DAY_OF_MONTH, m_calendar.getActualMaximum(
              Calendar.DAY_OF_MONTH));
          }
          break;
        }
        case SCALE_MONTHS:
          m_calendar.set(Calendar.DAY_OF_MONTH, m_calendar.getActualMaximum(
            Calendar.DAY_OF_MONTH));
          break;
        case SCALE_WEEKS:
        {
          // This is the day's offset from the configured first day of week. For example, with
          // Monday (2) as the first day and Sunday (1) as the current day, (1 - 2 + 7) % 7 = 6, so
          // no move is needed because Sunday already ends the week.
          int amount = (m_calendar.get(Calendar.DAY_OF_WEEK) -
            getFirstDayOfWeek() + 7) % 7;
          int move = 6 - amount;
          if (move > 0)
          {
            m_calendar.add(Calendar.DAY_OF_WEEK, move);
          }
          break;
        }
        case SCALE_DAYS:
          // nothing to do
          break;
      }
    }
    else
    {
      m_calendar.set(Calendar.MILLISECOND, m_calendar.getMinimum(
        Calendar.MILLISECOND));
      m_calendar.set(Calendar.SECOND, m_calendar.getMinimum(
        Calendar.SECOND));
      m_calendar.set(Calendar.MINUTE, m_calendar.getMinimum(
        Calendar.MINUTE));
      m_calendar.set(Calendar.HOUR_OF_DAY, m_calendar.getMinimum(
        Calendar.HOUR_OF_DAY));

      switch (scale)
      {
        case SCALE_YEARS:
        {
          // The getMinimum value for DAY_OF_MONTH is 1, so the date starts from the first day of
          // its month before it moves back whole months to the period start.
          m_calendar.set(Calendar.DAY_OF_MONTH,
                         m_calendar.getMinimum(Calendar.DAY_OF_MONTH));
          int amount = (m_calendar.get(Calendar.MONTH) -
                        getFirstMonthOfYear() + 12) % 12;
          if (amount > 0)
          {
            m_calendar.add(Calendar.MONTH, -amount);
          }
          break;
        }
        case SCALE_HALFYEARS:
        {
          m_calendar.set(Calendar.DAY_OF_MONTH,
                         m_calendar.getMinimum(Calendar.DAY_OF_MONTH));
          int amount = (m_calendar.get(Calendar.MONTH) -
                        getFirstMonthOfYear() + 12) % 6;
          if (amount > 0)
          {
            m_calendar.add(Calendar.MONTH, -amount);
          }
          break;
        }
        case SCALE_QUARTERS:
        {
          m_calendar.set(Calendar.DAY_OF_MONTH,
                         m_calendar.getMinimum(Calendar.DAY_OF_MONTH));
          int amount = (m_calendar.get(Calendar.MONTH) -
                        getFirstMonthOfYear() + 12) % 3;
          if (amount > 0)
          {
            m_calendar.add(Calendar.MONTH, -amount);
          }
          break;
        }
        case SCALE_MONTHS:
          m_calendar.set(Calendar.DAY_OF_MONTH,
                         m_calendar.getMinimum(Calendar.DAY_OF_MONTH));
          break;
        case SCALE_WEEKS:
        {
          int amount = (m_calendar.get(Calendar.DAY_OF_WEEK) -
            getFirstDayOfWeek() + 7) % 7;
          if (amount > 0)
          {
            m_calendar.add(Calendar.DAY_OF_WEEK, -amount);
          }
          break;
        }
        case SCALE_DAYS:
          // nothing to do
          break;
      }
    }

    return m_calendar.getTime();
  }

  /**
   * This method gets the next date or the previous date based on the given
   * date and scale.
   *
   * @param date the date
   * @param scale the scale of the current time line
   * @param bForward whether to get the next date or the previous date
   * @return the next date or the previous date
   */
  public Date getNextDate(
                Date date,
                int scale,
                boolean bForward
              )
  {
    m_calendar.setTime(date);
    // The date moves by exactly one period of the scale. It is not adjusted to a period boundary,
    // so callers should pass dates already aligned by adjustDate.
    int multiplier = 1;
    if (!bForward)
    {
      multiplier = -1;
    }
    switch (scale)
    {
      case SCALE_YEARS:
        m_calendar.add(Calendar.YEAR, multiplier * 1);
        break;
      case SCALE_HALFYEARS:
        m_calendar.add(Calendar.MONTH, multiplier * 6);
        break;
      case SCALE_QUARTERS:
        m_calendar.add(Calendar.MONTH, multiplier * 3);
        break;
      case SCALE_MONTHS:
        m_calendar.add(Calendar.MONTH, multiplier * 1);
        break;
      case SCALE_WEEKS:
        m_calendar.add(Calendar.WEEK_OF_YEAR, multiplier * 1);
        break;
      case SCALE_DAYS:
        m_calendar.add(Calendar.DAY_OF_YEAR, multiplier * 1);
        break;
    }
    return m_calendar.getTime();
  }
  
  /**
   * This method gets the first date on or after the given date that falls
   * on the given day of week.
   *
   * @param date the date
   * @param dayOfWeek the day of week as defined in <code>Calendar</code>
   * @return the next date; null if the given day of week is not valid
   */
  public Date getNextDayOfWeek(Date date, int dayOfWeek)
  {
    Date ret = null;
    // check if the given day of week is in proper value
    if (dayOfWeek < 1 || dayOfWeek > 7)
    {
      return ret;
    }
    
    m_calendar.setTime(date);
    
    // The loop runs at most seven times. The given date is returned unchanged when it already
    // falls on the requested day.
    do
    {
      int dow = m_calendar.get(Calendar.DAY_OF_WEEK);
      if (dow == dayOfWeek)
      {
        ret = m_calendar.getTime();
      }
      else
      {
        // increase day
        m_calendar.add(Calendar.DAY_OF_YEAR, 1);
      }
    }
    while (ret == null);
    return ret;
  }

  /**
   * Given a date and a scale, this method returns an integer representing the
   * number of periods that date falls into.  For instance, a Date of June, 10,
   * 2002 would fall into period 1 of the year (second quarter) using the
   * calender months as the beginning of the year.
   *
   * @param date the current date
   * @param scale this should be one of the valid scale constants
   *     (SCALE_HALFYEARS, SCALE_QUARTERS, SCALE_MONTHS, SCALE_WEEKS,
   *     SCALE_DAYS)
   * @return the number of periods that date falls into
   */
  public int getCount(
               Date date,
               int scale
             )
  {
    int count = 0;

    // SCALE_YEARS falls through every branch and always returns 0.
    if (scale == SCALE_QUARTERS || scale == SCALE_HALFYEARS ||
        scale == SCALE_MONTHS)
    {
      m_calendar.setTime(date);
      int month = m_calendar.get(Calendar.MONTH);
      int firstMonth = getFirstMonthOfYear();
      int delta = 3;

      if (scale == SCALE_HALFYEARS)
      {
        delta = 6;
      }
      else if (scale == SCALE_MONTHS)
      {
        delta = 1;
      }

      // This is the zero-based period index inside the fiscal year. For example, with a first
      // month of April (3) and a date in January (0) on the quarter scale, (0 - 3 + 12) / 3 = 3,
      // which is the fourth quarter.
      if (month >= firstMonth)
      {
        count = (month - firstMonth) / delta;
      }
      else
      {
        count = (month - firstMonth + 12) / delta;
      }
    }
    else if (scale == SCALE_WEEKS)
    {
      m_calendar.setTime(date);
      // This index follows the calendar's own week rules from its locale. It does not use the
      // value set by setFirstDayOfWeek.
      int weekNumber = m_calendar.get(Calendar.WEEK_OF_MONTH);
      int firstWeek = m_calendar.getMinimum(Calendar.WEEK_OF_MONTH);
      count = weekNumber - firstWeek;
    }
    else if (scale == SCALE_DAYS)
    {
      m_calendar.setTime(date);
      int dayOfWeek = m_calendar.get(Calendar.DAY_OF_WEEK);
      int firstDay = getFirstDayOfWeek();

      // This gives the zero-based position of the day inside the week. For example, with Monday
      // (2) as the first day, Sunday (1) gives 1 - 2 + 7 = 6.
      if (dayOfWeek >= firstDay)
      {
        count = dayOfWeek - firstDay;
      }
      else
      {
        count = dayOfWeek - firstDay + 7;
      }
    }
    return count;
  }

  /**
   * This method is used to access the LocaleContext used when defining the
   * time line scale Strings.
   *
   * @return a LocaleContext
   */
  public LocaleContext getLocaleContext()
  {
    return m_localeContext;
  }

  /**
   * This method converts a String representation of the Gantt scale to
   * an int.
   *
   * @param scaleName the name of the scale
   * @return the scale constant
   */
  public static int convertScale(String scaleName)
    throws InvalidScaleException
  {
    // Null and empty names both throw InvalidScaleException. A name matches only if its lowercase
    // spelling is exact.
    if (scaleName != null && scaleName.length() > 0)
    {
      for (int i = 0; i < SCALE_CONVERSION.length; i++)
      {
        if (scaleName.equals(SCALE_CONVERSION[i]))
        {
          // The array index is the scale value, so SCALE_CONVERSION has to stay in the same order
          // as the SCALE_ constants.
          return i;
        }
      }
    }
    throw new InvalidScaleException("Invalid scale parameter: "+scaleName);
  }

  /**
   * This method converts an int value representation of the Gantt scale to
   * a String.
   *
   * @param scale the int representation of the scale
   * @return the name of the scale
   */
  public static String convertScale(int scale)
    throws InvalidScaleException
  {
    if (scale >= 0 && scale < SCALE_CONVERSION.length)
    {
      return SCALE_CONVERSION[scale];
    }
    throw new InvalidScaleException("Invalid scale parameter: "+scale);
  }

  /**
   * Convert a String describing the name of a month into an integer value.  The
   * string values should be lower case and conform to the String constant given
   * at the bottom of this class.
   *
   * @param monthString the name of the month to be converted
   * @return the index of the month (0 = january, etc.)
   */
  public static int convertMonth(
                String monthString
              )
  {
    // Names that are not recognised quietly give January. A null name throws NullPointerException.
    int monthInt = Calendar.JANUARY;

    for (int i = 0; i < STRING_MONTHS.length; i++)
    {
      if (monthString.equals(STRING_MONTHS[i]))
      {
        monthInt = INT_MONTHS[i];
        break;
      }
    }

    return monthInt;
  }

  /**
   * Convert a String describing the name of a day of the week into an integer
   * value.  The string values should be lower case and conform to the String
   * constants given at the bottom of this class.
   *
   * @param dayString the name of the day to be converted
   * @return an integer representation of the day of the week
   */
  public static int convertDay(
                String dayString
              )
  {
    // Names that are not recognised quietly give Sunday. A null name throws NullPointerException.
    int dayInt = Calendar.SUNDAY;

    for (int i = 0; i < STRING_DAYS.length; i++)
    {
      if (dayString.equals(STRING_DAYS[i]))
      {
        dayInt = INT_DAYS[i];
        break;
      }
    }
    return dayInt;
  }

  /**
   * Private data member definitions...
   */
  private LocaleContext m_localeContext;
  private Calendar m_calendar;
  /**
   * This is a zero-based month index, as for Calendar.MONTH. It defaults to January.
   */
  private int m_firstMonth = 0;
  private int m_firstDay;

  /**
   * Entries match INT_MONTHS by position, so the two arrays must keep the same order.
   */
  private static final String[] STRING_MONTHS =
  { "january", "february", "march", "april", "may", "june", "july",
    "august", "september", "october", "november", "december" };

  private static final int[] INT_MONTHS =
  {
    Calendar.JANUARY,
    Calendar.FEBRUARY,
    Calendar.MARCH,
    Calendar.APRIL,
    Calendar.MAY,
    Calendar.JUNE,
    Calendar.JULY,
    Calendar.AUGUST,
    Calendar.SEPTEMBER,
    Calendar.OCTOBER,
    Calendar.NOVEMBER,
    Calendar.DECEMBER
  };

  /**
   * Entries match INT_DAYS by position, so the two arrays must keep the same order.
   */
  private static final String[] STRING_DAYS =
  { "sunday", "monday", "tuesday", "wednesday", "thursday", "friday",
    "saturday" };

  private static final int[] INT_DAYS =
  {
    Calendar.SUNDAY,
    Calendar.MONDAY,
    Calendar.TUESDAY,
    Calendar.WEDNESDAY,
    Calendar.THURSDAY,
    Calendar.FRIDAY,
    Calendar.SATURDAY
  };

  /**
   * The position in this array is the scale constant used by both convertScale methods.
   */
  private static final String[] SCALE_CONVERSION =
  { "years", "halfyears", "quarters", "months", "weeks", "days" };
}
