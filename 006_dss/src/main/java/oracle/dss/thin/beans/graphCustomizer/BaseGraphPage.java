package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;

/**
 * Base for graph customizer pages. The graph is cached in m_graph and read from the page context,
 * whose view must be a ThinGraph.
 */
public abstract class BaseGraphPage extends BaseDataviewPage
{
	private ThinGraph m_graph;

	/**
	 * Sets the context.
	 * 
	 * @param newContext
	 *            context.
	 */
	public void setDataviewPageContext(DataviewPageContext newContext)
	{
		// Cleared first so a context that is not a GraphCustomizerContext leaves no graph from an
		// earlier context.
		m_graph = null; // force recomputation if context has changed.

		if (newContext instanceof GraphCustomizerContext)
		{
			m_graph = (ThinGraph) newContext.getView();
			if (m_graph == null)
			{
				// No view in the context yet, so create a graph view and store it there.
				m_graph = new ThinGraph();
				// The new graph is stored back in the context so later pages sharing this context
				// edit the same graph.
				newContext.setView(m_graph);
			}
		}

		// Called after the graph is set up, so the base class sees a context that already holds
		// its view.
		super.setDataviewPageContext(newContext);
	}

	/**
	 * Sets the context.
	 * 
	 * @param newContext
	 *            context.
	 */
	public void setGraphCustomizerContext(GraphCustomizerContext newContext)
	{
		setDataviewPageContext(newContext);
	}

	/**
	 * Gets the context.
	 * 
	 * @return the context.
	 */
	public GraphCustomizerContext getGraphCustomizerContext()
	{
		return (GraphCustomizerContext) getDataviewPageContext();
	}

	/**
	 * Gets the thin graph from the context.
	 * 
	 * @return the thin graph.
	 */
	public ThinGraph getGraph()
	{
		// Lazy lookup; stays null when the context is missing or not a graph context, so callers
		// must handle null.
		if (m_graph == null)
		{
			DataviewPageContext context = getDataviewPageContext();
			if (context instanceof GraphCustomizerContext)
			{
				m_graph = (ThinGraph) context.getView();
			}
		}

		return m_graph;
	}

	/**
	 * Gets the graph from the context. If necessary, the graph can be created. This is necessary if we are in the editable
	 * case where we want to guarantee that a page can update an original graph.
	 * 
	 * @param nc
	 *            rendering context
	 * @return the graph.
	 */
	public ThinGraph getGraph(RenderingContext nc)
	{
		// Called for its side effect of filling m_graph from the context.
		getGraph(); // get the graph from the context, if it exists

		// Create one, if it doesn't exist.
		if (m_graph == null && CaboUtils.isEditableFacet(nc))
			m_graph = new ThinGraph(); // empty graph

		return m_graph;
	}
}
