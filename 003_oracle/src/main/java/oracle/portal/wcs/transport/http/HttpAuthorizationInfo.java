package oracle.portal.wcs.transport.http;

import java.io.Serializable;

/**
 * This class is used to persistent Http auth info into session.
 */
public class HttpAuthorizationInfo implements Serializable
{
  /**
   * All fields are fixed at construction; there are no setters.
   */
  private String m_szHost;
  private int m_iPort;
  private String m_szScheme;
  private String m_szRealm;
  private String m_szUsername;
  private String m_szPassword;
  
  /**
   * Cstor
   * @param szHost java.lang.String
   * @param iPort int
   * @param szScheme java.lang.String
   * @param szRealm java.lang.String
   * @param szUsername java.lang.String
   * @param szPwd java.lang.String
   */
  public HttpAuthorizationInfo(
    String szHost, int iPort, String szScheme, 
    String szRealm, String szUsername, String szPwd)
  { 
  	m_szHost = szHost;
  	m_iPort = iPort;
  	m_szScheme = szScheme;
    m_szRealm = szRealm;
    m_szUsername = szUsername;
    m_szPassword = szPwd;
  }
  
  /**
   * Get host
   * @return java.lang.String
   */
  public String getHost()
  {
    return m_szHost;
  }
  
  /**
   * Get port
   * @return int
   */
  public int getPort()
  {
    return m_iPort;
  }
 
  /**
   * get scheme
   * @return java.lang.String
   */
  public String getScheme()
  {
    return m_szScheme;
  }
  
  /**
   * get realm
   * @return java.lang.String
   */
  public String getRealm()
  {
    return m_szRealm;
  }
  
  /**
   * get username
   * @return java.lang.String
   */
  public String getUsername()
  {
    return m_szUsername;
  }
  
  /**
   * get password
   * @return java.lang.String
   */
  public String getPassword()
  {
    return m_szPassword;
  }
  
  /**
   * To string for debug
   * @return java.lang.String
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("AuthorizationInfo:");
    sb.append("\tHost:").append(getHost());
    sb.append("\tPort:").append(getPort());
    sb.append("\tScheme:").append(getScheme());
    sb.append("\tRealm:").append(getRealm());
    sb.append("\tUsername:").append(getUsername());
    // Only whether a password is present is printed, so this string can be logged.
    sb.append("\tPassword:").append(getPassword() != null);
    return sb.toString();
  }
}
