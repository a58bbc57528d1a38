/*
 * Provides a Swing panel for editing the HTML text of a FormattedTextArea. The panel combines an
 * HTML editor pane with a font toolbar (family, size, color), bold, italic and underline toggles,
 * left, center, right and start alignment toggles, a background color choice, an optional web link
 * button and, when the area has token substitution, an Insert button. _init builds the controls
 * and loads the area's HTML through _initiate. User actions on the controls apply CSS or HTML
 * attributes to the current selection, and caretUpdate copies the attributes under the caret back
 * into the controls; the m_textChanging and m_controlsChanging flags stop each direction from
 * reacting to the events the other causes. apply writes the edited HTML back to the area,
 * FTAStyleAttributes holds the settings used while the document is empty, and UpdateListener
 * rebuilds the document from the toolbar state when a removal empties it.
 */
package oracle.dss.formattedTextArea.gui;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.StyleSheet;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.olaf.BrowserLookAndFeel;
import oracle.bali.share.nls.LocaleUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.dss.formattedTextArea.AttributeComponent;
import oracle.dss.formattedTextArea.FTAHTMLDocument;
import oracle.dss.formattedTextArea.FTAHTMLEditorKit;
import oracle.dss.formattedTextArea.FTAHTMLEditorPane;
import oracle.dss.formattedTextArea.FTAUtil;
import oracle.dss.formattedTextArea.FormattedTextArea;
import oracle.dss.util.BaseTokenSubstitution;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.InsertButton;
import oracle.dss.util.help.HelpContext;

/**
 * The FormattedTextAreaPanel is a JPanel extension, containing an interface 
 * through which you can modify the attributes of your text.  You can set the 
 * font type, size and color, the background color and the horizontal alignment,
 * or you can select text and bold, italicize, and underline that text.
 * <p>
 * The interface can also contain a <b>Web Link</b> button, launching a dialog
 * for inserting a hyperlink.  Double-clicking an existing link opens the same
 * dialog for that link.
 * <p>
 * Help is passed on to the link dialog when it is enabled with
 * <code>setHelpEnabled(true)</code> and a help provider is set.
 */
public class FormattedTextAreaPanel extends JPanel implements ActionListener,
                                                              FocusListener,
                                                              MouseListener,
                                                              PropertyChangeListener,
                                                              CaretListener,
                                                              HelpContext 
{
    public static String DEFAULT_STYLE_SHEET_NAME   = "style.css";

    /**
     * Empty border around m_mainPanel on each side. calculatePreferredSize adds the same four
     * values, so changing one of them changes both the border and the computed panel size.
     */
    protected static final int INSET_TOP_SPACING    = 10;
    protected static final int INSET_LEFT_SPACING   = 10;
    protected static final int INSET_BOTTOM_SPACING = 10;
    protected static final int INSET_RIGHT_SPACING  = 10;
    /**
     * Gap under the description label. It is counted in the description panel height that _init
     * sets and again in calculatePreferredSize.
     */
    protected static final int PANELTEXT_CONTROL_VSPACING   = 15;

    // horizontal spacing between label and combobox/panel
    protected static final int LABEL_CONTROL_HSPACING       = 6;

    // vertical spacing between label and combobox/panel
    protected static final int LABEL_CONTROL_VSPACING       = 2;
    
    // vertical spacing between two toolbar(Font and Fornamt) panels
    protected static final int INTER_TOOLBAR_VSPACING       = 6;

    // horizontal spacing between two columns
    protected static final int COLUMN_HSPACING              = 10;
    
    // horizontal spacing between components in the same panel
    protected static final int CONTROL_HSPACING             = 2;
    protected static final int INTER_TEXTFIELD_VSPACING     = 10;
    
    protected static final int TEXTFIELD_WIDTH              = 400;
  
    protected String       m_strHTMLText;                  // text in the HTML format
    protected boolean      m_webLinkButtonVisible = true; // is web link button displayed
    protected String       m_currentURL;
    /**
     * Rebuilt on every launchHyperLinkDialog call from the current editor and the initial href,
     * then handed to the dialog that createPanelDialog builds.
     */
    protected InsertLinkPanel m_insertLinkPanel;
    protected InsertLinkPanelDialog  m_panelDialog;

    protected JPanel               m_descriptionPanel;     // panel having description label
    protected JPanel               m_toolBarPanel;         // panel having controls in the toolbar area
    protected JPanel               m_formatTitlePanel;     // panel holding label and Insert button
    protected JPanel               m_mainPanel;
    protected FormattedTextArea    m_formattedTextArea;
    protected JLabel               m_descriptionLabel;         // label for description field

    protected JLabel               m_fontTypeLabel;         // label for associated fontTypeComboBox
    protected FontTypePicker       m_fontTypeComboBox;      // For setting font type    
    protected JLabel               m_fontSizeLabel;         // label for associated FontSizeComboBox
    protected FontSizePicker       m_fontSizeComboBox;      // For setting font size
    protected JLabel               m_fontColorLabel;        // label for associated FontColorChoice 
    protected JLabel               m_backgroundLabel;       // label for associated BackgroundColorChoice
    protected FontColorChoice      m_fontColorChoice;       // For setting font color    
    protected BackgroundColorChoice m_backgroundColorChoice; // For setting background color
    protected JToggleButton        m_boldButton;           // For setting bold style
    protected JToggleButton        m_italicButton;         // For setting italics style
    protected JToggleButton        m_underlineButton;      // For setting underline style
    protected JToggleButton        m_leftAlignmentButton;  // For setting left alignemnt style
    protected JToggleButton        m_centerAlignmentButton;// For setting center alignemnt style
    protected JToggleButton        m_rightAlignmentButton; // For setting right alignemnt style
    protected JToggleButton m_startAlignmentButton;
    protected JButton              m_weblinkButton;        // For setting weblink
    protected JLabel               m_showTitleLabel;       // Label on Format XXX Text Area

    protected InsertButton         m_insertButton;
    protected boolean              m_textSelected;

    /**
     * Passed to FontButton.getNewColorPalette whenever a text or background color outside the
     * palette has to be added to a choice.
     */
    protected boolean              m_bColorPaletteSet;    // whether a color palette is set via an API
    /**
     * Lower and upper bounds of the last known selection, with m_dot never greater than m_mark.
     * caretUpdate and selectText write them; the color choices restore the editor selection from
     * them, and start alignment and style removal read m_dot as the selection start.
     */
    protected int                  m_dot;
    protected int                  m_mark;
    /**
     * Caret offset recorded after a toolbar change. While the caret stays there and
     * m_fontButtonsStateChanged is true, caretUpdate leaves the controls alone, so the choice just
     * made is not replaced by the attributes of the text under the caret. caretUpdate clears both
     * once the caret moves.
     */
    protected int                  m_caretPosition;
    protected boolean              m_fontButtonsStateChanged;
    /**
     * _init overwrites this with the localized "Text Area" string each time it runs, so a rebuild
     * through setLocale replaces a value set earlier.
     */
    protected String                m_applicationName;

    /**
     * Passed to createPanelDialog, which builds the link dialog with or without help.
     */
    protected boolean              m_bHelpEnabled;
    protected HelpProvider         m_helpProvider;
  
    // Attributes related to Error Handler
    protected ErrorHandler   m_eh;
  
    // Attributes related to Help System
    protected String   m_strHelpContextID;
  
    // Attributes related to customized Color Palette
    protected ArrayTwoDModel   m_colorPalette;
    /**
     * Used only for font metrics while sizing the controls. It falls back to FTAUtil.getGraphics
     * because Component.getGraphics returns null while the panel is not yet displayable.
     */
    private Graphics m_graphics;
    /**
     * Computed by calculatePreferredSize at the end of _init and returned by both getPreferredSize
     * and getMinimumSize. It stays null when a constructor received a null area, because _init
     * then never runs.
     */
    private Dimension m_prefSize;
    private ResourceBundle rBundle;
    /**
     * True while a handler in this class is editing the document or moving the caret. caretUpdate
     * returns at once, so the edit does not feed back into the controls.
     */
    private boolean m_textChanging;
    /**
     * True while caretUpdate is setting control values. propertyChange, actionPerformed, the font
     * and style actions and the color choices' focus handlers all return early, so those
     * programmatic changes are not applied back to the text.
     */
    private boolean m_controlsChanging;
    private Locale _locale;
    /**
     * Set first in both constructors. setLocale checks it, so a call that arrives before
     * construction only reaches super.setLocale and does not try to rebuild a panel whose editor
     * does not exist yet.
     */
    private boolean m_bSuperCalled;
    private int m_selectionStart=-1;
    private int m_selectionEnd=-1;
    /**
     * Counts the distinct links met while findSelectedHREF walks a selection with
     * multipleSelection false.
     */
    private int m_linkSelected;

    // Preset sizes for the font size combobox
    private static final Object []_SIZES = 
                 {IntegerUtils.getInteger( 8), IntegerUtils.getInteger( 9),
                  IntegerUtils.getInteger(10), IntegerUtils.getInteger(11),
                  IntegerUtils.getInteger(12), IntegerUtils.getInteger(14),
                  IntegerUtils.getInteger(16), IntegerUtils.getInteger(18),
                  IntegerUtils.getInteger(20), IntegerUtils.getInteger(22),
                  IntegerUtils.getInteger(24), IntegerUtils.getInteger(26),
                  IntegerUtils.getInteger(28), IntegerUtils.getInteger(36),
                  IntegerUtils.getInteger(48), IntegerUtils.getInteger(72)};
    /**
     * Set when a font name was chosen by typing a letter or with the arrow keys. FontTypeAction
     * then leaves focus in the combo box so the user can keep browsing; Enter clears the flag and
     * returns focus to the editor.
     */
    private boolean m_fontTypeSelectedWithKey;
    /**
     * Same as the font type flag, but set by digits and the arrow keys in the size combo box and
     * read by FontSizeAction.
     */
    private boolean m_fontSizeSelectedWithKey;
    /**
     * Package-visible, so the static nested controls and actions can reach the editor through
     * their outer reference.
     */
    FTAHTMLEditorPane m_textEditor;
    /**
     * Must be created after m_textEditor, because the field initializers of FTAStyleAttributes
     * read the editor's font and colors.
     */
    private FTAStyleAttributes m_ftaStyleAttributes;
    private JScrollPane scrollPane;
    /**
     * Snapshot taken at the end of each caretUpdate: the selection bounds, a copy of the character
     * attributes then in use, whether a selection existed, and the document length. The next
     * caretUpdate compares the new event against these values to decide which attribute set drives
     * the controls and when to restore m_oldCaretCharSet.
     */
    private int m_oldDot;
    private int m_oldMark;
    private AttributeSet m_oldCaretCharSet;
    private boolean m_bSelected;
    private int m_oldDocLength;

/**
 * Constructs a <code>FormattedTextAreaPanel</code> with weblink button displayed. 
 * @param formattedTextArea the <code>FormattedTextArea</code>
 */
  public FormattedTextAreaPanel(FormattedTextArea formattedTextArea)
  {
      // Set before the null check, so setLocale treats the panel as constructed even when the area
      // is null.
      m_bSuperCalled = true;
      // A null area leaves an empty panel: no editor is created, _init never runs and
      // getPreferredSize returns null.
      if (formattedTextArea == null) {
        return;
      } 

      m_formattedTextArea = formattedTextArea;
      // The bundle must exist before _init, which reads every label and tooltip from it.
      updateResourceBundle(m_formattedTextArea.getLocale());
      // The order here matters. The editor exists before FTAStyleAttributes reads its font, and
      // the kit is set before createNewDocument asks that kit for a document.
      m_textEditor = new FTAHTMLEditorPane();
      m_ftaStyleAttributes = new FTAStyleAttributes();
      FTAHTMLEditorKit _kit = new FTAHTMLEditorKit();
      m_textEditor.setEditorKit(_kit);
      createNewDocument();
      
      this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
     
      // Builds all controls, adds m_mainPanel to this panel and loads the area's HTML into the
      // editor.
      _init();
  }

  /**
 * Constructs a <code>FormattedTextAreaPanel</code> with specified weblink button display.
 * @param formattedTextArea <code>FormattedTextArea</code>
   * @param webLinkVisible set to true if Web Link button should be visible, 
   * otherwise false
 */
  public FormattedTextAreaPanel(FormattedTextArea formattedTextArea, boolean webLinkVisible)
  {
      m_bSuperCalled = true;
      if (formattedTextArea == null) {
        return;
      } 

      m_formattedTextArea = formattedTextArea;
      updateResourceBundle(m_formattedTextArea.getLocale());
      m_textEditor = new FTAHTMLEditorPane();
      m_ftaStyleAttributes = new FTAStyleAttributes();
      FTAHTMLEditorKit _kit = new FTAHTMLEditorKit();
      m_textEditor.setEditorKit(_kit);
      createNewDocument();
  
      this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

      m_mainPanel = new JPanel();
      m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
      m_mainPanel.setBorder(BorderFactory.createEmptyBorder(INSET_TOP_SPACING,
                                                        INSET_LEFT_SPACING,
                                                        INSET_BOTTOM_SPACING,
                                                        INSET_RIGHT_SPACING));

        this.add(m_mainPanel);
  
      // Stored before _init, because _init builds, lays out and listens to the web link button
      // only when this flag is true. Changing the flag later has no effect until _init runs again
      // through setLocale.
      setWebLinkButtonVisible(webLinkVisible);

      _init();
  } 

    /**
* Return the font name used for an empty text area.
* 
* @return font name
*/
    public String getFontName()
    {
  return m_ftaStyleAttributes.getFontName();
    }

    /**
* Set font name.
* Takes effect only while the text area is empty.
* 
* @param fontName font name
*/
    public void setFontName(String fontName)
    {  
          // Delegates to FTAStyleAttributes, which ignores the call once the document holds any
          // text and otherwise also selects the name in the font combo box.
          m_ftaStyleAttributes.setFontName(fontName);     
  }

    /**
* Return the font size used for an empty text area.
* 
* @return font size
*/
    public int getFontSize()
    {
  // Returns the stored setting, not the size under the caret. caretUpdate and FontSizePicker use
  // it as the fallback when the text carries no usable size.
  return m_ftaStyleAttributes.getFontSize();
    }

    /**
* Set the font size.
* Takes effect only while the text area is empty.
* 
* @param fontSize font size
*/
    public void setFontSize(int fontSize)
    {      
          // When the document is empty this also selects the size in the combo box, which fires
          // FontSizeAction and applies the size to the editor.
          m_ftaStyleAttributes.setFontSize(fontSize);
    }

    /**
* Return the font color used for an empty text area.
* 
* @return font color
*/
    public Color getFontColor()
    {
        // The stored value is the starting color in caretUpdate; a CSS color on the character
        // under the caret overrides it.
        return m_ftaStyleAttributes.getFontColor();
    }

    /**
* Set the font color.
* Takes effect only while the text area is empty.
* 
* @param fontColor font color
*/
    public void setFontColor(Color fontColor)
    {
        // For an empty document this also applies the color as foreground, adds it to the font
        // palette if it is missing, and updates the choice and its icon.
        m_ftaStyleAttributes.setFontColor(fontColor);
    }

    /**
* Return the background color used for an empty text area.
* @return background color
*/
    public Color getBackgroundColor()
    {
  return m_ftaStyleAttributes.getBackgroundColor();
    }

    /**
* Set the background color.
* Takes effect only while the text area is empty.
* 
* @param backgroundColor background color
*/
    public void setBackgroundColor(Color backgroundColor)
    {
       
              // For an empty document this writes a BGCOLOR attribute on the body, the table or
              // every table cell, exactly as a background choice made by the user does.
              m_ftaStyleAttributes.setBackgroundColor(backgroundColor);
    }

    /**
 * Indicate whether bold style is set for an empty text area.
* 
* @return <code>true</code> for bold style; <code>false</code> (the default) 
* for non-bold style. 
*/
    public boolean isFontStyleBold()
    {
  // caretUpdate uses this as the starting state of the bold button, and text attributes can only
  // turn the button on, never off.
  return m_ftaStyleAttributes.isFontStyleBold();
    }

    /**
* Set the bold style.
* Takes effect only while the text area is empty.
* 
* @param fontStyleBold specifies whether to set bold.
*/
    public void setFontStyleBold(boolean fontStyleBold)
    {
          // For an empty document this also sets the button and applies the bold attribute to the
          // editor's input, so newly typed text starts bold.
          m_ftaStyleAttributes.setFontStyleBold(fontStyleBold);
     }

    /**
* Indicate whether italic style is set for an empty text area.
* 
* @return <code>true</code> for italic style; <code>false</code> (the default) 
* for non-italic style. 
*/
    public boolean isFontStyleItalic()
    {
  return m_ftaStyleAttributes.isFontStyleItalic();
    }

    /**
* Set the italic style.
* Takes effect only while the text area is empty.
* 
* @param fontStyleItalic specifies whether to set italic.
*/
    public void setFontStyleItalic(boolean fontStyleItalic)
    {
              m_ftaStyleAttributes.setFontStyleItalic(fontStyleItalic);
    }

    /**
* Indicate whether underline style is set for an empty text area.
* 
* @return <code>true</code> for underline style; 
* <code>false</code> (the default) for non-underline style. 
*/
    public boolean isFontStyleUnderline()
    {
  return m_ftaStyleAttributes.isFontStyleUnderline();
    }

    /**
* Set the underline style.
* Takes effect only while the text area is empty.
* 
* @param fontStyleUnderline specifies whether to set underline. 
*/
    public void setFontStyleUnderline(boolean fontStyleUnderline)
    {
         m_ftaStyleAttributes.setFontStyleUnderline(fontStyleUnderline);
    }    

    /**
 * Return the horizontal alignment. 
* 
* @return the horizontal alignment code: 0 for left, 1 for center, 2 for right.
*/
    public int getHorizontalAlignment()
    {
  return m_ftaStyleAttributes.getHorizontalAlignment();
    }

    /**
 * Set the horizontal alignment.
* The value is always stored; it is applied to the text area only while 
* the text area is empty.
* 
* @param horizontalAlignment horizontal alignment: 0 for left, 1 for center, 
* 2 for right.
*/
    public void setHorizontalAlignment(int horizontalAlignment)
    {
              // Unlike the other setters, the stored value changes in every case. caretUpdate uses
              // it whenever a paragraph has an ALIGN value that is none of left, right or center.
              m_ftaStyleAttributes.setHorizontalAlignment(horizontalAlignment);
    }    

    /**
 * Return the application name. 
* 
* @return the application name
*/
    public String getApplicationName()
    {
  return m_applicationName;
    }

    /**
* Set the application name.
* 
* @param appName application name
*/
    public void setApplicationName(String appName)
    {
  m_applicationName = appName;
    }

    /**
 * Return the panel label. 
* @return the label name on the panel
*/
    public String getPanelLabel()
    {
  return m_descriptionLabel.getText();
    }

    /**
* Set the panel label.
* 
* @param panelLabel panel label
*/
    public void setPanelLabel(String panelLabel)
    {  
              m_descriptionLabel.setText(panelLabel);         
    }

    /**
* Return the text area label.
* @return the label name on the Format Text Area
*/
    public String getTextAreaLabel()
    {
  return m_showTitleLabel.getText();
    }

    /**
* Set the text area label. A mnemonic marker in the text is used
* as the label's mnemonic.
* 
* @param textAreaLabel text area label
*/
    public void setTextAreaLabel(String textAreaLabel)
    {
  // stripMnemonic removes the marker from the displayed text and getMnemonicKeyCode turns it into
  // the key code. _init treats every label the same way.
  m_showTitleLabel.setText(StringUtils.stripMnemonic(textAreaLabel));
  m_showTitleLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(textAreaLabel));
    }

    /**
* Return the selectable colors in the array palette. 
* @return the color palette of selectable colors
*/
    public Color[][] getColorPalette()
    {
        // Reads the font color choice's model, so the result also includes any colors that
        // getNewColorPalette added for text colors outside the palette.
        return FontButton.getColorArray(m_fontColorChoice.getColorPalette());
    }

    /**
* Set the selectable colors in the array palette.
* 
* <br>To return the palette to the default palette, call this method with null as the argument. 
 * <br>
* Setting the color palette on a <code>FormattedTextAreaPanel</code> sets
* the palette on the font color and background color choices.
* 
* @param paletteColor the colors of the palette 
*/
    public void setColorPalette(Color[][] paletteColor)
    {
        // The flag records that the palette came from this call. _init and later palette
        // extensions pass it on; a null argument resets both the flag and the model.
        if (paletteColor != null)
        {
            // Set the color palette
            m_colorPalette = FontButton.getArrayTwoDModel(paletteColor);
            // Indicate the color palette is set via an API.
            m_bColorPaletteSet = true;
        }
        else
        {
            // Keep record that a color palette hasn't been set.
            m_bColorPaletteSet = false;

            // Clear the color palette
            m_colorPalette = null;
        }

        // Set the color palette to font and background color choices
        if (m_fontColorChoice != null) {
            m_fontColorChoice.setColorPalette(m_colorPalette);
        }

        if (m_backgroundColorChoice != null) {
            m_backgroundColorChoice.setColorPalette(m_colorPalette);
        }

    }

    /**
* Return the help context property. 
* @return the help context ID
*/
    public String getHelpContextID()
    {
  // Without an explicit ID, the class name serves as the help context.
  if (m_strHelpContextID == null)
      return this.getClass().getName();

  return m_strHelpContextID;
    }

    /**
* Set the help context property. 
* 
* @param context context ID    
*/
    public void setHelpContextID(String context)
    {
  m_strHelpContextID = context;
    }

    /**
* Return the help provider property. 
* @return help provider
*/
    public HelpProvider getHelpProvider()
    {
  return m_helpProvider;
    }

    /**
* Set the help provider property. 
* @param helpprovider help provider
*/
    public void setHelpProvider(HelpProvider helpprovider)
    {
  m_helpProvider = helpprovider;
    }

    /**
* Return the help enabled property. 
* @return helpEnabled help enabled
*/
    public boolean isHelpEnabled()
    {
  return m_bHelpEnabled;
    }

    /**
* Set the help enabled property.
* 
* @param helpEnabled help enabled
*/
    public void setHelpEnabled(boolean helpEnabled)
    {
  m_bHelpEnabled = helpEnabled;
    }

    /**
* Return the webLinkButtonVisible property. 
* 
* @return whether the web link button is visible
*/
    public boolean isWebLinkButtonVisible()
    {
        return m_webLinkButtonVisible;
    }

    /**
* Set the webLinkButtonVisible property. Set to <code><code>true</code></code> 
* if webLink button should be visible, otherwise, false.
* @param webLinkButtonVisible property web link button visible
*/
    public void setWebLinkButtonVisible( boolean webLinkButtonVisible )
    {
  this.m_webLinkButtonVisible = webLinkButtonVisible;
    }

    /**
* Return the document of the text area.
* @return formatted text area document
*/
    public StyledDocument getFormattedTextArea()
    {
        return (StyledDocument)m_textEditor.getDocument();
    }

    /**
 * Specifies the document that goes into the text area. 
* 
* @param formattedText document to display in text area
*/
    public void setFormattedTextArea(StyledDocument formattedText)
    {
        // A document installed this way does not get the UpdateListener that createNewDocument
        // attaches to the documents it creates.
        m_textEditor.setDocument(formattedText); 
    }

    /**
 * The preferred size of the panel. This size is the one set in the 
 * initialization. 
 *
 * @return the preferred size of panel
 */
    public Dimension getPreferredSize()
    {
        // The size is fixed at the end of _init; later changes to the controls are not reflected
        // until _init runs again.
        return m_prefSize;
    }

    /**
* The minimum size of the panel, which is always the 
* preferred size of the panel.
*/
    public Dimension getMinimumSize()
    {
        return m_prefSize;
    }

    /**
 * Removes the listeners and components of this panel
 *
 */
    public void cleanUp(){
      // Detaches every listener that _init registers before removing the children, so the repeated
      // _init run by setLocale does not leave the discarded controls wired to this panel.
      if ( m_fontColorChoice != null ) {
          m_fontColorChoice.removePropertyChangeListener(this);
      }

      if ( m_backgroundColorChoice != null ) {
          m_backgroundColorChoice.removePropertyChangeListener(this);
      }

      if ( m_leftAlignmentButton != null ) {
          m_leftAlignmentButton.removeActionListener(this);
      }

      if ( m_centerAlignmentButton != null ) {
          m_centerAlignmentButton.removeActionListener(this);
      }

      if ( m_rightAlignmentButton != null ) {
          m_rightAlignmentButton.removeActionListener(this);
      }

      if ( m_startAlignmentButton != null ) {
          m_startAlignmentButton.removeActionListener(this);
      }

      if ( m_textEditor != null ) {
          m_textEditor.removeCaretListener(this);
          m_textEditor.removeFocusListener(this);
          m_textEditor.removeMouseListener(this);
      }

      if ( m_insertButton != null ) {
          m_insertButton.removeActionListener(this);
      }

      // The web link button only has a listener when it was built, and _init builds it under the
      // same flag.
      if ( isWebLinkButtonVisible() == true && m_weblinkButton != null) {
          m_weblinkButton.removeActionListener(this);
      }

      // This also drops m_mainPanel, which _init then rebuilds from scratch.
      removeAll();
    }

    /** 
     * Initialize the GUI.
     */
    private void _init() 
    {
  // The panel may already be built, since setLocale calls _init again, so old listeners and
  // children are cleared first.
  cleanUp();
  
  m_graphics = this.getGraphics();
  if (m_graphics == null)
  {
      m_graphics = FTAUtil.getGraphics();
  }

  m_mainPanel=new JPanel();
  m_mainPanel.setLayout(new BoxLayout(m_mainPanel,BoxLayout.Y_AXIS));
  m_mainPanel.setBorder(BorderFactory.createEmptyBorder(INSET_TOP_SPACING,
              INSET_LEFT_SPACING,
              INSET_BOTTOM_SPACING,
              INSET_RIGHT_SPACING));
  
  m_descriptionPanel = new JPanel();
  m_descriptionPanel.setAlignmentX(LEFT_ALIGNMENT);
     
  m_descriptionPanel.setLayout(new BoxLayout(m_descriptionPanel,BoxLayout.Y_AXIS));
  
  JPanel tmpPanel = new JPanel();
  
  // The resource key is the English sentence itself; the bundle maps it to the localized
  // description.
  String resourceKey = "Enter text and format your text area.";
  String descriptionStr = rBundle.getString(resourceKey);
  m_descriptionLabel = new JLabel(descriptionStr);
  m_descriptionLabel.setAlignmentX(LEFT_ALIGNMENT);  
  
  String descriptionStr_1 = m_descriptionLabel.getText();
  Font f=m_descriptionLabel.getFont();
  int descriptionWidth = m_graphics.getFontMetrics(f).stringWidth(descriptionStr_1);
  m_descriptionPanel.add(m_descriptionLabel);
  m_descriptionPanel.add(Box.createVerticalStrut(PANELTEXT_CONTROL_VSPACING));

  m_toolBarPanel = new JPanel();
  m_toolBarPanel.setLayout(new BoxLayout(m_toolBarPanel, BoxLayout.Y_AXIS));
  m_toolBarPanel.setAlignmentX(LEFT_ALIGNMENT);

  // Add Items onto Font ToolBar 
  JPanel tmpPanel1 = new JPanel();
  tmpPanel1.setLayout(new BoxLayout(tmpPanel1, BoxLayout.X_AXIS));
  tmpPanel1.setAlignmentX(LEFT_ALIGNMENT);  
  // Each label string may carry a mnemonic marker, which is split into the visible text and the
  // mnemonic key.
  String _s = rBundle.getString("Font:");
  m_fontTypeLabel = new JLabel(StringUtils.stripMnemonic(_s));
  m_fontTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_s));
  
  m_fontTypeLabel.setAlignmentX(LEFT_ALIGNMENT);
  // Pinning the minimum and maximum size to the preferred size keeps BoxLayout from stretching or
  // squeezing the control. The same is done for every toolbar control below.
  m_fontTypeLabel.setMinimumSize(m_fontTypeLabel.getPreferredSize());
  m_fontTypeLabel.setMaximumSize(m_fontTypeLabel.getPreferredSize());
  f=m_fontTypeLabel.getFont();
  String s=m_fontTypeLabel.getText();
  int labelWidth = m_graphics.getFontMetrics(f).stringWidth(s);

  m_applicationName = rBundle.getString("Text Area");

  // The combo box lists every font family installed locally. The initial selection is the default
  // name from FTAStyleAttributes, and caretUpdate later replaces it with the family under the
  // caret.
  GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
  String[] fontNames = ge.getAvailableFontFamilyNames();
  m_fontTypeComboBox = new FontTypePicker(this,CSS.Attribute.FONT_FAMILY, fontNames);
  
  // setSelectedItem fires the combo box's action, so FontTypeAction runs for programmatic
  // selections as well. FontTypePicker.setValue raises ignoreActions around its own selections so
  // that the action skips applying them.
  m_fontTypeComboBox.setAction(new FontTypeAction(this));    
  m_fontTypeComboBox.setOpaque(true);
  m_fontTypeComboBox.setMinimumSize(m_fontTypeComboBox.getPreferredSize() );    
  m_fontTypeComboBox.setMaximumSize(m_fontTypeComboBox.getPreferredSize() );  
  String value = rBundle.getString("FontName");
  m_fontTypeComboBox.setToolTipText( value);  
  m_fontTypeComboBox.setAlignmentX(LEFT_ALIGNMENT);
  m_fontTypeComboBox.setSelectedItem(m_ftaStyleAttributes.getDefaultFontName());

  m_fontTypeLabel.setLabelFor(m_fontTypeComboBox);

  tmpPanel1.add(m_fontTypeLabel);
  tmpPanel1.add(Box.createHorizontalStrut(LABEL_CONTROL_HSPACING));
  tmpPanel1.add(m_fontTypeComboBox);
  tmpPanel1.add(Box.createHorizontalStrut(COLUMN_HSPACING));
  tmpPanel1.add(Box.createHorizontalGlue());
  
  _s = rBundle.getString("Size:");
  m_fontSizeLabel = new JLabel(StringUtils.stripMnemonic(_s));
  m_fontSizeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_s));
  m_fontSizeLabel.setAlignmentX(LEFT_ALIGNMENT);
  m_fontSizeLabel.setMinimumSize(m_fontSizeLabel.getPreferredSize());
  m_fontSizeLabel.setMaximumSize(m_fontSizeLabel.getPreferredSize());  
  
  // The list holds the 16 preset sizes in _SIZES. The initial item is wrapped in Integer so it
  // equals one of the list items, for example 12 for the Dialog default.
  m_fontSizeComboBox = new FontSizePicker(this,CSS.Attribute.FONT_SIZE);  
  m_fontSizeComboBox.setAction(new FontSizeAction(this));    
  m_fontSizeComboBox.setMinimumSize(m_fontSizeComboBox.getPreferredSize() );    
  m_fontSizeComboBox.setMaximumSize(m_fontSizeComboBox.getPreferredSize() );  
  value = rBundle.getString("FontSize");
  m_fontSizeComboBox.setToolTipText( value);    
  m_fontSizeComboBox.setAlignmentX(LEFT_ALIGNMENT);
  m_fontSizeComboBox.setSelectedItem(new Integer(m_ftaStyleAttributes.getDefaultFontSize())); 
  m_fontSizeLabel.setLabelFor(m_fontSizeComboBox);
  tmpPanel1.add(m_fontSizeLabel);
  tmpPanel1.add(Box.createHorizontalStrut(LABEL_CONTROL_HSPACING));
  tmpPanel1.add(m_fontSizeComboBox);
  tmpPanel1.add(Box.createHorizontalStrut(COLUMN_HSPACING));
  tmpPanel1.add(Box.createHorizontalGlue());

  _s = rBundle.getString("Color:");
  m_fontColorLabel = new JLabel(StringUtils.stripMnemonic(_s));
  m_fontColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_s));
  m_fontColorLabel.setAlignmentX(LEFT_ALIGNMENT);
  // Unlike the other labels, the color label's preferred width is set to the measured text width
  // before it is pinned.
  labelWidth = m_graphics.getFontMetrics(m_fontColorLabel.getFont()).stringWidth(m_fontColorLabel.getText());
  m_fontColorLabel.setPreferredSize(new Dimension(labelWidth,m_fontColorLabel.getPreferredSize().height));  
  m_fontColorLabel.setMinimumSize(m_fontColorLabel.getPreferredSize());
  m_fontColorLabel.setMaximumSize(m_fontColorLabel.getPreferredSize());  

  // The choice listens to its own focus. When focus returns to it after a color change,
  // FontColorChoice.focusGained hands the caret and selection back to the editor.
  m_fontColorChoice = new FontColorChoice(this);
  m_fontColorChoice.setAlignmentX(LEFT_ALIGNMENT);
  m_fontColorChoice.setMargin(new Insets(0,2,0, 2));
  
  // Set existing color palette the color choice if set via an API.
  if (m_bColorPaletteSet) {
      m_fontColorChoice.setColorPalette(m_colorPalette);
  }
  m_fontColorChoice.addFocusListener(m_fontColorChoice);
  value = rBundle.getString("FontColor");
  m_fontColorChoice.setToolTipText(value);
  m_fontColorChoice.setSelectedColor(m_ftaStyleAttributes.getDefaultFontColor());
  // Recolors the icon pixels through Filter_Font so the icon shows the selected color.
  m_fontColorChoice.updateIconColor();
  
  m_fontColorLabel.setLabelFor(m_fontColorChoice);
  tmpPanel1.add(m_fontColorLabel);
  
  tmpPanel1.add(Box.createHorizontalStrut(LABEL_CONTROL_HSPACING));
  tmpPanel1.add(m_fontColorChoice);

  
   // Add Items onto Format ToolBar
  JPanel tmpPanel2 = new JPanel();
  tmpPanel2.setLayout(new BoxLayout(tmpPanel2, BoxLayout.X_AXIS));

  tmpPanel2.setAlignmentX(LEFT_ALIGNMENT);

  // The initial state comes from the stored bold setting. That setting is false unless
  // setFontStyleBold ran on an empty document before this rebuild.
  m_boldButton = new JToggleButton();
  
  m_boldButton.setAction(new BoldAction(this));
  m_boldButton.setText("");
  m_boldButton.setSelected(m_ftaStyleAttributes.isFontStyleBold());
  m_boldButton.setIcon(makeImage("images/fta_bold.gif"));  
  m_boldButton.setAlignmentX(LEFT_ALIGNMENT);
  m_boldButton.setMargin(new Insets(0,0,0, 0));  
  value = rBundle.getString("BoldFont");
  m_boldButton.setToolTipText(value); 

  // Modifiy the preferredSize such that the height is 24 pixels.
  m_boldButton.setPreferredSize(new Dimension(m_boldButton.getPreferredSize().width, 24));
  m_boldButton.setMinimumSize(m_boldButton.getPreferredSize() );        
  m_boldButton.setMaximumSize(m_boldButton.getPreferredSize() );    

  // Ctrl+B shortcut
  Action a = new FormattedTextAreaPanelClosure(this);
  
  // A fresh Object serves as the action-map key, so it cannot collide with any other key.
  // WHEN_IN_FOCUSED_WINDOW makes Ctrl+B work while focus is in the editor, not only on the button.
  Object actionKey = new Object();
  m_boldButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_B,InputEvent.CTRL_MASK), actionKey);
  m_boldButton.getActionMap().put(actionKey, a);
  tmpPanel2.add(m_boldButton);
  tmpPanel2.add(Box.createHorizontalStrut(CONTROL_HSPACING));

  m_italicButton = new JToggleButton();
  m_italicButton.setAction(new ItalicAction(this));
  m_italicButton.setText("");
  m_italicButton.setAlignmentX(LEFT_ALIGNMENT);
  m_italicButton.setSelected(m_ftaStyleAttributes.isFontStyleItalic());
  m_italicButton.setIcon(makeImage("images/fta_italic.gif"));
  m_italicButton.setMargin(new Insets(0, 0, 0, 0));  
  value = rBundle.getString("ItalicFont");
  m_italicButton.setToolTipText(value);
  // Modifiy the preferredSize such that the height is 24 pixels.
  m_italicButton.setPreferredSize(new Dimension(m_italicButton.getPreferredSize().width, 24));
  m_italicButton.setMinimumSize(m_italicButton.getPreferredSize() );        
  m_italicButton.setMaximumSize(m_italicButton.getPreferredSize() );   

  // Ctrl+I shortcut
  a = new FormattedTextAreaPanelClosure2(this);
  
  actionKey = new Object();
  m_italicButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_I,InputEvent.CTRL_MASK), actionKey);
  m_italicButton.getActionMap().put(actionKey, a);

  tmpPanel2.add(m_italicButton);
  tmpPanel2.add(Box.createHorizontalStrut(CONTROL_HSPACING));

  m_underlineButton = new JToggleButton();
  m_underlineButton.setAction(new UnderlineAction(this));
  m_underlineButton.setText("");
  m_underlineButton.setAlignmentX(LEFT_ALIGNMENT);
  m_underlineButton.setSelected(m_ftaStyleAttributes.isFontStyleUnderline());
  m_underlineButton.setIcon(makeImage("images/fta_underline.gif"));
  m_underlineButton.setMargin(new Insets(0, 0, 0, 0));  
  value = rBundle.getString("FontUnderLine");
  m_underlineButton.setToolTipText(value);
  // Modifiy the preferredSize such that the height is 24 pixels.
  m_underlineButton.setPreferredSize(new Dimension(m_underlineButton.getPreferredSize().width, 24));
  m_underlineButton.setMinimumSize(m_underlineButton.getPreferredSize() );        
  m_underlineButton.setMaximumSize(m_underlineButton.getPreferredSize() );    

  // Ctrl+U shortcut
  a = new FormattedTextAreaPanelClosure3(this);
  
  actionKey = new Object();
  m_italicButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put( KeyStroke.getKeyStroke(KeyEvent.VK_U,InputEvent.CTRL_MASK), actionKey);
  m_italicButton.getActionMap().put(actionKey, a);

  tmpPanel2.add(m_underlineButton);
  tmpPanel2.add(Box.createHorizontalStrut(COLUMN_HSPACING));
  
  // The four alignment toggles act as one exclusive group by hand. No ButtonGroup is used, so
  // every handler that selects one button deselects the other three.
  m_leftAlignmentButton=new JToggleButton();
  m_leftAlignmentButton.setAlignmentX(LEFT_ALIGNMENT);
  m_leftAlignmentButton.setSelected(false);
  m_leftAlignmentButton.setIcon(makeImage("images/fta_leftalign.gif"));
  m_leftAlignmentButton.setMargin(new Insets(0, 0, 0, 0));  
  value = rBundle.getString("AL_Left");
  m_leftAlignmentButton.setToolTipText(value);
  // Modifiy the preferredSize such that the height is 24 pixels.
  m_leftAlignmentButton.setPreferredSize(new Dimension(m_leftAlignmentButton.getPreferredSize().width, 24));
  m_leftAlignmentButton.setMinimumSize(m_leftAlignmentButton.getPreferredSize() );        
  m_leftAlignmentButton.setMaximumSize(m_leftAlignmentButton.getPreferredSize() );    

  // Center horizontal alignment button
  m_centerAlignmentButton=new JToggleButton();
  m_centerAlignmentButton.setAlignmentX(LEFT_ALIGNMENT);
  m_centerAlignmentButton.setSelected(false);
  m_centerAlignmentButton.setIcon(makeImage("images/fta_centeralign.gif"));
  m_centerAlignmentButton.setMargin(new Insets(0, 0, 0, 0));  
  value = rBundle.getString("AL_Center");
  m_centerAlignmentButton.setToolTipText(value);
  // Modifiy the preferredSize such that the height is 24 pixels.
  m_centerAlignmentButton.setPreferredSize(new Dimension(m_centerAlignmentButton.getPreferredSize().width, 24));
  m_centerAlignmentButton.setMinimumSize(m_centerAlignmentButton.getPreferredSize() );        
  m_centerAlignmentButton.setMaximumSize(m_centerAlignmentButton.getPreferredSize() );    

  // Right horizontal alignment button.
  m_rightAlignmentButton=new JToggleButton();
  m_rightAlignmentButton.setAlignmentX(LEFT_ALIGNMENT);
  m_rightAlignmentButton.setSelected(false);
  m_rightAlignmentButton.setIcon(makeImage("images/fta_rightalign.gif"));
  m_rightAlignmentButton.setMargin(new Insets(0, 0, 0, 0));  
  value = rBundle.getString("AL_Right");
  m_rightAlignmentButton.setToolTipText(value);
  // Modifiy the preferredSize such that the height is 24 pixels.
  m_rightAlignmentButton.setPreferredSize(new Dimension(m_rightAlignmentButton.getPreferredSize().width, 24));
  m_rightAlignmentButton.setMinimumSize(m_rightAlignmentButton.getPreferredSize() );        
  m_rightAlignmentButton.setMaximumSize(m_rightAlignmentButton.getPreferredSize() );    

  // Start horizontal alignment button
  m_startAlignmentButton=new JToggleButton();
  m_startAlignmentButton.setAlignmentX(LEFT_ALIGNMENT);
  // Start is the initial choice and means the paragraph carries no ALIGN attribute. _initiate and
  // caretUpdate switch to left, center or right when the text carries one.
  m_startAlignmentButton.setSelected(true);
  m_startAlignmentButton.setIcon(makeImage("images/fta_startalign.gif"));
  m_startAlignmentButton.setMargin(new Insets(0, 0, 0, 0));  
  value = rBundle.getString("AL_Start");
  m_startAlignmentButton.setToolTipText(value);
  // Modifiy the preferredSize such that the height is 24 pixels.
  m_startAlignmentButton.setPreferredSize(new Dimension(m_startAlignmentButton.getPreferredSize().width, 24));
  m_startAlignmentButton.setMinimumSize(m_startAlignmentButton.getPreferredSize() );        
  m_startAlignmentButton.setMaximumSize(m_startAlignmentButton.getPreferredSize() );    

  // The button is built only when the flag is set, and the layout and listener code below test the
  // same flag before touching it.
  if (isWebLinkButtonVisible() == true) 
  {
      // Web link button
      m_weblinkButton=new JButton();
      m_weblinkButton.setAlignmentX(LEFT_ALIGNMENT);
      m_weblinkButton.setIcon(makeImage("images/fta_weblink.gif"));
      m_weblinkButton.setMargin(new Insets(0, 0, 0, 0));  
      value = rBundle.getString("WebLink");
      m_weblinkButton.setToolTipText(value);
      m_weblinkButton.setEnabled(true);
      
      // Modifiy the preferredSize such that the height is 24 pixels.
      m_weblinkButton.setPreferredSize(new Dimension(m_weblinkButton.getPreferredSize().width, 24));
      m_weblinkButton.setMinimumSize(m_weblinkButton.getPreferredSize() );        
      m_weblinkButton.setMaximumSize(m_weblinkButton.getPreferredSize() );    
  }

  _s = rBundle.getString("Background color:");
  m_backgroundLabel = new JLabel(StringUtils.stripMnemonic(_s));
  m_backgroundLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_s));
  m_backgroundLabel.setAlignmentX(LEFT_ALIGNMENT);
  m_backgroundLabel.setMinimumSize(m_backgroundLabel.getPreferredSize());
  m_backgroundLabel.setMaximumSize(m_backgroundLabel.getPreferredSize());  
       
  // Create a BIColorChoice
  m_backgroundColorChoice = new BackgroundColorChoice(this);
  m_backgroundColorChoice.setAlignmentX(LEFT_ALIGNMENT);
  m_backgroundColorChoice.setMargin(new Insets(0,2,0, 2));
  
  // Set existing color palette the color choice if set via an API. 
  if (m_bColorPaletteSet) {
      m_backgroundColorChoice.setColorPalette(m_colorPalette);
  }
  m_backgroundColorChoice.addFocusListener(m_backgroundColorChoice);
  // The initial background is the default white from FTAStyleAttributes. _initiate replaces it
  // when the loaded HTML carries a BGCOLOR.
  m_backgroundColorChoice.setSelectedColor(m_ftaStyleAttributes.getDefaultBackgroundColor());
  m_backgroundColorChoice.updateIconColor();
  
  value = rBundle.getString("FillColor");
  m_backgroundColorChoice.setToolTipText(value);
  m_backgroundLabel.setLabelFor(m_backgroundColorChoice);
  
   // Add the buttons and the spacers to the panel
  tmpPanel2.add(m_leftAlignmentButton);
  tmpPanel2.add(Box.createHorizontalStrut(CONTROL_HSPACING));
  tmpPanel2.add(m_centerAlignmentButton);
  tmpPanel2.add(Box.createHorizontalStrut(CONTROL_HSPACING));
  tmpPanel2.add(m_rightAlignmentButton);
  tmpPanel2.add(Box.createHorizontalStrut(CONTROL_HSPACING));
  tmpPanel2.add(m_startAlignmentButton);
  tmpPanel2.add(Box.createHorizontalStrut(COLUMN_HSPACING));

  if (isWebLinkButtonVisible() == true)
  {
      tmpPanel2.add(m_weblinkButton);
      tmpPanel2.add(Box.createHorizontalStrut(COLUMN_HSPACING));
  }

  tmpPanel2.add(Box.createHorizontalGlue());

  tmpPanel2.add(m_backgroundLabel);
  tmpPanel2.add(Box.createHorizontalStrut(LABEL_CONTROL_HSPACING));
  tmpPanel2.add(m_backgroundColorChoice);
  // Begin adding toolbar panels to main panel.

  m_toolBarPanel.add(tmpPanel1);

  // Under the Windows look and feel an extra gap of 40 percent of the font combo box height
  // separates the two toolbar rows; a combo 20 pixels tall gives an 8-pixel strut.
  if (UIManager.getLookAndFeel() instanceof WindowsLookAndFeel)
  {
      m_toolBarPanel.add(Box.createVerticalGlue());
      m_toolBarPanel.add(Box.createVerticalStrut(new Double((m_fontTypeComboBox.getPreferredSize().height*.4)).intValue()));
  }
  m_toolBarPanel.add(tmpPanel2);

  // The toolbar is as wide as the wider of its two rows and is then pinned at that size.
  m_toolBarPanel.setPreferredSize(new Dimension(Math.max(tmpPanel1.getPreferredSize().width, 
                  tmpPanel2.getPreferredSize().width),
                  m_toolBarPanel.getPreferredSize().height));  

  m_toolBarPanel.setMinimumSize(m_toolBarPanel.getPreferredSize());
  m_toolBarPanel.setMaximumSize(m_toolBarPanel.getPreferredSize());

  // Format title panel which has the "Format "MyApp" Text Area" label and "Insert" button.
  m_formatTitlePanel= new JPanel();
  m_formatTitlePanel.setAlignmentX(LEFT_ALIGNMENT);
  m_formatTitlePanel.setLayout(new BoxLayout(m_formatTitlePanel,BoxLayout.Y_AXIS)); 
 
  //Add the "Format MyApp Text Area" title and "Insert" button panel.
  JPanel titlePanel = new JPanel();
  titlePanel.setLayout(new BoxLayout(titlePanel,BoxLayout.X_AXIS));
  
    // The title row asks for the full screen width so that the glue pushes the Insert button to
    // the right edge. Its height, 35 under Motif and 22 otherwise, matches the Insert button
    // heights set below.
    if ("Motif".equals(UIManager.getLookAndFeel().getID()))
    {
        titlePanel.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width,35));
    }
    else
    {  
        titlePanel.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width,22));
    }

    resourceKey = "ShowTextArea";
    String textAreaLabel = rBundle.getString(resourceKey);

    m_showTitleLabel = new JLabel(StringUtils.stripMnemonic(textAreaLabel));
    m_showTitleLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(textAreaLabel));
    m_showTitleLabel.setAlignmentX(LEFT_ALIGNMENT);
    m_showTitleLabel.setLabelFor(m_textEditor);
    
    titlePanel.add(m_showTitleLabel);
    String insertBtnText = rBundle.getString("Insert");

    // _locale is null until setLocale has run, in which case the area's own locale is used for the
    // Insert button instead.
    m_formattedTextArea.setLocale(_locale);
    // The Insert button exists only when the area has token substitution. Its items are the
    // substitution's list items, and actionPerformed inserts the token for the chosen item.
    if (m_formattedTextArea.getTokenSubstitution() != null)
    {
        m_insertButton = new InsertButton(m_formattedTextArea.getTokenSubstitution().getListItems());
        
           if (_locale != null)
              {  
                  m_insertButton.setLocale(_locale);
              }
              else
              {  
                 m_insertButton.setLocale(m_formattedTextArea.getLocale());
              }
        m_insertButton.setType(0);
        m_insertButton.setMaximumRowCount(6);

        if ("Motif".equals(UIManager.getLookAndFeel().getID()))
        {
            m_insertButton.setPreferredSize(new Dimension(100,35));
        }
        else
        {  
            m_insertButton.setPreferredSize(new Dimension(100,22));
        }
        m_insertButton.setMinimumSize(m_insertButton.getPreferredSize() );        
        m_insertButton.setMaximumSize(m_insertButton.getPreferredSize());    
                
        m_insertButton.setAlignmentX(RIGHT_ALIGNMENT);
        titlePanel.add(Box.createHorizontalGlue());
        titlePanel.add(m_insertButton);
    }
    else 
    {
        titlePanel.add(Box.createHorizontalGlue());
    }

  //SetupTextArea
  m_formatTitlePanel.add(titlePanel);
  m_formatTitlePanel.add(Box.createVerticalStrut(LABEL_CONTROL_VSPACING)); 
  JPanel textAreaPanel=new JPanel();
  textAreaPanel.setLayout(new BoxLayout(textAreaPanel, BoxLayout.X_AXIS));
  // The text viewport is as wide as the wider of the description and toolbar panels and four
  // editor lines tall; with a 16-pixel font height that is 64 pixels.
  int descriptionPanelWidth = m_descriptionPanel.getPreferredSize().width;
  int toolBarPanelWidth = m_toolBarPanel.getPreferredSize().width;
  
  // Will use the default width and height of the text area with width 
  // the max of the description panel and toolbar. Height will be four lines.

  Dimension dim = new Dimension();
  int fontHeight = m_graphics.getFontMetrics(m_textEditor.getFont()).getHeight();
  
  dim.setSize(Math.max(descriptionPanelWidth, toolBarPanelWidth), fontHeight*4);

  // Reset the width of m_descriptionLabel. 
  // The least Width = Math.max(descriptionPanelWidth, toolBarPanelWidth) 
  // Width of the text lines = Math.max(Width of description label, Width of toolbar components)

  Dimension descDim = new Dimension(Math.max(descriptionPanelWidth, toolBarPanelWidth), 
                                m_descriptionLabel.getPreferredSize().height);
  m_descriptionLabel.setPreferredSize(descDim); 
  // The description panel is the label's height plus the gap below it, at the common width
  // computed above.
  m_descriptionPanel.setPreferredSize(new Dimension(m_descriptionLabel.getPreferredSize().width,
                      m_descriptionLabel.getPreferredSize().height + PANELTEXT_CONTROL_VSPACING));
  m_descriptionPanel.setMinimumSize(m_descriptionPanel.getPreferredSize());
  m_descriptionPanel.setMaximumSize(m_descriptionPanel.getPreferredSize());
  
  scrollPane = new JScrollPane(m_textEditor);
  scrollPane.getViewport().setPreferredSize(dim);
  textAreaPanel.add(scrollPane);
 
  m_formatTitlePanel.add(textAreaPanel);
  m_mainPanel.add(m_descriptionPanel);
  m_mainPanel.add(m_toolBarPanel);
  m_mainPanel.add(Box.createVerticalStrut(INTER_TOOLBAR_VSPACING));
  m_mainPanel.add(m_formatTitlePanel);
  m_mainPanel.setAlignmentX(LEFT_ALIGNMENT);
  this.add(m_mainPanel);

// Set the space between htmltags   
    FTAHTMLDocument _doc =(FTAHTMLDocument)m_textEditor.getDocument();
    // Zero space above and below is added to the root element only when the document already holds
    // text at this point. _initiate loads the area's HTML afterwards.
    SimpleAttributeSet spaceAttrSet = new SimpleAttributeSet();
    StyleConstants.setSpaceAbove(spaceAttrSet,(float)0.00);
    StyleConstants.setSpaceBelow(spaceAttrSet,(float)0.00);
    if(_doc.getLength()!=0)
    _doc.addAttributes(_doc.getDefaultRootElement(), spaceAttrSet);
        
  // Listeners are attached only after every control has its initial value, so those settings do
  // not reach propertyChange or actionPerformed.
  m_fontColorChoice.addPropertyChangeListener(this);
  m_backgroundColorChoice.addPropertyChangeListener(this);
  m_leftAlignmentButton.addActionListener(this);
  m_centerAlignmentButton.addActionListener(this);
  m_rightAlignmentButton.addActionListener(this);
  m_startAlignmentButton.addActionListener(this);
  m_textEditor.addCaretListener(this);
  
  if (m_insertButton != null) {
      m_insertButton.addActionListener(this);
  }
   

    if (isWebLinkButtonVisible() == true) 
    {
        m_weblinkButton.addActionListener(this);
   }

   m_textEditor.addFocusListener(this);
   m_textEditor.addMouseListener(this);
   
   // _initiate may change the background and alignment controls. The size is computed once all
   // panels exist, and only then does the editor become the initial focus component.
   _initiate();
   calculatePreferredSize();
   
   FTAPanelUtil.setInitialFocusComponent(m_textEditor);
   
    }// end of _init()
    
    public void focusGained(FocusEvent _evt)
    {
      // Re-establishes the editor's selection when it regains focus. For a selection from 3 to 8
      // with the caret at 3, the caret is put at 8 and moved to 3, so the dot stays at the start.
      // Otherwise select(3, 8) leaves the dot at 8.
      int _selectStart = m_textEditor.getSelectionStart();
      int _selectEnd = m_textEditor.getSelectionEnd();
      m_selectionStart=_selectStart;
      m_selectionEnd=_selectEnd;
      if(_selectStart<0 || _selectEnd<0) return;
      if(m_textEditor.getCaretPosition()==_selectStart)
      {
        m_textEditor.setCaretPosition(_selectEnd);
        m_textEditor.moveCaretPosition(_selectStart); 
      }
      else
      {
        m_textEditor.select(_selectStart,_selectEnd);
      }
    }
    
    public void focusLost(FocusEvent _evt) 
    {
    }
    
    public void mouseClicked(MouseEvent mouseEvent)
    {
      if(SwingUtilities.isLeftMouseButton(mouseEvent)) 
      { 
        // A double left click opens the link dialog for the link under the caret. findSelectedHREF
        // returns an empty string when there is none, so plain text is ignored.
        if(mouseEvent.getClickCount()==2)
        {
          String linkSelected = findSelectedHREF(true);
          if(!linkSelected.equals(""))
          {
            launchHyperLinkDialog(linkSelected);
          }
        }  
      }
    }
    
    public void mouseEntered(MouseEvent mouseEvent) {
    }
    
    public void mouseExited(MouseEvent mouseEvent) {
    }
    
    public void mousePressed(MouseEvent mouseEvent) {
    }
    
    public void mouseReleased(MouseEvent mouseEvent) {
    }
    
    /** 
     * Calculate the preferred size of this panel based on 
     * the sizes of all the components on the panel.
     */
    private void calculatePreferredSize(){
      
      // Sums the same insets and gaps that the layout uses. For a description panel 300 by 31, a
      // toolbar 420 by 60 and a 64-pixel viewport, the width is 10+420+10=440 and the height is
      // 10+31+15+60+6+64+10=196, then 220 with a 22-pixel Insert button and its 2-pixel gap.
      int prefWidth=INSET_LEFT_SPACING + 
    Math.max(m_descriptionPanel.getPreferredSize().width,m_toolBarPanel.getPreferredSize().width) + INSET_RIGHT_SPACING;      
    int prefHeight=INSET_TOP_SPACING + m_descriptionPanel.getPreferredSize().height + 
    PANELTEXT_CONTROL_VSPACING + m_toolBarPanel.getPreferredSize().height + INTER_TOOLBAR_VSPACING + 
    scrollPane.getViewport().getPreferredSize().height + INSET_BOTTOM_SPACING ;
      
  
  if(m_insertButton != null) {
      prefHeight += m_insertButton.getPreferredSize().height + LABEL_CONTROL_VSPACING;      
      
  }
  m_prefSize = new Dimension(prefWidth, prefHeight);
    }
    
    private void _initiate()
    {
        // The area's HTML is loaded once, read back as the editor kit writes it, and loaded again
        // into a fresh document, so that the document is built from the kit's own serialized form.
        String htmlStr=m_formattedTextArea.getHTMLTextForPanel();
        if(htmlStr.length()!=0) 
        {
            // With token substitution, the stored key string is turned into the token string for
            // editing; apply reverses this with getKeyString.
            if(m_formattedTextArea.getTokenSubstitution()!=null)
            {
              
                m_textEditor.setText(m_formattedTextArea.getTokenSubstitution().getTokenString(htmlStr));
                String str=m_textEditor.getText();
                createNewDocument();
                m_textEditor.setText(str);
            }
            else
            {
               m_textEditor.setText(htmlStr);
               String str=m_textEditor.getText();
               createNewDocument();
               m_textEditor.setText(str);

            }
        }
        FTAHTMLDocument fDoc =(FTAHTMLDocument)m_textEditor.getDocument();
        if(fDoc.getLength()!=0) 
        { 
            // The background color is looked up on the body first, then on the first table, then
            // on the first table cell. The first BGCOLOR found selects the background choice.
            MutableAttributeSet bodyAttrSet =(MutableAttributeSet)fDoc.getElementByTag(HTML.Tag.BODY).getAttributes();
        
            if(bodyAttrSet.getAttribute(HTML.Attribute.BGCOLOR)!=null)
                _setBackgroundColor(bodyAttrSet);
            else
            {
                Element tableEle = fDoc.getElementByTag(HTML.Tag.TABLE);
                if(tableEle!=null)
                {
                    MutableAttributeSet tableAttrSet = (MutableAttributeSet)tableEle.getAttributes();
                    if(tableAttrSet.getAttribute(HTML.Attribute.BGCOLOR)!=null)
                        _setBackgroundColor(tableAttrSet);
                    else
                    {
                        Element _ele = fDoc.getElementByTag(HTML.Tag.TD);
                        MutableAttributeSet _attrSet = (MutableAttributeSet)_ele.getAttributes();
                        if(_attrSet.getAttribute(HTML.Attribute.BGCOLOR)!=null)
                            _setBackgroundColor(_attrSet);
                    }
                }
            }
        }
        if(fDoc.getLength()!=0) 
        {
            
            
            // Alignment is read from the last paragraph of the document and mapped to the codes 0
            // left, 1 center and 2 right.
            int horizontalAlignment = 0;
            int docLen = fDoc.getLength();
            Element defaultElement = fDoc.getParagraphElement(docLen);
            String defaultString = new String("");
            MutableAttributeSet _attrSet1 = (MutableAttributeSet)defaultElement.getAttributes();
            if(_attrSet1.getAttribute(HTML.Attribute.ALIGN)!=null)
            {
              // alignment codes: 0 left, 1 center, 2 right
              defaultString = _attrSet1.getAttribute(HTML.Attribute.ALIGN).toString();
              if (defaultString.equals("left"))
              {
                  horizontalAlignment = 0;
              }
              else if (defaultString.equals("right"))
              {
                  horizontalAlignment = 2;
              }
              else if (defaultString.equals("center"))
              {
                  horizontalAlignment = 1;
              }
              if(horizontalAlignment==0)
              {
                  // When the start button is selected and the alignment equals the locale default,
                  // the buttons stay as they are; in a right-to-left locale, right-aligned text
                  // therefore keeps start. If the matching button is already selected, the method
                  // returns.
                  if(!(m_startAlignmentButton.isSelected() && m_ftaStyleAttributes.getDefaultHorizontalAlignment()==horizontalAlignment))
                  {
                      if(m_leftAlignmentButton.isSelected())
                          return;
                      m_leftAlignmentButton.setSelected(true);
                      m_rightAlignmentButton.setSelected(false);
                      m_centerAlignmentButton.setSelected(false);
                      m_startAlignmentButton.setSelected(false);
                  }
              }
              else if(horizontalAlignment==2)
              {
                  if(!(m_startAlignmentButton.isSelected() && m_ftaStyleAttributes.getDefaultHorizontalAlignment()==horizontalAlignment))
                  {
                      if(m_rightAlignmentButton.isSelected())
                          return;
                      m_leftAlignmentButton.setSelected(false);
                      m_rightAlignmentButton.setSelected(true);
                      m_centerAlignmentButton.setSelected(false);
                      m_startAlignmentButton.setSelected(false);
                  }
              }
              else if(horizontalAlignment==1)
              {
                  if(!(m_startAlignmentButton.isSelected() && m_ftaStyleAttributes.getDefaultHorizontalAlignment()==horizontalAlignment))
                  {
                      if(m_centerAlignmentButton.isSelected())
                          return;
                       m_leftAlignmentButton.setSelected(false);
                       m_rightAlignmentButton.setSelected(false);
                       m_centerAlignmentButton.setSelected(true);
                       m_startAlignmentButton.setSelected(false);
                   }
               }
            }
        }
        else
        {
            // 2: right-to-left reading direction
            if (LocaleUtils.getReadingDirectionForLocale(m_formattedTextArea.getLocale())==2)
            {
                m_textEditor.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            }
            else
            {
                m_textEditor.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            }
        }
  }
    
    private void _setBackgroundColor(MutableAttributeSet attrSet)
    {
        // Parses the HTML color string with the shared style sheet, adds the color to the
        // background palette if it is missing, and selects it so the choice and its icon match the
        // document.
        String value = attrSet.getAttribute(HTML.Attribute.BGCOLOR).toString();
        StyleSheet cssStyleSheet = FTAUtil.styleSheet();
        Color bgColor = cssStyleSheet.stringToColor(value);
        if(!BackgroundColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(), bgColor))
        {
            m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette(m_backgroundColorChoice.getColorPalette(), 
                                                                                  bgColor, 
                                                                                  m_bColorPaletteSet));
        }
        m_backgroundColorChoice.setSelectedColor(bgColor);
        m_backgroundColorChoice.updateIconColor();
    }
    
    static private String _toHexString(int ivalue)
    {
        // Masks off the alpha byte before formatting; Color(255, 0, 0).getRGB() is 0xFFFF0000,
        // which gives "#ff0000".
        String hexValue = Integer.toHexString(ivalue & 0xFFFFFF);
        StringBuffer _buffer = new StringBuffer("#");
        _buffer.append(hexValue);
        return _buffer.toString();
    }
    
    private void alignText( String alignType)
    {
        // Sets the HTML align attribute value "left", "center" or "right" through the editor's
        // applyAttributes, passing true where the character styling calls pass false.
        MutableAttributeSet st=new SimpleAttributeSet();
        st.addAttribute(HTML.Attribute.ALIGN,alignType);
        m_textEditor.applyAttributes(st,true);
    }

    
    public void propertyChange(PropertyChangeEvent _propEvt)
    {
         // Color changes made by caretUpdate are only meant to show the caret's color and must not
         // be applied to the text.
         if(m_controlsChanging)
         {
           return;
         }
        m_textChanging=true;
        if (_propEvt.getSource() == m_fontColorChoice) 
      {
            // The choices also fire other property changes. Only "selectedColor" applies a color,
            // and every other property resets the flag and leaves.
            if (!_propEvt.getPropertyName().equals("selectedColor"))
            {
              m_textChanging = false;
                return;
            }
      
            // Widens the selection to whole tokens before coloring, so a token is never partly
            // colored.
            selectText();

          Color _color = m_fontColorChoice.getSelectedColor();
    
        SimpleAttributeSet _attrSet = new SimpleAttributeSet();
           StyleConstants.setForeground(_attrSet, _color);
        m_textEditor.applyAttributes(_attrSet, false);
          m_fontColorChoice.updateIconColor();
          // Tells the choice's focus handler to hand the selection back to the editor the next
          // time the choice gains focus.
          m_fontColorChoice.m_changeFocus = true;
          // Records the caret position so that the following caretUpdate does not overwrite the
          // color just chosen.
          m_caretPosition = m_textEditor.getCaretPosition();
          m_fontButtonsStateChanged = true;
          m_textEditor.requestFocus();
         
       } 
        else if (_propEvt.getSource() == m_backgroundColorChoice) 
      {
            if (!_propEvt.getPropertyName().equals("selectedColor"))
            {
              m_textChanging = false;
                return;
            }
      
                         
          Color _color = m_backgroundColorChoice.getSelectedColor();
          FTAHTMLDocument fDoc =(FTAHTMLDocument)m_textEditor.getDocument();
          Element tableEle = fDoc.getElementByTag(HTML.Tag.TABLE);
          
    
          // Without a table, the color goes on the body. A table without its own BGCOLOR gets the
          // color on every cell of every row, and a table with one gets the color on the table.
          if(tableEle==null)
          {
                    Element bodyEle = fDoc.getElementByTag(HTML.Tag.BODY);
                  MutableAttributeSet attrSet = new SimpleAttributeSet();
                  attrSet.addAttribute(HTML.Attribute.BGCOLOR,_toHexString(_color.getRGB()));
                  fDoc.addAttributes(bodyEle, attrSet);
        }
          else
          {
              MutableAttributeSet tableAttrSet = (MutableAttributeSet)tableEle.getAttributes();
              if(tableAttrSet.getAttribute(HTML.Attribute.BGCOLOR)==null)
              {
              
                for(int rowIndex =0; rowIndex < tableEle.getElementCount(); rowIndex++)
                {
                  Element rowEle = tableEle.getElement(rowIndex);
                  for(int cellIndex = 0; cellIndex < rowEle.getElementCount(); cellIndex++)
                  {
                    Element cellEle = rowEle.getElement(cellIndex);
                    MutableAttributeSet attrSet = new SimpleAttributeSet();
                    attrSet.addAttribute(HTML.Attribute.BGCOLOR,_toHexString(_color.getRGB()));
                    fDoc.addAttributes(cellEle, attrSet);
                  }
                }
              }
              else
              {
                MutableAttributeSet attrSet = new SimpleAttributeSet();
                attrSet.addAttribute(HTML.Attribute.BGCOLOR,_toHexString(_color.getRGB()));
                fDoc.addAttributes(tableEle, attrSet);
                // After the table attribute changes, the text is re-parsed into a fresh document,
                // the same round trip that _initiate uses.
                String str = m_textEditor.getText();              
                createNewDocument();
                m_textEditor.setText(str);
              }
          }
          m_backgroundColorChoice.updateIconColor();
          m_backgroundColorChoice.m_changeFocus = true;
      m_textEditor.requestFocus();
       } 
       m_textChanging=false;
  } // end of propertyChange()

    /** 
     * The actionPerformed event of all the components of the panel.
     */

    public void actionPerformed(ActionEvent evt) {

         // Buttons toggled by caretUpdate must not re-apply alignment or insert text.
         if(m_controlsChanging)
         {
           return;
         }
       m_textChanging=true;
      
    String _text = "";

    // Runs for every source, so the Insert button replaces a selection that has been widened to
    // whole tokens.
    selectText();
  
    if (evt.getSource() == m_insertButton) 
    {
        
        // An Insert event is acted on only while its popup menu is showing; any other event from
        // the button resets the flag and leaves.
        if(!(m_insertButton.getPopupMenu().isVisible()))
        {
          m_textChanging=false;
          return;
        }  
        if(m_formattedTextArea.getTokenSubstitution()==null)
        {
          m_textChanging=false;
          return; 
        }    
        // Looks up the token for the chosen list item and puts it in place of the current
        // selection, or at the caret when nothing is selected.
        _text=m_formattedTextArea.getTokenSubstitution().getToken(m_insertButton.getSelectedItem());
        m_textEditor.replaceSelection(_text);
        m_selectionStart=m_textEditor.getSelectionStart();
        m_selectionEnd=m_textEditor.getSelectionEnd();
    }
    else if (evt.getSource() == m_leftAlignmentButton) 
    { 
        alignText("left");
        m_caretPosition = m_textEditor.getCaretPosition();
        m_fontButtonsStateChanged = true;
        m_leftAlignmentButton.setSelected(true);
        m_centerAlignmentButton.setSelected(false);
        m_rightAlignmentButton.setSelected(false);
        m_startAlignmentButton.setSelected(false);
    }
    else if (evt.getSource() == m_centerAlignmentButton) 
    { 
        alignText("center");
        m_caretPosition = m_textEditor.getCaretPosition();
        m_fontButtonsStateChanged = true;
        m_centerAlignmentButton.setSelected(true);
        m_leftAlignmentButton.setSelected(false);
        m_rightAlignmentButton.setSelected(false);
        m_startAlignmentButton.setSelected(false);
    }
    else if (evt.getSource() == m_rightAlignmentButton) 
    { 
        alignText("right");
        m_caretPosition = m_textEditor.getCaretPosition();
        m_fontButtonsStateChanged = true;
        m_rightAlignmentButton.setSelected(true);
        m_centerAlignmentButton.setSelected(false);
        m_leftAlignmentButton.setSelected(false);
        m_startAlignmentButton.setSelected(false);
    }
    else if (evt.getSource() == m_startAlignmentButton) {
        // Start alignment removes the ALIGN attribute. The paragraph attributes at m_dot are
        // copied without ALIGN and written with replace over the selection, and a zero-length
        // range still covers the paragraph holding the caret.
        int _start = m_textEditor.getSelectionStart();
        int _end = m_textEditor.getSelectionEnd();
        FTAHTMLDocument doc = (FTAHTMLDocument) m_textEditor.getDocument();
        SimpleAttributeSet _attrSet = new SimpleAttributeSet();
        _attrSet.addAttributes(doc.getParagraphElement(m_dot).getAttributes());
        if(_attrSet.getAttribute(HTML.Attribute.ALIGN)!=null)
        {
          _attrSet.removeAttribute(HTML.Attribute.ALIGN);
      doc.setParagraphAttributes(_start, _end-_start, _attrSet, true); //Replace
    }
        
        m_textEditor.setComponentOrientation(m_textEditor.getComponentOrientation());
        m_caretPosition = m_textEditor.getCaretPosition();
        m_fontButtonsStateChanged = true;
        m_startAlignmentButton.setSelected(true);
        m_centerAlignmentButton.setSelected(false);
        m_leftAlignmentButton.setSelected(false);
        m_rightAlignmentButton.setSelected(false);
  }
    else if (evt.getSource() == m_weblinkButton) 
    { 
        // The dialog opens with the href of the first link in the selection, or an empty string
        // when there is no link.
        m_currentURL = null;
        launchHyperLinkDialog(findSelectedHREF(true));
    }
    // Focus goes back to the editor after every action, so typing continues where it left off.
    m_textEditor.requestFocus();
    m_textChanging=false;
    } // end of actionPerformed()

    private void launchHyperLinkDialog(String initHref)
    {
      // A new link panel and dialog are built on each call, with the area's error handler and this
      // panel's help provider.
      ErrorHandler eh = m_formattedTextArea.getErrorHandler();
      m_insertLinkPanel = new InsertLinkPanel(rBundle, initHref,m_graphics,m_textEditor,eh);
      m_insertLinkPanel.setHelpProvider(getHelpProvider());
      InsertLinkPanelDialog panelDialog = createPanelDialog(m_bHelpEnabled);
      panelDialog.setHelpProvider(getHelpProvider());
      panelDialog.show();
      // The dialog is disposed as soon as show returns.
      panelDialog.dispose();
      panelDialog = null;
    }
  
  /*
     * Returns dot & mark indices
     * for the whole tokenString*/
  private int[] getTokenIndex(int dot, int mark) {
        BaseTokenSubstitution substitutionRef=null;
        String text=null;
        int[] indices={-1,-1};
        int maxLength=0;
    String[] listItems=null;
        String[] str=null;
        int start,end;
        start=end=-1;
      
      // A collapsed caret has no range to widen, and without token substitution there are no
      // tokens, so both cases return null and selectText keeps the selection.
      if(dot==mark)
          return null;
        
        substitutionRef=m_formattedTextArea.getTokenSubstitution();
        
        if(substitutionRef==null)
        return null;
    else
    {
      StyledDocument doc=m_textEditor.getStyledDocument();
      try
      {
          text=doc.getText(0,doc.getLength());
          
      }
      catch(BadLocationException bExc)
      {
        m_formattedTextArea.getErrorHandler().log("BadLocationException occured", 
                  this.getClass().getName(), "getTokenIndex()");
      }
      listItems=substitutionRef.getListItems();
      str=new String[listItems.length];
      // maxLength is the length of the longest token. A token that contains an offset cannot start
      // more than that many characters before it.
      for(int i=0;i<listItems.length;i++)
      {
          str[i]=substitutionRef.getToken(listItems[i]);
          if(str[i].length()>maxLength)
        maxLength=str[i].length();
      }
      
      // The search starts maxLength characters before the dot, or at 0 when the dot is closer than
      // that; with a longest token of 3 and the dot at 10, the search starts at 7.
      if(doc.getLength()>=maxLength && dot >maxLength )
          start=dot-maxLength;
      else 
          start=0;
          
      indices[0]=searchTokenIndex(start,text, str, dot, true);
      if(doc.getLength()>=maxLength && mark>maxLength)
          end=mark-maxLength;
      else 
          end=0;
      // The mark is searched the same way, with bStart false, so it is pushed out to the end of
      // any token it falls inside.
      indices[1]=searchTokenIndex(end,text, str, mark, false);
      
      return indices;
    }
  }
  
  /*
     * searches token in the text using the tokens */
  private int searchTokenIndex(int start,String text, String[] tokens, int index, boolean bStart){
    // Returns the widened bound, or -1 when no token covers index. For the text "ab[A]cd" with the
    // token "[A]", index 3 gives 2 as a start, and index 4 gives 5 as an end.
    int i=0;
    int foundIndex=-1;
    int result=-1;
    for(i=0;i<tokens.length;i++)
    {
        foundIndex = text.indexOf(tokens[i],start);
        if(foundIndex!=-1)
        {
            // The occurrence covers index when index lies between its first character and the
            // position just past its end, both included.
            if(index>=foundIndex && index<=(foundIndex+tokens[i].length()))
            {
                if(bStart)
                {
                    // A start lying exactly at a token's end is not inside the token, so -1 is
                    // returned and the original start stays.
                    if(index!=(foundIndex+tokens[i].length()))
                        return foundIndex;
                    else
                        return result;
                 }
                 else
                 {
                    // An end lying exactly at a token's start stays where it is; any other covered
                    // end moves past the token.
                    if((index!=foundIndex))
                        foundIndex = foundIndex+tokens[i].length();
                 
                    return foundIndex;
                 }
             } 
         else if(foundIndex<= index)
         {
            // After an earlier occurrence the search resumes past it with every token from the
            // start. i is set to -1 and then incremented by the loop, so the rescan begins with
            // token 0.
            start = foundIndex+tokens[i].length();
            i=-1;
         }
   }
 }
 return result;
}
  
  private void selectText() 
  {
  // Widens the selection to whole tokens and keeps the result in m_dot and m_mark, which the style
  // actions and the color choices read afterwards.
  int[] indices=getTokenIndex(m_dot,m_mark);
  int start=m_textEditor.getSelectionStart();
  int end=m_textEditor.getSelectionEnd();
    
  if(indices!=null)
  {
      if(indices[0] != -1)
          start=indices[0];
      if(indices[1] != -1) 
          end=indices[1];
      m_textEditor.select(start,end);
  }
  m_dot=start;
  m_mark=end;
    }
     
  /** Updates the toolbar controls to match the attributes at the caret. */
  public void caretUpdate(CaretEvent evt)
  {
    // Caret events caused by this panel's own edits must not reset the controls.
    if(m_textChanging)
    {
      return;
    }      
    // After a toolbar change the caret has not moved yet, so the controls keep the state the user
    // just chose.
    if(m_caretPosition == m_textEditor.getCaretPosition() && m_fontButtonsStateChanged) 
      return;

    {
      // Once the caret has moved away from the recorded position, normal syncing resumes.
      if(m_caretPosition != m_textEditor.getCaretPosition() && m_fontButtonsStateChanged) 
      {
        m_fontButtonsStateChanged= false;
        m_caretPosition = -1;
      }
      // Guards every programmatic control change below from being applied back to the text.
      m_controlsChanging=true;
    
      int dot = evt.getDot();
      int mark = evt.getMark();

      FTAHTMLDocument fDoc = (FTAHTMLDocument)m_textEditor.getDocument();
      // Orders the selection ends, so m_dot is always the lower bound.
      if(dot<=mark) {
          m_dot=dot;
          m_mark=mark;
      }
      else {
          m_dot=mark;
          m_mark=dot;
      }    
      Element paraEleAtDot = fDoc.getParagraphElement(m_dot);   
      int attIndex = m_dot;      //Index used to find Element under Caret

      // For a collapsed caret inside a paragraph, the controls show the character before the
      // caret, whose attributes the next typed character follows. With the caret at 5 in a
      // paragraph that starts at 0, the element at 4 is read.
      if((m_dot==m_mark) && (m_dot != paraEleAtDot.getStartOffset()))
          --attIndex;
    
      Element charEleUnderCaret = fDoc.getCharacterElement(attIndex); //retrieves the Element under the Caret

      // Remembers that the previous event had a selection, so a later length change can be treated
      // as that selection being replaced.
      if(m_oldDot!=m_oldMark && m_dot == 0 && m_mark == 0 && fDoc.getLength() == 0)
      {
          m_bSelected = true;
      }
      else if(m_oldDot!=m_oldMark && fDoc.getLength()!=0)
      {
          m_bSelected = true;
      }
      MutableAttributeSet _attrSet;
      // In an empty document, or at a paragraph start right after the length changed, the kit's
      // input attributes drive the controls, because no character there carries the formatting
      // yet.
      if((m_dot == 0 && fDoc.getLength() == 0) || 
          ((m_dot == m_mark) && 
          (m_dot == paraEleAtDot.getStartOffset()) && (m_oldDocLength != fDoc.getLength()) ) )
      {        
          _attrSet = ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).getInputAttributes();
          // When a selection was replaced and only its end moved, the previous character
          // formatting is restored into the input attributes now and onto the character at m_dot
          // later.
          if(m_bSelected && m_dot == m_oldDot && m_mark != m_oldMark)
          {
              _attrSet.removeAttribute(CSS.Attribute.FONT_STYLE);
              _attrSet.removeAttribute(CSS.Attribute.FONT_WEIGHT);
              _attrSet.removeAttribute(CSS.Attribute.TEXT_DECORATION);
              _attrSet.removeAttribute(CSS.Attribute.COLOR);
              _attrSet.addAttributes(m_oldCaretCharSet);
        // The document change is deferred with invokeLater, so it happens outside the caret event
        // now being handled.
        EventQueue.invokeLater (new Runnable()
        {
          public void run()
          {
              ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).getInputAttributes().removeAttribute(CSS.Attribute.FONT_WEIGHT);
              ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).getInputAttributes().removeAttribute(CSS.Attribute.FONT_STYLE);
              ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).getInputAttributes().removeAttribute(CSS.Attribute.TEXT_DECORATION);
              ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).getInputAttributes().removeAttribute(CSS.Attribute.COLOR);
              ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).getInputAttributes().addAttributes(m_oldCaretCharSet);
              ((FTAHTMLDocument)m_textEditor.getDocument()).setCharacterAttributes(m_dot,1,m_oldCaretCharSet , false);
          }
        });
          }
      }
      else if(m_oldDocLength!=fDoc.getLength() && m_bSelected)
      {
          // After a selection was replaced, the character that now sits at the start of the range
          // supplies the attributes.
          _attrSet = (MutableAttributeSet) fDoc.getCharacterElement(m_dot).getAttributes();
      }

      else
      {
        // In the common case the character before the caret, or at the selection start, supplies
        // the attributes.
        _attrSet = (MutableAttributeSet) charEleUnderCaret.getAttributes();   //retrieves the Char Attributes Element under the Caret
      }
      // Handles a length change that leaves the caret at the end of its paragraph: after a removal
      // at a paragraph start, or after a selection was replaced by a single character. The
      // previous formatting is then copied onto the input attributes and, once the event is
      // handled, onto the character just before the caret.
      if((fDoc.getLength()!=m_oldDocLength) &&(m_dot == paraEleAtDot.getEndOffset()-1) && 
          ((m_dot == 1 && m_mark==1 && m_dot == fDoc.getLength() && m_bSelected)||
          (m_dot== m_mark && fDoc.getLength() != 0 &&
          ((m_dot==paraEleAtDot.getStartOffset() && m_textEditor.isRemoveKey()) ||
          (m_dot == paraEleAtDot.getStartOffset()+1 && m_bSelected)))))
      {
          _attrSet.removeAttribute(CSS.Attribute.FONT_STYLE);
          _attrSet.removeAttribute(CSS.Attribute.FONT_WEIGHT);
          _attrSet.removeAttribute(CSS.Attribute.TEXT_DECORATION);
          _attrSet.removeAttribute(CSS.Attribute.COLOR);
          _attrSet.addAttributes(m_oldCaretCharSet);
      EventQueue.invokeLater (new Runnable()
      {
          public void run()
          {
              ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).getInputAttributes().addAttributes(m_oldCaretCharSet);
              ((FTAHTMLDocument)m_textEditor.getDocument()).setCharacterAttributes(m_dot - 1,1,m_oldCaretCharSet , false);
          }
      });
          
          m_bSelected = false;
      }
     
      // The remove-key flag describes only the edit that caused this event, so it is reset on
      // every pass.
      m_textEditor.setRemoveKey(false);
      MutableAttributeSet paraAttrSet = (MutableAttributeSet)  (fDoc.getParagraphElement(attIndex).getAttributes());    //retrieves the Paragraph Attribute Element
      // The stored settings are the starting values; attributes found on the text override them
      // below.
      Color _color = m_ftaStyleAttributes.getFontColor();
      boolean isBold = m_ftaStyleAttributes.isFontStyleBold();
      boolean isItalic = m_ftaStyleAttributes.isFontStyleItalic();
      boolean isUnderline = m_ftaStyleAttributes.isFontStyleUnderline();
      // Select the Font Name-like the one in the Attributes Set
      m_fontTypeComboBox.setValue(_attrSet);
     
      // Select the Font Size-like the one in the Attributes Set      
      m_fontSizeComboBox.setValue(_attrSet);
      // A CSS color string is converted with the shared style sheet and, if it is missing from the
      // palette, added so the choice can show it.
      Object value = _attrSet.getAttribute(CSS.Attribute.COLOR);
      if(value!=null)
      {
        StyleSheet cssStyleSheet = FTAUtil.styleSheet();
        _color = cssStyleSheet.stringToColor(value.toString());
      }
      if(!FontColorChoice.isColorInPalette(m_fontColorChoice.getColorPalette(), _color))
      {
        m_fontColorChoice.setColorPalette(FontButton.getNewColorPalette(m_fontColorChoice.getColorPalette(), 
              _color, 
              m_bColorPaletteSet));
      }
      m_fontColorChoice.setSelectedColor(_color);
      m_fontColorChoice.updateIconColor();
      // Only the value "bold" turns the button on; a missing or different weight leaves the stored
      // default.
      value = _attrSet.getAttribute(CSS.Attribute.FONT_WEIGHT);
      if(value!=null && value.toString().equals("bold"))
      {
        isBold = true;
      }
      if(isBold!=m_boldButton.isSelected())
      {
        m_boldButton.setSelected(isBold);
      }
      value = _attrSet.getAttribute(CSS.Attribute.FONT_STYLE);
      if(value!=null && value.toString().equals("italic"))
      {
        isItalic = true;
      }
      if(isItalic!=m_italicButton.isSelected())
      {
        m_italicButton.setSelected(isItalic);
      }
      value = _attrSet.getAttribute(CSS.Attribute.TEXT_DECORATION);
      if(value!=null && value.toString().equals("underline"))
      {
        isUnderline = true;
      }
      if(isUnderline!=m_underlineButton.isSelected())
      {
        m_underlineButton.setSelected(isUnderline);
      }
      // Select the Current Horizontal Alignment (0 left, 1 center, 2 right)
      int horizontalAlignment = m_ftaStyleAttributes.getHorizontalAlignment();
      String defaultString = new String("");
      // An ALIGN value selects the matching button. Without one, the start button is selected,
      // meaning the paragraph follows the editor orientation.
      if(paraAttrSet.getAttribute(HTML.Attribute.ALIGN)!=null)
      {
        defaultString = paraAttrSet.getAttribute(HTML.Attribute.ALIGN).toString();
        if (defaultString.equals("left"))
        {
          horizontalAlignment = 0;
        }
        else if (defaultString.equals("right"))
        {
          horizontalAlignment = 2;
        }
        else if (defaultString.equals("center"))
        {
          horizontalAlignment = 1;
        }
      
        switch(horizontalAlignment)
        {
          case 0:
          m_leftAlignmentButton.setSelected(true);
          m_centerAlignmentButton.setSelected(false);
          m_rightAlignmentButton.setSelected(false);
          m_startAlignmentButton.setSelected(false);
          break;
          case 1:
          m_centerAlignmentButton.setSelected(true);
          m_leftAlignmentButton.setSelected(false);
          m_rightAlignmentButton.setSelected(false);
          m_startAlignmentButton.setSelected(false);
          break;
          case 2:
          m_rightAlignmentButton.setSelected(true);
          m_centerAlignmentButton.setSelected(false);
          m_leftAlignmentButton.setSelected(false);
          m_startAlignmentButton.setSelected(false);
          break;
        }
      }
      else
      {
        m_centerAlignmentButton.setSelected(false);
        m_leftAlignmentButton.setSelected(false);
        m_rightAlignmentButton.setSelected(false);
        m_startAlignmentButton.setSelected(true);
      }
      
    m_controlsChanging = false;  
    // Saves this event's state for comparison on the next call. The attribute set is copied so
    // that later edits to the live set do not change the snapshot.
    m_oldDot = m_dot;
    m_oldMark = m_mark;
    m_oldCaretCharSet=null;
    m_oldCaretCharSet = _attrSet.copyAttributes();
    m_oldDocLength=fDoc.getLength();
  }
    }//CaretUpdate

    /**
     * Writes the edited HTML back to the area and returns false only when there is no area. With
     * token substitution, non-ASCII writing is turned off, "&amp;" is decoded and non-breaking
     * spaces are changed to spaces before tokens are mapped back to keys, so the token text
     * matches its stored form.
     */
    public boolean apply()
    {
      if(m_formattedTextArea==null) return false;
     
      String inString="";

      if(m_formattedTextArea.getTokenSubstitution() != null)
      {  // replace all tokens and apply the changes in HTML Form.

        ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).setWriteNonAscii(false);
        String strHTMLText = m_textEditor.getText();
        String tempIn = FTAUtil.replaceString(strHTMLText, "&amp;", "&");
        inString = FTAUtil.replaceString(tempIn, FTAUtil.NON_BREAKING_SPACE, FTAUtil.SPACE);
        String str = m_formattedTextArea.getTokenSubstitution().getKeyString(inString);
        m_formattedTextArea.setHTMLTextFromPanel(str);
      }
      else
      {
          String strHTMLText = m_textEditor.getText();
          m_formattedTextArea.setHTMLTextFromPanel(strHTMLText);
      }
      // The area is made visible on every successful apply.
      m_formattedTextArea.setVisible(true);
      return true;
    }

  private String findSelectedHREF(boolean multipleSelection)
  {
      Object oHREF = null;
      String strHREF = "";
      boolean linkAfterText = false;
      boolean textAfterLink = false;
      
      // Walks the character elements across the selection. When the selection fits in one element,
      // only that element's link is checked.
      int selectionStart = m_textEditor.getSelectionStart();
      int selectionEnd = m_textEditor.getSelectionEnd();
      FTAHTMLDocument fDoc = (FTAHTMLDocument) m_textEditor.getDocument();
      Element charElem = fDoc.getCharacterElement(selectionStart);
      int tempStart = charElem.getStartOffset();
      int tempEnd = charElem.getEndOffset();
      if(selectionEnd > tempEnd)
      {
          while(selectionEnd > tempEnd)
          {
              // Each pass reads the current element's link and then moves to the element that
              // starts at its end, until the selection end is covered.
              tempEnd = charElem.getEndOffset();
              Object currentHREF = getHref(charElem);
              if(currentHREF != null)
              {
                  // With multipleSelection true, which every caller in this class passes, the
                  // first link found is returned at once.
                  if(multipleSelection)
                  {
                      return currentHREF.toString();
                  }
                  linkAfterText = true;
                  if(oHREF != null)
                  {
                      if(!currentHREF.toString().equalsIgnoreCase(oHREF.toString()))
                      {
                          m_linkSelected++;
                      }
                      else if(textAfterLink)
                      {
                          m_linkSelected++;
                      }
                  }
                  else
                  {
                      m_linkSelected++;
                  }
                  oHREF = currentHREF;
                  if(m_linkSelected>1)
                  {
                      return strHREF;
                  }
              }
              else
              {
                  if(linkAfterText)
                  {
                      textAfterLink = true;
                  }
              }
              charElem = fDoc.getCharacterElement(tempEnd);
          }
          // A single link counted during the walk resets the counter for the next call.
          if(m_linkSelected ==1)
          {
              m_linkSelected =0;
          }
      }
      else
      {
      oHREF = getHref(charElem);
      }
      if(oHREF != null){
          strHREF=oHREF.toString();
      }
      return strHREF;
  }
  
  private Object getHref(Element elem)
  {
      Object oAnchor = null;
      Object oHREF = null;
      Element currentElem = null;
      AttributeSet currentAttr = null;

      // Stop at the first element carrying an anchor
      while (elem != null && oAnchor == null) {
          currentElem = elem;
          currentAttr = elem.getAttributes();
          // HTMLDocument keeps a link as an attribute keyed by HTML.Tag.A, whose value is itself a
          // set holding HREF. The walk climbs parent elements until one carries it and returns
          // null when none does.
          oAnchor = currentAttr.getAttribute(HTML.Tag.A);
          if (oAnchor != null) {
              AttributeSet at = (AttributeSet) oAnchor;
              oHREF = at.getAttribute(HTML.Attribute.HREF);
          }
          elem = elem.getParentElement();
      }
      return oHREF;
  }

    private InsertLinkPanelDialog createPanelDialog( boolean bHelpEnabled )
    {
        // Climbs the window ancestors until it reaches a Dialog or Frame to own the link dialog.
        // Other windows are skipped, and with no owner at all a dialog with a null Frame owner is
        // built.
        Container component = FormattedTextAreaPanel.this;
        InsertLinkPanelDialog panelDialog = null;

        // Search up for a dialog or frame.
        while ( component != null ) {
            if ( component instanceof Dialog ) {
                panelDialog = new InsertLinkPanelDialog((Dialog) component,
                                                        bHelpEnabled,
                                                        rBundle,
                                                        m_insertLinkPanel,
                                                        m_formattedTextArea.getErrorHandler());
                break;
            } else if ( component instanceof Frame ) {
                panelDialog = new InsertLinkPanelDialog((Frame) component,
                                                        bHelpEnabled,
                                                        rBundle,
                                                        m_insertLinkPanel,
                                                        m_formattedTextArea.getErrorHandler());

                break;
            } else {
                component = SwingUtilities.getWindowAncestor(component);
            }
        }

        // If not found, create one
        if ( component == null ) {
            panelDialog = new InsertLinkPanelDialog((Frame) null,
                                                    bHelpEnabled,
                                                    rBundle,
                                                    m_insertLinkPanel,
                                                    m_formattedTextArea.getErrorHandler() );
        }
      
        return panelDialog;
    }

    private void updateResourceBundle(Locale locale)
    {
        // A null locale loads the bundle for the JVM default locale.
        if (locale != null) {

            rBundle = ResourceBundle.getBundle("oracle.dss.formattedTextArea.gui.resource.FormattedTextAreaGUIBundle",
                                                locale);
        }else {
            rBundle = ResourceBundle.getBundle("oracle.dss.formattedTextArea.gui.resource.FormattedTextAreaGUIBundle");                                           
        }
    }
    private ImageIcon makeImage(String imgfile)
    {
        // The image is resolved relative to this class through ImageUtils.
        return new ImageIcon(ImageUtils.getImageResource(this.getClass(), imgfile));
    }

  private void createNewDocument()
  {
      try
    {
      // Each new document comes from the editor kit and gets a fresh UpdateListener. Any exception
      // is swallowed, in which case the editor keeps its previous document.
      FTAHTMLDocument _doc = (FTAHTMLDocument) ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).createDefaultDocument();  
      m_textEditor.setDocument(_doc);
      _doc.addDocumentListener(new UpdateListener());
    }
    catch(Exception e){
        
    }
  }
  
  public Document getDocument()
  {
    return m_textEditor.getDocument();
  }
  
    public void setLocale(Locale locale)
    {
          // Until a constructor has set m_bSuperCalled, only the component's locale changes.
          super.setLocale(locale);

          if(!m_bSuperCalled)
              return;
          // The new locale drives the bundle, the area locale and the Insert button, and the whole
          // panel is rebuilt on an empty document that _initiate then refills from the area.
          _locale = locale;
          updateResourceBundle(locale);

          createNewDocument();
          _init();
    }
    
    /**
     * Font color button that repaints its icon in the selected color and, once a color has been
     * applied, hands focus and selection back to the editor.
     */
    static class FontColorChoice extends BIColorChoice implements FocusListener
    {
        final FormattedTextAreaPanel outer;
        
        FontColorChoice(FormattedTextAreaPanel outer)
        {
            super();
            this.outer = outer;
            // Both color choices construct the filter with a null outer reference; the filter only
            // uses its own color fields.
            _filter = new Filter_Font(null);
        }
        
        protected Image m_backgroundColorImage;
        protected void updateIconColor()
        {
            // Only sets the filter's replacement color; the icon changes where the filter is
            // applied to the image.
            _filter.setColor(getSelectedColor());
          }
          private boolean m_changeFocus;
          private Filter_Font _filter;
          Image image;
          
      public void focusGained(FocusEvent _evt)
      {
          // Focus that arrives while caretUpdate is changing controls is not redirected.
          if(outer.m_controlsChanging) return;
          if(m_changeFocus)
          {
            if( outer.m_textEditor != null ) {
            
              outer.m_textChanging=true;
              outer.m_textEditor.requestFocus();
              // Restores the selection saved in m_dot and m_mark, clamping a negative dot to 0,
              // with m_textChanging raised so the caret moves do not re-sync the controls.
              outer.m_textEditor.getCaret().setDot(outer.m_dot>0?outer.m_dot:0);
              outer.m_textEditor.getCaret().moveDot(outer.m_mark);
              m_changeFocus= false;
              outer.m_textChanging=false;
              }
          }
      }

      public void focusLost(FocusEvent _evt)
      {
      }     
  }

    /**
     * Background color button with the same icon filter and the same focus hand-back as
     * FontColorChoice, driven by its own m_changeFocus flag.
     */
    static class BackgroundColorChoice extends BIColorChoice implements FocusListener
  {
        final FormattedTextAreaPanel outer;
        
        BackgroundColorChoice(FormattedTextAreaPanel outer)
        {
            super();
            this.outer = outer;
            _filter = new Filter_Font(null);
        }
            
        protected Image m_backgroundColorImage;    
        protected void updateIconColor()
        {
            _filter.setColor(getSelectedColor());
          } 
          private boolean m_changeFocus;
          private Filter_Font _filter;
          Image image;

    public void focusGained(FocusEvent _evt)
      {
        if(outer.m_controlsChanging) return;
          if(m_changeFocus)
          {
            if( outer.m_textEditor != null ) {
            
              outer.m_textChanging=true;
              outer.m_textEditor.requestFocus();
              outer.m_textEditor.getCaret().setDot(outer.m_dot>0?outer.m_dot:0);
              outer.m_textEditor.getCaret().moveDot(outer.m_mark);
              m_changeFocus= false;
              outer.m_textChanging=false;
              }
          }
      }

      public void focusLost(FocusEvent _evt)
      {
      }     
  }   
    /**
     * Image filter that replaces one marker color in an icon with the selected color and leaves
     * all other pixels unchanged.
     */
    static class Filter_Font extends RGBImageFilter 
    {
        final FormattedTextAreaPanel outer;
        
      public Filter_Font(FormattedTextAreaPanel outer)
      {
         super();
         this.outer = outer;
      // The marker is opaque RGB (0, 153, 153). Setting canFilterIndexColorModel lets
      // RGBImageFilter filter the palette of an indexed image instead of every pixel.
      _sCOLOR = (new Color(0, 153, 153)).getRGB();
      canFilterIndexColorModel = true;
      }
      public void setColor(Color color)
      {
        // A null color maps to 0, which is fully transparent black.
        _color = color == null ? 0 : color.getRGB();
      }
      public int filterRGB(int x, int y, int color)
      {
        // Only an exact match with the marker, alpha included, is replaced.
        if (color == _sCOLOR)
          return _color;
        else
          return color;
      }
      private int _color;
      private int _sCOLOR;
    }
    /**
     * Font family combo box that can show the family of an attribute set and produce a CSS
     * font-family attribute from its selection.
     */
    static class FontTypePicker extends JComboBox implements AttributeComponent
    {
        final FormattedTextAreaPanel outer;
        
        FontTypePicker(FormattedTextAreaPanel outer, CSS.Attribute key, String[] value )
        {
            super(value);
            this.outer = outer;
            this.key = key;
        }

        /**
         * Enter returns focus to the editor. Letters and arrows mark a keyboard choice so that
         * FontTypeAction keeps focus in the combo box while the user browses.
         */
        public void processKeyEvent(KeyEvent evt) 
        {
          char _key=evt.getKeyChar();
          if(evt.getKeyCode() == KeyEvent.VK_ENTER)
          {
            outer.m_fontTypeSelectedWithKey = false;
            outer.m_textEditor.requestFocus();
          }
          else if(Character.isLetter(_key) || evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode() == KeyEvent.VK_DOWN)
          {
            outer.m_fontTypeSelectedWithKey = true;
          }
            super.processKeyEvent(evt);
      }
        
        public boolean ignore() 
        {
            return ignoreActions;
        }

        
        /**
         * Raises ignoreActions around the selection, because setSelectedItem fires FontTypeAction,
         * which must not apply this value back to the text. Without a font-family attribute, the
         * stored font name is shown.
         */
        public void setValue(AttributeSet a)
        {
            ignoreActions = true;
            Object aValue = a.getAttribute(key);
      
            if (aValue == null)
            {
                setSelectedItem(outer.m_ftaStyleAttributes.getFontName());
            } 
      else
      {      
        setSelectedItem(getValueMatched(aValue.toString()));
            }
            ignoreActions = false;
        }
        
    /**
     * Matches a family name or a comma-separated family list against the items, ignoring case and
     * surrounding spaces. "Foo, Dialog, serif" tries the whole string, then "Foo", then "Dialog",
     * and the stored font name is the fallback.
     */
    private String getValueMatched(String _baseName) {
      int len=getItemCount(); 
      int i=0;
      
      for( i=0;i<len;i++)
      {
        if(_baseName.trim().equalsIgnoreCase(getItemAt(i).toString()))
          return getItemAt(i).toString();
      }
      // Try each name of a comma separated font list
      while(_baseName.indexOf(',') >-1)
      {
        int index=_baseName.indexOf(',');
        String _name=_baseName.substring(0,index);
        for( i=0;i<len;i++)
        {
          if(_name.trim().equalsIgnoreCase(getItemAt(i).toString()))
            return getItemAt(i).toString();
        }
          _baseName=_baseName.substring(index+1);
      }
      return outer.m_ftaStyleAttributes.getFontName();   
    }
    
        /**
         * Wraps the selected family in a CSS font-family attribute built by the shared style
         * sheet.
         */
        public AttributeSet getValue()
        {
            SimpleAttributeSet a = new SimpleAttributeSet();
          FTAUtil.styleSheet().addCSSAttribute(a, key, (String)getSelectedItem());
            return a;
      }
      
        private boolean ignoreActions;
        private CSS.Attribute key;
    }  
    static class FontTypeAction extends AbstractAction
    {
        final FormattedTextAreaPanel outer;
        
        public FontTypeAction(FormattedTextAreaPanel outer)
        {   
            this.outer = outer;
        }
        /**
         * Applies the chosen font family to the selection, widened to whole tokens. Values set
         * through setValue are skipped, and the caret position is recorded so caretUpdate keeps
         * the choice.
         */
        public void actionPerformed(ActionEvent evt) 
        {
            if( outer.m_controlsChanging )
            {
              return;
            }
            outer.m_textChanging = true;
            FontTypePicker source = (FontTypePicker)evt.getSource();
            // A choice made with the keyboard keeps focus in the combo box; a mouse choice sends
            // focus to the editor.
            if( !outer.m_fontTypeSelectedWithKey ) {
              outer.m_textEditor.requestFocus();
              }
            if (! source.ignore()) {                
        outer.selectText( );                
                outer.m_textEditor.applyAttributes(source.getValue(), false);
      }
      outer.m_caretPosition = outer.m_textEditor.getCaretPosition();
      outer.m_fontButtonsStateChanged = true;
            outer.m_textChanging = false;
        }
    }    
    static class FontSizePicker extends JComboBox implements AttributeComponent
    {
        final FormattedTextAreaPanel outer;
        
        FontSizePicker(FormattedTextAreaPanel outer, CSS.Attribute key)
        {
            // Lists the preset sizes from _SIZES; typed digits and the arrow keys mark a keyboard
            // choice, as in FontTypePicker.
            super( _SIZES );
            this.outer = outer;
          this.key = key;
        }   
      
        public void processKeyEvent(KeyEvent evt) 
        {
          char _key=evt.getKeyChar();
          if(evt.getKeyCode() == KeyEvent.VK_ENTER)
          {
            outer.m_fontSizeSelectedWithKey = false;
            outer.m_textEditor.requestFocus();
          }
           else if(Character.isDigit(_key) || evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode() == KeyEvent.VK_DOWN)
          {
            outer.m_fontSizeSelectedWithKey = true;
          }
            super.processKeyEvent(evt);
      }
        
        public boolean ignore() {
            return ignoreActions;
        }
        
        /**
         * Shows the size of an attribute set, with ignoreActions raised so that FontSizeAction
         * does not re-apply it. A size of 7.5 shows as 8 and 13.5 as 14, other values are
         * truncated (10.9 shows as 10), and a missing or non-positive size shows the stored font
         * size.
         */
        public void setValue(AttributeSet a) {
            ignoreActions = true;
            Object aValue = a.getAttribute(key);
            
            // Without a font size in the set, fall back to the current font size.
            if (aValue!=null) {
                
                //Get Font Size from AttributeSet and set it to combo box
                float val=FTAUtil.getAttrValue(aValue);
                int value=(int)val;
                if (val==7.5f){
                    value=8;
                }else if (val==13.5f){
                    value=14; 
                }
                if (value>0){
                      setSelectedItem(new Integer(value));                      
                }else{
                    setSelectedItem(new Integer(outer.m_ftaStyleAttributes.getFontSize()));                    
                }                
            }
            else{
                setSelectedItem(new Integer(outer.m_ftaStyleAttributes.getFontSize()));               
            }
            ignoreActions = false;
        }
        
        /**
         * Builds a CSS font-size in points from the selected item; 12 becomes "12pt".
         */
        public AttributeSet getValue() 
        {            
            SimpleAttributeSet a = new SimpleAttributeSet();            
      FTAUtil.styleSheet().addCSSAttribute(a, key, getSelectedItem().toString()+"pt");
            return a;
        }
        
        private boolean ignoreActions;
        private CSS.Attribute key;           
    }  
    static class FontSizeAction extends AbstractAction
    {
        final FormattedTextAreaPanel outer;
        
        public FontSizeAction(FormattedTextAreaPanel outer)
        {   
            this.outer = outer;
        }
        /**
         * Same flow as FontTypeAction, for the size combo box.
         */
        public void actionPerformed(ActionEvent evt) 
        {
            if( outer.m_controlsChanging )
            {
              return;
            }
            outer.m_textChanging = true;
            FontSizePicker source = (FontSizePicker)evt.getSource();
            if( !outer.m_fontSizeSelectedWithKey ) {         
              outer.m_textEditor.requestFocus();
              }
            if (! source.ignore()) {    
        outer.selectText( );             
                outer.m_textEditor.applyAttributes(source.getValue(), false);
      }
      outer.m_caretPosition = outer.m_textEditor.getCaretPosition();
      outer.m_fontButtonsStateChanged = true;
              outer.m_textChanging = false;
        }
    }
  static class BoldAction extends AbstractAction
  {
    final FormattedTextAreaPanel outer;
    
      public BoldAction(FormattedTextAreaPanel outer)
      {   
          this.outer = outer;
      }
      /**
       * Turning bold on applies the bold attribute to the selection widened to whole tokens.
       * Turning it off strips font-weight run by run across a selection, or from the input
       * attributes when nothing is selected, so that the next typed text is not bold.
       */
      public void actionPerformed(ActionEvent evt) 
      {
        if( outer.m_controlsChanging )
        {
          return;
        }
        outer.m_textChanging = true;
      boolean isSelected = ((JToggleButton)evt.getSource()).isSelected();
            SimpleAttributeSet attrSet = new SimpleAttributeSet();
          
      outer.selectText();
            if(isSelected) 
      {
        StyleConstants.setBold(attrSet, isSelected);
              outer.m_textEditor.applyAttributes(attrSet, false);
            }
      else
      {
        if(outer.m_textEditor.getSelectionStart()!=outer.m_textEditor.getSelectionEnd())
                {
              outer.removeFontButtonAttributes(CSS.Attribute.FONT_WEIGHT);
            }
            else
            {
        ((FTAHTMLEditorKit)outer.m_textEditor.getEditorKit()).getInputAttributes().removeAttribute(CSS.Attribute.FONT_WEIGHT);
            }
      }
      // Records the caret after the change, so the next caretUpdate leaves the button as the user
      // set it.
      if(outer.m_textEditor != null) {
          outer.m_textEditor.requestFocus();
        }
      
          outer.m_caretPosition = outer.m_textEditor.getCaretPosition();
          outer.m_fontButtonsStateChanged = true;
          outer.m_textChanging = false;
      }
    }
  static class ItalicAction extends AbstractAction
  {
    final FormattedTextAreaPanel outer;
    
      public ItalicAction(FormattedTextAreaPanel outer)
      {   
          this.outer = outer;
      }
      /**
       * Same flow as BoldAction, using the italic style and the CSS font-style attribute.
       */
      public void actionPerformed(ActionEvent evt) 
      {
        if( outer.m_controlsChanging )
        {
          return;
        }
        outer.m_textChanging = true;  
      boolean isSelected = ((JToggleButton)evt.getSource()).isSelected();
          outer.selectText();            
      SimpleAttributeSet  attrSet = new SimpleAttributeSet();     
            if(isSelected) 
      {
        StyleConstants.setItalic(attrSet, isSelected);
              outer.m_textEditor.applyAttributes(attrSet, false);      
            }
      else
      {
        if(outer.m_textEditor.getSelectionStart()!=outer.m_textEditor.getSelectionEnd())
                {
              outer.removeFontButtonAttributes(CSS.Attribute.FONT_STYLE);
            }
            else
            {
        ((FTAHTMLEditorKit)outer.m_textEditor.getEditorKit()).getInputAttributes().removeAttribute(CSS.Attribute.FONT_STYLE);
            }
          }
      if(outer.m_textEditor != null) {
          outer.m_textEditor.requestFocus();
          } 
      outer.m_caretPosition = outer.m_textEditor.getCaretPosition();
      outer.m_fontButtonsStateChanged= true;
              outer.m_textChanging = false;
          }
    }
  static class UnderlineAction extends AbstractAction
  {
    final FormattedTextAreaPanel outer;
      
      public UnderlineAction(FormattedTextAreaPanel outer)
      {   
          this.outer = outer;
      }
      /**
       * Same flow as BoldAction, using underline and the CSS text-decoration attribute.
       */
      public void actionPerformed(ActionEvent evt) 
      {
        if( outer.m_controlsChanging )
        {
          return;
        }
        outer.m_textChanging = true;
      boolean isSelected = ((JToggleButton)evt.getSource()).isSelected();    
          outer.selectText( ); 
            SimpleAttributeSet attrSet = new SimpleAttributeSet();     
            if(isSelected) 
      {
                StyleConstants.setUnderline(attrSet, isSelected);
                outer.m_textEditor.applyAttributes(attrSet, false);
        }
          else
      {
        if(outer.m_textEditor.getSelectionStart()!=outer.m_textEditor.getSelectionEnd())
                {
              outer.removeFontButtonAttributes(CSS.Attribute.TEXT_DECORATION);
          }
          else
          {
        ((FTAHTMLEditorKit)outer.m_textEditor.getEditorKit()).getInputAttributes().removeAttribute(CSS.Attribute.TEXT_DECORATION);
          }
        }
      if(outer.m_textEditor != null) {
          outer.m_textEditor.requestFocus();
        } 
          outer.m_caretPosition = outer.m_textEditor.getCaretPosition();
      outer.m_fontButtonsStateChanged = true;
          outer.m_textChanging = false;
      }
    } 

    
  /**
   * Removes one CSS attribute from the selection while keeping every other attribute, by splitting
   * the selection into runs of equal character attributes and rewriting each run with its own
   * attributes minus key.
   */
  private void removeFontButtonAttributes(CSS.Attribute key)
  {
    FTAHTMLDocument fDoc = (FTAHTMLDocument)m_textEditor.getDocument();
    SimpleAttributeSet _attrSet = new SimpleAttributeSet();
    MutableAttributeSet attrSetAt  = null;
    int end = m_textEditor.getSelectionEnd();
    int _start =m_dot;
    int _end = _start;
    // For a selection from 0 to 6 where characters 0 to 2 share set A and 3 to 5 share set B, the
    // change at 3 rewrites 0 to 3 with A minus key, and reaching 6 rewrites 3 to 6 with B minus
    // key.
    while(_end<=end)
    {
      
      MutableAttributeSet attrSet = (MutableAttributeSet) fDoc.getCharacterElement(_end).getAttributes();
      
      if(_end == m_dot)
      {
        attrSetAt = attrSet;
        
      }
      else
      {
        _attrSet.addAttributes(attrSet);
        if(!attrSet.isEqual(attrSetAt) || _end==end) 
        {
          _attrSet.removeAttributes(attrSet);
          _attrSet.addAttributes((MutableAttributeSet)fDoc.getCharacterElement(_end -1).getAttributes());
          
          _attrSet.removeAttribute(key);
          m_textEditor.applyAttributes(_attrSet,_start,_end,true);
          _start = _end;
          if(_end != end)
          {
            _attrSet = new SimpleAttributeSet();
          }
          
        }
        attrSetAt = attrSet;
      }
      _end++;
    }
  }
 
  /**
   * Inner class, so it reads the enclosing editor, area and controls. Its setters change the
   * document and controls only while the document is empty, which makes them settings for new
   * text.
   */
  class FTAStyleAttributes
  {
    /**
     * Fixed defaults. Where the look and feel is not BrowserLookAndFeel, the getters below replace
     * the size and color with the editor's own font size and foreground.
     */
    private String defaultFontName = "Dialog";
    private int defaultFontSize = 12;
    private Color defaultFontColor = new Color(0,0,0);
    private Color defaultBgColor = new Color(255,255,255);
    private boolean defaultFontStyleBold = false;
    private boolean defaultFontStyleItalic = false;
    private boolean defaultFontStyleUnderline = false;
    private int defaultHorizontalAlignment = 0;
    
    private String fontName = defaultFontName;
    private int fontSize = defaultFontSize;
    private Color fontColor = defaultFontColor;
    private Color bgColor = defaultBgColor;
    private boolean fontStyleBold = defaultFontStyleBold;
    private boolean fontStyleItalic = defaultFontStyleItalic;
    private boolean fontStyleUnderline = defaultFontStyleUnderline;
    private int horizontalAlignment = defaultHorizontalAlignment;
    
    /**
     * Read when the object is built, which is why both constructors create the editor first.
     */
    private String editorFontName = m_textEditor.getFont().getFamily();
    private int editorFontSize = m_textEditor.getFont().getSize();
    private Color editorFontColor = m_textEditor.getForeground();
    private Color editorBgColor = m_textEditor.getBackground();
    
    public FTAStyleAttributes()
    {
      setDefaults();
    }
    
    /**
     * Copies the look-and-feel and locale defaults into the current settings.
     * getDefaultHorizontalAlignment also sets the editor orientation here, so the area must
     * already be set.
     */
    private void setDefaults()
    { 
      defaultFontSize = getDefaultFontSize();
      defaultFontColor = getDefaultFontColor();
      defaultHorizontalAlignment = getDefaultHorizontalAlignment();
      
      fontName = defaultFontName;
      fontSize = getDefaultFontSize();
      fontColor = getDefaultFontColor();
      bgColor = defaultBgColor;
      fontStyleBold = defaultFontStyleBold;
      fontStyleItalic = defaultFontStyleItalic;
      fontStyleUnderline = defaultFontStyleUnderline;
      horizontalAlignment = getDefaultHorizontalAlignment();
    }
    
    public String getDefaultFontName()
    {
      return defaultFontName;
    }
    
    /**
     * Under BrowserLookAndFeel with an English display language the fixed default is kept; in
     * every other case the editor font size is used.
     */
    public int getDefaultFontSize()
    {
      int fontSize=defaultFontSize;
      if(UIManager.getLookAndFeel() instanceof BrowserLookAndFeel)
    {
          Locale aLocale = m_formattedTextArea.getLocale();
        String displayName = aLocale.getDisplayLanguage();  
      if(displayName.equals("English")){
        fontSize=defaultFontSize;   
 
      }else{
        Font font = m_textEditor.getFont();
        fontSize=font.getSize();
      }
    }
      else
      {
          Font font = m_textEditor.getFont();
        fontSize=font.getSize();
      }
      return fontSize;      
    }
    
    /**
     * Black under BrowserLookAndFeel, otherwise the editor's foreground color.
     */
    public Color getDefaultFontColor()
    {
      Color fontColor=defaultFontColor;    
      if(UIManager.getLookAndFeel() instanceof BrowserLookAndFeel){  
        fontColor=defaultFontColor; 
      }else{
        fontColor=m_textEditor.getForeground();
      }
      return fontColor;
    }
    
    public Color getDefaultBackgroundColor()
    {
      return defaultBgColor;
    }
    
    public boolean isDefaultFontStyleBold()
    {
      return defaultFontStyleBold;
    }
    
    public boolean isDefaultFontStyleItalic()
    {
      return defaultFontStyleItalic;
    }
    
    public boolean isDefaultFontStyleUnderline()
    {
      return defaultFontStyleUnderline;
    }
    
    /**
     * Right-to-left locales give 2 (right) and all others 0 (left). As a side effect, every call
     * also sets the editor orientation to match the locale.
     */
    public int getDefaultHorizontalAlignment()
    {
      int alignment=defaultHorizontalAlignment;
      Locale _locale = m_formattedTextArea.getLocale();
      // 2: right-to-left reading direction
      if (LocaleUtils.getReadingDirectionForLocale(_locale)==2)
      {
        alignment=2;
        m_textEditor.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
      }
      else
      {
        alignment= 0;
        m_textEditor.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
      }
          return alignment;
    }
    
    public String getEditorFontName()
    {
      return editorFontName;
    }
    
    public int getEditorFontSize()
    {
      return editorFontSize;
    }
    
    public Color getEditorFontColor()
    {
      return editorFontColor;
    }
    
    public Color getEditorBackgroundColor()
    {
      return editorBgColor;
    }
    
    public String getFontName()
    {
          return fontName;
    }
    
    /**
     * Only an empty document takes a new font name; selecting it in the combo box fires
     * FontTypeAction, which applies it to the editor.
     */
    public void setFontName(String fontName)
    {    
      if(m_textEditor.getDocument().getLength()==0){
            this.fontName = fontName;       
          m_fontTypeComboBox.setSelectedItem(this.fontName);      
    }
    }
    
    public int getFontSize() 
    {
      return fontSize;
    }
    
    public void setFontSize(int fontSize)
    {
      if(m_textEditor.getDocument().getLength()==0){
            this.fontSize = fontSize; 
          m_fontSizeComboBox.setSelectedItem(new Integer(this.fontSize));   
    }    
    }
    
    public Color getFontColor()
    {
      return fontColor;
    }
    
    /**
     * For an empty document, the color is applied as foreground, added to the palette if missing,
     * and shown on the choice.
     */
    public void setFontColor(Color color)
    {
      if(m_textEditor.getDocument().getLength()==0){
            this.fontColor = color;    
          SimpleAttributeSet attrSet = new SimpleAttributeSet();
          StyleConstants.setForeground(attrSet, fontColor);
            m_textEditor.applyAttributes(attrSet, false);
            if(!FontColorChoice.isColorInPalette(m_fontColorChoice.getColorPalette(), fontColor))
          {
            m_fontColorChoice.setColorPalette(FontButton.getNewColorPalette(m_fontColorChoice.getColorPalette(), 
                                                                             fontColor, 
                                                                             m_bColorPaletteSet));
          }
          m_fontColorChoice.setSelectedColor(fontColor);
          m_fontColorChoice.updateIconColor();
        }        
    }
    
    public Color getBackgroundColor()
    {
      return bgColor;
    }
    
    /**
     * Mirrors the background branch of propertyChange: BGCOLOR on the body, on every table cell,
     * or on the table. Unlike that branch, the document is not re-parsed afterwards.
     */
    public void setBackgroundColor(Color color)
    {
      if(m_textEditor.getDocument().getLength()==0){
            this.bgColor = color;    
          FTAHTMLDocument fDoc =(FTAHTMLDocument)m_textEditor.getDocument();
          Element tableEle = fDoc.getElementByTag(HTML.Tag.TABLE);
      
          if(tableEle==null)
          {
                    Element bodyEle = fDoc.getElementByTag(HTML.Tag.BODY);
                  MutableAttributeSet attrSet = new SimpleAttributeSet();
                  attrSet.addAttribute(HTML.Attribute.BGCOLOR,_toHexString(bgColor.getRGB()));
                  fDoc.addAttributes(bodyEle, attrSet);
        }
          else
          {
              MutableAttributeSet tableAttrSet = (MutableAttributeSet)tableEle.getAttributes();
              if(tableAttrSet.getAttribute(HTML.Attribute.BGCOLOR)==null)
              {
              
                for(int rowIndex =0; rowIndex < tableEle.getElementCount(); rowIndex++)
                {
                  Element rowEle = tableEle.getElement(rowIndex);
                  for(int cellIndex = 0; cellIndex < rowEle.getElementCount(); cellIndex++)
                  {
                    Element cellEle = rowEle.getElement(cellIndex);
                    MutableAttributeSet attrSet = new SimpleAttributeSet();
                    attrSet.addAttribute(HTML.Attribute.BGCOLOR,_toHexString(bgColor.getRGB()));
                    fDoc.addAttributes(cellEle, attrSet);
                  }
                }
              }
              else
              {
                MutableAttributeSet attrSet = new SimpleAttributeSet();
                attrSet.addAttribute(HTML.Attribute.BGCOLOR,_toHexString(bgColor.getRGB()));
                fDoc.addAttributes(tableEle, attrSet);
              }
          }
          if(!BackgroundColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(), color))
          {
            m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette(m_backgroundColorChoice.getColorPalette(), 
                                                                             color, 
                                                                             m_bColorPaletteSet));
          }
          m_backgroundColorChoice.setSelectedColor(color);
          m_backgroundColorChoice.updateIconColor();
        }
    }
    
    public boolean isFontStyleBold()
    {
      return fontStyleBold;
    }
    
    /**
     * For an empty document, the button and the editor input are updated together, so newly typed
     * text matches the button.
     */
    public void setFontStyleBold(boolean isBold)
    {
      if(m_textEditor.getDocument().getLength()==0){
            this.fontStyleBold = isBold;
            m_boldButton.setSelected(this.fontStyleBold);
            SimpleAttributeSet attrSet = new SimpleAttributeSet();
            StyleConstants.setBold(attrSet, this.fontStyleBold);
            m_textEditor.applyAttributes(attrSet, false);
        }
    }
    
    public boolean isFontStyleItalic()
    {
      return fontStyleItalic;
    }
    
    public void setFontStyleItalic(boolean isItalic)
    {
      if(m_textEditor.getDocument().getLength()==0){
            this.fontStyleItalic = isItalic;
            m_italicButton.setSelected(this.fontStyleItalic);
            SimpleAttributeSet attrSet = new SimpleAttributeSet();
            StyleConstants.setItalic(attrSet, this.fontStyleItalic);
            m_textEditor.applyAttributes(attrSet, false);         
        }
    }
    
    public boolean isFontStyleUnderline()
    {
      return fontStyleUnderline;
    }
    
    public void setFontStyleUnderline(boolean isUnderline)
    {
      if(m_textEditor.getDocument().getLength()==0){
            this.fontStyleUnderline = isUnderline;
            m_underlineButton.setSelected(this.fontStyleUnderline);
            SimpleAttributeSet attrSet = new SimpleAttributeSet();
            StyleConstants.setUnderline(attrSet, this.fontStyleUnderline);
            m_textEditor.applyAttributes(attrSet, false);         
    }    
    }
    
    public int getHorizontalAlignment()
    {
      return horizontalAlignment;
    }
    
    /**
     * The alignment is always stored. For an empty document, the matching button is selected and
     * the ALIGN attribute is applied; any other code leaves every button as it is and applies an
     * empty align value.
     */
    public void setHorizontalAlignment(int hAlign)
    {
      String alignType = "";
      this.horizontalAlignment = hAlign;
      FTAHTMLDocument fDoc = (FTAHTMLDocument)m_textEditor.getDocument(); 
      if(fDoc.getLength()==0){
      
      // alignment codes: 0 left, 1 center, 2 right
      switch(this.horizontalAlignment)
      {
              case 0:
              alignType = "left";
              m_leftAlignmentButton.setSelected(true);
              m_centerAlignmentButton.setSelected(false);
              m_rightAlignmentButton.setSelected(false);
              m_startAlignmentButton.setSelected(false);
              break;
              case 1:
              alignType = "center";
              m_centerAlignmentButton.setSelected(true);
              m_leftAlignmentButton.setSelected(false);
              m_rightAlignmentButton.setSelected(false);
              m_startAlignmentButton.setSelected(false);
              break;
              case 2:
              m_rightAlignmentButton.setSelected(true);
              alignType = "right";
              m_centerAlignmentButton.setSelected(false);
              m_leftAlignmentButton.setSelected(false);
              m_startAlignmentButton.setSelected(false);
              break;
              
      }
           alignText( alignType );
      }   
    }    
  }
  /**
   * Rebuilds the document with the toolbar's current formatting when a removal made with the
   * remove key leaves it empty, so typing continues in the chosen style.
   */
  class UpdateListener implements DocumentListener {
    
    public void insertUpdate(DocumentEvent e) {
      
    }
    
    public void removeUpdate(DocumentEvent e) {
      
      Document _doc = m_textEditor.getDocument();
      
      // Only a removal that empties the document while the editor reports the remove key triggers
      // a rebuild; the flag is then cleared.
      if ((_doc.getLength() == 0) && (m_textEditor.isRemoveKey())) {
        
        updateDocument();
        m_textEditor.setRemoveKey(false);
      }
    }
    
    public void changedUpdate(DocumentEvent e) {
      
    }
    
    private void updateDocument() {
      
      // The listener moves from the old document to the new one before the editor switches over,
      // so it keeps watching the document actually shown.
      m_textEditor.getDocument().removeDocumentListener(this);
      
      FTAHTMLDocument _doc = (FTAHTMLDocument) ((FTAHTMLEditorKit)m_textEditor.getEditorKit()).createDefaultDocument();
      
      _doc.addDocumentListener(this);
      
      m_textEditor.setDocument(_doc);
      
      SimpleAttributeSet _attrSet = new SimpleAttributeSet();
      
      // Font family and size come from the combo boxes, and bold, italic and underline are added
      // only when their buttons are on.
      FTAUtil.styleSheet().addCSSAttribute(_attrSet, CSS.Attribute.FONT_FAMILY, (String)m_fontTypeComboBox.getSelectedItem() );
      FTAUtil.styleSheet().addCSSAttribute(_attrSet, CSS.Attribute.FONT_SIZE, m_fontSizeComboBox.getSelectedItem().toString()+"pt" );
      
      if (m_boldButton.isSelected()) 
        StyleConstants.setBold(_attrSet, true);
      
      if (m_italicButton.isSelected()) 
        StyleConstants.setItalic(_attrSet, true);
      
      if (m_underlineButton.isSelected()) 
        StyleConstants.setUnderline(_attrSet, true);
      
      Color _color = m_fontColorChoice.getSelectedColor();
      
      // The foreground is set only when the selected Color is not the same object that
      // getDefaultFontColor returns; the comparison is by reference.
      if (_color != m_ftaStyleAttributes.getDefaultFontColor())
        StyleConstants.setForeground(_attrSet, _color);
      
      m_textEditor.applyAttributes(_attrSet, false);
      
      // alignment codes: 0 left, 1 center, 2 right
      String defaultString="left";
      boolean toDo = false;
      // An explicit alignment is applied only when the selected button differs from the locale
      // default. When start is selected, nothing is applied and the paragraph follows the
      // orientation.
      if(m_leftAlignmentButton.isSelected() && m_ftaStyleAttributes.getDefaultHorizontalAlignment()!=0)
      {
        defaultString = "left";
        toDo = true;
      }
      if(m_rightAlignmentButton.isSelected() &&  m_ftaStyleAttributes.getDefaultHorizontalAlignment()!=2)
      {
        defaultString = "right";
        toDo = true;
      }
      if(m_centerAlignmentButton.isSelected() && m_ftaStyleAttributes.getDefaultHorizontalAlignment()!=1)
      {
        defaultString = "center";
        toDo = true;
      }
      if(toDo)
        alignText(defaultString);
      _color = m_backgroundColorChoice.getSelectedColor();
      
      // Since the new document is empty, setBackgroundColor writes the body BGCOLOR and updates
      // the background choice.
      if (_color != m_ftaStyleAttributes.getDefaultBackgroundColor())
        m_ftaStyleAttributes.setBackgroundColor(_color);
    }
  }
}
