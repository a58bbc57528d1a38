/*
 * Turns the servlet version a container reports into one of the integer constants below, and keeps
 * the first known result in a static field shared by all callers.
 */
package oracle.jsp.util;

import javax.servlet.ServletContext;

public class JspVersion
{
    // These reflect the versions of the servlet specification.
    public static final int SERVLET_UNKNOWN    = 0;
    public static final int SERVLET_PRE21      = 1;
    public static final int SERVLET_21         = 2;
    public static final int SERVLET_22         = 3;
    public static final int SERVLET_23         = 4;
    /**
     * Integer.MAX_VALUE, so it sorts above every named version.
     */
    public static final int SERVLET_POST21     = Integer.MAX_VALUE;
    
    //cache version locally
    private static int servletVersion          = SERVLET_UNKNOWN;


    public static int getServletVersion(ServletContext context)
    {
        //just get it if it isn't cached
        if(context!=null && servletVersion == SERVLET_UNKNOWN)
            servletVersion = detectVersion(context);
        return servletVersion;
    }


    public static int detectVersion(ServletContext context)
    {
        int major = 0;
        int minor = 0;
        try
        {
            major = context.getMajorVersion();
            minor = context.getMinorVersion();
        }
        catch(Throwable _exc)
        {
            // Any throwable from either version getter maps to SERVLET_PRE21.
            return SERVLET_PRE21;
        }
        if(major==2 && minor==1) return SERVLET_21;
        if(major==2 && minor==2) return SERVLET_22;
        if(major==2 && minor==3) return SERVLET_23;
        // Reached for 2.4 and above, or for any major above 2 such as 3.0; 2.0 or 1.x fall through
        // to SERVLET_UNKNOWN.
        if(major>2 || (major==2 && minor>2)) return SERVLET_POST21;
        return SERVLET_UNKNOWN;
    }
}
