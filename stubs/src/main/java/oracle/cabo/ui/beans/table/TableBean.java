// Stand-in for the HTML UI toolkit (oracle.cabo): a table of the rows of its data: a header row
// with each column's header, then one row per data object, where each column's stamp is
// rendered bound to the row (so bound values select from it). With a selection, a first column
// of radio buttons (named after the table) marks the selected row; with a row header stamp, a
// first column of row headers bound to the row header data; with no rows, the alternate text.
// When the table shows a block of a longer list (value: the first row, 1-based; max value: the
// list's length), links under it post the "goto" event with the value of the block before or
// after (parameters source, event and value, to the table's name). A proxied table's page has
// the script of TableProxy, which gives the row picked.
package oracle.cabo.ui.beans.table;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;

public class TableBean extends MarlinBean
{
  private DataObjectList m_data;
  private DataObjectList m_rowHeaderData;
  private UINode m_rowHeaderStamp;
  private SingleSelectionBean m_selection;
  private DataObject m_format;

  public TableBean()
  {
    super("table");
  }

  public void setName(String name) { setAttributeValue("name", name); }
  public String getName() { return (String)getAttributeValue("name"); }
  public void setNameTransformed(boolean transformed) { setAttributeValue("nameTransformed", Boolean.valueOf(transformed)); }
  public void setWidth(String width) { setAttributeValue("width", width); }
  public void setSummary(String summary) { setAttributeValue("summary", summary); }
  public void setAlternateText(String text) { setAttributeValue("alternateText", text); }
  public void setTableFormat(DataObject format) { m_format = format; }
  public void setTableData(DataObjectList data) { m_data = data; }
  public void setRowHeaderData(DataObjectList data) { m_rowHeaderData = data; }
  public void setRowHeaderStamp(UINode stamp) { m_rowHeaderStamp = stamp; }
  public void setTableSelection(SingleSelectionBean selection) { m_selection = selection; }
  public void setBlockSize(int size) { setAttributeValue("blockSize", new Integer(size)); }
  public void setValue(int firstRow) { setAttributeValue("value", new Integer(firstRow)); }
  public void setMaxValue(int rows) { setAttributeValue("maxValue", new Integer(rows)); }
  public void setFormSubmitted(boolean submitted) { setAttributeValue("formSubmitted", Boolean.valueOf(submitted)); }
  public void setProxied(boolean proxied) { setAttributeValue("proxied", Boolean.valueOf(proxied)); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    int rows = (m_data == null) ? 0 : m_data.getLength();
    boolean banded = m_format != null && "rowBanding".equals(m_format.selectValue(context, "tableBanding"));
    out.startElement("table");
    writeCommonAttributes(out);
    writeAttribute(out, "width", "width");
    writeAttribute(out, "summary", "summary");
    out.writeAttribute("class", "OraTable");
    out.startElement("tr");
    if (m_selection != null)
      headerCell(context, out, m_selection.getText() == null ? null : new oracle.cabo.ui.TextNode(m_selection.getText()), null);
    if (m_rowHeaderStamp != null)
      headerCell(context, out, null, null);
    for (int c = 0; c < getIndexedChildCount(); c++)
      if (getIndexedChild(c) instanceof ColumnBean)
      {
        ColumnBean column = (ColumnBean)getIndexedChild(c);
        headerCell(context, out, column.getColumnHeader(), column.getColumnFormat(), column.getColumnHeaderFormat());
      }
    out.endElement("tr");
    if (rows == 0)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeText((String)getAttributeValue("alternateText"));
      out.endElement("td");
      out.endElement("tr");
    }
    DataObject outer = context.getCurrentDataObject();
    for (int r = 0; r < rows; r++)
    {
      out.startElement("tr");
      if (banded && r % 2 == 1)
        out.writeAttribute("class", "OraTableBand");
      if (m_selection != null)
      {
        out.startElement("td");
        out.startElement("input");
        out.writeAttribute("type", "radio");
        out.writeAttribute("name", getName() + ":selected");
        out.writeAttribute("value", String.valueOf(r));
        out.writeAttribute("checked", Boolean.valueOf(r == m_selection.getSelectedIndex()));
        out.endElement("input");
        out.endElement("td");
      }
      if (m_rowHeaderStamp != null)
      {
        out.startElement("th");
        stamp(context, m_rowHeaderStamp, m_rowHeaderData == null || r >= m_rowHeaderData.getLength() ? null : m_rowHeaderData.getItem(r));
        out.endElement("th");
      }
      for (int c = 0; c < getIndexedChildCount(); c++)
        if (getIndexedChild(c) instanceof ColumnBean)
        {
          ColumnBean column = (ColumnBean)getIndexedChild(c);
          out.startElement("td");
          for (int k = 0; k < column.getIndexedChildCount(); k++)
            stamp(context, column.getIndexedChild(k), m_data.getItem(r));
          out.endElement("td");
        }
      out.endElement("tr");
    }
    renderFooter(context, out);
    bind(context, outer);
    out.endElement("table");
    renderNavigation(out, rows);
    renderProxy(context, out);
  }

  // --- the table proxy, which the list of values pages use
  /**
   * For a proxied table, once a page: the script of TableProxy(name), whose getSelectedRow() gives
   * the row picked in the table of that name (-1 if none).
   */
  private void renderProxy(RenderingContext context, OutputMethod out) throws IOException
  {
    if (!Boolean.TRUE.equals(getAttributeValue("proxied")) || context.getProperty(MARLIN_NAMESPACE, "tableProxy") != null)
      return;
    context.setProperty(MARLIN_NAMESPACE, "tableProxy", Boolean.TRUE);
    out.startElement("script");
    out.writeRawText("function TableProxy(n){this.name=n;}"
                     + "TableProxy.prototype.getSelectedRow=function(){"
                     + "for(var i=0;i<document.forms.length;i++){var r=document.forms[i].elements[this.name+':selected'];"
                     + "if(!r)continue;if(r.length==undefined)r=[r];"
                     + "for(var j=0;j<r.length;j++)if(r[j].checked)return parseInt(r[j].value);}return -1;};");
    out.endElement("script");
  }
  // ---

  private void headerCell(RenderingContext context, OutputMethod out, UINode header, DataObject format) throws IOException
  {
    headerCell(context, out, header, format, null);
  }

  // headerFormat: the column's header format ("cellNoWrapFormat" true: the header does not wrap).
  private void headerCell(RenderingContext context, OutputMethod out, UINode header, DataObject format,
                          DataObject headerFormat) throws IOException
  {
    out.startElement("th");
    if (headerFormat != null && Boolean.TRUE.equals(headerFormat.selectValue(context, "cellNoWrapFormat")))
      out.writeAttribute("nowrap", "nowrap");
    if (format != null)
      out.writeAttribute("width", format.selectValue(context, "width"));
    if (header != null)
      header.render(context);
    out.endElement("th");
  }

  private void stamp(RenderingContext context, UINode node, DataObject row) throws IOException
  {
    bind(context, row);
    node.render(context);
  }

  protected static void bind(RenderingContext context, DataObject row)
  {
    if (context instanceof RootRenderingContext)
      ((RootRenderingContext)context).setCurrentDataObject(row);
  }

  private void renderNavigation(OutputMethod out, int rows) throws IOException
  {
    Integer value = (Integer)getAttributeValue("value");
    Integer max = (Integer)getAttributeValue("maxValue");
    Integer size = (Integer)getAttributeValue("blockSize");
    if (value == null || max == null || size == null || size.intValue() <= 0)
      return;
    int first = value.intValue();
    int last = Math.min(first + size.intValue() - 1, max.intValue());
    out.startElement("div");
    out.writeAttribute("class", "OraNav");
    if (first > 1)
      navigationLink(out, "Previous", Math.max(1, first - size.intValue()));
    out.writeText(" " + first + "-" + last + " / " + max + " ");
    if (last < max.intValue())
      navigationLink(out, "Next", last + 1);
    out.endElement("div");
  }

  private void navigationLink(OutputMethod out, String text, int value) throws IOException
  {
    out.startElement("a");
    out.writeAttribute("href", "#");
    out.writeAttribute("onclick", "var f=this;while(f&&f.tagName!='FORM')f=f.parentNode;if(!f)return false;"
                       + "var p={source:'" + getName() + "',event:'goto',value:'" + value + "'};"
                       + "for(var k in p){var i=f.elements[k];if(!i){i=document.createElement('input');i.type='hidden';i.name=k;f.appendChild(i);}i.value=p[k];}"
                       + "f.submit();return false;");
    out.writeText(text);
    out.endElement("a");
  }

  // The graph customizer's series table: a table made with its name and rows, and a footer (a
  // node under the rows; each column's footer under its own column).
  private UINode m_footer;

  public TableBean(String name, DataObjectList data)
  {
    this();
    setName(name);
    setTableData(data);
  }

  public void setFooter(UINode footer) { m_footer = footer; }

  // The HGrid, a table of the nodes of a tree: its own kind of node, and the selection it is given.
  protected TableBean(String localName)
  {
    super(localName);
  }

  protected SingleSelectionBean getTableSelection() { return m_selection; }

  private void renderFooter(RenderingContext context, OutputMethod out) throws IOException
  {
    boolean columnFooters = false;
    for (int c = 0; c < getIndexedChildCount(); c++)
      columnFooters |= getIndexedChild(c) instanceof ColumnBean && ((ColumnBean)getIndexedChild(c)).getFooter() != null;
    if (columnFooters)
    {
      out.startElement("tr");
      for (int lead = (m_selection != null ? 1 : 0) + (m_rowHeaderStamp != null ? 1 : 0); lead > 0; lead--)
      {
        out.startElement("td");
        out.endElement("td");
      }
      for (int c = 0; c < getIndexedChildCount(); c++)
        if (getIndexedChild(c) instanceof ColumnBean)
        {
          UINode footer = ((ColumnBean)getIndexedChild(c)).getFooter();
          out.startElement("td");
          if (footer != null)
            footer.render(context);
          out.endElement("td");
        }
      out.endElement("tr");
    }
    if (m_footer != null)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("colspan", "100");
      m_footer.render(context);
      out.endElement("td");
      out.endElement("tr");
    }
  }
}
