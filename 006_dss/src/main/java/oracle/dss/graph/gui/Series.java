package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.dss.graph.Graph;
import oracle.dss.graph.UISeries;

/**
 * Series panel of the plot area page: a table with an "All Series" row 0 and one row per series
 * (row i is series i-1). Columns: Item, Color, then Line (width) and Marker (shape) where the graph
 * draws lines or markers, Graph As (marker type) for combination graphs and Y-Axis for dual-Y
 * graphs. Cells hold Strings of the graph's int values ("" in row 0 when the series differ),
 * except Color (a Color, null when they differ). Line width "0" is no line; marker shape "0" is no
 * marker, 1 to 6 Square, Circle, Diamond, Plus, Triangle Up, Triangle Down, "-1" automatic; marker
 * type 0 automatic, 1 bar, 2 line, 3 area; Y-Axis "0" Y1, "1" Y2. A value set in row 0 is copied
 * to every series row. apply() writes the cells marked in m_dataChanged.
 */
public class Series extends JPanel {

  private ResourceBundle rBundle;
  protected Graph m_graph;
  protected JTable m_table;
  protected DefaultTableModel m_model;
  protected JScrollPane m_scrollPane;
  protected ComponentAdapter m_componentListener;
  protected ReferenceLine.ColorEditor m_colorEditor;
  protected LineWidthWithBlankAndNone m_lineWidth;
  /** Marker shapes of the series rows; "0" (none) is removed while lines are off. */
  protected LightCombo markers;
  protected LightCombo m_markerTypes;
  protected LightCombo m_yAxis;
  protected ArrayTwoDModel m_colorPalette;
  /**
   * Flags indexed [row][col] like the model. setValueAt sets a flag, apply writes only flagged
   * cells, and both setGraph and apply reset every flag.
   */
  protected boolean[][] m_dataChanged;
  /** Default marker shape applied when row 0's marker cell is blank. */
  protected Integer m_defaultMarkerShape;
  /**
   * True while "0" (no marker) is removed from the markers combo. Comparing it with m_lineNone
   * keeps the remove and the reinsert from running twice.
   */
  protected boolean m_noneMissingInMarkerRows;
  /**
   * True when row 0's line width is "0", meaning the graph draws no data lines.
   */
  protected boolean m_lineNone;
  /**
   * Column indices are -1 when the column is hidden. Color is always 1, since Item is 0.
   */
  protected int m_colorCol;
  protected int m_lineWidthCol;
  protected int m_markerShapeCol;
  protected int m_markerTypeCol;
  protected int m_yAxisCol;

  public Series(Graph graph, int seriesIndex, String name) {
    // A null locale falls back to the default locale bundle.
    rBundle = graph.getLocale() != null ?
      ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", graph.getLocale()) :
      ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    m_colorEditor = new ReferenceLine.ColorEditor();
    m_lineWidth = new LineWidthWithBlankAndNone();
    m_lineWidth.addItemListener(new SeriesClosure5(m_lineWidth, this));
    String none = rBundle.getString("None");
    markers = new LightCombo(new String[] {"0", "1", "2", "3", "4", "5", "6", "-1"},
      new String[] {none, rBundle.getString("Square"), rBundle.getString("Circle"),
                    rBundle.getString("Diamond"), rBundle.getString("Plus"),
                    rBundle.getString("Triangle Up"), rBundle.getString("Triangle Down"),
                    rBundle.getString("Auto")});
    // Auto is shown for a row 0 set to it, but is not offered.
    markers.removeItem("-1");
    m_markerTypes = new LightCombo(new String[] {"0", "1", "2", "3"},
      new String[] {rBundle.getString("Auto"), rBundle.getString("SeriesBar"),
                    rBundle.getString("SeriesLine"), rBundle.getString("SeriesArea")});
    m_yAxis = new LightCombo(new String[] {"0", "1"},
      new String[] {rBundle.getString("Y1"), rBundle.getString("Y2")});

    m_table = new JTable();
    m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_table.getTableHeader().setReorderingAllowed(false);
    m_table.getAccessibleContext().setAccessibleName(name);
    m_table.registerKeyboardAction(new SeriesClosure2(this),
      KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    m_scrollPane = new JScrollPane(m_table);
    m_scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    add(m_scrollPane);
    m_componentListener = new SeriesClosure3(this);
    addComponentListener(m_componentListener);

    setGraph(graph);
    setSelectedSeries(seriesIndex);
  }

  /**
   * Reads the series of graph into the table; the columns follow the graph type.
   */
  public void setGraph(Graph graph) {
    m_graph = graph;
    // Cancel rather than stop, so a pending edit is discarded instead of being written into the
    // model being replaced.
    if (m_table.isEditing())
      m_table.getCellEditor().cancelCellEditing();
    int type = graph.getGraphType();
    // _isCombinationType reads m_graph, so the assignment above must come first.
    boolean combination = _isCombinationType();
    boolean lines = combination || type == 102 || (type >= 67 && type <= 69) ||
      (type >= 41 && type <= 54 && graph.isLineDataLineDisplayed());

    // Each shown column's index is its position when added. For example, with no lines and dual Y,
    // Y-Axis is column 2.
    Vector names = new Vector();
    names.addElement(rBundle.getString("Item"));
    m_colorCol = _addColumn(names, true, "Color");
    m_lineWidthCol = _addColumn(names, lines, "SeriesLine");
    m_markerShapeCol = _addColumn(names, lines, "Marker");
    m_markerTypeCol = _addColumn(names, combination, "Graph As");
    m_yAxisCol = _addColumn(names, graph.isDualY(), "Y-Axis");

    int count = graph.getSeriesObjectCount();
    // Row 0 is All Series; series i sits in row i + 1.
    Object[][] data = new Object[count + 1][names.size()];
    data[0][0] = rBundle.getString("All Series");
    UISeries series = graph.getUISeries();
    // Preset to -1 so a failing getDefaultMarkerShape still leaves a usable default for apply.
    m_defaultMarkerShape = new Integer(-1);
    // One exception ends the fill; the rows not yet read keep null cells.
    try {
      m_defaultMarkerShape = new Integer(series.getDefaultMarkerShape());
      for (int i = 1; i <= count; i++) {
        data[i][0] = graph.getPFJ().getSeriesLabel(i - 1);
        data[i][m_colorCol] = series.getColor(i - 1);
        if (lines) {
          // While the graph shows no data lines, every width reads "0" whatever width the series
          // stores.
          data[i][m_lineWidthCol] = graph.isLineDataLineDisplayed() ?
            String.valueOf(series.getLineWidth(i - 1)) : "0";
          data[i][m_markerShapeCol] = String.valueOf(series.getMarkerShape(i - 1));
        }
        if (combination)
          data[i][m_markerTypeCol] = String.valueOf(series.getMarkerType(i - 1));
        if (graph.isDualY())
          data[i][m_yAxisCol] = series.isAssignedToY2(i - 1) ? "1" : "0";
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Row 0 is derived only after all series rows are filled.
    for (int c = 1; c < names.size(); c++)
      data[0][c] = _commonValue(data, c);

    m_model = new SeriesTableModel(data, names.toArray());
    m_table.setModel(m_model);
    m_dataChanged = new boolean[count + 1][names.size()];
    // The lines test also keeps data[0][-1] from being read when the line column is hidden.
    m_lineNone = lines && "0".equals(data[0][m_lineWidthCol]);
    // While lines are off, "0" (no marker) is not offered. Reinsertion puts it back first, ahead
    // of Square.
    if (m_noneMissingInMarkerRows != m_lineNone) {
      if (m_lineNone)
        markers.removeItemAt(0);
      else
        markers.insertItemAt("0", 0);
      m_noneMissingInMarkerRows = m_lineNone;
    }

    // One renderer serves every combo column. It finds the combo through the column's editor, so
    // each column given it also needs a ComboBoxCellEditor.
    ComboRenderer renderer = new ComboRenderer();
    _setColumn(m_colorCol, new ReferenceLine.ColorRenderer(), m_colorEditor);
    _setColumn(m_lineWidthCol, renderer, new ComboBoxCellEditor(this, m_lineWidth));
    _setColumn(m_markerShapeCol, renderer, new ComboBoxCellEditor(this, markers));
    _setColumn(m_markerTypeCol, renderer, new ComboBoxCellEditor(this, m_markerTypes));
    _setColumn(m_yAxisCol, renderer, new ComboBoxCellEditor(this, m_yAxis));
    // Rows are at least as tall as the line-width combo, so the combo editors fit in a cell.
    m_table.setRowHeight(Math.max(m_table.getRowHeight(), m_lineWidth.getPreferredSize().height));

    // At most 6 rows are visible; with 10 series, 11 rows give a pane 6 rows high. The 4s add
    // margin for the pane border.
    int rows = Math.min(count + 1, 6);
    m_scrollPane.setPreferredSize(new Dimension(m_table.getPreferredSize().width + 4,
      m_table.getTableHeader().getPreferredSize().height + rows * m_table.getRowHeight() + 4));
    revalidate();
  }

  public void setColorPalette(ArrayTwoDModel palette) {
    m_colorPalette = palette;
    m_colorEditor.setColorPalette(palette);
  }

  /** Selects the row of series (row 0, All Series, for a negative index). */
  public void setSelectedSeries(int series) {
    // An index past the last series also selects row 0. For example, with 3 series (4 rows), index
    // 3 gives row 0.
    int row = series < 0 || series + 1 >= m_table.getRowCount() ? 0 : series + 1;
    m_table.changeSelection(row, 0, false, false);
  }

  /** The selected series, or -1 when All Series or nothing is selected. */
  public int getSelectedSeries() {
    int row = m_table.getSelectedRow();
    // Both "no selection" (row -1) and All Series (row 0) return -1.
    return row > 0 ? row - 1 : -1;
  }

  /**
   * Writes the changed cells to the graph: row 0 of the marker column sets the default marker
   * shape, the series rows set each series's own values.
   */
  public void apply() {
    // Stopping commits the pending edit, so it is in the model and flagged before the writes.
    if (m_table.isEditing())
      m_table.getCellEditor().stopCellEditing();
    UISeries series = m_graph.getUISeries();
    try {
      // The data-line display setting is written on every apply, changed or not.
      if (m_lineWidthCol > 0)
        m_graph.setLineDataLineDisplayed(!m_lineNone);
      if (m_markerShapeCol > 0 && m_dataChanged[0][m_markerShapeCol]) {
        Object shape = m_model.getValueAt(0, m_markerShapeCol);
        // A blank row 0 restores the default shape read in setGraph.
        series.setDefaultMarkerShape(shape == null || "".equals(shape) ? m_defaultMarkerShape.intValue() :
                                     Integer.parseInt((String)shape));
      }
      // Apart from the marker default above, row 0 is never written; its values reach the graph
      // through the series rows it was copied into.
      for (int i = 1; i < m_model.getRowCount(); i++) {
        for (int c = 1; c < m_model.getColumnCount(); c++) {
          if (!m_dataChanged[i][c])
            continue;
          Object value = m_model.getValueAt(i, c);
          // Color is handled first because its cell holds a Color, not a String to parse.
          if (c == m_colorCol) {
            series.setColor((Color)value, i - 1);
            continue;
          }
          // A blank cell keeps the series's current value.
          if ("".equals(value))
            continue;
          int n = Integer.parseInt((String)value);
          // A width of 0 is not written per series; "no line" is carried by the graph-wide setting
          // above. An automatic shape (-1) turns into 1 to 6 by series, e.g. series 7 gets 7 % 6 +
          // 1 = 2.
          if (c == m_lineWidthCol && n > 0)
            series.setLineWidth(n, i - 1);
          else if (c == m_markerShapeCol)
            // automatic gives the round robin of the 6 shapes
            series.setMarkerShape(n < 0 ? (i - 1) % 6 + 1 : n, i - 1);
          else if (c == m_markerTypeCol)
            series.setMarkerType(n, i - 1);
          else if (c == m_yAxisCol)
            series.setAssignedToY2(n == 1, i - 1);
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    m_dataChanged = new boolean[m_model.getRowCount()][m_model.getColumnCount()];
  }

  /**
   * apply and setGraph dereference the fields cleared here, so the panel is not to be used
   * afterwards.
   */
  public void cleanUp() {
    removeComponentListener(m_componentListener);
    m_componentListener = null;
    m_lineWidth.cleanUp();
    m_lineWidth = null;
    m_graph = null;
  }

  /**
   * Returns -1 for a hidden column. _setColumn skips -1, and apply never matches it because its
   * columns start at 1.
   */
  private int _addColumn(Vector names, boolean shown, String key) {
    if (!shown)
      return -1;
    names.addElement(rBundle.getString(key));
    return names.size() - 1;
  }

  private void _setColumn(int col, TableCellRenderer renderer, TableCellEditor editor) {
    if (col < 0)
      return;
    TableColumn column = m_table.getColumnModel().getColumn(col);
    column.setCellRenderer(renderer);
    column.setCellEditor(editor);
  }

  /** The value all series rows share in column col, or blank ("" or a null color). */
  private Object _commonValue(Object[][] data, int col) {
    // With no series rows, the result is "" (or a null color).
    Object value = data.length > 1 ? data[1][col] : null;
    for (int i = 2; i < data.length; i++) {
      // Null-aware comparison: null cells match only other nulls.
      if (value == null ? data[i][col] != null : !value.equals(data[i][col]))
        return col == m_colorCol ? null : "";
    }
    return value == null && col != m_colorCol ? "" : value;
  }

  /**
   * True when any series has a non-zero marker type. An exception returns false unless an earlier
   * series already matched.
   */
  private boolean _isCombinationType() {
    try {
      for (int i = 0; i < m_graph.getSeriesObjectCount(); i++) {
        if (m_graph.getUISeries().getMarkerType(i) != 0)
          return true;
      }
    }
    catch (Exception e) {
    }
    return false;
  }

  /**
   * Table of the panel: the Item column is not editable; a value set in row 0 is copied to every
   * series row, and a series row's change sets row 0 to the common value or blank.
   */
  class SeriesTableModel extends DefaultTableModel {
    SeriesTableModel(Object[][] data, Object[] names) {
      super(data, names);
    }

    public boolean isCellEditable(int row, int col) {
      // Column 0 (Item) holds the labels and is never editable.
      return col > 0;
    }

    public void setValueAt(Object value, int row, int col) {
      super.setValueAt(value, row, col);
      m_dataChanged[row][col] = true;
      // A blank or null in row 0 is not copied, so the series rows keep their own values.
      if (row == 0 && value != null && !"".equals(value)) {
        for (int i = 1; i < getRowCount(); i++) {
          super.setValueAt(value, i, col);
          m_dataChanged[i][col] = true;
        }
      }
      else if (row > 0) {
        // Only column col is filled; row 0 stays null and is ignored, since _commonValue starts at
        // row 1.
        Object[][] column = new Object[getRowCount()][col + 1];
        for (int i = 1; i < getRowCount(); i++)
          column[i][col] = getValueAt(i, col);
        // Going through super leaves row 0 unflagged and does not copy back into the series rows.
        super.setValueAt(_commonValue(column, col), 0, col);
      }
      // A series change that makes row 0 blank clears m_lineNone.
      if (col == m_lineWidthCol)
        m_lineNone = "0".equals(getValueAt(0, col));
    }
  }

  /**
   * Combo box with a lightweight popup whose String items are shown by their labels.
   */
  static class LightCombo extends JComboBox {
    /**
     * Maps each item value to its label. Values must be unique, as a later duplicate overwrites
     * the label.
     */
    protected Hashtable m_labels = new Hashtable();

    LightCombo(String[] values, String[] labels) {
      super(values);
      // labels must be at least as long as values.
      for (int i = 0; i < values.length; i++)
        m_labels.put(values[i], labels[i]);
      setLightWeightPopupEnabled(true);
      setRenderer(new LabelRenderer(this));
      addActionListener(new SeriesClosure7(this));
    }

    /** The label of value, or "" for a value with none (blank). */
    public String getLabel(Object value) {
      Object label = value == null ? null : m_labels.get(value);
      return label == null ? "" : (String)label;
    }
  }

  static class LabelRenderer extends DefaultListCellRenderer {
    final LightCombo combo;

    LabelRenderer(LightCombo combo) {
      this.combo = combo;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus) {
      // Only the shown text changes; the item itself stays the String code.
      return super.getListCellRendererComponent(list, combo.getLabel(value), index, isSelected,
                                                cellHasFocus);
    }
  }

  /**
   * Line widths with "0" (no line) first and a blank item last, for the All Series row when the
   * series differ.
   */
  static class LineWidthWithBlankAndNone extends LineWidth {
    LineWidthWithBlankAndNone() {
      insertItemAt("0", 0);
      addItem("");
      setMaximumRowCount(8);
    }
  }

  /** Shows a combo box column's cell with the renderer of the column's combo box. */
  class ComboRenderer implements TableCellRenderer {
    private JList m_list = new JList();

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
      // The column's editor must be a DefaultCellEditor built on a JComboBox, or this cast fails.
      JComboBox combo = (JComboBox)((DefaultCellEditor)table.getColumnModel().getColumn(column).
        getCellEditor()).getComponent();
      // The list gives the renderer the table's background instead of a list's.
      m_list.setBackground(table.getBackground());
      return combo.getRenderer().getListCellRendererComponent(m_list, value, -1, isSelected,
                                                              hasFocus);
    }
  }

  /**
   * Editor of the combo box columns: a choice in the combo box ends the edit.
   */
  static class ComboBoxCellEditor extends DefaultCellEditor {
    final Series series;

    ComboBoxCellEditor(Series series, JComboBox box) {
      super(box);
      this.series = series;
      // Replaces the default delegate's listener, so an action is handled by SeriesClosure8 only.
      box.removeActionListener(delegate);
      delegate = new SeriesClosure8(box, this);
      box.addActionListener(delegate);
      setClickCountToStart(1);
    }

    class SeriesClosure8 extends javax.swing.DefaultCellEditor.EditorDelegate {
      
      
      /**
       * The edit moves to cell (0,0) before stopping, so focus returns to the first cell.
       */
      public void actionPerformed(ActionEvent actionevent)
      {
        cellEditor.series.m_table.editCellAt(0,0);
        cellEditor.fireEditingStopped();
       }
      
      public void setValue(Object value)
      {
        // An Integer is turned into text to match the string items. The == check matches only an empty
        // string literal, and that case clears the selection.
        if (value instanceof Integer)
          value= value.toString();
        if(value== "")
        {
            comboBox.setSelectedIndex(-1);
        }
        else
        {
          comboBox.setSelectedItem(value);}
        }
      
      public Object getCellEditorValue()
      {
        // Null after a blank value cleared the selection; setValueAt then leaves the series rows
        // unchanged.
        return comboBox.getSelectedItem();
      }
      
      SeriesClosure8(JComboBox box, Series.ComboBoxCellEditor editor)

        {
        // EditorDelegate is an inner class of DefaultCellEditor, so it is built with editor as its
        // enclosing instance.
        editor.super();
        this.comboBox = box;
        cellEditor = editor;
          }
      
      // Instance Variables
      final JComboBox comboBox;
      final Series.ComboBoxCellEditor cellEditor;
    }
  }
}
