// Stand-in for the UI toolkit's two-dimensional data model (oracle.bali.ewt.model.TwoDModel).
package oracle.bali.ewt.model;

/**
 * The cells a grid shows, by column and row.
 */
public interface TwoDModel
{
  public int getColumnCount();

  public int getRowCount();

  public Object getData(int column, int row);

  public void setData(int column, int row, Object data);
}
