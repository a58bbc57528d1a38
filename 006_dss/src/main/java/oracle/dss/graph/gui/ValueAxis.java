/*
 * Builds a Swing panel that edits one value axis of a Graph. The component ID picks the axis: 41
 * reads and writes the X1 axis, 46 the Y1 axis and 51 the Y2 axis. The panel covers the axis
 * title, axis line, scale limits, increment, baseline, logarithmic scale, tick-label font and
 * reference lines. The constructor lays out the rows and calls _init, which copies the axis state
 * into the controls, hides rows that the graph type does not use, and sizes the panel. While the
 * user edits, itemStateChanged and caretUpdate keep the controls consistent and fire the
 * PROPERTY_AXIS_* property changes. apply goes through applyAfterCheck, which writes to the graph
 * only after checkForBadInput accepts the entries. DoubleTextField and NumberLocaleDocument filter
 * and parse locale-formatted numbers, and ReferenceDialog hosts the ReferenceLine panel; its
 * Cancel restores the table's opening values.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.PlainDocument;

import lombok.SneakyThrows;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.olaf.BrowserLookAndFeel;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.DataEndPoints;
import oracle.dss.graph.Graph;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

/**
 * This class displays and modifies axis scale values.
 */
public class ValueAxis extends BaseAxis implements HelpContext
{
  /**
   * minimum, maximum, increment and baseline are horizontal rows. Each holds a label and a
   * DoubleTextField, and each except baseline also holds an Automatic check box;
   * calculatePanelSizes later fixes the size of each row.
   */
  protected JPanel minimum;
  protected JLabel minimumLabel;
  protected JPanel maximum;
  protected JLabel maximumLabel;
  protected JPanel increment;
  protected JLabel incrementLabel;
  protected JPanel baseline;
  protected JLabel baselineLabel;

  /**
   * Fields for minimum, maximum, increment and baseline. Each owns a NumberLocaleDocument that
   * rejects keystrokes which would not leave a parsable number, so getNumber returns null only for
   * empty text.
   */
  protected DoubleTextField m_minimumField;
  protected DoubleTextField m_maximumField;
  protected DoubleTextField m_incrementField;
  protected DoubleTextField m_baselineField;

  /**
   * When one of these check boxes is selected, its field is disabled and shows the graph's
   * automatically computed value; applyAfterCheck compares each box's state with the graph's
   * auto-scaled flag to decide what to write.
   */
  protected JCheckBox m_minimumBox;
  protected JCheckBox m_maximumBox;
  protected JCheckBox m_incrementBox;
  /**
   * Selecting this box forces m_incrementBox on and disables it, first saving the box's earlier
   * state in m_incrChecked so that clearing the log scale can restore it.
   */
  protected JCheckBox m_logarithmicBox;
  protected FontButton m_scaleFontButton;
  protected JButton m_referenceLineButton;
  protected JPanel m_buttonPanel;
  /**
   * Lists base 2, natural log and base 10 in that order; the index-to-base mapping in
   * itemStateChanged and _setLogChoiceIndex relies on this order.
   */
  protected JComboBox m_logChoice;
  protected JLabel m_base;
  protected JPanel logarithmic;

  /**
   * Every switch in this class branches on this value (41, 46 or 51); any other value makes those
   * switches skip all axis-specific loading, applying and validation.
   */
  protected int m_componentID;

  /**
   * When false, the data-range warnings in checkForBadInput appear only if the field differs from
   * the limit already stored in the graph, so applying an accepted value again does not warn a
   * second time.
   */
  protected boolean m_repeatWarnings = true;

  /**
   * Filled by _initializeCurrentValues from the graph's stored limits and tick step just before
   * validation; checkForBadInput uses them for any limit marked automatic and for the
   * repeat-warning test.
   */
  protected double m_currentMaxValue;
  protected double m_currentMinValue;
  protected double m_currentIncrValue;
  protected double m_currentBaselineValue;
  /**
   * The last value reported as the new value of a property change, so the next change event
   * carries it as the old value; caretUpdate and the log-base handler update them after firing.
   */
  protected double m_oldMinimum;
  protected double m_oldMaximum;
  protected double m_oldIncrement;
  protected double m_oldBaseline;
  /**
   * m_currentLogBase is the base written back to the graph when m_bLogarithmicBaseChanged is set;
   * it can hold a base the combo box does not list, such as the graph's own value read in
   * _setLogChoiceIndex.
   */
  protected double m_oldLogBase;
  protected double m_currentLogBase;
  /**
   * Remembers whether the increment was automatic before the logarithmic box forced it, so
   * unchecking the log scale can put the box back.
   */
  protected boolean m_incrChecked;
  /**
   * Factor applied to the data range in the "much smaller" and "much greater" warnings. With data
   * from 0 to 100 and a factor of 10, a manual maximum above 1100 or a manual minimum below -1000
   * produces a warning.
   */
  protected int m_multiplier=10;
  /**
   * Rebuilt by every _init call from the graph and component ID, so edits made in the reference
   * line dialog but not yet applied are dropped when the graph is set again.
   */
  protected ReferenceLine m_referenceLine;

  /**
   * Help state passed to ReferenceDialog; setHelpProvider also hands the provider to both font
   * buttons.
   */
  protected boolean m_bHelpEnabled;
  protected HelpProvider m_helpProvider;
  protected String m_strHelpContextID;
  /**
   * Dirty flags that let applyAfterCheck write only the logarithmic settings and reference lines
   * that the user touched. _init clears the two log flags; the reference-line flag is set once the
   * dialog closes, whether by OK or Cancel.
   */
  protected boolean m_bScaleLogarithmicChanged;
  protected boolean m_bLogarithmicBaseChanged;
  protected boolean m_bReferenceLineChanged;
  protected double autoTickStep;

  /**
   Constructs a panel for scale values.

   @param componentID The component ID.
   @param graph The graph.
   */
  public ValueAxis(Graph graph, int componentID)
  {
    // The base panel must be built first; it supplies m_mainPanel, m_label, rBundle and the title
    // and line controls used below.
    super(graph);
    // The resource bundle has to be loaded for the graph's locale before any label text is read
    // from it.
    updateResourceBundle(graph.getLocale());
    m_optionsLabel.setText(rBundle.getString("axis scale"));
    minimum = new JPanel();
    minimum.setLayout(new BoxLayout(minimum, BoxLayout.X_AXIS));
    // Each label gets its text from a resource string with the mnemonic marker removed, and its
    // mnemonic key from the same string, so one resource entry drives both.
    minimumLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString(
                                                          "Minimum")));
    minimumLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
      getString("Minimum")));
    minimum.add(minimumLabel);
    minimum.add(Box.createHorizontalStrut(12));
    // The field receives this panel because its NumberLocaleDocument is an inner class and needs
    // an enclosing ValueAxis instance.
    m_minimumField = new DoubleTextField(this, graph.getLocale());
    // Linking the label to the field makes the label's mnemonic move focus into the field.
    minimumLabel.setLabelFor(m_minimumField);
    minimumLabel.getAccessibleContext().setAccessibleName(rBundle.getString(
      "Minimum ADA"));
    minimum.add(m_minimumField);
    minimum.add(Box.createHorizontalStrut(5));
    m_minimumBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString(
      "Automatic 1")));
    m_minimumBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString(
      "Automatic 1")));
    m_minimumBox.getAccessibleContext().setAccessibleName(rBundle.getString(
      "Automatic 1 ADA"));
    // The check box takes the title label's foreground so that its text matches the base panel's
    // styling.
    m_minimumBox.setForeground(m_label.getForeground());
    minimum.add(m_minimumBox);
    maximum = new JPanel();
    maximum.setLayout(new BoxLayout(maximum, BoxLayout.X_AXIS));
    maximumLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString(
                                                          "Maximum")));
    maximumLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
      getString("Maximum")));
    // This 5 px strut adds to the row height; calculatePanelSizes adds the same 5 to the maximum,
    // increment, baseline and logarithmic rows, but not to the minimum row, which has no strut.
    maximum.add(Box.createVerticalStrut(5));
    maximum.add(maximumLabel);
    maximum.add(Box.createHorizontalStrut(12));
    m_maximumField = new DoubleTextField(this, graph.getLocale());
    maximumLabel.setLabelFor(m_maximumField);
    maximumLabel.getAccessibleContext().setAccessibleName(rBundle.getString(
      "Maximum ADA"));
    maximum.add(m_maximumField);
    maximum.add(Box.createHorizontalStrut(5));
    m_maximumBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.
                                   getString("Automatic 2")));
    m_maximumBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
      getString("Automatic 2")));
    m_maximumBox.getAccessibleContext().setAccessibleName(rBundle.getString(
      "Automatic 2 ADA"));
    m_maximumBox.setForeground(m_label.getForeground());
    maximum.add(m_maximumBox);
    increment = new JPanel();
    increment.setLayout(new BoxLayout(increment, BoxLayout.X_AXIS));
    incrementLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString(
                                                            "Increment")));
    incrementLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
      rBundle.getString("Increment")));
    increment.add(Box.createVerticalStrut(5));
    increment.add(incrementLabel);
    increment.add(Box.createHorizontalStrut(12));
    m_incrementField = new DoubleTextField(this, graph.getLocale());
    incrementLabel.setLabelFor(m_incrementField);
    incrementLabel.getAccessibleContext().setAccessibleName(rBundle.getString(
      "Increment ADA"));
    increment.add(m_incrementField);
    increment.add(Box.createHorizontalStrut(5));
    m_incrementBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString(
      "Automatic 3")));
    m_incrementBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
      getString("Automatic 3")));
    m_incrementBox.getAccessibleContext().setAccessibleName(rBundle.getString(
      "Automatic 3 ADA"));
    m_incrementBox.setForeground(m_label.getForeground());
    increment.add(m_incrementBox);
    baseline = new JPanel();
    baseline.setLayout(new BoxLayout(baseline, BoxLayout.X_AXIS));
    baselineLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString(
      "Baseline value")));
    baselineLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
      rBundle.getString("Baseline value")));
    baseline.add(Box.createVerticalStrut(5));
    baseline.add(baselineLabel);
    baseline.add(Box.createHorizontalStrut(12));
    m_baselineField = new DoubleTextField(this, graph.getLocale());
    baselineLabel.setLabelFor(m_baselineField);
    baselineLabel.getAccessibleContext().setAccessibleName(rBundle.getString(
      "Baseline ADA"));
    baseline.add(m_baselineField);

    // Opens the modal ReferenceDialog through actionPerformed; _init hides it for graph types that
    // have no reference lines.
    m_referenceLineButton = new JButton(StringUtils.stripMnemonic(rBundle.
      getString("ReferenceLines")));
    m_referenceLineButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
      getString("ReferenceLines")));
    m_referenceLineButton.setAlignmentX(LEFT_ALIGNMENT);

    // Edits the tick-label font. Its changes arrive as property-change events that the base class
    // turns into the m_bLabel* flags read by applyAfterCheck.
    m_scaleFontButton = new FontButton();
    m_scaleFontButton.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_scaleFontButton.setPaneLocale(graph.getLocale());
    initFontButton(m_scaleFontButton);
    m_scaleFontButton.setForeground(m_label.getForeground());

    // A right-aligned flow with no gaps; the 10 px strut alone separates the two buttons, and
    // calculatePreferredSize uses this panel's preferred width.
    m_buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    m_buttonPanel.setAlignmentX(LEFT_ALIGNMENT);
    m_buttonPanel.add(m_referenceLineButton);
    m_buttonPanel.add(Box.createHorizontalStrut(10));
    m_buttonPanel.add(m_scaleFontButton);

    logarithmic = new JPanel();
    logarithmic.setLayout(new BoxLayout(logarithmic, BoxLayout.X_AXIS));
    m_logarithmicBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.
      getString("Logarithmic scale")));
    m_logarithmicBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
      getString("Logarithmic scale")));
    m_logarithmicBox.setForeground(m_label.getForeground());
    // The order of these three entries fixes the meaning of each index: 0 is base 2, 1 is Math.E
    // and 2 is base 10.
    m_logChoice = new JComboBox(new String[]
    {
     rBundle.getString("2"), rBundle.getString("NaturalLog"), rBundle.getString("10")
    });
    m_base = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Base")));
    m_base.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Base")));
    m_base.setLabelFor(m_logChoice);
    logarithmic.add(Box.createVerticalStrut(5));
    logarithmic.add(m_logarithmicBox);
    logarithmic.add(Box.createHorizontalStrut(24));
    logarithmic.add(m_base);
    logarithmic.add(Box.createHorizontalStrut(12));
    logarithmic.add(m_logChoice);

    // All rows use the same left alignment so that they line up on their left edges inside
    // m_mainPanel.
    minimum.setAlignmentX(LEFT_ALIGNMENT);
    maximum.setAlignmentX(LEFT_ALIGNMENT);
    increment.setAlignmentX(LEFT_ALIGNMENT);
    baseline.setAlignmentX(LEFT_ALIGNMENT);
    logarithmic.setAlignmentX(LEFT_ALIGNMENT);
    m_mainPanel.add(minimum);
    m_mainPanel.add(maximum);
    m_mainPanel.add(increment);
    m_mainPanel.add(baseline);
    m_mainPanel.add(logarithmic);

    // The 15 px gap and the glue here match the "+ 15" before the button panel's height in
    // calculatePreferredSize; the glue takes up any extra vertical space.
    m_mainPanel.add(Box.createVerticalStrut(15));
    m_mainPanel.add(m_buttonPanel);
    m_mainPanel.add(Box.createGlue());

    // The ID must be stored before _init, which branches on it to choose the axis.
    m_componentID = componentID;

    // Item listeners are attached before _init, so _init's setSelected calls run itemStateChanged;
    // _init clears the log dirty flags afterwards so that these programmatic changes are not later
    // treated as user edits.
    m_minimumBox.addItemListener(this);
    m_maximumBox.addItemListener(this);
    m_incrementBox.addItemListener(this);
    m_logarithmicBox.addItemListener(this);
    m_logChoice.addItemListener(this);
    _init();

    // Caret listeners are added only after _init fills the fields, so the initial setNumber calls
    // do not fire minimum, maximum or tick-step property changes during construction.
    m_scaleFontButton.addPropertyChangeListener(this);
    m_referenceLineButton.addActionListener(this);
    m_minimumField.addCaretListener(this);
    m_maximumField.addCaretListener(this);
    m_incrementField.addCaretListener(this);
    m_baselineField.addCaretListener(this);
  }

  /**
   Constructs a panel for scale values.

   @param componentID The component ID.
   @param graph The graph.
   @param m_errorTypes Error types, which select whether stops, warnings or logged errors are produced for erroneous user input.
   */
  public ValueAxis(Graph graph, int componentID, int m_errorTypes)
  {
    // Runs the full construction first, then replaces the inherited error-type setting that
    // checkForBadInput reads to choose between stop dialogs, warnings and logging.
    this(graph, componentID);
    super.m_errorTypes = m_errorTypes;
  }

  /**
   Sets the graph.

   @param graph The graph.
   */
  public void setGraph(Graph graph)
  {
    // _init reloads every control from the new graph and rebuilds the reference line panel and the
    // size calculations.
    super.setGraph(graph);
    _init();
  }

  /**
   Sets the color palette.

   @param colorPalette The color palette.
   */
  public void setColorPalette(Color[][] colorPalette)
  {
    super.setColorPalette(colorPalette);
    // The scale font button receives the palette field as the base class stored it, so both font
    // buttons offer the same colors.
    m_scaleFontButton.setColorPalette(m_colorPalette);
  }

  /**
   Sets the error rule.
   
   @param repeatWarnings If true, allows warnings to be repeated; if false, prevents warnings from being repeated.
   */
  public void setRepeatWarnings(boolean repeatWarnings)
  {
    m_repeatWarnings = repeatWarnings;
  }

  /**
   Specifies whether warnings are repeated.
   
   @return True if warnings are repeated; false if warnings are not repeated.
   */
  public boolean isRepeatWarnings()
  {
    return m_repeatWarnings;
  }

  // inherits javadoc from supertype
  public void actionPerformed(ActionEvent e)
  {
    // The base class handles its own buttons first; this method adds only the reference line
    // button.
    super.actionPerformed(e);
    if (e.getSource() == m_referenceLineButton)
    {
      // The dialog is modal, so show() blocks until the user closes it with OK, Cancel or the
      // window controls.
      ReferenceDialog refDialog =
        createReferenceDialog(rBundle.getString("Reference Lines"), true,
                                m_referenceLine, m_bHelpEnabled);
      refDialog.show();
      // The reference line panel's focus is reset after the dialog closes, then the dialog is
      // disposed to release its window.
      m_referenceLine.resetFocus();
      refDialog.dispose();
      refDialog = null;
      // Set after both OK and Cancel; Cancel has already restored the table through resetValues,
      // so apply writes back the restored values in that case.
      m_bReferenceLineChanged = true;
    }
  }

  // inherits javadoc from supertype
  public Dimension getPreferredSize()
  {
    // Returns the size calculatePreferredSize stored during _init rather than asking the layout
    // manager.
    return this.prefSize;
  }

  // set logarithm base
  private void _setLogChoiceIndex(double logbase)
  {
    // Any base below e selects index 0, exactly e selects index 1, and above e selects index 2.
    // For example, base 5 shows as 10 in the combo box. A NaN base matches no branch and leaves
    // the selection as it is.
    if (logbase < Math.E)
    {
      m_logChoice.setSelectedIndex(0);
    }
    else if (logbase == Math.E)
    {
      m_logChoice.setSelectedIndex(1);
    }
    else if (logbase > Math.E)
    {
      m_logChoice.setSelectedIndex(2);
    }
    // Changing the selection fires itemStateChanged, which sets m_currentLogBase to the listed
    // value. These lines then put back the exact base read from the graph and make it the old
    // value for the next change event.
    m_currentLogBase = logbase;
    m_oldLogBase = m_currentLogBase;
  }

  /**
   * For the graph types listed here, _init hides the scale rows, calculatePreferredSize leaves
   * them out, and applyAfterCheck returns for the Y1 axis before writing any scale values.
   */
  private boolean isPercentGraph()
  {
    switch (m_graph.getGraphType())
    {
      case 23:
      case 30:
      case 35:
      case 47:
          return true;
    }
    return false;
  }

  /**
   * For the graph types listed here, the minimum and maximum rows are hidden and the X-axis line
   * panel is removed; calculatePreferredSize subtracts their heights.
   */
  private boolean isPieGraph()
  {
    switch (m_graph.getGraphType())
    {
      case 55:
      case 56:
      case 57:
      case 58:
      case 93:
      case 94:
          return true;
    }
    return false;
  }

  // graph types that show a baseline value
  private boolean isBaselineGraph()
  {
    switch (m_graph.getGraphType())
    {
      case 17:
      case 19:
      case 21:
      case 24:
      case 26:
      case 28:
      case 31:
      case 33:
      case 36:
      case 38:
      case 41:
      case 43:
      case 45:
      case 48:
      case 50:
      case 52:
          return true;
    }
    return false;
  }

  /**
   * Copies the chosen axis' settings from the graph into every control, then shows or hides rows
   * according to the graph type, rebuilds the reference line panel and recomputes fixed sizes.
   * This order matters because calculatePreferredSize reads the row sizes set by
   * calculatePanelSizes.
   */
  private void _init()
  {
    baseline.setVisible(isBaselineGraph());

    // Every control is first re-enabled and shown, because an earlier _init for a different graph
    // may have disabled or hidden it.
    m_minimumField.setEnabled(true);
    m_maximumField.setEnabled(true);
    m_incrementField.setEnabled(true);
    m_baselineField.setEnabled(true);
    m_minimumBox.setEnabled(true);
    m_maximumBox.setEnabled(true);
    m_logarithmicBox.setEnabled(true);
    m_logChoice.setEnabled(true);
    m_incrementBox.setEnabled(true);
    minimum.setVisible(true);
    maximum.setVisible(true);
    increment.setVisible(true);
    logarithmic.setVisible(true);
    m_optionsLabelPanel.setVisible(true);

    switch (m_componentID)
    {
      // X1 axis: labels, title, line and scale controls are loaded from getUIX1Title, getUIX1Axis
      // and getUIDataX1TickLabel.
      case 41:
        setTitleText(rBundle.getString("X-Axis options"));
        m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Show X-Axis Title")));
        m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString(
          "Show X-Axis Title")));
        m_lineLabel.setText(rBundle.getString("X-Axis line options"));
        m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString(
          "X-Title Font")));
        m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
          getString("X-Title Font")));
        m_fontButton.setDialogTitle(rBundle.getString(
          "X-Title Font For FontButton"));
        m_fontButton.setRotationButtonMask(0);
        m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString(
          "X-Axis Label")));
        m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
          getString("X-Axis Label")));
        m_scaleFontButton.setDialogTitle(rBundle.getString(
          "X-Axis Label For FontButton"));
        m_font = m_graph.getUIX1Title().getFont();
        m_oldAxisColor = m_graph.getUIX1Axis().getLineColor();
        m_oldAxisTitle =
          m_token.getTokenString(m_graph.getUIX1Title().getUnParseText());
        m_oldLineWidth = m_graph.getUIX1Axis().getLineWidth();
        // A stored line width of 0 is remembered as 1.
        if (m_oldLineWidth == 0)
        {
          m_oldLineWidth = 1;
        }
        m_oldMinimum = m_graph.getUIX1Axis().getAxisMinValue();
        m_oldMaximum = m_graph.getUIX1Axis().getAxisMaxValue();
        m_oldIncrement = m_graph.getUIX1Axis().getMajorTickStep();

        m_axisTitle.setText(m_token.getTokenString(m_graph.getUIX1Title().
          getUnParseText()));
        // The caret is placed at the end of the loaded title so that typing continues after the
        // existing text.
        if (m_axisTitle.getText() != null)
        {
          m_axisTitle.setCaretPosition(m_axisTitle.getText().length());
        }

        m_showAxis.setSelected(m_graph.getUIX1Title().isVisible());
        m_fontButton.setComponentFont(m_graph.getUIX1Title().getFont());

        // A graph font style of 4 or higher is shown as underlined in both the font button and the
        // title field.
        if (m_graph.getUIX1Title().getUIGraphFont().getGraphFontStyle() >= 4)
        {
          m_fontButton.setUnderlineStyle(true);
          m_axisTitle.setUnderline(true);
        }
        else
        {
          m_fontButton.setUnderlineStyle(false);
          m_axisTitle.setUnderline(false);
        }

        m_axisTitle.setHorizontalAlignment(m_graph.getUIX1Title().
                                             getHorizontalAlignment());
        m_fontButton.setPaneHorizontalAlignment(m_graph.getUIX1Title().
          getHorizontalAlignment());

        m_fontButton.setComponentForeground(
          m_graph.getUIX1Title().getUIGraphFont().getGraphFontColor());
        m_fontButton.setTextRotation(convertToFontButtonConstants(
                                       m_graph.getUIX1Title().getTextRotation()));
        Color axisColor = m_graph.getUIX1Axis().getLineColor();
        // With no palette set explicitly, the axis color is added to the button's palette if
        // missing and then selected exactly; with a palette set, the nearest palette color is
        // selected instead.
        if (!m_bColorPaletteSet)
        {
          if (!BIColorChoice.isColorInPalette(m_colorButton.getColorPalette(),
                                              axisColor))
          {
            m_colorButton.setColorPalette(
              FontButton.getNewColorPalette(m_colorButton.getColorPalette(),
                                            axisColor, m_bColorPaletteSet));
          }
          m_colorButton.setSelectedColor(axisColor);
        }
        else
        {
          m_colorButton.setSelectedColor(m_colorButton.getClosestColor(
            axisColor));
        }

        // m_lColor keeps the unadjusted axis color even when the button shows the nearest palette
        // color.
        m_lColor = axisColor;
        m_lineWidth.setLineWidth(m_graph.getUIX1Axis().getLineWidth());

        m_minimumBox.setSelected(m_graph.getUIX1Axis().isAxisMinAutoScaled());
        m_maximumBox.setSelected(m_graph.getUIX1Axis().isAxisMaxAutoScaled());
        m_incrementBox.setSelected(
          m_graph.getUIX1Axis().isMajorTickStepAutomatic());
        // The increment box state is saved here so that the logarithmic handler has a value to
        // restore.
        m_incrChecked = m_incrementBox.isSelected();

        // A field whose Automatic box is checked shows the graph's computed auto value; otherwise
        // it shows the stored manual limit.
        if (m_minimumBox.isSelected())
        {
          m_minimumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMinAutoValue()));
        }
        else
        {
          m_minimumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMinValue()));
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMaxAutoValue()));
        }
        else
        {
          m_maximumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMaxValue()));
        }
        if (m_incrementBox.isSelected())
        {
          m_incrementField.setNumber(new Double(m_graph.getUIX1Axis().getAutoMajorTickStep()));
        }
        else
        {
          m_incrementField.setNumber(new Double(m_graph.getUIX1Axis().getMajorTickStep()));
        }

        // Automatic limits are shown read-only; itemStateChanged toggles the same enabled state
        // when the boxes change later.
        if (m_minimumBox.isSelected())
        {
          m_minimumField.setEnabled(false);
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setEnabled(false);
        }
        if (m_incrementBox.isSelected())
        {
          m_incrementField.setEnabled(false);
        }

        m_logarithmicBox.setSelected(
          m_graph.getUIX1Axis().isScaledLogarithmic());
        m_scaleFontButton.setComponentFont(m_graph.getUIDataX1TickLabel().
                                           getFont());
        m_scaleFontButton.setTextRotation(
          convertToFontButtonConstants(
            m_graph.getUIDataX1TickLabel().getTextRotation()));

        if (m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle() >= 4)
        {
          m_scaleFontButton.setUnderlineStyle(true);
        }
        else
        {
          m_scaleFontButton.setUnderlineStyle(false);
        }
        m_scaleFontButton.setComponentForeground(
          m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontColor());

        // The combo box and its label are enabled only while the logarithmic scale is on.
        _setLogChoiceIndex(m_graph.getUIX1Axis().getLogarithmicBase());
        m_logChoice.setEnabled(m_logarithmicBox.isSelected());
        m_base.setEnabled(m_logarithmicBox.isSelected());

        // Graph types 65 and 66 hide the title, separator and line width panels; pie types hide
        // the line panel instead; all other types show everything.
        if (m_graph.getGraphType() == 65 ||
            m_graph.getGraphType() == 66)
        {
          m_axisLineSeparatorPanel.setVisible(false);
          m_axisTitlePanel.setVisible(false);
          m_lineWidthPanel.setVisible(false);
        }
        else if (isPieGraph())
        {
          m_axisLinePanel.setVisible(false);
          m_axisLineSeparatorPanel.setVisible(false);
        }
        else
        {
          m_axisTitlePanel.setVisible(true);
          m_lineWidthPanel.setVisible(true);
          m_axisLineSeparatorPanel.setVisible(true);
          m_axisLinePanel.setVisible(true);
        }

        break;

      // Y1 axis. Unlike the X1 axis, it also loads the baseline value and skips the logarithmic
      // box for graph type 102.
      case 46:
        setTitleText(rBundle.getString("Y1-Axis options"));
        m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Show Y1-Axis Title")));
        m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString(
          "Show Y1-Axis Title")));
        m_lineLabel.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Y1-Axis line options")));
        m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Y1-Title Font")));
        m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
          getString("Y1-Title Font")));
        m_fontButton.setDialogTitle(rBundle.getString(
          "Y1-Title Font For FontButton"));
        m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Y1-Axis Label Font")));
        m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
          getString("Y1-Axis Label Font")));
        m_scaleFontButton.setDialogTitle(rBundle.getString(
          "Y1-Axis Label Font For FontButton"));

        m_font = m_graph.getUIY1Title().getFont();
        m_oldAxisColor = m_graph.getUIY1Axis().getLineColor();
        m_oldAxisTitle =
          m_token.getTokenString(m_graph.getUIY1Title().getUnParseText());
        // As for X1, a stored width of 0 is treated as 1.
        m_oldLineWidth = m_graph.getUIY1Axis().getLineWidth();
        if (m_oldLineWidth == 0)
        {
          m_oldLineWidth = 1;
        }
        m_axisTitle.setText(m_token.getTokenString(m_graph.getUIY1Title().
          getUnParseText()));

        if (m_axisTitle.getText() != null)
        {
          m_axisTitle.setCaretPosition(m_axisTitle.getText().length());
        }

        m_showAxis.setSelected(m_graph.getUIY1Title().isVisible());
        m_fontButton.setComponentFont(m_graph.getUIY1Title().getFont());

        if (m_graph.getUIY1Title().getUIGraphFont().getGraphFontStyle() >= 4)
        {
          m_fontButton.setUnderlineStyle(true);
          m_axisTitle.setUnderline(true);
        }
        else
        {
          m_fontButton.setUnderlineStyle(false);
          m_axisTitle.setUnderline(false);
        }

        m_axisTitle.setHorizontalAlignment(m_graph.getUIY1Title().
                                             getHorizontalAlignment());
        m_fontButton.setPaneHorizontalAlignment(m_graph.getUIY1Title().
          getHorizontalAlignment());

        m_fontButton.setComponentForeground(
          m_graph.getUIY1Title().getUIGraphFont().getGraphFontColor());
        m_fontButton.setTextRotation(convertToFontButtonConstants(
                                       m_graph.getUIY1Title().getTextRotation()));

        m_lineWidth.setLineWidth(m_graph.getUIY1Axis().getLineWidth());
        axisColor = m_graph.getUIY1Axis().getLineColor();
        if (!m_bColorPaletteSet)
        {
          if (!BIColorChoice.isColorInPalette(m_colorButton.getColorPalette(),
                                              axisColor))
          {
            m_colorButton.setColorPalette(
              FontButton.getNewColorPalette(m_colorButton.getColorPalette(),
                                            axisColor, m_bColorPaletteSet));
          }
          m_colorButton.setSelectedColor(axisColor);
        }
        else
        {
          m_colorButton.setSelectedColor(m_colorButton.getClosestColor(
            axisColor));
        }

        m_lColor = axisColor;

        // The baseline value is loaded whether or not the row is visible; applyAfterCheck writes
        // it back only for baseline graphs.
        m_baselineField.setNumber(new Double(m_graph.getUIY1Baseline().getValue()));

        m_minimumBox.setSelected(m_graph.getUIY1Axis().isAxisMinAutoScaled());
        m_maximumBox.setSelected(m_graph.getUIY1Axis().isAxisMaxAutoScaled());
        m_incrementBox.setSelected(
          m_graph.getUIY1Axis().isMajorTickStepAutomatic());
        m_incrChecked = m_incrementBox.isSelected();

        // For this axis the increment is filled before the limits; the order has no effect because
        // each call reads the graph independently.
        if (m_incrementBox.isSelected())
        {
          m_incrementField.setNumber(new Double(m_graph.getUIY1Axis().getAutoMajorTickStep()));
        }
        else
        {
          m_incrementField.setNumber(new Double(m_graph.getUIY1Axis().getMajorTickStep()));
        }
        if (m_minimumBox.isSelected())
        {
          m_minimumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMinAutoValue()));
        }
        else
        {
          m_minimumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMinValue()));
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMaxAutoValue()));
        }
        else
        {
          m_maximumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMaxValue()));
        }

        if (m_minimumBox.isSelected())
        {
          m_minimumField.setEnabled(false);
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setEnabled(false);
        }
        if (m_incrementBox.isSelected())
        {
          m_incrementField.setEnabled(false);
        }

        // For graph type 102 the logarithmic row is hidden and its box keeps its previous state,
        // which still drives the combo box's enabled state below.
        if (m_graph.getGraphType() != 102)
        {
          logarithmic.setVisible(true);
          m_logarithmicBox.setSelected(
            m_graph.getUIY1Axis().isScaledLogarithmic());
        }
        else
        {
          logarithmic.setVisible(false);
        }
        m_scaleFontButton.setComponentFont(m_graph.getUIDataY1TickLabel().
                                           getFont());
        if (m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle() >= 4)
        {
          m_scaleFontButton.setUnderlineStyle(true);
        }
        else
        {
          m_scaleFontButton.setUnderlineStyle(false);
        }
        m_scaleFontButton.setComponentForeground(
          m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontColor());
        m_scaleFontButton.setTextRotation(
          convertToFontButtonConstants(
            m_graph.getUIDataY1TickLabel().getTextRotation()));

        _setLogChoiceIndex(m_graph.getUIY1Axis().getLogarithmicBase());
        m_logChoice.setEnabled(m_logarithmicBox.isSelected());
        m_base.setEnabled(m_logarithmicBox.isSelected());

        // Graph types 0 to 14 and pie types hide the axis line panel and its separator.
        if ((m_graph.getGraphType() >= 0 &&  m_graph.getGraphType() <= 14)
            || isPieGraph())
        {
          m_axisLineSeparatorPanel.setVisible(false);
          m_axisLinePanel.setVisible(false);
        }
        else
        {
          m_axisLinePanel.setVisible(true);
        }
        break;

      // Y2 axis. It mirrors the Y1 loading, reading getUIY2Title, getUIY2Axis, getUIY2Baseline and
      // getUIDataY2TickLabel.
      case 51:
        setTitleText(rBundle.getString("Y2-Axis options"));
        m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Show Y2-Axis Title")));
        m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString(
          "Show Y2-Axis Title")));
        m_lineLabel.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Y2-Axis line options")));
        m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Y2-Title Font")));
        m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
          getString("Y2-Title Font")));
        m_fontButton.setDialogTitle(rBundle.getString(
          "Y2-Title Font For FontButton"));
        m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString(
          "Y2-Axis Label Font")));
        m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.
          getString("Y2-Axis Label Font")));
        m_scaleFontButton.setDialogTitle(rBundle.getString(
          "Y2-Axis Label Font For FontButton"));

        m_font = m_graph.getUIY2Title().getFont();
        m_oldAxisColor = m_graph.getUIY2Axis().getLineColor();
        m_oldAxisTitle =
          m_token.getTokenString(m_graph.getUIY2Title().getUnParseText());
        m_oldLineWidth = m_graph.getUIY2Axis().getLineWidth();
        if (m_oldLineWidth == 0)
        {
          m_oldLineWidth = 1;
        }
        m_axisTitle.setText(m_token.getTokenString(m_graph.getUIY2Title().
          getUnParseText()));

        if (m_axisTitle.getText() != null)
        {
          m_axisTitle.setCaretPosition(m_axisTitle.getText().length());
        }

        m_showAxis.setSelected(m_graph.getUIY2Title().isVisible());
        m_fontButton.setComponentFont(m_graph.getUIY2Title().getFont());

        if (m_graph.getUIY2Title().getUIGraphFont().getGraphFontStyle() >= 4)
        {
          m_fontButton.setUnderlineStyle(true);
          m_axisTitle.setUnderline(true);
        }
        else
        {
          m_fontButton.setUnderlineStyle(false);
          m_axisTitle.setUnderline(false);
        }

        m_axisTitle.setHorizontalAlignment(m_graph.getUIY2Title().
                                             getHorizontalAlignment());
        m_fontButton.setPaneHorizontalAlignment(m_graph.getUIY2Title().
          getHorizontalAlignment());

        m_fontButton.setComponentForeground(
          m_graph.getUIY2Title().getUIGraphFont().getGraphFontColor());
        m_fontButton.setTextRotation(convertToFontButtonConstants(
                                       m_graph.getUIY2Title().getTextRotation()));

        m_lineWidth.setLineWidth(m_graph.getUIY2Axis().getLineWidth());
        axisColor = m_graph.getUIY2Axis().getLineColor();
        if (!m_bColorPaletteSet)
        {
          if (!BIColorChoice.isColorInPalette(m_colorButton.getColorPalette(),
                                              axisColor))
          {
            m_colorButton.setColorPalette(
              FontButton.getNewColorPalette(m_colorButton.getColorPalette(),
                                            axisColor, m_bColorPaletteSet));
          }
          m_colorButton.setSelectedColor(axisColor);
        }
        else
        {
          m_colorButton.setSelectedColor(m_colorButton.getClosestColor(
            axisColor));
        }

        m_lColor = axisColor;
        m_baselineField.setNumber(new Double(m_graph.getUIY2Baseline().getValue()));
        m_minimumBox.setSelected(m_graph.getUIY2Axis().isAxisMinAutoScaled());
        m_maximumBox.setSelected(m_graph.getUIY2Axis().isAxisMaxAutoScaled());
        m_incrementBox.setSelected(
          m_graph.getUIY2Axis().isMajorTickStepAutomatic());
        if (m_incrementBox.isSelected())
        {
          m_incrementField.setNumber(new Double(m_graph.getUIY2Axis().getAutoMajorTickStep()));
        }
        else
        {
          m_incrementField.setNumber(new Double(m_graph.getUIY2Axis().getMajorTickStep()));
        }
        if (m_minimumBox.isSelected())
        {
          m_minimumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMinAutoValue()));
        }
        else
        {
          m_minimumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMinValue()));
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMaxAutoValue()));
        }
        else
        {
          m_maximumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMaxValue()));
        }

        if (m_minimumBox.isSelected())
        {
          m_minimumField.setEnabled(false);
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setEnabled(false);
        }
        if (m_incrementBox.isSelected())
        {
          m_incrementField.setEnabled(false);
        }

        // Saved after the box states are set, before the logarithmic box can force the increment
        // on.
        m_incrChecked = m_incrementBox.isSelected();
        _setLogChoiceIndex(m_graph.getUIY2Axis().getLogarithmicBase());
        if (m_graph.getGraphType() != 102)
        {
          logarithmic.setVisible(true);
          m_logarithmicBox.setSelected(
            m_graph.getUIY2Axis().isScaledLogarithmic());
        }
        else
        {
          logarithmic.setVisible(false);
        }
        m_logChoice.setEnabled(m_logarithmicBox.isSelected());
        m_base.setEnabled(m_logarithmicBox.isSelected());

        m_scaleFontButton.setComponentFont(m_graph.getUIDataY2TickLabel().
                                           getFont());
        if (m_graph.getUIDataY2TickLabel().getUIGraphFont().
            getGraphFontStyle() >= 4)
        {
          m_scaleFontButton.setUnderlineStyle(true);
        }
        else
        {
          m_scaleFontButton.setUnderlineStyle(false);
        }
        m_scaleFontButton.setComponentForeground(
          m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontColor());
        m_scaleFontButton.setTextRotation(
          convertToFontButtonConstants(
            m_graph.getUIDataY2TickLabel().getTextRotation()));
        if ((m_graph.getGraphType() >= 0 &&  m_graph.getGraphType() <= 14)
            || isPieGraph())
        {
          m_axisLineSeparatorPanel.setVisible(false);
          m_axisLinePanel.setVisible(false);
        }
        else
        {
          m_axisLinePanel.setVisible(true);
        }
        break;
    }
    // From here on the steps are shared by all three axes and use whatever values the switch
    // loaded.
    m_lineWidth.setCellColor(m_colorButton.getSelectedColor());
    m_axisTitle.setForeground(m_fontButton.getComponentForeground());
    // The title field takes the font's family and style but keeps its own size, so a large title
    // font does not enlarge the input box.
    Font temp = m_fontButton.getComponentFont();
    m_axisTitle.setFont(new Font(temp.getName(), temp.getStyle(),
                                 m_axisTitle.getFont().getSize()));
    // A logarithmic scale always uses the automatic increment, matching the rule itemStateChanged
    // applies when the box is checked.
    if (m_logarithmicBox.isSelected())
    {
      m_incrementBox.setSelected(true);
      m_incrementBox.setEnabled(false);
    }

    // For the types isPercentGraph lists, the whole scale section, including its heading and
    // separator, is hidden.
    if (isPercentGraph())
    {
      minimum.setVisible(false);
      maximum.setVisible(false);
      increment.setVisible(false);
      logarithmic.setVisible(false);
      m_optionsLabelPanel.setVisible(false);
      m_optionSeparatorPanel.setVisible(false);
    }

    // Graph type 102 keeps the logarithmic row but drops the minimum and maximum rows; pie types
    // drop the logarithmic row as well.
    if (m_graph.getGraphType() == 102 || isPieGraph())
    {
      minimum.setVisible(false);
      maximum.setVisible(false);
      if (m_graph.getGraphType() != 102)
      {
        logarithmic.setVisible(false);
      }

    }
    // A fresh panel is built for the current graph and axis, replacing any earlier one along with
    // its unapplied edits.
    m_referenceLine = new ReferenceLine(m_graph, m_componentID);

    // Clears the dirty flags, including those set by item events that this method's own
    // setSelected and setSelectedIndex calls triggered, so a later apply writes only the user's
    // changes.
    m_bLineWidthChanged = false;
    m_bLineColorChanged = false;
    m_bTitleTextChanged = false;
    m_bTitleVisibleChanged = false;

    m_bScaleLogarithmicChanged = false;
    m_bLogarithmicBaseChanged = false;

    // graph types without reference lines
    if( (m_graph.getGraphType()>=55 
	 && m_graph.getGraphType()<=60)
	|| (m_graph.getGraphType()>=93
	    && m_graph.getGraphType()<=94)
	|| (m_graph.getGraphType()>=0
	    && m_graph.getGraphType()<=14)
	|| (m_graph.getGraphType()>=70
	    && m_graph.getGraphType()<=84)
	|| (m_graph.getGraphType()==88))
    {
      m_referenceLineButton.setVisible(false);
    }
    else
    {
      m_referenceLineButton.setVisible(true);
    }
    // calculatePanelSizes must run first, because calculatePreferredSize adds up the fixed row
    // sizes it sets.
    calculatePanelSizes();

    calculatePreferredSize();

    // Caret position 0 keeps the start of each number visible in the narrow fixed-width field.
    m_maximumField.setCaretPosition(0);
    m_maximumField.addMouseListener(new ValueAxisClosure(this));
    m_minimumField.setCaretPosition(0);
    m_minimumField.addMouseListener(new ValueAxisClosure2(this));
    m_incrementField.setCaretPosition(0);
    m_incrementField.addMouseListener(new ValueAxisClosure3(this));
    m_baselineField.setCaretPosition(0);
    m_baselineField.addMouseListener(new ValueAxisClosure4(this));
  }

  /**
   * Gives each row an equal preferred, minimum and maximum size, so BoxLayout neither stretches
   * nor shrinks it; every label gets the widest label's width so that the fields line up in one
   * column.
   */
  private void calculatePanelSizes()
  {
    // The line section is sized to hold its label above axisLinePanel with a 5 px gap.
    int maxWidth = Math.max(m_lineLabel.getPreferredSize().width,
                            axisLinePanel.getPreferredSize().width);
    int maxHeight = m_lineLabel.getPreferredSize().height + 5 +
      axisLinePanel.getPreferredSize().height;
    m_axisLinePanel.setPreferredSize(new Dimension(maxWidth, maxHeight));
    m_axisLinePanel.setMinimumSize(m_axisLinePanel.getPreferredSize());
    m_axisLinePanel.setMaximumSize(m_axisLinePanel.getPreferredSize());

    maxWidth = m_optionsLabel.getPreferredSize().width;
    maxHeight = m_optionsLabel.getPreferredSize().height + 5;
    m_optionsLabelPanel.setPreferredSize(new Dimension(
      maxWidth,
      maxHeight));
    m_optionsLabelPanel.setMinimumSize(m_optionsLabelPanel.getPreferredSize());
    m_optionsLabelPanel.setMaximumSize(m_optionsLabelPanel.getPreferredSize());

    // Label widths are measured from the rendered text with each label's own font, not from the
    // labels' current preferred sizes.
    int minimumLabelWidth = this.getToolkit().getFontMetrics(minimumLabel.
      getFont()).stringWidth(minimumLabel.getText());
    int maximumLabelWidth = this.getToolkit().getFontMetrics(maximumLabel.
      getFont()).stringWidth(maximumLabel.getText());
    int incrementLabelWidth = this.getToolkit().getFontMetrics(incrementLabel.
      getFont()).stringWidth(incrementLabel.getText());
    int baselineLabelWidth = this.getToolkit().getFontMetrics(baselineLabel.
      getFont()).stringWidth(baselineLabel.getText());
    int labelWidth = 0;

    // The baseline label counts only when its row is shown. For example, label widths of 60, 64,
    // 70 and 90 give 90 for a baseline graph and 70 otherwise.
    if (isBaselineGraph())
    {
      labelWidth = Math.max(
        Math.max(minimumLabelWidth, maximumLabelWidth),
        Math.max(incrementLabelWidth, baselineLabelWidth));
    }
    else
    {
      labelWidth = Math.max(minimumLabelWidth, Math.max(maximumLabelWidth,
        incrementLabelWidth));
    }
    // The other three labels copy this size, so all four rows share one label width and height.
    minimumLabel.setPreferredSize(new Dimension(labelWidth,
                                                minimumLabel.getPreferredSize().
                                                height));
    minimumLabel.setMinimumSize(minimumLabel.getPreferredSize());
    minimumLabel.setMaximumSize(minimumLabel.getPreferredSize());
    maximumLabel.setPreferredSize(minimumLabel.getPreferredSize());
    maximumLabel.setMinimumSize(minimumLabel.getPreferredSize());
    maximumLabel.setMaximumSize(minimumLabel.getPreferredSize());
    incrementLabel.setPreferredSize(minimumLabel.getPreferredSize());
    incrementLabel.setMinimumSize(minimumLabel.getPreferredSize());
    incrementLabel.setMaximumSize(minimumLabel.getPreferredSize());
    baselineLabel.setPreferredSize(minimumLabel.getPreferredSize());
    baselineLabel.setMinimumSize(minimumLabel.getPreferredSize());
    baselineLabel.setMaximumSize(minimumLabel.getPreferredSize());

    // All number fields have the same fixed 110 by 20 size, whatever the locale's number length.
    m_minimumField.setPreferredSize(new Dimension(110, 20));
    m_minimumField.setMinimumSize(m_minimumField.getPreferredSize());
    m_minimumField.setMaximumSize(m_minimumField.getPreferredSize());
    // The row width adds the label, the 12 px strut, the field, the 5 px strut and the check box,
    // matching the order of the constructor. For example, 70 + 12 + 110 + 5 + 80 = 277.
    maxWidth = minimumLabel.getPreferredSize().width + 12 +
      m_minimumField.getPreferredSize().width + 5 +
      m_minimumBox.getPreferredSize().width;
    maxHeight = Math.max(minimumLabel.getPreferredSize().height,
                         Math.max(m_minimumField.getPreferredSize().height,
                                  m_minimumBox.getPreferredSize().height));
    minimum.setPreferredSize(new Dimension(maxWidth, maxHeight));
    minimum.setMinimumSize(minimum.getPreferredSize());
    minimum.setMaximumSize(minimum.getPreferredSize());

    m_maximumField.setPreferredSize(new Dimension(110, 20));
    m_maximumField.setMinimumSize(m_maximumField.getPreferredSize());
    m_maximumField.setMaximumSize(m_maximumField.getPreferredSize());

    maxWidth = maximumLabel.getPreferredSize().width + 12 +
      m_maximumField.getPreferredSize().width + 5 +
      m_maximumBox.getPreferredSize().width;
    // The extra 5 covers the vertical strut placed at the start of this row.
    maxHeight = Math.max(maximumLabel.getPreferredSize().height,
                         Math.max(m_maximumField.getPreferredSize().height,
                                  m_maximumBox.getPreferredSize().height)) + 5;
    maximum.setPreferredSize(new Dimension(maxWidth, maxHeight));
    maximum.setMinimumSize(maximum.getPreferredSize());
    maximum.setMaximumSize(maximum.getPreferredSize());

    m_incrementField.setPreferredSize(new Dimension(110, 20));
    m_incrementField.setMinimumSize(m_incrementField.getPreferredSize());
    m_incrementField.setMaximumSize(m_incrementField.getPreferredSize());

    maxWidth = incrementLabel.getPreferredSize().width + 12 +
      m_incrementField.getPreferredSize().width + 5 +
      m_incrementBox.getPreferredSize().width;
    maxHeight = Math.max(incrementLabel.getPreferredSize().height,
                         Math.max(m_incrementField.getPreferredSize().height,
                                  m_incrementBox.getPreferredSize().height)) + 5;
    increment.setPreferredSize(new Dimension(maxWidth, maxHeight));
    increment.setMinimumSize(increment.getPreferredSize());
    increment.setMaximumSize(increment.getPreferredSize());

    m_baselineField.setPreferredSize(new Dimension(110, 20));
    m_baselineField.setMinimumSize(m_baselineField.getPreferredSize());
    m_baselineField.setMaximumSize(m_baselineField.getPreferredSize());

    // The baseline row has no check box, so its width is only the label, the strut and the field.
    maxWidth = baselineLabel.getPreferredSize().width + 12 +
      m_baselineField.getPreferredSize().width;
    maxHeight = Math.max(baselineLabel.getPreferredSize().height,
                         m_baselineField.getPreferredSize().height) + 5;
    baseline.setPreferredSize(new Dimension(maxWidth, maxHeight));
    baseline.setMinimumSize(baseline.getPreferredSize());
    baseline.setMaximumSize(baseline.getPreferredSize());

    // The log row width adds the box, the 24 px strut, the base label, the 12 px strut and the 50
    // px combo box, matching the struts added in the constructor.
    m_logChoice.setPreferredSize(new Dimension(50, 25));
    m_logChoice.setMinimumSize(m_logChoice.getPreferredSize());
    m_logChoice.setMaximumSize(m_logChoice.getPreferredSize());
    maxWidth = m_logarithmicBox.getPreferredSize().width + 24 +
      m_base.getPreferredSize().width + 12 +
      m_logChoice.getPreferredSize().width;
    maxHeight = Math.max(m_logarithmicBox.getPreferredSize().height,
                         Math.max(m_base.getPreferredSize().height,
                                  m_logChoice.getPreferredSize().height)) + 5;
    logarithmic.setPreferredSize(new Dimension(maxWidth, maxHeight));
    logarithmic.setMinimumSize(logarithmic.getPreferredSize());
    logarithmic.setMaximumSize(logarithmic.getPreferredSize());
  }

  /**
   * Sets prefSize. The width is the widest section plus 10 px on each side. The height adds the
   * sections with fixed 10 and 15 px gaps and then subtracts whatever _init hides, following the
   * same graph-type rules.
   */
  private void calculatePreferredSize()
  {
    int maxWidth = 0;

    int axisTitleWidth = m_axisTitlePanel.getPreferredSize().width;
    if (maxWidth < axisTitleWidth)
    {
      maxWidth = axisTitleWidth;
    }
    int axisLineWidth = m_axisLinePanel.getPreferredSize().width;
    if (maxWidth < axisLineWidth)
    {
      maxWidth = axisLineWidth;
    }
    // The types isPercentGraph lists hide the whole scale section, so its rows do not count toward
    // the width.
    if (!isPercentGraph())
    {
      int optionsLabelWidth = m_optionsLabelPanel.getPreferredSize().width;
      if (maxWidth < optionsLabelWidth)
      {
        maxWidth = optionsLabelWidth;
      }

      int minimumWidth = minimum.getPreferredSize().width;
      if (maxWidth < minimumWidth)
      {
        maxWidth = minimumWidth;
      }
      int maximumWidth = maximum.getPreferredSize().width;
      if (maxWidth < maximumWidth)
      {
        maxWidth = maximumWidth;
      }
      int incrementWidth = increment.getPreferredSize().width;
      if (maxWidth < incrementWidth)
      {
        maxWidth = incrementWidth;
      }
    }

    if (isBaselineGraph())
    {
      int baselineWidth = baseline.getPreferredSize().width;
      if (maxWidth < baselineWidth)
      {
        maxWidth = baselineWidth;
      }
    }
    int logarithmicWidth = logarithmic.getPreferredSize().width;
    if (maxWidth < logarithmicWidth)
    {
      maxWidth = logarithmicWidth;
    }
    int buttonWidth = m_buttonPanel.getPreferredSize().width;
    if (maxWidth < buttonWidth)
    {
      maxWidth = buttonWidth;
    }
    // Adds a 10 px margin on the left and on the right.
    maxWidth += 10 + 10;

    // Starts from every section at full height; the blocks below take out the rows hidden for this
    // graph type and axis.
    int maxHeight = 10 + m_label.getPreferredSize().height + 15 +
      m_axisTitlePanel.getPreferredSize().height + 15 +
      m_axisLinePanel.getPreferredSize().height + 15 +
      m_optionsLabelPanel.getPreferredSize().height +
      minimum.getPreferredSize().height +
      maximum.getPreferredSize().height +
      increment.getPreferredSize().height +
      baseline.getPreferredSize().height +
      logarithmic.getPreferredSize().height + 15 +
      m_buttonPanel.getPreferredSize().height + 10;

    // Without a baseline graph, the baseline row is hidden and its height is removed.
    if (!isBaselineGraph())
    {
      maxHeight -= baseline.getPreferredSize().height;
    }

    switch (m_componentID)
    {
      case 41:

        if ((m_graph.getGraphType() == 65) ||
            (m_graph.getGraphType() == 66))
        {
          // For X1 with types 65 and 66, the title panel and its 15 px gap are removed.
          maxHeight -= m_axisTitlePanel.getPreferredSize().height + 15;
        }
        else if (isPieGraph())
        {
          maxHeight -= 15 + m_axisLinePanel.getPreferredSize().height;
        }
        break;
      case 46:
      case 51:
        // On Y1 and Y2, graph type 102 hides the logarithmic row.
        if (m_graph.getGraphType() == 102)
        {
          maxHeight -= logarithmic.getPreferredSize().height;
        }
        if ((m_graph.getGraphType() >= 0 &&  m_graph.getGraphType() <= 14)
            || isPieGraph())
        {
          maxHeight -= 15 + m_axisLinePanel.getPreferredSize().height;
        }
        break;
    }

    // Removes the scale heading with its gap and every scale row except the baseline, matching
    // what _init hides for these types.
    if (isPercentGraph())
    {
      maxHeight -= 15 + m_optionsLabelPanel.getPreferredSize().height +
        minimum.getPreferredSize().height +
        maximum.getPreferredSize().height +
        increment.getPreferredSize().height +
        logarithmic.getPreferredSize().height;
    }

    // Removes the minimum and maximum rows, and for pie types the logarithmic row too, matching
    // the block at the end of _init.
    if (m_graph.getGraphType() == 102 || isPieGraph())
    {
      maxHeight -= minimum.getPreferredSize().height +
        maximum.getPreferredSize().height;
      if (m_graph.getGraphType() != 102)
      {
        maxHeight -= logarithmic.getPreferredSize().height;
      }
    }

    super.prefSize = new Dimension(maxWidth, maxHeight);

  }

  // inherits javadoc from supertype
  public void apply()
  {
    // The result of applyAfterCheck is dropped, so a rejected input leaves the graph unchanged
    // without telling the caller.
    applyAfterCheck();
  }

  // inherits javadoc from supertype
  public boolean applyAfterCheck()
  {
    // Validation comes first; on failure nothing is written, not even the reference line changes.
    if (!checkForBadInput())
    {
      return false;
    }
    if (m_bReferenceLineChanged)
    {
      m_referenceLine.apply();
    }

    switch (m_componentID)
    {
      // For graph types 65 and 66 the title and line width are hidden, so they are not written;
      // the line color and scale values still are.
      case 41:
        if ((m_graph.getGraphType() != 65) &&
            (m_graph.getGraphType() != 66))
        {

          if (m_bTitleTextChanged)
          {
            m_graph.getUIX1Title().setText(m_token.getKeyString(
              m_axisTitle.getText()));
          }
          if (m_bTitleVisibleChanged)
          {
            m_graph.getUIX1Title().setVisible(m_showAxis.isSelected());
          }
          if (m_bTitleFontNameChanged)
          {
            m_graph.getUIX1Title().getUIGraphFont().
              setGraphFontTypeface(m_fontButton.getComponentFont().getName());
          }
          if (m_bTitleFontSizeChanged)
          {
            m_graph.getUIX1Title().getUIGraphFont().setGraphFontSize(
              m_fontButton.getComponentFont().getSize());
          }
          if (m_bTitleFontBoldChanged)
          {
            m_graph.getUIX1Title().getUIGraphFont().setFontBold(
              m_fontButton.getComponentFont().isBold());
          }
          if (m_bTitleFontItalicChanged)
          {
            m_graph.getUIX1Title().getUIGraphFont().setFontItalic(
              m_fontButton.getComponentFont().isItalic());
          }
          if (m_bTitleFontUnderlineChanged)
          {
            m_graph.getUIX1Title().getUIGraphFont().setUnderline(
              m_fontButton.isUnderlineStyle());
          }
          if (m_bTitleRotationChanged)
          {
            // A conversion result of -1 leaves the title rotation as it was.
            int rotation = convertFromFontButtonConstants(m_fontButton.
              getTextRotation());
            if (rotation != -1)
            {
              m_graph.getUIX1Title().setTextRotation(rotation);
            }
          }
          if (m_bTitleAlignmentChanged)
          {
            m_graph.getUIX1Title().setHorizontalAlignment(
              m_fontButton.getPaneHorizontalAlignment());
          }
          if (m_bTitleFontColorChanged)
          {
            m_graph.getUIX1Title().getUIGraphFont().setGraphFontColor(
              m_fontButton.getComponentForeground());
          }

          if (m_bLineWidthChanged)
          {
            m_graph.getUIX1Axis().setLineWidth(m_lineWidth.getLineWidth());
          }
        }

        if (m_bLineColorChanged)
        {
          m_graph.getUIX1Axis().setLineColor(m_colorButton.getSelectedColor());
        }

        // The automatic increment flag is written on every apply, whether or not it changed.
        m_graph.getUIX1Axis().setMajorTickStepAutomatic(m_incrementBox.
          isSelected());

        // Bit 1 marks a change in the maximum's auto flag, bit 2 the minimum's auto flag, bit 4 a
        // manual minimum and bit 8 a manual maximum that differs from the stored one. For example,
        // unchecking Automatic for the maximum and typing 500 over a stored 400 gives change 9.
        int flag = 0;
        int change = 0;

        if (m_graph.getUIX1Axis().isAxisMaxAutoScaled() !=
            m_maximumBox.isSelected())
        {
          flag = 1;
          change |= 1;
        }
        if (m_graph.getUIX1Axis().isAxisMinAutoScaled() !=
            m_minimumBox.isSelected())
        {
          flag = 1;
          change |= 2;
        }
        // Unlike the maximum, a manual minimum is written on every apply, without comparing it to
        // the stored value.
        Double min = m_minimumField.getNumber();
        if (!m_minimumBox.isSelected() && min != null)
        {
          flag = 1;
          change |= 4;
        }
        Double max = m_maximumField.getNumber();
        if (!m_maximumBox.isSelected() && max!=null &&
           m_graph.getUIX1Axis().getAxisMaxValue()!=max.doubleValue() )
        {
          flag = 1;
          change |= 8;
        }
        if (flag != 0)
        {
          // The auto flags and limits are set between beginAxisChanges and endAxisChanges, and
          // only when at least one bit is set.
          m_graph.beginAxisChanges();

          if ((change & 1) != 0)
          {
            m_graph.getUIX1Axis().setAxisMaxAutoScaled(
              m_maximumBox.isSelected());
          }
          if ((change & 2) != 0)
          {
            m_graph.getUIX1Axis().setAxisMinAutoScaled(
              m_minimumBox.isSelected());
          }
          // The auto flags are set before the manual values within the same batch.
          if ((change & 4) != 0)
          {
            m_graph.getUIX1Axis().setAxisMinValue(min);
          }
          if ((change & 8) != 0)
          {
            m_graph.getUIX1Axis().setAxisMaxValue(max);
          }
          m_graph.endAxisChanges();
        }

        // A manual tick step is written only while the increment is not automatic.
        if (!m_incrementBox.isSelected())
        {
          Double increment = m_incrementField.getNumber();
          if (increment != null)
          {
            m_graph.getUIX1Axis().setMajorTickStep(increment);
          }
        }

        if (m_bScaleLogarithmicChanged)
        {
          m_graph.getUIX1Axis().setScaledLogarithmic(m_logarithmicBox.
            isSelected());
        }

        // The tick-label font attributes are written one at a time, each only if its own flag was
        // set by the scale font button.
        if (m_bLabelFontNameChanged)
        {
          m_graph.getUIDataX1TickLabel().getUIGraphFont().
            setGraphFontTypeface(m_scaleFontButton.getComponentFont().getName());
        }
        if (m_bLabelFontSizeChanged)
        {
          m_graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontSize(
            m_scaleFontButton.getComponentFont().getSize());
        }
        if (m_bLabelFontBoldChanged)
        {
          m_graph.getUIDataX1TickLabel().getUIGraphFont().setFontBold(
            m_scaleFontButton.getComponentFont().isBold());
        }
        if (m_bLabelFontItalicChanged)
        {
          m_graph.getUIDataX1TickLabel().getUIGraphFont().setFontItalic(
            m_scaleFontButton.getComponentFont().isItalic());
        }
        if (m_bLabelFontUnderlineChanged)
        {
          m_graph.getUIDataX1TickLabel().getUIGraphFont().setUnderline(
            m_scaleFontButton.isUnderlineStyle());
        }
        if (m_bLabelFontColorChanged)
        {
          m_graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontColor(
            m_scaleFontButton.getComponentForeground());
        }
        if (m_bLabelRotationChanged)
        {
          m_graph.getUIDataX1TickLabel().setTextRotation(
            convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()));
        }
        if (m_bLogarithmicBaseChanged)
        {
          m_graph.getUIX1Axis().setLogarithmicBase(m_currentLogBase);
        }
        break;

      // Y1 axis. Title and line settings are written for every graph type, unlike the X1 case.
      case 46:
        if (m_bTitleTextChanged)
        {
          m_graph.getUIY1Title().setText(m_token.getKeyString(m_axisTitle.
            getText()));
        }
        if (m_bTitleVisibleChanged)
        {
          m_graph.getUIY1Title().setVisible(m_showAxis.isSelected());
        }
        if (m_bTitleFontNameChanged)
        {
          m_graph.getUIY1Title().getUIGraphFont().
            setGraphFontTypeface(m_fontButton.getComponentFont().getName());
        }
        if (m_bTitleFontSizeChanged)
        {
          m_graph.getUIY1Title().getUIGraphFont().setGraphFontSize(m_fontButton.
            getComponentFont().getSize());
        }
        if (m_bTitleFontBoldChanged)
        {
          m_graph.getUIY1Title().getUIGraphFont().setFontBold(m_fontButton.
            getComponentFont().isBold());
        }
        if (m_bTitleFontItalicChanged)
        {
          m_graph.getUIY1Title().getUIGraphFont().setFontItalic(m_fontButton.
            getComponentFont().isItalic());
        }
        if (m_bTitleFontUnderlineChanged)
        {
          m_graph.getUIY1Title().getUIGraphFont().setUnderline(
            m_fontButton.isUnderlineStyle());
        }
        if (m_bTitleAlignmentChanged)
        {
          m_graph.getUIY1Title().setHorizontalAlignment(
            m_fontButton.getPaneHorizontalAlignment());
        }
        if (m_bTitleFontColorChanged)
        {
          m_graph.getUIY1Title().getUIGraphFont().setGraphFontColor(
            m_fontButton.getComponentForeground());
        }
        if (m_bTitleRotationChanged)
        {
          int rotation = convertFromFontButtonConstants(m_fontButton.
            getTextRotation());
          if (rotation != -1)
          {
            m_graph.getUIY1Title().setTextRotation(rotation);
          }
        }
        if (m_bLineWidthChanged)
        {
          m_graph.getUIY1Axis().setLineWidth(m_lineWidth.getLineWidth());
        }
        if (m_bLineColorChanged)
        {
          m_graph.getUIY1Axis().setLineColor(m_colorButton.getSelectedColor());
        }
        if (m_bLabelFontNameChanged)
        {
          m_graph.getUIDataY1TickLabel().getUIGraphFont().
            setGraphFontTypeface(m_scaleFontButton.getComponentFont().getName());
        }
        if (m_bLabelFontSizeChanged)
        {
          m_graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontSize(
            m_scaleFontButton.getComponentFont().getSize());
        }
        if (m_bLabelFontBoldChanged)
        {
          m_graph.getUIDataY1TickLabel().getUIGraphFont().setFontBold(
            m_scaleFontButton.getComponentFont().isBold());
        }
        if (m_bLabelFontItalicChanged)
        {
          m_graph.getUIDataY1TickLabel().getUIGraphFont().setFontItalic(
            m_scaleFontButton.getComponentFont().isItalic());
        }
        if (m_bLabelFontUnderlineChanged)
        {
          m_graph.getUIDataY1TickLabel().getUIGraphFont().setUnderline(
            m_scaleFontButton.isUnderlineStyle());
        }
        if (m_bLabelFontColorChanged)
        {
          m_graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontColor(
            m_scaleFontButton.getComponentForeground());
        }
        if (m_bLabelRotationChanged)
        {
          m_graph.getUIDataY1TickLabel().setTextRotation(
            convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()));
        }
        // The types isPercentGraph lists stop here, after the title, line and label settings, so
        // scale, baseline and logarithmic settings are validated but not written.
        if (isPercentGraph())
        {
          return true;
        }
        m_graph.getUIY1Axis().setMajorTickStepAutomatic(m_incrementBox.
          isSelected());

        flag = 0;
        change = 0;

        if (m_graph.getUIY1Axis().isAxisMaxAutoScaled() !=
            m_maximumBox.isSelected())
        {
          flag = 1;
          change |= 1;
        }
        if (m_graph.getUIY1Axis().isAxisMinAutoScaled() !=
            m_minimumBox.isSelected())
        {
          flag = 1;
          change |= 2;
        }
        min = m_minimumField.getNumber();
        if (!m_minimumBox.isSelected() && min != null)
        {
          flag = 1;
          change |= 4;
        }
        max = m_maximumField.getNumber();
        if (!m_maximumBox.isSelected() && max!=null &&
            (m_graph.getUIY1Axis().getAxisMaxValue()!=max.doubleValue()))
        {
          flag = 1;
          change |= 8;
        }
        if (flag != 0)
        {
          m_graph.beginAxisChanges();

          if ((change & 1) != 0)
          {
            m_graph.getUIY1Axis().setAxisMaxAutoScaled(
              m_maximumBox.isSelected());
          }
          if ((change & 2) != 0)
          {
            m_graph.getUIY1Axis().setAxisMinAutoScaled(
              m_minimumBox.isSelected());
          }
          if ((change & 4) != 0)
          {
            m_graph.getUIY1Axis().setAxisMinValue(min);
          }
          if ((change & 8) != 0)
          {
            m_graph.getUIY1Axis().setAxisMaxValue(max);
          }
          m_graph.endAxisChanges();
        }

        if (!m_incrementBox.isSelected())
        {
          Double increment = m_incrementField.getNumber();
          if (increment != null)
          {
            m_graph.getUIY1Axis().setMajorTickStep(increment);
          }
        }

        // The baseline is written only for the graph types that show the row.
        Double base = m_baselineField.getNumber();
        if (base != null && isBaselineGraph())
        {
          m_graph.getUIY1Baseline().setValue(base);
        }

        if (m_bScaleLogarithmicChanged)
        {
          m_graph.getUIY1Axis().setScaledLogarithmic(m_logarithmicBox.
            isSelected());
        }
        if (m_bLogarithmicBaseChanged)
        {
          m_graph.getUIY1Axis().setLogarithmicBase(m_currentLogBase);
        }

        break;
      // Y2 axis. Title, line, label, increment and baseline settings come first, so for graph type
      // 102 only the limits and the logarithmic settings are skipped.
      case 51:

        if (m_bTitleTextChanged)
        {
          m_graph.getUIY2Title().setText(m_token.getKeyString(m_axisTitle.
            getText()));
        }
        if (m_bTitleVisibleChanged)
        {
          m_graph.getUIY2Title().setVisible(m_showAxis.isSelected());
        }
        if (m_bTitleFontNameChanged)
        {
          m_graph.getUIY2Title().getUIGraphFont().
            setGraphFontTypeface(m_fontButton.getComponentFont().getName());
        }
        if (m_bTitleFontSizeChanged)
        {
          m_graph.getUIY2Title().getUIGraphFont().setGraphFontSize(m_fontButton.
            getComponentFont().getSize());
        }
        if (m_bTitleFontBoldChanged)
        {
          m_graph.getUIY2Title().getUIGraphFont().setFontBold(m_fontButton.
            getComponentFont().isBold());
        }
        if (m_bTitleFontItalicChanged)
        {
          m_graph.getUIY2Title().getUIGraphFont().setFontItalic(m_fontButton.
            getComponentFont().isItalic());
        }
        if (m_bTitleFontUnderlineChanged)
        {
          m_graph.getUIY2Title().getUIGraphFont().setUnderline(
            m_fontButton.isUnderlineStyle());
        }
        if (m_bTitleAlignmentChanged)
        {
          m_graph.getUIY2Title().setHorizontalAlignment(
            m_fontButton.getPaneHorizontalAlignment());
        }
        if (m_bTitleFontColorChanged)
        {
          m_graph.getUIY2Title().getUIGraphFont().setGraphFontColor(
            m_fontButton.getComponentForeground());
        }
        if (m_bTitleRotationChanged)
        {
          int rotation = convertFromFontButtonConstants(m_fontButton.
            getTextRotation());
          if (rotation != -1)
          {
            m_graph.getUIY2Title().setTextRotation(rotation);
          }
        }
        if (m_bLineWidthChanged)
        {
          m_graph.getUIY2Axis().setLineWidth(m_lineWidth.getLineWidth());
        }
        if (m_bLineColorChanged)
        {
          m_graph.getUIY2Axis().setLineColor(m_colorButton.getSelectedColor());
        }
        if (m_bLabelFontNameChanged)
        {
          m_graph.getUIDataY2TickLabel().getUIGraphFont().
            setGraphFontTypeface(m_scaleFontButton.getComponentFont().getName());
        }
        if (m_bLabelFontSizeChanged)
        {
          m_graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontSize(
            m_scaleFontButton.getComponentFont().getSize());
        }
        if (m_bLabelFontBoldChanged)
        {
          m_graph.getUIDataY2TickLabel().getUIGraphFont().setFontBold(
            m_scaleFontButton.getComponentFont().isBold());
        }
        if (m_bLabelFontItalicChanged)
        {
          m_graph.getUIDataY2TickLabel().getUIGraphFont().setFontItalic(
            m_scaleFontButton.getComponentFont().isItalic());
        }
        if (m_bLabelFontUnderlineChanged)
        {
          m_graph.getUIDataY2TickLabel().getUIGraphFont().setUnderline(
            m_scaleFontButton.isUnderlineStyle());
        }
        if (m_bLabelFontColorChanged)
        {
          m_graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontColor(
            m_scaleFontButton.getComponentForeground());
        }
        if (m_bLabelRotationChanged)
        {
          m_graph.getUIDataY2TickLabel().setTextRotation(
            convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()));
        }
        // The increment is written before the type-102 return, so that type still gets its tick
        // step.
        m_graph.getUIY2Axis().setMajorTickStepAutomatic(m_incrementBox.
         isSelected());
        if (!m_incrementBox.isSelected())
        {
          Double increment = m_incrementField.getNumber();
          if (increment != null)
          {
            m_graph.getUIY2Axis().setMajorTickStep(increment);
          }
        }
        base = m_baselineField.getNumber();
        if (base != null && isBaselineGraph())
        {
          m_graph.getUIY2Baseline().setValue(base);
        }

        if (m_graph.getGraphType() == 102)
        {
          return true;
        }

        flag = 0;
        change = 0;
        if (m_graph.getUIY2Axis().isAxisMaxAutoScaled() !=
            m_maximumBox.isSelected())
        {
          flag = 1;
          change |= 1;
        }
        if (m_graph.getUIY2Axis().isAxisMinAutoScaled() !=
            m_minimumBox.isSelected())
        {
          flag = 1;
          change |= 2;
        }
        min = m_minimumField.getNumber();
        if (!m_minimumBox.isSelected()  && min != null)
        {
          flag = 1;
          change |= 4;
        }
        max = m_maximumField.getNumber();
        if (!m_maximumBox.isSelected() && max!=null &&
           m_graph.getUIY2Axis().getAxisMaxValue()!=max.doubleValue() )
        {
          flag = 1;
          change |= 8;
        }
        if (flag != 0)
        {
          m_graph.beginAxisChanges();

          if ((change & 1) != 0)
          {
            m_graph.getUIY2Axis().setAxisMaxAutoScaled(
              m_maximumBox.isSelected());
          }
          if ((change & 2) != 0)
          {
            m_graph.getUIY2Axis().setAxisMinAutoScaled(
              m_minimumBox.isSelected());
          }
          if ((change & 4) != 0)
          {
            m_graph.getUIY2Axis().setAxisMinValue(min);
          }
          if ((change & 8) != 0)
          {
            m_graph.getUIY2Axis().setAxisMaxValue(max);
          }
          m_graph.endAxisChanges();
        }
        if (m_bLogarithmicBaseChanged)
        {
          m_graph.getUIY2Axis().setLogarithmicBase(m_currentLogBase);
        }

        if (m_bScaleLogarithmicChanged)
        {
          m_graph.getUIY2Axis().setScaledLogarithmic(m_logarithmicBox.
            isSelected());
        }
        break;
    }
    return true;
  }

  // inherits javadoc from supertype
  public void caretUpdate(CaretEvent e)
  {
    // The base class handles the title field's caret first.
    super.caretUpdate(e);
    if (e.getSource() == m_minimumField)
    {
      // Editing a number clears any tooltip previously set on the field.
      m_minimumField.setToolTipText(null);
      Double dmin=null;
      try
      {
        // The text is parsed with Double's own parser, not the field's locale format. Text with a
        // comma decimal separator or a grouping separator does not parse, and then no property
        // change is fired.
        dmin=new Double(m_minimumField.getText());
      }
      catch (NumberFormatException x)
      {
      }
      if(dmin!=null)
      {
	double dmin1 = dmin.doubleValue();
	// Every caret move re-parses the text, and the parsed value becomes the old value reported by
	// the next event.
	firePropertyChange(PROPERTY_AXIS_MIN_VALUE, m_oldMinimum, dmin1);
	m_oldMinimum = dmin1;
      }
    }
    else if (e.getSource() == m_maximumField)
    {
      m_maximumField.setToolTipText(null);
      Double dmax=null;
      try
      {
        dmax=new Double(m_maximumField.getText());
      }
      catch (NumberFormatException x)
      {
      }
      if(dmax!=null)
      {
	double dmax1 = dmax.doubleValue();
	firePropertyChange(PROPERTY_AXIS_MAX_VALUE, m_oldMaximum, dmax1);
	m_oldMaximum = dmax1;
      }
    }
    else if (e.getSource() == m_incrementField)
    {
      m_incrementField.setToolTipText(null);
      Double dinc=null;
      try
      {
        dinc=new Double(m_incrementField.getText());
      }
      catch (NumberFormatException x)
      {
      }
      if(dinc!=null)
      {
	double dinc1 = dinc.doubleValue();
	firePropertyChange(PROPERTY_AXIS_MAJOR_TICK_STEP, m_oldIncrement,
			   dinc1);
	m_oldIncrement = dinc1;
      }
    }
  }

  // inherits javadoc from supertype
  public void itemStateChanged(ItemEvent e)
  {
    // The base class sees every item event first; the branches below handle only this panel's
    // boxes and the log base combo box.
    super.itemStateChanged(e);
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      if (e.getSource() == m_minimumBox)
      {
        // Checking Automatic locks the field, greys its background and shows the auto value the
        // graph computes for the selected axis; for component IDs other than 41, 46 and 51 the
        // text stays as it is.
        m_minimumField.setEnabled(false);
        m_minimumField.setEditable(false);
        m_minimumField.setBackground(this.getBackground());
        switch (m_componentID)
        {
          case 41:
            m_minimumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMinAutoValue()));
            break;
          case 46:
            m_minimumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMinAutoValue()));
            break;
          case 51:
            m_minimumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMinAutoValue()));
            break;
        }
	// The old value is always false and the new value always true, whatever the box's state was
	// before.
	firePropertyChange(PROPERTY_AXIS_AUTO_MIN,
			   false,
			   true);

      }
      else if (e.getSource() == m_maximumBox)
      {
        m_maximumField.setEnabled(false);
        m_maximumField.setEditable(false);
        m_maximumField.setBackground(this.getBackground());
        switch (m_componentID)
        {
          case 41:
            m_maximumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMaxAutoValue()));
            break;
          case 46:
            m_maximumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMaxAutoValue()));
            break;
          case 51:
            m_maximumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMaxAutoValue()));
            break;
        }
	firePropertyChange(PROPERTY_AXIS_AUTO_MAX,
			   false,
			   true);
      }
      else if (e.getSource() == m_incrementBox)
      {
        m_incrementField.setEnabled(false);
        m_incrementField.setEditable(false);
        m_incrementField.setBackground(this.getBackground());
        switch (m_componentID)
        {
          case 41:
          {
            double tickStep = m_graph.getUIX1Axis().getAutoMajorTickStep();
            m_incrementField.setNumber(new Double(tickStep));
            break;
          }
          case 46:
          {
            double tickStep = m_graph.getUIY1Axis().getAutoMajorTickStep();
            m_incrementField.setNumber(new Double(tickStep));
            break;
          }
          case 51:
          {
            double tickStep = m_graph.getUIY2Axis().getAutoMajorTickStep();
            m_incrementField.setNumber(new Double(tickStep));
            break;
          }
        }
	firePropertyChange(PROPERTY_AXIS_AUTO_TICK_STEP,
			   false,
			   true); 
      }
      else if (e.getSource() == m_logarithmicBox)
      {
        // The current increment state is saved before it is overwritten, so unchecking the log
        // scale can restore it.
        m_incrChecked = m_incrementBox.isSelected();
        m_incrementBox.setSelected(true);
        m_incrementBox.setEnabled(false);
        firePropertyChange(PROPERTY_AXIS_LOG_SCALE,
                           false,
                           true);
        m_logChoice.setEnabled(true);
        m_base.setEnabled(true);

        // Marks the log scale for writing on the next apply; _init clears the flag when its own
        // setSelected triggered this handler.
        m_bScaleLogarithmicChanged = true;
      }
      else if (e.getSource() == m_logChoice)
      {
        // A combo box change also fires DESELECTED for the old entry; only the SELECTED event
        // reaches this branch, so the base is recorded once per change. An index outside 0 to 2
        // keeps the default of 10.
        int selectedIndex = m_logChoice.getSelectedIndex();
        double logbase = 10.0;
        switch (selectedIndex)
        {
          case 0:
            logbase = 2.0;
            break;
          case 1:
            logbase = Math.E;
            break;
          case (2):
            logbase = 10.0;
            break;
        }
        m_currentLogBase = logbase;
	firePropertyChange(PROPERTY_AXIS_LOG_BASE,
			   m_oldLogBase,
			   m_currentLogBase); 
        m_oldLogBase = m_currentLogBase;
        m_bLogarithmicBaseChanged = true;
      }
    }
    else if (e.getStateChange() == ItemEvent.DESELECTED)
    {
      // Unchecking Automatic makes the field editable again with a white background and reloads a
      // value from the graph for the selected axis.
      if (e.getSource() == m_minimumBox)
      {
        m_minimumField.setEnabled(true);
        m_minimumField.setEditable(true);
        m_minimumField.setBackground(Color.white);

        switch (m_componentID)
        {
          case 41:
            m_minimumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMinValue()));
            break;
          case 46:
            m_minimumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMinAutoValue()));
            break;
          case 51:
            m_minimumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMinValue()));
            break;
        }
	firePropertyChange(PROPERTY_AXIS_AUTO_MIN,
			   true,
			   false); 

      }
      else if (e.getSource() == m_maximumBox)
      {
        m_maximumField.setEnabled(true);
        m_maximumField.setEditable(true);
        m_maximumField.setBackground(Color.white);
        switch (m_componentID)
        {
          case 41:
            m_maximumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMaxValue()));
            break;
          case 46:
            m_maximumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMaxAutoValue()));
            break;
          case 51:
            m_maximumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMaxValue()));
            break;
        }
	firePropertyChange(PROPERTY_AXIS_AUTO_MAX,
			   true,
			   false); 
      }
      else if (e.getSource() == m_incrementBox)
      {
        // The field keeps the tick step it was showing, so the user starts editing from the last
        // auto value.
        m_incrementField.setEnabled(true);
        m_incrementField.setEditable(true);
        m_incrementField.setBackground(Color.white);
	firePropertyChange(PROPERTY_AXIS_AUTO_TICK_STEP, true, false); 
      }
      else if (e.getSource() == m_logarithmicBox)
      {
        // Restores the increment box to its state from before the log scale was turned on, and
        // makes it editable again.
        m_incrementBox.setSelected(m_incrChecked);
        m_incrementBox.setEnabled(true);
        firePropertyChange(PROPERTY_AXIS_LOG_SCALE,
                           true,
                           false);
        m_logChoice.setEnabled(false);
        m_base.setEnabled(false);

        m_bScaleLogarithmicChanged = true;
      }
    }
  }

  // inherits javadoc from supertype
  public String getHelpContextID()
  {
    // Help for this panel is identified by this class's fully qualified name.
    return this.getClass().getName();
  }

  // inherits javadoc from supertype
  public void setHelpContextID(String strHelpContextID)
  {
    m_strHelpContextID = strHelpContextID;
  }

  // inherits javadoc from supertype
  public void setHelpProvider(HelpProvider helpProvider)
  {
    m_helpProvider = helpProvider;
    // Both font buttons share the panel's help provider, so their dialogs open the same help.
    m_scaleFontButton.setHelpProvider(m_helpProvider);
    m_fontButton.setHelpProvider(m_helpProvider);
  }

  // inherits javadoc from supertype
  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

  // inherits javadoc from supertype
  public void setHelpEnabled(boolean bHelpEnabled)
  {
    m_bHelpEnabled = bHelpEnabled;
  }

  // inherits javadoc from supertype
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  /**
   * Sets the multiplier of the data range beyond which an axis limit produces a warning.
   */
  public void setMaxMultiplier(int multiplier)
  {
    // Used in checkForBadInput's non-logarithmic range warnings; a larger value allows limits
    // farther from the data before warning.
    m_multiplier = multiplier;
  }
  /**
   * Gets the multiplier of the data range beyond which an axis limit produces a warning.
   */
  public int getMaxMultiplier()
  {
    return m_multiplier;
  }

  /**
   Release resources used by this component so that it can be garbage collected.
   */
  public void cleanUp()
  {
    // Listeners are removed first so that tearing down the fields cannot run any handler. The
    // field references are then set to null, so the panel must not be used after this call.
    m_minimumBox.removeItemListener(this);
    m_maximumBox.removeItemListener(this);
    m_incrementBox.removeItemListener(this);
    m_logarithmicBox.removeItemListener(this);
    m_logChoice.removeItemListener(this);
    m_scaleFontButton.removePropertyChangeListener(this);
    m_minimumField.removeCaretListener(this);
    m_maximumField.removeCaretListener(this);
    m_incrementField.removeCaretListener(this);
    m_baselineField.removeCaretListener(this);
    minimum.remove(m_minimumField);
    // Clearing the label link drops the label's reference to the field before the field is cleaned
    // up.
    minimumLabel.setLabelFor(null);
    m_minimumField.cleanUp();
    m_minimumField = null;
    maximum.remove(m_maximumField);
    maximumLabel.setLabelFor(null);
    m_maximumField.cleanUp();
    m_maximumField = null;
    increment.remove(m_incrementField);
    incrementLabel.setLabelFor(null);
    m_incrementField.cleanUp();
    m_incrementField = null;
    baseline.remove(m_baselineField);
    baselineLabel.setLabelFor(null);
    m_baselineField.cleanUp();
    m_baselineField = null;
    // The base class is cleaned up last, after this panel has released its own controls.
    super.cleanUp();
  }

  /**
   * SneakyThrows lets the checked ClassNotFoundException from each Class.forName call escape
   * without a throws clause. The method returns false at the first rejected entry, after showing
   * an error dialog or a Yes/No warning that the user declined, and true when every check passes
   * or only logs.
   */
  @SneakyThrows
  protected boolean checkForBadInput()
  {
    boolean bApply = true;
    // The stored limits are read first, because they stand in for automatic limits and decide when
    // repeated warnings are suppressed.
    _initializeCurrentValues();

    boolean logScale = m_logarithmicBox.isSelected();
    boolean minAuto = m_minimumBox.isSelected();
    boolean maxAuto = m_maximumBox.isSelected();
    boolean incAuto = m_incrementBox.isSelected();
    boolean okMinMax = false;
    boolean checkWarning = false;
    boolean checkStop = false;
    boolean checkLogstop = false;
    // 65535: stops and warnings, 1: stops, 2: warnings, 4: stops that are only logged
    if (m_errorTypes == 65535)
    {
      checkWarning = checkStop = true;
    }
    else if (m_errorTypes == 1)
    {
      checkStop = true;
    }
    else if (m_errorTypes == 2)
    {
      checkWarning = true;
    }
    else if (m_errorTypes == 4)
    {
      checkLogstop = true;
    }
    // Empty entries are checked in this order: baseline, minimum, maximum, increment. Only the
    // first empty one is reported. Stop mode shows an error dialog, otherwise the message is
    // logged when m_eh is set, and either way the method returns false.
    if ((m_baselineField.getNumber() == null) && isBaselineGraph())
    {
      if (checkStop)
      {
        ImageIcon icon = new ImageIcon(
          ImageUtils.getImageResource(Class.forName(
            "oracle.dss.graph.gui.ValueAxis"),
          "images/stop.gif"));
        String text = rBundle.getString("Baseline value can't be empty");
        JOptionPane optionPane = new JOptionPane(text, JOptionPane.ERROR_MESSAGE, -1, icon);
        optionPane.getAccessibleContext().setAccessibleName(text);
        JDialog dialog = optionPane.createDialog(this, m_applicationName);
        dialog.show();
      }
      else if (m_eh != null)
        m_eh.log(rBundle.getString("Baseline value can't be empty"),
                 this.getClass().getName(), "checkForBadInput");
      bApply = false;
      return bApply;
    }

    else if ((m_minimumField.getNumber() == null) && !minAuto)
    {
      if (checkStop)
      {
        ImageIcon icon = new ImageIcon(
          ImageUtils.getImageResource(Class.forName(
            "oracle.dss.graph.gui.ValueAxis"),
          "images/stop.gif"));
        String text = rBundle.getString("Min value can't be empty");
        JOptionPane optionPane = new JOptionPane(text, JOptionPane.ERROR_MESSAGE, -1, icon);
        optionPane.getAccessibleContext().setAccessibleName(text);
        JDialog dialog = optionPane.createDialog(this, m_applicationName);
        dialog.show();
      }
      else if (m_eh != null)
        m_eh.log(rBundle.getString("min value can't be empty"),
                 this.getClass().getName(), "checkForBadInput");
      bApply = false;
      return bApply;
    }

    else if ((m_maximumField.getNumber() == null) && !maxAuto)
    {
      if (checkStop)
      {
        ImageIcon icon = new ImageIcon(
          ImageUtils.getImageResource(Class.forName(
            "oracle.dss.graph.gui.ValueAxis"),
          "images/stop.gif"));
        String text = rBundle.getString("Max value can't be empty");
        JOptionPane optionPane = new JOptionPane(text, JOptionPane.ERROR_MESSAGE, -1, icon);
        optionPane.getAccessibleContext().setAccessibleName(text);
        JDialog dialog = optionPane.createDialog(this, m_applicationName);
        dialog.show();
      }
      else if (m_eh != null)
        m_eh.log(rBundle.getString("Max value can't be empty"),
                 this.getClass().getName(), "checkForBadInput");
      bApply = false;
      return bApply;
    }

    else if ((m_incrementField.getNumber() == null) && !incAuto)
    {
      if (checkStop)
      {
        ImageIcon icon = new ImageIcon(
          ImageUtils.getImageResource(Class.forName(
            "oracle.dss.graph.gui.ValueAxis"),
          "images/stop.gif"));
        String text = rBundle.getString("Increment value can't be empty");
        JOptionPane optionPane = new JOptionPane(text, JOptionPane.ERROR_MESSAGE, -1, icon);
        optionPane.getAccessibleContext().setAccessibleName(text);
        JDialog dialog = optionPane.createDialog(this, m_applicationName);
        dialog.show();
      }
      else if (m_eh != null)
        m_eh.log(rBundle.getString("Increment value can't be empty"),
                 this.getClass().getName(), "checkForBadInput");
      bApply = false;
      return bApply;
    }
    // A manual limit comes from its field; an automatic one uses the graph's stored value, not the
    // auto value shown in the field.
    double min = 0;
    double max = 0;
    double increment = 0;

    if( !minAuto )
      min = m_minimumField.getNumber().doubleValue();
    else
      min = m_currentMinValue;

    if (!maxAuto)
      max = m_maximumField.getNumber().doubleValue();
    else
      max = m_currentMaxValue;

    if (!incAuto)
      increment = m_incrementField.getNumber().doubleValue();
    else
      increment = m_currentIncrValue;
    double maxDataValue = 0;
    double minDataValue = 0;

    // A maximum not above the minimum is accepted silently when both limits are automatic, and
    // that return skips every later check. For example, manual min 50 and max 50 stops in stop
    // mode but is only logged otherwise.
    if (max <= min)
    {
      if (minAuto && maxAuto)
      {
        // both limits are automatic, so nothing else needs checking
        okMinMax = true;
      }
      else
      {
        ImageIcon icon = new ImageIcon(
          ImageUtils.getImageResource(Class.forName(
            "oracle.dss.graph.gui.ValueAxis"),
          "images/stop.gif"));
        // The dialog names the maximum when it is manual and the minimum otherwise.
        if (!maxAuto)
        {
          if (checkStop || checkLogstop)
          {
            String text = rBundle.getString("Max must be greater than min");
            JOptionPane optionPane =
              new JOptionPane(text, JOptionPane.ERROR_MESSAGE, -1, icon);
            optionPane.getAccessibleContext().setAccessibleName(text);
            JDialog dialog = optionPane.createDialog(this, m_applicationName);
            dialog.show();
            m_maximumField.selectAll();
            // The focus request is queued to run after the current event finishes, so it is not
            // lost while the dialog's window is still taking part in focus handling.
            SwingUtilities.invokeLater(new Runnable()
                {
                  public void run()
                  {
                    m_maximumField.requestFocus();
                  }
                });
            // With both limits manual, both fields are selected, and the minimum's focus request
            // runs last.
            if (!minAuto)
            {
              m_minimumField.selectAll();
              SwingUtilities.invokeLater(new Runnable()
                  {
                    public void run()
                    {
                      m_minimumField.requestFocus();
                    }
                  });
            }
            bApply = false;
            return bApply;
          }
          if (m_eh != null)
          {
            m_eh.log("Maximum value must be greater than minimum value.",
                     this.getClass().getName(), "checkForBadInput");
          }
        }
        else if (!minAuto)
        {
          if (checkStop || checkLogstop)
          {
            String text = rBundle.getString("Min must be less than max");
            JOptionPane optionPane =
              new JOptionPane(text, JOptionPane.ERROR_MESSAGE, -1, icon);
            optionPane.getAccessibleContext().setAccessibleName(text);
            JDialog dialog = optionPane.createDialog(this, m_applicationName);
            dialog.show();
            m_minimumField.selectAll();
            SwingUtilities.invokeLater(new Runnable()
                {
                  public void run()
                  {
                    m_minimumField.requestFocus();
                  }
                });
            bApply = false;
            return bApply;
          }
          if (m_eh != null)
          {
            m_eh.log("Minimum value must be less than maximum value.",
                     this.getClass().getName(), "checkForBadInput");
          }
        }
      }
    }

    if (okMinMax)
    {
      return bApply;
    }

    // Data end points are fetched only when stops or warnings are enabled. In logged-only mode dep
    // stays null, so every check that needs the data is skipped.
    DataEndPoints dep = null;
    if ( (checkStop) || (checkWarning))
    {
      switch (m_componentID)
      {
        case 41:
          dep = m_graph.getUIX1Axis().getDataEndPoints();
          break;
        case 46:
          dep = m_graph.getUIY1Axis().getDataEndPoints();
          break;
        case 51:
          dep = m_graph.getUIY2Axis().getDataEndPoints();
          break;
      }
      if (dep != null)
      {
        minDataValue = dep.minimum;
        maxDataValue = dep.maximum;
      }
    }
    if (!minAuto)
    {
      // A manual minimum at or above the largest data value would leave no data visible. For
      // example, with data from 0 to 100, a minimum of 150 stops. The message shows both numbers
      // truncated to whole numbers.
      if ( (checkStop) && (dep != null))
      {
        if (min >= maxDataValue)
        {

          String warnValue = "" + new Double(min).longValue();
          String dataValue = "" + new Double(maxDataValue).longValue();
          Object[] msgargs =
            {
            warnValue, dataValue};
          String messageText = MessageFormat.format(rBundle.
            getString("Min greater than maxDataValue"), msgargs);
          JOptionPane optionPane = new JOptionPane(
            messageText, JOptionPane.ERROR_MESSAGE, -1,
            new ImageIcon(
              ImageUtils.getImageResource(Class.
            forName("oracle.dss.graph.gui.ValueAxis"), "images/stop.gif")));
          optionPane.getAccessibleContext().setAccessibleName(messageText);
          JDialog dialog = optionPane.createDialog(this, m_applicationName);
          dialog.show();
          m_minimumField.selectAll();
          SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  m_minimumField.requestFocus();
                }
              });
          bApply = false;
          return bApply;
        }

      }
      if ( (checkWarning) && (dep != null))
      {

        // A minimum above the smallest data value cuts off some data, which warns. For example,
        // data from 10 to 100 and a minimum of 20 shows a Yes/No dialog, and No or closing the
        // dialog rejects.
        if (min > minDataValue)
        {
          // The test short-circuits, so the field value is compared with the stored minimum only
          // when repeated warnings are off.
          if ( (m_repeatWarnings) ||
              (!m_repeatWarnings &&
               (m_currentMinValue !=
                m_minimumField.getNumber().doubleValue())))
          {
            String warnValue = "" + new Double(min).longValue();
            String dataValue = "" + new Double(minDataValue).longValue();
            Object[] msgargs =
              {
              warnValue, dataValue};
            String messageText = MessageFormat.format(rBundle.
              getString("Min greater than minDataValue"), msgargs);
            JOptionPane optionPane = new JOptionPane(messageText,
                                   JOptionPane.WARNING_MESSAGE,
                                   JOptionPane.YES_NO_OPTION,
                                   new ImageIcon(
                                     ImageUtils.
                                     getImageResource(Class.forName(
                                       "oracle.dss.graph.gui.ValueAxis"),
                                       "images/Warn.gif")));
            optionPane.getAccessibleContext().setAccessibleName(messageText);
            JDialog dialog = optionPane.createDialog(this, m_applicationName);
            dialog.show();
            Object selectedValue = optionPane.getValue();
            if (selectedValue == null || ( ( (Integer) selectedValue).intValue() ==
                               JOptionPane.NO_OPTION))
            {
              m_minimumField.selectAll();
              SwingUtilities.invokeLater(new Runnable()
                  {
                    public void run()
                    {
                      m_minimumField.requestFocus();
                    }
                  });
              bApply = false;
              return bApply;
            }
          }
        }

        // A baseline of exactly 0 is never checked; any other baseline below the minimum asks for
        // confirmation.
        if (isBaselineGraph())
        {
          if (m_baselineField.getNumber().doubleValue() != 0)
          {

            if ( (m_baselineField.getNumber() < min) )
            {

              String warnValue = "" + new Double(min).longValue();
              String dataValue = "" + new Double(minDataValue).longValue();

              Object[] msgargs =
                {
                warnValue, dataValue};
              String messageText = MessageFormat.format(rBundle.
                getString("Base line less than min"), msgargs);

              JOptionPane optionPane = new JOptionPane(messageText,
                                     JOptionPane.WARNING_MESSAGE,
                                     JOptionPane.YES_NO_OPTION,
                                     new ImageIcon(
                                       ImageUtils.
                                       getImageResource(Class.forName(
                                         "oracle.dss.graph.gui.ValueAxis"),
                                         "images/Warn.gif")));
              optionPane.getAccessibleContext().setAccessibleName(messageText);
              JDialog dialog = optionPane.createDialog(this, m_applicationName);
              dialog.show();
              Object selectedValue = optionPane.getValue();
              if (selectedValue == null || ( ( (Integer) selectedValue).intValue() ==
                                 JOptionPane.NO_OPTION))
              {
                m_baselineField.selectAll();
                SwingUtilities.invokeLater(new Runnable()
                    {
                      public void run()
                      {
                        m_baselineField.requestFocus();
                      }
                    });
                bApply = false;
                return bApply;
              }
            }
          }
        }
      }
      if (!logScale)
      {
        if ( (checkWarning) && (dep != null))
        {
          // For data from 0 to 100 with factor 10, the right side is -1000, so a minimum of -1001
          // gives -1001 < -1000 and warns.
          if ( (min - minDataValue) < (m_multiplier * (minDataValue - maxDataValue)))
          {

            // Without a data range the right side would be 0, and any minimum below the data would
            // warn, so a zero range is excluded.
            if ( (minDataValue != maxDataValue))
            {
              if ( (m_repeatWarnings) ||
                  (!m_repeatWarnings &&
                   (m_currentMinValue !=
                    m_minimumField.getNumber().doubleValue())))
              {

                String warnValue = "" + new Double(min).longValue();
                String dataValue = "" + new Double(minDataValue).longValue();
                Object[] msgargs =
                  {
                  warnValue, dataValue};
                String messageText = MessageFormat.format(rBundle.
                  getString("Min is much smaller than minDataValue"), msgargs);
                JOptionPane optionPane = new JOptionPane(messageText,
                                             JOptionPane.WARNING_MESSAGE,
                                             JOptionPane.YES_NO_OPTION,
                                             new ImageIcon(
                                               ImageUtils.getImageResource(
                                                 Class.
                                                 forName(
                                                   "oracle.dss.graph.gui.ValueAxis"),
                                                 "images/Warn.gif")));
                optionPane.getAccessibleContext().setAccessibleName(
                  messageText);
                JDialog dialog = optionPane.createDialog(this,
                  m_applicationName);
                dialog.show();
                Object selectedValue = optionPane.getValue();
                if (selectedValue == null || ( ( (Integer) selectedValue).intValue() ==
                                   JOptionPane.NO_OPTION))
                {
                  m_minimumField.selectAll();
                  SwingUtilities.invokeLater(new Runnable()
                      {
                        public void run()
                        {
                          m_minimumField.requestFocus();
                        }
                      });
                  bApply = false;
                  return bApply;
                }
              }
            }
          }
        }
      }
    }
    if (logScale)
    {
      // A logarithmic axis needs a positive manual minimum; this check runs even when data end
      // points are missing.
      if (!minAuto && (min <= 0))
      {
        if (checkStop || checkLogstop)
        {
          String messageText =
            rBundle.getString("Min must be greater than zero for log");
          JOptionPane optionPane = new JOptionPane(messageText,
                             JOptionPane.ERROR_MESSAGE, -1,
                             new ImageIcon(
                               ImageUtils.
                               getImageResource(Class.forName(
                                 "oracle.dss.graph.gui.ValueAxis"),
                                                   "images/stop.gif")));
          optionPane.getAccessibleContext().setAccessibleName(messageText);
          JDialog dialog = optionPane.createDialog(this, m_applicationName);
          dialog.show();
          m_minimumField.selectAll();
          SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  m_minimumField.requestFocus();
                }
              });
          bApply = false;
          return bApply;
        }
        if (m_eh != null)
          m_eh.log(
            "Minimum value must be greater than zero for logarithmic scale.",
            this.getClass().getName(), "checkForBadInput");
      }
      if ( (checkWarning) && (dep != null) && (isBaselineGraph()))
      {
        // A negative baseline on a log scale asks for confirmation, and declining sends focus to
        // the baseline field.
        if (m_baselineField.getNumber() < 0)
        {
          String messageText =
            rBundle.getString("Base line log warning");
          JOptionPane optionPane = new JOptionPane(messageText,
                                 JOptionPane.WARNING_MESSAGE,
                                 JOptionPane.YES_NO_OPTION,
                                 new ImageIcon(
                                   ImageUtils.
                                   getImageResource(Class.forName(
                                     "oracle.dss.graph.gui.ValueAxis"),
                                     "images/Warn.gif")));
          optionPane.getAccessibleContext().setAccessibleName(messageText);
          JDialog dialog = optionPane.createDialog(this, m_applicationName);
          dialog.show();
          Object selectedValue = optionPane.getValue();
          if (selectedValue == null || ( ( (Integer) selectedValue).intValue() ==
                             JOptionPane.NO_OPTION))
          {
            m_baselineField.selectAll();
            SwingUtilities.invokeLater(new Runnable()
                {
                  public void run()
                  {
                    m_baselineField.requestFocus();
                  }
                });
            bApply = false;
            return bApply;
          }
        }
      }
    }
    if (!maxAuto)
    {
      if (!logScale)
      {
        if ( (checkWarning) && (dep != null))
        {
          // For data from 0 to 100 with factor 10, max - 100 > 1000 means a maximum above 1100
          // warns; a zero data range is excluded by the test below.
          if ( (max - maxDataValue) > (m_multiplier * (maxDataValue-minDataValue)))
          {

            if ( (maxDataValue != minDataValue))
            {
              if ( (m_repeatWarnings) ||
                  (!m_repeatWarnings &&
                   (m_currentMaxValue !=
                    m_maximumField.getNumber().doubleValue())))
              {

                String warnValue = "" + new Double(max).longValue();
                String dataValue = "" + new Double(maxDataValue).longValue();
                Object[] msgargs =
                  {
                  warnValue, dataValue};
                String messageText = MessageFormat.format(rBundle.
                  getString("Max is much greater than maxDataValue"), msgargs);
                JOptionPane optionPane = new JOptionPane(messageText,
                                             JOptionPane.WARNING_MESSAGE,
                                             JOptionPane.YES_NO_OPTION,
                                             new ImageIcon(
                                               ImageUtils.getImageResource(
                                                 Class.
                                                 forName(
                                                   "oracle.dss.graph.gui.ValueAxis"),
                                                 "images/Warn.gif")));
                optionPane.getAccessibleContext().setAccessibleName(
                  messageText);
                JDialog dialog = optionPane.createDialog(this,
                  m_applicationName);
                dialog.show();
                Object selectedValue = optionPane.getValue();
                if (selectedValue == null || ( ( (Integer) selectedValue).intValue() ==
                                   JOptionPane.NO_OPTION))
                {
                  m_maximumField.selectAll();
                  SwingUtilities.invokeLater(new Runnable()
                      {
                        public void run()
                        {
                          m_maximumField.requestFocus();
                        }
                      });
                  bApply = false;
                  return bApply;
                }
              }
            }
          }
        }
      }
      if ( (checkWarning) && (dep != null))
      {
        // A manual maximum below the largest data value cuts off data and asks for confirmation.
        if (max < maxDataValue)
        {
          if ( (m_repeatWarnings) ||
              (!m_repeatWarnings &&
               (m_currentMaxValue !=
                m_maximumField.getNumber().doubleValue())))
          {
            String warnValue = "" + new Double(max).longValue();
            String dataValue = "" + new Double(maxDataValue).longValue();
            Object[] msgargs =
              {
              warnValue, dataValue};
            String messageText = MessageFormat.format(rBundle.
              getString("Max is less than maxDataValue"), msgargs);

            JOptionPane optionPane = new JOptionPane(messageText,
                                   JOptionPane.WARNING_MESSAGE,
                                   JOptionPane.YES_NO_OPTION,
                                   new ImageIcon(
                                     ImageUtils.
                                     getImageResource(Class.forName(
                                       "oracle.dss.graph.gui.ValueAxis"),
                                       "images/Warn.gif")));
            optionPane.getAccessibleContext().setAccessibleName(messageText);
            JDialog dialog = optionPane.createDialog(this, m_applicationName);
            dialog.show();
            Object selectedValue = optionPane.getValue();
            if (selectedValue == null || ( ( (Integer) selectedValue).intValue() ==
                               JOptionPane.NO_OPTION))
            {
              m_maximumField.selectAll();
              SwingUtilities.invokeLater(new Runnable()
                  {
                    public void run()
                    {
                      m_maximumField.requestFocus();
                    }
                  });
              bApply = false;
              return bApply;
            }
          }
        }
        if (isBaselineGraph())
        {
          // As with the minimum, a baseline of 0 is not compared; any other baseline above the
          // maximum asks for confirmation.
          if (m_baselineField.getNumber().doubleValue() != 0)
          {

            if ( (m_baselineField.getNumber() > max))
            {

              String warnValue = "" + new Double(max).longValue();

              String dataValue = "" + new Double(maxDataValue).longValue();
              Object[] msgargs =
                {
                warnValue, dataValue};
              String messageText = MessageFormat.format(rBundle.
                getString("Base line greater than max"), msgargs);

              JOptionPane optionPane = new JOptionPane(messageText,
                                     JOptionPane.WARNING_MESSAGE,
                                     JOptionPane.YES_NO_OPTION,
                                     new ImageIcon(
                                       ImageUtils.
                                       getImageResource(Class.forName(
                                         "oracle.dss.graph.gui.ValueAxis"),
                                         "images/Warn.gif")));
              optionPane.getAccessibleContext().setAccessibleName(messageText);
              JDialog dialog = optionPane.createDialog(this, m_applicationName);
              dialog.show();
              Object selectedValue = optionPane.getValue();

              if (selectedValue == null || ( ( (Integer) selectedValue).intValue() ==
                                 JOptionPane.NO_OPTION))
              {
                m_baselineField.selectAll();
                SwingUtilities.invokeLater(new Runnable()
                    {
                      public void run()
                      {
                        m_baselineField.requestFocus();
                      }
                    });
                bApply = false;
                return bApply;
              }
            }
          }
        }
      }

    }
    if (!incAuto)
    {
      // A manual increment of zero or less stops in stop modes; otherwise it is only logged and
      // the later checks still run.
      if (increment <= 0)
      {
        if (checkStop || checkLogstop)
        {
          String messageText = rBundle.getString("Increment value must be greater than zero.");
          JOptionPane optionPane = new JOptionPane(
            messageText, JOptionPane.ERROR_MESSAGE, -1,
            new ImageIcon(
              ImageUtils.getImageResource(Class.forName(
                "oracle.dss.graph.gui.ValueAxis"),
                "images/stop.gif")));
          optionPane.getAccessibleContext().setAccessibleName(messageText);
          JDialog dialog = optionPane.createDialog(this, m_applicationName);
          dialog.show();
          m_incrementField.selectAll();
          SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  m_incrementField.requestFocus();
                }
              });
          bApply = false;
          return bApply;
        }
        if (m_eh != null)
          m_eh.log("Increment value must be greater than zero.",
                   this.getClass().getName(), "checkForBadInput");
      }
    }

    // For example, minimum 0, maximum 10 and increment 20 is rejected in stop modes and only
    // logged otherwise.
    if (increment > (max - min) && !m_incrementBox.isSelected())
    {
      if ( (checkStop || checkLogstop))
      {
        String messageText = rBundle.getString("Incr must not be greater than max-min");
        JOptionPane optionPane = new JOptionPane(messageText,
                           JOptionPane.ERROR_MESSAGE, -1,
                           new ImageIcon(
          ImageUtils.getImageResource(Class.forName(
            "oracle.dss.graph.gui.ValueAxis"),
            "images/stop.gif")));
        optionPane.getAccessibleContext().setAccessibleName(messageText);
        JDialog dialog = optionPane.createDialog(this, m_applicationName);
        dialog.show();
        m_incrementField.selectAll();
        SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                m_incrementField.requestFocus();
              }
            });
        bApply = false;
        return bApply;
      }
      else
      {
        if (m_eh != null)
          m_eh.log(
            "Increment value must not be greater than the difference between the maximum and the minimum.",
            this.getClass().getName(), "checkForBadInput");

      }
    }

    // The allowed increment range runs from a hundredth of the span (minIncrement) up to the whole
    // span (maxIncrement). When a limit is automatic, the span uses the data extreme instead of the
    // stored limit. If neither value is known, useValues turns the check off.
    if (!incAuto)
    {
      double minIncrement = 0;
      double maxIncrement = 0;
      boolean useValues = true;
      int graphType = m_graph.getGraphType();

      // Three cases follow: a range from zero upward, a range wholly below zero, and a range that
      // crosses zero.
      if (max > 0 && min >= 0)
      {
        // With an automatic maximum and known data, the span runs from min to the data maximum.
        // For example, min 0 and data max 200 allow increments from 2 to 200. Graph types 102, 93
        // and 94 use the stored maximum instead.
        if (maxAuto && dep != null && graphType != 102 &&
            graphType != 93 && graphType != 94)
        {
          minIncrement = ( (maxDataValue - min) / 100);
          maxIncrement = (maxDataValue - min);
        }
        else if ( (maxAuto && dep == null))
        {
          useValues = false;
        }
        else if ( (maxAuto &&
                   (graphType == 102 || graphType == 93 ||
                    graphType == 94)))
        {
          minIncrement = ( (max - min) / 100);
          maxIncrement = (max - min);
        }
        else
        {
          minIncrement = ( (max - min) / 100);
          maxIncrement = (max - min);
        }
      }
      else if ( (max <= 0) && (min < 0))
      {
        // With data minimum -300 and max -100, minIncrement is -((-300 + 100) / 100) = 2 and
        // maxIncrement 200; the negation makes both positive.
        if (minAuto && dep != null)
        {
          minIncrement = - ( (minDataValue - max) / 100);
          maxIncrement = - (minDataValue - max);
        }
        else if (minAuto && dep == null)
        {
          useValues = false;
        }
        else if (!minAuto)
        {
          // Here minIncrement comes out positive, because min - max < 0 and it is negated. For
          // example, min -200 and max -100 give minIncrement 1 and maxIncrement 100.
          minIncrement = - ( (min - max) / 100);
          maxIncrement = (max - min);
        }
      }
      else
      {
        // For the crossing case, an automatic limit needs data end points. Without them useValues
        // is off unless both limits are manual.
        if (dep == null)
          useValues = false;
        if (minAuto && maxAuto && dep != null)
        {
          // For example, with both limits automatic and data from -50 to 50, increments from 1 to
          // 100 are allowed.
          minIncrement = ( (maxDataValue - minDataValue) / 100);
          maxIncrement = (maxDataValue - minDataValue);
        }
        else if (!maxAuto && !minAuto)
        {
          minIncrement = ( (max - min) / 100);
          maxIncrement = (max - min);
          // Manual limits need no data, so the check is turned back on even when dep is null.
          useValues = true;
        }
        else if (maxAuto && dep != null)
        {
          minIncrement = ( (maxDataValue - min) / 100);
          maxIncrement = (maxDataValue - min);
        }
        else if (minAuto && dep != null)
        {
          minIncrement = ( (max - minDataValue) / 100);
          maxIncrement = (max - minDataValue);
        }
      }

      // Enforced only in stop mode. For example, min 0 and max 100 give a minimum increment of 1,
      // so 0.5 is rejected; the message shows the limit as a full decimal.
      if ( (increment < minIncrement) && checkStop && useValues)
      {
        String[] msgargs =
          {
          "" + minIncrement};
        String messageText =
          MessageFormat.format(rBundle.getString("Too small increment"),
                                         msgargs);
        JOptionPane optionPane = new JOptionPane(
          messageText, JOptionPane.ERROR_MESSAGE, -1,
          new ImageIcon(ImageUtils.
                                    getImageResource(Class.forName(
                                      "oracle.dss.graph.gui.ValueAxis"),
          "images/stop.gif")));
        optionPane.getAccessibleContext().setAccessibleName(messageText);
        JDialog dialog = optionPane.createDialog(this, m_applicationName);
        dialog.show();
        m_incrementField.selectAll();
        SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                m_incrementField.requestFocus();
              }
            });
        bApply = false;
        return bApply;

      }

      else if ( (increment > maxIncrement) && checkStop && useValues)
      {
        // The upper limit is shown truncated to a whole number; for example, a limit of 99.5 shows
        // as 99.
        String[] msgargs =
          {
          "" + new Double(maxIncrement).longValue()};
        String messageText =
          MessageFormat.format(rBundle.getString("Too large increment"),
                                         msgargs);
        JOptionPane optionPane = new JOptionPane(
          messageText, JOptionPane.ERROR_MESSAGE, -1,
          new ImageIcon(ImageUtils.
                                    getImageResource(Class.forName(
                                      "oracle.dss.graph.gui.ValueAxis"),
          "images/stop.gif")));
        optionPane.getAccessibleContext().setAccessibleName(messageText);
        JDialog dialog = optionPane.createDialog(this, m_applicationName);
        dialog.show();
        m_incrementField.selectAll();
        SwingUtilities.invokeLater(new Runnable()
            {

              public void run()
              {

                m_incrementField.requestFocus();
              }
            });
        bApply = false;
        return bApply;

      }
    }

    return bApply;
  }

  /**
   * Reads the stored limits and the manual tick step for the selected axis, not the auto values;
   * any other ID keeps the earlier values.
   */
  private void _initializeCurrentValues()
  {
    switch (m_componentID)
    {
      case 41:
        m_currentMinValue = m_graph.getUIX1Axis().getAxisMinValue();
        m_currentMaxValue = m_graph.getUIX1Axis().getAxisMaxValue();
        m_currentIncrValue = m_graph.getUIX1Axis().getMajorTickStep();
        break;
      case 46:
        m_currentMinValue = m_graph.getUIY1Axis().getAxisMinValue();
        m_currentMaxValue = m_graph.getUIY1Axis().getAxisMaxValue();
        m_currentIncrValue = m_graph.getUIY1Axis().getMajorTickStep();
        break;
      case 51:
        m_currentMinValue = m_graph.getUIY2Axis().getAxisMinValue();
        m_currentMaxValue = m_graph.getUIY2Axis().getAxisMaxValue();
        m_currentIncrValue = m_graph.getUIY2Axis().getMajorTickStep();
        break;
    }
  }

  /**
   * This method sets the decimal separator character of the number fields and
   * updates the numbers they show
   * @param sepr the decimal separator character
   */
  public void setDecimalSeparator(char sepr)
  {
    // The separator is changed in both the display format and each field's input filter, then
    // updateNumbers re-renders the fields from the graph in the new format.
    m_minimumField.setDecimalSeparator(sepr);
    m_maximumField.setDecimalSeparator(sepr);
    m_incrementField.setDecimalSeparator(sepr);
    m_baselineField.setDecimalSeparator(sepr);

    updateNumbers();
  }

  /**
   * This method sets the grouping separator character of the number fields and
   * updates the numbers they show
   * @param sepr the grouping separator character
   */
  public void setGroupingSeparator(char sepr)
  {
    // Setting a grouping separator also turns grouping on in both the field format and the input
    // filter.
    m_minimumField.setGroupingSeparator(sepr);
    m_maximumField.setGroupingSeparator(sepr);
    m_incrementField.setGroupingSeparator(sepr);
    m_baselineField.setGroupingSeparator(sepr);

    updateNumbers();
  }

  /**
   * Reformats every field from the graph, using the auto values for automatic entries. The
   * baseline is refreshed only for the Y axes.
   */
  private void updateNumbers()
  {
    switch (m_componentID)
    {
      case 41:
        if (m_minimumBox.isSelected())
        {
          m_minimumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMinAutoValue()));
        }
        else
        {
          m_minimumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMinValue()));
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMaxAutoValue()));
        }
        else
        {
          m_maximumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMaxValue()));
        }

        if (m_incrementBox.isSelected())
        {
          m_incrementField.setNumber(new Double(m_graph.getUIX1Axis().getAutoMajorTickStep()));
        }
        else
        {
          m_incrementField.setNumber(new Double(m_graph.getUIX1Axis().getMajorTickStep()));
        }
        break;
      case 46:
        if (m_minimumBox.isSelected())
        {
          m_minimumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMinAutoValue()));
        }
        else
        {
          m_minimumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMinValue()));
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMaxAutoValue()));
        }
        else
        {
          m_maximumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMaxValue()));
        }
        if (m_incrementBox.isSelected())
        {
          m_incrementField.setNumber(new Double(m_graph.getUIY1Axis().getAutoMajorTickStep()));
        }
        else
        {
          m_incrementField.setNumber(new Double(m_graph.getUIY1Axis().getMajorTickStep()));
        }
        m_baselineField.setNumber(new Double(m_graph.getUIY1Baseline().getValue()));
        break;
      case 51:
        if (m_minimumBox.isSelected())
        {
          m_minimumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMinAutoValue()));
        }
        else
        {
          m_minimumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMinValue()));
        }
        if (m_maximumBox.isSelected())
        {
          m_maximumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMaxAutoValue()));
        }
        else
        {
          m_maximumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMaxValue()));
        }
        if (m_incrementBox.isSelected())
        {
          m_incrementField.setNumber(new Double(m_graph.getUIY2Axis().getAutoMajorTickStep()));
        }
        else
         {
          m_incrementField.setNumber(new Double(m_graph.getUIY2Axis().getMajorTickStep()));
        }
        m_baselineField.setNumber(new Double(m_graph.getUIY2Baseline().getValue()));
        break;
    }
  }

  /**
   A Text Field with appropriate behaviour for entering double precision numbers
   */
   protected static class DoubleTextField extends JTextField
  {
    /**
     * m_format renders and parses the field's text; m_document filters keystrokes with its own
     * format, and the separator setters keep the two in step.
     */
    DecimalFormat m_format;
    NumberLocaleDocument m_document;
    
    /**
   * Constructs a new DoubleTextField that takes its number format
   * from the specified locale.
   *
   * @param valueAxis the ValueAxis which owns this field.
   * @param l the Locale to be used for the field's 'look'
   */
    public DoubleTextField(ValueAxis valueAxis, Locale l)
    {
      m_format = (DecimalFormat)NumberFormat.getInstance(l);
      // Numbers show between 2 and 10 decimal places. For example, 3 renders as 3.00 and 1/3 as
      // 0.3333333333 in a locale that uses a period.
      m_format.setMinimumFractionDigits(2);
      m_format.setMaximumFractionDigits(10);
      // Grouping is off until setGroupingSeparator is called, so 1234.5 renders as 1234.50.
      m_format.setGroupingUsed(false);   /* no grouping by default*/
      // The document is created on the ValueAxis instance because NumberLocaleDocument is a
      // non-static inner class.
      m_document = valueAxis.new NumberLocaleDocument(this,l);
      this.setDocument(m_document);
    }

    /**
       Converts the word in the DoubleTextField into a number

       @return the number input in this field or null if empty
       @see #setNumber
       */
    public Double getNumber()
    {
      // Returns null only for empty text, which checkForBadInput reports as an empty field.
      String word = this.getText();
      if (word == null || word.equals(""))
      {
        return null;
      }
      // A lone minus sign or decimal separator, which the document allows as a first character,
      // counts as 0.0.
      if(word.length() == 1)
      {
        char negchar  = m_format.getDecimalFormatSymbols().getMinusSign();
        char decchar  = m_format.getDecimalFormatSymbols().getDecimalSeparator();
        if(word.charAt(0) == negchar || word.charAt(0) == decchar)
        {
          return new Double(0.0);
        }
      }
      // If parsing stops early, the result is 0.0. A failed parse leaves the index at 0 and a null
      // number, so the length check must come before number is used.
      ParsePosition p = new ParsePosition(0);
      Number number = m_format.parse(word,p);
      if(p.getIndex() != word.length())
      {
        return new Double(0.0);
      }
      double numvalue = number.doubleValue();
      return new Double(numvalue);
    }

    /**
       Sets the word in DoubleTextField into a number

       @param num the number to set in this field
       @see #getNumber
       */
    public void setNumber(Double num)
    {
      // The value is rendered with the field's format, so it uses the current separators and 2 to
      // 10 decimal places.
      String word = m_format.format(num.doubleValue());
      this.setText(word);
    }
    
    /**
       Sets the decimal separator used in this field
     
       @param sepr the character serving as the decimal separator 
        in this field
       */
    public void setDecimalSeparator(char sepr)
    {
      // getDecimalFormatSymbols returns a copy, so the changed symbols must be set back into the
      // format to take effect.
      DecimalFormatSymbols dfs = m_format.getDecimalFormatSymbols();
      dfs.setDecimalSeparator(sepr);
      m_format.setDecimalFormatSymbols(dfs);
      m_document.setDecimalSeparator(sepr);
    }
    
    /**
       Sets the group separator used in this field
     
       @param sepr the character serving as the group separator 
        in this field
       */
    public void setGroupingSeparator(char sepr)
    {
      DecimalFormatSymbols dfs = m_format.getDecimalFormatSymbols();
      dfs.setGroupingSeparator(sepr);
      m_format.setGroupingUsed(true);  /* but grouping is used at the same time*/
      m_format.setDecimalFormatSymbols(dfs);
      m_document.setGroupingSeparator(sepr);
    }

    /**
       Release resources used by this component so that it can be garbage collected.
       */
    public void cleanUp()
    {
      // The field gets a fresh empty document first, so it no longer refers to m_document when
      // that document is cleaned up.
      this.setDocument(new DefaultStyledDocument());
      m_document.cleanUp();
      m_document = null;
      m_format = null;
    }

  }
  
  /**
   A Document Model with appropriate behaviour for accepting only 
   valid numerical inputs
   */
  protected class NumberLocaleDocument extends PlainDocument
  {
    /**
     * Minus, Dec and Group cache the current separator characters that insertString accepts in
     * addition to fully parsable text.
     */
    private DecimalFormat m_format;
    private JTextField m_text;
    private char Minus;
    private char Dec;
    private char Group;
    
    public NumberLocaleDocument(JTextField field,Locale l)
    {
      super();
      m_text = field;
      // The document keeps its own format, separate from the field's; the setters below update
      // both.
      m_format = (DecimalFormat)NumberFormat.getNumberInstance(l);
      Minus = m_format.getDecimalFormatSymbols().getMinusSign();
      Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();
      Group = m_format.getDecimalFormatSymbols().getGroupingSeparator();
      m_format.setGroupingUsed(false); /*no grouping by default*/
    }

    public void setDecimalSeparator(char sepr)
    {
      DecimalFormatSymbols dfs = m_format.getDecimalFormatSymbols();
      dfs.setDecimalSeparator(sepr);
      Dec = dfs.getDecimalSeparator();
      m_format.setDecimalFormatSymbols(dfs);
    }
    
    public void setGroupingSeparator(char sepr)
    {
      DecimalFormatSymbols dfs = m_format.getDecimalFormatSymbols();
      dfs.setGroupingSeparator(sepr);
      Group = dfs.getGroupingSeparator();
      m_format.setGroupingUsed(true);   /*but it is used now*/
      m_format.setDecimalFormatSymbols(dfs);
    }

    /**
     * An insertion is kept only when the resulting text still parses as a number, or when it adds
     * a single separator character allowed by the rules below. Otherwise it is dropped without
     * feedback, as is any insertion that throws.
     */
    public void insertString(int offset, String insertedWord, AttributeSet attr) throws BadLocationException
    {
      try {
        // A minus sign or decimal separator typed into an empty field is allowed even though it
        // does not parse on its own.
        if (m_text.getText().length() == 0 && offset == 0 && insertedWord.length() == 1 &&
           (insertedWord.charAt(0)==Minus || insertedWord.charAt(0)==Dec))
        {
          super.insertString(offset, insertedWord, attr);
        }
        else
        {
          // The candidate text is the field's current text with the new characters inserted at the
          // offset.
          StringBuffer sb = new StringBuffer(m_text.getText());
          sb.insert(offset,insertedWord);
          ParsePosition p = new ParsePosition(0);
          m_format.parse(sb.toString(),p);
          // Accepted when the whole candidate text parses; for example, "-5" parses to its end.
          if (p.getIndex() == sb.length())
          {
            super.insertString(offset, insertedWord, attr);
          } 
          else if (p.getIndex() == sb.length()-1 && insertedWord.equals(new String(new char[] {Dec})) &&
                  m_text.getText().indexOf(Dec)==-1)
          {
            // A decimal separator is also accepted when parsing stops just before the end, but
            // only if the text does not already contain one.
            super.insertString(offset, insertedWord, attr);
          }
          else if (p.getIndex() == sb.length()-1 && insertedWord.equals(new String(new char[] {Group})))
          {
            // A grouping separator that leaves parsing one short is accepted with no limit on how
            // many; for example, "12a" is rejected because "a" is neither separator.
            super.insertString(offset, insertedWord, attr);           
          }
        }
      }
      catch (Exception e)
      {}
    }

    /**
       Release resources used by this component so that it can be garbage collected.
       */
    public void cleanUp()
    {
      // References are set to null so that the field and format can be collected; the document
      // must not filter input after this.
      m_format = null;
      m_text = null;
    }
  }  

  // title rotation is offered only for graph types whose axis title can be rotated
  //inherits javadoc from supertype
  protected void initTitleFontButton(FontButton fb)
  {
    super.initTitleFontButton(fb);

    // Horizontal graphs and graph types 0 to 14 and 65 to 69 get mask 0; every other type gets
    // mask 12.
    if(isGraphHorizontal() ||
        (m_graph.getGraphType() >= 0 &&
       m_graph.getGraphType() <= 14) ||
       (m_graph.getGraphType() >= 65 &&
        m_graph.getGraphType() <= 66) ||
       (m_graph.getGraphType() >= 67 &&
        m_graph.getGraphType() <= 69))
    {
      fb.setRotationButtonMask(0);
    }
    else
    {
      fb.setRotationButtonMask(12);

    }
  }

  /*
   create the ReferenceLine dialog, owned by the nearest dialog or frame ancestor
   */
  private ReferenceDialog createReferenceDialog(String title, boolean isModal, JPanel panel, boolean helpEnabled)
  {
    // Starts at this panel and climbs with getWindowAncestor. The first Dialog or Frame found
    // becomes the owner, so the modal dialog stays in front of the window that holds the panel.
    Container parent = this;
    ReferenceDialog dialog = null;
    while (parent != null)
    {
      if (parent instanceof Dialog)
      {
        dialog = new ReferenceDialog(this,(Dialog)parent, title, isModal, panel, helpEnabled);
        break;
      }
      else if (parent instanceof Frame)
      {
        dialog = new ReferenceDialog(this,(Frame)parent, title, isModal, panel, helpEnabled);
        break;
      }
      parent = SwingUtilities.getWindowAncestor(parent);
    }
    // If no ancestor qualifies, or the panel is in no window, the dialog is created without an
    // owner.
    if (parent == null)
      dialog = new ReferenceDialog(this,(Frame)null, title, isModal, panel, helpEnabled);
    return dialog;
  }

  /*
   inner class to handle dialog created when ReferenceLines button is pressed
   */
  static class ReferenceDialog
    extends JDialog
    implements ActionListener, FocusListener, HelpContext
  {
    /**
     * The borders are assigned before _initDialog because init reads them. The help flag set here
     * is replaced by the helpEnabled argument inside _initDialog.
     */
    public ReferenceDialog(ValueAxis valueAxis,Frame frame, String title, boolean isModal, JPanel panel, boolean helpEnabled)
    {
      super(frame);
      this.valueAxis = valueAxis;
      m_bHelpEnabled = true;

      _sBorder=new EmptyBorder(6,6,8,5);
      _sBorderButtons=new EmptyBorder(8,10,0,10);
      _initDialog(title, isModal, panel, helpEnabled);
    }

    public ReferenceDialog(ValueAxis valueAxis,Dialog parent, String title, boolean isModal, JPanel panel, boolean helpEnabled)
    {
      super(parent);
      this.valueAxis = valueAxis;
      m_bHelpEnabled = true;

      _sBorder=new EmptyBorder(6,6,8,5);
      _sBorderButtons=new EmptyBorder(8,10,0,10);
      _initDialog(title, isModal, panel, helpEnabled);
    }

    private void _initDialog(String title, boolean isModal, JPanel panel, boolean helpEnabled)
    {
      m_bHelpEnabled = helpEnabled;
      setTitle(title);
      setModal(isModal);
      m_panel = panel;
      // The panel must be a ReferenceLine. Its table contents are copied into m_data so that
      // Cancel can restore them through resetValues.
      JTable t = ((ReferenceLine)m_panel).getTable();
      m_data = new Object[t.getRowCount()][t.getColumnCount()];
      for(int i=0; i<t.getRowCount(); i++)
      {
        for(int j=0; j<t.getColumnCount(); j++)
        {
          m_data[i][j] = t.getValueAt(i,j);
        }
      }

      init();
      // init sets the recorded size to -1; after pack the real packed size replaces it.
      pack();
      m_initialWidth=getWidth();
      m_initialHeight=getHeight();
      // Centers the dialog on the reference line button that opened it.
      setLocationRelativeTo(valueAxis.m_referenceLineButton);

      this.addWindowListener(new ValueAxisClosure21(this));
    }

    public String getHelpContextID()
    {
      return this.getClass().getName();
    }// getHelpContextID()

    public void setHelpContextID(String strHelpContextID)
    {
      m_strHelpContextID = strHelpContextID;
    }// setHelpContextID( )

    public void setHelpEnabled(boolean bHelpEnabled)
    {
      m_bHelpEnabled = bHelpEnabled;
    }// setHelpEnabled()

    public boolean isHelpEnabled()
    {
      return m_bHelpEnabled;
    }// isHelpEnabled()

    private void init()
    {
      m_initialWidth=-1;
      m_initialHeight=-1;
      JComponent con=(JComponent)this.getContentPane();

      con.setLayout(new BoxLayout(con, BoxLayout.Y_AXIS));
      con.setBorder(_sBorder);

      // The content pane background follows the active look and feel; other looks and feels keep
      // the default.
      if (UIManager.getLookAndFeel() instanceof BrowserLookAndFeel)
      {
        con.setBackground(UIManager.getColor("MenuBar.background"));
      }
      else if (UIManager.getLookAndFeel() instanceof OracleLookAndFeel)
      {
        con.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
      }
      // The reference line panel is wrapped in a GrayPane above the button bar.
      con.add(new GrayPane(m_panel));

      DialogButtonBar buttonBar=new DialogButtonBar();

      buttonBar.setBorder(_sBorderButtons);
      // The Help button is built only when help is enabled. F1 is bound at window level, so it
      // triggers help from anywhere in the dialog.
      if(m_bHelpEnabled)
      {
        String help=valueAxis.rBundle.getString("Help");
        helpButton = new JButton(StringUtils.stripMnemonic(help));
        helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(help));
        buttonBar.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);

        helpButton.addActionListener(this);
        helpButton.addFocusListener(this);
        helpButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(
          KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
      }
      new JPanel();

      okButton = new JButton(valueAxis.rBundle.getString("OK"));
      buttonBar.add(okButton, DialogButtonBar.CONSTRAINT_YES);

      okButton.addActionListener(this);
      okButton.addFocusListener(this);
      // Enter activates OK as the default button.
      this.getRootPane().setDefaultButton(okButton);

      cancelButton = new JButton(valueAxis.rBundle.getString("Cancel"));
      buttonBar.add(cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
      cancelButton.addActionListener(this);
      cancelButton.addFocusListener(this);
      // Escape is bound at window level to the Cancel button and reaches actionPerformed with
      // cancelButton as the source, so it acts as Cancel.
      cancelButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(
        KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

      this.getContentPane().add(buttonBar);
      this.setResizable(true);
      this.addComponentListener(new ValueAxisClosure22(this));
    }

    public void actionPerformed(ActionEvent e)
    {
      // Cancel hides the dialog, which ends the modal show() in ValueAxis.actionPerformed, and
      // restores the table to the values copied when the dialog was built.
      if (e.getSource() == cancelButton)
      {
        this.setVisible(false);
        this.getParent().repaint();
        resetValues();
        valueAxis.m_referenceLine.resetFocus();
      }
      else if (e.getSource() == okButton)
      {
        // OK only hides the dialog; the table keeps its edits for applyAfterCheck to write through
        // m_referenceLine.apply.
        this.setVisible(false);
        valueAxis.m_referenceLine.resetFocus();
      }
      else if (e.getSource() == helpButton)
      {
        try
        {
          // The panel's help provider is preferred, with the shared default provider as the
          // fallback; if help is unavailable nothing happens.
          if (valueAxis.getHelpProvider() != null)
            valueAxis.getHelpProvider().showHelp(this);
          else if (HelpUtils.getDefaultHelpProvider()!= null)
          {
            HelpUtils.getDefaultHelpProvider().showHelp(this);
          }

        }
        catch (HelpUnavailableException hE)
        {}
      }
    }

    public void focusGained(FocusEvent e)
    {
      // Cancel moves the panel's focus to its start, while OK and Help move it to the last
      // position.
      if (e.getSource() == cancelButton)
      {
        valueAxis.m_referenceLine.resetFocus();
      }
      else if (e.getSource() == okButton)
      {
        valueAxis.m_referenceLine.resetFocusLast();
      }
      else if (e.getSource() == helpButton)
      {
        valueAxis.m_referenceLine.resetFocusLast();
      }
    }

    public void focusLost(FocusEvent e)
    {
    }

    public void resetValues()
    {
      JTable t = ((ReferenceLine)m_panel).getTable();

      // An active cell edit is cancelled first; otherwise its editor could later write its value
      // over the restored data.
      if(t.isEditing())
      {
        int r = t.getEditingRow();
        int c = t.getEditingColumn();
        if(r >= 0 && c >= 0)
        {
          t.getCellEditor(r,c).cancelCellEditing();
        }
      }
      // Columns 1 onward are restored for every row before column 0 is restored, in a separate
      // pass.
      for(int i=0; i<t.getRowCount(); i++)
      {
        for(int j=1; j<t.getColumnCount(); j++)
        {
          t.setValueAt(m_data[i][j],i,j);
        }
      }
      for (int i = 0; i < t.getRowCount(); i++)
      {
        t.setValueAt(m_data[i][0], i, 0);
      }
    }

    ValueAxis valueAxis;

    private boolean m_bHelpEnabled;

    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    protected JPanel m_panel;

    protected String m_strHelpContextID;

    /**
     * Snapshot of the table taken in _initDialog, indexed by row and then column.
     */
    private Object m_data[][];
    int m_initialWidth;
    int m_initialHeight;

    private final Border _sBorder;
    private final Border _sBorderButtons;
  } // inner class ReferenceDialog

  /**
   * Property names fired by caretUpdate and itemStateChanged; the value events carry doubles and
   * the auto and log-scale events carry booleans.
   */
  public static final String PROPERTY_AXIS_MAX_VALUE = "AxisMaxValue";
  public static final String PROPERTY_AXIS_MIN_VALUE = "AxisMinValue";
  public static final String PROPERTY_AXIS_MAJOR_TICK_STEP = "AxisMajorTickStep";
  public static final String PROPERTY_AXIS_AUTO_MAX = "AxisAutoMax";
  public static final String PROPERTY_AXIS_AUTO_MIN = "AxisAutoMin";
  public static final String PROPERTY_AXIS_AUTO_TICK_STEP = "AxisAutoTickStep";
  public static final String PROPERTY_AXIS_LOG_SCALE = "AxisLogScale";
  public static final String PROPERTY_AXIS_LOG_BASE = "AxisLogarithmicBase";
}
