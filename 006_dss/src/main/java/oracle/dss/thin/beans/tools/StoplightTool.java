package oracle.dss.thin.beans.tools;

import oracle.cabo.style.PropertyParseException;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.color.ColorFieldBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.dss.dataView.datacache.DiscovererRelationalCachedDataSource;
import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabFormatUtils;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;

/**
 * Toolbar tool for stoplight (exception) formatting of a grid view. The first choice options come
 * from a fixed list (selected/all cells, then a separator); any option after them is a measure
 * member ID.
 */
public class StoplightTool extends oracle.dss.thin.beans.tools.BaseViewTool
{
  /**
   * Indicates that the "Selected cells" option is selected.
   */
  public final static int SELECTED_CELL =0;

  /**
   * Indicates that the "Entire crosstab" option is selected.
   */
  public final static int ENTIRE_CROSSTAB =1;

  /**
   * Indicates that the separator is selected.
   */
  public final static int SEPARATOR =2;

  /**
   * Creates an empty StoplightTool.
   */
  public StoplightTool()
  {
    // The name must be set before the Choice is built, because Choice registers itself as a child
    // of this tool.
    setThinBeanName(m_defaultName);
    m_choiceObj = new Choice(this, this);
  }

  /**
   * Creates a StoplightTool and initializes it for the specified ThinGridView.
   * @param gv  A ThinGridView object that the toolbar represents.
   */
  public StoplightTool(ThinGridView gv)
  {
    this();
    setView(gv);
  }

  /**
   * Sets the view of this tool. For a ThinGridView, enables data selection
   * and refreshes the measure choices.
   * @param ctx  The view that this tool works on.
   */
  public void setView(ThinDataviewCommon ctx)
  {
    super.setView(ctx);
    if ( ctx instanceof oracle.dss.thin.beans.gridView.ThinGridView )
    {
      ( (ThinGridView) ctx).setDataSelectionEnabled(true);
      // This must be set before m_choiceObj.init, which reads fixChoiceList to build the fixed
      // options and to pick the default index.
      fixChoiceList = (ctx instanceof ThinTable) ? tableChoiceList:
        crosstabChoiceList;
      DimensionMetadata md = getMeasureData( (ThinGridView) ctx);
      // The choice is rebuilt only when the measure metadata object changes, so a repeated setView
      // keeps the user's selection.
      if (md != m_measureData)
      {
        m_measureData = md;
        m_choiceObj.init(md);
      }
    }
  }

  private static String[] crosstabChoiceList =
  {
      "fm_SelectedCells", "fm_EntireCrosstab", "fm_separator"};

  private static String[] tableChoiceList =
  {
      "fm_SelectedDataPoints", "fm_AllDataPoints", "fm_separator"};

  /**
   * This is null until a ThinGridView is set; Choice.reset checks for that case, but init does
   * not.
   */
  private String[] fixChoiceList;

  /**
   * Handles the event when the StoplightTool is selected and submit is clicked.
   * @param provider  A query parameter provider that contains the query parameter
   * information.
   * @return The status code of the handled event, or one if the event
   * is not handled.
   */
  public int handleComponentEvent(QueryParameterProvider provider) throws
      ThinException
  {
    // A return of 1 means the event was not handled here; 0 means it was handled.
    if (!(getView() instanceof ThinGridView))
      return 1;
    String event = provider.getQueryParameter("event");
    // This throws NullPointerException if the request has no "event" parameter.
    if ( (event.equals("bi_goFormat")))
      return handleStoplightEvent(provider);
    else if (event.equals("bi_badColor"))
      return handleBadColorChangedEvent(provider);
    else if (event.equals("bi_warnColor"))
      return handleWarningColorChangedEvent(provider);
    else if (event.equals("bi_goodColor"))
      return handleGoodColorChangedEvent(provider);
    else if (event.equals("bi_ExceptionFm"))
    {
      // zero out
      reset();
      return handleExceptionFormatsEvent(provider);
    }
    else
      return 1;
  }

  /**
   * Handles the user-selected stoplight formatting.
   * @param provider  A query parameter provider that contains the query parameter
   * information.
   * @return An int status code; always zero.
   */
  protected int handleStoplightEvent(QueryParameterProvider provider) throws
      ThinException
  {
    if (!(getView() instanceof ThinGridView))
      return 0;
    ThinGridView view = (ThinGridView) getView();
    m_badValue = provider.getQueryParameter(getBadParameterName());
    m_goodValue = provider.getQueryParameter(getGoodParameterName());
    String measure;
    // Indexes 0 to 2 are the fixed options, and any higher index is a measure. With three fixed
    // options, index 3 is the first measure, and its value is the member ID.
    switch (m_choiceObj.getSelectedIndex())
    {
      case SELECTED_CELL: // Selected cells

        // A table that does not allow stoplights is skipped with no message, and any earlier
        // m_messages are kept.
        if ((view instanceof ThinTable) &&
            !CrosstabFormatUtils.isStoplightAllowed( (ThinTable) view))
        {
        }
        else
        {
          m_messages = CrosstabFormatUtils.applyStoplightFormat(view, m_badValue,
              m_goodValue);
        }
        break;
      case ENTIRE_CROSSTAB: // Entire Crosstab
        // A null measure applies the format to every measure.
        m_messages = CrosstabFormatUtils.applyStoplightFormat(view, m_badValue,
            m_goodValue, null);
        break;
      // Picking the separator does nothing; the client script in Choice.getContentUINode also
      // steers selection away from it.
      case SEPARATOR:
        break;
      default:
        measure = m_choiceObj.getSelectedValue();
        m_messages = CrosstabFormatUtils.applyStoplightFormat(view, m_badValue,
            m_goodValue, measure);
        break;
    }
    return 0;
  }

  /**
   * Returns the color value for the specified color parameter.
   * @param provider  A query parameter provider that contains the query parameter
   * information.
   * @param colorParameterName Name of the color query parameter.
   * @return The color value, or null if the parameter is empty or cannot be parsed.
   */
  private String getColorField(QueryParameterProvider provider,
                               String colorParameterName) throws ThinException
  {
    String value = provider.getQueryParameter(colorParameterName);
    String colorstring;
    // An empty or missing parameter gives null, which is passed to the view's color setter as-is.
    if ( (value == null) || (value.length() <= 0))
    {
      colorstring = null;
    }
    else
    {
      try
      {
        colorstring = CaboUtils.getColorValue(CSSUtils.parseColor(value));
      }
      catch (PropertyParseException pe)
      {
        colorstring = null;
      }
    }
    return colorstring;
  }

  /**
   * Handles the user-selected "bad" color changed event.
   * @param provider  A query parameter provider that contains the query parameter
   * information.
   * @return An int status code; always zero.
   */
  protected int handleBadColorChangedEvent(QueryParameterProvider provider) throws
      ThinException
  {
    if (getView() instanceof ThinGridView)
    {
      ThinGridView view = (ThinGridView) getView();
      String ss = getColorField(provider, getBadColorParameterName());
      view.setBadColor(ss);
      // The color change only becomes visible once the format model is applied.
      view.getFormatModel().apply();
    }
    return 0;
  }

  /**
   * Handles the user-selected "warning" color changed event.
   * @param provider  A query parameter provider that contains the query parameter
   * information.
   * @return An int status code; always zero.
   */
  protected int handleWarningColorChangedEvent(QueryParameterProvider provider) throws
      ThinException
  {
    if (getView() instanceof ThinGridView)
    {
      ThinGridView view = (ThinGridView) getView();
      String ss = getColorField(provider, getWarningColorParameterName());
      view.setWarningColor(ss);
      view.getFormatModel().apply();
    }
    return 0;
  }

  /**
   * Handles the user-selected "good" color changed event.
   * @param provider  A query parameter provider that contains the query parameter
   * information.
   * @return An int status code; always zero.
   */
  protected int handleGoodColorChangedEvent(QueryParameterProvider provider) throws
      ThinException
  {
    if (getView() instanceof ThinGridView)
    {
      ThinGridView view = (ThinGridView) getView();
      String ss = getColorField(provider, getGoodColorParameterName());
      view.setGoodColor(ss);
      view.getFormatModel().apply();
    }
    return 0;
  }

  /**
   * Handles the user-selected Exception formats menu item click event.
   * @param provider  A query parameter provider that contains the query parameter
   * information.
   * @return An int status code; always zero.
   */
  protected int handleExceptionFormatsEvent(QueryParameterProvider provider) throws
      ThinException
  {
    ViewToolEvent event = new ViewToolEvent(this, "bi_ExceptionFm", provider);
    fireViewToolEvent(event);
    return 0;
  }

  /**
   * @return A UINode that renders this tool.
   */
  public UINode getContentUINode()
  {
    // The bean is created once and then reused for every render.
    if (m_UINode == null)
    {
      m_UINode = new StoplightToolBean(this);
    }
    return m_UINode;
  }

  /**
   * Handles input to the component.
   * @param provider  A query parameter provider that contains the query parameter
   * information.
   */
  protected void processComponentInput(QueryParameterProvider provider) throws
      ThinException
  {
    // A request that did not render this tool leaves the stored thresholds as they were.
    if (notRendered(provider))
      return;
    m_badValue = provider.getQueryParameter(getBadParameterName());
    m_goodValue = provider.getQueryParameter(getGoodParameterName());
  }

  /**
   * Locates and returns the display name of the toolbar.
   * @return A String that represents the display name of the class.
   */
  public String getDisplayName()
  {
    String s = super.getDisplayName();
    if (s == null)
      s = getResourceString("stoplight");
    return s;
  }

  /**
   * Determines if this toolbar is valid for the view and data source.
   * @return A boolean that represents if this toolbar is valid for the view
   * and data.
   */
  public boolean isEnabled()
  {
    if (super.isEnabled())
    {
      ThinDataviewCommon t = getView();
      if (t == null)
        return false;
      DataSource ds = t.getDataSource();
      // Crosstabs are always eligible; tables only with an async or Discoverer relational cached
      // data source. In both cases measure metadata must also exist.
      if (t instanceof ThinCrosstab
          ||
          ( (t instanceof ThinTable) &&
           ( (ds instanceof oracle.dss.util.AsyncDataSource)
            ||
            (ds instanceof DiscovererRelationalCachedDataSource))))
      {
        return (getMeasureData( (ThinGridView) t) != null);
      }
    }
    return false;
  }

  /**
   * Returns the name of the selected "bad" color field.
   * @return The name of the selected "bad" color field.
   */
  public String getBadColorParameterName()
  {
    // Every parameter name gets the event-origin suffix, so several instances on one page don't
    // clash.
    return "bi_bad" + getEventOrigin();
  }

  /**
   * Returns the name of the selected "warning" color field.
   * @return The name of the selected "warning" color field.
   */
  public String getWarningColorParameterName()
  {
    return "bi_warning" + getEventOrigin();
  }

  /**
   * Returns the name of the selected "good" color field.
   * @return The name of the selected "good" color field.
   */
  public String getGoodColorParameterName()
  {
    return "bi_good" + getEventOrigin();
  }

  /**
   * Returns the parameter name of the specified "bad" threshold field.
   * @return The parameter name of the specified "bad" threshold field.
   */
  public String getBadParameterName()
  {
    return "bi_badTh" + getEventOrigin();
  }

  /**
   * Returns the parameter name of the specified "good" threshold field.
   * @return  The parameter name of the specified "good" threshold field.
   */
  public String getGoodParameterName()
  {
    return "bi_goodTh" + getEventOrigin();
  }

  /**
   * Returns the parameter name of the specified "more" property field.
   * @return The parameter name of the specified "more" property field.
   */
  public String getMoreParameterName()
  {
    return "bi_more" + getEventOrigin();
  }

  /**
   * Returns the parameter name of the specified exception field.
   * @return The parameter name of the specified exception field.
   */
  public String getExceptionParameterName()
  {
    return "bi_exceptionFms" + getEventOrigin();
  }

  /**
   * Returns the "bad" message that is displayed in the toolbar.
   * @return The "bad" message that is displayed in the toolbar.
   */
  public String getBadMessage()
  {
    // m_messages holds the bad message at index 0 and the good message at index 1, as set by
    // applyStoplightFormat.
    if ( (m_messages == null) || (m_messages[0] == null))
      return null;
    return m_messages[0];
  }

  /**
   * Returns the "good" message that is displayed in the toolbar.
   * @return The "good" message that is displayed in the toolbar.
   */
  public String getGoodMessage()
  {
    if ( (m_messages == null) || (m_messages[1] == null))
      return null;
    return m_messages[1];
  }

  public void clearErrorMessages()
  {
    m_messages = null;
  }

  /**
   * Resets the parameters.
   */
  private void reset()
  {
    m_badValue = null;
    m_goodValue = null;
    // This can run before construction finishes only if a superclass calls setVisible, hence the
    // null check.
    if (m_choiceObj != null)
      m_choiceObj.reset();
  }

  /**
   * Sets the visibility; hiding the toolbar resets the parameters.
   * @param b  A boolean that specifies whether the toolbar is visible.
   */
  public void setVisible(boolean b)
  {
    // Hiding the tool discards any threshold input entered so far.
    if (!b)
    {
      reset();
    }
    super.setVisible(b);
  }

  /**
   * Gets the "bad" threshold value read from the request.
   * @return  The "bad" threshold value.
   */
  public String getBadValue()
  {
    return m_badValue;
  }

  /**
   * Gets the "good" threshold value read from the request.
   * @return The "good" threshold value.
   */
  public String getGoodValue()
  {
    return m_goodValue;
  }

  /**
   * Gets the measure data for the crosstab.
   * @param tv  A ThinGridView object.
   * @return The measure data for the crosstab.
   */
  private DimensionMetadata getMeasureData(ThinGridView tv)
  {
    return tv.getFormatModel().getMeasureMetadata();
  }

  /**
   * Returns the Choice object that represents the measures
   * in the toolbar.
   * @return The Choice object that represents the measures
   * in the toolbar.
   */
  public ThinChoice getChoiceObj()
  {
    // This throws ClassCastException if the view is not a ThinGridView.
    ThinGridView tv = (ThinGridView) getView();
    if (tv==null)
    {
      // With no view yet, a default crosstab is created so the choice can still be populated.
      tv = new ThinCrosstab();
      setView(tv);        // set default
    }
    DimensionMetadata md = getMeasureData(tv);
    if (md != m_measureData)
    {
      m_measureData = md;
      m_choiceObj.init(md);
    }
    return m_choiceObj;
  }

  /**
   * Drop-down of fixed options followed by one option per measure member. Index
   * fixChoiceList.length is the first measure.
   */
  private static class Choice extends ThinChoice
  {
    final StoplightTool stoplightTool;
    Choice(StoplightTool stoplight, StoplightTool parent)
    {
      super("cho", parent);
      stoplightTool = stoplight;
      // The blank option is removed as soon as init runs, so it exists only before the first init.
      addRawOption(" ","");
      parent.addChild(this);
    }


    /**
     * The handler for an input  for the measure setting
     */
    protected void processComponentInput(QueryParameterProvider provider) throws
        ThinException
    {
      // This skips input when the parent tool was not part of the submitted page, so the selection
      // is kept.
      if (( (StoplightTool) getParentThinBean()).notRendered(provider))
        return;
      super.processComponentInput(provider);
    }

    void reset()
    {
      if ( stoplightTool.fixChoiceList != null)
        setSelectedIndex(stoplightTool.fixChoiceList.length);;
    }

    public void init()
    {
      super.init();
      setModified(false);
      for (int n = getOptionCount() - 1; n >= 0; --n)
        removeOption(n);
      for (int i = 0; i < stoplightTool.fixChoiceList.length; i++)
        addOption(stoplightTool.fixChoiceList[i]);
      // This is a placeholder; init(DimensionMetadata) picks the real selection afterwards.
      setSelectedIndex(0);
    }

    void init(DimensionMetadata md)
    {
      // The previous value is read before options are cleared, so the selection can be restored by
      // member ID.
      String label = getSelectedValue();
      init();
      if (md != null)
      {
        for (int i = 0; i < md.getMemberCount(); ++i)
          addRawOption(md.getMemberLabel(i),md.getMemberID(i));
      }
      if ((label == null) || (label.length() <= 0))
      {
        // With no earlier choice, the first measure is selected. If there are no measures, this
        // index is past the end.
        setSelectedIndex(stoplightTool.fixChoiceList.length);
      }
      else
      {
        setSelectedValue(label);
        // If the earlier value no longer exists among the options, selection falls back to the
        // first measure.
        if (getSelectedIndex()==-1)
           setSelectedIndex(stoplightTool.fixChoiceList.length);
      }
    }

    public UINode getContentUINode(RenderingContext ctx)
    {
      ChoiceBean rvo = (ChoiceBean) super.getContentUINode(ctx);
      // n is the separator's index, for example 2 for both fixed lists.
      int n = stoplightTool.fixChoiceList.length-1;
      // The client-side handler moves selection off the separator: up if it came from below,
      // otherwise down, and it stores the last index on the element.
      String s = "if (selectedIndex== "+n+") {"
                  +"if (this._prevIndex != null && this._prevIndex > selectedIndex) "
                  +"selectedIndex = selectedIndex - 1; "
                  +"else "
                  +"selectedIndex = selectedIndex + 1;} "
                  +"this._prevIndex = selectedIndex;";
      rvo.setOnChange(s);
      return rvo;
    }
  }


  /**
   * Gets the ColorFieldBean object for the "bad" color selection.
   * @return  The ColorFieldBean object for the "bad" color selection.
   */
  public BaseWebBean getBadColorObj()
  {
    if (m_badColorObj == null)
    {
      String beanID = getBadColorParameterName();
      m_badColorObj = new ColorFieldBean(beanID);
      m_badColorObj.setAttributeValue(UIConstants.ID_ATTR, beanID);
      // The bean ID doubles as the request parameter name read by getColorField.
      m_badColorObj.setAttributeValue(UIConstants.COMPACT_ATTR, Boolean.TRUE);
    }
    return m_badColorObj;
  }

  /**
   * Gets the ColorFieldBean object for the "warning" color selection.
   * @return The ColorFieldBean object for the "warning" color selection.
   */
  public BaseWebBean getWarningColorObj()
  {
    if (m_warningColorObj == null)
    {
      String beanID = getWarningColorParameterName();
      m_warningColorObj = new ColorFieldBean(beanID);
      m_warningColorObj.setAttributeValue(UIConstants.ID_ATTR, beanID);
      m_warningColorObj.setAttributeValue(UIConstants.COMPACT_ATTR, Boolean.TRUE);
    }
    return m_warningColorObj;
  }

  /**
   * Gets the ColorFieldBean object for the "good" color selection.
   * @return The ColorFieldBean object for the "good" color selection.
   */
  public BaseWebBean getGoodColorObj()
  {
    if (m_goodColorObj == null)
    {
      String beanID = getGoodColorParameterName();
      m_goodColorObj = new ColorFieldBean(beanID);
      m_goodColorObj.setAttributeValue(UIConstants.ID_ATTR, beanID);
      m_goodColorObj.setAttributeValue(UIConstants.COMPACT_ATTR, Boolean.TRUE);
    }
    return m_goodColorObj;
  }

  /**
   * Default bean name; it is read in the constructor before any subclass could change it.
   */
  protected String m_defaultName = "slt";
  protected UINode m_UINode;
  protected Choice m_choiceObj;
    protected BaseWebBean m_badColorObj; // ColorFieldBean
  protected BaseWebBean m_warningColorObj;
  protected BaseWebBean m_goodColorObj;
  protected String[] m_messages;
  protected String m_badValue;
  protected String m_goodValue;
  private DimensionMetadata m_measureData;

}
