package oracle.security.jazn.oc4j;

import com.dorbevel.server.http.BasicHttpAuthenticator;
import com.dorbevel.server.http.HttpAuthenticator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.PasswordAuthentication;
import java.security.AccessController;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.mail.internet.MimeUtility;
import javax.security.auth.login.LoginContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.login.module.digest.DigestResponse;
import oracle.security.jazn.spi.ldap.LDAPUtil;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

/**
 * DIGEST Authenticator for OC4J.
 */
public class DigestAuthenticator implements HttpAuthenticator
{
  protected static ResourceBundle s_res = Misc.getResourceBundle();
  private static final byte s_digestData[] = // placeholder
    { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
  private static final String   s_digestKey = "OracleAS JAAS Provider 10.0.2";
  private static final SecureRandom s_random = new SecureRandom();

  private final String QOP_AUTH = "auth";
  private final String QOP_AUTH_INT = "auth-int";
  private final String ALG_MD5 = "MD5";
  private final String ALG_MD5_SESS = "MD5-sess";

  private GenericUserManager _userMgr;
  private JAZNConfig         _config;
  private JAZNWebAppConfig   _jwaConfig;
  private String             _realmName = "";
  private String       _appName;
  private String             _algorithm = ALG_MD5;
  private String             _qop = QOP_AUTH;
  /**
   * Nonce lifetime is in milliseconds. The config value replaces this default, and an unparsable
   * value falls back to 60000 (one minute).
   */
  private long               _nonceTimeout = 60000L;
  private boolean            _enableBasicFallback;
  private BasicHttpAuthenticator _basicAuth;
  /**
   * Maps each issued nonce to its expiry time in epoch milliseconds. Presence in the map is what
   * makes a nonce acceptable. The map is synchronized because requests on many threads issue and
   * check nonces.
   */
  private Map           _nonceMap = Collections.synchronizedMap(new HashMap());

  private final char DOUBLE_QUOTE = '\"';
  private final char COMMA = ',';
  private final char EQUAL = '=';
  private final char COLON = ':';
  private final char SPACE = ' ';

  public DigestAuthenticator(GenericUserManager pUserMgr, JAZNConfig pConfig, 
                             JAZNWebAppConfig pJWAConfig, String pRealmName)
  {
    if (Dbg.LOG) 
      System.out.println("JAAS-OC4J: DigestAuthenticator.ctr: UM="+pUserMgr+
                         " config="+pConfig+" jwaConfig="+pJWAConfig+
                         " realmName="+pRealmName);

    _userMgr = pUserMgr;
    _config = (pConfig != null ? pConfig : JAZNConfig.getJAZNConfig());
    _jwaConfig = pJWAConfig;
    if (pRealmName != null)
      _realmName = pRealmName;

    _algorithm = getConfigProp(Env.DIGEST_AUTH_ALG, Env.DIGEST_AUTH_ALG_DEFAULT);
    _qop = getConfigProp(Env.DIGEST_AUTH_QOP, Env.DIGEST_AUTH_QOP_DEFAULT);
    try
    {
      // Long.valueOf throws on a malformed number, which is why this is caught and the timeout
      // reset to its default.
      _nonceTimeout = (Long.valueOf(getConfigProp(Env.DIGEST_AUTH_NONCE_TIMEOUT,
                                                  Env.DIGEST_AUTH_NONCE_TIMEOUT_DEFAULT))).longValue();
    }
    catch (Exception e)
    {
      if (Dbg.LOG) e.printStackTrace();
      _nonceTimeout = 60000L;
    }
    _enableBasicFallback = getBoolConfigProp(Env.DIGEST_AUTH_BASIC_FALLBACK, 
                                             Env.DIGEST_AUTH_BASIC_FALLBACK_DEFAULT);
  }

  private String getConfigProp(String pProp)
  {
    return getConfigProp(pProp, null);
  }

  private String getConfigProp(String pProp, String pDft)
  {
    return getJAZNProperty(pProp, pDft);
  }

  private boolean getBoolConfigProp(String pProp, String pDft)
  {
    return getBoolJAZNProperty(pProp, pDft);
  }

  private String getJAZNProperty(String pProp)
  {
    return getJAZNProperty(pProp, null);
  }

  private String getJAZNProperty(String pProp, String pDft)
  {
    return ((String)AccessController.doPrivileged(new GetJAZNConfigPropertyAction(_config,
                                                                                  pProp, 
                                                                                  pDft)));
  }

  private boolean getBoolJAZNProperty(String pProp, String pDft)
  {
    return (Boolean.valueOf(getJAZNProperty(pProp, pDft))).booleanValue();
  }

  /**
   * Check if BASIC fallback support is enabled or not.
   */
  public boolean enableBasicFallback()
  {
    return _enableBasicFallback;
  }

  /**
   * Return BasicHttpAuthenticator.
   */
  public synchronized BasicHttpAuthenticator getBasicAuthenticator()
  {
    if (_basicAuth == null)
      _basicAuth = new BasicHttpAuthenticator();
    _basicAuth.setRealm(getRealmName());
    return _basicAuth;
  }

  /*
   * Set the realm name.
   */
  public void setRealmName(String pRealmName)
  {
    _realmName = pRealmName;
    getBasicAuthenticator().setRealm(pRealmName);
  }

  public JAZNConfig getJAZNConfig()
  {
    return _config;
  }

  public JAZNWebAppConfig getJAZNWebAppConfig()
  {
    return _jwaConfig;
  }

  public GenericUserManager getUserManager()
  {
    return _userMgr;
  }

  public String getRealmName()
  {
    return _realmName;
  }

  public String getAppName()
  {
    return _appName;
  }

  public String getAlgorithm()
  {
    return _algorithm;
  }

  public String getQOP()
  {
    return _qop;
  }

  public String getAuthType()
  {
    return HttpServletRequest.DIGEST_AUTH;
  }

  /**
   * Parse auth header to obtain username/password pair.
   */
  public PasswordAuthentication getAuthentication(HttpServletRequest pRequest)
  {
    // 
    // There are 2 possible cases:
    // 1. User submitted request with no Authorization header.
    //    - this is the 1st attempt so just return (authType==DIGEST_AUTH)
    // 2. User submitted request with proper Authorization header 
    //    but authentication failed.
    //    - return (authType==null)
    //
    String authHdr = pRequest.getHeader("AUTHORIZATION");
    
    if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: Authorization Header="+authHdr);
    if (authHdr == null) return null;

    if (!authHdr.startsWith("Digest "))
    {
      if (!enableBasicFallback())
        return null;
      else
      {
        if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: Basic fallback.");
        return getBasicAuthenticator().getAuthentication(pRequest);
      }
    }

    //Parse the client's digest response:
    DigestResponse dr = new DigestResponse(authHdr.substring(6));

    long currTime = System.currentTimeMillis();
    // Check current nonce. If it has been stored in nonce map, it is valid, 
    // otherwise, it will return null.
    Long nonceTimeLong = (Long)_nonceMap.get(dr.getNonce());

    if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: currTime="+currTime+" nonceTime="+nonceTimeLong);

    // Unknown nonces are never validated. This includes ones removed as expired or stale, or
    // issued by another authenticator instance.
    if (nonceTimeLong == null)
    {
      if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: nonce not found.");

      // HTTP 401/DIGEST should be returned to challenge client to resubmit user/password.
      // Here just return null.
      return null;
    }

    JAZNCallbackHandler cbh =
      new JAZNCallbackHandler(getJAZNConfig(),
                              getJAZNWebAppConfig(),
                              getUserManager(),
                              null,
                              null,
                              dr);

    boolean result = false;
    try
    {
      LoginContext lc = new LoginContext("oracle.security.jazn.oc4j."+
                                         "DigestAuthenticator", cbh);
      result = OC4JUtil.doJAASLogin(lc);
    }
    catch (Exception e)
    {
      if (Dbg.LOG) e.printStackTrace();
      return null;
    }

    if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: Authentication result="+result);

    if (result)
    {
      if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: Authentication succeeded.");
      // If nonce is stale, challenge client with 401+DIGEST (stale=TRUE)
      if (currTime > nonceTimeLong.longValue())
      {
        if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: nonce is stale.");

        // remove nonce from nonce map
        _nonceMap.remove(dr.getNonce());
        // Set stale DIGEST so reject() can set stale=true
        JAZNUserManager.putThrAttr(Env.AUTH_STATUS_DIGEST, Env.AUTH_STATUS_DIGEST_NONCE_STALE);

        return null;
      }

      //
      // Do not create the user here. Just return the username
      // so the caller can get user from user manager.
      // In case asserted user is different from request user in header,
      // use the asserted user.
      //
      String userName = dr.getUserName();

      // If service to service authentication mode is enabled,
      // an asserted identity must be returned in HTTP request header along
      // with service credentials.
      if (s2sMode())
      {
        // parse proxy header entry to obtain header value: proxy identity
        String assertedUser = getAssertedIdentity(pRequest);

        // check proxy principal is set securely or default proxy is set
        if (assertedUser == null)
        {
          if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: asserted identity not found.");
          throw new JAZNRuntimeException(s_res.getString("Proxy user not specified."));
        }

        // appDN is the digest user name.
        //  It represents a trusted service application.
        String appDN = dr.getUserName();

        if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: appDN="+appDN);

        // bypass user password checking since it is a asserted identity.
        // check if service application (caller) is trusted
        boolean shouldTrust = false;
        try
        {
          // The digest user here is a service DN, not an end user. Only a service that the LDAP
          // provider marks as trusted may substitute the asserted identity. Failures are thrown
          // rather than turned into a 401.
          shouldTrust = 
            LDAPUtil.getLDAPUtil(getJAZNConfig()).isAppTrusted(appDN);
        }
        catch (JAZNException e)
        {
          if (Dbg.LOG) e.printStackTrace();
          throw new JAZNRuntimeException(e.getMessage(), e);
        }

        // if service does not have permission to trust asserted identity
        // raise an exception
        if (!shouldTrust)
        {
          if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: appDN("+
                                          appDN+") is NOT trusted.");
          throw new JAZNRuntimeException(s_res.getString("Service is not trusted to assert proxy user identity. Permission denied."));
        }

        if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: appDN("+
                                        appDN+") is trusted.");

        // service is trusted, asserted principal id can be used as request principal.
        userName = assertedUser;
      }

      JAZNUserManager.putThrAttr(Env.AUTH_STATUS,
                                 Env.AUTH_STATUS_AUTHENTICATED);

      if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: authzUser="+userName);

      return new PasswordAuthentication(userName, new char[0]);
    }
    else
    {
      if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: Authentication failed.");
    }

    return null;
  }

  ////////////////////////////////////////////////////////////////////
  //
  // Oracle proprietary extension to support s2s communication.
  //

  /*
   * Find out service to service mode in JAAS configuration. 
   * If set, look for asserted identity in request header.
   */
  private boolean s2sMode()
  {
    // It can be enabled only when JAAS LDAP provider is used.
    return (getBoolJAZNProperty(Env.S2S_AUTH_SUPPORT,
                                Env.S2S_AUTH_SUPPORT_DEFAULT) &&
            getJAZNConfig().getProviderType().equalsIgnoreCase(
                            "LDAP"));
  }

  /*
   * In service to service authentication mode, a trusted
   *  asserted identity must be returned with credentials in HTTP request
   *  header. This method checks if asserted identity is set in the 
   *  special request header.
   *  If proxy-id header is not set, a default user
   *  DN entry is returned.
   */
  private String getAssertedIdentity(HttpServletRequest pReq)
  {
    String proxyHeader = getJAZNProperty(Env.PROXY_IDENTITY_ASSERTION_HEADER,
                                         Env.PROXY_IDENTITY_ASSERTION_HEADER_DEFAULT);

    String headerVal = pReq.getHeader(proxyHeader);

    if (Dbg.LOG) System.out.println("JAAS: DigestLM: proxyHeader("+proxyHeader+")="+headerVal);
    // no proxy id asserted in header, use default user id.
    if (headerVal == null)
    {
      headerVal = getJAZNProperty(Env.PROXY_IDENTITY_ASSERTION_DEFAULT_USER,
                                  Env.PROXY_IDENTITY_ASSERTION_DEFAULT_USER_DEFAULT);

      if (Dbg.LOG) System.out.println("JAAS: DigestLM: **WARNING**  proxyHeader("+
                                      proxyHeader+") NOT set. Set ID to default user:"+
                                      headerVal);
    }

    // check encoded proxy ID. decode it if approriate.
    try
    {
      if (headerVal != null)
      {
        headerVal = MimeUtility.decodeText(headerVal);
      }
    }
    catch (UnsupportedEncodingException e)
    {
      if (Dbg.LOG) e.printStackTrace();
    }

    return headerVal;
  }

  ///////////////////////////////////////////////////////////////////////
  //
  // Methods to send out 401 response to reject HTTP request for
  //  credentials
  //

  /**
   * Private method to append name-value pair to StringBuffer.
   * @param isQuoted   indicates value is quoted(")
   * @param omitComma if false, a comma(,) and a space are appended
   *    at the end.
   */
  private StringBuffer appendNVPair(StringBuffer pSB, 
                                    boolean isQuoted,
                                    String pName, 
                                    String pValue,
                                    boolean omitComma)
  {
    pSB.append(pName);
    pSB.append(EQUAL);
    if (isQuoted) 
      pSB.append(DOUBLE_QUOTE);
    pSB.append(pValue);
    if (isQuoted) 
      pSB.append(DOUBLE_QUOTE);
    if (!omitComma)
    {
      pSB.append(COMMA);
      pSB.append(SPACE);
    }
    return pSB;
  }

  private StringBuffer appendNVPair(StringBuffer pSB, 
                                    String pName, 
                                    String pValue)
  {
    return appendNVPair(pSB, false, pName, pValue, false);
  }

  private StringBuffer appendNVPair(StringBuffer pSB, String pName, 
                                    String pValue, boolean omitComma)
  {
    return appendNVPair(pSB, false, pName, pValue, omitComma);
  }

  private StringBuffer appendQuotedNVPair(StringBuffer pSB, 
                                          String pName, String pValue,
                                          boolean omitComma)
  {
    return appendNVPair(pSB, true, pName, pValue, omitComma);
  }

  private StringBuffer appendQuotedNVPair(StringBuffer pSB, 
                                          String pName, String pValue)
  {
    return appendNVPair(pSB, true, pName, pValue, false);
  }

  /*
   * Nonce value must be different every time DIGEST auth is triggered.
   */
  private String generateNewNonce(String pAlgorithm)
  {
    long currTime = System.currentTimeMillis();
    // drop nonces that expired more than one timeout period ago
    removeExpiredNonces(currTime);
    // Generate nonce value
    String nonceValue = Misc.hexDigest(pAlgorithm, s_digestKey+":"+currTime+":"+
                                       s_random.nextLong());
    // calculate when nonce will expire
    long timeoutTime = currTime + _nonceTimeout;
    // if timeoutTime wrap around, set it to MAX_VALUE
    timeoutTime = (timeoutTime < 0L ? Long.MAX_VALUE : timeoutTime);
    // put nonce value into map
    _nonceMap.put(nonceValue, new Long(timeoutTime));

    if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: nonceMap="+_nonceMap);

    return nonceValue;
  }

  /*
   * Remove nonces whose expiry lies more than one timeout period in the past.
   * Recently expired nonces are kept so that stale=true can still be reported.
   */
  private void removeExpiredNonces(long pCurrTime)
  {
    long limit = pCurrTime - _nonceTimeout;
    synchronized (_nonceMap)
    {
      for (Iterator i = _nonceMap.values().iterator(); i.hasNext(); )
      {
        if (((Long)i.next()).longValue() < limit)
          i.remove();
      }
    }
  }

  /**
   * Challenge CLIENT with 'WWW-Authenticate:' header. 
   */
  public void reject(HttpServletRequest pRequest, 
                     HttpServletResponse pResponse)
    throws IOException
  {
    StringBuffer hdrValue;
    hdrValue = new StringBuffer("Digest ");

    // If S2S enabled, realm name is ignored because JAZN only
    // protects default realm for security provider migration.
    // Pass an empty string in realm field to disable deforming.
    appendQuotedNVPair(hdrValue, "realm", s2sMode() ? "" : getRealmName());
    // The realm pair and the algorithm pair are each followed by ", ". The nonce is appended last
    // with omitComma=true so the header does not end with a trailing comma.
    appendNVPair(hdrValue, "algorithm", getAlgorithm());
    appendQuotedNVPair(hdrValue, "qop", getQOP(), false);
    appendQuotedNVPair(hdrValue, "domain", pRequest.getContextPath(), false);

    String digestStatus = (String)JAZNUserManager.getThrAttr(Env.AUTH_STATUS_DIGEST);
    
    if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator: digest auth status="+digestStatus);

    // Set stale=TRUE in WWW-AUTH header
    if (digestStatus != null && digestStatus.equals(Env.AUTH_STATUS_DIGEST_NONCE_STALE))
    {
      hdrValue.append("stale=true, ");
    }
    // Nonces are always hashed with MD5, whatever algorithm is advertised. A fresh nonce is
    // generated for every challenge.
    appendQuotedNVPair(hdrValue, "nonce", generateNewNonce(ALG_MD5), true);

    String hdrVal = hdrValue.toString();

    if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator.reject: set DIGEST challenge="+hdrVal);

    pResponse.setHeader("WWW-Authenticate", hdrVal);

    // set BASIC challenge if both DIGEST and BASIC fallback are enabled
    if (enableBasicFallback())
    {
      hdrVal = new StringBuffer().append("Basic realm=\"").append(getRealmName()).
        append('\"').toString();

      if (Dbg.LOG) System.out.println("JAAS-OC4J: DigestAuthenticator.reject: set BASIC challenge="+hdrVal);
      // Still set same header name but use different value
      pResponse.addHeader("WWW-Authenticate", hdrVal);
    }

    pResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
  }

  public String toString()
  {
    if (Dbg.LOG)
      return new StringBuffer("{DigestAuthenticator: \n").
        append("\tconfig=").append(_config).append("\n").
        append("\tjwaConfig=").append(_jwaConfig).append("\n").
        append("\trealm=").append(_realmName).append("\n").
        append("\tappName=").append(_appName).append("\n").
        append("\talg=").append(_algorithm).append("\n").
	append("\tqop=").append(_qop).append("}").toString();
    else
      return new StringBuffer("{DigestAuthenticator: ").
        append("realm=").append(_realmName).append("}").toString();
  }
}
