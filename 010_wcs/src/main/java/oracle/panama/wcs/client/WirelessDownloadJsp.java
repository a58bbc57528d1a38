/*
 * Singleton handler that prepares the adapter download options page. handleRequest stores the
 * selected tab, script link, localized help URL and RAR and JAR download links as request
 * attributes for the page to render. getRelLink builds those links with the
 * "_orawcs_download_type" parameter that WirelessDownloadServlet reads to choose what to send.
 */
package oracle.panama.wcs.client;

import HTTPClient.URI;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.LocaleUtil;

/**
 * RequestHandler for rendering the clip's JSP download options page
 */
public class WirelessDownloadJsp implements RequestHandler, WirelessTrackingConstants
{
  /**
    * JavaScript src param
    */
  public static final String JS_SRC_URL = "_js_src_url";

  /**
    * Help url param
    */
  public static final String HELP_URL = "_help_url";

  /**
   * Download RAR url param
   */
  public static final String RAR_DOWNLOAD_URL = "_rar_download_url";

  /**
   * Download JAR url param
   */
  public static final String JAR_DOWNLOAD_URL = "_jar_download_url";


  /**
   * Singleton
   */
  private static WirelessDownloadJsp ms_self = new WirelessDownloadJsp();

  public static WirelessDownloadJsp getInstance()
  {
    // One shared instance serves all requests; it holds no per-request fields.
    return ms_self;
  }

  /**
   * Private constructor for singleton
   */
  private WirelessDownloadJsp()
  {}


  /**
   * Yields "<app base>download/?_orawcs_download_type=rar" for type "rar"; szType is appended as
   * given, without URL encoding.
   */
  public static String getRelLink(HttpServletRequest request, String szType)
  {
    String szAppBase = HttpServletRequestUtil.getApplicationBaseUrl(request);
    return new StringBuffer(szAppBase)
      .append("download/?")
      .append("_orawcs_download_type")
      .append('=')
      .append(szType)
      .toString();
  }

  /**
   * Adds "&_orawcs_clipId=<id>", e.g. "...download/?_orawcs_download_type=jsp&_orawcs_clipId=7".
   */
  public static String getRelLink( HttpServletRequest request, 
                                   String szType, 
                                   int iClipId)
  {
    String szAppBase = HttpServletRequestUtil.getApplicationBaseUrl(request);
    return new StringBuffer(szAppBase)
      .append("download/?")
      .append("_orawcs_download_type")
      .append('=')
      .append(szType)
      .append('&')
      .append("_orawcs_clipId")
      .append('=')
      .append(iClipId)
      .toString();
  }


  /**
   * Render the JSP download options page
   *
   */
  public void handleRequest( HttpServletRequest request, 
                             HttpServletResponse response )
    throws ServletException, IOException
  {
    request.setAttribute("_selected_tab", WIRELESS_MANAGER_TAB);
    String szJsLink = WirelessEditJsp.getInstance().javascriptLink(request);
    String szAppBase = HttpServletRequestUtil.getApplicationBaseUrl(request);
    // Looks up the "wireclipadapterdownload" topic in the help set under the application base,
    // matched to the request locale.
    URI url = LocaleUtil.findLocalizedHelpSet(
                             szAppBase+"help", 
                             "wireclipadapterdownload", 
                             request.getLocale());
    // A null lookup result means no help set was found, and the page receives the literal text
    // "Help unavailable" in place of a URL.
    request.setAttribute( HELP_URL, (url == null?"Help unavailable":url.toString()) );
    request.setAttribute( JS_SRC_URL, szJsLink );
    request.setAttribute( RAR_DOWNLOAD_URL, 
                          getRelLink( request, "rar" ) );
    request.setAttribute( JAR_DOWNLOAD_URL, 
                          getRelLink( request, "jar" ) );
  }
}
