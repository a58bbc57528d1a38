/*
 * Stand-in for the app server's group of a user manager (com.dorbevel.security.Group).
 */
package com.dorbevel.security;

import java.security.Permission;
import java.security.Principal;
import java.util.Set;

public interface Group extends Principal
{
  public String getDescription();

  public boolean hasPermission(Permission permission);

  /** The permissions granted to the group. */
  public Set getPermissions();
}
