/*
 * Stand-in for the app server's permission to use its RMI service, e.g. "login" (com.dorbevel.server.rmi.RMIPermission).
 */
package com.dorbevel.server.rmi;

import java.security.BasicPermission;

public class RMIPermission extends BasicPermission
{
  public RMIPermission(String name)
  {
    super(name);
  }

  public RMIPermission(String name, String actions)
  {
    super(name, actions);
  }
}
