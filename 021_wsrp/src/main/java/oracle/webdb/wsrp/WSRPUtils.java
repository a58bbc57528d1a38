/*
 * Static helpers that parse XML-style locale strings and turn exceptions into readable text.
 * mapException looks up a localized message in the WSRPBundle resource bundle, keyed by the
 * exception's class name. getErrorMessage walks the cause chain of four known exception types,
 * writing one line per level, then appends the bundle entry "m1" and the stack trace of the last
 * exception reached. The bundle name comes from loading the bundle class when WSRPUtils is
 * initialized, so a missing bundle class makes WSRPUtils itself fail to initialize.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.JAXRPCExceptionBase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.portal.PortalException;
import oracle.webdb.utils.SimpleStringBuffer;

public final class WSRPUtils {
    
    static Class wsrpBundleClass;
    static Class exceptionClass;
    
    /**
     * Derived from the loaded Class rather than a literal, so the bundle class must be present on
     * the class path.
     */
    private static final String WSRP_BUNDLE = (wsrpBundleClass != null ? wsrpBundleClass : (wsrpBundleClass = classForName("oracle.webdb.wsrp.resource.WSRPBundle"))).getName();    
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");        
        
    private WSRPUtils() {    
    }
    
    /**
     * Splits on '-' into language, country and variant: "en-us" gives en_US, "zh-hant-tw-x" gives
     * language zh, country HANT, variant tw, and the fourth part is dropped. Without a dash the
     * whole string becomes the lowercased language; the variant keeps its case; null input throws
     * NullPointerException.
     */
    public static Locale parseXMLLocale(String xmlLocale) {
        String language = "";
        String country = "";
        String variant = "";                        
        int dash = xmlLocale.indexOf('-');                
        if (dash != -1) {
            language = xmlLocale.substring(0, dash);
            language = language.toLowerCase();            
            int start = dash + 1;
            dash = xmlLocale.indexOf('-', start);
            if (dash != -1) {
                country = xmlLocale.substring(start, dash);
                country = country.toUpperCase();                
                start = dash + 1;                    
                dash = xmlLocale.indexOf('-', start);
                if (dash != -1) {
                    variant = xmlLocale.substring(start, dash);
                } else {
                    variant = xmlLocale.substring(start);
                }
            } else {
                country = xmlLocale.substring(start);
                country = country.toUpperCase();
            }
        } else {
            language = xmlLocale.toLowerCase();
        }            
        return new Locale(language, country, variant);                          
    }        

    /**
     * Fallback order: entry for the exact class name, then the entry for java.lang.Exception, then
     * a fixed English text naming the bundle. Intermediate superclasses are not tried, and a
     * missing bundle also lands in the catch blocks.
     */
    public static String mapException(Exception e, Locale locale) {
        try {
            return ResourceBundle.getBundle(WSRP_BUNDLE, locale).getString(e.getClass().getName());
        } catch (MissingResourceException mre) {
            try {
                return ResourceBundle.getBundle(WSRP_BUNDLE, locale).getString((exceptionClass != null ? exceptionClass : (exceptionClass = classForName("java.lang.Exception"))).getName());
            } catch (MissingResourceException mre1) {
                return (new StringBuffer()).append("Missing resource bundle \"").append(WSRP_BUNDLE).append("\"").toString();
            }
        }
    }        

    /**
     * 200 is only the initial buffer size; the finally block closes the PrintWriter even if
     * printing throws.
     */
    public static String getStackTrace(Throwable throwable) {
        StringWriter stringWriter = new StringWriter(200);
        PrintWriter printWriter = new PrintWriter(stringWriter);
        try {
            throwable.printStackTrace(printWriter);
        } finally {
            printWriter.close();
        }
        return stringWriter.toString();
    }

    public static String getErrorMessage(Throwable throwable) {
        return getErrorMessage(throwable, Locale.getDefault());
    }
    
    public static String getErrorMessage(Throwable throwable, Locale locale) {
        // 2000 is only the initial capacity; the private overload appends into this shared buffer.
        SimpleStringBuffer simpleStringBuffer = new SimpleStringBuffer(2000);
        getErrorMessage(throwable, locale, simpleStringBuffer);
        return simpleStringBuffer.toString();
    }    
    
    /**
     * Recursive: for a PortalException wrapping a RemoteException whose detail is an IOException,
     * output is a PortalException line with its localized message, a RemoteException line, then
     * "m1" and the IOException's stack trace. Recursion stops at a null cause or at a type outside
     * the four handled here.
     */
    private static void getErrorMessage(Throwable throwable, Locale locale, SimpleStringBuffer simpleStringBuffer) {
        Throwable cause = null;
        String message = null;
        if (throwable instanceof PortalException) {
            PortalException pe = (PortalException) throwable;
            cause = pe.getCause();
            message = pe.getMessage(locale);
        } else if (throwable instanceof RemoteException) {
            cause = ((RemoteException) throwable).detail;
        } else if (throwable instanceof JAXRPCExceptionBase) {
            cause = ((JAXRPCExceptionBase) throwable).getLinkedException();
        } else if (throwable instanceof ServiceExceptionImpl) {
            cause = ((ServiceExceptionImpl) throwable).getLinkedException();
        }
        if (cause != null) {
            simpleStringBuffer.append(throwable.getClass().getName());
            simpleStringBuffer.append(": ");
            simpleStringBuffer.append(message != null ? message : throwable.getMessage());
            simpleStringBuffer.append(LINE_SEPARATOR);
            getErrorMessage(cause, locale, simpleStringBuffer);
        } else {
            // Only the innermost exception reached gets the full stack trace; outer levels
            // contribute a single line each.
            simpleStringBuffer.append(ResourceBundle.getBundle(WSRP_BUNDLE, locale).getString("m1"));
            simpleStringBuffer.append(LINE_SEPARATOR);                
            simpleStringBuffer.append(getStackTrace(throwable));            
        }
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
