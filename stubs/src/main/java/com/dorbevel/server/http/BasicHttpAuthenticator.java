/*
 * Stand-in for the web container's HTTP Basic authenticator (com.dorbevel.server.http.BasicHttpAuthenticator), RFC 2617.
 */
package com.dorbevel.server.http;

import java.io.IOException;
import java.net.PasswordAuthentication;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.dorbevel.util.Base64Utils;

/**
 * Takes the user and password from a Basic Authorization header, null when absent, undecodable or
 * without a colon; reject answers 401 with the realm.
 */
public class BasicHttpAuthenticator implements HttpAuthenticator
{
  private String m_realm;

  public void setRealm(String realm)
  {
    m_realm = realm;
  }

  public String getAuthType()
  {
    return "BASIC";
  }

  public PasswordAuthentication getAuthentication(HttpServletRequest request)
  {
    String header = request.getHeader("Authorization");
    if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6))
      return null;
    String text;
    try
    {
      text = new String(Base64Utils.decode(header.substring(6).trim().toCharArray()), "ISO-8859-1");
    }
    catch (Exception e)
    {
      return null;
    }
    int colon = text.indexOf(':');
    return colon < 0 ? null
      : new PasswordAuthentication(text.substring(0, colon), text.substring(colon + 1).toCharArray());
  }

  public void reject(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    response.setHeader("WWW-Authenticate", "Basic realm=\"" + (m_realm == null ? "" : m_realm) + "\"");
    response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
  }
}
