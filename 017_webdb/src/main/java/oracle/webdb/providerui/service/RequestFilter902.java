package oracle.webdb.providerui.service;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * This filter sets the request encoding and wraps every request passed down the chain. In secured
 * mode it also steers unauthenticated users through a query-string-preserving redirect before it
 * answers with the SSO status.
 */
public class RequestFilter902 implements Filter
{

   private ServletContext mServletContext;

   // This variable indicates whether access should be
   // unrestricted or secured. If the mSecured is true,
   // then the filter attempts to authenticate and authorize
   // the user.
   private boolean mSecuredAccess = false;

   // Attributes used by this filter.
   private final static String SECURED_ACCESS_PARAMETER =
                                 "oracle.webdb.providerui.securedAccessParam";

   private final static String SESSION_STORED_QUERY_STRING_ATTRIBUTE = "requestFilter902sessionStoredQueryStringAttribute";
   private final static String SESSION_STORAGE_DONE_ATTRIBUTE = "requestFilter902sessionStorageDoneAttribute";
   private final static String SESSION_STORAGE_DONE_ATTRIBUTE_TRUE = "true";

   public RequestFilter902()
   {
   }

   public void init(FilterConfig filterConfig) throws
     ServletException
   {
      mServletContext = filterConfig.getServletContext();

      // Read the filter init parameter and determine if the app should run
      // in secure mode or not.
      String securedAccessParam;
      securedAccessParam = filterConfig.getInitParameter(
                                      SECURED_ACCESS_PARAMETER);

      mServletContext.log(
                       "FILTER CONFIG securedAccessParameter=" +
                       securedAccessParam );

      if (securedAccessParam != null)
      {
         // Only a case-insensitive "true" turns secured mode on. Any other value leaves it off.
         mSecuredAccess = Boolean.valueOf(securedAccessParam).booleanValue();
      }
      mServletContext.log(
         BuilderUtils.concatenateStrings("Provider UI Filter ",
                                         filterConfig.getFilterName(),
                                        " initialized with securedAccess=",
                                        String.valueOf(mSecuredAccess)));
      return;
   }

   public void destroy()
   {
   }

   public void doFilter(ServletRequest req,
                        ServletResponse res,
                        FilterChain filterChain) throws
                         IOException, ServletException
   {
      HttpSession session = null;
      HttpServletRequest request = (HttpServletRequest) req;

      //Set the character encoding for the request based on the characterset
      //send by the browser.
      // If both the encoding and character set header are not present,
      // it defaults to UTF-8

      if (request.getCharacterEncoding() == null)
      {
        String characterSet =
          request.getHeader("x-oracle-portal-content-charset");

        if(characterSet != null && characterSet.length() > 0)
          request.setCharacterEncoding(characterSet);
        else
          request.setCharacterEncoding("UTF-8");
      }

      // This wrapper is used to handle GET/POST query
      // parameter multi-byte encoding

      // If this is an unsecured request, simply pass it on
      if (mSecuredAccess == false)
      {
         filterChain.doFilter( new ProviderUIRequestWrapper(request), res);
      }
      else
      {
         String name = request.getRemoteUser();
         // A session is created even for anonymous users, because the two-step redirect keeps its
         // state in the session.
         session = request.getSession(true);

         if (name != null && name.length() > 0)
         {
            mServletContext.log(
                           "RequestFilter902:user name is not null");
            HttpServletResponse httpRes = (HttpServletResponse) res;
            // With no marker present, the user was already authenticated on arrival and the
            // original query string is still on the request.
            if ( session.getAttribute(SESSION_STORAGE_DONE_ATTRIBUTE) == null )
            {
                mServletContext.log( "RequestFilter902 No Session Storage," +
                    "so filter." );
                // The query string won't be lost in this case, so just
                // filter
                filterChain.doFilter( new ProviderUIRequestWrapper(request), httpRes);
            }
            else
            {
                mServletContext.log("RequestFilter902: Session Storage " +
                                    " there, so redirect to proper URL with query string");
                // The query string may have been lost, so we build it back
                // up
                String redirectURI = request.getRequestURI();
                // The redirect restores the query string saved before authentication. The marker
                // is removed, but the stored query string attribute is kept.
                if (session.getAttribute(SESSION_STORED_QUERY_STRING_ATTRIBUTE) != null)
                  redirectURI = new SimpleStringBuffer(500).append(redirectURI).append("?").
                    append((String) session.getAttribute(SESSION_STORED_QUERY_STRING_ATTRIBUTE)).toString();

                // Remove the session bookkeeping attributes
                session.removeAttribute(SESSION_STORAGE_DONE_ATTRIBUTE);
                httpRes.sendRedirect(redirectURI);
            }
         }
         else
         {
             mServletContext.log("RequestFilter902 user name is null");
             HttpServletResponse httpRes = (HttpServletResponse) res;
             if ( session.getAttribute(SESSION_STORAGE_DONE_ATTRIBUTE) == null )
             {
                 mServletContext.log("RequestFilter902 No Session Storage, " +
                                     "so needs to store query string and " +
                                     "redirect");
                 // The first anonymous hit saves the query string and sets the marker. The
                 // following redirect drops the query string, and the second hit then triggers
                 // SSO.
                 String queryString = request.getQueryString();
                 if ( queryString != null )
                     session.setAttribute(SESSION_STORED_QUERY_STRING_ATTRIBUTE,
                                      queryString);
                 session.setAttribute( SESSION_STORAGE_DONE_ATTRIBUTE,
                                   SESSION_STORAGE_DONE_ATTRIBUTE_TRUE );

                 httpRes.sendRedirect(request.getRequestURI());
             }
             else
             {
                 // The query string has already been stored, so
                 // force the authentication.
                 mServletContext.log("RequestFilter902: Session Storage " +
                                     "there, so going to authenticate");

                 // This is the authentication redirect for SSO.
                 httpRes.setHeader("Osso-Paranoid", "false");
                 // This filter uses a nonstandard status 499 to ask for SSO authentication. Once
                 // authenticated, the branch at 642 replays the saved query string.
                 httpRes.sendError (499,
                                    "Oracle SSO");
             }
         }
      }

   }

   private void debug(HttpServletRequest request)
   {
      mServletContext.log("contextPath="+request.getContextPath());
      mServletContext.log("pathInfo="+request.getPathInfo());
      mServletContext.log("pathTranslated="+request.getPathTranslated());
      mServletContext.log("queryString="+request.getQueryString());
      mServletContext.log("servletPath="+request.getServletPath());
      mServletContext.log("realPath="+request.getRealPath("/"));
      mServletContext.log("URI="+request.getRequestURI());
      mServletContext.log("URL="+request.getRequestURL());
   }

}
