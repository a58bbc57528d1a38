/*
 * Stand-in for the CSIv2 GSSUP name of the ORB's security service
 * (com.sun.enterprise.iiop.security.GSSUPName): a user name scoped by a realm, asserted as an identity.
 */
package com.sun.enterprise.iiop.security;

public class GSSUPName
{
  private String m_user;
  private String m_realm;

  public GSSUPName(String user, String realm)
  {
    m_user = user;
    m_realm = realm;
  }

  public String getUser()
  {
    return m_user;
  }

  public String getRealm()
  {
    return m_realm;
  }

  /** The exported form, user@realm. */
  public String toString()
  {
    return m_user + "@" + m_realm;
  }
}
