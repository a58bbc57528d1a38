/*
 * Streams a resource adapter archive named webclipping.rar, built as a JAR-format zip directly on
 * the response output stream. Entries are written in a fixed order: the META-INF/ directory, a
 * fixed manifest, oc4j-ra.xml and ra.xml filled from templates with the connection URL, then
 * wcbean.jar and wcjca.jar copied as binary resources. getEnv supplies only WC_JCA_URL, the one
 * value the XML templates receive.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handler for dynamic generation
 * of files which will be saved
 * on user's system
 */
public class WirelessDownloadRarJsp
  extends WirelessDownloadHelper
{
  public static final String WEBCLIPPING_RAR = "webclipping.rar";


  /**
   * Manifest lines end with CRLF, and the trailing blank line closes the main section.
   */
  private static final String MANIFEST = 
    "Manifest-Version: 1.0\r\n" + 
    "Created-By: 1.3.1_04 (Sun Microsystems Inc.)\r\n\r\n";

  private static final String WC_JCA_JAR = "wcjca.jar";
  private static final String WC_BEAN_JAR = "wcbean.jar";
  private static final String WC_JCA_RA_XML = "ra.xml";
  private static final String WC_JCA_ORION_RA_XML = "orion-ra.xml";


  WirelessDownloadRarJsp()
  {}

  /**
   * Overrides base class to return null
   * for binary output 
   */
  public String getCharacterEncoding()
  {
    // A null charset makes the servlet send bare "application/download", matching the raw bytes
    // this class writes to getOutputStream instead of the writer.
    return null;
  }

  public void handleDownload( HttpServletRequest request, 
                              HttpServletResponse response )
    throws IOException
  {
    Hashtable htEnv = getEnv(request);
    OutputStream os = response.getOutputStream();
    // No Manifest is passed to the constructor; the manifest is written by hand as its own entry.
    JarOutputStream jos = new JarOutputStream(os);
    try {
      ZipEntry zeMetaInf = new ZipEntry("META-INF/");
      zeMetaInf.setTime(System.currentTimeMillis());
      jos.putNextEntry(zeMetaInf);
      jos.closeEntry();

      ZipEntry zeManifest = new ZipEntry("META-INF/MANIFEST.MF");
      zeManifest.setTime(System.currentTimeMillis());
      jos.putNextEntry(zeManifest);
      // The manifest text is pure ASCII, so the platform default charset used by getBytes() gives
      // the same bytes.
      jos.write(MANIFEST.getBytes());
      jos.closeEntry();

    ZipEntry zeOc4jRaXml = new ZipEntry("META-INF/oc4j-ra.xml");
    zeOc4jRaXml.setTime(System.currentTimeMillis());
    jos.putNextEntry(zeOc4jRaXml);
    // The archive entry is named oc4j-ra.xml, but its content comes from the "orion-ra.xml"
    // template.
    writeStringResource(WC_JCA_ORION_RA_XML, htEnv, jos);
    jos.closeEntry();

    ZipEntry zeRaXml = new ZipEntry("META-INF/ra.xml");
    zeRaXml.setTime(System.currentTimeMillis());
    jos.putNextEntry(zeRaXml);
    writeStringResource(WC_JCA_RA_XML, htEnv, jos);
    jos.closeEntry();

      JarEntry jeWcBeanJar = new JarEntry(WC_BEAN_JAR);
      jeWcBeanJar.setTime(System.currentTimeMillis());
      jos.putNextEntry(jeWcBeanJar);
      writeBinaryResource(WC_BEAN_JAR, jos);
      jos.closeEntry();

      JarEntry jeWcJcaJar = new JarEntry(WC_JCA_JAR);
      jeWcJcaJar.setTime(System.currentTimeMillis());
      jos.putNextEntry(jeWcJcaJar);
      writeBinaryResource(WC_JCA_JAR, jos);
      jos.closeEntry();

    } finally {
      // finish writes the zip central directory even when an entry fails, and it must run before
      // the underlying stream is closed, or the client gets an unreadable archive.
      jos.finish();
      os.flush();
      os.close();
      jos.flush();
      jos.close();
    }
  }

  private Hashtable getEnv(HttpServletRequest request)
  {
    Hashtable htEnv = new Hashtable();
    htEnv.put("WC_JCA_URL", getConnectionUrl(request));
    return htEnv;
  }

  public String getName(WirelessWcProviderRequestContext reqCtx)
  {
    return WEBCLIPPING_RAR;
  }
}
