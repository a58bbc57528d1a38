/*
 * Base for a dialog whose content is a single text-formatted table column. The column is built
 * lazily on the first getContentUINode call, with one child from createColumnBean, and reused on
 * later calls. Subclasses supply init, apply, createColumnBean and setRowData.
 */
package oracle.dss.thin.beans.tableCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;

public abstract class BaseSortColumn extends ThinBeanDialog
{    
    public BaseSortColumn()
    {
        super();
    }
    
    public String getTitle()
    {
        return m_title;
    }
    
    public void setTitle(String title)
    {
        m_title = title;
    }
    
    public UINode getContentUINode(RenderingContext rc)
    {
        // create column bean
        if (m_column == null)
        {
            m_column = new ColumnBean();
            m_column.setColumnFormat(TableStyle.getTextFormat());
            m_column.addIndexedChild(createColumnBean(rc));
        }
        // The header is set on every call, not only when the column is created, so a title changed
        // through setTitle after the first render still shows.
        m_column.setColumnHeader(new TextNode(getTitle()));
        return m_column;
    }
    
    protected abstract void init(SortData[] sd, List sl);
    
    protected abstract int apply(QueryParameterProvider qpp, SortData[] sd);
    
    protected abstract BaseWebBean createColumnBean(RenderingContext rc);    
    
    /**
     * Subclasses fill one row of the data for the given on-change function and row index and return
     * an int result.
     */
    protected abstract int setRowData (RenderingContext rc, DictionaryData data, 
        String onChangeFunction, int inx, int prevLayer, String[] partialTargets);    

    protected ColumnBean m_column;
    protected String m_title;
}
