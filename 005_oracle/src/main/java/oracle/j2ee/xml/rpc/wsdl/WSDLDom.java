/*
 * Parses WSDL text from a reader into a DOM on the first call and returns the document's first
 * element named "types". Later calls search the cached root instead of reading the reader again.
 */
package oracle.j2ee.xml.rpc.wsdl;

import java.io.IOException;
import java.io.Reader;

import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class WSDLDom {

	private Reader m_reader = null;
    private Element rootElement = null;

	public WSDLDom(Reader reader) 
	{
		m_reader = reader;	
	}

    public Element getTypeElement()
    {
        Element element = null;        
        
        if ( rootElement == null ) {
            DOMParser domParser = new DOMParser();
            
            try {
		        domParser.parse( m_reader );
	        } catch ( SAXException e ) {
                e.printStackTrace();
	        } catch ( IOException e ) {
                e.printStackTrace();
	        }
		    
            rootElement = domParser.getDocument().getDocumentElement();
        }

        NodeList typesList = rootElement.getElementsByTagName( "types" );
        
        // When the document has no "types" element, item(0) yields null, so null is returned.
        if ( typesList.getLength() >= 0 ) {
            element = ( Element ) typesList.item( 0 );
        }

        return element;
    }
}
