package oracle.dss.graph.pfj.data;

/**
 * The data grid the chart engine reads its values and labels from. Rows are series and columns
 * are groups unless the implementer maps them otherwise; a missing cell is null.
 * The graph's implementer is oracle.dss.graph.DataCallback.
 */
public interface TDGDataGrid
{
    /** Number of columns (groups) of the grid. */
    public int getColumns();

    /** Number of rows (series) of the grid. */
    public int getRows();

    /** The measure at a row and sub (column) index, a Number or null. */
    public Object getValue(int row, int sub);

    /** Stores a measure at a row and sub (column) index. */
    public void setValue(int row, int sub, Object item);

    /** The header label of a column. */
    public Object columnLabel(int item);

    /** The header label of a row. */
    public Object rowLabel(int item);

    /** True once after the data changed (reading clears the flag). */
    public boolean isDirty();

    /**
     * Sets the flag that isDirty reports.
     */
    public void setDirty(boolean dirty);

    /** True: group labels are plain strings, dates are not looked for. */
    public void setGroupLabelType(boolean isString);

    /** Drill parent date of a time axis, or null. */
    public Object getParentDate();

    /** Drill parent date span of a time axis, or null. */
    public Object getParentDateSpan();

    /** Date span of the series items, or null. */
    public Object getDateSpan();

    public String getTitle();

    public String getSubtitle();

    public String getFootnote();

    public String getO1AxisTitle();

    public String getO2AxisTitle();

    public String getX1AxisTitle();

    public String getY1AxisTitle();

    public String getY2AxisTitle();
}
