// Stand-in for the HTML UI toolkit (oracle.cabo): children taken in pairs, a label and its
// field, laid out as a table with the number of label-field columns given.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class LabeledFieldLayoutBean extends MarlinBean
{
  public LabeledFieldLayoutBean()
  {
    super("labeledFieldLayout");
  }

  public void setColumns(int columns) { setAttributeValue("columns", new Integer(columns)); }
  public void setLabelWidth(String width) { setAttributeValue("labelWidth", width); }
  public void setFieldWidth(String width) { setAttributeValue("fieldWidth", width); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    Integer c = (Integer)getAttributeValue("columns");
    int columns = (c == null || c.intValue() < 1) ? 1 : c.intValue();
    out.startElement("table");
    writeCommonAttributes(out);
    int n = getIndexedChildCount();
    for (int i = 0; i < n; i += 2)
    {
      if ((i / 2) % columns == 0)
        out.startElement("tr");
      out.startElement("td");
      writeAttribute(out, "width", "labelWidth");
      out.writeAttribute("align", "right");
      if (getIndexedChild(i) != null)
        getIndexedChild(i).render(context);
      out.endElement("td");
      out.startElement("td");
      writeAttribute(out, "width", "fieldWidth");
      if (i + 1 < n && getIndexedChild(i + 1) != null)
        getIndexedChild(i + 1).render(context);
      out.endElement("td");
      if ((i / 2) % columns == columns - 1 || i + 2 >= n)
        out.endElement("tr");
    }
    out.endElement("table");
  }
}
