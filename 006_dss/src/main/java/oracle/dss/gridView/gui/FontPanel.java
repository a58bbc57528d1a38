package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.chooser.color.ColorGrid;
import oracle.bali.ewt.chooser.font.FontPane;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.help.HelpContext;

/**
 * Panel for editing the font properties of a <code>ViewStyle</code> in the
 * Grid View, built around a font pane.
 * @see oracle.bali.ewt.chooser.font.FontPane
 */
  public class FontPanel extends JPanel implements   PropertyChangeListener,HelpContext
{

    protected String m_translatedText;     // Help text for the Wrap words
    public static final String PROPERTY_FONTPANEL_WRAP_WORDS = "Wrap Words";
    protected JCheckBox m_chkWrapWords;          //"Wrap words" check box

    
    /**
     * Constructs a font panel.
     */
    public FontPanel(ViewStyle viewStyle)
    {
        // The view style has to be stored before construction finishes, because _initFontPane
        // reads every initial value from it.
        m_viewStyle = viewStyle;
        
        // constructPanel must run before _initFontPane, which writes into m_fontPane and
        // m_chkWrapWords; those exist only after the panel is built.
        constructPanel();
        _initFontPane();
    }

    /**
     * Constructs a font panel.
     * @param initState The initState tells the FontPanel how to initiate the
     * font related attributes. If initState is INIT_USEBIT, the font attributes
     * will only be initialized if they are used. If initState is INIT_IGNORE_USEBIT,
     * the font attributes will all be explicitly set regardless if they are used.
     */
    public FontPanel(ViewStyle viewStyle,int initState)
    {
        m_viewStyle = viewStyle;
        // m_initState has to be set before _initFontPane, because it decides whether attributes
        // the view style marks as unused are left blank.
        m_initState = initState;
        
        constructPanel();
        _initFontPane();
    }

    /**
     * This method initializes the content panel.
     */
    private void constructPanel()
    {
        // initialize the resource bundle
        updateResourceBundle(m_locale);
        // set the layout for the multi-panel panel
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // set the border to space buttons
        this.setBorder(new EmptyBorder(10, 10, 10, 10));

        // initialize the font pane
	m_fontPane = new TransparentFontPane(null);
        // The masks are read only here, so mask setters called after construction do not change
        // the pane this panel has already built.
        m_fontPane.setStyleButtonMask(m_visibleStyle);
        m_fontPane.setAlignmentButtonMask(m_visibleAlignment);
        m_fontPane.setColorComponentMask(m_visibleColor);
        m_fontPane.setPreviewAreaVisible(false);
	m_fontPane.setWidthVisible(false);
	// Only the background choice allows a transparent colour, and a transparent background is held
	// as null throughout this class.
	m_fontPane.getFontBackgroundColorChoice().setColorPalette(ColorGrid.getColorPalette(2));
	m_fontPane.getFontBackgroundColorChoice().setTransparentAllowed(true);
	m_fontPane.getFontColorChoice().setColorPalette(ColorGrid.getColorPalette(2));	
	// The locale is passed on only when one has been set; otherwise the pane keeps its own
	// default.
	if ( m_locale != null)
        {
            m_fontPane.setLocale(m_locale);
        }
        this.add(m_fontPane);
        m_fontPane.setAlignmentX(0.0f);
        // The panel listens to its own pane so it can copy values into its fields and fire them
        // again to its own listeners.
        m_fontPane.addPropertyChangeListener(this);

        // need to strip off the '&' to set the label of the check box,
        // so the text is translated here.
        m_translatedText = rBundle.getString("WrapWords");
        // The label shows the text without the mnemonic marker, and the mnemonic key is taken from
        // the same untranslated string.
        m_chkWrapWords = new JCheckBox(StringUtils.stripMnemonic(m_translatedText));
        m_chkWrapWords.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_itemListener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // The old value fired is always the opposite of the new one, and m_wrapWordsState
                // is updated before listeners hear of the change.
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    m_wrapWordsState = true;
                    firePropertyChange(PROPERTY_FONTPANEL_WRAP_WORDS, false, true);
                }
                else
                {
                    m_wrapWordsState = false;
                    firePropertyChange(PROPERTY_FONTPANEL_WRAP_WORDS, true, false);
                }
            }
        };
        m_chkWrapWords.addItemListener(m_itemListener);

        // show the check box inside the font pane
        this.m_fontPane.setExtraComponent(m_chkWrapWords);
        m_chkWrapWords.setAlignmentX(0.0f);
        this.add(Box.createVerticalGlue());
	// The flag is cleared so that apply writes the background only after the user has changed it
	// in the pane.
	m_backgroundColorChanged = false;

    }

    /**
     * After this call the check box no longer updates m_wrapWordsState or fires
     * PROPERTY_FONTPANEL_WRAP_WORDS.
     */
    public void cleanUp()
    {
        m_chkWrapWords.removeItemListener(m_itemListener);
        m_itemListener  = null;
    }

    // -----------------------------------------------------------------------
    // convert bali id to swing
    // -----------------------------------------------------------------------
    protected int convertBaliHAlignmentToSwing(int value)
    {
        // Only 2, 4 and 10 pass through unchanged; every other value, including -1 for unset,
        // becomes 0. For example, 4 gives 4 and -1 gives 0.
        int align;

        switch (value)
        {
        case 2:
            align = 2;
            break;
        case 4:
            align = 4;
            break;
        case 10:
            align = 10;
            break;
        default:
            align = 0;
            break;
        }
        return align;
    }

    /**
     * Only 1 and 3 pass through unchanged; every other value, including -1 for unset, becomes 0.
     */
    protected int convertBaliVAlignmentToSwing(int value)
    {
        int align;

        switch (value)
        {
        case 1:
            align = 1;
            break;
        case 3:
            align = 3;
            break;
        default:
            align = 0;
            break;
        }
        return align;
    }


    //
    // ---------------------------------------------------------------------------
    // public utility methods
    // ---------------------------------------------------------------------------
    //
    /*
     * The getHelpContextID method returns the dialog contextId used by the HTML
     * help.
     */
    public String getHelpContextID()
    {
	// The id comes from the runtime class name, so a subclass reports its own name.
	return this.getClass().getName();
    }
    /**
      @param strId pageid in the context sensitive help.
     */
    public void setHelpContextID(String strId)
    {
	m_strHelpContextID = strId;
    }

    /*
     * A Swing method to invalidate any valid values we might have stored for
     * this component's preferred size, and maximum and minimum possible size.
     * Also, makes sure that the graphics system knows to redraw the component.
     */
     public void addNotify() {
          // The superclass must run first so the component is attached before it is revalidated
          // and resized.
          super.addNotify();
          revalidate();
          // Each time the panel is attached, its size is set to 500 by 500.
          resize(new Dimension(500, 500));
    }

    //set helpcontext enable/disable
    public void setHelpEnabled(boolean bEnable) {
    m_bHelpEnabled = bEnable;
    }

    //get helpcontext enable/disable
    public boolean isHelpEnabled() {
        return m_bHelpEnabled;
    }

    // ---------------------------------------------------------------------------
    // public utility methods
    // ---------------------------------------------------------------------------
    /**
     * Returns the font pane.
     * @return the font pane.
     * @see oracle.bali.ewt.chooser.font.FontPane
     */
    public FontPane getFontPane()
    {
        return m_fontPane;
    }

    // -----------------------------------------------------------------------
    // property change listener
    // -----------------------------------------------------------------------
    public void propertyChange(PropertyChangeEvent e)
    {
	//get the event that was fired
	String attribute = e.getPropertyName();
	
        // if horizontal alignment changed
        if (attribute == "fontHorizontalAlignment")
        {
            // The field keeps the pane's raw value, but listeners get the converted new value
            // together with the unconverted old value.
            m_horizontalAlignment = m_fontPane.getFontHorizontalAlignment();
            firePropertyChange(attribute, ((Integer) e.getOldValue()).intValue(),
		    convertBaliHAlignmentToSwing(((Integer) e.getNewValue()).intValue()));
        }
        else if (attribute == "fontVerticalAlignment")
        {
            m_verticalAlignment = m_fontPane.getFontVerticalAlignment();
            // As with the horizontal case, the new value is converted and the old one is passed
            // through as it is.
            firePropertyChange(attribute, ((Integer) e.getOldValue()).intValue(),
		    convertBaliVAlignmentToSwing(((Integer) e.getNewValue()).intValue()));
        }
	//background changed from the outside: update the font pane without
	// firing the change again
	else if (e.getPropertyName().equals("BackgroundColor"))
	{
	    // With _flag false, a fontBackgroundColor notice raised during the next call is neither
	    // fired again nor counted as a user change.
	    _flag = false;
	    m_background = (Color)e.getNewValue();
	    m_fontPane.setFontBackgroundColor(m_background);
	    // The flag is restored so that later background changes made in the pane are fired as
	    // usual.
	    _flag = true;

	}
	//here if a property changed from within the font pane
	else
	{
	    //if font name changed, store in attribute
	    if (attribute == "fontName")
	    {
		m_fontName = m_fontPane.getFontName();
	    }
	    
	    //if font size changed, store in attribute
	    if (attribute == "fontSize")
	    {
		m_fontsize = m_fontPane.getFontSize();
	    }
	    
	    //if font style changed, store in attribute
	    if (attribute == "fontStyle")
	    {
		m_fontStyle = m_fontPane.getFontStyle();
	    }
	    //if font color changed, store
	    if (attribute  == "fontColor")
	    {
		m_foreground = m_fontPane.getFontColor();	
	    }
	    //if the background color changed, store it; unless the change came
	    // from the outside, fire it and mark it changed when not null
	    if (attribute == "fontBackgroundColor")
	    {
		// A null background means transparent. A change to null is fired, but it does not set
		// m_backgroundColorChanged.
		m_background = m_fontPane.getFontBackgroundColor();
		if (_flag)
		{
		    firePropertyChange(attribute,e.getOldValue(),e.getNewValue());
		    if (m_background != null)
			m_backgroundColorChanged = true;
		}
	    }
	    else
	    {
		// Every pane property other than the background is fired again with its values unchanged,
		// after any field above has been updated.
		firePropertyChange(attribute,e.getOldValue(),e.getNewValue());
	    }	    
	}
	
    }

    // setStyleButtonMask(int mask)
    //
    // <code>setStyleButtonMask</code> sets the FontPane<br>
    /**
     *
      * @param m_visibleStyle bitmask containing which <code>FontPane</code>
     *        style components should be visible.
     *
     * @see oracle.bali.ewt.chooser.font.FontPane
     */
    public void setStyleButtonMask(int m_visibleStyle)
    {
    // This only stores the mask; the pane reads it in constructPanel, so it must be set before
    // that runs to have any effect.
    this.m_visibleStyle = m_visibleStyle;
    }

    // -----------------------------------------------------------------------
    // setAlignmentButtonMask()
    // -----------------------------------------------------------------------
    /**
     * Sets the FontPane
     * @param m_visibleAlignment bitmask containing which <code>FontPane
     *                         </code> alignment components will be visible.
     */
    public void setAlignmentButtonMask(int m_visibleAlignment)
    {
    this.m_visibleAlignment = m_visibleAlignment;
    }
    /**
         * setColorComponentMask sets the FontPane
          *
          * @param m_visibleColor mask containing which <code>FontPane</code>
          *                     color components will be visible.
          */
    public void setColorComponentMask(int m_visibleColor)
    {
    this.m_visibleColor = m_visibleColor;
    }

    /**
     * getComponentForeground() gets the foreground color of this component
     * @return fg of this component
     */
     public Color getComponentForeground()
    {
    return m_foreground;
    }

    /**
     * setComponentForeground() sets the foreground color of this component
     *
     * @param fg is the foreground color of the component
     */
     public void setComponentForeground(Color fg)
    {
    m_foreground = fg;
    }

    /**
          * getComponentBackground() gets the background color of this component
          *
          * @return bg of this component
      */
      public Color getComponentBackground()
    {
    return m_background;
    }

    /**
     * setComponentBackground() sets the background color property
     *
     * @param bg is the background color of the component
     */
     public void setComponentBackground(Color bg)
    {
    m_background = bg;
    }
    // -----------------------------------------------------------------------
    // getComponentFont()
    // -----------------------------------------------------------------------
    /**
     * getComponentFont() gets the font property.
     *
     * @return The font of this component.
     *
     */
     public Font getComponentFont()
    {
        // This always reads the live pane font, so it replaces any value given to
        // setComponentFont.
        m_font = m_fontPane.getCurrentFont();
        return m_font;
    }

    /**
     * Sets the font property
     *
     * @param f is the new font value of the component.
     */
     public void setComponentFont(Font f)
    {
    m_font = f;
    }

    // -----------------------------------------------------------------------
    // isUnderlineStyle()
    // -----------------------------------------------------------------------
    /**
     * Determines if the current style includes underline.
     * @return true if Underline style is set otherwise false.
     *
     */
     public boolean isUnderlineStyle()
    {

    // Bit 4 is underline, the same bit used by apply and _initFontPane. m_fontStyle changes only
    // on init and on fontStyle events.
    if ((m_fontStyle & 4) != 0 )
    {
        return true;
    }
    else
    {
        return false;
    }
    }

    // -----------------------------------------------------------------------
    // isStrikeThroughStyle()
    // -----------------------------------------------------------------------
    /**
     * isStrikeThroughStyle() determines if the current style includes
     * strikethrough.
     *
     * @return true if strikethrough style is set otherwise false.
     *
     */
    public boolean isStrikeThroughStyle()
    {

    // Bit 8 is strikethrough, the same bit used by apply and _initFontPane.
    if ((m_fontStyle & 8) != 0 )
    {
        return true;
    }
    else
    {
        return false;
    }
    }

    // -----------------------------------------------------------------------
    // isBoldStyle()
    // -----------------------------------------------------------------------
    /**
     * isBoldStyle() - Determines if the current style includes bold.
     *
     * @return true if bold style is set otherwise false.
     *
     */
    public boolean isBoldStyle()
    {
    if ((m_fontStyle & Font.BOLD) != 0 )
    {
        return true;
    }
    else
    {
        return false;
    }
    }

    // -----------------------------------------------------------------------
    // isItalicStyle()
    // -----------------------------------------------------------------------
    /**
     * isItalicStyle() - Determines if the current style includes italic.
     *
     * @return true if italic style is set otherwise false.
     *
     */
     public boolean isItalicStyle()
    {
    if ((m_fontStyle  & Font.ITALIC) != 0 )
    {
        return true;
    }
    else
    {
        return false;
    }
    }

    // -----------------------------------------------------------------------
    // getFontStyle()
    // -----------------------------------------------------------------------
    /**
     * getFontStyle() gets the font style property of the font pane
     */
    public int getFontStyle()
    {
        // Unlike the is...Style methods, this asks the pane directly instead of reading
        // m_fontStyle.
        return m_fontPane.getFontStyle();
    }

    /**
          * getHorizontalAlignment() gets the horizontal alignment property.
          *
          * @return The horizontal alignment.
          *
      */
      public int getHorizontalAlignment()
    {
    return m_horizontalAlignment;
    }

    /**
     * setHorizontal Alignment sets the horizontal alignment property
     *
     * @param hAlign the horizontal alignment.
     */
     public void setHorizontalAlignment(int hAlign)
    {
    m_horizontalAlignment = hAlign;
    }

    // -----------------------------------------------------------------------
    // getVerticalAlignment()
    // -----------------------------------------------------------------------
    /**
          * getVerticalAlignment() gets the vertical alignment property.
         *
         * @return The vertical alignment.
         *
      */
      public int getVerticalAlignment()
    {
    return m_verticalAlignment;
    }

    /**
     * setVerticalAlignment() sets the vertical alignment property
     *
     * @param vertAlign the vertical alignment.
     */
     public void setVerticalAlignment(int vertAlign)
    {
    m_verticalAlignment = vertAlign;
    }

    // -----------------------------------------------------------------------
    // apply()
    // -----------------------------------------------------------------------
    //
    //
    // The apply method applies the changes the user set in the Grid View
    // Text Properties dialog.
    public void apply()
    {
	// Apply the changes the user set in the font properties pane to the
	// view style, only where they differ from it.
	
	//	if a font name is set and differs from the view style, apply it.
	if ((m_fontPane.getFontName() != null) && (! m_viewStyle.getFontName().equals(m_fontPane.getFontName())))
	    m_viewStyle.setFontName(m_fontPane.getFontName());
	//if a font size is set and differs from the view style, apply it.
	if ((m_fontPane.getFontSize() != -1) && (m_viewStyle.getFontSize() != m_fontPane.getFontSize()))
	    m_viewStyle.setFontSize(m_fontPane.getFontSize());
	
	//Foreground/Background
	if (m_viewStyle.getForeground().getRGB() != m_fontPane.getFontColor().getRGB())
	    m_viewStyle.setForeground(m_fontPane.getFontColor());
	
	// The background is written only after the user has picked a non-null colour; picking
	// transparent after that writes null to the view style.
	if(m_backgroundColorChanged)
	{
	    if(m_fontPane.getFontBackgroundColor() != null)
	    {
		if(!m_fontPane.getFontBackgroundColor().equals(m_viewStyle.getBackground()))
		    m_viewStyle.setBackground(m_fontPane.getFontBackgroundColor());
	    }
	    else
		m_viewStyle.setBackground(null);
	}
		
	
	//Style properties
	int style = m_fontPane.getFontStyle();
	// Each style flag is written only when it differs from the view style, so unchanged flags
	// cause no setter call.
	boolean has_style;
	
	//Bold
	has_style = ((style & Font.BOLD) != 0) ? true : false;
	if (m_viewStyle.isFontBold() != has_style)
	    m_viewStyle.setFontBold(has_style);
	
	//Italic
	has_style = ((style & Font.ITALIC) != 0) ? true : false;
	if (m_viewStyle.isFontItalic() != has_style)
	    m_viewStyle.setFontItalic(has_style);
	
	//Underline
	has_style = ((style & 4) != 0) ? true : false;
	if (m_viewStyle.isUnderline() !=  has_style)
	    m_viewStyle.setUnderline(has_style);
	
	//Strike through
	has_style = ((style & 8) != 0) ? true : false;
	if (m_viewStyle.isStrikeThrough() != has_style)
	    m_viewStyle.setStrikeThrough(has_style);

	//Horizontal alignment
	if (m_fontPane.getFontHorizontalAlignment() != -1)
	{
	    // A value of -1 means no alignment was chosen, so the view style keeps its own value.
	    int hal = convertBaliHAlignmentToSwing(m_fontPane.getFontHorizontalAlignment());
	    if (m_viewStyle.getHorizontalAlignment() != hal)
		m_viewStyle.setHorizontalAlignment(hal);
	}
	
	//Vertical alignment
	if (m_fontPane.getFontVerticalAlignment() != -1)
	{
	    int val = convertBaliVAlignmentToSwing(m_fontPane.getFontVerticalAlignment());
	    if (m_viewStyle.getVerticalAlignment() != val)
		m_viewStyle.setVerticalAlignment(val);
	}
	
	//Wrap words
	if (m_viewStyle.isWordWrapEnabled() != m_chkWrapWords.isSelected())
	    m_viewStyle.setWordWrapEnabled(m_chkWrapWords.isSelected());
    }

    // -----------------------------------------------------------------------
    // get getWrapWordsState()
    // -----------------------------------------------------------------------
    /**
      * getWrapWordsState() gets the selected state of the wrap words check
      * box: true if the check box is selected else false.
     *
     */
    public boolean getWrapWordsState()
    {
    return m_wrapWordsState;
    }

    //
    //----------------------------------------------------------------
    // Gets the  property for the font name.
    //----------------------------------------------------------------
    //
    public String  getFontName()
    {
        return m_fontName;
    }


    // ----------------------------------------------------------------
    // Gets the Font size property
    // ----------------------------------------------------------------
    public int getFontSize()
    {
        return m_fontsize;
    }

    // ------------------------------------------------------------------
    // get the ViewStyle associated with this font panel
    // ------------------------------------------------------------------
    public ViewStyle getViewStyle()
    {
        return m_viewStyle;
    }

    /**
     * The bundle is reloaded for the new locale before the check box label is read again.
     */
    public void setLocale(Locale locale)
    {
        super.setLocale(locale);
        m_locale = locale;
        updateResourceBundle(locale);

        // These null checks let this method run before the pane and the check box have been
        // created.
        if (m_fontPane != null)
            m_fontPane.setLocale(m_locale);

        // need to strip mnemonic, as property is set thru resource bundle.
        if (m_chkWrapWords != null)
            m_chkWrapWords.setText(StringUtils.stripMnemonic(rBundle.getString("WrapWords")));

        this.revalidate();
    }

    /**
     * The cast holds because constructPanel always creates a TransparentFontPane; code that
     * replaces m_fontPane with another type would break it.
     */
    public void setCustomColorsEnabled(boolean enable)
    {
        ((TransparentFontPane)m_fontPane).setCustomColorsEnabled(enable);
    }

    // -----------------------------------------------------------------------
    // initFontPane()
    // -----------------------------------------------------------------------
    private void _initFontPane()
    {
	//
	// This method retrieves the view style for the Grid View 
	// it then sets the ui objects of the Grid View Font  Panel 
	// based on the view style
	//
	// Get font name from the view style
	if ((m_initState == INIT_USEBIT) && (! m_viewStyle.isFontNameUsed()))
	{
	    // With INIT_USEBIT and an unused attribute, the pane starts blank: a null name, or -1 for
	    // size and alignment.
	    m_fontName = null;
	    m_fontPane.setFontName(null);
	}
	else
	{
	    m_fontName = m_viewStyle.getFontName();
	    m_fontPane.setFontName(m_fontName);
	}
	
	//Get font size from the view style
	if ((m_initState == INIT_USEBIT) && (! m_viewStyle.isFontSizeUsed()))
	{
	    m_fontsize = -1;
	    m_fontPane.setFontSize(-1);
	}
	else
	{
	    m_fontsize = m_viewStyle.getFontSize();
	    m_fontPane.setFontSize(m_fontsize);
	}
	
	//Get font style from the view style
	int style = 0;
	// View style bits map onto pane bits: any bit in 9 (1 or 8) sets bold 1, and any bit in 0xa (2
	// or 8) sets italic 2. For example, 8 gives 3, which is bold plus italic.
	int fontStyle = 0;
	fontStyle = m_viewStyle.getFontStyle();
	if ((fontStyle  & 9) != 0)
	    style |= 1;
	if ((fontStyle  & 0xa) != 0)
	    style |= 2;
	if (m_viewStyle.isUnderline())
	    style |= 4;
	if (m_viewStyle.isStrikeThrough())
	    style |= 8;
	m_fontPane.setFontStyle(style);
	// m_fontStyle is kept in step with the pane so the is...Style methods agree with it from the
	// start.
	m_fontStyle = style;
	
	//Foreground
	m_foreground = m_viewStyle.getForeground();
	// The foreground is always copied, whatever the init state.
	m_fontPane.setFontColor(m_foreground);
	
	//Background
	if ((m_initState == INIT_USEBIT) && (! m_viewStyle.isBackgroundUsed()))
	{
	    m_background = null;
	    m_fontPane.setFontBackgroundColor(null);
	}
	else
	{
	    m_background = m_viewStyle.getBackground();
	    m_fontPane.setFontBackgroundColor(m_background);
	}
	
	//Horizontal alignment
	if ((m_initState == INIT_USEBIT) && (! m_viewStyle.isHorizontalAlignmentUsed()))
	{
	    m_horizontalAlignment = -1;
	    m_fontPane.setFontHorizontalAlignment(-1);
	}
	else
	{
	    m_horizontalAlignment = m_viewStyle.getHorizontalAlignment();
	    int gvha;
	    
	    // This is the same mapping as convertBaliHAlignmentToSwing: 2, 4 and 10 are kept and every
	    // other value becomes 0.
	    switch (m_horizontalAlignment)
	    {
	    case 2:
	    gvha = 2;
	    break;
	    case 4:
	    gvha = 4;
	    break;
	    case 10:
	    gvha = 10;
	    break;
	    default:
	    gvha = 0;
	    break;
	    }
	    m_fontPane.setFontHorizontalAlignment(gvha);
	    m_horizontalAlignment = gvha;
	}
	
	//Vertical alignment
	if ((m_initState == INIT_USEBIT) && (! m_viewStyle.isVerticalAlignmentUsed()))
	{
	    m_verticalAlignment = -1;
	    m_fontPane.setFontVerticalAlignment(-1);
	}
	else
	{
	    m_verticalAlignment = m_viewStyle.getVerticalAlignment();
	    int gvva;
	    // This is the same mapping as convertBaliVAlignmentToSwing: 1 and 3 are kept and every
	    // other value becomes 0.
	    switch (m_verticalAlignment)
	    {
	    case 1:
	    gvva = 1;
	    break;
	    case 3:
	    gvva = 3;
	    break;
	    default:
	    gvva = 0;
	    break;
	    }
	    m_fontPane.setFontVerticalAlignment(gvva);
	    m_verticalAlignment = gvva;
	}
	
	//Word wrap
	if (m_viewStyle.isWordWrapEnabled())
	{
	    // m_wrapWordsState is set explicitly here as well, because the item listener fires only
	    // when the selection actually changes.
	    m_chkWrapWords.setSelected(true);
	    m_wrapWordsState = true;
	}
	else
	{
	    m_chkWrapWords.setSelected(false);
	    m_wrapWordsState = false;
	}

    }


    // -----------------------------------------------------------------------
    // TransparentFontPane
    // -----------------------------------------------------------------------
    static class TransparentFontPane extends FontPane
    {
	/**
	 * The transparent state is captured before the superclass runs, so a null background is
	 * selected again if attaching picks a colour.
	 */
	public void addNotify()
	{
	    final boolean transparent 
		= (getFontBackgroundColor() == null) ? true :false;
	    super.addNotify();
	    if (transparent)
	    {
		getFontBackgroundColorChoice().setSelectedColor(null);
	    }
	}

	/**
	 * Both colour choices are always switched together, with editing, the custom palette and its
	 * visibility turned on or off as one.
	 */
	public void setCustomColorsEnabled(boolean allowCustom)
	{
	    if (allowCustom)
	    {
		getFontBackgroundColorChoice().setEditAllowed(true);
		getFontBackgroundColorChoice().setCustomColorPalette(_createCustomPalette(getFontBackgroundColorChoice()));
		getFontBackgroundColorChoice().getColorPalettePane().setCustomColorsVisible(true);
		getFontBackgroundColorChoice().getColorPalettePane().setEditVisible(true);

		getFontColorChoice().setEditAllowed(true);
		getFontColorChoice().setCustomColorPalette(_createCustomPalette(getFontColorChoice()));
		getFontColorChoice().getColorPalettePane().setCustomColorsVisible(true);
		getFontColorChoice().getColorPalettePane().setEditVisible(true);
	    }
	    else
	    {
		getFontBackgroundColorChoice().setEditAllowed(false);
		getFontBackgroundColorChoice().setCustomColorPalette(null);
		getFontBackgroundColorChoice().getColorPalettePane().setCustomColorsVisible(false);
		getFontBackgroundColorChoice().getColorPalettePane().setEditVisible(false);

		getFontColorChoice().setEditAllowed(false);
		getFontColorChoice().setCustomColorPalette(null);
		getFontColorChoice().getColorPalettePane().setCustomColorsVisible(false);
		getFontColorChoice().getColorPalettePane().setEditVisible(false);
	    }
	}

	/**
	 * The custom palette is empty, sized from the system palette's column count and 2.
	 */
	private TwoDModel _createCustomPalette(ColorChoice colorChoice)
	{
	    // Create a custom palette for a color choice
	    final TwoDModel systemPalette = colorChoice.getColorPalette();
	    final ArrayTwoDModel customPalette 
		= new ArrayTwoDModel(systemPalette.getColumnCount(), 2);
	    return (customPalette);
	}

	/**
	 * constructPanel passes null here, so fontPanel is null for the pane this class creates.
	 */
	TransparentFontPane(FontPanel fontPanel)
	{
	    this.fontPanel = fontPanel;
	}
	final FontPanel fontPanel;
    }
 
    /**
     * With no locale, the bundle is loaded for the default locale.
     */
    private void updateResourceBundle(Locale objLocale)
    {
	
	if(objLocale != null)
	{
	    rBundle= ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", objLocale);
	    
	}else
	{
	    rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
	}
    }
    
    protected ViewStyle m_viewStyle;
    protected JButton m_fontButton;
    protected Font m_font;
    protected Color m_foreground = Color.black, m_background;
    // bitmasks of the visible font pane components
    protected int m_visibleStyle = 15;
    protected int m_visibleAlignment = 478;
    protected int m_visibleColor = 3;
    protected String m_fontName;
    protected int m_horizontalAlignment;
    protected int m_verticalAlignment;
    protected int m_fontStyle;
    protected boolean m_wrapWordsState;
    protected int m_fontsize;
    protected Locale m_locale;
    
    protected FontPane m_fontPane;
    protected boolean m_underline;
    protected String m_strHelpContextID;
    protected boolean m_bHelpEnabled;
    // false while a background change from the outside is passed to the font pane
    private boolean _flag = true;


    // Constants and variables
    public static final String PROPERTY_CANCELLED = "fontDialogCancelled";
    /**
     * These are the values for m_initState; INIT_USEBIT, which is 0, is also the default.
     */
    public static final int INIT_USEBIT = 0;
    public static final int INIT_IGNORE_USEBIT = 1;

    private ResourceBundle rBundle;
    private int m_initState;
    private String m_dialogTitle = "";

    private ItemListener m_itemListener;
    private boolean panelShow;
    /**
     * This is true only once the user has picked a non-null background in the pane.
     */
    private boolean m_backgroundColorChanged;
    
}
