/*
 * Stand-in for the app server's user of a user manager (com.dorbevel.security.User).
 */
package com.dorbevel.security;

import java.security.Permission;
import java.security.Principal;
import java.util.Set;

public interface User extends Principal
{
  public String getDescription();

  public String getPassword();

  public void setPassword(String password);

  public boolean authenticate(String password);

  public boolean hasPermission(Permission permission);

  public boolean isMemberOf(Group group);

  /** The groups the user belongs to. */
  public Set getGroups();
}
