/*
 * Checks fixed-size records and their empty slots, the parent link that a result set sets, double
 * dispatch through a DataHandler, and the capacity of fixed-size records.
 */
package oracle.webclipping.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WcDataTest {

    /** Records, their placeholders and parents, and a visitor walking them. */
    @Test
    public void recordsAndVisitor() {
        WcRecord row = new WcRecord("row", 2);
        assertNull(row.get(1));
        assertEquals("row:[NULL, NULL]", row.toString());
        WcNameValue price = new WcNameValue("price");
        price.add("12");
        row.set(0, price);
        WcResultSet rs = new WcResultSet();
        rs.add(row);
        assertSame(rs, row.getParentRecord());
        // Placing price with set() leaves its parent unset, whereas adding row to the result set
        // gave row a parent.
        assertNull(price.getParentRecord());

        DataHandler names = new AbstractDataHandler() {
            public Object handle(WcResultSet s, Object o) {
                return walk(s, o + "set;");
            }
            public Object handle(WcRecord r, Object o) {
                return walk(r, o + r.getRecordName() + "(") + ")";
            }
            public Object handle(WcNameValue nv, Object o) {
                return o + nv.getRecordName() + "=" + nv.get(0);
            }
            private Object walk(AbstractIndexedRecord r, Object o) {
                for (int i = 0; i < r.size(); i++) {
                    o = r.get(i) instanceof WcData ? ((WcData)r.get(i)).accept(this, o) : o + "null";
                }
                return o;
            }
        };
        // Trace: the set adds "set;", the row adds "row(", price adds "price=12", the empty second
        // slot adds "null", and the row closes with ")".
        assertEquals("set;row(price=12null)", rs.accept(names, ""));
        assertEquals("x", rs.accept(new AbstractDataHandler() { }, "x"));

        AbstractFixedSizeIndexedRecord fixed = new AbstractFixedSizeIndexedRecord("f", 1) { };
        assertTrue(fixed.add("a"));
        assertFalse(fixed.add("b"));
        // The constructor without a size makes a record that refuses even its first element.
        assertFalse(new AbstractFixedSizeIndexedRecord("g") { }.add("a"));
    }
}
