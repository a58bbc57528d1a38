/*
 * Confirms the deletion of one format, which is named by a list and an index passed to init before
 * use. Apply removes that format through the grid view's format model and detaches the dialog from
 * a page parent. Cancel only detaches. Both then continue into the superclass. The index is kept
 * at three points: the current value, a base snapshot and a checkpoint snapshot. The state node
 * stores the index only when it differs from the snapshot that matches the save mode, and on
 * restore a missing value falls back to that snapshot. A separate flag records whether this is the
 * parent's active dialog.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class DeleteConfirmation extends BaseFormatSection
{
  public DeleteConfirmation()
  {
    setThinBeanName("delconf");
  }

  /**
   * The list and index must be set before getFormatName or an apply event, because both read them.
   */
  public void init(List pFormatList, int pIndex)
  {
    m_list = pFormatList;
    m_index = pIndex;
  }

  public int handleComponentEvent(QueryParameterProvider qpp)
    throws ThinException
  {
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
    // Removal uses the current m_list and m_index, so the index must still address the format the
    // user confirmed, and the removal happens before the dialog is detached.
    getGridView().getFormatModel().removeFormat(m_list, m_index);

    if (getParentThinBean() instanceof PageThinBeanUI)
    {
      PageThinBeanUI partentUI = (PageThinBeanUI)getParentThinBean();
      partentUI.setChildDialog(null);
    }
    return super.handleApplyEvent(qpp);
  }

  public int handleCancelEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    if (getParentThinBean() instanceof PageThinBeanUI)
    {
      PageThinBeanUI partentUI = (PageThinBeanUI)getParentThinBean();
      partentUI.setChildDialog(null);
    }
    return super.handleCancelEvent(qpp);
  }

  public String getFormatName()
  {
    String fmName = null;
    // m_index must be a valid position in m_list; a null entry at that position yields a null
    // name.
    UIFormat format = (UIFormat)m_list.get(m_index);
    if (format != null)
    {
      fmName = format.getName();
    }
    return fmName;
  }

  public UINode getContentUINode(RenderingContext rc)
  {
    // Created once and reused for every render.
    if (m_UINode == null)
    {
      m_UINode = new DeleteConfirmationBean(this);
    }
    return m_UINode;
  }

  public String[] getPageButtonEvents()
  {
    String[] btnEvents = {"bi_cancel", "bi_applyFormat"};
    return btnEvents;
  }

  public String getPageButtonEventLabel(String eventName)
  {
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
    // Joins the apply and cancel submit scripts, in that order.
    StringBuffer buf = new StringBuffer(String.valueOf(CaboUtils.getViewToolSubmitFormScript(rc, formName, getEventSource(), getEventOrigin(), null, "bi_applyFormat", null, getEventTarget("bi_applyFormat"))));

    buf.append(CaboUtils.getViewToolSubmitFormScript(rc, formName, getEventSource(), getEventOrigin(), null, "bi_cancel", null, getEventTarget("bi_cancel")));
    return buf.toString();

  }

  /**
   * Records the index at base time so later saves can skip it when unchanged and restores can fall
   * back to it.
   */
  public void establishBaseState()
    throws ThinException
  {
    super.establishBaseState();
    m_baseIndex = m_index;
  }

  /**
   * Same as the base snapshot, but for the checkpoint that saves with isToBeSaved set compare
   * against.
   */
  public void establishCheckpointState()
    throws ThinException
  {
    super.establishCheckpointState();
    m_checkpointIndex = m_index;
  }

  public void setStateAsObjectNode(ObjectNode objectNode, boolean checkPoint)
    throws ThinException
  {

    super.setStateAsObjectNode(objectNode, checkPoint);

    PropertyNode theNode = null;
    if (objectNode != null)
    {
      theNode = objectNode.getProperty(S_FORMAT_INDEX);
    }

    if (theNode != null)
    {
      m_index = theNode.getValueAsInteger();
    }
    else
    {
      // With no stored index, the snapshot matching the restore mode is used. For example, with
      // base 2 and checkpoint 5, a non-checkpoint restore sets m_index to 2.
      m_index = (checkPoint) ? m_checkpointIndex : m_baseIndex;
    }

    PropertyNode vNode = (objectNode == null) ? null : objectNode.getProperty(S_CHILD_DIALOG);

    // Unlike the delete-all dialog, visibility is not changed here, and a missing flag does not
    // detach the dialog.
    if ((vNode != null) && (getParentThinBean() != null))
    {
      ((PageThinBeanUI)getParentThinBean()).setChildDialog(this);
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

    // The save mode picks the snapshot. For example, with isToBeSaved true and a checkpoint of 3,
    // a current index of 3 writes nothing, while 4 writes "fi" = "4".
    int v = isToBeSaved ? m_checkpointIndex : m_baseIndex;

    if (v != m_index)
    {
      hasState = true;
      stateNode.addProperty(S_FORMAT_INDEX, Integer.toString(m_index));
    }

    // Written whenever this is the parent's active child dialog, whether or not it is visible.
    if (((PageThinBeanUI)getParentThinBean()).getActiveChildDialog() == this)
    {
      hasState = true;
      stateNode.addProperty(S_CHILD_DIALOG, Utility.getBooleanAsChar(true));
    }

    // Returns null when nothing differs from the snapshot and the dialog is not active.
    return hasState ? stateNode : null;
  }

  // Constants defining how state should be recorded and retrieved
  protected static final String S_FORMAT_INDEX = "fi";
  protected static final String S_CHILD_DIALOG = "cd";

  // the index of the format
  protected int m_index = -1;
  /**
   * Index captured by establishBaseState.
   */
  protected int m_baseIndex;
  /**
   * Index captured by establishCheckpointState.
   */
  protected int m_checkpointIndex;

  // the list to which the format belongs
  protected List m_list;

  /**
   * Content node cached by getContentUINode.
   */
  protected UINode m_UINode;


}
