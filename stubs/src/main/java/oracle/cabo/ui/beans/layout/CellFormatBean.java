// Stand-in for the HTML UI toolkit (oracle.cabo): a table cell of a row layout, with its
// alignment, size, spans, whether its text may wrap, and whether it heads its row or column (a th).
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class CellFormatBean extends MarlinBean
{
  public CellFormatBean()
  {
    super("cellFormat");
  }

  public CellFormatBean(int columnSpan, int rowSpan)
  {
    this();
    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
  }

  public void setHAlign(String hAlign) { setAttributeValue("hAlign", hAlign); }
  public void setVAlign(String vAlign) { setAttributeValue("vAlign", vAlign); }
  public void setWrappingDisabled(boolean disabled) { setAttributeValue("wrappingDisabled", Boolean.valueOf(disabled)); }
  public void setWidth(String width) { setAttributeValue("width", width); }
  public void setHeight(String height) { setAttributeValue("height", height); }
  public void setColumnSpan(int span) { setAttributeValue("columnSpan", new Integer(span)); }
  public int getColumnSpan() { return span("columnSpan"); }
  public void setRowSpan(int span) { setAttributeValue("rowSpan", new Integer(span)); }
  public int getRowSpan() { return span("rowSpan"); }
  public void setHeader(boolean header) { setAttributeValue("header", Boolean.valueOf(header)); }
  /** The IDs of the header cells of this cell. */
  public void setHeaders(String headers) { setAttributeValue("headers", headers); }

  private int span(String name)
  {
    Integer span = (Integer)getAttributeValue(name);
    return (span == null) ? 1 : span.intValue();
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    String element = Boolean.TRUE.equals(getAttributeValue("header")) ? "th" : "td";
    out.startElement(element);
    writeCommonAttributes(out);
    writeAttribute(out, "align", "hAlign");
    writeAttribute(out, "valign", "vAlign");
    writeAttribute(out, "width", "width");
    writeAttribute(out, "height", "height");
    writeAttribute(out, "colspan", "columnSpan");
    writeAttribute(out, "rowspan", "rowSpan");
    writeAttribute(out, "headers", "headers");
    writeAttribute(out, "nowrap", "wrappingDisabled");
    renderChildren(context);
    out.endElement(element);
  }
}
