/*
 * Keeps everything a rendering needs on one object: the key, the input and output contexts, the
 * base and application URLs, the locale, and five hashtables of attributes and parameters. The
 * render mode is not a field; it lives as a decimal string in the attributes table. The mode
 * setters, enable and disable all read and write that one entry.
 */
package oracle.portal.wcs.request;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.handler.PortalHandlerFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;

/**
 * Request context holding its values in fields; the links of the content come back through the
 * application URL with the output parameters.
 */
public class DefaultRequestContext implements RequestContext, RequestConstants
{
    protected ClippingKey m_key;
    protected InputContext m_inCtx;
    protected OutputContext m_oc;
    protected String m_szBaseUri;
    protected String m_szApplicationUrl;
    protected String m_szJsUrl;
    /**
     * Taken from the JVM default when the object is built, so a later change of the default does
     * not reach it.
     */
    protected Locale m_locale = Locale.getDefault();
    protected Hashtable m_htAttributes = new Hashtable();
    protected Hashtable m_htOutputParams = new Hashtable();
    protected Hashtable m_htInputParams = new Hashtable();
    protected Hashtable m_htInputHeaders = new Hashtable();
    protected Hashtable m_htTrackingParams = new Hashtable();

    protected DefaultRequestContext()
    {
    }

    public DefaultRequestContext(ClippingKey key)
    {
        m_key = key;
    }

    public DefaultRequestContext(ClippingKey key, InputContext ic, OutputContext oc, int iRenderMode)
    {
        // Goes through setRenderMode so the mode is stored in the attributes like any other value.
        this(key);
        m_inCtx = ic;
        m_oc = oc;
        setRenderMode(iRenderMode);
    }

    public ClippingKey getClippingKey() { return m_key; }

    public InputContext getInputContext() { return m_inCtx; }

    public void setInputContext(InputContext ic) { m_inCtx = ic; }

    public OutputContext getOutputContext() { return m_oc; }

    public void setOutputContext(OutputContext oc) { m_oc = oc; }

    /**
     * Always returns the portal factory, whatever the key or mode; a subclass can override this to
     * return another.
     */
    public HandlerFactory getHandlerFactory() { return PortalHandlerFactory.getInstance(); }

    /** The render mode, kept as a number in the REQUEST_RENDER_MODE attribute (0 when unset). */
    public int getRenderMode() throws WcException
    {
        // The attribute must hold a String, as setRenderMode writes it. A text that is not a
        // decimal integer, such as "clip", fails with WCS-014 naming that text.
        String szMode = (String)getAttribute(REQUEST_RENDER_MODE);
        try
        {
            return (szMode == null) ? 0 : Integer.parseInt(szMode);
        }
        catch (NumberFormatException e)
        {
            throw new WcException("WCS-014", szMode);
        }
    }

    public void setRenderMode(int iMode) { setAttribute(REQUEST_RENDER_MODE, Integer.toString(iMode)); }

    public void setRenderModeBrowse() { setRenderMode(RenderConstants.RENDER_MODE_BROWSE); }

    public void setRenderModeSection() { setRenderMode(RenderConstants.RENDER_MODE_SECTION); }

    public void setRenderModeClip() { setRenderMode(RenderConstants.RENDER_MODE_CLIP); }

    public void setRenderModeShow() { setRenderMode(RenderConstants.RENDER_MODE_SHOW); }

    public void setRenderModeShowInline() { setRenderMode(RenderConstants.RENDER_MODE_SHOW_INLINE); }

    public void setRenderModeShowSSO() { setRenderMode(RenderConstants.RENDER_MODE_SHOW_SSO); }

    /**
     * Ors the bits into the current mode: mode 1 (BROWSE) enabled with 0x100 becomes 257, stored
     * as "257".
     */
    public void enableRenderMode(int iMode) { setRenderMode(renderMode() | iMode); }

    /**
     * Clears only the given bits: 0x104 with CLIP (0x04) disabled leaves 0x100.
     */
    public void disableRenderMode(int iMode) { setRenderMode(renderMode() & ~iMode); }

    /**
     * Reads an unparsable mode as 0. Enabling or disabling over a bad value therefore replaces it
     * with the given bits alone instead of throwing.
     */
    private int renderMode()
    {
        try
        {
            return getRenderMode();
        }
        catch (WcException e)
        {
            return 0;
        }
    }

    public String getBaseUri() throws WcException { return m_szBaseUri; }

    public void setBaseUri(String szBaseUri) { m_szBaseUri = szBaseUri; }

    /**
     * Null until an input context is set.
     */
    public String getRemoteUri() { return (m_inCtx != null) ? m_inCtx.getUrl() : null; }

    public String getApplicationUrl() { return m_szApplicationUrl; }

    public void setApplicationUrl(String szUrl) { m_szApplicationUrl = szUrl; }

    /**
     * Falls back to the application URL while no script URL is set.
     */
    public String getJsUrl() { return (m_szJsUrl != null) ? m_szJsUrl : m_szApplicationUrl; }

    public void setJsUrl(String szUrl) { m_szJsUrl = szUrl; }

    public Hashtable getOutputParams() { return m_htOutputParams; }

    /** Adds a parameter to every rewritten link. */
    public void addOutputParam(String szName, String szValue) { m_htOutputParams.put(szName, szValue); }

    /**
     * Names already present are overwritten by the given table's values.
     */
    public void addOutputParam(Hashtable htParams) { m_htOutputParams.putAll(htParams); }

    public Hashtable getInputParams() { return m_htInputParams; }

    public Hashtable getInputHeaders() { return m_htInputHeaders; }

    public Hashtable getTrackingParams() { return m_htTrackingParams; }

    public Locale getLocale() { return m_locale; }

    public void setLocale(Locale locale) { m_locale = locale; }

    public Object getAttribute(String szName) { return m_htAttributes.get(szName); }

    /**
     * A Hashtable rejects null values, so a null value removes the name instead; a null name still
     * throws.
     */
    public void setAttribute(String szName, Object oValue)
    {
        if (oValue == null)
            m_htAttributes.remove(szName);
        else
            m_htAttributes.put(szName, oValue);
    }

    public void removeAttribute(String szName) { m_htAttributes.remove(szName); }

    /**
     * Enumerates the names from the attributes table, in no set order.
     */
    public Enumeration getAttributeNames() { return m_htAttributes.keys(); }
}
