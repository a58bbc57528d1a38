package oracle.webdb.reformlet.definition;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.search.QueryStore;
import oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * DataFilterDefinition contains the definition for the filtering the data.
 */
public class DataFilterDefinition extends Definition
    implements InitializableXMLObject
{
  static final private String NODE_NAME = "dataFilter";

  public static final String ATTR_ROW_LIMIT = "rowLimit";
  public static final String VAL_ROW_LIMIT_ALL = "";

  public static final String DEF_ROW_LIMIT = VAL_ROW_LIMIT_ALL;
  
  public static final String BASIC_SEARCH = "BasicSearch";

  private ConditionsDefinition mConditions = null;
  private List                 mOrderByList = null;
  private String               mRowLimit;
    
  /**
   * Public no-argument constructor creates a DataFilterDefinition
   * with default initial values.
   *
   * @exception ReformletException on error
   */
  public DataFilterDefinition() 
    throws ReformletException
  {
    init();
  }

  /**
   * Returns the node that this Definition subclass represents.
   * @return node name that this Definition represents
   */
  public String getNodeName()
  {
    return NODE_NAME;
  }    

  /**
   * Saves the definition to an OutputStream.
   *
   * @param os is the OutputStream
   * @param asFragment is true of only the data fragment is needed, false if
   *                   the entire XML document is needed
   * @exception ReformletException on error
   */
  public void saveAttributes(OutputStream os, boolean asFragment)
    throws ReformletException
  {
    Reformlet.checkTrue(os != null);

    super.saveAttributes(os, asFragment);

    saveAttr(os, asFragment, ATTR_ROW_LIMIT, getRowLimit(), VAL_ROW_LIMIT_ALL);
  }

    /**
     * @see Definition#getCustomizeName(java.lang.String)
     */
  public String getCustomizeName(String name)
    throws ReformletException
  {
    Reformlet.checkTrue(name != null);

    // The rowLimit attribute is stored under a different personalization key. Both
    // getCustomizeValue and getRowLimit(personObj) read the value through this mapping.
    if (name.equals("rowLimit"))
      return "numberResultsPerPage";
    return super.getCustomizeName(name);
  }

    /**
     * @see Definition#getCustomizeValue(java.lang.String,oracle.webdb.reformlet.definition.ReformletPersonalizationObject)
     */
  public String getCustomizeValue(String name,
		      ReformletPersonalizationObject personObj)
    throws ReformletException
  {
    Reformlet.checkTrue(name != null);
    Reformlet.checkTrue(personObj != null);

    String customValue =
      personObj.getString(getCustomizeName(name));
    if (customValue == null)
    {
      if (name.equals("rowLimit"))
	return this.getRowLimit();

      return super.getCustomizeValue(name, personObj);
    }
    return customValue;
  }

  // ACCESSORS

  private void init()
    throws ReformletException
  {
    setName(NODE_NAME);
    mOrderByList = new ArrayList();
  }

  /**
   * gets the row limit
   * @return the row limit of the definition
   * @exception ReformletException on error
   */
  public String getRowLimit() throws ReformletException
  {
      return mRowLimit;
  }
  
  /** returns the customized Row Limit, or the defined one if it is not customized
   */
  public String getRowLimit(ReformletPersonalizationObject reformletPersonalizationObject)
  throws ReformletException
  {
    // The personalization object is not null-checked here, unlike in getCustomizeValue, so the
    // caller must pass a non-null one.
    String customValue = reformletPersonalizationObject.getString(getCustomizeName("rowLimit"));
    if (customValue == null) {
      return this.getRowLimit();
    }  
    return customValue;
    
  }

  public void setRowLimit(String mRowLimit) throws ReformletException
  {
    this.mRowLimit = mRowLimit;
  }
    /**
     * sets Conditions Definitions
     * @param value is the value to set
     * @exception ReformletException on error
     */
  public void setConditions(Object value)
    throws ReformletException
  {
    Reformlet.checkTrue(value instanceof ConditionsDefinition);

    addChild((ConditionsDefinition) value);
    mConditions = (ConditionsDefinition) value;
  }

    /**
     * sets Order By Definitions
     * @param value is the value to set
     * @exception ReformletException on error
     */
  public void setOrderBy(Object value)
    throws ReformletException
  {
    Reformlet.checkTrue(value instanceof OrderByDefinition);

    addChild((OrderByDefinition) value);
    mOrderByList.add((OrderByDefinition) value);
  }

    /**
     * gets the Conditions Definitions from the XML definition
     * @return ConditionDefinition of filtering.
     * @exception ReformletException on error
     */
  public ConditionsDefinition getConditions()
    throws ReformletException
  {
    if (mConditions == null)
      return null;

    return mConditions;
  }

    /**
     * gets new Conditions Definitions
     * @param reformletPersonalizationObject is object for which we need to get.
     * @return ConditionDefinition of filtering.
     * @exception ReformletException on error
     */
  public ConditionsDefinition getConditions(ReformletPersonalizationObject reformletPersonalizationObject)
      throws ReformletException
  {

    // Chooses between two ways of building conditions. If the request or the XML implies the
    // advance type, the conditions are rebuilt from the pv* request arrays. Otherwise a
    // basic-search criteria string from the request is wrapped in a new ConditionsDefinition.
    // Returns null when neither the request nor a matching XML definition supplies conditions.
    ConditionsDefinition lCDefinition = null;
    // use the conditions type of the request, else the one derived
    // from the XML definition
    String definedconditionType = QueryStore.getConditionsType
                                            (reformletPersonalizationObject, this);
    if (definedconditionType == null)
    {
      // The request's type wins over the XML-derived type. The XML type is used only when the
      // request carries none.
      definedconditionType = getConditionsTypeFromConditionsDefinition();
    }
    if(definedconditionType != null &&
       definedconditionType.equals(SearchQBFilterHelper.ADVANCE_TYPE_SEARCH))
    {

      // advance search: build the conditions from the request's property
      // arrays, or fall back to the XML definition when they are missing
      String [] propName  = reformletPersonalizationObject.getStringArray("pvProperties");
      String [] operators = reformletPersonalizationObject.getStringArray("pvOperators");
      String [] values    = reformletPersonalizationObject.getStringArray("pvValues");
      String [] conjn     = reformletPersonalizationObject.getStringArray("pvConjunctions");
      ConditionDefinition conditionDefinition = null;
      boolean firstTime = true;
      // All four arrays must be present to rebuild from the request. If any one is null, the XML
      // conditions are reused, but only when the XML itself implies the same advance type.
      // Otherwise the result stays null.
      if ( (propName == null || operators == null || values == null || conjn == null ))
      {
          if (definedconditionType.equals(getConditionsTypeFromConditionsDefinition())) {
           lCDefinition =  getConditions(); // get Original ConditionsDef from XML
          }
      }
      else
      {
          lCDefinition = new ConditionsDefinition();
          // The loop runs over propName only, so operators, values and conjn must be at least as
          // long. A shorter array throws ArrayIndexOutOfBoundsException.
          for (int index=0; index<propName.length; index++)
          {
              conditionDefinition = new ConditionDefinition();
              conditionDefinition.setColumn(propName[index]);
              conditionDefinition.setOperator(operators[index]);
              conditionDefinition.setValue(values[index]);
              lCDefinition.setCondition(conditionDefinition);
            // Only conjn[0] sets the match type. Later conjunctions are read by index but never
            // change the result. For example, {"or","and"} yields "any".
            if(firstTime)
            {
              //set the match type from the first conjunction
              // and  =  all
              // or   =  any
              // VOID =  null
              if(conjn[index].equals("VOID"))
              {
               lCDefinition.setMatchType(null);
              }
              else
              {
                String matchType = conjn[index];
                if(matchType != null)
                {
                  if(matchType.equals("and"))
                  {
                   matchType = "all";
                  }
                  else if(matchType.equals("or"))
                  {
                   matchType = "any";
                  }
                }
               lCDefinition.setMatchType(matchType);
              }
              firstTime = false;
            }
          } //  end of For
      } // end of else
    }
    else  // basic Search
    {
        String whereClause =  QueryStore.getBasicSearchCriteria(reformletPersonalizationObject);
        //if basic search criteria is null then use the Xml
        if(whereClause == null)
        {
          // The XML conditions are reused only when the XML implies some type and the request
          // either names no type or names that same type. A request asking for a different type
          // than the XML gets no conditions at all.
          if (getConditionsTypeFromConditionsDefinition() != null &&
              (definedconditionType == null ||
               definedconditionType.equals(getConditionsTypeFromConditionsDefinition()) ))
          {
            lCDefinition = getConditions();
          }
          else
            lCDefinition = null;
        }
        else
        {
          lCDefinition = new ConditionsDefinition();
          lCDefinition.setBasicSearchCriteria(whereClause);
        }
    }
    return lCDefinition;
  }

    /**
     * gets OrderBy List  Definitions
     * @return OrderByDefinition.
     * @exception ReformletException on error
     */
  public List getOrderByList()
    throws ReformletException
  {
    if(mOrderByList == null)
      return null;
    if(mOrderByList.size() == 0)
      return null;

    return mOrderByList;
  }
  
      /**
     * gets OrderBy List Definitions
     * @param reformletPersonalizationObject is object for which we need to get.
     * @return OrderByDefinition.
     * @exception ReformletException on error
     */
  public List getOrderByList(ReformletPersonalizationObject reformletPersonalizationObject)
    throws ReformletException
  {
       // When the request has no order-by properties, the definition's list is returned, which is
       // null if it is empty. When the request does have them, the definition's list is ignored
       // completely.
       String [] orderByProps = reformletPersonalizationObject.getStringArray("propertyNameOrderBy");

       if (orderByProps == null) {
         return getOrderByList();
       }

      // orderByTypes is not null-checked, so it must be present and at least as long as
      // orderByProps whenever propertyNameOrderBy is sent. The levels are numbered from the array
      // position, starting at 1. For example, three properties get levels "1", "2" and "3".
      String [] orderByTypes = reformletPersonalizationObject.getStringArray("propertyOrderByTypes");
      List mOrderByList = new ArrayList();
      OrderByDefinition mOrderByDef = null;
      for (int index0=0; index0<orderByProps.length; index0++) {
          mOrderByDef = new OrderByDefinition();
          mOrderByDef.setColumn(orderByProps[index0]);
          mOrderByDef.setOrder(orderByTypes[index0]);
          Integer orderByLevel = new Integer(index0+1);
          mOrderByDef.setLevel(orderByLevel.toString());
          mOrderByList.add(mOrderByDef);
      }

    return mOrderByList;
  }



  /**
   * Saves the definition to an OutputStream.
   *
   * @param os is the OutputStream
   * @param personObj is the reformletPersonalizationObject
   * @param asFragment is <code>true</code> for to write only the data fragment
   *                   for <code>false</code> to write entire
   *                   XML document.
   * @exception ReformletException on error
   */
  public void save(OutputStream os,
                   ReformletPersonalizationObject personObj,
                   boolean asFragment)
    throws ReformletException
  {
    
    try
    {
      // check for definedconditionType
      String definedconditionType = QueryStore.getConditionsType( personObj, this);
      // The basic branch writes conditions and order by but never a rowLimit element. Every other
      // type, including a null type, takes the advance path, which also writes rowLimit.
      if (definedconditionType != null &&
          definedconditionType.equals(SearchQBFilterHelper.BASIC_TYPE_SEARCH))
      {
        ConditionsDefinition def =  getConditions(personObj);
        List list = getOrderByList(personObj);
        // If there is nothing to write, no dataFilter element is written at all. An empty wrapper
        // element is never produced.
        if (def == null &&
            list == null)
        {
          return;
        }
        
        StringBuffer lStringBuffer = new StringBuffer();
        lStringBuffer.append("<").append(NODE_NAME);
        lStringBuffer.append(" class=\"");
        lStringBuffer.append(this.getClass().getName());
        lStringBuffer.append("\"");
        lStringBuffer.append(">\n");

        SimpleStringBuffer buf = new SimpleStringBuffer(lStringBuffer.toString());

        // getBytes() encodes with the platform default charset, so non-ASCII class names or values
        // depend on the JVM's encoding.
        os.write(buf.toString().getBytes());

        saveBasicConditionsDefinition(os,personObj,def,asFragment);
        saveOrderByDefinition(os,personObj, list,asFragment);

        os.write("</dataFilter>\n".getBytes());
      }
      else
      {
        ConditionsDefinition def =  getConditions(personObj);
        List list = getOrderByList(personObj);
        String rowLimit   = getRowLimit(personObj);
        // rowLimit is usually non-null here only after setRowLimit or a customization is set.
        // Because saveRowLimit always writes an element, a non-null row limit alone is enough to
        // emit the whole wrapper.
        if (def == null &&
            list == null && 
            rowLimit == null )
        {
          return;
        }

        StringBuffer lStringBuffer = new StringBuffer();
        lStringBuffer.append("<").append(NODE_NAME);
        lStringBuffer.append(" class=\"");
        lStringBuffer.append(this.getClass().getName());
        lStringBuffer.append("\"");
        lStringBuffer.append(">\n");
        os.write(lStringBuffer.toString().getBytes());

        saveConditionsDefinition(os,personObj,def,asFragment);
        saveOrderByDefinition(os,personObj, list,asFragment);
        saveRowLimit(os,personObj,rowLimit,asFragment);

        os.write("</dataFilter>\n".getBytes());
      }
    } catch ( IOException e) {
        throw new
                ReformletException(e, "UnexpectedError");
    }
    
  }
    /** Saves the conditions definition
     * @param os is the output stream
     * @param pObj is the reformletPersonalizationObject
     * @param cDef is the ConditionsDefinition
     * @param asFragment if only the data fragment to be written
     * @throws ReformletException on error
     */
  private void saveConditionsDefinition(OutputStream os,
                                        ReformletPersonalizationObject pObj,
                                        ConditionsDefinition cDef,
                                        boolean asFragment)
          throws ReformletException
  {
    SimpleStringBuffer buf = new SimpleStringBuffer();
    try {
    if(cDef != null) {
        buf.append("<conditions class=\"");
        buf.append(cDef.getClass().getName() + "\">\n");
        String matchType = cDef.getMatchType();
        if(matchType != null) {
            buf.append("<matchType>");
            buf.append(XMLUtil.escapeXMLText(matchType));
            buf.append("</matchType>\n");
        } // if matchType
        List condiList = cDef.getConditionList();
        if(condiList != null) {
            // iterate thru condition list.
            ConditionDefinition def;
            Iterator iterator = condiList.iterator();
            boolean first = true;
            while(iterator.hasNext()) {
                def = (ConditionDefinition)iterator.next();
                buf.append("<condition class=\"");
                buf.append(def.getClass().getName() + "\">\n");
                // Only the first condition may keep the "<None>" column, and it is written as a
                // null column. Any later "<None>" condition is written as an empty condition
                // element.
                if ( def != null && def.getColumn() != null && 
                    first == false && def.getColumn().equals("<None>") ) {
                  // do nothing 
                } else {
                    if(def.getColumn() != null) {
                        String colVal = def.getColumn();
                        if (colVal!= null)
                        {
                          if (colVal.equals("<None>"))
                              colVal = null;
                        }
                        buf.append("<column>");
                        buf.append(XMLUtil.escapeXMLText(colVal));
                        buf.append("</column>\n");
                        buf.append("<operator>");
                        buf.append(XMLUtil.escapeXMLText(def.getOperator()));
                        buf.append("</operator>\n");
                        buf.append("<value>");
                        buf.append(XMLUtil.escapeXMLText(def.getValue()));
                        buf.append("</value>\n");
                    }
                }
                buf.append("</condition>\n");
            } // while
        } // if condition list
        buf.append("</conditions>\n");
        os.write(buf.toString().getBytes());
      }
    }
    catch (IOException ioe) {
            throw new
                    ReformletException(ioe, "UnexpectedError");
    }
  } // end of Condition Definition


    private void saveBasicConditionsDefinition(OutputStream os,
                                               ReformletPersonalizationObject pObj,
                                               ConditionsDefinition cDef,
                                               boolean asFragment)
          throws ReformletException
    {
 
    SimpleStringBuffer buf = new SimpleStringBuffer();
    try {   
       // When cDef is null, no conditions element is written.
       if(cDef != null) {
            buf.append("<conditions class=\"");
            buf.append(cDef.getClass().getName() + "\">\n");
            String basicSearchCriteria= cDef.getBasicSearchCriteria();
            if(basicSearchCriteria != null) {
                buf.append("<basicSearchCriteria>");
                buf.append(XMLUtil.escapeXMLText(basicSearchCriteria));
                buf.append("</basicSearchCriteria>\n");
            }
            buf.append("</conditions>\n");
        }
        os.write(buf.toString().getBytes());
    }
    catch (IOException ioe) {
        throw new
                ReformletException(ioe, "UnexpectedError");
    }
  } // end of Basic Condition Definition  


  private void saveOrderByDefinition(OutputStream os,
                                     ReformletPersonalizationObject pObj,
                                     List list,
                                     boolean asFragment)
                                      throws ReformletException
  {
 
    SimpleStringBuffer buf = new SimpleStringBuffer();
    try {   
        int defSize=0;
        if(list != null)
        {
          defSize = list.size();
          String definedconditionType = QueryStore.getConditionsType( pObj, this);
          // basic search saves only the first order by
          if (definedconditionType != null &&
              definedconditionType.equals(SearchQBFilterHelper.BASIC_TYPE_SEARCH)) {
                defSize = 1;
          }
          
          OrderByDefinition orderDef = null;
          for( int index = 0; index <  defSize; index ++) {
              orderDef = (OrderByDefinition)list.get(index);
              buf.append("<orderBy class=\"");
              buf.append(orderDef.getClass().getName() + "\">\n");
              buf.append("<column>");
              buf.append(XMLUtil.escapeXMLText(orderDef.getColumn()));
              buf.append("</column>\n");
              buf.append("<order>");
              buf.append(XMLUtil.escapeXMLText(orderDef.getOrder()));
              buf.append("</order>");
              buf.append("<level>");
              // Levels are renumbered from the position in the list, so any level read from the
              // definition is not preserved when saving.
              buf.append(String.valueOf( index + 1));
              buf.append("</level>\n");
              buf.append("</orderBy>\n");
          }
          os.write(buf.toString().getBytes());
          }
    }
    catch (IOException ioe) {
        throw new
                ReformletException(ioe, "UnexpectedError");
    }
  }
  private void saveRowLimit( OutputStream os,
                             ReformletPersonalizationObject pObj,
                             String rowLimit,
                             boolean asFragment)
   throws ReformletException
  {
 
    SimpleStringBuffer buf = new SimpleStringBuffer();
    try {
        // gets row limit type
        String rowLimitType = QueryStore.getLimitConditionType( pObj);
        // The given rowLimit is written only when the limit type is "2" or when no limit type is
        // set. In every other case DEF_ROW_LIMIT is written, which is the same value as
        // VAL_ROW_LIMIT_ALL.
        if(( (rowLimitType != null) && (rowLimit != null) && 
            (rowLimitType.equals("2"))) ||
           ((rowLimitType == null) && (rowLimit != null)) ) 
        {
            buf.append("<rowLimit>");
            buf.append(XMLUtil.escapeXMLText(rowLimit));
            buf.append("</rowLimit>\n");
            os.write(buf.toString().getBytes());  
        }
        else
        {
            buf.append("<rowLimit>");
            buf.append(DataFilterDefinition.DEF_ROW_LIMIT);
            buf.append("</rowLimit>\n");
            os.write(buf.toString().getBytes());  
            
        }
    }
    catch (IOException ioe) {
        throw new
                ReformletException(ioe, "UnexpectedError");
    }
  }
  // END SAVE METHODS
    /**
     * Callback method from the <code>InitializableXMLObject</code> interface,
     * called before each instance of the implementing class is initialized.
     * Does nothing.
     */
  public void preInitialize(Object xmlDocumentContext) 
    throws NodeHandlerException 
  {
  }
  
  /**
   * Sorts the parsed order-by entries by their natural ordering once the XML has been loaded. This
   * relies on the OrderByDefinition objects being Comparable; if they are not, Arrays.sort throws
   * ClassCastException before the try block is reached.
   */
  public void postInitialize()
    throws NodeHandlerException
  {
        Object[] sortedOrderByDefArray = mOrderByList.toArray();
        Arrays.sort(sortedOrderByDefArray);
        List mSortedOrderByDefinitions = new ArrayList();
        try
        {
            mSortedOrderByDefinitions.addAll(Arrays.asList(sortedOrderByDefArray));
        }
        catch(UnsupportedOperationException exp)
        {
            throw new NodeHandlerException("UnsupportedOperationException happened"
            +"while sorting the OrderByDefinition objects");
        }
        catch(ClassCastException exp)
        {
            throw new NodeHandlerException("ClassCastException happened"
            +"while sorting the OrderByDefinition objects");
        }
        catch(IllegalArgumentException exp)
        {
            throw new NodeHandlerException("IllegalArgumentException happened"
            +"while sorting the OrderByDefinition objects");
        }
        // The old list is cleared before it is replaced, so anyone still holding a reference
        // obtained from getOrderByList before this point now sees an empty list.
        mOrderByList.clear();
        mOrderByList = mSortedOrderByDefinitions;
  }

    /** gets the search type implied by the XML conditions definition.
     *
     * @return BASIC_TYPE_SEARCH/ADVANCE_TYPE_SEARCH
     */
    public String getConditionsTypeFromConditionsDefinition()
            throws ReformletException {
      String conditionsType = null;
      if (mConditions == null)
          return conditionsType;

      List condiList = mConditions.getConditionList();
      List orderByList = getOrderByList();
      String rowLimit = getRowLimit();
      String basicSearchCriteria = mConditions.getBasicSearchCriteria();

      // advance search: a condition, more than one order by, or a row limit
      // basic search: only the basic search criteria
      // both together are not allowed
      if ((( condiList != null && condiList.size() > 0) ||
           ( orderByList != null && orderByList.size() > 1) ||
           (rowLimit != null ) ) &&
          ( basicSearchCriteria != null)) {

                throw new ReformletException("The basic and advance are not allowed together");
      }
      else if ((( condiList != null && condiList.size() > 0) ||
                ( orderByList != null && orderByList.size() > 1) ||
                (rowLimit != null ))){
                    conditionsType = SearchQBFilterHelper.ADVANCE_TYPE_SEARCH;
      }
      else if ((  mConditions.getBasicSearchCriteria() != null )){
                conditionsType = SearchQBFilterHelper.BASIC_TYPE_SEARCH;
      }
      return conditionsType;
    }
}
