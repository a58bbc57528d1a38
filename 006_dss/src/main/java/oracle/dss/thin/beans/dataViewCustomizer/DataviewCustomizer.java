package oracle.dss.thin.beans.dataViewCustomizer;

import java.util.Locale;

import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.wizard.Wizard;

/**
 * Objects of this class control the actions performed and the format of the various
 * menu elements used in customizing the properties of a selected Data View 
 * for delivery over a thin client.
 */
public class DataviewCustomizer extends Wizard
{
    /**
     * Sets a reference to the page context used by the component
     * and passes it on to the child components that accept one.
     *
     * @param dataviewPageContext global settings and methods for the component
     */
    protected void setDataviewPageContext(DataviewPageContext dataviewPageContext)
    {
        // The context is stored before being passed on, so children added later with addChild()
        // get the same one.
        m_DataviewPageContext = dataviewPageContext;

        // Propagate modifications to the component tree.
        for( int i = 0; i < getChildCount(); i++ )
        {
            ChildThinBeanUI child= getChild(i);

            if( child instanceof DataviewPageContextAccess )
                ((DataviewPageContextAccess) child).setDataviewPageContext(m_DataviewPageContext);
        }
    }


    /**
     * Returns the page context currently in use by the component.
     * @return DataviewPageContext The current page context object used by the component
     * @see oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext
     */
    protected DataviewPageContext getDataviewPageContext()
    {
        return m_DataviewPageContext;
    }


    public void addChild(ChildThinBeanUI child)
    {
        super.addChild(child);

        // A child added before any context is set receives null and gets the real one on the next
        // setDataviewPageContext() call.
        if( child instanceof DataviewPageContextAccess )
            ((DataviewPageContextAccess) child).setDataviewPageContext(m_DataviewPageContext);
    }


    public void setLocale(Locale iLocale)
    {
        // The context's locale is updated before the wizard's own, and only when a context exists.
        if (getDataviewPageContext() != null)
        {
            getDataviewPageContext().setLocale(iLocale);
        }
        super.setLocale(iLocale);
    }


    // The page context holding common properties/methods.
    protected DataviewPageContext m_DataviewPageContext;
}
