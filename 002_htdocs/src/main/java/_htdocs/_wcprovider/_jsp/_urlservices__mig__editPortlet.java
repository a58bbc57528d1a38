/*
 * Renders the edit page of a web clipping portlet and processes what that page posts back.
 * _jspService first writes the page header, a form that posts to the current request URL, and
 * hidden fields that echo incoming parameters. It then looks up the portlet definition through the
 * ProviderLoader request attribute and wraps the request in a WcDefinitionRequestContext. A cancel
 * request ends there, and an OK or APPLY request saves through the edit helper, with OK
 * redirecting back. The rest of the page depends on whether a clipping definition exists:
 * instructions and a URL field, then property controls, customizable inputs and, when editing
 * defaults, a parametrization table fed by a JavaScript array of browse URLs whose selects come
 * from the two helpers; static markup comes from the __oracle_jsp_text table by index, interleaved
 * with printed values.
 */
package _htdocs._wcprovider._jsp;

import com.orionserver.http.OrionHttpJspPage;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.provider.v2.ParameterDefinition;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderLoader;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.ProviderEditJsp;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.http.HttpUrlParameter;
import oracle.portal.wcs.util.HtmlUtil;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.html.OptionTag;
import oracle.portal.wcs.util.html.SelectTag;
import oracle.portal.wcs.util.log.Logger;
import oracle.webdb.wcs.client.urlservices.UrlServicesEditJsp;
import oracle.webdb.wcs.provider.WcUrlSvcPortletDefinition;
import oracle.webdb.wcs.request.WcDefinitionRequestContext;

/**
 * Requests run through _jspService, and the class keeps nothing per request in fields, only
 * constants and the shared static text table, so concurrent requests each work on their own
 * locals.
 */
public class _urlservices__mig__editPortlet extends OrionHttpJspPage {


  public final String _globalsClassName = null;

  /**
   * JavaScript path to the form, which the page text names custform. Both constants are spliced
   * into onChange handlers built by the helpers, so renaming the form in the markup without
   * changing them breaks those handlers.
   */
  private static final String FORM_PATH = "document.custform";
  private static final String PARAMS_PATH = FORM_PATH + ".elements";

  /**
   * Builds the parameter-name select for the browse URL at position n = p_iSelectCount, named
   * URL<n>Param (for example URL2Param). Its onChange calls updateParamDetails with the form
   * elements, g_arrBrowseUrls, the select itself and n. Options are added afterwards by the caller
   * while it walks the same enumeration.
   */
  private SelectTag createParamNamesSel(Enumeration p_e, int p_iSelectCount)
  {
    // Only peeks at the enumeration, so the caller can still read every parameter afterwards; a
    // URL with no parameters gets null, which the caller turns into the marker none.
    if (!p_e.hasMoreElements()) {
      return null;
    }

    // Give it a name
    String l_sName = new StringBuffer("URL").append(p_iSelectCount).append("Param").toString();

    // Create the call back script
    String l_sCallback = 
      new StringBuffer("updateParamDetails(").append(PARAMS_PATH).append(',')
        .append("g_arrBrowseUrls").append(',')
        .append("this").append(',').append(p_iSelectCount).append(')').toString();

    // construct the select object.
    SelectTag l_sl = new SelectTag(l_sName, l_sName);

    // Set the onChange call back
    l_sl.setOnChange(l_sCallback);

    // Return the SelectTag object.
    return l_sl;
  }

  /**
   * Appends to p_vHtmls the HTML of a Customizable-<n> select that maps a clipping parameter to a
   * portlet input parameter: value 0 is no, value k names portlet parameter k-1, so with portlet
   * parameters a and b the options are 0 no, 1 a, 2 b. Its onChange calls updateCust with the form
   * elements, the browse URL array, n, the form's select named by p_sl and itself, so p_sl must be
   * non-null whenever the enumeration has elements, which createParamNamesSel guarantees.
   */
  private void fillParamCusts(Enumeration p_e,
                              Vector p_vHtmls,
                              ParameterDefinition[] p_arrPortletParams,
                              SelectTag p_sl,
                              int p_iSelectCount)
  {
    // Checks without consuming, like createParamNamesSel, so both helpers see the same state; a
    // parameterless URL stores N/A, keeping exactly one entry per browse URL so the row loop can
    // read the vector by URL index.
    if (!p_e.hasMoreElements()) {
      p_vHtmls.add("N/A");
      return;
    }

    // Give it a name
    String l_sName = new StringBuffer().append("Customizable-").append(p_iSelectCount).toString();

    // Create the call back script
    String l_sCallback = 
      new StringBuffer("updateCust(").append(PARAMS_PATH).append(',')
        .append("g_arrBrowseUrls").append(',')
        .append(p_iSelectCount).append(',')
        .append(FORM_PATH).append('.').append(p_sl.getName()).append(',')
        .append("this").append(')').toString();
 
    // construct the select object.
    SelectTag l_sl = new SelectTag(l_sName, l_sName);

    // Set the onChange call back
    l_sl.setOnChange(l_sCallback);

    // First element is always a 'no'
    l_sl.add(new OptionTag(0, "no"));

    // Add the rest of the elements.
    for (int i=0; i < p_arrPortletParams.length; i++)
      l_sl.add(new OptionTag((i + 1), p_arrPortletParams[i].getName()));

    // Dump the select html in the vector
    p_vHtmls.add(l_sl.toString());
  }

  // Escapes a value for use inside a quoted HTML attribute.
  private static String escapeAttribute(String p_s)
  {
    // Null passes through as null; JspWriter.print then writes the text null, so an absent request
    // parameter shows up in the page as value="null".
    if (p_s == null)
      return null;

    StringBuffer l_sb = new StringBuffer(p_s.length());
    // Works one character at a time, so emitted entities are never escaped again: a"b&c becomes
    // a&quot;b&amp;c. Characters other than these five, non-ASCII included, are copied unchanged.
    for (int i = 0; i < p_s.length(); i++) {
      char c = p_s.charAt(i);
      switch (c) {
        case '&':  l_sb.append("&amp;");  break;
        case '<':  l_sb.append("&lt;");   break;
        case '>':  l_sb.append("&gt;");   break;
        case '"':  l_sb.append("&quot;"); break;
        case '\'': l_sb.append("&#39;");  break;
        default:   l_sb.append(c);
      }
    }
    return l_sb.toString();
  }


  /**
   * Writes the whole page in a single pass; static fragments come from __oracle_jsp_text by index
   * and dynamic values are printed between them, so the order of write and print calls is what
   * shapes the HTML. An outer try passes uncaught errors to the page context, and an inner try
   * around the portlet logic prints its errors and still writes the closing footer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

response.setContentType( "text/html;charset=ISO8859_1");
// Gets the page context without a session (false) and with the default-size, autoflushing buffer
// (-1, true); everything after depends on it, and the finally block releases it.
PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, -1, true);
// When the request is flagged as already redirected, the page writes nothing: it marks the context
// not to notify, releases it itself and returns before the try, so the finally block is not
// involved.
if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE)!=null) {
pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
JspFactory.getDefaultFactory().releasePageContext(pageContext);
return;
}
pageContext.getServletContext();
JspWriter out = pageContext.getOut();
_urlservices__mig__editPortlet page = this;
pageContext.getServletConfig();
try {
  // Opens the document and defines show_context_help, which opens help in a sized, resizable popup
  // window.
  out.write(__oracle_jsp_text[0]);

    // Derive the stylesheet and image paths from the edit portlet uri
    String l_sServletPath = (String) request.getAttribute("_edit_portlet_uri");    
    // Example: context path /portal and _edit_portlet_uri /htdocs/wcprovider/jsp/edit.jsp give
    // /portal/htdocs/wcprovider/jsp/edit.jsp. The path must contain at least two slashes for the
    // image path below; fewer makes substring throw, which the outer catch sends to
    // handlePageException.
    l_sServletPath = request.getContextPath() + l_sServletPath;

    // Stylesheet sits beside the page: with the example above it resolves to
    // /portal/htdocs/wcprovider/jsp/PORTAL.wwui_api_util.render.css.
    String l_sPathToCssFile = l_sServletPath.substring(0, l_sServletPath.lastIndexOf("/")) 
                              + "/PORTAL.wwui_api_util.render.css";

    // Strips the last two path segments and appends img, so the example yields
    // /portal/htdocs/wcprovider/img; every icon on the page is loaded from there.
    String l_sImgPath = l_sServletPath.substring(0, l_sServletPath.lastIndexOf("/")); 
    l_sImgPath = l_sImgPath.substring(0, l_sImgPath.lastIndexOf("/")) + "/img"; 

    // Emits the stylesheet link and the logo image, both built from the paths derived above.
    out.write(__oracle_jsp_text[1]);
    out.print(l_sPathToCssFile);
    out.write(__oracle_jsp_text[2]);
    out.print(l_sImgPath);
    out.write(__oracle_jsp_text[3]);

    l_sServletPath = request.getContextPath(); 
    l_sServletPath = request.getServletPath(); 
    l_sServletPath = request.getRequestURI(); 
    // The value left after these assignments is the full request URL, scheme and host included;
    // the form posts to it, escaped for the attribute, so every button returns to this same page.
    l_sServletPath = request.getRequestURL().toString(); 

    out.write(__oracle_jsp_text[4]);
    out.print(escapeAttribute(l_sServletPath));
    out.write(__oracle_jsp_text[5]);
    // Hidden _action=editPortlet and _portlet_id fields make each post come back to edit mode for
    // the same portlet; the portlet id attribute is printed as it is.
    out.print("_action");
    out.write(__oracle_jsp_text[6]);
    out.print("editPortlet");
    out.write(__oracle_jsp_text[7]);
    out.print("_portlet_id");
    out.write(__oracle_jsp_text[8]);
    out.print( request.getAttribute("_portlet_id") );
    out.write(__oracle_jsp_text[9]);

    // These wcs parameters are echoed into hidden fields so they survive the round trip;
    // JPDK_ACTION carries the button the page script pressed, OK or APPLY, and starts out empty in
    // the form.
    String l_sBackUrl = request.getParameter("_orawcs_backUrl");
    String l_sClipId = request.getParameter("_orawcs_clipId");
    String l_sTimeout = request.getParameter("_orawcs_timeout");
    String l_sAction = request.getParameter("JPDK_ACTION");

    request.getParameter("_orawcs_urlLocation");

    out.write(__oracle_jsp_text[10]);
    // The back URL is written twice, as _orawcs_backUrl and as _backurl, each through
    // escapeAttribute.
    out.print(escapeAttribute(l_sBackUrl));
    out.write(__oracle_jsp_text[11]);
    out.print(escapeAttribute(l_sClipId));
    out.write(__oracle_jsp_text[12]);
    out.print(escapeAttribute(l_sTimeout));
    out.write(__oracle_jsp_text[13]);
    out.print(escapeAttribute(l_sBackUrl));
    out.write(__oracle_jsp_text[14]);
    // Help, background and edit icons all come from the img directory derived earlier.
    out.print(l_sImgPath);
    out.write(__oracle_jsp_text[15]);
    out.print(l_sImgPath);
    out.write(__oracle_jsp_text[16]);
    out.print(l_sImgPath);
    out.write(__oracle_jsp_text[17]);
    out.write(__oracle_jsp_text[18]);
    out.write(__oracle_jsp_text[19]);
    out.write(__oracle_jsp_text[20]);
    out.write(__oracle_jsp_text[21]);

  // Tell the browser the content type and character set
  response.setContentType("text/html;charset=utf-8");

// Failures from here to the end of the body, such as a non-numeric portlet id or a missing
// ProviderLoader attribute, are printed and swallowed, so the footer after the catch still closes
// the form and html tags.
try {

    // Logs entry into edit mode and dumps the request parameters through the wcs utilities, tagged
    // with the page name.
    Logger l = Logger.instance;
    l.log("#####: Entering edit Mode");
    HttpServletRequestUtil.printRequestParameters(request, "urlservices_mig_editPage.jsp");

    // The provider loader comes from a request attribute set outside this page; if it is absent,
    // the next statement throws and the body stops at this point.
    ProviderLoader l_pl = 
      (ProviderLoader) request.getAttribute("oracle.portal.provider.v2.ProviderLoader");

    // Use the portlet Id to get the Portlet Definition
    PortletDefinition l_portletDef = 
      l_pl.getProviderInstance("-1", true)
        .getPortletDefinition(Long.parseLong((String) request.getAttribute("_portlet_id")), null, false);

    // A portlet without input parameters gets an empty array, so later length checks see zero
    // instead of failing on null; with zero, every customizable clipping parameter is reported as
    // truncated.
    ParameterDefinition[] l_arrPortletParams = l_portletDef.getInputParameters();
    if (l_arrPortletParams == null)
      l_arrPortletParams = new ParameterDefinition[0];

    // The definition must be the URL services kind; any other type throws ClassCastException,
    // handled by the inner catch. Its clip id keys the request context built next.
    WcUrlSvcPortletDefinition l_portletDefImpl = (WcUrlSvcPortletDefinition) l_portletDef;
    String clipId = l_portletDefImpl.getClipId();

    WcProviderRequestContext reqContext = 
      new WcDefinitionRequestContext (request, clipId);

    PortletRenderRequest renderReq = null;

    // This locale drives every message lookup further down the page.
    Locale locale = reqContext.getLocale();

    // providerEditJsp supplies saving, the starting URL, clipping attributes, studio parameters,
    // links and table headers; all of these take the request context.
    ProviderEditJsp providerEditJsp = 
      new UrlServicesEditJsp(l_portletDefImpl);

    // Portlet timeout in seconds; it fills the hidden _orawcs_portletTimeout field and is the
    // upper end of the clip timeout range note.
    int l_iTimeout = l_portletDef.getTimeout();
    l.log("portlet timeout = " + l_iTimeout + " seconds");
    // Lower end of that range defaults to 1; any wcs.clip.timeout value Integer.parseInt rejects,
    // null included, keeps 1. A setting of 5 with a 30 second portlet timeout yields the range [5,
    // 30].
    int l_iClipTimeout = 1;
    try {
      l_iClipTimeout = Integer.parseInt(ApplicationContext.getInstance()
        .getProperty("wcs.clip.timeout"));
    } catch (NumberFormatException nfe) {} // no-op

    // _orawcs_urlLocation brings a URL chosen in the studio back to this page; blank values fall
    // back to the helper's starting URL further down.
    String l_sStartingUrl = request.getParameter("_orawcs_urlLocation");
    l.log("Starting url from studio = " + l_sStartingUrl);

    // Handle a Cancel request
    String l_sCancelAction = 
      reqContext.getParameter("_orawcs_cancelAction");
    // Checked before the save branch, so a request that carries both the cancel and OK flags never
    // saves. A cancel always ends the body here; only with JPDK_ACTION OK does it first redirect
    // to this page's URL, otherwise the response holds just what was written so far.
    if (l_sCancelAction != null && l_sCancelAction.equals("true")) {
      // Redirect back to this page.
      if ("OK".equals(l_sAction))
         response.sendRedirect(request.getRequestURL().toString());
       return;
    }

    // Handle OK and APPLY by saving
    String l_sOkAction = 
      reqContext.getParameter("_orawcs_okAction");
    // doSubmit sets _orawcs_okAction for both OK and APPLY, so both save through saveProperties;
    // only OK then redirects to this page's URL, while APPLY falls through and renders the page in
    // the same response.
    if (l_sOkAction != null && l_sOkAction.equals("true")) {
      request.getParameter("_orawcs_parametrizeme");
      boolean l_bSubmission = 
        providerEditJsp.saveProperties(reqContext);

       l.log("#####: bSubmission is " + l_bSubmission);

      // Should we redirect back to the 1st page ?
      if ("OK".equals(l_sAction)) {
        response.sendRedirect( request.getRequestURL().toString() );
        return;
      }
    }

    // Kept true, so the parametrize checkbox is written checked and its section starts visible.
    boolean l_bParametrize = true;

    // Is there an existing WCR clipping definition ?
    ClippingDef cdef = null;
    // A missing clipping definition is not an error: cdef stays null and every later choice takes
    // the no-clipping branch.
    try {
      cdef = reqContext.getClippingDef();
    } catch (NoClipDefFoundException ncdfe) {}

    l.log("==> editPage.jsp cdef = " + cdef);

    reqContext.getClippingKey().getPortalUserId();

    // Set true, which makes l_bShowUrlChangeField below depend only on whether cdef exists.
    boolean l_bEditDefaultURL = true;

out.write(__oracle_jsp_text[22]);

    // An empty or whitespace-only studio URL is replaced by the helper's starting URL for this
    // context.
    if (l_sStartingUrl == null || l_sStartingUrl.trim().length() == 0) {
      l_sStartingUrl = providerEditJsp.getStartingUrl(reqContext);
    }

    l.log("Starting URL put in editPage.jsp = " + l_sStartingUrl);

out.write(__oracle_jsp_text[23]);
out.write(__oracle_jsp_text[24]);
// Loads the script file whose link providerEditJsp builds for this request, ahead of the inline
// scripts that follow.
out.print(providerEditJsp.javascriptLink(request));
out.write(__oracle_jsp_text[25]);
out.write(__oracle_jsp_text[26]);

        // The cancel handler's body depends on state: for a pending clipping it stores this page's
        // URL, escaped for a JavaScript string, in _orawcs_editPageUrl and relaunches the studio;
        // otherwise the branch below makes it submit OK. The two conditions are exact opposites,
        // so exactly one body is written.
        if (cdef != null && cdef.isPending()) {

out.write(__oracle_jsp_text[27]);
out.print(HtmlUtil.jsEscape(request.getRequestURL().toString()));
out.write(__oracle_jsp_text[28]);

        }

out.write(__oracle_jsp_text[29]);

        if (cdef == null || !cdef.isPending()) {

out.write(__oracle_jsp_text[30]);

        }

out.write(__oracle_jsp_text[31]);
out.write(__oracle_jsp_text[32]);
out.write(__oracle_jsp_text[33]);
out.write(__oracle_jsp_text[34]);
out.write(__oracle_jsp_text[35]);
// Identifies the clipping to the studio with provider id, portlet id and portlet instance name
// from the clipping key, and a user id fixed to a dash.
out.print( "_orawcs_providerId" );
out.write(__oracle_jsp_text[36]);
out.print( reqContext.getClippingKey().getProviderId() );
out.write(__oracle_jsp_text[37]);
out.print( "_orawcs_portletId" );
out.write(__oracle_jsp_text[38]);
out.print( reqContext.getClippingKey().getPortletId() );
out.write(__oracle_jsp_text[39]);
out.print( "_orawcs_portletInstanceId" );
out.write(__oracle_jsp_text[40]);
out.print( reqContext.getClippingKey().getPortletInstanceName() );
out.write(__oracle_jsp_text[41]);
out.print( "_orawcs_userId" );
out.write(__oracle_jsp_text[42]);
out.print( "-" );
out.write(__oracle_jsp_text[43]);

        // Each studio parameter from the helper becomes one hidden input named after the property,
        // in the order Properties.propertyNames returns, which is not fixed.
        Properties p_studioParams = providerEditJsp.getStudioParams(reqContext);
        for (Enumeration e = p_studioParams.propertyNames(); e.hasMoreElements(); ) {
          String name = (String) e.nextElement();
          String val  = p_studioParams.getProperty(name);

out.write(__oracle_jsp_text[44]);
out.print(name);
out.write(__oracle_jsp_text[45]);
out.print(val);
out.write(__oracle_jsp_text[46]);

        } // end foreach param

out.write(__oracle_jsp_text[47]);
out.write(__oracle_jsp_text[48]);
out.write(__oracle_jsp_text[49]);
out.write(__oracle_jsp_text[50]);
out.write(__oracle_jsp_text[51]);

      //
      // Get the message keys, and the actual messages
      //
      String l_sMsgKeyNoUrl = "PROVIDER_EDIT_NO_URL";
      String l_sMsgKeyHidingUnsupported = "PROVIDER_EDIT_HIDING_UNSUPPORTED";
      String l_sMsgKeyUnhidingUnsupported = "PROVIDER_EDIT_UNHIDING_UNSUPPORTED";

      // get the actual messages.
      String l_sNoUrl = HtmlUtil.jsEscape(ClientMessagesUtil.getMessage(locale, l_sMsgKeyNoUrl));
      String l_sHidingUnsupported = HtmlUtil.jsEscape(ClientMessagesUtil.getMessage(locale, l_sMsgKeyHidingUnsupported));
      String l_sUnhidingUnsupported = HtmlUtil.jsEscape(ClientMessagesUtil.getMessage(locale, l_sMsgKeyUnhidingUnsupported));
      
out.write(__oracle_jsp_text[52]);
// Alert texts used when the parametrize div can't be found in the browser; showParametrize then
// flips the checkbox back.
out.print(l_sHidingUnsupported);
out.write(__oracle_jsp_text[53]);
out.print(l_sUnhidingUnsupported);
out.write(__oracle_jsp_text[54]);
out.print(providerEditJsp.studioLink(request));
out.write(__oracle_jsp_text[55]);
// Must match the name of the URL text input written later, because the script reads
// document.custform._orawcs_url; if that input is absent the check is skipped.
out.print("_orawcs_url");
out.write(__oracle_jsp_text[56]);
out.print(l_sNoUrl);
out.write(__oracle_jsp_text[57]);
out.write(__oracle_jsp_text[58]);
out.write(__oracle_jsp_text[59]);
out.write(__oracle_jsp_text[60]);
out.write(__oracle_jsp_text[61]);
out.write(__oracle_jsp_text[62]);
out.write(__oracle_jsp_text[63]);

      // Message keys for the instruction paragraph, the URL label and the button labels; each is
      // resolved once per request for the request locale.
      String l_sMsgKeyFindClip = "PROVIDER_EDIT_FIND_CLIP";

      String l_sMsgKeyCong   = "PROVIDER_EDIT_PENDING_MSG_CONG";
      String l_sMsgKeyRevert = "PROVIDER_EDIT_PENDING_MSG_REVERT";
      String l_sMsgKeyCancel = "PROVIDER_EDIT_PENDING_MSG_CANCEL";

      String l_sMsgKeyCrPg = "PROVIDER_EDIT_NONPENDING_MSG_1";
      String l_sMsgKeySpUp = "PROVIDER_EDIT_NONPENDING_MSG_2";
      String l_sMsgKeyRvrt = "PROVIDER_EDIT_NONPENDING_MSG_3";

      String l_sMsgKeyNonBin  = "PROVIDER_EDIT_NONBINDING_MSG";
      String l_sMsgKeyUrlLoc  = "PROVIDER_EDIT_URL_LOCATION";
      String l_sMsgKeyStrtBtn = "PROVIDER_EDIT_START_BUTTON";
      String l_sMsgKeyBindBtn = "PROVIDER_EDIT_CHANGE_BUTTON";


      String l_sFindClipMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyFindClip);

      String l_sCongMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyCong);
      String l_sRevertMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyRevert);
      String l_sCancelMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyCancel);

      String l_sCreatePageMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyCrPg);
      String l_sSpecifyUrlMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeySpUp);
      String l_sRevertMsg2 = ClientMessagesUtil.getMessage(locale, l_sMsgKeyRvrt);

      String l_sNonBindingMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyNonBin);
      String l_sUrlLocationLbl = ClientMessagesUtil.getMessage(locale, l_sMsgKeyUrlLoc);
      
      String l_sChangeButtonLbl = ClientMessagesUtil.getMessage(locale, l_sMsgKeyBindBtn);
      String l_sStartButtonLbl = ClientMessagesUtil.getMessage(locale, l_sMsgKeyStrtBtn);

      // Instructions for different scenarios.
      StringBuffer l_sbMsg = new StringBuffer(128);

      // no clipping create starting point, pending to be rebound to new url
      // reverted to default can be rebound. nonpending point to default
      
      if (cdef != null) {

        // Pending clipping: the congratulation text, then the first revert text only if the helper
        // calls this clipping revertable, then the cancel text.
        if (cdef.isPending()) {
          l_sbMsg.append(l_sCongMsg);

          // only non-default starting point can be reverted
          if (providerEditJsp.isRevertable(cdef))
            l_sbMsg.append(l_sRevertMsg);

          l_sbMsg.append(l_sCancelMsg);
        } else {
          // Not pending: the create-page text always comes first; the specify-URL text follows
          // when editing the default, or when the clipping can be rebound, and in that case a
          // revertable clipping also gets the second revert text. A non-default, non-rebindable
          // clipping gets the create-page text alone.
          l_sbMsg.append( l_sCreatePageMsg );

          // add a clip or a new url works the same for the default and web clipping case
          // everything links to create page

          if (reqContext.isEditDefault()) {
            l_sbMsg.append( l_sSpecifyUrlMsg );
          } else if (cdef.isRebindable()) { // bind to a new url
              l_sbMsg.append( l_sSpecifyUrlMsg );
              if (providerEditJsp.isRevertable(cdef))
                l_sbMsg.append(l_sRevertMsg2);
          }

        } // end nonpending state
      } else { // no clipping
        // No clipping definition: only the non-binding text.
        l_sbMsg.append( l_sNonBindingMsg );
      }


      // With l_bEditDefaultURL true, the inner OR is always true, so this flag is true exactly
      // when cdef is not null.
      boolean l_bShowUrlChangeField = (
                                        ((cdef != null) && 
                                             (reqContext.isEditDefault()
                                              || l_bEditDefaultURL 
                                              || (!reqContext.isEditDefault() 
                                                   && cdef.isRebindable()))) 
                                      );

      // Draw the UI for the Scenario.
      String l_sChangeButtonLabel = "";
      // Change label whenever a clipping exists, start label when none does; the empty default
      // could only remain if neither held, which these flags rule out.
      if (l_bShowUrlChangeField) { // web clipping or default has been reverted/rebound
          l_sChangeButtonLabel = l_sChangeButtonLbl;
      } else if (cdef == null) { // no web clipping has been pointed to the created url
          l_sChangeButtonLabel = l_sStartButtonLbl;
      }

out.write(__oracle_jsp_text[64]);
out.write(__oracle_jsp_text[65]);
// Section heading, then the instruction paragraph assembled above.
out.print( l_sFindClipMsg );
out.write(__oracle_jsp_text[66]);
out.write(__oracle_jsp_text[67]);
out.write(__oracle_jsp_text[68]);
out.write(__oracle_jsp_text[69]);
out.print( l_sbMsg.toString() );
out.write(__oracle_jsp_text[70]);
out.write(__oracle_jsp_text[71]);

      // True in every case here, since the second term covers any non-null cdef; the URL field,
      // hidden portlet timeout and studio button are written on every page.
      if ( (cdef == null) || l_bShowUrlChangeField ) {

out.write(__oracle_jsp_text[72]);
out.print( "_orawcs_url" );
out.write(__oracle_jsp_text[73]);
out.print( l_sUrlLocationLbl );
out.write(__oracle_jsp_text[74]);
out.print( "_orawcs_url" );
out.write(__oracle_jsp_text[75]);
out.print( "_orawcs_url" );
out.write(__oracle_jsp_text[76]);
out.print( l_sStartingUrl != null ? escapeAttribute(l_sStartingUrl) : "http://" );
out.write(__oracle_jsp_text[77]);
out.print( "_orawcs_portletTimeout" );
out.write(__oracle_jsp_text[78]);
out.print( l_iTimeout );
out.write(__oracle_jsp_text[79]);
out.print( l_sChangeButtonLabel );
out.write(__oracle_jsp_text[80]);

      }

out.write(__oracle_jsp_text[81]);
out.write(__oracle_jsp_text[82]);
out.write(__oracle_jsp_text[83]);

      // Display the first table only for web clipping
      if (cdef != null) {

// Everything from here to the footer is written only when a clipping definition exists.
out.write(__oracle_jsp_text[84]);
out.write(__oracle_jsp_text[85]);
out.write(__oracle_jsp_text[86]);
out.write(__oracle_jsp_text[87]);
out.write(__oracle_jsp_text[88]);
out.write(__oracle_jsp_text[89]);

      String l_sMsgKeyClpProps   = "PROVIDER_EDIT_CLIP_PROPERTIES";
      String l_sMsgKeyCPs1       = "PROVIDER_EDIT_CLIP_SET_PROPS_MSG_1";
      String l_sMsgKeyCPs2       = "PROVIDER_EDIT_CLIP_SET_PROPS_MSG_2";
      String l_sMsgKeyOOR        = "PROVIDER_EDIT_OUT_OF_RANGE_MSG";
      String l_sMsgKeyExpMsg1    = "PROVIDER_EDIT_EXPIRATION_MSG_1";
      String l_sMsgKeyExpMsg2    = "PROVIDER_EDIT_EXPIRATION_MSG_2";

      // Property section texts: heading, two scenario texts, the out-of-range prefix and the two
      // halves of the expiration note.
      String l_sClpPropsMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyClpProps);
      String l_sClpProps1   = ClientMessagesUtil.getMessage(locale, l_sMsgKeyCPs1);
      String l_sClpProps2   = ClientMessagesUtil.getMessage(locale, l_sMsgKeyCPs2);
      String l_sOOR         = ClientMessagesUtil.getMessage(locale, l_sMsgKeyOOR);
      String l_sExpMsg1     = ClientMessagesUtil.getMessage(locale, l_sMsgKeyExpMsg1);
      String l_sExpMsg2     = ClientMessagesUtil.getMessage(locale, l_sMsgKeyExpMsg2);

      if (cdef != null) {

        reqContext.getClippingKey();

        // editable only if default and no bind, or editing a portlet's properties 
        // the two side of the OR become mutually exclusive so for now we always edit portlet's props
        boolean l_bEditable = true;
           
        // l_bEditable is fixed true just above, so the first scenario text is used and the
        // read-only branch in the property loop is never taken.
        String l_sScenario = l_bEditable? l_sClpProps1 : l_sClpProps2;

out.write(__oracle_jsp_text[90]);
out.print( l_sClpPropsMsg );
out.write(__oracle_jsp_text[91]);
out.write(__oracle_jsp_text[92]);
out.print( l_sScenario );
out.write(__oracle_jsp_text[93]);

          // Retrieve the properties for this user on the provider
          HttpUrlParameter[] l_clippingProps = 
            providerEditJsp.getClippingAttributes(reqContext);

          // One labelled row per clipping attribute from the helper; each editable control is
          // named by the attribute's getName().
          for (int l_i=0; l_i < l_clippingProps.length; l_i++) {
            // Add row to the parameter list

out.write(__oracle_jsp_text[94]);
out.write(__oracle_jsp_text[95]);
out.print( l_clippingProps[l_i].getUserFriendlyName() );
out.write(__oracle_jsp_text[96]);
out.write(__oracle_jsp_text[97]);

            if (!l_bEditable) {

out.write(__oracle_jsp_text[98]);
out.print( l_clippingProps[l_i].getDefValue() );
out.write(__oracle_jsp_text[99]);

              } // end if editable (else block) 

            else {

out.write(__oracle_jsp_text[100]);
out.write(__oracle_jsp_text[101]);
// Control type follows the attribute kind: boolean gives an on/off select, list gives a select of
// its values, anything else a text box whose Enter key submits OK.
if (l_clippingProps[l_i].isBoolean()) {

                    // Boolean.valueOf is true only for the text true in any letter case, so TRUE
                    // lists on first and selected, while null or any other default lists off first
                    // and selected.
                    boolean l_bVal = Boolean.valueOf(l_clippingProps[l_i].getDefValue()).booleanValue();

out.write(__oracle_jsp_text[102]);
out.print( l_clippingProps[l_i].getName() );
out.write(__oracle_jsp_text[103]);
if (l_bVal) {
out.write(__oracle_jsp_text[104]);
}
else {
out.write(__oracle_jsp_text[105]);
}
out.write(__oracle_jsp_text[106]);
out.write(__oracle_jsp_text[107]);
}
else if (l_clippingProps[l_i].isList()) {

                    // getList supplies submitted values and getLocalizedList the shown texts,
                    // paired by index, so the localized array needs at least as many entries; the
                    // first value is preselected whatever the default is.
                    String[] l_sListValues = l_clippingProps[l_i].getList();
                    String[] l_sLocalizedValues = l_clippingProps[l_i].getLocalizedList();

out.write(__oracle_jsp_text[108]);
out.print( l_clippingProps[l_i].getName() );
out.write(__oracle_jsp_text[109]);

                        for (int i=0, l_iLen = l_sListValues.length; i < l_iLen; i++) {
                          String l_sVal = l_sListValues[i];
                          String l_sLocalizedVal = l_sLocalizedValues[i];
                          if (i == 0) {
out.write(__oracle_jsp_text[110]);
out.print(l_sVal);
out.write(__oracle_jsp_text[111]);
out.print(l_sLocalizedVal);
out.write(__oracle_jsp_text[112]);
                          } else {
out.write(__oracle_jsp_text[113]);
out.print(l_sVal);
out.write(__oracle_jsp_text[114]);
out.print(l_sLocalizedVal);
out.write(__oracle_jsp_text[115]);
                          }
                        } // end of for

out.write(__oracle_jsp_text[116]);
}
else {

out.write(__oracle_jsp_text[117]);
out.write(__oracle_jsp_text[118]);
// Text input prefilled with the attribute's default value and named after the attribute.
out.print( l_clippingProps[l_i].getDefValue() );
out.write(__oracle_jsp_text[119]);
out.print( l_clippingProps[l_i].getName() );
out.write(__oracle_jsp_text[120]);
}
out.write(__oracle_jsp_text[121]);

            } // end of else block to check if editable

out.write(__oracle_jsp_text[122]);
out.write(__oracle_jsp_text[123]);

            if (l_bEditable) {

              String l_sName = l_clippingProps[l_i].getName();
              StringBuffer l_sbSpecialMessage = new StringBuffer(64);

              // The clip timeout row gets the range note, for example prefix[1, 30]. with the
              // default lower bound and a 30 second portlet timeout.
              if ( "_orawcs_clipTimeout".equals(l_sName) ) {
                l_sbSpecialMessage.append(l_sOOR).append("[").append(l_iClipTimeout)
                  .append(", ").append(l_iTimeout).append("].");
              

out.write(__oracle_jsp_text[124]);
out.print( l_sbSpecialMessage.toString() );
out.write(__oracle_jsp_text[125]);

              }

out.write(__oracle_jsp_text[126]);
 // The expiration row gets a note only for a pending clipping whose expiration is not -1, built as
 // first text, space, expiration value, space, second text; the buffer is empty here because the
 // timeout note is for a different name.
 if ( "_orawcs_clipExpiration".equals(l_sName) 
                          &&  cdef.isPending()
                          &&  cdef.getExpiration() != -1) {

                l_sbSpecialMessage.append(l_sExpMsg1).append(' ')
                  .append(cdef.getExpiration()).append(' ')
                    .append(l_sExpMsg2);
                

out.write(__oracle_jsp_text[127]);
out.print( l_sbSpecialMessage.toString() );
out.write(__oracle_jsp_text[128]);

              }

out.write(__oracle_jsp_text[129]);

            } // end if editable

out.write(__oracle_jsp_text[130]);

          } // end of foreach property
      
out.write(__oracle_jsp_text[131]);

      } // end if the clipping def isn't null

out.write(__oracle_jsp_text[132]);
out.write(__oracle_jsp_text[133]);
out.write(__oracle_jsp_text[134]);
out.write(__oracle_jsp_text[135]);
out.write(__oracle_jsp_text[136]);
out.write(__oracle_jsp_text[137]);
out.write(__oracle_jsp_text[138]);
out.write(__oracle_jsp_text[139]);
out.write(__oracle_jsp_text[140]);
 // Customizable parameters of this clipping; their section appears only when not editing the
 // default and at least one exists.
 Enumeration b = cdef.getCustomizableParameters();

      if (!reqContext.isEditDefault() && b.hasMoreElements()) {

        String l_sMsgKeyCPI        = "PROVIDER_EDIT_CLIP_INPUTS";
        String l_sMsgKeyCPIMsg     = "PROVIDER_EDIT_CLIP_PARAM_INPUT_MSG";

        String l_sClpParamInputsMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyCPI);
        String l_sParmInputsMsg     = ClientMessagesUtil.getMessage(locale, l_sMsgKeyCPIMsg);
out.write(__oracle_jsp_text[141]);
out.print( l_sClpParamInputsMsg );
out.write(__oracle_jsp_text[142]);
out.write(__oracle_jsp_text[143]);
out.print( l_sParmInputsMsg );
out.write(__oracle_jsp_text[144]);

        while (b.hasMoreElements()) {

          WcrUrlParameter p = (WcrUrlParameter) b.nextElement();
          // Each input is named _orawcs_cust__ followed by the parameter's getUniqueHash(), and is
          // prefilled with the parameter's current value.
          String l_sInputFieldName = new StringBuffer().append("_orawcs_cust__")
                                 .append(p.getUniqueHash()).toString();

out.write(__oracle_jsp_text[145]);
out.print( p.getUserFriendlyName() );
out.write(__oracle_jsp_text[146]);
out.print( p.getValue() );
out.write(__oracle_jsp_text[147]);
out.print( l_sInputFieldName );
out.write(__oracle_jsp_text[148]);

        } // end while

out.write(__oracle_jsp_text[149]);

      } // end if


out.write(__oracle_jsp_text[150]);
out.write(__oracle_jsp_text[151]);
out.write(__oracle_jsp_text[152]);
out.write(__oracle_jsp_text[153]);
out.write(__oracle_jsp_text[154]);
out.write(__oracle_jsp_text[155]);
out.write(__oracle_jsp_text[156]);

      // Parametrization section, only when editing the defaults of a clipping with parameters.
      if (reqContext.isEditDefault() && cdef.hasParams()) {

        // Reached only when editing the defaults of a clipping that has parameters; each browse
        // URL feeds both one entry of a JavaScript array and one row of the table below.
        Enumeration e = cdef.getBrowseUrls();

        String l_sMsgKeyParamInputs = "PROVIDER_EDIT_CLIP_PARAM_INPUTS";
        String l_sMsgKeyParametrizing = "PROVIDER_EDIT_PARAMETRIZING_MSG";
        String l_sMsgKeyStartParam = "PROVIDER_EDIT_CLIP_START_PARAM_MAG";

        String l_sParamInputsMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyParamInputs);
        String l_sParametrizingMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyParametrizing);
        String l_sStartParamMsg = ClientMessagesUtil.getMessage(locale, l_sMsgKeyStartParam);

        /* Get the User-Agent String from the HTML Header.
         * The string is used to determine the visibility values
         * for the parametrize section (Netscape 4 uses 'show' and 'hide').
         */
        String l_sUserAgent = request.getHeader("User-Agent");

        String l_sShowDiv = "visible";
        String l_sHideDiv = "hidden";

        // Example: an agent starting Mozilla/4.7 without MSIE switches to show and hide, while
        // Mozilla/4.0 (compatible; MSIE 6.0) keeps visible and hidden because it contains MSIE.
        if (l_sUserAgent != null
            && l_sUserAgent.trim().startsWith("Mozilla/4.")
            && l_sUserAgent.trim().indexOf("MSIE") < 0) 
        {
            l_sShowDiv = "show";
            l_sHideDiv = "hide";
        }

        // Based on the boolean value, create the string that will set the visibility.
        String l_sStyle = new StringBuffer()
                        .append("visibility:")
                        .append( (l_bParametrize)?l_sShowDiv:l_sHideDiv )
                        .append(";")
                        .toString();

// With l_bParametrize true, l_sStyle is visibility:visible; or, for the old agents,
// visibility:show;.
out.write(__oracle_jsp_text[157]);
out.write(__oracle_jsp_text[158]);
out.write(__oracle_jsp_text[159]);
out.write(__oracle_jsp_text[160]);
out.write(__oracle_jsp_text[161]);

    
    // Per browse URL, in order: l_vHtmls gets its name select HTML or none, l_vCustSels its
    // Customizable select HTML or N/A, and l_htTruncatedParams maps it to the names that did not
    // fit the portlet's parameters.
    Vector l_vHtmls = new Vector();
    Vector l_vCustSels = new Vector();
    Hashtable l_htTruncatedParams = new Hashtable();
    int l_iSelectCount = 0;

        // Each browse URL becomes one obj_BrowseUrl(url, new Array(params)) entry in
        // g_arrBrowseUrls, in enumeration order; l_iSelectCount is that URL's position and numbers
        // its controls.
        while (e.hasMoreElements()) {
          WcrBrowseUrl bUrl = (WcrBrowseUrl) e.nextElement();

          // Assume we are okay
          l_htTruncatedParams.put(bUrl, new Vector());

          // A URL equal to the sso marker is replaced, for the script array only, by the starting
          // URL the utility derives; the truncation alert later prints getUrl() as stored.
          String l_sUrl = bUrl.getUrl();
          if (l_sUrl.equals("http://sso.effective.uri"))
            l_sUrl = WcProviderUtils.getStartingUrlFromExtApp(renderReq);

out.write(__oracle_jsp_text[162]);
out.print(l_sUrl);
out.write(__oracle_jsp_text[163]);
out.write(__oracle_jsp_text[164]);
out.write(__oracle_jsp_text[165]);

    // One enumeration serves both helpers and the loop below; the helpers only test
    // hasMoreElements, so the loop still reads every parameter.
    Enumeration f = bUrl.getParameters();

    // Order matters: the name select must exist before fillParamCusts, whose onChange callback
    // refers to it by name.
    SelectTag l_sl = createParamNamesSel(f, l_iSelectCount);  
    fillParamCusts(f, l_vCustSels, l_arrPortletParams, l_sl, l_iSelectCount);
    
    int i = 0;
    int l_iCust;

    // Customizable slots taken so far for this URL only; it is rebuilt for each browse URL, so two
    // URLs can both use slot 1.
    Set l_sCustSet = new HashSet();
    
    while (f.hasMoreElements()) {

          WcrUrlParameter p = (WcrUrlParameter) f.nextElement();

          // Parameters the helper reports as customizable are left out of both the array and the
          // name select, and they don't advance i.
          if (providerEditJsp.isParameterCustomizable(p)) {
            continue;
          }

          // Comma before every parameter entry except the first one written for this URL.
          if (i > 0) 
    {

out.write(__oracle_jsp_text[166]);
    }

          OptionTag l_opt = new OptionTag(p.getName(), p.getName());
          // The first written parameter is preselected in the name select.
          if (i == 0) l_opt.setSelected(true);

          // no SelectTag when the url has no parameters
          if (l_sl != null) {
            l_sl.add(l_opt);
          }

          l_iCust = p.getCustomizable();

          // Let's just enforce unique customizable entries.
          if (l_iCust == 1) {

            // Only the value 1 is spread: the first such parameter claims 1, the next finds 1
            // taken, claims 2 and ends at 2 after the decrement, the third ends at 3. Other values
            // pass through unchanged and are not recorded in the set.
            while (!l_sCustSet.add(new Integer(l_iCust++))) {}
            l_iCust--;
          }

          // user wants to customize only if no of prms of portlet
          // enough to accomodate the params of the clipping
          // or we can use a zero pad
          if (l_iCust > l_arrPortletParams.length) {
            ((Vector)l_htTruncatedParams.get(bUrl)).add( p.getName() );
            // Slots beyond the portlet's input parameters have no Customizable option, so the name
            // is recorded for the alert and the slot falls back to 0, the no option; with two
            // portlet parameters, a third spread slot of 3 is recorded and written as 0.
            l_iCust = 0;
          }

          // Escape single quotes for the javascript string literals
          String l_sFriendlyName = HtmlUtil.escape(p.getUserFriendlyName(), '\'');
          // Defaults and friendly names go inside single-quoted JavaScript strings, so both pass
          // through HtmlUtil.escape with the quote character first.
          String l_sDefValue     = HtmlUtil.escape(p.getDefValue(), '\'');

// Each entry reads obj_UrlParam(name, default, encrypted flag, slot, friendly name), with the slot
// as adjusted above.
out.write(__oracle_jsp_text[167]);
out.print( p.getName() );
out.write(__oracle_jsp_text[168]);
out.print( l_sDefValue );
out.write(__oracle_jsp_text[169]);
out.print( p.isEncrypted() );
out.write(__oracle_jsp_text[170]);
out.print( l_iCust );
out.write(__oracle_jsp_text[171]);
out.print( l_sFriendlyName );
out.write(__oracle_jsp_text[172]);

            i++;

          } // end of inside while loop

          // The marker none stands for a URL without parameters and suppresses the hidden label of
          // its name select in the row loop.
          String l_sHtml = "none";
          if (l_sl != null)
            l_sHtml = l_sl.toString();

          // Store it in the vector
          l_vHtmls.add(l_iSelectCount++, l_sHtml);
        
// Closes this URL's parameter array and its obj_BrowseUrl entry.
out.write(__oracle_jsp_text[173]);
out.write(__oracle_jsp_text[174]);
out.write(__oracle_jsp_text[175]);

          // Comma between obj_BrowseUrl entries, none after the last.
          if (e.hasMoreElements()) {
out.write(__oracle_jsp_text[176]);
}
out.write(__oracle_jsp_text[177]);

        } // end of while

out.write(__oracle_jsp_text[178]);

          // One alert per URL with truncated names; Hashtable key order is not defined, so alerts
          // may not follow the URL order.
          Enumeration e2 = l_htTruncatedParams.keys();
          
          while (e2.hasMoreElements()) {

            WcrBrowseUrl l_bUrl = (WcrBrowseUrl) e2.nextElement();
            Vector l_vParams = (Vector) l_htTruncatedParams.get(l_bUrl);
            
            if (! l_vParams.isEmpty()) {

out.write(__oracle_jsp_text[179]);
// Vector.toString lists the names in brackets, for example [q, page]; the emitted script also sets
// g_bTruncationDone, which fillInitValues later receives.
out.print( l_vParams );
out.write(__oracle_jsp_text[180]);
out.print( l_bUrl.getUrl() );
out.write(__oracle_jsp_text[181]);
 
            }
          }

out.write(__oracle_jsp_text[182]);
out.write(__oracle_jsp_text[183]);
out.write(__oracle_jsp_text[184]);
out.print(l_sParamInputsMsg);
out.write(__oracle_jsp_text[185]);
out.write(__oracle_jsp_text[186]);
out.write(__oracle_jsp_text[187]);
out.write(__oracle_jsp_text[188]);
out.print( l_sParametrizingMsg );
out.write(__oracle_jsp_text[189]);
out.print( l_sStartParamMsg );
out.write(__oracle_jsp_text[190]);
 // The parametrize checkbox, _orawcs_parametrizeme, is written checked while l_bParametrize is
 // true, and its onclick toggles the div through showParametrize.
 if (l_bParametrize) { 
out.write(__oracle_jsp_text[191]);
}
out.write(__oracle_jsp_text[192]);
out.write(__oracle_jsp_text[193]);
out.print( l_sStyle );
out.write(__oracle_jsp_text[194]);
 
              // Column headers from the helper; the rows below refer to them by header id in the
              // same order.
              ProviderEditJsp.TableHeader[] l_aHeaders = providerEditJsp.getParametrizationHeaders(reqContext);
            
              for (int l_iCnt = 0; l_iCnt < l_aHeaders.length; l_iCnt++) {

out.write(__oracle_jsp_text[195]);
out.write(__oracle_jsp_text[196]);
out.print( l_aHeaders[l_iCnt].getId() );
out.write(__oracle_jsp_text[197]);
out.print( l_aHeaders[l_iCnt].getStyle() );
out.write(__oracle_jsp_text[198]);
out.print( l_aHeaders[l_iCnt].getMessage() );
out.write(__oracle_jsp_text[199]);

              }

out.write(__oracle_jsp_text[200]);

            // One table row per stored name select; l_iCount numbers rows the same way
            // l_iSelectCount numbered URLs, so row n reads the nth entries of both vectors.
            int l_iCount = 0;
            Enumeration l_eHtmlVals = l_vHtmls.elements();
            while (l_eHtmlVals.hasMoreElements()) {
              // Six header ids are read per row, in order: index, truncated URL, name select,
              // customizable select, friendly name, default value; fewer than six headers throws
              // and the inner catch ends the body.
              int l_iHeader = 0;

              // One table row per browse url
out.write(__oracle_jsp_text[201]);
out.write(__oracle_jsp_text[202]);

              // These ids repeat the names the helpers gave row n's selects, URL<n>Param and
              // Customizable-<n>, so the hidden labels and callbacks reach the right controls.
              String l_sTruncatedUrlId = new StringBuffer("URLString-").append(l_iCount).toString();
              String l_sParamId = new StringBuffer("URL").append(l_iCount).append("Param").toString();
              String l_sCustId = new StringBuffer("Customizable-").append(l_iCount).toString();
              String l_sUserFriendlyNameId = new StringBuffer("UserFriendlyName-").append(l_iCount).toString();
              String l_sDefValueId = new StringBuffer("DefaultValue-").append(l_iCount).toString();
          
out.write(__oracle_jsp_text[203]);
out.write(__oracle_jsp_text[204]);
// Hidden URLSubmit<n> field, written empty for each row.
out.print(l_iCount);
out.write(__oracle_jsp_text[205]);
out.write(__oracle_jsp_text[206]);
out.print( l_aHeaders[l_iHeader++].getId() );
out.write(__oracle_jsp_text[207]);
out.print( l_iCount );
out.write(__oracle_jsp_text[208]);
out.write(__oracle_jsp_text[209]);
out.print( l_sTruncatedUrlId );
out.write(__oracle_jsp_text[210]);
out.print( l_sTruncatedUrlId );
out.write(__oracle_jsp_text[211]);
out.write(__oracle_jsp_text[212]);
out.write(__oracle_jsp_text[213]);
out.print( l_aHeaders[l_iHeader++].getId() );
out.write(__oracle_jsp_text[214]);
out.print( l_sTruncatedUrlId );
out.write(__oracle_jsp_text[215]);
out.print( l_sTruncatedUrlId );
out.write(__oracle_jsp_text[216]);
out.write(__oracle_jsp_text[217]);
 // Takes exactly one stored select per row; the loop tests this same enumeration, so there are as
 // many rows as browse URLs.
 String l_s = (String) l_eHtmlVals.nextElement();
              if (!l_s.equals("none")) {
out.write(__oracle_jsp_text[218]);
out.print( l_sParamId );
out.write(__oracle_jsp_text[219]);
out.print( l_sParamId );
out.write(__oracle_jsp_text[220]);
}
out.write(__oracle_jsp_text[221]);
out.write(__oracle_jsp_text[222]);
out.print( l_aHeaders[l_iHeader++].getId() );
out.write(__oracle_jsp_text[223]);
out.print( l_s );
out.write(__oracle_jsp_text[224]);
out.write(__oracle_jsp_text[225]);
out.write(__oracle_jsp_text[226]);
 // Same index into the customizable vector, which holds one entry per URL; N/A skips the hidden
 // label but is still printed in the cell.
 String l_sCust = String.valueOf(l_vCustSels.elementAt(l_iCount));
              if (!l_sCust.equals("N/A")) {
out.write(__oracle_jsp_text[227]);
out.print( l_sCustId );
out.write(__oracle_jsp_text[228]);
out.print( l_sCustId );
out.write(__oracle_jsp_text[229]);
}
out.write(__oracle_jsp_text[230]);
out.write(__oracle_jsp_text[231]);
out.print( l_aHeaders[l_iHeader++].getId() );
out.write(__oracle_jsp_text[232]);
out.print( l_sCust );
out.write(__oracle_jsp_text[233]);
out.write(__oracle_jsp_text[234]);
out.print( l_sUserFriendlyNameId );
out.write(__oracle_jsp_text[235]);
out.print( l_sUserFriendlyNameId );
out.write(__oracle_jsp_text[236]);
out.write(__oracle_jsp_text[237]);
out.print( l_aHeaders[l_iHeader++].getId() );
out.write(__oracle_jsp_text[238]);
// updateName and updateValue receive the row index and the row's URL<n>Param select, tying typed
// text to the parameter currently selected there.
out.print( l_iCount );
out.write(__oracle_jsp_text[239]);
out.print( l_sParamId );
out.write(__oracle_jsp_text[240]);
out.print( l_sUserFriendlyNameId );
out.write(__oracle_jsp_text[241]);
out.print( l_sUserFriendlyNameId );
out.write(__oracle_jsp_text[242]);
out.write(__oracle_jsp_text[243]);
out.print( l_sDefValueId );
out.write(__oracle_jsp_text[244]);
out.print( l_sDefValueId );
out.write(__oracle_jsp_text[245]);
out.write(__oracle_jsp_text[246]);
out.print( l_aHeaders[l_iHeader++].getId() );
out.write(__oracle_jsp_text[247]);
out.print( l_iCount );
out.write(__oracle_jsp_text[248]);
out.print( l_sParamId );
out.write(__oracle_jsp_text[249]);
out.print( l_sDefValueId );
out.write(__oracle_jsp_text[250]);
out.print( l_sDefValueId );
out.write(__oracle_jsp_text[251]);
out.write(__oracle_jsp_text[252]);

              l_iCount++;

            } // end of while

// Closes the table and calls fillInitValues with the form elements, the browse URL array and the
// truncation flag.
out.write(__oracle_jsp_text[253]);

    } // end if

out.write(__oracle_jsp_text[254]);
out.write(__oracle_jsp_text[255]);

      } // end if web clipping

// Closes the edit section with a noscript notice that JavaScript 1.1 is required.
out.write(__oracle_jsp_text[256]);
} catch (Throwable t) { t.printStackTrace(); }
    out.write(__oracle_jsp_text[257]);
// Footer images from the same img directory, then the closing form, body and html tags.
out.write(__oracle_jsp_text[258]);
out.print( l_sImgPath );
out.write(__oracle_jsp_text[259]);
out.print( l_sImgPath );
out.write(__oracle_jsp_text[260]);
// Normal end; the finally block below still releases the page context.
return;
} catch (Throwable e) {
// Buffered output is discarded before the error page is produced; a failure while clearing, such
// as after the buffer was flushed, is ignored so the original error still reaches
// handlePageException.
try {
if (out != null) out.clear();
} catch (Exception clearException) {
}
pageContext.handlePageException(e);
} finally {
// Runs on every path after the try began, including the redirects and early returns inside it, so
// the page context is always released.
OracleJspRuntime.extraHandlePCFinally(pageContext, false);
JspFactory.getDefaultFactory().releasePageContext(pageContext);
}
}
  /**
   * Static markup fragments, 261 of them, indexed 0 to 260; each write in _jspService emits one,
   * so inserting a fragment means renumbering every later index.
   */
  private static final char __oracle_jsp_text[][]=new char[261][];
  static {
  try {
  // Fills the fragments once at class load; a failure is printed to the error stream and leaves
  // the remaining entries null.
  __oracle_jsp_text[0] = "<html>\n  <head>\n    <title>Edit Web Clipping</title>\n  </head>\n  <body  bgcolor=\"#FFFFFF\">\n    <script TYPE=\"text/javascript\">\n      function show_context_help(h) { \n      newWindow = window.open(h,\"Help\", \"menubar=1,toolbar=1,scrollbars=1,resizable=1,width=700, height=500\"); \n      }\n    </SCRIPT>\n    \n    <noscript></noscript>\n    ".toCharArray();
  __oracle_jsp_text[1] = "\n    <link REL=Stylesheet TYPE=\"text/css\" HREF=\"".toCharArray();
  __oracle_jsp_text[2] = "\">\n    <table CELLSPACING=\"0\" CELLPADDING=\"0\" WIDTH=\"90%\" align=\"CENTER\" CLASS=\"OraWizBannerColor\">\n      <tr>\n        <td ALIGN=\"LEFT\" width=\"5%\" valign=TOP rowspan=2>\n          <img SRC=\"".toCharArray();
  __oracle_jsp_text[3] = "/logo.gif\" ALT=\"Oracle Portal\" border=0>\n        </td>\n        <td></td>\n      </tr>\n    </table>\n    ".toCharArray();
  __oracle_jsp_text[4] = "\n    <form action=\"".toCharArray();
  __oracle_jsp_text[5] = "\" METHOD=\"POST\" ONSUBMIT=\"return false\" NAME=\"custform\" ENCTYPE=\"application/x-www-form-urlencoded\">\n\n      <!-- All requests will return to edit Page -->\n      <input TYPE=\"hidden\" name=\"".toCharArray();
  __oracle_jsp_text[6] = "\"\n             value=\"".toCharArray();
  __oracle_jsp_text[7] = "\"/>\n\n      <!-- Remember the portlet id -->\n      <input TYPE=\"hidden\" name=\"".toCharArray();
  __oracle_jsp_text[8] = "\"\n             value=\"".toCharArray();
  __oracle_jsp_text[9] = "\"/>\n\n      <input TYPE=\"hidden\" name=\"JPDK_ACTION\" value=\"\" />\n      ".toCharArray();
  __oracle_jsp_text[10] = "\n      <input TYPE=\"hidden\" name=\"_orawcs_backUrl\" value=\"".toCharArray();
  __oracle_jsp_text[11] = "\"/>\n      <input TYPE=\"hidden\" name=\"_orawcs_clipId\" value=\"".toCharArray();
  __oracle_jsp_text[12] = "\"/>\n      <input TYPE=\"hidden\" name=\"_orawcs_timeout\" value=\"".toCharArray();
  __oracle_jsp_text[13] = "\"/>\n      <input TYPE=\"hidden\" name=\"_backurl\" value=\"".toCharArray();
  // Defines doSubmit: OK and APPLY set _orawcs_okAction, then JPDK_ACTION gets the action and the
  // form is posted; the help icon opens the fixed help page in the popup.
  __oracle_jsp_text[14] = "\" />\n      <center>\n        <table BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"0\" WIDTH =\"90%\">\n        <script LANGUAGE=\"JavaScript1.1\">\n          <!-- Comment out script for old browsers\n          function doSubmit(action) {\n            if (action == 'OK' || action == 'APPLY') {\n              document.custform._orawcs_okAction.value = 'true';\n              if ( document.custform._orawcs_cancelAction.value != 'true') {\n              }\n            }\n            document.custform.JPDK_ACTION.value=action;\n            document.custform.submit();\n          }\n          //-->\n        </SCRIPT>\n        <tr>\n          <td>\n            <table WIDTH=\"100%\" BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"0\">\n              <tr>\n                <td width=\"3%\" class=\"OraBgColorDark\">&nbsp;</td>\n                <td width=\"90%\" class=\"OraBgColorDark\">\n                  <font class=\"OraGlobalPageTitle\">Web Clipping Portlet</font>\n                </td>\n                <td width=\"6%\" valign=\"MIDDLE\" align=\"RIGHT\" class=\"OraBgColorDark\">\n                  <a href=\"javascript:show_context_help('http://help-server.example:9999/portalTools/webClipping/htdocs/wcprovider/jsp/help.jsp?_locale=en_US&_orawcs_editPageUrl=http://portal-server.example:7781/pls/portal/PORTAL.wwpob_page_util.redirect?p_pageid=48278&p_siteid=1&p_mode=16&p_tabstring=&p_cachelevel=0&p_inval_page=48278')\">\n                    <img src=\"".toCharArray();
  __oracle_jsp_text[15] = "/helps.gif\" alt=\"Help\" border=\"0\">\n                  </a>\n                </td>\n                <td class=\"OraBgColorDark\">&nbsp;</td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n        <tr>\n          <td>\n            <table dir=\"ltr\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n              <tr>\n                <td rowspan=\"2\" valign=\"TOP\">\n                  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n                    <tr>\n                      <td valign=\"TOP\" class=\"OraBgColorDark\">\n                        <img src=\"".toCharArray();
  __oracle_jsp_text[16] = "/FFFFFFsl.gif\" alt=\"Background\" valign=\"TOP\" border=\"0\">\n                      </td>\n                    </tr>\n                  </table>\n                </td>\n                <td rowspan=\"2\" valign=\"TOP\"><img src=\"".toCharArray();
  // The Apply, OK and Cancel buttons call doSubmit('APPLY'), doSubmit('OK') and doCancel, the
  // three actions _jspService handles.
  __oracle_jsp_text[17] = "/compedit.gif\" alt=\"compedit\" valign=\"TOP\" border=\"0\"></td>\n                <td align=\"right\" valign=\"TOP\" width=\"100%\">\n                  <table border=\"0\" align=\"right\" cellpadding=\"1\" cellspacing=\"4\">\n                    <tr>\n                <td BGCOLOR=\"#999999\">\n                  <input TYPE=\"button\" NAME=\"p_request\" VALUE=\"Apply\"\n                    onClick=\"javascript:doSubmit('APPLY')\">\n                </td>\n                <td BGCOLOR=\"#999999\">\n                  <input TYPE=\"button\" NAME=\"p_request\" VALUE=\"OK\"\n                    onClick=\"javascript:doSubmit('OK')\">\n                </td>\n                <td BGCOLOR=\"#999999\">\n                  <input TYPE=\"button\" NAME=\"p_request\" VALUE=\"Cancel\"\n                    onClick=\"javascript:doCancel()\">\n                </td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n      </td></tr>\n      </table>\n      </center>\n      <center>\n        <table  WIDTH=\"90%\" BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"0\">\n          <tr>\n            <td>\n              <blockquote>\n                <blockquote>\n                  <table>\n                  ".toCharArray();
  __oracle_jsp_text[18] = "\n".toCharArray();
  __oracle_jsp_text[19] = "\n".toCharArray();
  __oracle_jsp_text[20] = "\n".toCharArray();
  __oracle_jsp_text[21] = "\n".toCharArray();
  __oracle_jsp_text[22] = "\n\n".toCharArray();
  __oracle_jsp_text[23] = "\n\n".toCharArray();
  __oracle_jsp_text[24] = "\n<script language=\"Javascript1.1\" src=\"".toCharArray();
  // Opens doCancel, which always sets _orawcs_cancelAction; the rest of its body is written by the
  // pending or non-pending branch.
  __oracle_jsp_text[25] = "\"></script>\n\n  <script LANGUAGE=\"JavaScript1.1\">\n  <!-- Comment out script for old browsers\n    function doCancel() {\n      document.custform._orawcs_cancelAction.value='true';\n      ".toCharArray();
  __oracle_jsp_text[26] = "\n      ".toCharArray();
  __oracle_jsp_text[27] = "\n      document.custform._orawcs_editPageUrl.value='".toCharArray();
  __oracle_jsp_text[28] = "';\n      launchStudio();\n      ".toCharArray();
  __oracle_jsp_text[29] = "\n      ".toCharArray();
  __oracle_jsp_text[30] = "\n      doSubmit('OK');\n      ".toCharArray();
  // doRevertSubmit asks for confirmation, then sets _orawcs_removeBinding and submits OK.
  __oracle_jsp_text[31] = "\n    }\n\n    function doRevertSubmit() {\n      if (confirm('You are about to delete the Web clipping you have created for this Portlet. If the Web clipping is deleted it cannot be recovered. Click OK if you wish to continue.')) {\n        document.custform._orawcs_removeBinding.value='true';\n        doSubmit('OK');\n      }\n    }\n  //-->\n  </SCRIPT>\n\n<STYLE TYPE=\"text/css\">\n\n  .OraTableBorder { border : #CCCC99  1px solid ; } \n\n  .OraTableColumnHeader { \n    font-family: Arial, Helvetica, Geneva, sans-serif; \n    font-size:10pt; font-weight:bold; \n    text-align:center; \n    background-color:#cccc99; \n    color:#336699;\n  }\n\n  .OraTableCellText {\n    font-family:Arial, Helvetica, Geneva, sans-serif; \n    font-size:10pt; \n    background-color:#f7f7e7; \n    color:#000000;\n  }\n \n  .OraTableCellTextBand {\n    font-family:Arial, Helvetica, Geneva, sans-serif; \n    font-size:10pt; \n    background-color:#ffffff; \n    color:#000000;\n  }\n\n</STYLE>\n\n".toCharArray();
  __oracle_jsp_text[32] = "\n".toCharArray();
  __oracle_jsp_text[33] = "\n".toCharArray();
  __oracle_jsp_text[34] = "\n\n".toCharArray();
  __oracle_jsp_text[35] = "\n<input type=\"hidden\" name=\"".toCharArray();
  __oracle_jsp_text[36] = "\" \n  value=\"".toCharArray();
  __oracle_jsp_text[37] = "\">\n<input type=\"hidden\" name=\"".toCharArray();
  __oracle_jsp_text[38] = "\"\n  value=\"".toCharArray();
  __oracle_jsp_text[39] = "\">\n<input type=\"hidden\" name=\"".toCharArray();
  __oracle_jsp_text[40] = "\"\n  value=\"".toCharArray();
  __oracle_jsp_text[41] = "\">\n<input type=\"hidden\" name=\"".toCharArray();
  __oracle_jsp_text[42] = "\"\n  value=\"".toCharArray();
  __oracle_jsp_text[43] = "\">\n\n".toCharArray();
  __oracle_jsp_text[44] = "\n  <input type=\"hidden\" name=\"".toCharArray();
  __oracle_jsp_text[45] = "\" value=\"".toCharArray();
  __oracle_jsp_text[46] = "\"/>\n".toCharArray();
  __oracle_jsp_text[47] = "\n\n<tr>\n  <td>\n\n    ".toCharArray();
  __oracle_jsp_text[48] = "\n    ".toCharArray();
  __oracle_jsp_text[49] = "\n    ".toCharArray();
  __oracle_jsp_text[50] = "\n    ".toCharArray();
  __oracle_jsp_text[51] = "\n".toCharArray();
  // getDiv finds an element through document.layers, document.all or getElementById, whichever the
  // browser offers, and showParametrize uses it to show or hide the parametrize div.
  __oracle_jsp_text[52] = "\n\n<script language=\"Javascript1.1\">\n\n  // These values handle Netscape\n  var g_divAppear = 'visible';\n  var g_divDisappear = 'hidden';\n\n  if (document.layers) \n  {\n    g_divAppear = 'show';\n    g_divDisappear = 'hide';\n  }\n\n  // Both Netscape and IE handle layers differently, and have different\n  // syntax for handling their behavior when it comes to handling layer\n  // attributes. \n\n  // So whereas IE uses 'show' and 'hide,' Netscape uses 'visible' and \n  // 'hidden'. So we check and assign the appropriate values beforehand.\n  function getDiv(p_divId)\n  {\n    if (document.layers) \n      return document.layers[p_divId];\n    else if (document.all)\n      return document.all(p_divId).style;\n    else if (document.getElementById) \n      return document.getElementById(p_divId).style;\n  }\n\n  function showParametrize(p_cbParametrize)\n  {\n    var l_div = getDiv('parametrize');\n    if (l_div == null) {\n\n      // What was the action taken for?\n      var l_msg = p_cbParametrize.checked ? \n        '".toCharArray();
  __oracle_jsp_text[53] = "' :\n        '".toCharArray();
  // isEnter treats key code 13 as Enter, reading event.which where layers exist and event.keyCode
  // elsewhere; the two check functions launch the studio or submit OK on Enter.
  __oracle_jsp_text[54] = "';\n\n      // Alert user that hiding / showing is not \n      // supported in the current browser.\n      alert(l_msg + ' ' + navigator.appName + ' ' + navigator.appVersion);\n\n      // Revert check box back to what it was before\n      p_cbParametrize.checked = !p_cbParametrize.checked;\n      return;\n    }\n\n    if (p_cbParametrize.checked == true) {\n      l_div.visibility = g_divAppear;\n    } else {\n      l_div.visibility = g_divDisappear;\n    }\n  }\n\n  function isEnter(event)\n  {\n    var code = 0;\n    if(document.layers)  \n      //NS4     \n      code = event.which;\n    else \n      code = event.keyCode;\n    \n    if(code==13) return true;\n    else return false;\n  }\n\n  function checkEnterForLaunch(event) \n  { if (isEnter(event)) launchStudio(); }\n\n  function checkEnterForOK(event)\n  { if (isEnter(event)) doSubmit('OK'); }\n\n  function launchStudio()\n  {\n    // Submit to our application\n    document.custform.action='".toCharArray();
  __oracle_jsp_text[55] = "';\n\n    // remember the url entered by setting it in the return url, \n    // remember to escape it.\n    var l_url = document.custform.".toCharArray();
  __oracle_jsp_text[56] = ";\n    if (l_url != null) {\n      if (l_url.value == ''        || \n          l_url.value == 'http://' || \n          l_url.value == 'https://') {\n        window.alert(\"".toCharArray();
  __oracle_jsp_text[57] = "\");\n        return;\n      }\n      document.custform._orawcs_editPageUrl.value += \n        '&_orawcs_urlLocation=' + escape(l_url.value);\n    }\n    // Send it off\n    document.custform.submit();\n  }\n\n</script>\n".toCharArray();
  __oracle_jsp_text[58] = "\n\n    ".toCharArray();
  __oracle_jsp_text[59] = "\n    ".toCharArray();
  __oracle_jsp_text[60] = "\n    ".toCharArray();
  __oracle_jsp_text[61] = "\n    ".toCharArray();
  __oracle_jsp_text[62] = "\n    ".toCharArray();
  __oracle_jsp_text[63] = "\n\n".toCharArray();
  __oracle_jsp_text[64] = "\n\n    <a name=\"rebind\"></a>\n    <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\n      ".toCharArray();
  __oracle_jsp_text[65] = "\n      <tr>\n        <td class=\"OraHeaderSub\" height=\"25\" width=\"30%\">".toCharArray();
  __oracle_jsp_text[66] = "</td>\n        <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n          <div align=\"right\"></div>\n        </td>\n      </tr>\n\n      ".toCharArray();
  __oracle_jsp_text[67] = "\n      <tr>\n        <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"3\">\n        ".toCharArray();
  __oracle_jsp_text[68] = "\n        </td>\n      </tr>\n\n      ".toCharArray();
  __oracle_jsp_text[69] = "\n      <tr>\n        <td class=\"OraInstructionText\" colspan=\"3\">\n          <p>\n            ".toCharArray();
  __oracle_jsp_text[70] = "\n          </p>\n          <br>\n        </td>\n      </tr>\n\n    ".toCharArray();
  __oracle_jsp_text[71] = "\n\n    ".toCharArray();
  __oracle_jsp_text[72] = "\n\n      <tr>\n        <td>\n          <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n            <tr>\n              <td class=\"OraInstructionText\" width=\"30%\">\n                <label for=\"".toCharArray();
  __oracle_jsp_text[73] = "\">\n                  ".toCharArray();
  __oracle_jsp_text[74] = ":&nbsp;&nbsp;\n                </label>\n              </td>\n              <td>\n                <input type=\"text\" size=\"54\"\n                  id=\"".toCharArray();
  __oracle_jsp_text[75] = "\" \n                  name=\"".toCharArray();
  __oracle_jsp_text[76] = "\" \n                  value=\"".toCharArray();
  __oracle_jsp_text[77] = "\" \n                  onKeyPress=\"checkEnterForLaunch(event)\" />\n                <input type=\"hidden\" \n                  name=\"".toCharArray();
  __oracle_jsp_text[78] = "\"\n                  value=\"".toCharArray();
  __oracle_jsp_text[79] = "\" \n                  onKeyPress=\"checkEnterForLaunch(event)\" />\n              </td>\n              <td>\n                <input type=\"button\" value=\"".toCharArray();
  __oracle_jsp_text[80] = "\" \n                       onClick=\"launchStudio()\">\n              </td>\n            </tr>\n          </table>\n        </td>\n      </tr>\n      ".toCharArray();
  __oracle_jsp_text[81] = "\n    </table>\n    <br>\n".toCharArray();
  __oracle_jsp_text[82] = " \n\n    ".toCharArray();
  __oracle_jsp_text[83] = "\n    ".toCharArray();
  __oracle_jsp_text[84] = "\n\n      ".toCharArray();
  __oracle_jsp_text[85] = "\n      ".toCharArray();
  __oracle_jsp_text[86] = "\n      ".toCharArray();
  __oracle_jsp_text[87] = "\n      ".toCharArray();
  __oracle_jsp_text[88] = "\n      ".toCharArray();
  __oracle_jsp_text[89] = "\n\n".toCharArray();
  __oracle_jsp_text[90] = "\n\n    <a name=\"properties\"></a>\n    <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n      <tr>\n        <td class=\"OraHeaderSub\" height=\"25\" width=\"25%\">".toCharArray();
  __oracle_jsp_text[91] = "</td>\n        <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n          <div align=\"right\"></div>\n        </td>\n      </tr>\n      <tr>\n        <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"2\">\n        ".toCharArray();
  __oracle_jsp_text[92] = "\n        </td>\n      </tr>\n      <tr>\n        <td class=\"OraInstructionText\" colspan=\"2\">\n          <p>".toCharArray();
  __oracle_jsp_text[93] = "</p><br>\n        </td>\n      </tr>\n\n      ".toCharArray();
  __oracle_jsp_text[94] = "\n\n      ".toCharArray();
  __oracle_jsp_text[95] = "\n      <tr>\n        <label>\n          <td class=\"OraInstructionText\">\n            ".toCharArray();
  __oracle_jsp_text[96] = ":&nbsp;&nbsp;\n          </td>\n          <td>\n          ".toCharArray();
  __oracle_jsp_text[97] = "\n          ".toCharArray();
  __oracle_jsp_text[98] = "\n            ".toCharArray();
  __oracle_jsp_text[99] = "\n          ".toCharArray();
  __oracle_jsp_text[100] = "\n            ".toCharArray();
  __oracle_jsp_text[101] = "\n            ".toCharArray();
  __oracle_jsp_text[102] = "\n              <select name=\"".toCharArray();
  __oracle_jsp_text[103] = "\" size=\"1\">\n                ".toCharArray();
  __oracle_jsp_text[104] = "\n                  <option selected value=\"on\">true</option>\n                  <option value=\"off\">false</option>\n                ".toCharArray();
  __oracle_jsp_text[105] = "\n                  <option selected value=\"off\">false</option>\n                  <option value=\"on\">true</option>            \n                ".toCharArray();
  __oracle_jsp_text[106] = "\n              </select>\n            ".toCharArray();
  __oracle_jsp_text[107] = "\n            ".toCharArray();
  __oracle_jsp_text[108] = "\n\n               <select name=\"".toCharArray();
  __oracle_jsp_text[109] = "\" size=\"1\">\n                 ".toCharArray();
  __oracle_jsp_text[110] = "\n                       <option selected value=\"".toCharArray();
  __oracle_jsp_text[111] = "\">".toCharArray();
  __oracle_jsp_text[112] = "</option>\n                     ".toCharArray();
  __oracle_jsp_text[113] = "\n                        <option value=\"".toCharArray();
  __oracle_jsp_text[114] = "\">".toCharArray();
  __oracle_jsp_text[115] = "</option>\n                     ".toCharArray();
  __oracle_jsp_text[116] = "\n                </select>\n            ".toCharArray();
  __oracle_jsp_text[117] = "\n              ".toCharArray();
  __oracle_jsp_text[118] = "\n              <input type=\"text\" value=\"".toCharArray();
  __oracle_jsp_text[119] = "\"\n                     name=\"".toCharArray();
  __oracle_jsp_text[120] = "\" \n                     onKeyPress=\"checkEnterForOK(event)\"/>\n            ".toCharArray();
  __oracle_jsp_text[121] = "\n          ".toCharArray();
  __oracle_jsp_text[122] = "\n\n          ".toCharArray();
  __oracle_jsp_text[123] = "\n          ".toCharArray();
  __oracle_jsp_text[124] = "\n    \n              &nbsp;&nbsp;\n              <font class=\"OraInstructionText\">".toCharArray();
  __oracle_jsp_text[125] = "</font>\n              ".toCharArray();
  __oracle_jsp_text[126] = "\n         \n            ".toCharArray();
  __oracle_jsp_text[127] = "\n              &nbsp;&nbsp;\n              <font class=\"OraInstructionText\">".toCharArray();
  __oracle_jsp_text[128] = "</font>\n            ".toCharArray();
  __oracle_jsp_text[129] = "\n          ".toCharArray();
  __oracle_jsp_text[130] = "\n          </td>\n        </label>\n      </tr>\n    ".toCharArray();
  __oracle_jsp_text[131] = "\n  </table>\n".toCharArray();
  __oracle_jsp_text[132] = "\n<br>\n".toCharArray();
  __oracle_jsp_text[133] = "\n      ".toCharArray();
  __oracle_jsp_text[134] = "\n\n      ".toCharArray();
  __oracle_jsp_text[135] = "\n      ".toCharArray();
  __oracle_jsp_text[136] = "\n      ".toCharArray();
  __oracle_jsp_text[137] = "\n      ".toCharArray();
  __oracle_jsp_text[138] = "\n      ".toCharArray();
  __oracle_jsp_text[139] = "\n      ".toCharArray();
  __oracle_jsp_text[140] = "\n".toCharArray();
  __oracle_jsp_text[141] = "\n  <a name=\"edit parameters\"></a>\n  <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n    <tr>\n      <td class=\"OraHeaderSub\" height=\"25\" width=\"25%\">".toCharArray();
  __oracle_jsp_text[142] = "</td>\n      <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n        <div align=\"right\"></div>\n      </td>\n    </tr>\n    <tr>\n      <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"2\">\n      ".toCharArray();
  __oracle_jsp_text[143] = "\n      </td>\n    </tr>\n    <tr>\n      <td class=\"OraInstructionText\" colspan=\"2\">\n        <p>".toCharArray();
  __oracle_jsp_text[144] = "</p><br>\n      </td>\n    </tr>\n\n  ".toCharArray();
  __oracle_jsp_text[145] = "\n    <tr>\n      <td>".toCharArray();
  __oracle_jsp_text[146] = ":&nbsp;&nbsp; </td>\n      <td>\n        <input type=\"text\" value=\"".toCharArray();
  __oracle_jsp_text[147] = "\"\n               name=\"".toCharArray();
  __oracle_jsp_text[148] = "\"\n               onKeyPress=\"checkEnterForOK(event)\"/>\n      </td>\n    </tr>\n  ".toCharArray();
  __oracle_jsp_text[149] = "\n  </table>\n  <br>\n".toCharArray();
  __oracle_jsp_text[150] = "\n".toCharArray();
  __oracle_jsp_text[151] = "\n\n      ".toCharArray();
  __oracle_jsp_text[152] = "\n      ".toCharArray();
  __oracle_jsp_text[153] = "\n      ".toCharArray();
  __oracle_jsp_text[154] = "\n      ".toCharArray();
  __oracle_jsp_text[155] = "\n      ".toCharArray();
  __oracle_jsp_text[156] = "\n\n".toCharArray();
  __oracle_jsp_text[157] = "\n\n  ".toCharArray();
  __oracle_jsp_text[158] = "\n  ".toCharArray();
  __oracle_jsp_text[159] = "\n  ".toCharArray();
  __oracle_jsp_text[160] = "\n  ".toCharArray();
  // Starts the g_arrBrowseUrls array and the g_bTruncationDone flag, which the truncation alerts
  // set to true.
  __oracle_jsp_text[161] = "\n\n<script language=\"Javascript1.1\">\n\n  // Global boolean tracking whether truncation was done on the parameters\n  var g_bTruncationDone = false;\n\n  // Global javascript array variable\n  var g_arrBrowseUrls = new Array( ".toCharArray();
  __oracle_jsp_text[162] = "\n\n      new obj_BrowseUrl('".toCharArray();
  __oracle_jsp_text[163] = "', \n        ".toCharArray();
  __oracle_jsp_text[164] = "\n        ".toCharArray();
  __oracle_jsp_text[165] = "\n\nnew Array( ".toCharArray();
  __oracle_jsp_text[166] = ",".toCharArray();
  __oracle_jsp_text[167] = "\n\n    new obj_UrlParam('".toCharArray();
  __oracle_jsp_text[168] = "', \n                     '".toCharArray();
  __oracle_jsp_text[169] = "', \n                     ".toCharArray();
  __oracle_jsp_text[170] = ",\n                     ".toCharArray();
  __oracle_jsp_text[171] = ",\n                     '".toCharArray();
  __oracle_jsp_text[172] = "')\n\n    ".toCharArray();
  __oracle_jsp_text[173] = "\n)\n".toCharArray();
  __oracle_jsp_text[174] = "\n      )\n\n      ".toCharArray();
  __oracle_jsp_text[175] = "\n      ".toCharArray();
  __oracle_jsp_text[176] = ",".toCharArray();
  __oracle_jsp_text[177] = "\n\n  ".toCharArray();
  __oracle_jsp_text[178] = "\n  );\n\n  ".toCharArray();
  __oracle_jsp_text[179] = "\n        alert('Not enough Portlet Parameters defined to include '+\n              'Parameter(s) ".toCharArray();
  __oracle_jsp_text[180] = " \\nof URL [".toCharArray();
  __oracle_jsp_text[181] = "] '+\n              '\\nIncrease the number of parameters in Portlet '+\n              'Definition or remove Parameter from Clipping.');\n\n        // Truncation has been done because of insufficient params\n        g_bTruncationDone = true;\n      ".toCharArray();
  __oracle_jsp_text[182] = "\n  \n</script>\n".toCharArray();
  __oracle_jsp_text[183] = "\n\n  <a name=\"parametrize edit parameters\"></a>\n  <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\n    ".toCharArray();
  __oracle_jsp_text[184] = "\n    <tr>\n      <td class=\"OraHeaderSub\" height=\"25\" width=\"30%\">".toCharArray();
  __oracle_jsp_text[185] = "</td>\n      <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n        <div align=\"right\"></div>\n      </td>\n    </tr>\n\n    ".toCharArray();
  __oracle_jsp_text[186] = "\n    <tr>\n      <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"3\">\n      ".toCharArray();
  __oracle_jsp_text[187] = "\n      </td>\n    </tr>\n\n    ".toCharArray();
  __oracle_jsp_text[188] = "\n    <tr>\n      <td class=\"OraInstructionText\" colspan=\"3\">\n        <p>\n          ".toCharArray();
  __oracle_jsp_text[189] = "\n        </p>\n        <br>\n      </td>\n    </tr>\n    <tr>\n      <td class=\"OraInstructionText\">\n\n        <label>".toCharArray();
  // The checkbox posts value true when checked.
  __oracle_jsp_text[190] = ": &nbsp;\n          <input type=checkbox name=\"_orawcs_parametrizeme\" value=\"true\" \n            ".toCharArray();
  __oracle_jsp_text[191] = " checked ".toCharArray();
  __oracle_jsp_text[192] = "\n               onclick=\"showParametrize(this)\"/>\n        </label>\n\n        ".toCharArray();
  __oracle_jsp_text[193] = "\n        <div id=\"parametrize\" style=\"".toCharArray();
  __oracle_jsp_text[194] = "\">\n\n          <table cellpadding=\"1\" cellspacing=\"0\" border=\"1\" width=\"100%\">\n            <tr>\n              ".toCharArray();
  __oracle_jsp_text[195] = "\n\n              ".toCharArray();
  __oracle_jsp_text[196] = "\n              <th id=\"".toCharArray();
  __oracle_jsp_text[197] = "\" ".toCharArray();
  __oracle_jsp_text[198] = " \n                  class=\"OraTableColumnHeader\">\n                &nbsp;".toCharArray();
  __oracle_jsp_text[199] = "&nbsp;\n              </th>\n\n              ".toCharArray();
  __oracle_jsp_text[200] = "\n            </tr>\n\n            ".toCharArray();
  __oracle_jsp_text[201] = "\n              ".toCharArray();
  __oracle_jsp_text[202] = "\n\n<tr>\n\n  ".toCharArray();
  __oracle_jsp_text[203] = "\n\n  ".toCharArray();
  __oracle_jsp_text[204] = "\n  <input type=\"hidden\" name=\"URLSubmit".toCharArray();
  __oracle_jsp_text[205] = "\" value=\"\">\n\n  ".toCharArray();
  __oracle_jsp_text[206] = "\n  <td headers=\"".toCharArray();
  __oracle_jsp_text[207] = "\" class=\"OraTableCellText\">\n    <center>".toCharArray();
  __oracle_jsp_text[208] = "</center>\n  </td>\n\n  ".toCharArray();
  __oracle_jsp_text[209] = "\n  <div style=\"display:none;\">\n    <label for=\"".toCharArray();
  __oracle_jsp_text[210] = "\">".toCharArray();
  __oracle_jsp_text[211] = "</label>\n  </div>\n\n  ".toCharArray();
  __oracle_jsp_text[212] = "\n  ".toCharArray();
  __oracle_jsp_text[213] = "\n  <td headers=\"".toCharArray();
  // Read-only text field for the row's truncated URL, written with an empty value.
  __oracle_jsp_text[214] = "\" class=\"OraTableCellText\" \n    size=40>\n    <input type=text maxLength=256 size=40 contenteditable=false readonly\n           name=\"".toCharArray();
  __oracle_jsp_text[215] = "\" id=\"".toCharArray();
  __oracle_jsp_text[216] = "\" value=\"\"/>\n  </td>\n\n  ".toCharArray();
  __oracle_jsp_text[217] = "\n  ".toCharArray();
  __oracle_jsp_text[218] = "\n  <div style=\"display:none;\">\n    <label for=\"".toCharArray();
  __oracle_jsp_text[219] = "\">".toCharArray();
  __oracle_jsp_text[220] = "</label>\n  </div>\n  ".toCharArray();
  __oracle_jsp_text[221] = "\n\n  ".toCharArray();
  __oracle_jsp_text[222] = "\n  <td headers=\"".toCharArray();
  __oracle_jsp_text[223] = "\" class=\"OraTableCellText\">\n    <center>".toCharArray();
  __oracle_jsp_text[224] = "</center>\n  </td>\n\n  ".toCharArray();
  __oracle_jsp_text[225] = "\n  ".toCharArray();
  __oracle_jsp_text[226] = "\n  ".toCharArray();
  __oracle_jsp_text[227] = "\n  <div style=\"display:none;\">\n    <label for=\"".toCharArray();
  __oracle_jsp_text[228] = "\">".toCharArray();
  __oracle_jsp_text[229] = "</label>\n  </div>\n  ".toCharArray();
  __oracle_jsp_text[230] = "\n\n  ".toCharArray();
  __oracle_jsp_text[231] = "\n  <td headers=\"".toCharArray();
  __oracle_jsp_text[232] = "\" class=\"OraTableCellText\">\n    <center>".toCharArray();
  __oracle_jsp_text[233] = "</center>\n  </td>\n\n  ".toCharArray();
  __oracle_jsp_text[234] = "\n  <div style=\"display:none;\">\n    <label for=\"".toCharArray();
  __oracle_jsp_text[235] = "\">".toCharArray();
  __oracle_jsp_text[236] = "</label>\n  </div>\n\n  ".toCharArray();
  __oracle_jsp_text[237] = "\n  <td headers=\"".toCharArray();
  __oracle_jsp_text[238] = "\" class=\"OraTableCellText\">\n    <input type=text maxLength=24 size=10 value=\"\"\n      onChange=\"return updateName(document.custform.elements, \n                                  g_arrBrowseUrls, \n                                  ".toCharArray();
  __oracle_jsp_text[239] = ", \n                                  document.custform.".toCharArray();
  __oracle_jsp_text[240] = ", \n                                  this)\"\n      id=\"".toCharArray();
  __oracle_jsp_text[241] = "\"\n      name=\"".toCharArray();
  __oracle_jsp_text[242] = "\"/>\n  </td>\n\n  ".toCharArray();
  __oracle_jsp_text[243] = "\n  <div style=\"display:none;\">\n    <label for=\"".toCharArray();
  __oracle_jsp_text[244] = "\">".toCharArray();
  __oracle_jsp_text[245] = "</label>\n  </div>\n\n  ".toCharArray();
  __oracle_jsp_text[246] = "\n  <td headers=\"".toCharArray();
  __oracle_jsp_text[247] = "\" class=\"OraTableCellText\">\n    <input type=text maxLength=24 size=10 value=\"\"\n      onChange=\"updateValue(document.custform.elements, g_arrBrowseUrls, \n                            ".toCharArray();
  __oracle_jsp_text[248] = ", \n                            document.custform.".toCharArray();
  __oracle_jsp_text[249] = ",\n                            this)\"\n      id=\"".toCharArray();
  __oracle_jsp_text[250] = "\" name=\"".toCharArray();
  __oracle_jsp_text[251] = "\"/>\n  </td>\n</tr>\n".toCharArray();
  __oracle_jsp_text[252] = "\n            ".toCharArray();
  // Closes the parametrization table and starts the script state through fillInitValues once all
  // rows exist.
  __oracle_jsp_text[253] = "\n\n          </table>\n        </div>\n      </td>\n    </tr>\n  </table>\n\n  <script language=\"Javascript1.1\">\n    // Start things off with an init\n    fillInitValues(document.custform.elements, \n                   g_arrBrowseUrls, \n                   g_bTruncationDone);\n  </script>\n\n".toCharArray();
  __oracle_jsp_text[254] = "\n".toCharArray();
  __oracle_jsp_text[255] = "\n\n    ".toCharArray();
  // Shown only without scripting, since every button on the page needs JavaScript.
  __oracle_jsp_text[256] = "\n\n    <noscript>\n      This product requires use of a browser that supports JavaScript 1.1, \n      and that you run with scripting enabled.\n    </noscript>\n\n  </td>\n</tr>\n".toCharArray();
  __oracle_jsp_text[257] = "\n".toCharArray();
  __oracle_jsp_text[258] = "\n                  </table>\n                </blockquote>\n              </blockquote></td></tr>\n            </table>\n            </center>\n      <center>\n        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n          <tr>\n            <td><img src=\"".toCharArray();
  __oracle_jsp_text[259] = "/pobtrans.gif\" width=\"1\" height=\"8\"></td>\n          </tr>\n          <tr>\n            <td>\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" \n                cellspacing=\"0\"><tr>\n                  <td align=\"right\">\n                    <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n                      <tr>\n                        <td align=\"right\" class=\"OraBgColorDark\">\n                          <img src=\"".toCharArray();
  __oracle_jsp_text[260] = "/FFFFFFbr.gif\">\n                        </td>\n                      </tr>\n                    </table>\n                  </td>\n                </tr>\n                <tr>\n                  <td height=\"14\" class=\"OraBgColorDark\">&nbsp;</td>\n                </tr>\n              </table>\n            </td>\n          </tr>\n        </table>\n      </center>\n    </form>\n  </body>\n</html>\n".toCharArray();
  } catch (Throwable e) { System.err.println(e); }
  }
}
