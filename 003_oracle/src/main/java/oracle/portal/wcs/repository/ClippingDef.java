/*
 * Holds the definition of a clipping (path, signature, title, description, timing limits, render
 * type, an ordered list of WcrBrowseUrl objects and an optional ScrapingDef) and converts it to
 * and from a namespaced XML document. A definition is built from HTTP input contexts, copied with
 * the copy constructor, or rebuilt by importDef, which checks the root tag and version before
 * handing the children to importDef_1_0; exportDef writes the same tags in a fixed order. Browse
 * URLs added through addBrowseUrl are marked encrypted, and getUniqueId hashes the whole
 * definition once and caches the result. updateCusts works on a copy, setting parameter values on
 * the clone. The static toXML helpers and dumpXML turn a DOM document into text.
 */
package oracle.portal.wcs.repository;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.exmsgs.WcExceptionConstants;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.RenderTypeUtil;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.portal.wcs.util.XmlUtil;
import oracle.portal.wcs.util.log.Logger;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * ClippingDef abstracts the definition functionality of a clipping.
 */
public class ClippingDef implements Serializable, ContentTypeConstants, WcExceptionConstants
{
  // used by subclasses and by import
  protected ClippingDef()
  {
    // The vector must exist even when empty: getBrowseUrls, getBrowseUrlCount, exportDef and both
    // inner enumerations call it without a null check, and importDef_1_0 appends to it through
    // addBrowseUrl.
    m_vctBrowseUrls = new Vector();
  }

  /**
   * Constructor from a list of input contexts.
   */
  public ClippingDef( 
    String             szPath,
    String             szSignature,
    String             szTitle,
    int                iTimeout,
    int                iExpiration,
    Vector             vctInCtxs  )
  {
    // The shared constructor sets the scalar fields first; setInputContexts then replaces the
    // empty vector it created.
    this( szPath, szSignature, szTitle, iTimeout, iExpiration );
    setInputContexts( vctInCtxs );
  }

  /**
   * Constructor from a single input context.
   */
  public ClippingDef( 
    String             szPath,
    String             szSignature,
    String             szTitle,
    int                iTimeout,
    int                iExpiration,
    InputContext       inCtx )
  {
    // The single context is wrapped in a one-element vector so it goes through the same path as
    // the list constructor, including the cast to HttpInputContext and the encryption flag.
    this( szPath, szSignature, szTitle, iTimeout, iExpiration );

    // add inCtx
    Vector vctInCtxs = new Vector();
    vctInCtxs.add( inCtx );
    setInputContexts( vctInCtxs );
  }

  protected ClippingDef(
    String             szPath,
    String             szSignature,
    String             szTitle,
    int                iTimeout,
    int                iExpiration )
  {
    // Null path and signature become empty strings, but only the title is trimmed. For example, a
    // title of "  News " is stored as "News", while the path is stored exactly as given.
    m_szPath       = ( szPath == null      ? "" : szPath      );
    m_szSignature  = ( szSignature == null ? "" : szSignature );
    m_szTitle      = ( szTitle == null     ? "" : szTitle.trim()     );
    m_iTimeout     = iTimeout;
    m_iExpiration  = iExpiration;
    m_vctBrowseUrls = new Vector();
  }

  /**
   * Package-private variant that also takes description and maximum tries; the copy constructor
   * relies on it so that these two fields are carried over.
   */
  ClippingDef(
    String             szPath,
    String             szSignature,
    String             szDescription,
    String             szTitle,
    int                iTimeout,
    int                iMaxTries,
    int                iExpiration )
  {
    this( szPath, szSignature, szTitle, iTimeout, iExpiration );
    // A null description is stored as "", so equals and getUniqueId never see null here unless
    // setDescription is called later.
    m_szDescription = ( szDescription == null ? "" : szDescription );
    m_iMaxTries = iMaxTries;
  }

  public void setCreationTime(int iCreationTime)
  {
    m_iCreationTime = iCreationTime;    
  }

  public int getCreationTime()
  {
    return m_iCreationTime;    
  }

  public void setClippingId( int iClippingId )
  {
    m_iClippingId = iClippingId;
  }

  void setBrowseUrls( Vector vctBrowseUrls )
  {
    m_vctBrowseUrls = vctBrowseUrls;
  }

  void setUserId( String szUserId )
  {
    m_szUserId = szUserId;
  }

  void setCreator( String szCreator )
  {
    m_szCreator = szCreator;
  }

  public String getCreator()
  {
    return m_szCreator;
  }

  void setCustomized( boolean bCustomized )
  {
    m_bCustomized = bCustomized;
  }

  /**
   * Query the rebindability of a ClippingDef.
   * @return always false.
   */
  public boolean isRebindable()
  {
    return false;
  }

  public boolean isCustomized()
  {
    return m_bCustomized;
  }

  public String getUniqueId()
  {
    // The id is computed on the first call and stored in a transient field, so it is rebuilt after
    // deserialization. Once it is stored, later calls return it as is, even if setters have
    // changed the fields since.
    if( m_szUniqueId == null )
    {
      /** calculate & store unique id **/
      // get Definition
      StringBuffer sbUniq =
        new StringBuffer().
          append( m_szPath ).
          append( m_szDescription ).
          append( m_szSignature ).
          append( m_szTitle ).
          append( m_iTimeout ).
          append( m_iExpiration ).
          append( m_bHasCustomizable ).
          append( m_iRenderType ).
          append( m_bCustomized ).
          append( m_iClippingId ).
          append( m_bCustomized ? m_szUserId : m_szCreator );
  
      // get BrowseUrls
      Enumeration enumUrls = m_vctBrowseUrls.elements();
      // URLs and their parameters are appended in enumeration order, so the same URLs in a
      // different order give a different id.
      while ( enumUrls.hasMoreElements() )
      {
        WcrBrowseUrl url = (WcrBrowseUrl) enumUrls.nextElement();
        sbUniq.append( 
          url.getUrl() ).
          append( url.getMethod() ).
          append( url.getRequestEncoding() );
  
        // get Parameters
        Enumeration enumParams = url.getParameterNames();
        while ( enumParams.hasMoreElements() )
        {
          String szParamName = (String) enumParams.nextElement();
          WcrUrlParameter param = url.getParameter( szParamName );
          sbUniq.append( szParamName ).
            append( param.getValue() ).
            append( param.isCustomizable() );
        } // end while enumParams
      } // end while enumUrls
  
      // StringBuffer.append(Object) writes "null" when there is no scraping definition; otherwise
      // it appends the scraping definition's toString output.
      sbUniq.append( getScrapingDef() );
  
      // The id is the decimal form of String.hashCode, a 32-bit value that may be negative, for
      // example "-1402931". Two different definitions can therefore share an id.
      m_szUniqueId = Integer.toString( sbUniq.toString().hashCode() );
    }

    return m_szUniqueId;
  }

  public boolean isCreatedBy( String szUser )
  {
    // The comparison ignores case, so "Admin" matches a creator of "admin". szUser must not be
    // null, because equalsIgnoreCase is called on it.
    return szUser.equalsIgnoreCase( m_szCreator );
  }

  public boolean isCreatedByEditDefault()
  {
    // Checks whether the recorded creator is exactly the string "-".
    return isCreatedBy( "-" );
  }

  protected void setInputContexts( Vector vctInputContexts )
  {
    // The existing URLs are discarded, not merged. Each element must be an HttpInputContext, or
    // the cast throws ClassCastException.
    m_vctBrowseUrls = new Vector();
    Enumeration enumeration = vctInputContexts.elements();
    while ( enumeration.hasMoreElements() )
    {
      HttpInputContext hic = (HttpInputContext) enumeration.nextElement();
      addBrowseUrl( hic );
    }
  }

  protected void addBrowseUrl( HttpInputContext hic )
  {
    addBrowseUrl( new WcrBrowseUrl ( hic ) );
  }

  protected void addBrowseUrl( WcrBrowseUrl wbu )
  {
    // a ClippingDef Creator's copy of a BrowseUrl is encrypted
    wbu.setEncrypted( true );
    m_vctBrowseUrls.add( wbu );
  }

  /**
   * @return the number of browse urls this def contains.
   */
  public int getBrowseUrlCount()
  {
    return m_vctBrowseUrls.size();
  }

  /**
   * <code>setPending</code> is how to tag a ClippingDef as pending.
   * @param bPending indicates the pending supply of details.
   */
  public void setPending( boolean bPending )
  {
    // Passing false leaves the description unchanged, so this call can set the pending state but
    // cannot clear it; setDescription must be used to clear it.
    if ( bPending )
    {
      m_szDescription = "CLIP_DESCRIPTION_PENDING";
    } // end if
  }

  /**
   * <code>isPending</code> 
   * @return true if the ClippingDef is pending the supply of more information.
   */
  public boolean isPending()
  {
    // Pending is encoded in the description field itself, so any later setDescription with other
    // text ends the pending state.
    return "CLIP_DESCRIPTION_PENDING".equals( m_szDescription );
  }

  public void updateParams( String []arrszParamChanges )
  {
    // Entry i of the array applies to browse URL i. Blank entries leave that URL alone, and an
    // array longer than the URL list makes elementAt throw ArrayIndexOutOfBoundsException.
    for( int iParamChg = 0; iParamChg < arrszParamChanges.length; iParamChg++ )
    {
      String szParamChange = arrszParamChanges[iParamChg];
      if( szParamChange.trim().length() == 0 )
      {
        continue;
      }
      WcrBrowseUrl wbu = (WcrBrowseUrl)m_vctBrowseUrls.elementAt( iParamChg );
      Vector changes = WcrUrlParameter.parseParamUpdateString( szParamChange );
      Enumeration enumeration = changes.elements();
      while( enumeration.hasMoreElements() )
      {
        WcrUrlParameter paramUpdate
          = (WcrUrlParameter)enumeration.nextElement();
        // Each update must name a parameter that already exists on the URL; otherwise oldParam is
        // null and the setter calls throw NullPointerException.
        WcrUrlParameter oldParam = wbu.getParameter( paramUpdate.getName() );
        oldParam.setCustomizable ( paramUpdate.getCustomizable() );
        oldParam.setUserFriendlyName( paramUpdate.getUserFriendlyName() );
        oldParam.setDefValue( paramUpdate.getDefValue() );
      } // end while enumeration
    } // end FOR iParamChg LOOP
  }

  /**
   * @return enumeration of this def's browse urls.
   */
  public Enumeration getBrowseUrls()
  {
    return m_vctBrowseUrls.elements();
  }
  protected Vector m_vctBrowseUrls;

  /**
   * @return enumeration of the customizable parameters of all browse urls.
   */
  public Enumeration getCustomizableParameters()
  {
    return new CustParamsEnumeration();
  }

  /**
   * Look-ahead enumeration over the customizable parameters of every browse URL. hasMoreElements
   * finds the next match and parks it in m_paramCurr, and nextElement hands it out. For URL A with
   * parameters p1 (customizable) and p2 (not), then URL B with p3 (customizable), it yields p1 and
   * then p3.
   */
  private class CustParamsEnumeration implements Enumeration
  {
    /**
     * Field initializers run before the constructor body, so the URL enumeration is ready when the
     * constructor takes the first URL.
     */
    private Enumeration m_enumBrowseUrls = m_vctBrowseUrls.elements();
    private Enumeration m_enumParamsCurr = null;
    private WcrUrlParameter m_paramCurr = null;

    private CustParamsEnumeration()
    {
      // With no browse URLs, m_enumParamsCurr stays null and hasMoreElements returns false on
      // every call.
      if( m_enumBrowseUrls.hasMoreElements() )
      {
        WcrBrowseUrl wbu = (WcrBrowseUrl)m_enumBrowseUrls.nextElement();
        m_enumParamsCurr = wbu.getParameters();
      }
    }

    public boolean hasMoreElements()
    {
      // next element already fetched
      if( m_paramCurr != null )
      {
        return true;
      }

      // no browse urls at all
      if( m_enumParamsCurr == null )
      {
        return false;
      }

      // walk the remaining params and urls for the next customizable one
      for( ; ; )
      {
        if( m_enumParamsCurr.hasMoreElements() )
        {
          WcrUrlParameter param
            = (WcrUrlParameter)m_enumParamsCurr.nextElement();
          if( param.isCustomizable() )
          {
            m_paramCurr = param;
            return true;
          }
          continue;
        }
        // no more params for this url
        if( m_enumBrowseUrls.hasMoreElements() )
        {
          WcrBrowseUrl wui = (WcrBrowseUrl)m_enumBrowseUrls.nextElement();
          m_enumParamsCurr = wui.getParameters();
        }
        else
        {
          // all urls traversed, ergo, no more customizable parameters
          return false;
        }
      } // end FOR ever
    } // end hasMoreElements() METHOD

    public Object nextElement()
    {
      // Only hasMoreElements fills m_paramCurr, so calling nextElement without a preceding true
      // hasMoreElements returns null. Clearing the slot makes the next hasMoreElements search
      // further.
      Object objRet = m_paramCurr;
      m_paramCurr = null;
      return objRet;
    }
  } // end class CustParamsEnumeration
  protected boolean m_bHasCustomizable = false;
  protected CustParamsEnumeration m_enumCustParams;

  public void setCustomizableParameter( String szParamName )
  {
    // no-op
  }

  public Enumeration getInputContexts()
  {
    return new InputContextEnumeration();
  }

  /**
   * Lazily maps each browse URL back to the HttpInputContext it carries, in list order.
   */
  private class InputContextEnumeration implements Enumeration
  {
    private Enumeration m_enumRoot = m_vctBrowseUrls.elements();
    public boolean hasMoreElements()
    {
      return m_enumRoot.hasMoreElements();
    }

    public Object nextElement()
    {
      return ((WcrBrowseUrl)m_enumRoot.nextElement()).getHttpInputContext();
    }
  }  // end class InputContextEnumeration

  public int getClippingId()
  {
    return m_iClippingId;
  }
  protected int m_iClippingId;

  public void setPath( String szPath )
  {
    m_szPath = szPath;
  }

  public String getPath()
  {
    return m_szPath;
  }

  protected String m_szPath = "";

  public void setSignature( String szSignature )
  {
    m_szSignature = szSignature;
  }

  public String getSignature()
  {
    return m_szSignature;
  }
  protected String m_szSignature = "";

  public String getDescription()
  {
    return m_szDescription;
  }

  public void setDescription( String szDesc )
  {
    m_szDescription = szDesc;
  }

  protected String m_szDescription = "";

  public String getTitle()
  {
    return m_szTitle;
  }

  public void setTitle( String szTitle )
  {
    m_szTitle = szTitle;
  }

  protected String m_szTitle = "";

  public int getTimeout()
  {
    return m_iTimeout;
  }

  public void setTimeout( int iTimeout )
  {
    m_iTimeout = iTimeout;
  }
  protected int m_iTimeout;


  public int getExpiration()
  {
    return m_iExpiration;
  }

  String getUserId()
  {
    return m_szUserId;
  }

  public void setExpiration( int iExpiration )
  {
    m_iExpiration = iExpiration;
  }
  protected int m_iExpiration;

  public int getMaxTries()
  {
    return m_iMaxTries;
  }

  private void setMaxTries( int iMaxTries )
  {
    m_iMaxTries = iMaxTries;
  }
  /**
   * Defaults to one try for definitions that are imported or built through constructors that do
   * not take a maximum.
   */
  protected int m_iMaxTries = 1;

  /**
   * Null-aware comparison: two nulls are equal, and one null is not. When two non-null values
   * differ, both are printed to standard error before false is returned.
   */
  private static boolean equals( Object obj1, Object obj2 )
  {
    if( obj1 == null )
    {
      return obj2 == null;
    }
    if( obj2 == null )
    {
      return false;
    }
    boolean bTemp = obj1.equals( obj2 );
    if( ! bTemp )
    {
      System.err.println( "obj1 = " + obj1 + " while obj2=" + obj2 );
    }
    return bTemp;
  }

  public boolean equals( Object o )
  {
    if( o == this )
    {
      return true;
    }

    if( ! ( o instanceof ClippingDef ) )
    {
      return false;
    }

    boolean bEquals = true;
    ClippingDef that = (ClippingDef)o;
    // Creator, user id, customized flag and creation time are not part of equality. Every
    // comparison in the chain goes through the printing helper, so a mismatch in a string field
    // shows up on standard error.
    bEquals = ( this.getClippingId() == that.getClippingId()
             && equals( this.getPath(), that.getPath() )
             && equals( this.getSignature(), that.getSignature() )
             && equals( this.getTitle(), that.getTitle() )
             && equals( this.getDescription(), that.getDescription() )
             && this.getTimeout() == that.getTimeout()
             && this.getExpiration() == that.getExpiration()
             && this.getMaxTries() == that.getMaxTries()
             && this.getRenderType() == that.getRenderType()
    );

    // check browseurls
    Enumeration enumBrowseUrls1 = this.getBrowseUrls();
    Enumeration enumBrowseUrls2 = that.getBrowseUrls();
    // The URLs are compared pairwise up to the shorter list. The count check afterwards makes
    // lists of different length unequal even when the shared prefix matches.
    if ( enumBrowseUrls1 != null && enumBrowseUrls2 != null )
    {
      // e1 & e2 not null, walk urls
      while ( enumBrowseUrls1.hasMoreElements()
           && enumBrowseUrls2.hasMoreElements() )
      {
        WcrBrowseUrl url1 = (WcrBrowseUrl) enumBrowseUrls1.nextElement();
        WcrBrowseUrl url2 = (WcrBrowseUrl) enumBrowseUrls2.nextElement();
        bEquals &= equals( url1, url2 );
      }
      if ( this.getBrowseUrlCount() != that.getBrowseUrlCount() )
      {
        bEquals = false;
      }
    }
    else if ( ( enumBrowseUrls1 != null && enumBrowseUrls2 == null )
             || ( enumBrowseUrls1 == null && enumBrowseUrls2 != null ) )
    {
      // either e1 or e2 is null
      bEquals = false;
    }
    // else they're both null

    // check scraping def if applicable
    if( this.getScrapingDef() != null && that.getScrapingDef() != null )
    {
      // sd1 & sd2 not null
      bEquals &=
        this.getScrapingDef().equals( that.getScrapingDef() );
    }
    else if ( ( this.getScrapingDef() != null && that.getScrapingDef() == null )
             || ( this.getScrapingDef() == null && that.getScrapingDef() != null ) )
    {
      // either sd1 or sd2 is null
      bEquals = false;
    }
    // else they're both null

    return bEquals;
  }

  /**
   * Produces a multi-line dump with one tab-indented line per scalar field. The browse URLs are
   * appended through their own toString with no added separators.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append( "ClippingDef:" ).append( '\n' );
    sb.append( "\tClipId:      " ).append( this.getClippingId() )
      .append( '\n' );

    sb.append( "\tPath:        " ).append( this.getPath() )
      .append( '\n' );
    sb.append( "\tSignature:   " ).append( this.getSignature() )
      .append( '\n' );
    sb.append( "\tDescription: " ).append( this.getDescription() )
      .append( '\n' );
    sb.append( "\tTitle:       " ).append( this.getTitle() )
      .append( '\n' );
    sb.append( "\tTimeout:     " ).append( this.getTimeout() )
      .append( '\n' );
    sb.append( "\tExpiration:  " ).append( this.getExpiration() )
      .append( '\n' );
    sb.append( "\tMaxTries:    " ).append( this.getMaxTries() )
      .append( '\n' );
    // The render type is shown as the text that RenderTypeUtil maps it to, which may print as
    // "null" for an unmapped value.
    sb.append( "\tRenderType:  " )
      .append( RenderTypeUtil.getRenderType( this.getRenderType() ) )
      .append( '\n' );

    // print browseurls
    Enumeration enumBrowseUrls = this.getBrowseUrls();
    if ( enumBrowseUrls != null )
    {
      sb.append( "\tBrowse Urls: " ).append( '\n' );
      while ( enumBrowseUrls.hasMoreElements() )
      {
        sb.append( enumBrowseUrls.nextElement().toString() );
      }
    }
    else
    {
      sb.append( "\tBrowse Urls: " ).append( "null" ).append( '\n' );
    }

    // print scraping def if applicable
    ScrapingDef sd = this.getScrapingDef();
    sb.append( "\tScraping Def: " ).append(
      ( sd != null ? sd.toString() : "" ) );

    return sb.toString();  
  }

  public ClippingDef updateCusts( Hashtable htCustParams )
  {
    // With no customizations, the original object itself is returned, not a copy, so a caller
    // cannot assume the result is independent.
    if( htCustParams == null || htCustParams.size() == 0 )
    {
      return this;
    }
    // Changes go to a fresh copy whose browse URLs are new WcrBrowseUrl objects, so the receiver's
    // parameter values are not the ones being set.
    ClippingDef cdef = new ClippingDef( this );
    for(
      Enumeration enumeration = htCustParams.keys();
      enumeration.hasMoreElements();
    )
    {
      String szKey = (String)enumeration.nextElement();
      Logger.instance.log( "updateCusts key = " + szKey );
      Logger.instance.log(
        "updateCusts value = " + htCustParams.get( szKey ) );

      try
      {
        // A key is first parsed as a URL index plus parameter name; if either helper throws a
        // RuntimeException, the key is treated as the "Param<n>" form instead.
        int index = WcrUrlParameter.getUrlIndex( szKey );
        String szName = WcrUrlParameter.getParamName( szKey );
        cdef.updateCust( index, szName, ( (String)htCustParams.get( szKey ) ) );
      }
      catch( RuntimeException e )
      {
        // Fallback form: for the key "Param3", the substring after "Param" is "3", and every
        // customizable parameter whose getCustomizable() equals 3 gets the value. A key with no
        // number after "Param" throws NumberFormatException out of this method.
        String szIndex = szKey.substring( "Param".length() );
        int iIndex = Integer.valueOf( szIndex );
        cdef.updateCust( iIndex, (String)htCustParams.get( szKey ) );
      }
    } // end FOR htCustParams keys
    return cdef;
  }


  /**
   * Parameters are matched by the number their getCustomizable() returns, so one value can be
   * applied to several parameters, even across different URLs.
   */
  private void updateCust( int iParamIndex, String szValue )
  {
    Enumeration enumCustParams = getCustomizableParameters();

    while( enumCustParams.hasMoreElements() )
    {
      WcrUrlParameter param = (WcrUrlParameter)enumCustParams.nextElement();
      if( param.getCustomizable() == iParamIndex )
      {
        param.setValue( false, szValue );
      }
    }
  }

  private void updateCust(
    int iUrlIndex, String szName, int iValIndex, String szValue  )
  {
    Logger.instance.log(
        "updateCust : url index = " + iUrlIndex
        + ", name = " + szName
        + ", value = " + szValue );
    // The URL index must be within the browse URL list, and the named parameter must exist on it;
    // otherwise elementAt or setValue throws.
    WcrBrowseUrl wbu = (WcrBrowseUrl) m_vctBrowseUrls.elementAt( iUrlIndex );
    WcrUrlParameter param = wbu.getParameter( szName );
    param.setValue( szValue );
  }

  private void updateCust( int iUrlIndex, String szName, String szValue  )
  {
    updateCust( iUrlIndex, szName, 1, szValue );
  }

  /**
   * Create copy of a ClippingDef
   * @param cdef the repository def to copy from.
   */
  public ClippingDef( ClippingDef cdef )
  {
    // Description and maximum tries go through the package-private constructor; all other fields
    // are set one by one below. Because of that constructor, a null title or path on the source
    // becomes "" in the copy.
    this(
      cdef.getPath(),
      cdef.getSignature(),
      cdef.getDescription(),
      cdef.getTitle(),
      cdef.getTimeout(),
      cdef.getMaxTries(),
      cdef.getExpiration() );
    setRenderType( cdef.getRenderType() );
    setCustomized( cdef.isCustomized() );
    setUserId( cdef.getUserId() );
    setCreator( cdef.getCreator() );
    // The scraping definition is assigned by reference, so the copy and the source share the same
    // ScrapingDef object.
    setScrapingDef( cdef.getScrapingDef() );
    setClippingId( cdef.getClippingId() );
    setCreationTime( cdef.getCreationTime() );
    // Each browse URL is rebuilt with the WcrBrowseUrl copy constructor and installed with
    // setBrowseUrls, so addBrowseUrl's encryption flag is not reapplied. When the source has no
    // URLs, the empty vector from the shared constructor is kept.
    if( cdef.getBrowseUrlCount() > 0 )
    {
      Vector vctBrowseUrls = new Vector( cdef.getBrowseUrlCount() );
      Enumeration browseUrls = cdef.getBrowseUrls();
      while( browseUrls.hasMoreElements() )
      {
        WcrBrowseUrl wbu = (WcrBrowseUrl)browseUrls.nextElement();
        WcrBrowseUrl wbuNew = new WcrBrowseUrl( wbu );
        vctBrowseUrls.addElement( wbuNew );
      }
      setBrowseUrls( vctBrowseUrls );
    } // end if browse url count > 0
  } // end CTOR


  public void setScrapingDef( ScrapingDef sd )
  {
    m_sd = sd;
  }

  public ScrapingDef getScrapingDef()
  {
    return m_sd;
  }
  protected ScrapingDef m_sd;


  public boolean isCustomizable()
  {
    // Builds a new look-ahead enumeration and only checks whether one customizable parameter
    // exists anywhere in the URL list.
    return getCustomizableParameters().hasMoreElements();
  }


  public int getRenderType()
  {
    return m_iRenderType;
  }

  public void setRenderType( int i )
  {
    m_iRenderType = i;
  }

  private String getRenderTypeText()
  {
    String tmpStr = RenderTypeUtil.getRenderType( getRenderType() );
    // The "Unknown" fallback keeps the exported urlRewriting tag from being written with null
    // text.
    if( tmpStr == null ) tmpStr = "Unknown";
    return tmpStr;
  }

  private int m_iRenderType = RenderTypeUtil.getDefaultRenderType();

  /**
   * Returns true as soon as any browse URL has at least one parameter, whether customizable or
   * not. It returns false when no URL has parameters or there are no URLs.
   */
  public boolean hasParams()
  {
    Enumeration enumBrowseUrls = getBrowseUrls();
    WcrBrowseUrl wbu;
    if( enumBrowseUrls == null )
    {
      return false;
    }

    while( enumBrowseUrls.hasMoreElements() )
    {
      wbu = (WcrBrowseUrl)enumBrowseUrls.nextElement();
      if(
        wbu.getParameters() != null
        && wbu.getParameters().hasMoreElements() )
      {
        return true;
      }
    }
    return false;
  }

  private int m_iCreationTime = 0;

  private String m_szCreator;
  private boolean m_bCustomized = false;
  private String m_szUserId;
  private transient String m_szUniqueId;

  /**
   * Every exported element is created in this namespace, and importDef_1_0 looks up the digest
   * element by the same URI.
   */
  static final String NAME_SPACE_URI = "http://xmlns.oracle.com/webclipping";

  static final String PATH = "path";
  
  private static final String CLIPPING_DEF = "clippingDef";
  private static final String DESCRIPTION = "description";
  private static final String TITLE = "title";
  private static final String TIMEOUT = "timeout";
  private static final String MAX_TRIES = "maxTries";
  private static final String EXPIRATION = "expiration";
  private static final String URL_REWRITING = "urlRewriting";
  private static final String SIGNATURE = "signature";
  private static final String DIGEST = "digest";
  private static final String REFHTML = "referenceHtml";
  private static final String CLIPPING_DEF_VERSION = "version";
  private static final String CLIPPING_DEF_VERSION_1_0 = "1.0";
  private static final String CLIPPING_DEF_VERSION_LATEST = "1.0";
  /**
   * Lists the format versions importDef accepts; the version string read from the document must be
   * an element of this list before any content is read.
   */
  private static final Vector ms_vctVersions = new Vector();
  static
  {
    ms_vctVersions.add( CLIPPING_DEF_VERSION_1_0 );
  }

  private static final void addTextTag(
    Document doc, Element root, String tag, int value )
  {
    addTextTag( doc, root, tag, String.valueOf( value ) );
  }

  /**
   * Values are trimmed before writing, so leading and trailing whitespace does not survive export
   * and import.
   */
  static final void addTextTag(
    Document doc, Element root, String tag, String value )
  {
    Element tmpEl = doc.createElementNS( NAME_SPACE_URI, tag );
    Logger.instance.log( "Export <ClippingDef>: XML(" + tag + ") = " + value );
    if( value != null )
    {
      value = value.trim();
    }
    tmpEl.appendChild( doc.createTextNode( value ) );
    root.appendChild( tmpEl );
  } // end addTextTag() METHOD


  /**
   * Same as addTextTag but wraps the value in a CDATA section, which lets description, title and
   * path carry markup characters without escaping.
   */
  static final void addCDATATag(
    Document doc, Element root, String tag, String value )
  {
    Element tmpEl = doc.createElementNS( NAME_SPACE_URI, tag );
    Logger.instance.log( "Export <ClippingDef>: XML(" + tag + ") = " + value );
    if( value != null )
    {
      value = value.trim();
    }
    tmpEl.appendChild( doc.createCDATASection( value ) );
    root.appendChild( tmpEl );
  }


  /**
   * Writes a root element carrying a version attribute, then description, title, timeout, maximum
   * tries, expiration, render type text, path, the signature wrapper, each browse URL and the
   * optional scraping definition, in that order. Creator, user id, clipping id and creation time
   * are not written.
   */
  public Document exportDef() throws ParserConfigurationException
  {
    DOMImplementation impl = XmlUtil.getDOMImplementation();
    Document doc =
      impl.createDocument( 
        NAME_SPACE_URI,
        CLIPPING_DEF,
        null );
    Element root = doc.getDocumentElement();
    root.setAttribute( CLIPPING_DEF_VERSION, CLIPPING_DEF_VERSION_LATEST );
    addCDATATag( doc, root, DESCRIPTION, getDescription() );
    addCDATATag( doc, root, TITLE, getTitle() );
    addTextTag( doc, root, TIMEOUT, getTimeout() );
    addTextTag( doc, root, MAX_TRIES, getMaxTries() );
    addTextTag( doc, root, EXPIRATION, getExpiration() );
    addTextTag( doc, root, URL_REWRITING, getRenderTypeText() );
    addCDATATag( doc, root, PATH, getPath() );
    // The signature is nested one level down: a signature element holding a digest element whose
    // CDATA is the signature encrypted with SecurityUtil. Import decrypts it back.
    Element tmpEl = doc.createElementNS( NAME_SPACE_URI, SIGNATURE );
    addCDATATag( doc, tmpEl, DIGEST, SecurityUtil.encrypt( getSignature() ) );
    root.appendChild( tmpEl );

    // export browseurls
    Enumeration enumUrls = m_vctBrowseUrls.elements();
    while ( enumUrls.hasMoreElements() )
    {
      WcrBrowseUrl url = (WcrBrowseUrl) enumUrls.nextElement();
      root.appendChild( url.exportDef( doc ) );
    }

    // export scraping def if applicable
    if ( getScrapingDef() != null )
    {
      root.appendChild( getScrapingDef().exportDef( doc ) );
    }

    return doc;
  } // end exportDef() METHOD


  public static ClippingDef importDef( Document doc )
    throws WcException
  {
    // The no-argument constructor leaves strings at "", numbers at 0 apart from maximum tries at
    // 1, and the render type at RenderTypeUtil's default; import then overwrites only the fields
    // that have tags.
    ClippingDef cd = new ClippingDef();
    Element el = doc.getDocumentElement();
    // getTagName includes any prefix, so a root written as "wc:clippingDef" would be rejected even
    // though the name matches.
    if( ! el.getTagName().equals( CLIPPING_DEF ) )
    {
      throw new WcException( "WCS-311" );
    }

    // DOM getAttribute returns an empty string when the attribute is missing, so a document
    // without a version falls into the else branch and raises the version error.
    String szVersion= el.getAttribute( CLIPPING_DEF_VERSION );
    if( szVersion != null && ms_vctVersions.contains( szVersion ) )
    {
      // dispatch to importDef by version
      if( szVersion.equalsIgnoreCase( CLIPPING_DEF_VERSION_1_0 ) )
      {
        importDef_1_0( doc, el, cd );
      }
    }
    else
    {
      throw new WcException ( "WCS-312", szVersion );
    }
    return cd;
  } // end importDef() METHOD


  private static final void importDef_1_0(
    Document doc, Element el, ClippingDef cd ) throws WcException
  {
    // The parameter el is reused for each child element, so after this loop it no longer points at
    // the root.
    NodeList children = el.getChildNodes();
    for( int i = 0; i < children.getLength(); i++ )
    {
      // Children that are not elements, such as whitespace text or comments between tags, are
      // skipped.
      if( !( children.item( i ) instanceof Element ) )
      {
        continue;
      }
      el = (Element)children.item( i );
      String tagName = el.getTagName();
      NodeList nl = el.getChildNodes();
      int nlLen = 0;
      if( nl != null )
      {
        nlLen = nl.getLength();
      }

      if ( DESCRIPTION.equals( tagName ) )
      {
        // Each simple tag reads the value of its first child. An empty element has no child, so
        // item(0) is null and the call throws NullPointerException; only the urlRewriting branch
        // catches this.
        cd.setDescription( nl.item( 0 ).getNodeValue() );
      }
      else if ( TITLE.equals( tagName ) )
      {
        cd.setTitle( nl.item( 0 ).getNodeValue() );
      }
      else if ( TIMEOUT.equals( tagName ) )
      {
        // Numeric tags go through Integer.parseInt; text that is not a number throws
        // NumberFormatException out of importDef.
        cd.setTimeout( Integer.parseInt( nl.item( 0 ).getNodeValue() ) );
      }
      else if ( MAX_TRIES.equals( tagName ) )
      {
        cd.setMaxTries( Integer.parseInt( nl.item( 0 ).getNodeValue() ) );
      }
      else if ( EXPIRATION.equals( tagName ) )
      {
        cd.setExpiration( Integer.parseInt( nl.item( 0 ).getNodeValue() ) );
      }
      else if ( URL_REWRITING.equals( tagName ) )
      {
        try
        {
          String val = nl.item( 0 ).getNodeValue();
          // The text written by getRenderTypeText is mapped back to a render type number by
          // RenderTypeUtil.
          cd.setRenderType( RenderTypeUtil.getRenderType( val ) );
        }
        catch( NullPointerException e )
        {
          Logger.instance.log( "WARNING", "Missing URL rewring value" );
        }
        
      }
      else if ( PATH.equals( tagName ) )
      {
        cd.setPath( nl.item( 0 ).getNodeValue() );
      }
      // assume a 2-level XML tag sequence
      else if ( SIGNATURE.equals( tagName ) )
      {
        // The search covers all descendants of the signature element, and only the first digest
        // found is used. A digest element with no child leaves the signature at its default "".
        NodeList elDigLst = el.getElementsByTagNameNS( NAME_SPACE_URI, DIGEST );
        NodeList elRefHtmlLst = el.getElementsByTagNameNS( NAME_SPACE_URI, REFHTML );
        if( elDigLst != null && elDigLst.getLength() > 0 )
        {
          Element elDig = (Element)elDigLst.item( 0 );
          Node nCDATA = elDig.getFirstChild();
          if( nCDATA != null )
          {
            String digest = nCDATA.getNodeValue();
            Logger.instance.
              log( "Importing with digest = " + digest );
            cd.setSignature( SecurityUtil.decrypt( digest ) );
          }
          else
          {
            Logger.instance.log( "Importing no digest" );
          }
        }
        else if( elRefHtmlLst != null && elRefHtmlLst.getLength() > 0 )
        {
          Element elRefHtml = (Element)elRefHtmlLst.item( 0 );
          elRefHtml.getFirstChild().getNodeValue();
        }
      }
      else if ( WcrBrowseUrl.implementsXMLTag( tagName ) )
      {
        // Imported URLs go through addBrowseUrl, so they carry the same encryption flag as those
        // of a freshly built definition.
        cd.addBrowseUrl( WcrBrowseUrl.importDef( el ) );
      }
      else if ( ScrapingDef.implementsXMLTag( tagName ) )
      {
        cd.setScrapingDef( ScrapingDef.importDef( el ) );
      }
      else
      {
        Logger.instance.log( "WARNING",
          "Unknown tag <" + tagName + ">, should never happen" );
      }
    }
  } // end importDef_1_0() METHOD


  /**
   * Parses the stream into a DOM with XmlUtil's builder and then applies the same root and version
   * checks as the Document overload. Parser errors surface as SAXException or IOException.
   */
  public static ClippingDef importDef( InputStream is )
    throws SAXException, IOException, ParserConfigurationException,
           WcException
  {
    // init a parser & parse with DocumentBuilder
    DocumentBuilder db = XmlUtil.newDocumentBuilder();
    Document doc = db.parse( is );

    return importDef( doc );
  } // end importDef() METHOD


  /**
   * toXML
   *    Prints the document to a new String
   *
   * @param doc the XML doc
   * @return a String representing the XML document
   */
  public static String toXML( Document doc )
  {
    // Any failure during printing or decoding prints a stack trace and yields an empty string, so
    // callers cannot tell failure apart from an empty document.
    try
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      XmlUtil.printDocument( doc, baos );
      // The bytes that XmlUtil.printDocument writes are decoded as UTF-8.
      return baos.toString( "UTF-8" );
    }
    catch( Exception e )
    {
      e.printStackTrace();
      return "";
    }
  } // end toXML( Document doc ) METHOD


  public static String toXMLOld( Document doc )
  {
    String retval = null;
    try
    {
      // Only the document's top-level siblings are walked here; dumpXML recurses into each of
      // them. On failure, the method returns null rather than an empty string.
      Node n = doc.getFirstChild();
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter( sw );
      for( ; null != n; n = n.getNextSibling() )
      {
        dumpXML( n, pw, 1 );
      }
      pw.close();
      retval = sw.toString();
      sw.close();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
    return retval;
  } // end toXMLOld( Document doc ) METHOD

  /**
   * toXMLOld
   *    Walks doctree & dumps it to the given file
   *
   * @param doc the XML doc
   * @param filename Where to print the subtree
   */
  public static void toXMLOld( Document doc, String filename )
  {
    try
    {
      Node n = doc.getFirstChild();
      FileOutputStream fos = new FileOutputStream( filename );
      // The writer flushes automatically on println. The file stream is closed only through
      // pw.close on the success path.
      PrintWriter pw = new PrintWriter( fos, true );
      for( ; n != null; n = n.getNextSibling() )
      {
        dumpXML( n, pw, 1 );
      }
      pw.close();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  } // end toXMLOld( Document doc, String filename ) METHOD

  /**
   * Writes a node and its subtree as text, indenting two spaces per level. Levels 1 to 6 get 0 to
   * 10 spaces, and any deeper level falls back to no indentation. Comments and other node types
   * not listed produce no output.
   */
  private static void dumpXML( Node node, PrintWriter pw, int level )
  {

    String indent;
    switch( level )
    {
    case 1:
      indent = "";
      break;
    case 2:
      indent = "  ";
      break;
    case 3:
      indent = "    ";
      break;
    case 4:
      indent = "      ";
      break;
    case 5:
      indent = "        ";
      break;
    case 6:
      indent = "          ";
      break;
    default:
      indent = "";
      break;
    }

    int type = node.getNodeType();
    switch( type )
    {
    case Node.ELEMENT_NODE:
      {
        // Every element starts on a new line, so a nested element opens below its parent's opening
        // tag.
        pw.println( "" );
        // The element name is preceded by its full namespace URI and a colon, not by a prefix. An
        // exported root prints as the namespace URI, ":" and "clippingDef".
        pw.print( indent + "<"
                + ( node.getNamespaceURI() != null 
                    ? ( node.getNamespaceURI() + ":" )
                    : "" )
                + node.getNodeName() );
          
        NamedNodeMap attrs = node.getAttributes();
        int len = attrs.getLength();
        for( int i = 0; i < len; i++ )
        {
          Attr attr = (Attr)attrs.item( i );
          pw.print( " "
                    + attr.getNodeName()
                    + ( attr.getNamespaceURI() != null 
                        ? ( ":" + attr.getNamespaceURI() )
                        : "" )
                    + "=\""
                    + escapeXML( attr.getNodeValue() )
                    + "\"" );
        }
        pw.print( '>' );
        NodeList children = node.getChildNodes();
        len = children.getLength();
        for( int i = 0; i < len; i++ )
        {
          dumpXML( children.item( i ), pw, level + 1 );
        } // end FOR i LOOP THROUGH ALL CHILDREN OF NODE

        // an element whose first child is text closes on the same line
        if( len > 0 )
        {
          Node tmpNode = children.item( 0 );
          if( tmpNode.getNodeType() != Node.TEXT_NODE )
          {
            pw.print( indent );
          }
        } // end if len > 0
        pw.println(    "</"
                    + ( node.getNamespaceURI() != null 
                        ? ( node.getNamespaceURI() + ":" )
                        : "" )
                    + node.getNodeName()
                    + ">" );
        break;
      } // end element case
    case Node.TEXT_NODE:
      // Text nodes are escaped and then wrapped in a CDATA marker, while existing CDATA sections
      // are printed raw. Text and CDATA content therefore both come out inside CDATA markers.
      pw.print( "<![CDATA[" + escapeXML( node.getNodeValue() ) + "]]>" );
      break;
    case Node.CDATA_SECTION_NODE:
      pw.print( "<![CDATA[" + node.getNodeValue() + "]]>" );
      break;
    case Node.ENTITY_REFERENCE_NODE:
      pw.print( "&" + node.getNodeName() + ";" );
      break;
    case Node.PROCESSING_INSTRUCTION_NODE:
      {
        pw.print( "<?" + node.getNodeName() );
        String data = node.getNodeValue();
        if( data != null && data.length() > 0 )
        {
          pw.print( " " + data );
        }
        pw.println( "?>" );
        break;
      }
    default:
      break;
    }
  } // end dumpXML() METHOD

  /**
   * Replaces the five characters with XML meaning by entity references; for example, a<b becomes
   * a&lt;b. A null input yields an empty string.
   */
  private static String escapeXML( String s )
  {
    StringBuffer str = new StringBuffer();
    int len = ( s != null ) ? s.length() : 0;
    for( int i = 0; i < len; i++ )
    {
      char ch = s.charAt( i );
      switch( ch )
      {
      case '<':
        str.append( "&lt;" );
        break;
      case '>':
        str.append( "&gt;" );
        break;
      case '&':
        str.append( "&amp;" );
        break;
      case '"':
        str.append( "&quot;" );
        break;
      case '\'':
        str.append( "&apos;" );
        break;
      default:
        str.append( ch );
      }
    }
    return str.toString();
  } // end escapeXML() METHOD
}
