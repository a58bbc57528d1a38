/*
 * Filters one edge of the data so that a graph type needing a fixed group of measures sees only
 * the selected measures from each block of m_totalMeasures consecutive data indexes. setGraphType
 * maps the type to a category and a group size, and it activates any measure array already stored
 * for that category. The setMeasures methods check and store one array per category. The filtered
 * edge follows m_seriesAreRows: it is the columns when series are rows and the rows otherwise.
 * getColumns and getRows report filtered extents, while getFilteredIndex and getDataAccessIndex
 * translate positions in each direction using the shared current array, total and group size.
 */
package oracle.dss.graph;

import oracle.dss.util.DataAccess;
import oracle.dss.util.ErrorHandler;

public abstract class DataFilterImpl implements DataFilter
{

  protected static final int NON_FILTER_TYPE = -1;
  protected static final int SCATTER_TYPE = 0;
  protected static final int SCATTER_LABELS_TYPE = 1;
  protected static final int BUBBLE_TYPE = 2;
  protected static final int BUBBLE_LABELS_TYPE = 3;
  protected static final int OHLCV_TYPE = 4;
  protected static final int OHLC_TYPE = 5;
  protected static final int HLV_TYPE = 6;
  protected static final int OCV_TYPE = 7;
  protected static final int OC_TYPE = 8;
  protected static final int HL_TYPE = 9;
  protected static final int HLC_TYPE = 10;
  protected static final int HLCV_TYPE = 11;
  protected static final int TOTAL_CATEGORIES = 12;
  protected static final int GROUP_SIZE_TWO = 2;
  protected static final int GROUP_SIZE_THREE = 3;
  protected static final int GROUP_SIZE_FOUR = 4;
  protected static final int GROUP_SIZE_FIVE = 5;
  protected int m_graphType;
  protected boolean m_seriesAreRows;
  protected boolean m_isDirtyFlag;
  protected boolean m_filterOn;
  /**
   * Set as a side effect of getColumns and getRows to whether the filtered edge holds exactly one
   * block, and cleared by setDirty.
   */
  protected boolean m_oneGrpLabel;
  /**
   * One measure-index array per category, indexed 0 to 11, with null where no array has been
   * stored; refresh clears exactly 12 slots.
   */
  protected int m_measuresArrays[][];
  protected int m_totalMeasures;
  /**
   * The stored array for the current category while filtering is on, otherwise null; the
   * index-mapping helpers read it only when m_filterOn is true.
   */
  protected int m_currentArray[];
  protected int m_graphCategory;
  protected int m_currentGroupSize;
  protected static final String m_method_setMeasures2 = "setMeasures(int measures[], int totalMeasures)";
  protected static final String m_method_setMeasures3 = "setMeasures(int graphType, int measures[], int totalMeasures)";
  protected static final String m_unequalLength = "measure array length is not equal to the group size";
  protected static final String m_nonFilterArray = "measure array set for graph type that does not need a filter";
  protected static final String m_lessTotalMeasures = "total number of measures are less than the group size";
  protected int d_totalMeasures;
  /**
   * Zero turns off the extra extent adjustments in getColumns and getRows; 1 and any other nonzero
   * value choose different adjustment rules there.
   */
  protected int m_scatterDataModel;

  public abstract Object getValue(int i, int j);

  protected abstract void needRec();

  protected abstract DataAccess getDataAccess();

  protected abstract ErrorHandler getErrorHandler();

  public DataFilterImpl()
  {
    m_graphType = 17;
    m_scatterDataModel = 0;
    m_measuresArrays = new int[12][];
    m_totalMeasures = -1;
    m_graphCategory = -1;
    // Until setGraphType runs, the group size stays -1, so setMeasures(int[], int) rejects every
    // array on its length check.
    m_currentGroupSize = -1;
  }

  public void setGraphType(int graphType)
  {
    m_graphType = graphType;
    // A type outside every category gets category -1 and, from the default branch of getGroupSize,
    // a group size of 1.
    m_graphCategory = getGraphCategory(m_graphType);
    m_currentGroupSize = getGroupSize(m_graphCategory);
    if(m_graphCategory != -1)
    {
      // Reactivates an array stored earlier for this category, for example one set through
      // setMeasures(int, int[], int) while another type was current; needRec is called, but the
      // dirty flag is left as it was.
      if(m_measuresArrays[m_graphCategory] != null)
      {
        m_currentArray = m_measuresArrays[m_graphCategory];
        m_filterOn = true;
        needRec();
      } else
      {
        m_currentArray = null;
        m_filterOn = false;
      }
    } else
    {
      m_currentArray = null;
      m_filterOn = false;
    }
  }

  public void setDataRowShownAsASeries(boolean seriesAreRows)
  {
    m_seriesAreRows = seriesAreRows;
  }

  public int[] getMeasures()
  {
    return m_currentArray;
  }

  public int[] getMeasures(int graphType)
  {
    int category = getGraphCategory(graphType);
    return m_measuresArrays[category];
  }

  public void setMeasures(int measures[], int totalMeasures)
  {
    // Length is checked against the current group size before the category is checked, so for a
    // type with no category a one-element array passes here and is then rejected below.
    if(measures.length != m_currentGroupSize)
    {
      getErrorHandler().log("measure array length is not equal to the group size", getClass().getName(), "setMeasures(int measures[], int totalMeasures)");
      return;
    }
    if(m_graphCategory == -1)
    {
      getErrorHandler().log("measure array set for graph type that does not need a filter", getClass().getName(), "setMeasures(int measures[], int totalMeasures)");
      return;
    }
    // Each index must be at most totalMeasures - 1; with totalMeasures 5, an index of 5 is refused
    // and nothing is stored.
    if(totalMeasures >= m_currentGroupSize)
    {
      for(int j = 0; j < m_currentGroupSize; j++)
      {
        if(measures[j] > totalMeasures - 1)
        {
          getErrorHandler().log((new StringBuffer(String.valueOf(String.valueOf("measure index in the specified array at index ")))).append(j).append(" is greater than (totalMeasures - 1)").toString(), getClass().getName(), "setMeasures(int measures[], int totalMeasures)");
          return;
        }
      }

      // Repeated indexes are rejected because two filtered positions that map to one data index
      // would break the inverse mapping in getFilteredIndex.
      for(int k = 0; k < m_currentGroupSize; k++)
      {
        for(int l = k + 1; l < m_currentGroupSize; l++)
          if(measures[k] == measures[l])
          {
            getErrorHandler().log((new StringBuffer(String.valueOf(String.valueOf("measure index in the specified array at index ")))).append(k).append(" is same as the one at the index ").append(l).append(". Measure indexes should be unique.").toString(), getClass().getName(), "setMeasures(int measures[], int totalMeasures)");
            return;
          }

      }

      // The caller's array object itself is stored, so changing it later changes the active
      // filter.
      m_measuresArrays[m_graphCategory] = measures;
      m_currentArray = m_measuresArrays[m_graphCategory];
      m_totalMeasures = totalMeasures;
      m_filterOn = true;
      setDirty(true);
      needRec();
    } else
    {
      getErrorHandler().log("total number of measures are less than the group size", getClass().getName(), "setMeasures(int measures[], int totalMeasures)");
    }
  }

  /**
   * Stores an array for any filtering category, not only the current one; it takes effect now only
   * if that category is current, and otherwise later through setGraphType.
   */
  public void setMeasures(int graphType, int measures[], int totalMeasures)
  {
    int category = getGraphCategory(graphType);
    int groupSize = getGroupSize(category);
    if(category == -1)
    {
      getErrorHandler().log("measure array set for graph type that does not need a filter", getClass().getName(), "setMeasures(int graphType, int measures[], int totalMeasures)");
      return;
    }
    if(measures.length != groupSize)
    {
      getErrorHandler().log("measure array length is not equal to the group size", getClass().getName(), "setMeasures(int graphType, int measures[], int totalMeasures)");
      return;
    }
    if(totalMeasures >= groupSize)
    {
      for(int i1 = 0; i1 < groupSize; i1++)
      {
        if(measures[i1] > totalMeasures - 1)
        {
          getErrorHandler().log((new StringBuffer(String.valueOf(String.valueOf("measure index in the specified array at index ")))).append(i1).append(" is greater than (totalMeasures - 1)").toString(), getClass().getName(), "setMeasures(int graphType, int measures[], int totalMeasures)");
          return;
        }
      }

      for(int j1 = 0; j1 < groupSize; j1++)
      {
        for(int k1 = j1 + 1; k1 < groupSize; k1++)
          if(measures[j1] == measures[k1])
          {
            getErrorHandler().log((new StringBuffer(String.valueOf(String.valueOf("measure index in the specified array at index ")))).append(j1).append(" is same as the one at the index ").append(k1).append(". Measure indexes should be unique.").toString(), getClass().getName(), "setMeasures(int graphType, int measures[], int totalMeasures)");
            return;
          }

      }

      m_measuresArrays[category] = measures;
      // m_totalMeasures is a single value shared by all categories, so storing an array for
      // another category also changes the block size used by the active filter.
      m_totalMeasures = totalMeasures;
      if(m_graphCategory == category)
      {
        m_currentArray = m_measuresArrays[m_graphCategory];
        m_filterOn = true;
        setDirty(true);
        needRec();
      }
    } else
    {
      getErrorHandler().log("total number of measures are less than the group size", getClass().getName(), "setMeasures(int graphType, int measures[], int totalMeasures)");
    }
  }

  /**
   * Graph type, category and group size are kept, so a later setGraphType finds no array to
   * reactivate and leaves filtering off.
   */
  public void refresh()
  {
    m_filterOn = false;
    m_totalMeasures = -1;
    for(int i = 0; i < 12; i++)
      m_measuresArrays[i] = null;

    m_currentArray = null;
  }

  public int getColumns()
  {
    try
    {
      int i = getDataAccess().getEdgeExtent(0);
      // Example: with 12 data columns, m_totalMeasures 5 and group size 2, 12 / 5 gives 2 whole
      // blocks and 2 * 2 = 4 filtered columns; the 2 columns of the partial block are dropped.
      if(m_seriesAreRows && m_filterOn)
      {
        m_oneGrpLabel = i / m_totalMeasures == 1;
        i = (i / m_totalMeasures) * m_currentGroupSize;
      } else
      if(m_seriesAreRows)
        m_oneGrpLabel = i / m_currentGroupSize == 1;
      // For the category-0 graph types with a nonzero scatter data model, the count is adjusted
      // again: model 1 removes one column when series are not rows, other models halve it, and
      // every such model doubles it when series are rows.
      if(isExcelOrDeskTop())
      {
        if(m_scatterDataModel == 1)
        {
          if(!m_seriesAreRows)
            i--;
          else
            i *= 2;
        } else
        if(!m_seriesAreRows)
          i /= 2;
        else
          i *= 2;
      }
      // Decrementing a count of 0 gives -1, hence the clamp.
      if(i < 0)
        i = 0;
      return i;
    }
    catch(Exception ex)
    {
      // Any exception, including a division by zero when m_totalMeasures is 0, yields 0.
      return 0;
    }
  }

  public int getRows()
  {
    try
    {
      int i = getDataAccess().getEdgeExtent(1);
      // Mirrors getColumns on edge 1: rows are filtered when series are not rows, and in the extra
      // adjustment model 1 decrements the count while other models halve it.
      if(!m_seriesAreRows && m_filterOn)
      {
        m_oneGrpLabel = i / m_totalMeasures == 1;
        i = (i / m_totalMeasures) * m_currentGroupSize;
      } else
      if(!m_seriesAreRows)
        m_oneGrpLabel = i / m_currentGroupSize == 1;
      if(isExcelOrDeskTop())
      {
        if(m_scatterDataModel == 1)
        {
          if(!m_seriesAreRows)
            i *= 2;
          else
            i--;
        } else
        if(!m_seriesAreRows)
          i *= 2;
        else
          i /= 2;
      }
      if(i < 0)
        i = 0;
      return i;
    }
    catch(Exception ex)
    {
      return 0;
    }
  }

  public boolean isDirty()
  {
    // Read-and-clear: a second call returns false until setDirty(true) runs again.
    boolean dirty = m_isDirtyFlag;
    m_isDirtyFlag = false;
    return dirty;
  }

  public void setDirty(boolean dirty)
  {
    m_isDirtyFlag = dirty;
    m_oneGrpLabel = false;
  }

  public int getDataAccessColumn(int i)
  {
    // Columns are translated only when they are the filtered edge; otherwise the index passes
    // through unchanged.
    if(m_seriesAreRows && m_filterOn)
      return getDataAccessIndex(i);
    else
      return i;
  }

  public int getDataAccessRow(int i)
  {
    if(!m_seriesAreRows && m_filterOn)
      return getDataAccessIndex(i);
    else
      return i;
  }

  public int getFilteredColumn(int i)
  {
    int edgeExtent = 0;
    try
    {
      edgeExtent = getDataAccess().getEdgeExtent(0);
    }
    catch(Exception ex)
    {
      return -1;
    }
    // Indexes outside the unfiltered edge give -1 before any mapping.
    if(i > edgeExtent - 1 || i < 0)
      return -1;
    if(m_seriesAreRows && m_filterOn)
    {
      // Example with 12 columns, 5 measures and array {3, 1}: column 10 is measure 0, which is not
      // selected, so it gives -1; column 11 maps to 5, which is beyond getColumns() - 1 = 3
      // because it lies in the partial block, so it also gives -1.
      int filteredIndex = getFilteredIndex(i);
      if(filteredIndex > getColumns() - 1)
        return -1;
      else
        return filteredIndex;
    } else
    {
      return i;
    }
  }

  public int getFilteredRow(int i)
  {
    int edgeExtent = 0;
    try
    {
      edgeExtent = getDataAccess().getEdgeExtent(1);
    }
    catch(Exception ex)
    {
      return -1;
    }
    if(i > edgeExtent - 1 || i < 0)
      return -1;
    if(!m_seriesAreRows && m_filterOn)
    {
      int filteredIndex = getFilteredIndex(i);
      if(filteredIndex > getRows() - 1)
        return -1;
      else
        return filteredIndex;
    } else
    {
      return i;
    }
  }

  public int getTotalMeasures()
  {
    return m_totalMeasures;
  }

  /**
   * Sets the block size with no check against the stored arrays.
   */
  public void setTotalMeasures(int totalMeasures)
  {
    m_totalMeasures = totalMeasures;
  }

  public int[][] getMArray()
  {
    return m_measuresArrays;
  }

  public void setMArray(int measuresArrays[][])
  {
    // Replaces the whole per-category table; refresh and the category indexes expect 12 slots.
    m_measuresArrays = measuresArrays;
  }

  protected void setScatterDataModel(int scatterDataModel)
  {
    m_scatterDataModel = scatterDataModel;
  }

  protected int getGroupSize(int category)
  {
    // Sizes by category: 2 for 0, 8 and 9; 3 for 1, 2, 6, 7 and 10; 4 for 3, 5 and 11; 5 for 4;
    // and 1 for any other value, including -1.
    int size = -1;
    switch(category)
    {
    default:
      size = 1;
      break;

    case 0:
    case 8:
    case 9:
      size = 2;
      break;

    case 1:
    case 2:
    case 6:
    case 7:
    case 10:
      size = 3;
      break;

    case 3:
    case 5:
    case 11:
      size = 4;
      break;

    case 4:
      size = 5;
      break;
    }
    return size;
  }

  protected int getGraphCategory(int graphType)
  {
    // Any graph type code not listed, including the constructor's initial type, stays -1, which
    // means no filter.
    int category = -1;
    switch(graphType)
    {
    default:
      break;

    case 61:
    case 62:
    case 65:
    case 66:
      category = 0;
      break;

    case 63:
    case 64:
      category = 1;
      break;

    case 89:
    case 91:
      category = 2;
      break;

    case 90:
    case 92:
      category = 3;
      break;

    case 71:
    case 83:
      category = 4;
      break;

    case 70:
    case 79:
    case 80:
    case 81:
      category = 5;
      break;

    case 82:
      category = 6;
      break;

    case 84:
      category = 7;
      break;

    case 72:
      category = 8;
      break;

    case 73:
    case 74:
    case 75:
      category = 9;
      break;

    case 76:
    case 77:
    case 78:
      category = 10;
      break;

    case 88:
      category = 11;
      break;
    }
    return category;
  }

  // Maps a data access index to its position among the filtered measures, or -1 if that measure is not selected
  private int getFilteredIndex(int i)
  {
    // Negative input is returned unchanged.
    if(i < 0)
      return i;
    // Example with m_totalMeasures 5, group size 2 and array {3, 1}: index 6 is in block 1 as
    // measure 1, found at slot 1, so it maps to 1 * 2 + 1 = 3.
    int base = (i / m_totalMeasures) * m_currentGroupSize;
    int measure = i % m_totalMeasures;
    for(int l = 0; l < m_currentGroupSize; l++)
      if(m_currentArray[l] == measure)
        return base + l;

    return -1;
  }

  // Maps a filtered index back to the corresponding data access index
  private int getDataAccessIndex(int i)
  {
    if(i < 0)
      return i;
    // With the same settings, filtered index 3 is in block 1 at slot 1, giving 1 * 5 + 1 = 6, the
    // inverse of getFilteredIndex.
    int base = (i / m_currentGroupSize) * m_totalMeasures;
    int offset = i % m_currentGroupSize;
    return base + m_currentArray[offset];
  }

  protected boolean isExcelOrDeskTop()
  {
    // True only for the four graph types of category 0 when the scatter data model is nonzero.
    if(m_scatterDataModel != 0 && (m_graphType == 61 || m_graphType == 62 || m_graphType == 65 || m_graphType == 66))
      return true;
    else
      return false;
  }

}
