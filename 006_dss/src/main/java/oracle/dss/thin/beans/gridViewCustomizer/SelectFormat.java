/*
 * Shows each format's selected flag as a checkbox column and writes the submitted checkbox states
 * back into the format list. getColumnBean builds the column once, binding the checkbox's id,
 * name, description and checked state to row keys; setRowData fills them per row. Each checkbox is
 * named by the parameter name plus the row index. processComponentInput reads the same names by
 * position, so init must have supplied the format list and model first. Formats whose flag changed
 * are replaced through the model.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * SelectFormat is used to define a UI formatting section
 * SelectFormat also supplies a ColumnBean
 */
public class SelectFormat extends BaseThinBeanUI implements ColumnAccess
{
  protected ColumnBean m_column = null;
  protected List m_formatList; // format list; may be used by sub classes
  protected FormatModel m_formatModel;  // may be used by sub classes

  public SelectFormat()
  {
    setThinBeanName("sel"); 
  }
  
  /**
   * Must run before processComponentInput; with no list set, input processing returns without
   * doing anything.
   */
  protected void init(FormatModel model, List fmtList)
  {
    m_formatList = fmtList;
    m_formatModel = model;    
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
      dict.put("cellNoWrapFormat", Boolean.TRUE);
      m_column.setColumnFormat(dict);
      dict = new DictionaryData("cellNoWrapFormat", Boolean.TRUE);
      m_column.setColumnHeaderFormat(dict);
      CheckBoxBean checkBox = new CheckBoxBean();
      checkBox.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
      checkBox.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(NAME_KEY));
      checkBox.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
      checkBox.setCheckedBinding(SELECT_KEY);
      m_column.addIndexedChild(checkBox);
    }
    m_column.setColumnHeader(new TextNode(getResourceString("fm_Display")));
    return m_column;
  } 
  
  /**
   * NAME_KEY and ID_KEY are the same key, so each checkbox gets one value as both its id and its
   * name.
   */
  private static final String SELECT_KEY = "fmSelect";
  private static final String NAME_KEY = "fmSelectID";
  private static final String ID_KEY = "fmSelectID";
  private static final String DESC_KEY = "fmSelectDesc";
  public void setRowData(
    RenderingContext rc, 
    DictionaryData dict, 
    String pEventOrigin, 
    String pEventName, 
    String pEventSource,
    String imageBaseURI, 
    List pUIList, 
    int index, 
    int totalElements)
  {    
    String paramName = getParameterName();
    URLEncoder encoder = CaboUtils.getURLEncoder(rc);
    UIFormat uf = (UIFormat)pUIList.get(index);
    // The checked state shown comes straight from the format at this row.
    dict.put(SELECT_KEY, new Boolean(uf.isSelected()));  
    // Row 3 gets "bi_isSelected" + event origin + "3"; processComponentInput looks up the same
    // name for position 3 of m_formatList, so both lists must hold the formats in the same order.
    dict.put(NAME_KEY, encoder.encodeParameter(paramName+index));  
    dict.put(DESC_KEY, getResourceString("fm_Display"));    
  }
  
  public String getParameterName()
  {
    // The event origin is part of the name, so instances with different origins use different
    // checkbox names.
    return "bi_isSelected" + getEventOrigin();
  }
  
  protected boolean isCheckBoxChecked(QueryParameterProvider qpp, String checkBoxName)
  {        
    boolean checked = false;
    // Only the exact value "on" counts as checked; HTML forms omit unchecked boxes, so a missing
    // parameter reads as unchecked.
    String cb = qpp.getQueryParameter(checkBoxName);
    if (cb != null && cb.equals("on"))
      checked = true;    
    return checked;
  }
  
  
  protected void processComponentInput(QueryParameterProvider qpp)throws ThinException
  {
    String paramName = getParameterName();
    boolean checked;
    UIFormat uf;
    List fmts = m_formatList;
    if (fmts == null)
      return;  

    for (int i=0, count=fmts.size(); i<count; i++)
    {
      uf = (UIFormat) fmts.get(i);
      checked = isCheckBoxChecked(qpp, paramName+i);
      // Formats whose flag already matches are left untouched.
      if (uf.isSelected() != checked)
      {
        // A format not yet dirty is cloned before the change, so the object in the list stays
        // unchanged; the clone is marked dirty, so a later pass edits it in place instead of
        // cloning again.
        if (!uf.isDirty())
        {
          uf = (UIFormat)uf.clone();
          uf.setDirty(true);            
        }
      
        uf.setSelected(checked);
        // The model stores the changed format at position i of the same list.
        m_formatModel.setFormat(fmts, i, uf);
      }
    }    
  }
}
