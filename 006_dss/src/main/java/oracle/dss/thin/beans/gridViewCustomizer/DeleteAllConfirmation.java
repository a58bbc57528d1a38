/*
 * Shows a yes/no dialog that clears every format from the grid view's format model. The "event"
 * query parameter selects the action. On "bi_applyFormat" the formats are cleared, but only while
 * the dialog is visible, and then the cancel path runs. The cancel path detaches the dialog from a
 * page parent and hides it. Visibility survives through the state node: getStateAsObjectNode
 * writes a flag while this dialog is the parent's active, visible child, and setStateAsObjectNode
 * reattaches and shows the dialog when that flag comes back.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class DeleteAllConfirmation extends BaseFormatSection
{
  public DeleteAllConfirmation()
  {
    setThinBeanName("delAllcf");
  }

  public int handleComponentEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    // Only the two button events are handled here; any other event value goes to the superclass
    // handler.
    String eventChoice = qpp.getQueryParameter("event");
    if (eventChoice.equals("bi_applyFormat"))
    {
      return handleApplyEvent(qpp);
    }
    else if (eventChoice.equals("bi_cancel"))
    {
      return handleCancelEvent(qpp);
    }
    return super.handleComponentEvent(qpp);
  }

  public int handleApplyEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    // A hidden dialog clears nothing and returns 1 directly, skipping the cancel handling.
    if (isVisible())
    {
      // delete all formats

      getGridView().getFormatModel().clearAllFormats();

      // After clearing, the dialog is closed exactly as if No had been pressed, and the result
      // comes from that cancel path.
      return handleCancelEvent(qpp);
    }
    else
      return 1;
  }

  public int handleCancelEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    // Only a PageThinBeanUI parent tracks a child dialog, so with any other parent the dialog
    // stays visible and only the superclass cancel runs.
    if (getParentThinBean() instanceof PageThinBeanUI)
    {
      PageThinBeanUI partentUI = (PageThinBeanUI)getParentThinBean();
      partentUI.setChildDialog(null);
      setVisible(false);
    }
    return super.handleCancelEvent(qpp);
  }

  public UINode getContentUINode(RenderingContext rc)
  {
    // Built on the first call and reused, so later renders share one bean bound to this section.
    if (m_UINode == null)
    {
      m_UINode = new DeleteAllConfirmationBean(this);
    }
    return m_UINode;
  }

  public String[] getPageButtonEvents()
  {
    // The No event comes first and the Yes event second; getPageButtonEventLabel maps each of them
    // to a resource string.
    String[] btnEvents = {"bi_cancel", "bi_applyFormat"};
    return btnEvents;
  }

  public String getPageButtonEventLabel(String eventName)
  {
    // A null or unknown event gets a null label, whereas getPageButtonEventShortDesc passes
    // unknown events to the superclass.
    if (eventName == null)
    {
      return null;
    }
    else if (eventName.equals("bi_cancel"))
    {
      return getResourceString("thinNo");
    }
    else if (eventName.equals("bi_applyFormat"))
    {
      return getResourceString("thinYes");
    }
    return null;
  }

  public String getPageButtonEventShortDesc(String eventName)
  {
    if (eventName != null)
    {
      if (eventName.equals("bi_cancel"))
      {
        return getResourceString("thinNoDesc");
      }
      else if (eventName.equals("bi_applyFormat"))
      {
        return getResourceString("thinYesDesc");
      }
    }

    return super.getPageButtonEventShortDesc(eventName);
  }

  public String getSubmitFormFunction(RenderingContext rc, String formName)
  {
    // Two submit scripts are joined, the apply script first and then the cancel script, each aimed
    // at the target that getEventTarget returns for its event.
    StringBuffer buf = new StringBuffer(String.valueOf(CaboUtils.getViewToolSubmitFormScript(rc, formName, getEventSource(), getEventOrigin(), null, "bi_applyFormat", null, getEventTarget("bi_applyFormat"))));

    buf.append(CaboUtils.getViewToolSubmitFormScript(rc, formName, getEventSource(), getEventOrigin(), null, "bi_cancel", null, getEventTarget("bi_cancel")));
    return buf.toString();

  }

  public void setStateAsObjectNode(ObjectNode objectNode, boolean checkPoint)
    throws ThinException
  {
    super.setStateAsObjectNode(objectNode, checkPoint);

    // Only whether the flag is present matters; its value is never read.
    PropertyNode vNode = (objectNode == null) ? null : objectNode.getProperty(S_CHILD_DIALOG);

    // With no parent there is no page to attach to, so the dialog is hidden even when the flag is
    // present.
    if ((vNode != null) && (getParentThinBean() != null))
    {
      ((PageThinBeanUI)getParentThinBean()).setChildDialog(this);
      setVisible(true);
    }
    else
    {
      setVisible(false);
    }
  }

  public ObjectNode getStateAsObjectNode(String name, boolean isToBeSaved)
    throws ThinException
  {
    ObjectNode stateNode = null;

    boolean hasState = false;

    stateNode = super.getStateAsObjectNode(name, isToBeSaved);
    if (stateNode != null)
    {
      hasState = true;
    }
    else
    {
      stateNode = new ObjectNode(name);
    }


    // The flag is written only while the parent's active child dialog is this instance and it is
    // visible, so a closed dialog adds nothing.
    if (((PageThinBeanUI)getParentThinBean()).getActiveChildDialog() == this)
    {
      if (isVisible())
      {
        hasState = true;
        stateNode.addProperty(S_CHILD_DIALOG, Utility.getBooleanAsChar(true));
      }
    }

    // Returns null when neither the superclass nor the flag contributed, so an idle dialog records
    // no state.
    return hasState ? stateNode : null;
  }

  // Constants defining how state should be recorded and retrieved
  protected static final String S_CHILD_DIALOG = "v";

  /**
   * Content node cached by getContentUINode.
   */
  protected UINode m_UINode;

}
