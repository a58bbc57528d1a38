package oracle.dss.thin.beans.tools;

import java.awt.Color;

import oracle.cabo.style.PropertyParseException;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.color.ColorFieldBean;
import oracle.dss.dataView.datacache.DiscovererRelationalCachedDataSource;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabFormatUtils;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;

/**
 * Format tool model.
 */
public class FormatTool extends BaseViewTool
{
  /**
   * Creates a format tool
   */
  public FormatTool()
  {
    this(null);
  }

  /**
   * Creates a format tool.
   * @param view view for format tool to observe
   */
  public FormatTool(ThinGridView view)
  {
    super(view);
    // m_defaultName is read here during construction, before this class's field initializers run,
    // so it is still null at this point; the "fmt" value is assigned only after super(view) and
    // this call return.
    setThinBeanName(m_defaultName);
  }

  /**
   * Sets the view for format tool to observe.
   */
  public void setView(ThinDataviewCommon view)
  {
    super.setView(view);
    // Format actions act on the current data selection (see hasSelection), so selection is
    // switched on whenever a grid view is attached.
    if (view instanceof ThinGridView)
      ((ThinGridView)view).setDataSelectionEnabled(true);
  }

  /**
   * Handles events coming from format UI beans.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException
  {
    // Returns 1 for events this tool does not handle, including when no grid view is attached;
    // every handled event returns 0.
    if (!(getView() instanceof ThinGridView))
      return 1;

    // The event value is used without a null check, so a request lacking an "event" parameter
    // throws a NullPointerException.
    String pstr = qpp.getQueryParameter("event");

    if (pstr.equals("bi_BOLD"))
      return handleBoldEvent(qpp);
    else if (pstr.equals("bi_ITALIC"))
      return handleItalicEvent(qpp);
    else if (pstr.equals("bi_UNDERLINE"))
      return handleUnderlineEvent(qpp);
    else if (pstr.equals("bi_NUMBER"))
      return handleNumberEvent(qpp);
    else if (pstr.equals("bi_COLOR"))
      return handleFontColorEvent(qpp);
    else if (pstr.equals("bi_BKCOLOR"))
      return handleBackgroundColorEvent(qpp);
    else if (pstr.equals("bi_MoreFm"))
      return handleFormatCellsEvent(qpp);
    else if (pstr.equals("bi_ExceptionFm"))
      return handleExceptionFormatsEvent(qpp);
    else if (pstr.equals("bi_CondionalFm"))
      return handleNewConditionalEvent(qpp);
    else
      return 1;
  }

  /**
   * Handles user input caused by clicking bold button.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleBoldEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    // Without a selection the click is accepted but ignored; it still returns 0.
    if (hasSelection())
    {
      ViewStyle vs = new ViewStyle();
      vs.setFontBold(true);
      CrosstabFormatUtils.applyFormat((ThinGridView)getView(), vs);
    }
    return 0;
  }

  /**
   * Handles user input caused by clicking italic button.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleItalicEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    if (hasSelection())
    {
      ViewStyle vs = new ViewStyle();
      vs.setFontItalic(true);
      CrosstabFormatUtils.applyFormat((ThinGridView)getView(), vs);
    }
    return 0;
  }

  /**
   * Handles user input caused by clicking underline button.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleUnderlineEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    if (hasSelection())
    {
      ViewStyle vs = new ViewStyle();
      vs.setUnderline(true);
      CrosstabFormatUtils.applyFormat((ThinGridView)getView(), vs);
    }
    return 0;
  }

  /**
   * Handles user input caused by changing the setting of number type select box.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleNumberEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    if (hasSelection())
    {
      ViewFormat vf = new ViewFormat();
      // m_numberIndex comes straight from the request, so an index outside 0..2 throws
      // ArrayIndexOutOfBoundsException.
      vf.setNumberType(valueList[m_numberIndex]);

      // Each choice sets its own digits and separator: 1 gives two decimals, 0 and 2 give none,
      // and only 2 also sets the scale factor to 0.
      if(valueList[m_numberIndex] == 1)
      {
        vf.setDecimalDigit(2);
        vf.setThousandSeparatorUsed(true);
      }
      else if(valueList[m_numberIndex] == 0)
      {
        vf.setDecimalDigit(0);
        vf.setThousandSeparatorUsed(true);
      }
      else if(valueList[m_numberIndex] == 2)
      {
        vf.setDecimalDigit(0);
        vf.setThousandSeparatorUsed(true);
        vf.setScaleFactor(0);
      }
      CrosstabFormatUtils.applyFormat((ThinGridView)getView(), vf);
    }
    return 0;
  }

  /**
   * Handles user input caused by changing the font color value or picking color from color palette.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleFontColorEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    // m_fontColor is null when the submitted color was empty or did not parse, and then nothing is
    // applied.
    if (hasSelection() && m_fontColor != null)
    {
      ViewStyle vs = new ViewStyle();
      vs.setForeground(m_fontColor);
      CrosstabFormatUtils.applyFormat((ThinGridView)getView(), vs);
    }
    return 0;
  }

  /**
   * Handles user input caused by changing the background color value or picking color from color palette.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleBackgroundColorEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    if (hasSelection() && m_backgroundColor != null)
    {
       ViewStyle vs = new ViewStyle();
	     vs.setBackground(m_backgroundColor);
	     CrosstabFormatUtils.applyFormat((ThinGridView)getView(), vs);
    }
    return 0;
  }

  /**
   * Casts without a type check; callers reach this only after handleComponentEvent has confirmed a
   * ThinGridView.
   */
  private boolean hasSelection()
  {
    ThinGridView gridView = (ThinGridView)getView();
    return gridView.getDataSelection() != null;
  }

  /**
   * Handles user input caused by clicking exception format button.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleExceptionFormatsEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    fireViewToolEvent(new ViewToolEvent(this, "bi_ExceptionFm", qpp));
    return 0;
  }

  /**
   * Handles user input caused by clicking more formats button.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleFormatCellsEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    fireViewToolEvent(new ViewToolEvent(this, "bi_MoreFm", qpp));
    return 0;
  }

  /**
   * Handles user input caused by clicking conditional format button.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  protected int handleNewConditionalEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    fireViewToolEvent(new ViewToolEvent(this, "bi_CondionalFm", qpp));
    return 0;
  }

  /**
   * Gets the content UI node for page generation.
   */
  public UINode getContentUINode()
  {
    if (m_UINode == null)
      m_UINode = new FormatToolBean(this);
    return m_UINode;
  }

  /**
   * Returns null for a missing or empty parameter and for text CSSUtils cannot parse; parse errors
   * are swallowed, so a bad color is ignored silently.
   */
  private Color getInputColor(QueryParameterProvider qpp, String name) throws ThinException
  {
    Color color = null;
    String val = qpp.getQueryParameter(name);
    if (val != null && val.length() > 0)
    {
	    try
	    {
	      color = CSSUtils.parseColor(val);
	    }
	    catch(PropertyParseException e)
	    {
	    }
    }
    return color;
  }

  /**
   * Runs before the event handlers and fills in the number index and colors they read, so each
   * request's values replace the previous ones.
   */
  protected void processComponentInput(QueryParameterProvider qpp)
	  throws ThinException
  {
    if (notRendered(qpp))
      return;

    String numberStr = qpp.getQueryParameter(getNumberParameterName());
    // Resets to 0 when no number setting was submitted. Non-numeric text throws
    // NumberFormatException, which this method does not catch.
    m_numberIndex = 0;
    if (numberStr != null && numberStr.length() > 0)
	    m_numberIndex = Integer.valueOf(numberStr).intValue();

    // The hex strings are kept alongside the Color objects so the color fields can render the
    // submitted value again; both are cleared together when input is absent or invalid.
    m_fontColor = getInputColor(qpp, getColorParameterName());
    if (m_fontColor != null)
      m_fontHexColor = CaboUtils.getColorValue(m_fontColor);
    else m_fontHexColor = null;

	  m_backgroundColor = getInputColor(qpp, getBackgroundColorParameterName());
	  if(m_backgroundColor != null)
	    m_backgroundHexColor = CaboUtils.getColorValue(m_backgroundColor);
	  else m_backgroundHexColor = null;
  }

  /**
   * Gets the font color beans object for page generation.
   */
  public BaseWebBean getFontColorObj()
  {
    // The color field bean is created once, but its value is refreshed on every call so it shows
    // the latest submitted color.
    if (m_colorObj == null)
    {
      m_colorObj = new ColorFieldBean(getColorParameterName());
      m_colorObj.setAttributeValue(UIConstants.COMPACT_ATTR, Boolean.TRUE);
    }
    m_colorObj.setAttributeValue(UIConstants.VALUE_ATTR, getFontColor());
    return m_colorObj;
  }

  /**
   * Gets the background color beans object for page generation.
   */
  public BaseWebBean getBackgroundColorObj()
  {
    if (m_backgroundObj == null)
    {
      m_backgroundObj = new ColorFieldBean(getBackgroundColorParameterName());
      m_backgroundObj.setAttributeValue(UIConstants.COMPACT_ATTR, Boolean.TRUE);
    }
    m_backgroundObj.setAttributeValue(UIConstants.VALUE_ATTR, getBackgroundColor());
    return m_backgroundObj;
  }

  /**
   * Returns the tool bean UI display name.
   * @return the tool bean UI display name.
   */
  public String getDisplayName()
  {
    String name = super.getDisplayName();
    if (name == null)
      return getResourceString("format");
    return name;
  }

  /**
   * Enabled only for a crosstab, or for a table whose data source is asynchronous or Discoverer
   * relational cached, and only if measure metadata exists. Any other view type returns false.
   */
  public boolean isEnabled()
  {
  	if (super.isEnabled())
  	{
	    ThinDataviewCommon dv = getView();
	    if (dv == null)
	      return false;
      DataSource ds = dv.getDataSource();
	    if (dv instanceof ThinCrosstab || 
        (dv instanceof ThinTable && (ds instanceof AsyncDataSource ||
			   ds instanceof DiscovererRelationalCachedDataSource)))
	    {
	      return ((ThinGridView)dv).getFormatModel().getMeasureMetadata() != null;
	    }
	  }
 	  return false;
  }

  /**
   * Every parameter name has the event origin appended, so several tool instances on one page do
   * not clash.
   */
  public String getColorParameterName()
  {
    return "fgClr" + getEventOrigin();
  }

  public String getBackgroundColorParameterName()
  {
    return "bkClr" + getEventOrigin();
  }

  public String getMoreParameterName()
  {
    return "bi_more" + getEventOrigin();
  }

  public String getExceptionParameterName()
  {
    return "bi_exceptionFms" + getEventOrigin();
  }

  public String getConditionalFormatParameterName()
  {
    return "bi_conditionalFm" + getEventOrigin();
  }

  public String getNumberParameterName()
  {
    return "num" + getEventOrigin();
  }

  public String[] getNumberList()
  {
    return numberList;
  }

  /**
   * Returns the number selection index, 0 if no number setting was submitted.
   * @return the number selection index.
   */
  public int getNumberIndex()
  {
    return m_numberIndex;
  }

  private String getBackgroundColor()
  {
    return m_backgroundHexColor;
  }

  private String getFontColor()
  {
    return m_fontHexColor;
  }

  private void setBackgroundColor(String color)
  {
    m_backgroundHexColor = color;
  }

  private void setFontColor(String color)
  {
    m_fontHexColor = color;
  }

  protected String		m_backgroundHexColor;
  protected String		m_fontHexColor;
  protected Color		m_backgroundColor;
  protected Color		m_fontColor;
  protected int			m_numberIndex;
  protected BaseWebBean m_colorObj;
  protected BaseWebBean m_backgroundObj;
  protected String      m_defaultName = "fmt";

  /**
   * numberList and valueList are parallel arrays: the display label at an index maps to the number
   * type at the same index.
   */
  private static final String[] numberList = { "Number (99)", "Currency ($99.99)", "Percent (99%)" };
  private static final int[] valueList = { 0, 1, 2 };
  protected UINode m_UINode;
}
