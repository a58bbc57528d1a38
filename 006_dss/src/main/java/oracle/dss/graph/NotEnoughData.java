package oracle.dss.graph;

/**
 * Describes why a graph has too little data to draw.
 * <code>insufficientDataCondition</code> is 1 when columns are short, 2 when rows are short,
 * 3 when both are, -1 when unknown.
 */
public class NotEnoughData
{
  /**
   * Starts at -1, so an instance that was never filled in reads as unknown.
   */
  public int insufficientDataCondition = -1;
  public int requiredColumnCount;
  public int actualColumnCount;
  public int requiredRowCount;
  public int actualRowCount;
}
