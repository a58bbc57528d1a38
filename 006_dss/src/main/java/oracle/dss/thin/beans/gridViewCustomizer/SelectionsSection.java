/*
 * Shows a table of the condition list's selections, one row per condition, built from the columns
 * of the children that implement ColumnAccess. getTableBean builds the table once in child order
 * and then, on each call, refills its rows through createDictionary. Each column child writes its
 * own keys into a shared row dictionary; when selection is not editable, the table gets no data. A
 * "bi_editSelect" event reads bi_index, prepares the member page for that row and opens it as the
 * child dialog. On apply, the members column is applied only when selection is editable.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

public class SelectionsSection extends BaseFormatSection 
{  
  /**
   * Section bean, created once by getContentUINode.
   */
  protected UINode m_UINode;
  protected TableBean m_table;
  protected DimensionName m_dimension;
  protected SelectMembers m_members;
  protected EditSelections m_edit;
  protected SelectMembersPage m_selectMembers;
  
  public SelectionsSection()
  {
    setThinBeanName("sels");
    m_dimension = new DimensionName();
    addChild(m_dimension);
    m_members = new SelectMembers();
    addChild(m_members);
    m_edit = new EditSelections();
    addChild(m_edit);
	// The dialog flag lets this page save and restore its open-dialog marker, so an edit dialog
	// stays open across requests.
	m_selectMembers = new SelectMembersPage();
	m_selectMembers.setDialogFlag(true);
    addChild(m_selectMembers);	
  }
  
  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("fm_SelectionsTitle");
    return super.getTitle();
  }
  
  public String getDescription()
  {
    if (super.getDescription() == null)
      return getResourceString("fm_SelectionsDescription");
    return super.getDescription();
  }
  
  protected String getMeasureParameterName(int index)
  {
    return m_members.getMeasureParameterName(index);
  }
  
  public String getTip()
  {
    return getResourceString("fm_SelectionsTip");
  }
  
  public void setUIFormat(UIFormat uiFormat)
  {
    super.setUIFormat(uiFormat);
    // uiFormat must not be null, because its flag is read right after the parent call; the flag is
    // then passed to the three column children.
    boolean selectionEditable = uiFormat.isSelectionEditable();
    if (m_dimension != null)
      m_dimension.setEditable(selectionEditable);    
    if (m_members != null)
      m_members.setEditable(selectionEditable);    
    if (m_edit != null)
      m_edit.setEditable(selectionEditable);       
  }  
  
  public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException
  {
    int eventHandled;
    // Requires the "event" parameter to be present; every event other than bi_editSelect goes to
    // the parent handler.
    String event = qpp.getQueryParameter("event");
    if(event.equals("bi_editSelect"))
      eventHandled = handleEditEvent(qpp);
    else
      eventHandled = super.handleComponentEvent(qpp);
    return eventHandled;
  }   
  
  protected int handleEditEvent(QueryParameterProvider qpp) throws ThinException
  {
    // Returns 0 even after opening the dialog; a missing or non-numeric bi_index opens nothing,
    // and a non-numeric one is only logged.
    int eventHandled = 0;
    String indexStr = qpp.getQueryParameter("bi_index");
    if(indexStr != null)
    {
      try
      {
        int index = Integer.parseInt(indexStr);
        // bi_index "3" edits condition 3; the page receives a null list.
        m_selectMembers.initEdit(null, index);
        setChildDialog(m_selectMembers);
      }
      catch(NumberFormatException e)
      {
        getErrorHandler().log(e.getMessage(), getClass().getName(), "handleEditEvent");
      }
    }
    return eventHandled;
  }   
  
  public int handleApplyEvent(QueryParameterProvider qpp) throws ThinException
  {
    // The members column is applied only when selection is editable; the parent apply always runs.
    if (isSelectionEditable())
      m_members.handleApplyEvent(qpp);
    return super.handleApplyEvent(qpp);
  }
  
  public UINode getContentUINode(RenderingContext context)
  {
    if (m_UINode == null)
      m_UINode = new SelectionsSectionBean(this);
    return m_UINode;
  }
  
  public void resetComponent()
  {
    super.resetComponent();
  }
  
  public UINode getConditionNode(RenderingContext rc)
  {
    // Returns null because the table columns render each condition.
    return null;// columns takes care of everything
  }  
  
  public DictionaryData[] createDictionary(RenderingContext rc, String formName)
  {
    List conditionList = getFormatCustomizerContext().getConditionList();
    int count = conditionList.size();
    String eventOrigin = getEventOrigin();
    String eventSource = getEventSource();
    String imageBaseURI = FileUtils.getImageBaseURI(rc);
    // One dictionary per condition, so four conditions give four rows.
    DictionaryData[] dict = new DictionaryData[count];
    for (int i=0;i<count;i++)
    {
      DictionaryData rowData = new DictionaryData();
      for (int index = 0; index < getChildCount(); index++)
      {
        ChildThinBeanUI comp = getChild(index);
        if(comp instanceof ColumnAccess)
          ((ColumnAccess)comp).setRowData(rc, rowData, formName, eventOrigin, eventSource, imageBaseURI, conditionList, i, count);        
      }
      dict[i] = rowData; 
    }
    return dict;
  } 
  
  public boolean isSelectionEditable()
  {
    boolean editable = false;   
    // Defaults to false when the context holds no UIFormat.
    UIFormat uiFormat = getFormatCustomizerContext().getUIFormat();
    if (uiFormat != null)
      editable = uiFormat.isSelectionEditable();
    return editable;
  }
  
  
  public TableBean getTableBean(RenderingContext rc, String formName)
  {
    // Columns are fixed at the first call, taken in child order with each one vertically centred.
    if (m_table == null)
    {
      URLEncoder encoder = CaboUtils.getURLEncoder(rc);
      m_table = new TableBean();
      m_table.setSummary(getResourceString("fm_SelectionsSectionSummary"));
	  m_table.setWidth("50%");
      // The table is named by the encoded event origin.
      m_table.setName(encoder.encodeParameter(getEventOrigin()));
      m_table.setNameTransformed(false);
      m_table.setTableFormat(TableStyle.getRowBandingFormat());
      m_table.setAlternateText(getResourceString("fm_NoEditSelections"));
      for (int index = 0; index < getChildCount(); index++)
      {
        ChildThinBeanUI comp = getChild(index);
        if(comp instanceof ColumnAccess)
        {
          ColumnBean column = ((ColumnAccess)comp).getColumnBean(rc);
		  CSSStyle col = new CSSStyle();
		  col.setProperty("vertical-align", "middle");
		  column.setInlineStyle(col);
          m_table.addIndexedChild(column);
        }
      }
    }
    // Rows are rebuilt on every call; with selection not editable the table has no data, and the
    // alternate text set above describes that case.
    if (isSelectionEditable())
      m_table.setTableData(new ArrayDataSet(createDictionary(rc, formName)));
    else
      m_table.setTableData(null);
    return m_table;
  }
  
}
