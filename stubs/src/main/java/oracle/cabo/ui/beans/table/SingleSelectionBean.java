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

  // The graph type page's HGrid: a selection made empty, then given its row, its short
  // description and the key of the nodes' value that disables their selection.
  private String m_disabledBinding;

  public SingleSelectionBean()
  {
    this(-1, null);
  }

  public void setSelectedIndex(int selectedIndex) { m_selectedIndex = selectedIndex; }
  public void setDisabledBinding(String key) { m_disabledBinding = key; }
  public String getDisabledBinding() { return m_disabledBinding; }
}
