/*
 * Provides an edit-selection icon column. The column is built once, with an image bound to
 * row-data keys for its source, its onclick and its disabled state. setRowData fills each row in
 * one of two ways, depending on m_editable at that moment. An editable row gets the edit image and
 * a submit script for event "bi_editSelect" that carries only the index. Other rows get the
 * disabled image and a disabled flag.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;

public class EditSelections extends BaseThinBeanUI implements ColumnAccess
{
  public EditSelections()
  {
    super();
    setThinBeanName("edsel");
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
      // Uses the library's icon-button column format rather than a fixed width.
      m_column.setColumnFormat(TableStyle.getIconButtonFormat());


      editImage = new ImageBean();
      editImage.setShortDesc(getResourceString("edit"));
      editImage.setSourceBinding(SELECT_KEY);

      editImage.setWidth(IMAGE_SIZE);
      editImage.setHeight(IMAGE_SIZE);

      DataBoundValue dbv = new DataBoundValue(getEventKey());
      editImage.setAttributeValue(UIConstants.ON_CLICK_ATTR, dbv);
      // The disabled state is bound to DISABLED_KEY, which only non-editable rows set.
      editImage.setAttributeValue(UIConstants.DISABLED_ATTR, new DataBoundValue(DISABLED_KEY));
      m_column.addIndexedChild(editImage);
    }

    // Set on every call, outside the one-time build.
    m_column.setColumnHeader(new TextNode(getResourceString("fm_EditSelection")));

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
    // Editable rows never set DISABLED_KEY, and non-editable rows get no onclick script, so their
    // icon cannot submit.
    if (m_editable)
    {
      dd.put(getEventKey(), getJavaScript(rc, formName, cPath, source, formatIndex));
      dd.put(SELECT_KEY, baseURL + EDIT_IMAGE);
    }
    else
    {
      // Marks this row's image as disabled through the binding set up in getColumnBean.
      dd.put(DISABLED_KEY, new Boolean(true));
      dd.put(SELECT_KEY, baseURL + EDIT_DISABLED_IMAGE);
    }
  }

  private String getEventKey()
  {
    return "bi_editSelect";
  }

  private String getJavaScript(RenderingContext rc, String formName, String cPath, String source, int index)
  {
    // No group is sent here, only the path, source, event and index; for example, index 4 submits
    // bi_index=4.
    String javaScript = CaboUtils.getBaseSubmitFormScript(rc, false, true, true,
                                                          formName, null, null,
                                                          new String[][]
      {{"bi_cPath", cPath},
       {"source", source},
       {"event", getEventKey()},
       {"bi_index", Integer.toString(index)}}
      ,
                                                          null, true, null);

    return javaScript;
  }

  /**
   * setRowData reads this flag for each row, so it must be set before the rows are filled for it
   * to take effect.
   */
  protected void setEditable(boolean editable)
  {
    m_editable = editable;
  }

  protected ColumnBean m_column;
  protected ImageBean editImage;

  private static final String SELECT_KEY = "selEdit";
  private static final String DISABLED_KEY = "sEditDisabled";
  protected static final int IMAGE_SIZE = 24;
  private static final String EDIT_IMAGE = "bi/edit.gif";
  private static final String EDIT_DISABLED_IMAGE = "bi/edit_disabled.gif";
  /**
   * Defaults to true, so rows are clickable unless setEditable(false) is called.
   */
  protected boolean m_editable = true;
}
