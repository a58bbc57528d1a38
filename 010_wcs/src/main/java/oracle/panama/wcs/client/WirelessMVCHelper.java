package oracle.panama.wcs.client;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import oracle.panama.wcs.request.WirelessRequestConstants;

/**
 * Keeps the page and script urls and the original request params as request attributes, so later
 * handling of the same request can rebuild them.
 */
class WirelessMVCHelper implements WirelessRequestConstants {
  private static final String PAGE_JSP = "page.jsp";
  private static final String JS_JSP = "js.jsp";

  /**
   * Saves the page.jsp and js.jsp urls, built from the directory of the
   * current request url, as request attributes.
   */
  static final void saveAppAndJsUrl(HttpServletRequest request) {
    String szReqJspUrl = request.getRequestURL().toString();    
    String szAppJspUrl = PAGE_JSP;
    String szJsJspUrl = JS_JSP;
    int index = szReqJspUrl.lastIndexOf('/');
    
    if (index >= 0) {
      szAppJspUrl = szReqJspUrl.substring(0, index+1) + szAppJspUrl;
      szJsJspUrl = szReqJspUrl.substring(0, index+1) + szJsJspUrl;
    }

    request.setAttribute("WIRELESS_REQUEST_APP_URL", szAppJspUrl);
    request.setAttribute("WIRELESS_REQUEST_JS_URL", szJsJspUrl);
  }

  /**
   * retrieve the saved page.jsp url
   */
  static final String getAppUrl(HttpServletRequest req) {
    return (String)req.getAttribute("WIRELESS_REQUEST_APP_URL");
  }    

  /**
   * retrieve the saved js.jsp url
   */
  static final String getJsUrl(HttpServletRequest req) {
    return (String)req.getAttribute("WIRELESS_REQUEST_JS_URL");    
  }    
  
  /**
   * save the set of orig params associated with originating request
   */
  static final void saveOrigParamsMap(HttpServletRequest req) {
    // protocol says this is a Map of String[] but is bites because
    // the value can also be a single String.
    req.setAttribute("WIRELESS_REQUEST_CONTEXT", req.getParameterMap());
  }

  /**
   * Wraps the request so that its parameters are the saved original
   * parameters overridden by the current request's parameters.
   */
  static final HttpServletRequest augmentedOrigParams(HttpServletRequest req) {
    // If saveOrigParamsMap was not called on this request, the attribute is null and only current
    // params are seen.
    Map map = (Map) req.getAttribute("WIRELESS_REQUEST_CONTEXT");
    return new MyWrapper(req, map);
  }

  /**
   * Request wrapper that merges the older and current request params.
   */
  private static class MyWrapper extends HttpServletRequestWrapper {
    Hashtable m_htParams = new Hashtable(); // map of (String, String[])

    // origParamMap should be an instance of Map<String, String[]>
    private MyWrapper(HttpServletRequest newR, Map origParamMap) {
      super(newR);
      // Originals go in first, so a current param with the same name replaces the original.
      if (origParamMap != null) m_htParams.putAll(origParamMap);
      m_htParams.putAll(newR.getParameterMap());      
    }
    public String[] getParameterValues(String name) {
      Object o = m_htParams.get(name);
      // Entries may be a String or a String[]; an absent name yields an empty array, so
      // getParameter returns null.
      if (o instanceof String[]) return (String[])o;
      if (o instanceof String) return new String[] {(String)o};
      return new String[0];
    }
    public String getParameter(String name) {
      String[] val = getParameterValues(name);
      return val.length > 0 ? val[0] : null;
    }
    /**
     * Returns the live merged table, so changes made by callers alter this wrapper's parameters.
     */
    public Map getParameterMap() {
      return m_htParams;
    }
    public Enumeration getParameterNames() {
      return m_htParams.keys();
    }
  }
}
