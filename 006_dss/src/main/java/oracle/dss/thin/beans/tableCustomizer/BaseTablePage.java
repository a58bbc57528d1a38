package oracle.dss.thin.beans.tableCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.gridViewCustomizer.BaseGridViewPage;
import oracle.dss.thin.beans.table.ThinTable;

public abstract class BaseTablePage extends BaseGridViewPage
{
    public ThinTable getTable()
    {
        // if table was null, try to get from context
        if (m_table == null)
        {
            DataviewPageContext context = getDataviewPageContext();
            if (context instanceof TableCustomizerContext)
                m_table = (ThinTable) context.getView();
        }
        return m_table;
    }
    
    public ThinTable getTable(RenderingContext rc)
    {
        getTable();
        // if table still null and the facet is editable, create
        if (m_table == null && CaboUtils.isEditableFacet(rc))
            m_table = new ThinTable();
        
        return m_table;
    }

    public void setDataviewPageContext(DataviewPageContext context)
    {
        // clear it
        m_table = null;
        if (context instanceof TableCustomizerContext)
        {
            // take the context's table, creating one if it has none
            m_table = (ThinTable)context.getView();
            if (m_table == null)
            {
                // The new table is stored back into the context so later pages share the same
                // instance.
                m_table = new ThinTable();
                context.setView(m_table);
            }
        }
        
        super.setDataviewPageContext(context);
    }

    protected ThinTable m_table;
}
