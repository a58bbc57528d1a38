package oracle.dss.gantt.format;

import java.util.Date;

import oracle.cabo.share.nls.LocaleContext;
import oracle.dss.gantt.InvalidScaleException;

/**
 * Gives the label of a period of the Gantt chart's calendar axis.
 */
public interface GanttDateFormatter
{
  /**
   * The label of the period that starts at the date.
   * @param date the start of the period
   * @param period the number of the period within the next coarser one (such as the day of the
   *        week)
   * @param scale the scale, one of GanttConstants' SCALE_ values
   * @param isMajor true for the major (upper) labels, false for the minor ones
   * @param lc the locale context of the page
   * @param useThaiCalendar true to use the Gregorian calendar in the Thai locale
   * @exception InvalidScaleException if the scale is not one of GanttConstants' scales
   */
  String format(Date date, int period, int scale, boolean isMajor, LocaleContext lc,
                boolean useThaiCalendar) throws InvalidScaleException;
}
