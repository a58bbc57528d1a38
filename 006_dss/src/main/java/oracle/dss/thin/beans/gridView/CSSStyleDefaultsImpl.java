package oracle.dss.thin.beans.gridView;

import java.awt.Color;
import java.io.File;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.SwingConstants;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.nls.MutableLocaleContext;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.dss.dataView.CSSStyleDefaults;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.CaboUtils;

/**
 * Un-published class for getting style defaults from a CSS style file.
 * Designed to supply style info to the ThinGridView in response to
 * command.getCSSStyleDefaults().
 */
public class CSSStyleDefaultsImpl implements CSSStyleDefaults
{
  /**
   * I don't have a rendering context so create one around a Locale
   * and an agent obtained from HttpAgents.
   * @param styleSheetName name of style sheet including path.
   * @param styleCacheDir a directory where the compiled style caches are to be stored.
   * @param locale used to find language.
   * @param readingDirection RenderingContext.LEFT_TO_RIGHT or RenderingContext.RIGHT_TO_LEFT
   * @param port used to find cache agent.
   * @param host used to find cache agent.
   * @param agentTimeOut timeout in milliseconds to allow cache agent to start up.
   */
  public CSSStyleDefaultsImpl( String styleSheetName, String styleCacheDir, Locale locale, int readingDirection,
                               int port, String host, int agentTimeOut )
  {
    // Create a MutableLocaleContext based on the locale.
    LocaleContext localeContext = new MutableLocaleContext( locale );
    ((MutableLocaleContext)localeContext).setReadingDirection( readingDirection );
    // Get the agent connection.
    Agent agent = HttpAgents.getAgent( 0, port, host, agentTimeOut );
    // Create a faked RenderingContext.
    RenderingContext rc = new MyRenderingContext( null,
                                                  localeContext,
                                                  agent,
                                                  styleSheetName,
                                                  styleCacheDir );
    // The style map is read through the faked context, so its configuration from the style sheet
    // path and cache directory decides which styles are found.
    _styleMap = CaboUtils.getStyleMap( rc );
    // Kept so that later class lookups in the style map resolve against the same context.
    _styleContext = rc.getStyleContext();
  }

  /**
   * Create one from the given rendering context.
   * @param rc rendering context for the current request.
   */
  public CSSStyleDefaultsImpl( RenderingContext rc )
  {
    _styleMap = CaboUtils.getStyleMap( rc );
    _styleContext = rc.getStyleContext();
  }

  /**
   * No style context is kept here, so class lookups later pass a null context to the style map.
   */
  public CSSStyleDefaultsImpl( StyleMap styleMap )
  {
    _styleMap = styleMap;
  }

  public CSSStyleDefaultsImpl( StyleContext styleContext, StyleMap styleMap )
  {
    _styleContext = styleContext;
    _styleMap = styleMap;
  }

  /**
   * Rendering context that supplies its own locale context and agent
   * and is configured from the given style sheet.
   */
  private static class MyRenderingContext extends RootRenderingContext
  {
    /**
     * Always null when built by the public constructor of the outer class; nothing here reads it.
     */
    final CSSStyleDefaultsImpl owner;

    private Agent m_agent;
    private LocaleContext m_localeContext;

    public MyRenderingContext( CSSStyleDefaultsImpl impl, LocaleContext localeContext, Agent agent,
                               String styleSheetNameWithPath, String styleCacheDir )
    {
      owner=impl;
      m_localeContext=localeContext;
      m_agent=agent;
      // styleSheetNameWthPath is the full path including the style sheet name.
      // Need the style sheet name so we can set it and the path for the configkey.
      ConfigurationImpl config = new ConfigurationImpl( "CSSDefaults" );

      // Only the directory is used; when the path does not exist as a file, the whole string is
      // used as the styles directory.
      String strStyleSheetName = styleSheetNameWithPath;
      String strStyleDir = styleSheetNameWithPath;

      // Have to split style sheet and path
      File file = new File( styleSheetNameWithPath );
      // If it exists than assume it's a full path with stylesheet name
      if( file.exists() )
      {
        // We have something that looks like full path and file name to style sheet.
        // Need to separate the two parts.
        strStyleDir = file.getParent();
      }

      // Only the last path element is the sheet name, so "styles/x.css" registers "x.css" whether
      // or not the file exists.
      config.putProperty( ConfigurationImpl.STYLE_SHEET_NAME, file.getName() );

      config.putFullURIAndPath( ConfigurationImpl.STYLES_DIRECTORY,
                            File.separator,
                            strStyleDir );

      config.putFullURIAndPath( ConfigurationImpl.STYLES_CACHE_DIRECTORY,
                             File.separator,
                             styleCacheDir );

      // Registration and setConfiguration must come before the style map is requested, or the
      // context has no style sheet or cache directory to resolve.
      config.register();
      setConfiguration( config );
    }

    public LocaleContext getLocaleContext()
    {
      return (m_localeContext);
    }

    public Agent getAgent()
    {
      return m_agent;
    }
  }

  /**
   * Obtain the component style IDs.
   * @return int[] 
   * @see oracle.dss.dataView.CSSStyleDefaults#getComponentIDs()
   */
  public int[] getComponentIDs()
  {
    // Returns null rather than an empty array when no component class was found in the style map.
    ArrayMap componentStyles = getComponentStyles();
    if( componentStyles != null && componentStyles.size() > 0 )
    {
      int[] componentIDs = new int[componentStyles.size()];
      int int_i = 0;
      for( Enumeration cs_e = componentStyles.keys(); cs_e.hasMoreElements(); )
      {
        // Keys are always Integer because the static table only puts Integer keys.
        componentIDs[ int_i++ ] = ((Integer)cs_e.nextElement()).intValue();
      }
      return componentIDs;
    }
    return null;
  }

  /**
   * Return a CSS style wrapper for the given style ID.
   *
   * Note not all possible properties of style are out there and used here.
   * 
   * @param componentID
   * @return ViewStyle
   */
  public ViewStyle getCSSDefaults( int componentID )
  {
    ViewStyle viewStyle = null;
    ArrayMap componentStyles = getComponentStyles();
    if( componentStyles != null )
    {
      // The key must be boxed to match the Integer keys of the table; a componentID not in the
      // table gives null.
      Style style = (Style) componentStyles.get( new Integer( componentID ) );

      if( style != null )
      {
        viewStyle = new ViewStyle();
        setCSSStyleDefaults( style, viewStyle );
      }
    }
    return viewStyle;
  }

  /**
   * Virtual method to set font values on output style
   * @param style input CSS style from style sheet.
   * @param viewStyle output font values
   */
  protected void setCSSStyleDefaults( Style style, ViewStyle viewStyle )
  {
    // Only integer font sizes are copied; any other parsed form leaves the view style size
    // untouched.
    Object entry = style.getParsedProperty(Style.FONT_SIZE_KEY);
    if( entry instanceof Integer )
      viewStyle.setFontSize( ((Integer)entry).intValue() );

    ImmutableArray families =
      (ImmutableArray)style.getParsedProperty(Style.FONT_FAMILIES_KEY );
    if( families != null )
      viewStyle.setFontName( (String)families.get( 0 ) );

    Color color = (Color)style.getParsedProperty( Style.BACKGROUND_KEY );
    if( color != null )
      viewStyle.setBackground( color );

    color = (Color)style.getParsedProperty( Style.FOREGROUND_KEY );
    if( color != null )
      viewStyle.setForeground( color );

    entry = style.getParsedProperty(Style.FONT_WEIGHT_KEY);
    // This compares object identity against the constant, so bold is set only when the parsed
    // value is that same Integer instance; every other weight clears bold.
    if( entry instanceof Integer && entry == Style.BOLD_FONT_WEIGHT )
      viewStyle.setFontBold( true );
    else
      viewStyle.setFontBold( false );

    entry = style.getParsedProperty(Style.FONT_STYLE_KEY);
    // Identity comparison as with weight; any non-matching style clears italic, even when the
    // property is absent.
    if( entry instanceof Integer && entry == Style.ITALIC_FONT_STYLE )
      viewStyle.setFontItalic( true );
    else
      viewStyle.setFontItalic( false );

    String align = style.getProperty( "text-align" );
    if( align != null )
    {
      // Can be any of the following: left center right justify char.
      if( align.equals( "center" ) )
        viewStyle.setHorizontalAlignment( SwingConstants.CENTER );
      else if( align.equals( "right" ) )
        viewStyle.setHorizontalAlignment( SwingConstants.RIGHT );
      else if( align.equals( "left" ) )
        viewStyle.setHorizontalAlignment( SwingConstants.LEFT );
    }

    align = style.getProperty( "text-decoration" );
    if( align != null )
    {
      // Any other decoration value clears underline; an absent property leaves it untouched.
      if( align.equals( "underline" ))
        viewStyle.setUnderline( true );
      else
        viewStyle.setUnderline( false );
    }

  }

  /**
   * Get the styles by looking up a class name in the style map. No inheritance
   * unless the style map implements this.
   */
  private ArrayMap getComponentStyles()
  {
    // Built once and cached; styles are never reloaded, and with no style map this stays null on
    // every call.
    if( _componentStyles == null && _styleMap != null )
    {
      _componentStyles = new ArrayMap();
      for( Enumeration enum_SN = componentStyleNames.keys(); enum_SN.hasMoreElements(); )
      {
        Object componentID = enum_SN.nextElement();
        String name = (String) componentStyleNames.get(componentID);
        Style style = _styleMap.getStyleByClass( _styleContext, name );
        // Classes missing from the style sheet are left out, so the result may hold fewer entries
        // than the table.
        if( style != null )
        {
          _componentStyles.put( componentID, style );
        }
      }
    }
    return _componentStyles;
  }

  // Component IDs mapped to the CSS class names that style them.
  static ArrayMap componentStyleNames;
  /**
   * Maps component IDs 9, 10 and 11 to the CSS class names read for the databody, column header
   * and row header.
   */
  static
  {
    componentStyleNames = new ArrayMap(3);
    componentStyleNames.put( new Integer( 10 ), "OraBIColumnHeader" );
    componentStyleNames.put( new Integer( 11 ), "OraBIRowHeader" );
    componentStyleNames.put( new Integer( 9 ), "OraBIDatabody" );
  }

  private ArrayMap _componentStyles;
  private StyleContext _styleContext;
  private StyleMap _styleMap;
}
