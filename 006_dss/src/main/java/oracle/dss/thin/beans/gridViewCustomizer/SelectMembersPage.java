/*
 * A page that holds one MembersSection for picking the members of a condition, and hands validity,
 * listeners, reset, message data and edit setup to that section. Its title names the dimension of
 * the current condition element. An apply runs the section's apply before the page's own. When
 * flagged as a dialog, it saves a "cd" property while the dialog is being rendered. Restoring that
 * property makes the page register itself again as its parent's child dialog.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;

public class SelectMembersPage extends BaseFormatPage 
{ 
  /**
   * Property name under which the open-dialog marker is saved and read back.
   */
  protected static final String S_CHILD_DIALOG = "cd";
  protected UINode m_UINode;  
  protected MembersSection m_selectMembers;
  
  public SelectMembersPage()
  {
    setThinBeanName("selMem");
    
    m_selectMembers = new MembersSection();
    addChild(m_selectMembers);
  }  
  
  public String getTitle()
  {
    // Without an explicit title, fm_SelectMembersTitle is filled with the dimension's plural
    // label, or with fm_GenericMembers when getDimension returns an empty string.
    if (super.getTitle() == null)
    {
      String dimension = getDimension();
      if (dimension == null || dimension.length()==0)
        dimension = getResourceString("fm_GenericMembers");
      return MessageFormat.format(getResourceString("fm_SelectMembersTitle"),new String[] {dimension});
    }
    return super.getTitle();    
  }
  
  public String getDescription()
  {
    if (super.getDescription() == null)
      return getResourceString("fm_SelectMembersDescription");
    return super.getDescription();
  }
  
  public boolean isValid()
  {
    return m_selectMembers.isValid();
  }  
  
  protected void populateComponentMessageData(RenderingContext context, BIMessageData messageData)
  {
    super.populateComponentMessageData(context, messageData);
    // Checked for null since this can run on a partly built page.
    if (m_selectMembers != null)
      m_selectMembers.populateComponentMessageData(context, messageData);
  }
  
  public int handleApplyEvent(QueryParameterProvider qpp) throws ThinException
  {
    // The section applies its changes before the page's own apply runs.
    getMembersSection().handleApplyEvent(qpp);
    return super.handleApplyEvent(qpp);
  }
 
  public void addPropertyChangeListener(PropertyChangeListener pcl)
  {
    // Listeners are registered on the section only, so they receive the section's events.
    m_selectMembers.addPropertyChangeListener(pcl);
  }
  
  public void resetComponent()
  {
    m_selectMembers.resetComponent();
  }
  
  public UINode getContentUINode(RenderingContext context)
  {
    // The page bean is created once and cached.
    if (m_UINode == null)
      m_UINode = new SelectMembersPageBean(this);
    return m_UINode;
  }  
  
  protected void initEdit(List ceList, int index)
  {
    getMembersSection().initEdit(ceList,index);
  }  
  
  public MembersSection getMembersSection()
  {
    return m_selectMembers;
  }
  
  protected String getDimension()
  {
    String dimension = "";
    // With no condition element in the customizer context the result stays "", which getTitle
    // replaces with the generic label.
    ConditionElement ce = getFormatCustomizerContext().getConditionElement();
    if (ce != null)
      dimension = ce.getDimensionPluralLabel();
    return dimension;
  }   
  
  public void setStateAsObjectNode(ObjectNode ctxNode, boolean checkpoint) throws ThinException
  {
    super.setStateAsObjectNode(ctxNode, checkpoint);
    Object childDialogState = null;
    // The marker is read only when this page is flagged as a dialog.
    if (isDialogFlag() && ctxNode != null)
       childDialogState = ctxNode.getProperty(S_CHILD_DIALOG);
    if (childDialogState != null)
    {
      // The parent must be a PageThinBeanUI for this cast to work.
      if (getParentThinBean() != null)
        ((PageThinBeanUI)getParentThinBean()).setChildDialog(this);
    }
  }
  
   public ObjectNode getStateAsObjectNode(String nodeName, boolean checkpoint) 
                            throws ThinException
   {
     // Returns the parent's state when present; otherwise returns a new node holding only the
     // marker if the dialog is being rendered, else null.
     ObjectNode superState = super.getStateAsObjectNode(nodeName, checkpoint);
     boolean saveState = (superState != null);
     
     boolean value = true;
     
     if (isDialogFlag() && isDialogBeingRendered())//save the state of the child dialog
     {
       saveState = true;
       if (superState == null)
         superState = new ObjectNode(nodeName);
       // value is always true, so the saved marker always means the dialog was open.
       char cValue = Utility.getBooleanAsChar(value);    
       superState.addProperty(S_CHILD_DIALOG, cValue);
     }
     
     return (saveState) ? superState : null;
  }   
}
