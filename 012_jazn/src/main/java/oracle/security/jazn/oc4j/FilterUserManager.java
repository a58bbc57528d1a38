/*
 * Implements UserManager by forwarding every call to one GenericUserManager held in _delegate, so
 * users, groups, filters, authenticators and configuration all come from that object. Each method
 * reads the delegate through getDelegate on every call, so setDelegate redirects all later calls
 * at once. The no-argument constructor leaves the delegate null, so setDelegate must run before
 * any other method. Every method except toString is final, so subclasses cannot change the
 * forwarding.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;
import com.dorbevel.security.UserAlreadyExistsException;
import com.dorbevel.security.UserManager;
import com.dorbevel.server.http.HttpAuthenticator;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.spi.JAZNProvider;

class FilterUserManager implements UserManager
{
    /**
     * This is the only target of every forwarding call. No method checks it for null, so a missing
     * delegate makes each call throw NullPointerException.
     */
    GenericUserManager _delegate;

    /**
     * Leaves _delegate null; the caller must supply one through setDelegate before using the
     * wrapper.
     */
    FilterUserManager() 
    {
    }

    FilterUserManager(GenericUserManager delegate) 
    {
        _delegate = delegate;
    }

    final GenericUserManager getDelegate() {
        return _delegate;
    }
    
    /**
     * Swaps the target for all later calls. The previous delegate is not reset or released here.
     */
    final void setDelegate(GenericUserManager delegate) {
        _delegate = delegate;
    }
    
    /**
     * These accessors are not part of UserManager; they let code in this package read the
     * delegate's configuration, public group and unauthenticated user through the wrapper.
     */
    final JAZNConfig getJAZNConfig() {
        return getDelegate().getJAZNConfig();
    }

    final JAZNProvider getJAZNProvider() {
        return getDelegate().getJAZNProvider();
    }

    final String getProviderType() {
        return getDelegate().getProviderType();
    }

    final String getPublicGroupName() {
        return getDelegate().getPublicGroupName();
    }

    final Group getPublicGroup() {
        return getDelegate().getPublicGroup();
    }

    final User getUnauthenticatedUser() {
        return getDelegate().getUnauthenticatedUser();
    }

    protected final boolean isCacheEnabled() {
        return getDelegate().isCacheEnabled();
    }

    protected final boolean isRBACHierarchyEnabled() {
        return getDelegate().isRBACHierarchyEnabled();
    }

    protected final boolean isExtSyncEnabled() {
        return getDelegate().isExtSyncEnabled();
    }

    /**
     * The base GenericUserManager returns null for this lookup, so a non-null user depends on the
     * delegate's own class.
     */
    public final User getUser(HttpServletRequest request, String username) {
        return getDelegate().getUser(request, username);
    }

    public final Filter getFilter() {
        return getDelegate().getFilter();
    }

    /**
     * In the base GenericUserManager each call builds a new JAZNFilter whenever installFilter
     * allows it, so callers get a fresh filter rather than a shared one.
     */
    public final Filter getFilter(JAZNWebAppConfig config) {
        return getDelegate().getFilter(config);
    }

    public final HttpAuthenticator getHttpAuthenticator() {
        return getDelegate().getHttpAuthenticator();
    }

    public final HttpAuthenticator getHttpAuthenticator(JAZNWebAppConfig config) {
        return getDelegate().getHttpAuthenticator(config);
    }

    public final boolean isUpdated() {
        return getDelegate().isUpdated();
    }

    public final void update() throws InstantiationException {
        getDelegate().update();
    }

    public final void invalidate() {
        getDelegate().invalidate();
    }

    public final void create(URL url) throws IOException {
        getDelegate().create(url);
    }

    public final void store() throws IOException {
        getDelegate().store();
    }

    /**
     * Re-initialises the delegate itself, so the reset configuration, public group and
     * unauthenticated user are seen by everyone sharing that GenericUserManager.
     */
    public final void init(Properties config) throws InstantiationException {
        getDelegate().init(config);
    }

    public final void setParent(UserManager parent) {
        getDelegate().setParent(parent);
    }

    public final UserManager getParent() {
        return getDelegate().getParent();
    }

    public final User getUser(String username) {
        return getDelegate().getUser(username);
    }

    public final Group getGroup(String groupname) {
        return getDelegate().getGroup(groupname);
    }

    public final User getUser(String name, BigInteger certSerialNum) {
        return getDelegate().getUser(name, certSerialNum);
    }

    public final User getUser(X509Certificate cert) {
        return getDelegate().getUser(cert);
    }

    /**
     * This is the only synchronized forwarder. It locks this wrapper, not the delegate, so it
     * orders calls only among threads using the same FilterUserManager.
     */
    public final synchronized User getAnonymousUser() {
        return getDelegate().getAnonymousUser();
    }

    public final User getAdminUser() {
        return getDelegate().getAdminUser();
    }

    public final Set getDefaultGroups() {
        return getDelegate().getDefaultGroups();
    }

    public final int getUserCount() {
        return getDelegate().getUserCount();
    }

    public final int getGroupCount() {
        return getDelegate().getGroupCount();
    }

    public final List getUsers(int start, int count) {
        return getDelegate().getUsers(start, count);
    }

    public final List getGroups(int start, int count) {
        return getDelegate().getGroups(start, count);
    }

    public final User createUser(String username, String password) throws InstantiationException, UserAlreadyExistsException {
        return getDelegate().createUser(username, password);
    }
    
    public final Group createGroup(String groupname) throws InstantiationException {
        return getDelegate().createGroup(groupname);
    }

    public final boolean remove(User user) {
        return getDelegate().remove(user);
    }
    
    public final boolean remove(Group group) {
        return getDelegate().remove(group);
    }
    
    public final void addDefaultGroup(String groupname) {
        getDelegate().addDefaultGroup(groupname);
    }
    
    /**
     * With a base delegate this yields [FilterUserManager: [GenericUserManager]]. It throws
     * NullPointerException when no delegate is set.
     */
    public String toString() {
        return new StringBuffer()
            .append("[FilterUserManager: ")
            .append(getDelegate().toString())
            .append("]")
            .toString();
    }
}
