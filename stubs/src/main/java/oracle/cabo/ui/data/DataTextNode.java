// Stand-in for the HTML UI toolkit (oracle.cabo): text whose value is bound (worked out when it
// is rendered).
package oracle.cabo.ui.data;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;

public class DataTextNode extends TextNode
{
  private BoundValue m_value;

  public DataTextNode(BoundValue value)
  {
    super(null);
    m_value = value;
  }

  public void render(RenderingContext context) throws IOException
  {
    Object v = m_value.getValue(context);
    context.getOutputMethod().writeText(v == null ? null : v.toString());
  }
}
