/*
 * Stand-in for a servlet of a web application's deployment descriptor
 * (com.dorbevel.server.http.deployment.ServletDescriptor): its name and run-as identity.
 */
package com.dorbevel.server.http.deployment;

public class ServletDescriptor
{
  private String m_name;
  private String m_runAsRoleName;
  private String m_runAsDescription;

  public ServletDescriptor(String name, String runAsRoleName, String runAsDescription)
  {
    m_name = name;
    m_runAsRoleName = runAsRoleName;
    m_runAsDescription = runAsDescription;
  }

  public String getName()
  {
    return m_name;
  }

  /** The role the servlet runs as, or null when it runs as its caller. */
  public String getRunAsRoleName()
  {
    return m_runAsRoleName;
  }

  public String getRunAsDescription()
  {
    return m_runAsDescription;
  }
}
