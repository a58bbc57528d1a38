package oracle.dss.thin.beans.gridViewCustomizer;

import java.text.MessageFormat;
import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.SwitcherBean;
import oracle.cabo.ui.beans.message.MessageTextInputBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabFormatUtils;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 *This class represents stoplight display section of the Acceptable Variance
 *stoplight page.  Users enter the bad and good stoplight threshold values.
 */
public class ThresholdValue extends BaseThinBeanUI implements ColumnAccess
{
  /**
   * Constructor
   */

  public ThresholdValue()
  {
    setThinBeanName("tval");
  }

  /**
   * Set the Grid View Object.
   * @param gridView is an instance of the Grid View Object.
   */
  protected void setGridView(ThinGridView gridView)
  {
    m_gridView = gridView;
  }

  /**
   * Get the Grid View Object.
   * @return ThinGridView
   */
  protected ThinGridView getGridView()
  {
    return m_gridView;
  }

  /**
   * Initialize the Threshold Value GUI.
   * @param gridView
   * @param formatElement
   */
  protected void init(ThinGridView gridView, UIFormat formatElement)
  {
    // only the stoplight format group (5) is handled here
    if (formatElement.getGroup() != 5)
      return;

    setGridView(gridView);

    ConditionElement threshold = formatElement.getValueCondition();

    FormatModel fm = getGridView().getFormatModel();

    // Slot 0 holds the bad threshold text, slot 2 the good one, and slot 1 the "between" label;
    // the label is built last because it reads slots 0 and 2.
    thresholdValues[0] = fm.formatData(threshold.getBadThreshold());

    thresholdValues[2] = fm.formatData(threshold.getGoodThreshold());

    thresholdValues[1] = formatStoplightMessage();

    clearErrorMessages();
  }

  /**
   * Return if the Threshold Section has passed validation processing.
   * @return boolean
   */
  public boolean isValid()
  {
    if (m_errorMessages == null)
      return true;

    int length = m_errorMessages.length;

    for (int i = 0; i < length; i++)
    {
      if (m_errorMessages[i] != null)
        return false;
    }

    return true;
  }

  /**
   * Clear the Error Messages.
   */
  private void clearErrorMessages()
  {
    m_errorMessages = null;
  }

  /**
   * Generate error messages from the data range validation error and add them
   * to the BIMessageData. A message box and a list of error messages are used to
   * communicate the error. The message box is used only when an invalid field has
   * focus, and the messages are fired only when an invalid field is navigated.
   *
   * @param context
   * @param messageData
   */
  protected void populateComponentMessageData(
    RenderingContext context,
    BIMessageData messageData)
  {
    if (m_errorMessages == null)
      return;

    for(int i = 0; i < m_errorMessages.length; i++)
    {
      if (m_errorMessages[i] != null)
      {
        BIMessage errMsg = new BIMessage();

        // Hyperlink changes:  error id must match ids of message text inputs
        int index = (i > 0 ? (i + 1) : (i));

        // link to threshold value input field
        String errorId = getEventOrigin() + index;
        // linkText has two entries in the same order as the error slots, so i must stay below 2.
        String accessibilityText = getResourceString(linkText[i]);

        errMsg.setError(errorId, m_errorMessages[i], null, accessibilityText, null);

        messageData.addMessage(errMsg);
      }
    }

    // Messages are cleared once reported, so isValid returns true again until the next input is
    // processed.
    clearErrorMessages();
  }

  /**
   * Transfers the threshold values to the value condition of the specified format
   * @param format
   */
  protected void apply(UIFormat format)
  {
    ConditionElement condition = format.getValueCondition();
    // thresholdData is filled by validateValues in processComponentInput; if validation failed,
    // these may be null.
    condition.setBadThreshold(thresholdData[0]);
    condition.setGoodThreshold(thresholdData[1]);
  }

  /**
   *  Reset the Component.
   */
  public void resetComponent()
  {
    // The label is rebuilt after clearing, so it falls back to the resource words for bad and
    // good.
    thresholdValues[0] = "";

    thresholdValues[2] = "";

    thresholdValues[1] = formatStoplightMessage();
  }

  /**
   * Process the user input.
   * @param qPP
   * @throws ThinException
   */
  protected void processComponentInput(QueryParameterProvider qPP) throws ThinException
  {
    String eo = getEventOrigin();

    String badValue = qPP.getQueryParameter(eo + 0);

    // A missing parameter becomes an empty string, so the fields never hold null after input.
    if (badValue == null || badValue.length() == 0)
      badValue = "";

    thresholdValues[0] = badValue;

    String goodValue = qPP.getQueryParameter(eo + 2);

    if (goodValue == null || goodValue.length() == 0)
      goodValue = "";

    thresholdValues[2] = goodValue;

    FormatModel fm = getGridView().getFormatModel();

    List dataTypes = CrosstabFormatUtils.getMeasureDatatypes(fm,
                                            (((ThresholdSection)
                                            (getParentThinBean())).getFormatCustomizerContext().getConditionList()));
    // Only the two editable values go to validation; the label in slot 1 is not user input.
    String[] labels = new String[] { thresholdValues[0], thresholdValues[2]};

    // Cleared first so values from a previous submit cannot survive a failed validation.
    thresholdData[0] = null;

    thresholdData[1] = null;

    m_errorMessages = fm.validateValues(dataTypes, labels, thresholdData);

    // Values are reformatted only when both parsed without error; otherwise the user's raw text is
    // kept for correction.
    if (m_errorMessages == null && thresholdData[0] != null &&
        thresholdData[1] != null)
    {
      thresholdValues[0] = fm.formatData(thresholdData[0]);

      thresholdValues[2] = fm.formatData(thresholdData[1]);
    }

    // Rebuilt after the values settle so the label shows the final (possibly reformatted) numbers.
    thresholdValues[1] = formatStoplightMessage();
  }

  /**
   * Returns the contents of the section.
   * @param context
   * @return UINode
   */
  public UINode getContentUINode(RenderingContext context)
  {
    return getColumnBean(context);
  }

  /**
   * Get the Column Bean.
   * @param context
   * @return ColumnBean
   */
  public ColumnBean getColumnBean(RenderingContext context)
  {
    // The column and its children are built once and reused; only the header text is refreshed on
    // each render, which lets a locale change show up.
    if(m_column == null)
    {
      m_column = new ColumnBean();
      m_column.setColumnFormat(TableStyle.getTextFormat());

      m_column.addIndexedChild(createSwitcherBean());
    }

    m_column.setShortDesc(getResourceString("fm_ThresholdValue"));
    m_column.setColumnHeader(new TextNode(getResourceString("fm_ThresholdValue")));

    return m_column;
  }

  /**
   *  Create a text bean.
   * @return MessageTextInputBean
   */
  private MessageTextInputBean createTextBean()
  {
    MessageTextInputBean textBean = new MessageTextInputBean();
    // Id, name and description are bound per row, so one bean template serves both the bad and
    // good rows.
    textBean.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
    textBean.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
    textBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
    textBean.setTextBinding(new DataBoundValue(SELECT_KEY));
    textBean.setColumns(35);
    return textBean;
  }

  /**
   * Create child components and return SwitcherBean containing those components
   * @return SwitcherBean
   */
  private SwitcherBean createSwitcherBean()
  {
    SwitcherBean switcherBean = new SwitcherBean();
    m_uiNodes = new MessageTextInputBean[3];

    //bad value
    m_uiNodes[0] = createTextBean();
    m_uiNodes[0].setStyleClass("OraFieldNumber");
    // The default child shows row 0 (bad), which sets no child name; rows 1 and 2 pick BETWEEN and
    // GOOD by name.
    switcherBean.setDefault(m_uiNodes[0]);
    m_uiNodes[0].setAttributeValue(UIConstants.ON_KEY_UP_ATTR, new DataBoundValue(JS_KEY));

    //good value
    m_uiNodes[2] = createTextBean();
    m_uiNodes[2].setStyleClass("OraFieldNumber");
    m_uiNodes[2].setAttributeValue(UIConstants.ON_KEY_UP_ATTR, new DataBoundValue(JS_KEY));
    switcherBean.setNamedChild(GOOD_CHILD_NAME, m_uiNodes[2]);

    //"between" text
    StyledTextBean text = new StyledTextBean("OraInstructionText");
    text.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
    text.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
    text.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
    // The "between" row displays the text in thresholdValues[1] rather than an input field.
    text.setTextBinding(SELECT_KEY);
    switcherBean.setNamedChild(BETWEEN_CHILD_NAME, text);

    //which child should be displayed?
    switcherBean.setChildNameBinding(new DataBoundValue(CHILD_NAME_KEY));

    return switcherBean;
  }

  /*
    * Set data for the dictionary row for the specified row
    * @param rc, data, formName, eventOrigin, eventSource, imageBaseURI, list, index, count
    */
  public void setRowData(RenderingContext rc, DictionaryData data,
    String formName, String eventOrigin, String eventSource, String imageBaseURI, List list,
    int index, int count)
  {
    String eo = getEventOrigin();
    URLEncoder encoder = CaboUtils.getURLEncoder(rc);
    data.put(SELECT_KEY, thresholdValues[index]);
    // Row index doubles as the parameter suffix, giving names eo+0, eo+1 and eo+2 that
    // processComponentInput reads back.
    data.put(ID_KEY, encoder.encodeParameter(eo + index));
    data.put(DESC_KEY, getResourceString("fm_ThresholdValue"));

    //build the key-up script that updates the "between" label
    if (jsTxt == null)
    {
      jsTxt = new StringBuffer("changeAcceptableLabel(this,'");
      jsTxt.append(eo).append(0).append("','").append(eo).append(1).append("','");
      jsTxt.append(eo).append(2).append("','");
      jsTxt.append(getResourceString("fm_StoplightBetween")).append("','");
      jsTxt.append(getResourceString("fm_Bad")).append("','");
      jsTxt.append(getResourceString("fm_Good")).append("')");
    }

    // Any index other than 0, 1 or 2 sets only the common keys.
    switch (index)
    {
    case 0: //bad text box row
      data.put(JS_KEY, jsTxt.toString());
      break;
    case 1: //"between" text row
      data.put(CHILD_NAME_KEY, BETWEEN_CHILD_NAME);
      break;
    case 2: //good text box row
      data.put(CHILD_NAME_KEY, GOOD_CHILD_NAME);
      data.put(JS_KEY, jsTxt.toString());
      break;
    }
  }

  /**
   * Create the Stoplight Message.
   * @return String
   */
  private String formatStoplightMessage()
  {
    String format = getResourceString("fm_StoplightBetween");
    Object[] msgArguments = new Object[2];
    MessageFormat msgFormat = new MessageFormat(format);
    msgFormat.setLocale(getLocale());

    // An empty threshold is shown as the resource word for bad or good, so the message always has
    // two arguments.
    msgArguments[0] = ((thresholdValues[0] != null && thresholdValues[0].length() > 0) ?
                       thresholdValues[0] : getResourceString("fm_Bad"));

    msgArguments[1] = ((thresholdValues[2] != null && thresholdValues[2].length() > 0) ?
                       thresholdValues[2] : getResourceString("fm_Good"));

    return msgFormat.format(msgArguments);
  }

  /**
   * Set the base state.
   * @throws ThinException
   */
  public void establishBaseState() throws ThinException
  {
    // Null or missing values are stored as empty strings so later comparisons in isSameValue never
    // see null defaults.
    if (thresholdValues == null)
    {
      _baseBadThreshold = "";

      _baseGoodThreshold = "";
    }
    else
    {
      if (thresholdValues[0] == null)
        _baseBadThreshold = "";
      else
        _baseBadThreshold = thresholdValues[0];

      if (thresholdValues[2] == null)
        _baseGoodThreshold = "";
      else
        _baseGoodThreshold = thresholdValues[2];
    }
  }

  /**
   * Set the check point state.
   * @throws ThinException
   */
  public void establishCheckpointState() throws ThinException
  {
    if (thresholdValues == null)
    {
      _checkpointBadThreshold = "";

      _checkpointGoodThreshold = "";
    }
    else
    {
      if (thresholdValues[0] == null)
        _checkpointBadThreshold = "";
      else
        _checkpointBadThreshold = thresholdValues[0];

      if (thresholdValues[2] == null)
        _checkpointGoodThreshold = "";
      else
        _checkpointGoodThreshold = thresholdValues[2];
    }
  }

  /**
   * setStateAsObjectNode. Restores the threshold values from the Object Node,
   * falling back to the checkpoint or base values when none are stored.
   * @param objectNode
   * @param returnCheckpoint
   * @throws ThinException
   */
  public void setStateAsObjectNode(oracle.dss.util.xml.ObjectNode objectNode,
                              boolean returnCheckpoint) throws ThinException
  {
    super.setStateAsObjectNode(objectNode, returnCheckpoint);

    // The stored values act as defaults for any threshold not saved in the node.
    String badDefValue = returnCheckpoint ? _checkpointBadThreshold : _baseBadThreshold;
    String goodDefValue = returnCheckpoint ? _checkpointGoodThreshold : _baseGoodThreshold;

    PropertyNode thresholdInfo = objectNode == null? null : objectNode.getProperty(THRESHOLD_ID);

    if (thresholdInfo == null)
    {
      thresholdValues[0] = badDefValue;
      thresholdValues[2] = goodDefValue;
    }
    else
    {
      String str = thresholdInfo.getValueAsString();
      int ix = str.indexOf(SEPARATOR_S);

      // No separator means only the bad value was saved; the good one keeps its default.
      if (ix == -1)
      {
        thresholdValues[0] = str;
        thresholdValues[2] = goodDefValue;
      }
      else
      {
        // With a separator, the text before it is bad and the text after is good; for example
        // "10;20" gives bad "10" and good "20". A value containing ";" would split wrongly.
        thresholdValues[0] = str.substring(0,ix);
        thresholdValues[2] = str.substring(ix+1);
      }
    }
  }

  /**
   * A null array or null slot counts as equal to an empty default.
   */
  private boolean isSameValue(String[] thresholds, int ix, String compareVal)
  {
    if (thresholds == null || thresholds[ix] == null)
      return (compareVal.length() == 0);
    else
    {
      if (compareVal.equals(thresholds[ix]))
        return true;
      else
        return false;
    }
  }

  public ObjectNode getStateAsObjectNode(String name, boolean forPaging) throws ThinException
  {
    ObjectNode node;

    node = super.getStateAsObjectNode(name, forPaging);

    boolean chgdThresholds = false;
    // Paging compares against the checkpoint; other saves compare against the base state.
    String badDefValue = forPaging ? _checkpointBadThreshold : _baseBadThreshold;
    String goodDefValue = forPaging ? _checkpointGoodThreshold : _baseGoodThreshold;
    StringBuffer thresholdVal = new StringBuffer();

    // Only values that differ from the default are written, keeping the state small.
    if (!isSameValue(thresholdValues, 0, badDefValue))
    {
      thresholdVal.append(thresholdValues[0]);
      chgdThresholds = true;
    }

    if (!isSameValue(thresholdValues, 2, goodDefValue))
    {
      // The separator is written only before a changed good value, and is always preceded by the
      // bad value so that the restore reads both values correctly.
      if (!chgdThresholds && thresholdValues[0] != null)
        thresholdVal.append(thresholdValues[0]);
      thresholdVal.append(SEPARATOR_S);
      thresholdVal.append(thresholdValues[2]);
      chgdThresholds = true;
    }

    if (chgdThresholds)
    {
      // The superclass may return null when it has nothing to save, so a node is created only if
      // there is threshold state.
      if (node == null)
        node = new ObjectNode(name);

      node.addProperty(THRESHOLD_ID, thresholdVal.toString());
    }

    return node;
  }

  private String _baseBadThreshold = "";

  private String _baseGoodThreshold = "";

  private String _checkpointBadThreshold = "";

  private String _checkpointGoodThreshold = "";

  private static final String THRESHOLD_ID = "tv";

  private static final String SEPARATOR_S = ";";
  /**
   * Instance variables
   *
   */
  //Column Bean.
  protected ColumnBean m_column;

  //Grid View object.
  protected ThinGridView m_gridView;

  //Child bean "select" key
  private static final String SELECT_KEY = "thValue";
  private static final String ID_KEY = "thValueID";
  private static final String DESC_KEY = "thValueDesc";
  private static final String CHILD_NAME_KEY = "thChildName";
  private static final String BETWEEN_CHILD_NAME = "BETWEEN";
  private static final String GOOD_CHILD_NAME = "GOOD";
  private static final String JS_KEY = "JS_KEY";

  private StringBuffer jsTxt;

  private Object[] thresholdData = new Object[2];

  /**
   * Three slots match the three rows: bad, between label, good.
   */
  private String[] thresholdValues = new String[3];

  private String[] m_errorMessages;
  // link text for message text inputs
  private String[] linkText = new String[] {"fm_badThresholdLinkText", "fm_goodThresholdLinkText"};

  private MessageTextInputBean[] m_uiNodes;

}
