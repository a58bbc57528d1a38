package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * TableSelectionsSection represents the "Select Columns" formattable dialog.
 */
public class TableSelectionsSection extends BaseFormatSection
{
   /**
    * TableSelectionsSection Constructor - Update the thinBeanName attribute.
    */   
    public TableSelectionsSection()
    {
	   setThinBeanName("ts");
    }

  /**
   *  Get section title
   * 
   * @return section title
   */
  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("fm_TableSelectionsTitle");

    return super.getTitle();
  }

  /**
   *  Get section description
   * 
   * @return section description
   */
  public String getDescription()
  {

    if (super.getDescription() == null)
    {
      UIFormat uiFormat=getFormatCustomizerContext().getUIFormat();
      if (uiFormat!=null)
      {
      if (uiFormat.isStoplightFormat())
      {
        return getResourceString("fm_TableStoplightSelectionsDescription");
      }
      else if (uiFormat.isHeaderFormat())
      {
        return getResourceString("fm_TableHeaderSelectionsDescription");
      }
      
      }
    }

    return super.getDescription();
  }

  /**
   * Populate the section content; that is, initialize the lists and 
   * the shuttle.
   * 
   * @param uiFormat the UIFormat object that contains the list of columns
   */  
  public void setUIFormat(UIFormat uiFormat)
  {
    // A null format leaves the section untouched, including any lists built earlier.
    if (uiFormat == null)
      return;

    // Resetting first clears the lists, the error and sets m_all back to true before the lists are
    // rebuilt from the condition list.
    resetComponent();
    _initColumnList(false); //populate initial content
    super.setUIFormat(uiFormat);
  }

  /**
   * Updates the shuttle component's lists of available and selected items, or columns.
   * 
   * @param ignoreSelected true if the selected list should not be dirtied. 
   */  
  private void _initColumnList(boolean ignoreSelected)
  {      
    List conditionList = getFormatCustomizerContext().getConditionList();

    if (conditionList == null)
      return;

    try
    {
      m_selectedItems = new ArrayList();
      m_availableItems = new ArrayList();

      boolean isStoplight=isStoplightFormat();
     
      for (int i = 0; i < conditionList.size(); i++)
      {
        ConditionElement column = (ConditionElement)conditionList.get(i);
        
        // This check runs before the null test, so a null entry in the condition list throws here
        // when the format is stoplight and is reported through the error handler.
        if (isStoplight && !column.isStoplightOK())
          continue;
          
        if (column != null)
        {
        
         // With ignoreSelected true every column goes to the available list, so the selected list
         // comes out empty and m_all becomes true.
         if (!ignoreSelected && column.isSelected())
           m_selectedItems.add(column);
         else
           m_availableItems.add(column);
          
        }
      }

      // "All" is implied whenever no column is currently selected, so an empty selection is shown
      // as the all option rather than as an empty shuttle.
      m_all = (m_selectedItems.size() == 0);
    }
    catch (Exception ex)
    {
      getErrorHandler().error(ex, this.getClass().getName(), "_initColumnList()");
    }
  }

  /**
   * Determine whether the section is valid.
   * 
   * @return true if the section is valid
   */  
  public boolean isValid()
  {
    // errorMessage is set only by processComponentInput when the shuttle's selected side arrives
    // empty.
    return (errorMessage == null);
  }

  /**
   * Broadcast the error message (if any).
   * 
   * @param context the RenderingContext object that contains the current
   * @param bim the BIMessageData object for storing error information
   */
  protected void populateComponentMessageData(RenderingContext context, BIMessageData bim)
  {
    if (errorMessage != null)
    {
      BIMessage message = new BIMessage();
      message.setError(getRadioButtonParameterName(), getResourceString("fm_SelectColumnsLinkDesc"), null, getResourceString("fm_SelectColumnsLinkText"),null);
      bim.addMessage(message);
    }

    // The error is cleared after it is reported, so each message is raised for one render only.
    clearErrorMessage();
  }

  /**
   * Clear the section error message.
   */
  public void clearErrorMessage()
  {
    errorMessage=null;
  }

  /**
   * Process the user's input.
   * 
   * @param parameterProvider the provider object that contains the attribute values
   * 
   * @throws oracle.dss.thin.beans.ThinException
   */
  protected void processComponentInput(QueryParameterProvider parameterProvider) throws ThinException
  {
    clearErrorMessage();
    String allParameter=parameterProvider.getQueryParameter(getRadioButtonParameterName());
    // A missing or empty radio parameter counts as "not all", not as keeping the previous value.
    if ((allParameter!=null) && (allParameter.length()>0))
      m_all = allParameter.equals("1");
    else
      m_all=false; 
      
    if (isAllSelected())
      _initColumnList(true);
    else
    {
      // The shuttle posts each side as a ';'-separated list of dimension names under "<shuttle
      // name>:trailing:items" (selected) and ":leading:items" (available).
      String elements = parameterProvider.getQueryParameter(getShuttleParameterName() + ":trailing:items");
      if ((elements==null) || (elements.length()==0))
        errorMessage = "fm_SelectColumnsLinkDesc";
        
      // The selected list is still rebuilt when the parameter is empty, so the redisplayed shuttle
      // shows the empty selection next to the error.
      updateList(m_selectedItems,elements);

      elements = parameterProvider.getQueryParameter(getShuttleParameterName() + ":leading:items");

      if (elements!=null)
        updateList(m_availableItems, elements);
    }
  }

  /**
   * Update a list of selected dimension values in the section's shuttle component.
   * 
   * @param list the list of selected items
   * @param elements the queued value to be converted to StringTokens and added to the list
   */  
  private void updateList(List list,String elements)
  {
    if (list == null)
      return;

    // The list is cleared in place so callers holding the same list object from getSelectedItems
    // or getAvailableItems see the new content.
    if (!list.isEmpty())
    {
      for (int i=list.size() - 1; i>=0; i--)
        list.remove(i);
    }

    List conditionList = getFormatCustomizerContext().getConditionList();
    if (conditionList == null)
      return;

    // A null string becomes an empty one, leaving the list empty; tokens repeated in the string
    // add the same column twice.
    StringTokenizer tokenizer = new StringTokenizer(elements == null ? "" : elements,";");

    while (tokenizer.hasMoreTokens())
    {
      String dimension = tokenizer.nextToken();

      for (int i=0; i<conditionList.size(); i++)
      {
        ConditionElement column = (ConditionElement)conditionList.get(i);
        // Every column whose dimension matches is added, so two columns sharing a dimension are
        // both taken from one token.
        if (column.getDimension().equals(dimension))
        {
          list.add(column);
        }
      }
    }
  }

  /**
   * Initialize the section; that is, initialize the content
   */
  protected void initEdit()
  {
    _initColumnList(false);
  }

  /**
   * Handle the section cancel event after calling reset.
   * 
   * @param parameterProvider the provider object that contains the attribute values
   * 
   * @return the response code
   * 
   * @throws oracle.dss.thin.beans.ThinException
   */
  public int handleCancelEvent(QueryParameterProvider parameterProvider) throws ThinException
  {
    resetComponent();
    return super.handleCancelEvent(parameterProvider);
  }

  /**
   * Set the user's selections to the section object the parent dialog is polling.
   * 
   * @param parameterProvider the provider object that contains the attribute values
   * 
   * @return the response code
   * 
   * @throws oracle.dss.thin.beans.ThinException
   */
  public int handleApplyEvent(QueryParameterProvider parameterProvider) throws ThinException
  {
    String elements = null;

    // With "all" chosen, elements stays null and applySelectedColumns leaves every column
    // unselected, which is how "all" is recorded.
    if (!isAllSelected())
      elements = parameterProvider.getQueryParameter(getShuttleParameterName() + ":trailing:items");

    applySelectedColumns(elements);
    resetComponent();

    return 0;
  }

  /**
   * Apply the user's selections.
   * 
   * @param elements the queued value to be converted to StringTokens and applied to the selected columns
   */  
  protected void applySelectedColumns(String elements)
  {
    List conditionList = getFormatCustomizerContext().getConditionList();
    if (conditionList == null)
      return;

    // All flags are cleared first so only the dimensions named in elements end up selected.
    for (int i=0; i<conditionList.size(); i++)
    {
      ((ConditionElement)conditionList.get(i)).setSelected(false);
    }

    if ((elements==null) || (elements.length() == 0))
      return;

    // For example "A;B" selects every column whose dimension is "A" or "B"; unknown names are
    // ignored.
    StringTokenizer tokenizer = new StringTokenizer(elements,";");

    while (tokenizer.hasMoreTokens())
    {
      String dimension = tokenizer.nextToken();

      for (int i=0; i<conditionList.size(); i++)
      {
        ConditionElement column = (ConditionElement)conditionList.get(i);
        if (column.getDimension().equals(dimension))
        {
          column.setSelected(true);
        }
      }
    }
  }

  /**
   * Get the section's content root.
   * 
   * @param context the RenderingContext object that contains the current
   * 
   * @return the UINode object that is the section's root
   */  
  public UINode getContentUINode(RenderingContext context)
  {
    if (m_UINode == null)
      m_UINode = new TableSelectionsSectionBean(this);

    return m_UINode;
  }

  /**
   * Get the message ID for the section.
   * 
   * @return the String value of the message ID
   */  
  private String getMessageBoxID()
  {
      return "bi_messageBox" + getEventSource();
  }

  /**
   * Get the partial-page targets on the server.
   * 
   * @param context the RenderingContext object that contains information about the partial targets
   * 
   * @return an array of String values of IDs of the partial targets
   */  
  public String [] getPartialTargets(RenderingContext context)
  {
    String ret[] = null;

    URLEncoder urlEncoder = oracle.dss.thin.beans.CaboUtils.getURLEncoder(context);

    if (CaboUtils.supportsPartialPage(context) && getFormatCustomizerContext().isPartialRenderEnabled())
    {
      // The message box is added to the partial targets only when it is being refreshed; null is
      // returned when partial rendering is not in use.
      if (CaboUtils.isMessageBoxRefreshed(context))
        ret = new String[] { getMessageBoxID(),urlEncoder.encodeParameter(getSelectionsSectionName()) };
      else
        ret = new String[] { urlEncoder.encodeParameter(getSelectionsSectionName()) };
    }

    return ret;
  }

  private int m_selectedIndex = -1;
  /** Whether 'all' radio button is selected */
  public boolean isAllSelected(){return m_all;}

  /**
   *  Get the section's name space.
   * 
   * @return the String value of the name space
   */
  public String getSelectionsSectionName()
  {
    return getEventOrigin()+"selcols";
  }

  /**
   *  Get the section's radio button name.
   * 
   * @return the String value of the parameter name
   */  
  public String getRadioButtonParameterName()
  {
    return getEventOrigin()+"crb";
  }

  /**
   *  Get the Apply button's name.
   * 
   * @return the String value of the parameter name
   */  
  public String getApplyFormatParameterName()
  {
    return getEventOrigin()+"apf";
  }

  /**
   *  Get the section's shuttle name.
   * 
   * @return the String value of the parameter name
   */  
  public String getShuttleParameterName()
  {
    return getEventOrigin()+"cshut";
  }

  /**
   *  Get all available columns.
   * 
   * @return a List object that contains the available columns
   */  
  public List getAvailableItems()
  {
     return m_availableItems;
  }

  /**
   * Get selected columns.
   * 
   * @return a List object that contains the selected items
   */  
  public List getSelectedItems()
  {
     return m_selectedItems;
  }

  /**
   * Reset the section's content
   */  
  public void resetComponent()
  {
    super.resetComponent();
    m_availableItems=null;
    m_selectedItems=null;
    m_selectedIndex = -1;
    // m_all defaults to true, matching the "all" choice when nothing has been loaded.
    m_all=true;

    clearErrorMessage();
  }

  /**
   * Determine whether the format option is Stoplight
   * 
   * @return true if the format option is stoplight styled
   * 
   * @see oracle.dss.gridView.UIFormat
   */  
   public boolean isStoplightFormat()
   {
     if (getFormatCustomizerContext().getUIFormat()!=null)
       return getFormatCustomizerContext().getUIFormat().isStoplightFormat();
     else
      return false;
   }


  /**
   * Establish an old state for the "isDirty" comparison.
   * 
   * @throws oracle.dss.thin.beans.ThinException
   */  
  public void establishBaseState() throws ThinException
  {
    super.establishBaseState();
    m_baseIndex = m_selectedIndex;
    // The base and checkpoint copies of m_all are what getStateAsObjectNode compares against to
    // decide whether state must be saved.
    m_baseAny = m_all;
  }

  /**
   * Copy the last applied state for the "isDirty" comparison.
   * 
   * @throws oracle.dss.thin.beans.ThinException
   */  
  public void establishCheckpointState() throws ThinException
  {
    super.establishCheckpointState();
    m_checkpointIndex = m_selectedIndex;
    m_checkpointAny = m_all;
  }

  /**
   * Restore the saved state.  
   * 
   * @param stateNode the ObjectNode that contains the saved section values
   * @param current true if the saved values match the current values
   * 
   * @throws oracle.dss.thin.beans.ThinException
   */  
  public void setStateAsObjectNode(ObjectNode stateNode, boolean current) throws ThinException 
  {
    super.setStateAsObjectNode(stateNode, current);
    Object value = null;

    // Get values from ObjectNode if there is one
    PropertyNode childNode = stateNode==null?null:stateNode.getProperty(S_ANY);
    if (childNode != null)
    {
      m_all = Utility.getValueAsBoolean(childNode);
    }
    else
    {
      // Without a saved property the value falls back to the checkpoint when current is true,
      // otherwise to the base state.
      m_all = current ? m_checkpointAny : m_baseAny;
    }
    
    // When "all" is off the selected list starts empty and is filled from later input.
    if (!m_all)
      m_selectedItems=new ArrayList();
  }

  /**
   * Save the current state.  
   * 
   * @param name the String value of the saved values
   * @param current true if the saved values match the current values
   * 
   * @return the ObjectNode that contains the saved section values
   * 
   * @throws oracle.dss.thin.beans.ThinException
   */  
  public ObjectNode getStateAsObjectNode(String name, boolean current) throws ThinException 
  {
    ObjectNode thisObjectNode = super.getStateAsObjectNode(name, current);
    boolean refresh = (thisObjectNode != null);

    // Are we rendering a dialog?
    Object parent = getParentThinBean();
    // State for m_all is written only while the parent dialog is rendering, and only when it
    // differs from the base or checkpoint value.
    if ((parent instanceof BaseFormatSection) && ((BaseFormatSection)parent).isDialogBeingRendered())
    {
      if (thisObjectNode == null)
        thisObjectNode = new ObjectNode(name);

      boolean baseValue = (current ? m_checkpointAny : m_baseAny);

      if (baseValue != m_all)
      {
        refresh = true;            
        thisObjectNode.addProperty(S_ANY, (Utility.getBooleanAsChar(m_all)));
      }

    }

    // Returning null means nothing changed relative to the chosen reference state.
    return (refresh ? thisObjectNode : null);
  }

  protected static final String S_SELECTED_INDEX = "si";
  protected static final String S_ANY = "any";
  protected static final String S_SELECTED_COLUMNS = "sm";
  
  private String errorMessage;
  
  // internal variables
  protected List m_availableItems;
  protected List m_selectedItems;
  protected UINode m_UINode;
  protected int m_baseIndex, m_checkpointIndex;
  protected boolean m_baseAny, m_checkpointAny;
  private boolean m_all = true;
}
