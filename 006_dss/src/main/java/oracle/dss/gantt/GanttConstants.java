package oracle.dss.gantt;

import oracle.cabo.ui.AttributeKey;

/**
 * The attributes of the Gantt beans and the time scales of the Gantt chart. A scale's number is
 * its position in the scale names ("years", "halfyears", "quarters", "months", "weeks", "days"):
 * the lower the number, the coarser the scale.
 */
public interface GanttConstants
{
  /**
   * A major scale may not be finer than its minor scale, that is, its number may not be higher.
   * The numbers must keep this order and run 0 to 5 with no gaps, since each is its position in
   * the scale names.
   */
  int SCALE_YEARS = 0;
  int SCALE_HALFYEARS = 1;
  int SCALE_QUARTERS = 2;
  int SCALE_MONTHS = 3;
  int SCALE_WEEKS = 4;
  int SCALE_DAYS = 5;

  /**
   * The strings are the attribute names read from the bean's UINode.
   */
  AttributeKey MAJORSCALE_ATTR = AttributeKey.getAttributeKey("majorScale");
  AttributeKey MINORSCALE_ATTR = AttributeKey.getAttributeKey("minorScale");
  AttributeKey STARTTIME_ATTR = AttributeKey.getAttributeKey("startTime");
  AttributeKey ENDTIME_ATTR = AttributeKey.getAttributeKey("endTime");
  AttributeKey AUTOSCALE_ATTR = AttributeKey.getAttributeKey("autoscale");
  AttributeKey IMAGEWIDTH_ATTR = AttributeKey.getAttributeKey("imageWidth");
  AttributeKey MAX_IMAGE_SIZE_ATTR = AttributeKey.getAttributeKey("maxImageSize");
  AttributeKey DATEFORMATTER_ATTR = AttributeKey.getAttributeKey("dateFormatter");
  AttributeKey DATE_FORMAT_ATTR = AttributeKey.getAttributeKey("dateFormat");
  AttributeKey MARKERMAP_ATTR = AttributeKey.getAttributeKey("markerMap");
  AttributeKey TASKTYPEMAP_ATTR = AttributeKey.getAttributeKey("taskTypeMap");
  /**
   * PlotArea casts nonworkingDaysOfWeek to an int[] of Calendar.DAY_OF_WEEK values and
   * nonworkingDays to a Date[].
   */
  AttributeKey NONWORK_DAYS_OF_WEEK_ATTR = AttributeKey.getAttributeKey("nonworkingDaysOfWeek");
  AttributeKey NONWORK_DAYS_ATTR = AttributeKey.getAttributeKey("nonworkingDays");
  AttributeKey FIRST_MONTH_ATTR = AttributeKey.getAttributeKey("firstMonthOfYear");
  AttributeKey FIRST_DAY_OF_WEEK_ATTR = AttributeKey.getAttributeKey("firstDayOfWeek");
  AttributeKey GANTT_IMAGE_PATH_ATTR = AttributeKey.getAttributeKey("imagePath");
  AttributeKey GANTT_IMAGE_URI_ATTR = AttributeKey.getAttributeKey("imageUri");
  AttributeKey SHOW_DEPENDENCIES_ATTR = AttributeKey.getAttributeKey("dependencyLinesVisible");
  AttributeKey SHOW_CURRENT_DATE_ATTR = AttributeKey.getAttributeKey("currentDateShown");
  AttributeKey THAI_CALENDAR_GREGORIAN = AttributeKey.getAttributeKey("thaiCalendarGregorian");
  AttributeKey SHOW_TOOLTIPS_ATTR = AttributeKey.getAttributeKey("tooltipDisplayed");
  AttributeKey DESCRIPTION_CHILDREN_ATTR = AttributeKey.getAttributeKey("descriptionChildren");
  AttributeKey DESCRIPTION_CHILDREN_VISIBLE_ATTR = AttributeKey.getAttributeKey("descriptionChildrenVisible");
  /** The rows of the chart image: a DataObjectList of tasks. */
  AttributeKey LINES_ATTR = AttributeKey.getAttributeKey("lines");
}
