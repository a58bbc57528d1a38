package oracle.webdb.providerui.builder;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.http.URLProviderDefinition;
import oracle.webdb.provider.v2.builder.BuilderMetaData;
import oracle.webdb.providerui.BuilderNotSupportedException;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.ProviderException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.SourceDataNotAvailableException;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Builder Utility Class.
 */
public class BuilderUtils {
  
  /**
   * Cached result of prepareWebApp. Once set to true it is never cleared, so later calls skip the
   * network check; while it stays false, every call retries.
   */
  private static boolean sWebAppPrepared = false;
  private static String WEBCLIPPING_PROVIDER_URL =
    "/portalTools/webClipping/providers/webClipping";

  /**
   * Returns the Document Object Model for the given XML file and specified encoding.
   * 
   * @param xmlFile path of the XML file
   * @param encoding character encoding in the file
   * @return XML Document
   * @exception FileParseException if the file could not be found or parsed sucessfully
   */
  public static Document getXmlDocument(String xmlFile, String encoding)
      throws FileParseException {

    // Paths may arrive with either separator style; normalize them before File sees them so the
    // same metadata path works on both Windows and Unix hosts.
    String filename = changeFileSeparator(xmlFile);
    LogManager.debug("getXmlDocument: " + filename);
    Reader in = null;

    try {
      File file = new File(filename);
      // A missing file surfaces here as FileNotFoundException and is reported as error 2020 with
      // just the filename, separately from read and parse failures.
      FileInputStream fis = new FileInputStream(file);
      in = new InputStreamReader(fis, encoding);
      // The normalized filename, not the raw argument, is passed on so parse errors report the
      // path that was actually opened.
      return parseXmlDocument(filename, in);
    } catch (FileNotFoundException e) {
      String errid = "2020";
      Object[] params = new Object[] { filename
      };
      throw new FileParseException(PROVIDERUI_ERROR_BUNDLE, errid, params);
    } catch (IOException e) {
      String errid = "2023";
      Object[] params = new Object[] { filename, e.getMessage()
      };
      throw new FileParseException(PROVIDERUI_ERROR_BUNDLE, errid, params);
    } finally {
      try {
        // The reader is closed here on every path; closing it also closes the FileInputStream it
        // wraps. Failures while closing are dropped so they cannot replace the result or the
        // original exception.
        if (in != null) in.close();
      } catch (Exception ignore) {}
    }
  }

  /**
   * Returns the Document Object Model for the given XML file and specified encoding. This is
   * an overloaded version which accepts an InputStream.
   * 
   * @param xmlFile InputStream to the XML file
   * @param encoding character encoding in the file
   * @return XML Document
   * @exception FileParseException if the file could not be parsed sucessfully
   */
  public static Document getXmlDocument(InputStream xmlFile, String encoding)
      throws FileParseException {

    Document doc = null;
    Reader in = null;

    // Unlike the file overload, this one does not close the caller's stream; the caller keeps
    // ownership of xmlFile.
    try {
      in = new InputStreamReader(xmlFile, encoding);
      doc = getXmlDocument(in);
    } catch (IOException e) {
      String errid = "2023";
      // No filename is known for a stream, so the literal label "XML file" fills the filename slot
      // of error 2023.
      Object[] params = new Object[] { "XML file", e.getMessage()
      };
      throw new FileParseException(PROVIDERUI_ERROR_BUNDLE, errid, params);
    }

    return doc;
  }

  /**
   * Returns the Document Object Model for the given XML file.
   * The returns the document from the reader stream and 
   * translates errors into FileParseExceptions.
   * 
   * @param xmlStream Reader stream from the source of the XML Document
   * @return Document The DOM document
   * @exception FileParseException if the file could not be parsed sucessfully
   */
  public static Document getXmlDocument(Reader xmlStream)
      throws FileParseException {
    // Stream input has no path, so "file" is used as the name in any parse error message.
    return parseXmlDocument("file", xmlStream);
  }

  /**
       *  Parses the file or stream and returns the Document.
       *  Throws exception error specific to the filename. 
       */
  private static Document parseXmlDocument(String xmlfile, Reader in)
      throws FileParseException {

    Document doc = null;

    try {
      // A new parser is built for each call, so no parser state is shared between concurrent
      // requests.
      DOMParser xmlparser = new DOMParser();
      // Whitespace-only text nodes are dropped. getNodeValue still filters bare line breaks
      // because other whitespace nodes can remain.
      xmlparser.setPreserveWhitespace(false);
      xmlparser.parse(in);
      doc = xmlparser.getDocument();
    } catch (XMLParseException e) {
      String errMsg = e.getMessage();
      LogManager.severe(errMsg, e);
      String errid = "2021";
      Object[] params = new Object[] { xmlfile,
          String.valueOf(e.getLineNumber()),
          String.valueOf(e.getColumnNumber()), errMsg
      };
      throw new FileParseException(PROVIDERUI_ERROR_BUNDLE, errid, params);
    } catch (SAXException e) {
      LogManager.severe("Parsing error: ", e);
      String errid = "2022";
      Object[] params = new Object[] { xmlfile, e.getMessage()
      };
      throw new FileParseException(PROVIDERUI_ERROR_BUNDLE, errid, params);
    } catch (IOException e) {
      String errid = "2023";
      Object[] params = new Object[] { xmlfile, e.getMessage()
      };
      throw new FileParseException(PROVIDERUI_ERROR_BUNDLE, errid, params);
    }

    return doc;
  }

  /* ---------- Variables for Resource Bundles ---------- */

  /**
   * The ProviderUI error resource bundle name
   */
  public static final String PROVIDERUI_ERROR_BUNDLE =
    ((BuilderUtils.providerUIErrorBundleClass == null) ? (BuilderUtils.providerUIErrorBundleClass =
                                            classForName("oracle.webdb.providerui.resource.ProviderUIErrorBundle"))
                                         : BuilderUtils.providerUIErrorBundleClass)
      .getName();

  /**
     *  The ProviderUI label resource bundle name
     */
  public static final String PROVIDERUI_LABEL_BUNDLE =
    ((BuilderUtils.providerUIBundleClass == null) ? (BuilderUtils.providerUIBundleClass =
                                       classForName("oracle.webdb.providerui.resource.ProviderUIBundle"))
                                    : BuilderUtils.providerUIBundleClass).getName();

  /**
       * Utility method to transform a file name string to the form that works with
       * the OS. It replaces '\' and '/' in the file name with the system's file
       * separators.
       * 
       * @param filename the filename string to be transformed
       * @return the transformed file name string
       */
  public static String changeFileSeparator(String filename) {
    // Only one direction of replacement is applied. On Unix '\\' becomes '/'; on Windows '/'
    // becomes '\\'. For example, "a\\b/c" becomes "a/b/c" on Unix.
    if (File.separatorChar != '\\') {
      filename = filename.replace('\\', File.separatorChar);
    } else if (File.separatorChar != '/') {
      filename = filename.replace('/', File.separatorChar);
    }
    return filename;
  }

  /**
   * Returns the value of the first child that is not a lone "\n" or "\r". This is typically the
   * element's text, but an element child gives null. Returns null if there are no children or all
   * of them are line breaks.
   */
  public static String getNodeValue(Node infoNode) {
    NodeList child = infoNode.getChildNodes();
    // loop through the info element nodes in DOM
    int numofchild = child.getLength();
    String retval = null;
    for (int j = 0; j < numofchild; j++) {
      Node node = child.item(j);
      String temp = node.getNodeValue();
      if (!"\n".equals(temp) && !"\r".equals(temp)) {
        retval = node.getNodeValue();
        break;
      }
    }
    return retval;
  }



  /**
   * Render the MarlinBean to a String
   * 
   * @param  context.     Builder context
   * @param  bean.        Marlin bean
   * @return String       O/P String
   */

  public static String renderMarlinBean(RequestContext context,
                                        MarlinBean bean)
      throws SourceDataNotAvailableException {

    LogManager.debug("BuilderUtils.renderMarlinBean() invoked");
    String retVal = null;
    try {
      StringWriter sw = new StringWriter();
      PrintWriter w = new PrintWriter(sw);

      // The context must be a ProviderBuilderRequestContext; any other implementation fails here
      // with ClassCastException.
      HttpServletRequest req =
        ((ProviderBuilderRequestContext)context).getServletRequest();

      HttpServletResponse res =
        ((ProviderBuilderRequestContext)context).getServletResponse();

      ServletConfig cfg =
        ((ProviderBuilderRequestContext)context).getServletConfig();

      ServletRenderingContext ctx =
        new ServletRenderingContext(req, res, cfg, w, "text/html", null);

      // Output is rendered into the in-memory writer rather than the servlet response, so the
      // caller can embed the resulting HTML.
      bean.render(ctx);
      retVal = sw.toString();

      LogManager.debug("BuilderUtils.renderMarlinBean() finished");

    } catch (IOException ioe) {
      String errMsg = "Rendering from MarlinBean failed, ";
      // On an I/O error during rendering, null is returned and nothing is logged or thrown;
      // callers must check for null.
      retVal = null;
    }
    return retVal;
  }

  /* ---------- Public Services ---------- */

  /**
   * Returns the builder metadata of the given provider.
   *
   * @param context  The ProviderUI context for the current request
   * 
   * @param providerName The internal name of the provider whose metadata is wanted
   * 
   * @return the provider builder metadata, or <code>null</code> if the provider has none
   * 
   * @exception ProviderException if the provider definition is not available
   */
  public static BuilderMetaData getProviderBuilderMetaData(RequestContext context,
                                                           String providerName) throws ProviderException {

    LogManager.debug(BuilderUtils.concatenateStrings("ProviderBuilder.getProviderBuilderMetaData called with ",
                                                     "providerName=",
                                                     providerName));

    // Get the provider's "ProviderBuilder" element from the provider definition
    BuilderMetaData builderMetaData =
      BuilderFactory.getProviderStore().getProviderMap(providerName)
        .getProviderDefinition(context).getProviderBuilder();

    return (builderMetaData);
  }

  /**
   *  Returns the provider's implementation style, or "URLServices" for a URL
   *  provider without builder metadata.
   *  @param context The context object of the current request.
   *  @param providerName The unique name of the provider
   *
   *  @exception ProviderException if the metadata is not available or builder does not exist
   */
  public static String getProviderType(RequestContext context, String providerName) throws ProviderException {

    LogManager.debug(BuilderUtils.concatenateStrings("ProviderBuilder.getProviderType called with ",
                                                     "providerName=",
                                                     providerName));

    BuilderMetaData builderMetaData =
      getProviderBuilderMetaData(context, providerName);

    // Lacking builder metadata is only acceptable for URL providers, which are mapped to the fixed
    // style "URLServices". Any other provider without metadata is error 1036.
    if (builderMetaData == null) {
      if (!(BuilderFactory.getProviderStore().getProviderMap(providerName)
              .getProviderDefinition(context) instanceof URLProviderDefinition)) {
        throw new ProviderException(PROVIDERUI_ERROR_BUNDLE, "1036",
                                   new String[] { providerName
          });
      } else {

        return "URLServices";
      }
    } else {
      return builderMetaData.getImplementionStyle();
    }

  }

  /**
   *
   *  Returns the provider's seeded flag.
   *
   *  @param context The context object of the current request.
   *  @param providerName The unique name of the provider
   *
   *  @exception ProviderException if the metadata is not available or builder does not exist
   */

  public static boolean isProviderSeeded(RequestContext context, String providerName) throws ProviderException {

    LogManager.debug(BuilderUtils.concatenateStrings("ProviderBuilder.isProviderSeeded called with ",
                                                     "providerName=",
                                                     providerName));

    BuilderMetaData builderMetaData =
      getProviderBuilderMetaData(context, providerName);

    // A provider without builder metadata is treated as not seeded instead of raising an error.
    if (builderMetaData == null) {
      return false;
    } else {
      return builderMetaData.isSeededProvider();
    }

  }

  public static String getPortletType(RequestContext context, String providerName,
                                      String portletName) throws ProviderException, BuilderNotSupportedException {
    String[] params = new String[] { "ProviderBuilder.getPortletBuilder called with ",
        "providerName=", providerName, " And portletName=", portletName
    };
    LogManager.debug(BuilderUtils.concatenateStrings(params));

    Locale locale = context.getLocale();
    List portletDefs =
      BuilderFactory.getProviderStore().getProviderMap(providerName)
        .getProviderDefinition(context).getPortletDefinitions();
    Iterator itr = portletDefs.iterator();
    PortletDefinition portletDef = null;
    PortletDefinition currSearchPortletDef = null;
    BuilderMetaData portletBuilderMetaData = null;
    while (itr.hasNext()) {
      currSearchPortletDef = (PortletDefinition)itr.next();
      String currPortletName = currSearchPortletDef.getName(locale);
      // Portlet names are matched against the name in the request locale, ignoring case. The first
      // match wins, so duplicate names resolve to the earlier definition.
      if (currPortletName.equalsIgnoreCase(portletName)) {
        portletDef = currSearchPortletDef;
        break;
      }

    }

    if (portletDef == null) {
      String errmsg = "2029";

      Object paramsArray[] = new Object[] { portletName, providerName
      };

      throw new BuilderNotSupportedException(PROVIDERUI_ERROR_BUNDLE, errmsg, paramsArray);
    }

    portletBuilderMetaData = portletDef.getPortletBuilder();

    // A portlet that exists but has no builder metadata yields null, not an exception; only an
    // unknown portlet raises error 2029.
    if (portletBuilderMetaData == null) {
      return null;
    }

    return portletBuilderMetaData.getImplementionStyle();
  }




  /**
   * Synchronized so that concurrent first requests send one ping at a time and see a consistent
   * flag.
   */
  public static synchronized boolean prepareWebApp(RequestContext context) {

    try {
      if (!sWebAppPrepared) {
        // The base reference must be an absolute URL. A relative one raises MalformedURLException,
        // which is only logged, and false is returned.
        String addr = context.getBaseReference();
        URL url = new URL(addr);

        HTTPConnection con = new HTTPConnection(url);

        // Disable user interaction while connecting
        con.setAllowUserInteraction(false);
        HTTPResponse res = con.Get(WEBCLIPPING_PROVIDER_URL);
        // Only exactly 200 counts as ready. Redirects and errors leave the flag false so the next
        // call pings again.
        if (res.getStatusCode() == HttpServletResponse.SC_OK) {
          sWebAppPrepared = true;
          LogManager.debug("Successfully pinged web clipping app");
        } else {
          sWebAppPrepared = false;
          LogManager.debug("Failed to ping web clipping app!");
        }
      }

    } catch (MalformedURLException mue) {
      LogManager.warning("Could not Contact WebClipping Provider test page. WebClipping provider/portlet may not function properly.",
                         mue);
    } catch (IOException ioe) {
      LogManager.warning("Could not Contact WebClipping Provider test page. WebClipping provider/portlet may not function properly.",
                         ioe);
    } catch (ModuleException me) {
      LogManager.warning("Could not Contact WebClipping Provider test page. WebClipping provider/portlet may not function properly.",
                         me);
    }
    return sWebAppPrepared;
  }

  /**
   *  Get the Supported Portlet builder names for a provider
   *  @param context.   Builder context.
   *  @param providerName.   Provider Name
   *
   *  @exception BuilderNotSupportedException if the metadata is not available or builder does not exist
   */

  public static String[] getPortletTypes(RequestContext context, String providerName) throws BuilderNotSupportedException {
    LogManager.debug("ProviderBuilder.getPortletTypes called");


    // Get Locale from context
    Locale locale = context.getLocale();

    // The portlet types come from the provider builder, not from the locale; a provider without a
    // builder raises BuilderNotSupportedException.
    return BuilderFactory.getProviderBuilder(providerName).getAllPortletBuilderNames();
  }

  // Initial capacity of the buffers used by the concatenation helpers
  private static final int STRINGBUFFER_STRLENGTH = 100;

  /**
   * Concatenates strings into a String.
   * 
   * @param s The array of strings to be concatenated
   * @return The concatenated string, or <code>null</code> if the array is empty
   */
  public static String concatenateStrings(String[] s) {
    return concatenateStrings(s, STRINGBUFFER_STRLENGTH);
  }

  /**
   * Concatenates strings into a String. Uses the given length value
   * as the initial capacity of the buffer.
   * 
   * @param s The array of strings to be concatenated
   * @param len Length for concatenated string
   * 
   * @return The concatenated string, or <code>null</code> if the array is empty
   */
  public static String concatenateStrings(String[] s, int len) {
    // A null array throws NullPointerException. An empty array yields null, not an empty string.
    int n = s.length;
    if (n == 0) {
      return null;
    }

    // len only sizes the starting buffer. Longer results still work: five strings of 30 characters
    // give 150 characters from a buffer of 100.
    SimpleStringBuffer sb = new SimpleStringBuffer(len);
    for (int i = 0; i < n; i++) {
      sb.append(s[i]);
    }

    return sb.toString();
  }

  /**
   * Returns a string concatenating the two given input strings.
   */
  public static String concatenateStrings(String s1, String s2) {
    SimpleStringBuffer sb = new SimpleStringBuffer(STRINGBUFFER_STRLENGTH);
    sb.append(s1);
    sb.append(s2);
    return sb.toString();
  }


  /**
   * Returns a string concatenating the three given input strings.
   */
  public static String concatenateStrings(String s1, String s2, String s3) {
    SimpleStringBuffer sb = new SimpleStringBuffer(STRINGBUFFER_STRLENGTH);
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    return sb.toString();
  }

  /**
   * Returns a string concatenating the four given input strings.
   */
  public static String concatenateStrings(String s1, String s2, String s3,
                                          String s4) {
    SimpleStringBuffer sb = new SimpleStringBuffer(STRINGBUFFER_STRLENGTH);
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
    return sb.toString();
  }

  /**
   * Returns a string concatenating the five given input strings.
   */
  public static String concatenateStrings(String s1, String s2, String s3,
                                          String s4, String s5) {
    SimpleStringBuffer sb = new SimpleStringBuffer(STRINGBUFFER_STRLENGTH);
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
    sb.append(s5);
    return sb.toString();
  }
 
  /**
   * Returns a string concatenating the six given input strings.
   */
  public static String concatenateStrings(String s1, String s2, String s3,
                                          String s4, String s5, String s6) {
    SimpleStringBuffer sb = new SimpleStringBuffer(STRINGBUFFER_STRLENGTH);
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
    sb.append(s5);
    sb.append(s6);
    return sb.toString();
  }

  /**
   * Returns a string concatenating the seven given input strings.
   */
  public static String concatenateStrings(String s1, String s2, String s3,
                                          String s4, String s5, String s6,
                                          String s7) {
    SimpleStringBuffer sb = new SimpleStringBuffer(STRINGBUFFER_STRLENGTH);
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
    sb.append(s5);
    sb.append(s6);
    sb.append(s7);

    return sb.toString();
  }

  /**
   * Returns a string concatenating the eight given input strings.
   */
  public static String concatenateStrings(String s1, String s2, String s3,
                                          String s4, String s5, String s6,
                                          String s7, String s8) {
    return concatenateStrings(s1, s2, s3, s4, s5, s6, s7) + s8;
  }
  
  // Looks up a class by name, reporting a missing class as NoClassDefFoundError.
  static Class classForName(String cls) {
    try {
      return Class.forName(cls);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Cached resource bundle classes used to compute the bundle names.
   */
  static Class providerUIErrorBundleClass;
  /**
   * Written only by the bundle-name initializers above; the loaded class objects themselves are
   * only used to read their names.
   */
  static Class providerUIBundleClass;
}
