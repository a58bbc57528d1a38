/*
 * Everything is worked out in the constructor: the portlet request from the request attribute, the
 * parameter name, and the page number, which does not change afterwards. navigateTo builds on the
 * portal page URL when the render context has one, and otherwise on the request URI. getLink wraps
 * that URL in an anchor, and the previous and next links call getLink with the current number
 * minus or plus one. The last accessed page is only stored and returned here, and it starts at -1.
 */
package oracle.webdb.reformlet.page;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;

/**
 * Page state of a request: the page number is read from the request parameter PAGE_PARAMETER
 * (qualified with the portlet's reference when the request renders a portlet); links go back to
 * the portal page (or to the request's own URL) with that parameter set.
 */
public class DefaultPageState implements PageState
{
  public static final String PAGE_PARAMETER = "page";

  private final HttpServletRequest mRequest;
  private final PortletRenderRequest mPortletRequest;
  private final String mEncoding;
  private final String mParamName;
  private int mPageNumber;
  private int mLastAccessedPage = -1;

  public DefaultPageState(HttpServletRequest req, String encoding) throws PageException
  {
    if (req == null)
      throw new PageException("HttpServletRequest is null");
    mRequest = req;
    mPortletRequest = (PortletRenderRequest)req.getAttribute(PortletRenderRequest.ATTRIBUTE);
    mEncoding = (encoding == null) ? "UTF-8" : encoding;
    mParamName = (mPortletRequest == null) ? PAGE_PARAMETER
                 : PortletRendererUtil.portletParameter(mPortletRequest, PAGE_PARAMETER);
    String page = req.getParameter(mParamName);
    try
    {
      // A missing parameter gives 0 and a negative one clamps to 0, so " 3 " is trimmed to 3 and
      // "-2" gives 0. Text that is not an int becomes a PageException.
      mPageNumber = (page == null) ? 0 : Math.max(0, Integer.parseInt(page.trim()));
    }
    catch (NumberFormatException e)
    {
      throw new PageException("Invalid page number: " + page);
    }
  }

  public HttpServletRequest getServletRequest()
  {
    return mRequest;
  }

  public PortletRenderRequest getPortletRenderRequest()
  {
    return mPortletRequest;
  }

  public int getPageNumber()
  {
    return mPageNumber;
  }

  public void setLastAccessedPage(int page)
  {
    mLastAccessedPage = page;
  }

  public int getLastAccessedPage()
  {
    return mLastAccessedPage;
  }

  public String getContextPath()
  {
    return mRequest.getContextPath();
  }

  /** The URL that shows the given page. */
  public String navigateTo(int page)
  {
    String base = (mPortletRequest != null && mPortletRequest.getRenderContext() != null
                   && mPortletRequest.getRenderContext().getPageURL() != null)
                  ? mPortletRequest.getRenderContext().getPageURL() : mRequest.getRequestURI();
    try
    {
      // The parameter is joined with & when the base already has a query, so "/pls?a=1" with page
      // 2 gives "/pls?a=1&page=2" for a plain request. The page is an int, so it needs no
      // encoding.
      return base + (base.indexOf('?') < 0 ? '?' : '&') + URLEncoder.encode(mParamName, mEncoding) + '=' + page;
    }
    catch (UnsupportedEncodingException e)
    {
      // If the encoding name is not supported, the parameter name goes in unencoded.
      return base + (base.indexOf('?') < 0 ? '?' : '&') + mParamName + '=' + page;
    }
  }

  public String getLink(int page, String text, String attributes)
  {
    // Only the URL's & is escaped, to &amp;. The text and the attributes go into the markup
    // exactly as passed.
    return "<a href=\"" + navigateTo(page).replaceAll("&", "&amp;") + "\""
           + (attributes == null ? "" : " " + attributes) + ">" + text + "</a>";
  }

  public String getPreviousLink(String text, String attributes)
  {
    // From page 0 this links to -1, which the constructor reads back as page 0.
    return getLink(mPageNumber - 1, text, attributes);
  }

  public String getNextLink(String text, String attributes)
  {
    return getLink(mPageNumber + 1, text, attributes);
  }
}
