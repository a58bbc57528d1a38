package oracle.portal.wcs.client;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.request.DefaultStudioRequestContext;

/**
 * Base of the studio page helpers: what every studio page puts in its links.
 */
public class BaseJsp
{
    protected BaseJsp()
    {
    }

    /** The request parameters naming the clipping of the request. */
    protected Hashtable getClippingKeyValues(WcStudioRequestContext rc)
    {
        ClippingKey key = rc.getClippingKey();
        // Hashtable refuses null values, which is why every part goes through putIfSet.
        Hashtable ht = new Hashtable();
        putIfSet(ht, "_orawcs_providerId", key.getProviderId());
        putIfSet(ht, "_orawcs_portletId", key.getPortletId());
        putIfSet(ht, "_orawcs_portletInstanceId", key.getPortletInstanceName());
        putIfSet(ht, "_orawcs_userId", key.getPortalUserId());
        return ht;
    }

    private static void putIfSet(Hashtable ht, String szName, String szValue)
    {
        if (szValue != null)
            ht.put(szName, szValue);
    }

    /** Sets the address scripts are rewritten to: the named page beside the requested one. */
    protected void setJsUrl(DefaultStudioRequestContext reqCtx, HttpServletRequest request,
                            String szJsJsp)
    {
        String szUrl = request.getRequestURL().toString();
        int index = szUrl.lastIndexOf('/');
        reqCtx.setJsUrl((index >= 0) ? szUrl.substring(0, index + 1) + szJsJsp : szJsJsp);
    }
}
