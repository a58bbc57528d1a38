package oracle.webdb.providerui;

import java.io.PrintWriter;
import java.util.Locale;
import java.util.Map;

/**
 * Per-request view of provider state; parameters live in request, session or application scope and
 * the path constants name configuration entries.
 */
public interface RequestContext {
    /**
     * These are property keys naming directories, not the directory paths themselves.
     */
    public final String REPOSITORY_PATH = "Deployment.dir";
    public final String EAR_PATH = "EAR.dir";
    public final String CONFIG_PATH = "Config.dir";

    /**
     * Defines the possible scopes of a local parameter.
     */
    public static final int REQUEST_SCOPE     = 1;
    public static final int SESSION_SCOPE     = 2;
    public static final int APPLICATION_SCOPE = 3;


    /**
     * Use this if you don't want to care the scope of the parameter
     *
     * @see RequestContext#getParameter
     */
    public void setParameter(String name,Object value);
    
    /**
     * @see RequestContext#setParameter(String name,Object value)
     */
    public Object getParameter(String name);

    /**
     * @see RequestContext#releaseParameter
     */
    public void setParameter(String name,Object value, int scope);

    /**
     * Retrieves a parameter from the specified scope.
     *
     * @param name - the parameter name
     * @param scope - the scope to look up the parameter in
     * @see RequestContext
     */
    public Object getParameter(String name, int scope);
    /**
     * Releases a parameter from the specified scope. When the scope is released the parameters in the scope will be removed
     *
     * @param name - the parameter name
     * @param scope - the scope for which the parameter was set
     * @see RequestContext
     */
    public  void releaseParameter(String name, int scope);

    /**
     * Removes every parameter held in the given scope, not just one name.
     */
    public  void releaseParameters(int scope);

     /**
      * Lists only the names set in the given scope; unscoped lookups may see a different set.
      */
     public String[] getParameterNames(int scope);
     
     /**
      * Returns the parameters of one scope as a map keyed by parameter name.
      */
     public Map getParameterMap(int scope);
     

     /** Returns the repository path.
       **/
     public String getRepositoryPath();
     
     /** Returns the EAR path.
       **/
     public String getEARPath();
    /**
     * Returns the context URL of the current servlet container.
     */
    public String getContextURL();
    
    /**
     * Identifies the location to access this provider configuration
     */
    public String getConfigPath();
    
    /**
     * Retrieves the sso user for this request
     */
    public String getSSOUser();
    
    /**
     * Retrieves the locale for this request context
     */
    public Locale getLocale();
    
    /**
     * Returns a unique id, that points to a specific request context
     * that can be stored outside of the this context 
     */
    public String getBaseReference();
    
    /**
     * Gets the session wrapper
     */
    public SessionWrapper getSessionWrapper();
    
    /**
     * Get the writer for writing output
     */
    public PrintWriter getWriter();
}
