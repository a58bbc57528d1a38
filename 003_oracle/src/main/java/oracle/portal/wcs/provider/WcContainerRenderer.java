/*
 * Renders the portal header and the edit-form frame for web clipping portlets, building on the
 * default container renderer. renderPortletHeader fetches the clipping definition from the
 * repository and stores it in the provider session under the clipping key's string. checkTimeout,
 * checkExpiration and renderButtons later read that session entry instead of the repository.
 * renderActions writes the header links, including inline Refresh, Back and Forward links that all
 * request the details mode. renderDesignFormBodyBegin and renderDesignFormBodyEnd must be called
 * as a pair around the form body. Begin also writes a client-side doSubmit script that checks the
 * timeout and expiration fields before it submits.
 */
package oracle.portal.wcs.provider;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.render.DefaultContainerRenderer;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.RenderContext;
import oracle.portal.provider.v2.url.UrlUtils;
import oracle.portal.utils.NameValue;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.client.BridgeConstants;
import oracle.portal.wcs.client.ClientMessagesConstants;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.ProviderEditJsp;
import oracle.portal.wcs.client.WcProviderInlineRequestContext;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.InlineClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.util.HtmlUtil;
import oracle.portal.wcs.util.LocaleUtil;
import oracle.portal.wcs.util.RenderTypeUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Container renderer extends DefaultContainerRenderer to render Wcs provider 
 * content.
 */
public class WcContainerRenderer 
	extends DefaultContainerRenderer
  implements BridgeConstants, WcProviderConstants, ClientMessagesConstants {                                                                                                  

  /**
   * {@inheritDoc}
   */ 
  public void renderPortletHeader(PortletRenderRequest request, Map params) throws PortletException {
    WcProviderUtils.debugPrr(request);

    // Besides returning the definition, this refreshes the session copy that the edit-form checks
    // read later; it yields null when the repository has no definition for the key.
    ClippingDef cd = retrieveClippingDef(request);
    // A pending definition keeps the default title, so only a found, non-pending definition
    // overrides _portletTitle.
    if ( (cd != null) && !cd.isPending() ) {
      params.put("_portletTitle", cd.getTitle());         
    }

    // The superclass draws the header from params, so the title must be put into the map before
    // this call.
    super.renderPortletHeader(request, params);
  }
                     
  protected void renderActions(PrintWriter out, PortletDefinition pd, PortletRenderRequest request, String title)
    throws IOException {
    // The header is drawn before the page: in the details mode (6) the request's details context
    // first carries out the inline action (link, Refresh, Back, Forward), so Back and Forward follow it.
    if (request.getMode() == 6) {
      // The result is discarded because the call is made only for its side effect; a missing
      // definition is ignored so the header still renders.
      try {
        getDetailsContext(request.getServletRequest()).getClippingDef();
      } catch (NoClipDefFoundException e) {
      }
    }
    // Opens the single table cell that holds every header link written below.
    out.print("<TD class=\"");
    out.print("PortletHeaderColor");
    out.println("\" NOWRAP>&nbsp;");

    ResourceBundle res = request.getProviderResource();

    RenderContext renderContext = request.getRenderContext();

    // Customize link 
    if (pd.hasShowEdit() && renderContext.showEdit()) {
      boolean showCustomize = false;

      // Levels are compared as plain integers, e.g. a user at level 10 against a minimum of 5 gets
      // the customize link, at level 3 does not.
      int userAuthLevel = request.getUser().getAuthenticationLevel();

      /*
       * Check whether the user has the minimum auth level required
       * to customize this portlet
       */
      showCustomize = (userAuthLevel >= pd.getMinEditAuthLevel());

      if (showCustomize) {
        // The customize link requests mode 3, which is also the mode in which renderButtons offers
        // the revert button.
        renderAction(out, pd, request, 3, res.getString(
                "CustomizeLabel"), title);
      }
    }
    
    // Help link
    if (pd.hasHelp() && renderContext.showHelp()) {
      renderAction(out, pd, request, 4, res
              .getString("HelpLabel"), title);
    }

    // begin of inline customization actions.
    Locale l = request.getLocale();

    // 1. refresh
    String refreshConst = "INLINE_REFRESH";
    // Refresh is always written, unlike Back and Forward, which depend on the history checks
    // below.
    renderRefreshAction(out, pd, request, 6,
            ClientMessagesUtil.getMessage(l, refreshConst), title);

    // 2. back            
    if (WcProviderUtils.hasPrevious(request)) {
      String backConst     = "INLINE_BACK";
      renderBackAction(out, pd, request, 6, 
              ClientMessagesUtil.getMessage(l, backConst), title);
    }
    // 3. next
    if (WcProviderUtils.hasNext(request)) {
      String nextConst     = "INLINE_FORWARD";
      renderForwardAction(out, pd, request, 6, 
              ClientMessagesUtil.getMessage(l, nextConst), title);
    }
    // end of inline customization actions.
    
    out.println("</TD>");
  }
  
  /**
   * The request's inline context, which details.jsp shows. Its getClippingDef carries out the
   * inline action; the header, the show and the engine's log all ask for the clipping def, so it
   * does so once per request.
   */
  public static WcProviderRequestContext getDetailsContext(HttpServletRequest req) {
    // Caching the context as a request attribute lets every caller in one request share one
    // instance, and so one memoized result.
    WcProviderRequestContext context = (WcProviderRequestContext)req.getAttribute("oracle.portal.wcs.detailsContext");
    if (context == null) {
      // This anonymous subclass memoizes getClippingDef so the inline action it triggers happens
      // at most once per request.
      context = new WcProviderInlineRequestContext(req) {
        ClippingDef m_cdef;
        boolean m_bDone;

        public ClippingDef getClippingDef() throws NoClipDefFoundException {
          // A separate flag is used instead of a null check so that a null result is also cached;
          // if super throws NoClipDefFoundException the flag stays false and the next call tries
          // again.
          if (!m_bDone) {
            m_cdef = super.getClippingDef();
            m_bDone = true;
          }
          return m_cdef;
        }
      };
      req.setAttribute("oracle.portal.wcs.detailsContext", context);
    }
    return context;
  }

  /**
   * Used while rendering the inline customization refresh option.
   */
  private void renderRefreshAction(PrintWriter out, PortletDefinition pd, PortletRenderRequest request, int action, String label, String title) throws IOException {
    // The three inline helpers build the same mode and title parameters and differ only in the
    // _orawcs_inline_action value: refresh, back or forward.
    NameValue [] designParameters = new NameValue [] { 
            new NameValue("_mode", Integer.toString(action)),
            new NameValue("_title", title),
            new NameValue("_orawcs_inline_action", "refresh")
    };
    renderAction(out, pd, request, action, label, title, designParameters);
  }

  /**
   * Used while rendering the inline customization back option.
   */
  private void renderBackAction(PrintWriter out, PortletDefinition pd, PortletRenderRequest request, int action, String label, String title) throws IOException {
    NameValue [] designParameters = new NameValue [] { 
            new NameValue("_mode", Integer.toString(action)),
            new NameValue("_title", title),
            new NameValue("_orawcs_inline_action", "back")
    };
    renderAction(out, pd, request, action, label, title, designParameters);
  }

  /**
   * Used while rendering the inline customization forward option.
   */
  private void renderForwardAction(PrintWriter out, PortletDefinition pd, PortletRenderRequest request, int action, String label, String title) throws IOException {
    NameValue [] designParameters = new NameValue [] { 
            new NameValue("_mode", Integer.toString(action)),
            new NameValue("_title", title),
            new NameValue("_orawcs_inline_action", "forward")
    };
    renderAction(out, pd, request, action, label, title, designParameters);
  }

  /**
   * Wraps the label in a header-link font tag and builds the anchor through
   * UrlUtils.constructHTMLLink with the given parameters. It then writes the anchor followed by a
   * non-breaking space that separates it from the next link.
   */
  private void renderAction(PrintWriter out, PortletDefinition pd, PortletRenderRequest request, int action, String label, String title, NameValue [] designParameters) throws IOException {
    SimpleStringBuffer displayText = new SimpleStringBuffer(100);

    displayText.append("<font class=\"").append("PortletHeaderLink").append("\">").append(label).append("</font>");
    String newHTMLRef = UrlUtils.constructHTMLLink(request, 1, displayText.toString(), "", designParameters, true, false);

    out.print(newHTMLRef);
    out.println("&nbsp;");    
  }
  

  /**
   * Reads only the session entry that retrieveClippingDef stored under the key's string, with no
   * repository call. It returns null if no header render has stored one or if the last lookup
   * removed it.
   */
  private ClippingDef getClippingDef(PortletRenderRequest prr) {
    ClippingKey ck = WcProviderUtils.createClippingKey(prr);
    return (ClippingDef)prr.getUser().getSession(true).getAttribute(ck.toString());
  }
  
  private ClippingDef retrieveClippingDef(PortletRenderRequest request) {
    ClippingKey ck = WcProviderUtils.createClippingKey(request);
      // Each header render repeats the repository lookup, so the session copy is replaced on every
      // render.
      Logger.instance.log(new StringBuffer().append("WcContainerRenderer.retrieveClippingDef key = <").append(ck).append(">").toString()); 

      ClippingDef cd = null;
      try {
        // A missing definition arrives as NoClipDefFoundException, not as null, so the lines after
        // it only run for a found definition.
        cd = WcProviderEngine.getRepository().getClippingDef(ck);
        Logger.instance.log(new StringBuffer().append("Retrieved from repository ").append(cd.toString()).toString());
        ProviderSession ps = request.getUser().getSession(true);
        // Overwrites any earlier session copy under the same key with the definition just read.
        ps.setAttribute(ck.toString(), cd);
        // inline clippings keep their own session copy, created once
        if (cd.getRenderType() == RenderTypeUtil.PORTLET_RENDER_TYPE_INLINE) {
          String szKey = WcProviderUtils.getInlineCdefKey(ck);
          // The inline copy is created only when absent, so an existing InlineClippingDef survives
          // later header renders that replace the plain copy.
          if (ps.getAttribute(szKey) == null) {
            ps.setAttribute(WcProviderUtils.getInlineCdefKey(ck), new InlineClippingDef(cd));
          }
        }
      }
      catch (NoClipDefFoundException e) {
        Logger.instance.log("INFO", new StringBuffer().append("#####: Couldn't find def for key: ").append(ck).toString());
        // Dropping the stale entry makes getClippingDef return null afterwards. In turn the
        // timeout and expiration checks emit no script, and Apply and OK are rendered disabled.
        request.getUser().getSession(true).removeAttribute(ck.toString());
      }
    return cd;
  }



  /**
   * Opens a 90% wide table and writes the doSubmit script, the title row with an optional help
   * icon, and the button row. It leaves a nested table open for the form body, which
   * renderDesignFormBodyEnd closes.
   */
  protected void renderDesignFormBodyBegin(PortletRenderRequest request,
    PrintWriter out, String formName, String title, String actionParam,
    String helpURL) throws IOException
  {
    ResourceBundle res = request.getProviderResource();
    
    out.println("<CENTER>");
    out.println("<TABLE BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"0\" WIDTH =\"90%\">");
    out.println("<SCRIPT LANGUAGE=\"JavaScript1.1\">");
    out.println("<!-- Comment out script for old browsers");
    // For OK or APPLY the script sets _orawcs_okAction and, unless the cancel flag is already
    // 'true', runs the validation snippets. Their 'return false' leaves doSubmit before the action
    // field is set and the form submitted.
    out.println("function doSubmit(action) {");
    out.println("  if (action == 'OK' || action == 'APPLY') {");
    out.print(" document.");
    out.print(formName);
    out.print(".");
    out.print("_orawcs_okAction");
    out.println(".value = 'true';");
    out.print("    if ( document.");
    out.print(formName);
    out.print(".");
    out.print("_orawcs_cancelAction");
    out.println(".value != 'true') {");

    // Both helpers return an empty string when the session holds no definition, and then the form
    // submits without range checks.
    out.println(checkTimeout(request));
    out.println(checkExpiration(request));
    out.println("    }");
    out.println("  }");
    out.print("   document.");
    out.print(formName);
    out.print(".");
    out.print(actionParam);
    out.println(".value=action;");
    out.print("   document.");
    out.print(formName);
    out.println(".submit();");
    out.println("}");
    out.println("//-->");
    out.println("</SCRIPT>");
    out.println("<TR><TD>");
    out.println("<TABLE WIDTH=\"100%\" BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"0\">");
    out.println("<TR>");
    out.println("<TD width=\"3%\" class=\"OraBgColorDark\">&nbsp;</TD>");
    
    // A caller-supplied help URL wins; getHelpUrl returns null in mode 4, and then the title takes
    // 96% of the row and no help icon is drawn.
    if (helpURL == null) {
      helpURL = getHelpUrl(request);
    }
    
    if (helpURL != null) {
      out.print("<TD width=\"90%\" class=\"OraBgColorDark\">");
      out.print("<FONT class=\"OraGlobalPageTitle\">");
      out.print(title);
      out.println("</FONT></TD>");
      out.print("<TD width=\"6%\" valign=\"MIDDLE\" align=\"RIGHT\" ");
      out.print("class=\"OraBgColorDark\"><A href=\"javascript:show_context_help('");
      // jsEscape is needed because the URL is placed inside a single-quoted JavaScript string
      // within the href attribute.
      out.print(HtmlUtil.jsEscape(helpURL));
      out.print("')\"><IMG src=\"/images/helps.gif\" alt=\"Help\" ");
      out.println("border=\"0\"></A></TD>");
    } else {
      out.print("<TD width=\"96%\" class=\"OraBgColorDark\">");
      out.print("<FONT class=\"OraGlobalPageTitle\">");
      out.print(title);
      out.println("</FONT></TD>");
    }
    out.println("<TD class=\"OraBgColorDark\">&nbsp;</TD>");
    out.println("</TR>");
    out.println("</TABLE>");
    out.println("</TD></TR>");
    
    // Text direction and button alignment come from the resource bundle's locale, so a
    // right-to-left locale mirrors the layout.
    String szDir = LocaleUtil.getHtmlDir(res.getLocale());
    String szButtonsAlign = LocaleUtil.getAlign("right", res.getLocale());
    
    //Buttons
    out.println("<TR><TD>");
    out.println("<TABLE dir=\"" + szDir + "\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
    out.println("<TR>");
    out.println("<TD rowspan=\"2\" valign=\"TOP\">");
    out.println("<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\">");
    out.println("<TR>");
    out.println("<TD valign=\"TOP\" class=\"OraBgColorDark\">");
    String szImgSrc = "/images/FFFFFFsl.gif";
    // The corner image is swapped for Arabic and Hebrew so the rounded edge sits on the mirrored
    // side.
    if ( LocaleUtil.isArabicOrHebrew(res.getLocale()) ) {    
    	szImgSrc = "/images/FFFFFFsr.gif";
    } 
    out.println("<IMG src=\"" + szImgSrc + "\" alt=\"Background\" valign=\"TOP\" border=\"0\"></TD>");
    out.println("</TR>");
    out.println("</TABLE>");
    out.println("</TD>");
    out.println("<TD rowspan=\"2\" valign=\"TOP\"><IMG src=\"/images/compedit.gif\" alt=\"compedit\" valign=\"TOP\" border=\"0\"></TD>");
    //Buttons alignment follows the locale's text direction
    out.println("<TD align=\"" + szButtonsAlign + "\" valign=\"TOP\" width=\"100%\">");
    out.println("<TABLE border=\"0\" align=\"" + szButtonsAlign + "\" cellpadding=\"1\" cellspacing=\"4\">");
    out.println("<TR>");
    // renderButtons writes bare TD cells, so it must be called inside this open TR.
    renderButtons(request, out, formName, res);
    out.println("</TR>");
    out.println("</TABLE>");
    out.println("</TD>");
    out.println("</TR>");
    out.println("</TABLE>");
    out.println("</TD></TR>");
    out.println("</TABLE>");
    out.println("</CENTER>");
    out.println("<CENTER>");
    out.println("<TABLE  WIDTH=\"90%\" BORDER=\"0\" CELLPADDING=\"0\" ");
    out.print("CELLSPACING=\"0\">");
    out.println("<TR><TD><BLOCKQUOTE><BLOCKQUOTE>");
    
    // This table is left open on purpose; the form body renders inside it, and
    // renderDesignFormBodyEnd emits the matching close tags.
    out.println("<TABLE dir=\"" + szDir + "\"><TR><TD>");
  }

  /**
   * Closes the nested table, blockquotes and centered table left open by
   * renderDesignFormBodyBegin, then draws the bottom border. It takes its locale from the portlet
   * reference, while Begin uses the resource bundle's locale.
   */
  protected void renderDesignFormBodyEnd(PortletRenderRequest request,
          PrintWriter out) throws IOException 
	{
    Locale l = request.getPortletReference().getLocale();
    
    out.println("</TD></TR></TABLE>");
    out.println("</BLOCKQUOTE></BLOCKQUOTE></TD></TR>");
    out.println("</TABLE>");
    out.println("</CENTER>");
    out.println("<CENTER>");
    out.println("<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">");
    out.println("<TR>");
    out.println("<TD><IMG src=\"/images/pobtrans.gif\" width=\"1\" height=\"8\"></TD>");
    out.println("</TR>");
    out.println("<TR>");
    out.println("<TD>");
    
    String szAlign = LocaleUtil.getAlign("right", l);//Alignment follows the locale's text direction
    
    out.println("<TABLE width=\"100%\" border=\"0\" cellpadding=\"0\" ");
    out.print("cellspacing=\"0\">");
    out.println("<TR>");
    out.println("<TD align=\"" + szAlign + "\">");
    out.println("<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\">");
    out.println("<TR>");
    out.println("<TD align=\"" + szAlign + "\" class=\"OraBgColorDark\"><IMG src=\"");
    String szImgSrc = "/images/FFFFFFbr.gif";
    // Mirrors the bottom corner image for Arabic and Hebrew, as Begin does for the top corner.
    if ( LocaleUtil.isArabicOrHebrew(l) ) {
      szImgSrc = "/images/FFFFFFbl.gif";      
    }
    out.print(szImgSrc + "\"></TD>");
    out.println("</TR>");
    out.println("</TABLE>");
    out.println("</TD>");
    out.println("</TR>");
    out.println("<TR>");
    out.println("<TD height=\"14\" class=\"OraBgColorDark\">&nbsp;</TD>");
    out.println("</TR>");
    out.println("</TABLE>");
    out.println("</TD>");
    out.println("</TR>");
    out.println("</TABLE>");
    out.println("</CENTER>");
  }
  

  private String saveTimeoutValue() {
    StringBuffer sb = new StringBuffer()
      .append("var vOrigTimeout = 100;\n")
      .append("if (document.custform.").append("_orawcs_clipTimeout").append(" != null ) {\n")
      .append("vOrigTimeout = document.custform.").append("_orawcs_clipTimeout").append(".value; \n}")
      .append("alert(\"timeout = \" + vOrigTimeout);\n");
    
    return sb.toString();
  }
  
 /**
  * Builds a JavaScript range check for the _orawcs_clipTimeout field. The lower bound comes from
  * the wcs.clip.timeout property and falls back to 1 when the property is missing or not numeric,
  * since parseInt(null) also throws NumberFormatException. The bound is then capped at the portlet
  * timeout, e.g. property 30 with portlet timeout 20 gives the range [20,20].
  */
 private String checkTimeout(PortletRenderRequest request) {
   ClippingDef cdef = getClippingDef(request);
   
   if ( cdef == null ) {
     return "";
   } 
   int iPtlTimeout   = request.getPortletDefinition().getTimeout();
   int iMinClipTimeout = 1;
   try {
     iMinClipTimeout = Integer.parseInt(ApplicationContext.getInstance().getProperty("wcs.clip.timeout"));
   } catch (NumberFormatException e) {}
   if (iMinClipTimeout > iPtlTimeout) {
     iMinClipTimeout = iPtlTimeout;
   }

   // On a bad value the script alerts the range, restores the field to the definition's timeout
   // divided by 1000 (15000 becomes 15) and returns false. On a good value it writes back the
   // parsed integer, so '12abc' is stored as 12.
   StringBuffer sb = new StringBuffer()
   .append("if (document.custform.").append("_orawcs_clipTimeout").append(" != null ) {\n")
   .append("var vTimeout = parseInt(document.custform.").append("_orawcs_clipTimeout").append(".value); \n")
   .append("if ( isNaN(vTimeout) || (vTimeout < ").append(iMinClipTimeout).append(" || vTimeout > ").append(iPtlTimeout).append(")) {\n")
   .append("alert('").append(HtmlUtil.jsEscape(ClientMessagesUtil.getMessage(request.getLocale(), "PROVIDER_EDIT_OUT_OF_RANGE_MSG")))
   .append(" [").append(iMinClipTimeout).append(",").append(iPtlTimeout).append("]');\n")
   .append("document.custform.").append("_orawcs_clipTimeout").append(".value = ").append(cdef.getTimeout()/1000).append(";\n")
   .append("return false;\n }\n")
   .append("document.custform.").append("_orawcs_clipTimeout").append(".value = ").append("vTimeout;\n")
   .append("}\n");
      
    return sb.toString();
  }
  
  /**
   * Same shape as checkTimeout but with a fixed range of 0 to 1440. On failure it restores the
   * definition's expiration unscaled.
   */
  private String checkExpiration(PortletRenderRequest request) {
    ClippingDef cdef = getClippingDef(request);
    if ( cdef == null ) {
      return "";
    } 
    StringBuffer sb = new StringBuffer()
      .append("if (document.custform.").append("_orawcs_clipExpiration").append(" != null ) {\n")
      .append("var vExpires = parseInt(document.custform.").append("_orawcs_clipExpiration").append(".value); \n")
      .append("if ( isNaN(vExpires) || (vExpires < 0 || vExpires > 1440)").append(") {\n")
      .append("alert('").append(HtmlUtil.jsEscape(ClientMessagesUtil.getMessage(request.getLocale(), "PROVIDER_EDIT_OUT_OF_RANGE_MSG"))).append(" [0, 1440]');\n")
      .append("document.custform.").append("_orawcs_clipExpiration").append(".value = ").append(cdef.getExpiration()).append(";\n")
      .append("return false;\n }\n")
      .append("document.custform.").append("_orawcs_clipExpiration").append(".value = ").append("vExpires;\n")
      .append("}\n");

    return sb.toString();
  }

  /**
   * Outside modes 3 and 5 only a Close button is drawn, and it navigates to the back URL. In those
   * two modes it writes doCancel and doRevertSubmit plus Apply, OK and Cancel buttons, and in mode
   * 3 a revert button when the definition is revertable.
   */
  protected void renderButtons(PortletRenderRequest request, 
        PrintWriter out, String formName, ResourceBundle res)  throws IOException {
    RenderContext context = request.getRenderContext();
   
    if ((request.getMode() != 3) && (request.getMode() != 5)) {
      out.print("<TD BGCOLOR=\"#999999\"><INPUT TYPE=\"button\" ");
      out.print("NAME=\"p_request\" VALUE=\"");
      out.print(res.getString("CloseLabel"));
      out.print("\" onClick=\"javascript:window.location='");
      out.print(HtmlUtil.jsEscape(context.getBackURL()));
      out.println("'\"></TD>");
    } else {
      out.println("<SCRIPT LANGUAGE=\"JavaScript1.1\">");
      out.println("<!-- Comment out script for old browsers");
      out.println("function doCancel() {");
      out.print("  document.");
      out.print(formName);
      out.print(".");
      out.print("_orawcs_cancelAction");
      out.println(".value='true';");
      ClippingKey key = WcProviderUtils.createClippingKey(request);
      ClippingDef cd = (ClippingDef)request.getUser().getSession(true).getAttribute(key.toString());
      
      // Studio is launched on cancel only when the session definition exists, is pending and its
      // key is portlet-generic. Otherwise cancel sets the cancel flag and submits as OK, and
      // doSubmit then skips validation.
      boolean bLaunchStudio = (cd != null) && cd.isPending() && DefaultClippingKey.isPortletGeneric(key);
      if ( !bLaunchStudio ) {
        out.println("  doSubmit('OK');");
      } else {
        out.print("  document.");
        out.print(formName);
        out.print(".");
        out.print("_orawcs_editPageUrl");
        out.print(".value='");
        // The back URL travels in _orawcs_editPageUrl so the launched studio has a page to return
        // to.
        out.print(HtmlUtil.jsEscape(context.getBackURL()));
        out.println("';");
      	out.println("  launchStudio();");
      }
      
      out.println("}");
      

      out.println("function doRevertSubmit() {");
      // Revert asks for confirmation, then sets _orawcs_removeBinding and submits through
      // doSubmit('OK').
      String szConfirmMsg = new StringBuffer().append(HtmlUtil.jsEscape(ClientMessagesUtil.getMessage(request.getLocale(), "PROVIDER_EDIT_REVERT_TO_DEFAULT_CONFIRM_MSG"))).toString();
      out.print("  if (confirm('");
      out.print(szConfirmMsg);
      out.println("')) {");
      out.print("  document.");
      out.print(formName);
      out.print(".");
      out.print("_orawcs_removeBinding");
      out.println(".value='true';");
      out.println("  doSubmit('OK');");
      out.println("  }");
      out.println("}");

      out.println("//-->");
      out.println("</SCRIPT>");
      out.print("<TD BGCOLOR=\"#999999\"><INPUT TYPE=\"button\" ");
      // Apply and OK are disabled when the session holds no definition, while Cancel is always
      // enabled.
      if ( cd == null ) {
        out.print("DISABLED ");
      }
      out.print("NAME=\"p_request\" VALUE=\"");
      out.print(res.getString("ApplyLabel"));
      out.println("\" onClick=\"javascript:doSubmit('APPLY')\"></TD>");
      out.print("<TD BGCOLOR=\"#999999\"><INPUT TYPE=\"button\" ");
      if ( cd == null ) {
        out.print("DISABLED ");
      }
      out.print("NAME=\"p_request\" VALUE=\"");
      out.print(res.getString("OkLabel"));
      out.println("\" onClick=\"javascript:doSubmit('OK')\"></TD>");

      out.print("<TD BGCOLOR=\"#999999\"><INPUT TYPE=\"button\" ");
      out.print("NAME=\"p_request\" VALUE=\"");
      out.print(res.getString("CancelLabel"));
      out.print("\" onClick=\"javascript:doCancel()\"></TD>");
					
			if ( request.getMode() == 3 ) {
				if ( ProviderEditJsp.getProviderEditInstance().isRevertable(cd) ) {
				  out.print("<TD BGCOLOR=\"#999999\"><INPUT TYPE=\"button\" ");
          out.print("NAME=\"p_request\" VALUE=\"");
		      out.print(HtmlUtil.jsEscape(ClientMessagesUtil.getMessage(request.getLocale(), "PROVIDER_EDIT_REVERT_TO_DEFAULT")));
          out.println("\" onClick=\"javascript:doRevertSubmit()\"></TD>");
				}
			}
    }
  }  
  
  /**
   * Returns null in mode 4, so the form shows no help icon there. Otherwise it keeps the request
   * URL up to 'providers', e.g. '/portal/providers/wc' keeps '/portal/', then appends the help
   * page path with the locale and back URL as encoded query parameters. A URL without 'providers'
   * makes substring throw StringIndexOutOfBoundsException.
   */
  private String getHelpUrl(PortletRenderRequest request) {
    if ( request.getMode() == 4 ) {
      return null;
    }

    Locale l = request.getLocale();
    
    String szReqUrl = request.getRequestURL();
    
    return new StringBuffer(szReqUrl.substring(0, szReqUrl.indexOf("providers")))
    .append("htdocs/wcprovider/jsp/help.jsp?")
    .append("_locale").append("=").append(encodeParam(l.toString())).append("&")
    .append("_orawcs_editPageUrl").append("=").append(encodeParam(request.getRenderContext().getBackURL()))
    .toString();
  }

  /**
   * Null becomes an empty parameter value. Otherwise the value is form-encoded as UTF-8, so a
   * space becomes '+', and the checked UnsupportedEncodingException is rethrown unchecked.
   */
  private static String encodeParam(String szValue) {
    if (szValue == null) {
      return "";
    }
    try {
      return URLEncoder.encode(szValue, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e.toString());
    }
  }
}
