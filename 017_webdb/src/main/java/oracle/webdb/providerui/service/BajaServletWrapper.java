/*
 * Servlet that picks a UI language from the request's language parameter, or else from the value
 * stored in the HTTP session, and saves a supplied parameter in the session for later requests.
 * When a language is known, the request given to the base context is wrapped in LanguageRequest,
 * whose locale and Accept-Language header reflect that language.
 */
package oracle.webdb.providerui.service;

import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.BajaServlet;
import oracle.webdb.providerui.builder.BuilderUtils;

public class BajaServletWrapper extends BajaServlet {

    protected BajaContext createBajaContext
      (HttpServletRequest request, HttpServletResponse response)
    {

      // DONT CHANGE THIS
      String language = request.getParameter("language");
      // getSession(true) creates a session if none exists, so every request passing through here
      // has one in which the language can be stored or looked up.
      HttpSession session  = request.getSession(true);
      if (language == null) {  // check the session
        Object value = session.getAttribute("language");

        if (value != null)
          language = (String)value;
      } else
        session.setAttribute("language", language);// integrate with session
      
      // With neither a parameter nor a session value, the original request passes through
      // unchanged.
      HttpServletRequest finalRequest = request;
      if (language != null)
        finalRequest = new LanguageRequest(this, request, language);

      return super.createBajaContext(finalRequest, response);

      // DONT CHANGE THIS ENDS
    }



    ///////////////////////////////////////////////////////////////
    //LanguageRequest 
    //
    //This class extends a servlet request wrapper and sets the
    //locale based on the screen language.
    /////////////////////////////////////////////////////////////////
   
    static class LanguageRequest extends HttpServletRequestWrapper {
      
      private String mLanguage = null;
      private Locale mLocale = null;
      
 
     //contructor
      public LanguageRequest(BajaServletWrapper servlet, 
                            HttpServletRequest request, String language) {
       
       super(request);
       mLanguage = language;
       // parse the language for the locale
	         //regArr is of the form language-country-variant, for example en,en-US etc
        StringTokenizer st = new StringTokenizer(language,"-");
        int LANGUAGE_PART = 0;
        int COUNTRY_PART = 1;
        int VARIANT_PART = 2;
        // The string is split on hyphens into at most three parts, and missing parts stay empty
        // strings; en-US gives Locale(en, US, "") and any tokens after the third are ignored.
        String regArr[] = new String[3];
        for (int i=0;i<regArr.length;i++)
          regArr[i]="";
          int j = 0;
          while (st.hasMoreTokens() && j < regArr.length){
            String attrVal = st.nextToken();
            if (attrVal!=null){
              regArr[j] = attrVal;
            }
              j++;
          }
          
        mLocale = new Locale(regArr[LANGUAGE_PART],regArr[COUNTRY_PART],regArr[VARIANT_PART]);
      }
      @Override
      public String getHeader(String name) {
        
        // Only Accept-Language is altered: BuilderUtils.concatenateStrings joins the chosen
        // language, a comma and the client's own header value, and every other header passes
        // through.
        if(name != null && name.equals("Accept-Language")) {
          
           //concat the langauage
           String header = super.getHeader("Accept-Language");
           return BuilderUtils.concatenateStrings(mLanguage,",", header);	 
   
        }
            
        return super.getHeader(name);

      }

      /**
       * Returns the locale parsed in the constructor instead of the one derived from the client's
       * headers.
       */
      public Locale getLocale() {
       
       return mLocale;
     }

 } //LanguageRequest
}
