// Stand-in for the HTML UI toolkit (oracle.cabo): the value a key selects in the data object the
// node is rendered with (a table row, say).
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public class DataBoundValue implements BoundValue
{
  private Object m_select;

  public DataBoundValue(Object select)
  {
    m_select = select;
  }

  public Object getValue(RenderingContext context)
  {
    DataObject data = (context == null) ? null : context.getCurrentDataObject();
    return (data == null) ? null : data.selectValue(context, m_select);
  }
}
