package oracle.dss.thin.beans.gridViewCustomizer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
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
import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabFormatUtils;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.thin.beans.wrapper.ThinTextInput;
import oracle.dss.util.Utility;

/**
* Shared section for filling the exception and table condition tables
* with the measure, operator, and value dropdowns and textinput.
* This component is embedded in subclasses to provide specific table
* column settings for each table version.  Sub classes
* should use getContentUINode() to get a fully formed UINode representing
* the condition section UI. 
*/
public class ConditionSection extends BaseFormatSection
                              implements PropertyChangeListener
{
  public ConditionSection()
  {
    setThinBeanName("cond"); // EventOrigin

    // The measure and value fields get this section as their back-reference, but the operator gets
    // null, so the operator must never reach back through its section field.
    m_measureObj = new Measure(this, this);
    m_operatorObj = new Operator(null, this);
    m_valueObj = new Value(this, this);
  }

  public void setUIFormat(UIFormat uiFormat)
  {
    if (uiFormat != null)
    {
      init(uiFormat);
    }
  }

  protected void init(UIFormat uiFormat)
  {
    if (uiFormat == null) return;

    ThinGridView grid = getGridView();
    FormatModel model = grid.getFormatModel();
    ConditionElement condition = uiFormat.getValueCondition();

    // The condition list is only read by the measure field when the format has no value condition
    // yet, to preselect a single chosen measure.
    m_measureObj.init(grid, getFormatCustomizerContext().getConditionList(),
                      condition);
    m_operatorObj.init(condition == null ? null : condition.getOperator());
    m_valueObj.init(model, condition == null ? null : condition.getValue1());
  }

  protected void populateComponentMessageData(RenderingContext arc,
                                              BIMessageData data)
  {
    super.populateComponentMessageData(arc, data);
    if (m_valueObj != null)
    {
      m_valueObj.populateComponentMessageData(arc, data);
    }
  }

  public boolean isValid()
  {
    return m_valueObj.isValid();
  }

  /**
  * Applies the current state of the component to the UIFormat of the
  * formatCustomizerContext.
  */
  public int handleApplyEvent(QueryParameterProvider queryParams) throws ThinException
  {
    UIFormat uiFormat = getFormatCustomizerContext().getUIFormat();
    ConditionElement ce = null;

    if (isConditionEditable())
    {
      ce = uiFormat.getValueCondition();
      // An empty value leaves the existing condition untouched when editable; when the operator is
      // "any", ce stays null and the condition is cleared below.
      if (m_valueObj.getText().length() > 0)
      {
        if (ce == null)
        {
          ce = new ConditionElement(new Vector());
        }
        // Type 3 marks a value condition; the measure, operator and value are copied only after
        // the type is set, and in that order.
        ce.setType(3);
        ce.setSelected(true);
        m_measureObj.apply(ce);
        m_operatorObj.apply(ce);
        m_valueObj.apply(ce);
      }
    }
    uiFormat.setValueCondition(ce);
    return super.handleApplyEvent(queryParams);
  }

  /**
  * Measure change handler.
  */
  public void propertyChange(PropertyChangeEvent ev)
  {
    String name = ev.getPropertyName();
    // Any property whose name starts with "measures" is treated as a measure change, with the new
    // value holding the measure index as a string.
    if (name.startsWith("measures"))
    {
      m_measureObj.setMeasureIndex((String)ev.getNewValue());
    }
  }

  /**
  * Returns the UINode representation of this component.  Used by subclasses to
  * get a fully formed representation of the condition section fields
  * which they will place in their own table columns.
  */
  public UINode getContentUINode(RenderingContext arc)
  {
    if (m_UINode == null)
      m_UINode = new ConditionSectionBean(this);
    return m_UINode;
  }

  /**
  * Creates and returns the measure UINode.
  * This component is used in the exception conditional format section and the
  * table filter dialog.
  * It is imbedded in the regular conditional format gradient and value
  * sections in table cells.  To provide for these varying uses the columns
  * are embedded in a column created elsewhere in these sections.  This column
  * is then added to a table column.
  */
  public ColumnBean createMeasureColumn(RenderingContext arc, String orientation)
  {
    ColumnBean column = new ColumnBean();
    column.setColumnFormat(TableStyle.getTextFormat());
    column.setColumnHeader(new TextNode(getResourceString("fm_Measure"))); // LABEL
    m_measureObj.setVisible(true);
    ChoiceBean choice = (ChoiceBean) m_measureObj.getContentUINode(arc);
    choice.setShortDesc(getResourceString("fm_Measure")); // ToolTip
    choice.setSelectedValueBinding(new DataBoundValue(MEASURE_KEY));
    column.addIndexedChild(choice);

    // The onChange script is attached only when the model has measure metadata; otherwise the
    // choice gets no client handler.
    int index = getMeasureIndex();
    if (index != -1)
    {
      // On change, update the link description text with the selected measure.
      String target;
      ChildThinBeanUI component = this.getParentThinBean();
      if (component instanceof ExceptionSection)
        target = ((ExceptionSection)component).getMeasureParameterName(index);
      else
        target = null;
      StringBuffer onChangeJS = new StringBuffer();
      onChangeJS.append("document.getElementById('");
      onChangeJS.append(target);
      // Option 0 is the "Any" entry, whose value is shown directly instead of its label text.
      onChangeJS.append("').innerHTML=(this.selectedIndex == 0) ? this.value : this.options[this.selectedIndex].text;");
      choice.setOnChange(onChangeJS.toString());
    }

    return column;
  }

  /**
  * Creates and returns the operator UINode.
  * This component is used in the exception conditional format section and the
  * table filter dialog.
  * It is imbedded in the regular conditional format gradient and value
  * sections in table cells.  To provide for these varying uses the columns
  * are embedded in a column created elsewhere in these sections.  This column
  * is then added to a table column.
  */
  public ColumnBean createOperatorColumn(RenderingContext arc)
  {
    ColumnBean column = new ColumnBean();
    column.setColumnFormat(TableStyle.getTextFormat());
    column.setColumnHeader(new TextNode(getResourceString("fm_Operator"))); // LABEL
    getOperatorObj().setVisible(true);
    ChoiceBean choice = (ChoiceBean) getOperatorObj().getContentUINode(arc);
    choice.setShortDesc(getResourceString("fm_Operator")); // ToolTip
    choice.setSelectedValueBinding(new DataBoundValue(OPERATOR_KEY));
    column.addIndexedChild(choice);
    // Client-side handler, passed the element IDs of the operator and value fields.
    StringBuffer onChangeJS = new StringBuffer();
    // The client script receives the operator and value field ids so it can reset the value field
    // when the operator changes.
    onChangeJS.append("return biResetConditionSection2('");
    onChangeJS.append(getOperatorObj().getEventOrigin());
    onChangeJS.append("','");
    onChangeJS.append(getValueObj().getEventOrigin());
    onChangeJS.append("');");
    choice.setOnChange(onChangeJS.toString());

    return column;
  }

  /**
  * Creates and returns the value UINode.
  * This component is used in the exception conditional format section and the
  * table filter dialog.
  * It is imbedded in the regular conditional format gradient and value
  * sections in table cells.  To provide for these varying uses the columns
  * are embedded in a column created elsewhere in these sections.  This column
  * is then added to a table column.
  */
  public ColumnBean createValueColumn(RenderingContext arc, URLEncoder encoder)
  {
    ColumnBean column = new ColumnBean();
    column.setColumnFormat(TableStyle.getTextFormat());
    column.setColumnHeader(new TextNode(getResourceString("fm_Value"))); // LABEL
    getValueObj().setVisible(true);
    TextInputBean textIn = (TextInputBean) getValueObj().getContentUINode(arc);
    textIn.setShortDesc(getResourceString("fm_Value")); // ToolTip
    textIn.setStyleClass("OraFieldNumber");
    textIn.setColumns(16);

    //Add a message bean
    m_messageBean = new InlineMessageBean(null, textIn);

    column.addIndexedChild(m_messageBean);

    return column;
  }

  /**
  * Creates and returns a new TableBean.
  * This component is used in the exception conditional format section and the
  * table filter dialog.
  * It is imbedded in the regular conditional format gradient and value
  * sections in table cells.  To provide for these varying uses the columns
  * are embedded in a column created elsewhere in these sections.  This column
  * is then added to a table column.
  */
  public TableBean createTable(RenderingContext arc, String orientation)
  {
    String fullName = getEventOrigin();
    URLEncoder encoder = CaboUtils.getURLEncoder(arc);

    m_table = new TableBean();
    m_table.setSummary(getResourceString("fm_ConditionSummary"));

    // The table name is URL-encoded once here, and name transformation is turned off so the
    // renderer does not encode or rename it again.
    m_table.setName(encoder.encodeParameter(fullName));
    m_table.setNameTransformed(false);
    m_table.addIndexedChild(createMeasureColumn(arc, orientation));
    m_table.addIndexedChild(createOperatorColumn(arc));
    m_table.addIndexedChild(createValueColumn(arc, encoder));

    // The table always has exactly one row, holding the selected measure and operator bound
    // through MEASURE_KEY and OPERATOR_KEY.
    m_table.setTableData(new ArrayDataSet(createDictionary(arc, orientation)));

    return m_table;
  }

  /**
  * returns: the dictionary representing the data in the table.
  */
  private DictionaryData[] createDictionary(RenderingContext arc, String orientation)
  {
    DictionaryData data = new DictionaryData();
    data.put(MEASURE_KEY, getMeasureObj().getSelectedValue());
    data.put(OPERATOR_KEY, getOperatorObj().getSelectedValue());

    return new DictionaryData[]{data};
  }

  public boolean isConditionEditable()
  {
    return getOperatorObj().isConditionEditable();
  }

  private int getMeasureIndex()
  {
    DimensionMetadata dm = getGridView().getFormatModel().getMeasureMetadata();
    // -1 means the format model has no measure dimension.
    return (dm != null) ? dm.getDimIndex() : -1;
  }

  protected void updateMeasure(String value)
  {
    List conditions = getFormatCustomizerContext().getConditionList();
    for (int k = 0; k < conditions.size(); k++)
    {
      ConditionElement ce = (ConditionElement)conditions.get(k);
      // Only the first condition whose metadata is a measure is updated; a null value (the "Any"
      // choice) is stored as-is.
      if (ce.getMetadata().isMeasure())
      {
        ce.setType(0);
        ce.setData(value);
        break;
      }
    }
  }

  public ThinChoice getMeasureObj()
  {
    return m_measureObj;
  }

  private static class Measure extends ThinChoice
  {
    private final String[] fixedList;

    Measure(ConditionSection section, ConditionSection parent)
    {
      super("meas", parent);
      conditionSection = section;
      // The fixed list holds the entries placed before the real measures, so measure k sits at
      // option index k + fixedList.length.
      fixedList = new String[] {"fm_Any"};
      addOption(fixedList[0], "");
      parent.addChild(this);
    }

    void setMeasureIndex(String measureIndex)
    {
      // An empty index selects "Any"; otherwise the last option whose value matches wins, and no
      // match leaves the selection unchanged.
      if (measureIndex.equals(""))
      {
        setSelectedIndex(0 /* Any */);
        return;
      }
      for (int k = 0; k < getOptionCount(); k++)
      {
        if (Utility.compareObj(measureIndex, getOption(k).getValue()))
          setSelectedIndex(k);
      }
    }

    void init(ThinGridView grid, List conditions, ConditionElement condition)
    {
      super.init();

      setModified(false);
      if (grid == null) return;

      // Options are removed from the end so the remaining indices stay valid while removing.
      for (int k = getOptionCount() - 1; k >= 0; k--)
        removeOption(k);

      int measureIndex = 0; // default to the "Any" option
      DimensionMetadata dm = grid.getFormatModel().getMeasureMetadata();

      if (dm != null)
      {
        String memId = "";
        if (condition == null)
        {
          // This reads the condition at the measure dimension index and preselects a measure only
          // when exactly one member is selected there.
          List l = ((ConditionElement)conditions.get(dm.getDimIndex())).getSelectedMemberLabelList();
          if (l.size() == 1)
            memId = (String)l.get(0);
        }
        else
        {
          memId = dm.getMemberLabel(condition.getMeasure());
        }

        ConditionElement ce = new ConditionElement();
        ce.setMetadata(dm);
        String s = ce.getMemberLabels(grid);
        for (int k = 0; k < fixedList.length; k++)
        {
          // The "Any" option carries the labels of all measures as its value, which the client
          // script shows when index 0 is chosen.
          addOption(fixedList[k], s);
        }

        for (int k = 0; k < dm.getMemberCount(); k++)
        {
          String measName = dm.getMemberLabel(k);
          if (Utility.compareObj(memId, measName))
          {
            // With one fixed entry, the third measure (k = 2) is selected as option 3.
            measureIndex = k + fixedList.length;
          }
          addRawOption(measName, dm.getMemberID(k));
        }
      }
      else
      {
        addOption(fixedList[0], "");       
      }
      setSelectedIndex(measureIndex);
    }

    protected void processComponentInput(QueryParameterProvider queryParams)
      throws ThinException
    {
      int i = getSelectedIndex();
      // The selection is compared before and after reading the request so the condition list is
      // updated only when the user changed the measure.
      super.processComponentInput(queryParams);
      int j = getSelectedIndex();
      if (i != j)
      {
        conditionSection.updateMeasure(j == 0 ? null : getSelectedValue());
      }
    }

    void apply(ConditionElement ce)
    {
      if (ce != null)
      {
        if (getSelectedIndex() == 0)
        {
          // "Any" is stored as an empty measure string, matching ANY_MEASURE.
          ce.setMeasure("");
        }
        else
        {
          ce.setMeasure(getSelectedValue());
        }
      }
    }

    public boolean isMeasureSelected()
    {
      return getSelectedIndex() != 0;
    }

    final ConditionSection conditionSection;
  }

  public Operator getOperatorObj()
  {
    return m_operatorObj;
  }

  public static class Operator extends ThinChoice
  {
    Operator(ConditionSection section, ConditionSection parent)
    {
      super("op", parent);

      conditionSection = section;
      for (int i = 0; i < operatorList.length; i++)
      {
        addOption(operatorList[i], opList[i]);
      }
      parent.addChild(this);
    }

    void init(String op)
    {
      super.init();

      setModified(false);
      // -1 is kept when op is null, unknown or "BT", so no listed operator is selected in those
      // cases.
      int selIndex = -1;
      if (op != null)
      {
        // "BT" has no entry in opList, so the choice is disabled rather than showing a wrong
        // operator.
        if (!op.equals("BT"))
        {
          for (int i = 0; i < opList.length; i++)
          {
            if (opList[i].equals(op))
            {
              selIndex = i;
              break;
            }
          }
        }
        else
        {
          // BT is not in this choice bean
          setDisabled(true);
        }
      }
      setSelectedIndex(selIndex);
    }

    boolean isConditionEditable()
    {
      // Index 0 is the "equal to any" entry with an empty operator, meaning no value condition is
      // applied.
      return (getSelectedIndex() != 0);
    }

    void apply(ConditionElement ce)
    {
      if (ce != null)
      {
        ce.setOperator(getSelectedValue());
      }
    }

    final ConditionSection conditionSection;
  }


  /**
   * opList and operatorList are parallel arrays; index i of one must match index i of the other.
   */
  private static final String[] opList = {"", ">", "<", ">=", "<=", "="};
  private static final String[] operatorList = {
    "fm_EqualToAny",
    "fm_Greater Than",
    "fm_Less Than",
    "fm_Greater Than or Equal To",
    "fm_Less Than or Equal To",
    "fm_Equal To"
  };

  protected UINode m_UINode;
  protected TableBean m_table;
  protected Measure m_measureObj;
  protected Operator m_operatorObj;
  protected Value m_valueObj;
  protected InlineMessageBean m_messageBean;

  public ThinTextInput getValueObj()
  {
    return m_valueObj;
  }

  private static class Value extends ThinTextInput
  {
    Value(ConditionSection section, ConditionSection parent)
    {
      super("val");
      conditionSection = section;
      parent.addChild(this);
    }

    void init(FormatModel model, Object value)
    {
      super.init();

      m_data = null;
      m_errorMessage = null;
      setModified(false);
      // The stored value is shown through the model's formatter so it is displayed the same way it
      // is formatted elsewhere.
      setText((value == null) ? "" : model.formatData(value));
    }

    boolean isValid()
    {
      m_data = null;
      m_errorMessage = null;
      String value = getText();
      if (value == null || value.length() == 0)
      {
        // An empty value is an error only when the condition is editable.
        if (conditionSection.getOperatorObj().isConditionEditable())
          m_errorMessage = getResourceString("fm_ValueLinkDesc");
      }
      else
      {
        FormatModel model = conditionSection.getGridView().getFormatModel();
        List l = CrosstabFormatUtils.getMeasureDatatypes(model, conditionSection.getFormatCustomizerContext().getConditionList());
        // A null result accepts the text unchanged and leaves m_data null, so apply then stores a
        // null value.
        Object[] returnedArray = model.validateValue(l, value);
        if (returnedArray == null)
        {
          // No validation result: the value is accepted as is.
          return true;
        }
        else if ((returnedArray[0] != null) && (returnedArray[1] == null))
        {
          m_data = returnedArray[0];
          // A parsed value replaces the typed text with its formatted form, so the user sees the
          // normalized value.
          setText(model.formatData(m_data));
          m_errorMessage = null;
        }
        else
        {
          m_errorMessage = (String)returnedArray[1];
        }
      }
      return (m_errorMessage == null);
    }

    protected void populateComponentMessageData(
      RenderingContext arc,
      BIMessageData data)
    {
      if (m_errorMessage != null)
      {
        BIMessage message = new BIMessage();
        message.setError(getEventOrigin(), m_errorMessage, null,
                         getResourceString("fm_ValueLinkText"), null);
        data.addMessage(message);
      }
      // The error is shown once; it is cleared after rendering until the next validation.
      m_errorMessage = null;
    }

    void apply(ConditionElement ce)
    {
      if (ce != null)
      {
        ce.setValue1(m_data);
      }
    }

    private String m_errorMessage;
    private Object m_data;
    final ConditionSection conditionSection;
  }


  protected boolean isEditable = true;
  private static final String MEASURE_KEY = "meask";
  private static final String OPERATOR_KEY = "operk";
  private static final String VALUE_KEY = "valuek";
  private static final String ID_KEY = "csValID";

  public static final String ANY_MEASURE = "";
}
