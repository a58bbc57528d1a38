/*
 * Supplies users, groups and web filters backed by a JAZNConfig, creating a fresh adaptor-wrapped
 * GenericUser or GenericGroup for each lookup instead of keeping a store. The configuration is set
 * by the JAZNConfig constructor or by init, and both fall back to the global JAZNConfig when given
 * none. init also builds the public group, whose name comes from configuration, and the single
 * unauthenticated user; lookups by those names return these shared objects. Caching, request-based
 * lookup and HTTP authenticators are off or return null in this class.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;
import com.dorbevel.server.http.HttpAuthenticator;

import java.security.AccessController;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.DbgWriter;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

class GenericUserManager
    extends AbstractUserManager
{
    protected static ResourceBundle s_res = Misc.getResourceBundle();

    /**
     * Shared by all instances. nextID hands out 0, 1, 2 and so on, locked on the class so
     * concurrent constructors never receive the same id.
     */
    protected static long s_counter = 0L;

    protected synchronized static long nextID()
    {
        return s_counter++;
    }

    static JAZNConfig toJAZNConfig(Properties config)
    {
        // Null and empty properties both yield null, which sends init to the global JAZNConfig.
        // For example, new Properties() with no keys gives null.
        if (config != null && config.propertyNames().hasMoreElements())
            return new JAZNConfig(config);
        else
            return null;
    }


    protected long _id;

    protected JAZNConfig _config;

    protected User _anonymousUser;

    /** the name of the public group */
    protected String _publicGroupName;

    /** the public group */
    protected Group _publicGroup;

    /** the unauthenticated user */
    protected User _unauthenticatedUser;


    /**
     * Leaves the configuration, public group and unauthenticated user null and the id at 0; init
     * must run before they are usable.
     */
    public GenericUserManager() 
    {
    }

    public GenericUserManager(JAZNConfig config) 
    {
        if (config == null)
            _config = JAZNConfig.getJAZNConfig();
        else
            _config = config;
        _id = nextID();
    }
    
    /**
     * Clears all state so a repeated init starts fresh. The id becomes -1, and init does not
     * assign a new one.
     */
    protected void reset() 
    {
        _id = -1L;
        _config = null; 
        _anonymousUser = null;
        _publicGroupName = null;
        _publicGroup = null;
        _unauthenticatedUser = null;
    }

    private void initJAZNConfig(Properties config)
        throws JAZNException
    {
        initJAZNConfig(toJAZNConfig(config));
    }

    private void initJAZNConfig(JAZNConfig config)
    {
        if (config == null)
            _config = JAZNConfig.getJAZNConfig();
        else
            _config = config;
    }

    private void initPublicGroup() 
    {
        _publicGroupName = getJAZNProperty(Env.PUBLIC_GROUP, Env.PUBLIC_GROUP_DEFAULT);
        _publicGroup = new GenericGroup(this, _publicGroupName);
    }

    private void initUnauthenticatedUser() 
    {
        _unauthenticatedUser = new UnauthenticatedUser(this, Env.UNAUTH_USER);
    }

     public synchronized void init(Properties config)
    {
        if (Dbg.LOG)  DbgWriter.writeln (new StringBuffer()
                                         .append(
                                                 "JAAS-OC4J: UserManager.init ")
                                         .append("properties=")
                                         .append(config).toString());

        this.init(toJAZNConfig (config));
    } 

    protected synchronized void init(JAZNConfig config)
    {
        try {
            // Order matters: the config must be set before initPublicGroup, whose property read
            // uses _config. On failure the fields keep whatever was set so far, and the error is
            // rethrown as JAZNInitException.
            reset();
            initJAZNConfig(config);
            initPublicGroup();
            initUnauthenticatedUser();
        } catch (Throwable t) {
            if (Dbg.LOG) t.printStackTrace();
            throw new JAZNInitException(t.getMessage(), t);
        }
    } 

    protected JAZNConfig getJAZNConfig() 
    {
        return _config;
    }

    protected String getPublicGroupName() 
    {
        return _publicGroupName;
    }

    protected Group getPublicGroup() 
    {
        return _publicGroup;
    }

    protected User getUnauthenticatedUser() 
    {
        return _unauthenticatedUser;
    }

    protected Realm getDefaultRealm() 
    {
        return null;
    }

    protected boolean isCacheEnabled()  
    {
        return false;
    }

    protected boolean isRBACHierarchyEnabled() 
    {
        return true;
    }

    protected boolean isExtSyncEnabled() 
    {
        return false;
    }


    public User getUser(HttpServletRequest req, String name) 
    {
        return null;
    }

    public HttpAuthenticator getHttpAuthenticator(JAZNWebAppConfig conf) 
    {
        return null;
    }

    protected boolean installFilter(JAZNWebAppConfig conf) 
    {
        return true;
    }

    public synchronized Filter getFilter(JAZNWebAppConfig conf) 
    {
	
        // The base installFilter always agrees, so each call builds a new JAZNFilter bound to this
        // manager and its current configuration.
        if (installFilter(conf)) 
            return new JAZNFilter(this, getJAZNConfig(), conf);

        return null;
    }

    private String getJAZNProperty(String key)
    {
        return getJAZNProperty(key, null);
    }

    private String getJAZNProperty(String key, String defaultVal)
    {
        return (String)
            AccessController.doPrivileged(new GetJAZNConfigPropertyAction(_config, key, defaultVal));
    }

    private boolean getBoolJAZNProperty(String key, String defaultVal)
    {
        return (new Boolean(getJAZNProperty(key, defaultVal))).booleanValue();
    }

    public User getUser(String name)
    {
        // The message text is looked up as a key in the shared resource bundle.
        if (name == null)
            throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));
        // Only the unauthenticated name returns a shared object. Any other name gets a new adaptor
        // around a new GenericUser, so two lookups of one name give distinct objects.
        if (name.equals(Env.UNAUTH_USER))
            return getUnauthenticatedUser();
        else
            return new JAZNUserAdaptor(new GenericUser(this, name));
    }

    public Group getGroup(String name) 
    {
        if (name == null)
            throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));
        // Groups follow the same pattern: the configured public name returns the group built in
        // init, and other names get a new wrapped GenericGroup. Before init the public name is
        // null and never matches.
        if (name.equals(getPublicGroupName()))
            return getPublicGroup();
        else 
            return new JAZNGroupAdaptor(new GenericGroup(this, name));
    }

    public boolean equals (Object obj) {
        if (!(obj instanceof GenericUserManager))
            return false;
        GenericUserManager um = ((GenericUserManager) obj);
        // Managers are equal when their configurations are equal; the ids are not compared.
        return (getJAZNConfig().equals(um.getJAZNConfig()));
    }

    public String toString()
    {
        return "[GenericUserManager]";
    }

}
