package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wizard.BaseWizardPage;
import oracle.dss.thin.beans.wizard.WizardPage;

/**
 * The base class for dataview-specific wizard pages
 */
abstract public class BaseDataviewPage extends BaseWizardPage 
    implements DataviewPageContextAccess
{
  /**
   * Handles validate next which passes it on to the children.
   * @param  provider query parameter provider
   * @return  true if ready to navigate to next page false otherwise
   */
  public boolean validateNext(QueryParameterProvider provider)
    throws ThinException
  {
    // &= does not short-circuit, so every WizardPage child is validated even after a failure. For
    // example, own true, children false and true, gives false.
    boolean valid = validateComponentNext(provider);
    for(int i = 0; i < getChildCount(); i++)
    {
      ChildThinBeanUI child = getChild(i);
      if(child instanceof WizardPage)
        valid &= ((WizardPage)child).validateNext(provider);
    }
    return valid;
  }

  /**
   * Component specific validate next.  Sometimes its important to verify that
   * input on other pages is correct when navigating from page to page.  Components
   * may override this routine to verify that they are got the correct combination.
   * @param  provider querry parameter provider
   * @return  true if ready to navigate to next page false otherwise
   */
  protected boolean validateComponentNext(QueryParameterProvider provider)
  {
    return true;
  }

  /**
   * Validates the input from the wizard page.
   * @param  provider querry parameter provider
   * @return  true for success false for failure
   */
  public boolean validatePrevious(QueryParameterProvider provider)
    throws ThinException
  {
    // As in validateNext, every child runs and any single false makes the result false.
    boolean valid = validateComponentPrevious(provider);
    for(int i = 0; i < getChildCount(); i++)
    {
      ChildThinBeanUI child = getChild(i);
      if(child instanceof WizardPage)
        valid &= ((WizardPage)child).validatePrevious(provider);
    }
    return valid;
  }

  /**
   * Component specific validate previous.  Sometimes its important to verify that
   * input on other pages is correct when navigating from page to page.  Components
   * may override this routine to verify that they are got the correct combination.
   * @param  provider querry parameter provider
   * @return  true if ready to navigate to previous page false otherwise
   */
  protected boolean validateComponentPrevious(QueryParameterProvider provider)
  {
    return true;
  }

  public void setDataviewPageContext(DataviewPageContext context)
  {
    // The context is stored before resetComponent, so overrides can read it. It is then pushed to
    // every child that accepts it.
    m_context = context;
    resetComponent();
    for(int i = 0; i < getChildCount(); i++)
    {
      ChildThinBeanUI thinBean = getChild(i);
      if(thinBean instanceof DataviewPageContextAccess)
        ((DataviewPageContextAccess)thinBean).setDataviewPageContext(context);
    }
  }

  protected void resetComponent() {}

  public DataviewPageContext getDataviewPageContext()
  {
    return m_context;
  }

  public void addChild(ChildThinBeanUI child)
  {
    super.addChild(child);
    // Children added later receive the current context, which is null if none has been set yet.
    if(child instanceof DataviewPageContextAccess)
      ((DataviewPageContextAccess)child).setDataviewPageContext(m_context);
  }

  /**
   * specifies the button short description
   */
  public String getPageButtonEventShortDesc(String eventName)
  {
    if(eventName != null)
    {
      if(eventName.equals("bi_cancel"))
      {
        return getResourceString("cancelDesc");
      }
      else if( eventName.equals("bi_applyDlg") )
      {
        return getResourceString("applyDesc");
      }
    }
    // Events other than cancel and apply, including null, defer to the superclass.
    return super.getPageButtonEventShortDesc(eventName);
  }

  /**
   * utility to see if the checkbox is checked or not
   */
  protected boolean isCheckBoxChecked(QueryParameterProvider provider, String id)
  {
    // A checked check box comes back with "on" as its value.
    String checked = provider.getQueryParameter(id);
    return checked != null && checked.equals("on");
  }

  /**
   * For wizard pages, this will decide if the page is visible
   * @return true if visible
   */
  public boolean isVisible(){ return m_visible;}

  /** 
   * For wizard pages, this will decide if the page is visible
   * @param newVisible  true for visible
   */
  public void setVisible(boolean newVisible)
  {
    m_visible = newVisible;
    // Need to close down children if parent is closed.
    if (!m_visible)
    {
      for(int i = 0; i < getChildCount(); i++)
      {
        ChildThinBeanUI child = getChild(i);
        if(child instanceof BaseDataviewPage)
          ((BaseDataviewPage)child).setVisible(false);
      }
    }
  }

  public UINode getProcessInputField()
  {
    // This marker field must come back in the request for processInput to read this page.
    return new FormValueBean("bi_pi" + getEventOrigin(), "y");
  }

  public void processInput(QueryParameterProvider provider)
    throws ThinException
  {
    // Prevents us from reading in something that has not been rendered
    if (notRendered(provider))
      return;
      
    super.processInput(provider);
  }

  protected boolean notRendered(QueryParameterProvider provider)
  {
    String event_origin = getEventOrigin();
    String pi = provider.getQueryParameter("bi_pi" + event_origin);
    return (pi == null);
  }

  /**
   * Pages start visible.
   */
  private boolean m_visible = true; 
  protected DataviewPageContext m_context;
}
