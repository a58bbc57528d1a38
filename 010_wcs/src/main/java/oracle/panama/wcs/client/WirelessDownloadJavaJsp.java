/*
 * Builds the placeholder map for the "test.java.in" template, so the inherited download flow emits
 * a Java test class rather than a JSP. The parent's handleDownload writes getTemplate() with
 * getEnv(request), and both are overridden here. getEnv reads the clipping definition from the
 * request and turns its customizable parameters into Java source fragments: javadoc @param lines,
 * a name list, a quoted value list, a typed parameter list and addParam calls. Each builder drains
 * the Enumeration it receives, so getCustomizableParameters is called once per placeholder rather
 * than shared. Friendly names and values go through escapeJava before they land in literals or
 * comments.
 */
package oracle.panama.wcs.client;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcrUrlParameter;

/**
 * Handler for JSP with Java adapter code which will
 * be saved on user's system and deployed/compiled
 * in the Wireless server.
 */
public class WirelessDownloadJavaJsp
  extends WirelessDownloadJspJsp
{
  private static final String TEST_JAVA = "test.java.in";

  WirelessDownloadJavaJsp()
  {}

  protected String getTemplate()
  {
    return TEST_JAVA;
  }

  protected Hashtable getEnv(HttpServletRequest request)
  {
    WirelessWcProviderRequestContext reqCtx = 
                       new WirelessWcProviderRequestContext(request);
    ClippingDef cdef = null;
    try
    {
      // getClippingDef throws the checked WcException, which getEnv cannot declare, so it is
      // rethrown unchecked and aborts the download.
      cdef = reqCtx.getClippingDef();
    }
    catch (WcException wce)
    {
      throw new RuntimeException(wce);
    }

    Hashtable htEnv = new Hashtable();
    htEnv.put("COPYRIGHT", getCopyright(request));
    // The class name is the parent's file name without its extension, e.g. "TestClip_42", so it
    // matches the downloaded "TestClip_42.java" built by getName.
    htEnv.put("CLASS_NAME", getTestClassName(reqCtx));
    htEnv.put("CLIP_ID", String.valueOf(cdef.getClippingId()));
    htEnv.put("CLIP_TITLE", cdef.getTitle());
    htEnv.put("CLIP_DESCRIPTION", cdef.getDescription());
    htEnv.put("PARAMS_COMMENTS", 
       getParamsComment(cdef.getCustomizableParameters()));
    htEnv.put("CLIP_CUST_PARAM_NAMES", 
       getCustParamsNames(cdef.getCustomizableParameters()));
    htEnv.put("CLIP_CUST_PARAM_VALUES", 
       getCustParamsValues(cdef.getCustomizableParameters()));
    htEnv.put("CLIP_CUST_PARAM_LIST", 
       getCustParamList(cdef.getCustomizableParameters()));
    htEnv.put("SET_CLIP_CUST_PARAMS_IN_JAVA", 
       getCustParamsInJava(cdef.getCustomizableParameters()));
    htEnv.put("WC_JCA_URL", getConnectionUrl(request));

    return htEnv;
  }

  protected String getExtension()
  {
    return "java";
  }


  private String getTestClassName(WirelessWcProviderRequestContext reqCtx)
  {
    return super.getFileName(reqCtx);
  }

  private String getParamsComment(Enumeration enumeration)
  {
    // With no parameters the placeholder becomes empty, so the template keeps no stray @param
    // line.
    if (!enumeration.hasMoreElements())
      return "";

    StringBuffer sb = new StringBuffer(256);
    while (enumeration.hasMoreElements())
    {
      WcrUrlParameter paramCust = (WcrUrlParameter)enumeration.nextElement();
      // Each line starts with a newline, e.g. "\n   * @param p Friendly", so every parameter gets
      // its own javadoc line.
      sb.append("\n   * @param ").append(
          WirelessUtil.getJavaParamName(paramCust)).append(" ").append(
            escapeJava(paramCust.getUserFriendlyName()));
    }
    return sb.toString(); 
  }

  private String getCustParamsNames(Enumeration enumeration)
  {
    if (!enumeration.hasMoreElements())
      return "";

    StringBuffer sb = new StringBuffer(256);
    while (enumeration.hasMoreElements())
    {
      WcrUrlParameter paramCust = (WcrUrlParameter)enumeration.nextElement();
      sb.append(WirelessUtil.getJavaParamName(paramCust));
      // The separator is added only when another element follows, so names a and b give "a, b"
      // with no trailing comma.
      if (enumeration.hasMoreElements())
        sb.append(", ");
    }
    return sb.toString(); 
  }

  private String getCustParamsValues(Enumeration enumeration)
  {
    if (!enumeration.hasMoreElements())
      return "";

    StringBuffer sb = new StringBuffer(256);
    while (enumeration.hasMoreElements())
    {
      WcrUrlParameter paramCust = (WcrUrlParameter)enumeration.nextElement();
      // Each value becomes a quoted literal, e.g. say "hi" becomes "say \"hi\"".
      sb.append("\"").append(escapeJava(paramCust.getValue())).append("\"");
      if (enumeration.hasMoreElements())
        sb.append(", ");
    }
    return sb.toString(); 
  }

  private String getCustParamList(Enumeration enumeration)
  {
    if (!enumeration.hasMoreElements())
      return "";

    StringBuffer sb = new StringBuffer(256);
    while (enumeration.hasMoreElements())
    {
      WcrUrlParameter paramCust = (WcrUrlParameter)enumeration.nextElement();
      // Produces a typed list such as "String a, String b", in the same order as the name and
      // value lists.
      sb.append("String ").append(WirelessUtil.getJavaParamName(paramCust));
      if (enumeration.hasMoreElements())
        sb.append(", ");
    }
    return sb.toString(); 
  }

  private String getCustParamsInJava(Enumeration enumeration)
  {
    // An empty set still yields a Java line comment, so the generated source has a line in place
    // of the addParam calls.
    if (!enumeration.hasMoreElements())
      return "// No customizable parameters";

    StringBuffer sb = new StringBuffer(512);
    while (enumeration.hasMoreElements())
    {
      WcrUrlParameter paramCust = (WcrUrlParameter)enumeration.nextElement();
      // Emits e.g. wcrq.addParam("_orawcs_cust__abc", p); every line after the first is indented
      // four spaces.
      sb.append("wcrq.addParam(\"")
        .append("_orawcs_cust__" + paramCust.getUniqueHash())
        .append("\", ").append(WirelessUtil.getJavaParamName(paramCust))
        .append(");\n");
      if (enumeration.hasMoreElements())
        sb.append("    ");
    }
    
    return sb.toString();
  }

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
}
