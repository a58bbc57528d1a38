/*
 * Edits the border colours of a view style as five colour fields: index 0 covers every border at
 * once, and indices 1 to 4 each cover one border. init loads the colours from a ViewStyle and
 * apply writes them back. In between, request parameters named after the event origin plus the
 * index are parsed as "#RRGGBB" and validity is recorded per field. handleAllBorders, handleBorder
 * and updateBorderColor keep column 0 equal to the shared colour when columns 1 to 4 agree, and
 * set it to null when they do not. Every colour change is reported to the linked BorderStyle when
 * one has been set.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import java.awt.Color;
import java.text.ParseException;
import java.util.HashMap;

import oracle.cabo.share.text.RGBColorFormat;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.color.ColorFieldBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.message.InlineMessageBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;

public class BorderColor extends BaseThinBeanUI implements BorderColumnAccess {
 public BorderColor()
  {
    super();
    setThinBeanName("color");
  }

  public ViewStyle getViewStyle()
  {
    return m_viewStyle;
  }

  public void setViewStyle(ViewStyle viewStyle)
  {

    m_viewStyle = viewStyle;

    // A null view style only clears the reference; the colours already held stay as they were.
    if (m_viewStyle != null)
      init(m_viewStyle);
  }

  /**
   * A border whose colour is flagged unused gets null, so its field renders empty rather than
   * showing a stale colour.
   */
  protected void initColor(ViewStyle vs, int vsIndex, int colIndex)
  {
    if (vs.isBorderColorUsed(vsIndex))
      m_colors[colIndex] = vs.getBorderColor(vsIndex);
    else
      m_colors[colIndex] = null;
  }

  protected void init(ViewStyle vs)
  {
    // Columns 1 to 4 map to view style indices 4, 1, 2 and 8; apply uses the same pairs, so a load
    // followed by an apply writes each colour back where it came from.
    initColor(vs, 4, 1);
    initColor(vs, 1, 2);
    initColor(vs, 2, 3);
    initColor(vs, 8, 4);

    // Column 0 copies column 2 only when columns 1 to 4 all match. For example, four reds give
    // red, but if column 3 is blue, column 0 becomes null.
    if (!Utility.compareObj(m_colors[2], m_colors[1]) ||
        !Utility.compareObj(m_colors[2], m_colors[3]) ||
        !Utility.compareObj(m_colors[2], m_colors[4]))
      m_colors[0] = null;
    else
      m_colors[0] = m_colors[2];

    // Freshly loaded colours come from the style, not from typed input, so no earlier parse error
    // should survive.
    clearErrorMessage();
  }

  private void clearErrorMessage()
  {

    for (int i=0; i<m_validColors.length; i++)
      m_validColors[i] = true;
  }


  /**
   * Both arrays have ROW_COUNT entries, so indexing m_validColors by the length of m_colors stays
   * in range.
   */
  public boolean isValid()
  {
    for (int i=0; i<m_colors.length; i++)
      if (!m_validColors[i])
        return false;

   return true;
  }

  protected void populateComponentMessageData(RenderingContext context, BIMessageData messageData)
  {
    BIMessage tableMessage;

    for (int i=0; i<m_colors.length; i++)
    {
      if (!m_validColors[i])
      {
        //Build an error message for the invalid colour field
        tableMessage = new BIMessage();
        // The message id is the event origin plus the index, the same name the field is given in
        // setRowData, so the error attaches to that field.
        tableMessage.setError(getEventOrigin()+i, getResourceString("colorTip"), null, getResourceString("vs_LineColor"), null);
        messageData.addMessage(tableMessage);
      }
    }

    // Flags are reset after reporting, so each parse error is reported only once.
    clearErrorMessage();
  }

  public void apply(ViewStyle vs, boolean styleSelected[])
  {
    // When style 0 is selected and column 0 holds a colour, a single call writes it to index 15.
    // Otherwise each border is written or disabled according to its own selection flag.
    if (styleSelected[0] && m_colors[0] != null)
      applyIfSpecified(vs, 15, 0, styleSelected);
    else
    {
      applyIfSpecified(vs, 4, 1, styleSelected);
      applyIfSpecified(vs, 1, 2, styleSelected);
      applyIfSpecified(vs, 2, 3, styleSelected);
      applyIfSpecified(vs, 8, 4, styleSelected);
    }
  }

  private void applyIfSpecified(ViewStyle vs, int vsIndex, int styleIndex, boolean styleSelected[])
  {
    // A selected border takes the column's colour even when it is null; an unselected one is
    // marked unused instead.
    if (styleSelected[styleIndex])
      vs.setBorderColor(vsIndex, m_colors[styleIndex]);
    else
      vs.setBorderColorUsed(vsIndex, false);
  }

  protected void processComponentInput(QueryParameterProvider provider)
    throws ThinException
  {
    if (m_colors == null)
      return;

    String base = getEventOrigin();
    RGBColorFormat f = new RGBColorFormat("#RRGGBB");
    // Each of the five fields is read back. A missing or empty value gives null and counts as
    // valid; a value the format rejects also gives null, but is marked invalid. For example,
    // "#00FF00" parses and is marked valid.
    for (int i=0; i<m_colors.length; i++)
    {
      String newVal = provider.getQueryParameter(base+i);
      m_colors[i] = null;
      m_validColors[i] = true;

      if (newVal != null && newVal.length() > 0) {
        try {
          m_colors[i] = f.parse(newVal);
        }
        catch(ParseException e) {
          m_validColors[i] = false;

        }
      }
    }
  }

  public int handleComponentEvent(QueryParameterProvider provider)
     throws ThinException
  {
    String event = provider.getQueryParameter("event");
    // Only the "bi_bdColor" event is handled here. Its "bi_index" parameter picks the all-borders
    // path for 0 and the single-border path for any other value; other events go to the
    // superclass.
    if(event != null && event.equals("bi_bdColor")) {
      String indexStr = provider.getQueryParameter("bi_index");

      if(indexStr != null) {
        int index = Integer.parseInt(indexStr);

        if(index == 0)
          handleAllBorders(provider);
        else
          handleBorder(provider, index);
      }

      // 0 is returned whenever the event is this one, even when "bi_index" is absent and nothing
      // changed.
      return 0;
    }
    else {
      return super.handleComponentEvent(provider);
    }
  }

  //
  // Col 0 holds the colour for all the borders; the value entered
  // there is copied to every other column.
  //
  private void handleAllBorders(QueryParameterProvider provider)
  {
    RGBColorFormat f = new RGBColorFormat("#RRGGBB");
    String newVal = provider.getQueryParameter(getEventOrigin()+0);
    m_colors[0] = null;
    m_validColors[0] = true;

    if (newVal != null && newVal.length() > 0) {
      try {
        m_colors[0] = f.parse(newVal);
      }
      catch(ParseException e) {
        m_validColors[0] = false;

      }
    }

    // The loop also copies column 0 onto itself; when parsing failed, every column becomes null.
    for(int i=0; i<m_colors.length; i++)
      m_colors[i] = m_colors[0];

    // Pass the colours on to the border style.
    if(_borderStyle != null)
      _borderStyle.updateBorderStyle(m_colors, 0);
  }

  private void handleBorder(QueryParameterProvider provider, int index)
  {
    RGBColorFormat f = new RGBColorFormat("#RRGGBB");
    String newVal = provider.getQueryParameter(getEventOrigin()+index);
    m_colors[index] = null;
    m_validColors[index] = true;

    if (newVal != null && newVal.length() > 0) {
      try {
        m_colors[index] = f.parse(newVal);
      }
      catch(ParseException e) {
        m_validColors[index] = false;

      }
    }

    // Update COL 0, and at the same time, check for uniformity.
    boolean allSame = setOutline();

    // Pass the colours on to the border style.
    if(_borderStyle != null)
      _borderStyle.updateBorderStyle(m_colors, (allSame ? 0 : index));
  }

  public UINode getContentUINode(RenderingContext context)
  {
    // One node is built once and shared by all five rows; its values are bound through the keys
    // that setRowData fills for each row.
    if(m_colorMessage == null) {
      BaseWebBean colorBean = new ColorFieldBean();
      colorBean.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
      colorBean.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
      colorBean.setAttributeValue(UIConstants.ON_CHANGE_ATTR, new DataBoundValue(JS_KEY));
      colorBean.setAttributeValue(UIConstants.VALUE_ATTR, new DataBoundValue(SELECT_KEY));
      colorBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
      m_colorMessage = new InlineMessageBean(null, colorBean);
    }

    return m_colorMessage;
  }

  public void setRowData(RenderingContext arc, HashMap row, String name, int index, int max,  String[] targets)
  {
    String baseId = getEventOrigin();
    URLEncoder encoder = CaboUtils.getURLEncoder(arc);
    row.put(SELECT_KEY, m_colors[index]);
    // The encoded id matches the parameter name that processComponentInput and the handlers read
    // back.
    row.put(ID_KEY, encoder.encodeParameter(baseId+index));
    row.put(DESC_KEY, getColumnName());

    // The change script submits the "bi_bdColor" event with this row's index, which routes it to
    // handleComponentEvent.
    row.put(JS_KEY, CaboUtils.getPartialPageOnClickSubmitFormScript(arc,
                                                                    name,
                                                                    null,
                                                                    null,
                                                                    new String[][] {
    {"bi_cPath", getEventOrigin()},
    {"source", getEventSource()},
    {"event", "bi_bdColor"},
    {"bi_index", Integer.toString(index)}},
                                                                    targets));
  }

  // This routine handles the task of updating the "All Lines" column.
  // If all the other columns contain the same colour (or no colour)
  // then we copy it to the "All Lines" column.  Otherwise, we use
  // null for that column.
  private boolean setOutline()
  {
    boolean allSame = true;

    // Neighbouring columns are compared from 1 to 4 and the loop stops at the first mismatch. For
    // example, red, red, blue, red stops at columns 2 and 3, so column 0 becomes null.
    for(int i=1; allSame && i<m_colors.length-1; i++)
    {
      if(!Utility.compareObj(m_colors[i], m_colors[i+1])) {
        allSame = false;
      }
    }

    if(allSame)
      m_colors[0] = m_colors[1];
    else
      m_colors[0] = null;

    return allSame;
  }

  /**
   * borderWidth 0 means the border was switched off; any other value means it was switched on.
   */
  protected void updateBorderColor(int index, int borderWidth)
  {
    // Index 0 stands for all borders. A width of 0 empties every column, column 0 included.
    if(index == 0) {
      if(borderWidth == 0) { // Empty all others.
        for(int i=0; i<m_colors.length; i++)
          m_colors[i] = null;
      }
      else {
        // Set colours of all others to black, if they are not
        // already colours.
        for(int i=1; i<m_colors.length; i++)
          if(m_colors[i] == null)
            m_colors[i] = Color.black;

        setOutline();
      }
    }
    else {
      if(borderWidth == 0) { // No tick box / clear all border colour.
        m_colors[index] = null;
        setOutline();
      }
      else {
        // Change tick box / set border colour, if not already
        // set.
        if(m_colors[index] == null)
          m_colors[index] = Color.black;

        // Call setOutline, since its values may have changed.
        setOutline();
      }
    }
  }

    /**
     *  Sets the border style that is told about colour changes.
        @param bs the border style
     */
    public void setStyleObject(BorderStyle bs)
    {
        _borderStyle = bs;
    }

    public String getColumnName()
    {
        return getResourceString("vs_LineColor");
    }

    public TableStyle getColumnFormat()
    {
        // The column is laid out with the text table format.
        return TableStyle.getTextFormat();
    }

    public void resetComponent()
    {
        // After this, every colour column is empty until init or input sets it again.
        m_colors = new Color[ROW_COUNT];
    }

 private static final String SELECT_KEY = "bdColor";
 private static final String ID_KEY = "bdColorID";
 private static final String JS_KEY = "bdColorjs";
 private static final String DESC_KEY = "bdColorDesc";

 /**
  * Column 0 holds the all-borders colour, and columns 1 to 4 hold one border each; null means no
  * colour.
  */
 protected Color[] m_colors = new Color[ROW_COUNT];
  /**
   * An entry is false only when the last value entered for that field could not be parsed.
   */
  protected boolean[] m_validColors = new boolean[ROW_COUNT];
  protected RowLayoutBean m_UINode;
  protected BaseWebBean m_colorMessage;
  protected ViewStyle m_viewStyle;
  private static final int ROW_COUNT = 5;

  /**
   * This may be null; every notification checks it before calling.
   */
  private BorderStyle _borderStyle;
}
