/*
 * Builds a Swing toolbar that lets the user choose a target (selected cells, all data cells, or
 * one measure), type an unacceptable and a desirable threshold, pick three colors, and push a
 * stoplight format onto a UIGridView. The constructor first makes sure the grid view has a format
 * model and loads the resource bundle, then builds the components, sets their texts and fills the
 * measure combo, and loads the stop icon. That order matters because the components read m_bundle
 * and the measure list needs the two fixed entry strings. Combo and button events reach
 * actionPerformed, and color choosers reach propertyChange. apply validates the thresholds and
 * only touches the grid when the input differs from the last applied snapshot kept in the
 * m_current fields.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.ewt.util.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.gridView.ASFormatModel;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewFormatUtils;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.QDR;
import oracle.dss.util.gui.FontButton;

/**
 * Acts as its own listener: action events from the combo and the Go button, and property events
 * from the three color choosers.
 */
public class StoplightToolBar extends JToolBar implements ActionListener, PropertyChangeListener
{
  /**
   * Grid view that receives the colors and stoplight format; the constructor and installComponents
   * dereference it, so it must be non-null there.
   */
  private UIGridView m_gridView;
  /**
   * Name of the measure dimension, read in createModel from the QDR of cell (0,0,0); an empty name
   * is stored as null, and getDimMembers returns null for it.
   */
  private String     m_measureDim;
  
  /**
   * The resource bundle.
   */
  private ResourceBundle m_bundle;

  // components for measure format section
  private JLabel m_formatLabel;
  /**
   * Target chooser: index 0 is selected cells, index 1 is all data cells, and index 2 onward are
   * measures matching m_measureVector at index minus 2.
   */
  private JComboBox m_format;
  private DefaultComboBoxModel m_model;

  // components for stoplight settings section
  private NumberTextField m_unacceptable, m_desirable;
  private JLabel m_unacceptLabel,m_acceptLabel,m_desireLabel;
  private NewColorChoice m_unacceptColor, m_acceptColor, m_desireColor;
  private JButton m_go;
  /**
   * Label text and the two fixed combo entries, read from the bundle in installStrings before
   * createModel uses them.
   */
  private String m_formatStr;
  private String m_selectedCellsStr;
  private String m_allDataCellsStr;
  
  /**
   * One adapter instance is shared by both threshold fields.
   */
  private KeyAdapter m_keyAdapter;

  // values stored for tracking recent changes
  private Color m_currentUnacceptColor, m_currentAcceptColor, m_currentDesireColor;
  /**
   * Snapshot of the last applied input; the strings start null, so the first complete apply always
   * counts as a change.
   */
  private String m_currentUnacceptValue, m_currentDesireValue;
  /**
   * Combo index of the last applied target, compared in apply together with the values and colors.
   */
  private int m_currentIndex = -1;

  /* icon for use on message boxes */
  private ImageIcon m_stopIcon;

  /**
   * Measure keys passed to the formatter, parallel to the combo entries from index 2; for the MD
   * view it holds the "value" members of m_measureDim, otherwise the "value" measure list.
   */
  private Vector m_measureVector;

  /**
   * Creates a <code>StoplightToolBar</code> where the user
   * sets the threhold values and color settings for the Stoplight format.
   * @param gridView the UIGridView which the Stoplight format will be applied to.
   *                 It must not be null.
   */
  public StoplightToolBar(UIGridView gridView)
  {
    m_gridView = gridView;
    // A grid view without a format model gets a new ASFormatModel here, before any formatting can
    // be applied through it.
    if (m_gridView.getFormatModel() == null)
    {
      m_gridView.setFormatModel(new ASFormatModel(m_gridView));
    }
    // Both branches set m_bundle (setLocale is overridden to reload it), which installComponents
    // needs at once for the color tooltips.
    if (gridView.getLocale() != null)
      setLocale(gridView.getLocale()); 
    else  
      updateResourceBundle(null);       
    // installStrings must follow installComponents because it sets text on the labels and button
    // and rebuilds the combo model.
    installComponents(); 
    installStrings();
    installIcons();    
  }  
    
  /**
   * Set the locale used for resources.
   *
   * @see java.awt.Component#setLocale(java.util.Locale)
   */
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // Only later bundle lookups (tooltips in propertyChange, messages in apply) see the new
    // locale; texts already set on components are not read again here.
    updateResourceBundle(locale);
  }    

  // OVERRIDDEN METHODS FROM JComponent
  /**
   * Get the UIGridView.
   *
   * @return the UIGridView.
   */
  public UIGridView getGridView()
  {
    return m_gridView;
  }

  /**
   * Set the UIGridView.
   *
   * @param gridView the UIGridView.
   */
  public void setGridView(UIGridView gridView)
  {
    // A null grid view is accepted and just stored; the combo and colors are refreshed only for a
    // non-null one.
    m_gridView = gridView;
    if (m_gridView != null)
    {
      if (m_gridView.getFormatModel() == null)
      {
        m_gridView.setFormatModel(new ASFormatModel(m_gridView));
      }
      // Rebuilding the list selects index 2 when a measure exists, which fires the combo action
      // and clears both threshold fields.
      refreshMeasureList();
      // clean worst color
      Color color = new Color(DataviewUtils.hexStringToInt(m_gridView.getBadColor()));
      if (!NewColorChoice.isColorInPalette(m_unacceptColor.getColorPalette(), color))
      {
        m_unacceptColor.setColorPalette(FontButton.getNewColorPalette(m_unacceptColor.getColorPalette(), color, false));
      }
      
      m_unacceptColor.setSelectedColor(color);
      m_unacceptColor.setCustomColorsEnabled(gridView.isCustomColorsEnabled());
      
      // clean accerptable color
      color = new Color(DataviewUtils.hexStringToInt(m_gridView.getWarningColor()));
      if (!NewColorChoice.isColorInPalette(m_acceptColor.getColorPalette(), color))
      {
        m_acceptColor.setColorPalette(FontButton.getNewColorPalette(m_acceptColor.getColorPalette(), color, false));
      }
      
      m_acceptColor.setSelectedColor(color);
      m_acceptColor.setCustomColorsEnabled(gridView.isCustomColorsEnabled());
      
      // clean desirable color
      color = new Color(DataviewUtils.hexStringToInt(m_gridView.getGoodColor()));
      if (!NewColorChoice.isColorInPalette(m_desireColor.getColorPalette(), color))
      {
        m_desireColor.setColorPalette(FontButton.getNewColorPalette(m_desireColor.getColorPalette(), color, false));
      }
      
      m_desireColor.setSelectedColor(color);
      m_desireColor.setCustomColorsEnabled(gridView.isCustomColorsEnabled());
    }
  }

  /**
   * Cleanup.  The application should call this method
   * before finishing with the panel.
   */
  public void cleanup()
  {
  }

  /**
   * Sets the <code>HelpProvider</code> on this toolbar.
   *
   * @param helpProvider the help provider for the UI
   */
  public void setHelpProvider(HelpProvider helpProvider)
  {
    // Stored here and handed to the threshold dialog that apply opens when both values are equal.
    m_helpProvider = helpProvider;
  }

  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

  /**
   * Listen to color chooser states
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    Object sourceObj = event.getSource();

    // color palette is implemented as a PropertyEvent and therefore this can be used to update
    // the tool tip.

    // make sure is the correct source
    boolean updateColor = sourceObj.equals(m_acceptColor) || sourceObj.equals(m_unacceptColor) || sourceObj.equals(m_desireColor);

    // Only the "selectedColor" property rebuilds the tooltip and icon; other property names from
    // the choosers pass through.
    if ((updateColor) && (event.getPropertyName().equals("selectedColor")))
    {
      String message = m_bundle.getString("STOPLIGHT.COLORPALETTETOOLTIP");
      // The bundle pattern gets red, green and blue as arguments 0, 1 and 2, and the result is
      // appended after the mnemonic-free chooser name.
      MessageFormat format = new MessageFormat(message);
      if (sourceObj.equals(m_unacceptColor))
      {
        String colorValue = format.format(new Object[] { IntegerUtils.getInteger(m_unacceptColor.getSelectedColor().getRed()),
                                                         IntegerUtils.getInteger(m_unacceptColor.getSelectedColor().getGreen()),
                                                         IntegerUtils.getInteger(m_unacceptColor.getSelectedColor().getBlue()) });
        m_unacceptColor.setToolTipText(StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.UNACCEPTABLE")) + " " + colorValue);
        m_unacceptColor.updateIconColor();
      }
      else if (sourceObj.equals(m_acceptColor))
      {
        String colorValue = format.format(new Object[] { IntegerUtils.getInteger(m_acceptColor.getSelectedColor().getRed()),
                                                         IntegerUtils.getInteger(m_acceptColor.getSelectedColor().getGreen()),
                                                         IntegerUtils.getInteger(m_acceptColor.getSelectedColor().getBlue()) });
        m_acceptColor.setToolTipText(StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.ACCEPTABLE")) + " " + colorValue);
        m_acceptColor.updateIconColor();
      }
      else // desirable
      {
        String colorValue = format.format(new Object[] { IntegerUtils.getInteger(m_desireColor.getSelectedColor().getRed()),
                                                         IntegerUtils.getInteger(m_desireColor.getSelectedColor().getGreen()),
                                                         IntegerUtils.getInteger(m_desireColor.getSelectedColor().getBlue()) });
        m_desireColor.setToolTipText(StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.DESIRABLE")) + " " + colorValue);
        m_desireColor.updateIconColor();
      }
    }
  }

  public void actionPerformed(ActionEvent event)
  {
    Object obj = event.getSource();
    // Choosing another target clears both thresholds so values typed for one target are not
    // applied to another.
    if (obj instanceof JComboBox)
    {
      // whenever user selects different format from list
      if (m_desirable != null)
      {
        m_unacceptable.setText("");
        m_desirable.setText("");
      }
    }
    else if (obj instanceof JButton)
    {
      // The boolean result of apply is not used here.
      apply();
    }
  }

  /**
   * Create all tool bar components.
   */
  private void installComponents()
  {
    // format label
    m_formatLabel = new JLabel();
    // A 5 pixel right gap separates the label from its control.
    m_formatLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));


    // combo box
    m_format = new JComboBox();
    m_format.addActionListener(this);
    m_format.setRenderer(new MeasureListRenderer());
    m_formatLabel.setLabelFor(m_format);

    // unacceptable
    m_unacceptLabel = new JLabel();
    m_unacceptLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));


    m_unacceptable = new NumberTextField();
    try
    {
      // Thresholds are parsed as BigDecimal; the class lookup's checked exception is rethrown
      // unchanged through rethrow.
      m_unacceptable.setDataType(Class.forName("java.math.BigDecimal"));
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
    m_unacceptable.setHorizontalAlignment(JTextField.RIGHT);
    m_unacceptable.setDecimal(true);
    m_unacceptable.addActionListener(this);
    m_unacceptable.setMargin(new Insets(5, 5, 5, 5));
    // Fixed 90 by 25 pixel size keeps the field from stretching inside the toolbar.
    m_unacceptable.setMaximumSize(new Dimension(90, 25));
    m_unacceptable.setPreferredSize(new Dimension(90, 25));

    m_unacceptColor = new NewColorChoice();
    m_unacceptColor.setCustomColorsEnabled(m_gridView.isCustomColorsEnabled());
    // Initial colors come from GridViewDefaultValues; setGridView later swaps in the grid view's
    // own colors.
    Color color = new Color(DataviewUtils.hexStringToInt(GridViewDefaultValues.getBadColor()));
    if (!NewColorChoice.isColorInPalette(m_unacceptColor.getColorPalette(), color))
    {
      m_unacceptColor.setColorPalette(FontButton.getNewColorPalette(m_unacceptColor.getColorPalette(), color, false));
    }
    m_unacceptColor.setSelectedColor(color);
    // The icon is refreshed explicitly because the listener is only attached on the next line, so
    // this selection does not reach propertyChange.
    m_unacceptColor.updateIconColor();
    m_unacceptColor.addPropertyChangeListener(this);

    // One MessageFormat is reused for all three initial tooltips.
    String message = m_bundle.getString("STOPLIGHT.COLORPALETTETOOLTIP");
    MessageFormat format = new MessageFormat(message);
    String colorValue = format.format(new Object[] { IntegerUtils.getInteger(m_unacceptColor.getSelectedColor().getRed()),
                                                     IntegerUtils.getInteger(m_unacceptColor.getSelectedColor().getGreen()),
                                                     IntegerUtils.getInteger(m_unacceptColor.getSelectedColor().getBlue()) });
    m_unacceptColor.setToolTipText(StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.UNACCEPTABLE")) + " " + colorValue);

    // acceptable
    m_acceptLabel = new JLabel();
    // The acceptable section has only a label and a color chooser; no threshold field belongs to
    // it.
    m_acceptColor = new NewColorChoice();
    m_acceptColor.setCustomColorsEnabled(m_gridView.isCustomColorsEnabled());
    color = new Color(DataviewUtils.hexStringToInt(GridViewDefaultValues.getWarningColor()));
    if (!NewColorChoice.isColorInPalette(m_acceptColor.getColorPalette(), color))
    {
      m_acceptColor.setColorPalette(FontButton.getNewColorPalette(m_acceptColor.getColorPalette(), color, false));
    }
    m_acceptColor.setSelectedColor(color);
    m_acceptColor.updateIconColor();
    colorValue = format.format(new Object[] { IntegerUtils.getInteger(m_acceptColor.getSelectedColor().getRed()),
                                              IntegerUtils.getInteger(m_acceptColor.getSelectedColor().getGreen()),
                                              IntegerUtils.getInteger(m_acceptColor.getSelectedColor().getBlue()) });
    m_acceptColor.setToolTipText(StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.ACCEPTABLE")) + " " + colorValue);
    m_acceptColor.addPropertyChangeListener(this);

    // desiredable
    m_desireLabel = new JLabel();
    m_desireLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
    m_desirable = new NumberTextField();
    try
    {
      // Same BigDecimal setup and unchecked rethrow as the unacceptable field.
      m_desirable.setDataType(Class.forName("java.math.BigDecimal"));
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
    m_desirable.setHorizontalAlignment(JTextField.RIGHT);
    m_desirable.setDecimal(true);
    m_desirable.addActionListener(this);
    m_desirable.setMargin(new Insets(5, 5, 5, 5));
    m_desirable.setMaximumSize(new Dimension(90, 25));
    m_desirable.setPreferredSize(new Dimension(90, 25));
    m_desireColor = new NewColorChoice();
    m_desireColor.setCustomColorsEnabled(m_gridView.isCustomColorsEnabled());
    // Default good color, with the same palette extension and explicit icon update as the other
    // choosers.
    color = new Color(DataviewUtils.hexStringToInt(GridViewDefaultValues.getGoodColor()));
    if (!NewColorChoice.isColorInPalette(m_desireColor.getColorPalette(), color))
    {
      m_desireColor.setColorPalette(FontButton.getNewColorPalette(m_desireColor.getColorPalette(), color, false));
    }
    m_desireColor.setSelectedColor(color);
    m_desireColor.updateIconColor();
    colorValue = format.format(new Object[] { IntegerUtils.getInteger(m_desireColor.getSelectedColor().getRed()),
                                              IntegerUtils.getInteger(m_desireColor.getSelectedColor().getGreen()),
                                              IntegerUtils.getInteger(m_desireColor.getSelectedColor().getBlue()) });
    m_desireColor.setToolTipText(StringUtils.stripMnemonic(m_bundle.getString("STOPLIGHT.DESIRABLE")) + " " + colorValue);
    m_desireColor.addPropertyChangeListener(this);

    // The button text is set later in installStrings; clicking it routes to apply via
    // actionPerformed.
    m_go = new JButton();
    m_go.setBorderPainted(true);
    m_go.addActionListener(this);

    // The order of add calls fixes the left-to-right layout: format section, unacceptable,
    // acceptable, desirable, then Go, with separators between them.
    add(m_formatLabel);
    add(m_format);
    addSeparator();
    add(m_unacceptLabel);
    add(m_unacceptable);
    add(m_unacceptColor);
    addSeparator();
    add(m_acceptLabel);
    add(m_acceptColor);
    addSeparator();
    add(m_desireLabel);
    add(m_desirable);
    add(m_desireColor);
    addSeparator();
    add(m_go);
    
    m_keyAdapter = new StoplightToolBarClosure(this);
      
    // Key events from both threshold fields go to the shared adapter.
    m_desirable.addKeyListener(m_keyAdapter);   
    m_unacceptable.addKeyListener(m_keyAdapter);
  }

  /**
   * Install all strings.
   */
  private void installStrings()
  {
    // Toolbar labels use STOPLIGHTBAR keys, while tooltips and messages elsewhere use STOPLIGHT
    // keys.
    m_unacceptLabel.setText(m_bundle.getString("STOPLIGHTBAR.UNACCEPTABLE"));
    m_acceptLabel.setText(m_bundle.getString("STOPLIGHTBAR.ACCEPTABLE"));
    m_desireLabel.setText(m_bundle.getString("STOPLIGHTBAR.DESIRABLE"));

    // These two strings become the fixed combo entries at indexes 1 and 2 minus one, that is 0 and
    // 1, so they must be set before refreshMeasureList.
    m_formatStr = m_bundle.getString("STOPLIGHTBAR.FORMAT");
    m_selectedCellsStr = m_bundle.getString("STOPLIGHTBAR.SELECTEDCELLS");
    m_allDataCellsStr = m_bundle.getString("STOPLIGHTBAR.ALLDATACELLS");

    m_go.setText(m_bundle.getString("STOPLIGHTBAR.GO"));
    m_formatLabel.setText(m_formatStr); 

    // Runs last because createModel adds m_selectedCellsStr and m_allDataCellsStr, which would
    // otherwise still be null.
    refreshMeasureList();
  }

  /**
   * Install all icons.
   */
  private void installIcons()
  {
    try
    {
      // The image is resolved relative to this class; any failure is rethrown unchanged instead of
      // leaving the icon null.
      m_stopIcon = new ImageIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.gridView.gui.StoplightToolBar"), "images/stop.gif"));
    }
    catch (Throwable t1)
    {
      throw rethrow(t1);
    }
  }

  /**
   * Updates the JToolBar's resource bundle based on locale.
   *
   * @param locale used to retrieve correct resources
   */
  private void updateResourceBundle(Locale locale)
  {
    // A null locale loads the bundle for the default locale.
    if (locale != null)
      m_bundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
    else
      m_bundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
  }

  /**
   * Generates a list of measures for the combo box. The "Selected Cells"
   * and "All Data Cells" are added by default.
   */
  public void refreshMeasureList()
  {
    // A new model replaces the old one each call, and m_measureVector is rebuilt alongside it so
    // indexes stay aligned.
    m_model = createModel();
    m_format.setModel(m_model);
    // With at least one measure the first measure is preselected; otherwise the model keeps its
    // first added entry, selected cells.
    if (m_format.getItemCount() > 2)
    {
      m_format.setSelectedIndex(2);
    }

    // find the length of the longest item
    int maxLen = -1;
    // Measures every entry in the combo font to size the combo to its widest text.
    for (int i=0; i<m_model.getSize(); i++)
    {
      String item = m_model.getElementAt(i).toString();
      Font f = m_format.getFont();
      FontMetrics metric = m_format.getFontMetrics(f);
      int width = metric.stringWidth(item);
      if (width > maxLen)
        maxLen = width;
    }

    // limit width to 550 pixels
    if (maxLen > 550)
      maxLen = 550;

    m_format.setMaximumSize(new Dimension(maxLen + 30, 25));
    // The minimum of 100 pixels holds even when all entries are narrower.
    m_format.setMinimumSize(new Dimension(100, 25));

    m_format.repaint();
  }

  /**
   * Create the default combo box model for this component.
   * @return a combo box model.
   */
  private DefaultComboBoxModel createModel()
  {
    DefaultComboBoxModel model = new DefaultComboBoxModel();
    // The fixed entries always take indexes 0 and 1, which apply maps to selected cells and all
    // cells.
    model.addElement(m_selectedCellsStr);
    model.addElement(m_allDataCellsStr);

    // tweak for measure display
    try
    {
      // Any exception is swallowed; since m_measureDim is a field, a failure or a null QDR leaves
      // the value from a previous call in place.
      DataAccess da = m_gridView.getModel().getDataAccess();
      QDR qdr = da.getValueQDR(0, 0, 0);
      if (qdr != null)
        m_measureDim = qdr.getMeasureDim();
      
      if ((m_measureDim != null) && (m_measureDim.equals("")))
         m_measureDim = null;      
    }
    catch (Exception e)
    {
    }

    // View type 0 is the MD view, which lists members of the measure dimension; other views list
    // measures from the layout or data access.
    if (m_gridView.getViewType() != 0) // not the MD view
    {
       if (m_gridView.getDataSource() instanceof LayoutContext)
      {
        // The combo shows the "shortName" array while m_measureVector keeps the "value" array,
        // read by the same index, so names needs at least as many entries as measures.
        LayoutAccess la = ((LayoutContext)m_gridView.getDataSource()).createLayoutAccess();

        String[] measures = la.getMeasures("value");
        String[] names = la.getMeasures("shortName");
        
        m_measureVector = new Vector();
        for (int i = 0; i < measures.length; i++)
        {
          model.addElement(names[i]);
          m_measureVector.add(measures[i]);
        }
      }
      else
      {
        // Without a LayoutContext the two measure lists come from GridViewFormatUtils, using the
        // same property names as the branch above.
        List measures = GridViewFormatUtils.getMeasures(m_gridView.getModel().getDataAccess(), "value");
        List names = GridViewFormatUtils.getMeasures(m_gridView.getModel().getDataAccess(), "shortName");

        m_measureVector = new Vector();
        for (int i = 0; i < measures.size(); i++)
        {
          // As in the LayoutContext branch above, the combo shows the "shortName" list and
          // m_measureVector stores the "value" list. The two
          // lists are read by the same index, so each must have at least as many entries as the
          // measures list.
          model.addElement(names.get(i));           
          m_measureVector.add(measures.get(i));
        }
      }
    }
    else  // MDVIEW
    {
      // Both vectors are null when m_measureDim is null or no members are found, leaving only the
      // two fixed entries.
      Vector measures = getDimMembers(m_measureDim, "value");
      Vector names = getDimMembers(m_measureDim, "shortName");
      // The combo shows names and apply reads the matching key from this vector at combo index
      // minus 2.
      m_measureVector = measures;

      if (names != null)
      {
        for (int i = 0; i < names.size(); i++)
        {
          String theMember = names.elementAt(i).toString();
          if (theMember != null)
            model.addElement(theMember);
        }
      }
    }

    return model;
  }

  /**
   * Apply an update action.
   * @return true if any update occurred.
   */
  protected boolean apply()
  {
    // Cases: both empty gives the combined missing-value message, only the unacceptable value
    // empty gives MISSINGVALUEU, only the desirable value empty gives MISSINGVALUED, and each of
    // these returns false.
    String unacceptValue = m_unacceptable.getText();
    String desirableValue = m_desirable.getText();
    if (((unacceptValue != null) && (!unacceptValue.equals(""))) || ((desirableValue != null) && (!desirableValue.equals(""))))
    {
      if ((unacceptValue != null) && (!unacceptValue.equals("")))
      {
        if ((desirableValue != null) && (!desirableValue.equals("")))
        {
          boolean onMainUnacceptSide = true;
          // Equality is textual, so "10" and "10" open the dialog while "10" and "10.0" do not.
          if (unacceptValue.equals(desirableValue))
          {
            // show dialog
            Frame frame = JOptionPane.getFrameForComponent(this);
            StoplightThresholdDialog dialog = new StoplightThresholdDialog(frame, m_gridView.getLocale(), unacceptValue);
            dialog.setHelpProvider(getHelpProvider());
            // Cancelling returns false with nothing applied; a NO_OPTION answer flips
            // onMainUnacceptSide to false and any other answer keeps it true.
            boolean ok = dialog.runDialog();
            if (!ok)
              return false;
            else
            {
              int value = dialog.getDesirableValue();
              if (value == JOptionPane.NO_OPTION)
              {
                onMainUnacceptSide = false;
              }
            }
          }

          // apply
          int selectedIndex = m_format.getSelectedIndex();
          Color unacceptColor = m_unacceptColor.getSelectedColor();
          Color acceptColor = m_acceptColor.getSelectedColor();
          Color desireColor = m_desireColor.getSelectedColor();
          // Example: if the values, target index and all three colors match the last applied ones,
          // nothing is sent to the grid and false is returned.
          if (!(unacceptValue.equals(m_currentUnacceptValue)) ||
              !(desirableValue.equals(m_currentDesireValue)) ||
              !(m_currentIndex == selectedIndex) ||
              !unacceptColor.equals(m_currentUnacceptColor) ||
              !acceptColor.equals(m_currentAcceptColor) ||
              !desireColor.equals(m_currentDesireColor))
          {
            // only applies changes that have occurred
            m_gridView.setBadColor(GridViewFormatUtils.getColorValue(m_unacceptColor.getSelectedColor()));
            // The three colors are pushed to the grid view before formatting, whichever target is
            // chosen.
            m_gridView.setWarningColor(GridViewFormatUtils.getColorValue(m_acceptColor.getSelectedColor()));
            m_gridView.setGoodColor(GridViewFormatUtils.getColorValue(m_desireColor.getSelectedColor()));

            // When nothing is selected no format is applied, yet the colors above are still set
            // and the snapshot below is still recorded.
            if (selectedIndex == 0) // selected cells
            {
              //apply style to selected object
              if (m_gridView.getSelectedObject() != null)
              {
                    GridViewFormatUtils.applyStoplightFormat(m_gridView, unacceptValue, desirableValue, onMainUnacceptSide);
              }
            }
            else if (selectedIndex == 1) // all cells
            {
              // A null measure name asks the formatter to cover all data cells.
              GridViewFormatUtils.applyStoplightFormat(m_gridView, unacceptValue, desirableValue, null, onMainUnacceptSide);
            }
            else
            {
              // Combo index 4, for example, uses m_measureVector element 2 as the measure key.
              GridViewFormatUtils.applyStoplightFormat(m_gridView, unacceptValue, desirableValue, m_measureVector.elementAt(selectedIndex - 2).toString(), onMainUnacceptSide);
            }
            // Recording the snapshot makes a repeated Go with identical input a no-op.
            m_currentUnacceptColor = unacceptColor;
            m_currentAcceptColor = acceptColor;
            m_currentDesireColor = desireColor;
            m_currentUnacceptValue = unacceptValue;
            m_currentDesireValue = desirableValue;
            m_currentIndex = selectedIndex;

            // only refresh if changes have occurred
            return true;
          }
          else
            return false;
        }
        else
        {
          // Reached when the unacceptable value is set but the desirable one is empty.
          String message = m_bundle.getString("STOPLIGHT.MISSINGVALUE") + "\n\n";
          message += m_bundle.getString("STOPLIGHT.MISSINGVALUED");

          JOptionPane.showMessageDialog(this,
                                        message,
                                        m_bundle.getString("STOPLIGHT.MISSINGTITLE"),
                                        JOptionPane.ERROR_MESSAGE, m_stopIcon);
          return false;
        }
      }
      else
      {
        // Reached when the desirable value is set but the unacceptable one is empty.
        String message = m_bundle.getString("STOPLIGHT.MISSINGVALUE") + "\n\n";
        message += m_bundle.getString("STOPLIGHT.MISSINGVALUEU");

        JOptionPane.showMessageDialog(this,
                                      message,
                                      m_bundle.getString("STOPLIGHT.MISSINGTITLE"),
                                      JOptionPane.ERROR_MESSAGE, m_stopIcon);
        return false;
      }

    }
    else
    {
      // Reached when both fields are empty, so both missing-value lines are listed.
      String message = m_bundle.getString("STOPLIGHT.MISSINGVALUE") + "\n\n";
      message += m_bundle.getString("STOPLIGHT.MISSINGVALUEU") + "\n" + m_bundle.getString("STOPLIGHT.MISSINGVALUED");

      JOptionPane.showMessageDialog(this,
                                    message,
                                    m_bundle.getString("STOPLIGHT.MISSINGTITLE"),
                                    JOptionPane.ERROR_MESSAGE, m_stopIcon);
    }

    return false;
  }

  /**
   * Get the members for the specified dimension.
   * @param dimension the name of the desired dimension.
   * @param name the metadata property to read for each member.
   * @return a vector of the member values, or null if none were found.
   */
  protected Vector getDimMembers(String dimension, String name)
  {
    // before any work
    if (dimension == null)
    {
      // A null dimension, as when createModel found no measure dimension, yields null without
      // touching data access.
      return null;
    }
    else
    {
      try
      {
        Vector vectDimNames = new Vector();
        // Any exception in either lookup path is swallowed and the method returns null.
        DataAccess da = m_gridView.getModel().getDataAccess();
        // use data access 2 when available
        if (da instanceof DataAccess2)
        {
          // Asks for one property over all members (start 0, end -1); each row's first element is
          // that property's value.
          List uniqueMembers = ((DataAccess2) da).getUniqueMemberMetadata(dimension, new String[] { name }, 0, -1);

          if (uniqueMembers != null)
          {
            for (int i = 0; i < uniqueMembers.size(); i++)
            {
              if (uniqueMembers.get(i) != null && ((Object[]) uniqueMembers.get(i)).length > 0)
              {
                vectDimNames.addElement(((Object[]) uniqueMembers.get(i))[0]);
              }
            }
            // This path returns the vector even when it is empty, and keeps the raw values without
            // removing duplicates.
            return vectDimNames;
          }
        }

        // iterate
        for (int currAxis = 0; currAxis < da.getEdgeCount(); currAxis++)
        {
          // loop for all legs
          int numLegs = da.getLayerCount(currAxis);
          int axisExtent = da.getEdgeExtent(currAxis);

          // AXIS: loop(daview) through all of the legs of row or col
          for (int currLeg = 0; currLeg < numLegs; currLeg++)
          {
            // get the name of the current leg
            String currLegName = null;
            Object dimNameProp = da.getLayerMetadata(currAxis, currLeg, "dimName");
            if (dimNameProp != null)
              currLegName = dimNameProp.toString();

            if (currLegName != null)
            {
              // IF we have the correct dimension
              if (dimension.equals(currLegName))
              {
                int memberOffset = 0; // for current leg

                // INNER LEG -- do it directly on the axis
                while (memberOffset != axisExtent)
                {
                  // if the current leg is the start leg, perform your stuff....
                  if (da.getMemberStartLayer(currAxis, currLeg, memberOffset) == currLeg)
                  {
                    // get properties
                    String propName = null;
                    Object prop = da.getMemberMetadata(currAxis, currLeg, memberOffset, name);
                    if (prop != null)
                      propName = prop.toString();

                    if (propName != null)
                    {
                      // add to vector of members
                      if (vectDimNames.indexOf(propName) == -1)
                        vectDimNames.addElement(propName);
                    }
                  }
                  // increment
                  memberOffset += da.getMemberExtent(currAxis, currLeg, memberOffset);

                } // member loop (daview) ..end while

              } // end if
            } // end if
          } // end for (leg):  loop through all legs of a row or column to determine which row or column is the selected level

        } // end for(edge)

        // An empty scan result falls through to return null rather than an empty vector.
        if (vectDimNames.size() > 0)
          return vectDimNames;

      }
      catch (Exception e)
      {
      } // end try
    } // end if


    return null;
  }

  /**
   * Rethrows the given throwable unchanged, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased, so the original throwable escapes undeclared; callers write
    // throw rethrow(t) so the compiler treats the branch as ending, and no RuntimeException is
    // ever returned.
    throw (T) thrown;
  }

  /**
   * The renderer for the measure list.
   */
  static class MeasureListRenderer extends DefaultListCellRenderer
  {
    /**
     * Default rendering shows each entry's toString, so measure names and the two fixed strings
     * appear as they are.
     */
    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index, boolean isSelected,
                                                  boolean cellHasFocus)
    {
      super.getListCellRendererComponent(list, value, index,
                                         isSelected, cellHasFocus);
      return this;
    }
  }

  /**
   * The help provider for this panel.
   */
  private HelpProvider m_helpProvider;
}
