/*
 * Supplies a read-only text column that shows, for each condition row, the member labels of its
 * ConditionElement. The column is built once and cached. setRowData writes each row's label text
 * and an id made of the event origin followed by the row index. setEditable does nothing here, so
 * the editable flag that a parent pushes to this section does not change the column.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.ConditionElement;

/**
 * SelectMembers is used to define a UI formatting section
 * It supplies a ColumnBean
 */
public class SelectMembers extends BaseFormatSection implements ColumnAccess
{
  protected ColumnBean m_column;

  public SelectMembers()
  {
    // The bean name and the row id key share one constant.
    setThinBeanName(ID_KEY); 
  }
  public UINode getContentUINode(RenderingContext context)
  {
    return getColumnBean(context);
  }  
 
  public ColumnBean getColumnBean(RenderingContext context)
  {
    if (m_column == null)
    {
      // Built only on the first call; every later call just replaces the header text.
      m_column = new ColumnBean();
      m_column.setColumnFormat(TableStyle.getTextFormat());
      DictionaryData dict = new DictionaryData("cellNoWrapFormat", Boolean.TRUE);
      m_column.setColumnHeaderFormat(dict);
      StyledTextBean dataColumn = new StyledTextBean("OraInstructionText");            
      dataColumn.setTextBinding(SELECT_KEY);
      dataColumn.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
      dataColumn.setAttributeValue(UIConstants.DISABLED_ATTR, new DataBoundValue(DISABLED_KEY));
      m_column.addIndexedChild(dataColumn);
    }
    m_column.setColumnHeader(new TextNode(getResourceString("fm_Members")));
    return m_column;
  }  

  protected void setEditable(boolean editable)
  {
  }
  
  private static final String ID_KEY = "sm";
  private static final String SELECT_KEY = "selMembers";
  private static final String DISABLED_KEY = "sMemberDisabled";

  public void setRowData(RenderingContext rc, DictionaryData dict, 
      String pEventOrigin, 
      String pEventName, 
      String pEventSource, 
      String imageBaseURI, 
      List pUIList, 
      int index, 
      int totalElements)
  {
    // Entries of pUIList must be ConditionElement objects; a null entry leaves this row's keys
    // unset.
    ConditionElement ce = (ConditionElement) pUIList.get(index);
    if (ce != null)
    {
      // Labels are resolved against the grid view this section belongs to.
      String text = ce.getMemberLabels(getGridView());
      dict.put(SELECT_KEY, text);
      dict.put(ID_KEY, getMeasureParameterName(index));
    }
  }
  
  protected String getMeasureParameterName(int index)
  {
    // Event origin "sels" at index 2 gives "sels2"; SelectionsSection forwards its own
    // getMeasureParameterName calls here.
    return getEventOrigin()+index;
  }
}
