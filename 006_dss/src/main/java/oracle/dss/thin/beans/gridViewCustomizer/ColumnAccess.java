package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.data.DictionaryData;

/**
 * A part of a format customizer section that is one column of the section's table: it gives the
 * column, and fills its own keys into each row's data.
 */
public interface ColumnAccess
{
  /**
   * The column this part shows in the section's table.
   */
  public ColumnBean getColumnBean(RenderingContext context);

  /**
   * Puts the values of this column for one row into the row's data.
   * @param formName the name of the form holding the table
   * @param eventOrigin the event origin of the section
   * @param eventSource the event source of the section
   * @param imageBaseURI where the images are served from
   * @param list the items the rows show (formats, condition elements)
   * @param index the index in the list of the row's item
   * @param count the number of rows
   */
  public void setRowData(RenderingContext context, DictionaryData data, String formName, String eventOrigin,
                         String eventSource, String imageBaseURI, List list, int index, int count);
}
