/*
 * Provides the customizer page for rearranging a data view's layout. The constructor creates a
 * rotate tool that holds a reference back to this page and adds it as a child.
 * setDataviewPageContext passes the context's temporary view and layout access to that tool. The
 * apply button runs validateNext, asks the context to apply, and fires dialog event 0. Cancel
 * fires event 1 without applying. Titles and descriptions use the superclass value, or else a
 * resource string chosen by the view's type.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;

public class DataviewLayoutPage extends BaseDataviewPage
{
    /**
     * Built lazily by getContentUINode and reused on every later render; nothing in this class
     * clears it.
     */
    protected UINode           m_UINode;
    protected AdvancedRotate   m_layout;

    public DataviewLayoutPage()
    {
        super();
        
        setThinBeanName("lo");
        // The tool keeps this page as its owner so that its data director comes from this page's
        // context rather than being built from its inputs.
        m_layout = new DataviewRotateTool(this);
        addChild(m_layout);
    }

    public UINode getContentUINode(RenderingContext rc)
    {
        if(m_UINode == null)
        {
            m_UINode = new DataviewLayoutPageBean(this);
        }
        
        return m_UINode;
    }

    /**
     * Set the DataviewPageContext
     */
    public void setDataviewPageContext(DataviewPageContext context)
    {
        super.setDataviewPageContext(context);
        // Also stored in m_context, the field DataviewRotateTool.createDataDirector reads, so this
        // must run before the tool needs a data director.
        m_context = context;
        
        if(context != null)
        {
            LayoutAccess layoutAccess = context.getLayoutAccess();
            ThinDataviewCommon view = context.getView();
            
            // A table view is wired even when there is no layout access, so the tool may receive a
            // null layout access; otherwise neither is set and the tool keeps its previous values.
            if(layoutAccess != null || view instanceof ThinTable)
            {
                m_layout.setView(view);
                m_layout.setLayoutAccess(layoutAccess);
            }            
        }
    }


    /**
     * Always reports success; the tool's own validateNext result is not consulted.
     */
    public boolean validateNext(QueryParameterProvider provider) 
    {
        // make sure the changes in rotate page are in the layoutAccess
        m_layout.validateNext(provider);
        
        return true;
    }

    public AdvancedRotate getAdvancedRotate()
    {
        return m_layout;
    }

    public void setLayoutAccess(LayoutAccess layoutAccess)
    {
        m_layout.setLayoutAccess(layoutAccess);
    }

    /**
     * The superclass value wins if non-null; otherwise the view is tested as crosstab, graph, then
     * table, with the generic key last or when there is no context. For example, a graph view with
     * no title set yields the "graphLayoutTitle" string.
     */
    public String getTrainTitle()
    {
        String name = super.getTrainTitle();
        if(name == null)
        {
            if(getDataviewPageContext()!=null)
            {
                ThinDataviewCommon view = getDataviewPageContext().getView();
                if(view instanceof ThinCrosstab)
                    name = getResourceString("crosstabLayoutTitle");
                else if(view instanceof ThinGraph)
                    name = getResourceString("graphLayoutTitle");
                else if(view instanceof ThinTable)
                    name = getResourceString("tableLayoutTitle");
                else
                    name = getResourceString("dataviewLayoutTitle");
            }
            else
                name = getResourceString("dataviewLayoutTitle");
        }
        
        return name;
    }

    /**
     * Uses the same fallback order and keys as getTrainTitle, so both match unless the superclass
     * supplies one.
     */
    public String getTitle()
    {
        String title = super.getTitle();
        if(title == null)
        {
            if(getDataviewPageContext()!=null)
            {
                ThinDataviewCommon view = getDataviewPageContext().getView();
                if(view instanceof ThinCrosstab)
                    title = getResourceString("crosstabLayoutTitle");
                else if(view instanceof ThinGraph)
                    title = getResourceString("graphLayoutTitle");
                else if(view instanceof ThinTable)
                    title = getResourceString("tableLayoutTitle");
                else
                    title = getResourceString("dataviewLayoutTitle");
            }
            else
                title = getResourceString("dataviewLayoutTitle");
        }        
        
        return title;
    }

    /**
     * Uses the same type order as getTitle, but with the description keys.
     */
    public String getDescription()
    {
        String desc = super.getDescription();
        if(desc == null)
        {
            if(getDataviewPageContext() != null)
            {
                ThinDataviewCommon view = getDataviewPageContext().getView();
                if(view instanceof ThinCrosstab)
                    desc = getResourceString("crosstabLayoutDescription");
                else if(view instanceof ThinGraph)
                    desc = getResourceString("graphLayoutDescription");
                else if(view instanceof ThinTable)
                    desc = getResourceString("tableLayoutDescription");
                else
                    desc = getResourceString("dataviewLayoutDescription");
            }
            else
                desc = getResourceString("dataviewLayoutDescription");
        }
        
        return desc;
    }

    /**
     * Offers only cancel and apply; getPageButtonEventLabel gives each its label and returns null
     * for any other event.
     */
    public String[] getPageButtonEvents()
    {
        return new String[]{"bi_cancel", "bi_applyDlg"};
    }

    public String getPageButtonEventLabel(String event)
    {
        if(event != null && event.equals("bi_cancel"))
            return getResourceString("cancel");

        if(event != null && event.equals("bi_applyDlg"))
            return getResourceString("apply");

        return null;
    }             

    protected String getComponentPageTitle(RenderingContext rc)
    {
        return getTitle();
    }

    protected String getPageStatusText()
    {
        return getDescription();
    }
   
    
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
    {
        // Expects an event parameter; if it is missing, the equals call below throws
        // NullPointerException.
        String event = provider.getQueryParameter("event");

        int ret;
        if(event.equals("bi_applyDlg"))
        {
            ret = handleApplyPanelEvent(provider);
        }
        else if(event.equals("bi_cancel"))
        {
            ret = handleCancelEvent(provider);
        }
        else
        {
            ret = super.handleComponentEvent(provider);
        }
        
        return ret;
    }

    protected int handleApplyPanelEvent(QueryParameterProvider provider) throws ThinException
    {
        int ret;
        if(validateNext(provider))
        {
            // The context either applies its layout access to its layout context or schedules the
            // cached query; a null context here would throw.
            getDataviewPageContext().apply();
            
            // Id 0 marks apply and id 1 in handleCancelEvent marks cancel, so listeners can tell
            // the two apart.
            DialogEvent de = new DialogEvent(this, 0, provider);
            fireDialogEvent(de);
            
            ret = 0;
        }
        else
        {
            ret = 1;
        }
        
        return ret;
    }
    
    protected int handleCancelEvent(QueryParameterProvider provider)
    {
        // Nothing is applied, so edits made on the temporary view never reach the original view.
        DialogEvent de = new DialogEvent(this, 1, provider);
        fireDialogEvent(de);
        
        return 0;
    }   

    public void setLocale( Locale l )
    {
        super.setLocale(l);
        // Passes the locale on to the rotate tool so that its text follows the page's locale.
        if ( getAdvancedRotate( ) != null ) getAdvancedRotate( ).setLocale( l );
    }

    // Get the display label type of the data view.
    public String getDisplayLabelType()
    {
        String type = null;
        if (m_layout != null)
            type = m_layout.getDisplayLabelType();
        return type;
    }

    // Set the display label type of the data view.
    public void setDisplayLabelType(String type)
    {
        // Only the four dim*Name values pass; null or any other string is ignored and the earlier
        // type stays.
        if (m_layout != null  && type != null && 
            (type.equals("dimLongName") || 
             type.equals("dimName") ||
             type.equals("dimShortName") ||  
             type.equals("dimMediumName")))
            m_layout.setDisplayLabelType(type);
    }

    // Get the display member label type of the data view.
    public String getDisplayMemberLabelType()
    {
        String type = null;
        if (m_layout != null)
            type = m_layout.getDisplayMemberLabelType();
        return type;
    }

    // Set the display member label type of the data view.
    public void setDisplayMemberLabelType(String type)
    {
        // Accepts only longName, value, shortName or mediumName; anything else, null included,
        // leaves the current type unchanged.
        if (m_layout != null  && type != null && 
            (type.equals("longName") || 
             type.equals("value") ||
             type.equals("shortName") ||  
             type.equals("mediumName")))
            m_layout.setDisplayMemberLabelType(type);
    }
    
    /**
     * A rotate tool that takes its data director from the owning page's context instead of
     * building one.
     */
    static class DataviewRotateTool extends AdvancedRotate
    {
        final DataviewLayoutPage owner;
        
        DataviewRotateTool(DataviewLayoutPage owner)
        {
            this.owner = owner;
        }

        protected DataDirector createDataDirector(DataSource dataSource, 
                                                  LayoutAccess layoutAccess)
        {
            // Ignores both arguments. For asynchronous views the context returns the cached data
            // source's relational director, otherwise the layout access state handler's director.
            return this.owner.m_context.getDataDirector();
        }
        
        public boolean isStandalone()
        {
            return false;
        }
    }
}
