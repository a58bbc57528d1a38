package com.dorbevel.ejb.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The EJB tags, used by jsp/ejb/counter.jsp served by the launcher, on a home bound here. */
public class EjbTagsTest
{
  public interface Counter extends EJBLocalObject
  {
    int add(int n);
  }

  public interface CounterHome extends EJBLocalHome
  {
    Counter create() throws CreateException;
  }

  /** A counter bean: each proxy keeps its own total. */
  private static Object bean(final Class type)
  {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler()
    {
      private int m_total;

      public Object invoke(Object proxy, Method m, Object[] args)
      {
        if (m.getName().equals("create"))
          return bean(Counter.class);
        if (m.getName().equals("add"))
          return Integer.valueOf(m_total += ((Integer)args[0]).intValue());
        if (m.getName().equals("equals"))
          return Boolean.valueOf(proxy == args[0]);
        if (m.getName().equals("hashCode"))
          return Integer.valueOf(System.identityHashCode(proxy));
        throw new UnsupportedOperationException(m.getName());
      }
    });
  }

  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
    InitialContext ctx = new InitialContext();
    try
    {
      ctx.createSubcontext("ejb");
    }
    catch (NameAlreadyBoundException e)
    {
      // bound by an earlier run in this JVM
    }
    ctx.rebind("ejb/CounterHome", bean(CounterHome.class));
  }

  @Test
  public void createsOneBeanPerSession() throws Exception
  {
    HttpURLConnection con = Pages.open("/jsp/ejb/counter.jsp?n=3", null);
    String page = Pages.body(con);
    assertEquals(page, 200, con.getResponseCode());
    assertEquals("3", Pages.byId(page, "total"));
    String session = con.getHeaderField("Set-Cookie").split(";")[0];
    assertEquals("7", Pages.byId(Pages.body(Pages.open("/jsp/ejb/counter.jsp?n=4", session)), "total"));
    assertEquals("5", Pages.byId(Pages.get("/jsp/ejb/counter.jsp?n=5"), "total"));
  }

  @Test
  public void missingHomeFailsThePage() throws Exception
  {
    new InitialContext().unbind("ejb/CounterHome");
    try
    {
      HttpURLConnection con = Pages.open("/jsp/ejb/counter.jsp?n=1", null);
      assertEquals(500, con.getResponseCode());
      assertTrue(Pages.body(con).contains("NamingException"));
    }
    finally
    {
      new InitialContext().rebind("ejb/CounterHome", bean(CounterHome.class));
    }
  }
}
