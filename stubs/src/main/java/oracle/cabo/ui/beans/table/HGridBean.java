// Stand-in for the HTML UI toolkit (oracle.cabo): a tree table (HGrid). Its tree data is a data
// object whose "nodes" give the child nodes and whose "expandable" says whether they are shown
// ("expanded"), hidden ("collapsed") or absent ("no"). The visible nodes are written one row each,
// depth first, numbered from 0 (the root): with a selection, a first column of radio buttons
// (named after the grid, disabled where the selection's disabled binding selects true in the
// node) marks the selected row; then the tree column (the node stamp's header, the node's "text",
// indented by its depth, after a link that expands or collapses it); then one column per indexed
// child, stamped bound to the node, headed by the column header stamp bound to the column header
// data and aligned by the column formats. The links are the destinations of the grid's proxy
// (proxy attribute, an HGridDataProxy), which also gives the expand all and collapse all links.
package oracle.cabo.ui.beans.table;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.io.OutputMethod;

public class HGridBean extends TableBean
{
  private static final int INDENT = 16;

  private DataObject m_tree;
  private ColumnBean m_nodeStamp;
  private UINode m_columnHeaderStamp;
  private DataObjectList m_columnHeaderData;
  private DataObjectList m_columnFormats;

  public HGridBean()
  {
    super("hGrid");
  }

  public void setTreeData(DataObject tree) { m_tree = tree; }
  public void setNodeStamp(ColumnBean stamp) { m_nodeStamp = stamp; }
  public void setColumnHeaderStamp(UINode stamp) { m_columnHeaderStamp = stamp; }
  public void setColumnHeaderData(DataObjectList data) { m_columnHeaderData = data; }
  public void setColumnFormats(DataObjectList formats) { m_columnFormats = formats; }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    HGridDataProxy proxy = (HGridDataProxy)getAttributeValue(context, UIConstants.PROXY_ATTR);
    SingleSelectionBean selection = getTableSelection();
    DataObject outer = context.getCurrentDataObject();
    if (proxy != null && m_tree != null && proxy.isExpandAllEnabled(context, m_tree))
    {
      out.startElement("div");
      out.writeAttribute("class", "OraHGridNav");
      link(out, proxy.getExpandAllDestination(context, m_tree), "Expand All");
      out.writeText(" | ");
      link(out, proxy.getCollapseAllDestination(context, m_tree), "Collapse All");
      out.endElement("div");
    }
    out.startElement("table");
    writeCommonAttributes(out);
    writeAttribute(out, "width", "width");
    writeAttribute(out, "summary", "summary");
    out.writeAttribute("class", "OraTable");
    out.startElement("tr");
    if (selection != null)
    {
      out.startElement("th");
      out.writeText(selection.getText());
      out.endElement("th");
    }
    out.startElement("th");
    if (m_nodeStamp != null && m_nodeStamp.getColumnHeader() != null)
      m_nodeStamp.getColumnHeader().render(context);
    out.endElement("th");
    for (int c = 0; c < getIndexedChildCount(); c++)
    {
      out.startElement("th");
      if (m_columnHeaderStamp != null && m_columnHeaderData != null && c < m_columnHeaderData.getLength())
      {
        bind(context, m_columnHeaderData.getItem(c));
        m_columnHeaderStamp.render(context);
      }
      out.endElement("th");
    }
    out.endElement("tr");
    if (m_tree != null)
      renderNode(context, out, proxy, m_tree, 0, 0);
    bind(context, outer);
    out.endElement("table");
  }

  /** Writes the node's row and those of its shown descendants; gives the next row's index. */
  private int renderNode(RenderingContext context, OutputMethod out, HGridDataProxy proxy, DataObject node,
                         int index, int depth) throws IOException
  {
    Object expandable = node.selectValue(context, "expandable");
    out.startElement("tr");
    SingleSelectionBean selection = getTableSelection();
    if (selection != null)
    {
      String disabledKey = selection.getDisabledBinding();
      out.startElement("td");
      out.startElement("input");
      out.writeAttribute("type", "radio");
      out.writeAttribute("name", getAttributeValue(context, UIConstants.NAME_ATTR) + ":selected");
      out.writeAttribute("value", String.valueOf(index));
      out.writeAttribute("checked", Boolean.valueOf(index == selection.getSelectedIndex()));
      out.writeAttribute("disabled", Boolean.valueOf(disabledKey != null
                                                     && Boolean.TRUE.equals(node.selectValue(context, disabledKey))));
      out.writeAttribute("title", selection.getAttributeValue("shortDesc"));
      out.endElement("input");
      out.endElement("td");
    }
    out.startElement("td");
    out.writeAttribute("style", "padding-left:" + (depth * INDENT) + "px");
    if (proxy != null && "collapsed".equals(expandable))
      link(out, proxy.getExpandDestination(context, m_tree, index), "+");
    else if (proxy != null && "expanded".equals(expandable))
      link(out, proxy.getCollapseDestination(context, m_tree, index), "-");
    out.writeText(" ");
    Object text = node.selectValue(context, "text");
    out.writeText(text == null ? null : text.toString());
    out.endElement("td");
    for (int c = 0; c < getIndexedChildCount(); c++)
    {
      out.startElement("td");
      DataObject format = (m_columnFormats == null || c >= m_columnFormats.getLength()) ? null : m_columnFormats.getItem(c);
      if (format != null && "iconButtonFormat".equals(format.selectValue(context, "columnDataFormat")))
        out.writeAttribute("align", "center");
      bind(context, node);
      getIndexedChild(c).render(context);
      out.endElement("td");
    }
    out.endElement("tr");
    index++;
    if ("expanded".equals(expandable))
    {
      DataObjectList children = (DataObjectList)node.selectValue(context, "nodes");
      for (int i = 0; children != null && i < children.getLength(); i++)
        index = renderNode(context, out, proxy, children.getItem(i), index, depth + 1);
    }
    return index;
  }

  private static void link(OutputMethod out, String destination, String text) throws IOException
  {
    out.startElement("a");
    out.writeAttribute("href", destination);
    out.writeText(text);
    out.endElement("a");
  }
}
