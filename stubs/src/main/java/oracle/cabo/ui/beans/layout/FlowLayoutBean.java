// Stand-in for the HTML UI toolkit (oracle.cabo): children laid out one after another in the
// flow of the text.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class FlowLayoutBean extends MarlinBean
{
  public FlowLayoutBean()
  {
    super("flowLayout");
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    writeCommonAttributes(out);
    renderChildren(context);
    out.endElement("div");
  }
}
