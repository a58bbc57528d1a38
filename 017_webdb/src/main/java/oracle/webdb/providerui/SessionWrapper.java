package oracle.webdb.providerui;

/**
 * The session wrapper represents the place where temporary data is stored until a
 * request is totally finished. The object that wants to set data in the session wrapper 
 * needs to manage how that data is uniquely stored in the session wrapper
 */

public abstract class SessionWrapper{
    /**
     * Untyped so that any session implementation can be wrapped; it may be replaced later through
     * setSessionObject.
     */
    private Object mSession=null;


    /**
     * Constructor
     */
    public SessionWrapper(Object obj) {
        this.setSessionObject(obj);
    }

    /**
     * Set the wrapped session object
     */
    public void setSessionObject(Object obj) {
        mSession=obj;
    }

    /**
     * Get the wrapped session object
     */
    public Object getSessionObject() {
        return mSession;
    }

    public abstract void setAttribute(String name,Object obj);
    public abstract Object getAttribute(String name);
    public abstract String[] getAttributeNames();
    public abstract void removeAttribute(String name);
    /**
     * Clears every attribute in the wrapped session, not only those one component set.
     */
    public abstract void removeAllAttributes();

}
