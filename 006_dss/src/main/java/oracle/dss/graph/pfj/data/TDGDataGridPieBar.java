package oracle.dss.graph.pfj.data;

/**
 * The data grid of a pie-bar chart: a data grid that also names the bar that details a pie slice.
 * The graph's implementer is oracle.dss.graph.DataCallback.
 */
public interface TDGDataGridPieBar extends TDGDataGrid
{
    /** The label of the pie-bar. */
    public String getPieBarLabel();
}
