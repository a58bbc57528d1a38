/*
 * Supplies a table column of move-up icon buttons, one per row of a format list. The column is
 * built once in getColumnBean and cached; its image takes its source from the "fmUp" row key and
 * its click handler from the "bi_moveUp" row key. setRowData fills these keys per row. Rows that
 * the format model says have a preceding entry get the enabled image and a submit script carrying
 * their group and index. Other rows get the disabled image and no click value.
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
import oracle.dss.thin.beans.CaboUtils;

public class MoveUp extends BaseFormatSection implements ColumnAccess
{
  /**
   * Must match the literal given to setSourceBinding below, since that binding reads the image URL
   * from this row key.
   */
  private static final String SELECT_KEY = "fmUp";     // selection key
  protected static final int   IMAGE_SIZE     = 24;     // size of image

  private static final String MOVE_UP_IMAGE = "bi/moveup_enabled.gif";
  private static final String MOVE_UP_DISABLED_IMAGE = "bi/moveup_disabled.gif";
  
  /**
   * Created on the first getColumnBean call; later calls reuse it and only refresh the header
   * text.
   */
  protected ColumnBean m_column = null;

  public MoveUp()
  {
    setThinBeanName("mu");
  }  

  public UINode getContentUINode(RenderingContext context)
  {
    return getColumnBean(context);
  }   
 
  public ColumnBean getColumnBean(RenderingContext context)
  { 
    if (m_column == null)
    {
      m_column = new ColumnBean();
      DictionaryData dict = new DictionaryData("width","5%");
      dict.put("columnDataFormat","iconButtonFormat");
      m_column.setColumnFormat(dict);
      dict = new DictionaryData("cellNoWrapFormat", Boolean.TRUE);
      m_column.setColumnHeaderFormat(dict);
      ImageBean selImage = new ImageBean();
      selImage.setShortDesc(getResourceString("moveUp"));
      selImage.setSourceBinding("fmUp");
      selImage.setWidth(IMAGE_SIZE);
      selImage.setHeight(IMAGE_SIZE);
      // Bound to the row value under "bi_moveUp", which setRowData writes only when the row can
      // move up.
      DataBoundValue val = new DataBoundValue(getEventKey());
      selImage.setAttributeValue(UIConstants.ON_CLICK_ATTR, val);
      m_column.addIndexedChild(selImage);
    }
    m_column.setColumnHeader(new TextNode(getResourceString("moveUp")));
	return m_column;
  }
  
  public void setRowData(RenderingContext rc, DictionaryData dict, String pEventOrigin, String pEventName, String pEventSource, String imageBaseURI, 
				 List pUIList, int index, int totalElements)
  {
	// hasPrevious decides both the image and whether a script is attached; for example,
	// imageBaseURI "/img/" yields "/img/bi/moveup_enabled.gif" for a movable row and
	// "/img/bi/moveup_disabled.gif" otherwise.
	boolean hasmore = getGridView().getFormatModel().hasPrevious(pUIList, index, true);
    String imageURL = hasmore ? MOVE_UP_IMAGE : MOVE_UP_DISABLED_IMAGE;
    StringBuffer buffer = new StringBuffer();
    buffer.append(imageBaseURI);
    buffer.append(imageURL); 
    dict.put(SELECT_KEY, buffer.toString());
	// The cast requires UIFormat entries and runs even for rows that get no script.
	UIFormat uf = (UIFormat)pUIList.get(index);
	if(hasmore)
	{
	  String javascript = getJavaScript(rc, pEventOrigin, pEventName, pEventSource, uf.getGroup(), index);
      dict.put(getEventKey(), javascript);
	}
  }

  /**
   * Returns the eventKey.
   * @return String
   */
  private String getEventKey()
  {	
    return "bi_moveUp";
  }
  /**
   * Builds the script that submits the form with a move up event for a row.
   * @param rc
   * @param pEventOrigin the form name
   * @param pEventName
   * @param pEventSource
   * @param group
   * @param index
   * @return the submit script
   */
  private String getJavaScript(RenderingContext rc, String pEventOrigin, String pEventName, 
                               String pEventSource, int group, int index)
  {
    String javascript = null;
    String formName = pEventOrigin;
    String hiddenElementName = "bi_cPath";
    String eventKey = getEventKey();
    String groupElementName = "bi_group";
    String indexElementName = "bi_index";
    // The form named by pEventOrigin is submitted with bi_cPath = pEventName, source, event
    // "bi_moveUp", and the row's group and index as decimal strings, such as bi_group "0" and
    // bi_index "3" for row 3 of group 0.
    javascript = CaboUtils.getBaseSubmitFormScript(rc, false, true, true, formName,
                                    null, null, new String[][] {{hiddenElementName, pEventName}, {"source", pEventSource},{"event", eventKey}, {groupElementName, Integer.toString(group)}, {indexElementName,Integer.toString(index)}},
                                    null, true,null);
    return javascript;
  } 
}
