/*
 * Supplies one table column that lists format names. The column bean is built once and holds an
 * instruction-styled text node bound to a per-row key. setRowData fills that key for each row from
 * the format at the given index.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BaseThinBeanUI;

public class FormatNames extends BaseThinBeanUI implements ColumnAccess {
   public FormatNames() {
      setThinBeanName("fn");
   }



   public UINode getContentUINode(RenderingContext context) {
      return getColumnBean(context);
   }



   /**
    * The column and its text child are created only on the first call and reused after that. The
    * header text is set again on every call.
    */
   public ColumnBean getColumnBean(RenderingContext context) {
      if (m_column == null) {
         m_column = new ColumnBean();
         m_column.setColumnFormat(new DictionaryData("columnDataFormat", "objectNameFormat"));
         StyledTextBean textBean = new StyledTextBean("OraInstructionText");
         textBean.setTextBinding(FormatNames.SELECT_KEY);
         m_column.addIndexedChild(textBean);
      }
      m_column.setColumnHeader(new TextNode(getResourceString("fm_Format")));
      return m_column;
   }



   public void setRowData(RenderingContext context, DictionaryData data, String formName, String eventOrigin, String eventSource, String imageBaseURI, List formatList, int index, int count)
   {
      // index must be valid for formatList and the entry must be a UIFormat, or the get or the
      // cast throws.
      UIFormat format =  (UIFormat) formatList.get(index);
      data.put(SELECT_KEY, format.getName());
   }


   protected ColumnBean m_column;
   private static final String SELECT_KEY = "fmName";
}
