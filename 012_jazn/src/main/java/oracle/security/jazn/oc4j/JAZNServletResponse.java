/*
 * Wraps the container's response and keeps the request it belongs to, so code handed only the
 * response can still reach that request.
 */
package oracle.security.jazn.oc4j;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * The response paired with a JAZNServletRequest.
 */
public class JAZNServletResponse extends HttpServletResponseWrapper
{
  private HttpServletRequest _request;

  JAZNServletResponse(HttpServletRequest request, HttpServletResponse response)
  {
    super(response);
    _request = request;
  }

  public HttpServletRequest getRequest()
  {
    return _request;
  }
}
