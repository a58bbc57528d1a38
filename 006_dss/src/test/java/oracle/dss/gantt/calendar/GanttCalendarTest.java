/*
 * Exercises the calendar behind the Gantt time axis. It covers conversion between scale names and
 * numbers; period starts, ends, counts and steps in a year starting in July; and the default US
 * labels for those periods. It also checks which scales a rendered chart settles on. The chart
 * test renders an image bean into a temporary folder through a minimal rendering context and
 * compares the images pixel by pixel. Implementing GanttConstants brings the SCALE_ constants into
 * scope unqualified.
 */
package oracle.dss.gantt.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringWriter;

import javax.imageio.ImageIO;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.dss.gantt.GanttConstants;
import oracle.dss.gantt.GanttImageBean;
import oracle.dss.gantt.InvalidScaleException;
import oracle.dss.gantt.format.DefaultDateFormatter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The time scales the Gantt chart's axis rests on: scale names and numbers, the periods of a
 * year that starts in another month, and the default labels of a period.
 */
public class GanttCalendarTest implements GanttConstants
{
  /**
   * Midnight of the given day in the default time zone; the month is zero-based, hence the
   * Calendar constants in the callers.
   */
  private static Date date(int year, int month, int day)
  {
    return new GregorianCalendar(year, month, day).getTime();
  }

  @Test
  public void scalesOutsideTheSixAreInvalid() throws Exception
  {
    assertEquals(SCALE_QUARTERS, GanttCalendar.convertScale("quarters"));
    assertEquals("days", GanttCalendar.convertScale(SCALE_DAYS));
    // Unknown, empty and null names and the integers 6 and -1 must each raise
    // InvalidScaleException. The failure message names the value that converted.
    Object[] invalid = {"decades", "", null, new Integer(6), new Integer(-1)};
    for (int i = 0; i < invalid.length; i++)
      try
      {
        // Integer cases go through the int overload and the rest through the String one; the cast
        // sends null to the name overload.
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
      // The formatter must reject scale 6 in the same way the calendar does.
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
    // With the year starting in July, the year holding 15 January 2004 starts on 1 July 2003 and
    // its quarter on 1 January 2004.
    assertEquals(date(2003, Calendar.JULY, 1), cal.adjustDate(jan15, SCALE_YEARS, false));
    assertEquals(date(2004, Calendar.JANUARY, 1), cal.adjustDate(jan15, SCALE_QUARTERS, false));
    // With true, adjustDate gives the end of the period: the quarter ends one millisecond before 1
    // April 2004, the year one millisecond before 1 July 2004.
    assertEquals(date(2004, Calendar.APRIL, 1).getTime() - 1, cal.adjustDate(jan15, SCALE_QUARTERS, true).getTime());
    assertEquals(date(2004, Calendar.JULY, 1).getTime() - 1, cal.adjustDate(jan15, SCALE_YEARS, true).getTime());
    // a period ending in a longer month than the date's ends on that month's last day
    Date feb15 = date(2004, Calendar.FEBRUARY, 15);
    assertEquals(date(2004, Calendar.APRIL, 1).getTime() - 1, cal.adjustDate(feb15, SCALE_QUARTERS, true).getTime());
    assertEquals(date(2004, Calendar.JULY, 1).getTime() - 1, cal.adjustDate(feb15, SCALE_HALFYEARS, true).getTime());
    assertEquals(date(2004, Calendar.JULY, 1).getTime() - 1, cal.adjustDate(feb15, SCALE_YEARS, true).getTime());
    // January is in the third quarter and the second half of a year from July
    assertEquals(2, cal.getCount(jan15, SCALE_QUARTERS));
    assertEquals(1, cal.getCount(jan15, SCALE_HALFYEARS));
    // Stepping one quarter keeps the day of month: 15 January goes to 15 April.
    assertEquals(date(2004, Calendar.APRIL, 15), cal.getNextDate(jan15, SCALE_QUARTERS, true));

    DefaultDateFormatter formatter = new DefaultDateFormatter();
    LocaleContext lc = new LocaleContext(Locale.US);
    // The label built from count 2 reads Qtr 3. The half-year label with the flag true reads 2nd
    // Half, and the month label is the short English name.
    assertEquals("Qtr 3", formatter.format(jan15, cal.getCount(jan15, SCALE_QUARTERS), SCALE_QUARTERS, false, lc, true));
    assertEquals("2nd Half", formatter.format(jan15, 1, SCALE_HALFYEARS, true, lc, true));
    assertEquals("Jan", formatter.format(jan15, 0, SCALE_MONTHS, false, lc, true));
  }

  /**
   * JUnit creates a fresh temporary folder for each test and deletes it afterwards. chart asks it
   * for a new subfolder on every call, so the three images never share a directory.
   */
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  /** The chart image of a quarter at the scales given (null: chosen by the width). */
  private BufferedImage chart(String major, String minor) throws Exception
  {
    GanttImageBean.getUIExtension().registerSelf(
      LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeel(null));
    GanttImageBean bean = new GanttImageBean();
    bean.setStartTime(date(2004, Calendar.MARCH, 1));
    bean.setEndTime(date(2004, Calendar.MAY, 31));
    bean.setImageWidth(600);
    if (major != null)
    {
      bean.setMajorScale(major);
      bean.setMinorScale(minor);
    }
    File dir = m_folder.newFolder();
    bean.setImagePath(dir.getPath());
    // With an empty image URI, the rendered img src is matched as gantt/ followed by the file
    // name. That name is then read from the folder the bean wrote into.
    bean.setImageUri("");
    final StringWriter html = new StringWriter();
    // The anonymous context supplies only an output method writing into the StringWriter, so the
    // rendered HTML can be inspected.
    bean.render(new RootRenderingContext()
    {
      private OutputMethod m_out = new OutputMethod(html);
      public OutputMethod getOutputMethod() { return m_out; }
    });
    String name = html.toString().replaceAll(".*src=\"gantt/([^\"]+)\".*", "$1");
    return ImageIO.read(new File(dir, name));
  }

  @Test
  public void aMajorScaleFinerThanTheMinorIsChosenByTheWidth() throws Exception
  {
    // Three renderings of March to May at 600 px: scales chosen by the width, days over months,
    // and months over weeks. The first two must match the last pixel for pixel.
    BufferedImage chosen = chart(null, null);
    BufferedImage inverted = chart("days", "months");
    BufferedImage given = chart("months", "weeks");
    assertEquals(given.getWidth(), chosen.getWidth());
    assertEquals(given.getHeight(), chosen.getHeight());
    for (int y = 0; y < given.getHeight(); y++)
      for (int x = 0; x < given.getWidth(); x++)
      {
        assertEquals(x + "," + y, given.getRGB(x, y), chosen.getRGB(x, y));
        assertEquals(x + "," + y, given.getRGB(x, y), inverted.getRGB(x, y));
      }
  }
}
