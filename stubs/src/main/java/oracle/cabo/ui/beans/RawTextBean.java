// Stand-in for the HTML UI toolkit (oracle.cabo): text written to the page as it is (markup).
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class RawTextBean extends MarlinBean
{
  public RawTextBean()
  {
    this(null);
  }

  public RawTextBean(String text)
  {
    super("rawText");
    setText(text);
  }

  public void setText(String text) { setAttributeValue("text", text); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.writeRawText((String)getAttributeValue("text"));
  }
}
