package oracle.portal.wcs.client;

import HTTPClient.Codecs;
import HTTPClient.URI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.exmsgs.WcExceptionConstants;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.http.HttpSessionContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.LocaleUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * The JSP responsible for generating the toolbar used in Web Clipping Studio.
 * 
 */
public class StudioToolbarJsp extends StudioJsp
    implements WcExceptionConstants, ClientMessagesConstants, BridgeConstants {

    /** Prefix of all images used within this JSP */
    protected static final String IMG_PREFIX = "../img/";

    /** Image name of the zoomin image */
    private static final String ZOOMIN_GIF = "zoomin.gif";
    /** Image name of the zoomout image */
    private static final String ZOOMOUT_GIF = "zoomout.gif";
    /** Image name of the previous image */
    private static final String BACK_GIF = "back.gif";
    /** Image name of the next image */
    private static final String FORWARD_GIF = "forward.gif";
    /** Image name of the section image */
    private static final String SECTION_GIF = "section.gif";
    /** Image name of the unsection image */
    private static final String UNSECTION_GIF = "unsection.gif";
    /** Image name of the done image */
    private static final String HOME_GIF = "home.gif";
    /** Image name of the select image */
    private static final String SELECT_GIF = "select.gif";
    /** Image name of the unselect image */
    private static final String UNSELECT_GIF = "unselect.gif";
    /** Image name of the help image */
    private static final String HELP_GIF = "help.gif";
    /** Name of the wcs jsp page */
    private static final String WCS_JSP = "wcs.jsp";
    /** Name of the page jsp page */
    private static final String PAGE_JSP = "page.jsp";
    /** Name of the help jsp page */
    private static final String HELP_JSP = "help.jsp";
    /** Function to used to display the context sensitive help */
    private static final String SHOW_HELP_FUNCTION = "javascript:showContextHelp";

    /** Function to disable cookies */
    private static final String DISABLE_COOKIES_FUNCTION
        = "javascript:disableCookies()";

    /** Time to set the cookies to when disabling */
    private static final String DISABLE_COOKIES_TIME = "-30";

    /**
     * Returns a reference to the StudioToolbarJsp instance via a singleton
     * pattern.
     *
     * @return a reference to the StudioToolbarJsp instance.
     */
    public static StudioToolbarJsp getToolbarInstance() {
        return ms_self;
    }


    /**
     * The one and only StudioToolbarJsp instance
     */
    private static StudioToolbarJsp ms_self = new StudioToolbarJsp();

    protected StudioToolbarJsp() {    
    }

    protected String getTopicId(String szAction) {

        if ("browse".equals(szAction)) {
            return "pwebclipbrowse";
        } else if ("section".equals(szAction)) {
            return "pwebclipsection";
        } else if ("clip".equals(szAction)) {
            return "pwebclippreview";
        }
        // default
        return "";
    }

    /**
     * Prints out a link to show context sensitive help for the current action
     *
     * @param szAction The current action
     */
    protected final String printShowContextHelpLink(WcStudioRequestContext ctx, String szAction, Locale locale){

        HttpServletRequest req = ctx.getServletRequest();
        String szAppBaseUrl = HttpServletRequestUtil.getApplicationBaseUrl(req);

        String topicId = getTopicId(szAction);
        URI url = LocaleUtil.findLocalizedHelpSet(
            szAppBaseUrl + getHelpUrlPattern(), topicId, locale);

        StringBuffer contextHelpLink = new StringBuffer(60);
        contextHelpLink.append(SHOW_HELP_FUNCTION).append("('")
            .append(url).append("')");
        return contextHelpLink.toString();
    }

    protected String getHelpUrlPattern() {
        return "help";
    }

    protected final String printShowContextHelp(String szEditPageUrl, String szAction, Locale locale) {

        if (szEditPageUrl == null || szEditPageUrl.trim().length() == 0 
                 || szAction == null ) {
            return null;
        }

        final StringBuffer sb = new StringBuffer();
        sb.append(SHOW_HELP_FUNCTION).append("('")
            .append(HELP_JSP).append("?")
            .append("_orawcs_editPageUrl").append("=")
            .append(Codecs.URLEncode(szEditPageUrl)).append("&")
            .append("_orawcs_action").append("=")
            .append(convertAction(szAction)).append("&")
            .append("_locale").append("=")
            .append(locale).append("')");            
        return sb.toString();
    }

    private final String convertAction(String szAction){
        String szNewAction=convertActionToToolbar(szAction);
        if (!(szNewAction.equals("browse")|| szNewAction.equals("section") || szNewAction.equals("clip"))){
            szNewAction="browse";
        }
        return szNewAction;
    }


    /**
     * Returns the global web clipping studio request context.  If a request
     * context cannot be retrieved, null is returned.
     *
     * @return the current request context, or null
     * @throws WcException if a request context cannot be retrieved
     */  
    public final WcStudioRequestContext
    getRequestContext(HttpServletRequest request) throws WcException {

        WcStudioRequestContext reqCtx = null;
        try {
            reqCtx = createRequestContext(request);
            return(reqCtx);
        } catch(IllegalArgumentException e) {
        }

        return(null);
    }

    /**
     * Writes the toolbar 
     */  
    public final void writeToolbar(HttpServletRequest request, 
                                   WcStudioRequestContext reqCtx, 
                                   JspWriter out)
        throws InvalidSessionException, WcException, IOException {

        Hashtable htInheritedParams =
                        HttpServletRequestUtil.inheritParams(request);
        http_session.set(request.getSession(true));
        String szErrorCode = (String)htInheritedParams.get("_orawcs_excode");

        if (reqCtx == null) {
            return;
        }

        // cookies may be disabled if toolbar is in error mode, so this may not
        // work properly (like during a session timeout)
        try {
            writeDisableCookies(reqCtx, out);
        } catch (Exception e) {
            writeEmptyDisableCookies(reqCtx, out);
        }

        Locale locale = reqCtx.getLocale();

        if (szErrorCode != null) {
            handleException(szErrorCode, reqCtx, htInheritedParams, out, locale);
        } else {
            handleAction(reqCtx, htInheritedParams, out, locale);
        }
    }

    /**
     * Handles writing the toolbar for the case when an error occurs
     *
     * @param szErrorCode The error code
     * @param reqCtx The request context
     * @param htInheritedParams Inherited request parameters
     * @param out JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected void handleException(String szErrorCode,
                                   WcStudioRequestContext reqCtx,
                                   Hashtable htInheritedParams,
                                   JspWriter out,
                                   Locale locale)
        throws IOException, WcException {

        if ("nonwce".equals(szErrorCode)) {
            handleNonWcException(htInheritedParams, out, locale);

        } else if ("WCS-015".equals(szErrorCode) ||
                   "WCS-101".equals(szErrorCode) ||
                   "WCS-102".equals(szErrorCode)) {
            handleFatalException(htInheritedParams, out, locale);
            return;

        } else if ("WCS-100".equals(szErrorCode)) {
            handleInvalidSessionException(htInheritedParams, out, locale);

        } else {
            handleWcException(reqCtx, htInheritedParams, out, locale);
        }

        String szAction =
            (String)htInheritedParams.get("_orawcs_action");

        getBackUrl(reqCtx);
        String szContextHelpLink = printShowContextHelpLink(reqCtx, szAction, locale);

        writeHelpButton(szContextHelpLink, out, locale);
    }

    /**
     * Handles fatal exceptions (cancels studio)
     *
     * @param htInheritedParams Inherited request parameters
     * @param out JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    private final void
    handleFatalException(Hashtable htInheritedParams,
                         JspWriter out,
                         Locale locale) throws IOException{
    }

    /**
     * Handles InvalidSessionException - adds the done button to the toolbar
     *
     * @param htInheritedParams Inherited request parameters
     * @param out JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    private final void
    handleInvalidSessionException(Hashtable htInheritedParams,
                                  JspWriter out,
                                  Locale locale) throws IOException {
        writeCancelButton(htInheritedParams, out, locale);
    }

    /**
     * Handles in toolbar for wcexception
     *
     * @param htInheritedParams Inherited request parameters
     * @param out JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    private final void
    handleWcException(WcStudioRequestContext reqCtx,
                      Hashtable htInheritedParams,
                      JspWriter out,
                      Locale locale)
        throws InvalidSessionException, IOException, WcException {

        // display appropriate buttons based on the current action
        String szAction =
            (String)htInheritedParams.get("_orawcs_action");

        if (szAction == null) {
            return;
        }

        writeCancelButton(htInheritedParams, out, locale);

        WcStudioEngine engine = WcStudioEngine.getInstance();

        if (szAction.equals("browse")) {
            if (engine.hasPrevious(reqCtx)) {
              writePreviousButton(htInheritedParams, out, locale);
            }

        } else if (szAction.equals("section")) {
            writeUnsectionButton(htInheritedParams, out, locale);

        } else if (szAction.equals("clip")) {
            writeUnselectButton(htInheritedParams, out, locale);
        }
    }

    /**
     * Handles non-Wc exceptions
     *
     * @param htInheritedParams Inherited request parameters
     * @param out JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    private final void
    handleNonWcException(Hashtable htInheritedParams,
                         JspWriter out,
                         Locale locale) throws IOException{

        writeCancelButton(htInheritedParams, out, locale);

    }

    /**
     * Handles writing the toolbar based on the requested action
     *
     * @param reqCtx The request context
     * @param htInheritedParams Inherited request parameters
     * @param out JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected void handleAction(WcStudioRequestContext reqCtx,
                                Hashtable htInheritedParams,
                                JspWriter out,
                                Locale locale)
        throws InvalidSessionException, WcException, IOException{

        String szAction =
            (String)htInheritedParams.get("_orawcs_action");
        if (szAction == null) {
            return;
        }

        writeCancelButton(htInheritedParams, out, locale);

        getBackUrl(reqCtx);
        String szContextHelpName = printShowContextHelpLink(reqCtx, szAction, locale);

        WcStudioEngine engine = WcStudioEngine.getInstance();

        if (szAction.equals("browse")) {
            if (engine.hasPrevious(reqCtx)) {
              writePreviousButton(htInheritedParams, out, locale);
            }
            if (engine.hasNext(reqCtx)) {
                writeNextButton(htInheritedParams, out, locale);
            }
            writeSectionButton(htInheritedParams, out, locale);
            writeSelectPageButton(htInheritedParams, out, locale);
        } else if (szAction.equals("section")) {
            if (engine.hasZoomIn(reqCtx)) {
                writeZoomInButton(htInheritedParams, out, locale);
            }
            if (engine.hasZoomOut(reqCtx)) {
                writeZoomOutButton(htInheritedParams, out, locale);
            }
            writeUnsectionButton(htInheritedParams, out, locale);
        } else if (szAction.equals("clip")) {
            writeUnselectButton(htInheritedParams, out, locale);
            writeSelectButton(htInheritedParams, out, locale);
        }

        writeHelpButton(szContextHelpName, out, locale);

    }

    /**
     * Writes the zoom in button to the toolbar
     *
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeZoomInButton(Hashtable htInheritedParams, JspWriter wOut, Locale locale) throws IOException {

        htInheritedParams.put("_orawcs_action", "zoomin");

        writeButtonTargetPage
            (PAGE_JSP,
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_ZOOMIN"),
                                           
             getImagePathPrefix() + ZOOMIN_GIF, wOut, 
             htInheritedParams);
    }

    /**
     * Writes the zoom out button to the toolbar
     *
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeZoomOutButton(Hashtable htInheritedParams, JspWriter wOut, Locale locale) throws IOException {

        htInheritedParams.put("_orawcs_action", "zoomout");

        writeButtonTargetPage
            (PAGE_JSP, 
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_ZOOMOUT"),
             getImagePathPrefix() + ZOOMOUT_GIF, wOut, 
             htInheritedParams);
    }

    /**
     * Writes the previous button to the toolbar
     *
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writePreviousButton(Hashtable htInheritedParams, JspWriter wOut, Locale locale) throws IOException {

        htInheritedParams.put("_orawcs_action", "back");

        writeButtonTargetPage
            (PAGE_JSP, 
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_BACK"),
             getImagePathPrefix() + BACK_GIF, wOut, 
             htInheritedParams);
    }

    /**
     * Writes the next button to the toolbar
     *
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeNextButton(Hashtable htInheritedParams, JspWriter wOut, Locale locale) throws IOException {

        htInheritedParams.put("_orawcs_action", "forward");

        writeButtonTargetPage
            (PAGE_JSP, 
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_FORWARD"),
             getImagePathPrefix() + FORWARD_GIF, wOut, 
             htInheritedParams);
    }

    /**
     * Writes the section button to the toolbar
     *
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeSectionButton(Hashtable htInheritedParams, JspWriter wOut, Locale locale) 
                                                                throws IOException {

        htInheritedParams.put("_orawcs_action", "section");

        writeButtonTargetPage
            (PAGE_JSP,
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_SECTION"),
             getImagePathPrefix() + SECTION_GIF, wOut, 
             htInheritedParams);
    }

    /**
     * Writes the unsection button to the toolbar
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeUnsectionButton(Hashtable htInheritedParams, JspWriter wOut, 
                         Locale locale) throws IOException {

        htInheritedParams.put("_orawcs_action", "unsection");

        writeButtonTargetPage
            (PAGE_JSP, 
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_UNSECTION"),
             getImagePathPrefix() + UNSECTION_GIF, wOut,
             htInheritedParams);
    }

    /**
     * Writes the unselect button to the toolbar
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeUnselectButton(Hashtable htInheritedParams, JspWriter wOut,
                        Locale locale) throws IOException {

        htInheritedParams.put("_orawcs_action", "unselect");

        writeButtonTargetPage
            (PAGE_JSP, 
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_UNSELECT"),
             getImagePathPrefix() + UNSELECT_GIF, wOut,
             htInheritedParams);
    }

    /**
     * Writes the select button to the toolbar
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected void
    writeSelectButton(Hashtable htInheritedParams, JspWriter wOut,
                      Locale locale) throws IOException {

        htInheritedParams.put("_orawcs_action", "select");

        writeButton(getStudioJsp(), "_top",
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_SELECT"),
             getImagePathPrefix() + SELECT_GIF, wOut, htInheritedParams, DISABLE_COOKIES_FUNCTION);
    }

    /**
     * Writes the selectPage button to the toolbar, which sets the
     * _orawcs_pageClip parameter on the request.
     *
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    private void 
    writeSelectPageButton(Hashtable htInheritedParams, JspWriter wOut, Locale locale) 
                                                        throws IOException {
        htInheritedParams.put("_orawcs_pageClip", "true");
        writeSelectButton(htInheritedParams, wOut, locale);
    }

    /**
     * Writes the done button to the toolbar
     * @param htInheritedParams Inherited request parameters
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected void
    writeCancelButton(Hashtable htInheritedParams, JspWriter wOut,
                       Locale locale) throws IOException {

        htInheritedParams.put("_orawcs_action", "cancel");
        writeButton(getStudioJsp(), "_top",
             ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_CANCEL"),
                     getImagePathPrefix() + HOME_GIF,
                     wOut, htInheritedParams, DISABLE_COOKIES_FUNCTION);
    }

    /**
     * Writes the help button to the toolbar
     * @param szContextHelpName The name of the context sensitive help function
     * @param wOut JspWriter for content
     * @param locale The locale to use
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeHelpButton(String szContextHelpName, JspWriter wOut,
                    Locale locale) throws IOException {

        if (szContextHelpName == null || 
                   szContextHelpName.trim().length() == 0) {
            return;
        }
        writeButton(szContextHelpName, null, 
            ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_ACTION_HELP"),
                    getImagePathPrefix() + HELP_GIF,
                    wOut, null);
    }

    /**
     * Writes a button to the toolbar
     *
     * @param szTargetHref The href of the button
     * @param szTargetFrame The frame the button reloads
     * @param szImgName The name of the button (displayed when mouse is over)
     * @param szImgSrc The source of the button image
     * @param wOut JspWriter for content
     * @param htParams Request parameters to be appended on the end of the
     *                 url
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeButton(String szTargetHref, String szTargetFrame,
        String szImgName, String szImgSrc,
        JspWriter wOut, Hashtable htParams) throws IOException {
        writeButton(szTargetHref,szTargetFrame,szImgName,szImgSrc,wOut,htParams,null);
    }

    private final void
    writeButton(String szTargetHref, String szTargetFrame,
        String szImgName, String szImgSrc,
        JspWriter wOut, Hashtable htParams, String szOnClick) throws IOException {

        // the Continue button only proceeds once text content has been selected
        if(szImgName.equals("Continue")){
          ArrayList lResult = null;
          HttpSession session = (HttpSession)http_session.get();
          if (session != null){
              lResult=(ArrayList)session.getAttribute("_td_selected_elements");
          }
          if (lResult == null || lResult.size()==0){
            szOnClick = "javascript:alert('Please select the Text Content before proceeding');return false;";
            Logger.instance.log("Selected Elements Table: " + lResult);
          }
        }

        wOut.println("<td><center>");

        wOut.println("<table>");
        wOut.println("<tr>");

        wOut.println("<td align=\"center\">");

        StringBuffer sbHref = new StringBuffer();
        if (szTargetHref != null && szTargetHref.length() > 0) {
            sbHref.append(szTargetHref);
            if (htParams != null) {
              sbHref.append("?").append(UrlUtil.paramsToString(htParams));
            }
        }

        writeStartAHref(wOut, sbHref.toString(), szTargetFrame, szOnClick);

        wOut.print("<img src=\"");
        wOut.print(szImgSrc);
        wOut.print("\" border=\"0\" ");
        wOut.print("alt=\"");
        wOut.print(szImgName);
        wOut.print("\">");

        wOut.print("</a>");

        wOut.print("</td>");

        wOut.print("</tr>");
        wOut.print("<tr><td align=\"center\">");

        writeStartAHref(wOut, sbHref.toString(), szTargetFrame, szOnClick);
        wOut.print(szImgName);
        wOut.print("</a>");
        wOut.print("</td></tr>");

        wOut.println("</table>");

        wOut.println("</center></td>");

    }

    /**
     * Writes an anchor to the JspWriter
     * 
     * @param wOut JspWriter for content
     * @param szHref The href attribute
     * @param szTarget The target attribute
     * @param szOnClick The onClick attribute
     */
    private final void writeStartAHref(JspWriter wOut, String szHref,
                   String szTarget, String szOnClick) throws IOException {

        wOut.print("<a ");

        if (szHref != null && szHref.length() > 0) {
            wOut.print("href=\"");
            wOut.print(szHref);
            wOut.print("\" ");
        }
        if (szTarget != null) {
            wOut.print("target=\"");
            wOut.print(szTarget);
            wOut.print("\" ");
        }
        if (szOnClick != null) {
            wOut.print("onClick=\"");
            wOut.print(szOnClick);
            wOut.print("\"");
        }
        wOut.print(">");
    }

    /**
     * Writes an empty disableCookies function for error situations
     */
    private final void writeEmptyDisableCookies(WcStudioRequestContext rc,
                                                JspWriter out) throws IOException {
        StringBuffer sb = new StringBuffer();

        out.write("<script type=\"text/javascript\">");
        out.write("\n");

        out.write("function disableCookies() {\n");
        out.write("  // no cookies to disable;\n");
        out.write("}\n");

        out.write("</script>");
        out.write("\n");
    }

    private final void writeDisableCookies(WcStudioRequestContext rc,
                                           JspWriter out) throws IOException,
                                           InvalidSessionException {

        HttpSessionContext hsc = (HttpSessionContext)rc.getSessionContext();
        Enumeration cookies = hsc.getCookies();
        StringBuffer sb = new StringBuffer();

        out.write("<script type=\"text/javascript\">");
        out.write("\n");

        out.write("function disableCookies() {\n");
        if (cookies != null) {
            while (cookies.hasMoreElements()) {
                Cookie c = (Cookie)cookies.nextElement();
                out.write("  setOraWcCookie('");
                out.write(escapeJsString(c.getName()));
                out.write("','");
                out.write(escapeJsString(c.getValue()));
                out.write("', ");
                out.write(DISABLE_COOKIES_TIME);
                out.write(");\n");
            }
        }
        out.write("}\n");

        out.write("</script>");
        out.write("\n");
    }

    /**
     * Escapes a value for use inside a single-quoted JavaScript string
     * within a script element.
     */
    private static String escapeJsString(String szValue) {
        if (szValue == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer(szValue.length());
        for (int i = 0; i < szValue.length(); i++) {
            char ch = szValue.charAt(i);
            switch (ch) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\x22"); break;
                case '<': sb.append("\\x3C"); break;
                case '>': sb.append("\\x3E"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Writes a button to the toolbar that will refresh the frame completely
     *
     * @param szTargetHref The href of the button
     * @param szImgName The name of the button (displayed when mouse is over)
     * @param szImgSrc The source of the button image
     * @param wOut JspWriter for content
     * @param htParams Request parameters to be appended on the end of the
     *                 url
     * @throws IOException if an exception occurs writing the content
     */
    protected final void
    writeButtonTargetPage(String szTargetHref,
                          String szImgName, String szImgSrc,
                          JspWriter wOut, Hashtable htParams)
                          throws IOException {

        StringBuffer sbHref = new StringBuffer("javascript:refreshPageFrame('");
        if (szTargetHref != null && szTargetHref.length() > 0) {
            sbHref.append(szTargetHref);
            if (htParams != null) {
              sbHref.append("?").append(UrlUtil.paramsToString(htParams));
            }
        }
        sbHref.append("');");

        writeButton(sbHref.toString(), null, szImgName, szImgSrc, wOut, null);
    }

    /**
     * Returns the studio jsp page
     *
     * @return The jsp page name
     */
    protected String getStudioJsp() {
        return WCS_JSP;
    }

    protected String getImagePathPrefix() {
        return IMG_PREFIX;
    }

    /** The session of the request this thread is writing the toolbar for; the instance is shared. */
    private ThreadLocal http_session = new ThreadLocal();

}
