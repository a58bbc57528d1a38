/*
 * Renders and processes a column of drop-down lists, one per sort row, that choose the sort
 * direction. init loads each row's direction into selectedIndices, and setRowData binds the list
 * to it and builds the options. processComponentInput parses the submitted option values, and
 * apply passes them to SortData.setDirection. An option's value is its position, so choosing
 * position i sets direction i. SortData keeps only 1 and 2 and stores any other value as 0.
 */
package oracle.dss.thin.beans.tableCustomizer;

import java.util.List;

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
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

public class SortOrder extends BaseSortColumn
{
  public SortOrder()
  {
    setThinBeanName("sOrd");
  }

  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("sort_Order");

    return super.getTitle();
  }


  protected BaseWebBean createColumnBean(RenderingContext rc)
  {
    ChoiceBean cBean = new ChoiceBean();
    cBean.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
    cBean.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
    cBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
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
    CaboUtils.getURLEncoder(rc);

    rowData.put(SELECT_KEY, new Integer(selectedIndices[selectedIndex]));
    // The row number is appended after encoding, giving one control name per row.
    rowData.put(ID_KEY, getColumnID(rc)+selectedIndex);
    rowData.put(DESC_KEY, getTitle());

    // The option count is the outer length of SortPage.getOrderList(). The option texts are
    // resource keys taken from the list at selectedIndicesIndex.
    DataObject dos[] = new DataObject[SortPage.getOrderList().length];

    for(int i=0; i<dos.length; ++i)
    {
      DictionaryData child = new DictionaryData();
      child.put(OPTION_NAME, getResourceString(SortPage.getOrderList()[selectedIndicesIndex][i]));
      child.put(OPTION_VALUE, String.valueOf(i));
      dos[i] = child;
    }

    rowData.put(CHILD_KEY, new ArrayDataSet(dos));
    return -1; // don't change the selected index
  }

  protected String getColumnID(RenderingContext rc)
  {
    return CaboUtils.getURLEncoder(rc).encodeParameter(getEventOrigin());
  }

  //
  // Process the HTTP inputs for this component
  //
  protected void processComponentInput(QueryParameterProvider httpData) throws ThinException
  {
    // Check to see what options were selected
    String prefix = getEventOrigin();

    for (int row=0; row < selectedIndices.length; row++)
    {
      String selectionIndexStr = httpData.getQueryParameter(prefix + row);

        // An absent or empty parameter leaves the row's direction unchanged. A non-numeric value
        // makes Integer.valueOf throw NumberFormatException, which is not caught here.
        if (selectionIndexStr!=null && selectionIndexStr.length() > 0)
        {
          int selectionIndex = (Integer.valueOf(selectionIndexStr)).intValue();
          if (selectionIndex!=selectedIndices[row])
            selectedIndices[row] = selectionIndex;
        }
    }

  }

  protected void init(SortData[] layerInfo, List layers)
  {
    // Each row defaults to 1 before SortData values are copied, so rows without a SortData entry
    // keep 1.
    for (int i=0; i<3; i++)
      selectedIndices[i] = 1;

    if (layerInfo != null)
    {
      for (int i=0; i < layerInfo.length; i++)
      {
        if(layerInfo[i] != null)
          selectedIndices[i] = layerInfo[i].getDirection();
      }
    }
  }


  /**
   * Returns 0 on both paths. With a null layerInfo, nothing is written.
   */
  protected int apply(QueryParameterProvider httpData, SortData[] layerInfo)
  {
    if (layerInfo != null)
    {
      for (int i=0; i < layerInfo.length; i++)
      {
        if(layerInfo[i] != null)
          layerInfo[i].setDirection(selectedIndices[i]);
      }
      return 0;
    }
    return 0;
  }


  private int []selectedIndices = new int[3];

  private static final String SELECT_KEY = "srOrd";
  private static final String ID_KEY = "srOrdID";
  private static final String CHILD_KEY = "srOrdChild";
  private static final String DESC_KEY = "srOrdDesc";
  private static final String OPTION_NAME = "ordName";
  private static final String OPTION_VALUE = "ordValue";
}
