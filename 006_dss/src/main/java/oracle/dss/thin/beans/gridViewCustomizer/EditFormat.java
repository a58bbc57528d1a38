/*
 * Provides the edit-icon column of a formats table. getColumnBean builds the column only once: an
 * image whose source and onclick are bound to keys in each row's data. setRowData fills those keys
 * for one row with the edit image URL and a form-submit script. The script sends event
 * "bi_editFormat" with the format's group and its index in the list.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;

public class EditFormat extends BaseThinBeanUI implements ColumnAccess
{

  public EditFormat()
  {
    super();
    setThinBeanName("edit");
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
      // The column takes 5% of the table width and uses the icon-button cell format; the header
      // cells do not wrap.
      DictionaryData dd = new DictionaryData("width", "5%");
      dd.put("columnDataFormat", "iconButtonFormat");
      m_column.setColumnFormat(dd);

      DictionaryData hd = new DictionaryData("cellNoWrapFormat", Boolean.TRUE);
      m_column.setColumnHeaderFormat(hd);

      ImageBean img = new ImageBean();
      img.setShortDesc(getResourceString("edit"));
      // The image source comes from each row's value under SELECT_KEY.
      img.setSourceBinding(SELECT_KEY);
      img.setWidth(IMAGE_SIZE);
      img.setHeight(IMAGE_SIZE);

      // onclick is bound per row, so each row submits its own group and index.
      DataBoundValue dbv = new DataBoundValue(getEventKey());
      img.setAttributeValue(UIConstants.ON_CLICK_ATTR, dbv);
      m_column.addIndexedChild(img);


    }

    // Set outside the one-time build, so the header text is fetched again on each call.
    m_column.setColumnHeader(new TextNode(getResourceString("edit")));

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
    // The entry at formatIndex must be a UIFormat, whose group goes into the script.
    Object object = list.get(formatIndex);
    UIFormat fmt = (UIFormat)object;
    dd.put(SELECT_KEY, baseURL + EDIT_IMAGE);
    dd.put(getEventKey(), getJavaScript(rc, formName, cPath, source, fmt.getGroup(), formatIndex));
  }

  private String getEventKey()
  {
    return "bi_editFormat";
  }

  private String getJavaScript(RenderingContext rc, String formName, String cPath, String source, int group, int index)
  {
    // The posted parameters name the component path, the source, the event, the group and the
    // index. For example, the format at index 0 in group 2 submits bi_group=2 and bi_index=0.
    String javaScript = CaboUtils.getBaseSubmitFormScript(rc, false, true, true,
                                                          formName, null, null,
                                                          new String[][]
      {{"bi_cPath", cPath},
       {"source", source},
       {"event", getEventKey()},
       {"bi_group", Integer.toString(group)},
       {"bi_index", Integer.toString(index)}}
      ,
                                                          null, true, null);

    return javaScript;
  }

  protected ColumnBean m_column;

  private static final String SELECT_KEY = "fmEdit";
  /**
   * Used for both the width and the height of the image.
   */
  protected static final int IMAGE_SIZE = 24;
  private static final String EDIT_IMAGE = "bi/edit.gif";
  private static final String EDIT_DISABLED_IMAGE = "bi/edit_disabled.gif";
}
