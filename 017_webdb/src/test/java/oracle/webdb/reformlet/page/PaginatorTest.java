/*
 * Tests a Paginator over a mutable page model. It splits the rows into pages of 10, picks the page
 * from the "page" request parameter, and renders HTML with a heading row, Previous and Next links
 * and numbered page links. Requests are built by a dynamic proxy. The second test checks that
 * replacing the model's data changes a rendered page, even when only that one page was requested
 * before the change.
 */
package oracle.webdb.reformlet.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class PaginatorTest
{
  /** A request for /portal/page asking for the given page. */
  private static DefaultPageState state(final String page) throws PageException
  {
    // The proxy answers only getParameter("page"), getContextPath and getRequestURI, and every
    // other method returns null. A call through it to a method with a primitive return type would
    // therefore throw NullPointerException.
    return new DefaultPageState((HttpServletRequest)Proxy.newProxyInstance(
      PaginatorTest.class.getClassLoader(), new Class[] { HttpServletRequest.class }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          if (m.getName().equals("getParameter"))
            return "page".equals(args[0]) ? page : null;
          if (m.getName().equals("getContextPath"))
            return "/portal";
          if (m.getName().equals("getRequestURI"))
            return "/portal/page";
          return null;
        }
      }), null);
  }

  /**
   * Row i is {"row" + i, i}, so its first cell renders as ">row" + i + "<", which the assertions
   * look for.
   */
  private static Object[][] rows(int n)
  {
    Object[][] rows = new Object[n][];
    for (int i = 0; i < n; i++)
      rows[i] = new Object[] { "row" + i, new Integer(i) };
    return rows;
  }

  @Test
  public void pagesAResultAndLinksToTheOtherPages() throws Exception
  {
    DefaultMutablePageModel model = new DefaultMutablePageModel(new String[] { "NAME", "N" }, rows(25));
    // 25 rows at 10 per page give pages 0, 1 and 2, and page 2 holds rows 20 to 24. Links carry
    // the zero-based number while their text is one-based: "page=0" is labelled "1".
    Paginator paginator = new Paginator(model, TabularPage.class, 10, true);

    Page last = paginator.getPage(state("2"));
    String html = last.getContent();
    assertEquals(3, last.getTotalPages());
    assertTrue(html.contains("<TD CLASS=\"PortletHeading1\">NAME</TD>"));
    assertTrue(html.contains(">row20<") && html.contains(">row24<"));
    assertFalse(html.contains(">row19<"));
    assertTrue(html.contains("<a href=\"/portal/page?page=1\" class=\"PortletHeading1\">Previous</a>"));
    assertFalse(html.contains(">Next</a>"));
    assertTrue(html.contains("<a href=\"/portal/page?page=0\">1</a>"));

    // With no page parameter the first page, rows 0 to 9, is shown.
    Page first = paginator.getPage(state(null));
    assertTrue(first.getContent().contains(">row0<") && first.getContent().contains(">row9<"));
    assertTrue(first.getContent().contains("<a href=\"/portal/page?page=1\" class=\"PortletHeading1\">Next</a>"));

    // a page past the end says so; new data is paged anew
    assertTrue(paginator.getPage(state("7")).getContent().contains("No Data Found."));
    model.setDataArray(new String[] { "NAME", "N" }, rows(5));
    Page only = paginator.getPage(state("0"));
    assertEquals(1, only.getTotalPages());
    assertTrue(only.getContent().contains(">row4<"));
    assertFalse(only.getContent().contains("Previous"));
  }

  @Test
  public void aHighPageViewedAloneIsPagedAnewWhenTheDataChanges() throws Exception
  {
    // 60 rows at 10 per page put rows 50 to 59 on page 5, so row 55 appears there.
    DefaultMutablePageModel model = new DefaultMutablePageModel(new String[] { "NAME", "N" }, rows(60));
    Paginator paginator = new Paginator(model, TabularPage.class, 10, true);
    assertTrue(paginator.getPage(state("5")).getContent().contains(">row55<"));

    Object[][] changed = rows(60);
    changed[55][0] = "changed";
    // The new array differs from the old only in one cell, so the assertion shows the page is
    // rendered from the new data.
    model.setDataArray(new String[] { "NAME", "N" }, changed);
    String html = paginator.getPage(state("5")).getContent();
    assertTrue(html, html.contains(">changed<") && !html.contains(">row55<"));
  }
}
