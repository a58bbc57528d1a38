/*
 * Adapts one servlet request to the builder's request context, and init must run at the start of
 * each request. init drops the previous request-scoped values and stores the request, response,
 * session, a session wrapper and the servlet context as parameters. It then copies the request
 * parameters into request scope and fills the application-scoped URLs the first time. Most getters
 * read string values from application scope through getStringParameter, so request-scope entries
 * never reach them. The servlet context comes from the config stored under bajaServletConfig in
 * application scope, which must be in place before init runs.
 */
package oracle.webdb.providerui.builder.impl.http;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.AbstractRequestContext;
import oracle.webdb.providerui.SessionWrapper;
import oracle.webdb.providerui.builder.BuilderUtils;

/**
 * RequestContext implementation for the ProviderBuilder.
 *
 */
public class ProviderBuilderRequestContext extends AbstractRequestContext {
    
    /**
     * Application-scope key under which the servlet config must be placed; getServletContext
     * depends on it.
     */
    public static final String BAJA_SERVLET_CONFIG     = "bajaServletConfig";
    public static final String ACCESS_FLAG = "accessflag";
    public static final String PROVIDER_ACCESS_URL     = "providerBuilderAccessURL";
    public static final String PROVIDER_BUILDER_PATH   = "providerBuilderPath";
    public static final String PROVIDER_BUILDER_URL    = "providerBuilderURL";
    public static final String PROVIDER_GROUP_FILE     = "providerGroupFile";
    public static final String PROVIDER_STORE_FILE     = "providerStoreFile";
    public static final String BASE_REF_URL            = "baseRefURL";
    public static final String HTTP_SERVLET_REQUEST    = "HttpServletRequest";
    public static final String HTTP_SERVLET_RESPONSE   = "HttpServletResponse";
    public static final String SERVLET_CONTEXT         = "ServletContext";

    // Objects for the http request, response and the http session
    private HttpServletRequest   mRequest       = null;
    private HttpServletResponse  mResponse      = null;
    private HttpSession			 mHttpSession	= null;

	// The session wrapper used by this class
	private SessionWrapper	mSessionWrapper = null;
    
    // Versioning : The version of the caller application
    private String mVersionInfo = null;

    public void init(HttpServletRequest req, HttpServletResponse res) {
        // a pooled context starts each request without the last request's values
        releaseParameters(REQUEST_SCOPE);
        mRequest = req;
        mResponse = res;
        // Creates a session if there is none; the wrapper below uses the same session.
        mHttpSession = req.getSession(true);
        
        mSessionWrapper = new HttpSessionWrapper(req);
        // Initialize the all-important request-parameters
        setParameter(HTTP_SERVLET_REQUEST, (Object)getServletRequest());
        setParameter(HTTP_SERVLET_RESPONSE, (Object)getServletResponse());
        // Needs the servlet config in application scope; otherwise getServletConfig returns null
        // and this call fails.
        setParameter(SERVLET_CONTEXT, (Object)getServletContext());

        // Set the parameters in the current HttpRequest
        initRequestParameters(req);
    
        // Set up the environment parameters, if they are not set
        initEnvironmentParameters(req);
        
        // Versioning : Get the caller application version information
        mVersionInfo = req.getHeader("versionInfo");
		// Callers that send no versionInfo header get the fixed default, which getVersionInfo
		// repeats.
		mVersionInfo = (mVersionInfo == null)?"9.0.3":mVersionInfo;
        LogManager.debug(BuilderUtils.concatenateStrings(
                                "ProviderBuilderRequestContext.init versionInfo=",mVersionInfo));
    }
    
    /******************************/
    /* Copy any parameters in the request, to the
       records maintained by this class                  */
    /******************************/
    private void initRequestParameters(HttpServletRequest req) {
        // Each parameter's first value is stored in request scope, so the next init's release
        // clears it; a name with several values keeps only one.
        Enumeration keys = req.getParameterNames();
        while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            // Set key to the request value
            // The lifetime of the request value 'value' is 1 request.
            setParameter(key, req.getParameter(key), REQUEST_SCOPE);
        }
    }

    
    private void initEnvironmentParameters(HttpServletRequest req) {
        // if the provider builder's access url is set, dont set this information
        if(getStringParameter(PROVIDER_ACCESS_URL) == null) {
            LogManager.debug("ProviderBuilderRequestContext.initEnvironmentParameters");
			String scheme = req.getScheme();
			int port = req.getServerPort();
            String baseRefURL = BuilderUtils.concatenateStrings(scheme,"://",req.getServerName());
            
            if( (scheme.equalsIgnoreCase("http") && port != 80)
				|| ( (scheme.equalsIgnoreCase("https") && port != 443)) ) {
                baseRefURL = BuilderUtils.concatenateStrings(baseRefURL,":",String.valueOf(port));
            }
            setParameter(BASE_REF_URL, baseRefURL, APPLICATION_SCOPE);

            String contextPath = req.getContextPath();
            String accessURL   = BuilderUtils.concatenateStrings(baseRefURL,
                                contextPath,
								"/providers/");
			String builderURL  = BuilderUtils.concatenateStrings(baseRefURL,
								contextPath,
								"/providerui/");
            // providerAccessURL: All access URL will be
            // baseReference + '/providers' + /xxx/yyy
            // Set providerAccessURL
            setParameter(PROVIDER_ACCESS_URL, accessURL, APPLICATION_SCOPE);
			// Set builder URL
            setParameter(PROVIDER_BUILDER_URL, builderURL, APPLICATION_SCOPE);
            LogManager.debug("ProviderBuilderRequestContext.initEnvironmentParameters:successful ");

        }
    }

    // Opaque to the Builder
    public ServletConfig getServletConfig() {
        // Read from application scope; null when the caller has not stored it.
        return (ServletConfig) getParameter(BAJA_SERVLET_CONFIG, APPLICATION_SCOPE);
    }

	public ServletContext getServletContext() {
		return getServletConfig().getServletContext();
	}

    public String getRepositoryPath() {
       // Directory values are read from application scope under fixed keys, and are null when
       // absent or not a string.
       return getStringParameter("Deployment.dir");
    }

	public String getEARPath() {
		return getStringParameter("EAR.dir");
    }

	public String getConfigPath() {
		return getStringParameter("Config.dir");
    }

    public Locale getLocale() {
        // Requires init to have stored a request.
        return mRequest.getLocale();
    }

	public SessionWrapper getSessionWrapper() {
		return mSessionWrapper;
	}

	public String getBaseReference() {
		return getStringParameter(BASE_REF_URL);
	}

    public PrintWriter getWriter() {
        PrintWriter pw = null;
        try {
            // Returns null when there is no response or when the writer cannot be obtained; the
            // IOException is only logged.
            if(mResponse != null)
			pw = mResponse.getWriter();
        }
        catch(IOException ioe) {
			// Not propagating the exception
            LogManager.warning("RequestContext:getWriter: Could not fetch the Writer", ioe);
        }
        return pw;
    }

    public String getProviderBuilderPath() {
    	return getStringParameter(PROVIDER_BUILDER_PATH);
    }

    public String getProviderBuilderURL() {
    	return getStringParameter(PROVIDER_BUILDER_URL);
    }

    public String getProviderAccessURL() {
        return getStringParameter(PROVIDER_ACCESS_URL);
    }

	public String getSSOUser() {
		String user = null;
		if (mRequest != null) {
			// The container-authenticated user name, trimmed; null when there is no request or no
			// user.
			user = mRequest.getRemoteUser();
			if (user != null)
			{
				user = user.trim();
			}
		}
		return user;
	}


	public HttpSession getHttpSession() {
		return mHttpSession;
	}
	public HttpServletRequest getServletRequest() {
		return mRequest;
	}

	public HttpServletResponse getServletResponse() {
		return mResponse;
	}
	public String getContextURL() {
		String contextPath = getServletRequest().getContextPath();
        return BuilderUtils.concatenateStrings(getBaseReference(), contextPath, "/");
	}

    public String getContextPath() {
        return getServletRequest().getContextPath();
    }    

    public String getVersionInfo() {
        // Same default as init, so the context never reports a null version.
        return (mVersionInfo == null)?"9.0.3":mVersionInfo;
    }
    
    public String toString(){
        // Calls getContextURL and getContextPath, so it needs a stored request.
        String info = BuilderUtils.concatenateStrings(new String[]{"CONFIG_PATH= ",getConfigPath(),
                                      " REPOSITORY_PATH= ",getRepositoryPath(),
                                      " PROVIDER_BUILDER_PATH = ",getProviderBuilderPath(),
                                      " EAR_PATH =",getEARPath(),
									  " Context URL=", getContextURL(),
                                      " Context Path=",getContextPath(),
                                      " Version Info=",getVersionInfo()});
        return info;
    }

    private String getStringParameter(String paramKey) {
    	// Only application scope is consulted, and values that are not strings read as null.
    	Object ojValue = getParameter(paramKey, APPLICATION_SCOPE);
    	if (ojValue instanceof String) {
    		return (String) ojValue;
    	} else {
    		// pass through, return null
    		return null;
    	}
    }
}
