/*
 * Stand-in for the app server's per-thread state (com.dorbevel.server.ThreadState): the HTTP
 * request the thread serves and the application whose naming context it runs in. The container
 * (here com.dorbevel.server.http.HttpRequestHandler) sets the fields while it runs a request.
 */
package com.dorbevel.server;

import javax.naming.NamingException;

import com.dorbevel.server.http.HttpRequestHandler;

public class ThreadState
{
  private static final ThreadLocal s_states = new ThreadLocal()
  {
    protected Object initialValue()
    {
      return new ThreadState();
    }
  };

  /** The application thread, or null on a thread that serves no application. */
  public ApplicationThread applicationThread;

  /** The application naming context, or null on a thread outside any application. */
  public ContextContainer contextContainer;

  public static ThreadState getCurrentState()
  {
    return (ThreadState)s_states.get();
  }

  /** A thread of the container serving one application request. */
  public static class ApplicationThread
  {
    public HttpRequestHandler httpHandler;

    public ApplicationThread(HttpRequestHandler httpHandler)
    {
      this.httpHandler = httpHandler;
    }
  }

  /** The naming context of an application. */
  public static class ContextContainer
  {
    private Application m_application;

    public ContextContainer(Application application)
    {
      m_application = application;
    }

    public Application getApplication() throws NamingException
    {
      if (m_application == null)
        throw new NamingException("No application bound to this context");
      return m_application;
    }
  }
}
