package oracle.webdb.providerui;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

import oracle.webdb.providerui.builder.BuilderFactory;

/**
 * A message-bundle based exception. When it is built around another BaseException, every accessor
 * passes through to that wrapped exception.
 */
public class BaseException extends Exception {
    private String mBundle = null;
    private String mMessageId = null;
    private Object mParams[] = null;

    private BaseException mException = null;

    /**
     * This constructor leaves bundle, message id and params null and relies entirely on the
     * wrapped exception. Passing null gives an exception whose message lookup uses null ids.
     */
    public BaseException(BaseException exception) {
        mException = exception;
    }

    public BaseException(String bundle, String messageId) {
        this (bundle, messageId, null);
    }

    public BaseException(String bundle, String messageId, Object[] params) {
        mBundle = bundle;
        mMessageId = messageId;
        mParams = params;

        // The wrapper fields are null at this point, so this records this exception's own stack.
        fillInStackTrace();
    }

    public String getMessageId() {
        if (mException != null)
            return mException.getMessageId();
        return mMessageId;
    }

    public Object[] getParams() {
        if (mException != null)
            return mException.getParams();
        return mParams;
    }

    /**
     * Provides a message that is localized to a particular locale.
     *
     * @param locale an object that identifies a specific geographic region,
     * political or cultural region. An example of a locale is, "en" for English,
     * "ar" for Arabic language.
     */
    public String getLocalizedMessage(Locale locale) {
        if (mException != null)
            return mException.getLocalizedMessage(locale);
        // The message comes from a resource service keyed by bundle and locale, filled in with
        // mParams.
        return BuilderFactory.getResourceService(mBundle,locale).getMessage(mMessageId, mParams);
    }

    /**
     * Gets the message.
     */
    public String getMessage() {
        // getMessage always resolves in English, whatever the request locale is.
        return getLocalizedMessage(Locale.ENGLISH);
    }

    /**
     * Gets the localized message.
     */
    public String getLocalizedMessage() {
        return getLocalizedMessage(Locale.ENGLISH);
    }

    /**
     * Gets the string containing the BaseException.
     */
    public String toString() {
        if (mException != null)
            return mException.toString();
        return super.toString();
    }

    /**
     * Prints the stack trace.
     */

    public void printStackTrace() {
        if (mException != null)
            mException.printStackTrace();
        else
            super.printStackTrace();
    }

    /**
     * Prints the stack trace on the specified PrintStream.
     *
     * @param writer the PrintStream
     */
    public void printStackTrace(PrintStream writer) {
        if (mException != null)
            mException.printStackTrace(writer);
        else
            super.printStackTrace(writer);
    }

    /**
     * Prints the stack trace in a given PrintWriter.
     *
     * @param writer the PrintWriter
     */
    public void printStackTrace(PrintWriter writer) {
        if (mException != null)
            mException.printStackTrace(writer);
        else
            super.printStackTrace(writer);
    }

    /**
     * Fills the stack trace of this BaseException object with
     * the current stack trace.
     *
     * @return Returns the reference for this BaseException.
     */
    public Throwable fillInStackTrace() {
        // When wrapping, this refreshes the wrapped exception's stack trace and returns that
        // exception, not this one. The Throwable constructor calls this before mException is
        // assigned, so at construction time the super branch runs.
        if (mException != null)
            return mException.fillInStackTrace();
        return super.fillInStackTrace();
    }
}
