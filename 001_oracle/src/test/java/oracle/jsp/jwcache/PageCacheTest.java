/*
 * Checks each cache repository named in the settings. A caching page is fetched twice and must
 * show the same object and fragment values both times. The repository is then invalidated, and the
 * next fetch must show new values. Separate tests check that an unknown repository name fails the
 * page, and check the flags of the object-cache root group.
 */
package oracle.jsp.jwcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ias.cache.CacheAccess;
import oracle.jsp.Pages;
import oracle.jsp.jwcache.repository.impl.OCSRepoImpl;

/**
 * The page and object cache in each repository of WEB-INF/wcache.xml, through jsp/cache/cache.jsp
 * and jsp/cache/invalidate.jsp served by the launcher.
 */
public class PageCacheTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    new File("target/jwcache").mkdirs();
    Pages.start();
  }

  /**
   * The check passes only if both values repeat over two fetches, the invalidation page echoes the
   * repository name, and both values change on the next fetch. A repository that never caches
   * fails at the first pair of asserts.
   */
  private static void cachesUntilInvalidated(String repo) throws Exception
  {
    String first = Pages.get("/jsp/cache/cache.jsp?repo=" + repo);
    String second = Pages.get("/jsp/cache/cache.jsp?repo=" + repo);
    assertEquals(Pages.byId(first, "object"), Pages.byId(second, "object"));
    assertEquals(Pages.byId(first, "fragment"), Pages.byId(second, "fragment"));
    assertEquals(repo, Pages.byId(Pages.get("/jsp/cache/invalidate.jsp?repo=" + repo), "repo"));
    String third = Pages.get("/jsp/cache/cache.jsp?repo=" + repo);
    assertNotEquals(Pages.byId(first, "object"), Pages.byId(third, "object"));
    assertNotEquals(Pages.byId(first, "fragment"), Pages.byId(third, "fragment"));
  }

  @Test
  public void repositoryMissingFromTheSettingsFailsThePage() throws Exception
  {
    java.net.HttpURLConnection con = Pages.open("/jsp/cache/cache.jsp?repo=NoSuchRepository", null);
    assertEquals(500, con.getResponseCode());
    String page = Pages.body(con);
    // The message is matched with its apostrophes written as &apos;, which is how the error page
    // renders them.
    assertEquals(page, true, page.contains("Cache repository setting for &apos;NoSuchRepository&apos; not found."));
  }

  @Test
  public void inMemory() throws Exception
  {
    cachesUntilInvalidated("MemoryRepository");
  }

  @Test
  public void inFiles() throws Exception
  {
    cachesUntilInvalidated("FileRepository");
  }

  @Test
  public void inTheDatabase() throws Exception
  {
    cachesUntilInvalidated("DBRepository");
  }

  @Test
  public void inTheObjectCache() throws Exception
  {
    cachesUntilInvalidated("DefaultCacheRepository");
  }

  @Test
  public void objectCacheGroupsAreNotDistributedWhenTheSettingsSaySo() throws Exception
  {
    // WEB-INF/wcache.xml gives DefaultCacheRepository distributed=false: flag 8 (may spool), not 9.
    Pages.get("/jsp/cache/cache.jsp?repo=DefaultCacheRepository");
    CacheAccess access = CacheAccess.getAccess(OCSRepoImpl.REGION_NAME);
    // The root group's flags are read straight from the object-cache region, after one page fetch
    // through that repository.
    assertEquals(8L, access.getAttributes(OCSRepoImpl.ROOT_GROUP).getFlags());
  }
}
