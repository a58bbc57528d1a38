package oracle.portal.wcs.common;

import java.util.Properties;

import oracle.portal.wcs.util.log.DefaultLogger;
import oracle.portal.wcs.util.log.Logger;

/**
 * The settings of the web clipping application, one instance for the application. setClass
 * chooses the subclass the instance is made of.
 */
public class ApplicationContext extends Properties
{
    private static ApplicationContext ms_instance = null;
    private static String ms_szClass = null;

    // the engine's logger where no application (listener) has set one, as in a main
    static
    {
        // Runs once, when the class loads, and sets only a logger class if none has been set yet.
        if (Logger.instance == null)
            Logger.setClass(DefaultLogger.class.getName());
    }

    protected ApplicationContext()
    {
    }

    /** Chooses the class of the instance; an instance already made is replaced. */
    public static synchronized void setClass(String szClass)
    {
        ms_szClass = szClass;
        // The next getInstance builds an instance of the new class; settings held by the old one
        // are lost.
        ms_instance = null;
    }

    public static synchronized ApplicationContext getInstance()
    {
        if (ms_instance == null)
        {
            if (ms_szClass != null)
            {
                try
                {
                    // Uses the thread's context class loader, so the class may live in the web
                    // application.
                    ms_instance = (ApplicationContext)Class.forName(ms_szClass, true,
                        Thread.currentThread().getContextClassLoader()).newInstance();
                }
                catch (Exception ex)
                {
                    // A class that cannot be loaded or made leaves ms_instance null, so the base
                    // class is used instead.
                    ex.printStackTrace();
                }
            }
            if (ms_instance == null)
                ms_instance = new ApplicationContext();
        }
        return ms_instance;
    }

    /** Whether the setting has a value. */
    public boolean isDefined(String szName)
    {
        String sz = getProperty(szName);
        // A blank value counts as not defined.
        return sz != null && sz.trim().length() > 0;
    }

    /** Whether the setting is "true" (in any case). */
    public boolean isTrue(String szName)
    {
        return "true".equalsIgnoreCase(getProperty(szName));
    }

    /** The setting as a positive number, or -1 when it is not set or not a positive number. */
    public int getPositiveIntProperty(String szName)
    {
        try
        {
            // A missing name makes trim throw, which also gives -1. So do 0, negatives and text
            // such as "12a".
            int i = Integer.parseInt(getProperty(szName).trim());
            return (i > 0) ? i : -1;
        }
        catch (Exception e)
        {
            return -1;
        }
    }
}
