/*
 * Stand-in for the app server's permission to administer it (com.dorbevel.server.AdministrationPermission).
 */
package com.dorbevel.server;

import java.security.BasicPermission;

public class AdministrationPermission extends BasicPermission
{
  public AdministrationPermission(String name)
  {
    super(name);
  }

  public AdministrationPermission(String name, String actions)
  {
    super(name, actions);
  }
}
