/*
 * Builds a small response tree and checks both of its renderings: as XML through
 * WebClippingUtil.toXml, and as tab-indented text through writeFormatted.
 */
package oracle.webclipping.bean;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;

public class WebClippingUtilTest {

    /** A response tree as XML and as indented text. */
    @Test
    public void writesResponse() throws Exception {
        WebClippingResponse rows = new WebClippingResponse("rows");
        WebClippingResponse row = new WebClippingResponse("row");
        WebClippingResponse name = new WebClippingResponse("name");
        name.add("a&b");
        row.add(name);
        rows.add(row);
        rows.add(new WebClippingResponse("empty"));

        StringWriter xml = new StringWriter();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        t.transform(new DOMSource(WebClippingUtil.toXml(rows)), new StreamResult(xml));
        // The ampersand is escaped in the XML, and the record with no values becomes an empty
        // element.
        assertEquals("<rows><row><name>a&amp;b</name></row><empty/></rows>", xml.toString());

        StringWriter text = new StringWriter();
        WebClippingUtil.writeFormatted(rows, text);
        // Indentation starts at one tab and adds one per level. A record's values follow its
        // "name: ", the ampersand stays raw, and no newline ends the last line.
        assertEquals("\trows: \n\t\trow: \n\t\t\tname: a&b\n\t\tempty: ", text.toString());
    }
}
