// Stand-in for the HTML UI toolkit (oracle.cabo): the foot of a page's content (its buttons),
// set off by a rule.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class ContentFooterBean extends MarlinBean
{
  public ContentFooterBean()
  {
    super("contentFooter");
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("hr");
    out.endElement("hr");
    out.startElement("div");
    writeCommonAttributes(out);
    out.writeAttribute("align", "right");
    renderChildren(context);
    out.endElement("div");
  }
}
