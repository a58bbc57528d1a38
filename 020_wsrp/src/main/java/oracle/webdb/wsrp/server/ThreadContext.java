package oracle.webdb.wsrp.server;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Keeps the HTTP request and response of the SOAP call a thread serves, so the producer can
 * reach the consumer's session and include servlets and JSPs; mapped in web.xml as a filter in
 * front of the producer's endpoints.
 */
public class ThreadContext implements Filter
{
  /**
   * Per-thread slots. They hold values only while doFilter runs on this thread and are null at any
   * other time.
   */
  private static final ThreadLocal sRequest = new ThreadLocal();
  private static final ThreadLocal sResponse = new ThreadLocal();

  public static HttpServletRequest getServletRequest()
  {
    return (HttpServletRequest)sRequest.get();
  }

  public static HttpServletResponse getServletResponse()
  {
    return (HttpServletResponse)sResponse.get();
  }

  public void init(FilterConfig config) {}

  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
    throws IOException, ServletException
  {
    sRequest.set(request);
    sResponse.set(response);
    try
    {
      chain.doFilter(request, response);
    }
    finally
    {
      // Cleared in finally so that a pooled thread never hands the next call a stale request or
      // response, even when the chain throws.
      sRequest.set(null);
      sResponse.set(null);
    }
  }

  public void destroy() {}
}
