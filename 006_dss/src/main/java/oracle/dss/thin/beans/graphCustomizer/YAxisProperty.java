/*
 * Keeps the dual-Y axis assignment of a graph's series and renders one drop-down per series row
 * plus an "all series" drop-down. The dualYIndices array is the shared state: slot 0 is an index
 * into aDualYList (Auto, Y1, Y2, or -1 for blank) and slot i is an index into dualYList (Y1, Y2)
 * for series i-1. init fills it lazily from the graph's UISeries. processComponentInput then
 * overlays the posted choices, and validateNext writes any differences back to the UISeries before
 * resetComponent drops the array. The XML state methods save and restore the same arrays between
 * requests.
 */
package oracle.dss.thin.beans.graphCustomizer;

import java.util.HashMap;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.SwitcherBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UISeries;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Graph Customizer Y axis assignment property class. 
 */
public class YAxisProperty extends BaseGraphProperty
{
  /**
   * Constructor
   */
  public YAxisProperty()
  {
    super();
    // set bean name for state read/write
    setThinBeanName("dy");
  }

  /**
  * Gets the title of the current column property
  *
  * @return        current property title
  */
  public String getTitle()
  {
  if( super.getTitle() == null )
      return getResourceString("gc_YAxis");
    else
      return super.getTitle();
  }
  
  /** 
   * Validate changes made to this property in the
   * dataview. Returns false if the series assignment
   * cannot be applied.
   */   	
  public boolean validateNext(QueryParameterProvider qpp)
  {
    // A hidden property has nothing posted, so it passes without touching the graph.
    if( !isVisible() )
      return true;
    
    ThinGraph graph = getGraph();
    // processComponentInput skips the same graph type, so no indices are applied for it here.
    if(graph.getGraphType()==102)
      return true;
    
    UISeries uiSeries = graph.getUISeries();
    try
    {
      // The all-series drop-down index becomes the UISeries default through allSeriesYList; e.g.
      // Y1 (1) gives 0, Y2 (2) gives 1, and a blank (-1) or out-of-range index gives 2, the same
      // as Auto (0).
      int yVal = toAllSeriesAssignY2(dualYIndices[0]);
      if(uiSeries.getDefaultAssignedToY2() != yVal )
        uiSeries.setDefaultAssignedToY2(yVal);
      // Slot i holds the choice for series i-1, and only values that differ from the graph are
      // set.
      for(int i = 1; i< dualYIndices.length; i++)
      {
        boolean assignedToY2 = toAssignY2(dualYIndices[i]);
        if(uiSeries.isAssignedToY2(i - 1) != assignedToY2)
          uiSeries.setAssignedToY2(assignedToY2, i - 1);
      }
    }
    catch(SeriesOutOfRangeException e)
    {
      // Any series index the graph rejects stops the apply and reports the section as invalid.
      e.printStackTrace();
      return false;
    }
    // Dropping the arrays makes the next init re-read the assignments now stored in the graph.
    resetComponent();
    return true;
  }

 /**
   * process the input for the property.
   * @param qpp interface to jsp page to get input
   */
  protected void processComponentInput(QueryParameterProvider qpp) throws ThinException 
  {

    if( !isVisible() )
      return;

    ThinGraph graph = getGraph();
    if(graph.getGraphType()==102)
      return;
    
    graph.getUISeries();
    String ID = getEventOrigin();
    // init builds the array only when it is null, so posted values are laid over indices read from
    // the graph or restored from state.
    this.init(graph);

    // Parameter ID+0 is the all-series control, matching the ID+(legendIndex+1) name that
    // setChildData gives a row whose legendIndex is -1.
    String aSelected = qpp.getQueryParameter(ID + 0);
    int aVal = -1;
    if (aSelected != null && aSelected.length()>0)
    {
      aVal = Integer.valueOf( aSelected ).intValue();
    }
    else aSelected = "";
    // A blank or out-of-range all-series value means each series was chosen on its own, and a
    // series with no posted value keeps its previous index.
    if((aSelected.length() == 0) || (aVal >= aDualYList.length))
    {
      dualYIndices[0] = new Integer(-1);
      for(int i = 1; i< dualYIndices.length; i++)
      {
        String value = qpp.getQueryParameter(ID + i);
        if(value != null && value.length()>0)
          dualYIndices[i] = Integer.valueOf(value);
      }
    }
    else if(aVal != 0)
    {
      // Picking Y1 (1) or Y2 (2) for all series gives every series that value minus one; e.g. Y2
      // gives 1, which is Y2 in dualYList.
      dualYIndices[0] = Integer.valueOf(aSelected);
      Integer index = new Integer(dualYIndices[0].intValue()-1);
      for(int i = 1; i< dualYIndices.length; i++)
        dualYIndices[i] = index;
    }
    else
    {
      // Auto resets every series to the library's default pattern.
      dualYIndices[0] = new Integer(0);
      setDefaultAssignment();
    }
  }

  public boolean isPropertySupported(ThinGraph graph)
  {
    // The property is offered only for dual-Y graphs.
    return graph.isDualY();
  }

  protected BaseWebBean createColumnBean(RenderingContext rc)
  {
    // The switcher shows the editable choice by default, or the read-only text child named Axis
    // when a row's data sets CHILD_NAME_KEY to that name.
    SwitcherBean switcher = new SwitcherBean();
    m_choice = new ChoiceBean();
    m_choice.setAttributeValue(UIConstants.ID_ATTR, 
                                  new DataBoundValue(ID_KEY) );
    m_choice.setAttributeValue(UIConstants.NAME_ATTR, 
                                  new DataBoundValue(ID_KEY) );
    m_choice.setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                                  new DataBoundValue(DESC_KEY) );
    m_choice.setSelectedValueBinding(new DataBoundValue(SELECT_KEY));
    m_choice.setAttributeValue(UIConstants.ON_CHANGE_ATTR, 
                                  new DataBoundValue(JS_KEY) );
    DataBoundValue optionListValue = new DataBoundValue(CHILD_KEY);
    DataObjectListNodeList nodeList = new DataObjectListNodeList(optionListValue);
    m_choice.setIndexedNodeList(nodeList);
    OptionBean option = new OptionBean();
    option.setTextBinding(OPTION_NAME);
    option.setValueBinding(OPTION_VALUE);
    m_choice.addIndexedChild(option);
    switcher.setDefault(m_choice);
    
    StyledTextBean text = new StyledTextBean("OraFieldTextDisabled");
    text.setAttributeValue(UIConstants.ID_ATTR, 
                                  new DataBoundValue(ID_KEY) );
    text.setAttributeValue(UIConstants.NAME_ATTR, 
                                  new DataBoundValue(ID_KEY) );
    text.setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                                  new DataBoundValue(DESC_KEY) );
    text.setTextBinding(SELECT_KEY);
    switcher.setNamedChild(AXIS_CHILD_NAME, text);
    switcher.setChildNameBinding(new DataBoundValue(CHILD_NAME_KEY));
    return switcher;
  }

  public void setParetoRowData(RenderingContext rc, HashMap hashMap, 
                                ThinGraph graph, int index)
  {
    // Pareto rows show their axis as fixed text rather than a drop-down.
    hashMap.put(SELECT_KEY, getResourceString(getDualYList(false)[index]));
    hashMap.put(CHILD_NAME_KEY, AXIS_CHILD_NAME);
  }
  
  public void setSeriesRowData(RenderingContext rc, HashMap hashMap, 
                               String formName, UISeries uiSeries, int legendIndex, 
                               int index, String[] extraParams)
  {
    // Only the all-series row and the last row get an onChange script, and the other rows get
    // none.
    boolean isLast = (index == this.getRowCount());
    boolean isAll = (legendIndex == -1);
    String ID = getEventOrigin();
    String onChange = null;
    if ( isAll )
    {
      // Changing the all-series choice runs a client script with the row index and the selected
      // entry, against the form controls whose names start with ID.
      onChange = "return biSetSeriesAssignY2(" + index + 
                 ", this.selectedIndex, '" + 
                 "document." + formName + "." + ID + "');"; 
    }
    else if (isLast)
    {
      // Changing the last row blanks the all-series control (ID+0), since a per-series edit no
      // longer matches one common choice.
      onChange = "return biSetAllSeriesBlank(" + 
                 "document." + formName + "." + ID + 0 + ");";
    }
    if(onChange != null)
      hashMap.put(JS_KEY, onChange);
    // The all-series row has legendIndex -1 and so reads slot 0, and series rows read slot
    // legendIndex+1.
    setChildData(rc, hashMap, dualYIndices[legendIndex + 1],
                               legendIndex, isAll);
  }
  
  private void setChildData(RenderingContext rc, HashMap hashMap, 
                   Integer selected, int legendIndex, boolean isAll)
  {
    String ID = getEventOrigin();
    String[] options = getDualYList(isAll);
    int maxIndex = options.length;
    int dd = selected.intValue();
    
    URLEncoder encoder = CaboUtils.getURLEncoder(rc);

    // An index outside 0..maxIndex selects maxIndex, which is the position of the blank option.
    if ((dd >= 0) &&(dd <= maxIndex))
      hashMap.put(SELECT_KEY, selected);
    else
      hashMap.put(SELECT_KEY, new Integer(maxIndex)); 
    // The encoded name ID+(legendIndex+1) is the query parameter that processComponentInput later
    // reads for this row.
    hashMap.put(ID_KEY, encoder.encodeParameter(ID + (legendIndex + 1)));
    hashMap.put(DESC_KEY, getTitle());
    int optionCount =  maxIndex;
    // an unset selection gets an extra blank option
    if(dd == -1)
      optionCount++;
    DataObject[] dos = new DataObject[optionCount];
    for (int i = 0; i < optionCount; i++)
    {
      DictionaryData dict = new DictionaryData();
      // The extra entry at position options.length is the blank option; e.g. an unset all-series
      // row lists Auto, Y1, Y2 and then " " with value 3, which is selected.
      if(i == options.length)
        dict.put(OPTION_NAME, " ");
      else  
        dict.put(OPTION_NAME, getResourceString(options[i]));
      dict.put(OPTION_VALUE, String.valueOf(i));
      dos[i] = dict;
    }   
    hashMap.put(CHILD_KEY, new ArrayDataSet(dos)); 
    
  }
  
  
  public void init(ThinGraph graph)
  {
    // The array is built only once until resetComponent or setStateAsObjectNode clears it.
    if(dualYIndices == null)
      _initDualYIndices(graph);
  }
  
  private void _initDualYIndices(ThinGraph graph)
  {
    try
    {
      UISeries uiSeries = graph.getUISeries();
      // One slot more than the series count, because slot 0 holds the all-series choice.
      int size = graph.getSeriesObjectCount() + 1;
  
      dualYIndices = new Integer[size];

      // The default assignment maps 0 to Y1 (1), 1 to Y2 (2) and 2 to Auto (0); any other value
      // gives -1.
      dualYIndices[0] = toAllSeriesDropDownIndex(uiSeries.getDefaultAssignedToY2());
   
      boolean allTheSame = true;
      for(int i = 1; i< size; i++)
      {
        dualYIndices[i] = toDropDownIndex(uiSeries.isAssignedToY2(i - 1));
        if ((allTheSame) && (i > 1 ) && (!dualYIndices[i].equals(dualYIndices[i-1])))
            allTheSame = false;
      }
    
      // When every series is on the same axis, the all-series choice shows that axis; e.g. all Y2
      // (1) gives 2 in aDualYList. A mix that differs from the default pattern shows blank.
      if (allTheSame)
        dualYIndices[0] = new Integer(dualYIndices[1].intValue() + 1);
      else if(!isDefaultAssignment())
        dualYIndices[0] = new Integer(-1);
    }
    catch(SeriesOutOfRangeException e)
    { e.printStackTrace(); }
  }
  

  private boolean isDefaultAssignment()
  {
    boolean isDefault = true;
    // The default pattern puts the second series (slot 2) on assignedToY2For1 and every other
    // series on assignedToY2All.
    for(int i = 1; isDefault &&(i< dualYIndices.length); i++)
    {
      boolean assignedToY2 = toAssignY2(dualYIndices[i]);
      if( (i == 2 && assignedToY2 != assignedToY2For1) 
            || (i != 2 && assignedToY2 != assignedToY2All))
        isDefault = false;
    }
    return isDefault;
  }
  
  private void setDefaultAssignment()
  {
    for(int i = 1; i< dualYIndices.length; i++)
    {
      if(i == 2)
        dualYIndices[i] = toDropDownIndex(assignedToY2For1) ;
      else
        dualYIndices[i] = toDropDownIndex(assignedToY2All);
    }
  }
  
  
  private Integer toAllSeriesDropDownIndex(int defaultAssignment)
  {
    int index = -1;
    switch(defaultAssignment)
    {
      case 0:
        index = 1;
        break;
      case 1:
        index = 2;
        break;
      case 2:
        index = 0;
        break;
    }
    return new Integer(index);
  }
  
  private Integer toDropDownIndex(boolean defaultAssignment)
  {
    return new Integer(defaultAssignment ? 1 : 0);
  }
  

  /**
   * Out-of-range indices, including the blank -1, fall back to 2, the value that
   * toAllSeriesDropDownIndex maps back to Auto.
   */
  private int toAllSeriesAssignY2(Integer index)
  {
    int i = index.intValue();
    if(i >= 0 && !(i >= allSeriesYList.length))
      return allSeriesYList[i];
    else
      return 2;
  }
  
  /**
   * Only index 1 (Y2 in dualYList) means Y2, so any other value counts as Y1.
   */
  private boolean toAssignY2(Integer index)
  {
    return (index.intValue() ==1);
  }
  
  public String[] getDualYList(boolean isAll)
  {
    return isAll ? aDualYList : dualYList;
  }


  public int getDualYCount()
  {
    return dualYList.length;
  }
  
  
  public int getStartIndex()
  {
    return 0;
  }
        
  
  protected void resetComponent()
  {
    // Both arrays are rebuilt on the next init or state restore.
    dualYIndices = null;
    paretoIndices = null;
  }

  /**
   * Set base state for attributes for this component as xml Object Node
   * @param oNode, node as xml object node
   * @param isCheckpoint specifies the state to set :true for checkpoint, false for base
   */
  public void setStateAsObjectNode(ObjectNode oNode, boolean isCheckpoint) throws ThinException
  {
    super.setStateAsObjectNode( oNode, isCheckpoint );
    PropertyNode property = null;
    // Restoring state starts from cleared arrays, so a missing property leaves its array null and
    // init later re-reads the graph.
    resetComponent();
      property = (oNode == null )
                        ? null : oNode.getProperty(S_SERIES_AXIS_NAME);
    if(property != null)
    {
      dualYIndices = stringToIntegerList(property.getValueAsString());
    }
    property = (oNode == null )? null : oNode.getProperty(S_PARETO_AXIS_NAME);
    if(property != null)
    {
      paretoIndices = stringToIntegerList(property.getValueAsString());
    }
  }

  /**
   * Returns  attributes for this component as named xml Object Node
   * @param name name to use in the node
   * @param isCheckpoint checkpoint or base
   * @return Object node (or null if no change in state)
   */
  public ObjectNode getStateAsObjectNode(String name, boolean isCheckpoint) throws ThinException
  {
    ObjectNode xmlNode = super.getStateAsObjectNode(name, isCheckpoint);
    boolean hasAnyChanges = (xmlNode != null);
    if(xmlNode == null)
      xmlNode = new ObjectNode(name);

    // Indices are saved whenever they exist, whether or not they differ from the graph.
    if( dualYIndices != null)
    {
      xmlNode.addProperty( S_SERIES_AXIS_NAME, integerListToString(dualYIndices) );
      hasAnyChanges = true;
    }
    
    if( paretoIndices != null)
    {
      xmlNode.addProperty( S_PARETO_AXIS_NAME, integerListToString(paretoIndices) );
      hasAnyChanges = true;
    }
    
    // The node is returned only if the parent or this property added something, so a freshly
    // created empty node is dropped.
    return hasAnyChanges ? xmlNode : null;
  }
  
  /**
   * Entries of the all-series drop-down, as resource keys, and their positions are the indices
   * kept in dualYIndices slot 0.
   */
  public final static String[] aDualYList = new String[]{
                                      "gc_Auto",
                                      "gc_Y1",
                                      "gc_Y2"
                                      };
  /**
   * Entries of each series drop-down, and their positions are the indices kept in the other slots.
   */
  public final static String[] dualYList = new String[]{ 
                                      "gc_Y1",
                                      "gc_Y2"
                                      };
  // data keys
  private static final String SELECT_KEY = "goAxis";
  private static final String ID_KEY = "goAxisID";
  private static final String JS_KEY = "goAxisjs";
  private static final String CHILD_KEY = "goAxisChild";
  private static final String DESC_KEY = "goAxisDesc";
  private static final String CHILD_NAME_KEY = "goAxisChildName";
  
  // other 
  private static final String AXIS_CHILD_NAME="Axis";
  private static final String OPTION_NAME="axisName";
  private static final String OPTION_VALUE="axisValue";
  private static final String OPTION_SELECTED = "typeSel";
  

  /**
   * Library defaults that define the default pattern used by isDefaultAssignment and
   * setDefaultAssignment.
   */
  private static final boolean assignedToY2All = GraphDefaultValues.isAssignedToY2All();
  private static final boolean assignedToY2For1 = 
                                        GraphDefaultValues.isAssignedToY2For1();
  
  /**
   * Null until init or a state restore, and cleared again after each successful apply.
   */
  private Integer[] dualYIndices;
  private Integer[] paretoIndices;
  
  // default Y2 assignment for each entry of the "all series" drop down
  private static final int[] allSeriesYList = new int[]{
                                      2,
                                      0, 
                                      1
                                      };
  // state
  private static final String S_SERIES_AXIS_NAME =          "sya";
  private static final String S_PARETO_AXIS_NAME =          "pya";

  /**
   * The choice bean built by the latest createColumnBean call.
   */
  protected ChoiceBean m_choice;
  
  
}
