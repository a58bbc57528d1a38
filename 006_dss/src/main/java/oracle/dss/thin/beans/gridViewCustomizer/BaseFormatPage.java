package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * BaseFormatPage is the superclass of the format customizer pages
 * that can be shown as dialogs.
 */
public abstract class BaseFormatPage extends BaseFormatSection implements FormatPage 
{
    public BaseFormatPage()
    {
        setLinkTitle(null);
    }

    public void init(QueryParameterProvider parameters)
    {
    }
    /////////////////////////////////////////////////////
    // Event handling methods
    /////////////////////////////////////////////////////

    public int handleComponentEvent(QueryParameterProvider QueryParameters)
      throws ThinException
    {
      int ret = 0;

        String eventName = QueryParameters.getQueryParameter("event");
      // The request must carry an "event" parameter, because it is compared directly. Events not
      // handled here fall through to the superclass.
      if ( eventName.equals( "bi_applyFormat" ))
      {   // apply implies ok:
          // Apply runs only when the page validates. Otherwise ret stays 0 and the page stays
          // open.
          if (isValid())
              ret = handleApplyEvent( QueryParameters );
      }
      else
      if ( eventName.equals( "bi_cancel" ))
          ret = handleCancelEvent( QueryParameters );
      else
      if ( eventName.equals( "bi_fmBreadCrumb" ))
          ret = handleBreadCrumbEvent( QueryParameters );
      else
          ret = super.handleComponentEvent( QueryParameters );
      return ret;
    }

    public int handleApplyEvent(QueryParameterProvider QueryParameters)
    throws ThinException
    {
        // The event code passed on to the customizer is 0 for apply and 1 for cancel.
        return backtoParent(QueryParameters, 0);
    }

    public int handleCancelEvent(QueryParameterProvider QueryParameters)
    throws ThinException
    {
        return backtoParent(QueryParameters, 1);
    }

    public int handleBreadCrumbEvent(QueryParameterProvider QueryParameters)
    throws ThinException
    {
        // Closes this page's open dialogs one level at a time and drops each one's bread crumb.
        // The loop stops when removeDialog returns false, which happens when nothing is left open.
        PageThinBeanUI ui = getActiveChildDialog();
        while (removeDialog(ui) == true)
        {
            FormatCustomizerContext context = getFormatCustomizerContext();

            //Remove bread crumb for the current dialog
            context.removeBreadCrumb(ui);
            //get the next active dialog
            ui = getActiveChildDialog();
        }
        return 0;
    }

    protected int backtoParent(QueryParameterProvider QueryParameters,
                             int action)
    {
        // Any dialogs this page opened are closed before the page itself leaves.
        resetComponent();
        FormatCustomizerContext context = getFormatCustomizerContext();

        //Remove bread crumb for the current dialog
        context.removeBreadCrumb(this);

        // Walks up the parents. The nearest FormatCustomizer is reset and receives the dialog
        // event. If an enclosing page with an active dialog is met first, that dialog is removed
        // instead and no event is fired.
        ChildThinBeanUI ui = getParentThinBean();
        while( ui != null ) {
            if (ui instanceof FormatCustomizer) {
                FormatCustomizer fc = (FormatCustomizer)ui;
                fc.reset();
                fc.fireDialogEvent(QueryParameters, action);
                return 0;
            }
            else if (ui instanceof PageThinBeanUI) {
                PageThinBeanUI pageui = (PageThinBeanUI)ui;
                PageThinBeanUI dlg = pageui.getActiveChildDialog();
                if (dlg != null)
                {
                    removeDialog(dlg);
                    break;
                }
            }
            ui = ui.getParentThinBean();
        }
        // Always 0, whichever branch ends the walk.
        return 0;
    }

    protected boolean removeDialog(PageThinBeanUI ui)
    {
        // Null returns false, which ends the callers' loops.
        if (ui == null) return false;

        if (ui instanceof FormatPage)
            ((FormatPage)ui).resetComponent();
        ChildThinBeanUI uiparent = ui.getParentThinBean();
        if (uiparent instanceof PageThinBeanUI)
        {
            PageThinBeanUI pageui = (PageThinBeanUI)uiparent;
            PageThinBeanUI dlg = pageui.getActiveChildDialog();
            // A dialog that is not its parent's active dialog is left alone and false is returned.
            if (dlg == ui) // ui is the parent's active child dialog
            {
                pageui.setChildDialog(null);

                // Turns error display back on for the nearest enclosing format page. The walk
                // stops at the customizer without changing anything.
                while( uiparent != null ) {
                    if (uiparent instanceof BaseFormatPage) {
                        BaseFormatPage bfpui = (BaseFormatPage)uiparent;
                        bfpui.setDisplayError(false);
                        break;
                    }
                    else if (uiparent instanceof FormatCustomizer) {
                        break;
                    }
                    uiparent = uiparent.getParentThinBean();
                 }
                return true;
            }
        }
        return false;

    }

    /**
     * The dialog open on top of this page: its own, else one a section of the page opened (a
     * list's format page or delete confirmation).
     */
    public PageThinBeanUI getActiveChildDialog()
    {
        PageThinBeanUI dialog = super.getActiveChildDialog();
        for (int i = 0; dialog == null && i < getChildCount(); i++)
        {
            ChildThinBeanUI child = getChild(i);
            if (child instanceof BaseFormatSection && !(child instanceof FormatPage))
                dialog = ((BaseFormatSection)child).getActiveChildDialog();
        }
        return dialog;
    }

    public void setChildDialog(PageThinBeanUI dialog)
    {
        FormatCustomizerContext context = getFormatCustomizerContext();
        // Null means the current dialog is closing. Its crumb is removed while m_childDialog still
        // names it, so this must run before the superclass call replaces the field.
        if (dialog == null) //if parameter dialog is null, we are closing the dialog
            context.removeBreadCrumb(m_childDialog);
        else
            context.addBreadCrumb(dialog);
        super.setChildDialog(dialog);
    }

    public void resetComponent()
    {
        PageThinBeanUI ui = getActiveChildDialog();
        // Repeats until this page has no active child dialog.
        while (removeDialog(ui) == true)
        {
            //get the next active dialog
            ui = getActiveChildDialog();
        }
    }

    /////////////////////////////////////////////////////////////////
    //  Page button api
    ////////////////////////////////////////////////////////////////

    public String[] getPageButtonEvents()
    {
      String[] buttons;

        // Cancel comes first, then apply.
        buttons = new String[2];
        buttons[0] = "bi_cancel";
        buttons[1] = "bi_applyFormat";
      return buttons;
    }

    public String getPageButtonEventLabel(String eventName)
    {
      String label = null;

      if ( eventName == null )
          return null;

        if ( eventName.equals( "bi_cancel" ))
            label = getResourceString("cancel");
      else
        if ( eventName.equals( "bi_applyFormat" ))
            label = getResourceString("apply");
      return label;
    }

    /**
     * Get text to be displayed as the description of a specific page button.
     * Button name is passed in parameter.
     *
     */
    public String getPageButtonEventShortDesc(String eventName)
    {
        if (eventName != null)
        {
            if ( eventName.equals( "bi_cancel" ))
                return getResourceString("cancelDesc");
            else if ( eventName.equals( "bi_applyFormat" ))
                return getResourceString("applyDesc");
        }
        // Events other than cancel and apply use the superclass text.
        return super.getPageButtonEventShortDesc(eventName);
    }

    /**
     * Get submit form related java script function for this customizer page. This
     * method would be called when get the page buttons for the customizer page
     *
     * @param context Rendering context
     * @param formName Name of the containing form
     */
    public String getSubmitFormFunction(RenderingContext context, String formName)
    {
        StringBuffer sb = new StringBuffer();
        // The apply script is built with validation on, and the cancel script with it off.
        sb.append(CaboUtils.getSubmitValidateFormScript(context, true, formName,
                                getEventSource(),
                                getEventOrigin(),
                                null,
                                "bi_applyFormat",
                                null,
                                getEventTarget("bi_applyFormat")));
        sb.append(CaboUtils.getSubmitValidateFormScript(context, false, formName,
                                getEventSource(),
                                getEventOrigin(),
                                null,
                                "bi_cancel",
                                null,
                                getEventTarget("bi_cancel")));
        return sb.toString();
    }

    /////////////////////////////////////////////////////////////////
    //  link title api
    ////////////////////////////////////////////////////////////////
    public String getLinkTitle()
    {
          // The constructor sets this to null, so by default the link shows the page title.
          if (m_linkTitle != null)
              return m_linkTitle;
          else
              return getTitle();
    }

    public void setLinkTitle(String title)
    {
          m_linkTitle = title;
    }

    public String getLinkDestination(RenderingContext context, String formName)
    {
        // The bread crumb link submits bi_fmBreadCrumb to this page, which closes every dialog
        // opened above it.
        return CaboUtils.getSubmitFormScriptWithEventTarget(context,
                            true, false, true, formName,
                            getEventSource(),
                            getEventOrigin(),
                            null,
                            "bi_fmBreadCrumb",
                            null,
                            getEventTarget("bi_fmBreadCrumb"));
    }
    /////////////////////////////////////////////////////////////////
    //  Set/Get if the page is being set as a child dialog
    ////////////////////////////////////////////////////////////////

    public void setDialogFlag(boolean dlg)
    {
        m_isChildDialog =  dlg;
    }

    public boolean isDialogFlag()
    {
        return m_isChildDialog;
    }

    /////////////////////////////////////////////////////////////////
    //  Component page title
    ////////////////////////////////////////////////////////////////
    /**
     * Get the page title. In here, it is the same as the
     * section title.
     * @param context Rendering context
     */
    public String getComponentPageTitle(RenderingContext context)
    {
        return getTitle();
    }

    protected String getPageStatusText()
    {
        return getDescription();
    }

    private FormatCustomizer getFormatCustomizer()
    {
        ChildThinBeanUI ui = getParentThinBean();

        while( ui != null )
        {
            if (ui instanceof FormatCustomizer)
            {
                return (FormatCustomizer)ui;
            }
            ui = ui.getParentThinBean();
        }
        return null;
    }

    protected UINode getComponentLocationUINode(RenderingContext context)
    {
        // Uses the nearest FormatCustomizer ancestor's location node. Without one it falls back to
        // the superclass.
        FormatCustomizer fc = getFormatCustomizer();
        if (fc != null)
        {
            return fc.getComponentLocationUINode(context);
        }
        else
        {
            return super.getComponentLocationUINode(context);
        }
    }

    protected boolean isComponentMessageDataAvailable()
    {
        // This is a one-shot suppression. Once setDisplayError(false) is called, the next check
        // returns false and sets the flag again, so only one render hides the messages.
        if (m_displayError == true)
        {
            return true;
        }
        else
        {
            m_displayError = true;
            return false;
        }
    }

    /**
     * Determine if the error should be displayed.
     * @param toBeDisplay Display error if true, otherwise do not.
     */

    public void setDisplayError(boolean toBeDisplay)
    {
        m_displayError = toBeDisplay;
    }

    protected boolean    m_isChildDialog;
    protected String     m_linkTitle;

    // The flag to record if the component error message should be displayed.
    protected boolean m_displayError = true;
}
