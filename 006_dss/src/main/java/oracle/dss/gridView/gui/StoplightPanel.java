/*
 * Builds and drives a Swing panel for a three-band stoplight format on a grid view: a format name,
 * a combo choosing which cells it covers, two numeric thresholds with color swatches, and a
 * preview strip of text over colored bands. Construction lays out the widgets, fills the combo,
 * then either loads the passed UIFormat or creates one from the grid's format model, attaching the
 * item listener last. Combo index 0 means all data, 1 the cell selection, and index i from 2 the
 * measure at m_measureVector position i-2; listeners rebuild the format's discriminator from that
 * index. A host calls apply() to validate and then getUIFormat() or applyStoplightFormat() to
 * write the results.
 */
package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.dss.gridView.ASFormatModel;
import oracle.dss.gridView.GridViewFormatUtils;
import oracle.dss.gridView.UIFormat;
import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.QDR;
import oracle.dss.util.help.HelpContext;

/**
 * Listens to its own widgets: key releases from the two threshold fields, button actions for the
 * color and cell dialogs, and item changes from the measure combo. setFormatsPanel must be called
 * before the cell button is pressed, because that handler asks m_formatsPanel for its rules panel.
 */
public class StoplightPanel extends JPanel implements KeyListener,ActionListener,ItemListener
{
  /**
   * Constructor
   * @param parent Dialog
   * @param gridView UIGridView
   */

  public StoplightPanel(Dialog parent, UIGridView gridView)
  {
    // Leaves m_uiFormat null, so _initialize takes the new-format path and asks the format model
    // for a stoplight format; the three default colors also stay null here.
    m_parent = parent;
    m_gridView = gridView;
    // A format model is installed when missing because _initialize (for a new format) and
    // getUIFormat call methods on getFormatModel() without a null check.
    if (m_gridView.getFormatModel() == null)
      gridView.setFormatModel(new ASFormatModel(gridView));
    _initialize(gridView);
  }

  /**
   * Constructor
   * @param parent Dialog
   * @param gridView UIGridView
   * @param uiFormat UIFormat
   */

  public StoplightPanel(Dialog parent, UIGridView gridView, UIFormat uiFormat)
  {
    // Passing a non-null uiFormat puts the panel in edit mode, where its name, discriminator and
    // thresholds are loaded into the widgets.
    m_parent = parent;
    m_gridView = gridView;
    m_uiFormat = uiFormat;
    if (m_gridView.getFormatModel() == null)
      gridView.setFormatModel(new ASFormatModel(gridView));
    _initialize(gridView);
  }

  /**
   * Constructor
   * @param parent Dialog
   * @param gridView UIGridView
   * @param uiFormat UIFormat
   * @param badColor Color
   * @param warningColor Color
   * @param goodColor Color
   */

  public StoplightPanel(Dialog parent, UIGridView gridView, UIFormat uiFormat,
                        Color badColor, Color warningColor, Color goodColor)
  {
    m_parent = parent;
    m_gridView = gridView;
    m_uiFormat = uiFormat;
    if (m_gridView.getFormatModel() == null)
      gridView.setFormatModel(new ASFormatModel(gridView));
    // Colors must be stored before _initialize, which hands them to the three swatches and,
    // through those, to the preview strip.
    m_goodColor = goodColor;
    m_badColor = badColor;
    m_warningColor = warningColor;
    _initialize(gridView);
  }

  /**
   * Initialize stoplight panel
   * @param gridView UIGridView
   */

  private void _initialize(UIGridView gridView)
  {
    // The locale is applied first because setLocale loads m_bundle, and every label built below
    // reads from it; with no locale only the default bundle is loaded. At this point
    // m_acceptTextField is still null, so setLocale does not yet touch the threshold fields.
    if (gridView.getLocale() != null)
      setLocale(gridView.getLocale());
    else
      updateResourceBundle(null);
    // Created here as well as in setLocale so the format exists even when the grid has no locale
    // and setLocale never ran.
    if (gridView.getLocale() != null)
      m_numberFormat = NumberFormat.getInstance(gridView.getLocale());
    else
      m_numberFormat = NumberFormat.getInstance();
    m_numberFormat.setGroupingUsed(false);
    // All widgets go into one GridBagLayout panel sharing a single constraints object; each add
    // uses whatever gridx, gridy, gridwidth, weightx and insets were last set, so an edit here
    // must reset every field the next widget depends on. Row numbers left unused, such as 2, 5, 6
    // and 9, take no space because the layout sizes only rows holding components.
    JPanel panel = new JPanel();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    panel.setLayout(gbl);
    c.insets = new Insets(2, 2, 3, 2);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.ipadx = 0;
    c.ipady = 0;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 6;
    c.gridheight = 1;
    JLabel specifyLabel = new JLabel();
    setLabelText(specifyLabel,
                 m_bundle.getString("STOPLIGHT.SPECIFYOPTIONS"));
    panel.add(specifyLabel, c);
    c.gridy = 1;
    c.gridwidth = 1;
    JLabel formatNameLabel = new JLabel();
    setLabelText(formatNameLabel,
                 m_bundle.getString("STOPLIGHT.FORMATNAME"));
    panel.add(formatNameLabel, c);
    c.gridx = 1;
    c.gridwidth = 5;
    c.weightx = 10.0;
    c.insets = new Insets(2, 2, 5, 2);
    m_formatTextField = new JTextField();
    m_formatTextField.setEnabled(true);
    formatNameLabel.setLabelFor(m_formatTextField);
    panel.add(m_formatTextField, c);
    c.gridx = 0;
    c.gridy = 3;
    c.gridwidth = 6;
    c.weightx = 0.0;
    JLabel cellsLabel = new JLabel();
    setLabelText(cellsLabel,
                 m_bundle.getString("STOPLIGHT.SPECIFYCELLS"));
    panel.add(cellsLabel, c);
    c.gridx = 0;
    c.gridy = 4;
    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets = new Insets(0, 2, 10, 2);
    JLabel applyLabel = new JLabel();
    setLabelText(applyLabel,
                 m_bundle.getString("STOPLIGHT.APPLYFORMAT"));
    panel.add(applyLabel, c);
    // createModel also sets m_measureDim and m_measureVector, which the edit-mode selection code
    // and the item listener depend on, so it must run before either.
    m_model = createModel();
    m_measureBox = new JComboBox(m_model);
    c.gridx = 1;
    c.gridwidth = 3;
    c.weightx = 1.0;
    panel.add(m_measureBox, c);
    c.gridx = 4;
    c.gridwidth = 1;
    c.weightx = 0.0;
    m_cellsButton = new JButton();
    m_cellsButton.setAlignmentX(0f);
    m_cellsButton.setActionCommand("SPECIFYCELLS");
    m_cellsButton.addActionListener(this);
    setButtonText(m_cellsButton, m_bundle.getString("STOPLIGHT.SPECIFY"));
    // Starts disabled; the format-loading code at the end of this method enables it for a new
    // format, for a format with no discriminator, or for one whose unwrapped discriminator is a
    // QDRDiscriminator.
    m_cellsButton.setEnabled(false);
    panel.add(m_cellsButton, c);
    c.gridx = 0;
    c.gridy = 7;
    c.gridwidth = 7;
    c.insets = new Insets(2, 2, 3, 2);
    JLabel thresholdsLabel = new JLabel();
    setLabelText(thresholdsLabel,  m_bundle.getString("STOPLIGHT.SPECIFYTHRESHOLDS"));
    panel.add(thresholdsLabel, c);
    c.gridy = 8;
    c.gridwidth = 1;
    c.weightx = 0.0;
    JLabel unacceptLabel = new JLabel();
    setLabelText(unacceptLabel, m_bundle.getString("STOPLIGHT.UNACCEPTABLE"));
    panel.add(unacceptLabel, c);
    c.gridx = 1;
    c.gridwidth = 2;
    c.weightx = 1.0;
    // Accepts signed decimal input parsed as Double; each key release here refreshes the range
    // label and the preview through keyReleased.
    m_unacceptTextField = new NumberTextField();
    m_unacceptTextField.setDataType(Double.class);
    m_unacceptTextField.setSigned(true);
    m_unacceptTextField.setHorizontalAlignment(SwingConstants.RIGHT);
    m_unacceptTextField.setDecimal(true);
    m_unacceptTextField.addKeyListener(this);
    unacceptLabel.setLabelFor(m_unacceptTextField);
    if (gridView.getLocale() != null)
      m_unacceptTextField.setLocale(gridView.getLocale());
    panel.add(m_unacceptTextField, c);
    c.gridx = 3;
    c.gridwidth = 1;
    c.weightx = 0.0;
    String tooltiptext = m_bundle.getString("STOPLIGHT.COLORPALETTETOOLTIP");
    // The swatch gets no owner; its tooltip prefixes the label text, stripped of its mnemonic
    // marker, to the color pattern held in tooltiptext.
    m_unacceptColor = new ColorPanel(null, m_badColor,
                                     StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.UNACCEPTABLE")),
                                     tooltiptext);
    panel.add(m_unacceptColor, c);
    c.gridx = 0;
    c.gridy = 10;
    c.gridwidth = 1;
    JLabel acceptLabel = new JLabel();
    setLabelText(acceptLabel, m_bundle.getString("STOPLIGHT.ACCEPTABLE"));
    panel.add(acceptLabel, c);
    c.gridx = 1;
    c.gridwidth = 2;
    c.weightx = 1.0;
    // This label shows the middle range text built by updateAcceptTextField, starting from a
    // bundle placeholder. Its visibility is the switch both preview panels read: hidden means two
    // bands, shown means three.
    m_acceptTextField = new JLabel(m_bundle.getString("STOPLIGHT.BETWEENINIT"));
    m_acceptTextField.setHorizontalAlignment(SwingConstants.RIGHT);
    acceptLabel.setLabelFor(m_acceptTextField);
    panel.add(m_acceptTextField, c);
    c.gridx = 3;
    c.gridwidth = 1;
    c.weightx = 0.0;
    m_acceptColor = new ColorPanel(null, m_warningColor,
                                   StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.ACCEPTABLE")),
                                   tooltiptext);
    panel.add(m_acceptColor, c);
    c.gridx = 0;
    c.gridy = 11;
    c.gridwidth = 1;
    JLabel desireLabel = new JLabel();
    setLabelText(desireLabel, m_bundle.getString("STOPLIGHT.DESIRABLE"));
    panel.add(desireLabel, c);
    c.gridx = 1;
    c.gridwidth = 2;
    c.weightx = 1.0;
    m_desireTextField = new NumberTextField();
    m_desireTextField.setHorizontalAlignment(SwingConstants.RIGHT);
    m_desireTextField.setSigned(true);
    m_desireTextField.setDataType(Double.class);
    m_desireTextField.setDecimal(true);
    m_desireTextField.addKeyListener(this);
    desireLabel.setLabelFor(m_desireTextField);
    if (gridView.getLocale() != null)
      m_desireTextField.setLocale(gridView.getLocale());
    panel.add(m_desireTextField, c);
    c.gridx = 3;
    c.gridwidth = 1;
    c.weightx = 0.0;
    m_desireColor = new ColorPanel(null, m_goodColor,
                                   StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.DESIRABLE")),
                                   tooltiptext);
    panel.add(m_desireColor, c);
    c.gridx = 4;
    c.gridwidth = 1;
    c.weightx = 0.0;
    m_editButton = new JButton();
    m_editButton.setActionCommand("EDITCOLORS");
    m_editButton.addActionListener(this);
    setButtonText(m_editButton, m_bundle.getString("STOPLIGHT.EDITCOLOR"));
    panel.add(m_editButton, c);
    c.gridx = 0;
    c.gridy = 12;
    c.gridwidth = 1;
    JLabel descriptionLabel = new JLabel();
    setLabelText(descriptionLabel, m_bundle.getString("STOPLIGHT.DESCRIPTION"));
    panel.add(descriptionLabel, c);
    // The preview text panel starts from the placeholder strings and adds comparison prefixes only
    // once both threshold fields hold typed text.
    m_descTextPanel = new DescriptionTextPanel(this, m_bundle.getString("STOPLIGHT.UNACCEPT"),
      m_bundle.getString("STOPLIGHT.DESIRE"),
      m_bundle.getString("STOPLIGHT.ACCEPT"));
    // Seeded with the swatch colors as they stand now; later changes from the color dialog are
    // pushed through its setters in actionPerformed.
    m_descColorPanel = new DescriptionColorPanel(this, m_unacceptColor.getColor(),
                                                 m_acceptColor.getColor(), m_desireColor.getColor());
    c.gridx = 0;
    c.gridy = 13;
    c.gridwidth = 7;
    c.gridheight = 2;
    c.weightx = 1.0;
    JPanel boxPanel = new JPanel();
    boxPanel.setBorder(BorderFactory.createLoweredBevelBorder());
    // Three equal rows: the threshold text, the colored strip under it, and a one-pixel strut as
    // spacer.
    boxPanel.setLayout(new GridLayout(3, 1));
    boxPanel.add(m_descTextPanel);
    boxPanel.add(m_descColorPanel);
    boxPanel.add(Box.createVerticalStrut(1));
    panel.add(boxPanel, c);
    c.gridy = 14;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    // The glue on row 14 takes all extra vertical space (weighty 1), so the widgets stay packed at
    // the top when the dialog grows.
    panel.add(Box.createVerticalGlue(), c);
    setLayout(new BorderLayout());
    this.add(panel, BorderLayout.CENTER);

    // Both threshold fields take the preferred width of the range label but keep their own height,
    // so the three middle cells of the form line up.
    m_unacceptTextField.setPreferredSize(new Dimension(m_acceptTextField.
      getPreferredSize().width, m_unacceptTextField.getPreferredSize().height));
    m_desireTextField.setPreferredSize(new Dimension(m_acceptTextField.
      getPreferredSize().width, m_desireTextField.getPreferredSize().height));
    if (m_uiFormat != null)
    {
      m_editMode = true;
      if (m_uiFormat.getDiscriminator() != null)
      {
        Discriminator disc = m_uiFormat.getDiscriminator();
        // A composite discriminator whose condition operator is 0 is unwrapped to its right side,
        // and if that is again such a composite, to its left side, to reach the QDRDiscriminator
        // that names the cells. Any other kind left after unwrapping disables the cell button and
        // leaves the combo selection as it is.
        if ( (disc instanceof CompositeDiscriminator) &&
            ( ( (CompositeDiscriminator) disc).getCondOperator() == 0))
          disc = ( (CompositeDiscriminator) disc).getRight();
        if ( (disc instanceof CompositeDiscriminator) &&
            ( ( (CompositeDiscriminator) disc).getCondOperator() == 0))
          disc = ( (CompositeDiscriminator) disc).getLeft();
        if (disc != null && disc instanceof QDRDiscriminator)
        {
          m_cellsButton.setEnabled(true);
          QDR qdr = null;
          qdr = ( (QDRDiscriminator) disc).getQDR();
          if (qdr != null)
          {
            // The QDR picks the combo entry: empty means all data (0); a single member on the
            // measure dimension maps to its position in m_measureVector plus 2, so the third
            // measure gives index 4; anything else selects 1. A member missing from the vector
            // gives indexOf -1, which also lands on index 1.
            if (qdr.size() == 0)
              m_measureBox.setSelectedIndex(0);
            else
            {
              if ( (qdr.size() == 1) && (qdr.getDimMember(m_measureDim) != null))
              {
                int index = m_measureVector.indexOf(qdr.getDimMember(m_measureDim).getData().toString());
                m_measureBox.setSelectedIndex( (index + 2));
              }
              else
                m_measureBox.setSelectedIndex(1);
            }
          }
        }
        else
          m_cellsButton.setEnabled(false);
      }
      else
      {
        // A format without any discriminator is shown as all data, with the cell button enabled.
        m_measureBox.setSelectedIndex(0);
        m_cellsButton.setEnabled(true);
      }
      // Thresholds are read as Double and written with m_numberFormat, then the range label and
      // preview are refreshed just as keyReleased would do after typing.
      if (m_uiFormat.getValueCondition() != null)
      {
        Double doubleValue = (Double) m_uiFormat.getValueCondition().
          getGoodThreshold();
        m_desireTextField.setText(m_numberFormat.format(doubleValue.
          doubleValue()));
        doubleValue = (Double) m_uiFormat.getValueCondition().getBadThreshold();
        m_unacceptTextField.setText(m_numberFormat.format(doubleValue.
          doubleValue()));
        updateAcceptTextField();
        m_descTextPanel.setUnacceptable(m_unacceptTextField.getText(),
                                        m_unacceptTextField.getNumber());
        m_descTextPanel.setDesirable(m_desireTextField.getText(),
                                     m_desireTextField.getNumber());
      }
    }
    else
    {
      m_editMode = false;
      // A new format comes from the format model. The item listener is not attached yet, so
      // selecting the first measure below fires no event and the discriminator for that measure
      // has to be built here explicitly.
      m_uiFormat = gridView.getFormatModel().createStoplightFormat();
      m_cellsButton.setEnabled(true);
      if (m_measureBox.getItemCount() > 2)
      {
        // Index 2 is the first measure entry; subtracting 2 gives vector position 0 for the
        // discriminator's member.
        m_measureBox.setSelectedIndex(2);
        QDRDiscriminator newDisc = new QDRDiscriminator(new QDR(m_measureDim,
            m_measureDim,
            m_measureVector.elementAt(m_measureBox.getSelectedIndex() - 2).toString()), 4);
        m_uiFormat.setDiscriminator(newDisc);
      }
    }
    m_formatTextField.setText(m_uiFormat.getName());
    // Attached last so the programmatic selections above never reach itemStateChanged and
    // overwrite the discriminator loaded from the format.
    m_measureBox.addItemListener(this);
  }

  /**
   * Updates the format's discriminator when the measure selection changes
   * @param itemEvent ItemEvent
   */

  public void itemStateChanged(ItemEvent itemEvent)
  {
    // A combo change raises both a DESELECTED and a SELECTED event; each reads the current
    // selected index, so both set the same discriminator. An index above 1 targets one measure;
    // index 0, or index 1 while the format has no discriminator, gets a QDR holding only the
    // measure dimension; index 1 otherwise reuses m_selectionDisc from setFormatsPanel or the
    // cells dialog.
    if (m_measureBox.getSelectedIndex() > 1)
    {
      QDRDiscriminator newDisc = new QDRDiscriminator(new QDR(m_measureDim,
          m_measureDim,
          m_measureVector.elementAt(m_measureBox.getSelectedIndex() - 2).toString()), 4);
      m_uiFormat.setDiscriminator(newDisc);
    }
    else if (m_measureBox.getSelectedIndex() == 0 ||
             m_uiFormat.getDiscriminator() == null)
    {
      QDRDiscriminator newDisc = new QDRDiscriminator(new QDR(m_measureDim), 4);
      m_uiFormat.setDiscriminator(newDisc);
    }
    else
      m_uiFormat.setDiscriminator(m_selectionDisc);
  }

  /**
   * Handle or pass along action events for dialog
   * @param actionEvent ActionEvent
   */

  public void actionPerformed(ActionEvent actionEvent)
  {
    // Only button events are handled; both action commands are assigned in _initialize.
    if (actionEvent.getSource() instanceof JButton)
    {
      String actionCommand = actionEvent.getActionCommand();
      if ("EDITCOLORS".equals(actionCommand)) //$NON-NLS-1$
      {
        // The color dialog is seeded with the three current swatch colors; on confirmation the new
        // colors go to both the swatches and the preview strip. setDesireColor is the preview
        // setter that repaints and is called last, so the strip is redrawn once with all three
        // colors.
        StoplightColorDialog dialog = new StoplightColorDialog(m_parent, m_gridView,
          m_unacceptColor.getColor(), m_acceptColor.getColor(),
          m_desireColor.getColor());
        dialog.setHelpProvider(m_helpProvider);
        if (dialog.runDialog())
        {
          m_unacceptColor.setColor(dialog.getUnacceptableColor());
          m_acceptColor.setColor(dialog.getAcceptableColor());
          m_desireColor.setColor(dialog.getDesirableColor());
          m_descColorPanel.setUnacceptColor(dialog.getUnacceptableColor());
          m_descColorPanel.setAcceptColor(dialog.getAcceptableColor());
          m_descColorPanel.setDesireColor(dialog.getDesirableColor());
        }
      }
      else if ("SPECIFYCELLS".equals(actionCommand)) //$NON-NLS-1$
      {
        // m_formatsPanel must have been set through setFormatsPanel. The rules panel starts from
        // the format's current discriminator, with its value-condition part hidden because
        // thresholds are edited in this panel.
        RulesPanel rulesPanel = m_formatsPanel.getStoplightRulesPanel(m_gridView,
          m_uiFormat.getDiscriminator());
        rulesPanel.hideValueCondition();
        rulesPanel.setHelpProvider(m_helpProvider);
        String title = m_bundle.getString("STOPLIGHT.SPECIFYCELLSTITLE");
        StoplightCellsDialog dialog = new StoplightCellsDialog(this, m_parent,
          title, 7);
        dialog.setResizable(true);
        dialog.setContent(rulesPanel);
        // Called after setContent because the dialog applies the provider to its content
        // component.
        dialog.setHelpProvider(m_helpProvider);
        if (dialog.runDialog())
        {
          // After confirmation the discriminator is stored and read as a QDRDiscriminator to bring
          // the combo in line. A single measure member of type 0 selects that measure's entry; any
          // other non-empty QDR is kept in m_selectionDisc before index 1 is selected, so the item
          // listener, if the index changes, installs that same discriminator. When selecting index
          // 0 changes the index, the listener replaces the stored discriminator with the
          // measure-only one.
          Discriminator newDisc = rulesPanel.getDiscriminator();
          m_uiFormat.setDiscriminator(newDisc);
          QDR qdr = ( (QDRDiscriminator) newDisc).getQDR();
          if (qdr != null)
          {
            if (qdr.size() == 0)
              m_measureBox.setSelectedIndex(0);
            else
            {
              if ( (qdr.size() == 1) && (qdr.getDimMember(m_measureDim) != null) &&
                  (qdr.getDimMember(m_measureDim).getType() == 0))
                m_measureBox.setSelectedIndex( (m_measureVector.indexOf(qdr.getDimMember(m_measureDim).getData().toString()) + 2));
              else
              {
                m_selectionDisc = newDisc;
                m_measureBox.setSelectedIndex(1);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Calls to update the text field after the text in either value threshold
   * text field changes
   * @param keyEvent KeyEvent
   */

  public void keyReleased(KeyEvent keyEvent)
  {
    // Each field's raw text and parsed number go to the preview, so it can show the typed text
    // while comparing numbers. The range label is updated first because the preview panels read
    // its visibility; validating and repainting the shared box panel then redraws both the text
    // and the colored strip.
    Object source = keyEvent.getSource();
    if (source == m_unacceptTextField)
    {
      String text = m_unacceptTextField.getText();
      Number number = m_unacceptTextField.getNumber();
      updateAcceptTextField();
      m_descTextPanel.setUnacceptable(text, number);
      m_descTextPanel.getParent().validate();
      m_descTextPanel.getParent().repaint();
    }
    else if (source == m_desireTextField)
    {
      String text = m_desireTextField.getText();
      Number number = m_desireTextField.getNumber();
      updateAcceptTextField();
      m_descTextPanel.setDesirable(text, number);
      m_descTextPanel.getParent().validate();
      m_descTextPanel.getParent().repaint();
    }
  }

  /**
   * Signal on if the two value text fields have different values, signal off
   * if the two value text fields have the same value
   */

  private void updateAcceptTextField()
  {

    // Equal texts, including both empty, hide the range label so the preview falls back to two
    // bands.
    String unacceptThreshold = m_unacceptTextField.getText();
    String desireThreshold = m_desireTextField.getText();
    if (unacceptThreshold.equals(desireThreshold))
      m_acceptTextField.setVisible(false);
    else
    {
      Number unaccept = null;
      Number desire = null;
      if (!m_acceptTextField.isVisible())
        m_acceptTextField.setVisible(true);
      // An empty side shows the bundle placeholder and stays out of the numeric comparison; a side
      // with text is parsed so the pair can be ordered.
      if (unacceptThreshold.equals(""))
        unacceptThreshold = m_bundle.getString("STOPLIGHT.UNACCEPT");
      else
        unaccept = m_unacceptTextField.getNumber();
      if (desireThreshold.equals(""))
        desireThreshold = m_bundle.getString("STOPLIGHT.DESIRE");
      else
        desire = m_desireTextField.getNumber();
      // Swapped so the range reads from lower to higher value: unacceptable 80 and desirable 20
      // become the pair 20, 80 in the message.
      if (unaccept != null && desire != null && unaccept.doubleValue() > desire.doubleValue())
      {
        String temp = unacceptThreshold;
        unacceptThreshold = desireThreshold;
        desireThreshold = temp;
      }
      // The tooltip always carries the full formatted range, even when the label text below gets
      // shortened.
      String text = MessageFormat.format(m_bundle.getString("STOPLIGHT.BETWEEN"), unacceptThreshold, desireThreshold);
      m_acceptTextField.setToolTipText(text);
      // Before the first layout the label width is 0, so the width of its current text stands in
      // as the space available.
      int textFieldWidth = m_acceptTextField.getWidth();
      if (textFieldWidth == 0)
        textFieldWidth = SwingUtilities.computeStringWidth(m_acceptTextField.getFontMetrics(m_acceptTextField.getFont()),
                                                           m_acceptTextField.getText());
      // When the formatted text does not fit, the plain form low - high is tried, then cut to the
      // number of characters the width allows at the average character width, plus an ellipsis.
      // Example: 60 pixels for a 100-pixel, 10-character string allows 6 characters, so the first
      // 3 and "...". At 3 or fewer the text is set uncut.
      if (textFieldWidth < SwingUtilities.computeStringWidth(m_acceptTextField.getFontMetrics(m_acceptTextField.getFont()),
                                                             text))
      {
        text = unacceptThreshold + " - " + desireThreshold;
        int stringWidth = SwingUtilities.computeStringWidth(m_acceptTextField.getFontMetrics(m_acceptTextField.getFont()),
                                                              text);

        if (textFieldWidth < stringWidth)
        {
          int newLength = textFieldWidth/(stringWidth/text.length());
          if (newLength > 3)
            text = text.substring(0, newLength - 3) + "...";
        }
      }
      m_acceptTextField.setText(text);
    }
    // Revalidated whether the label was hidden or updated, since either changes how the form lays
    // out.
    m_acceptTextField.validate();
  }

  /**
   * Required by KeyListener interface
   * @param keyEvent KeyEvent
   */

  public void keyPressed(KeyEvent keyEvent)
  {
  }

  /**
   * Required by KeyListener interface
   * @param keyEvent KeyEvent
   */

  public void keyTyped(KeyEvent keyEvent)
  {
  }

  /**
   * Utility to set button text and mnemonic
   * @param button AbstractButton
   * @param string String
   */

  private void setButtonText(AbstractButton button, String string)
  {
    // StringUtils strips the mnemonic marker for the visible text and derives the key code from
    // the same marked string.
    button.setText(StringUtils.stripMnemonic(string));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(string));
  }

  /**
   * Utility to set label text and mnemonic
   * @param label JLabel
   * @param string String
   */

  private void setLabelText(JLabel label, String string)
  {
    // The displayed mnemonic is the character right after the marker found by getMnemonicIndex;
    // without a marker (-1) only the stripped text is set.
    int    mnemonicIndex    = StringUtils.getMnemonicIndex(string);
    String unmnemonicString = StringUtils.stripMnemonic(string);

    if(mnemonicIndex > -1)
    {
      label.setDisplayedMnemonic(string.charAt(mnemonicIndex+1));
    }

    label.setText(unmnemonicString);
  }

  /**
   * Creates default model for combo box
   * @return DefaultComboBoxModel
   */

  private DefaultComboBoxModel createModel()
  {
    // Entries 0 and 1 are the fixed all-data and selected-cells choices; each measure is appended
    // after them, which is where the offset of 2 used throughout the panel comes from.
    DefaultComboBoxModel ccbm = new DefaultComboBoxModel();
    ccbm.addElement(m_bundle.getString("STOPLIGHT.ALLDATA"));
    ccbm.addElement(m_bundle.getString("STOPLIGHT.SELECTED"));
    try
    {
      // The measure dimension is taken from the QDR of the first data cell; any exception, such as
      // from a grid with no data, is ignored and leaves m_measureDim null, as does an empty
      // dimension name.
      QDR qdr = m_gridView.getModel().getDataAccess().getValueQDR(0, 0,
          0);
      if (qdr != null)
        m_measureDim = qdr.getMeasureDim();
      if (m_measureDim != null && m_measureDim.equals(""))
      {
        m_measureDim = null;
      }
    }
    catch (Exception exc)
    {
    }

    // For view types other than 0 the list comes from the layout access when the data source is a
    // LayoutContext, otherwise from GridViewFormatUtils; both loops index the short-name list by
    // the value list's size, so the two lists must have equal length.
    if (m_gridView.getViewType() != 0)
    {
      if (m_gridView.getDataSource() instanceof LayoutContext)
      {
        LayoutAccess layoutAccess = ( (LayoutContext) m_gridView.
                                     getDataSource()).createLayoutAccess();
        String[] uniqueMemberNames = layoutAccess.getMeasures("value");
        String[] shortNames = layoutAccess.getMeasures("shortName");
        m_measureVector = new Vector();
        for (int i = 0; i < uniqueMemberNames.length; i++)
        {
          // For a layout context the combo shows short names and the vector keeps the values. The
          // branch below does the same.
          ccbm.addElement(shortNames[i]);
          m_measureVector.add(uniqueMemberNames[i]);
        }
      }
      else
      {
        List uniqueMemberNames = GridViewFormatUtils.getMeasures(m_gridView.
          getModel().getDataAccess(), "value");
        List shortNames = GridViewFormatUtils.getMeasures(m_gridView.getModel().
          getDataAccess(), "shortName");
        m_measureVector = new Vector();
        for (int i = 0; i < uniqueMemberNames.size(); i++)
        {
          ccbm.addElement(shortNames.get(i));
          m_measureVector.add(uniqueMemberNames.get(i));
        }
      }
    }
    else
    {
      // View type 0 reads the measure dimension's members from the data itself; with no measure
      // dimension the combo keeps only its two fixed entries and m_measureVector stays null.
      if (m_measureDim != null)
      {
        m_measureVector = getDimMembers(m_measureDim, "value");
        Vector vElements = getDimMembers(m_measureDim, "shortName");
        if (vElements != null)
        {
          for (int i = 0; i < vElements.size(); i++)
          {
            String sElement = vElements.elementAt(i).toString();
            if (sElement != null)
              ccbm.addElement(sElement);
          }
        }
      }
    }
    return ccbm;
  }

  /**
   * Retrieves distinct dimension members
   * @param sDimensionName String the dimension name
   * @param sMemberProperty String the member property name
   * @return Vector A vector of distinct members
   */

  protected Vector getDimMembers(String sDimensionName, String sMemberProperty)
  {
    // Returns null for a null dimension, on any exception, or when the edge scan finds nothing; a
    // DataAccess2 result, however, is returned even when empty.
    if (sDimensionName == null)
      return null;

    try
    {
      Vector members = new Vector();
      DataAccess dataAccess = m_gridView.getModel().
        getDataAccess();
      if (dataAccess instanceof DataAccess2)
      {
        // The DataAccess2 path asks for the one requested property of each unique member and keeps
        // the first entry of each non-null, non-empty row array, without removing duplicates.
        List results = ((DataAccess2)dataAccess).getUniqueMemberMetadata(sDimensionName, new String[] {sMemberProperty}, 0, -1);
        if (results != null)
        {
          for (int i = 0; i < results.size(); i++)
          {
            if (results.get(i) != null)
            {
              if (((Object[])results.get(i)).length > 0)
                members.addElement(((Object[])results.get(i))[0]);
            }
          }
          return members;
        }
      }
      // Fallback: scans every layer of every edge whose dimName metadata matches the requested
      // dimension, walking that edge member by member.
      for (int idim = 0; idim < dataAccess.getEdgeCount(); idim++)
      {
        int layerCount = dataAccess.getLayerCount(idim);
        int edgeSize = dataAccess.getEdgeExtent(idim);
        for (int ilayer = 0; ilayer < layerCount; ilayer++)
        {
          Object dimName = dataAccess.getLayerMetadata(idim, ilayer,
            "dimName");
          String sDimName = null;
          if (dimName != null)
            sDimName = dimName.toString();
          if (sDimName != null && sDimensionName.equals(sDimName))
          {
            // The walk advances by each member's extent, so a member spanning several positions is
            // read once; extents 3 and 2 on an edge of size 5 visit positions 0 and 3. Positions
            // whose member starts on another layer are skipped, and duplicates across edges are
            // dropped by the indexOf check.
            for (int iIndex = 0; iIndex != edgeSize; )
            {
              int iStartLayer = dataAccess.getMemberStartLayer(idim, ilayer,
                iIndex);
              if (iStartLayer == ilayer)
              {
                Object memberValue = dataAccess.getMemberMetadata(idim, ilayer,
                  iIndex, sMemberProperty);
                String member = null;
                if (memberValue != null)
                  member = memberValue.toString();
                if (member != null && members.indexOf(member) == -1)
                  members.addElement(member);
              }
              iIndex += dataAccess.getMemberExtent(idim, ilayer, iIndex);
            }
          }
        }
      }
      if (members.size() > 0)
        return members;
    }
    catch (Exception exc)
    {
    }
    return null;
  }

  /**
   * Setter method to set m_formatsPanel and m_selectionDisc
   * @param formatsPanel FormatsPanel
   */

  protected void setFormatsPanel(FormatsPanel formatsPanel)
  {
    // The selection discriminator is captured once here and used whenever the combo is set to
    // index 1 without a newer one from the cells dialog.
    m_formatsPanel = formatsPanel;
    m_selectionDisc = m_formatsPanel.getSelectionDisc();
  }

  /**
   * Clean up method - currently empty
   */

  public void cleanup()
  {
  }

  /**
   * Member to hold reference to dialog containing panel
   */

  private Dialog m_parent;

  /**
   * Member to hold reference to UIGridView
   */

  private UIGridView m_gridView;

  /**
   * Member to hold reference to ResourceBundle
   */

  private ResourceBundle m_bundle;

  /**
   * Member to hold reference to TextField for the format name
   */

  private JTextField m_formatTextField;

  /**
   * Member to hold reference to ComboBox for selection of different
   * measures
   */

  private JComboBox m_measureBox;

  /**
   * Member to hold reference to the button for specifying cells
   */

  private JButton m_cellsButton;

  /**
   * Member to hold reference to TextField for unacceptable threshold
   */

  private NumberTextField m_unacceptTextField;

  /**
   * Member to hold reference to color swatch for unacceptable values
   */

  private ColorPanel m_unacceptColor;

  /**
   * Member to hold reference to Label - displays moveable range based on threshold
   */

  private JLabel m_acceptTextField;

  /**
   * Member to hold reference to color swatch for acceptable values
   */

  private ColorPanel m_acceptColor;

  /**
   * Member to hold reference to TextField for desirable threshold
   */

  private NumberTextField m_desireTextField;

  /**
   * Member to hold reference to color swatch for desirable values
   */

  private ColorPanel m_desireColor;

  /**
   * Member to hold reference to the button for editing colors
   */

  private JButton m_editButton;

  private JLabel m_rangeLabel;

  /**
   * Member to hold reference to default model
   */

  private DefaultComboBoxModel m_model;

  /**
   * Member to hold reference to panel containing description with threshold text fields
   */

  private DescriptionTextPanel m_descTextPanel;

  /**
   * Member to hold reference to panel containing description with color list
   */

  private DescriptionColorPanel m_descColorPanel;

  /**
   * Member to hold reference to UIFormat
   */

  private UIFormat m_uiFormat;

  /**
   * Member to hold reference to dimension name or null if the model
   * contains no measures
   */

  private String m_measureDim;

  /**
   * Member to hold reference to m_measureVector
   */

  private Vector m_measureVector;

  /**
   * Member to hold reference to m_formatsPanel
   */

  private FormatsPanel m_formatsPanel;

  /**
   * Member to hold reference to HelpProvider
   */

  private HelpProvider m_helpProvider;

  /**
   * Default color to use
   */

  private Color m_goodColor;

  /**
   * Default color to use
   */

  private Color m_badColor;

  /**
   * Default color to use
   */

  private Color m_warningColor;

  /**
   * Number format to use. By default this is unseparated (no commas for 1,000s)
   */

  private NumberFormat m_numberFormat;
  /**
   * Discriminator for the selected-cells entry (index 1), set by setFormatsPanel and replaced when
   * the cells dialog returns a QDR that is not a single measure.
   */
  private Discriminator m_selectionDisc;
  /**
   * True when a UIFormat was passed in and loaded, false when _initialize created a new one.
   */
  private boolean m_editMode;
  /**
   * Loaded on first use by getStopIcon and reused for every missing-value message.
   */
  private ImageIcon m_stopIcon;

  /**
   * Inner class for the colored swatch shown next to a threshold field
   */

  static class ColorPanel extends JPanel
  {
    /**
     * Fixed at 20 by 20 pixels through preferred, minimum and maximum size. Registering with the
     * shared ToolTipManager is what makes Swing ask getToolTipText(MouseEvent), since no tooltip
     * text is ever set.
     */
    public ColorPanel(StoplightPanel owner, Color c, String s, String tooltiptext)
    {
      this.owner = owner;
      m_color = c;
      m_text = s;
      m_tooltiptext = tooltiptext;
      setPreferredSize(new Dimension(20, 20));
      setMinimumSize(new Dimension(20, 20));
      setMaximumSize(new Dimension(20, 20));
      javax.swing.ToolTipManager.sharedInstance().registerComponent(this);
    }

    /**
     * Repaints at once so a color chosen in the color dialog shows immediately.
     */
    public void setColor(Color c)
    {
      m_color = c;
      repaint();
    }

    public Color getColor()
    {
      return m_color;
    }

    /**
     * Returns the tooltip text for this ColorPanel
     *
     * @param event MouseEvent the MouseEvent that identifies the position of
     *   the cursor on the component
     * @return String tooltip text identifying color
     */

    public String getToolTipText(MouseEvent event)
    {

      // The tooltip pattern receives the red, green and blue components as arguments 0, 1 and 2,
      // and the result follows the label text; pure red passes 255, 0 and 0.
      MessageFormat format = new MessageFormat(m_tooltiptext);
      String  colorName = format.format(new Object[] {IntegerUtils.getInteger(m_color.getRed()),
                                 IntegerUtils.getInteger(m_color.getGreen()),
                                 IntegerUtils.getInteger(m_color.getBlue())});
      return m_text + " " + colorName;
    }

    /**
     * Paints ColorPanel
     * @param g Graphics
     */

    public void paintComponent(Graphics g)
    {
      // A black outline drawn with width 19 covers pixels 0 through 19, and the color fills the
      // 18-pixel interior from 1 to 18.
      g.setColor(Color.black);
      g.drawRect(0, 0, 19, 19);

      g.setColor(m_color);
      g.fillRect(1, 1, 18, 18);

    }

    private StoplightPanel owner;
    private Color m_color;
    private String m_text;
    private String m_tooltiptext;
  }

  /**
   * Inner class containing geometry and data for panel containing properly justified text
   * defining range of moveable acceptable values
   */

  static class DescriptionTextPanel extends JPanel
  {
    /**
     * m_default stays true until both thresholds hold typed text; while it is true paintComponent
     * draws the stored strings without comparison prefixes.
     */
    public DescriptionTextPanel(StoplightPanel owner, String unaccept,
                                String desire, String accept)
    {
      this.owner = owner;
      m_default = true;
      m_defUnacceptText = unaccept;
      m_defDesireText = desire;
      m_unacceptText = unaccept;
      m_desireText = desire;
      m_acceptText = accept;
      m_default = true;
    }

    /**
     * Empty text restores the placeholder and returns to default mode; typed text leaves default
     * mode only if the desirable side already holds non-placeholder text. setDesirable mirrors
     * this from the other side.
     */
    public void setUnacceptable(String text, Number number)
    {
      if (text == null || text.equals(""))
      {
        m_unacceptText = m_defUnacceptText;
        m_default = true;
      }
      else
      {
        m_unacceptText = text;
        if (!m_desireText.equals(m_defDesireText))
          m_default = false;
      }
      m_unacceptNum = number;
    }

    public void setDesirable(String text, Number number)
    {
      if (text == null || text.equals(""))
      {
        m_desireText = m_defDesireText;
        m_default = true;
      }
      else
      {
        m_desireText = text;
        if (!m_unacceptText.equals(m_defUnacceptText))
          m_default = false;
      }
      m_desireNum = number;
    }

    /**
     * Returns the height this component should be
     *
     * @return int the height this component should be
     */
    public int getHeight()
    {
      // Reports one line of text height instead of the component's real bounds.
      return getFontMetrics(getFont()).getHeight();
    }

    /**
     * Paints description text
     * @param g Graphics
     */

    public void paintComponent(Graphics g)
    {
      int width, nameLength, newLength;
      // The width minus a 10-pixel margin on each side is split into four units: one for
      // unacceptable, two for acceptable, one for desirable. A 420-pixel panel gives length 100,
      // so the texts start their bands at x 10, 110 and 310.
      int length = (int) ((getSize().getWidth() - 20) / 4);
      String unacceptText = m_unacceptText;
      String acceptText = m_acceptText;
      String desireText = m_desireText;

      if (!m_default)
      {
        // When unacceptable exceeds desirable, high values are bad: unacceptable 80 and desirable
        // 20 show ">=80" and "<=20", with the range listing desirable first. Otherwise the
        // prefixes and the order in the range text are reversed.
        if (m_unacceptNum != null && m_desireNum != null && m_unacceptNum.doubleValue() > m_desireNum.doubleValue())
        {
          unacceptText = ">=" + m_unacceptText;
          acceptText = MessageFormat.format(owner.m_bundle.getString("STOPLIGHT.BETWEEN"), m_desireText, m_unacceptText);
          desireText = "<=" + m_desireText;
        }
        else
        {
          unacceptText = "<=" + m_unacceptText;
          acceptText = MessageFormat.format(owner.m_bundle.getString("STOPLIGHT.BETWEEN"), m_unacceptText, m_desireText);
          desireText = ">=" + m_desireText;
        }
        // Equal numbers leave no middle band; the format's isDesirableGreaterThanThreshold flag
        // picks which side gets the strict operator, and the acceptable text is emptied.
        if (m_unacceptNum != null && m_desireNum != null && m_unacceptNum.doubleValue() == m_desireNum.doubleValue())
        {
          if (owner.m_uiFormat.isDesirableGreaterThanThreshold())
          {
            unacceptText = ">=" + m_unacceptText;
            acceptText = "";
            desireText = "<" + m_desireText;
          }
          else
          {
            unacceptText = ">" + m_unacceptText;
            acceptText = "";
            desireText = "<=" + m_desireText;
          }
        }
      }

      // Each text wider than its band is cut using the average character width: a 100-pixel band
      // and a 150-pixel, 15-character string allow 10 characters, so 7 plus "...". The middle text
      // first falls back to the plain low - high form before being cut against its two units.
      width = SwingUtilities.computeStringWidth(getFontMetrics(getFont()),
        unacceptText);
      if (length < width)
      {
        nameLength = unacceptText.length();
        newLength = length / (width / nameLength);
        if (newLength > 3)
        {
          unacceptText = unacceptText.substring(0, newLength - 3);
          unacceptText += "...";
        }
      }
      if ( (2 * length) < SwingUtilities.computeStringWidth(getFontMetrics(
        getFont()), acceptText))
      {
        if (m_unacceptNum != null && m_desireNum != null && m_unacceptNum.doubleValue() > m_desireNum.doubleValue())
          acceptText = m_desireText + " - " + m_unacceptText;
        else
          acceptText = m_unacceptText + " - " + m_desireText;
        width = SwingUtilities.computeStringWidth(owner.m_acceptTextField.
          getFontMetrics(getFont()),
          acceptText);
        if ( (2 * length) < width)
        {
          nameLength = acceptText.length();
          newLength = (2 * length) / (width / nameLength);
          if (newLength > 3)
          {
            acceptText = acceptText.substring(0, newLength - 3);
            acceptText += "...";
          }
        }
      }
      width = SwingUtilities.computeStringWidth(getFontMetrics(getFont()),
        desireText);
      if (length < width)
      {
        nameLength = desireText.length();
        newLength = length / (width / nameLength);
        if (newLength > 3)
        {
          desireText = desireText.substring(0, newLength - 3);
          desireText += "...";
        }
      }

      g.setColor(Color.black);
      int unacceptWidth = getFontMetrics(getFont()).stringWidth(unacceptText);
      int acceptWidth = getFontMetrics(getFont()).stringWidth(acceptText);
      int desireWidth = getFontMetrics(getFont()).stringWidth(desireText);
      // Drawn at baseline y 10, each text centered in its band, or starting at the band's left
      // edge when at least as wide. With the range label hidden there are two halves of 2*length+1
      // pixels, matching DescriptionColorPanel's two-band layout.
      if (owner.m_acceptTextField.isVisible())
      {
        if (unacceptWidth < length)
          g.drawString(unacceptText, 10 + (length - unacceptWidth) / 2, 10);
        else
          g.drawString(unacceptText, 10, 10);
        if (acceptWidth < 2 * length)
          g.drawString(acceptText,
                       10 + length + (2 * length - acceptWidth) / 2, 10);
        else
          g.drawString(acceptText, 10 + length, 10);
        if (desireWidth < length + 1)
          g.drawString(desireText,
                       10 + 3 * length + (length + 1 - desireWidth) / 2, 10);
        else
          g.drawString(desireText, 10 + 3 * length, 10);
      }
      else
      {
        if (unacceptWidth < (2 * length + 1))
          g.drawString(unacceptText,
                       10 + (2 * length + 1 - unacceptWidth) / 2, 10);
        else
          g.drawString(unacceptText, 10, 10);
        if (desireWidth < (2 * length + 1))
          g.drawString(desireText,
                       10 + (2 * length + 1) +
                       (2 * length + 1 - desireWidth) / 2, 10);
        else
          g.drawString(desireText,
                       10 + (2 * length + 1), 10);
      }
    }

    private StoplightPanel owner;
    private String m_defUnacceptText;
    private String m_defDesireText;
    private String m_unacceptText;
    private String m_desireText;
    private Number m_unacceptNum;
    private Number m_desireNum;
    private String m_acceptText;
    private boolean m_default;

  }

  /**
   * Inner class containing geometry and data for panel containing colored rectangle
   * to be justified with text in text panel
   */

  static class DescriptionColorPanel extends JPanel
  {
    public DescriptionColorPanel(StoplightPanel owner, Color unaccept, Color accept, Color desire)
    {
      this.owner = owner;
      m_unacceptColor = unaccept;
      m_acceptColor = accept;
      m_desireColor = desire;
    }

    public void setUnacceptColor(Color c)
    {
      m_unacceptColor = c;
    }

    public void setAcceptColor(Color c)
    {
      m_acceptColor = c;
    }

    /**
     * Only this setter repaints; actionPerformed sets the other two colors first so one repaint
     * shows all three.
     */
    public void setDesireColor(Color c)
    {
      m_desireColor = c;
      repaint();
    }

    /**
     * Paints colored light
     * @param g Graphics
     */

    public void paintComponent(Graphics g)
    {
      // Uses the same four-unit split as DescriptionTextPanel so each band sits under its text;
      // the black outline spans 4*length+2 pixels from x 9.
      int length = (int) ((getSize().getWidth() - 20) / 4);
      g.setColor(Color.black);
      g.drawRect(9, 3, (4 * length) + 2, 6);
      // Three bands: unacceptable one unit, acceptable two, desirable one unit plus 2 pixels to
      // reach the outline; black ticks mark both outer edges and the two band boundaries.
      if (owner.m_acceptTextField.isVisible())
      {
        g.setColor(m_unacceptColor);
        g.fillRect(10, 4, length, 5);
        g.setColor(m_acceptColor);
        g.fillRect(10 + length, 4, 2 * length, 5);
        g.setColor(m_desireColor);
        g.fillRect(10 + 3 * length, 4, length + 2, 5);

        g.setColor(Color.black);
        g.drawLine(9, 1, 9, 9);
        g.drawLine(10 + length, 1, 10 + length, 9);
        g.drawLine(10 + 3 * length, 1, 10 + 3 * length, 9);
        g.drawLine(11 + 4 * length, 1, 11 + 4 * length, 9);
      }
      else
      {
        // Two bands of 2*length+1 pixels each, with a single tick between them.
        g.setColor(m_unacceptColor);
        g.fillRect(10, 4, 2 * length + 1, 5);
        g.setColor(m_desireColor);
        g.fillRect(10 + (2 * length + 1), 4, 2 * length + 1, 5);

        g.setColor(Color.black);
        g.drawLine(9, 1, 9, 9);
        g.drawLine(10 + 2 * length, 1, 10 + 2 * length, 9);
        g.drawLine(11 + 4 * length, 1, 11 + 4 * length, 9);
      }
    }
    private StoplightPanel owner;
    private Color m_unacceptColor;
    private Color m_acceptColor;
    private Color m_desireColor;
  }

  /**
   * Inner class to implement help features
   */

  static class StoplightCellsDialog extends JEWTDialog implements HelpContext
  {
    private String m_strHelpContextID;
    private StoplightPanel owner;

    public StoplightCellsDialog(StoplightPanel owner, Dialog s, String t, int u)
    {
      // Parent dialog, title and the int button flag go straight to JEWTDialog; actionPerformed
      // passes 7.
      super(s, t, u);
      this.owner = owner;
    }

    /**
     * Return the help context id we're using
     */
    public String getHelpContextID()
    {
      // Returns the class name as the help context id.
      return this.getClass().getName();
    }

    /**
     * Set the help context id we're going to use
     */
    public void setHelpContextID(String id)
    {
      m_strHelpContextID = id;
      // Applies the id to the dialog's content, so setContent must come first.
      HelpUtils.setHelpID((JComponent)getContent(), getHelpContextID());
    }

    public void setHelpProvider(HelpProvider helpProvider)
    {
      // Stores the provider in the owning panel's field, so the panel's own getHelpProvider
      // returns it as well, and applies it to the content, which must be set first.
      owner.m_helpProvider = helpProvider;
      HelpUtils.setHelpProvider((JComponent)getContent(), owner.m_helpProvider);
    }

    public HelpProvider getHelpProvider()
    {
      return owner.m_helpProvider;
    }

  }

    /**
     * Loads the resource bundle for the given locale
     * @param aLocale Locale
     */
    private void updateResourceBundle(Locale aLocale)
    {
        // A null locale loads the bundle for the JVM default locale.
        if (aLocale != null)
            m_bundle = ResourceBundle.getBundle(
                                  "oracle.dss.gridView.gui.resource.GridviewGUIBundle",
                                  aLocale);
        else
            m_bundle = ResourceBundle.
                       getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }

    public void setLocale(Locale aLocale)
    {
        // Overrides the component locale so a locale change also reloads the bundle and the number
        // format. The threshold fields and range label are updated only once the widgets exist,
        // which m_acceptTextField being non-null marks.
        super.setLocale(aLocale);
        updateResourceBundle(aLocale);
        if (aLocale != null)
            m_numberFormat = NumberFormat.getInstance(aLocale);
        else
            m_numberFormat = NumberFormat.getInstance();
        m_numberFormat.setGroupingUsed(false);
        if (m_acceptTextField != null)
        {
            m_acceptTextField.setLocale(aLocale);
            m_desireTextField.setLocale(aLocale);
            m_unacceptTextField.setLocale(aLocale);
        }
    }

  public String getUnacceptableThreshold()
  {
    // Raw field text, including any leading "+"; getUIFormat and applyStoplightFormat strip it.
    return m_unacceptTextField.getText();
  }

  public String getDesirableThreshold()
  {
    return m_desireTextField.getText();
  }

  void setDesirableGreaterThanThreshold(boolean aDGTthreshold)
  {
    // Stored on the format, where the preview reads it to choose operators when both thresholds
    // are equal.
    m_uiFormat.setDesirableGreaterThanThreshold(aDGTthreshold);
  }

  public Color getUnacceptableColor()
  {
    return m_unacceptColor.getColor();
  }

  public Color getAcceptableColor()
  {
    return m_acceptColor.getColor();
  }

  public Color getDesirableColor()
  {
    return m_desireColor.getColor();
  }

  /**
   * Return the UIFormat to be used for an Stoplight format dialog
   * @return UIFormat to be used
   */
  public UIFormat getUIFormat()
  {
    // Normalizes the field text in place: a lone sign becomes "0" and a leading "+" is removed, so
    // "+12.5" becomes "12.5". Thresholds are set as numbers when both texts are valid numbers,
    // otherwise as dates when both are valid dates; if neither holds, the value condition keeps
    // its earlier thresholds.
    m_uiFormat.setName(m_formatTextField.getText());
    if (m_unacceptTextField.getText().equals("+") || m_unacceptTextField.getText().equals("-"))
      m_unacceptTextField.setText("0");
    if (m_desireTextField.getText().equals("+") || m_desireTextField.getText().equals("-"))
      m_desireTextField.setText("0");
    if (m_unacceptTextField.getText() != null && m_unacceptTextField.getText().startsWith("+"))
      m_unacceptTextField.setText(m_unacceptTextField.getText().substring(1, m_unacceptTextField.getText().length()));
    if (m_desireTextField.getText() != null && m_desireTextField.getText().startsWith("+"))
      m_desireTextField.setText(m_desireTextField.getText().substring(1, m_desireTextField.getText().length()));
    if (m_gridView.getFormatModel().isValidNumber(m_unacceptTextField.getText()) && m_gridView.getFormatModel().isValidNumber(m_desireTextField.getText()))
    {
      m_uiFormat.getValueCondition().setBadThreshold(m_unacceptTextField.
        getNumber());
      m_uiFormat.getValueCondition().setGoodThreshold(m_desireTextField.
        getNumber());
    }
    else if (m_gridView.getFormatModel().isValidDate(m_unacceptTextField.getText()) && m_gridView.getFormatModel().isValidDate(m_desireTextField.getText()))
    {
      m_uiFormat.getValueCondition().setBadThreshold(m_gridView.getFormatModel().toDate(m_unacceptTextField.getText()));
      m_uiFormat.getValueCondition().setGoodThreshold(m_gridView.getFormatModel().toDate(m_desireTextField.getText()));
    }
    return m_uiFormat;
  }

  public boolean apply()
  {
    // An empty name fails without a message. A leading "+" is stripped from local copies only, so
    // a field holding just "+" counts as empty here.
    if (m_formatTextField.getText().equals(""))
      return false;
    String unaccept = m_unacceptTextField.getText();
    String desire = m_desireTextField.getText();
    if (unaccept != null && unaccept.startsWith("+"))
      unaccept = unaccept.substring(1, unaccept.length());
    if (desire != null && desire.startsWith("+"))
      desire = desire.substring(1, desire.length());
    // Each missing-value case shows the common message plus the hint for each empty field, then
    // focuses the first empty field and returns false.
    if ((unaccept == null || unaccept.equals("")) &&
        (desire == null || desire.equals("")))
    {
      JOptionPane.showMessageDialog(
      m_parent,
        m_bundle.getString("STOPLIGHT.MISSINGVALUE") + "\n\n" +
        m_bundle.getString("STOPLIGHT.MISSINGVALUEU") + "\n" +
        m_bundle.getString("STOPLIGHT.MISSINGVALUED"),
        m_bundle.getString("STOPLIGHT.MISSINGTITLE"),
        JOptionPane.ERROR_MESSAGE,
        getStopIcon());
      m_unacceptTextField.requestFocus();
      return false;
    }
    else if (unaccept == null || unaccept.equals(""))
    {
      JOptionPane.showMessageDialog(
      m_parent,
        m_bundle.getString("STOPLIGHT.MISSINGVALUE") + "\n\n" +
        m_bundle.getString("STOPLIGHT.MISSINGVALUEU"),
        m_bundle.getString("STOPLIGHT.MISSINGTITLE"),
        JOptionPane.ERROR_MESSAGE,
        getStopIcon());
      m_unacceptTextField.requestFocus();
      return false;
    }
    else if (desire == null || desire.equals(""))
    {
      JOptionPane.showMessageDialog(
      m_parent,
        m_bundle.getString("STOPLIGHT.MISSINGVALUE") + "\n\n" +
        m_bundle.getString("STOPLIGHT.MISSINGVALUED"),
        m_bundle.getString("STOPLIGHT.MISSINGTITLE"),
        JOptionPane.ERROR_MESSAGE,
        getStopIcon());
      m_desireTextField.requestFocus();
      return false;
    }
    return true;
  }

  public void applyStoplightFormat()
  {
    // Colors go to the grid view, converted by GridViewFormatUtils, before the format itself is
    // applied.
    m_gridView.setBadColor(GridViewFormatUtils.getColorValue(m_unacceptColor.getColor()));
    m_gridView.setWarningColor(GridViewFormatUtils.getColorValue(m_acceptColor.getColor()));
    m_gridView.setGoodColor(GridViewFormatUtils.getColorValue(m_desireColor.getColor()));

    m_uiFormat.setName(m_formatTextField.getText());
    String unaccept = m_unacceptTextField.getText();
    String desire = m_desireTextField.getText();
    // Thresholds are passed as text with any leading "+" removed; unlike getUIFormat, the fields
    // themselves are left unchanged.
    if (unaccept != null && unaccept.startsWith("+"))
      unaccept = unaccept.substring(1, unaccept.length());
    if (desire != null && desire.startsWith("+"))
      desire = desire.substring(1, desire.length());
    // The combo index picks the call: a measure name for indexes from 2, null for all data at 0,
    // and the boolean true for the selected cells at 1.
    if (m_measureBox.getSelectedIndex() > 1)
    {
      String selectedMeasure = null;
      selectedMeasure = m_measureVector.elementAt(m_measureBox.getSelectedIndex() - 2).toString();
      GridViewFormatUtils.applyStoplightFormat(m_gridView, m_uiFormat, unaccept,
          desire, selectedMeasure);
    }
    else if (m_measureBox.getSelectedIndex() == 0)
    {
      GridViewFormatUtils.applyStoplightFormat(m_gridView, m_uiFormat, unaccept,
          desire, null);
    }
    else if (m_measureBox.getSelectedIndex() == 1)
    {
      GridViewFormatUtils.applyStoplightFormat(m_gridView, m_uiFormat, unaccept,
          desire, true);
    }
  }

  /**
   * Setter method for HelpProvider
   * @param helpProvider HelpProvider
   */

  public void setHelpProvider(HelpProvider helpProvider)
  {
    // The same field is written by StoplightCellsDialog.setHelpProvider, so whichever call runs
    // last wins.
    m_helpProvider = helpProvider;
  }

  /**
   * Getter method for HelpProvider
   * @return HelpProvider
   */

  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

    private ImageIcon getStopIcon()
    {
        // Loaded once from the class's image resources and reused afterwards.
        if (m_stopIcon == null)
        {
            m_stopIcon = new ImageIcon(ImageUtils.
                                      getImageResource(StoplightPanel.class,
                                             "images/stop.gif"));
        }
        return m_stopIcon;
    }
}
