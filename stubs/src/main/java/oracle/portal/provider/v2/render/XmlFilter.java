// Stand-in for the portal provider framework's XmlFilter: what an XML portlet shows of the XML
// fetched from its URL: the XML transformed by the XSL stylesheet at the stylesheet URL.
package oracle.portal.provider.v2.render;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XmlFilter extends HtmlFilter
{
    private String m_stylesheet;

    public void setStylesheet(String url) { m_stylesheet = url; }
    public void setUrlContentType(String type) { }

    public String filter(String page)
    {
        if (m_stylesheet == null)
            return page;
        try
        {
            StringWriter out = new StringWriter();
            TransformerFactory.newInstance().newTransformer(new StreamSource(m_stylesheet))
                .transform(new StreamSource(new StringReader(page)), new StreamResult(out));
            return out.toString();
        }
        catch (javax.xml.transform.TransformerException e)
        {
            return PortletRendererUtil.escape(e.getMessageAndLocation());
        }
    }
}
