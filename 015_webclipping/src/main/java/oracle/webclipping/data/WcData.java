package oracle.webclipping.data;

/**
 * A piece of web clipping data (result set, record, name/value). Each piece
 * hands itself to a {@link DataHandler}, which picks the overload for its type.
 */
public interface WcData extends Comparable {

    /**
     * Calls the handler method for this piece's type.
     * @param d the handler visiting this piece
     * @param o data passed along the visit
     * @return what the handler returns
     */
    public Object accept(DataHandler d, Object o);
}
