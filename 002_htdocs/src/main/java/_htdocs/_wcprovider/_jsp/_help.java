/*
 * Renders the HTML help page for the provider's edit mode. It writes fixed HTML pieces from a
 * static table and, between them, localized text from ProviderHelpJsp for the locale that
 * getEditLocale takes from the request. The output order is fixed: language attribute, title,
 * stylesheet link, banner, intro, a numbered task list, page actions, related topics and a
 * back-to-top link. Each table entry is written once, in ascending order, so the table and the
 * print calls must be kept in step when the HTML changes.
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
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.client.HelpJsp;
import oracle.portal.wcs.client.ProviderHelpJsp;
import oracle.portal.wcs.util.LocaleUtil;

public class _help extends OrionHttpJspPage
{
  public final String _globalsClassName = null;
  /**
   * Sixteen literal HTML pieces that alternate with the dynamic values in _jspService, written
   * from index 0 to 15 in order.
   */
  private static final char[][] __oracle_jsp_text = new char[16][];
  static
  {
    // A failure here is only printed to standard error, so the class still loads.
    try
    {
      __oracle_jsp_text[0] =
"\n\n".toCharArray();
__oracle_jsp_text[1] =
"\n\n<HTML LANG=\"".toCharArray();
__oracle_jsp_text[2] =
"\">\n<HEAD>\n  <TITLE>".toCharArray();
__oracle_jsp_text[3] =
"</TITLE>\n<LINK\n  REL=\"StyleSheet\" HREF=\"".toCharArray();
__oracle_jsp_text[4] =
"\">\n</HEAD>\n<BODY>\n  <P>\n   <!-- begin title banner --></P>\n  <P CLASS=\"h1\">\n   <A NAME=\"top\"></A>".toCharArray();
__oracle_jsp_text[5] =
"</P>\n  <P>\n   <!-- end title banner --><!-- begin intro text --></P>\n  <P CLASS=\"link\">\n   <A HREF=\"#rel\">".toCharArray();
__oracle_jsp_text[6] =
"</A></P>\n  <P>\n    ".toCharArray();
__oracle_jsp_text[7] =
"\n  <P>\n   <!-- end intro text --><!-- begin field descriptions --></P>\n  <P CLASS=\"h2\">\n   ".toCharArray();
__oracle_jsp_text[8] =
"\n  </P>\n  <OL>\n  ".toCharArray();
__oracle_jsp_text[9] =
"\n  <LI>\n  <P CLASS=\"h4\">\n    ".toCharArray();
__oracle_jsp_text[10] =
"\n  </P>\n  </LI>\n  <P>\n  </P>\n  ".toCharArray();
__oracle_jsp_text[11] =
"\n  </OL>\n  <P>\n    ".toCharArray();
__oracle_jsp_text[12] =
"\n  </P>\n  <P>\n   <!-- end field descriptions --><!-- begin notes --></P>\n  <P>\n   <!-- end notes --><!-- begin related topics --></P>\n  <P CLASS=\"h2\">\n   <A NAME=\"rel\"></A>".toCharArray();
__oracle_jsp_text[13] =
"</P>\n  <!--\n  <P>\n   <A HREF=\"".toCharArray();
__oracle_jsp_text[14] =
"\"%>Create an HTML Portlet</A></P> \n   -->\n  <P>\n   <!-- end related topics --><!-- begin toolbar --></P>\n  <P CLASS=\"link\">\n   <A HREF=\"#top\">".toCharArray();
__oracle_jsp_text[15] =
"</A></P>\n  <P>\n   <!-- end toolbar -->\n </BODY>\n</HTML>\n".toCharArray();
    }
    catch( Throwable e )
    {
      System.err.println(e);
    }
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    // This is replaced by UTF-8 further down, after only the newline piece at index 0 has been
    // written and before any localized text.
    response.setContentType( "text/html;charset=ISO8859_1");
    // The arguments mean no error page URL, a session is needed, the default buffer size (-1) and
    // autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
      null, true, -1, true);


    // If the request-scope (2) redirect marker is set, the page sets a page-scope (1) flag,
    // releases its context and returns without writing anything.
    HttpSession session = pageContext.getSession();if( ((pageContext.getAttribute( "oracle.jsp.requestRedirected",2)) != null))
    {

        pageContext.setAttribute("oracle.jsp.pageDontNotify","true",1);
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
      return;
    }
    ServletContext application = pageContext.getServletContext();;
    JspWriter  out = pageContext.getOut();
    _help __page = this;
    ServletConfig config = pageContext.getServletConfig();
    try
    {

      out.write(__oracle_jsp_text[0]);
      // Selects the edit-mode text set for every ProviderHelpJsp and HelpJsp lookup below.
      final String mode = "edit";
      Locale locale = ProviderHelpJsp.getEditLocale(request);

      response.setContentType( "text/html;charset=utf-8");

      out.write(__oracle_jsp_text[1]);
      out.print( LocaleUtil.parseLocale(locale) );
      out.write(__oracle_jsp_text[2]);
      out.print( ProviderHelpJsp.getTitle(locale, mode) );
      out.write(__oracle_jsp_text[3]);
      // The stylesheet href is built from the provider edit link for the help CSS path.
      out.print( ProviderHelpJsp.getProviderEditLink(request, "/help/webdbhlp.css") );
      out.write(__oracle_jsp_text[4]);
      out.print( ProviderHelpJsp.getTitle(locale, mode) );
      out.write(__oracle_jsp_text[5]);
      // The related-topics text is printed twice: here as the link text to the #rel anchor, and
      // later as the heading at that anchor.
      out.print( ProviderHelpJsp.getRelatedTopics(locale) );
      out.write(__oracle_jsp_text[6]);
      out.print(       ProviderHelpJsp.getPageUse(locale, mode)
      );
      out.write(__oracle_jsp_text[7]);
      out.print( ProviderHelpJsp.getTaskTitle(locale, mode) );
      out.write(__oracle_jsp_text[8]);

  // If the task count is zero, the loop is skipped and an empty OL is written.
  final int numTasks = HelpJsp.getNumberOfTasks(mode);
  for (int taskNum = 1; taskNum <= numTasks; taskNum++)
  {
    final String str = ProviderHelpJsp.getTask(locale, mode, taskNum);
    // strip the leading "n) " numbering, the list supplies its own
    final String task = str.substring(new StringBuffer().append(taskNum).append(") ").toString().length());
      out.write(__oracle_jsp_text[9]);
      out.print( task );
      out.write(__oracle_jsp_text[10]);

  }

      out.write(__oracle_jsp_text[11]);
      out.print(       ProviderHelpJsp.getPageActions(locale, mode)
      );
      out.write(__oracle_jsp_text[12]);
      out.print( ProviderHelpJsp.getRelatedTopics(locale) );
      out.write(__oracle_jsp_text[13]);
      // Pieces 13 and 14 open and close an HTML comment, so this link is sent to the browser but
      // not displayed.
      out.print( ProviderHelpJsp.getProviderEditLink(request, "/help/pbmhtml.htm") );
      out.write(__oracle_jsp_text[14]);
      out.print( ProviderHelpJsp.getBackToTop(locale) );
      out.write(__oracle_jsp_text[15]);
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
        // Any exception from clearing the buffer is ignored, so the original error still reaches
        // handlePageException.
        pageContext.handlePageException( e );
      }
    }
    finally
    {
      // This runs after every path past the redirect check, so the page context is always
      // released.
      OracleJspRuntime.extraHandlePCFinally(pageContext,false );
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
}
