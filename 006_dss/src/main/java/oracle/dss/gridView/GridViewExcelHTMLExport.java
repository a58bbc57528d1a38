package oracle.dss.gridView;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Exports a grid view as an HTML table that a spreadsheet opens: the column header rows, then one
 * row per data row with its row header cells and data values. Subclasses write the header cells.
 * <p>
 * The output goes to the writer given, or by output mode: 1 a file (path and file name) the base
 * URI serves, 2 a zip of the sheet on the output stream given, 3 the storage callback (which gives
 * the URL of the sheet). The style list holds the CSS classes written in the sheet's head.
 */
public abstract class GridViewExcelHTMLExport
{
  /** Export page ranges: every page of the page edge, the current page, the pages of the page list. */
  public static final int EXPORT_ALL_PAGES = 0;
  public static final int EXPORT_CURRENT_PAGE = 1;
  public static final int EXPORT_PAGE_LIST = 2;

  protected GridViewCommon m_gridView;
  protected ErrorHandler m_eh;
  protected Locale m_locale;
  protected GridViewHeaderStyleManager m_headerStyleMgr;
  protected GridViewDatabodyStyleManager m_databodyStyleMgr;
  protected GridViewFormatManager m_formatMgr;
  protected String m_path;
  protected String m_fileName;
  protected int m_pageRange = EXPORT_CURRENT_PAGE;
  protected int m_pagesPerSheet = 0;
  protected List m_pageList;
  protected PrintWriter m_writer;
  protected Vector m_listeners = new Vector();
  /**
   * Volatile so that cancel called from another thread is seen by the export loop.
   */
  protected volatile boolean m_cancelled;
  protected int m_outputMode;
  protected int m_tempFileOutputMode;
  protected String m_encoding = "UTF-8";
  protected StorageCallback m_storageCallback;
  protected OutputStream m_outputStream;
  protected String m_baseURI;
  protected String m_mainURL;
  protected List m_styleList = new ArrayList();

  /** What is exported: the data cells (1) and the headers (2). */
  public static final int EXPORT_DATA = 1;
  public static final int EXPORT_HEADERS = 2;

  public GridViewExcelHTMLExport(Locale locale, ErrorHandler eh)
  {
    m_locale = locale;
    m_eh = eh;
  }

  public GridViewExcelHTMLExport(GridViewCommon gridView)
  {
    this(gridView.getLocale(), gridView.getErrorHandler());
    m_gridView = gridView;
    m_headerStyleMgr = gridView.getGridViewHeaderStyleManager();
    m_databodyStyleMgr = gridView.getGridViewDatabodyStyleManager();
    m_formatMgr = gridView.getGridViewFormatManager();
  }

  public void setPath(String path) { m_path = path; }
  public void setFileName(String fileName) { m_fileName = fileName; }
  public void setExportPageRange(int range) { m_pageRange = range; }
  /** 0: all pages on one sheet (one file); 1: a sheet (a file of its own) for each page. */
  public void setPagesPerSheet(int pages) { m_pagesPerSheet = pages; }
  public int getPagesPerSheet() { return m_pagesPerSheet; }
  /** The pages (their int[] positions on the page edge) that EXPORT_PAGE_LIST exports. */
  public void setExportPageList(List pages) { m_pageList = pages; }
  public void setPrintWriter(PrintWriter writer) { m_writer = writer; }
  public void setOutputMode(int mode) { m_outputMode = mode; }
  public int getOutputMode() { return m_outputMode; }
  /** The output mode of the files a sheet refers to (its images). */
  public void setTempFileOutputMode(int mode) { m_tempFileOutputMode = mode; }
  public int getTempFileOutputMode() { return m_tempFileOutputMode; }
  public void setCharacterEncoding(String encoding) { m_encoding = encoding; }
  public void setStorageCallback(StorageCallback callback) { m_storageCallback = callback; }
  public void setOutputStream(OutputStream out) { m_outputStream = out; }
  public void setBaseURI(String uri) { m_baseURI = uri; }
  /** The URL of the sheet written to a file or to storage, or null. */
  public String getMainURL() { return m_mainURL; }
  /** The folder, next to a sheet written to a file, of the files it refers to. */
  public String getSubdirectoryName()
  {
    // For example, "report.htm" gives "report_files" and a null name gives "export_files"; the
    // text after the last dot is dropped.
    String name = (m_fileName == null) ? "export" : m_fileName;
    int dot = name.lastIndexOf('.');
    return (dot < 0 ? name : name.substring(0, dot)) + "_files";
  }
  public void addExportProgressListener(ExportProgressListener l) { m_listeners.addElement(l); }
  public void removeExportProgressListener(ExportProgressListener l) { m_listeners.removeElement(l); }

  /** Stops a running export after the row being written. */
  public void cancel() { m_cancelled = true; }

  /** Tells the listeners how much of the (single) exported page is written. */
  protected void fireExportProgress(int percent)
  {
    ExportProgressEvent e = new ExportProgressEvent(this, 1, 0, percent);
    // Iterates over a copy, so a listener may remove itself while the event is being fired.
    Object[] l = m_listeners.toArray();
    for (int i = 0; i < l.length; i++)
      ((ExportProgressListener)l[i]).exportProgress(e);
  }

  /** Opens the output (the writer given, else the file named by path and file name). */
  protected void init() throws Exception, FileNotFoundException, EdgeOutOfRangeException
  {
    if (m_writer == null)
    {
      // With no path the file name is taken relative to the working directory. A null file name
      // here fails.
      File f = m_path == null ? new File(m_fileName) : new File(m_path, m_fileName);
      m_writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(f), m_encoding));
      // Base URI and file name are joined with nothing between, so the base must end with its
      // separator.
      if (m_baseURI != null)
        m_mainURL = m_baseURI + m_fileName;
    }
  }

  /**
   * Writes the pages of the page range where the output mode says: the file named (or the writer
   * given), a zip of the sheet to the stream (2), or the storage callback (3).
   */
  public void export() throws Exception
  {
    // Reset so that a cancel from an earlier run does not stop this one.
    m_cancelled = false;
    // Cleared so that repeated exports do not write each CSS class again.
    m_styleList.clear();
    populateStyleList(m_gridView);
    String sheet = (m_fileName == null) ? "export.htm" : m_fileName;
    // The sheet inside a zip or in storage is an .htm file: "report.zip" becomes "report.htm".
    if (sheet.endsWith(".zip"))
      sheet = sheet.substring(0, sheet.length() - 4) + ".htm";
    // Without an output stream (mode 2) or callback (mode 3), the export falls back to the writer
    // or file.
    if (m_outputMode == 2 && m_outputStream != null)
    {
      ZipOutputStream zip = new ZipOutputStream(m_outputStream);
      zip.putNextEntry(new ZipEntry(sheet));
      m_writer = new PrintWriter(new OutputStreamWriter(zip, m_encoding));
      exportPages();
      zip.closeEntry();
      // finish, not close: the zip is completed but the caller's stream stays open.
      zip.finish();
    }
    else if (m_outputMode == 3 && m_storageCallback != null)
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      m_writer = new PrintWriter(new OutputStreamWriter(bytes, m_encoding));
      exportPages();
      m_mainURL = m_storageCallback.store(sheet, "application/vnd.ms-excel", new ByteArrayInputStream(bytes.toByteArray()));
    }
    else
      exportPages();
  }

  /**
   * Writes the pages of the page range, each as one HTML table: all in one file, or, with a
   * sheet for each page and no writer given, page n in a file of its own (the file name with
   * "_n" before its extension). The view is on its own page again afterwards.
   */
  private void exportPages() throws Exception
  {
    DataAccess access = m_gridView.getModel().getDataAccess();
    // Only a view with more than two edges has a page edge (edge 2). Without one, current stays
    // null and the loop runs once with page null.
    int[] current = access.getEdgeCount() > 2 ? access.getEdgeCurrentHPos(2) : null;
    List done = new Vector();
    boolean own = m_writer == null;
    // One file per page only when no writer was given and more than the current page is exported.
    // A writer given, or the zip or storage modes, always get a single sheet.
    boolean separate = m_pagesPerSheet == 1 && m_writer == null && m_pageRange != EXPORT_CURRENT_PAGE;
    String fileName = m_fileName;
    try
    {
      // A null page means "export what is showing": no page change, one pass.
      int[] page = m_pageRange == EXPORT_CURRENT_PAGE || current == null ? null
        : m_pageRange == EXPORT_PAGE_LIST ? listPage(0) : access.getFirstHPos(2);
      do
      {
        // The data director is asked to move only when the page differs from the view's current
        // one.
        if (page != null && !GridViewUtils.equalsHPos(page, m_gridView.getModel().getDataAccess().getEdgeCurrentHPos(2)))
          m_gridView.getModel().getDataDirector().changeEdgeCurrentHPos(2, page, page.length - 1);
        if (separate)
        {
          int dot = fileName.lastIndexOf('.');
          // Numbered from the pages done: "report.htm" gives "report_1.htm", "report_2.htm";
          // "report" gives "report_1".
          m_fileName = dot < 0 ? fileName + "_" + (done.size() + 1)
            : fileName.substring(0, dot) + "_" + (done.size() + 1) + fileName.substring(dot);
          // Cleared so that init opens the new numbered file instead of going on with the last
          // one.
          m_writer = null;
        }
        // In a single sheet the head is written once, before the first page. Every later page is
        // just another table under it.
        if (separate || done.isEmpty())
        {
          init();
          writeHead();
        }
        exportPage(m_gridView.getModel().getDataAccess());
        // Pages are compared by equalsHPos, not by reference. A next position already done ends
        // the loop, so a page list naming a page twice, or a page edge that wraps round, cannot
        // loop forever.
        done.add(page);
        if (page != null)
          page = m_pageRange == EXPORT_PAGE_LIST ? listPage(done.size())
            : m_gridView.getModel().getDataAccess().getNextHPos(2, page);
        // The closing tags go at the end of each file: after every page when separate, otherwise
        // after the last page or on cancel. In storage mode this flush is what moves the text into
        // the byte array before it is stored.
        if (separate || page == null || contains(done, page) || m_cancelled)
        {
          out("</body>\n</html>\n");
          m_writer.flush();
          if (separate)
            m_writer.close();
        }
      }
      while (page != null && !contains(done, page) && !m_cancelled);
    }
    finally
    {
      // Only a writer this class opened is closed. A writer the caller gave, or the zip or storage
      // writer set in export, stays open.
      if (own && m_writer != null)
      {
        m_writer.close();
        m_writer = null;
      }
      // Restores the caller's file name after the numbered per-page names.
      m_fileName = fileName;
      // Puts the view back on the page it showed before, even when the export failed.
      if (current != null && !GridViewUtils.equalsHPos(current, m_gridView.getModel().getDataAccess().getEdgeCurrentHPos(2)))
        m_gridView.getModel().getDataDirector().changeEdgeCurrentHPos(2, current, current.length - 1);
    }
    // 100% is not reported for a cancelled export.
    if (!m_cancelled)
      fireExportProgress(100);
  }

  /** The start of a sheet: its character set and the CSS classes of the style list. */
  private void writeHead()
  {
    out("<html>\n<head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=" + m_encoding + "\">\n<style>\n");
    for (int i = 0; i < m_styleList.size(); i++)
    {
      CSSStyle style = (CSSStyle)m_styleList.get(i);
      out("." + style.getName() + " {" + style.toInlineString() + "}\n");
    }
    out("</style></head>\n<body>\n");
  }

  private int[] listPage(int i)
  {
    return m_pageList == null || i >= m_pageList.size() ? null : (int[])m_pageList.get(i);
  }

  private static boolean contains(List pages, int[] page)
  {
    for (int i = 0; i < pages.size(); i++)
      if (GridViewUtils.equalsHPos((int[])pages.get(i), page))
        return true;
    return false;
  }

  /** Writes the view's current page as one HTML table. */
  protected void exportPage(DataAccess access) throws Exception
  {
    int cols = access.getEdgeExtent(0);
    int rows = access.getEdgeExtent(1);
    out("<table border=\"1\">\n");
    for (int r = 0; r < getColumnHeaderRowCount(); r++)
    {
      out("  <tr>\n");
      // Blank cells over the row header columns keep each column header cell above its data
      // column.
      for (int c = 0; c < getRowHeaderColumnCount(); c++)
        out("    <td></td>\n");
      exportColumnHeaderRow(r, 0, cols - 1);
      out("  </tr>\n");
    }
    for (int row = 0; row < rows && !m_cancelled; row++)
    {
      // Rows is at least 1 inside the loop, so there is no division by zero. Row 5 of 20 reports
      // 25.
      fireExportProgress(row * 100 / rows);
      out("  <tr>\n");
      exportRowHeaderRow(row, 0, rows - 1, getRowHeaderColumnCount());
      // The row's data cells are built in one buffer and written in a single call.
      StringBuffer sb = new StringBuffer();
      for (int col = 0; col < cols; col++)
      {
        sb.append("    <td class=\"" + getDatabodyStyleClass(row, col) + "\">");
        if (!isDataSuppressed(row, col))
        {
          // The formatted value is preferred. Failing that, the raw value is formatted here, and
          // without a format manager it is written raw.
          Object value = access.getValue(row, col, "dataFormatted");
          if (value == null)
          {
            value = access.getValue(row, col, "dataUnformatted");
            if (m_formatMgr != null)
              value = m_formatMgr.formatDataValue(m_gridView, value, col, row, null,
                                                  m_gridView.getViewFormat());
          }
          if (value != null)
            sb.append(filterChars(value.toString()));
        }
        sb.append("</td>\n");
      }
      out(sb.toString());
      out("  </tr>\n");
    }
    out("</table>\n");
  }

  /** What the sheet holds (EXPORT_DATA, EXPORT_HEADERS). */
  protected int getViewTypeExported()
  {
    // Both bits set: 3.
    return EXPORT_DATA | EXPORT_HEADERS;
  }

  /** Adds the CSS classes of the view's cells to the style list (the plain data cell's). */
  protected void populateStyleList(Object gca)
  {
    if (gca == m_gridView)
      m_styleList.add(createDatabodyCSSStyle(getStyleClass("bibdb")));
  }

  /** The CSS class of a data cell. */
  protected String getDatabodyStyleClass(int row, int col)
  {
    return getStyleClass("bibdb");
  }

  /** A data cell CSS class of the name, right-aligned like numbers. */
  protected CSSStyle createDatabodyCSSStyle(String name)
  {
    CSSStyle style = new CSSStyle(name);
    style.setProperty("text-align", "right");
    return style;
  }

  /** Whether a cell of the style can be edited. */
  protected boolean isCellEditable(ViewStyle cellViewStyle, ComponentHandle cellHandle)
  {
    // A null style or an edit style of 0 means the cell is read-only.
    return cellViewStyle != null && cellViewStyle.getCellEditStyle() != 0;
  }

  /** Whether the sheet tells editable cells apart by their colour. */
  protected boolean isEditableColorShown()
  {
    return true;
  }

  /** The colour (0xRRGGBB) as #rrggbb. */
  protected String colorToHexString(int rgb)
  {
    return toHex(new Color(rgb));
  }

  protected abstract int getColumnHeaderRowCount() throws EdgeOutOfRangeException;
  protected abstract int getRowHeaderColumnCount() throws EdgeOutOfRangeException;
  protected abstract void exportColumnHeaderRow(int layer, int firstCol, int lastCol)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException;
  /** The row header cells of the data row slice (of the rows startSlice to endSlice), colCount columns of them. */
  protected abstract void exportRowHeaderRow(int slice, int startSlice, int endSlice, int colCount)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException;

  /** True when the data cell is left empty. */
  protected boolean isDataSuppressed(int row, int col)
  {
    return false;
  }

  protected void out(String s)
  {
    m_writer.print(s);
  }

  protected String getStyleClass(String name)
  {
    return name;
  }

  protected int getMaxCellContentLength()
  {
    return 32767;
  }

  protected ViewStyle getClearColumnHeaderViewStyle()
  {
    return new ViewStyle();
  }

  protected ViewStyle getClearRowHeaderViewStyle()
  {
    return new ViewStyle();
  }

  /** Escapes the characters HTML gives a meaning. */
  protected String filterChars(String s)
  {
    // s must not be null.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /** The CSS of the settings a style overrides. */
  protected CSSStyle convertViewStyleToCSSStyle(ViewStyle vs, ComponentHandle handle)
  {
    CSSStyle css = new CSSStyle();
    if (vs.getBackground() != null)
      css.setProperty("background-color", toHex(vs.getBackground()));
    if (vs.getForeground() != null)
      css.setProperty("color", toHex(vs.getForeground()));
    if (vs.getFontName() != null)
      css.setProperty("font-family", vs.getFontName());
    // A size of 0 or less leaves font-size to the sheet.
    if (vs.getFontSize() > 0)
      css.setProperty("font-size", vs.getFontSize() + "pt");
    if (vs.isFontBold())
      css.setProperty("font-weight", "bold");
    if (vs.isFontItalic())
      css.setProperty("font-style", "italic");
    if (vs.isUnderline())
      css.setProperty("text-decoration", "underline");
    return css;
  }

  private static String toHex(Color c)
  {
    // The mask drops the alpha byte that getRGB sets (0xFF when opaque), which would otherwise
    // give eight digits.
    String s = Integer.toHexString(c.getRGB() & 0xFFFFFF);
    // Pads to six digits: 0x00FF00 gives "ff00", so "#000000".substring(0, 3) + "ff00" is
    // "#00ff00". Digits come out lower case.
    return "#000000".substring(0, 7 - s.length()) + s;
  }
}
