/*
 * Exposes a pie graph's slice labels: text type, rotation, visibility and number format. Most
 * values live in the drawing engine (m_pfj), so the getters read them back from there. The setters
 * check the value, forward it, and then mark an override flag. getStyleXML reads those flags to
 * decide what to write when not doing a full export. The label owns its ViewFormat and is
 * registered as that format's callback, so any format edit triggers needRecalc. setStyleXML maps
 * the XML names back through the same checking setters, and resetStyle pushes the defaults kept in
 * fields back into the engine.
 */
package oracle.dss.graph;

import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class SliceLabel extends BaseText implements Visible, UISliceLabel, FontAttribute, Formattable, ViewFormatCallback, DataviewFontAttribute
{
  protected static final int ATTR_VISIBLE     = 1;
  protected static final int ATTR_TEXTROTATION = 2;
  protected static final int ATTR_TEXTTYPE    = 3;
  /**
   * One past the highest flag index declared here (3), so getStylePropertyCount reports 4 style
   * properties.
   */
  protected static final int ATTR_STYLE_MAXID = ATTR_TEXTTYPE+1;

  /*
   * properties
   */
  protected int  textType;
  protected boolean visible;         // label visibility
  protected int textRotation;

  /**
   * Always bound to this label as callback and to the graph as view, whether created here, in
   * resetToDefault or in setViewFormat.
   */
  protected ViewFormat m_viewFormat;

  // label position in use before the label was last hidden; the default one until then
  private int m_lastLabelPosition = GraphDefaultValues.getLabelPosition();

  /**
   * Signature text passed to the error log when setViewFormat rejects its argument.
   */
  private static final String m_method_setViewFormat = "setViewFormat(ViewFormat viewFormat)";

  public SliceLabel(Graph graph)
  {
    super(graph);
    m_identObj = m_pfj.getPieSliceLabel();
    m_viewFormat = new ViewFormat();
    // Registering this label lets formatChanged force a recalc whenever the format is edited in
    // place.
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
    initDefaultValues();
  }

  /**
   * The setters below write to the engine, not to these fields, so the fields keep the defaults
   * that resetStyle later reapplies.
   */
  private void initDefaultValues()
  {
    // font 
    fontTypeface = GraphDefaultValues.getSliceLabelFontTypeface();
    fontColor = GraphDefaultValues.getSliceLabelFontColor();
    fontStyle = GraphDefaultValues.getSliceLabelFontStyle();
    fontSize = GraphDefaultValues.getSliceLabelFontSize();
    textType = GraphDefaultValues.getSliceLabelTextType();
    graphProportionalFontSize = GraphDefaultValues.getSliceLabelGraphProportionalFontSize();
    visible = GraphDefaultValues.isSliceLabelVisible();
    textRotation = GraphDefaultValues.getSliceLabelTextRotation();
  }

  /**
   * Only the number format is replaced, rebound the same way as in the constructor; font, text
   * type, rotation and visibility are left as they are.
   */
  public void resetToDefault()
  {
    // format
    m_viewFormat = new ViewFormat();
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
  }

  /**
   * Negative indices are rejected at once. Otherwise a copy of the label identity is aimed at one
   * series and group and offered to the engine. The result is true only if the engine's selection
   * then equals it, so a refused selection gives false.
   */
  public boolean selectObject(int series, int group)
  {
    if(series < 0 || group < 0)
      return false;
    IdentObj id = new IdentObj(m_identObj);
    id.setSeriesID(series);
    id.setGroupID(group);
    m_pfj.setSelection(id);
    if(id.equals(m_pfj.getSelectionID()))
      return true;
    else
      return false;

  }

  /*
   * UISliceLabel
   */
  public int getTextType()
  {
    // Read from the engine, not from the textType field, so the value reflects XML loads and
    // setter calls.
    return m_pfj.getPieLabelDisplay();
  }

  public void setTextType(int i)
  {
    // Accepts 0 to 3, the four values getStyleXML can name. Other values are logged and dropped
    // without touching the engine or the override flag.
    if(i < 0 || i > 3)
    {
      m_graph.getErrorHandler().log("invalid text type","oracle.dss.graph.SliceLabel","setTextType(int i)");
      return;
    }
    m_pfj.setPieLabelDisplay(i);
    setPropertyOverrideFlags(ATTR_TEXTTYPE);
  }

  public int getTextRotation()
  {
    return m_pfj.getTextRotation(m_identObj);
  }

  public void setTextRotation(int rotate)
  {
    // Accepts 0 to 2; anything else is logged and leaves both the engine and the override flag
    // unchanged.
    if(rotate < 0 || rotate > 2)
    {
      m_graph.getErrorHandler().log("invalid value for TextRotation",getClass().getName(),"setTextRotation(int rotate)");
      return;
    }
    m_pfj.setTextRotation(m_identObj,rotate);
    setPropertyOverrideFlags(ATTR_TEXTROTATION);
  }

  /*
   *Formattable
   */
  public ViewFormat getViewFormat()
  {
    return m_viewFormat;
  }

  public void setViewFormat(ViewFormat viewFormat)
  {
    // A null argument is logged and the current format stays in place.
    if (viewFormat == null)
    {
      m_graph.getErrorHandler().log("invalid ViewFormat",getClass().getName(),m_method_setViewFormat);
      return;
    }
    else
      m_viewFormat = (ViewFormat)viewFormat.clone();
    // The clone is rebound to this label and graph, and the engine is told to recalculate so the
    // new format is drawn.
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
    m_pfj.needRecalc();
  }

  /*
   * ViewFormatCallback
   * If the ViewFormat changes, coordinate the graph changes here
   */
  public void formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue)
  {
    // Which attribute changed is ignored; every change leads to a full recalc.
    m_pfj.needRecalc();
  }

  /*
   * Visible
   */
  public boolean isVisible()
  {
    //need to retrieve the visibility information from pfj
    if(m_pfj.getPieFeelerTextDisplay() == 0)
      return false;
    else
      return true;
  }

  /**
   * Visibility is not stored here. Showing the label reapplies the slice's current label position,
   * or the one in use before it was last hidden, and hiding it sets position 0. isVisible reads the
   * result back from the engine.
   */
  public void setVisible(boolean newVisible)
  {
    // A position of 0 means the label is hidden.
    int position = m_graph.getSlice().getLabelPosition();
    if(newVisible)
    {
      // Showing a hidden label restores the remembered position, or the default if it was never
      // hidden.
      if(position == 0)
        position = m_lastLabelPosition;
      //set position will do the proper interpolation
      m_graph.getSlice().setLabelPosition(position);
    }
    else
    {
      // Example: position 2, hide, giving remembered 2 and position 0. Hiding again sees 0 and
      // keeps 2. Showing then restores 2.
      if(position != 0)
        m_lastLabelPosition = position;
      m_graph.getSlice().setLabelPosition(0);
    }

    // The flag is set even when visibility did not change, so the value is written in partial XML.
    setPropertyOverrideFlags(ATTR_VISIBLE);
  }

  /*
   * XML-SS
   */
  protected String getComponentName()
  {
  	return "SliceLabel";
  }

  protected int getStylePropertyCount()
  {
  	return ATTR_STYLE_MAXID;
  }

  /*
   * Non style xml is Viewformat
   */
  protected boolean getNonstyleXML(boolean isFullXMLSS, ObjectNode node)
  {
    boolean hasAttr = super.getNonstyleXML(isFullXMLSS, node);
    // view formatting properties
    ObjectNode innerXmlNode = getViewFormat().getXML(isFullXMLSS);
    // The format is nested as its own object node only when it returns one.
    if (innerXmlNode != null)
    {
      node.addProperty(innerXmlNode);
      hasAttr=true;
    }   
    return hasAttr;
  }

  protected boolean getStyleXML(boolean isFullXMLSS, ObjectNode node)
  {
    boolean hasAttr = super.getStyleXML(isFullXMLSS,node);
    // In a partial export only overridden properties are written. The names must match those
    // parsed in setStyleXML so that a round trip restores the same integer.
    if((isFullXMLSS) || (isUserOverrideFlag(ATTR_TEXTTYPE)))
    {
      int type = getTextType();
      String propName = "textType";
      if(type == 0)
        node.addProperty(propName,"LD_VALUE");
      else if(type == 1)
        node.addProperty(propName,"LD_PERCENT");
      else if(type == 2)
        node.addProperty(propName,"LD_TEXT");
      else if(type == 3)
        node.addProperty(propName,"LD_TEXT_PERCENT");
      hasAttr = true;
    }
    if(isFullXMLSS || isUserOverrideFlag(ATTR_VISIBLE))
    {
      String propName = "visible";
      node.addProperty(propName,isVisible());
      hasAttr = true;
    }
    if(isFullXMLSS || isUserOverrideFlag(ATTR_TEXTROTATION))
    {
      String propName = "textRotation";
      // Any value other than 0 or 1 is written as TR_HORIZ_ROTATE_270.
      if(getTextRotation() == 0)
        node.addProperty(propName,"TR_HORIZ");
      else if(getTextRotation() == 1)
        node.addProperty(propName,"TR_HORIZ_ROTATE_90");
      else
        node.addProperty(propName,"TR_HORIZ_ROTATE_270");
      hasAttr = true;
    }
    return hasAttr;
  }

  /*
   * Non style property is viewformat
   */
  protected void setNonstyleXML(ObjectNode  node,
                                String      version,
                                int         flags

                                )
  {

    // handle superclass properties
    super.setNonstyleXML(node);

    ObjectNode propValue = node.getPropertyValueAsObjectNode(
    "ViewFormat",
    true
    );
    // When no ViewFormat node is present, the current format is kept unchanged.
    if (propValue != null)
    {

      // Assume customized format
      getViewFormat().setXML(propValue, version, flags);
    }
    
  }

  protected void setStyleXML(ObjectNode node)
  {
    super.setStyleXML(node);
    String propName = "textType";
    PropertyNode prop = node.getProperty(propName);
    if(prop != null)
    {
      String value = prop.getValueAsString();
      // Unrecognised names are ignored and leave the engine's text type as it was.
      if(value.equals("LD_VALUE"))
        setTextType(0);
      else if(value.equals("LD_PERCENT"))
        setTextType(1);
      else if(value.equals("LD_TEXT"))
        setTextType(2);
      else if(value.equals("LD_TEXT_PERCENT"))
        setTextType(3);
    }
    propName = "textRotation";
    prop = node.getProperty(propName);
    if(prop != null)
    {
      String value = prop.getValueAsString();
      if(value.equals("TR_HORIZ"))
        setTextRotation(0);
      else if(value.equals("TR_HORIZ_ROTATE_90"))
        setTextRotation(1);
      else if(value.equals("TR_HORIZ_ROTATE_270"))
        setTextRotation(2);
    }
    // Visibility is applied last and goes through setVisible, so it changes the slice label
    // position.
    propName = "visible";
    prop = node.getProperty(propName);
    if(prop != null)
    {
      setVisible(prop.getValueAsBoolean());
    }
  }

  protected void resetStyle()
  {
    // Going through the setters updates the engine and checks the ranges; these calls run before
    // the base class resets its own style.
    setVisible(visible);
    setTextRotation(textRotation);
    setTextType(textType);
    super.resetStyle();
  }
}
