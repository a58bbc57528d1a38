package oracle.dss.table;

import oracle.dss.gridView.UIGridView;

/**
 * The user interface of a table, as its customizing panels see it.
 */
public interface UITable extends UIGridView
{
}
