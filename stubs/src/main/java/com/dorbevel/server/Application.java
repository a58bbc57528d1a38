/*
 * Stand-in for the app server's deployed application (com.dorbevel.server.Application).
 */
package com.dorbevel.server;

public class Application
{
  private String m_name;

  public Application(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
