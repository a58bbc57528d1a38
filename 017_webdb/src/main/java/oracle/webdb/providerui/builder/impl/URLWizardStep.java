package oracle.webdb.providerui.builder.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.SourceDataNotAvailableException;
import oracle.webdb.providerui.builder.Builder;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.service.JSPResponseWrapper;
import oracle.webdb.providerui.service.ProviderUIRequestWrapper;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * A wizard step whose content is fetched from a servlet or JSP resource.
 *
 */
public class URLWizardStep extends DefaultWizardStep {
  /** URL for content source. */
  private String mSource = null; 

  /**
   * Sets the content source.
   * 
   * @param source url or servlet resource.
   */
  public void setSource(String source) {
    mSource = source;
  }

  /**
   * Gets the content source.
   * 
   * @return String contains the source URL.
   */
  public String getSource() {
    return mSource;
  }

  /**
   * Returns the source data, to be rendered on the wizard step for a given builder instance and user
   * request context.
   * 
   * @param requestContext {@link RequestContext}.
   * @param builder {@link Builder}.
   * @param renderMode value.
   * @return page data string.
   * @throws SourceDataNotAvailableException page data is not available.
   */
  public final String getSource(RequestContext requestContext, Builder builder, int renderMode)
      throws SourceDataNotAvailableException {

    final String DEFAULT_MESSAGE_KEY = "2031";
    final String DEFAULT_MESSAGE_KEY_1 = "2032";
    String stepData = null;
    // Accepted sources are resources of this web application, never absolute URLs; a null source
    // fails with message 2031.
    String rawSource = getSource();
    if (rawSource == null) {
      String stepID = String.valueOf(getId());
      String builderType = builder.getImplementationStyle();
      Object[] args = {stepID, builderType};
      throw new SourceDataNotAvailableException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          DEFAULT_MESSAGE_KEY, args);
    }

    /**
     * Full URLs are not supported; only resources of this application are.
     */
    if (rawSource.trim().toLowerCase().startsWith("http://")
        || rawSource.trim().toLowerCase().startsWith("https://")) {
      String stepID = String.valueOf(getId());
      String builderType = builder.getImplementationStyle();
      Object[] args = {builderType, rawSource};
      throw new SourceDataNotAvailableException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          DEFAULT_MESSAGE_KEY_1, args);
    }

    // For example, "step.jsp" becomes "/step.jsp", because the request dispatcher needs a path
    // that starts with a slash.
    if (!rawSource.trim().startsWith("/")) {
      /**
       * A relative source is made absolute by prefixing a slash.
       */
      rawSource = BuilderUtils.concatenateStrings("/", rawSource);
    }

    // The context has to be filled before the include, because the included resource reads the
    // request parameters, step fields and renderMode from it.
    populateRequestContext(requestContext, builder, renderMode);
    stepData = fetchSource(requestContext, builder, rawSource, renderMode);
    // The fetched markup is escaped before it is returned, so the wizard page's own html, body and
    // form tags stay in control.
    stepData = escapeData(stepData);
    return stepData;
  }

  /**
   * fetch source of the JSP/Servlet.
   * 
   * @param requestContext {@link RequestContext}.
   * @param builder {@link Builder}.
   * @param passedURL url value.
   * @param renderMode value.
   * @return page data string.
   * @throws SourceDataNotAvailableException page data is not available.
   */
  private String fetchSource(final RequestContext requestContext, final Builder builder,
      final String passedURL, final int renderMode) throws SourceDataNotAvailableException {
    LogManager.debug(
        BuilderUtils.concatenateStrings("URLWizardStep.fetchSource invoked URL= ", passedURL));

    /**
     * Obtain the ServletContext.
     */
    ServletContext servletContext =
        (ServletContext) requestContext.getParameter("ServletContext");

    /**
     * The HTTPServletRequest object is needed to build the request passed to the included
     * resource.
     */
    HttpServletRequest request =
        (HttpServletRequest) requestContext.getParameter("HttpServletRequest");

    if (request instanceof ProviderUIRequestWrapper) {
      LogManager
          .debug(" URLWizardStep.fetchSource request is instance of ProviderUIRequestWrapper");
    }

    /**
     * The HTTPServletResponse object is wrapped so that the output of the included
     * JSP/Servlet can be captured.
     */
    HttpServletResponse response =
        (HttpServletResponse) requestContext.getParameter("HttpServletResponse");
    // The wrapper captures the included output and status instead of writing them to the client.
    JSPResponseWrapper wrappedResponse = new JSPResponseWrapper(response, request);

    final String passedTempURL = PbUtils.getPartialResourceURL(requestContext, passedURL);
    final String contextPath = (request.getContextPath());

    LogManager.debug(BuilderUtils.concatenateStrings("URLWizardStep.fetchSource CONTEXTPATH=",
        contextPath, " And passedURL=", passedTempURL));

    String stepData = "";
    Object[] errorArgs = null;
    String stepID = String.valueOf(getId());
    String builderType = builder.getImplementationStyle();
    String errorKey2033 = "2033";
    String errorBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

    /**
     * Obtain a RequestDispatcher.
     */
    RequestDispatcher rd = servletContext.getRequestDispatcher(passedTempURL);

    if (rd == null) {
      LogManager.severe(BuilderUtils.concatenateStrings(
          "URLWizardStep.fetchSource Unable to obtain a RequestDispatcher for the resource: ",
          passedTempURL));
      errorArgs = new Object[] {builderType, passedURL,
          "URLWizardStep.fetchSource Unable to obtain a RequestDispatcher "};
          throw new SourceDataNotAvailableException(errorBundle, errorKey2033, errorArgs);

    }
    try {
      // The include sees the original context path and the resolved resource path as its servlet
      // path, not the path of the current servlet.
      HttpServletRequestWrapper wrappedRequest = new HttpServletRequestWrapper(request) {
        public String getContextPath() {
          return (contextPath);
        }

        public String getServletPath() {
          return (passedTempURL);
        }
      };

      /**
       * Call the method using '<TT>include()</TT>', and dump the response buffer text into
       * the wizard step Bean.
       */
      rd.include(wrappedRequest, wrappedResponse);

      int statusCode = wrappedResponse.getStatusCode();
      SimpleStringBuffer sb = new SimpleStringBuffer(200);

      sb.append("URLWizardStep.fetchSource Servlet/JSP returned status:").append(statusCode);

      LogManager.debug(sb.toString());

      // A redirect cannot be followed inside an include, so a 302 ends the step with error 2033.
      if (statusCode == HttpServletResponse.SC_MOVED_TEMPORARILY) {
        String redirectString = wrappedResponse.getRedirectUrl();
        sb.setLength(0);
        sb.append(BuilderUtils.concatenateStrings(
            "URLWizardStep.fetchSource The source JSP required redirect  to ", redirectString,
            " and it is not supported. So Exiting."));
        LogManager.severe(sb.toString());
        errorArgs = new Object[] {stepID, builderType,"Redirects Not Supported"};
        throw new SourceDataNotAvailableException(errorBundle, errorKey2033, errorArgs);
      } else if (statusCode >= 400) {

        /**
         * An error occurred. In this case, the content retrieved from the Servlet or JSP is
         * the error message itself.
         */

        sb.setLength(0);
        sb.append(" URLWizardStep.fetchSource ").append(
            "Processing error content from Servlet/JSP").append("Resource \"").append(
            passedTempURL).append("\" returned HTTP Status: ").append(statusCode).append(
            ". Error message: ").append(wrappedResponse.getErrorMessage()).append(
            ". Content returned follows....").append(wrappedResponse.getData());
        LogManager.severe(sb.toString());
       errorArgs = new Object[] {stepID, builderType, sb.toString()};
       throw new SourceDataNotAvailableException(errorBundle, errorKey2033, errorArgs);
      } else {
        LogManager.debug(
            "URLWizardStep.fetchSource Processing  successful Servlet/JSP content");
        stepData = wrappedResponse.getData();
      }
    } catch (IOException e) {
      LogManager.severe(
          "URLWizardStep.fetchSource- received IOException", e);
      errorArgs = new Object[] {stepID, builderType, e.toString()};
      throw new SourceDataNotAvailableException(errorBundle, errorKey2033, errorArgs);
    } catch (ServletException se) {
      LogManager.severe(
          "URLWizardStep.fetchSource- received ServletException", se);
      errorArgs = new Object[] {stepID, builderType, se.toString()};
      throw new SourceDataNotAvailableException(errorBundle, errorKey2033, errorArgs);
    }finally {
      // The captured output is cleared on every path, including when an exception is thrown.
      wrappedResponse.reset();
    }
    return stepData;
  }

  /**
   * Writes a string into an output stream, with a given character encoding.
   * 
   * @param out OutputStream to write into.
   * @param data String to be written.
   * @param encoding Character encoding.
   * @throws IOException It is thrown for any I/O error.
   */
  private void writeData(OutputStream out, String data, String encoding) throws IOException {
    PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, encoding));
    pw.print(data);
    pw.flush();
  }

  /**
   * Reads data from an input stream, with a given character encoding.
   * 
   * @param in InputStream to read from.
   * @param encoding Character encoding.
   * @return String data.
   * @throws IOException It is thrown for any I/O error.
   */
  private String readData(InputStream in, String encoding) throws IOException {
    StringBuffer returnValue = new StringBuffer();
    BufferedReader buffr = new BufferedReader(new InputStreamReader(in, encoding));
    String line = buffr.readLine();
    while (line != null) {
      returnValue.append(line);
      line = buffr.readLine();
    }
    return returnValue.toString();
  }

  /**
   * Escape data input - neutralize occurrences of html, body and form tags.
   * 
   * @param inputString raw input data.
   * @return string after basic escaping.
   */
  private String escapeData(String inputString) {
    String returnString = inputString;

    /**
     * Escape HTML, BODY and FORM tags so the included page can be embedded in the
     * wizard page.
     */
    returnString = escapeTag(returnString, "<html");
    returnString = escapeTag(returnString, "</html");
    returnString = escapeTag(returnString, "<body");
    returnString = escapeTag(returnString, "</body");
    returnString = escapeTag(returnString, "<form");
    returnString = escapeTag(returnString, "</form");
    return returnString;
  }

  /**
   * Escape a tag from input data.
   * 
   * @param localInput raw input data.
   * @param tagToEscape tag value.
   * @return string after escaping the tag.
   */
  private String escapeTag(final String localInput, final String tagToEscape) {
    SimpleStringBuffer ssb = new SimpleStringBuffer(localInput);
    String workingCopy = localInput.toLowerCase();
    int lastOffset = -1;

    if ((lastOffset = workingCopy.indexOf(tagToEscape.toLowerCase())) == -1) {
      return ssb.toString(); // Nothing to do!
    } else {
      /* Escape the opening bracket if a closing bracket follows */
      if (workingCopy.indexOf(">", lastOffset) > 0) {
        ssb.replace(lastOffset, lastOffset + 1, "&lt;");
      }
      // Another pass runs after a match past offset 0 is escaped. Each escape removes one
      // match, because "&lt;" replaces "<". A match left at offset 0, or one with no '>' after it,
      // stops the search, so later matches can stay unescaped.
      if (workingCopy.indexOf(tagToEscape.toLowerCase()) > 0
          && workingCopy.indexOf(">", lastOffset) > 0) {
        return escapeTag(ssb.toString(), tagToEscape);
      }
    }
    return ssb.toString();
  }

  /**
   * Populate the request context with needed variables from the Request or Response.
   * 
   * @param requestContext {@link RequestContext}.
   * @param builder {@link Builder}.
   * @param renderMode value.
   */
  protected void populateRequestContext(final RequestContext requestContext,
      final Builder builder, final int renderMode) {
    final String KEY_HTTP_REQUEST = "HttpServletRequest";

    /* Copy parameters from the HTTP request. */
    HttpServletRequest request = (HttpServletRequest) requestContext.getParameter(KEY_HTTP_REQUEST);
    // Only single-valued String parameters are copied; for a parameter with several values,
    // getParameter keeps the first.
    Enumeration paramNames = request.getParameterNames();
    while (paramNames.hasMoreElements()) {
      Object name = paramNames.nextElement();
      if (name instanceof String) {
        Object value = request.getParameter((String) name);
        if (value instanceof String) {
          requestContext.setParameter((String) name, (String) value);
        }
      }
    }
    /* Copy the form fields from the wizard request. */
    int id = getId();
    // Step fields are copied after the request parameters, so a field wins over a request
    // parameter of the same name.
    Map fields = builder.getDataHandler(requestContext).getAttributes(id);
    Iterator iterator = fields.keySet().iterator();
    while (iterator.hasNext()) {
      Object key = iterator.next();
      Object value = fields.get(key);
      if (key instanceof String && value instanceof String) {
        requestContext.setParameter((String) key, (String) value);
      }
    }
    // 1 gives create, 2 gives edit, and any other value gives delete.
    if (renderMode == 1) {
      requestContext.setParameter("renderMode", "create");
    } else if (renderMode == 2) {
      requestContext.setParameter("renderMode", "edit");
    } else {
      requestContext.setParameter("renderMode", "delete");
    }
  }

  /**
   * For debugging purposes.
   * 
   * @return string representation of this object.
   */
  public String toString() {
    return BuilderUtils.concatenateStrings(new String[] {"URLWizardStep: URL=", getSource()});
  }
}
