/*
 * Builds a Swing form for exporting a grid view's data to a file, and performs the export. The
 * selected format decides the path apply() takes. The two text formats are written on the calling
 * thread straight from the model's DataAccess. The spreadsheet format gives the export engine a
 * UTF-8 writer, folder, file name and page range, then runs it through a MySwingWorker. A failure
 * on either path is stored in m_exportException, which apply() turns into its boolean result, and
 * setProgressDone ends an HTML run by detaching and disposing the progress dialog.
 */
package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewExcelHTMLExport;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewModel;
import oracle.dss.util.DataAccess;

/**
 * The export panel of a grid view: file format (tab-delimited text, comma-delimited text, or the
 * spreadsheet HTML of the view's export engine), sheets, folder and file name. apply() writes the
 * file; the HTML export runs in a worker thread behind a ProgressCancelDialog.
 */
public class ExportPanel extends JPanel implements ActionListener
{
  /**
   * These values are combo indexes, so they must follow the order of the formats array in the
   * constructor; FORMAT_EXCEL exists in the combo only when an engine was given.
   */
  public static final int FORMAT_TEXT = 0;
  public static final int FORMAT_CSV = 1;
  public static final int FORMAT_EXCEL = 2;

  protected JPanel m_mainPanel, m_fileFormatPanel, m_sheetsPanel, m_locationPanel, m_namePanel;
  protected JComboBox m_formatCombo, m_sheetsCombo;
  protected JTextField m_locationField, m_nameField;
  protected JButton m_browseButton;
  protected JCheckBox m_includeFormatting;
  protected Frame m_frame;
  /**
   * Reset to false before each HTML run and set to true by setProgressDone when the run ends.
   */
  protected boolean m_bDoneProgress;
  protected GridViewCommon m_gridView;
  protected GridViewExcelHTMLExport m_engine;
  protected Locale m_locale;
  protected ResourceBundle rBundle;
  /**
   * Holds the failure of the last apply(), including one caught on the worker thread; it is
   * cleared at the start of every apply().
   */
  protected Exception m_exportException;
  private ProgressCancelDialog m_progressDialog;
  /**
   * Shared between _exportHTML, which opens it, and MySwingWorker.construct, which closes it after
   * the engine has written.
   */
  private PrintWriter m_writer;

  /**
   * @param engine the view's spreadsheet HTML export (null: only the text formats are offered)
   */
  public ExportPanel(Frame frame, GridViewCommon gridView, GridViewExcelHTMLExport engine, Locale locale)
  {
    m_frame = frame;
    m_gridView = gridView;
    m_engine = engine;
    // A null locale falls back to the JVM default, so the bundle lookup below always has a locale.
    m_locale = (locale != null) ? locale : Locale.getDefault();
    rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", m_locale);
    setLayout(new BorderLayout());
    m_mainPanel = new JPanel();
    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
    m_mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

    String[] formats = {rBundle.getString("Export Format Text"), rBundle.getString("Export Format CSV"),
                        rBundle.getString("Export Format Excel")};
    // Without an engine the combo holds two items, so getFileFormat() can only return FORMAT_TEXT
    // or FORMAT_CSV.
    m_formatCombo = new JComboBox(engine == null ? new String[] {formats[0], formats[1]} : formats);
    m_formatCombo.addActionListener(this);
    m_fileFormatPanel = _row("FileFormat", m_formatCombo, null);
    m_sheetsCombo = new JComboBox(new String[] {rBundle.getString("SinglePageToSingleSheet"),
                                                rBundle.getString("AllPagesToSameSheet")});
    m_sheetsPanel = _row("ExportSheets", m_sheetsCombo, null);
    // The location starts at the process working directory.
    m_locationField = new JTextField(System.getProperty("user.dir"), 20);
    m_browseButton = new JButton(StringUtils.stripMnemonic(rBundle.getString("Browse")));
    m_browseButton.addActionListener(this);
    m_locationPanel = _row("ExportLocation", m_locationField, m_browseButton);
    m_nameField = new JTextField(20);
    m_namePanel = _row("ExportName", m_nameField, null);
    m_includeFormatting = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("IncludeFormatting")), true);

    m_mainPanel.add(m_fileFormatPanel);
    m_mainPanel.add(m_sheetsPanel);
    m_mainPanel.add(m_locationPanel);
    m_mainPanel.add(m_namePanel);
    m_mainPanel.add(m_includeFormatting);
    add(m_mainPanel, BorderLayout.NORTH);
    m_mainPanel.addComponentListener(new ExportPanelClosure2(this));
    // The combo listener fires only on a change, so the sheets combo needs its initial enabled
    // state set here.
    _updateEnabled();
  }

  private JPanel _row(String key, javax.swing.JComponent field, javax.swing.JComponent extra)
  {
    JPanel row = new JPanel(new BorderLayout(5, 0));
    JLabel label = new JLabel(StringUtils.stripMnemonic(rBundle.getString(key)));
    // Linking the label to its field lets the label's mnemonic and accessible name refer to that
    // field.
    label.setLabelFor(field);
    row.add(label, BorderLayout.WEST);
    row.add(field, BorderLayout.CENTER);
    if (extra != null)
      row.add(extra, BorderLayout.EAST);
    // The Y_AXIS BoxLayout lines children up by alignmentX, so every row and the check box must
    // share LEFT_ALIGNMENT to sit flush.
    row.setAlignmentX(LEFT_ALIGNMENT);
    return row;
  }

  private void _updateEnabled()
  {
    // The sheets choice only feeds the HTML engine's page range, so it is disabled for the text
    // formats.
    m_sheetsCombo.setEnabled(getFileFormat() == FORMAT_EXCEL);
  }

  public int getFileFormat()
  {
    return m_formatCombo.getSelectedIndex();
  }

  public void setFileFormat(int format)
  {
    // JComboBox rejects an index outside its items with IllegalArgumentException, for example
    // FORMAT_EXCEL when no engine was given.
    m_formatCombo.setSelectedIndex(format);
  }

  public void setLocation(String folder)
  {
    m_locationField.setText(folder);
  }

  public void setFileName(String name)
  {
    m_nameField.setText(name);
  }

  /** The file written: the name in the folder, with the format's extension when it has none. */
  public File getFile()
  {
    String name = m_nameField.getText().trim();
    // A name with any dot keeps it unchanged, e.g. "sales.v2" stays as typed, while "sales" with
    // CSV selected becomes "sales.csv".
    if (name.indexOf('.') < 0)
      name += new String[] {".txt", ".csv", ".htm"}[getFileFormat()];
    return new File(m_locationField.getText().trim(), name);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_formatCombo)
      _updateEnabled();
    else if (e.getSource() == m_browseButton)
    {
      // The chooser opens at the folder currently typed. Cancelling leaves the field as it was.
      JFileChooser chooser = new JFileChooser(m_locationField.getText());
      chooser.setDialogTitle(rBundle.getString("BrowseForFolder"));
      chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
        m_locationField.setText(chooser.getSelectedFile().getPath());
    }
  }

  /** Exports the view; false (and getExportException() tells why) when it failed. */
  public boolean apply()
  {
    m_exportException = null;
    // An empty name returns false while getExportException() stays null, which tells this case
    // apart from a failed write.
    if (m_nameField.getText().trim().length() == 0)
      return false;
    File file = getFile();
    try
    {
      if (getFileFormat() == FORMAT_EXCEL)
        _exportHTML(file);
      else
        _exportText(file, getFileFormat() == FORMAT_CSV ? ',' : '\t');
    }
    catch (Exception e)
    {
      m_exportException = e;
    }
    return m_exportException == null;
  }

  public Exception getExportException()
  {
    return m_exportException;
  }

  /** The data values of the current page, one line per row (formatted as the view shows them, or raw). */
  private void _exportText(File file, char separator) throws Exception
  {
    DataAccess access = m_gridView.getModel().getDataAccess();
    String type = m_includeFormatting.isSelected() ? "dataFormatted" : "dataUnformatted";
    GridViewFormatManager formatMgr = m_gridView.getGridViewFormatManager();
    PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
    try
    {
      // Edge 0 gives the column count and edge 1 the row count. When either is zero the file is
      // created but holds no data lines.
      int cols = access.getEdgeExtent(0), rows = access.getEdgeExtent(1);
      for (int r = 0; r < rows; r++)
      {
        StringBuffer line = new StringBuffer();
        for (int c = 0; c < cols; c++)
        {
          if (c > 0)
            line.append(separator);
          Object v = access.getValue(r, c, type);
          // When no formatted value exists, the raw value is formatted through the view's format
          // manager; without a manager the raw value is written as is.
          if (v == null && m_includeFormatting.isSelected())
          {
            v = access.getValue(r, c, "dataUnformatted");
            if (formatMgr != null)
              v = formatMgr.formatDataValue(m_gridView, v, c, r, null, ((GridViewModel)m_gridView.getModel()).getViewFormat());
          }
          String s = (v == null) ? "" : v.toString();
          // Quoting applies to CSV only: a value containing a comma, quote or newline is wrapped
          // in quotes with its inner quotes doubled, e.g. a"b becomes "a""b". Tab output is never
          // quoted.
          if (separator == ',' && (s.indexOf(',') >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0))
            s = "\"" + s.replaceAll("\"", "\"\"") + "\"";
          line.append(s);
        }
        out.println(line);
      }
    }
    finally
    {
      // Closing in finally releases the file even when a value lookup throws partway through.
      out.close();
    }
  }

  private void _exportHTML(File file) throws Exception
  {
    m_engine.setPath(file.getParent());
    m_engine.setFileName(file.getName());
    m_writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
    m_engine.setPrintWriter(m_writer);
    // Sheets index 0 (single page to single sheet) exports the current page only; index 1 exports
    // all pages.
    m_engine.setExportPageRange(m_sheetsCombo.getSelectedIndex() == 0 ? GridViewExcelHTMLExport.EXPORT_CURRENT_PAGE
                                                                      : GridViewExcelHTMLExport.EXPORT_ALL_PAGES);
    m_bDoneProgress = false;
    MySwingWorker worker = new MySwingWorker();
    // Without a frame or a visible panel, construct and finished run directly on this thread.
    // m_progressDialog stays null, so setProgressDone has no dialog to close.
    if (m_frame == null || !isShowing())
    {
      // no window to show progress in: export on this thread
      worker.construct();
      worker.finished();
    }
    else
    {
      m_progressDialog = new ProgressCancelDialog(m_frame, this, m_engine, m_locale);
      m_engine.addExportProgressListener(m_progressDialog);
      new ExportPanelClosure3(worker, m_progressDialog, this).run();
    }
    // A failure recorded by the worker is rethrown, so apply() reports it the same way as a
    // text-export failure.
    if (m_exportException != null)
      throw m_exportException;
  }

  /** Called when the export ended or was cancelled: closes the progress dialog. */
  public void setProgressDone(boolean done)
  {
    m_bDoneProgress = done;
    if (done && m_progressDialog != null)
    {
      final ProgressCancelDialog dlg = m_progressDialog;
      // The field is cleared before disposal, so a second call with done set finds no dialog and
      // does nothing.
      m_progressDialog = null;
      m_engine.removeExportProgressListener(dlg);
      // Disposal is queued on the event thread because this method may be called from the worker
      // thread.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          dlg.dispose();
        }
      });
    }
  }

  public boolean isProgressDone()
  {
    return m_bDoneProgress;
  }

  /** Runs the HTML export off the event thread. */
  class MySwingWorker extends SwingWorker
  {
    public Object construct()
    {
      try
      {
        m_engine.export();
      }
      catch (Exception e)
      {
        // The exception is stored, not thrown, because construct may run on the worker thread.
        // _exportHTML rethrows it afterwards.
        m_exportException = e;
      }
      finally
      {
        // The writer is closed whether or not the engine succeeded, which completes or releases
        // the output file.
        m_writer.close();
      }
      return null;
    }

    public void finished()
    {
      setProgressDone(true);
    }
  }

  /**
   * Computes a value on its own thread (construct), then calls finished() on the event thread.
   */
  abstract static class SwingWorker
  {
    private Object m_value;
    ThreadVar threadVar;

    static class ThreadVar
    {
      private Thread m_thread;

      ThreadVar(Thread t)
      {
        m_thread = t;
      }

      synchronized Thread get()
      {
        return m_thread;
      }

      synchronized void clear()
      {
        m_thread = null;
      }
    }

    public SwingWorker()
    {
      Runnable doFinished = new ExportPanelClosure5(this);
      // The thread is only created here; nothing runs until start() is called.
      threadVar = new ThreadVar(new Thread(new ExportPanelClosure6(doFinished, this)));
    }

    protected synchronized Object getValue()
    {
      return m_value;
    }

    synchronized void setValue(Object value)
    {
      m_value = value;
    }

    public abstract Object construct();

    public void finished()
    {
    }

    public void interrupt()
    {
      Thread t = threadVar.get();
      if (t != null)
        t.interrupt();
      // After clearing, the ThreadVar holds no thread, so a later start() does nothing.
      threadVar.clear();
    }

    public void start()
    {
      // Reads the thread through the synchronized accessor, so a concurrent interrupt() either
      // runs before and prevents the start, or runs after it.
      Thread t = threadVar.get();
      if (t != null)
        t.start();
    }
  }
}
