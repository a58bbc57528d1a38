/*
 * Builds a Swing form for editing a grid cell format: a format name field, a background color with
 * optional data bars, and an outline plus four border sides, each with a line-width combo and a
 * color choice. The constructor loads the resource bundle through setLocale, lays out the widgets
 * and registers the panel as listener on them. It then copies a ViewStyle into the widgets with
 * item handling switched off. While the user edits, item and property events are re-fired as the
 * panel's own named properties, and they keep the outline controls in step with the four sides.
 * apply writes the widget state back into a ViewStyle, touching only values that differ from what
 * the style already holds.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

/*
 * Border sides used with ViewStyle: 1 top, 2 left, 4 bottom, 8 right, 15 outline.
 * Line width combo indices: 0 none, 1-4 solid widths, 5-9 styled lines.
 */
public class FormatGeneralPanel extends JPanel implements ItemListener, PropertyChangeListener, HelpContext
{  
  

  private String m_applicationName;
  
  /**
   * Bundle for all label text. updateResourceBundle loads it, and the constructor reaches that
   * method through setLocale before _initialize reads any string from it.
   */
  private ResourceBundle rBundle;
  
  /**
   * Text field for the format name, read and written directly by the format name accessors.
   */
  private JLabel m_formatNameLabel;
  private JTextField m_formatNameTextField;
  /**
   * Background color choice; it is the only choice here that allows a transparent selection.
   */
  private BIColorChoice m_backgroundColorChoice;
  private BIColorChoice m_dataBarColorChoice;
  private JCheckBox m_dataBarCheckBox;
  /**
   * The outline controls act as a shortcut for all four sides: a width or color chosen here is
   * copied to the sides, and any side that later differs resets the outline to its mixed state.
   */
  private BIColorChoice m_outlineColorChoice;
  /**
   * Besides real entries, the outline combo is given -1 when the four sides do not share one
   * width.
   */
  private LineWidthIncludingNone m_outlineWidth;
  private JLabel m_outlineLabel;
  /**
   * Each side owns a color choice, a width combo and a label; the combo draws its lines in the
   * side's color.
   */
  private BIColorChoice m_leftColorChoice;
  private LineWidthIncludingNone m_leftWidth;
  private JLabel m_leftLabel;
  private BIColorChoice m_rightColorChoice;
  private LineWidthIncludingNone m_rightWidth;
  private JLabel m_rightLabel;
  private BIColorChoice m_topColorChoice;
  private LineWidthIncludingNone m_topWidth;
  private JLabel m_topLabel;
  private BIColorChoice m_bottomColorChoice;
  private LineWidthIncludingNone m_bottomWidth;
  private JLabel m_bottomLabel;
  private JLabel m_backgroundColorLabel;
  private JLabel m_dataBarColorLabel;
  /**
   * Titled section holding the background color row and the data bar row.
   */
  private JPanel m_backgroundPanel;
  /**
   * Titled section holding the outline row, the left/top row and the right/bottom row.
   */
  private JPanel m_bordersPanel;
  /**
   * Last width each combo reported through a property change. They start at -1, so the first real
   * change always fires, and an event that repeats the stored width is dropped.
   */
  private int oldOutlineWidth = -1;
  private int oldLeftLineWidth = -1;
  private int oldRightLineWidth = -1;
  private int oldTopLineWidth = -1;
  private int oldBottomLineWidth = -1;
  /**
   * Set when a side reaches a solid width, either through a user change or because _init found a
   * solid style. apply then forces that side's style to 1 when its index is 1 to 4.
   */
  private boolean  m_outlineWidthChanged;
  private boolean  m_leftLineWidthChanged;
  private boolean  m_rightLineWidthChanged;
  private boolean  m_topLineWidthChanged;
  private boolean  m_bottomLineWidthChanged;
  private ViewStyle m_gridViewStyle;
  /**
   * Locale actually in effect; setLocale replaces null with the platform default before storing
   * it.
   */
  private Locale m_locale;
  /**
   * Row panels are kept as fields because calculatePanelSize pins their sizes and cleanUp removes
   * combos from them.
   */
  private JPanel backgroundColorPanel;
  private JPanel bordersOutlinePanel;
  private JPanel bordersLeftAndTopPanel;
  private JPanel bordersRightAndBottomPanel;
  private JPanel dataBarPanel;
  /**
   * When false, itemStateChanged ignores every event. It is cleared while _init fills the combos
   * and set false for good by cleanUp.
   */
  private boolean _flag = true;
  /**
   * Set first in the constructor body. setLocale only records the locale, and skips bundle loading
   * and sizing, while this is false.
   */
  private boolean m_bSuperCalled;
  private boolean isSetFocus = true;
  /**
   * When false, a selectedColor event from the background choice is neither re-fired nor counted
   * as a change. It is lowered only while a fontBackgroundColor value from another source is
   * copied in.
   */
  private boolean _flag1 = true;
  /**
   * Tells apply whether to write the background at all. Background selectedColor events set it,
   * and the constructor clears it after _init so the initial fill does not count.
   */
  private boolean m_backgroundColorChoiceChanged;
  /**
   * Width reported by getPreferredSize and getMinimumSize. calculatePanelSize sets it to the
   * widest section plus 20.
   */
  private int panelWidth;
  private JPanel formatNamePanel;
	
	//help flag:
	protected String m_strHelpContextID;
	protected boolean m_bHelpEnabled;
	
	protected ErrorHandler m_eh;
	
	/** property good for listening to */
	public static final String PROPERTY_BACKGROUND_COLOR = "BackgroundColor";
	public static final String PROPERTY_DATA_BARS_VISIBLE = "DataBarsVisible";
	public static final String PROPERTY_DATA_BARS_COLOR = "DataBarsColor";
	public static final String PROPERTY_OUTLINE_WIDTH = "OutLineWidth";
	public static final String PROPERTY_OUTLINE_COLOR = "OutlineColor";
	public static final String PROPERTY_LEFT_LINE_WIDTH = "LeftLineWidth";
	public static final String PROPERTY_LEFT_LINE_COLOR = "LeftLineColor";
	public static final String PROPERTY_TOP_LINE_WIDTH = "TopLineWidth";
	public static final String PROPERTY_TOP_LINE_COLOR = "TopLineColor";
	public static final String PROPERTY_RIGHT_LINE_WIDTH = "RightLineWidth";
	public static final String PROPERTY_RIGHT_LINE_COLOR = "RightLineColor";
	public static final String PROPERTY_BOTTOM_LINE_WIDTH = "BottomLineWidth";
	public static final String PROPERTY_BOTTOM_LINE_COLOR = "BottomLineColor";

  /**
   * Order matters here: m_bSuperCalled must be true before setLocale so that the default bundle
   * gets loaded, and that bundle must exist before _initialize reads label text. At this point
   * every widget is still null, so setLocale skips relabelling, the background choice and sizing.
   */
  public FormatGeneralPanel(ViewStyle gridViewStyle)
  {
  	m_bSuperCalled = true;
  	setLocale(null);
  	
      _initialize(gridViewStyle);
  }
  
  /**
   * The handler is only stored and returned here; nothing in this class reports through it.
   */
  public void setErrorHandler(ErrorHandler eh)
  {
  	m_eh = eh;
  }
  
  public ErrorHandler getErrorHandler()
  {
  	return m_eh;
  }
  
  /**
   * Applies the same custom-color setting to all seven color choices: background, data bar,
   * outline and the four sides.
   */
  public void setCustomColorsEnabled(boolean bEnabled)
  {
  		m_backgroundColorChoice.setCustomColorsEnabled(bEnabled);
  		m_outlineColorChoice.setCustomColorsEnabled(bEnabled);
  		m_leftColorChoice.setCustomColorsEnabled(bEnabled);
  		m_rightColorChoice.setCustomColorsEnabled(bEnabled);
  		m_topColorChoice.setCustomColorsEnabled(bEnabled);
  		m_bottomColorChoice.setCustomColorsEnabled(bEnabled);
  		m_dataBarColorChoice.setCustomColorsEnabled(bEnabled);
  }  
  
  /**
   * Hides or shows the whole data bar row, meaning both the check box and its color choice.
   */
  protected void setDataBarOptionVisible(boolean bVisible)
  {
  	dataBarPanel.setVisible(bVisible);
  }
  
  /** initialization of the gui panel*/
  private void _initialize(ViewStyle gridViewStyle)
  {
    // Builds the form top to bottom: format name row, a titled Background section with the color
    // row and the data bar row, then a titled Borders section with the outline row, a left/top row
    // and a right/bottom row.
    m_gridViewStyle = gridViewStyle;
    
    // Vertical stack inside a 10-pixel empty border on every side; calculatePanelSize adds 20 to
    // the width to cover the left and right parts.
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(new EmptyBorder(10,10,10,10));
    
    formatNamePanel = new JPanel();
    formatNamePanel.setLayout(new BoxLayout(formatNamePanel, BoxLayout.X_AXIS));
    formatNamePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    
    // Each resource string carries its own mnemonic. stripMnemonic gives the visible text and
    // getMnemonicKeyCode the key, so a label and its key always come from one entry.
    String formatNameResource = rBundle.getString("Format name");
    m_formatNameTextField = new JTextField();
    
    m_formatNameLabel = new JLabel(StringUtils.stripMnemonic(formatNameResource));
    m_formatNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(formatNameResource));
    // Binding the label to the field lets the label's mnemonic move focus to the text field.
    m_formatNameLabel.setLabelFor(m_formatNameTextField);
    
    formatNamePanel.add(m_formatNameLabel);
    formatNamePanel.add(m_formatNameTextField);
  
    m_backgroundPanel = new JPanel();
    // Compound border: the localized title plus a 1-pixel left inset inside it.
    m_backgroundPanel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(rBundle.getString("Background")),BorderFactory.createEmptyBorder(0, 1, 0, 0)));
    m_backgroundPanel.setLayout(new BoxLayout(m_backgroundPanel, BoxLayout.Y_AXIS));
    m_backgroundPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    backgroundColorPanel = new JPanel();
    backgroundColorPanel.setLayout(new BoxLayout(backgroundColorPanel, BoxLayout.X_AXIS));
    backgroundColorPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    String colorResource = rBundle.getString("Color");

    m_backgroundColorChoice = new BIColorChoice();
    m_backgroundColorChoice.setLocale(m_locale);
    m_backgroundColorChoice.setTransparentAllowed(true);
    
    m_backgroundColorLabel = new JLabel(StringUtils.stripMnemonic(colorResource));
    m_backgroundColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(colorResource));
    m_backgroundColorLabel.setLabelFor(m_backgroundColorChoice);
    
    // Fixed 15-pixel struts indent every row inside its section; the Borders width computed later
    // adds the same 15.
    backgroundColorPanel.add(Box.createHorizontalStrut(15));
    backgroundColorPanel.add(m_backgroundColorLabel);
    backgroundColorPanel.add(m_backgroundColorChoice);
    
    dataBarPanel = new JPanel();
    dataBarPanel.setLayout(new BoxLayout(dataBarPanel, BoxLayout.X_AXIS));
    dataBarPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

    
    String showDataBarsResource = rBundle.getString("Show data bars");
    // The check box shows its own text, so it takes the mnemonic directly instead of going through
    // a label.
    m_dataBarCheckBox = new JCheckBox(StringUtils.stripMnemonic(showDataBarsResource));
    m_dataBarCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(showDataBarsResource));
    
    
    String dataBarColorResource = rBundle.getString("Data bar color");
    m_dataBarColorChoice = new BIColorChoice();
    
    m_dataBarColorLabel = new JLabel(StringUtils.stripMnemonic(dataBarColorResource));
    m_dataBarColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(dataBarColorResource));
    m_dataBarColorLabel.setLabelFor(m_dataBarColorChoice);
    
    dataBarPanel.add(Box.createHorizontalStrut(15));
    dataBarPanel.add(m_dataBarCheckBox);

    dataBarPanel.add(Box.createHorizontalStrut(15));
    dataBarPanel.add(m_dataBarColorLabel);
    dataBarPanel.add(m_dataBarColorChoice);
    
    m_backgroundPanel.add(backgroundColorPanel);
    m_backgroundPanel.add(dataBarPanel);

    m_bordersPanel = new JPanel();
    m_bordersPanel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(rBundle.getString("Borders")),BorderFactory.createEmptyBorder(0, 1, 0, 0)));
    m_bordersPanel.setLayout(new BoxLayout(m_bordersPanel, BoxLayout.Y_AXIS));
    m_bordersPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
   
    bordersOutlinePanel = new JPanel();
    bordersOutlinePanel.setLayout(new BoxLayout(bordersOutlinePanel, BoxLayout.X_AXIS));
    bordersOutlinePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    String outlineResource = rBundle.getString("Outline");

    m_outlineColorChoice = new BIColorChoice();
    // The outline combo is both a display and a control: choosing a width here copies it to all
    // four sides in itemStateChanged.
    m_outlineWidth = new LineWidthIncludingNone();
    m_outlineWidth.setLocale(m_locale);
    // All five width combos get a white background.
    m_outlineWidth.setBackground(Color.white);
    
    m_outlineLabel = new JLabel(StringUtils.stripMnemonic(outlineResource));
    m_outlineLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(outlineResource));
    // The outline, left, right, top and bottom labels point at the width combo rather than the
    // color choice, so their mnemonics focus the combo.
    m_outlineLabel.setLabelFor(m_outlineWidth);
    
    bordersOutlinePanel.add(Box.createHorizontalStrut(15));
    bordersOutlinePanel.add(m_outlineLabel);
    bordersOutlinePanel.add(Box.createHorizontalStrut(5));
    bordersOutlinePanel.add(m_outlineWidth);
    bordersOutlinePanel.add(Box.createHorizontalStrut(5));
    bordersOutlinePanel.add(m_outlineColorChoice);
    
    // Left and top share a row, and right and bottom the next one, so the labels form two columns
    // whose widths are equalised later.
    bordersLeftAndTopPanel = new JPanel();
    bordersLeftAndTopPanel.setLayout(new BoxLayout(bordersLeftAndTopPanel, BoxLayout.X_AXIS));
    bordersLeftAndTopPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    String leftResource = rBundle.getString("Left");

    m_leftColorChoice = new BIColorChoice();
    m_leftWidth = new LineWidthIncludingNone();
    m_leftWidth.setLocale(m_locale);
    m_leftWidth.setBackground(Color.white);
    
    
    m_leftLabel = new JLabel(StringUtils.stripMnemonic(leftResource));
    m_leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(leftResource));
    m_leftLabel.setLabelFor(m_leftWidth);
    
    String topResource = rBundle.getString("Top");

    m_topColorChoice = new BIColorChoice();
    m_topWidth = new LineWidthIncludingNone();
    m_topWidth.setLocale(m_locale);
    m_topWidth.setBackground(Color.white);
    
    
    m_topLabel = new JLabel(StringUtils.stripMnemonic(topResource));
    m_topLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(topResource));
    m_topLabel.setLabelFor(m_topWidth);
    
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(15));
    bordersLeftAndTopPanel.add(m_leftLabel);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
    bordersLeftAndTopPanel.add(m_leftWidth);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
    bordersLeftAndTopPanel.add(m_leftColorChoice);
    
    
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(15));
    bordersLeftAndTopPanel.add(m_topLabel);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
    bordersLeftAndTopPanel.add(m_topWidth);

    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
    bordersLeftAndTopPanel.add(m_topColorChoice);    
    
    
    bordersRightAndBottomPanel = new JPanel();
    bordersRightAndBottomPanel.setLayout(new BoxLayout(bordersRightAndBottomPanel, BoxLayout.X_AXIS));
    bordersRightAndBottomPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    
    String rightResource = rBundle.getString("Right");

    m_rightColorChoice = new BIColorChoice();
    m_rightWidth = new LineWidthIncludingNone();
    m_rightWidth.setLocale(m_locale);
    m_rightWidth.setBackground(Color.white);
    
    
    m_rightLabel = new JLabel(StringUtils.stripMnemonic(rightResource));
    m_rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rightResource));
    m_rightLabel.setLabelFor(m_rightWidth);
    
    String bottomResource = rBundle.getString("Bottom");

    m_bottomColorChoice = new BIColorChoice();
    m_bottomWidth = new LineWidthIncludingNone();
    m_bottomWidth.setLocale(m_locale);
    m_bottomWidth.setBackground(Color.white);

    
    m_bottomLabel = new JLabel(StringUtils.stripMnemonic(bottomResource));
    m_bottomLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(bottomResource));
    m_bottomLabel.setLabelFor(m_bottomWidth);
    
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(15));
    bordersRightAndBottomPanel.add(m_rightLabel);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
    bordersRightAndBottomPanel.add(m_rightWidth);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
    bordersRightAndBottomPanel.add(m_rightColorChoice);
    
    
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(15));
    bordersRightAndBottomPanel.add(m_bottomLabel);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
    bordersRightAndBottomPanel.add(m_bottomWidth);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
    bordersRightAndBottomPanel.add(m_bottomColorChoice);

    // The vertical strut separates the outline row from the two per-side rows.
    m_bordersPanel.add(bordersOutlinePanel);
    m_bordersPanel.add(Box.createVerticalStrut(5));
    m_bordersPanel.add(bordersLeftAndTopPanel);
    m_bordersPanel.add(bordersRightAndBottomPanel);
    
    
    // Top-level order: a strut, the name row, then the Background and Borders sections with
    // 10-pixel gaps between them.
    add(Box.createVerticalStrut(5));
    add(formatNamePanel);
    add(Box.createVerticalStrut(10));
    add(m_backgroundPanel);
    add(Box.createVerticalStrut(10));
    add(m_bordersPanel);
    
    m_outlineWidth.setLocale(getLocale());
    m_leftWidth.setLocale(getLocale());
    m_rightWidth.setLocale(getLocale());
    m_topWidth.setLocale(getLocale());
    m_bottomWidth.setLocale(getLocale());
    
    //Set the listeners here
    m_dataBarCheckBox.addItemListener(this);
    // Color choices report through property changes, while the combos and the check box report
    // through item events; all of them are handled by this panel.
    m_backgroundColorChoice.addPropertyChangeListener(this);
    m_dataBarColorChoice.addPropertyChangeListener(this);
    m_dataBarCheckBox.addItemListener(this);
    m_outlineColorChoice.addPropertyChangeListener(this);
    m_outlineWidth.addItemListener(this);
    m_leftColorChoice.addPropertyChangeListener(this);
    m_leftWidth.addItemListener(this);
    m_rightColorChoice.addPropertyChangeListener(this);
    m_rightWidth.addItemListener(this);
    m_topColorChoice.addPropertyChangeListener(this);
    m_topWidth.addItemListener(this);
    m_bottomColorChoice.addPropertyChangeListener(this);
    m_bottomWidth.addItemListener(this);
    
    // Item handling is switched off while _init fills the combos, so loading the style fires no
    // width properties and changes no remembered widths. Property events from the color choices
    // still run during this call.
    _flag=false;        
    _init(gridViewStyle);
    _flag=true;
    
    // Setting the background choice during _init went through propertyChange and set this flag;
    // clearing it means apply writes only a background the user actually changed.
    m_backgroundColorChoiceChanged = false;
  }
  
  /**
   * Returns the fully qualified class name as the help id.
   */
  public String getHelpContextID()
  {
  	return getClass().getName();
  }
  
  public void setHelpContextID(String strID)
  {
  	m_strHelpContextID = strID;
  }
  
  /**
   * Loads the gridview GUI bundle for the given locale and relabels the widgets. With null, it
   * loads the bundle for the default locale and leaves the labels as they are; the constructor
   * takes this path before any label exists.
   */
  protected void updateResourceBundle(Locale locale)
  {
  	if (locale != null)
  	{
  		rBundle= ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
  		updateTextUsingCorrectLocale();  		
  	}
  	else
  	{
  		rBundle= ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
  	}
  }
  
  /**
   * Re-reads every label string from the current bundle. It then sizes the border labels into two
   * aligned columns and widens the Borders section to its widest row.
   */
  private void updateTextUsingCorrectLocale()
  {
  	m_formatNameLabel.setText(StringUtils.stripMnemonic(rBundle.getString("Format name")));
  	
  	m_backgroundPanel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(rBundle.getString("Background")),BorderFactory.createEmptyBorder(0, 1, 0, 0)));
  	m_bordersPanel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(rBundle.getString("Borders")),BorderFactory.createEmptyBorder(0, 1, 0, 0)));
  	
    
  	String colorResource = rBundle.getString("Color");
  	m_backgroundColorLabel.setText(StringUtils.stripMnemonic(colorResource));
  	m_backgroundColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(colorResource));
  	
    String showDataBarsResource = rBundle.getString("Show data bars");
    m_dataBarCheckBox.setText(StringUtils.stripMnemonic(showDataBarsResource));
    m_dataBarCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(showDataBarsResource));
    
    String dataBarColorResource = rBundle.getString("Data bar color");
    m_dataBarColorLabel.setText(StringUtils.stripMnemonic(dataBarColorResource));
    m_dataBarColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(dataBarColorResource));
    
    String outlineResource = rBundle.getString("Outline");
    m_outlineLabel.setText(StringUtils.stripMnemonic(outlineResource));
    m_outlineLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(outlineResource));
    
    String leftResource = rBundle.getString("Left");
  	m_leftLabel.setText(StringUtils.stripMnemonic(leftResource));
  	m_leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(leftResource));

    String topResource = rBundle.getString("Top");
  	m_topLabel.setText(StringUtils.stripMnemonic(topResource));
  	m_topLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(topResource));
  	
    String rightResource = rBundle.getString("Right");
  	m_rightLabel.setText(StringUtils.stripMnemonic(rightResource));
  	m_rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rightResource));
  	
    String bottomResource = rBundle.getString("Bottom");
  	m_bottomLabel.setText(StringUtils.stripMnemonic(bottomResource));
  	m_bottomLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(bottomResource));

  	// Outline, left and right labels start the three border rows, so they share one width, the
  	// widest measured text. With text widths of 48, 30 and 36 pixels, all three become 48 wide.
  	int iT = getToolkit().getFontMetrics(m_outlineLabel.getFont()).stringWidth(m_outlineLabel.getText());
  	int iL = getToolkit().getFontMetrics(m_leftLabel.getFont()).stringWidth(m_leftLabel.getText());
  	int iR = getToolkit().getFontMetrics(m_rightLabel.getFont()).stringWidth(m_rightLabel.getText());
  	
  	int iMax = iT;
  	if (iL > iMax)
  		iMax = iL;
  	if (iR > iMax)
  		iMax = iR;
  	
  	// Preferred, minimum and maximum are all pinned to the same size, so the BoxLayout rows cannot
  	// stretch or shrink the label, and the combos line up.
  	m_outlineLabel.setPreferredSize(new Dimension(iMax, m_outlineLabel.getPreferredSize().height));
  	m_outlineLabel.setMinimumSize(m_outlineLabel.getPreferredSize());
  	m_outlineLabel.setMaximumSize(m_outlineLabel.getPreferredSize());
  	
  	m_leftLabel.setPreferredSize(new Dimension(iMax, m_leftLabel.getPreferredSize().height));
  	m_leftLabel.setMinimumSize(m_leftLabel.getPreferredSize());
  	m_leftLabel.setMaximumSize(m_leftLabel.getPreferredSize());
  	
  	m_rightLabel.setPreferredSize(new Dimension(iMax, m_rightLabel.getPreferredSize().height));
  	m_rightLabel.setMinimumSize(m_rightLabel.getPreferredSize());
  	m_rightLabel.setMaximumSize(m_rightLabel.getPreferredSize());
  
  	// Top and bottom labels sit in the second column of their rows and are equalised on their own;
  	// iT and iR are reused to hold their widths.
  	iT = getToolkit().getFontMetrics(m_topLabel.getFont()).stringWidth(m_topLabel.getText());
  	iR = getToolkit().getFontMetrics(m_bottomLabel.getFont()).stringWidth(m_bottomLabel.getText());
  	
  	iMax = iT;
  	if (iR > iMax)
  		iMax = iR;
  	m_topLabel.setPreferredSize(new Dimension(iMax, m_topLabel.getPreferredSize().height));
  	m_topLabel.setMinimumSize(new Dimension(iMax, m_topLabel.getPreferredSize().height));
  	m_topLabel.setMaximumSize(new Dimension(iMax, m_topLabel.getPreferredSize().height));
  	
  	m_bottomLabel.setPreferredSize(new Dimension(iMax, m_bottomLabel.getPreferredSize().height));
  	m_bottomLabel.setMinimumSize(new Dimension(iMax, m_bottomLabel.getPreferredSize().height));
  	m_bottomLabel.setMaximumSize(new Dimension(iMax, m_bottomLabel.getPreferredSize().height));
  	
    m_outlineWidth.setLocale(getLocale());
    m_leftWidth.setLocale(getLocale());
    m_rightWidth.setLocale(getLocale());
    m_topWidth.setLocale(getLocale());
    m_bottomWidth.setLocale(getLocale());
    
    // The Borders section gets the wider of the outline row and the right/bottom row plus 15
    // pixels, matching the row indent.
    int iMaxPref = Math.max(bordersRightAndBottomPanel.getPreferredSize().width, bordersOutlinePanel.getPreferredSize().width);
  	m_bordersPanel.setPreferredSize(new Dimension(iMaxPref + 15, m_bordersPanel.getPreferredSize().height));
  }
  
  
  /**
   * Copies a ViewStyle into the widgets and does nothing for null. Any color missing from a
   * choice's palette is appended to that palette before being selected. Border styles are turned
   * into combo indices, and the outline shows a value only where all four sides agree.
   */
  private void _init(ViewStyle gridViewStyle)
  {
		
    if (gridViewStyle==null)
    	return;
            
    Color backgroundColor = gridViewStyle.getBackground();
    
		if (!BIColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(), backgroundColor))
		{ 
			m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette(m_backgroundColorChoice.getColorPalette(), 
				backgroundColor, false));
		}        	
    // The background choice's selection event is still handled here, so the constructor has to
    // clear m_backgroundColorChoiceChanged afterwards.
    m_backgroundColorChoice.setSelectedColor(backgroundColor);
             
    Color graphicBarColor = gridViewStyle.getGraphicBarColor();
    if (!BIColorChoice.isColorInPalette(m_dataBarColorChoice.getColorPalette(), graphicBarColor))
    {
      m_dataBarColorChoice.setColorPalette(FontButton.getNewColorPalette(m_dataBarColorChoice.getColorPalette(), 
      	graphicBarColor, false));
    }
    m_dataBarColorChoice.setSelectedColor(graphicBarColor);
             
    // _flag is off during this call, so a state change here fires no data bars property and leaves
    // the enabled state of the data bar color choice as it was.
    m_dataBarCheckBox.setSelected(gridViewStyle.isGraphicBarVisible());
		
    Color leftBorderColor = gridViewStyle.getBorderColor(2);
    if (!BIColorChoice.isColorInPalette(m_leftColorChoice.getColorPalette(), leftBorderColor))
    {
        m_leftColorChoice.setColorPalette(FontButton.getNewColorPalette(m_leftColorChoice.getColorPalette(), 
        	leftBorderColor, false));
    }
    m_leftColorChoice.setSelectedColor(leftBorderColor);

    // Style codes map to indices as follows: 0 to 0, 3 to 5, 2 to 6, 4 to 7, 5 to 8, 6 to 9. Any
    // other style counts as solid, and the border width itself becomes the index, so style 1 with
    // width 2 selects index 2.
    if (gridViewStyle.getBorderStyle(2) == 0)
        m_leftWidth.setLineWidth(0);
    else if (gridViewStyle.getBorderStyle(2) == 3)
		  m_leftWidth.setLineWidth(5);
	  else if (gridViewStyle.getBorderStyle(2) == 2)
	  	m_leftWidth.setLineWidth(6);
	  else if (gridViewStyle.getBorderStyle(2) == 4)
		  m_leftWidth.setLineWidth(7);
	  else if (gridViewStyle.getBorderStyle(2) == 5)
		  m_leftWidth.setLineWidth(8);
	  else if (gridViewStyle.getBorderStyle(2) == 6)
		  m_leftWidth.setLineWidth(9);
    else
    {
        // Marking the side as changed makes apply keep writing style 1 for it while it stays at a
        // solid width.
        m_leftWidth.setLineWidth(gridViewStyle.getBorderWidth(2));
        m_leftLineWidthChanged = true;
    }
    

    // The right side follows the same steps as the left: palette check, selection, then the
    // style-to-index mapping.
    Color rightBorderColor = gridViewStyle.getBorderColor(8);
    if (!BIColorChoice.isColorInPalette(m_rightColorChoice.getColorPalette(), rightBorderColor))
    {
            m_rightColorChoice.setColorPalette(FontButton.getNewColorPalette(m_rightColorChoice.getColorPalette(), 
            	rightBorderColor, false));
    }
    m_rightColorChoice.setSelectedColor(rightBorderColor);

    // Same mapping as the left side; a solid style again takes the border width as its index and
    // sets the side's changed flag.
    if (gridViewStyle.getBorderStyle(8) == 0)
        m_rightWidth.setLineWidth(0);
    else if (gridViewStyle.getBorderStyle(8) == 3)
    	  m_rightWidth.setLineWidth(5);
    else if (gridViewStyle.getBorderStyle(8) == 2)
    	  m_rightWidth.setLineWidth(6);
    else if (gridViewStyle.getBorderStyle(8) == 4)
    	  m_rightWidth.setLineWidth(7);
    else if (gridViewStyle.getBorderStyle(8) == 5)
    	  m_rightWidth.setLineWidth(8);
    else if (gridViewStyle.getBorderStyle(8) == 6)
    	  m_rightWidth.setLineWidth(9);
    else
    {
        m_rightWidth.setLineWidth(gridViewStyle.getBorderWidth(8));
        m_rightLineWidthChanged = true;
    }
		
    // Top side, handled the same way.
    Color topBorderColor = gridViewStyle.getBorderColor(1);
    if (!BIColorChoice.isColorInPalette(m_topColorChoice.getColorPalette(),topBorderColor))
    {
        m_topColorChoice.setColorPalette(FontButton.getNewColorPalette(m_topColorChoice.getColorPalette(), 
        	topBorderColor, false));
    }
    m_topColorChoice.setSelectedColor(topBorderColor);

    if (gridViewStyle.getBorderStyle(1) == 0)
        m_topWidth.setLineWidth(0);
    else if (gridViewStyle.getBorderStyle(1) == 3)
    	  m_topWidth.setLineWidth(5);
    else if (gridViewStyle.getBorderStyle(1) == 2)
    	  m_topWidth.setLineWidth(6);
    else if (gridViewStyle.getBorderStyle(1) == 4)
    	  m_topWidth.setLineWidth(7);
    else if (gridViewStyle.getBorderStyle(1) == 5)
    	  m_topWidth.setLineWidth(8);
    else if (gridViewStyle.getBorderStyle(1) == 6)
    	  m_topWidth.setLineWidth(9);
    else
    {
        m_topWidth.setLineWidth(gridViewStyle.getBorderWidth(1));
        m_topLineWidthChanged = true;
    }

		
    // Bottom side, handled the same way.
    Color bottomBorderColor = gridViewStyle.getBorderColor(4);
    if (!BIColorChoice.isColorInPalette(m_bottomColorChoice.getColorPalette(), bottomBorderColor))
    {
        m_bottomColorChoice.setColorPalette(FontButton.getNewColorPalette(m_bottomColorChoice.getColorPalette(), 
        	bottomBorderColor, false));
    }
    m_bottomColorChoice.setSelectedColor(bottomBorderColor);

    if (gridViewStyle.getBorderStyle(4) == 0)
        m_bottomWidth.setLineWidth(0);
    else if (gridViewStyle.getBorderStyle(4) == 3)
    	  m_bottomWidth.setLineWidth(5);
    else if (gridViewStyle.getBorderStyle(4) == 2)
    	  m_bottomWidth.setLineWidth(6);
    else if (gridViewStyle.getBorderStyle(4) == 4)
    	  m_bottomWidth.setLineWidth(7);
    else if (gridViewStyle.getBorderStyle(4) == 5)
    	  m_bottomWidth.setLineWidth(8);
    else if (gridViewStyle.getBorderStyle(4) == 6)
    	  m_bottomWidth.setLineWidth(9);
    else
    {
        m_bottomWidth.setLineWidth(gridViewStyle.getBorderWidth(4));
        m_bottomLineWidthChanged = true;
    }		
    // The outline shows a width only when all four sides ended on the same index, and then it maps
    // the outline's own style the same way. Otherwise it is set to -1 to show that the sides
    // differ.
    if (m_leftWidth.getLineWidth() == m_rightWidth.getLineWidth() && m_rightWidth.getLineWidth() == 
    	m_topWidth.getLineWidth() && m_topWidth.getLineWidth() == m_bottomWidth.getLineWidth())
    {
        if (gridViewStyle.getBorderStyle(15) == 0)
    		  m_outlineWidth.setLineWidth(0);
    		else if (gridViewStyle.getBorderStyle(15) == 3)
    			m_outlineWidth.setLineWidth(5);
    		else if (gridViewStyle.getBorderStyle(15) == 2)
    			m_outlineWidth.setLineWidth(6);
    		else if (gridViewStyle.getBorderStyle(15) == 4)
    			m_outlineWidth.setLineWidth(7);
    		else if (gridViewStyle.getBorderStyle(15) == 5)
    			m_outlineWidth.setLineWidth(8);
    		else if (gridViewStyle.getBorderStyle(15) == 6)
    			m_outlineWidth.setLineWidth(9);
    		else
    		    m_outlineWidth.setLineWidth(gridViewStyle.getBorderWidth(15));    		          
    }
    else
    	m_outlineWidth.setLineWidth(-1);
    		  
    // Side colors are compared as object references. When all four match, the outline takes the
    // color stored for the top side, adding it to its palette if needed; otherwise the outline
    // color is cleared.
    if (m_leftColorChoice.getSelectedColor() == m_rightColorChoice.getSelectedColor() && m_rightColorChoice.getSelectedColor()
            == m_topColorChoice.getSelectedColor() && m_topColorChoice.getSelectedColor()
                == m_bottomColorChoice.getSelectedColor())
    {
        Color outlineBorderColor = gridViewStyle.getBorderColor(1);
        if (!BIColorChoice.isColorInPalette(m_outlineColorChoice.getColorPalette(), outlineBorderColor))
        {
            m_outlineColorChoice.setColorPalette(FontButton.getNewColorPalette(m_outlineColorChoice.getColorPalette(), 
            	outlineBorderColor, false));
        }
        m_outlineColorChoice.setSelectedColor(outlineBorderColor);
    }
    else
    {
        // When this changes the selection to null, propertyChange redraws the outline combo's
        // lines in black.
        m_outlineColorChoice.setSelectedColor(null);
    }
	}  	
    
  /**
   * Stores the locale, with null meaning the platform default, and passes it on to the component.
   * Once the constructor has started, it also reloads the bundle using the argument as given, so
   * null loads the default bundle without relabelling. It then recomputes the panel size.
   */
  public void setLocale(Locale locale)
  {
  	if (locale != null)
  		m_locale = locale;
  	else
  		m_locale = Locale.getDefault();
  	super.setLocale(m_locale);
  
  	if (!m_bSuperCalled)
  		return;
  	
    
  	updateResourceBundle(locale);
    
    // Null until _initialize has created the choice, which happens only after the constructor's
    // own setLocale call.
    if (m_backgroundColorChoice != null)    
  	  m_backgroundColorChoice.setLocale(locale);
  	
  	// Returns early while the labels do not exist yet.
  	calculatePanelSize();	
  }
 
  
  public void setFormatName(String formatName)
  {
  	m_formatNameTextField.setText(formatName);
  }
  
  /**
   * Also enables or disables editing of the name field, for example to show a name that cannot be
   * changed.
   */
  public void setFormatName(String formatName, boolean fEnabled)
  {
  	m_formatNameTextField.setText(formatName);
  	m_formatNameTextField.setEnabled(fEnabled);
  }
  
  public String getFormatName()
  {
  	return m_formatNameTextField.getText();
  }
  
  
  /**
   * A null color skips the palette check and clears the selection. A color not yet in the palette
   * is appended to it first, so that the choice can select it.
   */
  public void setBackgroundColor(Color backgroundColor)
  {
  	if ( backgroundColor != null )
  	{
  		// we make sure that the palette-keeper has the latest colors
  		if ( !BIColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(), backgroundColor) )
  		{
  			m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette(m_backgroundColorChoice.getColorPalette(), backgroundColor, false) );
  		}
  	}
  	m_backgroundColorChoice.setSelectedColor(backgroundColor);
  }
  
  public Color getBackgroundColor()
  {
    return m_backgroundColorChoice.getSelectedColor();
  }
  
  /**
   * Same palette handling as the background setter, applied to the data bar choice.
   */
  public void setDataBarColor(Color dataBarColor)
  {
  	if ( dataBarColor != null )
  	{
  		// we make sure that the palette-keeper has the latest colors
  		if ( !BIColorChoice.isColorInPalette(m_dataBarColorChoice.getColorPalette(), dataBarColor) )
  		{
  			m_dataBarColorChoice.setColorPalette(FontButton.getNewColorPalette(m_dataBarColorChoice.getColorPalette(), dataBarColor, false) );
  		}
  	}
  	m_dataBarColorChoice.setSelectedColor(dataBarColor);
  }
  
  public Color getDataBarColor()
  {
    return m_dataBarColorChoice.getSelectedColor();
  }
  
  /**
   * Changes the check box; when its state actually changes, itemStateChanged fires the data bars
   * property and enables or disables the color choice.
   */
  public void setShowDataBar(boolean isShowDataBar)
  {
    m_dataBarCheckBox.setSelected(isShowDataBar);
  }
  
  public boolean isShowDataBar()
  {
    return (m_dataBarCheckBox.isSelected());
  }

	/**
	 * Takes a combo index, not a ViewStyle code. A changed index on the outline runs
	 * itemStateChanged, which copies it to all four sides.
	 */
	public void setOutlineWidth(int outlineWidth)
	{
	 	m_outlineWidth.setSelectedIndex(outlineWidth);
	}
	
	/**
	 * Returns the raw combo index, where -1 means no entry is selected.
	 */
	public int getOutlineWidth()
	{
	 	return m_outlineWidth.getSelectedIndex();
	}
  
   /**
    * Maps a ViewStyle border style to a combo index: 0 to 0, 3 to 5, 2 to 6, 4 to 7, 5 to 8, 6 to
    * 9. Style 1 and any other code leave the selection untouched, because a solid style's index is
    * its width, which the width setters set.
    */
   private void setOutlineStyle(JComboBox combo, int iOutline)
  {   	
		if (iOutline == 0)
		    combo.setSelectedIndex(0);
		if (iOutline == 3)
		    combo.setSelectedIndex(5);
		if (iOutline == 2)
		    combo.setSelectedIndex(6);
		if (iOutline == 4)
		    combo.setSelectedIndex(7);
		if (iOutline == 5)
		    combo.setSelectedIndex(8);
		if (iOutline == 6)
		    combo.setSelectedIndex(9);		    		
  }
  
  /**
   * Reverse of the mapping above: index 0 gives 0, and indices 5 to 9 give 3, 2, 4, 5 and 6. Every
   * other index, including 1 to 4 and -1, gives 1, so index 7 returns 4 and index 3 returns 1.
   */
  private int getOutlineStyle(JComboBox combo)
  {
  	int iOutline = 1;
  	
		if (combo.getSelectedIndex() == 0)
		    iOutline = 0;
		if (combo.getSelectedIndex() == 5)
		    iOutline = 3;
		if (combo.getSelectedIndex() == 6)
		    iOutline = 2;
		if (combo.getSelectedIndex() == 7)
		    iOutline = 4;
		if (combo.getSelectedIndex() == 8)
		    iOutline = 5;
		if (combo.getSelectedIndex() == 9)
		    iOutline = 6;
		    
		return iOutline;
  }

	/**
	 * Applies the shared mapping to the outline combo; the side variants below do the same for
	 * their own combo.
	 */
	public void setOutlineStyle(int iOutline)
	{
	  setOutlineStyle(m_outlineWidth, iOutline);
	}
	
	public int getOutlineStyle()
	{
		return getOutlineStyle(m_outlineWidth);	
	}
	
  /**
   * Same palette handling as the other color setters. Once the outline choice reports a non-null
   * selection, propertyChange copies that color to all four sides.
   */
  public void setOutlineColor(Color outlineColor)
  {
  	if ( outlineColor != null )
  	{
  		// we make sure that the palette-keeper has the latest colors
  		if ( !BIColorChoice.isColorInPalette(m_outlineColorChoice.getColorPalette(), outlineColor) )
  		{
  			m_outlineColorChoice.setColorPalette(FontButton.getNewColorPalette(m_outlineColorChoice.getColorPalette(), outlineColor, false) );
  		}
  	}
  	m_outlineColorChoice.setSelectedColor(outlineColor);
  }
  
  public Color getOutlineColor()
  {
    return m_outlineColorChoice.getSelectedColor();
  }
	
	/**
	 * Index setter for the top side. If the new width differs from a width shown on the outline,
	 * itemStateChanged resets the outline to -1.
	 */
	public void setTopWidth(int topWidth)
	{
	 	m_topWidth.setSelectedIndex(topWidth);
	}
	
	public int getTopWidth()
	{
	 	return m_topWidth.getSelectedIndex();
	}

  
  /**
   * Style setter for the top side; codes with no styled entry leave the current index in place.
   */
  public void setTopStyle(int iTop)
  {
    setOutlineStyle(m_topWidth, iTop);
  }
  
  public int getTopStyle()
  {
    return getOutlineStyle(m_topWidth);
  }

	/**
	 * Index setter for the left side, with the same effect on the outline as the other side
	 * setters.
	 */
	public void setLeftWidth(int leftWidth)
	{
	 	m_leftWidth.setSelectedIndex(leftWidth);
	}
	
	public int getLeftWidth()
	{
	 	return m_leftWidth.getSelectedIndex();
	}
  
  
  public void setLeftStyle(int iLeft)
  {
    setOutlineStyle(m_leftWidth, iLeft);
  }
  
  public int getLeftStyle()
  {
    return getOutlineStyle(m_leftWidth);
  }
  
	/**
	 * Index setter for the bottom side, with the same effect on the outline as the other side
	 * setters.
	 */
	public void setBottomWidth(int bottomWidth)
	{
	 	m_bottomWidth.setSelectedIndex(bottomWidth);
	}
	
	public int getBottomWidth()
	{
	 	return m_bottomWidth.getSelectedIndex();
	}
  

  
  public void setBottomStyle(int iBottom)
  {
    setOutlineStyle(m_bottomWidth, iBottom);
  }
  
  public int getBottomStyle()
  {
    return getOutlineStyle(m_bottomWidth);
  }
  
	/**
	 * Index setter for the right side, with the same effect on the outline as the other side
	 * setters.
	 */
	public void setRightWidth(int rightWidth)
	{
	 	m_rightWidth.setSelectedIndex(rightWidth);
	}
	
	public int getRightWidth()
	{
	 	return m_rightWidth.getSelectedIndex();
	}

  public void setRightStyle(int iRight)
  {
    setOutlineStyle(m_rightWidth, iRight);
  }
  
  public int getRightStyle()
  {
    return getOutlineStyle(m_rightWidth);
  }
  
  /**
   * Side color setters all follow one pattern: extend the palette when needed, then select. A side
   * color that differs from a set outline color clears the outline through propertyChange.
   */
  public void setTopColor(Color topColor)
  {
  	if ( topColor != null )
  	{
  		// we make sure that the palette-keeper has the latest colors
  		if ( !BIColorChoice.isColorInPalette(m_topColorChoice.getColorPalette(), topColor) )
  		{
  			m_topColorChoice.setColorPalette(FontButton.getNewColorPalette(m_topColorChoice.getColorPalette(), topColor, false) );
  		}
  	}
  	m_topColorChoice.setSelectedColor(topColor);
  }
  
  public Color getTopColor()
  {
    return m_topColorChoice.getSelectedColor();
  }
  
  public void setLeftColor(Color leftColor)
  {
  	if ( leftColor != null )
  	{
  		// we make sure that the palette-keeper has the latest colors
  		if ( !BIColorChoice.isColorInPalette(m_leftColorChoice.getColorPalette(), leftColor) )
  		{
  			m_leftColorChoice.setColorPalette(FontButton.getNewColorPalette(m_leftColorChoice.getColorPalette(), leftColor, false) );
  		}
  	}
  	m_leftColorChoice.setSelectedColor(leftColor);
  }
  
  public Color getLeftColor()
  {
    return m_leftColorChoice.getSelectedColor();
  }
  
  public void setBottomColor(Color bottomColor)
  {
  	if ( bottomColor != null )
  	{
  		// we make sure that the palette-keeper has the latest colors
  		if ( !BIColorChoice.isColorInPalette(m_bottomColorChoice.getColorPalette(), bottomColor) )
  		{
  			m_bottomColorChoice.setColorPalette(FontButton.getNewColorPalette(m_bottomColorChoice.getColorPalette(), bottomColor, false) );
  		}
  	}
  	m_bottomColorChoice.setSelectedColor(bottomColor);
  }
  
  public Color getBottomColor()
  {
    return m_bottomColorChoice.getSelectedColor();
  }
  
  public void setRightColor(Color rightColor)
  {
  	if ( rightColor != null )
  	{
  		// we make sure that the palette-keeper has the latest colors
  		if ( !BIColorChoice.isColorInPalette(m_rightColorChoice.getColorPalette(), rightColor) )
  		{
  			m_rightColorChoice.setColorPalette(FontButton.getNewColorPalette(m_rightColorChoice.getColorPalette(), rightColor, false) );
  		}
  	}
  	m_rightColorChoice.setSelectedColor(rightColor);
  }
  
  public Color getRightColor()
  {
    return m_rightColorChoice.getSelectedColor();
  }
 
  /**
   * Writes the panel state into the given style and returns true; a null style returns true at
   * once. Most values are written only when they differ, with colors compared by RGB. The outline
   * is written before the sides, so the per-side values written afterwards decide each side's
   * final border.
   */
  public boolean apply(ViewStyle gridViewStyle)
  {
    if (gridViewStyle==null)
    	return true;

        Color backgroundColor;
        Color newColor;
         
        // The background is written only if the user changed it. It is cleared when the panel
        // holds none, set when the style had none, and replaced when the RGB differs or the style
        // is not currently using its background.
        if(m_backgroundColorChoiceChanged)
        {
          backgroundColor = m_backgroundColorChoice.getSelectedColor();
          if(gridViewStyle.getBackground() != null && backgroundColor == null)
          {
            gridViewStyle.setBackground(null);
          }
          else if(gridViewStyle.getBackground() == null && backgroundColor != null)
          {
            gridViewStyle.setBackground(getBackgroundColor());
          }
          else if(gridViewStyle.getBackground() != null && backgroundColor != null && 
                  (gridViewStyle.getBackground().getRGB() != backgroundColor.getRGB() ||
                  !gridViewStyle.isBackgroundUsed()))
          {
            gridViewStyle.setBackground(backgroundColor);
          }
        }
        
        // The data bar color is compared every time, with three cases: clear it, set it from none,
        // or replace it when the RGB differs.
        newColor = getDataBarColor();
        
        if(gridViewStyle.getGraphicBarColor() != null && newColor == null)
        {
          gridViewStyle.setGraphicBarColor(null);
        }
        else if(gridViewStyle.getGraphicBarColor() == null && newColor != null)
        {
          gridViewStyle.setGraphicBarColor(newColor);
        }
        else if(gridViewStyle.getGraphicBarColor() != null && newColor != null && 
                gridViewStyle.getGraphicBarColor().getRGB() != newColor.getRGB())
        {
          gridViewStyle.setGraphicBarColor(newColor);
        }
            
        // The visibility flag is written only when it differs from the check box.
        if (gridViewStyle.isGraphicBarVisible() != m_dataBarCheckBox.isSelected())
            gridViewStyle.setGraphicBarVisible(m_dataBarCheckBox.isSelected());
        
        
        // A null outline color stands for differing side colors, so no outline color is written.
        if (m_outlineColorChoice.getSelectedColor() != null && 
        	(gridViewStyle.getBorderColor(15).getRGB() != m_outlineColorChoice.getSelectedColor().getRGB()))
        {
            gridViewStyle.setBorderColor(15, m_outlineColorChoice.getSelectedColor());
        }
        
        // Indices 1 to 4 are solid widths, and the index is written as the width. The style
        // becomes 1 only if the outline width was changed in this panel. An index of -1 matches no
        // branch and leaves the outline untouched.
        if (m_outlineWidth.getSelectedIndex() > 0 && m_outlineWidth.getSelectedIndex() < 5)
        {
            gridViewStyle.setBorderWidth(15, m_outlineWidth.getSelectedIndex());
            if (m_outlineWidthChanged && gridViewStyle.getBorderStyle(15) != 1)
                gridViewStyle.setBorderStyle(15, 1);
        }
        else if (m_outlineWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(15) != 0)
            gridViewStyle.setBorderStyle(15, 0);
        else if (m_outlineWidth.getSelectedIndex() >= 5)
        {
            // Indices 5 to 9 are styled lines drawn at width 1: index 5 gives style 3, 6 gives 2,
            // 7 gives 4, 8 gives 5, and 9 gives 6. For example, index 6 on a style holding style 1
            // with width 3 ends as style 2 with width 1.
            if (m_outlineWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(15) != 3)
                gridViewStyle.setBorderStyle(15, 3);
            else if (m_outlineWidth.getSelectedIndex() == 6 && gridViewStyle.getBorderStyle(15) != 2)
                gridViewStyle.setBorderStyle(15, 2);
            else if (m_outlineWidth.getSelectedIndex() == 7 && gridViewStyle.getBorderStyle(15) != 4)
                gridViewStyle.setBorderStyle(15, 4); 
            else if (m_outlineWidth.getSelectedIndex() == 8 && gridViewStyle.getBorderStyle(15) != 5)
                gridViewStyle.setBorderStyle(15, 5);
            else if (m_outlineWidth.getSelectedIndex() == 9 && gridViewStyle.getBorderStyle(15) != 6)
                gridViewStyle.setBorderStyle(15, 6);

            // Styled lines always use width 1, whatever solid width was stored before.
            if (gridViewStyle.getBorderWidth(15) != 1)
                gridViewStyle.setBorderWidth(15, 1);                                
        }

        
        // Left side: the color is written only when the panel holds one and its RGB differs.
        if (m_leftColorChoice.getSelectedColor() != null && gridViewStyle.getBorderColor(2).getRGB() != m_leftColorChoice.getSelectedColor().getRGB())
        	gridViewStyle.setBorderColor(2, m_leftColorChoice.getSelectedColor());
        	
        // Same width rules as the outline, except that the width is compared before writing. Style
        // 1 is forced only when the left width changed here or _init found a solid style.
        if (m_leftWidth.getSelectedIndex() > 0 && m_leftWidth.getSelectedIndex() < 5)
        {
            if (gridViewStyle.getBorderWidth(2) != m_leftWidth.getSelectedIndex())
                gridViewStyle.setBorderWidth(2, m_leftWidth.getSelectedIndex());
            if (m_leftLineWidthChanged && gridViewStyle.getBorderStyle(2) != 1)
                gridViewStyle.setBorderStyle(2, 1);
        }
        else if (m_leftWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(2) != 0)
            gridViewStyle.setBorderStyle(2, 0);
        else if (m_leftWidth.getSelectedIndex() >= 5)
        {
            if (m_leftWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(2) != 3)
                gridViewStyle.setBorderStyle(2, 3);
            else if (m_leftWidth.getSelectedIndex() == 6 && gridViewStyle.getBorderStyle(2) != 2)
                gridViewStyle.setBorderStyle(2, 2);
            else if (m_leftWidth.getSelectedIndex() == 7 && gridViewStyle.getBorderStyle(2) != 4)
                gridViewStyle.setBorderStyle(2, 4); 
            else if (m_leftWidth.getSelectedIndex() == 8 && gridViewStyle.getBorderStyle(2) != 5)
                gridViewStyle.setBorderStyle(2, 5);
            else if (m_leftWidth.getSelectedIndex() == 9 && gridViewStyle.getBorderStyle(2) != 6)
                gridViewStyle.setBorderStyle(2, 6);
            
            // As for the outline, a styled left line is kept at width 1.
            if (gridViewStyle.getBorderWidth(2) != 1)
                gridViewStyle.setBorderWidth(2, 1);
        }
                
        // The top, bottom and right sides below repeat the left side's color and width rules, each
        // with its own side code.
        if (m_topColorChoice.getSelectedColor() != null && gridViewStyle.getBorderColor(1).getRGB() != m_topColorChoice.getSelectedColor().getRGB())
            gridViewStyle.setBorderColor(1, m_topColorChoice.getSelectedColor());
               	
        if (m_topWidth.getSelectedIndex() > 0 && m_topWidth.getSelectedIndex() < 5)
        {
            if (gridViewStyle.getBorderWidth(1) != m_topWidth.getSelectedIndex())
                gridViewStyle.setBorderWidth(1, m_topWidth.getSelectedIndex());
            if (m_topLineWidthChanged && gridViewStyle.getBorderStyle(1) != 1)
                gridViewStyle.setBorderStyle(1, 1);
        }
        else if (m_topWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(1) != 0)
        	gridViewStyle.setBorderStyle(1, 0);
        else if (m_topWidth.getSelectedIndex() >= 5)
        {
            if (m_topWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(1) != 3)
                gridViewStyle.setBorderStyle(1, 3);
            else if (m_topWidth.getSelectedIndex() == 6 && gridViewStyle.getBorderStyle(1) != 2)
                gridViewStyle.setBorderStyle(1, 2);
            else if (m_topWidth.getSelectedIndex() == 7 && gridViewStyle.getBorderStyle(1) != 4)
                gridViewStyle.setBorderStyle(1, 4); 
            else if (m_topWidth.getSelectedIndex() == 8 && gridViewStyle.getBorderStyle(1) != 5)
                gridViewStyle.setBorderStyle(1, 5);
            else if (m_topWidth.getSelectedIndex() == 9 && gridViewStyle.getBorderStyle(1) != 6)
                gridViewStyle.setBorderStyle(1, 6);
            
            if (gridViewStyle.getBorderWidth(1) != 1)
            	gridViewStyle.setBorderWidth(1, 1);
        }      
             	
        // Bottom side color, written only when set and different by RGB.
        if (m_bottomColorChoice.getSelectedColor() != null && gridViewStyle.getBorderColor(4).getRGB() != m_bottomColorChoice.getSelectedColor().getRGB())
            gridViewStyle.setBorderColor(4, m_bottomColorChoice.getSelectedColor());
                
        if (m_bottomWidth.getSelectedIndex() > 0 && m_bottomWidth.getSelectedIndex() < 5)
        {
            if (gridViewStyle.getBorderWidth(4) != m_bottomWidth.getSelectedIndex())
                gridViewStyle.setBorderWidth(4, m_bottomWidth.getSelectedIndex());
            if (m_bottomLineWidthChanged && gridViewStyle.getBorderStyle(4) != 1)
                gridViewStyle.setBorderStyle(4, 1);
        }
        else if (m_bottomWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(4) != 0)
        	gridViewStyle.setBorderStyle(4, 0);
        else if (m_bottomWidth.getSelectedIndex() >= 5)
        {
            if (m_bottomWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(4) != 3)
                gridViewStyle.setBorderStyle(4, 3);
            else if (m_bottomWidth.getSelectedIndex() == 6 && gridViewStyle.getBorderStyle(4) != 2)
                gridViewStyle.setBorderStyle(4, 2);
            else if (m_bottomWidth.getSelectedIndex() == 7 && gridViewStyle.getBorderStyle(4) != 4)
                gridViewStyle.setBorderStyle(4, 4); 
            else if (m_bottomWidth.getSelectedIndex() == 8 && gridViewStyle.getBorderStyle(4) != 5)
                gridViewStyle.setBorderStyle(4, 5);
            else if (m_bottomWidth.getSelectedIndex() == 9 && gridViewStyle.getBorderStyle(4) != 6)
                gridViewStyle.setBorderStyle(4, 6);
            
            if (gridViewStyle.getBorderWidth(4) != 1)
            	gridViewStyle.setBorderWidth(4, 1);
        }      
                    
        // Right side color, written only when set and different by RGB.
        if (m_rightColorChoice.getSelectedColor() != null && gridViewStyle.getBorderColor(8).getRGB() != m_rightColorChoice.getSelectedColor().getRGB())
            gridViewStyle.setBorderColor(8, m_rightColorChoice.getSelectedColor());

        if (m_rightWidth.getSelectedIndex() > 0 && m_rightWidth.getSelectedIndex() < 5)
        {
            if (gridViewStyle.getBorderWidth(8) != m_rightWidth.getSelectedIndex())
                gridViewStyle.setBorderWidth(8, m_rightWidth.getSelectedIndex());
            if (m_rightLineWidthChanged && gridViewStyle.getBorderStyle(8) != 1)
                gridViewStyle.setBorderStyle(8, 1);
        }
        else if (m_rightWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(8) != 0)
        	gridViewStyle.setBorderStyle(8, 0);
        else if (m_rightWidth.getSelectedIndex() >= 5)
        {
            if (m_rightWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(8) != 3)
                gridViewStyle.setBorderStyle(8, 3);
            else if (m_rightWidth.getSelectedIndex() == 6 && gridViewStyle.getBorderStyle(8) != 2)
                gridViewStyle.setBorderStyle(8, 2);
            else if (m_rightWidth.getSelectedIndex() == 7 && gridViewStyle.getBorderStyle(8) != 4)
                gridViewStyle.setBorderStyle(8, 4); 
            else if (m_rightWidth.getSelectedIndex() == 8 && gridViewStyle.getBorderStyle(8) != 5)
                gridViewStyle.setBorderStyle(8, 5);
            else if (m_rightWidth.getSelectedIndex() == 9 && gridViewStyle.getBorderStyle(8) != 6)
                gridViewStyle.setBorderStyle(8, 6);
            
            if (gridViewStyle.getBorderWidth(8) != 1)
            	gridViewStyle.setBorderWidth(8, 1);
        }      

    // Always reports success; the values are not checked here.
    return true;
  }
		
	public Dimension getPreferredSize()
	{
    // Width comes from panelWidth as last computed by calculatePanelSize; height follows the
    // layout.
    return new Dimension(panelWidth, super.getPreferredSize().height);
	}
  
  public void setApplicationName(String applicationName)
  {
      m_applicationName = applicationName;
  }
    
  public String getApplicationName()
  {
      return m_applicationName;
  }
  
	public Dimension getMinimumSize()
	{
  	// Minimum equals preferred, so the panel is not shrunk below its computed width.
  	return getPreferredSize();
	}

  //implement ItemListener interface
  public void itemStateChanged(ItemEvent ev) 
  {
    // Ignored while _init loads values and after cleanUp.
    if( !_flag )
      return;
      
    // The check box is recognised by the event item and the combos by the event source. Toggling
    // the box fires the data bars property as a boolean pair and enables the color choice only
    // while bars are shown.
    if(ev.getItem() == m_dataBarCheckBox)
		{
      if(ev.getStateChange() == ItemEvent.SELECTED)
      {
        firePropertyChange(PROPERTY_DATA_BARS_VISIBLE,false,true);
        m_dataBarColorChoice.setEnabled(true);
      }
      else
      {
        firePropertyChange(PROPERTY_DATA_BARS_VISIBLE,true,false);
        m_dataBarColorChoice.setEnabled(false);
      }
		}
    else if(ev.getSource() == m_outlineWidth)
    {
        // Events that repeat the last reported width are dropped, so each new outline width fires
        // once.
        if(oldOutlineWidth != m_outlineWidth.getLineWidth())
        {
            // A negative index is the mixed-sides state set from code, and it must not be pushed
            // to the sides.
            if(m_outlineWidth.getSelectedIndex() >= 0)
            {
                firePropertyChange(PROPERTY_OUTLINE_WIDTH, new Integer(oldOutlineWidth), new Integer(m_outlineWidth.getLineWidth()));
                oldOutlineWidth = m_outlineWidth.getLineWidth();
                
                // Copies the outline index to all four sides. Their own events then find their
                // width equal to the outline's and leave the outline alone, and the changed flag
                // makes apply force style 1 for a solid outline.
                m_topWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
                m_leftWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
                m_bottomWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
                m_rightWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
                m_outlineWidthChanged = true;
            } 
        }
    }
    else if(ev.getSource() == m_leftWidth)
    {
        // Fires the old and new width, remembers the new one, and marks the side as changed for
        // apply.
        if(oldLeftLineWidth != m_leftWidth.getLineWidth())
        {
            firePropertyChange(PROPERTY_LEFT_LINE_WIDTH, new Integer(oldLeftLineWidth), new Integer(m_leftWidth.getLineWidth()));
            oldLeftLineWidth = m_leftWidth.getLineWidth();
            m_leftLineWidthChanged = true;
            
            // If the side now differs from an outline that shows a width, the outline switches to
            // -1 to show mixed sides. Example: with the outline and all sides at 2, setting left
            // to 3 turns the outline to -1.
            if (m_leftWidth.getLineWidth() != m_outlineWidth.getLineWidth() && m_outlineWidth.getLineWidth() != -1)
		    {
		        m_outlineWidth.setLineWidth(-1);
		    }            
        }
    }
    else if(ev.getSource() == m_rightWidth)
    {
        // Right side: same handling as the left.
        if(oldRightLineWidth != m_rightWidth.getLineWidth())
        {
            firePropertyChange(PROPERTY_RIGHT_LINE_WIDTH, new Integer(oldRightLineWidth), new Integer(m_rightWidth.getLineWidth()));
            oldRightLineWidth = m_rightWidth.getLineWidth();
            m_rightLineWidthChanged = true;
            
            if (m_rightWidth.getLineWidth() != m_outlineWidth.getLineWidth() && m_outlineWidth.getLineWidth() != -1)
		    {
		        m_outlineWidth.setLineWidth(-1);
		    }            
        }
    }
    else if(ev.getSource() == m_topWidth)
    {
        // Top side: same handling as the left.
        if(oldTopLineWidth != m_topWidth.getLineWidth())
        {
            firePropertyChange(PROPERTY_TOP_LINE_WIDTH, new Integer(oldTopLineWidth), new Integer(m_topWidth.getLineWidth()));
            oldTopLineWidth = m_topWidth.getLineWidth();
            m_topLineWidthChanged = true;
            
            if (m_topWidth.getLineWidth() != m_outlineWidth.getLineWidth() && m_outlineWidth.getLineWidth() != -1)
		    {
		        m_outlineWidth.setLineWidth(-1);
		    }            
        }
    }
    else if(ev.getSource() == m_bottomWidth)
    {
        // Bottom side: same handling as the left.
        if(oldBottomLineWidth != m_bottomWidth.getLineWidth())
        {
            firePropertyChange(PROPERTY_BOTTOM_LINE_WIDTH, new Integer(oldBottomLineWidth), new Integer(m_bottomWidth.getLineWidth()));
            oldBottomLineWidth = m_bottomWidth.getLineWidth();
            m_bottomLineWidthChanged = true;
            
            if (m_bottomWidth.getLineWidth() != m_outlineWidth.getLineWidth() && m_outlineWidth.getLineWidth() != -1)
		    {
		        m_outlineWidth.setLineWidth(-1);
		    }            
        }
    }    
  }

  //implement PropertyChangeListener interface

  public void propertyChange(PropertyChangeEvent e) 
  {
  	
      // A fontBackgroundColor event from any source other than the background choice is copied
      // into that choice. _flag1 stops the resulting selectedColor event from being re-fired or
      // marking the background as changed.
      if (e.getPropertyName() == "fontBackgroundColor" && e.getSource() != m_backgroundColorChoice)
    	{
    		_flag1 = false;
    		m_backgroundColorChoice.setSelectedColor((Color)e.getNewValue());
    		_flag1 = true;
    	}
      else if (e.getSource() == this.m_backgroundColorChoice && e.getPropertyName().equals("selectedColor"))
      {
      	//re-dispatch event
      	if (_flag1)
      	{
          firePropertyChange(PROPERTY_BACKGROUND_COLOR, e.getOldValue(), e.getNewValue());
          // Only changes that were not copied in reach this line, so apply writes the background
          // only after one of them.
          m_backgroundColorChoiceChanged = true;
      	}
      }
      else if (e.getSource() == this.m_dataBarColorChoice && e.getPropertyName().equals("selectedColor"))
      {
      	//re-dispatch event
          firePropertyChange(PROPERTY_DATA_BARS_COLOR, e.getOldValue(), e.getNewValue());
      }
      else if (e.getSource() == this.m_outlineColorChoice && e.getPropertyName().equals("selectedColor"))
      {
          // A non-null outline color is pushed to all four sides and used to draw the outline
          // combo's lines. The side events that follow find a matching outline color and leave it
          // set.
          if (m_outlineColorChoice.getSelectedColor() != null)
      	  {     
            //re-dispatch event
            firePropertyChange(PROPERTY_OUTLINE_COLOR, e.getOldValue(), e.getNewValue());
      	    m_topColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
      	    m_leftColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
      	    m_bottomColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
      	    m_rightColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
      	    m_outlineWidth.setCellColor(m_outlineColorChoice.getSelectedColor());
      	    m_outlineWidth.repaint();
      	  }
      	  else
      	  {
      	  	// A null outline means the side colors are mixed; the outline combo's lines are then
      	  	// drawn in black, and no outline color property is fired.
      	  	m_outlineWidth.setCellColor(Color.black);
      	  }
      }
      else if (e.getSource() == this.m_leftColorChoice && e.getPropertyName().equals("selectedColor"))
      {
          //re-dispatch event
          firePropertyChange(PROPERTY_LEFT_LINE_COLOR, e.getOldValue(), e.getNewValue());
      	  // The side's combo draws its lines in the side's color.
      	  m_leftWidth.setCellColor(m_leftColorChoice.getSelectedColor());
      	  m_leftWidth.repaint();
      	  // A side color that differs from a set outline color clears the outline, and the
      	  // outline's own event then redraws its combo in black.
      	  if (m_leftColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor() && m_outlineColorChoice.getSelectedColor() != null)
          {
              m_outlineColorChoice.setSelectedColor(null);
          }      	  
      }
      else if (e.getSource() == this.m_rightColorChoice && e.getPropertyName().equals("selectedColor"))
      {
      	//re-dispatch event
          firePropertyChange(PROPERTY_RIGHT_LINE_COLOR, e.getOldValue(), e.getNewValue());
      	  // Right side: same handling as the left.
      	  m_rightWidth.setCellColor(m_rightColorChoice.getSelectedColor());
      	  m_rightWidth.repaint();
      	  if (m_rightColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor() && m_outlineColorChoice.getSelectedColor() != null)
          {
              m_outlineColorChoice.setSelectedColor(null);
          }          
      }
      else if (e.getSource() == this.m_topColorChoice && e.getPropertyName().equals("selectedColor"))
      {
      	//re-dispatch event
          firePropertyChange(PROPERTY_TOP_LINE_COLOR, e.getOldValue(), e.getNewValue());
      	  // Top side: same handling as the left.
      	  m_topWidth.setCellColor(m_topColorChoice.getSelectedColor());
      	  m_topWidth.repaint();
      	  if (m_topColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor() && m_outlineColorChoice.getSelectedColor() != null)
          {
              m_outlineColorChoice.setSelectedColor(null);
          }          
      }
      else if (e.getSource() == this.m_bottomColorChoice && e.getPropertyName().equals("selectedColor"))
      {
      	//re-dispatch event
          firePropertyChange(PROPERTY_BOTTOM_LINE_COLOR, e.getOldValue(), e.getNewValue());
      	  // Bottom side: same handling as the left.
      	  m_bottomWidth.setCellColor(m_bottomColorChoice.getSelectedColor());
      	  m_bottomWidth.repaint();
      	  if (m_bottomColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor() && m_outlineColorChoice.getSelectedColor() != null)
          {
              m_outlineColorChoice.setSelectedColor(null);
          }          
      }
  }
  
  public void setHelpEnabled(boolean bEnabled)
  {
  	m_bHelpEnabled = bEnabled;
  }
  
  public  boolean isHelpEnabled()
  {
  	return m_bHelpEnabled;
  }

  /**
   * Stops item handling, then removes the five width combos from their rows, unbinds their labels,
   * releases them and clears their fields. The width and style accessors and apply all use these
   * fields, so call this only once the panel is finished with.
   */
  public void cleanUp()
  {
  	_flag = false;
  	
    bordersOutlinePanel.remove(m_outlineWidth);
    m_outlineLabel.setLabelFor(null);
    m_outlineWidth.cleanUp();
    m_outlineWidth = null;
    
    bordersLeftAndTopPanel.remove(m_leftWidth);
    m_leftLabel.setLabelFor(null);
    m_leftWidth.cleanUp();
    m_leftWidth = null;

    bordersRightAndBottomPanel.remove(m_rightWidth);
    m_rightLabel.setLabelFor(null);
    m_rightWidth.cleanUp();
    m_rightWidth = null;
    
    
    bordersLeftAndTopPanel.remove(m_topWidth);
    m_topLabel.setLabelFor(null);
    m_topWidth.cleanUp();
    m_topWidth = null;

    bordersRightAndBottomPanel.remove(m_bottomWidth);
    m_bottomLabel.setLabelFor(null);
    m_bottomWidth.cleanUp();
    m_bottomWidth = null;        
  }
  
  /**
   * Sizes the form for the current label text. It equalises the two label columns as
   * updateTextUsingCorrectLocale does, pins each row panel to its preferred size, and then gives
   * the format name, Background and Borders sections one shared width. It returns early if
   * _initialize has not yet created the labels.
   */
  private void calculatePanelSize()
  {
	  	int iT;
	  	int iL;
	  	int iR;
	  	
	  	if (m_outlineLabel == null)
	  		return;
	  		
	  	iT = getToolkit().getFontMetrics(m_outlineLabel.getFont()).stringWidth(m_outlineLabel.getText());
	  	iL = getToolkit().getFontMetrics(m_leftLabel.getFont()).stringWidth(m_leftLabel.getText());
	  	iR = getToolkit().getFontMetrics(m_rightLabel.getFont()).stringWidth(m_rightLabel.getText());
	  	
	  	int iMax = iT;
	  	if (iL > iMax)
	  		iMax = iL;
	  	if (iR > iMax)
	  		iMax = iR;
	  	
	  	m_outlineLabel.setPreferredSize(new Dimension(iMax, m_outlineLabel.getPreferredSize().height));
	  	m_outlineLabel.setMinimumSize(m_outlineLabel.getPreferredSize());
	  	m_outlineLabel.setMaximumSize(m_outlineLabel.getPreferredSize());
	  	
	  	m_leftLabel.setPreferredSize(new Dimension(iMax, m_leftLabel.getPreferredSize().height));
	  	m_leftLabel.setMinimumSize(m_leftLabel.getPreferredSize());
	  	m_leftLabel.setMaximumSize(m_leftLabel.getPreferredSize());
	  	
	  	m_rightLabel.setPreferredSize(new Dimension(iMax, m_rightLabel.getPreferredSize().height));
	  	m_rightLabel.setMinimumSize(m_rightLabel.getPreferredSize());
	  	m_rightLabel.setMaximumSize(m_rightLabel.getPreferredSize());
	  	
	  	iT = getToolkit().getFontMetrics(m_topLabel.getFont()).stringWidth(m_topLabel.getText());
	  	iR = getToolkit().getFontMetrics(m_bottomLabel.getFont()).stringWidth(m_bottomLabel.getText());
	  	
	  	iMax = iT;
	  	if (iR > iMax)
	  		iMax = iR;
	  	
	  	m_topLabel.setPreferredSize(new Dimension(iMax, m_topLabel.getPreferredSize().height));
	  	m_topLabel.setMinimumSize(new Dimension(iMax, m_topLabel.getPreferredSize().height));
	  	m_topLabel.setMaximumSize(new Dimension(iMax, m_topLabel.getPreferredSize().height));	  		  	

	  	m_bottomLabel.setPreferredSize(new Dimension(iMax, m_bottomLabel.getPreferredSize().height));
	  	m_bottomLabel.setMinimumSize(new Dimension(iMax, m_bottomLabel.getPreferredSize().height));
	  	m_bottomLabel.setMaximumSize(new Dimension(iMax, m_bottomLabel.getPreferredSize().height));  	
	  	
	    // Pinning minimum and maximum to the preferred size stops BoxLayout from stretching a row
	    // across its section.
	    backgroundColorPanel.setMinimumSize(backgroundColorPanel.getPreferredSize());
	    backgroundColorPanel.setMaximumSize(backgroundColorPanel.getPreferredSize());
	  
	    dataBarPanel.setMinimumSize(dataBarPanel.getPreferredSize());
	    dataBarPanel.setMaximumSize(dataBarPanel.getPreferredSize());
	  
	    bordersRightAndBottomPanel.setMinimumSize(bordersRightAndBottomPanel.getPreferredSize());
	    bordersRightAndBottomPanel.setMaximumSize(bordersRightAndBottomPanel.getPreferredSize());

	    bordersLeftAndTopPanel.setMinimumSize(bordersLeftAndTopPanel.getPreferredSize());
	    bordersLeftAndTopPanel.setMaximumSize(bordersLeftAndTopPanel.getPreferredSize());
	
	    bordersOutlinePanel.setMinimumSize(bordersOutlinePanel.getPreferredSize());
	    bordersOutlinePanel.setMaximumSize(bordersOutlinePanel.getPreferredSize());	  
	    
	    // For example, a Borders width of 300 and a Background width of 260 give all three
	    // sections a width of 300.
	    panelWidth = Math.max(m_bordersPanel.getPreferredSize().width, m_backgroundPanel.getPreferredSize().width);
	    m_backgroundPanel.setPreferredSize(new Dimension(panelWidth, m_backgroundPanel.getPreferredSize().height));
	    m_backgroundPanel.setMinimumSize(m_backgroundPanel.getPreferredSize());
	    m_backgroundPanel.setMaximumSize(m_backgroundPanel.getPreferredSize());

	    
	    m_bordersPanel.setPreferredSize(new Dimension(panelWidth, m_bordersPanel.getPreferredSize().height));
	    m_bordersPanel.setMinimumSize(m_bordersPanel.getPreferredSize());
	    m_bordersPanel.setMaximumSize(m_bordersPanel.getPreferredSize());
	    
	    formatNamePanel.setPreferredSize(new Dimension(panelWidth, formatNamePanel.getPreferredSize().height));
	    formatNamePanel.setMinimumSize(formatNamePanel.getPreferredSize());
	    formatNamePanel.setMaximumSize(formatNamePanel.getPreferredSize());

	    // The extra 20 covers the panel's 10-pixel empty border on the left and right, so the
	    // example above stores 320.
	    panelWidth = panelWidth + 20;
  }
  
}
