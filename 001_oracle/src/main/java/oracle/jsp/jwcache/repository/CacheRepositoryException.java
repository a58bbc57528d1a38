package oracle.jsp.jwcache.repository;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A checked exception to indicate that the saving or the retrieving of 
 * cacheblock has failed.
 *
 * @see CacheRepository
 */

public class CacheRepositoryException extends Exception {
    /**
     * Kept in a field of its own rather than passed to the Exception constructor, so getMessage()
     * does not return it; use getMsg().
     */
    private String msg;
    /**
     * Kept apart from getCause(), so the standard cause chain stays empty; use getRootCause().
     */
    private Throwable rootCause;

    /**
     * Instantiates a new instance of this class.
     *
     * @param _msg A particular error message.
     * @param _rootCause A container for another exception that causes this
     *        exception.
     */
    public CacheRepositoryException(String _msg, Throwable _rootCause) {
        msg = _msg;
        rootCause = _rootCause;
    }

    /**
     * Instantiates a new instance of this class.
     *
     * @param ex A container for another exception that causes this
     *        exception.
     */
    public CacheRepositoryException(Throwable ex) {
        // The message stays null, so toString() prints only the cause's stack trace.
        this(null, ex);
    }

    /**
     * Instantiates a new instance of this class.
     *
     * @param msg A particular error message.
     */
    public CacheRepositoryException(String msg) {
        this(msg, null);
    }

    /**
     * Returns the general message.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Returns the nested exception.
     */
    public Throwable getRootCause() {
        return rootCause;
    }

    /**
     * Returns the string representation of this exception.
     * It is composed of the msg followed by a line break, if the msg is
     * non-null, and then the stack trace of the nested exception, if there
     * is one.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        // With both fields null the result is an empty string, not the class name.
        if (msg!= null) {
            strBuf.append(msg);
            strBuf.append("\n");
        }
        if (rootCause != null) {
            StringWriter strWri = new StringWriter();
            PrintWriter writer = new PrintWriter(strWri);
            // The full stack trace of the cause is embedded, so the result spans several lines.
            rootCause.printStackTrace(writer);
            strBuf.append(strWri.toString());
        }
        return new String(strBuf);
    }
}
