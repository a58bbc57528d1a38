package oracle.webdb.reformlet;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.NVPair;
import HTTPClient.ParseException;
import HTTPClient.URI;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import javax.servlet.ServletContext;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.ProxyInformation;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.security.ssl.OracleSSLCredential;
import oracle.webdb.utils.SimpleStringBuffer;


/**
 * A class which opens an internet resource. It is an enhanced <code>URL</code>. It can open local URLs (file systems) and HTTP(s) URLs.
 * Example of use:
 * <pre><code>
 * SmartURL url = new SmartURL("http://example.com");
 * InputStream inStream = url.openStream();
 * </code></pre>
 * <p>
 * The following extensions have been added:
 * <ol>
 * <li>Can open HTTP connection through Proxy cache;</li><br>
 * <li>Use a HTTP Authentication username/password (HTTP Basic Authentication);</li><br>
 * <li>Can deal with the trusted certification file for the HTTPS connection;</li><br>
 * <li>Smartly deal with the URLs on the file systems;</li>
 * </ol>
 */

public class SmartURL {
  private ProxyInformation mHttpProxyInfo = null;
  private String mWalletLocation = null;
  private String mWalletPassword = null;
  /**
   * Filled only by setInfoFromMap from the "owrs.security.key" map.
   */
  private String mHttpAuthUser = null;
  private String mHttpAuthPassword = null;

  private String mLocation = null;

  private URL mUrl = null;

  // the render request
  private PortletRenderRequest mReq = null;

  // key used to store the servlet Context
  private static final String KEY_SERVLET_CTX_PATH = "owr_servlet_ctx_path";
  private String mServletCtxPath = null;

  // key used to store the user instance
  private static final String KEY_SERVLET_CTX_USER = "owr_servlet_ctx_user";
  private ProviderUser mUser = null;

  private static final int TIMEOUT_LIMIT = 30;
  /**
   * Milliseconds. It stays 30000 unless a render request supplies a timeout.
   */
  private int mTimeOut = TIMEOUT_LIMIT * 1000;

  private static boolean sIsSSLEnabled = false;

  private static final String JAVA_NET_SSL_KEYSTORE = "java.net.ssl.KeyStore";

  private static final String COMMON_XML_CONTENT_TYPES = "*/*";
  private static final String HTTP_HEADER_ACCEPT = "Accept";

  static {
    try {
      // Probe with a throwaway connection: if HTTPConnection has no usable setSSLCredential, the
      // flag stays false and https connections are set up with no SSL credential.
      HTTPConnection.class.getMethod("setSSLCredential", new Class[] {OracleSSLCredential.class}).invoke(new HTTPConnection("http://www.oracle.com"), new Object[] {new OracleSSLCredential()});
      sIsSSLEnabled = true;
      LogManager.info("OmniPortlet: HTTPS Connection is supported.");
    } catch (Throwable t) {
      LogManager.warning("OmniPortlet: HTTPS Connection is not supported.");
    }
  }

  /**
   * Constructor.
   * @param url the URL of the resource to be opened, either a server URL or a local URL
   */
  public SmartURL(String url) {

    mLocation = url;
    // Proxy settings are taken once, here; later changes to ReformletContext do not reach this
    // instance.
    mHttpProxyInfo = getLatestProxyInfo();

    Reformlet.devLog("SmartURL(String): Start.");
  }

  /**
   * Constructor.
   * @param url the URL to be opened, either a server URL or a local URL;
   * @param req the PortletRenderRequest, where possible pass this in
   *            otherwise the security info could not be used;
   */
  public SmartURL(String url, PortletRenderRequest req) {

    this(url);
    Reformlet.devLog("SmartURL(String, PortletRenderRequest): Start.");

    if (null == req) {
      return;
    }

    // save the timeout here
    mTimeOut = req.getPortletDefinition().getTimeout();
    // A timeout of zero or less uses the default, e.g. 0 gives 30 seconds, which becomes 30000 ms
    // below.
    if (mTimeOut <= 0) {
      mTimeOut = TIMEOUT_LIMIT;
    }

    // in milliseconds
    mTimeOut *= 1000;

    // get the servlet context in order to deal with the local file
    mServletCtxPath = ((ServletContext) req.getAttribute("oracle.portal.ServletContext")).getRealPath("");

    // get information from within the security object
    ProviderDefinition pd = req.getPortletDefinition().getProviderDefinition();
    if (!(pd instanceof ReformletProvider)) {
      Reformlet.log("SmartURL: No URL provider instance found. No proxy info will be gathered.");
      return;
    }
    ReformletProvider urlProvider = (ReformletProvider) pd;

    // The Trusted Certificate Location and the Wallet Location are mutually exclusive options.
    // If Trusted Certificate is present in the provider details, then use
    // Trusted Certificate. If not, then use Wallet Location.
    mWalletLocation = urlProvider.getTrustedCertificateLocation();
    // A trusted certificate location, when set, takes precedence over the wallet location; the
    // password is read in either case.
    if (mWalletLocation == null) {
      mWalletLocation = urlProvider.getWalletLocation();
    }
    mWalletPassword = urlProvider.getWalletPassword();
  }

  public ProxyInformation getHttpProxyInfo() {
    return mHttpProxyInfo;
  }

  public String getHttpAuthUser() {
    return mHttpAuthUser;
  }

  public String getHttpAuthPassword() {
    return mHttpAuthPassword;
  }

  public String getWalletLocation() {
    return mWalletLocation;
  }

  public String getWalletPassword() {
    return mWalletPassword;
  }

  /**
   * Tells the default location of the Wallet.
   * @return the default wallet location
   */
  public static String getDefaultWalletLocation() {
    // $ORACLE_HOME/portal/conf/ca-bundle.crt
    String defaultLocation = new SimpleStringBuffer(128).append(Utility.getOracleHomeDirectory()).append("/portal/conf/ca-bundle.crt").toString();

    if (!(new File(defaultLocation).exists())) {
      SimpleStringBuffer ssb = new SimpleStringBuffer(256).append("Trusted Certificates file not found at: ").append(defaultLocation);
      defaultLocation = System.getProperty(JAVA_NET_SSL_KEYSTORE);
      ssb.append(". Using System Key Store: ").append(defaultLocation);
      LogManager.config(ssb.toString());
    }

    return defaultLocation;
  }

  /**
   * Gets the latest proxy information out of <code>ReformletContext</code>.
   * @return the latest proxy info, or <code>null</code> if the context is empty
   */
  public static ProxyInformation getLatestProxyInfo() {
    ReformletContext rc = ReformletContext.getInstance();
    if (rc.isEmpty()) {
      return null;
    }

    ProxyInformation proxyInfo = new ProxyInformation();

    // basic info
    String proxyHost = rc.getProperty("http.proxy.host");
    String proxyPort = rc.getProperty("http.proxy.port");
    String dontProxyFor = rc.getProperty("http.no.proxy.list");
    String useProxyAuth = rc.getProperty("http.proxy.use.auth");

    if (null != proxyHost) {
      proxyInfo.setHttpProxyHost(proxyHost);
    }

    if (null != proxyPort) {
      proxyInfo.setHttpProxyPort(proxyPort);
    }

    if (null != dontProxyFor) {
      proxyInfo.setDontProxyFor(dontProxyFor);
    }

    if (null != useProxyAuth) {
      proxyInfo.setProxyUseAuth(useProxyAuth);
    } else {
      proxyInfo.setProxyUseAuth("false");
    }

    // for authentication info
    if (proxyInfo.isProxyUseAuth()) {
      // set up the detailed info
      proxyInfo.setProxyType(rc.getProperty("http.proxy.auth.type"));
      proxyInfo.setProxyRealm(rc.getProperty("http.proxy.auth.realm"));
      proxyInfo.setProxyUseGlobal(rc.getProperty("http.proxy.auth.useglobal"));
      proxyInfo.setProxyUser(rc.getProperty("http.proxy.username"));

      // store the password encrypted
      proxyInfo.setProxyPassword(SecurityUtil.encrypt(rc.getProperty("http.proxy.password")));
    }

    // the object cannot be <code>null</code>
    return proxyInfo;
  }

  /**
   * Copies only proxy, wallet and servlet-context data; HTTP auth credentials, the user and the
   * request are not written. Null fields are skipped, not stored as null.
   */
  public void putInfoIntoMap(Map container) {
    if (null == container) {
      return;
    }

    Reformlet.devLog("SmartURL:putInfoIntoMap -> Start.");

    if (null != mHttpProxyInfo) {
      container.put("owr_key_http_proxy", mHttpProxyInfo);
      Reformlet.devLog("SmartURL:putInfoIntoMap -> Put HTTP proxy info.");
    }

    if (null != mWalletLocation) {
      container.put("owr_key_wallet_location", mWalletLocation);
      Reformlet.devLog("SmartURL:putInfoIntoMap -> Put Wallet location info.");
    }

    if (null != mWalletPassword) {
      container.put("owr_key_wallet_password", mWalletPassword);
      Reformlet.devLog("SmartURL:putInfoIntoMap -> Put Wallet password info.");
    }

    if (null != mServletCtxPath) {
      container.put(KEY_SERVLET_CTX_PATH, mServletCtxPath);
      Reformlet.devLog("SmartURL:putInfoIntoMap -> Put Servlet Context.");
    }
  }

  /**
   * Fills only fields that are still null, so values from the constructor take precedence over the
   * map. Keys match those written by putInfoIntoMap. A value of the wrong type under the wallet,
   * user, request or context keys throws ClassCastException.
   */
  public SmartURL setInfoFromMap(Map map) {
    if (null == map || map.size() == 0) {
      return this;
    }

    Reformlet.devLog("SmartURL:setInfoFromMap -> Start.");

    // proxy info
    if (null == mHttpProxyInfo) {
      Object obj = map.get("owr_key_http_proxy");
      if (null != obj && obj instanceof ProxyInformation) {
        mHttpProxyInfo = (ProxyInformation) obj;
        Reformlet.devLog("SmartURL:setInfoFromMap -> Set HTTP proxy info.");
      }
    }

    // wallet location
    if (null == mWalletLocation) {
      Object obj = map.get("owr_key_wallet_location");
      if (null != obj) {
        mWalletLocation = (String) obj;
        Reformlet.devLog("SmartURL:setInfoFromMap -> Set wallet location info.");
      }
    }

    // wallet password
    if (null == mWalletPassword) {
      Object obj = map.get("owr_key_wallet_password");
      if (null != obj) {
        mWalletPassword = (String) obj;
        Reformlet.devLog("SmartURL:setInfoFromMap -> Set wallet password info.");
      }
    }

    // http username and password
    Object obj = map.get("owrs.security.key");
    if (null != obj && obj instanceof Map) {
      Map secMap = (Map) obj;
      if (null == mHttpAuthUser) {
        mHttpAuthUser = (String) secMap.get("omniportlet_security_username");
        Reformlet.devLog("SmartURL:setInfoFromMap -> Set HTTP auth user.");
      }

      if (null == mHttpAuthPassword) {
        mHttpAuthPassword = (String) secMap.get("omniportlet_security_password");
        Reformlet.devLog("SmartURL:setInfoFromMap -> Set HTTP auth password.");
      }
    }

    // Servlet Context
    if (null == mServletCtxPath) {
      mServletCtxPath = (String) map.get(KEY_SERVLET_CTX_PATH);
      if (null != mServletCtxPath) {
        Reformlet.devLog("SmartURL:setInfoFromMap -> Set servlet context.");
      }
    }

    // User
    if (null == mUser) {
      mUser = (ProviderUser) map.get("_reformlet_portal_user_");
      if (null != mUser) {
        Reformlet.devLog("SmartURL:setInfoFromMap -> Set context user.");
      }
    }

    // Portlet Render Request
    if (null == mReq) {
      mReq = (PortletRenderRequest) map.get("oracle.portal.PortletRenderRequest");
      if (null != mReq) {
        Reformlet.devLog("SmartURL:setInfoFromMap -> Set portlet render Request.");
      }
    }

    return this;
  }

  /**
   * Sets up a HTTP connection.
   * @param conn the HTTP connection to be setup;
   * @param host host to be accessed; it is the target host;
   * @param incHttpAuth whether to add the HTTP basic authentication header
   * @return the HTTP connection put in
   * @throws ReformletException if any error occurs;
   */

  public HTTPConnection setupConnection(HTTPConnection conn, String host, boolean incHttpAuth) throws ReformletException {

    Reformlet.devLog("SmartURL:SetupConnection -> Start.");

    // this is HTTP, make sure we don't allow for user interaction
    conn.setAllowUserInteraction(false);
    // Create a SessionContext for HTTP Authentication
    SessionContext context = new SessionContext(null != mUser ? mUser.getName() : null);
    conn.setContext(context);

    // if it is SSL (https), set the SSL info first
    if (conn.getProtocol().equalsIgnoreCase("https") && sIsSSLEnabled) {
      // Looked up by reflection, like the probe in the static block. Any failure, including a
      // missing wallet class, becomes ReformletException "UnexpectedError".
      try { HTTPConnection.class.getMethod("setSSLCredential", new Class[] {OracleSSLCredential.class}).invoke(conn, new Object[] {getSSLCredential()}); } catch (Exception e) { throw new ReformletException(e, "UnexpectedError"); }
    }

    // make sure to connect to the proxy server if we've one
    boolean proxied = false;
    if (null != mHttpProxyInfo) {
      proxied = (new ProxyHandler(host)).setProxyInformation(mHttpProxyInfo, mReq, context);
      if (proxied) {
        conn.setCurrentProxy(mHttpProxyInfo.getHttpProxyHost(), mHttpProxyInfo.getHttpProxyPort());
        // This is a static call, so the no-proxy list is set for every HTTPConnection in the
        // process, not only this one.
        HTTPConnection.dontProxyFor(mHttpProxyInfo.getDontProxyFor());
      }
    }

    // for non proxy, clear the proxy host
    if (!proxied) {
      // With no proxy, any current proxy is cleared so the request goes direct; the port is
      // ignored when the host is null.
      conn.setCurrentProxy(null, 80);
    }

    NVPair acceptType = new NVPair(HTTP_HEADER_ACCEPT, COMMON_XML_CONTENT_TYPES);

    // one slot for the accept type, another for basic authentication if needed
    int count = 1;
    if (incHttpAuth && null != mHttpAuthUser && null != mHttpAuthPassword) {
      count++;
    }
    NVPair[] headers = new NVPair[count];
    headers[0] = acceptType;

    // http authentication info
    if (headers.length > 1) {
      Reformlet.devLog("SmartURL:openStream -> Going to get HTTP Auth info.");
      headers[1] = getHttpAuth();
      // HTTPClient's authorization module (package private) removes an Authorization header set by hand
      try { conn.removeModule(Class.forName("HTTPClient.AuthorizationModule")); } catch (ClassNotFoundException e) { throw new ReformletException(e, "UnexpectedError"); }
    }

    // This replaces the connection's default headers rather than adding to them.
    conn.setDefaultHeaders(headers);

    return conn;
  }

  /**
   * Open an <code>InputStream</code> to the resource.
   * @return an <code>InputStream</code>
   * @throws ReformletException if any error occurs
   */
  public InputStream openStream() throws ReformletException {
    InputStream is = null;

    Reformlet.devLog("SmartURL:openStream -> Start.");

    try {
      // check whether it is a HTTP URL
      try {
        URI uriLoc = new URI(mLocation);

        // verify if this is HTTP protocol
        boolean http = (uriLoc.getScheme().equalsIgnoreCase("http") || uriLoc.getScheme().equalsIgnoreCase("https"));
        if (http) {
          // connection to an HTTP or https
          Reformlet.devLog("SmartURL:openStream -> Start processing to set proxy for the connection.");

          HTTPConnection httpConn = null;

          try {
            Reformlet.devLog("SmartURL:openStream -> Creating HTTP connection.");
            httpConn = new HTTPConnection(uriLoc);

            // set up the connection for HTTP or HTTPs
            setupConnection(httpConn, uriLoc.getHost(), true);

            // set up its timeout
            httpConn.setTimeout(mTimeOut);

            // now at last, get the stream
            Reformlet.devLog("SmartURL:openStream -> Going to get the response.");
            HTTPResponse httpRes = httpConn.Get(uriLoc.getPathAndQuery());

            // Check if access denied exception to be thrown
            checkStatus(httpRes);

            is = httpRes.getInputStream();
          } catch (InterruptedIOException iioe) {
            Reformlet.log(new SimpleStringBuffer(100).append("Connection timeout: ").append(mLocation).toString());
            if (null != httpConn) {
              httpConn.stop(); // kill it right now
            }
            throw new ReformletException(iioe, "UrlTimeout", mLocation);
          } catch (IOException ioe) {
            String key = "FailerOpenUrl";
            if (ioe.getMessage().indexOf("SSLException") > 0) {
              Reformlet.log(new SimpleStringBuffer(100).append("SSLException: ").append(ioe.toString()).toString());
              key = "SslHandshakeFailed";
            }
            throw new ReformletException(ioe, key, mLocation);
          } catch (ReformletException re) {
            Reformlet.log(new SimpleStringBuffer(100).append("Failed to create HttpConnection [").append(mLocation).append("]: Reason => ").append(re.toString()).toString());
            throw re;
          } catch (Throwable t) {
            Reformlet.log(new SimpleStringBuffer(100).append("Failed to create HttpConnection [").append(mLocation).append("]: Reason => ").append(t.toString()).toString());
            throw new ReformletException(t, "FailerOpenUrl", mLocation);
          }
        } else {
          // for non-HTTP protocol, might be local file system
          // most of the cases it will be something like file:///d:/mytest
          Reformlet.devLog("SmartURL -> Not a HTTP protocol, trying to create the URL.");
          is = createURL().openStream();
        }
      } catch (ReformletException re) {
        throw re;
      } catch (ParseException pe) {
        // the url might be a local file
        is = createURL().openStream();
      }
    } catch (ReformletException re) {
      LogManager.log(new SimpleStringBuffer(100).append("Failed to create HttpConnection:").append(mLocation).append(" => ").append(re.toString()).toString(), re);
      // Every failure leaving this method is flagged as a user error, including ones from
      // createURL.
      throw re.setIsUserError(true);
    } catch (Throwable t) {
      LogManager.throwing(new SimpleStringBuffer(100).append("Failed to create HttpConnection:").append(mLocation).toString(), t);
      throw (new ReformletException(t, "BadUrl", mLocation)).setIsUserError(true);
    }

    return is;
  }

  /**
   * Opens a URL. It will try out several ways [1] open it directly; [2] resolve it against the servlet context path;
   * [3] turn its absolute file path into <code>file:/</code> protocol.
   * @return an <code>URL</code>
   * @throws ReformletException if any error occurs
   */
  public URL createURL() throws ReformletException {
    // make sure the mLocation is not null
    Reformlet.checkTrue(null != mLocation);

    URL retURL = null;

    Reformlet.devLog("SmartURL:createURL -> Start.");

    try {
      // try it directly
      retURL = new URL(mLocation);
      // connect() checks that the resource can be reached, not only that the URL is well formed.
      // Only MalformedURLException moves on to the file fallbacks; other errors go to the outer
      // catch as "BadUrl".
      retURL.openConnection().connect();
      return retURL;
    } catch (MalformedURLException mue) {
      // format the URL and return a new one
      Reformlet.devLog("SmartURL:createURL -> Not a well formed URL, trying to form the URL.");

      // get the real Path
      if (null != mServletCtxPath) {
        // from the session
        Reformlet.devLog("SmartURL:createURL -> Try to get the real path from the session.");

        String fSep = System.getProperty("file.separator");
        char sep = '/';
        if (fSep.length() == 1) {
          sep = fSep.charAt(0);
        }

        SimpleStringBuffer ssb = new SimpleStringBuffer(250);
        ssb.append(mServletCtxPath);
        // Add exactly one separator between the two parts, e.g. "/srv/app" + "data/a.xml" gives
        // "/srv/app/data/a.xml", and "/srv/app/" + "data/a.xml" has no doubled '/'.
        if (mLocation.charAt(0) != sep && mServletCtxPath.charAt(mServletCtxPath.length() - 1) != sep) {
          ssb.append(sep);
        }
        ssb.append(mLocation);

        String fileName = createFileURLPath(ssb.toString());
        try {
          retURL = new URL(fileName);
          retURL.openConnection().connect();
          return retURL;
        } catch (Exception ex) {
          Reformlet.devLog((new SimpleStringBuffer(100)).append("Failed to create URL (1st Try): [").append(fileName).append("] ").append(ex.toString()).toString());
        }
      }

      // not found, just do absolute path
      Reformlet.devLog("SmartURL:createURL -> Trying to get the OS file path from the file object.");
      File tmpFile = new File(mLocation);
      String fileName = createFileURLPath(tmpFile.getAbsolutePath());
      try {
        retURL = new URL(fileName);
        retURL.openConnection().connect();
        return retURL;
      } catch (Exception ex) {
        Reformlet.log((new SimpleStringBuffer(100)).append("Failed to create URL: [").append(fileName).append("] ").append(ex.toString()).toString());
        // Thrown from inside a catch clause, so the sibling catch (Exception) below does not wrap
        // it again.
        throw new ReformletException(ex, "BadUrl", mLocation);
      }
    } catch (Exception e) {
      Reformlet.log((new SimpleStringBuffer(100)).append("Failed to create URL: [").append(mLocation).append("] ").append(e.toString()).toString());
      throw (new ReformletException(e, "BadUrl", mLocation)).setIsUserError(true);
    }
  }

  // get the HTTP authentication
  private NVPair getHttpAuth() throws ReformletException {
    try {
      // basic authentication user:password
      SimpleStringBuffer ssb = new SimpleStringBuffer(300);
      ssb.append(mHttpAuthUser).append(":").append(mHttpAuthPassword);
      String clear = ssb.toString();
      String encodedString = java.util.Base64.getEncoder().encodeToString((clear.getBytes("UTF8")));

      // Authentication should begin with word "Basic " followed by
      // the encoded string.
      // Syntax: "Basic " + BASE64(<username> + ":" + <password>).
      ssb = new SimpleStringBuffer(300);
      ssb.append("Basic ").append(encodedString);
      NVPair result = new NVPair("Authorization", ssb.toString());

      return result;
    } catch (UnsupportedEncodingException uee) {
      throw new ReformletException(uee.getLocalizedMessage());
    }
  }

  /*
   * Throw a special exception for access denied. Other error messages
   * should use standard messages.
   */
  private static void checkStatus(HTTPResponse response) throws ReformletException {
    int stat = 0;

    // if either or both cannot be obtained, show the code first
    // and then the reason
    try {
      stat = response.getStatusCode();

      // Status 401 maps to UrlConnectionException ("UrlAuthFailed"). Any other code at or above
      // the threshold maps to "FailerOpenUrl" with "code - reason" as the message.
      if (stat >= Utility.HTTP_STATUS_REDIRECTION) {
        if (stat == 401) { // Authorization required
          throw new UrlConnectionException(stat);
        } else {
          String reason = (new SimpleStringBuffer(250)).append(stat).append(" - ").append(response.getReasonLine()).toString();
          LogManager.debug((new SimpleStringBuffer(250)).append("SmartURL connection failed.  ").append(stat).append(" [").append(reason).append("]").toString());
          throw new ReformletException(null, "FailerOpenUrl", reason);
        }
      }
    } catch (ReformletException re) {
      throw re;
    } catch (Exception e) {
      LogManager.debug("SmartURL: can not get the HTTP response reason.");
      if (stat >= Utility.HTTP_STATUS_REDIRECTION) {
        throw new ReformletException(e, "FailerOpenUrl");
      }
    }
  }

  /*
   * Create a String that represents a file: URL correctly.
   */
  private static String createFileURLPath(String filename) {
    final String sep = System.getProperty("file.separator");
    if (sep.length() == 1) {
      // Construct pathname for the current OS' pathname separator.
      final char separator = sep.charAt(0);
      if (separator != '/') {
        filename = filename.replace(separator, '/');
      }
      if (filename.charAt(0) != '/') {
        filename = new StringBuffer().append('/').append(filename).toString();
      }
    }
    return new StringBuffer().append("file://").append(filename).toString();
  }

  /*
   * Get the SSL credential. Using the given wallet location. If none, then the
   * default location.
   * @return the SSL credential
   */
  private OracleSSLCredential getSSLCredential() {
    String walletLoc = mWalletLocation;
    String walletPswd = mWalletPassword;
    if (walletLoc == null) {
      walletLoc = SmartURL.getDefaultWalletLocation();
    }
    OracleSSLCredential credential = new OracleSSLCredential();
    if (walletLoc != null && walletLoc.length() != 0) {
      try {
        credential.setWallet(walletLoc, walletPswd);
        LogManager.debug((new SimpleStringBuffer(256)).append("Using Trusted Certificates file at:").append(walletLoc).toString());
      } catch (IOException ioe) {
        LogManager.config((new SimpleStringBuffer(256)).append("Error setting Trusted Certificates file at:").append(walletLoc).toString(), ioe);
        /* Ignore the error. Go ahead with uninitialized OracleSSLCredential. */
      }
    }

    return credential;
  }

  /**
   * A new random value per instance makes two contexts for the same user name unequal, so each
   * setupConnection call gets its own context. String.valueOf makes a null key compare equal to
   * the text "null".
   */
  private class SessionContext {
    protected String m_key;
    private int m_rand;

    SessionContext(String key) {
      m_key = key;
      init();
    }

    public String getKey() {
      return m_key;
    }

    protected final void init() {
      Random generator = new Random();
      m_rand = generator.nextInt();
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof SessionContext)) {
        return false;
      }

      SessionContext other = (SessionContext) o;
      return (String.valueOf(getKey()).equals(String.valueOf(other.getKey())) && m_rand == other.m_rand);
    }

    /**
     * Kept consistent with equals: both use the key text and m_rand.
     */
    public int hashCode() {
      StringBuffer result = new StringBuffer();
      result.append(String.valueOf(getKey()));
      result.append(String.valueOf(m_rand));
      return result.toString().hashCode();
    }
  }

}
