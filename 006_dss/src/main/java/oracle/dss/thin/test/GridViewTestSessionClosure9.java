/*
 * Drill-out links carry the header coordinates or the cell position as query parameters.
 */
package oracle.dss.thin.test;

import oracle.dss.thin.beans.gridView.DrillOutCallback;
import oracle.dss.thin.beans.gridView.ThinGridView;

/**
 * Builds drill-out links from cell coordinates; the view argument is not used.
 */
class GridViewTestSessionClosure9
	implements DrillOutCallback
{
	final GridViewTestSession session;

	public String getHeaderDrillOutURI(ThinGridView view, int edge, int hierIndex, int slice)
	{
		// For example, edge 0, hierIndex 1 and slice 2 end the link with "edge=0&layer=1&slice=2".
		return (new StringBuffer("http://drillout.example?edge=")).append(edge).append("&layer=").append(hierIndex).append("&slice=").append(slice).toString();
	}

	public String getDataDrillOutURI(ThinGridView view, int row, int col)
	{
		// Row 3 and col 5 give the query "row=3&column=5".
		return (new StringBuffer("http://drillout.example?row=")).append(row).append("&column=").append(col).toString();
	}

	GridViewTestSessionClosure9(GridViewTestSession session)
	{
		this.session = session;
	}
}
