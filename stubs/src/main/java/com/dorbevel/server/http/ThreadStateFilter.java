/*
 * Stands in for the app server binding each request to its thread state (com.dorbevel.server.ThreadState)
 * for the request's duration. With the init parameter "user-manager" (a com.dorbevel.security.UserManager
 * class) it also does what the container does with that user manager: authenticates the caller through
 * its HttpAuthenticator (else the container's own BASIC one; one for the filter's life, so a DIGEST
 * nonce it issues is known on the next request), rejecting the request when no known user logs in,
 * answers isUserInRole from the user's groups, and runs the request through the user manager's
 * filter. The container's configuration directory is the application's WEB-INF: a jazn.xml there is
 * the security provider's configuration when oracle.security.jazn.config names none.
 */
package com.dorbevel.server.http;

import java.io.File;
import java.io.IOException;
import java.net.PasswordAuthentication;
import java.security.Principal;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;
import com.dorbevel.security.UserManager;
import com.dorbevel.server.ThreadState;

import oracle.security.jazn.JAZNConfig;

public class ThreadStateFilter implements Filter
{
  private UserManager m_userManager;
  private Filter m_filter;
  private HttpAuthenticator m_auth;

  public void init(FilterConfig config) throws ServletException
  {
    String name = config.getInitParameter("user-manager");
    if (name == null)
      return;
    File home = new File(config.getServletContext().getRealPath("/WEB-INF"));
    if (new File(home, "jazn.xml").exists())
      JAZNConfig.setJAZNConfigSystemProperty(home);
    try
    {
      m_userManager = (UserManager)Class.forName(name).newInstance();
    }
    catch (Exception e)
    {
      throw new ServletException(e);
    }
    m_auth = m_userManager.getHttpAuthenticator();
    if (m_auth == null)
      m_auth = new BasicHttpAuthenticator();
    m_filter = m_userManager.getFilter();
    if (m_filter != null)
      m_filter.init(config);
  }

  public void doFilter(ServletRequest rq, ServletResponse rs, FilterChain chain)
    throws IOException, ServletException
  {
    HttpServletRequest req = (HttpServletRequest)rq;
    HttpServletResponse resp = (HttpServletResponse)rs;
    ThreadState state = ThreadState.getCurrentState();
    ThreadState.ApplicationThread previous = state.applicationThread;
    state.applicationThread = new ThreadState.ApplicationThread(new HttpRequestHandler(req, resp));
    try
    {
      if (m_userManager == null)
      {
        chain.doFilter(req, resp);
        return;
      }
      HttpAuthenticator auth = m_auth;
      PasswordAuthentication pa = auth.getAuthentication(req);
      final User user = (pa == null) ? null : m_userManager.getUser(pa.getUserName());
      if (user == null || !user.authenticate(new String(pa.getPassword())))
      {
        auth.reject(req, resp);
        return;
      }
      final String type = auth.getAuthType();
      req = new HttpServletRequestWrapper(req)
      {
        public Principal getUserPrincipal()
        {
          return user;
        }

        public String getRemoteUser()
        {
          return user.getName();
        }

        public String getAuthType()
        {
          return type;
        }

        public boolean isUserInRole(String role)
        {
          Group group = m_userManager.getGroup(role);
          return group != null && user.isMemberOf(group);
        }
      };
      state.applicationThread.httpHandler.request = req;
      if (m_filter == null)
        chain.doFilter(req, resp);
      else
        m_filter.doFilter(req, resp, chain);
    }
    finally
    {
      state.applicationThread = previous;
    }
  }

  public void destroy()
  {
    if (m_filter != null)
      m_filter.destroy();
  }
}
