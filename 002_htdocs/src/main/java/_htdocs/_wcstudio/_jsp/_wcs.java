/*
 * Serves the studio's entry page: each request builds a studio request context, then either
 * performs pending actions and redirects, or writes an HTML frameset with a toolbar frame and a
 * page frame. The two branches share one session attribute whose key comes from the clipping key.
 * The frameset branch stores the current non-pending clipping definition under it. A later action
 * request reads it back for performActions and removes it when the result is -1. Static markup
 * fragments are written in a fixed order, with dynamic values between them.
 */
package _htdocs._wcstudio._jsp;

import com.orionserver.http.OrionHttpJspPage;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.StudioJsp;
import oracle.portal.wcs.client.WcStudioRequestContext;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

public class _wcs extends OrionHttpJspPage {

  public final String _globalsClassName = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws IOException, ServletException 
  {



    response.setContentType( "text/html;charset=ISO8859_1");

    // Errors go to wcsError.jsp, a session is required, and output uses the default buffer with
    // autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			"wcsError.jsp", true, -1, true);
    HttpSession session = pageContext.getSession();

    // An already-redirected request gets no output: the context is released and the method returns
    // before any writer is obtained.
    if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
      pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
    JspFactory.getDefaultFactory().releasePageContext(pageContext);
      return;
    }

    pageContext.getServletContext();
    JspWriter out = pageContext.getOut();
    _wcs page = this;
    pageContext.getServletConfig();
    try {
    out.write(__oracle_jsp_text[0]);

  // Replaces the ISO8859_1 type with UTF-8 and drops the buffered newline, which works only
  // because nothing has been flushed yet.
  response.setContentType("text/html;charset=utf-8");
  out.clear();

  //
  // Debug : print all request parameters (ALWAYS KEEP AT THE TOP)
  //

  HttpServletRequestUtil.printRequestParameters(request, "wcs.jsp");


  //
  // Find out context related objects
  //

  StudioJsp studio = StudioJsp.getStudioInstance();
  WcStudioRequestContext context = studio.createRequestContext(request);
  ClippingKey clipKey = context.getClippingKey();

  // For a clipping key printing as "K", the session key is "K_PREV_CLIPPING_DEF", so each clip
  // keeps its own saved definition.
  String prevClipKey = clipKey.toString()+"_PREV_CLIPPING_DEF";
  
  // Remove params that were added by Studio in previous requests
  Hashtable reqParams  = 
             HttpServletRequestUtil.inheritParamsExcept(request, 
                                    studio.getUnusedParams(request));

   // check if there is some action to perform
   if (studio.isRedirectNeeded(reqParams)) {      

      // Null when the frameset branch never stored a definition for this key, or a -1 result
      // already removed it.
      ClippingDef prevDef = (ClippingDef)session.getAttribute(prevClipKey);     
      int result = studio.performActions(context, prevDef,reqParams);
      
      // on a result of -1, delete prev clip from session
      if(result== -1){
             session.removeAttribute(prevClipKey);
      }
      /*
      * Redirect to exit link
      */
      Locale locale = context.getLocale();
      // The result code goes to redirect along with the exit link, so the redirect can reflect
      // what performActions did.
      studio.redirect(studio.exitWcs(context), locale, out, result);
   }

   // There is no action to perform. Just display the frameset.
   else {

      //
      // -- INIT WCS --
      //
      studio.initWcs(request);
    
 
      //
      // Set the clipping definition in session 
      //
   
      ClippingDef currentDef = null;
      // A missing repository definition is logged and leaves currentDef null, so nothing is stored
      // in the session.
      try {
           currentDef = 
             WcStudioEngine.getRepository().getClippingDef(clipKey);
         } catch (NoClipDefFoundException e) {
            // Nevermind 
            Logger.instance.log("No previous clip saved in repository yet");
         }
      // set prev def as session data if NOT pending
      if(currentDef!=null && 
         !currentDef.isPending()){
          Logger.instance.log("Save previous clip in the session");
          // Pending definitions are skipped, so an earlier saved definition stays in the session
          // until it is replaced or removed.
          session.setAttribute(prevClipKey, currentDef);
        }


    String title = 
        ClientMessagesUtil.getMessage(context.getLocale(),"STUDIO_TITLE");

    // Fragment order builds the frameset: 1 opens the title, 2 closes it and opens the toolbar
    // frame's name attribute, 3 opens the page frame's name, 4 starts the page.jsp query, and 5
    // closes the frameset and the html element.
    out.write(__oracle_jsp_text[1]);
    out.print(title);
    out.write(__oracle_jsp_text[2]);

  /*
  * Name of toolbar.jsp frame
  */
    out.print("_Control");
    out.write(__oracle_jsp_text[3]);

  /*
  * Name of page.jsp frame
  */
    out.print("_WebPage");
    out.write(__oracle_jsp_text[4]);
    // Parameters from generatePageParameters become the query string of the page frame's src URL.
    out.print(UrlUtil.paramsToString(studio.generatePageParameters(request)));
    out.write(__oracle_jsp_text[5]);
   }

    // Written on both branches; in the frameset branch it follows the closing html tag.
    out.write(__oracle_jsp_text[6]);

    } catch (Throwable e) {
      try {
        // Clears partial output so it is not mixed with the error page; a failing clear is
        // ignored, so the exception handling still runs.
        if (out != null) out.clear();
      } catch (Exception ex) {}
      pageContext.handlePageException(e);
    } finally {
      // Runs on success, on error and after a redirect, so the page context is always released.
      OracleJspRuntime.extraHandlePCFinally(pageContext, false );
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }



  }

  /**
   * Holds seven static text fragments filled once at class load; an error while filling them is
   * only printed to standard error.
   */
  private static final char[][] __oracle_jsp_text = new char[7][];
  static {
    try {
      __oracle_jsp_text[0] = ("\n").toCharArray();
      __oracle_jsp_text[1] = ("\n<html lang=\"en-US\">\n  <head>\n    <title>").toCharArray();
      __oracle_jsp_text[2] = ("</title>\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"-1\">\n  </head>\n\n<script type=\"text/javascript\">\n  // alert('wcs.jsp window name = ' + window.name);  \n  window.name = '_top';\n</script>\n<noscript> \nThis product requires use of a browser that supports JavaScript 1.2, \nand that you run with scripting enabled. \n</noscript> \n\n<!-- Separate Control Panel (80%) from the bottom -->\n  <frameset title=\"Web Clipping Studio\"\n            longdesc=\"wcsdesc.html\"\n            cols= \"100%\" rows=\"80,*\" resize=\"false\" \n            border=\"0\" frameborder=\"0\" framespacing=\"0\">;\n\n\n    <!-- Tool Bar Frame -->\n    <frame title=\"Studio Tool Bar\"\n           longdesc=\"toolbardesc.html\"\n           bgcolor=\"#FFFFFF\" name=\"").toCharArray();
      __oracle_jsp_text[3] = ("\" scrolling = \"auto\"\n           src=\"toolbar.jsp\"\n           marginwidth=\"10\" marginheight=\"10\" frameborder=\"0\" framespacing=\"0\">\n\n    <!-- Web Page content -->\n    <frame title=\"Studio Browse pages\"\n           longdesc=\"pagedesc.html\"\n           bgcolor=\"#FFFFFF\" name=\"").toCharArray();
      __oracle_jsp_text[4] = ("\" scrolling=\"Auto\"\n           src=\"page.jsp?").toCharArray();
      __oracle_jsp_text[5] = ("\"\n           marginwidth=\"0\" marginheight=\"0\" frameborder=\"0\" framespacing=\"0\">\n    <noframes>\n    The web clipping studio requires a browser that supports frames\n    </noframes>\n  </frameset>\n\n\n</html>\n").toCharArray();
      __oracle_jsp_text[6] = ("\n\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n").toCharArray();
    } catch( Throwable th ) { System.err.println(th); }
  }


}
