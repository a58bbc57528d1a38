/*
 * Stand-in for a request that came through the AJP connector (com.dorbevel.server.http.AJPHttpServletRequest):
 * it carries the client certificate the front web server forwarded.
 */
package com.dorbevel.server.http;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;

import com.dorbevel.util.ByteString;

public class AJPHttpServletRequest extends DorbevelHttpServletRequest
{
  private ByteString m_sslCert;

  public AJPHttpServletRequest(HttpServletRequest request, HttpApplication application,
                               Servlet servlet, ByteString sslCert)
  {
    super(request, application, servlet);
    m_sslCert = sslCert;
  }

  /** The forwarded client certificate (DER or PEM bytes), or null. */
  public ByteString getSSLCert()
  {
    return m_sslCert;
  }
}
