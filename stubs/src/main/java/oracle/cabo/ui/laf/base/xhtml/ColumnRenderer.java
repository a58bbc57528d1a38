// Stand-in for the HTML UI toolkit (oracle.cabo): writes one column of a table or tree table.
// render writes the column's data cell for the row bound in the context: a td whose inline
// style is the column's own inline style passed through getTableDataInlineStyle (which a
// subclass extends, e.g. with a style bound to the row), holding the column's children.
// renderHeader writes the column's header cell: a th (class OraTableColumnHeader) with the
// column's header inline style (HEADER_INLINE_STYLE_ATTR) holding the header node (a
// ColumnBean's column header, else the column's "columnHeader" named child).
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.io.OutputMethod;

public class ColumnRenderer extends XhtmlLafRenderer
{
  /** The inline style of the column's header cell. */
  public static final AttributeKey HEADER_INLINE_STYLE_ATTR =
    AttributeKey.getAttributeKey("headerInlineStyle");

  protected String getElementName(RenderingContext context, UINode column)
  {
    return "td";
  }

  protected void prerender(RenderingContext context, UINode column) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement(getElementName(context, column));
    out.writeAttribute("class", column.getAttributeValue(context, UIConstants.STYLE_CLASS_ATTR));
    out.writeAttribute("style", getTableDataInlineStyle(context, column,
                                  _toString(column.getAttributeValue(context, UIConstants.INLINE_STYLE_ATTR))));
  }

  protected void renderContent(RenderingContext context, UINode column) throws IOException
  {
    for (int i = 0; i < column.getIndexedChildCount(); i++)
      if (column.getIndexedChild(i) != null)
        column.getIndexedChild(i).render(context);
  }

  /** Writes the column's header cell. */
  public void renderHeader(RenderingContext context, UINode column) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("th");
    out.writeAttribute("class", "OraTableColumnHeader");
    out.writeAttribute("style", _toString(column.getAttributeValue(context, HEADER_INLINE_STYLE_ATTR)));
    UINode header = getColumnHeader(context, column);
    if (header != null)
      header.render(context);
    out.endElement("th");
  }

  /** The node the column's header cell holds, or null. */
  protected UINode getColumnHeader(RenderingContext context, UINode column)
  {
    if (column instanceof ColumnBean)
      return ((ColumnBean)column).getColumnHeader();
    return column.getNamedChild(context, "columnHeader");
  }

  /**
   * The inline style of a data cell, given the column's own inline style (null: none);
   * null writes no style.
   */
  protected String getTableDataInlineStyle(RenderingContext context, UINode column, String inlineStyle)
  {
    return inlineStyle;
  }

  private static String _toString(Object style)
  {
    if (style instanceof CSSStyle)
      return ((CSSStyle)style).toInlineString();
    return (style == null) ? null : style.toString();
  }
}
