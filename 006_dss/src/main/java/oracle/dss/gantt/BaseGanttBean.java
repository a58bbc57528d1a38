package oracle.dss.gantt;

import java.util.Date;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.gantt.data.MarkerMap;
import oracle.dss.gantt.data.TaskTypeMap;
import oracle.dss.gantt.format.GanttDateFormatter;

/**
 * This class provides properties for all Oracle Gantt components.
 */
public class BaseGanttBean extends BaseWebBean implements GanttConstants
{
  /**
   * Creates a BaseGanttBean.
   * @param namespace the namespace of this component
   * @param name the name of this component
   */
  BaseGanttBean(String namespace, String name)
  {
    // The third argument is passed as null, so no initial children are supplied and every property
    // starts unset until a setter or parsed attribute fills it.
    super(namespace, name, null);
  }

  /**
   * Sets the major scale.<br>
   * @param majorScale the major scale.
   */
  public void setMajorScale(String majorScale)
  {
    setAttributeValue(MAJORSCALE_ATTR, majorScale);
  }

  /**
   * Returns the major scale.<br>
   * @return the major scale.
   */
  public String getMajorScale()
  {
    return (String) getAttributeValue(MAJORSCALE_ATTR);
  }

  /**
   * Sets the minor scale.
   * @param minorScale the minor scale.
   */
  public void setMinorScale(String minorScale)
  {
    setAttributeValue(MINORSCALE_ATTR, minorScale);
  }

  /**
   * Returns the minor scale.<br>
   * @return the minor scale.
   */
  public String getMinorScale()
  {
    return (String) getAttributeValue(MINORSCALE_ATTR);
  }

  /**
   * Sets the leftmost date displayed in the plot area. 
   * @param date specifies the date that will be the leftmost date displayed in the plot area.
   */
  public void setStartTime (Date date)
  {
    setAttributeValue(STARTTIME_ATTR, date);
  }

  /**
   * Returns the leftmost date displayed in the plot area.<br>
   * @return the leftmost date displayed in the plot area.  If the property is not set, <b>null</b> is returned.
   */
  public Date getStartTime ()
  {
    return (Date) getAttributeValue(STARTTIME_ATTR);
  }

  /**
   * Sets the rightmost date displayed in the plot area. 
   * @param date specifies the date that will be the rightmost date displayed in the plot area.
   */
  public void setEndTime (Date date)
  {
    setAttributeValue(ENDTIME_ATTR, date);
  }

  /**
   * Returns the rightmost date displayed in the plot area.<br>
   * @return the rightmost date displayed in the plot area.  If the property is not set, <b>null</b> is returned.
   */
  public Date getEndTime ()
  {
    return (Date) getAttributeValue(ENDTIME_ATTR);
  }

  /**
   * @param autoscale true if the start and end dates are dynamically adjusted 
   * based upon the component's width; false otherwise. The default is false.
   */
  public void setAutoscale (boolean autoscale)
  {
    // Stores a Boolean object because the attribute map holds objects, and isAutoscale reads it
    // back with a default of false.
    setAttributeValue(AUTOSCALE_ATTR, BooleanUtils.getBoolean(autoscale));
  }

  /**
   * Returns whether auto scaling has been set.<br>
   * @return true is auto scaling has been set; false otherwise.
   */
  public boolean isAutoscale ()
  {
    // When the attribute is unset this resolves to false, matching the documented default.
    return resolveBoolean(getAttributeValue(AUTOSCALE_ATTR), false);
  }

  /**
   * Sets the width, in pixels, of the Gantt chart.
   * @param imageWidth the width, in pixels, of the Gantt chart.
   */
  public void setImageWidth (int imageWidth)
  {
    setAttributeValue(IMAGEWIDTH_ATTR, new Integer(imageWidth));
  }

  /**
   * Returns the width, in pixels, of the Gantt chart.<br>
   * @return the width, in pixels, of the Gantt chart.
   */
  public int getAutoscaleMaxWidth ()
  {
    // Reads the same attribute that setImageWidth writes. A result of 0 means no width was set.
    int autoscaleWidth = 0;
    
    Integer iWidth = (Integer) getAttributeValue(IMAGEWIDTH_ATTR);
    if (iWidth != null)
      autoscaleWidth = iWidth.intValue();

    return autoscaleWidth;
  }

  /**
   * Set the amount of memory, in bytes, that can be used to render the Gantt.<br>
   * @param maxImageSize the maximum amount of memory to use for rendering the Gantt chart.
   */
  public void setMaxImageSize (int maxImageSize)
  {
    setAttributeValue(MAX_IMAGE_SIZE_ATTR, new Integer(maxImageSize));
  }

  /**
   * Get the amount of memory, in bytes, that can be used to render the Gantt.<br>
   * @return the maximum amount of memory that can be used to render the Gantt chart.
   */
  public int getMaxImageSize()
  {
    // This default of 2500000 bytes applies only while the attribute is unset. Any stored value,
    // including zero or a negative one, replaces it unchanged.
    int maxImageSize = 2500000;
    Integer iImageSize = (Integer) getAttributeValue(MAX_IMAGE_SIZE_ATTR);
    if (iImageSize != null)
      maxImageSize = iImageSize.intValue();

    return maxImageSize;
  }
  
  /**
   * Sets an instance of an implementation of GanttDateFormatter.
   * @param ganttDateFormatter an implementation of GanttDateFormatter.
   */
  public void setDateFormatter(GanttDateFormatter ganttDateFormatter)
  {
    setAttributeValue(DATEFORMATTER_ATTR, ganttDateFormatter);
  }

  /**
   * Gets the GanttDateFormatter currently assigned to this Gantt.<br>
   * @return the GanttDateFormatter currently assigned to this Gantt.
   * If this property is not set, then <b>null</b> is returned.
   */
  public GanttDateFormatter getDateFormatter()
  {
    return (GanttDateFormatter) getAttributeValue(DATEFORMATTER_ATTR);
  }

  /**
   * @param markerMap a markerMap of markers and marker types.
   */
  public void setMarkerMap (MarkerMap markerMap)
  {
    setAttributeValue(MARKERMAP_ATTR, markerMap);
  }

  /**
   * Gets the marker map.
   * @return the markermap.
   */
  public MarkerMap getMarkerMap()
  {
    return (MarkerMap) getAttributeValue(MARKERMAP_ATTR);
  }

  /**
   * @param taskTypeMap a mapping of task types to names.
   */
  public void setTaskTypeMap (TaskTypeMap taskTypeMap)
  {
    setAttributeValue(TASKTYPEMAP_ATTR, taskTypeMap);
  }

  /**
   * Gets the task type map.
   * @return the task type map.
   */
  public TaskTypeMap getTaskTypeMap()
  {
    return (TaskTypeMap) getAttributeValue(TASKTYPEMAP_ATTR);
  }

  /**
   * @param nonworkingDaysOfWeek an array of ints that specify nonworking days for each week. 
   * Valid values are 1 (for Sunday) to 7 (for Saturday), according to the Calendar class.
   */
  public void setNonworkingDaysOfWeek (int[] nonworkingDaysOfWeek)
  {
    // The array is stored as given and the days are not range checked here, so values outside 1 to
    // 7 pass through to whatever reads them.
    setAttributeValue(NONWORK_DAYS_OF_WEEK_ATTR, nonworkingDaysOfWeek);
  }

  /**
   * Gets the nonworking days of the week.
   * @return the nonworking days of the week.
   */
  public int[] getNonworkingDaysOfWeek()
  {
    return (int[]) getAttributeValue(NONWORK_DAYS_OF_WEEK_ATTR);
  }

  /**
   * Sets additional nonworking days.
   * @param nonWorkingDays an array of Dates that designate additional nonworking days.
   * The Dates can be more than day-specific.
   */
  public void setNonworkingDays (Date[] nonWorkingDays)
  {
    setAttributeValue(NONWORK_DAYS_ATTR, nonWorkingDays);
  }

  /**
   * Gets the nonworking days.
   * @return the nonworking days.
   */
  public Date[] getNonworkingDays()
  {
    return (Date[]) getAttributeValue(NONWORK_DAYS_ATTR);
  }

  /**
   * 
   * @param firstMonthOfYear specifies the first month of the calendar year. Weeks may overlap more than one year. Calendar Month
   * values are: 
   * 0 = January, 1 = February, 2 = March, 3 = April, 4 = May, 5 = June, 6 = July, 7 = August, 8 = September, 9 = October,    
   * 10 = November, and 11 = December.
   */
  public void setFirstMonthOfYear (String firstMonthOfYear)
  {
    // Stored as a String although the documented values are month numbers 0 to 11. No parsing or
    // range check happens here.
    setAttributeValue(FIRST_MONTH_ATTR, firstMonthOfYear);
  }

  /**
   * Gets the first month of the year.
   * @return the first month of the year.
   */
  public String getFirstMonthOfYear()
  {
    return  (String) getAttributeValue(FIRST_MONTH_ATTR);
  }

  /**
   * @param firstDayOfWeek specifies the first day of the week. Calendar Days of Week are 
   * 1 = Sunday, 2 = Monday, 3 = Tuesday, 4 = Wednesday, 5 = Thursday, 6 = Friday, and 7= Saturday.
   */
  public void setFirstDayOfWeek (String firstDayOfWeek)
  {
    // Stored as a String although the documented values are day numbers 1 to 7. No parsing or
    // range check happens here.
    setAttributeValue(FIRST_DAY_OF_WEEK_ATTR, firstDayOfWeek);
  }

  /**
   * Gets the first day of the week.
   * @return the first day of the week.
   */
  public String getFirstDayOfWeek()
  {
    return (String) getAttributeValue(FIRST_DAY_OF_WEEK_ATTR);
  }

  /**
   * @param imagePath imagePath is the name of the path used for populating the image plot area.
   */
  public void setImagePath(String imagePath)
  {
    setAttributeValue(GANTT_IMAGE_PATH_ATTR, imagePath);
  }

  /**
   * Gets the image path.
   * @return returns the image path.
   */
  public String getImagePath()
  {
    return (String) getAttributeValue(GANTT_IMAGE_PATH_ATTR);
  }

  /**
   * @param imageUri imageUri is the name of the Uri used for populating the image icons.
   */
  public void setImageUri(String imageUri)
  {
    setAttributeValue(GANTT_IMAGE_URI_ATTR, imageUri);
  }
  /**
   * Gets the image URI.
   * @return returns the image Uri.
   */
  public String getImageUri()
  {
    return (String) getAttributeValue(GANTT_IMAGE_URI_ATTR);
  }

  /**
   * Specifies whether dependency lines are displayed in the plot area.  Default is true.
   * @param dependencyLinesVisible true if dependency lines are displayed 
   * in the plot area; false otherwise.
   */
  public void setDependencyLinesVisible(boolean dependencyLinesVisible)
  {
    setAttributeValue(SHOW_DEPENDENCIES_ATTR, BooleanUtils.getBoolean(dependencyLinesVisible));
  }

  /**
   * Returns whether dependency lines are drawn in the plot area by default.
   * @return true if dependency lines are drawn in the plot area by default; false otherwise.
   */
  public boolean isDependencyLinesVisible()
  {
    // When the attribute is unset this resolves to true, so dependency lines show unless they are
    // turned off explicitly.
    return resolveBoolean(getAttributeValue(SHOW_DEPENDENCIES_ATTR), true);
  }
  
  /**
   * Specifies whether the current date line should be displayed in the plot area.  Default is false.
   * @param currentDateShown true if the current date line is drawn in the plot area; false otherwise.
   */
  public void setCurrentDateShown(boolean currentDateShown)
  {
    setAttributeValue(SHOW_CURRENT_DATE_ATTR, BooleanUtils.getBoolean(currentDateShown));
  }

  /**
   * Returns whether the current date line should be displayed in the plot area.
   * @return true if the current date line should be drawn in the plot area; false otherwise.
   */
  public boolean isCurrentDateShown()
  {
    // When the attribute is unset this resolves to false, so the current date line is hidden by
    // default.
    return resolveBoolean(getAttributeValue(SHOW_CURRENT_DATE_ATTR), false);
  }
  
  /**
   * Specifies whether to use the Gregorian calendar instead of the Buddhist calendar.
   * @param thaiCalendarGregorian true if the Gregorian calendar should be used instead of the Buddhist calendar.
   * The Gregorian calendar is used by default.
   */
  public void  setThaiCalendarGregorian(boolean thaiCalendarGregorian)
  {
    setAttributeValue(THAI_CALENDAR_GREGORIAN, BooleanUtils.getBoolean(thaiCalendarGregorian));
  }
 
  /**
   * Return whether to use the Gregorian calendar instead of the Buddhist calendar.
   * @return whether to use the Gregorian calendar instead of the Buddhist calendar.
   */
  public boolean  isThaiCalendarGregorian()
  {
    // When the attribute is unset this resolves to true, so the Gregorian calendar is the default,
    // as the setter documents.
    return resolveBoolean(getAttributeValue(THAI_CALENDAR_GREGORIAN), true);
  }
}
