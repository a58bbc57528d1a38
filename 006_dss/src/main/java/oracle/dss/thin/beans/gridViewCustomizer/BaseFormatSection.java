package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataViewCustomizer.FormatContainer;
import oracle.dss.thin.beans.gridView.ThinGridView;

/**
 * BaseFormatSection is the superclass of all
 * the format customizer sections.
 */
public abstract class BaseFormatSection extends FormatContainer implements FormatSection
{
    public BaseFormatSection()
    {
        // Both start as null until a subclass sets them.
        setTitle(null);
        setDescription(null);
   }

    //////////////////////////////////////////////////
    /// Title and Description
    //////////////////////////////////////////////////
    public String getTitle()
    {
        return this.m_title;
    }

    public void setTitle(String title)
    {
        this.m_title = title;
    }

    public String getDescription()
    {
        return this.m_description;
    }

    public void setDescription(String description)
    {
        this.m_description = description;
    }

    public abstract UINode getContentUINode(RenderingContext context);

    //////// FormatCustomizerContext methods
    public void setFormatCustomizerContext(FormatCustomizerContext context)
    {
        m_context = context;
        // The context is passed down to every FormatSection child, and the component is then reset
        // for the new context.
        for (int i=0; i<getChildCount(); i++)
        {
            ChildThinBeanUI child = getChild(i);
            if ( child instanceof FormatSection )
                ((FormatSection)child).setFormatCustomizerContext(context);
        }
        resetComponent();
    }

    public void resetComponent()
    {
    }

    public FormatCustomizerContext getFormatCustomizerContext()
    {
        return m_context;
    }

    public void addChild(ChildThinBeanUI child)
    {
      super.addChild(child);
      // A child added here gets whatever context is held now. This may be null if the context has
      // not been set yet, and setFormatCustomizerContext later overwrites it.
      if (child instanceof FormatSection)
          ((FormatSection)child).setFormatCustomizerContext(m_context);
    }

    public ThinGridView getGridView()
    {
        ThinGridView gridview = null;
        // Without a context or grid view, a fresh ThinCrosstab is returned on each call, so
        // nothing set on it persists between calls.
        if ( getFormatCustomizerContext() != null )
            gridview = getFormatCustomizerContext().getGridView();

        // so at least get some model, format model can be folded to gridview
        // and used for grid view bean.
        if ( gridview == null )
            gridview = new ThinCrosstab();

        return gridview;
    }

    public void setUIFormat( UIFormat format )
    {
        for (int i=0; i<getChildCount(); i++)
        {
            ChildThinBeanUI child = getChild(i);
            if ( child instanceof FormatSection )
                ((FormatSection)child).setUIFormat(format);
        }
    }

    /////////////////////////////////////////////////////
    // Event handling methods
    /////////////////////////////////////////////////////

    /**
     * Handle the apply event. Extending classes will handle
     * this event as appropriate. Return 0 to keep processing
     * or non-zero to stop.
     */
    public int handleApplyEvent(QueryParameterProvider queryParameters)
        throws ThinException
    {
        return 0;
    }

    /**
     * Handle the Cancel event. Just return 0 for now.
     */
    public int handleCancelEvent(QueryParameterProvider queryParameters)
        throws ThinException
    {
        return 0;
    }

    protected void populateComponentMessageData(RenderingContext context,
                 BIMessageData messageData)
    {
        // No messages by default - sub-classes may override and add
        super.populateComponentMessageData(context, messageData);
    }
    //////////////////////////////////////////////////////
    // Processing input
    //////////////////////////////////////////////////////

    public void processInput(QueryParameterProvider queryParameters)
        throws ThinException
    {
        // We must be rendered for our children to be processed correctly
        if ( notRendered( queryParameters ))
            return;

        // Format pages flagged as dialogs are not fed this request, so only the section's own
        // children read its input.
        Enumeration e = m_children.elements();
        while( e.hasMoreElements() )
        {
            ChildThinBeanUI ui = (ChildThinBeanUI)e.nextElement();
            // format pages flagged as child dialogs are skipped here
            if ( ui instanceof FormatPage && ((FormatPage)ui).isDialogFlag() )
                continue;
            ui.processInput( queryParameters );
        }
        // The component's own input is read after all its children.
        processComponentInput( queryParameters );
    }

    public boolean isDialogBeingRendered()
    {
        // True only when the parent is a BaseFormatSection and this is its current child dialog.
        return (getParentThinBean() instanceof BaseFormatSection) &&
                  (((BaseFormatSection)getParentThinBean()).
                    getChildDialog() ==  this);
    }

    /////////////////////////////////////////////////////
    // fields
    /////////////////////////////////////////////////////

    protected String                   m_title;
    protected String                   m_description;
    protected FormatCustomizerContext  m_context;

}
