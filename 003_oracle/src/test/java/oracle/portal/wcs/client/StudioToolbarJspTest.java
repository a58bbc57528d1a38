/*
 * Checks that the toolbar, shared as one instance across requests, reflects each request's own
 * selection even when another user's toolbar is written on a second thread partway through.
 * Requests and sessions are dynamic proxies backed by tables. The writer runs a hook on its first
 * write, and that hook starts and joins the other user's write before the first write goes on.
 */
package oracle.portal.wcs.client;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.panama.wcs.client.WirelessToolbarJsp;
import oracle.portal.wcs.util.log.Logger;

/** The studio's toolbar, written through its one shared instance as the toolbar page does. */
public class StudioToolbarJspTest
{
  /**
   * The toolbar shows this text next to Continue when nothing is selected, so its absence means a
   * selection was seen.
   */
  static final String SELECT_FIRST = "Please select the Text Content before proceeding";

  @BeforeClass
  public static void logger()
  {
    // A logger class is set only if none is installed yet.
    if (Logger.instance == null)
      Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
  }

  /** A toolbar request of the given user's studio session, in the view that offers Continue. */
  static HttpServletRequest request(final String szUser, ArrayList alSelected)
  {
    // The session attributes are seeded with the selection list under _td_selected_elements.
    final Hashtable htAttrs = new Hashtable();
    htAttrs.put("_td_selected_elements", alSelected);
    final HttpSession session = (HttpSession)Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
      new Class[] { HttpSession.class }, new InvocationHandler()
      {
        // getAttribute and setAttribute use the table, getId is per user, and the inactive
        // interval is 1800. Every other method returns null, which would fail unboxing if its
        // return type were primitive.
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          String szName = m.getName();
          if (szName.equals("getAttribute"))
            return htAttrs.get(args[0]);
          if (szName.equals("setAttribute"))
            htAttrs.put(args[0], args[1]);
          if (szName.equals("getId"))
            return "session-" + szUser;
          if (szName.equals("getMaxInactiveInterval"))
            return new Integer(1800);
          return null;
        }
      });
    // These parameters put the toolbar in the wireless normal view of one portlet instance for
    // this user.
    final Hashtable htParams = new Hashtable();
    htParams.put("_orawcs_action", "wirelessnormalview");
    htParams.put("_orawcs_providerId", "prov");
    htParams.put("_orawcs_portletId", "1");
    htParams.put("_orawcs_portletInstanceId", "inst");
    htParams.put("_orawcs_userId", szUser);
    return (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
      new Class[] { HttpServletRequest.class }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          String szName = m.getName();
          if (szName.equals("getSession"))
            return session;
          if (szName.equals("getParameter"))
            return htParams.get(args[0]);
          // Each parameter has a single value, and an absent name gives null.
          if (szName.equals("getParameterValues"))
            return htParams.containsKey(args[0]) ? new String[] { (String)htParams.get(args[0]) } : null;
          if (szName.equals("getParameterNames"))
            return htParams.keys();
          if (szName.equals("getHeaderNames"))
            return Collections.enumeration(new ArrayList());
          if (szName.equals("getLocale"))
            return Locale.US;
          if (szName.equals("getScheme"))
            return "http";
          if (szName.equals("getServerName"))
            return "portal.test";
          // The port is boxed as an Integer because a proxy handler returns objects even for int
          // methods.
          if (szName.equals("getServerPort"))
            return new Integer(80);
          if (szName.equals("getContextPath"))
            return "";
          return null;
        }
      });
  }

  /** A page's output; the first thing written runs the hook first. */
  static class Out extends JspWriter
  {
    StringBuffer m_sb = new StringBuffer();
    Runnable m_first;

    /**
     * The buffer size and autoFlush passed up go unused, since every write goes straight into
     * m_sb.
     */
    Out(Runnable first) { super(8192, false); m_first = first; }

    /**
     * The hook is cleared before it runs, so no later write starts it again. The first write's
     * text is appended only after the hook returns.
     */
    public void write(char[] cbuf, int off, int len)
    {
      if (m_first != null)
      {
        Runnable r = m_first;
        m_first = null;
        r.run();
      }
      m_sb.append(cbuf, off, len);
    }

    public void newLine() { print("\n"); }
    public void print(boolean b) { print(String.valueOf(b)); }
    public void print(char c) { print(String.valueOf(c)); }
    public void print(int i) { print(String.valueOf(i)); }
    public void print(long l) { print(String.valueOf(l)); }
    public void print(float f) { print(String.valueOf(f)); }
    public void print(double d) { print(String.valueOf(d)); }
    public void print(char[] s) { print(new String(s)); }
    /**
     * Every print and println ends here, so whichever is called first fires the hook; a null
     * string is printed as "null".
     */
    public void print(String s) { char[] c = String.valueOf(s).toCharArray(); write(c, 0, c.length); }
    public void print(Object o) { print(String.valueOf(o)); }
    public void println() { newLine(); }
    public void println(boolean x) { print(x); newLine(); }
    public void println(char x) { print(x); newLine(); }
    public void println(int x) { print(x); newLine(); }
    public void println(long x) { print(x); newLine(); }
    public void println(float x) { print(x); newLine(); }
    public void println(double x) { print(x); newLine(); }
    public void println(char[] x) { print(x); newLine(); }
    public void println(String x) { print(x); newLine(); }
    public void println(Object x) { print(x); newLine(); }
    public void clear() { m_sb.setLength(0); }
    public void clearBuffer() { m_sb.setLength(0); }
    public void flush() { }
    public void close() { }
    public int getRemaining() { return 0; }
  }

  static void writeToolbar(StudioToolbarJsp toolbar, HttpServletRequest req, JspWriter out) throws Exception
  {
    // The request context comes from the same request, which ties each call to its own user's
    // session.
    toolbar.writeToolbar(req, toolbar.getRequestContext(req), out);
  }

  @Test
  public void continueChecksTheSelectionOfItsOwnUserWhenAnotherToolbarIsWrittenMeanwhile() throws Exception
  {
    // Both threads write through this one shared instance.
    final StudioToolbarJsp toolbar = WirelessToolbarJsp.getWirelessToolbarInstance();
    ArrayList alSelected = new ArrayList();
    alSelected.add("/html[0]/body[0]/table[1]");
    final HttpServletRequest bob = request("bob", alSelected);
    final Out bobOut = new Out(null);
    // An exception thrown on the second thread cannot cross join, so it is kept here and rethrown
    // once the first write has ended.
    final Exception[] bobFailure = new Exception[1];
    // Bob's toolbar is written on another thread while Ann's is being written
    Out annOut = new Out(new Runnable()
    {
      public void run()
      {
        // The second write runs and finishes inside the first write's first output call, replacing
        // any state the shared instance held for the first call before that call goes on.
        Thread t = new Thread()
        {
          public void run()
          {
            try
            {
              writeToolbar(toolbar, bob, bobOut);
            }
            catch (Exception e)
            {
              bobFailure[0] = e;
            }
          }
        };
        t.start();
        try
        {
          // Joining fixes the interleaving: the first write resumes only after the second is
          // complete.
          t.join();
        }
        catch (InterruptedException e)
        {
          throw new RuntimeException(e);
        }
      }
    });
    // This request has an empty selection, so its output must still show the prompt.
    writeToolbar(toolbar, request("ann", new ArrayList()), annOut);
    if (bobFailure[0] != null)
      throw bobFailure[0];
    // Ann has selected nothing, Bob has
    String szAnn = annOut.m_sb.toString();
    assertTrue(szAnn, szAnn.indexOf(">Continue</a>") >= 0 && szAnn.indexOf(SELECT_FIRST) >= 0);
    String szBob = bobOut.m_sb.toString();
    assertTrue(szBob, szBob.indexOf(">Continue</a>") >= 0 && szBob.indexOf(SELECT_FIRST) < 0);
  }
}
