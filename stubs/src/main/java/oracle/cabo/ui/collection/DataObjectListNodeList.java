// Stand-in for the HTML UI toolkit (oracle.cabo): children repeated once for each data object of
// the list the bound value gives (each time bound to that data object).
package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class DataObjectListNodeList implements UINodeList
{
  private Object m_list;

  public DataObjectListNodeList(BoundValue list)
  {
    m_list = list;
  }

  public DataObjectListNodeList(DataObjectList list)
  {
    m_list = list;
  }

  public DataObject[] getDataObjects(RenderingContext context)
  {
    Object list = (m_list instanceof BoundValue) ? ((BoundValue)m_list).getValue(context) : m_list;
    if (!(list instanceof DataObjectList))
      return new DataObject[0];
    DataObjectList l = (DataObjectList)list;
    DataObject[] items = new DataObject[l.getLength()];
    for (int i = 0; i < items.length; i++)
      items[i] = l.getItem(i);
    return items;
  }
}
