package oracle.portal.wcs.transport.http;

import HTTPClient.AuthorizationInfo;
import HTTPClient.Codecs;
import HTTPClient.Cookie;
import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ParseException;
import HTTPClient.URI;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.HttpHeaderConstants;
import oracle.portal.wcs.exmsgs.WcExceptionConstants;
import oracle.portal.wcs.repository.WcProxyCredentials;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.transport.ProxyCredentials;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.transport.TransportTimeoutException;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.WcEncoder;
import oracle.portal.wcs.util.log.Logger;
import oracle.security.ssl.OracleSSLCredential;

import java.util.Base64;

/**
 * HttpClient based implementation of <code>TransportLiaison</code> interface
 *
 */
public abstract class HttpClientTransportLiaison 
  implements HttpTransportLiaison, 
    HttpHeaderConstants,
    WcExceptionConstants {

  /**
   * Subscriber name treated like an absent user, so proxy credentials come from the global context
   * values rather than the per-user store.
   */
  private static final String PUBLIC_USER = "PUBLIC";

  // Static initializer: probe whether SSL connections are supported
  static {
    // Probes SSL support once per class load. Building a connection and attaching a wallet-less
    // credential throws, often as an Error, when the SSL classes cannot be loaded, so Throwable is
    // caught and the property stays unset.
    try {
        HTTPConnection hc = new HTTPConnection("http://www.vendor.example");
        OracleSSLCredential osc = new OracleSSLCredential();
        HTTPConnection.class.getMethod("setSSLCredential", new Class[] {OracleSSLCredential.class}).invoke(hc, new Object[] {osc});
        // buildConnection reads this flag. Without it every https URL fails with WCS-518.
        ApplicationContext.getInstance().setProperty(
                                "wcs.http.ssl.enabled",
                                String.valueOf(true));
        Logger.instance.log("INFO","HTTPS Connection is supported");
    }
    catch (Throwable t) { 
        Logger.instance.log("WARNING","HTTPS Connection is not supported");
    }
    // Turn off some stuff
    HTTPConnection.setDefaultAllowUserInteraction(false);
    // A zero default timeout means no timeout. buildConnection then applies the per-request value
    // from the context.
    HTTPConnection.setDefaultTimeout(0);
  }


  /************************************************************************/
  /*********************                                **********************/
  /*********************         Instance vars          **********************/
  /*********************                                **********************/
  /************************************************************************/

  protected HttpInputContext        m_ctx;

  /**
   * Created lazily and only once by buildConnection. close() never clears it, so a reopened
   * liaison reuses the same connection.
   */
  protected HTTPConnection          m_conn;

  /**
   * These response fields double as "already opened" markers. A null here makes the matching
   * getter call open().
   */
  protected InputStream             m_is;
  protected String                  m_szContentType;
  protected String                  m_szEffectiveUri;
  protected Hashtable               m_htHeaders;

  /**
   * A value of -1 means no response has been read yet. getStatus() relies on this value to trigger
   * open(). close() does not reset it.
   */
  protected int                     m_iStatusCode = -1;
  /**
   * Milliseconds from sending the request to a 200 response, measured only for a new context;
   * otherwise it stays 0.
   */
  protected int                     m_iTimeConsumed;

  protected URI                     m_uri;

  // Constructor
  protected HttpClientTransportLiaison( HttpInputContext ctx ) {
    m_ctx = ctx;
  }

  // complete setting up the URI
  private void parseUrl() throws HttpTransportException {
    // Parses only on first use, so repeated open() calls keep the first parsed URI even if the
    // context URL changes later.
    if (m_uri == null) {
      try {
        m_uri = new URI(m_ctx.getUrl());
      }
      catch (ParseException pe) {
        throw new HttpTransportException( "WCS-515", m_ctx.getUrl() );
      }
    }
  }


  /************************************************************************/
  /*********************                                **********************/
  /*********************   <TransportLiaison> methods   **********************/
  /*********************                                **********************/
  /************************************************************************/


  // initiates an HTTP data transfer
  // be sure to set the state variables for content type, effective url,
  // input stream, ....

  /**
   * Process <code>HttpInputContext</code> and open a connection.
   *
   * @exception TransportException thrown if there is any error.
   */
   public void open() throws TransportException {

    // complete setting up the URI
    parseUrl();

    // Order matters here: the URI must be parsed before buildConnection reads its host, scheme and
    // port.
    Logger.instance.log( "TRACE", 
                    "transport layer openning http connection : \n"
                        + m_ctx );

    // build connection
    buildConnection();

    // perform get/post
    getResponse();

    // if the session context is not null, set the time consumed for the 
    // request into the session.
    if( m_ctx.getSessionContext() != null ) {
      // getTimeConsumed() is 0 unless this request produced a 200 on a new context.
      m_ctx.getSessionContext().timeConsumed(getTimeConsumed());
    }
  }


  // retrieve the input stream
  // this is - generally - the stream for the content portion of the http
  // data - headers are not included

  /**
   * Get the <code>InputStream</code> associated with this HTTP liaison.
   *
   * @exception TransportException thrown if there is any error.
   */
  public InputStream getInputStream() throws TransportException {

    // Lazy open. After close() nulls the stream, the next call issues a fresh request.
    if(m_is == null) {
      // open http connection now
      open();
    }

    return m_is;
  }

  // effective URL associated with this HTTP interaction - taking into
  // account any redirects.

  /**
   * Get the effective <code>URI</code> associated with this. It is the url
   * that can be fetched directly, ignoring all redirection if any.
   *
   * @exception TransportException thrown if there is any error.
   */
  public String getEffectiveUri() throws TransportException {
    if(m_szEffectiveUri == null) {
      // open http connection now
      open();
    }

    return (m_szEffectiveUri);
  }


  // content type associated with the stream - as per the HTTP
  // content-type header.

  /**
   * Get the <code>ContentType</code> for the given url. 
   *
   * @exception TransportException thrown if there is any error.
   */
  public String getContentType() throws TransportException {
    if(m_szContentType == null) {
      // open http connection now
      open();
    }

    return (m_szContentType);
  }

      /**
       * Get the http headers for the given request.
       *
       * @exception TransportException thrown if there is any error.
       */
  public Hashtable getHeaders() throws TransportException {
    if(m_htHeaders == null) {
      // open http connection now
      open();
    }

    return (m_htHeaders);
  }

  /**
   * Get HTTP status code associated with the request.
   *
   * @exception TransportException thrown if there is any error.
   */
  public int getStatus() throws TransportException {
    // Status is not reset by close(), so after a close this returns the previous code without
    // reopening.
    if(m_iStatusCode == -1) {
      // open http connection now
      open();
    }

    return m_iStatusCode;
  }

  // helper method to extract "interesting" headers out of the HTTP response
  private Hashtable getHeaders( HTTPResponse resp ) 
      throws IOException, ModuleException {

    // Only WWW-Authenticate and Expires are kept, stored under these canonical spellings whatever
    // case the server used. Every other header is logged and dropped.
    Hashtable htHeaders = new Hashtable();
    Enumeration enumeration = resp.listHeaders();
    String szName, szValue;

    while( enumeration.hasMoreElements() ) {
      szName = (String)enumeration.nextElement();
      szValue = resp.getHeader(szName);
      Logger.instance.log( "TRACE",
            new StringBuffer()
                    .append( "Input context header = " )
                    .append( szName ).append(":").append(szValue)
                    .toString() );

      // deal with WWW-Authenticate
      if( szName.equalsIgnoreCase("WWW-Authenticate") ) {
        htHeaders.put( "WWW-Authenticate", szValue );
        // The raw challenge is stored first. For Digest, handleAuthChallenge then overwrites this
        // entry with a Basic form.
        handleAuthChallenge( htHeaders, szValue );
      }
      else {
        // handle "Expires"
        if( szName.equalsIgnoreCase("Expires") ) {
          htHeaders.put( "Expires", szValue );
        }
      }
    }

    return htHeaders;
  }

  private void handleAuthChallenge( Hashtable htHeaders,
                                    String szChallenge )
  {
    Logger.instance.log( (new StringBuffer())
                         .append("HCXL: Authorization challenge = ")
                         .append(szChallenge).toString() );

    // Scheme and parameters are split on the first space. For example, "Basic realm=\"x\"" gives
    // scheme "Basic" and parameters "realm=\"x\"".
    int iSpace = szChallenge.indexOf(" ");

    // a challenge without parameters is just the scheme
    String szType = iSpace < 0 ? szChallenge : szChallenge.substring(0, iSpace);

    Logger.instance.log( (new StringBuffer())
                         .append("HCXL: Authorization scheme = ")
                         .append(szType).toString() );

    if( "Basic".equalsIgnoreCase(szType) || 
        "Digest".equalsIgnoreCase(szType) ) {

      // With no space, iSpace is -1 and substring(0) passes the whole challenge as the parameter
      // text.
      Hashtable htAuthChallenge = 
        HttpServletRequestUtil.
        parseHttpAuthChallengeResponse(szChallenge.substring(iSpace + 1));

      // set the auth type into the session so that the Hic using this 
      // context can respond to challenges
      if( "Basic".equalsIgnoreCase(szType) ) {
        m_ctx.setAuthType("Basic");
        // For Basic and Digest the session context must be non-null, since it is dereferenced here
        // and for the realm below.
        m_ctx.getSessionContext().setAuthType("Basic");
      }
      // deal with digest authorization as though it were basic...
      else {
        // A Digest challenge is passed on as a Basic challenge carrying the same realm. For
        // example, "Digest realm=\"r\", nonce=..." becomes "Basic realm=\"r\"". The auth type is
        // still recorded as Digest.
        m_ctx.setAuthType("Digest");
        m_ctx.getSessionContext().setAuthType("Digest");
        // rewrite the challenge
        htHeaders.put
          ( "WWW-Authenticate", 
            new StringBuffer( "Basic" ).append( " " )
            .append( "realm" ).append( "=\"" )
            .append( (String)htAuthChallenge.get( "realm" ) )
            .append( "\"" )
            .toString() );
      }
      // The realm is null if the challenge carried no realm parameter. In that case the Digest
      // rewrite also contains the text "null".
      m_ctx.getSessionContext().setAuthRealm 
        ( (String)htAuthChallenge.get( "realm" ) );
    }
    else {
      // set the auth type into the ctx only, but do not attempt
      // to recognize it..
      m_ctx.setAuthType(szType);
    }
  }

  // Close the inputstream - clean up 
  /**
   * Close the HTTP connection.
   *
   * @exception TransportException thrown if there is any error.
   */
  public void close() throws TransportException {
    Logger.instance.log( "TRACE",
                    new StringBuffer()
                    .append( "==> close http connection <" )
                    .append( m_ctx.getUrl() ).append(">").toString() ); 
    // Clears the cached response state so that the lazy getters reopen. The connection, URI,
    // status code and timing are kept.
    m_htHeaders = null;

    try {
      if (m_is != null)
        m_is.close();
    }
    catch (IOException ioe) {
      Logger.instance.log( ioe );
    }

    m_is = null;
    m_szContentType = null;
    m_szEffectiveUri = null;
  }

  /************************************************************************/
  /*******************                                    *****************/
  /*******************   <HttpTransportLiaison> methods   *****************/
  /*******************                                    *****************/
  /************************************************************************/


  private void setHttpProxy() {

    // Does nothing before buildConnection has created the connection.
    if (m_conn != null) {
      HttpTransportProperties props = HttpTransportProperties.getInstance();
      // Hosts matching the non-proxy list connect directly. The port argument is irrelevant when
      // the proxy host is null.
      if (props.matchNonProxy(m_conn.getHost().toLowerCase())) {
          Logger.instance.log("HCXL: No Proxy");
          m_conn.setCurrentProxy(null,80);
      } else {
          String proxyHost = props.getProxyHost();
          int proxyPort = props.getProxyPort();

          TransportSessionContext tsc = m_ctx.getSessionContext();
          String replProxyHost = tsc.getReplicatedProxyHost();
          // A proxy already recorded on the session wins over the configured one. It is written
          // back below, so every later request in this session sticks to the first proxy chosen.
          if (replProxyHost != null) {
              proxyHost = replProxyHost;
              proxyPort = tsc.getReplicatedProxyPort();
          }
          m_conn.setCurrentProxy(proxyHost,proxyPort);
          tsc.setReplicatedProxyHost(proxyHost);
          tsc.setReplicatedProxyPort(proxyPort);

          Logger.instance.log(
                    (new StringBuffer())
                      .append("HCXL: Set Proxy <")
                      .append(proxyHost)
                      .append(":")
                      .append(proxyPort)
                      .append(">")
                      .toString());
      }
    }
  }

  // method <buildConnection>
  //    builds a connection and inits HTTPConnection such that
  //    it will track cookies and redirects
  private void buildConnection() throws TransportException {

    // Idempotent: a second open() reuses the existing connection and its settings.
    if (m_conn != null) return;

    try {
      String szHost = m_uri.getHost();

      // force re-resolution of the local host to its host name
      if( szHost.equalsIgnoreCase( "localhost" ) ||
          szHost.equalsIgnoreCase( "127.0.0.1" ) ) {
          // Loopback names are replaced by the machine's host name, presumably so cookies and
          // authorization keyed by host match the name seen by other requests.
          szHost = InetAddress.getLocalHost().getHostName();
      }

      m_conn = new HTTPConnection( m_uri.getScheme(), 
                                   szHost,
                                   UrlUtil.getPort(m_uri) );

      // the query is decoded with the caller's encoding (query2nv); HTTPClient encodes it again,
      // non-ASCII characters in UTF-8

      // Enable SSL if needed.
      ApplicationContext appCtx = ApplicationContext.getInstance();
      // With SSL available, a credential is attached even for plain http. Without SSL, only https
      // URLs are rejected.
      if(appCtx.isTrue("wcs.http.ssl.enabled")) {
        OracleSSLCredential osc = getSSLCredential();
        if(osc != null) HTTPConnection.class.getMethod("setSSLCredential", new Class[] {OracleSSLCredential.class}).invoke(m_conn, new Object[] {osc});
      } else {
        if(m_uri.getScheme().equalsIgnoreCase( "https" ))
            throw new HttpTransportException("WCS-518");
      }
      // reset the redirection handling on the connection
      WcsRedirectionModule.resetRedirectionModule(m_conn);

      // set the TransportSessionContext onto the HTTPClient as a session 
      // context
      TransportSessionContext tsc = m_ctx.getSessionContext();
      // The session context is the key HTTPClient uses for cookies and authorization. Without it,
      // state is shared in the library's default context.
      if( tsc != null ) m_conn.setContext( tsc );

      m_conn.setTimeout( m_ctx.getTimeout() );
      Logger.instance.log( "TRACE",
        new StringBuffer().append( "HTTPConnection : " )
           .append(m_conn).append(" DONE").toString() );
    }
    catch (TransportException te) {
      // Rethrown unchanged so that WCS-518 is not wrapped as the generic WCS-510.
      throw te;                    
    }
    catch (Exception e) {
      throw new HttpTransportException( "WCS-510", 
                                        e, 
                                        m_ctx.getUrl(),
                                        m_ctx.getMethod() );
    }
  }


  /**
   * Returns false for null, empty or whitespace-only strings. For example, "  " is rejected.
   */
  private static final boolean validate(String param) {
    return param != null && param.trim().length() > 0;
  }


  /**
   * Registers or removes proxy credentials for the session before the request. It throws WCS-512
   * for a proxy auth scheme other than Basic or Digest.
   */
  protected void setupProxyAuthorization()
      throws HttpTransportException {
    Logger.instance.log( 
          "HCXL: Entered setupProxyAuthorization" );

    ApplicationContext appCtx = ApplicationContext.getInstance();
    // Proxy authentication is entirely off unless this property is true.
    if (!appCtx.isTrue("wcs.http.proxy.use.auth")) {
        return;
    }

    String szProxyHost = m_ctx.getProxyHost();
    int    iProxyPort = m_ctx.getProxyPort();
    String szProxyAuthType = m_ctx.getProxyAuthType();
    String szProxyAuthRealm = m_ctx.getProxyAuthRealm();

    String szProxyUsername = null;
    String szProxyPassword = null;

    // HTTP 1.1 prescribes the use of standard 'realms' per resource and that
    //  if a request to a url requires challenge/credentials based 
    //  authentication that if the next challenge response from the proxy
    //  contains a realm for which we have supplied username/password 
    //  credentials then that request should be resubmitted to the 
    //  requested resource with the respective credentials
    //

    TransportSessionContext tsc = m_ctx.getSessionContext();

    // The session context must be non-null here. It is also dereferenced in the logging below.
    String szCurrentUser = 
              tsc.getSubscriber();

    // Global credentials are used when configured, or when there is no real subscriber. Otherwise
    // per-user credentials are looked up.
    if (   appCtx.isTrue("wcs.http.proxy.auth.useglobal") 
        || szCurrentUser == null
        || szCurrentUser.equals(PUBLIC_USER) ) {
      Logger.instance.log( 
              "HCXL: Proxy Authentication taking Global values" );
      szProxyUsername 
        = m_ctx.getProxyUsername();
      szProxyPassword 
        = m_ctx.getProxyPassword();
    }
    else {
      // Per-user lookup needs host, type and realm. Without them username and password stay null,
      // and the final check removes any registered authorization.
      if (   validate(szProxyHost)
          && validate(szProxyAuthType)
          && validate(szProxyAuthRealm) ) {
        Logger.instance.log( 
              "HCXL: Proxy Auth valid host, type, and realm" );

         if( szCurrentUser != null ){
           Logger.instance.log( 
              (new StringBuffer())
              .append( "HCXL: Current user is " )
              .append( szCurrentUser )
              .toString());

           ProxyCredentials pc
               = WcProxyCredentials.getInstance();
      
           szProxyUsername 
                = pc.getUsername(szCurrentUser);
           szProxyPassword 
                = pc.getPassword(szCurrentUser);
         }
       }
       else {
          Logger.instance.log( 
              "HCXL: Couldn't find values to set for un / pw" );
       }
    }

    Logger.instance.log( 
            (new StringBuffer())
         .append( "HCXL: setupProxyAuthorization host = " )
         .append( szProxyHost )
         .append( ", " )
         .append( "user = " )
         .append( szProxyUsername )
         .append( ", " )
         .append( "scheme = " )
         .append( szProxyAuthType )
         .toString() );

    // All five values must be non-blank before anything is registered. Any gap leads to the
    // removal branch below.
    if (   validate(szProxyHost) 
        && validate(szProxyAuthType) 
        && validate(szProxyAuthRealm)
        && validate(szProxyPassword)
        && validate(szProxyUsername) ) {
      if("Basic".equalsIgnoreCase(szProxyAuthType)) {
        Logger.instance.log(
         (new StringBuffer())
                  .append("HCXL: Adding Basic Authorization for ctx (")
                  .append("\n\tkey => ")
                  .append( tsc.getClippingKey() )
                  .append(",\n")
                  .append("\tsubscriber => ")
                  .append( tsc.getSubscriber() )
                  .append(").").toString());  

        // Registration is scoped to the session context, so different subscribers do not share
        // proxy credentials.
        AuthorizationInfo.addBasicAuthorization
          ( szProxyHost,
            iProxyPort,
            szProxyAuthRealm,
            szProxyUsername,
            szProxyPassword,
            tsc );
      }
      else if("Digest".equalsIgnoreCase(szProxyAuthType)) {
        Logger.instance.log(
          (new StringBuffer())
                  .append("HCXL: Adding Digest Authorization for tsc (")
                  .append("\tkey => ")
                  .append( tsc.getClippingKey() )
                  .append(",\n")
                  .append("\tsubscriber => ")
                  .append( tsc.getSubscriber() )
                  .append(").").toString());

        AuthorizationInfo.addDigestAuthorization
          ( szProxyHost,
            iProxyPort,
            szProxyAuthRealm,
            szProxyUsername,
            szProxyPassword,
            tsc );
      }
      else {
        Logger.instance.log(
          (new StringBuffer())
          .append("HCXL: Invalid type - ")
          .append(szProxyAuthType).toString());
        Logger.instance.log(
          (new StringBuffer())
                  .append("HCXL: Removing authorization for tsc (")
                  .append("\n\tkey => ")
                  .append( tsc.getClippingKey() )
                  .append(",\n")
                  .append("\tsubscriber => ")
                  .append( tsc.getSubscriber() )
                  .append(").").toString());
        // Any stale entry for this host and realm is dropped before failing, so a later request
        // does not keep sending it.
        AuthorizationInfo.removeAuthorization
         ( szProxyHost,
           iProxyPort,
           szProxyAuthType,
           szProxyAuthRealm,
           tsc );
        throw new HttpTransportException
          ( "WCS-512", szProxyAuthType );
      }
    }
    else {
      Logger.instance.log(
              (new StringBuffer())
             .append("HCXL: Invalid entries ( ")
             .append( szProxyHost )
             .append(", ")
             .append( iProxyPort )
             .append(", ")
             .append( szProxyAuthType )
             .append(", ")
             .append( szProxyAuthRealm )
             .append(", ")
             .append( szProxyUsername )
             .append(", ")
             // never log the password itself
             .append( szProxyPassword != null ? "****" : null )
             .append(");").toString());
      Logger.instance.log( 
              (new StringBuffer())
              .append("HCXL: Removing authorization for tsc (")
              .append("\n\tkey => ")
              .append( tsc.getClippingKey() )
              .append(",\n")
              .append("\tsubscriber => " )
              .append( tsc.getSubscriber() )
              .append(").").toString());
      // Removal needs at least host and scheme; the realm may be null.
      if (   szProxyHost != null 
          && szProxyAuthType != null)
        AuthorizationInfo.removeAuthorization
          ( szProxyHost,
            iProxyPort,
            szProxyAuthType,
            szProxyAuthRealm,
            tsc );
    }
  }

  protected abstract void setupHttpAuthorization()
      throws HttpTransportException;


  /**
   * Always returns a credential. A wallet is loaded only when a location is set; otherwise the
   * credential has no wallet.
   */
  private OracleSSLCredential getSSLCredential() throws TransportException {

    String szLoc = m_ctx.getWalletLocation();

    OracleSSLCredential osc  = new OracleSSLCredential();

    String szPass =  m_ctx.getWalletPassword();
    if(szLoc != null && !szLoc.equals("")) {
    	try{
            osc.setWallet( szLoc, szPass );
        }
        catch (Exception e) {
            throw new HttpTransportException
                        ( "WCS-510",
                          e, 
                          m_ctx.getUrl(),
                          m_ctx.getMethod() );
        }
    }
    return osc;
  }

  /**
   * open the HTTP Connection based on the GET or POST method.
   * HTTPConnection performes the cookie stuff - means that we monitor and
   * handle cookies on this HTTP request.
   */
  private void getResponse() throws TransportException {

    // Stays null if the request throws, but every failure path throws, so resp is set when the
    // reason line is read below.
    HTTPResponse resp = null;
    long lStartTime = 0L;
    TransportSessionContext tsc = m_ctx.getSessionContext();
    if( tsc != null ) {
      Logger.instance.log(
          "HCXL: openTransportSession in getResponse ..." );
      // The transport session must be opened before proxy and authorization setup, which register
      // state against it.
      tsc.openTransportSession();
    }

    // The proxy is chosen first because setupProxyAuthorization registers credentials against the
    // proxy host.
    setHttpProxy();

    setupProxyAuthorization();
    setupHttpAuthorization();

    try {
      String szMethod = m_ctx.getMethod();
      NVPair[] nvpHeaders = generateHeaders();
      if (m_ctx.isNew()) {
        // Only a new context is timed. lStartTime stays 0 otherwise, and handleStatusCode ignores
        // it in that case.
        lStartTime = Calendar.getInstance().getTime().getTime();
      }
      String szHicQuery = m_ctx.getQueryString();
      String szUriPath = m_uri.getPath();
      String szUriQuery = m_uri.getQueryString();
      String szUriPathAndQuery = m_uri.getPathAndQuery();

      Logger.instance.log(
        (new StringBuffer())
        .append( "HCXL: hic query = " )
        .append( szHicQuery )
        .append( ", uri path = " )
        .append( szUriPath )
        .append( ", uri query = " )
        .append( szUriQuery )
        .toString()
      );

      // For POST the context query becomes the form body, while the URL's own query stays in the
      // request path.
      if ("post".equalsIgnoreCase(szMethod)) {
        resp = m_conn.Post( szUriPathAndQuery, //path
                            query2nv(szHicQuery),
                            nvpHeaders);
      }
      else if ("get".equalsIgnoreCase(szMethod)) {
        // two cases to care:
        // 1) no hic query, use the url path and query as is.
        // 2) hic query exists. Here, if simply passing both
        // to HTTPConnection constructor, url query string would be encoded
        // as path itself. Combine both queries into the form data instead.
        if (szHicQuery == null || szHicQuery.trim().length() == 0) {
          Logger.instance.log(
            "HCXL: HTTPClient.Get case 1 ..." );
          resp = m_conn.Get( szUriPathAndQuery,
                             (String)null,
                             nvpHeaders);
        }
        else {
          Logger.instance.log(
            "HCXL: HTTPClient.Get case 2 ..." );
          // Argument order puts the context query first. For example, URL query "a=1" with context
          // query "b=2" gives "b=2&a=1".
          String combinedQuery = combineQuery(szUriQuery, szHicQuery);
          resp = m_conn.Get( szUriPath, 
                             query2nv(combinedQuery), 
                             nvpHeaders);
        }
      }
      else {
        // The session is reset before an unsupported method such as PUT is reported as WCS-511.
        handleError();
        throw new HttpTransportException( "WCS-511", szMethod );
      }
      // retrieve parts of the response
      retrieveResponse(resp);
    }
    catch (InterruptedIOException ioe) {
      // This catch must precede IOException, which it extends, so that timeouts surface as
      // TransportTimeoutException.
      handleError();
      throw new TransportTimeoutException(ioe, m_uri);
    }
    catch (TransportException te) {
      // Catches WCS errors raised in the try so they are not wrapped again as WCS-510 by the
      // generic Exception catch.
      handleError();
      throw te;
    }
    catch (IOException ioe) {
      handleError();
      if (ioe.getMessage() != null && ioe.getMessage().indexOf("SSLException") > 0)
        throw new HttpTransportException("WCS-517", ioe, m_ctx.getUrl(), m_ctx.getMethod());
      else
        throw new HttpTransportException( "WCS-510", 
                                          ioe, 
                                          m_ctx.getUrl(),
                                          m_ctx.getMethod() );
    }
    catch (Exception e) {
      handleError();
      throw new HttpTransportException( "WCS-510", 
                                        e, 
                                        m_ctx.getUrl(),
                                        m_ctx.getMethod() );
    }
    catch (NoClassDefFoundError ncdef) {
    //This happens when ssl jars can't be found!
      handleError();
      // Reached only for Errors, since Exception is caught above. A missing SSL class is reported
      // as WCS-518 rather than WCS-510.
      throw new HttpTransportException("WCS-518", ncdef);
    }
    catch (Throwable t) {
      handleError();
      throw new HttpTransportException( "WCS-510", 
                                        t, 
                                        m_ctx.getUrl(),
                                        m_ctx.getMethod() );
    }

    Integer intStatus = new Integer(m_iStatusCode);
    Logger.instance.log( "TRACE",
                    new StringBuffer()
                    .append( "HTTP Status code: " )
                    .append( m_iStatusCode ).toString() );

    // The reason line is best effort. Any failure leaves it empty and status handling still runs.
    String szReasonLine ="";
    try {
      szReasonLine = resp.getReasonLine();
    } catch(Exception e) { }
    // A 407 throws from here, so the context is not marked old in that case.
    handleStatusCode(m_iStatusCode, lStartTime, szReasonLine);

    // mark the Ctx as old
    m_ctx.setOld();
  }

  // helper method to retrieve pieces out of the HTTP response

  private void retrieveResponse( HTTPResponse resp ) throws Exception {
    // content type
    m_szContentType = resp.getHeader("Content-Type");
    // Content type may be null if the response has no Content-Type header.
    Logger.instance.log( (new StringBuffer())
                .append("HCXL: http content type = ")
               .append(m_szContentType).toString() );

    // effective url
    m_szEffectiveUri = resp.getEffectiveURI().toExternalForm();
    Logger.instance.log( (new StringBuffer())
           .append("HCXL: http effective uri used = ")
               .append(m_szEffectiveUri).toString());

    // Parsing headers may rewrite auth state on the context and session, so it runs before the
    // status and stream are exposed.
    m_htHeaders = getHeaders(resp);

    // http status
    m_iStatusCode = resp.getStatusCode();

    // input stream
    m_is = resp.getInputStream();
  }

  /**
   * The session context must be non-null. It resets the transport session and marks the context as
   * not state changed after any failed request.
   */
  protected void handleError() {
    // reset the transport session
    m_ctx.getSessionContext().resetTranasportSession();
    // mark the Ctx as not state changed
    m_ctx.setNonStateChanged();
  }

  /**
   * Handles codes common to all subclasses, then always delegates to the abstract overload, except
   * for 407, which throws first.
   */
  private void handleStatusCode( int iStatusCode, 
                                 long lStartTime,
                                 String szReasonLine )
      throws TransportException {

    // for each status code
    switch( iStatusCode ) {
      case HttpURLConnection.HTTP_OK:
      // mark the time of TCP connection established
      if (m_ctx.isNew()) {
        // Elapsed milliseconds, truncated to int. For example, a start of 1000 and an end of 1250
        // give 250.
        m_iTimeConsumed =
          (int)(Calendar.getInstance().getTime().getTime() - lStartTime);
      }
      break;

        case HttpURLConnection.HTTP_PROXY_AUTH:
            TransportSessionContext tsc = m_ctx.getSessionContext();
            Logger.instance.log(
                "HCXL: Received 407 - Invalid credentials supplied" );

            Logger.instance.log(
                (new StringBuffer())
                        .append("HCXL: Removing authorization for tsc (")
                        .append("\n\tkey => ")
                        .append( tsc.getClippingKey() )
                        .append(",\n")
                        .append("\tsubscriber => ")
                        .append( tsc.getSubscriber() )
                        .append(").").toString());
            // Rejected proxy credentials are removed so the next request does not resend them,
            // then WCS-519 reports host:port, scheme and realm.
            AuthorizationInfo.removeAuthorization
              ( m_ctx.getProxyHost(),
                m_ctx.getProxyPort(),
                m_ctx.getProxyAuthType(),
                m_ctx.getProxyAuthRealm(),
                tsc );
            throw new HttpTransportException
              ( "WCS-519",
                new StringBuffer().append( m_ctx.getProxyHost() )
                 .append( ':' ).append(m_ctx.getProxyPort()).toString(),
                m_ctx.getProxyAuthType(),
                m_ctx.getProxyAuthRealm() );
    }

    handleStatusCode(iStatusCode, szReasonLine);
  }

  /**
   * Handle the specific status code given.
   *
   * @exception TransportException thrown if there is any error.
   */
  protected abstract void handleStatusCode(int iStatusCode, String szReasonLine)
    throws TransportException;

  // time to connect - zero if contents from previous session
  public int getTimeConsumed() {
    Logger.instance.log( 
                (new StringBuffer()).append("HCXL: URL <")
                .append(m_ctx.getUrl())
                .append("> takes ")
                .append(m_iTimeConsumed)
                .append(" milliseconds to connect")
                .toString() );

    return m_iTimeConsumed;
  }

  /**
   * Returns null for a null or blank body, or when the body cannot be parsed even after
   * re-encoding.
   */
  private NVPair[] query2nv(String szBody) {

    Logger.instance.log(
           (new StringBuffer().append( "HCXL: query2nv: body = " )
                              .append( szBody ).toString()));

    Logger.instance.log(
           (new StringBuffer().append( "HCXL: query2nv: req encoding = " )
            .append( m_ctx.getRequestEncoding() ).toString()));

    // A body of only whitespace counts as empty.
    boolean bHasBody = (szBody != null && szBody.trim().length() > 0);

    // decode the body into name/value pairs using the request encoding
    NVPair[] nvpBody = null;
    if( bHasBody ) {
      try {
        nvpBody = 
            WcEncoder.query2nv
              ( szBody,
                m_ctx.getRequestEncoding() );
      } catch(ParseException pe) {
        Logger.instance.log( "WARNING",
              "HCXL: query2nv: Got ParseException" );

        // re-encode the body and try again. As values may contain reserved
        // characters such as '&' or '=', handle it specially.

        Hashtable htParams = UrlUtil.stringToParams(szBody, false);
        // The body is split and rejoined with values re-encoded, then parsed once more. A second
        // failure is logged and leaves the result null.
        szBody = UrlUtil.paramsToString(htParams, false);
        Logger.instance.log(
               (new StringBuffer().append( "HCXL: query2nv: new body = " )
                                  .append( szBody ).toString()));

        try {
          nvpBody = 
            WcEncoder.query2nv
              ( szBody,
                m_ctx.getRequestEncoding() );
        } catch(ParseException e) {
          Logger.instance.log(
            (new StringBuffer())
            .append("HCXL: Following exception thrown in call of " +
                    "Codecs.query2nv on <")
            .append(szBody)
            .append(">")
            .toString());
          Logger.instance.log(e);
        }
      }
          
    }

    // Builds a debug string such as "{a=1,b=2}" for logging only. The closing brace is never
    // appended.
    StringBuffer sb = new StringBuffer("{");
    if (nvpBody != null) {
      for(int i = 0; i < nvpBody.length; i++){
        sb.append(nvpBody[i].getName());   
        sb.append('=');
        sb.append(nvpBody[i].getValue());
        if(i < nvpBody.length -1){
          sb.append(',');
        }
      }
    }
    Logger.instance.log(
         (new StringBuffer().append( "HCXL: query2nv returned " )
                              .append( sb.toString() ).toString()));
    return nvpBody;
  }

  private String generateBody() throws HttpTransportException {
    String szBody = m_ctx.getQueryString();

    String szQueryString = m_uri.getQueryString();

    Logger.instance.log( "TRACE",
      new StringBuffer().append( "HIC querystring = " ).append( szBody )
        .append(", URL querystring = ").append(szQueryString).toString() );

    // Here the URL query comes first. For example, context query "b=2" and URL query "a=1" give
    // "a=1&b=2".
    return combineQuery(szBody, szQueryString);
  }

  // nothing special, just combine two query strings.
  private String combineQuery(String szBody, String szQueryString) {
    // if both are empty, output null.
    if ((szBody == null || szBody.trim().length() == 0) && 
        (szQueryString == null || szQueryString.trim().length() == 0)) {
      // Null is returned rather than an empty string, so callers pass no form data at all.
      return null;
    }

    // if one of two is empty, then return the other.
    if (szBody == null || szBody.trim().length() == 0)
      return szQueryString;
    // A blank but non-null part counts as empty. For example, ("  ", "a=1") returns "a=1".
    if (szQueryString == null || szQueryString.trim().length() == 0)
      return szBody;

    // do the real combination.
    return (new StringBuffer(szQueryString)).append("&").append(szBody).toString();
  }

  private NVPair[] generateHeaders() throws TransportException {

    // copy the headers set into the context, except the authorization
    // header, into an array of NVPair

    Vector vct = new Vector();

    // Headers come from the context's table. Enumeration order is unspecified, so the order of
    // request headers is not stable.
    Hashtable htHeaders = m_ctx.getHeaders();
    String szName;
    String szValue;
    int iLastIndex;
    NVPair[] pairs;
    
    if ( htHeaders != null && htHeaders.size() > 0 ) {
      Enumeration enumeration = htHeaders.keys();

      while( enumeration.hasMoreElements() ) {
        szName = (String)enumeration.nextElement();
        szValue = (String)htHeaders.get(szName);
        // don't pass this one along!
        if( !(szName == null || 
               szValue == null || 
               szName.equalsIgnoreCase("authorization")) ) {

          // strip trailing commas from the accept header
          if (szName.equalsIgnoreCase("accept") ) {
            // Repeats until no trailing comma remains. For example, "text/html, ," becomes
            // "text/html".
            while( szValue.trim().endsWith(",") ) {
              iLastIndex = szValue.lastIndexOf(",");
              szValue = szValue.substring(0, iLastIndex).trim();
            }
          }
          // wrap the String name/value pair into an headers NVPair
          vct.addElement( new NVPair( szName, szValue ) );
        }
      }
    }
    // copy the vector over into the array of NVPair
    pairs = new NVPair[vct.size()];
    // Always returns an array, empty rather than null when there are no headers.
    vct.copyInto(pairs);

    return pairs;
  }


  /**
   * Encode username/password values into a form appropriate for the
   * http header
   */
  public String encodeBasicAuthorization(String szUsername, 
                                         String szPassword) {
    // A null password is encoded as an empty one. A null username becomes the text "null".
    String szPassTemp = "";
    // a null password is encoded as an empty one
    if (szPassword != null) {
      szPassTemp = szPassword;
    }

    /**
     * Construct a BASE64 encoded string from the username:password
     * combo for use in the header
     */
    String szCredentials 
        = new StringBuffer().append(szUsername)
          .append(":").append(szPassTemp).toString();

    Base64.Encoder enc = Base64.getEncoder();

    // Uses the platform default charset. For example, "u" and "p" give the Base64 of "u:p", which
    // is "dTpw".
    return enc.encodeToString(szCredentials.getBytes());
  }

  // return the HTTPClient Cookie objects we know about for the session
  private Cookie[] getHttpClientCookies() {
    TransportSessionContext tsc = m_ctx.getSessionContext();

    // Returns null, not an empty array, when there is no session context.
    if( tsc == null ) return null;

    Cookie[] cookies = 
      CookieModule.listAllCookies( tsc );

    for( int i = 0; i < cookies.length; i++ ) {
      Logger.instance.log( "TRACE",
        (new StringBuffer()).append( "cookies[" ).append(i)
                    .append("] = ")
                            .append( cookies[i].toString() ).toString() );
    }
    return cookies;
  }

  // return the transport session cookies as servlet cookies
  public javax.servlet.http.Cookie[] getResponseCookies() {
    // The session context must be non-null here, unlike getHttpClientCookies.
    TransportSessionContext tsc = m_ctx.getSessionContext();

    return HttpServletRequestUtil.
              httpClientCookiesToServletCookies
                          ( tsc.getTransportSessionCookies() );
  }


  public HttpAuthorizationInfo getAuthorizationInfo()
    throws HttpTransportException {
    // The last field logs whether a password exists, never its value.
    Logger.instance.log(
        new StringBuffer()
        .append("HCXL: Transport auth type = ")
        .append( m_ctx.getAuthType() )
        .append(", ")
        .append("realm = ")
        .append( m_ctx.getAuthRealm() )
        .append(", ")
        .append("username = ")
        .append( m_ctx.getAuthUsername() )
        .append(", ")
        .append("password (is null) = ")
        .append( m_ctx.getAuthPassword() != null )
        .toString());

    // Returns null unless type, realm, username and password are all set. Host and port are those
    // of the connection (a loopback host is connected to by its host name), not of any redirect.
    if ((m_ctx.getAuthType() == null)
        || (m_ctx.getAuthRealm() == null)
        || (m_ctx.getAuthUsername() == null)
        || (m_ctx.getAuthPassword() == null)) {
      return null;
    }

    return
      new HttpAuthorizationInfo
              ( (m_conn != null) ? m_conn.getHost() : m_uri.getHost(),
                UrlUtil.getPort(m_uri),
                m_ctx.getAuthType(),
                m_ctx.getAuthRealm(),
                m_ctx.getAuthUsername(),
                m_ctx.getAuthPassword() );
  }
}
