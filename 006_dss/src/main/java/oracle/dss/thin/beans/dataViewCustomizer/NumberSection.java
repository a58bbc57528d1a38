/*
 * Builds a number-format editor from child controls and moves settings between them and a view
 * format, optionally wrapped in a UIFormat. The constructor creates a format-type list plus
 * choices for negative number style, negative currency style, decimals, currency symbol and scale,
 * and check boxes for the scale mark and thousand separator. It also creates a text input for a
 * custom format string. init() pushes the current formats into every control. apply() reads the
 * controls back into a fresh ViewFormat, using only the controls relevant to the selected format
 * type, then stores it on the UIFormat if present. Currency and Scale notify NegCurrency and
 * ScaleMark so their option texts follow the selection.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;

import oracle.bali.share.nls.StringUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.thin.beans.wrapper.ThinList;
import oracle.dss.thin.beans.wrapper.ThinTextInput;
import oracle.dss.util.format.BaseViewFormat;

public class NumberSection extends FormatContainer
{
  /**
   * Child controls, each registered with this container by its own constructor; they stay the same
   * objects for the section's lifetime and are re-initialised rather than replaced.
   */
  private FormatType m_formatTypeObj;
  private NegNumber m_negNumberObj;
  private NegCurrency m_negCurrencyObj;
  private Decimal m_decimalObj;
  private Currency m_currencyObj;
  private Scale m_scaleObj;
  private ScaleMark m_scaleMarkObj;
  private Thousand m_thousandObj;
  private Custom m_customObj;
  protected UINode m_UINode;
  protected BaseViewFormat m_viewFormat;
  protected UIFormat m_uiFormat;
  /**
   * Values equal the FormatType list index (0 to 5), which is what apply() switches on; they are
   * not the stored category codes, which come from FormatType.numberTypeList.
   */
  public static final int NS_NOT_SPECIFIED = 0;
  public static final int NS_NONE = 1;
  public static final int NS_NUMBER = 2;
  public static final int NS_CURRENCY = 3;
  public static final int NS_PERCENT = 4;
  public static final int NS_CUSTOM = 5;

  public NumberSection()
  {
    this(null);
  }

  /**
   * Creation order matters: NegCurrency builds its options from getCurrencySymbol(), which reads
   * m_currencyObj, and ScaleMark builds its label from getScaleObj(), so Currency and Scale are
   * created before them. With a null UIFormat, setUIFormat leaves both formats null, so the
   * negative choices are built without red variants and the other controls keep their defaults.
   */
  public NumberSection(UIFormat paramUIFormat)
  {
    setThinBeanName("nm");
    m_formatTypeObj = new FormatType(this);
    m_currencyObj = new Currency(this);
    m_negNumberObj = new NegNumber(this);
    m_negCurrencyObj = new NegCurrency(this);
    m_decimalObj = new Decimal(this);
    m_scaleObj = new Scale(this);
    m_scaleMarkObj = new ScaleMark(this);
    m_thousandObj = new Thousand(this);
    m_customObj = new Custom(this);

    // Registered so that a Currency change event makes NegCurrency rewrite its option texts with
    // the new symbol, and a Scale change event makes ScaleMark relabel itself for the new scale.
    m_currencyObj.addPropertyChangeListener(m_negCurrencyObj);
    m_scaleObj.addPropertyChangeListener(m_scaleMarkObj);

    setUIFormat(paramUIFormat);
  }

  public UIFormat getUIFormat()
  {
    return m_uiFormat;
  }

  /**
   * Takes the view format from the UIFormat and re-reads every control, so earlier unapplied edits
   * are lost.
   */
  public void setUIFormat(UIFormat paramUIFormat)
  {
    m_uiFormat = paramUIFormat;
    if (paramUIFormat != null)
    {
      m_viewFormat = paramUIFormat.getViewFormat();
    } else
    {
      m_viewFormat = null;
    }
    init();
  }

  public boolean isHeaderDisplayed()
  {
    return m_headerDisplayed;
  }

  public void setHeaderDisplayed(boolean paramBoolean)
  {
    m_headerDisplayed = paramBoolean;
  }

  public BaseViewFormat getViewFormat()
  {
    return m_viewFormat;
  }

  /**
   * Drops any UIFormat, so after init() the negative-style choices offer no red variants and
   * Custom reads its text from the view format instead of the UIFormat.
   */
  public void setViewFormat(BaseViewFormat paramBaseViewFormat)
  {
    m_viewFormat = paramBaseViewFormat;
    m_uiFormat = null;
    init();
  }

  /**
   * FormatType must be initialised before Custom, because Custom.init asks the parent for the
   * number category, which comes from FormatType's selection.
   */
  public void init()
  {
    m_formatTypeObj.init(m_uiFormat);
    m_negNumberObj.init(m_uiFormat, m_viewFormat);
    m_negCurrencyObj.init(m_uiFormat, m_viewFormat);
    m_decimalObj.init(m_viewFormat);
    m_currencyObj.init(m_viewFormat);
    m_scaleObj.init(m_viewFormat);
    m_scaleMarkObj.init(m_viewFormat);
    m_thousandObj.init(m_viewFormat);
    m_customObj.init(m_uiFormat, m_viewFormat);
  }

  /**
   * Only the custom format string is checked; the other controls can only hold listed options. The
   * result is also cached in Custom, so calling this before populateComponentMessageData is what
   * makes an error message appear.
   */
  public boolean isValid()
  {
    return m_customObj.isValid();
  }

  public void populateComponentMessageData(RenderingContext paramRenderingContext,
      BIMessageData paramBIMessageData)
  {
    super.populateComponentMessageData(paramRenderingContext, paramBIMessageData);
    m_customObj.populateComponentMessageData(paramRenderingContext, paramBIMessageData);
  }

  /**
   * Replaces the target UIFormat without re-running init(), so the controls keep their current
   * selections and are written into the new format.
   */
  public void apply(UIFormat paramUIFormat)
  {
    m_uiFormat = paramUIFormat;
    apply();
  }

  /**
   * Builds the result from scratch, so a setting is only carried over if a branch below writes it.
   * Locale and any date formats are the exceptions, copied from the current view format so number
   * edits do not wipe them.
   */
  public void apply()
  {
    ViewFormat viewFormat1 = new ViewFormat();
    viewFormat1.setLocale(getLocale());
    BaseViewFormat viewFormat2 = getViewFormat();
    if (viewFormat2 != null)
    {
      if (viewFormat2.isOracleDateFormatUsed())
      {
        viewFormat1.setOracleDateFormat(viewFormat2.getOracleDateFormat());
      }
      if (viewFormat2.isJavaDateFormatUsed())
      {
        viewFormat1.setJavaDateFormat(viewFormat2.getJavaDateFormat());
      }
    }
    // The selected index doubles as the NS_ value. NS_NOT_SPECIFIED has no case, so that choice
    // yields a format holding only locale and date settings.
    switch (m_formatTypeObj.getSelectedIndex())
    {
      // NS_NONE writes no number values; it only marks every number setting as used on the new
      // format.
      case NS_NONE:
        viewFormat1.setLeadingZeroUsed(true);
        viewFormat1.setDecimalDigitUsed(true);
        viewFormat1.setPosNumFmtUsed(true);
        viewFormat1.setNegNumFmtUsed(true);
        viewFormat1.setPosCurFmtUsed(true);
        viewFormat1.setNegCurFmtUsed(true);
        viewFormat1.setScaleFactorUsed(true);
        viewFormat1.setThousandSeparatorUsed(true);
        viewFormat1.setScaleDownBillionsUsed(true);
        viewFormat1.setScaleDownMillionsUsed(true);
        viewFormat1.setScaleDownQuadrillionsUsed(true);
        viewFormat1.setScaleDownThousandsUsed(true);
        viewFormat1.setNumberTypeUsed(true);
        break;
      // Number and Currency each apply their own negative style and share decimals and scale.
      // Currency skips the thousand separator check box, while both mark the separator as used.
      case NS_NUMBER:
        m_negNumberObj.apply(m_uiFormat, viewFormat1);
        m_decimalObj.apply(viewFormat1);
        m_scaleObj.apply(viewFormat1);
        m_scaleMarkObj.apply(viewFormat1);
        m_thousandObj.apply(viewFormat1);
        viewFormat1.setThousandSeparatorUsed(true);
        break;
      case NS_CURRENCY:
        m_negCurrencyObj.apply(m_uiFormat, viewFormat1);
        m_decimalObj.apply(viewFormat1);
        m_currencyObj.apply(viewFormat1);
        m_scaleObj.apply(viewFormat1);
        m_scaleMarkObj.apply(viewFormat1);
        viewFormat1.setThousandSeparatorUsed(true);
        break;
      // Percent takes only the decimal count and forces scale factor 0 (None), ignoring the scale
      // controls.
      case NS_PERCENT:
        m_decimalObj.apply(viewFormat1);
        viewFormat1.setThousandSeparatorUsed(true);
        viewFormat1.setScaleFactor(0);
        break;
      // Custom replaces the whole number setup with one parsed from the text input, using the
      // number format type held by Custom.
      case NS_CUSTOM:
        m_customObj.apply(m_uiFormat, viewFormat1);
    }
    // The new ViewFormat is stored before FormatType writes the category and number type into it.
    if (m_uiFormat != null)
    {
      m_uiFormat.setViewFormat(viewFormat1);
    }
    // Runs after every branch so the category code and number type reflect the selected format
    // type whatever the branch wrote.
    m_formatTypeObj.apply(m_uiFormat, viewFormat1);

    // Keeps the result so getViewFormat() returns what was just applied even when there is no
    // UIFormat.
    m_viewFormat = viewFormat1;
  }

  /**
   * Returns handleRedrawEvent's result (0 here) for a "bi_Redraw" event and 1 for any other event.
   */
  public int handleComponentEvent(QueryParameterProvider paramQueryParameterProvider)
      throws ThinException
  {
    if (paramQueryParameterProvider.getQueryParameter("event").equals("bi_Redraw"))
    {
      return handleRedrawEvent(paramQueryParameterProvider);
    }
    return (1);
  }

  protected int handleRedrawEvent(QueryParameterProvider paramQueryParameterProvider)
      throws ThinException
  {
    return (0);
  }

  /**
   * Looks in the section's own bundle first. A missing key, or no bundle at all, falls through to
   * the parent lookup instead of throwing.
   */
  public String getResourceString(String paramString)
  {
    if (m_localStrings != null)
    {
      try
      {
        return m_localStrings.getString(paramString);
      }
      catch (MissingResourceException localMissingResourceException)
      {
      }
    }
    return (super.getResourceString(paramString));
  }

  /**
   * Created once on first request and reused, so the rendered bean always wraps this same section.
   */
  public UINode getContentUINode(RenderingContext paramRenderingContext)
  {
    if (m_UINode == null)
    {
      m_UINode = new NumberSectionBean(this);
    }
    return (m_UINode);
  }

  public ThinList getFormatTypeObj()
  {
    return (m_formatTypeObj);
  }

  /**
   * Returns the list index (an NS_ value), whereas getNumberCategory() returns the mapped category
   * code; for "None" these are 1 and 0.
   */
  public int getFormatType()
  {
    return (m_formatTypeObj.getSelectedIndex());
  }

  /**
   * For example, selecting "NotSpecified" (index 0) yields 6 and "Custom" (index 5) yields 5.
   */
  public int getNumberCategory()
  {
    return (m_formatTypeObj.getNumberCategory());
  }
  
  /**
   * A code not in numberTypeList selects index 0 (NotSpecified). Custom is re-initialised
   * afterwards because whether it shows the view format's string depends on the category.
   */
  public void setNumberCategory(int paramInt)
  {
    m_formatTypeObj.setNumberCategory(paramInt);
    m_customObj.init(getUIFormat(), getViewFormat());
  }

  // Method for setting custom number format type
  public void setCustomNumberFormatType(int numberFormatType)
  {
    m_customObj.setNumberFormatType(numberFormatType);
  }
  
  // Method for getting custom number format type
  public int getCustomNumberFormatType()
  {
    return (m_customObj.getNumberFormatType());
  }
  
  /**
   * List of format types whose option order defines the NS_ constants; numberTypeList maps each
   * index to the category code kept in the high bits of the UIFormat category.
   */
  private static class FormatType extends ThinList
  {

    FormatType(NumberSection paramNumberSection)
    {
      super("nmCat", paramNumberSection);
      for (int i = 0; i < formatTypeList.length; i++)
      {
        addOption(formatTypeList[i]);
      }
      paramNumberSection.addChild(this);
    }

    /**
     * Without a UIFormat, or when the stored code matches no entry, index 0 (NotSpecified) is
     * selected.
     */
    void init(UIFormat paramUIFormat)
    {
      super.init();
      int i = 0;
      if (paramUIFormat != null)
      {
        // The category is packed, with the number type in the bits above the low four; for example
        // 0x35 shifts to 3 and selects index 3, Currency.
        int j = paramUIFormat.getNumberOrDateCategory() >> 4;
        for (int k = 0; k < numberTypeList.length; k++)
        {
          if (j == numberTypeList[k])
          {
            i = k;
            break;
          }
        }
      }
      setSelectedIndex(i);
      setModified(false);
    }
    
    /**
     * Index and code differ only for the first two entries: index 0 gives 6 and index 1 gives 0.
     */
    int getNumberCategory()
    {
      int index = getSelectedIndex();
      return (numberTypeList[index]);
    }
    
    /**
     * Mirrors init() but takes a code directly; setModified(false) means the change counts as a
     * fresh start, not a user edit.
     */
    void setNumberCategory(int paramInt)
    {
      int i = 0;
      for (int k = 0; k < numberTypeList.length; k++) {
        if (paramInt == numberTypeList[k])
        {
          i = k;
          break;
        }
      }
      setSelectedIndex(i);
      setModified(false);
    }

    /**
     * Writes the category code back while preserving the low four bits; for example, selecting
     * Currency (code 3) over an existing 0x25 gives (3 << 4) | 5 = 0x35.
     */
    void apply(UIFormat paramUIFormat, BaseViewFormat paramBaseViewFormat)
    {
      int categoryIndex = getSelectedIndex();
      int j = numberTypeList[categoryIndex];
      if (paramUIFormat != null)
      {
        paramUIFormat.setNumberOrDateCategory((j << 4) |
           (paramUIFormat.getNumberOrDateCategory() & 0x0F));
      }
      // Only Number, Currency and Percent (codes 2 to 4) set a number type, as 0, 1 and 2
      // respectively; None, Custom and NotSpecified leave it unchanged.
      if ((paramBaseViewFormat != null) && (j >= NumberSection.NS_NUMBER) &&
          (j <= NumberSection.NS_PERCENT))
      {
        paramBaseViewFormat.setNumberType(j - NumberSection.NS_NUMBER);
      }
    }

    /**
     * Option order must stay in step with the NS_ constants and with numberTypeList entry for
     * entry.
     */
    private static final String[] formatTypeList = { "NotSpecified", "None", "Number", "Currency", "Percent",
       "Custom"};

    private static final int[] numberTypeList = { 6, 0, 2, 3, 4, 5};
  }

  public ThinChoice getNegNumberObj()
  {
    return (m_negNumberObj);
  }

  /**
   * Holds three plain negative-number styles, followed by the same three with a red suffix when
   * red is offered; the index encodes both style and colour.
   */
  private static class NegNumber extends ThinChoice
  {
    NegNumber(NumberSection paramNumberSection)
    {
      super("nmNegNum", paramNumberSection);
      this._parent = paramNumberSection;
      createOptions(true);
      paramNumberSection.addChild(this);
    }

    /**
     * For example, with three styles the options are indices 0 to 2 plain and 3 to 5 red, where
     * index 4 reads "-123" plus the localized red label in braces.
     */
    void createOptions(boolean paramBoolean)
    {
      for (int i = 0; i < negNumberList.length; i++)
      {
        addRawOption(negNumberList[i]);
      }
      if (paramBoolean)
      {
        String str1 = this._parent.getResourceString("vf_Red");
        String str2 = String.valueOf(" {") + str1 + "}";
        for (int j = 0; j < negNumberList.length; j++)
        {
          addRawOption(negNumberList[j] + str2);
        }
      }
    }

    /**
     * Rebuilds the options every time so the red variants appear only when a UIFormat is present.
     * The style comes from the view format, or 0 without one.
     */
    void init(UIFormat paramUIFormat, BaseViewFormat paramBaseViewFormat)
    {
      super.init();
      int i;
      for (i = getOptionCount() - 1; i >= 0; i--)
      {
        removeOption(i);
      }
      createOptions(paramUIFormat != null);
      boolean bool = false;
      if (paramUIFormat != null)
      {
        bool = paramUIFormat.isNegativeRed();
      }
      i = 0;
      if (paramBaseViewFormat != null)
      {
        i = paramBaseViewFormat.getNegNumFmtValue();
      }
      // Red selections live in the upper half; for example, style 1 with red set selects index 1 +
      // 3 = 4.
      if (bool)
      {
        i += negNumberList.length;
      }
      setSelectedIndex(i);
      setModified(false);
    }

    /**
     * Decodes the index: index 4 gives red (4 >= 3) and style 4 % 3 = 1.
     */
    void apply(UIFormat paramUIFormat, BaseViewFormat paramBaseViewFormat)
    {
      if (paramUIFormat != null)
      {
        paramUIFormat.setNegativeRed(getSelectedIndex() >= negNumberList.length);
      }
      if (paramBaseViewFormat != null)
      {
        paramBaseViewFormat.setNegNumFmt(getSelectedIndex() % negNumberList.length);
      }
    }

    private NumberSection _parent;
    private static final String[] negNumberList = { "(123)", "-123", "123-"};
  }

  public ThinChoice getNegCurrencyObj()
  {
    return (m_negCurrencyObj);
  }

  public String getNegCurrencyFormat(int paramInt)
  {
    return (m_negCurrencyObj.getNegCurrencyFormat(paramInt));
  }

  /**
   * Same index scheme as NegNumber but with eight styles, index 8 onward being red, and option
   * texts showing the symbol currently chosen in Currency.
   */
  private static class NegCurrency extends ThinChoice implements PropertyChangeListener
  {
    private NumberSection _parent;

    NegCurrency(NumberSection paramNumberSection)
    {
      super("nmNegCur", paramNumberSection);
      this._parent = paramNumberSection;
      createOptions(true);
      paramNumberSection.addChild(this);
    }

    /**
     * Each pattern's {0} is replaced through MessageFormat by the parent's current currency
     * symbol; for a "$" symbol, "-{0}123" becomes "-$123".
     */
    void createOptions(boolean paramBoolean)
    {
      String[] arrayOfString = { this._parent.getCurrencySymbol()};
      for (int i = 0; i < negCurrencyList.length; i++)
      {
        addRawOption(MessageFormat.format(negCurrencyList[i], arrayOfString));
      }
      if (paramBoolean)
      {
        String str1 = this._parent.getResourceString("vf_Red");
        String str2 = String.valueOf(" {") + str1 + "}";
        for (int j = 0; j < negCurrencyList.length; j++)
        {
          addRawOption(MessageFormat.format(negCurrencyList[j], arrayOfString) + str2);
        }
      }
    }

    /**
     * The selected index is the stored negative currency style, offset by eight when the UIFormat
     * marks negatives red.
     */
    void init(UIFormat paramUIFormat, BaseViewFormat paramBaseViewFormat)
    {
      super.init();
      int i;
      for (i = getOptionCount() - 1; i >= 0; i--)
      {
        removeOption(i);
      }
      createOptions(paramUIFormat != null);
      boolean bool = false;
      if (paramUIFormat != null)
      {
        bool = paramUIFormat.isNegativeRed();
      }
      i = 0;
      if (paramBaseViewFormat != null)
      {
        i = paramBaseViewFormat.getNegCurFmtValue();
      }
      if (bool)
      {
        i += negCurrencyList.length;
      }
      setSelectedIndex(i);
      setModified(false);
    }

    void apply(UIFormat paramUIFormat, BaseViewFormat paramBaseViewFormat)
    {
      if (paramUIFormat != null)
      {
        paramUIFormat.setNegativeRed(getSelectedIndex() >= negCurrencyList.length);
      }
      if (paramBaseViewFormat != null)
      {
        paramBaseViewFormat.setNegCurFmt(getSelectedIndex() % negCurrencyList.length);
      }
    }

    /**
     * Only events from the section's Currency control trigger a refresh; other sources are
     * ignored.
     */
    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent)
    {
      if (paramPropertyChangeEvent.getSource() == this._parent.getCurrencyObj())
      {
        update();
      }
    }

    public void setLocale(Locale paramLocale)
    {
      super.setLocale(paramLocale);
      update();
    }

    /**
     * Returns the unformatted pattern, so {0} is still present. Index 9, for example, gives
     * "-{0}123" followed by the red label in braces.
     */
    public String getNegCurrencyFormat(int paramInt)
    {
      String str1 = negCurrencyList[paramInt % negCurrencyList.length];
      if (paramInt >= negCurrencyList.length)
      {
        String str2 = this._parent.getResourceString("vf_Red");
        str1 = str1 + " {" + str2 + "}";
      }
      return str1;
    }

    /**
     * Rewrites texts in place without adding or removing options, so it relies on the red half
     * existing exactly when the parent has a UIFormat, as built by init().
     */
    private void update()
    {
      String[] arrayOfString = { this._parent.getCurrencySymbol()};
      for (int i = 0; i < negCurrencyList.length; i++)
      {
        String str = MessageFormat.format(negCurrencyList[i], arrayOfString);
        getOption(i).setText(str);
      }
      if (this._parent.getUIFormat() != null)
      {
        String str1 = this._parent.getResourceString("vf_Red");
        String str2 = String.valueOf(" {") + str1 + "}";
        for (int j = 0; j < negCurrencyList.length; j++)
        {
          String str3 = MessageFormat.format(negCurrencyList[j], arrayOfString) + str2;
          getOption(j + negCurrencyList.length).setText(str3);
        }
      }
    }

    private static final String[] negCurrencyList = { "({0}123)", "-{0}123", "{0}-123", "{0}123-", "(123{0})", "-123{0}",
      "123-{0}", "123{0}-"};
  }

  public ThinChoice getDecimalObj()
  {
    return (m_decimalObj);
  }

  /**
   * Option 0 is "None" and option n shows n decimal digits after the locale separator, so the
   * selected index is the digit count; for example, index 2 shows ".12" and means two digits.
   */
  private static class Decimal extends ThinChoice
  {
    Decimal(NumberSection paramNumberSection)
    {
      super("nmDec", paramNumberSection);
      addOption("None");
      DecimalFormatSymbols localDecimalFormatSymbols;
      if (getLocale() != null)
      {
        localDecimalFormatSymbols = new DecimalFormatSymbols(getLocale());
      } else
      {
        localDecimalFormatSymbols = new DecimalFormatSymbols();
      }
      String str = String.valueOf(localDecimalFormatSymbols.getDecimalSeparator());
      for (int i = 0; i < decimalList.length; i++)
      {
        addRawOption(str + decimalList[i]);
      }
      paramNumberSection.addChild(this);
    }

    /**
     * With no view format the control keeps its defaults and is not marked unmodified.
     */
    void init(BaseViewFormat paramBaseViewFormat)
    {
      super.init();
      if (paramBaseViewFormat == null) return;
      setSelectedIndex(paramBaseViewFormat.getDecimalDigit());

      setModified(false);
    }

    void apply(BaseViewFormat paramBaseViewFormat)
    {
      if (paramBaseViewFormat != null)
      {
        paramBaseViewFormat.setDecimalDigit(getSelectedIndex());
      }
    }

    public void setLocale(Locale paramLocale)
    {
      super.setLocale(paramLocale);
      update();
    }

    /**
     * Option 0 ("None") is skipped, hence the offset of one when relabelling the digit samples for
     * a new locale.
     */
    private void update()
    {
      DecimalFormatSymbols localDecimalFormatSymbols;
      if (getLocale() != null)
      {
        localDecimalFormatSymbols = new DecimalFormatSymbols(getLocale());
      } else
      {
        localDecimalFormatSymbols = new DecimalFormatSymbols();
      }
      String str = String.valueOf(localDecimalFormatSymbols.getDecimalSeparator());
      for (int i = 0; i < decimalList.length; i++)
      {
        getOption(i + 1).setText(str + decimalList[i]);
      }
    }

    private static final String[] decimalList = { "1", "12", "123", "1234", "12345", "123456",
      "1234567"};
  }

  public ThinChoice getCurrencyObj()
  {
    return (m_currencyObj);
  }

  public String getCurrencySymbol(int paramInt)
  {
    return (m_currencyObj.getCurrencySymbol(paramInt));
  }
  
  public String getCurrencySymbol()
  {
    // use the current selection as index
    return (getCurrencySymbol(m_currencyObj.getSelectedIndex()));
  }
  
  /**
   * Currency choice backed by currencyList. The last entry has no fixed symbol and holds an extra
   * option for a stored or locale symbol that no listed entry has.
   */
  private static class Currency extends ThinChoice
  {
    Currency(NumberSection paramNumberSection)
    {
      super("nmCur", paramNumberSection);
      // The last currencyList entry is not added here; init() or setLocale() adds it only when a
      // symbol needs it.
      addOption(currencyList[0].menuText);
      for (int i = 1; i < currencyList.length - 1; i++)
      {
        addRawOption(currencyList[i].menuText);
      }
      paramNumberSection.addChild(this);
    }

    /**
     * Stored symbols are converted to half-width so a full-width yen sign matches the list's "¥".
     */
    void init(BaseViewFormat paramBaseViewFormat)
    {
      super.init();
      if (paramBaseViewFormat == null) return;
      String str = toHalfWidthCurrencySign(paramBaseViewFormat.getCurrencySymbol());
      String localObject = str;
      // An empty stored symbol falls back to the locale symbol for the extra entry, which is
      // re-read on a later locale change until the user submits input.
      if (str.length() == 0)
      {
        this._needLocaleSymbol = true;
        localObject = toHalfWidthCurrencySign(getLocaleSymbol());
      } else
      {
        this._needLocaleSymbol = false;
      }
      // Drops any extra option from an earlier init() so at most one is ever present.
      if (getOptionCount() == currencyList.length)
      {
        removeOption(currencyList.length - 1);
      }
      // For example, stored "$" with positive format 3: entry 1 matches but is a front "$" while 3
      // is a trailing format, so it is skipped, and entry 2 ("123$") is selected.
      for (int i = 0; i < currencyList.length - 1; i++)
      {
        if ((localObject != null) && 
            (localObject.equals(currencyList[i].symbol)))
        {
          localObject = null;
        }
        // Clearing str after the first match stops later entries with the same symbol from
        // overriding the selection; an empty stored symbol matches entry 0, "None".
        if ((str == null) || (!str.equals(currencyList[i].symbol))) continue;
        // Only "$" and "€" have a front entry followed by a trailing entry with the same symbol.
        // Positive formats 0, 2, 4, 5 and 10 count as symbol-in-front, so the entry whose isFront
        // agrees is chosen.
        if ((currencyList[i].setPosFmt) &&
            (str.equals(currencyList[(i + 1)].symbol)))
        {
          boolean bool = false;
          switch (paramBaseViewFormat.getPosCurFmtValue())
          {
            case 0:
            case 2:
            case 4:
            case 5:
            case 10:
              bool = true;
            default:
          }
          if (currencyList[i].isFront != bool) continue;
        }
        setSelectedIndex(i);
        str = null;
      }
      // A symbol not in the list, such as a stored "CHF", becomes the extra last option and is
      // selected because no listed entry matched. currencyList is per instance, so writing into
      // its last entry touches only this control.
      if (localObject != null)
      {
        currencyList[(currencyList.length - 1)].symbol = localObject;
        addRawOption(localObject);
        if (str != null)
        {
          setSelectedIndex(currencyList.length - 1);
        }

      }
      setModified(false);
    }

    /**
     * Entries with a placement adjust the positive currency format to put the symbol in front or
     * behind; codes such as "USD" and "None" leave it as stored.
     */
    void apply(BaseViewFormat paramBaseViewFormat)
    {
      int currencyIndex = getSelectedIndex();
      if (paramBaseViewFormat != null)
      {
        if (currencyList[currencyIndex].setPosFmt)
        {
          paramBaseViewFormat.setPosCurFmt(getPositiveFormat(paramBaseViewFormat,
                currencyList[currencyIndex].isFront));
        }
        paramBaseViewFormat.setCurrencySymbol(toFullWidthCurrencySign(currencyList[currencyIndex].symbol));
      }
    }

    /**
     * Only while the symbol still follows the locale does a locale change replace the extra
     * option; it is dropped if the new locale symbol is already listed.
     */
    public void setLocale(Locale paramLocale)
    {
      super.setLocale(paramLocale);
      if (this._needLocaleSymbol)
      {
        String str = toHalfWidthCurrencySign(getLocaleSymbol());
        if (getOptionCount() == currencyList.length)
        {
          removeOption(currencyList.length - 1);
        }
        for (int i = 0; i < currencyList.length - 1; i++)
        {
          if ((str != null) && (str.equals(currencyList[i].symbol)))
          {
            str = null;

            break;
          }

        }

        if (str != null)
        {
          currencyList[(currencyList.length - 1)].symbol = str;
          addRawOption(str);
        }

      }

    }

    /**
     * Once the user has submitted a choice, later locale changes no longer alter the symbol
     * options.
     */
    protected void processComponentInput(QueryParameterProvider paramQueryParameterProvider)
        throws ThinException
    {
      super.processComponentInput(paramQueryParameterProvider);
      this._needLocaleSymbol = false;
    }

    /**
     * Uses the control's locale when set, otherwise the JVM default locale.
     */
    private String getLocaleSymbol()
    {
      DecimalFormatSymbols localDecimalFormatSymbols;
      if (getLocale() != null)
      {
        localDecimalFormatSymbols = new DecimalFormatSymbols(getLocale());
      } else
      {
        localDecimalFormatSymbols = new DecimalFormatSymbols();
      }
      return (localDecimalFormatSymbols.getCurrencySymbol());
    }

    /**
     * Maps a full-width yen sign to the half-width one and returns any other value, null included,
     * as given; toFullWidthCurrencySign reverses this on apply.
     */
    private String toHalfWidthCurrencySign(String paramString)
    {
      if (paramString != null)
      {
        for (int i = 0; i < halfWidthSymbols.length; i++)
        {
          if (paramString.equals(halfWidthSymbols[i][0]))
          {
            return (halfWidthSymbols[i][1]);
          }
        }
        return (paramString);
      } else
      {
        return paramString;
      }
    }

    private String toFullWidthCurrencySign(String paramString)
    {
      if (paramString != null)
      {
        for (int i = 0; i < halfWidthSymbols.length; i++)
        {
          if (paramString.equals(halfWidthSymbols[i][1]))
          {
            return (halfWidthSymbols[i][0]);
          }
        }
        return (paramString);
      } else
      {
        return paramString;
      }
    }

    /**
     * Index 0 ("None") yields the locale symbol, so NegCurrency previews still show a symbol when
     * no currency is chosen.
     */
    public String getCurrencySymbol(int paramInt)
    {
      if (paramInt == 0)
      {
        return (getLocaleSymbol());
      }
      return (currencyList[paramInt].symbol);
    }

    /**
     * Maps a stored positive currency format to its counterpart with the symbol behind (isFront
     * false) or in front (isFront true). For example, 4 becomes 6 for a trailing symbol and 8
     * becomes 5 for a leading one; formats already on the wanted side are kept. Values outside 0
     * to 11 fall back to 1 or 0.
     */
    private int getPositiveFormat(BaseViewFormat paramBaseViewFormat, boolean paramBoolean)
    {
      int i = 1;
      if (!paramBoolean)
      {
        int j = paramBaseViewFormat.getPosCurFmtValue();
        switch (j)
        {
          case 0:
            i = 1;
            break;
          case 1:
          case 3:
          case 6:
          case 7:
          case 8:
          case 9:
          case 11:
            i = j;
            break;
          case 2:
            i = 3;
            break;
          case 4:
            i = 6;
            break;
          case 5:
            i = 8;
            break;
          case 10:
            i = 9;
        }
      } else if (paramBoolean)
      {
        i = 0;
        int j = paramBaseViewFormat.getPosCurFmtValue();
        switch (j)
        {
          case 0:
          case 2:
          case 4:
          case 5:
          case 10:
            i = j;
            break;
          case 1:
            i = 0;
            break;
          case 3:
            i = 2;
            break;
          case 6:
            i = 4;
            break;
          case 7:
          case 9:
          case 11:
            i = 10;
            break;
          case 8:
            i = 5;
        }
      }
      return (i);
    }

    private boolean _needLocaleSymbol;
    private static final String Dollar = "$";
    private static final String Pound = "£";
    private static final String Yen = "¥";
    private static final String Euro = "€";
    /**
     * Entries hold menu text, symbol, whether choosing it sets the positive format, and whether
     * the symbol goes in front; order matters because same-symbol front and back entries must sit
     * next to each other for init().
     */
    private CurrencyInfo[] currencyList = { new CurrencyInfo("None", "", false, false),
       new CurrencyInfo("$ ($123)", "$", true, true),
       new CurrencyInfo("$ (123$)", "$", true, false),
       new CurrencyInfo("£ (£123)", "£", true, true), new CurrencyInfo("¥ (¥123)", "¥", true, true),
       new CurrencyInfo("€ (€123)", "€", true, true), new CurrencyInfo("€ (123€)", "€", true, false),
       new CurrencyInfo("USD", "USD", false, false), new CurrencyInfo("JPY", "JPY", false, false),
       new CurrencyInfo("GBP", "GBP", false, false), new CurrencyInfo("EUR", "EUR", false, false),
       new CurrencyInfo(null, null, false, false)};

    /**
     * Each row pairs the full-width form with the half-width form used inside the list.
     */
    static final String[][] halfWidthSymbols = new String[][] {
       { "￥", "¥"}};

    private class CurrencyInfo
    {

      CurrencyInfo(String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2)
      {
        this.menuText = paramString1;
        this.symbol = paramString2;
        this.setPosFmt = paramBoolean1;
        this.isFront = paramBoolean2;
      }
      String menuText;
      String symbol;
      boolean setPosFmt;
      boolean isFront;
    }
  }

  public ThinChoice getScaleObj()
  {
    return (m_scaleObj);
  }

  /**
   * The selected index is the scale factor itself: 0 None, 1 thousands, up to 5 quadrillions.
   */
  private static class Scale extends ThinChoice
  {
    Scale(NumberSection paramNumberSection)
    {
      super("nmSc", paramNumberSection);
      for (int i = 0; i < scaleList.length; i++)
      {
        addOption(scaleList[i]);
      }
      paramNumberSection.addChild(this);
    }

    void init(BaseViewFormat paramBaseViewFormat)
    {
      super.init();
      if (paramBaseViewFormat == null) return;
      setSelectedIndex(paramBaseViewFormat.getScaleFactor());

      setModified(false);
    }

    void apply(BaseViewFormat paramBaseViewFormat)
    {
      if (paramBaseViewFormat != null)
      {
        paramBaseViewFormat.setScaleFactor(getSelectedIndex());
      }
    }

    private static final String[] scaleList = { "None", "Thousands", "Millions", "Billions", "Trillions",
      "Quadrillions"};
  }

  public ThinCheckBox getScaleMarkObj()
  {
    return (m_scaleMarkObj);
  }

  public String getScaleMarkLabel(int paramInt)
  {
    return (StringUtils.stripMnemonic(m_scaleMarkObj.getLabel(paramInt)));
  }

  /**
   * Check box whose label names the mark letter for the scale currently selected in Scale, shown
   * as a quoted resource string.
   */
  private static class ScaleMark extends ThinCheckBox implements PropertyChangeListener
  {
    private NumberSection _parent;

    ScaleMark(NumberSection paramNumberSection)
    {
      super("nmScMk", paramNumberSection);
      this._parent = paramNumberSection;
      updateLabel();
      paramNumberSection.addChild(this);
    }

    /**
     * Checked when the view format has a non-empty scale-down symbol for its own scale factor;
     * factor 0 or an unknown factor leaves it unchecked.
     */
    void init(BaseViewFormat paramBaseViewFormat)
    {
      super.init();
      if (paramBaseViewFormat == null) return;
      boolean bool = false;
      switch (paramBaseViewFormat.getScaleFactor())
      {
        case 5:
          String str = paramBaseViewFormat.getScaleDownQuadrillionsSymbol();
          bool = str.length() > 0;
          break;
        case 4:
          str = paramBaseViewFormat.getScaleDownTrillionsSymbol();
          bool = str.length() > 0;
          break;
        case 3:
          str = paramBaseViewFormat.getScaleDownBillionsSymbol();
          bool = str.length() > 0;
          break;
        case 2:
          str = paramBaseViewFormat.getScaleDownMillionsSymbol();
          bool = str.length() > 0;
          break;
        case 1:
          str = paramBaseViewFormat.getScaleDownThousandsSymbol();
          bool = str.length() > 0;
      }

      setChecked(bool);

      setModified(false);
    }

    /**
     * Writes only the symbol for the scale currently chosen in Scale, not the one stored before;
     * with scale 0 nothing is written.
     */
    void apply(BaseViewFormat paramBaseViewFormat)
    {
      if (paramBaseViewFormat == null) return;
      boolean bool = isChecked();
      // When checked, this fixed marker string is stored instead of a literal letter; unchecked
      // stores an empty symbol.
      String sym = "__sym_locale__";
      switch (this._parent.getScaleObj().getSelectedIndex())
      {
        case 5:
          if (bool)
          {
            paramBaseViewFormat.setScaleDownQuadrillions(sym);
          } else
          {
            paramBaseViewFormat.setScaleDownQuadrillions("");
          }
          break;
        case 4:
          if (bool)
          {
            paramBaseViewFormat.setScaleDownTrillions(sym);
          } else
          {
            paramBaseViewFormat.setScaleDownTrillions("");
          }
          break;
        case 3:
          if (bool)
          {
            paramBaseViewFormat.setScaleDownBillions(sym);
          } else
          {
            paramBaseViewFormat.setScaleDownBillions("");
          }
          break;
        case 2:
          if (bool)
          {
            paramBaseViewFormat.setScaleDownMillions(sym);
          } else
          {
            paramBaseViewFormat.setScaleDownMillions("");
          }
          break;
        case 1:
          if (bool)
          {
            paramBaseViewFormat.setScaleDownThousands(sym);
          } else
          {
            paramBaseViewFormat.setScaleDownThousands("");
          }
      }

    }

    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent)
    {
      if (paramPropertyChangeEvent.getSource() == this._parent.getScaleObj())
      {
        updateLabel();
      }
    }

    public void setLocale(Locale paramLocale)
    {
      super.setLocale(paramLocale);
      updateLabel();
    }

    private void updateLabel()
    {
      setRawText(getLabel(this._parent.getScaleObj().getSelectedIndex()));
    }

    /**
     * Index 0 returns an empty label. Other indices look up the label pattern and the mark letter
     * as resources and put the quoted letter into the pattern's first placeholder.
     */
    String getLabel(int paramInt)
    {
      String str1 = scaleMarkList[paramInt][0];
      if (paramInt > 0)
      {
        String str2 = this._parent.getResourceString(str1);
        String[] arrayOfString = { this._parent.getResourceString(scaleMarkList[paramInt][1])};
        
        // Wrap the scale mark in single quotes for the label
        arrayOfString[0] = "'" + arrayOfString[0] + "'";
        
        str1 = MessageFormat.format(str2, arrayOfString);
      }
      return (str1);
    }

    private static final String[][] scaleMarkList = { { ""}, { "Show 'K' for thousands", "K"},
      { "Show 'M' for millions", "M"}, { "Show 'B' for billions", "B"},
      { "Show 'T' for trillions", "T"}, { "Show 'Q' for quadrillions", "Q"}};
  }

  public ThinCheckBox getThousandObj()
  {
    return (m_thousandObj);
  }

  /**
   * Check box for the thousand separator, labelled with the locale's grouping character.
   */
  private static class Thousand extends ThinCheckBox
  {
    private NumberSection _parent;

    Thousand(NumberSection paramNumberSection)
    {
      super("nmTh", paramNumberSection);
      this._parent = paramNumberSection;
      updateLabel();
      paramNumberSection.addChild(this);
    }

    /**
     * Any non-zero separator character in the view format counts as checked.
     */
    void init(BaseViewFormat paramBaseViewFormat)
    {
      super.init();
      if (paramBaseViewFormat == null) return;
      setChecked(paramBaseViewFormat.getThousandSeparator() != 0);

      setModified(false);
    }

    void apply(BaseViewFormat paramBaseViewFormat)
    {
      if (paramBaseViewFormat == null) return;
      if (isChecked())
      {
        DecimalFormatSymbols localDecimalFormatSymbols;
        if (getLocale() != null)
        {
          localDecimalFormatSymbols = new DecimalFormatSymbols(getLocale());
        } else
        {
          localDecimalFormatSymbols = new DecimalFormatSymbols();
        }
        // Writes the locale's grouping character whenever the box is checked.
        char c = localDecimalFormatSymbols.getGroupingSeparator();
        paramBaseViewFormat.setThousandSeparator(c);
      } else
      {
        // A NUL character stands for no thousand separator, which is what init() reads back as
        // unchecked.
        char c = '\000';
        paramBaseViewFormat.setThousandSeparator(c);
      }
    }

    public void setLocale(Locale paramLocale)
    {
      super.setLocale(paramLocale);
      updateLabel();
    }

    /**
     * For example, with a comma grouping character the label is the localized "Separator" text
     * followed by " (,) ".
     */
    private void updateLabel()
    {
      String str = this._parent.getResourceString("Separator");
      DecimalFormatSymbols localDecimalFormatSymbols;
      if (getLocale() != null)
      {
        localDecimalFormatSymbols = new DecimalFormatSymbols(getLocale());
      } else
      {
        localDecimalFormatSymbols = new DecimalFormatSymbols();
      }
      setRawText(str + " (" + localDecimalFormatSymbols.getGroupingSeparator() + ") ");
    }
  }

  public ThinTextInput getCustomObj()
  {
    return (m_customObj);
  }

  /**
   * Text input for a raw format string, validated and applied according to its number format type.
   */
  private static class Custom extends ThinTextInput
  {
    Custom(NumberSection paramNumberSection)
    {
      super("nmCust");
      this._parent = paramNumberSection;
      paramNumberSection.addChild(this);
    }

    /**
     * A UIFormat takes precedence and supplies the text. Otherwise the view format receives this
     * control's number format type, and its format string is shown only when the category is
     * Custom, else the field is cleared.
     */
    void init(UIFormat paramUIFormat, BaseViewFormat paramBaseViewFormat)
    {
      super.init();
      if (paramUIFormat != null)
      {
        setText(paramUIFormat.getNumberOrDateFormatString());
        setModified(false);
      } else if (paramBaseViewFormat != null)
      {
        paramBaseViewFormat.setNumberFormatType(getNumberFormatType());
        if (this._parent.getNumberCategory() == NumberSection.NS_CUSTOM)
        {
           setText(paramBaseViewFormat.getNumberFormatString());
        }
        else
        {
          setText("");
        }
        setModified(false);
      }
    }

    /**
     * Empty or null text is valid. Other text is checked by a fresh ViewFormat, so validation
     * leaves the section's own formats untouched.
     */
    public boolean isValid()
    {
      this._isValid = true;
      String str = getText();
      if ((str != null) && (str.length() > 0))
      {
        ViewFormat localViewFormat = new ViewFormat();
        this._isValid = localViewFormat.validateFormatString(str, getNumberFormatType());
      }
      return this._isValid;
    }
    
    /**
     * Reports a failed validation once, then resets the flag so the same error is not added on the
     * next render.
     */
    public void populateComponentMessageData(RenderingContext paramRenderingContext, BIMessageData paramBIMessageData)
    {
      if (!this._isValid)
      {
        this._isValid = true;
        BIMessage localBIMessage = new BIMessage();
        localBIMessage.setError(getEventOrigin(), getResourceString("NumberFormatError"), null, getResourceString("NumberFormatErrorLinkText"), null);
        paramBIMessageData.addMessage(localBIMessage);
      }
      super.populateComponentMessageData(paramRenderingContext, paramBIMessageData);
    }

    /**
     * Applies the raw text even if validation failed; the caller is expected to check isValid()
     * first.
     */
    void apply(UIFormat paramUIFormat, BaseViewFormat paramBaseViewFormat)
    {
      if (paramUIFormat != null)
      {
        paramUIFormat.setNumberOrDateFormatString(getText());
      }
      if (paramBaseViewFormat != null)
      {
        paramBaseViewFormat.initWithString(getText(), getNumberFormatType());
      }
    }
    
    public void setNumberFormatType(int numberFormatType)
    {
      this.m_numberFormatType = numberFormatType;
    }
    
    // Method for getting number format type
    public int getNumberFormatType()
    {
      return (this.m_numberFormatType);
    }
    
    // Number format type used to validate and apply the custom format string
    int m_numberFormatType = 1;
    
    private NumberSection _parent;
    /**
     * Set by isValid() and read by populateComponentMessageData; starts true so nothing is
     * reported before validation runs.
     */
    private boolean _isValid = true;
  }

  /**
   * Defaults to true; only the accessors read or write it.
   */
  protected boolean m_headerDisplayed = true;
}
