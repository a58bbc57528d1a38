/*
 * Informational dialog page with a single OK button that fires bi_applyFormat, both as a page
 * button and through the form submit script. Handling that event clears the parent's child dialog
 * when the parent is a PageThinBeanUI and takes this page and its parent off the breadcrumb trail.
 * It then fires the dialog event with 0 when the grandparent is a FormatCustomizer. Saved state
 * carries a "cd" property while this page is the parent's active child dialog, and restoring state
 * that has it makes this page the child dialog again.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;

public class InformationPage extends BaseFormatSection {

   public InformationPage() {
      this.setThinBeanName("info");
   }


    public int handleComponentEvent(QueryParameterProvider queryParameterProvider)
            throws ThinException {
        // Only bi_applyFormat is handled here; every other event goes to the superclass.
        String e = queryParameterProvider.getQueryParameter("event");

        if (e.equals("bi_applyFormat")) {
            return handleApplyEvent(queryParameterProvider);

        } else {
            return super.handleComponentEvent(queryParameterProvider);
        }
    }


    public int handleApplyEvent (QueryParameterProvider provider) throws ThinException {
        ChildThinBeanUI parent = this.getParentThinBean();

        // attempt to close the current page
        if (parent instanceof PageThinBeanUI) {
            ((PageThinBeanUI)parent).setChildDialog(null);
        }
        FormatCustomizerContext context = getFormatCustomizerContext();
        // Both this page and its parent are removed from the breadcrumb trail before the dialog
        // event is fired.
        context.removeBreadCrumb(this);
        context.removeBreadCrumb(parent);

        // close the modal dialog
        if (parent.getParentThinBean() instanceof FormatCustomizer)  {
            ((FormatCustomizer)parent.getParentThinBean()).fireDialogEvent(provider, 0);
        }
        return 0;
    }


    public UINode getContentUINode(RenderingContext context) {
        if (m_UINode == null) {
            m_UINode = new InformationPageBean(this);
        }
        return m_UINode;
    }



    public String[] getPageButtonEvents()
    {
        return new String[]{"bi_applyFormat"};
    }



    public String getPageButtonEventLabel(String buttonEvent) {
        // A null event, or any event other than bi_applyFormat, gets null here rather than a
        // superclass label, unlike getPageButtonEventShortDesc.
        if (buttonEvent == null)
            return null;

        if (buttonEvent.equals("bi_applyFormat"))
            return getResourceString("thinOK");
        return null;
    }



    public String getPageButtonEventShortDesc(String buttonEvent) {
        if ((buttonEvent != null) && buttonEvent.equals("bi_applyFormat")) {
            return getResourceString("thinOKDesc");
        }
        return super.getPageButtonEventShortDesc(buttonEvent);
    }




    // return the script to submit
    public String getSubmitFormFunction(RenderingContext context, String formName)
    {
           // The script submits the same bi_applyFormat event as the OK button, so a form submit
           // is handled like pressing OK.
           return CaboUtils.getViewToolSubmitFormScript(context, formName, this.getEventSource(), this.getEventOrigin(), null, "bi_applyFormat", null, getEventTarget("bi_applyFormat"));

    }




    public void setStateAsObjectNode(ObjectNode ref, boolean checkpoint) throws ThinException
    {
        super.setStateAsObjectNode(ref, checkpoint);
      // Any non-null "cd" value counts; the stored character is not inspected.
      Object dialog = null;
      if (ref != null)
         dialog = ref.getProperty("cd");

      if ((dialog != null) && (getParentThinBean() != null)) {
         ((PageThinBeanUI)getParentThinBean()).setChildDialog(this);
      }
    }


    public ObjectNode getStateAsObjectNode(String nodeName, boolean checkpoint) throws ThinException
    {
        ObjectNode node = super.getStateAsObjectNode(nodeName, checkpoint);
        // A node returned by the superclass is always kept. A freshly made node is returned only
        // if the "cd" flag was added, otherwise the result is null.
        boolean persist = false;
        if (node != null) {
            persist = true;
        }
        else {
            node = new ObjectNode(nodeName);
        }
        // check to see if I am the current active child dialog
        if (((PageThinBeanUI)getParentThinBean()).getActiveChildDialog() == this) {
            persist = true;
            node.addProperty("cd", Utility.getBooleanAsChar(true));
        }

        return (persist) ? node : null;
    }




    /**
     * Holds the same key as the "cd" literal used by both state methods.
     */
    protected static final String S_CHILD_DIALOG = "cd";

    protected UINode m_UINode;
}
