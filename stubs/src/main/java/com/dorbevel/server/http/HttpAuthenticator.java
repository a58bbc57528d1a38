/*
 * Stand-in for the web container's pluggable HTTP authenticator (com.dorbevel.server.http.HttpAuthenticator).
 */
package com.dorbevel.server.http;

import java.io.IOException;
import java.net.PasswordAuthentication;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface HttpAuthenticator
{
  /** The auth method name, e.g. "BASIC" or "DIGEST". */
  public String getAuthType();

  /** The caller's name and password taken from the request, or null when it carries none valid. */
  public PasswordAuthentication getAuthentication(HttpServletRequest request);

  /** Answers the request with the challenge that asks for credentials. */
  public void reject(HttpServletRequest request, HttpServletResponse response) throws IOException;
}
