// Stand-in for the HTML UI toolkit (oracle.cabo): writes an HGrid (a tree table) as an HTML table.
// The tree is the node's tree data (a data object; its children are under "children"), shown
// with every node expanded, one row a node, the root first and each node's children after it.
// The first column holds the node stamp, indented by the node's depth; each indexed child of the
// HGrid is a further column, written by its column renderer (header cell, then one data cell a
// row, with the row's data object bound). Under the header row, a row of empty cells
// (getEmptyTableCell) stands where the tree's navigation goes. The table's cell padding comes
// from getTablePadding.
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.table.EmptyTableCell;
import oracle.cabo.ui.laf.base.desktop.table.TableCell;
import oracle.cabo.ui.laf.base.xhtml.ColumnRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

public class HGridRenderer implements Renderer
{
  private static final ColumnRenderer s_columnRenderer = new ColumnRenderer();
  private static final TableCell s_emptyTableCell = new EmptyTableCell();
  private static final int INDENT = 16;

  public void render(RenderingContext context, UINode node) throws IOException
  {
    List rows = new ArrayList();
    List depths = new ArrayList();
    DataObject tree = BeanAdapterUtils.getAdapter(context, node.getAttributeValue(context, UIConstants.TREE_DATA_ATTR));
    if (tree != null)
      _addRows(context, tree, 0, rows, depths);

    int columns = node.getIndexedChildCount(context);
    TableRenderingContext table = new TableRenderingContext(context, node, columns + 1, true);
    try
    {
      DataObjectList formats = (DataObjectList)node.getAttributeValue(context, UIConstants.COLUMN_FORMATS_ATTR);
      for (int i = 0; formats != null && i < formats.getLength() && i < columns; i++)
        table.setColumnFormat(i + 1, formats.getItem(i));

      OutputMethod out = table.getOutputMethod();
      out.startElement("table");
      out.writeAttribute("id", node.getAttributeValue(context, UIConstants.ID_ATTR));
      out.writeAttribute("class", "OraHGrid");
      out.writeAttribute("summary", node.getAttributeValue(context, UIConstants.SUMMARY_ATTR));
      out.writeAttribute("cellpadding", getTablePadding(context, node));
      out.writeAttribute("cellspacing", "0");
      out.writeAttribute("border", "0");

      out.startElement("tr");
      out.startElement("th");
      out.writeAttribute("class", "OraTableColumnHeader");
      UINode headerStamp = node.getNamedChild(context, "columnHeaderStamp");
      if (headerStamp != null)
        headerStamp.render(table);
      out.endElement("th");
      for (int c = 0; c < columns; c++)
      {
        table.getColumnData().setPhysicalColumnIndex(c + 1);
        UINode column = node.getIndexedChild(context, c);
        _getColumnRenderer(context, column).renderHeader(table, column);
      }
      out.endElement("tr");

      if (!rows.isEmpty())
      {
        table.getRowData().setCurrentRow(-1);
        out.startElement("tr");
        for (int c = 0; c <= columns; c++)
        {
          table.getColumnData().setPhysicalColumnIndex(c);
          getEmptyTableCell(table).render(table, false);
        }
        out.endElement("tr");
      }

      UINode stamp = node.getNamedChild(context, "nodeStamp");
      for (int r = 0; r < rows.size(); r++)
      {
        table.getRowData().setCurrentRow(r);
        table.setCurrentDataObject((DataObject)rows.get(r));
        out.startElement("tr");
        table.getColumnData().setPhysicalColumnIndex(0);
        out.startElement("td");
        out.writeAttribute("class", "OraTableCellText OraTableBorder0011");
        out.writeAttribute("style", "padding-left:" + (((Integer)depths.get(r)).intValue() * INDENT) + "px");
        out.writeAttribute("nowrap", Boolean.TRUE);
        if (stamp != null)
          stamp.render(table);
        out.endElement("td");
        for (int c = 0; c < columns; c++)
        {
          table.getColumnData().setPhysicalColumnIndex(c + 1);
          UINode column = node.getIndexedChild(context, c);
          _getColumnRenderer(context, column).render(table, column);
        }
        out.endElement("tr");
      }
      table.setCurrentDataObject(null);
      out.endElement("table");
    }
    finally
    {
      table.release();
    }
  }

  /** The table's cell padding. */
  protected Object getTablePadding(RenderingContext context, UINode node)
  {
    return "1";
  }

  /** The cell written where a row has no data. */
  protected TableCell getEmptyTableCell(TableRenderingContext context)
  {
    return s_emptyTableCell;
  }

  private static ColumnRenderer _getColumnRenderer(RenderingContext context, UINode column)
  {
    if (column instanceof BaseMutableUINode)
    {
      Renderer r = ((BaseMutableUINode)column).getRenderer(context);
      if (r instanceof ColumnRenderer)
        return (ColumnRenderer)r;
    }
    return s_columnRenderer;
  }

  private static void _addRows(RenderingContext context, DataObject node, int depth, List rows, List depths)
  {
    rows.add(node);
    depths.add(new Integer(depth));
    Object children = node.selectValue(context, "children");
    if (children instanceof DataObjectList)
    {
      DataObjectList list = (DataObjectList)children;
      for (int i = 0; i < list.getLength(); i++)
        _addRows(context, BeanAdapterUtils.getAdapter(context, list.getItem(i)), depth + 1, rows, depths);
    }
  }
}
