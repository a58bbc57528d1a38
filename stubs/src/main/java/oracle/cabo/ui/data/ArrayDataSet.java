// Stand-in for the HTML UI toolkit (oracle.cabo): a list of data objects held in an array; made
// from plain values and a key, each row gives its value under the key. As a data object it gives
// "length" (the row count).
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public class ArrayDataSet implements DataSet
{
  private DataObject[] m_items;

  public ArrayDataSet(DataObject[] items)
  {
    m_items = items;
  }

  public ArrayDataSet(Object[] values, Object key)
  {
    m_items = new DataObject[values.length];
    for (int i = 0; i < values.length; i++)
    {
      DictionaryData row = new DictionaryData();
      row.put(key, values[i]);
      m_items[i] = row;
    }
  }

  public int getLength() { return m_items.length; }
  public DataObject getItem(int index) { return m_items[index]; }

  public Object selectValue(RenderingContext context, Object select)
  {
    return "length".equals(select) ? new Integer(m_items.length) : null;
  }
}
