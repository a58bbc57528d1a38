/*
 * Traces each export and save stage of a grid view. Every callback casts the event source to
 * ThinGridView and writes a fixed message through that view's error handler, naming this class and
 * a method label as origin. The events are not otherwise inspected, so the callbacks change
 * nothing about exporting or saving.
 */
package oracle.dss.thin.test;

import oracle.dss.thin.beans.dataView.ExportEvent;
import oracle.dss.thin.beans.dataView.SaveEvent;
import oracle.dss.thin.beans.dataView.ThinViewListener;
import oracle.dss.thin.beans.gridView.ThinGridView;

class GridViewTestSessionClosure7
	implements ThinViewListener
{
	final GridViewTestSession session;

	public void viewExporting(ExportEvent evt)
	{
		ThinGridView ref = (ThinGridView)evt.getSource();
		// Exporting and exported share ExportEvent; only the message text tells them apart.
		ref.getErrorHandler().trace("View Exporting", getClass().getName(), "ViewExporting()");
	}

	public void viewExported(ExportEvent evt)
	{
		ThinGridView ref = (ThinGridView)evt.getSource();
		ref.getErrorHandler().trace("View Exported", getClass().getName(), "ViewExported()");
	}

	public void saveConfirmationRequested(SaveEvent evt)
	{
		ThinGridView ref = (ThinGridView)evt.getSource();
		// Only a trace is written here; no confirmation is given or refused.
		ref.getErrorHandler().trace("SaveConfirmationRequested", getClass().getName(), "SaveConfirmationRequested()");
	}

	public void saved(SaveEvent evt)
	{
		ThinGridView ref = (ThinGridView)evt.getSource();
		ref.getErrorHandler().trace("saved", getClass().getName(), "saved()");
	}

	public void saving(SaveEvent evt)
	{
		ThinGridView ref = (ThinGridView)evt.getSource();
		ref.getErrorHandler().trace("saving", getClass().getName(), "saving()");
	}

	GridViewTestSessionClosure7(GridViewTestSession session)
	{
		this.session = session;
	}
}
