package oracle.dss.graph;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Graph view built on Dataview, passing most chart settings through to m_pfj. It also converts
 * graph type, tooltip label type and marker tooltip type codes to and from their constant names.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph

{
  /**
   * Zero until setScaleFontSizeForGIF is called.
   */
  private int m_gifFontScaled = 0;
  /**
   * When false, modelWaitDataAvailable skips the m_pfj recalculation request.
   */
  protected boolean m_invokeCWD = true;
  protected JPanel m_pfjContainer;
  private ResourceBundle localStrings;
  protected JScrollPane m_pane;
  protected PFJ m_pfj;
  /**
   * Snapshot that paint draws while in print or preview mode; set to null when that mode is left.
   */
  protected Image m_offscreenImage;
  protected boolean m_printOrPreviewMode;
  private GraphXML _graphXML;
  protected GraphBadDogCallback m_badDogCallback;
  
  /**
   * Sets the amount by which the font size is scaled when the Graph is exported as a GIF.
   *
   * @param scaleFontSize The amount to scale the font size in the generated GIF.
   */
  public void setScaleFontSizeForGIF( int scaleFontSize )
  {
    m_gifFontScaled = scaleFontSize;
  }
  
  /**
   * Gets the amount by which the font size is scaled when the Graph is exported as a GIF.
   *
   * @return The amount to scale the font size in the generated GIF.
   */
  public int getScaleFontSizeForGIF( )
  {
    return m_gifFontScaled;
  }
  
  /**
   * The component itself and m_pfj always change opacity. The scroll pane, its viewport and
   * m_pfjContainer are changed only when isJavaComponent() is true.
   */
  protected void setBackgroundTransparent( boolean transparent )
  {
    setOpaque(!transparent);
    if (isJavaComponent())
    {
      m_pane.getViewport().setOpaque(!transparent);
      m_pane.setOpaque(!transparent);
      m_pfjContainer.setOpaque(!transparent);
    }
    m_pfj.setOpaque(!transparent);
  }

  /**
   * In print or preview mode, draws the offscreen image instead of painting normally.
   */
  public void paint( java.awt.Graphics g )
  {
    // While repaints are stopped nothing is drawn at all, in either mode.
    if( m_stopRepaints ){
      return ;
    }

    if( !m_printOrPreviewMode ){
      super.paint( g );
      return ;
    }
    else if( m_offscreenImage != null )
    {
      // In print or preview mode with no snapshot, for example after createImage returned null,
      // the component paints nothing.
      g.drawImage( m_offscreenImage, 0, 0, null );
    }
  }

  /**
   * Clears the lazy-fetch message and marks the view dirty. When m_invokeCWD is set, it asks m_pfj
   * to recalculate, all before the superclass handles the event. Drill state is cleared only after
   * that handling.
   */
  public void modelWaitDataAvailable( WaitDataAvailableEvent event )
  {
    // prevent wait data message from displaying
    m_pfj.setLazyDataFetchMessage(null);

    setDirty( true ); // assume data has changed since last
                      // available

    if( m_invokeCWD )
    {
      m_pfj.needRecalc();
 
    }
	  
    super.modelWaitDataAvailable( event );

    clearDrillState();
  }

  public void setPieBarSeries( int series )
  {
    // Negative series numbers are logged and ignored, leaving the current pie-bar series
    // unchanged; zero is accepted.
    if( series < 0 )
    {
      getErrorHandler().log( 
          "invalid series number",
          this.getClass().getName(),
          "setPieBarSeries(int series)" );
      return;
    }
    m_pfj.setPieBarSeries( series );
  }
 
  public int getPieBarSeries( )
  {
    return m_pfj.getPieBarSeries( );
  }

  /**
   * Answers for the graph type currently set on this Graph.
   */
  public boolean isDualY( )
  {
    return isDualY( getGraphType( ) );
  }
  
  /**
   * This method sets whether the Graph is in print mode.  
   * @param isPrintMode  true means the graph is in print preview or print mode.
   *
   */
  public void setPrintOrPreviewMode( boolean isPrintMode )
  {
    Graphics g = null;
    m_pfj.setPrintOrPreviewMode(isPrintMode);
    if( isPrintMode )
    {
      Dimension size = this.getSize( );
      // An existing image is kept and repainted, not recreated, so it keeps the size it had when
      // first created. createImage returns null when the component is not displayable; the mode
      // still switches in that case.
      if( m_offscreenImage == null )
      {
        m_offscreenImage = this.createImage( size.width, size.height );
      }
      if( m_offscreenImage != null )
      {
        Graphics g2 = m_offscreenImage.getGraphics( );
        g2.setClip( 0, 0, size.width, size.height );
        // The snapshot is painted before m_printOrPreviewMode is set, so this call still takes the
        // normal super.paint path. If the flag were set first, paint would only copy the
        // still-empty image into itself. While m_stopRepaints is set, nothing is drawn into the
        // image.
        this.paint( g2 );
      }
      m_printOrPreviewMode = isPrintMode;
    }
    else
    {
      m_printOrPreviewMode = isPrintMode;
      if( g != null )
        g.dispose( );
      // Dropping the snapshot means the next switch into print mode creates a new image at the
      // size the component has then.
      m_offscreenImage = null;
    }
  }
  
  public boolean isPrintOrPreviewMode()
  {
	  return m_printOrPreviewMode;
  }

  protected void firePrintBegin( Object params )
  {
    super.firePrintBegin( params );
  }
  
  protected void firePrintEnd( Object params )
  {
    super.firePrintEnd( params );
  }

  protected GraphBadDogCallback getGraphBadDogCallback()
  {
    return m_badDogCallback;
  }
  
  protected void updateResourceBundle( )
  {
    try
    {
      // With no locale set, getBundle looks the bundle up for the JVM default locale.
      if( this.getLocale( ) != null )
      {
        localStrings = ResourceBundle.getBundle(
            "oracle.dss.graph.resource.GraphBundle", this.getLocale( ) );
      }
      else
      {
        localStrings = ResourceBundle.getBundle( 
            "oracle.dss.graph.resource.GraphBundle" );
      }
    }
    catch( MissingResourceException ex )
    {
      getErrorHandler().log( "Missing Graph Resource exception",
          this.getClass( ).getName( ), "updateResourceBundle" );
      // A missing bundle is logged, not rethrown, so localStrings can be null afterwards and
      // readers must allow for that.
      localStrings = null;
    }
  }
  
  protected int convertTooltipLabelTypeToInt( String labelType )
  {
    // A null labelType throws NullPointerException; unrecognised names give -1.
    if (labelType.equals("TLT_NONE")) {
      return 0;
    }
    if (labelType.equals("TLT_MEMBER")) {
      return 1;
    }
    if (labelType.equals("TLT_DIM_MEMBER")) {
      return 2;
    }
    return -1;
  }

  protected String convertTooltipLabelTypeToString(int labelType)
  {
    // Any code other than 0, 1 or 2 becomes TLT_NONE. This includes the -1 from
    // convertTooltipLabelTypeToInt, so a failed conversion comes back as TLT_NONE rather than as
    // an error.
    String typeName = "TLT_NONE";
    switch (labelType)
    {
    case 0:
      typeName = "TLT_NONE";
      break;
    case 1:
      typeName = "TLT_MEMBER";
      break;
    case 2:
      typeName = "TLT_DIM_MEMBER";
    }

    return typeName;
  }

  protected String convertMarkerTooltipTypeToString(int tooltipType)
  {
    String typeName = "MTT_NONE";
    // The codes combine as flags: MTT_VALUES 1, MTT_CUM_VAL 2, MTT_PERCENT_VAL 4, MTT_TEXT 8. For
    // example 13 = 8 + 4 + 1 is percent with values and text, and 5 = 4 + 1, 9 = 8 + 1, 12 = 8 +
    // 4. Only these combinations have names; any other code, such as 3 or -1, yields MTT_NONE.
    switch (tooltipType)
    {
    case 0:
      typeName = "MTT_NONE";
      break;
    case 1:
      typeName = "MTT_VALUES";
      break;
    case 2:
      typeName = "MTT_CUM_VAL";
      break;
    case 4:
      typeName = "MTT_PERCENT_VAL";
      break;
    case 8:
      typeName = "MTT_TEXT";
      break;
    case 9:
      typeName = "MTT_VALUES_TEXT";
      break;
    case 5:
      typeName = "MTT_PERCENT_VAL_VALUES";
      break;
    case 12:
      typeName = "MTT_PERCENT_VAL_TEXT";
      break;
    case 13:
      typeName = "MTT_PERCENT_VAL_VALUES_TEXT";
    }

    return typeName;
  }

  protected int convertMarkerTooltipTypeToInt(String tooltipType)
  {
    // Inverse of convertMarkerTooltipTypeToString for the nine names it produces. Any other string
    // gives -1, and a null string throws NullPointerException because equals is called on it.
    Object typeValue;
    if (tooltipType.equals("MTT_NONE"))
      typeValue = new Integer(0);
    
    else if (tooltipType.equals("MTT_VALUES"))
      typeValue = new Integer(1);
    
    else if (tooltipType.equals("MTT_CUM_VAL"))
      typeValue = new Integer(2);
    
    else if (tooltipType.equals("MTT_PERCENT_VAL"))
      typeValue = new Integer(4);
    
    else if (tooltipType.equals("MTT_TEXT"))
      typeValue = new Integer(8);
    
    else if (tooltipType.equals("MTT_PERCENT_VAL_VALUES"))
      typeValue = new Integer(5);
    
    else if (tooltipType.equals("MTT_PERCENT_VAL_TEXT"))
      typeValue = new Integer(12);
    
    else if (tooltipType.equals("MTT_PERCENT_VAL_VALUES_TEXT"))
      typeValue = new Integer(13);
    
    else if (tooltipType.equals("MTT_VALUES_TEXT")) {
      typeValue = new Integer(9);
    }
    else
      typeValue = new Integer(-1);
    return ((Integer)typeValue).intValue();
  }

  public static String convertGraphTypeToString(int graphType)
  {
    // Codes with no case, such as 3, 8, 11, 15, 16 and 95 to 101, fall back to BAR_VERT_CLUST
    // rather than failing. This includes the -1 that convertGraphTypeToInt returns for unknown
    // names.
    String typeName = "BAR_VERT_CLUST";
    switch (graphType)
    {
    case 0:
      typeName = "THREED_BAR";
      break;
    case 1:
      typeName = "THREED_PYRAMID";
      break;
    case 2:
      typeName = "THREED_OCTAGON";
      break;
    case 4:
      typeName = "THREED_CUBE";
      break;
    case 5:
      typeName = "THREED_DIAMOND";
      break;
    case 6:
      typeName = "THREED_AREA_SERIES";
      break;
    case 7:
      typeName = "THREED_RIBBON_SERIES";
      break;
    case 9:
      typeName = "THREED_AREA_GROUP";
      break;
    case 10:
      typeName = "THREED_RIBBON_GROUP";
      break;
    case 12:
      typeName = "THREED_SURFACE";
      break;
    case 13:
      typeName = "THREED_SURFACE_SIDES";
      break;
    case 14:
      typeName = "THREED_SURFACE_HONEYCOMB";
      break;
    case 17:
      typeName = "BAR_VERT_CLUST";
      break;
    case 18:
      typeName = "BAR_VERT_STACK";
      break;
    case 19:
      typeName = "BAR_VERT_CLUST2Y";
      break;
    case 20:
      typeName = "BAR_VERT_STACK2Y";
      break;
    case 21:
      typeName = "BAR_VERT_CLUST_SPLIT2Y";
      break;
    case 22:
      typeName = "BAR_VERT_STACK_SPLIT2Y";
      break;
    case 23:
      typeName = "BAR_VERT_PERCENT";
      break;
    case 24:
      typeName = "BAR_HORIZ_CLUST";
      break;
    case 25:
      typeName = "BAR_HORIZ_STACK";
      break;
    case 26:
      typeName = "BAR_HORIZ_CLUST_2Y";
      break;
    case 27:
      typeName = "BAR_HORIZ_STACK_2Y";
      break;
    case 28:
      typeName = "BAR_HORIZ_CLUST_SPLIT2Y";
      break;
    case 29:
      typeName = "BAR_HORIZ_STACK_SPLIT2Y";
      break;
    case 30:
      typeName = "BAR_HORIZ_PERCENT";
      break;
    case 31:
      typeName = "AREA_VERT_ABS";
      break;
    case 32:
      typeName = "AREA_VERT_STACK";
      break;
    case 33:
      typeName = "AREA_VERT_ABS_SPLIT2Y";
      break;
    case 34:
      typeName = "AREA_VERT_STACK_SPLIT2Y";
      break;
    case 35:
      typeName = "AREA_VERT_PERCENT";
      break;
    case 36:
      typeName = "AREA_HORIZ_ABS";
      break;
    case 37:
      typeName = "AREA_HORIZ_STACK";
      break;
    case 38:
      typeName = "AREA_HORIZ_ABS_SPLIT2Y";
      break;
    case 39:
      typeName = "AREA_HORIZ_STACK_SPLIT2Y";
      break;
    case 40:
      typeName = "AREA_HORIZ_PERCENT";
      break;
    case 41:
      typeName = "LINE_VERT_ABS";
      break;
    case 42:
      typeName = "LINE_VERT_STACK";
      break;
    case 43:
      typeName = "LINE_VERT_ABS_2Y";
      break;
    case 44:
      typeName = "LINE_VERT_STACK_2Y";
      break;
    case 45:
      typeName = "LINE_VERT_ABS_SPLIT2Y";
      break;
    case 46:
      typeName = "LINE_VERT_STACK_SPLIT2Y";
      break;
    case 47:
      typeName = "LINE_VERT_PERCENT";
      break;
    case 48:
      typeName = "LINE_HORIZ_ABS";
      break;
    case 49:
      typeName = "LINE_HORIZ_STACK";
      break;
    case 50:
      typeName = "LINE_HORIZ_ABS_2Y";
      break;
    case 51:
      typeName = "LINE_HORIZ_STACK_2Y";
      break;
    case 52:
      typeName = "LINE_HORIZ_ABS_SPLIT2Y";
      break;
    case 53:
      typeName = "LINE_HORIZ_STACK_SPLIT2Y";
      break;
    case 54:
      typeName = "LINE_HORIZ_PERCENT";
      break;
    case 55:
      typeName = "PIE";
      break;
    case 56:
      typeName = "RING";
      break;
    case 57:
      typeName = "PIE_MULTI";
      break;
    case 58:
      typeName = "RING_MULTI";
      break;
    case 59:
      typeName = "PIE_MULTI_PROP";
      break;
    case 60:
      typeName = "RING_MULTI_PROP";
      break;
    case 61:
      typeName = "SCATTER";
      break;
    case 62:
      typeName = "SCATTER_2Y";
      break;
    case 63:
      typeName = "SCATTER_LABELS";
      break;
    case 64:
      typeName = "SCATTER_LABELS_2Y";
      break;
    case 65:
      typeName = "POLAR";
      break;
    case 66:
      typeName = "POLAR_2Y";
      break;
    case 67:
      typeName = "RADAR_LINE";
      break;
    case 68:
      typeName = "RADAR_AREA";
      break;
    case 69:
      typeName = "RADAR_LINE_2Y";
      break;
    case 70:
      typeName = "STOCK_OHLC_CANDLE";
      break;
    case 71:
      typeName = "STOCK_OHLC_CANDLE_VOLUME";
      break;
    case 72:
      typeName = "STOCK_CANDLE";
      break;
    case 73:
      typeName = "STOCK_HILO";
      break;
    case 74:
      typeName = "STOCK_HILO_2Y";
      break;
    case 75:
      typeName = "STOCK_HILO_SPLIT2Y";
      break;
    case 76:
      typeName = "STOCK_HILO_CLOSE";
      break;
    case 77:
      typeName = "STOCK_HILO_CLOSE2Y";
      break;
    case 78:
      typeName = "STOCK_HILO_CLOSE_SPLIT2Y";
      break;
    case 79:
      typeName = "STOCK_OPEN_HILO_CLOSE";
      break;
    case 80:
      typeName = "STOCK_2Y";
      break;
    case 81:
      typeName = "STOCK_SPLIT_2Y";
      break;
    case 82:
      typeName = "STOCK_HILO_VOLUME";
      break;
    case 83:
      typeName = "STOCK_VOLUME";
      break;
    case 84:
      typeName = "STOCK_CANDLE_VOLUME";
      break;
    case 85:
      typeName = "HIST_VERT";
      break;
    case 86:
      typeName = "HIST_HORIZ";
      break;
    case 87:
      typeName = "SPECTRAL";
      break;
    case 88:
      typeName = "STOCK_HILO_CLOSE_VOLUME";
      break;
    case 89:
      typeName = "BUBBLE";
      break;
    case 90:
      typeName = "BUBBLE_LABELS";
      break;
    case 91:
      typeName = "BUBBLE_2Y";
      break;
    case 92:
      typeName = "BUBBLE_LABELS_2Y";
      break;
    case 93:
      typeName = "PIE_BAR";
      break;
    case 94:
      typeName = "RING_BAR";
      break;
    case 102:
      typeName = "PARETO";
    }

    return typeName;
  }

  public static int convertGraphTypeToInt(String graphType)
  {
    // Matching is exact and case-sensitive. Every name produced by convertGraphTypeToString maps
    // back to its own code. THREED_START and THREED_END are extra aliases for 0 and 14, so
    // converting them back yields THREED_BAR and THREED_SURFACE_HONEYCOMB. Unknown names give -1,
    // and null throws NullPointerException.
    Object typeValue;
    if (graphType.equals("AREA_VERT_ABS"))
      typeValue = new Integer(31);
    else if (graphType.equals("AREA_VERT_ABS_SPLIT2Y"))
      typeValue = new Integer(33);
    else if (graphType.equals("AREA_VERT_PERCENT"))
      typeValue = new Integer(35);
    else if (graphType.equals("AREA_VERT_STACK"))
      typeValue = new Integer(32);
    else if (graphType.equals("AREA_VERT_STACK_SPLIT2Y"))
      typeValue = new Integer(34);
    else if (graphType.equals("BAR_HORIZ_CLUST"))
      typeValue = new Integer(24);
    else if (graphType.equals("BAR_HORIZ_CLUST_2Y"))
      typeValue = new Integer(26);
    else if (graphType.equals("BAR_HORIZ_CLUST_SPLIT2Y"))
      typeValue = new Integer(28);
    else if (graphType.equals("BAR_HORIZ_STACK"))
      typeValue = new Integer(25);
    else if (graphType.equals("BAR_HORIZ_STACK_2Y"))
      typeValue = new Integer(27);
    else if (graphType.equals("BAR_HORIZ_STACK_SPLIT2Y"))
      typeValue = new Integer(29);
    else if (graphType.equals("BAR_VERT_CLUST"))
      typeValue = new Integer(17);
    else if (graphType.equals("BAR_VERT_CLUST_SPLIT2Y"))
      typeValue = new Integer(21);
    else if (graphType.equals("BAR_VERT_CLUST2Y"))
      typeValue = new Integer(19);
    else if (graphType.equals("BAR_VERT_PERCENT"))
      typeValue = new Integer(23);
    else if (graphType.equals("BAR_VERT_STACK"))
      typeValue = new Integer(18);
    else if (graphType.equals("BAR_VERT_STACK_SPLIT2Y"))
      typeValue = new Integer(22);
    else if (graphType.equals("BAR_VERT_STACK2Y"))
      typeValue = new Integer(20);
    else if (graphType.equals("BUBBLE"))
      typeValue = new Integer(89);
    else if (graphType.equals("BUBBLE_2Y"))
      typeValue = new Integer(91);
    else if (graphType.equals("LINE_VERT_ABS"))
      typeValue = new Integer(41);
    else if (graphType.equals("LINE_VERT_ABS_2Y"))
      typeValue = new Integer(43);
    else if (graphType.equals("LINE_VERT_ABS_SPLIT2Y"))
      typeValue = new Integer(45);
    else if (graphType.equals("LINE_VERT_PERCENT"))
      typeValue = new Integer(47);
    else if (graphType.equals("LINE_VERT_STACK"))
      typeValue = new Integer(42);
    else if (graphType.equals("LINE_VERT_STACK_2Y"))
      typeValue = new Integer(44);
    else if (graphType.equals("LINE_VERT_STACK_SPLIT2Y"))
      typeValue = new Integer(46);
    else if (graphType.equals("PARETO"))
      typeValue = new Integer(102);
    else if (graphType.equals("PIE"))
      typeValue = new Integer(55);
    else if (graphType.equals("PIE_BAR"))
      typeValue = new Integer(93);
    else if (graphType.equals("PIE_MULTI"))
      typeValue = new Integer(57);
    else if (graphType.equals("POLAR"))
      typeValue = new Integer(65);
    else if (graphType.equals("POLAR_2Y"))
      typeValue = new Integer(66);
    else if (graphType.equals("RADAR_LINE"))
      typeValue = new Integer(67);
    else if (graphType.equals("RING"))
      typeValue = new Integer(56);
    else if (graphType.equals("RING_BAR"))
      typeValue = new Integer(94);
    else if (graphType.equals("RING_MULTI"))
      typeValue = new Integer(58);
    else if (graphType.equals("SCATTER"))
      typeValue = new Integer(61);
    else if (graphType.equals("SCATTER_2Y"))
      typeValue = new Integer(62);
    else if (graphType.equals("STOCK_HILO_CLOSE"))
      typeValue = new Integer(76);
    else if (graphType.equals("STOCK_HILO_CLOSE_VOLUME"))
      typeValue = new Integer(88);
    else if (graphType.equals("STOCK_OHLC_CANDLE"))
      typeValue = new Integer(70);
    else if (graphType.equals("STOCK_OHLC_CANDLE_VOLUME"))
      typeValue = new Integer(71);
    else if (graphType.equals("STOCK_OPEN_HILO_CLOSE"))
      typeValue = new Integer(79);
    else if (graphType.equals("THREED_AREA_SERIES"))
      typeValue = new Integer(6);
    else if (graphType.equals("THREED_BAR"))
      typeValue = new Integer(0);
    else if (graphType.equals("THREED_CUBE"))
      typeValue = new Integer(4);
    else if (graphType.equals("THREED_RIBBON_SERIES"))
      typeValue = new Integer(7);
    else if (graphType.equals("THREED_SURFACE_SIDES"))
      typeValue = new Integer(13);
    else if (graphType.equals("AREA_HORIZ_ABS"))
      typeValue = new Integer(36);
    else if (graphType.equals("AREA_HORIZ_ABS_SPLIT2Y"))
      typeValue = new Integer(38);
    else if (graphType.equals("AREA_HORIZ_PERCENT"))
      typeValue = new Integer(40);
    else if (graphType.equals("AREA_HORIZ_STACK"))
      typeValue = new Integer(37);
    else if (graphType.equals("AREA_HORIZ_STACK_SPLIT2Y"))
      typeValue = new Integer(39);
    else if (graphType.equals("BAR_HORIZ_PERCENT"))
      typeValue = new Integer(30);
    else if (graphType.equals("BUBBLE_LABELS"))
      typeValue = new Integer(90);
    else if (graphType.equals("BUBBLE_LABELS_2Y"))
      typeValue = new Integer(92);
    else if (graphType.equals("HIST_HORIZ"))
      typeValue = new Integer(86);
    else if (graphType.equals("HIST_VERT"))
      typeValue = new Integer(85);
    else if (graphType.equals("LINE_HORIZ_ABS"))
      typeValue = new Integer(48);
    else if (graphType.equals("LINE_HORIZ_ABS_2Y"))
      typeValue = new Integer(50);
    else if (graphType.equals("LINE_HORIZ_ABS_SPLIT2Y"))
      typeValue = new Integer(52);
    else if (graphType.equals("LINE_HORIZ_PERCENT"))
      typeValue = new Integer(54);
    else if (graphType.equals("LINE_HORIZ_STACK"))
      typeValue = new Integer(49);
    else if (graphType.equals("LINE_HORIZ_STACK_2Y"))
      typeValue = new Integer(51);
    else if (graphType.equals("LINE_HORIZ_STACK_SPLIT2Y"))
      typeValue = new Integer(53);
    else if (graphType.equals("PIE_MULTI_PROP"))
      typeValue = new Integer(59);
    else if (graphType.equals("RADAR_AREA"))
      typeValue = new Integer(68);
    else if (graphType.equals("RADAR_LINE_2Y"))
      typeValue = new Integer(69);
    else if (graphType.equals("RING_MULTI_PROP"))
      typeValue = new Integer(60);
    else if (graphType.equals("SCATTER_LABELS"))
      typeValue = new Integer(63);
    else if (graphType.equals("SCATTER_LABELS_2Y"))
      typeValue = new Integer(64);
    else if (graphType.equals("SPECTRAL"))
      typeValue = new Integer(87);
    else if (graphType.equals("STOCK_2Y"))
      typeValue = new Integer(80);
    else if (graphType.equals("STOCK_CANDLE"))
      typeValue = new Integer(72);
    else if (graphType.equals("STOCK_CANDLE_VOLUME"))
      typeValue = new Integer(84);
    else if (graphType.equals("STOCK_HILO"))
      typeValue = new Integer(73);
    else if (graphType.equals("STOCK_HILO_2Y"))
      typeValue = new Integer(74);
    else if (graphType.equals("STOCK_HILO_CLOSE2Y"))
      typeValue = new Integer(77);
    else if (graphType.equals("STOCK_HILO_CLOSE_SPLIT2Y"))
      typeValue = new Integer(78);
    else if (graphType.equals("STOCK_HILO_SPLIT2Y"))
      typeValue = new Integer(75);
    else if (graphType.equals("STOCK_HILO_VOLUME"))
      typeValue = new Integer(82);
    else if (graphType.equals("STOCK_SPLIT_2Y"))
      typeValue = new Integer(81);
    else if (graphType.equals("STOCK_VOLUME"))
      typeValue = new Integer(83);
    else if (graphType.equals("THREED_AREA_GROUP"))
      typeValue = new Integer(9);
    else if (graphType.equals("THREED_DIAMOND"))
      typeValue = new Integer(5);
    else if (graphType.equals("THREED_OCTAGON"))
      typeValue = new Integer(2);
    else if (graphType.equals("THREED_PYRAMID"))
      typeValue = new Integer(1);
    else if (graphType.equals("THREED_RIBBON_GROUP"))
      typeValue = new Integer(10);
    else if (graphType.equals("THREED_START"))
      typeValue = new Integer(0);
    else if (graphType.equals("THREED_SURFACE"))
      typeValue = new Integer(12);
    else if (graphType.equals("THREED_SURFACE_HONEYCOMB"))
      typeValue = new Integer(14);
    else if (graphType.equals("THREED_END"))
      typeValue = new Integer(14);
    else
      typeValue = new Integer(-1);
    return ((Integer)typeValue).intValue();
  }

  /**
   * Pushes m_context into both the format and style managers. Each cast throws ClassCastException
   * unless the manager is the rule-based type.
   */
  public void setContext()
  {
    ((GraphRuleFormatter)getGraphFormatManager()).setContext(m_context);
    ((GraphRuleStyles)getGraphStyleManager()).setContext(m_context);
  }
  
	/**
	 * Returns the GraphXML object model of this view.
	 *
	 * @return the GraphXML of this Graph.
	 */
	protected DataviewXML getViewXML( )
	{
		return _graphXML;
	}  
}
