package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.MemberContext;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * This class maintains the context shared by the FormatCustomizer and its
 * child pages.
 */
public class FormatCustomizerContext implements DataDirectorListener
{

  /**
   * Sets the locale to define the language for error messages and labels in
   * the client. A null locale uses the default locale.
   */
  public void setLocale(Locale locale)
  {
    // A missing bundle is logged, and localStrings is left null rather than throwing.
    try
    {
      if (locale != null)
      {
        localStrings = ResourceBundle.getBundle ("oracle.dss.gridView.resource.GridViewBundle", locale);
      }
      else
      {
        localStrings = ResourceBundle.getBundle ("oracle.dss.gridView.resource.GridViewBundle");
      }
    } catch (MissingResourceException ex)
    {
      ex.printStackTrace();
      localStrings = null;
    }  
  }
  /**
   * Returns the grid view being customized by this dialog.
   *
   * @return The grid view being customized by this dialog.
   */
  protected ThinGridView getGridView()
  {
    return m_gridView;
  }

  /**
   * Sets the grid view being customized by this dialog.
   *
   * @param gridView The grid view being customized by this dialog.
   */  
  public void setGridView(ThinGridView gridView)
  {
    // The listener is removed from the old data director before switching grid views, so no stale
    // grid keeps notifying this context.
    if (m_gridView != null)
    {
      DataDirector dataDirector = m_gridView.getDataDirector();
      if (dataDirector != null)
        dataDirector.removeDataDirectorListener(this);
    }
    m_gridView = gridView;
    if (m_gridView != null)
    {
      DataDirector dataDirector = m_gridView.getDataDirector();
      if (dataDirector != null)
      {
        // Removing before adding keeps the listener registered only once when the same grid view
        // is set again.
        dataDirector.removeDataDirectorListener(this);
        dataDirector.addDataDirectorListener(this);
      }
      // The message bundle follows the grid view's locale, overriding any earlier setLocale call.
      setLocale(m_gridView.getLocale());
    }
  }

  /**
   * Returns whether partial page rendering is enabled.
   *
   * @return true if partial page rendering is enabled; false otherwise.
   */
  public boolean isPartialRenderEnabled()
  {
    return m_partialRenderedEnabled;
  }

  /**
   * Sets whether partial page rendering is enabled.
   *
   * @param enabled If true, partial page rendering can be performed.
   */
  public void setPartialRenderEnabled(boolean enabled)
  {
    m_partialRenderedEnabled = enabled;
  }

  /**
   * DataChangedEvent data handler to listen for onDataChanged events.  It is called when the data
   * changes.  This resets the cached objects used by
   * the dialog box so that they are refreshed from the new data.
   */
  public void viewDataChanged(DataChangedEvent evt)
  {
    // The current UIFormat object is no longer valid, so clear the
    // cached objects so that they are retrieved again the next time
    // they are needed.
    m_uiFormat = null;
    m_condition = null;
  }

  /**
   * DataAvailableEvent data handler to listen for onDataAvailable events.
   * This class has no interest in this event information.
   */
  public void viewDataAvailable(DataAvailableEvent evt)
  {
    // nothing to do here
  }

  /**
   * WaitDataAvailableEvent data handler to listen for onWaitDataAvailable events.
   * This class has no interest in this event information.  However, a handler must be
   * present.
   */
  public void waitDataAvailable(WaitDataAvailableEvent evt)
  {
    // nothing to do here
  }

  /*
   * Returns the current UIFormat object being edited.
   *
   * @return The current UIFormat object.
   */
  protected UIFormat getUIFormat()
  {
    return m_uiFormat;
  }

  /*
   * Uses the given UIFormat object.
   *
   * @param uiFormat The UIFormat object.
   */
  protected void setUIFormat (UIFormat uiFormat)
  {
    m_uiFormat = uiFormat;
  }
  
  /**
   * Returns the conditions of the current UIFormat for the dimensions
   * of the grid view's format model.
   *
   * @return The condition list, or null if there is no current UIFormat.
   */
  protected List getConditionList()
  {
    if (m_uiFormat != null)
      return m_uiFormat.getDimensionList(getGridView().getFormatModel().getDimensionList());
    else 
      return null;
  }

  /**
   * Returns the current condition element for the selected condition.
   */
  protected ConditionElement getConditionElement()
  {
    return m_condition;
  }

  /**
   * Sets the current condition element for the selected condition.
   */
  protected void setConditionElement(ConditionElement condition)
  {
    m_condition = condition;
  }
  
  /**
   * Returns the bread crumbs for this dialog.
   *
   * @return The bread crumbs for this dialog.
   */
  protected List getBreadCrumbs()
  {
    return m_breadCrumbs;  
  }

  /**
   * Sets the bread crumbs for this dialog.
   *
   * @param breadCrumbs The bread crumbs for this dialog.
   */
  protected void setBreadCrumbs(List breadCrumbs)
  {
    m_breadCrumbs = breadCrumbs;    
    // Keeps a copy of the starting crumbs; state saving writes only the crumbs added after them.
    // The argument must be an ArrayList, or the cast fails.
    m_baseBreadCrumbs =
      (List) ((ArrayList) m_breadCrumbs).clone();
  }

  /**
   * Removes a bread crumb from this dialog.
   *
   * @param crumb The bread crumb to remove.
   */  
  protected void removeBreadCrumb(Object crumb)
  {
    if (m_breadCrumbs == null)
      return;

    int index = m_breadCrumbs.lastIndexOf(crumb);
    if (index != -1)
    {
      m_breadCrumbs.remove(index);
    }
  }

  /**
   * Adds a bread crumb to this dialog, unless it is already present.
   *
   * @param crumb The bread crumb to add.
   */  
  protected void addBreadCrumb(Object crumb)
  {
    if (m_breadCrumbs == null)
      return;

    // A crumb that is already present is not added again.
    if (m_breadCrumbs.lastIndexOf(crumb) == -1)
    {
      m_breadCrumbs.add(crumb);
    }
  }

  public void establishBaseState() throws ThinException
  {
  }

  public void establishCheckpointState() throws ThinException
  {
  }
  
  /*
  Set the state of this component from given object node.
  */
  public void setStateAsObjectNode(FormatCustomizer dlg,
                                   ObjectNode incomingObjectNode,
                                   boolean baseState
                                  ) throws ThinException
  {
    // With no grid view there is no dimension list to restore against, so the incoming state is
    // ignored.
    if (m_gridView == null)
      return;

    // When a change of state comes in, the UIFormat object should
    // return its state to be identical the that of the DataView
    // being described in the incoming ObjectNode.
    List dimList = null;
    ObjectNode objNode = 
      (incomingObjectNode == null) ? null : incomingObjectNode.getPropertyValueAsObjectNode();
    // A missing format node clears the cached UIFormat, rather than keeping the edits that came
    // before it.
    if (objNode != null)
    {
      if (m_uiFormat == null)
      {
        m_uiFormat = new UIFormat();
        m_uiFormat.setViewFormat (new ViewFormat());
        m_uiFormat.setViewStyle (new ViewStyle());
      }

      if (dimList == null)
        dimList = m_gridView.getFormatModel().getDimensionList();
      m_uiFormat.setStateAsObjectNode(localStrings, dimList, objNode, null);
    } // if
    else 
    {
      m_uiFormat = null;
    }

    // When a change of state comes in, the ConditionElement 
    // object should return its state to be identical the that of 
    // the DataView being described in the incoming ObjectNode.
    PropertyNode condNode = 
      (incomingObjectNode == null) ? null: incomingObjectNode.getProperty(S_CONDITION);
    if (condNode != null)
    {
      String dimStateStr = 
        condNode.getValueAsString();
      if (dimList == null)
        dimList = m_gridView.getFormatModel().getDimensionList();
      
      // Look for the integer-dimension separator.  
      int indexOf = dimStateStr.indexOf(MemberContext.DIMENSION_SEPARATOR_S);
      if (indexOf != -1 && (m_condition != null || m_uiFormat != null))
      {
        // Extract the ordinal dimension number and restore the
        // dimension state of the condition.
        int dimIndex = 
          Integer.valueOf(dimStateStr.substring(0,indexOf)).intValue();
        if (m_condition == null)
          m_condition = 
            (ConditionElement)m_uiFormat.getDimensionList(dimList).get(dimIndex);
        if (dimList.get(dimIndex) instanceof DimensionMetadata)
        {
          DimensionMetadata meta = (DimensionMetadata) dimList.get(dimIndex);
          m_condition.setMetadata(meta);
          m_condition.setDimensionState(dimStateStr.substring(indexOf+1));
        } // if (match)
      }
    } // if (condNode != null)
    else
    {
      m_condition = null;
    }

    // Crumbs are rebuilt from the base copy, and the stored paths are then added after it.
    if (m_baseBreadCrumbs == null)
      m_breadCrumbs = new ArrayList();
    else
      m_breadCrumbs = new ArrayList(m_baseBreadCrumbs);
    PropertyNode bcrumb = (incomingObjectNode == null) ?
      null : incomingObjectNode.getProperty(S_BREADCRUMBS);
    if (bcrumb == null)
      return;

    String crumbs = bcrumb.getValueAsString();
    ChildThinBeanUI child = null;
    BaseThinBeanUI startingPoint = dlg;
    // Pages are separated by PAGE_SEPARATOR; each page is a CHILD_SEPARATOR path of child indexes
    // starting at the dialog, for example "0*1".
    StringTokenizer itsParts =
      new StringTokenizer(crumbs, PAGE_SEPARATOR);
    String tokValue;
    while (itsParts.hasMoreTokens())
    {
      tokValue = itsParts.nextToken();
      child = getChildPage(startingPoint, tokValue);
      // Paths that do not resolve to a format page are dropped.
      if (child instanceof FormatPage)
        m_breadCrumbs.add(child);
    }
  }

  private ChildThinBeanUI getChildPage(BaseThinBeanUI dlg,
    String tokenizedStr)
  {
    ChildThinBeanUI child = null;
    if (dlg == null || tokenizedStr == null)
      return child;
    
    try 
    {
      // Each token is a child index on the path from the dialog
      // down to the page.
      StringTokenizer st =
        new StringTokenizer(tokenizedStr,
                            CHILD_SEPARATOR);
      while (st.hasMoreTokens())
      {
        int idx = Integer.valueOf(st.nextToken()).intValue();
        child = dlg.getChild(idx);
        
        // Descends only through bean containers; a leaf child is returned as the last one found.
        if (child instanceof BaseThinBeanUI)
        {
          dlg = (BaseThinBeanUI)child;
        }
      } // while
    }
    catch (Exception nfex)
    {
      child = null;
    }

    return child;
  }

  /**
  Returns the ObjectNode that describes this object's current state
  associated with the base DataView.
  
  @param alias The attribute name used to describe the property associated with
               this object's current state.
  @param baseState If true, this method will return the current state 
  associated with the base DataView and also pertaining to
  the object or objects that implement the state. 
  This is a partial state description of the base state when only this
  object is calling this method or a partial incremental state
  change if other objects detect differences to their state.
  If false, this method will return the current state 
  associated with the last checkpointed DataView and also pertaining to
  the object or objects that implement the state.
  This is a partial state description of the current state 
  when only this object is calling this method or a partial 
  incremental change in the state if other objects detect
  differences to their state.
  @return ObjectNode that describes this object's state.
            null, if the state remains unchanged for this item or if
                  there is no grid view.
   ThinException  An error has occurred.
  */
  public ObjectNode getStateAsObjectNode(String alias, boolean baseState)
                                         throws ThinException
  {
    // null - If there is no grid view.
    if (m_gridView == null)
      return null;
        
    // We determine this bean's state change by checking with each
    // object that is maintaining its own state.  If no state changes
    // are detected, a null value is returned to indicate that this
    // bean's state may be ignored.
    
    // Create a new ObjectNode that is to contain the state for
    // this bean. 
    ObjectNode currentObjectNode = new ObjectNode(alias);
    boolean nodeChanged = false;
    
    if (m_uiFormat != null)
    {
      List dimList = m_gridView.getFormatModel().getDimensionList();
      ObjectNode myDimNode = m_uiFormat.getStateAsObjectNode(localStrings, dimList, null,
                  2, false);
      if (myDimNode != null)
      {
        nodeChanged = true; 
        currentObjectNode.addProperty(myDimNode);
      }
    }
    if (m_condition != null)
    {
      // Intercept the return with a temporary string so that we can
      // test for the empty string which indicates that nothing has
      // changed.
      String condStr = m_condition.getDimensionState
          (m_condition.getMetadata().getDimIndex());
      // An empty string means the condition is unchanged, so nothing is written for it.
      if (condStr != null && condStr.length() > 0)
      {
        nodeChanged = true;
        currentObjectNode.addProperty(S_CONDITION, condStr);
      }
    }
    if (m_breadCrumbs != null)
    {
      // Only crumbs beyond the base list are saved, because the base list is rebuilt separately
      // when state is restored.
      int start = 0;
      if (m_baseBreadCrumbs != null)
        start = m_baseBreadCrumbs.size();
      StringBuffer buf = new StringBuffer();
      Object obj;      
      for (int i=start; i<m_breadCrumbs.size(); i++)
      {
        obj = m_breadCrumbs.get(i);
        if (obj instanceof ChildThinBeanUI)
        {
          StringBuffer path = new StringBuffer();
          ChildThinBeanUI dlg = (ChildThinBeanUI) obj;
          ChildThinBeanUI crumb;
          // Builds the index path from the crumb upward and stops at the FormatCustomizer, so
          // paths are relative to the dialog, as getChildPage expects.
          while (dlg != null && dlg.getParentThinBean() != null)
          {
            crumb = dlg;
            dlg = dlg.getParentThinBean();
            if (path.length() > 0)
              path.insert(0,CHILD_SEPARATOR);   
            path.insert(0, findChildIndex((BaseThinBeanUI)dlg, crumb));
            if (dlg instanceof FormatCustomizer)
              break;
          }
        
          if (buf.length() > 0)
            buf.append(PAGE_SEPARATOR);
          buf.append(path.toString());
        }    
      }
      if (buf.length() > 0)
      {
        currentObjectNode.addProperty 
                  (S_BREADCRUMBS, buf.toString());
        nodeChanged = true;
      }
    }
    
    // Return the new ObjectNode that describes this bean's state.
    return (nodeChanged ? currentObjectNode: null);
  }

  private int findChildIndex(BaseThinBeanUI dlg,
    ChildThinBeanUI child)
  {
    if (dlg != null)
    {
      int num = dlg.getChildCount();
      for (int i=0; i<num; i++)
      {
        // Compares by identity; a child that is not found gives -1.
        if (dlg.getChild(i) == child)
          return i;
      }
    }
          
    return -1;
  }

  protected void clearCache()
  {
    if (m_uiFormat != null)
    {
      // Cached data is released before the reference is dropped; the condition is reset along with
      // it.
      m_uiFormat.clearCache();
    }
    m_uiFormat = null;
    m_condition = null;
  }

  private void dumpState(ObjectNode node, String msg)
  {
    if (node != null)
    {
        XMLObjectWriter writer = new XMLObjectWriter();
        try
        {
          writer.writeObjectNode(node);
        }
        catch (BIIOException ex)
        {
        }
        String str = writer.toString();
        System.out.println(msg + str);
     }
  }

  private ResourceBundle localStrings;

  protected ThinGridView m_gridView;
  protected UIFormat m_uiFormat;
  protected ConditionElement m_condition;
  protected List m_breadCrumbs = new ArrayList();
  protected List m_baseBreadCrumbs;
  protected boolean m_partialRenderedEnabled = true;

  protected static final String S_CONTEXT = "ct";
  protected static final String S_FORMAT = "uf";
  protected static final String S_CONDITION = "ce";
  protected static final String S_BREADCRUMBS = "bc";
  public static final String CHILD_SEPARATOR = "*";
  public static final String PAGE_SEPARATOR = "+";

  private static final boolean DEBUG = false;
}
