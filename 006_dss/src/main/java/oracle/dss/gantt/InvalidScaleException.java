package oracle.dss.gantt;

/**
 * Thrown when a Gantt time scale is not one of the scales in GanttConstants (by number or by
 * name), or when a major scale is finer than its minor scale.
 */
public class InvalidScaleException extends Exception
{
  public InvalidScaleException(String message)
  {
    // Only a message is kept; no cause is chained.
    super(message);
  }
}
