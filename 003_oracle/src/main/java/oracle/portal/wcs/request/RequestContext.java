package oracle.portal.wcs.request;

import java.util.Hashtable;
import java.util.Locale;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;

/**
 * State of one rendering: the clipping, the content read and written, the render mode bits, the
 * base URI links are resolved against, and attributes the handlers share.
 */
public interface RequestContext
{
    public ClippingKey getClippingKey();

    public InputContext getInputContext();

    public void setInputContext(InputContext ic);

    public OutputContext getOutputContext();

    public void setOutputContext(OutputContext oc);

    public HandlerFactory getHandlerFactory();

    /** The render mode: a set of bits the engine switches on and off. */
    public int getRenderMode() throws WcException;

    public void setRenderMode(int iMode);

    /**
     * Switches the given bits on and leaves the others.
     */
    public void enableRenderMode(int iMode);

    /**
     * Switches the given bits off and leaves the others.
     */
    public void disableRenderMode(int iMode);

    /** The base links of the content are resolved against; null until set. */
    public String getBaseUri() throws WcException;

    public void setBaseUri(String szBaseUri);

    /** The address of the page clipped. */
    public String getRemoteUri();

    /** The address rewritten links lead to, so that they come back through the engine. */
    public String getApplicationUrl();

    /** The address rewritten script and style links lead to. */
    public String getJsUrl();

    /** Parameters added to every rewritten link. */
    public Hashtable getOutputParams();

    /**
     * Locale of the rendering.
     */
    public Locale getLocale();

    /**
     * Values shared among the handlers of one rendering.
     */
    public Object getAttribute(String szName);

    /**
     * In DefaultRequestContext, a null value removes the attribute.
     */
    public void setAttribute(String szName, Object oValue);

    public void removeAttribute(String szName);
}
