package oracle.dss.graph;

/**
 * Picks the measures of each repeating block of the data that feed a graph type plotting several
 * values per point, and maps filtered rows and columns back to the data's own.
 */
public interface DataFilter
{
  public void setGraphType(int graphType);

  public void setDataRowShownAsASeries(boolean seriesAreRows);

  public int[] getMeasures();

  public int[] getMeasures(int graphType);

  /**
   * Measure indices pick from a block of totalMeasures values.
   */
  public void setMeasures(int measures[], int totalMeasures);

  public void setMeasures(int graphType, int measures[], int totalMeasures);

  public int getColumns();

  public int getRows();

  /**
   * Maps a filtered column index back to the data's own column. getDataAccessRow does the same for
   * rows.
   */
  public int getDataAccessColumn(int i);

  public int getDataAccessRow(int i);
}
