/*
 * Renders and processes a column of drop-down lists, one per sort row, in which the user picks the
 * dimension to sort by. init stores the dimension list and loads each row's layer name into
 * selectedIDs. setRowData builds each row's option list and change script at render time, and
 * processComponentInput reads the submitted choices. validateInput flags conflicting duplicates in
 * m_isValid, populateComponentMessageData turns those flags into error messages, and apply writes
 * the choices into SortData. A single space marks a row with no dimension chosen; it is both the
 * default and the value of the leading empty option.
 */
package oracle.dss.thin.beans.tableCustomizer;

import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;

public class SortColumn extends BaseSortColumn
{
  public SortColumn()
  {
    setThinBeanName("sCol");
  }

  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("sort_Column");

    return super.getTitle();
  }

  /**
   * Each option comes from the DataObject list stored under CHILD_KEY, with its text and value
   * read from OPTION_NAME and OPTION_VALUE. The row's SELECT_KEY entry is bound as the selected
   * value.
   */
  protected BaseWebBean createColumnBean(RenderingContext rc)
  {
    ChoiceBean cBean = new ChoiceBean();
    cBean.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
    cBean.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
    cBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
    cBean.setAttributeValue(UIConstants.ON_CHANGE_ATTR, new DataBoundValue(JS_KEY));
    cBean.setSelectedValueBinding(new DataBoundValue(SELECT_KEY));
    cBean.setIndexedNodeList(new DataObjectListNodeList(new DataBoundValue(CHILD_KEY)));
    OptionBean optionBean = new OptionBean();
    optionBean.setTextBinding(OPTION_NAME);
    optionBean.setValueBinding(OPTION_VALUE);
    cBean.addIndexedChild(optionBean);

    return cBean;
  }

  public int setRowData(RenderingContext rc, DictionaryData rowData, String event, int selectedIndex, int selectedIndicesIndex, String[] selectedLayerIds)
  {
    String colName = getEventOrigin();
    URLEncoder urlEnc = CaboUtils.getURLEncoder(rc);

    rowData.put(SELECT_KEY, selectedIDs[selectedIndex]);
    rowData.put(ID_KEY, urlEnc.encodeParameter(colName + selectedIndex));
    rowData.put(DESC_KEY, getTitle());

    //
    // Put JS on the row data.
    // Add the postback script (the variable event),
    // then which row was clicked, then which row we want to change.
    //
    if(this.getParentThinBean() instanceof SortPage)
    {
      // The script passes the new option index and the order column's ID with the row number
      // appended, so the postback can act on the order control of the same row. Without a SortPage
      // parent, no script is set.
      String orderSelect = ((SortPage)this.getParentThinBean()).getOrderColumnID(rc);
      String selID = orderSelect+selectedIndex;
      rowData.put(JS_KEY, event + "(this.selectedIndex, " + selID + "); return false;");
    }

    //
    //if previously selected option is not in the list (e.g. the associated levelList
    //was changed) then add it to the list, so that it can be shown properly
    //
    DictionaryData child = null;
    int numAdditionalOptions = 0;
    int numDims = m_dimensionList.size();
    // An ID that matches no dimension gives 0, the same as a blank row. The space check tells the
    // two apart, so only a real but unlisted ID gets an extra option.
    int indexToSelect = findIndex(selectedIDs[selectedIndex]);
    if(indexToSelect==0 && !" ".equals(selectedIDs[selectedIndex]))
    {
      numAdditionalOptions=1;
    }
    // For example, two dimensions and a stored ID Z that matches neither give four options: the
    // blank, the two dimensions, and Z at index 3. The method still returns 0 in that case.
    DataObject dos[] = new DataObject[numDims+1+numAdditionalOptions];

    // make empty values; we need to get one in before adding the
    // LevelValue descriptions.
    child = new DictionaryData();
    child.put(OPTION_NAME, EMPTY_OPTION_NAME);
    child.put(OPTION_VALUE, " ");
    dos[0] = child;

    for(int i=0; i<numDims; ++i)
    {
      child = new DictionaryData();

      // A list entry that is not DimensionMetadata still takes its slot with an empty option,
      // which keeps option positions aligned with findIndex.
      if (m_dimensionList.get(i) instanceof DimensionMetadata)
      {
          DimensionMetadata metadata = (DimensionMetadata)m_dimensionList.get(i);
          child.put(OPTION_NAME, metadata.getDimLabel());
          child.put(OPTION_VALUE, metadata.getDimID());
      }

      dos[i+1] = child;
    }

    if(numAdditionalOptions==1)
    {
      child = new DictionaryData();
      child.put(OPTION_NAME, selectedIDs[selectedIndex]);
      child.put(OPTION_VALUE, selectedIDs[selectedIndex]);
      dos[dos.length-1] = child;
    }
    rowData.put(CHILD_KEY, new ArrayDataSet(dos));
    return indexToSelect;
  }

  /**
   * Returns the option position of the dimension whose ID equals selectedName under
   * Utility.compareObj. That position is the list position plus one, since option 0 is the blank.
   * Non-metadata entries are skipped but still counted, and 0 means no match.
   */
  protected int findIndex(String selectedName)
  {
      for(int i=0; i<m_dimensionList.size(); ++i)
      {
          if (!(m_dimensionList.get(i) instanceof DimensionMetadata))
              continue;

          //if the dimension ID matches, consider selected option valid
          if (Utility.compareObj(selectedName, ((DimensionMetadata)m_dimensionList.get(i)).getDimID()))
              return i+1; //+1 accounts for empty option
      }
      return 0;
  }

  // This returns the tag name of the invisible option at the start of the
  // dimension list.
  protected String getDefaultLayerName()
  {
    return " ";
  }

  /**
   * Must run before setRowData, which reads m_dimensionList. It also resets every error flag.
   */
  protected void init(SortData[] layerInfo, List dimensions)
  {
    m_dimensionList = dimensions;

    String defaultLayer = getDefaultLayerName();
    for (int i=0; i < selectedIDs.length; i++)
      selectedIDs[i] = defaultLayer;

    if (layerInfo != null)
    {
      for (int i=0; i < layerInfo.length; i++)
      {
        if(layerInfo[i] != null && layerInfo[i].getLayerName() != null)
          selectedIDs[i] = layerInfo[i].getLayerName();
      }
    }
    clearErrors();
  }

  protected String getColumnID(RenderingContext rc)
  {
    URLEncoder urlEnc = CaboUtils.getURLEncoder(rc);
    return urlEnc.encodeParameter(getEventOrigin());
  }

  protected void processComponentInput(QueryParameterProvider httpData) throws ThinException
  {
    // Check to see what options were selected
    String prefix = getEventOrigin();

    // Every row is overwritten, so a missing or empty parameter resets that row to the blank space
    // value.
    for (int row=0; row < selectedIDs.length; row++)
    {
      String layerTagID = httpData.getQueryParameter(prefix + row);

      if (layerTagID!=null && layerTagID.length() > 0)
        selectedIDs[row] = layerTagID;
      else
        selectedIDs[row] = " ";
    }

  }

  /**
   * Only the later row of each conflicting pair is flagged. If rows 0 and 2 both pick dimension D,
   * with row 0 ascending and row 2 descending, m_isValid[2] becomes false and row 0 stays valid.
   * The same dimension with equal direction, type and hidden state passes. Once two rows match,
   * layerInfo must have an entry for each of their indexes.
   */
  protected boolean validateInput(SortData[] layerInfo)
  {
    boolean isValid = true;
    clearErrors();

    // Check for duplicates
    for (int i=0; i < selectedIDs.length-1; i++)
    {
      for (int j=i+1; j < selectedIDs.length; j++)
      {
        // Rows left blank are not compared.
        if (!" ".equals(selectedIDs[i]) && selectedIDs[i].equals(selectedIDs[j]))
        {
          //duplicates are an error only when the rows differ in
          //direction, type or hidden state
          if( layerInfo[i] != null && layerInfo[j] != null &&
              (layerInfo[i].getDirection() != layerInfo[j].getDirection() ||
               layerInfo[i].getType() != layerInfo[j].getType() ||
               layerInfo[i].getHidden() != layerInfo[j].getHidden()))
          {
            m_isValid[j] = false;
            isValid = false;
          }
        }
      }
    }

    return isValid;
  }

  private void clearErrors()
  {
    for (int i=0; i < m_isValid.length; i++)
      m_isValid[i] = true;
  }

  /**
   * Each message is tied to the row's control name, which is the event origin plus the row number,
   * and is labelled with that row's header from SortPage.rowHeaders. The flags are reset
   * afterwards, so each error is reported once.
   */
  protected void populateComponentMessageData(RenderingContext rc, BIMessageData messageData)
  {
    for (int i=0; i < m_isValid.length; i++)
    {
      if (!m_isValid[i])
      {
        BIMessage message = new BIMessage();
        message.setError(getEventOrigin() + i, getResourceString(ERROR_MESSAGE), null, getResourceString(m_linkText[i]), null);
        messageData.addMessage(message);
      }
    }
    clearErrors();
  }

  /**
   * Copies each row's choice, blank space included, into the matching SortData. A non-null
   * layerInfo needs at least three entries, and the method returns 0 on both paths.
   */
  protected int apply(QueryParameterProvider httpData, SortData[] layerInfo)
  {
    if (layerInfo != null)
    {
      for (int i=0; i < selectedIDs.length; i++)
      {
        if(layerInfo[i] != null && selectedIDs[i] != null)
          layerInfo[i].setLayerName(selectedIDs[i]);
      }
      return 0;
    }
    return 0;
  }


  private String []selectedIDs = new String[3];
  /**
   * Per-row validity flags: set by validateInput, read by populateComponentMessageData, and true
   * means no error.
   */
  private boolean []m_isValid = new boolean[3];
  private String []m_linkText = SortPage.rowHeaders;
  private static final String ERROR_MESSAGE = "dupSortError";
  private static final int NO_SELECTED_INDEX = 0;

  private static final String SELECT_KEY = "srCol";
  private static final String ID_KEY = "srColID";
  private static final String CHILD_KEY = "srColChild";
  private static final String JS_KEY = "srColjs";
  private static final String DESC_KEY = "srColDesc";
  private static final String OPTION_NAME = "colName";
  private static final String OPTION_VALUE = "colValue";

  protected List m_dimensionList;
  protected static final String EMPTY_OPTION_NAME = "";
}
