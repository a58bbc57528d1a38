/*
 * Holds one markup result: text or binary content with its MIME type and locale, two flags, cache
 * settings, a preferred title and extension elements. It can be filled all at once through the
 * full constructor or field by field through setters, and MarkupContext_LiteralSerializer builds
 * it with the no-argument constructor and setters when reading XML. Arrays are stored and returned
 * as the same references, so a caller that changes one changes this object's state.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class MarkupContext {
    /**
     * Both flags default to false after the no-argument constructor, which is also what a read
     * leaves when the XML omits them.
     */
    protected boolean useCachedMarkup;
    protected String mimeType;
    /**
     * Nothing ties markupString and markupBinary together; either, both or neither may be set.
     */
    protected String markupString;
    protected byte[] markupBinary;
    protected String locale;
    protected boolean requiresUrlRewriting;
    protected CacheControl cacheControl;
    protected String preferredTitle;
    protected SOAPElement[] extensions;

    public MarkupContext() {
    }

    /**
     * Copies each argument into its field in the same order, with no checks, so null arguments
     * leave those fields null.
     */
    public MarkupContext(boolean boolUseCachedMarkup,
            String strMimeType,
            String strMarkupString,
            byte[] arrayMarkupBinary,
            String strLocale,
            boolean boolRequiresUrlRewriting,
            CacheControl objWSRPCacheControl,
            String strPreferredTitle,
            SOAPElement[] arrayExtensions) {
        useCachedMarkup = boolUseCachedMarkup;
        mimeType = strMimeType;
        markupString = strMarkupString;
        markupBinary = arrayMarkupBinary;
        locale = strLocale;
        requiresUrlRewriting = boolRequiresUrlRewriting;
        cacheControl = objWSRPCacheControl;
        preferredTitle = strPreferredTitle;
        extensions = arrayExtensions;
    }

    public CacheControl getCacheControl() {
        return cacheControl;
    }

    public SOAPElement[] getExtensions() {
        return extensions;
    }

    public String getLocale() {
        return locale;
    }

    public byte[] getMarkupBinary() {
        return markupBinary;
    }

    public String getMarkupString() {
        return markupString;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPreferredTitle() {
        return preferredTitle;
    }

    public boolean isRequiresUrlRewriting() {
        return requiresUrlRewriting;
    }

    public boolean isUseCachedMarkup() {
        return useCachedMarkup;
    }

    public void setCacheControl(CacheControl objWSRPCacheControl) {
        cacheControl = objWSRPCacheControl;
    }

    public void setExtensions(SOAPElement[] arrayExtensions) {
        extensions = arrayExtensions;
    }

    public void setLocale(String strLocale) {
        locale = strLocale;
    }

    public void setMarkupBinary(byte[] arrayMarkupBinary) {
        markupBinary = arrayMarkupBinary;
    }

    public void setMarkupString(String strMarkupString) {
        markupString = strMarkupString;
    }

    public void setMimeType(String strMimeType) {
        mimeType = strMimeType;
    }

    public void setPreferredTitle(String strPreferredTitle) {
        preferredTitle = strPreferredTitle;
    }

    public void setRequiresUrlRewriting(boolean boolRequiresUrlRewriting) {
        requiresUrlRewriting = boolRequiresUrlRewriting;
    }

    public void setUseCachedMarkup(boolean boolUseCachedMarkup) {
        useCachedMarkup = boolUseCachedMarkup;
    }
}
