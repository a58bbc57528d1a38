package oracle.jsp.webutil.jesi.tagext;

import com.dorbevel.security.SecuritySensitive;

import java.io.InputStream;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.calypso.invalidation.Invalidator;
import oracle.calypso.invalidation.Invalidator2;
import oracle.calypso.invalidation.SystemInvalidator;
import oracle.jsp.provider.JspUniversalContext;
import oracle.jsp.util.JspUtil;
import oracle.jsp.webutil.jesi.JspConfig;
import oracle.jsp.webutil.jesi.JspConfigLoad;
import oracle.jsp.webutil.jesi.JspWebCache;

/** The Invalidation Tag.
 * This tag is used to invalidate cached objects on Oracle WebCache. It also
 * allows you to specify how the invalidation request is handled and identifies
 * the WebCache server where content is to be invalidated. 
 * Setting output="browser" prints the invalidation status information to a 
 * browser.  This is useful when you are testing your application.
 */
public class InvalidationTag extends BodyTagSupport
{
  // message files
  private static final String MSG_FILE = "oracle.jsp.webutil.jesi.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle (MSG_FILE);

  /** Constructs a InvalidationTag object. */
  public InvalidationTag() 
  {
  }

  private String invalidationURL;
  private String user;
  private String password;
  private String output;
  private String config;
  private Invalidator2  invalidator2;
  private SystemInvalidator sysInv;


  //PUBLIC METHODS
  /** Sets the value of the url attribute.
   * @param url the URL used by Oracle WebCache to process the 
   * invalidation request. A relative value is resolved against the
   * current request. When set, it is used instead of any configuration.
   */
  public void setUrl(String url)
  {
    invalidationURL = url;
  }

  /** Gets the value of the url attribute.
   */
  public String getUrl()
  {
    return invalidationURL;
  }


  /** Sets the value of the username attribute.
   * @param user the user ID needed to access the WebCache server
   * specified in the Invalidation URL.
   */
  public void setUsername(String user)
  {
    this.user = user;
  }

  /** Gets the value of the username attribute.
   */
  public String getUsername()
  {
    return user;
  }


  /** Sets the value of the password attribute.
   * @param password the password associated with the user ID
   * to access the WebCache server specified in the Invalidation URL.
   * This attribute accepts a clear or encoded password.
   */
  public void setPassword(String password)
  {
    try {
      // A NoClassDefFoundError means the decoder class is absent at runtime, so the value is then
      // kept exactly as given.
      this.password = SecuritySensitive.global().decode(password);
    }
    catch (NoClassDefFoundError e) {
      this.password = password;
    }
  }


  /** Gets the value of the password attribute.
   */
  public String getPassword()
  {
    return password;
  }


  /** Sets the value of the output attribute.
   * @param output Specifies whether the result of the invalidation 
   * request should be displayed; "browser" prints it.
   */
  public void setOutput(String output)
  {
    this.output = output;
  }


  /** Gets the value of the output attribute.
   */
  public String getOutput()
  {
    return output;
  }

  /** Sets the value of the config attribute.
   * @param config the WebApp-relative path value of the specified
   * configuration file.
   */
  public void setConfig(String config)
  {
    this.config = config;
  }


  /** Gets the value of the config attribute.
   */
  public String getConfig()
  {
    return config;
  }

  /** Sets the SystemInvalidator instance that contains the information 
   * of invalidation to be performed.
   * @param sysInv the SystemInvalidator instance that contains the information
   * of invalidation to be performed.
   */
  public void setSystemInvalidator(SystemInvalidator sysInv)
  {
    this.sysInv = sysInv;
  }

  /** Sets the Invalidator2 instance that is used to perform invalidation.
   * @param invalidator2 the Invalidator2 instance that is used to perform
   * invalidation.
   */
  public void setInvalidator2(Invalidator2 invalidator2)
  {
    this.invalidator2 = invalidator2;
  }


  /** Gets the SystemInvalidator instance that contains the information of 
   * invalidation to be performed.
   */
  public SystemInvalidator getSystemInvalidator()
  {
    return sysInv;
  }

  /** Gets the Invalidator2 instance that is used to perform invalidation.
   */
  public Invalidator getInvalidator2()
  {
    return invalidator2;
  }

  /** Handles the Invalidation Tag    
   * @exception JspTagException if some errors happen.
   */
  public int doStartTag() throws JspTagException
  {
    // Every path below checks that the Surrogate-Capability header advertises ESI/1.0; for any
    // other client the tag is skipped and nothing is set.
    HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

    //unless the request comes from an ESI/1.0 surrogate, ignore this tag.
    if (!JESITag.requestFromESI_10(request))
      return SKIP_BODY;


    // The attribute values should not be ""
    if (invalidationURL != null && invalidationURL.equals(""))
      {
        release();
        throw new JspTagException (msgs.getString("url_empty"));
      }


    if (user != null && user.equals(""))
      {
        release();
        throw new JspTagException (msgs.getString("user_empty"));
      }
    

    if (password != null && password.equals(""))
      {
        release();
        throw new JspTagException (msgs.getString("password_empty"));
      }

    // url, username and password must be given all together or not at all. Giving only some of
    // them is rejected before any configuration is read.
    if (!((invalidationURL != null && user != null && password != null) ||
          (invalidationURL == null && user == null && password == null)))
      {
        release();
        throw new JspTagException (msgs.getString("specify_conflict"));
      }

    ServletContext context = pageContext.getServletContext();
    try
      {
        if (invalidationURL != null)
          {
            // A value with no "://" is treated as relative and resolved against the current
            // request; for example "/inv" becomes an absolute URL on this server.
            if (invalidationURL.indexOf("://") < 0)
              {
                invalidationURL =
              JspUtil.getAbsoluteUrlPath(invalidationURL, context, request); 
              }
            
            invalidator2 = new Invalidator2 (invalidationURL,user, password);
            // Explicit attributes take precedence, so config is never read on this path.
            return EVAL_BODY_BUFFERED;
          }

        // Use the default or the specified configuration file
        InputStream configInput = null;
        if (config == null)
          {
            // With no config attribute, the application's default configuration must supply a
            // WebCache entry holding all three properties.
            JspConfig jspConfig = JspConfigLoad.getDefaultConfig (context);
            JspWebCache  webCache = null;

            if (jspConfig == null)
              {
                release();
                throw new JspTagException (msgs.getString ("config_null"));
              }

            
            webCache = jspConfig.getWebCache();
            if (webCache == null)
              {
                release();
                throw new JspTagException (msgs.getString("no_default"));
              }
            
            // get url, username and password from the default configuration
            invalidationURL = webCache.getProperty( "url" ); 
            user = webCache.getProperty( "username" );
            password = webCache.getProperty( "password" );

            if (invalidationURL == null || user == null || password == null)
              {
                release();
                throw new JspTagException (msgs.getString("required_all_config"));
              }
        
          }
        else
          {
            if (config.equals (""))
          {
            release();
            throw new JspTagException (msgs.getString("config_empty"));
          }

            // NoSuchMethodError covers containers whose ServletContext lacks getResourceAsStream;
            // the call is then retried through JspUniversalContext.
            try {
              configInput = context.getResourceAsStream (config);
            }
            catch (NoSuchMethodError exn) {
              configInput = ((JspUniversalContext)context).getResourceAsStream (config);
            }
            
            if (configInput == null)
              {
                release();
                throw new JspTagException(msgs.getString ("config_invalid"));
              }

            JspConfig jspConfig = new JspConfigLoad (configInput).getJspConfig();
            JspWebCache  webCache = null;
        
            if (jspConfig != null)
                webCache = jspConfig.getWebCache(); 
            
            if (jspConfig == null || webCache == null)
              {
            release();
            throw new JspTagException (msgs.getString("no_specify") + config);
              }

            // get url, username and password from the specified configuration
            invalidationURL = webCache.getProperty( "url" ); 
            user = webCache.getProperty( "username" );
            password = webCache.getProperty( "password" );

            if (invalidationURL == null || user == null || password == null)
              {
            release();
            throw new JspTagException (msgs.getString("require_all") + config);
              }
      }


        // URLs taken from configuration follow the same relative-to-absolute rule as the url
        // attribute.
        if (invalidationURL.indexOf("://") < 0)
          {
            invalidationURL =
              JspUtil.getAbsoluteUrlPath(invalidationURL, context, request); 
          }
    
    
        invalidator2 = new Invalidator2 (
                  invalidationURL,
                  user,
                  password);

        return EVAL_BODY_BUFFERED;
      }
    catch (Exception e)
      {
        // Any other failure clears the attributes first, so a pooled tag instance does not carry
        // them into its next use.
        release();
        throw new JspTagException (e.toString());
      }
  } 

  /** After the body of this tag has been evaluated, the body is not
   * evaluated again.
   */
  public int doAfterBody() throws JspTagException
  {
      // Returning EVAL_PAGE, not EVAL_BODY_AGAIN, makes the body run at most once.
      return EVAL_PAGE;
  }


  /** Ends the Invalidation Tag.
   * @throws JspTagException if any errors happens.
   */
  public int doEndTag() throws JspTagException
  {
    HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

    //unless the request comes from an ESI/1.0 surrogate, ignore this tag.
    if (JESITag.requestFromESI_10(request) == false)
      {
        release();
        return EVAL_PAGE;
      }
    

    try 
      {
        BodyContent  body = getBodyContent();
        // The body text is read but its value is not used.
        body.getString();
        // Status lines go to the enclosing writer, so they appear in the page output and not in
        // the buffered body.
        JspWriter out =  body.getEnclosingWriter();

        // do the invalidation
        if (invalidator2.invalidate())
          {
            // Status is printed only when output is "browser", compared ignoring case. Any other
            // value, or null, keeps the result silent.
            if ("browser".equalsIgnoreCase (output))
              {
                out.println (msgs.getString("succeed"));
                // The surrogate's response text is escaped before being written into the page.
                String response = this.escapeReservedChars (
                    invalidator2.getInvalidationResponse());
                out.println (msgs.getString("response") + response);
              }
          }
        else // invalidation failed
          if ("browser".equalsIgnoreCase (output))
        out.println (msgs.getString("failed"));
      }
    catch (Exception e)
      {
        release();
        throw new JspTagException(e.toString());
      }

    release();
    return EVAL_PAGE;
  }

  /** Frees internal resources */
  public void release()
  {
    // invalidator2 and sysInv are not cleared here; the next doStartTag for an ESI request creates
    // a new invalidator2.
    invalidationURL =  null;
    user = null;
    password = null;
    output = null;
    config = null;
  }

  /** Replaces reserved characters with numeric character references. */
  public static String escapeReservedChars (String originalString)
  {
    if (originalString == null)
        return "";

    // reserved and mapchars are parallel arrays: the entry at index k of one matches index k of
    // the other, for example '<' maps to "&#60;".
    final char[] reserved = {'"',
                 '\'',
                 ';', 
                 '/', 
                 '?',
                 ':', 
                 '@', 
                 '=', 
                 '&', 
                 '<', 
                 '>'};
    final String[] mapchars = { "&#34;", 
                           "&#39;", 
                           "&#59;", 
                           "&#47;", 
                           "&#63;", 
                           "&#58;", 
                           "&#64;",  
                           "&#61;", 
                           "&#38;", 
                           "&#60;",
                           "&#62;"};
    StringBuffer out  = new StringBuffer (originalString.length());
    String        temp = null;
    int           k    = 0;

    // If the two tables ever differ in length, the input is returned unescaped.
    if (reserved.length != mapchars.length)
        return originalString;

    char[] ca = originalString.toCharArray();
    int    size = ca.length;

    try{
        // The loop has no end condition. It stops only when ca[i] runs past the array and throws,
        // which the catch below absorbs; an empty string gives "".
        for (int i=0; ; i++) {
            temp = null;
            for (k=0; k<reserved.length; k++) {
                if (ca[i] == reserved[k]) {
                    temp = mapchars[k];
                    break;
                }
            }

            if (temp == null) 
                out.append(ca[i]);
            else 
                out.append(temp); 
        }
    }
    catch (ArrayIndexOutOfBoundsException aiobe) {
        // do nothing, just catch this exception which is
        // thrown when for-loop ending
    }

    return  out.toString();
  }
}
