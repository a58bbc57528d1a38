package oracle.dss.util;

/**
 * A copy of a data source's layout (which dimensions lie on which edge) to be edited and then
 * applied back through its LayoutContext.
 */
public interface LayoutAccess
{
  public DataSource getDataSource();

  public int getMeasureEdge();

  public int getMeasureLayer();

  public String[] getMeasures(String dmap);

  /**
   * Throws when edge or layer lies outside this copy's layout.
   */
  public boolean isSpecialDimension(int edge, int layer, String layerDimName) throws LayerOutOfRangeException, EdgeOutOfRangeException;

  public void release();

  public void setCursorEvaluation(boolean evaluate);

  /**
   * layoutArray replaces this copy's layout; nothing reaches the data source until the copy is
   * applied back.
   */
  public void setLayout(String[][] layoutArray);
}
