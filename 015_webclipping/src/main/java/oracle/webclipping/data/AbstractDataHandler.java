package oracle.webclipping.data;

/**
 * Base visitor. The typed overloads hand on to {@link #handle(WcData, Object)},
 * which returns the data unchanged, so a subclass overrides only what it needs.
 */
public abstract class AbstractDataHandler implements DataHandler {

    /**
     * Returns the passed data o, not the piece, so an unhandled visit hands o back unchanged.
     */
    public Object handle(WcData d, Object o) {
        return o;
    }

    public Object handle(WcResultSet rs, Object o) {
        return handle((WcData)rs, o);
    }

    public Object handle(WcRecord r, Object o) {
        return handle((WcData)r, o);
    }

    public Object handle(WcNameValue nv, Object o) {
        return handle((WcData)nv, o);
    }
}
