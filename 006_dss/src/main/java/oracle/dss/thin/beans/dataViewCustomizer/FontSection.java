/*
 * Edits a view style's bold, italic and underline settings through three three-state choices, and
 * its foreground and background colors through color fields. init copies the style into the
 * controls. processComponentInput parses the submitted color strings and records whether each one
 * parsed. isValid and populateComponentMessageData report colors that did not parse. apply writes
 * the controls and colors back to the style. In each choice, index 0 marks the attribute unused, 1
 * turns it on, and 2 turns it off.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import java.awt.Color;

import oracle.cabo.style.PropertyParseException;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.color.ColorFieldBean;
import oracle.cabo.ui.beans.message.InlineMessageBean;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wrapper.ThinChoice;

public class FontSection extends FormatContainer 
{
    public FontSection()
    {
        this(null);
    }

    /**
     * The choices must exist before setViewStyle, since init uses them; a null style leaves the
     * controls as constructed.
     */
    public FontSection(ViewStyle viewStyle)
    {
        setThinBeanName("font");
        m_boldObj = new Bold(this);
        m_italicObj = new Italic(this);
        m_underlineObj = new Underline(this);
        setViewStyle(viewStyle);
    }

    public void setViewStyle(ViewStyle viewStyle)
    {
        if (viewStyle != null)
            init(viewStyle);
    }

    /**
     * A color whose used flag is off is held as null, which apply later turns back into the
     * default color with the flag cleared.
     */
    public void init(ViewStyle viewStyle)
    {
        if (viewStyle == null)
            return;
        m_boldObj.init(viewStyle);
        m_italicObj.init(viewStyle);
        m_underlineObj.init(viewStyle);
        if (viewStyle.isForegroundUsed())
        {
            m_fontColor = viewStyle.getForeground();
        }
        else
        {
            m_fontColor = null;
        }
        if (viewStyle.isBackgroundUsed())
        {
            m_background = viewStyle.getBackground();
        }
        else
        {
            m_background = null;
        }
    }

    //
    // One of the display items is valid if all of them are
    // valid. However, as a small optimization, the only components
    // that can be invalid are the two colors objects
    //
    public boolean isValid()
    {
        // Both flags are set by processComponentInput and reset to true once their error has been
        // reported.
        return m_validFontColor && m_validBackground;
    }
    
    public void populateComponentMessageData(
        RenderingContext rc,
        BIMessageData msgData)
    {
        // Each error is keyed to the color field's parameter name, and its flag is reset after the
        // message is added, so a bad color is reported once per submission.
        super.populateComponentMessageData(rc, msgData);
        if (m_validFontColor == false)
        {
            BIMessage msg = new BIMessage();
            msg.setError(
                getFontColorParameterName(),
                getResourceString("colorTip"),
                null,
                getResourceString("vs_FontLinkText"),
                null);
            msgData.addMessage(msg);
            m_validFontColor = true;
        }
        if (m_validBackground == false)
        {
            BIMessage msg = new BIMessage();
            msg.setError(
                getBackgroundParameterName(),
                getResourceString("colorTip"),
                null,
                getResourceString("vs_BackgroundLinkText"),
                null);
            msgData.addMessage(msg);
            m_validBackground = true;
        }
    }

    /**
     * A null color writes the style's default color and clears its used flag. A non-null color is
     * set without touching the flag here. Unlike the date section, the choices write regardless of
     * whether they were modified.
     */
    public void apply(ViewStyle viewStyle)
    {
      if (viewStyle == null)
        return;
      
      m_boldObj.apply(viewStyle);
      m_italicObj.apply(viewStyle);
      m_underlineObj.apply(viewStyle);
      
      if (m_fontColor == null)
      {
          viewStyle.setForeground(ViewStyle.getDefaultForeground());
          viewStyle.setForegroundUsed(false);
      }
      else
      {
          viewStyle.setForeground(m_fontColor);
      }
      
      if (m_background == null)
      {
          viewStyle.setBackground(ViewStyle.getDefaultBackground());
          viewStyle.setBackgroundUsed(false);
      }
      else
      {
          viewStyle.setBackground(m_background);
      }
      
    }

    /**
     * Built once on first request and reused on later renders.
     */
    public UINode getContentUINode(RenderingContext rc)
    {
      if (m_UINode == null)
        m_UINode = new FontSectionBean(this);
      return m_UINode;
    }
    
    /**
     * The parameter names read here are the same ones given to the color fields, so submitted
     * values come back under them.
     */
    protected void processComponentInput(QueryParameterProvider paramProvider) throws ThinException
    {
       // A missing or empty value clears the color; a value that
       // can't be parsed clears it and marks it invalid.
       String color = paramProvider.getQueryParameter(getFontColorParameterName());
       
       try
       {
          if (color != null && color.length() > 0)
             m_fontColor = CSSUtils.parseColor(color);
          else
             m_fontColor = null;
          m_validFontColor = true;
       }
       catch (PropertyParseException ex)
       {
          m_fontColor = null;
          m_validFontColor = false;
       }
       
       String background = paramProvider.getQueryParameter(getBackgroundParameterName());
       
       try
       {
          if (background != null && background.length() > 0 )
             m_background = CSSUtils.parseColor(background);
          else
              m_background = null;
          m_validBackground = true;
       }
       catch (PropertyParseException ex)
       {
          m_background = null;
          m_validBackground = false;
       }
    }

    /**
     * The event origin followed by "fgClr"; for example, origin "f0" gives "f0fgClr".
     */
    private String getFontColorParameterName()
    {
       return (new StringBuffer()).append(getEventOrigin()).append("fgClr").toString();
    }
    
    /**
     * The event origin followed by "bkClr"; for example, origin "f0" gives "f0bkClr".
     */
    private String getBackgroundParameterName()
    {
       return (new StringBuffer()).append(getEventOrigin()).append("bkClr").toString();
    }
    
    public String getForegroundPaletteID()
    {
        return FOREGROUND_PALETTE_ID;
    }

    public String getBackgroundPaletteID()
    {
        return BACKGROUND_PALETTE_ID;
    }
    
    /**
     * The field bean is created once. Its value and tooltip are refreshed on each call so it shows
     * the current color. A new message wrapper is returned each time.
     */
    public BaseWebBean getFontColorObj()
    {
      if (m_colorObj == null)
      {
          m_colorObj = new ColorFieldBean(getFontColorParameterName());
          m_colorObj.setAttributeValue(UIConstants.PALETTE_ID_ATTR, FOREGROUND_PALETTE_ID);
      }
      m_colorObj.setAttributeValue(UIConstants.VALUE_ATTR, m_fontColor);
      m_colorObj.setAttributeValue(UIConstants.SHORT_DESC_ATTR, getResourceString("vs_Color"));
      return new InlineMessageBean(null, m_colorObj);
    }

    /**
     * Same pattern as getFontColorObj, for the background color and its palette.
     */
    public BaseWebBean getBackgroundObj()
    {
      if (m_backgroundObj == null)
      {
          m_backgroundObj = new ColorFieldBean(getBackgroundParameterName());
          m_backgroundObj.setAttributeValue(UIConstants.PALETTE_ID_ATTR, BACKGROUND_PALETTE_ID);
      }
      m_backgroundObj.setAttributeValue(UIConstants.VALUE_ATTR, m_background);
      m_backgroundObj.setAttributeValue(UIConstants.SHORT_DESC_ATTR, getResourceString("vs_BackgroundColor"));
      return new InlineMessageBean(null, m_backgroundObj);
    }
  
    public ThinChoice getBoldObj()
    {
       return m_boldObj;
    }

  /**
   * Three-state choice for bold, using optionList for its options.
   */
  private static class Bold extends ThinChoice
  {
    Bold(FontSection container)
    {
      super("bold", container);
      for (int i = 0; i < optionList.length; i++)
      {
        addOption(optionList[i]);
      }
      container.addChild(this);
    }

    /**
     * Style to index: bold not used gives 0, used and bold gives 1, used and not bold gives 2.
     */
    void init(ViewStyle viewStyle)
    {
      super.init();
      setModified(false);
      if (viewStyle.isFontBoldUsed() == true)
      {
        if (viewStyle.isFontBold() == true)
        {
          setSelectedIndex(1);
        }
        else
        {
          setSelectedIndex(2);
        }
      }
      else
      {
        setSelectedIndex(0);
      }
    }

    /**
     * Index 0 clears the used flag. Indices 1 and 2 set only the bold value, leaving the flag to
     * ViewStyle.
     */
    void apply(ViewStyle viewStyle)
    {
      if (viewStyle == null)
        return;
      int index = getSelectedIndex();
      switch (index)
      {
      case 0:
        viewStyle.setFontBoldUsed(false);
        break;
      case 1:
        viewStyle.setFontBold(true);
        break;
      case 2:
        viewStyle.setFontBold(false);
        break;
      }
    }
  }

    public ThinChoice getItalicObj()
    {
       return m_italicObj;
    }

  /**
   * Same three-state mapping as Bold, applied to the italic properties.
   */
  private static class Italic extends ThinChoice
  {
    Italic(FontSection container)
    {
      super("italic", container);
      for (int i = 0; i < optionList.length; i++)
      {
        addOption(optionList[i]);
      }
      container.addChild(this);
    }

    void init(ViewStyle viewStyle)
    {
      super.init();
      setModified(false);
      if (viewStyle.isFontItalicUsed() == true)
      {
        if (viewStyle.isFontItalic() == true)
        {
          setSelectedIndex(1);
        }
        else
        {
          setSelectedIndex(2);
        }
      }
      else
      {
        setSelectedIndex(0);
      }
    }

    /**
     * Index 0 clears the italic used flag; 1 and 2 set the italic value only.
     */
    void apply(ViewStyle viewStyle)
    {
      if (viewStyle == null)
        return;
      int index = getSelectedIndex();
      switch (index)
      {
      case 0:
        viewStyle.setFontItalicUsed(false);
        break;
      case 1:
        viewStyle.setFontItalic(true);
        break;
      case 2:
        viewStyle.setFontItalic(false);
        break;
      }
    }
  }

    public ThinChoice getUnderlineObj()
    {
       return m_underlineObj;
    }

  /**
   * Same three-state mapping as Bold, applied to the underline properties.
   */
  private static class Underline extends ThinChoice
  {
    Underline(FontSection container)
    {
      super("uline", container);
      for (int i = 0; i < optionList.length; i++)
      {
        addOption(optionList[i]);
      }
      container.addChild(this);
    }

    void init(ViewStyle viewStyle)
    {
      super.init();
      setModified(false);
      if (viewStyle.isUnderlineUsed() == true)
      {
        if (viewStyle.isUnderline() == true)
        {
          setSelectedIndex(1);
        }
        else
        {
          setSelectedIndex(2);
        }
      }
      else
      {
        setSelectedIndex(0);
      }
    }

    /**
     * Index 0 clears the underline used flag; 1 and 2 set the underline value only.
     */
    void apply(ViewStyle viewStyle)
    {
      if (viewStyle == null)
        return;
      int index = getSelectedIndex();
      switch (index)
      {
      case 0:
        viewStyle.setUnderlineUsed(false);
        break;
      case 1:
        viewStyle.setUnderline(true);
        break;
      case 2:
        viewStyle.setUnderline(false);
        break;
      }
    }
  }

  /**
   * Shared by all three choices. Its order defines the indices 0, 1 and 2 that their init and
   * apply methods rely on.
   */
  private final static String optionList[] =
  {
    "inherit",   
    "vs_FontApply",
    "vs_FontRemove"
  };

  protected UINode m_UINode;
  protected Bold m_boldObj;
  protected Italic m_italicObj;
  protected Underline m_underlineObj;
  protected Color m_fontColor;
  protected Color m_background;
  /**
   * Start valid, are set by processComponentInput, and are reset to true after
   * populateComponentMessageData reports an error.
   */
  protected boolean m_validFontColor = true;
  protected boolean m_validBackground = true;
  protected BaseWebBean m_colorObj;
  protected BaseWebBean m_backgroundObj;
  /**
   * Palette IDs assigned to the two color fields.
   */
  public static final String FOREGROUND_PALETTE_ID="frPaletteID";
  public static final String BACKGROUND_PALETTE_ID="bcPaletteID";
}
