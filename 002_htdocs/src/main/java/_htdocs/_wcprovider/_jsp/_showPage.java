/*
 * Renders the portlet's show mode. It writes a script tag for the provider's JavaScript, then has
 * ProviderShowJsp write the clipped content straight to the same JspWriter. Last, it writes at
 * most one localized message inside a FONT element. A message is produced when show reports that
 * no clip was found, built from three message parts. It is also produced when show throws: the
 * cache and transport session are then cleaned, and the exception type picks the message key. The
 * message variable is the only state passed from rendering to output, and null means no extra text
 * is written.
 */
package _htdocs._wcprovider._jsp;

import com.orionserver.http.OrionHttpJspPage;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.ProviderShowJsp;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.handler.html.clipper.ClipCheckFailedException;
import oracle.portal.wcs.handler.html.clipper.ClipNotFoundException;
import oracle.portal.wcs.transport.TransportTimeoutException;
import oracle.portal.wcs.transport.http.HttpTransportException;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

public class _showPage extends OrionHttpJspPage
{
  public final String _globalsClassName = null;
  /**
   * Six literal pieces, written in index order around the script link and the optional message.
   */
  private static final char[][] __oracle_jsp_text = new char[6][];
  static
  {
    try
    {
      __oracle_jsp_text[0] =
"\n\n<SCRIPT type=\"text/javascript\" src=\"".toCharArray();
__oracle_jsp_text[1] =
"\"></SCRIPT>\n\n".toCharArray();
__oracle_jsp_text[2] =
"\n".toCharArray();
__oracle_jsp_text[3] =
"\n  <FONT class=\"PortletText1\">&nbsp;".toCharArray();
__oracle_jsp_text[4] =
"</FONT>\n".toCharArray();
__oracle_jsp_text[5] =
"\n".toCharArray();
    }
    catch( Throwable e )
    {
      System.err.println(e);
    }
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    response.setContentType( "text/html;charset=ISO8859_1");
    // Unlike the help page, no session is requested (the fifth argument is false).
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
      null, false, -1, true);


    if( ((pageContext.getAttribute( "oracle.jsp.requestRedirected",2)) != null))
    {

        pageContext.setAttribute("oracle.jsp.pageDontNotify","true",1);
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
      return;
    }
    ServletContext application = pageContext.getServletContext();;
    JspWriter  out = pageContext.getOut();
    _showPage __page = this;
    ServletConfig config = pageContext.getServletConfig();
    try
    {

      out.write(__oracle_jsp_text[0]);
      // The script source URL comes from the provider show instance, based on the request.
      out.print(ProviderShowJsp.getProviderShowInstance().javascriptLink(request));
      out.write(__oracle_jsp_text[1]);


  // The content type is switched to UTF-8 to match the content type that is passed to show below.
  response.setContentType( "text/html;charset=utf-8");

  Logger.instance.log("#####: Entering show Mode");
  HttpServletRequestUtil.printRequestParameters(request, "showPage.jsp");

  final ProviderShowJsp show = ProviderShowJsp.getProviderShowInstance();
  // The locale and the context come from two separate WcProviderRequestContext objects built on
  // the same request. The context object is the one passed to show and cleanup.
  Locale locale = new WcProviderRequestContext(request).getLocale();
  WcProviderRequestContext context = new WcProviderRequestContext(request);
  // The user name is only used to choose the proxy-authentication message for the PUBLIC user.
  String user = context.getPortletRenderRequest().getUser().getName();
  String message = null;
  try
  {
    // show writes the clip to out itself and returns whether a clip was found. On success, message
    // stays null.
    final boolean clipFound = show.show(context, response, out, "text/html;charset=utf-8");

    if (clipFound)
    {
      Logger.instance.log("#####: Done with showing");
    }
    else
    {
      // Because this is always true, the _2 part is always included. The message is the texts for
      // PROVIDER_SHOW_NO_CLIP_FOUND_MSG_1, _2 and _3 joined in that order.
      final boolean publishToAdmins = true;
      final String messageRoot = "PROVIDER_SHOW_NO_CLIP_FOUND_MSG";

      message =         ClientMessagesUtil.getMessage(locale, new StringBuffer().append(messageRoot).append("_1").toString()) +
        ( publishToAdmins ? ClientMessagesUtil.getMessage(locale, new StringBuffer().append(messageRoot).append("_2").toString()) : "" ) +
        ClientMessagesUtil.getMessage(locale, new StringBuffer().append(messageRoot).append("_3").toString())
        ;
    }
  } catch (Throwable ex)
  {
    // Cleanup runs for every Throwable, including Errors, before the message key is chosen.
    show.cleanCacheAndTransportSession(context);
    Logger.instance.log("#####: Caught " + ex.getClass().getName() + " with message " + ex.getMessage());
    Logger.instance.log(ex);
    String key = null;
    // The first matching branch wins, so for an exception that matches more than one type, this
    // order decides its key.
    if (ex instanceof ClipNotFoundException)
    {
      key = "PROVIDER_SHOW_CLIP_NOT_FOUND_EX_ACTION";
    } else if (ex instanceof ClipCheckFailedException)
    {
      key = "PROVIDER_SHOW_CLIP_CHECK_FAILED_EX_ACTION";
    } else if (ex instanceof TransportTimeoutException)
    {
      key = "PROVIDER_SHOW_CLIP_TIMEOUT_ACTION";
    } else if (ex instanceof HttpTransportException)
    {
      // proxy authentication required
      if ("WCS-519".equals(
        ((WcException)ex).getErrorCode() ))
      {
        // For error code WCS-519, a true global proxy-auth setting takes precedence. Otherwise the
        // PUBLIC user gets its own key, and every other user gets the generic proxy-auth key.
        if (ApplicationContext.getInstance().isTrue("wcs.http.proxy.auth.useglobal"))
        {
          key = "PROVIDER_SHOW_PROXY_AUTH_GLOBAL_FAILED";
        }
        else if (user.equals("PUBLIC"))
        {
          key = "PROVIDER_SHOW_PROXY_AUTH_PUBLIC_FAILED";
        }
        else
        {
          key = "PROVIDER_SHOW_PROXY_AUTH_FAILED";
        }
      }
      else
      {
        // HTTP transport errors with any other code fall back to the same key as unrecognized
        // exceptions.
        key = "PROVIDER_SHOW_WC_EX_ACTION";
      }
    } else
    {
      key = "PROVIDER_SHOW_WC_EX_ACTION";
    }
    // The chosen key is resolved in the request locale, and the result replaces any earlier
    // message.
    message = ClientMessagesUtil.getMessage(locale, key);
  }


      out.write(__oracle_jsp_text[2]);
      // When a clip was shown successfully, only the two newline pieces surround this block.
      if (message != null)
      {
      out.write(__oracle_jsp_text[3]);
      out.print(message);
      out.write(__oracle_jsp_text[4]);
      }
      out.write(__oracle_jsp_text[5]);
    }
    catch( Throwable e )
    {
      {
        try
        {
          if (out != null)
            out.clear();
        }
        catch( Exception clearException )
        {
        }
        // If clearing the buffer fails, that is ignored so the original exception is still handled
        // by the page context.
        pageContext.handlePageException( e );
      }
    }
    finally
    {
      // This also runs when show has already written partial output, so the context is released on
      // every path past the redirect check.
      OracleJspRuntime.extraHandlePCFinally(pageContext,false );
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
