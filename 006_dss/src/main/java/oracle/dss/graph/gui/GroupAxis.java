package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.graph.O1TickLabel;
import oracle.dss.graph.UITitle;
import oracle.dss.util.gui.FontButton;

/**
 * The options panel of the group (ordinal, X) axis. Besides the title and line of BaseAxis it sets
 * which tick labels are shown (all, skipped automatically where they would overlap, or every n-th
 * from a given tick), whether the labels are rotated automatically, the label font, and, through
 * the Time Axis Labels dialog, the date formats of a time axis. Changes reach the graph on apply.
 */
public class GroupAxis extends BaseAxis
{
  /** Skip modes of the tick labels, as the graph numbers them. */
  private static final int SKIP_NONE = 0;
  private static final int SKIP_AUTOMATIC = 1;
  private static final int SKIP_MANUAL = 2;
  /** The automatic rotation the graph uses by default (rotate by 270 degrees when needed). */
  private static final int AUTO_ROTATION = 2;

  protected JRadioButton m_autoSkip;
  protected JRadioButton m_showAll;
  protected JRadioButton m_showSome;
  protected JTextField m_skipCount;
  protected JTextField m_skipFirst;
  protected JCheckBox m_autoRotate;
  protected FontButton m_labelFontButton;
  protected JButton m_timeAxisButton;
  protected TimeAxis m_timeAxis;

  private boolean m_bSkipChanged;
  private boolean m_bRotateChanged;
  private boolean m_bTimeAxisChanged;

  public GroupAxis(Graph graph)
  {
    super(graph);
    m_optionsLabel.setText(rBundle.getString("X-Axis labels"));

    ButtonGroup group = new ButtonGroup();
    m_autoSkip = radio("Auto axis labels", group);
    m_showAll = radio("Show axis labels", group);
    m_showSome = radio("Axis Show labels", group);

    m_skipCount = new JTextField(4);
    m_skipFirst = new JTextField(4);
    JPanel skip = new JPanel();
    skip.setLayout(new BoxLayout(skip, BoxLayout.X_AXIS));
    skip.setAlignmentX(LEFT_ALIGNMENT);
    skip.add(Box.createHorizontalStrut(INDENT_SPACING));
    skip.add(label("Ticks to skip", m_skipCount));
    skip.add(Box.createHorizontalStrut(CONTROL_BUTTON_HSPACING));
    skip.add(m_skipCount);
    skip.add(Box.createHorizontalStrut(INTER_GROUP_HSPACING));
    skip.add(label("Starting with", m_skipFirst));
    skip.add(Box.createHorizontalStrut(CONTROL_BUTTON_HSPACING));
    skip.add(m_skipFirst);
    skip.setMaximumSize(new Dimension(getToolkit().getScreenSize().width, m_skipCount.getPreferredSize().height));

    m_autoRotate = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Auto rotate labels")));
    m_autoRotate.setAlignmentX(LEFT_ALIGNMENT);
    m_autoRotate.setForeground(m_label.getForeground());

    m_labelFontButton = new FontButton();
    m_labelFontButton.setCustomColorsEnabled(graph.isCustomColorsEnabled());
    m_labelFontButton.setPaneLocale(graph.getLocale());
    initFontButton(m_labelFontButton);
    m_labelFontButton.setForeground(m_label.getForeground());
    setButtonText(m_labelFontButton, "X-Axis Label");
    m_labelFontButton.setDialogTitle(rBundle.getString("X-Axis Label For FontButton"));

    m_timeAxisButton = new JButton();
    setButtonText(m_timeAxisButton, "TimeAxisButton");

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    buttons.setAlignmentX(LEFT_ALIGNMENT);
    buttons.add(m_timeAxisButton);
    buttons.add(Box.createHorizontalStrut(INTER_BUTTON_SPACING));
    buttons.add(m_labelFontButton);

    m_mainPanel.add(m_autoSkip);
    m_mainPanel.add(m_showAll);
    m_mainPanel.add(m_showSome);
    m_mainPanel.add(skip);
    m_mainPanel.add(Box.createVerticalStrut(GROUPTEXT_CONTROL_VSPACING));
    m_mainPanel.add(m_autoRotate);
    m_mainPanel.add(Box.createVerticalStrut(INTER_GROUP_VSPACING));
    m_mainPanel.add(buttons);
    m_mainPanel.add(Box.createGlue());

    prefSize = new Dimension(prefSize.width,
                             Integer.parseInt(rBundle.getString("GroupAxisPanelHeight")));

    init();

    m_autoSkip.addItemListener(this);
    m_showAll.addItemListener(this);
    m_showSome.addItemListener(this);
    m_autoRotate.addItemListener(this);
    m_skipCount.addCaretListener(this);
    m_skipFirst.addCaretListener(this);
    m_labelFontButton.addPropertyChangeListener(this);
    m_timeAxisButton.addActionListener(this);
  }

  private JRadioButton radio(String key, ButtonGroup group)
  {
    JRadioButton b = new JRadioButton();
    setButtonText(b, key);
    b.setAlignmentX(LEFT_ALIGNMENT);
    b.setForeground(m_label.getForeground());
    group.add(b);
    return b;
  }

  private JLabel label(String key, JComponent target)
  {
    String text = rBundle.getString(key);
    JLabel l = new JLabel(StringUtils.stripMnemonic(text));
    l.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    l.setLabelFor(target);
    return l;
  }

  private void setButtonText(javax.swing.AbstractButton b, String key)
  {
    String text = rBundle.getString(key);
    b.setText(StringUtils.stripMnemonic(text));
    b.setMnemonic(StringUtils.getMnemonicKeyCode(text));
  }

  public void setGraph(Graph graph)
  {
    super.setGraph(graph);
    init();
  }

  /** Reads the graph's group axis into the controls and clears the changed flags. */
  private void init()
  {
    setTitleText(rBundle.getString("X-Axis options"));
    setButtonText(m_showAxis, "Show X-Axis Title");
    m_lineLabel.setText(rBundle.getString("X-Axis line options"));
    setButtonText(m_fontButton, "X-Title Font");
    m_fontButton.setDialogTitle(rBundle.getString("X-Title Font For FontButton"));

    UITitle title = m_graph.getUIO1Title();
    m_font = title.getFont();
    m_oldAxisTitle = m_token.getTokenString(title.getUnParseText());
    m_axisTitle.setText(m_oldAxisTitle);
    if (m_axisTitle.getText() != null)
      m_axisTitle.setCaretPosition(m_axisTitle.getText().length());
    m_showAxis.setSelected(title.isVisible());
    m_fontButton.setComponentFont(title.getFont());
    m_fontButton.setComponentForeground(title.getUIGraphFont().getGraphFontColor());
    m_fontButton.setUnderlineStyle(title.getUIGraphFont().isUnderline());
    m_fontButton.setPaneHorizontalAlignment(title.getHorizontalAlignment());
    m_axisTitle.setHorizontalAlignment(title.getHorizontalAlignment());

    Color axisColor = m_graph.getUIO1Axis().getLineColor();
    m_oldAxisColor = axisColor;
    m_lColor = axisColor;
    if (!m_bColorPaletteSet && !oracle.dss.util.gui.BIColorChoice.isColorInPalette(m_colorButton.getColorPalette(), axisColor))
      m_colorButton.setColorPalette(FontButton.getNewColorPalette(m_colorButton.getColorPalette(), axisColor, false));
    m_colorButton.setSelectedColor(m_bColorPaletteSet ? m_colorButton.getClosestColor(axisColor) : axisColor);
    m_oldLineWidth = Math.max(1, m_graph.getUIO1Axis().getLineWidth());
    m_lineWidth.setLineWidth(m_graph.getUIO1Axis().getLineWidth());

    O1TickLabel label = m_graph.getO1TickLabel();
    m_labelFontButton.setComponentFont(label.getFont());
    m_labelFontButton.setComponentForeground(label.getUIGraphFont().getGraphFontColor());
    int mode = label.getTickLabelSkipMode();
    (mode == SKIP_MANUAL ? m_showSome : mode == SKIP_NONE ? m_showAll : m_autoSkip).setSelected(true);
    m_skipCount.setText(String.valueOf(label.getTickLabelSkipCount()));
    m_skipFirst.setText(String.valueOf(label.getTickLabelSkipFirst()));
    m_autoRotate.setSelected(label.getAutomaticRotation() != 0);
    enableSkipFields();

    m_bSkipChanged = false;
    m_bRotateChanged = false;
    m_bTimeAxisChanged = false;
  }

  private void enableSkipFields()
  {
    m_skipCount.setEnabled(m_showSome.isSelected());
    m_skipFirst.setEnabled(m_showSome.isSelected());
  }

  public void itemStateChanged(ItemEvent e)
  {
    super.itemStateChanged(e);
    Object src = e.getSource();
    if (src == m_autoSkip || src == m_showAll || src == m_showSome)
    {
      enableSkipFields();
      m_bSkipChanged = true;
    }
    else if (src == m_autoRotate)
      m_bRotateChanged = true;
  }

  public void caretUpdate(javax.swing.event.CaretEvent e)
  {
    super.caretUpdate(e);
    if (e.getSource() == m_skipCount || e.getSource() == m_skipFirst)
      m_bSkipChanged = true;
  }

  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
    if (e.getSource() == m_timeAxisButton)
    {
      if (m_timeAxis == null)
        m_timeAxis = new TimeAxis(m_graph);
      else
        m_timeAxis.setGraph(m_graph);
      TimeAxisDialog dialog = createTimeAxisDialog();
      dialog.show();
      dialog.dispose();
    }
  }

  private TimeAxisDialog createTimeAxisDialog()
  {
    Container parent = SwingUtilities.getWindowAncestor(this);
    String title = rBundle.getString("TimeAxisTitle");
    if (parent instanceof Dialog)
      return new TimeAxisDialog(this, (Dialog)parent, title);
    return new TimeAxisDialog(this, parent instanceof Frame ? (Frame)parent : null, title);
  }

  /** A non-negative number from field, or -1 when it holds none. */
  private static int number(JTextField field)
  {
    try
    {
      int n = Integer.parseInt(field.getText().trim());
      return n >= 0 ? n : -1;
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /** Writes the changed settings to the graph; false (nothing written) when a skip field is bad. */
  public boolean applyAfterCheck()
  {
    int count = number(m_skipCount);
    int first = number(m_skipFirst);
    if (m_showSome.isSelected() && (count < 0 || first < 0))
    {
      (count < 0 ? m_skipCount : m_skipFirst).requestFocus();
      return false;
    }
    UITitle title = m_graph.getUIO1Title();
    if (m_bTitleTextChanged)
      title.setText(m_token.getKeyString(m_axisTitle.getText()));
    if (m_bTitleVisibleChanged)
      title.setVisible(m_showAxis.isSelected());
    if (m_bTitleFontNameChanged || m_bTitleFontSizeChanged || m_bTitleFontBoldChanged || m_bTitleFontItalicChanged)
      title.setFont(m_fontButton.getComponentFont());
    if (m_bTitleFontUnderlineChanged)
      title.getUIGraphFont().setUnderline(m_fontButton.isUnderlineStyle());
    if (m_bTitleAlignmentChanged)
      title.setHorizontalAlignment(m_fontButton.getPaneHorizontalAlignment());
    if (m_bTitleFontColorChanged)
      title.getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());
    if (m_bLineWidthChanged)
      m_graph.getUIO1Axis().setLineWidth(m_lineWidth.getLineWidth());
    if (m_bLineColorChanged)
      m_graph.getUIO1Axis().setLineColor(m_colorButton.getSelectedColor());

    O1TickLabel label = m_graph.getO1TickLabel();
    if (m_bLabelFontNameChanged || m_bLabelFontSizeChanged || m_bLabelFontBoldChanged || m_bLabelFontItalicChanged)
      label.setFont(m_labelFontButton.getComponentFont());
    if (m_bLabelFontColorChanged)
      label.getUIGraphFont().setGraphFontColor(m_labelFontButton.getComponentForeground());
    if (m_bSkipChanged)
    {
      label.setTickLabelSkipMode(m_showSome.isSelected() ? SKIP_MANUAL : m_showAll.isSelected() ? SKIP_NONE : SKIP_AUTOMATIC);
      if (m_showSome.isSelected())
      {
        label.setTickLabelSkipCount(count);
        label.setTickLabelSkipFirst(first);
      }
    }
    if (m_bRotateChanged)
      label.setAutomaticRotation(m_autoRotate.isSelected() ? AUTO_ROTATION : 0);
    if (m_bTimeAxisChanged && m_timeAxis != null)
      m_timeAxis.apply();
    init();
    return true;
  }

  public void apply()
  {
    applyAfterCheck();
  }

  public void cleanUp()
  {
    m_labelFontButton.removePropertyChangeListener(this);
    m_timeAxisButton.removeActionListener(this);
    if (m_timeAxis != null)
      m_timeAxis.cleanUp();
    super.cleanUp();
  }

  /**
   * The Time Axis Labels dialog: the time axis panel with OK and Cancel. Cancel, Escape or closing
   * the window put the panel back as the graph has it; OK keeps the choices for the next apply.
   * The dialog never gets smaller than its first packed size.
   */
  static class TimeAxisDialog extends JDialog implements ActionListener
  {
    final GroupAxis m_groupAxis;
    int m_initialWidth = -1;
    int m_initialHeight = -1;
    private JButton m_ok;
    private JButton m_cancel;

    TimeAxisDialog(GroupAxis groupAxis, Frame owner, String title)
    {
      super(owner, title, true);
      m_groupAxis = groupAxis;
      init();
    }

    TimeAxisDialog(GroupAxis groupAxis, Dialog owner, String title)
    {
      super(owner, title, true);
      m_groupAxis = groupAxis;
      init();
    }

    private void init()
    {
      JComponent content = (JComponent)getContentPane();
      content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
      content.setBorder(new EmptyBorder(6, 6, 8, 5));
      content.add(m_groupAxis.m_timeAxis);

      m_ok = new JButton(m_groupAxis.rBundle.getString("OK"));
      m_cancel = new JButton(m_groupAxis.rBundle.getString("Cancel"));
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
      buttons.setBorder(new EmptyBorder(8, 10, 0, 10));
      buttons.add(m_ok);
      buttons.add(m_cancel);
      content.add(buttons);
      m_ok.addActionListener(this);
      m_cancel.addActionListener(this);
      m_cancel.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                      JComponent.WHEN_IN_FOCUSED_WINDOW);
      getRootPane().setDefaultButton(m_ok);

      pack();
      m_initialWidth = getWidth();
      m_initialHeight = getHeight();
      setLocationRelativeTo(m_groupAxis.m_timeAxisButton);
      addWindowListener(new GroupAxisClosure(this));
      addComponentListener(new GroupAxisClosure2(this));
    }

    public void actionPerformed(ActionEvent e)
    {
      if (e.getSource() == m_ok)
        m_groupAxis.m_bTimeAxisChanged = true;
      else
        resetValues();
      setVisible(false);
    }

    /** Puts the time axis panel back as the graph has it. */
    void resetValues()
    {
      m_groupAxis.m_timeAxis.setGraph(m_groupAxis.m_graph);
    }
  }
}
