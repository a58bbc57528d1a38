package oracle.webdb.wsrp.server.taglib;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.jsp.JspException;

import oracle.webdb.utils.PortalExceptionIF;
import oracle.webdb.utils.PortalExceptionImpl;

/**
 * Class ContainerJSPException. Implementation of the
 * oracle.webdb.utils.PortalExceptionIF interface.
 */


public class ContainerJSPException extends JspException implements PortalExceptionIF {

    // ==== Private data members. ==============================================

    // The PortalExceptionImpl object handling this exception.
    private PortalExceptionImpl     mException;

    /**
     * Resolved when the class loads. A missing bundle class fails here as NoClassDefFoundError,
     * not on the first message lookup.
     */
    private static final String RESOURCE_BUNDLE = loadClass("oracle.webdb.wsrp.server.taglib.resource.PortletTagBundle").getName();


    /**
     * All constructors end here. Message text, parameters and cause are held by the
     * PortalExceptionImpl; the JspException superclass is built with no message.
     */
    public ContainerJSPException(String exceptionID, Object[] params, Throwable nested) {
        // The context class loader of the thread that throws is captured at construction.
        mException = new PortalExceptionImpl(RESOURCE_BUNDLE, exceptionID, params, nested,
                Thread.currentThread().getContextClassLoader());
    }

    public ContainerJSPException(String exceptionId, Object[] params) {
        this(exceptionId, params, null);
    }

    public ContainerJSPException(String exceptionId) {
        this(exceptionId, null);
    }

    // Method getMessage(). Return this exception message in the default locale.
    public String getMessage() { return mException.getMessage(Locale.getDefault()); }

    // Method getMessage(). Return this exception message in the indicated locale.
    public String getMessage(Locale locale) { return mException.getMessage(locale); }

    public Throwable getCause() {
        return mException.getCause();
    }

    // Method printStackTrace(). Call printStackTrace(PrintStream) using
    // System.err as the target.
    public void printStackTrace() {
        mException.printStackTrace(System.err);
    }

    // Method printStackTrace(PrintStream). Call printStackTrace(PrintStream)
    // using the given stream as the target.
    public void printStackTrace(PrintStream target) {
        mException.printStackTrace(target);
    }

    // Method printStackTrace(PrintWriter). Call printStackTrace(PrintWriter)
    // using the given stream as the target.
    public void printStackTrace(PrintWriter target) {
        mException.printStackTrace(target);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the static field initializer can
     * call it.
     */
    static Class loadClass(String cllName) {
        try {
            return Class.forName(cllName);
        } catch (ClassNotFoundException ex) {
            throw  new NoClassDefFoundError(ex.getMessage());
        }
    }
}
