package oracle.ias.cache;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The second cache of DistributedCacheTest, in a process of its own: joins the group at args[0], stores
 * "k" in the distributed region "shared", prints its view, then answers "present NAME" lines.
 */
public class CacheMember
{
  public static void main(String[] args) throws Exception
  {
    CacheAttributes attrs = new CacheAttributes();
    attrs.distribute = true;
    attrs.discoveryAddress = args[0];
    Cache.init(attrs);
    Cache.setLogSeverity(-1);
    Attributes shared = new Attributes();
    shared.setFlags(9L);
    CacheAccess.defineRegion("shared", shared);
    CacheAccess ca = CacheAccess.getAccess("shared");
    ca.replace("k", null, "second");
    System.out.println("view " + Net.getView());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while ((line = in.readLine()) != null)
      if (line.startsWith("present "))
        System.out.println(ca.isPresent(line.substring(8)));
  }
}
