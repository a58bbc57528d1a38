/*
 * Stand-in for the app server's user manager (com.dorbevel.security.UserManager): the users and
 * groups an application authenticates against, with the web container's filter and authenticator.
 */
package com.dorbevel.security;

import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import com.dorbevel.server.http.HttpAuthenticator;

public interface UserManager
{
  public void init(Properties properties) throws InstantiationException;

  public void setParent(UserManager parent);

  public UserManager getParent();

  public User getUser(String name);

  public User getUser(String issuerName, BigInteger serialNumber);

  public User getUser(X509Certificate certificate);

  public User getUser(HttpServletRequest request, String name);

  public Group getGroup(String name);

  public User getAnonymousUser();

  public User getAdminUser();

  public Set getDefaultGroups();

  public void addDefaultGroup(String name);

  public int getUserCount();

  public int getGroupCount();

  public List getUsers(int start, int count);

  public List getGroups(int start, int count);

  public User createUser(String name, String password)
    throws InstantiationException, UserAlreadyExistsException;

  public Group createGroup(String name) throws InstantiationException;

  public boolean remove(User user);

  public boolean remove(Group group);

  /** The filter the web container puts before the application's servlets, or null. */
  public Filter getFilter();

  /** The authenticator of the web container's HTTP logins, or null for its own. */
  public HttpAuthenticator getHttpAuthenticator();
}
