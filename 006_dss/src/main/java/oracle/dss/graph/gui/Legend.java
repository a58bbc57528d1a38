/*
 * Builds and runs the legend tab of the graph properties dialog. It reads the graph's legend
 * visibility, location, border and fill colors and legend text font into fields, and shows them in
 * a check box, a location combo box, two color choosers and a font button. The constructor calls
 * init() to snapshot graph state and then constructPanel() to build widgets from that snapshot;
 * setGraph() repeats the snapshot and pushes it into the existing widgets. Widget listeners update
 * the fields, fire property-change events and set per-property "changed" flags, and apply() copies
 * only the flagged values back to the graph. Font edits are buffered while the font dialog is open
 * and committed or discarded when it reports whether it was cancelled.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

/**
 * This class provides the implementation for the Legend panel in the Graph
 * GUI Properties dialog.
 */
public class Legend extends BasePanel
  implements ActionListener, ItemListener, PropertyChangeListener, HelpContext
{

  /**
   * Property indicating whether a Graph legend is visible or not. Indicates whether
   * a Graph legend is visible. The possible return values are true and false.
   */
  public static final String PROPERTY_LEGEND_VISIBLE = "Legend Visible";

  /**
   * Property indicating the location of the legend. The possible values can be one of the valid legend locations:
   * Top, Bottom, Left, Right, or Automatic.
   */
  public static final String PROPERTY_LEGEND_LOCATION = "Legend Location";

  /**
   * Property for changing the border color of the legend.
   */
  public static final String PROPERTY_LEGEND_BORDER_COLOR = "Legend Border Color";

  /**
   * Property for changing the background color of the legend.
   */
  public static final String PROPERTY_LEGEND_BACKGROUND_COLOR = "Legend background color";

  /**
   * Does the graph currently display a legend.
   */
  protected boolean m_showLegend;

  /**
   * Offset of the legend location in the location combo box.
   */
  protected int m_legendLocation;

  /**
   * Location Label.
   */
  protected JLabel m_locationLabel;

  /**
   * Border Color Label.
   */
  protected JLabel m_borderColorLabel;

  /**
   * bgroundColor Label.
   */
  protected JLabel m_bgroundColorLabel;

  /**
   * Current border color of the legend.
   */
  protected Color m_borderColor;

  /**
   * Current background color of the legend.
   */
  protected Color m_backgroundColor;

  /**
   * Current font.
   */
  protected Font m_font;

  /**
    * Current font color.
    */
  protected Color m_fontColor;

  /**
   * String values of the combo box for location of the legend.
   */
  protected String[] m_locationRes;

  /**
   * Legend show check box.
   */
  protected JCheckBox m_shLegendCBox;

  /**
   * Combo box for the location of the legend.
   */
  protected JComboBox m_locationComboBox;

  /**
   * Border Color change button.
   */
  protected BIColorChoice m_bcbutton;

  /**
   * Background color change button.
   */
  protected BIColorChoice m_bgcbutton;

  /**
   * Font Button.
   */
  protected FontButton m_fontbutton;

  /**
   * The Main Properties panel.
   */
  protected JPanel m_propertiesPanel;

  /**
   * The Alignment of the font: Left, center or right
   */
  protected int m_hAlignment;

  /**
   * Is the font underlined.
   */
  protected boolean m_bUnderline;

  /**
   * Is the color palette set.
   */
  protected boolean m_bColorPaletteSet;

  /**
   * Has the font color changed.
   */
  protected boolean m_bFontColorChange;

  /**
   * Has the font name changed.
   */
  protected boolean m_bFontNameChange;

  /**
   * Has the font style changed.
   */
  protected boolean m_bFontStyleChange;

  /**
   * Has the font size changed.
   */
  protected boolean m_bFontSizeChange;

  /**
   * Has the horizontal alignment changed.
   */
  protected boolean m_bHorizontalAlignmentChange;

  /**
   * Has the font color changed.
   */
  protected boolean m_bFontColorChanged;

  /**
   * Has the font name changed.
   */
  protected boolean m_bFontNameChanged;

  /**
   * Is the font bold changed.
   */
  protected boolean m_bFontBoldChanged;

  /**
   * Is the font Italicchanged.
   */
  protected boolean m_bFontItalicChanged;

  /**
   * Is the font underline changed.
   */
  protected boolean m_bFontUnderlineChanged;

  /**
   * Has the font size changed.
   */
  protected boolean m_bFontSizeChanged;

  /**
   * Has the horizontal alignment changed.
   */
  protected boolean m_bHorizontalAlignmentChanged;

  /**
   * Has the show legend propety changed.
   */
  protected boolean m_bShowLegendChanged;

  /**
   * Has the legend location changed.
   */
  protected boolean m_bLegendLocationChanged;

  /**
   * Has the border color property changed.
   */
  protected boolean m_bBorderColorChanged;

  /**
   * Has the background color changed.
   */
  protected boolean m_bBackgroundColorChanged;

  public Legend(Graph graph)
  {
    super(graph);
    // init() and constructPanel() both read m_graph, so it is assigned here before either runs.
    super.m_graph = graph;
    // init() must run before constructPanel(): it loads rBundle and fills m_locationRes,
    // m_legendLocation, m_showLegend and the color and font fields that the widgets are built
    // from.
    init();
    constructPanel();
  }


  /**
   * Sets the list of colors that should appear in the color dialog
   * box. If no colors are set, a default palette is used.
   * @param colorPaletteData Array of color values to be contained in the color palette.
   */
  public void setColorPalette(Color[][] colorPaletteData)
  {
    ArrayTwoDModel atdmColorPalette;

    // A null array clears the custom palette: the flag goes false and null is passed to each
    // button. The later branches then add the graph's color to the palette instead of snapping to
    // the nearest entry.
    if(colorPaletteData != null)
    {
      atdmColorPalette = FontButton.getArrayTwoDModel(colorPaletteData);
      m_bColorPaletteSet = true;
    }
    else
    {
      m_bColorPaletteSet = false;
      atdmColorPalette = null;
    }
    // The font button receives the palette first; the background and border choosers follow, each
    // re-selecting its color against the new palette.
    m_fontbutton.setColorPalette(atdmColorPalette);

    // m_bgColor is the background color captured by the last init(), not the user's current
    // choice, so the selection is set back to what the graph held.
    if (m_bgColor != null)
    {
      // The chooser is first set to the (0, 0) entry of its current palette, then its palette is
      // replaced; the branch below decides the final selection.
      m_bgcbutton.setSelectedColor((Color)m_bgcbutton.getColorPalette().getData(0, 0));
      m_bgcbutton.setColorPalette(atdmColorPalette);
      // Without a custom palette the exact color is kept and added to the palette when missing.
      // With one, the nearest palette entry is selected, so the shown color may differ from the
      // graph's.
      if (!m_bColorPaletteSet)
      {
        if (!BIColorChoice.isColorInPalette(m_bgcbutton.getColorPalette(), m_bgColor))
          m_bgcbutton.setColorPalette(FontButton.getNewColorPalette(m_bgcbutton.getColorPalette(),
                                                                    m_bgColor, m_bColorPaletteSet));
        m_bgcbutton.setSelectedColor(m_bgColor);
      }
      else
      {
        m_bgcbutton.setSelectedColor(m_bgcbutton.getClosestColor(m_bgColor));
      }
    }
    else
    {
      // With no captured background color only the palette is swapped, and the selection is left
      // as the chooser has it.
      m_bgcbutton.setColorPalette(atdmColorPalette);
    }

    // Same steps as for the background chooser, using the border color captured in init().
    if (m_bdColor != null)
    {
      m_bcbutton.setSelectedColor((Color)m_bcbutton.getColorPalette().getData(0, 0));
      m_bcbutton.setColorPalette(atdmColorPalette);
      if (!m_bColorPaletteSet)
      {
        if (!BIColorChoice.isColorInPalette(m_bcbutton.getColorPalette(), m_bdColor))
          m_bcbutton.setColorPalette(FontButton.getNewColorPalette(m_bcbutton.getColorPalette(),
                                                                   m_bdColor, m_bColorPaletteSet));
        m_bcbutton.setSelectedColor(m_bdColor);
      }
      else
      {
        m_bcbutton.setSelectedColor(m_bcbutton.getClosestColor(m_bdColor));
      }
    }
    else
    {
      m_bcbutton.setColorPalette(atdmColorPalette);
    }
  }

  /**
   *  Gets the list of colors used to create the color palette that appears
   * in the color dialog box.
   * @return Array of the color values in the color palette.
   */
  public Color[][] getColorPalette()
  {
    // Read back from the border chooser only, whose palette may include the border color added
    // when no custom palette was set.
    return FontButton.getColorArray(m_bcbutton.getColorPalette());
  }

  private void updateResourceBundle(Locale locale)
  {
    // A null locale falls back to ResourceBundle's default-locale lookup; getBundle throws
    // MissingResourceException if the bundle cannot be found.
    if(locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", locale);
    else    
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
  }


  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // Only rBundle is reloaded here. Labels already built keep their text, while later code that
    // reads rBundle, such as init() from setGraph() rebuilding the location list, uses the new
    // locale.
    updateResourceBundle(locale);
  }

  private void init()
  {
    // The graph's locale, not this panel's, picks the bundle at snapshot time.
    updateResourceBundle(m_graph.getLocale());

    // With auto layout 1 or 2 the combo box gets an extra Automatic entry at index 0; every other
    // value gives a four-entry list.
    if ((m_graph.getAutoLayout() == 2) || (m_graph.getAutoLayout() == 1))
    {
      m_automaticInList = true;
    }
    else
    {
      m_automaticInList = false;
    }

    // The order of these strings fixes the offset mapping in convertComboOffsetToLegendLocation.
    // With Automatic listed, offset 1 ("Top") maps to location 0 and offset 4 ("Left") to location
    // 3; without it, "Top" is both offset and location 0.
    if (m_automaticInList)
    {
      m_locationRes = new String[5];
      m_locationRes[0] = rBundle.getString("Automatic");
      m_locationRes[1] = rBundle.getString("Top");
      m_locationRes[2] = rBundle.getString("Bottom");
      m_locationRes[3] = rBundle.getString("Right");
      m_locationRes[4] = rBundle.getString("Left");
    }
    else
    {
      m_locationRes = new String[4];
      m_locationRes[0] = rBundle.getString("Top");
      m_locationRes[1] = rBundle.getString("Bottom");
      m_locationRes[2] = rBundle.getString("Right");
      m_locationRes[3] = rBundle.getString("Left");
    }

    // On the call from the constructor the combo box does not exist yet. From setGraph() the model
    // is replaced, so the list length follows the new graph.
    if (m_locationComboBox!=null)
        m_locationComboBox.setModel(new DefaultComboBoxModel(m_locationRes));

    // Graph type 102 is treated as having no legend: the legend reads as hidden here regardless of
    // the legend area's visibility, and the check box is disabled elsewhere.
    if (m_graph.getGraphType() != 102)
      m_showLegend = m_graph.getUILegendArea().isVisible();
    else
      m_showLegend = false;

    if (m_automaticInList)  // if Automatic is in list
    {
      // Automatic placement value 1 is stored as LAP_AUTOMATIC only when Automatic is in the list.
      // Otherwise the explicit position is used, whatever the placement setting.
      if (m_graph.getUILegendArea().getAutomaticPlacement() == 1)
        m_legendLocation = LAP_AUTOMATIC;
      else
        m_legendLocation = m_graph.getUILegendArea().getPosition();
    }
    else
    {
      m_legendLocation = m_graph.getUILegendArea().getPosition();
    }

    // m_legendLocation holds a combo offset from here on, not a graph location. Example: with
    // Automatic listed, position 2 becomes offset 3 and LAP_AUTOMATIC becomes 0; without it,
    // position 2 stays 2.
    m_legendLocation = convertLegendLocationToComboOffset(m_legendLocation);

    // A transparent border is represented by the c_Transparent marker, which widget set-up and
    // apply() compare against by identity.
    if (!m_graph.getUILegendArea().isBorderTransparent())
      m_borderColor = m_graph.getUILegendArea().getBorderColor();
    else
      m_borderColor = c_Transparent;
    // m_bdColor and m_bgColor keep the graph's colors as read here for setColorPalette(), while
    // m_borderColor and m_backgroundColor later follow user edits.
    m_bdColor = m_borderColor;

    if (!m_graph.getUILegendArea().isFillTransparent())
      m_backgroundColor = m_graph.getUILegendArea().getFillColor();
    else
      m_backgroundColor = c_Transparent;
    m_bgColor = m_backgroundColor;

    m_fontColor = m_graph.getUILegendText().getUIGraphFont().getGraphFontColor();

    // Graph font styles 4 to 7 are the underlined ones
    int style = m_graph.getUILegendText().getUIGraphFont().getGraphFontStyle();
    // Example: style 5 gives m_bUnderline true and style 3 gives false. For styles 0 to 7 this
    // matches testing bit 4, as setGraph() and constructPanel() do.
    if (style == 7 ||
        style == 6 ||
        style == 5 ||
        style == 4)
      m_bUnderline = true;
    else
      m_bUnderline = false;

    // The alignment and font are read for the font button. The Font carries the name, size, bold
    // and italic values that apply() later writes back one by one.
    m_hAlignment = m_graph.getUILegendText().getHorizontalAlignment();
    m_font = m_graph.getUILegendText().getFont();
  }


  /**
   * Sets the Graph object for this Tab.
   * @param graph The graph for which to set the tab data.
   */
  public void setGraph(Graph graph)
  {
    // The new graph is installed first so that init() snapshots it. The rest of the method pushes
    // that snapshot into the widgets built by constructPanel(), so the constructor must already
    // have run.
    super.setGraph(graph);
    init();

    // setSelected may call itemStateChanged, which sets m_bShowLegendChanged and fires
    // PROPERTY_LEGEND_VISIBLE; the flag reset at the end clears that side effect.
    if (m_graph.getGraphType() != 102)
    {
      m_shLegendCBox.setSelected(m_showLegend);
      m_shLegendCBox.setEnabled(true);
    }
    else
    {
      m_shLegendCBox.setSelected(false);
      m_shLegendCBox.setEnabled(false);
    }

    // A transparent background leaves the chooser's selection as it was. Otherwise the color is
    // added to the palette or snapped to the nearest entry, as in setColorPalette().
    if (m_backgroundColor != c_Transparent)
    {
      if (!m_bColorPaletteSet)
      {
        if (!BIColorChoice.isColorInPalette(m_bgcbutton.getColorPalette(), m_backgroundColor))
          m_bgcbutton.setColorPalette(FontButton.getNewColorPalette(m_bgcbutton.getColorPalette(),
                                                                    m_backgroundColor,
                                                                    m_bColorPaletteSet));
        m_bgcbutton.setSelectedColor(m_backgroundColor);
      }
      else
      {
        m_bgcbutton.setSelectedColor(m_bgcbutton.getClosestColor(m_backgroundColor));
      }
    }

    // Every editor after the check box is enabled only while the legend is shown, mirroring
    // itemStateChanged().
    m_bgcbutton.setEnabled(m_showLegend);
    m_bgcbutton.setLocale(graph.getLocale());
    m_bgcbutton.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());

    if (m_borderColor != c_Transparent)
    {
      if (!m_bColorPaletteSet)
      {
        if (!BIColorChoice.isColorInPalette(m_bcbutton.getColorPalette(), m_borderColor))
          m_bcbutton.setColorPalette(FontButton.getNewColorPalette(m_bcbutton.getColorPalette(),
                                                                   m_borderColor,
                                                                   m_bColorPaletteSet));
        m_bcbutton.setSelectedColor(m_borderColor);
      }
      else
      {
        m_bcbutton.setSelectedColor(m_bcbutton.getClosestColor(m_borderColor));
      }
    }

    m_bcbutton.setEnabled(m_showLegend);
    m_bcbutton.setLocale(graph.getLocale());
    m_bcbutton.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());

    m_locationComboBox.setEnabled(m_showLegend);
    // m_legendLocation is a combo offset valid for the model init() just installed. With the
    // action listener attached, this may call actionPerformed and raise m_bLegendLocationChanged,
    // which the resets below undo.
    m_locationComboBox.setSelectedIndex(m_legendLocation);

    m_fontbutton.setComponentFont(m_font);
    m_fontbutton.setEnabled(m_showLegend);
    m_fontbutton.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    // Bit 4 of the graph font style marks underline. The button is set both ways here because it
    // may still show the previous graph's state.
    if ((m_graph.getUILegendText().getUIGraphFont().getGraphFontStyle() & 4) == 4)
      m_fontbutton.setUnderlineStyle(true);
    else
      m_fontbutton.setUnderlineStyle(false);

    // Read again although init() already set it, and the button is given the same value.
    m_hAlignment = m_graph.getUILegendText().getHorizontalAlignment();
    m_fontbutton.setPaneHorizontalAlignment(m_graph.getUILegendText().getHorizontalAlignment());
    m_fontbutton.setComponentForeground(m_fontColor);

    // Change flags are cleared last so that events fired by the programmatic updates above do not
    // count as user edits. apply() then skips each of these properties until the user edits it
    // again.
    m_bShowLegendChanged = false;
    m_bLegendLocationChanged = false;
    m_bBorderColorChanged = false;
    m_bBackgroundColorChanged = false;

    m_bFontNameChanged = false;
    m_bFontBoldChanged = false;
    m_bFontItalicChanged = false;
    m_bFontUnderlineChanged = false;
    m_bFontSizeChanged = false;
    m_bFontColorChanged = false;
  }


  /**
   * Construct the panel
   */
  private void constructPanel()
  {
    // rBundle must already be loaded by init(); every label and list string here comes from it.
    setTitleText(rBundle.getString("legend options"));

    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.X_AXIS));
    m_mainPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 4, 0));

    JPanel propertiesPanel = new JPanel();
    propertiesPanel.setLayout(new BoxLayout(propertiesPanel, BoxLayout.Y_AXIS));
    propertiesPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 6)); // top, left, bottom, right

    // -----------------------------------------------------
    //
    // Show Legend Panel
    //
    // -----------------------------------------------------
    String showLegend = rBundle.getString("Show legend");
    // The bundle string carries a mnemonic marker. StringUtils strips it for the visible text and
    // extracts the key code separately, a pattern repeated for every label below.
    m_shLegendCBox = new JCheckBox(StringUtils.stripMnemonic(showLegend), m_showLegend);
    m_shLegendCBox.setMnemonic(StringUtils.getMnemonicKeyCode(showLegend));
    // For graph type 102, init() already forced m_showLegend to false, and the check box is
    // disabled here and in setGraph().
    if (m_graph.getGraphType() == 102)
    {
      m_shLegendCBox.setEnabled(false);
    }
    else
    {
      m_shLegendCBox.setEnabled(true);
    }
    JPanel sLPanel = new JPanel();
    sLPanel.setLayout(new BoxLayout(sLPanel, BoxLayout.X_AXIS));
    sLPanel.add(m_shLegendCBox);
    // BoxLayout aligns children by alignmentX, so every row and control is left aligned to keep
    // the rows flush.
    m_shLegendCBox.setAlignmentX(LEFT_ALIGNMENT);
    sLPanel.setAlignmentX(LEFT_ALIGNMENT);
    propertiesPanel.setAlignmentX(LEFT_ALIGNMENT);

    // ------------------------------------------------------
    //
    // Location Panel
    //
    // ------------------------------------------------------
    // The location panel is composed of a combo box with a list
    // of locations.
    //

    JPanel locationPanel = new JPanel();
    locationPanel.setLayout(new BoxLayout(locationPanel, BoxLayout.X_AXIS));
    locationPanel.setAlignmentX(LEFT_ALIGNMENT);
    // create the location combo box
    String location = rBundle.getString("Location");
    m_locationLabel = new JLabel( StringUtils.stripMnemonic(location));
    m_locationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(location));
    m_locationLabel.setAlignmentX(LEFT_ALIGNMENT);

    m_locationComboBox = new JComboBox(m_locationRes);
    m_locationComboBox.setAlignmentX(LEFT_ALIGNMENT);
    // The selection is set before listeners are attached at the end, so this initial value does
    // not set m_bLegendLocationChanged.
    m_locationComboBox.setSelectedIndex(m_legendLocation);
    m_locationComboBox.setEnabled(m_showLegend);
    // setLabelFor makes the label's mnemonic move focus to the combo box.
    m_locationLabel.setLabelFor(m_locationComboBox);

    locationPanel.add(m_locationLabel);
    locationPanel.add(Box.createHorizontalStrut(5));
    locationPanel.add(m_locationComboBox);

    // -----------------------------------------------
    //
    // Legend border color
    //
    // -----------------------------------------------

    JPanel bdColorPanel = new JPanel();
    bdColorPanel.setLayout(new BoxLayout(bdColorPanel, BoxLayout.X_AXIS));
    bdColorPanel.setAlignmentX(LEFT_ALIGNMENT);

    String borderColor = rBundle.getString("Border color");
    m_borderColorLabel = new JLabel(StringUtils.stripMnemonic(borderColor));
    m_borderColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(borderColor));
    m_borderColorLabel.setAlignmentX(LEFT_ALIGNMENT);
    bdColorPanel.add(m_borderColorLabel);

    m_bcbutton = new BIColorChoice();
    m_bcbutton.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_borderColorLabel.setLabelFor(m_bcbutton);
    // Border chooser set-up matches setGraph(): the color is added to the palette when missing, or
    // snapped to the nearest entry when a custom palette is set.
    if (m_borderColor != c_Transparent)
    {
      if (!m_bColorPaletteSet)
      {
        if (!BIColorChoice.isColorInPalette(m_bcbutton.getColorPalette(), m_borderColor))
          m_bcbutton.setColorPalette(FontButton.getNewColorPalette(m_bcbutton.getColorPalette(),
                                                                   m_borderColor,
                                                                   m_bColorPaletteSet));
        m_bcbutton.setSelectedColor(m_borderColor);
      }
      else
      {
        m_bcbutton.setSelectedColor(m_bcbutton.getClosestColor(m_borderColor));
      }
    }
    m_bcbutton.setEnabled(m_showLegend);
    m_bcbutton.setTransparentAllowed(true);
    m_bcbutton.setLocale(m_graph.getLocale());
    // Set to false explicitly; every set-up change above happens before this panel listens to the
    // chooser.
    m_bBorderColorChanged = false;
    bdColorPanel.add(Box.createHorizontalStrut(5));
    bdColorPanel.add(m_bcbutton);

    // -----------------------------------------------------
    //
    // Background color panel
    //
    // -----------------------------------------------------
    JPanel bgroundColorPanel = new JPanel();
    bgroundColorPanel.setLayout(new BoxLayout(bgroundColorPanel, BoxLayout.X_AXIS));
    String backgroundColor = rBundle.getString("Legend Bg color");
    m_bgroundColorLabel = new JLabel(StringUtils.stripMnemonic(backgroundColor));
    m_bgroundColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(backgroundColor));
    m_bgroundColorLabel.setAlignmentX(LEFT_ALIGNMENT);

    //Set the preffered size.
    setPerferLen();

    // setPerferLen() runs just above, only after all three labels exist, because it measures each
    // one. The labels end up equally wide, so the combo box and both choosers start at the same x.
    bgroundColorPanel.add(m_bgroundColorLabel);

    m_bgcbutton = new BIColorChoice();
    m_bgcbutton.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_bgroundColorLabel.setLabelFor(m_bgcbutton);
    if (m_backgroundColor != c_Transparent)
    {
      if (!m_bColorPaletteSet)
      {
       if (!BIColorChoice.isColorInPalette(m_bgcbutton.getColorPalette(), m_backgroundColor))
        m_bgcbutton.setColorPalette(FontButton.getNewColorPalette(m_bgcbutton.getColorPalette(),
                                                                  m_backgroundColor,
                                                                  m_bColorPaletteSet));
        m_bgcbutton.setSelectedColor(m_backgroundColor);
      }
      else
      {
        m_bgcbutton.setSelectedColor(m_bgcbutton.getClosestColor(m_backgroundColor));
      }
    }
    m_bgcbutton.setEnabled(m_showLegend);
    m_bgcbutton.setTransparentAllowed(true);
    m_bgcbutton.setLocale(m_graph.getLocale());
    m_bBackgroundColorChanged = false;
    bgroundColorPanel.add(Box.createHorizontalStrut(5));
    bgroundColorPanel.add(m_bgcbutton);
    bgroundColorPanel.setAlignmentX(LEFT_ALIGNMENT);

    // -----------------------------------------------------
    //
    // Align the panels
    //
    // -----------------------------------------------------
    Dimension preferredSize, tempSize ;
    // widthFL becomes the common row width. It starts as the widest preferred width among the
    // location, background and border rows, and is raised later for the show-legend row, the font
    // row and the title.
    int widthFL = 0;

    // Resize the panels

    preferredSize = bgroundColorPanel.getPreferredSize();
    // Example: widths of location 180, background 170 and border 175 give 180; widths of location
    // 150, border 175 and background 160 give 175.
    tempSize = bdColorPanel.getPreferredSize();

    // Take the widest of the three panels.
    if (locationPanel.getPreferredSize().width >= tempSize.width)
    {
      if (locationPanel.getPreferredSize().width >= preferredSize.width)
        {
          widthFL = locationPanel.getPreferredSize().width;
      }
      else
        {
          widthFL = preferredSize.width;
      }
    }
    else if (tempSize.width >= preferredSize.width )
        {
          widthFL = tempSize.width;
      }
    else
      widthFL = preferredSize.width;

    JPanel colorPanel = new JPanel();
    colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.Y_AXIS));
    colorPanel.setAlignmentX(LEFT_ALIGNMENT);

    // Rows are stacked with 5 and 10 pixel struts. The same gaps are summed into panelHeight
    // below, so changing one means changing both.
    colorPanel.add(Box.createVerticalStrut(5));
    colorPanel.add(sLPanel);
    colorPanel.add(Box.createVerticalStrut(10));
    colorPanel.add(locationPanel);
    colorPanel.add(Box.createVerticalStrut(10));
    colorPanel.add(bgroundColorPanel);
    colorPanel.add(Box.createVerticalStrut(10));
    colorPanel.add(bdColorPanel);
    colorPanel.add(Box.createVerticalStrut(10));

    // The show-legend row is compared only after the other three, but the result is the same as
    // taking the maximum of all four.
    if (widthFL  < sLPanel.getPreferredSize().width)
      widthFL = sLPanel.getPreferredSize().width;

    // Preferred, maximum and minimum sizes are set equal so that BoxLayout keeps every row exactly
    // widthFL wide instead of stretching or shrinking it.
    sLPanel.setPreferredSize(new Dimension(widthFL, sLPanel.getPreferredSize().height));
    sLPanel.setMaximumSize(sLPanel.getPreferredSize());
    sLPanel.setMinimumSize(sLPanel.getPreferredSize());

    bgroundColorPanel.setPreferredSize(new Dimension(widthFL, bgroundColorPanel.getPreferredSize().height));
    bgroundColorPanel.setMaximumSize(bgroundColorPanel.getPreferredSize());
    bgroundColorPanel.setMinimumSize(bgroundColorPanel.getPreferredSize());

    bdColorPanel.setPreferredSize(new Dimension(widthFL, bdColorPanel.getPreferredSize().height));
    bdColorPanel.setMaximumSize(bdColorPanel.getPreferredSize());
    bdColorPanel.setMinimumSize(bdColorPanel.getPreferredSize());

    locationPanel.setPreferredSize(new Dimension(widthFL, locationPanel.getPreferredSize().height));
    locationPanel.setMaximumSize(locationPanel.getPreferredSize());
    locationPanel.setMinimumSize(locationPanel.getPreferredSize());

    // -----------------------------------------------
    //
    // Font panel
    //
    // -----------------------------------------------

    JPanel fontPanel = new JPanel();
    fontPanel.setLayout(new BoxLayout(fontPanel, BoxLayout.X_AXIS));
    fontPanel.setAlignmentX(LEFT_ALIGNMENT);

    String font = rBundle.getString("Legend Font");
    m_fontbutton = new FontButton(StringUtils.stripMnemonic(font));
    m_fontbutton.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_fontbutton.setMnemonic(StringUtils.getMnemonicKeyCode(font));
    String fontDialogTitle = rBundle.getString("Legend Font For FontButton");
    m_fontbutton.setDialogTitle(fontDialogTitle);
    m_fontbutton.setPaneLocale(m_graph.getLocale());
    m_fontbutton.setAlignmentX(LEFT_ALIGNMENT);
    // m_font is read again here although init() already set it.
    m_font = m_graph.getUILegendText().getFont();
    m_fontbutton.setComponentFont(m_font);
    m_fontbutton.setEnabled(m_showLegend);
    // Underline is only switched on here, while setGraph() sets it both ways.
    if ((m_graph.getUILegendText().getUIGraphFont().getGraphFontStyle() & 4) == 4)
      m_fontbutton.setUnderlineStyle(true);

    // The font button's width can widen widthFL, but the four rows above are already fixed. This
    // raise and the next ones affect only the overall width of propertiesPanel.
    Dimension pref = m_fontbutton.getPreferredSize();
    if (pref.width > widthFL)
      widthFL = pref.width;

    m_fontbutton.setMaximumSize(m_fontbutton.getPreferredSize());
    m_fontbutton.setMinimumSize(m_fontbutton.getPreferredSize());

    // The leading strut equals the location label width plus the 5-pixel gap used in each row, so
    // the font button lines up with the combo box and the color choosers.
    fontPanel.add(Box.createHorizontalStrut(m_locationLabel.getPreferredSize().width + 5));
    fontPanel.add(m_fontbutton);
    fontPanel.setPreferredSize(new Dimension(m_locationLabel.getPreferredSize().width + 5 +
                                             m_fontbutton.getPreferredSize().width, fontPanel.getPreferredSize().height));
    fontPanel.setMaximumSize(fontPanel.getPreferredSize());
    fontPanel.setMinimumSize(fontPanel.getPreferredSize());

    if (fontPanel.getPreferredSize().width > widthFL)
      widthFL = fontPanel.getPreferredSize().width;

    // The title is measured with a plain JLabel so that the panel is never narrower than its title
    // text.
    String titleText = rBundle.getString("legend options");
    JLabel labelTemp = new JLabel(titleText);
    int length = labelTemp.getPreferredSize().width;
    if (length > widthFL)
      widthFL = length;

    // Height is the title height plus every row and strut in colorPanel. Example: a title of 16,
    // four rows of 23, a font row of 26 and struts 5+4*10=45 give 179, so the panel is sized 179 +
    // 25 tall and widthFL + 20 wide.
    int panelHeight = 0;

    panelHeight += labelTemp.getPreferredSize().height;
    panelHeight += 5;
    panelHeight += sLPanel.getPreferredSize().height;
    panelHeight += 10;
    panelHeight += locationPanel.getPreferredSize().height;
    panelHeight += 10;
    panelHeight += bgroundColorPanel.getPreferredSize().height;
    panelHeight += 10;
    panelHeight += bdColorPanel.getPreferredSize().height;
    panelHeight += 10;
    panelHeight += fontPanel.getPreferredSize().height;

    // Fixing all three sizes stops the BoxLayout in m_mainPanel from resizing the properties
    // block.
    propertiesPanel.setPreferredSize(new Dimension(widthFL + 20, panelHeight + 25));
    propertiesPanel.setMaximumSize(propertiesPanel.getPreferredSize());
    propertiesPanel.setMinimumSize(propertiesPanel.getPreferredSize());

    // Underline editing is left out of the font dialog when drilling is enabled; bold and italic
    // are always offered.
    boolean bDrilling = m_graph.isDrillingEnabled();
    int styleMask = 0;
    styleMask |= 1; // bold
    styleMask |= 2; // italic
    if (!bDrilling)
      styleMask |= 4; // underline
    int alignmentMask = 30;
    m_fontbutton.setStyleButtonMask(styleMask);
    m_fontbutton.setAlignmentButtonMask(alignmentMask);
    m_fontbutton.setColorComponentMask(1);
    m_fontbutton.setComponentForeground(m_fontColor);

    m_hAlignment = m_graph.getUILegendText().getHorizontalAlignment();
    m_fontbutton.setPaneHorizontalAlignment(m_hAlignment);

    // The font row is added after its size is settled, so colorPanel then holds all five rows.
    colorPanel.add(fontPanel);
    propertiesPanel.add(colorPanel);
    // -----------------------------------------------------------------------
    //
    // assemble panel
    //
    // -----------------------------------------------------------------------
    m_propertiesPanel = propertiesPanel;
    m_mainPanel.add(propertiesPanel);

    // ------------------------------------------------------------------------
    //
    // Add the event listeners
    //
    // ------------------------------------------------------------------------

    m_shLegendCBox.addItemListener(this);
    // Listeners are attached last so that none of the set-up above registers as a user change.
    // From here on, widget updates made in setGraph() do reach the handlers.
    m_locationComboBox.addActionListener(this);
    // Add change listener to color buttons and fontButton
    m_fontbutton.addPropertyChangeListener(this);
    m_bcbutton.addPropertyChangeListener(this);
    m_bgcbutton.addPropertyChangeListener(this);
  }

  /**
   * Handles the two color choosers and the font button. A color change takes effect at once: the
   * event carries the stored value as old and the chooser's selection as new, and the field is
   * updated after firing. Font edits arrive one property at a time while the font dialog is open,
   * and are held in the pending flags and the m_old/m_new fields until fontDialogCancelled reports
   * the outcome.
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    if (evt.getSource() == m_bcbutton)
    {
      if(evt.getPropertyName().equals("selectedColor"))
      {
        m_bBorderColorChanged = true;
        firePropertyChange(PROPERTY_LEGEND_BORDER_COLOR, m_borderColor, m_bcbutton.getSelectedColor());
        m_borderColor = m_bcbutton.getSelectedColor();
      }
    }
    else if (evt.getSource() == m_bgcbutton)
    {
      if(evt.getPropertyName().equals("selectedColor"))
      {
        m_bBackgroundColorChanged = true;
        firePropertyChange(PROPERTY_LEGEND_BACKGROUND_COLOR, m_backgroundColor, m_bgcbutton.getSelectedColor());
        m_backgroundColor = m_bgcbutton.getSelectedColor();
      }
    }
    else if (evt.getSource() == m_fontbutton)
    {
      String propName = evt.getPropertyName();

      // A false value means the dialog closed with its edits accepted. Each pending change is
      // fired once, with the value held before the first edit in this session as old, and is
      // turned into a persistent changed flag for apply().
      if (propName == "fontDialogCancelled")
      {
       if (!((Boolean)evt.getNewValue()).booleanValue())
       {
        // m_font is taken from the button so that apply() can read the name, size, bold and italic
        // values from it.
        m_font = m_fontbutton.getComponentFont();
        if (m_bFontNameChange)
        {
          firePropertyChange("fontName", m_oldFontName, m_newFontName);
          m_bFontNameChange = false;
          m_bFontNameChanged = true;
        }
        if(m_bFontStyleChange)
        {
          firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);
          // For styles 0 to 7, any style of 4 or more has the underline bit.
          if (m_newFontStyle >= 4)
            m_bUnderline = true;
          else
            m_bUnderline = false;
       //The styles are in bold , italic etc Mask forms

          int changeBits;
          // XOR keeps only the bits that differ. Example: old 1 (bold) and new 3 (bold italic)
          // give 2, so only m_bFontItalicChanged is set; old 1 and new 6 give 7 and set all three
          // flags.
          changeBits = m_oldFontStyle ^ m_newFontStyle;
          if ((changeBits & Font.BOLD) != 0)
              m_bFontBoldChanged = true;
          if ((changeBits & Font.ITALIC) != 0)
              m_bFontItalicChanged = true;
          if ((changeBits & 4) != 0)
              m_bFontUnderlineChanged = true;
          m_bFontStyleChange = false;
        }
        if (m_bFontSizeChange)
        {
          firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);
          m_bFontSizeChange = false;
          m_bFontSizeChanged = true;
        }
        if (m_bFontColorChange)
        {
          firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);
          m_fontColor = m_newFontColor;
          m_bFontColorChange = false;
          m_bFontColorChanged = true;
        }
        if (m_bHorizontalAlignmentChange)
        {
          firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
          m_hAlignment = m_newHAlignment;
          m_bHorizontalAlignmentChange = false;
          m_bHorizontalAlignmentChanged = true;
        }
       }
       else
       {
        //Nullify the change
        m_bFontColorChange = false;
        m_bFontNameChange = false;
        m_bFontStyleChange = false;
        m_bFontSizeChange = false;
        m_bHorizontalAlignmentChange = false;

       }
      }
      // While the dialog is open, each property event records the new value. The old value is kept
      // only from the first event since the last commit or cancel, so several edits of one
      // property fire a single event from the original value to the final one.
      if (propName == "fontColor")
      {
        if (!m_bFontColorChange)
          m_oldFontColor = (Color)evt.getOldValue();

        m_newFontColor = (Color)evt.getNewValue();
        // A change counts as pending only when old and new differ. Once set, the flag stays set
        // until commit or cancel, even if a later edit restores the original.
        if ((Color)evt.getOldValue() != m_newFontColor)
          m_bFontColorChange = true;
      }
      if (propName == "fontName")
      {
        if (!m_bFontNameChange)
          m_oldFontName = (String)evt.getOldValue();

        m_newFontName = (String)evt.getNewValue();
        if ((String)evt.getOldValue() != m_newFontName)
          m_bFontNameChange = true;
      }

      if (propName == "fontStyle")
      {
        Integer oldFontStyle = (Integer)evt.getOldValue();
        if (!m_bFontStyleChange)
          m_oldFontStyle = oldFontStyle;

        m_newFontStyle = ((Integer)evt.getNewValue()).intValue();
        // Example: style edits from 0 to 1 and then from 1 to 3 leave m_oldFontStyle at 0 and
        // m_newFontStyle at 3, so the commit fires one fontStyle event from 0 to 3.
        if (oldFontStyle.intValue() != m_newFontStyle)
          m_bFontStyleChange = true;
      }

      if(propName == "fontSize")
      {
        // Size follows the same first-old, latest-new pattern as style.
        Integer oldFontSize = (Integer)evt.getOldValue();
        if (!m_bFontSizeChange)
          m_oldFontSize = oldFontSize;

        m_newFontSize = ((Integer)evt.getNewValue()).intValue();
        if (oldFontSize.intValue() != m_newFontSize)
          m_bFontSizeChange = true;
      }

      if(propName == "fontHorizontalAlignment")
      {
        // Alignment uses the same pattern; on commit, m_hAlignment takes the new value for
        // apply().
        Integer oldHAlignment = (Integer)evt.getOldValue();
        if (!m_bHorizontalAlignmentChange)
          m_oldHAlignment = oldHAlignment;

        m_newHAlignment = ((Integer)evt.getNewValue()).intValue();
        if (oldHAlignment.intValue() != m_newHAlignment)
          m_bHorizontalAlignmentChange = true;
      }
    }
  }

  /**
   * Toggling the check box fires PROPERTY_LEGEND_VISIBLE and marks visibility for apply(). It also
   * turns the enabled state and focus requests of all four legend editors on or off together.
   */
  public void itemStateChanged(ItemEvent itemevent)
  {
    if (itemevent.getSource() == m_shLegendCBox)
    {
      // The flag is set for either state, so apply() writes visibility even when the user toggles
      // back to the starting value.
      m_bShowLegendChanged = true;
      if (itemevent.getStateChange() == ItemEvent.SELECTED)
      {
        firePropertyChange(PROPERTY_LEGEND_VISIBLE, false, true);
        m_showLegend = true;
        m_locationComboBox.setRequestFocusEnabled(true);
        m_bcbutton.setRequestFocusEnabled(true);
        m_bgcbutton.setRequestFocusEnabled(true);
        m_fontbutton.setRequestFocusEnabled(true);
      }
      else
      {
        firePropertyChange(PROPERTY_LEGEND_VISIBLE, true, false);
        m_showLegend = false;
        m_locationComboBox.setRequestFocusEnabled(false);
        m_bcbutton.setRequestFocusEnabled(false);
        m_bgcbutton.setRequestFocusEnabled(false);
        m_fontbutton.setRequestFocusEnabled(false);
      }
      m_locationComboBox.setEnabled(m_showLegend);
      m_bcbutton.setEnabled(m_showLegend);
      m_bgcbutton.setEnabled(m_showLegend);
      m_fontbutton.setEnabled(m_showLegend);
    }
  }

  /**
   * Location events carry graph locations, not offsets: the old value comes from the stored offset
   * and the new one from the current selection. Example with Automatic listed: moving from offset
   * 0 to offset 2 fires LAP_AUTOMATIC as old and 1 as new, and m_legendLocation becomes 2.
   */
  public void actionPerformed(ActionEvent actionevent)
  {
    if (actionevent.getSource() == m_locationComboBox)
    {
      m_bLegendLocationChanged = true;
      firePropertyChange(PROPERTY_LEGEND_LOCATION, convertComboOffsetToLegendLocation(m_legendLocation), convertComboOffsetToLegendLocation(m_locationComboBox.getSelectedIndex()));
      m_legendLocation = m_locationComboBox.getSelectedIndex();
    }
  }

  /**
   * Perform the Graph update functionality for this tab.
   */
  public void apply()
  {
    // Graph type 102 is left untouched: no visibility, location, color or font value is written
    // for it, even if flags are set.
    if (m_graph.getGraphType() == 102)
      return;

    // Each block below runs only when a listener set its flag since the last setGraph(), so
    // untouched properties keep the graph's own values.
    if (m_bShowLegendChanged)
      m_graph.getUILegendArea().setVisible(m_showLegend);

    if (m_bLegendLocationChanged)
    {
      // The location is recomputed from the combo box's selection rather than from
      // m_legendLocation; after actionPerformed() both normally hold the same offset.
      int location = convertComboOffsetToLegendLocation(m_locationComboBox.getSelectedIndex());
      // Without Automatic in the list only the position is set, and only when it differs;
      // automatic placement is not changed.
      if (!m_automaticInList)
      {
        // Automatic is not in the list
        if (location != m_graph.getUILegendArea().getPosition())
          m_graph.getUILegendArea().setPosition(location);
      }
      else // if Automatic is in the list
      {
        // With Automatic in the list, choosing it sets automatic placement to 1 and leaves the
        // position alone. Any other choice sets placement to 0 first and then sets the position.
        if (location == LAP_AUTOMATIC)
        {
          m_graph.getUILegendArea().setAutomaticPlacement(1);
        }
        else
        {
          m_graph.getUILegendArea().setAutomaticPlacement(0);
          m_graph.getUILegendArea().setPosition(location);
        }
      }
    }

    if (m_bBorderColorChanged)
    {
      // The transparent marker switches the border to transparent and keeps the stored color. A
      // real color is written only if it differs, and transparency is then turned off.
      if (m_borderColor != c_Transparent)
      {
        if (!m_graph.getUILegendArea().getBorderColor().equals(m_borderColor))
          m_graph.getUILegendArea().setBorderColor(m_borderColor);
        m_graph.getUILegendArea().setBorderTransparent(false);
      }
      else
        m_graph.getUILegendArea().setBorderTransparent(true);
    }

    // The background fill follows the same rule as the border.
    if (m_bBackgroundColorChanged)
    {
      if (m_backgroundColor != c_Transparent)
      {
        if (!m_graph.getUILegendArea().getFillColor().equals(m_backgroundColor))
          m_graph.getUILegendArea().setFillColor(m_backgroundColor);
        m_graph.getUILegendArea().setFillTransparent(false);
      }
      else
        m_graph.getUILegendArea().setFillTransparent(true);
    }

    // Font parts are written one by one from m_font, so only the changed parts reach the graph.
    // For example, a name change plus a bold change leaves size and color as they were.
    if (m_bFontNameChanged)
    {
      // set font name
      m_graph.getUILegendText().getUIGraphFont().setGraphFontTypeface(m_font.getFontName());
    }

    if (m_bFontSizeChanged)
    {
      // set font size
      m_graph.getUILegendText().getUIGraphFont().setGraphFontSize(m_font.getSize());
    }

    if(m_bFontColorChanged)
    {
      // set font color
      m_graph.getUILegendText().getUIGraphFont().setGraphFontColor(m_fontColor);
    }

    // The alignment comes from m_hAlignment, which is set when the dialog commits.
    if (m_bHorizontalAlignmentChanged)
    {
      m_graph.getUILegendText().setHorizontalAlignment(m_hAlignment);
    }

    if (m_bFontBoldChanged)
    {
      // set font bold
      m_graph.getUILegendText().getUIGraphFont().setFontBold(m_font.isBold());
    }

    if (m_bFontItalicChanged)
    {
      // set font italic
      m_graph.getUILegendText().getUIGraphFont().setFontItalic(m_font.isItalic());
    }
    // Underline comes from m_bUnderline, set from the committed style value, because java.awt.Font
    // styles carry only bold and italic.
    if (m_bFontUnderlineChanged)
    {
      // set underline font
      m_graph.getUILegendText().getUIGraphFont().setUnderline(m_bUnderline);
    }
  }

  /**
   * Inverse of convertLegendLocationToComboOffset. Without Automatic the offset is the location;
   * with it, offset 0 is LAP_AUTOMATIC and other offsets shift down by one, so offset 3 becomes
   * location 2. A selection index of -1 passes through unchanged, or becomes -2 when Automatic is
   * listed.
   */
  private int convertComboOffsetToLegendLocation(int offset)
  {
    int location;
    if (!m_automaticInList)
    {
      // Automatic is not in the list
      location = offset;
    }
    else // Automatic is in the list
    {
      if (offset == 0)
        location = LAP_AUTOMATIC;
      else
        location = offset - 1;
    }
    return location;
  }

  /**
   * Maps a graph location to a combo index. With Automatic listed, LAP_AUTOMATIC becomes 0 and any
   * other location moves up by one, so 3 becomes 4; without it, the value is used as is.
   */
  private int convertLegendLocationToComboOffset(int location)
  {
    int __comboindex;
    if (!m_automaticInList)
    {
      // Automatic is not in the list
      __comboindex = location;
    }
    else // Automatic is in the list
    {
      if (location == LAP_AUTOMATIC)
        __comboindex = 0;
      else
        __comboindex = location + 1;
    }
    return __comboindex;
  }

  private int getUnderlineStyle(Font font)
  {
    int stl = 0;
    switch (font.getStyle())
    {
    case Font.PLAIN:
      stl = 4;
      break;
    case Font.BOLD:
      stl = 6;
      break;
    case Font.ITALIC:
      stl = 5;
      break;
    case 4:
      stl = 4;
      break;
    case 5:
      stl = 6;
      break;
    case 6:
      stl = 5;
      break;
    case 7:
      stl = 7;
      break;
    default:
      break;
    }
    return stl;
  }

  /**
   * Apply the preferred width to all the components.
   */
  private void setPerferLen()
  {
    //Set the preffered size.

    int w1 = getToolkit().getFontMetrics(m_locationLabel.getFont()).stringWidth(m_locationLabel.getText());
    int w2 = getToolkit().getFontMetrics(m_borderColorLabel.getFont()).stringWidth(m_borderColorLabel.getText());
    int w3 = getToolkit().getFontMetrics(m_bgroundColorLabel.getFont()).stringWidth(m_bgroundColorLabel.getText());
    // The widths are the text widths in each label's font, measured through the toolkit, and the
    // largest wins. Example: 52, 80 and 95 pixels give maxL 95 for all three labels.
    int maxL = w1;
    if (w2 > maxL) maxL = w2;
    if (maxL < w3) maxL = w3;

    // Only the width is forced, and each label keeps its own preferred height. Minimum and maximum
    // match preferred, so BoxLayout cannot resize the labels.
    m_locationLabel.setPreferredSize(new Dimension(maxL, m_locationLabel.getPreferredSize().height));
    m_locationLabel.setMinimumSize(m_locationLabel.getPreferredSize());
    m_locationLabel.setMaximumSize(m_locationLabel.getPreferredSize());
    m_borderColorLabel.setPreferredSize(new Dimension(maxL, m_borderColorLabel.getPreferredSize().height));
    m_borderColorLabel.setMinimumSize(m_borderColorLabel.getPreferredSize());
    m_borderColorLabel.setMaximumSize(m_borderColorLabel.getPreferredSize());
    m_bgroundColorLabel.setPreferredSize(new Dimension(maxL, m_bgroundColorLabel.getPreferredSize().height));
    m_bgroundColorLabel.setMinimumSize(m_bgroundColorLabel.getPreferredSize());
    m_bgroundColorLabel.setMaximumSize(m_bgroundColorLabel.getPreferredSize());
  }


  /**
   * Reports the main panel's preferred size, so the row and properties sizes fixed in
   * constructPanel() decide how large the tab wants to be.
   */
  public Dimension getPreferredSize()
  {
    int h = m_mainPanel.getPreferredSize().height;
    int w = m_mainPanel.getPreferredSize().width;

    return new Dimension(w, h);
  }


  public Dimension getMinimumSize()
  {
    // Minimum equals preferred, so a container that honours minimum sizes will not squeeze the tab
    // below its laid-out size.
    return getPreferredSize();
  }


  /**
   * Gets the identifier for the item that needs help.
   * @return The help Context Name
   */
  public String getHelpContextID()
  {
    // The ID is derived from the runtime class name, so a subclass reports its own name.
    return getClass().getName();
  }


  /**
   * Sets the identifier for the item that needs help.
   * @param helpContextName The Help Context Name
   */
  public void setHelpContextID(String helpContextName)
  {
    m_strHelpContextID = helpContextName;
  }


  /**
   * Sets the help provider for this item.
   * @param help The Help Provider.
   */
  public void setHelpProvider(HelpProvider help)
  {
    // The same provider is passed to the font button so that its dialog shares this tab's help;
    // m_fontbutton must already exist.
    m_helpProvider = help;
    // pass it on to the font button
    m_fontbutton.setHelpProvider(help);
  }


  /**
   * Gets the help provider for this item.
   * @return m_helpProvider The Help Provider.
   */
  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }


  /**
   * Enables or disables help for this item.
   * @param enabled Enables help if true, disables help if false.
   */
  public void setHelpEnabled(boolean enabled)
  {
    m_bHelpEnabled = enabled;
  }


  /**
   * Determines if help is enabled for this item.
   * @return true if help is enabled, otherwise false.
   */
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  /**
   * Cleanup the object.
   */
  public void cleanUp()
  {
    // Base clean-up runs first; then this panel stops listening to the three buttons so they no
    // longer hold it as a property listener.
    super.cleanUp();
    m_fontbutton.removePropertyChangeListener(this);
    m_bcbutton.removePropertyChangeListener(this);
    m_bgcbutton.removePropertyChangeListener(this);
    // m_componentListener is inherited; it is dropped after removal so the panel no longer
    // references it.
    m_mainPanel.removeComponentListener(m_componentListener);
    m_componentListener = null;
  }

  // ------------------------------------------------
  //
  // Fields
  //
  // -------------------------------------------------

  /** Indicates if "help" is enabled for the item.
    * @see #setHelpEnabled(boolean)
    * @see #isHelpEnabled()
    */
  protected boolean m_bHelpEnabled = true;

  /**
   * Provides F1 help for this item.
   * @see #setHelpProvider(HelpProvider)
   * @see #getHelpProvider()
   */
  protected HelpProvider m_helpProvider;

  /**
   * Help Context ID associated with the item.
   * @see #setHelpContextID(String)
   * @see #getHelpContextID()
   */
  protected String m_strHelpContextID;

  /**
  * Current background color of the legend.
  */
  protected Color m_bgColor;

  /**
  * Current border color of the legend.
  */
  protected Color m_bdColor;

  /**
  * Temporarily holds the old font color.
  */
  protected Color m_oldFontColor;

  /**
  * Temporarily holds the new font color.
  */
  protected Color m_newFontColor;

  /**
  *  Temporarily holds the old font name.
  */
  protected String m_oldFontName;

  /**
  *  Temporarily holds the new font name.
  */
  protected String m_newFontName;

  /**
  *  Temporarily holds the Old font style .
  */
  protected int m_oldFontStyle;

  /**
  *  Temporarily holds the New font style .
  */
  protected int m_newFontStyle;

  /**
  *  Temporarily holds the Old font Size.
  */
  protected int m_oldFontSize;

  /**
  *  Temporarily holds the newfont size .
  */
  protected int m_newFontSize;

  /**
  *  Temporarily holds the old horizontal alignment value .
  */
  protected int m_oldHAlignment;

  /**
  *  Temporarily holds the new horizontal alignment value .
  */
  protected int m_newHAlignment;

  /**
   * Sentinel location for automatic placement. The offset conversions map it to combo index 0 when
   * Automatic is listed, and apply() turns it into setAutomaticPlacement(1).
   */
  protected static final int LAP_AUTOMATIC = 4;


  /**
   * if Automatic is in list
   */
  protected boolean m_automaticInList;

  /**
   * Loaded by updateResourceBundle(). init() and constructPanel() read all their strings from it,
   * so it must be set before either does any lookups.
   */
  private ResourceBundle rBundle;
  /**
   * Marker for a transparent border or fill. init() stores it for transparent colors, and the rest
   * of the class compares colors against it with != rather than equals().
   */
  private static Color c_Transparent;

}
