/*
 * Runs the repository's SQL against an in-memory H2 database opened through the wcr H2 driver.
 * start loads the driver class and sets the oracle.jdbc.target.url property before building the
 * repository, and stop clears that property. Each test builds its repositories over a connection
 * cache from the same data source description. The first test inserts, reads, moves and removes
 * clipping definitions by key; the second logs render entries through the admin repository and
 * finds them again by user.
 */
package oracle.portal.wcs.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Hashtable;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.webclipping.admin.repository.AdminBusinessLogEntry;
import oracle.webclipping.admin.repository.DefaultAdminWcDbRepository;

/** The repository's SQL on H2 (jdbc:wcr:h2 with wcr.sql): clips found by key, changed, removed. */
public class WcDbRepositoryTest
{
  static WcRepository s_repo;

  @BeforeClass
  public static void start() throws Exception
  {
    // A logger that is already set, for example by another test class, is kept.
    if (Logger.instance == null)
      Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
    // The driver class is loaded before any connection is requested.
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections. INIT runs the
    // schema script from a path relative to the working directory.
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:wcrrepo;DB_CLOSE_DELAY=-1;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    s_repo = new WcConnectionCacheRepository(new WcConnectionCacheImpl(new WcDefaultDataSourceInfo("wcr", "wcr",
      "jdbc:oracle:thin:@127.0.0.1:1521:wcr", false)));
  }

  @AfterClass
  public static void stop()
  {
    System.clearProperty("oracle.jdbc.target.url");
  }

  static ClippingDef clip(String szTitle)
  {
    // Parameter values are String arrays, one array per parameter name.
    Hashtable htParams = new Hashtable();
    htParams.put("q", new String[] { "news" });
    // A POST clipping at a fixed path and signature, with a timeout of 5000; only the title varies
    // between calls.
    return new ClippingDef("/html[0]/body[0]/table[1]", "<table>", szTitle, 5000, 60,
      new DefaultHttpInputContext("http://127.0.0.1:1/p.html", htParams, new Hashtable(), "post"));
  }

  @Test
  public void clipsAreFoundByTheirKeys() throws Exception
  {
    // the generic portlet ("1") finds the clip its customization maps to, the edit defaults
    // ("-" user) for users without one
    DefaultClippingKey defaults = new DefaultClippingKey("prov", "1", "inst");
    // Same provider, portlet and instance as the defaults key, plus a user, so this user has a
    // clip of their own.
    DefaultClippingKey bob = new DefaultClippingKey("prov", "1", "inst", "bob");
    // Each insert returns the new clipping id, which later lookups use directly.
    int iDefault = s_repo.insertClippingDef(clip("Defaults"), defaults);
    int iBob = s_repo.insertClippingDef(clip("Bob's"), bob);
    assertEquals("Bob's", s_repo.getClippingDef(bob).getTitle());
    // A user with no clip of their own gets the defaults clip.
    assertEquals("Defaults", s_repo.getClippingDef(new DefaultClippingKey("prov", "1", "inst", "ann")).getTitle());
    // another portlet id names the clip itself
    ClippingDef cd = s_repo.getClippingDef(new DefaultClippingKey("other", String.valueOf(iDefault), "i", "u"));
    assertEquals(iDefault, cd.getClippingId());
    WcrBrowseUrl url = (WcrBrowseUrl) cd.getBrowseUrls().nextElement();
    assertEquals("http://127.0.0.1:1/p.html", url.getUrl());
    assertEquals("post", url.getMethod());
    // The stored parameter value "news" comes back as part of the read definition.
    assertTrue(cd.getInputContexts().toString(), cd.toString().contains("news"));

    // the clip moves, then goes
    s_repo.updateClippingDefLocator(bob, "/html[0]/body[0]/div[2]", "<div>");
    assertEquals("/html[0]/body[0]/div[2]", s_repo.getClippingDef(iBob).getPath());
    s_repo.removeClippingDef(bob);
    try
    {
      // Once the clip is removed, a lookup by its id throws instead of returning null.
      s_repo.getClippingDef(iBob);
      fail();
    }
    catch (NoClipDefFoundException e)
    {
    }
    // an id that is not a number is no key
    assertEquals(null, s_repo.getClippingDef(new DefaultClippingKey("prov", "x", "inst", "bob")));
  }

  @Test
  public void everyLoggedRenderEventIsFoundAgain() throws Exception
  {
    // The admin repository gets a connection cache of its own over the same data source
    // description.
    DefaultAdminWcDbRepository admin = new DefaultAdminWcDbRepository(new WcConnectionCacheImpl(
      new WcDefaultDataSourceInfo("wcr", "wcr", "jdbc:oracle:thin:@127.0.0.1:1521:wcr", false)));
    for (int i = 1; i <= 2; i++)
    {
      // Clip ids 41 and 42, with start and stop times scaled by the loop index.
      BusinessLogEntry e = new BusinessLogEntry(40 + i);
      e.setStartTime(1000L * i);
      e.setStopTime(2000L * i);
      e.setRenderUser("carl");
      e.setDescription("render " + i);
      admin.log(e);
    }
    List l = admin.findLogEntriesByUser("carl");
    assertEquals(2, l.size());
    assertEquals("carl", ((AdminBusinessLogEntry) l.get(1)).getRenderUser());
    // 41 + 42 = 83, which checks both ids without depending on the order of the list.
    assertEquals(83, ((AdminBusinessLogEntry) l.get(0)).getClipId() + ((AdminBusinessLogEntry) l.get(1)).getClipId());
  }
}
