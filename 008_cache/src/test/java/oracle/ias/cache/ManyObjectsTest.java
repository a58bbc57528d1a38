package oracle.ias.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Many objects in one region: the buckets' slot trees and maps grow past their first blocks,
 * and objects removed from the middle of a tree (or sharing a hash) leave the others reachable.
 */
public class ManyObjectsTest
{
  /**
   * Two thousand objects, with every third removed, so removals fall in the middle of the trees
   * rather than only at their ends.
   */
  @Test
  public void removeAmongMany() throws Exception
  {
    Cache.init(new CacheAttributes());
    Cache.setLogSeverity(-1);
    CacheAccess.defineRegion("many");
    CacheAccess ca = CacheAccess.getAccess("many");
    ca.defineGroup("g", null);
    int n = 2000;
    for (int i = 0; i < n; i++)
      ca.replace("o" + i, "g", "v" + i);
    // Removes 0, 3, …, 1998: 667 objects. The other 1333 must stay reachable.
    for (int i = 0; i < n; i += 3)
      ca.invalidate("o" + i);
    for (int i = 0; i < n; i++)
    {
      if (i % 3 == 0)
        assertFalse("o" + i, ca.isPresent("o" + i));
      else
        assertEquals("v" + i, ca.get("o" + i, "g", null));
    }
    // the freed slots are taken again
    for (int i = 0; i < n; i += 3)
      ca.replace("o" + i, "g", "w" + i);
    for (int i = 0; i < n; i++)
      assertEquals((i % 3 == 0 ? "w" : "v") + i, ca.get("o" + i, "g", null));
    // names of one hash ("Aa" and "BB") share a key in the tree
    ca.replace("Aa", "g", "1");
    ca.replace("BB", "g", "2");
    // "Aa".hashCode() and "BB".hashCode() are both 2112. Removing one of the pair must leave the
    // other reachable.
    ca.invalidate("Aa");
    assertFalse(ca.isPresent("Aa"));
    assertEquals("2", ca.get("BB", "g", null));
    // Invalidating the group drops every object in it, but the group itself stays present.
    ca.invalidate("g");
    for (int i = 0; i < n; i++)
      assertFalse(ca.isPresent("o" + i));
    assertTrue(ca.isPresent("g"));
  }
}
