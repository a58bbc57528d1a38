/*
 * Streams resources bundled on the classpath under RSRC_PREF to callers as downloads, chosen by a
 * type string. getInstance looks up one of four shared subclass instances, for jsp, java, jar and
 * rar, which are registered once in a static block. Each subclass implements handleDownload using
 * the protected writers. Text resources are copied line by line with every $(KEY) placeholder
 * replaced from a Hashtable, and binary resources are copied byte for byte.
 */
package oracle.panama.wcs.client;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.util.HttpServletRequestUtil;

public abstract class WirelessDownloadHelper {
  /**
   * The leading slash makes getResourceAsStream resolve each path from the classpath root.
   */
  protected final static String RSRC_PREF = "/oracle/panama/wcs/resource/";

  static final String DOWNLOAD_TYPE = "_orawcs_download_type";
  static final String DOWNLOAD_JSP = "jsp";
  static final String DOWNLOAD_JAVA = "java";
  static final String DOWNLOAD_JAR = "jar";
  static final String DOWNLOAD_RAR = "rar";

  /**
   * Filled once during class initialization with the four type constants as keys.
   */
  private static Hashtable ms_ht = new Hashtable();
  static {
    ms_ht.put(DOWNLOAD_JSP, new WirelessDownloadJspJsp());
    ms_ht.put(DOWNLOAD_JAVA, new WirelessDownloadJavaJsp());
    ms_ht.put(DOWNLOAD_JAR, new WirelessDownloadJarJsp());
    ms_ht.put(DOWNLOAD_RAR, new WirelessDownloadRarJsp());
  }

  /**
   * Returns null for an unknown type; a null szType makes Hashtable.get throw
   * NullPointerException.
   */
  public static WirelessDownloadHelper getInstance(String szType) {
    return (WirelessDownloadHelper) ms_ht.get(szType);
  }

  /**
   * Replaces the first $(KEY) and recurses on the rebuilt line until none is left, then writes the
   * line plus '\n'; for example "u=$(HOST)/x" with HOST mapped to "h" becomes "u=h/x".
   */
  protected void replaceEnvInLine(String szLine, Hashtable htEnv, Writer out) throws IOException {
    int iBegin = szLine.indexOf("$(");
    if (iBegin < 0) {
      out.write(szLine);
      out.write('\n');
      return;
    }

    int iBeginEnv = szLine.indexOf("(", iBegin);
    // The key ends at the first ")" after "$(", so nested parentheses inside a key are not
    // supported.
    int iEndEnv = szLine.indexOf(")", iBegin);
    String szKey = szLine.substring(iBeginEnv + 1, iEndEnv);
    // A key missing from htEnv yields null, which the concatenation below writes as the text
    // "null".
    String szValue = (String) htEnv.get(szKey);

    replaceEnvInLine(
        szLine.substring(0, iBegin) +
        szValue +
        szLine.substring(iEndEnv + 1), htEnv, out);
  }


  /**
   * Decodes the resource as ISO-8859-1, and because readLine drops the original terminators, every
   * output line ends with '\n'.
   */
  protected void writeStringResource(String szPath, Hashtable htEnv, Writer out) throws IOException {
    InputStream is = getClass().getResourceAsStream(RSRC_PREF + szPath);
    InputStreamReader isr = new InputStreamReader(is, "ISO-8859-1");
    BufferedReader br = new BufferedReader(isr);
    try {
      String szLine = null;
      while ((szLine = br.readLine()) != null) {
        replaceEnvInLine(szLine, htEnv, out);
      }
    }
    finally {
      is.close();
      isr.close();
      br.close();
    }
  }

  /**
   * Writes binary resource to response
   */
  protected void writeBinaryResource(String szPath, OutputStream os) throws IOException {
    // Copies in 512-byte chunks, writing only the iSize bytes actually read on each pass.
    InputStream is = getClass().getResourceAsStream(RSRC_PREF + szPath);
    BufferedInputStream bis = new BufferedInputStream(is);
    try {
      int iSize = -1;
      byte[] ba = new byte[512];
      while ((iSize = bis.read(ba, 0, 512)) != -1) {
        os.write(ba, 0 , iSize);
      }
    }
    finally {
      is.close();
      bis.close();
    }
  }

  /**
   * OutputStream variant of writeStringResource()
   */
  protected void writeStringResource(String szPath, Hashtable htEnv, OutputStream os) throws IOException {
    InputStream is = getClass().getResourceAsStream(RSRC_PREF + szPath);
    // Uses the platform default charset here and in getBytes, unlike the Writer variant, which
    // decodes as ISO-8859-1.
    InputStreamReader isr = new InputStreamReader(is);
    BufferedReader br = new BufferedReader(isr);
    try {
      String szLine = null;
      while ((szLine = br.readLine()) != null) {
        replaceEnvInLine(szLine, htEnv, os);
      }
    }
    finally {
      is.close();
      isr.close();
      br.close();
    }
  }

  /**
   * OutputStream variant of replaceEnvInLine()
   */
  protected void replaceEnvInLine(String szLine, Hashtable htEnv, OutputStream os) throws IOException {
    int iBegin = szLine.indexOf("$(");
    if (iBegin < 0) {
      os.write(szLine.getBytes());
      os.write('\n');
      return;
    }

    int iBeginEnv = szLine.indexOf("(", iBegin);
    int iEndEnv = szLine.indexOf(")", iBegin);
    String szKey = szLine.substring(iBeginEnv + 1, iEndEnv);
    String szValue = (String) htEnv.get(szKey);

    replaceEnvInLine(
        szLine.substring(0, iBegin) +
        szValue +
        szLine.substring(iEndEnv + 1), htEnv, os);
  }

  protected String getConnectionUrl(HttpServletRequest request) {
    // Builds the link to show.jsp by appending a fixed relative path to the application base URL.
    return HttpServletRequestUtil.getApplicationBaseUrl(request) + "dispatch/wcserver/jsp/show.jsp";
  }

  /**
   * Returns the localized copyright message
   */
  protected String getCopyright(HttpServletRequest request) {
    return ClientMessagesUtil.getMessage(
        request.getLocale(),
        "COPYRIGHT");
  }


//
// ABSTRACT METHODS
//
  protected abstract String getCharacterEncoding();

  protected abstract void handleDownload(HttpServletRequest request, HttpServletResponse response)
      throws IOException;

  protected abstract java.lang.String getName(WirelessWcProviderRequestContext reqCtx);

}
