package oracle.dss.gantt.resource;

import java.util.ListResourceBundle;

/**
 * Internal Resource Bundle for the Gantt component.
 */

public class GanttBundle extends ListResourceBundle {
  /** Label string for short day labels. */
  public final static String DAYS_SHORT = "days_s";
  /** Label string for long day labels. */
  public final static String DAYS_LONG = "days_l";
  /** Label string for short week labels. */
  public final static String WEEKS_SHORT = "weeks_s";
  /** Label string for long week labels. */
  public final static String WEEKS_LONG = "weeks_l";
  /** Label string for short month labels. */
  public final static String MONTHS_SHORT = "months_s";
  /** Label string for long month labels. */
  public final static String MONTHS_LONG = "months_l";
  /** Label string for short quarter labels. */
  public final static String QUARTERS_SHORT = "q_s";
  /** Label string for long quarter labels. */
  public final static String QUARTERS_LONG = "q_l";
  /** Label string for short half-year labels. */
  public final static String HALFYEARS_SHORT = "hy_s";
  /** Label string for long half-year labels. */
  public final static String HALFYEARS_LONG = "hy_l";
  /** Label string for short year labels. */
  public final static String YEARS_SHORT = "years_s";
  /** Label string for long year labels. */
  public final static String YEARS_LONG = "years_l";

  /** Format string for task tool tips. */
  public final static String TOOLTIP_FORMAT = "tooltip_fmt";

  /** Title text for the description panel. */
  public final static String DESCRIPTION_TITLE = "desc_title";

  /** Format string for normal task descriptions. */
  public final static String NORMAL_TASK_FORMAT = "norm_fmt";

  /** Format string for normal task descriptions with progress. */
  public final static String NORMAL_PROGRESS_TASK_FORMAT = "normprog_fmt";

  /** Format string for summary task descriptions. */
  public final static String SUMMARY_TASK_FORMAT = "sum_fmt";

  /** Format string for milestone task descriptions. */
  public final static String MILESTONE_TASK_FORMAT = "milestn_fmt";

  /** Format string for variance task descriptions. */
  public final static String VARIANCE_TASK_FORMAT = "variance_fmt";

  /** Returns an <code>Object[][]</code> containing the resources. */
  public Object[][] getContents() {
    // The same shared array is returned on every call, so callers see one table. Day and quarter
    // entries are String arrays, not plain strings, so they must be read with getStringArray or
    // getObject.
    return resources;
  }

  /** The resources. */
  private final static Object[][] resources = {
    {DAYS_SHORT, 
      new String[] {"'S'", "'M'", "'T'", "'W'", "'T'", "'F'", "'S'"}},
    {DAYS_LONG,          "EEE, MMM d"},
    {WEEKS_SHORT,        "M/d"},
    {WEEKS_LONG,         "MMM d, ''yy"},
    {MONTHS_SHORT,       "MMM"},
    {MONTHS_LONG,        "MMMM"},
    {QUARTERS_SHORT,     new String[] {"'Qtr 1'", "'Qtr 2'", "'Qtr 3'", "'Qtr 4'"}},
    {QUARTERS_LONG,      new String[] {"'1st Quarter'", "'2nd Quarter'", "'3rd Quarter'", "'4th Quarter'"}},
    {HALFYEARS_SHORT,    new String[] {"'H1'", "'H2'"}},
    {HALFYEARS_LONG,     new String[] {"'1st Half'", "'2nd Half'"}},
    {YEARS_SHORT,        "''yy"},
    {YEARS_LONG,         "yyyy"},
    {TOOLTIP_FORMAT,     "{0}; {1}"},
    {DESCRIPTION_TITLE,  "Description"},
    {NORMAL_TASK_FORMAT,         "Task: Begins on {0}, ends on {1}"},
    {NORMAL_PROGRESS_TASK_FORMAT,        "Task: Begins on {0}, ends on {1}, {2}% complete"},
    {SUMMARY_TASK_FORMAT,        "Summary task: Begins on {0}, ends on {1}"},
    {MILESTONE_TASK_FORMAT,      "Milestone: {0}"},
    {VARIANCE_TASK_FORMAT,       "Task: Planned start on {0}, planned end on {1}, actual start on {2}, actual end on {3}"}
  };
}
