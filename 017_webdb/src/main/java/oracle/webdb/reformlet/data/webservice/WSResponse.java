package oracle.webdb.reformlet.data.webservice;

import java.io.Reader;
import java.io.StringReader;
import java.util.Vector;

import oracle.webdb.reformlet.ReformletException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.soap.Body;
import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * A WSResponse object holds the <code>WebService</code> call result
 * 
 * 
 */

public class WSResponse
{
    /**
     * Constructor
     */
    protected WSResponse()
    {
        
    }
    
    /**
     * Extracts the <code>WSResponse</code> object from 
     * a response message in the form of a <code>Reader</code>
     *
     * @param resReader  message in the form of a <code>Reader</code>
     * @return WSResponse    a data object representing the <code>WebService</code> response
     * @exception Exception if there was an error when calling the service
     */
    public static WSResponse extractFromResponse(Reader resReader) throws Exception
    {

        // The response is parsed with whitespace dropped, so getFirstChild() under Body reaches
        // the first element rather than a text node.
        DOMParser parser = new DOMParser();
        parser.setPreserveWhitespace(false);
        // Every external entity resolves to empty input, so the parser never fetches DTDs or
        // entities named in the response.
        parser.setEntityResolver(new EntityResolver()
        {
            public InputSource resolveEntity(String publicId, String systemId)
            {
                return new InputSource(new StringReader(""));
            }
        });

        parser.parse(resReader);
        XMLDocument doc = (XMLDocument)parser.getDocument();
        
    	Element root = doc.getDocumentElement();
    	
        return extractFromXML(root);
    }

    /**
     * Extracts the <code>WSResponse</code> object from 
     * a response message in the form of a <code>String</code>
     *
     * @param resString  message in the form of a <code>String</code>
     * @param encoding   encoding of the <code>String</code>
     * @return WSResponse    a data object representing the <code>WebService</code> response
     * @exception Exception if there was an error when calling the service
     */
    public static WSResponse extractFromString(String resString, String encoding) throws Exception
    {
        Reader resReader = null;
        Element root = Util.string2Element(resString, encoding);
        
        return extractFromXML(root);
    }

    /**
     * Extracts the <code>WSResponse</code> object from 
     * a response <code>Element</code> in an object model  parsed by the XML parser.
     *
     * @param root  <code>Element</code> for the response
     * @return WSResponse    a data object representing the <code>WebService</code> response
     * @exception Exception if there was an error when calling the service
     */
    public static WSResponse extractFromXML(Element root) throws Exception
    {
        if (root != null)
        {
            // Matches by tag name "Body" with no namespace. An element only matches if its
            // qualified name is exactly Body, so a prefixed name such as SOAP-ENV:Body relies on
            // how the parser compares names.
            NodeList resList = root.getElementsByTagName("Body"); //NLS
            Element resElem = null;
            
            if (resList != null && resList.getLength() > 0)
            {
                // Takes the first child of the first Body. If that child is a comment or text
                // node, the Element cast fails.
                resElem = (Element) (resList.item(0).getFirstChild());
            }

            return unmarshall(resElem);
        }
        else 
        {
            throw new ReformletException("WSBadResponse"); //NLS
        }        
    }

    /**
     * Extracts the <code>WSResponse</code> object from 
     * an envelope <code>Object</code> parsed by the XML parser.
     *
     * @param envelope  an envelope <code>Object</code>
     * @return WSResponse    a data object representing the <code>WebService</code> response
     * @exception Exception if there was an error when calling the service
     */
    public static WSResponse extractFromEnvelope(Envelope envelope) throws Exception
    {
        Body body = envelope.getBody();
        Vector result = null;
        Element value = null;
 
        if (body != null)
        {
            result = body.getBodyEntries();
        }
        
        if (result != null)
        {
            // Only the first body entry is read. An empty vector throws
            // ArrayIndexOutOfBoundsException.
            value = (Element)result.elementAt(0);
        }
        
        return unmarshall(value);
    }

    
    /**
     * Return ture if the response has an error
     *
     * @return true if has error
     */
    public boolean hasFault ()
    {
        return (mFault != null);
    }

    /**
     * Return gets the error received in the response
     *
     * @return Fault  the error received in the response
     */
    public org.apache.soap.Fault getFault ()
    {
        return mFault;
    }
    
    /**
     * Get the response encoding
     *
     * @return The encoding.
     */  
    public String getEncoding()
    {
        return mEncoding;
    }

    /**
     * Set the response encoding
     * 
     * @param encoding.
     */
    public void setEncoding(String encoding)
    {
        mEncoding = encoding;
    }    


    /**
     * Get XML representation of the the return value returned by the <code>Web Service</code> call
     *
     * @return The result in xml format.
     */  
    public String getReturnValue()
    {
        if (null == mDataValue)
        {
            return null;
        }
        else
        {        
            return Util.element2String((Element)mDataValue);
        }
    }
    
    /**
     * Get Node representative of the the return value returned by the <code>Web Service</code> call
     *
     * @return a Node for the result.
     */
    public Node getReturnNode()
    {
        return mDataValue;
    }

    /**
     * Unmarshalls data to an <code>WSResponse</code> object
     *
     * @param root A root element
     * @return WSResponse  The unmarshalled <code>WSResponse</code> data object
     * @throws Exception on unmarshalling error
     */
    private static WSResponse unmarshall(Element root) throws Exception
    {
         // A missing Body, or an empty Body, ends up here as WSNoBodyInResponse.
         if (null == root)
         {
            throw new ReformletException("WSNoBodyInResponse"); //NLS
         }
        
        
        WSResponse wsResponse = new WSResponse();
        
        if (Constants.Q_ELEM_FAULT.matches(root))
        {
            String faultString = null;
            String faultCode = null;
            
            NodeList fcList = root.getElementsByTagName("faultcode"); //NLS
            
            // If no faultcode element exists, item(0) returns null. The resulting value depends on
            // how Util.getValue handles null.
            if (fcList != null)
            {
                faultCode = Util.getValue(fcList.item(0));
            }
     
            NodeList fsList = root.getElementsByTagName("faultstring"); //NLS
            
            if (fsList != null)
            {
                faultString = Util.getValue(fsList.item(0));
            }
     
            wsResponse.mFault = new org.apache.soap.Fault();
            wsResponse.mFault.setFaultCode(faultCode);
            wsResponse.mFault.setFaultString(faultString);
        }
        else
        {
            // Stores the parent of the first body entry, meaning the Body element itself, so the
            // return value covers every entry.
            wsResponse.mDataValue = root.getParentNode();
        }
        
        // Encoding can be read only from the Oracle parser's document. Other DOM implementations
        // leave it null.
        if (root instanceof XMLElement)
        {
            XMLElement temp = (XMLElement)root;
            XMLDocument doc = (XMLDocument)(temp.getOwnerDocument());
            wsResponse.setEncoding(doc.getEncoding());
        }
        
        return wsResponse;
    }

    private org.apache.soap.Fault mFault = null;
    private Node mDataValue = null;
    private String mEncoding = null;
}
