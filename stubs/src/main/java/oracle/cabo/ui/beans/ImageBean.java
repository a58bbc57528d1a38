// Stand-in for the HTML UI toolkit (oracle.cabo): an image (its short description is its
// alternative text); a link around it when it has a destination.
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class ImageBean extends MarlinBean
{
  public ImageBean()
  {
    this(null);
  }

  public ImageBean(String source)
  {
    super("image");
    setSource(source);
  }

  public void setSource(String source) { setAttributeValue("source", source); }
  public void setDestination(String url) { setAttributeValue("destination", url); }
  public void setWidth(int width) { setAttributeValue("width", new Integer(width)); }
  public void setHeight(int height) { setAttributeValue("height", new Integer(height)); }
  public void setWidth(String width) { setAttributeValue("width", width); }
  public void setHeight(String height) { setAttributeValue("height", height); }
  public void setHAlign(String align) { setAttributeValue("hAlign", align); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    boolean link = getAttributeValue("destination") != null;
    if (link)
    {
      out.startElement("a");
      writeAttribute(out, "href", "destination");
    }
    out.startElement("img");
    writeCommonAttributes(out);
    writeAttribute(out, "src", "source");
    writeAttribute(out, "alt", "shortDesc");
    writeAttribute(out, "width", "width");
    writeAttribute(out, "height", "height");
    writeAttribute(out, "align", "hAlign");
    out.writeAttribute("border", "0");
    out.endElement("img");
    if (link)
      out.endElement("a");
  }

  // The graph type page: the image's source selected from the data object it is rendered with.
  public void setSourceBinding(Object select) { setAttributeValue("source", new DataBoundValue(select)); }
}
