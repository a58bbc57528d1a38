package oracle.dss.table;

import oracle.dss.gridView.GridViewCommon;

/**
 * What the tables (Swing and thin) have in common.
 */
public interface TableCommon extends GridViewCommon
{
  /** Whether the data source gives group sort values for the cells (repeated values hidden). */
  public boolean isDataGroupsortSupported();
}
