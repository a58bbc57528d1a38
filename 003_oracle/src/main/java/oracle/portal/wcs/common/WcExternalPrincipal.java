package oracle.portal.wcs.common;

import HTTPClient.Codecs;
import HTTPClient.Cookie;
import HTTPClient.CookieModule;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import oracle.portal.provider.v2.security.AuthenticationException;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.session.http.HttpClientTransportSessionContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.transport.http.HttpAuthorizationInfo;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

/** 
 * External Principal for WC service.
 * The Principal class when communicating with the back-end services.
 */

public class WcExternalPrincipal implements Principal, Serializable 
{
  static public final String SSO_EFFECTIVE_URI  = "http://sso.effective.uri";
  static public final String BASIC_AUTH         = "BASICAUTH";
  static public final String SSO_P_URL_NAME     = "p_url_name";
  static public final String SSO_P_URL_VALUE    = "p_url_value";
  static public final String REDIRECT_FIELD_NAME= "redirectFieldName";  

  /*
   * Transport session context associated with this principal
   */
  private transient TransportSessionContext m_tsc = null;
  

  /* Transport's cookies  */
  private Cookie[] m_aCookies;

  /*
   * Private data instances
   */
  private String      m_szProviderId    = null; // External App identifier
  private String      m_szUsername      = null; // Unique user in the external app
  private String      m_szName          = null; // Username entered in Portal
  private String      m_szPassword      = null; // Password from Portal
  private String      m_szUserFieldName = null; // Field name of the User Name
  private String      m_szPassFieldName = null; // Field name of the Password
  private String      m_szAuthMethod    = null; // HTTP Basic Authentication or Form Login.
  private String      m_szAuthUrl       = null; // Authentication URL from the external app
  private Map         m_FieldMap        = null; // Extra login fields not
                                                // user name or password

  /*
   * The effective request URI.
   */
  private String      m_szEffectiveUri = null; 

  /**
   * Http authentication information.
   */
  private HttpAuthorizationInfo m_httpInfo;

  /**
   * Returns a new WcExternalPrincipal object
   */
  protected WcExternalPrincipal() { }

  /**
   * Returns a new WcExternalPrincipal object
   *
   * @param   szProviderId    A String representing the website
   * @param   szUsername      A String representing the user's identification.
   * @param   szName          A String representing the user's name filled in Portal
   * @param   szPassword      A String representing the user's password
   * @param   szAuthMethod    A String representing either Basic Authentication or
                              Form Login.
   * @param   szUserField     A String representing the field name for the above name
   * @param   szPasswordField A String representing the field name for the above password
   * @param   szAuthUrl       A String representing the authentication URL of
                              the external application.
   * @param   mapFields       A Map of form parameters names (key)
                              and values (map value) to login to the external
                              provider.
   */
  public WcExternalPrincipal(String szProviderId, String szUsername, String szName,
                          String szPassword, String szAuthMethod,
                          String szUserField, String szPasswordField, String szAuthUrl,
                          Map mapFields)
  {
    m_szProviderId    = szProviderId;
    m_szUsername      = szUsername;
    m_szName          = szName;
    m_szPassword      = szPassword;    
    m_szUserFieldName = szUserField;
    m_szPassFieldName = szPasswordField;
    m_szAuthMethod    = szAuthMethod;
    m_szAuthUrl       = szAuthUrl;
    // The caller's map is copied, so later changes to it do not reach this principal. This
    // constructor never leaves the field map null, but the protected no-argument one does, hence
    // the null checks in the field accessors.
    m_FieldMap        = mapFields != null ? new HashMap(mapFields) : new HashMap();
  }


  /**
   * Serializes this WcExternalPrincipal object to String.
   *
   * @return   szRet   A string representing this object.
   */
  public String serialize(){

    // initialization
    String szRet = null;
    ByteArrayOutputStream baos = null;

    try
    {
      baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      // m_tsc is transient and is not written. The cookies and HTTP authorization info are
      // written, and if either cannot be serialized, writeObject throws and this method returns
      // null.
      oos.writeObject(this);
    }
    catch (IOException   e)
    {
      Logger.instance.log(e);
      return null;
    }

    try
    {
      // ISO8859_1 maps each byte to one char, and base64 output is plain ASCII. If this step
      // fails, szRet stays null and null is returned.
      szRet = new String(Codecs.base64Encode(baos.toByteArray()), "ISO8859_1");
    }
    catch (UnsupportedEncodingException e)
    {
      Logger.instance.log(e);    // This should never happen
    }

    // The serialized form holds the password, so it is not logged.
    Logger.instance.log("serialize ExternalPrincipal");

    return szRet;
  }


  /**
   * De-serialize a String to WcExternalPrincipal object.
   *
   * @param    szValue  A string value representing a serialzied WcExternalPrinical
                        object.
   * @return   wcep     A WcExternalPrincipal object.
   */
  public static WcExternalPrincipal deserialize(String szValue)
  {

    // The serialized form holds the password, so it is not logged.
    Logger.instance.log("deserialize ExternalPrincipal");

    // initialization
    WcExternalPrincipal wcep = null;

    try
    {
      // The decoded text is turned back into bytes with ISO8859_1, the same one-byte-per-char
      // mapping used in serialize.
      ByteArrayInputStream bais = new ByteArrayInputStream( Codecs.base64Decode(
        (szValue)).getBytes("ISO8859_1"));
      ObjectInputStream ois = new ObjectInputStream(bais);
      // Bad base64, bad stream data or an object of another class all end in the catch, and the
      // method returns null. A restored principal has no transport context until
      // getTransportSessionContext creates one.
      wcep = (WcExternalPrincipal) ois.readObject();
      bais.close();
    }
    catch(Exception e)
    {
      Logger.instance.log(e);
    }


    return wcep;
  }


  /**
   * Returns a String that represents theName value of this WcExternalPrincipal.
   *
   * @return       String representing Name value of this WcExternalPrincipal.
   */
  public String toString(){
    // Never returns null.
    if (m_szName == null) {
      return "";
    }
    else {
      return m_szName;
    }
  }


  /**
   * Returns a hashcode value for this WcExternalPrincipal.
   *
   * @return       A hashcode value.
   */
  public int hashcode() {
    // Hashes on the Portal user name only, which matches equals. Equal principals share a non-null
    // name and so share a hash.
    if (m_szName != null) {
      return m_szName.hashCode();
    }
    else {
      return Integer.MIN_VALUE;
    }
  }

  /**
   * Delegates so that the lowercase hashcode() and the standard hashCode() always agree.
   */
  public int hashCode() {
    return hashcode();
  }


  /**
   * Compares this WcExternalPrinicpal to the specified Object.
   *
   * @return       true if the objects are the same; false otherwise
   */
  public boolean equals(Object o) {
    if (!(o instanceof WcExternalPrincipal)) {
      return false;
    }
    else {
      WcExternalPrincipal test = (WcExternalPrincipal)o;
      // Equality rests only on the Portal user name; provider, password and auth method are
      // ignored. A null name on either side gives false.
      if (getName() != null && test.getName() != null ) {
         return (getName().equals(test.getName()));
      }
    }
    return false;
  }
            

  //\===========================================================================
  //\=====================              GETTER                     =============
  //\===========================================================================


  /**
   * Returns the user name of this WcExternalPrincipal.
   *
   * @return       The user name which this WcExternalPrincipal represents.
   */
  public String getName() {
    return m_szName;
  }

  
  /**
   * Returns the password of this WcExternalPrincipal.
   *
   * @return       The password of this WcExternalPrincipal.
   */
  public String getPassword() {
    return m_szPassword;
  }


  /**
   * Returns the name of the user name text field of the external website.
   *
   * @return       The login user name field of the external website.
   */
  public String getUserFieldName() {
    return m_szUserFieldName;
  }

  
  /**
   * Returns the name of the password text field of the external website.
   *
   * @return       The login password field of the external website.
   */
  public String getPasswordFieldName() {
    return m_szPassFieldName;
  }

  
  /**
   * Returns the Authentication Method of the external provider.
   *
   * @return       The Authentication Method such as Basic Authentication or Form Login.
   */
  public String getAuthMethod() {
    return m_szAuthMethod;
  }

  /**
   * Returns the Authentication Url of the external provider.
   *
   * @return      The Authentication Url of the external provider.
   */
  public String getAuthUrl() {
    return m_szAuthUrl;
  }

  /**
   * Sets a field for this WcExternalPrincipal.
   *
   * @param    szName        A String representing the name of the field
   * @param    szValue       A String representing a value of a field.
   */
  public void setField(String szName, String szValue)
  {
    // With no field map, the value is dropped without any error.
    if (m_FieldMap != null) {
      m_FieldMap.put(szName, szValue);
    }
    Logger.instance.log("Fieldmap: " + m_FieldMap);
  }


  /**
   * Gets the values of the field specified at szName.
   *
   * @param    szName        A String representing the name of the field
   * @return   String        A String representing the value of the field name
                             specified at szName.
   */
  public String getField(String szName) {
    if(m_FieldMap == null) {         
      return null;
    }

    return (String) m_FieldMap.get(szName);
  }


  /**
   * Returns an Iterator of field names in this WcExternalPrincipal.
   *
   * @return   Iterator      An Iterator of field names in String
   */
  public Iterator getFields() {
    if(m_FieldMap == null) {         
      return null;
    }

    return m_FieldMap.keySet().iterator();

  }

  /**
   * Returns all the form parameters associated with this WcExternalPrincipal.
   *
   * @return   HashTable     All the login parameters names
                             (key) and values (get(key)), or null for
                             HTTP Basic Authentication.
   */
  public Hashtable getParams() {
    // HTTP Basic Authentication has no form parameters.
    if (getAuthMethod().equalsIgnoreCase(BASIC_AUTH)) {
      // getAuthMethod() must be non-null here, or this call throws NullPointerException.
      return null;
    }
    // Hashtable rejects null keys, so form login needs both the user and password field names set.
    // Each value is wrapped in a one-element String array.
    Hashtable htParams = new Hashtable();

    // Adds username field
    htParams.put(getUserFieldName(), new String[] {getName()} );

    // Adds password field
    htParams.put(getPasswordFieldName(), new String[] {getPassword()} );

    // Adds other fields
    Iterator it = getFields();
    if (it != null) {
      while (it.hasNext()) {
        String szName = (String) it.next();
        String szValue = getField(szName);
        // Extra fields are added last. An extra field with the same name as the user or password
        // field therefore replaces it, and the redirect field entry is sent as a parameter too.
        htParams.put(szName, new String[] {szValue} );
      }
    }

    return htParams;
  }

  /**
   * Returns Provider Id
   *
   * @return   Provider Id
   */
  public String getProviderId() {
    return m_szProviderId;
  }

  /**
   * Returns Username (subscriber)
   *
   * @return   Username
   */
  public String getUsername() {
    return m_szUsername;
  }

  //\===========================================================================
  //\=======================  TRANSPORT CALLS     ==============================
  //\===========================================================================

  /**
   * Login to the external website if necessary
   */
  public void login() throws AuthenticationException {
    // Establish transport session.
    TransportSessionContext tsc = getTransportSessionContext();
    try
    {
      // Any TransportException becomes an AuthenticationException carrying only its message.
      tsc.login(this);
    }
    catch (TransportException e)
    {
      Logger.instance.log(e);
      throw new AuthenticationException(e.getMessage());
    }
    
    // Case-insensitive match, so "basicauth" also selects Basic Authentication. Every other value,
    // null excepted, is treated as form login.
    if (getAuthMethod().equalsIgnoreCase(WcExternalPrincipal.BASIC_AUTH)) {
      // HTTP Basic Authentication: keep the authorization information
      handleBasicHttpAuthentication();
    } else {
      // Form Login Authentication: keep the cookies set by the transport
      handleFormLoginAuthentication();
    }
    // Both handlers read their results from the live session before it is closed here.
    tsc.closeTransportSession();
  }

  /**
   * Retrieves the HTTP Basic authorization information for the
   * authentication URL after login.
   */
  protected final void handleBasicHttpAuthentication() throws AuthenticationException {
    TransportSessionContext tsc = getTransportSessionContext();
    // A still-pending challenge after login counts as failed credentials.
    if ( tsc.isAuthPending() )
    {
      throw new AuthenticationException("HTTP Basic Authentication failed");
    }

    // Authorization info is looked up by the host and port of the authentication URL.
    m_httpInfo = tsc.getHttpAuthorizationInfo(UrlUtil.getHostname(getAuthUrl()),
      UrlUtil.getPort(getAuthUrl()));
    // No stored info means the server never asked for Basic Authentication, and that is treated as
    // a login failure.
    if (m_httpInfo == null) {
      throw new AuthenticationException("HTTP Basic Authentication not necessary");
    }
  }

  /**
   * Handles the authentication of the user to the external website
   * with Form Login.
   */
  protected final void handleFormLoginAuthentication() throws AuthenticationException {

    TransportSessionContext tsc = getTransportSessionContext();

    //populates cookies in wcep.
    m_aCookies = CookieModule.listAllCookies(tsc);

    // Form login counts as successful only if the external application set at least one cookie.
    if (m_aCookies == null || m_aCookies.length == 0)
    {
      Logger.instance.log("ERROR", "No cookie returns from External Application.");
      throw new AuthenticationException("No cookie returns from External Application");
    }
  }


  /**
   * Returns cookies returned from the external providers.
   *
   * @return   Cookies of the current WcExternalPrincipal
   */
  public Cookie[] getCookies(){
    return m_aCookies;
  }


  /**
   * Returns HTTP basic authorization information.
   *
   * @return   Http authorization information.
   */
  public HttpAuthorizationInfo getHttpAuthInfo() {
    return m_httpInfo;
  }

  /**
   * The key is built only from the provider id and the external username.
   */
  private ClippingKey getClippingKey()
  {
    // "-" placeholders for the parts that do not apply
    // to an external transport instance.
    return new DefaultClippingKey(m_szProviderId,"-","-",m_szUsername);
  }

  private TransportSessionContext getTransportSessionContext()
  {
    // Created lazily, once per instance, and again after deserialization because the field is
    // transient.
    if ( m_tsc == null )
    {
      m_tsc = new HttpClientTransportSessionContext(getClippingKey());
      m_tsc.setSubscriber(m_szUsername);
    }
    return m_tsc;
  }
  
  /**
   * Closes transport session from an externanl application.
   */  
  public void close()
  {
    // Does nothing if no session was ever created. m_tsc is kept afterwards, so a later login
    // reuses the same context object.
    if ( m_tsc != null )
    {
      m_tsc.closeTransportSession();
    }
  }

  /**
   * Returns the redirect field name.
   *
   * @return  the redirect field name
   */
  public String getRedirectFieldName() {
    // The redirect field name is stored in the extra field map under the key "redirectFieldName".
    return getField(REDIRECT_FIELD_NAME);
  }

  
  /**
   * Returns true if the external provider supports HTTP SSO.
   */
  public boolean isSSOEnabled()
  {
    // Case-sensitive here, unlike login and getParams, so only the exact "BASICAUTH" counts.
    if (getAuthMethod().equals(BASIC_AUTH)) {
      return true;
    } else {
      // Form login counts as SSO-enabled only when a non-empty redirect field name is set.
      return (getRedirectFieldName() == null 
             || getRedirectFieldName().length() <=0)? false :true;
    }
  }


  /**
   * Sets the effective uri for the request.
   *
   * @param  szUri The effective uri of the request.
   */
  public void setEffectiveUri(String szUri)
  {
    m_szEffectiveUri = szUri;
  }

  /**
   * Gets the effective uri for the request.
   *
   * @return The effective uri for the request.
   */
  public String getEffectiveUri()
  {
    return m_szEffectiveUri;
  }

}
