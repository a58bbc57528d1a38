package oracle.dss.thin.beans.dataViewCustomizer;

import java.util.Locale;

import oracle.dss.thin.beans.BaseStateChanged;
import oracle.dss.thin.beans.BaseStatefulThinBean;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.util.LayoutAccessStateHandler;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.xml.ObjectNode;

/**
 * This is the base class for keeping the state of the dataview.
 * It keeps two copies of the dataview: the temparory one and 
 * the original one. When the user makes change to the dataview, those
 * changes mainly occur in the temparory view rather than the
 * original view. When the changes are applied, the original view
 * should be changed as well. Sub-classes of this class can implement
 * their own way to accomplish this.
 */
public abstract class  DataviewPageContext extends BaseStatefulThinBean 
implements BaseStateChanged
{
    /**
     * Property name under which the layout access state is stored in the saved ObjectNode; reading
     * and writing must use the same key.
     */
    private static final String     LAYOUT_ID  = "la";
    
    protected ThinDataviewCommon    m_dataView;
    protected ThinDataviewCommon    m_originalDataView;
    protected LayoutAccess          m_layoutAccess;
    protected LayoutContext         m_layoutContext;
    protected CachedDataSource      m_cachedDiscoDS;
    protected LayoutAccessStateHandler  m_layoutAccessStateHandler;
    private boolean m_baseStateChanged;

    public DataviewPageContext()
    {
    }

    public DataviewPageContext(ThinDataviewCommon view)
    {
        setView(view);
    }

    public void setView(ThinDataviewCommon view)
    {
        // Marked changed even for a null view; a null view also drops the state handler, which
        // turns the state methods into no-ops.
        setBaseStateChanged(true);
        
        if(view == null)
        {
            m_layoutAccessStateHandler = null;
            return;
        }
        
        m_originalDataView = view;

        // create a temparory dataview
        m_dataView = cloneDataView(view);

        // Passes false only for tables, so the handler is configured differently for table views.
        m_layoutAccessStateHandler = new LayoutAccessStateHandler(!(view instanceof ThinTable));

        DataSource dataSource = view.getDataSource();
        // A LayoutContext source gets a new layout access for the clone; an AsyncDataSource source
        // gets a cached copy instead; any other source leaves the clone on whatever source the
        // clone returned.
        if(dataSource instanceof LayoutContext)
        {
            setLayoutContext((LayoutContext)dataSource);
        }
        else if(dataSource instanceof AsyncDataSource)
        {
            // if the original view is running on AsyncDataSource, the
            // temporary view works on a cached data source built from it
            m_cachedDiscoDS = new CachedDataSource(view);
            m_dataView.setDataSource(m_cachedDiscoDS);
        }
    }

    public ThinDataviewCommon getView()
    {
        return m_dataView;
    }
    
    private void setLayoutContext(LayoutContext context)
    {
        setBaseStateChanged(true);
        
        // Does nothing until a cloned view exists, so setView must clone before calling this.
        if(context != null && m_dataView != null)
        {
            // create a temporary layout access for the cloned view
            LayoutAccess la = createLayoutAccess(m_dataView, context);
            // Goes through setLayoutAccess, which sets m_layoutContext to null; it is restored on
            // the next line, so the order matters.
            setLayoutAccess(la);
            
            m_layoutContext = context;
        }
    }
    
    /**
     * Create the LayoutAccess. You can over ride this method to get the ability
     * of doing extra work on the LayoutAccess. 
     */
    protected LayoutAccess createLayoutAccess(ThinDataviewCommon dataView, LayoutContext context)
    {
        LayoutAccess la = context.createCubeLayoutAccess();
        // Cursor evaluation is turned off on the temporary layout access.
        la.setCursorEvaluation(false);
        
        return la;
    }

    public void setLayoutAccess(LayoutAccess la)
    {
        setBaseStateChanged(true);
        
        // Ignored when the layout access is null or no view is set. The previous access is
        // released only when it is a different object, so passing the current one again does not
        // release it.
        if(la != null && m_dataView != null)
        {
            // An access set directly drops any layout context, so apply() will not push it back
            // through the context unless setLayoutContext runs afterward.
            m_layoutContext = null;
            
            if(m_layoutAccess != null && m_layoutAccess != la)
                m_layoutAccess.release();
            
            m_layoutAccess = la;
            m_layoutAccessStateHandler.setLayoutAccess(m_layoutAccess);
            m_dataView.setDataSource(m_layoutAccess.getDataSource());
        }
    }

    public LayoutAccess getLayoutAccess()
    {
        return m_layoutAccess;
    }
 
    public DataDirector getDataDirector()
    {
        // use the cached data source's director if the view is asynchronous
        if(m_cachedDiscoDS != null)
            return m_cachedDiscoDS.createRelationalDataDirector();

        // return LA data director
        return m_layoutAccessStateHandler.getDataDirector();
    }
    
    public DataAccess getDataAccess()
    {
        return m_layoutAccessStateHandler.getDataAccess();
    }
                
    /**
     * Only one path runs: a layout context with its access is applied first; otherwise a pending
     * cached source schedules its query, once, and is then dropped.
     */
    public void apply()
    {
        if ((m_layoutContext != null) && (m_layoutAccess != null))
        {
            m_layoutContext.applyLayoutAccess(m_layoutAccess, true);
        }
        else if(m_cachedDiscoDS != null)
        {
            // call schedule to let discoverer run
            m_cachedDiscoDS.scheduleQueryExecution();
            m_cachedDiscoDS = null;
        }
    }
    
    /**
     * Apply the changes happened on temp view to the original view. Sub-classes
     * should override this method and apply the change from source view
     * to target view one by one based on the change type you care.
     */
    public abstract void apply(ThinDataviewCommon source);

    public void reset()
    {
        cleanup();
    }
    
    /**
     * Releases the layout access and detaches it from the handler; the cached data source and the
     * cloned view are left as they are.
     */
    private void cleanup()
    {
        if(m_layoutAccess != null)
        {
            m_layoutAccess.release(); 
            m_layoutAccessStateHandler.setLayoutAccess(null);
            m_layoutAccess = null;
            m_layoutContext = null;
        }
    }

    public void setLocale(Locale locale)
    {
        if(getView() != null)
            getView().setLocale(locale);
    }
    
    public void establishBaseState() throws ThinException
    {
        if(m_layoutAccessStateHandler != null)
            m_layoutAccessStateHandler.establishState(false);
    }

    public void establishCheckpointState() throws ThinException
    {
        if(m_layoutAccessStateHandler != null)
            m_layoutAccessStateHandler.establishState(true);
    }

    public void setStateAsObjectNode(ObjectNode objectNode, boolean useCheckpoint) throws ThinException
    {
        if(m_layoutAccessStateHandler != null)
        {
            ObjectNode laObjectNode = null;
            if(objectNode != null)
                laObjectNode = objectNode.getPropertyValueAsObjectNode(LAYOUT_ID, true);
            m_layoutAccessStateHandler.setStateAsObjectNode(laObjectNode, useCheckpoint);
        }
    }

    public ObjectNode getStateAsObjectNode(String name, boolean useCheckpoint) throws ThinException
    {
        if(m_layoutAccessStateHandler == null)
            return null;

        ObjectNode stateNode = new ObjectNode(name);
    
        boolean hasState = false;
        ObjectNode laNode = m_layoutAccessStateHandler.getStateAsObjectNode(LAYOUT_ID, useCheckpoint);
        if(laNode != null)
        {
            hasState = true;
            stateNode.addProperty(laNode);
        }

        // Returns null rather than an empty node when the handler has no layout state, so callers
        // can skip saving.
        return hasState? stateNode: null;
    }

    // return true, if the base state has been marked as changed
    public boolean isBaseStateChanged()
    {
        return m_baseStateChanged;
    }
    
    public void setBaseStateChanged(boolean baseStateChanged)
    {
        this.m_baseStateChanged = baseStateChanged;
    }
    
    /**
     * Clone a dataview.
     * Sub-classes should override this method to clone specific type of dataview
     */
    public abstract ThinDataviewCommon cloneDataView(ThinDataviewCommon origDataview);

    // grid view customizers (the contexts name themselves and take their strings by their view): begin
    public String getThinBeanName()
    {
        return (getView() == null) ? getClass().getName() : getView().getThinBeanName();
    }

    public String getResourceString(String key)
    {
        return (getView() == null) ? key : getView().getResourceString(key);
    }
    // grid view customizers: end
}
