package oracle.dss.gauge;

/** Thrown when the properties give no metric to show. */
public class MetricUnavailableException extends GaugeException
{
  /**
   * Takes only a message and passes null as the second argument to GaugeException.
   */
  public MetricUnavailableException(String message)
  {
    super(message, null);
  }
}
