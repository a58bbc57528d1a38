package oracle.dss.gantt.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.cabo.share.nls.LocaleContext;
import oracle.dss.gantt.GanttConstants;
import oracle.dss.gantt.InvalidScaleException;
import oracle.dss.gantt.format.DefaultDateFormatter;
import org.junit.Test;

/**
 * The time scales the Gantt chart's axis rests on: scale names and numbers, the periods of a
 * year that starts in another month, and the default labels of a period.
 */
public class GanttCalendarTest implements GanttConstants
{
  private static Date date(int year, int month, int day)
  {
    return new GregorianCalendar(year, month, day).getTime();
  }

  @Test
  public void scalesOutsideTheSixAreInvalid() throws Exception
  {
    assertEquals(SCALE_QUARTERS, GanttCalendar.convertScale("quarters"));
    assertEquals("days", GanttCalendar.convertScale(SCALE_DAYS));
    Object[] invalid = {"decades", "", null, new Integer(6), new Integer(-1)};
    for (int i = 0; i < invalid.length; i++)
      try
      {
        if (invalid[i] instanceof Integer)
          GanttCalendar.convertScale(((Integer)invalid[i]).intValue());
        else
          GanttCalendar.convertScale((String)invalid[i]);
        fail(String.valueOf(invalid[i]));
      }
      catch (InvalidScaleException e)
      {
      }
    try
    {
      new DefaultDateFormatter().format(new Date(), 0, 6, false, new LocaleContext(Locale.US), true);
      fail("scale 6");
    }
    catch (InvalidScaleException e)
    {
    }
  }

  @Test
  public void periodsFollowTheFirstMonthOfTheYear() throws Exception
  {
    GanttCalendar cal = new GanttCalendar(new LocaleContext(Locale.US), true);
    cal.setFirstMonthOfYear(GanttCalendar.convertMonth("july"));
    Date jan15 = date(2004, Calendar.JANUARY, 15);
    assertEquals(date(2003, Calendar.JULY, 1), cal.adjustDate(jan15, SCALE_YEARS, false));
    assertEquals(date(2004, Calendar.JANUARY, 1), cal.adjustDate(jan15, SCALE_QUARTERS, false));
    assertEquals(date(2004, Calendar.APRIL, 1).getTime() - 1, cal.adjustDate(jan15, SCALE_QUARTERS, true).getTime());
    assertEquals(date(2004, Calendar.JULY, 1).getTime() - 1, cal.adjustDate(jan15, SCALE_YEARS, true).getTime());
    // January is in the third quarter and the second half of a year from July
    assertEquals(2, cal.getCount(jan15, SCALE_QUARTERS));
    assertEquals(1, cal.getCount(jan15, SCALE_HALFYEARS));
    assertEquals(date(2004, Calendar.APRIL, 15), cal.getNextDate(jan15, SCALE_QUARTERS, true));

    DefaultDateFormatter formatter = new DefaultDateFormatter();
    LocaleContext lc = new LocaleContext(Locale.US);
    assertEquals("Qtr 3", formatter.format(jan15, cal.getCount(jan15, SCALE_QUARTERS), SCALE_QUARTERS, false, lc, true));
    assertEquals("2nd Half", formatter.format(jan15, 1, SCALE_HALFYEARS, true, lc, true));
    assertEquals("Jan", formatter.format(jan15, 0, SCALE_MONTHS, false, lc, true));
  }
}
