/*
 * Builds and runs a Swing options panel for a Graph's plot area, with controls for background and
 * border colors, horizontal and vertical grid lines, data labels, data tips and an embedded series
 * panel. The constructors call _initialize, which builds the widgets. _init then reads the graph's
 * current state into them through one of three branches, for 3D floor types, pie types or all
 * other types; setGraph re-runs the same steps for another graph. Listener methods fire
 * property-change events and set m_b...Changed flags, and apply() writes back only the flagged
 * properties, so every load ends by clearing the flags. DataLabel and DataTip edit label and tip
 * detail inside a modal PanelDialog, which snapshots widget state and flags when it opens and
 * restores them on Cancel.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.olaf.BrowserLookAndFeel;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

public class PlotArea extends BasePanel implements ActionListener, ItemListener,
  PropertyChangeListener, HelpContext {
  
  /**
   * Localized captions and sizes. updateResourceBundle loads it before any widget is built and
   * setLocale reloads it; the nested DataLabel, DataTip and PanelDialog classes read it directly
   * through their plotArea reference.
   */
  private ResourceBundle rBundle;
  /**
   * Keeps the 10-pixel vertical spacer between the grid rows and the data label row, so _init can
   * hide it together with the grid rows for 3D and pie types and setGraph can show it again.
   */
  private Component m_tmpPanel;
  protected HelpProvider  m_helpProvider;
  /**
   * Cached graph type code. Every type test (_isPie, _isThreeD, _isPercentGraph,
   * _getDataLabelString, _isDataLabelInTheCenterSupported) reads this field and not the graph, so
   * it is refreshed at the start of _initialize and setGraph, before any of those helpers run.
   */
  protected int           m_currentType;
  protected JLabel        m_backgroundLabel;
  protected JLabel        m_borderLabel;
  protected JLabel        m_seriesLabel;
  protected JLabel        m_horzLabel;
  protected JLabel        m_vertLabel;
  protected BIColorChoice m_backgroundColor;
  protected BIColorChoice m_borderColor;
  protected JCheckBox     m_horzBox;
  protected JCheckBox     m_vertBox;
  protected JCheckBox     m_dataLabelBox;
  protected JCheckBox     m_dataTipsBox;
  protected LineWidth     m_horzLineWidth;
  protected LineWidth     m_vertLineWidth;
  protected BIColorChoice m_horzColor;
  protected BIColorChoice m_vertColor;
  protected JButton       m_dataLabelOption;
  protected FontButton    m_fontButton;
  protected JButton       m_dataTipsOption;
  /**
   * Embedded series panel. It is hidden for graph types 12, 70, 71, 72 and 84, yet apply and
   * setColorPalette call it unconditionally; cleanUp sets it to null, so those methods must not
   * run after cleanUp.
   */
  protected Series        m_series;
  /**
   * Background color most recently reported; it is the old value of the next
   * PROPERTY_BACKGROUND_COLOR event and is then replaced by the new selection.
   */
  protected Color         m_oldBackgroundColor;
  /**
   * Border color read from the graph in _init or last chosen by the user. apply compares it with
   * c_Transparent to decide between writing a border color and marking the border transparent.
   */
  protected Color         m_bColor;
  /**
   * Background fill color read from the graph or last chosen. When the graph's fill is transparent
   * it holds c_Transparent (or null in the pie branch), which apply checks before writing a fill
   * color.
   */
  protected Color         m_bgColor;
  /**
   * Color of the Y1 major tick lines as read by _init; setColorPalette re-selects it in whichever
   * chooser shows the Y1 row after a palette swap.
   */
  protected Color         m_yColor;
  /**
   * Color of the vertical grid, read from the X1 or the O1 major tick depending on graph type;
   * setColorPalette re-selects it after a palette swap.
   */
  protected Color         m_oColor;
  /**
   * Copy of m_bColor taken at the end of each _init branch. setColorPalette uses it to re-select
   * the border color in a new palette; user picks update m_bColor only, not this copy.
   */
  protected Color         m_bdColor;
  protected Color         m_oldHorzColor;
  protected int           m_oldHorzLineWidth;
  protected Color         m_oldVertColor;
  protected int           m_oldVertLineWidth;
  /**
   * Tooltip bit mask shared with DataTip: bit 1 maps to the value checkbox, bit 4 to percent and
   * bit 8 to item and group labels, and 0 means tips are off. Only DataTip.apply and the
   * defaulting in apply and actionPerformed change it after load.
   */
  protected int           m_tooltipType;
  /**
   * Pie slice label position, kept 1-based so that DataLabel selects combo index m_labelPosition -
   * 1. A graph value of 0 means labels hidden and is raised to 1 in _init so the combo still gets
   * a valid index.
   */
  protected int           m_labelPosition;
  /**
   * Created lazily on the first click of the tips Options button and reset to null by setGraph and
   * _initialize, so the next dialog is rebuilt for the current graph type.
   */
  protected DataTip       m_dataTip;
  /**
   * Created lazily on the first click of the label Options button; while null, apply skips
   * DataLabel.apply and the pie label position stays as _init read it.
   */
  protected DataLabel     m_dataLabel;
  /**
   * Removed from the inherited main panel in cleanUp and then cleared.
   */
  protected ComponentAdapter m_componentListener;
 
  /**
   * Palette model built from the array given to setColorPalette, or null when none is given; it is
   * pushed to every color chooser, the series panel and the font buttons.
   */
  protected ArrayTwoDModel m_colorPalette;
  /**
   * True while a caller-supplied palette is active. Then a graph color missing from the palette is
   * shown as the closest palette entry; otherwise the palette is extended with that color and the
   * exact color is selected.
   */
  protected boolean m_bColorPaletteSet;
  
  protected boolean m_bHelpEnabled;
  protected ErrorHandler m_eh;
  protected String m_strHelpContextID;
  
  protected JPanel m_backgroundColorPanel;
  protected JPanel m_borderColorPanel;
  protected JPanel m_horzGridLinesPanel;
  protected JPanel m_vertGridLinesPanel;
  protected JPanel m_dataLabelsPanel;
  protected JPanel m_dataTipsPanel;

  /**
   * Change flags, one per editable property. Each records a user edit since the last load; apply
   * writes a graph property only when its flag is set, so settings the user left alone keep their
   * exact graph values even when a chooser shows only the closest palette color.
   */
  protected boolean       m_bBackgroundChanged;
  protected boolean       m_bBorderColorChanged;
  protected boolean       m_bHorzVisibleChanged;
  protected boolean       m_bHorzColorChanged;
  protected boolean       m_bHorzWidthChanged;
  protected boolean       m_bVertVisibleChanged;
  protected boolean       m_bVertColorChanged;
  protected boolean       m_bVertWidthChanged;
  protected boolean       m_bDataLabelVisibleChanged;
  protected boolean       m_bDataTipVisibleChanged;
  protected boolean       m_bDataLabelPositionChanged;
  protected boolean       m_bDataLabelTextTypeChanged;
  protected boolean       m_bDataTipTypeChanged;
  protected boolean       m_bDataLabelFontColorChanged;
  protected boolean       m_bDataLabelFontNameChanged;
  protected boolean       m_bDataLabelFontSizeChanged;
  protected boolean       m_bDataLabelFontBoldChanged;
  protected boolean       m_bDataLabelFontItalicChanged;
  protected boolean       m_bDataLabelFontUnderlineChanged;
  protected boolean       m_bDataMarkerVisibleChanged;
  /**
   * Buffer for edits made through the row-level m_fontButton: each old value comes from the first
   * change event and each new value from the latest one, and the pending values become data label
   * flags only when the font dialog closes without being cancelled.
   */
  protected boolean m_bMainFontNameChange;
  protected String  m_mainOldFontName;
  protected String  m_mainNewFontName;
  protected boolean m_bMainFontStyleChange;
  protected int     m_mainOldFontStyle;
  protected int     m_mainNewFontStyle;
  protected boolean m_bMainFontSizeChange;
  protected int     m_mainOldFontSize;
  protected int     m_mainNewFontSize;
  protected boolean m_bMainFontColorChange;
  protected Color   m_mainOldFontColor;
  protected Color   m_mainNewFontColor;

  // marks a transparent fill or border
  private static Color c_Transparent;
  
  // property change names fired on change
  public static final String PROPERTY_BACKGROUND_COLOR     = "BackgroundColor";
  public static final String PROPERTY_BORDER_COLOR
    = "BorderColor";
  public static final String PROPERTY_HORIZONTAL_GRID_VISIBLE
    = "HorizontalGridVisible";
  public static final String PROPERTY_HORIZONTAL_GRID_COLOR
    = "HorizontalGridColor";
  public static final String PROPERTY_HORIZONTAL_GRID_LINE_WIDTH
    = "HorizontalGridLineWidth";
  public static final String PROPERTY_VERTICAL_GRID_VISIBLE
    = "VerticalGridVisible";
  public static final String PROPERTY_VERTICAL_GRID_COLOR
    = "VerticalGridColor";
  public static final String PROPERTY_VERTICAL_GRID_LINE_WIDTH
    = "VerticalGridLineWidth";
  public static final String PROPERTY_DATA_LABEL_POSITION
    = "DataLabelPosition";
  public static final String PROPERTY_DATA_LABEL_VISIBLE
    = "DataLabelVisible";
  public static final String PROPERTY_DATA_LABEL_TEXT
    = "DataLabelText";
  public static final String PROPERTY_DATA_TIPS_VISIBLE
    = "DataTipsVisible";
  public static final String PROPERTY_DATA_MARKER_VISIBLE
    = "DataMarkerVisible";
  public static final String PROPERTY_DATA_TIPS_TEXT
    = "DataTipsText";

  /**
   * Column identifiers are distinct powers of two (1, 2, 4, 16, 32, 64), so several can be OR-ed
   * into one int and tested with a bitwise AND.
   */
  public static final int COLOR_COLUMN        = 1;
  public static final int LINE_COLUMN         = 2;
  public static final int MARKER_SHAPE_COLUMN = 4;
  public static final int YAXIS_COLUMN        = 16;
  public static final int MARKER_TYPE_COLUMN  = 32;
  public static final int FITLINE_COLUMN      = 64;
  
  /**
   *  Constructs PlotArea with a specified constructor
   *
   *  @param  graph   The graph object to associated with this
   */
  public PlotArea(Graph graph) {
    // The inherited constructor receives the graph first, because _initialize reads m_graph and
    // the inherited main panel; the series panel starts on series 0.
    super(graph);
    _initialize(graph, 0);
  }

  /**
   *  Constructs PlotArea with a specified constructor
   *
   *  @param  graph      The graph object to associated with this
   *  @param seriesIndex  the index to the initially selected series
   */
  public PlotArea(Graph graph, int seriesIndex) {
    // Same as the one-argument constructor except that the series panel starts on seriesIndex.
    super(graph);
    _initialize(graph, seriesIndex);
  }

  /**
   *  Method to set the graph property
   *  @param  graph The graph object
   */
  public void setGraph(Graph graph) {
    // Re-enables and re-shows every control first, because the _init for the previous graph may
    // have disabled them (types 40 and 35) or hidden them (3D and pie types); the new graph's
    // _init then disables whatever it needs.
    super.setGraph(graph);
    m_currentType  = m_graph.getGraphType();
    m_tooltipType  = m_graph.getMarkerTooltipType();
    
    m_backgroundLabel.setEnabled(true);
    m_backgroundColor.setEnabled(true);
    m_backgroundColor.setLocale(graph.getLocale());
    m_backgroundColor.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_borderLabel.setEnabled(true);
    m_borderColor.setEnabled(true);
    m_borderColor.setLocale(graph.getLocale());
    m_borderColor.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    // Programmatic setSelected fires item events into itemStateChanged when the state changes,
    // which sets change flags; the flag block at the end of this method clears them again.
    m_horzBox.setSelected(true);
    m_horzBox.setEnabled(true);
    m_horzLineWidth.setEnabled(true);
    m_horzColor.setEnabled(true);
    m_horzColor.setLocale(graph.getLocale());
    m_horzColor.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_vertBox.setSelected(true);
    m_vertBox.setEnabled(true);
    m_vertLineWidth.setEnabled(true);
    m_vertColor.setEnabled(true);
    m_vertColor.setLocale(graph.getLocale());
    m_vertColor.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_vertLabel.setEnabled(true);
    m_horzLabel.setEnabled(true);
    m_horzGridLinesPanel.setVisible(true);
    m_vertGridLinesPanel.setVisible(true);
    m_dataLabelsPanel.setVisible(true);
    m_vertLineWidth.setVisible(true);
    m_horzLineWidth.setVisible(true);
    m_tmpPanel.setVisible(true);
    m_dataLabelBox.setSelected(true);
    m_dataLabelBox.setEnabled(true);
    
	// The label and tip captions embed a noun chosen by graph type, such as bars or pie slices, so
	// they are rebuilt for the new type; types without centred labels use the uneditable-labels
	// caption.
	String labelDisplay,labelUndisplay, strDataLabel;
	strDataLabel = _getDataLabelString();
	if (!_isDataLabelInTheCenterSupported()) {
		labelUndisplay = rBundle.getString("PlotArea Show uneditable labels");
		labelDisplay = MessageFormat.format(labelUndisplay, new String[]{strDataLabel});
	} else {
		labelUndisplay = rBundle.getString("PlotArea Show labels");
		labelDisplay = MessageFormat.format(labelUndisplay, new String[]{strDataLabel});
	}
	m_dataLabelBox.setText(StringUtils.stripMnemonic(labelDisplay));
	m_dataLabelBox.setMnemonic(StringUtils.getMnemonicKeyCode(labelDisplay));
    // Rebuilds the data label row because the new type may need a FontButton where the old one had
    // an Options button, or the reverse.
    setDataLabelOptions();
    String dataTipsUndisplay = rBundle.getString("Show tips");
    String dataTipsDisplay = MessageFormat.format(dataTipsUndisplay, new String[]{strDataLabel});
    m_dataTipsBox.setText(StringUtils.stripMnemonic(dataTipsDisplay));
    m_dataTipsBox.setMnemonic(StringUtils.getMnemonicKeyCode(dataTipsDisplay));
    String strHorz, strVert;
    // Graph types 65 and 67 take the alternative grid captions for both rows; every other type
    // uses the horizontal and vertical captions.
    if (m_currentType == 65 || m_currentType == 67)  {
    	strHorz = rBundle.getString("Show Cg lines");
    } else {
    	strHorz = rBundle.getString("Show Hg lines");
    }
    m_horzBox.setText(StringUtils.stripMnemonic(strHorz));
    m_horzBox.setMnemonic(StringUtils.getMnemonicKeyCode(strHorz));
    if (m_currentType == 65 || m_currentType == 67)  {
    	strVert = rBundle.getString("Show Rg lines");
    } else {
    	strVert = rBundle.getString("Show Vg lines");
    }
    m_vertBox.setText(StringUtils.stripMnemonic(strVert));
    m_vertBox.setMnemonic(StringUtils.getMnemonicKeyCode(strVert));
    
	// Must follow the caption updates, because sizeComponents measures the current checkbox and
	// label texts to size the columns.
	sizeComponents();
    // Loads the new graph's values; it must follow the re-enabling above, since it may disable
    // controls again.
    _init();
    // graph types without series options
    if (graph.getGraphType() != 12 &&
        graph.getGraphType() != 70 &&
        graph.getGraphType() != 71 &&
        graph.getGraphType() != 72 &&
        graph.getGraphType() != 84)
    {
      // The series panel is hidden, re-pointed at the new graph, capped at its preferred size so
      // the vertical BoxLayout does not stretch it, and then shown again.
      m_seriesLabel.setVisible(true);
      m_series.setVisible(false);
      m_series.setGraph(graph);
      m_series.setMaximumSize(m_series.getPreferredSize());
      m_series.setVisible(true);
    }
    else
    {
      m_seriesLabel.setVisible(false);
      m_series.setVisible(false);
    }

    // Drops the dialogs built for the previous graph so the next Options click builds them for the
    // new type.
    m_dataLabel = null;
    m_dataTip = null;
    
    // for update dlg default values
    m_bBackgroundChanged            = false;
    m_bBorderColorChanged           = false;
    m_bHorzVisibleChanged           = false;
    m_bHorzColorChanged             = false;
    m_bHorzWidthChanged             = false;
    m_bVertVisibleChanged           = false;
    m_bVertColorChanged             = false;
    m_bVertWidthChanged             = false;
    m_bDataLabelVisibleChanged      = false;
    m_bDataTipVisibleChanged        = false;
    m_bDataLabelPositionChanged     = false;
    m_bDataLabelTextTypeChanged     = false;
    m_bDataTipTypeChanged           = false;
    m_bDataLabelFontColorChanged    = false;
    m_bDataLabelFontNameChanged     = false;
    m_bDataLabelFontSizeChanged     = false;
    m_bDataLabelFontBoldChanged     = false;
    m_bDataLabelFontItalicChanged   = false;
    m_bDataLabelFontUnderlineChanged= false;
    m_bDataMarkerVisibleChanged     = false;
  }

  public void setErrorHandler(ErrorHandler errorHandler) {
    m_eh = errorHandler;
  }

  /**
   * Does nothing once cleanUp has cleared the series panel.
   */
  public void setSelectedSeries(int series) {
    if (m_series != null)
      m_series.setSelectedSeries(series);
  }

  /**
   * Returns -1 when there is no series panel, for example after cleanUp.
   */
  public int getSelectedSeries() {
    return m_series != null ? m_series.getSelectedSeries() : -1;
  }

  public ErrorHandler getErrorHandler() {
    return m_eh;
  }

  /**
   * Swaps the palette on every color control. For each chooser with a known color it first selects
   * cell (0,0) of the current palette, installs the new palette, then re-selects the color:
   * extending the palette when no caller palette is set, or taking the closest entry when one is.
   * With a null argument the model is null and m_bColorPaletteSet is false.
   */
  public void setColorPalette(Color[][] paletteData) {
    if (paletteData != null) {
      m_colorPalette = FontButton.getArrayTwoDModel(paletteData);
      m_bColorPaletteSet = true;
    } else {
      m_bColorPaletteSet = false;
      m_colorPalette = null;
    }
    
    if (m_bgColor != null) {
      // The background color and its change flag are saved here and restored below, because the
      // propertyChange handler overwrites m_bgColor and sets m_bBackgroundChanged when this
      // chooser reports a selectedColor change.
      Color bgColor = m_bgColor;
      boolean bBackgroundChanged = m_bBackgroundChanged;
      m_backgroundColor.setSelectedColor((Color)m_backgroundColor.getColorPalette().getData(0, 0));
      m_backgroundColor.setColorPalette(m_colorPalette);
      if ( !m_bColorPaletteSet ) {
        // Without a caller palette, a color missing from the palette is appended via
        // getNewColorPalette so the exact color can be selected, as _init does.
        if (!BIColorChoice.isColorInPalette(m_backgroundColor.getColorPalette(), bgColor)) {
          m_backgroundColor.setColorPalette(
                FontButton.getNewColorPalette(m_backgroundColor.getColorPalette(), 
                                              bgColor, m_bColorPaletteSet) );
        }
        m_backgroundColor.setSelectedColor(bgColor);
      } else {
        m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(bgColor));
      }
      m_bgColor = bgColor;
      m_bBackgroundChanged = bBackgroundChanged;
    } else {
      m_backgroundColor.setColorPalette(m_colorPalette);
    }

    if (m_bdColor != null) {
      m_borderColor.setSelectedColor((Color)m_borderColor.getColorPalette().getData(0, 0));
      m_borderColor.setColorPalette(m_colorPalette);
      if ( !m_bColorPaletteSet ) {
        if (!BIColorChoice.isColorInPalette(m_borderColor.getColorPalette(), m_bdColor)) {
          m_borderColor.setColorPalette(
                FontButton.getNewColorPalette(m_borderColor.getColorPalette(), 
                                              m_bdColor, m_bColorPaletteSet) );
        }
        m_borderColor.setSelectedColor(m_bdColor);  
      } else {                                  
        m_borderColor.setSelectedColor(m_borderColor.getClosestColor(m_bdColor));
      }
    } else {
      m_borderColor.setColorPalette(m_colorPalette);
    }  

    // swap the grid color choices for a rotated graph
    BIColorChoice horzColor, vertColor;
    // For a horizontal graph the Y1 ticks are shown in the vertical row, so the choosers are
    // swapped to match the assignment made in _init; m_yColor then goes to m_vertColor.
    if (!m_graph.isHorizontal()) {
      horzColor = m_horzColor;
      vertColor = m_vertColor;
    }
    else {
      horzColor = m_vertColor;
      vertColor = m_horzColor;
    }

    if (m_yColor != null) {
      horzColor.setSelectedColor((Color)horzColor.getColorPalette().getData(0, 0));
      horzColor.setColorPalette(m_colorPalette);
      if ( !m_bColorPaletteSet ) {
        if (!BIColorChoice.isColorInPalette(horzColor.getColorPalette(), m_yColor)) {
          horzColor.setColorPalette(
                FontButton.getNewColorPalette(horzColor.getColorPalette(), 
                                              m_yColor, m_bColorPaletteSet) );          
        }
        horzColor.setSelectedColor(m_yColor);
      } else {                                  
        horzColor.setSelectedColor(horzColor.getClosestColor(m_yColor));
      }                                
    } else {
      horzColor.setColorPalette(m_colorPalette);
    }  

    if (m_oColor != null) {
      vertColor.setSelectedColor((Color)vertColor.getColorPalette().getData(0, 0));
      vertColor.setColorPalette(m_colorPalette);
      if ( !m_bColorPaletteSet ) {
        if (!BIColorChoice.isColorInPalette(vertColor.getColorPalette(), m_oColor)) {
          vertColor.setColorPalette(
                FontButton.getNewColorPalette(vertColor.getColorPalette(), 
                                              m_oColor, m_bColorPaletteSet) );
        }
        vertColor.setSelectedColor(m_oColor);
      } else {                                
        vertColor.setSelectedColor(vertColor.getClosestColor(m_oColor));
      }                                
    } else {
      vertColor.setColorPalette(m_colorPalette);
    }  

    m_series.setColorPalette(m_colorPalette);

    // The DataLabel dialog has its own font button, which exists only after the label Options
    // button has been used.
    if(m_dataLabel != null) {
        m_dataLabel.getFontButton().setColorPalette(m_colorPalette);
    }
    
    if(m_fontButton != null) {
        m_fontButton.setColorPalette(m_colorPalette); 
    }

  }

  /**
   * Returns the background chooser's palette as an array; it can contain colors appended by
   * getNewColorPalette beyond the caller's palette.
   */
  public Color[][] getColorPalette() {
    return FontButton.getColorArray(m_backgroundColor.getColorPalette());
  }

  /**
   * Cleanup
   */
  public void cleanUp()
  {
    // Releases child panels and listeners and sets them to null. apply, setGraph, setColorPalette
    // and sizeComponents dereference these fields, so none of them may run after this call.
    super.cleanUp();
    
    m_mainPanel.removeComponentListener(m_componentListener);
    m_componentListener = null;
    m_mainPanel.remove(m_series);
    m_series.cleanUp();
    m_series = null;
    m_dataTip = null;
    m_dataLabel = null;
    m_horzGridLinesPanel.remove(m_horzLineWidth);
    m_horzLineWidth.cleanUp();
    m_horzLineWidth = null;
    m_vertGridLinesPanel.remove(m_vertLineWidth);
    m_vertLineWidth.cleanUp();
    m_vertLineWidth = null;
  }
  
  /**
   * Builds the panel contents for the given graph
   *
   * @param  graph The graph object
   */
  private void _initialize(Graph graph, int seriesIndex) {
    // The bundle is loaded first because every caption and the title come from it; a null graph
    // locale falls back to the default locale.
    updateResourceBundle(graph.getLocale());
    setTitleText(rBundle.getString("plot area options"));
    
    // initial setting of the main panel layout
    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
    
    // The type and tooltip mask are cached before any caption is built, since _getDataLabelString
    // and the grid captions depend on m_currentType.
    m_currentType  = m_graph.getGraphType();
    m_tooltipType  = m_graph.getMarkerTooltipType();
    // Defaults to the first position; the pie branch of _init replaces it with the graph's slice
    // label position.
    m_labelPosition = 1;

    m_backgroundColorPanel = new JPanel();
    m_backgroundColorPanel.setLayout(new BoxLayout(m_backgroundColorPanel, BoxLayout.X_AXIS));
    String strBg = rBundle.getString("PlotArea Bg color");
    m_backgroundLabel = new JLabel(StringUtils.stripMnemonic(strBg));
    m_backgroundLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strBg));
    m_backgroundColor = new BIColorChoice();
    m_backgroundColor.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_backgroundColor.setLocale(graph.getLocale());
    // The background and border choosers allow a transparent choice; both are matched against
    // c_Transparent in apply.
    m_backgroundColor.setTransparentAllowed(true);
    m_backgroundLabel.setLabelFor(m_backgroundColor);
    m_backgroundColorPanel.add(m_backgroundLabel);
    m_backgroundColorPanel.add(m_backgroundColor);

    m_borderColorPanel = new JPanel();
    m_borderColorPanel.setLayout(new BoxLayout(m_borderColorPanel, BoxLayout.X_AXIS));
    String strBr = rBundle.getString("PlotArea Br color");
    m_borderLabel = new JLabel(StringUtils.stripMnemonic(strBr));
    m_borderLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strBr));
    m_borderColor = new BIColorChoice();
    m_borderColor.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_borderColor.setLocale(graph.getLocale());
    m_borderColor.setTransparentAllowed(true);
    m_borderLabel.setLabelFor(m_borderColor);
    m_borderColorPanel.add(m_borderLabel);
    m_borderColorPanel.add(m_borderColor);

    // Each grid row is laid out left to right as checkbox, line width, an 8-pixel gap, color
    // label, a 4-pixel gap and color chooser.
    m_horzGridLinesPanel = new JPanel();
    m_horzGridLinesPanel.setLayout(new BoxLayout(m_horzGridLinesPanel, BoxLayout.X_AXIS));
    String strHzg;
    if (m_currentType == 65 || m_currentType == 67)  {
    	strHzg = rBundle.getString("Show Cg lines");
    } else {
    	strHzg = rBundle.getString("Show Hg lines");
    }
    
    m_horzBox = new JCheckBox(StringUtils.stripMnemonic(strHzg));
    m_horzBox.setMnemonic(StringUtils.getMnemonicKeyCode(strHzg));
    m_horzLineWidth = new LineWidth();
    m_horzColor = new BIColorChoice();
    m_horzColor.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_horzColor.setLocale(graph.getLocale());
	String strColor = rBundle.getString("Color I");
    m_horzLabel = new JLabel(StringUtils.stripMnemonic(strColor));
    m_horzLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strColor));
    m_horzLabel.setLabelFor(m_horzColor);
    m_horzGridLinesPanel.add(m_horzBox);
    m_horzGridLinesPanel.add(m_horzLineWidth);
    m_horzGridLinesPanel.add(Box.createRigidArea(new Dimension(8,0)));
    m_horzGridLinesPanel.add(m_horzLabel);
    m_horzGridLinesPanel.add(Box.createRigidArea(new Dimension(4,0)));
    m_horzGridLinesPanel.add(m_horzColor);

    m_vertGridLinesPanel = new JPanel();
    m_vertGridLinesPanel.setLayout(new BoxLayout(m_vertGridLinesPanel, BoxLayout.X_AXIS));
    String strVzg;
    if (m_currentType == 65 || m_currentType == 67)  {
    	strVzg = rBundle.getString("Show Rg lines");
    } else {
    	strVzg = rBundle.getString("Show Vg lines");
    }
    m_vertBox = new JCheckBox(StringUtils.stripMnemonic(strVzg));
    m_vertBox.setMnemonic(StringUtils.getMnemonicKeyCode(strVzg));
    m_vertLineWidth = new LineWidth();
    m_vertColor = new BIColorChoice();
    m_vertColor.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
    m_vertColor.setLocale(graph.getLocale());
    strColor = rBundle.getString("Color II");
    m_vertLabel = new JLabel(StringUtils.stripMnemonic(strColor));
    m_vertLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strColor));
    m_vertLabel.setLabelFor(m_vertColor);
    m_vertGridLinesPanel.add(m_vertBox);
    m_vertGridLinesPanel.add(m_vertLineWidth);
    m_vertGridLinesPanel.add(Box.createRigidArea(new Dimension(8,0)));
    m_vertGridLinesPanel.add(m_vertLabel);
    m_vertGridLinesPanel.add(Box.createRigidArea(new Dimension(4,0)));
    m_vertGridLinesPanel.add(m_vertColor);

    m_dataLabelsPanel = new JPanel();
    m_dataLabelsPanel.setLayout(new BoxLayout(m_dataLabelsPanel, BoxLayout.X_AXIS));
    String strDataLabel, labelDisplay, labelUndisplay;
    // The same type noun is substituted into the label caption, the tip caption and the DataLabel
    // and DataTip texts; an unknown type gives an empty noun.
    strDataLabel = _getDataLabelString();
    if (!_isDataLabelInTheCenterSupported()) {
      labelUndisplay = rBundle.getString("PlotArea Show uneditable labels");
      labelDisplay = MessageFormat.format(labelUndisplay, new String[]{strDataLabel});
    } else {
      labelUndisplay = rBundle.getString("PlotArea Show labels");
      labelDisplay = MessageFormat.format(labelUndisplay, new String[]{strDataLabel});
    }
    m_dataLabelBox = new JCheckBox(StringUtils.stripMnemonic(labelDisplay));
    m_dataLabelBox.setMnemonic(StringUtils.getMnemonicKeyCode(labelDisplay));
    // Needs m_dataLabelBox to exist, since it adds the checkbox to the data label row next to
    // either a FontButton or an Options button.
    setDataLabelOptions();

    m_dataTipsPanel = new JPanel();
    m_dataTipsPanel.setLayout(new BoxLayout(m_dataTipsPanel, BoxLayout.X_AXIS));
    // The tip caption embeds the same noun as the label caption, via MessageFormat argument {0}.
    String dataTipsUndisplay = rBundle.getString("Show tips");
    String dataTipsDisplay = MessageFormat.format(dataTipsUndisplay, new String[]{strDataLabel});
    m_dataTipsBox = new JCheckBox(StringUtils.stripMnemonic(dataTipsDisplay));
    m_dataTipsBox.setMnemonic(StringUtils.getMnemonicKeyCode(dataTipsDisplay));
    String optionLabel = rBundle.getString("Options II");
    m_dataTipsOption = new JButton(StringUtils.stripMnemonic(optionLabel));
    m_dataTipsOption.setMnemonic(StringUtils.getMnemonicKeyCode(optionLabel));
    m_dataTipsPanel.add(m_dataTipsBox);
    m_dataTipsPanel.add(Box.createRigidArea(new Dimension(8,0)));
    m_dataTipsPanel.add(m_dataTipsOption);

    rBundle.getString("Show data marker");
    
    optionLabel = rBundle.getString("items options");
    m_seriesLabel = new JLabel(StringUtils.stripMnemonic(optionLabel));
    m_seriesLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(optionLabel));
    // The series panel receives the selected series index and the caption without its mnemonic
    // marker.
    m_series = new Series(graph, seriesIndex, StringUtils.stripMnemonic(optionLabel));
    m_seriesLabel.setLabelFor(m_series);

    // The checkboxes and buttons copy the foreground of the inherited m_label so all captions
    // share one color.
    m_horzBox.setForeground(m_label.getForeground());
    m_vertBox.setForeground(m_label.getForeground());
    m_dataLabelBox.setForeground(m_label.getForeground());
    m_dataTipsBox.setForeground(m_label.getForeground());
    m_dataTipsOption.setForeground(m_label.getForeground());
    m_series.setForeground(m_label.getForeground());

    // Rows are stacked top to bottom with small rigid gaps, and vertical glue at the end takes up
    // spare height so rows keep their fixed sizes.
    m_mainPanel.add(m_backgroundColorPanel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
    m_mainPanel.add(m_borderColorPanel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
    m_mainPanel.add(m_horzGridLinesPanel);
    m_mainPanel.add(m_vertGridLinesPanel);
    // The spacer is kept in a field so _init can hide it along with the grid rows.
    m_tmpPanel = Box.createRigidArea(new Dimension(0,10));
    m_mainPanel.add(m_tmpPanel);
    m_mainPanel.add(m_dataLabelsPanel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
    m_mainPanel.add(m_dataTipsPanel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
    m_mainPanel.add(m_seriesLabel);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0,3)));
    if (m_series != null)
      m_mainPanel.add(m_series);
    m_mainPanel.add(Box.createVerticalGlue());

    // graph types without series options
    if (graph.getGraphType() == 12 ||
        graph.getGraphType() == 70 ||
        graph.getGraphType() == 71 ||
        graph.getGraphType() == 72 ||
        graph.getGraphType() == 84)
    {
      m_seriesLabel.setVisible(false);
      m_series.setVisible(false);
    }

    // set the alignments
    m_backgroundColorPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_borderColorPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_horzGridLinesPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_vertGridLinesPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_dataLabelsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_dataTipsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_seriesLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_series.setAlignmentX(Component.LEFT_ALIGNMENT);

    // Runs once all rows exist, since it sizes rows and checkboxes from their texts and from the
    // line width preview.
    sizeComponents();

    // add listeners
    m_dataTipsOption.addActionListener(this);
    m_backgroundColor.addPropertyChangeListener(this);
    m_borderColor.addPropertyChangeListener(this);
    m_vertColor.addPropertyChangeListener(this);
    m_horzColor.addPropertyChangeListener(this);
    m_horzBox.addItemListener(this);
    m_horzLineWidth.addItemListener(this);
    m_vertBox.addItemListener(this);
    m_vertLineWidth.addItemListener(this);
    m_dataLabelBox.addItemListener(this);
    m_dataTipsBox.addItemListener(this);
    
    _init();

    m_dataTip = null;
    m_dataLabel = null;

    // for update dlg default values
    m_bBackgroundChanged            = false;
    m_bBorderColorChanged           = false;
    m_bHorzVisibleChanged           = false;
    m_bHorzColorChanged             = false;
    m_bHorzWidthChanged             = false;
    m_bVertVisibleChanged           = false;
    m_bVertColorChanged             = false;
    m_bVertWidthChanged             = false;
    m_bDataLabelVisibleChanged      = false;
    m_bDataTipVisibleChanged        = false;
    m_bDataLabelPositionChanged     = false;
    m_bDataLabelTextTypeChanged     = false;
    m_bDataTipTypeChanged           = false;
    m_bDataLabelFontColorChanged    = false;
    m_bDataLabelFontNameChanged     = false;
    m_bDataLabelFontSizeChanged     = false;
    m_bDataLabelFontBoldChanged     = false;
    m_bDataLabelFontItalicChanged   = false;
    m_bDataLabelFontUnderlineChanged= false;
    m_bDataMarkerVisibleChanged     = false;
  }
  
  /**
   * With a null locale the bundle is looked up for the default locale.
   */
  private void updateResourceBundle(Locale locale) {
  	if( locale != null){
		rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", locale);
	}else{
		rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
	}
  } 

  /**
   * Maps the graph type to a localized noun for captions. Example: type 43 gives lines when the
   * graph draws data lines, otherwise points; types 17 and 19 give markers when any series has a
   * marker type, else bars. Types not listed return the empty string.
   */
  private String _getDataLabelString() {
    String dataLabel = "";
    switch (m_currentType) {
      case 0:
      case 18:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 102:
        dataLabel += rBundle.getString("bars");
        break;
      case 4:
        dataLabel += rBundle.getString("cubes");
        break;
      case 6:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
        dataLabel += rBundle.getString("areas");
        break;
      case 7:
        dataLabel += rBundle.getString("ribbons");
        break;
      case 12:
        dataLabel += rBundle.getString("surface");
        break;
      case 17:
      case 19:
        if (_isCombinationType())
          dataLabel += rBundle.getString("markers");
        else
          dataLabel += rBundle.getString("bars");
        break;
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
        if (m_graph.isLineDataLineDisplayed())
          dataLabel += rBundle.getString("lines");
        else
          dataLabel += rBundle.getString("points");
        break;
      case 55:
      case 57: 
      case 93: 
        dataLabel += rBundle.getString("pie slices");
        break;
      case 56:
      case 58:
      case 94: 
        dataLabel += rBundle.getString("ring slices");
        break;
      case 61:
      case 62:
      case 65:
        dataLabel += rBundle.getString("markers");
        break;
      case 67:
        dataLabel += rBundle.getString("lines");
        break;
      case 70: 
      case 71: 
      case 72:
      case 76: 
      case 79:
      case 83:
      case 84:
      case 88:
        dataLabel += rBundle.getString("stock markers");
        break;
      case 89: 
      case 91: 
        dataLabel += rBundle.getString("bubbles");
        break;
    }
    return dataLabel;
  }
  
  /**
   * True for the listed types, and for 17 and 19 unless a series has a marker type. When false,
   * the row shows a FontButton instead of an Options button, the caption is the uneditable-labels
   * one, and DataLabel disables its position combo.
   */
  private boolean _isDataLabelInTheCenterSupported() {
    boolean supported = false;
    switch (m_currentType) {
      case 18:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 88:
      case 93:
      case 94:
      case 102:
        supported = true;
        break;
      case 17:
      case 19:
        // Last branch of the switch, so no break is needed.
        if (_isCombinationType()) supported = false;
        else  supported = true;
    }
    return supported;
  }
  
  /**
   * Scans series in order and stops at the first non-zero marker type. A SeriesOutOfRangeException
   * ends the scan and the method reports false; each call costs one graph lookup per series and is
   * made repeatedly by the type helpers.
   */
  private boolean _isCombinationType() {
    try {
      for (int i = 0; i < m_graph.getSeriesObjectCount(); i++) {
        int type = m_graph.getUISeries().getMarkerType(i);
        if (type != 0)
          return true;
      }
    } catch (SeriesOutOfRangeException e) {      
    }
    return false;
  }

  /**
   * Pie types are 55 to 60 and 93 to 94 inclusive; for example 59 is a pie and 61 is not.
   */
  private boolean _isPie() {
    if ((m_currentType >= 55 && 
      m_currentType <= 60) || 
      (m_currentType >= 93 &&
      m_currentType <= 94)) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Pie types plus 35, 23, 47, 40, 30 and 54. For these, DataTip adds the percent checkbox and
   * honours mask bit 4.
   */
  private boolean _isPercentGraph() {
    if (_isPie()  ||
        m_currentType == 35 ||
        m_currentType == 23 ||
        m_currentType == 47 ||
        m_currentType == 40 ||
        m_currentType == 30 ||
        m_currentType == 54 )
      return true;
    else 
      return false;
  }
  
  /**
   * Types 0 to 14 inclusive take the 3D floor branch of _init and apply.
   */
  private boolean _isThreeD() {
    if (m_currentType >= 0 && 
        m_currentType <= 14) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Loads graph state into the widgets. The 3D branch reads the floor fill and border and hides
   * the grid and label rows; the pie branch reads the slice label font, pie frame and label
   * position; the rest read plot area colors, grid ticks and marker text. Each branch stores the
   * raw colors in m_bgColor and m_bColor, which apply later compares with c_Transparent.
   */
  private void _init() {
    if (_isThreeD()) {
      // Each color is loaded the same way: without a caller palette, a missing color is appended
      // to the palette and selected exactly; with one, the closest palette color is selected while
      // the exact color stays in the field.
      if (!m_graph.getUI3DFloor().isFillTransparent()) { 
        Color bgColor = m_graph.getUI3DFloor().getFillColor();
        m_bgColor = bgColor;
        if ( !m_bColorPaletteSet ) {
          if (!BIColorChoice.isColorInPalette( 
                m_backgroundColor.getColorPalette(), bgColor))
            m_backgroundColor.setColorPalette(
                FontButton.getNewColorPalette(m_backgroundColor.getColorPalette(),
                                               bgColor, m_bColorPaletteSet)    );
          m_backgroundColor.setSelectedColor(bgColor);
        }else
        {
          m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(bgColor));
        }
      } else {
        m_bgColor = c_Transparent;
      }

      if (!m_graph.getUI3DFloor().isBorderTransparent()) {         
          
        Color borderColor = m_graph.getUI3DFloor().getBorderColor();
        m_bColor = borderColor;
        if ( !m_bColorPaletteSet ) {
          if (!BIColorChoice.isColorInPalette( 
                m_borderColor.getColorPalette(), borderColor))
            m_borderColor.setColorPalette(
                FontButton.getNewColorPalette(m_borderColor.getColorPalette(), 
                                              borderColor, m_bColorPaletteSet) );
          m_borderColor.setSelectedColor(borderColor);  
        } else {
            m_borderColor.setSelectedColor(m_borderColor.getClosestColor(borderColor));
        }
      } else {
          m_bColor = c_Transparent;
      }
          
      // Snapshot of the border color used when setColorPalette re-selects it.
      m_bdColor = m_bColor;
      // 3D floors have no grid or data label rows in this panel, so these rows and the spacer are
      // hidden; setGraph shows them again for the next graph.
      m_horzGridLinesPanel.setVisible(false);
      m_vertGridLinesPanel.setVisible(false);
      m_tmpPanel.setVisible(false);
      m_dataLabelsPanel.setVisible(false);
          
    } else if (_isPie()) {
      if (m_fontButton != null) {
        m_fontButton.setComponentFont(m_graph.getUISliceLabel().getFont());
        // Graph font style values of 4 or more are shown as underlined, in line with the style bit
        // 4 that the font handlers treat as underline.
        if (m_graph.getUISliceLabel().getUIGraphFont().getGraphFontStyle() >= 4)
            m_fontButton.setUnderlineStyle(true);
        m_fontButton.setComponentForeground(
           m_graph.getUISliceLabel().getUIGraphFont().getGraphFontColor());
      }
          
      if (!m_graph.getUIPieFrame().isFillTransparent()) {
        Color bgColor = m_graph.getUIPieFrame().getFillColor();
        m_bgColor = bgColor;
        if ( !m_bColorPaletteSet ) {
          if (!BIColorChoice.isColorInPalette( 
                m_backgroundColor.getColorPalette(), bgColor))
            m_backgroundColor.setColorPalette(
                FontButton.getNewColorPalette(m_backgroundColor.getColorPalette(), 
                                               bgColor, m_bColorPaletteSet)    );
          m_backgroundColor.setSelectedColor(bgColor);
        } else {
          m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(bgColor));
        }
      } else {
          m_bgColor = null;
      }
          
      if (!m_graph.getUIPieFrame().isBorderTransparent()) {        
        Color borderColor = m_graph.getUIPieFrame().getBorderColor();
        m_bColor = borderColor;
        if ( !m_bColorPaletteSet ) {
          if (!BIColorChoice.isColorInPalette( 
                m_borderColor.getColorPalette(), borderColor))
            m_borderColor.setColorPalette(
                FontButton.getNewColorPalette(m_borderColor.getColorPalette(), 
                                              borderColor, m_bColorPaletteSet) );
          m_borderColor.setSelectedColor(borderColor);
        } else {
          m_borderColor.setSelectedColor(m_borderColor.getClosestColor(borderColor));
        }
      } else {
          m_bColor = c_Transparent;
          
      }
          
      m_bdColor = m_bColor;
      m_horzGridLinesPanel.setVisible(false);
      m_vertGridLinesPanel.setVisible(false);
      m_tmpPanel.setVisible(false);

	  // A positive slice label position means labels are shown; 0 unchecks the checkbox, which
	  // fires an item event and sets m_bDataLabelVisibleChanged.
	  if(m_graph.getUISlice().getLabelPosition() > 0){
	      m_dataLabelBox.setSelected(true);
	  }else{
	      m_dataLabelBox.setSelected(false);
	  }
      // Example: position 0 unchecks the box and is raised to 1 here, so DataLabel selects combo
      // index 0 rather than -1; apply writes 0 while the box stays unchecked.
      m_labelPosition = m_graph.getUISlice().getLabelPosition();
      if(m_labelPosition == 0){
      	m_labelPosition++;
      }

    } else {
      if (m_fontButton != null) {
        m_fontButton.setComponentFont(m_graph.getUIMarkerText().getFont());
        if (m_graph.getUIMarkerText().getUIGraphFont().getGraphFontStyle() >= 4)        
            m_fontButton.setUnderlineStyle(true);
        m_fontButton.setComponentForeground(m_graph.getUIMarkerText().getUIGraphFont().getGraphFontColor());
      }
          
      if (!m_graph.getUIPlotArea().isFillTransparent()) {
        Color bgColor = m_graph.getUIPlotArea().getFillColor();
        m_bgColor = bgColor;
        if ( !m_bColorPaletteSet ) {
          if (!BIColorChoice.isColorInPalette( 
                  m_backgroundColor.getColorPalette(), bgColor))
            m_backgroundColor.setColorPalette(
                FontButton.getNewColorPalette(m_backgroundColor.getColorPalette(),
                                              bgColor, m_bColorPaletteSet)    );
          m_backgroundColor.setSelectedColor( bgColor );
        } else {
          m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(bgColor));
        }
      }
      else {
          m_bgColor = c_Transparent;
      }
          
      if (!m_graph.getUIPlotArea().isBorderTransparent()) {        
        Color borderColor = m_graph.getUIPlotArea().getBorderColor();
        m_bColor = borderColor;
        if ( !m_bColorPaletteSet ) {
          if (!BIColorChoice.isColorInPalette( 
                  m_borderColor.getColorPalette(), borderColor))
            m_borderColor.setColorPalette(
                FontButton.getNewColorPalette(m_borderColor.getColorPalette(), 
                                              borderColor, m_bColorPaletteSet)    );
          m_borderColor.setSelectedColor(borderColor);
        } else {
          m_borderColor.setSelectedColor(m_borderColor.getClosestColor(borderColor));  
        }
      } else {
          m_bColor = c_Transparent;
      }
          
      m_bdColor = m_bColor;
      JCheckBox horzBox, vertBox;
      BIColorChoice horzColor, vertColor;
      LineWidth horzLineWidth, vertLineWidth;
      // For a horizontal graph the Y1 ticks feed the vertical row and the other ticks feed the
      // horizontal row, so the widget references are swapped; apply swaps in the same way when
      // writing back.
      if (!m_graph.isHorizontal()) {
        horzBox = m_horzBox;
        vertBox = m_vertBox;
        horzColor = m_horzColor;
        vertColor = m_vertColor;
        horzLineWidth = m_horzLineWidth;
        vertLineWidth = m_vertLineWidth;
      } else  {
        horzBox = m_vertBox;
        vertBox = m_horzBox;
        horzColor = m_vertColor;
        vertColor = m_horzColor;
        horzLineWidth = m_vertLineWidth;
        vertLineWidth = m_horzLineWidth;
      }

      // The first row (after any swap) always mirrors the Y1 major tick: visibility, color and
      // line width.
      horzBox.setSelected(m_graph.getUIY1MajorTick().isVisible());

      Color tickColor = m_graph.getUIY1MajorTick().getLineColor();     
      if ( !m_bColorPaletteSet ) {
        if (!BIColorChoice.isColorInPalette( horzColor.getColorPalette(), tickColor))
           horzColor.setColorPalette(
              FontButton.getNewColorPalette(horzColor.getColorPalette(), 
                                            tickColor, m_bColorPaletteSet) );
        horzColor.setSelectedColor(tickColor);
      } else {
        horzColor.setSelectedColor(horzColor.getClosestColor(tickColor));
      }
      m_yColor = tickColor;
      
      // The line width preview is drawn in the selected grid color; propertyChange updates it when
      // the color changes.
      horzLineWidth.setCellColor(horzColor.getSelectedColor());
      horzLineWidth.setLineWidth(m_graph.getUIY1MajorTick().getLineWidth());
     
      
      // For types 61 to 66 and 89 to 92 the second grid row reads the X1 major tick; all other
      // types read the O1 tick. apply writes the second row to both.
      if (m_currentType >= 61 && m_currentType <= 64 ||
          m_currentType >= 89 && m_currentType <= 92 ||
          m_currentType >= 65 && m_currentType <= 66) {
                  
          vertBox.setSelected(m_graph.getUIX1MajorTick().isVisible());           
          tickColor = m_graph.getUIX1MajorTick().getLineColor();
          vertLineWidth.setLineWidth(m_graph.getUIX1MajorTick().getLineWidth());
      } else {
          vertBox.setSelected(m_graph.getUIO1MajorTick().isVisible());
          tickColor = m_graph.getUIO1MajorTick().getLineColor();
          vertLineWidth.setLineWidth(m_graph.getUIO1MajorTick().getLineWidth());
      }
      
      if ( !m_bColorPaletteSet ) {
        if (!BIColorChoice.isColorInPalette( vertColor.getColorPalette(), tickColor))
          vertColor.setColorPalette(
              FontButton.getNewColorPalette(vertColor.getColorPalette(), 
                                            tickColor, m_bColorPaletteSet)  );
          
        vertColor.setSelectedColor(tickColor);
      } else {
        vertColor.setSelectedColor(vertColor.getClosestColor(tickColor));
      }
      m_oColor = tickColor;
      
      vertLineWidth.setCellColor(vertColor.getSelectedColor());
          
      m_dataLabelBox.setSelected(m_graph.getUIMarkerText().isVisible());
          
      // For types 65 to 69 the line width control of the first row is hidden, and only the second
      // row's width follows its checkbox.
      if ((m_currentType >= 67 && 
           m_currentType <= 69) ||
           (m_currentType == 65) ||
           (m_currentType == 66)) {
              horzLineWidth.setVisible(false);
              vertLineWidth.setEnabled(vertBox.isSelected());
      } else {
              horzLineWidth.setEnabled(horzBox.isSelected());
              vertLineWidth.setEnabled(vertBox.isSelected());
      }
          
      // Types 40 and 35 get every background, border and grid control disabled; setGraph
      // re-enables them for the next graph.
      if (m_graph.getGraphType() == 40 ||          
          m_graph.getGraphType() == 35) {
          m_backgroundLabel.setEnabled(false);
          m_backgroundColor.setEnabled(false);
          m_borderLabel.setEnabled(false);
          m_borderColor.setEnabled(false);
          this.m_horzBox.setEnabled(false);
          this.m_horzLineWidth.setEnabled(false);
          this.m_horzColor.setEnabled(false);
          this.m_vertBox.setEnabled(false);
          this.m_vertLineWidth.setEnabled(false);
          this.m_vertColor.setEnabled(false);
          m_vertLabel.setEnabled(false);
          m_horzLabel.setEnabled(false);
      }
    }
    // Any non-zero tooltip mask checks the tips box.
    if (m_tooltipType > 0) {
        m_dataTipsBox.setSelected(true);
    }
    else {
        m_dataTipsBox.setSelected(false);
    }
    
    // Reference values that the next change events report as their old values.
    m_oldBackgroundColor = m_backgroundColor.getSelectedColor();
    m_oldHorzColor = m_horzColor.getSelectedColor();
    m_oldHorzLineWidth = m_horzLineWidth.getLineWidth();
    m_oldVertColor = m_vertColor.getSelectedColor();
    m_oldVertLineWidth = m_vertLineWidth.getLineWidth();
    
    // for update dlg default values, init plot area changes here
    m_bBorderColorChanged   = false;
    m_bBackgroundChanged    = false;
    m_bHorzColorChanged     = false;
    m_bVertColorChanged     = false;
    m_bHorzWidthChanged     = false;
    m_bVertWidthChanged     = false;
    m_bHorzVisibleChanged   = false;
    m_bVertVisibleChanged   = false;
    
    // Exactly one of m_dataLabelOption and m_fontButton exists after setDataLabelOptions, so the
    // other branch is taken when the Options button is null.
    if (!m_dataLabelBox.isSelected()) {
      if (m_dataLabelOption != null)
        m_dataLabelOption.setEnabled(false);
      else
        m_fontButton.setEnabled(false);
    }
    
    if (!m_dataTipsBox.isSelected()) {
        m_dataTipsOption.setEnabled(false);
    }
        
    // Colors and widths of an unchecked grid row are disabled; itemStateChanged enables them again
    // when the box is checked.
    if (!m_vertBox.isSelected()) {
      m_vertLineWidth.setEnabled(false);
      m_vertLabel.setEnabled(false);
      m_vertColor.setEnabled(false);
    }
        
    if (!m_horzBox.isSelected()) {
      m_horzLineWidth.setEnabled(false);
      m_horzLabel.setEnabled(false);
      m_horzColor.setEnabled(false);
    }      
  }
  
  /**
   * Clears and rebuilds the data label row. Types without centred labels get a FontButton that
   * edits marker text or slice label fonts directly; the others get an Options button that opens
   * the DataLabel dialog. Both buttons are recreated each call, so listeners on the previous
   * buttons go with them.
   */
  private void setDataLabelOptions() {
    m_dataLabelsPanel.removeAll();
    m_dataLabelOption = null;
    m_fontButton = null;
    if (!_isDataLabelInTheCenterSupported()) {
      String fontLabel = rBundle.getString("Label Font");
      m_fontButton = new FontButton(StringUtils.stripMnemonic(fontLabel));
      m_fontButton.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
      // The caller palette is passed on only when one was set; otherwise the font button keeps its
      // own palette.
      if (m_bColorPaletteSet)
          m_fontButton.setColorPalette(m_colorPalette);
	  m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(fontLabel));
	  String dataLabelTitle = rBundle.getString("Data Label Font For FontButton");
      m_fontButton.setDialogTitle(dataLabelTitle);
	  m_fontButton.setPaneLocale(m_graph.getLocale());
	  // The same style, alignment and color masks are used by the DataLabel font button.
	  int styleMask = 7;
	  int colorMask = 1;
      m_fontButton.setStyleButtonMask(styleMask);
      m_fontButton.setAlignmentButtonMask(0);
      m_fontButton.setColorComponentMask(colorMask);
      
      m_dataLabelsPanel.add(m_dataLabelBox);
      m_dataLabelsPanel.add(Box.createRigidArea(new Dimension(8,0)));
      m_dataLabelsPanel.add(m_fontButton);
    } else {
      String optionLabel = rBundle.getString("Options I");
      m_dataLabelOption = new JButton(StringUtils.stripMnemonic(optionLabel));
      m_dataLabelOption.setMnemonic(StringUtils.getMnemonicKeyCode(optionLabel));
      m_dataLabelsPanel.add(m_dataLabelBox);
      m_dataLabelsPanel.add(Box.createRigidArea(new Dimension(8,0)));
      m_dataLabelsPanel.add(m_dataLabelOption);
    }
    
    //register listeners
    if(m_dataLabelOption != null) {
        m_dataLabelOption.addActionListener(this);        
        m_dataLabelOption.setForeground(m_label.getForeground());
    } else {
       // Font changes from this button reach propertyChange, which buffers them in the m_bMain...
       // fields.
       m_fontButton.addPropertyChangeListener(this);
       m_fontButton.setForeground(m_label.getForeground());
    }
  }
  
  /**
   * Fixes row and column sizes so the controls line up. Each color and grid row gets the screen
   * width and a fixed height (35 or 32) as preferred, minimum and maximum size, so BoxLayout
   * neither stretches it vertically nor shrinks it. The first column width is the widest of the
   * two grid captions and the background caption plus the checkbox gap plus 4.
   */
  protected void sizeComponents() {
    // Preferred width of an empty checkbox, taken as the space its box and insets use beside the
    // text.
    int	gap = new JCheckBox().getPreferredSize().width;
              
	m_backgroundColorPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    m_backgroundColorPanel.setMinimumSize(m_backgroundColorPanel.getPreferredSize());
    m_backgroundColorPanel.setMaximumSize(m_backgroundColorPanel.getPreferredSize());

    m_borderColorPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    m_borderColorPanel.setMinimumSize(m_borderColorPanel.getPreferredSize());
    m_borderColorPanel.setMaximumSize(m_borderColorPanel.getPreferredSize());
    
    m_horzGridLinesPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 32));
    m_horzGridLinesPanel.setMinimumSize(m_horzGridLinesPanel.getPreferredSize());
    m_horzGridLinesPanel.setMaximumSize(m_horzGridLinesPanel.getPreferredSize());

    m_vertGridLinesPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 32));
    m_vertGridLinesPanel.setMinimumSize(m_vertGridLinesPanel.getPreferredSize());
    m_vertGridLinesPanel.setMaximumSize(m_vertGridLinesPanel.getPreferredSize());
    
    int horzTextSize = getToolkit().getFontMetrics(m_horzBox.getFont()).stringWidth(m_horzBox.getText());
    int vertTextSize = getToolkit().getFontMetrics(m_vertBox.getFont()).stringWidth(m_vertBox.getText());
    int bgm = getToolkit().getFontMetrics(m_backgroundLabel.getFont()).stringWidth(m_backgroundLabel.getText());
    
    int maxWidth = horzTextSize;
    if (vertTextSize > maxWidth) maxWidth = vertTextSize; 
    if (bgm > maxWidth) maxWidth = bgm; 

    // Example: captions of 90, 110 and 80 pixels with a 20-pixel gap give a first column of 110 +
    // 20 + 4 = 134 pixels, shared by both grid checkboxes and both color labels so the choosers
    // start at one x position.
    m_vertBox.setPreferredSize(new Dimension(maxWidth + gap + 4, m_vertBox.getPreferredSize().height));
    m_vertBox.setMinimumSize(m_vertBox.getPreferredSize());
    m_vertBox.setMaximumSize(m_vertBox.getPreferredSize());
    m_horzBox.setPreferredSize(m_vertBox.getPreferredSize());
    m_horzBox.setMinimumSize(m_vertBox.getPreferredSize());
    m_horzBox.setMaximumSize(m_vertBox.getPreferredSize());
    m_backgroundLabel.setPreferredSize(m_vertBox.getPreferredSize());
    m_backgroundLabel.setMinimumSize(m_vertBox.getPreferredSize());
    m_backgroundLabel.setMaximumSize(m_vertBox.getPreferredSize());
    m_borderLabel.setPreferredSize(m_vertBox.getPreferredSize());
    m_borderLabel.setMinimumSize(m_vertBox.getPreferredSize());
    m_borderLabel.setMaximumSize(m_vertBox.getPreferredSize());
    
    horzTextSize = getToolkit().getFontMetrics(m_dataLabelBox.getFont()).stringWidth(m_dataLabelBox.getText());
    vertTextSize = getToolkit().getFontMetrics(m_dataTipsBox.getFont()).stringWidth(m_dataTipsBox.getText());
    getToolkit().getFontMetrics(m_horzLabel.getFont()).stringWidth(m_horzLabel.getText());
    // The data label and tip checkboxes are made at least as wide as the first column plus the
    // line width preview, so their buttons line up at or beyond the grid color labels.
    maxWidth = maxWidth + m_horzLineWidth.getPreferredSize().width;
    if (horzTextSize > vertTextSize) vertTextSize = horzTextSize;
    if (vertTextSize < maxWidth) vertTextSize = maxWidth;
    
    int length = vertTextSize + gap + 4;
    FontButton fontBtn = null;
    JButton optionBtn = null;
    // When the row uses a FontButton, the checkbox shrinks by the width difference between a
    // FontButton and an Options button. Example: length 200, font button 120, Options button 80
    // gives 160, so checkbox and font button span what checkbox and Options button would.
    if (!_isDataLabelInTheCenterSupported()) {
		fontBtn = new FontButton(rBundle.getString("Label Font"));
		fontBtn.setCustomColorsEnabled(m_graph.isCustomColorsEnabled());
		optionBtn = new JButton(rBundle.getString("Options I"));
        length -= fontBtn.getPreferredSize().width - optionBtn.getPreferredSize().width;
    }
    
    m_dataLabelBox.setPreferredSize(new Dimension(length, m_dataLabelBox.getPreferredSize().height));
    m_dataLabelBox.setMinimumSize(m_dataLabelBox.getPreferredSize());
    m_dataLabelBox.setMaximumSize(m_dataLabelBox.getPreferredSize());
    // The tips checkbox takes the unshrunk width, so the tips Options button keeps the reference
    // position.
    m_dataTipsBox.setPreferredSize(new Dimension(vertTextSize + gap + 4, m_dataLabelBox.getPreferredSize().height)); 
    m_dataTipsBox.setMinimumSize(m_dataTipsBox.getPreferredSize());
    m_dataTipsBox.setMaximumSize(m_dataTipsBox.getPreferredSize());
  }
  
  public void setLocale(Locale locale) {
	// Reloads the bundle only; existing captions keep their text, and the new bundle serves later
	// lookups such as dialog titles and getPreferredSize.
	super.setLocale(locale);
	updateResourceBundle(locale);
  }

  /**
   * Writes the edited values back to the graph. DataLabel.apply runs first because in the pie case
   * it updates m_labelPosition, which this method writes below. Then the type branch writes
   * colors, fonts and grid ticks for flagged properties only; tooltips, the series panel and
   * marker display follow in that order.
   */
  public void apply() {
    if(m_dataLabel != null) {
        m_dataLabel.apply();
    }
    
    if (_isThreeD()) {
        
      // Share-panel mode is switched on while the floor is written and then restored to its saved
      // value.
      boolean savedSharePanelVal = m_graph.getUI3DFloor().isSharePanelProperties();
      m_graph.getUI3DFloor().setSharePanelProperties(true);  
      if (m_bBackgroundChanged) {
        // A transparent selection (c_Transparent) only marks the fill transparent; any other color
        // is written and clears transparency.
        if(m_bgColor != c_Transparent)
        {
            m_graph.getUI3DFloor().setFillColor( m_backgroundColor.getSelectedColor());
            m_graph.getUI3DFloor().setFillTransparent(false);
        }
        else
        {
            m_graph.getUI3DFloor().setFillTransparent(true);
        }
          
      }
      if (m_bBorderColorChanged) {
        if(m_bColor != c_Transparent)
        {
            // The border color is written only when it differs from the graph's current one; the
            // transparency flag is cleared either way.
            if (!m_graph.getUI3DFloor().getBorderColor().equals(m_bColor))
		  		m_graph.getUI3DFloor().setBorderColor(m_bColor);
            m_graph.getUI3DFloor().setBorderTransparent(false);
        }
        else
        {
            m_graph.getUI3DFloor().setBorderTransparent(true);
        }
      }
      
      m_graph.getUI3DFloor().setSharePanelProperties(savedSharePanelVal);  
      
    } else if (_isPie()) {
        // Present only for pie types without centred labels; pies with an Options button write
        // their font through DataLabel.apply instead.
        if (m_fontButton != null) {
            if(m_bDataLabelFontNameChanged) {
                m_graph.getUISliceLabel().getUIGraphFont().setGraphFontTypeface(m_fontButton.getComponentFont().getFontName());
            }
            if(m_bDataLabelFontSizeChanged) {
                m_graph.getUISliceLabel().getUIGraphFont().setGraphFontSize(m_fontButton.getComponentFont().getSize());
            }
            if(m_bDataLabelFontBoldChanged) {
                m_graph.getUISliceLabel().getUIGraphFont().setFontBold(m_fontButton.getComponentFont().isBold());
            }
            if(m_bDataLabelFontItalicChanged) {
                m_graph.getUISliceLabel().getUIGraphFont().setFontItalic(m_fontButton.getComponentFont().isItalic());
            }
            if(m_bDataLabelFontUnderlineChanged) {
                m_graph.getUISliceLabel().getUIGraphFont().setUnderline(m_fontButton.isUnderlineStyle());
            }
            if(m_bDataLabelFontColorChanged) {
                m_graph.getUISliceLabel().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());
            }
        }
        if (m_bBackgroundChanged) {
        	if(m_bgColor != c_Transparent)
            {
                m_graph.getUIPieFrame().setFillColor( m_backgroundColor.getSelectedColor());
                m_graph.getUIPieFrame().setFillTransparent(false);
            }else
            {
                m_graph.getUIPieFrame().setFillTransparent(true);
            }
        }
        if (m_bBorderColorChanged) {
            if(m_bColor != c_Transparent)
            {
                if (!m_graph.getUIPieFrame().getBorderColor().equals(m_bColor))
                    m_graph.getUIPieFrame().setBorderColor(m_bColor);
                m_graph.getUIPieFrame().setBorderTransparent(false);
            }else{
                m_graph.getUIPieFrame().setBorderTransparent(true);
            }
        }
          
	 	// The label position comes from m_labelPosition, which DataLabel.apply updated if the
	 	// dialog was opened; an unchecked box writes 0 to hide the labels.
	 	if(m_dataLabelBox.isSelected()) m_graph.getUISlice().setLabelPosition(m_labelPosition);
	 	else m_graph.getUISlice().setLabelPosition(0);

    } else {
        // The FontButton exists only when centred labels are not supported, so these writes never
        // overlap with the font writes in DataLabel.apply.
        if (m_fontButton != null) {
            if(m_bDataLabelFontNameChanged) {
                m_graph.getUIMarkerText().getUIGraphFont().setGraphFontTypeface(m_fontButton.getComponentFont().getFontName());
            }
            if(m_bDataLabelFontSizeChanged) {
                m_graph.getUIMarkerText().getUIGraphFont().setGraphFontSize(m_fontButton.getComponentFont().getSize());
            }
            if(m_bDataLabelFontBoldChanged) {
                m_graph.getUIMarkerText().getUIGraphFont().setFontBold(m_fontButton.getComponentFont().isBold());
            }
            if(m_bDataLabelFontItalicChanged) {
                m_graph.getUIMarkerText().getUIGraphFont().setFontItalic(m_fontButton.getComponentFont().isItalic());
            }
            if(m_bDataLabelFontUnderlineChanged) {
                m_graph.getUIMarkerText().getUIGraphFont().setUnderline(m_fontButton.isUnderlineStyle());
            }
            if(m_bDataLabelFontColorChanged) {
                m_graph.getUIMarkerText().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());
            }
        }
        
        if (m_bBackgroundChanged) {
            if(m_bgColor != c_Transparent)
            {
                m_graph.getUIPlotArea().setFillColor( m_backgroundColor.getSelectedColor());
                m_graph.getUIPlotArea().setFillTransparent(false);
            }else{
               	m_graph.getUIPlotArea().setFillTransparent(true);
            }
        }
        if (m_bBorderColorChanged) {
            if(m_bColor != c_Transparent)
            {
            	if(!m_graph.getUIPlotArea().getBorderColor().equals(m_bColor))
            		m_graph.getUIPlotArea().setBorderColor(m_bColor);
                m_graph.getUIPlotArea().setBorderTransparent(false);
            }else{
               	m_graph.getUIPlotArea().setBorderTransparent(true);
            }
        }

      JCheckBox horzBox, vertBox;
      BIColorChoice horzColor, vertColor;
      LineWidth horzLineWidth, vertLineWidth;
      boolean bVertVisibleChanged, bHorzVisibleChanged, bVertColorChanged, bHorzColorChanged,
              bVertWidthChanged,  bHorzWidthChanged;
      // The flags belong to the rows but the ticks belong to axes, so for a horizontal graph the
      // flags are swapped with the widgets. Example: on a horizontal graph a change in m_vertColor
      // sets m_bVertColorChanged, which becomes bHorzColorChanged here and is written to the Y1
      // and Y2 ticks.
      if (!m_graph.isHorizontal()) {
        horzBox = m_horzBox;
        vertBox = m_vertBox;
        horzColor = m_horzColor;
        vertColor = m_vertColor;
        horzLineWidth = m_horzLineWidth;
        vertLineWidth = m_vertLineWidth;
        bVertVisibleChanged   = m_bVertVisibleChanged;
        bHorzVisibleChanged   = m_bHorzVisibleChanged;
        bVertColorChanged     = m_bVertColorChanged;
        bHorzColorChanged     = m_bHorzColorChanged;
        bVertWidthChanged     = m_bVertWidthChanged;
        bHorzWidthChanged     = m_bHorzWidthChanged;
      } else  {
        horzBox = m_vertBox;
        vertBox = m_horzBox;
        horzColor = m_vertColor;
        vertColor = m_horzColor;
        horzLineWidth = m_vertLineWidth;
        vertLineWidth = m_horzLineWidth;
        bVertVisibleChanged   = m_bHorzVisibleChanged;
        bHorzVisibleChanged   = m_bVertVisibleChanged;
        bVertColorChanged     = m_bHorzColorChanged;
        bHorzColorChanged     = m_bVertColorChanged;
        bVertWidthChanged     = m_bHorzWidthChanged;
        bHorzWidthChanged     = m_bVertWidthChanged;
      }
      
      // The first row drives both the Y1 and Y2 major ticks.
      if(bHorzVisibleChanged) {
          m_graph.getUIY1MajorTick().setVisible(horzBox.isSelected());
      }
      if (bHorzWidthChanged) {
    	  m_graph.getUIY1MajorTick().setLineWidth(horzLineWidth.getLineWidth());
      }
      if (bHorzColorChanged) {
    	  m_graph.getUIY1MajorTick().setLineColor(horzColor.getSelectedColor());
      }
      if(bHorzVisibleChanged) {
    	  m_graph.getUIY2MajorTick().setVisible(horzBox.isSelected());
      }
      if (bHorzWidthChanged) {
    	  m_graph.getUIY2MajorTick().setLineWidth(horzLineWidth.getLineWidth());
      }
      if (bHorzColorChanged) {
    	  m_graph.getUIY2MajorTick().setLineColor(horzColor.getSelectedColor());
      }

      // The second row drives both the X1 and O1 major ticks, whichever _init read it from.
      if (bVertVisibleChanged) {  
    	  m_graph.getUIX1MajorTick().setVisible(vertBox.isSelected());
      }
      if (bVertWidthChanged) {
    	  m_graph.getUIX1MajorTick().setLineWidth(vertLineWidth.getLineWidth());
      }
      if (bVertColorChanged) {
    	  m_graph.getUIX1MajorTick().setLineColor(vertColor.getSelectedColor());
      }
      if(bVertVisibleChanged){
    	  m_graph.getUIO1MajorTick().setVisible(vertBox.isSelected()); 
      }
      if(bVertWidthChanged){
    	  m_graph.getUIO1MajorTick().setLineWidth(vertLineWidth.getLineWidth()); 
      }
      if(bVertColorChanged){
    	  m_graph.getUIO1MajorTick().setLineColor(vertColor.getSelectedColor()); 
      }
      
      // Marker text visibility is written only outside the 3D and pie branches; pies use the slice
      // label position instead.
      if (m_bDataLabelVisibleChanged) {
    	  m_graph.getUIMarkerText().setVisible(m_dataLabelBox.isSelected());
      }
    }
      
    // With tips on, DataTip.apply rebuilds the mask when the dialog exists; without a dialog, an
    // empty mask gets bit 1 so values show. Example: the box is checked, no dialog was opened and
    // the mask is 0, so it becomes 1 and is written. An unchecked box writes 0.
    if (m_bDataTipVisibleChanged || m_bDataTipTypeChanged) {
        if (m_dataTipsBox.isSelected()) {
            if(m_dataTip != null) {
                m_dataTip.apply();
            } else if (m_tooltipType == 0) {
                m_tooltipType |= 1;
            }
            m_graph.setMarkerTooltipType(m_tooltipType);
        }
        else {
            m_graph.setMarkerTooltipType(0);
        }
    }
    
    //apply changes in series
    m_series.apply();
    
    // Re-sets marker display to its current value once the series changes are in, for types where
    // _isDataMarkerSupported is true.
    if(_isDataMarkerSupported()) {
        //apply changes in marker (follow up applied changes in series)
        m_graph.setMarkerDisplayed(m_graph.isMarkerDisplayed());
    }
  }

  //overridden methods
  /**
   *  Method to get the preferrred size of this panel
   *
   *  @return preferred size
   */
  public Dimension getPreferredSize() {
    // Both sizes are read from the bundle as integers; a non-numeric entry throws
    // NumberFormatException. getMinimumSize returns the same size.
    int	width = Integer.parseInt(rBundle.getString("PlotAreaPanelWidth"));
    int height = Integer.parseInt(rBundle.getString("PlotAreaPanelHeight"));  
    return new Dimension( width, height ); 
  }

  /**
   *  Method to get the minimum size of this panel
   *
   *  @return minimum size
   */
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  /**
   *  Method to set the help provider property
   *
   *  @param  helpProvider  the helpProvider instance to set to
   */
  public void setHelpProvider(HelpProvider helpProvider) {
    // The row FontButton, when present, gets the provider now; the DataLabel and DataTip panels
    // receive it each time their dialog opens.
    m_helpProvider = helpProvider;

	if(m_fontButton != null) {
	    m_fontButton.setHelpProvider(helpProvider);
	}
  }

  /**
   *  Method to get the helpProvider instance
   *
   *  @return   the helpProvider instance
   */
  public HelpProvider getHelpProvider() {
    return m_helpProvider;
  }

  /**
   *  Method to handle button event
   *
   *  @param  event The action event fired
   */
  public void actionPerformed(ActionEvent event) {
    // Builds the panel on first use, creates a modal PanelDialog around it and shows it; show
    // blocks until the dialog is closed, after which it is disposed. The panel itself is kept for
    // reuse.
    if(event.getSource() == m_dataLabelOption) {
      if (m_dataLabel == null) {
        m_dataLabel = new DataLabel(this);
      }
      m_dataLabel.setHelpProvider(getHelpProvider());
      
      // create the dialog
      String dataLabelTitle = rBundle.getString("Data Label Options");
      PanelDialog dlg = createPanelDialog(dataLabelTitle, true, m_dataLabel, m_bHelpEnabled);
      dlg.show();
      dlg.dispose();
      dlg = null;
    } else if(event.getSource() == m_dataTipsOption) {
      if (m_dataTip == null) {
        m_dataTip = new DataTip(this);
      }
      m_dataTip.setHelpProvider(getHelpProvider());

      // create the dialog
      String dataTipTitle = rBundle.getString("Data Tip Options");
      PanelDialog dlg = createPanelDialog(dataTipTitle, true, m_dataTip, m_bHelpEnabled);         

      // Runs after the dialog took its snapshot, so on Cancel the value checkbox returns to
      // unchecked while m_tooltipType keeps bit 1.
      if (m_tooltipType == 0) {
        m_dataTip.value.setSelected(true);
        m_tooltipType |= 1;
      }
          
      dlg.show();
      dlg.dispose();
      dlg = null;  
    } else if (event.getSource() == m_fontButton) {
	    // The row FontButton only gets the current help provider here.
	    m_fontButton.setHelpProvider(getHelpProvider());
	}
  }

  /**
   *  Method to handle checkbox events
   *
   *  @param  event The item event fired
   */
  public void itemStateChanged(ItemEvent event) {
    // Each SELECTED or DESELECTED event fires a property-change event with old and new values,
    // enables or disables the dependent controls and sets the matching flag for apply.
    if (event.getStateChange() == ItemEvent.SELECTED) {
      if (event.getSource() == m_horzBox) {
        firePropertyChange(PROPERTY_HORIZONTAL_GRID_VISIBLE, false, true);
        // The horizontal line width is enabled unless the type is 65 or 66, or it is 67 to 69 on a
        // non-horizontal graph. Example: type 68 vertical leaves it disabled, type 68 horizontal
        // enables it.
        if (m_currentType != 65 &&
            m_currentType != 66 &&
            (m_graph.isHorizontal() ||
             m_currentType < 67 ||
             m_currentType > 69))
            m_horzLineWidth.setEnabled(true);
        else
            m_horzLineWidth.setEnabled(false);
        m_horzLabel.setEnabled(true);
        m_horzColor.setEnabled(true);
        m_bHorzVisibleChanged = true;  // update dlg defaults
      }
      else if (event.getSource() == m_vertBox) {
        firePropertyChange(PROPERTY_VERTICAL_GRID_VISIBLE, false, true);
        m_vertLineWidth.setEnabled(true);
        m_vertLabel.setEnabled(true);
        m_vertColor.setEnabled(true);
        m_bVertVisibleChanged = true;  // update dlg defaults
      }
      else if (event.getSource() == m_horzLineWidth) {
        // The event uses the previous width as old value and then stores the new one, so a series
        // of changes reports a chain of old and new widths.
        int newLineWidth = m_horzLineWidth.getLineWidth();
        firePropertyChange(PROPERTY_HORIZONTAL_GRID_LINE_WIDTH, m_oldHorzLineWidth, newLineWidth);
        m_oldHorzLineWidth = newLineWidth;
        m_bHorzWidthChanged = true;  // update dlg defaults
      }
      else if (event.getSource() == m_vertLineWidth) {
        int newLineWidth = m_vertLineWidth.getLineWidth();
        firePropertyChange(PROPERTY_VERTICAL_GRID_LINE_WIDTH, m_oldVertLineWidth, newLineWidth);
        m_oldVertLineWidth = newLineWidth;
        m_bVertWidthChanged = true;  // update dlg defaults
      }
      else if (event.getSource() == m_dataLabelBox) {
        // Whichever label button exists, the Options button or the FontButton, follows the
        // checkbox.
        firePropertyChange(PROPERTY_DATA_LABEL_VISIBLE, false, true);
        if (m_dataLabelOption != null) {
          m_dataLabelOption.setEnabled(true);        
          m_bDataLabelVisibleChanged = true;
        } else {
          m_fontButton.setEnabled(true);
          m_bDataLabelVisibleChanged = true;
        }
      }      
      else if (event.getSource() == m_dataTipsBox) {
        firePropertyChange(PROPERTY_DATA_TIPS_VISIBLE, false, true);
        m_dataTipsOption.setEnabled(true);        
        m_bDataTipVisibleChanged = true;
      }      
    } else if (event.getStateChange() == ItemEvent.DESELECTED) {
      if (event.getSource() == m_horzBox) {
        firePropertyChange(PROPERTY_HORIZONTAL_GRID_VISIBLE, true, false);
        m_horzLineWidth.setEnabled(false);
        m_horzLabel.setEnabled(false);
        m_horzColor.setEnabled(false);
        m_bHorzVisibleChanged = true;
      }
      else if (event.getSource() == m_vertBox) {
        firePropertyChange(PROPERTY_VERTICAL_GRID_VISIBLE, true, false);
        m_vertLineWidth.setEnabled(false);
        m_vertLabel.setEnabled(false);
        m_vertColor.setEnabled(false);
        m_bVertVisibleChanged = true;
      }
      else if (event.getSource() == m_dataLabelBox) {
        firePropertyChange(PROPERTY_DATA_LABEL_VISIBLE, true, false);
        if (m_dataLabelOption != null) {
          m_dataLabelOption.setEnabled(false);
          m_bDataLabelVisibleChanged = true;
        } else {
          m_fontButton.setEnabled(false);
          m_bDataLabelVisibleChanged = true;
        }
      }      
      else if (event.getSource() == m_dataTipsBox) {
        firePropertyChange(PROPERTY_DATA_TIPS_VISIBLE, true, false);
        m_dataTipsOption.setEnabled(false);
        m_bDataTipVisibleChanged = true;
      }      
    }
  }
  
  /**
   *  Method to determine whether data markers apply to the current
   *  graph type.
   */
  private boolean _isDataMarkerSupported() {
    
    // Returns true when a series has a marker type, when the type is 102, when it is 41 to 54 and
    // the type converter says it is not a point type, or when it is 67 to 69; otherwise false.
    // Example: type 50 that is not a point type gives true, while type 30 without series markers
    // gives false.
    if (!_isCombinationType() &&
        m_graph.getGraphType() != 102 &&
        (m_graph.getGraphType() < 41 ||
         m_graph.getGraphType() > 54 ||
         m_graph.getGraphTypeConverter().isPointType()) &&
        (m_graph.getGraphType() < 67 ||
         m_graph.getGraphType() > 69)) {
      return false;
    }
    
    return true;
  }

  /**
   *  Method to handle property change
   *
   *  @param  event The property change event fired
   */
  public void propertyChange(PropertyChangeEvent event) {        
    // Handles two sources: selectedColor events from the four color choosers, and font events from
    // the row FontButton.
    if(event.getPropertyName().equals("selectedColor")) {
      if (event.getSource() == m_backgroundColor) {
        Color newColor = m_backgroundColor.getSelectedColor();
        firePropertyChange(PROPERTY_BACKGROUND_COLOR, m_oldBackgroundColor, newColor);
        m_oldBackgroundColor = newColor;
        m_bgColor = newColor;
        m_bBackgroundChanged = true;
      }
      if (event.getSource() == m_borderColor) {
        Color newColor = m_borderColor.getSelectedColor();
        // The old value is m_bColor, the value apply will write, and the new color replaces it.
        firePropertyChange(PROPERTY_BORDER_COLOR, m_bColor, newColor);
        m_bColor = newColor;
        m_bBorderColorChanged = true;
      }
      else if (event.getSource() == m_horzColor) {
        Color newColor = m_horzColor.getSelectedColor();
        // The line width preview follows the new grid color before the event is fired.
        m_horzLineWidth.setCellColor(newColor);
        firePropertyChange(PROPERTY_HORIZONTAL_GRID_COLOR, m_oldHorzColor, newColor);
        m_oldHorzColor = newColor;
        m_bHorzColorChanged = true; 
      }
      else if (event.getSource() == m_vertColor) {
        Color newColor = m_vertColor.getSelectedColor();
        m_vertLineWidth.setCellColor(newColor);
        firePropertyChange(PROPERTY_VERTICAL_GRID_COLOR, m_oldVertColor, newColor);
        m_oldVertColor = newColor;
        m_bVertColorChanged = true;
      }
    }    
    
    // Font events are buffered; only a fontDialogCancelled event with value false turns pending
    // changes into data label flags and fires one summary event per changed aspect.
    if(m_fontButton != null) {
		String propertyName = event.getPropertyName();
	 	
	 	if(propertyName == "fontDialogCancelled") {
	 		if(!((Boolean)event.getNewValue()).booleanValue()) {
	 			if(m_bMainFontNameChange) {
	 				firePropertyChange("fontName", m_mainOldFontName, m_mainNewFontName);
	 				m_bMainFontNameChange = false;
	 				m_bDataLabelFontNameChanged = true;
	 			}
	 			if(m_bMainFontStyleChange) {
	 				firePropertyChange("fontStyle", m_mainOldFontStyle, m_mainNewFontStyle);
	 				m_bMainFontStyleChange = false;
	 				// XOR leaves only the style bits that differ. Example: old 1 (bold) and new 3
	 				// (bold and italic) give 2, so only the italic flag is set; bit 4 marks
	 				// underline.
	 				int changeBits = m_mainOldFontStyle ^ m_mainNewFontStyle;

	 				if((changeBits & Font.BOLD) != 0) {
	 					m_bDataLabelFontBoldChanged = true;
	 				}
	 				if((changeBits & Font.ITALIC) != 0) {
	 					m_bDataLabelFontItalicChanged = true;
	 				}
	 				// underline style bit
	 				if((changeBits & 4) != 0) {
	 					m_bDataLabelFontUnderlineChanged = true;
	 				}
	 			}
	 			if(m_bMainFontSizeChange) {
	 				firePropertyChange("fontSize", m_mainOldFontSize, m_mainNewFontSize);
	 				m_bMainFontSizeChange = false;
	 				m_bDataLabelFontSizeChanged = true;
	 			}
	 			if(m_bMainFontColorChange) {
	 				firePropertyChange("fontColor", m_mainOldFontColor, m_mainNewFontColor);
	 				m_bMainFontColorChange = false;
	 				m_bDataLabelFontColorChanged = true;
	 			}
			}
	 	}
	 	
	 	if(propertyName == "fontColor") {
	           //capture the old value of the color property if changes haven't already be captured
			   Color oldPropertyValue = (Color)event.getOldValue();
	           // The old value is captured only when no change is pending, so it holds the color
	           // from before the dialog session while the new value is overwritten each event.
	           // Example: red to blue to green reports red as old and green as new.
	           if(!m_bMainFontColorChange) { 
	              m_mainOldFontColor = oldPropertyValue; 
	           }
			   // capture the new value of the color property
			   m_mainNewFontColor = (Color)event.getNewValue();
			   if(oldPropertyValue != m_mainNewFontColor){
			   	   m_bMainFontColorChange = true; //capture that the font color has been changed
			   }
			}
			if(propertyName == "fontName") {
        //capture the old value of the font name if changes to the font haven't already been done
			   String oldPropertyValue = (String)event.getOldValue();
			   if(!m_bMainFontNameChange) {
			   	  m_mainOldFontName = oldPropertyValue;
			   }
			   // capture the new value of the font name 
			   m_mainNewFontName = (String)event.getNewValue();
			   if(oldPropertyValue != m_mainNewFontName) {
               	 m_bMainFontNameChange = true; //capture that the font name has been changed
			   }
			}
			if(propertyName == "fontStyle") {
			   //capture the old value of the font style if changes to the font haven't already been done
			   Integer oldPropertyValue = (Integer)event.getOldValue();
			   if(!m_bMainFontStyleChange) {
			      m_mainOldFontStyle = oldPropertyValue.intValue();
			   }
			   // capture the new value of the font style 
			   m_mainNewFontStyle = ((Integer)event.getNewValue()).intValue();
			   if(oldPropertyValue.intValue() != m_mainNewFontStyle) {
				   m_bMainFontStyleChange = true; //capture that the font style has been changed
			   }
			}
			if(propertyName == "fontSize") {
				//capture the old value of the font size if changes to the font haven't already been done
			   Integer oldPropertyValue = (Integer)event.getOldValue();
			   if(!m_bMainFontSizeChange) {
			   	  m_mainOldFontSize = oldPropertyValue.intValue();
			   }
			   // capture the new value of the font size 
			   m_mainNewFontSize = ((Integer)event.getNewValue()).intValue();
			   if(oldPropertyValue.intValue() != m_mainNewFontSize) {
			      m_bMainFontSizeChange = true; //capture that the font size has been changed
			   }
			}
		}
  }  

  /**
   * Builds the help topic from the runtime class name, an underscore and a letter chosen by graph
   * type; types not listed get A. Example: type 44 gives "oracle.dss.graph.gui.PlotArea_F", and
   * types 43 and 45 give F or C depending on whether data lines are drawn.
   */
  public String getHelpContextID() {
    String suffix;
    switch (m_currentType) {
      case 17:
        suffix = "E";
        break;
      case 19:
      case 20:
      case 21:
      case 26:
      case 27:
      case 28:
      case 33:
      case 34:
        suffix = "G";
        break;
      case 41:
      case 42:
      case 47:
        suffix = "D";
        break;
      case 43:
      case 45:
        if (m_graph.isLineDataLineDisplayed())
          suffix = "F";
        else
          suffix = "C";
        break;
      case 44:
        suffix = "F";
        break;
      case 61:
      case 65:
      case 67:
      case 89:
        suffix = "B";
        break;
      case 62:
      case 91:
        suffix = "C";
        break;
      case 102:
        suffix = "H";
        break;
      default:
        suffix = "A";
        break;
    }
    return getClass().getName() + "_" + suffix;
  }

  public void setHelpContextID(String strHelpContextID) {
    m_strHelpContextID = strHelpContextID;
  }

  public void setHelpEnabled(boolean bHelpEnabled) {
    m_bHelpEnabled = bHelpEnabled;
  }

  public boolean isHelpEnabled() {
    return m_bHelpEnabled;
  }
  
  /**
   *
   *  Inner class <code>DataLabel</code>
   *
   *  <p>
   */
  static class DataLabel extends JPanel 
    implements ItemListener, PropertyChangeListener {

    /**
     * Owning panel. DataLabel edits data label position, text type and font in a dialog, keeping
     * its edits in the owner's change flags so PlotArea.apply and PanelDialog.resetValues see
     * them.
     */
    final PlotArea plotArea;
    MultiLineLabel label;
    /**
     * Radio buttons for the pie label text; they are added and grouped only for pie types, and
     * their order matches textType values 0 to 3.
     */
    JRadioButton value, percent, item, itemPercent;
    JComboBox position;
    FontButton fontButton;
    /**
     * Position reported as old value of the next PROPERTY_DATA_LABEL_POSITION event; it is 1-based
     * for pies and derived from the marker text place otherwise.
     */
    int oldPosition;
    /**
     * Pie label text type 0 to 3, set by the radio buttons and written by apply when the text type
     * flag is set.
     */
    int textType;
    int height;

    protected HelpProvider  m_helpProvider;
    
    //value to support fontDialogCancelled capability
    protected boolean m_bFontNameChange;
    protected boolean m_bFontStyleChange;
    protected boolean m_bFontSizeChange;
    protected boolean m_bFontColorChange;
    protected String  m_oldFontName;
    protected String  m_newFontName;
    protected int     m_oldFontStyle;
    protected int     m_newFontStyle;
    protected int     m_oldFontSize;
    protected int     m_newFontSize;
    protected Color   m_oldFontColor;
    protected Color   m_newFontColor;
    protected int     m_oldTextType;
    
    /**
     *  Constructs DataLabel with a specified constructor
     */
    public DataLabel(PlotArea plotArea) {
      this.plotArea = plotArea;      

      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
      
      label = new MultiLineLabel();
      label.setTextWrapper(WordWrapper.getTextWrapper());
      String value_Text = plotArea.rBundle.getString("Value");
      value = new JRadioButton(StringUtils.stripMnemonic(value_Text));
      value.setMnemonic(StringUtils.getMnemonicKeyCode(value_Text));
      String percent_Text = plotArea.rBundle.getString("Per_Value");
      percent = new JRadioButton(StringUtils.stripMnemonic(percent_Text));
      percent.setMnemonic(StringUtils.getMnemonicKeyCode(percent_Text));
      String item_Text = plotArea.rBundle.getString("Item Label");
      item = new JRadioButton(StringUtils.stripMnemonic(item_Text));
      item.setMnemonic(StringUtils.getMnemonicKeyCode(item_Text));
      String itemPercent_Text = plotArea.rBundle.getString("Item Label and % Value");
      itemPercent = new JRadioButton(StringUtils.stripMnemonic(itemPercent_Text));
      itemPercent.setMnemonic(StringUtils.getMnemonicKeyCode(itemPercent_Text));
      String[] positions;
      // Pies get an information text and three position choices; other types get a values text and
      // two choices, above and centred, each naming the type noun.
      if (plotArea._isPie()) {
        this.label.setText(MessageFormat.format(plotArea.rBundle.getString("data labels infomation"), new String[]{plotArea._getDataLabelString()}));
        positions = new String[]{plotArea.rBundle.getString("Outside with line"), plotArea.rBundle.getString("Outside Pie Slice"), plotArea.rBundle.getString("Inside Pie Slice")};
      } else {
        this.label.setText(MessageFormat.format(plotArea.rBundle.getString("Display data values"), new String[]{plotArea._getDataLabelString()}));
        String above_Text = plotArea.rBundle.getString("Above");
        String bold_Above_Text = MessageFormat.format(above_Text, new String[]{plotArea._getDataLabelString()});
        String center_Text = plotArea.rBundle.getString("Centered");
        String bold_Center_Text = MessageFormat.format(center_Text, new String[]{plotArea._getDataLabelString()});
        positions = new String[]{bold_Above_Text, bold_Center_Text};
      }
	  String panelWidth = plotArea.rBundle.getString("DataLabelPanelWidth");
      // Rows needed for the wrapped text: text width divided by the panel width less the 20 pixels
      // of left and right border, rounded up. Example: 700 pixels of text in a 300-pixel panel
      // gives ceil(700 / 280) = 3 rows.
      int rows = (int)Math.ceil((double)getToolkit().getFontMetrics(label.getFont()).stringWidth(label.getText())/(Integer.parseInt(panelWidth)-20));			
      label.setPreferredRows(rows);
      label.setMinimumRows(rows);
      label.setMaximumRows(rows);
      position = new JComboBox(positions);
      String dataLabelFont = plotArea.rBundle.getString("Data Label Font");
      fontButton = new FontButton(StringUtils.stripMnemonic(dataLabelFont));
      fontButton.setCustomColorsEnabled(plotArea.m_graph.isCustomColorsEnabled());
      // The owner's palette is used only when the caller set one.
      if (plotArea.m_bColorPaletteSet)
          fontButton.setColorPalette(plotArea.m_colorPalette);
	  fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelFont));
	  String dataLabelTitle = plotArea.rBundle.getString("Data Label Font For FontButton");
      fontButton.setDialogTitle(dataLabelTitle);
	  fontButton.setPaneLocale(plotArea.m_graph.getLocale());
	  int styleMask = 7;
	  int colorMask = 1;
      fontButton.setStyleButtonMask(styleMask);
      fontButton.setAlignmentButtonMask(0);
      fontButton.setColorComponentMask(colorMask);
      
      JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      panel.add(fontButton);
      
      add(this.label);
      add(Box.createVerticalStrut(15));      
      // Only pies show the text type choice; the radio group keeps one of the four selected.
      if (plotArea._isPie()) {
        JLabel show = new JLabel(plotArea.rBundle.getString("Show"));
        add(show);
        add(value);
        add(percent);
        add(item);
        add(itemPercent);

        add(Box.createRigidArea(new Dimension(0, 6)));
        
        ButtonGroup bgroup = new ButtonGroup();
        bgroup.add(value);
        bgroup.add(percent);
        bgroup.add(item);
        bgroup.add(itemPercent);
      }
      String location_Text = plotArea.rBundle.getString("labels location");
      JLabel location = new JLabel(StringUtils.stripMnemonic(location_Text));
      location.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(location_Text));
      location.setLabelFor(position);
      add(location);
      add(Box.createRigidArea(new Dimension(0, 3)));      
      add(position);
      add(Box.createRigidArea(new Dimension(0, 5)));      
      add(panel);
      add(Box.createVerticalGlue());
	  String dataLabelPanelWidth = plotArea.rBundle.getString("DataLabelPanelWidth");
      // Width comes from the bundle, while height is the layout's preferred height.
      setPreferredSize(new Dimension(Integer.parseInt(dataLabelPanelWidth), getPreferredSize().height));
      // Types without centred labels have no position choice to edit.
      if (!plotArea._isDataLabelInTheCenterSupported()) {
        location.setEnabled(false);
        position.setEnabled(false);
      }
      
      // set the alignments
      label.setAlignmentX(Component.LEFT_ALIGNMENT);
      value.setAlignmentX(Component.LEFT_ALIGNMENT);
      percent.setAlignmentX(Component.LEFT_ALIGNMENT);
      item.setAlignmentX(Component.LEFT_ALIGNMENT);
      itemPercent.setAlignmentX(Component.LEFT_ALIGNMENT);
      position.setAlignmentX(Component.LEFT_ALIGNMENT);
      panel.setAlignmentX(Component.LEFT_ALIGNMENT);
        
      // Listeners are attached before _init, so the selections made in _init fire events that set
      // owner flags; the flags saved below are restored afterwards.
      position.addItemListener(this);
      fontButton.addPropertyChangeListener(this);
      value.addItemListener(this);
      percent.addItemListener(this);
      item.addItemListener(this);
      itemPercent.addItemListener(this);

      // save current update dlg values
      boolean bOldDataLabelFontColorChanged   = plotArea.m_bDataLabelFontColorChanged;
      boolean bOldDataLabelFontNameChanged    = plotArea.m_bDataLabelFontNameChanged;
      boolean bOldDataLabelFontSizeChanged    = plotArea.m_bDataLabelFontSizeChanged;
      boolean bOldDataLabelFontBoldChanged    = plotArea.m_bDataLabelFontBoldChanged;
      boolean bOldDataLabelFontItalicChanged  = plotArea.m_bDataLabelFontItalicChanged;
      boolean bOldDataLabelFontUnderlineChanged=plotArea.m_bDataLabelFontUnderlineChanged;
      boolean bOldDataLabelPositionChanged    = plotArea.m_bDataLabelPositionChanged;
      boolean bOldDataLabelTextTypeChanged    = plotArea.m_bDataLabelTextTypeChanged;

      _init();
      
      // restore old default values
      plotArea.m_bDataLabelFontColorChanged     = bOldDataLabelFontColorChanged;
      plotArea.m_bDataLabelFontNameChanged      = bOldDataLabelFontNameChanged;
      plotArea.m_bDataLabelFontSizeChanged      = bOldDataLabelFontSizeChanged;
      plotArea.m_bDataLabelFontBoldChanged      = bOldDataLabelFontBoldChanged;
      plotArea.m_bDataLabelFontItalicChanged    = bOldDataLabelFontItalicChanged;
      plotArea.m_bDataLabelFontUnderlineChanged = bOldDataLabelFontUnderlineChanged;
      plotArea.m_bDataLabelPositionChanged      = bOldDataLabelPositionChanged;
      plotArea.m_bDataLabelTextTypeChanged      = bOldDataLabelTextTypeChanged;
    }
    
    /**
     * For pies, selects combo index m_labelPosition - 1 (PlotArea._init keeps m_labelPosition at
     * least 1) and the radio button for the slice label text type; an unknown text type leaves no
     * radio selected.
     */
    private void _init() {
      if (plotArea._isPie()) {
        oldPosition = plotArea.m_labelPosition;
        position.setSelectedIndex(oldPosition - 1);
        textType = plotArea.m_graph.getUISliceLabel().getTextType();
        m_oldTextType = textType;
        switch(textType) {
          case 0:
            value.setSelected(true);
            break;
          case 1:
            percent.setSelected(true);
            break;
          case 2:
            item.setSelected(true);
            break;
          case 3:
            itemPercent.setSelected(true);
            break;
          default:
            break;
        }
        fontButton.setComponentFont(plotArea.m_graph.getUISliceLabel().getFont());
        if (plotArea.m_graph.getUISliceLabel().getUIGraphFont().getGraphFontStyle() >= 4)        
            fontButton.setUnderlineStyle(true);
        fontButton.setComponentForeground(plotArea.m_graph.getUISliceLabel().getUIGraphFont().getGraphFontColor());
      } else {
        // Place 1 maps to combo index 0 and any other place to index 1. Example: place 4 gives
        // oldPosition 3 and selects index 1, matching apply, which writes place 1 or 4.
        oldPosition = plotArea.m_graph.getUIMarkerText().getMarkerTextPlace() - 1;
        if (!plotArea._isDataLabelInTheCenterSupported()) {
          position.setSelectedIndex(0);
        } else {
          if (oldPosition == 0)
            position.setSelectedIndex(oldPosition);
          else
            position.setSelectedIndex(1);
        }
        fontButton.setComponentFont(plotArea.m_graph.getUIMarkerText().getFont());
        if (plotArea.m_graph.getUIMarkerText().getUIGraphFont().getGraphFontStyle() >= 4)
          fontButton.setUnderlineStyle(true);
        fontButton.setComponentForeground(
          plotArea.m_graph.getUIMarkerText().getUIGraphFont().getGraphFontColor());
      }
    }

    /**
     * For pies the combo index plus 1 goes into m_labelPosition without a flag check, and
     * PlotArea.apply writes it when the label box is checked. Other types write the marker text
     * place only when the position flag is set and centred labels are supported.
     */
    public void apply() {
      if (plotArea._isPie()) {
        plotArea.m_labelPosition = position.getSelectedIndex() + 1;
        if(plotArea.m_bDataLabelTextTypeChanged) {
            plotArea.m_graph.getUISliceLabel().setTextType(textType);
        }
        if(plotArea.m_bDataLabelFontNameChanged) {
            plotArea.m_graph.getUISliceLabel().getUIGraphFont().setGraphFontTypeface(fontButton.getComponentFont().getFontName());
        }
        if(plotArea.m_bDataLabelFontSizeChanged) {
            plotArea.m_graph.getUISliceLabel().getUIGraphFont().setGraphFontSize(fontButton.getComponentFont().getSize());            
        }
        if(plotArea.m_bDataLabelFontBoldChanged) {
            plotArea.m_graph.getUISliceLabel().getUIGraphFont().setFontBold(fontButton.getComponentFont().isBold());
        }
        if(plotArea.m_bDataLabelFontItalicChanged) {
            plotArea.m_graph.getUISliceLabel().getUIGraphFont().setFontItalic(fontButton.getComponentFont().isItalic());
        }
        if(plotArea.m_bDataLabelFontUnderlineChanged) {
            plotArea.m_graph.getUISliceLabel().getUIGraphFont().setUnderline(fontButton.isUnderlineStyle());
        }
        if(plotArea.m_bDataLabelFontColorChanged) {
            plotArea.m_graph.getUISliceLabel().getUIGraphFont().setGraphFontColor(fontButton.getComponentForeground());
        }
      } else {
        if (plotArea._isDataLabelInTheCenterSupported()) {
          if(plotArea.m_bDataLabelPositionChanged) {
            if (position.getSelectedIndex() == 0) {
                plotArea.m_graph.getUIMarkerText().setMarkerTextPlace(1);
            } else {
                plotArea.m_graph.getUIMarkerText().setMarkerTextPlace(4);
            }
          }
        }
        // For types with an Options button the owner's m_fontButton is null, so these are the only
        // marker text font writes.
        if(plotArea.m_bDataLabelFontNameChanged) {
            plotArea.m_graph.getUIMarkerText().getUIGraphFont().setGraphFontTypeface(fontButton.getComponentFont().getFontName());
        }
        if(plotArea.m_bDataLabelFontSizeChanged) {
            plotArea.m_graph.getUIMarkerText().getUIGraphFont().setGraphFontSize(fontButton.getComponentFont().getSize());            
        }
        if(plotArea.m_bDataLabelFontBoldChanged) {
            plotArea.m_graph.getUIMarkerText().getUIGraphFont().setFontBold(fontButton.getComponentFont().isBold());
        }
        if(plotArea.m_bDataLabelFontItalicChanged) {
            plotArea.m_graph.getUIMarkerText().getUIGraphFont().setFontItalic(fontButton.getComponentFont().isItalic());
        }
        if(plotArea.m_bDataLabelFontUnderlineChanged) {
            plotArea.m_graph.getUIMarkerText().getUIGraphFont().setUnderline(fontButton.isUnderlineStyle());
        }
        if(plotArea.m_bDataLabelFontColorChanged) {
            plotArea.m_graph.getUIMarkerText().getUIGraphFont().setGraphFontColor(fontButton.getComponentForeground());
        }
      }
    }

    /**
     * Only SELECTED events count, so deselecting the previous radio button is ignored. Position
     * events report index + 1 for pies and index + 2 otherwise; for example a non-pie index 1
     * reports 3.
     */
    public void itemStateChanged(ItemEvent event) {
      if (event.getStateChange() == ItemEvent.SELECTED) {
        if (event.getSource() == position) {
          int pos = position.getSelectedIndex();
          if (plotArea._isPie()) pos++;
          else pos = pos + 2;
          firePropertyChange(PROPERTY_DATA_LABEL_POSITION, oldPosition, pos);
          oldPosition = pos;
          plotArea.m_bDataLabelPositionChanged = true;
        } else if (event.getSource() == value) {
          textType = 0;
          firePropertyChange(PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
          m_oldTextType = textType;
          plotArea.m_bDataLabelTextTypeChanged = true;
        } else if (event.getSource() == percent) {
          textType = 1;
          firePropertyChange(PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
          m_oldTextType = textType;
          plotArea.m_bDataLabelTextTypeChanged = true;
        } else if (event.getSource() == item) {
          textType = 2;
          firePropertyChange(PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
          m_oldTextType = textType;
          plotArea.m_bDataLabelTextTypeChanged = true;
        } else
        if (event.getSource() == itemPercent) {
          textType = 3;
          firePropertyChange(PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
          m_oldTextType = textType;
          plotArea.m_bDataLabelTextTypeChanged = true;
        }
      }
    }

    //property change from FontButton
    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        if(propertyName == "fontDialogCancelled") {
            if(!((Boolean)event.getNewValue()).booleanValue()) {
                if(m_bFontNameChange) {
                    firePropertyChange("fontName", 
                                      m_oldFontName,
                                      m_newFontName);
                    m_bFontNameChange = false;
                    plotArea.m_bDataLabelFontNameChanged = true;
                }
                if(m_bFontStyleChange) {
                    firePropertyChange("fontStyle", 
                                   m_oldFontStyle,
                                   m_newFontStyle);
                    m_bFontStyleChange = false;
                    // XOR of old and new styles marks which of bold (1), italic (2) and underline
                    // (4) differ.
                    int changeBits = m_oldFontStyle ^ m_newFontStyle;
                    
                    if((changeBits & Font.BOLD) != 0) {
                        plotArea.m_bDataLabelFontBoldChanged = true;
                    }
                    if((changeBits & Font.ITALIC) != 0) {
                        plotArea.m_bDataLabelFontItalicChanged = true;
                    }
                    // underline style bit
                    if((changeBits & 4) != 0) {
                        plotArea.m_bDataLabelFontUnderlineChanged = true;
                    }
                }
                if(m_bFontSizeChange) {
                    firePropertyChange("fontSize", 
                                       m_oldFontSize,
                                       m_newFontSize);
                    m_bFontSizeChange = false;
                    plotArea.m_bDataLabelFontSizeChanged = true;
                }
                if(m_bFontColorChange) {
                    firePropertyChange("fontColor", 
                                       m_oldFontColor,
                                       m_newFontColor);
                    m_bFontColorChange = false;
                    plotArea.m_bDataLabelFontColorChanged = true;
                }
            }
        }
        
        if(propertyName == "fontColor") {                        
           //capture the old value of the color property if changes haven't already be captured
		   Color oldPropertyValue = (Color)event.getOldValue();
           if(!m_bFontColorChange) { 
              m_oldFontColor = oldPropertyValue; 
           }
		   // capture the new value of the color property
		   m_newFontColor = (Color)event.getNewValue();
		   if(oldPropertyValue != m_newFontColor){
		   	   m_bFontColorChange = true;
		   }
		}
		if(propertyName == "fontName") {
           //capture the old value of the font name if changes to the font haven't already been done
		   String oldPropertyValue = (String)event.getOldValue();
		   if(!m_bFontNameChange) {
		   	  m_oldFontName = oldPropertyValue;
		   }
		   // capture the new value of the font name. Set the boolean to note that a change has been made
		   m_newFontName = (String)event.getNewValue();
		   if(oldPropertyValue != m_newFontName) {
           	 m_bFontNameChange = true;
		   }
		}
		if(propertyName == "fontStyle") {
		   //capture the old value of the font style if changes to the font haven't already been done
		   Integer oldPropertyValue = (Integer)event.getOldValue();
		   if(!m_bFontStyleChange) {
		      m_oldFontStyle = oldPropertyValue.intValue();
		   }
		   // capture the new value of the font style. Set the boolean to note that a change has been made
		   m_newFontStyle = ((Integer)event.getNewValue()).intValue();
		   if(oldPropertyValue.intValue() != m_newFontStyle) {
			   m_bFontStyleChange = true;
		   }
		}
		if(propertyName == "fontSize") {
		   //capture the old value of the font size if changes to the font haven't already been done
		   Integer oldPropertyValue = (Integer)event.getOldValue();
		   if(!m_bFontSizeChange) {
		   	  m_oldFontSize = oldPropertyValue.intValue();
		   }
		   // capture the new value of the font size. Set the boolean to note that a change has been made
		   m_newFontSize = ((Integer)event.getNewValue()).intValue();
		   if(oldPropertyValue.intValue() != m_newFontSize) {
		      m_bFontSizeChange = true;
		   }
		}
    }

    public Dimension getMinimumSize() {
      return getPreferredSize();
    }
    

	/**
	 * Used by setColorPalette to pass a new palette into an open or earlier DataLabel.
	 */
	public FontButton getFontButton(){
		return fontButton;
	}
	
	public void setHelpProvider(HelpProvider helpProvider) {
    	m_helpProvider = helpProvider;
	    // Forwards the provider to the font button so its font dialog can show help.
	    fontButton.setHelpProvider(helpProvider);
  	}
  	public HelpProvider getHelpProvider() {
    	return m_helpProvider;
  	}
  }

  /**
   * Dialog panel that edits which parts a data tip shows, mirrored by bits 1, 4 and 8 of the
   * owner's m_tooltipType; changes are written back only by apply, which PanelDialog calls on OK
   * and PlotArea.apply calls again.
   */
  static class DataTip extends JPanel implements ItemListener {
    final PlotArea plotArea;
    MultiLineLabel label;
    JCheckBox value, percent, item, group;

    protected HelpProvider  m_helpProvider;
    
    public DataTip(PlotArea plotArea) {
      this.plotArea = plotArea;

      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
      
      label = new MultiLineLabel();
      label.setTextWrapper(WordWrapper.getTextWrapper());
	  String dataTipString = plotArea.rBundle.getString("displayed information");
	  String dataLabelString = plotArea._getDataLabelString();
      String dataTipInfo = MessageFormat.format(dataTipString, new String[]{dataLabelString});
      label.setText(dataTipInfo);

      String panelWidth = plotArea.rBundle.getString("DataTipPanelWidth");
      // Rows are computed like those of DataLabel: text width over the panel width less its
      // 20-pixel border, rounded up.
      int rows = (int)Math.ceil((double)getToolkit().getFontMetrics(label.getFont()).stringWidth(label.getText())/(Integer.parseInt(panelWidth)-20));						
      label.setPreferredRows(rows);
      label.setMinimumRows(rows);
      label.setMaximumRows(rows);
      
      JLabel T = new JLabel(plotArea.rBundle.getString("Show"));
      // The indented list starts at the caption width plus 12 pixels, matching the 12-pixel strut
      // after Show. Example: a 30-pixel caption gives a 42-pixel left inset.
      int labelWidth = getToolkit().getFontMetrics(T.getFont()).stringWidth(T.getText());
      
      // indent the options below the "Show" label
      JPanel panelWithIndent = new JPanel();
      panelWithIndent.setLayout(new BoxLayout(panelWithIndent, BoxLayout.Y_AXIS));
      panelWithIndent.setBorder(BorderFactory.createEmptyBorder(0, labelWidth + 12, 0, 0));
      String value_Text = plotArea.rBundle.getString("Value");
      value = new JCheckBox(StringUtils.stripMnemonic(value_Text));
      value.setMnemonic(StringUtils.getMnemonicKeyCode(value_Text));
      String percent_Text = plotArea.rBundle.getString("Percent");
      percent = new JCheckBox(StringUtils.stripMnemonic(percent_Text));
      percent.setMnemonic(StringUtils.getMnemonicKeyCode(percent_Text));
      String item_Text = plotArea.rBundle.getString("Item Label");
      item = new JCheckBox(StringUtils.stripMnemonic(item_Text));
      item.setMnemonic(StringUtils.getMnemonicKeyCode(item_Text));
      String group_Text = plotArea.rBundle.getString("Group Label");
      group = new JCheckBox(StringUtils.stripMnemonic(group_Text));
      group.setMnemonic(StringUtils.getMnemonicKeyCode(group_Text));
	JPanel itemGroupPanel = new JPanel();
	itemGroupPanel.setLayout(new BoxLayout(itemGroupPanel, BoxLayout.X_AXIS));
    itemGroupPanel.add(T);
	itemGroupPanel.add(Box.createHorizontalStrut(12));
	boolean isDataRowShownAsASeries = plotArea.m_graph.isDataRowShownAsASeries();
	// When the graph supports the first argument, group sits beside Show and item is not added;
	// when it supports the swapped argument, item sits there; otherwise item is beside Show and
	// group joins the list. Checkboxes not added still exist and still listen for events.
	if(plotArea.m_graph.isGroupSeriesTooltipSupported(isDataRowShownAsASeries ? 1 : 0)) {
		itemGroupPanel.add(group);
		panelWithIndent.add(value);
		// The percent checkbox is shown only for percent graphs.
		if (plotArea._isPercentGraph())
			panelWithIndent.add(percent);
	} else if(plotArea.m_graph.isGroupSeriesTooltipSupported(isDataRowShownAsASeries ? 0 : 1)) {
		itemGroupPanel.add(item);
		panelWithIndent.add(value);
		if (plotArea._isPercentGraph())
			panelWithIndent.add(percent);
	} else {
		itemGroupPanel.add(item);
		panelWithIndent.add(group);
		panelWithIndent.add(value);
		if (plotArea._isPercentGraph())
			panelWithIndent.add(percent);
	}

      add(this.label);
      add(Box.createVerticalStrut(15));
      add(itemGroupPanel);
      add(panelWithIndent);
      add(Box.createVerticalGlue());
      
      // set the alignments
      label.setAlignmentX(Component.LEFT_ALIGNMENT);
      itemGroupPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
      panelWithIndent.setAlignmentX(Component.LEFT_ALIGNMENT);

      value.addItemListener(this);
      percent.addItemListener(this);
      item.addItemListener(this);
      group.addItemListener(this);

      // Loading the checkboxes in _init fires item events that set m_bDataTipTypeChanged, so the
      // flag is saved and restored around it.
      boolean bOldDataTipTypeChanged = plotArea.m_bDataTipTypeChanged;
      _init();
      plotArea.m_bDataTipTypeChanged = bOldDataTipTypeChanged;
	  String panelWidth1 = plotArea.rBundle.getString("DataTipPanelWidth");
      setPreferredSize(new Dimension(Integer.parseInt(panelWidth1), getPreferredSize().height));
    }
    
    /**
     * Selects checkboxes from the mask. Bit 8 does not choose between item and group; the graph's
     * series and group tooltip label types decide each one.
     */
    public void _init() {
      if (plotArea._isPercentGraph() && (4 & plotArea.m_tooltipType) == 4)
        percent.setSelected(true);
      if ((1 & plotArea.m_tooltipType) == 1)
          value.setSelected(true);
      if ((8 & plotArea.m_tooltipType) == 8)
      {
        if(plotArea.m_graph.getSeriesTooltipLabelType() != 0)
            item.setSelected(true);
        if(plotArea.m_graph.getGroupTooltipLabelType() != 0)
            group.setSelected(true);
      }
    }
    
    
    public void setHelpProvider(HelpProvider helpProvider) {
    	m_helpProvider = helpProvider;
	}
	
  	public HelpProvider getHelpProvider() {
    	return m_helpProvider;
  	}

    /**
     * Rebuilds the mask only when the tip type flag is set. Item and group share bit 8 but set
     * their label types separately. Example: value and group checked give 1 | 8 = 9, series label
     * type 0 and group label type 1. A resulting 0 unchecks the tips box, which sets the owner's
     * tip visibility flag.
     */
    public void apply() {
      if (plotArea.m_bDataTipTypeChanged) {
        int state = 0;
        if (value.isSelected()) state |= 1;
        if (percent.isEnabled() && percent.isSelected()) 
          state |= 4;
        if ( item.isEnabled() && item.isSelected()) 
        {
          state |= 8;
          plotArea.m_graph.setSeriesTooltipLabelType(1);
        }
        else
        {
            plotArea.m_graph.setSeriesTooltipLabelType(0);
        }
        if ( group.isEnabled() && group.isSelected()) 
        {
          state |= 8;
          plotArea.m_graph.setGroupTooltipLabelType(1);
        }
        else
        {
            plotArea.m_graph.setGroupTooltipLabelType(0);
        }
        plotArea.m_tooltipType = state;
        if (plotArea.m_tooltipType == 0)
        {
            plotArea.m_dataTipsBox.setSelected(false);
        }
      }
    }

    /**
     * The event reports the mask that the change would give but does not store it; m_tooltipType
     * changes only in apply. Example: mask 1 and percent checked report 1 then 5.
     */
    public void itemStateChanged(ItemEvent event) {
      if (event.getStateChange() == ItemEvent.SELECTED) {
          plotArea.m_bDataTipTypeChanged = true;
          int state;
        if (event.getSource() == value) {
          state = plotArea.m_tooltipType | 1;
          firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, state);
        } else if (event.getSource() == percent) {
          state = plotArea.m_tooltipType | 4;
          firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, state);
        } else if (event.getSource()  == item) {
          state = plotArea.m_tooltipType | 8;
          firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, state);
        } else if (event.getSource()  == group) {
          state = plotArea.m_tooltipType | 8;
          firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, state);
        }
      }
      
      if (event.getStateChange() == ItemEvent.DESELECTED) {
          plotArea.m_bDataTipTypeChanged = true;
          int state;
        if (event.getSource() == value) {
          state = plotArea.m_tooltipType & ~1;
          firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, state);
        } else if (event.getSource() == percent) {
          state = plotArea.m_tooltipType & ~4;
          firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, state);
        } else if (event.getSource() == item) {
          state = plotArea.m_tooltipType & ~8;
          firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, state);
        } else if (event.getSource() == group) {
          state = plotArea.m_tooltipType & ~8;
          firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, state);
        }
      }        
    }

    public Dimension getMinimumSize() {
      return getPreferredSize();
    }
  }

  /**
   * Packed size of the last dialog built; PanelDialog.init resets both to -1 and _initDialog
   * stores the size after pack.
   */
  int m_initialWidth  = -1; // initial size of the options dialog
  int m_initialHeight = -1; 
  
  /**
   *
   *  Inner class <code>PanelDialog</code>
   *
   *  <p>
   */
  static class PanelDialog extends JDialog implements ActionListener,HelpContext {
    /**
     * Owning panel. PanelDialog wraps a DataLabel or DataTip panel in a dialog with OK, Cancel and
     * optional Help buttons, and on Cancel it restores the panel's widgets and the owner's flags
     * from a snapshot taken when it was built.
     */
    final PlotArea plotArea;

    private boolean m_bHelpEnabled;
    private JButton okButton, cancelButton, helpButton;
    protected JPanel m_panel;
    
    protected String m_strHelpContextID;
    /**
     * Insets around the content pane and above the button bar.
     */
    private final Border _sBorder = new EmptyBorder(6, 6, 8, 5);
    private final Border _sBorderButtons = new EmptyBorder(8, 10, 0, 10); 
    
	/**
	 * Checkbox states of a DataTip panel at the time the dialog was built, restored by
	 * resetValues.
	 */
	private boolean value,percent,series,group;
    
    /**
     * DataLabel widget state at the time the dialog was built, restored by resetValues.
     */
    private int dataLabelPosition;
	private Color dataLabelcolor;
	private boolean dataLabelUnderLine;
	private Font dataLabelFont;
	private int dataLabelTextType;
	
	//flag for reset dataLabel changes
	private boolean dataLabelPositionChanged;
	private boolean dataLabelTextTypeChanged;
	private boolean dataLabelColorChanged;
	private boolean dataLabelFontNameChanged; 
	private boolean dataLabelFontSizeChanged;
	private boolean dataLabelFontBoldChanged;
	private boolean dataLabelFontItalicChanged;
	private boolean dataLabelFontUnderlineChanged;
	
	//flag for reset dataTip changes
	private boolean dataTipTypeChanged;
	     
    public PanelDialog(PlotArea plotArea, Frame parentFrame, String title, 
      boolean modal, JPanel panel, boolean helpEnabled) {
      super(parentFrame);
      this.plotArea = plotArea;
      // Overwritten at once by _initDialog with the caller's value.
      m_bHelpEnabled = true;
      _initDialog(title, modal, panel, helpEnabled); 
    }
    
    public PanelDialog(PlotArea plotArea, Dialog parentDialog, String title, boolean modal, JPanel panel, boolean helpEnabled) {
      super(parentDialog);
      this.plotArea = plotArea;
      m_bHelpEnabled = true;
      _initDialog(title, modal, panel, helpEnabled); 
    }

    /**
     * Takes the snapshot before building the content, so it reflects the panel as it was when
     * opened. The font is kept as a new Font made from name, style and size.
     */
    private void _initDialog(String title, boolean modal, JPanel panel, boolean helpEnabled) {
      m_bHelpEnabled = helpEnabled;
      
      setTitle(title);
      setModal(modal);

      try {
	  	m_panel = panel;
	  	if(m_panel instanceof DataTip){
  			value = ((DataTip)m_panel).value.isSelected();
  			percent = ((DataTip)m_panel).percent.isSelected();
  			series = ((DataTip)m_panel).item.isSelected();
  			group = ((DataTip)m_panel).group.isSelected();
	  		dataTipTypeChanged = plotArea.m_bDataTipTypeChanged;
	  	}
	  	if(m_panel instanceof DataLabel){
	  		dataLabelPosition = ((DataLabel) m_panel).position.getSelectedIndex();
	  		dataLabelcolor = ((DataLabel) m_panel).fontButton.getComponentForeground();
		    dataLabelUnderLine = ((DataLabel) m_panel).fontButton.isUnderlineStyle(); 
		    dataLabelFont = new Font(((DataLabel) m_panel).fontButton.getComponentFont().getName(),
									((DataLabel) m_panel).fontButton.getComponentFont().getStyle(),
									((DataLabel) m_panel).fontButton.getComponentFont().getSize());
			dataLabelTextType = ((DataLabel) m_panel).textType;

			dataLabelFontNameChanged = plotArea.m_bDataLabelFontNameChanged;
			dataLabelFontBoldChanged = plotArea.m_bDataLabelFontBoldChanged;
			dataLabelFontItalicChanged = plotArea.m_bDataLabelFontItalicChanged;
			dataLabelFontUnderlineChanged = plotArea.m_bDataLabelFontUnderlineChanged;
			dataLabelFontSizeChanged = plotArea.m_bDataLabelFontSizeChanged;
			dataLabelColorChanged = plotArea.m_bDataLabelFontColorChanged;		
			dataLabelPositionChanged = plotArea.m_bDataLabelPositionChanged;
			dataLabelTextTypeChanged = plotArea.m_bDataLabelTextTypeChanged;
		}
	    
  	    // The content is built and packed before the size is recorded in the owner.
  	    init();
        pack();
        plotArea.m_initialWidth = getWidth();
        plotArea.m_initialHeight = getHeight();
            
		// A DataTip dialog is placed near the label Options button or the FontButton, and any
		// other dialog near the tips Options button.
		if(m_panel instanceof DataTip) {
			if(plotArea.m_dataLabelOption != null){
	        	setLocationRelativeTo(plotArea.m_dataLabelOption);
	        }else{
			    setLocationRelativeTo(plotArea.m_fontButton);
			}  
	    } else {
	    	setLocationRelativeTo(plotArea.m_dataTipsOption);
	    }
		
		addWindowListener(new PlotAreaClosure(this));
	    
        panel  = null;
      }
      catch (Exception e) { 
        if (plotArea.m_eh != null) 
          plotArea.m_eh.log("Error initiating panel dialog",
          getClass().getName(), "PanelDialog");                    
        else
        {
            e.printStackTrace();
        }
      }
    }
    
    /**
     * DataLabel dialogs use one of two fixed topic IDs depending on whether the graph is a pie,
     * DataTip dialogs use one, and anything else uses the class name.
     */
    public String getHelpContextID() {
      if (m_panel instanceof DataLabel) {
         if (plotArea._isPie()) {
            return "oracle.dss.graph.gui.PlotArea.DataLabelOptionDialog_A";
         } else {
            return "oracle.dss.graph.gui.PlotArea.DataLabelOptionDialog_B";
         }
      } else if (m_panel instanceof DataTip) {
          return "oracle.dss.graph.gui.PlotArea.DataTipOptionDialog";
      } else {
          return this.getClass().getName();
      }
    }

    public void setHelpContextID(String strHelpContextID) {
      this.m_strHelpContextID = strHelpContextID;
    }

    public void setHelpEnabled(boolean bHelpEnabled) {
    	m_bHelpEnabled = bHelpEnabled;
    }
    
    public boolean isHelpEnabled() {
    	return m_bHelpEnabled;
    }

    /**
     * Builds the content: a background taken from the active look-and-feel when it is one of the
     * two checked classes, the panel inside a GrayPane, and a button bar with optional Help bound
     * to F1, OK as the default button and Cancel bound to Escape.
     */
    private void init() throws Exception {
      plotArea.m_initialWidth = -1;
      plotArea.m_initialHeight = -1;
      JComponent pane = (JComponent)getContentPane();
      pane.setLayout(new BoxLayout(pane, BoxLayout.Y_AXIS));
      pane.setBorder(_sBorder);

      if (UIManager.getLookAndFeel() instanceof BrowserLookAndFeel) {
        pane.setBackground(UIManager.getColor("MenuBar.background"));
      }
      else if (UIManager.getLookAndFeel() instanceof OracleLookAndFeel) {
        pane.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
      }

        pane.add(new GrayPane(m_panel));

      DialogButtonBar dbb = new DialogButtonBar();
      dbb.setBorder(_sBorderButtons);
      if ( m_bHelpEnabled )
      {
      	String Help_Text = plotArea.rBundle.getString("Help");
      	helpButton = new JButton(StringUtils.stripMnemonic(Help_Text));
      	helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(Help_Text));
          
        dbb.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
      	helpButton.addActionListener(this);
        helpButton.registerKeyboardAction(this,
                                          KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
                                          JComponent.WHEN_IN_FOCUSED_WINDOW);
      }

      JPanel buttonsPanel = new JPanel();
      okButton = new JButton(plotArea.rBundle.getString("OK"));
      dbb.add(okButton, DialogButtonBar.CONSTRAINT_YES);
      okButton.addActionListener(this);
        
        getRootPane().setDefaultButton(okButton);

      cancelButton = new JButton(plotArea.rBundle.getString("Cancel"));
      dbb.add(cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
      cancelButton.addActionListener(this);
      cancelButton.registerKeyboardAction(this,
                                          KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                          JComponent.WHEN_IN_FOCUSED_WINDOW);
      
      getContentPane().add(dbb);
      setResizable(true);
	  addComponentListener(new PlotAreaClosure2(this));
    }
    
    /**
     * Cancel hides the dialog and restores the snapshot. OK hides it and applies a DataTip at
     * once; a DataLabel is applied later by PlotArea.apply. Help tries the owner's provider, then
     * the default one, and ignores HelpUnavailableException.
     */
    public void actionPerformed(ActionEvent event) {
      if(event.getSource() == cancelButton) {
        setVisible(false);
        getParent().repaint();
        resetValues();
      }
      else if(event.getSource() == okButton) {
        setVisible(false);
        if (m_panel instanceof DataTip) {
           plotArea.m_dataTip.apply();
        }
      } else if ( event.getSource() == helpButton ) 
      {
        try {
          if (plotArea.getHelpProvider() != null)
                   plotArea.getHelpProvider().showHelp(this);
          else if (HelpUtils.getDefaultHelpProvider() != null)
                   HelpUtils.getDefaultHelpProvider().showHelp(this);
        }
        catch(HelpUnavailableException ex) {
        }
      }
    }
    
    /**
     * Restores widgets first and then flags, because the setSelected and setSelectedIndex calls
     * fire item events that set the owner's flags again.
     */
    public void resetValues(){
		if(m_panel instanceof DataTip){
		 ((DataTip) m_panel).value.setSelected(value);
		 ((DataTip) m_panel).percent.setSelected(percent);
		 ((DataTip) m_panel).item.setSelected(series);
		 ((DataTip) m_panel).group.setSelected(group);
		}
		if(m_panel instanceof DataLabel){
	 		((DataLabel) m_panel).position.setSelectedIndex(dataLabelPosition);
			((DataLabel) m_panel).fontButton.setComponentForeground(dataLabelcolor);
			((DataLabel) m_panel).fontButton.setUnderlineStyle(dataLabelUnderLine);
			((DataLabel) m_panel).fontButton.setComponentFont(dataLabelFont);
			if(dataLabelTextType == 0){
				((DataLabel) m_panel).value.setSelected(true);	
			}else if(dataLabelTextType == 1){
				((DataLabel) m_panel).percent.setSelected(true);
			}else if(dataLabelTextType == 2){
				((DataLabel) m_panel).item.setSelected(true);
			}else if(dataLabelTextType == 3){
				((DataLabel) m_panel).itemPercent.setSelected(true);
			}
			plotArea.m_bDataLabelFontNameChanged = dataLabelFontNameChanged;
			plotArea.m_bDataLabelFontBoldChanged = dataLabelFontBoldChanged;
			plotArea.m_bDataLabelFontItalicChanged = dataLabelFontItalicChanged;
			plotArea.m_bDataLabelFontUnderlineChanged = dataLabelFontUnderlineChanged;
			plotArea.m_bDataLabelFontSizeChanged = dataLabelFontSizeChanged;
			plotArea.m_bDataLabelFontColorChanged = dataLabelColorChanged;
			plotArea.m_bDataLabelPositionChanged = dataLabelPositionChanged;
			plotArea.m_bDataLabelTextTypeChanged = dataLabelTextTypeChanged;
		}

		// Restored only for tip dialogs, where it was captured.
		if(m_panel instanceof DataTip)
			plotArea.m_bDataTipTypeChanged = dataTipTypeChanged;
		
    }
  }
    
  /**
   * Walks up the window ancestors of this panel and takes the first Dialog or Frame as the owner;
   * when none is found the loop ends with parent null and the dialog is built with a null Frame
   * owner.
   */
  private PanelDialog createPanelDialog(String title, boolean modal, JPanel panel, boolean helpEnabled) {
    PanelDialog dlg = null;
    Container parent = this;
    for (;parent != null; parent = SwingUtilities.getWindowAncestor(parent)) {
      if (parent instanceof Dialog){
          dlg = new PanelDialog(this, (Dialog)parent,  title, modal, panel, helpEnabled);
          break;
      }
      else if (parent instanceof Frame) {
          dlg = new PanelDialog(this, (Frame)parent, title, modal, panel, helpEnabled);
          break;
      }
    }
    if (parent == null)
    {
      dlg = new PanelDialog(this, (Frame)null, title, modal, panel, helpEnabled);      
    }
    return dlg;
  }  
 
}
