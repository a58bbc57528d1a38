// Stand-in for the HTML UI toolkit (oracle.cabo): empty space of a width and height in pixels.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class SpacerBean extends MarlinBean
{
  public SpacerBean()
  {
    this(0, 0);
  }

  public SpacerBean(int width, int height)
  {
    super("spacer");
    setAttributeValue("width", Integer.valueOf(width));
    setAttributeValue("height", Integer.valueOf(height));
  }

  public void setWidth(int width) { setAttributeValue("width", Integer.valueOf(width)); }
  public void setHeight(int height) { setAttributeValue("height", Integer.valueOf(height)); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    out.writeAttribute("style", "display:inline-block;width:" + getAttributeValue("width")
                       + "px;height:" + getAttributeValue("height") + "px");
    out.endElement("div");
  }
}
