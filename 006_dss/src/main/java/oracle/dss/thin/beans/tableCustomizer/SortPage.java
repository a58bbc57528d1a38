/*
 * Lets the user define up to three column sorts for a table view and applies them to the view's
 * DataDirector2. setView reads the current column sorts into three SortData rows and passes them,
 * with the sortable dimensions, to every BaseSortColumn child. Rendering builds one table row per
 * sort, with one column per child, plus a script that relabels the order choices to match the
 * datatype of the chosen dimension. On apply, the children write the submitted values back into
 * the same SortData rows, the sort column child validates them, and the non-empty rows become the
 * new column sorts before a dialog event fires.
 */
package oracle.dss.thin.beans.tableCustomizer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataTextNode;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.ColumnSortInfo;
import oracle.dss.util.DataDirector2;
import oracle.dss.util.SortInfo;

public class SortPage extends ThinBeanDialog
{
  /**
   * Null means getTitle falls back to the "tb_SortTitle" resource.
   */
  protected String m_title;
  protected String m_description;
  /**
   * Created on the first getContentUINode call and reused after that.
   */
  protected UINode m_UINode;
  /**
   * Built once by createTable; later calls only refresh its row header data and table data.
   */
  protected TableBean m_tableBean;
  protected ThinGridView m_gridView;
  private SortColumn m_sortColumn;
  private SortOrder m_sortOrder;
  /**
   * Three rows, one per sort level, shared with the children through init, apply and
   * validateInput.
   */
  private SortData m_sortData[];
  protected boolean m_partialRenderedEnabled;

  /**
   * Child order matters: createTable adds one column per child in this order, and createDictionary
   * passes the layer returned by an earlier child on to the children after it.
   */
  public SortPage()
  {
    m_partialRenderedEnabled = false;
    setThinBeanName("sort");
    m_sortColumn = new SortColumn();
    addChild(m_sortColumn);
    m_sortOrder = new SortOrder();
    addChild(m_sortOrder);
    addChild(new SortType());
    addChild(new HideColumn());
  }

  /**
   * Only a ThinTable gets sort rows; any other view is stored but leaves m_sortData and the
   * children untouched. Null entries in the stored sorts are skipped and entries beyond the third
   * are ignored. For example, two stored sorts fill rows 0 and 1, and row 2 gets an empty
   * SortData.
   */
  public void setView(ThinGridView gridView)
  {
    m_gridView = gridView;
    if(!(gridView instanceof ThinTable))
      return;
    ThinTable table = (ThinTable)gridView;
    List dimensionList = getSortList(table);
    ColumnSortInfo columnSorts[] = getColumnSorts(table);
    m_sortData = new SortData[3];
    int sdCount = 0;
    if(columnSorts != null && columnSorts.length > 0)
    {
      for(int i = 0; i < columnSorts.length && sdCount < 3; i++)
        if(columnSorts[i] != null)
          m_sortData[sdCount++] = new SortData(columnSorts[i]);

    }
    // Pads the array so that every later loop over m_sortData finds a non-null row.
    for(; sdCount < 3; sdCount++)
      m_sortData[sdCount] = new SortData();

    for(int i = 0; i < getChildCount(); i++)
    {
      ChildThinBeanUI child = getChild(i);
      if(child instanceof BaseSortColumn)
        ((BaseSortColumn)child).init(m_sortData, dimensionList);
    }

  }

  public ThinGridView getView()
  {
    return m_gridView;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  public String getTitle()
  {
    if(m_title == null)
      return getResourceString("tb_SortTitle");
    else
      return m_title;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getDescription()
  {
    if(m_description == null)
      return getResourceString("tb_SortDescription");
    else
      return m_description;
  }

  public int handleComponentEvent(QueryParameterProvider p)
    throws ThinException
  {
    // Apply is validated first; if validation fails this returns 1, and no sort is applied and no
    // dialog event fires.
    String eventCode = p.getQueryParameter("event");
    if(eventCode.equals("bi_applyDlg"))
    {
      if(validateInput(p))
        return handleApplyEvent(p);
      else
        return 1;
    }
    if(eventCode.equals("bi_cancel"))
      return handleCancelEvent(p);
    else
      return super.handleComponentEvent(p);
  }

  /**
   * The children copy the request values into m_sortData before the check runs, so validation sees
   * the new selections, and the rows keep them even when the check fails.
   */
  protected boolean validateInput(QueryParameterProvider p)
  {
    for(int i = 0; i < getChildCount(); i++)
    {
      ChildThinBeanUI child = getChild(i);
      if(child instanceof BaseSortColumn)
        ((BaseSortColumn)child).apply(p, m_sortData);
    }

    if(m_sortColumn != null)
      return m_sortColumn.validateInput(m_sortData);
    else
      return true;
  }

  protected void populateComponentMessageData(RenderingContext rc, BIMessageData messageData)
  {
    super.populateComponentMessageData(rc, messageData);
    if(m_sortColumn != null)
      m_sortColumn.populateComponentMessageData(rc, messageData);
  }

  /**
   * Rows whose toColumnSortInfo returns null are dropped. For example, if only rows 0 and 2 are
   * set, a two-element array is passed on. A failure in setColumnSorts goes to the error handler,
   * and the dialog event with code 0 still fires.
   */
  public int handleApplyEvent(QueryParameterProvider p)
    throws ThinException
  {
    DataDirector2 dd = getDataDirector2(getView());
    if(dd != null)
    {
      List sortList = new ArrayList();
      for(int i = 0; i < m_sortData.length; i++)
      {
        ColumnSortInfo csi = m_sortData[i].toColumnSortInfo();
        if(csi != null)
          sortList.add(csi);
      }

      ColumnSortInfo sortDefs[] = (ColumnSortInfo[])sortList.toArray(new ColumnSortInfo[0]);
      try
      {
        dd.setColumnSorts(sortDefs);
      }
      catch(Exception e)
      {
        getErrorHandler().error(e, getClass().getName(), "handleApplyEvent()");
      }
    }
    fireDialogEvent(new DialogEvent(this, 0, p));
    return 0;
  }

  /**
   * Applies nothing and only fires the dialog event with code 1.
   */
  public int handleCancelEvent(QueryParameterProvider p)
    throws ThinException
  {
    fireDialogEvent(new DialogEvent(this, 1, p));
    return 0;
  }

  public UINode getContentUINode(RenderingContext arc)
  {
    if(m_UINode == null)
      m_UINode = new SortPageBean(this);
    return m_UINode;
  }

  /**
   * The table's name and ID are the URL-encoded event origin, which is the same string
   * getPartialTargets returns as the partial render target.
   */
  public TableBean createTable(RenderingContext rc, String inx)
  {
    String requestID = getEventOrigin();
    URLEncoder encoder = CaboUtils.getURLEncoder(rc);
    if(m_tableBean == null)
    {
      m_tableBean = new TableBean();
      m_tableBean.setSummary(getResourceString("sort_Summary"));
      m_tableBean.setName(encoder.encodeParameter(requestID));
      m_tableBean.setNameTransformed(false);
      m_tableBean.setID(m_tableBean.getName());
      m_tableBean.setAlternateText(getResourceString("sort_NoView"));
      for(int i = 0; i < getChildCount(); i++)
      {
        ChildThinBeanUI child = getChild(i);
        if(child instanceof BaseSortColumn)
        {
          BaseSortColumn nextChild = (BaseSortColumn)child;
          m_tableBean.addIndexedChild(nextChild.getContentUINode(rc));
        }
      }

      // Bound to key "srowHd", the same key used for the ArrayDataSet built from
      // createRowHeaderData.
      DataTextNode rowDataText = new DataTextNode(new DataBoundValue("srowHd"));
      m_tableBean.setRowHeaderStamp(rowDataText);
    }
    // Rebuilt on every call so the rendered rows reflect the current view and selections.
    m_tableBean.setRowHeaderData(new ArrayDataSet(createRowHeaderData(), "srowHd"));
    if(getView() != null)
      m_tableBean.setTableData(new ArrayDataSet(createDictionary(rc, inx)));
    return m_tableBean;
  }

  /**
   * Builds one DictionaryData per sort row, and each child puts its own keys into it. Because
   * layerDatatypes is built with a numeric entry inserted first, layer k+1 holds the datatype code
   * of the k-th sortable dimension. For example, dimensions [String, Date] give [2,0,1], so a
   * child returning 2 sets prevLayer to 1 (date) for the children after it.
   */
  private DictionaryData[] createDictionary(RenderingContext rc, String inx)
  {
    int layerDatatypes[] = getLayerDatatypes(getView(), true);
    String jsFunc = getFunctionName(this);
    String partialTargets[] = getPartialTargets(rc);
    DictionaryData dictData[] = new DictionaryData[3];
    // Set once before the row loop, so a row whose children return no valid layer keeps the value
    // from the row before.
    int prevLayer = -1;
    for(int i = 0; i < 3; i++)
    {
      DictionaryData dd = new DictionaryData();
      dictData[i] = dd;
      for(int child = 0; child < getChildCount(); child++)
      {
        ChildThinBeanUI childBean = getChild(child);
        if(childBean instanceof BaseSortColumn)
        {
          // the returned layer index selects the datatype passed on to the following columns
          int layer = ((BaseSortColumn)childBean).setRowData(rc, dd, jsFunc, i, prevLayer, partialTargets);
          if(layer >= 0 && layer < layerDatatypes.length)
            prevLayer = layerDatatypes[layer];
        }
      }

    }

    return dictData;
  }

  /**
   * One translated label per entry of rowHeaders, in the same order as the sort rows.
   */
  private String[] createRowHeaderData()
  {
    String rowHeaderData[] = new String[rowHeaders.length];
    for(int i = 0; i < rowHeaders.length; i++)
      rowHeaderData[i] = getResourceString(rowHeaders[i]);

    return rowHeaderData;
  }

  /**
   * Only a ThinTable queries "pageSortsSupported"; any other view, a non-Boolean value or an
   * exception all give false.
   */
  private static boolean isSortOnPageSupported(ThinGridView tgv)
  {
    DataDirector2 dd = getDataDirector2(tgv);
    if(dd != null)
      try
      {
        Object isSupported = null;
        if(tgv instanceof ThinTable)
          isSupported = dd.getProperty("pageSortsSupported");
        if(isSupported instanceof Boolean)
          return ((Boolean)isSupported).booleanValue();
      }
      catch(Exception exception) { }
    return false;
  }

  /**
   * Returns null when there is no view or no format model. Entries that are not DimensionMetadata
   * are skipped, and dimensions on edge 2 are dropped unless the data director reports that page
   * sorts are supported.
   */
  public static List getSortList(ThinGridView tgv)
  {
    if(tgv == null || tgv.getFormatModel() == null)
      return null;
    boolean pageSortSupported = isSortOnPageSupported(tgv);
    List formatDims = tgv.getFormatModel().getDimensionList();
    List dimensionList = new ArrayList();
    for(int i = 0; i < formatDims.size(); i++)
    {
      Object metaData = formatDims.get(i);
      if(metaData instanceof DimensionMetadata)
        if(!pageSortSupported)
        {
          int edge = ((DimensionMetadata)metaData).getEdge();
          if(edge != 2)
            dimensionList.add(metaData);
        } else
        {
          dimensionList.add(metaData);
        }
    }

    return dimensionList;
  }

  /**
   * Returns null unless the view's model has a data director that is a DataDirector2.
   */
  public static DataDirector2 getDataDirector2(ThinGridView tgv)
  {
    if(tgv != null && tgv.getModel() != null && tgv.getModel().getDataDirector() instanceof DataDirector2)
      return (DataDirector2)tgv.getModel().getDataDirector();
    else
      return null;
  }

  /**
   * Returns null unless the "columnSortsSupported" property is Boolean true; any exception while
   * reading it is swallowed and also gives null.
   */
  public static ColumnSortInfo[] getColumnSorts(ThinTable tt)
  {
    DataDirector2 dd = getDataDirector2(tt);
    if(dd != null)
      try
      {
        Object isSupported = dd.getProperty("columnSortsSupported");
        if(isSupported instanceof Boolean)
          if(((Boolean)isSupported).booleanValue())
            return dd.getColumnSorts();
      }
      catch(Exception exception) { }
    return null;
  }

  /**
   * Follows the same pattern as getColumnSorts, but uses the "sortsSupported" property and returns
   * row/column SortInfo.
   */
  public static SortInfo[] getSorts(ThinCrosstab tc)
  {
    DataDirector2 dd = getDataDirector2(tc);
    if(dd != null)
      try
      {
        Object isSupported = dd.getProperty("sortsSupported");
        if(isSupported instanceof Boolean)
          if(((Boolean)isSupported).booleanValue())
            return dd.getSorts();
      }
      catch(Exception exception) { }
    return null;
  }

  /**
   * Maps each sortable dimension to 0 (String), 1 (Date) or 2 (anything else), based on the
   * datatype of its first member. These codes match the SORT_*_COLUMN constants and the row order
   * of orderChoiceList. With insertFirstLayer set, index 0 is numeric and the dimensions follow
   * from index 1.
   */
  public static int[] getLayerDatatypes(ThinGridView tgv, boolean insertFirstLayer)
  {
    int insertCount = insertFirstLayer ? 1 : 0;
    List dimList = getSortList(tgv);
    int count = dimList.size() + insertCount;
    int layers[] = new int[count];
    if(insertFirstLayer)
      layers[0] = 2;
    for(int inx = insertCount; inx < count; inx++)
      if(dimList.get(inx - insertCount) instanceof DimensionMetadata)
      {
        String datatype = ((DimensionMetadata)dimList.get(inx - insertCount)).getMemberDatatype(0);
        if("String".equals(datatype))
          layers[inx] = 0;
        else
        if("Date".equals(datatype))
          layers[inx] = 1;
        else
          layers[inx] = 2;
      }

    return layers;
  }

  /**
   * Joins the codes with commas for the script array; for example, [2,0,1] becomes "2,0,1".
   */
  private static String getLayerDatatypes(int layers[])
  {
    StringBuffer buff = new StringBuffer();
    int len = layers.length;
    for(int i = 0; i < len; i++)
    {
      if(i > 0)
        buff.append(',');
      buff.append(layers[i]);
    }

    return buff.toString();
  }

  protected String getOrderColumnID(RenderingContext rc)
  {
    return m_sortOrder.getColumnID(rc);
  }

  protected String getSortColumnID(RenderingContext rc)
  {
    return m_sortColumn.getColumnID(rc);
  }

  /**
   * Returns the static array itself rather than a copy.
   */
  public static String[][] getOrderList()
  {
    return orderChoiceList;
  }

  /**
   * For example, the event origin "s1" gives "s1_change".
   */
  public static String getFunctionName(BaseThinBeanUI baseThinUI)
  {
    return (new StringBuffer(String.valueOf(baseThinUI.getEventOrigin()))).append("_change").toString();
  }

  /**
   * Emits a script function taking (inx, ordObj), where inx is the selected index in a row's sort
   * column. The function clamps inx to the last entry of the datatype array, uses the code found
   * there to pick a row of order labels, and rewrites the option texts of ordObj. For example,
   * with datatypes "2,0,1" and inx 2 the code is 1, so the date labels are shown. The core script
   * bean is added first.
   */
  public static String getJavaScriptFunction(RenderingContext rc, BaseWebBean webBean, BaseThinBeanUI bui, int layerDatatypes[])
  {
    ScriptBean scriptCore = CaboUtils.getBICoreScriptBean(rc);
    if(scriptCore != null)
      webBean.addIndexedChild(scriptCore);
    String functionName = getFunctionName(bui);
    String reqID = bui.getEventOrigin();
    String dateOptionName = (new StringBuffer(String.valueOf(reqID))).append("_options").toString();
    String dateDataName = (new StringBuffer(String.valueOf(reqID))).append("_dts").toString();
    String optionList[][] = getOrderList();
    StringBuffer buff = new StringBuffer(512);
    buff.append((new StringBuffer(String.valueOf(String.valueOf("function ")))).append(functionName).append("(inx, ordObj) {\n").toString());
    buff.append((new StringBuffer(String.valueOf(String.valueOf("var ")))).append(dateOptionName).append("=new Array(").append(optionList.length).append(");").toString());
    // Each translated label is escaped with createStringLiteral and wrapped in double quotes, so
    // each row becomes a JavaScript array of strings.
    for(int i = 0; i < optionList.length; i++)
    {
      buff.append((new StringBuffer(String.valueOf(dateOptionName))).append("[").append(i).append("]=new Array(\"").toString());
      for(int j = 0; j < optionList[i].length; j++)
      {
        if(j > 0)
          buff.append(",\"");
        buff.append(CaboUtils.createStringLiteral(bui.getResourceString(optionList[i][j])));
        buff.append('"');
      }

      buff.append(");");
    }

    buff.append(MessageFormat.format("var {0} = [{1}];", new String[] {
      dateDataName, getLayerDatatypes(layerDatatypes)
    }));
    buff.append("\nvar i;");
    buff.append((new StringBuffer(String.valueOf(String.valueOf("if (inx >= ")))).append(dateDataName).append(".length)").toString());
    buff.append((new StringBuffer(String.valueOf(String.valueOf(" inx=")))).append(dateDataName).append(".length-1;").toString());
    buff.append((new StringBuffer(String.valueOf(String.valueOf("var index = ")))).append(dateDataName).append("[inx];").toString());
    // Only relabels when the order choice has at least as many options as there are label rows,
    // which is three.
    buff.append((new StringBuffer(String.valueOf(String.valueOf("if (ordObj.length >=")))).append(optionList.length).append("){").toString());
    buff.append((new StringBuffer(String.valueOf(String.valueOf("for (i=0;i<")))).append(optionList.length).append(";i++){").toString());
    buff.append((new StringBuffer(String.valueOf(String.valueOf("ordObj.options[i].text=")))).append(dateOptionName).append("[index][i];}}}\n").toString());
    ScriptBean scriptBean = new ScriptBean();
    scriptBean.setText(buff.toString());
    webBean.addIndexedChild(scriptBean);
    return functionName;
  }

  /**
   * Builds a loop over the three rows that looks up each row's sort and order choices by column ID
   * plus row index, then calls onChangeFunc with the sort choice's selected index so the order
   * labels match the chosen dimension. This relies on children naming their per-row fields as
   * column ID followed by the row index.
   */
  public String getResetJavaScript(RenderingContext rc, String onChangeFunc)
  {
    String orderID = getOrderColumnID(rc);
    String sortID = getSortColumnID(rc);
    StringBuffer buff = new StringBuffer(256);
    buff.append((new StringBuffer(String.valueOf(String.valueOf("for (i=0;i<")))).append(orderChoiceList.length).append(";i++){\n").toString());
    buff.append((new StringBuffer(String.valueOf(String.valueOf("var sObj=document.getElementById('")))).append(sortID).append("'+ i);").toString());
    buff.append((new StringBuffer(String.valueOf(String.valueOf("var oObj=document.getElementById('")))).append(orderID).append("'+ i);").toString());
    buff.append((new StringBuffer(String.valueOf(onChangeFunc))).append("(sObj.selectedIndex, oObj);}").toString());
    return buff.toString();
  }

  public boolean isPartialRenderEnabled()
  {
    return m_partialRenderedEnabled;
  }

  public void setPartialRenderEnabled(boolean enabled)
  {
    m_partialRenderedEnabled = enabled;
  }

  /**
   * Returns null unless the rendering context supports partial page rendering and the flag is set;
   * otherwise the single target is the encoded event origin.
   */
  public String[] getPartialTargets(RenderingContext rc)
  {
    URLEncoder encoder = CaboUtils.getURLEncoder(rc);
    String partialTargets[] = null;
    if(CaboUtils.supportsPartialPage(rc) && isPartialRenderEnabled())
      partialTargets = (new String[] {
        encoder.encodeParameter(getEventOrigin())
      });
    return partialTargets;
  }

  /**
   * This hidden "bi_pi" plus event origin field is what notRendered looks for in the request.
   */
  public UINode getProcessInputField()
  {
    String name = (new StringBuffer(String.valueOf(String.valueOf("bi_pi")))).append(getEventOrigin()).toString();
    return new FormValueBean(name, "y");
  }

  public void processInput(QueryParameterProvider p)
    throws ThinException
  {
    // A request without that field did not come from a form that rendered this page, so its input
    // is ignored.
    if(notRendered(p))
    {
      return;
    } else
    {
      super.processInput(p);
      return;
    }
  }

  protected boolean notRendered(QueryParameterProvider p)
  {
    String requestID = getEventOrigin();
    String name = (new StringBuffer(String.valueOf(String.valueOf("bi_pi")))).append(requestID).toString();
    String value = p.getQueryParameter(name);
    return value == null;
  }

  public String[] getPageButtonEvents()
  {
    return (new String[] {
      "bi_cancel", "bi_applyDlg"
    });
  }

  public String getPageButtonEventLabel(String event)
  {
    if(event == null)
      return null;
    if(event.equals("bi_cancel"))
      return getResourceString("cancel");
    if(event.equals("bi_applyDlg"))
      return getResourceString("apply");
    else
      return null;
  }

  public String getPageButtonEventShortDesc(String event)
  {
    if(event != null)
    {
      if(event.equals("bi_cancel"))
        return getResourceString("cancelDesc");
      if(event.equals("bi_applyDlg"))
        return getResourceString("applyDesc");
    }
    return super.getPageButtonEventShortDesc(event);
  }

  /**
   * Only the apply script is built with validation turned on; cancel submits without it.
   */
  public String getSubmitFormFunction(RenderingContext rc, String submitFunction)
  {
    StringBuffer out = new StringBuffer();
    out.append(CaboUtils.getSubmitValidateFormScript(rc, true, submitFunction, getEventSource(), getEventOrigin(), null, "bi_applyDlg", null, getEventTarget("bi_applyDlg")));
    out.append(CaboUtils.getSubmitValidateFormScript(rc, false, submitFunction, getEventSource(), getEventOrigin(), null, "bi_cancel", null, getEventTarget("bi_cancel")));
    return out.toString();
  }

  public String getComponentPageTitle(RenderingContext rc)
  {
    return getTitle();
  }

  protected String getPageStatusText()
  {
    return getDescription();
  }

  /**
   * Three entries, one per sort row, matching MAX_ROWS and the literal 3 used in setView and
   * createDictionary.
   */
  protected static final String rowHeaders[] = {
    "first_sort", "second_sort", "third_sort"
  };
  private static final String varDeclaration = "var {0} = [{1}];";
  protected static final int SORT_STRING_COLUMN = 0;
  protected static final int SORT_DATE_COLUMN = 1;
  protected static final int SORT_NUMERIC_COLUMN = 2;
  public static final int NO_SORT_ORDER = 0;
  public static final int ASCENDING_ORDER = 1;
  /**
   * Rows are indexed by the datatype codes 0, 1 and 2. In each row, the first entry is the no-sort
   * choice, matching NO_SORT_ORDER, and the second is ascending, matching ASCENDING_ORDER.
   */
  private static String orderChoiceList[][] = {
    {
      "noSortOrder", "AtoZ", "ZtoA"
    }, {
      "noSortOrder", "timeAsc", "timeDesc"
    }, {
      "noSortOrder", "ascending", "descending"
    }
  };
  public static final int MAX_ROWS = 3;
  private static final String ROW_KEY = "srowHd";

}
