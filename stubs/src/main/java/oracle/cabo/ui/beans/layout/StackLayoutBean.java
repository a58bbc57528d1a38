// Stand-in for the HTML UI toolkit (oracle.cabo): children laid out one under another, with the
// separator (if any) between them.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class StackLayoutBean extends MarlinBean
{
  private UINode m_separator;

  public StackLayoutBean()
  {
    super("stackLayout");
  }

  public void setSeparator(UINode separator) { m_separator = separator; }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    writeCommonAttributes(out);
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      if (getIndexedChild(i) == null)
        continue;
      if (i > 0 && m_separator != null)
        m_separator.render(context);
      out.startElement("div");
      getIndexedChild(i).render(context);
      out.endElement("div");
    }
    out.endElement("div");
  }
}
