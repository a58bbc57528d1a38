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
}
