package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.gridViewCustomizer.BaseGridViewPage;

/**
 * BaseCrosstabPage class is the base class for all the pages of
 * the Crosstab Options dialog.
 *
 */

public abstract class BaseCrosstabPage extends BaseGridViewPage
{
    protected ThinCrosstab m_crosstab;

    /**
     * The BaseCrosstabPage public constructor.
     */
    public BaseCrosstabPage()
    {
    }

    /**
     * Get the ThinCrosstab object.
     * @return the ThinCrosstab object being customized
     */
    public ThinCrosstab getCrosstab()
    {
        // Resolved lazily from the page context and cached; stays null when the context is not a
        // crosstab customizer context.
        if (m_crosstab == null)
        {
            DataviewPageContext pc = getDataviewPageContext();
            if (pc instanceof CrosstabCustomizerContext)
            {
                m_crosstab = (ThinCrosstab) pc.getView();
            }
        }

        return m_crosstab;
    }

    public ThinCrosstab getCrosstab(RenderingContext rcontext)
    {
        getCrosstab();
        // In an editable facet a placeholder crosstab is created so the page can still render; it
        // is not set on any context.
        if ((m_crosstab == null) && CaboUtils.isEditableFacet(rcontext))
            m_crosstab = new ThinCrosstab();
        return m_crosstab;
    }

    /**
     * Set the pagebean's CrosstabCustomizerContext object. If the context
     * has no view yet, a new ThinCrosstab is created and set on it.
     */
    public void setDataviewPageContext(DataviewPageContext context)
    {
        // Cleared first so a crosstab from an earlier context never survives a context change.
        m_crosstab = null;
        if (context instanceof CrosstabCustomizerContext)
        {
            CrosstabCustomizerContext pc = (CrosstabCustomizerContext) context;
            m_crosstab = (ThinCrosstab) pc.getView();
            if (m_crosstab == null)
            {
                m_crosstab = new ThinCrosstab();
                // The new crosstab is stored on the context so that later lookups through the
                // context return this same instance.
                pc.setView(m_crosstab);
            }
        }
        super.setDataviewPageContext(context);
    }
}
