// Stand-in for the HTML UI toolkit (oracle.cabo): the selection of one row of a table, by index
// (-1: none), with the text shown over the selection column.
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.beans.MarlinBean;

public class SingleSelectionBean extends MarlinBean
{
  private int m_selectedIndex;
  private String m_text;

  public SingleSelectionBean(int selectedIndex, String text)
  {
    super("singleSelection");
    m_selectedIndex = selectedIndex;
    m_text = text;
  }

  public int getSelectedIndex() { return m_selectedIndex; }
  public String getText() { return m_text; }
}
