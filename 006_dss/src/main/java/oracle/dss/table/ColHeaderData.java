/*
 * Provides the one-dimensional model behind a column header, with one item per column of data edge
 * 0, counted from the data access. Cells are built on demand by the base class through
 * calculateCell. Each column's pivot flag is fetched from layer metadata once and kept in a
 * per-column cache.
 */
package oracle.dss.table;

import java.io.Serializable;

import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

/**
 * @hidden
 */
public class ColHeaderData extends HeaderData implements Serializable
{
  private int[] m_cacheCanPivot;
  private static final int NOT_CACHED = -1;

  ColHeaderData(Table table)
  {
    super(table);

    // Items are added once here, for the column count at construction.
    addItems(0, getColumnCount());
  }

  protected boolean isRowHeader()
  {
    return false;
  }

  public int getColumnCount()
  {
    try
    {
      return dataAccess.getEdgeExtent(0);
    }
    catch (EdgeOutOfRangeException e)
    {
      // An edge out of range is treated as no columns.
      return 0;
    }
  }

  public int getRowCount()
  {
    return 0;
  }

  protected Object calculateCell(int columnIndex)
  {
    return calculateCell(columnIndex, 0);
  }
  private static final String m_method_getCanPivot="protected int getCanPivot(int index)";

  protected int getCanPivot(int idx)
  {
    int iCanPivot = 1;
    
    // make sure we constructed the cache
    if (m_cacheCanPivot == null)
    {
        // The cache is sized to the column count at the first call and filled with NOT_CACHED,
        // which stands for an entry not yet looked up.
        m_cacheCanPivot = new int[getColumnCount()];
        // initialize all the values in the cache
        for (int i = 0; i < m_cacheCanPivot.length; i++)
        {
            m_cacheCanPivot[i] = NOT_CACHED;
        }
    }
    // if the value is there, return it
    if (m_cacheCanPivot[idx] != NOT_CACHED)
    {
        iCanPivot = m_cacheCanPivot[idx];
    }
    else
    {
        // value is not there
        if (table.isLayerMetaCanPivotSupported())
        {
          try
          {
            Object bCanPivot = table.getModel().getDataAccess().getLayerMetadata(0, idx, "dimCanPivot");
            if (bCanPivot != null && bCanPivot instanceof Integer)
              iCanPivot = ((Integer) bCanPivot).intValue();
          }
          catch (EdgeOutOfRangeException eore)
          {
            table.getErrorHandler().log("edge out of range when getting LAYER_METADATA_CANPIVOT", this.getClass().getName(), m_method_getCanPivot);

          }
          catch (LayerOutOfRangeException loore)
          {
            table.getErrorHandler().log("layer out of range when getting LAYER_METADATA_CANPIVOT", this.getClass().getName(), m_method_getCanPivot);
          }

        }
        // cache the value for the future
        m_cacheCanPivot[idx] = iCanPivot;
    }
    return iCanPivot;
  }
}
