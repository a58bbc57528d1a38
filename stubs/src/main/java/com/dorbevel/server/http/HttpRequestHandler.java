/*
 * Stand-in for the app server's handler of one HTTP request (com.dorbevel.server.http.HttpRequestHandler):
 * the request and response it serves; the container binds it to the serving thread's ThreadState.
 */
package com.dorbevel.server.http;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpRequestHandler
{
  public HttpServletRequest request;
  public HttpServletResponse response;

  public HttpRequestHandler(HttpServletRequest request, HttpServletResponse response)
  {
    this.request = request;
    this.response = response;
  }
}
