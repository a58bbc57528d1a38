package oracle.dss.graph;

/**
 * Lets an application replace the text the graph shows when it has too little data to draw.
 *
 * @see Graph#notEnoughData
 */
public interface DataErrorTextCallback
{
  /**
   * @param message the lines the graph built (null for an unknown condition)
   * @param data the condition and the required and actual row and column counts
   * @return the lines to show; null, or only nulls, keeps the graph's text
   */
  public String[] getDataErrorText(String[] message, NotEnoughData data);
}
