/*
 * Stand-in for a web application's deployment configuration
 * (com.dorbevel.server.http.HttpApplicationConfig): its servlets and security roles.
 */
package com.dorbevel.server.http;

import com.dorbevel.server.deployment.SecurityRole;
import com.dorbevel.server.http.deployment.ServletDescriptor;

public interface HttpApplicationConfig
{
  /** The named servlet's descriptor; with create, an empty one is made when none is declared. */
  public ServletDescriptor getServletDescriptor(String name, boolean create);

  /** The declared security role of that name, or null. */
  public SecurityRole getSecurityRole(String name);
}
