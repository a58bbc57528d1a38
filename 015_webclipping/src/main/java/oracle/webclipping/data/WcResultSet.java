/*
 * A named, indexed list of result data that dispatches to the WcResultSet overload of DataHandler
 * and takes a default name when none is given.
 */
package oracle.webclipping.data;

public class WcResultSet extends AbstractIndexedRecord {

    public static final String DEFAULT_RESULT_SET = "DEFAULT_RESULT_SET";

    public WcResultSet() {
        super(DEFAULT_RESULT_SET);
    }

    public WcResultSet(String szName) {
        super(szName);
    }

    public Object accept(DataHandler d, Object o) {
        return d.handle(this, o);
    }
}
