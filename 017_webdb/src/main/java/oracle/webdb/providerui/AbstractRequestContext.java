package oracle.webdb.providerui;

import java.util.HashMap;
import java.util.Map;

import oracle.webdb.providerui.builder.BuilderFactory;

/**
 * The AbstractRequestContext implements the RequestContext interface and provides a partial implementation
 * for it. The class provides a generic implementation for addressing request parameters, for which the
 * default scope is the request scope.
 *
 * Scopes: 1 = request, 2 = session, 3 = global.
 */
public abstract class AbstractRequestContext implements RequestContext{

    /**
     * Backs the request scope (1) and every scope code other than 2 and 3; releasing the request
     * scope replaces it.
     */
    private Map mRequestMap = new HashMap();

    /**
     * Sets a parameter value under the given parameter name in the request scope.
     *
     * @param      key the parameter name under which the value has to be stored.
     * @param      value this parameter can be of any type that needs to be stored as the value.
     */
    public void setParameter(String key, Object value)
    {
        setParameter(key, value, REQUEST_SCOPE);
    }

    /**
     * Gets the value of a parameter associated with the given key from the REQUEST scope.
     *
     * @param key The key under which the value is stored by the setParameter method.
     *
     * @return      The return value is of type Object. As the object is stored on the scope the user must make
     *              sure that the user takes out the parameter value using the same scope as he/she used to store
     *              value.
     */
    public Object getParameter(String key)
    {
        return getParameter(key, REQUEST_SCOPE);
    }

    /**
     * Gets the value of a parameter associated with the given key from a given scope.
     *
     * @param      key The key under which the value is stored.
     * @param      scope The scope from which the value will be retrieved.
     *
     * @return      The return value would be of type Object.
     */
    public Object getParameter(String key, int scope)
    {
        Object retVal = null;

        // Any scope other than 2 (session) or 3 (global) falls through to the request map, so an
        // out-of-range scope reads request data instead of failing.
        switch (scope) {
            case SESSION_SCOPE:
                // Without a session wrapper, a session lookup returns null, just like a missing
                // key.
                SessionWrapper sessionWrapper = getSessionWrapper();
                if(sessionWrapper != null)
                    retVal = sessionWrapper.getAttribute(key);
                break;
            case APPLICATION_SCOPE:
                retVal = BuilderFactory.getParameter(key);
                break;
            default:
                retVal = mRequestMap.get(key);
                break;
        }
        return retVal;
    }


    /**
     * Sets a parameter value under the given parameter name. The value is set to a given scope specified
     * by the user.
     */
    public void setParameter(String key, Object value, int scope)
    {
        switch (scope)
        {
            case SESSION_SCOPE:
                // If there is no session wrapper, the value is dropped silently and no error is
                // raised.
                SessionWrapper sessionWrapper = getSessionWrapper();
                if(sessionWrapper != null)
                    sessionWrapper.setAttribute(key, value);
                break;
            case APPLICATION_SCOPE:
                BuilderFactory.setParameter(key, value);
                break;
            default:
                mRequestMap.put(key, value);
                break;
        }
    }

    /**
     * Releases the specified parameter that resides in the given scope.
     */
    public void releaseParameter(String key, int scope)
    {
        switch (scope)
        {
            case SESSION_SCOPE:
                // Removing from the session is a no-op when there is no session wrapper.
                SessionWrapper sessionWrapper = getSessionWrapper();
                if(sessionWrapper != null)
                    sessionWrapper.removeAttribute(key);
                break;
            case APPLICATION_SCOPE:
                BuilderFactory.removeParameter(key);
                break;
            default:
                mRequestMap.remove(key);
                break;
        }
    }

   /**
     * Release all the parameters that are stored in the given scope.
     *
     * @param scope Deletes all the attributes in the specified scope.
     */
    public void releaseParameters(int scope)
    {
        switch (scope)
        {
            case SESSION_SCOPE:
                // Clearing the session scope does nothing when there is no session wrapper.
                SessionWrapper sessionWrapper = getSessionWrapper();
                if(sessionWrapper != null)
                    sessionWrapper.removeAllAttributes();
                break;
            case APPLICATION_SCOPE:
                BuilderFactory.removeAllParameters();
                break;
            default:
                // A new map, so a request-scope map handed out by getParameterMap (and kept, e.g.
                // in the session) keeps its values.
                mRequestMap = new HashMap();
                break;
        }
    }

    /**
     * This method returns a list of all the parameter names in the given scope.
     *
     * @return      The returned array of type String list the parameter names.
     */
    public String[] getParameterNames(int scope)
    {
        Map parameterMap = getParameterMap(scope);
        // Starts as an empty array, so callers get zero names rather than null when the map is
        // null.
        String[] names = new String[0];
        if (parameterMap != null)
            names = (String[]) parameterMap.keySet().toArray(new String[0]);

        return names;
    }

    /**
     * This method returns all the parameters in the given scope.
     *
     * @return  A Map object which contains all the parameters in the given scope.
     */
    public Map getParameterMap(int scope)
    {
        // For the session scope this is a fresh snapshot, so changing it does not touch the
        // session. With no session wrapper it stays empty.
        Map retMap = new HashMap();

        switch (scope)
        {
            case SESSION_SCOPE:
                SessionWrapper sessionWrapper = getSessionWrapper();
                if(sessionWrapper != null)
                {
                    String [] names = sessionWrapper.getAttributeNames();
                    for(int i = 0; i < names.length; i++)
                    {
                        String name = names[i];
                        retMap.put(name, sessionWrapper.getAttribute(name));
                    }
                }
                break;
            case APPLICATION_SCOPE:
                // Unlike the session case, this returns whatever BuilderFactory gives back,
                // without copying it here.
                retMap  = BuilderFactory.getParameterMap();
                break;
            default:
                // Returns the live request map itself, so changes the caller makes to it change
                // this context's request parameters.
                retMap = mRequestMap;
                break;
        }
        return retMap;
    }

}
