/*
 * Prints each value it is asked to annotate and returns that same value as its annotation, without
 * looking at the component handle.
 */
package oracle.dss.thin.test;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.gridView.CustomAnnotationCallback;

class GridViewTestSessionClosure8
	implements CustomAnnotationCallback
{
	final GridViewTestSession session;

	public Object getAnnotation(Object value, ComponentHandle component)
	{
		System.out.println((new StringBuffer("AnnotationCallback: value = ")).append(value).toString());
		return value;
	}

	GridViewTestSessionClosure8(GridViewTestSession session)
	{
		this.session = session;
	}
}
