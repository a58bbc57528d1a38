package oracle.dss.export;

import java.io.PrintWriter;
import java.util.Vector;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

/**
 * Writes the data of a view as text: comma-separated values ("csv", values holding a comma, a
 * quote or a line break are quoted, quotes doubled) or tab-separated ("tabdelimited", tabs and
 * line breaks in values become spaces). First come the title and subtitle, one line each; then,
 * for each page exported, a line naming the page (when the page edge has layers), a line per
 * column header layer (led by an empty cell per row header layer) and a line per row (its row
 * header labels, then its values); last the footnote. The pages are the current one
 * ("pagedim_current"), every one ("pagedim_all") or those given ("pagedim_selected": int[] page
 * positions); the page shown before the export is shown again after it.
 */
public class TextExport
{
  public TextExport(DataAccess dataAccess, DataDirector dataDirector, PrintWriter writer)
  {
    m_dataAccess = dataAccess;
    m_dataDirector = dataDirector;
    m_writer = writer;
  }

  public void setExportFormat(String format)
  {
    m_format = format;
  }

  public void setExportRange(String range)
  {
    m_range = range;
  }

  public void setExportHPos(Vector hPos)
  {
    m_hPos = hPos;
  }

  public void setExportTitle(String title)
  {
    m_title = title;
  }

  public void setExportSubtitle(String subtitle)
  {
    m_subtitle = subtitle;
  }

  public void setExportFootnote(String footnote)
  {
    m_footnote = footnote;
  }

  public void export() throws DataException
  {
    writeLine(m_title);
    writeLine(m_subtitle);
    // Edge 2 is the page edge. With two edges or fewer there are no pages, so only the one view is
    // written.
    int pageLayers = m_dataAccess.getEdgeCount() > 2 ? m_dataAccess.getLayerCount(2) : 0;
    // A null range is taken as the current page.
    if (pageLayers == 0 || "pagedim_current".equals(m_range) || m_range == null)
      exportPage(pageLayers);
    else
    {
      // Remembered so the page shown before the export can be shown again at the end.
      int[] current = m_dataAccess.getEdgeCurrentHPos(2);
      Vector pages = m_hPos;
      // Any range other than "pagedim_all" uses the positions given by setExportHPos. When none
      // were given, no page is written.
      if ("pagedim_all".equals(m_range))
      {
        pages = new Vector();
        // A clone is stored, so a later call that reuses the array cannot change a stored page.
        for (int[] hPos = m_dataAccess.getFirstHPos(2); hPos != null; hPos = m_dataAccess.getNextHPos(2, hPos))
          pages.addElement(hPos.clone());
      }
      for (int i = 0; pages != null && i < pages.size(); i++)
        if (m_dataDirector.changeEdgeCurrentHPos(2, (int[])pages.elementAt(i), pageLayers - 1))
          exportPage(pageLayers);
      if (current != null)
        m_dataDirector.changeEdgeCurrentHPos(2, current, pageLayers - 1);
    }
    writeLine(m_footnote);
    // Flushed, not closed: the writer stays open for the caller.
    m_writer.flush();
  }

  private void exportPage(int pageLayers) throws DataException
  {
    if (pageLayers > 0)
    {
      int[] hPos = m_dataAccess.getEdgeCurrentHPos(2);
      StringBuffer page = new StringBuffer();
      for (int layer = 0; layer < pageLayers; layer++)
      {
        if (layer > 0)
          page.append(", ");
        page.append(m_dataAccess.getLayerMetadata(2, layer, "dimLongName")).append(": ");
        // A negative position leaves that layer's member name empty.
        page.append(hPos[layer] < 0 ? "" : String.valueOf(m_dataAccess.getMemberMetadata(2, hPos, layer, hPos[layer], "longName")));
      }
      writeLine(page.toString());
    }
    int columns = m_dataAccess.getEdgeExtent(0);
    int rows = m_dataAccess.getEdgeExtent(1);
    int columnLayers = m_dataAccess.getLayerCount(0);
    int rowLayers = m_dataAccess.getLayerCount(1);
    for (int layer = 0; layer < columnLayers; layer++)
    {
      Vector line = new Vector();
      // One empty cell per row header layer keeps the column labels above their value columns.
      for (int i = 0; i < rowLayers; i++)
        line.addElement("");
      for (int column = 0; column < columns; column++)
        line.addElement(label(0, layer, column));
      writeCells(line);
    }
    for (int row = 0; row < rows; row++)
    {
      Vector line = new Vector();
      for (int layer = 0; layer < rowLayers; layer++)
        line.addElement(label(1, layer, row));
      for (int column = 0; column < columns; column++)
      {
        // The formatted value is used when present, else the raw value, else an empty cell.
        Object value = m_dataAccess.getValue(row, column, "dataFormatted");
        if (value == null)
          value = m_dataAccess.getValue(row, column, "dataUnformatted");
        line.addElement(value == null ? "" : value.toString());
      }
      writeCells(line);
    }
  }

  private String label(int edge, int layer, int slice) throws DataException
  {
    Object label = m_dataAccess.getMemberMetadata(edge, layer, slice, "longName");
    if (label == null)
      label = m_dataAccess.getMemberMetadata(edge, layer, slice, "value");
    return (label == null) ? "" : label.toString();
  }

  private void writeLine(String text)
  {
    // A null or empty title, subtitle or footnote writes no line at all.
    if (text != null && text.length() > 0)
    {
      Vector line = new Vector();
      line.addElement(text);
      writeCells(line);
    }
  }

  private void writeCells(Vector cells)
  {
    boolean tab = "tabdelimited".equals(m_format);
    StringBuffer line = new StringBuffer();
    for (int i = 0; i < cells.size(); i++)
    {
      if (i > 0)
        line.append(tab ? '\t' : ',');
      String cell = (String)cells.elementAt(i);
      // Tab-delimited cells are never quoted, so tabs and line breaks become spaces to keep one
      // cell per field.
      if (tab)
        line.append(cell.replace('\t', ' ').replace('\r', ' ').replace('\n', ' '));
      else if (cell.indexOf(',') >= 0 || cell.indexOf('"') >= 0 || cell.indexOf('\n') >= 0 || cell.indexOf('\r') >= 0)
        line.append('"').append(cell.replace("\"", "\"\"")).append('"');
      else
        line.append(cell);
    }
    m_writer.print(line.toString());
    // Lines end with CR LF whatever the platform.
    m_writer.print("\r\n");
  }

  private DataAccess m_dataAccess;
  private DataDirector m_dataDirector;
  private PrintWriter m_writer;
  private String m_format = "csv";
  private String m_range = "pagedim_current";
  private Vector m_hPos;
  private String m_title;
  private String m_subtitle;
  private String m_footnote;
}
