package oracle.dss.thin.beans.dataViewCustomizer;

import java.util.HashMap;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;

public class BorderSection extends FormatContainer {
 public BorderSection()
  {
    this(null);
  }

  public BorderSection(ViewStyle viewStyle)
  {
    super();
    setThinBeanName("vs");

    // Add the border style
    _borderStyle = new BorderStyle();

    addChild(_borderStyle);

    // Add the border color
    _borderColor = new BorderColor();
    // Both children are added before they are linked, so each refers to a live sibling.
    addChild(_borderColor);

    // Here, we are connecting between the two to allow them
    // to be interactive.  The border style needs to send its
    // events to the border colour in order to ensure that
    // default colour is returned correctly.  The border colour
    // needs to send its events to the border style so that
    // the other components in the framework are updated.
    _borderColor.setStyleObject(_borderStyle);
    // The link runs both ways: colour edits update the style, and style changes give the colour
    // column defaults.
    _borderStyle.setColorObject(_borderColor);

    // The view style is set once the children exist, so it reaches the border columns.
    setViewStyle(viewStyle);
  }


  private ViewStyle getViewStyle()
  {
    return m_viewStyle;
  }

  public void setViewStyle(ViewStyle viewStyle)
  {
    m_viewStyle=viewStyle;

    //pass the view style on to the border columns
    for(int i=0; i<getChildCount(); i++) {
      ChildThinBeanUI child = getChild(i);

      if(child instanceof BorderColumnAccess)
        ((BorderColumnAccess) child).setViewStyle(viewStyle);
    }
  }


  public boolean isValid()
  {
     return _borderColor.isValid();
  }

  public void populateComponentMessageData(RenderingContext arc, BIMessageData messageData)
  {
    super.populateComponentMessageData(arc, messageData);

    if (_borderColor != null)
      _borderColor.populateComponentMessageData(arc, messageData);
  }

  /**
   * Style must be applied first, because the style's selection flags decide which colours apply
   * writes or marks unused.
   */
  public void apply(ViewStyle vs)
  {
    _borderStyle.apply(vs);

    boolean[] styleSelected = _borderStyle.areStyleSelected();
    _borderColor.apply(vs, styleSelected);
  }

  public UINode getContentUINode(RenderingContext arc)
  {
    if (m_UINode == null)
      m_UINode = new BorderSectionBean(this);

    return m_UINode;
  }

  public ArrayDataSet createDictionary(RenderingContext arc, String formName)
  {
    // This call only reads the stored style; its result is not used.
    getViewStyle();

    String[] partialTargets = getPartialTargets(arc);

    // Row 0: outline
    BorderRow row0 = new BorderRow(null);

    row0.put(SELECT_KEY, getResourceString("vs_Outline"));

     // The 5 passed here is the row count and must equal the column count in BorderColor.
     _borderStyle.setRowData(arc, row0, formName, 0, 5, partialTargets);
    _borderColor.setRowData(arc, row0, formName, 0, 5, partialTargets);

    // Row 1: bottom
    BorderRow row1 = new BorderRow(null);
    row1.put(SELECT_KEY,getResourceString("vs_Bottom"));
    _borderStyle.setRowData(arc, row1, formName, 1, 5, partialTargets);
    _borderColor.setRowData(arc, row1, formName, 1, 5, partialTargets);

    // Row 2: top
    BorderRow row2 = new BorderRow(null);
    row2.put(SELECT_KEY,getResourceString("vs_Top"));
    _borderStyle.setRowData(arc, row2, formName, 2, 5, partialTargets);
    _borderColor.setRowData(arc, row2, formName, 2, 5, partialTargets);

    // Row 3: left
    BorderRow row3 = new BorderRow(null);
    row3.put(SELECT_KEY,getResourceString("vs_Left"));
    _borderStyle.setRowData(arc, row3, formName, 3, 5, partialTargets);
    _borderColor.setRowData(arc, row3, formName, 3, 5, partialTargets);


    // Row 4: right
    BorderRow row4 = new BorderRow(null);
    row4.put(SELECT_KEY,getResourceString("vs_Right"));
    _borderStyle.setRowData(arc, row4, formName, 4, 5, partialTargets);
    _borderColor.setRowData(arc, row4, formName, 4, 5, partialTargets);

    BorderRow[] rows = new BorderRow[] {row0, row1, row2, row3, row4};
    return new ArrayDataSet(rows);
  }

  /**
   * Rows are plain maps; the section field is always null here and selectValue does not use it.
   */
  static class BorderRow extends HashMap implements DataObject
  {
    final BorderSection section;

    BorderRow(BorderSection  section)
    {
      this.section = section;
    }

    public Object selectValue(RenderingContext arc, Object key)
    {
      if (key == null)
        return null;

      return get(key);
    }
  }

  public String getBorderSelectKey()
  {
    return SELECT_KEY;
  }

  public String[] getPartialTargets(RenderingContext context)
  {
    // Targets stay null unless the client supports partial page rendering and it is turned on, so
    // events fall back to a full page submit.
    URLEncoder encoder = CaboUtils.getURLEncoder(context);
    String[] targets = null;


    // only target this bean when partial page rendering is on
    if (CaboUtils.supportsPartialPage(context) &&
        isPartialRenderEnabled())
    {
      targets = new String[] {
                             encoder.encodeParameter(getEventOrigin())
      };
    }

    return targets;
  }

  public boolean isPartialRenderEnabled()
  {
    return m_partialRenderedEnabled;
  }

  public void setPartialRenderEnabled(boolean renderEnabled)
  {
     m_partialRenderedEnabled = renderEnabled;
  }

  private static final String SELECT_KEY = "bd0";

  protected UINode m_UINode;
  protected ViewStyle m_viewStyle;
  private boolean m_partialRenderedEnabled;


  private BorderStyle _borderStyle;
  private BorderColor _borderColor;

  public static final int VS_OUTLINE              = 0;
  public static final int VS_BOTTOM               = 1;
  public static final int VS_TOP                  = 2;
  public static final int VS_LEFT                 = 3;
  public static final int VS_RIGHT                = 4;
}
