package oracle.portal.wcs.transport.http;

import HTTPClient.HTTPConnection;

/**
 * Redirect handling of the HTTP connections: redirects are followed by HTTPClient's own
 * redirection module, which the connection is reset to use.
 */
public class WcsRedirectionModule
{
    private static Class ms_clsModule;

    /**
     * When the module class is absent, resetRedirectionModule leaves connections as they are.
     */
    static
    {
        try
        {
            ms_clsModule = Class.forName("HTTPClient.RedirectionModule");
        }
        catch (ClassNotFoundException e)
        {
            ms_clsModule = null;
        }
    }

    /**
     * Puts the redirection module back among the modules of the connection, at its default
     * place, so that redirects are followed whatever was set on it before.
     */
    public static void resetRedirectionModule(HTTPConnection conn)
    {
        if (ms_clsModule == null)
            return;
        Class[] defaults = HTTPConnection.getDefaultModules();
        int iPos = 0;
        // Index of the module among the defaults; defaults.length when it is not one of them.
        while (iPos < defaults.length && defaults[iPos] != ms_clsModule)
            iPos++;
        conn.removeModule(ms_clsModule);
        // Removing first avoids a second copy; the index is capped at the current module count.
        conn.addModule(ms_clsModule, Math.min(iPos, conn.getModules().length));
    }
}
