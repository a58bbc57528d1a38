/*
 * Listens to view tool events and traces the new view type whenever one reports a view type
 * change, through the error handler of the tool that fired it.
 */
package oracle.dss.thin.test;

import oracle.dss.thin.beans.tools.ViewToolEvent;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.thin.beans.tools.ViewTypeChangedEvent;
import oracle.dss.thin.beans.tools.ViewTypeTool;

class GridViewTestSessionClosure3
	implements ViewToolListener
{
	final GridViewTestSession session;

	public void handleViewToolEvent(ViewToolEvent ex)
	{
		if(ex instanceof ViewTypeChangedEvent)
		{
			// The source must be a ViewTypeTool or the cast throws; events of other kinds are
			// ignored.
			ViewTypeTool vtt = (ViewTypeTool)ex.getSource();
			vtt.getErrorHandler().trace((new StringBuffer("View Changed to ")).append(((ViewTypeChangedEvent)ex).getViewType()).toString(), getClass().getName(), "handleViewToolEvent()");
		}
	}

	GridViewTestSessionClosure3(GridViewTestSession session)
	{
		this.session = session;
	}
}
