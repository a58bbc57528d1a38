package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.Background;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class GraphBackground extends BaseGraphComponent

implements Fill, Background {

  /////////////////////////////////////////////////////////////////////////////
  // ATTRIBUTE ID's
  /////////////////////////////////////////////////////////////////////////////
  final protected static int ATTR_FILLCOLOR = 0;
  final protected static int ATTR_FILLTRANSPARENT = 1;

  // We have no stylenew properties but for all the components to work,
  // we have to specify a ATTR_STYLE_MAXID
  final protected static int ATTR_STYLE_MAXID = 2;

  protected Color color;
  protected boolean fillTransparent;

  /**
   * Set from defaults here but never read in this class; setXML routes a "backGround" property to
   * the fill color instead.
   */
  protected Color backGround;   //Color for outer space outside graph

  ////////////
  protected SFX m_sfx;

  ////////////////////////////////////////////////////////////////////////////
  // PUBLIC PROPERTIES
  ////////////////////////////////////////////////////////////////////////////

  public GraphBackground( Graph g )

  {
    super( g );
    // The engine identity for the chart background; every fill getter and setter below goes
    // through it.
    m_identObj = m_pfj.getChartBackground();

    // Set the default values
    color = GraphDefaultValues.getGraphBackgroundFillColor();
    // These defaults are kept only so resetStyle can restore them; the live values are held by the
    // engine.
    fillTransparent =
               GraphDefaultValues.isGraphBackgroundFillTransparent();
    backGround = GraphDefaultValues.getGraphBackgroundColor();
  }

  //////////////////////////
  // PUBLIC API ELEMENTS

  /* ---------------------------------------------------------------------
   * Public getSFX method.
   * ---------------------------------------------------------------------
   */
  public SFX getSFX()
  {
    // Built lazily on first use and then reused, so createPropertyOverrideFlags only reaches it
    // once it exists.
    if (m_sfx == null)
      m_sfx = new SFX(m_graph, m_identObj);
    return m_sfx;
  }

  /**
   * The <code>Fill</code> interface provides methods to get and set the
   * fill color and transparency of the graph background.
   */

  /**
   * Select method.  Selects the background and reports whether it became
   * the current selection.
   *
   * @param x,y the location.
   */

  public boolean selectObject( int x, int y )

  {
    m_pfj.setSelection( m_identObj );

    // Returns true only if the engine accepted this object as the current selection; the click
    // location is not consulted.
    if  ( m_identObj.equals( m_pfj.getSelectionID() ) )
      return true;
    else
      return false;
  }

  public Color getFillColor()

  {
    return( m_pfj.getFillColor( m_identObj ) );
  }

  public void setFillColor( Color newColor )

  {
    if ( newColor == null ) {
      // A null color is logged and ignored, so the fill and its override flag stay unchanged.
      m_graph.getErrorHandler().log("invalid Color value" ,
	      getClass().toString(), "setFillColor( Color newColor)");
      return;
    }
    m_pfj.setFillColor( m_identObj, newColor );
    setPropertyOverrideFlags( ATTR_FILLCOLOR );
  }


  public boolean isFillTransparent()

  {
    return( m_pfj.getTransparentFillColor( m_identObj ) );
  }

  public void setFillTransparent( boolean transparent )

  {
    // The graph-level transparent flag is set before the engine fill flag, so both describe the
    // same state once this returns.
    m_graph.setBackgroundTransparent(transparent);

    m_pfj.setTransparentFillColor( m_identObj, transparent );
    setPropertyOverrideFlags( ATTR_FILLTRANSPARENT );
  }


  public void setBackground( Color bg )

  {
    setFillColor(bg);
  }

  public Color getBackground()

  {
    return getFillColor();
  }


  //////////////////////////////////////////////////////////////////////////////
  // XML TEMPLATE METHODS
  //////////////////////////////////////////////////////////////////////////////

  protected String getComponentName()

  {
    return "Background";
  }


  protected int getStylePropertyCount()

  {
    return ATTR_STYLE_MAXID;
  }

   protected ObjectNode getXML( boolean ignorePropertyFlags, boolean ignoreOutOfBox )
   {
     boolean needsAdd = false;
     ObjectNode componentNode = new ObjectNode( getComponentName() );

     //
     // Pick up Color tags and transparent tag
     //
     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_FILLCOLOR ) )
     {
       // Written as a hex string of the ARGB int; setXML reads it back through hexStringToInt.
       componentNode.addProperty( "fillColor", toHexString(getFillColor().getRGB() ) );

       needsAdd = true;
     }

     if ( ignorePropertyFlags || isUserOverrideFlag( ATTR_FILLTRANSPARENT ) )
     {
       componentNode.addProperty( "fillTransparent", isFillTransparent() );

       needsAdd = true;
     }

     // The SFX node is asked for even when no background property is flagged, so SFX settings
     // alone still make this node non-null.
     ContainerNode sfxNode = getSFX().getXML(ignorePropertyFlags, ignoreOutOfBox);
     if ( sfxNode != null )
     {
       componentNode.addContainer( sfxNode );

       needsAdd = true;
     }

     // Null means nothing differs from the defaults, and the caller can then leave the Background
     // element out.
     if (needsAdd )
       return ( componentNode );

     else
       return null;
   }

  protected void setXML(ObjectNode nd, boolean user) {	
	  PropertyNode pn;
	  
	  // Fill color is applied before transparency, so a fillTransparent value in the same node is
	  // set last and is not overwritten.
	  pn = nd.getProperty( "fillColor" );
	  if( pn != null )	  	  
		  setFillColor( new Color( hexStringToInt(pn.getValueAsString()) ) );
	  
	  ContainerNode cn = nd.getContainer("SFX");
	  if (cn != null)
	    getSFX().setXML(cn, user);
	  
	  pn = nd.getProperty( "fillTransparent" );
	  if( pn != null )	  
		  setFillTransparent( pn.getValueAsBoolean() );
	  
	  // The "backGround" property is honored only when user is true, and it replaces the fill
	  // color read above.
	  if( user ) {
		  pn = nd.getProperty( "backGround" );
		  if( pn != null )	  
			  setBackground(new Color( hexStringToInt(pn.getValueAsString())));
	  }
	  
	  return;
	  }	  

  protected void resetStyle() {
	  // Writes straight to the engine, bypassing the setters, so no override flags are set while
	  // the defaults are restored.
	  m_pfj.setFillColor( m_identObj, color );
	  m_pfj.setTransparentFillColor( m_identObj, fillTransparent );
	  super.resetStyle();
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // internal utility methods
  //
  ////////////////////////////////////////////////////////////////////////////

  protected void createPropertyOverrideFlags()

  {
    // SFX keeps flags of its own; they are only rebuilt if getSFX has already created it.
    if (m_sfx != null)
      m_sfx.createPropertyOverrideFlags();

    super.createPropertyOverrideFlags();
  }

}
