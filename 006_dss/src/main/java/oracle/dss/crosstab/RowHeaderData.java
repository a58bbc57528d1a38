/*
 * Row header model on edge 1 with one row per position of the edge's extent and one column per
 * layer, and at least one column. The row count is kept in m_rowCount, not taken from the model.
 */
package oracle.dss.crosstab;

import oracle.dss.util.EdgeOutOfRangeException;

public class RowHeaderData extends HeaderData
{
  RowHeaderData(Crosstab crosstab)
  {
    super(crosstab);

    int at_layers;

    try
    {
      m_rowCount = dataAccess.getEdgeExtent(1);
    }
    catch (EdgeOutOfRangeException eoor)
    {
      crosstab.getErrorHandler().error(eoor, getClass().getName(), "RowHeaderData");
    }

    // getRowCount reads m_rowCount, so the count must be set before this call; if the extent
    // lookup failed it stays 0.
    addRows(0, getRowCount());

    try
    {
      at_layers = dataAccess.getLayerCount(1);
      // An edge with no layers still gets one column.
      addColumns(0, (at_layers == 0) ? 1 : at_layers);
    }
    catch (EdgeOutOfRangeException eoor)
    {
      crosstab.getErrorHandler().error(eoor, getClass().getName(), "RowHeaderData");
    }
  }

  public int getColumnCount()
  {
    return super.getColumnCount();
  }

  public int getRowCount()
  {
    return m_rowCount;
  }

  protected int m_rowCount;

  protected boolean isRowHeader()
  {
    return true;
  }
}
