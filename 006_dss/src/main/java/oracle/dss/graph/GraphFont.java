package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class GraphFont extends BaseGraphXML implements UIGraphFont
{

  ///////////////////////////////////////////////////////////////////////////
  //
  // Attribute IDs for indexing 'userOverrideFlags' and various other attribute
  // arrays.  NOTE: It is important that these values are consecutive and
  // start with zero so as to avoid the creation of a large, mostly unused,
  // array of flags.
  ///////////////////////////////////////////////////////////////////////////
  final public static int ATTR_FONTNAME           = 0;
  final public static int ATTR_FONTSIZE           = 1;
  final public static int ATTR_FONTCOLOR          = 2;
  final public static int ATTR_FONTBOLD           = 3; //These 3 flags are set together whenever the font style changes
  final public static int ATTR_FONTITALIC         = 4;
  final public static int ATTR_UNDERLINE          = 5;
  final public static int ATTR_GRAPHPROPORTIONALFONTSIZE = 6;

  final protected static int ATTR_STYLE_MAXID     = 7;

  protected String fontTypeface;
  protected int fontStyle;

  protected int fontSize;

  protected Color fontColor;

  protected int graphProportionalFontSize;//fontSize in virtual coordinates
  protected int graphHeightInVC; //height of graph in Virtual coordinates
  protected int pointsPerInch;

  //  Higher level (class references )
  protected Graph m_graph;
  protected PFJ m_pfj;

  protected IdentObj m_identObj;
  protected IdentObj m_identObj2;

  protected static final String a_name = "name";
  protected static final String a_style = "style";
  protected static final String a_bold = "bold";

  protected static final String a_italic = "italic";
  protected static final String a_underline = "underline";
  protected static final String a_size = "size";
  protected static final String a_fontColor = "fontColor";

  protected static final String a_graphProportionalFontSize = "graphProportionalFontSize";

  // Maximum font size in virtual coordinates for a maximized graph
  private static final int MaxFontSizeinFullScreen = 5300;


  /**
   * Constructor method.  Loads the defaults by calling the get methods
   * from GraphDefaultValues.
   */
  public GraphFont( Graph g, IdentObj io, String fontTypeface, int fontStyle,
      	int fontSize, Color fontColor, int graphProportionalFontSize )
  {
    super( g );

    m_graph = g;
    m_pfj = m_graph.getPFJ();

    m_identObj = io;
    // Drill label objects get their own second font object kept in step
    if( m_identObj.getObjectID() == 270 )
      m_identObj2 = m_pfj.getO1DrillLabel();
    else if( m_identObj.getObjectID() == 274 )
      m_identObj2 = m_pfj.getO2DrillLabel();
    else
      m_identObj2 = null;

    // Set the default values
    graphHeightInVC = GraphDefaultValues.getGraphFontHeightInVC();
    pointsPerInch = GraphDefaultValues.getGraphFontPointsPerInch();

    this.fontTypeface = fontTypeface;
    this.fontStyle = fontStyle;
    this.fontSize = fontSize;
    this.fontColor = fontColor;
    this.graphProportionalFontSize = graphProportionalFontSize;
  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // PUBLIC PROPERTIES
  //
  ///////////////////////////////////////////////////////////////////////////

  private int _getGraphHeight() {
    // A graph with no size yet counts as 500 high, which avoids a zero divisor in size
    // conversions.
    int gh = m_pfj.getSize().height;
    if (gh <= 0) {
      gh = 500;
    }
    return gh;
  }

  private int _getScreenResolution() {

    // A screen resolution of zero or less is replaced with 96 so that point conversions still give
    // a usable number.
    int r = m_pfj.getToolkit().getScreenResolution();
    if (r <= 0) {
      r = 96;
    }
    return r;
  }

  /**
   * Get/Set the font color.  This property is of type <i>Color</i>.
   *
   * @return The Color in which the labels in a graph are rendered.
   */
  public Color getGraphFontColor()
  {
    return( m_pfj.getFillColor( m_identObj ) );
  }
  public void setGraphFontColor( Color newColor )
  {
    if ( newColor == null ) {
       m_graph.getErrorHandler().log("invalid Color value" ,
	      getClass().toString(), "setGraphFontColor( Color newColor )");
        return;
    }

    m_pfj.setFillColor( m_identObj, newColor );
    if( m_identObj2 != null  )
      m_pfj.setFillColor( m_identObj2, newColor );
    setPropertyOverrideFlags( ATTR_FONTCOLOR );
  }

  /**
   * Get/Set the font size.  This property is of type <i>int</i>.
   *
   * @param size The size of the font in points.
   * @return The size of the font in points.
   */
  public int getGraphFontSize()
  {
    return( m_pfj.getFontSize( m_identObj ) );
  }

  /**
   * Get/Set the graph proportional font size.  This property is of type <i>int</i>.
   *
   * @param size The size of the font in virtual coordinates.
   * @return The size of the font in virtual coordinates.
   */
  public int getGraphProportionalFontSize()
  {
    return( m_pfj.getFontSizeVC( m_identObj ) );
  }
  public void setGraphFontSize( int newSize )
  {
    if ( newSize < 1 ) {
        m_graph.getErrorHandler().log(
  		        "invalid graph font size"   ,
	      	  getClass().getName(),
		"setGraphFontSize(int size)");

        return;
        }

      m_pfj.setFontSize( m_identObj, newSize );
      if( m_identObj2 != null  )
          m_pfj.setFontSize( m_identObj2, newSize );
      setPropertyOverrideFlags( GraphFont.ATTR_FONTSIZE );
  }

 /**
  *
  * Set font size in virtual coordinates
  */
  public void setGraphProportionalFontSize( int newProportionalSize )
 	{
 	  m_pfj.setFontSizeVC( m_identObj, newProportionalSize );
      if( m_identObj2 != null  )
          m_pfj.setFontSizeVC( m_identObj2, newProportionalSize );

    setPropertyOverrideFlags( GraphFont.ATTR_GRAPHPROPORTIONALFONTSIZE );
  }

  ///////////////////////////////////////////////////////////////
  // Engine font style bits: 1 = italic, 2 = bold, 4 = underline.

  /**
   * Gets boolean whether font style is bold.
   * @return <code>true</code> if font style includes bold.
   */
  public boolean isFontBold() {
    return (( m_pfj.getFontStyle( m_identObj )  & 2 ) != 0);
    }

  /**
   * Gets boolean whether font style is italic.
   * @return <code>true</code> if font style includes italic.
   */
  public boolean isFontItalic() {
    return ((m_pfj.getFontStyle( m_identObj ) & 1) !=0);
    }

  /**
   * Gets boolean whether font style is underline.
   * @return <code>true</code> if font style includes underline.
   */
  public boolean isUnderline() {
    return ((m_pfj.getFontStyle( m_identObj ) & 4) !=0);
    }

  public void setFontBold( boolean isBold ) {
	  int fs = m_pfj.getFontStyle( m_identObj );
	  // Only bit 2 changes; italic and underline bits are kept, e.g. 5 with bold becomes 7.
	  int newFS = isBold ? (fs | 2) : (fs & ~2);
	  m_pfj.setFontStyle(m_identObj, newFS);

	  if(m_identObj2 != null) {
		  fs = m_pfj.getFontStyle( m_identObj2 );
		  newFS = isBold ? (fs | 2) : (fs & ~2);
		  m_pfj.setFontStyle( m_identObj2, newFS );
	  }
      setPropertyOverrideFlags( GraphFont.ATTR_FONTBOLD );
  }

  public void setFontItalic( boolean isItal ) {
	  int fs = m_pfj.getFontStyle( m_identObj );
	  int newFS = isItal ? (fs | 1) : (fs & ~1);
	  m_pfj.setFontStyle(m_identObj, newFS);

	  if(m_identObj2 != null) {
		  fs = m_pfj.getFontStyle( m_identObj2 );
		  newFS = isItal ? (fs | 1) : (fs & ~1);
		  m_pfj.setFontStyle( m_identObj2, newFS );
      }
      setPropertyOverrideFlags( GraphFont.ATTR_FONTITALIC );
  }


  /**
   * Unlike bold and italic, underline is applied only to the primary object and never to
   * m_identObj2.
   */
  public void setUnderline( boolean isUnder ) {
	  int fs = m_pfj.getFontStyle( m_identObj );
	  int newFS = isUnder ? (fs | 4) : (fs & ~4);
	  m_pfj.setFontStyle( m_identObj, newFS );
      setPropertyOverrideFlags( GraphFont.ATTR_UNDERLINE );
  }

  public String getGraphFontTypeface()
  {
    return( m_pfj.getFontName( m_identObj ) );
  }
  public void setGraphFontTypeface( String typeface )
  {
    if ( typeface == null ) {
      m_graph.getErrorHandler().log("invalid font name" ,
			getClass().toString(), "setGraphFontTypeface");

    } else {
        m_pfj.setFontName( m_identObj, typeface );
      if( m_identObj2 != null )
          m_pfj.setFontName( m_identObj2, typeface );
      setPropertyOverrideFlags( ATTR_FONTNAME );
    }
  }

  public void setFont( Font font )
  {
    if ( font == null ) {
        m_graph.getErrorHandler().log("invalid font" ,
            getClass().toString(), "setFont(Font f)");
        return;
    }

    // Java's bold and italic bits are swapped relative to the engine's styles
    int fontStyle = 0;
    switch ( font.getStyle() ) {
      case Font.PLAIN:
        fontStyle = 0;
        break;
      case Font.BOLD:
        fontStyle = 2;
        break;
      case Font.ITALIC:
        fontStyle = 1;
        break;
      case Font.BOLD | Font.ITALIC :
        fontStyle = 3;
        break;

      default:
        break;

    }

    // Keep the current underline bit
    int newFontStyle = getGraphFontStyle() & 4 | fontStyle;

    m_pfj.setFontName( m_identObj, font.getName() );
    if( m_identObj2 != null )
        m_pfj.setFontName( m_identObj2, font.getName() );
    setPropertyOverrideFlags( ATTR_FONTNAME );

    m_pfj.setFontStyle( m_identObj, newFontStyle );
    if( m_identObj2 != null  ) {
        // The second object keeps its own underline bit rather than taking the primary object's.
        int _fontStyle = m_pfj.getFontStyle( m_identObj2 );
        _fontStyle &= 4;
        _fontStyle |= fontStyle;
        m_pfj.setFontStyle( m_identObj2, _fontStyle );
    }

    setPropertyOverrideFlags( GraphFont.ATTR_FONTBOLD );
    setPropertyOverrideFlags( GraphFont.ATTR_FONTITALIC );
    setPropertyOverrideFlags( GraphFont.ATTR_UNDERLINE );
    // This goes through setGraphFontSize, so a size below 1 is logged and the old size is kept
    // while the name and style still change.
    setGraphFontSize( font.getSize() );
  }

  // Method returns the actual font used to render this component
  public Font getFont()
  {
    int fontStyle;

    // The underline bit has no AWT equivalent and is dropped, so a round trip through getFont
    // loses underline.
    switch ( m_pfj.getFontStyle( m_identObj ) ) {
      case 0:
	case 4:
        fontStyle = Font.PLAIN;
        break;
      case 1:
      case 5:
        fontStyle = Font.ITALIC;
        break;
      case 2:
      case 6:
        fontStyle = Font.BOLD;
        break;
      case 3:
	case 7:
        fontStyle = Font.BOLD | Font.ITALIC;
        break;
      default:
        fontStyle = Font.PLAIN;
        break;

    }
    return( new Font( m_pfj.getFontName( m_identObj ),
                      fontStyle,
                      m_pfj.getFontSize( m_identObj ) ) );

  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // internal utility methods
  //
  ///////////////////////////////////////////////////////////////////////////

    /**
     * Utility method which converts fontstyle in String form to integer equivalent.
     * @param fontStyle fontStyle in String notation
     * @return equivalent int
     */
  protected int convertStyleToInt(String fontStyle) {

		// Strings that are not recognized map to 0, which is plain; a null string throws
		// NullPointerException.
		int fontStyleInt = 0;
    if (fontStyle.equals ("FS_PLAIN"))
	    fontStyleInt = 0;
    else if (fontStyle.equals ("FS_ITALIC"))
	    fontStyleInt = 1;
    else if (fontStyle.equals ("FS_BOLD"))
        fontStyleInt = 2;
    else if (fontStyle.equals ("FS_ITALIC_BOLD"))
 	    fontStyleInt = 3;
    else if (fontStyle.equals ("FS_UNDERLINE"))
 	    fontStyleInt = 4;
    else if (fontStyle.equals ("FS_ITALIC_UNDERLINE"))
 	    fontStyleInt = 5;
    else if (fontStyle.equals ("FS_BOLD_UNDERLINE"))
 	    fontStyleInt = 6;
    else if (fontStyle.equals ("FS_BOLD_ITALIC_UNDERLINE"))
 	    fontStyleInt = 7;
 	  return (fontStyleInt);
   }

  //////////////////////////////////////////////////////////////////////////////
  // XML TEMPLATE METHODS
  //////////////////////////////////////////////////////////////////////////////

  protected String getComponentName() {
    return( "GraphFont" );
  }

  protected int getStylePropertyCount() {

    return( ATTR_STYLE_MAXID );
  }
  ///////
 
  protected boolean getStyleXML( boolean ignorePropertyFlags, ObjectNode objectNode )
   {
     boolean needsAdd = false;

     // Pick up Font tags and attributes
     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_FONTNAME) )
     {
       objectNode.addProperty( a_name, getGraphFontTypeface() );

       needsAdd = true;
     }

     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_FONTSIZE) )
     {
       objectNode.addProperty( a_size, getGraphFontSize() );

       needsAdd = true;
     }

     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_FONTCOLOR ) )
     {
       objectNode.addProperty( a_fontColor, BaseGraphComponent.toHexString(getGraphFontColor().getRGB() ) );

       needsAdd = true;
     }

     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_GRAPHPROPORTIONALFONTSIZE) )
     {
       objectNode.addProperty( a_graphProportionalFontSize, getGraphProportionalFontSize() );

       needsAdd = true;
     }

     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_FONTBOLD ))
     {
       objectNode.addProperty( a_bold, isFontBold() );

       needsAdd = true;
     }

     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_FONTITALIC ) )
     {
       objectNode.addProperty( a_italic, isFontItalic() );

       needsAdd = true;
     }

     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_UNDERLINE ) )
     {
       objectNode.addProperty( a_underline, isUnderline() );

       needsAdd = true;
     }

     return needsAdd;

  }

  protected void setNonstyleXML(ObjectNode nd) {
	  PropertyNode pn;

	  // The "style" string is applied outside the style pass, through setGraphFontStyle, which
	  // sets all three style override flags.
	  pn = nd.getProperty( "style" );
	  if( pn != null )
		  setGraphFontStyle( convertStyleToInt(pn.getValueAsString()) );
  	}

  protected void setStyleXML(ObjectNode nd) {
    PropertyNode pn;

	  pn = nd.getProperty( "name" );
	  if( pn != null )
		  setGraphFontTypeface( pn.getValueAsString() );

	  pn = nd.getProperty( "size" );
	  if( pn != null )
      setGraphFontSize( pn.getValueAsInteger());

    pn = nd.getProperty( "graphProportionalFontSize" );
    if( pn != null )
	  	setGraphProportionalFontSize( pn.getValueAsInteger());

    pn = nd.getProperty( "fontColor" );
    if( pn != null )
	    setGraphFontColor( new Color( BaseGraphComponent.hexStringToInt(pn.getValueAsString()) ) );

    pn = nd.getProperty( "bold" );
    if( pn != null )
      setFontBold(pn.getValueAsBoolean());

    pn = nd.getProperty( "italic" );
    if( pn != null )
      setFontItalic(pn.getValueAsBoolean());

    pn = nd.getProperty( "underline" );
    if( pn != null )
      setUnderline(pn.getValueAsBoolean());

    return;
  }

  /**
   * Only the primary object is reset; m_identObj2 keeps whatever style was last set on it.
   */
  protected void resetStyle() {

    //Set style properties directly -
    // there will be no changes fired when properties are set to their defaults.
    m_pfj.setFontName( m_identObj, fontTypeface );
    m_pfj.setFontStyle( m_identObj, fontStyle );
    m_pfj.setFontSize( m_identObj, fontSize );
    m_pfj.setFillColor( m_identObj, fontColor );

    m_pfj.setFontSizeVC( m_identObj, graphProportionalFontSize );

    super.resetStyle();
  }


  /**
   * Gets fontStyle for graph.
   * @return the current font style.
   */
  public int getGraphFontStyle() {
    return(m_pfj.getFontStyle( m_identObj ));
  }

  /**
   * Sets fontStyle for graph
   * @param fontstyle Assign value for new font style.
   */
  public void setGraphFontStyle(int fontstyle) {
    // A style outside 0 to 7 is logged but still passed to the engine.
    if (fontstyle < 0 || fontstyle > 7)
		 m_graph.getErrorHandler().log(
                "invalid graph font size"   ,
            getClass().getName(),
                "setGraphFontStyle( int style )");


    m_pfj.setFontStyle(m_identObj,fontstyle);

    if(m_identObj2 != null) {
		// The second object always gets the underline bit, whatever the requested style is.
		m_pfj.setFontStyle( m_identObj2, fontstyle | 4 );
	}

    setPropertyOverrideFlags( ATTR_FONTBOLD );
    setPropertyOverrideFlags( ATTR_FONTITALIC );
    setPropertyOverrideFlags( ATTR_UNDERLINE );

  }


}
