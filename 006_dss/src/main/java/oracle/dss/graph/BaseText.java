package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base for text graph components: font attributes live in a lazily built GraphFont, and the
 * font-size-absolute flag is kept per object through m_pfj keyed by m_identObj.
 */
public abstract class BaseText extends BaseGraphComponent implements
    DataviewFontAttribute, FontAttribute
{
  //property override flag IDs
  protected final static int ATTR_FONTSIZEABSOLUTE = 0;

  /**
   * Subclasses number their own override flags from ATTR_BASETEXT_LASTID + 1 so that their IDs
   * never collide with ATTR_FONTSIZEABSOLUTE.
   */
  protected final static int ATTR_BASETEXT_LASTID = ATTR_FONTSIZEABSOLUTE;
  /**
   * One past the highest flag ID used here, so the flag count is 1.
   */
  protected final static int ATTR_STYLE_MAXID = ATTR_BASETEXT_LASTID + 1;

  protected String          fontTypeface;
  protected int             fontStyle;
  protected int             fontSize;
  protected Color           fontColor;
  protected int             graphProportionalFontSize;

  protected GraphFont       m_font;

  public BaseText(Graph graph)
  {
    super(graph);
  }

  //purpose: Gets the font object, creating it on first use
  //param: None
  //return: font object
  //description: Returns the font object containing the font attributes.
  public GraphFont getGraphFont()
  {
    // The font is built on first use from the field values held at that moment, so later changes
    // to fontTypeface, fontSize and the like do not reach an existing m_font.
    if(m_font == null)
    {
      this.m_font = new GraphFont(m_graph,
                                  m_identObj,
                                  fontTypeface,
                                  fontStyle,
                                  fontSize,
                                  fontColor,
                                  graphProportionalFontSize);
    }
    return m_font;
  }

  //purpose: DataviewFontAttribute interface method
  //param: None
  //return: font object
  //description: Returns the font object containing the font attributes.
  public DataviewFont getDataviewFont()
  {
    return getGraphFont();
  }

  //purpose: Gets the font object used to draw this text.
  //param: None
  //return: font object
  //description: Returns the font object containing the font attributes.
  public UIGraphFont getUIGraphFont()
  {
    return getGraphFont();
  }

  //purpose: Method to set the Font used to draw this text
  //param: Font to use for UI
  //return: None
  public void setFont(Font font)
  {
    // Called only so that m_font is non-null before it is dereferenced.
    getGraphFont();
    m_font.setFont(font);
  }

  //purpose: Method to get the Font used to draw this text
  //param: None
  //return: Font used for UI
  public Font getFont()
  {
    // Creates m_font if needed; otherwise the next line would throw on a null m_font.
    getGraphFont();
    return m_font.getFont();
  }

  public boolean isFontSizeAbsolute()
  {
    return m_pfj.getFontSizeAbsolute(m_identObj);
  }

  public void setFontSizeAbsolute(boolean fontsizeabsolute)
  {
    m_pfj.setFontSizeAbsolute(m_identObj, fontsizeabsolute);
    // Marks the value as user-set so getStyleXML writes it without forceSave.
    setPropertyOverrideFlags(ATTR_FONTSIZEABSOLUTE);
  }

  protected int getStylePropertyCount()
  {
    return ATTR_STYLE_MAXID;
  }

  /**
   * Unlike getGraphFont, this never creates the font and returns null before first use.
   */
  protected GraphFont _getGraphFont()
  {
    return m_font;
  }

  //purpose: adds the style properties to the given node
  //param: forceSave, parent
  //return: true if anything was saved
  protected boolean getStyleXML(boolean forceSave, oracle.dss.util.xml.ObjectNode parent)
  {
    boolean isAnythingSaved = super.getStyleXML( forceSave, parent );
    ObjectNode subobject;

    if( forceSave == true || isUserOverrideFlag( ATTR_FONTSIZEABSOLUTE ) == true )
    {
      parent.addProperty("fontSizeAbsolute",isFontSizeAbsolute() );
      isAnythingSaved = true;
    }
    // Creates the font if needed; a null result means the font had nothing to save.
    subobject = getGraphFont().getStyleXML( forceSave );
    if(subobject != null)
    {
      parent.addProperty(subobject);
      isAnythingSaved = true;
    }
    return ( isAnythingSaved );
  }

  //purpose: applies the style properties from the given node
  //param: ObjectNode
  //return: none
  protected void setStyleXML(ObjectNode parent)
  {
    ObjectNode subobject = null;
    PropertyNode property = null;

    super.setStyleXML( parent );

    property = parent.getProperty("fontSizeAbsolute");
    if( property != null )
    {
      setFontSizeAbsolute(property.getValueAsBoolean());
    }

    // The font lives in a nested "GraphFont" object node, which may be absent.
    subobject = parent.getPropertyValueAsObjectNode("GraphFont",true);
    if(subobject != null)
    {
      getGraphFont().setStyleXML( subobject );
    }
  }

  protected void setNonstyleXML(oracle.dss.util.xml.ObjectNode parent)
  {
    super.setNonstyleXML(parent);

    ObjectNode subobject = parent.getPropertyValueAsObjectNode("GraphFont",true);
    if(subobject != null)
    {
      getGraphFont().setNonstyleXML( subobject );
    }
  }

  /**
   * Resets the style properties to be applied to all the objects included in
   * the style loaded
   *
   */
  protected void resetStyle()
  {
    m_pfj.setFontSizeAbsolute( m_identObj, GraphDefaultValues.isFontsizeabsolute() );

    // A font that was never created has no style to reset, so it is not created here.
    if(m_font!=null)
      m_font.resetStyle();

    super.resetStyle();
  }

  protected void createPropertyOverrideFlags()
  {

    if(m_font!=null)
      m_font.createPropertyOverrideFlags();

    super.createPropertyOverrideFlags();
  }

}
