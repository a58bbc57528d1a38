/*
 * Generates a test JSP for one clipping and streams it as a download. handleDownload fills the
 * "test.jsp" template with getEnv's map and writes it to the response writer. getEnv renders the
 * clipping's customizable parameters twice: as HTML form cells, and as scriptlet code that reads
 * each submitted field, falls back to the stored default and puts the value into recIn.
 * getTemplate, getEnv, getFileName and getExtension are the hooks a subclass overrides to produce
 * another file through the same flow.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcrUrlParameter;

/**
 * Handler for dynamic generation
 * of JSP resource file which will
 * be saved on user's system
 */
public class WirelessDownloadJspJsp
  extends WirelessDownloadHelper
  implements ContentTypeConstants
{

  private static final String TEST_JSP = "test.jsp";

  /**
   * Overrides base to use UTF-8
   * encoding for JSPs
   */
  public String getCharacterEncoding()
  {
    // WirelessDownloadServlet appends this as "; charset=UTF-8" to the content type before the
    // body is written.
    return "UTF-8";
  }

  WirelessDownloadJspJsp()
  {}

  public void handleDownload( HttpServletRequest request, 
                              HttpServletResponse response )
    throws IOException
  {
    // getTemplate and getEnv dispatch to subclass overrides, so one download path serves both the
    // JSP and the Java variant.
    writeStringResource(getTemplate(), getEnv(request), response.getWriter());
  }

  protected String getTemplate()
  {
    return TEST_JSP;
  }

  protected Hashtable getEnv(HttpServletRequest request)
  {
    WirelessWcProviderRequestContext reqCtx = 
                       new WirelessWcProviderRequestContext(request);
    ClippingDef cdef = null;
    try
    {
      // A failed clipping lookup is rethrown unchecked, since getEnv declares no checked
      // exceptions.
      cdef = reqCtx.getClippingDef();
    }
    catch (WcException wce)
    {
      throw new RuntimeException(wce);
    }

    Hashtable htEnv = new Hashtable();
    htEnv.put("COPYRIGHT", getCopyright(request));
    htEnv.put("CLIP_TITLE", cdef.getTitle());
    htEnv.put("CLIP_DESCRIPTION", cdef.getDescription());
    htEnv.put("CLIP_ID", String.valueOf(cdef.getClippingId()));
    htEnv.put("CLIP_CUST_PARAMS_IN_HTML", 
       getCustParamsInHtml(cdef.getCustomizableParameters()));
    htEnv.put("CLIP_CUST_PARAMS_IN_JAVA", 
       getCustParamsInJava(cdef.getCustomizableParameters()));

    return htEnv;
  }

  public String getName(WirelessWcProviderRequestContext reqCtx)
  {
    // For portlet id 7 this gives "TestClip_7.jsp"; a subclass changing only the extension gets
    // "TestClip_7.java".
    return getFileName(reqCtx) + "." + getExtension();
  }

  protected String getFileName(WirelessWcProviderRequestContext reqCtx)
  {
      return "TestClip_"+reqCtx.getClippingKey().getPortletId();
  }

  protected String getExtension() {
    return "jsp";
  }

  /**
   * Each parameter becomes two table cells: the HTML-escaped friendly name in bold, and a text
   * input named "_orawcs_cust__<hash>". The input's value is a JSP expression that uses the
   * submitted parameter when present and the stored default otherwise. At page run time it escapes
   * &, <, > and ", so a posted value is shown back in the field. The default sits in a Java
   * literal inside that expression, so it goes through escapeJava rather than escapeHtml.
   */
  private String getCustParamsInHtml(Enumeration enumeration)
  {
    if (!enumeration.hasMoreElements())
      return "";

    StringBuffer sb = new StringBuffer(512);
    String szUFName = null;
    String szPName = null;
    while (enumeration.hasMoreElements())
    {
      WcrUrlParameter paramCust = (WcrUrlParameter)enumeration.nextElement();
      szUFName = paramCust.getUserFriendlyName();
      szPName = "_orawcs_cust__" + paramCust.getUniqueHash();
    sb.append("    <TD><B>").append(escapeHtml(szUFName)).append(":</B></TD>\n")
      .append("    <TD><INPUT type=\"text\" name=\"")
      .append(szPName)
      .append("\" value=\"<%=(request.getParameter(\"")
      .append(szPName)
      .append("\")!=null?request.getParameter(\"")
      .append(szPName)
      .append("\"):\"")
      .append(escapeJava(paramCust.getValue()))
      .append("\").replaceAll(\"&\",\"&amp;\").replaceAll(\"<\",\"&lt;\")")
      .append(".replaceAll(\">\",\"&gt;\").replaceAll(\"\\\"\",\"&quot;\")%>")
      .append("\"></TD>\n");
    }
    
    return sb.toString();
  }

  private String getCustParamsInJava(Enumeration enumeration)
  {

    // With no parameters nothing is emitted here, unlike the Java variant, which emits a
    // placeholder comment.
    if (!enumeration.hasMoreElements())
      return "";

    StringBuffer sb = new StringBuffer(1024);
    while (enumeration.hasMoreElements())
    {
      WcrUrlParameter paramCust = (WcrUrlParameter)enumeration.nextElement();
      // The friendly name is escaped so an embedded newline cannot break out of this // comment.
      sb.append("// This parameter maps to customized parameter \"")
        .append(escapeJava(paramCust.getUserFriendlyName()))
        .append("\"\n");
      // For hash abc, name p and default x this emits: String p =
      // request.getParameter("_orawcs_cust__abc"); if p is null or blank after trim, p = "x"; then
      // recIn.put("_orawcs_cust__abc", p).
      sb.append("      String ")
        .append(WirelessUtil.getJavaParamName(paramCust))
        .append(" = request.getParameter(\"")
        .append("_orawcs_cust__" + paramCust.getUniqueHash())
        .append("\");\n");
      sb.append("      if (")
        .append(WirelessUtil.getJavaParamName(paramCust))
        .append(" == null || ")
        .append(WirelessUtil.getJavaParamName(paramCust))
        .append(".trim().length() == 0) {\n ")
        .append("        ")
        .append(WirelessUtil.getJavaParamName(paramCust))
        .append(" = \"")
        .append(escapeJava(paramCust.getValue()))
        .append("\"; \n")
        .append("      }\n");
      sb.append("      recIn.put(\"")
        .append("_orawcs_cust__" + paramCust.getUniqueHash())
        .append("\", ")
        .append(WirelessUtil.getJavaParamName(paramCust))
        .append(");\n");
    }
    return sb.toString();
  }

  /**
   * Same rules as the private copy in WirelessDownloadJavaJsp; a change to one should be made to
   * both so the two generated files escape alike.
   */
  private static String escapeJava(String s)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        case '/':
          sb.append(i > 0 && s.charAt(i - 1) == '*' ? "\\057" : "/");
          break;
        case '>':
          sb.append(i > 0 && s.charAt(i - 1) == '%' ? "\\076" : ">");
          break;
        default:
          if (c < 0x20)
            sb.append(c < 8 ? "\\00" : "\\0").append(Integer.toOctalString(c));
          else
            sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Escapes &, <, > and " as entities, and % as &#37; so a name such as "50%>" cannot form "<%" or
   * "%>" inside the generated JSP.
   */
  private static String escapeHtml(String s)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '%': sb.append("&#37;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
