/*
 * Builds and fills the attribute column of a format list. The column is created once, and each of
 * its cells holds a switcher that shows one of three things: a text summary of a format's style
 * and number settings, a blank cell, or three coloured stoplight boxes. For each row, setRowData
 * puts values into the row's DictionaryData under the keys that the column's bound attributes and
 * the switcher's child-name binding read at render time. Inline CSS comes from DataviewRenderer,
 * with different arguments for Netscape and for other browsers. The shared column renderer joins
 * the per-row cell style onto the composite style, and summary labels come from a client resource
 * bundle that setLocale reloads.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.SwitcherBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.base.xhtml.ColumnRenderer;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataView.CellBorderBean;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;

public class FormatAttribute
  extends BaseFormatSection
  implements ColumnAccess
{
  public FormatAttribute()
  {
    super();
    setThinBeanName("fa");
  }

  public UINode getContentUINode(RenderingContext rc)
  {
    return getColumnBean(rc);
  }

  public ColumnBean getColumnBean(RenderingContext rc)
  {
    // The column is built once and cached in m_column; later calls reuse it and only refresh the
    // header.
    if (m_column == null)
    {
      m_column = new ColumnBean()
      {
        protected Renderer getRenderer(RenderingContext rc, UINode node)
        {
          // Every column returns the one static columnRenderer, which adds the per-row cell style
          // taken from EXTRASTYLE_ATTR.
          return columnRenderer;
        }
      };
      m_column.setColumnFormat(TableStyle.getTextFormat());
      // Binding the extra style to CELL_KEY lets each row's value from setExceptionData reach
      // AttributeColumnRenderer.getTableDataInlineStyle.
      m_column.setAttributeValue(EXTRASTYLE_ATTR, new DataBoundValue(CELL_KEY));
      m_column.addIndexedChild(createSwitcherBean());
    }
    // The header is set on every call, outside the cache check, so its label follows the current
    // resource strings.
    m_column.setColumnHeader(new TextNode(getResourceString("fm_Attribute")));
    return m_column;
  }

  /**
   * Create a switcher bean that will switch between the following states:
   * - an empty cell if there are no attributes
   * - text describing the attributes
   * - three stoplight boxes
   */
  private SwitcherBean createSwitcherBean()
  {
    // Create all of the children
    SwitcherBean switcher = new SwitcherBean();

    // Default case -- some attribute text
    CellBorderBean atext = new CellBorderBean();
    // Text and inline style are bound to TEXT_KEY and STYLE_KEY, which setExceptionData fills for
    // each row.
    StyledTextBean stext = new StyledTextBean();
      stext.setTextBinding(TEXT_KEY);
      stext.setAttributeValue(UIConstants.INLINE_STYLE_ATTR, new DataBoundValue(STYLE_KEY));
    atext.addIndexedChild(stext);
    // Both the text cell and the empty cell draw their border from the row's VIEWSTYLE_KEY value,
    // which setExceptionData always sets.
    atext.setAttributeValue(CellBorderBean.VIEWSTYLE_ATTR, new DataBoundValue(VIEWSTYLE_KEY));
    switcher.setDefault(atext);

    // Empty case
    CellBorderBean empty = new CellBorderBean();
    // A single br element is the only content of the cell shown when a format has no attribute
    // text.
    empty.addIndexedChild(new HTMLWebBean("br"));
    empty.setAttributeValue(CellBorderBean.VIEWSTYLE_ATTR, new DataBoundValue(VIEWSTYLE_KEY));
    switcher.setNamedChild(EMPTY_CHILD_NAME, empty);

    // Create Stoplight element
    TableLayoutBean stoplightTable = new TableLayoutBean();
    RowLayoutBean stoplightRow = new RowLayoutBean();
    stoplightTable.setWidth("100%");
    stoplightTable.addIndexedChild(stoplightRow);

    // The stoplight row is padded by a 5x1 spacer at each end; each colour cell between them holds
    // a 5x10 spacer, so its background shows as a small box.
    stoplightRow.addIndexedChild(new SpacerBean(5, 1));

    CellFormatBean stoplightBad = new CellFormatBean();
      // The colour cells read their inline styles from the keys bad, warning and good, which
      // setStoplightData fills from the grid view's colours.
      stoplightBad.setAttributeValue(UIConstants.INLINE_STYLE_ATTR, new DataBoundValue("bad"));
      stoplightBad.addIndexedChild(new SpacerBean(5, 10));
    stoplightRow.addIndexedChild(stoplightBad);

    CellFormatBean stoplightWarning = new CellFormatBean();
      stoplightWarning.setAttributeValue(UIConstants.INLINE_STYLE_ATTR, new DataBoundValue("warning"));
      stoplightWarning.addIndexedChild(new SpacerBean(5, 10));
    stoplightRow.addIndexedChild(stoplightWarning);

    CellFormatBean stoplightGood = new CellFormatBean();
      stoplightGood.setAttributeValue(UIConstants.INLINE_STYLE_ATTR, new DataBoundValue("good"));
      stoplightGood.addIndexedChild(new SpacerBean(5, 10));
    stoplightRow.addIndexedChild(stoplightGood);


    stoplightRow.addIndexedChild(new SpacerBean(5, 1));

    switcher.setNamedChild(STOPLIGHT_CHILD_NAME, stoplightTable);
    // The child name comes from the row's switchChild value. STOPLIGHT or EMPTY selects a named
    // child, and when setExceptionData leaves it unset the default text child is shown.
    switcher.setChildNameBinding(new DataBoundValue("switchChild"));
    return switcher;
  }

  /*-----------------------------------------------------------------------------------------*/
  /* Data Renderer */
  /*-----------------------------------------------------------------------------------------*/
  public void setRowData(RenderingContext rc, DictionaryData data,
                         String rowHeaderStyle, String colHeaderStyle,
                         String rowHeaderDirection, String colHeaderDirection,
                         List formatList, int startRow, int endRow)
  {
    // Only the format at startRow is read, and its group decides which switcher child the row
    // uses.
    UIFormat uiFormat = (UIFormat)formatList.get(startRow);
    // Group 5 holds the stoplight format
    if (uiFormat.getGroup() == 5)
    {
      setStoplightData(rc, data, uiFormat);
    }
    else
    {
      setExceptionData(rc, data, uiFormat);
    }
  }

  private void setExceptionData(RenderingContext rc, DictionaryData data, UIFormat uiFormat)
  {
    ViewStyle viewStyle = uiFormat.getViewStyle();
    // A null or empty summary selects the blank cell instead of the text cell.
    String attributeText = getAttributeText(viewStyle, uiFormat.getViewFormat());

    // Set attribute text
    if ((attributeText != null) &&
        (attributeText.length() > 0))
    {
      data.put(TEXT_KEY, getAttributeText(viewStyle, uiFormat.getViewFormat()));
      // The text style is built with compositeMode true, while the cell style below uses false; a
      // null result leaves STYLE_KEY unset.
      CSSStyle attributeStyle = getCellFormatStyle(rc, viewStyle, true);
      if (attributeStyle != null)
      {
        data.put(STYLE_KEY, attributeStyle);
      }
    }
    else
    {
      // Show the empty cell
      data.put("switchChild", EMPTY_CHILD_NAME);
    }

    // Set viewstyle
    if (viewStyle == null)
    {
      // A fresh ViewStyle is used when the format has none, so the border binding never receives
      // null.
      data.put(VIEWSTYLE_KEY, new ViewStyle());
    }
    else
    {
      data.put(VIEWSTYLE_KEY, viewStyle);
    }

    // Set attribute column style
    String fmCellStyleStringKey = "";
    CSSStyle fmCellStyle = getCellFormatStyle(rc, viewStyle, false);
    if (fmCellStyle != null)
    {
       fmCellStyleStringKey = fmCellStyle.toInlineString();
    }
    // CELL_KEY always gets a string. With no cell style it is empty, and the renderer then appends
    // ";" and nothing, so "color:red" becomes "color:red;".
    data.put(CELL_KEY, fmCellStyleStringKey);
  }

  private void setStoplightData(RenderingContext rc, DictionaryData data, UIFormat uiFormat)
  {
    // Stoplight rows fill only the switcher child name and the three colour styles; no text, view
    // style or cell style is set.
    data.put("switchChild", STOPLIGHT_CHILD_NAME);

    CSSStyle badStyle = new CSSStyle();
      // Each box gets a BACKGROUND-COLOR property taken from the grid view's bad, warning or good
      // colour.
      badStyle.setProperty("BACKGROUND-COLOR", getGridView().getBadColor());
      data.put("bad", badStyle);
    CSSStyle warningStyle = new CSSStyle();
      warningStyle.setProperty("BACKGROUND-COLOR", getGridView().getWarningColor());
      data.put("warning", warningStyle);
    CSSStyle goodStyle = new CSSStyle();
      goodStyle.setProperty("BACKGROUND-COLOR", getGridView().getGoodColor());
      data.put("good", goodStyle);
  }

  /**
   * Return a description of the given ViewStyle and ViewFormat.
   */
  public String getAttributeText(ViewStyle viewStyle, ViewFormat viewFormat)
  {
    // Each used style item is appended with a trailing SEPARATOR; the number sample is appended
    // without one, and a final separator is cut off at the end.
    StringBuffer text = new StringBuffer();

    // Style attributes
    if (viewStyle != null)
    {
      // Font Name
      if (viewStyle.isFontNameUsed())
      {
        text.append(viewStyle.getFontName() + SEPARATOR);
      }

      // Font Size
      if (viewStyle.isFontSizeUsed())
      {
        // The font size is followed by the localized "pt" label from the client bundle.
        text.append(viewStyle.getFontSize() + getClientResourceString("pt") + SEPARATOR);
      }

      // Font Bold
      if (viewStyle.isFontBoldUsed() && viewStyle.isFontBold())
      {
        // Bold, italic and underline are listed only when the property is both used and set to
        // true.
        text.append(getClientResourceString("Bold") + SEPARATOR);
      }

      // Font Italic
      if (viewStyle.isFontItalicUsed() && viewStyle.isFontItalic())
      {
        text.append(getClientResourceString("Italic") + SEPARATOR);
      }

      // Font Underline
      if (viewStyle.isUnderlineUsed() && viewStyle.isUnderline())
      {
        text.append(getClientResourceString("Underline") + SEPARATOR);
      }
    }

    // View Format attributes
    // Any of these properties will construct a number format string
    if (viewFormat != null &&
        (viewFormat.isCurrencySymbolUsed() ||
        viewFormat.isDecimalDigitUsed() ||
        viewFormat.isDecimalSeparatorUsed() ||
        viewFormat.isNegCurFmtUsed() ||
        viewFormat.isNegNumFmtUsed() ||
        viewFormat.isNumberTypeUsed() ||
        viewFormat.isPercentUsed() ||
        viewFormat.isPosCurFmtUsed() ||
        viewFormat.isPosNumFmtUsed() ||
        viewFormat.isScaleDownBillionsUsed() ||
        viewFormat.isScaleDownMillionsUsed() ||
        viewFormat.isScaleDownQuadrillionsUsed() ||
        viewFormat.isScaleDownTrillionsUsed() ||
        viewFormat.isScaleDownThousandsUsed() ||
        viewFormat.isScaleFactorUsed()))
    {
      // The fixed sample 1234567 is formatted with the view format and placed into the localized
      // "Number:" pattern, so the summary shows the number format by example.
      String number = viewFormat.DoubleToString(1234567);
      text.append(MessageFormat.format(
          getClientResourceString("Number:"), new String[] {number}));
    }

    int textLen = text.length();
    // When nothing is listed, a used foreground colour still yields the FontColor label; otherwise
    // the empty string makes setExceptionData show the blank cell.
    if (textLen == 0)
    {
      if (viewStyle != null &&
          viewStyle.isForegroundUsed())
      {
        return getClientResourceString("FontColor");
      }
      return "";
    }

    // For example, font name Arial used and bold set gives "Arial, " followed by the bold label
    // and ", ". The trailing ", " is dropped, leaving two items joined by one separator.
    return (text.substring(textLen - SEPARATOR.length())).equals(SEPARATOR)?
            text.substring(0, textLen - SEPARATOR.length()) :
            text.toString();
  }

  /**
   * Return an inline style for the given ViewStyle,
   * using netscape or ie logic depending on the browser.
   */
  public CSSStyle getAttributeStyle(RenderingContext rc, ViewStyle viewStyle,
                                        boolean compositeMode)
  {
    CSSStyle s = null;
    // On Netscape the virtual-font flag, default font family and compositeMode are passed; the
    // other branch passes only the view style, so compositeMode has no effect there.
    if (CaboUtils.isNetscape(rc))
      s = DataviewRenderer.generateNetscapeTextStyle(rc, viewStyle,
        CaboUtils.isVirtualFontsEnabled(rc, getLocale()),
        CaboUtils.getDefaultFontFamily(rc),
        compositeMode);
    else
      s = DataviewRenderer.generateIETextStyle(viewStyle);
    return s;
  }

  /**
   * Return an inline style for the given ViewStyle.
   */
  public CSSStyle getCellFormatStyle(RenderingContext rc, ViewStyle viewStyle,
                                            boolean compositeMode)
  {
    boolean virtualFonts = CaboUtils.isVirtualFontsEnabled(rc, getLocale());
    boolean suppressFontName = false;
    // Font names are suppressed only for a CJK locale when the grid view's suppress setting is 1.
    if (CaboUtils.isLocaleCJK(getLocale()) &&
      getGridView().getSuppressFontName() == 1) suppressFontName = true;
    String defaultFontFamily = CaboUtils.getDefaultFontFamily(rc);
    CSSStyle s = null;
    // Netscape always passes true for both flags. Other browsers pass compositeMode and its
    // inverse, so exactly one of the two is true.
    if (CaboUtils.isNetscape(rc))
      s = DataviewRenderer._generateInlineStyle(rc, viewStyle,
        true, true,
        virtualFonts,
        defaultFontFamily , suppressFontName);
    else
      s = DataviewRenderer._generateInlineStyle(rc, viewStyle,
        compositeMode, !compositeMode,
        virtualFonts,
        defaultFontFamily, suppressFontName);
    return s;
  }

  /**
   * Column renderer class for attribute column
   */
  static final AttributeColumnRenderer columnRenderer = new AttributeColumnRenderer();

  /**
   * Attribute column renderer
   */
  static class AttributeColumnRenderer extends ColumnRenderer
  {
    /**
     * Append the cell style around the composite style.
     */
    protected String getTableDataInlineStyle(RenderingContext rc, UINode column, String style)
    {
      // cellStyle is the row's CELL_KEY string, bound to EXTRASTYLE_ATTR in getColumnBean.
      String cellStyle = (String)column.getAttributeValue(rc, EXTRASTYLE_ATTR);
      String result = null;

      // The two styles are joined with ';', composite style first: "font-weight:bold" and
      // "color:red" give "font-weight:bold;color:red". When only one is non-null it is returned
      // alone, and when both are null the result is null.
      if (style == null)
      {
        result = cellStyle;
      }
      else if (cellStyle != null)
      {
        StringBuffer buf = new StringBuffer(100);
        buf.append(style);
        buf.append(';');
        buf.append(cellStyle);
        result = buf.toString();
      }
      else
      {
        result = style;
      }
      return result;
    }
  }

  /** Runtime localizable string */
  public String getClientResourceString(String key)
  {
    // Keys are read from m_clientLocalStrings, which updateClientResourceBundle loads and sets to
    // null when the load fails.
    return getResourceString(key, m_clientLocalStrings);
  }

  /**
   * Set the locale.
   */
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // The reload runs after super.setLocale, so getLocale already returns the new locale.
    updateClientResourceBundle();
  }

  /**
   * Update the client resource bundle according to
   * the current locale
   */
  protected void updateClientResourceBundle()
  {
    try
    {
      Locale locale = getLocale();
      // A null locale falls back to ResourceBundle's lookup for the default locale.
      if  (locale != null)
      {
        m_clientLocalStrings = ResourceBundle.getBundle(
          "oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
      }
      else
      {
        m_clientLocalStrings = ResourceBundle.getBundle(
          "oracle.dss.gridView.gui.resource.GridviewGUIBundle");
      }
    }
    catch(MissingResourceException e)
    {
      // A missing bundle is logged only if an error handler exists, and the field is cleared
      // rather than keeping the previous locale's bundle.
      if (getErrorHandler() != null)
      {
        getErrorHandler().log(e.toString(), this.getClass().getName(), "updateClientResourceBundle()");
      }
      m_clientLocalStrings = null;
    }
  }

  /** Runtime resource bundle */
  protected ResourceBundle m_clientLocalStrings;

  /**
   * Column style attribute key
   */
  private final static AttributeKey EXTRASTYLE_ATTR = AttributeKey.getAttributeKey("extraStyle");

  /**
   * Column
   */
  protected ColumnBean m_column;

  private static final String CELL_KEY       = "fmCellKey";
  private static final String TEXT_KEY       = "fmAttr";
  private static final String STYLE_KEY      = "fmStyle";
  private static final String VIEWSTYLE_KEY  = "fmViewStyle";
  private static final String BAD_KEY        = "fmBad";
  private static final String WARNING_KEY    = "fmWarning";
  private static final String GOOD_KEY       = "fmGood";
  private static final String CHILD_NAME_KEY = "fmChildName";
  private static final String STOPLIGHT_CHILD_NAME = "STOPLIGHT";
  private static final String EMPTY_CHILD_NAME = "EMPTY";
  private static final String SEPARATOR = ", ";
}
