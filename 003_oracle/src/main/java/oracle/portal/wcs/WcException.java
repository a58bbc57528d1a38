package oracle.portal.wcs;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base class describing a WCS internal error.
 */
public class WcException extends Exception
{
    private static final String WCEXCEPTION_RESOURCE_BUNDLE_BASE_NAME =
        "oracle.portal.wcs.exmsgs.WcExceptionMessages";
    
    // Excpetion ID
    protected String    m_exCode = null;  
    protected Object [] m_oaParams = null;

    protected Throwable m_eInternal = null;

    // Message resource bundle cache; outer level is Locale
    // inner level is Resource Bundle name (keyed by getResourceBundleName())
    protected static Hashtable ms_htRb = new Hashtable();

    /**
     * Only reachable through this() from the public constructors, so every instance is given a
     * code.
     */
    protected WcException()
    {
        // Don't allow creation of exceptions w/o error codes.
    }

    public WcException(String exCode)
    {
        this();
        m_exCode = exCode;
    }

    public WcException(String exCode, Object arg1)
    {
        this(exCode);
        m_oaParams = new Object[] {arg1};
    }

    public WcException(String exCode, Object arg1, Object arg2)
    {
        this(exCode);
        m_oaParams = new Object[] {arg1, arg2};
    }

    public WcException(String exCode, Object arg1, Object arg2, Object arg3)
    {
        this(exCode);
        m_oaParams = new Object[] {arg1, arg2, arg3};
    }

    public WcException(String exCode, Throwable e)
    {
        this(exCode);
        m_eInternal = e;
    }

    public WcException(String exCode, Throwable e, Object arg1)
    {
        this(exCode, e);
        m_oaParams = new Object[] {arg1};
    }

    public WcException(String exCode, Throwable e, Object arg1, Object arg2)
    {
        this (exCode, e);
        m_oaParams = new Object[] {arg1, arg2};
    }

    public WcException(String exCode, Throwable e, Object arg1, Object arg2,
                         Object arg3)
    {
        this(exCode, e);
        m_oaParams = new Object[] {arg1, arg2, arg3};
    }

    /** Log Exception */
    public void printStackTrace()
    {
        printStackTrace(System.err);
    }

    /**
     * Print the stack trace and the cause of the exception.
     * @param s the stream of interest
     */
    public void printStackTrace(PrintStream s)
    {
        // Autoflush, so output reaches the stream as each line is printed.
        printStackTrace(new PrintWriter(s, true));
    }

    /**
     * Print the stack trace and the cause of the exception.
     * @param pw the writer of interest
     */
    public void printStackTrace(PrintWriter pw)
    {
        super.printStackTrace(pw);

        // The cause is printed between markers after this exception's own trace.
        if (m_eInternal != null)
        {
            pw.println("BEGIN nested exception ");
            m_eInternal.printStackTrace(pw);
            pw.println("END   nested exception ");
        }
    }


    /** Returns the exception message. */
    public String getLocalizedMessage()
    {
        // getMessage and getLocalizedMessage both go through getMessagePrivate, so the code prefix
        // is always present.
        return getMessagePrivate(Locale.getDefault());
    }

    /** Returns the exception message. */
    public String getLocalizedMessage(Locale l)
    {
        return getMessagePrivate(l);
    }

    /** Returns the exception message. */
    public String getMessage()
    {
        return getMessagePrivate(Locale.getDefault());
    }

    public String getErrorCode()
    {
        return m_exCode;
    }

    /**
     * Return the cached Resource Bundle.  This requires a (shared)
     * static Hashtable of R.B. (note: one for each Locale), inner Hashtable
     * per Locale for the appropriate R.B.
     */
    protected final ResourceBundle getResourceBundle(Locale loc)
    throws MissingResourceException
    {
        // Two-level cache: Locale maps to a table of bundles keyed by getResourceBundleName(), so
        // subclasses with other bundles share the outer map.
        Hashtable htRbs = (Hashtable)ms_htRb.get(loc);
        if (htRbs == null)
        {
            htRbs = new Hashtable();
            ms_htRb.put(loc, htRbs);
        }
        ResourceBundle rb = (ResourceBundle)htRbs.get(getResourceBundleName());
        if (rb == null)
        {
            ClassLoader cl = getClass().getClassLoader();
            // Uses the runtime class's loader, so a subclass bundle is found where that subclass
            // was loaded.
            rb = ResourceBundle.getBundle(getResourceBundleName(), loc, cl);
            htRbs.put(getResourceBundleName(), rb);
        }
        return rb;
    }

    /**
     * Sub-classes should override this base implementation.  This name is the key to
     * identifying the appropriate resource bundle in the cache.
     *
     * This implementation uses the resource bundle
     * oracle.portal.wcs.exmsgs.WcExceptionMessages.
     */
    protected String getResourceBundleName()
    {
        return WCEXCEPTION_RESOURCE_BUNDLE_BASE_NAME;
    }
    
    /**
     * Never throws. A missing bundle or key, a null code or a formatting error becomes a warning
     * text instead.
     */
    private String getMessagePrivate(Locale loc)
    {
        String exMessage = "";
        
        try
        {
            ResourceBundle rb = getResourceBundle(loc);
            exMessage = rb.getString(m_exCode);
            if (m_oaParams != null)
            {
                // The parameters fill {0}, {1} and {2} in the bundle text; without parameters the
                // text is used as is.
                exMessage = MessageFormat.format(exMessage, m_oaParams);
            }
        }
        catch (Exception e)
        {
            exMessage = "Warning: Message Bundle resource could not be found" +
                        " for code: " + m_exCode + ". Exception: " + e + "";
        }
        
        // The result always has the form "<code> -- <text>".
        return m_exCode + " -- " + exMessage;
    }
}
