/*
 * Stand-in for the app server's web application context (com.dorbevel.server.http.HttpApplication):
 * a ServletContext whose deployment configuration says whether the application is distributable.
 */
package com.dorbevel.server.http;

import javax.servlet.ServletContext;

public interface HttpApplication extends ServletContext
{
  public Config getConfig();

  /** The application's name. */
  public String getName();

  /** The compiler of the application's generated classes. */
  public com.dorbevel.compiler.LinkedCompiler getCompiler();

  /** The application's class path, as a path list. */
  public String getClasspath();

  /** The web application's deployment configuration. */
  public interface Config extends HttpApplicationConfig
  {
    public boolean isDistributable();
  }
}
