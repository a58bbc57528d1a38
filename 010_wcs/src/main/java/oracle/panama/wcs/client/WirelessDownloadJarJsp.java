/*
 * Download handler for the jar type: it streams the wcbean.jar resource as raw bytes to the
 * response and reports that name.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WirelessDownloadJarJsp extends WirelessDownloadHelper {
  public final static String WCBEAN_JAR = "wcbean.jar";


  /**
   * Package-private; WirelessDownloadHelper creates the shared instance in its static table.
   */
  WirelessDownloadJarJsp() { }


  public String getCharacterEncoding() {
    return null;
  }


  public void handleDownload(HttpServletRequest request, HttpServletResponse response) throws IOException {
    OutputStream os = response.getOutputStream();
    try {
      writeBinaryResource(WCBEAN_JAR, os);
    }
    finally {
      // The stream is flushed and closed in finally, so it is released even when copying the
      // resource fails.
      os.flush();
      os.close();
    }
  }


  public java.lang.String getName(WirelessWcProviderRequestContext reqCtx) {
    return WCBEAN_JAR;
  }
}
