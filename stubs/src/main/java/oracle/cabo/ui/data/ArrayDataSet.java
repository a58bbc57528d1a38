// Stand-in for the HTML UI toolkit (oracle.cabo): a list of data objects held in an array.
package oracle.cabo.ui.data;

public class ArrayDataSet implements DataObjectList
{
  private DataObject[] m_items;

  public ArrayDataSet(DataObject[] items)
  {
    m_items = items;
  }

  public int getLength() { return m_items.length; }
  public DataObject getItem(int index) { return m_items[index]; }
}
