/*
 * Stand-in for a security role of an application's deployment descriptor
 * (com.dorbevel.server.deployment.SecurityRole): the role and the groups it maps to.
 */
package com.dorbevel.server.deployment;

import java.util.HashSet;
import java.util.Set;

public class SecurityRole
{
  private String m_name;
  private Set m_groups = new HashSet();

  public SecurityRole(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /** The group names (Strings) the role maps to; add to it to map more. */
  public Set getGroups()
  {
    return m_groups;
  }
}
