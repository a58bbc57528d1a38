package oracle.dss.thin.beans.gridView;

/**
 * Gives the URL a header member or a data cell of a thin grid view links to when drilled out of.
 */
public interface DrillOutCallback
{
  /**
   * Edge, layer and slice locate the header member; row and column locate the data cell.
   */
  public String getHeaderDrillOutURI(ThinGridView view, int edge, int layer, int slice);

  public String getDataDrillOutURI(ThinGridView view, int row, int column);
}
