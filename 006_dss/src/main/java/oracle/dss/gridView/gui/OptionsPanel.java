/*
 * Builds and runs the options page of a grid view. The constructor reads the grid's current
 * settings into check boxes, an image row and four private copies of the default styles, and
 * apply() writes them all back. Check-box and text-field events arrive in actionPerformed, which
 * fires property changes for the two gridline boxes and loads a typed image path. The edit button
 * opens a tabbed dialog on a further copy of the chosen default. Only OK replaces the stored copy
 * and fires DEFAULT_FORMAT_CHANGED, and the grid view sees no change until apply() runs.
 */
package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.UIGridView;

/**
 * The options of a grid view: its gridlines (horizontal, vertical, 3D), which headers show, a
 * background image, and the default formats of its column and row headers, page control and data
 * cells. The default formats are edited on copies (an edit tells DEFAULT_FORMAT_CHANGED to the
 * listeners); apply() gives everything to the grid view.
 */
public class OptionsPanel extends BasePanel implements ActionListener
{
  /** The property told when a default format is edited. */
  public static final String DEFAULT_FORMAT_CHANGED = "DefaultFormatChanged";

  /**
   * Looked up in the constructor before any check box is made, because checkBox reads its labels
   * from it.
   */
  private ResourceBundle m_bundle;
  private JCheckBox m_hGrid, m_vGrid, m_grid3D, m_columnHeaders, m_rowHeaders, m_background;
  private JTextField m_imageName;
  /**
   * Shows the loaded background image; apply() reads its icon back from here.
   */
  private OptionsPanelClosure m_imageLabel;
  private JComboBox m_defaultCombo;
  private JButton m_editDefault;
  /**
   * Holds the label, combo and edit button, so hiding it through setDefaultFormattingVisible hides
   * the whole default-format row.
   */
  private JPanel m_defaultPanel;
  /** The copies of the default styles: column header, row header, page control, data cells. */
  private ViewStyle[] m_defaults = new ViewStyle[4];

  public OptionsPanel(UIGridView gridView)
  {
    super(gridView);
    m_bundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", gridView.getLocale());
    // View type 0 picks the plain title key; any other type picks the table one.
    setTitleText(m_bundle.getString(gridView.getViewType() == 0 ? "Select options" : "Select options table"));
    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
    // Each checkBox call appends to m_mainPanel, so the order of these calls is the top-to-bottom
    // order on screen.
    m_hGrid = checkBox("Show Hg lines", gridView.isHGridVisible());
    m_vGrid = checkBox("Show Vg lines", gridView.isVGridVisible());
    m_grid3D = checkBox("3D Gridlines", gridView.isGrid3D());
    m_columnHeaders = checkBox("Show column", gridView.isColumnHeaderVisible());
    m_rowHeaders = checkBox("Show row", gridView.isRowHeaderVisible());
    JPanel image = new JPanel(new BorderLayout(5, 0));
    image.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_background = checkBox("Show background", gridView.getBackgroundImage() != null);
    // checkBox has already added this box to the main panel; it is taken out again so that it sits
    // at the left of the image row instead.
    m_mainPanel.remove(m_background);
    m_imageName = new JTextField(20);
    m_imageName.addActionListener(this);
    // Starts with the grid's current background image, or with no icon when the grid has none.
    m_imageLabel = new OptionsPanelClosure(this, gridView.getBackgroundImage() == null ? null
                                           : new ImageIcon(gridView.getBackgroundImage()));
    image.add(m_background, BorderLayout.WEST);
    image.add(m_imageName, BorderLayout.CENTER);
    image.add(m_imageLabel, BorderLayout.EAST);
    m_mainPanel.add(image);

    // A missing header, paging control or databody still gets a fresh ViewStyle, so every slot of
    // m_defaults is non-null after construction.
    m_defaults[0] = copy(gridView.getColumnHeader() == null ? null : gridView.getColumnHeader().getViewStyle());
    m_defaults[1] = copy(gridView.getRowHeader() == null ? null : gridView.getRowHeader().getViewStyle());
    m_defaults[2] = copy(gridView.getPagingControl() == null ? null : gridView.getPagingControl().getViewStyle());
    m_defaults[3] = copy(gridView.getDatabody() == null ? null : gridView.getDatabody().getViewStyle());
    m_defaultPanel = new JPanel();
    m_defaultPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    String edit = m_bundle.getString("EditDefault");
    JLabel label = new JLabel(StringUtils.stripMnemonic(edit));
    // The item order must match the m_defaults indices, because editDefault uses the selected
    // index directly as the slot.
    m_defaultCombo = new JComboBox(new String[] {m_bundle.getString("Default column header"),
      m_bundle.getString("Default row header"), m_bundle.getString("Default page control"),
      m_bundle.getString("Default data cell")});
    label.setLabelFor(m_defaultCombo);
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(edit));
    m_editDefault = new JButton(StringUtils.stripMnemonic(m_bundle.getString("EditDimension")));
    m_editDefault.addActionListener(this);
    m_defaultPanel.add(label);
    m_defaultPanel.add(m_defaultCombo);
    m_defaultPanel.add(m_editDefault);
    m_mainPanel.add(m_defaultPanel);
  }

  /**
   * Needs m_bundle to be set. key is a resource key whose text carries the mnemonic: it is
   * stripped for the label and used as the mnemonic key code.
   */
  private JCheckBox checkBox(String key, boolean selected)
  {
    String text = m_bundle.getString(key);
    JCheckBox box = new JCheckBox(StringUtils.stripMnemonic(text), selected);
    box.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    box.setAlignmentX(Component.LEFT_ALIGNMENT);
    box.addActionListener(this);
    m_mainPanel.add(box);
    return box;
  }

  /**
   * Every style passing into or out of the panel goes through here, so the panel and the grid view
   * never hold the same ViewStyle instance; null becomes a new default style.
   */
  private static ViewStyle copy(ViewStyle style)
  {
    return style == null ? new ViewStyle() : (ViewStyle)style.copy();
  }

  public boolean isHorizontalGridLineShow() { return m_hGrid.isSelected(); }
  public void setHorizontalGridLineShow(boolean show) { m_hGrid.setSelected(show); }
  public boolean isVerticalGridLineShow() { return m_vGrid.isSelected(); }
  public void setVerticalGridLineShow(boolean show) { m_vGrid.setSelected(show); }

  /** Whether the default formats are offered. */
  public boolean isDefaultFormattingVisible() { return m_defaultPanel.isVisible(); }
  public void setDefaultFormattingVisible(boolean visible) { m_defaultPanel.setVisible(visible); }

  public ViewStyle getDefaultColumnHeaderViewStyle() { return m_defaults[0]; }
  public ViewStyle getDefaultRowHeaderViewStyle() { return m_defaults[1]; }
  public ViewStyle getDefaultPageControlViewStyle() { return m_defaults[2]; }
  public ViewStyle getDefaultDatabodyViewStyle() { return m_defaults[3]; }

  /** The default styles were changed from outside (a style chosen): shows them again. */
  public void updateViewStyle()
  {
    // Only lays out and repaints again; the stored copies are not reread from the grid view.
    revalidate();
    repaint();
  }

  /** Gives the options and the default formats to the grid view. */
  public boolean apply()
  {
    m_gridView.setHGridVisible(m_hGrid.isSelected());
    m_gridView.setVGridVisible(m_vGrid.isSelected());
    m_gridView.setGrid3D(m_grid3D.isSelected());
    m_gridView.setColumnHeaderVisible(m_columnHeaders.isSelected());
    m_gridView.setRowHeaderVisible(m_rowHeaders.isSelected());
    // Unchecked clears the image. Checked with no loaded ImageIcon leaves the grid's current image
    // as it is.
    if (!m_background.isSelected())
      m_gridView.setBackgroundImage(null);
    else if (m_imageLabel.getIcon() instanceof ImageIcon)
      m_gridView.setBackgroundImage(((ImageIcon)m_imageLabel.getIcon()).getImage());
    // Each component gets its own copy, so later edits in this panel do not reach the grid until
    // apply() runs again; absent components are skipped.
    if (m_gridView.getColumnHeader() != null)
      m_gridView.getColumnHeader().setViewStyle(copy(m_defaults[0]));
    if (m_gridView.getRowHeader() != null)
      m_gridView.getRowHeader().setViewStyle(copy(m_defaults[1]));
    if (m_gridView.getPagingControl() != null)
      m_gridView.getPagingControl().setViewStyle(copy(m_defaults[2]));
    if (m_gridView.getDatabody() != null)
      m_gridView.getDatabody().setViewStyle(copy(m_defaults[3]));
    // Nothing here can refuse, so the result is always true.
    return true;
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    // The box has already toggled, so its old value is the negation of the new one; for example,
    // turning horizontal lines on fires false to true.
    if (source == m_hGrid)
      firePropertyChange("HorizontalGridVisible", !m_hGrid.isSelected(), m_hGrid.isSelected());
    else if (source == m_vGrid)
      firePropertyChange("VerticalGridVisible", !m_vGrid.isSelected(), m_vGrid.isSelected());
    else if (source == m_imageName)
    {
      // getImage loads lazily and ImageIcon waits for the load. A path that fails to load gives a
      // width of -1, which shows the error message and keeps the old icon.
      Image image = getToolkit().getImage(m_imageName.getText());
      ImageIcon icon = new ImageIcon(image);
      if (icon.getIconWidth() <= 0)
        javax.swing.JOptionPane.showMessageDialog(this, m_bundle.getString("Error message"));
      else
      {
        m_imageLabel.setIcon(icon);
        // Loading an image also ticks the background box, so that apply() will use it.
        m_background.setSelected(true);
      }
    }
    else if (source == m_editDefault)
      editDefault(m_defaultCombo.getSelectedIndex());
  }

  /** Edits the default format (its font and its background and borders) in a dialog. */
  protected void editDefault(int which)
  {
    // The dialog edits a copy, so cancelling leaves m_defaults[which] untouched.
    ViewStyle style = copy(m_defaults[which]);
    FontPanel font = new FontPanel(style);
    // Slot 3, the data cells, gets the full general page; the three header-like slots get the page
    // without data bars.
    FormatGeneralPanel general = which == 3 ? new FormatGeneralPanel(style) : new HeaderFormatGeneralPanel(style);
    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab(m_bundle.getString("TabFont"), font);
    tabs.addTab(m_bundle.getString("TabGeneral"), general);
    String title = m_bundle.getString(which == 3 ? "EditDefaultCellFormat" : "EditDefaultHeader");
    if (runDialog(tabs, title))
    {
      // Both pages write into style only after OK. The font page already holds the style, while
      // the general page is given it here.
      font.apply();
      general.apply(style);
      ViewStyle old = m_defaults[which];
      m_defaults[which] = style;
      // Old and new are different objects, so listeners receive both the previous and the edited
      // style.
      firePropertyChange(DEFAULT_FORMAT_CHANGED, old, style);
    }
  }

  /** Shows the editor in a dialog over the panel's window; whether OK closed it. */
  protected boolean runDialog(Component content, String title)
  {
    // Only a Dialog owner is passed on; any other window ancestor leaves the dialog without an
    // owner.
    PanelDialog dialog = new PanelDialog(SwingUtilities.getWindowAncestor(this), title);
    dialog.setContent(content);
    return dialog.runDialog();
  }

  /** The dialog of a default format; it does not get smaller than its first size. */
  static class PanelDialog extends JEWTDialog
  {
    /**
     * Both stay -1 until runDialog records the packed size.
     */
    int m_initialWidth = -1;
    int m_initialHeight = -1;

    PanelDialog(Window owner, String title)
    {
      super(owner instanceof Dialog ? (Dialog)owner : null, title, 3);
      addComponentListener(new OptionsPanelClosure2(this));
    }

    public boolean runDialog()
    {
      // Packing before reading the size makes the recorded size the layout's natural size, taken
      // before the dialog is shown.
      pack();
      m_initialWidth = getWidth();
      m_initialHeight = getHeight();
      return super.runDialog();
    }
  }

  public Dimension getPreferredSize()
  {
    // Both sizes come from the resource bundle as text; a value that is not an integer makes
    // Integer.parseInt throw NumberFormatException.
    return new Dimension(Integer.parseInt(m_bundle.getString("OptionsPanelWidth")),
                         Integer.parseInt(m_bundle.getString("OptionsPanelHeight")));
  }
}
