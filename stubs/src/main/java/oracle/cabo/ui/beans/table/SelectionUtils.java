// Stand-in for the HTML UI toolkit (oracle.cabo): reads a table's selection from the submitted
// form.
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DataObject;

public class SelectionUtils
{
  /**
   * The index of the row selected in the table whose submitted data object is given (it gives
   * the value of "selected"); -1 if none is.
   */
  public static int getSelectedIndex(DataObject tableData)
  {
    Object selected = tableData.selectValue(null, "selected");
    try
    {
      return (selected == null) ? -1 : Integer.parseInt(selected.toString());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /**
   * The indexes of the rows selected in the table (its "selected" value, indexes separated by
   * commas or spaces); none if no row is.
   */
  public static int[] getSelectedIndices(DataObject tableData)
  {
    Object selected = tableData.selectValue(null, "selected");
    java.util.StringTokenizer st = new java.util.StringTokenizer(selected == null ? "" : selected.toString(), ", ");
    java.util.List rows = new java.util.ArrayList();
    while (st.hasMoreTokens())
    {
      try
      {
        rows.add(Integer.valueOf(st.nextToken()));
      }
      catch (NumberFormatException e)
      {
      }
    }
    int[] indices = new int[rows.size()];
    for (int i = 0; i < indices.length; i++)
      indices[i] = ((Integer)rows.get(i)).intValue();
    return indices;
  }
}
