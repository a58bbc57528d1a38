/*
 * Renders and processes a column of checkboxes, one per sort row, that record whether each row's
 * sort entry is hidden. init loads the hidden flags from the SortData rows into the three-slot
 * selected array. setRowData binds each checkbox to its slot when the table renders.
 * processComponentInput overwrites the slots from the submitted form, and apply writes them back
 * through setHidden. In both setRowData and processComponentInput, the control name for row n is
 * built from the event origin followed by n.
 */
package oracle.dss.thin.beans.tableCustomizer;

import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

public class HideColumn extends BaseSortColumn
{
  public HideColumn()
  {
    setThinBeanName("sHid");
  }

  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("sort_Hidden");

    return super.getTitle();
  }

  /**
   * Builds the column only on first use. Later calls reuse m_column, so the checkbox template from
   * createColumnBean is added once rather than on every render.
   */
  public UINode getContentUINode(RenderingContext rc)
  {
    if (m_column == null)
    {
      m_column = new ColumnBean();
      m_column.setColumnFormat(TableStyle.getIconButtonFormat());
      m_column.addIndexedChild(createColumnBean(rc));
    }
    return super.getContentUINode(rc);
  }
  /**
   * The checkbox carries no fixed values. Its id, name, tooltip and checked state are resolved per
   * row from the keys that setRowData puts in the row data.
   */
  protected BaseWebBean createColumnBean(RenderingContext rc)
  {
    CheckBoxBean cb = new CheckBoxBean();
    cb.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
    cb.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
    cb.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
    cb.setCheckedBinding(new DataBoundValue(SELECT_KEY));
    return cb;
  }

  public int setRowData(RenderingContext rc, DictionaryData rowData, String event, int selectedIndex, int selectedIndicesIndex, String[] selectedLayerIds)
  {
    String colName = getEventOrigin();
    URLEncoder urlEnc = CaboUtils.getURLEncoder(rc);

    // selectedIndex is the row being rendered and must be 0, 1 or 2, the size of selected.
    rowData.put(SELECT_KEY, new Boolean(selected[selectedIndex]));
    rowData.put(ID_KEY, urlEnc.encodeParameter(colName + selectedIndex));
    rowData.put(DESC_KEY, getTitle());
    return -1; // don't change the selected index
  } 

  protected void processComponentInput(QueryParameterProvider httpData) throws ThinException
  {
    // Check to see what options were selected
    String prefix = getEventOrigin();

    // Every slot is read, so a row whose box is absent from the request is cleared rather than
    // left as it was.
    for (int row=0; row < selected.length; row++)
    {
      String value = httpData.getQueryParameter(prefix + row);

      //null is returned when the checkbox for this row was not selected/checked
      selected[row] = value!=null && value.equals("on");
    }

  }


  protected void init(SortData[] layerInfo, List layers)
  {
    // All three slots are cleared first, so rows with no SortData entry start unchecked.
    for (int i=0; i<3; i++)
      selected[i] = false;

    if (layerInfo != null)
    {
      for (int i=0; i < layerInfo.length; i++)
      {
        if(layerInfo[i] != null)
          selected[i] = layerInfo[i].getHidden();
      }
    }
  }


  protected int apply(QueryParameterProvider httpData, SortData[] layerInfo)
  {
    if (layerInfo != null)
    {
      for (int i=0; i < layerInfo.length; i++)
      {
        if(layerInfo[i] != null)
          layerInfo[i].setHidden(selected[i]);
      }
      return 0;
    }
    return 0;
  }


  private boolean []selected = new boolean[3];
  private static final String SELECT_KEY = "srHid";
  private static final String ID_KEY = "srHidID";
  private static final String DESC_KEY = "srHidDesc";
  private static final String OPTION_SELECTED = "hidSel";
}
