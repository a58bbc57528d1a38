/*
 * Serves every adapter download over GET. The "_orawcs_download_type" parameter picks a
 * WirelessDownloadHelper, whose getName sets the attachment file name and whose
 * getCharacterEncoding decides the charset. Both headers are set before handleDownload, because
 * writing the body commits the response.
 */
package oracle.panama.wcs.client;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.ContentTypeConstants;

/**
 * HttpServlet for downloading files
 * for Wireless Adapters.
 */
public class WirelessDownloadServlet
  extends HttpServlet
  implements ContentTypeConstants
{
  public void doGet( HttpServletRequest request,
                     HttpServletResponse response )
    throws ServletException, IOException
  {
    String szType = request.getParameter("_orawcs_download_type");
    WirelessDownloadHelper dl = WirelessDownloadHelper.getInstance(szType);
    WirelessWcProviderRequestContext rc = 
                       new WirelessWcProviderRequestContext(request);
    response.setHeader( "Content-Disposition",
                        new StringBuffer("attachment; filename=\"")
                            .append(dl.getName(rc))
                            .append("\"")
                            .toString());
    // A null charset gives "application/download", while "UTF-8" gives "application/download;
    // charset=UTF-8".
    String szCharset = dl.getCharacterEncoding();
    StringBuffer sbContentType = new StringBuffer("application/download");
    if (szCharset != null)
    {
       sbContentType.append("; charset=").append(szCharset);
    }
    response.setContentType(sbContentType.toString());
    dl.handleDownload(request, response);
  }
}
