// Stand-in for the HTML UI toolkit (oracle.cabo): a script element holding the text given, or
// loading the source given.
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class ScriptBean extends MarlinBean
{
  public ScriptBean()
  {
    super("script");
  }

  public void setText(String script) { setAttributeValue("text", script); }
  public String getText() { return (String)getAttributeValue("text"); }
  public void setSource(String url) { setAttributeValue("source", url); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("script");
    writeAttribute(out, "id", "id");
    writeAttribute(out, "src", "source");
    out.writeRawText(getText());
    out.endElement("script");
  }
}
