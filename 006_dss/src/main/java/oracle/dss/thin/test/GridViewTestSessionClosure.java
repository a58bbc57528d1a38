/*
 * Traces and prints the positions and values of drill-out events from a grid view. Each handler
 * casts the event source to ThinGridView, sends a trace line through that view's error handler
 * with this class and the handler as origin, and prints the drilled value to standard output.
 */
package oracle.dss.thin.test;

import oracle.dss.gridView.DatabodyDrillOutEvent;
import oracle.dss.gridView.GridViewDataListenerAdapter;
import oracle.dss.gridView.HeaderDrillOutEvent;
import oracle.dss.thin.beans.gridView.ThinGridView;

class GridViewTestSessionClosure extends GridViewDataListenerAdapter
{
	final GridViewTestSession session;

	public void viewHeaderDrillOut(HeaderDrillOutEvent evt)
	{
		// The cast assumes a ThinGridView source; any other source throws ClassCastException.
		ThinGridView ref = (ThinGridView)evt.getSource();
		// Edge, depth and index are traced as edge, layer and slice.
		ref.getErrorHandler().trace((new StringBuffer("Header Drill Out  edge=")).append(evt.getEdge()).append(" layer=").append(evt.getDepth()).append(" slice=").append(evt.getIndex()).toString(), getClass().getName(), "viewHeaderDrillOut()");
		System.out.println((new StringBuffer("Header Drill Out.  Value = ")).append(evt.getValue()).toString());
	}

	public void viewDatabodyDrillOut(DatabodyDrillOutEvent evt)
	{
		ThinGridView ref = (ThinGridView)evt.getSource();
		ref.getErrorHandler().trace((new StringBuffer("Databody Drill Out  row=")).append(evt.getRow()).append(" col=").append(evt.getColumn()).toString(), getClass().getName(), "viewDatabodyDrillOut()");
		System.out.println((new StringBuffer("Databody Drill Out.  Value = ")).append(evt.getValue()).toString());
	}

	GridViewTestSessionClosure(GridViewTestSession session)
	{
		this.session = session;
	}
}
