/*
 * Lets a portlet include a servlet or JSP while it renders. It wraps the thread's HTTP request and
 * response, taken from ThreadContext, around the portlet request and response, sets the three
 * javax.portlet attributes, runs the include, and then puts back the attribute values that were
 * there before. It therefore needs a call that has passed the ThreadContext filter, and the
 * request and response must be this container's own classes, as the casts require.
 */
package oracle.webdb.wsrp.server;

import java.io.IOException;

import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;

/**
 * Includes a servlet or JSP of the web application in a portlet's markup. The included page
 * finds the portlet objects in the request attributes javax.portlet.config, .request and
 * .response, as the portlet tag library reads them.
 */
public class RequestDispatcherImpl implements PortletRequestDispatcher
{
  private RequestDispatcher mDispatcher;

  public RequestDispatcherImpl(RequestDispatcher dispatcher)
  {
    mDispatcher = dispatcher;
  }

  public void include(RenderRequest request, RenderResponse response) throws PortletException, IOException
  {
    // A request or response that this container did not create fails here with a
    // ClassCastException.
    PortletRequestImpl portletRequest = (PortletRequestImpl)request;
    RequestWrapper requestWrapper = new RequestWrapper(ThreadContext.getServletRequest(), portletRequest);
    ResponseWrapper responseWrapper =
      new ResponseWrapper(ThreadContext.getServletResponse(), (RenderResponseImpl)response, requestWrapper);
    // The earlier values are saved so that a nested include gives the outer page its own objects
    // back afterwards.
    Object config = request.getAttribute("javax.portlet.config");
    Object req = request.getAttribute("javax.portlet.request");
    Object resp = request.getAttribute("javax.portlet.response");
    request.setAttribute("javax.portlet.config", portletRequest.getPortletConfig());
    request.setAttribute("javax.portlet.request", request);
    request.setAttribute("javax.portlet.response", response);
    try
    {
      mDispatcher.include(requestWrapper, responseWrapper);
    }
    catch (ServletException ex)
    {
      // The page's root cause is passed on when there is one, so the portlet sees the page's own
      // exception rather than the servlet wrapper.
      throw new PortletException(ex.getRootCause() != null ? ex.getRootCause() : ex);
    }
    finally
    {
      request.setAttribute("javax.portlet.config", config);
      request.setAttribute("javax.portlet.request", req);
      request.setAttribute("javax.portlet.response", resp);
    }
  }
}
