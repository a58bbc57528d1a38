package oracle.webclipping.data;

/**
 * Visitor over web clipping data. A piece calls the overload for its own type
 * from {@link WcData#accept(DataHandler, Object)}.
 */
public interface DataHandler {

    /**
     * The general overload. AbstractDataHandler's typed overloads all hand on to it.
     */
    public Object handle(WcData d, Object o);

    public Object handle(WcResultSet rs, Object o);

    public Object handle(WcRecord r, Object o);

    public Object handle(WcNameValue nv, Object o);
}
