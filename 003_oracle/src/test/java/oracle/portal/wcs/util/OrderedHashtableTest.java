/*
 * Checks that clear empties both the key order and the value order, so that afterwards only
 * entries put later come back, in insertion order.
 */
package oracle.portal.wcs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Enumeration;

import org.junit.Test;

/** The hashtable that gives its keys and values back in insertion order. */
public class OrderedHashtableTest
{
  @Test
  public void clearedTableGivesOnlyWhatIsPutAfterwards()
  {
    OrderedHashtable ht = new OrderedHashtable();
    ht.put("b", "2");
    ht.put("a", "1");
    // Without a full reset, "b" and "a" would still come back ahead of "c".
    ht.clear();
    ht.put("c", "3");
    Enumeration keys = ht.keys();
    assertEquals("c", keys.nextElement());
    assertFalse(keys.hasMoreElements());
    Enumeration values = ht.elements();
    assertEquals("3", values.nextElement());
    assertFalse(values.hasMoreElements());
  }
}
