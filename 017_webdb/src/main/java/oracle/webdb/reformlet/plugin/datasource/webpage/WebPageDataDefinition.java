package oracle.webdb.reformlet.plugin.datasource.webpage;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.transport.TransportLogger;
import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.client.TrackingConstants;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.util.UrlUtil;
import oracle.webdb.provider.v2.adapter.SOAPContext;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortletInstance;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.data.xml.XMLDataDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Data definition for the Web Page Data Source, backed by a Web Clipping.
 */
public class WebPageDataDefinition extends XMLDataDefinition implements TrackingConstants, ContentTypeConstants {

    // Constants - specifying URL protocol
    final public static String HTTP = "http://";
    final public static int    HTTPL = HTTP.length();
    final public static String HTTPS = "https://";
    final public static int    HTTPSL = HTTPS.length();

    public void deregister(DefaultPortletInstance instance, ReformletPersonalizationObject reformletObj)
        throws Exception {

        // The stored data URI is passed as the base URL, so the delete request goes to the host
        // the clipping was registered on.
        WebPageUtility.deleteWebData(getDataURI(reformletObj), instance.getProviderId(), instance.getInstanceName());
    }

    public boolean isCustomDataSource() {
        return true;
    }

    /**
     * Method returns the stored Web Page Data Source URI, reconstructing it based on the
     * current host, port and scheme.
     *
     * @param reformletObj           Reformlet Personalization Object
     * @param request                Current PortletRenderRequest
     * @return                       Web Page Data Source URI
     * @throws ReformletException    Thrown on problem retrieving Data URI from supplied Personalization Object.
     */
    public String getDataURI(ReformletPersonalizationObject reformletObj, PortletRenderRequest request)
        throws ReformletException {

        // Appended at the end as _orawcs_subscriber, after any stored "##" tail.
        String subscriber   = request.getUser().getName();
        String oldDataURI   = super.getDataURI(reformletObj);
        String newDataURI   = oldDataURI;

        if (LogManager.isDebugEnabled()) {
            LogManager.debug(new StringBuffer()
                         .append("WebPageDataDefinition.getDataURI: Stored URI for Web Page Data Source = ")
                         .append(oldDataURI).toString());
        }

        String scheme = request.getScheme();
        String host   = request.getServerName();
        int    port   = request.getServerPort();

        if (LogManager.isDebugEnabled()) {
            LogManager.debug(new StringBuffer()
                         .append("WebPageDataDefinition.getDataURI: Reusing OmniPortlet scheme://host:port ")
                         .append(scheme).append("://").append(host).append(":").append(port).toString());
        }

        // If a loopback value exists, override the scheme and port.
        if (Utility.isLoopBackNeeded(request)) {
            scheme = Utility.getLoopBackScheme(request);
            port   = Utility.getLoopBackPort(request);
            if (LogManager.isDebugEnabled()) {
                LogManager.debug(new StringBuffer()
                             .append("WebPageDataDefinition.getDataURI: Applying loop back scheme / port of ")
                             .append(scheme).append(" / ").append(port).toString());
            }
        }

        // Holds the "##" tail of the stored URI, if any, so it can be added back unchanged after
        // the rebuild.
        String scheme_host_port_fl = "";

        try {
            // The stored URI can carry placeholders such as "##Param1##", which java.net.URI would
            // reject, so the URI is cut at the first "##".
            int pounds = oldDataURI.indexOf("##");

            // Keep everything from "##" on aside and re-append it after rebuilding the URI
            if (pounds != -1) {
                scheme_host_port_fl = oldDataURI.substring(pounds);
                oldDataURI = oldDataURI.substring(0, pounds);
            }

            // Only path, query and fragment come from the stored URI; scheme, host and port come
            // from the current request or the loop back values.
            URI uri    = new URI(oldDataURI);
            URI newuri = new URI(scheme, null, host, port, uri.getPath(), uri.getQuery(), uri.getFragment());
            newDataURI = new StringBuffer().append(newuri.toString()).append(scheme_host_port_fl).toString();

            if (LogManager.isDebugEnabled()) {
                LogManager.debug(new StringBuffer()
                             .append("WebPageDataDefinition.getDataURI: Converted URI for Web Page Data Source = ")
                             .append(newDataURI).toString());
            }
        }
        catch (URISyntaxException  ex) {
            throw new ReformletException(ex);
        }

        // '&' is added with no check for an existing '?', so the stored URI is expected to already
        // have a query string.
        SimpleStringBuffer dataSrc = new SimpleStringBuffer(newDataURI);

        // Append subscriber parameter
        dataSrc.append('&').append("_orawcs_subscriber");
        dataSrc.append('=').append(subscriber);

        return dataSrc.toString();
    }


    /**
     * Method stores the Clipping definition for the specified Reformlet Personalization Object.
     * Master pickup method for export of both OmniPortlet / WebClipping data.
     * Stored "as-is" in CD property.
     *
     * @param instance            Reformlet Portlet Instance
     * @param reformletObj        Reformlet Personalization Object
     * @param transportLogger     Transport Logger for the specified Portlet Instance
     */
    public void exportDef (ReformletPortletInstance  instance,
                           ReformletPersonalizationObject     reformletObj,
                           TransportLogger           transportLogger ) {
        LogManager.log("WebPageDataDefinition.exportDef.");

        try {
            // The stored URI is read as is, without the host rewrite done for rendering.
            String oldUrl = this.getDataURI(reformletObj);
            LogManager.log("WebPageDataDefinition.exportDef:oldUrl:"+oldUrl);

            int pos = oldUrl.indexOf("?");
            // Without a query string there is no clipping key; the catch below logs the failure
            // and no CD property is written.
            if( pos < 0 ) throw new Exception();

            String urlQuery = oldUrl.substring(pos+1);
            LogManager.log("WebPageDataDefinition.exportDef:urlQuery:"+urlQuery);

            // this generates the querystring map
            Hashtable qs = UrlUtil.stringToParams(urlQuery);
            // Each key value can be a String or a String[]; for an array only the first element is
            // used. A missing key makes toString() throw, and the catch below logs it.
            String providerId = (qs.get("_orawcs_providerId") instanceof String) ? (String) qs.get("_orawcs_providerId") :
                                ( (qs.get("_orawcs_providerId") instanceof String[]) ? ((String[]) qs.get("_orawcs_providerId"))[0] :
                                                                                    qs.get("_orawcs_providerId").toString() );

            String portletInstanceId = (qs.get("_orawcs_portletInstanceId") instanceof String) ? (String) qs.get("_orawcs_portletInstanceId") :
                                       ( (qs.get("_orawcs_portletInstanceId") instanceof String[]) ? ((String[]) qs.get("_orawcs_portletInstanceId"))[0] :
                                                                                                      qs.get("_orawcs_portletInstanceId").toString() );

            // This key uses portlet id "1" and no user id, as importDef and delete do.
            DefaultClippingKey ck = new DefaultClippingKey(providerId, "1", portletInstanceId);
            LogManager.log("WebPageDataDefinition.exportDef:clip key:"+ck.toString());

            // lookup mapping
            ClippingDef cd = WcEngine.getRepository().getClippingDef(ck);

            // convert to string for transport
            String clipXml = ClippingDef.toXML(cd.exportDef());
            LogManager.log("WebPageDataDefinition.exportDef.clipXml: (len)"+clipXml.length());

            // The clipping definition is written as XML under "CD", which importDef reads back.
            reformletObj.putString("CD", clipXml);
        } catch(Exception e) {
            LogManager.severe("WebPageDataDefinition.exportDef", e);
        }
    }


    /**
     * Method restores the Clipping definition for the specified Reformlet Personalization Object.
     * Master pickup method for import of both OmniPortlet / WebClipping data.
     * Searches for CD property.
     *
     * @param instance            Reformlet Portlet Instance
     * @param reformletObj        Reformlet Personalization Object
     * @param transportLogger     Transport Logger for the specified Portlet Instance
     */
    public void importDef (ReformletPortletInstance  instance,
                           ReformletPersonalizationObject     reformletObj,
                           TransportLogger           transportLogger ) {
        LogManager.log("WebPageDataDefinition.importDef.");

        try {
            // get the old OmniPortlet key
            String oldUrl = this.getDataURI(reformletObj);
            LogManager.log("WebPageDataDefinition.importDef:oldUrl:"+oldUrl);

            // Every failure in this method is logged and swallowed, so a failed import leaves the
            // data URI and repository possibly half updated.
            int pos = oldUrl.indexOf("?");
            if( pos < 0 ) throw new Exception();

            // get the old querystring
            String urlQuery = oldUrl.substring(pos+1);
            LogManager.log("WebPageDataDefinition.importDef:urlQuery:"+urlQuery);

            // this generates the querystring map
            Hashtable qs = UrlUtil.stringToParams(urlQuery);

            // replace with the new ids
            String providerId = instance.getProviderId();
            // The old query keeps its other parameters; only provider, portlet and instance ids
            // are replaced with those of the target instance.
            qs.put("_orawcs_providerId", providerId);
            qs.put("_orawcs_portletId", String.valueOf(instance.getPortletId()));
            String portletInstanceId = instance.getInstanceName();
            qs.put("_orawcs_portletInstanceId", portletInstanceId);

            // this isolates the scheme and the path portion
            String schemeHostPort = "";
            int pos1 = 0;

            if (oldUrl.startsWith(HTTP)) {
                schemeHostPort = HTTP;
                pos1 = oldUrl.indexOf("/", HTTPL);
            }
            else if (oldUrl.startsWith(HTTPS)) {
                schemeHostPort = HTTPS;
                pos1 = oldUrl.indexOf("/", HTTPSL);
            }
            else {
                // With no known scheme the first '/' is taken as the path start, and the scheme
                // prefix stays empty.
                pos1 = oldUrl.indexOf("/");
            }

            // Despite its name this holds only the path, the part between host and '?'.
            String scheme_host_port = oldUrl.substring(pos1, pos);

            // this gets the req object
            HttpServletRequest req = SOAPContext.getServletRequest();
            // Host and port come from the current SOAP request, so the import points the URL at
            // the server doing the import.
            String host = req.getServerName();
            int    port = req.getServerPort();

            // this generates the new querystring
            String newQuery = UrlUtil.paramsToString(qs);
            LogManager.log("WebPageDataDefinition.importDef:newQuery:"+newQuery);

            // this regenerates the dataurl
            String newUrl = new StringBuffer()
                .append(schemeHostPort).append(host).append(":").append(port)
                .append(scheme_host_port).append("?").append(newQuery)
                .toString();
            LogManager.log("WebPageDataDefinition.importDef:newUrl:"+newUrl);

            // this resets the Reformlet Def syndication object
            this.setDataURI(reformletObj, newUrl);

            // this retrieves the ClippingDef
            String clipXmlText = reformletObj.getString("CD");
            LogManager.log("WebPageDataDefinition.importDef:clipXmlText:"+clipXmlText);

            // Encoded as UTF-8 to give the byte stream that ClippingDef.importDef reads.
            byte[] bb = clipXmlText.getBytes("UTF-8");
            ByteArrayInputStream bais = new ByteArrayInputStream(bb, 0, bb.length);
            // Portlet id "1" with no user id, matching the key used for delete and for show/studio
            // URLs.
            DefaultClippingKey ck = new DefaultClippingKey(providerId, "1", portletInstanceId);
            LogManager.log("WebPageDataDefinition.importDef:clip key:"+ck.toString());

            ClippingDef clippingDef = ClippingDef.importDef(bais);

            WcRepository repos = WcEngine.getRepository();
            // The portlet instance row is inserted before the clipping definition that is stored
            // under it.
            repos.insertPortletInstance(ck);
            repos.insertClippingDef(clippingDef, ck);
        } catch(Exception e) {
            LogManager.severe("WebPageDataDefinition.importDef", e);
        }
    }
}
