/*
 * Renders a WebClippingResponse tree either as a DOM element or as indented text. Both forms walk
 * the response recursively: each nested response becomes a child element or a deeper-indented
 * line, and every other value becomes text.
 */
package oracle.webclipping.bean;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class WebClippingUtil {

    public static Element toXml(WebClippingResponse resp) {
        Document doc = new XMLDocument();
        // Passing the document as the parent makes the top-level record its root element, which is
        // then returned.
        feedResponseToElement (doc, doc, resp);
        return doc.getDocumentElement();
    }
    // Recursively appends the response as an element named after its record,
    // with nested responses as child elements and other values as text
    private static void feedResponseToElement (Document doc, Node elem, WebClippingResponse response) {
        String szRecordName = response.getRecordName();
        Element elemRecord = doc.createElement(szRecordName);
        elem.appendChild(elemRecord);

        for (int i = 0; i < response.size(); i++) {
            Object o = response.get(i);
            if (o instanceof WebClippingResponse) {
                feedResponseToElement (doc, elemRecord, (WebClippingResponse)o);
            } else {
                // Values that are not responses are cast to String, so any other type throws
                // ClassCastException.
                Text text = doc.createTextNode((String)o);
                elemRecord.appendChild(text);
            }
        }
    }
    
    public static void writeFormatted(WebClippingResponse resp, Writer writer) throws IOException{
        writeFormatted(resp, "\t", writer);
    }
    
    /**
     * Each nesting level adds one tab, so a child of the top record starts on a new line after two
     * tabs; values are written with no separator and no trailing newline.
     */
    private static void writeFormatted(WebClippingResponse resp, String tab, Writer writer) throws IOException{
        writer.write(tab + resp.getRecordName() + ": ");
        for (int i = 0; i < resp.size(); i++) {
            Object o = resp.get(i);
            if (o instanceof WebClippingResponse) {
                writer.write("\n");
                writeFormatted((WebClippingResponse)o, tab + "\t", writer);
            } else {
                writer.write(String.valueOf(o));
            }
        }
    }

    
}
