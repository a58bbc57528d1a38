package oracle.webdb.wcs.client.urlservices;

import java.io.File;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.NullOutputContext;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.webdb.wcs.engine.UrlServicesMigrationEngine;
import oracle.webdb.wcs.provider.WcUrlSvcPortletDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Imports the portlets of a URL services provider into the Web Clipping repository: each
 * portlet's page is fetched, the section between its header and footer trim tags becomes a clip,
 * and the provider definition is written back with the portlets naming their clips.
 *
 * Arguments: the Web Clipping provider definition (repository and proxy settings), the URL
 * services provider definition, the provider definition to write.
 *
 * @public
 */
public class UrlServicesMigrator
{
  private static final int TIMEOUT = 30000;

  public static void main(String[] args) throws Exception
  {
    if (args.length < 3)
    {
      System.err.println("usage: -from urlservices -import <web clipping provider.xml> "
                         + "<url services provider.xml> <output provider.xml>");
      return;
    }
    if (Logger.instance == null)
      Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    UrlServicesProviderDefinition wcDef =
      new UrlServicesProviderDefinition(dbf.newDocumentBuilder().parse(new File(args[0])));
    wcDef.setProxy();
    wcDef.setRepository();

    Document doc = dbf.newDocumentBuilder().parse(new File(args[1]));
    NodeList nl = doc.getElementsByTagName("portlet");
    for (int i = 0; i < nl.getLength(); i++)
    {
      Element portlet = (Element) nl.item(i);
      String szUrl = text(portlet, "pageUrl");
      if (szUrl == null)
        continue;
      String szTitle = text(portlet, "title");
      int iClipId = migrate(szUrl.trim(), szTitle,
                            text(portlet, "headerTrimTag"),
                            text(portlet, "footerTrimTag"));
      portlet.setAttribute("class", WcUrlSvcPortletDefinition.class.getName());
      Element clipId = doc.createElement("clipId");
      clipId.appendChild(doc.createTextNode(String.valueOf(iClipId)));
      portlet.appendChild(clipId);
      System.out.println("portlet " + text(portlet, "id") + " (" + szUrl
                         + "): clip " + iClipId);
    }
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc),
      new StreamResult(new File(args[2])));
  }

  /**
   * Finds the section of the page between the trim tags and saves it as a clip.
   * @return the id of the new clip
   */
  static int migrate(String szUrl, String szTitle, String szHeader, String szFooter)
    throws Exception
  {
    ClippingDef cdef = new ClippingDef("/", "", szTitle, TIMEOUT, 0,
      new DefaultHttpInputContext(szUrl, new Hashtable(), new Hashtable(), "get"));
    UrlServicesMigrationRequestContext rc = new UrlServicesMigrationRequestContext()
    {
      { m_key = DefaultClippingKey.getDefault(); }
    };
    rc.setClippingDef(cdef);
    rc.setInputContext(AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP)
      .createInputContext(cdef, rc.getTransportSessionContext(cdef), new Hashtable()));
    rc.setOutputContext(new NullOutputContext("text/html"));
    // no trim tag: the whole page
    rc.setAttribute("URL_SVC_REQUEST_HEADER_TRIM",
                    szHeader == null ? "\u0000" : szHeader);
    rc.setAttribute("URL_SVC_REQUEST_FOOTER_TRIM",
                    szFooter == null ? "\u0000" : szFooter);
    UrlServicesMigrationEngine.getInstance().render(rc);
    String szPath = (String) rc.getAttribute("REQUEST_CLIP_PATH");
    String szSignature = (String) rc.getAttribute("REQUEST_CLIP_SIGNATURE");
    ClippingDef cdefNew = new ClippingDef(szPath == null ? "/" : szPath, szSignature, szTitle,
      TIMEOUT, 0, new DefaultHttpInputContext(szUrl, new Hashtable(), new Hashtable(), "get"));
    return WcEngine.getRepository().insertClippingDef(cdefNew);
  }

  /** The text of the first element of the name under the element, or null. */
  private static String text(Element e, String szTag)
  {
    NodeList nl = e.getElementsByTagName(szTag);
    return nl.getLength() == 0 ? null : nl.item(0).getTextContent();
  }
}
