/*
 * A four-page graph wizard: type, data layout, style and options, starting on the type page. The
 * graph context is stored as the dataview page context. On finish, every layout page is validated
 * again; when the wizard completes, the context is applied if one is set. reset returns to the
 * first page and sets the current context again.
 */
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewCustomizer;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewLayoutPage;

public class GraphWizard extends DataviewCustomizer
{
    public GraphWizard()
    {
        setThinBeanName("gw");
        addChild(new GraphTypePage());
        addChild(new DataviewLayoutPage());
        addChild(new GraphStylePage());
        addChild(new GraphOptionPage());
        setCurrentPageIndex(0);
    }

    public void setGraphCustomizerContext(GraphCustomizerContext gcContext)
    {
        this.setDataviewPageContext(gcContext);
    }

    public GraphCustomizerContext getGraphCustomizerContext()
    {
        return ((GraphCustomizerContext)getDataviewPageContext());
    }


    @Override
    protected int handleFinishEvent(QueryParameterProvider provider)
        throws ThinException
    {
        int next = super.handleFinishEvent(provider);

        // These run after the base finish handling whatever it returned, and the base result is
        // passed back unchanged.
        for (int i = 0; i < getChildCount(); i++)
        {
            if (getChild(i) instanceof DataviewLayoutPage)
            {
                ((DataviewLayoutPage)getChild(i)).validateNext(provider);
            }

        }

        return next;
    }

    @Override
    public void finished()
    {
        super.finished();
        // With no context set there is nothing to apply.
        if (m_DataviewPageContext != null)
        {
            getGraphCustomizerContext().apply();
        }
    }

    @Override
    public void reset()
    {
        setCurrentPageIndex(0);
        setGraphCustomizerContext(getGraphCustomizerContext());
    }

    @Override
    protected String getDefaultEditModeTitle()
    {
        return getResourceString("editGraph");
    }
}
