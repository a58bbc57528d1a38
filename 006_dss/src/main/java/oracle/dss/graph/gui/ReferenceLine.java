package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.BaseReferenceLine;
import oracle.dss.graph.Graph;

/**
 * Panel of the reference line dialog of an axis: one table row for each of the axis's 3 reference
 * lines, with the columns Show, Label, Cross At, Color and Thickness. The component ID names the
 * axis as in ValueAxis: 41 X1, 46 Y1, 51 Y2. Cells are read from the graph when the panel is
 * built; apply() writes back the cells that differ from what was last read or applied.
 */
public class ReferenceLine extends JPanel implements FocusListener {

  private ResourceBundle rBundle;
  protected Graph m_graph;
  protected int m_componentID;
  protected JTable m_table;
  protected JScrollPane m_scrollPane;
  protected ColorEditor m_colorEditor;
  protected LineWidth m_lineWidth;
  /** The cell selected when the table next gains focus from outside. */
  protected int m_rowToSelect;
  protected int m_colToSelect;
  /** The values last read from or applied to the graph, [row][column]. */
  protected Object[][] m_data;
  /** Set when a choice is picked in a combo editor; the focus coming back keeps the selection. */
  private boolean _flag;

  protected static final int SHOW_COL = 0;
  protected static final int LABEL_COL = 1;
  protected static final int VALUE_COL = 2;
  protected static final int COLOR_COL = 3;
  protected static final int WIDTH_COL = 4;
  protected static final int MAX_REFERENCE_LINES = 3;

  public ReferenceLine(Graph graph, int componentID) {
    m_graph = graph;
    m_componentID = componentID;
    // A null locale falls back to the default locale bundle.
    rBundle = graph.getLocale() != null ?
      ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", graph.getLocale()) :
      ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    // The axis's lines are read only here; apply compares the table against this snapshot, not
    // against the graph.
    BaseReferenceLine line = _getReferenceLine();
    m_data = new Object[MAX_REFERENCE_LINES][];
    for (int i = 0; i < MAX_REFERENCE_LINES; i++) {
      // Cross At and Thickness are held as strings so they compare equal to the strings the table
      // holds.
      m_data[i] = new Object[] {Boolean.valueOf(line.isVisible(i)), line.getText(i),
                                String.valueOf(line.getValue(i)), line.getLineColor(i),
                                String.valueOf(line.getLineWidth(i))};
    }
    // The table gets its own row arrays, so edits leave m_data as the baseline for apply.
    Object[][] cells = new Object[MAX_REFERENCE_LINES][];
    for (int i = 0; i < MAX_REFERENCE_LINES; i++)
      cells[i] = m_data[i].clone();
    String[] names = {rBundle.getString("ShowRefrenceLine"), rBundle.getString("ReferenceLineLabel"),
                      rBundle.getString("ReferenceLineCrossAt"), rBundle.getString("Color"),
                      rBundle.getString("Thickness")};

    m_table = new JTable(new RefTableModel(cells, names));
    // Single-cell selection lets focusGained put the selection on one chosen cell.
    m_table.setRowSelectionAllowed(false);
    m_table.setCellSelectionEnabled(true);
    m_colorEditor = new ColorEditor();
    // JTable has no default editor or renderer for Color cells, so both are set on this column.
    m_table.getColumnModel().getColumn(COLOR_COL).setCellEditor(m_colorEditor);
    m_table.getColumnModel().getColumn(COLOR_COL).setCellRenderer(new ColorRenderer());
    m_lineWidth = new LineWidth();
    m_table.getColumnModel().getColumn(WIDTH_COL).setCellEditor(new ComboBoxCellEditor(this, m_lineWidth));
    // Rows are at least as tall as the width combo box, so it fits while editing.
    m_table.setRowHeight(Math.max(m_table.getRowHeight(), m_lineWidth.getPreferredSize().height));
    // Registered for the whole table, so Enter and Escape act even while focus is in a cell
    // editor.
    m_table.registerKeyboardAction(new ReferenceLineClosure2(this),
      KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    m_table.registerKeyboardAction(new ReferenceLineClosure3(this),
      KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    m_table.addFocusListener(this);

    String text = rBundle.getString("ReferenceLinePanelLabel");
    // The bundle text carries the mnemonic; it is stripped for display and set as the label's
    // mnemonic, which moves focus to the table.
    JLabel label = new JLabel(StringUtils.stripMnemonic(text));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    label.setLabelFor(m_table);
    label.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_scrollPane = new JScrollPane(m_table);
    m_scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    // Room for 3 rows plus one more row height for the header, and 4 pixels; with 16-pixel rows
    // this is 68.
    m_scrollPane.setPreferredSize(new Dimension(m_table.getPreferredSize().width,
      m_table.getRowHeight() * (MAX_REFERENCE_LINES + 1) + 4));
    add(label);
    add(Box.createVerticalStrut(5));
    add(m_scrollPane);
  }

  public JTable getTable() {
    return m_table;
  }

  public void setColorPalette(ArrayTwoDModel palette) {
    m_colorEditor.setColorPalette(palette);
  }

  /**
   * Ends any edit (keeping its value) and makes the first cell the one selected when the table
   * next gains focus.
   */
  public void resetFocus() {
    if (m_table.isEditing())
      m_table.getCellEditor().stopCellEditing();
    m_rowToSelect = 0;
    m_colToSelect = 0;
    // Clears any pending combo choice so the next focus gain moves the selection.
    _flag = false;
    m_table.changeSelection(0, 0, false, false);
  }

  /** Makes the last cell the one selected when focus comes back (shift-tab from the buttons). */
  public void resetFocusLast() {
    m_rowToSelect = m_table.getRowCount() - 1;
    m_colToSelect = m_table.getColumnCount() - 1;
    _flag = false;
  }

  public void focusGained(FocusEvent e) {
    Component from = e.getOppositeComponent();
    // Focus coming back from an editor inside the table keeps the cell being edited.
    if (_flag || (from != null && SwingUtilities.isDescendingFrom(from, m_table))) {
      _flag = false;
      return;
    }
    m_table.changeSelection(m_rowToSelect, m_colToSelect, false, false);
  }

  public void focusLost(FocusEvent e) {
  }

  /**
   * Writes the cells that changed since they were read (or last applied) to the axis's reference
   * lines.
   */
  public void apply() {
    // An edit still open is committed first so its value takes part in the comparison.
    if (m_table.isEditing())
      m_table.getCellEditor().stopCellEditing();
    BaseReferenceLine line = _getReferenceLine();
    for (int i = 0; i < MAX_REFERENCE_LINES; i++) {
      for (int c = 0; c < m_data[i].length; c++) {
        Object value = m_table.getModel().getValueAt(i, c);
        // A null-safe comparison; only changed cells are written, so untouched properties keep
        // their graph values.
        if (value == null ? m_data[i][c] == null : value.equals(m_data[i][c]))
          continue;
        switch (c) {
          case SHOW_COL:
            line.setVisible(((Boolean)value).booleanValue(), i);
            break;
          case LABEL_COL:
            line.setText((String)value, i);
            break;
          case VALUE_COL:
            // Only text that passed the parse in setValueAt, or the string first read from the
            // graph, reaches this cell.
            line.setValue(Double.valueOf((String)value).doubleValue(), i);
            break;
          case COLOR_COL:
            line.setLineColor((Color)value, i);
            break;
          case WIDTH_COL:
            line.setLineWidth(Integer.parseInt((String)value), i);
            break;
        }
        // Updating the baseline means a second apply writes nothing unless the cell changes again.
        m_data[i][c] = value;
      }
    }
  }

  private BaseReferenceLine _getReferenceLine() {
    // Any ID other than 41 or 51 selects the Y1 lines, 46 and unknown IDs alike.
    switch (m_componentID) {
      case 41:
        return m_graph.getX1ReferenceLine();
      case 51:
        return m_graph.getY2ReferenceLine();
      default:
        return m_graph.getY1ReferenceLine();
    }
  }

  /**
   * Show is a check box; the other cells of a row are editable only while its line is shown. A
   * Cross At value that is not a number is refused with a message and the cell keeps its value.
   */
  class RefTableModel extends DefaultTableModel {
    RefTableModel(Object[][] data, Object[] names) {
      super(data, names);
    }

    public Class getColumnClass(int col) {
      // Boolean makes JTable render and edit Show as a check box.
      return col == SHOW_COL ? Boolean.class : col == COLOR_COL ? Color.class : String.class;
    }

    public boolean isCellEditable(int row, int col) {
      // Show is read live, so unchecking it locks the row's other cells at once.
      return col == SHOW_COL || Boolean.TRUE.equals(getValueAt(row, SHOW_COL));
    }

    public void setValueAt(Object value, int row, int col) {
      if (col == VALUE_COL) {
        try {
          // The value is trimmed before both the parse and the store, so " 12 " is kept as "12".
          Double.valueOf(String.valueOf(value).trim());
          value = String.valueOf(value).trim();
        }
        catch (NumberFormatException e) {
          JOptionPane.showMessageDialog(ReferenceLine.this,
            MessageFormat.format(rBundle.getString("WrongCrossAtValue"), new Object[] {value}),
            rBundle.getString("Reference Lines"), JOptionPane.ERROR_MESSAGE);
          // Returning skips the store, so the cell keeps its previous value.
          return;
        }
      }
      super.setValueAt(value, row, col);
    }
  }

  /**
   * Editor of the combo box columns: ends the edit when a choice is made in the combo box.
   */
  static class ComboBoxCellEditor extends DefaultCellEditor {
    private final ReferenceLine referenceLine;
    /** False until the action event that setValue causes has passed. */
    private boolean stopEditing;

    ComboBoxCellEditor(ReferenceLine referenceLine, JComboBox comboBox) {
      super(comboBox);
      this.referenceLine = referenceLine;
      // The default delegate is replaced so the combo's action and item events go through
      // ReferenceLineClosure5.
      comboBox.removeActionListener(delegate);
      delegate = new ReferenceLineClosure5(comboBox, this);
      comboBox.addActionListener(delegate);
      comboBox.addItemListener(delegate);
      // A single click starts editing.
      setClickCountToStart(1);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                 int row, int column) {
      // Reset each time editing starts, so the action event caused by loading the value does not
      // end the edit.
      stopEditing = false;
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    class ReferenceLineClosure5 extends javax.swing.DefaultCellEditor.EditorDelegate {

      ReferenceLineClosure5(JComboBox comboBox, ReferenceLine.ComboBoxCellEditor comboBoxCellEditor) {
        // The qualified super call ties this delegate to the given enclosing editor instance.
        comboBoxCellEditor.super();
        this.comboBox = comboBox;
        cellEditor = comboBoxCellEditor;
      }

      @SuppressWarnings("synthetic-access")
      public void actionPerformed(ActionEvent e) {
        // The first action event only arms the flag; a later one ends the edit.
        if (cellEditor.stopEditing)
          cellEditor.fireEditingStopped();
        else
          cellEditor.stopEditing = true;

      }

      @SuppressWarnings("synthetic-access")
      public void itemStateChanged(ItemEvent e) {
        // Marks the coming focus return as from the editor, so focusGained keeps the current cell
        // selected.
        cellEditor.referenceLine._flag = true;
        cellEditor.fireEditingStopped();

      }

      public void setValue(Object Value) {

        comboBox.setSelectedItem(Value);
      }

      public Object getCellEditorValue() {

        return comboBox.getSelectedItem();
      }

      // Instance Variables
      final JComboBox comboBox;
      final ReferenceLine.ComboBoxCellEditor cellEditor;
    }
  }

  /**
   * Editor of a color cell: a button in the cell's color. Pressing it opens the color palette as
   * a popup of swatches, or a color chooser when no palette is set; Escape cancels.
   */
  static class ColorEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {
    protected JButton m_button;
    protected JPopupMenu m_popup;
    protected ArrayTwoDModel m_palette;
    protected Color m_color;

    ColorEditor() {
      m_button = new JButton();
      m_button.setBorder(BorderFactory.createLineBorder(Color.black));
      m_button.addActionListener(this);
      m_button.addKeyListener(new ReferenceLineClosure6(this));
    }

    public void setColorPalette(ArrayTwoDModel palette) {
      m_palette = palette;
    }

    public Object getCellEditorValue() {
      return m_color;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                 int row, int column) {
      m_color = (Color)value;
      m_button.setBackground(m_color);
      return m_button;
    }

    public void actionPerformed(ActionEvent e) {
      // The swatches share this listener; any source other than m_button is a swatch.
      if (e.getSource() != m_button) {
        // a swatch of the palette
        m_popup.setVisible(false);
        // The chosen colour is read back from the swatch's background.
        m_color = ((JButton)e.getSource()).getBackground();
        fireEditingStopped();
      }
      else if (m_palette == null) {
        // A null result means the chooser was dismissed, which cancels the edit.
        Color color = JColorChooser.showDialog(m_button, null, m_color);
        if (color == null) {
          fireEditingCanceled();
        }
        else {
          m_color = color;
          fireEditingStopped();
        }
      }
      else {
        // A new popup is built on each press, laid out as the palette's rows and columns.
        m_popup = new JPopupMenu();
        m_popup.setLayout(new GridLayout(m_palette.getRowCount(), m_palette.getColumnCount()));
        for (int row = 0; row < m_palette.getRowCount(); row++) {
          for (int col = 0; col < m_palette.getColumnCount(); col++) {
            JButton swatch = new JButton();
            // getData takes the column first, then the row.
            swatch.setBackground((Color)m_palette.getData(col, row));
            swatch.setPreferredSize(new Dimension(16, 16));
            swatch.addActionListener(this);
            m_popup.add(swatch);
          }
        }
        // Shown just below the button.
        m_popup.show(m_button, 0, m_button.getHeight());
      }
    }

    /** Closes an open palette before the edit is cancelled. */
    protected void fireEditingCanceled() {
      // m_popup stays null until a palette popup has been shown.
      if (m_popup != null)
        m_popup.setVisible(false);
      super.fireEditingCanceled();
    }
  }

  /** Paints a color cell in its color; a null color (series that differ) shows blank. */
  static class ColorRenderer extends JLabel implements TableCellRenderer {
    ColorRenderer() {
      // Opaque, so the label paints its background, which is the colour shown.
      setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
      // A value that is not a Color, null included, paints the table background, so the cell looks
      // blank.
      setBackground(value instanceof Color ? (Color)value : table.getBackground());
      // The background already shows the value, so selection and focus are marked by a 2-pixel
      // frame in the selection colour.
      setBorder(BorderFactory.createLineBorder(isSelected || hasFocus ?
        table.getSelectionBackground() : table.getBackground(), 2));
      return this;
    }
  }
}
