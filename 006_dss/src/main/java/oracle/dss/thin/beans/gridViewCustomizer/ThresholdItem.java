package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.BaseThinBeanUI;

/**
 * The ThresholdItem class creates a column that lists the threshold labels, or, the "items".
 * 
 * @see ThresholdSection
 */
public class ThresholdItem extends BaseThinBeanUI implements ColumnAccess
{
  /**
   * ThresholdItem Constructor - Update the thinBeanName attribute
   */
  public ThresholdItem()
  {
    setThinBeanName("thi");
  }

  /**
   * Get the threshold items component's root.
   * 
   * @param context the RenderingContext object that contains the current
   * 
   * @return the UINode object that is the threshold items component's root
   */  
  public UINode getContentUINode(RenderingContext context)
  {
    return getColumnBean(context);
  }

  /**
   * Build the threshold labels component.
   * 
   * @param context the RenderingContext object that contains the current
   * 
   * @return the ColumnBean object created to contain the component bean
   */  
  public ColumnBean getColumnBean(RenderingContext context)
  {
     // Built once; the header text is reset on every call so it follows the current resource
     // strings.
     if (m_column == null)
     {
        m_column = new ColumnBean();
        m_column.setColumnFormat(TableStyle.getTextFormat());

        StyledTextBean styledTextBean = new StyledTextBean("OraInstructionText");
        styledTextBean.setTextBinding(SELECT_KEY);
        m_column.addIndexedChild(styledTextBean);
     }

     m_column.setColumnHeader(new TextNode(getResourceString("fm_ThresholdItem")));

    return m_column;
  }

  public void setRowData(RenderingContext context, DictionaryData dictionaryData, String name, String value, String description,
                         String reservedDescription, List selectedValues, int index, int total)
  {
    // index selects the label resource; rows 0 to 2 give bad, warning and good, and any other
    // index throws.
    dictionaryData.put(SELECT_KEY, getResourceString(items[index]));
  }

  protected ColumnBean m_column;
  private static final String SELECT_KEY = "thitem";
  private String[] items = {"fm_BadThreshold","fm_WarningThreshold","fm_GoodThreshold"};
}
