package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.ASFormatModel;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.UIFormat;
import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.table.ASTableFormatModel;
import oracle.dss.util.help.HelpContext;

/**
 * The conditional formats of a grid view: the cell formats (stoplight, conditional and toolbar
 * formats) or the header formats, each with a check box (only checked formats apply), its name
 * and what it gives. New and Edit open a dialog with the cells to format (the view's rules panel,
 * given by the subclass) and the format's general, font, number and date pages; Up and Down
 * change a format's priority within its list (a format lower in the list wins). apply() gives the
 * formats to the grid view through its format model.
 */
public abstract class FormatsPanel extends JPanel implements ActionListener, ListSelectionListener, HelpContext
{
  protected UIGridView m_gridView;
  /** The list of formats with its buttons (kept 20 pixels narrower than the panel). */
  JPanel viewFormatsPanel;

  private ResourceBundle m_bundle;
  private JComboBox m_viewCombo;
  private JTable m_table;
  private FormatsTableModel m_tableModel;
  private JButton m_newData, m_newHeader, m_newStoplight, m_edit, m_delete, m_up, m_down;
  private String m_helpContextID;

  public FormatsPanel(UIGridView gridView)
  {
    m_gridView = gridView;
    // The format model is made here when the view has none, so getFormatModel() never returns null
    // below. View type 0, which gets the crosstab description, uses ASFormatModel; every other
    // type uses ASTableFormatModel.
    if (gridView.getFormatModel() == null)
      gridView.setFormatModel(gridView.getViewType() == 0 ? new ASFormatModel(gridView) : new ASTableFormatModel(gridView));
    m_bundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", gridView.getLocale());
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    JLabel description = new JLabel(m_bundle.getString(gridView.getViewType() == 0 ? "CrosstabDescription" : "TableDescription"));
    description.setAlignmentX(Component.LEFT_ALIGNMENT);
    add(description);
    add(Box.createVerticalStrut(10));

    viewFormatsPanel = new JPanel(new BorderLayout(10, 5));
    viewFormatsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    JPanel top = new JPanel();
    top.setLayout(new BoxLayout(top, BoxLayout.X_AXIS));
    JLabel viewLabel = label("View formats for:");
    m_viewCombo = new JComboBox(new String[] {m_bundle.getString("Cell Formats"), m_bundle.getString("Header Formats")});
    viewLabel.setLabelFor(m_viewCombo);
    m_viewCombo.addActionListener(this);
    top.add(viewLabel);
    top.add(Box.createHorizontalStrut(5));
    top.add(m_viewCombo);
    viewFormatsPanel.add(top, BorderLayout.NORTH);

    m_tableModel = new FormatsTableModel();
    m_table = new JTable(m_tableModel);
    m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_table.getSelectionModel().addListSelectionListener(this);
    // Column 0 holds the check box, so it is kept narrow.
    m_table.getColumnModel().getColumn(0).setMaxWidth(30);
    viewFormatsPanel.add(new JScrollPane(m_table), BorderLayout.CENTER);

    // Zero rows and one column gives each button its own row of equal height, 5 pixels apart. The
    // east panel holds them at its top so they don't stretch down the table's height.
    JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
    m_newData = button(buttons, "Data New");
    m_newHeader = button(buttons, "Header New");
    m_newStoplight = button(buttons, "Stoplight New");
    m_edit = button(buttons, "EditDimension");
    m_delete = button(buttons, "Delete");
    m_up = button(buttons, "Up");
    m_down = button(buttons, "Down");
    JPanel east = new JPanel(new BorderLayout());
    east.add(buttons, BorderLayout.NORTH);
    viewFormatsPanel.add(east, BorderLayout.EAST);
    JLabel priority = new JLabel(m_bundle.getString("All checked format apply"));
    viewFormatsPanel.add(priority, BorderLayout.SOUTH);
    add(viewFormatsPanel);
    addComponentListener(new FormatsPanelClosure2(this));
    // refresh() reads the table model and every button, so it must come after all of them exist.
    refresh();
  }

  private JLabel label(String key)
  {
    String text = m_bundle.getString(key);
    JLabel label = new JLabel(StringUtils.stripMnemonic(text));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    return label;
  }

  private JButton button(JPanel panel, String key)
  {
    String text = m_bundle.getString(key);
    JButton b = new JButton(StringUtils.stripMnemonic(text));
    b.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    b.addActionListener(this);
    panel.add(b);
    return b;
  }

  /** The rules panel of a format's cells; the grid view may be the whole view or a part of it. */
  protected abstract RulesPanel getRulesPanel(UIGridView gridView);
  protected abstract RulesPanel getRulesPanel(UIGridView gridView, boolean isHeaderStyle);
  protected abstract RulesPanel getRulesPanel(UIGridView gridView, Discriminator disc,
                                              ConditionElement featuredCondition, boolean isHeaderStyle);
  /** The rules panel of a stoplight format's cells (a new one each time). */
  protected abstract RulesPanel getStoplightRulesPanel(UIGridView gridView, Discriminator disc);
  /** The cells selected in the grid view, or null. */
  protected abstract Discriminator getSelectionDisc();

  protected FormatModel getFormatModel()
  {
    return m_gridView.getFormatModel();
  }

  /** Whether the header formats are shown (else the cell formats). */
  public boolean isHeaderView()
  {
    return m_viewCombo.getSelectedIndex() == 1;
  }

  public void setHeaderView(boolean header)
  {
    m_viewCombo.setSelectedIndex(header ? 1 : 0);
  }

  /** The formats shown, in the order of their rules (cell formats: stoplights last, as they win). */
  public List getFormats()
  {
    FormatModel model = getFormatModel();
    List formats = new ArrayList();
    // The table row is the index into this concatenation, so every row lookup depends on this
    // group order. Example: with two formats in group 2 and one in group 4, row 2 is the group-4
    // format.
    int[] groups = isHeaderView() ? new int[] {1, 3} : new int[] {2, 4, 5};
    for (int i = 0; i < groups.length; i++)
      formats.addAll(model.getFormatListByGroup(groups[i]));
    return formats;
  }

  /** Reads the formats again. */
  public void refresh()
  {
    m_tableModel.fireTableDataChanged();
    updateButtons();
  }

  private UIFormat getSelectedFormat()
  {
    int row = m_table.getSelectedRow();
    List formats = getFormats();
    // The row can be past the end when the model lists changed since the table last read them;
    // then no format counts as selected.
    return row >= 0 && row < formats.size() ? (UIFormat)formats.get(row) : null;
  }

  private void updateButtons()
  {
    UIFormat f = getSelectedFormat();
    List list = f == null ? null : getFormatModel().getFormatListByGroup(f.getGroup());
    int i = list == null ? -1 : list.indexOf(f);
    m_edit.setEnabled(f != null);
    m_delete.setEnabled(f != null);
    // Up and Down move a format only within its own group list, not across table rows. The first
    // format of group 4 can't go above the last one of group 2.
    m_up.setEnabled(i >= 0 && i > 0);
    m_down.setEnabled(i >= 0 && i < list.size() - 1);
    // Stoplight formats are cell formats only.
    m_newStoplight.setEnabled(!isHeaderView());
  }

  public void valueChanged(ListSelectionEvent e)
  {
    updateButtons();
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    // The selected format is read before the action changes any list, so Up and Down can select it
    // again afterwards.
    UIFormat f = getSelectedFormat();
    if (source == m_viewCombo)
      refresh();
    else if (source == m_newData)
      newFormat(false);
    else if (source == m_newHeader)
      newFormat(true);
    else if (source == m_newStoplight)
      editStoplight(null);
    else if (source == m_edit && f != null)
    {
      // Group 5 formats use the stoplight dialog, which applies on its own. The others call
      // applyFormat(null) on the model, and only after OK.
      if (f.getGroup() == 5)
        editStoplight(f);
      else if (editFormat(f))
        getFormatModel().applyFormat(null);
    }
    else if (source == m_delete && f != null)
    {
      // This removes from the model's own group list. getFormats() returns a new ArrayList, so
      // removing from it would change nothing.
      List list = getFormatModel().getFormatListByGroup(f.getGroup());
      list.remove(f);
    }
    else if ((source == m_up || source == m_down) && f != null)
    {
      // a format lower in its list is applied later and so wins
      List list = getFormatModel().getFormatListByGroup(f.getGroup());
      // This swaps the format with its neighbour. Example: for [a, b, c] with b and Up, i = 1 and
      // j = 0, giving [b, a, c].
      int i = list.indexOf(f), j = source == m_up ? i - 1 : i + 1;
      if (i >= 0 && j >= 0 && j < list.size())
      {
        list.set(i, list.get(j));
        list.set(j, f);
      }
    }
    // Every action, the combo too, ends here so the table and buttons match the model.
    refresh();
    if (f != null && (source == m_up || source == m_down))
    {
      // After a swap the format sits in another row; selecting it there lets Up or Down be pressed
      // again.
      int row = getFormats().indexOf(f);
      m_table.getSelectionModel().setSelectionInterval(row, row);
    }
  }

  /** Makes a new cell (or header) format in the dialog and adds it to the formats. */
  protected void newFormat(boolean header)
  {
    // The new format joins its group list only if the dialog closes with OK; on cancel it is
    // dropped.
    UIFormat f = getFormatModel().createFormat(header);
    if (editFormat(f))
      getFormatModel().getFormatListByGroup(f.getGroup()).add(f);
    // The table switches to the kind just made, header or cell, even after cancel.
    setHeaderView(header);
  }

  /**
   * Edits a stoplight format (null: a new one) in the stoplight dialog, which starts with the
   * grid view's stoplight colours; OK applies it.
   */
  protected void editStoplight(UIFormat format)
  {
    // The stoplight dialog is owned by a Dialog ancestor, else by a Frame ancestor, else by
    // nothing.
    Window w = SwingUtilities.getWindowAncestor(this);
    Color bad = color(m_gridView.getBadColor()), warning = color(m_gridView.getWarningColor()),
      good = color(m_gridView.getGoodColor());
    StoplightDialog dialog = w instanceof Dialog ? new StoplightDialog((Dialog)w, m_gridView, format, bad, warning, good)
      : new StoplightDialog(w instanceof Frame ? (Frame)w : null, m_gridView, format, bad, warning, good);
    dialog.setFormatsPanel(this);
    if (dialog.runDialog())
      dialog.apply();
  }

  private static Color color(String hex)
  {
    // A null colour string stays null rather than becoming a colour.
    return hex == null ? null : new Color(DataviewUtils.hexStringToInt(hex));
  }

  /**
   * Edits the format in the dialog: its name, cells, general (background and borders), font,
   * number and date pages (header formats: no number and date pages). OK gives the format what
   * the pages hold; whether OK closed the dialog.
   */
  protected boolean editFormat(UIFormat format)
  {
    FormatEditor editor = new FormatEditor(format);
    String title = m_bundle.getString(format.getGroup() == 3 ? "Format Header" : "Format Data");
    if (!showEditor(editor, title))
      return false;
    // The pages work on clones of the style and view format, so the format changes only here,
    // after OK.
    editor.save();
    return true;
  }

  /** Shows the editor in a dialog over the panel's window; whether OK closed it. */
  protected boolean showEditor(FormatEditor editor, String title)
  {
    PanelDialog dialog = new PanelDialog(SwingUtilities.getWindowAncestor(this), title);
    dialog.setContent(editor);
    return dialog.runDialog();
  }

  /** Gives the checked formats to the grid view. */
  public boolean apply()
  {
    return getFormatModel().apply();
  }

  public void cleanUp()
  {
    m_table.getSelectionModel().removeListSelectionListener(this);
  }

  public Dimension getPreferredSize()
  {
    // The size comes from the resource bundle, so it can differ by locale. A non-numeric entry
    // throws NumberFormatException.
    return new Dimension(Integer.parseInt(m_bundle.getString("FormatsPanelWidth")),
                         Integer.parseInt(m_bundle.getString("FormatsPanelHeight")));
  }

  public String getHelpContextID()
  {
    // Without a set id, each subclass's class name is its help id.
    return m_helpContextID == null ? getClass().getName() : m_helpContextID;
  }

  public void setHelpContextID(String id)
  {
    m_helpContextID = id;
  }

  /** What a format gives, for its row: its number format (an example) and its font. */
  private String describe(UIFormat f)
  {
    StringBuffer s = new StringBuffer();
    ViewFormat vf = f.getViewFormat();
    if (vf != null && vf.isAnythingOverridden())
    {
      // This sets the locale on the format's own ViewFormat, not on a copy, when it has none.
      if (vf.getLocale() == null)
        vf.setLocale(m_gridView.getLocale());
      // The sample is today's date for an Oracle date format, else 1234.5 formatted. For example,
      // two decimals with a thousands separator give "1,234.50".
      String sample = vf.isOracleDateFormatUsed() ? vf.format(new java.util.Date()) : vf.format(new Double(1234.5));
      s.append(MessageFormat.format(m_bundle.getString(vf.isOracleDateFormatUsed() ? "Date:" : "Number:"), new Object[] {sample}));
    }
    ViewStyle vs = f.getViewStyle();
    if (vs != null && vs.getFont() != null && vs.isAnythingOverridden())
    {
      if (s.length() > 0)
        s.append(", ");
      // This gives, for example, "Dialog 12pt, Bold, Italic", joined to the number part by ", ".
      s.append(vs.getFont().getName()).append(' ').append(vs.getFont().getSize()).append(m_bundle.getString("pt"));
      if (vs.getFont().isBold())
        s.append(", ").append(m_bundle.getString("Bold"));
      if (vs.getFont().isItalic())
        s.append(", ").append(m_bundle.getString("Italic"));
    }
    return s.toString();
  }

  /** The formats shown: checked, name, what it gives. */
  private class FormatsTableModel extends AbstractTableModel
  {
    /**
     * There is no cached copy: every row count and cell read rebuilds the list from the model, so
     * the table always shows the current lists.
     */
    public int getRowCount() { return getFormats().size(); }
    public int getColumnCount() { return 3; }

    public String getColumnName(int c)
    {
      // The check-box column has no header text.
      return c == 0 ? "" : m_bundle.getString(c == 1 ? "FormatsColumn" : "AttributesColumn");
    }

    public Class getColumnClass(int c)
    {
      return c == 0 ? Boolean.class : String.class;
    }

    public boolean isCellEditable(int r, int c)
    {
      return c == 0;
    }

    public Object getValueAt(int r, int c)
    {
      UIFormat f = (UIFormat)getFormats().get(r);
      return c == 0 ? Boolean.valueOf(f.isSelected()) : c == 1 ? f.getName() : describe(f);
    }

    public void setValueAt(Object value, int r, int c)
    {
      ((UIFormat)getFormats().get(r)).setSelected(Boolean.TRUE.equals(value));
    }
  }

  /** The pages of a format in the edit dialog. */
  protected class FormatEditor extends JPanel
  {
    final UIFormat m_format;
    final boolean m_header;
    final JTextField m_name;
    final RulesPanel m_rules;
    final ViewStyle m_style;
    final FormatGeneralPanel m_general;
    final FontPanel m_font;
    final NumberFormatPanel m_number;
    final DatePanel m_date;

    FormatEditor(UIFormat format)
    {
      super(new BorderLayout(0, 10));
      m_format = format;
      // Groups 1 and 3 are header formats: they get the header general page and no number or date
      // pages.
      m_header = format.getGroup() == 1 || format.getGroup() == 3;
      // The editor works on a clone, so the format keeps its style until save().
      m_style = format.getViewStyle() == null ? new ViewStyle() : (ViewStyle)format.getViewStyle().clone();
      JPanel name = new JPanel(new BorderLayout(5, 0));
      JLabel nameLabel = label("Format name");
      m_name = new JTextField(format.getName());
      nameLabel.setLabelFor(m_name);
      name.add(nameLabel, BorderLayout.WEST);
      name.add(m_name, BorderLayout.CENTER);
      add(name, BorderLayout.NORTH);
      JTabbedPane tabs = new JTabbedPane();
      // This names the outer class because the inner no-argument getRulesPanel() would hide the
      // outer overloads.
      m_rules = FormatsPanel.this.getRulesPanel(m_gridView, format.getDiscriminator(), format.getValueCondition(), m_header);
      tabs.addTab(m_bundle.getString("TabRules"), m_rules);
      m_general = m_header ? new HeaderFormatGeneralPanel(m_style) : new FormatGeneralPanel(m_style);
      tabs.addTab(m_bundle.getString("TabGeneral"), m_general);
      m_font = new FontPanel(m_style);
      tabs.addTab(m_bundle.getString("TabFont"), m_font);
      if (m_header)
      {
        m_number = null;
        m_date = null;
      }
      else
      {
        // The view format is cloned so the format keeps its own until save(). The locale is set so
        // samples follow the grid view.
        ViewFormat vf = format.getViewFormat() == null ? new ViewFormat() : (ViewFormat)format.getViewFormat().clone();
        vf.setLocale(m_gridView.getLocale());
        m_number = new NumberFormatPanel(vf);
        // The date page gets its own clone, so changes on the number page don't show on it and the
        // reverse.
        m_date = new DatePanel((ViewFormat)vf.clone());
        tabs.addTab(m_bundle.getString("TabNumber"), m_number);
        tabs.addTab(m_bundle.getString("TabDate"), m_date);
      }
      add(tabs, BorderLayout.CENTER);
    }

    /** The rules panel of the format's cells. */
    public RulesPanel getRulesPanel() { return m_rules; }
    public NumberFormatPanel getNumberFormatPanel() { return m_number; }
    public DatePanel getDatePanel() { return m_date; }
    public FontPanel getFontPanel() { return m_font; }
    public FormatGeneralPanel getGeneralPanel() { return m_general; }

    /** Gives the format the name, cells, style and number (or date) format of the pages. */
    void save()
    {
      // A blank or all-space name keeps the old name.
      if (m_name.getText().trim().length() > 0)
        m_format.setName(m_name.getText().trim());
      m_format.setDiscriminator(m_rules.getDiscriminator());
      m_format.setValueCondition(m_rules.getValueCondition());
      // Both pages write into m_style, the clone they were built on; only afterwards is it given
      // to the format.
      m_font.apply();
      m_general.apply(m_style);
      m_format.setViewStyle(m_style);
      if (m_number != null)
      {
        ViewFormat vf = numberFormat(m_number);
        // A date format is added to the number format. With the number type "not specified", a new
        // ViewFormat carries the date format alone.
        if (m_date.getDateFormat() != null)
        {
          if (vf == null)
            vf = new ViewFormat();
          vf.setOracleDateFormat(m_date.getDateFormat());
        }
        m_format.setViewFormat(vf);
        m_format.setNegativeRed(m_number.isNegativeRed());
        // The mergeable type is 1 when there is no view format and 3 otherwise.
        m_format.setMergeableType(vf == null ? 1 : 3);
      }
      m_format.setDescription(null);
    }

    /** The number format the number page holds (null: the type "not specified"). */
    private ViewFormat numberFormat(NumberFormatPanel p)
    {
      ViewFormat vf;
      switch (p.getFormatType())
      {
        case NumberFormatPanel.NUMBER_FORMAT_TYPE_NOT_SPECIFIED:
          return null;
        case NumberFormatPanel.NUMBER_FORMAT_TYPE_DEFAULT:
          vf = p.getDefaultFormat() == null ? new ViewFormat() : new ViewFormat(p.getDefaultFormat(), 1);
          break;
        case NumberFormatPanel.NUMBER_FORMAT_TYPE_CUSTOM:
          vf = new ViewFormat(p.getCurrentCustomPatternString(), 1);
          break;
        case NumberFormatPanel.NUMBER_FORMAT_TYPE_NUMBER:
        case NumberFormatPanel.NUMBER_FORMAT_TYPE_CURRENCY:
        case NumberFormatPanel.NUMBER_FORMAT_TYPE_PERCENT:
          vf = new ViewFormat();
          // The type is the offset from NUMBER: 0 for NUMBER, then CURRENCY, then PERCENT. This
          // needs the three panel constants to be consecutive and in the same order as
          // ViewFormat's number types.
          int type = p.getFormatType() - NumberFormatPanel.NUMBER_FORMAT_TYPE_NUMBER;
          vf.setNumberType(type);
          vf.setDecimalDigit(p.getDecimalPlaces());
          // Percent formats take only the decimal places; the separator, scale and negative format
          // are not read for them.
          if (type != ViewFormat.PERCENT)
          {
            vf.setThousandSeparatorUsed(p.isShowThousandSeparator());
            if (p.isScale())
              vf.setScaleFactor(p.getScaleFactor());
            if (type == ViewFormat.CURRENCY)
            {
              // When the symbol is not shown, an empty string replaces it.
              vf.setCurrencySymbol(p.isShowCurrencySymbol() ? p.getDollarSign() : "");
              vf.setNegCurFmt(p.getNegativeFormat());
            }
            else
              vf.setNegNumFmt(p.getNegativeFormat());
          }
          else
            vf.setPercent(true);
          break;
        default:
          // An unknown type gives a plain ViewFormat.
          vf = new ViewFormat();
      }
      // Every format returned carries the grid view's locale.
      vf.setLocale(m_gridView.getLocale());
      return vf;
    }
  }

  /** The dialog of a format; it does not get smaller than its first size. */
  static class PanelDialog extends JEWTDialog
  {
    /**
     * These stay -1 until runDialog() has packed the dialog and stored its size.
     */
    int m_initialWidth = -1;
    int m_initialHeight = -1;

    PanelDialog(Window owner, String title)
    {
      // Only a Dialog window becomes the owner; any other window, a Frame too, gives no owner.
      super(owner instanceof Dialog ? (Dialog)owner : null, title, 3);
      addComponentListener(new FormatsPanelClosure3(this));
    }

    public boolean runDialog()
    {
      // pack() comes first so the stored size is the packed size, taken before the dialog shows.
      pack();
      m_initialWidth = getWidth();
      m_initialHeight = getHeight();
      return super.runDialog();
    }
  }
}
