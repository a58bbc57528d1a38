// Stand-in for the HTML UI toolkit (oracle.cabo): a list of data objects that grows as items are
// added.
package oracle.cabo.ui.data;

import java.util.ArrayList;
import java.util.List;

public class ListDataObjectList implements DataObjectList
{
  private List m_items = new ArrayList();

  public void addItem(DataObject item) { m_items.add(item); }
  public int getLength() { return m_items.size(); }
  public DataObject getItem(int index) { return (DataObject)m_items.get(index); }
}
