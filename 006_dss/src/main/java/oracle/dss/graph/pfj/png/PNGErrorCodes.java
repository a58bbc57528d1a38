/*
 * Eight consecutive integer codes, 0 through 7, each paired by position with a message text, so a
 * code's text is PNG_ERROR_STRINGS[code].
 */
package oracle.dss.graph.pfj.png;

/**
 * The error codes of PNGException: each code indexes its text in PNG_ERROR_STRINGS.
 */
public class PNGErrorCodes
{
    public static final int NULL_PARAMETER = 0;
    public static final int INVALID_PARAMETER = 1;
    public static final int IO_ERROR = 2;
    public static final int EMPTY_IMAGE = 3;
    public static final int CHUNK_ERROR = 4;
    public static final int WRITE_ERROR = 5;
    public static final int UNSUPPORTED_FORMAT = 6;
    public static final int UNKNOWN_ERROR = 7;

    /**
     * Entries must stay in the same order as the codes above; a new code needs its text at the
     * matching index, or the lookup returns the wrong text or goes out of bounds.
     */
    public static final String[] PNG_ERROR_STRINGS =
    {
        "Null Parameter",
        "Invalid Parameter",
        "I/O Error",
        "Empty Image",
        "PNG Chunk Error",
        "PNG Write Error",
        "Unsupported Image Format",
        "Unknown Error"
    };
}
