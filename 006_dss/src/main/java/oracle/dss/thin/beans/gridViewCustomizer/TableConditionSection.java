package oracle.dss.thin.beans.gridViewCustomizer;

import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.message.InlineMessageBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabFormatUtils;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

/** <b>TableConditionSection</b> is the class used to represent the conditional summary section of the Table Other Tab.

   This class extends BaseFormatSection. This class is a part of several
   classes used to implement the Table Format Customizer dialog.
   <br>
   Nested classes used by this class:
   <br>
   Item
   <br>
   Operator
   <br>
   Value
   <br>
   @see oracle.dss.thin.beans.gridViewCustomizer.BaseFormatSection
*/

public class TableConditionSection extends BaseFormatSection
{
  /**
   * constructor
   */
  public TableConditionSection()
  {
    setThinBeanName("tcond");
    // The item is created first, then the operator and the value, and each one adds itself to this
    // section's children in that order. The item and operator are given a null owner, and only the
    // value keeps this section as its owner.
    m_itemObj = new Item(null, this);
    m_operatorObj = new Operator(null, this);
    m_valueObj = new Value(this, this);
  }

  /**
   * getTitle - returns the title of the section
   */
  public String getTitle()
  {
    return super.getTitle() == null ? getResourceString("fm_TableSelectionsTitle") : super.getTitle();
  }

  /** overrides getDescription in BaseFormatSection
   *  @return java.lang.String - default description for TableConditionSection
   */
  public String getDescription()
  {
    return super.getDescription() == null ? getResourceString("fm_TableConditionalSelectionsDescription") : super.getDescription();
  }

  /** sets up member variables for the class
   *  @param uiFormat - UIFormat class
   */
  public void setUIFormat(UIFormat uiFormat)
  {
    if(uiFormat == null)
      return;
    ThinGridView gridView = getGridView();
    FormatModel formatModel = gridView.getFormatModel();
    ConditionElement element = uiFormat.getValueCondition();
    m_itemObj.init(gridView, getFormatCustomizerContext().getConditionList(), element);
    m_operatorObj.init(element==null ? null : element.getOperator());
    m_valueObj.init(formatModel, element==null ? null : element.getValue1());
  }

  /**
   * override base class.
   */
  protected void initEdit()
  {
  }

  /**
   * populateComponentMessageData - fetches the underlying data
   * @param context - RenderingContext
   * @param data - BIMessageData
   */
  protected void populateComponentMessageData(RenderingContext context, BIMessageData data)
  {
    super.populateComponentMessageData(context, data);
    if (m_valueObj != null)
      m_valueObj.populateComponentMessageData(context, data);
  }

  /** validates the value of the condition
   *  @return boolean -  return true if the section values are valid
   */
  public boolean isValid()
  {
    return m_valueObj.isValid();
  }

  /** handleApplyEvent method applies changes to the ui format
   * @param dataProvider - QueryParameterProvider
   * @return int status
   */
  public int handleApplyEvent(QueryParameterProvider dataProvider) throws ThinException
  {
    UIFormat uiFormat = getFormatCustomizerContext().getUIFormat();
    ConditionElement element = null;
    // A condition is only built or updated when an operator that needs a value is selected and
    // some text has been entered. Otherwise the item selection is still applied, and the value
    // condition is cleared to null below.
    if(isValueEnabled() && getValueObj().getText().length() > 0)
    {
      element = uiFormat.getValueCondition();

      if(element == null)
        element = new ConditionElement(new Vector());
      // Items are applied before the operator and value. These write into the same element that is
      // stored on the UI format afterwards.
      element.setType(3);
      element.setSelected(true);
      m_itemObj.apply(getFormatCustomizerContext().getConditionList(), element);
      m_operatorObj.apply(element);
      m_valueObj.apply(element);
    }
    else
      m_itemObj.apply(getFormatCustomizerContext().getConditionList(), element);

    // This runs in both branches, so a cleared or disabled condition removes any earlier value
    // condition from the format.
    uiFormat.setValueCondition(element);

    return super.handleApplyEvent(dataProvider);
  }

  /**
   * getContentUINode - returns the bean that renders this section, creating it on first use
   */
  public UINode getContentUINode(RenderingContext context)
  {
    if(m_UINode == null)
      m_UINode = new TableConditionSectionBean(this);
    return m_UINode;
  }

  /** returns the message box id used by the message box section of the ui
   *  @return mesaage box id
   */
  private String getMessageBoxID()
  {
    return "bi_messageBox" + getEventSource();
  }

  /** returns the unique name used to identify the condition table ui component
   *  @return condition table name
   */
  public String getConditionTableName()
  {
    return getEventOrigin() + "selcols";
  }

  /** get partial targets' targets inside a <a name='partialPage'></a> div
   *
   *  @param rc RenderingContext
   *  @return targets for a partial page
   */
  public String[] getPartialTargets(RenderingContext rc)
  {
    String targets[] = null;
    URLEncoder urlEncoder = CaboUtils.getURLEncoder(rc);

    if(CaboUtils.supportsPartialPage(rc) &&
       getFormatCustomizerContext().isPartialRenderEnabled())
    {
      // The message box is only added as a partial target when it is being refreshed. Otherwise
      // only the condition table is redrawn.
      if(CaboUtils.isMessageBoxRefreshed(rc))
        targets = new String[] { getMessageBoxID(), urlEncoder.encodeParameter(getConditionTableName()) };
      else
        targets = new String[] {urlEncoder.encodeParameter(getConditionTableName())};
    }
    // This is null when partial page rendering is not supported or is turned off.
    return targets;
  }

  public ColumnBean createItemColumn(RenderingContext rc, String varName)
  {
    ChoiceBean itemBean;
    ColumnBean bean;
    StringBuffer buffer;

    bean = new ColumnBean();
    bean.setColumnFormat(TableStyle.getTextFormat()); // this sets the column format or style
    bean.setColumnHeader(new TextNode(getResourceString("fm_Measure")));
    getItemObj().setVisible(true);
    itemBean = (ChoiceBean)getItemObj().getContentUINode(rc);
    itemBean.setShortDesc(getResourceString("fm_Measure"));
    // use the name of the measure list ui as the datasource
    itemBean.setSelectedValueBinding(new DataBoundValue(ITEM_KEY));
    bean.addIndexedChild(itemBean);
    buffer = new StringBuffer();
    buffer.append("return biItemOnChangeHandler(");
    buffer.append(getItemObj().getItemVarName(rc));
    buffer.append(",'"+getItemObj().getName(rc));
    buffer.append("','"+getOperatorObj().getName(rc));
    buffer.append("','"+getValueObj().getName(rc));
    buffer.append("');");
    itemBean.setOnChange(buffer.toString());

    return bean;
  }

  public ColumnBean createOperatorColumn(RenderingContext rc)
  {
    ChoiceBean operatorBean;
    ColumnBean bean;
    StringBuffer buffer;

    bean = new ColumnBean();
    bean.setColumnFormat(TableStyle.getTextFormat()); // this sets the column format or style
    bean.setColumnHeader(new TextNode(getResourceString("fm_Operator")));
    getOperatorObj().setVisible(true);
    operatorBean = (ChoiceBean)getOperatorObj().getContentUINode(rc);
    operatorBean.setShortDesc(getResourceString("fm_Operator"));
    // use the name of the operator list ui as the datasource
    operatorBean.setSelectedValueBinding(new DataBoundValue(OPERATOR_KEY));
    bean.addIndexedChild(operatorBean);
    buffer = new StringBuffer();

    buffer.append("return biOperatorOnChangeHandler('"+getOperatorObj().getName(rc));
    buffer.append("','"+getValueObj().getName(rc));
    buffer.append("');");
    operatorBean.setOnChange(buffer.toString());

    return bean;
  }

  public ColumnBean createValueColumn(RenderingContext rc, URLEncoder urlEncoder)
  {
    TextInputBean inputBean;
    ColumnBean bean;

    bean = new ColumnBean();
    bean.setColumnFormat(TableStyle.getTextFormat()); // this sets the column format or style
    bean.setColumnHeader(new TextNode(getResourceString("fm_Value")));
    getValueObj().setVisible(true);
    inputBean = (TextInputBean)getValueObj().getContentUINode(rc);
    inputBean.setShortDesc(getResourceString("fm_Value"));
    inputBean.setStyleClass("OraFieldNumber");
    inputBean.setColumns(16);

    // The input is wrapped so that inline validation messages can be shown next to the value
    // field.
    m_messageBean = new InlineMessageBean(null, inputBean);
    bean.addIndexedChild(m_messageBean);
    return bean;
  }

  public TableBean createTable(RenderingContext rc, String name)
  {
    TableBean tableBean;
    URLEncoder urlEncoder;

    getEventOrigin();
    urlEncoder = CaboUtils.getURLEncoder(rc);

    m_table = tableBean = new TableBean();
    tableBean.setSummary(getResourceString("fm_ConditionSummary"));
    // The name is already encoded here, so it is marked as not transformed to avoid renaming it
    // again. It must match the encoded name used in getPartialTargets.
    tableBean.setName(urlEncoder.encodeParameter(getConditionTableName()));
    tableBean.setNameTransformed(false);
    tableBean.addIndexedChild(createItemColumn(rc, name));
    tableBean.addIndexedChild(createOperatorColumn(rc));
    tableBean.addIndexedChild(createValueColumn(rc, urlEncoder));

    tableBean.setTableData(new ArrayDataSet(createDictionary(rc, name)));
    return tableBean;
  }


  /** creates a data dictionary from the itemized section
   *  @param context - RenderingContext
   *  @return DictionaryData
   */
  private DictionaryData[] createDictionary(RenderingContext context, String name)
  {
    // There is a single row whose keys match the selected-value bindings set on the item and
    // operator choices. The value column has no binding.
    DictionaryData data = new DictionaryData(); // make it easy to key the data
    data.put(ITEM_KEY, getItemObj().getSelectedValue());
    data.put(OPERATOR_KEY, getOperatorObj().getSelectedValue());
    return new DictionaryData[] { data };
  }

  /// @publish private
  public boolean isOperatorEnabled()
  {
    return getItemObj().isConditionEnabled();
  }

  /// @publish private
  public boolean isValueEnabled()
  {
    return getOperatorObj().isValueEnabled();
  }

  /** Construct some javascript variable declarations.
   *  The JS function tests your list bean against these variables
   *  so that it knows which measures to enable/disable. */
  public String getVarDeclaration(RenderingContext context)
  {
    return getItemObj().getVarDeclaration(context);
  }

  // begin nested classes

  /** Nested class representing the first column list.
      The set of values in this list correspond to the set of
      user-editable element fields.  This is just a default
      implementation. */
  /// @publish private
  public static class Item extends ThinChoice
  {
    final TableConditionSection owner;
    // transient information
    boolean[] m_isConditionEnabled;

    // It's very common to want to insert fixed elements
    // In this case, we're providing a member list of fixed values
    // so we can easily test for them later.
    private final String[] fixedList;

    /// @publish private
    Item(TableConditionSection section,
          TableConditionSection parent)
    {
      super( "meas", parent);
      owner = section;

      // setup the list of fixed options

      fixedList = new String[] { "fm_Any" };

      // Add the fixed options at the beginning of our list of options.

      addOption(fixedList[0], "");

      // Add ourself to our parent's list of children
      parent.addChild(this);
    }

    /// @publish private
    void init(ThinGridView gridView, List list, ConditionElement element)
    {
      super.init();
      setModified(false);

      if (gridView == null)
        return;

      // lets remove all the old options, except the fixed options.

      final int BASE = fixedList.length;

      // Walks down from the last option so removal does not shift the indices still to visit, and
      // stops at BASE so the fixed "fm_Any" option at index 0 is kept.
      for(int cntr=getOptionCount()-1; cntr >= BASE; cntr--)
        removeOption(cntr);

      int selectedIndex = 0;
      // One flag per option, in option order: the fixed entries first, then one per entry of list.
      // With one fixed option and three conditions the array has 4 slots.
      m_isConditionEnabled = new boolean[BASE + list.size()];
      int cntr=0;
      for(cntr=0; cntr < BASE; cntr++)
        m_isConditionEnabled[cntr] = false; // do this for the fixed values

      for(cntr=0; cntr < list.size(); cntr++)
      {
        ConditionElement e = (ConditionElement)list.get(cntr);
        // A null entry adds no option, but its flag slot stays false, so the flags after it no
        // longer line up with the option indices.
        if(e == null)
          continue;

        if(e.isSelected())
          selectedIndex=cntr+BASE;
        // A match on the current condition's dimension comes after the isSelected test, so it wins
        // over any condition marked as selected.
        if(element != null && e.getDimension().equals(element.getDimension()))
          selectedIndex=cntr+BASE;
        // Only measures allow a condition to be set. The generated JavaScript array and
        // isConditionEnabled both read this flag for the selected row.
        m_isConditionEnabled[cntr+BASE] = e.getMetadata().isMeasure();
        addRawOption(e.getDimensionLabel(), e.getDimension());
      }

      // When nothing matches, index 0 stays selected, which is the fixed "fm_Any" option.
      setSelectedIndex(selectedIndex);
    }

    /** Return the javascript variable name we declared for this instance. */
    /// @publish private
    String getItemVarName(RenderingContext context)
    {
      return getName( context) + "_var";
    }

    /// @publish private
    String getVarDeclaration(RenderingContext context)
    {
      // This is only filled in by init, so init must have run with a non-null gridView before the
      // declaration is built.
      final int size = m_isConditionEnabled.length;
      // Let's create arrays bound to their own local variables.
      // this allows our javascript functions to access the array
      // as a property of the local variable.
      StringBuffer sb = new StringBuffer();
      for(int cntr=0; cntr < size; cntr++)
      {
        if(cntr > 0)
          sb.append(',');
        sb.append(m_isConditionEnabled[cntr]  ? '1' : '0');
      }
      // Emits a JavaScript array of 1s and 0s, for example "var x_var = new Array(0,1,1);" for one
      // fixed option and two measures. biItemOnChangeHandler gets this variable by name from
      // createItemColumn.
      return  MessageFormat.format( "var {0} = new Array({1});",
        new String[] {getItemVarName(context), sb.toString() });
    }

    boolean isConditionEnabled()
    {
      final int selectedIndex = getSelectedIndex();
      // The selected index can be -1 or past the end of the flags, so out-of-range indices count
      // as disabled rather than being looked up.
      if(( selectedIndex >= 0 ) && ( selectedIndex < m_isConditionEnabled.length))
        return m_isConditionEnabled[getSelectedIndex()];
      else
        return false;
    }

    void apply(List conditions, ConditionElement element)
    {
      int cntr;
      // mark only the condition matching the selected item as selected
      for(cntr=0; cntr < conditions.size() ; cntr++)
      {
        ConditionElement e = (ConditionElement)conditions.get(cntr);
        // Every condition's selected flag is rewritten, so only the condition whose dimension
        // equals the chosen value stays selected. Choosing "fm_Any" (value "") clears them all
        // unless a dimension is also "".
        e.setSelected( e.getDimension().equals(getSelectedValue()));
      }
      if(element != null)
        element.setMeasure(getSelectedValue());
    }

    public boolean isItemSelected()
    {
      // Index 0 is the fixed "fm_Any" option, so any other index means a real item was chosen.
      return getSelectedIndex() != 0;
    }
  }

  /// @publish private
  public Item getItemObj() // item gets used a lot, make it easy to reference
  {
    return m_itemObj;
  }

  /**
   * This list is parallel to operatorList: the entry at each index is the stored value for the
   * label at the same index. Index 0 ("") stands for "equal to any" and means no value is needed.
   */
  private static final String opList[] = {"", ">", "<", ">=", "<=", "=" };
  private static final String operatorList[] = {"fm_TableEqualToAny", "fm_Greater Than", "fm_Less Than", "fm_Greater Than or Equal To", "fm_Less Than or Equal To", "fm_Equal To"};
  /// @publish private
  public static class Operator extends ThinChoice
  {
    final TableConditionSection owner;

    /// @publish private
    Operator(TableConditionSection section,
                 TableConditionSection parent)
    {
      super( "op", parent);
      owner = section;

      // setup the list of fixed options

      for (int i=0; i < operatorList.length; i++)
        addOption(operatorList[i], opList[i]);

      // Add ourself to our parent's list of children
      parent.addChild(this);
    }

    /// @publish private
    void init(String operator)
    {
      super.init();
      setModified(false);

      int selectedIndex = -1;

      if(operator != null)
      {
        // "BT" has no entry in opList, so it is never matched. The operator list is disabled
        // instead and the selection stays at -1.
        if(!operator.equals("BT"))
        {
          for (int i=0; i < opList.length; i++)
            if(opList[i].equals(operator))
            {
              selectedIndex = i;
              break;
            }
        }
        else
          setDisabled(true);
      }
       // -1 means no entry is selected. That happens for a null, "BT" or unknown operator.
       setSelectedIndex(selectedIndex);
    }

    /**
     * isValueEnabled()
     * @return boolean - should we editable value or not
     */
    boolean isValueEnabled()
    {
      // Only index 0, "equal to any", turns the value off. An index of -1 still counts as enabled.
      return getSelectedIndex() != 0;
    }

    /**
     * apply
     * @param element - condition that receives the selected operator
     */
    void apply(ConditionElement element)
    {
      if(element != null)
       element.setOperator(this.getSelectedValue());
    }
  }

  /// @publish private
  public Operator getOperatorObj() // item gets used a lot, make it easy to reference
  {
    return m_operatorObj;
  }

  // end nested classes
  private static class Value extends ThinTextInput
  {
    final TableConditionSection owner;

    private Object   m_data;
    private String  m_errorMessage;

    Value(TableConditionSection section,
          TableConditionSection parent)
    {
      super("val");
      owner = section;
      // Add ourself to our parent's list of children
      parent.addChild(this);
    }

    void init(FormatModel formatModel, Object data)
    {
      super.init();
      m_data = null;
      m_errorMessage = null;
      setModified(false);
      setText( data == null ? "" : formatModel.formatData(data));
    }

    boolean isValid()
    {
      // The parsed value and the error are reset on every call, so apply only ever sees data from
      // the latest successful validation.
      m_data = null;
      m_errorMessage = null;

      String textValue = getText();
      if(textValue == null || textValue.length() == 0)
      {
        // An empty value is only an error when the operator needs one. With "equal to any" it is
        // valid and m_data stays null.
        if(owner.getOperatorObj().isValueEnabled())
          m_errorMessage = getResourceString("fm_ValueLinkDesc");
        return m_errorMessage == null;
      }

      FormatModel formatModel = owner.getGridView().getFormatModel();

      Object result[] = formatModel.validateValue(CrosstabFormatUtils.getMeasureDatatypes( formatModel,
        owner.getFormatCustomizerContext().getConditionList()), textValue);
      // A null result counts as valid, but m_data stays null, so apply will store a null value.
      if(result == null) // valid data coming so we're fine by returning true
        return true;

      // A parsed value with no message is accepted, and the text is reformatted into the model's
      // display form.
      if(result[0] != null && result[1] == null)
      {
        m_data = result[0];
        setText(formatModel.formatData(m_data));
        m_errorMessage = null;
      }
      else
        m_errorMessage = (String)result[1]; // it's not valid...

      return m_errorMessage == null;
    }

    /**
     * populateComponentMessageData - fetches the underlying message data for the ui
     * @param context - RenderingContext
     * @param data - BIMessageData
     */
    protected void populateComponentMessageData(RenderingContext context, BIMessageData data)
    {
      if (m_errorMessage != null)
      {
        BIMessage biMessage = new BIMessage();
        biMessage.setError(getEventOrigin(), m_errorMessage, null, getResourceString("fm_ValueLinkText"), null);
        data.addMessage(biMessage);
      }
      // The error is cleared after it is reported so it appears in only one render.
      m_errorMessage = null;
    }

    void apply(ConditionElement element)
    {
      if(element != null)
       element.setValue1(m_data);
    }
  }

  /// @publish private
  public ThinTextInput getValueObj()
  {
    return m_valueObj;
  }


  protected UINode m_UINode;


  protected TableBean m_table;

  protected Item m_itemObj;
  protected Operator m_operatorObj;
  protected Value m_valueObj;

  protected InlineMessageBean  m_messageBean;
  private static final String ITEM_KEY = "meask";
  private static final String OPERATOR_KEY = "operk";
  private static final String VALUE_KEY = "valuek";
  private static final String ID_KEY = "csValID";
  public final static String ANY_ITEM = "";

}
