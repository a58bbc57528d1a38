package oracle.dss.gauge;

/** Thrown when the metric lies outside the minimum and maximum of the gauge. */
public class MetricOutOfBoundsException extends GaugeException
{
  /**
   * Takes only a message and passes null as the second argument to GaugeException.
   */
  public MetricOutOfBoundsException(String message)
  {
    super(message, null);
  }
}
