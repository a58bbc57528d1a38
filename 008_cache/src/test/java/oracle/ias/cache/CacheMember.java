package oracle.ias.cache;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The second cache of DistributedCacheTest, in a process of its own: joins the group at args[0], stores
 * "k" in the distributed region "shared", prints its view, then answers "present NAME" lines and
 * stores the value of "put NAME VALUE" lines (answering "ok").
 */
public class CacheMember
{
  /**
   * Starts a distributed cache that asks the caches at discovery, with the region "shared" of
   * distributed objects (flags 9, as the page cache's distributed repository).
   */
  static CacheAccess open(String discovery) throws Exception
  {
    CacheAttributes attrs = new CacheAttributes();
    // DistributedCacheTest passes null for its own cache and that cache's address for this
    // process.
    attrs.distribute = true;
    attrs.discoveryAddress = discovery;
    Cache.init(attrs);
    Cache.setLogSeverity(-1);
    Attributes shared = new Attributes();
    shared.setFlags(9L);
    CacheAccess.defineRegion("shared", shared);
    return CacheAccess.getAccess("shared");
  }

  public static void main(String[] args) throws Exception
  {
    CacheAccess ca = open(args[0]);
    ca.replace("k", null, "second");
    // The first output line; DistributedCacheTest waits for it and compares it with its own view.
    System.out.println("view " + Net.getView());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    // Runs until stdin closes; substring(8) drops "present ", and put lines split on single
    // spaces, so names and values cannot hold one.
    while ((line = in.readLine()) != null)
      if (line.startsWith("present "))
        System.out.println(ca.isPresent(line.substring(8)));
      else if (line.startsWith("put "))
      {
        String[] w = line.split(" ");
        ca.replace(w[1], null, w[2]);
        System.out.println("ok");
      }
  }
}
