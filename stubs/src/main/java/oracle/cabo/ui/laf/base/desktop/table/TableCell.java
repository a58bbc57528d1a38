// Stand-in for the HTML UI toolkit (oracle.cabo): one cell of a table row (td, or th for a
// header): its attributes (writeCellFormat) and its content.
package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

public abstract class TableCell
{
  public void render(TableRenderingContext context, boolean isHeader) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    String element = isHeader ? "th" : "td";
    out.startElement(element);
    writeCellFormat(context, isHeader);
    renderContent(context, isHeader);
    out.endElement(element);
  }

  protected abstract void writeCellFormat(TableRenderingContext context, boolean isHeader) throws IOException;

  protected abstract void renderContent(TableRenderingContext context, boolean isHeader) throws IOException;
}
