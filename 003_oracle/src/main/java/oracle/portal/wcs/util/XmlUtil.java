package oracle.portal.wcs.util;

import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * XML helpers on JAXP: namespace-aware builders, printing, escaping.
 */
public class XmlUtil
{
    /** Escapes &amp;, &lt;, &gt; and &quot;. */
    public static final int ESCAPE = 0;
    /** Turns those entities back into characters. */
    public static final int UNESCAPE = 1;

    /**
     * Order matters: & is escaped first and unescaped last.
     */
    private static final String[][] ENTITIES =
        { {"&", "&amp;"}, {"<", "&lt;"}, {">", "&gt;"}, {"\"", "&quot;"} };

    public static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace aware, so prefixed names resolve to their namespaces.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder();
    }

    public static DOMImplementation getDOMImplementation() throws ParserConfigurationException
    {
        return newDocumentBuilder().getDOMImplementation();
    }

    public static void printDocument(Document doc, OutputStream os) throws TransformerException
    {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(os));
    }

    /** The text of the first element of the tag in the document, or null when there is none. */
    public static String getFirstNodeText(Document doc, String szTagName)
    {
        NodeList nl = doc.getElementsByTagName(szTagName);
        if (nl.getLength() == 0)
            return null;
        // The text of all descendants of that element, joined.
        return nl.item(0).getTextContent();
    }

    /** Escapes (mode ESCAPE) or unescapes (mode UNESCAPE) the XML special characters. */
    public static String xmlEscape(String sz, int iMode)
    {
        if (sz == null)
            return null;
        // Any mode other than UNESCAPE escapes.
        if (iMode == UNESCAPE)
        {
            // Reverse order: "&amp;lt;" turns into "&lt;", not "<", because &amp; is replaced
            // last.
            for (int i = ENTITIES.length - 1; i >= 0; i--)
                sz = sz.replace(ENTITIES[i][1], ENTITIES[i][0]);
            return sz;
        }
        // & first, else the & of a fresh "&lt;" would be escaped again to "&amp;lt;".
        for (int i = 0; i < ENTITIES.length; i++)
            sz = sz.replace(ENTITIES[i][0], ENTITIES[i][1]);
        return sz;
    }
}
