package oracle.dss.graph;

/**
 * The largest and smallest data values plotted against a data axis.
 */
public class DataEndPoints
{
  public double maximum;
  public double minimum;

  /**
   * The maximum comes first, then the minimum.
   */
  public DataEndPoints(double maximum, double minimum)
  {
    this.maximum = maximum;
    this.minimum = minimum;
  }
}
