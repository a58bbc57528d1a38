/*
 * Builds a request context keyed only by a numeric clip id and uses that key to fetch the clip's
 * definition from the engine repository, while the back URL and locale are read from the servlet
 * request.
 */
package oracle.webdb.wcs.request;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;

public class WcDefinitionRequestContext extends WcProviderRequestContext {

    public WcDefinitionRequestContext( HttpServletRequest req, 
                                       String szClipId ) {
        super( req );
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id; "12" yields
        // a key for clip 12.
        m_key = new DefaultClippingKey( Integer.parseInt( szClipId ) );
    }

    protected void initAttributes( HttpServletRequest request )  {

        m_szPageUrl = request.getParameter("_orawcs_backUrl");

        // A missing _orawcs_backUrl parameter becomes an empty string, so the page URL is never
        // null after this method.
        if( m_szPageUrl == null )  {
            m_szPageUrl = "";
        }
        m_locale = request.getLocale();
    }

    public ClippingDef getClippingDef() throws NoClipDefFoundException {

        return WcProviderEngine.getRepository().getClippingDef( m_key );
    }

}
