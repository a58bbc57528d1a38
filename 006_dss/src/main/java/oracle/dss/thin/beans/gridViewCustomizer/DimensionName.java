/*
 * Provides a read-only table column that shows each row's dimension label. The column and its
 * styled text, bound to a row-data key, are built once, and the header is refreshed on each call.
 * setRowData puts the label of the list entry, a ConditionElement, under that key.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.ConditionElement;

public class DimensionName extends BaseFormatSection implements ColumnAccess
{
  public DimensionName()
  {
    super();
    setThinBeanName("dn");
  }

  public UINode getContentUINode(RenderingContext rc)
  {
    return getColumnBean(rc);
  }

  public ColumnBean getColumnBean(RenderingContext rc)
  {
    if (m_column == null)
    {
      m_column = new ColumnBean();
      m_column.setColumnFormat(TableStyle.getTextFormat());

      // Uses the instruction-text style; the text comes from the row value under SELECT_KEY.
      StyledTextBean instructionText = new StyledTextBean("OraInstructionText");
      instructionText.setTextBinding(SELECT_KEY);

      m_column.addIndexedChild(instructionText);
    }

    // Set on every call, outside the one-time build.
    m_column.setColumnHeader(new TextNode(getResourceString("fm_Dimension")));

    return m_column;
  }

  public void setRowData(RenderingContext rc,
                         DictionaryData dd,
                         String formName,
                         String cPath,
                         String source,
                         String baseURL,
                         List list,
                         int formatIndex,
                         int rDataIndex)
  {
    // The entry at formatIndex must be a ConditionElement; a null entry leaves the key unset for
    // that row.
    ConditionElement element = (ConditionElement)list.get(formatIndex);
    if (element != null)
    {
      dd.put(SELECT_KEY, element.getDimensionLabel());
    }

  }

  protected void setEditable(boolean editable)
  {
    m_editable = editable;
  }

  protected ColumnBean m_column;
  protected boolean m_editable = true;
  private static final String SELECT_KEY = "dimName";
}
