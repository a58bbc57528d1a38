/*
 * Checks HeaderMap. Names match without regard to case but keep the spelling first added. add
 * appends a value, put replaces all values and returns the first old one, and get returns the
 * first value. getHeaderNames keeps insertion order, and size counts names, not values. Equality
 * ignores both name case and order, and removing through the entry set or its iterator also drops
 * the name from getHeaderNames.
 */
package oracle.webdb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

/** Headers looked up without regard to case, several values per name, kept in order. */
public class HeaderMapTest
{
    @Test
    public void holdsHeadersByNameIgnoringCase()
    {
        // The map given to the constructor supplies the first header.
        HeaderMap headers = new HeaderMap(Collections.singletonMap("Content-Type", "text/html"));
        headers.add("Set-Cookie", "a=1");
        headers.add("SET-COOKIE", "b=2");
        headers.put("Accept", "*/*");

        assertEquals("text/html", headers.get("content-type"));
        assertEquals("a=1", headers.get("set-cookie"));
        assertEquals(Arrays.asList(new String[] {"a=1", "b=2"}), headers.getList("Set-cookie"));
        // There are three names although Set-Cookie holds two values.
        assertEquals(Arrays.asList(new String[] {"Content-Type", "Set-Cookie", "Accept"}),
                     headers.getHeaderNames());
        assertEquals(3, headers.size());

        // put returns only the first old value, and the name keeps its place and its first
        // spelling.
        assertEquals("a=1", headers.put("set-cookie", "c=3"));
        assertEquals(Collections.singletonList("c=3"), headers.getList("Set-Cookie"));
        assertEquals("Set-Cookie", headers.getHeaderNames().get(1));

        assertEquals("text/html", headers.remove("CONTENT-type"));
        assertFalse(headers.containsKey("Content-Type"));
        assertEquals(Arrays.asList(new String[] {"Set-Cookie", "Accept"}), headers.getHeaderNames());
        assertNull(headers.remove("Content-Type"));
        assertTrue(headers.getList("Missing").isEmpty());
    }

    @Test
    public void entriesFollowInsertionOrderAndRemoveFromBoth()
    {
        HeaderMap headers = new HeaderMap();
        headers.add("b", "1");
        headers.add("a", "2");
        headers.add("c", "3");
        HeaderMap other = new HeaderMap();
        other.add("C", "3");
        other.add("A", "2");
        other.add("B", "1");
        // These two maps are equal although their names differ in case and insertion order.
        assertEquals(other, headers);

        Iterator it = headers.entrySet().iterator();
        assertEquals("b", ((Map.Entry) it.next()).getKey());
        Map.Entry a = (Map.Entry) it.next();
        assertEquals("2", a.getValue());
        // Removing through the iterator also removes "a" from the name list and from lookups.
        it.remove();
        assertEquals(Arrays.asList(new String[] {"b", "c"}), headers.getHeaderNames());
        assertFalse(headers.containsKey("A"));
        assertEquals(2, headers.entrySet().size());

        // Entry "C" of the other map removes "c" here, so entries also match without regard to
        // case.
        assertTrue(headers.entrySet().remove(other.entrySet().iterator().next()));
        assertEquals(Collections.singletonList("b"), headers.getHeaderNames());
        try {
            // A null name must throw NullPointerException. Reaching the return means the test
            // passed.
            headers.get(null);
        }
        catch (NullPointerException e) {
            return;
        }
        throw new AssertionError("a null name is refused");
    }
}
